/*
 * Binds twelve views from a layout into the matching fields of a SeeCodeActivity, and clears them
 * again later. A binding serves one target. It searches either the activity's window decor view or
 * a root view the caller supplies. unbind nulls every field it set and then refuses to run a
 * second time.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SeeCodeActivity_ViewBinding implements Unbinder {
    private SeeCodeActivity target;

    @UiThread
    public SeeCodeActivity_ViewBinding(SeeCodeActivity target) {
        // With no explicit root, views are searched in the whole window, so the activity's content
        // view must already be set or every lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SeeCodeActivity_ViewBinding(SeeCodeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the source tree or the view is not of the
        // given class; the quoted field name appears only in that error message.
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
        target.tvBottomDivideLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_divide_line, "field 'tvBottomDivideLine'", TextView.class);
        target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.lvOutboundOrder = Utils.findRequiredViewAsType(source, R.id.lv_outbound_order, "field 'lvOutboundOrder'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeeCodeActivity target = this.target;
        // The target reference doubles as the bound flag, so a second unbind call ends here with
        // an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled in the same set that was bound above, so any later use of them in the
        // activity sees null.
        target.rlBack = null;
        target.rlSearch = null;
        target.tvTitle = null;
        target.tvRightText = null;
        target.tvBottomDivideLine = null;
        target.ivNoData = null;
        target.tvNoData = null;
        target.llNoData = null;
        target.tvName = null;
        target.tvCount = null;
        target.lvOutboundOrder = null;
        target.refreshLayout = null;
    }
}
