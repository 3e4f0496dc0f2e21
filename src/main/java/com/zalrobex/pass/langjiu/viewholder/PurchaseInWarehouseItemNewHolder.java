/*
 * Shows one purchase goods-receipt row from an InPurchaseOrderBean and lets the user confirm
 * receipt from it. The constructor inflates item_new_order through the base holder and binds the
 * view fields, so bindData and setListener both depend on it having run first. bindData turns the
 * bean into labelled text and decides whether the button and the flag image show. setListener
 * wires the button to a confirm-in POST; a successful reply opens
 * IWantReceiveGoodsHasQrCodeActivity with the row bean and the reply bean.
 */
package com.zalrobex.pass.langjiu.viewholder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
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
 * 采购入库-仓库（新）
 */

public class PurchaseInWarehouseItemNewHolder extends BaseViewHolder<InPurchaseOrderBean> {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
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
    @BindView(R.id.iv_flag_df)
    ImageView iv_flag_df;

    public PurchaseInWarehouseItemNewHolder(ViewGroup parent) {
        super(parent, R.layout.item_new_order);
        // ButterKnife looks up the matching _ViewBinding class and fills every @BindView field;
        // without this call the fields stay null and bindData would throw on the first setText.
        ButterKnife.bind(this, itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData(InPurchaseOrderBean bean) {
        tvOrderId.setText("单据号：" + bean.getNo());
        tvGoodsName.setText("[" + bean.getProductId() + "] " + bean.getProductPre());
        tvShipperOrder.setText("发货单号：" + bean.getNcOrderNo());
        tvDate.setText("发货时间：" + bean.getCreateDateYmdHMS());
        // isSpace is true for null, empty or whitespace-only text, so the sign-off row is hidden
        // instead of showing the prefix with no date after it.
        if (StringUtils.isSpace(bean.getInEndDateStr())) {
            tv_end_date.setVisibility(View.GONE);
        } else {
            tv_end_date.setVisibility(View.VISIBLE);
            tv_end_date.setText("签收时间：" + bean.getInEndDateStr());
        }
        tvShipper.setText("发货单位：[" + bean.getSellerCode() + "] " + bean.getSellerOrgName());
        tvAccept.setText("收货单位：[" + bean.getBuyerCode() + "] " + bean.getBuyerOrgName());
        tvState.setText("状态：" + bean.getStatusStr());

        //根据字段判断是否显示按钮
        if ("0".equals(bean.getInAble())) {
            // Only the exact string "0" hides the button; null or any other value, such as "1",
            // leaves it visible until the drop-shipping check below.
            btnStatus.setVisibility(View.GONE);
        } else {
            btnStatus.setVisibility(View.VISIBLE);
        }

        //是否为代发
        if (bean.isReplaceDelivery()) {
            iv_flag_df.setVisibility(View.VISIBLE);
            // Drop-shipped rows always end with the button hidden, whatever inAble said: for
            // example inAble "1" with isReplaceDelivery true gives a visible flag and no button.
            if (btnStatus.getVisibility() == View.VISIBLE) {
                btnStatus.setVisibility(View.GONE);
            }
        } else {
            iv_flag_df.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListener(InPurchaseOrderBean bean) {
        btnStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request sends only the document number; tag(this) tags it with the click
                // listener instance, not with the holder.
                Kalle.post(NetworkConstants.IN_CONFIRMIN)
                        .param("no", bean.getNo())
                        .tag(this)
                        .perform(new DialogCallback<ConfirmIntoStorageBean>(PurchaseInWarehouseItemNewHolder.this.getContext()) {
                            @Override
                            public void onResponse(SimpleResponse<ConfirmIntoStorageBean, String> response) {
                                if (response.isSucceed()) {
                                    ConfirmIntoStorageBean confirmBean = response.succeed();
                                    // The extras carry type 1, the list-row bean and the reply
                                    // bean, so both beans must be Serializable or Parcelable for
                                    // these putExtra calls; the sale-return holder uses the same
                                    // keys with type 3.
                                    Intent intent = new Intent(v.getContext(), IWantReceiveGoodsHasQrCodeActivity.class);
                                    intent.putExtra("receiveGoodsType", 1);
                                    intent.putExtra("receiveGoodsListBean", bean);
                                    intent.putExtra("receiveGoodsBean", confirmBean);
                                    PurchaseInWarehouseItemNewHolder.this.getContext().startActivity(intent);
                                } else {
                                    // On failure the error text is both logged and shown as a
                                    // toast, and no screen is opened.
                                    LogUtils.e(response.failed());
                                    Toast.makeText(v.getContext(), response.failed(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });


            }
        });
    }
}
