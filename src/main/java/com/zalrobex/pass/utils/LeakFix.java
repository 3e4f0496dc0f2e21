/*
 * Uses reflection to clear InputMethodManager's private view fields that still point into the
 * given context, so the manager stops holding those views.
 */
package com.zalrobex.pass.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * @ 类描述 ：LeakFix
 * 输入法内存泄漏处理
 */
public class LeakFix {
    public static void fixInputMethodManagerLeak(Context destContext) {
        if (destContext == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        // Private field names read by reflection. A name missing on the running platform throws,
        // is caught below and is skipped.
        String[] arr = new String[]{ "mCurRootView", "mServedView", "mNextServedView", "mLastSrvView"};

        // 反射方式获取mCurRootView、mServedView、mNextServedView、mLastSrvView指向
        Field f;
        Object obj_get;
        for (int i = 0; i < arr.length; i++) {
            String param = arr[ i ];
            try {
                f = imm.getClass().getDeclaredField(param);
                if (!f.isAccessible()) {
                    f.setAccessible(true);
                }
                obj_get = f.get(imm);
                if (obj_get != null && obj_get instanceof View) {
                    View v_get = (View) obj_get;
                    // 检测destContext上下文是否相同，如果相同则将指向窗口置空结束当前上下文的生命周期
                    if (v_get.getContext() != destContext) {
                        return;
                    }
                    f.set(imm, null);
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
