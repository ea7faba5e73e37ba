/*
 * Ties the user, address and product DAOs to one database. The static helpers create or drop all
 * three tables in a fixed order, and the constructor registers each DAO class so its configuration
 * is built once. newSession passes those configurations to a fresh DaoSession. DevOpenHelper runs
 * table creation when the file is first opened and a full rebuild on a version change.
 */
package com.welbelor.yunshang.common.dao;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the local database (schema version 1): creates the tables and opens sessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the master and DevOpenHelper; opening an existing database whose stored
     * version is lower makes onUpgrade run.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        UserDao.createTable(db, ifNotExists);
        AddressDao.createTable(db, ifNotExists);
        ProductDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        UserDao.dropTable(db, ifExists);
        AddressDao.dropTable(db, ifExists);
        ProductDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(UserDao.class);
        registerDaoClass(AddressDao.class);
        registerDaoClass(ProductDao.class);
    }

    public DaoSession newSession() {
        // Default sessions use IdentityScopeType.Session, so within one session, loading the same
        // key twice returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Development helper: an upgrade drops all tables and creates them again.
     */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Any version change drops every table before recreating them empty, so all stored
            // users, addresses and products are lost; raising SCHEMA_VERSION therefore clears
            // local data.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
