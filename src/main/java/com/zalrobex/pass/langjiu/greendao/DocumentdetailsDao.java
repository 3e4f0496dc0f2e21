/*
 * Maps Documentdetails objects to rows of the SQLite table DOCUMENTDETAILS through greenDAO's
 * AbstractDao, keyed by the Long _id column. Properties, createTable, both bindValues methods and
 * both readEntity methods all use the same 32-column order, where a property's ordinal is its
 * cursor offset and its bind index minus one. Writes go through bindValues, which fills statement
 * parameters 1 to 32 from the entity's getters. Reads go through readEntity, which pulls columns
 * offset+0 to offset+31 back into a new or existing entity. After an insert, updateKeyAfterInsert
 * copies the row id into the entity, so later updates and deletes can find the row by its key.
 */
package com.zalrobex.pass.langjiu.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalrobex.pass.langjiu.bean.Documentdetails;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DOCUMENTDETAILS".
 */
public class DocumentdetailsDao extends AbstractDao<Documentdetails, Long> {

    /**
     * Table name as written, unquoted, in the SQL that createTable and dropTable build.
     */
    public static final String TABLENAME = "DOCUMENTDETAILS";

    /**
     * Properties of entity Documentdetails.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal, which fixes the cursor column (offset plus ordinal)
         * and the bind index (ordinal plus one). Only Id is flagged as the primary key, and its
         * column is named "_id" rather than following the upper-case pattern of the rest.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BillCode = new Property(1, String.class, "billCode", false, "BILL_CODE");
        public final static Property BillType = new Property(2, String.class, "billType", false, "BILL_TYPE");
        public final static Property BillStatus = new Property(3, String.class, "billStatus", false, "BILL_STATUS");
        /**
         * Declared as primitive int, so it can never be null; it is bound with bindLong and read
         * with getInt, and its column is NOT NULL.
         */
        public final static Property BillVersion = new Property(4, int.class, "billVersion", false, "BILL_VERSION");
        public final static Property OwnerId = new Property(5, String.class, "ownerId", false, "OWNER_ID");
        public final static Property Remark = new Property(6, String.class, "remark", false, "REMARK");
        public final static Property YdName = new Property(7, String.class, "ydName", false, "YD_NAME");
        /**
         * Unlike the other reference fields here, this one is a Long stored in an INTEGER column,
         * so it is bound with bindLong and read with getLong.
         */
        public final static Property YdId = new Property(8, Long.class, "ydId", false, "YD_ID");
        public final static Property SalesmanId = new Property(9, String.class, "salesmanId", false, "SALESMAN_ID");
        public final static Property ChannelId = new Property(10, String.class, "channelId", false, "CHANNEL_ID");
        public final static Property Pid = new Property(11, String.class, "pid", false, "PID");
        public final static Property InDate = new Property(12, String.class, "inDate", false, "IN_DATE");
        public final static Property OutDate = new Property(13, String.class, "OutDate", false, "OUT_DATE");
        /**
         * Primitive int like BillVersion, so bindValues always binds it and readEntity reads it
         * without a null check.
         */
        public final static Property IsCode = new Property(14, int.class, "isCode", false, "IS_CODE");
        public final static Property BuyerOrgId = new Property(15, String.class, "buyerOrgId", false, "BUYER_ORG_ID");
        public final static Property BuyerOrgName = new Property(16, String.class, "buyerOrgName", false, "BUYER_ORG_NAME");
        public final static Property BuyerOrgType = new Property(17, String.class, "buyerOrgType", false, "BUYER_ORG_TYPE");
        public final static Property BuyerCode = new Property(18, String.class, "buyerCode", false, "BUYER_CODE");
        public final static Property SellerOrgId = new Property(19, String.class, "sellerOrgId", false, "SELLER_ORG_ID");
        public final static Property SellerOrgName = new Property(20, String.class, "sellerOrgName", false, "SELLER_ORG_NAME");
        public final static Property SellerOrgType = new Property(21, String.class, "sellerOrgType", false, "SELLER_ORG_TYPE");
        public final static Property SellerCode = new Property(22, String.class, "sellerCode", false, "SELLER_CODE");
        public final static Property ProductCode = new Property(23, String.class, "productCode", false, "PRODUCT_CODE");
        public final static Property ProductName = new Property(24, String.class, "productName", false, "PRODUCT_NAME");
        /**
         * A nullable Boolean stored as INTEGER: true becomes 1, false becomes 0, and null is left
         * as SQL NULL.
         */
        public final static Property IsUpdata = new Property(25, Boolean.class, "isUpdata", false, "IS_UPDATA");
        public final static Property Localimgs = new Property(26, String.class, "localimgs", false, "LOCALIMGS");
        public final static Property Netimgs = new Property(27, String.class, "netimgs", false, "NETIMGS");
        public final static Property BusinessCode = new Property(28, String.class, "businessCode", false, "BUSINESS_CODE");
        public final static Property BusinessTypeName = new Property(29, String.class, "businessTypeName", false, "BUSINESS_TYPE_NAME");
        public final static Property PurchaseSumPlan = new Property(30, String.class, "purchaseSumPlan", false, "PURCHASE_SUM_PLAN");
        /**
         * Last property, ordinal 31, giving 32 columns in total; any new column must take ordinal
         * 32 and be added at the same position in createTable, both bindValues methods and both
         * readEntity methods.
         */
        public final static Property OrderNo = new Property(31, String.class, "OrderNo", false, "ORDER_NO");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no session passed to the base class.
     */
    public DocumentdetailsDao(DaoConfig config) {
        super(config);
    }

