/*
 * Carries the full detail of one content item as a plain bean with no logic: each getter returns
 * its field and each setter replaces it. Unlike the check beans it does not implement
 * Serializable, and its identifier fields creatorId, pid, policyId, scopeId and updaterId are
 * strings, while Records in ContentManageResultBean holds the same names as longs. Links to
 * organisations sit in a list of the inner class OrgInfos.
 */
package com.zalrobex.pass.langjiu.bean.result;

import java.util.List;

public class ContentManageDetailResultBean {

    private String appendixUrl;
    private String contentInfo;
    private String contentName;
    private int contentType;
    /**
     * createTime, startTime, endTime and updateTime are longs with no unit fixed by this class;
     * nothing checks that startTime comes before endTime.
     */
    private long createTime;
    private String creatorId;
    private long endTime;
    /**
     * isDelete and isEnable are ints rather than booleans, so any integer is accepted; both read 0
     * until set.
     */
    private int isDelete;
    private int isEnable;
    /**
     * Null until setOrgInfos is called; the list is stored and returned by reference, never
     * copied.
     */
    private List<OrgInfos> orgInfos;
    /**
     * pid, policyId and scopeId are strings here, so non-numeric text is accepted as is.
     */
    private String pid;
    private String policyId;
    private String roleType;
    private String scopeId;
    private String scopeName;
    private long startTime;
    private long updateTime;
    private String updaterId;

    public String getAppendixUrl() {
        return appendixUrl;
    }

    public String getContentInfo() {
        return contentInfo;
    }

    public String getContentName() {
        return contentName;
    }

    public int getContentType() {
        return contentType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public List<OrgInfos> getOrgInfos() {
        return orgInfos;
    }

    public String getPid() {
        return pid;
    }

    public String getPolicyId() {
        return policyId;
    }

    public String getRoleType() {
        return roleType;
    }

    public String getScopeId() {
        return scopeId;
    }

    public String getScopeName() {
        return scopeName;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUpdaterId() {
        return updaterId;
    }

    public void setAppendixUrl(String appendixUrl) {
        this.appendixUrl = appendixUrl;
    }

    public void setContentInfo(String contentInfo) {
        this.contentInfo = contentInfo;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public void setOrgInfos(List<OrgInfos> orgInfos) {
        this.orgInfos = orgInfos;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public void setScopeId(String scopeId) {
        this.scopeId = scopeId;
    }

    public void setScopeName(String scopeName) {
        this.scopeName = scopeName;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdaterId(String updaterId) {
        this.updaterId = updaterId;
    }

    /**
     * Non-static inner class, so every OrgInfos instance is tied to an enclosing detail bean and
     * is built as detail.new OrgInfos(); its orgId is a string, unlike the long orgId in the check
     * beans.
     */
    public class OrgInfos {

        private String orgId;
        private String orgName;

        public String getOrgId() {
            return orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }
    }
}
