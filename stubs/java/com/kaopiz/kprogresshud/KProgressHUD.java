/* Stand-in for KProgressHUD (a small dialog with a spinning progress wheel); written for this app. */
package com.kaopiz.kprogresshud;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class KProgressHUD {

    public enum Style {
        SPIN_INDETERMINATE
    }

    private final Context mContext;
    private Style mStyle = Style.SPIN_INDETERMINATE;
    private boolean mCancellable;
    private int mAnimateSpeed = 1;
    private float mDimAmount;
    private Dialog mDialog;

    public KProgressHUD(Context context) {
        mContext = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /** Only the spinning wheel exists here. */
    public KProgressHUD setStyle(Style style) {
        mStyle = style;
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        mCancellable = cancellable;
        if (mDialog != null) {
            mDialog.setCancelable(cancellable);
        }
        return this;
    }

    /** Kept for the caller; the platform spinner turns at its own speed. */
    public KProgressHUD setAnimationSpeed(int scale) {
        mAnimateSpeed = scale;
        return this;
    }

    /** How much the screen behind the dialog is darkened, 0 to 1. */
    public KProgressHUD setDimAmount(float dimAmount) {
        if (dimAmount >= 0 && dimAmount <= 1) {
            mDimAmount = dimAmount;
        }
        return this;
    }

    public KProgressHUD show() {
        if (isShowing()) {
            return this;
        }
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return this;
        }
        if (mDialog == null) {
            mDialog = buildDialog();
        }
        mDialog.show();
        return this;
    }

    private Dialog buildDialog() {
        // Only the wheel on a dark rounded box is built here, unlike KProgressHUD, which also
        // offers a label, detail text, a size, other styles and a custom view.
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = mContext.getResources().getDisplayMetrics().density;

        FrameLayout box = new FrameLayout(mContext);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#B0000000"));
        background.setCornerRadius(10 * density);
        box.setBackground(background);
        int padding = (int) (20 * density);
        box.setPadding(padding, padding, padding, padding);

        ProgressBar spinner = new ProgressBar(mContext);
        spinner.setIndeterminate(true);
        int size = (int) (40 * density);
        box.addView(spinner, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));

        dialog.setContentView(box);
        dialog.setCancelable(mCancellable);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = mDimAmount;
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }
        return dialog;
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            try {
                mDialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // The activity's window is already gone.
            }
        }
    }
}
