/*
 * Binds the product name, the two count labels and the code list of a SeeCodeNewActivity to its
 * fields, and nulls those four fields on unbind.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class SeeCodeNewActivity_ViewBinding implements Unbinder {
    private SeeCodeNewActivity target;

    @UiThread
    public SeeCodeNewActivity_ViewBinding(SeeCodeNewActivity target) {
        // With no root view given, lookups search the whole window, so the layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SeeCodeNewActivity_ViewBinding(SeeCodeNewActivity target, View source) {
        this.target = target;

        // A missing id, or a view of another class, throws here with the field named in the
        // message.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvName'", TextView.class);
        target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tvPlan'", TextView.class);
        target.tvReal = Utils.findRequiredViewAsType(source, R.id.tv_real, "field 'tvReal'", TextView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeeCodeNewActivity target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvPlan = null;
        target.tvReal = null;
        target.refresh = null;
    }
}
