/*
 * Finds the three views of the AssociationOutOrderActivity layout (the list, the refresh container
 * and the no-data text) by id and assigns them to the activity's fields. It clears those fields on
 * unbind. The one-argument constructor searches the activity's decor view. Unbind can run only
 * once, because it nulls target first and throws on a second call.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AssociationOutOrderActivity_ViewBinding implements Unbinder {
  private AssociationOutOrderActivity target;

  @UiThread
  public AssociationOutOrderActivity_ViewBinding(AssociationOutOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssociationOutOrderActivity_ViewBinding(AssociationOutOrderActivity target, View source) {
    this.target = target;

    // Each view is required, so a missing id or a view of another class fails here, at binding
    // time, rather than at first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociationOutOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvNodata = null;
  }
}
