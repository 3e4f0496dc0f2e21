/*
 * Pairs an int index with a code-type string. Both are set by the only constructor and can be
 * replaced later through the setters.
 */
package com.zalrobex.pass.langjiu.bean;

public class CodeRefreshBean {
    private int index;
    private String codeType;

    public CodeRefreshBean(int index, String codeType) {
        this.index = index;
        this.codeType = codeType;
    }

    public String getCodeType() {
        return codeType;
    }

    public int getIndex() {
        return index;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
