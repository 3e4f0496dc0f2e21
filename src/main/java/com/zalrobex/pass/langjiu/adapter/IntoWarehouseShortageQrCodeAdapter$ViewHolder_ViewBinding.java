/*
 * Binds the reason TextView and the nested MyListView of an IntoWarehouseShortageQrCodeAdapter row
 * holder by id, and sets both back to null on unbind.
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

public class IntoWarehouseShortageQrCodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IntoWarehouseShortageQrCodeAdapter.ViewHolder target;

  @UiThread
  public IntoWarehouseShortageQrCodeAdapter$ViewHolder_ViewBinding(
      IntoWarehouseShortageQrCodeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    // The lookup asks for a MyListView, so lv_error_code in the row layout must be that type or
    // construction throws.
    target.lvErrorCode = Utils.findRequiredViewAsType(source, R.id.lv_error_code, "field 'lvErrorCode'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntoWarehouseShortageQrCodeAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReason = null;
    target.lvErrorCode = null;
  }
}
