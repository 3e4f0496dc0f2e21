/*
 * Binds tv_reason and the lv_error_code MyListView of an
 * OutWarehouseShortageQrCodeAdapter.ViewHolder, the same ids the error-group row uses, and nulls
 * both on unbind, which may run only once.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.util.MyListView;

public class OutWarehouseShortageQrCodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OutWarehouseShortageQrCodeAdapter.ViewHolder target;

  @UiThread
  public OutWarehouseShortageQrCodeAdapter$ViewHolder_ViewBinding(
      OutWarehouseShortageQrCodeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    // A missing view, or one of another class, fails here with an error naming the field.
    target.lvErrorCode = Utils.findRequiredViewAsType(source, R.id.lv_error_code, "field 'lvErrorCode'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutWarehouseShortageQrCodeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReason = null;
    target.lvErrorCode = null;
  }
}
