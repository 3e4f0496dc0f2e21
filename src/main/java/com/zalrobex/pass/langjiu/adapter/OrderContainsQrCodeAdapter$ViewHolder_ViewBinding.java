/*
 * Attaches a box row's code text and its nested list view to an OrderContainsQrCodeAdapter holder
 * by id, and nulls both fields in unbind. A second unbind call throws, because the holder
 * reference is cleared on the first call.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.util.MyListView;

public class OrderContainsQrCodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderContainsQrCodeAdapter.ViewHolder target;

  @UiThread
  public OrderContainsQrCodeAdapter$ViewHolder_ViewBinding(OrderContainsQrCodeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvBoxQrCode = Utils.findRequiredViewAsType(source, R.id.tv_box_qr_code, "field 'tvBoxQrCode'", TextView.class);
    // The nested list must be a MyListView in the row layout. Otherwise the lookup throws and
    // names mlvBoxQrCode.
    target.mlvBoxQrCode = Utils.findRequiredViewAsType(source, R.id.mlv_box_qr_code, "field 'mlvBoxQrCode'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderContainsQrCodeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBoxQrCode = null;
    target.mlvBoxQrCode = null;
  }
}
