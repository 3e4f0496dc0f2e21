package com.zalrobex.pass.langjiu.bean;

/**
 * Result of saving or submitting an in-warehouse order (其他入库, 期初入库, 退货入库).
 */
public class OtherInBean {

    private int state;//2 入库成功，1 保存成功

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
