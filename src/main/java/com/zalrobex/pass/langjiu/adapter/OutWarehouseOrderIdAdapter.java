/*
 * Shows a list of plain strings, one per row in the item_error_child_code layout, by writing each
 * string into that row's tv_code text.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrobex.pass.R;

import java.util.List;

public class OutWarehouseOrderIdAdapter  extends AbstractAdapter<String, OutWarehouseOrderIdAdapter.ViewHolder> {


    public OutWarehouseOrderIdAdapter(List<String> data) {
        super(data);
    }

    @Override
    protected void convertItem(ViewHolder holder, String item) {

        // The string is shown as given, with no formatting or prefix.
        holder.tvCode.setText(item);

    }

    @Override
    protected ViewHolder createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_error_child_code;
    }


    /**
     * Nothing to do per position; convertItem does all row work.
     */
    @Override
    protected void fillHolder(ViewHolder holder, int position) {

    }

    static class ViewHolder {
        @BindView(R.id.tv_code)
        TextView tvCode;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
