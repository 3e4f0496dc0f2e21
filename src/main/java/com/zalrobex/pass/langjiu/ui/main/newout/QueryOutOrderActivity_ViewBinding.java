/*
 * Wires QueryOutOrderActivity's search box, cancel text, empty-state text, list and refresh layout
 * by id. Only the cancel text gets a click listener. unbind clears every field and that listener,
 * and throws if it is called twice.
 */
package com.zalrobex.pass.langjiu.ui.main.newout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.util.ClearEditText;

/**
 * Binds the search box, result list and refresh layout by id; the cancel text finishes the screen
 * through onViewClicked.
 */
public class QueryOutOrderActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind, which lets a second unbind be detected.
   */
  private QueryOutOrderActivity target;

  private View viewTvCancelQuery;

  @UiThread
  public QueryOutOrderActivity_ViewBinding(QueryOutOrderActivity target) {
    // Looks ids up in the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryOutOrderActivity_ViewBinding(final QueryOutOrderActivity target, View source) {
    this.target = target;

    View view;
    target.etSearchView = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'etSearchView'", ClearEditText.class);
    // The cancel view is found untyped first because it serves both as a field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_cancel_query, "field 'tvCancelQuery' and method 'onViewClicked'");
    target.tvCancelQuery = Utils.castView(view, R.id.tv_cancel_query, "field 'tvCancelQuery'", TextView.class);
    viewTvCancelQuery = view;
    // The debouncing listener ignores a click that comes during the debounce of an earlier one, so
    // a double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // A missing id here throws at bind time instead of leaving a null field.
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryOutOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchView = null;
    target.tvCancelQuery = null;
    target.tvNodata = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Taking the listener off releases the anonymous class that refers to the activity.
    viewTvCancelQuery.setOnClickListener(null);
    viewTvCancelQuery = null;
  }
}
