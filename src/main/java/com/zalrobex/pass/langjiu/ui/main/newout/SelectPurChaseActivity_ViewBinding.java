/*
 * Connects SelectPurChaseActivity's annotated view fields and its scan button to views in a
 * layout, and releases them on unbind. Each view is looked up by id, and the lookup throws with
 * the field's name if the view is missing or of the wrong type. Button clicks go through a
 * debouncing listener to onViewClicked.
 */
package com.zalrobex.pass.langjiu.ui.main.newout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.util.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectPurChaseActivity_ViewBinding implements Unbinder {
  private SelectPurChaseActivity target;

  private View scanCodeOutWarehouseView;

  @UiThread
  public SelectPurChaseActivity_ViewBinding(SelectPurChaseActivity target) {
    // Searches from the activity's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPurChaseActivity_ViewBinding(final SelectPurChaseActivity target, View source) {
    this.target = target;

    View view;
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etSearchView = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'etSearchView'", ClearEditText.class);
    target.ll_search_view = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'll_search_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_scan_code_out_warehouse, "method 'onViewClicked'");
    // Kept so unbind can detach the click listener.
    scanCodeOutWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPurChaseActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields makes the activity's null checks on refreshLayout skip work once the
    // views are released.
    target.rlSearch = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.etSearchView = null;
    target.ll_search_view = null;

    // Removing the listener drops the button's reference to the activity.
    scanCodeOutWarehouseView.setOnClickListener(null);
    scanCodeOutWarehouseView = null;
  }
}
