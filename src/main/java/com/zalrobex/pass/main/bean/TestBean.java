package com.zalrobex.pass.main.bean;

/**
 * One tile of the stock data grid: a title and a number shown as text.
 */
public class TestBean {

    private String name;
    private String num;

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
