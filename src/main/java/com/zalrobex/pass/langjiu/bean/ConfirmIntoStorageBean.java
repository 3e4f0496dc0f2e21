/*
 * Holds the data for confirming goods into storage: a list of order items, a list of result-status
 * entries and a list of serial number strings. The outer class and both nested classes implement
 * Serializable. Serializing the whole bean also requires the List implementations set on it to be
 * serializable, for example ArrayList.
 */
package com.zalrobex.pass.langjiu.bean;

import java.io.Serializable;
import java.util.List;

public class ConfirmIntoStorageBean implements Serializable {
    private List<ItemsBean> items;
    private List<OrdersInResultDicts> ordersInResultDicts;
    /**
     * Serial numbers as plain strings. The list is null until set, and the getter returns the same
     * reference the setter stored.
     */
    private List<String> serialnos;

    public List<ItemsBean> getItems() {
        return items;
    }

    public List<OrdersInResultDicts> getOrdersInResultDicts() {
        return ordersInResultDicts;
    }

    public List<String> getSerialnos() {
        return serialnos;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setOrdersInResultDicts(List<OrdersInResultDicts> ordersInResultDicts) {
        this.ordersInResultDicts = ordersInResultDicts;
    }

    public void setSerialnos(List<String> serialnos) {
        this.serialnos = serialnos;
    }

    /**
     * One result-status entry with a code, a display name, a remark-required flag and a status,
     * all as given. Being a static nested class, it can be created on its own without a
     * ConfirmIntoStorageBean instance.
     */
    public static class OrdersInResultDicts implements Serializable{

        private String code;
        private String name;
        /**
         * An int rather than a boolean. Callers decide which values count as requiring a remark,
         * and it is 0 when never set.
         */
        private int remarkRequired;
        private int status;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public int getRemarkRequired() {
            return remarkRequired;
        }

        public int getStatus() {
            return status;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRemarkRequired(int remarkRequired) {
            this.remarkRequired = remarkRequired;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * One order item: box and product-code counts, buyer and seller organisation ids, product
     * details, and two input fields preset to -1. It is static and Serializable, so it can be
     * created independently and serialized inside the items list.
     */
    public static class ItemsBean implements Serializable{


        private int boxCodeNum;
        private String buyerOrgId;
        private String cyNumStr;
        /**
         * Starts at -1 instead of Java's default 0. It holds -1 until setInputBar is called, so -1
         * marks a value never set on this object.
         */
        private int inputBar = -1;
        private String no;
        /**
         * A long, while orderId and productId are ints. The two id types cannot be assigned to
         * each other without a cast.
         */
        private long oid;
        private int orderId;
        /**
         * A double, so box counts such as 1.5 can be held, unlike the int boxCodeNum.
         */
        private double proBoxNum;
        private int proCodeNum;
        private int productId;
        private String productName;
        private String sellerOrgId;
        private String sku;
        private String unit;

        /**
         * A double that starts at -1 and keeps it until setInputBox is called, matching inputBar's
         * unset marker.
         */
        private double inputBox  = -1;

        public int getBoxCodeNum() {
            return boxCodeNum;
        }

        public String getBuyerOrgId() {
            return buyerOrgId;
        }

        public String getCyNumStr() {
            return cyNumStr;
        }

        public int getInputBar() {
            return inputBar;
        }

        public double getInputBox() {
            return inputBox;
        }

        public String getNo() {
            return no;
        }

        public long getOid() {
            return oid;
        }

        public int getOrderId() {
            return orderId;
        }

        public double getProBoxNum() {
            return proBoxNum;
        }

        public int getProCodeNum() {
            return proCodeNum;
        }

        public int getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getSellerOrgId() {
            return sellerOrgId;
        }

        public String getSku() {
            return sku;
        }

        public String getUnit() {
            return unit;
        }

        public void setBoxCodeNum(int boxCodeNum) {
            this.boxCodeNum = boxCodeNum;
        }

        public void setBuyerOrgId(String buyerOrgId) {
            this.buyerOrgId = buyerOrgId;
        }

        public void setCyNumStr(String cyNumStr) {
            this.cyNumStr = cyNumStr;
        }

        /**
         * Overwrites the -1 initial value. Passing -1 back makes the field look unset again.
         */
        public void setInputBar(int inputBar) {
            this.inputBar = inputBar;
        }

        public void setInputBox(double inputBox) {
            this.inputBox = inputBox;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setOid(long oid) {
            this.oid = oid;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setProBoxNum(double proBoxNum) {
            this.proBoxNum = proBoxNum;
        }

        public void setProCodeNum(int proCodeNum) {
            this.proCodeNum = proCodeNum;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setSellerOrgId(String sellerOrgId) {
            this.sellerOrgId = sellerOrgId;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
