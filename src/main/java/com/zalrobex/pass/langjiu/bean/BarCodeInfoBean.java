package com.zalrobex.pass.langjiu.bean;

/**
 * Event posted when a bottle code (提码) is picked in an unpacking (拆箱) trace result.
 */
public class BarCodeInfoBean {

    private String codeType;//码类型，如 提码
    private String code;//数码

    public BarCodeInfoBean(String codeType, String code) {
        this.codeType = codeType;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getCodeType() {
        return codeType;
    }
}
