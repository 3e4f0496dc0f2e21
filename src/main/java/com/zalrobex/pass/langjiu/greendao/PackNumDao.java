/*
 * Maps PackNum objects to rows of the PACK_NUM SQLite table through greenDAO's AbstractDao, which
 * calls these hooks on insert, update and load. Of the six columns, the level (an int) and num (a
 * double) are primitive fields stored in NOT NULL columns, so they are always bound and read
 * without a null check; the other four may be NULL. Properties, createTable, bindValues and
 * readEntity share one column order, with ordinal n at parameter n + 1 and cursor column offset +
 * n. The nullable id is the key, assigned by SQLite on insert and copied back by
 * updateKeyAfterInsert. _queryCodeInfo_PackNumList returns the rows for one CODE_INFO_ID.
 */
package com.zalrobex.pass.langjiu.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalrobex.pass.langjiu.bean.PackNum;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "PACK_NUM".
*/
public class PackNumDao extends AbstractDao<PackNum, Long> {

    /**
     * Used as the table's name in metadata; the SQL below writes "PACK_NUM" out itself.
     */
    public static final String TABLENAME = "PACK_NUM";

    /**
     * Properties of entity PackNum.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the sole primary key, stored in _id; the remaining ordinals 1 to 5 are plain
         * columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CodeInfoId = new Property(1, Long.class, "CodeInfoId", false, "CODE_INFO_ID");
        public final static Property JcPackScaleLevelItemId = new Property(2, String.class, "jcPackScaleLevelItemId", false, "JC_PACK_SCALE_LEVEL_ITEM_ID");
        /**
         * Declared as int.class, not Integer, which is why its column is NOT NULL and its value is
         * bound unconditionally.
         */
        public final static Property JcPackScaleLevelItemLevel = new Property(3, int.class, "jcPackScaleLevelItemLevel", false, "JC_PACK_SCALE_LEVEL_ITEM_LEVEL");
        public final static Property JcPackScaleLevelItemName = new Property(4, String.class, "jcPackScaleLevelItemName", false, "JC_PACK_SCALE_LEVEL_ITEM_NAME");
        /**
         * Declared as double.class, so NUM is a NOT NULL REAL column and the field can never be
         * read back as null.
         */
        public final static Property Num = new Property(5, double.class, "num", false, "NUM");
    }

    /**
     * Created by the first _queryCodeInfo_PackNumList call and kept for reuse.
     */
    private Query<PackNum> codeInfo_PackNumListQuery;

    public PackNumDao(DaoConfig config) {
        super(config);
    }
    
    public PackNumDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NOT NULL on the level and num columns matches their primitive field types; inserting a
        // row without them would fail, but bindValues always supplies both.
        db.execSQL("CREATE TABLE " + constraint + "\"PACK_NUM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CODE_INFO_ID\" INTEGER," + // 1: CodeInfoId
                "\"JC_PACK_SCALE_LEVEL_ITEM_ID\" TEXT," + // 2: jcPackScaleLevelItemId
                "\"JC_PACK_SCALE_LEVEL_ITEM_LEVEL\" INTEGER NOT NULL ," + // 3: jcPackScaleLevelItemLevel
                "\"JC_PACK_SCALE_LEVEL_ITEM_NAME\" TEXT," + // 4: jcPackScaleLevelItemName
                "\"NUM\" REAL NOT NULL );"); // 5: num
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PACK_NUM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PackNum entity) {
        // Resets all six parameters to NULL so that nullable fields skipped below do not keep
        // values from an earlier bind.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long CodeInfoId = entity.getCodeInfoId();
        if (CodeInfoId != null) {
            stmt.bindLong(2, CodeInfoId);
        }
 
        String jcPackScaleLevelItemId = entity.getJcPackScaleLevelItemId();
        if (jcPackScaleLevelItemId != null) {
            stmt.bindString(3, jcPackScaleLevelItemId);
        }
        // No null check is needed for a primitive int; the level goes to parameter 4 for every
        // entity, 0 included.
        stmt.bindLong(4, entity.getJcPackScaleLevelItemLevel());
 
        String jcPackScaleLevelItemName = entity.getJcPackScaleLevelItemName();
        if (jcPackScaleLevelItemName != null) {
            stmt.bindString(5, jcPackScaleLevelItemName);
        }
        // num is likewise bound every time, to parameter 6, as a REAL.
        stmt.bindDouble(6, entity.getNum());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PackNum entity) {
        // Must bind the same indexes as the DatabaseStatement overload above, including the
        // unconditional binds at 4 and 6.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long CodeInfoId = entity.getCodeInfoId();
        if (CodeInfoId != null) {
            stmt.bindLong(2, CodeInfoId);
        }
 
        String jcPackScaleLevelItemId = entity.getJcPackScaleLevelItemId();
        if (jcPackScaleLevelItemId != null) {
            stmt.bindString(3, jcPackScaleLevelItemId);
        }
        stmt.bindLong(4, entity.getJcPackScaleLevelItemLevel());
 
        String jcPackScaleLevelItemName = entity.getJcPackScaleLevelItemName();
        if (jcPackScaleLevelItemName != null) {
            stmt.bindString(5, jcPackScaleLevelItemName);
        }
        stmt.bindDouble(6, entity.getNum());
    }

    @Override
    protected final Long updateKeyAfterInsert(PackNum entity, long rowId) {
        // Copies the SQLite rowid into the entity after insert so its id matches the stored row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PackNum entity) {
        // Null in, null out; no exception for a missing entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PackNum entity) {
        // Dereferences the entity, so the argument must be non-null; a PackNum with id null counts
        // as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class reload an existing PackNum through the three-argument readEntity.
        return true;
    }
    
    /** Internal query for the PackNum rows that belong to one CodeInfo. */
    public List<PackNum> _queryCodeInfo_PackNumList(Long CodeInfoId) {
        // The lock ensures only one query gets built even if several threads call at once, and
        // forCurrentThread keeps each thread's parameter 0, the CODE_INFO_ID value, separate.
        synchronized (this) {
            if (codeInfo_PackNumListQuery == null) {
                QueryBuilder<PackNum> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.CodeInfoId.eq(null));
                codeInfo_PackNumListQuery = queryBuilder.build();
            }
        }
        Query<PackNum> query = codeInfo_PackNumListQuery.forCurrentThread();
        query.setParameter(0, CodeInfoId);
        return query.list();
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at offset + 0; a NULL there gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PackNum readEntity(Cursor cursor, int offset) {
        // The nullable columns are tested with isNull, while the level (column 3) and num (column
        // 5) are read directly since their columns cannot hold NULL; with offset 0, num comes from
        // column 5.
        PackNum entity = new PackNum( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // CodeInfoId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // jcPackScaleLevelItemId
            cursor.getInt(offset + 3), // jcPackScaleLevelItemLevel
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // jcPackScaleLevelItemName
            cursor.getDouble(offset + 5) // num
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PackNum entity, int offset) {
        // Refills every field of an existing PackNum from the same columns as the constructor
        // form, reading level and num without null checks.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCodeInfoId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setJcPackScaleLevelItemId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setJcPackScaleLevelItemLevel(cursor.getInt(offset + 3));
        entity.setJcPackScaleLevelItemName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNum(cursor.getDouble(offset + 5));
     }
    
}
