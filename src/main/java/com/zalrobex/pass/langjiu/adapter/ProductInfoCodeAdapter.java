/*
 * Shows the code relations of an inspection result's product info, one row each in
 * product_info_code. BaseQuickAdapter inflates each row from the layout id and calls convert per
 * item. convert writes a label followed by the item's bottle mark number.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.InSpectResultOneBean;

import java.util.List;

public class ProductInfoCodeAdapter extends BaseQuickAdapter<InSpectResultOneBean.ProduceInfoVoBean.CodeRelationVoBean,BaseViewHolder> {

    private Context context;


    public ProductInfoCodeAdapter(Context activity, List<InSpectResultOneBean.ProduceInfoVoBean.CodeRelationVoBean> products) {
        super(R.layout.product_info_code,products);

        context = activity;
    }



    @Override
    protected void convert(BaseViewHolder helper, InSpectResultOneBean.ProduceInfoVoBean.CodeRelationVoBean item) {

        helper.setText(R.id.tv_product_code,"箱码/提码："+item.getBottleMarkNum());

    }


}
