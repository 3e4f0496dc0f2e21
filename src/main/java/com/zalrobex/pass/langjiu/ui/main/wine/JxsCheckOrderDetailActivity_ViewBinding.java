/*
 * Connects JxsCheckOrderDetailActivity to its layout. The constructor looks up each view by id in
 * the given root, which is the window's decor view by default, stores it in the matching activity
 * field, and routes clicks on the rl_direct_rebate row to onViewClicked through a debouncing
 * listener. unbind reverses this once: it nulls the fields and detaches the listener so the views
 * no longer reference the activity.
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

public class JxsCheckOrderDetailActivity_ViewBinding implements Unbinder {
    private JxsCheckOrderDetailActivity target;

    private View rlDirectRebateView;

    @UiThread
    public JxsCheckOrderDetailActivity_ViewBinding(JxsCheckOrderDetailActivity target) {
        // Uses the whole window as the search root, so it must run after the activity's content
        // view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JxsCheckOrderDetailActivity_ViewBinding(final JxsCheckOrderDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class; the quoted text names the field in that error.
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvHexiaoMoney = Utils.findRequiredViewAsType(source, R.id.tv_hexiao_money, "field 'tvHexiaoMoney'", TextView.class);
        target.tvCommitDate = Utils.findRequiredViewAsType(source, R.id.tv_commit_date, "field 'tvCommitDate'", TextView.class);
        target.tvHexiaoDate = Utils.findRequiredViewAsType(source, R.id.tv_hexiao_date, "field 'tvHexiaoDate'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.recycleTerminalCash = Utils.findRequiredViewAsType(source, R.id.recycle_terminal_cash, "field 'recycleTerminalCash'", RecyclerView.class);
        target.toRight = Utils.findRequiredViewAsType(source, R.id.to_right, "field 'toRight'", TextView.class);
        target.llHexiaoTime = Utils.findRequiredViewAsType(source, R.id.ll_hexiao_time, "field 'llHexiaoTime'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_direct_rebate, "method 'onViewClicked'");
        // The clicked view is kept only so unbind can remove its listener; no activity field holds
        // it.
        rlDirectRebateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        JxsCheckOrderDetailActivity target = this.target;
        // Clearing target first makes a second unbind call fail here instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOrderId = null;
        target.tvName = null;
        target.tvHexiaoMoney = null;
        target.tvCommitDate = null;
        target.tvHexiaoDate = null;
        target.tvMoney = null;
        target.recycleTerminalCash = null;
        target.toRight = null;
        target.llHexiaoTime = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        rlDirectRebateView.setOnClickListener(null);
        rlDirectRebateView = null;
    }
}
