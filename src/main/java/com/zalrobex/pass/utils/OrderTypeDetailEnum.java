/*
 * Pairs each constant with a three-digit order-type code string and maps a code back to its
 * constant.
 */
package com.zalrobex.pass.utils;

public enum OrderTypeDetailEnum {
    LINGYONG("110"),
    JIEHUO("210"),
    HUANHUO("220"),
    TH_TUANGOU("440"),
    DIAOHUO("230"),
    CG_PAIDAN("310"),
    CG_TUANGOU("330"),
    TH_PAIDAN("410"),
    TH_QY("420"),
    OTHER_OUT("610");

    private final String value;

    OrderTypeDetailEnum(String strValue) {
        this.value = strValue;
    }

    /**
     * Linear scan of all constants; an unknown or null code returns null.
     */
    public static OrderTypeDetailEnum getByCode(String code) {
        for (OrderTypeDetailEnum b : OrderTypeDetailEnum.values()) {
            if (b.getValue().equals(code)) {
                return b;
            }
        }
        return null;
    }

    public String getValue() {
        return value;
    }
}
