/*
 * Shows one tab of purchase orders as a paged list that reloads on pull, on first visibility, on
 * resume and on bus events, and narrows itself when a search event targets it. initView builds the
 * query object once from classType and orderType, so setInWarehouseTypeAndOrderNewStatus must
 * supply both before the view is set up; updateSearch rebuilds that query. The refresh and
 * load-more listeners set pageNum and call requestData, whose callback either shows the
 * empty-state text or hands the records to loadData for the adapter. Only those two listeners call
 * requestData, and both check isRefresh first, so that flag gates every request.
 */
package com.zalrobex.pass.PurchaseOrder.fragment;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.zalrobex.pass.PurchaseOrder.bean.request.OrderInfoQueryBean;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseFragment;
import com.zalrobex.pass.langjiu.adapter.BaseRecyclerViewAdapter;
import com.zalrobex.pass.langjiu.constant.Constants;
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

public class PurchaseFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Bound by PurchaseFragment_ViewBinding and set to null on unbind, which is why the network
     * callbacks check it for null before use.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_nodata)
    TextView tvNodata;

    /**
     * Created in initView; setListener uses it, so it relies on initView having run first.
     */
    private BaseRecyclerViewAdapter<PruchaseOrderBean.RecordsBean> adapter;

    /**
     * Built in initView only while still null, so a query set by a search survives when the view
     * is re-created; a matching search replaces it whole.
     */
    private OrderInfoQueryBean orderInfoQueryBean;

    //订单状态筛选
    private int[] classType;
    /**
     * Sent in every query, adds creator type 1 when it equals 1, and is passed on to the add and
     * detail screens.
     */
    private int orderType;

    /**
     * One-based page index: a refresh resets it to 1, and load-more raises it before the request.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Makes the first load triggered by visibility happen once, whether it starts in initData or
     * in setUserVisibleHint.
     */
    private boolean isInitData = false;
    /**
     * Cleared by a search whose state lies outside this tab's statuses; while false, the listeners
     * skip requests and onResume skips reloading.
     */
    private boolean isRefresh = true;

    /**
     * One Bundle is reused for both screen jumps, so keys put by one jump stay in place for the
     * next.
     */
    private Bundle bundle = new Bundle();

    /**
     * Maps search positions 0 to 4 to five constant arrays and compares them with ==, so it
     * matches only when classType is that same array instance, not just an array with equal
     * contents; any other position gives false.
     */
    private boolean isCurrentPage(int state) {
        switch (state) {
            case 0:
                return Constants.PURCHASE_OR_ONE == classType? true:false;
            case 1:
                return Constants.PURCHASE_OR_TWO == classType? true:false;
            case 2:
                return Constants.PURCHASE_OR_ThREE == classType? true:false;
            case 3:
                return Constants.PURCHASE_OR_FOUR == classType? true:false;
            case 4:
                return Constants.PURCHASE_OR_FIVE == classType? true:false;
        }
        return false;
    }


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
        // Runs during setup and loads only if the tab is already visible; hidden tabs wait for
        // setUserVisibleHint.
        if (getUserVisibleHint() && !isInitData) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
                isInitData = true;
            }
        }
    }

    @Override
    protected void initView() {
        if (orderInfoQueryBean == null) {
            orderInfoQueryBean = new OrderInfoQueryBean();
            orderInfoQueryBean.setBusinessClass(2);
            orderInfoQueryBean.setOrderType(orderType);
            // An empty classType leaves the status filter off the query, and a null one fails on
            // .length here.
            if (classType.length>0) {
                orderInfoQueryBean.setOrderStatus(classType);
            }
            OrderInfoQueryBean.ChannelOrderInfoQuery q = new OrderInfoQueryBean.ChannelOrderInfoQuery();
            if (orderType == 1) {
                q.setCreatorType(1);
            }
            orderInfoQueryBean.setChannelOrderInfoQuery(q);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseRecyclerViewAdapter<>(PurchaseOrderHolder.class);
        recyclerView.setAdapter(adapter);

        // autoRefresh also lands in this listener, so isRefresh blocks the reloads started by
        // initData, onResume and bus events too; the spinner is closed at once, not when the
        // response arrives.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (isRefresh) {
                pageNum = 1;
                requestData(0);
            }
            refreshLayout.finishRefresh();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (isRefresh) {
                // Raised before the request so the failure callbacks can take it back. For
                // example, if page 3 fails, pageNum returns to 2 and the next load-more asks for
                // page 3 again.
                pageNum++;
                requestData(1);
            }
            refreshLayout.finishLoadMore();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the page unless a search has paused loading.
        if (isRefresh) {
                refreshLayout.autoRefresh();
        }
    }

    /**
     *  @param loadType 0 刷新全部数据；1 加载更多数据
     */
    private void requestData(int loadType) {
        HttpUtils.getInstance().apiClass
                .postPurchaseList(orderInfoQueryBean, pageNum, pageSize,
                        new SimpleCallBack<HttpResultBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // Only a load-more moved pageNum, so only that case is rolled back; a
                        // failed refresh keeps pageNum at 1.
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
                        // Stops here when the views were unbound after the request went out.
                        if (refreshLayout == null) {
                            return;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        // Empty data ends paging for both refresh and load-more.
                        if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                            PruchaseOrderBean pruchaseInfoBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(),
                                    PruchaseOrderBean.class);
                            // Only an empty first page shows the no-orders text; an empty later
                            // page goes to loadData, which marks no more data and keeps the rows
                            // already shown.
                            if (pruchaseInfoBean.getRecords().size() == 0 && loadType == 0) {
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
                                loadData(pruchaseInfoBean.getRecords(), loadType);
                            }
                        } else {
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }
                });
    }

    private void loadData(List<PruchaseOrderBean.RecordsBean>  recordsBeans, int loadType) {
        // loadType 0 replaces the list. Type 1 appends the records, or ends paging when the page
        // is null or empty.
        if (loadType != 1) {
            adapter.setDataList(recordsBeans);
        } else {
            if (recordsBeans == null || recordsBeans.isEmpty()) {
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }else{
                adapter.addDataList(recordsBeans);
            }
        }

        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Must run before initView, which reads classType.length.
     */
    public void setInWarehouseTypeAndOrderNewStatus(int[] classType, int orderType) {
        this.classType = classType;
        this.orderType = orderType;
    }

    @OnClick(R.id.bt_scan_code_out_warehouse)
    public void onViewClicked(View view) {
        if (super.isFastTwiceClick(view)) return;
        switch (view.getId()) {
            case R.id.bt_scan_code_out_warehouse:
                // Because the bundle is shared, this jump also carries any pId left by an earlier
                // row click.
                bundle.putInt("classFlag", 1);
                bundle.putInt("orderType", orderType);
                JumperUtils.JumpTo(activity, PurchaseOrderAddNewActivity.class,bundle);
                break;
        }
    }

    @Override
    protected void setListener() {
        // This jump likewise carries classFlag 1 if the add button was tapped earlier.
        adapter.setOnItemClickListener(bean->{
                bundle.putInt("orderType", orderType);
                bundle.putString("pId",bean.getPid());
                JumperUtils.JumpTo(activity, PurchaseOrderDetailActivity.class, bundle);
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // rootView is non-null only after the views exist, so this covers a tab that becomes
        // visible after setup.
        if (isVisibleToUser && !isInitData && rootView != null) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
            isInitData = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDocument(BaseEvent event) {
        String pid = event.id;
        int type = event.type ;
        // Event types 5 and 4 both reload the list; any other type is ignored.
        if (type == 5) {
            refreshLayout.autoRefresh();
        } else if (type == 4) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * 按搜索条件刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSearch(PruchaseSearchBean searchBean) {
        // Every subscribed tab receives the search, and only the tab whose classType matches the
        // position acts on it.
        if (isCurrentPage(searchBean.getPos())) {
            // A fresh query drops earlier search filters. The order type is this tab's own.
            orderInfoQueryBean = new OrderInfoQueryBean();
            orderInfoQueryBean.setBusinessClass(2);
            orderInfoQueryBean.setOrderType(orderType);
            OrderInfoQueryBean.ChannelOrderInfoQuery q = new OrderInfoQueryBean.ChannelOrderInfoQuery();
            if (orderType == 1) {
                q.setCreatorType(1);
            }
            orderInfoQueryBean.setChannelOrderInfoQuery(q);
            // Empty search fields are left off the query.
            if (!StringUtils.isEmpty(searchBean.getOrderNo())) {
                orderInfoQueryBean.setOrderNo(searchBean.getOrderNo());
            }
            if (!StringUtils.isEmpty(searchBean.getStartDate())) {
                orderInfoQueryBean.setBeginDate(searchBean.getStartDate());
            }
            if (!StringUtils.isEmpty(searchBean.getEndData())) {
                orderInfoQueryBean.setEndDate(searchBean.getEndData());
            }
            if (stateInType(searchBean.getState())) {
                isRefresh = true;
                // An empty state falls back to the tab's own statuses, while an explicit state
                // replaces them with that one status; with classType {1,2} and state "2",
                // orderStatus becomes {2}.
                if (TextUtils.isEmpty(searchBean.getState()) && classType.length>0) {
                    orderInfoQueryBean.setOrderStatus(classType);
                } else if (!TextUtils.isEmpty(searchBean.getState())) {
                    int[] ints = {Integer.parseInt(searchBean.getState())};
                    orderInfoQueryBean.setOrderStatus(ints);
                }
                refreshLayout.autoRefresh();
            } else {
                // A state outside this tab's statuses shows the empty text without sending a
                // request. Pulls, resume and bus reloads then stay blocked until a matching search
                // sets isRefresh back to true.
                isRefresh = false;
                recyclerView.setVisibility(View.GONE);
                tvNodata.setVisibility(View.VISIBLE);
                tvNodata.setText("您还没有相关订单");
            }
        }
    }

    /**
     * Gives true when the tab has no status filter, when the state is empty, or when the state
     * parses to one of classType's values; a non-numeric state makes Integer.parseInt throw
     * NumberFormatException.
     */
    private boolean stateInType(String state ) {
        if (classType.length==0) {
            return true;
        }
        if (TextUtils.isEmpty(state)) {
            return true;
        }
        for (int i = 0; i < classType.length; i++) {
            if (classType[i] == Integer.parseInt(state)) {
                return true;
            }
        }
        return false;
    }
}
