/*
 * Stores Product objects in the PRODUCT table and reads them back. The table has 89 columns,
 * property ordinals 0 to 88, with DB_ID at 87 as the key and USER_ID after it at 88. createTable
 * and dropTable manage the table, bindValues writes one object into statement positions 1 to 89,
 * readKey and the two readEntity methods read a cursor row from a given offset, and
 * updateKeyAfterInsert copies the new rowid into db_id. Every column sits at the same index in
 * Properties, CREATE TABLE, bindValues and both readEntity methods, so ordinal n is always bound
 * at n+1 and read at offset+n.
 */
package com.welbelor.yunshang.common.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welbelor.yunshang.bean.local.Product;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PRODUCT": the lines of the local order draft. Columns follow the order of
 * Product's all-fields constructor; db_id is the key.
 */
public class ProductDao extends AbstractDao<Product, Long> {

    /**
     * Must match the name used in createTable and dropTable.
     */
    public static final String TABLENAME = "PRODUCT";

    /**
     * Properties of entity Product.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the first column but not the key; the key sits at ordinal 87, so nothing in
         * this class may assume the key comes first.
         */
        public final static Property Fdqty = new Property(0, String.class, "fdqty", false, "FDQTY");
        public final static Property Fdprice = new Property(1, String.class, "fdprice", false, "FDPRICE");
        public final static Property Fddiscount = new Property(2, String.class, "fddiscount", false, "FDDISCOUNT");
        public final static Property Fddiscountprice = new Property(3, String.class, "fddiscountprice", false, "FDDISCOUNTPRICE");
        /**
         * A primitive double, so the column is REAL NOT NULL and an unset value is stored as 0.0
         * rather than NULL.
         */
        public final static Property Batch_costprice = new Property(4, double.class, "batch_costprice", false, "BATCH_COSTPRICE");
        public final static Property Instoretime = new Property(5, String.class, "instoretime", false, "INSTORETIME");
        /**
         * The property name keeps the field's capital P while the column is PACK_STD; QueryBuilder
         * conditions use the Property, and raw SQL must use the column name.
         */
        public final static Property PackStd = new Property(6, String.class, "PackStd", false, "PACK_STD");
        public final static Property Makearea = new Property(7, String.class, "makearea", false, "MAKEAREA");
        /**
         * A primitive int, so the column is INTEGER NOT NULL and is never read back as null.
         */
        public final static Property Child = new Property(8, int.class, "child", false, "CHILD");
        public final static Property Ismanagers = new Property(9, int.class, "ismanagers", false, "ISMANAGERS");
        /**
         * s_id and c_id are int columns, each followed at the next ordinal, 11 and 13, by a TEXT
         * name column.
         */
        public final static Property S_id = new Property(10, int.class, "s_id", false, "S_ID");
        public final static Property S_name = new Property(11, String.class, "s_name", false, "S_NAME");
        public final static Property C_id = new Property(12, int.class, "c_id", false, "C_ID");
        public final static Property C_name = new Property(13, String.class, "c_name", false, "C_NAME");
        public final static Property SterilizationBatch = new Property(14, String.class, "sterilizationBatch", false, "STERILIZATION_BATCH");
        public final static Property SterilizationDate = new Property(15, String.class, "sterilizationDate", false, "STERILIZATION_DATE");
        /**
         * BillID is an int column, while BillGuid, RowGuid and BillNO after it are TEXT;
         * capitalised field names become upper-case columns split at each capital, so BillID maps
         * to BILL_ID.
         */
        public final static Property BillID = new Property(16, int.class, "BillID", false, "BILL_ID");
        public final static Property BillGuid = new Property(17, String.class, "BillGuid", false, "BILL_GUID");
        public final static Property RowGuid = new Property(18, String.class, "RowGuid", false, "ROW_GUID");
        public final static Property BillNO = new Property(19, String.class, "BillNO", false, "BILL_NO");
        public final static Property BarCode = new Property(20, String.class, "BarCode", false, "BAR_CODE");
        /**
         * The column name has a doubled underscore, P__ID, as do P__CODE and P__NAME below, so raw
         * SQL written as P_ID would not find the column.
         */
        public final static Property P_ID = new Property(21, int.class, "P_ID", false, "P__ID");
        public final static Property P_Code = new Property(22, String.class, "P_Code", false, "P__CODE");
        public final static Property P_Name = new Property(23, String.class, "P_Name", false, "P__NAME");
        public final static Property UnitID = new Property(24, int.class, "UnitID", false, "UNIT_ID");
        public final static Property UnitName = new Property(25, String.class, "UnitName", false, "UNIT_NAME");
        public final static Property BatchNo = new Property(26, String.class, "BatchNo", false, "BATCH_NO");
        /**
         * Prices and totals are kept as TEXT, so SQL comparisons and ORDER BY on these columns go
         * by characters: "10" sorts before "9".
         */
        public final static Property Price = new Property(27, String.class, "Price", false, "PRICE");
        /**
         * Quantity is the only quantity column stored as a number; Quantity2 and Quantity3 are
         * TEXT.
         */
        public final static Property Quantity = new Property(28, double.class, "Quantity", false, "QUANTITY");
        public final static Property Quantity2 = new Property(29, String.class, "Quantity2", false, "QUANTITY2");
        public final static Property Quantity3 = new Property(30, String.class, "Quantity3", false, "QUANTITY3");
        public final static Property Total = new Property(31, String.class, "Total", false, "TOTAL");
        /**
         * ColorID and SizeID each begin a group of id, code and name, at ordinals 32 to 34 and 35
         * to 37.
         */
        public final static Property ColorID = new Property(32, int.class, "ColorID", false, "COLOR_ID");
        public final static Property ColorCode = new Property(33, String.class, "ColorCode", false, "COLOR_CODE");
        public final static Property ColorName = new Property(34, String.class, "ColorName", false, "COLOR_NAME");
        public final static Property SizeID = new Property(35, int.class, "SizeID", false, "SIZE_ID");
        public final static Property SizeCode = new Property(36, String.class, "SizeCode", false, "SIZE_CODE");
        public final static Property SizeName = new Property(37, String.class, "SizeName", false, "SIZE_NAME");
        /**
         * Field1 to Field10 are free TEXT columns at ordinals 38 to 47, bound at positions 39 to
         * 48.
         */
        public final static Property Field1 = new Property(38, String.class, "Field1", false, "FIELD1");
        public final static Property Field2 = new Property(39, String.class, "Field2", false, "FIELD2");
        public final static Property Field3 = new Property(40, String.class, "Field3", false, "FIELD3");
        public final static Property Field4 = new Property(41, String.class, "Field4", false, "FIELD4");
        public final static Property Field5 = new Property(42, String.class, "Field5", false, "FIELD5");
        public final static Property Field6 = new Property(43, String.class, "Field6", false, "FIELD6");
        public final static Property Field7 = new Property(44, String.class, "Field7", false, "FIELD7");
        public final static Property Field8 = new Property(45, String.class, "Field8", false, "FIELD8");
        public final static Property Field9 = new Property(46, String.class, "Field9", false, "FIELD9");
        public final static Property Field10 = new Property(47, String.class, "Field10", false, "FIELD10");
        public final static Property Costprice = new Property(48, String.class, "costprice", false, "COSTPRICE");
        public final static Property Costtotal = new Property(49, String.class, "costtotal", false, "COSTTOTAL");
        public final static Property Validate = new Property(50, String.class, "validate", false, "VALIDATE");
        public final static Property Makedate = new Property(51, String.class, "makedate", false, "MAKEDATE");
        public final static Property Location_id = new Property(52, int.class, "location_id", false, "LOCATION_ID");
        public final static Property Location_name = new Property(53, String.class, "location_name", false, "LOCATION_NAME");
        public final static Property Commissionflag = new Property(54, int.class, "commissionflag", false, "COMMISSIONFLAG");
        public final static Property Costmethod = new Property(55, int.class, "costmethod", false, "COSTMETHOD");
        public final static Property Defaultprice = new Property(56, String.class, "defaultprice", false, "DEFAULTPRICE");
        public final static Property Retailprice = new Property(57, String.class, "retailprice", false, "RETAILPRICE");
        public final static Property Recprice = new Property(58, String.class, "recprice", false, "RECPRICE");
        public final static Property Vipprice = new Property(59, String.class, "vipprice", false, "VIPPRICE");
        public final static Property Specialprice = new Property(60, String.class, "specialprice", false, "SPECIALPRICE");
        public final static Property Lowprice = new Property(61, String.class, "lowprice", false, "LOWPRICE");
        public final static Property Retaillowprice = new Property(62, String.class, "retaillowprice", false, "RETAILLOWPRICE");
        /**
         * price1 to price6 occupy ordinals 63 to 68 and statement positions 64 to 69.
         */
        public final static Property Price1 = new Property(63, String.class, "price1", false, "PRICE1");
        public final static Property Price2 = new Property(64, String.class, "price2", false, "PRICE2");
        public final static Property Price3 = new Property(65, String.class, "price3", false, "PRICE3");
        public final static Property Price4 = new Property(66, String.class, "price4", false, "PRICE4");
        public final static Property Price5 = new Property(67, String.class, "price5", false, "PRICE5");
        public final static Property Price6 = new Property(68, String.class, "price6", false, "PRICE6");
        public final static Property Rate = new Property(69, String.class, "rate", false, "RATE");
        public final static Property Pricetype = new Property(70, String.class, "pricetype", false, "PRICETYPE");
        /**
         * Field and column are both TYPE in capitals, so the accessors are getTYPE and setTYPE.
         */
        public final static Property TYPE = new Property(71, String.class, "TYPE", false, "TYPE");
        public final static Property Comment = new Property(72, String.class, "comment", false, "COMMENT");
        public final static Property Aoid = new Property(73, int.class, "aoid", false, "AOID");
        public final static Property ShowCostmethod = new Property(74, int.class, "showCostmethod", false, "SHOW_COSTMETHOD");
        public final static Property Storage = new Property(75, String.class, "storage", false, "STORAGE");
        public final static Property Discount = new Property(76, String.class, "discount", false, "DISCOUNT");
        public final static Property Discountprice = new Property(77, String.class, "discountprice", false, "DISCOUNTPRICE");
        public final static Property Standard = new Property(78, String.class, "standard", false, "STANDARD");
        /**
         * rate1 is an int column while rate2 to rate4 are TEXT, so only rate1 is always bound and
         * always read as a number.
         */
        public final static Property Rate1 = new Property(79, int.class, "rate1", false, "RATE1");
        public final static Property Rate2 = new Property(80, String.class, "rate2", false, "RATE2");
        public final static Property Rate3 = new Property(81, String.class, "rate3", false, "RATE3");
        public final static Property Rate4 = new Property(82, String.class, "rate4", false, "RATE4");
        /**
         * unit1 to unit4 are TEXT at ordinals 83 to 86, directly before the key.
         */
        public final static Property Unit1 = new Property(83, String.class, "unit1", false, "UNIT1");
        public final static Property Unit2 = new Property(84, String.class, "unit2", false, "UNIT2");
        public final static Property Unit3 = new Property(85, String.class, "unit3", false, "UNIT3");
        public final static Property Unit4 = new Property(86, String.class, "unit4", false, "UNIT4");
        /**
         * The only property flagged as primary key; it is a Long rather than a long so that a new,
         * unsaved Product can have no key.
         */
        public final static Property Db_id = new Property(87, Long.class, "db_id", true, "DB_ID");
        /**
         * USER_ID is plain TEXT with no constraint and sits after the key, the last column of the
         * row.
         */
        public final static Property UserID = new Property(88, String.class, "UserID", false, "USER_ID");
    }

    public ProductDao(DaoConfig config) {
        super(config);
    }

    /**
     * DaoSession uses this form, passing itself; the one-argument form builds a DAO with no
     * session.
     */
    public ProductDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Column types follow the property types: String becomes nullable TEXT, int and double
        // become INTEGER or REAL NOT NULL, and the Long key becomes INTEGER PRIMARY KEY.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // DB_ID INTEGER PRIMARY KEY makes the key an alias of SQLite's rowid even though it is not
        // the first column, so inserting a NULL key assigns the next rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCT\" (" + //
                "\"FDQTY\" TEXT," + // 0: fdqty
                "\"FDPRICE\" TEXT," + // 1: fdprice
                "\"FDDISCOUNT\" TEXT," + // 2: fddiscount
                "\"FDDISCOUNTPRICE\" TEXT," + // 3: fddiscountprice
                "\"BATCH_COSTPRICE\" REAL NOT NULL," + // 4: batch_costprice
                "\"INSTORETIME\" TEXT," + // 5: instoretime
                "\"PACK_STD\" TEXT," + // 6: PackStd
                "\"MAKEAREA\" TEXT," + // 7: makearea
                "\"CHILD\" INTEGER NOT NULL," + // 8: child
                "\"ISMANAGERS\" INTEGER NOT NULL," + // 9: ismanagers
                "\"S_ID\" INTEGER NOT NULL," + // 10: s_id
                "\"S_NAME\" TEXT," + // 11: s_name
                "\"C_ID\" INTEGER NOT NULL," + // 12: c_id
                "\"C_NAME\" TEXT," + // 13: c_name
                "\"STERILIZATION_BATCH\" TEXT," + // 14: sterilizationBatch
                "\"STERILIZATION_DATE\" TEXT," + // 15: sterilizationDate
                "\"BILL_ID\" INTEGER NOT NULL," + // 16: BillID
                "\"BILL_GUID\" TEXT," + // 17: BillGuid
                "\"ROW_GUID\" TEXT," + // 18: RowGuid
                "\"BILL_NO\" TEXT," + // 19: BillNO
                "\"BAR_CODE\" TEXT," + // 20: BarCode
                "\"P__ID\" INTEGER NOT NULL," + // 21: P_ID
                "\"P__CODE\" TEXT," + // 22: P_Code
                "\"P__NAME\" TEXT," + // 23: P_Name
                "\"UNIT_ID\" INTEGER NOT NULL," + // 24: UnitID
                "\"UNIT_NAME\" TEXT," + // 25: UnitName
                "\"BATCH_NO\" TEXT," + // 26: BatchNo
                "\"PRICE\" TEXT," + // 27: Price
                "\"QUANTITY\" REAL NOT NULL," + // 28: Quantity
                "\"QUANTITY2\" TEXT," + // 29: Quantity2
                "\"QUANTITY3\" TEXT," + // 30: Quantity3
                "\"TOTAL\" TEXT," + // 31: Total
                "\"COLOR_ID\" INTEGER NOT NULL," + // 32: ColorID
                "\"COLOR_CODE\" TEXT," + // 33: ColorCode
                "\"COLOR_NAME\" TEXT," + // 34: ColorName
                "\"SIZE_ID\" INTEGER NOT NULL," + // 35: SizeID
                "\"SIZE_CODE\" TEXT," + // 36: SizeCode
                "\"SIZE_NAME\" TEXT," + // 37: SizeName
                "\"FIELD1\" TEXT," + // 38: Field1
                "\"FIELD2\" TEXT," + // 39: Field2
                "\"FIELD3\" TEXT," + // 40: Field3
                "\"FIELD4\" TEXT," + // 41: Field4
                "\"FIELD5\" TEXT," + // 42: Field5
                "\"FIELD6\" TEXT," + // 43: Field6
                "\"FIELD7\" TEXT," + // 44: Field7
                "\"FIELD8\" TEXT," + // 45: Field8
                "\"FIELD9\" TEXT," + // 46: Field9
                "\"FIELD10\" TEXT," + // 47: Field10
                "\"COSTPRICE\" TEXT," + // 48: costprice
                "\"COSTTOTAL\" TEXT," + // 49: costtotal
                "\"VALIDATE\" TEXT," + // 50: validate
                "\"MAKEDATE\" TEXT," + // 51: makedate
                "\"LOCATION_ID\" INTEGER NOT NULL," + // 52: location_id
                "\"LOCATION_NAME\" TEXT," + // 53: location_name
                "\"COMMISSIONFLAG\" INTEGER NOT NULL," + // 54: commissionflag
                "\"COSTMETHOD\" INTEGER NOT NULL," + // 55: costmethod
                "\"DEFAULTPRICE\" TEXT," + // 56: defaultprice
                "\"RETAILPRICE\" TEXT," + // 57: retailprice
                "\"RECPRICE\" TEXT," + // 58: recprice
                "\"VIPPRICE\" TEXT," + // 59: vipprice
                "\"SPECIALPRICE\" TEXT," + // 60: specialprice
                "\"LOWPRICE\" TEXT," + // 61: lowprice
                "\"RETAILLOWPRICE\" TEXT," + // 62: retaillowprice
                "\"PRICE1\" TEXT," + // 63: price1
                "\"PRICE2\" TEXT," + // 64: price2
                "\"PRICE3\" TEXT," + // 65: price3
                "\"PRICE4\" TEXT," + // 66: price4
                "\"PRICE5\" TEXT," + // 67: price5
                "\"PRICE6\" TEXT," + // 68: price6
                "\"RATE\" TEXT," + // 69: rate
                "\"PRICETYPE\" TEXT," + // 70: pricetype
                "\"TYPE\" TEXT," + // 71: TYPE
                "\"COMMENT\" TEXT," + // 72: comment
                "\"AOID\" INTEGER NOT NULL," + // 73: aoid
                "\"SHOW_COSTMETHOD\" INTEGER NOT NULL," + // 74: showCostmethod
                "\"STORAGE\" TEXT," + // 75: storage
                "\"DISCOUNT\" TEXT," + // 76: discount
                "\"DISCOUNTPRICE\" TEXT," + // 77: discountprice
                "\"STANDARD\" TEXT," + // 78: standard
                "\"RATE1\" INTEGER NOT NULL," + // 79: rate1
                "\"RATE2\" TEXT," + // 80: rate2
                "\"RATE3\" TEXT," + // 81: rate3
                "\"RATE4\" TEXT," + // 82: rate4
                "\"UNIT1\" TEXT," + // 83: unit1
                "\"UNIT2\" TEXT," + // 84: unit2
                "\"UNIT3\" TEXT," + // 85: unit3
                "\"UNIT4\" TEXT," + // 86: unit4
                "\"DB_ID\" INTEGER PRIMARY KEY," + // 87: db_id
                "\"USER_ID\" TEXT);"); // 88: UserID
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping an absent table makes execSQL throw;
        // DevOpenHelper.onUpgrade passes true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRODUCT\"";
        // The table name is quoted here as in createTable, so both refer to the same identifier.
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Product entity) {
        // Clearing first makes every position skipped below for a null String go in as NULL,
        // instead of a value left from the previous row bound to this statement.
        stmt.clearBindings();

        // Each nullable String is bound only when non-null; fdqty has ordinal 0 and so takes
        // position 1.
        String fdqty = entity.getFdqty();
        if (fdqty != null) {
            stmt.bindString(1, fdqty);
        }

        // fdprice, fddiscount and fddiscountprice follow the same pattern at positions 2 to 4.
        String fdprice = entity.getFdprice();
        if (fdprice != null) {
            stmt.bindString(2, fdprice);
        }

        String fddiscount = entity.getFddiscount();
        if (fddiscount != null) {
            stmt.bindString(3, fddiscount);
        }

        String fddiscountprice = entity.getFddiscountprice();
        if (fddiscountprice != null) {
            stmt.bindString(4, fddiscountprice);
        }
        // Primitive values are bound with no null check; batch_costprice, ordinal 4, goes to
        // position 5 as a REAL, so an unset value is written as 0.0.
        stmt.bindDouble(5, entity.getBatch_costprice());

        // instoretime, ordinal 5, takes position 6, right after the double at position 5.
        String instoretime = entity.getInstoretime();
        if (instoretime != null) {
            stmt.bindString(6, instoretime);
        }

        String PackStd = entity.getPackStd();
        if (PackStd != null) {
            stmt.bindString(7, PackStd);
        }

        String makearea = entity.getMakearea();
        if (makearea != null) {
            stmt.bindString(8, makearea);
        }
        // child, ismanagers and s_id are ints bound as longs at positions 9 to 11; an int widens
        // to long without loss.
        stmt.bindLong(9, entity.getChild());
        stmt.bindLong(10, entity.getIsmanagers());
        stmt.bindLong(11, entity.getS_id());

        // s_name, ordinal 11, sits between the ids at positions 11 and 13 and is bound at position
        // 12 only when non-null.
        String s_name = entity.getS_name();
        if (s_name != null) {
            stmt.bindString(12, s_name);
        }
        // c_id, ordinal 12, goes to position 13, between the two name strings.
        stmt.bindLong(13, entity.getC_id());

        String c_name = entity.getC_name();
        if (c_name != null) {
            stmt.bindString(14, c_name);
        }

        // sterilizationBatch and sterilizationDate take positions 15 and 16 and stay NULL when the
        // entity holds null.
        String sterilizationBatch = entity.getSterilizationBatch();
        if (sterilizationBatch != null) {
            stmt.bindString(15, sterilizationBatch);
        }

        String sterilizationDate = entity.getSterilizationDate();
        if (sterilizationDate != null) {
            stmt.bindString(16, sterilizationDate);
        }
        // BillID is a primitive int, so an unset value is stored as 0 at position 17 rather than
        // NULL.
        stmt.bindLong(17, entity.getBillID());

        // BillGuid, RowGuid, BillNO and BarCode take positions 18 to 21, each only when non-null.
        String BillGuid = entity.getBillGuid();
        if (BillGuid != null) {
            stmt.bindString(18, BillGuid);
        }

        String RowGuid = entity.getRowGuid();
        if (RowGuid != null) {
            stmt.bindString(19, RowGuid);
        }

        String BillNO = entity.getBillNO();
        if (BillNO != null) {
            stmt.bindString(20, BillNO);
        }

        String BarCode = entity.getBarCode();
        if (BarCode != null) {
            stmt.bindString(21, BarCode);
        }
        // P_ID is bound at position 22, which is the column named P__ID.
        stmt.bindLong(22, entity.getP_ID());

        // P_Code and P_Name take positions 23 and 24, matching columns P__CODE and P__NAME.
        String P_Code = entity.getP_Code();
        if (P_Code != null) {
            stmt.bindString(23, P_Code);
        }

        String P_Name = entity.getP_Name();
        if (P_Name != null) {
            stmt.bindString(24, P_Name);
        }
        // UnitID, ordinal 24, always takes position 25; UnitName follows at 26 only when non-null.
        stmt.bindLong(25, entity.getUnitID());

        String UnitName = entity.getUnitName();
        if (UnitName != null) {
            stmt.bindString(26, UnitName);
        }

        // BatchNo and Price take positions 27 and 28.
        String BatchNo = entity.getBatchNo();
        if (BatchNo != null) {
            stmt.bindString(27, BatchNo);
        }

        String Price = entity.getPrice();
        if (Price != null) {
            stmt.bindString(28, Price);
        }
        // For a Product with Price "9.5" and Quantity 2.0, position 28 gets the text 9.5 and this
        // position 29 the real 2.0; a null Price leaves 28 NULL while Quantity is still written.
        stmt.bindDouble(29, entity.getQuantity());

        // Quantity2 and Quantity3 go in as text at positions 30 and 31, unlike the numeric
        // Quantity before them.
        String Quantity2 = entity.getQuantity2();
        if (Quantity2 != null) {
            stmt.bindString(30, Quantity2);
        }

        String Quantity3 = entity.getQuantity3();
        if (Quantity3 != null) {
            stmt.bindString(31, Quantity3);
        }

        // Total, ordinal 31, is text, so the stored value is whatever string the entity holds; no
        // number is computed here.
        String Total = entity.getTotal();
        if (Total != null) {
            stmt.bindString(32, Total);
        }
        // ColorID and SizeID below are always bound, at positions 33 and 36, with their code and
        // name strings between and after them.
        stmt.bindLong(33, entity.getColorID());

        String ColorCode = entity.getColorCode();
        if (ColorCode != null) {
            stmt.bindString(34, ColorCode);
        }

        String ColorName = entity.getColorName();
        if (ColorName != null) {
            stmt.bindString(35, ColorName);
        }
        stmt.bindLong(36, entity.getSizeID());

        String SizeCode = entity.getSizeCode();
        if (SizeCode != null) {
            stmt.bindString(37, SizeCode);
        }

        String SizeName = entity.getSizeName();
        if (SizeName != null) {
            stmt.bindString(38, SizeName);
        }

        // Field1 to Field10 occupy positions 39 to 48 in order, each left NULL when its string is
        // null.
        String Field1 = entity.getField1();
        if (Field1 != null) {
            stmt.bindString(39, Field1);
        }

        String Field2 = entity.getField2();
        if (Field2 != null) {
            stmt.bindString(40, Field2);
        }

        String Field3 = entity.getField3();
        if (Field3 != null) {
            stmt.bindString(41, Field3);
        }

        String Field4 = entity.getField4();
        if (Field4 != null) {
            stmt.bindString(42, Field4);
        }

        String Field5 = entity.getField5();
        if (Field5 != null) {
            stmt.bindString(43, Field5);
        }

        String Field6 = entity.getField6();
        if (Field6 != null) {
            stmt.bindString(44, Field6);
        }

        String Field7 = entity.getField7();
        if (Field7 != null) {
            stmt.bindString(45, Field7);
        }

        String Field8 = entity.getField8();
        if (Field8 != null) {
            stmt.bindString(46, Field8);
        }

        String Field9 = entity.getField9();
        if (Field9 != null) {
            stmt.bindString(47, Field9);
        }

        String Field10 = entity.getField10();
        if (Field10 != null) {
            stmt.bindString(48, Field10);
        }

        // costprice and costtotal, ordinals 48 and 49, take positions 49 and 50.
        String costprice = entity.getCostprice();
        if (costprice != null) {
            stmt.bindString(49, costprice);
        }

        String costtotal = entity.getCosttotal();
        if (costtotal != null) {
            stmt.bindString(50, costtotal);
        }

        // validate and makedate take positions 51 and 52.
        String validate = entity.getValidate();
        if (validate != null) {
            stmt.bindString(51, validate);
        }

        String makedate = entity.getMakedate();
        if (makedate != null) {
            stmt.bindString(52, makedate);
        }
        // location_id, ordinal 52, is bound at position 53 even when it is 0.
        stmt.bindLong(53, entity.getLocation_id());

        String location_name = entity.getLocation_name();
        if (location_name != null) {
            stmt.bindString(54, location_name);
        }
        // commissionflag and costmethod fill positions 55 and 56; both are NOT NULL integers.
        stmt.bindLong(55, entity.getCommissionflag());
        stmt.bindLong(56, entity.getCostmethod());

        // The price strings from defaultprice to price6 fill positions 57 to 69 in property order.
        String defaultprice = entity.getDefaultprice();
        if (defaultprice != null) {
            stmt.bindString(57, defaultprice);
        }

        String retailprice = entity.getRetailprice();
        if (retailprice != null) {
            stmt.bindString(58, retailprice);
        }

        String recprice = entity.getRecprice();
        if (recprice != null) {
            stmt.bindString(59, recprice);
        }

        String vipprice = entity.getVipprice();
        if (vipprice != null) {
            stmt.bindString(60, vipprice);
        }

        String specialprice = entity.getSpecialprice();
        if (specialprice != null) {
            stmt.bindString(61, specialprice);
        }

        String lowprice = entity.getLowprice();
        if (lowprice != null) {
            stmt.bindString(62, lowprice);
        }

        String retaillowprice = entity.getRetaillowprice();
        if (retaillowprice != null) {
            stmt.bindString(63, retaillowprice);
        }

        String price1 = entity.getPrice1();
        if (price1 != null) {
            stmt.bindString(64, price1);
        }

        String price2 = entity.getPrice2();
        if (price2 != null) {
            stmt.bindString(65, price2);
        }

        String price3 = entity.getPrice3();
        if (price3 != null) {
            stmt.bindString(66, price3);
        }

        String price4 = entity.getPrice4();
        if (price4 != null) {
            stmt.bindString(67, price4);
        }

        String price5 = entity.getPrice5();
        if (price5 != null) {
            stmt.bindString(68, price5);
        }

        String price6 = entity.getPrice6();
        if (price6 != null) {
            stmt.bindString(69, price6);
        }

        // rate and pricetype, ordinals 69 and 70, take positions 70 and 71.
        String rate = entity.getRate();
        if (rate != null) {
            stmt.bindString(70, rate);
        }

        String pricetype = entity.getPricetype();
        if (pricetype != null) {
            stmt.bindString(71, pricetype);
        }

        // Column TYPE, ordinal 71, takes position 72, and comment follows at 73.
        String TYPE = entity.getTYPE();
        if (TYPE != null) {
            stmt.bindString(72, TYPE);
        }

        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(73, comment);
        }
        // aoid and showCostmethod, ordinals 73 and 74, are always bound, at positions 74 and 75.
        stmt.bindLong(74, entity.getAoid());
        stmt.bindLong(75, entity.getShowCostmethod());

        // storage, discount, discountprice and standard take positions 76 to 79 when non-null.
        String storage = entity.getStorage();
        if (storage != null) {
            stmt.bindString(76, storage);
        }

        String discount = entity.getDiscount();
        if (discount != null) {
            stmt.bindString(77, discount);
        }

        String discountprice = entity.getDiscountprice();
        if (discountprice != null) {
            stmt.bindString(78, discountprice);
        }

        String standard = entity.getStandard();
        if (standard != null) {
            stmt.bindString(79, standard);
        }
        // rate1 is the only int among the rate fields, bound at position 80 with no null check.
        stmt.bindLong(80, entity.getRate1());

        String rate2 = entity.getRate2();
        if (rate2 != null) {
            stmt.bindString(81, rate2);
        }

        String rate3 = entity.getRate3();
        if (rate3 != null) {
            stmt.bindString(82, rate3);
        }

        String rate4 = entity.getRate4();
        if (rate4 != null) {
            stmt.bindString(83, rate4);
        }

        // unit1 to unit4 fill positions 84 to 87, the last ones before the key.
        String unit1 = entity.getUnit1();
        if (unit1 != null) {
            stmt.bindString(84, unit1);
        }

        String unit2 = entity.getUnit2();
        if (unit2 != null) {
            stmt.bindString(85, unit2);
        }

        String unit3 = entity.getUnit3();
        if (unit3 != null) {
            stmt.bindString(86, unit3);
        }

        String unit4 = entity.getUnit4();
        if (unit4 != null) {
            stmt.bindString(87, unit4);
        }

        // A null db_id leaves position 88 NULL, so an insert lets SQLite assign the rowid, which
        // updateKeyAfterInsert then copies back; a non-null value is used as the key as given.
        Long db_id = entity.getDb_id();
        if (db_id != null) {
            stmt.bindLong(88, db_id);
        }

        // UserID is bound last, at position 89, after the key.
        String UserID = entity.getUserID();
        if (UserID != null) {
            stmt.bindString(89, UserID);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Product entity) {
        // Wraps the raw SQLiteStatement in the DatabaseStatement form, so both overloads share one
        // binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 87, not 0, so readKey adds 87 to offset; with offset 0 it reads cursor
        // column 87.
        return cursor.isNull(offset + 87) ? null : cursor.getLong(offset + 87);
    }

    @Override
    public Product readEntity(Cursor cursor, int offset) {
        // Arguments are passed in column order and must match Product's constructor parameters one
        // for one; two swapped String columns would still compile but would put each value into
        // the other's field.
        Product entity = new Product( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // fdqty
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fdprice
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fddiscount
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fddiscountprice
            cursor.getDouble(offset + 4), // batch_costprice
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // instoretime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // PackStd
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // makearea
            cursor.getInt(offset + 8), // child
            cursor.getInt(offset + 9), // ismanagers
            cursor.getInt(offset + 10), // s_id
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // s_name
            cursor.getInt(offset + 12), // c_id
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // c_name
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // sterilizationBatch
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // sterilizationDate
            cursor.getInt(offset + 16), // BillID
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // BillGuid
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // RowGuid
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // BillNO
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // BarCode
            cursor.getInt(offset + 21), // P_ID
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // P_Code
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // P_Name
            cursor.getInt(offset + 24), // UnitID
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // UnitName
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // BatchNo
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // Price
            cursor.getDouble(offset + 28), // Quantity
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // Quantity2
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // Quantity3
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // Total
            cursor.getInt(offset + 32), // ColorID
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // ColorCode
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // ColorName
            cursor.getInt(offset + 35), // SizeID
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // SizeCode
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // SizeName
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // Field1
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // Field2
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // Field3
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // Field4
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // Field5
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // Field6
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // Field7
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // Field8
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // Field9
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // Field10
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // costprice
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // costtotal
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // validate
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // makedate
            cursor.getInt(offset + 52), // location_id
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // location_name
            cursor.getInt(offset + 54), // commissionflag
            cursor.getInt(offset + 55), // costmethod
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // defaultprice
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // retailprice
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // recprice
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // vipprice
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // specialprice
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // lowprice
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // retaillowprice
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63), // price1
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // price2
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // price3
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // price4
            cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67), // price5
            cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68), // price6
            cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69), // rate
            cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70), // pricetype
            cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71), // TYPE
            cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72), // comment
            cursor.getInt(offset + 73), // aoid
            cursor.getInt(offset + 74), // showCostmethod
            cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75), // storage
            cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76), // discount
            cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77), // discountprice
            cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78), // standard
            cursor.getInt(offset + 79), // rate1
            cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80), // rate2
            cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81), // rate3
            cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82), // rate4
            cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83), // unit1
            cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84), // unit2
            cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85), // unit3
            cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86), // unit4
            cursor.isNull(offset + 87) ? null : cursor.getLong(offset + 87), // db_id
            cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88) // UserID
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Product entity, int offset) {
        // Refills an existing Product in place, reading each column at the same offset the
        // constructor form uses; a NULL text column becomes null.
        entity.setFdqty(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFdprice(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFddiscount(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFddiscountprice(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Numeric columns are read with no isNull check because they are NOT NULL; batch_costprice
        // comes from offset+4.
        entity.setBatch_costprice(cursor.getDouble(offset + 4));
        entity.setInstoretime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPackStd(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMakearea(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // child, ismanagers and s_id come from offsets 8 to 10 with getInt.
        entity.setChild(cursor.getInt(offset + 8));
        entity.setIsmanagers(cursor.getInt(offset + 9));
        entity.setS_id(cursor.getInt(offset + 10));
        entity.setS_name(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setC_id(cursor.getInt(offset + 12));
        entity.setC_name(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSterilizationBatch(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSterilizationDate(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // BillID is read at offset+16, one below its bind position 17.
        entity.setBillID(cursor.getInt(offset + 16));
        entity.setBillGuid(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setRowGuid(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setBillNO(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setBarCode(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // P_ID is read from column P__ID at offset+21.
        entity.setP_ID(cursor.getInt(offset + 21));
        entity.setP_Code(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setP_Name(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setUnitID(cursor.getInt(offset + 24));
        entity.setUnitName(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setBatchNo(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setPrice(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        // Quantity is read with getDouble at offset+28, matching its REAL column.
        entity.setQuantity(cursor.getDouble(offset + 28));
        entity.setQuantity2(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setQuantity3(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setTotal(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setColorID(cursor.getInt(offset + 32));
        entity.setColorCode(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setColorName(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setSizeID(cursor.getInt(offset + 35));
        entity.setSizeCode(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setSizeName(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        // Field1 to Field10 come from offsets 38 to 47.
        entity.setField1(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setField2(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setField3(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setField4(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setField5(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setField6(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setField7(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setField8(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setField9(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setField10(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setCostprice(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setCosttotal(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setValidate(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setMakedate(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        // location_id is read at offset+52, and its name string follows at offset+53.
        entity.setLocation_id(cursor.getInt(offset + 52));
        entity.setLocation_name(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setCommissionflag(cursor.getInt(offset + 54));
        entity.setCostmethod(cursor.getInt(offset + 55));
        entity.setDefaultprice(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setRetailprice(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setRecprice(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setVipprice(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setSpecialprice(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setLowprice(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setRetaillowprice(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        // price1 to price6 are read from offsets 63 to 68.
        entity.setPrice1(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setPrice2(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setPrice3(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setPrice4(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setPrice5(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
        entity.setPrice6(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
        entity.setRate(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        entity.setPricetype(cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70));
        entity.setTYPE(cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71));
        entity.setComment(cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72));
        entity.setAoid(cursor.getInt(offset + 73));
        entity.setShowCostmethod(cursor.getInt(offset + 74));
        entity.setStorage(cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75));
        entity.setDiscount(cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76));
        entity.setDiscountprice(cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77));
        entity.setStandard(cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78));
        // rate1 uses getInt at offset+79, while rate2 to rate4 are read as strings.
        entity.setRate1(cursor.getInt(offset + 79));
        entity.setRate2(cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80));
        entity.setRate3(cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81));
        entity.setRate4(cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82));
        entity.setUnit1(cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83));
        entity.setUnit2(cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84));
        entity.setUnit3(cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85));
        entity.setUnit4(cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86));
        // The key is read second to last, at offset+87, with a null check because DB_ID is the
        // only nullable numeric column.
        entity.setDb_id(cursor.isNull(offset + 87) ? null : cursor.getLong(offset + 87));
        // UserID is the final column, at offset+88.
        entity.setUserID(cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88));
    }

    @Override
    protected final Long updateKeyAfterInsert(Product entity, long rowId) {
        // DB_ID is INTEGER PRIMARY KEY, so the rowid returned by the insert is the key; storing it
        // in db_id lets the same object be updated or deleted later.
        entity.setDb_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Product entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getDb_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Product entity) {
        // Expects a non-null entity; a Product whose db_id is null counts as not yet inserted.
        return entity.getDb_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows stored rows to be changed in place through update, matched by db_id.
        return true;
    }

}
