/*
 * Groups a list of ShareProductBean entries with an int addType and a source String. addType reads
 * 0 and the list reads null until set. getList returns the stored list itself, so edits through it
 * change this bean.
 */
package com.zalrobex.pass.PurchaseOrder.bean;

import java.util.List;

public class ShareProductNewBean {
    private int addType;//添加类型
    private List<ShareProductBean> list;//商品列表
    private String source;

    public int getAddType() {
        return addType;
    }

    public List<ShareProductBean> getList() {
        return list;
    }

    public String getSource() {
        return source;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }

    public void setList(List<ShareProductBean> list) {
        this.list = list;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
