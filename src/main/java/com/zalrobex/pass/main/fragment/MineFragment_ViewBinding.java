/*
 * Connects MineFragment's annotated fields to views in the inflated layout and routes twelve
 * views' clicks to onViewClicked. The constructor looks up each view by id; findRequiredView
 * throws if the layout lacks it, naming the field or method in the message. unbind reverses this:
 * it nulls the fragment's fields, detaches every listener, and throws if called a second time.
 */
package com.zalrobex.pass.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.widget.layout.SettingBar;
import com.zalrobex.pass.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private MineFragment target;

  /**
   * Each click view is kept only so unbind can remove its listener.
   */
  private View staffManageView;

  private View rolePermissionView;

  private View exitView;

  private View servicePhoneView;

  private View aboutUsView;

  private View modifyPswView;

  private View personalView;

  private View wineView;

  private View moneyView;

  private View checkUpdateView;

  private View changeLoginView;

  private View settingView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment fragment, View source) {
    target = fragment;

    // One local variable is reused for every click view, since only the stored fields need to
    // outlive the constructor.
    View view;
    fragment.mineIvHead = Utils.findRequiredViewAsType(source, R.id.mine_iv_head, "field 'mineIvHead'", CircleImageView.class);
    fragment.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    fragment.tvChannelRole = Utils.findRequiredViewAsType(source, R.id.tv_channel_role, "field 'tvChannelRole'", TextView.class);
    fragment.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'tvChannelName'", TextView.class);
    fragment.cardWineTicket = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'cardWineTicket'", LinearLayout.class);
    // This view is both a field and a click source, so it is looked up once, then cast to
    // SettingBar for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.sb_staff_manage, "field 'sbStaffManage' and method 'onViewClicked'");
    fragment.sbStaffManage = Utils.castView(view, R.id.sb_staff_manage, "field 'sbStaffManage'", SettingBar.class);
    staffManageView = view;
    // DebouncingOnClickListener drops a second click that arrives before its posted re-enable
    // runs, on top of the fragment's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_role_permission, "field 'sbRolePermission' and method 'onViewClicked'");
    fragment.sbRolePermission = Utils.castView(view, R.id.sb_role_permission, "field 'sbRolePermission'", SettingBar.class);
    rolePermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.tvWineNum = Utils.findRequiredViewAsType(source, R.id.tv_wine_num, "field 'tvWineNum'", TextView.class);
    fragment.tvMoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_money_num, "field 'tvMoneyNum'", TextView.class);
    fragment.rlvMineFunction = Utils.findRequiredViewAsType(source, R.id.rlv_mine_function, "field 'rlvMineFunction'", RecyclerView.class);
    // bt_exit has no field in the fragment; only its click is bound.
    view = Utils.findRequiredView(source, R.id.bt_exit, "method 'onViewClicked'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_service_phone, "method 'onViewClicked'");
    servicePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_about_us, "method 'onViewClicked'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_modify_psw, "method 'onViewClicked'");
    modifyPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal, "method 'onViewClicked'");
    personalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wine, "method 'onViewClicked'");
    wineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_money, "method 'onViewClicked'");
    moneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_check_update, "method 'onViewClicked'");
    checkUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_login, "method 'onViewClicked'");
    changeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // iv_setting is bound here, but onViewClicked has no case for it.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields keeps it from holding the destroyed view hierarchy.
    target.mineIvHead = null;
    target.tvName = null;
    target.tvChannelRole = null;
    target.tvChannelName = null;
    target.cardWineTicket = null;
    target.sbStaffManage = null;
    target.sbRolePermission = null;
    target.tvWineNum = null;
    target.tvMoneyNum = null;
    target.rlvMineFunction = null;

    // Removing each listener drops the view's reference back to the fragment before the stored
    // view is released.
    staffManageView.setOnClickListener(null);
    staffManageView = null;
    rolePermissionView.setOnClickListener(null);
    rolePermissionView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    servicePhoneView.setOnClickListener(null);
    servicePhoneView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    modifyPswView.setOnClickListener(null);
    modifyPswView = null;
    personalView.setOnClickListener(null);
    personalView = null;
    wineView.setOnClickListener(null);
    wineView = null;
    moneyView.setOnClickListener(null);
    moneyView = null;
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
    changeLoginView.setOnClickListener(null);
    changeLoginView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
