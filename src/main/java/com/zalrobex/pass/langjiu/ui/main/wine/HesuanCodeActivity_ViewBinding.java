/*
 * Looks up HesuanCodeActivity's single RecyclerView in the window's decor view and assigns it,
 * throwing if the id is missing or is not a RecyclerView. unbind nulls the field and rejects a
 * second call.
 */
package com.zalrobex.pass.langjiu.ui.main.wine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class HesuanCodeActivity_ViewBinding implements Unbinder {
  private HesuanCodeActivity target;

  @UiThread
  public HesuanCodeActivity_ViewBinding(HesuanCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HesuanCodeActivity_ViewBinding(HesuanCodeActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_code, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HesuanCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.recyclerView = null;
  }
}
