/*
 * Shows each person record as a card with name, login account and creation time, and rounds the
 * card's background corners.
 */
package com.zalrobex.pass.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.mine.bean.PersonManageBean;
import com.zalrobex.pass.utils.Utils;

import java.util.List;

public class PersonalManageAdapter extends BaseQuickAdapter<PersonManageBean.RecordsBean, BaseViewHolder> {

    public PersonalManageAdapter(List<PersonManageBean.RecordsBean> data) {
        super(R.layout.item_personal_manage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonManageBean.RecordsBean item) {

        //每个子项中的按钮点击事件
        helper.addOnClickListener(R.id.iv_pm_phone).addOnClickListener(R.id.rly_all);

        // The account sits in full-width parentheses, and null fields print as text, e.g. name Li
        // with no account gives Li（null）.
        helper.setText(R.id.tv_pm_name, item.getUserName()+"（"+item.getLoginAccount()+"）");
        helper.setText(R.id.tv_pm_time,"创建时间："+item.getCreateTime());

        Utils.setBgRadius(helper.getView(R.id.ll_all),20);
    }
}
