/*
 * Shows each shortage group as a reason line above a nested list of its strings. It reuses
 * ErrorCodeAdapter for the nested MyListView and the same item_error_code layout as the error
 * adapter. Unlike that adapter, it passes the group's string list through without building new
 * text.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.IntoWarehouseBean;
import com.zalrobex.pass.langjiu.util.MyListView;

import java.util.List;

public class IntoWarehouseShortageQrCodeAdapter extends AbstractAdapter<IntoWarehouseBean.ShortagelistBean, IntoWarehouseShortageQrCodeAdapter.ViewHolder> {

    public IntoWarehouseShortageQrCodeAdapter(List<IntoWarehouseBean.ShortagelistBean> data) {
        super(data);
    }

    @Override
    protected void convertItem(ViewHolder holder, IntoWarehouseBean.ShortagelistBean shortageBean) {
        holder.tvReason.setText(shortageBean.getReason());
        // The group's own list goes to the nested adapter as it is, so each string shows exactly
        // as received.
        List<String> shortageList = shortageBean.getList();
        // A new nested adapter is created on every bind, so a recycled row never keeps another
        // group's strings.
        ErrorCodeAdapter errorCodeAdapter = new ErrorCodeAdapter(shortageList);
        holder.lvErrorCode.setAdapter(errorCodeAdapter);
    }

    @Override
    protected void fillHolder(final ViewHolder holder, int position) {

    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_error_code;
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
