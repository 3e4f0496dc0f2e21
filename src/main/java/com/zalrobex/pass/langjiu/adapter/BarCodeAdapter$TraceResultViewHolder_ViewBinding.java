package com.zalrobex.pass.langjiu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

/**
 * Binds and releases the tv_barCode TextView of a BarCodeAdapter.TraceResultViewHolder. The
 * constructor looks the view up by id in the row and assigns it, and fails if the view is absent
 * or is not a TextView. unbind clears both the holder's field and its own target, so a second call
 * to unbind throws IllegalStateException.
 */
public class BarCodeAdapter$TraceResultViewHolder_ViewBinding implements Unbinder {
    private BarCodeAdapter.TraceResultViewHolder target;

    @UiThread
    public BarCodeAdapter$TraceResultViewHolder_ViewBinding(BarCodeAdapter.TraceResultViewHolder target,
            View source) {
        this.target = target;
        target.tv_barCode = Utils.findRequiredViewAsType(source, R.id.tv_barCode,
                "field 'tv_barCode'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BarCodeAdapter.TraceResultViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_barCode = null;
    }
}
