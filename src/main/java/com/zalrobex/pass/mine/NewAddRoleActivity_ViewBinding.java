/*
 * Puts the views of a NewAddRoleActivity into its fields and sends taps on the save button,
 * through a debouncing listener, to onViewClicked. The one-argument constructor searches the
 * activity's decor view, so it needs a content view that is already set. unbind is meant to run
 * once, before the views are dropped.
 */
package com.zalrobex.pass.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

/**
 * Binds the role form's views and sends taps on the save button to onViewClicked. unbind undoes
 * both.
 */
public class NewAddRoleActivity_ViewBinding implements Unbinder {
  private NewAddRoleActivity target;

  private View viewBtnSave;

  @UiThread
  public NewAddRoleActivity_ViewBinding(NewAddRoleActivity target) {
    // Looks the views up under the whole window, so ids from any part of the layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddRoleActivity_ViewBinding(final NewAddRoleActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or the view has another type, so a layout
    // without these views fails here.
    target.etRoleName = Utils.findRequiredViewAsType(source, R.id.et_role_name, "field 'etRoleName'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.rlvTree = Utils.findRequiredViewAsType(source, R.id.rlv_tree, "field 'rlvTree'", RecyclerView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    // One lookup serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    // Kept apart from target.btnSave so that unbind can still reach the button after it clears the
    // activity's fields.
    viewBtnSave = view;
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
    NewAddRoleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above and throw.
    this.target = null;

    target.etRoleName = null;
    target.etRemark = null;
    target.rlvTree = null;
    target.tvNodata = null;
    target.btnSave = null;

    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
