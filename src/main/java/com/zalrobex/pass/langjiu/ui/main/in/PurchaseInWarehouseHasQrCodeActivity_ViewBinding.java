/*
 * The one-argument constructor searches the whole window, and the two-argument one searches any
 * given root view. Each of the six clickable views is stored both in the activity's field and in a
 * private viewXxx field, because unbind() needs it to remove the listener after the activity's
 * fields are nulled. All six clicks go to the same onViewClicked, so that method has to tell them
 * apart by the view it receives. Clicks are wrapped in DebouncingOnClickListener, which drops a
 * click that arrives before the previous one has been handled.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.util.MyListView;

/**
 * Binds the scan-in screen's views by id and routes its buttons to onViewClicked.
 */
public class PurchaseInWarehouseHasQrCodeActivity_ViewBinding implements Unbinder {
  private PurchaseInWarehouseHasQrCodeActivity target;

  private View viewTvRightText;
  private View viewEtChooseTarget;
  private View viewBtnChooseTarget;
  private View viewLlScan;
  private View viewBtnAdd;
  private View viewBtnSubmit;

  @UiThread
  public PurchaseInWarehouseHasQrCodeActivity_ViewBinding(PurchaseInWarehouseHasQrCodeActivity target) {
    // The decor view is the window's root, so setContentView must already have run or every
    // findRequiredView below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseInWarehouseHasQrCodeActivity_ViewBinding(final PurchaseInWarehouseHasQrCodeActivity target, View source) {
    this.target = target;

    // view is reused for each clickable id: findRequiredView fetches it, castView checks its
    // class, and the same object is kept for unbind().
    View view;
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description string only matters when tv_right_text is missing; it then names both the
    // field and the handler that need the view.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onViewClicked'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    viewTvRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llChooseTarget gets no listener; only et_choose_target and btn_choose_target below reach
    // onViewClicked.
    target.llChooseTarget = Utils.findRequiredViewAsType(source, R.id.ll_choose_target, "field 'llChooseTarget'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_choose_target, "field 'etChooseTarget' and method 'onViewClicked'");
    target.etChooseTarget = Utils.castView(view, R.id.et_choose_target, "field 'etChooseTarget'", EditText.class);
    viewEtChooseTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choose_target, "field 'btnChooseTarget' and method 'onViewClicked'");
    target.btnChooseTarget = Utils.castView(view, R.id.btn_choose_target, "field 'btnChooseTarget'", Button.class);
    viewBtnChooseTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'onViewClicked'");
    target.llScan = Utils.castView(view, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    viewLlScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etAdd is only bound; btnAdd is the clickable one.
    target.etAdd = Utils.findRequiredViewAsType(source, R.id.et_add, "field 'etAdd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvScanGoods = Utils.findRequiredViewAsType(source, R.id.lv_scan_goods, "field 'lvScanGoods'", MyListView.class);
    target.tvScanTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_scan_total_count, "field 'tvScanTotalCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBottomDivideLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_divide_line, "field 'tvBottomDivideLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseInWarehouseHasQrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a second unbind() stops at the check above instead of
    // touching the activity again.
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.llChooseTarget = null;
    target.etChooseTarget = null;
    target.btnChooseTarget = null;
    target.llScan = null;
    target.etAdd = null;
    target.btnAdd = null;
    target.lvScanGoods = null;
    target.tvScanTotalCount = null;
    target.btnSubmit = null;
    target.tvBottomDivideLine = null;

    // Each anonymous listener holds the final target, so removing the listeners stops the views
    // from keeping the activity reachable after unbind().
    viewTvRightText.setOnClickListener(null);
    viewTvRightText = null;
    viewEtChooseTarget.setOnClickListener(null);
    viewEtChooseTarget = null;
    viewBtnChooseTarget.setOnClickListener(null);
    viewBtnChooseTarget = null;
    viewLlScan.setOnClickListener(null);
    viewLlScan = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
