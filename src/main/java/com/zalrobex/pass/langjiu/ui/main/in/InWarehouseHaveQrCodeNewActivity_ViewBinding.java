/*
 * Binds the view fields of InWarehouseHaveQrCodeNewActivity to the views in its layout and sends
 * clicks from nine of them to the activity's single onViewClicked(View), which must tell them
 * apart by view id. Display and input views, such as the scan count, goods list, camera area,
 * chosen names and remark box, are only looked up and assigned. Each clickable view is also kept
 * in a private field here so that unbind can remove its listener after the activity's fields are
 * nulled. The constructor must run before the activity touches these fields, and unbind succeeds
 * only once.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class InWarehouseHaveQrCodeNewActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; nulling it in unbind marks the bindings as cleared.
   */
  private InWarehouseHaveQrCodeNewActivity target;

  /**
   * These nine fields hold exactly the views that receive listeners; their names do not always
   * echo the ids, e.g. saveView holds btn_save and deleteView holds tv_scan_delete.
   */
  private View rightTextView;

  private View llScanView;

  private View saveView;

  private View addCodeView;

  private View deleteView;

  private View changeCameraView;

  private View chooseTargetView;

  private View chooseUserView;

  private View submitView;

  @UiThread
  public InWarehouseHaveQrCodeNewActivity_ViewBinding(InWarehouseHaveQrCodeNewActivity target) {
    // Searches from the window's decor view, so the whole activity layout is in scope.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InWarehouseHaveQrCodeNewActivity_ViewBinding(final InWarehouseHaveQrCodeNewActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if rl_back is missing or is not a RelativeLayout; the quoted text appears only in
    // that message.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // Found as a plain View so the same instance can be cast into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onViewClicked'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    rightTextView = view;
    // The anonymous listener captures the final target and debounces rapid repeat clicks before
    // forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBottomDivideLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_divide_line, "field 'tvBottomDivideLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'onViewClicked'");
    // The cast requires ll_scan to be a RelativeLayout in the layout; any other type throws here.
    target.llScan = Utils.castView(view, R.id.ll_scan, "field 'llScan'", RelativeLayout.class);
    llScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The count and goods list get no listener from this binding.
    target.tvScanTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_scan_total_count, "field 'tvScanTotalCount'", TextView.class);
    target.lvScanGoods = Utils.findRequiredViewAsType(source, R.id.lv_scan_goods, "field 'lvScanGoods'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_code, "field 'btn_add_code' and method 'onViewClicked'");
    // Cast to TextView, so the layout element may be a TextView or any subclass of it, such as a
    // Button.
    target.btn_add_code = Utils.castView(view, R.id.btn_add_code, "field 'btn_add_code'", TextView.class);
    addCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_delete, "field 'tv_scan_delete' and method 'onViewClicked'");
    target.tv_scan_delete = Utils.castView(view, R.id.tv_scan_delete, "field 'tv_scan_delete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_camera, "field 'btn_change_camera' and method 'onViewClicked'");
    target.btn_change_camera = Utils.castView(view, R.id.btn_change_camera, "field 'btn_change_camera'", TextView.class);
    changeCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The camera container is bound for display only; switching cameras goes through
    // btn_change_camera.
    target.rl_camera = Utils.findRequiredViewAsType(source, R.id.rl_camera, "field 'rl_camera'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_choose_target, "field 'cbChooseTarget' and method 'onViewClicked'");
    // The chooser rows are CustumBgLayout views; a different type in the layout throws during the
    // cast.
    target.cbChooseTarget = Utils.castView(view, R.id.cb_choose_target, "field 'cbChooseTarget'", CustumBgLayout.class);
    chooseTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_choose_user, "field 'cbChooseUser' and method 'onViewClicked'");
    target.cbChooseUser = Utils.castView(view, R.id.cb_choose_user, "field 'cbChooseUser'", CustumBgLayout.class);
    chooseUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChooseTargetName = Utils.findRequiredViewAsType(source, R.id.tv_choose_target_name, "field 'tvChooseTargetName'", TextView.class);
    target.tvChooseUserName = Utils.findRequiredViewAsType(source, R.id.tv_choose_user_name, "field 'tvChooseUserName'", TextView.class);
    // The remark box is bound for the activity to read and has no listener.
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    submitView = view;
    // The last of the nine listeners; every one forwards to the same onViewClicked method.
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
    InWarehouseHaveQrCodeNewActivity target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding layout views after unbind.
    target.rlBack = null;
    target.tvRightText = null;
    target.tvBottomDivideLine = null;
    target.llScan = null;
    target.tvScanTotalCount = null;
    target.lvScanGoods = null;
    target.btnSave = null;
    target.btn_add_code = null;
    target.tv_scan_delete = null;
    target.btn_change_camera = null;
    target.rl_camera = null;
    target.cbChooseTarget = null;
    target.cbChooseUser = null;
    target.tvChooseTargetName = null;
    target.tvChooseUserName = null;
    target.et_remark = null;
    target.btn_submit = null;

    // Each listener is removed before its holder field is nulled, since the field is the only
    // remaining handle to that view here.
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    llScanView.setOnClickListener(null);
    llScanView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    addCodeView.setOnClickListener(null);
    addCodeView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    changeCameraView.setOnClickListener(null);
    changeCameraView = null;
    chooseTargetView.setOnClickListener(null);
    chooseTargetView = null;
    chooseUserView.setOnClickListener(null);
    chooseUserView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
