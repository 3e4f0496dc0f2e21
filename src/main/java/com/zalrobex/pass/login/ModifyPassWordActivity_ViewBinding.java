/*
 * Connects ModifyPassWordActivity's annotated fields to views found under a root view. It also
 * routes clicks on the three eye icons and the next button to target.onViewClicked. The
 * one-argument constructor uses the window's decor view as that root. Each clicked view is kept in
 * its own field so that unbind() can remove its listener later. unbind() clears the target's
 * fields and these listeners and can run only once; a second call throws IllegalStateException.
 */
package com.zalrobex.pass.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class ModifyPassWordActivity_ViewBinding implements Unbinder {
  private ModifyPassWordActivity target;

  /**
   * Kept only so unbind() can detach the listener. The EditTexts have no such field because they
   * take no clicks.
   */
  private View ivShowOldPwdView;

  private View ivShowPwdView;

  private View ivShowAginPwdView;

  private View btnNextView;

  @UiThread
  public ModifyPassWordActivity_ViewBinding(ModifyPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPassWordActivity_ViewBinding(final ModifyPassWordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is of another type. The string names the field in
    // that error.
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_show_old_pwd, "field 'ivShowOldPwd' and method 'onViewClicked'");
    target.ivShowOldPwd = Utils.castView(view, R.id.iv_show_old_pwd, "field 'ivShowOldPwd'", ImageView.class);
    ivShowOldPwdView = view;
    // DebouncingOnClickListener drops clicks that arrive in a short window after one it has passed
    // on, so a quick burst reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_show_pwd, "field 'ivShowPwd' and method 'onViewClicked'");
    target.ivShowPwd = Utils.castView(view, R.id.iv_show_pwd, "field 'ivShowPwd'", ImageView.class);
    ivShowPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAginPassword = Utils.findRequiredViewAsType(source, R.id.et_agin_password, "field 'etAginPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_show_agin_pwd, "field 'ivShowAginPwd' and method 'onViewClicked'");
    target.ivShowAginPwd = Utils.castView(view, R.id.iv_show_agin_pwd, "field 'ivShowAginPwd'", ImageView.class);
    ivShowAginPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_next has no field in the activity, so only the listener is wired, and the view is kept
    // for unbind().
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    btnNextView = view;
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
    ModifyPassWordActivity target = this.target;
    // target is null after the first unbind, so this guard rejects a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPassword = null;
    target.ivShowOldPwd = null;
    target.etPassword = null;
    target.ivShowPwd = null;
    target.etAginPassword = null;
    target.ivShowAginPwd = null;

    // Clearing the listeners stops the views from holding the anonymous classes, which capture the
    // activity.
    ivShowOldPwdView.setOnClickListener(null);
    ivShowOldPwdView = null;
    ivShowPwdView.setOnClickListener(null);
    ivShowPwdView = null;
    ivShowAginPwdView.setOnClickListener(null);
    ivShowAginPwdView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
