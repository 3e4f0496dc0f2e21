/*
 * Attaches DiaoOutWarehouseHaveQrCodeNewNewActivity to its layout with ButterKnife. The
 * constructor fills thirty view fields of the activity and gives ten views a debounced click
 * listener, all calling the single onViewClicked, which must tell them apart by view id. Six of
 * those clickable views are also fields; tv_input, btn_save, btn_submit and tv_change_camera are
 * held only here, in the view7f… fields, so unbind can detach them. unbind nulls every field,
 * removes every listener and refuses a second call.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.view.View;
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

public class DiaoOutWarehouseHaveQrCodeNewNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private DiaoOutWarehouseHaveQrCodeNewNewActivity target;

  /**
   * Each of these fields holds one clickable view, kept only so unbind can clear its listener.
   */
  private View view7f090536;

  private View view7f090538;

  private View view7f0900c2;

  private View view7f0900c3;

  private View view7f0900de;

  private View view7f0900df;

  private View view7f0904b2;

  private View view7f0900a4;

  private View view7f0900aa;

  private View view7f090463;

  @UiThread
  public DiaoOutWarehouseHaveQrCodeNewNewActivity_ViewBinding(DiaoOutWarehouseHaveQrCodeNewNewActivity target) {
    // Searches from the decor view, so the whole window must contain every required id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiaoOutWarehouseHaveQrCodeNewNewActivity_ViewBinding(final DiaoOutWarehouseHaveQrCodeNewNewActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing from the
    // layout or the view is not of the given class, so layout and field types must change
    // together.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // For a view that is both a field and a click source, the view is fetched once with a
    // description naming both uses, then cast for the field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onViewClicked'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    view7f090536 = view;
    // DebouncingOnClickListener suppresses a repeat click that arrives before the previous one has
    // been handled, then forwards the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBottomDivideLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_divide_line, "field 'tvBottomDivideLine'", TextView.class);
    // ll_scan is read as a RelativeLayout, so its layout element must be one.
    target.llScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'llScan'", RelativeLayout.class);
    target.tvScanTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_scan_total_count, "field 'tvScanTotalCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_scan_delete, "field 'tv_scan_delete' and method 'onViewClicked'");
    target.tv_scan_delete = Utils.castView(view, R.id.tv_scan_delete, "field 'tv_scan_delete'", TextView.class);
    view7f090538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_camera = Utils.findRequiredViewAsType(source, R.id.rl_camera, "field 'rl_camera'", RelativeLayout.class);
    // cb_choose_dd and its name label are bound as plain views with no click listener here, unlike
    // cb_choose_target and cb_choose_user.
    target.cb_choose_dd = Utils.findRequiredViewAsType(source, R.id.cb_choose_dd, "field 'cb_choose_dd'", CustumBgLayout.class);
    target.tv_choose_dd_name = Utils.findRequiredViewAsType(source, R.id.tv_choose_dd_name, "field 'tv_choose_dd_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_choose_target, "field 'cbChooseTarget' and method 'onViewClicked'");
    target.cbChooseTarget = Utils.castView(view, R.id.cb_choose_target, "field 'cbChooseTarget'", CustumBgLayout.class);
    view7f0900c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_choose_user, "field 'cbChooseUser' and method 'onViewClicked'");
    target.cbChooseUser = Utils.castView(view, R.id.cb_choose_user, "field 'cbChooseUser'", CustumBgLayout.class);
    view7f0900c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChooseTargetName = Utils.findRequiredViewAsType(source, R.id.tv_choose_target_name, "field 'tvChooseTargetName'", TextView.class);
    target.tvChooseUserName = Utils.findRequiredViewAsType(source, R.id.tv_choose_user_name, "field 'tvChooseUserName'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // cl_oval_max and cl_oval_max_input are cast to TextView and are also routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.cl_oval_max, "field 'cl_oval_max' and method 'onViewClicked'");
    target.cl_oval_max = Utils.castView(view, R.id.cl_oval_max, "field 'cl_oval_max'", TextView.class);
    view7f0900de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_oval_max_input, "field 'cl_oval_max_input' and method 'onViewClicked'");
    target.cl_oval_max_input = Utils.castView(view, R.id.cl_oval_max_input, "field 'cl_oval_max_input'", TextView.class);
    view7f0900df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_send_count = Utils.findRequiredViewAsType(source, R.id.tv_send_count, "field 'tv_send_count'", TextView.class);
    // The four RecyclerViews and the three LinearLayout containers below are bound without
    // listeners.
    target.rv_target_error = Utils.findRequiredViewAsType(source, R.id.rv_target_error, "field 'rv_target_error'", RecyclerView.class);
    target.rv_scan_error = Utils.findRequiredViewAsType(source, R.id.rv_scan_error, "field 'rv_scan_error'", RecyclerView.class);
    target.rv_scan_wait = Utils.findRequiredViewAsType(source, R.id.rv_scan_wait, "field 'rv_scan_wait'", RecyclerView.class);
    target.rv_scan_send = Utils.findRequiredViewAsType(source, R.id.rv_scan_send, "field 'rv_scan_send'", RecyclerView.class);
    target.rlError = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rlError'", LinearLayout.class);
    target.rlWait = Utils.findRequiredViewAsType(source, R.id.rl_wait, "field 'rlWait'", LinearLayout.class);
    target.rlSend = Utils.findRequiredViewAsType(source, R.id.rl_send, "field 'rlSend'", LinearLayout.class);
    target.scode_info = Utils.findRequiredViewAsType(source, R.id.scode_info, "field 'scode_info'", TextView.class);
    target.rv_img = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rv_img'", RecyclerView.class);
    // Field names and ids differ here: tv_01, tv_02 and tv_03 are read from R.id.tv_011, tv_012
    // and tv_013.
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_011, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_012, "field 'tv_02'", TextView.class);
    target.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_013, "field 'tv_03'", TextView.class);
    // From here on the clickable views are not stored in the activity. Only the listener is set,
    // and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_input, "method 'onViewClicked'");
    view7f0904b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view7f0900a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view7f0900aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_camera, "method 'onViewClicked'");
    view7f090463 = view;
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
    DiaoOutWarehouseHaveQrCodeNewNewActivity target = this.target;
    // Reading target into a local first lets the null check and the clearing act on the same
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views, so any later use of
    // them sees null.
    target.rlBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.tvBottomDivideLine = null;
    target.llScan = null;
    target.tvScanTotalCount = null;
    target.tv_scan_delete = null;
    target.rl_camera = null;
    target.cb_choose_dd = null;
    target.tv_choose_dd_name = null;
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
    target.rv_img = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.tv_03 = null;

    // Listeners are removed from each stored view because every anonymous listener holds the final
    // target reference.
    view7f090536.setOnClickListener(null);
    view7f090536 = null;
    view7f090538.setOnClickListener(null);
    view7f090538 = null;
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
    view7f0900de.setOnClickListener(null);
    view7f0900de = null;
    view7f0900df.setOnClickListener(null);
    view7f0900df = null;
    view7f0904b2.setOnClickListener(null);
    view7f0904b2 = null;
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
    view7f090463.setOnClickListener(null);
    view7f090463 = null;
  }
}
