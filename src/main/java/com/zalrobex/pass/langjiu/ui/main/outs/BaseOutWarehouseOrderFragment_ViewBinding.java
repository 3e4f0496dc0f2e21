/*
 * Fills BaseOutWarehouseOrderFragment's refresh layout and ListView from the fragment's own view.
 * It binds no clicks, and unbind only nulls the two fields once.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalrobex.pass.R;

/**
 * Binds the fragment's refresh layout and order list inside the view the fragment inflated.
 */
public class BaseOutWarehouseOrderFragment_ViewBinding implements Unbinder {
  private BaseOutWarehouseOrderFragment target;

  /**
   * Fragments have no window of their own here, so only the constructor that takes the source view
   * exists.
   */
  @UiThread
  public BaseOutWarehouseOrderFragment_ViewBinding(BaseOutWarehouseOrderFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lvOutboundOrder = Utils.findRequiredViewAsType(source, R.id.lv_outbound_order, "field 'lvOutboundOrder'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseOutWarehouseOrderFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.lvOutboundOrder = null;
  }
}
