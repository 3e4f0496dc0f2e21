/*
 * Binds the views of the activity's layout to its fields and sends clicks on five views to its
 * onViewClicked method. The one-argument constructor takes the window's decor view as the lookup
 * root and delegates to the two-argument constructor, which does every lookup. unbind reverses
 * this once: it clears the activity's fields, removes the five listeners and drops its own
 * references.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.view.CustumBgLayout;

public class SalesOutWarehouseNoQrCodeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call sees that and throws IllegalStateException.
   */
  private SalesOutWarehouseNoQrCodeActivity target;

  /**
   * Kept only so unbind can detach listeners. saveClick and pushClick are the sole references to
   * the cb_save and cb_push views, which have no activity field.
   */
  private View chooseTargetClick;

  private View chooseUserClick;

  private View chooseProductClick;

  private View saveClick;

  private View pushClick;

  @UiThread
  public SalesOutWarehouseNoQrCodeActivity_ViewBinding(SalesOutWarehouseNoQrCodeActivity target) {
    // The decor view is the whole window, so the content view must already be set for the required
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesOutWarehouseNoQrCodeActivity_ViewBinding(
      final SalesOutWarehouseNoQrCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mlvProductCount = Utils.findRequiredViewAsType(source, R.id.mlv_product_count, "field 'mlvProductCount'", RecyclerView.class);
    // cb_choose_dd is bound as a field but, unlike the other choose rows, gets no click listener
    // from this binding.
    target.cb_choose_dd = Utils.findRequiredViewAsType(source, R.id.cb_choose_dd, "field 'cb_choose_dd'", CustumBgLayout.class);
    target.tv_choose_dd_name = Utils.findRequiredViewAsType(source, R.id.tv_choose_dd_name, "field 'tv_choose_dd_name'", TextView.class);
    // Each clickable view is found once, cast into its field, recorded for unbind, and given a
    // listener that forwards to onViewClicked. There, the view id tells the cases apart.
    view = Utils.findRequiredView(source, R.id.cb_choose_target, "field 'cbChooseTarget' and method 'onViewClicked'");
    target.cbChooseTarget = Utils.castView(view, R.id.cb_choose_target, "field 'cbChooseTarget'", CustumBgLayout.class);
    chooseTargetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_choose_user, "field 'cbChooseUser' and method 'onViewClicked'");
    target.cbChooseUser = Utils.castView(view, R.id.cb_choose_user, "field 'cbChooseUser'", CustumBgLayout.class);
    chooseUserClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_choose_product, "field 'cb_choose_product' and method 'onViewClicked'");
    target.cb_choose_product = Utils.castView(view, R.id.cb_choose_product, "field 'cb_choose_product'", CustumBgLayout.class);
    chooseProductClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvChooseTargetName = Utils.findRequiredViewAsType(source, R.id.tv_choose_target_name, "field 'tvChooseTargetName'", TextView.class);
    target.tvChooseUserName = Utils.findRequiredViewAsType(source, R.id.tv_choose_user_name, "field 'tvChooseUserName'", TextView.class);
    target.tv_choose_product_name = Utils.findRequiredViewAsType(source, R.id.tv_choose_product_name, "field 'tv_choose_product_name'", TextView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.rv_img = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rv_img'", RecyclerView.class);
    // Layout ids tv_01 to tv_03 map to fields tv01 to tv03. A lookup throws if an id is missing
    // from the layout or its view is not a TextView.
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", TextView.class);
    target.ll_img = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'll_img'", LinearLayout.class);
    // Listener-only bindings: the description names just the method, since there is no field to
    // fill.
    view = Utils.findRequiredView(source, R.id.cb_save, "method 'onViewClicked'");
    saveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_push, "method 'onViewClicked'");
    pushClick = view;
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
    // The local copy lets the binding be marked cleared before the activity's fields are reset.
    SalesOutWarehouseNoQrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, any activity code that reads these fields gets null.
    target.mlvProductCount = null;
    target.cb_choose_dd = null;
    target.tv_choose_dd_name = null;
    target.cbChooseTarget = null;
    target.cbChooseUser = null;
    target.cb_choose_product = null;
    target.tvChooseTargetName = null;
    target.tvChooseUserName = null;
    target.tv_choose_product_name = null;
    target.et_remark = null;
    target.rv_img = null;
    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.ll_img = null;

    // Removing each listener stops the view from keeping the anonymous listener, and through it
    // the activity, reachable. The field is then dropped.
    chooseTargetClick.setOnClickListener(null);
    chooseTargetClick = null;
    chooseUserClick.setOnClickListener(null);
    chooseUserClick = null;
    chooseProductClick.setOnClickListener(null);
    chooseProductClick = null;
    saveClick.setOnClickListener(null);
    saveClick = null;
    pushClick.setOnClickListener(null);
    pushClick = null;
  }
}
