/*
 * Null-to-default helpers: changeNull gives an empty string and changeNo gives "无".
 */
package com.zalrobex.pass.utils;

public class TextCN {
    public static String changeNull(String name) {
        if (name == null) {
            name = "";
        }
        return name;
    }

    public static String changeNo(String name) {
        if (name == null) {
            name = "无";
        }
        return name;
    }
}
