/*
 * Shows the logged-in channel's stock as a paged, sortable, searchable list, with summary totals
 * and channel contact details above it. Sort-header taps and the search key call autoRefresh,
 * whose refresh listener calls reloadFirstPage, and onResume and re-showing the fragment call
 * reloadFirstPage directly. reloadFirstPage resets pageNum to 1 and calls initData, while
 * load-more raises pageNum before calling initData. initData builds one shared request from
 * pageNum, the selected column, that column's direction flag and searchContent, and its callback
 * fills stockRecords, the list the adapter displays. Callbacks check views for null because a
 * response can arrive after the view bindings are cleared.
 */
package com.zalrobex.pass.main.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseFragment;
import com.zalrobex.pass.langjiu.bean.request.InventoryRequestBean;
import com.zalrobex.pass.langjiu.bean.result.ChannelDetailResultBean;
import com.zalrobex.pass.langjiu.util.Utils;
import com.zalrobex.pass.login.bean.User;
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

public class StockFragment extends BaseFragment {
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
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
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_xiancunliang)
    TextView tvXiancunliang;
    @BindView(R.id.tv_keyongliang)
    TextView tvKeyong;
    @BindView(R.id.tv_zaitu)
    TextView tvZaitu;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_linkman)
    TextView tvLinkman;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    
    //定义选择tab的值
    private int twoSelect;
    /**
     * Each of these five flags belongs to one sort column and holds 0 or 1; changeTitle flips a
     * column's flag on every tap of that column.
     */
    private int oneSelect;
    private int threeSelect;
    private int fourSelect;
    private int fiveSelect;
    /**
     * Stays 0 until a column is chosen, then holds 1 to 5 (the changeTitle index plus one);
     * initData sends it as orderbyColName.
     */
    private int selectTab;
    //定义升降序
    private int sortStr;
    /**
     * The 1-based page to request. Load-more raises it before the request is sent, and a failed
     * load-more request lowers it back.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * The same list instance is handed to StockListAdapter, so rows are cleared and appended in
     * place and the adapter is notified, rather than a new list being set.
     */
    List<StockBean.PagesBean.RecordsBean> stockRecords = new ArrayList<>();
    private StockDataAdapter stockDataAdapter;
    private StockListAdapter stockListAdapter;
    /**
     * A single request object is reused for every call; initData overwrites all six fields it uses
     * before each request.
     */
    private InventoryRequestBean inventoryRequestBean = new InventoryRequestBean();
    /**
     * Holds the last text submitted with the search key. It is empty until then and is sent as
     * productCodeOrName.
     */
    private String searchContent = "";

    @Override
    protected int getLayoutId() {
        return R.layout.stock_layout;
    }


    @Override
    protected void setListener() {
        // Pressing search on the keyboard stores the typed text and starts a refresh, which
        // reloads page 1 with the new filter; typing alone sends nothing.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    searchContent = textView.getText().toString();
                    refresh.autoRefresh();
                }
                // Returning false leaves the editor action unconsumed, so the system's default
                // handling still runs.
                return false;
            }
        });
    }

    /**
     * 刷新
     */
    private void addRefreshListener() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts paging.
                reloadFirstPage();
                // The header closes after a fixed 1500 ms delay, not when the request returns.
                refresh.finishRefresh(1500);
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page number is set before the request. If the request fails, initData's
                // callbacks step it back so the next load-more asks for the same page again. For
                // example, from page 2 this asks for page 3, and a failure puts pageNum back to 2.
                pageNum += 1;
                initData();
            }
        });
    }

    @Override
    protected void initView() {
        // Picks the fourth column (index 3) as the initial sort: fourSelect goes from 0 to 1,
        // selectTab becomes 4, and a refresh is requested.
        changeTitle(3);
        etSearch.setHint("产品编号/名称");
        initAdapter();
        tvName.setText(User.getInstance().getChannelName()+"("+User.getInstance().getChannelCode()+")");
        tvLinkman.setText("联系人："+TextCN.changeNull(User.getInstance().getContacts()));
        tvPhone.setText(TextCN.changeNull(User.getInstance().getPhone()));
        // The address comes from a separate request. The channel id must be a numeric string,
        // because getChannelDetail parses it with Long.parseLong, which throws otherwise.
        getChannelDetail(User.getInstance().getChannelId());
    }

    private void initAdapter() {
        rlvList.setLayoutManager(new LinearLayoutManager(activity));
        stockListAdapter = new StockListAdapter(activity, stockRecords);
        rlvList.setAdapter(stockListAdapter);
        // The refresh and load-more listeners are attached as part of adapter setup, so they exist
        // only after initAdapter has run.
        addRefreshListener();
    }

    @Override
    protected void initData() {
        // Copies the chosen column's flag into sortStr. While selectTab is still 0 no case
        // matches, and sortStr keeps its previous value (0 at first). For example, after two taps
        // on the name column twoSelect is 0, so the request carries isAsc "0" and orderbyColName
        // "2".
        switch (selectTab){
            case 1:
                sortStr=oneSelect;
                break;
            case 2:
                sortStr=twoSelect;
                break;
            case 3:
                sortStr=threeSelect;
                break;
            case 4:
                sortStr=fourSelect;
                break;
            case 5:
                sortStr=fiveSelect;
                break;
        }
        inventoryRequestBean.setPageNo(pageNum);
        inventoryRequestBean.setPageSize(pageSize);
        inventoryRequestBean.setChannelId(User.getInstance().getChannelId());
        inventoryRequestBean.setIsAsc(sortStr+"");
        inventoryRequestBean.setOrderbyColName(selectTab+"");
        inventoryRequestBean.setProductCodeOrName(searchContent);
        // Captured so the failure callbacks can tell whether pageNum still refers to this request.
        // A refresh or a later load-more in between changes pageNum, and the rollback is then
        // skipped.
        final int requestedPage = pageNum;
        HttpUtils.getInstance().apiClass.postStockList(inventoryRequestBean, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean t) {
                // Bindings are cleared when the view goes away, so a late response must not touch
                // any views.
                if(refresh==null){
                    return;
                }
                // The load-more indicator is stopped before the data is checked, so it also closes
                // when the response carries no data.
                refresh.finishLoadMore();
                if (!ObjectUtils.isEmpty(t.getData())) {
                    StockBean stockBean = GsonUtil.getRealBeanFromT(t.getData(), StockBean.class);
                    setView(stockBean);
                    List<StockBean.PagesBean.RecordsBean> stockLists = stockBean.getPages().getRecords();
                    // A null records list leaves the rows and the no-data view as they were; only
                    // the totals were updated.
                    if (stockLists != null) {
                        // This checks the current pageNum. On page 1 the old rows are dropped and
                        // the list is scrolled to the top before the new rows go in.
                        if (pageNum == 1) {
                            stockRecords.clear();
                            rlvList.scrollToPosition(0);
                        }
                        stockRecords.addAll(stockLists);
                        // The helper receives the adapter, the full list and only the newly added
                        // rows.
                        Utils.rvNotifyItemRangeChanged(stockListAdapter, stockRecords, stockLists);
                        // An empty page switches load-more off; reloadFirstPage switches it back
                        // on.
                        if (stockLists.size() == 0) {
                            refresh.finishLoadMoreWithNoMoreData();
                        }
                        // The empty message replaces the list only when the first page is empty;
                        // an empty later page keeps the rows already shown.
                        if (pageNum == 1&&stockLists.size()==0) {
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
            public void onFail(HttpResultBean failedResult, Object code, Object msg) {
                super.onFail(failedResult, code, msg);
                // Steps back only if this request was a load-more (a page above 1) and nothing has
                // changed pageNum since. For example, if a request for page 3 fails while pageNum
                // is still 3, pageNum becomes 2.
                if (requestedPage > 1 && pageNum == requestedPage) {
                    pageNum = requestedPage - 1;
                }
                if (refresh != null) {
                    refresh.finishLoadMore();
                }
            }

            @Override
            public void onError(ApiException e) {
                // Applies the same rollback as onFail to requests that end in an ApiException.
                if (requestedPage > 1 && pageNum == requestedPage) {
                    pageNum = requestedPage - 1;
                }
                if (refresh != null) {
                    refresh.finishLoadMore();
                }
            }
        });

    }

    @OnClick({R.id.lly_sort_bm, R.id.lly_sort_name, R.id.lly_sort_now,
            R.id.lly_sort_can, R.id.lly_sort_ing})
    public void onViewClicked(View view) {
        // Taps that the base class reports as a fast repeat are ignored, so a double tap doesn't
        // flip the sort direction twice.
        if (super.isFastTwiceClick(view)) {
            return;
        } else {
            // Each header view maps to a changeTitle index from 0 to 4, in the order of the ids in
            // @OnClick.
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
    }

    private void changeTitle(int index) {
        // All five headers are reset first, so only the chosen header is highlighted after the
        // switch.
        startState();
        switch (index) {
            case 0:
                // Each case flips that column's own flag and shows the matching arrow: a flag of 0
                // shows sort_jt and becomes 1, and a flag of 1 shows sort_up_jt and becomes 0.
                // Because the flags are per column, switching to another column and back resumes
                // the earlier column's toggle.
                if (oneSelect == 0) {
                    tvSortBm.setTextColor(activity.getResources().getColor(R.color.white));
                    ivSortBm.setVisibility(View.VISIBLE);
                    llySortBm.setBackgroundResource(R.drawable.btn_maincloro_10);
                    ivSortBm.setBackgroundResource(R.mipmap.sort_jt);
                    oneSelect = 1;
                } else {
                    tvSortBm.setTextColor(activity.getResources().getColor(R.color.white));
                    ivSortBm.setVisibility(View.VISIBLE);
                    llySortBm.setBackgroundResource(R.drawable.btn_maincloro_10);
                    ivSortBm.setBackgroundResource(R.mipmap.sort_up_jt);
                    oneSelect = 0;
                }
                // selectTab is the index plus one; initData reads it to pick the flag and sends it
                // as the column.
                selectTab = 1;
                break;
            case 1:
                if (twoSelect == 0) {
                    tvSortName.setTextColor(activity.getResources().getColor(R.color.white));
                    ivSortName.setVisibility(View.VISIBLE);
                    llySortName.setBackgroundResource(R.drawable.btn_maincloro_10);
                    ivSortName.setBackgroundResource(R.mipmap.sort_jt);
                    twoSelect = 1;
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
                    tvSortNow.setTextColor(activity.getResources().getColor(R.color.white));
                    ivSortNow.setVisibility(View.VISIBLE);
                    llySortNow.setBackgroundResource(R.drawable.btn_maincloro_10);
                    ivSortNow.setBackgroundResource(R.mipmap.sort_jt);
                    threeSelect = 1;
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
                    tvSortIng.setTextColor(activity.getResources().getColor(R.color.white));
                    ivSortIng.setVisibility(View.VISIBLE);
                    llySortIng.setBackgroundResource(R.drawable.btn_maincloro_10);
                    ivSortIng.setBackgroundResource(R.mipmap.sort_jt);
                    fiveSelect = 1;
                } else {
                    tvSortIng.setTextColor(activity.getResources().getColor(R.color.white));
                    ivSortIng.setVisibility(View.VISIBLE);
                    llySortIng.setBackgroundResource(R.drawable.btn_maincloro_10);
                    ivSortIng.setBackgroundResource(R.mipmap.sort_up_jt);
                    fiveSelect = 0;
                }
                selectTab = 5;
                break;
        }
        // Triggers the refresh listener, which reloads from page 1 with the new column and
        // direction.
        refresh.autoRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads from page 1 when the fragment is shown again.
        if(!hidden){
            reloadFirstPage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, so rows added by load-more are replaced by the first page.
        reloadFirstPage();
    }

    /**
     * Loads page 1 again. It also re-enables load-more, which an earlier empty page may have
     * switched off.
     */
    private void reloadFirstPage() {
        pageNum = 1;
        // refresh is null once the bindings are cleared.
        if (refresh != null) {
            refresh.setNoMoreData(false);
        }
        initData();
    }

    private void startState() {
        // Sets grey text, a hidden arrow and no background (resource 0) on every header;
        // changeTitle then styles only the chosen one.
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

    private void getChannelDetail(String id) {
        // Only the address line depends on this call; a failure leaves it unchanged.
        HttpUtils.getInstance().apiClass.postChannelDetail(Long.parseLong(id), new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean t) {
                if (!ObjectUtils.isEmpty(t.getData())) {
                    ChannelDetailResultBean resultData = GsonUtil.getRealBeanFromT(t.getData(), ChannelDetailResultBean.class);
                    if (!ObjectUtils.isEmpty(resultData) && tvAddress != null) {
                        // Province, city, county and detailed address are joined after the label
                        // with no separators between them.
                        tvAddress.setText("地址  |  " + TextCN.changeNull(resultData.getProvinceName()) + TextCN.changeNull(resultData.getCityName()) + TextCN.changeNull(resultData.getCountyName()) + TextCN.changeNull(resultData.getDetailedAddress()));
                    }
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    private void setView(StockBean stockBean){
        List<StockBean.PagesBean.RecordsBean> setLists=new ArrayList<>();
        String sP=stockBean.getProductSumTotal()+"";
        String eS=stockBean.getExistingSumTotal()+"";
        String aS=stockBean.getAvailableSumTotal()+"";
        String bS=stockBean.getBeingSumTotal()+"";
        // A total whose text is empty falls back to "--".
        if(ObjectUtils.isEmpty(sP)){
            sP="--";
        }
        if(TextUtils.isEmpty(eS)){
            eS="--";
        }
        if(TextUtils.isEmpty(aS)){
            aS="--";
        }
        if(TextUtils.isEmpty(bS)){
            bS="--";
        }
        // The product count gets the suffix 种, and the three quantity totals get 提.
        tvProduct.setText(sP+"种");
        tvXiancunliang.setText(eS+"提");
        tvKeyong.setText(aS+"提");
        tvZaitu.setText(bS+"提");
    }
}
