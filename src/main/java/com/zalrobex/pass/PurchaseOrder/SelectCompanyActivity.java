/*
 * Shows a paged, searchable list of companies fetched from the server, and hands the one the user
 * taps to EventBus subscribers before closing. Search typing, pull-to-refresh and load-more all
 * end in getDataFromNet, which sends keywords and page with a page size of 10. The search listener
 * debounces typing by 500 ms. Listeners and the network callback share page, searchSeq, keywords
 * and targetLists. Each request snapshots page and searchSeq so that an answer belonging to an
 * older search is dropped instead of being appended to the new list.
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
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.PurchaseOrder.bean.SelectTargerBean;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.SelectCompanyAdapter;
import com.zalrobex.pass.langjiu.util.ClearEditText;
import com.zalrobex.pass.langjiu.util.UserSpUtils;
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

public class SelectCompanyActivity extends BaseActivity {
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
     * Filled in initViews from the outType extra; stays null when that extra is missing or is not
     * one of the handled cases 1 to 7.
     */
    private String inventoryType;
    /**
     * Next page to request, 1-based; it advances only after a non-empty page arrives, and search
     * and refresh reset it to 1.
     */
    private int page = 1;

    private String keywords = "";//模糊筛选字段
    /**
     * Incremented on every change of the search text, so it works as a generation number for
     * in-flight requests.
     */
    private int searchSeq;

    private List<SelectTargerBean.RecordsBean> targetLists = new ArrayList<>();
    private SelectCompanyAdapter targetAdapter;

    /**
     * Posts to the looper of the thread that created the activity, so the delayed fetch runs on
     * the UI thread alongside the listeners.
     */
    private Handler handler = new Handler();
    /**
     * Debounced fetch: afterTextChanged removes any pending copy before posting a new one, so only
     * the last edit within 500 ms triggers a request.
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_company;
    }

    private void getDataFromNet() {
        // Both values are captured at send time because the user may type or refresh before the
        // answer arrives. For example, if page 2 is requested and the text then changes, searchSeq
        // moves from 3 to 4 and the answer tagged 3 is ignored.
        final int requestPage = page;
        final int requestSeq = searchSeq;
        // page equals requestPage at this moment; the server is asked for up to 10 records
        // matching keywords.
        HttpUtils.getInstance().apiClass.postExitCompanytList(keywords, page, 10, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean response) {
                // refreshLayout becomes null once unbind has cleared the view fields, so late
                // answers after that point do nothing.
                if (refreshLayout == null) {
                    return;
                }
                // The spinner is closed before the stale-search check, so even a dropped answer
                // still ends its refresh or load-more animation.
                try {
                    // requestPage holds the number just requested. 1 means this answers a refresh,
                    // and anything higher answers a load-more.
                    if (requestPage > 1) {
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                    // A newer search has cleared the list since this request was sent.
                    if (requestSeq != searchSeq) {
                        return;
                    }

                    // Empty data leaves both the list and page unchanged.
                    if (!ObjectUtils.isEmpty(response.getData())) {
                        SelectTargerBean bean = GsonUtil.getRealBeanFromT(response.getData(), SelectTargerBean.class);
                        // A non-empty page is appended and page advances. For example, 10 records
                        // on page 1 give a list of 10 and page 2, and the next load-more asks for
                        // page 2. An empty page shows the no-more-data footer instead.
                        if (bean.getRecords().size() > 0) {
                            targetLists.addAll(bean.getRecords());
                            targetAdapter.notifyDataSetChanged();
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
                if (refreshLayout == null) {
                    return;
                }
                // Closes whichever indicator matches the request type, marked as failed, then
                // shows the server or network message. The searchSeq check is not applied here.
                if (requestPage > 1) {
                    refreshLayout.finishLoadMore(false);
                } else {
                    refreshLayout.finishRefresh(false);
                }
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    @Override
    protected void initViews() {
        initTitleBar(R.string.select_target);
        etSearchView.setHint("请输入编码/名称");
        // Maps the outType extra (default -1) onto the string code kept in inventoryType;
        // unmatched values fall through with no assignment.
        switch (getIntent().getIntExtra("outType", -1)) {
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
                // For case 4, a stored user whose org type is "43" gets "1" in place of "3".
                if ("43".equals(UserSpUtils.getUser().getOrgType())) {
                    inventoryType = "1";
                }
                break;
            case 5:
                inventoryType = "1";
                if ("43".equals(UserSpUtils.getUser().getOrgType())) {
                    inventoryType = "1";
                }
                break;
            case 6:
                inventoryType = "6";
                break;
            case 7:
                inventoryType = "7";
                break;
        }
        // With a storeId extra the search row is hidden and no adapter is created, so
        // targetAdapter stays null; the listeners guard their notify calls for that.
        if (getIntent().hasExtra("storeId")) {
            ll_search_view.setVisibility(View.GONE);
        } else {
            ll_search_view.setVisibility(View.VISIBLE);
            targetAdapter = new SelectCompanyAdapter(targetLists);
            lvTarget.setAdapter(targetAdapter);
        }

    }

    @Override
    protected void initData() {
        // autoRefresh shows the refresh header and fires the refresh listener set in setListener,
        // which loads page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void setListener() {
        // Returning false leaves the keyboard action to its default handling; searching is driven
        // by the text watcher instead.
        etSearchView.setOnEditorActionListener((textView, i, keyEvent) -> false);
        etSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // The text is URL-encoded as UTF-8 before being stored, so "a b" becomes
                    // "a+b". Any exception is caught below and leaves the earlier keywords in
                    // place.
                    keywords = URLEncoder.encode(editable.toString(), "UTF-8");
                    page = 1;
                    searchSeq++;
                    if (refreshLayout != null) {
                        // Clears a no-more-data state from the previous search so load-more works
                        // again for the new one.
                        refreshLayout.setNoMoreData(false);
                    }
                    handler.removeCallbacks(runnable);
                    // The list is emptied at once, while the new fetch waits for the 500 ms delay.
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

        // Refresh clears the list and restarts at page 1 but keeps searchSeq, so an in-flight
        // answer from the same search can still be appended.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            targetLists.clear();
            if (targetAdapter != null) {
                targetAdapter.notifyDataSetChanged();
            }
            page = 1;
            getDataFromNet();
        });
        // Load-more requests the current value of page, which the last non-empty answer has
        // already advanced.
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> getDataFromNet());

        // The position indexes targetLists directly. The chosen record is posted on the default
        // EventBus and the activity closes.
        lvTarget.setOnItemClickListener((adapterView, view, i, l) -> {
            SelectTargerBean.RecordsBean bean = targetLists.get(i);
            EventBus.getDefault().post(bean);
            finish();
        });

    }
}
