/*
 * Connects views in the activity's layout to the activity's fields, and sends clicks on nine views
 * to its single onViewClicked method. The two-argument constructor does every lookup against a
 * root view, and the one-argument constructor passes the window's decor view as that root. Each
 * clickable view is also kept in a field of this class so that unbind can detach its listener
 * later. unbind then clears the activity's fields and may run only once per binding.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.view.CustumBgLayout;

public class SalesOutWarehouseHaveQrCodeNewNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private SalesOutWarehouseHaveQrCodeNewNewActivity target;

  /**
   * Each of these nine fields holds a view whose listener was set in the constructor, so unbind
   * can remove it without looking the view up again.
   */
  private View btnSaveClick;

  private View scanDeleteClick;

  private View chooseTargetClick;

  private View chooseUserClick;

  private View clOvalMaxClick;

  private View clOvalMaxInputClick;

  /**
   * inputClick, submitClick and changeCameraClick are the only references to those three views,
   * because the activity has no field for them.
   */
  private View inputClick;

  private View submitClick;

  private View changeCameraClick;

  @UiThread
  public SalesOutWarehouseHaveQrCodeNewNewActivity_ViewBinding(
      SalesOutWarehouseHaveQrCodeNewNewActivity target) {
    // The decor view covers the whole window, so the activity must already have set its content
    // view, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesOutWarehouseHaveQrCodeNewNewActivity_ViewBinding(
      final SalesOutWarehouseHaveQrCodeNewNewActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, then cast into the target
    // field and given a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view has a different
    // type. The quoted text names the field in that error message.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.tvBottomDivideLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_divide_line, "field 'tvBottomDivideLine'", TextView.class);
    target.llScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'llScan'", RelativeLayout.class);
    target.tvScanTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_scan_total_count, "field 'tvScanTotalCount'", TextView.class);
    // The description names both the field and the method, so a missing view is reported against
    // both bindings.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveClick = view;
    // Every listener in this constructor calls the same onViewClicked, so the activity must tell
    // clicks apart by the view's id. DebouncingOnClickListener ignores rapid repeated clicks
    // instead of forwarding each one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_delete, "field 'tv_scan_delete' and method 'onViewClicked'");
    target.tv_scan_delete = Utils.castView(view, R.id.tv_scan_delete, "field 'tv_scan_delete'", TextView.class);
    scanDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_camera is bound without a listener; switching the camera is wired through
    // tv_change_camera further down.
    target.rl_camera = Utils.findRequiredViewAsType(source, R.id.rl_camera, "field 'rl_camera'", RelativeLayout.class);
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
    target.tvChooseTargetName = Utils.findRequiredViewAsType(source, R.id.tv_choose_target_name, "field 'tvChooseTargetName'", TextView.class);
    target.tvChooseUserName = Utils.findRequiredViewAsType(source, R.id.tv_choose_user_name, "field 'tvChooseUserName'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cl_oval_max, "field 'cl_oval_max' and method 'onViewClicked'");
    target.cl_oval_max = Utils.castView(view, R.id.cl_oval_max, "field 'cl_oval_max'", TextView.class);
    clOvalMaxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_oval_max_input, "field 'cl_oval_max_input' and method 'onViewClicked'");
    target.cl_oval_max_input = Utils.castView(view, R.id.cl_oval_max_input, "field 'cl_oval_max_input'", TextView.class);
    clOvalMaxInputClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_send_count = Utils.findRequiredViewAsType(source, R.id.tv_send_count, "field 'tv_send_count'", TextView.class);
    target.rv_target_error = Utils.findRequiredViewAsType(source, R.id.rv_target_error, "field 'rv_target_error'", RecyclerView.class);
    target.rv_scan_error = Utils.findRequiredViewAsType(source, R.id.rv_scan_error, "field 'rv_scan_error'", RecyclerView.class);
    target.rv_scan_wait = Utils.findRequiredViewAsType(source, R.id.rv_scan_wait, "field 'rv_scan_wait'", RecyclerView.class);
    target.rv_scan_send = Utils.findRequiredViewAsType(source, R.id.rv_scan_send, "field 'rv_scan_send'", RecyclerView.class);
    target.rlError = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rlError'", LinearLayout.class);
    target.rlWait = Utils.findRequiredViewAsType(source, R.id.rl_wait, "field 'rlWait'", LinearLayout.class);
    target.rlSend = Utils.findRequiredViewAsType(source, R.id.rl_send, "field 'rlSend'", LinearLayout.class);
    target.scode_info = Utils.findRequiredViewAsType(source, R.id.scode_info, "field 'scode_info'", TextView.class);
    // Listener-only binding: the description names just the method, because there is no field to
    // fill. The lookup still throws if tv_input is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_input, "method 'onViewClicked'");
    inputClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    submitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_camera, "method 'onViewClicked'");
    changeCameraClick = view;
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
    // Copying target into a local and clearing the field first marks the binding as cleared before
    // the activity's fields are reset.
    SalesOutWarehouseHaveQrCodeNewNewActivity target = this.target;
    // A second call finds target null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's bound fields are null, so activity code must not read them once
    // unbind has run.
    target.rlBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.tvBottomDivideLine = null;
    target.llScan = null;
    target.tvScanTotalCount = null;
    target.btnSave = null;
    target.tv_scan_delete = null;
    target.rl_camera = null;
    target.cbChooseTarget = null;
    target.cbChooseUser = null;
    target.tvChooseTargetName = null;
    target.tvChooseUserName = null;
    target.etRemark = null;
    target.cl_oval_max = null;
    target.cl_oval_max_input = null;
    target.tv_send_count = null;
    target.rv_target_error = null;
    target.rv_scan_error = null;
    target.rv_scan_wait = null;
    target.rv_scan_send = null;
    target.rlError = null;
    target.rlWait = null;
    target.rlSend = null;
    target.scode_info = null;

    // Each listener is an anonymous class holding the activity. Removing it stops the view from
    // keeping the activity reachable, and the field is then cleared.
    btnSaveClick.setOnClickListener(null);
    btnSaveClick = null;
    scanDeleteClick.setOnClickListener(null);
    scanDeleteClick = null;
    chooseTargetClick.setOnClickListener(null);
    chooseTargetClick = null;
    chooseUserClick.setOnClickListener(null);
    chooseUserClick = null;
    clOvalMaxClick.setOnClickListener(null);
    clOvalMaxClick = null;
    clOvalMaxInputClick.setOnClickListener(null);
    clOvalMaxInputClick = null;
    inputClick.setOnClickListener(null);
    inputClick = null;
    submitClick.setOnClickListener(null);
    submitClick = null;
    changeCameraClick.setOnClickListener(null);
    changeCameraClick = null;
  }
}
