/*
 * Binds the four view fields of PurChaseActivity and wires the iv_filter view to onViewClicked
 * through a debouncing listener, then undoes both on unbind. The filter view is kept in its own
 * field so that unbind can remove the listener it set.
 */
package com.zalrobex.pass.PurchaseOrder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 描述：采购列表
 * <p>
 */
public class PurChaseActivity_ViewBinding implements Unbinder {
  private PurChaseActivity target;

  /**
   * Holds the iv_filter view from binding until unbind, and is null afterwards.
   */
  private View view7f0901c0;

  @UiThread
  public PurChaseActivity_ViewBinding(PurChaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurChaseActivity_ViewBinding(final PurChaseActivity target, View source) {
    this.target = target;

    View view;
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.iv_filter, "method 'onViewClicked'");
    view7f0901c0 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it has re-enabled itself after
    // the previous click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurChaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSearch = null;
    target.tvRightText = null;
    target.viewPager = null;
    target.magicIndicator = null;

    // Removing the listener drops the reference to the activity that the anonymous listener
    // captured.
    view7f0901c0.setOnClickListener(null);
    view7f0901c0 = null;
  }
}
