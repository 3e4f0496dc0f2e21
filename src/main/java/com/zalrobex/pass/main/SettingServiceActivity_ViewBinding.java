/*
 * Connects SettingServiceActivity to its layout. The constructor looks up the required EditText
 * and the cb_to view, stores the field and routes clicks on cb_to to onViewClicked, and unbind
 * later releases both. A lookup throws if either id is absent from the layout.
 */
package com.zalrobex.pass.main;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class SettingServiceActivity_ViewBinding implements Unbinder {
  private SettingServiceActivity target;

  private View cbToView;

  @UiThread
  public SettingServiceActivity_ViewBinding(SettingServiceActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingServiceActivity_ViewBinding(final SettingServiceActivity target, View source) {
    this.target = target;

    View view;
    target.et_packing = Utils.findRequiredViewAsType(source, R.id.et_packing, "field 'et_packing'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_to, "method 'onViewClicked'");
    cbToView = view;
    // The debouncing listener ignores further clicks until it re-enables, so a fast double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingServiceActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_packing = null;

    // Detaching the listener releases its reference to the activity.
    cbToView.setOnClickListener(null);
    cbToView = null;
  }
}
