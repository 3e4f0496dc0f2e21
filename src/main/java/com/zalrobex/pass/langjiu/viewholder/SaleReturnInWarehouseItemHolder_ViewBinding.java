/*
 * Looks up eight views of a SaleReturnInWarehouseItemHolder row by id and assigns them to the
 * holder's fields. unbind nulls the same eight fields. The field set belongs to this holder only:
 * the New variant binds more views, and it finds btnStatus under a different id.
 */
package com.zalrobex.pass.langjiu.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class SaleReturnInWarehouseItemHolder_ViewBinding implements Unbinder {
  private SaleReturnInWarehouseItemHolder target;

  @UiThread
  public SaleReturnInWarehouseItemHolder_ViewBinding(SaleReturnInWarehouseItemHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class throws IllegalStateException, with the quoted field
    // name in the message, before the holder is used.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvShipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tvShipper'", TextView.class);
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btn_accept, "field 'btnStatus'", Button.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvShipperOrder = Utils.findRequiredViewAsType(source, R.id.tv_shipper_order, "field 'tvShipperOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleReturnInWarehouseItemHolder target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvShipper = null;
    target.btnStatus = null;
    target.tvOrderId = null;
    target.tvGoodsName = null;
    target.tvAccept = null;
    target.tvState = null;
    target.tvShipperOrder = null;
  }
}
