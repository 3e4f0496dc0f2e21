/*
 * Butter Knife binding for SalesOutWarehouseDetailsNewActivity. The constructor looks up each
 * annotated view in the given root and assigns it to the matching field, and unbind clears those
 * fields again. No listeners are set, so unbinding only drops references. The binding must run
 * before the activity touches any of these fields, and unbind can succeed only once.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.util.MyListView;

public class SalesOutWarehouseDetailsNewActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null marks that the bindings were already
     * cleared.
     */
    private SalesOutWarehouseDetailsNewActivity target;

    @UiThread
    public SalesOutWarehouseDetailsNewActivity_ViewBinding(SalesOutWarehouseDetailsNewActivity target) {
        // The activity form uses the window's decor view as the search root, so lookups cover the
        // whole window, title bar included.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalesOutWarehouseDetailsNewActivity_ViewBinding(SalesOutWarehouseDetailsNewActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
        // missing from the layout or the view is not of the given class, so a layout mismatch
        // fails at bind time.
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
        target.tvBottomDivideLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_divide_line, "field 'tvBottomDivideLine'", TextView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvPurchaser = Utils.findRequiredViewAsType(source, R.id.tv_purchaser, "field 'tvPurchaser'", TextView.class);
        target.tvShipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tvShipper'", TextView.class);
        target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", MyListView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        target.iv_flag_df = Utils.findRequiredViewAsType(source, R.id.iv_flag_df, "field 'iv_flag_df'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SalesOutWarehouseDetailsNewActivity target = this.target;
        // A second unbind call fails here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind, any activity code that still reads these fields gets a
        // NullPointerException.
        target.rlBack = null;
        target.tvTitle = null;
        target.tvRightText = null;
        target.tvBottomDivideLine = null;
        target.tvOrderId = null;
        target.tvStatus = null;
        target.tvOperator = null;
        target.tvDate = null;
        target.tvPurchaser = null;
        target.tvShipper = null;
        target.lvGoods = null;
        target.tvPrice = null;
        target.tv_remark = null;
        target.iv_flag_df = null;
    }
}
