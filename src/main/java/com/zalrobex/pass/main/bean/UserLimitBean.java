/*
 * Holds a user's permission data as a list of menu resources, each a MenuBean whose fields follow
 * the keys of the sample JSON in its comment. Fields that the sample shows as null are typed
 * Object, so they take whatever value is set, and callers must check the runtime type before using
 * one.
 */
package com.zalrobex.pass.main.bean;

import java.util.List;

/**
 * 用户权限实体类
 */
public class UserLimitBean {

    /**
     * Stays null until setMenu runs; getMenu hands back this same list.
     */
    private List<MenuBean> menu;

    public List<MenuBean> getMenu() {
        return menu;
    }

    public void setMenu(List<MenuBean> menu) {
        this.menu = menu;
    }

    /**
     * One resource entry; the sample is a level 3 button named 导入入库单 with sort value 7.
     */
    public static class MenuBean {
        /**
         * clientCode : 6000
         * createTime : null
         * creatorId : null
         * parentCode : 250
         * pid : 6000
         * remark : None
         * resourceCode : 6151
         * resourceId : null
         * resourceLevel : 3
         * resourceName : 导入入库单
         * resourcePath : null
         * resourceSort : 7
         * resourceType : button
         * resourceUrl : RetailReturnInputList
         * showName : null
         * updateTime : 1520419200000
         * updaterId : null
         */

        private String clientCode;
        /**
         * createTime, creatorId, resourceId, resourcePath, showName and updaterId are Object, so
         * reading any of them needs an instanceof check or a cast.
         */
        private Object createTime;
        private Object creatorId;
        /**
         * parentCode, pid, resourceCode and clientCode are Strings even though the samples are
         * numeric, so compare them with equals rather than == and parse them before any numeric
         * comparison.
         */
        private String parentCode;
        private String pid;
        /**
         * remark is Object too; the sample holds the text None rather than null.
         */
        private Object remark;
        private String resourceCode;
        private Object resourceId;
        /**
         * An int with sample 3 that reads 0 when unset.
         */
        private int resourceLevel;
        private String resourceName;
        private Object resourcePath;
        /**
         * Sort order as an int, sample 7; nothing in this class sorts by it.
         */
        private int resourceSort;
        private String resourceType;
        /**
         * The sample holds the identifier RetailReturnInputList rather than a web address.
         */
        private String resourceUrl;
        private Object showName;
        /**
         * A long because the sample 1520419200000 exceeds int's maximum of 2147483647; it reads 0
         * when unset.
         */
        private long updateTime;
        private Object updaterId;

        public String getClientCode() {
            return clientCode;
        }

        public Object getCreateTime() {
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

        public Object getRemark() {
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

        public Object getResourcePath() {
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

        public Object getShowName() {
            return showName;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public Object getUpdaterId() {
            return updaterId;
        }

        public void setClientCode(String clientCode) {
            this.clientCode = clientCode;
        }

        public void setCreateTime(Object createTime) {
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

        public void setRemark(Object remark) {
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

        public void setResourcePath(Object resourcePath) {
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

        public void setShowName(Object showName) {
            this.showName = showName;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdaterId(Object updaterId) {
            // Accepts any Object, null included, with no type check.
            this.updaterId = updaterId;
        }
    }
}
