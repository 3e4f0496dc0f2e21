/*
 * Links each view field of the details activity to the view with the matching id, and clears those
 * links again. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one searches any root view it is given. Every lookup goes through
 * findRequiredViewAsType, which fails with the quoted field description if the id is missing or
 * the view has the wrong class. unbind nulls the same twenty fields along with the held target, so
 * it can succeed only once per binding.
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

public class TransferGoodsOutWarehouseDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
     */
    private TransferGoodsOutWarehouseDetailsActivity target;

    @UiThread
    public TransferGoodsOutWarehouseDetailsActivity_ViewBinding(TransferGoodsOutWarehouseDetailsActivity target) {
        // Uses the decor view as the search root, so the activity's content must already be set
        // before this constructor runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferGoodsOutWarehouseDetailsActivity_ViewBinding(TransferGoodsOutWarehouseDetailsActivity target,
            View source) {
        this.target = target;

        // Each call casts the found view to the given class; the quoted text names the field in
        // any error message.
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
        target.tvBottomDivideLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_divide_line, "field 'tvBottomDivideLine'", TextView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvCreateMan = Utils.findRequiredViewAsType(source, R.id.tv_create_man, "field 'tvCreateMan'", TextView.class);
        target.tvConsignor = Utils.findRequiredViewAsType(source, R.id.tv_consignor, "field 'tvConsignor'", TextView.class);
        target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tvConsignee'", TextView.class);
        target.tvConsignorName = Utils.findRequiredViewAsType(source, R.id.tv_consignor_name, "field 'tvConsignorName'", TextView.class);
        target.tvConsignorMobile = Utils.findRequiredViewAsType(source, R.id.tv_consignor_mobile, "field 'tvConsignorMobile'", TextView.class);
        target.tvConsigneeName = Utils.findRequiredViewAsType(source, R.id.tv_consignee_name, "field 'tvConsigneeName'", TextView.class);
        target.tvConsigneeMobile = Utils.findRequiredViewAsType(source, R.id.tv_consignee_mobile, "field 'tvConsigneeMobile'", TextView.class);
        target.tvConsigneeDealer = Utils.findRequiredViewAsType(source, R.id.tv_consignee_dealer, "field 'tvConsigneeDealer'", TextView.class);
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
        // Both list fields are looked up as MyListView, so the layout must use that class at
        // lv_goods and lv_transfer_record.
        target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", MyListView.class);
        target.tvTransferCause = Utils.findRequiredViewAsType(source, R.id.tv_transfer_cause, "field 'tvTransferCause'", TextView.class);
        target.tvTransferWay = Utils.findRequiredViewAsType(source, R.id.tv_transfer_way, "field 'tvTransferWay'", TextView.class);
        target.lvTransferRecord = Utils.findRequiredViewAsType(source, R.id.lv_transfer_record, "field 'lvTransferRecord'", MyListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied into a local and the field is nulled before the views are cleared,
        // so a second unbind hits the null check and throws instead of running again.
        TransferGoodsOutWarehouseDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each field to null drops the activity's references to the bound views once the
        // bindings end.
        target.rlBack = null;
        target.tvTitle = null;
        target.tvRightText = null;
        target.tvBottomDivideLine = null;
        target.tvOrderId = null;
        target.tvStatus = null;
        target.tvDate = null;
        target.tvCreateMan = null;
        target.tvConsignor = null;
        target.tvConsignee = null;
        target.tvConsignorName = null;
        target.tvConsignorMobile = null;
        target.tvConsigneeName = null;
        target.tvConsigneeMobile = null;
        target.tvConsigneeDealer = null;
        target.tvTotalCount = null;
        target.lvGoods = null;
        target.tvTransferCause = null;
        target.tvTransferWay = null;
        target.lvTransferRecord = null;
    }
}
