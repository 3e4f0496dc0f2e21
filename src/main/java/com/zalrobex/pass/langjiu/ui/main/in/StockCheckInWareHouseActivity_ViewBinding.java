/*
 * Binds StockCheckInWareHouseActivity's fields to views found by id under a root view, and sends
 * clicks on the save and submit buttons to the activity's onViewClicked. The two-argument
 * constructor looks up every field once. unbind later nulls those fields and removes both click
 * listeners. Each instance can be unbound once, because unbind clears target and throws if it is
 * already null.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.view.View;
import android.widget.Button;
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
import com.zalrobex.pass.langjiu.view.CustumBgTextView;

public class StockCheckInWareHouseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value means the bindings have already been cleared.
   */
  private StockCheckInWareHouseActivity target;

  /**
   * The two button views are kept apart from the activity's fields so unbind can still reach them
   * to remove their listeners.
   */
  private View btnSaveView;
  private View btnSubmitView;

  @UiThread
  public StockCheckInWareHouseActivity_ViewBinding(StockCheckInWareHouseActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockCheckInWareHouseActivity_ViewBinding(final StockCheckInWareHouseActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is only used in the error message when the id is missing from the
    // layout or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // Both buttons call the same onViewClicked, so that method must branch on the view's id. The
    // debouncing listener ignores rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_camera = Utils.findRequiredViewAsType(source, R.id.rl_camera, "field 'rl_camera'", RelativeLayout.class);
    target.rv_scan_error = Utils.findRequiredViewAsType(source, R.id.rv_scan_error, "field 'rv_scan_error'", RecyclerView.class);
    target.rv_scan_wait = Utils.findRequiredViewAsType(source, R.id.rv_scan_wait, "field 'rv_scan_wait'", RecyclerView.class);
    target.rv_scan_send = Utils.findRequiredViewAsType(source, R.id.rv_scan_send, "field 'rv_scan_send'", RecyclerView.class);
    target.rlError = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rlError'", LinearLayout.class);
    target.rlWait = Utils.findRequiredViewAsType(source, R.id.rl_wait, "field 'rlWait'", LinearLayout.class);
    target.rlSend = Utils.findRequiredViewAsType(source, R.id.rl_send, "field 'rlSend'", LinearLayout.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvShipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tvShipper'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tv_nc_po_no = Utils.findRequiredViewAsType(source, R.id.tv_nc_po_no, "field 'tv_nc_po_no'", TextView.class);
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    // The three ct_ fields need the custom CustumBgTextView type in the layout; any other view
    // type there makes the cast fail at bind time.
    target.ct_code_type = Utils.findRequiredViewAsType(source, R.id.ct_code_type, "field 'ct_code_type'", CustumBgTextView.class);
    target.ct_bill_type = Utils.findRequiredViewAsType(source, R.id.ct_bill_type, "field 'ct_bill_type'", CustumBgTextView.class);
    // img_status is bound as a TextView, so its layout element must be a TextView or a subclass
    // despite the field name.
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", TextView.class);
    target.ct_code_send = Utils.findRequiredViewAsType(source, R.id.ct_code_send, "field 'ct_code_send'", CustumBgTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockCheckInWareHouseActivity target = this.target;
    // A second unbind call fails here instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSave = null;
    target.btn_submit = null;
    target.rl_camera = null;
    target.rv_scan_error = null;
    target.rv_scan_wait = null;
    target.rv_scan_send = null;
    target.rlError = null;
    target.rlWait = null;
    target.rlSend = null;
    target.tvOrderId = null;
    target.tvShipper = null;
    target.tvDate = null;
    target.tv_nc_po_no = null;
    target.tvAccept = null;
    target.tv_end_date = null;
    target.ct_code_type = null;
    target.ct_bill_type = null;
    target.img_status = null;
    target.ct_code_send = null;

    // Listeners are removed through the saved views, so they are detached even though the
    // activity's button fields were nulled above.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
