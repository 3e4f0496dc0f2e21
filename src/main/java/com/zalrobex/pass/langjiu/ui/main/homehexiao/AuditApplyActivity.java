/*
 * Handles an audit request for one product. It reads the product number from the intent, shows
 * order and record totals, lists audit entries page by page and lets the user start the audit.
 * initViews sets productNo, the adapter and the refresh listeners. initData then loads the totals
 * and starts a refresh, so it relies on initViews having run first. Each request builds a new
 * request object with type "1" in a shared field. Pull-to-refresh loads page 1 and replaces the
 * list, and load-more loads the next page and appends it.
 */
package com.zalrobex.pass.langjiu.ui.main.homehexiao;

import android.view.View;
import android.widget.LinearLayout;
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
import com.zalrobex.pass.langjiu.bean.request.ChannelAuditListRequestBean;
import com.zalrobex.pass.langjiu.bean.result.AuditCountResultBean;
import com.zalrobex.pass.langjiu.bean.result.ChannelAuditListResultBean;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class AuditApplyActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.tv_order_total)
    TextView tvOrderTotal;
    @BindView(R.id.tv_record_total)
    TextView tvRecordTotal;

    private String productNo;
    /**
     * One-based page number sent as pageNow; load-more raises it and onError rolls it back.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Replaced by a fresh object on every request, so no value set by an earlier call carries
     * over.
     */
    private ChannelAuditListRequestBean channelAuditListRequestBean;
    private BaseRecyclerViewAdapter<ChannelAuditListResultBean.AuditList> adapter;

    @Override
    protected void initData() {
        getAuditCount(productNo);
        refreshLayout.autoRefresh();
    }

    /**
     * 审核详情统计
     * @param productNo 商品id
     */
    private void getAuditCount(String productNo) {
        channelAuditListRequestBean = new ChannelAuditListRequestBean();
        // The count request sends an empty audit pid; the list and start requests set none.
        channelAuditListRequestBean.setAuditPid("");
        channelAuditListRequestBean.setProductNo(productNo);
        channelAuditListRequestBean.setType("1");
        HttpUtils.getInstance().apiClass.getChannelAuditCount(channelAuditListRequestBean, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                    AuditCountResultBean countResultBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), AuditCountResultBean.class);
                    if (!ObjectUtils.isEmpty(countResultBean)) {
                        // For example, an order count of 5 shows "订单合计：5"; the record total shows
                        // the prize count.
                        tvOrderTotal.setText("订单合计：" + countResultBean.getOrderNum());
                        tvRecordTotal.setText("记录合计：" + countResultBean.getPrizeNum());
                    }
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * 通过商品id获取审核列表
     *
     * @param productNo 商品id
     */
    private void getAuditListByProduct(String productNo) {
        channelAuditListRequestBean = new ChannelAuditListRequestBean();
        channelAuditListRequestBean.setProductNo(productNo);
        channelAuditListRequestBean.setType("1");
        channelAuditListRequestBean.setPageNow(pageNum);
        // Each list request asks for 20 entries per page.
        channelAuditListRequestBean.setPageSize(20);
        HttpUtils.getInstance().apiClass.postChannelAuditList(channelAuditListRequestBean, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                    ChannelAuditListResultBean auditListResultBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), ChannelAuditListResultBean.class);
                    List<ChannelAuditListResultBean.AuditList> auditLists = auditListResultBean.getList();
                    // Page 1 replaces the list and later pages append to it.
                    if (pageNum == 1) {
                        adapter.setDataList(auditLists);
                    } else {
                        adapter.addDataList(auditLists);
                    }

                }
                // Checked after every successful reply, even one with no data, so the no-data text
                // reflects everything loaded so far.
                if (adapter.getDataList().size() == 0) {
                    tvNodata.setVisibility(View.VISIBLE);
                } else {
                    tvNodata.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(ApiException e) {
                // A failed load-more of page 3 goes back to 2, so the next pull asks for page 3
                // again; a failed page 1 stays at 1.
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        });
    }

    /**
     * 开始审核
     *
     * @param productNo 商品id
     */
    private void startAudit(String productNo) {
        channelAuditListRequestBean = new ChannelAuditListRequestBean();
        channelAuditListRequestBean.setProductNo(productNo);
        channelAuditListRequestBean.setType("1");
        HttpUtils.getInstance().apiClass.startAudit(channelAuditListRequestBean, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                // On success the server message is shown and the screen closes. On error the
                // error message is shown and the screen stays open.
                ToastUtils.showShort(httpResultBean.getMsg());
                activity.finish();
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    @Override
    protected void initViews() {
        initTitleBar("核销申请");

        // Must be set before the listeners below run, because each one passes productNo to its
        // request.
        productNo = getIntent().getStringExtra("productNo");

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BaseRecyclerViewAdapter<>(AuditHolder.class);
        recyclerView.setAdapter(adapter);
        // The spinner stops as soon as the request is sent, not when the reply returns.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            getAuditListByProduct(productNo);
            refreshLayout.finishRefresh();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the call, so a load-more from page 1 requests page 2.
            pageNum++;
            getAuditListByProduct(productNo);
            refreshLayout.finishLoadMore();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audit_apply;
    }

    @OnClick({R.id.bt_audit})
    public void onViewClicked(View view) {
        // Ignores a repeated tap that comes too soon, so one quick double tap sends only one start
        // request.
        if (super.isFastTwiceClick(view)) return;
        switch (view.getId()) {
            case R.id.bt_audit:
               startAudit(productNo);
                break;
            default:
                break;
        }
    }
}
