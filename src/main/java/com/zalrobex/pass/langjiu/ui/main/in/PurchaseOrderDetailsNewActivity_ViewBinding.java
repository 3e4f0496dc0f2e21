/*
 * Binds fourteen views of PurchaseOrderDetailsNewActivity's layout to its @BindView fields by
 * resource id, and nulls them again on unbind. The constructor throws as soon as any id is missing
 * or has the wrong type. No listeners are set here, so unbind only clears fields and marks the
 * binder as used.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.util.MyListView;

public class PurchaseOrderDetailsNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, so a second call can be detected.
   */
  private PurchaseOrderDetailsNewActivity target;

  @UiThread
  public PurchaseOrderDetailsNewActivity_ViewBinding(PurchaseOrderDetailsNewActivity activity) {
    // Looks up ids under the window's decor view, so the activity's content view must already be
    // set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseOrderDetailsNewActivity_ViewBinding(PurchaseOrderDetailsNewActivity target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if the layout lacks the id or the view
    // is of another type, so the layout must contain all fourteen ids.
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", MyListView.class);
    target.tvTotalcount = Utils.findRequiredViewAsType(source, R.id.tv_totalcount, "field 'tvTotalcount'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", MyListView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvShipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tvShipper'", TextView.class);
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvShipperOrder = Utils.findRequiredViewAsType(source, R.id.tv_shipper_order, "field 'tvShipperOrder'", TextView.class);
    target.iv_flag_df = Utils.findRequiredViewAsType(source, R.id.iv_flag_df, "field 'iv_flag_df'", ImageView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseOrderDetailsNewActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fourteen fields set in the constructor, so the activity holds none of its
    // views through them afterwards.
    target.lvGoods = null;
    target.tvTotalcount = null;
    target.tvGoodsPrice = null;
    target.lvHistory = null;
    target.tvOrderId = null;
    target.tvGoodsName = null;
    target.tvShipper = null;
    target.tvAccept = null;
    target.tvDate = null;
    target.tv_end_date = null;
    target.tvState = null;
    target.tvShipperOrder = null;
    target.iv_flag_df = null;
    target.tv_remark = null;
  }
}
