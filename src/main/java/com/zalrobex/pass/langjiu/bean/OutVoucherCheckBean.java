/*
 * Holds one transfer-application record as plain mutable state: each field starts as null, or as 0
 * for iscode, and changes only through its setter, and each getter returns the stored value
 * unchanged. The keys in the block comment above the fields match the field names one for one, so
 * a mapper that matches by name needs no renaming.
 */
package com.zalrobex.pass.langjiu.bean;

import java.io.Serializable;
import java.util.List;

public class OutVoucherCheckBean implements Serializable {

    /**
     "target": "转入仓",
     "operator": "经办人",
     "status": "状态",
     "billid": "调拨申请单号",
     "date": "申请日期",
     "type": "单据类型",
     "shipper": "转出仓",
     "goodslist": ["子单号","子单号","子单号"],
     "iscode":"是否需要标签"
     */

    private String target;
    private String operator;
    private String status;
    private String billid;
    private String date;
    private String type;
    private String shipper;
    /**
     * The setter stores the caller's list reference itself, so later changes to that list show
     * through this getter. The sample gives it as a list of sub-order numbers.
     */
    private List<String> goodslist;
    /**
     * This is an int rather than a boolean, so an unset value reads as 0. The code gives no
     * meaning to any other value.
     */
    private int iscode;

    public String getBillid() {
        return billid;
    }

    public String getDate() {
        return date;
    }

    public List<String> getGoodslist() {
        return goodslist;
    }

    public int getIscode() {
        return iscode;
    }

    public String getOperator() {
        return operator;
    }

    public String getShipper() {
        return shipper;
    }

    public String getStatus() {
        return status;
    }

    public String getTarget() {
        return target;
    }

    public String getType() {
        return type;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGoodslist(List<String> goodslist) {
        this.goodslist = goodslist;
    }

    public void setIscode(int iscode) {
        this.iscode = iscode;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setShipper(String shipper) {
        this.shipper = shipper;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setType(String type) {
        this.type = type;
    }
}
