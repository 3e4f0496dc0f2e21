/*
 * Shows one sales-return receiving document in the item_sale_return_goods_new layout, with edit
 * and delete actions. bindData formats order, goods, parties, dates and remark, hiding the
 * salesperson, sign-off and remark lines when their values are blank, and shows the ll_state block
 * only for status "2". setListener wires delete to a confirmation dialog that posts the order
 * number to the server and, on success, announces the deletion on the default EventBus. Edit opens
 * InWarehouseHaveQrCodeNewActivity in modify mode for the same document number.
 */
package com.zalrobex.pass.langjiu.viewholder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.InPurchaseOrderBean;
import com.zalrobex.pass.langjiu.bean.OutWarehouseBean;
import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.zalrobex.pass.langjiu.event.BaseEvent;
import com.zalrobex.pass.langjiu.http.DialogCallback;
import com.zalrobex.pass.langjiu.ui.main.in.InWarehouseHaveQrCodeNewActivity;
import com.zalrobex.pass.langjiu.util.MaterialDialogUtil;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import org.greenrobot.eventbus.EventBus;

public class FenXiaoSaleReturnInWarehouseItemHolderNew extends BaseViewHolder<InPurchaseOrderBean> {


    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    @BindView(R.id.tv_shipper)
    TextView tvShipper;
    @BindView(R.id.btn_update)
    Button btn_update;
    @BindView(R.id.btn_delete)
    Button btn_delete;
    @BindView(R.id.ll_state)
    LinearLayout ll_state;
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
    @BindView(R.id.tv_remark)
    TextView tv_remark;


    public FenXiaoSaleReturnInWarehouseItemHolderNew(ViewGroup parent) {
        super(parent, R.layout.item_sale_return_goods_new);
        ButterKnife.bind(this, itemView);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void bindData(InPurchaseOrderBean itemData) {
        tvOrderId.setText("单据号：" + itemData.getNo());
        tvGoodsName.setText("[" + itemData.getProductId() + "] " + itemData.getProductPre());
        // The phone is appended in parentheses only when it is not blank, e.g. name A and phone
        // 123 give 业务员：A (123); the text is built even when the line is hidden below.
        tvShipperOrder.setText("业务员：" + (StringUtils.isSpace(itemData.getYdName())?"":itemData.getYdName()) + (StringUtils.isSpace(itemData.getYdPhone())?"":" (" + itemData.getYdPhone() + ")" ));
        if(TextUtils.isEmpty(itemData.getYdName())){
            tvShipperOrder.setVisibility(View.GONE);
        }else {
            tvShipperOrder.setVisibility(View.VISIBLE);
        }
        tvDate.setText("发货时间：" + itemData.getCreateDateYmdHMS());

        // StringUtils.isSpace treats null, empty and whitespace-only values as absent, so the
        // sign-off line is hidden rather than showing an empty time.
        if (StringUtils.isSpace(itemData.getInEndDateStr())){
            tv_end_date.setVisibility(View.GONE);
        }else {
            tv_end_date.setVisibility(View.VISIBLE);
            tv_end_date.setText("签收时间：" + itemData.getInEndDateStr());
        }


        tvShipper.setText("发货单位：" + "[" + itemData.getSellerCode() + "] " + itemData.getSellerOrgName());
        // The buyer code and its brackets are dropped when the code is blank, while the seller
        // line above always brackets its code.
        tvAccept.setText("收货单位：" + (StringUtils.isSpace(itemData.getBuyerCode())?"":"[" + itemData.getBuyerCode() + "] ") + itemData.getBuyerOrgName());
        tvState.setText("状态：" + itemData.getStatusStr());
        // status is compared as text, so only exactly "2" shows ll_state; every other value,
        // including null, hides it.
        if ("2".equals(itemData.getStatus())){
            ll_state.setVisibility(View.VISIBLE);
        }else {
            ll_state.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(itemData.getRemark())){
            tv_remark.setVisibility(View.GONE);
        }else {
            tv_remark.setVisibility(View.VISIBLE);
            tv_remark.setText("备注：" + itemData.getRemark());
        }
    }

    @Override
    public void setListener(final InPurchaseOrderBean itemData) {
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MaterialDialogUtil.showAlert(getContext(), "确定删除此单据", "确定", "取消", (dialog, action) -> {
                    deleteDocument(itemData.getNo());
                });
            }
        });

        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), InWarehouseHaveQrCodeNewActivity.class);
                // The extras are keyed by fixed strings, so the opened activity has to read these
                // same key names.
                intent.putExtra("outWarehouseType", 250);
                intent.putExtra("OPERATION_TYPE", "modify");
                intent.putExtra("DOCUMENT_NUMBER", itemData.getNo());
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * 删除单据
     */
    private void deleteDocument(String documentNumber) {
        // Nothing in this holder removes the row: success only toasts and posts a BaseEvent
        // carrying the order number, leaving any list update to EventBus subscribers, and failure
        // toasts the server message.
        Kalle.post(NetworkConstants.OUT_WAREHOUSE_DELETE_DOCUMENT)
                .param("orderNo", documentNumber)
                .perform(new DialogCallback<OutWarehouseBean>(getContext(), "正在删除...", false) {
                    @Override
                    public void onResponse(SimpleResponse<OutWarehouseBean, String> response) {
                        if (response.isSucceed()) {
                            ToastUtils.showLong("删除成功");
                            EventBus.getDefault().post(new BaseEvent(documentNumber, "", 5));
                        } else {
                            ToastUtils.showLong(response.failed());
                        }
                    }
                });
    }

}
