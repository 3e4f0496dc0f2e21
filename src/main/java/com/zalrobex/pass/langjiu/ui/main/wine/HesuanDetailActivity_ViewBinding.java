/*
 * Wires HesuanDetailActivity's annotated fields and tab clicks to views found under a source view,
 * and undoes that in unbind. The tab views are also kept in two fields so unbind can detach their
 * listeners.
 */
package com.zalrobex.pass.langjiu.ui.main.wine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class HesuanDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which marks the bindings as cleared.
     */
    private HesuanDetailActivity target;

    /**
     * The first and second tab views, held only so their click listeners can be removed.
     */
    private View view7f09055f;
    private View view7f090560;

    @UiThread
    public HesuanDetailActivity_ViewBinding(HesuanDetailActivity target) {
        // With no source given, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HesuanDetailActivity_ViewBinding(final HesuanDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view is not of the stated type,
        // and names the field in the message.
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
        target.tvToRight = Utils.findRequiredViewAsType(source, R.id.to_right, "field 'tvToRight'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvProductClassify = Utils.findRequiredViewAsType(source, R.id.tv_product_classify, "field 'tvProductClassify'", TextView.class);
        target.tvTerminalCheckMoney = Utils.findRequiredViewAsType(source, R.id.tv_terminal_check_money, "field 'tvTerminalCheckMoney'", TextView.class);
        target.tvJxsFreezedMoney = Utils.findRequiredViewAsType(source, R.id.tv_jxs_freezed_money, "field 'tvJxsFreezedMoney'", TextView.class);
        target.tvApplyDate = Utils.findRequiredViewAsType(source, R.id.tv_apply_date, "field 'tvApplyDate'", TextView.class);
        target.tvHexiaoDate = Utils.findRequiredViewAsType(source, R.id.tv_hexiao_date, "field 'tvHexiaoDate'", TextView.class);
        // Each tab view is bound to a field and also given a listener, so it is looked up as a
        // plain view and cast afterwards.
        view = Utils.findRequiredView(source, R.id.tv_tab1, "field 'tvTab1' and method 'onViewClicked'");
        target.tvTab1 = Utils.castView(view, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
        view7f09055f = view;
        // The debouncing listener forwards to onViewClicked, where the activity's own fast-click
        // check also applies.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab2, "field 'tvTab2' and method 'onViewClicked'");
        target.tvTab2 = Utils.castView(view, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
        view7f090560 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.recycleCheckDetailRebate = Utils.findRequiredViewAsType(source, R.id.recycle_check_detail_rebate, "field 'recycleCheckDetailRebate'", RecyclerView.class);
        target.llHesuanDate = Utils.findRequiredViewAsType(source, R.id.ll_hesuan_date, "field 'llHesuanDate'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HesuanDetailActivity target = this.target;
        // A second unbind call fails here, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field on the activity is set to null, so any use after unbind sees null
        // views.
        target.tvOrderId = null;
        target.tvToRight = null;
        target.tvName = null;
        target.tvProductClassify = null;
        target.tvTerminalCheckMoney = null;
        target.tvJxsFreezedMoney = null;
        target.tvApplyDate = null;
        target.tvHexiaoDate = null;
        target.tvTab1 = null;
        target.tvTab2 = null;
        target.recycleCheckDetailRebate = null;
        target.llHesuanDate = null;

        // Removing the listeners drops their references to the activity along with the view
        // references.
        view7f09055f.setOnClickListener(null);
        view7f09055f = null;
        view7f090560.setOnClickListener(null);
        view7f090560 = null;
    }
}
