/*
 * Lists role records in one of two modes chosen by flag. When flag is 1, the row shows the role
 * name with its remark appended and a selection icon. Any other flag shows the bare name with the
 * remark in its own text view.
 */
package com.zalrobex.pass.mine.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.mine.bean.RoleLimitBean;

import java.util.List;

public class RoleLimitAdapter extends BaseQuickAdapter<RoleLimitBean.RecordsBean, BaseViewHolder> {

    /**
     * Fixed at construction; only the value 1 selects the mode with the icon.
     */
    private int flag;

    public RoleLimitAdapter(List<RoleLimitBean.RecordsBean> data,int flag) {
        super(R.layout.item_role_limit, data);
        this.flag=flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoleLimitBean.RecordsBean item) {
        helper.addOnClickListener(R.id.ll_all);

        helper.setText(R.id.tv_function,item.getRemark());

        if (flag==1){

            // An empty or null remark drops the parentheses, so role Admin with remark "" shows
            // Admin rather than Admin（）.
            if (StringUtils.isEmpty(item.getRemark())){
                helper.setText(R.id.tv_name,item.getRoleName());

            }else {
                helper.setText(R.id.tv_name,item.getRoleName()+"（"+item.getRemark()+"）");
            }
            // The boolean here means visible: the icon shows and the separate remark view hides,
            // because the remark is already in the name.
            helper.setGone(R.id.iv_select,true);
            helper.setGone(R.id.tv_function,false);
        }else {

            helper.setText(R.id.tv_name,item.getRoleName());

            helper.setGone(R.id.iv_select,false);
            helper.setGone(R.id.tv_function,true);
        }

        if (item.isSelect()){
            helper.setBackgroundRes(R.id.iv_select,R.mipmap.select);
        }else {
            helper.setBackgroundRes(R.id.iv_select,R.mipmap.no_select);
        }
    }

}
