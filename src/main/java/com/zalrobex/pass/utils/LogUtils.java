/*
 * Logging helpers that pass messages to Android's Log at debug, error or info level, each gated by
 * one static switch. Every call builds its tag from the stack frame of the code that called the
 * helper, giving a tag such as "AppLog:MainActivity.onCreate(L:42)", so the caller's class, method
 * and line appear without being passed in.
 */
package com.zalrobex.pass.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

public class LogUtils {
    /**
     * Private with no setter, so the shown code never turns logging off.
     */
    private static boolean debugEnabled = true;

    public static void d(String msg) {
        if (debugEnabled) {
            Log.d(generateTag(), msg);
        }
    }

    public static void e(String msg) {
        if (debugEnabled) {
            Log.e(generateTag(), msg);
        }
    }

    @SuppressLint("DefaultLocale")
    private static String generateTag() {
        String tag;
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String callingClass = caller.getClassName();
        // Keeps only the simple class name; a nested class stays as Outer$Inner.
        callingClass = callingClass.substring(callingClass.lastIndexOf(".") + 1);
        tag = String.format("%s.%s(L:%d)", callingClass, caller.getMethodName(), caller.getLineNumber());
        // TAG_PREFIX is a non-empty constant, so the prefix is always added.
        if (!(TextUtils.isEmpty(TAG_PREFIX))) {
            tag = TAG_PREFIX + ":" + tag;
        }
        return tag;
    }


    public static void i(String msg) {
        if (debugEnabled) {
            Log.i(generateTag(), msg);
        }
    }

    public static void logException(Throwable tr) {
        if (debugEnabled) {
            // An empty message, so the log line carries only the throwable and its stack trace.
            Log.e(generateTag(), "", tr);
        }

    }

    public static void d(String msg, Throwable tr) {
        if (debugEnabled) {
            Log.d(generateTag(), msg, tr);
        }
    }

    public static void e(String msg, Throwable tr) {
        if (debugEnabled) {
            Log.e(generateTag(), msg, tr);
        }
    }

    public static void i(String msg, Throwable tr) {
        if (debugEnabled) {
            Log.i(generateTag(), msg, tr);
        }
    }

    private static final String TAG_PREFIX = "AppLog";
}
