package com.zalrobex.pass.langjiu.bean;

/**
 * A salesman (业代) picked for an order: user id, name and code.
 */
public class YeDaiBean {

    private String code;//业代编码
    private String name;//业代姓名
    private long userId;//业代用户id

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public long getUserId() {
        return userId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
