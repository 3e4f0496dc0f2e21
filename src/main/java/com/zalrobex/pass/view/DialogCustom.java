package com.zalrobex.pass.view;

import android.content.Context;
import android.view.Gravity;

/**
 * Dialog around a caller's layout; the caller finds its views with findViewById and wires them.
 * Without a position it sits at the bottom of the screen; "center" puts it in the middle, "top"
 * at the top. The back key and outside touches close it unless the caller turns them off.
 */
public class DialogCustom extends BaseDialog {

    public DialogCustom(Context context, int layoutId) {
        this(context, layoutId, "bottom");
    }

    public DialogCustom(Context context, int layoutId, String position) {
        super(context, layoutId);
        setCanceledOnTouchOutside(true);
        setGravity(gravityOf(position));
    }

    private static int gravityOf(String position) {
        if ("center".equalsIgnoreCase(position)) {
            return Gravity.CENTER;
        }
        if ("top".equalsIgnoreCase(position)) {
            return Gravity.TOP;
        }
        return Gravity.BOTTOM;
    }
}
