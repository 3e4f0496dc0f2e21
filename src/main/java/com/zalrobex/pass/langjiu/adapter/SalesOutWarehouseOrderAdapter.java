/*
 * Shows sales outbound orders in item_sales_out_warehouse_order rows by filling the hooks
 * AbstractAdapter calls: getLayoutId, createViewHolder, convertItem and fillHolder. The
 * constructor registers the adapter itself as the inner-click listener. convertItem writes the
 * labelled texts, substituting an empty string for null fields. It then styles btnStatus as
 * enabled or disabled from the bean's outAble flag.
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

import java.util.List;

public class SalesOutWarehouseOrderAdapter extends AbstractAdapter<SalesOutWarehouseOrderBean,SalesOutWarehouseOrderAdapter.ViewHolder> implements AbstractAdapter.OnAdapterItemClickListener<SalesOutWarehouseOrderBean,SalesOutWarehouseOrderAdapter.ViewHolder>{

	public SalesOutWarehouseOrderAdapter(List<SalesOutWarehouseOrderBean> list) {
		super(list);
		// Registering itself here routes row clicks to onItemInnerClick below.
		setListener(this);
	}

    @SuppressLint("SetTextI18n")
    @Override
	protected void convertItem(ViewHolder holder, SalesOutWarehouseOrderBean bean) {
		// Null fields become empty strings, so a label reads "单据号：" rather than "单据号：null". The
		// order-status line has no such fallback.
		holder.tvOrderId.setText("单据号："+(bean.getNo()==null?"":bean.getNo()));
		holder.tvGoodsName.setText(""+(bean.getProductPre()==null?"":bean.getProductPre()));
		holder.tvDate.setText("时间："+(bean.getCreateDateYmdHMS()==null?"":bean.getCreateDateYmdHMS()));
		// The shipment-target view is forced visible and the two party views are forced gone on
		// every bind, so all rows share one layout shape.
		holder.tvShipmentTarget.setVisibility(View.VISIBLE);
		holder.tvShipmentTarget.setText("入库单位："+(bean.getBuyerOrgName()!=null? bean.getBuyerOrgName():""));
		holder.tvOrderStatus.setText("订单状态："+bean.getExStateStr());
		holder.tvShipmentParty.setVisibility(View.GONE);
		holder.tvReceivingParty.setVisibility(View.GONE);
        // outAble "0" gives a disabled grey button showing the status text. Any other value,
        // including null, gives the enabled white "我要发货" button.
        if("0".equals(bean.getOutAble())){
            holder.btnStatus.setText(bean.getStatusStr());
            holder.btnStatus.setEnabled(false);
            holder.btnStatus.setBackgroundResource(R.drawable.in_purchase_disable);
            holder.btnStatus.setTextColor(Color.parseColor("#979797"));
        }else{
            holder.btnStatus.setText("我要发货");
            holder.btnStatus.setEnabled(true);
            holder.btnStatus.setBackgroundResource(R.drawable.in_purchase_usable);
            holder.btnStatus.setTextColor(Color.WHITE);
        }

	}

	@Override
	protected ViewHolder createViewHolder(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected void fillHolder(ViewHolder holder, int position) {
		// A new listener is attached on each fill, carrying the holder and position of the row
		// currently being filled.
		holder.btnStatus.setOnClickListener(new MyOnClickListener(holder, position));
	}

    @Override
	public void onItemInnerClick(View v, ViewHolder holder, SalesOutWarehouseOrderBean bean) {
        // btn_status is the only case handled, and it does nothing.
        switch (v.getId()){
            case R.id.btn_status:
                break;
        }
	}

	@Override
	protected int getLayoutId() {
		return R.layout.item_sales_out_warehouse_order;
	}

	/**
	 * Its fields are filled by ButterKnife.bind in the constructor, through the matching generated
	 * binding class.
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
