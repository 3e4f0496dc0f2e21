/*
 * Binds the seven SettingBar fields of a UserInfoActivity to views found by id, and clears them
 * again in unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any given root. Construction must come before unbind. Unbind works
 * only once, because a second call finds the target already nulled and throws.
 */
package com.zalrobex.pass.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.widget.layout.SettingBar;
import com.zalrobex.pass.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // The whole window hierarchy is the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a SettingBar, and the quoted
    // field name goes into that error.
    target.tvAccaut = Utils.findRequiredViewAsType(source, R.id.tv_accaut, "field 'tvAccaut'", SettingBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", SettingBar.class);
    target.tvJiaose = Utils.findRequiredViewAsType(source, R.id.tv_jiaose, "field 'tvJiaose'", SettingBar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", SettingBar.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", SettingBar.class);
    target.tvDealerId = Utils.findRequiredViewAsType(source, R.id.tv_dealer_id, "field 'tvDealerId'", SettingBar.class);
    target.tvDealerName = Utils.findRequiredViewAsType(source, R.id.tv_dealer_name, "field 'tvDealerName'", SettingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccaut = null;
    target.tvName = null;
    target.tvJiaose = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.tvDealerId = null;
    target.tvDealerName = null;
  }
}
