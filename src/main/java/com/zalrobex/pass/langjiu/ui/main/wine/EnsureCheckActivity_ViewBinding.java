/*
 * Binds EnsureCheckActivity's four view fields and routes clicks on the reset and confirm buttons
 * to its onViewClicked. The button views are kept in fields so that unbind can remove their
 * listeners. unbind nulls every field it set, and calling it twice throws.
 */
package com.zalrobex.pass.langjiu.ui.main.wine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class EnsureCheckActivity_ViewBinding implements Unbinder {
  private EnsureCheckActivity target;

  /**
   * Kept only so that unbind can detach the click listeners.
   */
  private View btResetView;
  private View btSureView;

  @UiThread
  public EnsureCheckActivity_ViewBinding(EnsureCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnsureCheckActivity_ViewBinding(final EnsureCheckActivity target, View source) {
    this.target = target;

    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.recycleCheck = Utils.findRequiredViewAsType(source, R.id.recycle_check, "field 'recycleCheck'", RecyclerView.class);
    target.tvTerminalAmount = Utils.findRequiredViewAsType(source, R.id.tv_terminal_amount, "field 'tvTerminalAmount'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    View view;
    // The description string names the bound method in the error thrown when the view is absent.
    view = Utils.findRequiredView(source, R.id.bt_reset, "method 'onViewClicked'");
    btResetView = view;
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself on
    // the main thread. This adds to the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    btSureView = view;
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
    EnsureCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRemark = null;
    target.recycleCheck = null;
    target.tvTerminalAmount = null;
    target.tvTotalMoney = null;

    // Detaching the listeners stops a later click from calling into an activity whose view fields
    // are now null.
    btResetView.setOnClickListener(null);
    btResetView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
  }
}
