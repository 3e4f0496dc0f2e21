/*
 * Binds VerifyUserNameActivity's account EditText to a root view, which defaults to the decor
 * view. Clicks on that field and on the next button go to target.onViewClicked through debouncing
 * listeners. Both clicked views are kept so that unbind() can remove their listeners after
 * clearing the target's field. A second unbind() throws IllegalStateException.
 */
package com.zalrobex.pass.login;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class VerifyUserNameActivity_ViewBinding implements Unbinder {
  private VerifyUserNameActivity target;

  private View etLoginUserView;

  private View btnNextView;

  @UiThread
  public VerifyUserNameActivity_ViewBinding(VerifyUserNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyUserNameActivity_ViewBinding(final VerifyUserNameActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and then cast, since it serves both the field and the click
    // method. castView throws if the view is not an EditText.
    view = Utils.findRequiredView(source, R.id.et_login_user, "field 'etLoginUser' and method 'onViewClicked'");
    target.etLoginUser = Utils.castView(view, R.id.et_login_user, "field 'etLoginUser'", EditText.class);
    etLoginUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    VerifyUserNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so the guard above rejects any repeat call.
    this.target = null;

    target.etLoginUser = null;

    etLoginUserView.setOnClickListener(null);
    etLoginUserView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
