/*
 * Renders checking records (CheckListResultBean.Records) for a BaseQuickAdapter list, showing the
 * order number, amount, status label and dates. cashType, fixed at construction, chooses between
 * two forms of the same row. With 1, the row shows the terminal name, an application time, a
 * selection icon and a confirm button driven by the status. Any other value hides the name, the
 * icon and the bottom area, and labels the first date as the submission time. Taps on the icon and
 * the two buttons go through the adapter's child-click listener.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.result.CheckListResultBean;

import java.util.List;

public class TerminalCashAdapter extends BaseQuickAdapter<CheckListResultBean.Records, BaseViewHolder> {

    private Context context;
    private int cashType;
    public TerminalCashAdapter(Context context, @Nullable List<CheckListResultBean.Records> data, int cashType) {
        // The base class inflates item_terminal_or_my_cash for each row; the data list is
        // annotated as nullable.
        super(R.layout.item_terminal_or_my_cash, data);
        this.context = context;
        this.cashType = cashType;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckListResultBean.Records item) {
        helper.setText(R.id.tv_order_id, item.getNo());
        // Example: money 12.5 shows as 核算金额：12.5元, i.e. amount label, value, then yuan.
        helper.setText(R.id.tv_cash_money, "核算金额：" + item.getMoney() + "元");
        TextView to_right = helper.getView(R.id.to_right);
        ImageView iv_select = helper.getView(R.id.iv_select);
        // Switching on a String throws NullPointerException when the status is null; statuses
        // other than 0 and 1 leave the label and the two views as they were.
        switch (item.getStatus()) {
            case "0":
                to_right.setText("待确认");
                // Status 0 (awaiting confirmation) and status 1 (checking done) pass opposite
                // flags for the confirm button and the select icon, and only when cashType is 1.
                if (cashType == 1) {
                    helper.setGone(R.id.bt_ensure_cash, true);
                    helper.setGone(R.id.iv_select, true);
                }
                break;
            case "1":
                to_right.setText("核算完成");
                if (cashType == 1) {
                    helper.setGone(R.id.bt_ensure_cash, false);
                    helper.setGone(R.id.iv_select, false);
                }
                break;
        }

        if (cashType == 1) {
            // The name line is written only for a non-empty archive name, as in 【T9】Name;
            // otherwise it keeps its earlier text.
            if (!ObjectUtils.isEmpty(item.getChannelArchiveName())) {
                helper.setText(R.id.tv_terminal_name, "【"+item.getChannelCode()+"】" + item.getChannelArchiveName());
            }
            // The flag for the second date line is true only for status 1; the constant-first
            // equals is null-safe.
            helper.setGone(R.id.tv_apply_date1, "1".equals(item.getStatus()));
            helper.setText(R.id.tv_apply_date, "申请时间：" + item.getCreateTime());
            helper.setText(R.id.tv_apply_date1, "核算时间：" + item.getUpdateTime());
            //选中状态
            if (item.isSelect()) {
                iv_select.setImageResource(R.mipmap.select);
            } else {
                iv_select.setImageResource(R.mipmap.no_select);
            }
        } else {
            // The other form hides the name, the selection icon and the bottom area, and the icon
            // is hidden directly with setVisibility.
            helper.setGone(R.id.tv_terminal_name, false);
            helper.setGone(R.id.tv_apply_date1, "1".equals(item.getStatus()));
            helper.setText(R.id.tv_apply_date, "提交时间：" + item.getCreateTime());
            helper.setText(R.id.tv_apply_date1, "核算时间：" + item.getUpdateTime());
            iv_select.setVisibility(View.GONE);
            helper.setGone(R.id.rl_bottom,false);
        }

        // Registered on every bind; taps on these three children reach the adapter's
        // item-child-click listener, which must tell them apart by view id.
        helper.addOnClickListener(R.id.iv_select, R.id.bt_see_log, R.id.bt_ensure_cash);
    }
}
