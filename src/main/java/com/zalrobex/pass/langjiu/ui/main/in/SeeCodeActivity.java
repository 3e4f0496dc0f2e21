/*
 * Lists the CheckCodeBean entries returned for one goods line of a bill, page by page, with
 * pull-to-refresh and load-more. initViews reads the bill id, goods id, name and count from the
 * intent and gives seeCodeLists to the adapter. getDataFromNet posts the current page and appends
 * the reply to that list. page and seeCodeLists are shared by refresh, load-more and the response
 * callback, so refresh clears the list before it fetches page 1 again.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.SeeCodeAdapter;
import com.zalrobex.pass.langjiu.bean.CheckCodeBean;
import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.zalrobex.pass.langjiu.http.DialogCallback;
import com.zalrobex.pass.langjiu.util.UserSpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * desc：产品数码界面;
 */

public class SeeCodeActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_bottom_divide_line)
    TextView tvBottomDivideLine;
    @BindView(R.id.lv_outbound_order)
    ListView lvOutboundOrder;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.ll_no_data)
    RelativeLayout llNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id. tv_count)
    TextView tvCount;
    /**
     * Read once from the intent in initViews: billId and goodsId go into every request, while the
     * name and count are only displayed.
     */
    private String billId, goodsId, goodsName, goodsCount;
    private SeeCodeAdapter seeCodeAdapter;
    /**
     * Sent as pageindex: it starts at 1 and load-more raises it, while a failed reply lowers it
     * again so the same page can be asked for once more.
     */
    private int page = 1;
    /**
     * Rows of every page loaded so far; this list is given to the adapter in initViews, and each
     * change to it is followed by notifyDataSetChanged.
     */
    private List<CheckCodeBean> seeCodeLists = new ArrayList<>();


    @Override
    protected void initData() {
        // The first fetch asks for page 1, since page starts at 1.
        getDataFromNet();
    }

    @Override
    protected void initViews() {
        initTitleBar("查看数码","");
        billId = getIntent().getStringExtra("billId");
        goodsId = getIntent().getStringExtra("goodsId");
        goodsName = getIntent().getStringExtra("goodsName");
        goodsCount = getIntent().getStringExtra("goodsCount");
        seeCodeAdapter = new SeeCodeAdapter(seeCodeLists);
        lvOutboundOrder.setAdapter(seeCodeAdapter);
    }

    @Override
    protected void setListener() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Clearing first keeps the new page 1 from being appended after rows from earlier
            // pages.
            seeCodeLists.clear();
            seeCodeAdapter.notifyDataSetChanged();
            page = 1;
            getDataFromNet();
            // finishRefresh runs right after the request is started, not when its reply arrives.
            refreshLayout.finishRefresh();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getDataFromNet();
            // The load-more indicator likewise closes without waiting for the reply.
            refreshLayout.finishLoadMore();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_see_code;
    }

    private void getDataFromNet() {

        // Posts the stored user's org id as dealerid, plus the bill id, goods id and page as a
        // string; tag(this) labels the request with this activity.
        Kalle
                .post(NetworkConstants.ORDER_CONTAINS_QR_CODE)
                .param("dealerid", UserSpUtils.getUser().getOrgid())
                .param("billid", billId)
                .param("goodsid", goodsId)
                .param("pageindex", page + "")
                .tag(this)
                .perform(new DialogCallback<List<CheckCodeBean>>(SeeCodeActivity.this) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(SimpleResponse<List<CheckCodeBean>, String> response) {
                        if (response.isSucceed()) {
                                // A null or empty page adds nothing and marks that there is no
                                // more data; for example, if page 3 is empty, the rows of pages 1
                                // and 2 stay.
                                if (response.succeed() != null && response.succeed().size() > 0) {
                                    seeCodeLists.addAll(response.succeed());
                                    seeCodeAdapter.notifyDataSetChanged();
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                                // The empty view depends on the total row count, not on this page
                                // alone, so an empty later page leaves earlier rows visible.
                                if (seeCodeAdapter.getCount() == 0) {
                                    llNoData.setVisibility(View.VISIBLE);
                                } else {
                                    llNoData.setVisibility(View.GONE);
                                }

                                tvName.setText(goodsName);
                                // Name and count are set on every successful reply, and the count
                                // gets a unit suffix: a goodsCount of "12" shows as 12 followed by
                                // that suffix.
                                tvCount.setText(goodsCount+"提");

                        } else {
                            ToastUtils.showLong(response.failed());
                            // Undoing the load-more increment lets the next load-more retry the
                            // failed page; for example, a failed page 3 sets page back to 2, and
                            // page 1 is never lowered.
                            if (page > 1) {
                                page--;
                            }
                        }
                    }
                });

    }
}
