/*
 * Connects ContentManageActivity's viewPager and magicIndicator fields to views in its layout and
 * clears them again on unbind.
 */
package com.zalrobex.pass.langjiu.ui.main.content;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ContentManageActivity_ViewBinding implements Unbinder {
  private ContentManageActivity target;

  @UiThread
  public ContentManageActivity_ViewBinding(ContentManageActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContentManageActivity_ViewBinding(ContentManageActivity target, View source) {
    this.target = target;

    // Throws if view_pager is missing or is not a ViewPager, naming the field in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentManageActivity target = this.target;
    // A second unbind fails here because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.magicIndicator = null;
  }
}
