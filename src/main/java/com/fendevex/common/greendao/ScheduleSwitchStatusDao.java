/*
 * Maps ScheduleSwitchStatus objects to a two-column table keyed by the user id text. Because the
 * key is text, the rowid from an insert is not the key. updateKeyAfterInsert simply returns the
 * userId the entity already carries. Statement slots and cursor columns follow the ordinals in
 * Properties, in the same order as createTable.
 */
package com.fendevex.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table SCHEDULE_SWITCH_STATUS.
 */
public class ScheduleSwitchStatusDao extends AbstractDao<ScheduleSwitchStatus, String> {

    public static final String TABLENAME = "SCHEDULE_SWITCH_STATUS";

    /**
     * Properties of entity ScheduleSwitchStatus, for QueryBuilder and column names.
     */
    public static class Properties {
        /**
         * USER_ID is ordinal 0 and the key. It binds at slot 1 and is read at offset+0.
         */
        public final static Property UserId = new Property(0, String.class, "userId", true, "USER_ID");
        public final static Property Status = new Property(1, Integer.class, "status", false, "STATUS");
    };

    public ScheduleSwitchStatusDao(DaoConfig config) {
        super(config);
    }

    public ScheduleSwitchStatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, the CREATE fails if the table already exists.
        // OpenHelper.onCreate uses this form on a new database.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'SCHEDULE_SWITCH_STATUS' (" + //
                "'USER_ID' TEXT PRIMARY KEY NOT NULL ," + // 0: userId
                "'STATUS' INTEGER);"); // 1: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SCHEDULE_SWITCH_STATUS'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ScheduleSwitchStatus entity) {
        // Clears the reused statement first, so that a null status is written as NULL instead of
        // the prior row's value.
        stmt.clearBindings();

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            // The Integer status is widened to long when bound. getInt reads it back as int.
            stmt.bindLong(2, status);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The offset lets the key come from any position in a wider cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public ScheduleSwitchStatus readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull so that NULL becomes null. Otherwise getInt would
        // return 0 for status.
        ScheduleSwitchStatus entity = new ScheduleSwitchStatus( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1) // status
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ScheduleSwitchStatus entity, int offset) {
        // Refreshes an existing instance using the same column mapping.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setStatus(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
    }

    @Override
    protected String updateKeyAfterInsert(ScheduleSwitchStatus entity, long rowId) {
        // The rowId is ignored because the key is the text userId supplied by the caller.
        return entity.getUserId();
    }

    @Override
    public String getKey(ScheduleSwitchStatus entity) {
        // A null entity gives a null key.
        if (entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returns true, so cached instances can be updated in place.
        return true;
    }

}
