/*
 * Shows one HexiaoListResultBean record in the item_hexiao layout: order number, amount with a 元
 * suffix, creation time and a status label chosen from the record's status text. The row has no
 * click handling, since setListener is empty.
 */
package com.zalrobex.pass.langjiu.viewholder;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.result.HexiaoListResultBean;

public class HexiaoListHolder extends BaseViewHolder<HexiaoListResultBean.Records> {

    @BindView(R.id.tv_apply_date)
    TextView tvApplyDate;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_hexiao_money)
    TextView tvHexiaoMoney;
    @BindView(R.id.img_status)
    ImageView img_status;
    @BindView(R.id.to_right)
    TextView tvToRight;

    public HexiaoListHolder(ViewGroup parent) {
        super(parent, R.layout.item_hexiao);
        ButterKnife.bind(this, itemView);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void bindData(HexiaoListResultBean.Records itemData) {
        tvOrderId.setText(itemData.getNo());
        // The amount is concatenated as returned, e.g. 12.5 becomes 12.5元.
        tvHexiaoMoney.setText(itemData.getUseMoney()+"元");
        tvApplyDate.setText(itemData.getCreateTime());
        // Only the status strings "0", "1" and "2" set tvToRight; any other value leaves its
        // current text unchanged.
        switch (itemData.getStatus()){
            case "0":
                tvToRight.setText("待企业确认");
                break;
            case "1":
                tvToRight.setText("已核销");
                break;
            case "2":
                tvToRight.setText("审核拒绝");
                break;
        }
    }

    @Override
    public void setListener(final HexiaoListResultBean.Records itemData) {

    }
}
