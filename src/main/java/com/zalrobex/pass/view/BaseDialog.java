package com.zalrobex.pass.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.zalrobex.pass.R;

/**
 * Base of the dialogs in this package. It reuses langjiu's BaseDialog (layout set at construction,
 * outside touches ignored unless a subclass or builder turns them on) and adds window placement.
 * The listeners of MessageDialog, MenuDialog and InputDialog receive the dialog as this type.
 */
public class BaseDialog extends com.zalrobex.pass.langjiu.view.BaseDialog {

    public BaseDialog(Context context, int layoutId) {
        this(context, R.style.BaseDialog, layoutId);
    }

    public BaseDialog(Context context, int theme, int layoutId) {
        super(context, theme, layoutId);
        setGravity(Gravity.CENTER);
    }

    /**
     * Places the window. A bottom or top dialog spans the screen width; a centred one takes 80%.
     */
    public void setGravity(int gravity) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(gravity);
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        if (vertical == Gravity.BOTTOM || vertical == Gravity.TOP) {
            setWidthHeight(1f, 0f);
        } else {
            setWidthHeight(0.8f, 0f);
        }
    }

    /**
     * Sizes the window as a share of the screen. A ratio of 0 or less means wrap_content, 1 or
     * more means match_parent.
     */
    public void setWidthHeight(float widthRatio, float heightRatio) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        window.setLayout(size(widthRatio, metrics.widthPixels), size(heightRatio, metrics.heightPixels));
    }

    private static int size(float ratio, int screen) {
        if (ratio <= 0f) {
            return WindowManager.LayoutParams.WRAP_CONTENT;
        }
        if (ratio >= 1f) {
            return WindowManager.LayoutParams.MATCH_PARENT;
        }
        return (int) (screen * ratio);
    }
}
