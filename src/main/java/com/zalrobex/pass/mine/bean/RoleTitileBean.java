package com.zalrobex.pass.mine.bean;

/**
 * One title tab in the role editor; isSelect marks the current one.
 */
public class RoleTitileBean {

    private String name;
    private boolean isSelect;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
