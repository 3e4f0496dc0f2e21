/*
 * Looks up the scan-code entry screen's views by id and assigns them to the activity's fields.
 * These are the title bar, the target chooser, the scan row, the manual-add input, the total-count
 * label, the goods list and the submit button. Six of these views also get debouncing click
 * listeners that all call the same onViewClicked, which has to tell them apart by the view passed
 * in. Each clickable view is also kept in a field of its own, so unbind can detach its listener
 * after it clears the activity's fields.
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

public class InitializeInWarehouseScanCodeActivity_ViewBinding implements Unbinder {
  private InitializeInWarehouseScanCodeActivity target;

  /**
   * Each view-prefixed field holds a clickable view only so unbind can remove its listener. The
   * activity's field for the same view is nulled separately.
   */
  private View viewTvRightText;

  private View viewEtChooseTarget;

  private View viewBtnChooseTarget;

  private View viewLlScan;

  private View viewBtnAdd;

  private View viewBtnSubmit;

  @UiThread
  public InitializeInWarehouseScanCodeActivity_ViewBinding(
      InitializeInWarehouseScanCodeActivity target) {
    // Uses the decor view as the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitializeInWarehouseScanCodeActivity_ViewBinding(
      final InitializeInWarehouseScanCodeActivity target, View source) {
    this.target = target;

    View view;
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view is found once as a plain View and then cast, because the same instance feeds both
    // the typed field and the click listener. The description names both uses, so a missing id
    // reports each of them.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onViewClicked'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    viewTvRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBottomDivideLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_divide_line, "field 'tvBottomDivideLine'", TextView.class);
    target.llChooseTarget = Utils.findRequiredViewAsType(source, R.id.ll_choose_target, "field 'llChooseTarget'", LinearLayout.class);
    // The edit text gets a click listener too, so tapping the target box goes to onViewClicked
    // just like the button beside it.
    view = Utils.findRequiredView(source, R.id.et_choose_target, "field 'etChooseTarget' and method 'onViewClicked'");
    target.etChooseTarget = Utils.castView(view, R.id.et_choose_target, "field 'etChooseTarget'", EditText.class);
    viewEtChooseTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choose_target, "field 'btnChooseTarget' and method 'onViewClicked'");
    target.btnChooseTarget = Utils.castView(view, R.id.btn_choose_target, "field 'btnChooseTarget'", Button.class);
    viewBtnChooseTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'onViewClicked'");
    target.llScan = Utils.castView(view, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    viewLlScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This field has no listener and is only assigned here.
    target.etAdd = Utils.findRequiredViewAsType(source, R.id.et_add, "field 'etAdd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvScanTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_scan_total_count, "field 'tvScanTotalCount'", TextView.class);
    // If the layout puts a class other than MyListView at this id, the cast fails and reports an
    // exception naming the field.
    target.lvScanGoods = Utils.findRequiredViewAsType(source, R.id.lv_scan_goods, "field 'lvScanGoods'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    // Submit shares the common handler, and a repeated tap arriving before the debouncer
    // re-enables is dropped.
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
    InitializeInWarehouseScanCodeActivity target = this.target;
    // The target is cleared on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.tvBottomDivideLine = null;
    target.llChooseTarget = null;
    target.etChooseTarget = null;
    target.btnChooseTarget = null;
    target.llScan = null;
    target.etAdd = null;
    target.btnAdd = null;
    target.tvScanTotalCount = null;
    target.lvScanGoods = null;
    target.btnSubmit = null;

    // The order relative to the field clearing does not matter, since the view-prefixed fields
    // hold their own references to the views.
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
