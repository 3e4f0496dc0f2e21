/*
 * Shows a flat list of code entries, one code string per item_see_code_child row, through
 * AbstractAdapter's hooks. Views are looked up with ButterKnife in the ViewHolder.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.CheckCodeBean;

import java.util.List;

public class SeeCodeChildAdapter extends AbstractAdapter<CheckCodeBean.TincodeBean, SeeCodeChildAdapter.ViewHolder> {

    /**
     * The constructor is package-private, so only classes in this package can create the adapter.
     */
    SeeCodeChildAdapter(List<CheckCodeBean.TincodeBean> list) {
        super(list);
    }

    @Override
    protected void convertItem(ViewHolder holder, CheckCodeBean.TincodeBean bean) {
        // Only the code string is shown; the bean's other fields are not used.
        holder.tvCode.setText(bean.getCode());
    }

    @Override
    protected SeeCodeChildAdapter.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Left empty because these rows need no per-position listeners.
     */
    @Override
    protected void fillHolder(SeeCodeChildAdapter.ViewHolder holder, int position) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_see_code_child;
    }

    static class ViewHolder {
        @BindView(R.id.tv_code)
        TextView tvCode;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
