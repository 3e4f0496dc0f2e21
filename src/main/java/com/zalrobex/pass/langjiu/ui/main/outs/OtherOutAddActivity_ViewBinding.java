/*
 * Butter Knife view binding for OtherOutAddActivity: it fills ten view fields on the activity and
 * routes clicks from seven views into the activity's single onViewClicked(View) method. Each
 * clickable view is also kept in a private field of this binding so unbind can detach its listener
 * later. unbind may run only once; afterwards the activity's bound fields are null and none of the
 * seven views has a listener.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.widget.layout.SettingBar;
import com.zalrobex.pass.R;

public class OtherOutAddActivity_ViewBinding implements Unbinder {
  private OtherOutAddActivity target;

  /**
   * These seven fields hold the views that got click listeners; unbind needs them because bt_send
   * and iv_scan_code have no field on the activity.
   */
  private View ivStretchOrSpreadView;

  private View ivRubbishView;

  private View ivEditView;

  private View sbBusinessTypeView;

  private View txtReceiveCompanyView;

  private View btSendView;

  private View ivScanCodeView;

  @UiThread
  public OtherOutAddActivity_ViewBinding(OtherOutAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherOutAddActivity_ViewBinding(final OtherOutAddActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found first as a plain View, then cast into the typed
    // activity field where one exists.
    View view;
    target.recycleProduct = Utils.findRequiredViewAsType(source, R.id.recycle_product, "field 'recycleProduct'", RecyclerView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_stretch_or_spread, "field 'ivStretchOrSpread' and method 'onViewClicked'");
    target.ivStretchOrSpread = Utils.castView(view, R.id.iv_stretch_or_spread, "field 'ivStretchOrSpread'", ImageView.class);
    ivStretchOrSpreadView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by view id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rubbish, "field 'ivRubbish' and method 'onViewClicked'");
    target.ivRubbish = Utils.castView(view, R.id.iv_rubbish, "field 'ivRubbish'", ImageView.class);
    ivRubbishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onViewClicked'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    ivEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_bussiness_type, "field 'sbBusinessType' and method 'onViewClicked'");
    target.sbBusinessType = Utils.castView(view, R.id.sb_bussiness_type, "field 'sbBusinessType'", SettingBar.class);
    sbBusinessTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvSendCom, etBeizhu and tvJs are bound as fields only; tapping them triggers nothing set up
    // here.
    target.tvSendCom = Utils.findRequiredViewAsType(source, R.id.txt_send_com, "field 'tvSendCom'", SettingBar.class);
    view = Utils.findRequiredView(source, R.id.txt_receive_company, "field 'txtReceiveCompany' and method 'onViewClicked'");
    target.txtReceiveCompany = Utils.castView(view, R.id.txt_receive_company, "field 'txtReceiveCompany'", SettingBar.class);
    txtReceiveCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    target.tvJs = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'tvJs'", TextView.class);
    // Bound only for its click; the message names just the method because there is no field to
    // fill.
    view = Utils.findRequiredView(source, R.id.bt_send, "method 'onViewClicked'");
    btSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_code, "method 'onViewClicked'");
    ivScanCodeView = view;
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
    OtherOutAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of repeating the cleanup.
    this.target = null;

    target.recycleProduct = null;
    target.tvAmount = null;
    target.ivStretchOrSpread = null;
    target.ivRubbish = null;
    target.ivEdit = null;
    target.sbBusinessType = null;
    target.tvSendCom = null;
    target.txtReceiveCompany = null;
    target.etBeizhu = null;
    target.tvJs = null;

    // Each anonymous listener captures the final target, so detaching them keeps a view that
    // outlives the binding from holding the activity reachable.
    ivStretchOrSpreadView.setOnClickListener(null);
    ivStretchOrSpreadView = null;
    ivRubbishView.setOnClickListener(null);
    ivRubbishView = null;
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    sbBusinessTypeView.setOnClickListener(null);
    sbBusinessTypeView = null;
    txtReceiveCompanyView.setOnClickListener(null);
    txtReceiveCompanyView = null;
    btSendView.setOnClickListener(null);
    btSendView = null;
    ivScanCodeView.setOnClickListener(null);
    ivScanCodeView = null;
  }
}
