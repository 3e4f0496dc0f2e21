/*
 * Binds the eight views of a sales-out-warehouse order row, seven TextViews and the status Button,
 * into a TransferGoodsOutWarehouseOrderAdapter.ViewHolder, and clears them on unbind. Each lookup
 * fails with an exception if the id is missing or of the wrong class, so
 * item_sales_out_warehouse_order must supply all eight. unbind() works only once: it nulls target
 * first and throws on any later call.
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

public class TransferGoodsOutWarehouseOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind().
   */
  private TransferGoodsOutWarehouseOrderAdapter.ViewHolder target;

  @UiThread
  public TransferGoodsOutWarehouseOrderAdapter$ViewHolder_ViewBinding(
      TransferGoodsOutWarehouseOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name appears only in the error message when the view cannot be found or
    // cast.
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
    TransferGoodsOutWarehouseOrderAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the holder's references to the row views.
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
