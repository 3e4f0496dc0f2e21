package com.zalrobex.pass.main.bean;

/**
 * One function button of the home or mine grid: its label and its icon; the icon id also selects
 * the action.
 */
public class HomePageBtnBean {

    private String name;//按钮文字
    private int img;//图标资源 id（R.mipmap.*）

    public HomePageBtnBean(String name, int img) {
        this.name = name;
        this.img = img;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}
