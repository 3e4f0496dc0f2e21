/*
 * Shows a paged list of audit applications for one product at a time, with a dialog to switch
 * products and a button that opens AuditApplyActivity for the chosen product. getAuditProduct
 * loads the products, selects the first one and then calls getAuditListByProduct, which fills or
 * extends the record adapter depending on pageNum. The fields productList, currentPos and pageNum
 * are shared by the pull-to-refresh handlers, the product dialog and the button, so each of them
 * acts on the product at currentPos. status, set through setStateType, picks the record types
 * requested and whether the bottom bar shows.
 */
package com.zalrobex.pass.langjiu.ui.main.homehexiao;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseFragment;
import com.zalrobex.pass.langjiu.adapter.AuditProductAdapter;
import com.zalrobex.pass.langjiu.adapter.BaseRecyclerViewAdapter;
import com.zalrobex.pass.langjiu.bean.request.AuditProductRequestBean;
import com.zalrobex.pass.langjiu.bean.request.ChannelAuditListRequestBean;
import com.zalrobex.pass.langjiu.bean.result.AuditProductResultBean;
import com.zalrobex.pass.langjiu.bean.result.ChannelAuditListResultBean;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.zalrobex.pass.view.DialogCustom;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class AuditRecordFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.tv_product)
    TextView tvProduct;

    /**
     * Page of audit records last requested; reset to 1 on refresh or a product reload, raised by
     * load-more and lowered again when that load fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Compared only with 4: a value of 4 hides the bottom bar and requests type "4", and any other
     * value requests types "1,2,3".
     */
    private int status;
    /**
     * Index into productList; set to 0 whenever the product list is reloaded and to the tapped row
     * in the product dialog.
     */
    private int currentPos;//当前产品

    private boolean isInitData = false;

    /**
     * showSelectProductDialog wraps this list in a new adapter each time it opens, and
     * getAuditProductOnly edits it in place so that adapter sees the changes.
     */
    private List<AuditProductResultBean.Product> productList;//产品列表

    private BaseRecyclerViewAdapter<ChannelAuditListResultBean.AuditList> adapter;
    private ChannelAuditListRequestBean channelAuditListRequestBean;
    private AuditProductAdapter auditProductAdapter;
    /**
     * One request object reused by both product loaders; each call overwrites its page and size
     * before sending.
     */
    private AuditProductRequestBean auditProductRequestBean = new AuditProductRequestBean();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_audit_record;
    }

    @Override
    protected void initData() {
        //核销页面展示产品信息
        getAuditProduct();
    }

    @Override
    protected void initView() {
        if (status == 4){
            rlBottom.setVisibility(View.GONE);
        }else {
            rlBottom.setVisibility(View.VISIBLE);
        }
        initAdapter();
    }

    /**
     * Reloads products on every resume, which also resets the selection to the first product and
     * the records to page 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        getAuditProduct();
    }

    @OnClick({R.id.tv_product, R.id.bt_audit})
    public void onViewClicked(View view) {
        // Taps that isFastTwiceClick reports as repeats are dropped, so the dialog or the apply
        // screen opens only once.
        if (isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_product:
                showSelectProductDialog();
                break;
            case R.id.bt_audit:
                if (!ObjectUtils.isEmpty(productList) && productList.size()>0){
                    Bundle bundle = new Bundle();
                    // The apply screen receives the product number of the selected product under
                    // the key "productNo".
                    bundle.putString("productNo",productList.get(currentPos).getProductNo());
                    JumperUtils.JumpTo(getContext(),AuditApplyActivity.class,bundle);
                }else{
                    ToastUtils.showShort("没有可以核销的数据");
                }
                break;
        }
    }

    /**
     * 获取核销申请列表
     */
    private void getAuditListByProduct(String productNo) {
        // A new request is built on each call, so only this call's product, type filter and page
        // are sent; the page size is fixed at 20.
        channelAuditListRequestBean = new ChannelAuditListRequestBean();
        channelAuditListRequestBean.setProductNo(productNo);
        if (status == 4) {
            channelAuditListRequestBean.setType(status + "");
        } else {
            channelAuditListRequestBean.setType("1,2,3");
        }
        channelAuditListRequestBean.setBgrade("3");
        channelAuditListRequestBean.setPageNow(pageNum);
        channelAuditListRequestBean.setPageSize(20);
        HttpUtils.getInstance().apiClass.postChannelAuditList(channelAuditListRequestBean, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {
                // Undoes the load-more increment so the next load-more asks for the same page
                // again; page 1 is left as it is.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                    ChannelAuditListResultBean channelAuditListResultBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), ChannelAuditListResultBean.class);
                    List<ChannelAuditListResultBean.AuditList> list = channelAuditListResultBean.getList();
                    // Page 1 replaces the rows and later pages append to them; for example,
                    // pageNum 3 adds its rows after the ones from pages 1 and 2.
                    if (pageNum == 1) {
                        adapter.setDataList(list);
                    } else {
                        adapter.addDataList(list);
                    }
                }
                // Runs whether or not the response carried data, so the empty-state text follows
                // what the adapter currently holds.
                if (adapter.getDataList().size() == 0) {
                    tvNodata.setVisibility(View.VISIBLE);
                } else {
                    tvNodata.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * 获取产品列表
     */
    private void getAuditProduct() {
        // Asks for up to 100 products in one page; when any come back, the first is selected and
        // its records are loaded from page 1.
        auditProductRequestBean.setBgrade("3");
        auditProductRequestBean.setCurrent(1);
        auditProductRequestBean.setSize(100);
        HttpUtils.getInstance().apiClass.postGetAuditProduct(auditProductRequestBean, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                    AuditProductResultBean auditProductResultBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), AuditProductResultBean.class);
                    if (!ObjectUtils.isEmpty(auditProductResultBean)) {
                        productList = auditProductResultBean.getList();
                        if (productList.size() > 0) {
                            currentPos = 0;//默认选中第一个
                            pageNum = 1;
                            tvProduct.setText(productList.get(currentPos).getProductName());
                            getAuditListByProduct(productList.get(currentPos).getProductNo());
                        } else {
                            // With no products, no record request is made and the empty-state text
                            // is shown.
                            tvNodata.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });


    }


    /**
     * 分页获取产品列表
     *
     * @param pageNo 页码
     */
    private void getAuditProductOnly(int pageNo) {
        // Loads one page of 20 products for the product dialog; page 1 clears productList first,
        // later pages append, and the dialog's adapter is redrawn.
        auditProductRequestBean.setBgrade("3");
        auditProductRequestBean.setCurrent(pageNo);
        auditProductRequestBean.setSize(20);
        HttpUtils.getInstance().apiClass.postGetAuditProduct(auditProductRequestBean, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                    AuditProductResultBean auditProductResultBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), AuditProductResultBean.class);
                    if (!ObjectUtils.isEmpty(auditProductResultBean)) {
                        if (pageNo == 1) {
                            productList.clear();
                        }
                        productList.addAll(auditProductResultBean.getList());
                    }
                    // auditProductAdapter is set by showSelectProductDialog, the only caller of
                    // this method, so it exists whenever this line runs.
                    auditProductAdapter.notifyDataSetChanged();
                }
            }
        });


    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseRecyclerViewAdapter<>(AuditHolder.class);
        recyclerView.setAdapter(adapter);
        // Refresh restarts at page 1 for the selected product; the spinner is closed immediately
        // instead of when the request ends.
        refreshLayout.setOnRefreshListener(refresh -> {
            if (!ObjectUtils.isEmpty(productList) && productList.size() > 0) {
                pageNum = 1;
                getAuditListByProduct(productList.get(currentPos).getProductNo());
            }
            refresh.finishRefresh();
        });
        // Load-more moves pageNum forward before the request, and the error callback moves it
        // back.
        refreshLayout.setOnLoadMoreListener(refresh -> {
            if (!ObjectUtils.isEmpty(productList) && productList.size() > 0) {
                pageNum++;
                getAuditListByProduct(productList.get(currentPos).getProductNo());
            }
            refresh.finishLoadMore();
        });

    }

    @Override
    protected void setListener() {
        // Taps on record rows are received but trigger nothing.
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<ChannelAuditListResultBean.AuditList>() {
            @Override
            public void onItemClick(ChannelAuditListResultBean.AuditList item) {
            }
        });
    }

    /**
     * Only stores the value; initView and getAuditListByProduct read it later, so it has to be set
     * before they run.
     */
    public void setStateType(int status) {
        this.status = status;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads products when the page becomes visible, but only once rootView exists, so the
        // bound views are available to the callbacks.
        if (isVisibleToUser && !isInitData) {
            if (rootView != null) {
                getAuditProduct();
            }
        }
    }

    /**
     * 选择产品对话框
     */
    private void showSelectProductDialog() {
        // Single-element arrays let the lambdas below change the page number and reach the dialog.
        final int[] pageCounter = new int[1];
        // productList is created empty if no load has set it, so the page count below starts at 0;
        // for example, 100 loaded products give (100 + 19) / 20 = 5, and the first load-more asks
        // for page 6.
        if (productList == null) {
            productList = new ArrayList<>();
        }
        // The products already loaded cover the first pages of 20.
        pageCounter[0] = (productList.size() + 19) / 20;
        final DialogCustom[] dialog = {new DialogCustom(getActivity(), R.layout.dialog_audit_select_product, "center")};
        // This local recyclerView is the dialog's list and hides the fragment field of the same
        // name inside this method.
        RecyclerView recyclerView = dialog[0].findViewById(R.id.recyclerView);
        auditProductAdapter = new AuditProductAdapter(getContext(), productList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(auditProductAdapter);
        auditProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped index is stored, and autoRefresh on the fragment's refreshLayout
                // field (the local one is declared further down) runs the page's refresh listener,
                // which reloads records from page 1 for the new product.
                currentPos = position;
                tvProduct.setText(productList.get(currentPos).getProductName());
                refreshLayout.autoRefresh();
                dialog[0].dismiss();

            }
        });


        // The dialog's own refresh layout: pulling reloads product page 1, and load-more fetches
        // the next page of 20.
        SmartRefreshLayout refreshLayout = dialog[0].findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(refresh -> {
            pageCounter[0] = 1;
            getAuditProductOnly(pageCounter[0]);
            refreshLayout.finishRefresh();
        });
        refreshLayout.setOnLoadMoreListener(refresh -> {
            pageCounter[0]++;
            getAuditProductOnly(pageCounter[0]);
            refreshLayout.finishLoadMore();
        });
        dialog[0].setWidthHeight(0.9f, 0.6f);
        dialog[0].show();
    }
}
