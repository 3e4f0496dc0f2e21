package com.zalrobex.pass.login.bean;

import java.util.List;

/**
 * Home dashboard summary (AppIndexOutAndIn): pending in-orders and the banner list.
 */
public class HomeBean {

    private String beingSum;//待入库单数，显示为 "N(单)"
    private List<ListBean> list;//轮播图

    public String getBeingSum() {
        return beingSum;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setBeingSum(String beingSum) {
        this.beingSum = beingSum;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One banner entry; the home screen reads no field of it yet.
     */
    public static class ListBean {
    }
}
