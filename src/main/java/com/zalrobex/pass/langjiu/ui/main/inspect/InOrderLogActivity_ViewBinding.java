/*
 * Binds InOrderLogActivity's eight view fields by id under a root view and clears them again in
 * unbind. No click listeners are attached, so unbinding only nulls fields. An instance may be
 * unbound once.
 */
package com.zalrobex.pass.langjiu.ui.main.inspect;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class InOrderLogActivity_ViewBinding implements Unbinder {
  private InOrderLogActivity target;

  @UiThread
  public InOrderLogActivity_ViewBinding(InOrderLogActivity target) {
    // Searches from the window's decor view so every id in the activity's content is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InOrderLogActivity_ViewBinding(InOrderLogActivity target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field when the id is absent or the view is not
    // the stated type.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.tvShipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tvShipper'", TextView.class);
    // Two field names differ from their ids: tvOrderId reads tv_order_num, and tvStatus reads
    // tv_log_commit. Renaming either id means changing both the annotation and this lookup.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderId'", TextView.class);
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    target.tv_nc_po_no = Utils.findRequiredViewAsType(source, R.id.tv_nc_po_no, "field 'tv_nc_po_no'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_log_commit, "field 'tvStatus'", TextView.class);
    target.rvBarCode = Utils.findRequiredViewAsType(source, R.id.rv_bar_code, "field 'rvBarCode'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InOrderLogActivity target = this.target;
    // A repeated unbind throws here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tv_end_date = null;
    target.tvShipper = null;
    target.tvOrderId = null;
    target.tvAccept = null;
    target.tv_nc_po_no = null;
    target.tvStatus = null;
    // rvBarCode is nulled as well, so the adapter set on it is no longer reachable through the
    // activity after unbinding.
    target.rvBarCode = null;
  }
}
