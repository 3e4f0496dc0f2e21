/*
 * Shows a paged list of inbound orders, fetched by posting ordertype 500 together with a page
 * number, with pull-to-refresh and load-more. A what code drives each request: -1 for the first
 * load, which uses a dialog callback, 0 for refresh and 1 for load-more. loadData uses that code
 * to decide whether to replace or append rows and which animation to end. A BaseEvent of type 4
 * triggers a refresh, and tapping a row opens its details.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.InitializeInWarehouseAdapter;
import com.zalrobex.pass.langjiu.bean.InitializeInWarehouseInfo;
import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.zalrobex.pass.langjiu.event.BaseEvent;
import com.zalrobex.pass.langjiu.http.DialogCallback;
import com.zalrobex.pass.langjiu.http.SimpleCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.Callback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InitializeInWarehouseActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private InitializeInWarehouseAdapter adapter;

    /**
     * A 1-based page number that requestData reads; onRefresh resets it, onLoadMore raises it
     * before requesting, and a failed load-more lowers it again.
     */
    private int pageNum = 1;


    @NonNull
    private Callback<List<InitializeInWarehouseInfo>, String> getCallback(
            int what) {
        // Only the first load from initData passes -1 and gets a DialogCallback; refresh and
        // load-more get a SimpleCallback.
        if (what == -1) {
            return new DialogCallback<List<InitializeInWarehouseInfo>>(this) {
                @Override
                public void onResponse(SimpleResponse<List<InitializeInWarehouseInfo>, String> response) {

                    loadData(response, what);
                }
            };
        } else {
            return new SimpleCallback<List<InitializeInWarehouseInfo>>(this) {
                @Override
                public void onResponse(SimpleResponse<List<InitializeInWarehouseInfo>, String> response) {

                    loadData(response, what);
                }
            };
        }
    }

    private void loadData(SimpleResponse<List<InitializeInWarehouseInfo>, String> response, int what) {
        if (response.isSucceed()) {
            List<InitializeInWarehouseInfo> data = response.succeed();
            // For -1 and 0, the returned rows replace the whole list.
            if (what != 1) {
                adapter.setNewData(data);
            } else {
                // A null or empty page on load-more marks the end of the data, so the footer stops
                // offering more.
                if (data == null || data.isEmpty()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    adapter.addData(data);
                }
            }
        } else {
            ToastUtils.showLong(response.failed());
            if (what == 1) {
                // Undoes the increment from onLoadMore so the next attempt asks for the same page:
                // with page 2 shown, load-more asks for 3, the request fails, and pageNum returns
                // to 2.
                pageNum--;
            }
        }

        // This runs on both success and failure so the animation always stops; the first load (-1)
        // also takes the finishRefresh branch.
        if (what != 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    private void requestData(int what) {
        // Tagging the request with the activity ties it to this screen in Kalle's tag-based
        // request handling.
        Kalle.post(NetworkConstants.IN_WAREHOUSE_DOCUMENT_LIST)
                .param("ordertype", 500)
                .param("page", pageNum)
                .tag(this)
                .perform(getCallback(what));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_initialize_in_warehouse;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initData() {

        // The first page is requested with pageNum still at its initial value of 1.
        requestData(-1);
    }

    @Override
    protected void initViews() {

        initTitleBar("期初入库");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and must exist before setListener attaches the item click
        // handler.
        adapter = new InitializeInWarehouseAdapter(null);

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
        // pageNum has to be reset before the call, because requestData reads the field directly.
        requestData(0);
    }

    @OnClick({R.id.btn_scan_code_in_warehouse})
    public void onViewClicked(View view) {
        if (isFastTwiceClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.btn_scan_code_in_warehouse:
                Intent intent = new Intent(this, InitializeInWarehouseScanCodeActivity.class);
                intent.putExtra("inWarehouseType", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void setListener() {
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // Opens the details screen with the row's number as orderId and type 222.
        adapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            InitializeInWarehouseInfo item = (InitializeInWarehouseInfo) adapter.getItem(position);
            Intent intent = new Intent(this, PurchaseOrderDetailsNewActivity.class);
            intent.putExtra("orderId", item.getNo());
            intent.putExtra("type", 222);
            startActivity(intent);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDocumentList(BaseEvent baseEvent) {
        // autoRefresh plays the refresh animation and calls onRefresh, which reloads page 1.
        if (baseEvent.type == 4) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void sannerData(String content) {

    }
}
