/*
 * Binds the supplier screen's four views by id into the activity's fields and nulls them on
 * unbind. The one-argument constructor searches from the window's decor view. Each lookup fails if
 * the id is missing or has another type.
 */
package com.zalrobex.pass.PurchaseOrder;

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

public class SelectSupplierActivity_ViewBinding implements Unbinder {
  private SelectSupplierActivity target;

  @UiThread
  public SelectSupplierActivity_ViewBinding(SelectSupplierActivity target) {
    // Delegates using the decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSupplierActivity_ViewBinding(SelectSupplierActivity target, View source) {
    this.target = target;

    // The quoted field name labels the error raised when the view is missing or of another type.
    target.etSearchView = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'etSearchView'", ClearEditText.class);
    target.lvTarget = Utils.findRequiredViewAsType(source, R.id.lv_target, "field 'lvTarget'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_search_view = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'll_search_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSupplierActivity target = this.target;
    // Throws when bindings were already cleared, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchView = null;
    target.lvTarget = null;
    // With refreshLayout null, the activity's success callback returns without touching the views.
    target.refreshLayout = null;
    target.ll_search_view = null;
  }
}
