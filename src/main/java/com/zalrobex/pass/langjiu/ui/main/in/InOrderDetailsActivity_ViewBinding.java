/*
 * Connects InOrderDetailsActivity's view fields to the views in its layout and routes clicks on
 * the error row to the activity's onViewClicked. The constructor finds each view by id, casts it
 * to the field's type and stores it on the activity. unbind reverses this by nulling every field
 * and detaching the click listener. The constructor must run before the activity uses any of these
 * fields, and unbind succeeds only once.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.util.MyListView;

public class InOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which is how a second unbind is detected.
   */
  private InOrderDetailsActivity target;

  /**
   * Kept separately so unbind can still detach the listener after the activity's rlHasError field
   * has been nulled.
   */
  private View rlHasErrorView;

  @UiThread
  public InOrderDetailsActivity_ViewBinding(InOrderDetailsActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InOrderDetailsActivity_ViewBinding(final InOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type; the quoted text is
    // used only in that exception's message.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.tvBottomDivideLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_divide_line, "field 'tvBottomDivideLine'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAssociateId = Utils.findRequiredViewAsType(source, R.id.tv_associate_id, "field 'tvAssociateId'", TextView.class);
    target.tvShipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tvShipper'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPattern = Utils.findRequiredViewAsType(source, R.id.tv_pattern, "field 'tvPattern'", TextView.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
    target.tvOrgan = Utils.findRequiredViewAsType(source, R.id.tv_organ, "field 'tvOrgan'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.lvTotalCount = Utils.findRequiredViewAsType(source, R.id.lv_total_count, "field 'lvTotalCount'", MyListView.class);
    target.tvReceivedCount = Utils.findRequiredViewAsType(source, R.id.tv_received_count, "field 'tvReceivedCount'", TextView.class);
    target.lvReceivedCount = Utils.findRequiredViewAsType(source, R.id.lv_received_count, "field 'lvReceivedCount'", MyListView.class);
    // Looked up as a plain View first because the same view serves both as a field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.rl_has_error, "field 'rlHasError' and method 'onViewClicked'");
    target.rlHasError = Utils.castView(view, R.id.rl_has_error, "field 'rlHasError'", RelativeLayout.class);
    rlHasErrorView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, then forwards the view to onViewClicked.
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
    InOrderDetailsActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a failure partway through still leaves this binding marked as
    // used.
    this.target = null;

    target.rlBack = null;
    target.rlSearch = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.tvBottomDivideLine = null;
    target.tvOrderId = null;
    target.tvDate = null;
    target.tvAssociateId = null;
    target.tvShipper = null;
    target.tvStatus = null;
    target.tvType = null;
    target.tvPattern = null;
    target.tvOperator = null;
    target.tvOrgan = null;
    target.tvTotalCount = null;
    target.lvTotalCount = null;
    target.tvReceivedCount = null;
    target.lvReceivedCount = null;
    target.rlHasError = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    rlHasErrorView.setOnClickListener(null);
    rlHasErrorView = null;
  }
}
