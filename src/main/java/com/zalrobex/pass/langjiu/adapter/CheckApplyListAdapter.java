package com.zalrobex.pass.langjiu.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.result.CheckApplyListBean;
import com.zalrobex.pass.utils.TextCN;

import java.util.List;

/**
 * Lists rebate applications, one row per checker, showing the checker code and name joined by a
 * space and the amount prefixed with "￥".
 */
public class CheckApplyListAdapter extends BaseQuickAdapter<CheckApplyListBean.Rebatelist, BaseViewHolder> {

    private Context context;

    public CheckApplyListAdapter(Context context, List<CheckApplyListBean.Rebatelist> list) {
        super(R.layout.item_check_apply_list, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckApplyListBean.Rebatelist rebatelist) {
        // The money value is concatenated as it is, so the amount's format comes from the value's
        // own string form.
        helper.setText(R.id.tv_code_and_name, TextCN.changeNull(rebatelist.getCheckerCode()) + " " + TextCN.changeNull(rebatelist.getCheckerName()))
                .setText(R.id.tv_money, "￥" + rebatelist.getMoney());
    }
}
