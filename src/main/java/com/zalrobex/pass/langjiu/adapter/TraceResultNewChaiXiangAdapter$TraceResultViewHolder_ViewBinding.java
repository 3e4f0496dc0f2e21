/*
 * Fills the tv_barcode and rootview fields of a
 * TraceResultNewChaiXiangAdapter.TraceResultViewHolder from a child-code row and nulls them on
 * unbind. Lookups throw if either id is missing or of the wrong class. A second unbind throws
 * because target has already been cleared.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class TraceResultNewChaiXiangAdapter$TraceResultViewHolder_ViewBinding implements Unbinder {
  private TraceResultNewChaiXiangAdapter.TraceResultViewHolder target;

  @UiThread
  public TraceResultNewChaiXiangAdapter$TraceResultViewHolder_ViewBinding(
      TraceResultNewChaiXiangAdapter.TraceResultViewHolder target, View source) {
    this.target = target;

    target.tv_barcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tv_barcode'", TextView.class);
    // rootview is the view that receives the row's click listener.
    target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraceResultNewChaiXiangAdapter.TraceResultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind() hits the check above.
    this.target = null;

    target.tv_barcode = null;
    target.rootview = null;
  }
}
