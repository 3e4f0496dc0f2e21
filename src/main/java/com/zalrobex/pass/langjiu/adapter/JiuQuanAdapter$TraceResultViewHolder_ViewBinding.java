/*
 * Attaches the six views of a JiuQuanAdapter row holder by looking each one up by id in the row
 * view and casting it to its field's type, and detaches them in unbind. The constructor fills the
 * holder's fields. unbind nulls those fields and the stored holder, so each instance can be
 * unbound only once.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.view.CustumBgLayout;

public class JiuQuanAdapter$TraceResultViewHolder_ViewBinding implements Unbinder {
  private JiuQuanAdapter.TraceResultViewHolder target;

  @UiThread
  public JiuQuanAdapter$TraceResultViewHolder_ViewBinding(JiuQuanAdapter.TraceResultViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the quoted field if the id is absent from the row
    // layout or its view has another type, so the row layout must contain all six ids with these
    // types.
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.cl_ck = Utils.findRequiredViewAsType(source, R.id.cl_ck, "field 'cl_ck'", CustumBgLayout.class);
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", CustumBgLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiuQuanAdapter.TraceResultViewHolder target = this.target;
    // A second call ends here because the holder reference is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheck = null;
    target.tvName = null;
    target.tvCode = null;
    target.tvNum = null;
    target.cl_ck = null;
    target.root_view = null;
  }
}
