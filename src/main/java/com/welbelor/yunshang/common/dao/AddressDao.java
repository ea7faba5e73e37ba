/*
 * Maps Address objects to rows of the ADDRESS table and back. createTable and dropTable build and
 * remove the table. bindValues turns one object into the parameters of an insert or update
 * statement, and readKey and the two readEntity methods turn a cursor row back into a key or an
 * object. Property ordinals, CREATE TABLE column order, bind positions and cursor offsets must all
 * line up, so a new column has to be added at the same place in each of them.
 */
package com.welbelor.yunshang.common.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welbelor.yunshang.bean.local.Address;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ADDRESS": the saved server addresses.
 */
public class AddressDao extends AbstractDao<Address, Long> {

    public static final String TABLENAME = "ADDRESS";

    /**
     * Properties of entity Address.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * _id is the primary key; its ordinal 0 is bound at statement position 1 and read at
         * cursor offset+0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ServerName = new Property(1, String.class, "serverName", false, "SERVER_NAME");
        public final static Property Ip = new Property(2, String.class, "ip", false, "IP");
        public final static Property Port = new Property(3, String.class, "port", false, "PORT");
        public final static Property Card = new Property(4, String.class, "card", false, "CARD");
        /**
         * Stored as INTEGER NOT NULL holding 1 or 0, because SQLite has no boolean column type.
         */
        public final static Property IsSelected = new Property(5, boolean.class, "isSelected", false, "IS_SELECTED");
    }

    public AddressDao(DaoConfig config) {
        super(config);
    }

    public AddressDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "ADDRESS" (...),
        // so calling it on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADDRESS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SERVER_NAME\" TEXT," + // 1: serverName
                "\"IP\" TEXT," + // 2: ip
                "\"PORT\" TEXT," + // 3: port
                "\"CARD\" TEXT," + // 4: card
                "\"IS_SELECTED\" INTEGER NOT NULL );"); // 5: isSelected
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADDRESS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Address entity) {
        // Clearing first makes every position left unbound below go in as NULL, so a null field
        // never keeps a value from the statement's previous use.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves position 1 NULL, which lets SQLite assign the next rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String serverName = entity.getServerName();
        if (serverName != null) {
            stmt.bindString(2, serverName);
        }

        String ip = entity.getIp();
        if (ip != null) {
            stmt.bindString(3, ip);
        }

        String port = entity.getPort();
        if (port != null) {
            stmt.bindString(4, port);
        }

        String card = entity.getCard();
        if (card != null) {
            stmt.bindString(5, card);
        }
        // Always bound because the column is NOT NULL; true is written as 1 and false as 0.
        stmt.bindLong(6, entity.getIsSelected() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Address entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so with offset 0 the key
        // is column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Address readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order. The flag is read with getShort and compared
        // with 0, so a stored 1 comes back true and a stored 0 false.
        Address entity = new Address( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // serverName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ip
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // port
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // card
            cursor.getShort(offset + 5) != 0 // isSelected
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Address entity, int offset) {
        // Refills an existing Address in place instead of creating one, reading the same column
        // offsets the constructor form uses.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setServerName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIp(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPort(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCard(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsSelected(cursor.getShort(offset + 5) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(Address entity, long rowId) {
        // _id is INTEGER PRIMARY KEY, so SQLite's rowid is the key; writing it back gives a
        // freshly inserted Address its id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Address entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Address entity) {
        // Expects a non-null entity; an Address whose id is null counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
