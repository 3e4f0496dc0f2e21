/*
 * Connects CrashActivity's restart and log buttons to its onClick through debouncing listeners,
 * and keeps both views so that unbind can detach them. The one-argument constructor searches the
 * window's decor view. unbind clears the target first, so a second call throws.
 */
package com.zalrobex.pass.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class CrashActivity_ViewBinding implements Unbinder {
  private CrashActivity target;

  /**
   * Held only so unbind can remove the listener; the activity has no field for either button.
   */
  private View restartView;

  private View logView;

  @UiThread
  public CrashActivity_ViewBinding(CrashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrashActivity_ViewBinding(final CrashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the quoted string names the binding in
    // that error.
    view = Utils.findRequiredView(source, R.id.btn_crash_restart, "method 'onClick'");
    restartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_crash_log, "method 'onClick'");
    logView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CrashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    restartView.setOnClickListener(null);
    restartView = null;
    logView.setOnClickListener(null);
    logView = null;
  }
}
