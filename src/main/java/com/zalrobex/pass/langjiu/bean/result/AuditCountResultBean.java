/*
 * Carries two int counts, orderNum and prizeNum, through plain getters and setters; each reads 0
 * until set, and any value is accepted, negatives included.
 */
package com.zalrobex.pass.langjiu.bean.result;

public class AuditCountResultBean {
    /**
     * 审核订单
     */
    private int orderNum;

    /**
     * 可审核奖品
     */
    private int prizeNum;

    public int getOrderNum() {
        return orderNum;
    }

    public int getPrizeNum() {
        return prizeNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setPrizeNum(int prizeNum) {
        this.prizeNum = prizeNum;
    }
}
