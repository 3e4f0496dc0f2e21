package com.zalrobex.pass.langjiu.http;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * A SimpleCallback that shows a loading dialog from onStart until onEnd. The dialog needs an
 * Activity behind the context; without one (or when the Activity is finishing) the request runs
 * without a dialog. "cancelable" lets the user close the dialog with Back; the request itself goes
 * on and its onResponse still runs.
 */
public abstract class DialogCallback<S> extends SimpleCallback<S> {

    private static final String DEFAULT_MESSAGE = "正在加载...";

    private final Context mContext;
    private final String mMessage;
    private final boolean mCancelable;
    private Dialog mDialog;

    public DialogCallback(Context context) {
        this(context, DEFAULT_MESSAGE, true);
    }

    public DialogCallback(Context context, boolean cancelable) {
        this(context, DEFAULT_MESSAGE, cancelable);
    }

    public DialogCallback(Context context, String message, boolean cancelable) {
        super(context);
        mContext = context;
        mMessage = message;
        mCancelable = cancelable;
    }

    @Override
    public void onStart() {
        Activity activity = findActivity(mContext);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        try {
            mDialog = new MaterialDialog.Builder(activity)
                    .content(mMessage)
                    .progress(true, 0)
                    .cancelable(mCancelable)
                    .canceledOnTouchOutside(false)
                    .show();
        } catch (RuntimeException e) {
            // the window is already gone (e.g. the Activity is being destroyed)
            mDialog = null;
        }
    }

    @Override
    public void onEnd() {
        Dialog dialog = mDialog;
        mDialog = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
                // the Activity's window was removed first
            }
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
