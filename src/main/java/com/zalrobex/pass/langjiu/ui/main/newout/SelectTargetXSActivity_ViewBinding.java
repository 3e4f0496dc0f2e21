/*
 * Connects SelectTargetXSActivity's annotated view fields to views found by id in a layout and
 * clears them on unbind. Each lookup throws with the field's name if the view is missing or of the
 * wrong type. No click handlers are bound here; the activity attaches its own listeners in code.
 */
package com.zalrobex.pass.langjiu.ui.main.newout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.util.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectTargetXSActivity_ViewBinding implements Unbinder {
  private SelectTargetXSActivity target;

  @UiThread
  public SelectTargetXSActivity_ViewBinding(SelectTargetXSActivity target) {
    // Searches from the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTargetXSActivity_ViewBinding(SelectTargetXSActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.tvBottomDivideLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_divide_line, "field 'tvBottomDivideLine'", TextView.class);
    target.etSearchView = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'etSearchView'", ClearEditText.class);
    target.lvTarget = Utils.findRequiredViewAsType(source, R.id.lv_target, "field 'lvTarget'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_search_view = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'll_search_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTargetXSActivity target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the activity's callbacks that check refreshLayout for null stop
    // touching the released views.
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
