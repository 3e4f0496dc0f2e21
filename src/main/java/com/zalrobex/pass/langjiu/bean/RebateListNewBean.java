/*
 * Wraps a list of rebate entries whose element type is the RebateList nested class of
 * CheckOrderDetailResultBean, so it reuses that shape instead of defining its own.
 */
package com.zalrobex.pass.langjiu.bean;

import com.zalrobex.pass.langjiu.bean.result.CheckOrderDetailResultBean;

import java.io.Serializable;
import java.util.List;

public class RebateListNewBean implements Serializable {

    /**
     * Null until set, and the setter keeps the caller's list reference rather than copying it.
     */
    private List<CheckOrderDetailResultBean.RebateList> list;

    public List<CheckOrderDetailResultBean.RebateList> getList() {
        return list;
    }

    public void setList(List<CheckOrderDetailResultBean.RebateList> list) {
        this.list = list;
    }
}
