/*
 * Shows one in-warehouse document row from an InPurchaseOrderBean and wires its update and delete
 * buttons. bindData fills the text views and toggles the ll_state row from the bean's status,
 * while setListener attaches click handlers for the same bean. Delete asks for confirmation, posts
 * the document number to the server and, on success, announces the removal over EventBus instead
 * of changing the list itself. Update opens the edit screen for the document.
 */
package com.zalrobex.pass.langjiu.viewholder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.InPurchaseOrderBean;
import com.zalrobex.pass.langjiu.bean.OutWarehouseBean;
import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.zalrobex.pass.langjiu.event.BaseEvent;
import com.zalrobex.pass.langjiu.http.DialogCallback;
import com.zalrobex.pass.langjiu.ui.main.in.InWarehouseHaveQrCodeNewActivity;
import com.zalrobex.pass.langjiu.util.MaterialDialogUtil;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import org.greenrobot.eventbus.EventBus;

public class OtherInWarehouseItemHolder extends BaseViewHolder<InPurchaseOrderBean> {
    @BindView(R.id.tv_date)
    TextView tvDate;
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

    public OtherInWarehouseItemHolder(ViewGroup parent) {
        super(parent, R.layout.item_sale_return_goods_new);
        // Binding runs in the constructor, after super has set itemView, because bindData and
        // setListener both use the annotated fields.
        ButterKnife.bind(this, itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData(final InPurchaseOrderBean bean) {
        tvOrderId.setText("单据号：" + bean.getNo());
        tvGoodsName.setText("[" + bean.getProductId() + "] " + bean.getProductPre());
        // A blank name or phone (null or whitespace only) is dropped: name "A" with phone "123"
        // gives "业务员：A (123)", while a blank phone gives "业务员：A".
        tvShipperOrder.setText("业务员：" + (StringUtils.isSpace(bean.getYdName()) ? "" : bean.getYdName()) +
                (StringUtils.isSpace(bean.getYdPhone()) ? "" : " (" + bean.getYdPhone() + ")"));
        tvDate.setText("签收时间：" + bean.getInEndDateStr());
        tvShipper.setText("发货单位：[" + bean.getSellerCode() + "] " + bean.getSellerOrgName());
        // Without a buyer code the bracketed prefix is left out; code "B1" gives "收货单位：[B1] "
        // followed by the buyer name.
        tvAccept.setText("收货单位：" + (StringUtils.isSpace(bean.getBuyerCode()) ? "" : "[" + bean.getBuyerCode() + "] ") + bean.getBuyerOrgName());
        tvState.setText("状态：" + bean.getStatusStr());
        // Only status "2" shows ll_state; any other value, null included, hides it, which also
        // resets a recycled row that last showed a status "2" item.
        if ("2".equals(bean.getStatus())) {
            ll_state.setVisibility(View.VISIBLE);
        } else {
            ll_state.setVisibility(View.GONE);
        }
        // The salesperson line built above ends up hidden, and the next line replaces the sender
        // text in tvShipper with the remark.
        tvShipperOrder.setVisibility(View.GONE);
        tvShipper.setText("备注：" + bean.getRemark());

    }

    @Override
    public void setListener(final InPurchaseOrderBean bean) {
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion starts only from the callback passed to the alert, not directly from
                // the tap.
                MaterialDialogUtil.showAlert(getContext(), "确定删除此单据", "确定", "取消",
                        (dialog, action) -> {
                            deleteDocument(bean.getNo());
                        });
            }
        });
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                intent = new Intent(getContext(), InWarehouseHaveQrCodeNewActivity.class);
                // The edit screen receives type 600, the operation "modify" and the document
                // number; these keys must match the ones InWarehouseHaveQrCodeNewActivity reads.
                intent.putExtra("outWarehouseType", 600);
                intent.putExtra("OPERATION_TYPE", "modify");
                intent.putExtra("DOCUMENT_NUMBER", bean.getNo());
                getContext().startActivity(intent);
            }
        });
    }

    private void deleteDocument(String no) {
        // Sends the document number to the server under the parameter name orderNo.
        Kalle.post(NetworkConstants.OUT_WAREHOUSE_DELETE_DOCUMENT)
                .param("orderNo", no)
                .perform(new DialogCallback<OutWarehouseBean>(getContext(), "正在删除...", false) {
                    @Override
                    public void onResponse(SimpleResponse<OutWarehouseBean, String> response) {
                        if (response.isSucceed()) {
                            ToastUtils.showLong("删除成功");
                            // The holder leaves the row in place; only a BaseEvent subscriber
                            // acting on this event, which carries the document number, can update
                            // the list.
                            EventBus.getDefault().post(new BaseEvent(no, "", 5));
                        } else {
                            // On failure the server's failure message is shown unchanged.
                            ToastUtils.showLong(response.failed());
                        }
                    }
                });
    }

}
