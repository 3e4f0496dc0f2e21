/*
 * Lists plain strings, one per row in the item_error_child_code layout, through AbstractAdapter's
 * hooks. createViewHolder wraps the inflated row, convertItem writes the string into its single
 * text view, and fillHolder does nothing.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrobex.pass.R;

import java.util.List;

public class ErrorCodeAdapter extends AbstractAdapter<String, ErrorCodeAdapter.ViewHolder> {

    public ErrorCodeAdapter(List<String> data) {
        super(data);
    }

    @Override
    protected void convertItem(ViewHolder holder, String string) {
        // The string is shown exactly as given. The warehouse error and shortage adapters build
        // the lists they pass in.
        holder.tvCode.setText(string);
    }

    @Override
    protected void fillHolder(ViewHolder holder, int position) {

    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_error_child_code;
    }

    static class ViewHolder {
        @BindView(R.id.tv_code)
        TextView tvCode;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
