package com.zalrobex.pass.langjiu.bean;

import java.util.List;

/**
 * Answer of verifying a delivery order number: the goods waiting to be received.
 */
public class VerifyOrderIdSuccessBean {

    private String totalcount;//待入库总数
    private List<String> goodslist;//待入库商品

    public List<String> getGoodslist() {
        return goodslist;
    }

    public String getTotalcount() {
        return totalcount;
    }

    public void setGoodslist(List<String> goodslist) {
        this.goodslist = goodslist;
    }

    public void setTotalcount(String totalcount) {
        this.totalcount = totalcount;
    }
}
