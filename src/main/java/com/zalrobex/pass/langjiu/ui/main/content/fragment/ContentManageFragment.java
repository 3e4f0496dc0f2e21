/*
 * Shows a paged list of content records of one content type and opens a detail screen for the
 * tapped record. Pull-to-refresh resets to page 1 and replaces the list, while load-more asks for
 * the next page and appends it; both go through requestData, which keeps only records whose
 * isEnable is 1 and hands them to loadData. The first load is started once, by whichever of
 * setUserVisibleHint or initData finds the page visible with its views ready, and onResume starts
 * another refresh each time the page resumes. setStatus must be called before a request so the
 * right type is sent, as ContentManageOneFragment does in onAttach.
 */
package com.zalrobex.pass.langjiu.ui.main.content.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseFragment;
import com.zalrobex.pass.langjiu.adapter.BaseRecyclerViewAdapter;
import com.zalrobex.pass.langjiu.bean.result.ContentManageResultBean;
import com.zalrobex.pass.langjiu.event.BaseEvent;
import com.zalrobex.pass.langjiu.ui.main.content.ContentManageDetailActivity;
import com.zalrobex.pass.langjiu.ui.main.content.ContentManageHolder;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContentManageFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.bt_scan_code_out_warehouse)
    ImageView imageView;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;

    /**
     * Holds the records on screen; a refresh replaces them and a load-more extends them.
     */
    private BaseRecyclerViewAdapter<ContentManageResultBean.Records> adapter;
    /**
     * One-based page index sent with each request; load-more raises it before requesting and
     * onError lowers it again, so a failed page 2 leaves it at 1 for the next try.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    /**
     * Sent as a decimal string, e.g. 3 becomes "3"; it stays 0 until setStatus is called.
     */
    private int contentType;

    /**
     * Guards the first automatic refresh so that setUserVisibleHint and initData together start it
     * only once.
     */
    private boolean isInitData = false;

    /**
     * One Bundle is reused for every click, and each putLong overwrites the previous "pId".
     */
    private Bundle bundle = new Bundle();//传递参数

    @Override
    protected int getLayoutId() {
        return R.layout.purchase_fragment;
    }

    public void setStatus(int contentType) {
        this.contentType = contentType;
    }


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDocument(BaseEvent baseEvent) {
    }

    @Override
    protected void setListener() {
        // The tapped record's pid reaches the detail screen under the key "pId".
        adapter.setOnItemClickListener(records -> {//跳转至详情
            bundle.putLong("pId", records.getPid());
            JumperUtils.JumpTo(activity, ContentManageDetailActivity.class, bundle);
        });
    }

    @Override
    protected void initView() {
        imageView.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseRecyclerViewAdapter<>(ContentManageHolder.class);
        recyclerView.setAdapter(adapter);

        // The spinner is stopped right after the request is sent, not when the reply arrives; the
        // reply handlers stop it again.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            requestData(0);
            refreshLayout.finishRefresh();
        });

        // pageNum is raised before the call, so a load-more from page 1 requests page 2.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            requestData(1);
            refreshLayout.finishLoadMore();
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before the view exists; a null rootView then leaves isInitData false, so
        // initData can still do the first load.
        if (isVisibleToUser && !isInitData) {
            if (null != rootView) {

                if (!ObjectUtils.isEmpty(refreshLayout)) {
                    refreshLayout.autoRefresh();
                }
                isInitData = true;
            }
        }
    }

    @Override
    protected void initData() {
        // Covers the case where visibility was reported before the views were bound.
        if (getUserVisibleHint()) {
            if (!isInitData) {
                if (!ObjectUtils.isEmpty(refreshLayout)) {
                    refreshLayout.autoRefresh();
                    isInitData = true;
                }
            }

        }
    }

    private void requestData(int loadType) {
        HttpUtils.getInstance().apiClass.postGetContentPage(contentType + "", pageNum, pageSize, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                // Once unbind has cleared the bound views, a late reply returns here without
                // touching them.
                if (null == refreshLayout)
                    return;

                if (!ObjectUtils.isEmpty(refreshLayout)) {
                    refreshLayout.finishRefresh();
                }

                if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                    ContentManageResultBean resultBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), ContentManageResultBean.class);

                    List<ContentManageResultBean.Records> recordsList = new ArrayList<>();
                    // Only enabled records are kept, so a page of 20 may show fewer rows, or none.
                    for (ContentManageResultBean.Records records : resultBean.getRecords()) {
                        if (records.getIsEnable() == 1) {
                            recordsList.add(records);
                        }
                    }
                    // An empty first page hides the list and shows the no-data text without
                    // calling loadData, so the adapter keeps what it already held. An empty later
                    // page goes to loadData, which marks the end of the data.
                    if (recordsList.size() == 0 && pageNum == 1) {
                        if (!ObjectUtils.isEmpty(recyclerView) && !ObjectUtils.isEmpty(tvNodata)) {
                            recyclerView.setVisibility(View.GONE);
                            tvNodata.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (!ObjectUtils.isEmpty(recyclerView) && !ObjectUtils.isEmpty(tvNodata)) {
                            recyclerView.setVisibility(View.VISIBLE);
                            tvNodata.setVisibility(View.GONE);
                        }
                        loadData(recordsList, loadType);
                    }
                } else {
                    // A reply with no data ends load-more for good, whether it came from a refresh
                    // or a load-more.
                    if (null != refreshLayout) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // Only a load-more past page 1 is rolled back; a failed refresh keeps pageNum at
                // 1.
                if (loadType == 1 && pageNum > 1) {
                    pageNum--;
                }
                if (null != refreshLayout) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFail(HttpResultBean httpResultBean, Object code, Object msg) {
                super.onFail(httpResultBean, code, msg);
                // pageNum is left unchanged on this path.
                if (null != refreshLayout) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void loadData(List<ContentManageResultBean.Records> recordsList, int loadType) {
        // A loadType of 1 appends, and marks no more data when the list is empty; any other value
        // replaces the whole list.
        if (loadType == 1) {
            if (null == recordsList || recordsList.isEmpty()) {//上拉加载数据为空
                if (null != refreshLayout) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                adapter.addDataList(recordsList);
            }
        } else {
            adapter.setDataList(recordsList);
        }
        if (null != refreshLayout) {
            refreshLayout.finishLoadMore();
        }
    }

    @OnClick({R.id.bt_scan_code_out_warehouse})
    public void onViewClicked(View view) {
        // Ignores a second tap that comes too soon after the first.
        if (super.isFastTwiceClick(view)) return;
        switch (view.getId()) {

            case R.id.bt_scan_code_out_warehouse:


                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the detail screen reloads page 1 and replaces
        // the list.
        refreshLayout.autoRefresh();
    }
}
