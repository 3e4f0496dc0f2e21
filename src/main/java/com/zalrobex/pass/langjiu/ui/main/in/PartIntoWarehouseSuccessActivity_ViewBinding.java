/*
 * Wires the activity's view fields to views found by id and clears them again on unbind. The
 * one-argument constructor searches the whole window; unbind may run once per binding and nulls
 * every field it set, so the activity must not touch those views afterwards.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class PartIntoWarehouseSuccessActivity_ViewBinding implements Unbinder {
  private PartIntoWarehouseSuccessActivity target;

  @UiThread
  public PartIntoWarehouseSuccessActivity_ViewBinding(PartIntoWarehouseSuccessActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartIntoWarehouseSuccessActivity_ViewBinding(PartIntoWarehouseSuccessActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted field name appears in that error message.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.tvBottomDivideLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_divide_line, "field 'tvBottomDivideLine'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    target.llErrorMsg = Utils.findRequiredViewAsType(source, R.id.ll_error_msg, "field 'llErrorMsg'", LinearLayout.class);
    target.lvErrorQrCode = Utils.findRequiredViewAsType(source, R.id.lv_error_qr_code, "field 'lvErrorQrCode'", ListView.class);
    target.tvDeliveryMode = Utils.findRequiredViewAsType(source, R.id.tv_delivery_mode, "field 'tvDeliveryMode'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartIntoWarehouseSuccessActivity target = this.target;
    // A second unbind fails here because the reference is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references keeps the binding from holding views once the activity is gone.
    target.rlBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.tvBottomDivideLine = null;
    target.tvOrderId = null;
    target.tvDate = null;
    target.tvGoodsCount = null;
    target.tvTarget = null;
    target.llErrorMsg = null;
    target.lvErrorQrCode = null;
    target.tvDeliveryMode = null;
    target.tvStatus = null;
  }
}
