/*
 * Static wrappers around android.util.Log that write only while debugEnabled is true. Each wrapper
 * builds its tag through generateTag, which reads the stack to name the caller's class, method and
 * line and adds the AppLog prefix.
 */
package com.zalrobex.pass.langjiu.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

/**
 * <p>描述：log打印的工具类</p>
 * <p> log日志打印工具类 方便统一管理，控制debug 的开启与关闭</p>
 * <p>使用方法：</p>
 * <p>在所需要打印log的地方直接i/d/e 就可以</p>
 */
public class LogUtils {
    /**
     * 是否需要打印log
     */
    private static boolean debugEnabled = true;
    /**
     * log 日志的tag 标识符
     */
    private static final String TAG_PREFIX = "AppLog";

    /**
     * 获取log日志TAG
     */
    @SuppressLint("DefaultLocale")
    private static String generateTag() {
        //标签格式： 前缀:类名.方法名(L:行号)
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        // Stack index 0 is generateTag and 1 is the LogUtils method, so index 2 is the caller;
        // this holds only when generateTag is called directly from one of the public methods,
        // giving tags such as "AppLog:MainActivity.onCreate(L:42)".
        String callerClazzName = caller.getClassName();
        // Drops the package name; a nested class keeps its Outer$Inner form.
        callerClazzName = callerClazzName.substring(callerClazzName.lastIndexOf(".") + 1);
        String tag = String.format("%s.%s(L:%d)", callerClazzName, caller.getMethodName(), caller.getLineNumber());
        // TAG_PREFIX is a non-empty constant, so every tag gets the prefix.
        if (!TextUtils.isEmpty(TAG_PREFIX)) {
            tag = TAG_PREFIX + ":" + tag;
        }
        return tag;
    }

    /**
     * 打印日志 -i 参数
     */
    public static void i(String msg) {
        // The tag is built inside the check, so the Throwable and the stack walk are skipped while
        // logging is disabled.
        if (debugEnabled) {
            Log.i(generateTag(), msg);
        }
    }

    /**
     * D 参数打印debug 日志
     */
    public static void d(String msg) {
        if (debugEnabled) {
            Log.d(generateTag(), msg);
        }
    }

    /**
     * E 参数打印error 日志
     */
    public static void e(String msg) {
        if (debugEnabled) {
            Log.e(generateTag(), msg);
        }
    }

    /**
     * 打印异常对象 -e 参数
     */
    public static void logException(Throwable th) {
        if (debugEnabled) {
            // Logs the throwable with an empty message, so only the tag and the stack trace
            // appear.
            Log.e(generateTag(), "", th);
        }
    }

    public static void d(String msg, Throwable th) {
        if (debugEnabled) {
            Log.d(generateTag(), msg, th);
        }
    }

    public static void e(String msg, Throwable th) {
        if (debugEnabled) {
            Log.e(generateTag(), msg, th);
        }
    }

    public static void i(String msg, Throwable th) {
        if (debugEnabled) {
            Log.i(generateTag(), msg, th);
        }
    }
}
