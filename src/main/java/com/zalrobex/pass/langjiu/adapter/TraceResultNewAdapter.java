/*
 * Shows trace records as rows of item_logistics_info. Each row is either an unboxing record, with
 * the box code and a nested list of child codes, or an inbound or outbound record, with labelled
 * order fields. onCreateViewHolder inflates the row and builds a TraceResultViewHolder, whose
 * constructor binds its view fields through ButterKnife. onBindViewHolder casts the holder back
 * and hands it the record at that position. viewType is ignored, so every row uses the same holder
 * class.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.InspectResultsBeanNew;
import com.zalrobex.pass.langjiu.view.CustumBgLayout;
import com.zalrobex.pass.langjiu.view.CustumBgTextView;

import java.util.List;

public class TraceResultNewAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference, and its size is read on each getItemCount call, so changes made by the
     * caller appear only after it notifies the adapter.
     */
    private final List<InspectResultsBeanNew.InspectorDetailVoList> beanData;
    private final Context context;
    private final LayoutInflater inflate;

    public TraceResultNewAdapter(Context context, List<InspectResultsBeanNew.InspectorDetailVoList> beanData) {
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
        // Inflated with a null parent, so the row root's layout_* attributes have no parent to
        // resolve against; the lint warning for this is suppressed above.
        return new TraceResultViewHolder(context, inflate.inflate(R.layout.item_logistics_info, null));
    }

    /**
     * <p>轨迹视图 holder</p>
     */
    class TraceResultViewHolder extends RecyclerView.ViewHolder {

        /**
         * Fields are package-private so that the generated _ViewBinding class can assign them
         * directly.
         */
        @BindView(R.id.cl_layout)
        CustumBgLayout clLayout;
        @BindView(R.id.cl_chaixiang_layout)
        CustumBgLayout cl_chaixiang_layout;
        @BindView(R.id.cl_oval_type)
        CustumBgLayout clOvalType;

        @BindView(R.id.tv_lydw)
        TextView tvLydw;
        @BindView(R.id.cl_rec_type)
        CustumBgTextView clRecType;

        @BindView(R.id.tv_out_library_no)
        TextView tvOutLibraryNo;
        @BindView(R.id.tv_out_library_type)
        TextView tvOutLibraryType;
        @BindView(R.id.tv_out_library_time)
        TextView tvOutLibraryTime;
        @BindView(R.id.tv_out_library_unit)
        TextView tvOutLibraryUnit;
        @BindView(R.id.tv_out_library_people)
        TextView tvOutLibraryPeople;
        @BindView(R.id.tv_boxcode)
        TextView tv_boxcode;

        @BindView(R.id.rv_trace_result_bar)
        RecyclerView rv_trace_result_bar;

        @SuppressLint({"SetTextI18n", "ResourceAsColor"})
        public void setData(InspectResultsBeanNew.InspectorDetailVoList inspectorDetailVoList) {

            // Only the exact type "拆箱" takes this branch. Holders are reused, so each branch sets
            // the visibility of both containers.
            if ("拆箱".equals(inspectorDetailVoList.getType())) {
                clLayout.setVisibility(View.GONE);
                cl_chaixiang_layout.setVisibility(View.VISIBLE);
                tvLydw.setText(inspectorDetailVoList.getType());
                clOvalType.setColorBg(context.getResources().getColor(R.color.col_4B9EE7));
                clRecType.setText("拆");
                clRecType.setColorBg(context.getResources().getColor(R.color.orange));
                // StringUtils.isSpace is true for null, empty or whitespace-only text, so any of
                // these shows "箱码：无".
                tv_boxcode.setText("箱码：" + (StringUtils.isSpace(inspectorDetailVoList.get_boxCode()) ? "无" : inspectorDetailVoList.get_boxCode()));
                // A fresh child adapter and layout manager are created on every bind. The child
                // adapter reads the size of get_childrenCode() on each count, so that list must be
                // non-null.
                TraceResultNewChaiXiangAdapter traceResultNewChaiXiangAdapter = new TraceResultNewChaiXiangAdapter(context, inspectorDetailVoList.get_childrenCode());
                rv_trace_result_bar.setLayoutManager(new LinearLayoutManager(context));
                rv_trace_result_bar.setAdapter(traceResultNewChaiXiangAdapter);
            } else {
                clLayout.setVisibility(View.VISIBLE);
                cl_chaixiang_layout.setVisibility(View.GONE);
                // Example: code "A1" with unit "X" gives "[A1] X"; an empty code gives "X"; if
                // both are missing the text is empty.
                tvLydw.setText((TextUtils.isEmpty(inspectorDetailVoList.getLydwCode()) ? "" : "[" + inspectorDetailVoList.getLydwCode() + "] ") +
                        (StringUtils.isSpace(inspectorDetailVoList.getLydw()) ? "" : inspectorDetailVoList.getLydw()));
                // Labels start empty, so a type matching neither branch below shows its values
                // without any label prefix.
                String inOutOrderNo = "";
                String inOutType = "";
                String inOutDate = "";
                String inOutCompany = "";
                String optMan = "操作人：";

                // Inbound is chosen for exactly "入库" or for any non-blank type containing "入". It
                // is tested first, so a type containing both "入" and "出" gets the inbound styling
                // and labels.
                if ("入库".equals(inspectorDetailVoList.getType())
                        || (!StringUtils.isSpace(inspectorDetailVoList.getType())
                        && inspectorDetailVoList.getType().contains("入"))) {
                    clOvalType.setColorBg(context.getResources().getColor(R.color.colorEF363C));
                    clRecType.setText("收");
                    clRecType.setColorBg(context.getResources().getColor(R.color.colorEF363C));

                    inOutOrderNo = "入库单号：";
                    inOutType = "入库类型：";
                    inOutDate = "入库时间：";
                    inOutCompany = "发货单位：";
                } else if ("出库".equals(inspectorDetailVoList.getType())
                        || (!StringUtils.isSpace(inspectorDetailVoList.getType())
                        && inspectorDetailVoList.getType().contains("出"))) {
                    clOvalType.setColorBg(context.getResources().getColor(R.color.col_4B9EE7));
                    clRecType.setText("发");
                    clRecType.setColorBg(context.getResources().getColor(R.color.col_4B9EE7));

                    inOutOrderNo = "出库单号：";
                    inOutType = "出库类型：";
                    inOutDate = "出库时间：";
                    inOutCompany = "收货单位：";
                }

                tvOutLibraryNo.setText(inOutOrderNo + (TextUtils.isEmpty(inspectorDetailVoList.getNo()) ? "无" : inspectorDetailVoList.getNo()));
                // Fallback chain: typeName, else type, else "无".
                tvOutLibraryType.setText(inOutType + (TextUtils.isEmpty(inspectorDetailVoList.getTypeName()) ? (TextUtils.isEmpty(inspectorDetailVoList.getType()) ? "无" : inspectorDetailVoList.getType()) : inspectorDetailVoList.getTypeName()));
                tvOutLibraryTime.setText(inOutDate + (TextUtils.isEmpty(inspectorDetailVoList.getOutDateString()) ? "无" : inspectorDetailVoList.getOutDateString()));
                // Example: company code "C9" with a blank company gives "发货单位：[C9] 无" on inbound
                // rows.
                tvOutLibraryUnit.setText(inOutCompany + (TextUtils.isEmpty(inspectorDetailVoList.getCompanyCode()) ? "" : "[" + inspectorDetailVoList.getCompanyCode() + "] ") +
                        (StringUtils.isSpace(inspectorDetailVoList.getCompany()) ? "无" : inspectorDetailVoList.getCompany()));
                tvOutLibraryPeople.setText(optMan + (TextUtils.isEmpty(inspectorDetailVoList.getOperator()) ? "无" : inspectorDetailVoList.getOperator()));
                // The operator text is filled, then the view is hidden in this branch. The
                // unboxing branch never touches this view.
                tvOutLibraryPeople.setVisibility(View.GONE);

            }


        }


        TraceResultViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
