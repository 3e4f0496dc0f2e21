/*
 * Shows a searchable, paged list of inbound warehouse documents and opens detail screens from it.
 * initViews turns the intent's inWarehouseType into orderType, which then picks the list endpoint,
 * the screen opened by a click and the local bill type. A search action or pull gesture sets
 * pageNum and calls requestData. Its callback passes the records through loadNewData to loadData,
 * which ends the indicator, clears the list on page 1 and appends later pages. pageNum is shared
 * state, so it must be set before requestData: the callbacks read it to choose finishRefresh or
 * finishLoadMore and to decide whether to reset the list.
 */
package com.zalrobex.pass.langjiu.ui.main.newinout;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.bean.Documentdetails;
import com.zalrobex.pass.langjiu.bean.InPurchaseOrderBean;
import com.zalrobex.pass.langjiu.bean.InPurchaseOrderOneBean;
import com.zalrobex.pass.langjiu.bean.OutWarehouseBean;
import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.zalrobex.pass.langjiu.event.BaseEvent;
import com.zalrobex.pass.langjiu.greendao.DocumentdetailsDao;
import com.zalrobex.pass.langjiu.http.DialogCallback;
import com.zalrobex.pass.langjiu.http.SimpleCallback;
import com.zalrobex.pass.langjiu.manage.GreenDaoManager;
import com.zalrobex.pass.langjiu.ui.main.in.OtherInDetailActivity;
import com.zalrobex.pass.langjiu.ui.main.in.PurchaseInCommitHaveDetailsNewActivity;
import com.zalrobex.pass.langjiu.util.ClearEditText;
import com.zalrobex.pass.langjiu.util.MaterialDialogUtil;
import com.zalrobex.pass.langjiu.util.UserSpUtils;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.EdtStringUtil;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.Callback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.zhouyou.http.exception.ApiException;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.AbstractDao;

/**
 * @描述： 入库查询单据列表
 */
