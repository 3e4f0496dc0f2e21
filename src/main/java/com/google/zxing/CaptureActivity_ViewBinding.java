/*
 * Binds CaptureActivity's views: the constructor looks each id up under a root view, stores the
 * views in the activity's fields, and routes clicks on four of them to the activity's single
 * onViewClicked. Those four views are also kept here, so unbind can clear the activity's fields
 * and detach every listener. unbind is meant to run once, after the constructor.
 */
package com.google.zxing;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.zxing.view.ViewfinderView;
import com.zalrobex.pass.R;

public class CaptureActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as the mark that bindings are
   * already cleared.
   */
  private CaptureActivity target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners; iv_pic and
   * rl_back have no field on the activity, so these are their only references here.
   */
  private View viewIvFlash;

  private View viewRightTv;

  private View viewIvPic;

  private View viewRlBack;

  @UiThread
  public CaptureActivity_ViewBinding(CaptureActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set;
    // every lookup below is required and fails if an id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaptureActivity_ViewBinding(final CaptureActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_flash, "field 'ivFlash' and method 'onViewClicked'");
    target.ivFlash = Utils.castView(view, R.id.iv_flash, "field 'ivFlash'", ImageView.class);
    viewIvFlash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onViewClicked, which receives the clicked view to tell
        // them apart.
        target.onViewClicked(p0);
      }
    });
    target.tv_capture_um = Utils.findRequiredViewAsType(source, R.id.tv_capture_um, "field 'tv_capture_um'", TextView.class);
    target.capturePreviewView = Utils.findRequiredViewAsType(source, R.id.capture_preview_view, "field 'capturePreviewView'", SurfaceView.class);
    target.captureViewfinderView = Utils.findRequiredViewAsType(source, R.id.capture_viewfinder_view, "field 'captureViewfinderView'", ViewfinderView.class);
    target.captureTopHint = Utils.findRequiredViewAsType(source, R.id.capture_top_hint, "field 'captureTopHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    viewRightTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.captureFrame = Utils.findRequiredViewAsType(source, R.id.capture_frame, "field 'captureFrame'", FrameLayout.class);
    target.captureGoInput = Utils.findRequiredViewAsType(source, R.id.capture_go_input, "field 'captureGoInput'", LinearLayout.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_pic, "method 'onViewClicked'");
    viewIvPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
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
    CaptureActivity target = this.target;
    // target is nulled before anything else is cleared, so a second call throws here rather than
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlash = null;
    target.tv_capture_um = null;
    target.capturePreviewView = null;
    target.captureViewfinderView = null;
    target.captureTopHint = null;
    target.rightTv = null;
    target.captureFrame = null;
    target.captureGoInput = null;
    target.line = null;

    // Detaching the listeners drops the anonymous classes that captured the activity.
    viewIvFlash.setOnClickListener(null);
    viewIvFlash = null;
    viewRightTv.setOnClickListener(null);
    viewRightTv = null;
    viewIvPic.setOnClickListener(null);
    viewIvPic = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}
