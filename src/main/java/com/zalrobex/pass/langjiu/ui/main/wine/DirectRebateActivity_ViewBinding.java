/*
 * Connects DirectRebateActivity's two ButterKnife fields to views in its layout and clears them
 * again on unbind. The one-argument constructor searches the activity's whole window decor view.
 */
package com.zalrobex.pass.langjiu.ui.main.wine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class DirectRebateActivity_ViewBinding implements Unbinder {
  private DirectRebateActivity target;

  @UiThread
  public DirectRebateActivity_ViewBinding(DirectRebateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DirectRebateActivity_ViewBinding(DirectRebateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must keep these ids.
    target.recycleDirectRebate = Utils.findRequiredViewAsType(source, R.id.recycle_direct_rebate, "field 'recycleDirectRebate'", RecyclerView.class);
    target.tvDirectRebateMoney = Utils.findRequiredViewAsType(source, R.id.tv_direct_rebate_money, "field 'tvDirectRebateMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectRebateActivity target = this.target;
    // A second unbind is rejected with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleDirectRebate = null;
    target.tvDirectRebateMoney = null;
  }
}
