/*
 * Binds HexiaoQueryActivity's four SettingBar fields and attaches click listeners to them and to
 * the reset and confirm buttons. All six listeners call onViewClicked, so the activity branches on
 * the view id. Each clickable view is also held here so that unbind can remove its listener;
 * unbind then clears the activity's fields and rejects a second call. The start-date id is bound
 * to the field sbCommitDate.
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

public class HexiaoQueryActivity_ViewBinding implements Unbinder {
  private HexiaoQueryActivity target;

  /**
   * Held only so that unbind can detach this view's listener.
   */
  private View viewStartDate;

  private View viewEndDate;

  private View viewOrderNo;

  private View viewState;

  private View viewReset;

  private View viewSure;

  @UiThread
  public HexiaoQueryActivity_ViewBinding(HexiaoQueryActivity target) {
    // Uses the decor view as the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HexiaoQueryActivity_ViewBinding(final HexiaoQueryActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.sb_start_date, "field 'sbCommitDate' and method 'onViewClicked'");
    // castView throws if the view found here is not a SettingBar.
    target.sbCommitDate = Utils.castView(view, R.id.sb_start_date, "field 'sbCommitDate'", SettingBar.class);
    viewStartDate = view;
    // The debouncing listener ignores clicks until the main thread re-enables it, so a double tap
    // calls onViewClicked once.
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
    view = Utils.findRequiredView(source, R.id.sb_state, "field 'sbState' and method 'onViewClicked'");
    target.sbState = Utils.castView(view, R.id.sb_state, "field 'sbState'", SettingBar.class);
    viewState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The reset and confirm buttons need no field; each view is kept only for its listener.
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
    HexiaoQueryActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbCommitDate = null;
    target.sbEndDate = null;
    target.sbOrderNo = null;
    target.sbState = null;

    // Removing each listener drops the anonymous classes' references to the activity before the
    // views are released.
    viewStartDate.setOnClickListener(null);
    viewStartDate = null;
    viewEndDate.setOnClickListener(null);
    viewEndDate = null;
    viewOrderNo.setOnClickListener(null);
    viewOrderNo = null;
    viewState.setOnClickListener(null);
    viewState = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
