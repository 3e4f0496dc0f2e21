/*
 * Holds the query values for a paged list of audit records: who audited, customer grade, product
 * number, audit state, and the page number and size. Every field is a plain mutable property with
 * no checks, defaults or derived values.
 */
package com.zalrobex.pass.langjiu.bean.request;

public class ChannelAuditListRequestBean {

    /**
     * 审核人id
     */
    private String auditPid;

    /**
     * 客户等级
     */
    private String bgrade;

    /**
     * Both paging fields are boxed, so they stay null until set and read back as null rather than
     * 0 when no page was given.
     */
    private Integer pageNow;
    private Integer pageSize;

    /**
     * 产品编号
     */
    private String productNo;

    /**
     * 审核状态
     */
    private String type;

    public String getAuditPid() {
        return auditPid;
    }

    public String getBgrade() {
        return bgrade;
    }

    public Integer getPageNow() {
        return pageNow;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getType() {
        return type;
    }

    public void setAuditPid(String auditPid) {
        this.auditPid = auditPid;
    }

    public void setBgrade(String bgrade) {
        this.bgrade = bgrade;
    }

    public void setPageNow(Integer pageNow) {
        this.pageNow = pageNow;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setType(String type) {
        this.type = type;
    }
}
