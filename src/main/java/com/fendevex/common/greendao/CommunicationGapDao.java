/*
 * Maps CommunicationGap to COMMUNICATION_GAP for AbstractDao, with ID as the Long key. Seven
 * columns keep one order across the Property ordinals, the CREATE statement, the 1-based indexes
 * in bindValues and the 0-based cursor offsets in the read methods, so adding or moving a column
 * means changing all four together. Null fields are stored as NULL and read back as null, never as
 * 0 or an empty string.
 */
package com.fendevex.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table COMMUNICATION_GAP.
 */
public class CommunicationGapDao extends AbstractDao<CommunicationGap, Long> {

    public static final String TABLENAME = "COMMUNICATION_GAP";

    /**
     * Properties of entity CommunicationGap, for QueryBuilder and column names.
     */
    public static class Properties {
        /**
         * Only Id carries the primary key flag; the others are plain columns with upper-case
         * names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Type = new Property(1, Integer.class, "type", false, "TYPE");
        public final static Property Status = new Property(2, Integer.class, "status", false, "STATUS");
        public final static Property Start = new Property(3, String.class, "start", false, "START");
        public final static Property End = new Property(4, String.class, "end", false, "END");
        public final static Property Day = new Property(5, Integer.class, "day", false, "DAY");
        public final static Property UserId = new Property(6, String.class, "userId", false, "USER_ID");
    };

    public CommunicationGapDao(DaoConfig config) {
        super(config);
    }

    public CommunicationGapDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID INTEGER PRIMARY KEY becomes the SQLite row id, so an entity inserted with a null id
        // receives one from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "'COMMUNICATION_GAP' (" + //
                "'ID' INTEGER PRIMARY KEY ," + // 0: id
                "'TYPE' INTEGER ," + // 1: type
                "'STATUS' INTEGER ," + // 2: status
                "'START' TEXT ," + // 3: start
                "'END' TEXT ," + // 4: end
                "'DAY' INTEGER ," + // 5: day
                "'USER_ID' TEXT);"); // 6: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'COMMUNICATION_GAP'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, CommunicationGap entity) {
        // The reused statement is cleared first, so a null field stays unbound and is stored as
        // NULL instead of keeping the value of the entity bound before.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer type = entity.getType();
        if (type != null) {
            // Integer fields bind with bindLong, since an SQLite INTEGER column holds either
            // width.
            stmt.bindLong(2, type);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(3, status);
        }

        String start = entity.getStart();
        if (start != null) {
            // START and END are bound as the exact strings held, with no conversion.
            stmt.bindString(4, start);
        }

        String end = entity.getEnd();
        if (end != null) {
            stmt.bindString(5, end);
        }

        Integer day = entity.getDay();
        if (day != null) {
            stmt.bindLong(6, day);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(7, userId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key comes back as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CommunicationGap readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull before it is read, because getInt and getLong cannot
        // report NULL and would give a number in its place.
        CommunicationGap entity = new CommunicationGap( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // status
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // start
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // end
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // day
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // userId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CommunicationGap entity, int offset) {
        // Fills an existing entity in place instead of creating a new one, in the same column
        // order as the constructor.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setStatus(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setStart(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEnd(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDay(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setUserId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected Long updateKeyAfterInsert(CommunicationGap entity, long rowId) {
        // For example, inserting an entity whose id is null leaves index 1 unbound; if SQLite
        // assigns row 5, setId(5) makes the entity hold 5.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CommunicationGap entity) {
        // A null entity gives null instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // True allows update calls to rewrite existing rows.
        return true;
    }

}
