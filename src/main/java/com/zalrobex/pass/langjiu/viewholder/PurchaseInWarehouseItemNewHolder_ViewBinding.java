/*
 * Connects each view field of PurchaseInWarehouseItemNewHolder to its view inside a row and later
 * releases them. The constructor looks up all ten views at once and unbind clears the same ten
 * fields, so a field added to the holder has to be added in both places.
 */
package com.zalrobex.pass.langjiu.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class PurchaseInWarehouseItemNewHolder_ViewBinding implements Unbinder {
  private PurchaseInWarehouseItemNewHolder target;

  @UiThread
  public PurchaseInWarehouseItemNewHolder_ViewBinding(PurchaseInWarehouseItemNewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has another type, so a layout mismatch shows up as soon as the row is
    // bound.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.tvShipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tvShipper'", TextView.class);
    // The button field comes from btn_accept, not from an id named after the field.
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btn_accept, "field 'btnStatus'", Button.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvShipperOrder = Utils.findRequiredViewAsType(source, R.id.tv_shipper_order, "field 'tvShipperOrder'", TextView.class);
    target.iv_flag_df = Utils.findRequiredViewAsType(source, R.id.iv_flag_df, "field 'iv_flag_df'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseInWarehouseItemNewHolder target = this.target;
    // A second unbind call throws instead of passing silently; clearing target first marks this
    // binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tv_end_date = null;
    target.tvShipper = null;
    target.btnStatus = null;
    target.tvOrderId = null;
    target.tvGoodsName = null;
    target.tvAccept = null;
    target.tvState = null;
    target.tvShipperOrder = null;
    target.iv_flag_df = null;
  }
}