    /**
     * Builds the DAO with the DaoSession it belongs to, which is handed on to AbstractDao.
     */
    public DocumentdetailsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set to true, the statement becomes CREATE TABLE IF NOT EXISTS, so
        // running it against a database that already has the table does nothing. With false,
        // SQLite reports an error if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order must match the Properties ordinals. The five NOT NULL columns
        // (BILL_CODE, BILL_TYPE, BILL_STATUS, BILL_VERSION, IS_CODE) are the ones bindValues binds
        // without a null check. Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, a NULL id on
        // insert makes SQLite assign a new row id.
        db.execSQL("CREATE TABLE " + constraint + "\"DOCUMENTDETAILS\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BILL_CODE\" TEXT NOT NULL ," + // 1: billCode
                "\"BILL_TYPE\" TEXT NOT NULL ," + // 2: billType
                "\"BILL_STATUS\" TEXT NOT NULL ," + // 3: billStatus
                "\"BILL_VERSION\" INTEGER NOT NULL ," + // 4: billVersion
                "\"OWNER_ID\" TEXT," + // 5: ownerId
                "\"REMARK\" TEXT," + // 6: remark
                "\"YD_NAME\" TEXT," + // 7: ydName
                "\"YD_ID\" INTEGER," + // 8: ydId
                "\"SALESMAN_ID\" TEXT," + // 9: salesmanId
                "\"CHANNEL_ID\" TEXT," + // 10: channelId
                "\"PID\" TEXT," + // 11: pid
                "\"IN_DATE\" TEXT," + // 12: inDate
                "\"OUT_DATE\" TEXT," + // 13: OutDate
                "\"IS_CODE\" INTEGER NOT NULL ," + // 14: isCode
                "\"BUYER_ORG_ID\" TEXT," + // 15: buyerOrgId
                "\"BUYER_ORG_NAME\" TEXT," + // 16: buyerOrgName
                "\"BUYER_ORG_TYPE\" TEXT," + // 17: buyerOrgType
                "\"BUYER_CODE\" TEXT," + // 18: buyerCode
                "\"SELLER_ORG_ID\" TEXT," + // 19: sellerOrgId
                "\"SELLER_ORG_NAME\" TEXT," + // 20: sellerOrgName
                "\"SELLER_ORG_TYPE\" TEXT," + // 21: sellerOrgType
                "\"SELLER_CODE\" TEXT," + // 22: sellerCode
                "\"PRODUCT_CODE\" TEXT," + // 23: productCode
                "\"PRODUCT_NAME\" TEXT," + // 24: productName
                "\"IS_UPDATA\" INTEGER," + // 25: isUpdata
                "\"LOCALIMGS\" TEXT," + // 26: localimgs
                "\"NETIMGS\" TEXT," + // 27: netimgs
                "\"BUSINESS_CODE\" TEXT," + // 28: businessCode
                "\"BUSINESS_TYPE_NAME\" TEXT," + // 29: businessTypeName
                "\"PURCHASE_SUM_PLAN\" TEXT," + // 30: purchaseSumPlan
                "\"ORDER_NO\" TEXT);"); // 31: OrderNo
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set to true, the statement reads DROP TABLE IF EXISTS "DOCUMENTDETAILS"
        // and does nothing when the table is absent; with false, SQLite reports an error in that
        // case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOCUMENTDETAILS\"";
        db.execSQL(sql);
    }

    /**
     * Fills the parameters of a greenDAO statement from the entity. Parameter n receives the
     * property with ordinal n-1, so parameter 1 is _id and parameter 32 is ORDER_NO.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Documentdetails entity) {
        // A parameter left unbound after clearBindings is NULL. Each nullable field is simply
        // skipped when it is null, so without this call a reused statement would keep the previous
        // entity's value in that slot.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // When id is null, parameter 1 stays NULL, and on insert SQLite picks the next row id for
        // the AUTOINCREMENT key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // billCode, billType and billStatus are bound with no null check, so callers must set all
        // three before saving; their columns are also NOT NULL.
        stmt.bindString(2, entity.getBillCode());
        stmt.bindString(3, entity.getBillType());
        stmt.bindString(4, entity.getBillStatus());
        // The int billVersion is widened to long for bindLong; for example, version 3 is stored as
        // the INTEGER 3.
        stmt.bindLong(5, entity.getBillVersion());
 
        String ownerId = entity.getOwnerId();
        if (ownerId != null) {
            stmt.bindString(6, ownerId);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }
 
        String ydName = entity.getYdName();
        if (ydName != null) {
            stmt.bindString(8, ydName);
        }
 
        Long ydId = entity.getYdId();
        if (ydId != null) {
            stmt.bindLong(9, ydId);
        }
 
        String salesmanId = entity.getSalesmanId();
        if (salesmanId != null) {
            stmt.bindString(10, salesmanId);
        }
 
        String channelId = entity.getChannelId();
        if (channelId != null) {
            stmt.bindString(11, channelId);
        }
 
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(12, pid);
        }
 
        String inDate = entity.getInDate();
        if (inDate != null) {
            stmt.bindString(13, inDate);
        }
 
        String OutDate = entity.getOutDate();
        if (OutDate != null) {
            stmt.bindString(14, OutDate);
        }
        // isCode is a primitive int, so it is always bound, matching the NOT NULL IS_CODE column.
        stmt.bindLong(15, entity.getIsCode());
 
        String buyerOrgId = entity.getBuyerOrgId();
        if (buyerOrgId != null) {
            stmt.bindString(16, buyerOrgId);
        }
 
        String buyerOrgName = entity.getBuyerOrgName();
        if (buyerOrgName != null) {
            stmt.bindString(17, buyerOrgName);
        }
 
        String buyerOrgType = entity.getBuyerOrgType();
        if (buyerOrgType != null) {
            stmt.bindString(18, buyerOrgType);
        }
 
        String buyerCode = entity.getBuyerCode();
        if (buyerCode != null) {
            stmt.bindString(19, buyerCode);
        }
 
        String sellerOrgId = entity.getSellerOrgId();
        if (sellerOrgId != null) {
            stmt.bindString(20, sellerOrgId);
        }
 
        String sellerOrgName = entity.getSellerOrgName();
        if (sellerOrgName != null) {
            stmt.bindString(21, sellerOrgName);
        }
 
        String sellerOrgType = entity.getSellerOrgType();
        if (sellerOrgType != null) {
            stmt.bindString(22, sellerOrgType);
        }
 
        String sellerCode = entity.getSellerCode();
        if (sellerCode != null) {
            stmt.bindString(23, sellerCode);
        }
 
        String productCode = entity.getProductCode();
        if (productCode != null) {
            stmt.bindString(24, productCode);
        }
 
        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(25, productName);
        }
 
        Boolean isUpdata = entity.getIsUpdata();
        if (isUpdata != null) {
            // Converts the Boolean to the INTEGER form that readEntity reads back: TRUE is bound
            // as 1 and FALSE as 0.
            stmt.bindLong(26, isUpdata ? 1L: 0L);
        }
 
        String localimgs = entity.getLocalimgs();
        if (localimgs != null) {
            stmt.bindString(27, localimgs);
        }
 
        String netimgs = entity.getNetimgs();
        if (netimgs != null) {
            stmt.bindString(28, netimgs);
        }
 
        String businessCode = entity.getBusinessCode();
        if (businessCode != null) {
            stmt.bindString(29, businessCode);
        }
 
        String businessTypeName = entity.getBusinessTypeName();
        if (businessTypeName != null) {
            stmt.bindString(30, businessTypeName);
        }
 
        String purchaseSumPlan = entity.getPurchaseSumPlan();
        if (purchaseSumPlan != null) {
            stmt.bindString(31, purchaseSumPlan);
        }
 
        String OrderNo = entity.getOrderNo();
        if (OrderNo != null) {
            // Index 32 is the last parameter and matches ordinal 31, the ORDER_NO column.
            stmt.bindString(32, OrderNo);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement. Both
     * overloads must keep identical indexes and null handling, or rows would differ depending on
     * which statement type writes them.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Documentdetails entity) {
        // Clears earlier values for the same reason as in the other overload: null fields are
        // skipped, not bound.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getBillCode());
        stmt.bindString(3, entity.getBillType());
        stmt.bindString(4, entity.getBillStatus());
        stmt.bindLong(5, entity.getBillVersion());
 
        String ownerId = entity.getOwnerId();
        if (ownerId != null) {
            stmt.bindString(6, ownerId);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }
 
        String ydName = entity.getYdName();
        if (ydName != null) {
            stmt.bindString(8, ydName);
        }
 
        Long ydId = entity.getYdId();
        if (ydId != null) {
            stmt.bindLong(9, ydId);
        }
 
        String salesmanId = entity.getSalesmanId();
        if (salesmanId != null) {
            stmt.bindString(10, salesmanId);
        }
 
        String channelId = entity.getChannelId();
        if (channelId != null) {
            stmt.bindString(11, channelId);
        }
 
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(12, pid);
        }
 
        String inDate = entity.getInDate();
        if (inDate != null) {
            stmt.bindString(13, inDate);
        }
 
        String OutDate = entity.getOutDate();
        if (OutDate != null) {
            stmt.bindString(14, OutDate);
        }
        stmt.bindLong(15, entity.getIsCode());
 
        String buyerOrgId = entity.getBuyerOrgId();
        if (buyerOrgId != null) {
            stmt.bindString(16, buyerOrgId);
        }
 
        String buyerOrgName = entity.getBuyerOrgName();
        if (buyerOrgName != null) {
            stmt.bindString(17, buyerOrgName);
        }
 
        String buyerOrgType = entity.getBuyerOrgType();
        if (buyerOrgType != null) {
            stmt.bindString(18, buyerOrgType);
        }
 
        String buyerCode = entity.getBuyerCode();
        if (buyerCode != null) {
            stmt.bindString(19, buyerCode);
        }
 
        String sellerOrgId = entity.getSellerOrgId();
        if (sellerOrgId != null) {
            stmt.bindString(20, sellerOrgId);
        }
 
        String sellerOrgName = entity.getSellerOrgName();
        if (sellerOrgName != null) {
            stmt.bindString(21, sellerOrgName);
        }
 
        String sellerOrgType = entity.getSellerOrgType();
        if (sellerOrgType != null) {
            stmt.bindString(22, sellerOrgType);
        }
 
        String sellerCode = entity.getSellerCode();
        if (sellerCode != null) {
            stmt.bindString(23, sellerCode);
        }
 
        String productCode = entity.getProductCode();
        if (productCode != null) {
            stmt.bindString(24, productCode);
        }
 
        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(25, productName);
        }
 
        Boolean isUpdata = entity.getIsUpdata();
        if (isUpdata != null) {
            // Same 1/0 encoding as the other overload, so both write paths produce the same stored
            // value.
            stmt.bindLong(26, isUpdata ? 1L: 0L);
        }
 
        String localimgs = entity.getLocalimgs();
        if (localimgs != null) {
            stmt.bindString(27, localimgs);
        }
 
        String netimgs = entity.getNetimgs();
        if (netimgs != null) {
            stmt.bindString(28, netimgs);
        }
 
        String businessCode = entity.getBusinessCode();
        if (businessCode != null) {
            stmt.bindString(29, businessCode);
        }
 
        String businessTypeName = entity.getBusinessTypeName();
        if (businessTypeName != null) {
            stmt.bindString(30, businessTypeName);
        }
 
        String purchaseSumPlan = entity.getPurchaseSumPlan();
        if (purchaseSumPlan != null) {
            stmt.bindString(31, purchaseSumPlan);
        }
 
        String OrderNo = entity.getOrderNo();
        if (OrderNo != null) {
            stmt.bindString(32, OrderNo);
        }
    }

    /**
     * Called after an insert with the row id SQLite produced. It stores that id in the entity and
     * returns it as the key. For example, inserting an entity whose id is null into a table whose
     * largest id is 6 gives rowId 7, and afterwards entity.getId() returns 7.
     */
    @Override
    protected final Long updateKeyAfterInsert(Documentdetails entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields a null key rather than an exception; otherwise the result is the
     * entity's id, which is null before the first insert.
     */
    @Override
    public Long getKey(Documentdetails entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences the entity, so it must not be null. It returns false for an
     * entity that has not yet been inserted or given an id.
     */
    @Override
    public boolean hasKey(Documentdetails entity) {
        return entity.getId() != null;
    }

    /**
     * The key is the first column of the row at the given offset. A NULL _id gives a null key
     * instead of getLong's value for NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Returns true for every entity, telling the base class that existing Documentdetails
     * instances may be refilled from a row, which the three-argument readEntity does through the
     * setters.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Builds a new entity from the 32 columns starting at offset, passing them to the constructor
     * in ordinal order. The offset lets this row's columns sit after other columns in the cursor;
     * with offset 0, IS_UPDATA is cursor column 25. Columns 1 to 4 and 14 are read without a null
     * check because their columns are NOT NULL. A stored IS_UPDATA of 1 becomes true, 0 becomes
     * false, and NULL becomes null.
     */
    @Override
    public Documentdetails readEntity(Cursor cursor, int offset) {
        Documentdetails entity = new Documentdetails(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // billCode
            cursor.getString(offset + 2), // billType
            cursor.getString(offset + 3), // billStatus
            cursor.getInt(offset + 4), // billVersion
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ownerId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // remark
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ydName
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // ydId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // salesmanId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // channelId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // pid
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // inDate
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // OutDate
            cursor.getInt(offset + 14), // isCode
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // buyerOrgId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // buyerOrgName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // buyerOrgType
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // buyerCode
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // sellerOrgId
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // sellerOrgName
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // sellerOrgType
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // sellerCode
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // productCode
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // productName
            cursor.isNull(offset + 25) ? null : cursor.getShort(offset + 25) != 0, // isUpdata
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // localimgs
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // netimgs
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // businessCode
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // businessTypeName
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // purchaseSumPlan
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31) // OrderNo
        );
        // The caller receives a new object each time, even for a row it has read before.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row at offset, including its id, using
     * the same column mapping as the constructor-based readEntity; the two must be changed
     * together.
     */
    @Override
    public void readEntity(Cursor cursor, Documentdetails entity, int offset) {
        // The id is replaced too, so refilling an entity from a different row makes it stand for
        // that row's key.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Read without isNull, like the other NOT NULL columns 2 to 4 and 14, so these setters
        // always receive the stored value.
        entity.setBillCode(cursor.getString(offset + 1));
        entity.setBillType(cursor.getString(offset + 2));
        entity.setBillStatus(cursor.getString(offset + 3));
        entity.setBillVersion(cursor.getInt(offset + 4));
        entity.setOwnerId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRemark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setYdName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setYdId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setSalesmanId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setChannelId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPid(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setInDate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOutDate(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIsCode(cursor.getInt(offset + 14));
        entity.setBuyerOrgId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setBuyerOrgName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setBuyerOrgType(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setBuyerCode(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSellerOrgId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSellerOrgName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSellerOrgType(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSellerCode(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setProductCode(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setProductName(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        // Any nonzero short counts as true; for example, a stored 1 sets true and a NULL sets
        // null, which keeps "not set" apart from false.
        entity.setIsUpdata(cursor.isNull(offset + 25) ? null : cursor.getShort(offset + 25) != 0);
        entity.setLocalimgs(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setNetimgs(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setBusinessCode(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setBusinessTypeName(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setPurchaseSumPlan(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        // Last column, offset+31, mirrors bind index 32 in both bindValues methods.
        entity.setOrderNo(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
     }
    
}
