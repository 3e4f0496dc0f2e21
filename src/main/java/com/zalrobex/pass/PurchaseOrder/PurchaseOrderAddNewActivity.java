/*
 * Builds and sends a new purchase or sales order; orderType from the intent decides whether the
 * user's own channel is the buyer or the seller. The other party, products, policies and product
 * codes reach this activity through its @Subscribe handlers. Each handler updates the displayed
 * carts and the request body insertPdaOrderNewBean, and the company handlers also refresh the wine
 * ticket balance. updateProductList turns the two carts into order lines, ordinary lines first and
 * wine ticket lines after, so an ordinary row and its line share one index. When photos exist they
 * are uploaded first and their names kept in picFile. Saving and submitting then post the same
 * request body and close the screen on success.
 */
package com.zalrobex.pass.PurchaseOrder;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.CaptureAnotherActivity;
import com.hjq.widget.layout.SettingBar;
import com.zalrobex.pass.PurchaseOrder.adapter.ProdectSelectPicAdapter;
import com.zalrobex.pass.PurchaseOrder.adapter.ProductListAdapter;
import com.zalrobex.pass.PurchaseOrder.adapter.WineProductListAdapter;
import com.zalrobex.pass.PurchaseOrder.bean.PruchaseOrderDetailBean;
import com.zalrobex.pass.PurchaseOrder.bean.RebatePolicyBean;
import com.zalrobex.pass.PurchaseOrder.bean.RebatePolicyMainBean;
import com.zalrobex.pass.PurchaseOrder.bean.ShareProductBean;
import com.zalrobex.pass.PurchaseOrder.bean.ShareProductNewBean;
import com.zalrobex.pass.PurchaseOrder.bean.request.BuyerMoneyWineBean;
import com.zalrobex.pass.PurchaseOrder.bean.request.GetRebatePolicyBean;
import com.zalrobex.pass.PurchaseOrder.bean.request.InsertPdaOrderNewBean;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.common.RebatePolicyActivity;
import com.zalrobex.pass.common.SelectProductActivity;
import com.zalrobex.pass.common.SelectProductDetailActivity;
import com.zalrobex.pass.langjiu.bean.result.ChannelDetailResultBean;
import com.zalrobex.pass.langjiu.bean.result.ProductByCodeResultBean;
import com.zalrobex.pass.langjiu.bean.result.ReceiveComResultBean;
import com.zalrobex.pass.langjiu.util.LogUtils;
import com.zalrobex.pass.login.bean.SelectDealerBean;
import com.zalrobex.pass.login.bean.User;
import com.zalrobex.pass.mine.bean.UserInfo;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.zalrobex.pass.utils.MatisseUtils;
import com.zalrobex.pass.utils.TextCN;
import com.zalrobex.pass.utils.Utils;
import com.zalrobex.pass.view.BaseDialog;
import com.zalrobex.pass.view.DialogCustom;
import com.zalrobex.pass.view.MenuDialog;
import com.zhihu.matisse.Matisse;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds two carts, productList for ordinary goods and wineProductList for wine ticket goods,
 * beside their order lines productOrderItems and wineOrderItems, which stay parallel by index. Any
 * change to a cart is followed by updateProductList or by the matching removal, so that
 * getOrderProductAOS() in the request body still matches the rows on screen.
 */
public class PurchaseOrderAddNewActivity extends BaseActivity {


    @BindView(R.id.sb_order_type)
    SettingBar sbOrderType;
    @BindView(R.id.sb_sale_company)
    SettingBar sbSaleCompany;
    @BindView(R.id.sb_purchase_company)
    SettingBar sbPurchaseCompany;
    @BindView(R.id.txt_order_data)
    SettingBar txtOrderData;
    @BindView(R.id.txt_product_select)
    TextView txtProductSelect;
    @BindView(R.id.txt_receive_company)
    SettingBar txtReceiveCompany;
    @BindView(R.id.txt_agin_password)
    SettingBar txtAginPassword;
    @BindView(R.id.et_address)
    TextView etAddress;
    @BindView(R.id.tv_can_use)
    TextView tvCanUse;
    @BindView(R.id.tv_have_use)
    TextView tvHaveUse;

