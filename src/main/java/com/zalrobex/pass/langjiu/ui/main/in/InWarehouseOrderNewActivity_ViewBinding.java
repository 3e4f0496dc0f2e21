/*
 * Binds the activity's annotated view fields and click handler by looking up each id under a root
 * view, and undoes that binding in unbind. The three clickable views are also kept in fields of
 * this class, so unbind can detach their listeners after the activity's own fields are nulled.
 * unbind can succeed only once.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.view.View;
import android.widget.Button;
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

public class InWarehouseOrderNewActivity_ViewBinding implements Unbinder {
  private InWarehouseOrderNewActivity target;

  /**
   * These three fields hold the right-hand text, the search field and the scan button, so that
   * unbind can remove their click listeners.
   */
  private View view7f090536;

  private View view7f090152;

  private View view7f090084;

  @UiThread
  public InWarehouseOrderNewActivity_ViewBinding(InWarehouseOrderNewActivity target) {
    // The activity form searches the whole window by starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InWarehouseOrderNewActivity_ViewBinding(final InWarehouseOrderNewActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type, so a layout mismatch fails at bind time rather than later.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onViewClicked'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    view7f090536 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one; the activity's isFastTwiceClick check comes on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBottomDivideLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_divide_line, "field 'tvBottomDivideLine'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // The search field gets a click listener too, although onViewClicked takes no action for its
    // id.
    view = Utils.findRequiredView(source, R.id.et_search_view, "field 'clearEditText' and method 'onViewClicked'");
    target.clearEditText = Utils.castView(view, R.id.et_search_view, "field 'clearEditText'", ClearEditText.class);
    view7f090152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_scan_code_in_warehouse, "field 'bt_scan_code_in_warehouse' and method 'onViewClicked'");
    target.bt_scan_code_in_warehouse = Utils.castView(view, R.id.bt_scan_code_in_warehouse, "field 'bt_scan_code_in_warehouse'", Button.class);
    view7f090084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InWarehouseOrderNewActivity target = this.target;
    // Nulling target first makes a second call throw instead of working on views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rlSearch = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.tvBottomDivideLine = null;
    target.viewPager = null;
    target.magicIndicator = null;
    target.clearEditText = null;
    target.bt_scan_code_in_warehouse = null;

    // Removing the listeners drops their references back to the activity.
    view7f090536.setOnClickListener(null);
    view7f090536 = null;
    view7f090152.setOnClickListener(null);
    view7f090152 = null;
    view7f090084.setOnClickListener(null);
    view7f090084 = null;
  }
}
