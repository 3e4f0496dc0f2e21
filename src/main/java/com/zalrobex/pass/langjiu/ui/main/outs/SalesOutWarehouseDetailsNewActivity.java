/*
 * Shows the details of one outbound stock document. initViews reads the document number and an
 * integer type from the launching Intent, and uses them to choose the title, whether the remark
 * row shows, and a flag icon. initData then posts the number to the document-details endpoint. On
 * success the callback stores the returned bean and passes it to setViewData, which fills the
 * header rows, the total and the goods list. Tapping a goods row opens SeeCodeActivity for that
 * product.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.zalrobex.pass.langjiu.ui.main.in.SeeCodeActivity;
import com.zalrobex.pass.langjiu.util.MyListView;
import com.zalrobex.pass.langjiu.util.UserSpUtils;
import com.zalrobex.pass.utils.FormatPriceUtil;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 出库记录详情页
 */

@SuppressLint("NonConstantResourceId")
public class SalesOutWarehouseDetailsNewActivity extends BaseActivity {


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
    @BindView(R.id.tv_operator)
    TextView tvOperator;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_purchaser)
    TextView tvPurchaser;
    @BindView(R.id.tv_shipper)
    TextView tvShipper;
    /**
     * Goods rows of the document; the adapter and click handler are attached in setViewData once
     * data arrives.
     */
    @BindView(R.id.lv_goods)
    MyListView lvGoods;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * Hidden at start in initViews and made visible only for type 600.
     */
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.iv_flag_df) // 以交易单单号判断单据类型
            ImageView iv_flag_df;

    /**
     * Taken from the "orderId" extra and can be null when that extra is absent; it is sent as the
     * "no" parameter and checked for a prefix to pick the flag icon.
     */
    private String orderId;
    /**
     * Null until a successful response; setViewData reads the salesman phone through this field
     * rather than through its parameter.
     */
    private SalesOutWarehouseOrderBean outWarehouseOrderBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_out_warehouse_detail;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initViews() {
        // Because the remark row starts hidden and only case 600 reveals it, other types never
        // show a remark even when the response carries one.
        tv_remark.setVisibility(View.GONE);
        orderId = getIntent().getStringExtra("orderId");
        // The default -1 matches no case, so when the extra is missing no title is set by this
        // switch.
        final int orderType = getIntent().getIntExtra("orderType", -1);
        switch (orderType) {
            case 110:
                initTitleBar("领用出库详情", "");
                break;
            case 200:
                initTitleBar("调货出库详情", "");
                // setViewData later sets this row's visibility from the response's ydName, so that
                // value decides the final state.
                tvOperator.setVisibility(View.GONE);
                break;
            case 220:
                initTitleBar(R.string.give_back_out_warehouse_details);
                // The title is first set from the string resource and then replaced when the
                // logged-in user's org type is "43"; calling equals on the literal avoids a
                // NullPointerException if getOrgType returns null.
                if ("43".equals(UserSpUtils.getUser().getOrgType())) {
                    initTitleBar("借货出库详情", "");
                }
                break;
            case 240:
                initTitleBar("分销出库详情", "");
                break;
            case 300:
                initTitleBar(R.string.sales_out_warehouse_details);
                break;
            case 330:
                initTitleBar(R.string.groupon_out_warehouse_details);
                break;
            case 400:
                initTitleBar("采购退货详情", "");
                break;
            case 600:
                initTitleBar("其他出库详情", "");
                tv_remark.setVisibility(View.VISIBLE);
                break;
        }
        // The replace-delivery extra wins; the id prefix is checked only when it is false. For
        // example, false with orderId "xfo123" shows the fx icon, while a null orderId or "so1"
        // hides the flag.
        if (getIntent().getBooleanExtra("isReplaceDelivery", false)) {
            iv_flag_df.setVisibility(View.VISIBLE);
            iv_flag_df.setImageResource(R.mipmap.icon_flag_df);
        } else {
            if (!TextUtils.isEmpty(orderId) && orderId.startsWith("xfo")) {
                iv_flag_df.setVisibility(View.VISIBLE);
                iv_flag_df.setImageResource(R.mipmap.icon_flag_fx);
            } else {
                iv_flag_df.setVisibility(View.GONE);
            }
        }
    }

    private void getDataFromNet() {
        // Sends the document number as "no" with inOrOut "1"; tag(this) attaches the activity to
        // the request as its tag.
        Kalle.post(NetworkConstants.DOCUMENT_DETAILS).param("no", orderId)
                .param("inOrOut", "1")
                .tag(this).perform(new DialogCallback<SalesOutWarehouseOrderBean>(this, false) {
            @Override
            public void onResponse(SimpleResponse<SalesOutWarehouseOrderBean, String> response) {
                // An exception thrown while filling views is printed rather than escaping the
                // callback, and the screen keeps whatever fields were already set.
                try {
                    if (response.isSucceed()) {
                        // Must be assigned before setViewData runs, because setViewData reads
                        // ydPhone through this field.
                        outWarehouseOrderBean = response.succeed();
                        setViewData(outWarehouseOrderBean);
                    } else {
                        ToastUtils.showShort(response.failed());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 显示订单数据
     *
     * @param bean 订单数据实体类
     */
    @SuppressLint("SetTextI18n")
    private void setViewData(final SalesOutWarehouseOrderBean bean) {
        tvOrderId.setText("单据号：" + bean.getNo());
        tvStatus.setText("状态：" + bean.getStatusStr());
        tvDate.setText("发货日期：" + bean.getOutDateStr());
        tvPurchaser.setText("收货单位：[" + bean.getBuyerCode() + "] " + bean.getBuyerOrgName());
        tvShipper.setText("发货单位：[" + bean.getSellerCode() + "] " + bean.getSellerOrgName());
        // Name or blank, then the phone in parentheses if present; isSpace treats null and
        // whitespace-only as blank. For example, name N and phone P give "业务员：N (P)", and a blank
        // phone gives "业务员：N".
        tvOperator.setText("业务员：" + (StringUtils.isSpace(bean.getYdName()) ? "" : bean.getYdName())
                + (StringUtils.isSpace(outWarehouseOrderBean.getYdPhone()) ? "" : " (" + outWarehouseOrderBean.getYdPhone() + ")"));
        tvPrice.setText("¥" + FormatPriceUtil.formatPrice(bean.getOutMoney(), false));
        try {
            tv_remark.setText("备注：" + (!TextUtils.isEmpty(bean.getRemark()) ? bean.getRemark() : ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // TextUtils.isEmpty, unlike isSpace above, counts a whitespace-only name as present, so a
        // name of " " leaves the row visible with no name shown.
        if (TextUtils.isEmpty(bean.getYdName())) {
            tvOperator.setVisibility(View.GONE);
        } else {
            tvOperator.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(bean.getBuyerOrgName())) {
            tvPurchaser.setVisibility(View.GONE);
        } else {
            tvPurchaser.setVisibility(View.VISIBLE);
        }
        // The adapter and the click handler both read bean.getItems(), so position indexes the
        // same list the row was drawn from.
        final OutOrderDetailsNewAdapter outOrderDetailsAdapter = new OutOrderDetailsNewAdapter(bean.getItems(), true);
        lvGoods.setAdapter(outOrderDetailsAdapter);
        lvGoods.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(SalesOutWarehouseDetailsNewActivity.this, SeeCodeActivity.class);
            intent.putExtra("billId", bean.getSerialNo());
            // Appending "" turns the numeric values into strings, so every extra reaches
            // SeeCodeActivity as a String; note billId is the serial number, not the document
            // number.
            intent.putExtra("goodsId", bean.getItems().get(position).getProductId() + "");
            intent.putExtra("goodsName", bean.getItems().get(position).getProductName());
            intent.putExtra("goodsCount", bean.getItems().get(position).getProCodeNum() + "");
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        // Loading starts here and uses the orderId that initViews read from the Intent.
        getDataFromNet();
    }
}
