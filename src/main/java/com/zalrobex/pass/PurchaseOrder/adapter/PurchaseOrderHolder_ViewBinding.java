/*
 * Connects the views of a PurchaseOrderHolder row to the holder's fields and clears them again,
 * following ButterKnife's Unbinder contract. The constructor looks up each required view by id
 * inside the source view, casts it to the field's type and stores it on the target. unbind
 * releases the stored target and nulls the same fields. The two methods must stay in step: a field
 * bound in one needs a matching line in the other.
 */
package com.zalrobex.pass.PurchaseOrder.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class PurchaseOrderHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, so a second unbind call fails
   * instead of clearing a holder that was already released.
   */
  private PurchaseOrderHolder target;

  @UiThread
  public PurchaseOrderHolder_ViewBinding(PurchaseOrderHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view cannot be cast
    // to the given class. The quoted text names the field in that error.
    target.ll04 = Utils.findRequiredViewAsType(source, R.id.ll_04, "field 'll04'", LinearLayout.class);
    target.tvName01 = Utils.findRequiredViewAsType(source, R.id.tv_name01, "field 'tvName01'", TextView.class);
    target.tvName02 = Utils.findRequiredViewAsType(source, R.id.tv_name02, "field 'tvName02'", TextView.class);
    target.tvName03 = Utils.findRequiredViewAsType(source, R.id.tv_name03, "field 'tvName03'", TextView.class);
    target.tvName04 = Utils.findRequiredViewAsType(source, R.id.tv_name04, "field 'tvName04'", TextView.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv04'", TextView.class);
    target.tv05 = Utils.findRequiredViewAsType(source, R.id.tv_05, "field 'tv05'", TextView.class);
    target.tv06 = Utils.findRequiredViewAsType(source, R.id.tv_06, "field 'tv06'", TextView.class);
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
    target.tvToRight = Utils.findRequiredViewAsType(source, R.id.to_right, "field 'tvToRight'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvTradeType = Utils.findRequiredViewAsType(source, R.id.tv_trade_type, "field 'tvTradeType'", TextView.class);
    target.ctCodeType = Utils.findRequiredViewAsType(source, R.id.ct_code_type, "field 'ctCodeType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseOrderHolder target = this.target;
    // The first unbind call nulled this.target, so a repeat call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll04 = null;
    target.tvName01 = null;
    target.tvName02 = null;
    target.tvName03 = null;
    target.tvName04 = null;
    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;
    target.tv05 = null;
    target.tv06 = null;
    target.img_status = null;
    target.tvToRight = null;
    target.tvOrderId = null;
    target.tvTradeType = null;
    target.ctCodeType = null;
  }
}
