/*
 * Shows a paged list of outbound warehouse documents for one outWarehouseType, fetched from the
 * server with getOutStockxs, and on the first page puts the device's unsubmitted drafts from the
 * Documentdetails table above the server rows. onAttach reads the type, status filter and
 * terminal-exchange flag from the arguments, and later steps depend on them. Pull-to-refresh
 * resets pageNum to 1 and load-more increments it. onResume, loadData2 and EventBus events all
 * call autoRefresh, which goes through onRefresh. Row taps reopen or show a document depending on
 * its status, the row buttons delete it locally or on the server, and the add and scan buttons
 * open creation screens chosen by outWarehouseType.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.PurchaseOrder.bean.PruchaseOrderBean;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseFragment;
import com.zalrobex.pass.langjiu.bean.Documentdetails;
import com.zalrobex.pass.langjiu.bean.SalesOutDocumentInfoNew;
import com.zalrobex.pass.langjiu.bean.SupplyChildren;
import com.zalrobex.pass.langjiu.event.BaseEvent;
import com.zalrobex.pass.langjiu.event.PurchaseInEvent;
import com.zalrobex.pass.langjiu.greendao.CodeInfoDao;
import com.zalrobex.pass.langjiu.greendao.DocumentdetailsDao;
import com.zalrobex.pass.langjiu.manage.GreenDaoManager;
import com.zalrobex.pass.langjiu.ui.main.newout.OutOrderDetailActivity;
import com.zalrobex.pass.langjiu.ui.main.newout.OutWarehouseDocumentAdapter;
import com.zalrobex.pass.langjiu.ui.main.newout.SelectPurChaseActivity;
import com.zalrobex.pass.langjiu.util.MaterialDialogUtil;
import com.zalrobex.pass.langjiu.util.Utils;
import com.zalrobex.pass.login.bean.User;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.AbstractDao;

/**
 * 销售出库界面订单
 */
public class BaseSalesOutWarehouseOrderNewFragment extends BaseFragment implements OnRefreshLoadMoreListener {


