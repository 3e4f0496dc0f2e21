/*
 * Returns an EditText's text with leading and trailing whitespace removed; an empty field gives an
 * empty string.
 */
package com.zalrobex.pass.utils;

import android.widget.EditText;

/**
 * @ 类描述 ：edit处理
 */
public class EdtStringUtil {
    public static String getString(EditText editText){
        String s = editText.getText().toString();
       if (s.length() == 0){
           return "";
       }else {
           return s.trim();
       }
    }
}
