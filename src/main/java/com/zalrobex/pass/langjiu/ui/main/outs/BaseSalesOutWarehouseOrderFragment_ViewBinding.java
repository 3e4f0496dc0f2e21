/*
 * Binds the fragment's list and refresh views and routes the scan button's clicks, through a
 * debouncing listener, to onViewClicked; unbind releases all three references.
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

public class BaseSalesOutWarehouseOrderFragment_ViewBinding implements Unbinder {
  private BaseSalesOutWarehouseOrderFragment target;

  private View viewScanCodeOutWarehouse;

  @UiThread
  public BaseSalesOutWarehouseOrderFragment_ViewBinding(
      final BaseSalesOutWarehouseOrderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType and findRequiredView fail if the layout lacks the id or the view has
    // a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_scan_code_out_warehouse, "method 'onViewClicked'");
    // Kept so unbind can detach the listener later.
    viewScanCodeOutWarehouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSalesOutWarehouseOrderFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    // Detaching the listener drops its reference to the fragment.
    viewScanCodeOutWarehouse.setOnClickListener(null);
    viewScanCodeOutWarehouse = null;
  }
}
