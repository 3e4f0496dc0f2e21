/*
 * Carries the values submitted for one channel audit decision: the auditor, two grade values, the
 * organization, the product name and number, and a user name. It stores the strings set by the
 * caller and returns them unchanged, with nothing checked or converted.
 */
package com.zalrobex.pass.langjiu.bean.request;

public class ChannelAuditRequestBean {

    /**
     * 审核人
     */
    private String bauditP;

    private String bgrade;

    /**
     * 企业id
     */
    private String bgradeOrg;

    /**
     * Kept apart from bgrade; no method here copies or compares one to the other, so each must be
     * set on its own.
     */
    private String grade;

    /**
     * 产品名称
     */
    private String productName;

    /**
     * 产品编号
     */
    private String productNo;
    /**
     * Stored like the other fields, with no link to bauditP even though both refer to people.
     */
    private String userName;

    public String getBauditP() {
        return bauditP;
    }

    public String getBgrade() {
        return bgrade;
    }

    public String getBgradeOrg() {
        return bgradeOrg;
    }

    public String getGrade() {
        return grade;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setBauditP(String bauditP) {
        this.bauditP = bauditP;
    }

    public void setBgrade(String bgrade) {
        this.bgrade = bgrade;
    }

    public void setBgradeOrg(String bgradeOrg) {
        this.bgradeOrg = bgradeOrg;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
