/*
 * Binds RoleLimitActivity's four view fields by id and forwards clicks on bt_add, through a
 * DebouncingOnClickListener, to onViewClicked. unbind clears the fields and the listener. bt_add
 * has no field of its own, so its view is kept in viewBtnAdd for unbind to reach.
 */
package com.zalrobex.pass.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RoleLimitActivity_ViewBinding implements Unbinder {
    private RoleLimitActivity target;

    private View viewBtnAdd;

    @UiThread
    public RoleLimitActivity_ViewBinding(RoleLimitActivity target) {
        // Searches the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RoleLimitActivity_ViewBinding(final RoleLimitActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException if the id is missing or the view has
        // the wrong type.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tp = Utils.findRequiredViewAsType(source, R.id.tp, "field 'tp'", ImageView.class);
        target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.bt_add, "method 'onViewClicked'");
        viewBtnAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RoleLimitActivity target = this.target;
        // Calling unbind twice throws, because the first call nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.refresh = null;
        target.etSearch = null;
        target.tp = null;
        target.rlvList = null;

        // Detaching the listener drops the view's reference back to the activity.
        viewBtnAdd.setOnClickListener(null);
        viewBtnAdd = null;
    }
}
