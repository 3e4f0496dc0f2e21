package com.zalrobex.pass.langjiu.bean;

/**
 * One product and quantity added by hand to a no-code receipt (display row; the submitted entry is
 * SubmitInStorageParam.NoCodeVo).
 */
public class NoCodeBean {

    private String productId;
    private String productName;
    private String box;//件数，未填为 "0"
    private String bar;//提数，未填为 "0"

    public String getBar() {
        return bar;
    }

    public String getBox() {
        return box;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setBar(String bar) {
        this.bar = bar;
    }

    public void setBox(String box) {
        this.box = box;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
