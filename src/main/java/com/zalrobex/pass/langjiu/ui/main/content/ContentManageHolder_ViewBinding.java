/*
 * Fills a ContentManageHolder's date text, name text and image fields from the views with those
 * ids under the given item view. unbind() sets all three back to null, and calling it a second
 * time throws because target is already cleared.
 */
package com.zalrobex.pass.langjiu.ui.main.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;

public class ContentManageHolder_ViewBinding implements Unbinder {
  private ContentManageHolder target;

  @UiThread
  public ContentManageHolder_ViewBinding(ContentManageHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another class, so an
    // item layout without these views fails here at bind time.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentManageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvName = null;
    target.imageView = null;
  }
}
