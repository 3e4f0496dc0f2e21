/*
 * Binds a SelectCompanyAdapter.ViewHolder's tvTarget to tv_target when the holder calls
 * ButterKnife.bind, and releases it on unbind.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class SelectCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectCompanyAdapter.ViewHolder target;

  @UiThread
  public SelectCompanyAdapter$ViewHolder_ViewBinding(SelectCompanyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws when tv_target is absent or is not a TextView, naming tvTarget in the message.
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCompanyAdapter.ViewHolder target = this.target;
    // A cleared target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTarget = null;
  }
}
