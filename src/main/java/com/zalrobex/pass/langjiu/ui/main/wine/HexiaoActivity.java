/*
 * Shows a paged list of records for the current channel, fetched through postUseApply into a
 * RecyclerView with pull-to-refresh and load-more. A single request bean holds the channel id,
 * page number, page size and filter values. The refresh and load-more listeners set its page
 * before calling requestData, which parses the response and hands the records to loadData to
 * replace or append adapter rows. Filters arrive over EventBus from HexiaoQueryActivity, which the
 * right-hand title text opens. Each filter update and each return to the screen calls autoRefresh,
 * which goes back to page one.
 */
package com.zalrobex.pass.langjiu.ui.main.wine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.BaseRecyclerViewAdapter;
import com.zalrobex.pass.langjiu.bean.request.GetMyCashRequestBean;
import com.zalrobex.pass.langjiu.bean.result.HexiaoListResultBean;
import com.zalrobex.pass.langjiu.viewholder.HexiaoListHolder;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//核销列表
public class HexiaoActivity extends BaseActivity {
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;

    private BaseRecyclerViewAdapter<HexiaoListResultBean.Records> adapter;
    /**
     * 1-based and mirrored into requestBean. Load-more increments it before the request, and
     * requestData's failure paths decrement it again: at page 2, load-more asks for 3, a failure
     * drops back to 2, and the next load-more asks for 3 again.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private Bundle bundle = new Bundle();
    private GetMyCashRequestBean requestBean = new GetMyCashRequestBean();
    /**
     * Holds the last parsed response; it is read only inside onSuccess.
     */
    private HexiaoListResultBean hexiaoListResultBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hexiao;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        if (refreshLayout != null) {
            // Both calls request page one with type 0, so the adapter's rows are replaced rather
            // than appended.
            requestData(0);
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void initViews() {
        initTitleBar("我的核销");
        // Long.parseLong throws NumberFormatException when the stored channel id is null or not
        // numeric, which would abort initViews.
        requestBean.setChannelArchiveId(Long.parseLong(User.getInstance().getChannelId()));
        requestBean.setChannelArchiveType("1");
        requestBean.setPageNo(pageNum);
        requestBean.setPageSize(pageSize);
        tvRightText.setVisibility(View.VISIBLE);
        tvRightText.setBackground(null);
        tvRightText.setText("查询");
        tvRightText.setTextColor(getResources().getColor(R.color.check_detail_tab1));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BaseRecyclerViewAdapter<>(HexiaoListHolder.class);
        recyclerView.setAdapter(adapter);
        // Resets to page 1 before requesting. finishRefresh is called right after the request is
        // issued, so the spinner stops before the response arrives.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            requestBean.setPageNo(pageNum);
            requestBean.setPageSize(pageSize);
            requestData(0);
            refreshLayout.finishRefresh();
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Pre-increment: from page 1 this requests page 2.
            requestBean.setPageNo(++pageNum);
            requestBean.setPageSize(pageSize);
            requestData(1);
            refreshLayout.finishLoadMore();
        });
    }

    /**
     * 请求核销列表数据，type 为 0 刷新，1 加载更多
     */
    private void requestData(int type) {
        HttpUtils.getInstance().apiClass.postUseApply(requestBean, new SimpleCallBack<HttpResultBean>() {

            @Override
            public void onError(ApiException e) {
                if (type == 1) {
                    // Undoes the load-more increment so that pageNum again names the last page
                    // actually loaded.
                    pageNum--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFail(HttpResultBean FailObject, Object code, Object msg) {
                super.onFail(FailObject, code, msg);
                if (type == 1) {
                    pageNum--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                // refreshLayout is nulled by the binding's unbind, so a null here means the views
                // are gone and the response is dropped.
                if (refreshLayout == null) {
                    return;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                // Absent or empty data is treated as the end of the list, for a refresh and a
                // load-more alike.
                if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                    hexiaoListResultBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), HexiaoListResultBean.class);
                    //为空显示无数据提示
                    if (hexiaoListResultBean.getRecords().size() == 0 && type == 0) {
                        if (!ObjectUtils.isEmpty(recyclerView) && !ObjectUtils.isEmpty(tvNodata)) {
                            recyclerView.setVisibility(View.GONE);
                            tvNodata.setVisibility(View.VISIBLE);
                        }
                        refreshLayout.finishRefresh();
                    } else {
                        // Reached for a non-empty page, and also for an empty load-more page; in
                        // that case loadData marks no more data and leaves the rows already shown.
                        if (!ObjectUtils.isEmpty(recyclerView) && !ObjectUtils.isEmpty(tvNodata)) {
                            recyclerView.setVisibility(View.VISIBLE);
                            tvNodata.setVisibility(View.GONE);
                        }
                        //加载/刷新布局
                        loadData(hexiaoListResultBean.getRecords(), type);
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });
    }

    /**
     * 加载布局
     */
    private void loadData(List<HexiaoListResultBean.Records> data, int type) {
        switch (type) {
            case 1:
                // An empty load-more page ends paging, and the existing rows stay.
                if (data == null || data.isEmpty()) {
                    if (refreshLayout != null)
                        refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    adapter.addDataList(data);
                }
                break;
            default:
                // Type 0 replaces every row, so a refresh after the filters change discards the
                // previously loaded pages.
                adapter.setDataList(data);
                break;
        }
        if (refreshLayout != null) {
            //完成加载
            refreshLayout.finishLoadMore();
        }
    }

    @OnClick({R.id.tv_right_text})
    public void onViewClicked(View view) {
        // isFastTwiceClick, inherited from BaseActivity, makes a rapid repeat click return early.
        if (super.isFastTwiceClick(view)) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_right_text) {//查询
            JumperUtils.JumpTo(activity, HexiaoQueryActivity.class);
        }
    }

    /**
     * Receives the bean posted by HexiaoQueryActivity when its confirm button is pressed. Start
     * time, end time, number and status are copied into this screen's request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void updateQueryResult(GetMyCashRequestBean bean) {
        requestBean.setStartTime(bean.getStartTime());
        requestBean.setEndTime(bean.getEndTime());
        requestBean.setNo(bean.getNo());
        requestBean.setStatus(bean.getStatus());
        // autoRefresh runs the refresh listener, which resets to page 1 and then requests with the
        // new filters.
        refreshLayout.autoRefresh();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the screen comes to the foreground, including after the query screen
        // finishes, so the list reloads from page 1.
        refreshLayout.autoRefresh();
    }
}