public class QueryInOrderActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    /**
     * These four fields are filled by QueryInOrderActivity_ViewBinding and set back to null by its
     * unbind, so code running after unbind cannot rely on them.
     */
    @BindView(R.id.et_search_view)
    ClearEditText etSearchView;
    @BindView(R.id.tv_cancel_query)
    TextView tvCancelQuery;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Raw adapter: the click listeners cast items to InPurchaseOrderOneBean.RecordsBean, while
     * loadData(SimpleResponse) adds InPurchaseOrderBean items.
     */
    private BaseQuickAdapter adapter;

    /**
     * One-based page index sent with a page size of 10. A search or refresh resets it to 1, and
     * each load-more raises it by one.
     */
    private int pageNum = 1;
    /**
     * URL-encoded search text; it stays null until the first search, so a refresh before any
     * search passes null.
     */
    private String keywords;

    /**
     * One bundle is reused for every item click, so keys put on an earlier click, such as
     * inWarehouseType, stay in it for later jumps unless overwritten.
     */
    private Bundle bundle = new Bundle();
    /**
     * Stays 0 when inWarehouseType matches none of the cases below.
     */
    private int orderType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_query_in_warehouse_order;
    }

    @Override
    protected void initViews() {
        etSearchView.setHint("请输入单据号/产品");
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // -1 is the default when the extra is absent. That value, like any other unlisted value,
        // leaves orderType at 0, and requestData then sends no request.
        int inWarehouseType = getIntent().getIntExtra("inWarehouseType", -1);
        switch (inWarehouseType) {
            case 1:
                orderType = 300;
                break;
            case 2:
                orderType = 200;
                break;
            case 3://销售退入
                orderType = 400;
                break;
            case 4:
                // Case 4 depends on the logged-in user's org type: "43" gives 220, any other value
                // gives 210.
                if ("43".equals(UserSpUtils.getUser().getOrgType())) {
                    orderType = 220;
                } else {
                    orderType = 210;
                }
                break;
            case 5:
                orderType = 110;
                break;
            case 250:
                orderType = 250;
                break;
            case 600://其他入库
                orderType = 600;
                break;
            case 700:
                orderType = 700;
                break;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows arrive only after a search or refresh triggers requestData.
        adapter = new InWarehouseDocumentNewAdapter(null);

        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void setListener() {
        // Chooses the detail screen and classType from orderType and the row's orderStatus. For
        // example, a sale-return row (400) with orderStatus "1" and isCode "1" goes to
        // PurchaseInCommitHaveDetailsNewActivity with classType 1. Every non-400 row goes to
        // OtherInDetailActivity, with classType 1 only when orderStatus is "2".
        adapter.setOnItemClickListener((adapter, view, position) -> {
            InPurchaseOrderOneBean.RecordsBean orderBean = (InPurchaseOrderOneBean.RecordsBean) adapter.getItem(position);
            if (orderType == 400) {
                if ("1".equals(orderBean.getOrderStatus())) {
                    if ("1".equals(orderBean.getIsCode())) {
                        bundle.putInt("classType", 1);
                        bundle.putString("billNo", orderBean.getNo());
                        bundle.putInt("inWarehouseType", orderType);
                        JumperUtils.JumpTo(activity, PurchaseInCommitHaveDetailsNewActivity.class, bundle);
                    } else {
                        bundle.putInt("classType", 2);
                        bundle.putString("billNo", orderBean.getNo());
                        bundle.putInt("inWarehouseType", orderType);
                        JumperUtils.JumpTo(activity, PurchaseInCommitHaveDetailsNewActivity.class, bundle);
                    }
                } else {
                    // Sale-return rows not in status "1" open OtherInDetailActivity and pass
                    // orderType under outWarehouseType instead of inWarehouseType.
                    bundle.putInt("classType", 2);
                    bundle.putInt("outWarehouseType", orderType);
                    bundle.putString("billNo", orderBean.getNo());
                    JumperUtils.JumpTo(activity, OtherInDetailActivity.class, bundle);
                }
            } else {
                // Rows without a bean are ignored on this path.
                if (orderBean == null) {
                    return;
                }
                if ("2".equals(orderBean.getOrderStatus())) {
                    bundle.putInt("classType", 1);
                } else {
                    bundle.putInt("classType", 2);
                }
                bundle.putInt("outWarehouseType", orderType);
                bundle.putString("billNo", orderBean.getNo());
                JumperUtils.JumpTo(activity, OtherInDetailActivity.class, bundle);
            }
        });
        // Only btn_delete is handled. The deletion runs after the user confirms the alert, and any
        // throwable from it is printed rather than propagated.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            InPurchaseOrderOneBean.RecordsBean orderBean = (InPurchaseOrderOneBean.RecordsBean) adapter.getItem(position);

            switch (view.getId()) {

                case R.id.btn_delete:

                    MaterialDialogUtil.showAlert(activity, "确定删除此单据", "确定", "取消",
                            (v1, which) -> {
                                try {
                                    deleteDocument(orderBean.getOrderId());
                                } catch (Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            });
                    break;
            }
        });

        // A search needs non-empty text. The text is URL-encoded in UTF-8 (for example "A 1"
        // becomes "A+1"), the page resets to 1 and the first page is fetched.
        etSearchView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                try {
                    String string = EdtStringUtil.getString(etSearchView);
                    if (!TextUtils.isEmpty(string)) {
                        keywords = URLEncoder.encode(string, "UTF-8");
                        pageNum = 1;
                        requestData();
                    } else {
                        ToastUtils.showLong("请输入单据号/产品");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Returning false leaves the editor action unconsumed, so the default IME handling
            // still runs.
            return false;
        });
    }

    /**
     * Posts the order id as orderNo to the delete endpoint, and tagging with this ties the request
     * to the activity. On success it broadcasts a BaseEvent of type 5 carrying the id; this method
     * does not reload the list itself.
     */
    private void deleteDocument(String orderNo) {
        Kalle.post(NetworkConstants.OUT_WAREHOUSE_DELETE_DOCUMENT)
                .param("orderNo", orderNo)
                .tag(this)
                .perform(new DialogCallback<OutWarehouseBean>(this, "正在删除...", false) {

                    @Override
                    public void onResponse(SimpleResponse<OutWarehouseBean, String> response) {
                        if (response.isSucceed()) {
                            ToastUtils.showLong("删除成功");
                            EventBus.getDefault().post(new BaseEvent(orderNo, "", 5));
                        } else {
                            ToastUtils.showLong(response.failed());
                        }
                    }
                });

    }

    /**
     * Only orderType 600, 700 and 400 select an endpoint. Each call sends keywords, an empty
     * string, pageNum and a page size of 10, and converts non-empty data with Gson into
     * InPurchaseOrderOneBean before handing its records to loadNewData.
     */
    private void requestData() {

        if (orderType == 600) {
            HttpUtils.getInstance().apiClass.postOtherInList(keywords, "", pageNum, 10, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onSuccess(HttpResultBean s) {
                    // Empty data skips loadNewData, so the list is left as it was.
                    if (!ObjectUtils.isEmpty(s.getData())) {

                        InPurchaseOrderOneBean bean = GsonUtil.getRealBeanFromT(s.getData(), InPurchaseOrderOneBean.class);
                        loadNewData(bean.getRecords());
                    }
                }

                @Override
                public void onError(ApiException e) {
                    ToastUtils.showLong(e.getMessage());
                    finishLoading();
                }
            });
        } else if (orderType == 700) {
            HttpUtils.getInstance().apiClass.postQCInList(keywords, "", pageNum, 10, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onSuccess(HttpResultBean s) {
                    if (!ObjectUtils.isEmpty(s.getData())) {

                        InPurchaseOrderOneBean bean = GsonUtil.getRealBeanFromT(s.getData(), InPurchaseOrderOneBean.class);
                        loadNewData(bean.getRecords());
                    }
                }

                @Override
                public void onError(ApiException e) {
                    ToastUtils.showLong(e.getMessage());
                    finishLoading();
                }
            });
        } else if (orderType == 400) {
            HttpUtils.getInstance().apiClass.postSaleEixtList(keywords, "", pageNum, 10, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onSuccess(HttpResultBean s) {
                    if (!ObjectUtils.isEmpty(s.getData())) {

                        InPurchaseOrderOneBean bean = GsonUtil.getRealBeanFromT(s.getData(), InPurchaseOrderOneBean.class);
                        loadNewData(bean.getRecords());
                    }
                }

                // For sale returns, failure and error end the refresh or load-more indicator. The
                // null check covers views already cleared by unbind.
                @Override
                public void onFail(HttpResultBean response, Object code, Object msg) {
                    super.onFail(response, code, msg);
                    finishLoading();
                }

                @Override
                public void onError(ApiException e) {
                    finishLoading();
                }
            });
        }
    }

    /**
     * Builds the intent for the QR-code entry screen. orderType goes under outWarehouseType,
     * OPERATION_TYPE is "modify" or "add" according to isModify, and the service status and
     * document number are added only when a bean is given.
     */
    private void jumpOutWarehouseHaveCodeActivity(InPurchaseOrderBean orderBean, boolean isModify) {
        Intent intent;
        if (orderType == 600) {
            intent = new Intent(this, InWarehouseHaveQrCodeLocalActivity.class);
        } else {
            intent = new Intent(this, InWarehouseHaveQrCodeLocalActivity.class);
        }
        intent.putExtra("outWarehouseType", orderType);
        if (isModify) {
            intent.putExtra("OPERATION_TYPE", "modify");
        } else {
            intent.putExtra("OPERATION_TYPE", "add");
        }
        if (orderBean != null) {
            intent.putExtra("ServiceStatus", orderBean.getServiceStatus());
            intent.putExtra("DOCUMENT_NUMBER", orderBean.getNo());//单号
        }
        startActivity(intent);
    }

    @NonNull
    private Callback<List<InPurchaseOrderBean>, String> getCallback() {
        return new SimpleCallback<List<InPurchaseOrderBean>>(this) {
            @Override
            public void onResponse(SimpleResponse<List<InPurchaseOrderBean>, String> response) {
                try {
                    if (pageNum == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                    loadData(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Handles records from the paged endpoints. billType is "5" for orderType 200 and "9"
     * otherwise, including 600 and 700. Page 1 replaces the adapter's data with an empty list
     * before new rows are appended, and an empty or null page marks that there is no more data.
     */
    private void loadData(List<InPurchaseOrderOneBean.RecordsBean> newData) {
        // Clearing the session's identity cache makes the queries below build entities from the
        // database instead of returning cached instances.
        GreenDaoManager.getInstance().getDaoSession().clear();
        AbstractDao baseDao = GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao();
        String billType = "9";
        if (orderType == 600) {
            billType = "9";
        } else if (orderType == 700) {
            billType = "9";
        } else if (orderType == 200) {
            billType = "5";
        }

        if (pageNum == 1) {
            adapter.setNewData(new ArrayList<>());
        }
        if (newData != null && !newData.isEmpty()) {

            adapter.addData(newData);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // On page 1 this reads the user's local documents with BillStatus "0", this billType and
        // an owner equal to the saved username, newest Id first. Each becomes a RecordsBean
        // labelled 待提交 with orderStatus "1".
        if (pageNum == 1) {

            //待签收
            List<Documentdetails> list2 = baseDao.queryBuilder().where(DocumentdetailsDao.Properties.BillStatus.eq("0"),
                    DocumentdetailsDao.Properties.BillType.eq(billType), DocumentdetailsDao.Properties.OwnerId.eq(SPUtils.getInstance().getString("username")))
                    .orderDesc(DocumentdetailsDao.Properties.Id)
                    .list();
            List<InPurchaseOrderOneBean.RecordsBean> list = new ArrayList<>();
            for (Documentdetails detailsBean : list2) {
                InPurchaseOrderOneBean.RecordsBean bean = new InPurchaseOrderOneBean.RecordsBean();
                bean.setNo(detailsBean.getBillCode());
                bean.setPid(detailsBean.getProductCode());
                bean.setBuyerCode(detailsBean.getBuyerCode());
                bean.setSellerCode(detailsBean.getSellerCode());
                bean.setOrderStatusStr("待提交");
                bean.setOrderStatus("1");
                bean.setRemark(detailsBean.getRemark());
                list.add(bean);
            }
        }
    }

    /**
     * Same bill-type choice and page-1 reset as the list overload, but for a Kalle response. A
     * failed response only shows a toast, yet on page 1 the local pending rows below are still
     * added.
     */
    private void loadData(SimpleResponse<List<InPurchaseOrderBean>, String> response) {
        GreenDaoManager.getInstance().getDaoSession().clear();
        AbstractDao baseDao = GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao();
        String billType = "9";
        if (orderType == 600) {
            billType = "9";
        } else if (orderType == 700) {
            billType = "9";
        } else if (orderType == 200) {
            billType = "5";
        }
        if (response.isSucceed()) {

            if (pageNum == 1) {
                adapter.setNewData(new ArrayList<>());
            }
            List<InPurchaseOrderBean> list1 = response.succeed();
            if (list1 != null && !list1.isEmpty()) {
                //已签收
                List<Documentdetails> list2 = baseDao.queryBuilder().where(DocumentdetailsDao.Properties.BillStatus.eq("1"),
                        DocumentdetailsDao.Properties.BillType.eq(billType), DocumentdetailsDao.Properties.OwnerId.eq(SPUtils.getInstance().getString("username")))
                        .orderDesc(DocumentdetailsDao.Properties.Id)
                        .list();
                // Server rows in status "2" that have a uniqueCode take isUpdata from the first
                // signed local document whose billCode equals that code; rows without a match keep
                // their value.
                for (InPurchaseOrderBean bean : list1) {
                    if ("2".equals(bean.getStatus()) && !TextUtils.isEmpty(bean.getUniqueCode())) {
                        for (Documentdetails detailsBean : list2) {
                            if (bean.getUniqueCode().equals(detailsBean.getBillCode())) {
                                bean.setIsUpData(detailsBean.getIsUpdata());
                                break;
                            }
                        }
                    }
                }
                adapter.addData(list1);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

        } else {
            ToastUtils.showLong(response.failed());
        }

        // Page 1 puts local pending documents (BillStatus "0", this billType) at the top. With
        // search text they are filtered by BillCode LIKE %text% using the raw, unencoded text, and
        // unlike the other overload no owner filter applies. Each becomes an InPurchaseOrderBean
        // with status "2" labelled 待签收.
        if (pageNum == 1) {
            //待签收
            List<Documentdetails> list2 = TextUtils.isEmpty(etSearchView.getText().toString()) ?
                    baseDao.queryBuilder().where(DocumentdetailsDao.Properties.BillStatus.eq("0"),
                            DocumentdetailsDao.Properties.BillType.eq(billType))
                            .orderDesc(DocumentdetailsDao.Properties.Id)
                            .list() :
                    baseDao.queryBuilder().where(DocumentdetailsDao.Properties.BillStatus.eq("0"),
                            DocumentdetailsDao.Properties.BillType.eq(billType),
                            DocumentdetailsDao.Properties.BillCode.like("%" + EdtStringUtil.getString(etSearchView) + "%"))
                            .orderDesc(DocumentdetailsDao.Properties.Id)
                            .list();
            List<InPurchaseOrderBean> list = new ArrayList<>();
            for (Documentdetails file : list2) {
                InPurchaseOrderBean inPurchaseOrderBean = new InPurchaseOrderBean();
                inPurchaseOrderBean.setNo(file.getBillCode());
                inPurchaseOrderBean.setOrderType("" + orderType);
                inPurchaseOrderBean.setProductId(file.getProductCode());
                inPurchaseOrderBean.setProductPre(file.getProductName());
                inPurchaseOrderBean.setBuyerOrgName(file.getBuyerOrgName());
                inPurchaseOrderBean.setBuyerCode(file.getBuyerCode());
                inPurchaseOrderBean.setYdName(file.getYdName());
                inPurchaseOrderBean.setSellerOrgName(file.getSellerOrgName());
                inPurchaseOrderBean.setSellerCode(file.getSellerCode());
                inPurchaseOrderBean.setCreateDateYmdHMS(file.getOutDate());
                inPurchaseOrderBean.setStatusStr("待签收");
                inPurchaseOrderBean.setStatus("2");
                inPurchaseOrderBean.setRemark(file.getRemark());
                inPurchaseOrderBean.setServiceStatus(file.getBillStatus());
                inPurchaseOrderBean.setIscode(file.getIsCode());
                list.add(inPurchaseOrderBean);
            }
            // Inserting at index 0 places the local rows ahead of the server rows added above.
            adapter.addData(0, list);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to the first page before the request makes the callback call finishRefresh and
        // clear the list.
        pageNum = 1;

        requestData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request, so after page 1 the next load-more asks for page 2 and
        // the callback calls finishLoadMore.
        pageNum = pageNum + 1;

        requestData();
    }

    /**
     * Runs on the success path: it ends the indicator that matches pageNum, then loads the
     * records. Exceptions from either step are printed.
     */
    private void loadNewData(List<InPurchaseOrderOneBean.RecordsBean> newData) {
        try {
            if (pageNum == 1) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
            loadData(newData);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Used on the fail and error paths to end whichever indicator pageNum implies, without
     * touching the list.
     */
    private void finishLoading() {
        if (refreshLayout == null) {
            return;
        }
        if (pageNum == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Wired by the ViewBinding class through a debouncing click listener; closes the screen.
     */
    @OnClick(R.id.tv_cancel_query)
    public void onViewClicked() {
        finish();
    }
}
