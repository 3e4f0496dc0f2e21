/*
 * Represents one page of a paged result. The paging numbers current, total, size and pages are
 * strings, searchCount is a boolean, and records holds the page's Records entries. Both the outer
 * class and the nested Records declare Serializable. No method links the paging numbers to the
 * list, so total or size need not match records.size().
 */
package com.zalrobex.pass.langjiu.bean;

import java.io.Serializable;
import java.util.List;

public class SupplyChildren implements Serializable {

    /**
     * The four paging values are strings, so callers must parse them before any arithmetic such as
     * comparing current with pages, and must handle null or non-numeric text when they do.
     */
    private String current;
    private String total;
    private String size;
    private String pages;
    /**
     * searchCount is a primitive boolean and defaults to false; its getter is named isSearchCount,
     * following the boolean convention, rather than getSearchCount.
     */
    private boolean searchCount;
    /**
     * records is null until set, and the getter returns the stored list itself, so edits through
     * it change this page.
     */
    private List<Records> records;

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    /**
     * Records is a static nested class, so entries can be created on their own; its fields are all
     * strings except type.
     */
    public static class Records implements Serializable {

        private String name;
        private String businessCode;
        private String code;
        private String date;
        private String fileUrls;
        private String businessTypeName;
        /**
         * type is a primitive int, so an entry whose type was never set reads as 0.
         */
        private int type;
        /**
         * remark, orderNo, salesmanId and salesmanName have package access instead of private, so
         * classes in this package can read and write them directly, bypassing the accessors.
         */
        String remark;
        /**
         * pid is an ordinary string with no link to any other Records entry in this class; nothing
         * here resolves or checks it.
         */
        private String pid;
        private String purchaseSumPlan;
        String orderNo;
        String salesmanId;
        String salesmanName;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBusinessCode() {
            return businessCode;
        }

        public void setBusinessCode(String businessCode) {
            this.businessCode = businessCode;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getFileUrls() {
            return fileUrls;
        }

        public void setFileUrls(String fileUrls) {
            this.fileUrls = fileUrls;
        }

        public String getBusinessTypeName() {
            return businessTypeName;
        }

        public void setBusinessTypeName(String businessTypeName) {
            this.businessTypeName = businessTypeName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setPurchaseSumPlan(String purchaseSumPlan) {
            this.purchaseSumPlan = purchaseSumPlan;
        }

        public String getPurchaseSumPlan() {
            return purchaseSumPlan;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getSalesmanId() {
            return salesmanId;
        }

        public void setSalesmanId(String salesmanId) {
            this.salesmanId = salesmanId;
        }

        public String getSalesmanName() {
            return salesmanName;
        }

        public void setSalesmanName(String salesmanName) {
            this.salesmanName = salesmanName;
        }
    }
}
