/*
 * Fills the fragment's seven view fields from its inflated root and clears them again in unbind.
 * No click listeners are attached here.
 */
package com.zalrobex.pass.langjiu.ui.main.subordinate;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.util.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the search box, list, refresh layout and empty views of one 下级查看 tab. unbind clears
 * them.
 */
public class BaseSubordinateLookFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and a second unbind call throws.
   */
  private BaseSubordinateLookFragment target;

  /**
   * Takes the fragment's root view instead of a window, since a fragment has no decor view of its
   * own. It must be called after that view is inflated.
   */
  @UiThread
  public BaseSubordinateLookFragment_ViewBinding(BaseSubordinateLookFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type.
    target.etSearchView = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'etSearchView'", ClearEditText.class);
    target.mlvListView = Utils.findRequiredViewAsType(source, R.id.mlv_list_view, "field 'mlvListView'", ListView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // tv_nodata and tv_no_data are separate ids bound to separate fields, and the layout must
    // contain both.
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSubordinateLookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases the views, so fragment code that runs after unbind finds null fields.
    target.etSearchView = null;
    target.mlvListView = null;
    target.llNoData = null;
    target.refreshLayout = null;
    target.tvNodata = null;
    target.tvNoData = null;
    target.ivNoData = null;
  }
}
