/*
 * Shows a read-only log for one in-warehouse order, built only from intent extras. initViews reads
 * the int "orderType" extra to choose the title and hide header fields that type does not use. It
 * then fills the header from the base part of a serialized "inDetailBean" extra and lists its
 * status history in a RecyclerView. initData does nothing, so no data is loaded apart from what
 * the caller passes.
 */
package com.zalrobex.pass.langjiu.ui.main.inspect;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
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
import com.zalrobex.pass.langjiu.bean.InDetailBean;
import com.zalrobex.pass.utils.TextCN;

import java.util.ArrayList;
import java.util.List;

/***
 * 入库日志
 */
public class InOrderLogActivity extends BaseActivity {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    @BindView(R.id.tv_shipper)
    TextView tvShipper;
    @BindView(R.id.tv_order_num)
    TextView tvOrderId;
    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.tv_nc_po_no)
    TextView tv_nc_po_no;
    @BindView(R.id.tv_log_commit)
    TextView tvStatus;
    @BindView(R.id.rv_bar_code)
    RecyclerView rvBarCode;
    /**
     * Raw-typed adapter field; convert reads it back to find each item's position in the data
     * list.
     */
    BaseQuickAdapter adapter;
    /**
     * Is -1 when the extra is missing, which falls to the default case.
     */
    private int inWarehouseType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_in_order_log;
    }

    @Override
    protected void initData() {

    }

    private void setView(InDetailBean.BaseBean value) {
        tvOrderId.setText(value.getNo());
        // Shows "[code] name" when the seller name is non-empty and "无" otherwise; for example
        // code A1 and name X give "[A1] X". Buyer text below follows the same rule.
        tvShipper.setText(!StringUtils.isEmpty(value.getSellerName()) ? "[" + value.getSellerCode() + "] " + value.getSellerName() : "无");
        tvDate.setText(TextCN.changeNo(value.getOutDate()));
        tv_nc_po_no.setText(TextCN.changeNo(value.getOutNo()));
        tvAccept.setText(!StringUtils.isEmpty(value.getBuyerName()) ? "[" + value.getBuyerCode() + "] " + value.getBuyerName() : "无");
        tv_end_date.setText(TextCN.changeNo(value.getInDate()));
        tvStatus.setText(TextCN.changeNull(value.getOrderStatusStr()));
    }

    @Override
    protected void initViews() {
        inWarehouseType = getIntent().getIntExtra("orderType", -1);
        // Types not listed here, including the -1 default, leave the title unset and every header
        // field visible; 300, 600 and 800 only set a title.
        switch (inWarehouseType) {
            case 200://调货入库
                initTitleBar("调货入库日志");
                tvShipper.setVisibility(View.GONE);
                tvDate.setVisibility(View.GONE);
                break;
            case 700://期初入库
                initTitleBar("期初入库日志");
                tvDate.setVisibility(View.GONE);
                tv_nc_po_no.setVisibility(View.GONE);
                tvAccept.setVisibility(View.GONE);
                break;
            case 300://采购入库
                initTitleBar("采购入库日志");
                break;
            case 400://销售退货
                initTitleBar("销售退货日志");
                tv_nc_po_no.setVisibility(View.GONE);
                break;
            case 600://其他入库
                initTitleBar("其他入库日志");
                break;
            case 800://费用酒入库
                initTitleBar("费用酒入库日志");
                break;
            default:
                break;
        }


        rvBarCode.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<InDetailBean.StatuslistBean, BaseViewHolder>(R.layout.item_check_order_log_list) {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            protected void convert(BaseViewHolder helper, InDetailBean.StatuslistBean item) {
                TextView tv_title = helper.getView(R.id.tv_title);
                TextView tv_date = helper.getView(R.id.tv_date);
                TextView tv_desc = helper.getView(R.id.tv_desc);
                View line = helper.getView(R.id.line);

                // The position comes from indexOf, which returns the first equal element and scans
                // the list on every bind.
                if (adapter.getData().indexOf(item) == 0) {
                    line.setVisibility(View.INVISIBLE);
                } else {
                    line.setVisibility(View.VISIBLE);
                }
                // When the operator is null or empty the title still ends with the label, e.g.
                // status "X" gives "X,操作人".
                tv_title.setText(item.getStatusName() + ",操作人" + (TextUtils.isEmpty(item.getOperator()) ? "" : item.getOperator()));
                tv_date.setText(item.getOperDate());
                // setGone(id, false) hides the line on the last row and setGone(id, true) shows
                // it; this call runs after the visibility set above, so it decides the final
                // state.
                if (adapter.getData().indexOf(item) == adapter.getData().size() - 1) {
                    helper.setGone(R.id.line, false);
                } else {
                    helper.setGone(R.id.line, true);
                }
            }
        };
        rvBarCode.setAdapter(adapter);


        // Without this extra the header stays empty and the list shows nothing.
        if (getIntent().getSerializableExtra("inDetailBean") != null) {
            InDetailBean inDetailBean = (InDetailBean) getIntent().getSerializableExtra("inDetailBean");
            if (inDetailBean.getBase() != null) {
                setView(inDetailBean.getBase());
                inDetailBean.getBase().getRemark();
            }
            // The status entries are copied into a new list and added once, and only when the
            // source list is non-null and non-empty.
            List<InDetailBean.StatuslistBean> statuslistBeans = new ArrayList<>();
            List<InDetailBean.StatuslistBean> statuslist = inDetailBean.getStatuslist();
            if (statuslist != null && statuslist.size() > 0) {
                for (int i = 0; i < statuslist.size(); i++) {
                    statuslistBeans.add(statuslist.get(i));
                }
                adapter.addData(statuslistBeans);
            }
        }
    }
}
