package com.zalrobex.pass.langjiu.ui.main.newout;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.PurchaseOrder.bean.PruchaseOrderDetailBean;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.bean.SupplyChildren;
import com.zalrobex.pass.langjiu.event.BaseEvent;
import com.zalrobex.pass.langjiu.ui.main.outs.DiaoOutWarehouseHaveQrCodeNewNewActivity;
import com.zalrobex.pass.langjiu.ui.main.outs.SalesOutWarehouseNoQrCodeActivity;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述： 采购订单详情
 * Opened from a row of SelectPurChaseActivity with the order's pId. It loads the order
 * (postProductOrderDetail, the same call PurchaseOrderAddNewActivity makes with a pId), shows its
 * parties and product lines, and "按此订单出库" continues to the outbound screen the "skip" button
 * opens (scan or no-code, by isHaveCode), with this order selected: selectCG true and the receiver,
 * order number, planned total and remark passed as "SupplyChildren.Records".
 */
public class PurChaseShowActivity extends BaseActivity {

    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_purchase_org)
    TextView tvPurchaseOrg;
    @BindView(R.id.tv_receive_org)
    TextView tvReceiveOrg;
    @BindView(R.id.tv_sale_org)
    TextView tvSaleOrg;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.bt_out)
    Button btOut;

    private ProductAdapter productAdapter;
    /**
     * The loaded order; null until the detail call answers, and the out button does nothing before.
     */
    private PruchaseOrderDetailBean orderBean;
    /**
     * Sum of totalBottleNum over all lines, gifts included: the planned quantity (应发合计).
     */
    private int planTotal;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pur_chase_show;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initViews() {
        initTitleBar("采购订单详情");
        rvProduct.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new ProductAdapter(new ArrayList<>());
        rvProduct.setAdapter(productAdapter);
        btOut.setEnabled(false);
    }

    @Override
    protected void initData() {
        String pId = getIntent().getStringExtra("pId");
        if (TextUtils.isEmpty(pId)) {
            ToastUtils.showShort("订单编号为空");
            return;
        }
        HttpUtils.getInstance().apiClass.postProductOrderDetail(pId, new SimpleCallBack<HttpResultBean>(this) {
            @Override
            public void onSuccess(HttpResultBean response) {
                if (ObjectUtils.isEmpty(response.getData())) {
                    ToastUtils.showShort("未查到该采购订单");
                    return;
                }
                PruchaseOrderDetailBean bean = GsonUtil.getRealBeanFromT(response.getData(), PruchaseOrderDetailBean.class);
                if (bean != null) {
                    showOrder(bean);
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort("采购订单加载失败");
            }
        });
    }

    private void showOrder(PruchaseOrderDetailBean bean) {
        orderBean = bean;
        tvOrderNo.setText("订单编号：" + orDash(bean.getOrderNo()));
        tvOrderStatus.setText("订单状态：" + orDash(bean.getTradeStatusVal()));
        tvOrderDate.setText("下单时间：" + orDash(bean.getCreateTime()));
        tvPurchaseOrg.setText("采购单位：" + orDash(bean.getPurchaseOrgName()));
        tvReceiveOrg.setText("收货单位：" + orDash(bean.getReceiveOrgName()));
        tvSaleOrg.setText("供货单位：" + orDash(bean.getSaleOrgName()));
        tvRemark.setText("备注：" + orDash(bean.getRemark()));

        List<PruchaseOrderDetailBean.OrderProductDetailVOS> lines = bean.getOrderProductDetailVOS();
        if (lines == null) {
            lines = new ArrayList<>();
        }
        planTotal = 0;
        for (PruchaseOrderDetailBean.OrderProductDetailVOS line : lines) {
            planTotal += line.getTotalBottleNum();
        }
        productAdapter.setNewData(lines);
        tvTotal.setText("产品数量：" + lines.size() + "    应发合计：" + planTotal);
        btOut.setEnabled(true);
    }

    private static String orDash(String s) {
        return TextUtils.isEmpty(s) ? "无" : s;
    }

    @OnClick(R.id.bt_out)
    public void onViewClicked(View view) {
        if (isFastTwiceClick(view) || orderBean == null) {
            return;
        }
        // The outbound screens refuse an order without a receiving unit and close at once.
        if (TextUtils.isEmpty(orderBean.getReceiveOrgId())) {
            ToastUtils.showLong("没有收货单位无法出库，请重新选择采购订单");
            return;
        }
        SupplyChildren.Records record = new SupplyChildren.Records();
        record.setPid(orderBean.getReceiveOrgId());
        record.setCode(orderBean.getReceiveOrgCode());
        record.setName(orderBean.getReceiveOrgName());
        record.setType(orderBean.getReceiveOrgType());
        record.setOrderNo(orderBean.getOrderNo());
        record.setPurchaseSumPlan(String.valueOf(planTotal));
        record.setRemark(orderBean.getRemark());

        boolean isHaveCode = getIntent().getBooleanExtra("isHaveCode", false);
        Intent intent = new Intent(this, isHaveCode ? DiaoOutWarehouseHaveQrCodeNewNewActivity.class
                : SalesOutWarehouseNoQrCodeActivity.class);
        intent.putExtra("outWarehouseType", getIntent().getIntExtra("outWarehouseType", -1));
        intent.putExtra("OPERATION_TYPE", "add");
        intent.putExtra("selectCG", true);
        intent.putExtra("SupplyChildren.Records", record);
        startActivity(intent);
    }

    /**
     * The outbound screens post a BaseEvent once the bill is saved or submitted; this order is then
     * done, so the screen closes like SelectPurChaseActivity does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDocument(BaseEvent event) {
        finish();
    }

    /**
     * 产品明细: one row per order line. Lines with a parent line are its gifts.
     */
    static class ProductAdapter extends BaseQuickAdapter<PruchaseOrderDetailBean.OrderProductDetailVOS, BaseViewHolder> {

        ProductAdapter(@Nullable List<PruchaseOrderDetailBean.OrderProductDetailVOS> data) {
            super(R.layout.item_pur_chase_show_product, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PruchaseOrderDetailBean.OrderProductDetailVOS item) {
            String name = (item.getParentDetailId() != null ? "【赠品】" : "") + orDash(item.getProductName())
                    + (TextUtils.isEmpty(item.getProductCode()) ? "" : "（" + item.getProductCode() + "）");
            helper.setText(R.id.tv_product_name, name)
                    .setText(R.id.tv_product_model, "规格：" + orDash(item.getProductModel()))
                    .setText(R.id.tv_product_num, "数量：" + item.getTotalBottleNum() + "提");
        }
    }
}
