/*
 * Connects AuditRecordActivity to its pager and tab indicator views and releases them on unbind. A
 * lookup throws if either id is absent or has another type, and unbind throws when called a second
 * time.
 */
package com.zalrobex.pass.langjiu.ui.main.homehexiao;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AuditRecordActivity_ViewBinding implements Unbinder {
  private AuditRecordActivity target;

  @UiThread
  public AuditRecordActivity_ViewBinding(AuditRecordActivity target) {
    // Searches the whole window from its decor view, so the views can be found anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditRecordActivity_ViewBinding(AuditRecordActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.magicIndicator = null;
  }
}
