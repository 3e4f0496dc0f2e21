/*
 * Builds one greenDAO session over a shared database. The constructor clones each registered DAO's
 * config from the master's map and gives each clone an identity scope of the requested type. It
 * then creates the five DAOs on those configs and registers each DAO under its entity class.
 * Callers fetch the DAOs through the getters, and clear() empties the caches those scopes hold.
 */
package com.zalrobex.pass.langjiu.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.zalrobex.pass.langjiu.bean.CodeInfo;
import com.zalrobex.pass.langjiu.bean.Documentdetails;
import com.zalrobex.pass.langjiu.bean.ErrorCode;
import com.zalrobex.pass.langjiu.bean.ErrorProduct;
import com.zalrobex.pass.langjiu.bean.PackNum;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Each DAO gets its own copy of the master's config, so the identity scope (the cache of
     * loaded entities) belongs to this session only.
     */
    private final DaoConfig documentdetailsDaoConfig;
    private final DaoConfig codeInfoDaoConfig;
    private final DaoConfig errorCodeDaoConfig;
    private final DaoConfig errorProductDaoConfig;
    private final DaoConfig packNumDaoConfig;

    /**
     * Each DAO receives this session when it is built; CodeInfoDao, for one, hands it to every
     * entity it loads or inserts.
     */
    private final DocumentdetailsDao documentdetailsDao;
    private final CodeInfoDao codeInfoDao;
    private final ErrorCodeDao errorCodeDao;
    private final ErrorProductDao errorProductDao;
    private final PackNumDao packNumDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Map.get returns null for a DAO class the master never registered, and clone would then
        // throw; DaoMaster's constructor registers all five.
        documentdetailsDaoConfig = daoConfigMap.get(DocumentdetailsDao.class).clone();
        documentdetailsDaoConfig.initIdentityScope(type);

        codeInfoDaoConfig = daoConfigMap.get(CodeInfoDao.class).clone();
        codeInfoDaoConfig.initIdentityScope(type);

        errorCodeDaoConfig = daoConfigMap.get(ErrorCodeDao.class).clone();
        errorCodeDaoConfig.initIdentityScope(type);

        errorProductDaoConfig = daoConfigMap.get(ErrorProductDao.class).clone();
        errorProductDaoConfig.initIdentityScope(type);

        packNumDaoConfig = daoConfigMap.get(PackNumDao.class).clone();
        packNumDaoConfig.initIdentityScope(type);

        // Created only after every config has its scope, so each DAO starts with a ready identity
        // scope.
        documentdetailsDao = new DocumentdetailsDao(documentdetailsDaoConfig, this);
        codeInfoDao = new CodeInfoDao(codeInfoDaoConfig, this);
        errorCodeDao = new ErrorCodeDao(errorCodeDaoConfig, this);
        errorProductDao = new ErrorProductDao(errorProductDaoConfig, this);
        packNumDao = new PackNumDao(packNumDaoConfig, this);

        // Maps the entity class to its DAO, so session-level insert, update, delete and load calls
        // on an entity reach the right DAO.
        registerDao(Documentdetails.class, documentdetailsDao);
        registerDao(CodeInfo.class, codeInfoDao);
        registerDao(ErrorCode.class, errorCodeDao);
        registerDao(ErrorProduct.class, errorProductDao);
        registerDao(PackNum.class, packNumDao);
    }
    
    /**
     * Empties every DAO's identity scope. Entities already handed out stay as they are, but the
     * next query reads fresh rows from the database instead of returning the cached objects.
     */
    public void clear() {
        documentdetailsDaoConfig.clearIdentityScope();
        codeInfoDaoConfig.clearIdentityScope();
        errorCodeDaoConfig.clearIdentityScope();
        errorProductDaoConfig.clearIdentityScope();
        packNumDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the single instance built in the constructor, so every caller of this session shares
     * its identity scope.
     */
    public DocumentdetailsDao getDocumentdetailsDao() {
        return documentdetailsDao;
    }

    public CodeInfoDao getCodeInfoDao() {
        return codeInfoDao;
    }

    public ErrorCodeDao getErrorCodeDao() {
        return errorCodeDao;
    }

    public ErrorProductDao getErrorProductDao() {
        return errorProductDao;
    }

    public PackNumDao getPackNumDao() {
        return packNumDao;
    }

}
