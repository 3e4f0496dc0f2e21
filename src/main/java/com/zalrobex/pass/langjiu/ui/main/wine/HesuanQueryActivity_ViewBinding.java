/*
 * Binds the views of HesuanQueryActivity's query form into that activity's fields and routes
 * clicks on them to its onViewClicked method. The constructor finds each view by id under a root
 * view and stores it in the target's field. For each clickable view it also keeps its own
 * reference, so unbind can detach the listener later. Six SettingBar fields are filled; the
 * product-classify bar alone gets no click listener, while the reset and confirm buttons get
 * listeners but no fields. Construction needs the activity's layout to be in place already, and
 * unbind may run once.
 */
package com.zalrobex.pass.langjiu.ui.main.wine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.widget.layout.SettingBar;
import com.zalrobex.pass.R;

public class HesuanQueryActivity_ViewBinding implements Unbinder {
  private HesuanQueryActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the activity's own field for the
   * view is cleared separately.
   */
  private View viewStartDate;

  private View viewEndDate;

  private View viewOrderNo;

  private View viewTerminal;

  private View viewState;

  private View viewReset;

  private View viewSure;

  @UiThread
  public HesuanQueryActivity_ViewBinding(HesuanQueryActivity target) {
    // Uses the window's decor view as the search root, so every id bound below must exist
    // somewhere in the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HesuanQueryActivity_ViewBinding(final HesuanQueryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method when the id is
    // absent, so a layout missing any bound id fails here rather than with a later null
    // dereference.
    view = Utils.findRequiredView(source, R.id.sb_start_date, "field 'sbApplyDate' and method 'onViewClicked'");
    // castView throws if the view found under this id is not a SettingBar.
    target.sbApplyDate = Utils.castView(view, R.id.sb_start_date, "field 'sbApplyDate'", SettingBar.class);
    viewStartDate = view;
    // Every listener in this constructor calls the same onViewClicked, so the activity must branch
    // on v.getId(). The debouncing base class ignores further clicks until the main thread
    // re-enables it, so a double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_end_date, "field 'sbEndDate' and method 'onViewClicked'");
    target.sbEndDate = Utils.castView(view, R.id.sb_end_date, "field 'sbEndDate'", SettingBar.class);
    viewEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_order_no, "field 'sbOrderNo' and method 'onViewClicked'");
    target.sbOrderNo = Utils.castView(view, R.id.sb_order_no, "field 'sbOrderNo'", SettingBar.class);
    viewOrderNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_terminal, "field 'sbTerminal' and method 'onViewClicked'");
    target.sbTerminal = Utils.castView(view, R.id.sb_terminal, "field 'sbTerminal'", SettingBar.class);
    viewTerminal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a field only; with no listener, unbind has nothing to detach for it beyond clearing
    // the field.
    target.sbProductClassify = Utils.findRequiredViewAsType(source, R.id.sb_product_classify, "field 'sbProductClassify'", SettingBar.class);
    view = Utils.findRequiredView(source, R.id.sb_state, "field 'sbState' and method 'onViewClicked'");
    target.sbState = Utils.castView(view, R.id.sb_state, "field 'sbState'", SettingBar.class);
    viewState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_reset, "method 'onViewClicked'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HesuanQueryActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbApplyDate = null;
    target.sbEndDate = null;
    target.sbOrderNo = null;
    target.sbTerminal = null;
    target.sbProductClassify = null;
    target.sbState = null;

    // Removing each listener drops the anonymous classes' references to the activity, so the views
    // stop holding it after unbind.
    viewStartDate.setOnClickListener(null);
    viewStartDate = null;
    viewEndDate.setOnClickListener(null);
    viewEndDate = null;
    viewOrderNo.setOnClickListener(null);
    viewOrderNo = null;
    viewTerminal.setOnClickListener(null);
    viewTerminal = null;
    viewState.setOnClickListener(null);
    viewState = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
