/*
 * Connects the views of the inspection results layout to the matching fields of
 * InspectCorrectResultsNewActivity, then releases them. The one-argument constructor searches the
 * activity's window decor view and passes it to the two-argument constructor, which assigns every
 * field. unbind nulls those same fields and may run only once per binding. The activity's content
 * view must already be set before construction, or the lookups find nothing.
 */
package com.zalrobex.pass.langjiu.ui.main.inspect;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class InspectCorrectResultsNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null afterwards marks the binding as cleared.
   */
  private InspectCorrectResultsNewActivity target;

  @UiThread
  public InspectCorrectResultsNewActivity_ViewBinding(InspectCorrectResultsNewActivity target) {
    // The decor view holds the whole window, so any id in the inflated content layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectCorrectResultsNewActivity_ViewBinding(InspectCorrectResultsNewActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The quoted text names the field in that error, so a renamed or retyped layout view shows up
    // at bind time rather than later.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nestedScrollView'", NestedScrollView.class);
    target.rvTraceResult = Utils.findRequiredViewAsType(source, R.id.rv_trace_result, "field 'rvTraceResult'", RecyclerView.class);
    target.rv_trace_result_barcode = Utils.findRequiredViewAsType(source, R.id.rv_trace_result_barcode, "field 'rv_trace_result_barcode'", RecyclerView.class);
    target.rv_bar_code = Utils.findRequiredViewAsType(source, R.id.rv_bar_code, "field 'rv_bar_code'", RecyclerView.class);
    target.tvProductname = Utils.findRequiredViewAsType(source, R.id.tv_productname, "field 'tvProductname'", TextView.class);
    target.tvScx = Utils.findRequiredViewAsType(source, R.id.tv_scx, "field 'tvScx'", TextView.class);
    target.tvBc = Utils.findRequiredViewAsType(source, R.id.tv_bc, "field 'tvBc'", TextView.class);
    target.tvStrScrq = Utils.findRequiredViewAsType(source, R.id.tv_strScrq, "field 'tvStrScrq'", TextView.class);
    target.tvBoxCode = Utils.findRequiredViewAsType(source, R.id.tv_boxCode, "field 'tvBoxCode'", TextView.class);
    target.tvPch = Utils.findRequiredViewAsType(source, R.id.tv_pch, "field 'tvPch'", TextView.class);
    target.tvNoLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.tv_no_logistics_info, "field 'tvNoLogisticsInfo'", TextView.class);
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectCorrectResultsNewActivity target = this.target;
    // A second unbind call fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the view hierarchy be collected even while something still
    // holds the activity object.
    target.rlBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.nestedScrollView = null;
    target.rvTraceResult = null;
    target.rv_trace_result_barcode = null;
    target.rv_bar_code = null;
    target.tvProductname = null;
    target.tvScx = null;
    target.tvBc = null;
    target.tvStrScrq = null;
    target.tvBoxCode = null;
    target.tvPch = null;
    target.tvNoLogisticsInfo = null;
    target.tv_tel = null;
  }
}
