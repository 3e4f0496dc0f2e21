/*
 * Binds the activity's ten view fields to views found by id, and clears them again on unbind. The
 * one-argument constructor searches the decor view of the activity's window; the two-argument one
 * searches any root it is given. unbind may run only once: it nulls the stored target, so a second
 * call finds null and throws.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExceptionQrCodeActivity_ViewBinding implements Unbinder {
  private ExceptionQrCodeActivity target;

  @UiThread
  public ExceptionQrCodeActivity_ViewBinding(ExceptionQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExceptionQrCodeActivity_ViewBinding(ExceptionQrCodeActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the field's type. The quoted
    // text names the field in the error raised when the view is missing.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.tvBottomDivideLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_divide_line, "field 'tvBottomDivideLine'", TextView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", RelativeLayout.class);
    target.lvOutboundOrder = Utils.findRequiredViewAsType(source, R.id.lv_outbound_order, "field 'lvOutboundOrder'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExceptionQrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind throws instead of quietly clearing the
    // fields a second time.
    this.target = null;

    // Every field set in the constructor is nulled here, so code running after unbind sees null
    // views.
    target.rlBack = null;
    target.rlSearch = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.tvBottomDivideLine = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.llNoData = null;
    target.lvOutboundOrder = null;
    target.refreshLayout = null;
  }
}
