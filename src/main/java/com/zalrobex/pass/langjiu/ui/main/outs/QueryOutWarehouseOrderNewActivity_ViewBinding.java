/*
 * Binds the activity's views with ButterKnife: it fills the search box, cancel text, RecyclerView
 * and refresh layout fields, and routes debounced clicks on the cancel text to onViewClicked.
 * unbind nulls those fields and removes the click listener. After the first unbind, target is
 * null, so any second call throws IllegalStateException.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.util.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QueryOutWarehouseOrderNewActivity_ViewBinding implements Unbinder {
  private QueryOutWarehouseOrderNewActivity target;

  /**
   * Kept so that unbind can remove the listener it attached.
   */
  private View viewTvCancelQuery;

  @UiThread
  public QueryOutWarehouseOrderNewActivity_ViewBinding(QueryOutWarehouseOrderNewActivity target) {
    // Without an explicit root, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryOutWarehouseOrderNewActivity_ViewBinding(final QueryOutWarehouseOrderNewActivity target,
      View source) {
    this.target = target;

    View view;
    target.etSearchView = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'etSearchView'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_query, "field 'tvCancelQuery' and method 'onViewClicked'");
    target.tvCancelQuery = Utils.castView(view, R.id.tv_cancel_query, "field 'tvCancelQuery'", TextView.class);
    viewTvCancelQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryOutWarehouseOrderNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, which is what makes a repeated unbind fail
    // at the check above.
    this.target = null;

    target.etSearchView = null;
    target.tvCancelQuery = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    viewTvCancelQuery.setOnClickListener(null);
    viewTvCancelQuery = null;
  }
}
