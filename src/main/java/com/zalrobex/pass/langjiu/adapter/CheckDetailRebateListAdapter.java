package com.zalrobex.pass.langjiu.adapter;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.result.CheckOrderDetailResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists rebate income entries and drops any entry whose rebate number already appears earlier in
 * the list. The constructor marks the later duplicates in repeatBeanList, removes them from a copy
 * held in vmtBeanList, and installs that copy as the adapter data. convert then gives the type
 * label text only to the first remaining row.
 */
public class CheckDetailRebateListAdapter extends BaseQuickAdapter<CheckOrderDetailResultBean.RebateList, BaseViewHolder> {

    private List<CheckOrderDetailResultBean.RebateList> vmtBeanList = new ArrayList<>();
    private List<CheckOrderDetailResultBean.RebateList> repeatBeanList = new ArrayList<>();
    private Context context;

    public CheckDetailRebateListAdapter(Context context, List<CheckOrderDetailResultBean.RebateList> list) {
        super(R.layout.item_check_detail_rebate_list, list);
        this.context = context;

        // A null or empty list skips the filtering, and the adapter keeps the list it was given.
        if (ObjectUtils.isEmpty(list)){return;}

        //找出单号重复的数据
        for (CheckOrderDetailResultBean.RebateList rebateList : list) {
            verfiyIfRebateData(rebateList, list);
        }

        //元素不重复的vmt数据
        vmtBeanList.addAll(list);
        // Example: entries A(no 1), B(no 2) and C(no 1) give repeatBeanList [C] and vmtBeanList
        // [A, B].
        vmtBeanList.removeAll(repeatBeanList);

        setNewData(vmtBeanList);

    }

    @Override
    protected void convert(BaseViewHolder helper, CheckOrderDetailResultBean.RebateList rebate) {

        if (vmtBeanList.indexOf(rebate) == 0){
            helper.setText(R.id.tv_type, "返利收入");
            helper.setGone(R.id.tv_type, false);
        }else {
            helper.setGone(R.id.tv_type,false);
        }

        helper.setText(R.id.tv_order_id, rebate.getRebateNo());
        helper.setText(R.id.tv_money, "+" + rebate.getQuantity());
        helper.setGone(R.id.root_view, true);
    }

    /**
     * 更新合并单号后的产品数量
     */
    private void updateQuantity(CheckOrderDetailResultBean.RebateList vmtBean, List<CheckOrderDetailResultBean.RebateList> list) {
        for (CheckOrderDetailResultBean.RebateList rebateList : list) {
            if (rebateList.getRebateNo().equals(vmtBean.getRebateNo())) {
                vmtBean.setQuantity(vmtBean.getQuantity() + rebateList.getQuantity());
            }
        }
    }

    /**
     * 判断订单是否重复
     */
    private void verfiyIfRebateData(CheckOrderDetailResultBean.RebateList vmtBean, List<CheckOrderDetailResultBean.RebateList> list) {
        // Only elements before the bean's first index are compared, so the first holder of each
        // rebate number is never marked. The break keeps a bean from being added twice.
        int index = list.indexOf(vmtBean);
        for (int i = 0; i < index; i++) {
            // The rebate number of each earlier element must be non-null, because equals is called
            // on it.
            if (list.get(i).getRebateNo().equals(vmtBean.getRebateNo())) {
                repeatBeanList.add(vmtBean);
                break;
            }
        }
    }
}
