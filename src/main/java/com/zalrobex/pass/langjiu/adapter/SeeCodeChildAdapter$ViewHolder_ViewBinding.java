/*
 * Finds the single code TextView of a SeeCodeChildAdapter.ViewHolder in the row view, and clears
 * it again on the first unbind; a second unbind throws IllegalStateException.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class SeeCodeChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SeeCodeChildAdapter.ViewHolder target;

  @UiThread
  public SeeCodeChildAdapter$ViewHolder_ViewBinding(SeeCodeChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming tvCode if the row has no tv_code view or that view is not a
    // TextView.
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeCodeChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
  }
}
