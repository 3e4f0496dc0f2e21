/*
 * Connects the ten views of an OtherInWarehouseItemHolder (seven text views, two buttons and a
 * LinearLayout) to its item layout and releases them again. The constructor fills each holder
 * field from source by id, and unbind nulls the same ten fields, only once.
 */
package com.zalrobex.pass.langjiu.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class OtherInWarehouseItemHolder_ViewBinding implements Unbinder {
  private OtherInWarehouseItemHolder target;

  @UiThread
  public OtherInWarehouseItemHolder_ViewBinding(OtherInWarehouseItemHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, when source lacks the id or the view
    // has another type, so item_sale_return_goods_new must provide all ten ids with these widget
    // types.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvShipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tvShipper'", TextView.class);
    target.btn_update = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btn_update'", Button.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", Button.class);
    // ll_state is looked up as a LinearLayout, so giving that container another type in the layout
    // breaks binding.
    target.ll_state = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'll_state'", LinearLayout.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvShipperOrder = Utils.findRequiredViewAsType(source, R.id.tv_shipper_order, "field 'tvShipperOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherInWarehouseItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails at the null check above.
    this.target = null;

    // After these fields are nulled the holder keeps no view references, and a later bindData call
    // would throw a NullPointerException.
    target.tvDate = null;
    target.tvShipper = null;
    target.btn_update = null;
    target.btn_delete = null;
    target.ll_state = null;
    target.tvOrderId = null;
    target.tvGoodsName = null;
    target.tvAccept = null;
    target.tvState = null;
    target.tvShipperOrder = null;
  }
}