    /**
     * Shown in place of the list only when the first page comes back with zero records.
     */
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    /**
     * Passed to the server as a filter; when it is empty or "1", page 1 also gets the local
     * drafts.
     */
    private String orderStatus;  //订单状态
    /**
     * When true, the add button is hidden and requestData sends a code chosen by the current
     * channel level.
     */
    private boolean isTerminalExchange;  //终端兑换
    /**
     * The 1-based page sent to the server. onRefresh resets it, onLoadMore increments it, and a
     * failed later page decrements it so the same page is asked for again.
     */
    private int pageNum = 1;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.bt_add)
    ImageView btAdd;
    /**
     * Holds server rows and converted local drafts together, all as Records.
     */
    protected OutWarehouseDocumentAdapter adapter;
    /**
     * Starts empty and is replaced by each PurchaseInEvent's content. It is sent as the first
     * query argument on every later refresh and load-more.
     */
    private String billNo = "";
    /**
     * Set in onAttach; it picks the screens opened, the local billType and the type sent to the
     * server.
     */
    private int outWarehouseType;  //出库类型
    /**
     * Rebuilt before each jump that uses it.
     */
    private Bundle bundle;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sales_out_warehouse_order;
    }

    @Override
    protected void initView() {
        // The adapter is built with outWarehouseType, so the arguments must already have been read
        // in onAttach by this point; it starts with no data.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new OutWarehouseDocumentAdapter(null, outWarehouseType);
        recyclerView.setAdapter(adapter);
        // Only the add button is hidden; the two scan buttons stay usable.
        if (isTerminalExchange) {
            btAdd.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData2() {
        // The views may be unbound when this runs, so nothing happens then.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void setListener() {
        // This fragment handles both gestures through onRefresh and onLoadMore.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Rows still waiting to be submitted reopen: device drafts in their own screen, orders in
        // SalesOutActivity with ifHaveOrder 1. Every other row opens OutOrderDetailActivity by its
        // number.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // getItem can give null, for example for a position outside the data, so the tap is
            // then ignored.
            SalesOutDocumentInfoNew.Records records = (SalesOutDocumentInfoNew.Records) adapter.getItem(position);
            if (records == null) return;
            //订单状态 0/1:待提交状态
            if ("0".equals(records.getServiceStatus()) || "1".equals(records.getOrderStatus())) {
                // A device draft (kept here, or saved, which carries its clientKey) reopens in the
                // screen it was made in; changeOutCodeActivity is the part that opens it.
                if (!TextUtils.isEmpty(records.getClientKey())) {
                    // isCode "0" opens the no-code screen; any other value, including null, opens
                    // the scan screen. Drafts built in loadData always carry "1".
                    changeOutCodeActivity(records, !"0".equals(records.getIsCode()));
                    return;
                }
                // A pending server order has no clientKey, so only its number is packed into a
                // bean for SalesOutActivity.
                PruchaseOrderBean.RecordsBean bean = new PruchaseOrderBean.RecordsBean();
                bean.setOrderNo(records.getNo());
                bundle = new Bundle();
                bundle.putInt("ifHaveOrder", 1);
                bundle.putInt("outWarehouseType", outWarehouseType);
                bundle.putSerializable("bean", bean);
                JumperUtils.JumpTo(getActivity(), SalesOutActivity.class, bundle);
            } else {
                // Submitted documents open read-only by their number, together with the current
                // out type.
                Intent intent = new Intent(activity, OutOrderDetailActivity.class);
                intent.putExtra("orderId", records.getNo());
                intent.putExtra("orderType", outWarehouseType);
                startActivity(intent);
            }
        });

        // Child clicks from both row buttons arrive here; items that can't be found are skipped.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (adapter.getItem(position) == null)
                return;

            SalesOutDocumentInfoNew.Records records = (SalesOutDocumentInfoNew.Records) adapter.getItem(position);
            switch (view.getId()) {
                // The delete and modify buttons both lead to the same delete confirmation.
                case R.id.bt_out_warehouse_delete_document:
                case R.id.bt_out_warehouse_modity_document:
                    MaterialDialogUtil.showAlert(activity, "确定删除此单据", "确定", "取消", (dialog, which) -> {
                        //删除此单据
                        AbstractDao abstractDao = GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao();
                        // The local document is found by billCode equal to the row's number;
                        // server rows usually have none.
                        Documentdetails documentdetails = (Documentdetails) abstractDao.queryBuilder().where(DocumentdetailsDao.Properties.BillCode.eq(records.getNo())).unique();
                        try {
                            if (documentdetails != null) {
                                abstractDao.delete(documentdetails);
                                //删除对应的码
                                AbstractDao abstractDao2 = GreenDaoManager.getInstance().getDaoSession().getCodeInfoDao();
                                // Scanned codes are linked by the same billCode and are removed in
                                // one transaction.
                                List list = abstractDao2.queryBuilder().where(CodeInfoDao.Properties.BillCode.eq(documentdetails.getBillCode())).list();
                                if (list != null) {
                                    abstractDao2.deleteInTx(list);
                                }
                            }
                            // serviceStatus "0" marks a device-only draft, which just leaves the
                            // adapter. Any other row is deleted on the server, and the reply
                            // reloads the list.
                            if ("0".equals(records.getServiceStatus())) {
                                adapter.remove(position);
                            } else {
                                deleteDocument(records.getOrderId());
                            }
                        } catch (Throwable e) {
                            // A failure is only logged, and the row stays in the list.
                            e.printStackTrace();
                        }
                    });
                    break;
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Old rows are dropped at once so that a slow reply doesn't show stale data; loadData also
        // starts page 1 from an empty list.
        adapter.replaceData(new ArrayList<>());
        pageNum = 1;
        requestData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum++;
        requestData();
    }

    private void deleteDocument(String id) {
        // Both outcomes post BaseEvent type 5, which updateDocument turns into autoRefresh, so the
        // list reloads whether or not the delete worked.
        HttpUtils.getInstance().apiClass.postOutDel(outWarehouseType, id, new SimpleCallBack<HttpResultBean>(this) {
            @Override
            public void onSuccess(HttpResultBean mSalesOutDocumentCreatBean) {
                ToastUtils.showLong("删除成功");
                EventBus.getDefault().post(new BaseEvent(id, "", 5));
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showLong(e.getMessage());
                EventBus.getDefault().post(new BaseEvent(id, "", 5));
            }
        });
    }

    private void requestData() {
        // Stays empty unless terminal exchange is on; channel level 2 sends Q232 and any other
        // level sends Q233.
        String isTerminal = "";
        if (isTerminalExchange) {
            if (Utils.getCurrentChannelLevel() == 2) {
                isTerminal = "Q232";
            } else {
                isTerminal = "Q233";
            }
        }
        // Sends the bill-number filter, the type, the page, the terminal code and the status, with
        // an empty sixth argument.
        HttpUtils.getInstance().apiClass.getOutStockxs(billNo, outWarehouseType, pageNum, isTerminal,
                orderStatus, "", new SimpleCallBack<HttpResultBean>(this) {
                    @Override
                    public void onSuccess(HttpResultBean mSalesOutDocumentCreatBean) {
                        if (refreshLayout == null) return;

                        // pageNum tells which indicator started the request, so only that one is
                        // stopped.
                        if (pageNum == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }

                        // With no data the indicator stops, but the rows and the no-data view are
                        // left as they were.
                        if (ObjectUtils.isEmpty(mSalesOutDocumentCreatBean.getData())) {
                            return;
                        }
                        SalesOutDocumentInfoNew docInfo = GsonUtil.getRealBeanFromT(mSalesOutDocumentCreatBean.getData(), SalesOutDocumentInfoNew.class);
                        // Only an empty first page shows the no-data text. An empty later page
                        // falls through to loadData, which adds nothing.
                        if (docInfo != null && docInfo.getRecords() != null && docInfo.getRecords().size() == 0 && pageNum == 1) {
                            if (!ObjectUtils.isEmpty(recyclerView) && !ObjectUtils.isEmpty(tvNodata)) {
                                recyclerView.setVisibility(View.GONE);
                                tvNodata.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (!ObjectUtils.isEmpty(recyclerView) && !ObjectUtils.isEmpty(tvNodata)) {
                                recyclerView.setVisibility(View.VISIBLE);
                                tvNodata.setVisibility(View.GONE);
                            }
                            if (docInfo != null && docInfo.getRecords() != null) {
                                loadData(docInfo.getRecords());
                            } else {
                                // A null record list ends paging, so load-more is disabled until
                                // the next refresh.
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // For example, if page 3 fails, pageNum goes back to 2 and the next
                        // load-more asks for 3 again.
                        if (pageNum > 1) {
                            pageNum--;
                            if (refreshLayout != null) refreshLayout.finishLoadMore(false);
                        } else if (refreshLayout != null) {
                            refreshLayout.finishRefresh(false);
                        }
                    }
                });
    }

    @OnClick({R.id.bt_scan_nocode_out_warehouse, R.id.bt_scan_code_out_warehouse, R.id.bt_add})
    public void onViewClicked(View view) {
        // A second tap in quick succession is dropped before any screen opens.
        if (isFastTwiceClick(view)) {
            return;
        }
        if (view.getId() == R.id.bt_scan_nocode_out_warehouse) { //非扫码出库
            createOutCodeActivity(false);
        } else if (view.getId() == R.id.bt_scan_code_out_warehouse) { //扫码出库
            createOutCodeActivity(true);
        } else if (view.getId() == R.id.bt_add) {
            // Types 300, 900, 1100 and 1200 open SalesOutActivity with ifHaveOrder 0, type 600
            // opens OtherOutAddActivity, and any other type does nothing.
            if (outWarehouseType == 300) {
                bundle = new Bundle();
                bundle.putInt("outWarehouseType", outWarehouseType);
                bundle.putInt("ifHaveOrder", 0);
                JumperUtils.JumpTo(getContext(), SalesOutActivity.class, bundle);
            } else if (outWarehouseType == 600) { //其他出库
                bundle = new Bundle();
                bundle.putInt("outWarehouseType", outWarehouseType);
                JumperUtils.JumpTo(getContext(), OtherOutAddActivity.class, bundle);
            } else if (outWarehouseType == 900) {
                bundle = new Bundle();
                bundle.putInt("outWarehouseType", outWarehouseType);
                bundle.putInt("ifHaveOrder", 0);
                JumperUtils.JumpTo(getContext(), SalesOutActivity.class, bundle);
            } else if (outWarehouseType == 1100) {
                bundle = new Bundle();
                bundle.putInt("outWarehouseType", outWarehouseType);
                bundle.putInt("ifHaveOrder", 0);
                JumperUtils.JumpTo(getContext(), SalesOutActivity.class, bundle);
            } else if (outWarehouseType == 1200) {
                bundle = new Bundle();
                bundle.putInt("outWarehouseType", outWarehouseType);
                bundle.putInt("ifHaveOrder", 0);
                JumperUtils.JumpTo(getContext(), SalesOutActivity.class, bundle);
            }
        }
    }


    /**
     * 创建出库
     *
     * @param hasCode 是否扫码
     */
    private void createOutCodeActivity(boolean hasCode) {
        // For type 300 both buttons open SelectPurChaseActivity and differ only in the isHaveCode
        // extra.
        if (hasCode) {
            Intent intent;
            if (outWarehouseType == 300) {
                intent = new Intent(activity, SelectPurChaseActivity.class);
            } else {
                intent = new Intent(activity, DiaoOutWarehouseHaveQrCodeNewNewActivity.class);
            }
            intent.putExtra("outWarehouseType", outWarehouseType);
            intent.putExtra("OPERATION_TYPE", "add");
            intent.putExtra("isHaveCode", true);
            startActivity(intent);
        } else {
            Intent intent;
            if (outWarehouseType == 300) {
                intent = new Intent(activity, SelectPurChaseActivity.class);
            } else {
                intent = new Intent(activity, SalesOutWarehouseNoQrCodeActivity.class);
            }
            intent.putExtra("outWarehouseType", outWarehouseType);
            intent.putExtra("OPERATION_TYPE", "add");
            intent.putExtra("isHaveCode", false);
            startActivity(intent);
        }
    }

    public void setOutWarehouseTypeAndOrderStatus(int outWarehouseType, String orderStatus) {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // getArguments() must be non-null. Missing keys give 0 for the type, null for the status
        // and false for the terminal flag.
        outWarehouseType = getArguments().getInt("outWarehouseType");
        orderStatus = getArguments().getString("orderStatus");
        isTerminalExchange = getArguments().getBoolean("isTerminalExchange");
    }

    private void loadData(List<SalesOutDocumentInfoNew.Records> list) {
        // The session cache is cleared so that the draft query below reads current rows from the
        // database and not cached entities.
        GreenDaoManager.getInstance().getDaoSession().clear();
        AbstractDao abstractDao = GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao();

        // Maps outWarehouseType to the billType stored with local documents; any type not listed,
        // for example 900, falls back to "2".
        String billType = "2";
        if (outWarehouseType == 300) {
            billType = "2";
        } else if (outWarehouseType == 200) {
            billType = "5";
        } else if (outWarehouseType == 600) { //其他
            billType = "10";
        } else if (outWarehouseType == 302) {
            billType = "4";
        }

        // Page 1 starts from an empty list; later pages append.
        if (pageNum == 1) {
            adapter.setNewData(new ArrayList<>());
        }

        if (list != null && !list.isEmpty()) {
            adapter.addData(list);
        }
        // Drafts are added only on page 1, so that loading more pages never repeats them.
        if (pageNum == 1 &&(TextUtils.isEmpty(orderStatus) ||  "1".equals(orderStatus))) { //待提交状态

            // Selects drafts with billStatus "0" and this billType that belong to the current
            // user's channel, newest id first.
            List<Documentdetails> documentdetailsList = abstractDao.queryBuilder().where(DocumentdetailsDao.Properties.BillStatus.eq("0"), DocumentdetailsDao.Properties.BillType.eq(billType), DocumentdetailsDao.Properties.OwnerId.eq(User.getInstance().getChannelId())).orderDesc(DocumentdetailsDao.Properties.Id).list();
            List<SalesOutDocumentInfoNew.Records> recordsList = new ArrayList<>();
            for (Documentdetails document : documentdetailsList) {
                SalesOutDocumentInfoNew.Records records = new SalesOutDocumentInfoNew.Records();
                records.setNo(document.getBillCode());
                records.setOrderId(document.getBillCode());
                // billCode fills number, orderId and clientKey alike. A non-empty clientKey is
                // what makes a tap reopen the draft for editing.
                records.setClientKey(document.getBillCode()); //草稿箱单据
                records.setOrderType(outWarehouseType + "");
                records.setBuyerName(document.getBuyerOrgName());
                records.setBuyerOrgId(document.getBuyerOrgId());
                records.setBuyerId(document.getPid());
                records.setSalesmanName(document.getYdName());
                records.setSellerName(document.getSellerOrgName());
                records.setSellerId(document.getSellerCode());
                records.setSellerCode(document.getSellerCode());
                records.setCreateTime(document.getOutDate());
                records.setOrderStatusStr("待提交");
                records.setOrderStatus("1");
                records.setIsCode("1");
                records.setRemark(document.getRemark());
                // Copies billStatus, which the query fixed at "0", so deleting such a row only
                // removes it from the adapter.
                records.setServiceStatus(document.getBillStatus());
                recordsList.add(records);
            }
            // Inserted at index 0, so the drafts sit above the server rows.
            adapter.addData(0, recordsList);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen reloads from page 1 through onRefresh.
        refreshLayout.autoRefresh();
    }


    /**
     * 点击出库
     *
     * @param records
     * @param hasCode true:带码 false:不带码
     */
    private void changeOutCodeActivity(SalesOutDocumentInfoNew.Records records, boolean hasCode) {
        // The two branches put the same extras and differ only in the screen they open.
        if (hasCode) {
            Intent intent = new Intent(activity, DiaoOutWarehouseHaveQrCodeNewNewActivity.class);
            intent.putExtra("outWarehouseType", outWarehouseType);
            intent.putExtra("OPERATION_TYPE", "modify");
            if (records != null) {
                intent.putExtra("ServiceStatus", records.getServiceStatus());
                // For a draft, orderId equals its billCode, so the editor receives the local bill
                // code.
                intent.putExtra("DOCUMENT_NUMBER", records.getOrderId());
                intent.putExtra("clientKey", records.getClientKey());
                SupplyChildren.Records supply = new SupplyChildren.Records();
                supply.setCode(records.getBuyerOrgId());
                supply.setName(!TextUtils.isEmpty(records.getBuyerName()) ? records.getBuyerName() : "");
                supply.setPid(records.getBuyerId());
                if (!TextUtils.isEmpty(records.getBuyerType())) {
                    // Set only when buyerType is non-empty, and Integer.valueOf then needs it to
                    // be a decimal integer.
                    supply.setType(Integer.valueOf(records.getBuyerType()));
                }
                supply.setSalesmanId(records.getSalesmanId());
                supply.setSalesmanName(records.getSalesmanName());
                supply.setRemark(records.getRemark());
                supply.setOrderNo(records.getOrderNo());
                if (!TextUtils.isEmpty(records.getOrderNo())) {
                    // The planned quantity goes along only when the document is linked to an order
                    // number.
                    supply.setPurchaseSumPlan(records.getOutNumPlan());
                }

                supply.setBusinessTypeName(records.getBusinessTypeStr());
                supply.setBusinessCode(records.getBusinessType());
                supply.setFileUrls(records.getFileUrls());

                intent.putExtra("SupplyChildren.Records", supply);
            }
            startActivity(intent);
        } else {
            // No-code editing screen, opened in modify mode with the same document and supplier
            // extras.
            Intent intent = new Intent(activity, SalesOutWarehouseNoQrCodeActivity.class);
            intent.putExtra("outWarehouseType", outWarehouseType);
            intent.putExtra("OPERATION_TYPE", "modify");
            if (records != null) {
                intent.putExtra("ServiceStatus", records.getServiceStatus());
                intent.putExtra("DOCUMENT_NUMBER", records.getOrderId());
                intent.putExtra("clientKey", records.getClientKey());
                SupplyChildren.Records supply = new SupplyChildren.Records();
                supply.setCode(records.getBuyerOrgId());
                supply.setName(!TextUtils.isEmpty(records.getBuyerName()) ? records.getBuyerName() : "");
                supply.setPid(records.getBuyerId());
                if (!TextUtils.isEmpty(records.getBuyerType())) {
                    supply.setType(Integer.valueOf(records.getBuyerType()));
                }
                supply.setSalesmanId(records.getSalesmanId());
                supply.setSalesmanName(records.getSalesmanName());
                supply.setRemark(records.getRemark());
                supply.setOrderNo(records.getOrderNo());
                if (!TextUtils.isEmpty(records.getOrderNo())) {
                    supply.setPurchaseSumPlan(records.getOutNumPlan());
                }

                supply.setBusinessTypeName(records.getBusinessTypeStr());
                supply.setBusinessCode(records.getBusinessType());
                supply.setFileUrls(records.getFileUrls());

                intent.putExtra("SupplyChildren.Records", supply);
            }
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDocument(BaseEvent event) {
        String id = event.id;
        int type = event.type;
        if (type == 5) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        } else if (type == 4) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(PurchaseInEvent event) {
        // The new bill number stays in effect for all later refreshes and load-more calls until
        // the next event.
        billNo = event.getContent();
        refreshLayout.autoRefresh();
    }
}
