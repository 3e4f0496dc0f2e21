/*
 * Looks up the activity's pager and tab indicator by id and stores them in its fields. unbind
 * nulls them and marks the binding as used.
 */
package com.zalrobex.pass.langjiu.ui.main.subordinate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the pager and the tab indicator of SubordinateLookActivity; unbind clears them.
 */
public class SubordinateLookActivity_ViewBinding implements Unbinder {
  private SubordinateLookActivity target;

  @UiThread
  public SubordinateLookActivity_ViewBinding(SubordinateLookActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubordinateLookActivity_ViewBinding(SubordinateLookActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubordinateLookActivity target = this.target;
    // Throws on a second call, since target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.magicIndicator = null;
  }
}
