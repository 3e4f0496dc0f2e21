/*
 * Collects purchase-order search criteria as String fields plus one int, pos. Each setter stores
 * its argument as given, and each getter returns it. There is no validation, so String fields
 * nobody set stay null.
 */
package com.zalrobex.pass.PurchaseOrder.bean;

public class PruchaseSearchBean {
    //状态
    private String state;
    private String orderNo;
    //业务类型
    private String businessType;
    private String startDate;
    /**
     * Paired with startDate. Both are kept as plain strings, so this class checks neither a date
     * format nor that the start comes before the end.
     */
    private String endData;
    private String person;
    //供应商查询类型
    private String supType;
    //供应商查询类型值
    private String supContent;

    /**
     * A primitive int, so it reads 0 until setPos is called; the String fields read null instead.
     */
    private int pos;

    public String getBusinessType() {
        return businessType;
    }

    public String getEndData() {
        return endData;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPerson() {
        return person;
    }

    public int getPos() {
        return pos;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getState() {
        return state;
    }

    public String getSupContent() {
        return supContent;
    }

    public String getSupType() {
        return supType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setEndData(String endData) {
        this.endData = endData;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSupContent(String supContent) {
        this.supContent = supContent;
    }

    public void setSupType(String supType) {
        this.supType = supType;
    }
}
