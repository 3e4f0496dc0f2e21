/*
 * Binds the six widgets of an OutOrderDetailsNewAdapter.ViewHolder to views inside one row and
 * later releases them. The constructor looks up each view by resource id in source and casts it to
 * the field's type. unbind nulls every field and may run only once.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class OutOrderDetailsNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which is how a second unbind is
   * detected and rejected.
   */
  private OutOrderDetailsNewAdapter.ViewHolder target;

  @UiThread
  public OutOrderDetailsNewAdapter$ViewHolder_ViewBinding(OutOrderDetailsNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once, naming the quoted field, if the id is absent from
    // source or the view has another class.
    target.llyGdetail = Utils.findRequiredViewAsType(source, R.id.lly_gdetail, "field 'llyGdetail'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNmuber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNmuber'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutOrderDetailsNewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyGdetail = null;
    target.tvName = null;
    target.tvCount = null;
    target.tvPrice = null;
    target.tvNmuber = null;
    target.iv_right = null;
  }
}
