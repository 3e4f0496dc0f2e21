/*
 * Shows a paged list of purchase orders fetched from the server and reloads it when the page first
 * becomes visible, on every resume, on two event types and on search events. The refresh and
 * load-more listeners set pageNum and call requestData, which posts orderInfoQueryNewBean with the
 * page. The callback converts the reply, stamps each record with orderType, and hands it to
 * loadData to replace or append the adapter's rows. initView builds the query from tradeStatus and
 * orderType, so setInWarehouseTypeAndOrderNewStatus must run before it.
 */
package com.zalrobex.pass.PurchaseOrder.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalrobex.pass.PurchaseOrder.PurchaseOrderAddNewActivity;
import com.zalrobex.pass.PurchaseOrder.PurchaseOrderDetailActivity;
import com.zalrobex.pass.PurchaseOrder.adapter.PurchaseOrderHolder;
import com.zalrobex.pass.PurchaseOrder.bean.PruchaseOrderBean;
import com.zalrobex.pass.PurchaseOrder.bean.PruchaseSearchBean;
import com.zalrobex.pass.PurchaseOrder.bean.request.OrderInfoQueryNewBean;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseFragment;
import com.zalrobex.pass.langjiu.adapter.BaseRecyclerViewAdapter;
import com.zalrobex.pass.langjiu.event.BaseEvent;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 采购单
 */
public class PurchaseNewFragment extends BaseFragment {

    /**
     * ButterKnife assigns these views directly from the generated binding class, so they cannot be
     * private; unbind sets them back to null.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;

    /**
     * One-based page index: a refresh resets it to 1, load-more increments it before requesting,
     * and a failed load-more decrements it again.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Nullable: a null status makes isQuery true, and the query is then built with no status set.
     */
    private Integer tradeStatus;
    private int orderType;
    /**
     * Keeps initData and setUserVisibleHint from both starting the first automatic refresh.
     */
    private boolean isInitData = false;
    private boolean isRefresh = true;
    /**
     * Only an instance created without a trade status rebuilds its query from search events.
     */
    private boolean isQuery = false;
    /**
     * Reused for every screen jump, so each put replaces that key's earlier value.
     */
    private Bundle bundle = new Bundle();
    /**
     * Built once in initView when still null, and replaced as a whole by updateSearch.
     */
    private OrderInfoQueryNewBean orderInfoQueryNewBean;

