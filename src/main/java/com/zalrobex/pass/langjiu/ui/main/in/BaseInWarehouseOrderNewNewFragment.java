/*
 * Shows a paged list of inbound warehouse orders whose endpoint, row layout and target screens
 * depend on the numeric inWarehouseType that subclasses set through
 * setInWarehouseTypeAndOrderNewStatus from onAttach, before the view exists. initView picks the
 * item holder and setListener wires pull-to-refresh, load-more and row clicks. The first automatic
 * refresh comes from initData or setUserVisibleHint, and later ones come from onResume and
 * EventBus events. A refresh resets pageNum to 1 and requests loadType 0, while a load-more
 * increments pageNum and requests loadType 1. requestData posts the filters and paging to one
 * endpoint, and loadNewData replaces or appends adapter rows and then ends the matching refresh or
 * load-more indicator.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseFragment;
import com.zalrobex.pass.langjiu.adapter.BaseRecyclerViewAdapter;
import com.zalrobex.pass.langjiu.bean.InPurchaseOrderBean;
import com.zalrobex.pass.langjiu.bean.InPurchaseOrderOneBean;
import com.zalrobex.pass.langjiu.event.BaseEvent;
import com.zalrobex.pass.langjiu.event.PurchaseInEvent;
import com.zalrobex.pass.langjiu.http.DialogCallback;
import com.zalrobex.pass.langjiu.http.SimpleCallback;
import com.zalrobex.pass.langjiu.viewholder.PurchaseInWarehouseItemNewNewHolder;
import com.zalrobex.pass.langjiu.viewholder.SaleReturnInWarehouseItemHolderNew;
import com.zalrobex.pass.langjiu.viewholder.TransferInWarehouseItemHolder;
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

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseInWarehouseOrderNewNewFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    /**
     * Filled by the generated _ViewBinding and set back to null on unbind, which is why the
     * network callbacks check refreshLayout for null before touching the UI.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    /**
     * Returning true lets updateDocument and updateList receive EventBus posts.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Sent unchanged as the status filter in every list request; the "all" subclasses pass an
     * empty string.
     */
    private String orderStatus;

    /**
     * Chooses the endpoint in requestData and the item holder in initView, and is forwarded in the
     * bundle to the next screen.
     */
    private int inWarehouseType;
    private int inWarehouseTypeold;

    /**
     * One-based page index: onRefresh resets it to 1 and onLoadMore increments it before
     * requesting.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Makes initData and setUserVisibleHint between them start the first automatic refresh at most
     * once.
     */
    private boolean isInitData = false;
    /**
     * putInt and putString overwrite same-named keys, so each jump carries the latest classType,
     * billNo and inWarehouseType.
     */
    private Bundle bundle=new Bundle();

    /**
     * Created in initView for types 200, 300, 302, 400 and 800; loadNewData replaces or extends
     * its rows.
     */
    private BaseRecyclerViewAdapter<InPurchaseOrderOneBean.RecordsBean>  adapter;

    /**
     * A loadType of -1 gets a DialogCallback and any other value a SimpleCallback; both hand the
     * response and loadType to loadData.
     */
    @NonNull
    private Callback<List<InPurchaseOrderBean>, String> getCallback(final int loadType) {
        Callback<List<InPurchaseOrderBean>, String> callback;
        if (loadType == -1) {
            callback = new DialogCallback<List<InPurchaseOrderBean>>(getActivity()) {
                @Override
                public void onResponse(SimpleResponse<List<InPurchaseOrderBean>, String> response) {
                    loadData(response, loadType);
                }
            };
        } else {
            callback =
                    new SimpleCallback<List<InPurchaseOrderBean>>(getActivity()) {
                        @Override
                        public void onResponse(SimpleResponse<List<InPurchaseOrderBean>, String> response) {
                            loadData(response, loadType);
                        }
                    };
        }
        return callback;
    }

    private void loadData(SimpleResponse<List<InPurchaseOrderBean>, String> response, final int loadType) {
    }
    /**
     * Bill-number filter, empty at first, replaced by updateList; only the 300 and 800 requests
     * send it, and the 200 and 302 requests send an empty string.
     */
    private String billNo="";

    /**
     * With loadType 1 the rows are appended, and any other loadType replaces the list. Example: a
     * load-more that returns no rows marks the layout as having no more data, and the second
     * switch then calls finishLoadMore.
     */
    private void loadNewData(List<InPurchaseOrderOneBean.RecordsBean> records, int loadType) {

                switch (loadType) {
                    case 0:
                        adapter.setDataList(records);
                        break;
                    case 1:
                        if(records==null||records.isEmpty()){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            adapter.addDataList(records);
                        }
                        break;
                    default://默认情况
                        adapter.setDataList(records);
                }


        // Closes whichever indicator the request opened: load-more for loadType 1, refresh for
        // every other value.
        switch (loadType) {
            case 1:
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                }
                break;
            default://默认情况
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
        }

    }

    /**
     * Each branch deserializes response.getData() with GsonUtil into InPurchaseOrderOneBean and
     * reads its records. A type matching none of 300, 200, 302 or 800 sends no request.
     */
    private void requestData(final int loadType) {
        if(inWarehouseType==300){
            HttpUtils.getInstance().apiClass.postPurchaseInList(billNo, orderStatus, pageNum, pageSize,new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onError(ApiException e) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                }

                @Override
                public void onFail(HttpResultBean httpResultBean, Object code, Object msg) {
                    super.onFail(httpResultBean, code, msg);
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                }

                @Override
                public void onSuccess(HttpResultBean response) {
                    // A null refreshLayout means the views were unbound, so the callback returns
                    // before touching any view.
                    if (refreshLayout == null) {
                        return;
                    }
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                    // Empty data does nothing beyond the finishRefresh call above.
                    if (ObjectUtils.isEmpty(response.getData())) {
                    } else {
                        List<InPurchaseOrderOneBean.RecordsBean> records = GsonUtil.getRealBeanFromT(response.getData(),InPurchaseOrderOneBean.class).getRecords();
                        // An empty first page (loadType 0) shows tvNodata in place of the list and
                        // skips loadNewData, so the adapter keeps its previous rows.
                        if(records.size()==0&&loadType==0){
                            if (!ObjectUtils.isEmpty(recyclerView)&&!ObjectUtils.isEmpty(tvNodata)) {
                                recyclerView.setVisibility(View.GONE);
                                tvNodata.setVisibility(View.VISIBLE);
                            }
                        }else {
                            // A non-empty page, or an empty load-more page, shows the list again;
                            // the empty load-more then reaches loadNewData, which marks no more
                            // data.
                            if (!ObjectUtils.isEmpty(recyclerView)&&!ObjectUtils.isEmpty(tvNodata)) {
                                recyclerView.setVisibility(View.VISIBLE);
                                tvNodata.setVisibility(View.GONE);
                            }
                            loadNewData(records, loadType);
                        }
                    }
                }
            });
        }else  if(inWarehouseType==200){

            // Here onSuccess neither checks the views for null nor switches the no-data text;
            // records go straight to loadNewData, which ends the indicator.
            HttpUtils.getInstance().apiClass.postTransferInList("", orderStatus, pageNum, pageSize,new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onError(ApiException e) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                }

                @Override
                public void onFail(HttpResultBean httpResultBean, Object code, Object msg) {
                    super.onFail(httpResultBean, code, msg);
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                }

                @Override
                public void onSuccess(HttpResultBean response) {
                    if (ObjectUtils.isEmpty(response.getData())) {
                    } else {
                        List<InPurchaseOrderOneBean.RecordsBean> records = GsonUtil.getRealBeanFromT(response.getData(),InPurchaseOrderOneBean.class).getRecords();
                        loadNewData(records, loadType);
                    }
                }
            });
        }else  if(inWarehouseType==302){
            // Follows the same callback shape as the 200 branch, including the empty bill-number
            // argument.
            HttpUtils.getInstance().apiClass.postPurchaseEixtList("", orderStatus, pageNum, pageSize,new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onError(ApiException e) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                }

                @Override
                public void onFail(HttpResultBean httpResultBean, Object code, Object msg) {
                    super.onFail(httpResultBean, code, msg);
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                }

                @Override
                public void onSuccess(HttpResultBean response) {
                    if (ObjectUtils.isEmpty(response.getData())) {
                    } else {
                        List<InPurchaseOrderOneBean.RecordsBean> records = GsonUtil.getRealBeanFromT(response.getData(),InPurchaseOrderOneBean.class).getRecords();
                        loadNewData(records, loadType);
                    }
                }
            });
        }else  if(inWarehouseType==800){
            // Mirrors the 300 branch, including the billNo filter, the null-view guard and the
            // handling of an empty first page.
            HttpUtils.getInstance().apiClass.postCostWineInList(billNo, orderStatus, pageNum, pageSize,new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onError(ApiException e) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                }

                @Override
                public void onFail(HttpResultBean httpResultBean, Object code, Object msg) {
                    super.onFail(httpResultBean, code, msg);
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                }

                @Override
                public void onSuccess(HttpResultBean response) {
                    if (refreshLayout == null) {
                        return;
                    }
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                    if (ObjectUtils.isEmpty(response.getData())) {
                    } else {
                        List<InPurchaseOrderOneBean.RecordsBean> records = GsonUtil.getRealBeanFromT(response.getData(),InPurchaseOrderOneBean.class).getRecords();
                        if(records.size()==0&&loadType==0){
                            if (!ObjectUtils.isEmpty(recyclerView)&&!ObjectUtils.isEmpty(tvNodata)) {
                                recyclerView.setVisibility(View.GONE);
                                tvNodata.setVisibility(View.VISIBLE);
                            }
                        }else {
                            if (!ObjectUtils.isEmpty(recyclerView)&&!ObjectUtils.isEmpty(tvNodata)) {
                                recyclerView.setVisibility(View.VISIBLE);
                                tvNodata.setVisibility(View.GONE);
                            }
                            loadNewData(records, loadType);
                        }
                    }
                }
            });
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_in_warehouse_order;
    }

    @Override
    protected void initData() {
        if (getUserVisibleHint() && !isInitData) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
                isInitData = true;
            }

        }
    }

    @Override
    protected void initView() {
        // Holders by type: 200 uses the transfer holder, 300, 800 and 302 share the purchase
        // holder, and 400 uses the sale-return holder.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if(inWarehouseType==200){
            adapter = new BaseRecyclerViewAdapter<>(TransferInWarehouseItemHolder.class);
            recyclerView.setAdapter(adapter);
        }else  if(inWarehouseType==300||inWarehouseType==800||inWarehouseType==302){
            adapter = new BaseRecyclerViewAdapter<>(PurchaseInWarehouseItemNewNewHolder.class);
            recyclerView.setAdapter(adapter);
        }else  if(inWarehouseType==400){
            adapter = new BaseRecyclerViewAdapter<>(SaleReturnInWarehouseItemHolderNew.class);
            recyclerView.setAdapter(adapter);
        }else {
            recyclerView.setAdapter(adapter);
        }
    }


    /**
     * Incrementing first makes the request ask for the next page. Example: after a refresh pageNum
     * is 1, so the first load-more requests page 2.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum++;
        requestData(1);
    }

    /**
     * Resetting to page 1 matches loadType 0, which replaces the adapter's rows and does not
     * append to them.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        requestData(0);
    }

    @Override
    public void onResume() {
        // Except for types 400 and 250, every resume calls autoRefresh, which runs onRefresh and
        // reloads the list from page 1.
        super.onResume();
        if(inWarehouseType==400||inWarehouseType==250) {
        }else {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * Must run before initView because initView reads inWarehouseType. Both branches assign the
     * argument unchanged, so inWarehouseType and inWarehouseTypeold always hold the same value.
     */
    public  void setInWarehouseTypeAndOrderNewStatus(int inWarehouseType,String orderStatus){
        this.inWarehouseTypeold=inWarehouseType;
        if(inWarehouseTypeold==200){
            this.inWarehouseType=200;
        }else {
            this.inWarehouseType=inWarehouseTypeold;
        }

        this.orderStatus=orderStatus;
    }

    @Override
    protected void setListener() {
        // The adapter must already exist here, since initView creates it and this method
        // dereferences it.
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // The shared bundle field is reused across clicks
        adapter.setOnItemClickListener(bean -> {
            // A status "1" row opens InHouseSignActivity with classType 1 when isCode is "1" and
            // classType 2 otherwise. A row with any other status outside "2" to "5" does nothing.
            if ("1".equals(bean.getOrderStatus())) {
                if ("1".equals(bean.getIsCode())) {
                    bundle.putInt("classType", 1);
                    bundle.putString("billNo", bean.getNo());
                    bundle.putInt("inWarehouseType", inWarehouseType);
                    JumperUtils.JumpTo(activity, InHouseSignActivity.class, bundle);
                } else {
                    bundle.putInt("classType", 2);
                    bundle.putString("billNo", bean.getNo());
                    bundle.putInt("inWarehouseType", inWarehouseType);
                    JumperUtils.JumpTo(activity, InHouseSignActivity.class, bundle);
                }
            } else if ("2".equals(bean.getOrderStatus()) || "3".equals(bean.getOrderStatus())
                    || "4".equals(bean.getOrderStatus()) || "5".equals(bean.getOrderStatus())) {
                // Statuses "2" to "5" open the verify screen with classType 2 and also pass isCode
                // as haveCode.
                bundle.putInt("classType", 2);
                bundle.putString("haveCode", bean.getIsCode());
                bundle.putString("billNo", bean.getNo());
                bundle.putInt("inWarehouseType", inWarehouseType);
                JumperUtils.JumpTo(activity, PurchaseInVerifyandInActivity.class, bundle);
            }
        });
    }

    /**
     * This handles the first load when the fragment becomes visible after its views exist. Before
     * rootView is set, initData takes over that job.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !isInitData && rootView != null) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
            // The flag is set even when refreshLayout is null, so no later visibility change
            // retries the automatic refresh.
            isInitData = true;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDocument(BaseEvent event) {
        String id = event.id;
        int type = event.type;
        if (type == 5) {
            refreshLayout.autoRefresh();
        } else if (type == 4) {
            refreshLayout.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(PurchaseInEvent event) {
        billNo=event.getContent();
        refreshLayout.autoRefresh();
    }

}
