/*
 * Finds the detail screen's views in a given root and stores them in the activity's fields, with
 * no click listeners. Every lookup is required, so a missing view or a view of the wrong type
 * throws during construction. unbind nulls each bound field and may run only once.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.util.MyListView;

/**
 * Binder the activity holds until it calls unbind.
 */
public class SalesOutWarehouseDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; its null value marks the bindings as cleared.
     */
    private SalesOutWarehouseDetailsActivity target;

    @UiThread
    public SalesOutWarehouseDetailsActivity_ViewBinding(SalesOutWarehouseDetailsActivity target) {
        // Searches from the window's decor view, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalesOutWarehouseDetailsActivity_ViewBinding(SalesOutWarehouseDetailsActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view is not of the stated class; the
        // quoted text names the field in that error.
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
        target.tvBottomDivideLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_divide_line, "field 'tvBottomDivideLine'", TextView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvPurchaser = Utils.findRequiredViewAsType(source, R.id.tv_purchaser, "field 'tvPurchaser'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.tvShipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tvShipper'", TextView.class);
        // Both list fields are bound as MyListView, so the layout must use that class for these
        // ids.
        target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", MyListView.class);
        target.tvGoodsTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_count, "field 'tvGoodsTotalCount'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvOutWarehouseMode = Utils.findRequiredViewAsType(source, R.id.tv_out_warehouse_mode, "field 'tvOutWarehouseMode'", TextView.class);
        target.lvOutWarehouseRecord = Utils.findRequiredViewAsType(source, R.id.lv_out_warehouse_record, "field 'lvOutWarehouseRecord'", MyListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SalesOutWarehouseDetailsActivity target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binder is marked spent even though the activity's
        // fields are nulled afterwards.
        this.target = null;

        target.rlBack = null;
        target.tvTitle = null;
        target.tvRightText = null;
        target.tvBottomDivideLine = null;
        target.tvOrderId = null;
        target.tvStatus = null;
        target.tvDate = null;
        target.tvPurchaser = null;
        target.tvMobile = null;
        target.tvStoreName = null;
        target.tvShipper = null;
        target.lvGoods = null;
        target.tvGoodsTotalCount = null;
        target.tvPrice = null;
        target.tvOutWarehouseMode = null;
        target.lvOutWarehouseRecord = null;
    }
}
