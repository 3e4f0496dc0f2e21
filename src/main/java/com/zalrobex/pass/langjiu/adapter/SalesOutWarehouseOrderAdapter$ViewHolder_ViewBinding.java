/*
 * Finds the eight row views of a SalesOutWarehouseOrderAdapter.ViewHolder inside the inflated row
 * and stores them in the holder's package-private fields. The constructor is marked to run on the
 * UI thread. unbind clears those fields and the stored target, and can succeed only once per
 * binding.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class SalesOutWarehouseOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private SalesOutWarehouseOrderAdapter.ViewHolder target;

  @UiThread
  public SalesOutWarehouseOrderAdapter$ViewHolder_ViewBinding(
      SalesOutWarehouseOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has the wrong class; the
    // quoted field name is used in that error message.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvShipmentTarget = Utils.findRequiredViewAsType(source, R.id.tv_shipment_target, "field 'tvShipmentTarget'", TextView.class);
    target.tvShipmentParty = Utils.findRequiredViewAsType(source, R.id.tv_shipment_party, "field 'tvShipmentParty'", TextView.class);
    target.tvReceivingParty = Utils.findRequiredViewAsType(source, R.id.tv_receiving_party, "field 'tvReceivingParty'", TextView.class);
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'btnStatus'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesOutWarehouseOrderAdapter.ViewHolder target = this.target;
    // A second call to unbind throws here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeated call stops at the check above instead
    // of running the clearing again.
    this.target = null;

    target.tvOrderId = null;
    target.tvGoodsName = null;
    target.tvDate = null;
    target.tvOrderStatus = null;
    target.tvShipmentTarget = null;
    target.tvShipmentParty = null;
    target.tvReceivingParty = null;
    target.btnStatus = null;
  }
}
