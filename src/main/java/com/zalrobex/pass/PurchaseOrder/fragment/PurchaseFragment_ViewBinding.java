/*
 * Assigns PurchaseFragment's three view fields from a source layout and routes the button's clicks
 * to onViewClicked. unbind later clears those fields and detaches the listener.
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

public class PurchaseFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, and its null value marks the bindings as already cleared.
   */
  private PurchaseFragment target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View btScanCodeOutWarehouseView;

  @UiThread
  public PurchaseFragment_ViewBinding(final PurchaseFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has the wrong type; the message
    // names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_scan_code_out_warehouse, "method 'onViewClicked'");
    btScanCodeOutWarehouseView = view;
    // The debouncing listener drops clicks that come right after one another before it calls
    // onViewClicked.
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
    PurchaseFragment target = this.target;
    // A second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvNodata = null;

    btScanCodeOutWarehouseView.setOnClickListener(null);
    btScanCodeOutWarehouseView = null;
  }
}
