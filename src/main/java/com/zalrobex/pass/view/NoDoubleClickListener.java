package com.zalrobex.pass.view;

import android.view.View;

/**
 * Tells a quick second click on the same view from a real one.
 */
public class NoDoubleClickListener {

    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;
    private static int lastViewId = View.NO_ID;

    /**
     * True when the same view was clicked less than MIN_CLICK_DELAY_TIME ms ago.
     */
    public static boolean isFastTwiceClick(View view) {
        long now = System.currentTimeMillis();
        int id = view == null ? View.NO_ID : view.getId();
        boolean fast = id == lastViewId && now - lastClickTime < MIN_CLICK_DELAY_TIME;
        lastClickTime = now;
        lastViewId = id;
        return fast;
    }
}
