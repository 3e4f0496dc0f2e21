package com.zalrobex.pass.langjiu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.CodeRefreshBean;
import com.zalrobex.pass.langjiu.bean.NoCodeBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists the products and quantities added by hand to a no-code receipt. The delete action removes
 * nothing itself: like CodeAdapter it posts a CodeRefreshBean with the row index on the EventBus,
 * and the screen asks for confirmation and removes the row from its lists.
 */
public class ProductAndCountAdapter extends AbstractAdapter<NoCodeBean, ProductAndCountAdapter.ViewHolder> {

    /**
     * The screens pass themselves as context; rows are inflated from the ListView's own context,
     * so it is not kept.
     */
    public ProductAndCountAdapter(Context context, List<NoCodeBean> list) {
        super(list);
    }

    @Override
    protected void convertItem(ViewHolder holder, NoCodeBean bean) {
        holder.tvProductName.setText(bean.getProductName());
        // Blank counts read as 0, e.g. box "2" and bar "" show "数量：2件0提".
        holder.tvProductCount.setText("数量：" + nullToZero(bean.getBox()) + "件" + nullToZero(bean.getBar()) + "提");
    }

    private static String nullToZero(String s) {
        return s == null || s.isEmpty() ? "0" : s;
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Numbers the row and binds the delete action to this bind's position.
     */
    @Override
    protected void fillHolder(ViewHolder holder, int position) {
        holder.tvIndex.setText(String.valueOf(position + 1));
        holder.tvDelete.setOnClickListener(v ->
                EventBus.getDefault().post(new CodeRefreshBean(position, null)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_product_and_count;
    }

    static class ViewHolder {
        TextView tvIndex;
        TextView tvProductName;
        TextView tvProductCount;
        TextView tvDelete;

        ViewHolder(View view) {
            tvIndex = view.findViewById(R.id.tv_index);
            tvProductName = view.findViewById(R.id.tv_product_name);
            tvProductCount = view.findViewById(R.id.tv_product_count);
            tvDelete = view.findViewById(R.id.tv_delete);
        }
    }
}
