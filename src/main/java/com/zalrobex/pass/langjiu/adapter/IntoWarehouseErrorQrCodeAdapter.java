/*
 * Shows each error group as a reason line above a nested list of codes. convertItem turns the
 * group's entries into strings and gives them to a new ErrorCodeAdapter on the row's MyListView.
 * createViewHolder and getLayoutId supply the holder and the item_error_code layout, and
 * fillHolder does nothing.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.IntoWarehouseBean;
import com.zalrobex.pass.langjiu.util.MyListView;

import java.util.ArrayList;
import java.util.List;

public class IntoWarehouseErrorQrCodeAdapter extends AbstractAdapter<IntoWarehouseBean.ErrorlistBean, IntoWarehouseErrorQrCodeAdapter.ViewHolder> {

    /**
     * A fresh list is assigned at the start of each bind, so every row keeps its own codes.
     */
    private List<String> codeList = new ArrayList<>();

    public IntoWarehouseErrorQrCodeAdapter(List<IntoWarehouseBean.ErrorlistBean> data) {
        super(data);
    }

    @Override
    protected void convertItem(ViewHolder holder, IntoWarehouseBean.ErrorlistBean errorlistBean) {
        holder.tvReason.setText(errorlistBean.getReason());

        codeList = new ArrayList<>();
        // getList() must return a non-null list; an empty list leaves the nested list empty.
        for (int i = 0; i < errorlistBean.getList().size(); i++) {
            IntoWarehouseBean.ErrorlistBean.ListBean listBean = errorlistBean.getList().get(i);
            String barCode = listBean.getBarcode();
            // An entry without a barcode shows its name, two tabs, the total count and a fixed
            // unit suffix, so name A with count 12 gives "A\t\t12" plus the suffix. An entry with
            // a barcode shows only the barcode.
            if (TextUtils.isEmpty(barCode)) {
                String productName = listBean.getName();
                String totalCount = listBean.getTotalcount();
                productName += "\t\t" + totalCount + "提";
                codeList.add(productName);
            } else
                codeList.add(barCode);
        }

        // A new nested adapter is created on every bind, so a recycled row shows only this group's
        // entries.
        ErrorCodeAdapter errorCodeAdapter = new ErrorCodeAdapter(codeList);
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
