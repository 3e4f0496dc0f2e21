/*
 * Maps CodeInfo records to and from the SQLite table CODE_INFO through greenDAO. Five places
 * describe the same fifteen columns in one order: the Properties ordinals, the column list in
 * createTable, the bind indexes in both bindValues overloads, and the cursor offsets in both
 * readEntity methods. A column added, removed or moved must change all five together. On save, the
 * entity's fields are bound to a prepared statement, and after an insert the new row id is written
 * back as the entity's key. On load, a row is read from a cursor offset into a new CodeInfo or
 * into an existing one.
 */
package com.zalrobex.pass.langjiu.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalrobex.pass.langjiu.bean.CodeInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CODE_INFO".
*/
public class CodeInfoDao extends AbstractDao<CodeInfo, Long> {

    /**
     * The createTable and dropTable SQL also spells out this name, so renaming the table means
     * changing those strings too.
     */
    public static final String TABLENAME = "CODE_INFO";

    /**
     * Properties of entity CodeInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position. It must equal the column order in createTable,
         * the bind index minus one in bindValues, and the cursor offset in readEntity. The column
         * names are the entity's nameInDb values, so DocumentdetailsId and CodeAndDealerInfoDbId
         * keep their mixed case in the table.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BillCode = new Property(1, String.class, "billCode", false, "BILL_CODE");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        public final static Property CodeType = new Property(3, String.class, "codeType", false, "CODE_TYPE");
        public final static Property ProductCode = new Property(4, String.class, "productCode", false, "PRODUCT_CODE");
        public final static Property ProductName = new Property(5, String.class, "productName", false, "PRODUCT_NAME");
        public final static Property SybName = new Property(6, String.class, "sybName", false, "SYB_NAME");
        public final static Property SybCode = new Property(7, String.class, "sybCode", false, "SYB_CODE");
        public final static Property DocumentdetailsId = new Property(8, Long.class, "DocumentdetailsId", false, "DocumentdetailsId");
        /**
         * The four int properties are primitives, so their columns are declared NOT NULL.
         */
        public final static Property CodeStatus = new Property(9, int.class, "codeStatus", false, "CODE_STATUS");
        public final static Property CodeIndex = new Property(10, int.class, "codeIndex", false, "CODE_INDEX");
        public final static Property BoxNum = new Property(11, int.class, "boxNum", false, "BOX_NUM");
        public final static Property Sort = new Property(12, int.class, "sort", false, "SORT");
        public final static Property BarOrBoxType = new Property(13, String.class, "barOrBoxType", false, "BAR_OR_BOX_TYPE");
        /**
         * This is a nullable Long like id and DocumentdetailsId, so its INTEGER column accepts
         * NULL, bindValues leaves it unbound when null, and readEntity turns NULL back into null.
         */
        public final static Property CodeAndDealerInfoDbId = new Property(14, Long.class, "CodeAndDealerInfoDbId", false, "CodeAndDealerInfoDbId");
    }

    /**
     * Handed to every loaded or inserted CodeInfo (see attachEntity), so that its to-many lists
     * (packNumList, errorCode, errorProduct) and its delete/update/refresh methods work.
     */
    private DaoSession daoSession;


    /**
     * With this constructor daoSession stays null, so attachEntity hands null to every entity this
     * DAO loads or inserts.
     */
    public CodeInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps the session both in the base class and in the field that attachEntity reads.
     */
    public CodeInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "CODE_INFO"
        // (...). Running it against an existing table then does nothing instead of failing with an
        // SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, an insert with id unbound gets a fresh
        // row id from SQLite. SQLite never hands out that id again, even after the row is deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"CODE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BILL_CODE\" TEXT," + // 1: billCode
                "\"CODE\" TEXT," + // 2: code
                "\"CODE_TYPE\" TEXT," + // 3: codeType
                "\"PRODUCT_CODE\" TEXT," + // 4: productCode
                "\"PRODUCT_NAME\" TEXT," + // 5: productName
                "\"SYB_NAME\" TEXT," + // 6: sybName
                "\"SYB_CODE\" TEXT," + // 7: sybCode
                "\"DocumentdetailsId\" INTEGER," + // 8: DocumentdetailsId
                "\"CODE_STATUS\" INTEGER NOT NULL ," + // 9: codeStatus
                "\"CODE_INDEX\" INTEGER NOT NULL ," + // 10: codeIndex
                "\"BOX_NUM\" INTEGER NOT NULL ," + // 11: boxNum
                "\"SORT\" INTEGER NOT NULL ," + // 12: sort
                "\"BAR_OR_BOX_TYPE\" TEXT," + // 13: barOrBoxType
                "\"CodeAndDealerInfoDbId\" INTEGER);"); // 14: CodeAndDealerInfoDbId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping deletes every stored code row. With ifExists false, a missing table makes
        // execSQL fail with an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CODE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CodeInfo entity) {
        // The statement is reused across entities, and a null field is skipped below rather than
        // bound. Without this clear, a skipped slot would keep the previous entity's value instead
        // of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, so each is the property ordinal plus one; id with ordinal
            // 0 binds at 1. When id is null the slot stays NULL and SQLite assigns the key.
            stmt.bindLong(1, id);
        }
 
        String billCode = entity.getBillCode();
        if (billCode != null) {
            stmt.bindString(2, billCode);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        String codeType = entity.getCodeType();
        if (codeType != null) {
            stmt.bindString(4, codeType);
        }
 
        String productCode = entity.getProductCode();
        if (productCode != null) {
            stmt.bindString(5, productCode);
        }
 
        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(6, productName);
        }
 
        String sybName = entity.getSybName();
        if (sybName != null) {
            stmt.bindString(7, sybName);
        }
 
        String sybCode = entity.getSybCode();
        if (sybCode != null) {
            stmt.bindString(8, sybCode);
        }
 
        Long DocumentdetailsId = entity.getDocumentdetailsId();
        if (DocumentdetailsId != null) {
            stmt.bindLong(9, DocumentdetailsId);
        }
        // The primitives are bound unconditionally; an unset one is stored as 0.
        stmt.bindLong(10, entity.getCodeStatus());
        stmt.bindLong(11, entity.getCodeIndex());
        stmt.bindLong(12, entity.getBoxNum());
        stmt.bindLong(13, entity.getSort());
 
        String barOrBoxType = entity.getBarOrBoxType();
        if (barOrBoxType != null) {
            stmt.bindString(14, barOrBoxType);
        }
 
        Long CodeAndDealerInfoDbId = entity.getCodeAndDealerInfoDbId();
        if (CodeAndDealerInfoDbId != null) {
            stmt.bindLong(15, CodeAndDealerInfoDbId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CodeInfo entity) {
        // These are the same bindings as the DatabaseStatement overload above, written against
        // Android's SQLiteStatement. The two overloads must list the same indexes and null checks.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String billCode = entity.getBillCode();
        if (billCode != null) {
            stmt.bindString(2, billCode);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        String codeType = entity.getCodeType();
        if (codeType != null) {
            stmt.bindString(4, codeType);
        }
 
        String productCode = entity.getProductCode();
        if (productCode != null) {
            stmt.bindString(5, productCode);
        }
 
        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(6, productName);
        }
 
        String sybName = entity.getSybName();
        if (sybName != null) {
            stmt.bindString(7, sybName);
        }
 
        String sybCode = entity.getSybCode();
        if (sybCode != null) {
            stmt.bindString(8, sybCode);
        }
 
        Long DocumentdetailsId = entity.getDocumentdetailsId();
        if (DocumentdetailsId != null) {
            stmt.bindLong(9, DocumentdetailsId);
        }
        // These four binds must stay unconditional. After clearBindings an unbound slot is NULL,
        // which the NOT NULL columns CODE_STATUS, CODE_INDEX, BOX_NUM and SORT would reject.
        stmt.bindLong(10, entity.getCodeStatus());
        stmt.bindLong(11, entity.getCodeIndex());
        stmt.bindLong(12, entity.getBoxNum());
        stmt.bindLong(13, entity.getSort());
 
        String barOrBoxType = entity.getBarOrBoxType();
        if (barOrBoxType != null) {
            stmt.bindString(14, barOrBoxType);
        }
 
        Long CodeAndDealerInfoDbId = entity.getCodeAndDealerInfoDbId();
        if (CodeAndDealerInfoDbId != null) {
            stmt.bindLong(15, CodeAndDealerInfoDbId);
        }
    }

    @Override
    protected final void attachEntity(CodeInfo entity) {
        // Gives the entity its session, which its lazy to-many getters and its own
        // delete/update/refresh need.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    protected final Long updateKeyAfterInsert(CodeInfo entity, long rowId) {
        // Writes the SQLite row id back into the entity. After an insert that produced row 42,
        // getId returns 42 and hasKey becomes true, so later updates and deletes address that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CodeInfo entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CodeInfo entity) {
        // An entity counts as keyed once its id is set, either by the caller or by
        // updateKeyAfterInsert after an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows CodeInfo rows to be updated in place through bindValues, not only
        // inserted and deleted.
        return true;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the row's first column, hence offset + 0. A NULL _id reads as null rather
        // than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CodeInfo readEntity(Cursor cursor, int offset) {
        // The order here must match the entity constructor's parameter order exactly, because the
        // call is positional. The NOT NULL int columns are read without isNull checks.
        CodeInfo entity = new CodeInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // billCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // codeType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // productCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // productName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sybName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // sybCode
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // DocumentdetailsId
            cursor.getInt(offset + 9), // codeStatus
            cursor.getInt(offset + 10), // codeIndex
            cursor.getInt(offset + 11), // boxNum
            cursor.getInt(offset + 12), // sort
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // barOrBoxType
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14) // CodeAndDealerInfoDbId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CodeInfo entity, int offset) {
        // Refills an existing entity in place, in the same column order as the constructor call
        // above. Every field is overwritten, and a NULL column sets the field to null, so no
        // earlier value survives. The ints get 0 only if the column somehow held NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBillCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCodeType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProductCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProductName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSybName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSybCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDocumentdetailsId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setCodeStatus(cursor.getInt(offset + 9));
        entity.setCodeIndex(cursor.getInt(offset + 10));
        entity.setBoxNum(cursor.getInt(offset + 11));
        entity.setSort(cursor.getInt(offset + 12));
        entity.setBarOrBoxType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCodeAndDealerInfoDbId(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
     }
    
}
