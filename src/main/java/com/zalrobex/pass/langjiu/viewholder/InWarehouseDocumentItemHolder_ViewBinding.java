/*
 * Connects the five text views of an InWarehouseDocumentItemHolder to the views in its item layout
 * and later releases them. The constructor looks up each view by id in source and stores it in the
 * holder's field; unbind then nulls those fields and may run only once.
 */
package com.zalrobex.pass.langjiu.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class InWarehouseDocumentItemHolder_ViewBinding implements Unbinder {
  private InWarehouseDocumentItemHolder target;

  @UiThread
  public InWarehouseDocumentItemHolder_ViewBinding(InWarehouseDocumentItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if source lacks the id or the view is
    // not a TextView, so the layout must contain all five ids.
    target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", TextView.class);
    target.tvGoodslist = Utils.findRequiredViewAsType(source, R.id.tv_goodslist, "field 'tvGoodslist'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvShipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tvShipper'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InWarehouseDocumentItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call fail at the null check above.
    this.target = null;

    target.tvOrderid = null;
    target.tvGoodslist = null;
    target.tvDate = null;
    target.tvShipper = null;
    target.tvStatus = null;
  }
}
