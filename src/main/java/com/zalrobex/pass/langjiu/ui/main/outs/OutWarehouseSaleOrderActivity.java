/*
 * Lists sales orders page by page so the user can pick one for an outbound operation, then opens
 * SalesOutActivity either with the chosen order or with no order. A pull-to-refresh or a search
 * resets the query to page 1 and replaces the list, while load-more advances pageNum and appends.
 * Both paths go through requestData, whose success callback feeds loadData. The query bean,
 * pageNum and one shared bundle are fields kept across these calls, and the list is set up only
 * when the intent carries outWarehouseType 300.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalrobex.pass.PurchaseOrder.adapter.PurchaseOrderHolder;
import com.zalrobex.pass.PurchaseOrder.bean.PruchaseOrderBean;
import com.zalrobex.pass.PurchaseOrder.bean.request.OrderInfoQueryNewBean;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.BaseRecyclerViewAdapter;
import com.zalrobex.pass.langjiu.util.ClearEditText;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

/**
 * @description 选择销售订单
 */
public class OutWarehouseSaleOrderActivity extends BaseActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search_view)
    ClearEditText etSearchView;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    private BaseRecyclerViewAdapter<PruchaseOrderBean.RecordsBean> adapter;
    /**
     * Created once in initViews with fixed business type, trade type and trade status; later only
     * its order number changes, from the search box.
     */
    private OrderInfoQueryNewBean orderInfoQueryNewBean;
    /**
     * The page requested next: reset to 1 on refresh, raised by one on load-more, and lowered
     * again if that load fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private boolean isInitData = false;
    /**
     * One bundle is reused for every jump, so keys put by an earlier jump stay in it for the next
     * one.
     */
    private Bundle bundle = new Bundle();
    private int outWarehouseType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_out_warehouse_sale_order;
    }

    @Override
    protected void initViews() {
        // Defaults to -1 when the extra is absent; any value other than 300 skips all the setup
        // below, leaving the list without an adapter or listeners.
        outWarehouseType = getIntent().getIntExtra("outWarehouseType", -1);
        if (outWarehouseType == 300) {
            initTitleBar("选择销售订单");

            if (orderInfoQueryNewBean == null) {
                orderInfoQueryNewBean = new OrderInfoQueryNewBean();
                orderInfoQueryNewBean.setBusinessType(2);
                orderInfoQueryNewBean.setTradeType(2);
                orderInfoQueryNewBean.setTradeStatus(3);
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new BaseRecyclerViewAdapter<>(PurchaseOrderHolder.class);
            recyclerView.setAdapter(adapter);

            refreshLayout.setOnRefreshListener(refresh -> {
                pageNum = 1;
                requestData(0);
                // Ends the refresh animation at once, before the request answers; the list is
                // updated later from the callback.
                refresh.finishRefresh();
            });
            refreshLayout.setOnLoadMoreListener(load -> {
                // Incremented before the request so requestData sends the next page, e.g. page 2
                // after the first 10 rows; the failure callbacks step it back.
                pageNum += 1;
                requestData(1);
                load.finishLoadMore();
            });

            adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<PruchaseOrderBean.RecordsBean>() {
                @Override
                public void onItemClick(PruchaseOrderBean.RecordsBean item) {
                    // ifHaveOrder 1 marks that an order was chosen; the record itself travels as a
                    // Serializable under "bean".
                    bundle.putInt("ifHaveOrder", 1);
                    bundle.putInt("outWarehouseType", outWarehouseType);
                    bundle.putInt("orderType", item.getOrderType());
                    bundle.putSerializable("bean", item);
                    JumperUtils.JumpTo(OutWarehouseSaleOrderActivity.this, SalesOutActivity.class, bundle);
                }
            });
        }

    }

    // 下拉刷新和上拉加载数据
    private void loadData(List<PruchaseOrderBean.RecordsBean> rowsBeanList, int loadType) {


        // loadType 0 (refresh) replaces the whole list, even with an empty or null page; loadType
        // 1 appends a non-empty page, while an empty or null page instead marks that there is no
        // more data.
        if (loadType != 1) {
            adapter.setDataList(rowsBeanList);

        } else if (rowsBeanList != null && !rowsBeanList.isEmpty()) {
            adapter.addDataList(rowsBeanList);

        } else {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        if (refreshLayout != null) refreshLayout.finishLoadMore();
    }

    private void requestData(int loadType) {
        // Sends the current filter with pageNum and the fixed pageSize of 10; loadType decides
        // only how the answer is merged, with 0 replacing and 1 appending.
        HttpUtils.getInstance().apiClass.postPurchaseListNew(orderInfoQueryNewBean, pageNum, pageSize, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {
                // Undoes the load-more increment, so a failed page 3 leaves pageNum at 2 and the
                // next pull asks for page 3 again; refreshes stay at 1.
                if (loadType == 1 && pageNum > 1) pageNum -= 1;
                if (refreshLayout != null) refreshLayout.finishLoadMore();
            }

            @Override
            public void onFail(HttpResultBean response, Object code, Object msg) {
                super.onFail(response, code, msg);
                if (loadType == 1 && pageNum > 1) pageNum -= 1;
                if (refreshLayout != null) refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                // refreshLayout is null once the views are unbound, so a response that arrives
                // after that is dropped before it touches any view.
                if (refreshLayout == null) return;
                if (refreshLayout != null) refreshLayout.finishRefresh();

                if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                    PruchaseOrderBean pruchaseOrderBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), PruchaseOrderBean.class);

                    // Only an empty first page shows the no-orders text; an empty later page goes
                    // to loadData, which marks that there is no more data.
                    if (pruchaseOrderBean.getRecords().size() == 0 && loadType == 0) {
                        if (!ObjectUtils.isEmpty(recyclerView) && !ObjectUtils.isEmpty(tvNodata)) {
                            recyclerView.setVisibility(View.GONE);
                            tvNodata.setVisibility(View.VISIBLE);
                            tvNodata.setText("您还没有相关订单");
                        }
                    } else {
                        if (!ObjectUtils.isEmpty(recyclerView) && !ObjectUtils.isEmpty(tvNodata)) {
                            recyclerView.setVisibility(View.VISIBLE);
                            tvNodata.setVisibility(View.GONE);
                        }
                        loadData(pruchaseOrderBean.getRecords(), loadType);
                    }
                } else {
                    // A response without any data is treated as the end of the list.
                    if (refreshLayout != null) refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }
        });

    }

    @Override
    protected void setListener() {
        super.setListener();
        etSearchView.setOnEditorActionListener(this);

    }

    @Override
    protected void initData() {
        // Starts the first automatic refresh at most once; it reaches the refresh listener, which
        // loads page 1.
        if (!isInitData && refreshLayout != null) {
            refreshLayout.autoRefresh();
            isInitData = true;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Stores the typed text as the order-number filter; autoRefresh then runs the refresh
            // listener, so the search starts again from page 1.
            orderInfoQueryNewBean.setOrderNo(v.getText().toString());
            refreshLayout.autoRefresh();
        }
        return false;
    }

    @OnClick({R.id.bt_no_order_out})
    public void onViewClicked(View view) {
        if (super.isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.bt_no_order_out:
                // ifHaveOrder 0 marks an outbound without an order; keys from an earlier item
                // click still remain in the shared bundle.
                bundle.putInt("ifHaveOrder", 0);
                bundle.putInt("outWarehouseType", outWarehouseType);
                JumperUtils.JumpTo(OutWarehouseSaleOrderActivity.this, SalesOutActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches page 1 again each time the screen comes back, e.g. after returning from
        // SalesOutActivity.
        refreshLayout.autoRefresh();
    }

}
