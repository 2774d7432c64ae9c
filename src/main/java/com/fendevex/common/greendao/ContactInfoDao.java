/*
 * Maps ContactInfo objects to the CONTACT_INFO table, keyed by the text userId. The AbstractDao
 * base drives the calls: bindValues fills insert and update statements, readKey and readEntity
 * turn cursor rows back into objects, and getKey supplies the key for identity caching and
 * deletes. The ordinals in Properties fix the column order that createTable, bindValues and the
 * cursor readers all share. A column moved in one place must move in all four.
 */
package com.fendevex.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table CONTACT_INFO.
 */
public class ContactInfoDao extends AbstractDao<ContactInfo, String> {

    public static final String TABLENAME = "CONTACT_INFO";

    /**
     * Properties of entity ContactInfo, for QueryBuilder and column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal. Statement slots are ordinal plus one,
         * and cursor columns are offset plus ordinal. The boolean marks the primary key.
         */
        public final static Property UserId = new Property(0, String.class, "userId", true, "USER_ID");
        public final static Property NickName = new Property(1, String.class, "nickName", false, "NICK_NAME");
        public final static Property Avatar = new Property(2, String.class, "avatar", false, "AVATAR");
        public final static Property NearestContactTime = new Property(3, Long.class, "nearestContactTime", false, "NEAREST_CONTACT_TIME");
    };

    public ContactInfoDao(DaoConfig config) {
        super(config);
    }

    public ContactInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, the CREATE fails if the table already exists.
        // OpenHelper.onCreate uses that form because it only runs on an empty database.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'CONTACT_INFO' (" + //
                "'USER_ID' TEXT PRIMARY KEY NOT NULL ," + // 0: userId
                "'NICK_NAME' TEXT ," + // 1: nickName
                "'AVATAR' TEXT ," + // 2: avatar
                "'NEAREST_CONTACT_TIME' INTEGER);"); // 3: nearestContactTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CONTACT_INFO'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ContactInfo entity) {
        // The statement is reused for many rows, so old bindings are cleared first. Without this,
        // a null field would keep the previous row's value instead of becoming NULL.
        stmt.clearBindings();

        String userId = entity.getUserId();
        if (userId != null) {
            // SQLiteStatement slots are 1-based. Column 0 (USER_ID) therefore binds at slot 1.
            stmt.bindString(1, userId);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(2, nickName);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }

        Long nearestContactTime = entity.getNearestContactTime();
        if (nearestContactTime != null) {
            stmt.bindLong(4, nearestContactTime);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The offset lets this DAO read its columns from a wider cursor. For example, with offset
        // 4, the key is read from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public ContactInfo readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so NULL values become null fields instead of
        // empty text or 0.
        ContactInfo entity = new ContactInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nickName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // avatar
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // nearestContactTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ContactInfo entity, int offset) {
        // This overload refreshes an object already held, such as a cached instance, instead of
        // allocating a new one.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNickName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAvatar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNearestContactTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
    }

    @Override
    protected String updateKeyAfterInsert(ContactInfo entity, long rowId) {
        // The key is text, so the SQLite rowId is not the key and is ignored. The entity keeps the
        // userId it was inserted with.
        return entity.getUserId();
    }

    @Override
    public String getKey(ContactInfo entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returns true, which allows readEntity to overwrite an existing instance through its
        // setters.
        return true;
    }

}
