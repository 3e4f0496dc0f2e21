/*
 * Renders one transfer-in order record as a list row. bindData writes labelled texts for the order
 * number, outbound number, shipper, send time and receiver. It then picks the status label, the
 * tag texts, and which tags and button are visible from string codes on the record. Every code is
 * compared as "x".equals(...), so a null code falls into the default branch instead of throwing.
 */
package com.zalrobex.pass.langjiu.viewholder;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.InPurchaseOrderOneBean;
import com.zalrobex.pass.langjiu.view.CustumBgTextView;

public class TransferInWarehouseItemHolder extends BaseViewHolder<InPurchaseOrderOneBean.RecordsBean> {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_shipper)
    TextView tvShipper;
    @BindView(R.id.btn_accept)
    Button btnStatus;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_shipper_order)
    TextView tvShipperOrder;
    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.ct_code_type)
    CustumBgTextView ct_code_type;
    @BindView(R.id.ct_code_send)
    CustumBgTextView ct_code_send;
    @BindView(R.id.ct_bill_type)
    CustumBgTextView ct_bill_type;
    @BindView(R.id.img_status)
    TextView img_status;

    @BindView(R.id.iv_flag_df)
    ImageView iv_flag_df;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    @BindView(R.id.tv_remark)
    TextView tv_remark;

    /**
     * Inflates item_new_order through the base class, then binds the annotated fields against
     * itemView.
     */
    public TransferInWarehouseItemHolder(ViewGroup parent) {
        super(parent, R.layout.item_new_order);
        ButterKnife.bind(this,itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData(InPurchaseOrderOneBean.RecordsBean bean) {
        tvOrderId.setText("单据号："+bean.getNo());
        tvShipperOrder.setText("调拨出库号："+bean.getOutNo());
        // The code and name are joined as "[code] name". For example, code "S01" and name "Depot"
        // give "发货单位：[S01] Depot".
        tvShipper.setText("发货单位："+"["+bean.getSellerCode()+"] "+bean.getSellerName());
        tvDate.setText("发货时间："+bean.getOutDate());
        tvAccept.setText("收货单位："+"["+bean.getBuyerCode()+"] "+bean.getBuyerName());
        // Only order statuses "1" to "4" set a label. Any other value, including null, clears
        // img_status's text.
        if("1".equals(bean.getOrderStatus())){
            img_status.setText("待提交");
        }else if("2".equals(bean.getOrderStatus())){
            img_status.setText("待审核");
        }else if("3".equals(bean.getOrderStatus())){
            img_status.setText("部分入库");
        }else if("4".equals(bean.getOrderStatus())){
            img_status.setText("全部入库");
        }else{
            img_status.setText("");
        }
        // Each tag below is set in both branches, so a reused row never keeps the previous
        // record's text or visibility.
        if("2".equals(bean.getDirect())){
            ct_code_send.setText("直运");
            ct_code_send.setVisibility(View.VISIBLE);
        }else{
            ct_code_send.setVisibility(View.GONE);
        }
        // Any IsCode other than "1", including null, shows 无码.
        if("1".equals(bean.getIsCode())){
            ct_code_type.setText("有码");
        }else{
            ct_code_type.setText("无码");
        }

        // ObjectUtils.isEmpty treats null and "" as empty. ct_bill_type therefore shows when the
        // record has no order number and hides when it has one.
        if(ObjectUtils.isEmpty(bean.getOrderNo()))
            ct_bill_type.setVisibility(View.VISIBLE);
        else
            ct_bill_type.setVisibility(View.GONE);

        // btnStatus is visible for 采购退货 only. Other business types hide it.
        if("采购退货".equals(bean.getBusinessTypeStr()))
        {
            btnStatus.setVisibility(View.VISIBLE);
        }
        else
        {
            btnStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListener(InPurchaseOrderOneBean.RecordsBean bean) {

    }
}
