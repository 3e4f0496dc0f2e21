/*
 * Shows supplier companies by name as rows of item_target through the hooks of AbstractAdapter.
 * getLayoutId names the row layout, createViewHolder wraps a row view in a ViewHolder, and
 * convertItem writes the company name in black.
 */
package com.zalrobex.pass.PurchaseOrder.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrobex.pass.PurchaseOrder.bean.SupplierCompanyBean;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.adapter.AbstractAdapter;

import java.util.List;

public class SelectSupplierAdapter extends AbstractAdapter<SupplierCompanyBean.SupplierCompany, SelectSupplierAdapter.ViewHolder> {

    private int typeFlag;

    public SelectSupplierAdapter(List<SupplierCompanyBean.SupplierCompany> items, int typeFlag) {
        super(items);
        this.typeFlag = typeFlag;
    }

    @Override
    protected void convertItem(ViewHolder holder, SupplierCompanyBean.SupplierCompany item) {
        // The text colour is set to black on every bind instead of being left to the layout.
        holder.tvTarget.setTextColor(Color.BLACK);
        holder.tvTarget.setText(item.getCompanyName());
    }

    @Override
    protected void fillHolder(ViewHolder holder, int position) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_target;
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Holds the one view that each row fills. The name text view is found when the holder is
     * built.
     */
    static class ViewHolder {
        // 供应商名称
        @BindView(R.id.tv_target)
        TextView tvTarget;

        public ViewHolder(View view) {
            // ButterKnife.bind fills tvTarget from the row view when the holder is created,
            // through SelectSupplierAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
