/*
 * Shows a paged, searchable list of subordinate stores, either dealers (type 1) or terminals (any
 * other type), chosen by subordinateLookType. requestData posts the search name, type, page number
 * and page size to one of two endpoints and turns the returned data into LowerLevelStoreOneBean
 * rows. loadData then either replaces the adapter rows (type -1 for the first load or a search, 0
 * for a pull refresh) or appends them (type 1 for load-more), and it ends the refresh layout's
 * spinner. pageNum is shared state: refresh and search reset it to 1, and load-more raises it
 * before the request. Tapping a row packs its fields into a Bundle and opens the details screen.
 */
package com.zalrobex.pass.langjiu.ui.main.subordinate;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseFragment;
import com.zalrobex.pass.langjiu.adapter.SubStoreFragAdapter;
import com.zalrobex.pass.langjiu.bean.LowerLevelStoreOneBean;
import com.zalrobex.pass.langjiu.util.ClearEditText;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.EdtStringUtil;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class BaseSubordinateLookFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.et_search_view)
    ClearEditText etSearchView;
    @BindView(R.id.mlv_list_view)
    ListView mlvListView;
    @BindView(R.id.ll_no_data)
    RelativeLayout llNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;

    /**
     * 1：下级经销商；其他：下级终端
     */
    private int subordinateLookType = 1;
    /**
     * The search text sent with every request; it goes back to "" when the search box is cleared.
     */
    private String storename = "";
    private SubStoreFragAdapter adapter;
    /**
     * One Bundle is reused for every tap, so each click overwrites the same keys before the jump.
     */
    private Bundle bundle = new Bundle();

    /**
     * 页数
     */
    private int pageNum = 1;
    /**
     * 每页数据
     */
    private int pageSize = 10;


    /**
     * Type 1 appends a page, and any other type replaces all rows. For example, a refresh that
     * returns an empty list calls setDataList with it, getCount becomes 0, and the no-data layout
     * is shown. A null or empty load-more page leaves the rows in place and marks that there is no
     * more data.
     */
    private void loadData(List<LowerLevelStoreOneBean> lowerLevelStoreOneBeans, int type) {
        if (type != 1) {
            adapter.setDataList(lowerLevelStoreOneBeans);
        } else {
            if (lowerLevelStoreOneBeans == null || lowerLevelStoreOneBeans.isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                adapter.addDataList(lowerLevelStoreOneBeans);
            }
        }
        if (adapter.getCount() == 0) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            llNoData.setVisibility(View.GONE);
        }
        // The finish call is chosen by type, so after onSuccess has already finished by pageNum,
        // the matching state can be finished a second time here.
        if (type != 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_dealer_list;
    }


    @Override
    protected void initData() {
        // The first load uses type -1, which loadData treats like a refresh, so the rows are
        // replaced.
        requestData(-1);
    }

    /***
     * 请求网络数据
     */
    private void requestData(final int type) {
        // The dealer and terminal branches differ only in the endpoint they call; their callbacks
        // behave the same.
        if (subordinateLookType == 1) {
            HttpUtils.getInstance().apiClass.postNextDealerList(storename, subordinateLookType, pageNum, pageSize, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onError(ApiException e) {
                    // A load-more error stops further load-more until the footer is reset.
                    if (type == 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }

                @Override
                public void onSuccess(HttpResultBean bean) {
                    // If the bound layout field is null, nothing is touched; this covers a
                    // response that arrives while no views are bound.
                    if (refreshLayout == null) {
                        return;
                    }
                    // Here the finish state is keyed on pageNum, not type. A search (type -1)
                    // resets pageNum to 1, so it ends the refresh.
                    if (pageNum == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                    if (!ObjectUtils.isEmpty(bean.getData())) {

                        List<LowerLevelStoreOneBean> lowerLevelStoreOneBeans = GsonUtil.getRealListFromT(bean.getData(), LowerLevelStoreOneBean[].class);
                        if (!ObjectUtils.isEmpty(mlvListView) && !ObjectUtils.isEmpty(tvNodata)) {
                            mlvListView.setVisibility(View.VISIBLE);
                            tvNodata.setVisibility(View.GONE);
                            // For example, if page 3 comes back as an empty list, no more data is
                            // marked here, and loadData with type 1 marks it again.
                            if (pageNum > 1 && lowerLevelStoreOneBeans.size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        loadData(lowerLevelStoreOneBeans, type);
                    } else if (type == 1) {
                        // A later page with no data at all ends paging; the shown rows stay.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // With no data at all on a refresh or search, the list is cleared.
                        adapter.cleanDataList();
                        if (!ObjectUtils.isEmpty(mlvListView) && !ObjectUtils.isEmpty(tvNodata)) {
                            mlvListView.setVisibility(View.GONE);
                            tvNodata.setVisibility(View.VISIBLE);
                        }

                    }



                }

                @Override
                public void onFail(HttpResultBean bean, Object code, Object msg) {
                    super.onFail(bean, code, msg);
                    // A business failure marks no more data whatever the request type, including a
                    // refresh.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            });
        } else {
            // Terminal list: the same parameters and handling as the dealer branch.
            HttpUtils.getInstance().apiClass.postNextTerminal(storename, subordinateLookType, pageNum, pageSize, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onError(ApiException e) {
                    if (type == 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }

                @Override
                public void onSuccess(HttpResultBean bean) {
                    if (refreshLayout == null) {
                        return;
                    }
                    if (pageNum == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                    if (!ObjectUtils.isEmpty(bean.getData())) {
                        List<LowerLevelStoreOneBean> lowerLevelStoreOneBeans = GsonUtil.getRealListFromT(bean.getData(), LowerLevelStoreOneBean[].class);
                        if (!ObjectUtils.isEmpty(mlvListView) && !ObjectUtils.isEmpty(tvNodata)) {
                            mlvListView.setVisibility(View.VISIBLE);
                            tvNodata.setVisibility(View.GONE);
                            if (pageNum > 1 && lowerLevelStoreOneBeans.size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        loadData(lowerLevelStoreOneBeans, type);
                    } else if (type == 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        adapter.cleanDataList();
                        if (!ObjectUtils.isEmpty(mlvListView) && !ObjectUtils.isEmpty(tvNodata)) {
                            mlvListView.setVisibility(View.GONE);
                            tvNodata.setVisibility(View.VISIBLE);
                        }
                    }

                }

                @Override
                public void onFail(HttpResultBean bean, Object code, Object msg) {
                    super.onFail(bean, code, msg);
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            });
        }

    }

    @Override
    protected void initView() {
        // The hint and the adapter's type are set once, so setSubordinateLookType has to be called
        // before this runs to take effect.
        if (subordinateLookType == 1) {
            etSearchView.setHint(R.string.please_input_subordinate_dealer_name);
        } else {
            etSearchView.setHint(R.string.please_input_subordinate_store_name);
        }
        // The adapter starts with no list; loadData later fills it with setDataList or
        // addDataList.
        adapter = new SubStoreFragAdapter(null, subordinateLookType, getContext());
        mlvListView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request so the request asks for the next page; the new
        // value stays even if the request fails.
        ++pageNum;
        requestData(1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Going back to page 1 makes the type-0 request replace the rows instead of appending
        // them.
        pageNum = 1;

        requestData(0);
    }


    @Override
    protected void setListener() {
        refreshLayout.setOnRefreshLoadMoreListener(this);

        mlvListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter directly. The name is sent as
                // "ChannelName(ChannelCode)", and the address parts are joined with no separators.
                bundle.putString("storeId", adapter.getItem(position).getpId()); // 网点id
                bundle.putInt("subordinateLookType", subordinateLookType); // 下级网点
                bundle.putString("name", adapter.getItem(position).getChannelName() + "(" + adapter.getItem(position).getChannelCode() + ")"); // 名称
                bundle.putString("contact", adapter.getItem(position).getContacts()); // 联系人
                bundle.putString("phone", adapter.getItem(position).getPhone()); // 电话
                bundle.putString("address", adapter.getItem(position).getProvinceName() + adapter.getItem(position).getCityName() + adapter.getItem(position).getCountyName() + adapter.getItem(position).getDetailedAddress()); // 地址
                JumperUtils.JumpTo(activity, SubordinateLookDetailsOneActivity.class, bundle);
            }
        });

        //搜索
        etSearchView.setOnEditorActionListener((v, actionId, event) -> {
            // A search reads the box text, returns to page 1 and requests with type -1, so the new
            // results replace the rows; returning false leaves the key event to the default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                storename = EdtStringUtil.getString(etSearchView);
                pageNum = 1;
                requestData(-1);
            }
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
                // Clearing the box drops the filter and calls autoRefresh, which reaches onRefresh
                // and requests page 1 with type 0.
                if (TextUtils.isEmpty(s)) {
                    storename = "";
                    pageNum = 1;
                    refreshLayout.autoRefresh();
                }
            }
        });
    }

    //1：下级经销商；其他：下级终端
    public void setSubordinateLookType(int subordinateLookType) {
        // This takes effect only if called before initView and initData, which read the value for
        // the hint, the adapter and the first endpoint.
        this.subordinateLookType = subordinateLookType;
    }
}
