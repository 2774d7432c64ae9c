/*
 * Maps OwnClass objects to the OWN_CLASS table under a Long key. CLASS_ID is an INTEGER PRIMARY
 * KEY and so is SQLite's rowid, and updateKeyAfterInsert copies a database-chosen id onto the
 * entity. The ordinals in Properties fix column order for createTable, bindValues and both
 * readEntity overloads. MEMBER_COUNT comes before USER_ID here, unlike in ENROLLED_CLASS.
 */
package com.fendevex.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table OWN_CLASS.
 */
public class OwnClassDao extends AbstractDao<OwnClass, Long> {

    public static final String TABLENAME = "OWN_CLASS";

    /**
     * Properties of entity OwnClass, for QueryBuilder and column names.
     */
    public static class Properties {
        /**
         * The ordinal sets both the statement slot (ordinal plus one) and the cursor column
         * (offset plus ordinal).
         */
        public final static Property ClassId = new Property(0, Long.class, "classId", true, "CLASS_ID");
        public final static Property ClassName = new Property(1, String.class, "className", false, "CLASS_NAME");
        public final static Property MemberCount = new Property(2, Integer.class, "memberCount", false, "MEMBER_COUNT");
        public final static Property UserId = new Property(3, String.class, "userId", false, "USER_ID");
    };

    public OwnClassDao(DaoConfig config) {
        super(config);
    }

    public OwnClassDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, the CREATE fails if the table already exists. It is used on a
        // new database by OpenHelper.onCreate.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'OWN_CLASS' (" + //
                "'CLASS_ID' INTEGER PRIMARY KEY ," + // 0: classId
                "'CLASS_NAME' TEXT ," + // 1: className
                "'MEMBER_COUNT' INTEGER ," + // 2: memberCount
                "'USER_ID' TEXT);"); // 3: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'OWN_CLASS'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, OwnClass entity) {
        // Removes leftover bindings from the reused statement, so that skipped null fields are
        // written as NULL.
        stmt.clearBindings();

        Long classId = entity.getClassId();
        if (classId != null) {
            // Leaving slot 1 unbound when classId is null lets SQLite assign the rowid.
            stmt.bindLong(1, classId);
        }

        String className = entity.getClassName();
        if (className != null) {
            stmt.bindString(2, className);
        }

        Integer memberCount = entity.getMemberCount();
        if (memberCount != null) {
            // memberCount is bound at slot 3 because its ordinal is 2. The int value is widened to
            // long.
            stmt.bindLong(3, memberCount);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads column offset+0 as the Long key. A NULL column gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public OwnClass readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order, which matches the column order. A NULL column
        // becomes a null field.
        OwnClass entity = new OwnClass( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // classId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // className
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // memberCount
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // userId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OwnClass entity, int offset) {
        // Same mapping as the constructor path, but it writes into an instance that already
        // exists.
        entity.setClassId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMemberCount(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected Long updateKeyAfterInsert(OwnClass entity, long rowId) {
        // Stores the returned rowid on the entity. For example, inserting with a null classId that
        // gets rowid 5 leaves classId at 5.
        entity.setClassId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(OwnClass entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getClassId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returns true, which allows existing OwnClass instances to be refreshed through their
        // setters.
        return true;
    }

}
