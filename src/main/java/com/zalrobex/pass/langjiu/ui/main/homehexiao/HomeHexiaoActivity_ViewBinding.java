/*
 * Looks up the views of a HomeHexiaoActivity layout by id and stores each in the matching field of
 * the activity, then clears them all again on unbind. The one-argument constructor searches the
 * activity window's decor view, and the two-argument one searches any root view it is given. The
 * binder holds the activity in target until unbind. Unbind nulls that reference first, so it can
 * run only once.
 */
package com.zalrobex.pass.langjiu.ui.main.homehexiao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class HomeHexiaoActivity_ViewBinding implements Unbinder {
  private HomeHexiaoActivity target;

  @UiThread
  public HomeHexiaoActivity_ViewBinding(HomeHexiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeHexiaoActivity_ViewBinding(HomeHexiaoActivity target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's findRequiredViewAsType throws when the id is missing
    // from source or the view is not of the given class. The quoted text names the field in that
    // error.
    target.rlResult = Utils.findRequiredViewAsType(source, R.id.rl_result, "field 'rlResult'", RelativeLayout.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
    target.ivHexiaoLogo = Utils.findRequiredViewAsType(source, R.id.iv_hexiao_logo, "field 'ivHexiaoLogo'", ImageView.class);
    target.tvHexiaoResult = Utils.findRequiredViewAsType(source, R.id.tv_hexiao_result, "field 'tvHexiaoResult'", TextView.class);
    target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
    target.llFail = Utils.findRequiredViewAsType(source, R.id.ll_fail, "field 'llFail'", LinearLayout.class);
    target.tvPrizeName = Utils.findRequiredViewAsType(source, R.id.tv_prize_name, "field 'tvPrizeName'", TextView.class);
    target.tvPrizeProduct = Utils.findRequiredViewAsType(source, R.id.tv_prize_product, "field 'tvPrizeProduct'", TextView.class);
    target.tvHexiaoBusiness = Utils.findRequiredViewAsType(source, R.id.tv_hexiao_business, "field 'tvHexiaoBusiness'", TextView.class);
    target.tvHexiaoDate = Utils.findRequiredViewAsType(source, R.id.tv_hexiao_date, "field 'tvHexiaoDate'", TextView.class);
    target.tvHexiaoRecord = Utils.findRequiredViewAsType(source, R.id.tv_hexiao_record, "field 'tvHexiaoRecord'", TextView.class);
    target.tvFailReason = Utils.findRequiredViewAsType(source, R.id.tv_fail_reason, "field 'tvFailReason'", TextView.class);
    target.recyclerPrizeList = Utils.findRequiredViewAsType(source, R.id.recycler_prize_list, "field 'recyclerPrizeList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHexiaoActivity target = this.target;
    // A second unbind call finds target already null and throws instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to these views after unbinding, so any
    // later read of these fields in the activity sees null.
    target.rlResult = null;
    target.tvCurrentTime = null;
    target.ivHexiaoLogo = null;
    target.tvHexiaoResult = null;
    target.llSuccess = null;
    target.llFail = null;
    target.tvPrizeName = null;
    target.tvPrizeProduct = null;
    target.tvHexiaoBusiness = null;
    target.tvHexiaoDate = null;
    target.tvHexiaoRecord = null;
    target.tvFailReason = null;
    target.recyclerPrizeList = null;
  }
}
