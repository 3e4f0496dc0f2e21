/*
 * Pairs a salesman id with a user name as two independent Strings. Both are null until set, and
 * the class has no checks or other behaviour.
 */
package com.zalrobex.pass.PurchaseOrder.bean;

public class SaleManBean {
    private String salesmanId;
    private String userName;

    public String getSalesmanId() {
        return salesmanId;
    }

    public String getUserName() {
        return userName;
    }

    public void setSalesmanId(String salesmanId) {
        this.salesmanId = salesmanId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
