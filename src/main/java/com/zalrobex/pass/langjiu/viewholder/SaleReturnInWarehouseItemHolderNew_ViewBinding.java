/*
 * Wires the views of one row layout into the fields of a SaleReturnInWarehouseItemHolderNew and
 * later releases them. The constructor looks up each view by id under the given root and stores it
 * on the holder. unbind drops the holder and nulls those same twelve fields. A binding can be
 * unbound only once, and after that the holder keeps no view references from it.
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
import com.zalrobex.pass.langjiu.view.CustumBgTextView;

public class SaleReturnInWarehouseItemHolderNew_ViewBinding implements Unbinder {
  private SaleReturnInWarehouseItemHolderNew target;

  @UiThread
  public SaleReturnInWarehouseItemHolderNew_ViewBinding(SaleReturnInWarehouseItemHolderNew target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing under source or the view is
    // not of the given class, and the quoted field name goes into the message. A layout change
    // therefore fails here, before any data is shown.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.tvShipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tvShipper'", TextView.class);
    // btnStatus is looked up under R.id.btn_delete, so the layout must hold a Button with that id.
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnStatus'", Button.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    target.tv_nc_po_no = Utils.findRequiredViewAsType(source, R.id.tv_nc_po_no, "field 'tv_nc_po_no'", TextView.class);
    target.ct_code_type = Utils.findRequiredViewAsType(source, R.id.ct_code_type, "field 'ct_code_type'", CustumBgTextView.class);
    target.ct_bill_type = Utils.findRequiredViewAsType(source, R.id.ct_bill_type, "field 'ct_bill_type'", CustumBgTextView.class);
    target.ct_code_send = Utils.findRequiredViewAsType(source, R.id.ct_code_send, "field 'ct_code_send'", CustumBgTextView.class);
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read and this.target cleared before the fields are nulled. A second unbind
    // then finds null and throws instead of running again.
    SaleReturnInWarehouseItemHolderNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tv_end_date = null;
    target.tvShipper = null;
    target.btnStatus = null;
    target.tvOrderId = null;
    target.tvGoodsName = null;
    target.tvAccept = null;
    target.tv_nc_po_no = null;
    target.ct_code_type = null;
    target.ct_bill_type = null;
    target.ct_code_send = null;
    target.img_status = null;
  }
}
