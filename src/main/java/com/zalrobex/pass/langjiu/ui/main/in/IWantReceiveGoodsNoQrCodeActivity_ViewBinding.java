/*
 * Looks up views in the activity's layout by resource id, stores them in the activity's fields,
 * and sends clicks on seven of them to the activity's single onViewClicked method. The
 * constructors do all lookups and listener setup in one pass. unbind reverses this by nulling
 * every field it set and then detaching the seven listeners. This class keeps its own reference to
 * each clickable view, because unbind nulls the activity's fields first and still needs those
 * views to remove their listeners. An instance must be created after the activity's content view
 * is set, and unbind works only once.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.util.MyListView;

public class IWantReceiveGoodsNoQrCodeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared at the start of unbind, so
   * a null here marks an instance that is already unbound.
   */
  private IWantReceiveGoodsNoQrCodeActivity target;

  /**
   * Each clickable view is held here as well as in the activity's field, so unbind can still reach
   * it to clear its listener after the activity's fields have been nulled.
   */
  private View tvRightTextView;

  private View btnSelectView;

  private View btnVerifyView;

  private View btnSubmitNumberView;

  private View btnSubmitOrderView;

  private View etProductNameView;

  private View ivAddView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window. The
   * activity's layout must already be inflated, or the first required lookup throws.
   */
  @UiThread
  public IWantReceiveGoodsNoQrCodeActivity_ViewBinding(IWantReceiveGoodsNoQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, quoting the description string, when the id
   * is absent under source. The typed variants also throw when the view is not of the requested
   * class. A layout that drops or retypes one of these views therefore fails here, during binding,
   * rather than on later use.
   */
  @UiThread
  public IWantReceiveGoodsNoQrCodeActivity_ViewBinding(final IWantReceiveGoodsNoQrCodeActivity target,
      View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A clickable view is fetched untyped first because the same view both fills the field and
    // receives the listener. Its description names both the field and the method, so a missing
    // view reports both bindings at once.
    View view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onViewClicked'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    tvRightTextView = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick. All seven
    // clickable views forward to the same onViewClicked, and the clicked view passed in is the
    // only thing that tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBottomDivideLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_divide_line, "field 'tvBottomDivideLine'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", MyListView.class);
    target.tvWaitTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_wait_total_count, "field 'tvWaitTotalCount'", TextView.class);
    target.lvWaitGoods = Utils.findRequiredViewAsType(source, R.id.lv_wait_goods, "field 'lvWaitGoods'", MyListView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    View view2 = Utils.findRequiredView(source, R.id.btn_select, "field 'btnSelect' and method 'onViewClicked'");
    target.btnSelect = Utils.castView(view2, R.id.btn_select, "field 'btnSelect'", TextView.class);
    btnSelectView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.btn_verify, "field 'btnVerify' and method 'onViewClicked'");
    target.btnVerify = Utils.castView(view3, R.id.btn_verify, "field 'btnVerify'", TextView.class);
    btnVerifyView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    View view4 = Utils.findRequiredView(source, R.id.btn_submitNumber, "field 'btnSubmitNumber' and method 'onViewClicked'");
    target.btnSubmitNumber = Utils.castView(view4, R.id.btn_submitNumber, "field 'btnSubmitNumber'", Button.class);
    btnSubmitNumberView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view5 = Utils.findRequiredView(source, R.id.btn_submitOrder, "field 'btnSubmitOrder' and method 'onViewClicked'");
    target.btnSubmitOrder = Utils.castView(view5, R.id.btn_submitOrder, "field 'btnSubmitOrder'", Button.class);
    btnSubmitOrderView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This EditText also gets a click listener, so taps on the product name field reach
    // onViewClicked alongside the buttons and the add icon.
    View view6 = Utils.findRequiredView(source, R.id.et_product_name, "field 'etProductName' and method 'onViewClicked'");
    target.etProductName = Utils.castView(view6, R.id.et_product_name, "field 'etProductName'", EditText.class);
    etProductNameView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPieceCount = Utils.findRequiredViewAsType(source, R.id.et_piece_count, "field 'etPieceCount'", EditText.class);
    target.etBottleCount = Utils.findRequiredViewAsType(source, R.id.et_bottle_count, "field 'etBottleCount'", EditText.class);
    View view7 = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view7, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mlvProductAndCount = Utils.findRequiredViewAsType(source, R.id.mlv_product_and_count, "field 'mlvProductAndCount'", MyListView.class);
  }

  /**
   * target is read, checked and nulled before any other step, so a second call finds null and
   * throws. After the first call this binding can no longer reach the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    IWantReceiveGoodsNoQrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbinding is done.
    target.rlBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.tvBottomDivideLine = null;
    target.tvOrderId = null;
    target.tvDate = null;
    target.tvSupplier = null;
    target.tvTotalCount = null;
    target.lvGoods = null;
    target.tvWaitTotalCount = null;
    target.lvWaitGoods = null;
    target.etSearch = null;
    target.btnSelect = null;
    target.btnVerify = null;
    target.llSearch = null;
    target.btnSubmitNumber = null;
    target.btnSubmitOrder = null;
    target.etProductName = null;
    target.etPieceCount = null;
    target.etBottleCount = null;
    target.ivAdd = null;
    target.mlvProductAndCount = null;

    // Clearing each listener stops a later click from calling onViewClicked on an activity whose
    // view fields are now null.
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
    btnSelectView.setOnClickListener(null);
    btnSelectView = null;
    btnVerifyView.setOnClickListener(null);
    btnVerifyView = null;
    btnSubmitNumberView.setOnClickListener(null);
    btnSubmitNumberView = null;
    btnSubmitOrderView.setOnClickListener(null);
    btnSubmitOrderView = null;
    etProductNameView.setOnClickListener(null);
    etProductNameView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
