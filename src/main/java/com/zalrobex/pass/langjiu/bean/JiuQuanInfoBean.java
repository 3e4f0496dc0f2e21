/*
 * Pairs coupon data from the server with one local flag, jiuQuanIsSelect. That flag is a primitive
 * boolean, so it starts false on every new or parsed instance until the user picks the coupon. All
 * coupon fields are strings, including the count and the canUse flag.
 */
package com.zalrobex.pass.langjiu.bean;

/**
 * One wine coupon (酒券) the receiver can use on a legacy out/in order; jiuQuanIsSelect is the
 * user's pick in the dialog.
 */
public class JiuQuanInfoBean {

    /**
     * Selected ids are joined with commas on submit, so an id that itself contained a comma would
     * be read back as two ids.
     */
    private String id;//酒券id，选中的多个以逗号提交
    private String productId;
    private String productName;
    private String productCount;//提数
    /**
     * Compared as text, so only the exact "1" marks the coupon usable; null and any other value
     * count as not usable.
     */
    private String canUse;//"1" 可用
    private boolean jiuQuanIsSelect;

    public String getCanUse() {
        return canUse;
    }

    public String getId() {
        return id;
    }

    public String getProductCount() {
        return productCount;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public boolean isJiuQuanIsSelect() {
        return jiuQuanIsSelect;
    }

    public void setCanUse(String canUse) {
        this.canUse = canUse;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJiuQuanIsSelect(boolean jiuQuanIsSelect) {
        this.jiuQuanIsSelect = jiuQuanIsSelect;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
