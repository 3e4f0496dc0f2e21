/*
 * Looks up the recycler view, refresh layout and no-data text by id in the inflated view and
 * stores them in the fragment's package-visible fields, then nulls them again on unbind.
 * findRequiredViewAsType fails when an id is missing or has the wrong view type, and it names the
 * field in its message.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaseInWarehouseOrderNewNewFragment_ViewBinding implements Unbinder {
    private BaseInWarehouseOrderNewNewFragment target;

    @UiThread
    public BaseInWarehouseOrderNewNewFragment_ViewBinding(BaseInWarehouseOrderNewNewFragment target,
                                                          View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseInWarehouseOrderNewNewFragment target = this.target;
        // A second unbind throws because target was cleared on the first call. The fields are
        // nulled so that callbacks checking refreshLayout skip their UI work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.tvNodata = null;
    }
}
