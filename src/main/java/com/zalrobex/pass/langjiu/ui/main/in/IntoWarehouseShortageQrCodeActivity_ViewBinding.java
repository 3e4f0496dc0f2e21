/*
 * Fills the shortage-list activity's ten view fields by id from the decor view or a given root,
 * and clears them on unbind. The ids match the error-list binding, because both activities inflate
 * the same layout. No views get click listeners, so unbind only nulls fields and the target.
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

public class IntoWarehouseShortageQrCodeActivity_ViewBinding implements Unbinder {
  private IntoWarehouseShortageQrCodeActivity target;

  @UiThread
  public IntoWarehouseShortageQrCodeActivity_ViewBinding(IntoWarehouseShortageQrCodeActivity target) {
    // Searches from the decor view, which requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntoWarehouseShortageQrCodeActivity_ViewBinding(IntoWarehouseShortageQrCodeActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is absent or holds a different view class, so a
    // missing label stops the binding at that line.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.tvBottomDivideLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_divide_line, "field 'tvBottomDivideLine'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    target.llErrorMsg = Utils.findRequiredViewAsType(source, R.id.ll_error_msg, "field 'llErrorMsg'", LinearLayout.class);
    // This list is bound under the error-list id that the shared layout provides.
    target.lvErrorQrCode = Utils.findRequiredViewAsType(source, R.id.lv_error_qr_code, "field 'lvErrorQrCode'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntoWarehouseShortageQrCodeActivity target = this.target;
    // The target is nulled on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the order they were bound, and no listeners need removing.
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
