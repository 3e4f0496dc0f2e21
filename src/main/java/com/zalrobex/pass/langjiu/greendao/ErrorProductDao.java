/*
 * Maps ErrorProduct objects to rows of the ERROR_PRODUCT SQLite table through greenDAO's
 * AbstractDao, which calls the hooks below on insert, update and load. The column order differs
 * from ErrorCodeDao's: CODE_INFO_ID sits at ordinal 3, between ERRORINFO and ICON_TITLE, and a
 * seventh column, CODE_AND_DEALER_INFO_DB_ID, follows at ordinal 6. Properties, createTable, both
 * bindValues overloads and both readEntity forms follow that order, so changing one means changing
 * all. The nullable id is the key; SQLite fills it on insert and updateKeyAfterInsert copies it
 * back. _queryCodeInfo_ErrorProduct returns the rows for one CODE_INFO_ID value.
 */
package com.zalrobex.pass.langjiu.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalrobex.pass.langjiu.bean.ErrorProduct;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "ERROR_PRODUCT".
*/
public class ErrorProductDao extends AbstractDao<ErrorProduct, Long> {

    /**
     * Table name; the SQL in createTable and dropTable repeats it literally rather than using this
     * constant.
     */
    public static final String TABLENAME = "ERROR_PRODUCT";

