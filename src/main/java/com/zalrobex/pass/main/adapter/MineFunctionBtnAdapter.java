/*
 * Does the same binding as FunctionBtnAdapter but inflates mine_function_btn_item, so that layout
 * must hold the same three view ids looked up here or getView finds no view for them.
 */
package com.zalrobex.pass.main.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.main.bean.HomePageBtnBean;

import java.util.List;

public class MineFunctionBtnAdapter extends BaseQuickAdapter<HomePageBtnBean, BaseViewHolder> {

    public MineFunctionBtnAdapter(Context context, List<HomePageBtnBean> data) {
        super(R.layout.mine_function_btn_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageBtnBean item) {
        helper.addOnClickListener(R.id.fc_lly_btnitem);
        TextView textView = helper.getView(R.id.fc_tv_btnitem);
        textView.setText(item.getName());
        ImageView imageView = helper.getView(R.id.fc_iv_btnitem);
        // getImg must return a drawable resource id, because it is passed straight to
        // setBackgroundResource.
        imageView.setBackgroundResource(item.getImg());
    }
}
