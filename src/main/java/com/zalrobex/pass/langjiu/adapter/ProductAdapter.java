/*
 * Binds each ProductBean to an item_select_product row in convertItem: the name on one line and a
 * built spec line on the other; fillHolder is empty.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.ProductBean;

import java.util.List;

/**
 * Lists products to pick from: name, then spec and pieces per box. The screen's ListView item
 * click makes the choice.
 */
public class ProductAdapter extends AbstractAdapter<ProductBean, ProductAdapter.ViewHolder> {

    public ProductAdapter(List<ProductBean> list) {
        super(list);
    }

    @Override
    protected void convertItem(ViewHolder holder, ProductBean bean) {
        holder.tvProductName.setText(bean.getProductname());
        // A null or empty spec shows a dash, and the pieces-per-box part is added only for a
        // positive boxnum: spec 500ml with boxnum 6 gives 规格：500ml    每件6提, while no spec and
        // boxnum 0 give 规格：—.
        String spec = "规格：" + (TextUtils.isEmpty(bean.getSpec()) ? "—" : bean.getSpec());
        if (bean.getBoxnum() > 0) {
            spec += "    每件" + bean.getBoxnum() + "提";
        }
        holder.tvProductSpec.setText(spec);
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
        return R.layout.item_select_product;
    }

    /**
     * Holds the name and spec views of one row.
     */
    static class ViewHolder {
        TextView tvProductName;
        TextView tvProductSpec;

        ViewHolder(View view) {
            tvProductName = view.findViewById(R.id.tv_product_name);
            tvProductSpec = view.findViewById(R.id.tv_product_spec);
        }
    }
}
