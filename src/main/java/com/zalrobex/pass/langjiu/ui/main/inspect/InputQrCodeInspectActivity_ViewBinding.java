/*
 * Binds InputQrCodeInspectActivity's six fields by id under a root view. The right title text and
 * the query button are both wired to the activity's onViewClicked through debouncing listeners,
 * which drop rapid repeat clicks. unbind nulls the fields, removes both listeners, and throws if
 * called a second time.
 */
package com.zalrobex.pass.langjiu.ui.main.inspect;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class InputQrCodeInspectActivity_ViewBinding implements Unbinder {
  private InputQrCodeInspectActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * activity's fields have been nulled.
   */
  private View tvRightTextView;
  private View btnQueryView;

  @UiThread
  public InputQrCodeInspectActivity_ViewBinding(InputQrCodeInspectActivity target) {
    // Uses the window's decor view as the root, so ids in the title bar and the content are both
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputQrCodeInspectActivity_ViewBinding(final InputQrCodeInspectActivity target,
      View source) {
    this.target = target;

    View view;
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView is followed by castView so the same view can be both stored in the field
    // and given a listener; the cast fails if the layout element is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onViewClicked'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    tvRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBottomDivideLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_divide_line, "field 'tvBottomDivideLine'", TextView.class);
    target.etInputInspect = Utils.findRequiredViewAsType(source, R.id.et_input_inspect, "field 'etInputInspect'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'onViewClicked'");
    target.btnQuery = Utils.castView(view, R.id.btn_query, "field 'btnQuery'", Button.class);
    btnQueryView = view;
    // Both listeners call the same handler, which tells the two views apart by id.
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
    InputQrCodeInspectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first; the check above then makes any later unbind call fail.
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.tvBottomDivideLine = null;
    target.etInputInspect = null;
    target.btnQuery = null;

    // Removing the listeners stops clicks after unbinding from reaching an activity whose fields
    // are now null.
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
    btnQueryView.setOnClickListener(null);
    btnQueryView = null;
  }
}
