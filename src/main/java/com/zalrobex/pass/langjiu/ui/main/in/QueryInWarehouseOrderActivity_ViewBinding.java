/*
 * Finds the query activity's views by id, routes taps on the cancel view to onViewClicked, and
 * clears those references on unbind. The constructor searches the given root view, and unbind may
 * run only once; after it, the activity's view fields are null.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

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

public class QueryInWarehouseOrderActivity_ViewBinding implements Unbinder {
    private QueryInWarehouseOrderActivity target;
    private View view2131297374;

    @UiThread
    public QueryInWarehouseOrderActivity_ViewBinding(QueryInWarehouseOrderActivity target) {
        // The activity window's decor view is the search root, so the activity's layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QueryInWarehouseOrderActivity_ViewBinding(final QueryInWarehouseOrderActivity target,
                                                     View source) {
        this.target = target;

        // The findRequired and castView helpers throw if the id is missing or the view has another
        // class; the string names the field in that error.
        target.etSearchView = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'etSearchView'", ClearEditText.class);
        View view = Utils.findRequiredView(source, R.id.tv_cancel_query, "field 'tvCancelQuery' and method 'onViewClicked'");
        target.tvCancelQuery = Utils.castView(view, R.id.tv_cancel_query, "field 'tvCancelQuery'", TextView.class);
        // Kept so unbind can remove the click listener.
        view2131297374 = view;
        // The debouncing listener drops repeat taps that arrive while an earlier tap is still
        // being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QueryInWarehouseOrderActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearchView = null;
        target.tvCancelQuery = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        view2131297374.setOnClickListener(null);
        view2131297374 = null;
    }
}
