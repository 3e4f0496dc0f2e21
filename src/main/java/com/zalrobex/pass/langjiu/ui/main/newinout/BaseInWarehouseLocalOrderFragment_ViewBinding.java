/*
 * Binds the fragment's views and click handlers from the inflated layout, and undoes this on
 * unbind. The constructor looks up each required view by id and stores the recycler view, refresh
 * layout, scan button and no-data text on the fragment. Clicks on four buttons are sent to
 * onViewClicked through debouncing listeners. unbind clears those fields and listeners and may be
 * called only once.
 */
package com.zalrobex.pass.langjiu.ui.main.newinout;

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

public class BaseInWarehouseLocalOrderFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings were already cleared.
   */
  private BaseInWarehouseLocalOrderFragment target;

  /**
   * Each button view is kept so unbind can remove its click listener.
   */
  private View viewScanCodeOutWarehouse;

  private View viewNoCode;

  private View viewHaveCode;
private View viewAdd;
  @UiThread
  public BaseInWarehouseLocalOrderFragment_ViewBinding(final BaseInWarehouseLocalOrderFragment target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout, so the layout must contain
    // every bound view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_scan_code_out_warehouse, "field 'bt_scan_code_out_warehouse' and method 'onViewClicked'");
    target.bt_scan_code_out_warehouse = Utils.castView(view, R.id.bt_scan_code_out_warehouse, "field 'bt_scan_code_out_warehouse'", TextView.class);
    viewScanCodeOutWarehouse = view;
    // The debouncing listener drops clicks that arrive right after another one, on top of the
    // fragment's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_no_code, "method 'onViewClicked'");
    viewNoCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_have_code, "method 'onViewClicked'");
    viewHaveCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add, "method 'onViewClicked'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseInWarehouseLocalOrderFragment target = this.target;
    // A second call throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.bt_scan_code_out_warehouse = null;
    target.tvNodata = null;

    // Removing the listeners lets the views drop their reference to the fragment.
    viewScanCodeOutWarehouse.setOnClickListener(null);
    viewScanCodeOutWarehouse = null;
    viewNoCode.setOnClickListener(null);
    viewNoCode = null;
    viewHaveCode.setOnClickListener(null);
    viewHaveCode = null;
    viewAdd.setOnClickListener(null);
    viewAdd=null;
  }
}
