/*
 * Connects the views of a purchase-order entry screen to the fields of
 * PurchaseOrderAddNewActivity, and sends clicks from eleven views to its single onViewClicked
 * handler. The constructor finds each id under a root view, casts it to the field's type and
 * stores it on the activity. It also keeps its own reference to every clickable view so that
 * unbind can later detach that view's listener. unbind undoes all of this once: it nulls the
 * activity's view fields, then removes and drops each stored listener. The binding must be built
 * after the layout is in place and unbound at most once.
 */
package com.zalrobex.pass.PurchaseOrder;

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

import com.hjq.widget.layout.SettingBar;
import com.zalrobex.pass.R;

public class PurchaseOrderAddNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind clears it, and its null value is how a second
   * unbind is detected.
   */
  private PurchaseOrderAddNewActivity target;

  /**
   * Clickable views are held here as well as on the activity. Five of them (supplier type, scan,
   * save, commit, add product) have no activity field, and unbind still has to clear their
   * listeners.
   */
  private View sbOrderTypeView;

  private View sbPurchaseCompanyView;

  private View sbSaleCompanyView;

  private View txtAginPasswordView;

  private View txtOrderDataView;

  private View txtProductSelectView;

  private View llySupplierTypeView;

  private View llyScanView;

  private View btnOrderSaveView;

  private View btnOrderCommitView;

  private View btAddProductView;

  @UiThread
  public PurchaseOrderAddNewActivity_ViewBinding(PurchaseOrderAddNewActivity target) {
    // Binds against the window's decor view, so setContentView must already have run. If it has
    // not, the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseOrderAddNewActivity_ViewBinding(final PurchaseOrderAddNewActivity target,
      View source) {
    this.target = target;

    // Reusable slot. Each clickable id is looked up once as a plain View, then cast for the field,
    // stored for unbind and given its listener.
    View view;
    // A required lookup throws IllegalStateException, naming the quoted field, when the id is
    // absent under source. castView throws when the view is not of the requested class. Either
    // way, a layout mismatch fails here at bind time rather than later as a null field.
    target.llyShow = Utils.findRequiredViewAsType(source, R.id.lly_show, "field 'llyShow'", LinearLayout.class);
    target.llyShowDown = Utils.findRequiredViewAsType(source, R.id.lly_show_down, "field 'llyShowDown'", RelativeLayout.class);
    target.llMaizeng = Utils.findRequiredViewAsType(source, R.id.ll_maizeng, "field 'llMaizeng'", LinearLayout.class);
    target.txtReceiveCompany = Utils.findRequiredViewAsType(source, R.id.txt_receive_company, "field 'txtReceiveCompany'", SettingBar.class);
    view = Utils.findRequiredView(source, R.id.sb_order_type, "field 'sbOrderType' and method 'onViewClicked'");
    target.sbOrderType = Utils.castView(view, R.id.sb_order_type, "field 'sbOrderType'", SettingBar.class);
    sbOrderTypeView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier one has finished
    // being handled, so a quick double tap calls onViewClicked once. Every click goes to that one
    // method with the clicked view, and the view is what tells the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_purchase_company, "field 'sbPurchaseCompany' and method 'onViewClicked'");
    target.sbPurchaseCompany = Utils.castView(view, R.id.sb_purchase_company, "field 'sbPurchaseCompany'", SettingBar.class);
    sbPurchaseCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_sale_company, "field 'sbSaleCompany' and method 'onViewClicked'");
    target.sbSaleCompany = Utils.castView(view, R.id.sb_sale_company, "field 'sbSaleCompany'", SettingBar.class);
    sbSaleCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_agin_password, "field 'txtAginPassword' and method 'onViewClicked'");
    target.txtAginPassword = Utils.castView(view, R.id.txt_agin_password, "field 'txtAginPassword'", SettingBar.class);
    txtAginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_order_data, "field 'txtOrderData' and method 'onViewClicked'");
    target.txtOrderData = Utils.castView(view, R.id.txt_order_data, "field 'txtOrderData'", SettingBar.class);
    txtOrderDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // etAddress is bound as a TextView only, with no listener, so taps on it reach no handler from
    // this binding.
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_product_select, "field 'txtProductSelect' and method 'onViewClicked'");
    target.txtProductSelect = Utils.castView(view, R.id.txt_product_select, "field 'txtProductSelect'", TextView.class);
    txtProductSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlvProductList = Utils.findRequiredViewAsType(source, R.id.rlv_product_list, "field 'rlvProductList'", RecyclerView.class);
    // etBeizhu reads the tv_product_explain id and is cast to EditText, so that id in this layout
    // must be an EditText or a subclass of it.
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_product_explain, "field 'etBeizhu'", EditText.class);
    target.tvJs = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'tvJs'", TextView.class);
    target.rlvSelectPic = Utils.findRequiredViewAsType(source, R.id.rlv_pic_list, "field 'rlvSelectPic'", RecyclerView.class);
    target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
    target.tvProductAll = Utils.findRequiredViewAsType(source, R.id.tv_product_all, "field 'tvProductAll'", TextView.class);
    target.rlvWineTicket = Utils.findRequiredViewAsType(source, R.id.rlv_wine_ticket_list, "field 'rlvWineTicket'", RecyclerView.class);
    target.tvCanUse = Utils.findRequiredViewAsType(source, R.id.tv_can_use, "field 'tvCanUse'", TextView.class);
    target.tvHaveUse = Utils.findRequiredViewAsType(source, R.id.tv_have_use, "field 'tvHaveUse'", TextView.class);
    target.llWineTicket = Utils.findRequiredViewAsType(source, R.id.ll_wine_ticket, "field 'llWineTicket'", LinearLayout.class);
    target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'llPic'", LinearLayout.class);
    target.llBeizhuBg = Utils.findRequiredViewAsType(source, R.id.ll_beizhu_bg, "field 'llBeizhuBg'", LinearLayout.class);
    target.llBeizhuTitle = Utils.findRequiredViewAsType(source, R.id.ll_beizhu_title, "field 'llBeizhuTitle'", LinearLayout.class);
    // From here on the clickable views get no activity field. The listener is their only link to
    // the activity, and the local reference is what lets unbind remove it.
    view = Utils.findRequiredView(source, R.id.lly_supplier_type, "method 'onViewClicked'");
    llySupplierTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_scan, "method 'onViewClicked'");
    llyScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_save, "method 'onViewClicked'");
    btnOrderSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_commit, "method 'onViewClicked'");
    btnOrderCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add_product, "method 'onViewClicked'");
    btAddProductView = view;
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
    // Reading target and then nulling it before any other work makes a second unbind throw instead
    // of clearing twice.
    PurchaseOrderAddNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view fields stops the activity from keeping its view hierarchy alive. Any
    // activity code that reads these fields after unbind sees null.
    target.llyShow = null;
    target.llyShowDown = null;
    target.llMaizeng = null;
    target.txtReceiveCompany = null;
    target.sbOrderType = null;
    target.sbPurchaseCompany = null;
    target.sbSaleCompany = null;
    target.txtAginPassword = null;
    target.txtOrderData = null;
    target.etAddress = null;
    target.txtProductSelect = null;
    target.rlvProductList = null;
    target.etBeizhu = null;
    target.tvJs = null;
    target.rlvSelectPic = null;
    target.tvProductNum = null;
    target.tvProductAll = null;
    target.rlvWineTicket = null;
    target.tvCanUse = null;
    target.tvHaveUse = null;
    target.llWineTicket = null;
    target.llPic = null;
    target.llBeizhuBg = null;
    target.llBeizhuTitle = null;

    // Each listener is an anonymous class that captures target. Setting it to null breaks the link
    // from the view back to the activity, and nulling the slot releases the view itself.
    sbOrderTypeView.setOnClickListener(null);
    sbOrderTypeView = null;
    sbPurchaseCompanyView.setOnClickListener(null);
    sbPurchaseCompanyView = null;
    sbSaleCompanyView.setOnClickListener(null);
    sbSaleCompanyView = null;
    txtAginPasswordView.setOnClickListener(null);
    txtAginPasswordView = null;
    txtOrderDataView.setOnClickListener(null);
    txtOrderDataView = null;
    txtProductSelectView.setOnClickListener(null);
    txtProductSelectView = null;
    llySupplierTypeView.setOnClickListener(null);
    llySupplierTypeView = null;
    llyScanView.setOnClickListener(null);
    llyScanView = null;
    btnOrderSaveView.setOnClickListener(null);
    btnOrderSaveView = null;
    btnOrderCommitView.setOnClickListener(null);
    btnOrderCommitView = null;
    btAddProductView.setOnClickListener(null);
    btAddProductView = null;
  }
}
