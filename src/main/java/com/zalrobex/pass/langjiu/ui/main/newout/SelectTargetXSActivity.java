/*
 * Shows a pull-to-refresh list of targets as code and name rows; a tap posts the chosen
 * SupplyChildren.Records on the default EventBus and closes the screen. Without a salesmanId
 * extra, getDataFromNet pages through postSupplyChildren by outWarehouseType, page and keywords.
 * With one, it fetches a single unpaged list from getChannelBySales and the search box is hidden.
 * The search, refresh and load-more listeners share the page and keywords fields, and onLoadFailed
 * rolls back a failed page.
 */
package com.zalrobex.pass.langjiu.ui.main.newout;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.bean.SupplyChildren;
import com.zalrobex.pass.langjiu.manage.MyLinearLayoutManager;
import com.zalrobex.pass.langjiu.util.ClearEditText;
import com.zalrobex.pass.langjiu.view.DividerDecoration;
import com.zalrobex.pass.login.bean.User;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.EdtStringUtil;
import com.zalrobex.pass.utils.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectTargetXSActivity extends BaseActivity  {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.tv_bottom_divide_line)
    TextView tvBottomDivideLine;
    @BindView(R.id.et_search_view)
    ClearEditText etSearchView;
    @BindView(R.id.lv_target)
    RecyclerView lvTarget;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private BaseQuickAdapter targetAdapter;
    /**
     * 1-based page; the callbacks treat page > 1 as a load-more response.
     */
    private int page = 1;
    /**
     * Sent as-is to postSupplyChildren and changed only by a non-empty search, so a later refresh
     * keeps the last search.
     */
    private String keywords = "";
    @BindView(R.id.ll_search_view)
    LinearLayout ll_search_view;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_target_new;
    }

    @Override
    protected void initData() {
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initViews() {

        initTitleBar(R.string.select_target);
        etSearchView.setHint("请输入编码/名称");
        // This only checks that the extra exists, while getDataFromNet tests it for emptiness, so
        // an empty salesmanId hides the search box but still takes the paged path.
        if (getIntent().hasExtra("salesmanId")) {
            ll_search_view.setVisibility(View.GONE);
        }else {
            ll_search_view.setVisibility(View.VISIBLE);
        }

        lvTarget.setLayoutManager(new MyLinearLayoutManager(this));
        lvTarget.addItemDecoration(new DividerDecoration(Color.parseColor("#E1E1E1"), 1));
        // Each row shows the code in corner brackets followed by the name; code 12 and name Foo
        // give 【12】Foo.
        targetAdapter =  new BaseQuickAdapter<SupplyChildren.Records, BaseViewHolder>(R.layout.item_target, null) {
            @Override
            protected void convert(BaseViewHolder helper, SupplyChildren.Records item) {
                if (item!=null){
                    TextView tvTarget = helper.getView(R.id.tv_target);
                    tvTarget.setTextColor(Color.BLACK);
                    tvTarget.setText("【"+item.getCode()+"】"+item.getName());
                }
            }
        };
        lvTarget.setAdapter(targetAdapter);
        targetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SupplyChildren.Records bean = (SupplyChildren.Records) adapter.getItem(position);
                // The record object itself is the event, so it reaches subscribers that take
                // SupplyChildren.Records.
                EventBus.getDefault().post(bean);
                finish();
            }
        });
    }

    @Override
    protected void setListener() {
        // A non-empty search reloads from page 1 without clearing rows first, because onSuccess
        // clears them on page 1. Empty input only shows a toast and leaves keywords unchanged.
        etSearchView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String word = EdtStringUtil.getString(etSearchView);
                try {
                    if (!TextUtils.isEmpty(word)){
                        keywords = word;
                        page = 1;
                        getDataFromNet();
                    }else {
                        ToastUtils.showLong("请输入您要搜索的内容");
                        targetAdapter.notifyDataSetChanged();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return false;
        });

        // Clears the rows before requesting page 1, so old results do not stay visible while
        // loading.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (targetAdapter != null) {
                targetAdapter.setNewData(null);
                targetAdapter.notifyDataSetChanged();
            }
            page = 1;
            getDataFromNet();
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getDataFromNet();
        });
    }

    private Handler handler = new Handler();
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

    //获取数据
    private void getDataFromNet() {
        // Defaults to 0 when the extra is absent.
        int outWarehouseType = getIntent().getIntExtra("outWarehouseType", 0);
        String salesmanId = getIntent().getStringExtra("salesmanId");
        if (TextUtils.isEmpty(salesmanId)){
            HttpUtils.getInstance().apiClass.postSupplyChildren(outWarehouseType, page, keywords,new SimpleCallBack<HttpResultBean>(this) {
                @Override
                public void onSuccess(HttpResultBean bean) {
                    // Bound views are null after unbind, so a late response is dropped.
                    if (refreshLayout == null) {
                        return;
                    }

                    try {

                        // page > 1 means load-more, which only stops that spinner and then
                        // appends. Page 1 ends the refresh and clears the rows before adding.
                        if (page > 1) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                            targetAdapter.setNewData(null);
                        }

                        if (!ObjectUtils.isEmpty(bean.getData())){
                            SupplyChildren supplyChidren = GsonUtil.getRealBeanFromT(bean.getData(), SupplyChildren.class);
                            // A null or empty page marks no more data, for example a search with
                            // no matches.
                            if (supplyChidren != null && supplyChidren.getRecords() != null && supplyChidren.getRecords().size() > 0) {
                                targetAdapter.addData(supplyChidren.getRecords());

                            }else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(ApiException e) {
                    onLoadFailed();
                }
            });
        }else {
            HttpUtils.getInstance().apiClass.getChannelBySales(User.getInstance().getChannelId(), salesmanId,new SimpleCallBack<HttpResultBean>(this) {
                @Override
                public void onSuccess(HttpResultBean bean) {
                    if (refreshLayout == null) {
                        return;
                    }

                    try {

                        // Returning here leaves the rows already shown untouched.
                        if (page > 1) {
                            // The salesman query is not paged; the full list is already shown.
                            page = 1;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        } else {
                            refreshLayout.finishRefresh();
                            targetAdapter.setNewData(null);
                        }

                        if (!ObjectUtils.isEmpty(bean.getData())){
                            // This data is a bare array of records, not the paged wrapper that
                            // postSupplyChildren returns.
                            List<SupplyChildren.Records> records = GsonUtil.getRealListFromT(bean.getData(), SupplyChildren.Records[].class);
                            if (records != null && records.size() > 0) {
                                targetAdapter.addData(records);

                            }else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(ApiException e) {
                    onLoadFailed();
                }
            });
        }


    }

    /** A failed load ends the spinner as failed; a failed load-more is asked for again next time. */
    private void onLoadFailed() {
        if (refreshLayout == null) {
            return;
        }
        // For example, a failed request for page 3 sets page back to 2, so the next load-more asks
        // for 3 again.
        if (page > 1) {
            page--;
            refreshLayout.finishLoadMore(false);
        } else {
            refreshLayout.finishRefresh(false);
        }
    }


}
