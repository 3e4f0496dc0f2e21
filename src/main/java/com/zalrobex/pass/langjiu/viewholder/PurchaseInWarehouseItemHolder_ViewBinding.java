/*
 * Connects the seven views of a PurchaseInWarehouseItemHolder, six text views and the status
 * button, to its item layout and releases them again. The constructor assigns each field from
 * source by id; unbind clears them and works only once.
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

public class PurchaseInWarehouseItemHolder_ViewBinding implements Unbinder {
  private PurchaseInWarehouseItemHolder target;

  @UiThread
  public PurchaseInWarehouseItemHolder_ViewBinding(
      PurchaseInWarehouseItemHolder target, View source) {
    this.target = target;

    // The lookups run in a different order from the field declarations, which has no effect. Any
    // missing id or wrong view type throws with the field name, so item_new_order must hold all
    // seven ids.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvShipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tvShipper'", TextView.class);
    target.tvDeliveryMode = Utils.findRequiredViewAsType(source, R.id.tv_delivery_mode, "field 'tvDeliveryMode'", TextView.class);
    // btnStatus must be a Button in the layout, since bindData and setListener change its text,
    // colours, background and listener.
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'btnStatus'", Button.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseInWarehouseItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind throws at the check above instead of clearing the
    // fields twice.
    this.target = null;

    target.tvDate = null;
    target.tvShipper = null;
    target.tvDeliveryMode = null;
    target.btnStatus = null;
    target.tvOrderId = null;
    target.tvGoodsName = null;
    target.tvOrderStatus = null;
  }
}
