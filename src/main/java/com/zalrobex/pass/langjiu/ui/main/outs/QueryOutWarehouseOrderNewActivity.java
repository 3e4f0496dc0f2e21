/*
 * Loads out-warehouse orders of one kind into a paged list, with search, pull-to-refresh and
 * load-more. initViews maps the caller's "outWarehouseType" extra to orderType. getDataFromNet
 * turns orderType into the "ordertype" and "typeDetail" request parameters and appends each
 * returned page to the list that backs the adapter. Tapping a row opens its details, and the
 * modify button opens the edit screen. Deleting an order posts a type-5 BaseEvent, which
 * updateDocument receives and answers with a refresh.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.SalesOutWarehouseDocumentAdapter;
import com.zalrobex.pass.langjiu.bean.OutWarehouseBean;
import com.zalrobex.pass.langjiu.bean.SalesOutWarehouseOrderInfo;
import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.zalrobex.pass.langjiu.constant.OrderTypeDetailEnum;
import com.zalrobex.pass.langjiu.event.BaseEvent;
import com.zalrobex.pass.langjiu.http.DialogCallback;
import com.zalrobex.pass.langjiu.http.SimpleCallback;
import com.zalrobex.pass.langjiu.util.ClearEditText;
import com.zalrobex.pass.langjiu.util.MaterialDialogUtil;
import com.zalrobex.pass.langjiu.util.UserSpUtils;
import com.zalrobex.pass.utils.EdtStringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 出库任务查询列表
 * </pre>
 */
public class QueryOutWarehouseOrderNewActivity extends BaseActivity {

    //取消查询 搜索
    @BindView(R.id.et_search_view)
    ClearEditText etSearchView;
    @BindView(R.id.tv_cancel_query)
    TextView tvCancelQuery;

    //RecyclerView
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    //下拉刷新
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * orderType is set only by the switch in initViews. An unmatched outWarehouseType leaves it at
     * 0, so requests then send ordertype "0" with an empty typeDetail.
     */
    private int orderType, outWarehouseType;//400经销商出库 200 领用出库 600销售出库，110配送移库
    private SalesOutWarehouseDocumentAdapter adapter;
    /**
     * The adapter is built on this same list instance, so clearing or adding here and then calling
     * notifyDataSetChanged is how the screen updates.
     */
    private List<SalesOutWarehouseOrderInfo> salesOutWarehouseOrderLists = new ArrayList<>();

    /**
     * Next page to request. Search and pull-to-refresh set it to 1, and it advances only after a
     * non-empty page arrives.
     */
    private int page;
    /**
     * URL-encoded search text. Only a submitted search sets it, and refresh and load-more reuse
     * the last value.
     */
    private String keywords;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_query_out_warehouse_order_new;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initViews() {

        etSearchView.setHint("请输入单据号/产品");
        //获取出库页面类型
        outWarehouseType = getIntent().getIntExtra("outWarehouseType", -1);

        // Examples: an extra of 2 gives 400 and 6 gives 600. For 4, a user whose org type is "43"
        // gets 210, and any other user gets 220.
        switch (outWarehouseType) {
            case 5://配送移库
                orderType = 110;
                break;
            case 2://经销商出库
                orderType = 400;
                break;
            case 3://领用出库
                orderType = 200;
                break;
            case 6: //销售出库
                orderType = 600;
                break;
            case 4: //退货商业
                if ("43".equals(UserSpUtils.getUser().getOrgType())) {
                    orderType = 210;//销售退货审核
                } else {
                    orderType = 220;//销售出库退换货
                }
                break;
            case 240: //用出库退货
                orderType = 240;
                break;
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares salesOutWarehouseOrderLists rather than holding its own data.
        adapter = new SalesOutWarehouseDocumentAdapter(salesOutWarehouseOrderLists);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            SalesOutWarehouseOrderInfo order = (SalesOutWarehouseOrderInfo) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.bt_out_warehouse_modity_document://修改
                    jumpOutWarehouseHaveCodeActivity(order);
                    break;
                case R.id.bt_out_warehouse_delete_document://作废
                    MaterialDialogUtil.showAlert(this, "确定删除此单据", "确定", "取消", (dialog, which) -> {
                        // The number is checked only after the user confirms, so the dialog still
                        // opens for an order without a number.
                        if (order.getNo() == null) {
                            ToastUtils.showShort("单据号为空");
                            return;
                        }
                        deleteDocument(order.getNo());
                    });
                    break;
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            //出库单详情界面
            SalesOutWarehouseOrderInfo salesOutWarehouseOrder = (SalesOutWarehouseOrderInfo) adapter.getItem(position);

            if (salesOutWarehouseOrder.getNo() == null) {
                ToastUtils.showShort("单据号为空");
                return;
            }

            Intent documentDetailedIntent = new Intent(this, SalesOutWarehouseDetailsNewActivity.class);
            documentDetailedIntent.putExtra("orderId", salesOutWarehouseOrder.getNo());
            // The details screen receives the mapped orderType, while the edit screen receives the
            // raw outWarehouseType.
            documentDetailedIntent.putExtra("orderType", orderType);
            startActivity(documentDetailedIntent);

        });

