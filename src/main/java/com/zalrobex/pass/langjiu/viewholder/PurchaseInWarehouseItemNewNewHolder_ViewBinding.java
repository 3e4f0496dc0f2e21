/*
 * Attaches each view field of PurchaseInWarehouseItemNewNewHolder to its view in the row and
 * detaches them again in unbind. Nine fields are looked up and unbind nulls exactly the same nine,
 * so the two lists must be kept in step when the holder changes.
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

/**
 * Follows the same pattern as the other holder bindings. Here btnStatus comes from btn_delete, and
 * tvToRight comes from to_right as a TextView.
 */
public class PurchaseInWarehouseItemNewNewHolder_ViewBinding implements Unbinder {
  private PurchaseInWarehouseItemNewNewHolder target;

  @UiThread
  public PurchaseInWarehouseItemNewNewHolder_ViewBinding(PurchaseInWarehouseItemNewNewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the layout or its view is not
    // of the requested class, so the row layout must contain all nine ids.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.tvShipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tvShipper'", TextView.class);
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnStatus'", Button.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    target.tv_nc_po_no = Utils.findRequiredViewAsType(source, R.id.tv_nc_po_no, "field 'tv_nc_po_no'", TextView.class);
    target.tvToRight = Utils.findRequiredViewAsType(source, R.id.to_right, "field 'tvToRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseInWarehouseItemNewNewHolder target = this.target;
    // Calling unbind twice throws; target is cleared before the fields so this binding cannot be
    // used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvDate = null;
    target.tv_end_date = null;
    target.tvShipper = null;
    target.btnStatus = null;
    target.tvOrderId = null;
    target.tvGoodsName = null;
    target.tvAccept = null;
    target.tv_nc_po_no = null;
    target.tvToRight = null;
  }
}
