/*
 * Holds one home carousel entry as two strings, strchartname and strurl, through plain accessors
 * that accept any value, null included; both start null.
 */
package com.zalrobex.pass.main.bean;

/**
 * 首页轮播实体类
 */
public class BannerBean {

    private String strchartname;
    private String strurl;

    public String getStrchartname() {
        return strchartname;
    }

    public String getStrurl() {
        return strurl;
    }

    public void setStrchartname(String strchartname) {
        this.strchartname = strchartname;
    }

    public void setStrurl(String strurl) {
        this.strurl = strurl;
    }
}
