/*
 * Binds the seven amount texts to the activity's fields. It gives five entry views a debouncing
 * listener that calls onViewClicked with the tapped view. The activity has no fields for those
 * five views, so this object keeps them in its own fields. unbind needs them to remove the
 * listeners after it has nulled the text fields and the target.
 */
package com.zalrobex.pass.langjiu.ui.main.wine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

/**
 * Binds the amount texts of WineTicketActivity and sends taps on its five entries to
 * onViewClicked. unbind clears the fields and the listeners.
 */
public class WineTicketActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, and a second unbind call throws.
   */
  private WineTicketActivity target;

  /**
   * Each holds an entry view only so that unbind can detach its listener.
   */
  private View viewTerminalCash;
  private View viewMyCash;
  private View viewCheckApply;
  private View viewHexiao;
  private View viewMoneyLog;

  @UiThread
  public WineTicketActivity_ViewBinding(WineTicketActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WineTicketActivity_ViewBinding(final WineTicketActivity target, View source) {
    this.target = target;

    target.tvUseMoney = Utils.findRequiredViewAsType(source, R.id.tv_use_money, "field 'tvUseMoney'", TextView.class);
    target.tvCheckMoney = Utils.findRequiredViewAsType(source, R.id.tv_check_money, "field 'tvCheckMoney'", TextView.class);
    target.tvCheckingMoney = Utils.findRequiredViewAsType(source, R.id.tv_checking_money, "field 'tvCheckingMoney'", TextView.class);
    target.tvUsingMoney = Utils.findRequiredViewAsType(source, R.id.tv_using_money, "field 'tvUsingMoney'", TextView.class);
    target.tvFreezingMoney = Utils.findRequiredViewAsType(source, R.id.tv_freezing_money, "field 'tvFreezingMoney'", TextView.class);
    target.tvTotalCheckedMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_checked_money, "field 'tvTotalCheckedMoney'", TextView.class);
    target.tvTotalUsedMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_used_money, "field 'tvTotalUsedMoney'", TextView.class);
    // clickTo returns the view it was given, so finding, wiring and keeping an entry take one
    // line. A missing id throws before any listener is set on that view.
    viewTerminalCash = clickTo(Utils.findRequiredView(source, R.id.tv_terminal_cash, "method 'onViewClicked'"), target);
    viewMyCash = clickTo(Utils.findRequiredView(source, R.id.tv_my_cash, "method 'onViewClicked'"), target);
    viewCheckApply = clickTo(Utils.findRequiredView(source, R.id.tv_check_apply, "method 'onViewClicked'"), target);
    viewHexiao = clickTo(Utils.findRequiredView(source, R.id.tv_hexiao, "method 'onViewClicked'"), target);
    viewMoneyLog = clickTo(Utils.findRequiredView(source, R.id.tv_money_log, "method 'onViewClicked'"), target);
  }

  /** Sends debounced taps on the view to onViewClicked and returns the view. */
  private static View clickTo(View view, final WineTicketActivity target) {
    // Because clickTo is static, the listener captures only target and not this binding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    return view;
  }

  @Override
  @CallSuper
  public void unbind() {
    WineTicketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind is rejected by the check above.
    this.target = null;

    target.tvUseMoney = null;
    target.tvCheckMoney = null;
    target.tvCheckingMoney = null;
    target.tvUsingMoney = null;
    target.tvFreezingMoney = null;
    target.tvTotalCheckedMoney = null;
    target.tvTotalUsedMoney = null;

    // Each listener is removed before its field is dropped, since afterwards this object has no
    // way to reach the view.
    viewTerminalCash.setOnClickListener(null);
    viewTerminalCash = null;
    viewMyCash.setOnClickListener(null);
    viewMyCash = null;
    viewCheckApply.setOnClickListener(null);
    viewCheckApply = null;
    viewHexiao.setOnClickListener(null);
    viewHexiao = null;
    viewMoneyLog.setOnClickListener(null);
    viewMoneyLog = null;
  }
}
