/*
 * Shows one incoming purchase order in the item_new_order layout and, when the order can be
 * received, lets the user confirm it on the server before opening the QR-code receiving screen.
 * bindData fills the text fields and switches the status button between a disabled and an active
 * look based on the order's inAble value. setListener attaches the click handler that posts the
 * order number and, on success, passes both the order and the server's reply to the next activity.
 * The two methods share only the bound views and the item passed to each call.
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

public class BorrowInWarehouseItemHolder extends BaseViewHolder<InPurchaseOrderBean>{

    @BindView(R.id.btn_status)
    Button btnStatus;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_delivery_mode)
    TextView tvDeliveryMode;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_shipper)
    TextView tvShipper;

    /**
     * Binding right after inflation makes every view field non-null before bindData or setListener
     * runs.
     */
    public BorrowInWarehouseItemHolder(ViewGroup parent) {
        super(parent, R.layout.item_new_order);
        ButterKnife.bind(this, itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData(InPurchaseOrderBean itemData) {
        tvOrderId.setText("单据号：" + itemData.getNo());
        tvGoodsName.setText(itemData.getProductPre());
        tvDate.setText("时间：" + itemData.getCreateDateYmdHMS());
        tvOrderStatus.setText("订单状态：" + itemData.getExStateStr());
        tvShipper.setText("发货单位：" + itemData.getSellerOrgName());
        // Only an iscode of exactly 1 shows 有码; 0, 2 or any other value shows 无码.
        tvDeliveryMode.setText("是否有码：" + (itemData.getIscode() == 1 ? "有码" : "无码"));
        // inAble is compared as text, so only the exact string "0" disables the button; null, "1"
        // or anything else leaves it clickable with the 我要收货 label. A disabled button never fires
        // the listener from setListener, so such orders cannot be confirmed from this row.
        if ("0".equals(itemData.getInAble())){
            btnStatus.setText(itemData.getStatusStr());
            btnStatus.setEnabled(false);
            btnStatus.setBackgroundResource(R.drawable.in_purchase_disable);
            btnStatus.setTextColor(Color.parseColor("#979797"));
        }else {
            btnStatus.setText("我要收货");
            btnStatus.setEnabled(true);
            btnStatus.setBackgroundResource(R.drawable.in_purchase_usable);
            btnStatus.setTextColor(Color.WHITE);
        }
    }

    @Override
    public void setListener(final InPurchaseOrderBean itemData) {
        btnStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Kalle.post(NetworkConstants.IN_CONFIRMIN)
                        .param("no",itemData.getNo())
                        .tag(this)
                        .perform(new DialogCallback<ConfirmIntoStorageBean>(getContext()) {
                            @Override
                            public void onResponse(SimpleResponse<ConfirmIntoStorageBean, String> response) {
                                // On failure the server's message is both logged and shown as a
                                // short toast, and no screen is opened.
                                if (response.isSucceed()){
                                    ConfirmIntoStorageBean bean = response.succeed();
                                    Intent intent = new Intent(v.getContext(), IWantReceiveGoodsHasQrCodeActivity.class);
                                    intent.putExtra("receiveGoodsType",4);
                                    intent.putExtra("receiveGoodsListBean",itemData);
                                    intent.putExtra("receiveGoodsBean",bean);
                                    BorrowInWarehouseItemHolder.this.getContext().startActivity(intent);
                                }else {
                                    LogUtils.e(response.failed());
                                    Toast.makeText(v.getContext(),response.failed(),Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });
    }
}
