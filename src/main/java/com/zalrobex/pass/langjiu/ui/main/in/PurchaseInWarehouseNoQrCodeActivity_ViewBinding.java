/*
 * Binds views of PurchaseInWarehouseNoQrCodeActivity's layout to the activity's fields and sends
 * clicks on five of them to its onViewClicked method, using ButterKnife's runtime helpers. The
 * constructor looks up each view by resource id under a source view and casts it to the field's
 * type. For each clickable view it also keeps a private reference, so that unbind can later remove
 * the listener. Call unbind at most once after construction: it nulls every bound field on the
 * activity, then clears the listeners and drops the kept references.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.util.MyListView;
import com.zalrobex.pass.langjiu.view.CustumBgLayout;

public class PurchaseInWarehouseNoQrCodeActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private PurchaseInWarehouseNoQrCodeActivity target;

  /**
   * This and the next four fields hold views only so unbind can remove the click listeners set in
   * the constructor; there is one per view wired to onViewClicked.
   */
  private View rightTextView;

  private View productNameView;

  private View addView;

  private View submitView;

  private View chooseTargetView;

  @UiThread
  public PurchaseInWarehouseNoQrCodeActivity_ViewBinding(
      PurchaseInWarehouseNoQrCodeActivity activity) {
    // Uses the window's decor view as the lookup root, so each id is searched in the activity's
    // whole current content; the content view must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseInWarehouseNoQrCodeActivity_ViewBinding(PurchaseInWarehouseNoQrCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // description appears in that error message.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Clickable views are found and cast in two steps so the untyped view can be kept and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onViewClicked'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    rightTextView = view;
    // All five listeners forward the clicked view to the same onViewClicked, which must tell them
    // apart by the view's id; the debouncing base class drops clicks that come too quickly after
    // one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBottomDivideLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_divide_line, "field 'tvBottomDivideLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_product_name, "field 'etProductName' and method 'onViewClicked'");
    target.etProductName = Utils.castView(view, R.id.et_product_name, "field 'etProductName'", EditText.class);
    productNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPieceCount = Utils.findRequiredViewAsType(source, R.id.et_piece_count, "field 'etPieceCount'", EditText.class);
    target.etBottleCount = Utils.findRequiredViewAsType(source, R.id.et_bottle_count, "field 'etBottleCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mlvProductCount = Utils.findRequiredViewAsType(source, R.id.mlv_product_count, "field 'mlvProductCount'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_choose_target, "field 'cbChooseTarget' and method 'onViewClicked'");
    target.cbChooseTarget = Utils.castView(view, R.id.cb_choose_target, "field 'cbChooseTarget'", CustumBgLayout.class);
    chooseTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cbChooseUser is bound, but unlike cbChooseTarget it gets no click listener here.
    target.cbChooseUser = Utils.findRequiredViewAsType(source, R.id.cb_choose_user, "field 'cbChooseUser'", CustumBgLayout.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.tvChooseTargetName = Utils.findRequiredViewAsType(source, R.id.tv_choose_target_name, "field 'tvChooseTargetName'", TextView.class);
    target.tvChooseUserName = Utils.findRequiredViewAsType(source, R.id.tv_choose_user_name, "field 'tvChooseUserName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseInWarehouseNoQrCodeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views through them after unbinding.
    target.rlBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.tvBottomDivideLine = null;
    target.etProductName = null;
    target.etPieceCount = null;
    target.etBottleCount = null;
    target.ivAdd = null;
    target.mlvProductCount = null;
    target.btnSubmit = null;
    target.cbChooseTarget = null;
    target.cbChooseUser = null;
    target.et_remark = null;
    target.tvChooseTargetName = null;
    target.tvChooseUserName = null;

    // Each anonymous listener captures the target, so removing the listeners breaks the views'
    // references back to the activity.
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    productNameView.setOnClickListener(null);
    productNameView = null;
    addView.setOnClickListener(null);
    addView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    chooseTargetView.setOnClickListener(null);
    chooseTargetView = null;
  }
}
