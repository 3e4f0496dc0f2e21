/*
 * Binds the fragment's list and refresh views by id. Clicks on the scan button go to onViewClicked
 * through a debouncing listener. The button is kept in a field so unbind can remove its listener.
 * unbind nulls the target first, so a second call throws.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FenXiaoBaseSalesOutWarehouseOrderFragment_ViewBinding implements Unbinder {
    private FenXiaoBaseSalesOutWarehouseOrderFragment target;

    /**
     * Scan button that gets its click listener here; unbind removes that listener.
     */
    private View view2131296389;

    @UiThread
    public FenXiaoBaseSalesOutWarehouseOrderFragment_ViewBinding(final FenXiaoBaseSalesOutWarehouseOrderFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_scan_code_out_warehouse, "method 'onViewClicked'");
        view2131296389 = view;
        // The debouncing listener passes the clicked view to onViewClicked, whose switch matches
        // it by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FenXiaoBaseSalesOutWarehouseOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;

        // Removing the listener drops its captured reference to the fragment.
        view2131296389.setOnClickListener(null);
        view2131296389 = null;
    }
}
