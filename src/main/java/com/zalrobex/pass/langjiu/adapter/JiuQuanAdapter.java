/*
 * Shows a list of JiuQuanInfoBean items in a RecyclerView and lets the user tick or untick each
 * usable one. onCreateViewHolder inflates one row layout per holder. onBindViewHolder hands the
 * bean at that position to the holder's setData, which writes the texts, the tick's visibility and
 * the background colours. The selection flag is kept on the beans themselves, in the list given to
 * the constructor, so code that holds that list can read which items are ticked.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.JiuQuanInfoBean;
import com.zalrobex.pass.langjiu.view.CustumBgLayout;

import java.util.List;

public class JiuQuanAdapter extends RecyclerView.Adapter {
    /**
     * This is the same list object the caller passed in, and the row click handlers write
     * selection flags into its beans.
     */
    private final List<JiuQuanInfoBean> beanData;
    private final Context context;
    private final LayoutInflater inflate;

    public JiuQuanAdapter(Context context, List<JiuQuanInfoBean> beanData) {
        this.context = context;
        this.beanData = beanData;
        inflate = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        return beanData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TraceResultViewHolder) holder).setData(beanData.get(position));
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Because the parent is null, the row root's layout_ attributes are not resolved against
        // the RecyclerView.
        return new TraceResultViewHolder(context, inflate.inflate(R.layout.item_dialog_jiuquan, null));
    }


    class TraceResultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_check)
        TextView tvCheck;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.cl_ck)
        CustumBgLayout cl_ck;
        @BindView(R.id.root_view)
        CustumBgLayout root_view;

        TraceResultViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @SuppressLint({"SetTextI18n", "ResourceAsColor"})
        public void setData(final JiuQuanInfoBean bean) {
            tvName.setText(bean.getProductName());
            // Appending an empty string turns the id into a String, so the CharSequence overload
            // of setText is used rather than the resource-id one.
            tvCode.setText(bean.getProductId()+"");
            // A count of 3 shows as "3提".
            tvNum.setText(bean.getProductCount() + "提");
            if (bean.isJiuQuanIsSelect()){
                tvCheck.setVisibility(View.VISIBLE);
            }else {
                tvCheck.setVisibility(View.GONE);
            }

            // getCanUse must not return null here, because trim is called on it. Surrounding
            // spaces are ignored, so " 1 " counts as usable. Any other value, including an empty
            // string, leaves the row unclickable and gives it the second colour pair.
            if ("1".equals(bean.getCanUse().trim())){
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag on the bean and the tick change together, so the row stays in
                        // step with the data without being rebound.
                        if (bean.isJiuQuanIsSelect()){
                            bean.setJiuQuanIsSelect(false);
                            tvCheck.setVisibility(View.GONE);
                        }else {
                            bean.setJiuQuanIsSelect(true);
                            tvCheck.setVisibility(View.VISIBLE);
                        }
                    }
                });
                root_view.setColorBg(context.getResources().getColor(R.color.col_4b9fe8));
                cl_ck.setColorBg(context.getResources().getColor(R.color.white));
            }else {
                // a recycled holder may still carry the listener of a selectable item
                itemView.setOnClickListener(null);
                root_view.setColorBg(context.getResources().getColor(R.color.col_DFDFDF));
                cl_ck.setColorBg(context.getResources().getColor(R.color.colorEEF1F7));
            }

        }

    }
}
