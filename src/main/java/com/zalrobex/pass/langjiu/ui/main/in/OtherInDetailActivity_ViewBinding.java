/*
 * Connects OtherInDetailActivity's annotated fields and click handler to the views in a view tree.
 * The constructor finds each required view by id, casts it and stores it on the target. It also
 * attaches debouncing listeners that forward taps on the log text, save button and commit button
 * to onViewClicked. Those three views are kept so unbind can detach their listeners. unbind clears
 * every field and listener and may run only once.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class OtherInDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private OtherInDetailActivity target;

  /**
   * The three clickable views are held only so unbind can remove their listeners.
   */
  private View view7f090536;

  private View view7f0900a0;

  private View view7f09009f;

  /**
   * Binds against the activity window's decor view, so the layout must already be set before this
   * constructor runs.
   */
  @UiThread
  public OtherInDetailActivity_ViewBinding(OtherInDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherInDetailActivity_ViewBinding(final OtherInDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when no view with this id is in the tree. The
    // text passed in names the field and method for that message.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view found is not a TextView.
    target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    view7f090536 = view;
    // Drops further clicks until its posted re-enable step runs, on top of the activity's own
    // isFastTwiceClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_log_commit, "field 'tvStatus'", TextView.class);
    target.tv_business_type = Utils.findRequiredViewAsType(source, R.id.tv_business_type, "field 'tv_business_type'", TextView.class);
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    target.tvReceiveDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvReceiveDate'", TextView.class);
    target.tvSendCom = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tvSendCom'", TextView.class);
    target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvSendDate'", TextView.class);
    target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
    target.tvProductReal = Utils.findRequiredViewAsType(source, R.id.tv_product_all, "field 'tvProductReal'", TextView.class);
    target.rlvProductList = Utils.findRequiredViewAsType(source, R.id.rlv_product_list, "field 'rlvProductList'", RecyclerView.class);
    target.rlvSelectPic = Utils.findRequiredViewAsType(source, R.id.rlv_pic_list, "field 'rlvSelectPic'", RecyclerView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_product_explain, "field 'tvBeizhu'", TextView.class);
    target.llyNoCode = Utils.findRequiredViewAsType(source, R.id.lly_no_code, "field 'llyNoCode'", LinearLayout.class);
    target.tvPurchaseExit = Utils.findRequiredViewAsType(source, R.id.tv_purchase_exit, "field 'tvPurchaseExit'", TextView.class);
    target.llyPurchaseExit = Utils.findRequiredViewAsType(source, R.id.lly_purchase_exit, "field 'llyPurchaseExit'", LinearLayout.class);
    target.tvSendDw = Utils.findRequiredViewAsType(source, R.id.tv_send_dw, "field 'tvSendDw'", TextView.class);
    target.llySendDw = Utils.findRequiredViewAsType(source, R.id.lly_send_dw, "field 'llySendDw'", LinearLayout.class);
    target.tvPersonnal = Utils.findRequiredViewAsType(source, R.id.tv_personnal, "field 'tvPersonnal'", TextView.class);
    target.llyPersonnal = Utils.findRequiredViewAsType(source, R.id.lly_personnal, "field 'llyPersonnal'", LinearLayout.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderId'", TextView.class);
    // The save and commit buttons are bound only for clicks, so no field is set and only the view
    // is kept.
    view = Utils.findRequiredView(source, R.id.btn_order_save, "method 'onViewClicked'");
    view7f0900a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_commit, "method 'onViewClicked'");
    view7f09009f = view;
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
    OtherInDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRightText = null;
    target.tvStatus = null;
    target.tv_business_type = null;
    target.tvAccept = null;
    target.tvReceiveDate = null;
    target.tvSendCom = null;
    target.tvSendDate = null;
    target.tvProductNum = null;
    target.tvProductReal = null;
    target.rlvProductList = null;
    target.rlvSelectPic = null;
    target.tvBeizhu = null;
    target.llyNoCode = null;
    target.tvPurchaseExit = null;
    target.llyPurchaseExit = null;
    target.tvSendDw = null;
    target.llySendDw = null;
    target.tvPersonnal = null;
    target.llyPersonnal = null;
    target.tvOrderId = null;

    // Listeners are removed before the references are dropped, so the views stop forwarding taps
    // to the activity.
    view7f090536.setOnClickListener(null);
    view7f090536 = null;
    view7f0900a0.setOnClickListener(null);
    view7f0900a0 = null;
    view7f09009f.setOnClickListener(null);
    view7f09009f = null;
  }
}
