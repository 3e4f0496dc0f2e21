/*
 * Wires PurChaseShowActivity's views to its fields by id and sends taps on the out button to
 * onViewClicked. Binding must happen after the activity's layout is set, since every lookup is
 * required and fails on a missing id. unbind later clears the fields and the listener, and may run
 * only once.
 */
package com.zalrobex.pass.langjiu.ui.main.newout;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

/**
 * Binds the order header, product list, total and out button by id; the out button goes to
 * onViewClicked.
 */
public class PurChaseShowActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, so a second unbind throws.
   */
  private PurChaseShowActivity target;

  /**
   * Kept only so unbind can take its click listener off again.
   */
  private View viewBtOut;

  @UiThread
  public PurChaseShowActivity_ViewBinding(PurChaseShowActivity target) {
    // Binds against the whole window's decor view, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurChaseShowActivity_ViewBinding(final PurChaseShowActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws an IllegalStateException naming the field when
    // the id is missing or the view has another type, so a layout change shows up at bind time.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvPurchaseOrg = Utils.findRequiredViewAsType(source, R.id.tv_purchase_org, "field 'tvPurchaseOrg'", TextView.class);
    target.tvReceiveOrg = Utils.findRequiredViewAsType(source, R.id.tv_receive_org, "field 'tvReceiveOrg'", TextView.class);
    target.tvSaleOrg = Utils.findRequiredViewAsType(source, R.id.tv_sale_org, "field 'tvSaleOrg'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // Looked up as a plain View first, because the same view both fills btOut and gets the click
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_out, "field 'btOut' and method 'onViewClicked'");
    target.btOut = Utils.castView(view, R.id.bt_out, "field 'btOut'", Button.class);
    viewBtOut = view;
    // DebouncingOnClickListener drops a click that comes while an earlier one is still being
    // debounced. onViewClicked also checks isFastTwiceClick, so repeated taps are filtered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurChaseShowActivity target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNo = null;
    target.tvOrderStatus = null;
    target.tvOrderDate = null;
    target.tvPurchaseOrg = null;
    target.tvReceiveOrg = null;
    target.tvSaleOrg = null;
    target.tvRemark = null;
    target.rvProduct = null;
    target.tvTotal = null;
    target.btOut = null;

    // Removing the listener stops the anonymous listener from keeping the activity reachable
    // through the view.
    viewBtOut.setOnClickListener(null);
    viewBtOut = null;
  }
}
