/*
 * Starts activities from a context, activity or fragment, optionally with extras, flags or a
 * result request code. Each method builds an explicit Intent for the target class and catches any
 * exception, printing it. A failed start therefore leaves the caller on its current screen with no
 * error returned.
 */
package com.zalrobex.pass.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class JumperUtils {

    /**
     * SINGLE_TOP reuses the target if it is already on top of the task instead of stacking a
     * second copy.
     */
    public static void JumpTo(Context mContext, Class<?> cls) {
        try {
            Intent intent = new Intent(mContext, cls);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The result comes back to this activity's onActivityResult with requestCode.
     */
    public static void JumpToForResult(Activity mActivity, Class<?> cls, int requestCode) {
        try {
            Intent intent = new Intent(mActivity, cls);
            mActivity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void JumpToForResult(Activity mActivity, Class<?> cls, int requestCode, Bundle bundle) {
        try {
            Intent intent = new Intent(mActivity, cls);
            intent.putExtras(bundle);
            mActivity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * setFlags replaces all flags, so SINGLE_TOP is present here only if flag includes it.
     */
    public static void JumpTo(Context mContext, Class<?> cls, int flag) {
        try {
            Intent intent = new Intent(mContext, cls);
            intent.setFlags(flag);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Started through the fragment, so the result is delivered to the fragment; the intent uses
     * the fragment's host activity as its context.
     */
    public static void JumpToForResult(Fragment mFragment, Class<?> cls, int requestCode) {
        try {
            Intent intent = new Intent(mFragment.getActivity(), cls);
            mFragment.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void JumpTo(Context mContext, Class<?> cls, Bundle bundle) {
        try {
            Intent intent = new Intent(mContext, cls);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void JumpToForResult(Fragment mFragment, Class<?> cls, int requestCode, Bundle bundle) {
        try {
            Intent intent = new Intent(mFragment.getActivity(), cls);
            intent.putExtras(bundle);
            mFragment.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void JumpTo(Context mContext, Class<?> cls, Bundle bundle, int flag) {
        try {
            Intent intent = new Intent(mContext, cls);
            intent.putExtras(bundle);
            intent.setFlags(flag);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 外部app跳转
    public static void JumpTo(Context mContext, String pkg) {
        try {
            // pkg is parsed as a URI and opened with ACTION_VIEW, so it must be a URI string. The
            // system picks a handling app, and if there is none the call ends in the catch.
            Uri uri = Uri.parse(pkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
