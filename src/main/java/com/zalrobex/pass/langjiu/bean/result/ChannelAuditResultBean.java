/*
 * Carries one audit summary as six plain fields: order id, order count, product name and number,
 * audit time as text, and a prize count. Each field has a getter and setter with no checks, and
 * ints read 0 and strings null until set.
 */
package com.zalrobex.pass.langjiu.bean.result;

public class ChannelAuditResultBean {

    private String orderId;
    /**
     * Spelled ordernum, so its accessors getOrdernum and setOrdernum give the property name
     * ordernum, unlike orderNum in the other audit beans.
     */
    private int ordernum;
    private String productName;
    private String productNo;
    private String auditTime;
    private int prizeNum;

    public String getOrderId() {
        return orderId;
    }

    public int getOrdernum() {
        return ordernum;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public int getPrizeNum() {
        return prizeNum;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrdernum(int ordernum) {
        this.ordernum = ordernum;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setPrizeNum(int prizeNum) {
        this.prizeNum = prizeNum;
    }
}
