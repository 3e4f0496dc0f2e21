/*
 * Both views are looked up once in the constructor, and the binding keeps the fragment until
 * unbind(), which nulls its two view fields so they no longer point at a destroyed view.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalrobex.pass.R;

/**
 * Binds the fragment's order list and refresh layout inside the view the fragment inflated.
 */
public class BaseInWarehouseOrderNewFragment_ViewBinding implements Unbinder {
  private BaseInWarehouseOrderNewFragment target;

  @UiThread
  public BaseInWarehouseOrderNewFragment_ViewBinding(BaseInWarehouseOrderNewFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here, and the quoted field name goes into the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseInWarehouseOrderNewFragment target = this.target;
    // Clearing target first makes a repeated unbind() throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
