/*
 * Lists purchase orders page by page in a pull-to-refresh list, optionally filtered by an
 * order-code search, and opens the tapped order in PurChaseShowActivity. Refresh and load-more
 * both go through requestData, which posts the shared filter fields with pageNum and pageSize;
 * loadData then either replaces or appends the adapter rows. The isHaveCode and outWarehouseType
 * extras this screen receives are passed on to whichever screen it opens next. When an unfiltered
 * first page comes back empty while the screen is in front, it jumps to one of two outbound-entry
 * screens and closes itself, and any BaseEvent also closes it.
 */
package com.zalrobex.pass.langjiu.ui.main.newout;

import android.content.Intent;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.zalrobex.pass.PurchaseOrder.adapter.PurchaseOrderHolder;
import com.zalrobex.pass.PurchaseOrder.bean.PruchaseOrderBean;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.BaseRecyclerViewAdapter;
import com.zalrobex.pass.langjiu.event.BaseEvent;
import com.zalrobex.pass.langjiu.ui.main.outs.DiaoOutWarehouseHaveQrCodeNewNewActivity;
import com.zalrobex.pass.langjiu.ui.main.outs.SalesOutWarehouseNoQrCodeActivity;
import com.zalrobex.pass.langjiu.util.ClearEditText;
import com.zalrobex.pass.login.bean.User;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.EdtStringUtil;
import com.zalrobex.pass.utils.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectPurChaseActivity extends BaseActivity {
    /**
     * 1-based page index: refresh resets it to 1, load-more raises it, and a failed load-more
     * lowers it again so the same page is requested next time.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private Integer businessType = 1;
    private int orderStatus = 3;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private BaseRecyclerViewAdapter<PruchaseOrderBean.RecordsBean> adapter;

    /**
     * startTime, endTime, salesman and productId are never assigned in this class, so they go out
     * as null in every request, and supplierType as 0.
     */
    private String startTime;
    private String endTime;
    //供应商ID
    private String supplierId = User.getInstance().getChannelId();
    /**
     * URL-encoded search text. Null or empty means no order-code filter, which is also one
     * condition for the empty-list redirect in requestData.
     */
    private String orderCode;

    private String salesman;
    private String productId;
    private int supplierType;
    /**
     * True between onPause and onResume, so the empty-list redirect cannot fire while another
     * screen is on top, for example when a response arrives after an order was opened.
     */
    private boolean isPause = false;
    @BindView(R.id.et_search_view)
    ClearEditText etSearchView;
    @BindView(R.id.ll_search_view)
    LinearLayout ll_search_view;

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true opts this screen into event delivery, so updateDocument can receive
        // BaseEvent posts.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_pur_chase;
    }

    @Override
    protected void initData() {
        // Starts the refresh animation and its listener, which loads page 1 and replaces the list.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initViews() {
        initTitleBar("选择采购订单");
        etSearchView.setHint("请输入单据编码");
        ll_search_view.setBackgroundResource(R.color.col_999999);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new BaseRecyclerViewAdapter<>(PurchaseOrderHolder.class);
        recyclerView.setAdapter(adapter);

        // Refresh restarts at page 1 with type 0, which replaces the list. The spinner is closed
        // right away, not when the response arrives.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            requestData(0);
            refreshLayout.finishRefresh();
        });

        // Load-more asks for the next page with type 1, which appends. The error and fail
        // callbacks step pageNum back if the request does not succeed.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            requestData(1);
            refreshLayout.finishLoadMore();
        });

        // On the keyboard search action the text is URL-encoded into orderCode, so "ab c" becomes
        // "ab+c", and the list reloads from page 1; an empty box clears the filter. Returning
        // false keeps the default IME handling.
        etSearchView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String word = EdtStringUtil.getString(etSearchView);
                try {
                    if (!TextUtils.isEmpty(word)){
                        orderCode = URLEncoder.encode(word, "UTF-8");
                        refreshLayout.autoRefresh();
                    }else {
                        orderCode = "";
                        refreshLayout.autoRefresh();
                    }
                    KeyboardUtils.hideSoftInput(etSearchView);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            return false;
        });

        // Opens the tapped order by its pid in "add" mode and passes on this screen's extras;
        // outWarehouseType falls back to -1 when the extra is absent.
        adapter.setOnItemClickListener(dataBean -> {
            int outWarehouseType  = getIntent().getIntExtra("outWarehouseType", -1);

            Intent intent = new Intent(this, PurChaseShowActivity.class);
            intent.putExtra("outWarehouseType", outWarehouseType);
            intent.putExtra("OPERATION_TYPE", "add");
            intent.putExtra("isHaveCode",getIntent().getBooleanExtra("isHaveCode",false));
            intent.putExtra("pId", dataBean.getPid());
            startActivity(intent);
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause=true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPause=false;
    }

    /**
     * Every filter field is read at call time, so a new search affects the next request. type 0
     * replaces the rows and type 1 appends them.
     */
    private void requestData(int type) {
        HttpUtils.getInstance().apiClass.postCgList(
                businessType,
                orderCode,
                startTime,
                endTime,
                orderStatus,
                productId,
                salesman,
                supplierId,
                supplierType,
                pageNum,
                pageSize, new SimpleCallBack<HttpResultBean>(SelectPurChaseActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        // Undoes the load-more increment; the pageNum > 1 check keeps the page
                        // from going below 1.
                        if (type == 1 && pageNum > 1) {
                            pageNum--;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onSuccess(HttpResultBean response) {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        // Empty response data ends load-more with no more data; otherwise the page
                        // is parsed and handed to loadData.
                        if (!ObjectUtils.isEmpty(response.getData())){
                            PruchaseOrderBean bean = GsonUtil.getRealBeanFromT(response.getData(), PruchaseOrderBean.class);
                            loadData(bean.getRecords(), type);
                            // Redirects only when the screen is visible, no code search is active,
                            // it is page 1 and there are no records. For example, a plain refresh
                            // that returns zero orders goes straight to the outbound screen with
                            // selectCG false and closes this one.
                            if (!isPause && TextUtils.isEmpty(orderCode) && pageNum==1 && (bean.getRecords() == null || bean.getRecords().size() == 0)) {
                                Boolean isHaveCode = getIntent().getBooleanExtra("isHaveCode",false);
                                int outWarehouseType = getIntent().getIntExtra("outWarehouseType", -1);
                                if (isHaveCode){
                                    Intent intent = new Intent(SelectPurChaseActivity.this, DiaoOutWarehouseHaveQrCodeNewNewActivity.class);
                                    intent.putExtra("outWarehouseType", outWarehouseType);
                                    intent.putExtra("OPERATION_TYPE", "add");
                                    intent.putExtra("selectCG", false);
                                    startActivity(intent);
                                    finish();
                                }else {
                                    Intent intent = new Intent(SelectPurChaseActivity.this, SalesOutWarehouseNoQrCodeActivity.class);
                                    intent.putExtra("outWarehouseType", outWarehouseType);
                                    intent.putExtra("OPERATION_TYPE", "add");
                                    intent.putExtra("selectCG", false);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        }else {
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                    }

                    @Override
                    public void onFail(HttpResultBean response, Object code, Object msg) {
                        super.onFail(response, code, msg);
                        // Same page rollback as onError, applied after the base callback has
                        // handled the failure.
                        if (type == 1 && pageNum > 1) {
                            pageNum--;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore();
                        }
                    }
                });

    }

    /**
     * Any loadType other than 1 replaces the rows, even with a null list. For type 1, a null or
     * empty page marks the end of the data and a non-empty page is appended.
     */
    private void loadData(List<PruchaseOrderBean.RecordsBean> dataList, int loadType) {
        // 1 = load more (append), anything else replaces the list
        if (loadType != 1) {
            adapter.setDataList(dataList);
        } else {

            if (dataList == null || dataList.isEmpty()) {
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {

               adapter.addDataList(dataList);
            }
        }
        // Closes the load-more spinner in every case, refresh included.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * The scan button opens the same outbound screen as the empty-list redirect, chosen by the
     * isHaveCode extra, but leaves this screen open.
     */
    @OnClick(R.id.bt_scan_code_out_warehouse)
    public void onViewClicked() {
        Boolean isHaveCode = getIntent().getBooleanExtra("isHaveCode",false);
        int outWarehouseType = getIntent().getIntExtra("outWarehouseType", -1);
        if (isHaveCode){
            Intent intent = new Intent(SelectPurChaseActivity.this, DiaoOutWarehouseHaveQrCodeNewNewActivity.class);
            intent.putExtra("outWarehouseType", outWarehouseType);
            intent.putExtra("OPERATION_TYPE", "add");
            intent.putExtra("selectCG", false);
            startActivity(intent);
        }else {
            Intent intent = new Intent(SelectPurChaseActivity.this, SalesOutWarehouseNoQrCodeActivity.class);
            intent.putExtra("outWarehouseType", outWarehouseType);
            intent.putExtra("OPERATION_TYPE", "add");
            intent.putExtra("selectCG", false);
            startActivity(intent);
        }
    }

    /**
     * Any BaseEvent on the bus closes this screen, whatever it contains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDocument(BaseEvent event) {
        finish();
    }
}
