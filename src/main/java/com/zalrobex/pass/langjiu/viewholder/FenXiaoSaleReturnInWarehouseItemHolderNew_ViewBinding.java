/*
 * Resolves the twelve annotated views of a FenXiaoSaleReturnInWarehouseItemHolderNew from its row,
 * stores them in the holder's fields and nulls them again on unbind. Field names such as
 * tv_end_date or ll_state are used both as assignment targets and in the error text, so renaming a
 * field in the holder means the lookups here must change too.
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

public class FenXiaoSaleReturnInWarehouseItemHolderNew_ViewBinding implements Unbinder {
  private FenXiaoSaleReturnInWarehouseItemHolderNew target;

  @UiThread
  public FenXiaoSaleReturnInWarehouseItemHolderNew_ViewBinding(
      FenXiaoSaleReturnInWarehouseItemHolderNew target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.tvShipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tvShipper'", TextView.class);
    target.btn_update = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btn_update'", Button.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", Button.class);
    // ll_state is checked as a LinearLayout, so changing that view's type in the layout makes
    // binding throw when the holder is constructed.
    target.ll_state = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'll_state'", LinearLayout.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvShipperOrder = Utils.findRequiredViewAsType(source, R.id.tv_shipper_order, "field 'tvShipperOrder'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FenXiaoSaleReturnInWarehouseItemHolderNew target = this.target;
    // Unbinding twice throws, since the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing drops the holder's references to its row views; after this the holder's fields are
    // null, so it must not be bound again.
    target.tvDate = null;
    target.tv_end_date = null;
    target.tvShipper = null;
    target.btn_update = null;
    target.btn_delete = null;
    target.ll_state = null;
    target.tvOrderId = null;
    target.tvGoodsName = null;
    target.tvAccept = null;
    target.tvState = null;
    target.tvShipperOrder = null;
    target.tv_remark = null;
  }
}