    @BindView(R.id.rlv_product_list)
    RecyclerView rlvProductList;
    @BindView(R.id.rlv_wine_ticket_list)
    RecyclerView rlvWineTicket;
    @BindView(R.id.tv_product_num)
    TextView tvProductNum;
    @BindView(R.id.tv_product_all)
    TextView tvProductAll;
    @BindView(R.id.lly_show_down)
    RelativeLayout llyShowDown;
    @BindView(R.id.lly_show)
    LinearLayout llyShow;
    @BindView(R.id.ll_pic)
    LinearLayout llPic;
    @BindView(R.id.rlv_pic_list)
    RecyclerView rlvSelectPic;
    @BindView(R.id.ll_beizhu_bg)
    LinearLayout llBeizhuBg;
    @BindView(R.id.ll_beizhu_title)
    LinearLayout llBeizhuTitle;
    @BindView(R.id.ll_wine_ticket)
    LinearLayout llWineTicket;
    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.tv_product_explain)
    EditText etBeizhu;
    @BindView(R.id.ll_maizeng)
    LinearLayout llMaizeng;

    private Bundle bundle;
    /**
     * Formats dates as year-month-day for both the date label and the request's trade date; both
     * are set from the same format call, so the text shown and the value sent match.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * classFlag 2 switches to editing an existing order loaded by its pId. orderType 2 builds a
     * sales order with the user's channel as seller, and any other value builds a purchase order
     * with it as buyer. Both default to 1 when the intent lacks them.
     */
    private int classFlag, orderType;
    /**
     * Request code handed to the Matisse picker and matched in onActivityResult to recognise its
     * result.
     */
    public final static int REQUEST_CODE_CHOOSE = 37;
    /**
     * Photo slots still free out of five; the picker limit, onActivityResult, loadAdpater and
     * setImagePaths all read or update it.
     */
    private int maxSelect = 5;
    /**
     * Ordinary rows shown in rlvProductList; productOrderItems holds their order lines in the same
     * order.
     */
    private List<ShareProductBean> productList = new ArrayList<>();
    private List<ShareProductBean> wineProductList = new ArrayList<>();
    private ProductListAdapter productListAdapter;
    private WineProductListAdapter wineProductListAdapter;
    private String orderId, orderNo;
    private TimePickerView orderTimeView, goodsTimeView;
    /**
     * Set by netRequest when a looked-up product's name already appears in productList; reset at
     * the start of each lookup.
     */
    private boolean adEd;
    /**
     * 1 after the buyer or receiver bar is tapped, 2 after the seller bar; getSelectReciveCompany
     * reads it to know which side the incoming company fills.
     */
    private int selectComType;
    private String companyType;

    private ProdectSelectPicAdapter prodectSelectPicAdapter;
    private double totalPrice = 0;  //商品总金额

    /**
     * Request body sent by commitSave, filled step by step as the parties, date, lines and remark
     * are chosen.
     */
    private InsertPdaOrderNewBean insertPdaOrderNewBean = new InsertPdaOrderNewBean();
    /**
     * Query body for the wine ticket balance: supplier and harvest ids with their type codes, set
     * from the picked companies.
     */
    private BuyerMoneyWineBean buyerMoneyWineBean = new BuyerMoneyWineBean();

    int pendingCount;

    /**
     * Order lines for productList, rebuilt by updateProductList in cart order, so index i here
     * belongs to row i.
     */
    List<InsertPdaOrderNewBean.OrderProductAOS> productOrderItems = new ArrayList<>();
    /**
     * Order lines for wineProductList, kept parallel to it by index in the same way.
     */
    List<InsertPdaOrderNewBean.OrderProductAOS> wineOrderItems = new ArrayList<>();

    /**
     * Photo paths shown by the picture adapter. The literal "paizhao" entry is a sentinel: tapping
     * it opens the picker, and the upload skips it.
     */
    private List<String> pathList_pic = new ArrayList<>();
    private String picFile;
    /**
     * Remark length cap, enforced in afterTextChanged and shown in the tvJs counter.
     */
    int maxRemarkLength = 500;
    /**
     * Text length just before the latest remark edit, recorded in beforeTextChanged.
     */
    int textLengthBefore;
    int changeStart = 0; //监听输入的起始位置
    private int typeFlags = 1;
    private int byClass = 1;//1、普通采购 2、直运采购


    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_order_add;
    }

    /**
     * Sends two requests: a user detail lookup for the current channel and a request for a new
     * order number for orderType.
     */
    @Override
    protected void initData() {

        //查询用户详情
        HttpUtils.getInstance().apiClass.postUserDetail(User.getInstance().getChannelId(), new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean bean) {
                if (!ObjectUtils.isEmpty(bean.getData())) {
                    ObjectUtils.isEmpty(GsonUtil.getRealBeanFromT(bean.getData(), UserInfo.class));
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
        // The number is stored only when the response has data. updateProductList copies it into
        // every line and gift line it builds, so lines built before it arrives keep whatever
        // number the body held then.
        HttpUtils.getInstance().apiClass.getOrderNoNew(orderType, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {
                LogUtils.d(e.toString());

            }

            @Override
            public void onSuccess(HttpResultBean bean) {
                if (!ObjectUtils.isEmpty(bean.getData())) {
                    insertPdaOrderNewBean.setOrderNo((String) bean.getData());
                }
            }
        });

    }


    /**
     * Reads the intent, fills the parts of the order that depend only on the user's own channel,
     * and sets up the date pickers and lists.
     */
    @Override
    protected void initViews() {
        classFlag = getIntent().getIntExtra("classFlag", 1);
        orderType = getIntent().getIntExtra("orderType", 1);
        // The user's channel, with supplier type 1, is the default supplier side of the balance
        // query; picking a seller on a sales order replaces both.
        buyerMoneyWineBean.setSupplierType(1);
        buyerMoneyWineBean.setSupplierId(Long.valueOf(User.getInstance().getChannelId()));

        // tradeType carries orderType into the request, and orderSource is fixed to 2 for every
        // order built here.
        insertPdaOrderNewBean.setTradeType(orderType);
        insertPdaOrderNewBean.setOrderSource(2);

        // Sales order: the user's channel is both seller and shipper. The order type bar is shown,
        // and isEmptyTy requires a type only on this path.
        if (orderType == 2) {
            insertPdaOrderNewBean.setSendOrgId(Long.valueOf(User.getInstance().getChannelId()));
            insertPdaOrderNewBean.setSaleOrgId(Long.valueOf(User.getInstance().getChannelId()));
            txtAginPassword.setRightText(User.getInstance().getChannelName());
            sbSaleCompany.setRightText(User.getInstance().getChannelName());

            sbOrderType.setVisibility(View.VISIBLE);
            initTitleBar("销售订单");
            // Code 3 marks the user's own channel. The company pick handlers later switch these
            // codes by company type.
            sendType = 3;
            purchaseType = 3;


        } else {
            // Purchase order: the order type, wine ticket and photo sections are hidden, and the
            // purchase bar is relabelled as the receiving unit.
            sbOrderType.setVisibility(View.GONE);
            txtAginPassword.setVisibility(View.GONE);
            txtReceiveCompany.setVisibility(View.GONE);
            sbPurchaseCompany.setLeftText("收货单位");
            sbPurchaseCompany.setRightHint("请选择收货单位");
            initTitleBar("采购订单");
            llPic.setVisibility(View.GONE);
            llWineTicket.setVisibility(View.GONE);

            // The user's channel is buyer and receiver, with its own contact and phone;
            // getChannelDetail then fills the receive address once its response arrives.
            insertPdaOrderNewBean.setPurchaseOrgId(Long.parseLong(User.getInstance().getChannelId()));
            insertPdaOrderNewBean.setReceiveOrgId(Long.valueOf(User.getInstance().getChannelId()));
            insertPdaOrderNewBean.setReceiveUser(User.getInstance().getContacts());
            insertPdaOrderNewBean.setReceivePhone(User.getInstance().getPhone());
            //采购单位赋值 赋值收货单位地址
            txtReceiveCompany.setRightText(User.getInstance().getChannelName());
            sbPurchaseCompany.setRightText(User.getInstance().getChannelName());
            getChannelDetail(User.getInstance().getChannelId());

            // With receiveType 3 the product pickers receive the receiving org as harvestId; other
            // codes leave that extra out.
            receiveType = 3;
            // Drops the remark box's background and padding, and shows its title with a 10 dp
            // bottom margin.
            llBeizhuBg.setBackground(null);
            llBeizhuBg.setPadding(0, 0, 0, 0);
            llBeizhuTitle.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llBeizhuTitle.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(10));
            llBeizhuTitle.setLayoutParams(layoutParams);
        }

        // Edit mode fetches the stored order by the pId extra; the fetch completes after this
        // method returns.
        if (classFlag == 2) {
            //修改单
            orderId = getIntent().getStringExtra("pId");
            setOldData(orderId);
        }

        // Day-precision picker that shows year, month and day only; the picked date updates the
        // label and the trade date together.
        orderTimeView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                txtOrderData.setRightText(sdf.format(date));
                insertPdaOrderNewBean.setTradeDate(sdf.format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).build();

        goodsTimeView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
            }

        }).setType(new boolean[]{true, true, true, false, false, false}).build();


        // Today is the default order date, so the date check in isEmptyTy passes without opening
        // the picker.
        txtOrderData.setRightText(sdf.format(TimeUtils.getNowDate()));
        insertPdaOrderNewBean.setTradeDate(sdf.format(TimeUtils.getNowDate()));
        initAdapter();
    }


    /**
     * Row of productList whose policy is being chosen. It is set when the policy cell is tapped
     * and read by getRebatePolicy. The same index also selects the order line in
     * getOrderProductAOS(), because ordinary lines come first there.
     */
    private int positionRebate;


    /**
     * Builds the three lists. The photo list starts with only the sentinel, so a fresh screen
     * shows just the add tile.
     */
    private void initAdapter() {
        pathList_pic.add("paizhao");
        rlvSelectPic.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        prodectSelectPicAdapter = new ProdectSelectPicAdapter(activity, pathList_pic);
        // Delete removes a photo through setImagePaths. Tapping the sentinel opens Matisse with
        // maxSelect as the limit, and any other non-empty path opens the full picture.
        prodectSelectPicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.shop_visit_iv_delet:
                    setImagePaths(position);
                    break;
                case R.id.shop_visit_iv_img:
                    String picSelect = pathList_pic.get(position);
                    if ("paizhao".equals(picSelect)) {
                        MatisseUtils.getImages(activity, maxSelect, REQUEST_CODE_CHOOSE);
                    } else if (!StringUtils.isEmpty(picSelect)) {
                        Utils.showBigPic(activity, picSelect);
                    }
                    break;
            }
        });
        rlvSelectPic.setAdapter(prodectSelectPicAdapter);

        rlvProductList.setLayoutManager(new LinearLayoutManager(activity));
        productListAdapter = new ProductListAdapter(this, productList, orderType);
        // Each ordinary row has three child clicks: delete, open the product detail for editing,
        // and choose a rebate policy.
        productListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ShareProductBean bean = (ShareProductBean) adapter.getItem(position);
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.iv_rubbish:
                        // Deleting a row drops it from productList and its order item from the
                        // lines to be sent, then updates the counters.
                        productList.remove(position);
                        // The line is removed only when one exists at that index and the body
                        // already holds a line list. List.remove(Object) drops the exact line
                        // taken from productOrderItems, so the combined list keeps ordinary lines
                        // in productList order.
                        if (position < productOrderItems.size() && insertPdaOrderNewBean.getOrderProductAOS() != null)
                            insertPdaOrderNewBean.getOrderProductAOS().remove(productOrderItems.remove(position));
                        productListAdapter.notifyDataSetChanged();
                        if (productList.size() > 0) {
                            llyShow.setVisibility(View.VISIBLE);
                            llyShowDown.setVisibility(View.VISIBLE);
                        } else {
                            llyShow.setVisibility(View.GONE);
                            llyShowDown.setVisibility(View.GONE);
                        }

                        tvProductNum.setText(productList.size() + "种");
                        updateTotalNum();

                        break;
                    // addType 0 marks an ordinary row; gethandProducts uses the same code to pick
                    // productList when an edited row comes back.
                    case R.id.item_rly_pro:
                        bundle.putInt("addType", 0);
                        bundle.putString("source", "purchaseOrder");
                        bundle.putSerializable("bean", bean);
                        JumperUtils.JumpTo(activity, SelectProductDetailActivity.class, bundle);
                        break;
                    // The policy screen gets the row plus the current sending and receiving org
                    // ids and their type codes; getRebatePolicy applies a returned policy to the
                    // row saved in positionRebate.
                    case R.id.rl_rebate_policy:
                        positionRebate = position;
                        bundle = new Bundle();
                        bundle.putSerializable("bean", bean);
                        bundle.putLong("supplierId", insertPdaOrderNewBean.getSendOrgId());
                        bundle.putLong("harvestId", insertPdaOrderNewBean.getReceiveOrgId());
                        bundle.putInt("harvestType", receiveType);
                        bundle.putInt("supplierType", sendType);
                        //查政策
                        JumperUtils.JumpTo(activity, RebatePolicyActivity.class, bundle);
                        break;
                }
            }
        });
        rlvProductList.setAdapter(productListAdapter);


        rlvWineTicket.setLayoutManager(new LinearLayoutManager(activity));
        wineProductListAdapter = new WineProductListAdapter(this, wineProductList);
        // Wine rows allow only delete and edit with addType 1; they have no policy cell.
        wineProductListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ShareProductBean bean = (ShareProductBean) adapter.getItem(position);
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.iv_rubbish:
                        // The row and its line are removed at the same index, so wineOrderItems
                        // stays parallel to wineProductList; the used ticket amount is then
                        // recomputed.
                        wineProductList.remove(position);
                        insertPdaOrderNewBean.getOrderProductAOS().remove(wineOrderItems.remove(position));
                        wineProductListAdapter.notifyDataSetChanged();
                        updateUseWineMoney();
                        tvProductNum.setText(productList.size() + "种");
                        break;
                    case R.id.item_rly_pro:
                        bundle.putInt("addType", 1);
                        bundle.putString("source", "purchaseOrder");
                        bundle.putSerializable("bean", bean);
                        JumperUtils.JumpTo(activity, SelectProductDetailActivity.class, bundle);
                        break;
                }
            }
        });
        rlvWineTicket.setAdapter(wineProductListAdapter);


    }


    /**
     * Two-choice dialog that sets byClass to 1 or 2. Back and outside taps do not close it, so one
     * option must be tapped.
     */
    private void showBusnessDialog() {
        DialogCustom dialogCustom = new DialogCustom(activity, R.layout.select_tip_layout);
        TextView tvOne = dialogCustom.findViewById(R.id.dalog_tv_one);
        TextView tvTwo = dialogCustom.findViewById(R.id.dalog_tv_two);
        tvOne.setText("普通采购");
        tvTwo.setText("直运采购");
        dialogCustom.findViewById(R.id.dalog_tv_one).setOnClickListener(v -> {
            byClass = 1;
            dialogCustom.dismiss();
        });
        dialogCustom.findViewById(R.id.dalog_tv_two).setOnClickListener(v -> {
            byClass = 2;
            dialogCustom.dismiss();
        });
        dialogCustom.setCancelable(false);
        dialogCustom.setCanceledOnTouchOutside(false);
        dialogCustom.show();
    }

    /**
     * Full check before submitting. It stops at the first missing item with a toast and returns
     * false, checking in turn: order type (sales orders only), receiving or buying unit, seller,
     * date, and at least one product in either cart.
     */
    private boolean isEmptyTy() {

        if (orderType == 2 && StringUtils.isEmpty(sbOrderType.getRightText())) {
            ToastUtils.showLong("请选择订单类型");
            return false;
        }


        if (ObjectUtils.isEmpty(txtReceiveCompany.getRightText())) {
            if (orderType == 1) {
                ToastUtils.showLong("请选择收货单位");
            } else {
                ToastUtils.showLong("请选择采购单位");
            }
            return false;
        }


        if (ObjectUtils.isEmpty(sbSaleCompany.getRightText())) {
            ToastUtils.showLong("请选择销售单位");
            return false;
        }

        if (ObjectUtils.isEmpty(txtOrderData.getRightText())) {
            ToastUtils.showLong("请选择订单日期");
            return false;
        }



        if (productList.size() <= 0 && wineProductList.size() <= 0) {
            ToastUtils.showLong("请选择产品");
            return false;
        }
        return true;
    }


    /**
     * One handler for the bound views; it ignores a fast second tap reported by the base class,
     * then switches on the clicked view's id.
     */
    @OnClick({2131297185, 2131296860, 2131297671, 2131296850, 2131296416, 2131296415, 2131297669, 2131297673,
            2131296370, 2131297183, 2131297191})
    public void onViewClicked(View view) {
        if (super.isFastTwiceClick(view)) {
            return;
        }
        // Cases that open another screen fill this bundle, and some first replace it with a fresh
        // one.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Scanning needs both parties set, as manual selection does; the scanner opens with
            // scan_type "searchProduct".
            case R.id.lly_scan:
                if (verify()) {
                    bundle = new Bundle();
                    bundle.putString("scan_type", "searchProduct");
                    JumperUtils.JumpTo(activity, CaptureAnotherActivity.class, bundle);
                }
                break;
            case R.id.sb_order_type:
                //销售订单类型
                List<String> orderList = new ArrayList<>();
                orderList.add("买赠订单");
                orderList.add("酒券订单");
                new MenuDialog.Builder(activity)
                        .setList(orderList)
                        .setListener(new MenuDialog.OnListener<String>() {
                            @Override
                            public void onSelected(BaseDialog dialog, int position, String text) {
                                //切换类型重置
                                clearProduct();
                                sbOrderType.setRightText(text);
                                // saleOrderType is the menu position plus one, so the first entry
                                // gives 1 and the second gives 2; it goes into the body as
                                // orderType.
                                saleOrderType = position + 1;
                                if (position == 0) {
                                    //买赠 隐藏酒券购物车
                                    llWineTicket.setVisibility(View.GONE);
                                    llMaizeng.setVisibility(View.VISIBLE);
                                    //买赠可选择政策
                                    productListAdapter.isCanSelectPolicy(true);
                                } else if (position == 1) {
                                    // The second type shows the wine cart and turns policy choice
                                    // off for ordinary rows.
                                    llWineTicket.setVisibility(View.VISIBLE);
                                    llMaizeng.setVisibility(View.VISIBLE);
                                    productListAdapter.isCanSelectPolicy(false);
                                }
                                insertPdaOrderNewBean.setOrderType(saleOrderType);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        }).show();

                break;
            case R.id.bt_add_product:
                //选择酒券产品
                if (productList.size() == 0) {
                    ToastUtils.showShort("请至少添加一个产品");
                    return;
                } else {
                    // Reads the balance out of the label text, splitting on the full-width colon.
                    // The "label：amount" text is written by requestData. Without that text the
                    // balance is taken as empty. Wine ticket products need at least one
                    // ordinary product and a positive balance.
                    String[] showParts = tvCanUse.getText().toString().split("：");
                    // Example: a label ending in "：120.5" splits into two parts and 120.5 passes.
                    // A text without the full-width colon splits into one part, leaves strShow
                    // empty and shows the no-ticket toast.
                    String strShow = showParts.length > 1 ? showParts[1] : "";
                    if (!StringUtils.isEmpty(strShow) && Double.parseDouble(strShow) > 0) {
                        bundle.putInt("addType", 1);
                        // supplierId is sent only when sendType is 3, and harvestId only when
                        // receiveType is 3; the current wine list goes along as the bean extra.
                        if (sendType == 3) {
                            bundle.putLong("supplierId", insertPdaOrderNewBean.getSendOrgId());
                        }
                        if (receiveType == 3) {
                            bundle.putLong("harvestId", insertPdaOrderNewBean.getReceiveOrgId());
                        }
                        bundle.putSerializable("bean", (Serializable) wineProductList);
                        JumperUtils.JumpTo(activity, SelectProductActivity.class, bundle);
                    } else {
                        ToastUtils.showShort("您没有可使用的酒券");
                    }
                }
                break;

            // Save needs only an ordinary product, not the full isEmptyTy check. Save and submit
            // send the same request, and commitType changes only the success toast. When photos
            // exist, they are uploaded first and the commit runs from the upload callback.
            case R.id.btn_order_save:
                if (productList.size() > 0) {
                    // The photo list starts as the sentinel alone and grows past one entry only
                    // once a photo has been added.
                    if (pathList_pic.size() > 1) {
                        postPicUp(1);
                    } else {
                        commitSave(1);
                    }
                }

                break;
            case R.id.btn_order_commit:
                if (isEmptyTy()) {
                    if (pathList_pic.size() > 1) {
                        postPicUp(2);
                    } else {
                        commitSave(2);
                    }
                }
                break;
            case R.id.txt_order_data:
                //订单日期
                orderTimeView.show();
                break;
            // Manual selection opens the product picker with addType 0 and the current cart.
            // supplierId here is taken from saleOrgId, while the wine button sends sendOrgId.
            case R.id.txt_product_select:
                if (verify()) {
                    bundle.putInt("addType", 0);
                    if (sendType == 3) {
                        bundle.putLong("supplierId", insertPdaOrderNewBean.getSaleOrgId());
                    }
                    if (receiveType == 3) {
                        bundle.putLong("harvestId", insertPdaOrderNewBean.getReceiveOrgId());
                    }
                    bundle.putSerializable("bean", (Serializable) productList);
                    JumperUtils.JumpTo(activity, SelectProductActivity.class, bundle);
                }
                break;
            // The seller can be changed only on purchase orders. Changing it empties the wine
            // ticket cart and drops its lines from the order, because the ticket balance depends
            // on the supplier.
            case R.id.sb_sale_company:
                if (orderType == 1) {
                    wineProductList.clear();
                    wineProductListAdapter.notifyDataSetChanged();
                    if (insertPdaOrderNewBean.getOrderProductAOS() != null)
                        insertPdaOrderNewBean.getOrderProductAOS().removeAll(wineOrderItems);
                    wineOrderItems.clear();
                    updateUseWineMoney();
                    // selectComType 2 marks the seller side for getSelectReciveCompany; comId
                    // carries the current receiving org when one is set.
                    selectComType = 2;
                    bundle = new Bundle();
                    bundle.putInt("selectComType", selectComType);
                    bundle.putInt("orderType", orderType);
                    if (!ObjectUtils.isEmpty(insertPdaOrderNewBean.getReceiveOrgId())) {
                        bundle.putLong("comId", insertPdaOrderNewBean.getReceiveOrgId());
                    }
                    JumperUtils.JumpTo(activity, SelectTargetPActivity.class, bundle);
                }

                break;
            // Changing the buyer also empties the wine cart, because for sales orders it moves the
            // harvest side of the balance query. selectComType is sent only on purchase orders,
            // orderType on both, and comId carries the current sending org.
            case R.id.sb_purchase_company:
                //清空购物车
                wineProductList.clear();
                wineProductListAdapter.notifyDataSetChanged();
                if (insertPdaOrderNewBean.getOrderProductAOS() != null)
                    insertPdaOrderNewBean.getOrderProductAOS().removeAll(wineOrderItems);
                wineOrderItems.clear();
                updateUseWineMoney();
                //选择采购单位
                selectComType = 1;
                bundle = new Bundle();
                if (orderType == 1) {
                    bundle.putInt("selectComType", selectComType);
                }
                bundle.putInt("orderType", orderType);

                if (!ObjectUtils.isEmpty(insertPdaOrderNewBean.getSendOrgId()))
                    bundle.putLong("comId", insertPdaOrderNewBean.getSendOrgId());

                JumperUtils.JumpTo(activity, SelectTargetPActivity.class, bundle);
                break;
        }
    }

    /**
     * Lighter check used before picking or scanning products. Only the receiving or buying unit
     * and the seller must be set; each missing one gives a toast and returns false.
     */
    private boolean verify() {
        if (ObjectUtils.isEmpty(txtReceiveCompany.getRightText())) {
            if (orderType == 1) {
                ToastUtils.showLong("请选择收货单位");
            } else {
                ToastUtils.showLong("请选择采购单位");
            }
            return false;
        }


        if (ObjectUtils.isEmpty(sbSaleCompany.getRightText())) {
            ToastUtils.showLong("请选择销售单位");
            return false;
        }
        return true;
    }

    /**
     * Loads the order to edit and passes the parsed detail to setOldView; an empty response or an
     * error leaves the form as it is.
     */
    private void setOldData(String pId) {
        HttpUtils.getInstance().apiClass.postProductOrderDetail(pId, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                    PruchaseOrderDetailBean pruchaseOrderDetailBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), PruchaseOrderDetailBean.class);
                    setOldView(pruchaseOrderDetailBean);
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }


    private void setOldView(PruchaseOrderDetailBean pruchaseOrderDetailBean) {
    }


    //PDA采购订单新增
    private void commitSave(int commitType) {
        // The remark is read at send time, so edits made up to the tap are included.
        insertPdaOrderNewBean.setRemark(etBeizhu.getText().toString());
        for (ShareProductBean shareProductBean : productList) {
            shareProductBean.getProductPrice();
            shareProductBean.getPackNum();

        }
        // One request serves both save and submit. Success shows the toast chosen by commitType
        // and closes the screen; an error shows the server message and keeps the form for another
        // try.
        HttpUtils.getInstance().apiClass.postPurchaseOrderCommitNew(insertPdaOrderNewBean, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                if (commitType == 1) {
                    ToastUtils.showLong("保存成功！");
                    finish();
                } else {
                    ToastUtils.showLong("提交成功！");
                    finish();
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    /**
     * Sums cases, leftover units and total units over productList for the summary row. Leftover
     * units per row are packNum minus cases times the last factor of packScaleExpression: "a*b"
     * uses b and "a*b*c" uses c, and other shapes add no leftover. Example: for "1*6" with packNum
     * 14, two cases from calculateChest leave 14 − 2×6 = 2, and that row alone shows "2箱2提(共14提)".
     */
    private void updateTotalNum() {
        int num = 0;
        int sumCase = 0;
        int sumBottle = 0;
        for (ShareProductBean productBean : productList) {
            sumCase += com.zalrobex.pass.langjiu.util.Utils.calculateChest(productBean.getPackNum(), productBean.getPackScaleExpression());
            if (productBean.getPackScaleExpression().split("\\*").length == 2) {
                sumBottle += (productBean.getPackNum() - (com.zalrobex.pass.langjiu.util.Utils.calculateChest(productBean.getPackNum(), productBean.getPackScaleExpression()) * Integer.parseInt(productBean.getPackScaleExpression().split("\\*")[1])));
            } else if (productBean.getPackScaleExpression().split("\\*").length == 3) {
                sumBottle += (productBean.getPackNum() - (com.zalrobex.pass.langjiu.util.Utils.calculateChest(productBean.getPackNum(), productBean.getPackScaleExpression()) * Integer.parseInt(productBean.getPackScaleExpression().split("\\*")[2])));
            }
            num += productBean.getPackNum();
        }
        tvProductAll.setText(sumCase + "箱" + sumBottle + "提(共" + num + "提)");
        tvProductNum.setText(productList.size() + "种");
    }

    /**
     * Used wine ticket amount: the sum of rebatePrice × packNum over wineProductList, formatted by
     * Utils.doubleKeep1. Two rows of 10.5 × 2 and 3 × 1 give 24.0, and an empty cart gives 0.
     */
    private void updateUseWineMoney() {
        //本次使用酒券金额
        double useNum = 0.0;
        for (ShareProductBean productBean : wineProductList) {
            useNum += productBean.getRebatePrice() * productBean.getPackNum();
        }
        tvHaveUse.setText("本次使用酒券金额（元）：" + Utils.doubleKeep1(useNum));
    }


    /**
     * Applies a picked dealer as buyer and receiver. The carts are cleared first so no row built
     * for the previous buyer remains. The address joins province, city, county and detail with no
     * separator. channelType 1 sets receiveType 3 and 2 sets 4; other values leave it unchanged.
     * The txtAginPassword text is emptied.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getChildReceiveCom(SelectDealerBean.ChannelArchivesVoListBean bean) {
        clearProduct();
        //赋值收货地址
        insertPdaOrderNewBean.setReceiveAddress(TextCN.changeNull(bean.getProvinceName()) + TextCN.changeNull(bean.getCityName()) +
                TextCN.changeNull(bean.getCountyName()) + TextCN.changeNull(bean.getDetailedAddress()));
        insertPdaOrderNewBean.setReceivePhone(TextCN.changeNull(bean.getPhone()));
        insertPdaOrderNewBean.setReceiveUser(TextCN.changeNull(bean.getContacts()));

        if (bean.getChannelType() == 1) {

            receiveType = 3;
        } else if (bean.getChannelType() == 2) {

            receiveType = 4;
        }

        insertPdaOrderNewBean.setPurchaseOrgId(Long.valueOf(bean.getPId()));
        insertPdaOrderNewBean.setReceiveOrgId(Long.valueOf(bean.getPId()));
        txtReceiveCompany.setRightText(bean.getChannelName());
        sbPurchaseCompany.setRightText(bean.getChannelName());
        etAddress.setText("收货地址：" + TextCN.changeNull(bean.getProvinceName()) + TextCN.changeNull(bean.getCityName()) + TextCN.changeNull(bean.getCountyName()) + TextCN.changeNull(bean.getDetailedAddress()));
        txtAginPassword.setRightText("");
    }

    /**
     * Any string event other than "cleans" is treated as a product code and looked up by
     * netRequest.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getProducts(String s) {
        if (!StringUtils.equals(s, "cleans")) {
            netRequest(s);
        }
    }

    /**
     * Type codes for the sending, receiving and purchasing parties, plus the chosen sales type.
     * sendType and receiveType decide whether the product pickers get supplierId and harvestId
     * (only code 3 does), and they go unchanged to the policy screen.
     */
    private int sendType, receiveType, purchaseType, saleOrderType;

    /**
     * Applies a company picked on the company screen, clearing the carts first. On a sales order,
     * selectComType 1 sets buyer, receiver and the harvest side of the balance query and fetches
     * the address. On a sales order, selectComType 2 sets the shipper and the supplier side. On a
     * purchase order every picked company becomes seller and shipper. The balance is then
     * requested again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectReciveCompany(ReceiveComResultBean.Records bean) {
        clearProduct();
        if (orderType == 2) {
            if (selectComType == 1) {
                //采购单位 自己的收货单位

                companyType = bean.getCompanyType();

                buyerMoneyWineBean.setHarvestId(bean.getCompanyId());
                buyerMoneyWineBean.setHarvestType(Integer.valueOf(companyType));

                txtReceiveCompany.setRightText(bean.getCompanyName());
                sbPurchaseCompany.setRightText(bean.getCompanyName());
                insertPdaOrderNewBean.setReceiveOrgId(bean.getCompanyId());
                insertPdaOrderNewBean.setPurchaseOrgId(bean.getCompanyId());
                // companyType "1" maps to 3, "22" to 2 and "2" to 4 for both receiveType and
                // purchaseType; other codes keep the previous values.
                if (companyType.equals("1")) {
                    receiveType = 3;
                    purchaseType = 3;
                } else if (companyType.equals("22")) {
                    receiveType = 2;
                    purchaseType = 2;
                } else if (companyType.equals("2")) {
                    receiveType = 4;
                    purchaseType = 4;
                }
                getChannelDetail(bean.getCompanyId() + "");
            } else if (selectComType == 2) {
                companyType = bean.getCompanyType();
                buyerMoneyWineBean.setSupplierId(bean.getCompanyId());
                buyerMoneyWineBean.setSupplierType(Integer.valueOf(bean.getCompanyType()));
                // Same mapping for the sending side: "1" gives 3, "22" gives 2 and "2" gives 4.
                if (companyType.equals("1")) {
                    sendType = 3;
                } else if (companyType.equals("22")) {
                    sendType = 2;
                } else if (companyType.equals("2")) {
                    sendType = 4;
                }
                //销售单位就是货源单位
                insertPdaOrderNewBean.setSendOrgId(bean.getCompanyId());

            }
        }

        if (orderType == 1) {
            llMaizeng.setVisibility(View.VISIBLE);

            sbSaleCompany.setRightText(bean.getCompanyName());
            insertPdaOrderNewBean.setSaleOrgId(bean.getCompanyId());
            //销售单位就是货源单位
            insertPdaOrderNewBean.setSendOrgId(bean.getCompanyId());


            // On purchase orders "1" gives sendType 3, "3" gives 1 and "22" gives 2; "2" and
            // unknown codes leave sendType unchanged.
            if ("1".equals(bean.getCompanyType())) {
                sendType = 3;
            } else if ("2".equals(bean.getCompanyType())) {

            } else if ("3".equals(bean.getCompanyType())) {
                sendType = 1;
            } else if ("22".equals(bean.getCompanyType())) {
                sendType = 2;
            }


        }
        //查最新余额
        requestData();
    }

    /**
     * Only sales orders query the balance. The response data is appended after a full-width colon,
     * which bt_add_product splits on; an error leaves the old label in place.
     */
    private void requestData() {
        if (orderType == 2) {
            HttpUtils.getInstance().apiClass.postWineTicket(buyerMoneyWineBean, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onSuccess(HttpResultBean bean) {
                    tvCanUse.setText("可使用酒券金额（元）：" + bean.getData());
                }

                @Override
                public void onError(ApiException e) {
                }
            });
        }
    }


    /**
     * Receives products chosen or edited elsewhere. When source is not "product_detail", the
     * received list replaces the cart for its addType. Otherwise addType 2 merges the first item
     * into productList by pid. For other addType values, the matching row in the ordinary or wine
     * cart takes the new quantities, and an ordinary row with a policy fetches that policy again
     * before the rebuild.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gethandProducts(ShareProductNewBean bean) {
        List<ShareProductBean> cList = new ArrayList<>();
        if (!StringUtils.equals("product_detail", bean.getSource())) {
            updateProductList(bean, bean.getList());
            return;
        }
        if (bean.getAddType() == 2) {
            addOrReplace(bean.getList().get(0), productList);
            // cList is a separate list holding the same row objects. updateProductList clears the
            // cart before adding cList back, which would leave nothing if cList were the cart
            // itself. Setting fields on a cList element also changes the cart row.
            cList.addAll(productList);
            updateProductList(bean, cList);
        } else {
            if (bean.getAddType() == 0) {
                //普通采购
                cList.addAll(productList);
            } else if (bean.getAddType() == 1) {
                cList.addAll(wineProductList);
            }
            //重新赋值
            ShareProductBean selectProductBean = bean.getList().get(0);
            for (ShareProductBean productBean : cList) {
                if (StringUtils.equals(productBean.getPid(), selectProductBean.getPid())) {
                    productBean.setPackNum(selectProductBean.getPackNum());
                    productBean.setMinScaleName(selectProductBean.getMinScaleName());
                    productBean.setSelectNum(selectProductBean.getSelectNum());
                    //如果赠送的结构体变了 需要重新调取政策
                    if (bean.getAddType() == 0) {
                        updateGiftsProduct(productBean, selectProductBean, bean, cList);
                    } else {
                        updateProductList(bean, cList);
                    }

                }
            }
        }


    }

    /**
     * Refreshes a row's rebate policy after its quantity changed. The new buyNum, the receiving
     * org as buyer, the product id and the row's current scheme id go to the policy lookup, and
     * the first returned record replaces the row's policy. The lines are rebuilt only after the
     * response, so gifts use the refreshed counts, and the old policy stays when no data comes
     * back. A row without a policy rebuilds at once.
     */
    private void updateGiftsProduct(ShareProductBean productBean, ShareProductBean selectProductBean,
                                    ShareProductNewBean bean, List<ShareProductBean> cList) {
        if (!ObjectUtils.isEmpty(productBean.getRebatePolicyBean())) {
            GetRebatePolicyBean getRebatePolicyBean = new GetRebatePolicyBean();
            getRebatePolicyBean.setBuyNum(selectProductBean.getPackNum());
            getRebatePolicyBean.setBuyerId(insertPdaOrderNewBean.getReceiveOrgId());
            getRebatePolicyBean.setProductId(Long.valueOf(selectProductBean.getPid()));
            getRebatePolicyBean.setSchemeId(Long.valueOf(productBean.getRebatePolicyBean().getRebateId()));

            HttpUtils.getInstance().apiClass.postRebatePolicy(getRebatePolicyBean, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onSuccess(HttpResultBean bean1) {
                    if (!ObjectUtils.isEmpty(bean1.getData())) {
                        List<RebatePolicyBean> records = GsonUtil.getRealBeanFromT(bean1.getData(), RebatePolicyMainBean.class).getRecords();
                        productBean.setRebatePolicyBean(records.get(0));
                    }
                    updateProductList(bean, cList);
                }

                @Override
                public void onError(ApiException e) {
                }
            });
        } else {
            updateProductList(bean, cList);
        }

    }

    /**
     * Applies a chosen policy to the row at positionRebate and to the order line at the same
     * index. A named scheme sets activityId and activityType 1 and rebuilds that line's gift
     * lines. "无政策" empties the gifts and clears activityId. The row keeps the policy, so a later
     * updateProductList derives the same gifts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRebatePolicy(RebatePolicyBean bean) {
        if (!ObjectUtils.isEmpty(bean)) {
            productList.get(positionRebate).setRebatePolicyBean(bean);
            productListAdapter.notifyDataSetChanged();
            //返回来修改 需要重新赋值赠送详情（如果没有政策要清空赠送）
            if (!StringUtils.equals(bean.getSchemeName(), "无政策")) {
                insertPdaOrderNewBean.getOrderProductAOS().get(positionRebate).setActivityId(Long.valueOf(bean.getRebateId()));
                insertPdaOrderNewBean.getOrderProductAOS().get(positionRebate).setActivityType(1);

                List<InsertPdaOrderNewBean.GiftProductAOS> giftProductAOSList = new ArrayList<>();
                // Only details with a positive calculated gift count become gift lines. Cases come
                // from calculateChest and loose units are the count modulo getScaleBottle: a count
                // of 14 with a scale of 6 gives 14 % 6 = 2. The amount is price × count, and
                // productType 2 marks a gift.
                for (RebatePolicyBean.RebateDetail rebateDetail : bean.getDetail()) {
                    if (rebateDetail.getGiftCalculatedNum() > 0) {
                        InsertPdaOrderNewBean.GiftProductAOS giftProductAOS = new InsertPdaOrderNewBean.GiftProductAOS();
                        giftProductAOS.setOrderNo(insertPdaOrderNewBean.getOrderNo());
                        giftProductAOS.setTotalBottleNum(rebateDetail.getGiftCalculatedNum());
                        giftProductAOS.setChestNum(com.zalrobex.pass.langjiu.util.Utils.calculateChest(rebateDetail.getGiftCalculatedNum(), rebateDetail.getProduct().getPackScaleDesc()));
                        giftProductAOS.setBottleNum(rebateDetail.getGiftCalculatedNum() % com.zalrobex.pass.langjiu.util.Utils.getScaleBottle(rebateDetail.getProduct().getPackScaleDesc()));
                        giftProductAOS.setProductId(rebateDetail.getProduct().getPid());
                        giftProductAOS.setProductPrice(rebateDetail.getProduct().getProductPrice());
                        giftProductAOS.setProductAmount(rebateDetail.getProduct().getProductPrice() * rebateDetail.getGiftCalculatedNum());
                        //增送
                        giftProductAOS.setProductType(2);
                        giftProductAOSList.add(giftProductAOS);
                    }
                }
                insertPdaOrderNewBean.getOrderProductAOS().get(positionRebate).setGiftProductAOS(giftProductAOSList);
            } else {
                //赠送需要清空
                ArrayList<InsertPdaOrderNewBean.GiftProductAOS> giftProductAOSList = new ArrayList<>();
                insertPdaOrderNewBean.getOrderProductAOS().get(positionRebate).setGiftProductAOS(giftProductAOSList);
                insertPdaOrderNewBean.getOrderProductAOS().get(positionRebate).setActivityId(null);
            }
        }
    }

    /**
     * Looks up a product code within the user's channel and appends the result to productList. A
     * product whose name equals an existing row's name gets a toast and is not added. purchaseSum
     * is the list size before adding, so with two rows it is "2". packNum is parsed only when the
     * response carries a non-empty value.
     */
    private void netRequest(String productCode) {
        adEd = false;
        List<Long> channelIds = new ArrayList<>();
        channelIds.add(Long.valueOf(User.getInstance().getChannelId()));
        HttpUtils.getInstance().apiClass.postProductSearch(channelIds, productCode, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                    ProductByCodeResultBean bean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), ProductByCodeResultBean.class);

                    ShareProductBean shareProductBean = new ShareProductBean();

                    shareProductBean.setProductImages(bean.getProductImages());
                    shareProductBean.setProductCode(bean.getProductCode());
                    shareProductBean.setProductName(bean.getProductName());
                    shareProductBean.setMinScaleSum("0");
                    shareProductBean.setMinScaleName(bean.getMinScaleName());
                    shareProductBean.setPid(bean.getPid());
                    shareProductBean.setIsComProd(bean.getIsCode());
                    shareProductBean.setProductId(bean.getPid());
                    shareProductBean.setProductImages(bean.getProductImages());
                    shareProductBean.setRemarks(bean.getRemarks());

                    if (!ObjectUtils.isEmpty(bean.getPackNum()) && !StringUtils.isEmpty(bean.getPackNum())) {
                        shareProductBean.setPackNum(Integer.parseInt(bean.getPackNum()));
                    }
                    shareProductBean.setPurchaseSum(productList.size() + "");

                    for (int i = 0; i < productList.size(); i++) {
                        // Duplicates are found by productName, not pid, and each matching row
                        // shows the toast.
                        if (productList.get(i).getProductName().equals(shareProductBean.getProductName())) {
                            adEd = true;
                            ToastUtils.showLong("商品已添加！");
                        }
                    }

                    if (!adEd) {
                        productList.add(shareProductBean);
                        productListAdapter.notifyDataSetChanged();
                    }

                    if (productList.size() > 0) {
                        tvProductNum.setText(productList.size() + "种");
                        updateTotalNum();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }


    /**
     * Removes a photo and gives back one slot. The sentinel is dropped once the list holds five
     * photos, which leaves maxSelect at 0. The first delete after that raises maxSelect to 1 and
     * re-adds the sentinel. While the sentinel is present, maxSelect exceeds 1 after a delete and
     * nothing is added.
     */
    public void setImagePaths(int position) {
        maxSelect = maxSelect + 1;
        pathList_pic.remove(position);
        if (maxSelect == 1) {
            pathList_pic.add("paizhao");
        }
        prodectSelectPicAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Merges the photos returned by Matisse. The sentinel is taken out first, then maxSelect
        // becomes five minus (picked + already kept). Example: two kept photos and two picked give
        // 5 − 4 = 1 free slot, and loadAdpater appends the picked paths plus the sentinel.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            if (Matisse.obtainPathResult(data).size() > 0) {
                for (int i = 0; i < pathList_pic.size(); i++) {
                    if (pathList_pic.get(i).equals("paizhao"))
                        pathList_pic.remove(i);
                }
                maxSelect = 5 - (Matisse.obtainPathResult(data).size() + pathList_pic.size());
            }
            loadAdpater(Matisse.obtainPathResult(data));
        }
    }


    /**
     * Uploads every photo path except the sentinel. The returned names are joined with commas into
     * picFile, so "a.jpg" and "b.jpg" give "a.jpg,b.jpg", and only then is the order committed. An
     * empty response or an error sends no order.
     */
    private void postPicUp(int commitType) {
        List<File> list = new ArrayList<>();
        for (int i = 0; i < pathList_pic.size(); i++) {
            if (!"paizhao".equals(pathList_pic.get(i)))
                list.add(new File(pathList_pic.get(i)));
        }
        StringBuffer picNames = new StringBuffer();
        HttpUtils.getInstance().apiClass.postPicUp(activity, list, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean bean) {
                if (!ObjectUtils.isEmpty(bean.getData())) {
                    List list1 = (List) bean.getData();
                    for (int i = 0; i < list1.size(); i++) {
                        if (ObjectUtils.isEmpty(picNames)) {
                            picNames.append((String) (list1.get(i)));
                        } else {
                            picNames.append("," + (String) (list1.get(i)));
                        }

                    }

                    picFile = picNames.toString();
                    commitSave(commitType);
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }


    /**
     * Fetches a channel and copies its joined address, phone and contact into the address label
     * and the request body; Long.parseLong requires companyId to be a decimal number string.
     */
    private void getChannelDetail(String companyId) {
        HttpUtils.getInstance().apiClass.postChannelDetail(Long.parseLong(companyId), new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean bean) {
                if (!ObjectUtils.isEmpty(bean.getData())) {
                    ChannelDetailResultBean channelDetailResultBean = GsonUtil.getRealBeanFromT(bean.getData(), ChannelDetailResultBean.class);
                    if (!ObjectUtils.isEmpty(channelDetailResultBean)) {
                        etAddress.setText("收货地址：" + TextCN.changeNull(channelDetailResultBean.getProvinceName()) + TextCN.changeNull(channelDetailResultBean.getCityName()) + TextCN.changeNull(channelDetailResultBean.getCountyName()) + TextCN.changeNull(channelDetailResultBean.getDetailedAddress()));
                        insertPdaOrderNewBean.setReceiveAddress(TextCN.changeNull(channelDetailResultBean.getProvinceName()) + TextCN.changeNull(channelDetailResultBean.getCityName()) + TextCN.changeNull(channelDetailResultBean.getCountyName()) + TextCN.changeNull(channelDetailResultBean.getDetailedAddress()));
                        insertPdaOrderNewBean.setReceivePhone(TextCN.changeNull(channelDetailResultBean.getPhone()));
                        insertPdaOrderNewBean.setReceiveUser(TextCN.changeNull(channelDetailResultBean.getContacts()));
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    /**
     * Appends the picked paths plus a sentinel. When that pushes the list past five, the last
     * entry, the sentinel, is dropped: two kept, three picked and the sentinel make six, leaving
     * five photos and no add tile.
     */
    private void loadAdpater(List<String> pathList) {
        pathList.add("paizhao");
        pathList_pic.addAll(pathList);
        if (pathList_pic.size() > 5)
            pathList_pic.remove(pathList_pic.size() - 1);
        prodectSelectPicAdapter.notifyDataSetChanged();
    }


    /**
     * Matches rows by pid. Each matching row takes the new packNum, minScaleName and selectNum;
     * when nothing matches, the item is appended.
     */
    private void addOrReplace(ShareProductBean shareProductBean, List<ShareProductBean> cList) {
        boolean isEd = false;
        for (ShareProductBean productBean : cList) {
            if (StringUtils.equals(productBean.getPid(), shareProductBean.getPid())) {
                isEd = true;
                //赋值
                productBean.setPackNum(shareProductBean.getPackNum());
                productBean.setMinScaleName(shareProductBean.getMinScaleName());
                productBean.setSelectNum(shareProductBean.getSelectNum());
            }
        }

        //如果没有就添加
        if (!isEd) {
            cList.add(shareProductBean);
        }
    }


    /**
     * Rebuilds the cart named by addType (0 or 2 ordinary, 1 wine) from cList together with its
     * order lines. It then writes the combined line list into the request body with ordinary lines
     * first, so an ordinary row's index is also its line's index.
     */
    private void updateProductList(ShareProductNewBean bean, List<ShareProductBean> cList) {
        if (bean.getAddType() == 0 || bean.getAddType() == 2) {
            //普通采购
            productOrderItems.clear();
            productList.clear();
            productList.addAll(cList);
            productListAdapter.notifyDataSetChanged();
            for (int i = 0; i < productList.size(); i++) {
                productList.get(i).getPackNum();
            }

            for (ShareProductBean shareProductBean : cList) {
                InsertPdaOrderNewBean.OrderProductAOS orderItemsBean = new InsertPdaOrderNewBean.OrderProductAOS();
                // Ordinary lines use productType 1; a row with a policy adds its rebateId as
                // activityId with activityType 1.
                orderItemsBean.setProductType(1);
                orderItemsBean.setProductId(Long.valueOf(shareProductBean.getPid()));
                orderItemsBean.setOrderNo(insertPdaOrderNewBean.getOrderNo());

                if (!ObjectUtils.isEmpty(shareProductBean.getRebatePolicyBean())) {
                    orderItemsBean.setActivityId(Long.valueOf(shareProductBean.getRebatePolicyBean().getRebateId()));
                    orderItemsBean.setActivityType(1);
                }

                // totalBottleNum is the whole packNum. chestNum and bottleNum split it the same
                // way updateTotalNum does, and bottleNum is left unset for expressions without two
                // or three factors.
                orderItemsBean.setTotalBottleNum(shareProductBean.getPackNum());
                orderItemsBean.setChestNum(com.zalrobex.pass.langjiu.util.Utils.calculateChest(shareProductBean.getPackNum(), shareProductBean.getPackScaleExpression()));
                if (shareProductBean.getPackScaleExpression().split("\\*").length == 2) {
                    orderItemsBean.setBottleNum(shareProductBean.getPackNum() - (orderItemsBean.getChestNum() * Integer.parseInt(shareProductBean.getPackScaleExpression().split("\\*")[1])));
                } else if (shareProductBean.getPackScaleExpression().split("\\*").length == 3) {
                    orderItemsBean.setBottleNum(shareProductBean.getPackNum() - (orderItemsBean.getChestNum() * Integer.parseInt(shareProductBean.getPackScaleExpression().split("\\*")[2])));
                }

                orderItemsBean.setProductPrice(shareProductBean.getProductPrice());
                // The amount is price × packNum, so 12.5 × 14 gives 175.0.
                orderItemsBean.setProductAmount(shareProductBean.getProductPrice() * shareProductBean.getPackNum());
                if (!ObjectUtils.isEmpty(shareProductBean.getRebatePolicyBean()) && !ObjectUtils.isEmpty(shareProductBean.getRebatePolicyBean().getDetail())) {
                    for (RebatePolicyBean.RebateDetail rebateDetail : shareProductBean.getRebatePolicyBean().getDetail()) {
                        if (rebateDetail.getGiftCalculatedNum() > 0) {
                            InsertPdaOrderNewBean.GiftProductAOS giftProductBean = new InsertPdaOrderNewBean.GiftProductAOS();
                            giftProductBean.setOrderNo(insertPdaOrderNewBean.getOrderNo());
                            giftProductBean.setTotalBottleNum(rebateDetail.getGiftCalculatedNum());
                            giftProductBean.setChestNum(com.zalrobex.pass.langjiu.util.Utils.calculateChest(rebateDetail.getGiftCalculatedNum(), rebateDetail.getProduct().getPackScaleDesc()));
                            giftProductBean.setBottleNum(rebateDetail.getGiftCalculatedNum() % com.zalrobex.pass.langjiu.util.Utils.getScaleBottle(rebateDetail.getProduct().getPackScaleDesc()));
                            giftProductBean.setProductId(rebateDetail.getProduct().getPid());
                            giftProductBean.setProductPrice(rebateDetail.getProduct().getProductPrice());
                            giftProductBean.setProductAmount(rebateDetail.getProduct().getProductPrice() * rebateDetail.getGiftCalculatedNum());
                            giftProductBean.setProductType(2);
                            // The first gift creates the gift list on the line, and later gifts
                            // are appended to it.
                            if (!ObjectUtils.isEmpty(orderItemsBean.getGiftProductAOS())) {
                                orderItemsBean.getGiftProductAOS().add(giftProductBean);
                            } else {
                                List<InsertPdaOrderNewBean.GiftProductAOS> giftProductAOSList = new ArrayList<>();
                                giftProductAOSList.add(giftProductBean);
                                orderItemsBean.setGiftProductAOS(giftProductAOSList);
                            }

                        }

                    }
                }

                totalPrice += shareProductBean.getProductPrice() * shareProductBean.getPackNum();
                productOrderItems.add(orderItemsBean);
            }


        } else if (bean.getAddType() == 1) {
            //酒券
            wineOrderItems.clear();
            wineProductList.clear();
            wineProductList.addAll(cList);
            wineProductListAdapter.notifyDataSetChanged();
            for (ShareProductBean shareProductBean : cList) {
                InsertPdaOrderNewBean.OrderProductAOS orderItemsBean = new InsertPdaOrderNewBean.OrderProductAOS();
                // Wine lines use productType 3 and activityType 2 and are priced at rebatePrice
                // instead of productPrice, so their amounts add up to the figure
                // updateUseWineMoney shows.
                orderItemsBean.setProductType(3);
                orderItemsBean.setProductId(Long.valueOf(shareProductBean.getPid()));
                orderItemsBean.setOrderNo(insertPdaOrderNewBean.getOrderNo());
                orderItemsBean.setActivityType(2);
                orderItemsBean.setTotalBottleNum(shareProductBean.getPackNum());
                orderItemsBean.setChestNum(com.zalrobex.pass.langjiu.util.Utils.calculateChest(shareProductBean.getPackNum(), shareProductBean.getPackScaleExpression()));
                if (shareProductBean.getPackScaleExpression().split("\\*").length == 2) {
                    orderItemsBean.setBottleNum(shareProductBean.getPackNum() - (orderItemsBean.getChestNum() * Integer.parseInt(shareProductBean.getPackScaleExpression().split("\\*")[1])));
                } else if (shareProductBean.getPackScaleExpression().split("\\*").length == 3) {
                    orderItemsBean.setBottleNum(shareProductBean.getPackNum() - (orderItemsBean.getChestNum() * Integer.parseInt(shareProductBean.getPackScaleExpression().split("\\*")[2])));
                }
                orderItemsBean.setProductPrice(shareProductBean.getRebatePrice());
                orderItemsBean.setProductAmount(shareProductBean.getRebatePrice() * shareProductBean.getPackNum());
                wineOrderItems.add(orderItemsBean);
            }

            updateUseWineMoney();
        }

        //更新产品详情跟总数
        updateTotalNum();
        //最终提交的数据
        List<InsertPdaOrderNewBean.OrderProductAOS> orderProductAOSList = new ArrayList<>();
        // Wine lines follow the ordinary ones. When only one cart was rebuilt, the other cart's
        // existing lines are reused unchanged.
        orderProductAOSList.addAll(productOrderItems);
        orderProductAOSList.addAll(wineOrderItems);
        insertPdaOrderNewBean.setOrderProductAOS(orderProductAOSList);
        // The summary rows follow productList only, so a cart holding only wine rows hides them.
        if (productList.size() > 0) {
            llyShow.setVisibility(View.VISIBLE);
            llyShowDown.setVisibility(View.VISIBLE);
        } else {
            llyShow.setVisibility(View.GONE);
            llyShowDown.setVisibility(View.GONE);
        }
    }


    /**
     * Empties both carts and resets the counters and summary rows. The order items inside
     * insertPdaOrderNewBean are emptied too and rebuilt by the next updateProductList.
     */
    private void clearProduct() {
        productList.clear();
        wineProductList.clear();
        wineOrderItems.clear();
        productOrderItems.clear();
        if (insertPdaOrderNewBean.getOrderProductAOS() != null)
            insertPdaOrderNewBean.getOrderProductAOS().clear();
        productListAdapter.notifyDataSetChanged();
        wineProductListAdapter.notifyDataSetChanged();
        //最下面回归归零
        tvProductNum.setText(productList.size() + "种");
        // On the emptied carts the summary becomes "0箱0提(共0提)" and the used ticket amount is
        // computed over an empty list.
        updateTotalNum();
        updateUseWineMoney();
        llyShow.setVisibility(View.GONE);
        llyShowDown.setVisibility(View.GONE);

    }


    /**
     * Caps the remark at maxRemarkLength characters. beforeTextChanged records the old length,
     * onTextChanged the start of the edit and the counter text, and afterTextChanged cuts the
     * excess from the end of the inserted text.
     */
    @Override
    protected void setListener() {
        etBeizhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                int len = s.length();
                // Example: with 498 characters and five pasted at position 10, len is 503,
                // addedLength is 5 and newLen is 5 + 10 − 3 = 12. Characters 12 to 15 are deleted,
                // which keeps the first two pasted ones and leaves 500 with the cursor at 12.
                if (len > maxRemarkLength) {
                    //新字符的长度
                    int addedLength = len - textLengthBefore;
                    //截断的起始位置
                    int newLen = addedLength + changeStart - (len - maxRemarkLength);
                    //截断之后的字符串（会把超出部分去除）
                    s = s.delete(newLen, addedLength + changeStart);
                    // setText runs the watcher again, but the new length equals the cap, so this
                    // branch is not entered a second time.
                    etBeizhu.setText(s.toString());
                    etBeizhu.setSelection(newLen);
                    return;
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textLengthBefore = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter first shows the length as typed, before any cut; the pass triggered
                // by setText then writes the trimmed length.
                tvJs.setText(s.length() + "/" + maxRemarkLength);
                changeStart = start;
            }

        });
    }
}
