/*
 * Holds the inputs of a product query (a list of class ids, a page number and a code-or-name text)
 * behind bean getters and setters, with no logic of its own.
 */
package com.zalrobex.pass.PurchaseOrder.bean.request;

import java.util.List;

/**
 *
 * 文件名称:           GetProductListBean
 */
public class GetProductListBean {
    // 查询所用的productClassId
    private List<String> productClassIdList;
    // 当前页
    private int current;
    //  商品编号或名称
    private String productCodeOrName;

    /**
     * current is a primitive int, so it reads 0 when never set rather than null.
     */
    public int getCurrent() {
        return current;
    }

    /**
     * Returns the stored List itself, not a copy, so a caller's changes to it show in this bean
     * too.
     */
    public List<String> getProductClassIdList() {
        return productClassIdList;
    }

    public String getProductCodeOrName() {
        return productCodeOrName;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setProductClassIdList(List<String> productClassIdList) {
        this.productClassIdList = productClassIdList;
    }

    public void setProductCodeOrName(String productCodeOrName) {
        this.productCodeOrName = productCodeOrName;
    }

}
