/*
 * Shows a paged list of outbound warehouse orders filtered by an outbound type and an order
 * status, which setOutWarehouseTypeAndOrderStatus must store before any load because requestData
 * reads them. The first load, pull-to-refresh and load-more all go through requestData with a
 * mode, and getCallback routes each response into loadData with that same mode. loadData replaces
 * or appends adapter rows and closes the matching refresh or load-more indicator. Tapping a row
 * opens the order details. The row's buttons delete the order after a confirmation, posting an
 * EventBus event on success, or reopen it for editing on the scan screen.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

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
import com.zalrobex.pass.langjiu.constant.OrderTypeDetailEnum;
import com.zalrobex.pass.langjiu.event.BaseEvent;
import com.zalrobex.pass.langjiu.http.DialogCallback;
import com.zalrobex.pass.langjiu.http.SimpleCallback;
import com.zalrobex.pass.langjiu.util.MaterialDialogUtil;
import com.zalrobex.pass.langjiu.util.UserSpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.Callback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:出库单据列表的fragment，按出库类型和单据状态分页加载
 */
public class BaseSalesOutWarehouseOrderFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in initView with no data, and setListener attaches click listeners to it, so
     * initView has to run before setListener.
     */
    protected SalesOutWarehouseDocumentAdapter adapter;
    /**
     * Page index is 1-based: refresh resets it to 1 and load-more increments it before requesting,
     * and steps it back when that load-more fails, so a failed page is requested again.
     */
    private int pageNum = 1;

    /**
     * Chooses the ordertype and typeDetail request parameters; outWarehouseTypeold holds the same
     * value and is passed to the details screen as orderType.
     */
    private int outWarehouseType;
    private int outWarehouseTypeold;
    private String orderStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sales_out_warehouse_order;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData2() {
        // Mode -1 makes getCallback pick the DialogCallback variant; loadData then treats it like
        // a refresh, replacing the list and calling finishRefresh.
        requestData(-1);
    }

    @Override
    protected void initView() {
        refreshLayout.setEnableFooterFollowWhenLoadFinished(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new SalesOutWarehouseDocumentAdapter(null);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum++;
        requestData(1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        requestData(0);
    }

    /**
     *
     * @param mode 加载方式只有三种
     *             -1:首次加载
     *             0：下拉加载
     *             1：上拉添加
     */
    private void requestData(int mode) {

        // The numeric type is sent as text, e.g. 200 becomes "200".
        String ordertype = ""+outWarehouseType;
        String typeDetail = "";

        // Only types 200, 600 and 400 set typeDetail; for any other type it stays "" and is sent
        // empty.
        if (outWarehouseType == 200) {
            typeDetail = "230,250";
        }else if (outWarehouseType == 600) {
            typeDetail = OrderTypeDetailEnum.OTHER_OUT.getValue();
        }else if (outWarehouseType == 400) {
            // For type 400 the stored user's org type decides: "40" or "43" gives TH_QY's value,
            // anything else gives TH_PAIDAN's.
            typeDetail =   (!("40".equals(UserSpUtils.getUser().getOrgType())|| "43".equals(UserSpUtils.getUser().getOrgType()))?OrderTypeDetailEnum.TH_PAIDAN.getValue() : OrderTypeDetailEnum.TH_QY.getValue());
        }
        // keyword is always sent empty, and tag(this) labels the request with this fragment.
        Kalle.post(NetworkConstants.OUT_WAREHOUSE_ORDER_LIST)
                .param("ordertype", ordertype)
                .param("typeDetail", typeDetail)
                .param("page", pageNum)
                .param("keyword", "")
                .param("status", orderStatus)
                .tag(this)
                .perform(getCallback(mode));
    }

    @NonNull
    private Callback<List<SalesOutWarehouseOrderInfo>, String> getCallback(int mode) {
        // Both callbacks only forward to loadData, so they differ only in the callback base class
        // used for the first load.
        if (mode == -1) {
            return new DialogCallback<List<SalesOutWarehouseOrderInfo>>(activity) {
                @Override
                public void onResponse(SimpleResponse<List<SalesOutWarehouseOrderInfo>, String> response) {
                    BaseSalesOutWarehouseOrderFragment.this.loadData(response, mode);
                }
            };
        }

        // 其他情况用下面的回调
        return new SimpleCallback<List<SalesOutWarehouseOrderInfo>>(activity) {
            @Override
            public void onResponse(SimpleResponse<List<SalesOutWarehouseOrderInfo>, String> response) {
                BaseSalesOutWarehouseOrderFragment.this.loadData(response, mode);
            }
        };
    }

    private void loadData(SimpleResponse<List<SalesOutWarehouseOrderInfo>, String> response, int mode) {
        if (response.isSucceed()) {
            List<SalesOutWarehouseOrderInfo> orderInfoList = response.succeed();
            // On load-more, a null or empty page marks the end of the data and leaves the list as
            // is; otherwise the page is appended.
            if (mode == 1) {
                if (orderInfoList == null || orderInfoList.isEmpty()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    adapter.addData(orderInfoList);
                }
            } else {
                // First load and refresh replace the whole list with whatever came back, including
                // null.
                adapter.setNewData(orderInfoList);
            }
        } else {
            ToastUtils.showLong(response.failed());
            // Only load-more advanced pageNum before the request, so only load-more steps it back.
            // After a refresh, pageNum is already 1.
            if (mode == 1) {
                pageNum--;
            }
        }
        // Runs on success and on failure, so the indicator always closes; mode -1 closes the
        // refresh indicator.
        if (mode != 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @OnClick({R.id.bt_scan_code_out_warehouse})
    public void onViewClicked(View view) {
        // The click is dropped when isFastTwiceClick reports it as a repeated tap.
        if (isFastTwiceClick(view)) return;
        switch (view.getId()) {
            case R.id.bt_scan_code_out_warehouse:
                Intent intentScan = new Intent(activity, SalesOutWarehouseHaveQrCodeNewActivity.class);
                // The extra named "outWarehouseType" carries documentWarehouseType, not the
                // outWarehouseType field, and "add" opens the scan screen for a new order.
                intentScan.putExtra("outWarehouseType",documentWarehouseType);
                intentScan.putExtra("OPERATION_TYPE", "add");
                startActivity(intentScan);
                break;
            default:
                break;
        }
    }


    @Override
    protected void setListener() {
        // This fragment handles both gestures itself, through onRefresh and onLoadMore.
        refreshLayout.setOnRefreshLoadMoreListener(this);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            SalesOutWarehouseOrderInfo info = (SalesOutWarehouseOrderInfo) adapter.getItem(position);
            Intent intent = new Intent(activity, SalesOutWarehouseDetailsNewActivity.class);
            intent.putExtra("orderId", info.getNo());
            // Passes outWarehouseTypeold, the value set by the setter, as the order type.
            intent.putExtra("orderType", outWarehouseTypeold);
            intent.putExtra("isReplaceDelivery", info.isReplaceDelivery());
            startActivity(intent);
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            SalesOutWarehouseOrderInfo info = (SalesOutWarehouseOrderInfo) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.bt_out_warehouse_delete_document: // 删除
                    // deleteDocument runs only from the dialog's confirm callback, with the order
                    // number of the row that was tapped.
                    MaterialDialogUtil.showAlert(activity, "确定删除此单据",
                            "确定", "取消", (dialog, which) -> {
                        deleteDocument(info.getNo());
                    });
                    break;
                case R.id.bt_out_warehouse_modity_document: // 编辑
                    jumpOutWarehouseHaveCodeActivity(info);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Stays 1 until setOutWarehouseTypeAndOrderStatus overrides it; it is the type given to the
     * scan screen for both add and modify.
     */
    int documentWarehouseType = 1;
    /**
     * Stores the filter for requestData and the type for the scan screen. It needs to be called
     * before the first load, or the request goes out with type 0 and a null status.
     */
    public void setOutWarehouseTypeAndOrderStatus(int outWarehouseType, String orderStatus,int documentWarehouseType) {
        this.outWarehouseType = outWarehouseType;
        this.outWarehouseTypeold=outWarehouseType;
        this.orderStatus = orderStatus;
        this.documentWarehouseType=documentWarehouseType;
    }


    /**
     * 删除单据
     */
    private void deleteDocument(String orderNo) {
        Kalle.post(NetworkConstants.OUT_WAREHOUSE_DELETE_DOCUMENT)
                .param("orderNo", orderNo)
                .tag(this)
                .perform(new DialogCallback<OutWarehouseBean>(activity) {

                    @Override
                    public void onResponse(SimpleResponse<OutWarehouseBean, String> response) {
                        // On success this method neither removes the row nor reloads the list. It
                        // only shows a toast and posts a BaseEvent carrying the order number, an
                        // empty string and the code 5.
                        if (response.isSucceed()) {
                            ToastUtils.showLong("删除成功");
                            EventBus.getDefault().post(new BaseEvent(orderNo, "", 5));
                        } else {
                            ToastUtils.showLong(response.failed());
                        }
                    }
                });
    }

    /**
     * Editing reuses the scan screen in "modify" mode and identifies the order by its number.
     */
    private void jumpOutWarehouseHaveCodeActivity(SalesOutWarehouseOrderInfo info) {
        Intent intent = new Intent(activity, SalesOutWarehouseHaveQrCodeNewActivity.class);
        intent.putExtra("outWarehouseType",documentWarehouseType);
        intent.putExtra("OPERATION_TYPE", "modify");
        intent.putExtra("DOCUMENT_NUMBER", info.getNo());
        startActivity(intent);
    }
}
