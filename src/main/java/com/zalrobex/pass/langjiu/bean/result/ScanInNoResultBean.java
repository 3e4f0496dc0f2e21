package com.zalrobex.pass.langjiu.bean.result;

/**
 * Answer of appinstock/scanInNo for a scanned in-order number.
 */
public class ScanInNoResultBean {

    private String success;//"1" 可签收
    private String billType;//Q135 系统入库单，Q110 收货入库单
    private String msg;//不可签收时的提示

    public String getBillType() {
        return billType;
    }

    public String getMsg() {
        return msg;
    }

    public String getSuccess() {
        return success;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
