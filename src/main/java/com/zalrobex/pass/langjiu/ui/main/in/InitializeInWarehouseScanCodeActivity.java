/*
 * Collects scanned or typed product codes for one in-warehouse entry and submits them in a single
 * request. Codes arrive as CodeInfoBean events, are deduplicated into codeList, and that list
 * backs both the CodeAdapter list view and the box/bottle totals that countGoodsNumber recomputes
 * after every change. Submitting joins the codes with commas and posts them. The response then
 * leads to a success dialog, a partial-success screen, or error and shortage screens, depending on
 * its error list, shortage list and order id. Each outcome clears codeList, and the title-bar
 * right action switches to the no-code entry screen for the same type and closes this one.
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
import com.zalrobex.pass.langjiu.bean.CodeInfoBean;
import com.zalrobex.pass.langjiu.bean.CodeNum;
import com.zalrobex.pass.langjiu.bean.CodeRefreshBean;
import com.zalrobex.pass.langjiu.bean.IntoWarehouseBean;
import com.zalrobex.pass.langjiu.bean.TargetBean;
import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.zalrobex.pass.langjiu.constant.OrderTypeDetailEnum;
import com.zalrobex.pass.langjiu.event.BaseEvent;
import com.zalrobex.pass.langjiu.http.DialogCallback;
import com.zalrobex.pass.langjiu.ui.BaseScanCodeActivity;
import com.zalrobex.pass.langjiu.ui.main.outs.SelectTargetActivity;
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

public class InitializeInWarehouseScanCodeActivity extends BaseScanCodeActivity {
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.et_add)
    EditText etAdd;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.tv_scan_total_count)
    TextView tvScanTotalCount;
    @BindView(R.id.lv_scan_goods)
    MyListView lvScanGoods;
    @BindView(R.id.tv_bottom_divide_line)
    TextView tvBottomDivideLine;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_choose_target)
    LinearLayout llChooseTarget;
    @BindView(R.id.et_choose_target)
    EditText etChooseTarget;
    @BindView(R.id.btn_choose_target)
    Button btnChooseTarget;

    /**
     * Single source of scanned codes: the adapter renders this same list instance, getCodes reads
     * it for submission, and refreshCodeList empties it after a server result, so it must be
     * mutated in place and followed by notifyDataSetChanged.
     */
    private List<CodeInfoBean> codeList = new ArrayList<>();
    /**
     * Reused buffer for the merged error-plus-shortage list built in noSuccessNews; it is cleared
     * before each rebuild so results from an earlier submit are not carried over.
     */
    private List<IntoWarehouseBean.ShortagelistBean> errorCodeList = new ArrayList<>();
    private List<String> strList = new ArrayList<>();
    private CodeAdapter codeAdapter;
    /**
     * Last toast shown, kept so the next message can cancel it and only one toast is on screen at
     * a time during rapid scanning.
     */
    private Toast toast;
    /**
     * 收货单位类型，传给选择收货单位页面
     */
    private int selectTarget;
    /**
     * 1 期初入库 2 调货入库 3 采购退货 4 借货入库/还货入库 5 领用退货
     */
    private int inWarehouseType;
    private String inventoryType;
    private TargetBean targetBean;
    private String targetType;
    private int targetStoreId;
    private int codeState = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_into_warehouse_have_qr_code;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        llChooseTarget.setVisibility(View.GONE);
        // A missing extra yields -1, which matches no case below, so no title is set and
        // selectTarget stays 0.
        inWarehouseType = getIntent().getIntExtra("inWarehouseType", -1);
        switch (inWarehouseType) {
            case 1:
                initTitleBar("期初入库", "");
                selectTarget = 2;
                break;
            case 2:
                initTitleBar("调货入库", "无码入库");
                selectTarget = 3;
                break;
            case 3:
                initTitleBar("采购退货", "无码入库");
                selectTarget = 1;
                break;
            case 4:
                initTitleBar("借货入库", "无码入库");
                selectTarget = 4;
                // For inWarehouseType 4 the title is first set for the general case and then
                // replaced when the logged-in user's org type is "43".
                if ("43".equals(UserSpUtils.getUser().getOrgType())) {
                    initTitleBar("还货入库", "无码入库");
                }
                break;
            case 5:
                initTitleBar("领用退货", "无码入库");
                selectTarget = 5;
                llChooseTarget.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // The adapter is built over codeList itself, so later in-place changes only need
        // notifyDataSetChanged.
        codeAdapter = new CodeAdapter(this, codeList);
        lvScanGoods.setAdapter(codeAdapter);
        // Run once on an empty list so the total starts as "商品总数：0箱0提" and a zero CodeNum is
        // posted.
        countGoodsNumber();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * EventBus subscriber on the main thread for every CodeInfoBean, including those posted by
     * addCodes; it rejects a code whose string already appears in codeList and otherwise appends
     * it and refreshes the count and list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCodeToList(CodeInfoBean codeInfoBean) {
        // Because a code is only appended when absent, codeList never holds duplicates, so at most
        // one iteration can set this flag.
        boolean isWrite = false;
        for (int i = 0; i < codeList.size(); i++) {
            if (codeInfoBean.getCode().equals(codeList.get(i).getCode())) {
                if (null != toast) {
                    toast.cancel();
                }
                isWrite = true;
                codeRepeat(false);
                toast = Toast.makeText(this, "您已添加了此码，请确认", Toast.LENGTH_SHORT);
                toast.show();
            }
        }
        // Only new codes reach here; codeRepeat receives true here and false on the duplicate
        // path, so it is called exactly once per event either way.
        if (!isWrite) {
            codeRepeat(true);
            codeList.add(codeInfoBean);
            countGoodsNumber();
            codeAdapter.notifyDataSetChanged();
            if (null != toast) {
                toast.cancel();
            }
            toast = Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Asks for confirmation before removing the row at the index carried by the event; nothing
     * changes if the user cancels.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteCodeInList(CodeRefreshBean codeRefreshBean) {
        showBaseDlg("提示！", "是否确定删除？", "确定", "取消").onPositive((dialog, which) -> {
            // Removes by position, so the index must still match codeList when the user confirms.
            codeList.remove(codeRefreshBean.getIndex());
            countGoodsNumber();
            codeAdapter.notifyDataSetChanged();
        }).onNegative((dialog, which) -> {
            dialog.dismiss();
        }).build().show();
    }

    /**
     * Stores the unit chosen on SelectTargetActivity and shows its store name in the target field,
     * keeping its type and store id for later use.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectTarget(TargetBean targetBean) {
        this.targetBean = targetBean;
        etChooseTarget.setText(targetBean.getSTORENAME());
        targetType = targetBean.getTYPE();
        targetStoreId = targetBean.getSTOREID();
    }

    /**
     * 计算商品码数
     */
    @SuppressLint("SetTextI18n")
    private void countGoodsNumber() {
        // Codes whose type is neither "箱码" nor "提码" are counted in neither total.
        int bottleCount = 0;
        int boxCount = 0;
        for (CodeInfoBean codeInfoBean : codeList) {
            if ("箱码".equals(codeInfoBean.getCodeType())) {
                boxCount++;
            } else if ("提码".equals(codeInfoBean.getCodeType())) {
                bottleCount++;
            }
        }
        // For example, two box codes and three "提码" codes give "商品总数：2箱3提"; an empty list gives
        // "0箱0提".
        tvScanTotalCount.setText("商品总数：" + (boxCount == 0 ? "0箱" : boxCount + "箱") + (bottleCount == 0 ? "0提" : bottleCount + "提"));
        // Posts the same two counts as strings, for example CodeNum("2", "3"), on every recount,
        // including after a clear.
        EventBus.getDefault().post(new CodeNum(String.valueOf(boxCount), String.valueOf(bottleCount)));
    }

    @Override
    public void onBackPressed() {
        // The button roles are swapped relative to their labels: the positive button reads "取消"
        // and keeps the screen, while the negative button reads "继续退出" and performs the real back
        // action, discarding unsubmitted codes.
        showBaseDlg("提示！", "返回会清空您尚未保存的扫码记录，请先点击“提交”再返回！是否继续退出？", "取消", "继续退出")
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                })
                .onNegative((dialog, which) -> {
                    // Calls the superclass back handling directly so this override's dialog is not
                    // shown again.
                    super.onBackPressed();
                }).build().show();
    }

    @OnClick({R.id.ll_scan, R.id.btn_add, R.id.btn_submit, R.id.tv_right_text, R.id.et_choose_target, R.id.btn_choose_target})
    public void onViewClicked(View view) {
        // Ignores a second tap that follows too closely, so a double tap cannot open two scanners
        // or send a submission twice.
        if (super.isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_scan:
                ScanCodeUtils.startCameraScanCodeActivity(this, 1);
                break;
            case R.id.btn_add:
                /**手动输入数码*/
                addCodes();
                break;
            case R.id.btn_submit:
                submit();
                break;
            case R.id.et_choose_target:
                // Both the target field and its button open the same chooser, passing selectTarget
                // as "outType"; the result comes back through getSelectTarget.
                Intent intent = new Intent(this, SelectTargetActivity.class);
                intent.putExtra("outType", selectTarget);
                startActivity(intent);
                break;
            case R.id.btn_choose_target:
                Intent chooseTargetIntent = new Intent(this, SelectTargetActivity.class);
                chooseTargetIntent.putExtra("outType", selectTarget);
                startActivity(chooseTargetIntent);
                break;
            case R.id.tv_right_text:
                // Switches to the no-code entry screen; for inWarehouseType 1 to 5 the same number
                // is passed as "noQrCodeType", and any other value sends no extra.
                Intent intent1 = new Intent(this, PurchaseInWarehouseNoQrCodeActivity.class);
                switch (inWarehouseType) {
                    case 1:
                        intent1.putExtra("noQrCodeType", 1);
                        break;
                    case 2:
                        intent1.putExtra("noQrCodeType", 2);
                        break;
                    case 3:
                        intent1.putExtra("noQrCodeType", 3);
                        break;
                    case 4:
                        intent1.putExtra("noQrCodeType", 4);
                        break;
                    case 5:
                        intent1.putExtra("noQrCodeType", 5);
                        break;
                }
                startActivity(intent1);
                // Closing this screen drops any codes scanned so far without submitting them.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void notScan(boolean isResult) {

    }

    private void addCodes() {
        // Manual entry goes through the same EventBus path as other CodeInfoBean events, so typed
        // codes get the same duplicate check in addCodeToList.
        String code = EdtStringUtil.getString(etAdd);
        if (!TextUtils.isEmpty(code)) {
            // The bottle-code check runs first, so a string accepted by both checks is recorded as
            // "提码".
            if (CheckCodeUtils.inputCodeIsBottleCode(code)) {
                EventBus.getDefault().post(new CodeInfoBean("提码", code));
            } else if (CheckCodeUtils.inputCodeIsBoxCode(code)) {
                EventBus.getDefault().post(new CodeInfoBean("箱码", code));
            } else {
                // Input that fails both checks is not added, and the user only sees a toast.
                ToastUtils.showShort("无效码");
            }
        } else {
            ToastUtils.showShort("请输入数码");
        }
        // The input is cleared on every path, including invalid and empty input.
        etAdd.setText("");
    }

    private void submit() {
        // Submitting an empty list is refused with a toast; otherwise the user must confirm before
        // any request is sent.
        if (codeList != null && !codeList.isEmpty()) {
            showBaseDlg("提示！", "是否确定提交入库？", "确定", "取消").onPositive((dialog, which) -> {
                submitInWarehouse();
            }).onNegative((dialog, which) -> {
                dialog.dismiss();
            }).build().show();
        } else {
            ToastUtils.showShort("请先添加数码");
        }
    }

    /**
     * 提交期初入库数据
     */
    private void submitInWarehouse() {
        // Sends every code in codeList as one comma-joined "codes" parameter to the initial-entry
        // endpoint.
        Kalle.post(NetworkConstants.INITIALIZE_IN_WAREHOUSE_NO_ORDER_HAS_QR_CODE).param("codes", getCodes())
            .perform(new DialogCallback<IntoWarehouseBean>(this, false) {
                @Override
                public void onResponse(SimpleResponse<IntoWarehouseBean, String> response) {
                    if (response.isSucceed()) {
                        // A result counts as "problem" when either the error list or the shortage
                        // list is non-null and non-empty; only when both are absent or empty is it
                        // a clean success.
                        if ((response.succeed().getErrorlist() != null && !response.succeed().getErrorlist().isEmpty())
                            || (response.succeed().getShortagelist() != null && !response.succeed().getShortagelist().isEmpty())) {
                            // An empty order id means no entry order was created, so the error and
                            // shortage screens are shown; otherwise the order exists and only some
                            // codes were rejected.
                            if (TextUtils.isEmpty(response.succeed().getOrderid())) {
                                /**未生成入库单*/
                                noSuccessNews(response);
                            } else {
                                /**已生成入库单*/
                                hasSuccessNews(response);
                            }
                        } else {
                            // Clean success: the summary dialog clears the list and closes this
                            // screen once the user confirms.
                            setViewData(response.succeed());
                        }
                        // Posted after every succeeded response, whichever of the three branches
                        // ran, but not on failure.
                        EventBus.getDefault().post(new BaseEvent(4));
                    } else {
                        // Failure shows the server's message, and codeList is kept so the user can
                        // retry.
                        ToastUtils.showShort(response.failed());
                    }
                }
            });
    }

    /**
     * 按入库类型提交至网络请求
     */
    private void submitToNetwork() {
        Kalle.post(NetworkConstants.INTO_WAREHOUSE_NO_ORDER_HAS_QR_CODE)
            .param("InventoryType", inventoryType)
            .param("codeState", codeState)
            .param("codes", getCodes())
            .param("sourceId", targetStoreId)
            .perform(new DialogCallback<IntoWarehouseBean>(this, false) {
                @Override
                public void onResponse(SimpleResponse<IntoWarehouseBean, String> response) {
                    if (response.isSucceed()) {
                        if ((response.succeed().getErrorlist() != null && !response.succeed().getErrorlist().isEmpty())
                            || (response.succeed().getShortagelist() != null && !response.succeed().getShortagelist().isEmpty())) {
                            if (TextUtils.isEmpty(response.succeed().getOrderid())) {
                                /**未生成入库单*/
                                noSuccessNews(response);
                            } else {
                                /**已生成入库单*/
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
     * 获取提交的提码和箱码
     */
    private String getCodes() {
        // Example: codes "A1" and "B2" build "A1,B2,"; the trailing comma is then cut to give
        // "A1,B2".
        StringBuilder stringBuffer = new StringBuilder();
        for (int i = 0; i < codeList.size(); i++) {
            stringBuffer.append(codeList.get(i).getCode()).append(",");
        }
        // An empty codeList builds an empty string, which is returned unchanged because there is
        // no trailing comma to strip.
        if (TextUtils.isEmpty(stringBuffer.toString()) || stringBuffer.toString().length() <= 0) {
            return stringBuffer.toString();
        } else {
            return stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
        }
    }

    /**
     * 入库成功数据处理
     */
    @SuppressLint("SetTextI18n")
    private void setViewData(IntoWarehouseBean intoWarehouseBean ) {
        // The dialog content is inflated from the shared success layout; the delivery-mode row is
        // hidden because it does not apply here.
        View dlgView = LayoutInflater.from(this).inflate(R.layout.dialog_out_success, null);
        ((TextView) dlgView.findViewById(R.id.dlg_tv_order_id)).setText("入库单号：" + intoWarehouseBean.getOrderid());
        ((TextView) dlgView.findViewById(R.id.dlg_tv_date)).setText("入库时间：" + intoWarehouseBean.getDate());
        ((TextView) dlgView.findViewById(R.id.dlg_tv_goods_count)).setText("入库数量：" + intoWarehouseBean.getGoodscount());
        ((TextView) dlgView.findViewById(R.id.dlg_tv_target)).setText("收货单位：" + intoWarehouseBean.getDealer());
        dlgView.findViewById(R.id.dlg_tv_delivery_mode).setVisibility(View.GONE);
        ((TextView) dlgView.findViewById(R.id.dlg_tv_status)).setText("状态：" + intoWarehouseBean.getStatus());
        // The dialog cannot be dismissed by tapping outside it or pressing back, so the user must
        // press the confirm button, which performs the cleanup.
        new MaterialDialog.Builder(this)
            .canceledOnTouchOutside(false)
            .title("入库成功！")
            .cancelable(false)
            .titleColorRes(R.color.mainColor)
            .contentColorRes(R.color.red)
            .positiveColorRes(R.color.mainColor)
            .backgroundColorRes(R.color.white)
            .customView(dlgView, false)
            .positiveText("确定")
            .onPositive((dialog, which) -> {
                dialog.dismiss();
                // Clears the submitted codes before finishing, which also posts a zero CodeNum.
                refreshCodeList();
                finish();
            })
            .build()
            .show();
    }

    /**
     * 入库成功但有错误码和短缺码
     */
    private void hasSuccessNews(SimpleResponse<IntoWarehouseBean, String> response) {
        // The three conditions are mutually exclusive, and the caller guarantees at least one list
        // is non-empty, so exactly one screen opens. The "type" extra is 1 for errors only, 2 for
        // shortages only and 3 for both.
        if (response.succeed().getErrorlist() != null && !response.succeed().getErrorlist().isEmpty()
            && (response.succeed().getShortagelist() == null || response.succeed().getShortagelist().isEmpty())) {
            Intent intent = new Intent(this, PartIntoWarehouseSuccessActivity.class);
            intent.putExtra("intoWarehouseBean", response.succeed());
            intent.putExtra("type", 1);
            startActivity(intent);
            // The list is cleared, but this screen stays open under the partial-success screen.
            refreshCodeList();
        }
        if (response.succeed().getShortagelist() != null && !response.succeed().getShortagelist().isEmpty()
            && (response.succeed().getErrorlist() == null || response.succeed().getErrorlist().isEmpty())) {
            Intent intent = new Intent(this, PartIntoWarehouseSuccessActivity.class);
            intent.putExtra("intoWarehouseBean", response.succeed());
            intent.putExtra("type", 2);
            startActivity(intent);
            refreshCodeList();
        }
        if (response.succeed().getErrorlist() != null && !response.succeed().getErrorlist().isEmpty()
            && response.succeed().getShortagelist() != null && !response.succeed().getShortagelist().isEmpty()) {
            Intent intent = new Intent(this, PartIntoWarehouseSuccessActivity.class);
            intent.putExtra("intoWarehouseBean", response.succeed());
            intent.putExtra("type", 3);
            startActivity(intent);
            refreshCodeList();
        }
    }



    /**
     * 入库失败并返回错误码和短缺码
     */
    private void noSuccessNews(SimpleResponse<IntoWarehouseBean, String> response) {
        // Errors only: the raw error list goes to the error screen.
        if (response.succeed().getErrorlist() != null && !response.succeed().getErrorlist().isEmpty()
            && (response.succeed().getShortagelist() == null || response.succeed().getShortagelist().isEmpty())) {
            Intent intent = new Intent(this, IntoWarehouseErrorQrCodeActivity.class);
            intent.putExtra("errorList", (Serializable) response.succeed().getErrorlist());
            startActivity(intent);
            refreshCodeList();
        }
        // Shortages only: the shortage list goes to the shortage screen unchanged.
        if (response.succeed().getShortagelist() != null && !response.succeed().getShortagelist().isEmpty()
            && (response.succeed().getErrorlist() == null || response.succeed().getErrorlist().isEmpty())) {
            Intent intent = new Intent(this, IntoWarehouseShortageQrCodeActivity.class);
            intent.putExtra("shortageList", (Serializable) response.succeed().getShortagelist());
            startActivity(intent);
            refreshCodeList();
        }
        // Both lists are present, so they are merged into one list of ShortagelistBean entries and
        // sent to the shortage screen.
        if (response.succeed().getErrorlist() != null && !response.succeed().getErrorlist().isEmpty()
            && response.succeed().getShortagelist() != null && !response.succeed().getShortagelist().isEmpty()) {
            errorCodeList.clear();
            /**重组数据*/
            for (int i = 0; i < response.succeed().getErrorlist().size(); i++) {
                // Each error group becomes one ShortagelistBean with the same reason and the
                // group's barcodes as plain strings.
                IntoWarehouseBean.ShortagelistBean erlist = new IntoWarehouseBean.ShortagelistBean();
                erlist.setReason(response.succeed().getErrorlist().get(i).getReason());
                // A new list is created for each error group, so the barcodes of one group are not
                // mixed with the next.
                strList = new ArrayList<>();
                for (int j = 0; j < response.succeed().getErrorlist().get(i).getList().size(); j++) {
                    String code = response.succeed().getErrorlist().get(i).getList().get(j).getBarcode();
                    strList.add(code);
                }
                erlist.setList(strList);
                errorCodeList.add(erlist);
            }
            // Shortage entries are added after all converted error groups. For example, one error
            // group with reason R and barcodes X and Y, plus one shortage entry, yields two
            // entries, the first being R with [X, Y].
            errorCodeList.addAll(response.succeed().getShortagelist());
            Intent intent = new Intent(this, IntoWarehouseShortageQrCodeActivity.class);
            intent.putExtra("shortageList", (Serializable) errorCodeList);
            startActivity(intent);
            refreshCodeList();
        }
    }

    private void judgeIsHasTarget() {
        if (TextUtils.isEmpty(EdtStringUtil.getString(etChooseTarget))) {
            ToastUtils.showShort("请选择收货单位");
            return;
        }
        if ("40".equals(UserSpUtils.getUser().getOrgType()) && selectTarget == 2) {
            targetStoreId = -999;
            return;
        }
        if (targetBean == null) {
            ToastUtils.showShort("请选择收货单位");
            return;
        }
        targetType = targetBean.getTYPE();
        targetStoreId = targetBean.getSTOREID();
    }

    /**
     * 判断入库的类型
     */
    private void judgeType() {
        String orgType = UserSpUtils.getUser().getOrgType();
        switch (orgType) {
            case "42":
                switch (inWarehouseType) {
                    case 1:
                        inventoryType = OrderTypeDetailEnum.CG_PAIDAN.getValue();
                        break;
                    case 2:
                        inventoryType = OrderTypeDetailEnum.DIAOHUO.getValue();
                        break;
                    case 3:
                        inventoryType = "1".equals(targetType) ? OrderTypeDetailEnum.TH_PAIDAN.getValue() : OrderTypeDetailEnum.TH_TUANGOU.getValue();
                        break;
                    case 4:
                        inventoryType = OrderTypeDetailEnum.JIEHUO.getValue();
                        break;
                }
                break;
            case "40":
                switch (inWarehouseType) {
                    case 2:
                        inventoryType = OrderTypeDetailEnum.DIAOHUO.getValue();
                        break;
                    case 3:
                        inventoryType = "1".equals(targetType) ? OrderTypeDetailEnum.TH_PAIDAN.getValue() : OrderTypeDetailEnum.TH_TUANGOU.getValue();
                        break;
                    case 4:
                        inventoryType = OrderTypeDetailEnum.JIEHUO.getValue();
                        break;
                }
                break;
            case "43":
                switch (inWarehouseType) {
                    case 1:
                        inventoryType = OrderTypeDetailEnum.CG_PAIDAN.getValue();
                        break;
                    case 2:
                        inventoryType = OrderTypeDetailEnum.DIAOHUO.getValue();
                        break;
                    case 3:
                        inventoryType = "1".equals(targetType) ? OrderTypeDetailEnum.TH_PAIDAN.getValue() : OrderTypeDetailEnum.TH_TUANGOU.getValue();
                        break;
                    case 4:
                        inventoryType = OrderTypeDetailEnum.HUANHUO.getValue();
                        break;
                    case 5:
                        inventoryType = OrderTypeDetailEnum.LINGYONG.getValue();
                        break;
                }
                break;
        }
    }

    /**
     * 提交成功或失败后刷新码列表
     */
    private void refreshCodeList() {
        // Cleared in place because the adapter holds this same list; the recount then resets the
        // total text and posts a zero CodeNum.
        codeList.clear();
        countGoodsNumber();
        // Without this call the list view would keep showing the removed rows.
        codeAdapter.notifyDataSetChanged();
    }


}
