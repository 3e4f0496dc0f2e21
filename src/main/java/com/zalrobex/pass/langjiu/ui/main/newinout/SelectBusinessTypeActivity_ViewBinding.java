/*
 * Copies four views from the activity's layout into its fields by resource id and clears them
 * again on unbind. Each lookup is required, so a missing view or one of the wrong type throws
 * during binding. The activity's network callbacks check refreshLayout for null, which is the
 * state unbind leaves behind.
 */
package com.zalrobex.pass.langjiu.ui.main.newinout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.util.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectBusinessTypeActivity_ViewBinding implements Unbinder {
  private SelectBusinessTypeActivity target;

  @UiThread
  public SelectBusinessTypeActivity_ViewBinding(SelectBusinessTypeActivity target) {
    // Uses the window's decor view as the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectBusinessTypeActivity_ViewBinding(SelectBusinessTypeActivity target, View source) {
    this.target = target;

    target.etSearchView = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'etSearchView'", ClearEditText.class);
    target.lvTarget = Utils.findRequiredViewAsType(source, R.id.lv_target, "field 'lvTarget'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_search_view = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'll_search_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBusinessTypeActivity target = this.target;
    // A second unbind is refused, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops view references held by the activity after unbinding.
    target.etSearchView = null;
    target.lvTarget = null;
    target.refreshLayout = null;
    target.ll_search_view = null;
  }
}
