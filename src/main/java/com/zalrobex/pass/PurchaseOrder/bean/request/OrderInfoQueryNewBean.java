/*
 * Flat order-search criteria with no nested objects: a date range, order number, business and
 * trade type, trade status, and sale and receive organisation ids with their types, all stored as
 * set with no checking.
 */
package com.zalrobex.pass.PurchaseOrder.bean.request;

public class OrderInfoQueryNewBean {

    /**
     * businessType and tradeType are primitive ints defaulting to 0. tradeStatus is an Integer
     * that stays null when unset, so only tradeStatus can show that no value was given.
     */
    private int businessType;
    /**
     * Organisation ids and their types are Strings here, not the Long ids used by
     * InsertPdaOrderNewBean.
     */
    private String receiveOrgId;
    /**
     * beginDate and endDate are unparsed Strings with no check on format or order.
     */
    private String beginDate;
    private String endDate;
    private String orderNo;
    private int tradeType;
    private String saleOrgId;
    private Integer tradeStatus;
    private String receiveOrgType;
    private String saleOrgType;

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public String getReceiveOrgId() {
        return receiveOrgId;
    }

    public void setReceiveOrgId(String receiveOrgId) {
        this.receiveOrgId = receiveOrgId;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public String getSaleOrgId() {
        return saleOrgId;
    }

    public void setSaleOrgId(String saleOrgId) {
        this.saleOrgId = saleOrgId;
    }

    public Integer getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(Integer tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public String getReceiveOrgType() {
        return receiveOrgType;
    }

    public void setReceiveOrgType(String receiveOrgType) {
        this.receiveOrgType = receiveOrgType;
    }

    public String getSaleOrgType() {
        return saleOrgType;
    }

    public void setSaleOrgType(String saleOrgType) {
        this.saleOrgType = saleOrgType;
    }
}
