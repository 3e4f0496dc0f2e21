/*
 * Connects an AuditHolder to its views. The constructor finds each view by id under the given
 * root, checks its type and stores it in the matching holder field, and unbind drops all of those
 * references again. unbind may be called once per binding; target doubles as the flag that says
 * whether the fields are still set.
 */
package com.zalrobex.pass.langjiu.ui.main.homehexiao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class AuditHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object filled; unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private AuditHolder target;

  @UiThread
  public AuditHolder_ViewBinding(AuditHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, and the quoted field name
    // goes into that error message, so the row layout must contain every id listed here.
    target.ll04 = Utils.findRequiredViewAsType(source, R.id.ll_04, "field 'll04'", LinearLayout.class);
    target.ll05 = Utils.findRequiredViewAsType(source, R.id.ll_05, "field 'll05'", LinearLayout.class);
    target.tvName01 = Utils.findRequiredViewAsType(source, R.id.tv_name01, "field 'tvName01'", TextView.class);
    target.tvName02 = Utils.findRequiredViewAsType(source, R.id.tv_name02, "field 'tvName02'", TextView.class);
    target.tvName03 = Utils.findRequiredViewAsType(source, R.id.tv_name03, "field 'tvName03'", TextView.class);
    target.tvName04 = Utils.findRequiredViewAsType(source, R.id.tv_name04, "field 'tvName04'", TextView.class);
    target.tvName05 = Utils.findRequiredViewAsType(source, R.id.tv_name05, "field 'tvName05'", TextView.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv04'", TextView.class);
    target.tv05 = Utils.findRequiredViewAsType(source, R.id.tv_05, "field 'tv05'", TextView.class);
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
    target.tvToRight = Utils.findRequiredViewAsType(source, R.id.to_right, "field 'tvToRight'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvTradeType = Utils.findRequiredViewAsType(source, R.id.tv_trade_type, "field 'tvTradeType'", TextView.class);
    target.ctCodeType = Utils.findRequiredViewAsType(source, R.id.ct_code_type, "field 'ctCodeType'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditHolder target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder stop referencing the row's views once the binding is
    // released.
    target.ll04 = null;
    target.ll05 = null;
    target.tvName01 = null;
    target.tvName02 = null;
    target.tvName03 = null;
    target.tvName04 = null;
    target.tvName05 = null;
    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;
    target.tv05 = null;
    target.img_status = null;
    target.tvToRight = null;
    target.tvOrderId = null;
    target.tvTradeType = null;
    target.ctCodeType = null;
    target.recyclerView = null;
  }
}
