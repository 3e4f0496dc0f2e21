/*
 * Shows a searchable, paged product list and hands the tapped product back: it is posted on the
 * default EventBus and the activity finishes. The list state is shared by the search box, the
 * refresh layout and the network callback: keywords holds the URL-encoded filter, page the 1-based
 * page number, and productLists the rows the adapter shows. Every reset path (search, emptied
 * text, pull to refresh) cancels requests tagged with this activity, empties the rows, sets page
 * to 1 and fetches again, while load more bumps page before fetching; the callback then appends
 * the page or rolls page back.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.ProductAdapter;
import com.zalrobex.pass.langjiu.bean.ProductBean;
import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.zalrobex.pass.langjiu.http.SimpleCallback;
import com.zalrobex.pass.langjiu.util.ClearEditText;
import com.zalrobex.pass.utils.EdtStringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductListActivity extends BaseActivity {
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
    private ProductAdapter productAdapter;
    /**
     * Empty means no name filter; the empty string is still sent as the name parameter.
     */
    private String keywords = "";
    private int page = 1;
    private List<ProductBean> productLists = new ArrayList<>();

    public ProductListActivity() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_target;
    }

    @Override
    protected void initData() {
        // Triggers the refresh listener below, which performs the first fetch.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initViews() {
        initTitleBar(R.string.product_list);
        etSearchView.setHint("请输入您要搜索的商品名称/编号");

        productAdapter = new ProductAdapter(productLists);
        lvTarget.setAdapter(productAdapter);
    }

    @Override
    protected void setListener() {
        etSearchView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Dropping requests still running for the old query keeps their pages from being
                // appended to the new results.
                Kalle.cancel(this);
                String searchText = EdtStringUtil.getString(etSearchView);
                try {
                    if (!TextUtils.isEmpty(searchText)) {
                        // Encoded before being stored, e.g. a space becomes a plus sign.
                        keywords = URLEncoder.encode(searchText, "UTF-8");
                        if (productAdapter != null) {
                            productLists.clear();
                            productAdapter.notifyDataSetChanged();
                        }
                        page = 1;
                        getDataFromNet();
                    } else {
                        // Blank input only shows a hint; the current rows and keywords stay as
                        // they are.
                        ToastUtils.showLong("请输入您要搜索的商品名称/编号");
                        productAdapter.notifyDataSetChanged();
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            // Returning false leaves the editor's default action handling in place.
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
                // Emptying the box returns to the unfiltered first page.
                if (TextUtils.isEmpty(s)) {
                    Kalle.cancel(ProductListActivity.this);
                    if (productAdapter != null) {
                        productLists.clear();
                        productAdapter.notifyDataSetChanged();
                    }
                    keywords = "";
                    page = 1;
                    getDataFromNet();
                }
            }
        });

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (productAdapter != null) {
                productLists.clear();
                productAdapter.notifyDataSetChanged();
            }
            page = 1;
            getDataFromNet();
        });
        // page is advanced before the request; a failed response moves it back.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page += 1;
            getDataFromNet();
        });

        lvTarget.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes productLists, the same list the adapter shows.
            EventBus.getDefault().post(productLists.get(position));
            finish();
        });
    }

    private void getDataFromNet() {
        final SimpleBodyRequest.Api post =
                Kalle.post(NetworkConstants.PRODUCT_LIST)
                        .param("pageindex", "" + page)
                        .param("name", keywords)
                        .tag(this);
        post.perform(new SimpleCallback<List<ProductBean>>(this) {
            @Override
            public void onResponse(SimpleResponse<List<ProductBean>, String> response) {
                try {
                    // The current page tells which indicator to stop: load more for page 2 and up,
                    // refresh for page 1.
                    if (page > 1) {
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                    if (response.isSucceed()) {
                        if (response.succeed() != null && response.succeed().size() > 0) {
                            // a repeated first item means the last page was already loaded
                            if (page > 1) {
                                ProductBean firstShown = productAdapter.getItem(0);
                                ProductBean firstOfPage = response.succeed().get(0);
                                // Compares with the first row of the whole list, not of the
                                // previous page: if the rows start with id 17 and the page 3
                                // response also starts with 17, nothing is appended and loading
                                // stops. An id of 0 skips the check.
                                if (firstShown.getProductId() != 0 && firstShown.getProductId() == firstOfPage.getProductId()) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                    return;
                                }
                            }
                            productLists.addAll(response.succeed());
                            productAdapter.notifyDataSetChanged();
                        } else {
                            // A null or empty page also ends loading, including an empty first
                            // page.
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        ToastUtils.showShort(response.failed());
                        if (page > 1) {
                            // Rolling back means the next load more asks for the same page again,
                            // e.g. a failed page 3 leaves page at 2.
                            page -= 1;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
