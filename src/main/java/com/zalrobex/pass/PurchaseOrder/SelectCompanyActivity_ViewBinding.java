/*
 * Binds the company screen's views by id into the activity's fields and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the root to search. Each
 * lookup requires the view to exist and have the given type, and the quoted field name labels the
 * error if it does not. unbind throws when called a second time. After unbind, the refreshLayout
 * == null checks in the activity's network callbacks make late answers return early.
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

public class SelectCompanyActivity_ViewBinding implements Unbinder {
  private SelectCompanyActivity target;

  @UiThread
  public SelectCompanyActivity_ViewBinding(SelectCompanyActivity target) {
    // Searching from the decor view covers the whole content the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCompanyActivity_ViewBinding(SelectCompanyActivity target, View source) {
    this.target = target;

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
    SelectCompanyActivity target = this.target;
    // target is nulled on the first unbind, so this check turns a second call into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.tvBottomDivideLine = null;
    target.etSearchView = null;
    target.lvTarget = null;
    // Clearing refreshLayout is what the activity's callbacks test to detect a torn-down screen.
    target.refreshLayout = null;
    target.ll_search_view = null;
  }
}
