/*
 * Shows one purchase order waiting for receipt and lets the user start receiving it. bindData
 * fills the texts and sets the action button's label, colours and enabled state from the bean's
 * inAble flag. setListener makes the button ask the server to confirm the order and, on success,
 * opens the receiving screen with both the list bean and the server's reply. Failures are logged
 * and shown as a toast.
 */
package com.zalrobex.pass.langjiu.viewholder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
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

public class PurchaseInWarehouseItemHolder extends BaseViewHolder<InPurchaseOrderBean> {
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_shipper)
    TextView tvShipper;
    @BindView(R.id.btn_status)
    Button btnStatus;
    @BindView(R.id.tv_delivery_mode)
    TextView tvDeliveryMode;

    public PurchaseInWarehouseItemHolder(ViewGroup parent) {
        super(parent, R.layout.item_new_order);
        ButterKnife.bind(this, itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData(final InPurchaseOrderBean bean) {

        tvOrderId.setText("单据号：" + bean.getNo());
        tvGoodsName.setText(bean.getProductPre());
        tvDate.setText("时间：" + bean.getCreateDateYmdHMS());
        tvOrderStatus.setText("订单状态：" + bean.getExStateStr());
        tvShipper.setText("发货单位：" + bean.getSellerOrgName());
        // Only an iscode of exactly 1 reads as coded; 0 or any other value reads as "无码".
        tvDeliveryMode.setText("是否有码：" + (bean.getIscode() == 1 ? "有码" : "无码"));

        // inAble "0" turns the button into a disabled grey label showing the status text; any
        // other value, null included, shows the enabled "我要收货" action. Both branches set all four
        // properties, so a recycled button never keeps the other state.
        if ("0".equals(bean.getInAble())) {
            btnStatus.setText(bean.getStatusStr());
            btnStatus.setEnabled(false);
            btnStatus.setBackgroundResource(R.drawable.in_purchase_disable);
            btnStatus.setTextColor(Color.parseColor("#979797"));
        } else {
            btnStatus.setText("我要收货");
            btnStatus.setEnabled(true);
            btnStatus.setBackgroundResource(R.drawable.in_purchase_usable);
            btnStatus.setTextColor(Color.WHITE);
        }
    }

    @Override
    public void setListener(final InPurchaseOrderBean bean) {
        // A disabled button does not fire this listener, so the request goes out only for rows
        // whose inAble is not "0".
        btnStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Posts the order number under the parameter no, tagged with this click listener
                // object.
                Kalle.post(NetworkConstants.IN_CONFIRMIN)
                        .param("no", bean.getNo())
                        .tag(this)
                        .perform(new DialogCallback<ConfirmIntoStorageBean>(getContext()) {
                            @Override
                            public void onResponse(SimpleResponse<ConfirmIntoStorageBean, String> response) {
                                if (response.isSucceed()) {
                                    ConfirmIntoStorageBean confirmBean = response.succeed();
                                    Intent intent = new Intent(v.getContext(), IWantReceiveGoodsHasQrCodeActivity.class);
                                    // Both beans travel as intent extras, so each type must be
                                    // Serializable or Parcelable; receiveGoodsType 1 and the key
                                    // names must match what IWantReceiveGoodsHasQrCodeActivity
                                    // reads.
                                    intent.putExtra("receiveGoodsType", 1);
                                    intent.putExtra("receiveGoodsListBean", bean);
                                    intent.putExtra("receiveGoodsBean", confirmBean);
                                    PurchaseInWarehouseItemHolder.this.getContext().startActivity(intent);
                                } else {
                                    // On failure no screen opens; the failure message is logged
                                    // and also shown in a short toast.
                                    LogUtils.e(response.failed());
                                    Toast.makeText(v.getContext(), response.failed(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });
    }
}
