/*
 * Helpers that tie a WebView to its host's lifecycle: pause and resume forward to the WebView and
 * its timers, and destroy detaches and tears it down.
 */
package com.zalrobex.pass.utils;

import android.view.ViewGroup;
import android.webkit.WebView;

public final class WebViewLifecycleUtils {

    public static void onDestroy(WebView web) {
        // Expects the WebView to still be attached to a ViewGroup; a null parent throws.
        ViewGroup parent = (ViewGroup) web.getParent();
        parent.removeView(web);
        web.clearHistory();
        web.stopLoading();
        web.loadUrl("about:blank");
        web.setWebChromeClient(null);
        web.setWebViewClient(null);
        web.removeAllViews();
        web.destroy();
    }

    public static void onPause(WebView web) {
        web.onPause();
        // pauseTimers is process-wide, so it pauses timers for every WebView in the app.
        web.pauseTimers();
    }

    public static void onResume(WebView web) {
        web.onResume();
        web.resumeTimers();
    }

}
