/*
 * Holds one page of audit results: paging counters and flags, plus a list of AuditList rows, each
 * of which nests AuditPrizeVo entries. Every value is only stored and returned, and none is
 * computed from another. As a result, pages, total, size and the flags agree only if whoever fills
 * the object makes them agree. getList and getAutitprizeVoList return the stored list references,
 * so edits made through them change this object. No call order is needed, and unset fields read 0,
 * false or null.
 */
package com.zalrobex.pass.langjiu.bean.result;

import java.util.List;

public class ChannelAuditListResultBean {

    /**
     * Row bounds, page numbers and counts are plain ints with no range check; an empty page can
     * carry total 0, size 0 and either a null or an empty list.
     */
    private int endRow;
    private boolean hasNextPage;
    private boolean hasPreviousPage;
    /**
     * The field is named isFirstPage, but under JavaBeans naming its getter isFirstPage and setter
     * setFirstPage form a property called firstPage. The same holds for isLastPage, so a mapper
     * that reads fields and one that uses accessors see different names.
     */
    private boolean isFirstPage;
    private boolean isLastPage;
    private int navigateFirstPage;
    private int navigateLastPage;
    private int navigatePages;
    private int nextPage;
    private int pageNum;
    private int pageSize;
    private int pages;
    private int prePage;
    private int size;
    private int startRow;
    private int total;
    /**
     * Null until setList is called; holds this page's rows in the order given.
     */
    private List<AuditList> list;

    public int getEndRow() {
        return endRow;
    }

    /**
     * Follows the boolean is-prefix, so the property name is hasNextPage, matching both the field
     * and setHasNextPage.
     */
    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public boolean isHasPreviousPage() {
        return hasPreviousPage;
    }

    /**
     * Must stay paired with setFirstPage, because accessor-based binding matches the two only
     * through the shared name firstPage.
     */
    public boolean isFirstPage() {
        return isFirstPage;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public int getNavigateFirstPage() {
        return navigateFirstPage;
    }

    public int getNavigateLastPage() {
        return navigateLastPage;
    }

    public int getNavigatePages() {
        return navigatePages;
    }

    public int getNextPage() {
        return nextPage;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public int getPrePage() {
        return prePage;
    }

    public int getSize() {
        return size;
    }

    public int getStartRow() {
        return startRow;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Returns the stored reference itself, so callers who sort or trim it change what this bean
     * holds.
     */
    public List<AuditList> getList() {
        return list;
    }

    public void setEndRow(int endRow) {
        this.endRow = endRow;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setHasPreviousPage(boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    public void setFirstPage(boolean firstPage) {
        isFirstPage = firstPage;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setNavigateFirstPage(int navigateFirstPage) {
        this.navigateFirstPage = navigateFirstPage;
    }

    public void setNavigateLastPage(int navigateLastPage) {
        this.navigateLastPage = navigateLastPage;
    }

    public void setNavigatePages(int navigatePages) {
        this.navigatePages = navigatePages;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setPrePage(int prePage) {
        this.prePage = prePage;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStartRow(int startRow) {
        this.startRow = startRow;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setList(List<AuditList> list) {
        this.list = list;
    }

    /**
     * Static nested type for one row of the list; it can be built without an outer instance and
     * carries its own prize breakdown.
     */
    public static class AuditList {

        private String id;
        private String dealerNo;
        private String dealerName;
        private String orderNo;
        /**
         * Int count that reads 0 when unset, so a missing value and a real zero look the same.
         */
        private int orderNum;
        private String auitProductNo;
        private String auitProductName;
        /**
         * Status kept as raw text; no allowed values are checked.
         */
        private String auitStatus;
        private String bauitPName;
        private String bauitTime;
        private String auitPName;
        private String auditTime;
        private String bauitPQr;
        private String bauitPQrName;
        /**
         * An int count held apart from autitprizeVoList, and nothing here sums the list into it.
         * The two can therefore differ, for example a count of 3 beside a list holding one entry
         * whose prizeNum is 5.
         */
        private int auditPrizeNum;
        /**
         * Null until set and may be empty; each entry names one prize and its count.
         */
        private List<AuditPrizeVo> autitprizeVoList;

        public String getId() {
            return id;
        }

        public String getDealerNo() {
            return dealerNo;
        }

        public String getDealerName() {
            return dealerName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public String getAuitProductNo() {
            return auitProductNo;
        }

        public String getAuitProductName() {
            return auitProductName;
        }

        public String getAuitStatus() {
            return auitStatus;
        }

        public String getBauitPName() {
            return bauitPName;
        }

        public String getBauitTime() {
            return bauitTime;
        }

        public String getAuitPName() {
            return auitPName;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public String getBauitPQr() {
            return bauitPQr;
        }

        public String getBauitPQrName() {
            return bauitPQrName;
        }

        public int getAuditPrizeNum() {
            return auditPrizeNum;
        }

        public List<AuditPrizeVo> getAutitprizeVoList() {
            return autitprizeVoList;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setDealerNo(String dealerNo) {
            this.dealerNo = dealerNo;
        }

        public void setDealerName(String dealerName) {
            this.dealerName = dealerName;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public void setAuitProductNo(String auitProductNo) {
            this.auitProductNo = auitProductNo;
        }

        public void setAuitProductName(String auitProductName) {
            this.auitProductName = auitProductName;
        }

        public void setAuitStatus(String auitStatus) {
            this.auitStatus = auitStatus;
        }

        public void setBauitPName(String bauitPName) {
            this.bauitPName = bauitPName;
        }

        public void setBauitTime(String bauitTime) {
            this.bauitTime = bauitTime;
        }

        public void setAuitPName(String auitPName) {
            this.auitPName = auitPName;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public void setBauitPQr(String bauitPQr) {
            this.bauitPQr = bauitPQr;
        }

        public void setBauitPQrName(String bauitPQrName) {
            this.bauitPQrName = bauitPQrName;
        }

        public void setAuditPrizeNum(int auditPrizeNum) {
            this.auditPrizeNum = auditPrizeNum;
        }

        public void setAutitprizeVoList(List<AuditPrizeVo> autitprizeVoList) {
            this.autitprizeVoList = autitprizeVoList;
        }

    }

    /**
     * Static nested type for one prize line inside an AuditList row.
     */
    public static class AuditPrizeVo {

        private String prizeId;
        private String prizeName;
        /**
         * Held as a long while auditPrizeNum is an int, so a value above 2147483647 fits here but
         * would not fit in auditPrizeNum.
         */
        private long prizeNum;

        public String getPrizeId() {
            return prizeId;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public long getPrizeNum() {
            return prizeNum;
        }

        public void setPrizeId(String prizeId) {
            this.prizeId = prizeId;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        public void setPrizeNum(long prizeNum) {
            this.prizeNum = prizeNum;
        }
    }
}
