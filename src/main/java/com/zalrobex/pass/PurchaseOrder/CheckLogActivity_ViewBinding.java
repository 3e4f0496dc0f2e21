/*
 * Binds CheckLogActivity's rvBarCode field to the rv_bar_code view and clears it on unbind;
 * findRequiredViewAsType throws if that id is missing from the layout or is not a RecyclerView.
 */
package com.zalrobex.pass.PurchaseOrder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

/**
 * 描述：查看日志
 * <p>
 */
public class CheckLogActivity_ViewBinding implements Unbinder {
  private CheckLogActivity target;

  @UiThread
  public CheckLogActivity_ViewBinding(CheckLogActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckLogActivity_ViewBinding(CheckLogActivity target, View source) {
    this.target = target;

    target.rvBarCode = Utils.findRequiredViewAsType(source, R.id.rv_bar_code, "field 'rvBarCode'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckLogActivity target = this.target;
    // A second unbind throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBarCode = null;
  }
}
