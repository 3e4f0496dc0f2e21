/*
 * Fills OutWarehouseErrorQrCodeActivity's title-bar views, the summary block and the error-code
 * list from activity_error_qr_code. It binds no clicks, so unbind only nulls the six fields, and
 * it throws if called a second time.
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

/**
 * Binds the title bar, the hidden order-summary block and the error list of activity_error_qr_code
 * by id.
 */
public class OutWarehouseErrorQrCodeActivity_ViewBinding implements Unbinder {
  private OutWarehouseErrorQrCodeActivity target;

  @UiThread
  public OutWarehouseErrorQrCodeActivity_ViewBinding(OutWarehouseErrorQrCodeActivity target) {
    // Looks up ids in the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutWarehouseErrorQrCodeActivity_ViewBinding(OutWarehouseErrorQrCodeActivity target, View source) {
    this.target = target;

    // A required lookup throws at bind time when the layout lacks the id, so any layout that
    // shares these ids must keep all six.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.tvBottomDivideLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_divide_line, "field 'tvBottomDivideLine'", TextView.class);
    // The block is only bound here. The activity hides it after binding.
    target.llErrorMsg = Utils.findRequiredViewAsType(source, R.id.ll_error_msg, "field 'llErrorMsg'", LinearLayout.class);
    target.lvErrorQrCode = Utils.findRequiredViewAsType(source, R.id.lv_error_qr_code, "field 'lvErrorQrCode'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutWarehouseErrorQrCodeActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.tvBottomDivideLine = null;
    target.llErrorMsg = null;
    target.lvErrorQrCode = null;
  }
}
