package com.zalrobex.pass.langjiu.bean;

import com.zalrobex.pass.langjiu.bean.result.CheckListResultBean;

import java.io.Serializable;
import java.util.List;

/**
 * Carries the selected accounting records (核算数据) to the confirm screen under the extra
 * "beanList".
 */
public class BundleListBean implements Serializable {

    private List<CheckListResultBean.Records> list;

    public List<CheckListResultBean.Records> getList() {
        return list;
    }

    public void setList(List<CheckListResultBean.Records> list) {
        this.list = list;
    }
}
