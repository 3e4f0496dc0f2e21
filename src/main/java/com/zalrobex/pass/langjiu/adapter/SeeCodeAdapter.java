package com.zalrobex.pass.langjiu.adapter;

import android.view.View;
import android.widget.TextView;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.CheckCodeBean;
import com.zalrobex.pass.langjiu.util.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the codes of one goods line: a row per box code with the bottle codes packed in it listed
 * beneath, through SeeCodeChildAdapter.
 */
public class SeeCodeAdapter extends AbstractAdapter<CheckCodeBean, SeeCodeAdapter.ViewHolder> {

    public SeeCodeAdapter(List<CheckCodeBean> list) {
        super(list);
    }

    @Override
    protected void convertItem(ViewHolder holder, CheckCodeBean bean) {
        holder.tvBoxCode.setText("箱码：" + (bean.getBoxcode() == null ? "" : bean.getBoxcode()));
        // Each bind gets its own child list, so a recycled row never shows another box's codes.
        List<CheckCodeBean.TincodeBean> tinCodes = bean.getTincode() == null
                ? new ArrayList<>() : bean.getTincode();
        holder.mlvTinCode.setAdapter(new SeeCodeChildAdapter(tinCodes));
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
        return R.layout.item_see_code;
    }

    static class ViewHolder {
        TextView tvBoxCode;
        MyListView mlvTinCode;

        ViewHolder(View view) {
            tvBoxCode = view.findViewById(R.id.tv_box_code);
            mlvTinCode = view.findViewById(R.id.mlv_tin_code);
        }
    }
}
