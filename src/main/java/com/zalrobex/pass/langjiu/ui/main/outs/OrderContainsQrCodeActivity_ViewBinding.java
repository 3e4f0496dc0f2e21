/*
 * Butter Knife view binding for OrderContainsQrCodeActivity: the constructor looks up each
 * required view under the source view and assigns it to the matching activity field, and unbind
 * sets those fields back to null. No click listeners are attached here, so unbinding only has to
 * clear fields.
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

public class OrderContainsQrCodeActivity_ViewBinding implements Unbinder {
  private OrderContainsQrCodeActivity target;

  @UiThread
  public OrderContainsQrCodeActivity_ViewBinding(OrderContainsQrCodeActivity target) {
    // The one-argument form binds against the activity window's decor view, so every id is
    // searched in the whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderContainsQrCodeActivity_ViewBinding(OrderContainsQrCodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.tvBottomDivideLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_divide_line, "field 'tvBottomDivideLine'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.lvOrderContainsQrCode = Utils.findRequiredViewAsType(source, R.id.lv_order_contains_qr_code, "field 'lvOrderContainsQrCode'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderContainsQrCodeActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call and that null is the
    // already-unbound marker.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once the binding is
    // released.
    target.rlBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.tvBottomDivideLine = null;
    target.tvName = null;
    target.tvCount = null;
    target.lvOrderContainsQrCode = null;
    target.refreshLayout = null;
    target.rlSearch = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.llNoData = null;
  }
}
