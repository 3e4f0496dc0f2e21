/*
 * Shows one subordinate's stock list with header details from the intent, a totals row, five sort
 * tabs, a search box and paged loading. changeTitle picks a sort column and direction and starts a
 * refresh on the refresh layout. Its refresh and load-more listeners set pageNum and call
 * initData. initData copies the sort state, search text and page into one shared request bean and
 * posts it to one of two stock endpoints chosen by subordinateLookType. The response callbacks
 * fill the totals through setView, replace or extend stockRecords, switch between the list and the
 * empty view, and move pageNum back when a load-more fails.
 */
package com.zalrobex.pass.langjiu.ui.main.subordinate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.bean.request.InventoryRequestBean;
import com.zalrobex.pass.langjiu.util.Utils;
import com.zalrobex.pass.main.adapter.StockDataAdapter;
import com.zalrobex.pass.main.adapter.StockListAdapter;
import com.zalrobex.pass.main.bean.StockBean;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.TextCN;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class SubordinateLookDetailsOneActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_linkman)
    TextView tvLinkman;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_sort_bm)
    TextView tvSortBm;
    @BindView(R.id.iv_sort_bm)
    ImageView ivSortBm;
    @BindView(R.id.lly_sort_bm)
    LinearLayout llySortBm;
    @BindView(R.id.tv_sort_name)
    TextView tvSortName;
    @BindView(R.id.iv_sort_name)
    ImageView ivSortName;
    @BindView(R.id.lly_sort_name)
    LinearLayout llySortName;
    @BindView(R.id.tv_sort_now)
    TextView tvSortNow;
    @BindView(R.id.iv_sort_now)
    ImageView ivSortNow;
    @BindView(R.id.lly_sort_now)
    LinearLayout llySortNow;
    @BindView(R.id.tv_sort_can)
    TextView tvSortCan;
    @BindView(R.id.iv_sort_can)
    ImageView ivSortCan;
    @BindView(R.id.lly_sort_can)
    LinearLayout llySortCan;
    @BindView(R.id.tv_sort_ing)
    TextView tvSortIng;
    @BindView(R.id.iv_sort_ing)
    ImageView ivSortIng;
    @BindView(R.id.lly_sort_ing)
    LinearLayout llySortIng;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_xiancunliang)
    TextView tvXiancunliang;
    @BindView(R.id.tv_keyongliang)
    TextView tvKeyong;
    @BindView(R.id.tv_zaitu)
    TextView tvZaitu;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    /**
     * Sort column sent as orderbyColName; changeTitle sets it to its index plus one, so it is 1 to
     * 5 after the first changeTitle call and 0 only before it.
     */
    private int selectTab;
    //编码0,名称1，当前2，可用3，在途4
    private int oneSelect;
    private int twoSelect;
    private int threeSelect;
    private int fourSelect;
    private int fiveSelect;
    /**
     * Copy of the active tab's flag, sent as isAsc.
     */
    private int sortStr;
    /**
     * 1-based page: refresh resets it to 1, load-more increments it before the request, and
     * rollBackPage undoes the increment after a failure.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private StockListAdapter stockListAdapter;
    /**
     * Rows shown by stockListAdapter; a page 1 response clears it first, later pages append to it.
     */
    List<StockBean.PagesBean.RecordsBean> stockRecords = new ArrayList<>();
    /**
     * Last submitted search text; it changes only on the keyboard search action, so typed but
     * unsubmitted text is not sent, and it stays in force for later sort changes and paging.
     */
    private String searchContent = "";
    /**
     * A single request bean is reused for every call; initData overwrites each field it uses
     * before every post.
     */
    private InventoryRequestBean inventoryRequestBean = new InventoryRequestBean();
    private StockDataAdapter stockDataAdapter;
    private int subordinateLookType;//1是分销商库存，2是终端库存
    /**
     * Filled from the "storeId" extra and sent as the channel id.
     */
    private String channelId;

    @OnClick({R.id.lly_sort_bm, R.id.lly_sort_name, R.id.lly_sort_now, R.id.lly_sort_can, R.id.lly_sort_ing})
    public void onViewClicked(View view) {
        // Ignores a second tap that comes too quickly, so a double tap does not flip a sort
        // direction twice and fire two refreshes.
        if (isFastTwiceClick(view)){
            return;
        }
        switch (view.getId()) {
            case R.id.lly_sort_bm:
                changeTitle(0);
                break;
            case R.id.lly_sort_name:
                changeTitle(1);
                break;
            case R.id.lly_sort_now:
                changeTitle(2);
                break;
            case R.id.lly_sort_can:
                changeTitle(3);
                break;
            case R.id.lly_sort_ing:
                changeTitle(4);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subordinate_look_details_one;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields, which changeTitle, startState and the callbacks all use
        // directly.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        initTitleBar("详情");
        etSearch.setHint("产品编号/名称");
        channelId = getIntent().getStringExtra("storeId");
        // Falls back to -1 when the extra is absent; initData then matches neither branch and
        // posts nothing.
        subordinateLookType = getIntent().getIntExtra("subordinateLookType",-1);
        String name = getIntent().getStringExtra("name");
        String contact = getIntent().getStringExtra("contact");
        String phone = getIntent().getStringExtra("phone");
        String address = getIntent().getStringExtra("address");
        // Default tab is index 3. Because fourSelect starts at 0 this flips it to 1, so the first
        // request sends orderbyColName "4" and isAsc "1", and the tab shows the sort_jt arrow.
        changeTitle(3);
        initAdapter();
        tvName.setText(name);
        tvLinkman.setText("联系人：" + TextCN.changeNull(contact));
        tvPhone.setText(TextCN.changeNull(phone));
        tvAddress.setText("地址  |  " + TextCN.changeNull(address));
    }

    //改变切换状态
    private void changeTitle(int index) {
        // Clears every tab's highlight first, so only the tab styled below ends up highlighted.
        startState();
        // For the chosen tab its flag flips. A flag of 0 becomes 1 with the sort_jt arrow, and 1
        // becomes 0 with sort_up_jt; the white text and background are the same in both cases.
        // Example: clicking the index 1 tab twice from the start gives twoSelect 1 and then 0,
        // while selectTab stays 2.
        switch (index) {
            case 0:
                if (oneSelect == 0) {
                    oneSelect = 1;
                    tvSortBm.setTextColor(activity.getResources().getColor(R.color.white));
                    ivSortBm.setVisibility(View.VISIBLE);
                    llySortBm.setBackgroundResource(R.drawable.btn_maincloro_10);
                    ivSortBm.setBackgroundResource(R.mipmap.sort_jt);
                } else {
                    oneSelect = 0;
                    tvSortBm.setTextColor(activity.getResources().getColor(R.color.white));
                    ivSortBm.setVisibility(View.VISIBLE);
                    llySortBm.setBackgroundResource(R.drawable.btn_maincloro_10);
                    ivSortBm.setBackgroundResource(R.mipmap.sort_up_jt);
                }
                selectTab = 1;

                break;
            case 1:
                if (twoSelect == 0) {
                    twoSelect = 1;
                    tvSortName.setTextColor(activity.getResources().getColor(R.color.white));
                    ivSortName.setVisibility(View.VISIBLE);
                    llySortName.setBackgroundResource(R.drawable.btn_maincloro_10);
                    ivSortName.setBackgroundResource(R.mipmap.sort_jt);
                } else {
                    tvSortName.setTextColor(activity.getResources().getColor(R.color.white));
                    ivSortName.setVisibility(View.VISIBLE);
                    llySortName.setBackgroundResource(R.drawable.btn_maincloro_10);
                    ivSortName.setBackgroundResource(R.mipmap.sort_up_jt);
                    twoSelect = 0;
                }
                selectTab = 2;
                break;
            case 2:
                if (threeSelect == 0) {
                    threeSelect = 1;
                    tvSortNow.setTextColor(activity.getResources().getColor(R.color.white));
                    ivSortNow.setVisibility(View.VISIBLE);
                    llySortNow.setBackgroundResource(R.drawable.btn_maincloro_10);
                    ivSortNow.setBackgroundResource(R.mipmap.sort_jt);
                } else {
                    tvSortNow.setTextColor(activity.getResources().getColor(R.color.white));
                    ivSortNow.setVisibility(View.VISIBLE);
                    llySortNow.setBackgroundResource(R.drawable.btn_maincloro_10);
                    ivSortNow.setBackgroundResource(R.mipmap.sort_up_jt);
                    threeSelect = 0;
                }
                selectTab = 3;


                break;
            case 3:
                //可用量
                if (fourSelect == 0) {
                    tvSortCan.setTextColor(activity.getResources().getColor(R.color.white));
                    ivSortCan.setVisibility(View.VISIBLE);
                    llySortCan.setBackgroundResource(R.drawable.btn_maincloro_10);
                    ivSortCan.setBackgroundResource(R.mipmap.sort_jt);
                    fourSelect = 1;
                } else {
                    fourSelect = 0;
                    tvSortCan.setTextColor(activity.getResources().getColor(R.color.white));
                    ivSortCan.setVisibility(View.VISIBLE);
                    llySortCan.setBackgroundResource(R.drawable.btn_maincloro_10);
                    ivSortCan.setBackgroundResource(R.mipmap.sort_up_jt);
                }
                selectTab = 4;

                break;
            case 4:

                if (fiveSelect == 0) {
                    fiveSelect = 1;
                    tvSortIng.setTextColor(activity.getResources().getColor(R.color.white));
                    ivSortIng.setVisibility(View.VISIBLE);
                    llySortIng.setBackgroundResource(R.drawable.btn_maincloro_10);
                    ivSortIng.setBackgroundResource(R.mipmap.sort_jt);
                } else {
                    fiveSelect = 0;
                    tvSortIng.setTextColor(activity.getResources().getColor(R.color.white));
                    ivSortIng.setVisibility(View.VISIBLE);
                    llySortIng.setBackgroundResource(R.drawable.btn_maincloro_10);
                    ivSortIng.setBackgroundResource(R.mipmap.sort_up_jt);
                }
                selectTab = 5;
                break;
        }
        // Starts a refresh whose listener resets pageNum to 1 and calls initData with the new
        // sort.
        refresh.autoRefresh();
    }

    private void initAdapter() {
        rlvList.setLayoutManager(new LinearLayoutManager(activity));
        stockListAdapter = new StockListAdapter(activity, stockRecords);
        rlvList.setAdapter(stockListAdapter);
        // Registers the refresh and load-more handlers that drive initData for paging.
        addRefreshListener();
    }

    private void addRefreshListener() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//刷新
                // A new sort or search starts over at page 1, which the success callback treats as
                // replace rather than append.
                pageNum = 1;
                // Re-enables load-more after an earlier empty page called
                // finishLoadMoreWithNoMoreData.
                refresh.setNoMoreData(false);
                initData();
                // Ends the refresh animation after a 1500 ms delay, whatever the response; the
                // callbacks themselves never finish the refresh.
                refresh.finishRefresh(1500);
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//加载更多
                // Incremented before the request so that initData asks for the next page.
                pageNum++;
                initData();
            }
        });
    }

    @Override
    protected void setListener() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key submits the text; returning false leaves the action
                // unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchContent = v.getText().toString();
                    refresh.autoRefresh();
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {


        // Copies the active tab's flag into sortStr; if selectTab were still 0, sortStr would keep
        // its previous value.
        switch (selectTab) {
            case 1:
                sortStr = oneSelect;
                break;
            case 2:
                sortStr = twoSelect;
                break;
            case 3:
                sortStr = threeSelect;
                break;
            case 4:
                sortStr = fourSelect;
                break;
            case 5:
                sortStr = fiveSelect;
                break;
        }

        inventoryRequestBean.setProductCodeOrName(searchContent);
        inventoryRequestBean.setIsAsc(sortStr + "");
        inventoryRequestBean.setOrderbyColName(selectTab + "");
        inventoryRequestBean.setChannelId(channelId);


        inventoryRequestBean.setPageNo(pageNum);
        inventoryRequestBean.setPageSize(pageSize);
        // Captures the page this request asks for, so a callback can tell whether pageNum has
        // moved on since the request was sent.
        final int requestedPage = pageNum;

        // Types 1 and 2 send the same request to different endpoints and handle the response the
        // same way.
        if (subordinateLookType == 1){//分销商库存
            HttpUtils.getInstance().apiClass.postStockList(inventoryRequestBean, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onError(ApiException e) {
                    // A network-level error undoes the page step and stops the load-more spinner.
                    rollBackPage(requestedPage);
                    refresh.finishLoadMore();

                }

                @Override
                public void onSuccess(HttpResultBean beans) {
                    // Stops if the refresh view reference is null; the check just below then
                    // always passes.
                    if (refresh == null) {
                        return;
                    }

                    if (refresh != null) {
                        refresh.finishLoadMore();
                    }

                    // A response with empty data leaves the list and the totals as they were.
                    if (!ObjectUtils.isEmpty(beans.getData())) {
                        StockBean bean = GsonUtil.getRealBeanFromT(beans.getData(), StockBean.class);
                        setView(bean);
                        List<StockBean.PagesBean.RecordsBean> records = bean.getPages().getRecords();
                        if (records != null) {
                            // Uses the current pageNum rather than requestedPage. Page 1 replaces
                            // the list and scrolls to the top; later pages append.
                            if (pageNum == 1) {
                                stockRecords.clear();
                                rlvList.scrollToPosition(0);
                            }
                            stockRecords.addAll(records);
                            Utils.rvNotifyItemRangeChanged(stockListAdapter, stockRecords, records);
                            //当无数据，设置执行不触发加载事件
                            if (records.size() == 0) {
                                refresh.finishLoadMoreWithNoMoreData();
                            }
                            //无 数 据 的 情 况
                            if (pageNum == 1 && records.size() == 0) {
                                if (!ObjectUtils.isEmpty(rlvList) && !ObjectUtils.isEmpty(tvNodata)) {
                                    tvNodata.setVisibility(View.VISIBLE);
                                    rlvList.setVisibility(View.GONE);
                                }
                            } else {
                                if (!ObjectUtils.isEmpty(rlvList) && !ObjectUtils.isEmpty(tvNodata)) {
                                    rlvList.setVisibility(View.VISIBLE);
                                    tvNodata.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFail(HttpResultBean response, Object code, Object msg) {
                    super.onFail(response, code, msg);
                    // After an error or a failed response, only load-more is finished here.
                    // pageNum goes back to the page loaded before this load-more.
                    rollBackPage(requestedPage);
                    refresh.finishLoadMore();
                }
            });
        }else if (subordinateLookType == 2){//终端库存
            // The type 2 callbacks copy the type 1 callbacks line for line, so a change to one
            // branch must be made in the other as well.
            HttpUtils.getInstance().apiClass.postZdStockList(inventoryRequestBean, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onError(ApiException e) {
                    // Same as type 1: undo the page step and stop the load-more spinner.
                    rollBackPage(requestedPage);
                    refresh.finishLoadMore();

                }

                @Override
                public void onSuccess(HttpResultBean beans) {
                    if (refresh == null) {
                        return;
                    }

                    if (refresh != null) {
                        refresh.finishLoadMore();
                    }

                    // Same replace-or-append, no-more-data and empty-view logic as the type 1
                    // branch.
                    if (!ObjectUtils.isEmpty(beans.getData())) {
                        StockBean bean = GsonUtil.getRealBeanFromT(beans.getData(), StockBean.class);
                        setView(bean);
                        List<StockBean.PagesBean.RecordsBean> records = bean.getPages().getRecords();
                        if (records != null) {
                            if (pageNum == 1) {
                                stockRecords.clear();
                                rlvList.scrollToPosition(0);
                            }
                            stockRecords.addAll(records);
                            Utils.rvNotifyItemRangeChanged(stockListAdapter, stockRecords, records);
                            //当无数据，设置执行不触发加载事件
                            if (records.size() == 0) {
                                refresh.finishLoadMoreWithNoMoreData();
                            }
                            //无 数 据 的 情 况
                            if (pageNum == 1 && records.size() == 0) {
                                if (!ObjectUtils.isEmpty(rlvList) && !ObjectUtils.isEmpty(tvNodata)) {
                                    tvNodata.setVisibility(View.VISIBLE);
                                    rlvList.setVisibility(View.GONE);
                                }
                            } else {
                                if (!ObjectUtils.isEmpty(rlvList) && !ObjectUtils.isEmpty(tvNodata)) {
                                    rlvList.setVisibility(View.VISIBLE);
                                    tvNodata.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFail(HttpResultBean response, Object code, Object msg) {
                    super.onFail(response, code, msg);
                    // Undoes the load-more page step, as in the type 1 branch.
                    rollBackPage(requestedPage);
                    refresh.finishLoadMore();
                }
            });
        }

    }

    private void rollBackPage(int requestedPage) {
        // Steps back only when the failed request was a load-more (page above 1) and pageNum has
        // not changed since. Example: load-more moves pageNum from 2 to 3 and fails, so pageNum
        // returns to 2; if a refresh has already reset it to 1, it stays 1. A failed page 1 is
        // never changed.
        if (requestedPage > 1 && pageNum == requestedPage) {
            pageNum = requestedPage - 1;
        }
    }

    private void setView(StockBean bean) {
        new ArrayList<>();
        // Each total becomes text by string concatenation and is shown with a unit suffix; an
        // empty string is shown as "--". The product total goes to tvProduct, existing to
        // tvXiancunliang, available to tvKeyong and in-progress to tvZaitu.
        String totalSum = bean.getProductSumTotal() + "";
        String totalProduct = bean.getExistingSumTotal() + "";
        String totalSales = bean.getAvailableSumTotal() + "";
        String totalUnable = bean.getBeingSumTotal() + "";

        String tvTotalSum = ObjectUtils.isEmpty(totalSum) ? "--" : totalSum;
        String tvTotalProduct = TextUtils.isEmpty(totalProduct) ? "--" : totalProduct;
        String tvTotalSales = TextUtils.isEmpty(totalSales) ? "--" : totalSales;
        String tvTotalUnable = TextUtils.isEmpty(totalUnable) ? "--" : totalUnable;

        tvProduct.setText(tvTotalSum + "种");
        tvXiancunliang.setText(tvTotalProduct + "提");
        tvKeyong.setText(tvTotalSales + "提");
        tvZaitu.setText(tvTotalUnable + "提");
    }

    private void startState() {
        // Grey text, a hidden arrow and no background (resource 0) is the unselected look that
        // changeTitle then overrides for one tab.
        tvSortBm.setTextColor(activity.getResources().getColor(R.color.color555555));
        tvSortName.setTextColor(activity.getResources().getColor(R.color.color555555));
        tvSortNow.setTextColor(activity.getResources().getColor(R.color.color555555));
        tvSortCan.setTextColor(activity.getResources().getColor(R.color.color555555));
        tvSortIng.setTextColor(activity.getResources().getColor(R.color.color555555));
        ivSortBm.setVisibility(View.GONE);
        ivSortName.setVisibility(View.GONE);
        ivSortNow.setVisibility(View.GONE);
        ivSortCan.setVisibility(View.GONE);
        ivSortIng.setVisibility(View.GONE);
        llySortBm.setBackgroundResource(0);
        llySortName.setBackgroundResource(0);
        llySortNow.setBackgroundResource(0);
        llySortCan.setBackgroundResource(0);
        llySortIng.setBackgroundResource(0);
    }
}
