/*
 * Wires the five views of a SubStoreFragAdapter.ViewHolder to the matching ids in the row view:
 * the name, contact, phone and address text and the icon image. It runs from ButterKnife.bind in
 * the holder's constructor. unbind clears all five fields, and a second unbind throws.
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

public class SubStoreFragAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubStoreFragAdapter.ViewHolder target;

  @UiThread
  public SubStoreFragAdapter$ViewHolder_ViewBinding(SubStoreFragAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has the wrong view type, so the row layout must
    // contain all five views.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'tvLinkman'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubStoreFragAdapter.ViewHolder target = this.target;
    // Prevents clearing the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvLinkman = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.ivIcon = null;
  }
}
