/*
 * Carries one error entry: a key string, error text, an icon title and description, and two Long
 * identifiers, its own id and CodeInfoId. Values are set all at once by the six-argument
 * constructor or one by one through setters, and the getters return them unchanged.
 */
package com.zalrobex.pass.langjiu.bean;

public class ErrorCode {
    private Long id;
    private String tubiaokey;
    private String errorinfo;
    private String iconTitle;
    private String iconDesc;
    private Long CodeInfoId;

    /**
     * CodeInfoId comes last here, while ErrorProduct takes it fourth, right after errorinfo; keep
     * the order in mind when building one class's arguments from the other's.
     */
    public ErrorCode(Long id, String tubiaokey, String errorinfo, String iconTitle,
            String iconDesc, Long CodeInfoId) {
        this.id = id;
        this.tubiaokey = tubiaokey;
        this.errorinfo = errorinfo;
        this.iconTitle = iconTitle;
        this.iconDesc = iconDesc;
        this.CodeInfoId = CodeInfoId;
    }
    /**
     * Leaves all six fields null for setter-based filling.
     */
    public ErrorCode() {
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
