/*
 * Binds TerminalCashFragment's views from a root view into its fields, sends clicks on the
 * select-all image and the send button to its onViewClicked, and undoes all of it in unbind. The
 * constructor looks up each view by id in source; a missing id or a view of the wrong type throws,
 * and the quoted field text names the field that failed. The two clickable views are also kept
 * here, so unbind can detach their listeners after it clears the fragment's fields.
 */
package com.zalrobex.pass.langjiu.ui.main.wine.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TerminalCashFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private TerminalCashFragment target;

  private View viewSelectAll;

  private View viewSend;

  @UiThread
  public TerminalCashFragment_ViewBinding(final TerminalCashFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // One lookup serves both the field and the click listener, so ivSelect and the click source
    // are the same view object.
    view = Utils.findRequiredView(source, R.id.iv_select_all, "field 'ivSelect' and method 'onViewClicked'");
    target.ivSelect = Utils.castView(view, R.id.iv_select_all, "field 'ivSelect'", ImageView.class);
    viewSelectAll = view;
    // The debouncing listener drops a click that arrives before its reset has run on the main
    // thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_send, "field 'btSend' and method 'onViewClicked'");
    target.btSend = Utils.castView(view, R.id.bt_send, "field 'btSend'", Button.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TerminalCashFragment target = this.target;
    // A second unbind throws here instead of reaching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivSelect = null;
    target.tvAmount = null;
    target.btSend = null;
    target.rlBottom = null;
    target.tvNodata = null;

    // Removing the listeners means the kept views no longer hold on to the fragment through the
    // anonymous listener classes.
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
