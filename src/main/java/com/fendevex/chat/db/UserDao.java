/*
 * Reads the chat contact table into memory through the shared DbOpenHelper. getContactList scans
 * every row and keys each User by its username column.
 */
package com.fendevex.chat.db;

import android.content.Context;
import android.database.Cursor;

import com.fendevex.chat.domain.User;

import java.util.HashMap;
import java.util.Map;

public class UserDao {

	private DbOpenHelper mDbHelper;

	public UserDao(Context context) {
		// Keeps the helper that was current when this dao was built, even after closeDB replaces
		// the shared instance.
		mDbHelper = DbOpenHelper.getInstance(context);
	}

	/**
	 * The stored contacts by user name.
	 */
	public Map<String, User> getContactList() {
		Map<String, User> users = new HashMap<String, User>();
		Cursor cursor = mDbHelper.getReadableDatabase().query(DbOpenHelper.TABLE_USERS, null, null, null,
				null, null, null);
		while (cursor.moveToNext()) {
			User user = new User();
			user.setUsername(cursor.getString(cursor.getColumnIndexOrThrow(DbOpenHelper.COLUMN_NAME_ID)));
			user.setNick(cursor.getString(cursor.getColumnIndexOrThrow(DbOpenHelper.COLUMN_NAME_NICK)));
			user.setAvatar(cursor.getString(cursor.getColumnIndexOrThrow(DbOpenHelper.COLUMN_NAME_AVATAR)));
			// Username is the primary key, so no two rows land on the same map key.
			users.put(user.getUsername(), user);
		}
		cursor.close();
		return users;
	}
}
