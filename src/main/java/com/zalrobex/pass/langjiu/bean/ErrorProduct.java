/*
 * Carries one product error entry with the same key, error text, icon title and description as
 * ErrorCode, plus CodeInfoId and a further Long, CodeAndDealerInfoDbId. It is filled either
 * through the seven-argument constructor or through setters after the no-arg constructor, and it
 * stores and returns each value unchanged.
 */
package com.zalrobex.pass.langjiu.bean;

public class ErrorProduct {
    private Long id;
    private String tubiaokey;
    private String errorinfo;
    private Long CodeInfoId;
    private String iconTitle;
    private String iconDesc;
    /**
     * A second Long reference beside CodeInfoId; this class only stores it and never checks that
     * it matches any record.
     */
    private Long CodeAndDealerInfoDbId;


    /**
     * Parameter order differs from ErrorCode: CodeInfoId follows errorinfo, and the two icon
     * strings come before CodeAndDealerInfoDbId, so adjacent String arguments can be swapped
     * without a compile error.
     */
    public ErrorProduct(Long id, String tubiaokey, String errorinfo,
            Long CodeInfoId, String iconTitle, String iconDesc,
            Long CodeAndDealerInfoDbId) {
        this.id = id;
        this.tubiaokey = tubiaokey;
        this.errorinfo = errorinfo;
        this.CodeInfoId = CodeInfoId;
        this.iconTitle = iconTitle;
        this.iconDesc = iconDesc;
        this.CodeAndDealerInfoDbId = CodeAndDealerInfoDbId;
    }
    /**
     * Leaves all seven fields null.
     */
    public ErrorProduct() {
    }
    public Long getCodeAndDealerInfoDbId() {
        return this.CodeAndDealerInfoDbId;
    }
    public Long getCodeInfoId() {
        return this.CodeInfoId;
    }
    public String getErrorinfo() {
        return this.errorinfo;
    }
    public String getIconDesc() {
        return this.iconDesc;
    }
    public String getIconTitle() {
        return this.iconTitle;
    }
    public Long getId() {
        return this.id;
    }
    public String getTubiaokey() {
        return this.tubiaokey;
    }
    public void setCodeAndDealerInfoDbId(Long CodeAndDealerInfoDbId) {
        this.CodeAndDealerInfoDbId = CodeAndDealerInfoDbId;
    }
    public void setCodeInfoId(Long CodeInfoId) {
        this.CodeInfoId = CodeInfoId;
    }
    public void setErrorinfo(String errorinfo) {
        this.errorinfo = errorinfo;
    }
    public void setIconDesc(String iconDesc) {
        this.iconDesc = iconDesc;
    }
    public void setIconTitle(String iconTitle) {
        this.iconTitle = iconTitle;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setTubiaokey(String tubiaokey) {
        this.tubiaokey = tubiaokey;
    }

}
