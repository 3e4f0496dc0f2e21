/*
 * Looks up the single tv_code TextView for an OutWarehouseOrderIdAdapter.ViewHolder and nulls it
 * on unbind; a second unbind throws IllegalStateException.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class OutWarehouseOrderIdAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as released.
   */
  private OutWarehouseOrderIdAdapter.ViewHolder target;

  @UiThread
  public OutWarehouseOrderIdAdapter$ViewHolder_ViewBinding(OutWarehouseOrderIdAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutWarehouseOrderIdAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
  }
}
