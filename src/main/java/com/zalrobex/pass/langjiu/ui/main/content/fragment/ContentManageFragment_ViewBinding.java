/*
 * Connects a ContentManageFragment to its layout. The constructor looks up four views in the given
 * root, stores them in the fragment's fields and routes taps on the scan button to onViewClicked.
 * unbind reverses this and may be called only once.
 */
package com.zalrobex.pass.langjiu.ui.main.content.fragment;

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

public class ContentManageFragment_ViewBinding implements Unbinder {
  private ContentManageFragment target;

  private View scanCodeOutWarehouseView;

  @UiThread
  public ContentManageFragment_ViewBinding(final ContentManageFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // One view serves as both the imageView field and the click source, so it is also kept here to
    // detach its listener later.
    View view = Utils.findRequiredView(source, R.id.bt_scan_code_out_warehouse, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.bt_scan_code_out_warehouse, "field 'imageView'", ImageView.class);
    scanCodeOutWarehouseView = view;
    // The debouncing listener drops taps that follow too closely, before the fragment's own
    // fast-click check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentManageFragment target = this.target;
    // A second call fails because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.imageView = null;
    target.tvNodata = null;

    // Removing the listener stops later taps from reaching the released fragment.
    scanCodeOutWarehouseView.setOnClickListener(null);
    scanCodeOutWarehouseView = null;
  }
}
