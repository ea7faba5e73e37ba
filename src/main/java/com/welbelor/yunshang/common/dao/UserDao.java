/*
 * Maps User objects to and from one SQLite table named USER through greenDAO's AbstractDao, keyed
 * by a nullable Long row id. The Properties class fixes each field's ordinal, Java name and column
 * name. createTable lays out the columns in that same order, bindValues writes fields into
 * statement parameters at ordinal + 1, and readEntity reads cursor columns at offset + ordinal.
 * These orderings must stay in step, so adding or moving a field means editing the Properties
 * entry, the CREATE statement, both bindValues overloads and both readEntity methods together.
 * After an insert, the row id SQLite assigned is copied back into the entity by
 * updateKeyAfterInsert.
 */
package com.welbelor.yunshang.common.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welbelor.yunshang.bean.local.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER".
 */
public class UserDao extends AbstractDao<User, Long> {

    /**
     * Matches the quoted table name in createTable and dropTable. Those methods build their SQL
     * from literals rather than this constant, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes the ordinal, Java type, property name, primary-key flag and column
         * name. Only Id is flagged as the key, and it maps to the "_id" column. The ordinal is
         * both the cursor offset read in readEntity and the bind index minus one in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Query builders should reference these constants' column names rather than typing them.
         * The column names don't follow a rule that can be guessed from the property names, as the
         * next entries show.
         */
        public final static Property UserID = new Property(1, String.class, "UserID", false, "USER_ID");
        public final static Property UserGUID = new Property(2, String.class, "UserGUID", false, "USER_GUID");
        public final static Property UserCode = new Property(3, String.class, "UserCode", false, "USER_CODE");
        public final static Property UserName = new Property(4, String.class, "UserName", false, "USER_NAME");
        public final static Property Password = new Property(5, String.class, "Password", false, "PASSWORD");
        public final static Property AccDB = new Property(6, String.class, "AccDB", false, "ACC_DB");
        /**
         * AccDBName maps to ACC_DBNAME, not ACC_DB_NAME, and DBVer maps to DBVER. A hand-written
         * query that derives the column name from the property name would miss these.
         */
        public final static Property AccDBName = new Property(7, String.class, "AccDBName", false, "ACC_DBNAME");
        public final static Property SessionID = new Property(8, String.class, "SessionID", false, "SESSION_ID");
        public final static Property DBVer = new Property(9, String.class, "DBVer", false, "DBVER");
        public final static Property Tag = new Property(10, String.class, "Tag", false, "TAG");
        public final static Property CompanyID = new Property(11, String.class, "CompanyID", false, "COMPANY_ID");
        public final static Property AccDBID = new Property(12, String.class, "AccDBID", false, "ACC_DBID");
        /**
         * An underscore already present in the property name comes out doubled in the column name,
         * so Emp_ID is stored in EMP__ID. The same holds for E_Name, D_ID, D_Name, S_ID, S_Name
         * and C_ID.
         */
        public final static Property Emp_ID = new Property(13, String.class, "Emp_ID", false, "EMP__ID");
        public final static Property E_Name = new Property(14, String.class, "E_Name", false, "E__NAME");
        public final static Property Permission = new Property(15, String.class, "Permission", false, "PERMISSION");
        public final static Property Config = new Property(16, String.class, "Config", false, "CONFIG");
        public final static Property Comment = new Property(17, String.class, "Comment", false, "COMMENT");
        public final static Property Params = new Property(18, String.class, "Params", false, "PARAMS");
        public final static Property D_ID = new Property(19, String.class, "D_ID", false, "D__ID");
        public final static Property D_Name = new Property(20, String.class, "D_Name", false, "D__NAME");
        public final static Property S_ID = new Property(21, String.class, "S_ID", false, "S__ID");
        public final static Property S_Name = new Property(22, String.class, "S_Name", false, "S__NAME");
        public final static Property Version = new Property(23, String.class, "Version", false, "VERSION");
        public final static Property CompanyName = new Property(24, String.class, "CompanyName", false, "COMPANY_NAME");
        public final static Property Telphone = new Property(25, String.class, "Telphone", false, "TELPHONE");
        public final static Property CompanyGUID = new Property(26, String.class, "CompanyGUID", false, "COMPANY_GUID");
        public final static Property UserClientID = new Property(27, String.class, "UserClientID", false, "USER_CLIENT_ID");
        public final static Property C_ID = new Property(28, String.class, "C_ID", false, "C__ID");
        public final static Property Passport = new Property(29, String.class, "Passport", false, "PASSPORT");
        public final static Property PassportPass = new Property(30, String.class, "PassportPass", false, "PASSPORT_PASS");
        /**
         * The constant is AuthCode, but the property name string is lowercase "authCode", matching
         * the entity's getAuthCode/setAuthCode pair. The same casing split applies to
         * pollingInterval and accessToken.
         */
        public final static Property AuthCode = new Property(31, String.class, "authCode", false, "AUTH_CODE");
        /**
         * This is the only property with a primitive type. Because of that, its column is declared
         * NOT NULL, bindValues binds it unconditionally, and readEntity reads it without a null
         * check.
         */
        public final static Property PollingInterval = new Property(32, long.class, "pollingInterval", false, "POLLING_INTERVAL");
        public final static Property AccessToken = new Property(33, String.class, "accessToken", false, "ACCESS_TOKEN");
        public final static Property GsonExtension = new Property(34, String.class, "GsonExtension", false, "GSON_EXTENSION");
        /**
         * This is the last ordinal, 35, bound at statement index 36. A new property would take
         * ordinal 36 and go after it everywhere the column order is spelled out.
         */
        public final static Property F5 = new Property(35, String.class, "F5", false, "F5");
    }


    /**
     * Builds the DAO from the table configuration alone, without a session.
     */
    public UserDao(DaoConfig config) {
        super(config);
    }

    /**
     * Also receives the owning DaoSession, which the base class keeps for session-level features.
     */
    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing. With false, the CREATE fails if the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Declaring "_id" as INTEGER PRIMARY KEY makes it SQLite's rowid alias. An insert that
        // leaves it NULL gets the next rowid assigned, and that value reaches
        // updateKeyAfterInsert. Column order here must equal the Properties ordinals, since
        // readEntity reads by position.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: UserID
                "\"USER_GUID\" TEXT," + // 2: UserGUID
                "\"USER_CODE\" TEXT," + // 3: UserCode
                "\"USER_NAME\" TEXT," + // 4: UserName
                "\"PASSWORD\" TEXT," + // 5: Password
                "\"ACC_DB\" TEXT," + // 6: AccDB
                "\"ACC_DBNAME\" TEXT," + // 7: AccDBName
                "\"SESSION_ID\" TEXT," + // 8: SessionID
                "\"DBVER\" TEXT," + // 9: DBVer
                "\"TAG\" TEXT," + // 10: Tag
                "\"COMPANY_ID\" TEXT," + // 11: CompanyID
                "\"ACC_DBID\" TEXT," + // 12: AccDBID
                "\"EMP__ID\" TEXT," + // 13: Emp_ID
                "\"E__NAME\" TEXT," + // 14: E_Name
                "\"PERMISSION\" TEXT," + // 15: Permission
                "\"CONFIG\" TEXT," + // 16: Config
                "\"COMMENT\" TEXT," + // 17: Comment
                "\"PARAMS\" TEXT," + // 18: Params
                "\"D__ID\" TEXT," + // 19: D_ID
                "\"D__NAME\" TEXT," + // 20: D_Name
                "\"S__ID\" TEXT," + // 21: S_ID
                "\"S__NAME\" TEXT," + // 22: S_Name
                "\"VERSION\" TEXT," + // 23: Version
                "\"COMPANY_NAME\" TEXT," + // 24: CompanyName
                "\"TELPHONE\" TEXT," + // 25: Telphone
                "\"COMPANY_GUID\" TEXT," + // 26: CompanyGUID
                "\"USER_CLIENT_ID\" TEXT," + // 27: UserClientID
                "\"C__ID\" TEXT," + // 28: C_ID
                "\"PASSPORT\" TEXT," + // 29: Passport
                "\"PASSPORT_PASS\" TEXT," + // 30: PassportPass
                "\"AUTH_CODE\" TEXT," + // 31: authCode
                "\"POLLING_INTERVAL\" INTEGER NOT NULL ," + // 32: pollingInterval
                "\"ACCESS_TOKEN\" TEXT," + // 33: accessToken
                "\"GSON_EXTENSION\" TEXT," + // 34: GsonExtension
                "\"F5\" TEXT);"); // 35: F5
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, this throws when the table is missing. All stored users are lost
        // either way, so it belongs with schema resets, paired with createTable.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // The statement object is reused across entities, and null fields below skip binding.
        // Clearing first turns every skipped index into SQL NULL. Without it, a user whose
        // UserName is null would be written with the previous entity's UserName still bound at
        // index 5.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, so on insert SQLite chooses the row id instead of the
        // entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // SQL parameters are 1-based, so each index is the property ordinal plus one. For example,
        // UserID has ordinal 1 and binds at 2, and Password has ordinal 5 and binds at 6.
        String UserID = entity.getUserID();
        if (UserID != null) {
            stmt.bindString(2, UserID);
        }

        String UserGUID = entity.getUserGUID();
        if (UserGUID != null) {
            stmt.bindString(3, UserGUID);
        }

        String UserCode = entity.getUserCode();
        if (UserCode != null) {
            stmt.bindString(4, UserCode);
        }

        String UserName = entity.getUserName();
        if (UserName != null) {
            stmt.bindString(5, UserName);
        }

        String Password = entity.getPassword();
        if (Password != null) {
            stmt.bindString(6, Password);
        }

        String AccDB = entity.getAccDB();
        if (AccDB != null) {
            stmt.bindString(7, AccDB);
        }

        String AccDBName = entity.getAccDBName();
        if (AccDBName != null) {
            stmt.bindString(8, AccDBName);
        }

        String SessionID = entity.getSessionID();
        if (SessionID != null) {
            stmt.bindString(9, SessionID);
        }

        String DBVer = entity.getDBVer();
        if (DBVer != null) {
            stmt.bindString(10, DBVer);
        }

        String Tag = entity.getTag();
        if (Tag != null) {
            stmt.bindString(11, Tag);
        }

        String CompanyID = entity.getCompanyID();
        if (CompanyID != null) {
            stmt.bindString(12, CompanyID);
        }

        String AccDBID = entity.getAccDBID();
        if (AccDBID != null) {
            stmt.bindString(13, AccDBID);
        }

        String Emp_ID = entity.getEmp_ID();
        if (Emp_ID != null) {
            stmt.bindString(14, Emp_ID);
        }

        String E_Name = entity.getE_Name();
        if (E_Name != null) {
            stmt.bindString(15, E_Name);
        }

        String Permission = entity.getPermission();
        if (Permission != null) {
            stmt.bindString(16, Permission);
        }

        String Config = entity.getConfig();
        if (Config != null) {
            stmt.bindString(17, Config);
        }

        String Comment = entity.getComment();
        if (Comment != null) {
            stmt.bindString(18, Comment);
        }

        String Params = entity.getParams();
        if (Params != null) {
            stmt.bindString(19, Params);
        }

        String D_ID = entity.getD_ID();
        if (D_ID != null) {
            stmt.bindString(20, D_ID);
        }

        String D_Name = entity.getD_Name();
        if (D_Name != null) {
            stmt.bindString(21, D_Name);
        }

        String S_ID = entity.getS_ID();
        if (S_ID != null) {
            stmt.bindString(22, S_ID);
        }

        String S_Name = entity.getS_Name();
        if (S_Name != null) {
            stmt.bindString(23, S_Name);
        }

        String Version = entity.getVersion();
        if (Version != null) {
            stmt.bindString(24, Version);
        }

        String CompanyName = entity.getCompanyName();
        if (CompanyName != null) {
            stmt.bindString(25, CompanyName);
        }

        String Telphone = entity.getTelphone();
        if (Telphone != null) {
            stmt.bindString(26, Telphone);
        }

        String CompanyGUID = entity.getCompanyGUID();
        if (CompanyGUID != null) {
            stmt.bindString(27, CompanyGUID);
        }

        String UserClientID = entity.getUserClientID();
        if (UserClientID != null) {
            stmt.bindString(28, UserClientID);
        }

        String C_ID = entity.getC_ID();
        if (C_ID != null) {
            stmt.bindString(29, C_ID);
        }

        String Passport = entity.getPassport();
        if (Passport != null) {
            stmt.bindString(30, Passport);
        }

        String PassportPass = entity.getPassportPass();
        if (PassportPass != null) {
            stmt.bindString(31, PassportPass);
        }

        String authCode = entity.getAuthCode();
        if (authCode != null) {
            stmt.bindString(32, authCode);
        }
        // Bound without a null check because the getter returns a primitive long. An unset
        // interval is therefore stored as 0, never NULL, which satisfies the column's NOT NULL
        // rule.
        stmt.bindLong(33, entity.getPollingInterval());

        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(34, accessToken);
        }

        String GsonExtension = entity.getGsonExtension();
        if (GsonExtension != null) {
            stmt.bindString(35, GsonExtension);
        }

        String F5 = entity.getF5();
        if (F5 != null) {
            // This is the highest index, 36, equal to the column count in createTable. A statement
            // expecting a different number of parameters would fail to bind.
            stmt.bindString(36, F5);
        }
    }

    /**
     * Does the same work as the DatabaseStatement overload, but for Android's SQLiteStatement.
     * Both must bind identical indexes in identical order, or rows written through one path would
     * read back shuffled through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        // Cleared for the same reason as in the other overload. Skipped null fields must become
        // NULL, not leftovers from the last entity bound on this statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String UserID = entity.getUserID();
        if (UserID != null) {
            stmt.bindString(2, UserID);
        }

        String UserGUID = entity.getUserGUID();
        if (UserGUID != null) {
            stmt.bindString(3, UserGUID);
        }

        String UserCode = entity.getUserCode();
        if (UserCode != null) {
            stmt.bindString(4, UserCode);
        }

        String UserName = entity.getUserName();
        if (UserName != null) {
            stmt.bindString(5, UserName);
        }

        String Password = entity.getPassword();
        if (Password != null) {
            stmt.bindString(6, Password);
        }

        String AccDB = entity.getAccDB();
        if (AccDB != null) {
            stmt.bindString(7, AccDB);
        }

        String AccDBName = entity.getAccDBName();
        if (AccDBName != null) {
            stmt.bindString(8, AccDBName);
        }

        String SessionID = entity.getSessionID();
        if (SessionID != null) {
            stmt.bindString(9, SessionID);
        }

        String DBVer = entity.getDBVer();
        if (DBVer != null) {
            stmt.bindString(10, DBVer);
        }

        String Tag = entity.getTag();
        if (Tag != null) {
            stmt.bindString(11, Tag);
        }

        String CompanyID = entity.getCompanyID();
        if (CompanyID != null) {
            stmt.bindString(12, CompanyID);
        }

        String AccDBID = entity.getAccDBID();
        if (AccDBID != null) {
            stmt.bindString(13, AccDBID);
        }

        String Emp_ID = entity.getEmp_ID();
        if (Emp_ID != null) {
            stmt.bindString(14, Emp_ID);
        }

        String E_Name = entity.getE_Name();
        if (E_Name != null) {
            stmt.bindString(15, E_Name);
        }

        String Permission = entity.getPermission();
        if (Permission != null) {
            stmt.bindString(16, Permission);
        }

        String Config = entity.getConfig();
        if (Config != null) {
            stmt.bindString(17, Config);
        }

        String Comment = entity.getComment();
        if (Comment != null) {
            stmt.bindString(18, Comment);
        }

        String Params = entity.getParams();
        if (Params != null) {
            stmt.bindString(19, Params);
        }

        String D_ID = entity.getD_ID();
        if (D_ID != null) {
            stmt.bindString(20, D_ID);
        }

        String D_Name = entity.getD_Name();
        if (D_Name != null) {
            stmt.bindString(21, D_Name);
        }

        String S_ID = entity.getS_ID();
        if (S_ID != null) {
            stmt.bindString(22, S_ID);
        }

        String S_Name = entity.getS_Name();
        if (S_Name != null) {
            stmt.bindString(23, S_Name);
        }

        String Version = entity.getVersion();
        if (Version != null) {
            stmt.bindString(24, Version);
        }

        String CompanyName = entity.getCompanyName();
        if (CompanyName != null) {
            stmt.bindString(25, CompanyName);
        }

        String Telphone = entity.getTelphone();
        if (Telphone != null) {
            stmt.bindString(26, Telphone);
        }

        String CompanyGUID = entity.getCompanyGUID();
        if (CompanyGUID != null) {
            stmt.bindString(27, CompanyGUID);
        }

        String UserClientID = entity.getUserClientID();
        if (UserClientID != null) {
            stmt.bindString(28, UserClientID);
        }

        String C_ID = entity.getC_ID();
        if (C_ID != null) {
            stmt.bindString(29, C_ID);
        }

        String Passport = entity.getPassport();
        if (Passport != null) {
            stmt.bindString(30, Passport);
        }

        String PassportPass = entity.getPassportPass();
        if (PassportPass != null) {
            stmt.bindString(31, PassportPass);
        }

        String authCode = entity.getAuthCode();
        if (authCode != null) {
            stmt.bindString(32, authCode);
        }
        // As in the other overload, the primitive polling interval is always bound, with 0
        // standing in for an unset value.
        stmt.bindLong(33, entity.getPollingInterval());

        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(34, accessToken);
        }

        String GsonExtension = entity.getGsonExtension();
        if (GsonExtension != null) {
            stmt.bindString(35, GsonExtension);
        }

        String F5 = entity.getF5();
        if (F5 != null) {
            stmt.bindString(36, F5);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the cursor hold other columns before this entity's, as in a joined
        // query. The key sits at the first of this entity's columns, and a NULL there yields null
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * @inheritdoc
     */
    @Override
    public User readEntity(Cursor cursor, int offset) {
        // The constructor arguments are positional, in Properties ordinal order. If this order and
        // the User constructor's parameter order ever diverge, strings land silently in the wrong
        // fields rather than failing. With offset 0, UserID comes from cursor column 1; with
        // offset 10, it comes from column 11.
        User entity = new User( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // UserID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // UserGUID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // UserCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // UserName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Password
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // AccDB
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // AccDBName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // SessionID
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // DBVer
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Tag
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // CompanyID
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // AccDBID
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // Emp_ID
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // E_Name
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // Permission
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // Config
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // Comment
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // Params
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // D_ID
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // D_Name
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // S_ID
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // S_Name
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // Version
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // CompanyName
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // Telphone
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // CompanyGUID
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // UserClientID
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // C_ID
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // Passport
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // PassportPass
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // authCode
            cursor.getLong(offset + 32), // pollingInterval
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // accessToken
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // GsonExtension
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35) // F5
        );
        // Returns a new object on every call. Reusing an existing instance is left to the overload
        // that fills one in place.
        return entity;
    }
     
    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Overwrites every field of an existing entity in place, including setting null where a
        // column is NULL. A refreshed entity therefore keeps no stale values from before the
        // reload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserGUID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPassword(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAccDB(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAccDBName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSessionID(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDBVer(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTag(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCompanyID(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAccDBID(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEmp_ID(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setE_Name(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPermission(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setConfig(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setComment(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setParams(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setD_ID(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setD_Name(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setS_ID(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setS_Name(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setVersion(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setCompanyName(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setTelphone(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setCompanyGUID(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setUserClientID(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setC_ID(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setPassport(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setPassportPass(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setAuthCode(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        // No null check here, because the column is NOT NULL and the setter takes a primitive. A
        // NULL value cannot be stored in this column in the first place.
        entity.setPollingInterval(cursor.getLong(offset + 32));
        entity.setAccessToken(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setGsonExtension(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setF5(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
     }
    
    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // rowId is the id SQLite assigned to the new row. For example, if a user is inserted with
        // a null id and SQLite assigns 7, the entity's id becomes 7 and 7 is returned as the key
        // the base class tracks.
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(User entity) {
        // A null entity yields a null key instead of throwing. A stored entity yields its row id.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(User entity) {
        // Unlike getKey, this reads the id without checking the entity, so it needs a non-null
        // argument. An entity whose id is still null counts as not yet stored.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class issue UPDATE statements for users. Those statements
        // get their values from the same bindValues methods as inserts.
        return true;
    }
    
}
