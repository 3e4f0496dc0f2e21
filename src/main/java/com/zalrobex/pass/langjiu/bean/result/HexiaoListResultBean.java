/*
 * Holds one page of results from a paged query: page counters sit on the outer bean, and each
 * element of records is a Records entry with its ids, amounts, status text and timestamps. Nothing
 * is computed, checked or converted here; values go in through setters and come back unchanged
 * through getters, so any agreement between the counters and the list, or among a record's
 * amounts, depends on whatever fills the bean.
 */
package com.zalrobex.pass.langjiu.bean.result;

import java.util.List;

public class HexiaoListResultBean {

    /**
     * current : 0
     * pages : 0
     * records : [{"accountId":0,"channelArchiveId":0,"channelArchiveType":"","createTime":"","creatorId":0,"id":0,"money":0,"no":"","ordersId":0,"ordersNo":"","parentId":0,"parentType":"","remarks":"","status":"","surplusMoney":0,"updateTime":"","updaterId":0,"useMoney":0}]
     * searchCount : true
     * size : 0
     * total : 0
     */

    private long current;
    /**
     * Like current above, pages, size and total are primitive longs, so a counter that is never
     * set reads as 0, the same as an explicit zero; the bean ties none of them to each other or to
     * the length of records, so total 0 with a three-element list is stored as given.
     */
    private long pages;
    private long size;
    private long total;
    /**
     * The getter is isSearchCount, the boolean form, so the bean property name is searchCount; it
     * reads false until set.
     */
    private boolean searchCount;
    /**
     * Null until setRecords runs, so a bean never filled differs from an empty page only by null
     * versus an empty list; readers must check for null before iterating.
     */
    private List<Records> records;

    public long getCurrent() {
        return current;
    }

    public long getPages() {
        return pages;
    }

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
     * Stores the caller's reference as is, null included, and getRecords hands back that same
     * list, so changes made through either side alter this bean's page.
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
     * Static nested, so an entry needs no outer instance and can be made with new
     * HexiaoListResultBean.Records(); it has only the default constructor, and every field starts
     * at 0, 0.0 or null.
     */
    public static class Records {
        /**
         * accountId : 0
         * channelArchiveId : 0
         * channelArchiveType :
         * createTime :
         * creatorId : 0
         * id : 0
         * money : 0
         * no :
         * ordersId : 0
         * ordersNo :
         * parentId : 0
         * parentType :
         * remarks :
         * status :
         * surplusMoney : 0
         * updateTime :
         * updaterId : 0
         * useMoney : 0
         */

        private long accountId;
        /**
         * Together with accountId above, every id in an entry is a primitive long, so an absent id
         * reads as 0 and cannot be told apart from a real id of 0.
         */
        private long channelArchiveId;
        private String channelArchiveType;
        /**
         * createTime and updateTime stay raw strings: no parsing or format check happens here, so
         * sorting or comparing them as dates is up to the reader.
         */
        private String createTime;
        private long creatorId;
        private long id;
        /**
         * money, surplusMoney and useMoney are doubles kept exactly as set, with no rounding, sign
         * or range check, so a negative or fractional value passes through unchanged.
         */
        private double money;
        private String no;
        private long ordersId;
        private String ordersNo;
        private long parentId;
        private String parentType;
        private String remarks;
        /**
         * status, parentType and channelArchiveType accept any text, null included; no set of
         * allowed values is kept here.
         */
        private String status;
        private double surplusMoney;
        private String updateTime;
        private long updaterId;
        private double useMoney;

        public long getAccountId() {
            return accountId;
        }

        public long getChannelArchiveId() {
            return channelArchiveId;
        }

        public String getChannelArchiveType() {
            return channelArchiveType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public long getCreatorId() {
            return creatorId;
        }

        public long getId() {
            return id;
        }

        public double getMoney() {
            return money;
        }

        public String getNo() {
            return no;
        }

        public long getOrdersId() {
            return ordersId;
        }

        public String getOrdersNo() {
            return ordersNo;
        }

        public long getParentId() {
            return parentId;
        }

        public String getParentType() {
            return parentType;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getStatus() {
            return status;
        }

        public double getSurplusMoney() {
            return surplusMoney;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public long getUpdaterId() {
            return updaterId;
        }

        public double getUseMoney() {
            return useMoney;
        }

        public void setAccountId(long accountId) {
            this.accountId = accountId;
        }

        public void setChannelArchiveId(long channelArchiveId) {
            this.channelArchiveId = channelArchiveId;
        }

        public void setChannelArchiveType(String channelArchiveType) {
            this.channelArchiveType = channelArchiveType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreatorId(long creatorId) {
            this.creatorId = creatorId;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setOrdersId(long ordersId) {
            this.ordersId = ordersId;
        }

        public void setOrdersNo(String ordersNo) {
            this.ordersNo = ordersNo;
        }

        public void setParentId(long parentId) {
            this.parentId = parentId;
        }

        public void setParentType(String parentType) {
            this.parentType = parentType;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSurplusMoney(double surplusMoney) {
            this.surplusMoney = surplusMoney;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdaterId(long updaterId) {
            this.updaterId = updaterId;
        }

        public void setUseMoney(double useMoney) {
            this.useMoney = useMoney;
        }
    }
}
