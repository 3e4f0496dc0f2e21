/*
 * Shows one purchase or sales order and, for sales orders still in progress, lets the user edit
 * the order before approving or rejecting it. initViews reads the order number, order type and
 * status from the intent and builds the product and wine-voucher lists; initData then fetches the
 * order, and setView fills the header, splits the product lines into the two lists, computes
 * totals and asks for the buyer's available voucher amount. Editing opens other screens, whose
 * results come back as EventBus events. getRebatePolicy and gethandProducts apply those results to
 * productList and wineProductList, and modifyOrderStatus sends every line with the audit result
 * and closes the screen on success.
 */
package com.zalrobex.pass.PurchaseOrder;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.widget.layout.SettingBar;
import com.zalrobex.pass.PurchaseOrder.adapter.ProdectSelectPicAdapter;
import com.zalrobex.pass.PurchaseOrder.adapter.PurchaseDetailWineProductListAdapter;
import com.zalrobex.pass.PurchaseOrder.adapter.PurchaseProductListAdapter;
import com.zalrobex.pass.PurchaseOrder.bean.EndingLog;
import com.zalrobex.pass.PurchaseOrder.bean.PruchaseOrderDetailBean;
import com.zalrobex.pass.PurchaseOrder.bean.RebatePolicyBean;
import com.zalrobex.pass.PurchaseOrder.bean.ShareProductBean;
import com.zalrobex.pass.PurchaseOrder.bean.ShareProductNewBean;
import com.zalrobex.pass.PurchaseOrder.bean.request.BuyerMoneyWineBean;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.common.RebatePolicyActivity;
import com.zalrobex.pass.common.SelectProductActivity;
import com.zalrobex.pass.common.SelectProductDetailActivity;
import com.zalrobex.pass.langjiu.bean.request.UpdatePdaOrderBean;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.zalrobex.pass.utils.TextCN;
import com.zalrobex.pass.utils.Utils;
import com.zalrobex.pass.view.BaseDialog;
import com.zalrobex.pass.view.MenuDialog;
import com.zhouyou.http.exception.ApiException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 采购订单明细
 */
