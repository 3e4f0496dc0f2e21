/*
 * Runs a goods-receiving screen for one order without scanning codes: it shows the order header
 * and its items from two serializable intent extras, and the user builds a list of products with
 * piece and bottle counts. Product and outbound-order choices come back from other screens as
 * EventBus events, which fill the form fields. The user can submit the typed list, or the whole
 * order by its number. Each submit response is routed to an error screen, a partial-success screen
 * or a success dialog, depending on whether error or shortage lists are present and whether an
 * order id came back. The title-bar right text switches to the QR-code receiving screen and closes
 * this one.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.CodeAdapter;
import com.zalrobex.pass.langjiu.adapter.NeedIntoGoodsAdapter;
import com.zalrobex.pass.langjiu.adapter.ProductAndCountAdapter;
import com.zalrobex.pass.langjiu.adapter.VerifyOutWarehouseGoodsAdapter;
import com.zalrobex.pass.langjiu.bean.CodeInfoBean;
import com.zalrobex.pass.langjiu.bean.CodeRefreshBean;
import com.zalrobex.pass.langjiu.bean.ConfirmIntoStorageBean;
import com.zalrobex.pass.langjiu.bean.InPurchaseOrderBean;
import com.zalrobex.pass.langjiu.bean.IntoWarehouseBean;
import com.zalrobex.pass.langjiu.bean.NoCodeBean;
import com.zalrobex.pass.langjiu.bean.OutWarehouseOrderIdBean;
import com.zalrobex.pass.langjiu.bean.ProductBean;
import com.zalrobex.pass.langjiu.bean.SubmitInStorageParam;
import com.zalrobex.pass.langjiu.bean.VerifyOrderIdSuccessBean;
import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.zalrobex.pass.langjiu.http.DialogCallback;
import com.zalrobex.pass.langjiu.util.MyListView;
import com.zalrobex.pass.langjiu.util.UserSpUtils;
import com.zalrobex.pass.utils.EdtStringUtil;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 人工入库
 */
public class IWantReceiveGoodsNoQrCodeActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.lv_goods)
    MyListView lvGoods;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.btn_select)
    TextView btnSelect;
    @BindView(R.id.btn_verify)
    TextView btnVerify;
    @BindView(R.id.tv_wait_total_count)
    TextView tvWaitTotalCount;
    @BindView(R.id.lv_wait_goods)
    MyListView lvWaitGoods;
    @BindView(R.id.et_product_name)
    EditText etProductName;
    @BindView(R.id.et_piece_count)
    EditText etPieceCount;
    @BindView(R.id.et_bottle_count)
    EditText etBottleCount;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.mlv_product_and_count)
    MyListView mlvProductAndCount;
    @BindView(R.id.btn_submitNumber)
    Button btnSubmitNumber;
    @BindView(R.id.btn_submitOrder)
    Button btnSubmitOrder;
    @BindView(R.id.tv_bottom_divide_line)
    TextView tvBottomDivideLine;
    /**
     * Order header shown at the top; its getNo() value is sent as the order number in the verify
     * request and in both submit requests.
     */
    private InPurchaseOrderBean receiveGoodsListBean;
    /**
     * Taken from the "receiveGoodsType" extra, or -1 when it is absent. It picks the title-bar
     * texts and the type forwarded to the QR-code screen.
     */
    private int receiveGoodsType;
    /**
     * Supplies the item list shown under the header and the serial numbers offered on the
     * order-selection screen. It is passed on unchanged when switching to the QR-code screen.
     */
    private ConfirmIntoStorageBean receiveGoodsBean;
    private List<CodeInfoBean> codeList = new ArrayList<>();
    /**
     * Set true on the first successful verification and never reset here, so later taps on verify
     * only show a toast.
     */
    private boolean isVerify = false;
    /**
     * Written by isVerifyOrderId and read by verifyOrderId, so the check must run before the
     * request.
     */
    private String deliveryOrderId;
    private CodeAdapter codeAdapter;
    /**
     * Sent unchanged as the "codeState" parameter of the count-based submit.
     */
    private int codeState = 2;
    /**
     * Replaced with a fresh list for each error reason in noSuccessNews, so each built bean keeps
     * its own codes.
     */
    private List<String> strList = new ArrayList<>();
    /**
     * Reused buffer that is cleared and rebuilt only in the case where both errors and shortages
     * come back, then passed to the shortage screen.
     */
    private List<IntoWarehouseBean.ShortagelistBean> errorCodeList = new ArrayList<>();
    private ProductAndCountAdapter productAndCountAdapter;
    /**
     * Display list for the adapter. It is kept index-aligned with productLists: every add, remove
     * and clear touches both lists in the same order.
     */
    private List<NoCodeBean> productList = new ArrayList<>();//添加的商品和数量
    /**
     * Request payload, serialized with fastjson as "prolist". Its entries match productList
     * one-to-one.
     */
    private List<SubmitInStorageParam.NoCodeVo> productLists = new ArrayList<>();//提交的商品和数量
    //产品id
    private int productId;
    private Toast toast;


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_want_receive_goods_no_qr_code;
    }

    @Override
    protected void initData() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        // An unknown or missing type (-1) falls to the default branch, which sets no title.
        receiveGoodsType = getIntent().getIntExtra("receiveGoodsType", -1);
        switch (receiveGoodsType) {
            case 1:
                initTitleBar("采购入库", "有码入库");
                break;
            case 2:
                initTitleBar("调货入库", "有码入库");
                break;
            case 3:
                initTitleBar("采购退货", "有码退货");
                break;
            case 4:
                initTitleBar("借货入库", "有码入库");
                // The second initTitleBar call replaces the one just above, so the order of these
                // two calls decides the title for org type "43".
                if ("43".equals(UserSpUtils.getUser().getOrgType())) {
                    initTitleBar("还货入库", "无码入库");
                }
                break;
            case 5:
                initTitleBar("领用退货", "无码入库");
                break;
            default:
                break;
        }
        // Both extras are cast and dereferenced right away, so every caller must supply both or
        // the screen fails while starting.
        receiveGoodsBean = (ConfirmIntoStorageBean) getIntent().getSerializableExtra("receiveGoodsBean");
        receiveGoodsListBean = (InPurchaseOrderBean) getIntent().getSerializableExtra("receiveGoodsListBean");
        // The search row for the outbound order number is hidden on this screen, so the verify
        // flow depends on etSearch being filled by getOutWarehouseOrderId.
        llSearch.setVisibility(View.GONE);
        tvOrderId.setText("单据号：" + receiveGoodsListBean.getNo());
        tvDate.setText("时间：" + receiveGoodsListBean.getCreateDateYmdHMS());
        tvSupplier.setText("发货单位：" + receiveGoodsListBean.getSellerOrgName());
        tvTotalCount.setText("商品总数：" + receiveGoodsListBean.getTotalProCodeNum() + "提");
        NeedIntoGoodsAdapter mAdapter = new NeedIntoGoodsAdapter(receiveGoodsBean.getItems());
        lvGoods.setAdapter(mAdapter);
        // The adapter is given productList itself, and every later change to that list is followed
        // by notifyDataSetChanged to redraw the rows.
        productAndCountAdapter = new ProductAndCountAdapter(this, productList);
        mlvProductAndCount.setAdapter(productAndCountAdapter);
    }

    @OnClick({R.id.btn_select, R.id.btn_verify, R.id.iv_add, R.id.et_product_name, R.id.btn_submitNumber, R.id.btn_submitOrder, R.id.tv_right_text})
    public void onViewClicked(View view) {
        // Drops a second tap that comes too quickly, so a double tap cannot open two screens or
        // send two requests.
        if (isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_select://选择单据
                Intent intent = new Intent(this, SelectOutWarehouseOrderIdActivity.class);
                // The cast requires getSerialnos() to return an ArrayList; the selection screen
                // answers through an OutWarehouseOrderIdBean event.
                intent.putStringArrayListExtra("outWarehouseOrderId", (ArrayList<String>) receiveGoodsBean.getSerialnos());
                startActivity(intent);
                break;
            case R.id.btn_verify://验证
                // isVerifyOrderId also stores deliveryOrderId, which verifyOrderId then sends, so
                // the check must come first.
                if (isVerifyOrderId()) {
                    if (!isVerify) {
                        verifyOrderId();
                    } else {
                        ToastUtils.showShort("已验证成功");
                    }
                }
                break;
            case R.id.iv_add://添加商品数量
                addProductAndCount();
                break;
            case R.id.et_product_name://选择商品
                ActivityUtils.startActivity(this, ProductListActivity.class);
                break;
            case R.id.btn_submitNumber://根据数码提交
                // Checking productLists is enough because it always has the same length as
                // productList.
                if (productLists.isEmpty()) {
                    ToastUtils.showShort("没有添加商品\n请输入商品数量进行入库");
                } else {
                    // The count-based submit runs only after the user confirms it; cancel just
                    // closes the dialog.
                    showBaseDlg("提示！", "是否确定提交数码入库？", "确定", "取消")
                            .onPositive((dialog, which) -> accordingCountSubmit())
                            .onNegative((dialog, which) -> dialog.dismiss())
                            .build().show();
                }
                break;
            case R.id.btn_submitOrder://整单提交
                // The whole-order submit sends only the order number, so it needs no added
                // products and does not check them.
                showBaseDlg("提示！", "是否确定提交整单入库？", "确定", "取消")
                        .onPositive((dialog, which) -> accordingOrderSubmit())
                        .onNegative((dialog, which) -> dialog.dismiss())
                        .build().show();
                break;
            case R.id.tv_right_text:
                Intent qrCodeIntent = new Intent(this, IWantReceiveGoodsHasQrCodeActivity.class);
                qrCodeIntent.putExtra("receiveGoodsListBean", receiveGoodsListBean);
                qrCodeIntent.putExtra("receiveGoodsBean", receiveGoodsBean);
                // Types 1 to 3 are forwarded as they are, while 4 and 5 are both sent as 4. For
                // example, a screen opened with 5 hands 4 to the QR-code screen; with -1, no type
                // extra is added.
                switch (receiveGoodsType) {
                    case 1:
                        qrCodeIntent.putExtra("receiveGoodsType", 1);
                        break;
                    case 2:
                        qrCodeIntent.putExtra("receiveGoodsType", 2);
                        break;
                    case 3:
                        qrCodeIntent.putExtra("receiveGoodsType", 3);
                        break;
                    case 4:
                    case 5:
                        qrCodeIntent.putExtra("receiveGoodsType", 4);
                        break;
                    default:
                        break;
                }
                startActivity(qrCodeIntent);
                // Closes this screen after starting the QR-code one, so the two receiving modes
                // are not both left open.
                finish();
                break;
            default:
                break;
        }
    }

    //验证订单号
    private boolean isVerifyOrderId() {
        // Side effect: the trimmed or raw text from EdtStringUtil becomes the order id that the
        // later verify request sends.
        deliveryOrderId = EdtStringUtil.getString(etSearch);
        if (TextUtils.isEmpty(deliveryOrderId)) {
            ToastUtils.showShort("请选择出库单号");
            return false;
        }
        return true;
    }

    private void verifyOrderId() {
        // Posts the outbound order id together with this order's number; only a successful reply
        // marks the screen as verified.
        Kalle.post(NetworkConstants.VERIFY_OUT_WAREHOUSE_ORDER_ID)
                .param("deliveryorderid", deliveryOrderId)
                .param("orderid", receiveGoodsListBean.getNo())
                .perform(new DialogCallback<VerifyOrderIdSuccessBean>(this) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(SimpleResponse<VerifyOrderIdSuccessBean, String> response) {
                        if (response.isSucceed()) {
                            // Marked before the list is filled, so even an empty goods list counts
                            // as verified.
                            isVerify = true;
                            VerifyOrderIdSuccessBean successBean = response.succeed();
                            // Shows the count still to be received and replaces the pending-goods
                            // list with the goods returned by the server.
                            tvWaitTotalCount.setText("待入库总数：" + successBean.getTotalcount());
                            VerifyOutWarehouseGoodsAdapter mAdapter = new VerifyOutWarehouseGoodsAdapter(successBean.getGoodslist());
                            lvWaitGoods.setAdapter(mAdapter);
                        } else {
                            ToastUtils.showShort(response.failed());
                        }
                    }
                });
    }

    //删除已添加的商品和数量
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteCodeInList(CodeRefreshBean codeRefreshBean) {
        // Deletion waits for confirmation; the index from the event is read inside the positive
        // handler.
        showBaseDlg("提示！", "是否确定删除？", "确定", "取消")
                .onPositive((dialog, which) -> {
                    // The same index is removed from both lists so the display rows and the
                    // request payload stay aligned.
                    productList.remove(codeRefreshBean.getIndex());
                    productLists.remove(codeRefreshBean.getIndex());
                    productAndCountAdapter.notifyDataSetChanged();
                })
                .onNegative((dialog, which) -> dialog.dismiss())
                .build().show();
    }

    //接收选择的出库单号
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOutWarehouseOrderId(OutWarehouseOrderIdBean outWarehouseOrderIdBean) {
        // Fills the hidden search field; verification reads this text when verify is tapped.
        etSearch.setText(outWarehouseOrderIdBean.getOutWarehouseOrderId());
    }

    //接收选择的商品
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getProduct(ProductBean productBean) {
        // Only the id is stored here; the name is shown in the field, and addProductAndCount reads
        // both.
        productId = productBean.getProductId();
        etProductName.setText(productBean.getProductname());
    }

    /**
     * 添加商品和数量
     */
    private void addProductAndCount() {
        String productName = EdtStringUtil.getString(etProductName);
        String pieceCount = EdtStringUtil.getString(etPieceCount);
        String bottleCount = EdtStringUtil.getString(etBottleCount);
        // A product name is required; because the name field is filled by product selection, an
        // empty field means no product was chosen.
        if (TextUtils.isEmpty(productName)) {
            ToastUtils.showShort("请选择商品");
            return;
        }
        // At least one of the two counts must be filled; a missing one is stored as "0".
        if (TextUtils.isEmpty(pieceCount) && TextUtils.isEmpty(bottleCount)) {
            ToastUtils.showShort("请填写商品数量");
            return;
        }
        SubmitInStorageParam.NoCodeVo vo = new SubmitInStorageParam.NoCodeVo();
        NoCodeBean bean = new NoCodeBean();
        bean.setProductName(productName);
        // The int id is turned into a string for both beans; for example, id 12 becomes "12".
        bean.setProductId(productId + "");
        // Example: pieces "3" with bottles left empty gives box "3" and bar "0" in both the
        // display row and the payload.
        bean.setBox(TextUtils.isEmpty(pieceCount) ? "0" : pieceCount);
        bean.setBar(TextUtils.isEmpty(bottleCount) ? "0" : bottleCount);
        vo.setProductId(productId + "");
        vo.setBox(TextUtils.isEmpty(pieceCount) ? "0" : pieceCount);
        vo.setBar(TextUtils.isEmpty(bottleCount) ? "0" : bottleCount);
        // Both lists get one entry each, in the same step, which keeps their indices matched for
        // later deletion.
        productLists.add(vo);
        productList.add(bean);
        productAndCountAdapter.notifyDataSetChanged();
        // The three inputs are cleared for the next row, but productId keeps the last selection.
        etProductName.setText("");
        etPieceCount.setText("");
        etBottleCount.setText("");
    }

    /**
     * 按数码提交入库
     */
    private void accordingCountSubmit() {
        // Sends the fixed codeState, the order number and the typed rows as a JSON array.
        Kalle.post(NetworkConstants.INTO_WAREHOUSE_HAS_ORDER_HAS_QR_CODE_ACCORDING_CODE_SUBMIT)
                .param("codeState", codeState)
                .param("InventoryNo", receiveGoodsListBean.getNo())
                .param("prolist", JSON.toJSONString(productLists))
                .perform(new DialogCallback<IntoWarehouseBean>(this) {
                    @Override
                    public void onResponse(SimpleResponse<IntoWarehouseBean, String> response) {
                        if (response.isSucceed()) {
                            // A reply with a non-empty error list or shortage list goes to the
                            // problem screens; a reply with neither goes to the success dialog.
                            if ((null != response.succeed().getErrorlist() && !response.succeed().getErrorlist().isEmpty())
                                    || (null != response.succeed().getShortagelist() && !response.succeed().getShortagelist().isEmpty())) {
                                // An empty order id means no receipt was created, so the
                                // full-failure handler is used; otherwise the partial-success
                                // handler is used.
                                if (TextUtils.isEmpty(response.succeed().getOrderid())) {
                                    noSuccessNews(response);
                                } else {
                                    hasSuccessNews(response);
                                }
                            } else {
                                setViewData(response.succeed());
                            }
                        } else {
                            ToastUtils.showShort((response.failed()));
                        }
                    }
                });
    }

    /**
     * The three checks are mutually exclusive: errors only, shortages only, or both. Exactly one
     * runs, because the caller only calls this when at least one list is non-empty. Each case
     * clears the added products.
     */
    private void noSuccessNews(SimpleResponse<IntoWarehouseBean, String> response) {
        //错误码
        if (null != response.succeed().getErrorlist() && !response.succeed().getErrorlist().isEmpty()
                && (null == response.succeed().getShortagelist() || response.succeed().getShortagelist().isEmpty())) {
            Intent errorIntent = new Intent(this, IntoWarehouseErrorQrCodeActivity.class);
            errorIntent.putExtra("errorList", (Serializable) response.succeed().getErrorlist());
            startActivity(errorIntent);
            refreshProductCountList();
        }
        //断码
        if (null != response.succeed().getShortagelist() && !response.succeed().getShortagelist().isEmpty()
                && (null == response.succeed().getErrorlist() || response.succeed().getErrorlist().isEmpty())) {
            Intent errorIntent = new Intent(this, IntoWarehouseShortageQrCodeActivity.class);
            errorIntent.putExtra("shortageList", (Serializable) response.succeed().getShortagelist());
            startActivity(errorIntent);
            refreshProductCountList();
        }
        //错误码和断码
        if (null != response.succeed().getErrorlist() && !response.succeed().getErrorlist().isEmpty()
                && null != response.succeed().getShortagelist() && !response.succeed().getShortagelist().isEmpty()) {
            // Rebuilds the combined list from scratch so entries from an earlier reply are not
            // carried over.
            errorCodeList.clear();
            List<IntoWarehouseBean.ErrorlistBean> list = response.succeed().getErrorlist();
            for (int i = 0; i < list.size(); i++) {
                // Each error reason is reshaped into a shortage-style bean so errors and shortages
                // can be shown on one shortage screen.
                IntoWarehouseBean.ShortagelistBean bean = new IntoWarehouseBean.ShortagelistBean();
                bean.setReason(list.get(i).getReason());
                // 每个错误原因使用独立的码列表
                strList = new ArrayList<>();
                for (int j = 0; j < list.get(i).getList().size(); j++) {
                    if (TextUtils.isEmpty(list.get(i).getList().get(j).getBarcode())) {
                        // Rows without a barcode show the name, two tabs and the total; for
                        // example, name "A" with total 5 gives "A\t\t5".
                        String str = list.get(i).getList().get(j).getName() + "\t\t" + list.get(i).getList().get(j).getTotalcount();
                        strList.add(str);
                    } else {
                        String str = list.get(i).getList().get(j).getBarcode();
                        strList.add(str);
                    }
                }
                bean.setList(strList);
                errorCodeList.add(bean);
            }
            // Shortage entries come after all converted error entries.
            errorCodeList.addAll(response.succeed().getShortagelist());
            Intent errorIntent = new Intent(this, IntoWarehouseShortageQrCodeActivity.class);
            errorIntent.putExtra("shortageList", (Serializable) errorCodeList);
            startActivity(errorIntent);
            refreshProductCountList();
        }
    }

    /**
     * Passes the whole reply with type 1 for errors only, 2 for shortages only and 3 for both.
     * Like noSuccessNews, exactly one branch runs, and each clears the added products.
     */
    private void hasSuccessNews(SimpleResponse<IntoWarehouseBean, String> response) {
        if (null != response.succeed().getErrorlist() && !response.succeed().getErrorlist().isEmpty()
                && (null == response.succeed().getShortagelist() || response.succeed().getShortagelist().isEmpty())) {
            Intent errorIntent = new Intent(this, PartIntoWarehouseSuccessActivity.class);
            errorIntent.putExtra("intoWarehouseBean", response.succeed());
            errorIntent.putExtra("type", 1);
            startActivity(errorIntent);
            //刷新商品和数量
            refreshProductCountList();
        }
        if (null != response.succeed().getShortagelist() && !response.succeed().getShortagelist().isEmpty()
                && (null == response.succeed().getErrorlist() || response.succeed().getErrorlist().isEmpty())) {
            Intent errorIntent = new Intent(this, PartIntoWarehouseSuccessActivity.class);
            errorIntent.putExtra("intoWarehouseBean", response.succeed());
            errorIntent.putExtra("type", 2);
            startActivity(errorIntent);
            //刷新商品和数量
            refreshProductCountList();
        }
        if (null != response.succeed().getErrorlist() && !response.succeed().getErrorlist().isEmpty()
                && null != response.succeed().getShortagelist() && !response.succeed().getShortagelist().isEmpty()) {
            Intent errorIntent = new Intent(this, PartIntoWarehouseSuccessActivity.class);
            errorIntent.putExtra("intoWarehouseBean", response.succeed());
            errorIntent.putExtra("type", 3);
            startActivity(errorIntent);
            //刷新商品和数量
            refreshProductCountList();
        }
    }

    /**
     * 刷新商品和数量列表
     */
    private void refreshProductCountList() {
        // Clears both lists together so they stay aligned, then redraws the rows.
        productLists.clear();
        productList.clear();
        productAndCountAdapter.notifyDataSetChanged();
    }

    /**
     * 按单据提交入库
     */
    private void accordingOrderSubmit() {
        // Sends only "No", so the server works from the order itself and not from the typed rows.
        // The reply is handled the same way as in the count-based submit.
        Kalle.post(NetworkConstants.INTO_WAREHOUSE_HAS_ORDER_HAS_QR_CODE_ACCORDING_ORDER_SUBMIT)
                .param("No", receiveGoodsListBean.getNo())
                .perform(new DialogCallback<IntoWarehouseBean>(this) {
                    @Override
                    public void onResponse(SimpleResponse<IntoWarehouseBean, String> response) {
                        if (response.isSucceed()) {
                            if ((null != response.succeed().getErrorlist() && !response.succeed().getErrorlist().isEmpty())
                                    || (null != response.succeed().getShortagelist() && !response.succeed().getShortagelist().isEmpty())) {
                                if (TextUtils.isEmpty(response.succeed().getOrderid())) {
                                    noSuccessNews(response);
                                } else {
                                    hasSuccessNews(response);
                                }
                            } else {
                                setViewData(response.succeed());
                            }
                        } else {
                            ToastUtils.showShort((response.failed()));
                        }
                    }
                });
    }

    /**
     * 提交成功后显示的对话框
     *
     * @param succeed 入库结果
     */
    @SuppressLint("SetTextI18n")
    private void setViewData(IntoWarehouseBean succeed) {
        // Builds the dialog body from the reply's order id, date, goods count, dealer and status.
        View outSuccess = LayoutInflater.from(this).inflate(R.layout.dialog_out_success, null);
        ((TextView) outSuccess.findViewById(R.id.dlg_tv_order_id)).setText("入库单号：" + succeed.getOrderid());
        ((TextView) outSuccess.findViewById(R.id.dlg_tv_date)).setText("入库时间：" + succeed.getDate());
        ((TextView) outSuccess.findViewById(R.id.dlg_tv_goods_count)).setText("入库数量：" + succeed.getGoodscount());
        ((TextView) outSuccess.findViewById(R.id.dlg_tv_target)).setText("收货单位：" + succeed.getDealer());
        // Hides the delivery-mode row that the shared dialog layout contains.
        outSuccess.findViewById(R.id.dlg_tv_delivery_mode).setVisibility(View.GONE);
        ((TextView) outSuccess.findViewById(R.id.dlg_tv_status)).setText("状态：" + succeed.getStatus());
        // The dialog cannot be cancelled by the back key or by touching outside, so the positive
        // button is the only way out.
        MaterialDialog successDialog = new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .title("入库成功！")
                .titleColorRes(R.color.mainColor)
                .cancelable(false)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.mainColor)
                .backgroundColorRes(R.color.white)
                .customView(outSuccess, false)
                .positiveText("确定")
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    // Clears the added rows before finishing, so the lists are empty when the
                    // screen closes.
                    refreshProductCountList();
                    finish();
                })
                .build();
        successDialog.show();
    }

}
