/*
 * Binds each HomePageBtnBean to one function_btn_item cell: the bean's name fills the text view,
 * its image value becomes the icon's background, and the cell container is registered for child
 * clicks.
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

public class FunctionBtnAdapter extends BaseQuickAdapter<HomePageBtnBean, BaseViewHolder> {

    public FunctionBtnAdapter(Context context, List<HomePageBtnBean> data) {
        super(R.layout.function_btn_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageBtnBean item) {
        // Registered on every bind, so taps on the container go to the listener set with
        // setOnItemChildClickListener rather than the whole-item click listener.
        helper.addOnClickListener(R.id.fc_lly_btnitem);
        TextView textView = helper.getView(R.id.fc_tv_btnitem);
        textView.setText(item.getName());
        ImageView imageView = helper.getView(R.id.fc_iv_btnitem);
        imageView.setBackgroundResource(item.getImg());
    }
}
