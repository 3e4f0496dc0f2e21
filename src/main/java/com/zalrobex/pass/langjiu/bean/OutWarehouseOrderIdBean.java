/*
 * Wraps a single outbound order id string. The only constructor takes that id, so an instance
 * cannot be created empty, though the setter can replace the id afterwards.
 */
package com.zalrobex.pass.langjiu.bean;

public class OutWarehouseOrderIdBean {

    private String outWarehouseOrderId;

    public OutWarehouseOrderIdBean(String outWarehouseOrderId) {
        this.outWarehouseOrderId = outWarehouseOrderId;
    }

    public String getOutWarehouseOrderId() {
        return outWarehouseOrderId;
    }

    public void setOutWarehouseOrderId(String outWarehouseOrderId) {
        this.outWarehouseOrderId = outWarehouseOrderId;
    }
}
