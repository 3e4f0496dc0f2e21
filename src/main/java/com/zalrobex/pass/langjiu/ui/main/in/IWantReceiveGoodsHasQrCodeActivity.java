/*
 * An Android screen for receiving goods against an inbound order. It collects product codes,
 * de-duplicates them, and then submits either the whole order or the collected codes to the
 * server. Intent extras supply two order beans and a type from 1 to 5, which picks the title and
 * is forwarded if the user switches to the no-code screen. Typed codes are posted as CodeInfoBean
 * events and added by addCodeToList, which owns codeList, the adapter behind the scanned list and
 * the count label. Both submit calls route the server reply in the same way. A reply with no
 * errors or shortages shows a success dialog. A reply with errors or shortages opens a result
 * screen and clears the codes.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.adapter.CodeAdapter;
import com.zalrobex.pass.langjiu.adapter.NeedIntoGoodsAdapter;
import com.zalrobex.pass.langjiu.adapter.VerifyOutWarehouseGoodsAdapter;
import com.zalrobex.pass.langjiu.bean.CodeInfoBean;
import com.zalrobex.pass.langjiu.bean.CodeRefreshBean;
import com.zalrobex.pass.langjiu.bean.ConfirmIntoStorageBean;
import com.zalrobex.pass.langjiu.bean.InPurchaseOrderBean;
import com.zalrobex.pass.langjiu.bean.IntoWarehouseBean;
import com.zalrobex.pass.langjiu.bean.OutWarehouseOrderIdBean;
import com.zalrobex.pass.langjiu.bean.VerifyOrderIdSuccessBean;
import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.zalrobex.pass.langjiu.http.DialogCallback;
import com.zalrobex.pass.langjiu.ui.BaseScanCodeActivity;
import com.zalrobex.pass.langjiu.util.CheckCodeUtils;
import com.zalrobex.pass.langjiu.util.MyListView;
import com.zalrobex.pass.langjiu.util.ScanCodeUtils;
import com.zalrobex.pass.langjiu.util.UserSpUtils;
import com.zalrobex.pass.utils.EdtStringUtil;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IWantReceiveGoodsHasQrCodeActivity extends BaseScanCodeActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.tv_bottom_divide_line)
    TextView tvBottomDivideLine;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.btn_select)
    TextView btnSelect;
    @BindView(R.id.btn_verify)
    TextView btnVerify;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_sendorder)
    TextView tvSendorder;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.lv_goods)
    MyListView lvGoods;
    @BindView(R.id.tv_wait_total_count)
    TextView tvWaitTotalCount;
    @BindView(R.id.lv_wait_goods)
    MyListView lvWaitGoods;
    @BindView(R.id.tv_scan_total_count)
    TextView tvScanTotalCount;
    @BindView(R.id.lv_scan_goods)
    MyListView lvScanGoods;
    @BindView(R.id.hint_ma)
    TextView hint_ma;
    @BindView(R.id.et_add)
    EditText etAdd;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.add_layout)
    LinearLayout add_layout;
    @BindView(R.id.btn_submitOrder)
    Button btnSubmitOrder;
    @BindView(R.id.btn_submitNumber)
    Button btnSubmitNumber;

    /**
     * Renders codeList, so it must be notified after every change to that list.
     */
    private CodeAdapter codeAdapter;

    /**
     * Codes in the order they were added, unique by code string. While it is empty only
     * whole-order submit is allowed, and while it is non-empty only code submit is allowed.
     */
    private List<CodeInfoBean> codeList = new ArrayList<>();

    /**
     * Read from the intent. It supplies the items shown in lvGoods and the serial numbers offered
     * on the order-selection screen, and it is forwarded unchanged to the no-code screen.
     */
    private ConfirmIntoStorageBean receiveGoodsBean;
    /**
     * Written by isVerifyOrderId from etSearch and read by verifyOrderId, so the first must run
     * before the second.
     */
    private String deliveryOrderId;
    /**
     * Order header from the intent. Its number is the order key sent by verify and by both submit
     * requests.
     */
    private InPurchaseOrderBean receiveGoodsListBean;
    /**
     * Becomes true after the first successful verify. From then on the verify button only shows a
     * toast; nothing in this class sets it back.
     */
    private boolean isVerify = false;
    /**
     * Sent as the codeState parameter of code submission; it stays 1 in this class.
     */
    private int codeState = 1;
    /**
     * Taken from the intent with -1 when the extra is absent; values 1 to 5 choose the title.
     */
    private int receiveGoodsType;
    /**
     * Holds the last toast so a new message can cancel it, which stops rapid scans from queuing
     * toasts.
     */
    private Toast toast;
    private List<String> strList = new ArrayList<>();
    /**
     * Buffer that merges error groups and shortages when a reply has both; it is cleared before
     * each fill.
     */
    private List<IntoWarehouseBean.ShortagelistBean> errorCodeList = new ArrayList<>();


    @Override
    protected boolean isRegisterEventBus() {
        // The @Subscribe handlers below only get events if this activity is registered with
        // EventBus; returning true is this class's request for that.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_want_receive_goods_has_qr_code;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        // Starts with the scan entry, code hint, manual-add row, scanned-count label and
        // code-submit button hidden.
        llScan.setVisibility(View.GONE);
        hint_ma.setVisibility(View.GONE);
        add_layout.setVisibility(View.GONE);
        tvScanTotalCount.setVisibility(View.GONE);
        btnSubmitNumber.setVisibility(View.GONE);
        // With -1 or any value outside 1 to 5, the default branch sets no title.
        receiveGoodsType = getIntent().getIntExtra("receiveGoodsType", -1);
        switch (receiveGoodsType) {
            case 1:
                initTitleBar("采购入库");
                break;
            case 2:
                initTitleBar("调货入库");
                break;
            case 3:
                initTitleBar("采购退货");
                break;
            case 4:
                // Types 4 and 5 pass a second title-bar argument. For type 4 the title is replaced
                // when the logged-in user's org type is "43".
                initTitleBar("借货入库", "无码入库");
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
        // Both extras are cast directly and are then used without null checks, so the caller must
        // supply them; if receiveGoodsListBean is missing, the setText calls below throw.
        receiveGoodsBean = (ConfirmIntoStorageBean) getIntent().getSerializableExtra("receiveGoodsBean");
        receiveGoodsListBean = (InPurchaseOrderBean) getIntent().getSerializableExtra("receiveGoodsListBean");
        llSearch.setVisibility(View.GONE);

        tvOrderId.setText("单据号：" + receiveGoodsListBean.getNo());
        tvDate.setText("时间：" + receiveGoodsListBean.getCreateDateYmdHMS());
        tvSendorder.setText("发货单号：" + receiveGoodsListBean.getNcOrderNo());
        tvSupplier.setText("发货单位：" + receiveGoodsListBean.getSellerOrgName());
        tvTotalCount.setText("商品总数：" + receiveGoodsListBean.getTotalProCodeNum() + "提");
        // The upper list shows the order's items from receiveGoodsBean, not the scanned codes.
        NeedIntoGoodsAdapter adapter = new NeedIntoGoodsAdapter(receiveGoodsBean.getItems());
        lvGoods.setAdapter(adapter);

        codeAdapter = new CodeAdapter(this, codeList);
        lvScanGoods.setAdapter(codeAdapter);
        // Called once here so the label reads 0箱0提 before any code is added.
        countGoodsNumber();

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.ll_scan, R.id.tv_right_text, R.id.btn_select, R.id.btn_verify, R.id.btn_add,
            R.id.btn_submitNumber, R.id.btn_submitOrder, 2131296562})
    public void onViewClicked(View view) {
        // Drops a second tap that comes too soon, so dialogs and requests are not started twice.
        if (super.isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_scan:
                // Opens the camera scanner with request code 1.
                ScanCodeUtils.startCameraScanCodeActivity(this, 1);
                break;
            case R.id.tv_right_text:
                // Forwards both beans and the same type to the no-code screen. With a type outside
                // 1 to 5 no type extra is put. finish() removes this screen from the back stack.
                Intent intent = new Intent(this, IWantReceiveGoodsNoQrCodeActivity.class);
                intent.putExtra("receiveGoodsListBean", receiveGoodsListBean);
                intent.putExtra("receiveGoodsBean", receiveGoodsBean);
                switch (receiveGoodsType) {
                    case 1:
                        intent.putExtra("receiveGoodsType", 1);
                        break;
                    case 2:
                        intent.putExtra("receiveGoodsType", 2);
                        break;
                    case 3:
                        intent.putExtra("receiveGoodsType", 3);
                        break;
                    case 4:
                        intent.putExtra("receiveGoodsType", 4);
                        break;
                    case 5:
                        intent.putExtra("receiveGoodsType", 5);
                        break;
                    default:
                        break;
                }
                startActivity(intent);
                finish();
                break;
            case R.id.btn_select:
                Intent select = new Intent(this, SelectOutWarehouseOrderIdActivity.class);
                // The cast assumes getSerialnos returns an ArrayList. When an
                // OutWarehouseOrderIdBean event arrives, getOutWarehouseOrderId writes its id into
                // etSearch.
                select.putStringArrayListExtra("outWarehouseOrderId", (ArrayList<String>) receiveGoodsBean.getSerialnos());
                startActivity(select);
                break;
            case R.id.btn_verify:

                // isVerifyOrderId also copies the search text into deliveryOrderId, which
                // verifyOrderId sends.
                if (isVerifyOrderId()) {

                    if (!isVerify) {
                        verifyOrderId();
                    } else {
                        ToastUtils.showShort("已验证成功");
                    }
                }
                break;
            case R.id.btn_add:
                addCodes();
                break;
            case R.id.btn_submitOrder:
                // Whole-order submit is offered only while no code has been collected, so the two
                // submit modes cannot be mixed.
                if (codeList.isEmpty()) {
                    showBaseDlg("提示！", "是否确定提交整单入库？", "确定", "取消")
                            .onPositive((dialog, which) -> accordingOrderSubmit())
                            .onNegative((dialog, which) -> dialog.dismiss()).build().show();
                } else {
                    ToastUtils.showShort("已添加商品码\n无法整单入库");
                }
                break;
            case R.id.btn_submitNumber:
                // Code submit needs at least one collected code and asks for confirmation before
                // sending.
                if (codeList.isEmpty()) {
                    ToastUtils.showShort("没有添加数码\n请扫码或输入数码进行入库");
                } else {
                    showBaseDlg("提示！", "是否确定提交数码入库？", "确定", "取消")
                            .onPositive((dialog, which) -> accordingCodeSubmit())
                            .onNegative((dialog, which) -> dialog.dismiss()).build().show();
                }
                break;
            default:
                break;
        }

    }

    @SuppressLint("SetTextI18n")
    private void verifyOrderId() {
        // Sends the chosen outbound order id with this order's number. On success it marks the
        // order verified and fills the pending total and list. On failure it shows the server
        // message and leaves isVerify false, so the user can try again.
        Kalle.post(NetworkConstants.VERIFY_OUT_WAREHOUSE_ORDER_ID)
                .param("deliveryorderid", deliveryOrderId)
                .param("orderid", receiveGoodsListBean.getNo())
                .perform(new DialogCallback<VerifyOrderIdSuccessBean>(IWantReceiveGoodsHasQrCodeActivity.this) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(SimpleResponse<VerifyOrderIdSuccessBean, String> response) {
                        if (response.isSucceed()) {
                            isVerify = true;
                            VerifyOrderIdSuccessBean bean = response.succeed();
                            tvWaitTotalCount.setText("待入库总数：" + bean.getTotalcount());
                            VerifyOutWarehouseGoodsAdapter adapter = new VerifyOutWarehouseGoodsAdapter(bean.getGoodslist());
                            lvWaitGoods.setAdapter(adapter);
                        } else {
                            ToastUtils.showShort(response.failed());
                        }
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void countGoodsNumber() {
        // Counts box and carry codes; codes of any other type change neither counter. For example,
        // codes typed 箱码, 箱码, 提码 give 商品总数：2箱1提.
        int boxCode = 0;
        int bottleCode = 0;
        for (CodeInfoBean codeInfoBean : codeList) {
            if ("箱码".equals(codeInfoBean.getCodeType())) {
                boxCode++;
            } else if ("提码".equals(codeInfoBean.getCodeType())) {
                bottleCode++;
            }
        }
        tvScanTotalCount.setText("商品总数：" + (boxCode == 0 ? "0箱" : boxCode + "箱") + (bottleCode == 0 ? "0提" : bottleCode + "提"));
    }

    /**
     * Does not touch codeList directly. It posts an event so that addCodeToList does the duplicate
     * check and the add on the main thread. The carry-code check runs first, so a code that passes
     * both checks is added as 提码.
     */
    private void addCodes() {
        String code = EdtStringUtil.getString(etAdd);
        if (!TextUtils.isEmpty(code)) {
            if (CheckCodeUtils.inputCodeIsBottleCode(code)) {
                EventBus.getDefault().post(new CodeInfoBean("提码", code));
            } else if (CheckCodeUtils.inputCodeIsBoxCode(code)) {
                EventBus.getDefault().post(new CodeInfoBean("箱码", code));
            } else {
                ToastUtils.showShort("无效码");
            }
        } else {
            ToastUtils.showShort("请输入数码");
        }
        // The input is cleared in every case, including empty or invalid input.
        etAdd.setText("");
    }

    @Override
    public void notScan(boolean message) {

    }

    /**
     * Compares the new code with every stored code string. A match shows a repeat toast and calls
     * codeRepeat(false). A new code is appended, the count and list are refreshed, and
     * codeRepeat(true) is called. Because the list holds no duplicates, at most one entry can
     * match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCodeToList(CodeInfoBean bean) {
        boolean isExist = false;
        for (int i = 0; i < codeList.size(); i++) {
            if (bean.getCode().equals(codeList.get(i).getCode())) {
                isExist = true;
                if (toast != null) {
                    toast.cancel();
                }
                codeRepeat(false);

                toast = Toast.makeText(this, "您已添加了此码，请确认", Toast.LENGTH_SHORT);
                toast.show();
            }
        }

        if (!isExist) {
            codeRepeat(true);
            codeList.add(bean);
            countGoodsNumber();
            codeAdapter.notifyDataSetChanged();
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOutWarehouseOrderId(OutWarehouseOrderIdBean bean) {
        etSearch.setText(bean.getOutWarehouseOrderId());
    }

    /**
     * Returns false with a toast when the box is empty. Otherwise it stores the text in
     * deliveryOrderId as a side effect.
     */
    private boolean isVerifyOrderId() {
        deliveryOrderId = EdtStringUtil.getString(etSearch);
        if (TextUtils.isEmpty(deliveryOrderId)) {
            ToastUtils.showShort("请选择出库单号");
            return false;
        }
        return true;
    }

    /**
     * Asks for confirmation first. Only the positive button removes the entry at the event's index
     * and refreshes the count and list, so cancel leaves codeList unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteCodeInList(CodeRefreshBean bean) {
        showBaseDlg("提示！", "是否确定删除？", "确定", "取消")
                .onPositive((dialog, which) -> {
                    codeList.remove(bean.getIndex());
                    countGoodsNumber();
                    codeAdapter.notifyDataSetChanged();
                })
                .onNegative((dialog, which) -> dialog.dismiss()).build().show();

    }

    /**
     * 整单入库--提交
     */
    private void accordingOrderSubmit() {
        // Sends only the order number. If the reply has a non-empty error or shortage list, an
        // empty order id routes it to noSuccessNews and a present one to hasSuccessNews. Otherwise
        // the success dialog is shown.
        Kalle.post(NetworkConstants.INTO_WAREHOUSE_HAS_ORDER_HAS_QR_CODE_ACCORDING_ORDER_SUBMIT)
                .param("No", receiveGoodsListBean.getNo())
                .perform(new DialogCallback<IntoWarehouseBean>(IWantReceiveGoodsHasQrCodeActivity.this) {
                    @Override
                    public void onResponse(SimpleResponse<IntoWarehouseBean, String> response) {
                        if (response.isSucceed()) {
                            if ((response.succeed().getErrorlist() != null && !response.succeed().getErrorlist().isEmpty()) ||
                                    (response.succeed().getShortagelist() != null && !response.succeed().getShortagelist().isEmpty())) {
                                if (TextUtils.isEmpty(response.succeed().getOrderid())) {
                                    noSuccessNews(response);
                                } else {
                                    hasSuccessNews(response);
                                }
                            } else {
                                setViewData(response.succeed());
                            }
                        } else {
                            ToastUtils.showShort(response.failed());
                        }
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void setViewData(IntoWarehouseBean bean) {
        // Builds the success view from the reply and hides the delivery-mode row. The dialog
        // cannot be cancelled, so its confirm button is the only way out; that button clears the
        // codes and closes this screen.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_out_success, null);
        ((TextView) view.findViewById(R.id.dlg_tv_order_id)).setText("入库单号：" + bean.getOrderid());
        ((TextView) view.findViewById(R.id.dlg_tv_date)).setText("入库时间：" + bean.getDate());
        ((TextView) view.findViewById(R.id.dlg_tv_goods_count)).setText("入库数量：" + bean.getGoodscount());
        ((TextView) view.findViewById(R.id.dlg_tv_target)).setText("收货单位：" + bean.getDealer());
        view.findViewById(R.id.dlg_tv_delivery_mode).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.dlg_tv_status)).setText("状态：" + bean.getStatus());
        new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .title("入库成功！")
                .titleColorRes(R.color.mainColor)
                .cancelable(false)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.mainColor)
                .backgroundColorRes(R.color.white)
                .customView(view, false)
                .positiveText("确定")
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    refreshCodeList();
                    finish();
                }).build().show();
    }

    /**
     * 数码入库--提交
     */
    private void accordingCodeSubmit() {
        // Sends the comma-joined codes from goodsCodes with the order number as InventoryNo and
        // codeState. The reply is routed the same way as a whole-order submit.
        Kalle.post(NetworkConstants.INTO_WAREHOUSE_HAS_ORDER_HAS_QR_CODE_ACCORDING_CODE_SUBMIT)
                .param("codeState", codeState)
                .param("InventoryNo", receiveGoodsListBean.getNo())
                .param("codes",goodsCodes())
                .perform(new DialogCallback<IntoWarehouseBean>(IWantReceiveGoodsHasQrCodeActivity.this) {
                    @Override
                    public void onResponse(SimpleResponse<IntoWarehouseBean, String> response) {
                        if (response.isSucceed()) {
                            if ((response.succeed().getErrorlist() != null && !response.succeed().getErrorlist().isEmpty()) ||
                                    (response.succeed().getShortagelist() != null && !response.succeed().getShortagelist().isEmpty())) {
                                if (TextUtils.isEmpty(response.succeed().getOrderid())) {
                                    noSuccessNews(response);
                                } else {
                                    hasSuccessNews(response);
                                }
                            } else {
                                setViewData(response.succeed());
                            }
                        } else {
                            ToastUtils.showShort(response.failed());
                        }
                    }
                });
    }

    /**
     * Handles a reply that has an order id. Only errors gives type 1, only shortages gives type 2,
     * and both gives type 3. Exactly one case applies whenever either list is non-empty. Each case
     * opens PartIntoWarehouseSuccessActivity with the whole reply and clears the collected codes,
     * and this screen stays open.
     */
    private void hasSuccessNews(SimpleResponse<IntoWarehouseBean, String> response) {

        if (response.succeed().getErrorlist() != null && !response.succeed().getErrorlist().isEmpty()
                && (response.succeed().getShortagelist() == null || response.succeed().getShortagelist().isEmpty())) {
            Intent intent = new Intent(IWantReceiveGoodsHasQrCodeActivity.this,
                    PartIntoWarehouseSuccessActivity.class);
            intent.putExtra("intoWarehouseBean", response.succeed());
            intent.putExtra("type", 1);
            startActivity(intent);
            refreshCodeList();
        }
        if (response.succeed().getShortagelist() != null && !response.succeed().getShortagelist().isEmpty()
                && (response.succeed().getErrorlist() == null || response.succeed().getErrorlist().isEmpty())) {
            Intent intent = new Intent(IWantReceiveGoodsHasQrCodeActivity.this,
                    PartIntoWarehouseSuccessActivity.class);
            intent.putExtra("intoWarehouseBean", response.succeed());
            intent.putExtra("type", 2);
            startActivity(intent);
            refreshCodeList();
        }
        if (response.succeed().getErrorlist() != null && !response.succeed().getErrorlist().isEmpty()
                && response.succeed().getShortagelist() != null && !response.succeed().getShortagelist().isEmpty()) {
            Intent intent = new Intent(IWantReceiveGoodsHasQrCodeActivity.this,
                    PartIntoWarehouseSuccessActivity.class);
            intent.putExtra("intoWarehouseBean", response.succeed());
            intent.putExtra("type", 3);
            startActivity(intent);
            refreshCodeList();
        }
    }

    /**
     * Handles a reply with no order id. Only errors opens the error screen with the raw error
     * list. Only shortages opens the shortage screen with the shortage list. Both is handled below
     * by merging them into a single shortage-style list.
     */
    private void noSuccessNews(SimpleResponse<IntoWarehouseBean, String> response) {
        if (response.succeed().getErrorlist() != null && !response.succeed().getErrorlist().isEmpty()
                && (response.succeed().getShortagelist() == null || response.succeed().getShortagelist().isEmpty())) {
            Intent intent = new Intent(IWantReceiveGoodsHasQrCodeActivity.this, IntoWarehouseErrorQrCodeActivity.class);
            intent.putExtra("errorList", (Serializable) response.succeed().getErrorlist());
            startActivity(intent);
            refreshCodeList();
        }
        if (response.succeed().getShortagelist() != null && !response.succeed().getShortagelist().isEmpty()
                && (response.succeed().getErrorlist() == null || response.succeed().getErrorlist().isEmpty())) {
            Intent intent = new Intent(IWantReceiveGoodsHasQrCodeActivity.this, IntoWarehouseShortageQrCodeActivity.class);
            intent.putExtra("shortageList", (Serializable) response.succeed().getShortagelist());
            startActivity(intent);
            refreshCodeList();
        }
        if (response.succeed().getErrorlist() != null && !response.succeed().getErrorlist().isEmpty()
                && response.succeed().getShortagelist() != null && !response.succeed().getShortagelist().isEmpty()) {
            // Cleared so that entries from an earlier reply do not carry over into this one.
            errorCodeList.clear();
            for (int i = 0; i < response.succeed().getErrorlist().size(); i++) {
                // Each error group becomes one shortage-style entry holding its reason and the
                // barcodes of its items.
                IntoWarehouseBean.ShortagelistBean bean = new IntoWarehouseBean.ShortagelistBean();
                bean.setReason(response.succeed().getErrorlist().get(i).getReason());
                // each error group gets its own barcode list
                strList = new ArrayList<>();
                for (int n = 0; n < response.succeed().getErrorlist().get(i).getList().size(); n++) {
                    String code = response.succeed().getErrorlist().get(i).getList().get(n).getBarcode();
                    strList.add(code);
                }
                bean.setList(strList);
                errorCodeList.add(bean);
            }
            // Shortages are added after the converted errors. For example, two error groups plus
            // three shortages give five entries.
            errorCodeList.addAll(response.succeed().getShortagelist());
            Intent intent = new Intent(IWantReceiveGoodsHasQrCodeActivity.this, IntoWarehouseShortageQrCodeActivity.class);
            intent.putExtra("shortageList", (Serializable) errorCodeList);
            startActivity(intent);
            refreshCodeList();
        }
    }

    /**
     * Appends each code followed by a comma and then drops the final comma, so a, b becomes "a,b".
     * An empty list returns "".
     */
    private String goodsCodes() {
        StringBuilder codeString = new StringBuilder();
        for (int i = 0; i < codeList.size(); i++) {
            codeString.append(codeList.get(i).getCode()).append(",");
        }
        if (!TextUtils.isEmpty(codeString.toString())) {
            if (codeString.toString().length() > 0) {
                return codeString.toString().substring(0, codeString.toString().length() - 1);
            }
        }
        return codeString.toString();
    }

    /**
     * Empties the collected codes and resets the count label to 0箱0提, keeping the adapter in step
     * with the list.
     */
    private void refreshCodeList() {
        codeList.clear();
        countGoodsNumber();
        codeAdapter.notifyDataSetChanged();
    }
}
