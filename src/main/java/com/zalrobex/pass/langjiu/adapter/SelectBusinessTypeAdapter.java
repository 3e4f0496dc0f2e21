/*
 * Shows a list of Businesstype items as rows of the shared item_target layout, each row holding
 * the business-type name in black. It hands AbstractAdapter the layout id, a holder factory and a
 * per-item fill step. The per-position hook is left empty, so all row content comes from
 * convertItem.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.Businesstype;

import java.util.List;

public class SelectBusinessTypeAdapter extends AbstractAdapter<Businesstype, SelectBusinessTypeAdapter.ViewHolder> {

    public SelectBusinessTypeAdapter(List<Businesstype> mDatas) {
        super(mDatas);
    }

    @Override
    protected SelectBusinessTypeAdapter.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_target;
    }

    @Override
    protected void convertItem(SelectBusinessTypeAdapter.ViewHolder holder, Businesstype data) {
        // The colour is set on every fill, so the text is black whatever colour the layout
        // declares.
        holder.tvTarget.setTextColor(Color.BLACK);
        holder.tvTarget.setText(data.getBusinessTypeName());
    }

    @Override
    protected void fillHolder(SelectBusinessTypeAdapter.ViewHolder holder, int position) {

    }

    /**
     * Binds its view in the constructor, so tvTarget is ready as soon as createViewHolder returns;
     * the Unbinder that bind returns is not kept.
     */
    static class ViewHolder {
        @BindView(R.id.tv_target)
        TextView tvTarget;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
