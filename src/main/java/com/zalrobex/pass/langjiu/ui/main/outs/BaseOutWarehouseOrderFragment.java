/*
 * Lists outbound warehouse orders of one type and status, page by page, and opens a detail screen
 * for the tapped order. setOutWarehouseTypeAndOrderStatus should be called before initView,
 * because type 200 selects the transfer adapter and any other value the sales adapter, and only
 * that adapter is created. Both adapters share salesOutWarehouseOrderLists: responses append to
 * it, and page advances only after a non-empty page arrives. The first load runs once, from
 * initData or setUserVisibleHint. onResume also triggers a refresh that clears the list and
 * restarts at page 1.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.content.Intent;
import android.widget.ListView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseFragment;
import com.zalrobex.pass.langjiu.adapter.SalesOutWarehouseOrderAdapter;
import com.zalrobex.pass.langjiu.adapter.TransferGoodsOutWarehouseOrderAdapter;
import com.zalrobex.pass.langjiu.bean.SalesOutWarehouseOrderBean;
import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.zalrobex.pass.langjiu.http.SimpleCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础出库单
 */
public class BaseOutWarehouseOrderFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_outbound_order)
    ListView lvOutboundOrder;
    /**
     * Next page to request; starts at 1 and advances only after a non-empty response.
     */
    private int page = 1;
    //出库订单类型:200为调拨出库订单，其余为销售出库订单
    private int outWarehouseType;
    //出库订单状态
    private String orderStatus;
    /**
     * Backing list of whichever adapter initView created; refresh clears it and each successful
     * page appends to it.
     */
    private List<SalesOutWarehouseOrderBean> salesOutWarehouseOrderLists = new ArrayList<>();
    private SalesOutWarehouseOrderAdapter salesOutWarehouseOrderAdapter;
    private TransferGoodsOutWarehouseOrderAdapter transferGoodsOutWarehouseOrderAdapter;

    /**
     * 从网络获取数据
     */
    private void getDataFromNet() {
        // Posts type, page, an empty keyword and status, tagged with this fragment so a refresh
        // can cancel it through Kalle.cancel(this).
        Kalle.post(NetworkConstants.OUT_WAREHOUSE_ORDER_LIST)
                .param("ordertype", outWarehouseType)
                .param("page", page)
                .param("keyword", "")
                .param("status", orderStatus)
                .tag(this)
                .perform(new SimpleCallback<List<SalesOutWarehouseOrderBean>>(getActivity()) {
                    @Override
                    public void onResponse(SimpleResponse<List<SalesOutWarehouseOrderBean>, String> response) {
                        if (response.isSucceed()) {
                            // Example: page 1 returning 10 orders appends them and sets page to 2;
                            // an empty reply instead marks no more data so load-more stops.
                            if (response.succeed() != null && response.succeed().size() > 0) {
                                salesOutWarehouseOrderLists.addAll(response.succeed());
                                // Only the adapter matching the type exists, so the same type test
                                // picks which one to notify.
                                if (200 == outWarehouseType) {
                                    transferGoodsOutWarehouseOrderAdapter.notifyDataSetChanged();
                                } else {
                                    salesOutWarehouseOrderAdapter.notifyDataSetChanged();
                                }
                                page++;
                            } else {
                                // 表示数据加载完毕
                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            ToastUtils.showShort(response.failed());
                        }
                    }
                });
    }

    /**
     * Keeps the first page from loading twice when both initData and setUserVisibleHint see the
     * fragment visible.
     */
    private boolean isInitData = false;

    @Override
    protected void initData() {
        // Loads only when already visible; otherwise setUserVisibleHint does the first load later.
        if (getUserVisibleHint() && !isInitData) {
            getDataFromNet();
            isInitData = true;
        }
    }

    @Override
    protected void initView() {
        // Type 200 gets the transfer adapter and every other type the sales adapter, both over the
        // same list.
        if (200 == outWarehouseType) {
            transferGoodsOutWarehouseOrderAdapter = new TransferGoodsOutWarehouseOrderAdapter(salesOutWarehouseOrderLists);
            lvOutboundOrder.setAdapter(transferGoodsOutWarehouseOrderAdapter);
        } else {
            salesOutWarehouseOrderAdapter = new SalesOutWarehouseOrderAdapter(salesOutWarehouseOrderLists);
            lvOutboundOrder.setAdapter(salesOutWarehouseOrderAdapter);
        }
    }

    /**
     * 当从下一页回来时，会重新加载数据
     */
    @Override
    public void onResume() {
        super.onResume();
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();  // 这里会自动获取后台新的数据
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_out_warehouse_order;
    }

    @Override
    protected void setListener() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // In-flight page requests are cancelled before clearing, so a late response cannot
            // append old orders to the emptied list.
            Kalle.cancel(this);
            salesOutWarehouseOrderLists.clear();
            if (200 == outWarehouseType) {
                transferGoodsOutWarehouseOrderAdapter.notifyDataSetChanged();
            } else {
                salesOutWarehouseOrderAdapter.notifyDataSetChanged();
            }
            page = 1;
            getDataFromNet();
            // The refresh animation is closed right away, not when the response arrives.
            refreshLayout.finishRefresh();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more reuses the current page, which the previous non-empty response already
            // advanced.
            getDataFromNet();
            refreshLayout.finishLoadMore();
        });
        // Position indexes the shared list directly; type 200 opens transfer details, and other
        // types open sales details with orderType added, each with the order number as orderId.
        lvOutboundOrder.setOnItemClickListener((parent, view, position, id) -> {
            if (200 == outWarehouseType) {
                Intent transferGoodsOutWarehouseDetailsIntent = new Intent(getActivity(), TransferGoodsOutWarehouseDetailsActivity.class);
                transferGoodsOutWarehouseDetailsIntent.putExtra("orderId", salesOutWarehouseOrderLists.get(position).getNo());
                startActivity(transferGoodsOutWarehouseDetailsIntent);
            } else {
                Intent salesOutWarehouseDetailsIntent = new Intent(getActivity(), SalesOutWarehouseDetailsActivity.class);
                salesOutWarehouseDetailsIntent.putExtra("orderId", salesOutWarehouseOrderLists.get(position).getNo());
                salesOutWarehouseDetailsIntent.putExtra("orderType", outWarehouseType);
                startActivity(salesOutWarehouseDetailsIntent);
            }
        });
    }

    /**
     * Stores the type and status that initView and each request read; a later change affects
     * requests but not the adapter already chosen.
     */
    public void setOutWarehouseTypeAndOrderStatus(int outWarehouseType, String orderStatus) {
        this.outWarehouseType = outWarehouseType;
        this.orderStatus = orderStatus;
    }

    /**
     * 用户是否可见
     *
     * @param isVisibleToUser If {@code true}, this fragment's UI is currently visible to the user.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads once, and only after the root view exists; a visible hint that arrives earlier
        // leaves the first load to initData.
        if (isVisibleToUser && !isInitData) {
            if (rootView != null) {
                getDataFromNet();
                isInitData = true;
            }
        }
    }
}
