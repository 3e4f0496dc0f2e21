/*
 * Holds one page of content items: paging counters plus a list of Records, each a short summary of
 * one content item. The paging fields mirror CheckListResultBean's, but this class is not
 * Serializable. Accessors only read or replace fields, so nothing here derives one value from
 * another or copies the records list.
 */
package com.zalrobex.pass.langjiu.bean.result;

import java.util.List;

public class ContentManageResultBean {

    /**
     * Each counter is a separate long; pages is not computed from total and size, and current is
     * not bounded by pages.
     */
    private long current;
    private long pages;
    private List<Records> records;
    /**
     * Reads false until set; no other field depends on it.
     */
    private boolean searchCount;
    private long size;
    private long total;

    public long getCurrent() {
        return current;
    }

    public long getPages() {
        return pages;
    }

    /**
     * Returns the live list, not a copy, and null until setRecords is called.
     */
    public List<Records> getRecords() {
        return records;
    }

    public long getSize() {
        return size;
    }

    public long getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(long current) {
        this.current = current;
    }

    public void setPages(long pages) {
        this.pages = pages;
    }

    /**
     * Stores the caller's reference, so later changes to that list show through getRecords.
     */
    public void setRecords(List<Records> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * Non-static inner class, so each entry keeps a reference to its enclosing page object and is
     * created as page.new Records().
     */
    public class Records {

        /**
         * Compared with ContentManageDetailResultBean this summary has no contentInfo, scopeName
         * or orgInfos.
         */
        private String appendixUrl;
        private String contentName;
        private int contentType;
        /**
         * Time values are longs with no unit fixed here.
         */
        private long createTime;
        private long creatorId;
        private long endTime;
        /**
         * isDelete and isEnable are ints, 0 until set, with no allowed values enforced.
         */
        private int isDelete;
        private int isEnable;
        /**
         * pid, policyId and scopeId, like creatorId and updaterId, are longs here but strings in
         * the detail bean, so moving a value between the two needs a conversion such as
         * Long.parseLong("42") giving 42, which throws NumberFormatException on non-numeric text.
         */
        private long pid;
        private long policyId;
        private String roleType;
        private long scopeId;
        private long startTime;
        private long updateTime;
        private long updaterId;

        public String getAppendixUrl() {
            return appendixUrl;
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

        public long getCreatorId() {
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

        public long getPid() {
            return pid;
        }

        public long getPolicyId() {
            return policyId;
        }

        public String getRoleType() {
            return roleType;
        }

        public long getScopeId() {
            return scopeId;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public long getUpdaterId() {
            return updaterId;
        }

        public void setAppendixUrl(String appendixUrl) {
            this.appendixUrl = appendixUrl;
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

        public void setCreatorId(long creatorId) {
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

        public void setPid(long pid) {
            this.pid = pid;
        }

        public void setPolicyId(long policyId) {
            this.policyId = policyId;
        }

        public void setRoleType(String roleType) {
            this.roleType = roleType;
        }

        public void setScopeId(long scopeId) {
            this.scopeId = scopeId;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdaterId(long updaterId) {
            this.updaterId = updaterId;
        }
    }
}
