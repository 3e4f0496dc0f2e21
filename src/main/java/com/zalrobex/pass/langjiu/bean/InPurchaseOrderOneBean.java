/*
 * Holds a list of result records together with text-valued counters. total, size, current and
 * pages are all Strings, searchCount is a boolean, and records is a list of the nested RecordsBean
 * type. Every accessor is a plain pass-through with no validation or normalisation, so null stays
 * null and callers must parse the counters themselves. RecordsBean is a static nested class, so
 * its instances stand alone without an enclosing InPurchaseOrderOneBean. Neither class implements
 * Serializable, unlike InPurchaseOrderBean in the same package, and neither getter set replaces
 * null with "" the way that bean does.
 */
package com.zalrobex.pass.langjiu.bean;

import java.util.List;

/**
 * With no constructor declared, the implicit no-argument one leaves every String and the records
 * list null and searchCount false.
 */
public class InPurchaseOrderOneBean {

    /**
     * The counters total, size, current and pages are text, so using them as numbers means parsing
     * first. For example, Integer.parseInt(getPages()) turns "3" into 3 but throws
     * NumberFormatException for null or "".
     */
    private String total;
    private String size;
    private String current;
    /**
     * Primitive, so it reads false until set and can never be null, unlike the String counters
     * beside it.
     */
    private boolean searchCount;
    private String pages;
    /**
     * Null until set, and iterating it while null throws NullPointerException. setRecords stores
     * the caller's list itself, so later changes to that list are seen through getRecords.
     */
    private List<RecordsBean> records;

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

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    /**
     * Uses the is-prefix form that JavaBeans introspection accepts for boolean getters, so the
     * property is still seen as searchCount.
     */
    public boolean isSearchCount() {
        return searchCount;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Static nested class: create it with new InPurchaseOrderOneBean.RecordsBean(), with no outer
     * instance needed. Every getter returns its field unchanged, so any field may come back null.
     */
    public static class RecordsBean {

        /**
         * Each code field and its Str partner (businessType/businessTypeStr,
         * buyerType/buyerTypeStr, isCode/isCodeStr, orderStatus/orderStatusStr) is stored
         * separately; setting one never updates the other.
         */
        private String businessType;
        private String businessTypeStr;
        private String buyerClassName;
        private String buyerCode;
        private String buyerId;
        private String buyerLevel;
        private String buyerName;
        private String buyerOrg;
        private String buyerOrgId;
        private String buyerType;
        private String buyerTypeStr;
        /**
         * createTime, inDate and outDate are kept as text and are never parsed or validated here.
         */
        private String createTime;
        private String direct;
        /**
         * A single String; nothing here splits or checks it.
         */
        private String fileUrls;
        private String inDate;
        /**
         * inNum and inNumPlan are text, so compare them only after parsing. As Strings,
         * "10".compareTo("9") is negative because '1' sorts before '9'.
         */
        private String inNum;
        private String inNumPlan;
        /**
         * inType, inTypeStr, qianResult, qianResultStr, resultReason and sourceBusinessTypeStr are
         * typed Object. Whatever value is stored comes back unchanged, and callers must check its
         * runtime type before casting.
         */
        private Object inType;
        private Object inTypeStr;
        private String isCode;
        private String isCodeStr;
        /**
         * no, orderId, orderNo and outNo are four independent identifiers; nothing here links or
         * checks them.
         */
        private String no;
        private String orderId;
        private String orderNo;
        private String orderStatus;
        private String orderStatusStr;
        private String outDate;
        private String outNo;
        private String pid;
        private Object qianResult;
        private Object qianResultStr;
        private String remark;
        private Object resultReason;
        /**
         * The three salesman fields are plain text, with no format check on the phone value.
         */
        private String salesmanId;
        private String salesmanName;
        private String salesmanPhone;
        private String sellerClassName;
        /**
         * The seller fields mirror the buyer fields above and, like them, are stored without
         * checks.
         */
        private String sellerCode;
        private String sellerId;
        private String sellerName;
        private String sellerOrgId;
        /**
         * A String, while its Str partner below is typed Object, so the two need different
         * handling when read.
         */
        private String sourceBusinessType;
        private Object sourceBusinessTypeStr;

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getBusinessTypeStr() {
            return businessTypeStr;
        }

        public void setBusinessTypeStr(String businessTypeStr) {
            this.businessTypeStr = businessTypeStr;
        }

        public String getBuyerClassName() {
            return buyerClassName;
        }

        public void setBuyerClassName(String buyerClassName) {
            this.buyerClassName = buyerClassName;
        }

        /**
         * Returns the raw field, unlike InPurchaseOrderBean.getBuyerCode, which turns null or ""
         * into "".
         */
        public String getBuyerCode() {
            return buyerCode;
        }

        public void setBuyerCode(String buyerCode) {
            this.buyerCode = buyerCode;
        }

        public String getBuyerId() {
            return buyerId;
        }

        public void setBuyerId(String buyerId) {
            this.buyerId = buyerId;
        }

        public String getBuyerLevel() {
            return buyerLevel;
        }

        public void setBuyerLevel(String buyerLevel) {
            this.buyerLevel = buyerLevel;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        public String getBuyerOrg() {
            return buyerOrg;
        }

        public void setBuyerOrg(String buyerOrg) {
            this.buyerOrg = buyerOrg;
        }

        public String getBuyerOrgId() {
            return buyerOrgId;
        }

        public void setBuyerOrgId(String buyerOrgId) {
            this.buyerOrgId = buyerOrgId;
        }

        public String getBuyerType() {
            return buyerType;
        }

        public void setBuyerType(String buyerType) {
            this.buyerType = buyerType;
        }

        public String getBuyerTypeStr() {
            return buyerTypeStr;
        }

        public void setBuyerTypeStr(String buyerTypeStr) {
            this.buyerTypeStr = buyerTypeStr;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

        public String getFileUrls() {
            return fileUrls;
        }

        public void setFileUrls(String fileUrls) {
            this.fileUrls = fileUrls;
        }

        public String getInDate() {
            return inDate;
        }

        public void setInDate(String inDate) {
            this.inDate = inDate;
        }

        public String getInNum() {
            return inNum;
        }

        public void setInNum(String inNum) {
            this.inNum = inNum;
        }

        public String getInNumPlan() {
            return inNumPlan;
        }

        public void setInNumPlan(String inNumPlan) {
            this.inNumPlan = inNumPlan;
        }

        public Object getInType() {
            return inType;
        }

        public void setInType(Object inType) {
            this.inType = inType;
        }

        public Object getInTypeStr() {
            return inTypeStr;
        }

        public void setInTypeStr(Object inTypeStr) {
            this.inTypeStr = inTypeStr;
        }

        public String getIsCode() {
            return isCode;
        }

        public void setIsCode(String isCode) {
            this.isCode = isCode;
        }

        public String getIsCodeStr() {
            return isCodeStr;
        }

        public void setIsCodeStr(String isCodeStr) {
            this.isCodeStr = isCodeStr;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderStatusStr() {
            return orderStatusStr;
        }

        public void setOrderStatusStr(String orderStatusStr) {
            this.orderStatusStr = orderStatusStr;
        }

        public String getOutDate() {
            return outDate;
        }

        public void setOutDate(String outDate) {
            this.outDate = outDate;
        }

        public String getOutNo() {
            return outNo;
        }

        public void setOutNo(String outNo) {
            this.outNo = outNo;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public Object getQianResult() {
            return qianResult;
        }

        public void setQianResult(Object qianResult) {
            this.qianResult = qianResult;
        }

        public Object getQianResultStr() {
            return qianResultStr;
        }

        public void setQianResultStr(Object qianResultStr) {
            this.qianResultStr = qianResultStr;
        }

        /**
         * Null is returned as is here, whereas InPurchaseOrderBean.getRemark maps null to "".
         */
        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Object getResultReason() {
            return resultReason;
        }

        public void setResultReason(Object resultReason) {
            this.resultReason = resultReason;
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

        public String getSalesmanPhone() {
            return salesmanPhone;
        }

        public void setSalesmanPhone(String salesmanPhone) {
            this.salesmanPhone = salesmanPhone;
        }

        public String getSellerClassName() {
            return sellerClassName;
        }

        public void setSellerClassName(String sellerClassName) {
            this.sellerClassName = sellerClassName;
        }

        /**
         * Raw value, possibly null, unlike the empty-string fallback in
         * InPurchaseOrderBean.getSellerCode.
         */
        public String getSellerCode() {
            return sellerCode;
        }

        public void setSellerCode(String sellerCode) {
            this.sellerCode = sellerCode;
        }

        public String getSellerId() {
            return sellerId;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public String getSellerName() {
            return sellerName;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

        public String getSellerOrgId() {
            return sellerOrgId;
        }

        public void setSellerOrgId(String sellerOrgId) {
            this.sellerOrgId = sellerOrgId;
        }

        public String getSourceBusinessType() {
            return sourceBusinessType;
        }

        public void setSourceBusinessType(String sourceBusinessType) {
            this.sourceBusinessType = sourceBusinessType;
        }

        /**
         * Typed Object like the other fields noted above, so it may hold any type or null.
         */
        public Object getSourceBusinessTypeStr() {
            return sourceBusinessTypeStr;
        }

        public void setSourceBusinessTypeStr(Object sourceBusinessTypeStr) {
            this.sourceBusinessTypeStr = sourceBusinessTypeStr;
        }
    }
}
