/*
 * Connects DeleteCodeActivity to its layout with ButterKnife. The constructor looks up four views
 * into the activity's fields and gives the confirm and scan views click listeners that call
 * onViewClicked. unbind reverses both and may run only once per binding.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class DeleteCodeActivity_ViewBinding implements Unbinder {
  private DeleteCodeActivity target;

  private View view7f090106;

  private View view7f0901d7;

  @UiThread
  public DeleteCodeActivity_ViewBinding(DeleteCodeActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteCodeActivity_ViewBinding(final DeleteCodeActivity target, View source) {
    this.target = target;

    View view;
    target.usernameEt = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'usernameEt'", EditText.class);
    target.rgDeleteClass = Utils.findRequiredViewAsType(source, R.id.rg_delete_class, "field 'rgDeleteClass'", RadioGroup.class);
    // The confirm view is both a field and a click source. It is fetched once, then cast for the
    // field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.dalog_tv_sure, "field 'dalogTvSure' and method 'onViewClicked'");
    target.dalogTvSure = Utils.castView(view, R.id.dalog_tv_sure, "field 'dalogTvSure'", Button.class);
    view7f090106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_code, "method 'onViewClicked'");
    view7f0901d7 = view;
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
    DeleteCodeActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameEt = null;
    target.rgDeleteClass = null;
    target.dalogTvSure = null;
    target.llInput = null;

    // Removing the listeners drops the anonymous classes that hold the final target reference.
    view7f090106.setOnClickListener(null);
    view7f090106 = null;
    view7f0901d7.setOnClickListener(null);
    view7f0901d7 = null;
  }
}
