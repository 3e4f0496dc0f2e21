/*
 * Finds the five annotated views of a HexiaoListHolder in its row, assigns each to the matching
 * holder field, and clears them on unbind.
 */
package com.zalrobex.pass.langjiu.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class HexiaoListHolder_ViewBinding implements Unbinder {
  private HexiaoListHolder target;

  @UiThread
  public HexiaoListHolder_ViewBinding(HexiaoListHolder target, View source) {
    this.target = target;

    // Each lookup throws while the holder is constructed if the id is absent or the view is of
    // another type.
    target.tvApplyDate = Utils.findRequiredViewAsType(source, R.id.tv_apply_date, "field 'tvApplyDate'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvHexiaoMoney = Utils.findRequiredViewAsType(source, R.id.tv_hexiao_money, "field 'tvHexiaoMoney'", TextView.class);
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
    // The layout id to_right is bound to the field tvToRight, so the id and field names differ
    // here.
    target.tvToRight = Utils.findRequiredViewAsType(source, R.id.to_right, "field 'tvToRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HexiaoListHolder target = this.target;
    // Calling unbind a second time throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApplyDate = null;
    target.tvOrderId = null;
    target.tvHexiaoMoney = null;
    target.img_status = null;
    target.tvToRight = null;
  }
}
