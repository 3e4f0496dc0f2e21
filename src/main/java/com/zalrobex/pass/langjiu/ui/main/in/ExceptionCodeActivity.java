/*
 * Shows a paged list of exception codes for one bill. The bill id comes from the launching intent,
 * and each request posts the dealer, bill and page index; every successful non-empty page is
 * appended to the list behind the adapter. Pull-to-refresh clears the list and restarts at page 1,
 * while load-more advances the page before asking. The page counter and the list are shared by
 * both listeners and the response callback.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.ExceptionCodeAdapter;
import com.zalrobex.pass.langjiu.bean.ExceptionCodeBean;
import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.zalrobex.pass.langjiu.http.DialogCallback;
import com.zalrobex.pass.langjiu.util.UserSpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.List;

public class ExceptionCodeActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.tv_bottom_divide_line)
    TextView tvBottomDivideLine;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.ll_no_data)
    RelativeLayout llNoData;
    @BindView(R.id.lv_outbound_order)
    ListView lvOutboundOrder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_look)
    Button btnLook;

    /**
     * Index of the last page requested, starting at 1; it is sent as a string in the pageindex
     * parameter.
     */
    private int page = 1;
    /**
     * Backing list handed to the adapter in initViews, so rows are added to or cleared from this
     * list and the adapter is then told to redraw.
     */
    private List<ExceptionCodeBean> exceptionCodeLists = new ArrayList();
    private ExceptionCodeAdapter adapter;
    /**
     * Bill id read from the intent extra in initViews; it is null if the extra is missing.
     */
    private String billid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_in_purchase_order;
    }

    @Override
    protected void initData() {
        getDataFromNet();
    }

    /**
     * 获取网络数据
     */
    private void getDataFromNet() {
        // The callback dereferences adapter, so initViews must have created it before any response
        // arrives.
        Kalle.post(NetworkConstants.EXCEPTION_QR_CODE)
                .param("dealerid", UserSpUtils.getUser().getOrgid())
                .param("billid", billid)
                .param("pageindex", page + "")
                .tag(this)
                .perform(new DialogCallback<List<ExceptionCodeBean>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<List<ExceptionCodeBean>, String> response) {
                        if (response.isSucceed()) {
                            // A null or empty page counts as the end of the data: nothing is
                            // appended and load-more is marked finished with no more data.
                            if (response.succeed() != null && response.succeed().size() > 0) {
                                exceptionCodeLists.addAll(response.succeed());
                                adapter.notifyDataSetChanged();
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            // The empty view is shown while the adapter has no rows and hidden
                            // once it has some.
                            if (adapter.getCount() == 0) {
                                llNoData.setVisibility(View.VISIBLE);
                            } else {
                                llNoData.setVisibility(View.GONE);
                            }
                        } else {
                            // On failure a load-more page is given back. For example, if page 3
                            // fails, page returns to 2 and the next load-more asks for 3 again;
                            // page 1 is never decremented.
                            if (page > 1) {
                                page--;
                            }
                            ToastUtils.showLong(response.failed());
                        }
                    }
                });
    }

    @Override
    protected void initViews() {
        initTitleBar("异常数码", "");

        billid = getIntent().getStringExtra ("billid");
        adapter = new ExceptionCodeAdapter(exceptionCodeLists);
        lvOutboundOrder.setAdapter(adapter);

    }

    @Override
    protected void setListener() {
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // The list is emptied and redrawn before the request, so the old rows disappear even
            // if the new request fails.
            exceptionCodeLists.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getDataFromNet();
            // finishRefresh runs right after the request is started, not when its response
            // arrives.
            refreshLayout1.finishRefresh();
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            // The page moves forward before the request and steps back if the response fails.
            page++;
            getDataFromNet();
            refreshLayout1.finishLoadMore();
        });
    }

    /**
     * Left empty, so strings passed to this hook are ignored on this screen.
     */
    @Override
    protected void sannerData(String str) {

    }
}
