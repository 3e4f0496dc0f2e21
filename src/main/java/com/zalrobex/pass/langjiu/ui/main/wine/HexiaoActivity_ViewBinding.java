/*
 * Wires HexiaoActivity's title-bar text, list, refresh layout and empty-state text into its
 * fields, and sends clicks on the title-bar text to onViewClicked. That text view is the only
 * clickable one, so it is the one view this class keeps to detach on unbind. Unbind then nulls all
 * four fields and throws if it is called a second time.
 */
package com.zalrobex.pass.langjiu.ui.main.wine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HexiaoActivity_ViewBinding implements Unbinder {
  private HexiaoActivity target;

  private View viewRightText;

  @UiThread
  public HexiaoActivity_ViewBinding(HexiaoActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HexiaoActivity_ViewBinding(final HexiaoActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if this id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onViewClicked'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    viewRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // After unbind this field becomes null again, which HexiaoActivity's null checks on
    // refreshLayout are able to observe.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HexiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRightText = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvNodata = null;

    viewRightText.setOnClickListener(null);
    viewRightText = null;
  }
}
