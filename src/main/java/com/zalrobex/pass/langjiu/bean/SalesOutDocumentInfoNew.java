/*
 * Holds one page of sales-out document summaries: the paging values current, pages, size and
 * total, a searchCount flag, and a list of Records rows. Like the detail bean, it only stores and
 * returns what its setters receive, with no parsing, validation or copying. The paging numbers are
 * Strings, so any arithmetic needs parsing first, and an unset one is null rather than zero.
 * Neither class here implements Serializable, unlike the detail bean's types.
 */
package com.zalrobex.pass.langjiu.bean;

import java.util.List;

/**
 * Has no declared constructor, so a new instance has every String field and records set to null
 * and searchCount set to false.
 */
public class SalesOutDocumentInfoNew {
   /**
    * current, pages, size and total are Strings, so paging checks, such as whether current has
    * reached pages, need parsing first. No relation between them is enforced, for example that
    * total matches the rows received.
    */
   private String current;
   private String pages;
   private List<Records> records;
   private String size;
   private String total;
   /**
    * A primitive boolean, so it reads false both when explicitly set to false and when never set.
    */
   private boolean searchCount;

    /**
     * Named isSearchCount rather than getSearchCount, following the JavaBeans rule for boolean
     * properties, so bean tools see a property called searchCount.
     */
    public boolean isSearchCount() {
        return searchCount;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public String getCurrent() {
        return current;
    }

    public String getPages() {
        return pages;
    }

    /**
     * Returns the stored list itself, or null when setRecords was never called; its length need
     * not equal size.
     */
    public List<Records> getRecords() {
        return records;
    }

    public String getSize() {
        return size;
    }

    public String getTotal() {
        return total;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    /**
     * Keeps the caller's list reference without taking a copy, so later edits to that list are
     * seen here.
     */
    public void setRecords(List<Records> records) {
        this.records = records;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTotal(String total) {
        this.total = total;
    }
    /**
     * Static, so rows can be created without an enclosing page object. Its fields match those of
     * Base in SalesOutDocumentInfoDetailNew, plus clientKey, orderType and serviceStatus. Nothing
     * here converts between the two types, and unlike Base, Records does not implement
     * Serializable.
     */
    public static class Records {
        private String businessType;
        private String businessTypeStr;
        private String buyerClassName;
        private String buyerCode;
        private String buyerId;
        private String buyerName;
        private String buyerOrg;
        private String buyerOrgId;
        private String buyerType;
        private String buyerTypeStr;
        /**
         * Plain text with no format check.
         */
        private String clientKey;
        private String createTime;
        private String fileUrls;
        private String inDate;
        private String inNo;
        private String isCode;
        private String isCodeStr;
        private String no;
        private String orderId;
        private String orderNo;
        /**
         * orderStatus and orderStatusStr are set separately and nothing keeps them in step; the
         * same holds for the other ...Str pairs in this class.
         */
        private String orderStatus;
        private String orderStatusStr;
        /**
         * Independent of outType and businessType; each of these fields has its own setter.
         */
        private String orderType;
        private String outDate;
        /**
         * outNum and outNumPlan are text, so comparing actual with planned output requires parsing
         * both.
         */
        private String outNum;
        private String outNumPlan;
        private String outType;
        private String outTypeStr;
        private String pid;
        private String remark;
        private String salesmanId;
        private String salesmanName;
        private String salesmanPhone;
        private String sellerClassName;
        private String sellerCode;
        private String sellerId;
        private String sellerName;
        private String sellerOrg;
        private String sellerOrgId;
        /**
         * Stored as given; no allowed values are checked.
         */
        private String serviceStatus;
        private String sourceBusinessType;
        private String sourceBusinessTypeStr;

        public String getBusinessType() {
            return businessType;
        }

        public String getBusinessTypeStr() {
            return businessTypeStr;
        }

        public String getBuyerClassName() {
            return buyerClassName;
        }

        public String getBuyerCode() {
            return buyerCode;
        }

        public String getBuyerId() {
            return buyerId;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public String getBuyerOrg() {
            return buyerOrg;
        }

        public String getBuyerOrgId() {
            return buyerOrgId;
        }

        public String getBuyerType() {
            return buyerType;
        }

        public String getBuyerTypeStr() {
            return buyerTypeStr;
        }

        public String getClientKey() {
            return clientKey;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFileUrls() {
            return fileUrls;
        }

        public String getInDate() {
            return inDate;
        }

        public String getInNo() {
            return inNo;
        }

        public String getIsCode() {
            return isCode;
        }

        public String getIsCodeStr() {
            return isCodeStr;
        }

        public String getNo() {
            return no;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderStatusStr() {
            return orderStatusStr;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getOutDate() {
            return outDate;
        }

        public String getOutNum() {
            return outNum;
        }

        public String getOutNumPlan() {
            return outNumPlan;
        }

        public String getOutType() {
            return outType;
        }

        public String getOutTypeStr() {
            return outTypeStr;
        }

        public String getPid() {
            return pid;
        }

        public String getRemark() {
            return remark;
        }

        public String getSalesmanId() {
            return salesmanId;
        }

        public String getSalesmanName() {
            return salesmanName;
        }

        public String getSalesmanPhone() {
            return salesmanPhone;
        }

        public String getSellerClassName() {
            return sellerClassName;
        }

        public String getSellerCode() {
            return sellerCode;
        }

        public String getSellerId() {
            return sellerId;
        }

        public String getSellerName() {
            return sellerName;
        }

        public String getSellerOrg() {
            return sellerOrg;
        }

        public String getSellerOrgId() {
            return sellerOrgId;
        }

        /**
         * Returns null for a row whose serviceStatus was never set.
         */
        public String getServiceStatus() {
            return serviceStatus;
        }

        public String getSourceBusinessType() {
            return sourceBusinessType;
        }

        public String getSourceBusinessTypeStr() {
            return sourceBusinessTypeStr;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public void setBusinessTypeStr(String businessTypeStr) {
            this.businessTypeStr = businessTypeStr;
        }

        public void setBuyerClassName(String buyerClassName) {
            this.buyerClassName = buyerClassName;
        }

        public void setBuyerCode(String buyerCode) {
            this.buyerCode = buyerCode;
        }

        public void setBuyerId(String buyerId) {
            this.buyerId = buyerId;
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        public void setBuyerOrg(String buyerOrg) {
            this.buyerOrg = buyerOrg;
        }

        public void setBuyerOrgId(String buyerOrgId) {
            this.buyerOrgId = buyerOrgId;
        }

        public void setBuyerType(String buyerType) {
            this.buyerType = buyerType;
        }

        public void setBuyerTypeStr(String buyerTypeStr) {
            this.buyerTypeStr = buyerTypeStr;
        }

        /**
         * Overwrites any earlier clientKey, so a second call keeps only the last value.
         */
        public void setClientKey(String clientKey) {
            this.clientKey = clientKey;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFileUrls(String fileUrls) {
            this.fileUrls = fileUrls;
        }

        public void setInDate(String inDate) {
            this.inDate = inDate;
        }

        public void setInNo(String inNo) {
            this.inNo = inNo;
        }

        public void setIsCode(String isCode) {
            this.isCode = isCode;
        }

        public void setIsCodeStr(String isCodeStr) {
            this.isCodeStr = isCodeStr;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderStatusStr(String orderStatusStr) {
            this.orderStatusStr = orderStatusStr;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setOutDate(String outDate) {
            this.outDate = outDate;
        }

        public void setOutNum(String outNum) {
            this.outNum = outNum;
        }

        public void setOutNumPlan(String outNumPlan) {
            this.outNumPlan = outNumPlan;
        }

        public void setOutType(String outType) {
            this.outType = outType;
        }

        public void setOutTypeStr(String outTypeStr) {
            this.outTypeStr = outTypeStr;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSalesmanId(String salesmanId) {
            this.salesmanId = salesmanId;
        }

        public void setSalesmanName(String salesmanName) {
            this.salesmanName = salesmanName;
        }

        public void setSalesmanPhone(String salesmanPhone) {
            this.salesmanPhone = salesmanPhone;
        }

        public void setSellerClassName(String sellerClassName) {
            this.sellerClassName = sellerClassName;
        }

        public void setSellerCode(String sellerCode) {
            this.sellerCode = sellerCode;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

        public void setSellerOrg(String sellerOrg) {
            this.sellerOrg = sellerOrg;
        }

        public void setSellerOrgId(String sellerOrgId) {
            this.sellerOrgId = sellerOrgId;
        }

        public void setServiceStatus(String serviceStatus) {
            this.serviceStatus = serviceStatus;
        }

        public void setSourceBusinessType(String sourceBusinessType) {
            this.sourceBusinessType = sourceBusinessType;
        }

        /**
         * Like every setter in Records, stores the argument unchanged, null included.
         */
        public void setSourceBusinessTypeStr(String sourceBusinessTypeStr) {
            this.sourceBusinessTypeStr = sourceBusinessTypeStr;
        }
    }
}