    /**
     * Created in initView; setListener dereferences it, so initView has to run first.
     */
    private BaseRecyclerViewAdapter<PruchaseOrderBean.RecordsBean> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.purchase_fragment;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // Refreshes only when the page is visible; the flag is set only if the layout exists, so a
        // later call can still try.
        if (getUserVisibleHint() && !isInitData) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
                isInitData = true;
            }
        }
    }

    @Override
    protected void initView() {

        // A query already rebuilt by a search survives a view re-creation.
        if (orderInfoQueryNewBean == null) {
            orderInfoQueryNewBean = new OrderInfoQueryNewBean();
            orderInfoQueryNewBean.setBusinessType(2);
            orderInfoQueryNewBean.setTradeType(orderType);
            orderInfoQueryNewBean.setTradeStatus(tradeStatus);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseRecyclerViewAdapter<>(PurchaseOrderHolder.class);
        recyclerView.setAdapter(adapter);

        // The spinner is closed right away; results arrive later through the callback with
        // loadType 0.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (isRefresh) {
                pageNum = 1;
                requestData(0);
            }
            refreshLayout.finishRefresh();
        });
        // Example: pages 1 and 2 are shown, pageNum becomes 3 and page 3 is requested; if that
        // fails the callback sets it back to 2.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (isRefresh) {
                pageNum++;
                requestData(1);
            }
            refreshLayout.finishLoadMore();
        });
    }

    @OnClick({R.id.bt_scan_code_out_warehouse})
    public void onViewClicked(View view) {

        // Ignores a second tap that BaseFragment's isFastTwiceClick reports as too quick.
        if (super.isFastTwiceClick(view)) {
            return;
        }

        if (view.getId() == R.id.bt_scan_code_out_warehouse) { // 扫码新增采购单
            bundle.putInt("classFlag", 1);
            bundle.putInt("orderType", orderType);
            JumperUtils.JumpTo(activity, PurchaseOrderAddNewActivity.class, bundle);
        }
    }

    /**
     * Example: a null status sets isQuery to true; a status of 11 leaves isQuery false and keeps
     * the fixed status in the query.
     */
    public void setInWarehouseTypeAndOrderNewStatus(Integer tradeStatus, int orderType) {
        this.tradeStatus = tradeStatus;
        this.orderType = orderType;
        if (ObjectUtils.isEmpty(tradeStatus)) {
            isQuery = true;
        }
    }

    @Override
    protected void setListener() {
        // The detail screen gets the tapped record's order number and status, together with this
        // page's orderType.
        adapter.setOnItemClickListener(data -> {
            bundle.putInt("orderType", orderType);
            bundle.putString("orderNo", data.getOrderNo());
            bundle.putString("orderStatus", data.getTradeStatus());
            JumperUtils.JumpTo(activity, PurchaseOrderDetailActivity.class, bundle);
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs once, and only after the root view exists; unlike initData it sets the flag even
        // when the layout is null.
        if (isVisibleToUser && !isInitData && rootView != null) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
            isInitData = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refresh listener resets pageNum to 1, so returning from another screen reloads the
        // first page.
        if (isRefresh) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * 获取数据
     */
    private void requestData(final int loadType) {
        HttpUtils.getInstance().apiClass.postPurchaseListNew(orderInfoQueryNewBean, pageNum, pageSize,
                new SimpleCallBack<HttpResultBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // Only a load-more moved pageNum forward, so only it is rolled back.
                        if (loadType == 1) {
                            pageNum--;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFail(HttpResultBean httpResultBean, Object code, Object msg) {
                        super.onFail(httpResultBean, code, msg);
                        if (loadType == 1) {
                            pageNum--;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onSuccess(HttpResultBean httpResultBean) {
                        // After unbind the layout is null, so a late reply is dropped and no views
                        // are touched.
                        if (refreshLayout == null) return;
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        // An empty data payload is treated as the end of the list.
                        if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                            PruchaseOrderBean pruchaseOrderBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), PruchaseOrderBean.class);

                            // Empty records on a refresh show the no-data text; empty records on a
                            // load-more go to loadData, which marks that there is no more data.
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
                                // Each record carries this page's orderType, which the response
                                // itself does not set.
                                for (PruchaseOrderBean.RecordsBean bean : pruchaseOrderBean.getRecords()) {
                                    bean.setTradeType(orderType);
                                }
                                loadData(pruchaseOrderBean.getRecords(), loadType);
                            }
                        } else {
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }
                }
        );
    }

    private void loadData(List<PruchaseOrderBean.RecordsBean> list, int loadType) {
        switch (loadType) {
            case 1: //上拉加载
                // A null or empty page ends load-more and leaves the rows already shown in place.
                if (list == null || list.isEmpty()) {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    adapter.addDataList(list);
                }
                break;
            default://刷新
                // A refresh replaces all rows, even with a list that has no records.
                adapter.setDataList(list);
                break;
        }
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDocument(BaseEvent messageEvent) {
        String document_no = messageEvent.id;
        int type = messageEvent.type;
        // Event types 5 and 4 both reload the list; any other type is ignored.
        if (type == 5) {
            refreshLayout.autoRefresh();
        } else if (type == 4) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * 按搜索条件重建查询并刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSearch(PruchaseSearchBean info) {
        // A null search or a page with a fixed status ignores the event.
        if (isQuery && info != null) {
            isRefresh = true;

            // A fresh bean drops earlier search filters; an empty order number or date is left
            // unset.
            orderInfoQueryNewBean = new OrderInfoQueryNewBean();
            orderInfoQueryNewBean.setBusinessType(2);
            orderInfoQueryNewBean.setTradeType(orderType);

            if (!StringUtils.isEmpty(info.getOrderNo())) {
                orderInfoQueryNewBean.setOrderNo(info.getOrderNo());
            }
            if (!StringUtils.isEmpty(info.getStartDate())) {
                orderInfoQueryNewBean.setBeginDate(info.getStartDate());
            }
            if (!StringUtils.isEmpty(info.getEndData())) {
                orderInfoQueryNewBean.setEndDate(info.getEndData());
            }
            // State "0" clears the status filter; any other state is parsed, so "11" becomes 11,
            // and a non-numeric state throws NumberFormatException.
            if (StringUtils.equals(info.getState(), "0")) {
                orderInfoQueryNewBean.setTradeStatus(null);
            } else {
                orderInfoQueryNewBean.setTradeStatus(Integer.parseInt(info.getState()));
            }

            // The refresh listener resets pageNum to 1, so the filtered results start from the
            // first page.
            refreshLayout.autoRefresh();
        }
    }

}
