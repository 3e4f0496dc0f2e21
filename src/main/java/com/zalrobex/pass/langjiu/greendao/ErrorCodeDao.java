/*
 * Maps ErrorCode objects to rows of the ERROR_CODE SQLite table on top of greenDAO's AbstractDao,
 * which calls the hooks below when inserting, updating and loading. Properties fixes each field's
 * ordinal, and createTable lays the columns out in that order. bindValues writes fields into
 * statement parameters at ordinal plus one, and readEntity reads them back at offset plus ordinal,
 * so all four must agree. The key is the nullable id: a row inserted without one gets it from
 * SQLite, and updateKeyAfterInsert copies it back. _queryCodeInfo_ErrorCode lists the rows whose
 * CODE_INFO_ID equals a given value, using one query object built on first use.
 */
package com.zalrobex.pass.langjiu.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalrobex.pass.langjiu.bean.ErrorCode;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "ERROR_CODE".
*/
public class ErrorCodeDao extends AbstractDao<ErrorCode, Long> {

    /**
     * Name of the table; createTable and dropTable spell it out again in their SQL strings, so
     * changing it here alone does not rename the table.
     */
    public static final String TABLENAME = "ERROR_CODE";

    /**
     * Properties of entity ErrorCode.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds the ordinal, Java type, field name, primary-key flag and column
         * name; the ordinal is the column's position in createTable and in readEntity. Id is the
         * only key and maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Tubiaokey = new Property(1, String.class, "tubiaokey", false, "TUBIAOKEY");
        public final static Property Errorinfo = new Property(2, String.class, "errorinfo", false, "ERRORINFO");
        public final static Property IconTitle = new Property(3, String.class, "iconTitle", false, "ICON_TITLE");
        public final static Property IconDesc = new Property(4, String.class, "iconDesc", false, "ICON_DESC");
        /**
         * An INTEGER column with no foreign-key constraint in the table; _queryCodeInfo_ErrorCode
         * filters on it.
         */
        public final static Property CodeInfoId = new Property(5, Long.class, "CodeInfoId", false, "CODE_INFO_ID");
    }

    /**
     * Null until the first call of _queryCodeInfo_ErrorCode, then reused for every later call.
     */
    private Query<ErrorCode> codeInfo_ErrorCodeQuery;

    public ErrorCodeDao(DaoConfig config) {
        super(config);
    }
    
    public ErrorCodeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must match the Properties ordinals; with ifNotExists true the statement
        // begins CREATE TABLE IF NOT EXISTS "ERROR_CODE". AUTOINCREMENT keeps SQLite from reusing
        // ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"ERROR_CODE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TUBIAOKEY\" TEXT," + // 1: tubiaokey
                "\"ERRORINFO\" TEXT," + // 2: errorinfo
                "\"ICON_TITLE\" TEXT," + // 3: iconTitle
                "\"ICON_DESC\" TEXT," + // 4: iconDesc
                "\"CODE_INFO_ID\" INTEGER);"); // 5: CodeInfoId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ERROR_CODE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ErrorCode entity) {
        // Clearing first means a field skipped below because it is null goes in as SQL NULL, not
        // as a value left from an earlier bind on this statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Parameters are 1-based, one past the Property ordinal: id (ordinal 0) binds to 1 and
        // CodeInfoId (ordinal 5) to 6. A null id stays NULL, so on insert SQLite picks the rowid.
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
 
        String iconTitle = entity.getIconTitle();
        if (iconTitle != null) {
            stmt.bindString(4, iconTitle);
        }
 
        String iconDesc = entity.getIconDesc();
        if (iconDesc != null) {
            stmt.bindString(5, iconDesc);
        }
 
        Long CodeInfoId = entity.getCodeInfoId();
        if (CodeInfoId != null) {
            stmt.bindLong(6, CodeInfoId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ErrorCode entity) {
        // Same binding as the DatabaseStatement overload, on an Android SQLiteStatement; the two
        // must stay identical so rows come out the same whichever path writes them.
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
 
        String iconTitle = entity.getIconTitle();
        if (iconTitle != null) {
            stmt.bindString(4, iconTitle);
        }
 
        String iconDesc = entity.getIconDesc();
        if (iconDesc != null) {
            stmt.bindString(5, iconDesc);
        }
 
        Long CodeInfoId = entity.getCodeInfoId();
        if (CodeInfoId != null) {
            stmt.bindLong(6, CodeInfoId);
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(ErrorCode entity, long rowId) {
        // Writes the rowid SQLite assigned on insert into the entity, so an ErrorCode inserted
        // with a null id carries its key afterwards; the first row in a new table gets 1.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ErrorCode entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ErrorCode entity) {
        // Unlike getKey this dereferences the entity, so the argument must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class refill an existing instance, which the three-argument readEntity
        // does through setters.
        return true;
    }
    
    /** Internal query for the ErrorCode rows that belong to one CodeInfo. */
    public List<ErrorCode> _queryCodeInfo_ErrorCode(Long CodeInfoId) {
        // The lock makes concurrent first callers build the query only once. forCurrentThread then
        // gives each thread its own copy, so setting parameter 0, the only where condition on
        // CODE_INFO_ID, for one caller does not change another's.
        synchronized (this) {
            if (codeInfo_ErrorCodeQuery == null) {
                QueryBuilder<ErrorCode> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.CodeInfoId.eq(null));
                codeInfo_ErrorCodeQuery = queryBuilder.build();
            }
        }
        Query<ErrorCode> query = codeInfo_ErrorCodeQuery.forCurrentThread();
        query.setParameter(0, CodeInfoId);
        return query.list();
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so the id is at offset +
        // 0; a NULL column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ErrorCode readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal, testing isNull first so NULL columns
        // become null fields; with offset 0, errorinfo comes from column 2.
        ErrorCode entity = new ErrorCode( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tubiaokey
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // errorinfo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // iconTitle
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // iconDesc
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // CodeInfoId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ErrorCode entity, int offset) {
        // Overwrites every field of an existing instance, id included, with the same column
        // mapping as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTubiaokey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setErrorinfo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIconTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIconDesc(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCodeInfoId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }
    
}
