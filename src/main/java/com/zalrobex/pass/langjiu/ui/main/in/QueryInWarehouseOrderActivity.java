/*
 * Lets the user search in-warehouse orders by keyword and opens a tapped order on the screen that
 * fits its status. initViews turns the launching intent's inWarehouseType into the server order
 * type and picks the row holder, and setListener wires the search box and row taps. requestData
 * then fetches one page, and loadNewData either puts it in place or appends it. pageNum and
 * keywords are shared by search, pull-to-refresh and load-more, so refresh and load-more reuse the
 * last searched keywords. Nothing loads until a search is submitted or the list is pulled, since
 * initData is empty.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.BaseRecyclerViewAdapter;
import com.zalrobex.pass.langjiu.bean.InPurchaseOrderOneBean;
import com.zalrobex.pass.langjiu.util.ClearEditText;
import com.zalrobex.pass.langjiu.util.UserSpUtils;
import com.zalrobex.pass.langjiu.viewholder.BorrowInWarehouseItemHolder;
import com.zalrobex.pass.langjiu.viewholder.FenXiaoSaleReturnInWarehouseItemHolderNew;
import com.zalrobex.pass.langjiu.viewholder.OtherInWarehouseItemHolder;
import com.zalrobex.pass.langjiu.viewholder.PurchaseInWarehouseItemHolder;
import com.zalrobex.pass.langjiu.viewholder.PurchaseInWarehouseItemNewNewHolder;
import com.zalrobex.pass.langjiu.viewholder.SaleReturnInWarehouseItemHolderNew;
import com.zalrobex.pass.langjiu.viewholder.TransferInWarehouseItemHolder;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.EdtStringUtil;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.exception.ApiException;

import java.net.URLEncoder;
import java.util.List;

public class QueryInWarehouseOrderActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.et_search_view)
    ClearEditText etSearchView;
    @BindView(R.id.tv_cancel_query)
    TextView tvCancelQuery;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Page sent to the server: search and refresh set it to 1 and load-more adds 1, so the third
     * load-more after a search asks for page 4.
     */
    private int pageNum=1;
    /**
     * URL-encoded text of the last submitted search; it stays null until the first search, and
     * refresh and load-more reuse it.
     */
    private String keywords;
    /**
     * Server order type chosen in initViews from the intent; requestData uses it to pick the list
     * endpoint, and it is passed to the detail screens as inWarehouseType.
     */
    private int orderType;
    private BaseRecyclerViewAdapter<InPurchaseOrderOneBean.RecordsBean> adapter;
    /**
     * One Bundle is reused for every row tap, so keys written by an earlier tap, such as haveCode,
     * are still present on later taps.
     */
    private Bundle bundle = new Bundle();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_query_in_warehouse_order;
    }
    @Override
    protected void initViews() {
        etSearchView.setHint("请输入单据号/产品");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Intent codes differ from server codes: for example 5 becomes 110, 3 becomes 400 and 1
        // becomes 300, while 600 and 250 stay as they are.
        int type = getIntent().getIntExtra("inWarehouseType", -1);
        switch (type){
            case 600://其他入库
                orderType = 600;
                break;
            case 5:
                orderType = 110;
                break;
            case 3://销售退货
                orderType = 400;
                break;
            case 2://调拨入库
                orderType = 200;
                break;
            case 4://借货入库
                // Code 4 depends on the logged-in user's org type: "43" gives 220 and any other
                // value gives 210.
                orderType = "43".equals(UserSpUtils.getUser().getOrgType())?220:210;
                break;
            case 250://分销商销售退货
                orderType = 250;
                break;
            case 1://进货入库
                orderType = 300;
                break;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The same intent code selects the row view holder, so each order type gets its own row
        // layout from the generic adapter.
        switch (type) {
            case 600://其他入库
                adapter = new BaseRecyclerViewAdapter<>(OtherInWarehouseItemHolder.class);
                break;
            case 5:
                adapter = new BaseRecyclerViewAdapter<>(PurchaseInWarehouseItemHolder.class);
                break;
            case 3://销售退货
                adapter = new BaseRecyclerViewAdapter<>(SaleReturnInWarehouseItemHolderNew.class);
                break;
            case 2://调拨入库
                adapter = new BaseRecyclerViewAdapter<>(TransferInWarehouseItemHolder.class);
                break;
            case 4://借货入库
                adapter = new BaseRecyclerViewAdapter<>(BorrowInWarehouseItemHolder.class);
                break;
            case 250://分销商退货入库
                adapter = new BaseRecyclerViewAdapter<>(FenXiaoSaleReturnInWarehouseItemHolderNew.class);
                break;
            case 1://进货入库
                adapter = new BaseRecyclerViewAdapter<>(PurchaseInWarehouseItemNewNewHolder.class);
                break;
        }
        recyclerView.setAdapter(adapter);
    }
    @Override
    protected void setListener() {
        // Row taps are routed by orderStatus: "1" opens the commit-details screen, "2" to "5" open
        // the verify-and-in screen, and other statuses open nothing.
        adapter.setOnItemClickListener(bean->{
            if ("1".equals(bean.getOrderStatus())) {
                // For status "1", classType is 1 when isCode is "1" and 2 otherwise; both go to
                // the same screen with billNo and orderType.
                if ("1".equals(bean.getIsCode())) {
                    bundle.putInt("classType", 1);
                    bundle.putString("billNo", bean.getNo());
                    bundle.putInt("inWarehouseType", orderType);
                    JumperUtils.JumpTo(activity, PurchaseInCommitHaveDetailsNewActivity.class, bundle);
                }else {
                    bundle.putInt("classType", 2);
                    bundle.putString("billNo", bean.getNo());
                    bundle.putInt("inWarehouseType", orderType);
                    JumperUtils.JumpTo(activity, PurchaseInCommitHaveDetailsNewActivity.class, bundle);
                }
            } else if ("2".equals(bean.getOrderStatus())) {
                // Status "2" uses classType 1 and also passes isCode as haveCode.
                bundle.putInt("classType", 1);
                bundle.putString("haveCode", bean.getIsCode());
                bundle.putString("billNo", bean.getNo());
                bundle.putInt("inWarehouseType", orderType);
                JumperUtils.JumpTo(activity, PurchaseInVerifyandInActivity.class, bundle);
            } else if ("3".equals(bean.getOrderStatus())||"4".equals(bean.getOrderStatus())||"5".equals(bean.getOrderStatus())) {
                // Statuses "3", "4" and "5" share one branch that differs from status "2" only in
                // classType 2.
                bundle.putInt("classType", 2);
                bundle.putString("haveCode", bean.getIsCode());
                bundle.putString("billNo", bean.getNo());
                bundle.putInt("inWarehouseType", orderType);
                JumperUtils.JumpTo(activity, PurchaseInVerifyandInActivity.class, bundle);
            }
        });
        // Only the keyboard's search action starts a query; an empty box shows the hint text as a
        // toast instead of searching.
        etSearchView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                try {
                    String keyValue = EdtStringUtil.getString(etSearchView);
                    if (!TextUtils.isEmpty(keyValue)) {
                        // The text is stored URL-encoded as UTF-8, so keywords holds the encoded
                        // form; any exception is caught and printed, and no search is sent.
                        keywords = URLEncoder.encode(keyValue,"UTF-8");
                        // A new search restarts at page 1 and calls requestData(0), so its results
                        // replace the list instead of being appended.
                        pageNum = 1;
                        requestData(0);
                    }else {
                        ToastUtils.showLong("请输入单据号/产品");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Returning false leaves the editor's default handling of the action in place.
            return false;
        });
    }
    @Override
    protected void initData() {

    }
    @OnClick({R.id.tv_cancel_query})
    public void onViewClicked() {
        finish();
    }
    /**
     * type 0 means replace (search or refresh) and 1 means append (load-more); the callbacks
     * capture it and hand it to loadNewData. Each request asks for page pageNum with 10 rows.
     */
    private void requestData(int type) {
        if(orderType==300){
            // orderType 300 posts to the purchase-in list and 200 to the transfer-in list; both
            // parse the reply the same way.
            HttpUtils.getInstance().apiClass.postPurchaseInList(keywords, "", pageNum, 10, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onError(ApiException e) {
                    // refreshLayout is null once the bindings have been cleared, hence the check;
                    // errors close only the refresh indicator.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                }
                @Override
                public void onFail(HttpResultBean bean, Object code, Object msg) {
                    // The base callback's failure handling runs before the indicator is closed.
                    super.onFail(bean, code, msg);
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                }
                @Override
                public void onSuccess(HttpResultBean bean) {
                    // Empty data skips loadNewData, so the list is left as it was.
                    if(!ObjectUtils.isEmpty(bean.getData())){
                        // The generic data is converted to InPurchaseOrderOneBean, and only its
                        // records reach the list.
                        List<InPurchaseOrderOneBean.RecordsBean> recordsBeans = GsonUtil.getRealBeanFromT(bean.getData(), InPurchaseOrderOneBean.class).getRecords();
                        loadNewData(recordsBeans,type);
                    }
                }
            });
        }else if(orderType==200){
            HttpUtils.getInstance().apiClass.postTransferInList(keywords, "", pageNum, 10, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onError(ApiException e) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                }
                @Override
                public void onFail(HttpResultBean bean, Object code, Object msg) {
                    super.onFail(bean, code, msg);
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                }
                @Override
                public void onSuccess(HttpResultBean bean) {
                    if(!ObjectUtils.isEmpty(bean.getData())){
                        List<InPurchaseOrderOneBean.RecordsBean> recordsBeans = GsonUtil.getRealBeanFromT(bean.getData(), InPurchaseOrderOneBean.class).getRecords();
                        loadNewData(recordsBeans,type);
                    }
                }
            });
        }

    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at page 1 with the current keywords and replaces the list.
        pageNum = 1;
        requestData(0);
    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more asks for the next page and appends it; right after a search or refresh, the
        // first load-more asks for page 2.
        pageNum++;
        requestData(1);
    }
    /**
     * Merges a fetched page into the adapter and closes whichever indicator matches the request
     * type.
     */
    private void loadNewData(List<InPurchaseOrderOneBean.RecordsBean> rows,int type) {
        if(type!=1){
            adapter.setDataList(rows);
        }else {
            // On load-more, a null or empty page marks the list as having no more data instead of
            // appending; for example, if page 4 comes back empty, the rows of pages 1 to 3 stay
            // shown.
            if (rows == null || rows.isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                adapter.addDataList(rows);
            }
        }
        // The indicator closed must match the gesture that started the request: type 1 closes
        // load-more, and any other type closes refresh.
        if(type!=1){
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        }else {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
        }
    }
}
