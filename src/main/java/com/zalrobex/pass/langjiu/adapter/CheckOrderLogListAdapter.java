package com.zalrobex.pass.langjiu.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.result.CheckOrderLogBean;
import com.zalrobex.pass.utils.TextCN;

import java.util.List;

/**
 * Lists the log entries of a check order. Each row shows the creation time, a description and a
 * title chosen by the entry type.
 */
public class CheckOrderLogListAdapter extends BaseQuickAdapter<CheckOrderLogBean, BaseViewHolder> {

    private Context context;

    public CheckOrderLogListAdapter(Context context, List<CheckOrderLogBean> list) {
        super(R.layout.item_check_order_log_list, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckOrderLogBean bean) {
        helper.setText(R.id.tv_date, TextCN.changeNull(bean.getCreateTime()));
        // The description is set only when creatorType is not "0". Otherwise tv_desc is
        // cleared.
        if (!TextCN.changeNull(bean.getCreatorType()).equals("0")) {
            helper.setText(R.id.tv_desc, TextCN.changeNull(bean.getComments()));
        } else {
            helper.setText(R.id.tv_desc, "");
        }

        // Rows are recycled, so the line is made visible again before the switch; otherwise a row
        // last used for a type "0" entry would keep it hidden.
        helper.setGone(R.id.line, true);
        // A switch on a String throws NullPointerException when getType returns null, so every
        // entry must carry a type.
        switch (bean.getType()) {
            case "0":
                //创建单据，创建人
                helper.setText(R.id.tv_title, "创建单据，创建人【" + TextCN.changeNull(bean.getCreatorName()) + "】");
                // Only type "0", the creation entry, hides the line. Other types show it.
                helper.setGone(R.id.line, false);
                break;
            case "1":
                //经销商确认通过，确认人
                helper.setText(R.id.tv_title, "经销商确认通过，确认人【" + TextCN.changeNull(bean.getCreatorName()) + "】");
                break;

            default:
                // Any type other than "0" or "1" shows just the creator name as its title.
                helper.setText(R.id.tv_title, TextCN.changeNull(bean.getCreatorName()));
                break;
        }
    }
}
