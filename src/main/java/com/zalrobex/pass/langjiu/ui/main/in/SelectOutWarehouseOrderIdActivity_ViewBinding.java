/*
 * Binds the four title bar views and the order id ListView of a SelectOutWarehouseOrderIdActivity
 * to its fields. The constructor without a root view searches the window's decor view. unbind
 * nulls each of the five fields and works only once per binding.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class SelectOutWarehouseOrderIdActivity_ViewBinding implements Unbinder {
  private SelectOutWarehouseOrderIdActivity target;

  @UiThread
  public SelectOutWarehouseOrderIdActivity_ViewBinding(SelectOutWarehouseOrderIdActivity target) {
    // Searching the decor view needs the activity's layout in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOutWarehouseOrderIdActivity_ViewBinding(SelectOutWarehouseOrderIdActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another class, so the layout must
    // contain all five ids with these view types.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.tvBottomDivideLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_divide_line, "field 'tvBottomDivideLine'", TextView.class);
    target.lvSelectOrderId = Utils.findRequiredViewAsType(source, R.id.lv_select_order_id, "field 'lvSelectOrderId'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectOutWarehouseOrderIdActivity target = this.target;
    // target is cleared right after this check, so a repeat call throws instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.tvBottomDivideLine = null;
    target.lvSelectOrderId = null;
  }
}
