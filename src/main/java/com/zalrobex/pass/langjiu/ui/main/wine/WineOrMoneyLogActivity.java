/*
 * Lists paged income and expense records for the current user's channel. initViews fills one
 * request bean with the channel id and fixed filters and wires pull-to-refresh and load-more to
 * requestData; onResume triggers a refresh each time the screen comes to the foreground.
 * requestData sends the shared bean. On success, loadData either replaces the list (mode 0) or
 * appends to it (mode 1), an empty first page swaps in the no-data text, and an absent data
 * payload ends paging. pageNo and the bean's page number are kept equal, and a failed load-more
 * steps both back.
 */
package com.zalrobex.pass.langjiu.ui.main.wine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.BaseRecyclerViewAdapter;
import com.zalrobex.pass.langjiu.bean.request.GetRebateAndUseLogRequestBean;
import com.zalrobex.pass.langjiu.bean.result.WineOrMoneyLogResultBean;
import com.zalrobex.pass.langjiu.viewholder.WineOrMoneyLogHolder;
import com.zalrobex.pass.login.bean.User;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class WineOrMoneyLogActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recycleLog;

    @BindView(R.id.tv_in_all)
    TextView tvInAll;
    @BindView(R.id.tv_out_all)
    TextView tvOutAll;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    private WineOrMoneyLogResultBean wineOrMoneyLogResultBean;
    /**
     * Shared by every request; only its page number changes after initViews.
     */
    private GetRebateAndUseLogRequestBean getRebateAndUseLogRequestBean=new GetRebateAndUseLogRequestBean();
    private String  channelArchiveType="1";
    private String moneyType="1";

    private String monthOrYear="0";

    /**
     * Mirrors the bean's page number; every change is written back to the bean before a request is
     * sent.
     */
    private int pageNo=1;
    private int pageSize=15;
    private BaseRecyclerViewAdapter<WineOrMoneyLogResultBean.Records> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wine_or_money_log;
    }

    @Override
    protected void initViews() {

        initTitleBar("收支明细");
        // 设置圆角
        Utils.setBgRadius(recycleLog,20);
        getRebateAndUseLogRequestBean.setChannelArchiveId(Long.valueOf(User.getInstance().getChannelId()));
        getRebateAndUseLogRequestBean.setChannelArchiveType(channelArchiveType);
        getRebateAndUseLogRequestBean.setMoneyType(moneyType);
        getRebateAndUseLogRequestBean.setMonthOrYear(monthOrYear);
        getRebateAndUseLogRequestBean.setPageNo(pageNo);
        getRebateAndUseLogRequestBean.setPageSize(pageSize);
        recycleLog.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BaseRecyclerViewAdapter<WineOrMoneyLogResultBean.Records>(
                WineOrMoneyLogHolder.class);
        recycleLog.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh always restarts at page 1, so the first page's results replace the list.
            pageNo=1;
            getRebateAndUseLogRequestBean.setPageNo(pageNo);
            requestData(0);
            // The animation is finished right away, before the response arrives; onSuccess
            // finishes it again.
            refreshLayout.finishRefresh();
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Advances before sending, for example from page 2 to 3; onError steps it back if the
            // request fails.
            pageNo++;
            getRebateAndUseLogRequestBean.setPageNo(pageNo);
            requestData(1);
            refreshLayout.finishLoadMore();
        });
    }

    @Override
    protected void initData() {

    }

    public void onResume() {
        super.onResume();
        // autoRefresh fires the refresh listener, so the list reloads from page 1 on every resume,
        // including the first.
        refreshLayout.autoRefresh();
    }

    private void requestData(int mode){
        HttpUtils.getInstance().apiClass.getWineOrBalanceLog(getRebateAndUseLogRequestBean ,
                new SimpleCallBack<HttpResultBean>() {
                    @Override
                    public void onSuccess(HttpResultBean result) {
                        // Stops when refreshLayout is null, for example when the response arrives
                        // after the views have been unbound.
                        if (ObjectUtils.isEmpty(refreshLayout)) {
                            return;
                        }
                        if (null != refreshLayout) {
                            refreshLayout.finishRefresh();
                        }
                        if (!ObjectUtils.isEmpty(result.getData())) {
                            wineOrMoneyLogResultBean = GsonUtil.getRealBeanFromT(result.getData(), WineOrMoneyLogResultBean.class);

                            // Only a first page (mode 0) with zero records shows tvNodata; an
                            // empty later page goes to loadData, which ends paging.
                            if (mode == 0 && wineOrMoneyLogResultBean.getRecords().size() == 0) {
                                if (!ObjectUtils.isEmpty(recycleLog) && !ObjectUtils.isEmpty(tvNodata)) {
                                    tvNodata.setVisibility(View.VISIBLE);
                                    recycleLog.setVisibility(View.GONE);
                                }
                            } else {
                                if (!ObjectUtils.isEmpty(recycleLog) && !ObjectUtils.isEmpty(tvNodata)) {
                                    recycleLog.setVisibility(View.VISIBLE);
                                    tvNodata.setVisibility(View.GONE);
                                }
                                loadData(wineOrMoneyLogResultBean.getRecords(),mode);
                            }
                        } else {
                            // An empty data payload ends paging in either mode.
                            if (null != refreshLayout) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Rolls back a failed load-more: if the request for page 4 fails, pageNo
                        // returns to 3, so the next pull asks for page 4 again.
                        if (mode == 1) {
                            pageNo--;
                            getRebateAndUseLogRequestBean.setPageNo(pageNo);
                        }
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    private void loadData(List<WineOrMoneyLogResultBean.Records> data,int mode) {
        // Mode 0 replaces the adapter contents. Mode 1 appends, or stops further load-more when
        // the page is null or empty.
        if (mode != 1) {
            adapter.setDataList(data);
        } else {
            if (data == null || data.isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                adapter.addDataList(data);
            }
        }
        // Ends whichever animation matches the mode that started the request.
        if (mode != 1) {
            if (null != refreshLayout) {
                refreshLayout.finishRefresh();
            }
        } else {
            if (null != refreshLayout) {
                refreshLayout.finishLoadMore();
            }
        }
    }
}
