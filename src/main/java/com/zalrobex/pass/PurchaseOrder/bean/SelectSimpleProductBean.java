/*
 * Plain holder of two strings with matching getters and setters; nothing is checked, and a field
 * never set stays null.
 */
package com.zalrobex.pass.PurchaseOrder.bean;

/**
 * One product suggested while typing a product name (qd/app/product/selectCgProduct).
 */
public class SelectSimpleProductBean {

    private String productId;
    private String productName;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