public class PurchaseOrderDetailActivity extends BaseActivity {
    /**
     * Views bound by ButterKnife from the layout returned by getLayoutId; they are usable from
     * initViews on.
     */
    @BindView(R.id.rl_chanpin)
    RelativeLayout rlChanpin;
    @BindView(R.id.rl_shoufahuo)
    RelativeLayout rlShoufahuo;
    @BindView(R.id.tv_shoufahuo)
    TextView tvShoufahuo;
    @BindView(R.id.tv_chanpin)
    TextView tvChanpin;
    @BindView(R.id.rl_04)
    RelativeLayout rl04;
    @BindView(R.id.rlv_pic_list)
    RecyclerView rlvPicList;
    @BindView(R.id.ll_pic)
    LinearLayout llPic;
    @BindView(R.id.rlv_prodect_list)
    RecyclerView rlvProdectList;
    @BindView(R.id.bt_add_product)
    Button btAddProduct;
    @BindView(R.id.ll_part01)
    LinearLayout llPart01;
    @BindView(R.id.ll_part02)
    LinearLayout llPart02;
    @BindView(R.id.tv_product_num)
    TextView tvProductNum;
    @BindView(R.id.tv_product_all)
    TextView tvProductAll;
    @BindView(R.id.tv_product_explain)
    TextView tvProductExplain;
    @BindView(R.id.head_01)
    TextView tvHead01;
    @BindView(R.id.tv_name01)
    TextView tvName01;
    @BindView(R.id.dealer_01)
    TextView dealer01;
    @BindView(R.id.head_02)
    TextView tvHead02;
    @BindView(R.id.tv_name02)
    TextView tvName02;
    @BindView(R.id.dealer_02)
    TextView dealer02;
    @BindView(R.id.head_03)
    TextView tvHead03;
    @BindView(R.id.tv_name03)
    TextView tvName03;
    @BindView(R.id.dealer_03)
    TextView dealer03;
    @BindView(R.id.head_04)
    TextView tvHead04;
    @BindView(R.id.tv_name04)
    TextView tvName04;
    @BindView(R.id.dealer_04)
    TextView dealer04;
    @BindView(R.id.tv_stretch)
    TextView tvStretch;
    @BindView(R.id.ll_stretch)
    LinearLayout llStretch;
    @BindView(R.id.tv_log_commit)
    TextView tvLogCommit;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_date)
    SettingBar tvOrderDate;
    @BindView(R.id.bt_agree)
    Button btAgree;
    @BindView(R.id.bt_refuse)
    Button btRefuse;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.rlv_wine_ticket_list)
    RecyclerView rlvWineTicket;
    @BindView(R.id.tv_can_use)
    TextView tvCanUse;
    @BindView(R.id.tv_have_use)
    TextView tvHaveUse;
    @BindView(R.id.ll_wine_ticket)
    LinearLayout llWineTicket;
    @BindView(R.id.tv_jiuquan)
    TextView tvJiuquan;
    @BindView(R.id.rl_jiuquan)
    RelativeLayout rlJiuquan;
    @BindView(R.id.nestedScrollview)
    NestedScrollView nestedScrollView;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_total_name)
    TextView tvTotalName;
    @BindView(R.id.sb_order_type)
    SettingBar sbOrderType;
    /**
     * Shows the lines in productList, each with a rebate-policy cell.
     */
    private ProdectSelectPicAdapter prodectSelectPicAdapter;
    private PurchaseProductListAdapter purchaseProductListAdapter;
    /**
     * Shows the voucher lines in wineProductList; setView hides its delete control when the order
     * cannot be edited.
     */
    private PurchaseDetailWineProductListAdapter wineProductListAdapter;
    /**
     * Reused as a fresh Bundle for each jump to another screen; the wine-voucher item listener
     * builds its own local Bundle instead.
     */
    private Bundle bundle = new Bundle();
    private String orderNo;
    /**
     * Read from the "orderType" extra, default 0: 1 gives the purchase-order layout, 2 the
     * sales-order layout with vouchers and editing.
     */
    private int orderType;
    /**
     * Status text from the intent; the listeners compare it with the literal "处理中" and call equals
     * on it, so a missing extra makes those taps throw.
     */
    private String orderStatus;
    /**
     * Lines of product type 1 (main products) and 2 (gifts tied to a main line through
     * parentDetailId).
     */
    private List<PruchaseOrderDetailBean.OrderProductDetailVOS> productList = new ArrayList<>();
    /**
     * Collects the order type, audit result and line list across the screen's actions;
     * modifyOrderStatus sends it.
     */
    private UpdatePdaOrderBean updatePdaOrderBean = new UpdatePdaOrderBean();
    /**
     * Null until initData's request succeeds; isEdit treats null as not editable, but the add,
     * agree and refuse paths read it directly.
     */
    private PruchaseOrderDetailBean pruchaseOrderDetailBean;
    /**
     * pid of the main line whose rebate policy was last opened, so getRebatePolicy knows which
     * line and which gifts to replace.
     */
    private long rebatePid;
    /**
     * Query for the available voucher amount, filled in setView from the order's receiving and
     * selling organisations.
     */
    private BuyerMoneyWineBean buyerMoneyWineBean = new BuyerMoneyWineBean();
    private List<String> pathList_pic = new ArrayList<>();
    /**
     * Lines of product type 3, the goods paid for with wine vouchers; their amounts give the
     * "used" total.
     */
    private List<PruchaseOrderDetailBean.OrderProductDetailVOS> wineProductList = new ArrayList<>();
    /**
     * Scratch list rebuilt from wineProductList each time the product picker is opened.
     */
    private List<ShareProductBean> wineProductListSp = new ArrayList<>();

    /**
     * Must stay true, or getRebatePolicy and gethandProducts never receive the results from the
     * policy and product screens.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_order_detail;
    }

    /**
     * Loads the order by orderNo, so it relies on initViews having already read the extra.
     */
    @Override
    protected void initData() {
        HttpUtils.getInstance().apiClass.postProductOrderDetail(orderNo, new SimpleCallBack<HttpResultBean>() {

            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                // Empty data and request errors both leave the screen unfilled, with no message.
                if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                    // Converts the generic response data to the detail bean and keeps it, because
                    // isEdit and the other actions read it later.
                    pruchaseOrderDetailBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), PruchaseOrderDetailBean.class);
                    setView(pruchaseOrderDetailBean);
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });

    }

    /**
     * Sets up the layout for the order type, then builds both lists with their tap handlers.
     */
    @Override
    protected void initViews() {
        nestedScrollView.smoothScrollTo(0, 0);
        orderNo = getIntent().getStringExtra("orderNo");
        orderType = getIntent().getIntExtra("orderType", 0);
        orderStatus = getIntent().getStringExtra("orderStatus");
        // Purchase orders hide the voucher section, pictures, order-type bar and voucher tab; an
        // orderType other than 1 or 2 matches neither branch and sets no title.
        if (orderType == 1) {
            initTitleBar("采购订单");
            llWineTicket.setVisibility(View.GONE);
            llPic.setVisibility(View.GONE);
            sbOrderType.setVisibility(View.GONE);
            rlJiuquan.setVisibility(View.GONE);
        } else if (orderType == 2) {
            llWineTicket.setVisibility(View.VISIBLE);
            rlJiuquan.setVisibility(View.GONE);
            initTitleBar("销售订单");
            tvTotalName.setText("销售合计：");
            // Only in-progress sales orders show the bottom agree/refuse bar; other statuses keep
            // it as laid out and hide the add-voucher-product button.
            if (StringUtils.equals("处理中", orderStatus)) {
                llBottom.setVisibility(View.VISIBLE);
            } else {
                btAddProduct.setVisibility(View.GONE);
            }
        }
        // Starts on the first tab; changeTitle also hides llWineTicket, so the voucher section
        // made visible above stays hidden until its tab is chosen.
        changeTitle(0);
        //产品
        rlvProdectList.setLayoutManager(new LinearLayoutManager(activity));
        purchaseProductListAdapter = new PurchaseProductListAdapter(this, productList);
        purchaseProductListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter holds OrderProductDetailVOS items, so the cast matches what was
                // passed in as productList.
                PruchaseOrderDetailBean.OrderProductDetailVOS orderVos = (PruchaseOrderDetailBean.OrderProductDetailVOS) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.item_rly_pro:
                        if (orderStatus.equals("处理中")) {
                        }
                        break;
                    case R.id.rl_rebate_policy:
                        // The rebate policy can only be changed on an in-progress order that
                        // isEdit also allows; both checks must pass.
                        if (orderStatus.equals("处理中")) {
                            if (isEdit()) {
                                // Stored before leaving the screen so that the RebatePolicyBean
                                // posted back is applied to this line and its gifts.
                                rebatePid = purchaseProductListAdapter.getData().get(position).getPid();
                                bundle = new Bundle();
                                ShareProductBean bean = new ShareProductBean();
                                // The policy screen receives the line's total bottle count as
                                // packNum, with the product id as pid.
                                bean.setPackNum(orderVos.getTotalBottleNum());
                                bean.setPid(String.valueOf(orderVos.getProductId()));
                                bundle.putSerializable("bean", bean);
                                // The organisation ids arrive as strings; Long.parseLong throws
                                // NumberFormatException if one is not numeric.
                                bundle.putLong("supplierId", Long.parseLong(pruchaseOrderDetailBean.getSaleOrgId()));
                                bundle.putLong("harvestId", Long.parseLong(pruchaseOrderDetailBean.getReceiveOrgId()));
                                bundle.putInt("harvestType", pruchaseOrderDetailBean.getReceiveOrgType());
                                bundle.putInt("supplierType", pruchaseOrderDetailBean.getSaleOrgType());
                                JumperUtils.JumpTo(activity, RebatePolicyActivity.class, bundle);
                            }
                        }
                        break;
                }
            }

        });

        rlvProdectList.setAdapter(purchaseProductListAdapter);
        purchaseProductListAdapter.setOrderType(orderType);

        //酒券
        rlvWineTicket.setLayoutManager(new LinearLayoutManager(activity));
        wineProductListAdapter = new PurchaseDetailWineProductListAdapter(this, wineProductList);

        wineProductListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap builds its own Bundle, which is separate from the field of the same
                // name.
                PruchaseOrderDetailBean.OrderProductDetailVOS orderVos = (PruchaseOrderDetailBean.OrderProductDetailVOS) adapter.getItem(position);
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.item_rly_pro:
                        // Opening the quantity editor needs the same in-progress and editable
                        // checks as the policy cell.
                        if (orderStatus.equals("处理中") && isEdit()) {
                            ShareProductBean bean = new ShareProductBean();
                            bean.setProductName(orderVos.getProductName());
                            bean.setProductCode(orderVos.getProductCode());
                            bean.setProductModel(orderVos.getProductModel());
                            bean.setProductId(String.valueOf(orderVos.getProductId()));
                            bean.setPackScaleExpression(orderVos.getPackScaleExpression());
                            bean.setProductImages(orderVos.getProductImage());
                            // When the line has a bottle total it is used directly; otherwise it
                            // is rebuilt from chests times the number after "*" in the pack scale,
                            // e.g. "1*6" with 3 chests gives 18. An expression without "*" would
                            // throw.
                            if (orderVos.getTotalBottleNum() > 0) {
                                bean.setMinScaleName("提");
                                bean.setPackNum(orderVos.getTotalBottleNum());
                            } else {
                                bean.setPackNum(orderVos.getChestNum() * Integer.parseInt(orderVos.getPackScaleExpression().split("\\*")[1]));
                            }
                            bundle.putInt("addType", 1);
                            // The source value is passed on to SelectProductDetailActivity
                            // together with the prefilled bean.
                            bundle.putString("source", "purchaseOrder");
                            bundle.putSerializable("bean", bean);
                            JumperUtils.JumpTo(activity, SelectProductDetailActivity.class, bundle);
                        }
                        break;
                    // Deleting a voucher line needs no status check here; the delete control is
                    // hidden in setView when the order is not editable.
                    case R.id.iv_rubbish:
                        wineProductList.remove(position);
                        wineProductListAdapter.notifyDataSetChanged();
                        // The used-voucher total must be recomputed after a removal, or it keeps
                        // counting the deleted line.
                        updateUseWineMoney();
                        break;
                }
            }

        });
        rlvWineTicket.setAdapter(wineProductListAdapter);
    }

    @OnClick({2131297135, 2131296371, 2131296386, 2131296370, 2131297590, 2131297628, 2131297183, 2131297113,
            2131297093, 2131297104})
    public void onViewClicked(View view) {
        // A second tap on the same view in quick succession is dropped before any action runs.
        if (super.isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_shoufahuo:
                changeTitle(0);
                break;
            case R.id.rl_chanpin:
                changeTitle(1);
                break;
            case R.id.rl_jiuquan:
                changeTitle(2);
                break;
            case R.id.sb_order_type:
                // The order type can only be changed while isEdit holds; otherwise the tap does
                // nothing.
                if (isEdit()) {
                    List<String> list = new ArrayList<>();
                    list.add("买赠订单");
                    list.add("酒券订单");
                    new MenuDialog.Builder(activity)
                            .setList(list)
                            .setListener(new MenuDialog.OnListener() {
                                @Override
                                public void onSelected(BaseDialog dialog, int position, Object object) {
                                    sbOrderType.setRightText((String) object);
                                    // Switching type first drops all voucher lines and gift lines,
                                    // since gifts belong to buy-gift orders and vouchers to
                                    // voucher orders; it also turns policy selection off.
                                    clearGiftsAndWines();
                                    if (position == 0) {
                                        // Position 0 (buy-gift) turns policy selection back on
                                        // after clearGiftsAndWines turned it off; position 1
                                        // (voucher) keeps it off and shows the voucher section and
                                        // tab.
                                        purchaseProductListAdapter.isCanSelectPolicy(true);
                                        updatePdaOrderBean.setOrderType(1);
                                    } else if (position == 1) {
                                        purchaseProductListAdapter.isCanSelectPolicy(false);
                                        updatePdaOrderBean.setOrderType(2);
                                        llWineTicket.setVisibility(View.VISIBLE);
                                        rlJiuquan.setVisibility(View.VISIBLE);
                                    }
                                    // clearGiftsAndWines changes the lists without telling the
                                    // adapters, so both are refreshed here.
                                    purchaseProductListAdapter.notifyDataSetChanged();
                                    wineProductListAdapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {

                                }
                            })
                            .show();
                }
                break;
            case R.id.tv_stretch:
                // The toggle state is read from the label itself: "展开" shows the extra details and
                // switches the label to "收起", and the reverse hides them.
                if ("展开".equals(tvStretch.getText())) {
                    llStretch.setVisibility(View.VISIBLE);
                    tvStretch.setText("收起");
                } else if ("收起".equals(tvStretch.getText())) {
                    llStretch.setVisibility(View.GONE);
                    tvStretch.setText("展开");
                }
                break;
            case R.id.bt_add_product://添加酒券商品
                if (isEdit()) {
                    // Reads the available amount back from the label set in setView by taking the
                    // text after the full-width colon, e.g. "…（元）：120.5" gives "120.5". Before the
                    // request returns the label has no amount, so the toast is shown.
                    String[] canuseParts = tvCanUse.getText().toString().split("：");
                    String canuseMoney = canuseParts.length > 1 ? canuseParts[1] : "";
                    // A non-numeric amount after the colon would make parseDouble throw; zero or a
                    // negative amount stops with the toast.
                    if (StringUtils.isEmpty(canuseMoney) || !(Double.parseDouble(canuseMoney) > 0)) {
                        ToastUtils.showShort("您没有可使用的酒券");
                        return;
                    }
                    // The current voucher lines are passed to the picker so it opens with them
                    // already chosen.
                    wineProductListSp.clear();
                    for (PruchaseOrderDetailBean.OrderProductDetailVOS detailVOS : wineProductList) {
                        addWineProductToSpList(detailVOS);
                    }
                    bundle = new Bundle();
                    bundle.putInt("addType", 1);
                    // The supplier and harvest ids are only passed when that organisation's type
                    // is 3.
                    if (pruchaseOrderDetailBean.getSaleOrgType() == 3)
                        bundle.putLong("supplierId", Long.parseLong(pruchaseOrderDetailBean.getSaleOrgId()));
                    if (pruchaseOrderDetailBean.getReceiveOrgType() == 3)
                        bundle.putLong("harvestId", Long.parseLong(pruchaseOrderDetailBean.getReceiveOrgId()));
                    bundle.putSerializable("bean", (Serializable) wineProductListSp);
                    JumperUtils.JumpTo(activity, SelectProductActivity.class, bundle);
                }
                break;
            case R.id.bt_agree://同意
                // Agreeing and refusing both require an order type on the bar; audit result 1
                // means agree and 2 refuse, sent by modifyOrderStatus.
                if (!StringUtils.isEmpty(sbOrderType.getRightText())) {
                    updatePdaOrderBean.setAuditResult(1);
                    modifyOrderStatus();
                } else {
                    ToastUtils.showShort("请选择订单类型");
                }
                break;
            case R.id.bt_refuse://拒绝
                if (!StringUtils.isEmpty(sbOrderType.getRightText())) {
                    refuse();
                } else {
                    ToastUtils.showShort("请选择订单类型");
                }

                break;
            case R.id.tv_right_text://查看审核日志
                // Opens the screen for the EndingLog class through JumperUtils.
                JumperUtils.JumpTo(activity, EndingLog.class);
                break;
        }
    }

    /**
     * Converts one voucher line into the picker's bean: price goes to rebatePrice and the bottle
     * total to packNum. gethandProducts reads the same two fields back and multiplies them for the
     * amount.
     */
    private void addWineProductToSpList(PruchaseOrderDetailBean.OrderProductDetailVOS wineProduct) {
        ShareProductBean shareProductBean = new ShareProductBean();
        shareProductBean.setGifts(1);
        shareProductBean.setProductName(wineProduct.getProductName());
        shareProductBean.setPid(wineProduct.getProductId() + "");
        shareProductBean.setProductId(wineProduct.getProductId() + "");
        shareProductBean.setProductCode(wineProduct.getProductCode());
        shareProductBean.setPackScaleExpression(wineProduct.getPackScaleExpression());
        shareProductBean.setProductImages(wineProduct.getProductImage());
        shareProductBean.setRebatePrice(wineProduct.getProductPrice());
        shareProductBean.setPackNum(wineProduct.getTotalBottleNum());
        wineProductListSp.add(shareProductBean);
    }

    /**
     * Editable only for a sales order that is loaded, has no sending organisation name yet and
     * whose trade status text is "处理中".
     */
    private boolean isEdit() {
        return orderType == 2 && !ObjectUtils.isEmpty(pruchaseOrderDetailBean) && ObjectUtils.isEmpty(pruchaseOrderDetailBean.getSendOrgName()) && StringUtils.equals(pruchaseOrderDetailBean.getTradeStatusVal(), "处理中");
    }

    /**
     * Resets all three tabs to the plain colour with no background and hides their sections, then
     * highlights tab 0, 1 or 2 and shows its section. Any other flag leaves every section hidden.
     */
    private void changeTitle(int flag) {
        tvShoufahuo.setTextColor(activity.getResources().getColor(R.color.color555555));
        tvChanpin.setTextColor(activity.getResources().getColor(R.color.color555555));
        tvJiuquan.setTextColor(activity.getResources().getColor(R.color.color555555));
        tvShoufahuo.setBackgroundResource(0);
        tvChanpin.setBackgroundResource(0);
        tvJiuquan.setBackgroundResource(0);
        llPart01.setVisibility(View.GONE);
        llPart02.setVisibility(View.GONE);
        llWineTicket.setVisibility(View.GONE);
        switch (flag) {
            case 0:
                tvShoufahuo.setTextColor(activity.getResources().getColor(R.color.mainColor));
                tvShoufahuo.setBackgroundResource(R.drawable.selector_tab_select_bg);
                llPart01.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvChanpin.setTextColor(activity.getResources().getColor(R.color.mainColor));
                tvChanpin.setBackgroundResource(R.drawable.selector_tab_select_bg);
                llPart02.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvJiuquan.setTextColor(activity.getResources().getColor(R.color.mainColor));
                tvJiuquan.setBackgroundResource(R.drawable.selector_tab_select_bg);
                llWineTicket.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Empties the voucher list and removes gift lines (product type 2) from productList, leaving
     * only main products.
     */
    private void clearGiftsAndWines() {
        wineProductList.clear();
        // Gifts are collected first and removed afterwards, since removing from productList while
        // looping over it would throw ConcurrentModificationException.
        List<PruchaseOrderDetailBean.OrderProductDetailVOS> giftList = new ArrayList<>();
        for (PruchaseOrderDetailBean.OrderProductDetailVOS vos : productList) {
            if (vos.getProductType() == 2) {
                giftList.add(vos);
            }
        }
        productList.removeAll(giftList);
        purchaseProductListAdapter.isCanSelectPolicy(false);
        // With the voucher list emptied, this resets the used-voucher label to the total of zero
        // lines.
        updateUseWineMoney();
        llWineTicket.setVisibility(View.GONE);
    }

    /**
     * Marks the order as rejected (audit result 2), then sends it the same way as an approval.
     */
    private void refuse() {
        updatePdaOrderBean.setAuditResult(2);
        modifyOrderStatus();
    }

    /**
     * Builds the line list from copies of each line with only the fields set below: main and gift
     * lines first, then voucher lines. Then it sends the update and closes the screen when the
     * server answers 200.
     */
    private void modifyOrderStatus() {
        // The audit reason is always sent empty; refusing asks for no reason.
        updatePdaOrderBean.setAuditReason("");
        List<PruchaseOrderDetailBean.OrderProductDetailVOS> listDetails = new ArrayList<>();
        for (PruchaseOrderDetailBean.OrderProductDetailVOS vos : productList) {
            PruchaseOrderDetailBean.OrderProductDetailVOS productDetailVOS = new PruchaseOrderDetailBean.OrderProductDetailVOS();
            productDetailVOS.setPid(vos.getPid());
            productDetailVOS.setTotalBottleNum(vos.getTotalBottleNum());
            productDetailVOS.setBottleNum(vos.getBottleNum());
            productDetailVOS.setChestNum(vos.getChestNum());
            productDetailVOS.setOrderNo(vos.getOrderNo());
            productDetailVOS.setProductId(vos.getProductId());
            productDetailVOS.setProductType(vos.getProductType());
            productDetailVOS.setProductPrice(vos.getProductPrice());
            productDetailVOS.setProductAmount(vos.getProductAmount());
            productDetailVOS.setActivityId(vos.getActivityId());
            // Each line's activity type is overwritten with the order type currently chosen on the
            // bar, not the value the line had.
            productDetailVOS.setActivityType(updatePdaOrderBean.getOrderType());
            productDetailVOS.setParentDetailId(vos.getParentDetailId());
            listDetails.add(productDetailVOS);
        }
        for (PruchaseOrderDetailBean.OrderProductDetailVOS vos : wineProductList) {
            PruchaseOrderDetailBean.OrderProductDetailVOS productDetailVOS = new PruchaseOrderDetailBean.OrderProductDetailVOS();
            productDetailVOS.setPid(vos.getPid());
            productDetailVOS.setTotalBottleNum(vos.getTotalBottleNum());
            productDetailVOS.setBottleNum(vos.getBottleNum());
            productDetailVOS.setChestNum(vos.getChestNum());
            productDetailVOS.setOrderNo(vos.getOrderNo());
            productDetailVOS.setProductId(vos.getProductId());
            productDetailVOS.setProductType(vos.getProductType());
            productDetailVOS.setProductPrice(vos.getProductPrice());
            productDetailVOS.setProductAmount(vos.getProductAmount());
            productDetailVOS.setActivityId(vos.getActivityId());
            productDetailVOS.setActivityType(updatePdaOrderBean.getOrderType());
            productDetailVOS.setParentDetailId(vos.getParentDetailId());
            listDetails.add(productDetailVOS);
        }
        updatePdaOrderBean.setPreOrderProductAOS(listDetails);
        // Reads the loaded order, so an agree or refuse tap before the detail request succeeds
        // throws NullPointerException.
        updatePdaOrderBean.setOrderNo(pruchaseOrderDetailBean.getOrderNo());
        updatePdaOrderBean.setSendOrgId(pruchaseOrderDetailBean.getSaleOrgId());
        HttpUtils.getInstance().apiClass.putModifyOrderStatus(updatePdaOrderBean, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                // Only code 200 shows the toast and finishes; other codes and request errors leave
                // the screen open with no message.
                if (httpResultBean.getCode() == 200) {
                    ToastUtils.showShort("操作成功");
                    activity.finish();
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * Fills the screen from a loaded order. Sales orders also get the voucher query and order-type
     * state, and purchase orders hide the fourth party row.
     */
    private void setView(PruchaseOrderDetailBean bean) {
        if (orderType == 2) {
            // Maps organisation types to the voucher query's types: receiving 3 gives 1 and 4
            // gives 2, selling 2 gives 0 and 3 gives 1. Other values leave the bean's defaults.
            buyerMoneyWineBean.setHarvestId(Long.valueOf(TextCN.changeNull(bean.getReceiveOrgId())));
            if (bean.getReceiveOrgType() == 3) {
                buyerMoneyWineBean.setHarvestType(1);
            } else if (bean.getReceiveOrgType() == 4) {
                buyerMoneyWineBean.setHarvestType(2);
            }
            if (bean.getSaleOrgType() == 2) {
                buyerMoneyWineBean.setSupplierType(0);
            } else if (bean.getSaleOrgType() == 3) {
                buyerMoneyWineBean.setSupplierType(1);
            }
            // Unlike the receiving id just above, the selling id is passed to Long.valueOf as it
            // is, so a null or non-numeric id throws.
            buyerMoneyWineBean.setSupplierId(Long.valueOf(bean.getSaleOrgId()));
            HttpUtils.getInstance().apiClass.postWineTicket(buyerMoneyWineBean, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onSuccess(HttpResultBean httpResultBean) {
                    // The label is kept as "label：amount" because the add-voucher-product tap
                    // splits it on the full-width colon to decide whether vouchers are available.
                    tvCanUse.setText("可使用酒券金额（元）：" + httpResultBean.getData());
                }

                @Override
                public void onError(ApiException e) {
                }
            });
            // Order type 1 (buy-gift) keeps policy selection as the adapter has it; type 2
            // (voucher) and any other value turn it off.
            if (bean.getOrderType() == 1) {
                sbOrderType.setRightText("买赠订单");
                updatePdaOrderBean.setOrderType(1);
                llWineTicket.setVisibility(View.GONE);
            } else if (bean.getOrderType() == 2) {
                sbOrderType.setRightText("酒券订单");
                rlJiuquan.setVisibility(View.VISIBLE);
                updatePdaOrderBean.setOrderType(2);
                purchaseProductListAdapter.isCanSelectPolicy(false);
            } else {
                purchaseProductListAdapter.isCanSelectPolicy(false);
                llWineTicket.setVisibility(View.GONE);
            }
            // Organisation type labels: 1 or 2 is "企业", 3 "经销商", 4 "终端", and any other value gives
            // an empty label. On sales orders rows 3 and 4 both show the purchasing side.
            String dealer03Type = "";
            if (bean.getPurchaseOrgType() == 1 || bean.getPurchaseOrgType() == 2) {
                dealer03Type = "企业";
            } else if (bean.getPurchaseOrgType() == 3) {
                dealer03Type = "经销商";
            } else if (bean.getPurchaseOrgType() == 4) {
                dealer03Type = "终端";
            }
            dealer03.setText(dealer03Type + "   " + TextCN.changeNull(bean.getPurchaseOrgCode()));
            tvName03.setText(TextCN.changeNo(bean.getPurchaseOrgName()));
            String dealer04Type = "";
            if (bean.getPurchaseOrgType() == 1 || bean.getPurchaseOrgType() == 2) {
                dealer04Type = "企业";
            } else if (bean.getPurchaseOrgType() == 3) {
                dealer04Type = "经销商";
            } else if (bean.getPurchaseOrgType() == 4) {
                dealer04Type = "终端";
            }
            dealer04.setText(dealer04Type + "   " + TextCN.changeNull(bean.getPurchaseOrgCode()));
            tvName04.setText(TextCN.changeNo(bean.getPurchaseOrgName()));

            // On sales orders rows 1 and 2 both show the selling side.
            String dealer01Type = "";
            if (bean.getSaleOrgType() == 1 || bean.getSaleOrgType() == 2) {
                dealer01Type = "企业";
            } else if (bean.getSaleOrgType() == 3) {
                dealer01Type = "经销商";
            } else if (bean.getSaleOrgType() == 4) {
                dealer01Type = "终端";
            }
            dealer01.setText(dealer01Type + "   " + TextCN.changeNull(bean.getSaleOrgCode()));
            tvName01.setText(TextCN.changeNo(bean.getSaleOrgName()));

            String dealer02Type = "";
            if (bean.getSaleOrgType() == 1 || bean.getSaleOrgType() == 2) {
                dealer02Type = "企业";
            } else if (bean.getSaleOrgType() == 3) {
                dealer02Type = "经销商";
            } else if (bean.getSaleOrgType() == 4) {
                dealer02Type = "终端";
            }
            dealer02.setText(dealer02Type + "   " + TextCN.changeNull(bean.getSaleOrgCode()));
            tvName02.setText(TextCN.changeNo(bean.getSaleOrgName()));
            // When the order cannot be edited, the voucher section becomes read-only: no add
            // button and no delete control.
            if (!isEdit()) {
                btAddProduct.setVisibility(View.GONE);
                wineProductListAdapter.setShowDelete(false);
            }
        } else {
            // Purchase orders use three rows: the purchaser in rows 1 and 2 with their own icons,
            // and the seller in row 3.
            rl04.setVisibility(View.GONE);
            String dealer01Type = "";

            if (bean.getPurchaseOrgType() == 1 || bean.getPurchaseOrgType() == 2) {
                dealer01Type = "企业";
            } else if (bean.getPurchaseOrgType() == 3) {
                dealer01Type = "经销商";
            } else if (bean.getPurchaseOrgType() == 4) {
                dealer01Type = "终端";
            }
            dealer01.setText(dealer01Type + "   " + TextCN.changeNull(bean.getPurchaseOrgCode()));
            tvName01.setText(TextCN.changeNo(bean.getPurchaseOrgName()));
            tvHead01.setBackground(getResources().getDrawable(R.mipmap.cai));

            String dealer02Type = "";

            if (bean.getPurchaseOrgType() == 1 || bean.getPurchaseOrgType() == 2) {
                dealer02Type = "企业";
            } else if (bean.getPurchaseOrgType() == 3) {
                dealer02Type = "经销商";
            } else if (bean.getPurchaseOrgType() == 4) {
                dealer02Type = "终端";
            }

            dealer02.setText(dealer02Type + "   " + TextCN.changeNull(bean.getPurchaseOrgCode()));
            tvName02.setText(TextCN.changeNo(bean.getPurchaseOrgName()));
            tvHead02.setBackground(getResources().getDrawable(R.mipmap.shou));

            String dealer03Type = "";
            if (bean.getSaleOrgType() == 1 || bean.getSaleOrgType() == 2) {
                dealer03Type = "企业";
            } else if (bean.getSaleOrgType() == 3) {
                dealer03Type = "经销商";
            } else if (bean.getSaleOrgType() == 4) {
                dealer03Type = "终端";
            }
            dealer03.setText(dealer03Type + "   " + TextCN.changeNull(bean.getSaleOrgCode()));
            tvName03.setText(TextCN.changeNo(bean.getSaleOrgName()));
            tvHead03.setBackground(getResources().getDrawable(R.mipmap.xiao));
        }
        // Both adapters get the raw trade status code, while the status label below uses the text
        // value.
        purchaseProductListAdapter.setOrderStatus(bean.getTradeStatus());
        wineProductListAdapter.setOrderStatus(bean.getTradeStatus());
        int bottle = 0;
        int chest = 0;
        int totalBottle = 0;
        // Lines are appended to the lists by product type: 1 and 2 to productList, 3 to
        // wineProductList; any other type is left out of both.
        for (PruchaseOrderDetailBean.OrderProductDetailVOS vos : bean.getOrderProductDetailVOS()) {
            if (vos.getProductType() == 1 || vos.getProductType() == 2) {
                productList.add(vos);
            } else if (vos.getProductType() == 3) {
                wineProductList.add(vos);
            }
        }
        tvOrderNum.setText(bean.getOrderNo());//采购单号
        tvLogCommit.setText(bean.getTradeStatusVal());//状态
        // Keeps the first ten characters of the creation time; a shorter string throws
        // StringIndexOutOfBoundsException.
        String dateTemp = bean.getCreateTime().substring(0, 10);
        tvOrderDate.setRightText(TextCN.changeNull(dateTemp));
        // Purchase orders and voucher orders count every line, gifts included; other sales orders
        // count only type 1 lines. For example, lines of 2 chests 1 bottle (13 total) and 1 chest
        // 0 bottles (6 total) show "3箱1提(共19提)".
        if (orderType == 1) {
            for (PruchaseOrderDetailBean.OrderProductDetailVOS vos : productList) {
                bottle += vos.getBottleNum();
                chest += vos.getChestNum();
                totalBottle += vos.getTotalBottleNum();
            }
            tvProductNum.setText("产品（共" + productList.size() + "种）");
        } else if (bean.getOrderType() == 2) {
            for (PruchaseOrderDetailBean.OrderProductDetailVOS vos : productList) {
                bottle += vos.getBottleNum();
                chest += vos.getChestNum();
                totalBottle += vos.getTotalBottleNum();
            }
            tvProductNum.setText("产品（共" + productList.size() + "种）");
        } else {
            int mainProductCount = 0;
            for (PruchaseOrderDetailBean.OrderProductDetailVOS vos : productList) {
                if (vos.getProductType() == 1) {
                    mainProductCount++;
                    bottle += vos.getBottleNum();
                    chest += vos.getChestNum();
                    totalBottle += vos.getTotalBottleNum();
                }
            }
            tvProductNum.setText("产品（共" + mainProductCount + "种）");
        }

        tvProductAll.setText(chest + "箱" + bottle + "提(共" + totalBottle + "提)");
        tvProductExplain.setText(TextCN.changeNull(bean.getRemark()));
        wineProductListAdapter.notifyDataSetChanged();
        // The product adapter is refilled with the whole list, while the voucher adapter already
        // holds wineProductList and only needs a refresh.
        purchaseProductListAdapter.setAllDatas(productList);
        updateUseWineMoney();
    }

    /**
     * Sums productAmount over the voucher lines, e.g. 30 and 45.5 give 75.5, and shows it through
     * Utils.doubleKeep1. It is called after every change to the voucher list.
     */
    private void updateUseWineMoney() {
        double sum = 0.0;
        for (PruchaseOrderDetailBean.OrderProductDetailVOS detailVOS : wineProductList) {
            sum += detailVOS.getProductAmount();
        }
        tvHaveUse.setText("本次使用酒券金额（元）：" + Utils.doubleKeep1(sum));
    }

    /**
     * Applies the policy chosen for the line recorded in rebatePid. It sets the policy name and id
     * on that type 1 line, or clears the id for "无政策", drops the gifts that line had, and adds the
     * new gifts from the policy details.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRebatePolicy(RebatePolicyBean bean) {
        if (!ObjectUtils.isEmpty(bean)) {
            List<PruchaseOrderDetailBean.OrderProductDetailVOS> removeList = new ArrayList<>();
            for (PruchaseOrderDetailBean.OrderProductDetailVOS vos : productList) {
                // The line must have a pid equal to rebatePid and be a main product; gifts share
                // parentDetailId instead of pid.
                if (!ObjectUtils.isEmpty(vos.getPid()) && vos.getPid() == rebatePid && vos.getProductType() == 1) {
                    vos.setActivityName(bean.getSchemeName());
                    if (!StringUtils.equals(bean.getSchemeName(), "无政策")) {
                        vos.setActivityId(Long.parseLong(bean.getRebateId()));
                        vos.setActivityType(1);
                    } else {
                        vos.setActivityId(null);
                    }
                }
                // Gifts tied to this line are removed whether or not a new policy is chosen, so
                // choosing "无政策" leaves the line with no gifts.
                if (!ObjectUtils.isEmpty(vos.getParentDetailId()) && vos.getParentDetailId() == rebatePid) {
                    removeList.add(vos);
                }
            }
            productList.removeAll(removeList);

            List<PruchaseOrderDetailBean.OrderProductDetailVOS> giftList = new ArrayList<>();
            // Gift lines are only built when a real policy is chosen; each detail becomes one type
            // 2 line tied to the main line through parentDetailId.
            if (!StringUtils.equals(bean.getSchemeName(), "无政策")) {
                for (RebatePolicyBean.RebateDetail detail : bean.getDetail()) {
                    PruchaseOrderDetailBean.OrderProductDetailVOS productDetailVOS = new PruchaseOrderDetailBean.OrderProductDetailVOS();
                    productDetailVOS.setOrderNo(orderNo);
                    productDetailVOS.setTotalBottleNum(detail.getGiftCalculatedNum());
                    productDetailVOS.setChestNum(com.zalrobex.pass.langjiu.util.Utils.calculateChest(detail.getGiftCalculatedNum(), detail.getProduct().getPackScaleDesc()));
                    // Loose bottles are the remainder after full chests, e.g. 14 gift bottles with
                    // a scale of 6 per chest leave 2; the chest count comes from calculateChest.
                    productDetailVOS.setBottleNum(detail.getGiftCalculatedNum() % com.zalrobex.pass.langjiu.util.Utils.getScaleBottle(detail.getProduct().getPackScaleDesc()));
                    productDetailVOS.setParentDetailId(rebatePid);
                    productDetailVOS.setProductId(detail.getProduct().getPid());
                    productDetailVOS.setProductCode(detail.getProduct().getProductCode());
                    productDetailVOS.setProductName(detail.getProduct().getProductName());
                    productDetailVOS.setProductPrice(detail.getProduct().getProductPrice());
                    // A gift's amount is its unit price times its computed bottle count.
                    productDetailVOS.setProductAmount(detail.getProduct().getProductPrice() * detail.getGiftCalculatedNum());
                    productDetailVOS.setProductType(2);
                    productDetailVOS.setActivityType(1);
                    giftList.add(productDetailVOS);
                }
            }
            productList.addAll(giftList);
            purchaseProductListAdapter.setAllDatas(productList);
        }

    }

    /**
     * Handles results from the product screens. Results with source "product_detail" change the
     * quantity of a matching voucher line; other results with addType 1 replace the whole voucher
     * list with the picker's selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gethandProducts(ShareProductNewBean bean) {
        List<ShareProductBean> list = bean.getList();
        if (StringUtils.equals("product_detail", bean.getSource())) {
            // Only the first item of the result is used to update the matching line, found by
            // product id compared as text.
            ShareProductBean b = bean.getList().get(0);
            for (PruchaseOrderDetailBean.OrderProductDetailVOS vos : wineProductList) {
                if (StringUtils.equals(vos.getProductId() + "", b.getProductId())) {
                    vos.setTotalBottleNum(b.getPackNum());
                    vos.setChestNum(com.zalrobex.pass.langjiu.util.Utils.calculateChest(b.getPackNum(), b.getPackScaleExpression()));
                    // Loose bottles are packNum modulo the number after "*" in the pack scale,
                    // e.g. 20 with "1*6" gives 2, and the amount becomes packNum times the line's
                    // unit price.
                    vos.setBottleNum(b.getPackNum() % Integer.parseInt(b.getPackScaleExpression().split("\\*")[1]));
                    vos.setProductAmount(b.getPackNum() * vos.getProductPrice());
                }
            }
            wineProductListAdapter.notifyDataSetChanged();
            updateUseWineMoney();
        } else {
            int addType = bean.getAddType();
            // Only addType 1 is handled; a result with another addType changes nothing.
            if (addType == 1) {
                wineProductList.clear();
                for (ShareProductBean b : list) {
                    PruchaseOrderDetailBean.OrderProductDetailVOS p = new PruchaseOrderDetailBean.OrderProductDetailVOS();
                    p.setProductName(b.getProductName());
                    // The picker's pid becomes the product id, which must parse as a long.
                    p.setProductId(Long.parseLong(b.getPid()));
                    p.setProductCode(b.getProductCode());
                    p.setPackScaleExpression(b.getPackScaleExpression());
                    p.setProductImage(b.getProductImages());
                    p.setProductModel(b.getProductModel());
                    p.setProductPrice(b.getRebatePrice());
                    // The amount is rebatePrice times packNum, the same two fields
                    // addWineProductToSpList fills from the existing lines.
                    p.setProductAmount(b.getRebatePrice() * b.getPackNum());
                    p.setOrderNo(pruchaseOrderDetailBean.getOrderNo());
                    p.setTotalBottleNum(b.getPackNum());
                    p.setChestNum(com.zalrobex.pass.langjiu.util.Utils.calculateChest(b.getPackNum(), b.getPackScaleExpression()));
                    p.setBottleNum(b.getPackNum() % Integer.parseInt(b.getPackScaleExpression().split("\\*")[1]));
                    wineProductList.add(p);
                }
                wineProductListAdapter.notifyDataSetChanged();
                //计算酒券
                updateUseWineMoney();
            }
        }

    }

    @Override
    protected void setListener() {
    }

}