        //搜索框监听
        etSearchView.setOnEditorActionListener((v, actionId, event) -> {
            // 按了搜索之后查询
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String str = EdtStringUtil.getString(etSearchView);
                try {
                    // Empty input only shows a hint and leaves the list, the keyword and the page
                    // unchanged.
                    if (!TextUtils.isEmpty(str)) {
                        // The text is encoded before it is stored, so "A 1" is sent as "A+1".
                        keywords = URLEncoder.encode(str, "UTF-8");
                        salesOutWarehouseOrderLists.clear();
                        adapter.notifyDataSetChanged();
                        page = 1;
                        // Clearing the no-more-data state matters because an earlier empty page
                        // may have disabled load-more for the previous keyword.
                        refreshLayout.setNoMoreData(false);
                        getDataFromNet();
                    } else {
                        ToastUtils.showLong("请输入单据号/产品");
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            // Returning false leaves the editor action unconsumed, so default handling still runs.
            return false;
        });

        //下拉刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts from page 1 with the last submitted keyword.
            salesOutWarehouseOrderLists.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getDataFromNet();
            // This is called without waiting for the request callback, so the refresh indicator
            // stops before results arrive.
            refreshLayout.finishRefresh();
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // page is not reset here, so the request continues from the page after the last
            // non-empty one.
            getDataFromNet();
            refreshLayout.finishLoadMore();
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
                // Clearing the text empties the list but keeps keywords and page, so a later
                // refresh reloads results for the old keyword.
                if (TextUtils.isEmpty(s)) {
                    salesOutWarehouseOrderLists.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Registration lets updateDocument receive BaseEvent posts, including the one
        // deleteDocument sends.
        return true;
    }

    /**
     * 从网络获取数据
     */
    private void getDataFromNet() {

        // ordertype defaults to the numeric orderType. typeDetail stays empty for 110, 210 and
        // 220, which have no branch below.
        String ordertype = orderType + "";
        String typeDetail = "";

        if (orderType == 400) {//经销商订单
            // The typeDetail for dealer orders depends on the user's org type: "40" or "43" gives
            // TH_QY, and any other gives TH_PAIDAN.
            if ("40".equals(UserSpUtils.getUser().getOrgType()) || "43".equals(UserSpUtils.getUser().getOrgType())) {
                typeDetail = OrderTypeDetailEnum.TH_QY.getValue();
            } else {
                typeDetail = OrderTypeDetailEnum.TH_PAIDAN.getValue();
            }
            ordertype = orderType + "";
        } else if (orderType == 200) {//领用出库
            ordertype = orderType + "";
            typeDetail = "230,250";
        } else if (orderType == 600) {//销售出库
            ordertype = orderType + "";
            typeDetail = OrderTypeDetailEnum.OTHER_OUT.getValue();
        } else if (orderType == 240) {//用户退货
            // Returns are sent under parent type 200, with their own code as the detail: orderType
            // 240 gives ordertype "200" and typeDetail "240".
            ordertype = "200";
            typeDetail = orderType + "";//退货单
        }


        //创建网络请求
        Kalle.post(NetworkConstants.OUT_WAREHOUSE_ORDER_LIST)
                .param("ordertype", ordertype)
                .param("typeDetail", typeDetail)
                .param("page", page)//页码
                .param("keyword", keywords)//内容
                .param("status", "")
                .perform(new SimpleCallback<List<SalesOutWarehouseOrderInfo>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<List<SalesOutWarehouseOrderInfo>, String> response) {
                        //没有数据时的处理
                        if (response.isSucceed()) {
                            // A null or empty page marks the end of the list, and page is not
                            // advanced.
                            if (response.succeed() == null || response.succeed().size() <= 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                salesOutWarehouseOrderLists.addAll(response.succeed());
                                if (adapter != null)
                                    adapter.notifyDataSetChanged();
                                // Advancing only after data has been added means a page is
                                // requested again only if it came back empty or failed. For
                                // example, page 1 loads and the next load-more asks for page 2.
                                page++;
                            }
                        } else {
                            //"出现异常"
                            ToastUtils.showShort(response.failed());
                        }
                    }
                });
    }

    @OnClick(R.id.tv_cancel_query)
    public void onViewClicked() {
        finish();
    }

    /**
     * 跳转到出库单修改界面
     *
     * @param order 出库单
     */
    private void jumpOutWarehouseHaveCodeActivity(SalesOutWarehouseOrderInfo order) {
        if (order.getNo() == null) {
            ToastUtils.showShort("单据号为空");
            return;
        }

        Intent intent = new Intent(this, SalesOutWarehouseHaveQrCodeNewActivity.class);
        // The edit screen gets the raw outWarehouseType, plus the "modify" operation and the order
        // number.
        intent.putExtra("outWarehouseType", outWarehouseType);
        intent.putExtra("OPERATION_TYPE", "modify");
        intent.putExtra("DOCUMENT_NUMBER", order.getNo());
        startActivity(intent);


    }

    /**
     * 删除出库单
     *
     * @param orderNo 单据号
     */
    private void deleteDocument(String orderNo) {
        Kalle.post(NetworkConstants.OUT_WAREHOUSE_DELETE_DOCUMENT)
                .param("orderNo", orderNo)//单据号
                .tag(this)
                .perform(new DialogCallback<OutWarehouseBean>(this) {
                    @Override
                    public void onResponse(SimpleResponse<OutWarehouseBean, String> response) {
                        if (response.isSucceed()) {
                            // On success, the type-5 event posted next reaches this activity's own
                            // updateDocument, which reloads the list.
                            ToastUtils.showLong("删除成功");
                            //删除成功，通知刷新列表
                            EventBus.getDefault().post(new BaseEvent(orderNo, "", 5));
                        } else {
                            ToastUtils.showLong(response.failed());
                        }
                    }
                });

    }

    /*
     * 此方法用于刷新数据
     * ThreadMode.MAIN在主线程中运行
     * type 为 4 或 5 时刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDocument(BaseEvent baseEvent) {
        String orderNo = baseEvent.id;
        int flagType = baseEvent.type;
        // Types 4 and 5 both call autoRefresh, which runs the refresh listener and reloads from
        // page 1. Any other type is ignored.
        if (flagType == 5) {
            refreshLayout.autoRefresh();
        } else if (flagType == 4) {
            refreshLayout.autoRefresh();
        }
    }
}
