/*
 * Lists the child codes of an unboxing record, one item_chaixing_barcode row each, with the text
 * "提码：" and the code. Selection lives in the ChildrenCode beans themselves. The selected row shows
 * 18dp text and the others 14dp. Tapping an unselected row makes it the only selected code,
 * rebinds every row, and posts a BarCodeInfoBean tagged "提码" with that code on the default
 * EventBus.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.BarCodeInfoBean;
import com.zalrobex.pass.langjiu.bean.InspectResultsBeanNew;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TraceResultNewChaiXiangAdapter extends RecyclerView.Adapter {

    /**
     * The same list object the parent row passed in, so selection flags written here change those
     * beans and survive rebinding.
     */
    private final List<InspectResultsBeanNew.ChildrenCode> beanData;
    private final Context context;
    private final LayoutInflater inflate;

    public TraceResultNewChaiXiangAdapter(Context context, List<InspectResultsBeanNew.ChildrenCode> beanData) {
        this.context = context;
        this.beanData = beanData;
        this.inflate = LayoutInflater.from(context);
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
        return new TraceResultViewHolder(context, inflate.inflate(R.layout.item_chaixing_barcode, null));
    }

    /**
     * <p>轨迹视图 holder</p>
     */
    class TraceResultViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rootview)
        RelativeLayout rootview;

        @BindView(R.id.tv_barcode)
        TextView tv_barcode;

        @SuppressLint({"SetTextI18n", "ResourceAsColor"})
        public void setData(InspectResultsBeanNew.ChildrenCode childrenCode) {

            // A blank code gives just the label "提码：".
            tv_barcode.setText("提码：" + (StringUtils.isSpace(childrenCode.getCode()) ? "" : childrenCode.getCode()));

            // Both branches set the size because a reused holder may carry the previous row's
            // size.
            if (childrenCode.isSelect()) {
                tv_barcode.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            } else {
                tv_barcode.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            }
            // A new listener replaces the old one on each bind and captures this bind's bean, so
            // it always acts on the row's current record.
            rootview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row that is already selected does nothing, and no event is
                    // posted again.
                    if (!childrenCode.isSelect()) {
                        // Clearing every flag before setting one leaves exactly one selected code
                        // after a tap.
                        for (InspectResultsBeanNew.ChildrenCode code : beanData) {
                            code.setSelect(false);
                        }
                        childrenCode.setSelect(true);
                        // A full rebind is needed so the previously selected row also shrinks back
                        // to 14dp.
                        notifyDataSetChanged();
                        // Posted after the flags change, so subscribers receive the code that is
                        // now selected.
                        EventBus.getDefault().post(new BarCodeInfoBean("提码", childrenCode.getCode()));

                    }

                }
            });

        }


        TraceResultViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
