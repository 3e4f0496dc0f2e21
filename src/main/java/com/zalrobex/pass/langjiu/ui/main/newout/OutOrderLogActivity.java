/*
 * Shows the status history of an outbound document using only data passed in the launching intent,
 * without loading anything itself. initViews reads the order type to choose the title and builds a
 * list adapter for the history rows. Then, if a detail object was passed, it fills the header from
 * the base record and hands the adapter the status entries flagged for display. The base record's
 * remark is copied into each entry of type "1" before filtering, so those rows show the document
 * remark as their description. setListener and initData are empty.
 */
package com.zalrobex.pass.langjiu.ui.main.newout;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.bean.SalesOutDocumentInfoDetailNew;
import com.zalrobex.pass.utils.TextCN;

import java.util.ArrayList;
import java.util.List;

/**
 *  出库单日志
 * */
public class OutOrderLogActivity extends BaseActivity {

    /**
     * Field names here must match those assigned in OutOrderLogActivity_ViewBinding.
     */
    @BindView(R.id.tv_log_commit)
    TextView tvStatus;
    @BindView(R.id.tv_order_num)
    TextView tvOrderId;
    @BindView(R.id.cb_par_layout)
    RelativeLayout cbParLayout;
    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.rv_bar_code)
    RecyclerView rvBarCode;

    /**
     * Order type from the intent extra orderType; -1 when absent, which matches no case in
     * initViews.
     */
    private int outWarehouseType;
    String orderId;
    BaseQuickAdapter adapter;

    /**
     * Fills the header from the base record; called only when the intent carries a detail whose
     * base is non-null.
     */
    private void setView(SalesOutDocumentInfoDetailNew.Base baseBean) {
        tvStatus.setText(baseBean.getOrderStatusStr());
        tvOrderId.setText(baseBean.getNo());
        // The buyer shows as the bracketed code followed by the name, each passed through
        // TextCN.changeNull, when the name is non-empty; with a null or empty name it shows 无 and
        // the code is not used.
        tvAccept.setText(!StringUtils.isEmpty(baseBean.getBuyerName()) ? "[" + TextCN.changeNull(baseBean.getBuyerCode()) + "] " + TextCN.changeNull(baseBean.getBuyerName()) : "无");
        tvEndDate.setText(TextCN.changeNo(baseBean.getInDate()));
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_out_order_log;
    }

    @Override
    protected void initViews() {
        orderId = getIntent().getStringExtra("orderId");
        outWarehouseType = getIntent().getIntExtra("orderType", -1);

        // Each listed code picks its own title; any other value, including the default -1, skips
        // initTitleBar entirely.
        switch (outWarehouseType) {
            case 200:
                initTitleBar("调拨出库日志");
                break;
            case 300:
                initTitleBar("销售出库日志");
                break;
            case 900:
                initTitleBar("费用酒出库日志");
                break;
            case 302:
                initTitleBar("采购退货日志");
                break;
            case 600:
                initTitleBar("其他出库日志");
                break;
            case 1100:
                initTitleBar("大日期出库日志");
                break;
            case 1200:
                initTitleBar("补货出库日志");
                break;
        }
        rvBarCode.setLayoutManager(new LinearLayoutManager(this));
        // Rows are Statuslist entries rendered with item_check_order_log_list; the adapter starts
        // empty and is filled once at the end of initViews.
        adapter = new BaseQuickAdapter<SalesOutDocumentInfoDetailNew.Statuslist, BaseViewHolder>(R.layout.item_check_order_log_list) {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            protected void convert(BaseViewHolder helper, SalesOutDocumentInfoDetailNew.Statuslist item) {
                TextView tvTitle = helper.getView(R.id.tv_title);
                TextView tv_date = helper.getView(R.id.tv_date);
                TextView tv_desc = helper.getView(R.id.tv_desc);
                View line=helper.getView(R.id.line);

                // indexOf compares with equals and scans the list for each row, so the first
                // entry, and any entry equal to it, gets an invisible connector line and the
                // others a visible one.
                if(adapter.getData().indexOf(item)==0){
                    line.setVisibility(View.INVISIBLE);
                }else{
                    line.setVisibility(View.VISIBLE);
                }

                // A null or empty operator leaves the title ending in ",操作人"; status name, date
                // and remark are shown as given.
                tvTitle.setText(item.getStatusName() + ",操作人" + (TextUtils.isEmpty(item.getOperator()) ? "" : item.getOperator()));
                tv_date.setText(item.getOperDate());
                tv_desc.setText(item.getRemark());

                // This setGone call runs after the index check on the same line view, so the
                // entry's type decides the line's final visibility.
                if ("1".equals(item.getType())) {
                    helper.setGone(R.id.line,false);
                } else {
                    helper.setGone(R.id.line,true);
                }
            }
        };
        rvBarCode.setAdapter(adapter);
        // Stays empty when the detail has no base, so entries of type "1" then get an empty
        // remark.
        String remark = "";
        // Without this extra the header keeps its layout defaults and the list stays empty.
        if(getIntent().getSerializableExtra("SalesOutDocumentInfoDetailNew")!=null) {
            SalesOutDocumentInfoDetailNew detail = (SalesOutDocumentInfoDetailNew) getIntent().getSerializableExtra("SalesOutDocumentInfoDetailNew");
            if (detail.getBase() != null) {
                setView(detail.getBase());
                remark = detail.getBase().getRemark();
            }

            List<SalesOutDocumentInfoDetailNew.Statuslist> list = new ArrayList<>();
            List<SalesOutDocumentInfoDetailNew.Statuslist> statuslist = detail.getStatuslist();

            // A null or empty status list adds nothing to the adapter.
            if (statuslist != null && statuslist.size() > 0) {
                for (int i = 0; i < statuslist.size(); i++) {
                    // The remark is written into the entry object of the passed detail itself,
                    // before the flag check, so it is set whether or not the entry is shown.
                    if ("1".equals(statuslist.get(i).getType())){
                        statuslist.get(i).setRemark(remark);
                    }

                    // Only entries whose flag is "1" are displayed, in their original order; for
                    // example, flags 1, 0, 1 show the first and third entries.
                    if ("1".equals(statuslist.get(i).getFlag())) {
                        list.add(statuslist.get(i));
                    }
                }
                adapter.addData(list);
            }
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }


}
