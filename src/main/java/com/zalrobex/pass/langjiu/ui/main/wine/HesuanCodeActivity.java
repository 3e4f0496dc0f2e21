/*
 * Lists the rebate entries passed under "bean" as a RebateListNewBean, such as the
 * same-rebate-number group that DirectRebateActivity sends. If the bean is missing, the list gets
 * no adapter and the screen shows only its title bar.
 */
package com.zalrobex.pass.langjiu.ui.main.wine;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.CheckDetailRebateNoCodeAdapter;
import com.zalrobex.pass.langjiu.bean.RebateListNewBean;

public class HesuanCodeActivity extends BaseActivity {


    @BindView(R.id.recycle_code)
    RecyclerView recyclerView;

    private RebateListNewBean newBean;
    private CheckDetailRebateNoCodeAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_hesuan_code;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        initTitleBar("查看核算单数码");
        // The cast needs the extra to be a RebateListNewBean; any other serializable type under
        // "bean" throws ClassCastException.
        newBean = (RebateListNewBean) getIntent().getSerializableExtra("bean");
        if (!ObjectUtils.isEmpty(newBean)) {
            adapter = new CheckDetailRebateNoCodeAdapter(activity, newBean.getList());
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.setAdapter(adapter);
        }
    }
}
