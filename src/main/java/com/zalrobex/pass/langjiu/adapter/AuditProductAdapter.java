package com.zalrobex.pass.langjiu.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.result.AuditProductResultBean;
import com.zalrobex.pass.utils.TextCN;

import java.util.List;

/**
 * Lists audit products, showing each product's name in a single text row of the item_target
 * layout.
 */
public class AuditProductAdapter extends BaseQuickAdapter<AuditProductResultBean.Product, BaseViewHolder> {

    private Context context;


    public AuditProductAdapter(Context context, List<AuditProductResultBean.Product> list) {
        super(R.layout.item_target, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditProductResultBean.Product product) {
        // The name passes through TextCN.changeNull before it is shown, as the other adapters here
        // do for nullable text.
        helper.setText(R.id.tv_target, TextCN.changeNull(product.getProductName()));
    }
}
