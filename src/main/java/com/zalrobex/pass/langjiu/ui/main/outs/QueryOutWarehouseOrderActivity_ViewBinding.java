/*
 * Binds QueryOutWarehouseOrderActivity's search box, cancel text, order list and refresh layout by
 * id, and wires the cancel text to onViewClicked. unbind nulls those fields, detaches the click
 * listener and can run only once.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.util.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QueryOutWarehouseOrderActivity_ViewBinding implements Unbinder {
  private QueryOutWarehouseOrderActivity target;

  /**
   * Kept so unbind can remove the click listener from the cancel view.
   */
  private View tvCancelQueryView;

  @UiThread
  public QueryOutWarehouseOrderActivity_ViewBinding(QueryOutWarehouseOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryOutWarehouseOrderActivity_ViewBinding(final QueryOutWarehouseOrderActivity target, View source) {
    this.target = target;

    View view;
    target.etSearchView = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'etSearchView'", ClearEditText.class);
    // Fetched as a plain View first because it also needs a listener, then cast to TextView for
    // the field.
    view = Utils.findRequiredView(source, R.id.tv_cancel_query, "field 'tvCancelQuery' and method 'onViewClicked'");
    target.tvCancelQuery = Utils.castView(view, R.id.tv_cancel_query, "field 'tvCancelQuery'", TextView.class);
    tvCancelQueryView = view;
    // Butter Knife's debouncing listener ignores repeat clicks that arrive before the first one
    // has been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.lvOutboundOrder = Utils.findRequiredViewAsType(source, R.id.lv_outbound_order, "field 'lvOutboundOrder'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryOutWarehouseOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchView = null;
    target.tvCancelQuery = null;
    target.lvOutboundOrder = null;
    target.refreshLayout = null;

    // Detaching the listener drops its hold on the activity through target.
    tvCancelQueryView.setOnClickListener(null);
    tvCancelQueryView = null;
  }

}
