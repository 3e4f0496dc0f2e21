/*
 * Holds one product entry as three string ids and three int fields, gifts, num and sort, each
 * behind a plain getter and setter with no validation.
 */
package com.zalrobex.pass.langjiu.bean;

public class ShareUpProductBean {
    /**
     * The int fields read 0 until set, so an unset gifts, num or sort cannot be told from an
     * explicit 0.
     */
    private int gifts;
    private int num;
    private String packId;
    private String pid;
    private String productId;
    private int sort;

    public int getGifts() {
        return gifts;
    }

    public int getNum() {
        return num;
    }

    public String getPackId() {
        return packId;
    }

    public String getPid() {
        return pid;
    }

    public String getProductId() {
        return productId;
    }

    public int getSort() {
        return sort;
    }

    public void setGifts(int gifts) {
        this.gifts = gifts;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPackId(String packId) {
        this.packId = packId;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
