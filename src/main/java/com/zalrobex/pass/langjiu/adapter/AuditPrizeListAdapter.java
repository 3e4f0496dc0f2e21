package com.zalrobex.pass.langjiu.adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.result.AuditPrizeListBean;

import java.util.List;

/**
 * Shows prize names and counts in rows with alternating background colors.
 */
public class AuditPrizeListAdapter extends BaseQuickAdapter<AuditPrizeListBean, BaseViewHolder> {

    private Context context;

    public AuditPrizeListAdapter(Context context, @Nullable List<AuditPrizeListBean> list) {
        super(R.layout.item_audit_prize_list, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditPrizeListBean bean) {

        RelativeLayout rlBackground = helper.getView(R.id.rl_background);
        // The stripe depends on the bean's first index in the adapter data: index 0 gives
        // colorF6F6F6, index 1 gives white, and index 2 gives colorF6F6F6 again.
        if (getData().indexOf(bean) % 2 == 0) {
            rlBackground.setBackgroundColor(context.getResources().getColor(R.color.colorF6F6F6));
        } else {
            rlBackground.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        // The count is appended to an empty string so that setText receives text rather than an
        // int.
        helper.setText(R.id.tv_prize_namee, bean.getPrizeName())
                .setText(R.id.tv_num, bean.getPrizeNum() + "");
    }
}
