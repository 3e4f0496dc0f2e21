/*
 * Binds SelectProductActivity's fields to views from its layout and routes clicks on the save and
 * commit buttons to onViewClicked through debouncing listeners. The target is held until unbind,
 * which clears every field and listener it set.
 */
package com.zalrobex.pass.common;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectProductActivity_ViewBinding implements Unbinder {
  private SelectProductActivity target;

  private View btnOrderSaveView;
  private View btnOrderCommitView;

  @UiThread
  public SelectProductActivity_ViewBinding(SelectProductActivity target) {
    // With no view given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectProductActivity_ViewBinding(final SelectProductActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of the wrong type; the quoted text
    // names the field in that error.
    target.lvMenu = Utils.findRequiredViewAsType(source, R.id.lv_menu, "field 'lvMenu'", RecyclerView.class);
    target.lvHome = Utils.findRequiredViewAsType(source, R.id.lv_home, "field 'lvHome'", RecyclerView.class);
    target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_order_save, "method 'onViewClicked'");
    btnOrderSaveView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive close together, before
    // onViewClicked runs its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_commit, "method 'onViewClicked'");
    btnOrderCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectProductActivity target = this.target;
    // A second unbind fails here, since the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMenu = null;
    target.lvHome = null;
    target.tvProductNum = null;
    target.refresh = null;
    target.etSearch = null;
    target.tvNodata = null;

    // Listeners are removed so the views no longer call the activity after unbinding.
    btnOrderSaveView.setOnClickListener(null);
    btnOrderSaveView = null;
    btnOrderCommitView.setOnClickListener(null);
    btnOrderCommitView = null;
  }
}
