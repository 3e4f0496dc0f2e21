/*
 * Binds LoginActivity's view fields to views in its layout and routes clicks on six views to
 * onViewClicked. The one-argument constructor searches the window's decor view; a required view
 * that is missing or of the wrong type fails through butterknife's Utils lookups. unbind() clears
 * the fields and detaches every listener, and it may run only once.
 */
package com.zalrobex.pass.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); null means the bindings are already released.
   */
  private LoginActivity target;

  /**
   * Each clickable view is kept here so unbind() can detach its listener.
   */
  private View viewBtnLogin;

  private View viewIvCleanUsername;

  private View viewIvCleanPwd;

  private View viewIvShowPwd;

  private View viewTvSetSer;

  private View viewTvForgotPassword;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each click listener is a DebouncingOnClickListener, which drops rapid repeat clicks before
    // they reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etLoginUsername = Utils.findRequiredViewAsType(source, R.id.et_login_username, "field 'etLoginUsername'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clean_username, "field 'ivCleanUsername' and method 'onViewClicked'");
    target.ivCleanUsername = Utils.castView(view, R.id.iv_clean_username, "field 'ivCleanUsername'", ImageView.class);
    viewIvCleanUsername = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clean_pwd, "field 'ivCleanPwd' and method 'onViewClicked'");
    target.ivCleanPwd = Utils.castView(view, R.id.iv_clean_pwd, "field 'ivCleanPwd'", ImageView.class);
    viewIvCleanPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_pwd, "field 'ivShowPwd' and method 'onViewClicked'");
    target.ivShowPwd = Utils.castView(view, R.id.iv_show_pwd, "field 'ivShowPwd'", ImageView.class);
    viewIvShowPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llUsername = Utils.findRequiredViewAsType(source, R.id.ll_username, "field 'llUsername'", LinearLayout.class);
    target.llPsw = Utils.findRequiredViewAsType(source, R.id.ll_psw, "field 'llPsw'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_set_ser, "field 'tvSetService' and method 'onViewClicked'");
    target.tvSetService = Utils.castView(view, R.id.tv_set_ser, "field 'tvSetService'", TextView.class);
    viewTvSetSer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_forgot_password gets only a click handler; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "method 'onViewClicked'");
    viewTvForgotPassword = view;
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
    LoginActivity target = this.target;
    // A second call throws here instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLogin = null;
    target.etLoginUsername = null;
    target.ivCleanUsername = null;
    target.etLoginPwd = null;
    target.ivCleanPwd = null;
    target.ivShowPwd = null;
    target.llUsername = null;
    target.llPsw = null;
    target.tvSetService = null;

    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewIvCleanUsername.setOnClickListener(null);
    viewIvCleanUsername = null;
    viewIvCleanPwd.setOnClickListener(null);
    viewIvCleanPwd = null;
    viewIvShowPwd.setOnClickListener(null);
    viewIvShowPwd = null;
    viewTvSetSer.setOnClickListener(null);
    viewTvSetSer = null;
    viewTvForgotPassword.setOnClickListener(null);
    viewTvForgotPassword = null;
  }
}
