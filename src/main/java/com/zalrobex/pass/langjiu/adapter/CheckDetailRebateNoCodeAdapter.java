package com.zalrobex.pass.langjiu.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.result.CheckOrderDetailResultBean;
import com.zalrobex.pass.utils.TextCN;

import java.util.List;

/**
 * Lists rebate entries that carry bar codes. Each row shows the product code in brackets before
 * the product name, then the creation date and the bar code.
 */
public class CheckDetailRebateNoCodeAdapter extends BaseQuickAdapter<CheckOrderDetailResultBean.RebateList, BaseViewHolder> {

    private Context context;
    private List<CheckOrderDetailResultBean.RebateList> vmtBeanList;


    public CheckDetailRebateNoCodeAdapter(Context context, List<CheckOrderDetailResultBean.RebateList> list) {
        super(R.layout.item_check_detail_rebate_list_code, list);
        this.context = context;

        this.vmtBeanList = list;

    }

    @Override
    protected void convert(BaseViewHolder helper, CheckOrderDetailResultBean.RebateList rebate) {

        // Example: code P01 and name Wine give "[P01]Wine".
        helper.setText(R.id.tv_code_and_name, "[" + TextCN.changeNull(rebate.getProductCode()) + "]" + TextCN.changeNull(rebate.getProductName()));
        helper.setText(R.id.tv_date, TextCN.changeNull(rebate.getCreateDate()));
        // The bar code follows the "提码：" prefix, as in BarCodeAdapter rows.
        helper.setText(R.id.tv_bottle_code, "提码：" + TextCN.changeNull(rebate.getBarCode()));
    }
}
