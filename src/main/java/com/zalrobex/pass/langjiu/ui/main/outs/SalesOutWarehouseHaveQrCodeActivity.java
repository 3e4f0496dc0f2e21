/*
 * Runs a screen that collects scanned or typed product codes and submits them as one outbound
 * stock order. Codes arrive as CodeInfoBean events, whether posted from this screen's manual entry
 * or by any other poster. addCodeToList drops duplicates and keeps codeList and the count label in
 * step. The receiving unit comes back from SelectTargetActivity as a TargetBean event and fills
 * targetBean, targetType and targetStoreId. On submit, judgeType maps org type and
 * outWarehouseType to an order type, the target is checked, and after confirmation the codes are
 * posted. The response leads to a success dialog, a problem-list screen or a partial-success
 * screen, and codeList is then cleared.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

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
import com.zalrobex.pass.langjiu.bean.CodeRefreshBean;
import com.zalrobex.pass.langjiu.bean.OutWarehouseBean;
import com.zalrobex.pass.langjiu.bean.TargetBean;
import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.zalrobex.pass.langjiu.constant.OrderTypeDetailEnum;
import com.zalrobex.pass.langjiu.http.DialogCallback;
import com.zalrobex.pass.langjiu.ui.BaseScanCodeActivity;
import com.zalrobex.pass.langjiu.util.CheckCodeUtils;
import com.zalrobex.pass.langjiu.util.MaterialDialogUtil;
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
 * 销售出库、采购退货、领用出库 - 有码出库
 **/

public class SalesOutWarehouseHaveQrCodeActivity extends BaseScanCodeActivity {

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

    @BindView(R.id.ll_scan)
    RelativeLayout llScan;

    @BindView(R.id.add_layout)
    LinearLayout add_layout;

    @BindView(R.id.et_add)
    EditText etAdd;

    @BindView(R.id.btn_add)
    Button btnAdd;

    @BindView(R.id.lv_scan_goods)
    MyListView lvScanGoods;

    @BindView(R.id.tv_bottom_divide_line)
    TextView tvBottomDivideLine;

    @BindView(R.id.tv_scan_total_count)
    TextView tvScanTotalCount;

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @BindView(R.id.tv_scan_delete)
    TextView tv_scan_delete;

    @BindView(R.id.btn_add_code)
    TextView btn_add_code;

    @BindView(R.id.btn_change_camera)
    TextView btn_change_camera;

    @BindView(R.id.rl_camera)
    RelativeLayout rl_camera;

