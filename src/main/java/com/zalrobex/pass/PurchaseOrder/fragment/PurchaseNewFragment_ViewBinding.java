/*
 * Binds the purchase page's views: it finds each required view in the root view by id and assigns
 * it to the fragment's field. It routes taps on the scan button through a debouncing listener to
 * onViewClicked. unbind reverses all of this once.
 */
package com.zalrobex.pass.PurchaseOrder.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PurchaseNewFragment_ViewBinding implements Unbinder {

    private PurchaseNewFragment target;
    /**
     * Kept so unbind can remove the click listener it installed.
     */
    private View scanCodeOutWarehouseView;

    @UiThread
    public PurchaseNewFragment_ViewBinding(final PurchaseNewFragment fragment, View view) {
        this.target = fragment;
        fragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        fragment.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        fragment.tvNodata = Utils.findRequiredViewAsType(view, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
        // findRequiredView throws if the layout lacks this id; the string names the method for
        // that error.
        scanCodeOutWarehouseView = Utils.findRequiredView(view, R.id.bt_scan_code_out_warehouse, "method 'onViewClicked'");
        // DebouncingOnClickListener drops taps that come too soon after an earlier one, before
        // onViewClicked applies its own fast-click check.
        scanCodeOutWarehouseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PurchaseNewFragment target = this.target;
        // A second unbind fails because target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a failure below still leaves the binding marked as released.
        this.target = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.tvNodata = null;
        scanCodeOutWarehouseView.setOnClickListener(null);
        scanCodeOutWarehouseView = null;
    }
}
