/*
 * Connects BaseSalesOutWarehouseOrderNewFragment to its layout: it fills the list, refresh,
 * no-data and add-button fields, and sends clicks on the add button and the two scan buttons to
 * onViewClicked. unbind nulls those fields, detaches the three listeners and marks the binding
 * cleared, so it may run only once.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 销售出库界面
 */
public class BaseSalesOutWarehouseOrderNewFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that the bindings have been cleared.
   */
  private BaseSalesOutWarehouseOrderNewFragment target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View btAddView;
  private View scanNoCodeView;
  private View scanCodeView;

  @UiThread
  public BaseSalesOutWarehouseOrderNewFragment_ViewBinding(final BaseSalesOutWarehouseOrderNewFragment fragment, View source) {
    this.target = fragment;

    // Fails if the layout lacks the id or the view has a different type.
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    fragment.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    fragment.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    View view;
    // bt_add is both a field and a click target; the scan buttons are click targets only.
    view = Utils.findRequiredView(source, R.id.bt_add, "field 'btAdd' and method 'onViewClicked'");
    fragment.btAdd = Utils.castView(view, R.id.bt_add, "field 'btAdd'", ImageView.class);
    btAddView = view;
    // The debouncing listener drops a click that follows another too soon, before the fragment's
    // own fast-click check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_scan_nocode_out_warehouse, "method 'onViewClicked'");
    scanNoCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_scan_code_out_warehouse, "method 'onViewClicked'");
    scanCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSalesOutWarehouseOrderNewFragment target = this.target;
    // A second unbind throws here, before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvNodata = null;
    target.btAdd = null;

    // Detaching the listeners stops clicks after unbinding from reaching the fragment.
    btAddView.setOnClickListener(null);
    btAddView = null;
    scanNoCodeView.setOnClickListener(null);
    scanNoCodeView = null;
    scanCodeView.setOnClickListener(null);
    scanCodeView = null;
  }
}
