/*
 * Shows a RecyclerView list of child codes, one text row per InspectResultsBeanNew.ChildrenCode.
 * onCreateViewHolder inflates item_textview and wraps it in a TraceResultViewHolder, which gets
 * its TextView through ButterKnife. onBindViewHolder casts the holder back and passes it the item
 * at that position.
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

import com.blankj.utilcode.util.StringUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.InspectResultsBeanNew;

import java.util.List;

public class BarCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * The caller's list is kept by reference, so changes the caller makes to it appear only after
     * a notify call. It must be non-null, because getItemCount reads its size.
     */
    private final List<InspectResultsBeanNew.ChildrenCode> beanData;
    private final LayoutInflater inflate;

    public BarCodeAdapter(Context context, List<InspectResultsBeanNew.ChildrenCode> beanData) {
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
        return new TraceResultViewHolder(context, inflate.inflate(R.layout.item_textview, null));
    }

    class TraceResultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_barCode)
        TextView tv_barCode;

        TraceResultViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint({"SetTextI18n", "ResourceAsColor"})
        public void setData(InspectResultsBeanNew.ChildrenCode bean) {
            // A null or whitespace-only code shows the prefix alone, as "提码："; otherwise the code
            // follows the prefix.
            tv_barCode.setText("提码：" + (StringUtils.isSpace(bean.getCode()) ? "" : bean.getCode()));
        }
    }
}
