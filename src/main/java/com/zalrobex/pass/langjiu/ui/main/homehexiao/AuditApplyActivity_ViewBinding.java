/*
 * Binds an AuditApplyActivity to its layout. Six views are looked up in a root view and stored in
 * the activity's fields, and taps on the audit button are forwarded to onViewClicked. unbind
 * clears those fields and the listener, and a second call throws.
 */
package com.zalrobex.pass.langjiu.ui.main.homehexiao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AuditApplyActivity_ViewBinding implements Unbinder {
  private AuditApplyActivity target;

  private View btAuditView;

  @UiThread
  public AuditApplyActivity_ViewBinding(AuditApplyActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditApplyActivity_ViewBinding(final AuditApplyActivity target, View source) {
    this.target = target;

    // A required lookup throws when the id is not found under the root, so every id here must
    // exist in the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.tvOrderTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_total, "field 'tvOrderTotal'", TextView.class);
    target.tvRecordTotal = Utils.findRequiredViewAsType(source, R.id.tv_record_total, "field 'tvRecordTotal'", TextView.class);
    View view;
    // The activity has no field for the audit button; this class keeps the view only so that
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.bt_audit, "method 'onViewClicked'");
    btAuditView = view;
    // Debouncing drops taps that follow too closely, before the activity's own fast-click check
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditApplyActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.llBottom = null;
    target.tvNodata = null;
    target.tvOrderTotal = null;
    target.tvRecordTotal = null;

    // Detaching the listener keeps later taps from reaching the released activity.
    btAuditView.setOnClickListener(null);
    btAuditView = null;
  }
}
