/*
 * Carries one product class entry: its code, name, parent link, status, creator and updater
 * details, and an isSel flag for selection state. Every field is read and written through plain
 * getters and setters with no checks, so values come back exactly as they were set. Unlike
 * SelectProductBean, it does not implement Serializable.
 */
package com.zalrobex.pass.common.bean;

public class SelectTitleBean {

    /**
     * classStatus is an int and stays 0 until set.
     */
    private int classStatus;
    /**
     * Creation and update times are longs; this class fixes no unit for them, and an unset one
     * stays 0.
     */
    private long createTime;
    private String creatorId;
    private String creatorName;
    /**
     * pId and pid are separate fields with separate accessors (getPId/setPId versus
     * getPid/setPid), so setting one leaves the other unchanged.
     */
    private String pId;
    private String parentId;
    private String parentProductClassName;
    private String pid;
    private String productClassCode;
    private String productClassName;
    private String remarks;
    private long updateTime;
    private String updaterId;
    private String updaterName;
    /**
     * The getter for this flag is isSel() and its setter is setSel; the flag stays false until
     * setSel(true) is called.
     */
    private boolean isSel;

    public int getClassStatus() {
        return classStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getPId() {
        return pId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentProductClassName() {
        return parentProductClassName;
    }

    public String getPid() {
        return pid;
    }

    public String getProductClassCode() {
        return productClassCode;
    }

    public String getProductClassName() {
        return productClassName;
    }

    public String getRemarks() {
        return remarks;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUpdaterId() {
        return updaterId;
    }

    public String getUpdaterName() {
        return updaterName;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setClassStatus(int classStatus) {
        this.classStatus = classStatus;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }


    public void setPId(String pId) {
        this.pId = pId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setParentProductClassName(String parentProductClassName) {
        this.parentProductClassName = parentProductClassName;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setProductClassCode(String productClassCode) {
        this.productClassCode = productClassCode;
    }

    public void setProductClassName(String productClassName) {
        this.productClassName = productClassName;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }


    public void setSel(boolean sel) {
        isSel = sel;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdaterId(String updaterId) {
        this.updaterId = updaterId;
    }

    public void setUpdaterName(String updaterName) {
        this.updaterName = updaterName;
    }
}
