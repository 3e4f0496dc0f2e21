/*
 * Fills each check-list row with the channel code and archive name joined by a space, and with the
 * record's money after a fixed label and a ￥ sign, using the item_ensure_check_list layout.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.result.CheckListResultBean;
import com.zalrobex.pass.utils.TextCN;

import java.util.List;

public class EnsureCheckListAdapter extends BaseQuickAdapter<CheckListResultBean.Records, BaseViewHolder> {
    private Context context;

    public EnsureCheckListAdapter(Context context, List<CheckListResultBean.Records> data) {
        super(R.layout.item_ensure_check_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckListResultBean.Records records) {
        // Both name parts pass through TextCN.changeNull before they are joined. The money is
        // appended exactly as getMoney returns it.
        helper.setText(R.id.tv_code_and_name, TextCN.changeNull(records.getChannelCode()) + " "
                + TextCN.changeNull(records.getChannelArchiveName()))
                .setText(R.id.tv_money, "核算金额：￥" + records.getMoney());
    }

}
