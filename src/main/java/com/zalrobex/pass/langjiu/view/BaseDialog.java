/*
 * Dialog that shows the given layout resource as its content and does not close on an outside
 * touch.
 */
package com.zalrobex.pass.langjiu.view;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {

    private int res;

    public BaseDialog(Context context, int theme, int res) {
        super(context, theme);
        setContentView(res);
        this.res = res;
        setCanceledOnTouchOutside(false);
    }
}
