/*
 * Finds each @BindView view of SelectTargetPActivity by id and assigns it to the activity's field,
 * then nulls those fields on unbind. findRequiredViewAsType throws when a view is missing or has
 * another type.
 */
package com.zalrobex.pass.PurchaseOrder;

import android.view.View;
import android.widget.LinearLayout;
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

public class SelectTargetPActivity_ViewBinding implements Unbinder {
  private SelectTargetPActivity target;

  @UiThread
  public SelectTargetPActivity_ViewBinding(SelectTargetPActivity target) {
    // Uses the window's decor view as the root for all lookups, so every bound id must exist in
    // the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTargetPActivity_ViewBinding(SelectTargetPActivity target, View source) {
    this.target = target;

    // The string names the field so that a failed lookup reports which binding failed.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.tvBottomDivideLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_divide_line, "field 'tvBottomDivideLine'", TextView.class);
    target.etSearchView = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'etSearchView'", ClearEditText.class);
    target.lvTarget = Utils.findRequiredViewAsType(source, R.id.lv_target, "field 'lvTarget'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_search_view = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'll_search_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTargetPActivity target = this.target;
    // unbind works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.tvBottomDivideLine = null;
    target.etSearchView = null;
    target.lvTarget = null;
    target.refreshLayout = null;
    target.ll_search_view = null;
  }
}
