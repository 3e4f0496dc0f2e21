/*
 * Fills the error-list activity's ten view fields by id from either the decor view or a given root
 * view, and nulls them again on unbind. There are no click bindings, so unbind only clears the
 * fields and the stored target.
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

public class IntoWarehouseErrorQrCodeActivity_ViewBinding implements Unbinder {
  private IntoWarehouseErrorQrCodeActivity target;

  @UiThread
  public IntoWarehouseErrorQrCodeActivity_ViewBinding(IntoWarehouseErrorQrCodeActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntoWarehouseErrorQrCodeActivity_ViewBinding(IntoWarehouseErrorQrCodeActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or holds another view class, so the layout must
    // contain all ten ids, the order, date, count and target labels included.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.tvBottomDivideLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_divide_line, "field 'tvBottomDivideLine'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    // The activity later hides this block, so the binding only needs it to exist.
    target.llErrorMsg = Utils.findRequiredViewAsType(source, R.id.ll_error_msg, "field 'llErrorMsg'", LinearLayout.class);
    target.lvErrorQrCode = Utils.findRequiredViewAsType(source, R.id.lv_error_qr_code, "field 'lvErrorQrCode'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntoWarehouseErrorQrCodeActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released once the activity no longer needs them.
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
  }
}
