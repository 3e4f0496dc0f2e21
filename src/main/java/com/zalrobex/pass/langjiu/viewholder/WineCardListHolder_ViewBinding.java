/*
 * Looks up the nine views of a wine card list row in a given view tree and stores them in the
 * holder's fields. unbind clears those fields again. The constructor must run before the holder
 * reads any field, and unbind can succeed only once.
 */
package com.zalrobex.pass.langjiu.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class WineCardListHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the holder. It becomes null after the first unbind, which marks
   * the bindings as cleared.
   */
  private WineCardListHolder target;

  @UiThread
  public WineCardListHolder_ViewBinding(WineCardListHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view is not the requested type, so a layout lacking any of these ids cannot be bound at all.
    target.tvLiushuihao = Utils.findRequiredViewAsType(source, R.id.tv_liushuihao, "field 'tvLiushuihao'", TextView.class);
    target.tvStretch = Utils.findRequiredViewAsType(source, R.id.tv_stretch, "field 'tvStretch'", TextView.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv04'", TextView.class);
    target.tv05 = Utils.findRequiredViewAsType(source, R.id.tv_05, "field 'tv05'", TextView.class);
    target.tv06 = Utils.findRequiredViewAsType(source, R.id.tv_06, "field 'tv06'", TextView.class);
    target.llChangeable = Utils.findRequiredViewAsType(source, R.id.ll_changeable, "field 'llChangeable'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WineCardListHolder target = this.target;
    // The first call sets target to null, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLiushuihao = null;
    target.tvStretch = null;
    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;
    target.tv05 = null;
    target.tv06 = null;
    target.llChangeable = null;
  }
}
