package com.zalrobex.pass.utils;

/**
 * Recognises a second press within two seconds of the first.
 */
public final class DoubleClickHelper {

    private static final long TIME = 2000;
    private static long lastTime;

    private DoubleClickHelper() {
    }

    public static boolean isOnDoubleClick() {
        long now = System.currentTimeMillis();
        boolean second = now - lastTime < TIME;
        lastTime = second ? 0 : now;
        return second;
    }
}
