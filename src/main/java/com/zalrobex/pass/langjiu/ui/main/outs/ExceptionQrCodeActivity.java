/*
 * Shows a paged list of exception QR code records for one bill, named by the "billid" intent
 * extra. initViews stores the bill id and hands the list to the adapter; getDataFromNet then
 * appends each fetched page to that list and calls notifyDataSetChanged. Pull-to-refresh empties
 * the list and starts again from page 1, while load-more asks for the current page. The page
 * counter moves on only when a page comes back non-empty. After every successful response, the
 * no-data panel is shown or hidden to match the adapter count.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.ExceptionQrCodeAdapter;
import com.zalrobex.pass.langjiu.bean.ExceptionQrCodeBean;
import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.zalrobex.pass.langjiu.http.SimpleCallback;
import com.zalrobex.pass.langjiu.util.UserSpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.List;

public class ExceptionQrCodeActivity extends BaseActivity {

    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.ll_no_data)
    RelativeLayout llNoData;
    @BindView(R.id.lv_outbound_order)
    ListView lvOutboundOrder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_bottom_divide_line)
    TextView tvBottomDivideLine;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private ExceptionQrCodeAdapter exceptionQrCodeAdapter;
    /**
     * Next page to request. It starts at 1 and grows only after a non-empty response, so a failed
     * or empty response asks for the same page again on the next load-more.
     */
    private int page = 1;
    /**
     * Backing list given to the adapter. The code changes this list in place and then calls
     * notifyDataSetChanged.
     */
    private List<ExceptionQrCodeBean> exceptionQrCodeLists = new ArrayList<>();
    private String billid;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_exception_qr_code;
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    /**
     * 获取数据
     */
    private void getDataFromNet() {
        // Sends the dealer id of the stored user, the bill id and the page index as a string. The
        // callback uses exceptionQrCodeAdapter, so initViews must have run before any response
        // arrives.
        Kalle.post(NetworkConstants.EXCEPTION_QR_CODE)
                .param("dealerid", UserSpUtils.getUser().getOrgid())
                .param("billid", billid)
                .param("pageindex", "" + page)
                .perform(new SimpleCallback<List<ExceptionQrCodeBean>>(ExceptionQrCodeActivity.this) {
                    @Override
                    public void onResponse(SimpleResponse<List<ExceptionQrCodeBean>, String> response) {
                        if (response.isSucceed()) {
                            // Example: page 1 returns 10 rows, so they are appended and page
                            // becomes 2. If page 2 then returns null or an empty list, load-more
                            // is marked as having no more data and page stays 2.
                            if (response.succeed()!=null && response.succeed().size() > 0) {
                                exceptionQrCodeLists.addAll(response.succeed());
                                exceptionQrCodeAdapter.notifyDataSetChanged();
                                page += 1;
                            }else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            // Checked in both branches, so an empty first page shows the no-data
                            // panel, while an empty later page keeps the earlier rows visible.
                            if (exceptionQrCodeAdapter.getCount() == 0) {
                                llNoData.setVisibility(View.VISIBLE);
                            } else {
                                llNoData.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.showShort(response.failed());
                        }
                    }
                });
    }

    @Override
    protected void initViews() {
        initTitleBar(R.string.exception_qr_code);
        billid = getIntent().getStringExtra("billid");
        exceptionQrCodeAdapter = new ExceptionQrCodeAdapter(exceptionQrCodeLists);
        lvOutboundOrder.setAdapter(exceptionQrCodeAdapter);
    }

    @Override
    protected void setListener() {
        refreshLayout.setOnRefreshListener((layout) -> {
            // The list is cleared before the page is reset, so the refreshed first page replaces
            // the old rows instead of following them.
            exceptionQrCodeLists.clear();
            exceptionQrCodeAdapter.notifyDataSetChanged();
            page = 1;
            getDataFromNet();
            // The indicator is closed as soon as the request is sent, not when its response
            // arrives.
            layout.finishRefresh();

        });
        refreshLayout.setOnLoadMoreListener((layout) -> {
            getDataFromNet();
           layout.finishLoadMore();

        });

    }
}
