/*
 * Connects AuditRecordFragment's bound fields to the inflated layout and routes clicks on the
 * product label and the audit button to onViewClicked. The constructor looks up each view by id,
 * and unbind clears those fields and listeners again; only one unbind is allowed, and a second
 * call throws.
 */
package com.zalrobex.pass.langjiu.ui.main.homehexiao;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AuditRecordFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks this binding as already released.
     */
    private AuditRecordFragment target;

    /**
     * Kept so that unbind can remove the click listeners set here.
     */
    private View tvProductView;
    private View btAuditView;

    @UiThread
    public AuditRecordFragment_ViewBinding(final AuditRecordFragment fragment, View source) {
        this.target = fragment;

        fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        fragment.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        fragment.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        fragment.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
        // tv_product is both a bound field and a click target, so it is found once, cast for the
        // field and given a listener.
        View view = Utils.findRequiredView(source, R.id.tv_product, "field 'tvProduct' and method 'onViewClicked'");
        fragment.tvProduct = Utils.castView(view, R.id.tv_product, "field 'tvProduct'", TextView.class);
        tvProductView = view;
        // ButterKnife's debouncing listener ignores further clicks posted in the same frame before
        // passing the view on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });
        // bt_audit has no field, only a click handler.
        view = Utils.findRequiredView(source, R.id.bt_audit, "method 'onViewClicked'");
        btAuditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AuditRecordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.rlBottom = null;
        target.tvNodata = null;
        target.tvProduct = null;

        tvProductView.setOnClickListener(null);
        tvProductView = null;
        btAuditView.setOnClickListener(null);
        btAuditView = null;
    }
}
