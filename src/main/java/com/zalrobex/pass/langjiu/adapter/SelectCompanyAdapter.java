/*
 * Lists SelectTargerBean.RecordsBean entries as item_target rows, each showing the record's name
 * in black text. It gives AbstractAdapter the layout, a holder factory and a per-item fill step.
 * The per-position hook adds nothing.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrobex.pass.PurchaseOrder.bean.SelectTargerBean;
import com.zalrobex.pass.R;

import java.util.List;

public class SelectCompanyAdapter extends AbstractAdapter<SelectTargerBean.RecordsBean, SelectCompanyAdapter.ViewHolder> {

    public SelectCompanyAdapter(List<SelectTargerBean.RecordsBean> mDatas) {
        super(mDatas);
    }



    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_target;
    }

    @Override
    protected void convertItem(ViewHolder holder, SelectTargerBean.RecordsBean data) {
        // Colour and text are both written on each fill, so the row always shows the name in
        // black.
        holder.tvTarget.setTextColor(Color.BLACK);
        holder.tvTarget.setText(data.getName());
    }

    @Override
    protected void fillHolder(ViewHolder holder, int position) {

    }

    /**
     * Its constructor binds tvTarget to the row view, and the returned Unbinder is dropped.
     */
    static class ViewHolder {
        @BindView(R.id.tv_target)
        TextView tvTarget;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
