/*
 * Shows product-class menu entries by name and colours the entry whose selection flag is set with
 * the main colour, others with the secondary colour.
 */
package com.zalrobex.pass.common.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.common.bean.SelectTitleBean;

import java.util.List;

public class MenusAdapter extends BaseQuickAdapter<SelectTitleBean, BaseViewHolder> {
    private Context context;

    public MenusAdapter(Context context, List<SelectTitleBean> list) {
        super(R.layout.item_menu, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectTitleBean item) {
        // Clicks on the entry container go to the child-click listener, which is where the
        // selection flag can be changed.
        helper.addOnClickListener(R.id.item_lly_menu);
        ((TextView) helper.getView(R.id.item_name)).setText(item.getProductClassName());
        // Both branches set a colour because recycled holders keep the previous one; after
        // changing a flag the list must be notified to recolour.
        if (item.isSel()) {
            helper.setTextColor(R.id.item_name,context.getResources().getColor(R.color.mainColor));
        } else {
            helper.setTextColor(R.id.item_name,context.getResources().getColor(R.color.color555555));
        }
    }
}
