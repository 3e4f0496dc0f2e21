/*
 * Pairs a code string with its codeType string; the constructor takes the type first and the code
 * second, and exceptionCode stays false until setExceptionCode changes it.
 */
package com.zalrobex.pass.langjiu.bean;

public class CodeInfoBean {

    private String code;
    private String codeType;

    private boolean exceptionCode;

    public CodeInfoBean(String codeType, String code) {
        this.codeType = codeType;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getCodeType() {
        return codeType;
    }

    public boolean isExceptionCode() {
        return exceptionCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public void setExceptionCode(boolean exceptionCode) {
        this.exceptionCode = exceptionCode;
    }
}
