/*
 * Lists the shortage groups of an out-warehouse result, using the same item_error_code layout as
 * the error list. Each row shows the group's reason and sets a new ErrorCodeAdapter on its nested
 * MyListView. Unlike the error adapter, the group's list is passed straight through with no
 * barcode extraction.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.OutWarehouseBean;
import com.zalrobex.pass.langjiu.util.MyListView;

import java.util.List;

public class OutWarehouseShortageQrCodeAdapter extends AbstractAdapter<OutWarehouseBean.ShortagelistBean, OutWarehouseShortageQrCodeAdapter.ViewHolder> {

    public OutWarehouseShortageQrCodeAdapter(List<OutWarehouseBean.ShortagelistBean> data) {
        super(data);
    }

    @Override
    protected void convertItem(ViewHolder holder, OutWarehouseBean.ShortagelistBean item) {
        holder.tvReason.setText(item.getReason());
        // No conversion here, so getList must already give the string list ErrorCodeAdapter takes;
        // a new adapter is set on each call.
        ErrorCodeAdapter codeAdapter = new ErrorCodeAdapter(item.getList());
        holder.lvErrorCode.setAdapter(codeAdapter);
    }

    @Override
    protected ViewHolder createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_error_code;
    }

    @Override
    protected void fillHolder(ViewHolder holder, int position) {

    }

    static class ViewHolder {
        @BindView(R.id.tv_reason)
        TextView tvReason;
        @BindView(R.id.lv_error_code)
        MyListView lvErrorCode;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
