/*
 * Shows a list of supplier companies and posts the tapped one to EventBus subscribers before
 * closing. A single request bean, built once in initViews with collection type 1, a size of 10 and
 * the current user's channel id, is what getDataFromNet sends. Search typing cancels Kalle
 * requests tagged with this activity, clears the list and schedules a fetch after 500 ms. Refresh
 * and load-more call the same fetch. Records from a non-empty answer go to the adapter through
 * setDataList, while item clicks read from targetLists.
 */
package com.zalrobex.pass.PurchaseOrder;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.zalrobex.pass.PurchaseOrder.adapter.SelectSupplierAdapter;
import com.zalrobex.pass.PurchaseOrder.bean.SupplierCompanyBean;
import com.zalrobex.pass.PurchaseOrder.bean.request.GetPurchaseListBean;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.util.ClearEditText;
import com.zalrobex.pass.login.bean.User;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.kalle.Kalle;
import com.zhouyou.http.exception.ApiException;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectSupplierActivity extends BaseActivity {
    @BindView(R.id.et_search_view)
    ClearEditText etSearchView;
    @BindView(R.id.lv_target)
    ListView lvTarget;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_search_view)
    LinearLayout ll_search_view;

    /**
     * Read by the success callback to choose between finishing load-more (above 1) and finishing
     * refresh (1).
     */
    private int page = 1;
    /**
     * Taken from the typeFlags extra, default 0, and passed unchanged to the adapter.
     */
    private int typeFlags;

    private String keywords = "";//模糊筛选字段

    private List<SupplierCompanyBean.SupplierCompany> targetLists = new ArrayList<>();

    private SelectSupplierAdapter targetAdapter;
    /**
     * Created lazily in initViews; every fetch sends this same instance.
     */
    private GetPurchaseListBean getPurchaseListBean;
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            try {
                getDataFromNet();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_target;
    }

    private void getDataFromNet() {

        HttpUtils.getInstance().apiClass.postSupplierList(getPurchaseListBean, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean response) {
                if (refreshLayout == null) {
                    return;
                }

                try {
                    if (page > 1) {
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishRefresh();
                    }

                    if (!ObjectUtils.isEmpty(response.getData())) {
                        // The data is turned back into text with toString and parsed with a fresh
                        // Gson into SupplierCompanyBean.
                        SupplierCompanyBean supplierCompanyBean = new Gson().fromJson(response.getData().toString(), SupplierCompanyBean.class);
                        // A null bean or zero records shows the no-more-data footer. A parse
                        // exception is caught below and only logged.
                        if (supplierCompanyBean != null && supplierCompanyBean.getRecords().size() != 0) {
                            targetAdapter.setDataList(supplierCompanyBean.getRecords());
                            targetAdapter.notifyDataSetChanged();
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });

    }

    @Override
    protected void initViews() {
        // Built only when absent; setCurrent receives page's value at this point, which is 1 on
        // first creation.
        if (getPurchaseListBean == null) {
            getPurchaseListBean = new GetPurchaseListBean();
            getPurchaseListBean.setCollecTionType(1);
            getPurchaseListBean.setCurrent(page);
            getPurchaseListBean.setSize(10);
            // A one-element array holding the logged-in user's channel id.
            String[] purchaseIds = new String[]{User.getInstance().getChannelId()};
            getPurchaseListBean.setPurchaseIds(purchaseIds);//传递渠道ID
        }

        initTitleBar(R.string.select_target);

        typeFlags = getIntent().getIntExtra("typeFlags", 0);

        etSearchView.setHint("请输入编码/名称");

        ll_search_view.setVisibility(View.VISIBLE);
        // The adapter receives targetLists together with typeFlags.
        targetAdapter = new SelectSupplierAdapter(targetLists, typeFlags);
        lvTarget.setAdapter(targetAdapter);
    }

    @Override
    protected void initData() {
        refreshLayout.autoRefresh();
    }

    @Override
    protected void setListener() {
        etSearchView.setOnEditorActionListener((textView, i, keyEvent) -> false);
        etSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // UTF-8 URL encoding of the search text; a failure here skips the rest of this
                    // block.
                    keywords = URLEncoder.encode(editable.toString(), "UTF-8");
                    page = 1;
                    if (refreshLayout != null) {
                        refreshLayout.setNoMoreData(false);
                    }
                    // Drops Kalle requests tagged with this activity before the list is cleared
                    // and a new fetch is scheduled.
                    Kalle.cancel(SelectSupplierActivity.this);
                    // Removing the pending runnable before posting again means only the last edit
                    // within 500 ms triggers a request.
                    handler.removeCallbacks(runnable);
                    targetLists.clear();
                    if (targetAdapter != null) {
                        targetAdapter.notifyDataSetChanged();
                    }
                    handler.postDelayed(runnable, 500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            targetLists.clear();
            if (targetAdapter != null) {
                targetAdapter.notifyDataSetChanged();
            }
            page = 1;
            getDataFromNet();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> getDataFromNet());

        // The position indexes targetLists. The selected supplier is posted on the default
        // EventBus and the activity finishes.
        lvTarget.setOnItemClickListener((adapterView, view, i, l) -> {
            SupplierCompanyBean.SupplierCompany bean = targetLists.get(i);
            EventBus.getDefault().post(bean);
            finish();
        });
    }
}
