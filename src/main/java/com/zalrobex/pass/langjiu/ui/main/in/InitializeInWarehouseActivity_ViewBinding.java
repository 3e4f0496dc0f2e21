/*
 * Looks up the in-warehouse list screen's refresh layout and recycler view by id and assigns them
 * to the activity, then sends clicks on the scan-code button to the activity's onViewClicked. The
 * binding keeps both the activity and the clicked button so that unbind can clear the activity's
 * fields and detach the listener. Unbind may run only once.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InitializeInWarehouseActivity_ViewBinding implements Unbinder {
  private InitializeInWarehouseActivity target;

  /**
   * Held only so unbind can remove the click listener, because the activity has no field for this
   * button.
   */
  private View viewBtnScanCodeInWarehouse;

  @UiThread
  public InitializeInWarehouseActivity_ViewBinding(InitializeInWarehouseActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    // Otherwise each required lookup throws because the id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitializeInWarehouseActivity_ViewBinding(final InitializeInWarehouseActivity target,
      View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_scan_code_in_warehouse, "method 'onViewClicked'");
    viewBtnScanCodeInWarehouse = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap calls onViewClicked once.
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
    InitializeInWarehouseActivity target = this.target;
    // The target reference is cleared on the first call, so a second unbind throws instead of
    // quietly passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the button
    // no longer holds it.
    viewBtnScanCodeInWarehouse.setOnClickListener(null);
    viewBtnScanCodeInWarehouse = null;
  }
}
