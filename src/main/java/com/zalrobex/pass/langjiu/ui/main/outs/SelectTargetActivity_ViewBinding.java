/*
 * Connects SelectTargetActivity's eight view fields to their views. The constructor looks up each
 * id in the source view and assigns the result to the matching field, and unbind sets those same
 * fields back to null. The one-argument constructor uses the activity's window decor view as the
 * source. It is marked for UI-thread use.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.util.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectTargetActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind. A null value means the bindings have already been
     * cleared.
     */
    private SelectTargetActivity target;

    @UiThread
    public SelectTargetActivity_ViewBinding(SelectTargetActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole window's view
        // tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectTargetActivity_ViewBinding(SelectTargetActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception that names the field if the id is missing or the
        // view has the wrong type.
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
        target.tvBottomDivideLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_divide_line, "field 'tvBottomDivideLine'", TextView.class);
        target.etSearchView = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'etSearchView'", ClearEditText.class);
        target.lvTarget = Utils.findRequiredViewAsType(source, R.id.lv_target, "field 'lvTarget'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ll_search_view = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'll_search_view'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectTargetActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so even a partly finished unbind counts as
        // done.
        this.target = null;

        target.rlBack = null;
        target.tvTitle = null;
        target.tvRightText = null;
        target.tvBottomDivideLine = null;
        target.etSearchView = null;
        target.lvTarget = null;
        target.refreshLayout = null;
        target.ll_search_view = null;
    }
}
