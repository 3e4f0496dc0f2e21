/*
 * Classifies scanned or typed code strings by their number of digits, either bare or after a fixed
 * URL prefix, as bottle codes (16, 18 or 24 digits, and 7 in one check) or box codes (27 digits,
 * and 21 in one check). Each check ORs together several fully anchored regex matches made through
 * matcher. isCorrectCode removes the prefix when the remainder has a known code length.
 */
package com.zalrobex.pass.langjiu.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CheckCodeUtils {

    /**
     * The prefix is 23 characters long, which is the offset that isCorrectCode passes to
     * substring.
     */
    private static final String PREFIX = "http://e.qr.example/?c=";

    /**
     * 判断是不是瓶码
     */
    public static boolean inputCodeIsBottleCode(String inputCode) {
        // inputCode must not be null, because Pattern.matcher throws on null; for example "12345"
        // returns false and sixteen digits return true.
        boolean result = false;
        result |= matcher("^[0-9]{16}$", inputCode); // 16码 瓶码
        result |= matcher("^[0-9]{18}$", inputCode); // 18码 瓶码
        result |= matcher("^[0-9]{24}$", inputCode); // 24码 瓶码
        return result;
    }

    /**
     * 判断是不是箱码
     */
    public static boolean inputCodeIsBoxCode(String inputCode) {
        boolean result = false;

        result |= matcher("^[0-9]{27}$", inputCode); // 27码 箱码
        return result;
    }

    /**
     * 校验是否有效的输入码
     */
    public static boolean inspectInputCode(String inputCode) {
        // Accepts the union of the bottle lengths and the box length, bare digits only, with no
        // URL prefix.
        boolean result = false;
        result |= matcher("^[0-9]{16}$", inputCode); // 16码 瓶码
        result |= matcher("^[0-9]{18}$", inputCode); // 18码 瓶码
        result |= matcher("^[0-9]{24}$", inputCode); // 24码 瓶码
        result |= matcher("^[0-9]{27}$", inputCode); // 27码 箱码
        return result;
    }

    /**
     * 验证是否正确的扫码结果，过滤无用的二维码
     */
    public static boolean inspectScanCode(String codeString) {
        boolean result = false;
        // Null or empty input returns false before any regex runs.
        if (TextUtils.isEmpty(codeString)) {
            return false;
        }

        // The unescaped dots in the patterns would match any character, but startsWith has already
        // checked the prefix literally.
        if (codeString.startsWith(PREFIX)) {
            result |= matcher("^http://e.qr.example/\\?c=[0-9]{16}$", codeString); // 前缀+16位数字 瓶码
            result |= matcher("^http://e.qr.example/\\?c=[0-9]{18}$", codeString); // 前缀+18位数字 瓶码
            result |= matcher("^http://e.qr.example/\\?c=[0-9]{27}$", codeString); // 前缀+27位数字 箱码
            result |= matcher("^http://e.qr.example/\\?c=[0-9]{24}$", codeString); // 前缀+24位数字 瓶码
        } else {
            result |= matcher("^[0-9]{16}$", codeString); // 16位数字 瓶码
            result |= matcher("^[0-9]{18}$", codeString); // 18位数字 瓶码
            // A 21-digit box code is accepted only without the prefix.
            result |= matcher("^[0-9]{21}$", codeString); // 21位数字 箱码
            result |= matcher("^[0-9]{24}$", codeString); // 24位数字 瓶码
            result |= matcher("^[0-9]{27}$", codeString); // 27位数字 箱码
        }
        return result;
    }


    /**
     * 验证是否正确的瓶码扫码结果，过滤无用的二维码
     */
    public static boolean isCorrectBottleCode(String codeString) {
        boolean result = false;
        if (TextUtils.isEmpty(codeString)) {
            return false;
        }

        if (codeString.startsWith(PREFIX)) {
            result |= matcher("^http://e.qr.example/\\?c=[0-9]{16}$", codeString); // 前缀+16位数字 瓶码
            result |= matcher("^http://e.qr.example/\\?c=[0-9]{18}$", codeString); // 前缀+18位数字 瓶码

            result |= matcher("^http://e.qr.example/\\?c=[0-9]{24}$", codeString); // 前缀+24位数字 瓶码
        } else {
            result |= matcher("^[0-9]{16}$", codeString); // 16位数字 瓶码
            result |= matcher("^[0-9]{18}$", codeString); // 18位数字 瓶码

            result |= matcher("^[0-9]{24}$", codeString); // 24位数字 瓶码
            // A 7-digit bottle code is accepted only without the prefix.
            result |= matcher("^[0-9]{7}$", codeString); // 7位数字 瓶码
        }
        return result;
    }

    /**
     * 验证是否正确的箱码扫码结果，过滤无用的二维码
     */
    public static boolean isCorrectBoxCode(String codeString) {
        if (TextUtils.isEmpty(codeString)) {
            return false;
        }
        if (codeString.startsWith(PREFIX)) {
            // With the prefix, only 27 digits count as a box code.
            return matcher("^http://e.qr.example/\\?c=[0-9]{27}$", codeString); // 前缀+27位数字 箱码
        }
        return matcher("^[0-9]{27}$", codeString); // 27位数字 箱码
    }

    private static boolean matcher(String regex, String input) {
        // The pattern is compiled again on every call.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);
        return matcher.matches();
    }



    /**
     * 得到真正的码值（去掉前缀）
     */
    public static String isCorrectCode(String codeString) {
        // Null or empty input is returned unchanged.
        if (TextUtils.isEmpty(codeString)) {
            return codeString;
        }
        boolean result = false;
        if (codeString.startsWith(PREFIX)) {
            // Checks only the length after the prefix, not whether it is digits. For example
            // PREFIX plus 16 digits (39 characters) returns the 16 digits, while PREFIX plus 20
            // digits is returned whole.
            result |= codeString.substring(23).length() == 16;
            result |= codeString.substring(23).length() == 18;
            result |= codeString.substring(23).length() == 24;
            result |= codeString.substring(23).length() == 27;
            if (result)
                codeString = codeString.substring(23);
        }
        return codeString;
    }
}
