/*
 * Connects the views of a PurchaseInCommitHaveDetailsNewActivity to its fields and sends clicks on
 * three views to its onViewClicked. The two-argument constructor looks up every view by id under a
 * root view, casts it to the field's type and stores it on the target. The one-argument
 * constructor uses the window's decor view as that root. unbind undoes all of it: it clears the
 * target's fields, detaches the listeners and drops the held references, and it may be called only
 * once.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.view.CustumBgTextView;

public class PurchaseInCommitHaveDetailsNewActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared, which is how a second unbind call is
   * detected.
   */
  private PurchaseInCommitHaveDetailsNewActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners without going through
   * the target's fields.
   */
  private View llySelectResultView;

  private View btnNextView;

  /**
   * btn_order_commit has no field on the target, so this is the only reference through which its
   * listener can be removed.
   */
  private View btnOrderCommitView;

  @UiThread
  public PurchaseInCommitHaveDetailsNewActivity_ViewBinding(PurchaseInCommitHaveDetailsNewActivity target) {
    // The search root is the window's decor view, so the activity's content view must already be
    // set; otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseInCommitHaveDetailsNewActivity_ViewBinding(final PurchaseInCommitHaveDetailsNewActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.etSelectResult = Utils.findRequiredViewAsType(source, R.id.et_select_result, "field 'etSelectResult'", EditText.class);
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    // Clickable views are found once as a plain View, then cast for the field, and the same View
    // object is kept for unbind.
    view = Utils.findRequiredView(source, R.id.lly_select_result, "field 'llySelectResult' and method 'onViewClicked'");
    target.llySelectResult = Utils.castView(view, R.id.lly_select_result, "field 'llySelectResult'", LinearLayout.class);
    llySelectResultView = view;
    // All three listeners call the same target.onViewClicked, which tells the views apart by the
    // id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.tvShipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tvShipper'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    target.tv_nc_po_no = Utils.findRequiredViewAsType(source, R.id.tv_nc_po_no, "field 'tv_nc_po_no'", TextView.class);
    target.ct_code_type = Utils.findRequiredViewAsType(source, R.id.ct_code_type, "field 'ct_code_type'", CustumBgTextView.class);
    target.ct_bill_type = Utils.findRequiredViewAsType(source, R.id.ct_bill_type, "field 'ct_bill_type'", CustumBgTextView.class);
    target.ct_code_send = Utils.findRequiredViewAsType(source, R.id.ct_code_send, "field 'ct_code_send'", CustumBgTextView.class);
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", TextView.class);
    target.llyNoCode = Utils.findRequiredViewAsType(source, R.id.lly_no_code, "field 'llyNoCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvProductList = Utils.findRequiredViewAsType(source, R.id.rlv_product_list, "field 'rlvProductList'", RecyclerView.class);
    target.tvWantReciveNum = Utils.findRequiredViewAsType(source, R.id.tv_want_recive_num, "field 'tvWantReciveNum'", TextView.class);
    target.tvRealReciveNum = Utils.findRequiredViewAsType(source, R.id.tv_real_recive_num, "field 'tvRealReciveNum'", TextView.class);
    target.tvNoCommonNum = Utils.findRequiredViewAsType(source, R.id.tv_no_common_num, "field 'tvNoCommonNum'", TextView.class);
    target.tvSelectResult = Utils.findRequiredViewAsType(source, R.id.tv_select_result, "field 'tvSelectResult'", TextView.class);
    target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
    target.tvProductAll = Utils.findRequiredViewAsType(source, R.id.tv_product_all, "field 'tvProductAll'", TextView.class);
    target.llyProductNum = Utils.findRequiredViewAsType(source, R.id.lly_product_num, "field 'llyProductNum'", LinearLayout.class);
    target.llyProductAll = Utils.findRequiredViewAsType(source, R.id.lly_product_all, "field 'llyProductAll'", LinearLayout.class);
    target.rlvSelectPic = Utils.findRequiredViewAsType(source, R.id.rlv_select_pic, "field 'rlvSelectPic'", RecyclerView.class);
    // Only a click listener is bound here; the target gets no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_order_commit, "method 'onViewClicked'");
    btnOrderCommitView = view;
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
    // Read into a local first so the fields can still be cleared after this.target is nulled.
    PurchaseInCommitHaveDetailsNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the target's view fields are null, so any later use of them in the activity
    // fails.
    target.etSelectResult = null;
    target.etBeizhu = null;
    target.llySelectResult = null;
    target.tvDate = null;
    target.tv_end_date = null;
    target.tvShipper = null;
    target.tvOrderId = null;
    target.tvAccept = null;
    target.tv_nc_po_no = null;
    target.ct_code_type = null;
    target.ct_bill_type = null;
    target.ct_code_send = null;
    target.img_status = null;
    target.llyNoCode = null;
    target.btnNext = null;
    target.rlvProductList = null;
    target.tvWantReciveNum = null;
    target.tvRealReciveNum = null;
    target.tvNoCommonNum = null;
    target.tvSelectResult = null;
    target.tvProductNum = null;
    target.tvProductAll = null;
    target.llyProductNum = null;
    target.llyProductAll = null;
    target.rlvSelectPic = null;

    // Detaching the listeners matters because each one captures target, so the views would
    // otherwise keep the activity reachable.
    llySelectResultView.setOnClickListener(null);
    llySelectResultView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnOrderCommitView.setOnClickListener(null);
    btnOrderCommitView = null;
  }
}
