/*
 * Ties the eight DAOs in this package into one SQLite schema at version 1. The static
 * createAllTables and dropAllTables run each DAO's DDL in a fixed order. OpenHelper calls
 * createAllTables when a new database file is created. The constructor registers every DAO class
 * with the base class, which builds the shared daoConfigMap. newSession then hands db and that map
 * to a DaoSession, so a master must be built on an open database before any session.
 */
package com.fendevex.common.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to SQLiteOpenHelper and to the base master. Raising it makes SQLiteOpenHelper
     * call onUpgrade on databases created with a lower value.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // None of these tables reference each other, so the order does not matter. Each call
        // throws on an existing table when ifNotExists is false.
        UserDao.createTable(db, ifNotExists);
        CommunicationGapDao.createTable(db, ifNotExists);
        OwnClassDao.createTable(db, ifNotExists);
        EnrolledClassDao.createTable(db, ifNotExists);
        ApplyingClassDao.createTable(db, ifNotExists);
        ScheduleSwitchStatusDao.createTable(db, ifNotExists);
        ContactInfoDao.createTable(db, ifNotExists);
        InvitedListDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        UserDao.dropTable(db, ifExists);
        CommunicationGapDao.dropTable(db, ifExists);
        OwnClassDao.dropTable(db, ifExists);
        EnrolledClassDao.dropTable(db, ifExists);
        ApplyingClassDao.dropTable(db, ifExists);
        ScheduleSwitchStatusDao.dropTable(db, ifExists);
        ContactInfoDao.dropTable(db, ifExists);
        InvitedListDao.dropTable(db, ifExists);
    }

    /**
     * Left abstract because it does not implement onUpgrade. A subclass must decide how to move
     * data between schema versions.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs only when the database file is new, so tables are created without IF NOT
            // EXISTS.
            createAllTables(db, false);
        }
    }

    /** Drops all tables and creates them again on upgrade, so stored rows are lost. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // IF EXISTS keeps the upgrade from failing when a table is missing in the old file.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        // Every DAO that a DaoSession uses must be registered here. Otherwise daoConfigMap holds
        // no config for it.
        registerDaoClass(UserDao.class);
        registerDaoClass(CommunicationGapDao.class);
        registerDaoClass(OwnClassDao.class);
        registerDaoClass(EnrolledClassDao.class);
        registerDaoClass(ApplyingClassDao.class);
        registerDaoClass(ScheduleSwitchStatusDao.class);
        registerDaoClass(ContactInfoDao.class);
        registerDaoClass(InvitedListDao.class);
    }

    public DaoSession newSession() {
        // Uses the Session identity scope, in which a session keeps one object per key for the
        // entities it loads.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope, for example IdentityScopeType.None to turn
        // off per-session caching.
        return new DaoSession(db, type, daoConfigMap);
    }

}
