/*
 * Binds the product-detail activity's views to its fields and routes their clicks to it. The
 * constructor looks up each required view by id, casts it and stores it on the activity. Eight
 * clickable views also get a debouncing listener, and all of them forward to the single
 * onViewClicked method. Those eight views are kept here so that unbind can detach their listeners
 * and clear every activity field again. The binding is created on the UI thread after the layout
 * is in place and can be unbound only once.
 */
package com.zalrobex.pass.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.zalrobex.pass.R;

public class SelectProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private SelectProductDetailActivity target;

  /**
   * Only views that received a click listener are kept here, so unbind can remove those listeners;
   * display-only views are stored just on the activity.
   */
  private View view7f0901aa;

  private View view7f09008f;

  private View view7f090580;

  private View view7f0904fe;

  private View view7f0901a8;

  private View view7f0901a7;

  private View view7f090077;

  private View view7f090078;

  @UiThread
  public SelectProductDetailActivity_ViewBinding(SelectProductDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectProductDetailActivity_ViewBinding(SelectProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and goes into the exception message if the
    // id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.item_iv_close, "field 'itemIvClose' and method 'onViewClicked'");
    // castView fails if the view found under this id is not an ImageView, so the layout and field
    // types must agree.
    target.itemIvClose = Utils.castView(view, R.id.item_iv_close, "field 'itemIvClose'", ImageView.class);
    view7f0901aa = view;
    // Every clickable view forwards to the same onViewClicked, so that method must tell the views
    // apart by id; the debouncing listener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views need no listener, so they are looked up and cast in one call and not kept in
    // this class.
    target.itemIvProductPic = Utils.findRequiredViewAsType(source, R.id.item_iv_product_pic, "field 'itemIvProductPic'", ImageView.class);
    target.itemTvProductName = Utils.findRequiredViewAsType(source, R.id.item_tv_product_name, "field 'itemTvProductName'", TextView.class);
    target.itemTvProductCode = Utils.findRequiredViewAsType(source, R.id.item_tv_product_code, "field 'itemTvProductCode'", TextView.class);
    target.itemTvProductType = Utils.findRequiredViewAsType(source, R.id.item_tv_product_type, "field 'itemTvProductType'", TextView.class);
    target.itemTvProductScale = Utils.findRequiredViewAsType(source, R.id.item_tv_product_scale, "field 'itemTvProductScale'", TextView.class);
    target.itemTvProductNum = Utils.findRequiredViewAsType(source, R.id.item_tv_product_num, "field 'itemTvProductNum'", EditText.class);
    target.itemEtProductBz = Utils.findRequiredViewAsType(source, R.id.item_et_product_bz, "field 'itemEtProductBz'", EditText.class);
    target.svProhibitSwitchview = Utils.findRequiredViewAsType(source, R.id.sv_prohibit_switchview, "field 'svProhibitSwitchview'", SwitchView.class);
    target.mTvTextNumber = Utils.findRequiredViewAsType(source, R.id.tv_text_number, "field 'mTvTextNumber'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_car, "field 'btAddCar' and method 'onViewClicked'");
    target.btAddCar = Utils.castView(view, R.id.btn_add_car, "field 'btAddCar'", TextView.class);
    view7f09008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiang, "field 'tvXiang' and method 'onViewClicked'");
    target.tvXiang = Utils.castView(view, R.id.tv_xiang, "field 'tvXiang'", TextView.class);
    view7f090580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ping, "field 'tvPing' and method 'onViewClicked'");
    target.tvPing = Utils.castView(view, R.id.tv_ping, "field 'tvPing'", TextView.class);
    view7f0904fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This button and the three after it get only a click handler and no activity field.
    view = Utils.findRequiredView(source, R.id.item_btn_product_j, "method 'onViewClicked'");
    view7f0901a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_btn_product_add, "method 'onViewClicked'");
    view7f0901a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    view7f090077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    view7f090078 = view;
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
    SelectProductDetailActivity target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to the views so the view tree is not held through these
    // fields after unbind.
    target.itemIvClose = null;
    target.itemIvProductPic = null;
    target.itemTvProductName = null;
    target.itemTvProductCode = null;
    target.itemTvProductType = null;
    target.itemTvProductScale = null;
    target.itemTvProductNum = null;
    target.itemEtProductBz = null;
    target.svProhibitSwitchview = null;
    target.mTvTextNumber = null;
    target.llBottom = null;
    target.btAddCar = null;
    target.tvXiang = null;
    target.tvPing = null;

    // Each listener captures the activity, so removing it stops the view from keeping the activity
    // reachable.
    view7f0901aa.setOnClickListener(null);
    view7f0901aa = null;
    view7f09008f.setOnClickListener(null);
    view7f09008f = null;
    view7f090580.setOnClickListener(null);
    view7f090580 = null;
    view7f0904fe.setOnClickListener(null);
    view7f0904fe = null;
    view7f0901a8.setOnClickListener(null);
    view7f0901a8 = null;
    view7f0901a7.setOnClickListener(null);
    view7f0901a7 = null;
    view7f090077.setOnClickListener(null);
    view7f090077 = null;
    view7f090078.setOnClickListener(null);
    view7f090078 = null;
  }
}
