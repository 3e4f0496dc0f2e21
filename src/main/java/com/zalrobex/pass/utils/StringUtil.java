package com.zalrobex.pass.utils;

/**
 * Checks on password text.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * True when the text holds both a digit and a letter.
     */
    public static boolean isContainInAll(String text) {
        return text != null && text.matches(".*[0-9].*") && text.matches(".*[a-zA-Z].*");
    }
}
