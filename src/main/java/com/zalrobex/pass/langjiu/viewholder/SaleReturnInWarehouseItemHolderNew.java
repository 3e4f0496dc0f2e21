/*
 * Shows one sale-return receipt row from an InPurchaseOrderOneBean.RecordsBean on
 * item_sale_return_goods_new_one. The constructor binds the views, and bindData fills labelled
 * text, maps the order-status code to a label and sets three badges. The business-type string
 * decides together whether the bill-type badge, the salesman row and the delete button show, with
 * the button taking the opposite state to the other two.
 */
package com.zalrobex.pass.langjiu.viewholder;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.InPurchaseOrderOneBean;
import com.zalrobex.pass.langjiu.bean.OutWarehouseBean;
import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.zalrobex.pass.langjiu.event.BaseEvent;
import com.zalrobex.pass.langjiu.http.DialogCallback;
import com.zalrobex.pass.langjiu.view.CustumBgTextView;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * 销退入库-仓库
 */

public class SaleReturnInWarehouseItemHolderNew extends BaseViewHolder<InPurchaseOrderOneBean.RecordsBean> {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    @BindView(R.id.tv_shipper)
    TextView tvShipper;
    @BindView(R.id.btn_delete)
    Button btnStatus;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.tv_nc_po_no)
    TextView tv_nc_po_no;
    @BindView(R.id.ct_code_send)
    CustumBgTextView ct_code_send;
    @BindView(R.id.ct_code_type)
    CustumBgTextView ct_code_type;
    @BindView(R.id.ct_bill_type)
    CustumBgTextView ct_bill_type;
    @BindView(R.id.img_status)
    TextView img_status;

    public SaleReturnInWarehouseItemHolderNew(ViewGroup parent) {
        super(parent, R.layout.item_sale_return_goods_new_one);
        ButterKnife.bind(this, itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData(InPurchaseOrderOneBean.RecordsBean bean) {
        tvOrderId.setText(bean.getNo());
        tvShipper.setText("发货单位：[" + bean.getSellerCode() + "] " + bean.getSellerName());
        // Null or empty ship dates and creation times fall back to "无" inside the parentheses, so
        // the label prefix always shows.
        tvDate.setText("发货时间：" + (TextUtils.isEmpty(bean.getOutDate())?"无":bean.getOutDate()));
        tv_nc_po_no.setText("业务员：" + bean.getSalesmanName() + "(" + bean.getSalesmanPhone() + "）");
        tvAccept.setText("收货单位：[" + bean.getBuyerCode() + "] " + bean.getBuyerName());
        tv_end_date.setText("创建时间：" + (TextUtils.isEmpty(bean.getCreateTime()) ? "无" : bean.getCreateTime()));
        // Status codes "1" to "4" map to awaiting submission, awaiting review, partly stocked in
        // and fully stocked in; any other code sets no text, so the label keeps whatever it showed
        // before.
        if ("1".equals(bean.getOrderStatus())) {
            img_status.setText("待提交");
        } else if ("2".equals(bean.getOrderStatus())) {
            img_status.setText("待审核");
        } else if ("3".equals(bean.getOrderStatus())) {
            img_status.setText("部分入库");
        } else if ("4".equals(bean.getOrderStatus())) {
            img_status.setText("全部入库");
        }
        // Only direct "2" shows the 直运 badge; every other value, null included, hides it.
        if ("2".equals(bean.getDirect())) {
            ct_code_send.setText("直运");
            ct_code_send.setVisibility(View.VISIBLE);
        } else {
            ct_code_send.setVisibility(View.GONE);
        }
        // The code badge's visibility is never changed here, only its text: "1" gives 有码, anything
        // else, null included, gives 无码.
        if ("1".equals(bean.getIsCode())) {
            ct_code_type.setText("有码");
        } else {
            ct_code_type.setText("无码");
        }

        // With a null or empty business type the bill-type badge and the salesman row are hidden;
        // any other value shows both.
        if (ObjectUtils.isEmpty(bean.getBusinessTypeStr())) {
            ct_bill_type.setVisibility(View.GONE);
            tv_nc_po_no.setVisibility(View.GONE);
        } else {
            ct_bill_type.setVisibility(View.VISIBLE);
            tv_nc_po_no.setVisibility(View.VISIBLE);
        }
        //根据字段判断是否显示删除按钮
        if (ObjectUtils.isEmpty(bean.getBusinessTypeStr())) {
            // The delete button is the inverse of the badge and salesman row: shown only when the
            // business type is null or empty, hidden whenever it has any content.
            btnStatus.setVisibility(View.VISIBLE);
        } else {
            btnStatus.setVisibility(View.GONE);
        }

    }

    private void deleteDocument(String documentNumber){
        Kalle.post(NetworkConstants.OUT_WAREHOUSE_DELETE_DOCUMENT)
                .param("orderNo", documentNumber)
                .perform(new DialogCallback<OutWarehouseBean>(getContext(),"正在删除...",false) {
                    @Override
                    public void onResponse(SimpleResponse<OutWarehouseBean, String> response) {
                        if (response.isSucceed()) {
                            ToastUtils.showLong("删除成功");
                            EventBus.getDefault().post(new BaseEvent(documentNumber,"",5));
                        }else{
                            ToastUtils.showLong(response.failed());
                        }
                    }
                });
    }

    @Override
    public void setListener(InPurchaseOrderOneBean.RecordsBean bean) {
    }
}
