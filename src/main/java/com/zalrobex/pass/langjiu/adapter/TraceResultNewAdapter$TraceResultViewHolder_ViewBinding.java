/*
 * Copies twelve views from an inflated trace row into the package-visible fields of a
 * TraceResultNewAdapter.TraceResultViewHolder, and clears them again when unbound. The constructor
 * resolves every id under source with Utils.findRequiredViewAsType, which throws if a view is
 * absent or of another type, so the layout must contain all twelve ids with matching classes. The
 * only state is the target reference. unbind() nulls it before clearing the fields, which makes a
 * second unbind fail rather than pass silently.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.view.CustumBgLayout;
import com.zalrobex.pass.langjiu.view.CustumBgTextView;

public class TraceResultNewAdapter$TraceResultViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; non-null from construction until the first unbind(), and its nullness is
   * how a repeated unbind is detected.
   */
  private TraceResultNewAdapter.TraceResultViewHolder target;

  @UiThread
  public TraceResultNewAdapter$TraceResultViewHolder_ViewBinding(
      TraceResultNewAdapter.TraceResultViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the lookup fails.
    target.clOvalType = Utils.findRequiredViewAsType(source, R.id.cl_oval_type, "field 'clOvalType'", CustumBgLayout.class);
    target.tvLydw = Utils.findRequiredViewAsType(source, R.id.tv_lydw, "field 'tvLydw'", TextView.class);
    target.clRecType = Utils.findRequiredViewAsType(source, R.id.cl_rec_type, "field 'clRecType'", CustumBgTextView.class);
    target.tvOutLibraryNo = Utils.findRequiredViewAsType(source, R.id.tv_out_library_no, "field 'tvOutLibraryNo'", TextView.class);
    target.tvOutLibraryType = Utils.findRequiredViewAsType(source, R.id.tv_out_library_type, "field 'tvOutLibraryType'", TextView.class);
    target.tvOutLibraryTime = Utils.findRequiredViewAsType(source, R.id.tv_out_library_time, "field 'tvOutLibraryTime'", TextView.class);
    target.tvOutLibraryUnit = Utils.findRequiredViewAsType(source, R.id.tv_out_library_unit, "field 'tvOutLibraryUnit'", TextView.class);
    target.tvOutLibraryPeople = Utils.findRequiredViewAsType(source, R.id.tv_out_library_people, "field 'tvOutLibraryPeople'", TextView.class);
    target.clLayout = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'clLayout'", CustumBgLayout.class);
    target.cl_chaixiang_layout = Utils.findRequiredViewAsType(source, R.id.cl_chaixiang_layout, "field 'cl_chaixiang_layout'", CustumBgLayout.class);
    target.tv_boxcode = Utils.findRequiredViewAsType(source, R.id.tv_boxcode, "field 'tv_boxcode'", TextView.class);
    target.rv_trace_result_bar = Utils.findRequiredViewAsType(source, R.id.rv_trace_result_bar, "field 'rv_trace_result_bar'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraceResultNewAdapter.TraceResultViewHolder target = this.target;
    // A second unbind() reaches here with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference stops the holder from keeping the inflated views alive after
    // unbinding.
    target.clOvalType = null;
    target.tvLydw = null;
    target.clRecType = null;
    target.tvOutLibraryNo = null;
    target.tvOutLibraryType = null;
    target.tvOutLibraryTime = null;
    target.tvOutLibraryUnit = null;
    target.tvOutLibraryPeople = null;
    target.clLayout = null;
    target.cl_chaixiang_layout = null;
    target.tv_boxcode = null;
    target.rv_trace_result_bar = null;
  }
}
