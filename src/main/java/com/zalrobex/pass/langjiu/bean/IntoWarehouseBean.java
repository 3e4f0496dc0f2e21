package com.zalrobex.pass.langjiu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Result of a legacy into-warehouse submit: the stored order, or the invalid codes (errorlist) and
 * short codes (shortagelist) that stopped part of it.
 */
public class IntoWarehouseBean implements Serializable {

    private String orderid;//入库单号，为空表示未入库
    private String date;//入库时间
    private String goodscount;//入库数量
    private String dealer;//收货单位
    private String status;//状态
    private List<ErrorlistBean> errorlist;//错误码
    private List<ShortagelistBean> shortagelist;//断码

    public String getDate() {
        return date;
    }

    public String getDealer() {
        return dealer;
    }

    public List<ErrorlistBean> getErrorlist() {
        return errorlist;
    }

    public String getGoodscount() {
        return goodscount;
    }

    public String getOrderid() {
        return orderid;
    }

    public List<ShortagelistBean> getShortagelist() {
        return shortagelist;
    }

    public String getStatus() {
        return status;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDealer(String dealer) {
        this.dealer = dealer;
    }

    public void setErrorlist(List<ErrorlistBean> errorlist) {
        this.errorlist = errorlist;
    }

    public void setGoodscount(String goodscount) {
        this.goodscount = goodscount;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setShortagelist(List<ShortagelistBean> shortagelist) {
        this.shortagelist = shortagelist;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One error reason with the codes (or code-less products) it applies to.
     */
    public static class ErrorlistBean implements Serializable {

        private String reason;
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public String getReason() {
            return reason;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * A code, or, when barcode is empty, a product name with its count in 提.
         */
        public static class ListBean implements Serializable {

            private String barcode;
            private String name;
            private String totalcount;

            public String getBarcode() {
                return barcode;
            }

            public String getName() {
                return name;
            }

            public String getTotalcount() {
                return totalcount;
            }

            public void setBarcode(String barcode) {
                this.barcode = barcode;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTotalcount(String totalcount) {
                this.totalcount = totalcount;
            }
        }
    }

    /**
     * One shortage reason with its list of lines (codes or "name\t\tcount" texts).
     */
    public static class ShortagelistBean implements Serializable {

        private String reason;
        private List<String> list;

        public List<String> getList() {
            return list;
        }

        public String getReason() {
            return reason;
        }

        public void setList(List<String> list) {
            this.list = list;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
