package com.zalrobex.pass.langjiu.bean.request;

/**
 * Paged request for the products that have audit (核销) records, sent as JSON to
 * goodsAudit/getAutitProduct.
 */
public class AuditProductRequestBean {

    private String bgrade;//核销层级，调用方传 "3"
    private int current;//页码，从1开始
    private int size;//每页条数

    public String getBgrade() {
        return bgrade;
    }

    public int getCurrent() {
        return current;
    }

    public int getSize() {
        return size;
    }

    public void setBgrade(String bgrade) {
        this.bgrade = bgrade;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