    /**
     * Adapter bound to codeList in initViews; every change to codeList must be followed by
     * notifyDataSetChanged so the list view matches.
     */
    private CodeAdapter codeAdapter;
    /**
     * Codes collected for this order, in arrival order; a code's string appears at most once
     * because addCodeToList rejects repeats.
     */
    private List<CodeInfoBean> codeList = new ArrayList<>();
    /**
     * Holds the merged list built in noSuccessNews when both error and shortage lists come back;
     * it is cleared before each merge so earlier submits do not pile up.
     */
    private List<OutWarehouseBean.ShortagelistBean> errorCodeList = new ArrayList<>();
    /**
     * Barcodes for one error group during the merge; it is replaced with a new list for each
     * group, so no two merged entries share a list.
     */
    private List<String> strList = new ArrayList<>();
    private String inventoryType;//出库单类型
    /**
     * Destination id sent as destId; it is set from the chosen TargetBean, or fixed to -999 in the
     * org "40" purchase-return case.
     */
    private int targetStoreId;
    /**
     * TYPE of the chosen target; judgeType reads it for outWarehouseType 1, where "1" selects
     * CG_PAIDAN and anything else CG_TUANGOU.
     */
    private String targetType;
    /**
     * Last toast shown by addCodeToList; it is cancelled before a new one is made so fast scans do
     * not queue messages.
     */
    private Toast toast;
    /**
     * Outbound mode from the launching intent, 1 to 5; it selects the title, the target rules, the
     * order type and the extra passed when switching screens.
     */
    private int outWarehouseType;
    private int selectTarget;//选择收货单位时，判断是那种出库从而设置级别
    /**
     * Last target received through getSelectTarget; submit needs it unless org type is "43", the
     * mode is 5, or org "40" is doing a purchase return.
     */
    private TargetBean targetBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_out_warehouse_have_qr_code;
    }

    @Override
    protected void initViews() {
        // The inline code field and its add button start hidden; manual entry still works through
        // the btn_add_code dialog.
        add_layout.setVisibility(View.GONE);
        // If the extra is missing the value is -1; no case matches, so no title is set and
        // selectTarget stays 0.
        outWarehouseType = getIntent().getIntExtra("outWarehouseType", -1);
        switch (outWarehouseType) {
            case 1://销售出库
                initTitleBar("销售出库");
                selectTarget = 1;
                break;
            case 2://采购退货
                initTitleBar("采购退货");
                selectTarget = 2;
                // For purchase returns the org type decides the target: "40" gets a fixed,
                // non-editable target text with id -999, which submit relies on; "42" may pick
                // one.
                switch (UserSpUtils.getUser().getOrgType()) {
                    case "40":
                        etChooseTarget.setText("企业");
                        targetStoreId = -999;
                        etChooseTarget.setEnabled(false);
                        break;
                    case "42":
                        etChooseTarget.setEnabled(true);
                        break;
                    default:
                        break;
                }
                break;
            case 3://调货出库
                initTitleBar("调货出库");
                selectTarget = 3;
                break;
            case 4://还货出库
                initTitleBar("还货出库");
                selectTarget = 4;
                // The title set just above is replaced for org type "43", while selectTarget stays
                // 4.
                if ("43".equals(UserSpUtils.getUser().getOrgType())) {
                    initTitleBar("借货出库");
                }
                break;
            case 5:
                initTitleBar("领用出库");
                selectTarget = 5;
                // Mode 5 hides target selection, and submit skips the target check for this mode.
                llChooseTarget.setVisibility(View.GONE);
                break;

        }

        codeAdapter = new CodeAdapter(this, codeList);
        lvScanGoods.setAdapter(codeAdapter);
        // Sets the count label at once, so it shows zero boxes and zero bottles before any scan.
        countGoodsNumber();//计算数量框
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @OnClick({R.id.btn_add_code, R.id.btn_change_camera, R.id.tv_scan_delete, R.id.btn_add, R.id.btn_submit, R.id.tv_right_text, R.id.ll_scan, R.id.ll_choose_target, R.id.et_choose_target})
    public void onViewClicked(View view) {
        // Repeated taps within the base class's short interval are ignored, which keeps a submit
        // or dialog from being opened twice.
        if (super.isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_add_code:
                // A typed code is sorted by CheckCodeUtils and posted as an event, so it takes the
                // same duplicate check and list path as a scanned code.
                MaterialDialogUtil.showCustomInput(this, true, "手动输入条形码", "保存", null, (dialog, input) -> {
                    String s = input.toString();
                    if (!TextUtils.isEmpty(s)) {
                        if (CheckCodeUtils.inputCodeIsBottleCode(s)) {//提码
                            EventBus.getDefault().post(new CodeInfoBean("提码", s));
                        } else if (CheckCodeUtils.inputCodeIsBoxCode(s)) {//箱码
                            EventBus.getDefault().post(new CodeInfoBean("箱码", s));
                        } else {
                            ToastUtils.showShort("无效码");
                        }
                    } else {
                        ToastUtils.showShort("请输入数码");
                    }
                });
                break;
            case R.id.btn_change_camera:
                ScanCodeUtils.startCameraScanCodeActivity(this, 1);
                break;
            case R.id.tv_scan_delete:
                if (codeList.size() > 0) {
                    // Clears every code only after the dialog is confirmed; with an empty list a
                    // toast is shown instead.
                    MaterialDialogUtil.showCustomInput(this, false, "删除条码", "删除", "将删除所有条码", (dialog1, input1) -> {
                        codeList.clear();
                        countGoodsNumber();
                        codeAdapter.notifyDataSetChanged();
                    });
                } else {
                    ToastUtils.showShort("还未添加商品");
                }

                break;
            case R.id.btn_add:
                addCode();
                break;
            case R.id.btn_submit:
                submit();
                break;
            case R.id.tv_right_text://点击切换出库
                Intent intent = new Intent(this, SalesOutWarehouseNoQrCodeActivity.class);
                // Passes the current mode on as noQrCodeType with the same number; with any other
                // mode no extra is added. This screen then finishes, so switching replaces it
                // instead of stacking.
                switch (outWarehouseType) {
                    case 1://销售出库
                        intent.putExtra("noQrCodeType", 1);
                        break;
                    case 2://采购退货
                        intent.putExtra("noQrCodeType", 2);
                        break;
                    case 3://调货出库
                        intent.putExtra("noQrCodeType", 3);
                        break;
                    case 4://还货出库
                        intent.putExtra("noQrCodeType", 4);
                        break;
                    case 5:
                        intent.putExtra("noQrCodeType", 5);
                        break;
                }
                startActivity(intent);
                finish();
                break;
            case R.id.ll_choose_target://选择目标
            case R.id.et_choose_target://选择目标
                // SelectTargetActivity gets selectTarget as outType; the chosen unit comes back
                // through the TargetBean event handled by getSelectTarget, not through an activity
                // result.
                Intent intent1 = new Intent(this, SelectTargetActivity.class);
                intent1.putExtra("outType", selectTarget);
                startActivity(intent1);
                break;
            case R.id.ll_scan:
                ScanCodeUtils.startCameraScanCodeActivity(this, 1);
                break;
        }
    }

    /**
     * Switches between the scan row and the camera area, so exactly one of the two is visible for
     * either value of notScan.
     */
    @Override
    public void notScan(boolean notScan) {
        if (notScan) {
            llScan.setVisibility(View.GONE);
            rl_camera.setVisibility(View.VISIBLE);
        } else {
            llScan.setVisibility(View.VISIBLE);
            rl_camera.setVisibility(View.GONE);
        }

    }

    /**
     * 获取输入框里面的码
     */
    private void addCode() {
        // Same sorting as the dialog path; the field is emptied afterwards whether the code was
        // accepted, invalid or blank.
        String s = EdtStringUtil.getString(etAdd);
        if (!TextUtils.isEmpty(s)) {
            if (CheckCodeUtils.inputCodeIsBottleCode(s)) {//提码
                EventBus.getDefault().post(new CodeInfoBean("提码", s));
            } else if (CheckCodeUtils.inputCodeIsBoxCode(s)) {//箱码
                EventBus.getDefault().post(new CodeInfoBean("箱码", s));
            } else {
                ToastUtils.showShort("无效码");
            }
        } else {
            ToastUtils.showShort("请输入数码");
        }
        etAdd.setText("");
    }

    /**
     * 获取码到列表
     *
     * @param codeInfoBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCodeToList(CodeInfoBean codeInfoBean) {
        // Compares the incoming code with every stored code; a match shows the "already added"
        // toast and calls codeRepeat(false), and only a code with no match is added, followed by
        // codeRepeat(true). For example, scanning "X" twice leaves one "X" in the list.
        boolean isOK = false;
        for (int i = 0; i < codeList.size(); i++) {
            if (codeInfoBean.getCode().equals(codeList.get(i).getCode())) {
                if (toast != null) {
                    toast.cancel();
                }
                codeRepeat(false);
                toast = Toast.makeText(this, "您已添加了此码，请确认", Toast.LENGTH_SHORT);
                toast.show();
                isOK = true;
            }
        }
        if (!isOK) {//添加码不重复，允许添加
            codeRepeat(true);
            codeList.add(codeInfoBean);
            countGoodsNumber();
            codeAdapter.notifyDataSetChanged();
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT);
            toast.show();
        }

    }

    /**
     * 删除码到列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteCodeInList(CodeRefreshBean bean) {
        // The index comes from the CodeRefreshBean event; the dialog shows that code and removes
        // the same index only when confirmed.
        if (codeList.size() > 0) {
            MaterialDialogUtil.showCustomInput(this, false, "删除条码", "删除", codeList.get(bean.getIndex()).getCode(), (dialog, input) -> {
                codeList.remove(bean.getIndex());
                countGoodsNumber();
                codeAdapter.notifyDataSetChanged();
            });
        } else {
            ToastUtils.showShort("还未添加商品");
        }
    }

    /**
     * 计算提码、箱码数量并显示
     */
    @SuppressLint("SetTextI18n")
    private void countGoodsNumber() {
        // Counts codes by their codeType label; codes with neither label are not counted. For
        // example, 2 box-labelled and 3 bottle-labelled codes give "商品总数：2箱3提".
        int boxCode = 0;
        int bottleCode = 0;
        for (CodeInfoBean bean :
                codeList) {
            if ("箱码".equals(bean.getCodeType())) {
                boxCode++;
            } else if ("提码".equals(bean.getCodeType())) {
                bottleCode++;
            }
        }
        tvScanTotalCount.setText("商品总数：" + (boxCode == 0 ? "0箱" : boxCode + "箱") + (bottleCode == 0 ? "0提" : bottleCode + "提"));
    }

    /**
     * Sets inventoryType from org type, then mode. Only the listed pairs assign it; mode 5 is
     * handled only under org type "43". Any other pair leaves the earlier value, which is null
     * before the first assignment. Mode 4 maps to HUANHUO for "40" and "42" but to JIEHUO for
     * "43".
     */
    private void judgeType() {
        switch (UserSpUtils.getUser().getOrgType()) {
            case "40":
                switch (outWarehouseType) {
                    case 1:
                        inventoryType = ("1".equals(targetType) ? OrderTypeDetailEnum.CG_PAIDAN : OrderTypeDetailEnum.CG_TUANGOU).getValue();
                        break;
                    case 2:
                        inventoryType = OrderTypeDetailEnum.TH_QY.getValue();
                        break;
                    case 3:
                        inventoryType = OrderTypeDetailEnum.DIAOHUO.getValue();
                        break;
                    case 4:
                        inventoryType = OrderTypeDetailEnum.HUANHUO.getValue();
                        break;

                }
                break;
            case "42":
                switch (outWarehouseType) {
                    case 1:
                        inventoryType = ("1".equals(targetType) ? OrderTypeDetailEnum.CG_PAIDAN : OrderTypeDetailEnum.CG_TUANGOU).getValue();
                        break;
                    case 2:
                        inventoryType = OrderTypeDetailEnum.TH_PAIDAN.getValue();
                        break;
                    case 3:
                        inventoryType = OrderTypeDetailEnum.DIAOHUO.getValue();
                        break;
                    case 4:
                        inventoryType = OrderTypeDetailEnum.HUANHUO.getValue();
                        break;
                }
                break;
            case "43":
                switch (outWarehouseType) {
                    case 1:
                        inventoryType = ("1".equals(targetType) ? OrderTypeDetailEnum.CG_PAIDAN : OrderTypeDetailEnum.CG_TUANGOU).getValue();
                        break;
                    case 2:
                        inventoryType = OrderTypeDetailEnum.TH_PAIDAN.getValue();
                        break;
                    case 3:
                        inventoryType = OrderTypeDetailEnum.DIAOHUO.getValue();
                        break;
                    case 4:
                        inventoryType = OrderTypeDetailEnum.JIEHUO.getValue();
                        break;
                    case 5:
                        inventoryType = OrderTypeDetailEnum.LINGYONG.getValue();
                        break;
                }
                break;
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // An empty list stops here, so getCodes always joins at least one code when posting.
        if (codeList == null || codeList.isEmpty()) {
            ToastUtils.showShort("请先添加数码");
            return;
        }

        // judgeType runs before the target block below, so it reads the targetType set earlier by
        // getSelectTarget.
        judgeType();

        // Org type "43" and mode 5 skip all target checks, so targetStoreId keeps whatever value
        // it already has.
        if (!"43".equals(UserSpUtils.getUser().getOrgType())) {
            if (outWarehouseType != 5) {

                // The visible text is checked first; in the org "40" purchase-return case the
                // fixed text set in initViews passes this check.
                if (TextUtils.isEmpty(EdtStringUtil.getString(etChooseTarget))) {
                    ToastUtils.showShort("请选择收货单位");
                    return;
                }

                if ("40".equals(UserSpUtils.getUser().getOrgType()) && selectTarget == 2) {
                    targetStoreId = -999;
                } else {
                    // Apart from that fixed case, a selected TargetBean is needed, and its TYPE
                    // and STOREID are copied again just before posting.
                    if (targetBean == null) {
                        ToastUtils.showShort("请选择收货单位");
                        return;
                    } else {
                        targetType = targetBean.getTYPE();
                        targetStoreId = targetBean.getSTOREID();
                    }
                }
            }
        }
        // The post is sent only after the user confirms; cancelling just dismisses the dialog and
        // keeps the list.
        showBaseDlg("提示！", "是否确定提交出库？", "确定", "取消")
                .onPositive((materialDialog, dialogAction) -> submitToNetwork())
                .onNegative((materialDialog, dialogAction) -> materialDialog.dismiss())
                .build().show();

    }

    /**
     * 提交出库到网络
     */
    private void submitToNetwork() {
        // Posts destId, inventoryType and the comma-joined codes. A successful reply with no error
        // and no shortage entries shows the success dialog. Otherwise an empty orderid means
        // nothing went out (noSuccessNews) and a present orderid means part went out
        // (hasSuccessNews). A failed reply shows its failure message.
        Kalle.post(NetworkConstants.OUT_WAREHOUSE_HAS_QR_CODE)
                .param("destId", targetStoreId + "")   //目标仓库id
                .param("inventoryType", inventoryType)  //出库类型
                .param("codes", getCodes())  //出库商品码
                .perform(new DialogCallback<OutWarehouseBean>(SalesOutWarehouseHaveQrCodeActivity.this, false) {
                    @Override
                    public void onResponse(SimpleResponse<OutWarehouseBean, String> response) {
                        if (response.isSucceed()) {
                            if ((response.succeed().getErrorlist() != null && !response.succeed().getErrorlist().isEmpty()) || (response.succeed().getShortagelist() != null && !response.succeed().getShortagelist().isEmpty())) {
                                if (TextUtils.isEmpty(response.succeed().getOrderid())) {//出库失败
                                    noSuccessNews(response);
                                } else {//部分出库
                                    hasSuccessNews(response);
                                }

                            } else {//出库成功
                                //弹框
                                setViewData(response.succeed());
                            }
                        } else {
                            ToastUtils.showShort(response.failed());
                        }
                    }
                });
    }

    /**
     * Called only when at least one list is non-empty, so exactly one of the three branches runs:
     * errors only, shortages only, or both. Each branch opens a screen and then clears the scanned
     * list.
     */
    private void noSuccessNews(SimpleResponse<OutWarehouseBean, String> response) {
        if (response.succeed().getErrorlist() != null && !response.succeed().getErrorlist().isEmpty() && (response.succeed().getShortagelist() == null || response.succeed().getShortagelist().isEmpty())) {//串货清单
            Intent intent = new Intent(this, OutWarehouseErrorQrCodeActivity.class);
            intent.putExtra("errorList", (Serializable) response.succeed().getErrorlist());
            startActivity(intent);
            refreshCodeList();
        }
        if (response.succeed().getShortagelist() != null && !response.succeed().getShortagelist().isEmpty() && (response.succeed().getErrorlist() == null || response.succeed().getErrorlist().isEmpty())) {//缺货清单
            Intent intent = new Intent(this, OutWarehouseShortageQrCodeActivity.class);
            intent.putExtra("shortageList", (Serializable) response.succeed().getShortagelist());
            startActivity(intent);
            refreshCodeList();
        }

        // With both lists, each error group becomes a ShortagelistBean carrying its reason and its
        // barcodes, and the shortage groups are added after them. For example, 2 error groups and
        // 1 shortage group give 3 entries on the shortage screen.
        if ((response.succeed().getErrorlist() != null && !response.succeed().getErrorlist().isEmpty()) && (response.succeed().getShortagelist() != null && !response.succeed().getShortagelist().isEmpty())) {//串货清单,缺货清单
            //合并两个list
            errorCodeList.clear();
            for (int i = 0; i < response.succeed().getErrorlist().size(); i++) {
                OutWarehouseBean.ShortagelistBean bean = new OutWarehouseBean.ShortagelistBean();
                bean.setReason(response.succeed().getErrorlist().get(i).getReason());
                strList = new ArrayList<>();
                for (int i1 = 0; i1 < response.succeed().getErrorlist().get(i).getList().size(); i1++) {
                    String barcode = response.succeed().getErrorlist().get(i).getList().get(i1).getBarcode();
                    strList.add(barcode);
                }
                bean.setList(strList);
                errorCodeList.add(bean);
            }
            errorCodeList.addAll(response.succeed().getShortagelist());

            Intent intent = new Intent(this, OutWarehouseShortageQrCodeActivity.class);
            intent.putExtra("shortageList", (Serializable) errorCodeList);
            startActivity(intent);
            refreshCodeList();
        }
    }

    /**
     * Empties the scanned list and resets both the count label and the list view.
     */
    private void refreshCodeList() {
        codeList.clear();
        countGoodsNumber();
        codeAdapter.notifyDataSetChanged();
    }

    /**
     * Passes the whole response bean with a type flag: 1 for errors only, 2 for shortages only, 3
     * for both. Only one branch matches, and the list is cleared afterwards.
     */
    private void hasSuccessNews(SimpleResponse<OutWarehouseBean, String> response) {
        if (response.succeed().getErrorlist() != null && !response.succeed().getErrorlist().isEmpty() && (response.succeed().getShortagelist() == null || response.succeed().getShortagelist().isEmpty())) {//串货清单
            Intent intent = new Intent(this, PartOutWarehouseSuccessActivity.class);
            intent.putExtra("outWarehouseBean", response.succeed());
            intent.putExtra("type", 1);
            startActivity(intent);
            refreshCodeList();
        }
        if (response.succeed().getShortagelist() != null && !response.succeed().getShortagelist().isEmpty() && (response.succeed().getErrorlist() == null || response.succeed().getErrorlist().isEmpty())) {//缺货清单
            Intent intent = new Intent(this, PartOutWarehouseSuccessActivity.class);
            intent.putExtra("outWarehouseBean", response.succeed());
            intent.putExtra("type", 2);
            startActivity(intent);
            refreshCodeList();
        }
        if ((response.succeed().getErrorlist() != null && !response.succeed().getErrorlist().isEmpty()) && (response.succeed().getShortagelist() != null && !response.succeed().getShortagelist().isEmpty())) {//串货清单,缺货清单
            Intent intent = new Intent(this, PartOutWarehouseSuccessActivity.class);
            intent.putExtra("outWarehouseBean", response.succeed());
            intent.putExtra("type", 3);
            startActivity(intent);
            refreshCodeList();
        }
    }

    /**
     * 出库成功设置弹框数据
     *
     * @param succeed
     */
    @SuppressLint("SetTextI18n")
    private void setViewData(OutWarehouseBean succeed) {
        // Fills the order id, time, count and target from the response; the delivery-mode and
        // status views in the shared layout are hidden.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_out_success, null);
        TextView orderId = view.findViewById(R.id.dlg_tv_order_id);
        TextView date = view.findViewById(R.id.dlg_tv_date);
        TextView goodsCount = view.findViewById(R.id.dlg_tv_goods_count);
        TextView target = view.findViewById(R.id.dlg_tv_target);
        View deliveryMode = view.findViewById(R.id.dlg_tv_delivery_mode);
        View status = view.findViewById(R.id.dlg_tv_status);
        orderId.setText("出库单号：" + succeed.getOrderid());
        date.setText("出库时间：" + succeed.getDate());
        goodsCount.setText("出库数量：" + succeed.getGoodscount());
        target.setText("出库目标：" + succeed.getTarget());
        deliveryMode.setVisibility(View.GONE);
        status.setVisibility(View.GONE);

        // The dialog cannot be dismissed by tapping outside it or by back, so the only way out is
        // the button, which clears the list and closes this screen.
        new MaterialDialog.Builder(SalesOutWarehouseHaveQrCodeActivity.this)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .title("出库成功！")
                .titleColorRes(R.color.mainColor)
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
     * 获得扫码的全部码串联起来
     */
    private String getCodes() {
        // Adds a comma after every code and then drops the last character. For example, codes "A"
        // and "B" give "A,B," and then "A,B"; an empty list gives an empty string.
        StringBuilder codes = new StringBuilder();
        for (int i = 0; i < codeList.size(); i++) {
            codes.append(codeList.get(i).getCode());
            codes.append(",");
        }
        if (!TextUtils.isEmpty(codes.toString()) && codes.toString().length() > 0) {
            return codes.toString().substring(0, codes.toString().length() - 1);
        } else {
            return codes.toString();
        }
    }

    /**
     * Result of SelectTargetActivity arriving over EventBus; it fills the target text and the
     * fields that submit and judgeType read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectTarget(TargetBean bean) {
        this.targetBean = bean;
        etChooseTarget.setText(bean.getSTORENAME());
        targetType = bean.getTYPE();
        targetStoreId = bean.getSTOREID();
    }
}
