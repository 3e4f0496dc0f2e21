/*
 * Finds the five views of a wine or money log row in a given view tree and assigns them to the
 * holder's fields. unbind nulls those fields and can succeed only once per instance.
 */
package com.zalrobex.pass.langjiu.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class WineOrMoneyLogHolder_ViewBinding implements Unbinder {
  private WineOrMoneyLogHolder target;

  @UiThread
  public WineOrMoneyLogHolder_ViewBinding(WineOrMoneyLogHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type raises an exception naming the field. Binding therefore
    // fails at construction rather than later in bindData.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvChulizhong = Utils.findRequiredViewAsType(source, R.id.tv_chulizhong, "field 'tvChulizhong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WineOrMoneyLogHolder target = this.target;
    // The first call nulls target, so any later call ends in this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvName = null;
    target.ivHead = null;
    target.tvAmount = null;
    target.tvChulizhong = null;
  }
}
