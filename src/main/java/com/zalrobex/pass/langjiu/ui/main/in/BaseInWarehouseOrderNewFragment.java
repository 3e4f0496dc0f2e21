/*
 * Shows one list of inbound warehouse documents, set up by a document type and a status filter
 * that setInWarehouseTypeAndOrderNewStatus stores before the views are built. The type chooses the
 * row holder in initView, the endpoint and parameters in requestData, and the type extra sent to
 * the detail screen. Loading is lazy: the first refresh runs when the list becomes visible, and
 * later refreshes run on resume and on some bus events. Refresh and load-more share pageNum and
 * both report through loadData. A response with requestType 1 appends rows; any other value
 * replaces the list.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseFragment;
import com.zalrobex.pass.langjiu.adapter.BaseRecyclerViewAdapter;
import com.zalrobex.pass.langjiu.bean.InPurchaseOrderBean;
import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.zalrobex.pass.langjiu.event.BaseEvent;
import com.zalrobex.pass.langjiu.http.DialogCallback;
import com.zalrobex.pass.langjiu.http.SimpleCallback;
import com.zalrobex.pass.langjiu.viewholder.BorrowInWarehouseItemHolder;
import com.zalrobex.pass.langjiu.viewholder.FenXiaoSaleReturnInWarehouseItemHolderNew;
import com.zalrobex.pass.langjiu.viewholder.OtherInWarehouseItemHolder;
import com.zalrobex.pass.langjiu.viewholder.PurchaseInWarehouseItemHolder;
import com.zalrobex.pass.langjiu.viewholder.PurchaseInWarehouseItemNewHolder;
import com.zalrobex.pass.langjiu.viewholder.SaleReturnInWarehouseItemHolderNew;
import com.zalrobex.pass.langjiu.viewholder.TransferInWarehouseItemHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.Callback;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseInWarehouseOrderNewFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * inWarehouseTypeold keeps the type exactly as passed in and chooses the detail type extra.
     * inWarehouseType drives the layout and the requests. As written, both end up with the same
     * value.
     */
    private int inWarehouseTypeold, inWarehouseType;
    private int pageNum = 1;
    private String orderStatus;
    private BaseRecyclerViewAdapter<InPurchaseOrderBean> adapter;
    /**
     * Set once the first refresh has started, so the list does not reload each time it becomes
     * visible again.
     */
    private boolean isInitData = false;


    @NonNull
    private Callback<List<InPurchaseOrderBean>, String> getCallback(final int requestType) {
        if (requestType == -1) {
            return new DialogCallback<List<InPurchaseOrderBean>>(getActivity()) {
                @Override
                public void onResponse(SimpleResponse<List<InPurchaseOrderBean>, String> response) {
                    loadData(response, requestType);
                }
            };
        }
        return new SimpleCallback<List<InPurchaseOrderBean>>(getActivity()) {
            @Override
            public void onResponse(SimpleResponse<List<InPurchaseOrderBean>, String> response) {
                loadData(response, requestType);
            }
        };
    }

    private void loadData(SimpleResponse<List<InPurchaseOrderBean>, String> response, int requestType) {
        if (response.isSucceed()) {
            List<InPurchaseOrderBean> datas = response.succeed();
            // On load-more, a null or empty page means nothing is left, so paging is marked
            // finished and nothing is appended.
            if (requestType == 1) { // 加载更多
                if (datas == null || datas.isEmpty()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    adapter.addDataList(datas);
                }
            } else {
                // Refresh replaces the whole list with the returned one.
                adapter.setDataList(datas);
            }
        } else {
            ToastUtils.showLong(response.failed());
            if (requestType == 1) {
                // A failed load-more rolls pageNum back so the next attempt asks for the same
                // page. A failure on page 2 returns it to 1, and the next scroll requests page 2
                // again.
                pageNum--;
            }
        }
        // The spinner that matches the request is stopped whether the request succeeded or failed.
        // requestType 0 and -1 both count as a refresh.
        if (requestType != 1) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        } else {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
        }
    }

    private void requestData(int requestType) {
        // Types 400 and 250 go to the QueryXsthOrdersList endpoint, each with its own ordertype
        // and typeDetail pair. Type 400 sends ordertype "400" with typeDetail "410,440", and type
        // 250 sends ordertype "200" with typeDetail "250".
        if (inWarehouseType == 400 || inWarehouseType == 250) {
            String typeDetail = "";
            String ordertype = "";
            if (inWarehouseType == 400) {
                typeDetail = "410,440";
                ordertype = "400";
            } else {
                typeDetail = "250";
                ordertype = "200";
            }
            Kalle.post(NetworkConstants.QueryXsthOrdersList)
                    .param("ordertype", ordertype)
                    .param("typeDetail", typeDetail)
                    .param("status", orderStatus)
                    .param("keyword", "")
                    .param("page", pageNum)
                    .tag(this)
                    .perform(getCallback(requestType));
        } else {
            // Other types send their own number as ordertype. typeDetail is "230,240" for 200,
            // "660" for 600 and empty for the rest, so type 110 sends ordertype 110 with an empty
            // typeDetail.
            String typeDetail = "";
            if (inWarehouseType == 200) {
                typeDetail = "230,240";
            }
            if (inWarehouseType == 600) {
                typeDetail = "660";
            }
            Kalle.post(NetworkConstants.IN_WAREHOUSE_DOCUMENT_LIST)
                    .param("ordertype", inWarehouseType)
                    .param("typeDetail", typeDetail)
                    .param("status", orderStatus)
                    .param("keyword", "")
                    .param("page", pageNum)
                    .tag(this)
                    .perform(getCallback(requestType));
        }
    }

    @Override
    protected void initData() {
        // Starts the first load only if the list is already visible when data is set up; otherwise
        // setUserVisibleHint starts it later. The flag is set only when a refresh has actually
        // started.
        if (getUserVisibleHint() && !isInitData) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
                isInitData = true;
            }
        }
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The row holder depends on the type; types 210 and 220 share the borrow holder.
        switch (inWarehouseType) {
            case 110:
                adapter = new BaseRecyclerViewAdapter<>(PurchaseInWarehouseItemHolder.class);
                break;
            case 210:
                adapter = new BaseRecyclerViewAdapter<>(BorrowInWarehouseItemHolder.class);
                break;
            case 220:
                adapter = new BaseRecyclerViewAdapter<>(BorrowInWarehouseItemHolder.class);
                break;
            case 200:
                adapter = new BaseRecyclerViewAdapter<>(TransferInWarehouseItemHolder.class);
                break;
            case 400:
                adapter = new BaseRecyclerViewAdapter<>(SaleReturnInWarehouseItemHolderNew.class);
                break;
            case 600:
                adapter = new BaseRecyclerViewAdapter<>(OtherInWarehouseItemHolder.class);
                break;
            case 300:
                adapter = new BaseRecyclerViewAdapter<>(PurchaseInWarehouseItemNewHolder.class);
                break;
            case 250:
                adapter = new BaseRecyclerViewAdapter<>(FenXiaoSaleReturnInWarehouseItemHolderNew.class);
                break;
            default:
                break;
        }
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum++;
        requestData(1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        requestData(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen reloads the list, except for types 400 and 250. Those load
        // only on first visibility and on bus events.
        if (inWarehouseType != 400 && inWarehouseType != 250) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_in_warehouse_order;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Must be called before the fragment's views are built, because initView reads inWarehouseType
     * to choose the row holder. Both branches store the same value.
     */
    public void setInWarehouseTypeAndOrderNewStatus(int inWarehouseType, String orderStatus) {
        this.inWarehouseTypeold = inWarehouseType;
        if (inWarehouseType == 200) {
            this.inWarehouseType = inWarehouseType;
        } else {
            this.inWarehouseType = inWarehouseType;
        }
        this.orderStatus = orderStatus;
    }

    @Override
    protected void setListener() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter.setOnItemClickListener(inPurchaseOrderBean -> {
            Intent intent = new Intent(getActivity(), PurchaseOrderDetailsNewActivity.class);
            intent.putExtra("orderId", inPurchaseOrderBean.getNo());
            // Types 400, 250, 600 and 200 pass to the detail screen unchanged; any other type,
            // such as 110 or 300, is sent as 111.
            if (inWarehouseTypeold==400) {
                intent.putExtra("type",400);
            }else if (inWarehouseTypeold==250) {
                intent.putExtra("type",250);
            }else if (inWarehouseTypeold==600) {
                intent.putExtra("type",600);
            }else if (inWarehouseTypeold==200) {
                intent.putExtra("type",200);
            }else {
                intent.putExtra("type",111);
            }
            intent.putExtra("isReplaceDelivery",inPurchaseOrderBean.isReplaceDelivery());
            intent.putExtra("inAble",inPurchaseOrderBean.getInAble());
            intent.putExtra("iscode",inPurchaseOrderBean.getIscode());
            startActivity(intent);
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        // A non-null rootView means the views exist. A visibility change that arrives before they
        // are created leaves the first load to initData.
        if (isVisible && !isInitData && rootView != null) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
            isInitData = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDocument(BaseEvent event) {
        String id = event.id;
        int type = event.type;
        // Bus events of type 4 or 5 reload the list from page 1 through onRefresh; other types are
        // ignored.
        if (type == 5) {
            refreshLayout.autoRefresh();
        } else if (type == 4) {
            refreshLayout.autoRefresh();
        }

    }
}
