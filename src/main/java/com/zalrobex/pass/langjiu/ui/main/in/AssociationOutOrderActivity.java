/*
 * Shows a paged list of sales out-of-warehouse documents and lets the user pick one to pass on
 * over the event bus. initViews builds the adapter, setListener connects the refresh layout to
 * this activity, and initData starts an automatic refresh, which runs onRefresh and then
 * requestData. pageNum is the shared page cursor: refresh resets it to 1, load-more raises it, and
 * a failed load-more lowers it again. Choosing a row posts that record on the default EventBus and
 * closes the activity.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.bean.SalesOutDocumentInfoNew;
import com.zalrobex.pass.langjiu.event.BaseEvent;
import com.zalrobex.pass.langjiu.ui.main.newout.OutWarehouseDocumentAdapter;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AssociationOutOrderActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Sent as the status filter on every request; like billNo, it stays empty here.
     */
    private String orderStatus = "";
    private int pageNum = 1;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    protected OutWarehouseDocumentAdapter documentAdapter;
    private String billNo = "";

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDocument(BaseEvent event) {
    }

    /**
     * On page 1 the adapter is emptied before appending, so a refresh replaces the list while
     * later pages add to it. A null or empty batch adds nothing.
     */
    private void loadData(List<SalesOutDocumentInfoNew.Records> datas) {
        if (pageNum == 1) {
            documentAdapter.setNewData(new ArrayList<>());
        }
        if (datas != null && !datas.isEmpty()) {
            documentAdapter.addData(datas);
        }
    }

    private void requestData() {
        // The 600 and "Q226" arguments are fixed. pageNum is read when the call is made, so
        // onRefresh or onLoadMore must already have updated it.
        HttpUtils.getInstance().apiClass.getOutStockxs(billNo, 600, pageNum, "Q226", orderStatus, "", new SimpleCallBack<HttpResultBean>(activity) {
            @Override
            public void onError(ApiException e) {
                // The binding's unbind sets refreshLayout to null, so a null value ends the
                // callback before any view is touched.
                if (refreshLayout == null) {
                    return;
                }
                if (pageNum == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                    // This undoes the increment from onLoadMore, so the next load-more asks for
                    // the same page. A failed request for page 3 leaves pageNum at 2, and the next
                    // scroll retries page 3.
                    pageNum--;
                }
            }

            @Override
            public void onSuccess(HttpResultBean response) {
                if (refreshLayout == null) {
                    return;
                }
                if (pageNum == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
                // An empty data payload stops the spinner but leaves the list and the no-data text
                // as they were.
                if (!ObjectUtils.isEmpty(response.getData())) {
                    SalesOutDocumentInfoNew docInfo = GsonUtil.getRealBeanFromT(response.getData(), SalesOutDocumentInfoNew.class);
                    // Only an empty first page switches to the no-data text. An empty later page
                    // takes the else branch, where loadData adds nothing.
                    if (docInfo != null && docInfo.getRecords() != null && docInfo.getRecords().size() == 0 && pageNum == 1) {
                        if (!ObjectUtils.isEmpty(recyclerView) && !ObjectUtils.isEmpty(tvNodata)) {
                            recyclerView.setVisibility(View.GONE);
                            tvNodata.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (!ObjectUtils.isEmpty(recyclerView) && !ObjectUtils.isEmpty(tvNodata)) {
                            recyclerView.setVisibility(View.VISIBLE);
                            tvNodata.setVisibility(View.GONE);
                        }
                        if (docInfo != null && docInfo.getRecords() != null) {
                            loadData(docInfo.getRecords());
                        } else {
                            // A payload that parses to no document, or to a document with no
                            // records list, marks paging as finished.
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initViews() {
        initTitleBar("关联出库单");
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        documentAdapter = new OutWarehouseDocumentAdapter(null, 600);
        recyclerView.setAdapter(documentAdapter);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum++;
        requestData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        List<SalesOutDocumentInfoNew.Records> data = new ArrayList<>();
        // The adapter is cleared at once so old rows do not show while page 1 loads; loadData
        // clears it again when the response arrives.
        documentAdapter.replaceData(data);
        pageNum = 1;
        requestData();
    }

    @Override
    protected void setListener() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        documentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The posted object is the clicked SalesOutDocumentInfoNew.Records, so any
                // subscriber for that type receives the choice before this activity closes.
                EventBus.getDefault().post(adapter.getData().get(position));
                activity.finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_association_out_order;
    }
}
