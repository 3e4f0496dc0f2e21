/* Stand-in for RxEasyHttp (com.zhouyou.http: HttpLog, the library's switchable logcat logger); written for this app. */
package com.zhouyou.http.utils;

import android.util.Log;

public final class HttpLog {

    private static volatile boolean enabled = true;
    private static volatile String tag = "RxEasyHttp";

    private HttpLog() {
    }

    public static void setup(String logTag, boolean enable) {
        if (logTag != null && logTag.length() > 0) {
            tag = logTag;
        }
        enabled = enable;
    }

    public static void d(String msg) {
        if (enabled) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        if (enabled) Log.i(tag, String.valueOf(msg));
    }

    public static void w(String msg) {
        if (enabled) Log.w(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        if (enabled) Log.e(tag, String.valueOf(msg));
    }

    public static void e(String msg, Throwable t) {
        if (enabled) Log.e(tag, String.valueOf(msg), t);
    }
}