    /**
     * Properties of entity ErrorProduct.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run 0 to 6 and give each field's cursor position relative to offset; bind
         * indexes are one higher. Id alone is the primary key and is stored in _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Tubiaokey = new Property(1, String.class, "tubiaokey", false, "TUBIAOKEY");
        public final static Property Errorinfo = new Property(2, String.class, "errorinfo", false, "ERRORINFO");
        /**
         * CodeInfoId comes fourth here, unlike in ErrorCodeDao, so code that copies column
         * positions between the two tables must not assume the same layout.
         */
        public final static Property CodeInfoId = new Property(3, Long.class, "CodeInfoId", false, "CODE_INFO_ID");
        public final static Property IconTitle = new Property(4, String.class, "iconTitle", false, "ICON_TITLE");
        public final static Property IconDesc = new Property(5, String.class, "iconDesc", false, "ICON_DESC");
        /**
         * A nullable INTEGER with no query method of its own in this DAO; only CodeInfoId has one
         * below.
         */
        public final static Property CodeAndDealerInfoDbId = new Property(6, Long.class, "CodeAndDealerInfoDbId", false, "CODE_AND_DEALER_INFO_DB_ID");
    }

    /**
     * Built on the first call of _queryCodeInfo_ErrorProduct and shared by all later calls.
     */
    private Query<ErrorProduct> codeInfo_ErrorProductQuery;

    public ErrorProductDao(DaoConfig config) {
        super(config);
    }
    
    public ErrorProductDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The seven columns appear in ordinal order; ifNotExists adds IF NOT EXISTS so the call
        // does nothing when the table is already there.
        db.execSQL("CREATE TABLE " + constraint + "\"ERROR_PRODUCT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TUBIAOKEY\" TEXT," + // 1: tubiaokey
                "\"ERRORINFO\" TEXT," + // 2: errorinfo
                "\"CODE_INFO_ID\" INTEGER," + // 3: CodeInfoId
                "\"ICON_TITLE\" TEXT," + // 4: iconTitle
                "\"ICON_DESC\" TEXT," + // 5: iconDesc
                "\"CODE_AND_DEALER_INFO_DB_ID\" INTEGER);"); // 6: CodeAndDealerInfoDbId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ERROR_PRODUCT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ErrorProduct entity) {
        // Clearing resets every parameter to NULL, so any null field skipped below is stored as
        // NULL rather than keeping an earlier entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String tubiaokey = entity.getTubiaokey();
        if (tubiaokey != null) {
            stmt.bindString(2, tubiaokey);
        }
 
        String errorinfo = entity.getErrorinfo();
        if (errorinfo != null) {
            stmt.bindString(3, errorinfo);
        }
 
        // CodeInfoId has ordinal 3 and so binds to parameter 4, while the following string fields
        // shift to 5 and 6.
        Long CodeInfoId = entity.getCodeInfoId();
        if (CodeInfoId != null) {
            stmt.bindLong(4, CodeInfoId);
        }
 
        String iconTitle = entity.getIconTitle();
        if (iconTitle != null) {
            stmt.bindString(5, iconTitle);
        }
 
        String iconDesc = entity.getIconDesc();
        if (iconDesc != null) {
            stmt.bindString(6, iconDesc);
        }
 
        // The last column binds to parameter 7; leaving it null stores NULL.
        Long CodeAndDealerInfoDbId = entity.getCodeAndDealerInfoDbId();
        if (CodeAndDealerInfoDbId != null) {
            stmt.bindLong(7, CodeAndDealerInfoDbId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ErrorProduct entity) {
        // Mirrors the DatabaseStatement overload parameter for parameter; an index changed in one
        // and not the other would put fields into the wrong columns on that path.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String tubiaokey = entity.getTubiaokey();
        if (tubiaokey != null) {
            stmt.bindString(2, tubiaokey);
        }
 
        String errorinfo = entity.getErrorinfo();
        if (errorinfo != null) {
            stmt.bindString(3, errorinfo);
        }
 
        Long CodeInfoId = entity.getCodeInfoId();
        if (CodeInfoId != null) {
            stmt.bindLong(4, CodeInfoId);
        }
 
        String iconTitle = entity.getIconTitle();
        if (iconTitle != null) {
            stmt.bindString(5, iconTitle);
        }
 
        String iconDesc = entity.getIconDesc();
        if (iconDesc != null) {
            stmt.bindString(6, iconDesc);
        }
 
        Long CodeAndDealerInfoDbId = entity.getCodeAndDealerInfoDbId();
        if (CodeAndDealerInfoDbId != null) {
            stmt.bindLong(7, CodeAndDealerInfoDbId);
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(ErrorProduct entity, long rowId) {
        // Stores the new rowid in the entity and returns it as the key, so an entity saved with a
        // null id can then be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ErrorProduct entity) {
        // Returns null for a null entity; hasKey below has no such check.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ErrorProduct entity) {
        // True only once an id is set, either by the caller or by updateKeyAfterInsert after
        // insert; the entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows the three-argument readEntity to reload an existing ErrorProduct in place.
        return true;
    }
    
    /** Internal query for the ErrorProduct rows that belong to one CodeInfo. */
    public List<ErrorProduct> _queryCodeInfo_ErrorProduct(Long CodeInfoId) {
        // Double building is prevented by the lock on this DAO. Each thread works on its own copy
        // from forCurrentThread, so parameter 0, the CODE_INFO_ID value, can be set without
        // affecting other threads.
        synchronized (this) {
            if (codeInfo_ErrorProductQuery == null) {
                QueryBuilder<ErrorProduct> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.CodeInfoId.eq(null));
                codeInfo_ErrorProductQuery = queryBuilder.build();
            }
        }
        Query<ErrorProduct> query = codeInfo_ErrorProductQuery.forCurrentThread();
        query.setParameter(0, CodeInfoId);
        return query.list();
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from column offset + 0, giving null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ErrorProduct readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which matches the ordinals; with
        // offset 0, CodeInfoId is read as a long from column 3 and iconTitle as a string from
        // column 4.
        ErrorProduct entity = new ErrorProduct( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tubiaokey
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // errorinfo
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // CodeInfoId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // iconTitle
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // iconDesc
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // CodeAndDealerInfoDbId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ErrorProduct entity, int offset) {
        // Sets all seven fields, id included, from the same columns the constructor form reads.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTubiaokey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setErrorinfo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCodeInfoId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setIconTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIconDesc(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCodeAndDealerInfoDbId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
     }
    
}
