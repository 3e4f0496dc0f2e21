/*
 * Binds the receive-goods screen's views into the activity's fields and wires click handling for
 * eight of them. Each clickable view is found, cast to its field type, stored in a private field
 * here and given a debouncing listener. Every listener forwards to the activity's single
 * onViewClicked method, which receives the clicked View to tell them apart. unbind clears the
 * activity's fields first and then uses the stored views to remove the listeners, so it may run
 * only once.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class IWantReceiveGoodsHasQrCodeActivity_ViewBinding implements Unbinder {
  private IWantReceiveGoodsHasQrCodeActivity target;

  /**
   * Clickable views are kept here so unbind can still reach them after the activity's fields have
   * been set to null.
   */
  private View rightTextView;
  private View selectView;
  private View verifyView;
  private View scanView;
  private View etAddView;
  private View btnAddView;
  private View submitNumberView;
  private View submitOrderView;

  @UiThread
  public IWantReceiveGoodsHasQrCodeActivity_ViewBinding(IWantReceiveGoodsHasQrCodeActivity target) {
    // Looks up views under the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IWantReceiveGoodsHasQrCodeActivity_ViewBinding(IWantReceiveGoodsHasQrCodeActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Clickable views are fetched untyped first and then cast, so the same View can be stored in
    // its field and also given a listener. The message names both the field and the method for
    // failure reports.
    View view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onViewClicked'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    rightTextView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the UI thread, so a quick double tap reaches onViewClicked once.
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
    // MyListView is a project type; the lookup fails if the view under this id is not of that
    // class.
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", MyListView.class);
    target.tvWaitTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_wait_total_count, "field 'tvWaitTotalCount'", TextView.class);
    target.lvWaitGoods = Utils.findRequiredViewAsType(source, R.id.lv_wait_goods, "field 'lvWaitGoods'", MyListView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    View view1 = Utils.findRequiredView(source, R.id.btn_select, "field 'btnSelect' and method 'onViewClicked'");
    target.btnSelect = Utils.castView(view1, R.id.btn_select, "field 'btnSelect'", TextView.class);
    selectView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.btn_verify, "field 'btnVerify' and method 'onViewClicked'");
    target.btnVerify = Utils.castView(view2, R.id.btn_verify, "field 'btnVerify'", TextView.class);
    verifyView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    View view3 = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'onViewClicked'");
    target.llScan = Utils.castView(view3, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    scanView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The etAdd input field also gets a click listener, so tapping it is routed to onViewClicked
    // like the buttons.
    View view4 = Utils.findRequiredView(source, R.id.et_add, "field 'etAdd' and method 'onViewClicked'");
    target.etAdd = Utils.castView(view4, R.id.et_add, "field 'etAdd'", EditText.class);
    etAddView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view5 = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view5, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvScanTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_scan_total_count, "field 'tvScanTotalCount'", TextView.class);
    target.lvScanGoods = Utils.findRequiredViewAsType(source, R.id.lv_scan_goods, "field 'lvScanGoods'", MyListView.class);
    View view6 = Utils.findRequiredView(source, R.id.btn_submitNumber, "field 'btnSubmitNumber' and method 'onViewClicked'");
    target.btnSubmitNumber = Utils.castView(view6, R.id.btn_submitNumber, "field 'btnSubmitNumber'", Button.class);
    submitNumberView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view7 = Utils.findRequiredView(source, R.id.btn_submitOrder, "field 'btnSubmitOrder' and method 'onViewClicked'");
    target.btnSubmitOrder = Utils.castView(view7, R.id.btn_submitOrder, "field 'btnSubmitOrder'", Button.class);
    submitOrderView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSendorder = Utils.findRequiredViewAsType(source, R.id.tv_sendorder, "field 'tvSendorder'", TextView.class);
    // hint_ma and add_layout are bound by the same required lookup; if either id is missing from
    // the layout, binding fails here.
    target.hint_ma = Utils.findRequiredViewAsType(source, R.id.hint_ma, "field 'hint_ma'", TextView.class);
    target.add_layout = Utils.findRequiredViewAsType(source, R.id.add_layout, "field 'add_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IWantReceiveGoodsHasQrCodeActivity target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared before the listeners, which is why the listeners are removed
    // below through the stored views rather than through these fields.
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
    target.llScan = null;
    target.etAdd = null;
    target.btnAdd = null;
    target.tvScanTotalCount = null;
    target.lvScanGoods = null;
    target.btnSubmitNumber = null;
    target.btnSubmitOrder = null;
    target.tvSendorder = null;
    target.hint_ma = null;
    target.add_layout = null;

    // Each stored view loses its listener and is released, so a later click can no longer reach
    // the activity.
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    selectView.setOnClickListener(null);
    selectView = null;
    verifyView.setOnClickListener(null);
    verifyView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    etAddView.setOnClickListener(null);
    etAddView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    submitNumberView.setOnClickListener(null);
    submitNumberView = null;
    submitOrderView.setOnClickListener(null);
    submitOrderView = null;
  }
}
