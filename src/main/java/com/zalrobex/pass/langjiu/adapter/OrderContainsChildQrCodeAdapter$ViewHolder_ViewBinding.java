/*
 * Attaches the single code text view of an OrderContainsChildQrCodeAdapter row holder by id and
 * nulls it in unbind, after which this binding cannot be unbound again.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class OrderContainsChildQrCodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderContainsChildQrCodeAdapter.ViewHolder target;

  @UiThread
  public OrderContainsChildQrCodeAdapter$ViewHolder_ViewBinding(
      OrderContainsChildQrCodeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws with a message naming the field if the row layout lacks this id or its view is not a
    // TextView.
    target.tvOrderContainsBottleQrCode = Utils.findRequiredViewAsType(source, R.id.tv_order_contains_bottle_qr_code, "field 'tvOrderContainsBottleQrCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderContainsChildQrCodeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderContainsBottleQrCode = null;
  }
}
