/*
 * Shows transfer-out orders as rows of item_sales_out_warehouse_order, built on AbstractAdapter
 * with its own plain ViewHolder. The constructor passes the list to the superclass and registers
 * this adapter as its own item listener. convertItem writes the order texts and chooses the layout
 * variant and the button state. fillHolder attaches a MyOnClickListener for the holder and
 * position to the status button.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.SalesOutWarehouseOrderBean;
import com.zalrobex.pass.langjiu.util.UserSpUtils;

import java.util.List;

public class TransferGoodsOutWarehouseOrderAdapter extends AbstractAdapter<SalesOutWarehouseOrderBean, TransferGoodsOutWarehouseOrderAdapter.ViewHolder> implements AbstractAdapter.OnAdapterItemClickListener<SalesOutWarehouseOrderBean, TransferGoodsOutWarehouseOrderAdapter.ViewHolder> {

    @BindView(R.id.btn_status)
    Button btnStatus;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_receiving_party)
    TextView tvReceivingParty;
    @BindView(R.id.tv_shipment_party)
    TextView tvShipmentParty;
    @BindView(R.id.tv_shipment_target)
    TextView tvShipmentTarget;

    @SuppressLint("SetTextI18n")
    @Override
    protected void convertItem(ViewHolder holder, SalesOutWarehouseOrderBean item) {
        // Null order number, product and date each fall back to an empty string after their label.
        holder.tvOrderId.setText("单据号：" + (item.getNo() == null ? "" : item.getNo()));
        holder.tvGoodsName.setText("" + (item.getProductPre() == null ? "" : item.getProductPre()));
        holder.tvDate.setText("时间：" + (item.getCreateDateYmdHMS() == null ? "" : item.getCreateDateYmdHMS()));
        // This value has no null fallback, so a null state is concatenated as the text "null".
        holder.tvOrderStatus.setText("订单状态：" + item.getExStateStr());

        // Defaults are reset on every bind because a reused holder may still show the org-type-43
        // variant.
        holder.tvShipmentTarget.setVisibility(View.GONE);
        holder.tvShipmentParty.setVisibility(View.VISIBLE);
        holder.tvReceivingParty.setVisibility(View.VISIBLE);

        // The logged-in user's org type is read for each row. Type "43" shows a single "入库单位" line
        // and hides the two party lines.
        if ("43".equals(UserSpUtils.getUser().getOrgType())) {
            holder.tvShipmentTarget.setVisibility(View.VISIBLE);
            holder.tvShipmentParty.setVisibility(View.GONE);
            holder.tvReceivingParty.setVisibility(View.GONE);
            holder.tvShipmentTarget.setText("入库单位：" + (item.getBuyerOrgName() == null ? "" : item.getBuyerOrgName()));
        }

        // Both party texts are set even when the org-type-43 variant has hidden them.
        holder.tvShipmentParty.setText("调出单位：" + item.getSellerOrgName());
        holder.tvReceivingParty.setText("调入单位：" + item.getBuyerOrgName());

        // Only outAble "0" gives a disabled grey button showing the status text. Any other value,
        // including null, gives an enabled "我要发货" button.
        if ("0".equals(item.getOutAble())) {
            holder.btnStatus.setText(item.getStatusStr());
            holder.btnStatus.setEnabled(false);
            holder.btnStatus.setBackgroundResource(R.drawable.in_purchase_disable);
            holder.btnStatus.setTextColor(Color.parseColor("#979797"));
        } else {
            holder.btnStatus.setText("我要发货");
            holder.btnStatus.setEnabled(true);
            holder.btnStatus.setBackgroundResource(R.drawable.in_purchase_usable);
            holder.btnStatus.setTextColor(Color.WHITE);
        }
    }

    /**
     * 构造函数
     *
     * @param entities 操作编辑的数据集合
     */
    public TransferGoodsOutWarehouseOrderAdapter(List<SalesOutWarehouseOrderBean> entities) {

        super(entities);
        // The adapter is its own item listener, so inner clicks are routed to onItemInnerClick
        // below.
        setListener(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_sales_out_warehouse_order;
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void fillHolder(ViewHolder holder, int position) {
        // A new listener is attached on each fill, carrying this holder and position.
        holder.btnStatus.setOnClickListener(new MyOnClickListener(holder, position));
    }

    @Override
    public void onItemInnerClick(View view, ViewHolder holder, SalesOutWarehouseOrderBean item) {
        switch (view.getId()) {

        }
    }

    /**
     * A plain holder, not a RecyclerView one. Its fields are filled by ButterKnife through the
     * generated _ViewBinding when the holder is constructed.
     */
    static class ViewHolder {
        @BindView(R.id.tv_order_id)
        TextView tvOrderId;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_shipment_target)
        TextView tvShipmentTarget;
        @BindView(R.id.tv_shipment_party)
        TextView tvShipmentParty;
        @BindView(R.id.tv_receiving_party)
        TextView tvReceivingParty;
        @BindView(R.id.btn_status)
        Button btnStatus;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
