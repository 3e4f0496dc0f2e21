/*
 * Shows the salesmen fetched for the current user's channel. When one is tapped, it posts that
 * Salesman on the default EventBus and closes the screen. initData starts an automatic refresh,
 * whose listener resets page to 1 and calls getDataFromNet, and load-more raises page and calls
 * the same method. Typing in the search box URL-encodes the text into keywords, clears the list
 * and reschedules the fetch through handler and runnable, so only the last edit within 500 ms
 * starts a request. The success callback ends the animation that matches page and replaces the
 * adapter data.
 */
package com.zalrobex.pass.langjiu.ui.main.newout;

import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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
import com.zalrobex.pass.langjiu.bean.Salesman;
import com.zalrobex.pass.langjiu.manage.MyLinearLayoutManager;
import com.zalrobex.pass.langjiu.util.ClearEditText;
import com.zalrobex.pass.langjiu.util.UserSpUtils;
import com.zalrobex.pass.langjiu.view.DividerDecoration;
import com.zalrobex.pass.login.bean.User;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.kalle.Kalle;
import com.zhouyou.http.exception.ApiException;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 出库时选择出库目标
 */
public class SelectUSerActivity extends BaseActivity {
    /**
     * Page counter: reset to 1 on refresh and on each text change, raised on load-more; the
     * response callback reads it to decide which animation to finish.
     */
    private int page = 1;
    /**
     * 关键字
     */
    private String keywords = "";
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
    @BindView(R.id.ll_search_view)
    LinearLayout ll_search_view;
    /**
     * Adapter over Salesman rows; initViews creates it only when the intent has no storeId extra,
     * and the text and refresh listeners check it for null.
     */
    private BaseQuickAdapter targetAdapter;
    /**
     * Set from the outType extra in initViews; stays null when outType is missing (-1) or outside
     * 1 to 7.
     */
    private String inventoryType;
    /**
     * 网络请求延时器
     */
    private Handler handler = new Handler();
    /**
     * Debounced fetch posted by afterTextChanged; any exception from getDataFromNet is caught and
     * printed instead of being thrown into the main looper.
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

    private void getDataFromNet() {
        // A non-empty salesmanId extra makes the method return at once, so no request is sent and
        // the list keeps what it already shows.
        String salesmanId = getIntent().getStringExtra("salesmanId");
        if (!TextUtils.isEmpty(salesmanId)) {
            return;
        }
        // The request carries only the channel id of the User singleton; the callback is bound to
        // this activity.
        HttpUtils.getInstance().apiClass.GetBussiness(User.getInstance().getChannelId(), new SimpleCallBack<HttpResultBean>(SelectUSerActivity.this) {

            @Override
            public void onSuccess(HttpResultBean response) {
                try {
                    // A page above 1 means the response answers a load-more, so that animation is
                    // finished; e.g. after one load-more page is 2 and finishLoadMore runs,
                    // otherwise finishRefresh runs.
                    if (page > 1) {
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                    if (!ObjectUtils.isEmpty(response.getData())) {
                        // Converts the raw data through a Salesman array type; a null or empty
                        // result leaves the current rows untouched instead of clearing them.
                        List<Salesman> salesmanList = GsonUtil.getRealListFromT(response.getData(), Salesman[].class);
                        if (salesmanList != null && salesmanList.size() > 0) {
                            targetAdapter.setNewData(salesmanList);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                // Both animations are stopped because the error path cannot tell which one started
                // the request, then the error message is toasted.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    @Override
    protected void initData() {
        refreshLayout.autoRefresh();  // 这里会自动获取后台新的数据
    }

    @Override
    protected void initViews() {
        initTitleBar(R.string.select_target);
        etSearchView.setHint("请输入编码/名称");
        // Maps the outType extra to an inventoryType code, e.g. outType 4 gives "3", or "1" when
        // the stored user's orgType is "43"; a missing extra gives -1 and matches no case.
        int outType = getIntent().getIntExtra("outType", -1);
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
        // The search bar is hidden on both branches; only the branch without storeId gives the
        // RecyclerView a layout manager, a #E1E1E1 divider and the adapter.
        if (getIntent().hasExtra("storeId")) {
            ll_search_view.setVisibility(View.GONE);
        } else {
            ll_search_view.setVisibility(View.GONE);
            lvTarget.setLayoutManager(new MyLinearLayoutManager(this));
            lvTarget.addItemDecoration(new DividerDecoration(Color.parseColor("#E1E1E1"), 1));
            // The adapter starts with no data; each non-null row shows the salesman name in black.
            targetAdapter = new BaseQuickAdapter<Salesman, BaseViewHolder>(R.layout.item_target, null) {
                @Override
                protected void convert(BaseViewHolder helper, Salesman item) {
                    if (item != null) {
                        TextView tv_target = helper.getView(R.id.tv_target);
                        tv_target.setTextColor(Color.BLACK);
                        tv_target.setText(item.getSalesmanName());
                    }
                }
            };
            lvTarget.setAdapter(targetAdapter);
        }
        // Tapping a row hands the chosen Salesman to any subscriber for that type on the default
        // EventBus, then closes the screen.
        targetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Salesman salesman = (Salesman) adapter.getItem(position);
                EventBus.getDefault().post(salesman);
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_target_new;
    }

    @Override
    protected void setListener() {
        // Returning false leaves the keyboard action to its default handling.
        etSearchView.setOnEditorActionListener((view, actionId, keyEvent) -> {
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
                    // Encodes the query in UTF-8 URL form, e.g. "a b" becomes "a+b".
                    keywords = URLEncoder.encode(s.toString(), "UTF-8");
                    page = 1;
                    if (refreshLayout != null) {
                        refreshLayout.setNoMoreData(false);
                    }
                    // Cancels Kalle requests tagged with this activity, drops any pending delayed
                    // fetch and empties the list before scheduling a new fetch 500 ms later, so
                    // quick typing yields one request.
                    Kalle.cancel(SelectUSerActivity.this);
                    handler.removeCallbacks(runnable);
                    if (targetAdapter != null) {
                        targetAdapter.setNewData(new ArrayList<>());
                    }
                    handler.postDelayed(runnable, 500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (targetAdapter != null) {
                targetAdapter.notifyDataSetChanged();
            }
            // Resetting page to 1 before fetching makes the callback finish the refresh animation.
            page = 1;
            getDataFromNet();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Raising page first makes the callback see page above 1 and finish the load-more
            // animation.
            page++;
            getDataFromNet();
        });
    }

}
