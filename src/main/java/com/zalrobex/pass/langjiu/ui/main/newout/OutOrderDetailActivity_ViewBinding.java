/*
 * Connects the views of the OutOrderDetailActivity layout to the activity's fields, wires click
 * handling, and undoes both when the screen is torn down. The two-argument constructor looks up
 * each view by resource id and assigns it to the matching field on the target. For four clickable
 * views it also installs a debouncing listener that forwards to the target's single onViewClicked
 * method. Those four views are also kept in this object's own fields, because unbind nulls the
 * target's fields first and still needs the views to detach their listeners. Binding must happen
 * after the layout is inflated, and unbind may be called only once.
 */
package com.zalrobex.pass.langjiu.ui.main.newout;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.view.CustumBgTextView;

public class OutOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled in; unbind sets this to null, and that is how a second unbind
   * call is detected.
   */
  private OutOrderDetailActivity target;

  /**
   * Holds the same view as target.tvRightText so its click listener can still be removed in unbind
   * after the target's field is cleared; cbBhView, cbTgView and btnCancelSendView do the same for
   * their views.
   */
  private View tvRightTextView;

  private View cbBhView;

  private View cbTgView;

  private View btnCancelSendView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs, or the required lookups below throw.
   */
  @UiThread
  public OutOrderDetailActivity_ViewBinding(OutOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutOrderDetailActivity_ViewBinding(final OutOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that includes this description when the id
    // is not in the source hierarchy, so a layout missing any of these ids fails at bind time
    // rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onViewClicked'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    tvRightTextView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished handling
    // the current one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are looked up and type-checked in one call; a view of the wrong
    // class fails with an IllegalStateException naming the field.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_log_commit, "field 'tvStatus'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderId'", TextView.class);
    target.cbParLayout = Utils.findRequiredViewAsType(source, R.id.cb_par_layout, "field 'cbParLayout'", RelativeLayout.class);
    target.tvShipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tvShipper'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    target.tvBusinessType = Utils.findRequiredViewAsType(source, R.id.tv_business_type, "field 'tvBusinessType'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.btnAccept = Utils.findRequiredViewAsType(source, R.id.btn_accept, "field 'btnAccept'", Button.class);
    target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
    target.tvProductAll = Utils.findRequiredViewAsType(source, R.id.tv_product_all, "field 'tvProductAll'", TextView.class);
    target.rlvProdectList = Utils.findRequiredViewAsType(source, R.id.rlv_prodect_list, "field 'rlvProdectList'", RecyclerView.class);
    target.tvProductExplain = Utils.findRequiredViewAsType(source, R.id.tv_product_explain, "field 'tvProductExplain'", TextView.class);
    target.rlvPicList = Utils.findRequiredViewAsType(source, R.id.rlv_pic_list, "field 'rlvPicList'", RecyclerView.class);
    target.rlyCheckLog = Utils.findRequiredViewAsType(source, R.id.rly_check_log, "field 'rlyCheckLog'", RelativeLayout.class);
    target.llSh = Utils.findRequiredViewAsType(source, R.id.ll_sh, "field 'llSh'", LinearLayout.class);
    target.rlBoom = Utils.findRequiredViewAsType(source, R.id.rl_boom, "field 'rlBoom'", RelativeLayout.class);
    target.etShRemark = Utils.findRequiredViewAsType(source, R.id.et_sh_remark, "field 'etShRemark'", EditText.class);
    // tvRightText, cbBh, cbTg and btnCancelSend all route to the same onViewClicked, which
    // receives the clicked view and must tell them apart itself.
    view = Utils.findRequiredView(source, R.id.cb_bh, "field 'cbBh' and method 'onViewClicked'");
    target.cbBh = Utils.castView(view, R.id.cb_bh, "field 'cbBh'", CustumBgTextView.class);
    cbBhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_tg, "field 'cbTg' and method 'onViewClicked'");
    target.cbTg = Utils.castView(view, R.id.cb_tg, "field 'cbTg'", CustumBgTextView.class);
    cbTgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSignCode = Utils.findRequiredViewAsType(source, R.id.ll_sign_code, "field 'llSignCode'", LinearLayout.class);
    target.ivSignCode = Utils.findRequiredViewAsType(source, R.id.iv_sign_code, "field 'ivSignCode'", ImageView.class);
    target.tvQcrCode = Utils.findRequiredViewAsType(source, R.id.tv_qcr_code, "field 'tvQcrCode'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvSignDate = Utils.findRequiredViewAsType(source, R.id.tv_sign_date, "field 'tvSignDate'", TextView.class);
    target.llBarcode = Utils.findRequiredViewAsType(source, R.id.ll_barcode, "field 'llBarcode'", LinearLayout.class);
    target.rlBz = Utils.findRequiredViewAsType(source, R.id.rl_bz, "field 'rlBz'", RelativeLayout.class);
    target.llFujian = Utils.findRequiredViewAsType(source, R.id.ll_fujian, "field 'llFujian'", LinearLayout.class);
    target.llQianshou = Utils.findRequiredViewAsType(source, R.id.ll_qianshou, "field 'llQianshou'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel_send, "field 'btnCancelSend' and method 'onViewClicked'");
    target.btnCancelSend = Utils.castView(view, R.id.btn_cancel_send, "field 'btnCancelSend'", Button.class);
    btnCancelSendView = view;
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
    OutOrderDetailActivity target = this.target;
    // A second unbind call throws here instead of failing on the already-nulled fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding counts as unbound while the rest of the
    // method works on the local copy.
    this.target = null;

    // Nulling these drops the activity's references to the view tree; any use of these fields in
    // the activity after unbind throws NullPointerException.
    target.tvRightText = null;
    target.tvStatus = null;
    target.tvOrderId = null;
    target.cbParLayout = null;
    target.tvShipper = null;
    target.tvDate = null;
    target.tvAccept = null;
    target.tvBusinessType = null;
    target.tvRemark = null;
    target.tvEndDate = null;
    target.tvState = null;
    target.btnAccept = null;
    target.tvProductNum = null;
    target.tvProductAll = null;
    target.rlvProdectList = null;
    target.tvProductExplain = null;
    target.rlvPicList = null;
    target.rlyCheckLog = null;
    target.llSh = null;
    target.rlBoom = null;
    target.etShRemark = null;
    target.cbBh = null;
    target.cbTg = null;
    target.llSignCode = null;
    target.ivSignCode = null;
    target.tvQcrCode = null;
    target.tvOrderStatus = null;
    target.tvSignDate = null;
    target.llBarcode = null;
    target.rlBz = null;
    target.llFujian = null;
    target.llQianshou = null;
    target.btnCancelSend = null;

    // Removing the listeners breaks the link from each view back to the activity, since every
    // listener captures the target.
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
    cbBhView.setOnClickListener(null);
    cbBhView = null;
    cbTgView.setOnClickListener(null);
    cbTgView = null;
    btnCancelSendView.setOnClickListener(null);
    btnCancelSendView = null;
  }
}
