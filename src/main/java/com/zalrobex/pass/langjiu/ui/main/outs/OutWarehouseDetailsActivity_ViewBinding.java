/*
 * Wires OutWarehouseDetailsActivity's header texts, received-count list, bottom divider, cancel
 * button and error row by id. The cancel button and the error row both call onViewClicked with the
 * tapped view, so that method must tell them apart by id. unbind nulls all seventeen fields and
 * takes both listeners off, and it may run only once.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.util.MyListView;

/**
 * Binds the out-order detail views by id and routes the error row and the cancel button to onViewClicked.
 */
public class OutWarehouseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a repeated unbind can be detected.
   */
  private OutWarehouseDetailsActivity target;

  /**
   * The two click sources are kept so unbind can remove their listeners.
   */
  private View viewBtnCancel;
  private View viewRlHasError;

  @UiThread
  public OutWarehouseDetailsActivity_ViewBinding(OutWarehouseDetailsActivity target) {
    // Binds against the decor view, so lookups see the title bar as well as the content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutWarehouseDetailsActivity_ViewBinding(final OutWarehouseDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvShipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tvShipper'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvAssociateId = Utils.findRequiredViewAsType(source, R.id.tv_associate_id, "field 'tvAssociateId'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPattern = Utils.findRequiredViewAsType(source, R.id.tv_pattern, "field 'tvPattern'", TextView.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
    target.tvOrgan = Utils.findRequiredViewAsType(source, R.id.tv_organ, "field 'tvOrgan'", TextView.class);
    target.tvReceivedCount = Utils.findRequiredViewAsType(source, R.id.tv_received_count, "field 'tvReceivedCount'", TextView.class);
    target.lvReceivedCount = Utils.findRequiredViewAsType(source, R.id.lv_received_count, "field 'lvReceivedCount'", MyListView.class);
    // The view is found untyped because it is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    viewBtnCancel = view;
    // The debouncing listener drops a click that comes during the debounce of an earlier one, on
    // either view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on because this handler and the error row's handler call the
        // same method.
        target.onViewClicked(p0);
      }
    });
    target.tvBottomDivideLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_divide_line, "field 'tvBottomDivideLine'", TextView.class);
    // The same pattern as the cancel button, with the same target method.
    view = Utils.findRequiredView(source, R.id.rl_has_error, "field 'rlHasError' and method 'onViewClicked'");
    target.rlHasError = Utils.castView(view, R.id.rl_has_error, "field 'rlHasError'", RelativeLayout.class);
    viewRlHasError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutWarehouseDetailsActivity target = this.target;
    // A second unbind is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderId = null;
    target.tvDate = null;
    target.tvShipper = null;
    target.tvStatus = null;
    target.tvTitle = null;
    target.rlBack = null;
    target.tvAssociateId = null;
    target.tvType = null;
    target.tvPattern = null;
    target.tvOperator = null;
    target.tvOrgan = null;
    target.tvReceivedCount = null;
    target.lvReceivedCount = null;
    target.btnCancel = null;
    target.tvBottomDivideLine = null;
    target.rlHasError = null;
    target.tvRightText = null;

    // Both listeners are removed so neither view keeps the activity reachable.
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewRlHasError.setOnClickListener(null);
    viewRlHasError = null;
  }
}
