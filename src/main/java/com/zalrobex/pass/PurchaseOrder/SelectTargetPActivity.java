/*
 * Shows a searchable, paged list of counterpart companies from the server, posts the tapped entry
 * on the default EventBus and closes. initViews turns intent extras into filters on one shared
 * request bean. setListener wires search text, pull-to-refresh and load-more to getDataFromNet.
 * Depending on orderType and selectComType, getDataFromNet either loads a dealer list into a child
 * adapter or appends a page of records to targetLists. The page counter advances only after a
 * non-empty page arrives, and searchSeq lets replies from replaced searches be dropped.
 */
package com.zalrobex.pass.PurchaseOrder;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.TargetPruAdapter;
import com.zalrobex.pass.langjiu.adapter.TargetPruChildAdapter;
import com.zalrobex.pass.langjiu.bean.request.GetReceiveComRequestBean;
import com.zalrobex.pass.langjiu.bean.result.ReceiveComResultBean;
import com.zalrobex.pass.langjiu.util.ClearEditText;
import com.zalrobex.pass.langjiu.util.UserSpUtils;
import com.zalrobex.pass.login.bean.SelectDealerBean;
import com.zalrobex.pass.login.bean.User;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.kalle.Kalle;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *选择往来单位
 */
public class SelectTargetPActivity extends BaseActivity {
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
    ListView lvTarget;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_search_view)
    LinearLayout ll_search_view;
    /**
     * Next page to request: reset to 1 on refresh or new search, and incremented only after a
     * non-empty page.
     */
    private int page = 1;
    private int size = 20;
    /**
     * Bumped on every text change; each request captures it, and a reply whose captured value no
     * longer matches is ignored.
     */
    private int searchSeq;
    private String keywords = "";
    /**
     * Backing list of targetAdapter: cleared before a refresh or search, appended on each loaded
     * page.
     */
    private List<ReceiveComResultBean.Records> targetLists = new ArrayList<>();
    private TargetPruAdapter targetAdapter;
    private int orderType;
    private String receiveComNameType;
    /**
     * One request object reused for every call: filters are set once in initViews, while the
     * keyword, current page and size are changed later by the listeners and callbacks.
     */
    private GetReceiveComRequestBean getReceiveComRequestBean = new GetReceiveComRequestBean();
    //选择往来单位类型
    private int selectComType;
    //库房类型
    private String inventoryType;
    /**
     * -1 when the caller passes no comId, in which case the current user's channel id is queried
     * instead.
     */
    private long comId;
    private TargetPruChildAdapter targetPruChildAdapter;
    /**
     * Set only in dealer mode; item clicks index its channel archive list by position.
     */
    private SelectDealerBean selectDealerBean;
    private int typeFlags;

    @Override
    protected void initData() {
        // autoRefresh fires the refresh listener set in setListener, which sends the first
        // request.
        refreshLayout.autoRefresh();// 第一次进入触发自动刷新
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_target;
    }

    @Override
    protected void initViews() {
        initTitleBar(R.string.select_target);
        etSearchView.setHint("请输入名称或编码");
        int outType = getIntent().getIntExtra("outType", -1);
         orderType = getIntent().getIntExtra("orderType", -1);
         receiveComNameType = getIntent().getStringExtra("receiveComNameType");
         selectComType = getIntent().getIntExtra("selectComType", -1);
         typeFlags = getIntent().getIntExtra("typeFlags", 0);
         comId = getIntent().getLongExtra("comId",-1);

        // list always ends up holding exactly one id: comId, or the user's channel id when comId
        // is -1.
        List<Long> list = new ArrayList<>();
        List<Integer> list1 = new ArrayList<>();
            //如果  前面页面没有传comId 默认查自己的下级
        if(comId==-1){
            list.add(Long.valueOf(User.getInstance().getChannelId()));
        }else {//如果传了则查comId的下级
            list.add(comId);
        }


        // orderType 1 sends the id as a purchase id; 2 sends it as a supplier id plus a purchase
        // type list; any other value sets neither.
        if (orderType == 1) {
            getReceiveComRequestBean.setPurchaseIds(list);
        } else if (orderType == 2) {
            getReceiveComRequestBean.setSupplierIds(list);
            // A given receiveComNameType must parse as an int or parseInt throws; when it is
            // absent, types 1 and 2 are both sent.
            if (!StringUtils.isEmpty(receiveComNameType)) {
                list1.add(Integer.parseInt(receiveComNameType));
            } else {
                list1.add(1);
                list1.add(2);
            }
            getReceiveComRequestBean.setPurchaseTypeList(list1);

        }

        // This size is overwritten with size (20) by the refresh and search listeners before any
        // request goes out.
        getReceiveComRequestBean.setSize(10);

        getReceiveComRequestBean.setCollecTionType(typeFlags);
        // Hides the search field; together with orderType 1 this is dealer mode, which sends no
        // keyword.
        if (selectComType == 1) {
            etSearchView.setVisibility(View.GONE);
        }


        // Maps outType to an inventoryType string; any unmatched outType leaves inventoryType
        // null, and for case 4 org type "43" changes the result to "1".
        switch (outType) {
            case 1:
                inventoryType = "2";
                break;
            case 2:
                inventoryType = "4";
                break;
            case 3:
                inventoryType = "5";
                break;
            case 4:
                inventoryType = "3";
                if("43".equals(UserSpUtils.getUser().getOrgType())){
                    inventoryType = "1";
                }
                break;
            case 5:
                inventoryType = "1";
                if("43".equals(UserSpUtils.getUser().getOrgType())){
                    inventoryType = "1";
                }
                break;
            case 6:
                inventoryType = "6";
                break;
            case 7:
                inventoryType = "7";
                break;
            default:
                break;
        }

        // With a storeId extra the search bar is hidden and no TargetPruAdapter is created, so the
        // list gets an adapter only from the dealer path.
        if(getIntent().hasExtra("storeId")){
            ll_search_view.setVisibility(View.GONE);
        }else {
            ll_search_view.setVisibility(View.VISIBLE);
            targetAdapter = new TargetPruAdapter(activity, targetLists);
            lvTarget.setAdapter(targetAdapter);
        }

    }

    @Override
    protected void setListener() {
        // Each edit restarts a 500 ms debounce instead of requesting at once.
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
                    getReceiveComRequestBean.setCompanyCodeAndName(s.toString());
                    // A new keyword starts again at page 1 with a new sequence number, so late
                    // replies for the old keyword are dropped.
                    page = 1;
                    searchSeq++;
                    getReceiveComRequestBean.setCurrent(page);
                    getReceiveComRequestBean.setSize(size);

                    if (refreshLayout != null) {
                        // Re-enables load-more, which an earlier empty page may have switched off.
                        refreshLayout.setNoMoreData(false);
                    }

                    // Drops in-flight Kalle requests tagged with this activity and any pending
                    // debounced fetch. Example: typing "a" posts the fetch for t+500 ms; typing
                    // "b" at t+200 removes it and posts one for t+700, so only "ab" is queried.
                    Kalle.cancel(SelectTargetPActivity.this); // 根据Tag取消请求。
                    handler.removeCallbacks(runnable);
                    targetLists.clear();
                    if (targetAdapter != null) {
                        targetAdapter.notifyDataSetChanged();
                    }
                    handler.postDelayed(runnable, 500);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Refresh clears the list and asks for page 1 again, keeping the current keyword in the
        // bean.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            targetLists.clear();
            if (targetAdapter != null) {
                targetAdapter.notifyDataSetChanged();
            }
            page = 1;
            getReceiveComRequestBean.setCurrent(1);
            getReceiveComRequestBean.setSize(size);

            getDataFromNet();

        });

        // Load-more reuses the bean, whose current page was already advanced by the last
        // successful reply.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            getDataFromNet();
        });

        // In dealer mode the item at the same position in selectDealerBean is posted, otherwise
        // the record from targetLists; the screen closes either way, even when nothing was posted.
        lvTarget.setOnItemClickListener((parent, view, position, id) -> {
            if (orderType == 1 && selectComType == 1) {
                if (!ObjectUtils.isEmpty(selectDealerBean)) {
                    SelectDealerBean.ChannelArchivesVoListBean channelArchivesVoListBean = selectDealerBean.getChannelArchivesVoList().get(position);
                    EventBus.getDefault().post(channelArchivesVoListBean);
                }
            } else {
                ReceiveComResultBean.Records listBean = targetLists.get(position);
                EventBus.getDefault().post(listBean);
            }
            finish();
        });

    }


    /**
     * Created while the activity is being constructed on the main thread, so the debounced
     * runnable runs on the UI thread.
     */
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


    private void getDataFromNet() {
        if (orderType == 1 && selectComType == 1) {

            // Dealer mode sends one request keyed by the user's channel id, with no paging or
            // sequence check; each reply replaces the list's adapter.
            HttpUtils.getInstance().apiClass.postSelectDealer(Long.parseLong(User.getInstance().getChannelId()), new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onError(ApiException e) {
                    // refreshLayout is null once the bindings are cleared, so a reply arriving
                    // after that touches no views.
                    if (refreshLayout == null) return;
                    // Page 1 means a refresh is showing, any later page means load-more, so the
                    // matching indicator is stopped.
                    if (page > 1) {
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }

                @Override
                public void onSuccess(HttpResultBean httpResultBean) {
                    if (refreshLayout == null) return;
                    try {
                        if (page > 1) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                        if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                            selectDealerBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), SelectDealerBean.class);
                            targetPruChildAdapter = new TargetPruChildAdapter(activity, selectDealerBean.getChannelArchivesVoList());
                            lvTarget.setAdapter(targetPruChildAdapter);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            return;
        }

        // Captured so the callback judges by the page and search it was sent for, not by fields
        // changed meanwhile.
        final int requestPage = page;
        final int requestSeq = searchSeq;
        HttpUtils.getInstance().apiClass.postReciveCompanytList(orderType, getReceiveComRequestBean, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {
                if (refreshLayout == null) return;
                if (requestPage > 1) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                if (refreshLayout == null) return;
                try {
                    if (requestPage > 1) {
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                    // The indicator is stopped before the staleness check, so it also stops when
                    // the reply is discarded.
                    if (requestSeq != searchSeq) {
                        return;
                    }
                    if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                        ReceiveComResultBean receiveComResultBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), ReceiveComResultBean.class);
                        if (receiveComResultBean.getRecords().size() > 0) {
                            // Without receiveComNameType, records whose companyType is "3" are
                            // left out; a page counts as non-empty even if all of its records were
                            // left out.
                            if (StringUtils.isEmpty(receiveComNameType)) {
                                List<ReceiveComResultBean.Records> temList = new ArrayList<>();
                                for (ReceiveComResultBean.Records records : receiveComResultBean.getRecords()) {
                                    if (!StringUtils.equals(records.getCompanyType(), "3")) {
                                        temList.add(records);
                                    }

                                }

                                targetLists.addAll(temList);
                            } else {
                                targetLists.addAll(receiveComResultBean.getRecords());
                            }

                            targetAdapter.notifyDataSetChanged();
                            // Example: page 1 returns 20 records, they are appended and current
                            // becomes 2 for the next load-more.
                            page++;
                            getReceiveComRequestBean.setCurrent(page);
                            getReceiveComRequestBean.setSize(size);
                        } else {
                            // An empty page stops load-more until a new search calls
                            // setNoMoreData(false).
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // page is still 1 here only when the first page came back empty, so the
                        // toast shows only for a search with no results at all.
                        if (page == 1 && receiveComResultBean.getTotal() == 0) {
                            ToastUtils.showShort("暂无数据");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

}
