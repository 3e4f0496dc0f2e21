/*
 * Connects the shortage screen to its layout: it finds twelve views by id, from the back area and
 * title bar to the order detail texts, the error message area and the list, and stores each one in
 * the activity's field. No click listeners are set, and unbind only releases the views.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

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

public class OutWarehouseShortageQrCodeActivity_ViewBinding implements Unbinder {
  private OutWarehouseShortageQrCodeActivity target;

  @UiThread
  public OutWarehouseShortageQrCodeActivity_ViewBinding(OutWarehouseShortageQrCodeActivity target) {
    // Searches from the window's decor view, so the activity's content view must be in place when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutWarehouseShortageQrCodeActivity_ViewBinding(OutWarehouseShortageQrCodeActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails here, naming the
    // quoted field, instead of surfacing later as a null field.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.tvBottomDivideLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_divide_line, "field 'tvBottomDivideLine'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    target.tvDeliveryMode = Utils.findRequiredViewAsType(source, R.id.tv_delivery_mode, "field 'tvDeliveryMode'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llErrorMsg = Utils.findRequiredViewAsType(source, R.id.ll_error_msg, "field 'llErrorMsg'", LinearLayout.class);
    target.lvErrorQrCode = Utils.findRequiredViewAsType(source, R.id.lv_error_qr_code, "field 'lvErrorQrCode'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutWarehouseShortageQrCodeActivity target = this.target;
    // Calling unbind twice throws, because the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so any code that still runs later must not
    // use them.
    target.rlBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.tvBottomDivideLine = null;
    target.tvOrderId = null;
    target.tvDate = null;
    target.tvGoodsCount = null;
    target.tvTarget = null;
    target.tvDeliveryMode = null;
    target.tvStatus = null;
    target.llErrorMsg = null;
    target.lvErrorQrCode = null;
  }
}
