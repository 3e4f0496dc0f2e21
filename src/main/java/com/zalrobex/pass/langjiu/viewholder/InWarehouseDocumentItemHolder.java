/*
 * Displays one IntoVoucherCheckBean receiving voucher in the item_warehouse_document layout,
 * showing voucher number, date, shipper, goods list and a status label. It has no click handling,
 * since setListener is empty.
 */
package com.zalrobex.pass.langjiu.viewholder;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.IntoVoucherCheckBean;

public class InWarehouseDocumentItemHolder extends BaseViewHolder<IntoVoucherCheckBean> {

    @BindView(R.id.tv_orderid)
    TextView tvOrderid;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_shipper)
    TextView tvShipper;
    @BindView(R.id.tv_goodslist)
    TextView tvGoodslist;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    public InWarehouseDocumentItemHolder(ViewGroup parent) {
        super(parent, R.layout.item_warehouse_document);
        ButterKnife.bind(this, itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData(IntoVoucherCheckBean itemData) {
        tvOrderid.setText("入库单号："+itemData.getBillid());
        tvDate.setText("入库时间："+itemData.getDate());
        tvShipper.setText("发货单位："+itemData.getShipper());
        // Every goods entry is followed by a newline, so goods [A, B] render as 入库商品：A, line
        // break, B, line break, ending with a trailing break; an empty list gives only the label.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < itemData.getGoodslist().size(); i++) {
            builder.append(itemData.getGoodslist().get(i));
            builder.append("\n");
        }
        tvGoodslist.setText("入库商品："+builder);
        // Only statuses "4" and "5" set text; any other value clears tvStatus.
        if ("4".equals(itemData.getStatus())){
            tvStatus.setText("发货完成");
        }else if ("5".equals(itemData.getStatus())){
            tvStatus.setText("已收货");
        }else {
            tvStatus.setText("");
        }
    }

    @Override
    public void setListener(final IntoVoucherCheckBean itemData) {



    }
}
