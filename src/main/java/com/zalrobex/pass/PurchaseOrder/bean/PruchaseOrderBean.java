/*
 * Serializable holder for a list result. It carries four counters (current, pages, size and
 * total), a searchCount flag, and a list of RecordsBean rows. The accessors only store and return
 * values; nothing computes pages from total and size or checks that records holds size entries.
 * Each value is therefore exactly what was set, and a bean may report a total of 50 while records
 * is empty. RecordsBean is also Serializable, so the list can be written along with the outer
 * object.
 */
package com.zalrobex.pass.PurchaseOrder.bean;

import java.io.Serializable;
import java.util.List;

public class PruchaseOrderBean implements Serializable {

    /**
     * All five counters are primitives, so when not set they read as 0 or false rather than null.
     */
    private int current;
    private int pages;
    private boolean searchCount;
    private int size;
    private int total;
    /**
     * Null until setRecords is called. The getter hands back this same list reference, not a copy,
     * so callers that change it change the bean.
     */
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One row of the list. Its field types differ from the other classes in this package. pid is a
     * String here, a long in ProductOrderDetailCombineBean and a Long in
     * PruchaseOrderDetailBean.OrderProductDetailVOS. tradeStatus is a String here but an int
     * elsewhere. Copying between these classes therefore needs explicit conversion.
     */
    public static class RecordsBean implements Serializable {

        private String orderNo;
        /**
         * A boxed Integer, so it can be null when no order type was set. Unboxing that null into
         * an int throws NullPointerException, unlike the int orderType in the other order classes.
         */
        private Integer orderType;
        private String pid;
        private String purchaseOrgName;
        private int purchaseOrgType;
        private String receiveOrgName;
        private int receiveOrgType;
        private String saleOrgName;
        private int saleOrgType;
        private String sendOrgName;
        /**
         * Held as a String, while purchaseOrgType, receiveOrgType and saleOrgType in this class
         * are ints, so it is compared as text, not as a number.
         */
        private String sendOrgType;
        private int totalBottleNum;
        private String tradeDate;
        private String tradeStatus;
        private int tradeType;

        public String getOrderNo() {
            return orderNo;
        }

        public Integer getOrderType() {
            return orderType;
        }

        public String getPid() {
            return pid;
        }

        public String getPurchaseOrgName() {
            return purchaseOrgName;
        }

        public int getPurchaseOrgType() {
            return purchaseOrgType;
        }

        public String getReceiveOrgName() {
            return receiveOrgName;
        }

        public int getReceiveOrgType() {
            return receiveOrgType;
        }

        public String getSaleOrgName() {
            return saleOrgName;
        }

        public int getSaleOrgType() {
            return saleOrgType;
        }

        public String getSendOrgName() {
            return sendOrgName;
        }

        public String getSendOrgType() {
            return sendOrgType;
        }

        public int getTotalBottleNum() {
            return totalBottleNum;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public String getTradeStatus() {
            return tradeStatus;
        }

        public int getTradeType() {
            return tradeType;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderType(Integer orderType) {
            this.orderType = orderType;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setPurchaseOrgName(String purchaseOrgName) {
            this.purchaseOrgName = purchaseOrgName;
        }

        public void setPurchaseOrgType(int purchaseOrgType) {
            this.purchaseOrgType = purchaseOrgType;
        }

        public void setReceiveOrgName(String receiveOrgName) {
            this.receiveOrgName = receiveOrgName;
        }

        public void setReceiveOrgType(int receiveOrgType) {
            this.receiveOrgType = receiveOrgType;
        }

        public void setSaleOrgName(String saleOrgName) {
            this.saleOrgName = saleOrgName;
        }

        public void setSaleOrgType(int saleOrgType) {
            this.saleOrgType = saleOrgType;
        }

        public void setSendOrgName(String sendOrgName) {
            this.sendOrgName = sendOrgName;
        }

        public void setSendOrgType(String sendOrgType) {
            this.sendOrgType = sendOrgType;
        }

        public void setTotalBottleNum(int totalBottleNum) {
            this.totalBottleNum = totalBottleNum;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }

        public void setTradeStatus(String tradeStatus) {
            this.tradeStatus = tradeStatus;
        }

        public void setTradeType(int tradeType) {
            this.tradeType = tradeType;
        }
    }
}
