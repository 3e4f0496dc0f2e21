/*
 * Connects the scan-out screen's layout to its activity. The constructor looks up each view by id
 * and stores most of them in the activity's fields. It attaches a debouncing click listener to
 * twelve views, and each listener passes the tapped view to the activity's single onViewClicked,
 * which must tell them apart by id. The views that carry listeners are also kept in this object's
 * own fields, so unbind can clear the activity's fields, detach every listener and drop those
 * references. An instance is meant to be unbound once, and a null target marks that state.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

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
import com.zalrobex.pass.langjiu.view.CustumBgLayout;

/**
 * Binds the scan-out screen's views by id and routes its buttons and choosers to onViewClicked.
 */
public class SalesOutWarehouseHaveQrCodeNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private SalesOutWarehouseHaveQrCodeNewActivity target;

  /**
   * Each view* field keeps a view that got a click listener, so unbind can remove that listener
   * even though the activity's own field for it is nulled first. viewBtnSubmit exists although the
   * activity has no field for that button.
   */
  private View viewBtnSave;
  private View viewTvRightText;
  private View viewBtnAdd;
  private View viewCbChooseTarget;
  private View viewEtChooseTarget;
  private View viewLlChooseTarget;
  private View viewCbChooseUser;
  private View viewLlScan;
  private View viewBtnChangeCamera;
  private View viewTvScanDelete;
  private View viewBtnAddCode;
  private View viewBtnSubmit;

  @UiThread
  public SalesOutWarehouseHaveQrCodeNewActivity_ViewBinding(SalesOutWarehouseHaveQrCodeNewActivity target) {
    // Binds against the window's decor view, the root that holds the activity's whole content, so
    // it must run after the activity's layout is set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesOutWarehouseHaveQrCodeNewActivity_ViewBinding(final SalesOutWarehouseHaveQrCodeNewActivity target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a listener: the view is found once, then
    // cast and stored.
    View view;
    // findRequiredViewAsType finds and casts in one step. The quoted text only names the member in
    // the exception thrown when the id is missing or the type differs.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvScanGoods = Utils.findRequiredViewAsType(source, R.id.lv_scan_goods, "field 'lvScanGoods'", MyListView.class);
    target.tvScanTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_scan_total_count, "field 'tvScanTotalCount'", TextView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // The description names both the field and the method, so the error for a missing view reports
    // what depends on it.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    // castView checks the type of the view already found and throws if the layout declares
    // btn_save as something other than a Button.
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first is handled, so a
    // double tap does not call onViewClicked twice. Every listener here forwards the tapped view
    // unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onViewClicked'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    viewTvRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.add_layout = Utils.findRequiredViewAsType(source, R.id.add_layout, "field 'add_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_choose_target, "field 'cbChooseTarget' and method 'onViewClicked'");
    // The layout must use CustumBgLayout for cb_choose_target, or the cast throws.
    target.cbChooseTarget = Utils.castView(view, R.id.cb_choose_target, "field 'cbChooseTarget'", CustumBgLayout.class);
    viewCbChooseTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The target EditText is clickable, and so are the chooser and the row around it, so taps on
    // any of them reach onViewClicked, each with its own id.
    view = Utils.findRequiredView(source, R.id.et_choose_target, "field 'etChooseTarget' and method 'onViewClicked'");
    target.etChooseTarget = Utils.castView(view, R.id.et_choose_target, "field 'etChooseTarget'", EditText.class);
    viewEtChooseTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChooseTargetName = Utils.findRequiredViewAsType(source, R.id.tv_choose_target_name, "field 'tvChooseTargetName'", TextView.class);
    target.tvBottomDivideLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_divide_line, "field 'tvBottomDivideLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_target, "field 'llChooseTarget' and method 'onViewClicked'");
    target.llChooseTarget = Utils.castView(view, R.id.ll_choose_target, "field 'llChooseTarget'", LinearLayout.class);
    viewLlChooseTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_choose_user, "field 'cbChooseUser' and method 'onViewClicked'");
    target.cbChooseUser = Utils.castView(view, R.id.cb_choose_user, "field 'cbChooseUser'", CustumBgLayout.class);
    viewCbChooseUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChooseUserName = Utils.findRequiredViewAsType(source, R.id.tv_choose_user_name, "field 'tvChooseUserName'", TextView.class);
    target.rl_camera = Utils.findRequiredViewAsType(source, R.id.rl_camera, "field 'rl_camera'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'onViewClicked'");
    // Cast to RelativeLayout, so the layout's ll_scan element must be that type.
    target.llScan = Utils.castView(view, R.id.ll_scan, "field 'llScan'", RelativeLayout.class);
    viewLlScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_camera, "field 'btn_change_camera' and method 'onViewClicked'");
    target.btn_change_camera = Utils.castView(view, R.id.btn_change_camera, "field 'btn_change_camera'", TextView.class);
    viewBtnChangeCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_delete, "field 'tv_scan_delete' and method 'onViewClicked'");
    target.tv_scan_delete = Utils.castView(view, R.id.tv_scan_delete, "field 'tv_scan_delete'", TextView.class);
    viewTvScanDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_code, "field 'btn_add_code' and method 'onViewClicked'");
    target.btn_add_code = Utils.castView(view, R.id.btn_add_code, "field 'btn_add_code'", TextView.class);
    viewBtnAddCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_submit has no activity field. Only the listener is set, and after this the view is
    // reachable only through viewBtnSubmit.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewBtnSubmit = view;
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
    SalesOutWarehouseHaveQrCodeNewActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer refers to the activity.
    this.target = null;

    // After this the activity's view fields are null, so any activity code that runs later must
    // check them before use.
    target.tvTitle = null;
    target.lvScanGoods = null;
    target.tvScanTotalCount = null;
    target.rlBack = null;
    target.btnSave = null;
    target.tvRightText = null;
    target.etAdd = null;
    target.btnAdd = null;
    target.add_layout = null;
    target.cbChooseTarget = null;
    target.etChooseTarget = null;
    target.tvChooseTargetName = null;
    target.tvBottomDivideLine = null;
    target.llChooseTarget = null;
    target.etRemark = null;
    target.cbChooseUser = null;
    target.tvChooseUserName = null;
    target.rl_camera = null;
    target.llScan = null;
    target.btn_change_camera = null;
    target.tv_scan_delete = null;
    target.btn_add_code = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // captured target. The view fields are nulled straight after, so this binding holds no views.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewTvRightText.setOnClickListener(null);
    viewTvRightText = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewCbChooseTarget.setOnClickListener(null);
    viewCbChooseTarget = null;
    viewEtChooseTarget.setOnClickListener(null);
    viewEtChooseTarget = null;
    viewLlChooseTarget.setOnClickListener(null);
    viewLlChooseTarget = null;
    viewCbChooseUser.setOnClickListener(null);
    viewCbChooseUser = null;
    viewLlScan.setOnClickListener(null);
    viewLlScan = null;
    viewBtnChangeCamera.setOnClickListener(null);
    viewBtnChangeCamera = null;
    viewTvScanDelete.setOnClickListener(null);
    viewTvScanDelete = null;
    viewBtnAddCode.setOnClickListener(null);
    viewBtnAddCode = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
