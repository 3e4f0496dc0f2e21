/*
 * Binds the newer receive-goods screen's views into the activity's fields and clears them on
 * unbind. Every field is a required lookup by id under the given root, including three
 * CustumBgTextView labels, a RecyclerView and a NestedScrollView. No click listeners are attached
 * here.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.view.CustumBgTextView;

public class IWantReceiveGoodsHasQrCodeNewActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null and uses that as the already-unbound marker.
   */
  private IWantReceiveGoodsHasQrCodeNewActivity target;

  @UiThread
  public IWantReceiveGoodsHasQrCodeNewActivity_ViewBinding(
      IWantReceiveGoodsHasQrCodeNewActivity target) {
    // Uses the decor view as the search root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IWantReceiveGoodsHasQrCodeNewActivity_ViewBinding(
      IWantReceiveGoodsHasQrCodeNewActivity target, View source) {
    this.target = target;

    // Each field must exist under source with the stated type; a missing id or a wrong class stops
    // binding with an error naming the field.
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    // ctCodeType, ctBillType and tv_select_jl must be CustumBgTextView instances in the layout,
    // not plain TextViews, or the typed lookup fails.
    target.ctCodeType = Utils.findRequiredViewAsType(source, R.id.ct_code_type, "field 'ctCodeType'", CustumBgTextView.class);
    target.ctBillType = Utils.findRequiredViewAsType(source, R.id.ct_bill_type, "field 'ctBillType'", CustumBgTextView.class);
    target.tvShipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tvShipper'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tv_nc_po_no = Utils.findRequiredViewAsType(source, R.id.tv_nc_po_no, "field 'tv_nc_po_no'", TextView.class);
    target.tvShipperOrder = Utils.findRequiredViewAsType(source, R.id.tv_shipper_order, "field 'tvShipperOrder'", TextView.class);
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvOutNum = Utils.findRequiredViewAsType(source, R.id.tv_out_num, "field 'tvOutNum'", TextView.class);
    target.tvInNum = Utils.findRequiredViewAsType(source, R.id.tv_in_num, "field 'tvInNum'", TextView.class);
    target.tvCyNum = Utils.findRequiredViewAsType(source, R.id.tv_cy_num, "field 'tvCyNum'", TextView.class);
    target.tv_qs_qk = Utils.findRequiredViewAsType(source, R.id.tv_qs_qk, "field 'tv_qs_qk'", TextView.class);
    target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    target.tv_select_jl = Utils.findRequiredViewAsType(source, R.id.tv_select_jl, "field 'tv_select_jl'", CustumBgTextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The RecyclerView is only bound here; its adapter and layout manager are not set by this
    // class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.btnSubmitOrder = Utils.findRequiredViewAsType(source, R.id.btn_submitOrder, "field 'btnSubmitOrder'", Button.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IWantReceiveGoodsHasQrCodeNewActivity target = this.target;
    // A second unbind throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity drops its view references after unbinding.
    target.imgStatus = null;
    target.tvOrderId = null;
    target.ctCodeType = null;
    target.ctBillType = null;
    target.tvShipper = null;
    target.tvDate = null;
    target.tv_nc_po_no = null;
    target.tvShipperOrder = null;
    target.tvAccept = null;
    target.tvEndDate = null;
    target.tvRemark = null;
    target.tvOutNum = null;
    target.tvInNum = null;
    target.tvCyNum = null;
    target.tv_qs_qk = null;
    target.ll_select = null;
    target.tv_select_jl = null;
    target.etSearch = null;
    target.recyclerView = null;
    target.btnSubmitOrder = null;
    target.nsv = null;
  }
}
