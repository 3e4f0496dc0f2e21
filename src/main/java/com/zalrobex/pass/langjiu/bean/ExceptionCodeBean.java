/*
 * Pairs an error code string with its description; no constructor is declared, so both fields
 * start null until set.
 */
package com.zalrobex.pass.langjiu.bean;

public class ExceptionCodeBean {
    private String desc;
    private String errorcode;

    public String getDesc() {
        return this.desc;
    }

    public String getErrorcode() {
        return this.errorcode;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setErrorcode(String errorcode) {
        this.errorcode = errorcode;
    }
}
