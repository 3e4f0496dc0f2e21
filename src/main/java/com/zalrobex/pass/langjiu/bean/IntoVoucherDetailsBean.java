/*
 * Describes one in-warehouse voucher as a header plus two goods lists, one for goods still to
 * receive and one for goods already received, each with its own count. All counts and flags are
 * strings, so arithmetic needs parsing and comparisons need string equality. Each count is stored
 * apart from its list, and nothing here checks that totalcount matches the number of entries in
 * totallist. Received lines reuse the outgoing delivered-line shape by subclassing it.
 */
package com.zalrobex.pass.langjiu.bean;

import java.util.List;

/**
 * Details of one in-warehouse voucher (入库单详情): header, goods to receive and goods received.
 */
public class IntoVoucherDetailsBean {

    private String shipper;//发货单位
    private String status;
    private String associateid;//关联单号
    private String type;
    private String pattern;
    private String operator;
    private String organ;
    /**
     * This is text, so working out what is left means parsing both counts first. For example, "10"
     * here and "4" in receivedcount give 10 − 4 = 6 still to receive.
     */
    private String totalcount;//应入库商品数
    private List<TotallistBean> totallist;//应入库商品
    private String receivedcount;//已入库商品数
    private List<ReceivedListBean> receivedList;//已入库商品
    /**
     * Per the rule noted beside the field, any value other than the exact text "0", including null
     * or "00", counts as having error codes.
     */
    private String haserror;//"0" 无异常码，其他值显示异常码入口

    public String getAssociateid() {
        return associateid;
    }

    public String getHaserror() {
        return haserror;
    }

    public String getOperator() {
        return operator;
    }

    public String getOrgan() {
        return organ;
    }

    public String getPattern() {
        return pattern;
    }

    public List<ReceivedListBean> getReceivedList() {
        return receivedList;
    }

    public String getReceivedcount() {
        return receivedcount;
    }

    public String getShipper() {
        return shipper;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalcount() {
        return totalcount;
    }

    public List<TotallistBean> getTotallist() {
        return totallist;
    }

    public String getType() {
        return type;
    }

    public void setAssociateid(String associateid) {
        this.associateid = associateid;
    }

    public void setHaserror(String haserror) {
        this.haserror = haserror;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOrgan(String organ) {
        this.organ = organ;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public void setReceivedList(List<ReceivedListBean> receivedList) {
        this.receivedList = receivedList;
    }

    public void setReceivedcount(String receivedcount) {
        this.receivedcount = receivedcount;
    }

    public void setShipper(String shipper) {
        this.shipper = shipper;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalcount(String totalcount) {
        this.totalcount = totalcount;
    }

    public void setTotallist(List<TotallistBean> totallist) {
        this.totallist = totallist;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * One goods line to be received: name and count.
     */
    public static class TotallistBean {

        private String name;
        /**
         * Kept as text like the header counts, so summing the lines means parsing each count.
         */
        private String count;

        public String getCount() {
            return count;
        }

        public String getName() {
            return name;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One goods line already received (goodsid, name, count); the same line shape as
     * OutVoucherDetailsBean.DeliveredListBean.
     */
    public static class ReceivedListBean extends OutVoucherDetailsBean.DeliveredListBean {
    }
}
