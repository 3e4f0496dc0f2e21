package com.zalrobex.pass.langjiu.bean;

/**
 * One business type (业务类型) from common/businesstype: its code and its display name.
 */
public class Businesstype {

    private String businessCode;//业务类型编码，如 Q223
    private String businessTypeName;//业务类型名称，如 其他出库

    public String getBusinessCode() {
        return businessCode;
    }

    public String getBusinessTypeName() {
        return businessTypeName;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setBusinessTypeName(String businessTypeName) {
        this.businessTypeName = businessTypeName;
    }
}
