package com.zalrobex.pass.langjiu.bean;

import com.zalrobex.pass.langjiu.greendao.CodeInfoDao;
import com.zalrobex.pass.langjiu.greendao.DaoSession;
import com.zalrobex.pass.langjiu.greendao.ErrorCodeDao;
import com.zalrobex.pass.langjiu.greendao.ErrorProductDao;
import com.zalrobex.pass.langjiu.greendao.PackNumDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.annotation.ToMany;

@Entity
public class CodeInfo {

    @Id(autoincrement = true)
    private Long id;
    @Property(nameInDb = "BILL_CODE")
    private String billCode;//单号
    @Property(nameInDb = "CODE")
    private String code;//二维码
    @Property(nameInDb = "CODE_TYPE")
    private String codeType;
    @Property(nameInDb = "PRODUCT_CODE")
    private String productCode;//商品编码
    @Property(nameInDb = "PRODUCT_NAME")
    private String productName;//商品名称
    @Property(nameInDb = "SYB_NAME")
    private String sybName;//商户名称
    @Property(nameInDb = "SYB_CODE")
    private String sybCode;//商户编码
    @Property(nameInDb = "DocumentdetailsId")
    private Long DocumentdetailsId;
    @Property(nameInDb = "CODE_STATUS")
    private int codeStatus;//码的扫码状态
    @Property(nameInDb = "CODE_INDEX")
    private int codeIndex;
    @Property(nameInDb = "BOX_NUM")
    private int boxNum;//箱数
    @Property(nameInDb = "SORT")
    private int sort;//排序字段
    @Property(nameInDb = "BAR_OR_BOX_TYPE")
    private String barOrBoxType;

    @ToMany(referencedJoinProperty = "CodeInfoDbId")
    public List<PackNum> packNumList;

    @ToMany(referencedJoinProperty = "CodeInfoDbId")
    public List<ErrorCode> errorCode;
    @ToMany(referencedJoinProperty = "CodeInfoDbId")
    public List<ErrorProduct> errorProduct;
    @Property(nameInDb = "CodeAndDealerInfoDbId")
    private Long CodeAndDealerInfoDbId;
    /**
     * Used to resolve relations
     */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;
    /**
     * Used for active entity operations.
     */
    @Generated(hash = 486555664)
    private transient CodeInfoDao myDao;

    @Generated(hash = 1263055191)
    public CodeInfo(Long id, String billCode, String code, String codeType,
            String productCode, String productName, String sybName,
            String sybCode, Long DocumentdetailsId, int codeStatus, int codeIndex,
            int boxNum, int sort, String barOrBoxType, Long CodeAndDealerInfoDbId) {
        this.id = id;
        this.billCode = billCode;
        this.code = code;
        this.codeType = codeType;
        this.productCode = productCode;
        this.productName = productName;
        this.sybName = sybName;
        this.sybCode = sybCode;
        this.DocumentdetailsId = DocumentdetailsId;
        this.codeStatus = codeStatus;
        this.codeIndex = codeIndex;
        this.boxNum = boxNum;
        this.sort = sort;
        this.barOrBoxType = barOrBoxType;
        this.CodeAndDealerInfoDbId = CodeAndDealerInfoDbId;
    }

    @Generated(hash = 1351131395)
    public CodeInfo() {
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getCodeInfoDao() : null;
    }

    public String getBarOrBoxType() {
        return this.barOrBoxType;
    }

    public String getBillCode() {
        return this.billCode;
    }

    public int getBoxNum() {
        return this.boxNum;
    }

    public String getCode() {
        return this.code;
    }

    public Long getCodeAndDealerInfoDbId() {
        return this.CodeAndDealerInfoDbId;
    }

    public int getCodeIndex() {
        return this.codeIndex;
    }

    public int getCodeStatus() {
        return this.codeStatus;
    }

    public String getCodeType() {
        return this.codeType;
    }

    public Long getDocumentdetailsId() {
        return this.DocumentdetailsId;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 482362139)
    public List<ErrorCode> getErrorCode() {
        if (errorCode == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ErrorCodeDao targetDao = daoSession.getErrorCodeDao();
            List<ErrorCode> errorCodeNew = targetDao._queryCodeInfo_ErrorCode(id);
            synchronized (this) {
                if (errorCode == null) {
                    errorCode = errorCodeNew;
                }
            }
        }
        return errorCode;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 1513623004)
    public List<ErrorProduct> getErrorProduct() {
        if (errorProduct == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ErrorProductDao targetDao = daoSession.getErrorProductDao();
            List<ErrorProduct> errorProductNew = targetDao._queryCodeInfo_ErrorProduct(id);
            synchronized (this) {
                if (errorProduct == null) {
                    errorProduct = errorProductNew;
                }
            }
        }
        return errorProduct;
    }

    public Long getId() {
        return this.id;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 1237331288)
    public List<PackNum> getPackNumList() {
        if (packNumList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            PackNumDao targetDao = daoSession.getPackNumDao();
            List<PackNum> packNumListNew = targetDao._queryCodeInfo_PackNumList(id);
            synchronized (this) {
                if (packNumList == null) {
                    packNumList = packNumListNew;
                }
            }
        }
        return packNumList;
    }

    public String getProductCode() {
        return this.productCode;
    }

    public String getProductName() {
        return this.productName;
    }

    public int getSort() {
        return this.sort;
    }

    public String getSybCode() {
        return this.sybCode;
    }

    public String getSybName() {
        return this.sybName;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 128553479)
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 713229351)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1942392019)
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    public void setBarOrBoxType(String barOrBoxType) {
        this.barOrBoxType = barOrBoxType;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public void setBoxNum(int boxNum) {
        this.boxNum = boxNum;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeAndDealerInfoDbId(Long CodeAndDealerInfoDbId) {
        this.CodeAndDealerInfoDbId = CodeAndDealerInfoDbId;
    }

    public void setCodeIndex(int codeIndex) {
        this.codeIndex = codeIndex;
    }

    public void setCodeStatus(int codeStatus) {
        this.codeStatus = codeStatus;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public void setDocumentdetailsId(Long DocumentdetailsId) {
        this.DocumentdetailsId = DocumentdetailsId;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    @Generated(hash = 589361822)
    public void setErrorCode(List<ErrorCode> errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    @Generated(hash = 447913642)
    public void setErrorProduct(List<ErrorProduct> errorProduct) {
        this.errorProduct = errorProduct;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    @Generated(hash = 93522182)
    public void setPackNumList(List<PackNum> packNumList) {
        this.packNumList = packNumList;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSybCode(String sybCode) {
        this.sybCode = sybCode;
    }

    public void setSybName(String sybName) {
        this.sybName = sybName;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    @Generated(hash = 193766215)
    public synchronized void resetErrorCode() {
        errorCode = null;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    @Generated(hash = 1625986621)
    public synchronized void resetErrorProduct() {
        errorProduct = null;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    @Generated(hash = 7861802)
    public synchronized void resetPackNumList() {
        packNumList = null;
    }
}
