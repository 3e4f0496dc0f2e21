/*
 * Binds the single supplier-name text view of SelectSupplierAdapter.ViewHolder and releases it in
 * unbind. unbind throws if called a second time, because the first call clears the stored target.
 */
package com.zalrobex.pass.PurchaseOrder.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class SelectSupplierAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectSupplierAdapter.ViewHolder target;

  @UiThread
  public SelectSupplierAdapter$ViewHolder_ViewBinding(SelectSupplierAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if R.id.tv_target is missing from the row view or is not a TextView.
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSupplierAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTarget = null;
  }
}
