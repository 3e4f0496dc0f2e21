/*
 * Attaches VerifyUserNameTwoActivity's six view fields and routes the two click targets through
 * debounced listeners to onViewClicked. It keeps references to those two views so that unbind can
 * detach them.
 */
package com.zalrobex.pass.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.widget.view.CountdownView;
import com.zalrobex.pass.R;

/**
 * Binds the phone text, code and password fields by id; the countdown and the confirm button go to
 * onViewClicked.
 */
public class VerifyUserNameTwoActivity_ViewBinding implements Unbinder {
  private VerifyUserNameTwoActivity target;

  private View viewCountDownView;
  private View viewBtnEnsure;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  @UiThread
  public VerifyUserNameTwoActivity_ViewBinding(VerifyUserNameTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyUserNameTwoActivity_ViewBinding(final VerifyUserNameTwoActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.countDownView, "field 'countdownView' and method 'onViewClicked'");
    target.countdownView = Utils.castView(view, R.id.countDownView, "field 'countdownView'", CountdownView.class);
    // The view is kept here only so that unbind can remove its listener.
    viewCountDownView = view;
    // The debouncing listener lets a burst of quick taps reach onViewClicked once, which protects
    // the countdown from double sends.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPsw'", EditText.class);
    target.etAgainPsw = Utils.findRequiredViewAsType(source, R.id.et_agin_password, "field 'etAgainPsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ensure, "field 'btnEnsure' and method 'onViewClicked'");
    target.btnEnsure = Utils.castView(view, R.id.btn_ensure, "field 'btnEnsure'", Button.class);
    viewBtnEnsure = view;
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
    VerifyUserNameTwoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is cleared the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.etVerifyCode = null;
    target.countdownView = null;
    target.etPsw = null;
    target.etAgainPsw = null;
    target.btnEnsure = null;

    // Removing the listeners stops the views from calling back into a destroyed activity.
    viewCountDownView.setOnClickListener(null);
    viewCountDownView = null;
    viewBtnEnsure.setOnClickListener(null);
    viewBtnEnsure = null;
  }
}
