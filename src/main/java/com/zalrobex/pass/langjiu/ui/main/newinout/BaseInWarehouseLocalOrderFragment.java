/*
 * Lists inbound warehouse documents of one document type, merging pages fetched from the server
 * with drafts saved on the device. A pull-to-refresh resets the page to 1 and a load-more
 * increments it. Both then call requestData, whose success path goes through loadNewData to
 * loadData, which fills the adapter and, on the first page, puts local drafts read through
 * greenDAO at the top. Item taps route to detail or scan screens by type and status. Deletes go
 * either to the local database or to a server endpoint, and the EventBus events handled here make
 * the list refresh itself.
 */
package com.zalrobex.pass.langjiu.ui.main.newinout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseFragment;
import com.zalrobex.pass.langjiu.bean.Documentdetails;
import com.zalrobex.pass.langjiu.bean.InPurchaseOrderBean;
import com.zalrobex.pass.langjiu.bean.InPurchaseOrderOneBean;
import com.zalrobex.pass.langjiu.event.BaseEvent;
import com.zalrobex.pass.langjiu.event.PurchaseInEvent;
import com.zalrobex.pass.langjiu.greendao.CodeInfoDao;
import com.zalrobex.pass.langjiu.greendao.DocumentdetailsDao;
import com.zalrobex.pass.langjiu.http.SimpleCallback;
import com.zalrobex.pass.langjiu.manage.GreenDaoManager;
import com.zalrobex.pass.langjiu.ui.main.in.InHouseSignActivity;
import com.zalrobex.pass.langjiu.ui.main.in.OtherInDetailActivity;
import com.zalrobex.pass.langjiu.util.MaterialDialogUtil;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.kalle.simple.Callback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The type code from the arguments picks the list endpoint, the delete endpoint, the local draft
 * bill type and the item routing; only types 400, 600 and 700 make server calls here.
 */
public class BaseInWarehouseLocalOrderFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.bt_scan_code_out_warehouse)
    TextView bt_scan_code_out_warehouse;

    @BindView(R.id.tv_nodata)
    TextView tvNodata;

    /**
     * Created empty in initView; each load either replaces its list or appends to it.
     */
    protected InWarehouseDocumentNewAdapter documentAdapter;
    /**
     * 1-based page index. onRefresh resets it to 1 and onLoadMore increments it before requesting,
     * and loadData reads it to decide whether to reset the list and add drafts.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Bill number filter set from a PurchaseInEvent; only the type 600 list request sends it,
     * while the others pass an empty string.
     */
    private String billNo = "";

    /**
     * Status filter sent with every list request; when it is empty or "2", the first page also
     * shows local drafts.
     */
    private String orderStatus;

    /**
     * Reused for each navigation; every branch creates a fresh Bundle before filling it.
     */
    private Bundle bundle;
    private int outWarehouseType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sales_in_warehouse_order;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Arguments are read here, before initView builds the adapter, so outWarehouseType is
        // already set when it is handed to the adapter. The fragment must be created with
        // arguments, because getArguments() is dereferenced directly; a missing "outWarehouseType"
        // key reads as 0, which matches no branch of requestData.
        outWarehouseType = getArguments().getInt("outWarehouseType");
        orderStatus = getArguments().getString("orderStatus");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // 下拉刷新设置
        refreshLayout.setEnableFooterFollowWhenLoadFinished(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Starts with no rows; the first refresh fills it.
        documentAdapter = new InWarehouseDocumentNewAdapter(null, outWarehouseType);
        recyclerView.setAdapter(documentAdapter);
        bt_scan_code_out_warehouse.setText("入库");
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void loadData2() {
        // autoRefresh shows the header and fires onRefresh through the listener set in
        // setListener, which loads page 1. The null check covers a call made while no view is
        // bound.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void setListener() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // For types 400 and 600, status "1" opens a device draft (no orderId) in its scan screen,
        // and otherwise InHouseSignActivity with classType 1 when isCode is "1", and 2 otherwise.
        // Any other status opens OtherInDetailActivity with classType 2.
        // Note the extra key: InHouseSignActivity gets "inWarehouseType", OtherInDetailActivity
        // gets "outWarehouseType".
        documentAdapter.setOnItemClickListener((adapter, view, position) -> {
            InPurchaseOrderOneBean.RecordsBean item = (InPurchaseOrderOneBean.RecordsBean) adapter.getItem(position);
            if (outWarehouseType == 400 || outWarehouseType == 600) {
                if("1".equals(item.getOrderStatus())) {
                    // A row with no orderId is a draft built by loadData from the local database,
                    // so it reopens in modify mode.
                    if (TextUtils.isEmpty(item.getOrderId())) {//本设备的草稿
                        jumpOutWarehouseHaveCodeActivity(item, true);
                    } else if("1".equals(item.getIsCode())) {//是否是扫码的
                        bundle = new Bundle();
                        bundle.putInt("classType", 1);
                        bundle.putString("billNo", item.getNo());
                        bundle.putInt("inWarehouseType", outWarehouseType);
                        JumperUtils.JumpTo(activity, InHouseSignActivity.class, bundle);
                    }else {
                        bundle = new Bundle();
                        bundle.putInt("classType", 2);
                        bundle.putString("billNo", item.getNo());
                        bundle.putInt("inWarehouseType", outWarehouseType);
                        JumperUtils.JumpTo(activity, InHouseSignActivity.class, bundle);
                    }
                }else {
                    bundle = new Bundle();
                    bundle.putInt("classType", 2);
                    bundle.putInt("outWarehouseType", outWarehouseType);
                    bundle.putString("billNo",item.getNo());
                    JumperUtils.JumpTo(activity, OtherInDetailActivity.class, bundle);
                }
            } else {
                if (item == null) return;
                // For other types, status "2" opens the detail with classType 1, and any other
                // status opens it with classType 2.
                if ("2".equals(item.getOrderStatus())) {
                    bundle = new Bundle();
                    bundle.putInt("classType", 1);
                } else {
                    bundle = new Bundle();
                    bundle.putInt("classType", 2);
                }
                bundle.putInt("outWarehouseType", outWarehouseType);
                bundle.putString("billNo", item.getNo());
                JumperUtils.JumpTo(activity, OtherInDetailActivity.class, bundle);
            }
        });
        documentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            InPurchaseOrderOneBean.RecordsBean item = (InPurchaseOrderOneBean.RecordsBean) adapter.getItem(position);
            // The delete button acts only after confirmation. Rows without an orderId are local
            // drafts and are deleted from the database; other rows are deleted through the server
            // by orderId. The try/catch keeps an exception thrown by the delete from escaping the
            // dialog callback.
            if (view.getId() == R.id.btn_delete) {//删除
                MaterialDialogUtil.showAlert(activity, "确定删除此单据", "确定", "取消",
                        (dialog, which) -> {
                            try {
                                if (TextUtils.isEmpty(item.getOrderId())) {//本设备的草稿
                                    deleteLocalDocument(item.getNo());
                                } else {
                                    deleteDocument(item.getOrderId());
                                }
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });
            }
        });
    }

    //删除本设备的草稿及其扫的码，重新加载列表
    private void deleteLocalDocument(String billCode) {
        DocumentdetailsDao documentdetailsDao = GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao();
        // unique() expects at most one draft per bill code; if there are more, greenDAO throws and
        // the caller's catch absorbs it. If no draft is found, nothing is deleted, but the toast
        // and the refresh still run.
        Documentdetails documentdetails = documentdetailsDao.queryBuilder().where(DocumentdetailsDao.Properties.BillCode.eq(billCode)).unique();
        if (documentdetails != null) {
            // Removes the scanned codes with the same bill code in one transaction after the draft
            // row, so no codes are left behind for that bill.
            documentdetailsDao.delete(documentdetails);
            CodeInfoDao codeInfoDao = GreenDaoManager.getInstance().getDaoSession().getCodeInfoDao();
            codeInfoDao.deleteInTx(codeInfoDao.queryBuilder().where(CodeInfoDao.Properties.BillCode.eq(billCode)).list());
        }
        ToastUtils.showLong("删除成功");
        // Reloads so the removed draft disappears, since loadData rebuilds the drafts from the
        // database on page 1.
        refreshLayout.autoRefresh();
    }

    //删除单据
    private void deleteDocument(String orderId) {
        // Each type has its own delete endpoint, and success is judged by the message text
        // "success". On success a BaseEvent of type 5 is posted, which updateDocument turns into a
        // refresh. Types other than 400, 600 and 700 send no request.
        if (outWarehouseType == 600) {
            HttpUtils.getInstance().apiClass.postOtherInDelest(orderId, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onError(ApiException e) {

                }

                @Override
                public void onSuccess(HttpResultBean response) {
                    if ("success".equals(response.getMsg())) {
                        ToastUtils.showLong("删除成功");
                        EventBus.getDefault().post(new BaseEvent(orderId, "", 5));
                    } else {
                        ToastUtils.showLong(response.getMsg());
                    }
                }
            });
        } else if (outWarehouseType == 700) {
            HttpUtils.getInstance().apiClass.postQCInDelest(orderId, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onError(ApiException e) {

                }

                @Override
                public void onSuccess(HttpResultBean response) {
                    if ("success".equals(response.getMsg())) {
                        ToastUtils.showLong("删除成功");
                        EventBus.getDefault().post(new BaseEvent(orderId, "", 5));
                    } else {
                        ToastUtils.showLong(response.getMsg());
                    }
                }
            });
        } else if (outWarehouseType == 400) {
            HttpUtils.getInstance().apiClass.postSaleOutDelest(orderId, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onError(ApiException e) {
                }

                @Override
                public void onSuccess(HttpResultBean response) {
                    if ("success".equals(response.getMsg())) {
                        ToastUtils.showLong("删除成功");
                        EventBus.getDefault().post(new BaseEvent(orderId, "", 5));
                    } else {
                        ToastUtils.showLong(response.getMsg());
                    }
                }
            });
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incrementing before the request means loadData sees the new page number; a page that
        // comes back empty ends paging through finishLoadMoreWithNoMoreData.
        pageNum++;
        requestData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears the list at once so old rows are not shown while page 1 loads.
        documentAdapter.replaceData(new ArrayList<>());
        pageNum = 1;
        requestData();
    }

    /**
     * 获取网络数据
     */
    private void requestData() {
        // Each type calls its own list endpoint with the same paging, and only type 600 sends
        // billNo. Each success hands the parsed records to loadNewData when the data is not empty.
        if (outWarehouseType == 600) {
            HttpUtils.getInstance().apiClass.postOtherInList(billNo, orderStatus, pageNum, pageSize, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onError(ApiException e) {

                }

                @Override
                public void onSuccess(HttpResultBean response) {
                    // A null refreshLayout means the views were unbound, so the response is
                    // dropped.
                    if (refreshLayout == null) return;
                    if (refreshLayout != null) refreshLayout.finishRefresh();
                    if (!ObjectUtils.isEmpty(response.getData())) {
                        List<InPurchaseOrderOneBean.RecordsBean> servingOutWarehouseBeanList = GsonUtil.getRealBeanFromT(response.getData(), InPurchaseOrderOneBean.class).getRecords();
                        // An empty first page hides the list and shows the no-data text instead of
                        // calling loadNewData; the refresh was already finished above.
                        if (servingOutWarehouseBeanList.size() == 0 && pageNum == 1) {
                            if (ObjectUtils.isEmpty(recyclerView) || ObjectUtils.isEmpty(tvNodata)) {
                                return;
                            }
                            recyclerView.setVisibility(View.GONE);
                            tvNodata.setVisibility(View.VISIBLE);
                        } else {
                            // Non-empty results, or any later page, bring the list view back
                            // before rows are appended.
                            if (!ObjectUtils.isEmpty(recyclerView) && !ObjectUtils.isEmpty(tvNodata)) {
                                recyclerView.setVisibility(View.VISIBLE);
                                tvNodata.setVisibility(View.GONE);
                            }
                            loadNewData(servingOutWarehouseBeanList);
                        }
                    }
                }
            });
        } else if (outWarehouseType == 700) {
            HttpUtils.getInstance().apiClass.postQCInList( "", orderStatus, pageNum, pageSize,new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onError(ApiException e) {

                }

                @Override
                public void onSuccess(HttpResultBean response) {
                    if (!ObjectUtils.isEmpty(response.getData())) {
                        List<InPurchaseOrderOneBean.RecordsBean> servingOutWarehouseBeanList = GsonUtil.getRealBeanFromT(response.getData(), InPurchaseOrderOneBean.class).getRecords();
                        loadNewData(servingOutWarehouseBeanList);
                    }
                }
            });
        } else if(outWarehouseType==400){
            HttpUtils.getInstance().apiClass.postSaleEixtList("", orderStatus, pageNum, pageSize,new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onError(ApiException e) {
                    // Type 400 also stops the refresh header on a network error and on a failed
                    // response.
                    if (refreshLayout != null) refreshLayout.finishRefresh();
                }

                @Override
                public void onFail(HttpResultBean response, Object code, Object msg) {
                    super.onFail(response, code, msg);
                    if (refreshLayout != null) refreshLayout.finishRefresh();
                }

                @Override
                public void onSuccess(HttpResultBean response) {
                    if (!ObjectUtils.isEmpty(response.getData())) {
                        List<InPurchaseOrderOneBean.RecordsBean> servingOutWarehouseBeanList = GsonUtil.getRealBeanFromT(response.getData(), InPurchaseOrderOneBean.class).getRecords();
                        loadNewData(servingOutWarehouseBeanList);
                    }
                }
            });
        }
    }

    @NonNull
    private Callback<List<InPurchaseOrderBean>, String> getCallback() {
        return new SimpleCallback<List<InPurchaseOrderBean>>(getActivity()) {
            @Override
            public void onResponse(SimpleResponse<List<InPurchaseOrderBean>, String> response) {
                try {
                    if (pageNum == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Ends whichever animation started the request, the header on page 1 and the footer otherwise,
     * then fills the list. Exceptions, such as a null refreshLayout after unbinding, are printed
     * instead of propagating.
     */
    private void loadNewData(List<InPurchaseOrderOneBean.RecordsBean> data) {
        try {
            if (pageNum == 1) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
            loadData(data);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void loadData(List<InPurchaseOrderOneBean.RecordsBean> response) {
        // Clears greenDAO's session cache so the draft query below returns current database rows
        // rather than entities cached earlier.
        GreenDaoManager.getInstance().getDaoSession().clear();
        DocumentdetailsDao documentdetailsDao = GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao();

        // Bill type used to find local drafts: 600 gives "9", 200 gives "5", and any other type,
        // including 400 and 700, also gives "9".
        String billType = outWarehouseType == 600 ? "9" : outWarehouseType == 200 ? "5" : "9";
        if (pageNum == 1) {
            // Page 1 starts from an empty list, while later pages append.
            documentAdapter.setNewData(new ArrayList<>());
        }
        // A null or empty page marks the end of paging; on page 1 the drafts below may still be
        // added.
        if (response == null || response.isEmpty()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            documentAdapter.addData(response);
        }

        //本地待提交的单据
        if(pageNum == 1 && (TextUtils.isEmpty(orderStatus) || "2".equals(orderStatus))){
            // Drafts are added only on page 1, so they appear once and at the top, and only for an
            // empty status filter or "2". They must have status "0", match billType and belong to
            // the user name stored under "username", listed newest id first.
            List<Documentdetails> detailsList = documentdetailsDao.queryBuilder().where(DocumentdetailsDao.Properties.BillStatus.eq("0"),
                            DocumentdetailsDao.Properties.BillType.eq(billType),DocumentdetailsDao.Properties.OwnerId.eq(SPUtils.getInstance().getString("username")))
                    .orderDesc(DocumentdetailsDao.Properties.Id).list();
            List<InPurchaseOrderOneBean.RecordsBean> reponseList = new ArrayList<>();
            for (Documentdetails documentdetails : detailsList) {
                // Each draft becomes a row with no orderId, which is how the click and delete
                // handlers tell it apart from server rows. Its status "1" sends it, for types 400
                // and 600, to the scan screen in modify mode.
                InPurchaseOrderOneBean.RecordsBean outOrderVoListBean = new InPurchaseOrderOneBean.RecordsBean();
                outOrderVoListBean.setNo(documentdetails.getBillCode());
                outOrderVoListBean.setPid(documentdetails.getProductCode());
                outOrderVoListBean.setBuyerCode(documentdetails.getBuyerCode());
                outOrderVoListBean.setSellerCode(documentdetails.getSellerCode());
                outOrderVoListBean.setOrderStatusStr("待提交");
                outOrderVoListBean.setOrderStatus("1");
                outOrderVoListBean.setRemark(documentdetails.getRemark());
                reponseList.add(outOrderVoListBean);
            }
            // Inserted at position 0, ahead of the server rows already added.
            documentAdapter.addData(0, reponseList);

        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDocument(BaseEvent event) {
        // Types 5 and 4 both reload the list; type 5 is what deleteDocument posts after a server
        // delete.
        if (event.type == 5) {
            if (refreshLayout != null) refreshLayout.autoRefresh();
        } else if (event.type == 4) {
            if (refreshLayout != null) refreshLayout.autoRefresh();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(PurchaseInEvent event) {
        // The event content becomes the bill number filter, and the list then reloads from page 1;
        // only type 600 requests use it.
        billNo = event.getContent();
        refreshLayout.autoRefresh();
    }

    @OnClick({R.id.bt_scan_code_out_warehouse, R.id.btn_no_code, R.id.btn_have_code,R.id.bt_add})
    public void onViewClicked(View view) {
        // Ignores rapid repeated taps on any of the four buttons.
        if (super.isFastTwiceClick(view)) return;
        if (view.getId() == R.id.bt_scan_code_out_warehouse) {//入库
            // Opens an empty scan screen for a new document; the have-code button below does the
            // same.
            jumpOutWarehouseHaveCodeActivity(null, false);
        }
        if (view.getId() == R.id.btn_no_code) {
            // The no-code entry passes the type under "outWarehouseType".
            bundle = new Bundle();
            bundle.putInt("outWarehouseType", this.outWarehouseType);
            JumperUtils.JumpTo(activity, OtherInNoCodeActivity.class, bundle);
        }
        if (view.getId() == R.id.btn_have_code) {
            jumpOutWarehouseHaveCodeActivity(null, false);
        }
        if (view.getId()==R.id.bt_add){
            bundle =new Bundle();
            // Manual add opens the sign screen with classType 1 and source "handAdd", with the
            // type keyed as "inWarehouseType".
            bundle.putInt("classType",1);
            bundle.putInt("inWarehouseType",outWarehouseType);
            bundle.putString("source","handAdd");
            JumperUtils.JumpTo(activity,InHouseSignActivity.class,bundle);
        }
    }

    private void jumpOutWarehouseHaveCodeActivity(InPurchaseOrderOneBean.RecordsBean beam, boolean isModify) {
        Intent intent;
        // Every type opens InWarehouseHaveQrCodeLocalActivity with the outWarehouseType extra; a
        // device draft is reopened by its bill code, read back from the device (ServiceStatus "0").
        if (outWarehouseType == 600 || outWarehouseType == 700||outWarehouseType==400) {
            intent = new Intent(activity, InWarehouseHaveQrCodeLocalActivity.class);
        } else {
            intent = new Intent(activity, InWarehouseHaveQrCodeLocalActivity.class);
        }
        intent.putExtra("outWarehouseType", outWarehouseType);
        // Modify mode reads the row's number, so it needs a non-null row; new documents pass null
        // with isModify false.
        if (isModify) {
            intent.putExtra("OPERATION_TYPE", "modify");
            intent.putExtra("DOCUMENT_NUMBER", beam.getNo());
            intent.putExtra("ServiceStatus", "0");
        }
        startActivity(intent);
    }
}
