/*
 * Loads and shows, page by page, the rows the server returns for one goods item of one bill, with
 * that item's name and count above the list. initViews reads the bill id, goods id, name and count
 * from the launching intent and attaches an adapter to orderContainsQrCodeLists. getDataFromNet
 * posts one page request and appends the returned rows to that same list. Pull-to-refresh empties
 * the list and starts again at page 1, while load-more asks for the current page.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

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
import com.zalrobex.pass.langjiu.adapter.OrderContainsQrCodeAdapter;
import com.zalrobex.pass.langjiu.bean.OrderContainsQrCodeBean;
import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.zalrobex.pass.langjiu.http.SimpleCallback;
import com.zalrobex.pass.langjiu.util.UserSpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.List;

public class OrderContainsQrCodeActivity extends BaseActivity {


    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.ll_no_data)
    RelativeLayout llNoData;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.tv_bottom_divide_line)
    TextView tvBottomDivideLine;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.lv_order_contains_qr_code)
    ListView lvOrderContainsQrCode;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    private OrderContainsQrCodeAdapter orderContainsQrCodeAdapter;
    /**
     * Next page to request, starting at 1. It advances only after a page returns rows: page 1 with
     * 10 rows moves it to 2, while an empty page leaves it where it was.
     */
    private int page = 1;

    private String billId;
    private String goodsId;
    private String goodsName;
    private String goodsCount;


    private List<OrderContainsQrCodeBean> orderContainsQrCodeLists = new ArrayList<>();

    /**
     * 从网络加载数据
     */
    private void getDataFromNet() {
        // Sends the stored user's org id as dealerid, plus billId, goodsId and the page as a
        // string, so page 2 goes out as pageindex "2".
        Kalle.post(NetworkConstants.ORDER_CONTAINS_QR_CODE)
                .param("dealerid", UserSpUtils.getUser().getOrgid())
                .param("billid", billId)
                .param("goodsid", goodsId)
                .param("pageindex", "" + page)
                .perform(new SimpleCallback<List<OrderContainsQrCodeBean>>(this) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(SimpleResponse<List<OrderContainsQrCodeBean>, String> response) {
                        if (response.isSucceed()) {
                            // A null or empty page ends paging: the footer switches to
                            // no-more-data and page is not advanced.
                            if (response.succeed() != null && response.succeed().size() > 0) {
                                orderContainsQrCodeLists.addAll(response.succeed());
                                orderContainsQrCodeAdapter.notifyDataSetChanged();
                                page += 1;
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            // The no-data view is shown here when the list is empty and hidden otherwise.
                            // It appears only when nothing at all has loaded.
                            if (orderContainsQrCodeAdapter.getCount() == 0) {
                                llNoData.setVisibility(View.VISIBLE);
                            } else {
                                llNoData.setVisibility(View.GONE);
                            }
                            // Name and count come from the intent extras, not from the response; a
                            // count of "5" shows as "5提".
                            tvName.setText(goodsName);
                            tvCount.setText(goodsCount + "提");
                        } else {
                            // On failure the list and page stay as they were, so the next pull or
                            // scroll asks for the same page again.
                            ToastUtils.showShort(response.failed());
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_contains_qr_code;
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    @Override
    protected void initViews() {
        super.initTitleBar(R.string.order_contains_qr_code);


        billId = getIntent().getStringExtra("billId");
        goodsId = getIntent().getStringExtra("goodsId");
        goodsName = getIntent().getStringExtra("goodsName");
        goodsCount = getIntent().getStringExtra("goodsCount");


        // The response callback in getDataFromNet calls notifyDataSetChanged and getCount on this
        // adapter.
        orderContainsQrCodeAdapter = new OrderContainsQrCodeAdapter(orderContainsQrCodeLists);
        lvOrderContainsQrCode.setAdapter(orderContainsQrCodeAdapter);
    }

    @Override
    protected void setListener() {

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Clearing first keeps rows from the previous pass out of the reloaded list, and
            // resetting page restarts paging from the first page.
            orderContainsQrCodeLists.clear();
            orderContainsQrCodeAdapter.notifyDataSetChanged();
            page = 1;

            getDataFromNet();
            // The refresh indicator closes as soon as the request is sent, not when its response
            // arrives.
            refreshLayout.finishRefresh();

        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the current page, which already points one past the last page that returned
            // rows.
            getDataFromNet();
            refreshLayout.finishLoadMore();
        });
    }


}
