/*
 * Connects StockFragment's view fields to views found by id in the given layout, and routes clicks
 * on the five sort headers to onViewClicked. The constructor fills every field and installs the
 * listeners. unbind reverses both, nulling each field and removing each listener, and may run only
 * once. Each header view is also kept in a field of its own, so unbind can detach its listener
 * after the fragment's references are already null.
 */
package com.zalrobex.pass.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StockFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private StockFragment target;

  /**
   * These header views are kept only so unbind can remove their click listeners.
   */
  private View llySortBmView;

  private View llySortNameView;

  private View llySortNowView;

  private View llySortCanView;

  private View llySortIngView;

  @UiThread
  public StockFragment_ViewBinding(final StockFragment target, View source) {
    this.target = target;

    // Reused for each clickable header: the view is found as a plain view, cast to the field's
    // type, stored, and then given its listener.
    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so the layout must contain every id bound here.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    target.tvSortBm = Utils.findRequiredViewAsType(source, R.id.tv_sort_bm, "field 'tvSortBm'", TextView.class);
    target.ivSortBm = Utils.findRequiredViewAsType(source, R.id.iv_sort_bm, "field 'ivSortBm'", ImageView.class);
    // The description names both the field and the click method, since a missing view would leave
    // both unbound.
    view = Utils.findRequiredView(source, R.id.lly_sort_bm, "field 'llySortBm' and method 'onViewClicked'");
    target.llySortBm = Utils.castView(view, R.id.lly_sort_bm, "field 'llySortBm'", LinearLayout.class);
    llySortBmView = view;
    // DebouncingOnClickListener drops a second click that arrives before it re-enables itself,
    // then passes the clicked view on so onViewClicked can switch on its id. This works alongside
    // the fragment's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSortName = Utils.findRequiredViewAsType(source, R.id.tv_sort_name, "field 'tvSortName'", TextView.class);
    target.ivSortName = Utils.findRequiredViewAsType(source, R.id.iv_sort_name, "field 'ivSortName'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lly_sort_name, "field 'llySortName' and method 'onViewClicked'");
    target.llySortName = Utils.castView(view, R.id.lly_sort_name, "field 'llySortName'", LinearLayout.class);
    llySortNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSortNow = Utils.findRequiredViewAsType(source, R.id.tv_sort_now, "field 'tvSortNow'", TextView.class);
    target.ivSortNow = Utils.findRequiredViewAsType(source, R.id.iv_sort_now, "field 'ivSortNow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lly_sort_now, "field 'llySortNow' and method 'onViewClicked'");
    target.llySortNow = Utils.castView(view, R.id.lly_sort_now, "field 'llySortNow'", LinearLayout.class);
    llySortNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSortCan = Utils.findRequiredViewAsType(source, R.id.tv_sort_can, "field 'tvSortCan'", TextView.class);
    target.ivSortCan = Utils.findRequiredViewAsType(source, R.id.iv_sort_can, "field 'ivSortCan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lly_sort_can, "field 'llySortCan' and method 'onViewClicked'");
    target.llySortCan = Utils.castView(view, R.id.lly_sort_can, "field 'llySortCan'", LinearLayout.class);
    llySortCanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSortIng = Utils.findRequiredViewAsType(source, R.id.tv_sort_ing, "field 'tvSortIng'", TextView.class);
    target.ivSortIng = Utils.findRequiredViewAsType(source, R.id.iv_sort_ing, "field 'ivSortIng'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lly_sort_ing, "field 'llySortIng' and method 'onViewClicked'");
    target.llySortIng = Utils.castView(view, R.id.lly_sort_ing, "field 'llySortIng'", LinearLayout.class);
    llySortIngView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining views have no listeners and are bound by type only.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvXiancunliang = Utils.findRequiredViewAsType(source, R.id.tv_xiancunliang, "field 'tvXiancunliang'", TextView.class);
    target.tvKeyong = Utils.findRequiredViewAsType(source, R.id.tv_keyongliang, "field 'tvKeyong'", TextView.class);
    target.tvZaitu = Utils.findRequiredViewAsType(source, R.id.tv_zaitu, "field 'tvZaitu'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'tvLinkman'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped first, so the binding no longer holds a reference to the fragment.
    this.target = null;

    // After these lines the fragment's view fields read null. This is the state its network
    // callbacks check for before touching views.
    target.refresh = null;
    target.rlvList = null;
    target.tvSortBm = null;
    target.ivSortBm = null;
    target.llySortBm = null;
    target.tvSortName = null;
    target.ivSortName = null;
    target.llySortName = null;
    target.tvSortNow = null;
    target.ivSortNow = null;
    target.llySortNow = null;
    target.tvSortCan = null;
    target.ivSortCan = null;
    target.llySortCan = null;
    target.tvSortIng = null;
    target.ivSortIng = null;
    target.llySortIng = null;
    target.etSearch = null;
    target.tvProduct = null;
    target.tvXiancunliang = null;
    target.tvKeyong = null;
    target.tvZaitu = null;
    target.tvName = null;
    target.tvLinkman = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvNodata = null;

    // Listeners are removed through the header views held here, because the fragment's own header
    // fields are already null at this point.
    llySortBmView.setOnClickListener(null);
    llySortBmView = null;
    llySortNameView.setOnClickListener(null);
    llySortNameView = null;
    llySortNowView.setOnClickListener(null);
    llySortNowView = null;
    llySortCanView.setOnClickListener(null);
    llySortCanView = null;
    llySortIngView.setOnClickListener(null);
    llySortIngView = null;
  }
}
