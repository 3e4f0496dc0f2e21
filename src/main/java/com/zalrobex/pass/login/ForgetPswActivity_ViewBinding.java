/*
 * Connects ForgetPswActivity to its layout. It stores nine views in the activity's fields and
 * routes clicks on the next button, the countdown view and the ensure button to onViewClicked. The
 * one-argument constructor binds against the window's decor view. unbind clears the fields,
 * detaches the three listeners, and can succeed only once.
 */
package com.zalrobex.pass.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.widget.view.CountdownView;
import com.zalrobex.pass.R;

public class ForgetPswActivity_ViewBinding implements Unbinder {
  private ForgetPswActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are nulled. btn_ensure has no activity field, so this is its only reference.
   */
  private View btnNextView;
  private View countDownView;
  private View btnEnsureView;

  @UiThread
  public ForgetPswActivity_ViewBinding(ForgetPswActivity target) {
    // Searches the whole window's view tree, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPswActivity_ViewBinding(final ForgetPswActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // DebouncingOnClickListener passes clicks to doClick but drops a repeat click that comes in
    // before the previous one has been released, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through, and onViewClicked tells the three buttons apart by
        // getId.
        target.onViewClicked(clicked);
      }
    });
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.countDownView, "field 'countdownView' and method 'onViewClicked'");
    target.countdownView = Utils.castView(view, R.id.countDownView, "field 'countdownView'", CountdownView.class);
    countDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPsw'", EditText.class);
    target.etAgainPsw = Utils.findRequiredViewAsType(source, R.id.et_agin_password, "field 'etAgainPsw'", EditText.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    // btn_ensure only needs a listener, so no cast is done and the error message names just the
    // method.
    view = Utils.findRequiredView(source, R.id.btn_ensure, "method 'onViewClicked'");
    btnEnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.etUsername = null;
    target.etVerifyCode = null;
    target.tvPhone = null;
    target.countdownView = null;
    target.etPsw = null;
    target.etAgainPsw = null;
    target.ll1 = null;
    target.ll2 = null;

    // Listeners are removed through the views saved at bind time, since the activity fields were
    // already cleared above.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    countDownView.setOnClickListener(null);
    countDownView = null;
    btnEnsureView.setOnClickListener(null);
    btnEnsureView = null;
  }
}
