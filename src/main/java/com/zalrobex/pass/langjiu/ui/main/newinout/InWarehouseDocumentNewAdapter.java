/*
 * Binds each order record to one item_new_in_order row: order number, status, a has-code or
 * no-code label, and dates and party names whose placement across tv_02 to tv_06 depends on
 * outWarehouseType. The accept and delete buttons are registered as child clicks, so whoever owns
 * the adapter handles those clicks rather than the row itself.
 */
package com.zalrobex.pass.langjiu.ui.main.newinout;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.InPurchaseOrderOneBean;
import com.zalrobex.pass.utils.TextCN;

import java.util.List;

public class InWarehouseDocumentNewAdapter extends BaseQuickAdapter<InPurchaseOrderOneBean.RecordsBean, BaseViewHolder> {

    /**
     * Chooses the row layout in convert. 400 selects the seller-and-salesman layout, and 700 uses
     * the buyer/seller layout but hides tv_02. Any other value, including the default 0 left by
     * the one-argument constructor, uses the plain buyer/seller layout.
     */
    private int outWarehouseType;

    public InWarehouseDocumentNewAdapter(@Nullable List<InPurchaseOrderOneBean.RecordsBean> data) {
        super(R.layout.item_new_in_order, data);
    }

    public InWarehouseDocumentNewAdapter(@Nullable List<InPurchaseOrderOneBean.RecordsBean> data, int outWarehouseType) {
        super(R.layout.item_new_in_order, data);
        this.outWarehouseType = outWarehouseType;
    }

    @Override
    protected void convert(BaseViewHolder helper, InPurchaseOrderOneBean.RecordsBean item) {
        TextView toRight = helper.getView(R.id.to_right);
        TextView haveCode = helper.getView(R.id.ct_code_type);
        TextView noCode = helper.getView(R.id.ct_bill_type);
        Button accept = helper.getView(R.id.btn_accept);
        Button delete = helper.getView(R.id.btn_delete);
        TextView tvYw = helper.getView(R.id.tv_yw);

        // Delete is offered only while the status string is exactly 待提交 (pending submission). The
        // else branch is needed because recycled rows otherwise keep the visibility of the item
        // last bound to them.
        if ("待提交".equals(item.getOrderStatusStr())) {
            delete.setVisibility(View.VISIBLE);
        } else {
            delete.setVisibility(View.GONE);
        }
        if (outWarehouseType == 400) {
            tvYw.setVisibility(View.VISIBLE);
        }
        // Registering both buttons as child clicks lets BaseQuickAdapter forward them to the
        // child-click listener set by the adapter's owner.
        helper.addOnClickListener(R.id.btn_accept);
        helper.addOnClickListener(R.id.btn_delete);

        helper.setText(R.id.tv_order_id, item.getNo());
        helper.setGone(R.id.tv_01, false);
        helper.setGone(R.id.ct_code_type, false);
        if (outWarehouseType == 400) {
            helper.setText(R.id.tv_02, "[" + item.getSellerCode() + "] " + item.getSellerName());
            // TextUtils.isEmpty is true for both null and "", so a missing value shows 无 (none)
            // instead of a blank field.
            helper.setText(R.id.tv_06, TextUtils.isEmpty(item.getOutDate()) ? "无" : item.getOutDate());
            helper.setText(R.id.tv_yw, (TextUtils.isEmpty(item.getSalesmanName()) ? "无" : item.getSalesmanName() + "（") + (TextUtils.isEmpty(item.getSalesmanPhone()) ? "无" : item.getSalesmanPhone() + "）"));
            helper.setText(R.id.tv_05, TextUtils.isEmpty(item.getInDate()) ? "无" : item.getInDate());
            helper.setText(R.id.tv_03, (!TextUtils.isEmpty(item.getCreateTime()) ? item.getCreateTime() : "无"));
        } else {
            helper.setText(R.id.tv_02, TextUtils.isEmpty(item.getOutDate()) ? "无" : item.getOutDate());
            // The buyer and the seller each show as [code] name, but only when the name is
            // non-empty; otherwise the field shows 无. Each part passes through TextCN.changeNull
            // first.
            helper.setText(R.id.tv_06, !StringUtils.isEmpty(item.getBuyerName()) ? "[" + TextCN.changeNull(item.getBuyerCode()) + "] " + TextCN.changeNull(item.getBuyerName()) : "无");
            helper.setText(R.id.tv_05, TextUtils.isEmpty(item.getInDate()) ? "无" : "" + item.getInDate());
            helper.setText(R.id.tv_03, !StringUtils.isEmpty(item.getSellerName()) ? "[" + TextCN.changeNull(item.getSellerCode()) + "] " + TextCN.changeNull(item.getSellerName()) : "无");
            if (outWarehouseType == 700) {
                helper.setGone(R.id.tv_02, false);
            }
        }
        toRight.setText(TextCN.changeNo(item.getOrderStatusStr()));
        // Only the exact string "1" counts as coded; null or any other value shows 无码 (no code).
        if ("1".equals(item.getIsCode())) {
            haveCode.setText("有码");
        } else {
            haveCode.setText("无码");
        }
    }
}
