/*
 * Wires WineCardExchangeActivity's views to its fields and sends clicks from six views to its
 * single onViewClicked, which must tell them apart by view id. Four of the clickable views are
 * also stored in fields on the activity. The confirm-exchange button and the scan layout get only
 * a listener, so the activity reaches them only through the clicked view it is passed. Each
 * clickable view is kept in a private field here because unbind needs it to remove the listener
 * after the activity's own fields are nulled. Any lookup throws when an id is missing from the
 * layout or holds another view type.
 */
package com.zalrobex.pass.langjiu.ui.main.winecard;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.layout.SettingBarRE;
import com.zalrobex.pass.R;

public class WineCardExchangeActivity_ViewBinding implements Unbinder {
  private WineCardExchangeActivity target;

  private View viewStretchOrSpread;

  private View viewRubbish;

  private View viewEdit;

  private View viewScanCode;

  private View viewScan;

  private View viewEnsureExchange;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  @UiThread
  public WineCardExchangeActivity_ViewBinding(WineCardExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WineCardExchangeActivity_ViewBinding(final WineCardExchangeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_stretch_or_spread, "field 'ivStretchOrSpread' and method 'onViewClicked'");
    target.ivStretchOrSpread = Utils.castView(view, R.id.iv_stretch_or_spread, "field 'ivStretchOrSpread'", ImageView.class);
    viewStretchOrSpread = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rubbish, "field 'ivRubbish' and method 'onViewClicked'");
    target.ivRubbish = Utils.castView(view, R.id.iv_rubbish, "field 'ivRubbish'", ImageView.class);
    viewRubbish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onViewClicked'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_code, "field 'ivScanCode' and method 'onViewClicked'");
    target.ivScanCode = Utils.castView(view, R.id.iv_scan_code, "field 'ivScanCode'", ImageView.class);
    viewScanCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The three setting bars are only bound and get no listener; sbJkCode is cast to SettingBarRE
    // and the other two to SettingBar, and the cast fails if the layout uses another type.
    target.sbJkCode = Utils.findRequiredViewAsType(source, R.id.sb_jk_code, "field 'sbJkCode'", SettingBarRE.class);
    target.sbJkName = Utils.findRequiredViewAsType(source, R.id.sb_jk_name, "field 'sbJkName'", SettingBar.class);
    target.sbJkStatus = Utils.findRequiredViewAsType(source, R.id.sb_jk_status, "field 'sbJkStatus'", SettingBar.class);
    // The field named recyclerView is bound to the recycle_product id, not to an id with the same
    // name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_product, "field 'recyclerView'", RecyclerView.class);
    // No cast and no field here: the button is looked up only to attach the click listener, which
    // is why the description text names only the method.
    view = Utils.findRequiredView(source, R.id.bt_ensure_exchange, "method 'onViewClicked'");
    viewEnsureExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_scan, "method 'onViewClicked'");
    viewScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WineCardExchangeActivity target = this.target;
    // Guards against a second unbind, which would otherwise call methods on private views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStretchOrSpread = null;
    target.ivRubbish = null;
    target.ivEdit = null;
    target.ivScanCode = null;
    target.sbJkCode = null;
    target.sbJkName = null;
    target.sbJkStatus = null;
    target.recyclerView = null;

    // All six listeners are removed, including the two on views with no field on the activity, so
    // none of the kept views still calls into the released activity.
    viewStretchOrSpread.setOnClickListener(null);
    viewStretchOrSpread = null;
    viewRubbish.setOnClickListener(null);
    viewRubbish = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewScanCode.setOnClickListener(null);
    viewScanCode = null;
    viewEnsureExchange.setOnClickListener(null);
    viewEnsureExchange = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
  }
}
