/*
 * Fills a read-only outbound document row from an OutVoucherCheckBean: bill id, date, target,
 * first goods item and a status label. bindData sets every text view on each call, so a recycled
 * row keeps nothing from its previous bean. setListener attaches nothing, so the row has no click
 * behaviour of its own.
 */
package com.zalrobex.pass.langjiu.viewholder;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.OutVoucherCheckBean;

import java.util.List;

public class OutWarehouseDocumentItemHolder extends BaseViewHolder<OutVoucherCheckBean> {
    @BindView(R.id.tv_orderid)
    TextView tvOrderid;
    @BindView(R.id.tv_goodslist)
    TextView tvGoodslist;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_shipper)
    TextView tvShipper;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    public OutWarehouseDocumentItemHolder(ViewGroup parent) {
        super(parent, R.layout.item_warehouse_document);
        ButterKnife.bind(this, itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData(final OutVoucherCheckBean bean) {

        // Plain string concatenation prints a null bill id, date or target as the text "null".
        tvOrderid.setText("出库单号：" + bean.getBillid());
        tvDate.setText("出库时间：" + bean.getDate());
        tvShipper.setText("入库单位：" + bean.getTarget());

        List<String> goodslist = bean.getGoodslist();
        // With a null or empty goods list the text view is cleared. Otherwise only the
        // first item is shown.
        if (goodslist != null && !goodslist.isEmpty()) {
            tvGoodslist.setText("出库商品：" + goodslist.get(0));
        } else {
            tvGoodslist.setText("");
        }

        // Only statuses "4" and "5" get a label. Any other value clears the status text.
        if ("4".equals(bean.getStatus())) {
            tvStatus.setText("发货完成");
        } else if ("5".equals(bean.getStatus())) {
            tvStatus.setText("已收货");
        } else {
            tvStatus.setText("");
        }
    }

    /**
     * No handlers are attached, so taps on this row do nothing here.
     */
    @Override
    public void setListener(final OutVoucherCheckBean bean) {

    }
}
