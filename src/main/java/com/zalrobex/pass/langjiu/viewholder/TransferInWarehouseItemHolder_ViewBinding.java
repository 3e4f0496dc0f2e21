/*
 * Finds fifteen views of a TransferInWarehouseItemHolder row by id and assigns them to the holder.
 * unbind releases the holder and nulls the same fifteen fields. The set covers every @BindView
 * field the holder declares, including ones bindData never writes. Any layout used with this
 * holder must therefore supply all fifteen ids with the matching view classes.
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
import com.zalrobex.pass.langjiu.view.CustumBgTextView;

public class TransferInWarehouseItemHolder_ViewBinding implements Unbinder {
  private TransferInWarehouseItemHolder target;

  @UiThread
  public TransferInWarehouseItemHolder_ViewBinding(TransferInWarehouseItemHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the id is absent under
    // source or the view is of another class. The three ct_ tags must be CustumBgTextView, and
    // img_status must be a TextView.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.tvShipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tvShipper'", TextView.class);
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btn_accept, "field 'btnStatus'", Button.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvShipperOrder = Utils.findRequiredViewAsType(source, R.id.tv_shipper_order, "field 'tvShipperOrder'", TextView.class);
    target.iv_flag_df = Utils.findRequiredViewAsType(source, R.id.iv_flag_df, "field 'iv_flag_df'", ImageView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.ct_code_type = Utils.findRequiredViewAsType(source, R.id.ct_code_type, "field 'ct_code_type'", CustumBgTextView.class);
    target.ct_bill_type = Utils.findRequiredViewAsType(source, R.id.ct_bill_type, "field 'ct_bill_type'", CustumBgTextView.class);
    target.ct_code_send = Utils.findRequiredViewAsType(source, R.id.ct_code_send, "field 'ct_code_send'", CustumBgTextView.class);
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is nulled before the fields. A repeated unbind throws rather than touching a
    // holder that is already cleared.
    TransferInWarehouseItemHolder target = this.target;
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
    target.tv_remark = null;
    target.ct_code_type = null;
    target.ct_bill_type = null;
    target.ct_code_send = null;
    target.img_status = null;
  }
}
