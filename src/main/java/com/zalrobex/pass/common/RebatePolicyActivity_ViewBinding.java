/*
 * Binds RebatePolicyActivity's views in the ButterKnife generated form. It looks up the recycler
 * view by id into the activity's field and sends clicks on the close view to onViewClicked. unbind
 * then drops those references.
 */
package com.zalrobex.pass.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class RebatePolicyActivity_ViewBinding implements Unbinder {
  private RebatePolicyActivity target;

  private View tvCloseView;

  @UiThread
  public RebatePolicyActivity_ViewBinding(RebatePolicyActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RebatePolicyActivity_ViewBinding(final RebatePolicyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent, and the field name appears in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_rebate_policy, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    tvCloseView = view;
    // This listener ignores clicks that come in quick succession, before the activity's own
    // fast-click check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RebatePolicyActivity target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Clearing the listener releases the anonymous class that holds the activity.
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
