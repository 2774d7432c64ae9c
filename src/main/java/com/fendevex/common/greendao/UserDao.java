/*
 * Maps User objects to the six-column USER table, keyed by the user id text. bindValues writes
 * each non-null field into slot ordinal+1. readKey and both readEntity overloads read column
 * offset+ordinal and turn NULL into null. Since the key is text, updateKeyAfterInsert ignores the
 * rowid and returns the entity's own userId. Changing a column means keeping Properties,
 * createTable, bindValues and both readers in the same order.
 */
package com.fendevex.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table USER.
 */
public class UserDao extends AbstractDao<User, String> {

    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User, for QueryBuilder and column names.
     */
    public static class Properties {
        /**
         * The ordinals 0 to 5 must match the column order in createTable and the slot numbers 1 to
         * 6 in bindValues.
         */
        public final static Property UserId = new Property(0, String.class, "userId", true, "USER_ID");
        public final static Property NickName = new Property(1, String.class, "nickName", false, "NICK_NAME");
        public final static Property Introduction = new Property(2, String.class, "introduction", false, "INTRODUCTION");
        public final static Property Mobile = new Property(3, String.class, "mobile", false, "MOBILE");
        public final static Property Remark = new Property(4, String.class, "remark", false, "REMARK");
        public final static Property Avatar = new Property(5, String.class, "avatar", false, "AVATAR");
    };

    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, the CREATE fails if the table already exists. It is meant for
        // the new-database path in OpenHelper.onCreate.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'USER' (" + //
                "'USER_ID' TEXT PRIMARY KEY NOT NULL ," + // 0: userId
                "'NICK_NAME' TEXT ," + // 1: nickName
                "'INTRODUCTION' TEXT ," + // 2: introduction
                "'MOBILE' TEXT ," + // 3: mobile
                "'REMARK' TEXT ," + // 4: remark
                "'AVATAR' TEXT);"); // 5: avatar
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'USER'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, User entity) {
        // The statement is reused across rows, so bindings are cleared first. Any field skipped
        // below as null then becomes NULL instead of inheriting the earlier row's value.
        stmt.clearBindings();

        String userId = entity.getUserId();
        if (userId != null) {
            // A null userId leaves slot 1 unbound. The NOT NULL key column then rejects the
            // insert.
            stmt.bindString(1, userId);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(2, nickName);
        }

        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(3, introduction);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            // mobile has ordinal 3, so it goes into slot 4. It is bound as text, so leading zeros
            // and symbols are kept.
            stmt.bindString(4, mobile);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(5, remark);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            // The last slot, 6, matches ordinal 5 for AVATAR.
            stmt.bindString(6, avatar);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the text key at offset+0. With offset 0 that is the first column, and a NULL
        // column gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Six isNull checks map SQL NULL to null fields. The values are passed in the
        // constructor's parameter order.
        User entity = new User( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nickName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // introduction
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mobile
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // remark
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // avatar
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Overwrites all six fields of an existing User, using the same columns as the constructor
        // path.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNickName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIntroduction(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMobile(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRemark(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAvatar(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected String updateKeyAfterInsert(User entity, long rowId) {
        // The inserted rowid is not used. The caller's userId stays the identity key.
        return entity.getUserId();
    }

    @Override
    public String getKey(User entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returns true, which lets readEntity refresh an existing User through its setters.
        return true;
    }

}
