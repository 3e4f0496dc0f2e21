/*
 * Wires a SelectBusinessTypeAdapter.ViewHolder's tvTarget to the row's tv_target TextView when
 * ButterKnife.bind runs in the holder's constructor, and clears it again on unbind.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class SelectBusinessTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectBusinessTypeAdapter.ViewHolder target;

  @UiThread
  public SelectBusinessTypeAdapter$ViewHolder_ViewBinding(SelectBusinessTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no tv_target or it is not a TextView; the quoted text names the field
    // in that error.
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBusinessTypeAdapter.ViewHolder target = this.target;
    // Nulling target before clearing the field makes a second unbind fail here instead of
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTarget = null;
  }
}
