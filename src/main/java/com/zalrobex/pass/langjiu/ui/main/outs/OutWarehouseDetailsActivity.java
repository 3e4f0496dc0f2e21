/*
 * Shows the details of one outbound warehouse bill and the goods delivered on it. initViews reads
 * the bill id and date from the launching intent, initData posts the bill id with the dealer's org
 * id, and a successful response flows into setViewData. setViewData fills the header fields,
 * totals the delivered counts and builds the list adapter. Tapping a list row opens
 * OrderContainsQrCodeActivity for that goods line, and tapping the error row opens
 * ExceptionQrCodeActivity for the bill.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.CompleteOutWarehouseAdapter;
import com.zalrobex.pass.langjiu.bean.OutVoucherDetailsBean;
import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.zalrobex.pass.langjiu.http.DialogCallback;
import com.zalrobex.pass.langjiu.util.MyListView;
import com.zalrobex.pass.langjiu.util.UserSpUtils;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.List;

public class OutWarehouseDetailsActivity extends BaseActivity {


    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_shipper)
    TextView tvShipper;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_associate_id)
    TextView tvAssociateId;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_pattern)
    TextView tvPattern;
    @BindView(R.id.tv_operator)
    TextView tvOperator;
    @BindView(R.id.tv_organ)
    TextView tvOrgan;
    @BindView(R.id.tv_received_count)
    TextView tvReceivedCount;
    @BindView(R.id.lv_received_count)
    MyListView lvReceivedCount;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.tv_bottom_divide_line)
    TextView tvBottomDivideLine;
    @BindView(R.id.rl_has_error)
    RelativeLayout rlHasError;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    /**
     * Reused for each navigation; it holds only the most recently started intent.
     */
    private Intent intent;

    private String date;
    private String billid;
    private int deliverytype;
    private OutVoucherDetailsBean outVoucherDetailsBean;
    /**
     * Set by setViewData and read by the item click listener, so row positions index straight into
     * this list; it stays null until the first successful response.
     */
    private List<OutVoucherDetailsBean.DeliveredListBean> deliveredListBeans;

    private void getDataFromNet() {
        Kalle.post(NetworkConstants.OUT_WAREHOUSE_DOCUMENTS_DETAILS)
                .param("dealerid", UserSpUtils.getUser().getOrgid())
                .param("billid", billid)
                .perform(new DialogCallback<OutVoucherDetailsBean>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<OutVoucherDetailsBean, String> response) {
                        if (response.isSucceed()) {

                            outVoucherDetailsBean = response.succeed();
                            setViewData(outVoucherDetailsBean);

                        } else {
                            ToastUtils.showShort(response.failed());
                        }
                    }
                });

    }

    /**
     * 设置数据
     *
     * @param outVoucherDetailsBean 出库单详情
     */
    @SuppressLint("SetTextI18n")
    private void setViewData(OutVoucherDetailsBean outVoucherDetailsBean) {
        // Bill id and date come from the intent extras; every other header field comes from the
        // response.
        tvOrderId.setText(billid);
        tvDate.setText(date);
        tvShipper.setText(outVoucherDetailsBean.getTarget());
        tvStatus.setText(outVoucherDetailsBean.getStatus());
        tvAssociateId.setText(outVoucherDetailsBean.getAssociateid());
        tvType.setText(outVoucherDetailsBean.getType());
        tvPattern.setText(outVoucherDetailsBean.getPattern());
        tvOperator.setText(outVoucherDetailsBean.getOperator());
        tvOrgan.setText(outVoucherDetailsBean.getOrgan());

        deliveredListBeans = outVoucherDetailsBean.getDeliveredList();
        int count = 0;
        // Each count is a numeric string parsed with Integer.valueOf; counts "3" and "5" total 8,
        // shown as "已出库商品：8提". A non-numeric count throws NumberFormatException and stops the rest
        // of this method.
        for (int i = 0; i < deliveredListBeans.size(); i++) {
            count = count + Integer.valueOf(deliveredListBeans.get(i).getCount());
        }
        String countString = String.valueOf(count);
        tvReceivedCount.setText("已出库商品：" + countString + "提");

        CompleteOutWarehouseAdapter completeOutWarehouseAdapter = new CompleteOutWarehouseAdapter(deliveredListBeans);
        lvReceivedCount.setAdapter(completeOutWarehouseAdapter);

        // The cancel button needs both deliverytype 3 and this exact status text; any other
        // combination hides it.
        if (deliverytype == 3 && "发货完成".equals(outVoucherDetailsBean.getStatus())) {
            btnCancel.setVisibility(View.VISIBLE);
        } else {
            btnCancel.setVisibility(View.GONE);
        }

        // Any haserror value other than "0", null included, reveals the error row; nothing here
        // hides it again, so otherwise it keeps the layout's initial visibility.
        if (!"0".equals(outVoucherDetailsBean.getHaserror())) {
            rlHasError.setVisibility(View.VISIBLE);
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_out_warehouse_details;
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    @Override
    protected void initViews() {
        super.initTitleBar(R.string.out_warehouse_details);

        billid = getIntent().getStringExtra("billid");
        date = getIntent().getStringExtra("date");
    }

    @OnClick({R.id.rl_has_error, R.id.btn_cancel})
    public void onViewClicked(View view) {
        // A fast repeated click, as reported by the base class, is ignored.
        if (super.isFastTwiceClick(view)) {
            return;
        }
        // Only the error row is handled here; the error screen gets the bill id under the key
        // "billid".
        if (view.getId() == R.id.rl_has_error) {
            intent = new Intent(OutWarehouseDetailsActivity.this, ExceptionQrCodeActivity.class);
            intent.putExtra("billid", billid);
            startActivity(intent);

        }
    }

    @Override
    protected void setListener() {
        // Row positions match deliveredListBeans because the adapter was built from that list;
        // rows only exist after setViewData, so the list is set whenever this fires.
        lvReceivedCount.setOnItemClickListener((parent, view, position, id) -> {
            intent = new Intent(this, OrderContainsQrCodeActivity.class);
            // These keys must match what OrderContainsQrCodeActivity reads; the count goes over as
            // the raw string so that screen can add its own unit suffix.
            intent.putExtra("billId", billid);
            intent.putExtra("goodsId", deliveredListBeans.get(position).getGoodsid());
            intent.putExtra("goodsName", deliveredListBeans.get(position).getName());
            intent.putExtra("goodsCount", deliveredListBeans.get(position).getCount());
            startActivity(intent);
        });
    }
}
