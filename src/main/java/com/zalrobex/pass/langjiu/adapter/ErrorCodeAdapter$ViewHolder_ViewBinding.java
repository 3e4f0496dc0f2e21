/*
 * Binds the single code TextView of an ErrorCodeAdapter row holder from the row view by id, and
 * nulls it on unbind.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class ErrorCodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ErrorCodeAdapter.ViewHolder target;

  @UiThread
  public ErrorCodeAdapter$ViewHolder_ViewBinding(ErrorCodeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws with the field name in the message if tv_code is missing or is not a TextView.
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorCodeAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
  }
}
