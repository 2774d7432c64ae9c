/*
 * Maps EnrolledClass objects to the ENROLLED_CLASS table under a Long key. The table's INTEGER
 * PRIMARY KEY column is SQLite's rowid, so leaving classId null on insert lets the database pick
 * it, and updateKeyAfterInsert copies it back. bindValues writes fields in Properties ordinal
 * order, and the cursor readers read them in the same order. createTable must keep that order too.
 */
package com.fendevex.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table ENROLLED_CLASS.
 */
public class EnrolledClassDao extends AbstractDao<EnrolledClass, Long> {

    public static final String TABLENAME = "ENROLLED_CLASS";

    /**
     * Properties of entity EnrolledClass, for QueryBuilder and column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag make CLASS_ID the primary key. Statement slot 1 and cursor
         * column offset+0 both refer to it.
         */
        public final static Property ClassId = new Property(0, Long.class, "classId", true, "CLASS_ID");
        public final static Property ClassName = new Property(1, String.class, "className", false, "CLASS_NAME");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property NoFeedbackTotal = new Property(3, Integer.class, "noFeedbackTotal", false, "NO_FEEDBACK_TOTAL");
    };

    public EnrolledClassDao(DaoConfig config) {
        super(config);
    }

    public EnrolledClassDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, the CREATE fails if the table already exists. The empty-database
        // path in OpenHelper.onCreate relies on this form.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'ENROLLED_CLASS' (" + //
                "'CLASS_ID' INTEGER PRIMARY KEY ," + // 0: classId
                "'CLASS_NAME' TEXT ," + // 1: className
                "'USER_ID' TEXT ," + // 2: userId
                "'NO_FEEDBACK_TOTAL' INTEGER);"); // 3: noFeedbackTotal
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ENROLLED_CLASS'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EnrolledClass entity) {
        // Clears the previous row's values from the reused statement, so that fields left unbound
        // below go in as NULL.
        stmt.clearBindings();

        Long classId = entity.getClassId();
        if (classId != null) {
            // When classId is null this slot stays unbound. On insert, SQLite then assigns the
            // next rowid.
            stmt.bindLong(1, classId);
        }

        String className = entity.getClassName();
        if (className != null) {
            stmt.bindString(2, className);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }

        Integer noFeedbackTotal = entity.getNoFeedbackTotal();
        if (noFeedbackTotal != null) {
            // The Integer is widened to long for binding. On reading, getInt narrows the value
            // back to int.
            stmt.bindLong(4, noFeedbackTotal);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at the given offset in the cursor. A NULL column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public EnrolledClass readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so NULL maps to null instead of 0 or empty
        // text.
        EnrolledClass entity = new EnrolledClass( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // classId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // className
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // noFeedbackTotal
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, EnrolledClass entity, int offset) {
        // Refreshes an existing instance in place, using the same column order as the constructor
        // path.
        entity.setClassId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNoFeedbackTotal(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
    }

    @Override
    protected Long updateKeyAfterInsert(EnrolledClass entity, long rowId) {
        // Stores the database-assigned id on the entity. For example, inserting with classId null
        // might return rowId 12. The entity then has classId 12, and 12 becomes its identity key.
        entity.setClassId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(EnrolledClass entity) {
        // Null entities yield null instead of throwing. An entity not yet inserted may also yield
        // null.
        if (entity != null) {
            return entity.getClassId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returns true, which allows the refresh overload of readEntity to change existing
        // instances.
        return true;
    }

}
