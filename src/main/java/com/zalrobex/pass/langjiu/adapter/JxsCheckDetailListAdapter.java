/*
 * Fills each row of a check-detail list from a CheckOrderDetailResultBean.CheckList item through
 * BaseQuickAdapter, which calls convert with the row's holder. Text fields go through
 * TextCN.changeNull and money fields get a 元 suffix. Tapping the tv_stretch label switches its
 * text between "展开" and "收起" and changes whether ll_detail is gone.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.result.CheckOrderDetailResultBean;
import com.zalrobex.pass.utils.TextCN;

import java.util.List;

public class JxsCheckDetailListAdapter extends BaseQuickAdapter<CheckOrderDetailResultBean.CheckList, BaseViewHolder> {

    private Context context;

    public JxsCheckDetailListAdapter(Context context, List<CheckOrderDetailResultBean.CheckList> data) {
        super(R.layout.item_jxs_check_detail_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckOrderDetailResultBean.CheckList item) {
        helper.setText(R.id.tv_order_id, TextCN.changeNull(item.getNo()))
                .setText(R.id.tv_name, TextCN.changeNull(item.getChannelCode()) + " " + TextCN.changeNull(item.getChannelArchiveName()))
                .setText(R.id.tv_terminal_check_money, item.getMoney() + "元")
                .setText(R.id.tv_jxs_freezed_money, item.getCheckerFreezingMoney() + "元")
                .setText(R.id.tv_cash_date, TextCN.changeNull(item.getUpdateTime()));


        final TextView tvStretch = helper.getView(R.id.tv_stretch);
        tvStretch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text is the only record of whether the row is open. If the label holds
                // neither of the two strings, a tap does nothing.
                if ("展开".equals(tvStretch.getText())) {
                    tvStretch.setText("收起");
                    helper.setGone(R.id.ll_detail, true);
                } else if ("收起".equals(tvStretch.getText())) {
                    tvStretch.setText("展开");
                    helper.setGone(R.id.ll_detail, false);
                }
            }
        });
    }
}
