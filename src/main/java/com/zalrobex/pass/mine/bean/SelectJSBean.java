/*
 * Holds one resource entry as plain fields with getters and setters, and has no serialization
 * support of its own. The fields cover codes, name, path, URL, type, level, sort value and
 * timestamps. It also carries an isSelect flag and a showName string that callers set and read
 * independently of the other fields.
 */
package com.zalrobex.pass.mine.bean;

public class SelectJSBean {
    private String clientCode;
    private String createTime;
    /**
     * creatorId, resourceId and updaterId are typed Object, so callers must check the runtime type
     * before casting.
     */
    private Object creatorId;
    private String parentCode;
    private String pid;
    private String remark;
    private String resourceCode;
    private Object resourceId;
    /**
     * resourceLevel and resourceSort are ints and read 0 until set.
     */
    private int resourceLevel;
    private String resourceName;
    private String resourcePath;
    private int resourceSort;
    private String resourceType;
    private String resourceUrl;
    /**
     * updateTime is a long while createTime is a String, so the two times cannot be compared
     * without converting one of them.
     */
    private long updateTime;
    private Object updaterId;
    /**
     * Starts false on a new instance; setSelect and isSelect are its only accessors.
     */
    private boolean isSelect;
    /**
     * showName is independent of resourceName; setting one never changes the other.
     */
    private String showName;


    public String getClientCode() {
        return clientCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Object getCreatorId() {
        return creatorId;
    }

    public String getParentCode() {
        return parentCode;
    }

    public String getPid() {
        return pid;
    }

    public String getRemark() {
        return remark;
    }

    public String getResourceCode() {
        return resourceCode;
    }

    public Object getResourceId() {
        return resourceId;
    }

    public int getResourceLevel() {
        return resourceLevel;
    }

    public String getResourceName() {
        return resourceName;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public int getResourceSort() {
        return resourceSort;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public Object getUpdaterId() {
        return updaterId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreatorId(Object creatorId) {
        this.creatorId = creatorId;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResourceCode(String resourceCode) {
        this.resourceCode = resourceCode;
    }

    public void setResourceId(Object resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceLevel(int resourceLevel) {
        this.resourceLevel = resourceLevel;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public void setResourceSort(int resourceSort) {
        this.resourceSort = resourceSort;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdaterId(Object updaterId) {
        this.updaterId = updaterId;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }
}
