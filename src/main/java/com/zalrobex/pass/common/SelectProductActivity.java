/*
 * Lets the user browse products by category, search them and pick a selection that is saved as a
 * purchase cart, then hands the selection back to the caller. The caller's intent gives supplier
 * and harvest ids, a cart type in addType and any products already chosen; these merge with the
 * cart stored for that type. initData loads the category tree, and the refresh layout loads
 * product pages through getProductList. Edits made in the detail and cart screens come back as
 * EventBus events that update selectList and re-save the cart. Commit posts the whole selection
 * and finishes.
 */
package com.zalrobex.pass.common;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrobex.pass.PurchaseOrder.bean.ShareProductBean;
import com.zalrobex.pass.PurchaseOrder.bean.ShareProductNewBean;
import com.zalrobex.pass.PurchaseOrder.bean.request.GetProductListBean;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.common.adapter.HomeItemsAdapter;
import com.zalrobex.pass.common.bean.SelectProductBean;
import com.zalrobex.pass.common.bean.SelectTitleBean;
import com.zalrobex.pass.mine.adapter.OnTreeNodeClickListener;
import com.zalrobex.pass.mine.adapter.SimpleTreeRecyclerAdapter;
import com.zalrobex.pass.mine.bean.Node;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.zalrobex.pass.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.exception.ApiException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectProductActivity extends BaseActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.lv_menu)
    RecyclerView lvMenu;
    @BindView(R.id.lv_home)
    RecyclerView lvHome;
    @BindView(R.id.tv_product_num)
    TextView tvProductNum;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;


    /**
     * Default to -1 when the intent lacks them; initData then leaves that id out of the category
     * query.
     */
    private long harvestId;
    private long supplierId;
    /**
     * 0 and 1 choose which of the two stored carts in SpUtils is read, written and cleared; any
     * other value touches neither.
     */
    private int addType;
    /**
     * Page requested next; 1 means the list is replaced rather than appended.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    private Bundle bundle = new Bundle();

    private List<SelectTitleBean> menuList = new ArrayList<>();
    private List<ShareProductBean> homeList = new ArrayList<>();
    private SimpleTreeRecyclerAdapter mAdapter;
    private HomeItemsAdapter homeAdapter;
    /**
     * Current selection, keyed by product name when matching; its size is what tvProductNum shows.
     */
    private List<ShareProductBean> selectList= new ArrayList<>();
    private List<String> titleId = new ArrayList<>();
    /**
     * Products passed in by the caller, copied into selectList at start.
     */
    private List<ShareProductBean> oldSelectList;
    /**
     * Shared request object: the category tree, search box and refresh listeners each change part
     * of it before the next fetch.
     */
    private GetProductListBean getProductListBean = new GetProductListBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_prodect;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void sannerData(String code) {

    }

    @Override
    protected void initViews() {
        initTitleBar("选择产品");
        etSearch.setHint("请输入编码、名称");
        harvestId = getIntent().getLongExtra("harvestId", -1);
        supplierId = getIntent().getLongExtra("supplierId", -1);
        addType = getIntent().getIntExtra("addType", 0);
        // The extra may be missing, giving null, which ObjectUtils.isEmpty treats as empty.
        oldSelectList = (List<ShareProductBean>) getIntent().getSerializableExtra("bean");
        selectList.clear();
        if (!ObjectUtils.isEmpty(oldSelectList)){
            selectList.addAll(oldSelectList);
            tvProductNum.setText(selectList.size() + "");
        }
        // The stored cart for this addType is appended after the caller's products, so the count
        // covers both.
        if (addType == 0) {
            List<ShareProductBean> list = SpUtils.getPurchaseCar(activity);
            if (!ObjectUtils.isEmpty( list)){
                selectList.addAll(list);
                tvProductNum.setText(selectList.size() + "");
            }
        }else if (addType == 1){
            List<ShareProductBean> list = SpUtils.getPurchaseWineCar(activity);
            if (!ObjectUtils.isEmpty( list)){
                selectList.addAll(list);
                tvProductNum.setText(selectList.size() + "");
            }
        }
        lvHome.setLayoutManager(new LinearLayoutManager(activity));
        homeAdapter = new HomeItemsAdapter(this, homeList);
        homeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ShareProductBean bean = (ShareProductBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.item_iv_product_add:
                        // Reset here because the flag is a field shared across clicks.
                        selectionMatched = false;
                        // If the product is already selected, the detail screen opens with the
                        // selected copy, so its entered quantities show again instead of the fresh
                        // list item.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (selectList.get(i).getProductName().equals(bean.getProductName())) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("addType", addType);
                                bundle.putSerializable("bean", selectList.get(i));
                                JumperUtils.JumpTo(activity, SelectProductDetailActivity.class, bundle);
                                selectionMatched = true;
                                break;
                            }
                        }
                        if (!selectionMatched) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("addType", addType);
                            bundle.putSerializable("bean", bean);
                            JumperUtils.JumpTo(activity, SelectProductDetailActivity.class, bundle);
                        }
                        break;
                }
            }
        });
        lvHome.setAdapter(homeAdapter);

        addRefreshListener();
    }

    /**
     * Comma-joined ids sent to the category request, built once in initData.
     */
    private String ids = "";

    @Override
    protected void initData() {
        // Example: supplierId 5 and harvestId 7 give "5,7"; only harvestId 7 gives "7"; neither
        // gives an empty string.
        if (supplierId != -1) {
            ids += supplierId;
        }
        if (harvestId != -1) {
            if (!StringUtils.isEmpty(ids)) {
                ids = ids + "," + harvestId;
            }else{
                ids = ids + harvestId;
            }
        }
        HttpUtils.getInstance().apiClass.postProductTypeList(ids, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean tHttpResultBean) {
                // An empty response leaves both the tree and the product list unloaded.
                if (!ObjectUtils.isEmpty(tHttpResultBean.getData())) {

                    List<SelectTitleBean> titleBeans = GsonUtil.getRealListFromT(tHttpResultBean.getData(), SelectTitleBean[].class);
                    // Synthetic "all categories" entry placed first, with no id of its own;
                    // initAdapter gives it parent "0".
                    SelectTitleBean selectTitleBean = new SelectTitleBean();
                    selectTitleBean.setProductClassName("全部分类");
                    menuList.add(selectTitleBean);
                    menuList.addAll(titleBeans);
                    initAdapter();//初始化目录树
                    // The first page asks for every returned category at once, matching the "all"
                    // entry selected at position 0.
                    List<String> ids = new ArrayList<>();
                    for (SelectTitleBean titleBean: titleBeans){
                        ids.add(titleBean.getPId());
                    }
                    getProductListBean.setProductClassIdList(ids);
                    getProductList(getProductListBean);//初始化产品列表
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onFail(HttpResultBean httpResultBean, Object code, Object msg) {
                super.onFail(httpResultBean, code, msg);

            }
        });
    }

    /**
     * Turns menuList into Node objects for the tree adapter, giving each root entry parent "0",
     * and wires clicks to switch the product filter.
     */
    private void initAdapter() {
        List<Node> nodes = new ArrayList<>();
        for (int i = 0; i < menuList.size(); i++) {
            if (ObjectUtils.isEmpty(menuList.get(i).getParentId())) {
                menuList.get(i).setParentId("0");
            }
            Node node = new Node(menuList.get(i).getPid(), menuList.get(i).getParentId(), menuList.get(i).getProductClassName(), menuList.get(i));
            nodes.add(node);
        }
        lvMenu.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SimpleTreeRecyclerAdapter(lvMenu, activity, nodes, 0, R.mipmap.tree_ex, R.mipmap.tree_ec, 3);
        mAdapter.setSelectPos(0);
        lvMenu.setAdapter(mAdapter);
        mAdapter.setOnTreeNodeClickListener(new OnTreeNodeClickListener() {

            @Override
            public void onClick(Node node, int position) {
                // Only nodes whose icon is -1 act as pickable categories; clicks on other nodes
                // only reach the adapter's own handling.
                if (node.getIcon() == -1) {
                    mAdapter.setSelectPos(position);
                    mAdapter.notifyDataSetChanged();
                    // The fetch itself runs in the refresh listener, which resets pageNum and
                    // sends getProductListBean with the class ids set below.
                    refresh.autoRefresh();
                    getProductListBean.setCurrent(pageNum);
                    List<String> ids = new ArrayList<>();
                    // Position 0 is the "all" entry, so it collects the ids of every other node
                    // from index 1 onward.
                    if (position != 0){
                        ids.add((String) node.getId());
                        getProductListBean.setProductClassIdList(ids);
                    }else{
                        for (int i = 1;i<nodes.size();i++){
                            ids.add((String) nodes.get(i).getId());
                        }
                        getProductListBean.setProductClassIdList(ids);
                    }
                }

            }
        });
    }

    boolean selectionMatched;

    /**
     * Pull-to-refresh restarts at page 1 and re-enables loading more; load-more requests the next
     * page with the same filter.
     */
    private void addRefreshListener() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getProductListBean.setCurrent(pageNum);
                refresh.setNoMoreData(false);
                getProductList(getProductListBean);
                // Ends the refresh animation after 1500 ms, whether or not the request has
                // answered.
                refresh.finishRefresh(1500);
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If this page fails, onError steps pageNum back so the next load-more asks for
                // the same page again.
                pageNum++;
                getProductListBean.setCurrent(pageNum);
                refreshLayout.finishLoadMore();
                getProductList(getProductListBean);
            }
        });
    }

    /**
     * Sets each product's packNum from the last factor of its pack expression and sets its
     * smallest unit name to a fixed box label. Example: "12*6" splits into 2 parts, giving 6;
     * "1*12*6" splits into 3, also giving 6. Any other part count leaves packNum unchanged. A
     * non-numeric last factor throws NumberFormatException. The beans are changed in place and the
     * same list is returned.
     */
    private List<ShareProductBean> cleanNoCode(List<ShareProductBean> productBeans) {
        int packNum;
        for (ShareProductBean productBean : productBeans) {
            String[] split = productBean.getPackScaleExpression().split("\\*");
            if (split.length == 2) {
                packNum = Integer.parseInt(split[1]);
                productBean.setPackNum(packNum);
            } else if (split.length == 3) {
                packNum = Integer.parseInt(split[2]);
                productBean.setPackNum(packNum);
            }
            productBean.setMinScaleName("箱");
        }
        return productBeans;
    }

    /**
     * The page number is sent both inside the request bean and as its own argument.
     */
    private void getProductList(GetProductListBean getProductListBean) {
        HttpUtils.getInstance().apiClass.postProductList(getProductListBean, pageNum, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                // A null view means the bindings were cleared, so the screen has closed and the
                // result is dropped.
                if (refresh == null) return;
                if (refresh != null) {
                    refresh.finishLoadMore();
                }
                if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                    SelectProductBean selectProductBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), SelectProductBean.class);
                    List<ShareProductBean> records = selectProductBean.getRecords();
                    if (!ObjectUtils.isEmpty(records)) {
                        // The first page replaces the list and scrolls back to the top; later
                        // pages append.
                        if (pageNum == 1) {
                            homeList.clear();
                            lvHome.scrollToPosition(0);
                        }
                        homeList.addAll(cleanNoCode(records));
                        homeAdapter.notifyDataSetChanged();
                        if (cleanNoCode(records).size()==0){
                            // The no-more-data state is set when a page comes back empty.
                            refresh.finishLoadMoreWithNoMoreData();
                        }
                    }else{
                        refresh.finishLoadMoreWithNoMoreData();
                    }

                    // The empty-category toast and placeholder show only for an empty first page;
                    // an empty later page leaves the loaded items visible.
                    if (cleanNoCode(records).size()==0&&pageNum==1) {
                        ToastUtils.showShort("该分类下没有可选产品");
                        if (!ObjectUtils.isEmpty(lvHome) && !ObjectUtils.isEmpty(tvNodata)) {
                            lvHome.setVisibility(View.GONE);
                            tvNodata.setVisibility(View.VISIBLE);
                        }
                    }else{
                        if (!ObjectUtils.isEmpty(lvHome) && !ObjectUtils.isEmpty(tvNodata)) {
                            lvHome.setVisibility(View.VISIBLE);
                            tvNodata.setVisibility(View.GONE);
                        }
                    }

                }

            }

            @Override
            public void onError(ApiException e) {
                // Page 1 is never decremented, so pageNum stays at least 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtils.showShort(e.getMessage());
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backCar(String msg) {
        // Sent by the cart screen after it clears the cart; only the "cleans" string empties the
        // selection here.
        if ("cleans".equals(msg)) {
            selectList.clear();
            tvProductNum.setText("0");
        }
    }

    /**
     * Receives the list the cart screen posts on confirm, replaces the selection and rewrites the
     * stored cart for this addType.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backCarV(List<ShareProductBean> list) {
        selectList.clear();
        selectList.addAll(list);
        if (addType == 0) {
            SpUtils.cleanPurchaseCar(activity);
            SpUtils.putPurchaseCarList(activity, list);
        }else if (addType == 1){
            SpUtils.cleanPurchaseWineCar(activity);
            SpUtils.putPurchaseWineCarList(activity, list);
        }
        // An empty list leaves the previous count on screen.
        if (list.size()>0){
            tvProductNum.setText(list.size() + "");
        }
    }

    /**
     * Receives a product from the detail screen. A selected product with the same name is replaced
     * in place; otherwise it is appended. In both cases the whole stored cart is rewritten.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backDetail(ShareProductBean bean) {
        if (selectList.size() > 0) {
            boolean flag = false;
            int firmBeanPos = 0;
            for (int i = 0; i < selectList.size(); i++) {
                if (selectList.get(i).getProductName().equals(bean.getProductName())) {
                    firmBeanPos = i;
                    flag = true;
                    break;
                }
            }
            if (flag) {
                selectList.set(firmBeanPos, bean);
                if (addType == 0) {
                    SpUtils.cleanPurchaseCar(activity);
                    SpUtils.putPurchaseCarList(activity, selectList);
                }else if (addType == 1){
                    SpUtils.cleanPurchaseWineCar(activity);
                    SpUtils.putPurchaseWineCarList(activity, selectList);
                }

                // The count is not updated here because a replacement leaves the size unchanged.
                return;
            }
            selectList.add(bean);
            if (addType == 0) {
                SpUtils.cleanPurchaseCar(activity);
                SpUtils.putPurchaseCarList(activity, selectList);
            }else if (addType == 1){
                SpUtils.cleanPurchaseWineCar(activity);
                SpUtils.putPurchaseWineCarList(activity, selectList);
            }

            tvProductNum.setText(selectList.size() + "");
        } else {
            // With an empty selection, only this one bean is added to the stored cart instead of
            // rewriting the whole list.
            selectList.add(bean);
            if (addType == 0) {
                SpUtils.putPurchaseCar(activity, bean);
            }else if (addType == 1){
                SpUtils.putPurchaseWineCar(activity, bean);
            }
            tvProductNum.setText(selectList.size() + "");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Leaving with back discards the stored cart for this addType.
        if (addType == 0) {
            SpUtils.cleanPurchaseCar(this);
        }else if (addType == 1){
            SpUtils.cleanPurchaseWineCar(this);
        }
    }

    @OnClick({R.id.btn_order_save, R.id.btn_order_commit})
    public void onViewClicked(View view) {
        if (super.isFastTwiceClick(view)) return;
        switch (view.getId()) {
            case R.id.btn_order_save:
                // The cart screen receives the selection as a Serializable list; its changes come
                // back through backCarV or backCar.
                if (selectList.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("addType", addType);
                    bundle.putSerializable("beanList", (Serializable) selectList);
                    JumperUtils.JumpTo(activity, SelectProductCarActivity.class, bundle);
                } else {
                    ToastUtils.showLong("请添加产品！");
                }
                break;
            case R.id.btn_order_commit:
                if (selectList.size() <= 0) {
                    ToastUtils.showLong("请添加产品！");
                    break;
                }
                // The stored cart is cleared before the selection is posted, so a later visit
                // starts only from what the caller passes in.
                if (addType == 0) {
                    SpUtils.cleanPurchaseCar(this);
                }else if (addType == 1){
                    SpUtils.cleanPurchaseWineCar(this);
                }
                ShareProductNewBean bean = new ShareProductNewBean();
                bean.setAddType(addType);
                bean.setList(selectList);
                // Receivers tell purchase and wine selections apart by the addType carried in the
                // bean.
                EventBus.getDefault().post(bean);
                finish();
                break;
        }
    }

    @Override
    protected void setListener() {
        etSearch.setOnEditorActionListener(this::onEditorAction);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //判断是否是搜索键
        if (actionId == EditorInfo.IME_ACTION_SEARCH){
            // The typed text becomes the filter for the next refresh, and the box is then emptied.
            getProductListBean.setProductCodeOrName(v.getText().toString());
            etSearch.setText("");
            refresh.autoRefresh();
        }
        return false;
    }
}
