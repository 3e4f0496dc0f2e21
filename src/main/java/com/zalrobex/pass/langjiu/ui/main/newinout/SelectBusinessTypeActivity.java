/*
 * Shows a searchable, pageable list of business types for the "billEnum" intent extra, fetched
 * with getDataFromNet and held in targetLists, which backs targetAdapter. Pull-to-refresh,
 * load-more and search edits all lead to the same fetch. The shared page counter tells a response
 * whether it closes a refresh or a load-more. Tapping a row posts the chosen Businesstype on the
 * default EventBus and closes the screen.
 */
package com.zalrobex.pass.langjiu.ui.main.newinout;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.SelectBusinessTypeAdapter;
import com.zalrobex.pass.langjiu.bean.Businesstype;
import com.zalrobex.pass.langjiu.util.ClearEditText;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectBusinessTypeActivity extends BaseActivity {

    @BindView(R.id.et_search_view)
    ClearEditText etSearchView;
    @BindView(R.id.ll_search_view)
    LinearLayout ll_search_view;
    @BindView(R.id.lv_target)
    ListView lvTarget;
    /**
     * Starts at 1 and rises after each non-empty response, so a value above 1 means the pending
     * call is a load-more; the request itself does not send it.
     */
    private int page = 1;

    /**
     * Holds the URL-encoded search text, e.g. "a b" becomes "a+b".
     */
    private String keywords = "";

    /**
     * Backs targetAdapter, so every change must be followed by notifyDataSetChanged.
     */
    private List<Businesstype> targetLists = new ArrayList<>();
    private SelectBusinessTypeAdapter targetAdapter;

    /**
     * Built on the thread that constructs the activity, so runnable runs there and may touch
     * views.
     */
    private Handler handler = new Handler();

    /**
     * Wrapping the fetch in one Runnable instance lets a search edit cancel a still-pending fetch
     * by identity.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                getDataFromNet();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Null if the extra is absent; passed unchanged to the request.
     */
    private String billEnum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_target;
    }

    @Override
    protected void initData() {
        // autoRefresh fires the refresh listener, so the first load takes the same clear-and-reset
        // path as a pull.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initViews() {
        initTitleBar(R.string.select_target);

        etSearchView.setHint("请输入编码/名称");

        billEnum = getIntent().getStringExtra("billEnum");

        ll_search_view.setVisibility(View.VISIBLE);

        targetAdapter = new SelectBusinessTypeAdapter(targetLists);
        lvTarget.setAdapter(targetAdapter);
    }

    @Override
    protected void setListener() {
        etSearchView.setOnEditorActionListener((v, actionId, event) -> {
            return false;
        });

        etSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // UTF-8 is always supported, so the catch block is only a guard.
                    keywords = URLEncoder.encode(s.toString(), "UTF-8");

                    page = 1;
                    if (refreshLayout != null) {
                        refreshLayout.setNoMoreData(false);//恢复上拉状态
                    }

                    // Dropping the queued fetch means typing "abc" quickly schedules one fetch,
                    // not three.
                    handler.removeCallbacks(runnable);

                    // Emptying now keeps old rows from showing during the delay.
                    targetLists.clear();
                    if (targetAdapter != null) {
                        targetAdapter.notifyDataSetChanged();
                    }

                    // debounce: reload 500 ms after the last edit
                    handler.postDelayed(runnable, 500L);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // A pull empties the list and resets page, so the response is treated as a refresh.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            targetLists.clear();
            if (targetAdapter != null) {
                targetAdapter.notifyDataSetChanged();
            }

            page = 1;
            getDataFromNet();
        });

        // Load-more keeps page as is and appends to the existing rows.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> getDataFromNet());

        lvTarget.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes targetLists directly because the adapter was built on that list.
            Businesstype data = targetLists.get(position);

            EventBus.getDefault().post(data);
            finish();
        });

    }


    private void getDataFromNet() {
        HttpUtils.getInstance().apiClass.getBusinesstype(billEnum, "2", new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                // refreshLayout is null after unbind, so a response that arrives after the screen
                // is gone is ignored.
                if (refreshLayout == null) return;
                try {
                    if (page > 1) {
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishRefresh();
                    }

                    // Null or empty data closes the spinner but does not mark the end; only a
                    // parsed list with zero items does.
                    if (!ObjectUtils.isEmpty(httpResultBean.getData())) {

                        List<Businesstype> realListFromT = GsonUtil.getRealListFromT(httpResultBean.getData(), Businesstype[].class);

                        if (realListFromT.size() > 0) {
                            targetLists.addAll(realListFromT);

                            targetAdapter.notifyDataSetChanged();

                            // For example, the first refresh moves page from 1 to 2, so the next
                            // response is finished as a load-more.
                            page++;
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                if (refreshLayout == null) return;
                // Failure only closes the matching spinner with a failed state; the list and page
                // stay unchanged.
                if (page > 1) {
                    refreshLayout.finishLoadMore(false);
                } else {
                    refreshLayout.finishRefresh(false);
                }
            }
        });

    }

}
