/*
 * Restores a draft document kept on the server in three layers: the Order header, the salesman,
 * and the scan state. The scan state arrives twice, as bare codes in codeList and as codes with
 * their check results in codesInfo. Nothing here keeps those two lists in step or checks that they
 * hold the same codes. dealerInfo carries errors about the receiving party rather than about any
 * one product.
 */
package com.zalrobex.pass.langjiu.bean;

import java.util.List;

/**
 * An unsubmitted (draft) document as the server keeps it: order header, salesman, scanned codes
 * and target errors.
 */
public class SalesOutDocumentInfo {

    private Order order;
    private SalesmanInfo salesmanInfo;
    private List<String> codeList;//已扫数码
    private List<CodeInfo> codesInfo;//已扫数码及其校验信息
    private List<ErrorProduct> dealerInfo;//收货单位的异常

    public List<String> getCodeList() {
        return codeList;
    }

    public List<CodeInfo> getCodesInfo() {
        return codesInfo;
    }

    public List<ErrorProduct> getDealerInfo() {
        return dealerInfo;
    }

    public Order getOrder() {
        return order;
    }

    public SalesmanInfo getSalesmanInfo() {
        return salesmanInfo;
    }

    public void setCodeList(List<String> codeList) {
        this.codeList = codeList;
    }

    public void setCodesInfo(List<CodeInfo> codesInfo) {
        this.codesInfo = codesInfo;
    }

    public void setDealerInfo(List<ErrorProduct> dealerInfo) {
        this.dealerInfo = dealerInfo;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public void setSalesmanInfo(SalesmanInfo salesmanInfo) {
        this.salesmanInfo = salesmanInfo;
    }

    /**
     * The document header.
     */
    public static class Order {

        private String no;//单号
        /**
         * The draft's key is uniqueCode when it is non-empty, otherwise no. For example,
         * uniqueCode null with no "A123" gives the key "A123".
         */
        private String uniqueCode;//本地缓存的单据编码，为空时用 no
        /**
         * This is a primitive int, so a header that carried no version reads as 0.
         */
        private int ordersVersion;//服务器版本号
        private String buyerCode;
        private String buyerOrgId;
        private String buyerOrgName;
        /**
         * Worked case of that inference: with buyerOrgType empty, buyerCode "TER001" gives "1" and
         * "D001" gives "2".
         */
        private String buyerOrgType;//收货单位类型；为空时调用方按 buyerCode 推断（TER 开头为 "1"，否则 "2"）
        /**
         * The test is containment, so "TG" anywhere in the code, not only at the start, marks a
         * group-buy seller.
         */
        private String sellerCode;//含 "TG" 为团购
        private String sellerOrgId;
        private String sellerOrgName;
        private String remark;

        public String getBuyerCode() {
            return buyerCode;
        }

        public String getBuyerOrgId() {
            return buyerOrgId;
        }

        public String getBuyerOrgName() {
            return buyerOrgName;
        }

        public String getBuyerOrgType() {
            return buyerOrgType;
        }

        public String getNo() {
            return no;
        }

        public int getOrdersVersion() {
            return ordersVersion;
        }

        public String getRemark() {
            return remark;
        }

        public String getSellerCode() {
            return sellerCode;
        }

        public String getSellerOrgId() {
            return sellerOrgId;
        }

        public String getSellerOrgName() {
            return sellerOrgName;
        }

        public String getUniqueCode() {
            return uniqueCode;
        }

        public void setBuyerCode(String buyerCode) {
            this.buyerCode = buyerCode;
        }

        public void setBuyerOrgId(String buyerOrgId) {
            this.buyerOrgId = buyerOrgId;
        }

        public void setBuyerOrgName(String buyerOrgName) {
            this.buyerOrgName = buyerOrgName;
        }

        public void setBuyerOrgType(String buyerOrgType) {
            this.buyerOrgType = buyerOrgType;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setOrdersVersion(int ordersVersion) {
            this.ordersVersion = ordersVersion;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSellerCode(String sellerCode) {
            this.sellerCode = sellerCode;
        }

        public void setSellerOrgId(String sellerOrgId) {
            this.sellerOrgId = sellerOrgId;
        }

        public void setSellerOrgName(String sellerOrgName) {
            this.sellerOrgName = sellerOrgName;
        }

        public void setUniqueCode(String uniqueCode) {
            this.uniqueCode = uniqueCode;
        }
    }

    /**
     * The salesman (业务人员) recorded on the document.
     */
    public static class SalesmanInfo {

        private String name;
        /**
         * This is a primitive long, so a missing salesman id reads as 0 rather than null, and this
         * field alone cannot tell "no salesman" from id 0.
         */
        private long userId;

        public String getName() {
            return name;
        }

        public long getUserId() {
            return userId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }
}
