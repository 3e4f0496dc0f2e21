/*
 * Shows the details of one outbound order. initViews picks the title from the stored user's org
 * type and reads the order number from the launching Intent. initData posts that number with
 * inOrOut "1" to the document-details endpoint, and a successful response is kept in a field and
 * copied into the text views and two list adapters. The record list's click handler reads that
 * kept response to open the detail screen for one record, so clicks depend on a request having
 * succeeded first.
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
 * 出库单详情
 *
 */
public class TransferGoodsOutWarehouseDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_create_man)
    TextView tvCreateMan;
    @BindView(R.id.tv_consignor)
    TextView tvConsignor;
    @BindView(R.id.tv_consignee)
    TextView tvConsignee;
    @BindView(R.id.tv_consignor_name)
    TextView tvConsignorName;
    @BindView(R.id.tv_consignor_mobile)
    TextView tvConsignorMobile;
    @BindView(R.id.tv_consignee_name)
    TextView tvConsigneeName;
    @BindView(R.id.tv_consignee_mobile)
    TextView tvConsigneeMobile;
    @BindView(R.id.tv_consignee_dealer)
    TextView tvConsigneeDealer;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.lv_goods)
    MyListView lvGoods;
    @BindView(R.id.tv_transfer_cause)
    TextView tvTransferCause;
    @BindView(R.id.tv_transfer_way)
    TextView tvTransferWay;
    @BindView(R.id.lv_transfer_record)
    MyListView lvTransferRecord;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.tv_bottom_divide_line)
    TextView tvBottomDivideLine;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    /**
     * Read from the "orderId" Intent extra in initViews and sent as the "no" parameter; it is null
     * if the extra was not supplied.
     */
    private String orderId;
    /**
     * Null until the first successful response; the record list's click handler indexes into its
     * outs list.
     */
    private SalesOutWarehouseOrderBean outWarehouseOrderBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_goods_out_warehouse_details;
    }


    /**
     * 请求网络获取数据
     */
    private void getDataFromNet() {
        // The request is sent with "no" set to the order number and "inOrOut" fixed at "1";
        // onResponse receives either a succeed body or a failed message.
        Kalle.post(NetworkConstants.DOCUMENT_DETAILS)
                .param("no", orderId)
                .param("inOrOut", "1")
                .perform(new DialogCallback<SalesOutWarehouseOrderBean>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<SalesOutWarehouseOrderBean, String> response) {
                        if (response.isSucceed()) {
                            // The bean is stored before the views are filled, so the click handler
                            // reads the same outs list the record adapter was built from.
                            outWarehouseOrderBean = response.succeed();
                            setViewData(outWarehouseOrderBean);
                        } else {
                            // On failure only a short toast appears; the views keep their layout
                            // defaults and the stored bean keeps its earlier value.
                            ToastUtils.showShort(response.failed());
                        }
                    }
                });
    }

    /**
     * @param data 显示数据
     */
    @SuppressLint("SetTextI18n")
    private void setViewData(SalesOutWarehouseOrderBean data) {
        tvOrderId.setText(data.getNo());
        tvStatus.setText(data.getStatusStr());
        tvDate.setText(data.getCreateDateYmdHMS());
        tvCreateMan.setText(data.getCreateUserName());
        tvConsignor.setText(data.getSellerOrgName());
        tvConsignee.setText(data.getBuyerOrgName());
        tvConsigneeDealer.setText(data.getBuyerOrgName());
        tvConsigneeName.setText(data.getBuyerUserName());
        tvConsigneeMobile.setText(data.getMobile());
        tvConsignorMobile.setText(data.getMobile());
        tvConsignorName.setText(data.getSellerOrgId());
        // Appending "" turns the count into text, so setText gets a string rather than a number it
        // would treat as a resource id.
        tvTotalCount.setText(data.getTotalProCodeNum() + "");
        tvTransferWay.setText(data.getOutWayStr());
        // The cause row always shows this fixed text and is never taken from the response.
        tvTransferCause.setText("未知");
        OutOrderDetailsAdapter outOrderDetailsAdapter = new OutOrderDetailsAdapter(data.getItems());
        lvGoods.setAdapter(outOrderDetailsAdapter);

        // A null outs list hides the record list, but an empty non-null list still gets an adapter
        // and stays visible with no rows.
        List<SalesOutWarehouseOrderBean.OutsBean> outs = data.getOuts();
        if (outs != null) {
            OutWarehouseRecordAdapter outWarehouseRecordAdapter = new OutWarehouseRecordAdapter(outs);
            lvTransferRecord.setAdapter(outWarehouseRecordAdapter);
        } else {
            lvTransferRecord.setVisibility(View.GONE);
        }
    }


    @Override
    protected void initData() {
        // getDataFromNet sends orderId, which initViews fills from the Intent.
        getDataFromNet();
    }


    @Override
    protected void initViews() {
        // equals is called on the literal, so a null org type falls through to the default
        // string-resource title.
        String orgType = UserSpUtils.getUser().getOrgType();
        //领用
        if ("43".equals(orgType)) {
            initTitleBar("领用出库详情", "");
        } else {
            initTitleBar(R.string.transfer_out_warehouse_details);
        }
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
    }


    @Override
    protected void setListener() {
        lvTransferRecord.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes outs directly because the record adapter was built from this
            // same list; the record's createDate millis are formatted by TimeUtils' default
            // pattern and sent as "date", with its serialNo as "billid".
            String time = TimeUtils.millis2String(outWarehouseOrderBean.getOuts().get(position).getCreateDate());
            Intent intent = new Intent(this, OutWarehouseDetailsActivity.class);
            intent.putExtra("billid", outWarehouseOrderBean.getOuts().get(position).getSerialNo());
            intent.putExtra("date", time);
            startActivity(intent);
        });
    }


}
