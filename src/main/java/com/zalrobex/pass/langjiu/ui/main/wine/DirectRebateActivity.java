/*
 * Shows the direct-rebate details of an order passed in the starting Intent: the order's
 * direct-rebate amount in a text view and its rebate entries in a vertical list. The order bean is
 * read once in initViews and kept in a field, so the item click listener can search the order's
 * full rebate list. Tapping an entry gathers every entry of the order with the same rebate number
 * and opens HesuanCodeActivity with that group.
 */
package com.zalrobex.pass.langjiu.ui.main.wine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.CheckDetailRebateListAdapter;
import com.zalrobex.pass.langjiu.bean.RebateListNewBean;
import com.zalrobex.pass.langjiu.bean.result.CheckOrderDetailResultBean;
import com.zalrobex.pass.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

public class DirectRebateActivity extends BaseActivity {


    @BindView(R.id.recycle_direct_rebate)
    RecyclerView recycleDirectRebate;
    @BindView(R.id.tv_direct_rebate_money)
    TextView tvDirectRebateMoney;

    private CheckDetailRebateListAdapter checkDetailRebateListAdapter;
    private CheckOrderDetailResultBean checkOrderDetailResultBean;
    /**
     * Buffer reused for the entries sent on each tap; it is cleared at the start of every click so
     * entries from an earlier tap do not carry over.
     */
    private List<CheckOrderDetailResultBean.RebateList> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_direct_rebate;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        initTitleBar("直返详情");

        // Expects the serialized order under the key "bean"; ObjectUtils.isEmpty treats a missing
        // extra (null) as empty, and then neither the amount nor the list is set up and taps do
        // nothing.
        checkOrderDetailResultBean = (CheckOrderDetailResultBean) getIntent().getSerializableExtra("bean");

        if (!ObjectUtils.isEmpty(checkOrderDetailResultBean)) {
            tvDirectRebateMoney.setText("直返金额：" + checkOrderDetailResultBean.getDmoney() + "元");
            checkDetailRebateListAdapter = new CheckDetailRebateListAdapter(activity, checkOrderDetailResultBean.getRebateList());
            recycleDirectRebate.setLayoutManager(new LinearLayoutManager(activity));
            recycleDirectRebate.setAdapter(checkDetailRebateListAdapter);
            checkDetailRebateListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    list.clear();
                    CheckOrderDetailResultBean.RebateList rebateList = (CheckOrderDetailResultBean.RebateList) adapter.getData().get(i);
                    // Groups by rebate number: if the order holds entries numbered A, B, A and the
                    // first one is tapped, both A entries are collected. The clicked entry's
                    // rebate number must be non-null, because equals is called on it.
                    for (CheckOrderDetailResultBean.RebateList rebateList1 : checkOrderDetailResultBean.getRebateList()) {
                        if (rebateList.getRebateNo().equals(rebateList1.getRebateNo())) {
                            list.add(rebateList1);
                        }
                    }
                    RebateListNewBean rebateListNewBean = new RebateListNewBean();
                    rebateListNewBean.setList(list);
                    Bundle bundle = new Bundle();
                    // The key "bean" matches the one HesuanCodeActivity reads back.
                    bundle.putSerializable("bean", rebateListNewBean);
                    JumperUtils.JumpTo(activity, HesuanCodeActivity.class, bundle);
                }
            });
        }
    }


}
