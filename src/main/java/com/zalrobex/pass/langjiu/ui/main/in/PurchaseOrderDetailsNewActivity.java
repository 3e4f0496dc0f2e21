/*
 * Shows one document's details. initViews reads an order number and a numeric type code from the
 * launching intent, then picks a title and a flag icon. initData posts a request for the document.
 * On a successful reply, the response handler stores the bean in dataBeen and calls setView, which
 * fills the header rows, totals and goods list. The type code decides which header rows appear.
 * The history-list click handler reads dataBeen. Clicks on the goods list open SeeCodeActivity
 * only when setView has set inAble.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.OutOrderDetailsNewAdapter;
import com.zalrobex.pass.langjiu.bean.SalesOutWarehouseOrderBean;
import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.zalrobex.pass.langjiu.http.DialogCallback;
import com.zalrobex.pass.langjiu.util.MyListView;
import com.zalrobex.pass.langjiu.util.UserSpUtils;
import com.zalrobex.pass.utils.FormatPriceUtil;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class PurchaseOrderDetailsNewActivity extends BaseActivity {


    @BindView(R.id.lv_goods)
    MyListView lvGoods;
    @BindView(R.id.tv_totalcount)
    TextView tvTotalcount;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.lv_history)
    MyListView lvHistory;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_shipper)
    TextView tvShipper;
    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_shipper_order)
    TextView tvShipperOrder;
    @BindView(R.id.iv_flag_df)
    ImageView iv_flag_df;
    @BindView(R.id.tv_remark)
    TextView tv_remark;

    /**
     * Document number from the "orderId" extra; it is sent as "no" in the request and checked for
     * the "fxo" prefix.
     */
    private String orderNumber;

    private SalesOutWarehouseOrderBean dataBeen;
    /**
     * Type code from the "type" extra, 111 when the extra is missing; it selects the title and
     * which header rows show.
     */
    private int types;
    /**
     * Number taken from the response bean, as opposed to orderNumber from the intent.
     */
    String orderNo;
    /**
     * True only when extra "iscode" is 1 and extra "inAble" is the string "0"; setView decides it.
     */
    boolean inAble;

    @Override
    protected void initViews() {

        orderNumber = getIntent().getStringExtra("orderId");
        // A missing extra gets the same title as an explicit 111; a code not listed below gets no
        // initTitleBar call from this method.
        types = getIntent().getIntExtra("type", 111);
        if (types == 111) {
            initTitleBar("采购入库详情", "");
        } else if (types == 400) {
            initTitleBar("销售退货详情");
        } else if (types == 250) {
            initTitleBar("分销退货详情");
        } else if (types == 200) {
            initTitleBar("调货入库详情");
        } else if (types == 222) {
            initTitleBar("期初入库详情", "");
        } else if (types == 600) {
            initTitleBar("其他入库详情", "");
        }

        // The explicit "isReplaceDelivery" flag wins over the prefix check: number "fxo12" with
        // the flag true shows icon_flag_df, and without the flag it shows icon_flag_fx.
        if (getIntent().getBooleanExtra("isReplaceDelivery", false)) {
            iv_flag_df.setVisibility(View.VISIBLE);
            iv_flag_df.setImageResource(R.mipmap.icon_flag_df);
        } else {
            // The isEmpty check also covers null, so startsWith is never called on a missing
            // number.
            if (!TextUtils.isEmpty(orderNumber) && orderNumber.startsWith("fxo")) {
                iv_flag_df.setVisibility(View.VISIBLE);
                iv_flag_df.setImageResource(R.mipmap.icon_flag_fx);
            } else {
                iv_flag_df.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    @Override
    protected void setListener() {
        // Position i is used directly as an index into dataBeen.getIns(), and dataBeen is assigned
        // only in the success branch of the response handler.
        lvHistory.setOnItemClickListener((adapterView, view, i, l) -> {

            Intent intent = new Intent(PurchaseOrderDetailsNewActivity.this, InOrderDetailsActivity.class);
            intent.putExtra("billid", dataBeen.getIns().get(i)
                    .getSerialNo());
            intent.putExtra("date", dataBeen.getCreateDateYmdHMS());
            startActivity(intent);

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_order_details2;
    }

    private void getDataFromNet() {

        // Sends the user's org id, the document number and inOrOut "0", and tags the request with
        // this activity.
        Kalle.post(NetworkConstants.DOCUMENT_DETAILS)
                .param("buyerUserId", UserSpUtils.getUser().getOrgid())
                .param("no", orderNumber)
                .param("inOrOut", "0")
                .tag(this)
                .perform(new DialogCallback<SalesOutWarehouseOrderBean>(this) {
                    @Override
                    public void onResponse(SimpleResponse<SalesOutWarehouseOrderBean, String> response) {
                        // On success the parsed bean is kept for later clicks and rendered; on
                        // failure the failure text is shown in a long toast.
                        if (response.isSucceed()) {
                            dataBeen = response.succeed();
                            setView(dataBeen);
                        } else {
                            ToastUtils.showLong(response.failed());
                        }
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void setView(final SalesOutWarehouseOrderBean bean) {

        orderNo = bean.getNo();
        tvOrderId.setText("单据号：" + orderNo);
        tvGoodsName.setText("[" + bean.getProductId() + "]" + " " + bean.getProductPre());
        // For type 400 the row shows a name plus the phone in parentheses, and a null or blank
        // part is left out; name "A" with a blank phone gives just "A" after the label. Types 222,
        // 200 and 600 hide the row; any other type shows the delivery order number.
        if (types == 400) {
            tvShipperOrder.setText("业务员：" + (StringUtils.isSpace(bean.getYdName()) ? "" : bean.getYdName())
                    + "" + (StringUtils.isSpace(bean.getYdPhone()) ? "" : (" (" + bean.getYdPhone() + ")")));
        } else if (types == 222 || types == 200
                || types == 600) {
            tvShipperOrder.setVisibility(View.GONE);
        } else {
            tvShipperOrder.setText("发货单号：" + bean.getNcOrderNo());
        }
        tvShipper.setText("发货单位：[" + bean.getSellerCode() + "]" + " " + bean.getSellerOrgName());
        tvAccept.setText("收货单位：[" + bean.getBuyerCode() + "]" + " " + bean.getBuyerOrgName());
        tvDate.setText("发货时间：" + bean.getOutDateStr());

        // Type 600 hides the date and shipper rows; every other type sets them visible again
        // explicitly.
        if (types == 600) {
            tvDate.setVisibility(View.GONE);
            tvShipper.setVisibility(View.GONE);
        } else {
            tvDate.setVisibility(View.VISIBLE);
            tvShipper.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(bean.getRemark())) {
            tv_remark.setVisibility(View.GONE);
        } else {
            tv_remark.setVisibility(View.VISIBLE);
            tv_remark.setText("备注：" + bean.getRemark());
        }

        // The end date shows only when it is present and the type is 111, 200, 400, 600 or 250;
        // type 222 with a date still hides it.
        if (!TextUtils.isEmpty(bean.getInEndDateStr())) {
            if (types == 111 || types == 200
                    || types == 400 || types == 600
                    || types == 250) {
                tv_end_date.setText("签收时间：" + bean.getInEndDateStr());
                tv_end_date.setVisibility(View.VISIBLE);
            } else {
                tv_end_date.setVisibility(View.GONE);
            }
        } else {
            tv_end_date.setVisibility(View.GONE);
        }
        tvState.setText("状态：" + bean.getStatusStr());

        // Concatenating with "" gives setText a String, so a numeric count is not taken as a
        // resource id.
        tvTotalcount.setText(bean.getInNum() + "");
        tvGoodsPrice.setText("￥" + FormatPriceUtil.formatPrice(bean.getInMoney(), false));
        // inAble becomes true only for iscode 1 together with inAble "0"; any other combination,
        // including missing extras, gives false.
        if (getIntent().getIntExtra("iscode", -1) == 1) {
            if ("0".equals(getIntent().getStringExtra("inAble"))) {
                inAble = true;
            } else {
                inAble = false;
            }
        } else {
            inAble = false;
        }
        // The adapter receives inAble as well, so the list's rows and its click handling follow
        // the same flag.
        OutOrderDetailsNewAdapter adapter = new OutOrderDetailsNewAdapter(bean.getItems(), inAble);
        lvGoods.setAdapter(adapter);
        // Goods clicks are wired only when inAble is true. They pass the document's serial number,
        // plus the clicked item's product id, name and code count, with the numbers converted to
        // strings.
        if (inAble)
            lvGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Intent intent = new Intent(PurchaseOrderDetailsNewActivity.this, SeeCodeActivity.class);
                    intent.putExtra("billId", bean.getSerialNo());
                    intent.putExtra("goodsId", bean.getItems().get(i).getProductId() + "");
                    intent.putExtra("goodsName", bean.getItems().get(i).getProductName());
                    intent.putExtra("goodsCount", bean.getItems().get(i).getProCodeNum() + "");
                    startActivity(intent);
                }
            });
    }

}
