/*
 * Lists sales out-warehouse orders for one order type and one status, both taken from the fragment
 * arguments. It supports paging, refresh, opening an order's details, modifying and deleting.
 * requestData builds the list request from outWarehouseType, orderStatus and pageNum, and
 * getCallback picks the callback by load type. loadData then replaces or appends the adapter data
 * and closes the matching indicator. Load type -1 is the first load, 0 a refresh and 1 a
 * load-more. A successful delete posts a BaseEvent, and updateDocument answers any BaseEvent by
 * starting an automatic refresh.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseFragment;
import com.zalrobex.pass.langjiu.adapter.SalesOutWarehouseDocumentAdapter;
import com.zalrobex.pass.langjiu.bean.OutWarehouseBean;
import com.zalrobex.pass.langjiu.bean.SalesOutWarehouseOrderInfo;
import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.zalrobex.pass.langjiu.event.BaseEvent;
import com.zalrobex.pass.langjiu.http.DialogCallback;
import com.zalrobex.pass.langjiu.http.SimpleCallback;
import com.zalrobex.pass.langjiu.util.MaterialDialogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.Callback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FenXiaoBaseSalesOutWarehouseOrderFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    /**
     * Type and status codes sent to the server. requestData sends FenXiaoOutType as
     * FenXiaoListOutType, with FenXiaoOutType moved into typeDetail.
     */
    public static final String ALLOutType = "";//全部
    public static final int FenXiaoListOutType = 200;
    public static final int FenXiaoOutType = 240;// 240代表分销出库
    public static final String NoSendOutType = "2";//待发出
    public static final String YesSendOutType = "4";//已发出
    public static final String YesGetOutType = "5";//已收货
    public static final int SelectAddressType = 7;//要货地址

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    protected SalesOutWarehouseDocumentAdapter documentAdapter;

    /**
     * Page sent with each list request. Refresh resets it to 1, and it is raised before each
     * load-more request.
     */
    private int pageNum = 1;

    private int outWarehouseType;
    private String orderStatus;
    /**
     * Copy of outWarehouseType, passed to the scan screen as "outWarehouseType" in both add and
     * modify mode.
     */
    int outType=1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sales_out_warehouse_order;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData2() {
        // Load type -1 makes getCallback pick DialogCallback, and loadData handles it like a
        // refresh by replacing the adapter data.
        requestData(-1);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The arguments are read here, so a fragment created without an arguments bundle throws at
        // this line.
        outWarehouseType = getArguments().getInt("OutType");
        orderStatus = getArguments().getString("orderStatus");
        outType=outWarehouseType;
    }

    @Override
    protected void initView() {
        refreshLayout.setEnableFooterFollowWhenLoadFinished(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter starts with no data; the first response fills it through setNewData.
        documentAdapter = new SalesOutWarehouseDocumentAdapter(null);
        recyclerView.setAdapter(documentAdapter);
    }

    @OnClick(R.id.bt_scan_code_out_warehouse)
    public void onViewClicked(View view) {
        // Returns early when the base class reports a fast repeated click, so one tap opens one
        // scan screen.
        if (super.isFastTwiceClick(view)) return;

        switch (view.getId()) {
            case R.id.bt_scan_code_out_warehouse:
                Intent intent = new Intent(activity, SalesOutWarehouseHaveQrCodeNewActivity.class);
                // Opens the scan screen in add mode. jumpOutWarehouseHaveCodeActivity opens the
                // same screen in modify mode and also passes the order number.
                intent.putExtra("outWarehouseType", outType);
                intent.putExtra("OPERATION_TYPE", "add");//add modify
                startActivity(intent);

                break;
        }
    }

    @Override
    protected void setListener() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        documentAdapter.setOnItemClickListener((adapter, view, position) -> {
            SalesOutWarehouseOrderInfo item = (SalesOutWarehouseOrderInfo) adapter.getItem(position);
            Intent intent = new Intent(activity, SalesOutWarehouseDetailsNewActivity.class);
            // The details screen gets the order number and outWarehouseType, which holds the same
            // value as outType.
            intent.putExtra("orderId", item.getNo());
            intent.putExtra("orderType", outWarehouseType);
            startActivity(intent);
        });
        documentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SalesOutWarehouseOrderInfo item = (SalesOutWarehouseOrderInfo) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.bt_out_warehouse_modity_document:// 修改
                    jumpOutWarehouseHaveCodeActivity(item);
                    break;
                case R.id.bt_out_warehouse_delete_document://删除
                    // deleteDocument runs only after the user confirms in the dialog.
                    MaterialDialogUtil.showAlert(activity, "确定删除此单据", "确定", "取消", (dialog1, action) -> {
                        deleteDocument(item.getNo());
                    });
                    break;
            }
        });
    }


    private void deleteDocument(final String orderNo) {
        Kalle.post(NetworkConstants.OUT_WAREHOUSE_DELETE_DOCUMENT)
                .param("orderNo", orderNo)
                .tag(this)
                .perform(new DialogCallback<OutWarehouseBean>(activity) {
                    @Override
                    public void onResponse(SimpleResponse<OutWarehouseBean, String> response) {
                        if (response.isSucceed()) {
                            ToastUtils.showLong("删除成功");
                            // This fragment's own updateDocument receives the event and starts a
                            // refresh, which reloads from page 1.
                            EventBus.getDefault().post(new BaseEvent(orderNo, "", 5));//删除成功后，会刷新界面
                        } else {
                            ToastUtils.showLong(response.failed());
                        }
                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request, so the response fills the following page.
        pageNum++;
        requestData(1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        requestData(0);
    }

    private void requestData(int loadType) {
        int sendOutType = outWarehouseType;
        String typeDetail="";
        // Example: with outWarehouseType 240 the request sends ordertype 200 and typeDetail "240".
        // Any other type is sent unchanged, with an empty typeDetail.
        if (sendOutType == FenXiaoOutType) {
            sendOutType = FenXiaoListOutType;
            typeDetail=FenXiaoOutType+"";
        }
        Kalle.post(NetworkConstants.OUT_WAREHOUSE_ORDER_LIST)
                .param("ordertype", sendOutType)
                .param("typeDetail", typeDetail)
                .param("page", pageNum)
                .param("keyword", "")
                .param("status", orderStatus)
                .tag(this)
                .perform(getCallback(loadType));
    }

    @NonNull
    private Callback<List<SalesOutWarehouseOrderInfo>, String> getCallback(int loadType) {
        // Only the first load (-1) gets a DialogCallback; refresh (0) and load-more (1) both use
        // SimpleCallback.
        if (loadType == -1) {
            return new DialogCallback<List<SalesOutWarehouseOrderInfo>>(activity) {
                @Override
                public void onResponse(SimpleResponse<List<SalesOutWarehouseOrderInfo>, String> response) {
                    loadData(response, loadType);
                }
            };
        }
        return new SimpleCallback<List<SalesOutWarehouseOrderInfo>>(activity) {
            @Override
            public void onResponse(SimpleResponse<List<SalesOutWarehouseOrderInfo>, String> response) {
                loadData(response, loadType);
            }
        };
    }

    private void loadData(SimpleResponse<List<SalesOutWarehouseOrderInfo>, String> response, int loadType) {
        if (response.isSucceed()) {
            List<SalesOutWarehouseOrderInfo> list = response.succeed();
            // The first load and a refresh both replace the adapter data, so old pages never mix
            // with page 1. A null list is passed to setNewData unchanged.
            if (loadType != 1) {
                documentAdapter.setNewData(list);
            } else {
                if (list != null && !list.isEmpty()) {
                    documentAdapter.addData(list);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            // A failed load-more page is requested again on the next load-more.
            if (loadType == 1 && pageNum > 1) pageNum--;
            ToastUtils.showLong(response.failed());
        }
        // Runs after success and failure alike, so the refresh or load-more indicator is always
        // closed.
        if (loadType != 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Opens the scan screen in modify mode for this order, passing its number as DOCUMENT_NUMBER.
     */
    private void jumpOutWarehouseHaveCodeActivity(SalesOutWarehouseOrderInfo item) {
        Intent intent = new Intent(activity, SalesOutWarehouseHaveQrCodeNewActivity.class);
        intent.putExtra("outWarehouseType", outType);
        intent.putExtra("OPERATION_TYPE", "modify");//add modify
        intent.putExtra("DOCUMENT_NUMBER", item.getNo());
        startActivity(intent);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDocument(BaseEvent event) {
        // The null check skips events that arrive once the view field is cleared. autoRefresh
        // leads to onRefresh, which resets pageNum to 1.
        if (refreshLayout != null) refreshLayout.autoRefresh();
    }
}
