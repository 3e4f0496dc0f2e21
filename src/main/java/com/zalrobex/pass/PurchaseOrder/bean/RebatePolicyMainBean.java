/*
 * Wraps a list of RebatePolicyBean records. The field is package-private and stays null until
 * setRecords is called.
 */
package com.zalrobex.pass.PurchaseOrder.bean;

import java.util.List;

public class RebatePolicyMainBean  {
    List<RebatePolicyBean> records;

    public List<RebatePolicyBean> getRecords() {
        return records;
    }

    public void setRecords(List<RebatePolicyBean> records) {
        this.records = records;
    }
}
