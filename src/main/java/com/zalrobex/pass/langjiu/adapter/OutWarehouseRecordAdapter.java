/*
 * Fills an item_out_warehouse_record row from each OutsBean inside convertItem: labelled serial
 * number, creation time, real count in 提 and an optional state line. fillHolder is empty, so
 * nothing in a row depends on its position.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.SalesOutWarehouseOrderBean;

import java.util.List;

/**
 * Lists the out-warehouse records of an order: serial number, time, count and state. The screen's
 * ListView item click opens a record.
 */
public class OutWarehouseRecordAdapter extends AbstractAdapter<SalesOutWarehouseOrderBean.OutsBean, OutWarehouseRecordAdapter.ViewHolder> {

    public OutWarehouseRecordAdapter(List<SalesOutWarehouseOrderBean.OutsBean> list) {
        super(list);
    }

    @Override
    protected void convertItem(ViewHolder holder, SalesOutWarehouseOrderBean.OutsBean bean) {
        // A null serial number leaves the label with nothing after it instead of printing null.
        holder.tvSerialNo.setText("出库单号：" + (bean.getSerialNo() == null ? "" : bean.getSerialNo()));
        // A missing time arrives as 0 and is left blank rather than shown as 1970.
        holder.tvDate.setText("时间：" + (bean.getCreateDate() > 0 ? TimeUtils.millis2String(bean.getCreateDate()) : ""));
        // The real count is shown as returned, e.g. 12 gives 出库数量：12提.
        holder.tvCount.setText("出库数量：" + bean.getRealNum() + "提");
        // TextUtils.isEmpty is true for both null and an empty string, so either hides the whole
        // state line.
        if (TextUtils.isEmpty(bean.getState())) {
            holder.tvState.setVisibility(View.GONE);
        } else {
            // Made visible again explicitly, since a row recycled from a record without state
            // arrives with this view still gone.
            holder.tvState.setVisibility(View.VISIBLE);
            holder.tvState.setText("状态：" + bean.getState());
        }
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void fillHolder(ViewHolder holder, int position) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_out_warehouse_record;
    }

    static class ViewHolder {
        TextView tvSerialNo;
        TextView tvDate;
        TextView tvCount;
        TextView tvState;

        ViewHolder(View view) {
            tvSerialNo = view.findViewById(R.id.tv_serial_no);
            tvDate = view.findViewById(R.id.tv_date);
            tvCount = view.findViewById(R.id.tv_count);
            tvState = view.findViewById(R.id.tv_state);
        }
    }
}
