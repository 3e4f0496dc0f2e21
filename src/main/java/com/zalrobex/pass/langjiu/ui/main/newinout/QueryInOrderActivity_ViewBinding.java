/*
 * Finds the activity's search box, cancel text, list and refresh layout by id, assigns them to its
 * fields and routes cancel clicks to onViewClicked. The one-argument constructor searches the
 * window's decor view, so the content view must already be set. unbind clears the fields and the
 * click listener and throws if called twice.
 */
package com.zalrobex.pass.langjiu.ui.main.newinout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.util.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QueryInOrderActivity_ViewBinding implements Unbinder {
    private QueryInOrderActivity target;

    private View tvCancelQueryView;

    @UiThread
    public QueryInOrderActivity_ViewBinding(QueryInOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QueryInOrderActivity_ViewBinding(QueryInOrderActivity target, View source) {
        this.target = target;

        target.etSearchView = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'etSearchView'", ClearEditText.class);
        View view;
        // The required-view lookups throw when an id is absent from the layout, and this
        // description names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_cancel_query, "field 'tvCancelQuery' and method 'onViewClicked'");
        target.tvCancelQuery = Utils.castView(view, R.id.tv_cancel_query, "field 'tvCancelQuery'", TextView.class);
        tvCancelQueryView = view;
        // DebouncingOnClickListener drops taps that follow too quickly, so a double tap closes the
        // screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QueryInOrderActivity target = this.target;
        // target becomes null after the first unbind, which makes a second call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearchView = null;
        target.tvCancelQuery = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // The listener is removed through the kept view reference because the target's field is
        // already null.
        tvCancelQueryView.setOnClickListener(null);
        tvCancelQueryView = null;
    }
}
