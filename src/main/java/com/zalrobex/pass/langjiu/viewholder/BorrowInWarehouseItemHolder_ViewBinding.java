/*
 * Looks up each annotated view of a BorrowInWarehouseItemHolder in its row and assigns it to the
 * holder's field, then clears those fields again on unbind. The constructor does all lookups, and
 * unbind may be called at most once per binding.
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

public class BorrowInWarehouseItemHolder_ViewBinding implements Unbinder {
  private BorrowInWarehouseItemHolder target;

  @UiThread
  public BorrowInWarehouseItemHolder_ViewBinding(BorrowInWarehouseItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws while the holder is built if the id is missing from the layout
    // or the view is not of the given class, naming the quoted field in the message.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvShipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tvShipper'", TextView.class);
    target.tvDeliveryMode = Utils.findRequiredViewAsType(source, R.id.tv_delivery_mode, "field 'tvDeliveryMode'", TextView.class);
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'btnStatus'", Button.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BorrowInWarehouseItemHolder target = this.target;
    // A second unbind throws instead of passing silently, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderId = null;
    target.tvShipper = null;
    target.tvDeliveryMode = null;
    target.btnStatus = null;
    target.tvGoodsName = null;
    target.tvDate = null;
    target.tvOrderStatus = null;
  }
}
