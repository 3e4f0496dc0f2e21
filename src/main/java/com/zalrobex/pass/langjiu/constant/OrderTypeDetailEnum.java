/*
 * Maps each business sub-type of an order to its three-digit string code and back. getByCode does
 * a linear search over the constants and returns null when no code matches.
 */
package com.zalrobex.pass.langjiu.constant;

/**
 * 订单业务细分类型
 */
public enum OrderTypeDetailEnum {

    // 领用
    LINGYONG("110"),
    // 借货
    JIEHUO("210"),
    // 还货
    HUANHUO("220"),

    // 团购单据退货
    TH_TUANGOU("440"),
    // 调货
    DIAOHUO("230"),

    // 采购派单
    CG_PAIDAN("310"),
    // 采购团购
    CG_TUANGOU("330"),

    // 退货派单
    TH_PAIDAN("410"),
    // 退货确认
    TH_QY("420"),

    // 其他出库
    OTHER_OUT("610"),

    // 其他入库
    OTHER_IN("660");

    private final String value;

    OrderTypeDetailEnum(String value){
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * 根据业务细分类型code取枚举，找不到时返回null
     */
    public static OrderTypeDetailEnum getByCode(String code){
        OrderTypeDetailEnum[] values = values();
        for (OrderTypeDetailEnum otde : values) {
            // Calling equals on the stored value rather than on code means a null code simply
            // matches nothing and yields null instead of throwing.
            if(otde.getValue().equals(code)) {
                return otde;
            }
        }
        return null;
    }
}
