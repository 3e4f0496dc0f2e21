/*
 * ButterKnife view binding for OutWarehouseOrderActivity. The constructor finds each annotated
 * view by id, stores it in the activity's field, and wires the search row and the right-hand text
 * to onViewClicked. unbind clears those fields, detaches both listeners, and may run only once.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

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
import com.zalrobex.pass.langjiu.util.ClearEditText;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OutWarehouseOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private OutWarehouseOrderActivity target;

  /**
   * Kept so unbind can remove the click listener installed on it.
   */
  private View viewTvRightText;

  private View viewRlSearch;

  @UiThread
  public OutWarehouseOrderActivity_ViewBinding(OutWarehouseOrderActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutWarehouseOrderActivity_ViewBinding(final OutWarehouseOrderActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view has another type, and the message
    // names the field.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onViewClicked'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    viewTvRightText = view;
    // The debouncing listener drops rapid repeat clicks before onViewClicked, which also runs its
    // own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvBottomDivideLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_divide_line, "field 'tvBottomDivideLine'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    viewRlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.clearEditText = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'clearEditText'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutWarehouseOrderActivity target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.tvBottomDivideLine = null;
    target.viewPager = null;
    target.magicIndicator = null;
    target.rlSearch = null;
    target.clearEditText = null;

    viewTvRightText.setOnClickListener(null);
    viewTvRightText = null;
    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;
  }
}
