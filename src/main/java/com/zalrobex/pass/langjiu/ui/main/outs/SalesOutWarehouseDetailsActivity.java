/*
 * Shows the details of one outbound warehouse document, chosen by the order number passed in the
 * launching intent. The order type from the intent picks the title. The data load posts the order
 * number to the document-details endpoint and, on success, stores the returned bean and fills the
 * header text, goods list and out-warehouse record list from it. The stored bean is shared with
 * the record list's click handler, which opens a per-record details screen with that record's
 * serial number and formatted creation time.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.OutOrderDetailsAdapter;
import com.zalrobex.pass.langjiu.adapter.OutWarehouseRecordAdapter;
import com.zalrobex.pass.langjiu.bean.SalesOutWarehouseOrderBean;
import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.zalrobex.pass.langjiu.http.DialogCallback;
import com.zalrobex.pass.langjiu.util.MyListView;
import com.zalrobex.pass.langjiu.util.UserSpUtils;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.List;

/**
 * Read-only detail screen; the only input it sends is the order number.
 */
public class SalesOutWarehouseDetailsActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.tv_bottom_divide_line)
    TextView tvBottomDivideLine;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_purchaser)
    TextView tvPurchaser;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_shipper)
    TextView tvShipper;
    @BindView(R.id.lv_goods)
    MyListView lvGoods;
    @BindView(R.id.tv_goods_total_count)
    TextView tvGoodsTotalCount;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_out_warehouse_mode)
    TextView tvOutWarehouseMode;
    @BindView(R.id.lv_out_warehouse_record)
    MyListView lvOutWarehouseRecord;

    /**
     * Taken from the "orderId" extra and posted as the "no" parameter; it is null if the extra was
     * not supplied.
     */
    private String orderId;
    /**
     * Set only by a successful response; the record click handler reads it, and by then the list
     * has been filled from it.
     */
    private SalesOutWarehouseOrderBean outWarehouseOrderBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_out_warehouse_details;
    }

    @Override
    protected void initViews() {
        orderId = getIntent().getStringExtra("orderId");
        // A missing extra yields -1, which matches no case, so no title is set.
        int orderType = getIntent().getIntExtra("orderType", -1);
        switch (orderType) {
            //销售出库
            case 300:
                initTitleBar(R.string.sales_out_warehouse_details);
                break;
            //团购出库
            case 330:
                initTitleBar(R.string.groupon_out_warehouse_details);
                break;
            //领用出库
            case 110:
                // This type and the sales-return type set literal title text with an empty right
                // text, not a string resource.
                initTitleBar("领用出库详情", "");
                break;
            // 借货出库
            case 220:
                initTitleBar(R.string.give_back_out_warehouse_details);
                // For a user whose org type is "43", the resource title set just above is replaced
                // by the literal one.
                if ("43".equals(UserSpUtils.getUser().getOrgType())) {
                    initTitleBar("借货出库详情", "");
                }
                break;
            // 销售退货
            case 400:
                initTitleBar("销售退货详情", "");
                break;
        }
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    private void getDataFromNet() {
        // Asks for the document by number, with "inOrOut" fixed to "1"; the result arrives in the
        // callback, not in this method.
        Kalle.post(NetworkConstants.DOCUMENT_DETAILS)
                .param("no", orderId)
                .param("inOrOut", "1")
                .perform(new DialogCallback<SalesOutWarehouseOrderBean>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<SalesOutWarehouseOrderBean, String> response) {
                        // On failure only a short toast with the failure message is shown, and the
                        // views keep their layout defaults.
                        if (response.isSucceed()) {
                            outWarehouseOrderBean = response.succeed();
                            setViewData(outWarehouseOrderBean);
                        } else {
                            ToastUtils.showShort(response.failed());
                        }
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void setViewData(SalesOutWarehouseOrderBean outWarehouseOrderBean) {
        tvOrderId.setText(outWarehouseOrderBean.getNo());
        tvStatus.setText(outWarehouseOrderBean.getStatusStr());
        tvDate.setText(outWarehouseOrderBean.getCreateDateYmdHMS());
        tvPurchaser.setText(outWarehouseOrderBean.getBuyerOrgName());
        tvMobile.setText(outWarehouseOrderBean.getMobile());
        tvStoreName.setText(outWarehouseOrderBean.getBuyerOrgName());
        tvShipper.setText(outWarehouseOrderBean.getSellerOrgName());
        //商品部分
        tvGoodsTotalCount.setText("" + outWarehouseOrderBean.getTotalProCodeNum());
        tvOutWarehouseMode.setText(outWarehouseOrderBean.getOutWayStr());
        tvPrice.setText(outWarehouseOrderBean.getTotalMoney());
        // The goods list is always given an adapter over the bean's items, unlike the record list
        // below.
        OutOrderDetailsAdapter orderDetailsAdapter = new OutOrderDetailsAdapter(outWarehouseOrderBean.getItems());
        lvGoods.setAdapter(orderDetailsAdapter);
        //出库记录部分
        List<SalesOutWarehouseOrderBean.OutsBean> outs = outWarehouseOrderBean.getOuts();

        // A null record list hides the view; an empty one stays visible with no rows.
        if (outs != null) {
            OutWarehouseRecordAdapter outWarehouseRecordAdapter = new OutWarehouseRecordAdapter(outs);
            lvOutWarehouseRecord.setAdapter(outWarehouseRecordAdapter);
        } else {
            lvOutWarehouseRecord.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListener() {
        // The row position indexes straight into the bean's out records, which back the adapter
        // set in setViewData.
        lvOutWarehouseRecord.setOnItemClickListener((parent, view, position, id) -> {
            // The record's creation time in milliseconds becomes a string in TimeUtils' default
            // date pattern.
            String time = TimeUtils.millis2String(outWarehouseOrderBean.getOuts().get(position).getCreateDate());
            Intent intent = new Intent(SalesOutWarehouseDetailsActivity.this, OutWarehouseDetailsActivity.class);
            // The next screen receives the record's serial number as "billid" and the formatted
            // time as "date".
            intent.putExtra("billid", outWarehouseOrderBean.getOuts().get(position).getSerialNo());
            intent.putExtra("date", time);
            startActivity(intent);
        });
    }
}
