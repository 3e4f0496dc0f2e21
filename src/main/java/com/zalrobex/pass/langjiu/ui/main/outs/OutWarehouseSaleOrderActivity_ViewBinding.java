/*
 * Connects the sale-order screen to its layout. It finds the list, the refresh layout, the search
 * box and the no-data text by id, stores them in the activity's fields, and routes clicks on the
 * no-order button to onViewClicked. unbind reverses this and leaves those fields null, which is
 * the case that the activity's refreshLayout checks in its network callbacks guard against.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.util.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OutWarehouseSaleOrderActivity_ViewBinding implements Unbinder {
  private OutWarehouseSaleOrderActivity target;

  private View viewBtNoOrderOut;

  @UiThread
  public OutWarehouseSaleOrderActivity_ViewBinding(OutWarehouseSaleOrderActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutWarehouseSaleOrderActivity_ViewBinding(final OutWarehouseSaleOrderActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etSearchView = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'etSearchView'", ClearEditText.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_no_order_out, "method 'onViewClicked'");
    viewBtNoOrderOut = view;
    // Clicks pass through a debouncing listener before they reach onViewClicked.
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
    OutWarehouseSaleOrderActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.etSearchView = null;
    target.tvNodata = null;

    viewBtNoOrderOut.setOnClickListener(null);
    viewBtNoOrderOut = null;
  }
}
