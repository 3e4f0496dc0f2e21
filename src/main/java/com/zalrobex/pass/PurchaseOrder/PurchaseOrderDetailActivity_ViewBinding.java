/*
 * Connects the views of a purchase-order detail screen to the fields of
 * PurchaseOrderDetailActivity, and sends clicks from ten views to its single onViewClicked
 * handler. The constructor finds every id under a root view and casts it to the field's type. It
 * stores plain views on the activity and also keeps a private reference to each clickable view.
 * unbind runs once: it marks the binding cleared, nulls each view field on the activity, then
 * detaches and forgets every listener. Construction needs the layout already inflated, since each
 * id is required.
 */
package com.zalrobex.pass.PurchaseOrder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.widget.layout.SettingBar;
import com.zalrobex.pass.R;

public class PurchaseOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. Setting it to null in unbind is what makes later unbind calls throw.
   */
  private PurchaseOrderDetailActivity target;

  /**
   * One slot per clickable view, kept so unbind can remove listeners. rlyCheckLogView is the only
   * one with no matching activity field, so this slot is its only handle.
   */
  private View tvRightTextView;

  private View tvStretchView;

  private View sbOrderTypeView;

  private View btRefuseView;

  private View btAgreeView;

  private View btAddProductView;

  private View rlShoufahuoView;

  private View rlChanpinView;

  private View rlJiuquanView;

  private View rlyCheckLogView;

  @UiThread
  public PurchaseOrderDetailActivity_ViewBinding(PurchaseOrderDetailActivity target) {
    // Uses the decor view as the search root, which covers the whole window. Calling this before
    // setContentView leaves the ids unresolved and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseOrderDetailActivity_ViewBinding(final PurchaseOrderDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable id. It is found once as a View, cast for the activity field, saved
    // for unbind, then given a listener.
    View view;
    // findRequiredView throws IllegalStateException that names the quoted field and method when
    // the id is missing. castView throws if the view is not the requested class, so layout drift
    // surfaces at bind time.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onViewClicked'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    tvRightTextView = view;
    // DebouncingOnClickListener swallows a click that comes before an earlier one has finished
    // being handled, so a double tap reaches onViewClicked once. All ten clickable views share
    // that method, which receives the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollview, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvLogCommit = Utils.findRequiredViewAsType(source, R.id.tv_log_commit, "field 'tvLogCommit'", TextView.class);
    // Four groups with the same shape follow, each a head, dealer and name TextView numbered 01 to
    // 04. Only the fourth group also binds its RelativeLayout container, rl04, so only that
    // group's whole row is reachable from the activity.
    target.tvHead01 = Utils.findRequiredViewAsType(source, R.id.head_01, "field 'tvHead01'", TextView.class);
    target.dealer01 = Utils.findRequiredViewAsType(source, R.id.dealer_01, "field 'dealer01'", TextView.class);
    target.tvName01 = Utils.findRequiredViewAsType(source, R.id.tv_name01, "field 'tvName01'", TextView.class);
    target.tvHead02 = Utils.findRequiredViewAsType(source, R.id.head_02, "field 'tvHead02'", TextView.class);
    target.dealer02 = Utils.findRequiredViewAsType(source, R.id.dealer_02, "field 'dealer02'", TextView.class);
    target.tvName02 = Utils.findRequiredViewAsType(source, R.id.tv_name02, "field 'tvName02'", TextView.class);
    target.tvHead03 = Utils.findRequiredViewAsType(source, R.id.head_03, "field 'tvHead03'", TextView.class);
    target.dealer03 = Utils.findRequiredViewAsType(source, R.id.dealer_03, "field 'dealer03'", TextView.class);
    target.tvName03 = Utils.findRequiredViewAsType(source, R.id.tv_name03, "field 'tvName03'", TextView.class);
    target.tvHead04 = Utils.findRequiredViewAsType(source, R.id.head_04, "field 'tvHead04'", TextView.class);
    target.dealer04 = Utils.findRequiredViewAsType(source, R.id.dealer_04, "field 'dealer04'", TextView.class);
    target.tvName04 = Utils.findRequiredViewAsType(source, R.id.tv_name04, "field 'tvName04'", TextView.class);
    target.rl04 = Utils.findRequiredViewAsType(source, R.id.rl_04, "field 'rl04'", RelativeLayout.class);
    // tvStretch is both a field and a click source, while llStretch, bound further down, is a
    // plain field. A handler that shows or hides the latter can reach it through the activity.
    view = Utils.findRequiredView(source, R.id.tv_stretch, "field 'tvStretch' and method 'onViewClicked'");
    target.tvStretch = Utils.castView(view, R.id.tv_stretch, "field 'tvStretch'", TextView.class);
    tvStretchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTotalName = Utils.findRequiredViewAsType(source, R.id.tv_total_name, "field 'tvTotalName'", TextView.class);
    // tvOrderDate is cast to SettingBar, not TextView, so the layout must declare tv_order_date as
    // that widget.
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", SettingBar.class);
    view = Utils.findRequiredView(source, R.id.sb_order_type, "field 'sbOrderType' and method 'onViewClicked'");
    target.sbOrderType = Utils.castView(view, R.id.sb_order_type, "field 'sbOrderType'", SettingBar.class);
    sbOrderTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
    target.tvProductAll = Utils.findRequiredViewAsType(source, R.id.tv_product_all, "field 'tvProductAll'", TextView.class);
    // rlvProdectList is bound under rlv_prodect_list exactly as spelled. Renaming either side
    // alone breaks the required lookup.
    target.rlvProdectList = Utils.findRequiredViewAsType(source, R.id.rlv_prodect_list, "field 'rlvProdectList'", RecyclerView.class);
    // The cast accepts any TextView subclass, so this id still binds if the layout declares it as
    // an EditText.
    target.tvProductExplain = Utils.findRequiredViewAsType(source, R.id.tv_product_explain, "field 'tvProductExplain'", TextView.class);
    target.rlvPicList = Utils.findRequiredViewAsType(source, R.id.rlv_pic_list, "field 'rlvPicList'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The refuse and agree buttons are stored both as typed Button fields and as listener slots.
    // The activity can change their state, and unbind can still detach them.
    view = Utils.findRequiredView(source, R.id.bt_refuse, "field 'btRefuse' and method 'onViewClicked'");
    target.btRefuse = Utils.castView(view, R.id.bt_refuse, "field 'btRefuse'", Button.class);
    btRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_agree, "field 'btAgree' and method 'onViewClicked'");
    target.btAgree = Utils.castView(view, R.id.bt_agree, "field 'btAgree'", Button.class);
    btAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlvWineTicket = Utils.findRequiredViewAsType(source, R.id.rlv_wine_ticket_list, "field 'rlvWineTicket'", RecyclerView.class);
    target.tvCanUse = Utils.findRequiredViewAsType(source, R.id.tv_can_use, "field 'tvCanUse'", TextView.class);
    target.tvHaveUse = Utils.findRequiredViewAsType(source, R.id.tv_have_use, "field 'tvHaveUse'", TextView.class);
    target.llPart01 = Utils.findRequiredViewAsType(source, R.id.ll_part01, "field 'llPart01'", LinearLayout.class);
    target.llPart02 = Utils.findRequiredViewAsType(source, R.id.ll_part02, "field 'llPart02'", LinearLayout.class);
    target.llWineTicket = Utils.findRequiredViewAsType(source, R.id.ll_wine_ticket, "field 'llWineTicket'", LinearLayout.class);
    target.llStretch = Utils.findRequiredViewAsType(source, R.id.ll_stretch, "field 'llStretch'", LinearLayout.class);
    target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'llPic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_add_product, "field 'btAddProduct' and method 'onViewClicked'");
    target.btAddProduct = Utils.castView(view, R.id.bt_add_product, "field 'btAddProduct'", Button.class);
    btAddProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Three clickable RelativeLayout rows are bound here. Their TextViews are bound separately
    // below as plain fields, so a tap on a row reaches the handler with the row's view, not the
    // text's.
    view = Utils.findRequiredView(source, R.id.rl_shoufahuo, "field 'rlShoufahuo' and method 'onViewClicked'");
    target.rlShoufahuo = Utils.castView(view, R.id.rl_shoufahuo, "field 'rlShoufahuo'", RelativeLayout.class);
    rlShoufahuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chanpin, "field 'rlChanpin' and method 'onViewClicked'");
    target.rlChanpin = Utils.castView(view, R.id.rl_chanpin, "field 'rlChanpin'", RelativeLayout.class);
    rlChanpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jiuquan, "field 'rlJiuquan' and method 'onViewClicked'");
    target.rlJiuquan = Utils.castView(view, R.id.rl_jiuquan, "field 'rlJiuquan'", RelativeLayout.class);
    rlJiuquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShoufahuo = Utils.findRequiredViewAsType(source, R.id.tv_shoufahuo, "field 'tvShoufahuo'", TextView.class);
    target.tvChanpin = Utils.findRequiredViewAsType(source, R.id.tv_chanpin, "field 'tvChanpin'", TextView.class);
    target.tvJiuquan = Utils.findRequiredViewAsType(source, R.id.tv_jiuquan, "field 'tvJiuquan'", TextView.class);
    // The check-log row has only a listener. Its click reaches onViewClicked, but the activity
    // holds no reference to the view itself.
    view = Utils.findRequiredView(source, R.id.rly_check_log, "method 'onViewClicked'");
    rlyCheckLogView = view;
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
    // Copies target to a local and then nulls the field before clearing anything, so a second
    // unbind fails fast with IllegalStateException.
    PurchaseOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set on the activity, so the activity no longer holds its
    // views after unbind. Activity code that runs later must handle these being null.
    target.tvRightText = null;
    target.nestedScrollView = null;
    target.tvOrderNum = null;
    target.tvLogCommit = null;
    target.tvHead01 = null;
    target.dealer01 = null;
    target.tvName01 = null;
    target.tvHead02 = null;
    target.dealer02 = null;
    target.tvName02 = null;
    target.tvHead03 = null;
    target.dealer03 = null;
    target.tvName03 = null;
    target.tvHead04 = null;
    target.dealer04 = null;
    target.tvName04 = null;
    target.rl04 = null;
    target.tvStretch = null;
    target.tvTotalName = null;
    target.tvOrderDate = null;
    target.sbOrderType = null;
    target.tvProductNum = null;
    target.tvProductAll = null;
    target.rlvProdectList = null;
    target.tvProductExplain = null;
    target.rlvPicList = null;
    target.llBottom = null;
    target.btRefuse = null;
    target.btAgree = null;
    target.rlvWineTicket = null;
    target.tvCanUse = null;
    target.tvHaveUse = null;
    target.llPart01 = null;
    target.llPart02 = null;
    target.llWineTicket = null;
    target.llStretch = null;
    target.llPic = null;
    target.btAddProduct = null;
    target.rlShoufahuo = null;
    target.rlChanpin = null;
    target.rlJiuquan = null;
    target.tvShoufahuo = null;
    target.tvChanpin = null;
    target.tvJiuquan = null;

    // Each anonymous listener captures target. Setting the listener to null cuts the link from the
    // view back to the activity, and nulling the slot releases the view.
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
    tvStretchView.setOnClickListener(null);
    tvStretchView = null;
    sbOrderTypeView.setOnClickListener(null);
    sbOrderTypeView = null;
    btRefuseView.setOnClickListener(null);
    btRefuseView = null;
    btAgreeView.setOnClickListener(null);
    btAgreeView = null;
    btAddProductView.setOnClickListener(null);
    btAddProductView = null;
    rlShoufahuoView.setOnClickListener(null);
    rlShoufahuoView = null;
    rlChanpinView.setOnClickListener(null);
    rlChanpinView = null;
    rlJiuquanView.setOnClickListener(null);
    rlJiuquanView = null;
    rlyCheckLogView.setOnClickListener(null);
    rlyCheckLogView = null;
  }
}
