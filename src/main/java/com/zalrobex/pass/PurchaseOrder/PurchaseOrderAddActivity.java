/*
 * Builds a new purchase order (orderType 1) or sales order (orderType 2) and posts it as an
 * InsertPdaOrderBean that fields, selection screens and barcode scans fill over time. initViews
 * reads the intent and fills fixed fields from User, initData fetches the apply user and order
 * number, and initAdapter wires the photo, normal-product and coupon-product lists. Other screens
 * reply through the @Subscribe handlers: company picks fill sender or receiver and clear products,
 * while product events rebuild productList and wineProductList together with their parallel
 * order-line lists, which mergeOrderDetails copies into the bean. Save and commit upload photos
 * first when there are any, then commitSave posts the bean and closes the screen.
 */
package com.zalrobex.pass.PurchaseOrder;

import android.annotation.SuppressLint;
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
import com.zalrobex.pass.PurchaseOrder.bean.ShareProductBean;
import com.zalrobex.pass.PurchaseOrder.bean.ShareProductNewBean;
import com.zalrobex.pass.PurchaseOrder.bean.request.BuyerMoneyWineBean;
import com.zalrobex.pass.PurchaseOrder.bean.request.InsertPdaOrderBean;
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
 * 新建订单--采购订单
 */

public class PurchaseOrderAddActivity extends BaseActivity {
    /**
     * Its right text is what isEmptyTy and verify test for a receiving company; initViews fills it
     * for purchase orders, and the company event handlers fill it later.
     */
    @BindView(R.id.txt_receive_company)
    SettingBar txtReceiveCompany;
    /**
     * Shows the supplying company; in sales orders it holds the user's own channel and
     * onViewClicked ignores clicks on it, while getChildReceiveCom blanks it.
     */
    @BindView(R.id.txt_agin_password)
    SettingBar txtAginPassword;
    @BindView(R.id.rlv_product_list)
    RecyclerView rlvProductList;
    @BindView(R.id.tv_product_all)
    TextView tvProductAll;
    @BindView(R.id.tv_product_num)
    TextView tvProductNum;
    /**
     * Shows the prefix "收货地址：" followed by the joined province, city, county and street parts,
     * written by getChannelDetail or getChildReceiveCom.
     */
    @BindView(R.id.et_address)
    TextView etAddress;
    /**
     * Remark text, capped at maxRemarkLength characters by the watcher in setListener and copied
     * into the bean by commitSave.
     */
    @BindView(R.id.tv_product_explain)
    EditText etBeizhu;
    @BindView(R.id.txt_product_select)
    TextView txtProductSelect;
    @BindView(R.id.txt_order_data)
    SettingBar txtOrderData;
    @BindView(R.id.txt_supplier_type)
    TextView txtSupplierType;
    @BindView(R.id.ll_pic)
    LinearLayout llPic;
    @BindView(R.id.rlv_pic_list)
    RecyclerView rlvSelectPic;
    /**
     * Renders pathList_pic itself, so every change to that list is followed by
     * notifyDataSetChanged.
     */
    private ProdectSelectPicAdapter prodectSelectPicAdapter;
    /**
     * One pattern feeds both the date shown in txtOrderData and placeOrderDate in the bean, so the
     * screen and the request agree, e.g. "2024-03-05" for both.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Opened by the txt_order_data click; its listener is the only place besides initViews that
     * sets placeOrderDate.
     */
    private TimePickerView orderTimeView;
    private TimePickerView goodsTimeView;
    private ProductListAdapter productListAdapter;
    /**
     * Evaluates to 37; onActivityResult matches it to recognise the Matisse photo picker result.
     */
    public static final int REQUEST_CODE_CHOOSE = 0x01 + 0x24;
    /**
     * How many photos the picker may still return; it starts at 5, onActivityResult recomputes it
     * after a pick and setImagePaths raises it by one per deleted photo.
     */
    private int maxSelect = 5;
    /**
     * Normal products shown by productListAdapter; index i here matches index i of
     * normalOrderDetails, which every add, delete and rebuild keeps in step.
     */
    private List<ShareProductBean> productList = new ArrayList<>();
    /**
     * Photo paths plus a "paizhao" entry the adapter shows as the add tile; save and commit treat
     * a size above 1 as having photos to upload.
     */
    private List<String> pathList_pic = new ArrayList<>();
    private double totalPrice = 0.0;
    /**
     * The request body sent by commitSave; initViews, the click handlers and the event handlers
     * each write part of it.
     */
    private InsertPdaOrderBean insertPdaOrderBean = new InsertPdaOrderBean();
    /**
     * Query body for the coupon amount in requestData; the supplier starts as the user's channel
     * with type 1, and sales-mode company picks overwrite harvest or supplier fields.
     */
    private BuyerMoneyWineBean buyerMoneyWineBean = new BuyerMoneyWineBean();
    private String orderNo;
    /**
     * Comma-joined file names returned by the upload; it stays null when no photo was picked, and
     * commitSave copies it as it is.
     */
    private String picFile;
    /**
     * Set from the "pId" extra when classFlag is 2.
     */
    private String orderId;
    /**
     * Menu position in the sb_order_type dialog plus one, so 1 for the first entry and 2 for the
     * second.
     */
    private int saleOrderType;
    /**
     * Set by netRequest when a scanned product's name already appears in productList, which stops
     * the add.
     */
    private boolean adEd;
    @BindView(R.id.rlv_wine_ticket_list)
    RecyclerView rlvWineTicket;
    @BindView(R.id.ll_wine_ticket)
    LinearLayout llWineTicket;
    @BindView(R.id.tv_can_use)
    TextView tvCanUse;
    @BindView(R.id.tv_have_use)
    TextView tvHaveUse;
    /**
     * Raw company type string of the last company picked in a sales order; the handler maps "1",
     * "22" and "2" to bean types.
     */
    private String companyType;
    private WineProductListAdapter wineProductListAdapter;
    /**
     * Coupon products shown by wineProductListAdapter; index i here matches index i of
     * wineOrderDetails.
     */
    private List<ShareProductBean> wineProductList = new ArrayList<>();
    @BindView(R.id.sb_order_type)
    SettingBar sbOrderType;
    @BindView(R.id.ll_maizeng)
    LinearLayout llMaizeng;
    @BindView(R.id.ll_add_maizeng_product)
    LinearLayout llAddMaizengProduct;
    /**
     * Order lines for productList and wineProductList; mergeOrderDetails puts the normal lines
     * first, so bean line i is productList item i for every normal row, which getRebatePolicy
     * relies on.
     */
    List<InsertPdaOrderBean.OrderDetailDTOS> normalOrderDetails = new ArrayList<>();
    List<InsertPdaOrderBean.OrderDetailDTOS> wineOrderDetails = new ArrayList<>();
    /**
     * Text length just before an edit, taken in beforeTextChanged and used by afterTextChanged to
     * find how many characters the edit added.
     */
    int remarkLengthBefore;
    @BindView(R.id.tv_js)
    TextView tvJs;
    /**
     * Serves both as the denominator of the counter in tvJs and as the cap afterTextChanged trims
     * to.
     */
    int maxRemarkLength = 500;
    /**
     * Start index of the latest edit, saved in onTextChanged so afterTextChanged knows where the
     * inserted text begins.
     */
    int remarkChangeStart = 0;
    /**
     * Read from the intent with default 1; value 2 makes initViews load an existing order by its
     * "pId" extra.
     */
    private int classFlag;
    private String receiveId;
    private int receiveType;
    private Bundle bundle;
    /**
     * Read from the intent with default 1; 2 takes the sales branches, 1 the purchase branches,
     * and other values get the purchase title but none of the purchase defaults.
     */
    private int orderType;
    private int typeFlags = 1;
    /**
     * Set to 1 before picking a receiving company and 2 before picking a supplying one;
     * getSelectReciveCompany reads it in sales orders to decide which side the result fills.
     */
    private int selectComType;
    private int byClass = 1;
    /**
     * Row whose rebate-policy screen was opened last; getRebatePolicy writes the returned policy
     * to that row and to the bean line at the same index.
     */
    private int positionRebate;
    /**
     * Shown after a company is picked and hidden again by clearProduct, together with llyShowDown.
     */
    @BindView(R.id.lly_show)
    LinearLayout llyShow;
    @BindView(R.id.lly_show_down)
    RelativeLayout llyShowDown;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_order_add;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Starts two independent requests whose replies arrive later; an error or empty data leaves
     * the apply user or order number unset in the bean.
     */
    @Override
    protected void initData() {
        HttpUtils.getInstance().apiClass.postUserDetail(User.getInstance().getChannelId(), new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(HttpResultBean bean) {
                // Empty data, or data that does not parse into a UserInfo, skips setting the apply
                // user.
                if (!ObjectUtils.isEmpty(bean.getData())) {
                    UserInfo userInfo = GsonUtil.getRealBeanFromT(bean.getData(), UserInfo.class);
                    if (!ObjectUtils.isEmpty(userInfo)) {
                        insertPdaOrderBean.setApplyUser(userInfo.getLoginAccount());
                    }
                }
            }
        });
        // Sends the orderType field, which holds 0 until initViews reads the intent extra.
        HttpUtils.getInstance().apiClass.getOrderNo(2, orderType, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {
                LogUtils.d(e.toString());
            }

            @Override
            public void onSuccess(HttpResultBean bean) {
                if (!ObjectUtils.isEmpty(bean.getData())) {
                    insertPdaOrderBean.setOrderNo((String) bean.getData());
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        // Missing extras fall back to classFlag 1 and orderType 1, which is a new purchase order.
        classFlag = getIntent().getIntExtra("classFlag", 1);
        orderType = getIntent().getIntExtra("orderType", 1);
        buyerMoneyWineBean.setSupplierType(1);
        buyerMoneyWineBean.setSupplierId(Long.valueOf(User.getInstance().getChannelId()));
        insertPdaOrderBean.setBusinessClass(2);
        insertPdaOrderBean.setCreatorId(User.getInstance().getChannelId());
        insertPdaOrderBean.setPurchaseComId(User.getInstance().getChannelId());
        // In a sales order the user's channel is the sender with type 3, and its name is shown as
        // supplier without a way to change it from this screen.
        if (orderType == 2) {
            insertPdaOrderBean.setSendOutComName(User.getInstance().getChannelName());
            insertPdaOrderBean.setSendOutComId(User.getInstance().getChannelId());
            insertPdaOrderBean.setSendOutComType(3);
            insertPdaOrderBean.setPurchaseComType(3);
            txtAginPassword.setRightText(User.getInstance().getChannelName());
            sbOrderType.setVisibility(View.VISIBLE);
            initTitleBar("销售订单");
        } else {
            sbOrderType.setVisibility(View.GONE);
            initTitleBar("采购订单");
        }
        insertPdaOrderBean.setCreatorType(1);
        insertPdaOrderBean.setOrderType(orderType);

        // Fetches the existing order whose id came in as the "pId" extra.
        if (classFlag == 2) {
            orderId = getIntent().getStringExtra("pId");
            setOldData(orderId);
        }
        // In a purchase order the user's channel is the receiver, the photo and coupon sections
        // stay hidden, and the receive address is fetched for that channel.
        if (orderType == 1) {
            llPic.setVisibility(View.GONE);
            llWineTicket.setVisibility(View.GONE);
            insertPdaOrderBean.setReceiveComName(User.getInstance().getChannelName());
            insertPdaOrderBean.setReceiveComId(User.getInstance().getChannelId());
            insertPdaOrderBean.setReceiveComType(3);
            insertPdaOrderBean.setReceiveContacts(User.getInstance().getContacts());
            insertPdaOrderBean.setReceivePhone(User.getInstance().getPhone());
            txtReceiveCompany.setRightText(User.getInstance().getChannelName());
            //加载到不同的客户界面带出相应的 默认地址 就是送货地址，我就是调取用户详细信息 带出最后一加到 receiveAddress
            getChannelDetail(User.getInstance().getChannelId());
        }
        // A picked date updates the display and placeOrderDate through the same formatter.
        orderTimeView = new TimePickerBuilder(PurchaseOrderAddActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                txtOrderData.setRightText(sdf.format(date));
                insertPdaOrderBean.setPlaceOrderDate(sdf.format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).build();

        goodsTimeView = new TimePickerBuilder(PurchaseOrderAddActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).build();
        // Both the display and the bean start at today's date, so committing without opening the
        // picker still sends a date.
        txtOrderData.setRightText(sdf.format(TimeUtils.getNowDate()));
        insertPdaOrderBean.setPlaceOrderDate(sdf.format(TimeUtils.getNowDate()));
        // Runs after orderType is set because ProductListAdapter receives orderType in its
        // constructor.
        initAdapter();
    }

    /**
     * Posts the id and, when data comes back, parses it into a PruchaseOrderDetailBean for
     * setOldView; errors are ignored.
     */
    private void setOldData(String pId) {
        HttpUtils.getInstance().apiClass.postProductOrderDetail(pId, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(HttpResultBean bean) {
                if (!ObjectUtils.isEmpty(bean.getData())) {
                    PruchaseOrderDetailBean pruchaseOrderDetailBean = GsonUtil.getRealBeanFromT(bean.getData(), PruchaseOrderDetailBean.class);
                    setOldView(pruchaseOrderDetailBean);
                }
            }
        });


    }

    private void setOldView(PruchaseOrderDetailBean pruchaseOrderDetailBean) {

    }


    private void initAdapter() {
        // Seeds the list with the placeholder so the photo row starts as a single add tile.
        pathList_pic.add("paizhao");
        rlvSelectPic.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        prodectSelectPicAdapter = new ProdectSelectPicAdapter(activity, pathList_pic);
        // A tap on the placeholder opens the picker for up to maxSelect images, a tap on a real
        // photo shows it enlarged, and the delete icon goes to setImagePaths.
        prodectSelectPicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.shop_visit_iv_img:
                    String pic = pathList_pic.get(position);
                    if ("paizhao".equals(pic)) {
                        MatisseUtils.getImages(activity, maxSelect, REQUEST_CODE_CHOOSE);
                    } else {
                        if (!StringUtils.isEmpty(pic)) {
                            Utils.showBigPic(activity, pic);
                        }
                    }
                    break;
                case R.id.shop_visit_iv_delet:
                    setImagePaths(position);
                    break;
            }
        });
        rlvSelectPic.setAdapter(prodectSelectPicAdapter);
        rlvProductList.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter receives orderType, so rows can differ between purchase and sales orders.
        productListAdapter = new ProductListAdapter(this, productList, orderType);
        productListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Row taps open product details with addType 0, whose reply gethandProducts routes
                // to the normal list; delete drops the row; the rebate area opens the policy
                // screen.
                ShareProductBean bean = (ShareProductBean) adapter.getItem(position);
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.item_rly_pro:
                        bundle.putInt("addType", 0);
                        bundle.putString("source", "purchaseOrder");
                        bundle.putSerializable("bean", bean);
                        JumperUtils.JumpTo(activity, SelectProductDetailActivity.class, bundle);
                        break;
                    case R.id.iv_rubbish:
                        // Both lists lose the same index so normal order lines stay aligned with
                        // rows before merging.
                        productList.remove(position);
                        normalOrderDetails.remove(position);
                        mergeOrderDetails();
                        productListAdapter.notifyDataSetChanged();
                        tvProductNum.setText(productList.size() + "种");
                        updateTotalNum();
                        break;
                    case R.id.rl_rebate_policy:
                        // Remembered so the RebatePolicyBean event returning from
                        // RebatePolicyActivity lands on this row.
                        positionRebate = position;
                        Bundle bundle1 = new Bundle();
                        bundle1.putSerializable("bean", bean);
                        // Needs numeric sender and receiver ids; Long.parseLong throws
                        // NumberFormatException on null or non-numeric text.
                        bundle1.putLong("supplierId", Long.parseLong(insertPdaOrderBean.getSendOutComId()));
                        bundle1.putLong("harvestId", Long.parseLong(insertPdaOrderBean.getReceiveComId()));
                        bundle1.putInt("harvestType", insertPdaOrderBean.getReceiveComType());
                        bundle1.putInt("supplierType", insertPdaOrderBean.getSendOutComType());
                        JumperUtils.JumpTo(activity, RebatePolicyActivity.class, bundle1);
                        break;
                }

            }
        });
        rlvProductList.setAdapter(productListAdapter);


        rlvWineTicket.setLayoutManager(new LinearLayoutManager(activity));
        wineProductListAdapter = new WineProductListAdapter(this, wineProductList);
        wineProductListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Same actions as the normal list, but details open with addType 1 so their reply
                // updates wineProductList.
                ShareProductBean bean = (ShareProductBean) adapter.getItem(position);

                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.item_rly_pro:
                        bundle.putInt("addType", 1);
                        bundle.putString("source", "purchaseOrder");
                        bundle.putSerializable("bean", bean);
                        JumperUtils.JumpTo(activity, SelectProductDetailActivity.class, bundle);
                        break;
                    case R.id.iv_rubbish:
                        // Coupon row and its order line go at the same index, then the used amount
                        // is recomputed from what remains.
                        wineProductList.remove(position);
                        wineOrderDetails.remove(position);
                        mergeOrderDetails();
                        wineProductListAdapter.notifyDataSetChanged();
                        updateUseWineMoney();
                        break;
                }
            }
        });
        rlvWineTicket.setAdapter(wineProductListAdapter);
    }

    /**
     * Commit check: the first missing receiver, supplier, date or product shows a toast and
     * returns false.
     */
    private boolean isEmptyTy() {
        if (ObjectUtils.isEmpty(txtReceiveCompany.getRightText())) {
            ToastUtils.showLong("请选择收货单位");
            return false;
        }
        if (ObjectUtils.isEmpty(txtAginPassword.getRightText())) {
            ToastUtils.showLong("请选择供货单位");
            return false;
        }
        if (ObjectUtils.isEmpty(txtOrderData.getRightText())) {
            ToastUtils.showLong("请选择订单日期");
            return false;
        }
        // An empty productList blocks commit even when coupon products were added.
        if (productList.size() <= 0) {
            ToastUtils.showLong("请选择产品");
            return false;
        }
        return true;
    }

    /**
     * 选择采购类型
     */
    private void showBusnessDialog() {
        DialogCustom dialog = new DialogCustom(activity, R.layout.select_tip_layout);
        TextView tvOne = dialog.findViewById(R.id.dalog_tv_one);
        TextView tvTwo = dialog.findViewById(R.id.dalog_tv_two);
        tvOne.setText("普通采购");
        tvTwo.setText("直运采购");
        dialog.findViewById(R.id.dalog_tv_one).setOnClickListener(v -> {
            byClass = 1;
            dialog.dismiss();
        });
        dialog.findViewById(R.id.dalog_tv_two).setOnClickListener(v -> {
            byClass = 2;
            dialog.dismiss();
        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * 获取收货地址
     */
    private void getChannelDetail(String receiveComId) {
        // The id must be a numeric string; on success the joined address is both shown with its
        // prefix and stored as receiveAddress.
        HttpUtils.getInstance().apiClass.postChannelDetail(Long.parseLong(receiveComId), new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(HttpResultBean bean) {
                if (!ObjectUtils.isEmpty(bean.getData())) {
                    ChannelDetailResultBean detailResultBean = GsonUtil.getRealBeanFromT(bean.getData(), ChannelDetailResultBean.class);
                    if (!ObjectUtils.isEmpty(detailResultBean)) {
                        // TextCN.changeNull wraps each of the four parts, and they are joined with
                        // no separator, e.g. province, city, county and street run together as one
                        // string.
                        etAddress.setText("收货地址：" + TextCN.changeNull(detailResultBean.getProvinceName()) + TextCN.changeNull(detailResultBean.getCityName()) + TextCN.changeNull(detailResultBean.getCountyName()) + TextCN.changeNull(detailResultBean.getDetailedAddress()));
                        insertPdaOrderBean.setReceiveAddress(TextCN.changeNull(detailResultBean.getProvinceName()) + TextCN.changeNull(detailResultBean.getCityName()) + TextCN.changeNull(detailResultBean.getCountyName()) + TextCN.changeNull(detailResultBean.getDetailedAddress()));
                    }
                }

            }
        });
    }

    /**
     * One handler for all listed views; each case builds its own Bundle or uses the shared one.
     */
    @OnClick({R.id.lly_scan, R.id.txt_product_select, R.id.txt_receive_company, R.id.txt_agin_password, R.id.txt_order_data, R.id.btn_order_commit, R.id.btn_order_save, R.id.sb_order_type, R.id.bt_add_product})
    public void onViewClicked(View view) {
        // A second tap that isFastTwiceClick reports as too quick is dropped, which keeps pickers
        // and requests from opening twice.
        if (isFastTwiceClick(view)) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Scanning needs both companies; the scanner gets scan_type "searchProduct", and a
            // scanned code comes back as a String event to getProducts.
            case R.id.lly_scan:
                if (!verify()) {
                    return;
                }
                Bundle bundle1 = new Bundle();
                bundle1.putString("scan_type", "searchProduct");
                JumperUtils.JumpTo(activity, CaptureAnotherActivity.class, bundle1);
                break;
            case R.id.bt_add_product:
                // The amount is read back from tvCanUse, after the full-width colon that
                // requestData writes. A missing amount or a value of zero or less blocks adding
                // coupon products.
                String[] canUseParts = tvCanUse.getText().toString().split("：");
                String canUse = canUseParts.length > 1 ? canUseParts[1] : "";
                // Example: text "可使用酒券金额（元）：120.5" splits into "120.5", which is above 0 and lets
                // the picker open; a tail of "0" stops here.
                if (StringUtils.isEmpty(canUse) || !(Double.parseDouble(canUse) > 0)) {
                    ToastUtils.showShort("您没有可使用的酒券");
                    return;
                }
                bundle.putInt("addType", 1);
                // The supplier and receiver ids are passed only when that side's type is 3.
                if (insertPdaOrderBean.getSendOutComType() == 3) {

                    bundle.putLong("supplierId", Long.parseLong(insertPdaOrderBean.getSendOutComId()));
                }
                if (insertPdaOrderBean.getReceiveComType() == 3) {
                    bundle.putLong("harvestId", Long.parseLong(insertPdaOrderBean.getReceiveComId()));
                }
                // The picker gets the current coupon list; its reply is a ShareProductNewBean with
                // addType 1 that replaces wineProductList.
                bundle.putSerializable("bean", (Serializable) wineProductList);
                JumperUtils.JumpTo(activity, SelectProductActivity.class, bundle);
                break;
            case R.id.txt_receive_company:
                // Coupon products and their lines are dropped, and the used amount reset, before a
                // new receiving company is picked.
                wineProductList.clear();
                wineProductListAdapter.notifyDataSetChanged();
                wineOrderDetails.clear();
                updateUseWineMoney();
                selectComType = 1;
                Bundle bundle2 = new Bundle();
                // selectComType goes in the extras for purchase orders only, while orderType is
                // passed for both kinds.
                if (orderType == 1) {
                    bundle2.putInt("selectComType", selectComType);
                }
                bundle2.putInt("orderType", orderType);
                // A chosen sender id is passed as comId.
                if (!ObjectUtils.isEmpty(insertPdaOrderBean.getSendOutComId())) {
                    bundle2.putLong("comId", Long.parseLong(insertPdaOrderBean.getSendOutComId()));
                }
                JumperUtils.JumpTo(activity, SelectTargetPActivity.class, bundle2);
                break;
            // The supplier can be changed only in purchase orders; in sales orders this click does
            // nothing.
            case R.id.txt_agin_password:
                if (orderType == 1) {
                    wineProductList.clear();
                    wineProductListAdapter.notifyDataSetChanged();
                    wineOrderDetails.clear();
                    updateUseWineMoney();
                    selectComType = 2;
                    Bundle bundle3 = new Bundle();
                    bundle3.putInt("selectComType", selectComType);
                    bundle3.putInt("orderType", orderType);
                    if (!ObjectUtils.isEmpty(insertPdaOrderBean.getReceiveComId())) {
                        bundle3.putLong("comId", Long.parseLong(insertPdaOrderBean.getReceiveComId()));
                    }
                    JumperUtils.JumpTo(activity, SelectTargetPActivity.class, bundle3);
                }

                break;
            // Sales order subtype: the first menu entry shows the gift sections and hides the
            // coupon section, the second does the reverse.
            case R.id.sb_order_type:
                List<String> list = new ArrayList<>();
                list.add("买赠订单");
                list.add("酒券订单");
                new MenuDialog.Builder(activity)
                        .setList(list)
                        .setListener(new MenuDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, int position, Object data) {
                                sbOrderType.setRightText((String) data);
                                // Example: choosing the second entry gives position 1 and
                                // saleOrderType 2.
                                saleOrderType = position + 1;
                                if (position == 0) {
                                    llWineTicket.setVisibility(View.GONE);
                                    llMaizeng.setVisibility(View.VISIBLE);
                                    llAddMaizengProduct.setVisibility(View.VISIBLE);

                                } else if (position == 1) {
                                    llWineTicket.setVisibility(View.VISIBLE);
                                    llMaizeng.setVisibility(View.GONE);
                                    llAddMaizengProduct.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        })
                        .show();
                break;
            case R.id.btn_order_save:
                // Save needs at least one product and skips the other checks of isEmptyTy; with an
                // empty list the click does nothing.
                if (productList.size() > 0) {
                    if (pathList_pic.size() > 1) {
                        postPicUp(1);
                    } else {
                        commitSave(1);
                    }
                }
                break;
            case R.id.btn_order_commit:
                if (isEmptyTy()) {
                    // After the checks pass, a list holding more than the placeholder goes through
                    // the upload, whose success then calls commitSave(2).
                    if (pathList_pic.size() > 1) {
                        postPicUp(2);
                    } else {
                        commitSave(2);
                    }
                }
                break;
            // Same id rules as the coupon picker, but addType 0 with productList, so the reply
            // rebuilds the normal list.
            case R.id.txt_product_select:
                if (verify()) {
                    bundle.putInt("addType", 0);
                    if (insertPdaOrderBean.getSendOutComType() == 3) {
                        bundle.putLong("supplierId", Long.parseLong(insertPdaOrderBean.getSendOutComId()));
                    }
                    if (insertPdaOrderBean.getReceiveComType() == 3) {
                        bundle.putLong("harvestId", Long.parseLong(insertPdaOrderBean.getReceiveComId()));
                    }
                    bundle.putSerializable("bean", (Serializable) productList);
                    JumperUtils.JumpTo(activity, SelectProductActivity.class, bundle);
                }
                break;
            case R.id.txt_order_data:
                orderTimeView.show();
                break;
        }

    }

    private boolean verify() {
        if (ObjectUtils.isEmpty(txtReceiveCompany.getRightText())) {
            ToastUtils.showLong("请选择收货单位");
            return false;
        }
        if (ObjectUtils.isEmpty(txtAginPassword.getRightText())) {
            ToastUtils.showLong("请选择供货商");
            return false;
        }
        return true;
    }

    /**
     * 照片上传
     */
    private void postPicUp(int type) {
        // Builds one File per real path and leaves out the placeholder; on a failed upload nothing
        // is saved and the screen stays open.
        List<File> files = new ArrayList<>();

        for (int i = 0; i < pathList_pic.size(); i++) {
            if (!"paizhao".equals(pathList_pic.get(i))) {
                files.add(new File(pathList_pic.get(i)));
            }
        }

        StringBuffer picNames = new StringBuffer();
        // The buffer lives outside the callback and starts empty, so the first name goes in
        // without a comma.
        HttpUtils.getInstance().apiClass.postPicUp(activity, files, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(HttpResultBean bean) {
                if (!ObjectUtils.isEmpty(bean.getData())) {
                    List<String> picName = (List<String>) bean.getData();
                    for (int i = 0; i < picName.size(); i++) {
                        // ObjectUtils.isEmpty is true for a zero-length buffer; example: names
                        // ["a.jpg", "b.jpg"] give "a.jpg,b.jpg".
                        if (ObjectUtils.isEmpty(picNames)) {
                            picNames.append(picName.get(i));
                        } else {
                            picNames.append("," + picName.get(i));
                        }
                    }
                    // picFile must hold the names before commitSave runs, since commitSave copies
                    // it into imgAddress.
                    picFile = picNames.toString();
                    commitSave(type);

                }

            }
        });
    }

    /**
     * orderFlag picks the success toast, 1 for save and any other value for commit; the same bean
     * goes to the same endpoint in both cases.
     */
    private void commitSave(int orderFlag) {
        insertPdaOrderBean.setRemark(etBeizhu.getText().toString());
        insertPdaOrderBean.setImgAddress(picFile);

        // The total is recomputed here from productList alone and replaces any total stored
        // earlier; example: prices 100 and 50 with packNum 6 and 3 give 100×6 + 50×3 = 750.
        double price = 0;
        for (ShareProductBean bean : productList) {
            price += bean.getProductPrice() * bean.getPackNum();
        }
        insertPdaOrderBean.setTotalMoney(price);

        // Success closes the screen after the toast; an error keeps the screen and its data so the
        // user can try again.
        HttpUtils.getInstance().apiClass.postPurchaseOrderCommit(insertPdaOrderBean, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(HttpResultBean bean) {
                if (orderFlag == 1) {
                    ToastUtils.showLong("保存成功！");
                } else {
                    ToastUtils.showLong("提交成功！");
                }
                finish();
            }
        });

    }

    /**
     * Only an OK result from the Matisse request is handled; other results and request codes go to
     * the base class only.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            if (Matisse.obtainPathResult(data).size() > 0) {

                // The placeholder is taken out first so it can be added back at the end of the
                // list by loadAdpater.
                for (int i = 0; i < pathList_pic.size(); i++) {
                    if (pathList_pic.get(i).equals("paizhao")) {
                        pathList_pic.remove(i);
                    }
                }
                // Example: 2 photos already listed and 1 picked give 5 - (1 + 2) = 2 more allowed.
                maxSelect = 5 - (Matisse.obtainPathResult(data).size() + pathList_pic.size());
            }
            loadAdpater(Matisse.obtainPathResult(data));
        }

    }

    /**
     * Appends the picked paths followed by a new placeholder, then refreshes the row.
     */
    private void loadAdpater(List<String> paths) {
        paths.add("paizhao");
        pathList_pic.addAll(paths);
        // Caps the list at five entries; example: 5 photos plus the placeholder make 6, so the
        // placeholder is removed and the add tile disappears.
        if (pathList_pic.size() > 5) {
            pathList_pic.remove(pathList_pic.size() - 1);
        }
        prodectSelectPicAdapter.notifyDataSetChanged();
    }

    /**
     * Example: with five photos and no placeholder maxSelect is 0; one delete raises it to 1 and
     * brings the add tile back.
     */
    public void setImagePaths(int index) {
        maxSelect++;
        pathList_pic.remove(index);
        if (maxSelect == 1) {
            pathList_pic.add("paizhao");
        }
        prodectSelectPicAdapter.notifyDataSetChanged();
    }


    /**
     * 选择收货单位或供货单位
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectReciveCompany(ReceiveComResultBean.Records receiveCompany) {
        // Handles a picked company; in sales orders selectComType 1 fills the receiving and
        // purchasing sides, selectComType 2 the sending side.
        if (orderType == 2) {
            if (selectComType == 1) {
                companyType = receiveCompany.getCompanyType();
                buyerMoneyWineBean.setHarvestId(receiveCompany.getCompanyId());
                // Integer.valueOf needs a numeric company type and throws NumberFormatException
                // otherwise.
                buyerMoneyWineBean.setHarvestType(Integer.valueOf(companyType));
                txtReceiveCompany.setRightText(receiveCompany.getCompanyName());
                insertPdaOrderBean.setReceiveComId(String.valueOf(receiveCompany.getCompanyId()));
                insertPdaOrderBean.setPurchaseComId(String.valueOf(receiveCompany.getCompanyId()));

                // Type "1" maps to 3, "22" to 2 and "2" to 4; any other type keeps the earlier
                // receive and purchase types.
                if (companyType.equals("1")) {
                    insertPdaOrderBean.setReceiveComType(3);
                    insertPdaOrderBean.setPurchaseComType(3);
                } else if (companyType.equals("22")) {
                    insertPdaOrderBean.setReceiveComType(2);
                    insertPdaOrderBean.setPurchaseComType(2);
                } else if (companyType.equals("2")) {
                    insertPdaOrderBean.setReceiveComType(4);
                    insertPdaOrderBean.setPurchaseComType(4);
                }
                insertPdaOrderBean.setReceiveComName(receiveCompany.getCompanyName());
                insertPdaOrderBean.setPurchaseComName(receiveCompany.getCompanyName());
                getChannelDetail(receiveCompany.getCompanyId() + "");

            } else if (selectComType == 2) {
                // Sender type follows the same mapping, and the coupon query gets the new
                // supplier.
                companyType = receiveCompany.getCompanyType();
                buyerMoneyWineBean.setSupplierId(receiveCompany.getCompanyId());
                buyerMoneyWineBean.setSupplierType(Integer.valueOf(receiveCompany.getCompanyType()));
                if (companyType.equals("1")) {
                    insertPdaOrderBean.setSendOutComType(3);
                } else if (companyType.equals("22")) {
                    insertPdaOrderBean.setSendOutComType(2);
                } else if (companyType.equals("2")) {
                    insertPdaOrderBean.setSendOutComType(4);
                }
                insertPdaOrderBean.setSendOutComId(receiveCompany.getCompanyId() + "");
                insertPdaOrderBean.setSendOutComName(receiveCompany.getCompanyName());
            }
        }
        // In purchase orders the picked company becomes the sender: "1" maps to 3, "3" to 1 and
        // "22" to 2, while "2" and other types keep the earlier sender type.
        if (orderType == 1) {
            txtAginPassword.setRightText(receiveCompany.getCompanyName());
            insertPdaOrderBean.setSendOutComId(receiveCompany.getCompanyId() + "");
            if ("1".equals(receiveCompany.getCompanyType())) {
                insertPdaOrderBean.setSendOutComType(3);
            } else if ("2".equals(receiveCompany.getCompanyType())) {

            } else if ("3".equals(receiveCompany.getCompanyType())) {
                insertPdaOrderBean.setSendOutComType(1);
            } else if ("22".equals(receiveCompany.getCompanyType())) {
                insertPdaOrderBean.setSendOutComType(2);
            }

            insertPdaOrderBean.setSendOutComName(receiveCompany.getCompanyName());
        }
        // Any company change drops all products and lines, since the pick may change prices and
        // policies.
        clearProduct();
        // clearProduct just hid these sections, so they are shown again here, after the clear.
        llyShow.setVisibility(View.VISIBLE);
        llyShowDown.setVisibility(View.VISIBLE);
        requestData();

    }

    /**
     * 获取代客下单中子账户收货地址
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getChildReceiveCom(SelectDealerBean.ChannelArchivesVoListBean itemBean) {
//       选择某个地址赋值
        insertPdaOrderBean.setReceiveAddress(TextCN.changeNull(itemBean.getProvinceName()) + TextCN.changeNull(itemBean.getCityName()) + TextCN.changeNull(itemBean.getCountyName()) + TextCN.changeNull(itemBean.getDetailedAddress()));
        // Fills receiver contact data from a chosen sub-account; channelType 1 maps to 3, 2 to 4,
        // other values keep the earlier receive type.
        insertPdaOrderBean.setReceivePhone(TextCN.changeNull(itemBean.getPhone()));
        insertPdaOrderBean.setReceiveContacts(TextCN.changeNull(itemBean.getContacts()));
        if (itemBean.getChannelType() == 1) {
            insertPdaOrderBean.setReceiveComType(3);
        } else if (itemBean.getChannelType() == 2) {
            insertPdaOrderBean.setReceiveComType(4);
        }
        insertPdaOrderBean.setReceiveComId(itemBean.getPId());
        insertPdaOrderBean.setReceiveComName(itemBean.getChannelName());
        txtReceiveCompany.setRightText(itemBean.getChannelName());
        etAddress.setText("收货地址：" + TextCN.changeNull(itemBean.getProvinceName()) + TextCN.changeNull(itemBean.getCityName()) + TextCN.changeNull(itemBean.getCountyName()) + TextCN.changeNull(itemBean.getDetailedAddress()));
        // Products and the supplier text are cleared, so verify and isEmptyTy fail until a
        // supplier is picked again.
        clearProduct();
        txtAginPassword.setRightText("");
    }

    /**
     * 获取符合酒券的金额
     */
    private void requestData() {
        // Sales orders only; purchase orders never set tvCanUse here.
        if (orderType == 2) {
            HttpUtils.getInstance().apiClass.postWineTicket(buyerMoneyWineBean, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onError(ApiException e) {

                }

                @Override
                public void onSuccess(HttpResultBean bean) {
                    // The amount follows a full-width colon, which the bt_add_product case splits
                    // on; an error leaves the earlier text in place.
                    tvCanUse.setText("可使用酒券金额（元）：" + bean.getData());
                }
            });
        }
    }

    //扫码拿到的产品
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getProducts(String code) {
        // The event "cleans" is ignored; any other string is searched as a product code.
        if (!StringUtils.equals(code, "cleans")) {
            netRequest(code);
        }
    }


    private void netRequest(String productCode) {
        // Reset before each search so a duplicate found earlier does not block this one.
        adEd = false;
        List<Long> list = new ArrayList<>();
        // Searches only within the user's own channel.
        list.add(Long.valueOf(User.getInstance().getChannelId()));
        HttpUtils.getInstance().apiClass.postProductSearch(list, productCode, new SimpleCallBack<HttpResultBean>() {

            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(HttpResultBean bean) {
                if (!ObjectUtils.isEmpty(bean.getData())) {
                    ProductByCodeResultBean productsBeanPage = GsonUtil.getRealBeanFromT(bean.getData(), ProductByCodeResultBean.class);
                    ShareProductBean itemBean = new ShareProductBean();
                    itemBean.setProductImages(productsBeanPage.getProductImages());
                    itemBean.setProductCode(productsBeanPage.getProductCode());
                    itemBean.setProductName(productsBeanPage.getProductName());
                    // New rows start with minScaleSum "0" and take packNum from the result when
                    // present.
                    itemBean.setMinScaleSum("0");
                    itemBean.setMinScaleName(productsBeanPage.getMinScaleName());
                    itemBean.setPid(productsBeanPage.getPid());
                    itemBean.setIsComProd(productsBeanPage.getIsCode());
                    itemBean.setProductId(productsBeanPage.getPid());
                    itemBean.setProductImages(productsBeanPage.getProductImages());
                    itemBean.setRemarks(productsBeanPage.getRemarks());
                    // Both checks guard the parse, but parseInt still needs digits and throws
                    // NumberFormatException on anything else.
                    if ((!ObjectUtils.isEmpty(productsBeanPage.getPackNum())) && (!StringUtils.isEmpty(productsBeanPage.getPackNum()))) {
                        itemBean.setPackNum(Integer.parseInt(productsBeanPage.getPackNum()));

                    }
                    // Set before the add, so it equals the row count before this product; example:
                    // two rows already give "2".
                    itemBean.setPurchaseSum(productList.size() + "");
                    // Duplicates are found by product name, not pid; a match shows a toast and the
                    // product is not added.
                    for (int i = 0; i < productList.size(); i++) {
                        String name = productList.get(i).getProductName();
                        if (name.equals(itemBean.getProductName())) {
                            adEd = true;
                            ToastUtils.showLong("商品已添加！");
                        }
                    }
                    // A new product is appended to productList and normalOrderDetails at the same
                    // index, then merged into the bean.
                    if (!adEd) {
                        productList.add(itemBean);
                        normalOrderDetails.add(normalOrderDetail(itemBean));
                        mergeOrderDetails();
                        productListAdapter.notifyDataSetChanged();
                    }
                    if (productList.size() > 0) {
                        tvProductNum.setText(productList.size() + "种");
                        updateTotalNum();
                    }
                }


            }
        });
    }

    /**
     * Sums case, remainder and total counts over productList; an empty list shows "0.0箱0提(共0提)".
     */
    private void updateTotalNum() {
        double chest = 0;
        double allBottle = 0;
        double bottle = 0;

        for (ShareProductBean bean : productList) {
            // calculateChest gets packNum and the pack expression; only the integer part of its
            // result is used.
            int chestInt = com.zalrobex.pass.langjiu.util.Utils.calculateChest(bean.getPackNum(), bean.getPackScaleExpression()).intValue();
            chest += chestInt;
            // The remainder is packNum minus whole cases times the integer after the first "*";
            // for "1*6" and packNum 14, a case count of 2 leaves 14 - 2×6 = 2.
            bottle += bean.getPackNum() - com.zalrobex.pass.langjiu.util.Utils.calculateChest(bean.getPackNum(), bean.getPackScaleExpression()).intValue() * Integer.parseInt(bean.getPackScaleExpression().split("\\*")[1]);
            allBottle += bean.getPackNum();
        }
        // chest is a double, so the count prints with a decimal, e.g. "2.0箱2提(共14提)".
        tvProductAll.setText(chest + "箱" + "" + (int) bottle + "提(共" + (int) allBottle + "提)");

    }

    //点击商品获取detailList 更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gethandProducts(ShareProductNewBean productsBeanPage) {
        // Picker replies replace the list outright; "product_detail" replies either add or replace
        // one product (addType 2) or update the matching pid in a copy of the current list.
        List<ShareProductBean> serTemp = new ArrayList<>();
        if (!StringUtils.equals("product_detail", productsBeanPage.getSource())) {
            serTemp = productsBeanPage.getList();
        } else {
            // addOrReplace edits productList first, so the copy below already holds the result.
            if (productsBeanPage.getAddType() == 2) {
                addOrReplace(productsBeanPage.getList().get(0), productList);
                serTemp.addAll(productList);
            } else {
                // The copy holds the same product objects as the source list, so setting fields
                // here changes the shown rows too.
                if (productsBeanPage.getAddType() == 0) {
                    serTemp.addAll(productList);
                } else if (productsBeanPage.getAddType() == 1) {
                    serTemp.addAll(wineProductList);
                }
                ShareProductBean bean = productsBeanPage.getList().get(0);
                for (ShareProductBean itemBean : serTemp) {
                    if (StringUtils.equals(itemBean.getPid(), bean.getPid())) {
                        if (productsBeanPage.getAddType() == 0) {
                            updateGiftsProduct(itemBean, bean);
                        }
                        itemBean.setPackNum(bean.getPackNum());
                        itemBean.setMinScaleName(bean.getMinScaleName());
                        itemBean.setSelectNum(bean.getSelectNum());

                    }
                }
            }

        }

        // addType 0 and 2 rebuild the normal list and its lines, 1 rebuilds the coupon list; other
        // values change neither list.
        if (productsBeanPage.getAddType() == 0 || productsBeanPage.getAddType() == 2) {
            normalOrderDetails.clear();
            // productList can be cleared because serTemp is a separate list, either the event's
            // own or a copy made above.
            productList.clear();
            productList.addAll(serTemp);
            productListAdapter.notifyDataSetChanged();
            tvProductNum.setText(productList.size() + "种");
            double packNum = 0;
            for (int i = 0; i < productList.size(); i++) {
                packNum += productList.get(i).getPackNum();
            }
            updateTotalNum();
            // One line per product, with rebate id and name when a policy is attached, and one
            // gift line per policy detail whose gift count is above 0.
            for (ShareProductBean itemBean : serTemp) {
                InsertPdaOrderBean.OrderDetailDTOS dtos = normalOrderDetail(itemBean);
                if (!ObjectUtils.isEmpty(itemBean.getRebatePolicyBean())) {
                    dtos.setRebatePolicyId(itemBean.getRebatePolicyBean().getRebateId());

                    dtos.setRebatePolicyName(itemBean.getRebatePolicyBean().getSchemeName());
                }
                if (!ObjectUtils.isEmpty(itemBean.getRebatePolicyBean()) && !ObjectUtils.isEmpty(itemBean.getRebatePolicyBean().getDetail())) {
                    for (RebatePolicyBean.RebateDetail detail : itemBean.getRebatePolicyBean().getDetail()) {
                        if (detail.getGiftCalculatedNum() > 0) {
                            InsertPdaOrderBean.OrderGiftDetailDTOS detailDTOS = new InsertPdaOrderBean.OrderGiftDetailDTOS();
                            detailDTOS.setIsComProd(detail.getProduct().getIsCode());
                            detailDTOS.setBottleNum(detail.getGiftCalculatedNum());
                            detailDTOS.setPid(detail.getProduct().getPid());
                            // A missing gift price is sent as 0.0; the gift's total price is
                            // always 0.0.
                            if (!ObjectUtils.isEmpty(detail.getProduct().getProductPrice())) {
                                detailDTOS.setProdPrice(detail.getProduct().getProductPrice());
                            } else {
                                detailDTOS.setProdPrice(0.0);
                            }
                            detailDTOS.setProductCode(detail.getProduct().getProductCode());
                            detailDTOS.setProductId(String.valueOf(detail.getProduct().getpId()));
                            detailDTOS.setProductName(detail.getProduct().getProductName());

                            detailDTOS.setTotalPrice(0.0);
                            if (!ObjectUtils.isEmpty(dtos.getOrderGiftDetailDTOS())) {
                                dtos.getOrderGiftDetailDTOS().add(detailDTOS);
                            } else {
                                List<InsertPdaOrderBean.OrderGiftDetailDTOS> list = new ArrayList<>();
                                list.add(detailDTOS);
                                dtos.setOrderGiftDetailDTOS(list);
                            }
                        }
                    }
                }

                totalPrice = totalPrice + itemBean.getProductPrice() * itemBean.getPackNum();
                normalOrderDetails.add(dtos);
            }
            //订单总金额
            insertPdaOrderBean.setTotalMoney(totalPrice);
        } else if (productsBeanPage.getAddType() == 1) {
            // Coupon lines have isUseCoupon 1 and no pid; their price is the product's
            // rebatePrice.
            wineOrderDetails.clear();
            wineProductList.clear();
            wineProductList.addAll(serTemp);
            wineProductListAdapter.notifyDataSetChanged();
            for (ShareProductBean itemBean : serTemp) {
                InsertPdaOrderBean.OrderDetailDTOS dtos = new InsertPdaOrderBean.OrderDetailDTOS();
                dtos.setIsGift(1L);

                dtos.setIsUseCoupon(1);
                dtos.setProductName(itemBean.getProductName());
                dtos.setProductId(itemBean.getPid());
                dtos.setProductCode(itemBean.getProductCode());
                dtos.setPackRaidoExpress(itemBean.getPackScaleExpression());
                dtos.setProductImages(itemBean.getProductImages());
                dtos.setProductSpec(itemBean.getProductModel());
                dtos.setIsComProd(itemBean.getIsComProd());
                //冲量酒添加
                dtos.setWinePrice(itemBean.getRebatePrice());
                // Example: rebatePrice 30 with packNum 4 gives wineTotalPrice 120.
                dtos.setWineTotalPrice(itemBean.getRebatePrice() * itemBean.getPackNum());
                if (!ObjectUtils.isEmpty(itemBean.getRebatePolicyBean())) {
                    dtos.setRebatePolicyId(itemBean.getRebatePolicyBean().getRebateId());

                    dtos.setRebatePolicyName(itemBean.getRebatePolicyBean().getSchemeName());
                }

                dtos.setBottleNum(itemBean.getPackNum());
                wineOrderDetails.add(dtos);
            }
            updateUseWineMoney();
        }
        // Runs after either branch so the bean's line list matches both product lists.
        mergeOrderDetails();

    }

    /**
     * 获取最新政策加入对应产品
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRebatePolicy(RebatePolicyBean itemBean) {
        // A null or empty policy changes nothing.
        if (!ObjectUtils.isEmpty(itemBean)) {
            // The row and bean line at positionRebate are the same product only while normal lines
            // come first in the merged list and match productList in order.
            productList.get(positionRebate).setRebatePolicyBean(itemBean);
            productListAdapter.notifyDataSetChanged();
            insertPdaOrderBean.getOrderDetailDTOS().get(positionRebate).setRebatePolicyId(itemBean.getRebateId());
            insertPdaOrderBean.getOrderDetailDTOS().get(positionRebate).setRebatePolicyName(itemBean.getSchemeName());
            // Gifts of any earlier policy on this line are dropped first.
            insertPdaOrderBean.getOrderDetailDTOS().get(positionRebate).setOrderGiftDetailDTOS(new ArrayList<>());
            // The scheme name "无政策" leaves the line with an empty gift list; any other policy adds
            // one gift per detail whose gift count is above 0.
            if (!StringUtils.equals(itemBean.getSchemeName(), "无政策")) {
                for (RebatePolicyBean.RebateDetail detail : itemBean.getDetail()) {
                    if (detail.getGiftCalculatedNum() > 0) {
                        InsertPdaOrderBean.OrderGiftDetailDTOS detailDTOS = new InsertPdaOrderBean.OrderGiftDetailDTOS();
                        detailDTOS.setIsComProd(detail.getProduct().getIsCode());
                        detailDTOS.setBottleNum(detail.getGiftCalculatedNum());
                        detailDTOS.setPid(detail.getProduct().getPid());
                        if (!ObjectUtils.isEmpty(detail.getProduct().getProductPrice())) {
                            detailDTOS.setProdPrice(detail.getProduct().getProductPrice());
                        } else {
                            detailDTOS.setProdPrice(0.0);
                        }
                        detailDTOS.setProductCode(detail.getProduct().getProductCode());
                        detailDTOS.setProductId(String.valueOf(detail.getProduct().getpId()));
                        detailDTOS.setProductName(detail.getProduct().getProductName());

                        detailDTOS.setTotalPrice(0.0);
                        // New gifts are appended to the gifts of this policy added so far.
                        if (!ObjectUtils.isEmpty(insertPdaOrderBean.getOrderDetailDTOS().get(positionRebate).getOrderGiftDetailDTOS())) {
                            insertPdaOrderBean.getOrderDetailDTOS().get(positionRebate).getOrderGiftDetailDTOS().add(detailDTOS);
                        } else {
                            List<InsertPdaOrderBean.OrderGiftDetailDTOS> list = new ArrayList<>();
                            list.add(detailDTOS);
                            insertPdaOrderBean.getOrderDetailDTOS().get(positionRebate).setOrderGiftDetailDTOS(list);
                        }
                    }
                }
            } else {
                // The empty list replaces any gift list the line held.
                List<InsertPdaOrderBean.OrderGiftDetailDTOS> list = new ArrayList<>();
                insertPdaOrderBean.getOrderDetailDTOS().get(positionRebate).setOrderGiftDetailDTOS(list);
            }
        }

    }

    /**
     * Sums rebatePrice × packNum over coupon products; example: 30×4 + 25×2 = 170, shown through
     * Utils.doubleKeep1.
     */
    private void updateUseWineMoney() {
        double price = 0;
        for (ShareProductBean bean : wineProductList) {
            price += bean.getRebatePrice() * bean.getPackNum();
        }
        tvHaveUse.setText("本次使用酒券金额（元）：" + Utils.doubleKeep1(price));
    }

    /**
     * Empties both product lists and both line lists, then refreshes every display that depends on
     * them.
     */
    private void clearProduct() {
        productList.clear();
        wineProductList.clear();
        normalOrderDetails.clear();
        wineOrderDetails.clear();
        // Merging the two empty line lists also leaves the bean with an empty detail list.
        mergeOrderDetails();
        productListAdapter.notifyDataSetChanged();
        wineProductListAdapter.notifyDataSetChanged();
        tvProductNum.setText(productList.size() + "种");
        updateTotalNum();
        updateUseWineMoney();
        // Callers that want the sections visible, such as getSelectReciveCompany, show them again
        // after this call.
        llyShow.setVisibility(View.GONE);
        llyShowDown.setVisibility(View.GONE);
    }

    /**
     * Builds a new list each time, normal lines then coupon lines; example: 2 normal and 1 coupon
     * give indices 0 and 1 normal, 2 coupon.
     */
    private void mergeOrderDetails() {
        List<InsertPdaOrderBean.OrderDetailDTOS> mergedDetails = new ArrayList<>();
        //合并产品
        mergedDetails.addAll(normalOrderDetails);
        mergedDetails.addAll(wineOrderDetails);
        insertPdaOrderBean.setOrderDetailDTOS(mergedDetails);
    }

    /** The order line of a product bought without coupon, before any rebate policy or gift. */
    private static InsertPdaOrderBean.OrderDetailDTOS normalOrderDetail(ShareProductBean itemBean) {
        // Rebate and gift fields stay unset here; gethandProducts and getRebatePolicy fill them on
        // the returned line.
        InsertPdaOrderBean.OrderDetailDTOS dtos = new InsertPdaOrderBean.OrderDetailDTOS();
        dtos.setIsGift(1L);
        dtos.setIsUseCoupon(0);
        dtos.setProductName(itemBean.getProductName());
        dtos.setPid(itemBean.getPid());
        dtos.setProductId(itemBean.getPid());
        dtos.setProductCode(itemBean.getProductCode());
        dtos.setPackRaidoExpress(itemBean.getPackScaleExpression());
        dtos.setProductImages(itemBean.getProductImages());
        dtos.setProductSpec(itemBean.getProductModel());
        dtos.setIsComProd(itemBean.getIsComProd());
        dtos.setBottleNum(itemBean.getPackNum());
        return dtos;
    }

    /**
     * Matches by pid and updates packNum, minScaleName and selectNum on every match; the product
     * is appended only when nothing matched.
     */
    private void addOrReplace(ShareProductBean bean, List<ShareProductBean> list) {
        boolean isadd = false;
        for (ShareProductBean itemBean : list) {

            // StringUtils.equals treats two null pids as equal.
            if (StringUtils.equals(itemBean.getPid(), bean.getPid())) {
                isadd = true;
                itemBean.setPackNum(bean.getPackNum());
                itemBean.setMinScaleName(bean.getMinScaleName());
                itemBean.setSelectNum(bean.getSelectNum());

            }
        }
        if (!isadd) {
            list.add(bean);
        }

    }


    private void updateGiftsProduct(ShareProductBean selectProduct, ShareProductBean detail) {
        if (!ObjectUtils.isEmpty(selectProduct.getRebatePolicyBean()) && !ObjectUtils.isEmpty(selectProduct.getRebatePolicyBean().getDetail())) {
            for (RebatePolicyBean.RebateDetail details : selectProduct.getRebatePolicyBean().getDetail()) {
            }
        }
    }

    /**
     * Keeps the remark counter in tvJs up to date and trims input that would push the remark past
     * maxRemarkLength.
     */
    @Override
    protected void setListener() {
        etBeizhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Saved before the edit so afterTextChanged can subtract it from the new length.
                remarkLengthBefore = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counter reads like "120/500" and updates on every change, including the trimming
                // below.
                tvJs.setText(s.length() + "/" + maxRemarkLength);
                remarkChangeStart = start;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int lengthAfter = s.length();
                // 超出最大长度时删除本次输入中多出的部分
                if (lengthAfter > maxRemarkLength) {
                    // Example: 498 characters, 5 pasted at index 10 give 503; count 5,
                    // deleteLength 3, end 15, start 15 - 5 + 2 = 12, so the last 3 pasted
                    // characters go and 500 remain.
                    int count = lengthAfter - remarkLengthBefore;
                    int deleteLength = lengthAfter - maxRemarkLength;
                    int end = remarkChangeStart + count;
                    int start = end - count + (count - deleteLength);
                    Editable editable = s.delete(start, end);
                    // setText runs the watcher again, but the length is now at the cap, so no
                    // second trim happens; the cursor moves to the cut point.
                    etBeizhu.setText(editable.toString());
                    etBeizhu.setSelection(start);
                }
            }
        });
    }

}
