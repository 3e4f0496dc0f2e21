/*
 * Searches out-orders by bill number and pages through the matches. The IME search action stores
 * the trimmed text in billNo and starts a refresh, and no request is sent before that. onRefresh
 * and onLoadMore set pageNum and call requestData, which passes billNo, outWarehouseType and the
 * page to getOutStockxs. Each callback keeps the page it asked for, so a failed load-more can move
 * pageNum back. showRecords then replaces or appends rows. onResume reloads the results once a
 * search has run.
 */
package com.zalrobex.pass.langjiu.ui.main.newout;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.PurchaseOrder.bean.PruchaseOrderBean;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.bean.SalesOutDocumentInfoNew;
import com.zalrobex.pass.langjiu.ui.main.outs.SalesOutActivity;
import com.zalrobex.pass.langjiu.util.ClearEditText;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.EdtStringUtil;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述： 出库单查询
 * Opened from the search bar of the out-order lists (OutWarehouseOrderActivity) with the list's
 * outWarehouseType. The typed bill number is sent to the same list call as the list screens
 * (getOutStockxs, all statuses), and a row opens what a list row opens.
 */
public class QueryOutOrderActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.et_search_view)
    ClearEditText etSearchView;
    @BindView(R.id.tv_cancel_query)
    TextView tvCancelQuery;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Built with outWarehouseType, the same value every request and row click uses.
     */
    private OutWarehouseDocumentAdapter adapter;
    /**
     * 出库类型 (300 销售, 200 调拨, 600 其他, 900 费用酒, 1100 大日期, 1200 补货), from the caller.
     */
    private int outWarehouseType;
    /**
     * The bill number searched last; empty until the first search, and no request is sent before.
     */
    private String billNo = "";
    /**
     * The page last asked for. It moves forward before a load-more request and back when that
     * request fails.
     */
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_query_out_order;
    }

    @Override
    protected void initViews() {
        initTitleBar("出库单查询");
        // If the caller passes no type this is 0, and 0 goes to the request and the adapter
        // unchanged.
        outWarehouseType = getIntent().getIntExtra("outWarehouseType", 0);
        etSearchView.setHint("请输入单据号");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OutWarehouseDocumentAdapter(new ArrayList<>(), outWarehouseType);
        recyclerView.setAdapter(adapter);
        // The empty-state text stays hidden until a search returns no rows.
        tvNodata.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // Opens the keyboard straight away, because nothing is shown until a number is typed.
        KeyboardUtils.showSoftInput(etSearchView);
    }

    @Override
    protected void setListener() {
        refreshLayout.setOnRefreshLoadMoreListener(this);

        etSearchView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimming makes input of spaces only count as empty, so it gets the toast and
                // sends no request.
                String text = EdtStringUtil.getString(etSearchView).trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShort("请输入单据号");
                } else {
                    // billNo must be set before autoRefresh, because the refresh callback reads it
                    // to build the request.
                    billNo = text;
                    KeyboardUtils.hideSoftInput(etSearchView);
                    refreshLayout.autoRefresh();
                }
                // Returning true consumes the search action. Any other editor action returns false
                // and keeps its default handling.
                return true;
            }
            return false;
        });

        // Same targets as the list rows (BaseSalesOutWarehouseOrderNewFragment): a bill still to be
        // submitted reopens in SalesOutActivity, any other bill opens its detail.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // getItem returns null for a position outside the data, and then the click is ignored.
            SalesOutDocumentInfoNew.Records records = (SalesOutDocumentInfoNew.Records) adapter.getItem(position);
            if (records == null) return;
            // serviceStatus "0" or orderStatus "1" reopens the bill for editing. The RecordsBean
            // carries only the bill number, with ifHaveOrder set to 1.
            if ("0".equals(records.getServiceStatus()) || "1".equals(records.getOrderStatus())) {
                PruchaseOrderBean.RecordsBean bean = new PruchaseOrderBean.RecordsBean();
                bean.setOrderNo(records.getNo());
                Bundle bundle = new Bundle();
                bundle.putInt("ifHaveOrder", 1);
                bundle.putInt("outWarehouseType", outWarehouseType);
                bundle.putSerializable("bean", bean);
                JumperUtils.JumpTo(activity, SalesOutActivity.class, bundle);
            } else {
                // Every other bill opens its detail, keyed by the bill number.
                Intent intent = new Intent(activity, OutOrderDetailActivity.class);
                intent.putExtra("orderId", records.getNo());
                intent.putExtra("orderType", outWarehouseType);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A bill may have changed in the screen opened from here, so the results are read again.
        if (!TextUtils.isEmpty(billNo) && refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-down always starts again from page 1.
        pageNum = 1;
        requestData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page before the request. The failure callbacks move it back.
        pageNum++;
        requestData();
    }

    private void requestData() {
        // A pull-down before any search just stops the spinner.
        if (TextUtils.isEmpty(billNo)) {
            finishLoading();
            return;
        }
        // The captured page tells the callback which request it answers, even if pageNum changed
        // meanwhile. For example, if load-more for page 3 fails after a pull-down has reset
        // pageNum to 1, then pageNum != 3 and it is not decremented.
        final int page = pageNum;
        HttpUtils.getInstance().apiClass.getOutStockxs(billNo, outWarehouseType, page, "", "", "",
                new SimpleCallBack<HttpResultBean>(this) {
                    @Override
                    public void onSuccess(HttpResultBean response) {
                        // refreshLayout is null once the views are unbound, so a reply that
                        // arrives after the screen is gone is dropped.
                        if (refreshLayout == null) return;
                        finishLoading();
                        List<SalesOutDocumentInfoNew.Records> records = null;
                        // Empty data or a failed parse leaves records null, which showRecords
                        // treats as an empty page.
                        if (!ObjectUtils.isEmpty(response.getData())) {
                            SalesOutDocumentInfoNew info = GsonUtil.getRealBeanFromT(response.getData(), SalesOutDocumentInfoNew.class);
                            if (info != null) {
                                records = info.getRecords();
                            }
                        }
                        showRecords(page, records);
                    }

                    @Override
                    public void onFail(HttpResultBean response, Object code, Object msg) {
                        super.onFail(response, code, msg);
                        finishLoading();
                        // Moving back after a failed load-more means the next load-more asks for
                        // the same page again. For example, page 2 fails, pageNum goes back to 1,
                        // and the next load-more asks for 2.
                        if (page > 1 && pageNum == page) {
                            pageNum--;
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showShort(e.getMessage());
                        finishLoading();
                        // A failed first page empties the list. showRecords is not called, so the
                        // visibility of the list and the empty text stays as it was.
                        if (page == 1) {
                            adapter.setNewData(new ArrayList<>());
                        } else if (pageNum == page) {
                            pageNum--;
                        }
                    }
                });
    }

    /**
     * Page 1 replaces the rows, later pages are appended; an empty page ends paging.
     */
    private void showRecords(int page, List<SalesOutDocumentInfoNew.Records> records) {
        // Null and an empty list are handled alike.
        boolean empty = records == null || records.isEmpty();
        if (page == 1) {
            // A new first page allows loading more again after an earlier end of data.
            refreshLayout.setNoMoreData(false);
            adapter.setNewData(empty ? new ArrayList<>() : records);
            // The list and the empty-state text swap, so only one of them shows.
            recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
            tvNodata.setVisibility(empty ? View.VISIBLE : View.GONE);
        } else if (!empty) {
            // An empty later page adds nothing and keeps the rows already shown.
            adapter.addData(records);
        }
        if (empty) {
            // Any empty page ends paging, including page 1. For example, if page 3 comes back
            // empty, pages 1 and 2 stay and load-more stops until the next refresh.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Both finish calls are made because either a refresh or a load-more may be running. The null
     * check covers calls after unbinding.
     */
    private void finishLoading() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Cancel simply closes the search. The list screen that opened it is left as it was.
     */
    @OnClick(R.id.tv_cancel_query)
    public void onViewClicked() {
        finish();
    }
}
