/*
 * Binds WineCardHexiaoDetailActivity's header texts, collapsible layout and product list to its
 * fields, and sends tvStretch clicks to onViewClicked. tvStretch is the only view that gets a
 * listener, so it alone is kept here for unbind to detach; unbind then nulls every bound field and
 * throws if it is called twice.
 */
package com.zalrobex.pass.langjiu.ui.main.winecard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class WineCardHexiaoDetailActivity_ViewBinding implements Unbinder {
  private WineCardHexiaoDetailActivity target;

  private View viewStretch;

  @UiThread
  public WineCardHexiaoDetailActivity_ViewBinding(WineCardHexiaoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WineCardHexiaoDetailActivity_ViewBinding(final WineCardHexiaoDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvLiushuihao = Utils.findRequiredViewAsType(source, R.id.tv_liushuihao, "field 'tvLiushuihao'", TextView.class);
    // One lookup fills tvStretch and also receives the listener, so the field and the click source
    // are the same view.
    view = Utils.findRequiredView(source, R.id.tv_stretch, "field 'tvStretch' and method 'onViewClicked'");
    target.tvStretch = Utils.castView(view, R.id.tv_stretch, "field 'tvStretch'", TextView.class);
    viewStretch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv04'", TextView.class);
    target.tv05 = Utils.findRequiredViewAsType(source, R.id.tv_05, "field 'tv05'", TextView.class);
    target.tv06 = Utils.findRequiredViewAsType(source, R.id.tv_06, "field 'tv06'", TextView.class);
    target.llChangeable = Utils.findRequiredViewAsType(source, R.id.ll_changeable, "field 'llChangeable'", LinearLayout.class);
    // A missing id or a wrong view type in any of these lookups throws, and the message names the
    // field.
    target.recycleProduct = Utils.findRequiredViewAsType(source, R.id.recycle_product, "field 'recycleProduct'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WineCardHexiaoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLiushuihao = null;
    target.tvStretch = null;
    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;
    target.tv05 = null;
    target.tv06 = null;
    target.llChangeable = null;
    target.recycleProduct = null;

    // Removing the listener drops this view's reference back to the activity through the anonymous
    // listener.
    viewStretch.setOnClickListener(null);
    viewStretch = null;
  }
}
