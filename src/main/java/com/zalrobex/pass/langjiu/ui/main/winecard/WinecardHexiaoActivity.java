/*
 * Shows the current user's wine card records as a paged list with pull-to-refresh and load-more.
 * Every return to the foreground starts an automatic refresh, whose listener resets the page to 1
 * and requests with loadType 0; load-more advances the page and requests with loadType 1. A
 * successful response is parsed into WineCardListBean and either switches to the empty-state text
 * or goes to loadData, which replaces or appends the adapter's rows. Tapping a row opens the
 * detail screen with that record, and the exchange button opens the exchange screen.
 */
package com.zalrobex.pass.langjiu.ui.main.winecard;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.BaseRecyclerViewAdapter;
import com.zalrobex.pass.langjiu.bean.WineCardListBean;
import com.zalrobex.pass.langjiu.viewholder.WineCardListHolder;
import com.zalrobex.pass.login.bean.User;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class WinecardHexiaoActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;

    private BaseRecyclerViewAdapter<WineCardListBean.WineList> adapter;
    /**
     * 1-based page index shared by refresh and load-more. Refresh sets it back to 1, load-more
     * increments it before sending the request, and a failed load-more rolls it back.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Holds the most recently parsed response and is overwritten by each successful response that
     * carries data.
     */
    private WineCardListBean wineCardListBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_winecard_hexiao;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        initTitleBar("酒卡兑换");

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BaseRecyclerViewAdapter<>(WineCardListHolder.class);
        recyclerView.setAdapter(adapter);

        // finishRefresh runs right after the request is sent, so the spinner stops before the
        // response arrives; onSuccess calls finishRefresh again.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            pageNo = 1;
            requestData(0);
            refreshLayout1.finishRefresh();
        });
        // The page is advanced before requestData reads pageNo, so the request asks for the next
        // page.
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            pageNo += 1;
            requestData(1);
            refreshLayout1.finishLoadMore();
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh fires the refresh listener, so the list reloads from page 1 each time the
        // screen is shown, for example after returning from the exchange screen.
        refreshLayout.autoRefresh();
    }

    /**
     * 请求数据
     */
    private void requestData(final int loadType) {
        // loadType 0 replaces the list and 1 appends to it; the request sends the channel id
        // together with the current pageNo and pageSize.
        HttpUtils.getInstance().apiClass.postWineCardList(User.getInstance().getChannelId(), pageNo, pageSize, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {
                // Undoes the increment from load-more, e.g. a failed request for page 3 sets
                // pageNo back to 2 so the next load-more asks for page 3 again; the pageNo > 1
                // guard keeps the value at least 1.
                if (loadType == 1 && pageNo > 1) {
                    pageNo -= 1;
                }
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                // A null refreshLayout means the view binding has been cleared, so a response that
                // arrives late touches no views.
                if (refreshLayout == null) {
                    return;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                // A response without data ends load-more with the no-more-data state.
                if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                    wineCardListBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), WineCardListBean.class);
                    // The empty view appears only on a refresh that returns no rows; an empty
                    // load-more page goes to loadData, which marks no more data and keeps the
                    // existing rows.
                    if (loadType == 0 && wineCardListBean.getList().size() == 0) {
                        if (!ObjectUtils.isEmpty(recyclerView) && !ObjectUtils.isEmpty(tvNodata)) {
                            tvNodata.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }

                    } else {
                        if (!ObjectUtils.isEmpty(recyclerView) && !ObjectUtils.isEmpty(tvNodata)) {
                            recyclerView.setVisibility(View.VISIBLE);
                            tvNodata.setVisibility(View.GONE);
                        }
                        loadData(wineCardListBean.getList(), loadType);
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });
    }


    // loadType 1 means "load more", anything else replaces the list
    private void loadData(List<WineCardListBean.WineList> listData, int loadType) {
        // A refresh replaces all rows, even with an empty list; a load-more appends rows and
        // treats a null or empty page as the end of the data.
        if (loadType != 1) {
            adapter.setDataList(listData);
        } else {
            if (listData == null || listData.isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                adapter.addDataList(listData);
            }
        }
        // Ends whichever indicator matches loadType, so a refresh does not finish the load-more
        // footer.
        if (loadType != 1) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        } else {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
        }
    }

    @OnClick({R.id.bt_jiuka_hexiao})
    public void onViewClicked(View view) {
        // Ignores a second click on the same view that follows the first too quickly.
        if (super.isFastTwiceClick(view)) return;
        if (view.getId() == R.id.bt_jiuka_hexiao) {
            JumperUtils.JumpTo(activity, WineCardExchangeActivity.class);
        }
    }

    @Override
    protected void setListener() {
        // The detail screen receives the record's outStorageNo under "outId" and the whole record
        // as a Serializable under "bean".
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<WineCardListBean.WineList>() {
            @Override
            public void onItemClick(WineCardListBean.WineList data) {
                Bundle bundle = new Bundle();
                bundle.putString("outId", data.getOutStorageNo());
                bundle.putSerializable("bean", data);
                JumperUtils.JumpTo(activity, WineCardHexiaoDetailActivity.class, bundle);
            }
        });
    }

}
