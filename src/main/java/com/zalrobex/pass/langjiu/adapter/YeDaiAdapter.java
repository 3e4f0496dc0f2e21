/*
 * convertItem writes each row's label and fillHolder attaches the row's click; the two share only
 * the holder, whose itemView is the inflated row.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.view.View;
import android.widget.TextView;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.YeDaiBean;

import java.util.List;

/**
 * Lists the salesmen (业代) of a store as "(code)name". Tapping a row hands its YeDaiBean to the
 * listener given to the constructor.
 */
public class YeDaiAdapter extends AbstractAdapter<YeDaiBean, YeDaiAdapter.ViewHolder> {

    /**
     * May be null; the click checks it before each call, so such a list just ignores taps.
     */
    private OnYeDaiSelectListener onYeDaiSelectListener;

    public YeDaiAdapter(List<YeDaiBean> list, OnYeDaiSelectListener onYeDaiSelectListener) {
        super(list);
        this.onYeDaiSelectListener = onYeDaiSelectListener;
    }

    @Override
    protected void convertItem(ViewHolder holder, YeDaiBean bean) {
        String code = bean.getCode() == null ? "" : bean.getCode();
        String name = bean.getName() == null ? "" : bean.getName();
        // Null fields become empty; code A01 and name 张三 give (A01)张三, and an empty code leaves
        // only the name, with no empty brackets.
        holder.tvTarget.setText(code.isEmpty() ? name : "(" + code + ")" + name);
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * The row itself takes the click, with the position of this bind.
     */
    @Override
    protected void fillHolder(ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            // The position is the one captured at bind time; the bound check skips a click if the
            // list has since shrunk below it.
            if (onYeDaiSelectListener != null && position < getCount()) {
                onYeDaiSelectListener.onSelect(getItem(position));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_target;
    }

    public interface OnYeDaiSelectListener {
        void onSelect(YeDaiBean yeDaiBean);
    }

    static class ViewHolder {
        /**
         * The inflated row itself, kept so fillHolder can set its click listener.
         */
        View itemView;
        TextView tvTarget;

        ViewHolder(View view) {
            itemView = view;
            tvTarget = view.findViewById(R.id.tv_target);
        }
    }
}
