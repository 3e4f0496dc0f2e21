/*
 * Shows one sale-return receipt row from an InPurchaseOrderBean and lets the user confirm receipt
 * from it. It inflates the same item_new_order layout as the purchase holder but binds fewer
 * views, leaving the end-date row and the flag image untouched. bindData writes plain labels and
 * sets the button from inAble alone. setListener posts the same confirm-in request and, on
 * success, opens IWantReceiveGoodsHasQrCodeActivity with receive type 3.
 */
package com.zalrobex.pass.langjiu.viewholder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.ConfirmIntoStorageBean;
import com.zalrobex.pass.langjiu.bean.InPurchaseOrderBean;
import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.zalrobex.pass.langjiu.http.DialogCallback;
import com.zalrobex.pass.langjiu.ui.main.in.IWantReceiveGoodsHasQrCodeActivity;
import com.zalrobex.pass.utils.LogUtils;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 销退入库-仓库
 */

public class SaleReturnInWarehouseItemHolder extends BaseViewHolder<InPurchaseOrderBean> {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_shipper)
    TextView tvShipper;
    @BindView(R.id.btn_accept)
    Button btnStatus;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.tv_state)
    TextView tvState;

    @BindView(R.id.tv_shipper_order)
    TextView tvShipperOrder;

    public SaleReturnInWarehouseItemHolder(ViewGroup parent) {
        super(parent, R.layout.item_new_order);
        // Binding must happen here, before bindData or setListener touch any field.
        ButterKnife.bind(this, itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData(InPurchaseOrderBean bean) {
        tvOrderId.setText("单据号：" + bean.getNo());
        // Unlike the purchase holder, the goods line and both units show names only, without the
        // bracketed codes.
        tvGoodsName.setText(bean.getProductPre());
        tvShipperOrder.setText("发货单号：" + bean.getNcOrderNo());
        tvDate.setText("时间：" + bean.getCreateDateYmdHMS());
        tvShipper.setText("发货单位：" + bean.getSellerOrgName());
        tvAccept.setText("收货单位：" + bean.getBuyerOrgName());
        tvState.setText("状态：" + bean.getStatusStr());

        //根据字段判断是否显示按钮
        if ("0".equals(bean.getInAble())) {
            // Only inAble exactly "0" hides the button; there is no drop-shipping override here,
            // so any other value, null included, shows it.
            btnStatus.setVisibility(View.GONE);
        } else {
            btnStatus.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setListener(InPurchaseOrderBean bean) {
        btnStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirmation is keyed on the document number alone, and the request is tagged
                // with the click listener instance.
                Kalle.post(NetworkConstants.IN_CONFIRMIN)
                        .param("no", bean.getNo())
                        .tag(this)
                        .perform(new DialogCallback<ConfirmIntoStorageBean>(SaleReturnInWarehouseItemHolder.this.getContext()) {
                            @Override
                            public void onResponse(SimpleResponse<ConfirmIntoStorageBean, String> response) {
                                if (response.isSucceed()) {
                                    ConfirmIntoStorageBean confirmBean = response.succeed();
                                    Intent intent = new Intent(v.getContext(), IWantReceiveGoodsHasQrCodeActivity.class);
                                    // Type 3 is what separates this flow from the purchase
                                    // holder's type 1 when the activity reads the shared extra
                                    // keys.
                                    intent.putExtra("receiveGoodsType", 3);
                                    intent.putExtra("receiveGoodsListBean", bean);
                                    intent.putExtra("receiveGoodsBean", confirmBean);
                                    SaleReturnInWarehouseItemHolder.this.getContext().startActivity(intent);
                                } else {
                                    // A failed reply is logged and toasted, and the row stays as
                                    // it was.
                                    LogUtils.e(response.failed());
                                    Toast.makeText(v.getContext(), response.failed(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });


            }
        });
    }
}
