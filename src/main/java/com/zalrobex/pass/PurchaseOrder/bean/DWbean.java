/*
 * Mutable holder of twelve values, with a plain getter and setter for each. No accessor validates,
 * converts or derives anything, so a getter returns exactly the last value set. If a field was
 * never set, its getter returns the Java default: null, 0 or 0L. The class does not implement
 * Serializable.
 */
package com.zalrobex.pass.PurchaseOrder.bean;

public class DWbean {

    private long createTime;
    private String creatorId;
    /**
     * Typed as Object, so any value can be stored here, whether a boxed number, a Boolean or a
     * String, and callers must check the runtime type before casting.
     */
    private Object isDelete;
    /**
     * pId and pid are two separate fields. getPId and setPId touch only this one, and getPid and
     * setPid touch only the other, so setting one leaves the other unchanged.
     */
    private String pId;
    private String packLevelId;
    private int packNum;
    private String pid;
    private int topClass;
    private String unitId;
    private String unitName;
    private long updateTime;
    private String updaterId;

    public long getCreateTime() {
        return createTime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public Object getIsDelete() {
        return isDelete;
    }

    public String getPId() {
        return pId;
    }

    public String getPackLevelId() {
        return packLevelId;
    }

    public int getPackNum() {
        return packNum;
    }

    public String getPid() {
        return pid;
    }

    public int getTopClass() {
        return topClass;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUpdaterId() {
        return updaterId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setIsDelete(Object isDelete) {
        this.isDelete = isDelete;
    }

    public void setPId(String pId) {
        this.pId = pId;
    }

    public void setPackLevelId(String packLevelId) {
        this.packLevelId = packLevelId;
    }

    public void setPackNum(int packNum) {
        this.packNum = packNum;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setTopClass(int topClass) {
        this.topClass = topClass;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdaterId(String updaterId) {
        this.updaterId = updaterId;
    }
}
