/*
 * Stores five views of the log screen in the activity's fields when constructed, and nulls them in
 * unbind. No listeners are attached here.
 */
package com.zalrobex.pass.langjiu.ui.main.wine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the refresh layout, the log list and the three texts of WineOrMoneyLogActivity; unbind
 * clears them (the screen's late replies check refreshLayout for null).
 */
public class WineOrMoneyLogActivity_ViewBinding implements Unbinder {
  private WineOrMoneyLogActivity target;

  @UiThread
  public WineOrMoneyLogActivity_ViewBinding(WineOrMoneyLogActivity target) {
    // Searches from the window's decor view, which holds the activity's content once its layout is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WineOrMoneyLogActivity_ViewBinding(WineOrMoneyLogActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The list field recycleLog is bound to the id recyclerView, so renaming either side means
    // keeping the other in step.
    target.recycleLog = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycleLog'", RecyclerView.class);
    target.tvInAll = Utils.findRequiredViewAsType(source, R.id.tv_in_all, "field 'tvInAll'", TextView.class);
    target.tvOutAll = Utils.findRequiredViewAsType(source, R.id.tv_out_all, "field 'tvOutAll'", TextView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WineOrMoneyLogActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases the views, and activity code that runs afterwards sees null fields.
    target.refreshLayout = null;
    target.recycleLog = null;
    target.tvInAll = null;
    target.tvOutAll = null;
    target.tvNodata = null;
  }
}
