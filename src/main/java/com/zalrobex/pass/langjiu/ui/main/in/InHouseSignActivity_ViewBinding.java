/*
 * Looks up views in the activity's layout by resource id, assigns them to the activity's fields,
 * and sends clicks on thirteen views to the activity's single onViewClicked method. Two of those
 * thirteen, with ids iv_scan_code and bt_sure, are bound for clicks only and get no field on the
 * activity. The constructors do every lookup and listener setup in one pass. unbind undoes it by
 * nulling the activity's fields and then detaching each listener through the views kept in this
 * class. An instance must be created after the content view is set, and unbind works only once.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class InHouseSignActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind clears it first, which is how a repeated unbind is detected.
   */
  private InHouseSignActivity target;

  /**
   * Each of the thirteen clickable views is held here independently of the activity's fields.
   * unbind nulls those fields before detaching listeners, and the two click-only views have no
   * activity field at all.
   */
  private View ivStretchOrSpreadView;

  private View ivRubbishView;

  private View ivEditView;

  private View tabGiftView;

  private View tabProductView;

  private View tvSignTypeView;

  private View ivSelectSignTypeView;

  private View tvSignResultView;

  private View sbBusinessTypeView;

  private View sbAssociationOutView;

  private View sbSendComView;

  private View ivScanCodeView;

  private View btSureView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be inflated, or
   * the first required lookup throws.
   */
  @UiThread
  public InHouseSignActivity_ViewBinding(InHouseSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException with its description when the id is absent
   * under source. The typed forms also throw when the view is not of the requested class. Any
   * layout change that removes or retypes one of these views therefore fails during binding.
   */
  @UiThread
  public InHouseSignActivity_ViewBinding(final InHouseSignActivity target, View source) {
    this.target = target;

    target.recyclerProduct = Utils.findRequiredViewAsType(source, R.id.recycle_product, "field 'recyclerProduct'", RecyclerView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvShipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tvShipper'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvNcPoNo = Utils.findRequiredViewAsType(source, R.id.tv_nc_po_no, "field 'tvNcPoNo'", TextView.class);
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    // A clickable view is looked up untyped so the same instance can fill the field and take the
    // listener. The description names the method as well, so a missing view reports both bindings.
    View view = Utils.findRequiredView(source, R.id.iv_stretch_or_spread, "field 'ivStretchOrSpread' and method 'onViewClicked'");
    target.ivStretchOrSpread = Utils.castView(view, R.id.iv_stretch_or_spread, "field 'ivStretchOrSpread'", ImageView.class);
    ivStretchOrSpreadView = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs. Every clickable
    // view here forwards to the same onViewClicked, which must tell the sources apart by the view
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.iv_rubbish, "field 'ivRubbish' and method 'onViewClicked'");
    target.ivRubbish = Utils.castView(view2, R.id.iv_rubbish, "field 'ivRubbish'", ImageView.class);
    ivRubbishView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onViewClicked'");
    target.ivEdit = Utils.castView(view3, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    ivEditView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view4 = Utils.findRequiredView(source, R.id.tab_gift, "field 'tabGift' and method 'onViewClicked'");
    target.tabGift = Utils.castView(view4, R.id.tab_gift, "field 'tabGift'", TextView.class);
    tabGiftView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view5 = Utils.findRequiredView(source, R.id.tab_product, "field 'tabProduct' and method 'onViewClicked'");
    target.tabProduct = Utils.castView(view5, R.id.tab_product, "field 'tabProduct'", TextView.class);
    tabProductView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.llProductType = Utils.findRequiredViewAsType(source, R.id.ll_product_type, "field 'llProductType'", LinearLayout.class);
    target.rlvSelectPic = Utils.findRequiredViewAsType(source, R.id.rlv_select_pic, "field 'rlvSelectPic'", RecyclerView.class);
    target.tvShouldSum = Utils.findRequiredViewAsType(source, R.id.tv_should_sum, "field 'tvShouldSum'", TextView.class);
    target.tvDiffSum = Utils.findRequiredViewAsType(source, R.id.tv_diff_sum, "field 'tvDiffSum'", TextView.class);
    // The element with id img_status must be a TextView or a subclass of it. Any other view type
    // makes this typed lookup throw.
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", TextView.class);
    View view6 = Utils.findRequiredView(source, R.id.tv_sign_type, "field 'tvSignType' and method 'onViewClicked'");
    target.tvSignType = Utils.castView(view6, R.id.tv_sign_type, "field 'tvSignType'", TextView.class);
    tvSignTypeView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view7 = Utils.findRequiredView(source, R.id.iv_select_sign_type, "field 'ivSelectSignType' and method 'onViewClicked'");
    target.ivSelectSignType = Utils.castView(view7, R.id.iv_select_sign_type, "field 'ivSelectSignType'", ImageView.class);
    ivSelectSignTypeView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvActualSum = Utils.findRequiredViewAsType(source, R.id.tv_actual_sum, "field 'tvActualSum'", TextView.class);
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    // The field etDiffReason is filled from id tv_diff_reason, and the element there must be an
    // EditText. A plain TextView at that id would make the cast throw.
    target.etDiffReason = Utils.findRequiredViewAsType(source, R.id.tv_diff_reason, "field 'etDiffReason'", EditText.class);
    View view8 = Utils.findRequiredView(source, R.id.tv_sign_result, "field 'tvSignResult' and method 'onViewClicked'");
    target.tvSignResult = Utils.castView(view8, R.id.tv_sign_result, "field 'tvSignResult'", TextView.class);
    tvSignResultView = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // SettingBar views take click listeners like any View. Three of them are clickable here, while
    // sbReceiveCom below is bound as a field with no listener.
    View view9 = Utils.findRequiredView(source, R.id.sb_bussiness_type, "field 'sbBusinessType' and method 'onViewClicked'");
    target.sbBusinessType = Utils.castView(view9, R.id.sb_bussiness_type, "field 'sbBusinessType'", SettingBar.class);
    sbBusinessTypeView = view9;
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view10 = Utils.findRequiredView(source, R.id.sb_association_out, "field 'sbAssociationOut' and method 'onViewClicked'");
    target.sbAssociationOut = Utils.castView(view10, R.id.sb_association_out, "field 'sbAssociationOut'", SettingBar.class);
    sbAssociationOutView = view10;
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view11 = Utils.findRequiredView(source, R.id.sb_send_com, "field 'sbSendCom' and method 'onViewClicked'");
    target.sbSendCom = Utils.castView(view11, R.id.sb_send_com, "field 'sbSendCom'", SettingBar.class);
    sbSendComView = view11;
    view11.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sbReceiveCom = Utils.findRequiredViewAsType(source, R.id.sb_receive_com, "field 'sbReceiveCom'", SettingBar.class);
    target.tvJs = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'tvJs'", TextView.class);
    target.llDiff = Utils.findRequiredViewAsType(source, R.id.ll_diff, "field 'llDiff'", LinearLayout.class);
    target.llDiffAndShould = Utils.findRequiredViewAsType(source, R.id.ll_diff_and_should, "field 'llDiffAndShould'", LinearLayout.class);
    target.llSignResult = Utils.findRequiredViewAsType(source, R.id.ll_sign_result, "field 'llSignResult'", LinearLayout.class);
    // Bound for clicks only: the description names just the method. The view is kept solely in
    // ivScanCodeView so unbind can still detach its listener.
    View view12 = Utils.findRequiredView(source, R.id.iv_scan_code, "method 'onViewClicked'");
    ivScanCodeView = view12;
    view12.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like the scan view above, bt_sure is click-only. btSureView is the only reference that lets
    // unbind remove this listener.
    View view13 = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    btSureView = view13;
    view13.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * target is checked and nulled before anything else, so a second call finds null and throws
   * instead of touching the activity again.
   */
  @Override
  @CallSuper
  public void unbind() {
    InHouseSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views that were stored on the activity are nulled here. iv_scan_code and bt_sure were
    // never assigned to activity fields, so they appear only in the listener cleanup below.
    target.recyclerProduct = null;
    target.tvOrderId = null;
    target.tvShipper = null;
    target.tvDate = null;
    target.tvNcPoNo = null;
    target.tvAccept = null;
    target.tvEndDate = null;
    target.ivStretchOrSpread = null;
    target.ivRubbish = null;
    target.ivEdit = null;
    target.tabGift = null;
    target.tabProduct = null;
    target.llInfo = null;
    target.llProductType = null;
    target.rlvSelectPic = null;
    target.tvShouldSum = null;
    target.tvDiffSum = null;
    target.img_status = null;
    target.tvSignType = null;
    target.ivSelectSignType = null;
    target.tvActualSum = null;
    target.etBeizhu = null;
    target.etDiffReason = null;
    target.tvSignResult = null;
    target.sbBusinessType = null;
    target.sbAssociationOut = null;
    target.sbSendCom = null;
    target.sbReceiveCom = null;
    target.tvJs = null;
    target.llDiff = null;
    target.llDiffAndShould = null;
    target.llSignResult = null;

    // Removing all thirteen listeners keeps a later click from reaching onViewClicked after the
    // activity's view fields have been cleared. Nulling the held views then drops this binding's
    // own references to them.
    ivStretchOrSpreadView.setOnClickListener(null);
    ivStretchOrSpreadView = null;
    ivRubbishView.setOnClickListener(null);
    ivRubbishView = null;
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    tabGiftView.setOnClickListener(null);
    tabGiftView = null;
    tabProductView.setOnClickListener(null);
    tabProductView = null;
    tvSignTypeView.setOnClickListener(null);
    tvSignTypeView = null;
    ivSelectSignTypeView.setOnClickListener(null);
    ivSelectSignTypeView = null;
    tvSignResultView.setOnClickListener(null);
    tvSignResultView = null;
    sbBusinessTypeView.setOnClickListener(null);
    sbBusinessTypeView = null;
    sbAssociationOutView.setOnClickListener(null);
    sbAssociationOutView = null;
    sbSendComView.setOnClickListener(null);
    sbSendComView = null;
    ivScanCodeView.setOnClickListener(null);
    ivScanCodeView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
  }
}
