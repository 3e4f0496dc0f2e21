/*
 * ButterKnife-style binding for CheckOrderLogActivity that assigns its list, header labels and
 * container from the layout, and clears them in unbind. No click listeners are bound here, so
 * unbind only nulls fields after the single-use check on target.
 */
package com.zalrobex.pass.langjiu.ui.main.wine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class CheckOrderLogActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a later unbind call sees the null and throws.
     */
    private CheckOrderLogActivity target;

    @UiThread
    public CheckOrderLogActivity_ViewBinding(final CheckOrderLogActivity activity) {
        // Searches from the window's decor view, so the layout must be set before this constructor
        // runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CheckOrderLogActivity_ViewBinding(CheckOrderLogActivity target, View source) {
        this.target = target;

        target.recycleLog = Utils.findRequiredViewAsType(source, R.id.recycle_log, "field 'recycleLog'", RecyclerView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // The status label is bound from the view with id to_right, which is why the field and id
        // names differ.
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.to_right, "field 'tvStatus'", TextView.class);
        target.tvHexiaoMoney = Utils.findRequiredViewAsType(source, R.id.tv_hexiao_money, "field 'tvHexiaoMoney'", TextView.class);
        target.tvProductClassify = Utils.findRequiredViewAsType(source, R.id.tv_product_classify, "field 'tvProductClassify'", TextView.class);
        // Every lookup is required, so a layout missing any of these ids throws here.
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckOrderLogActivity target = this.target;
        // A second unbind call throws instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleLog = null;
        target.tvOrderId = null;
        target.tvName = null;
        target.tvStatus = null;
        target.tvHexiaoMoney = null;
        target.tvProductClassify = null;
        target.ll1 = null;
    }
}
