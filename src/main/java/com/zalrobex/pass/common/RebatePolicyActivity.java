/*
 * Shows the rebate policies for one product and lets the user pick one. initViews reads the
 * product and buyer from the launching intent, seeds the list with a fixed placeholder row and
 * wires up the RecyclerView. initData then posts a policy query built from those values. On a
 * non-empty reply it replaces the list with the returned records, with the placeholder put back at
 * the top. Picking a row posts that policy object on the default EventBus and closes the screen,
 * so the caller gets the choice as an event rather than as an activity result.
 */
package com.zalrobex.pass.common;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrobex.pass.PurchaseOrder.bean.RebatePolicyBean;
import com.zalrobex.pass.PurchaseOrder.bean.RebatePolicyMainBean;
import com.zalrobex.pass.PurchaseOrder.bean.ShareProductBean;
import com.zalrobex.pass.PurchaseOrder.bean.request.GetRebatePolicyBean;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.common.adapter.RebatePolicyAdapter;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RebatePolicyActivity extends BaseActivity {

    @BindView(R.id.rlv_rebate_policy)
    RecyclerView recyclerView;

    /**
     * One query body is shared by both init methods: initViews fills in the paging and the buyer,
     * and initData adds the quantity and the product.
     */
    private GetRebatePolicyBean getRebatePolicyBean = new GetRebatePolicyBean();

    private RebatePolicyAdapter rebatePolicyAdapter;

    private ShareProductBean shareProductBean;

    private long supplierId;
    private long harvestId;
    private int harvestType;
    private int supplierType;

    /**
     * Backing list for the adapter. The item click handler reads this field at click time, so the
     * field must always point at the list the adapter is showing.
     */
    private List<RebatePolicyBean> rebatePolicyBeanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rebate_policy;
    }

    @Override
    protected void sannerData(String data) {

    }

    @Override
    protected void initData() {
        // shareProductBean is only assigned in initViews. If initViews has not run first, or the
        // intent carried no "bean", no request is sent and only the placeholder row is shown.
        if (shareProductBean != null) {
            getRebatePolicyBean.setBuyNum(shareProductBean.getPackNum());
            getRebatePolicyBean.setProductId(Long.valueOf(shareProductBean.getPid()));
            HttpUtils.getInstance().apiClass.postRebatePolicy(getRebatePolicyBean, new SimpleCallBack<HttpResultBean>() {
                        @Override
                        public void onSuccess(HttpResultBean result) {
                            if (!ObjectUtils.isEmpty(result.getData())) {
                                // The generic data payload is converted into the typed main bean
                                // before its records are read.
                                RebatePolicyMainBean rebatePolicyMainBean = GsonUtil.getRealBeanFromT(result.getData(), RebatePolicyMainBean.class);
                                rebatePolicyBeanList = rebatePolicyMainBean.getRecords();
                                RebatePolicyBean rebatePolicyBean = new RebatePolicyBean();
                                rebatePolicyBean.setDesc("无政策");
                                rebatePolicyBean.setSchemeName("无政策");
                                // Inserting at index 0 keeps the placeholder first, so position 0
                                // means the same row as in the single-row list shown before the
                                // reply.
                                rebatePolicyBeanList.add(0,rebatePolicyBean);
                                // The adapter gets the same list object that the field now holds,
                                // so click positions still index the rows on screen.
                                rebatePolicyAdapter.setNewData(rebatePolicyBeanList);
                                rebatePolicyAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            // On failure the list keeps whatever it held, normally just the
                            // placeholder.
                            Toast.makeText(RebatePolicyActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
            );
        }
    }

    @Override
    protected void initViews() {
        // Until the request returns, this placeholder is the only selectable row.
        RebatePolicyBean rebatePolicyBean = new RebatePolicyBean();
        rebatePolicyBean.setDesc("无政策");
        rebatePolicyBean.setSchemeName("无政策");
        rebatePolicyBeanList.add(rebatePolicyBean);
        shareProductBean = (ShareProductBean) getIntent().getSerializableExtra("bean");
        // Missing extras default to 0 for the two ids and to -1 for the two types.
        supplierId = getIntent().getLongExtra("supplierId", 0);
        harvestId = getIntent().getLongExtra("harvestId", 0);
        harvestType = getIntent().getIntExtra("harvestType", -1);
        supplierType = getIntent().getIntExtra("supplierType", -1);
        // Page 1 with a size of 1000 asks for the policies in one page, and no further page is
        // ever requested.
        getRebatePolicyBean.setCurrent(1);
        getRebatePolicyBean.setSize(1000);
        // The buyer comes from the harvestId extra, so a missing extra sends buyer 0.
        getRebatePolicyBean.setBuyerId(harvestId);

        rebatePolicyAdapter = new RebatePolicyAdapter(this, rebatePolicyBeanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        rebatePolicyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.bt_select) {
                    // The selected bean itself is posted to EventBus subscribers, and then the
                    // activity finishes.
                    EventBus.getDefault().post(rebatePolicyBeanList.get(position));
                    finish();
                }
            }
        });
        recyclerView.setAdapter(rebatePolicyAdapter);
    }


    @OnClick(R.id.tv_close)
    public void onViewClicked(View view) {
        // A repeat tap that the base class reports as too fast is ignored.
        if (super.isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_close:
                finish();
                break;
        }
    }
}
