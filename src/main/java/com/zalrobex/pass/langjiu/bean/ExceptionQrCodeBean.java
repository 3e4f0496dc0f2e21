/*
 * Pairs an error code string with a description, both null until their setters run, since no
 * constructor is declared.
 */
package com.zalrobex.pass.langjiu.bean;

public class ExceptionQrCodeBean {

    private  String desc;
    private  String errorcode;

    public String getDesc() {
        return desc;
    }

    public String getErrorcode() {
        return errorcode;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setErrorcode(String errorcode) {
        this.errorcode = errorcode;
    }
}
