/*
 * Binds the views of a SelectProductCarActivity: the constructor finds the product list and count
 * views under a root view and routes clicks on four other views to the activity's onViewClicked.
 * unbind later clears the activity's bound fields and the click listeners. The one-argument
 * constructor uses the window's decor view as that root, so the activity's content must already be
 * set. Each instance can be unbound only once.
 */
package com.zalrobex.pass.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class SelectProductCarActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; it is null afterwards, which is how a second unbind call is detected.
   */
  private SelectProductCarActivity target;

  /**
   * Clickable views are kept so that unbind can remove their listeners.
   */
  private View productCleanView;
  private View cleanView;
  private View selectGoodView;
  private View closeView;

  @UiThread
  public SelectProductCarActivity_ViewBinding(SelectProductCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectProductCarActivity_ViewBinding(final SelectProductCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is not in the layout or the view is not of the given
    // class; the quoted text names the field in that error.
    target.rlvProductList = Utils.findRequiredViewAsType(source, R.id.rlv_product_list, "field 'rlvProductList'", RecyclerView.class);
    target.tvProdectNum = Utils.findRequiredViewAsType(source, R.id.tv_prodect_num, "field 'tvProdectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_product_clean, "method 'onViewClicked'");
    productCleanView = view;
    // The debouncing listener drops a click that comes too soon after the last one, then passes
    // the view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean, "method 'onViewClicked'");
    cleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_good, "method 'onViewClicked'");
    selectGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_iv_close, "method 'onViewClicked'");
    closeView = view;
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
    SelectProductCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the other fields, so a repeated call throws above instead of
    // reaching fields that are already null.
    this.target = null;

    target.rlvProductList = null;
    target.tvProdectNum = null;

    // Removing each listener drops the anonymous class's hold on the activity before the view
    // reference is dropped.
    productCleanView.setOnClickListener(null);
    productCleanView = null;
    cleanView.setOnClickListener(null);
    cleanView = null;
    selectGoodView.setOnClickListener(null);
    selectGoodView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
