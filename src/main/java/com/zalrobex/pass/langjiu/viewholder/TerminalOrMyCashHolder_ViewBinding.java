/*
 * Finds ten views of a TerminalOrMyCashHolder row by id and stores them in the holder's fields.
 * unbind clears the holder reference first and then nulls all ten fields, which leaves the holder
 * holding no views from this binding.
 */
package com.zalrobex.pass.langjiu.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class TerminalOrMyCashHolder_ViewBinding implements Unbinder {
  private TerminalOrMyCashHolder target;

  @UiThread
  public TerminalOrMyCashHolder_ViewBinding(TerminalOrMyCashHolder target, View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view of another class, throws
    // IllegalStateException with the field name in the message.
    target.tvApplyDate = Utils.findRequiredViewAsType(source, R.id.tv_apply_date, "field 'tvApplyDate'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvTerminalName = Utils.findRequiredViewAsType(source, R.id.tv_terminal_name, "field 'tvTerminalName'", TextView.class);
    target.tvProductClassify = Utils.findRequiredViewAsType(source, R.id.tv_product_classify, "field 'tvProductClassify'", TextView.class);
    target.tvCashMoney = Utils.findRequiredViewAsType(source, R.id.tv_cash_money, "field 'tvCashMoney'", TextView.class);
    // img_status and ivSelect must both be ImageViews in the layout. tvToRight is found under
    // R.id.to_right.
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvToRight = Utils.findRequiredViewAsType(source, R.id.to_right, "field 'tvToRight'", TextView.class);
    target.btSeeLog = Utils.findRequiredViewAsType(source, R.id.bt_see_log, "field 'btSeeLog'", Button.class);
    target.btEnsureCash = Utils.findRequiredViewAsType(source, R.id.bt_ensure_cash, "field 'btEnsureCash'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TerminalOrMyCashHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApplyDate = null;
    target.tvOrderId = null;
    target.tvTerminalName = null;
    target.tvProductClassify = null;
    target.tvCashMoney = null;
    target.img_status = null;
    target.ivSelect = null;
    target.tvToRight = null;
    target.btSeeLog = null;
    target.btEnsureCash = null;
  }
}
