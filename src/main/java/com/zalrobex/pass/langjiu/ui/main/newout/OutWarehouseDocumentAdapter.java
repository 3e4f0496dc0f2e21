/*
 * Fills one list row per outbound document record with its number, status, receiving and delivery
 * units and their times. It registers the delete and modify buttons as child clicks, so the
 * adapter's child click listener receives them with the row position. The service status decides
 * which of two status views shows.
 */
package com.zalrobex.pass.langjiu.ui.main.newout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.SalesOutDocumentInfoNew;
import com.zalrobex.pass.utils.TextCN;

import java.util.List;

public class OutWarehouseDocumentAdapter extends BaseQuickAdapter<SalesOutDocumentInfoNew.Records, BaseViewHolder> {
    private int outWarehouseType;

    public OutWarehouseDocumentAdapter(@Nullable List<SalesOutDocumentInfoNew.Records> data, int outWarehouseType) {
        super(R.layout.item_sales_out_warehouse_document_new, data);
        this.outWarehouseType = outWarehouseType;
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesOutDocumentInfoNew.Records item) {
        // Clicks on these two buttons reach the adapter's item child click listener rather than
        // the row click.
        helper.addOnClickListener(R.id.bt_out_warehouse_delete_document, R.id.bt_out_warehouse_modity_document);
        helper.setText(R.id.tv_out_warehouse_document_number, item.getNo())
                .setText(R.id.to_right, item.getOrderStatusStr())
                .setText(R.id.tv_out_warehouse_receiving_unit, !StringUtils.isEmpty(item.getBuyerName()) ? "[" + (TextCN.changeNull(item.getBuyerCode())) + "] " + TextCN.changeNull(item.getBuyerName()) : "无")
                .setText(R.id.tv_out_warehouse_receiving_unit_time, TextCN.changeNo(item.getInDate()))
                .setText(R.id.tv_out_warehouse_delivery_unit, "[" + TextCN.changeNull(item.getSellerCode()) + "] " + TextCN.changeNull(item.getSellerName()))
                .setText(R.id.tv_out_warehouse_delivery_time, TextCN.changeNo(item.getOutDate()));
        helper.setText(R.id.to_right, item.getOrderStatusStr());
        // In this adapter setGone(id, true) makes a view visible. A service status of "0" shows
        // ct_status and hides the status text, and every other value, including null, does the
        // reverse.
        if ("0".equals(item.getServiceStatus())) {
            helper.setGone(R.id.ct_status, true);
            helper.setGone(R.id.to_right, false);
        } else {
            helper.setGone(R.id.ct_status, false);
            helper.setGone(R.id.to_right, true);
        }
        // The bill type tag is hidden on every row.
        helper.setGone(R.id.ct_bill_type, false);
    }
}
