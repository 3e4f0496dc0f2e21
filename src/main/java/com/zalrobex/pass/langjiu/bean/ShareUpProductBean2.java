/*
 * Holds one product line as string ids and remarks, an int gift, an int minScaleSum and a string
 * purchaseSum, each behind a plain getter and setter with no checks.
 */
package com.zalrobex.pass.langjiu.bean;

public class ShareUpProductBean2 {
    /**
     * Defaults to 0 when never set.
     */
    private int gift;
    private String minScaleId;
    private int minScaleSum;
    private String productId;
    private String purchaseScaleId;
    /**
     * purchaseSum is a String while minScaleSum is an int, so a caller must parse purchaseSum
     * before any arithmetic; a non-numeric or empty value fails only at that parse.
     */
    private String purchaseSum;
    private String remarks;

    public int getGift() {
        return gift;
    }

    public String getMinScaleId() {
        return minScaleId;
    }

    public int getMinScaleSum() {
        return minScaleSum;
    }

    public String getProductId() {
        return productId;
    }

    public String getPurchaseScaleId() {
        return purchaseScaleId;
    }

    public String getPurchaseSum() {
        return purchaseSum;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setGift(int gift) {
        this.gift = gift;
    }

    public void setMinScaleId(String minScaleId) {
        this.minScaleId = minScaleId;
    }

    public void setMinScaleSum(int minScaleSum) {
        this.minScaleSum = minScaleSum;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPurchaseScaleId(String purchaseScaleId) {
        this.purchaseScaleId = purchaseScaleId;
    }

    public void setPurchaseSum(String purchaseSum) {
        this.purchaseSum = purchaseSum;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
