/*
 * Lists the error groups of an out-warehouse result, one group per row in item_error_code.
 * convertItem shows the group's reason and gathers the barcode of each entry in the group into a
 * list of strings. That list feeds a new ErrorCodeAdapter on the row's nested MyListView.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.OutWarehouseBean;
import com.zalrobex.pass.langjiu.util.MyListView;

import java.util.ArrayList;
import java.util.List;

public class OutWarehouseErrorQrCodeAdapter extends AbstractAdapter<OutWarehouseBean.ErrorlistBean, OutWarehouseErrorQrCodeAdapter.ViewHolder> {


    private List<String> codeList = new ArrayList<>();
    public OutWarehouseErrorQrCodeAdapter(List<OutWarehouseBean.ErrorlistBean> data) {
        super(data);
    }

    @Override
    protected void convertItem(ViewHolder holder, OutWarehouseBean.ErrorlistBean item) {
        holder.tvReason.setText(item.getReason());
        // A fresh list per row, so barcodes of one group never mix with another group's.
        List<String> codeList = new ArrayList<>();
        // item.getList() must not be null; an empty list gives an empty nested list.
        for (int i = 0; i < item.getList().size(); i++) {
             codeList.add(item.getList().get(i).getBarcode());
        }
     // A new adapter on every call replaces whatever the nested list was showing before.
     ErrorCodeAdapter   codeAdapter = new ErrorCodeAdapter(codeList);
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
