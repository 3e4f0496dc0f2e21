/*
 * Attaches the image, name, spec, count and price views of an OutOrderDetailsAdapter row holder by
 * id, and nulls all five in unbind. Construction needs every id to be present in the row layout.
 * The holder reference is cleared on the first unbind, so a second call throws.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class OutOrderDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OutOrderDetailsAdapter.ViewHolder target;

  @UiThread
  public OutOrderDetailsAdapter$ViewHolder_ViewBinding(OutOrderDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws and names the quoted field when the id is missing or its view has another
    // type, for example when the iv_image_url id belongs to a TextView.
    target.ivImageUrl = Utils.findRequiredViewAsType(source, R.id.iv_image_url, "field 'ivImageUrl'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tvStandard'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutOrderDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImageUrl = null;
    target.tvName = null;
    target.tvStandard = null;
    target.tvCount = null;
    target.tvPrice = null;
  }
}
