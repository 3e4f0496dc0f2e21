/*
 * Fills StartSelectDealerActivity's RecyclerView and back-layout fields from a root view, which
 * defaults to the window's decor view. No listeners are set here. unbind() nulls both fields and
 * throws IllegalStateException if it is called a second time.
 */
package com.zalrobex.pass.login;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class StartSelectDealerActivity_ViewBinding implements Unbinder {
  private StartSelectDealerActivity target;

  @UiThread
  public StartSelectDealerActivity_ViewBinding(StartSelectDealerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartSelectDealerActivity_ViewBinding(StartSelectDealerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, so the layout must
    // contain both views.
    target.rlvSelectDealer = Utils.findRequiredViewAsType(source, R.id.rlv_select_dealer, "field 'rlvSelectDealer'", RecyclerView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartSelectDealerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvSelectDealer = null;
    target.rlBack = null;
  }
}
