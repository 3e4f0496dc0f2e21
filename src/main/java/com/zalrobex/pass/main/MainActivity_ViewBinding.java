/*
 * Wires MainActivity's views. Eight icon and label views are looked up and assigned to the
 * activity's fields. The four tab layouts are each assigned and also given a click listener, and
 * the scan layout gets only a listener. Every listener is a DebouncingOnClickListener that
 * forwards to onViewClicked. The view references kept here let unbind strip those listeners.
 * unbind also nulls every bound field of the activity, and because it clears the target first, a
 * second call throws.
 */
package com.zalrobex.pass.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * One field per clickable layout, kept only so unbind can detach its listener.
   */
  private View mainLlTerminalView;

  private View mainLlHomeView;

  private View mainLlDataView;

  private View mainLlMineView;

  private View mainLlScanView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the root of the whole window, so every id from the content layout can be
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted string names the field in that error.
    target.mainIvHome = Utils.findRequiredViewAsType(source, R.id.main_iv_home, "field 'mainIvHome'", ImageView.class);
    target.mainTvHome = Utils.findRequiredViewAsType(source, R.id.main_tv_home, "field 'mainTvHome'", TextView.class);
    target.mainLvMine = Utils.findRequiredViewAsType(source, R.id.main_lv_mine, "field 'mainLvMine'", ImageView.class);
    target.mainTvMine = Utils.findRequiredViewAsType(source, R.id.main_tv_mine, "field 'mainTvMine'", TextView.class);
    target.mainIvTerminal = Utils.findRequiredViewAsType(source, R.id.main_iv_terminal, "field 'mainIvTerminal'", ImageView.class);
    target.mainTvTerminal = Utils.findRequiredViewAsType(source, R.id.main_tv_terminal, "field 'mainTvTerminal'", TextView.class);
    target.mainIvData = Utils.findRequiredViewAsType(source, R.id.main_iv_data, "field 'mainIvData'", ImageView.class);
    target.mainTvData = Utils.findRequiredViewAsType(source, R.id.main_tv_data, "field 'mainTvData'", TextView.class);
    // Tab layouts need both a field and a listener, so each view is found once, cast for the
    // field, then kept and wired.
    view = Utils.findRequiredView(source, R.id.main_ll_terminal, "field 'mainLlTerminal' and method 'onViewClicked'");
    target.mainLlTerminal = Utils.castView(view, R.id.main_ll_terminal, "field 'mainLlTerminal'", LinearLayout.class);
    mainLlTerminalView = view;
    // The debouncing listener drops a click that arrives right after another, before the
    // activity's own fast-click check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_ll_home, "field 'mainLlHome' and method 'onViewClicked'");
    target.mainLlHome = Utils.castView(view, R.id.main_ll_home, "field 'mainLlHome'", LinearLayout.class);
    mainLlHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_ll_data, "field 'mainLlData' and method 'onViewClicked'");
    target.mainLlData = Utils.castView(view, R.id.main_ll_data, "field 'mainLlData'", LinearLayout.class);
    mainLlDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_ll_mine, "field 'mainLlMine' and method 'onViewClicked'");
    target.mainLlMine = Utils.castView(view, R.id.main_ll_mine, "field 'mainLlMine'", LinearLayout.class);
    mainLlMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No cast is made because MainActivity has no field for the scan layout, only the click
    // handler.
    view = Utils.findRequiredView(source, R.id.main_ll_scan, "method 'onViewClicked'");
    mainLlScanView = view;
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
    MainActivity target = this.target;
    // Clearing target before any other step means a repeated unbind fails at once instead of
    // touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's references are cleared; the views themselves stay in the layout.
    target.mainIvHome = null;
    target.mainTvHome = null;
    target.mainLvMine = null;
    target.mainTvMine = null;
    target.mainIvTerminal = null;
    target.mainTvTerminal = null;
    target.mainIvData = null;
    target.mainTvData = null;
    target.mainLlTerminal = null;
    target.mainLlHome = null;
    target.mainLlData = null;
    target.mainLlMine = null;

    // Removing each listener stops clicks from reaching the activity after unbind.
    mainLlTerminalView.setOnClickListener(null);
    mainLlTerminalView = null;
    mainLlHomeView.setOnClickListener(null);
    mainLlHomeView = null;
    mainLlDataView.setOnClickListener(null);
    mainLlDataView = null;
    mainLlMineView.setOnClickListener(null);
    mainLlMineView = null;
    mainLlScanView.setOnClickListener(null);
    mainLlScanView = null;
  }
}
