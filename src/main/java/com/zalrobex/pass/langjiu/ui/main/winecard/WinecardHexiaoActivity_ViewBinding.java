/*
 * Connects WinecardHexiaoActivity's view fields and its button click handler to the inflated
 * layout by resource id, and disconnects them again in unbind. The one-argument constructor uses
 * the activity's decor view as the root for the lookups.
 */
package com.zalrobex.pass.langjiu.ui.main.winecard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WinecardHexiaoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a repeated unbind is detected.
     */
    private WinecardHexiaoActivity target;

    private View btJiukaHexiaoView;

    @UiThread
    public WinecardHexiaoActivity_ViewBinding(WinecardHexiaoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WinecardHexiaoActivity_ViewBinding(final WinecardHexiaoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type, so a layout change shows up when the binding is created.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_jiuka_hexiao, "method 'onViewClicked'");
        btJiukaHexiaoView = view;
        // Butter Knife's debouncing listener suppresses rapid repeat clicks before it calls the
        // activity's onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        WinecardHexiaoActivity target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields is what makes the activity's refreshLayout == null check return
        // early for responses that arrive after unbinding.
        target.recyclerView = null;
        target.refreshLayout = null;
        target.tvNodata = null;

        btJiukaHexiaoView.setOnClickListener(null);
        btJiukaHexiaoView = null;
    }
}
