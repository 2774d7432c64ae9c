/*
 * Maps InvitedList objects to the two-column INVITED_LIST table. The ID column is an INTEGER
 * PRIMARY KEY, so it is SQLite's rowid. An entity inserted with a null id receives its id through
 * updateKeyAfterInsert. Binding, cursor reading and table creation all follow the ordinals in
 * Properties, with statement slots at ordinal plus one.
 */
package com.fendevex.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table INVITED_LIST.
 */
public class InvitedListDao extends AbstractDao<InvitedList, Long> {

    public static final String TABLENAME = "INVITED_LIST";

    /**
     * Properties of entity InvitedList, for QueryBuilder and column names.
     */
    public static class Properties {
        /**
         * ID is column 0. It binds at slot 1 and is read at offset+0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Userid = new Property(1, String.class, "userid", false, "USERID");
    };

    public InvitedListDao(DaoConfig config) {
        super(config);
    }

    public InvitedListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, the CREATE fails if the table already exists.
        // OpenHelper.onCreate uses it only on an empty database.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'INVITED_LIST' (" + //
                "'ID' INTEGER PRIMARY KEY ," + // 0: id
                "'USERID' TEXT);"); // 1: userid
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'INVITED_LIST'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, InvitedList entity) {
        // Clears the statement's earlier bindings, so a null field becomes NULL instead of keeping
        // the last row's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 unbound. On insert, the database then assigns the rowid.
            stmt.bindLong(1, id);
        }

        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(2, userid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset allows these columns to sit after others in a joined cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public InvitedList readEntity(Cursor cursor, int offset) {
        InvitedList entity = new InvitedList( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // userid
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, InvitedList entity, int offset) {
        // Overwrites both fields of an existing instance from the cursor, mapping NULL to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected Long updateKeyAfterInsert(InvitedList entity, long rowId) {
        // Writes the new rowid into the entity and returns it as the key. For example, rowId 3
        // gives an id of 3.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(InvitedList entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returns true, which permits in-place refresh through the setters.
        return true;
    }

}
