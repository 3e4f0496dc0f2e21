/*
 * Collects scanned or typed product codes into a list, then submits them as one inbound warehouse
 * request and routes the server's answer to the matching result screen. The "inWarehouseType"
 * intent extra sets the title and the selection kind passed to SelectTargetActivity; together with
 * the user's org type it later sets the inventory type that is sent. Codes, deletions and the
 * chosen source unit all arrive as EventBus events handled on the main thread, and every change to
 * codeList is followed by countGoodsNumber and an adapter refresh. Submitting checks the list and
 * the target, asks for confirmation, posts the comma-joined codes, and clears the list once a
 * successful response has been routed.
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

/**
 * 采购入库（有码）
 */

public class PurchaseInWarehouseHasQrCodeActivity extends BaseScanCodeActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.ll_choose_target)
    LinearLayout llChooseTarget;
    @BindView(R.id.et_choose_target)
    EditText etChooseTarget;
    @BindView(R.id.btn_choose_target)
    Button btnChooseTarget;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.et_add)
    EditText etAdd;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.lv_scan_goods)
    MyListView lvScanGoods;
    @BindView(R.id.tv_scan_total_count)
    TextView tvScanTotalCount;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_bottom_divide_line)
    TextView tvBottomDivideLine;

    /**
     * Sent as "outType" to SelectTargetActivity: types 1 to 5 map to 2, 3, 1, 4 and 5. submit also
     * checks it for value 2 to decide the org 40 purchase case.
     */
    private int selectTarget;   //传给选择收货单位页面的类型
    private CodeAdapter codeAdapter;
    /**
     * Shared by reference with codeAdapter, so it must be changed in place and then followed by
     * notifyDataSetChanged. Codes are unique by exact string, enforced in addCodeToList.
     */
    private List<CodeInfoBean> codeList = new ArrayList<>();
    private Toast toast;
    /**
     * Buffer for the merged error and shortage entries in noSuccessNews; it is cleared before each
     * fill.
     */
    private List<IntoWarehouseBean.ShortagelistBean> errorCodeList = new ArrayList<>();
    /**
     * Replaced with a new list for each error entry, so every merged ShortagelistBean keeps its
     * own barcode list.
     */
    private List<String> strList = new ArrayList<>();
    /**
     * Defaults to -1 when the extra is missing; then no switch case matches, so no title is set
     * and selectTarget stays 0.
     */
    private int inWarehouseType;
    private TargetBean targetBean;
    /**
     * targetType comes from the chosen target and picks the return order type in judgeType.
     * inventoryType is set by judgeType just before submitting and stays null if no branch
     * matches.
     */
    private String targetType, inventoryType;
    /**
     * Sent as "sourceId". It is -999 for an org 40 purchase, and stays 0 when the target step is
     * skipped and nothing was chosen.
     */
    private int targetStoreId;
    /**
     * Sent as the "codeState" parameter; this class sets it to 1 and never changes it.
     */
    private int codeState = 1;

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_into_warehouse_have_qr_code;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectTarget(TargetBean targetBean) {
        this.targetBean = targetBean;
        etChooseTarget.setText(targetBean.getSTORENAME());
        targetType = targetBean.getTYPE();
        targetStoreId = targetBean.getSTOREID();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // Values 1 to 5 select purchase, transfer, sales return, borrow and requisition return;
        // the same value drives the no-code switch and judgeType.
        inWarehouseType = getIntent().getIntExtra("inWarehouseType", -1);
        switch (inWarehouseType) {
            case 1:
                initTitleBar("采购入库");
                selectTarget = 2;
                break;
            case 2:
                initTitleBar("调货入库");
                selectTarget = 3;
                break;
            case 3:
                initTitleBar("销售退货");
                selectTarget = 1;
                etChooseTarget.setHint(R.string.sales_send);
                break;
            case 4:
                initTitleBar("借货入库");
                selectTarget = 4;
                // For org type "43" the borrow entry is retitled as a return of goods, but
                // selectTarget stays 4.
                if ("43".equals(UserSpUtils.getUser().getOrgType())) {
                    initTitleBar("还货入库");
                }
                break;
            case 5:
                initTitleBar("领用退货");
                selectTarget = 5;
                // Hides the target row for requisition returns; submit skips its target check when
                // inWarehouseType is 5 to match.
                llChooseTarget.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // countGoodsNumber runs once here so the total line shows "0箱0提" before any code is added.
        codeAdapter = new CodeAdapter(PurchaseInWarehouseHasQrCodeActivity.this, codeList);
        lvScanGoods.setAdapter(codeAdapter);
        countGoodsNumber();

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void notScan(boolean isSeal) {
        super.notScan(isSeal);
    }

    @OnClick({R.id.tv_right_text, R.id.btn_choose_target, R.id.ll_scan, R.id.btn_add, R.id.et_choose_target, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Ignores a second tap that comes too soon, so a quick double tap cannot submit or open a
        // screen twice.
        if (super.isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_right_text:
                // Opens the no-code variant with the same type under "noQrCodeType". finish()
                // closes this screen, so codes already scanned here are dropped; a type outside 1
                // to 5 puts no extra.
                Intent intent = new Intent(PurchaseInWarehouseHasQrCodeActivity.this, PurchaseInWarehouseNoQrCodeActivity.class);
                switch (inWarehouseType) {
                    case 1:
                        intent.putExtra("noQrCodeType", 1);
                        break;
                    case 2:
                        intent.putExtra("noQrCodeType", 2);
                        break;
                    case 3:
                        intent.putExtra("noQrCodeType", 3);
                        break;
                    case 4:
                        intent.putExtra("noQrCodeType", 4);
                        break;
                    case 5:
                        intent.putExtra("noQrCodeType", 5);
                        break;
                    default:
                        break;
                }
                startActivity(intent);
                finish();
                break;
            case R.id.btn_choose_target:
            case R.id.et_choose_target:
                //打开选择收货单位页面
                Intent selectTargetIntent = new Intent(PurchaseInWarehouseHasQrCodeActivity.this, SelectTargetActivity.class);
                // The selection screen does not return a result here; the choice comes back as a
                // TargetBean event to getSelectTarget.
                selectTargetIntent.putExtra("outType", selectTarget);
                startActivity(selectTargetIntent);
                break;
            case R.id.ll_scan:
                // Opens camera scanning with request code 1.
                ScanCodeUtils.startCameraScanCodeActivity(this, 1);
                break;
            case R.id.btn_add:
                addCodes();
                break;
            case R.id.btn_submit:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * 监听数码的添加
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCodeToList(CodeInfoBean codeInfoBean) {
        // Compares the new code with every entry by exact string. Any match flags it, passes false
        // to codeRepeat and warns; otherwise it passes true, appends, recounts and refreshes. Each
        // toast cancels the one before it, so quick scans do not queue stacked messages.
        boolean isFilter = false;
        for (int i = 0; i < codeList.size(); i++) {
            if (codeInfoBean.getCode().equals(codeList.get(i).getCode())) {
                if (toast != null) {
                    toast.cancel();
                }
                isFilter = true;
                codeRepeat(false);
                toast = Toast.makeText(PurchaseInWarehouseHasQrCodeActivity.this, "您已添加了此码，请确认", Toast.LENGTH_SHORT);
                toast.show();
            }
        }
        if (!isFilter) {
            codeRepeat(true);
            codeList.add(codeInfoBean);
            countGoodsNumber();
            codeAdapter.notifyDataSetChanged();
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(PurchaseInWarehouseHasQrCodeActivity.this, "添加成功", Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    private void addCodes() {
        // Typed codes are posted as events instead of being added here, so they pass the same
        // duplicate check as any CodeInfoBean event. Bottle format is tested first, so a code
        // matching both tests is tagged "提码".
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
        // The input is cleared in every case, including invalid or empty input.
        etAdd.setText("");
    }

    /**
     * 删除-刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteCodeInList(CodeRefreshBean bean) {
        // Removes the entry only after the user confirms, then recounts and refreshes so the
        // totals and the list stay in step.
        showBaseDlg("提示！", "是否确定删除？", "确定", "取消")
                .onPositive((dialog, which) -> {
                    codeList.remove(bean.getIndex());
                    countGoodsNumber();
                    codeAdapter.notifyDataSetChanged();
                })
                .onNegative((dialog, which) -> dialog.dismiss())
                .build()
                .show();
    }

    /**
     * 统计商品总数
     */
    @SuppressLint("SetTextI18n")
    private void countGoodsNumber() {
        // Counts entries by their type tag; an entry with any other tag counts as neither. For
        // example, 3 box codes and 2 bottle codes show "商品总数：3箱2提" and post CodeNum("3", "2").
        int totalBox = 0;
        int totalBottle = 0;
        for (CodeInfoBean codeInfoBean : codeList) {
            if ("箱码".equals(codeInfoBean.getCodeType())) {
                totalBox += 1;
            } else if ("提码".equals(codeInfoBean.getCodeType())) {
                totalBottle += 1;
            }
        }

        tvScanTotalCount.setText("商品总数：" + (totalBox == 0 ? "0箱" : totalBox + "箱")
                + (totalBottle == 0 ? "0提" : totalBottle + "提"));

        EventBus.getDefault().post(new CodeNum(String.valueOf(totalBox), String.valueOf(totalBottle)));
    }

    /**
     * 提交
     */
    private void submit() {
        // An empty list never reaches the server.
        if (codeList == null || codeList.isEmpty()) {
            ToastUtils.showShort("请先添加数码");
            return;
        }

        // judgeType reads targetType, which getSelectTarget has already set whenever a target was
        // chosen.
        judgeType();

        // A source unit is required unless the user's org type is "43" or this is a requisition
        // return (type 5).
        if (!"43".equals(UserSpUtils.getUser().getOrgType()) && 5 != inWarehouseType) {
            if (TextUtils.isEmpty(EdtStringUtil.getString(etChooseTarget))) {
                ToastUtils.showShort("请选择收货单位");
                return;
            }
            // For an org 40 purchase, only non-empty target text is needed and the fixed id -999
            // is sent instead of a chosen store.
            if ("40".equals(UserSpUtils.getUser().getOrgType()) && selectTarget == 2) {
                targetStoreId = -999;
            } else {
                if (targetBean == null) {
                    ToastUtils.showShort("请选择收货单位");
                    return;
                }
                targetType = targetBean.getTYPE();
                targetStoreId = targetBean.getSTOREID();
            }
        }

        showBaseDlg("提示！", "是否确定提交入库？", "确定", "取消")
                .onPositive((dialog, which) -> submitToNetwork())
                .onNegative((dialog, which) -> dialog.dismiss())
                .build()
                .show();
    }

    /**
     * 提交入库
     */
    private void submitToNetwork() {
        // The request uses inventoryType from judgeType, the fixed codeState, the comma-joined
        // codes and targetStoreId as sourceId. The false flag is passed on to DialogCallback.
        Kalle.post(NetworkConstants.INTO_WAREHOUSE_NO_ORDER_HAS_QR_CODE)
                .param("InventoryType", inventoryType)
                .param("codeState", codeState)
                .param("codes", getCodes())
                .param("sourceId", targetStoreId)
                .perform(new DialogCallback<IntoWarehouseBean>(PurchaseInWarehouseHasQrCodeActivity.this, false) {
                    @Override
                    public void onResponse(SimpleResponse<IntoWarehouseBean, String> response) {
                        if (response.isSucceed()) {
                            // A non-empty error or shortage list means a partial result. An empty
                            // order id then means nothing was stored (noSuccessNews); otherwise
                            // part was stored (hasSuccessNews). With both lists empty the success
                            // dialog is shown.
                            if ((response.succeed().getErrorlist() != null && !response.succeed().getErrorlist().isEmpty())
                                    || (response.succeed().getShortagelist() != null && !response.succeed().getShortagelist().isEmpty())) {
                                if (TextUtils.isEmpty(response.succeed().getOrderid())) {
                                    //没有入库单号，跳转至对应的提示页面
                                    noSuccessNews(response);
                                } else {
                                    //有入库成功数据，跳转至有入库成功的页面
                                    hasSuccessNews(response);
                                }
                            } else {
                                //无错误数据及少货数据，弹出入库成功对话框
                                setViewData(response.succeed());
                            }
                        } else {
                            // On failure only the message is shown and codeList is kept, so the
                            // user can submit again.
                            ToastUtils.showShort(response.failed());
                        }
                    }

                });
    }

    /**
     * 拼接数码
     */
    private String getCodes() {
        // Appends each code followed by a comma and then cuts the final comma: codes A and B give
        // "A,B," and then "A,B". An empty list returns "".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < codeList.size(); i++) {
            builder.append(codeList.get(i).getCode());
            builder.append(",");
        }

        if (!TextUtils.isEmpty(builder.toString()) && builder.toString().length() > 0) {
            return builder.toString().substring(0, builder.toString().length() - 1);
        }
        return builder.toString();
    }

    @SuppressLint("SetTextI18n")
    private void setViewData(IntoWarehouseBean addToShoppingCartBean) {
        // Fills a custom view with the returned order fields; the delivery mode row is hidden for
        // inbound orders.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_out_success, null);
        TextView tv_order_id = view.findViewById(R.id.dlg_tv_order_id);
        TextView tv_date = view.findViewById(R.id.dlg_tv_date);
        TextView tv_goods_count = view.findViewById(R.id.dlg_tv_goods_count);
        TextView tv_target = view.findViewById(R.id.dlg_tv_target);
        TextView tv_delivery_mode = view.findViewById(R.id.dlg_tv_delivery_mode);
        TextView tv_status = view.findViewById(R.id.dlg_tv_status);

        tv_order_id.setText("入库单号：" + addToShoppingCartBean.getOrderid());
        tv_date.setText("入库时间：" + addToShoppingCartBean.getDate());
        tv_goods_count.setText("入库数量：" + addToShoppingCartBean.getGoodscount());
        tv_target.setText("收货单位：" + addToShoppingCartBean.getDealer());
        tv_delivery_mode.setVisibility(View.GONE);
        tv_status.setText("状态：" + addToShoppingCartBean.getStatus());
        // The dialog cannot be cancelled by touching outside or by back, so its confirm button is
        // the only way out.
        new MaterialDialog.Builder(PurchaseInWarehouseHasQrCodeActivity.this)
                .canceledOnTouchOutside(false)
                .title("入库成功！")
                .cancelable(false)
                .titleColorRes(R.color.mainColor)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.mainColor)
                .backgroundColorRes(R.color.white)
                .customView(view, false)
                .positiveText("确定")
                .onPositive((dialog, which) -> {
                    // Clears the list before finish(), so the CodeNum event posted by the recount
                    // reports zero totals.
                    dialog.dismiss();
                    refreshCodeList();
                    finish();
                })
                .build()
                .show();
    }

    /**
     * 不完全成功数据跳转
     *
     * @param response
     */
    private void noSuccessNews(SimpleResponse<IntoWarehouseBean, String> response) {
        //跳转至对应的错误码页面
        if (response.succeed().getErrorlist() != null && !response.succeed().getErrorlist().isEmpty()
                && (response.succeed().getShortagelist() == null || response.succeed().getShortagelist().isEmpty())) {
            // Only error codes exist: the error list goes to the error code screen and the local
            // list is cleared. The three conditions in this method cannot hold together, so
            // exactly one branch runs.
            Intent errorIntent = new Intent(PurchaseInWarehouseHasQrCodeActivity.this, IntoWarehouseErrorQrCodeActivity.class);
            errorIntent.putExtra("errorList", (Serializable) response.succeed().getErrorlist());
            startActivity(errorIntent);
            refreshCodeList();
        }

        //跳转至对应的少货码页面
        if (response.succeed().getShortagelist() != null && !response.succeed().getShortagelist().isEmpty()
                && (response.succeed().getErrorlist() == null || response.succeed().getErrorlist().isEmpty())) {
            // Only shortage codes exist: the shortage list goes to the shortage screen.
            Intent shortageIntent = new Intent(PurchaseInWarehouseHasQrCodeActivity.this, IntoWarehouseShortageQrCodeActivity.class);
            shortageIntent.putExtra("shortageList", (Serializable) response.succeed().getShortagelist());
            startActivity(shortageIntent);
            refreshCodeList();
        }

        //错误码与少货码同时存在，先合并再跳转
        if (response.succeed().getErrorlist() != null && !response.succeed().getErrorlist().isEmpty()
                && response.succeed().getShortagelist() != null && !response.succeed().getShortagelist().isEmpty()) {
            // Both kinds exist: each error entry is turned into the shortage bean shape, with its
            // reason and its barcodes flattened to strings, and the shortage entries are appended
            // after them. For example, one error with 2 barcodes plus 1 shortage gives 2 entries
            // sent to the shortage screen.
            errorCodeList.clear();
            for (int i = 0; i < response.succeed().getErrorlist().size(); i++) {
                IntoWarehouseBean.ShortagelistBean shortagelistBean = new IntoWarehouseBean.ShortagelistBean();
                shortagelistBean.setReason(response.succeed().getErrorlist().get(i).getReason());
                strList = new ArrayList<>();
                for (int j = 0; j < response.succeed().getErrorlist().get(i).getList().size(); j++) {
                    String code = response.succeed().getErrorlist().get(i).getList().get(j).getBarcode();
                    strList.add(code);
                }

                shortagelistBean.setList(strList);
                errorCodeList.add(shortagelistBean);
            }

            // Errors come first in the merged list, followed by the server's shortage entries as
            // returned.
            errorCodeList.addAll(response.succeed().getShortagelist());
            Intent shortageIntent = new Intent(PurchaseInWarehouseHasQrCodeActivity.this, IntoWarehouseShortageQrCodeActivity.class);
            shortageIntent.putExtra("shortageList", (Serializable) errorCodeList);
            startActivity(shortageIntent);
            refreshCodeList();
        }

    }

    /**
     * 有入库成功数据，跳转
     */
    private void hasSuccessNews(SimpleResponse<IntoWarehouseBean, String> response) {
        //只有错误数据
        if (response.succeed().getErrorlist() != null && !response.succeed().getErrorlist().isEmpty()
                && (response.succeed().getShortagelist() == null || response.succeed().getShortagelist().isEmpty())) {
            // Sends the whole response to PartIntoWarehouseSuccessActivity. The "type" extra tells
            // it which lists exist: 1 for errors only, 2 for shortages only, 3 for both.
            Intent successIntent = new Intent(PurchaseInWarehouseHasQrCodeActivity.this, PartIntoWarehouseSuccessActivity.class);
            successIntent.putExtra("intoWarehouseBean", response.succeed());
            successIntent.putExtra("type", 1);
            startActivity(successIntent);
            refreshCodeList();
        }

        //只有少货数据
        if (response.succeed().getShortagelist() != null && !response.succeed().getShortagelist().isEmpty()
                && (response.succeed().getErrorlist() == null || response.succeed().getErrorlist().isEmpty())) {
            // Same target screen as above with type 2, for shortages only.
            Intent successIntent = new Intent(PurchaseInWarehouseHasQrCodeActivity.this, PartIntoWarehouseSuccessActivity.class);
            successIntent.putExtra("intoWarehouseBean", response.succeed());
            successIntent.putExtra("type", 2);
            startActivity(successIntent);
            refreshCodeList();
        }

        //错误数据与少货数据同时存在
        if (response.succeed().getErrorlist() != null && !response.succeed().getErrorlist().isEmpty()
                && response.succeed().getShortagelist() != null && !response.succeed().getShortagelist().isEmpty()) {
            // Same target screen with type 3, for when both errors and shortages exist.
            Intent successIntent = new Intent(PurchaseInWarehouseHasQrCodeActivity.this, PartIntoWarehouseSuccessActivity.class);
            successIntent.putExtra("intoWarehouseBean", response.succeed());
            successIntent.putExtra("type", 3);
            startActivity(successIntent);
            refreshCodeList();
        }
    }

    /**
     * 刷新列表及统计商品个数
     */
    private void refreshCodeList() {
        // Clears the list in place so the adapter keeps the same list object, then resets the
        // totals.
        codeList.clear();
        countGoodsNumber();
        codeAdapter.notifyDataSetChanged();
    }


    private void judgeType() {
        // Maps org type and inWarehouseType to an order type value. For sales returns (type 3),
        // targetType "1" picks TH_PAIDAN and any other value picks TH_TUANGOU. Borrow maps to
        // JIEHUO for orgs 42 and 40 and to HUANHUO for org 43; only org 43 has a case for type 5,
        // and org 40 has no case for type 1. Any combination not listed leaves inventoryType as it
        // was.
        switch (UserSpUtils.getUser().getOrgType()) {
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
        }
    }

    /**
     * 判断是否已选择目标对象
     */
    private void judgeIsHasTarget() {
        // Applies the same target check and copy as the target block in submit, showing a toast
        // when no target is chosen.
        if (TextUtils.isEmpty(EdtStringUtil.getString(etChooseTarget))) {
            ToastUtils.showShort("请选择收货单位");
            return;
        }
        // As in submit, an org 40 purchase uses -999 instead of a chosen store id.
        if ("40".equals(UserSpUtils.getUser().getOrgType()) && selectTarget == 2) {
            targetStoreId = -999;
        } else {
            if (targetBean == null) {
                ToastUtils.showShort("请选择收货单位");
                return;
            }
            targetType = targetBean.getTYPE();
            targetStoreId = targetBean.getSTOREID();
        }
    }
}
