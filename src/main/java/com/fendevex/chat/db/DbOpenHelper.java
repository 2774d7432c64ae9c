/*
 * Opens the chat's SQLite file, named after the chat user name plus _chat.db, through one shared
 * instance. getInstance builds that instance lazily from the application context. closeDB closes
 * it and drops the instance, so the next getInstance opens the file of whoever is signed in at
 * that time.
 */
package com.fendevex.chat.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fendevex.chat.EMChatHelper;

/**
 * The chat's own database, one per signed-in user, holding the contact list.
 */
public class DbOpenHelper extends SQLiteOpenHelper {

	private static final int DATABASE_VERSION = 1;
	private static DbOpenHelper mInstance;

	static final String TABLE_USERS = "uers";
	static final String COLUMN_NAME_ID = "username";
	static final String COLUMN_NAME_NICK = "nick";
	static final String COLUMN_NAME_AVATAR = "avatar";

	private DbOpenHelper(Context context) {
		// The file name is fixed when the instance is built, so after a user change closeDB must
		// run before the next getInstance.
		super(context, EMChatHelper.getInstance().getUserName() + "_chat.db", null, DATABASE_VERSION);
	}

	public static synchronized DbOpenHelper getInstance(Context context) {
		if (mInstance == null) {
			// Built from the application context, so the kept instance does not hold the caller's
			// Activity.
			mInstance = new DbOpenHelper(context.getApplicationContext());
		}
		return mInstance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE_USERS + " (" + COLUMN_NAME_ID + " TEXT PRIMARY KEY, "
				+ COLUMN_NAME_NICK + " TEXT, " + COLUMN_NAME_AVATAR + " TEXT);");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Closes the database of the user signing out; the next user opens a new one.
	 */
	public void closeDB() {
		close();
		// The reset is done under the same class lock as synchronized getInstance, so a concurrent
		// getInstance sees either the old instance or none.
		synchronized (DbOpenHelper.class) {
			mInstance = null;
		}
	}
}
