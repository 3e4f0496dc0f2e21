/*
 * Binds six views of the OutOrderLogActivity layout to the activity's fields by resource id and
 * clears them again on unbind, with no click listeners involved.
 */
package com.zalrobex.pass.langjiu.ui.main.newout;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class OutOrderLogActivity_ViewBinding implements Unbinder {
  private OutOrderLogActivity target;

  @UiThread
  public OutOrderLogActivity_ViewBinding(OutOrderLogActivity target) {
    // Uses the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutOrderLogActivity_ViewBinding(OutOrderLogActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_log_commit, "field 'tvStatus'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderId'", TextView.class);
    target.cbParLayout = Utils.findRequiredViewAsType(source, R.id.cb_par_layout, "field 'cbParLayout'", RelativeLayout.class);
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.rvBarCode = Utils.findRequiredViewAsType(source, R.id.rv_bar_code, "field 'rvBarCode'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutOrderLogActivity target = this.target;
    // Only the first unbind succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvOrderId = null;
    target.cbParLayout = null;
    target.tvAccept = null;
    target.tvEndDate = null;
    target.rvBarCode = null;
  }
}
