/*
 * Binds the activity's layout views to its fields with ButterKnife and later releases them. The
 * constructors look up each view by id under a source view, check its type and assign it to the
 * matching field. Only the right-text view also gets a click listener, which forwards to
 * onViewClicked. A single unbind call nulls every bound field and detaches that listener, and any
 * later call throws.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class PurchaseInVerifyandInActivity_ViewBinding implements Unbinder {
  private PurchaseInVerifyandInActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view after the activity's field has
   * been nulled.
   */
  private View viewTvRightText;

  @UiThread
  public PurchaseInVerifyandInActivity_ViewBinding(PurchaseInVerifyandInActivity target) {
    // The window's decor view is the lookup root, so the content view must be set before this runs
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseInVerifyandInActivity_ViewBinding(final PurchaseInVerifyandInActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onViewClicked'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    viewTvRightText = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Field names do not always match view ids, for example tvOrderId is bound to tv_order_num and
    // tvBeizhu to tv_product_explain.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.tvExceptionStatus = Utils.findRequiredViewAsType(source, R.id.tv_exception_status, "field 'tvExceptionStatus'", TextView.class);
    target.tvShipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tvShipper'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderId'", TextView.class);
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    target.tv_nc_po_no = Utils.findRequiredViewAsType(source, R.id.tv_nc_po_no, "field 'tv_nc_po_no'", TextView.class);
    // tvStatus takes the tv_log_commit view as a TextView; the cast fails if the layout changes
    // its type.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_log_commit, "field 'tvStatus'", TextView.class);
    target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
    target.tvProductShould = Utils.findRequiredViewAsType(source, R.id.tv_should_product_all, "field 'tvProductShould'", TextView.class);
    target.tvProductReal = Utils.findRequiredViewAsType(source, R.id.tv_product_all, "field 'tvProductReal'", TextView.class);
    target.rlvProductList = Utils.findRequiredViewAsType(source, R.id.rlv_product_list, "field 'rlvProductList'", RecyclerView.class);
    target.rlvSelectPic = Utils.findRequiredViewAsType(source, R.id.rlv_pic_list, "field 'rlvSelectPic'", RecyclerView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_product_explain, "field 'tvBeizhu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseInVerifyandInActivity target = this.target;
    // Reading and clearing target first makes a second unbind fail at once instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRightText = null;
    target.tvDate = null;
    target.tv_end_date = null;
    target.tvExceptionStatus = null;
    target.tvShipper = null;
    target.tvOrderId = null;
    target.tvAccept = null;
    target.tv_nc_po_no = null;
    target.tvStatus = null;
    target.tvProductNum = null;
    target.tvProductShould = null;
    target.tvProductReal = null;
    target.rlvProductList = null;
    target.rlvSelectPic = null;
    target.tvBeizhu = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity, so
    // the view no longer holds it.
    viewTvRightText.setOnClickListener(null);
    viewTvRightText = null;
  }
}
