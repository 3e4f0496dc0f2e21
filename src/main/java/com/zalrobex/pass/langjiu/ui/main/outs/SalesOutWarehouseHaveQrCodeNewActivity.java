/*
 * Screen for building an outbound stock document from typed or scanned box and item codes, then
 * saving it as a draft or submitting it to the server. initViews reads the out type from the
 * launching Intent and sets up the title and the target, salesman and remark controls. EventBus
 * subscribers receive TargetBean, YeDaiBean, CodeInfoBean and CodeRefreshBean events and fill
 * targetBean, the salesman label's tag and codeList. codeList is the shared state: each add,
 * delete or reload changes it and is followed by countGoodsNumber and an adapter refresh. submit
 * validates the form, derives inventoryType through judgeType and resolves the salesman id. It
 * either confirms and calls submitToNetwork directly or, for a submitted sales out, first looks up
 * JiuQuan entries.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.adapter.CodeAdapter;
import com.zalrobex.pass.langjiu.adapter.JiuQuanAdapter;
import com.zalrobex.pass.langjiu.bean.CodeInfoBean;
import com.zalrobex.pass.langjiu.bean.CodeNum;
import com.zalrobex.pass.langjiu.bean.CodeRefreshBean;
import com.zalrobex.pass.langjiu.bean.JiuQuanInfoBean;
import com.zalrobex.pass.langjiu.bean.OutWarehouseBean;
import com.zalrobex.pass.langjiu.bean.SalesOutDocumentInfo;
import com.zalrobex.pass.langjiu.bean.TargetBean;
import com.zalrobex.pass.langjiu.bean.YeDaiBean;
import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.zalrobex.pass.langjiu.constant.OrderTypeDetailEnum;
import com.zalrobex.pass.langjiu.event.BaseEvent;
import com.zalrobex.pass.langjiu.http.DialogCallback;
import com.zalrobex.pass.langjiu.ui.BaseScanCodeActivity;
import com.zalrobex.pass.langjiu.util.CheckCodeUtils;
import com.zalrobex.pass.langjiu.util.MaterialDialogUtil;
import com.zalrobex.pass.langjiu.util.MyListView;
import com.zalrobex.pass.langjiu.util.ScanCodeUtils;
import com.zalrobex.pass.langjiu.util.UserSpUtils;
import com.zalrobex.pass.langjiu.view.CustumBgLayout;
import com.zalrobex.pass.utils.EdtStringUtil;
import com.zalrobex.pass.utils.MaxTextLengthFilter;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends BaseScanCodeActivity, from which it inherits the layout and data hooks, title bar
 * helpers, the fast-click guard, showBaseDlg and the codeRepeat and notScan callbacks used below.
 */
public class SalesOutWarehouseHaveQrCodeNewActivity extends BaseScanCodeActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_scan_goods)
    MyListView lvScanGoods;
    @BindView(R.id.tv_scan_total_count)
    TextView tvScanTotalCount;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    /**
     * Adapter built over codeList itself, so every change to codeList must be followed by
     * notifyDataSetChanged for the list view to match.
     */
    private CodeAdapter codeAdapter;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.et_add)
    EditText etAdd;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.add_layout)
    LinearLayout add_layout;   //添加控件布局
    @BindView(R.id.cb_choose_target)
    CustumBgLayout cbChooseTarget;
    @BindView(R.id.et_choose_target)
    EditText etChooseTarget;
    @BindView(R.id.tv_choose_target_name)
    TextView tvChooseTargetName;
    @BindView(R.id.tv_bottom_divide_line)
    TextView tvBottomDivideLine;
    @BindView(R.id.ll_choose_target)
    LinearLayout llChooseTarget;
    @BindView(R.id.et_remark)
    EditText etRemark; //备注
    @BindView(R.id.cb_choose_user)
    CustumBgLayout cbChooseUser;
    @BindView(R.id.tv_choose_user_name)
    TextView tvChooseUserName;
    @BindView(R.id.rl_camera)
    RelativeLayout rl_camera;
    @BindView(R.id.ll_scan)
    RelativeLayout llScan;
    @BindView(R.id.btn_change_camera)
    TextView btn_change_camera;
    @BindView(R.id.tv_scan_delete)
    TextView tv_scan_delete;
    @BindView(R.id.btn_add_code)
    TextView btn_add_code;
    /**
     * 1：销售出库；2：采购退货；3：调货出库；4：还货出库；
     */
    private int outWarehouseType;
    /**
     * modify 修改单据
     */
    private String operationType;
    /**
     * Sent as orderNo. It comes from the DOCUMENT_NUMBER extra, which replaces this empty default
     * with null when absent. A successful save replaces it with the server's order id, so a later
     * save or submit targets the same draft.
     */
    private String documentNumber = "";

    /**
     * Buyer type copied from the chosen TargetBean; for a sales out, judgeType maps "1" to
     * CG_PAIDAN and any other value to CG_TUANGOU.
     */
    private String targetType;//目标类型
    /**
     * Sent as destId; 0, the int default while nothing has been chosen, is sent as null by
     * submitToNetwork.
     */
    private int targetStoreId;//目标门店id，-999：企业
    /**
     * Inventory type code sent with the document; only judgeType writes it, and org/type
     * combinations it does not list leave it unchanged.
     */
    private String inventoryType;//存库类型
    /**
     * 1：销售出库；2：采购退货；3：调货出库；4：借货出库；5：领用出库；6：其它出库；
     * 7：分销出库
     */
    private int selectTarget;

    /**
     * Receiving unit chosen in SelectTargetActivity or rebuilt from a loaded draft; while null,
     * the salesman picker is blocked and, where validation runs, submit is refused.
     */
    private TargetBean targetBean;

    /**
     * Codes pending in this document, shared with codeAdapter; addCodeToList refuses a code
     * already present.
     */
    private List<CodeInfoBean> codeList = new ArrayList<>();
    /**
     * Last toast shown by addCodeToList, kept so that a new message cancels the previous one
     * instead of queuing behind it.
     */
    private Toast toast;
    /**
     * Merged error and shortage groups that noSuccessNews builds for the shortage screen when both
     * lists are present.
     */
    private List<OutWarehouseBean.ShortagelistBean> errorCodeList = new ArrayList<>();
    /**
     * Barcodes gathered by noSuccessNews from the error groups before they are attached to the
     * merged entries.
     */
    private List<String> strList = new ArrayList<>();
    //业务人员id
    String salesmanId = null;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_out_warehouse_have_qr_code;
    }

    @Override
    protected void initViews() {
        // Caps the remark at 125 characters; the remark is only sent while the field is visible,
        // and initViews shows it only for type 6.
        etRemark.setFilters(new MaxTextLengthFilter[]{new MaxTextLengthFilter(125)});

        // Defaults before the per-type switch: save shown, and the manual add row, salesman picker
        // and remark hidden; each case below turns on what its type needs.
        btnSave.setVisibility(View.VISIBLE);
        add_layout.setVisibility(View.GONE);
        cbChooseUser.setVisibility(View.GONE);
        etRemark.setVisibility(View.GONE);
        Intent it = getIntent();
        // A missing extra yields -1, which matches no case, so the title is never set and
        // selectTarget stays 0.
        outWarehouseType = it.getIntExtra("outWarehouseType", -1);
        operationType = it.getStringExtra("OPERATION_TYPE");
        documentNumber = it.getStringExtra("DOCUMENT_NUMBER");
        switch (outWarehouseType) {
            case 1:
                initTitleBar("销售出库");
                selectTarget = 1;
                cbChooseUser.setVisibility(View.VISIBLE);
                break;
            case 2://采购退货
                initTitleBar("采购退货");
                tvChooseTargetName.setText("企业");
                selectTarget = 2;
                // For a purchase return the target depends on org type: "40" and "43" fix it to
                // the enterprise id -999 and disable both target controls, "42" keeps it editable,
                // and any other org type changes nothing.
                switch (UserSpUtils.getUser().getOrgType()) {
                    case "40":
                        etChooseTarget.setText("企业");
                        targetStoreId = -999;
                        etChooseTarget.setEnabled(false);
                        cbChooseTarget.setEnabled(false);
                        break;
                    case "42":
                        etChooseTarget.setEnabled(true);
                        break;
                    case "43":
                        etChooseTarget.setText("企业");
                        targetStoreId = -999;
                        etChooseTarget.setEnabled(false);
                        cbChooseTarget.setEnabled(false);
                        break;
                }
                break;
            case 3:
                initTitleBar("调货出库");
                selectTarget = 3;
                break;
            case 4:
                // Type 4 also offers the right-hand "无码出库" action; org "43" only changes its
                // title.
                initTitleBar("还货出库", "无码出库");
                selectTarget = 4;
                if ("43".equals(UserSpUtils.getUser().getOrgType())) {
                    initTitleBar("借货出库", "无码出库");
                }
                break;
            case 6:
                initTitleBar("其他出库");
                selectTarget = 6;
                cbChooseTarget.setVisibility(View.GONE);
                cbChooseUser.setVisibility(View.GONE);
                etRemark.setVisibility(View.VISIBLE);
                break;
            case 5:
                initTitleBar("领用出库", "无码出库");
                selectTarget = 5;
                llChooseTarget.setVisibility(View.GONE);
                break;
            // External type 240 maps to picker type 7, so SelectTargetActivity receives outType 7
            // for this case.
            case 240:    //分销出库
                initTitleBar("分销出库");
                selectTarget = 7;
                cbChooseTarget.setVisibility(View.VISIBLE);
                cbChooseUser.setVisibility(View.GONE);
                break;
        }

        // Built after the switch and bound to codeList; countGoodsNumber then shows the starting
        // totals.
        codeAdapter = new CodeAdapter(SalesOutWarehouseHaveQrCodeNewActivity.this, codeList);
        lvScanGoods.setAdapter(codeAdapter);
        countGoodsNumber();
    }

    @Override
    protected void initData() {
        // Only the "modify" operation loads an existing draft from the server; otherwise the
        // screen starts empty.
        if ("modify".equals(operationType)) {
            getUnCommitDocumentInfo();
        }
    }

    @OnClick({R.id.tv_right_text, R.id.btn_submit, R.id.btn_save, R.id.btn_add,
            R.id.cb_choose_target, R.id.ll_choose_target, R.id.et_choose_target,
            R.id.ll_scan, R.id.btn_change_camera, R.id.tv_scan_delete, R.id.cb_choose_user,
            R.id.btn_add_code})
    public void onViewClicked(View view) {
        // Drops a second tap that arrives too soon, so repeated taps don't open two pickers or
        // send two requests.
        if (isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.cb_choose_user:
                // The salesman list is scoped to the receiving unit, so a target must be chosen
                // first; its store id and type are passed to the picker.
                if (targetBean == null) {
                    ToastUtils.showShort("请先选择收货单位");
                    return;
                }
                Intent intent = new Intent(this, SelectTargetActivity.class);
                intent.putExtra("storeId", targetStoreId);
                if (targetBean != null) {
                    intent.putExtra("userType", targetBean.getTYPE());
                }
                startActivity(intent);
                break;
            case R.id.btn_change_camera://相机扫码
                ScanCodeUtils.startCameraScanCodeActivity(this, 1);
                break;
            case R.id.btn_add_code:
                // Manual entry classifies the text as in addCode and posts it as a CodeInfoBean,
                // so it reaches addCodeToList and its duplicate check like any other code; text
                // matching neither check is rejected with a toast.
                MaterialDialogUtil.showCustomInput(this, true ,"手动输入条形码",
                               "保存", null, (dialog1, text) -> {
                                    String codeStr = text.toString();
                                    if (!TextUtils.isEmpty(codeStr)) {
                                        if (CheckCodeUtils.inputCodeIsBottleCode(codeStr)) {
                                            EventBus.getDefault().post(new CodeInfoBean("提码", codeStr));
                                        } else if (CheckCodeUtils.inputCodeIsBoxCode(codeStr)) {
                                            EventBus.getDefault().post(new CodeInfoBean("箱码", codeStr));
                                        } else {
                                            ToastUtils.showShort("无效码");
                                        }
                                    } else {
                                        ToastUtils.showShort("请输入数码");
                                    }
                                });
                break;
            case R.id.tv_scan_delete:
                if (codeList.size() > 0) {
                    // Clearing the whole list needs confirmation; with an empty list only a toast
                    // is shown.
                    MaterialDialogUtil.showCustomInput(this, false,"删除条码", "删除", "将删除所有条码",
                            (dialog12, text) -> {
                        codeList.clear();
                                countGoodsNumber();
                                codeAdapter.notifyDataSetChanged();
                            });
                } else {
                    ToastUtils.showShort("还未添加商品");
                }
                break;
            case R.id.tv_right_text://无码出库
                // Opens the no-code screen with the matching noQrCodeType for types 1 to 5; other
                // types start it without that extra. This screen then finishes, so the codes
                // collected here are dropped.
                Intent intent_no_qr_code = new Intent(this, SalesOutWarehouseNoQrCodeActivity.class);
                switch (outWarehouseType) {
                    case 1:
                        intent_no_qr_code.putExtra("noQrCodeType", 1);//无码销售出库
                        break;
                    case 2:
                        intent_no_qr_code.putExtra("noQrCodeType", 2);//无码采购退货
                        break;
                    case 3:
                        intent_no_qr_code.putExtra("noQrCodeType", 3);//无码调货出库
                        break;
                    case 4:
                        intent_no_qr_code.putExtra("noQrCodeType", 4);//无码借货出库
                        break;
                    case 5:
                        intent_no_qr_code.putExtra("noQrCodeType", 5);//无码领用出库
                        break;
                }
                startActivity(intent_no_qr_code);
                finish();
                break;
            case R.id.btn_save: //保存
            case R.id.btn_submit://提交
                // Save sends saveOrSubmit 1 and submit sends 2, each with its own confirmation
                // text; submit uses the value 2 to decide whether a sales out needs the JiuQuan
                // lookup.
                submit(view.getId() == R.id.btn_save ? 1 : 2
                        , view.getId() == R.id.btn_save ? "是否确定保存?" : "是否确定提交出库?"
                );
                break;
            case R.id.btn_add:
                addCode();
                break;
            case R.id.ll_choose_target://选择收货单位
            case R.id.et_choose_target:
            case R.id.cb_choose_target:
                // All three target controls open the same picker, filtered by selectTarget.
                Intent it = new Intent(this, SelectTargetActivity.class);
                it.putExtra("outType", selectTarget);
                startActivity(it);
                break;
            case R.id.ll_scan:
                ScanCodeUtils.startCameraScanCodeActivity(this, 1);
                break;
        }
    }


    @SuppressLint("SetTextI18n")
    private void countGoodsNumber() {

        // Tallies by code type: two "箱码" and three "提码" entries give the label 商品总数：2箱3提; entries
        // of any other type are not counted.
        int box_count = 0;
        int item_count = 0;
        for (CodeInfoBean codeInfoBean : codeList) {
            if ("箱码".equals(codeInfoBean.getCodeType())) {
                box_count += 1;
            } else if ("提码".equals(codeInfoBean.getCodeType())) {
                item_count += 1;
            }
        }
        tvScanTotalCount.setText("商品总数：" + (box_count == 0 ? "0箱" : (box_count + "箱")) +
                (item_count == 0 ? "0提" : (item_count + "提")));
        // The counts are also posted as strings in a CodeNum event for any subscriber that shows
        // them.
        EventBus.getDefault().post(new CodeNum(String.valueOf(box_count),
                String.valueOf(item_count)));
    }


    /**
     * Checks the target text field, then fills targetType and targetStoreId from targetBean; org
     * "40" purchase returns use the enterprise id -999 without needing a targetBean. When no
     * target is found it only shows a toast and returns, leaving the fields as they were.
     */
    private void judgeIsHasTarget() {
        if (TextUtils.isEmpty(EdtStringUtil.getString(etChooseTarget))) {
            ToastUtils.showShort("请选择收货单位");
            return;
        } else if ("40".equals(UserSpUtils.getUser().getOrgType()) && selectTarget == 2) {
            targetStoreId = -999;
        } else if (targetBean == null) {
            ToastUtils.showShort("请选择收货单位");
            return;
        } else {
            targetType = targetBean.getTYPE();
            targetStoreId = targetBean.getSTOREID();
        }
    }

    /**
     * 根据机构类型与出库类型确定库存类型
     * 1：销售出库；2：采购退货；3：调货出库；4：还货出库；5：领用出库；6：其他出库；240：分销出库
     */
    private void judgeType() {
        // Reads targetType as last set by getSelectTarget or setDocumentInfo, since submit calls
        // this before it refreshes targetType from targetBean. Each org type has its own table:
        // for example, type 4 gives JIEHUO for org "43" but HUANHUO for "40" and "42", and type
        // 240 is mapped only for org "40".
        switch (UserSpUtils.getUser().getOrgType()) {
            case "40":
                switch (outWarehouseType) {
                    case 1:
                        inventoryType = "1".equals(targetType) ? OrderTypeDetailEnum.CG_PAIDAN.getValue() : OrderTypeDetailEnum.CG_TUANGOU.getValue();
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
                    case 6:
                        inventoryType = OrderTypeDetailEnum.OTHER_OUT.getValue();
                        break;
                    // Set as the literal "240" rather than from OrderTypeDetailEnum.
                    case 240:
                        inventoryType = "240";
                        break;
                }
                break;
            case "42":
                switch (outWarehouseType) {
                    case 1:
                        inventoryType = "1".equals(targetType) ? OrderTypeDetailEnum.CG_PAIDAN.getValue() : OrderTypeDetailEnum.CG_TUANGOU.getValue();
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
                    case 6:
                        inventoryType = OrderTypeDetailEnum.OTHER_OUT.getValue();
                        break;
                }
                break;
            case "43":
                switch (outWarehouseType) {

                    case 1:
                        inventoryType = "1".equals(targetType) ? OrderTypeDetailEnum.CG_PAIDAN.getValue() : OrderTypeDetailEnum.CG_TUANGOU.getValue();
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
                    case 6:
                        inventoryType = OrderTypeDetailEnum.OTHER_OUT.getValue();
                        break;
                }
                break;
            default:
                break;
        }


    }


    /**
     * Joins codes with commas and then strips the trailing one: codes A and B give "A,B," and then
     * "A,B"; an empty list gives an empty string.
     */
    private String getCodes() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < codeList.size(); i++) {
            code.append(codeList.get(i).getCode()).append(",");
        }
        if (!TextUtils.isEmpty(code.toString()) && code.toString().length() > 0) {
            code = new StringBuilder(code.toString().substring(0, code.toString().length() - 1));
        }
        return code.toString();
    }

    /**
     * Validates the form, fills inventoryType, the target fields and salesmanId, and then routes
     * to the JiuQuan lookup or to a plain confirmation that leads to submitToNetwork.
     */
    private void submit(long type, String title) {
        // Nothing is sent for a document without codes.
        if (codeList == null || codeList.isEmpty()) {
            ToastUtils.showShort("请先添加数码");
            return;
        }
        judgeType();
        // Target validation runs only while the target picker is visible, and is skipped for org
        // "43" and for type 5; skipped cases send whatever targetStoreId already holds.
        if (cbChooseTarget != null && cbChooseTarget.getVisibility() == View.VISIBLE) {
            if (!"43".equals(UserSpUtils.getUser().getOrgType()) &&
                    outWarehouseType != 5) {
                if (TextUtils.isEmpty(tvChooseTargetName.getText().toString())) {
                    ToastUtils.showShort("请选择收货单位");
                    return;
                }
                // Org "40" purchase returns go to the enterprise id -999 even without a
                // targetBean.
                if ("40".equals(UserSpUtils.getUser().getOrgType()) && selectTarget == 2) {
                    targetStoreId = -999;
                } else if (targetBean == null) {
                    ToastUtils.showShort("请选择收货单位");
                    return;
                } else {
                    targetType = targetBean.getTYPE();
                    targetStoreId = targetBean.getSTOREID();
                }
            }
        }
        // The salesman tag may be a YeDaiBean, set by the picker or a loaded document, or a
        // TargetBean, set by getSelectTarget. If there is no tag, no salesman is sent.
        salesmanId = null;
        if (cbChooseUser != null && cbChooseUser.getVisibility() == View.VISIBLE && tvChooseUserName.getTag() != null) {
            if (tvChooseUserName.getTag() instanceof YeDaiBean) {
                salesmanId = ((YeDaiBean) tvChooseUserName.getTag()).getUserId() + "";
            } else if (tvChooseUserName.getTag() instanceof TargetBean) {
                salesmanId = ((TargetBean) tvChooseUserName.getTag()).getUserId() + "";
            }
        }
        // Only a sales out that is being submitted, not saved, goes through the JiuQuan lookup;
        // every other case confirms and submits with an empty jiujuan value.
        if (type == 2 && outWarehouseType == 1) {
            netJiujuanArray(type, title);
        } else {
            showBaseDlg("提示！", title, "确定", "取消")
                    .onPositive((dialog, which) -> submitToNetwork(type, ""))
                    .onNegative((dialog, which) -> dialog.dismiss())
                    .build().show();
        }
    }

    /**
     * 酒券选择弹窗及其列表适配器
     */
    MaterialDialog jiuQuanDialog;
    /**
     * Created once together with the dialog and bound to jiuQuanList, so refilling that list and
     * calling notifyDataSetChanged refreshes it.
     */
    JiuQuanAdapter jiuQuanAdapter;

    /**
     * Asks the server for JiuQuan entries that match the receiving store and the scanned codes,
     * then shows either the selection dialog or the plain confirmation.
     */
    private void netJiujuanArray(long type, String title) {

        // storeId stays null when no target has been chosen.
        String jiuQuanDestId = null;

        if (targetBean != null) {
            jiuQuanDestId = targetBean.getSTOREID() + "";
        }
        // Same comma join as getCodes, but the separator is added only between items, so no
        // trailing comma appears.
        StringBuffer codes = new StringBuffer();

        for (int i = 0; i < codeList.size(); i++) {
            codes.append(codeList.get(i).getCode());
            if (i < codeList.size() - 1) {
                codes.append(",");
            }
        }


        Kalle.post(NetworkConstants.GET_JIUJUAN)
                .param("storeId", jiuQuanDestId)
                .param("codes", codes.toString())
                .tag(this)
                .perform(new DialogCallback<List<JiuQuanInfoBean>>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<List<JiuQuanInfoBean>, String> response) {
                        if (response.isSucceed()) {
                            String destName = null;
                            if (targetBean != null && !StringUtils.isSpace(targetBean.getSTORENAME())) {
                                destName = targetBean.getSTORENAME();
                            } else {
                                // Fallback dialog title used when the target has no usable name.
                                destName = "经销商存在可兑换的酒劵！";
                            }
                            // A non-empty list opens the selection dialog; a null or empty list
                            // goes straight to the plain confirmation and submits with no JiuQuan
                            // ids.
                            if (response.succeed() != null && response.succeed().size() > 0) {
                                showJiuQuanDialog(destName, response.succeed(), type, title);
                            } else {
                                showBaseDlg("提示！", title, "确定", "取消")
                                        .onPositive((dialog, which) -> submitToNetwork(type, ""))
                                        .onNegative((dialog, which) -> dialog.dismiss())
                                        .build().show();

                            }
                        } else {
                            // A failed lookup shows the server message in a dialog that can only
                            // be closed by its button, which finishes the whole screen.
                            new MaterialDialog.Builder(SalesOutWarehouseHaveQrCodeNewActivity.this)
                               .cancelable(false)
                               .title("提示！")
                               .titleColorRes(R.color.ljj)
                               .contentGravity(GravityEnum.CENTER)
                               .content(response.failed())
                               .contentColorRes(R.color.black)
                               .positiveText("确定")
                               .onPositive((dialog, which) -> finish())
                               .build().show();


                        }
                    }
                });
    }

    /**
     * Fills the shared list, sizes the dialog to the entry count and wires confirm and cancel,
     * where confirm leads to the final confirmation and then to submitToNetwork with the selected
     * ids.
     */
    private void showJiuQuanDialog(String storeName, List<JiuQuanInfoBean> list, long type, String title) {
        // Refills the list in place because jiuQuanAdapter holds this same list object.
        jiuQuanList.clear();
        jiuQuanList.addAll(list);

        // The dialog and adapter are created on first use and reused; later calls only refresh the
        // data, size, title and button listeners.
        if (jiuQuanDialog == null) {
            jiuQuanDialog = new MaterialDialog.Builder(this)
                    .customView(R.layout.dialog_jiuquan_layout, false)
                    .cancelable(false)
                    .build();


            jiuQuanDialog.getCustomView().setPadding(0, 0, 0, 0);

            RecyclerView recycle = jiuQuanDialog.getCustomView().findViewById(R.id.rv_jiuquan);

            jiuQuanAdapter = new JiuQuanAdapter(SalesOutWarehouseHaveQrCodeNewActivity.this, jiuQuanList);
            recycle.setLayoutManager(new LinearLayoutManager(this));
            recycle.setAdapter(jiuQuanAdapter);
        }

        jiuQuanAdapter.notifyDataSetChanged();

        // 弹窗高度随酒券数量变化
        Window window = jiuQuanDialog.getWindow();
        if (window != null) {
            // Height grows with the entry count: 0 or 1 gives 25% of screen height, 2 gives 35%, 3
            // gives 45%, 4 gives 50%, 5 gives 60% and more gives 75%; on a 2000 px screen three
            // entries give 900 px. Width is always 90%.
            int height = (int) (ScreenUtils.getScreenHeight() * 0.25);
            if (list.size() == 2) {
                height = (int) (ScreenUtils.getScreenHeight() * 0.35);
            } else if (list.size() == 3) {
                height = (int) (ScreenUtils.getScreenHeight() * 0.45);
            } else if (list.size() == 4) {
                height = (int) (ScreenUtils.getScreenHeight() * 0.5);
            } else if (list.size() == 5) {
                height = (int) (ScreenUtils.getScreenHeight() * 0.6);
            } else if (list.size() > 5) {
                height = (int) (ScreenUtils.getScreenHeight() * 0.75);
            }
            window.setLayout((int) (ScreenUtils.getScreenWidth() * 0.9), height);
        }

        TextView tv_jiuquan_title = jiuQuanDialog.getCustomView().findViewById(R.id.tv_title);
        // The title only changes for a non-empty name; netJiujuanArray always passes one.
        if (storeName != null && storeName.length() > 0) {
            tv_jiuquan_title.setText(storeName);
        }
        TextView sure = jiuQuanDialog.getCustomView().findViewById(R.id.ct_save);
        sure.setText("确定");
        // Listeners are set again on every show, replacing the earlier ones, so type and title
        // come from the current call.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jiuQuanDialog.cancel();
                showBaseDlg("提示！", title, "确定", "取消")
                        .onPositive((dialog, which) -> {
                            // Collects the ids of entries marked selected into a comma list for
                            // the jiujuan parameter; when none is selected an empty string is
                            // sent.
                            StringBuffer buffer = new StringBuffer();
                            for (int i = 0; i < jiuQuanList.size(); i++) {
                                if (jiuQuanList.get(i).isJiuQuanIsSelect()) {
                                    buffer.append(jiuQuanList.get(i).getId());
                                    if (i < jiuQuanList.size() - 1) {
                                        buffer.append(",");
                                    }
                                }
                            }
                            submitToNetwork(type, buffer.toString());
                        })
                        .onNegative((dialog, which) -> dialog.dismiss())
                        .build().show();

            }
        });

        View cancel = jiuQuanDialog.getCustomView().findViewById(R.id.ct_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jiuQuanDialog.cancel();
            }
        });
        jiuQuanDialog.show();
    }

    /**
     * Backing list for jiuQuanAdapter; the selection flags are read from it when the confirm
     * button is pressed.
     */
    List<JiuQuanInfoBean> jiuQuanList = new ArrayList<>();


    /**
     * Sends the document with the state prepared by submit, namely inventoryType, targetStoreId
     * and salesmanId, plus the joined codes and JiuQuan ids, then handles the reply by result
     * code.
     */
    private void submitToNetwork(long type, String jiuquan) {
        // The remark is only taken while the field is visible, and is URL-encoded as UTF-8; if
        // encoding throws, the raw text is kept.
        String remark = "";
        if (etRemark != null && etRemark.getVisibility() == View.VISIBLE) {
            remark = etRemark.getText().toString();
            try {
                remark = URLEncoder.encode(remark, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // targetStoreId 为 0 时 destId 传 null
        String STOREID = targetStoreId + "";
        if (targetStoreId == 0) {
            STOREID = null;
        }
        Kalle.post(NetworkConstants.OUT_WAREHOUSE_HAS_QR_CODE)
                .param("orderNo", documentNumber)
                .param("saveOrSubmit", type)
                .param("destId", STOREID)
                .param("inventoryType", inventoryType)
                .param("codes", getCodes())
                .param("jiujuan", jiuquan)
                .param("ydId", salesmanId)
                .param("remark", remark)
                .tag(this)
                .perform(new DialogCallback<OutWarehouseBean>(this, type == 1 ? "正在保存数据..." : "正在提交出库...", false) {
                    @Override
                    public void onResponse(SimpleResponse<OutWarehouseBean, String> response) {
                        if (response.isSucceed()) {
                            // Code 1 is success. A save stores the returned order id as
                            // documentNumber so the next request updates that draft, and a submit
                            // shows the success dialog; both post BaseEvent(4).
                            if (response.code() == 1) {
                                if (response.succeed().getSaveOrSubmit() == 1) {
                                    documentNumber = response.succeed().getOrderid();
                                    ToastUtils.showLong("保存成功");
                                } else {
                                    setViewData(response.succeed());
                                }
                                EventBus.getDefault().post(new BaseEvent(4));
                            } else if (response.code() == 3) {//抛出错误信息
                                List<OutWarehouseBean.ErrorcodesInfo> errorcodes = response.succeed().getErrorcodes();
                                if (errorcodes != null && !errorcodes.isEmpty()) {
                                    for (CodeInfoBean codeInfoBean : codeList) {
                                        for (OutWarehouseBean.ErrorcodesInfo errorcode : errorcodes) {
                                            if (codeInfoBean.getCode().equals(errorcode.getBarcode())) {
                                                codeInfoBean.setExceptionCode(true);
                                            }
                                        }
                                    }
                                    codeAdapter.notifyDataSetChanged();
                                }

                                // Any exception from building the error list is printed and
                                // otherwise ignored.
                                try {//抛出错误信息
                                    showErrorPromptBox(response.succeed().getSaveOrSubmit(),
                                            response.failed(),
                                            response.succeed());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            ToastUtils.showShort(response.failed());
                        }
                    }
                });

    }

    @SuppressLint("SetTextI18n")
    private void setViewData(OutWarehouseBean list) {
        // Inflated without a parent because MaterialDialog hosts it as its custom view.
        @SuppressLint("InflateParams") View viewDialog = LayoutInflater.from(this).inflate(R.layout.dialog_out_success, null);
        TextView tvOder = viewDialog.findViewById(R.id.dlg_tv_order_id);
        tvOder.setText("出库单号：" + list.getOrderid());
        // 交易方式
        TextView tvDeliveryMode = viewDialog.findViewById(R.id.dlg_tv_delivery_mode);
        tvDeliveryMode.setVisibility(View.GONE);
        TextView tvDate = viewDialog.findViewById(R.id.dlg_tv_date);
        tvDate.setText("出库时间：" + list.getDate());
        TextView tvGoodsCount = viewDialog.findViewById(R.id.dlg_tv_goods_count);
        tvGoodsCount.setText("出库数量：" + list.getGoodscount());
        // 提交出库状态
        TextView tvStatus = viewDialog.findViewById(R.id.dlg_tv_status);
        tvStatus.setVisibility(View.GONE);
        TextView tvTarget = viewDialog.findViewById(R.id.dlg_tv_target);
        tvTarget.setText("出库目标：" + (TextUtils.isEmpty(list.getTarget()) ? "" : list.getTarget()));

        // Not cancelable, so the user must press the button, which clears the scanned codes and
        // closes the screen.
        new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .title("出库成功！")
                .titleColorRes(R.color.mainColor)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.mainColor)
                .backgroundColorRes(R.color.white)
                .customView(viewDialog, false)
                .positiveText("确定")
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    refreshCodeList();
                    finish();
                }).build().show();

    }


    /**
     * Shows the distinct failure reasons from the reply in a list dialog titled by whether it was
     * a save or a submit.
     */
    private void showErrorPromptBox(long SaveOrSubmit, String title, OutWarehouseBean bean) {
        // The incoming title is replaced: 1 gives "保存失败" and any other value gives "出库失败".
        if (SaveOrSubmit == 1) {
            title = "保存失败";
        } else {
            title = "出库失败";
        }

        // 去掉原因重复的错误项
        List<OutWarehouseBean.ErrorcodesInfo> errorcodes = bean.getErrorcodes();
        if (errorcodes == null) {
            errorcodes = new ArrayList<>();
        }
        // Removes later entries whose reason equals an earlier one. Each inner loop runs from the
        // end, so removals don't shift indices it has yet to visit: reasons A,B,A,C,B become
        // A,B,C. An entry with a null reason at the later position is never removed. The removals
        // act on the list object returned by getErrorcodes.
        for (int i = 0; i < errorcodes.size() - 1; i++) {
            for (int j = errorcodes.size() - 1; j > i; j--) {
                if (errorcodes.get(j).getReason() != null &&
                        errorcodes.get(j).getReason().equals(errorcodes.get(i).getReason())) {
                    errorcodes.remove(j);
                }
            }
        }
        MaterialDialogUtil.showAdapterList(this, title, R.color.mainColor, "确认",
                new BaseQuickAdapter<OutWarehouseBean.ErrorcodesInfo, BaseViewHolder>(R.layout.item_textview_line, errorcodes) {
                    @Override
                    protected void convert(BaseViewHolder helper, OutWarehouseBean.ErrorcodesInfo item) {
                        // Each row shows one reason in red at 15dp with 16dp horizontal and 5dp
                        // vertical padding.
                        TextView tv = helper.getView(R.id.tv);
                        tv.setTextColor(getResources().getColor(R.color.red));
                        tv.setText(item.getReason());
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                        int dimen_16 = getResources().getDimensionPixelSize(R.dimen.dp16);
                        int dimen_5 = getResources().getDimensionPixelSize(R.dimen.dp5);
                        tv.setPadding(dimen_16, dimen_5, dimen_16, dimen_5);
                    }
                }, new LinearLayoutManager(this));
    }


    /**
     * 添加码
     */
    private void addCode() {
        // inputCodeIsBottleCode is checked before inputCodeIsBoxCode, so a code passing both
        // becomes "提码". Posting the bean leaves the adding to addCodeToList, and the field is
        // cleared whether or not the code was accepted.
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
        etAdd.setText("");
    }

    /**
     * 扫码添加信息到 listview中
     *
     * @param codeInfoBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCodeToList(CodeInfoBean codeInfoBean) {
        // Compares by code only, so the same code with another type is still a duplicate. A
        // duplicate triggers codeRepeat(false) and a warning; a new code triggers
        // codeRepeat(true), an append and a recount.
        boolean isHasRepeat = false;
        for (int i = 0; i < codeList.size(); i++) {
            if (codeInfoBean.getCode().equals(codeList.get(i).getCode())) {
                if (toast != null) {
                    toast.cancel();
                }
                codeRepeat(false);
                toast = Toast.makeText(this, "您已添加了此码，请确认", Toast.LENGTH_SHORT);
                toast.show();
                isHasRepeat = true;

            }
        }
        if (!isHasRepeat) {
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
     * 修改单据时获取单据详情
     * 出库单据详情
     */
    private void getUnCommitDocumentInfo() {
        // Fetches the draft's details by documentNumber; on success setDocumentInfo restores
        // target, codes, salesman and remark.
        Kalle.post(NetworkConstants.OUT_WAREHOUSE_MODIFY_DOCUMENT_CODE_INFO)
                .param("orderNo", documentNumber)
                .tag(this)
                .perform(new DialogCallback<SalesOutDocumentInfo>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<SalesOutDocumentInfo, String> response) {
                        if (response.isSucceed()) {
                            SalesOutDocumentInfo salesOutDocumentInfo = response.succeed();
                            setDocumentInfo(salesOutDocumentInfo);
                        } else {
                            ToastUtils.showLong(response.failed());
                        }
                    }
                });
    }

    /**
     * 根据单据赋值
     * 赋值目标信息、业务 员信息
     *
     * @param salesOutDocumentInfo
     */
    private void setDocumentInfo(SalesOutDocumentInfo salesOutDocumentInfo) {
        if (salesOutDocumentInfo == null) {
            return;
        }
        // The target is only restored while the target picker is visible; a missing buyer org type
        // defaults to "2", which judgeType treats as not "1".
        if (cbChooseTarget != null && cbChooseTarget.getVisibility() == View.VISIBLE && salesOutDocumentInfo.getOrder() != null) {
            targetBean = new TargetBean();
            targetBean.setTYPE(salesOutDocumentInfo.getOrder().getBuyerOrgType() == null ? "2" : salesOutDocumentInfo.getOrder().getBuyerOrgType());
            // buyerOrgId must be a decimal integer string; Integer.parseInt throws
            // NumberFormatException otherwise.
            targetBean.setSTOREID(Integer.parseInt(salesOutDocumentInfo.getOrder().getBuyerOrgId()));
            // The display name is the buyer code, or an empty string when blank, followed by the
            // org name.
            targetBean.setSTORENAME((StringUtils.isSpace(salesOutDocumentInfo.getOrder().getBuyerCode()) ? "" : salesOutDocumentInfo.getOrder().getBuyerCode()) + salesOutDocumentInfo.getOrder().getBuyerOrgName());
            tvChooseTargetName.setText(targetBean.getSTORENAME());
            targetType = targetBean.getTYPE();
            targetStoreId = targetBean.getSTOREID();
        }


        // Loaded codes replace the list and are classified again; an empty code, or one that
        // matches neither check, is left out.
        List<String> codes = salesOutDocumentInfo.getCodeList();
        if (codes != null && !codes.isEmpty()) {
            codeList.clear();
            for (String code : codes) {
                if (!TextUtils.isEmpty(code)) {
                    if (CheckCodeUtils.inputCodeIsBottleCode(code)) {
                        codeList.add(new CodeInfoBean("提码", code));
                    } else if (CheckCodeUtils.inputCodeIsBoxCode(code)) {
                        codeList.add(new CodeInfoBean("箱码", code));
                    }
                }
            }
            codeAdapter.notifyDataSetChanged();
            countGoodsNumber();
        }


        //赋值 业务人员
        if (salesOutDocumentInfo.getSalesmanInfo() != null) {
            // The salesman is stored as a YeDaiBean tag, which submit reads back for ydId.
            SalesOutDocumentInfo.SalesmanInfo salesmanInfo = salesOutDocumentInfo.getSalesmanInfo();
            YeDaiBean yeDaiBean = new YeDaiBean();
            yeDaiBean.setName(salesmanInfo.getName());
            yeDaiBean.setUserId(salesmanInfo.getUserId());
            tvChooseUserName.setText(yeDaiBean.getName());
            tvChooseUserName.setTag(yeDaiBean);
        }

        // Any exception while restoring the remark is printed and ignored; the cursor is moved to
        // the end of the restored text.
        try {
            if (salesOutDocumentInfo.getOrder() != null && !TextUtils.isEmpty(salesOutDocumentInfo.getOrder().getRemark())) {
                etRemark.setText(salesOutDocumentInfo.getOrder().getRemark());
                etRemark.setSelection(etRemark.getText().length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 从扫码中返回的错误码列表中跳转到错误码界面
     */
    private void noSuccessNews(SimpleResponse<OutWarehouseBean, String> response) {
        // Routes the reply by which lists are non-empty: errors only opens the error screen,
        // shortages only opens the shortage screen, and both merges them into one shortage list.
        // Each branch then clears codeList; with both lists empty nothing happens.
        List<OutWarehouseBean.ErrorlistBean> errorList = response.succeed().getErrorlist();
        List<OutWarehouseBean.ShortagelistBean> shortageList = response.succeed().getShortagelist();
        if (errorList != null && !errorList.isEmpty() && (shortageList == null || shortageList.isEmpty())) {
            Intent intent = new Intent(SalesOutWarehouseHaveQrCodeNewActivity.this, OutWarehouseErrorQrCodeActivity.class);
            intent.putExtra("errorList", (Serializable) errorList);
            startActivity(intent);
            refreshCodeList();
        }
        if (shortageList != null && !shortageList.isEmpty() && (errorList == null || errorList.isEmpty())) {
            Intent intent = new Intent(SalesOutWarehouseHaveQrCodeNewActivity.this, OutWarehouseShortageQrCodeActivity.class);
            intent.putExtra("shortageList", (Serializable) shortageList);
            startActivity(intent);
            refreshCodeList();
        }
        if (errorList != null && !errorList.isEmpty() && shortageList != null && !shortageList.isEmpty()) {
            errorCodeList.clear();
            // Each error group becomes a ShortagelistBean holding its reason and the barcodes in
            // strList; the shortage groups are appended after them.
            for (int i = 0; i < errorList.size(); i++) {
                OutWarehouseBean.ShortagelistBean bean = new OutWarehouseBean.ShortagelistBean();
                bean.setReason(errorList.get(i).getReason());
                for (int temp = 0; temp < errorList.get(i).getList().size(); temp++) {
                    String barcode = errorList.get(i).getList().get(temp).getBarcode();
                    strList.add(barcode);
                }
                bean.setList(strList);
                errorCodeList.add(bean);
            }
            errorCodeList.addAll(shortageList);
            Intent intent = new Intent(SalesOutWarehouseHaveQrCodeNewActivity.this, OutWarehouseShortageQrCodeActivity.class);
            intent.putExtra("shortageList", (Serializable) errorCodeList);
            startActivity(intent);
            refreshCodeList();
        }
    }

    /**
     * 部分出库成功时跳转到部分成功界面
     */
    private void hasSuccessNews(SimpleResponse<OutWarehouseBean, String> response) {
        // Same three-way split as noSuccessNews, but every case opens the partial-success screen
        // with the whole reply and a type flag: 1 for errors only, 2 for shortages only, 3 for
        // both.
        List<OutWarehouseBean.ErrorlistBean> errorlist = response.succeed().getErrorlist();
        List<OutWarehouseBean.ShortagelistBean> shortagelist = response.succeed().getShortagelist();
        if (errorlist != null && !errorlist.isEmpty() && (shortagelist == null || shortagelist.isEmpty())) {
            Intent intent = new Intent(SalesOutWarehouseHaveQrCodeNewActivity.this, PartOutWarehouseSuccessActivity.class);
            intent.putExtra("outWarehouseBean", response.succeed());
            intent.putExtra("type", 1);
            startActivity(intent);
            refreshCodeList();
        }
        if (shortagelist != null && !shortagelist.isEmpty() && (errorlist == null || errorlist.isEmpty())) {
            Intent intent = new Intent(SalesOutWarehouseHaveQrCodeNewActivity.this, PartOutWarehouseSuccessActivity.class);
            intent.putExtra("outWarehouseBean", response.succeed());
            intent.putExtra("type", 2);
            startActivity(intent);
            refreshCodeList();
        }
        if (errorlist != null && !errorlist.isEmpty() && shortagelist != null && !shortagelist.isEmpty()) {

            Intent intent = new Intent(SalesOutWarehouseHaveQrCodeNewActivity.this, PartOutWarehouseSuccessActivity.class);
            intent.putExtra("outWarehouseBean", response.succeed());
            intent.putExtra("type", 3);
            startActivity(intent);
            refreshCodeList();

        }
    }

    /**
     * Empties the document and resets the totals; called after a successful submit or a redirect
     * to a result screen.
     */
    private void refreshCodeList() {
        codeList.clear();
        countGoodsNumber();
        codeAdapter.notifyDataSetChanged();
    }


    /**
     * 获取 业务人员选择界面选中额项
     *
     * @param yeDaiBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectYeDai(YeDaiBean yeDaiBean) {
        // The YeDaiBean is kept as the label's tag; submit reads its user id from there.
        tvChooseUserName.setText(yeDaiBean.getName());
        tvChooseUserName.setTag(yeDaiBean);
    }


    /**
     * 选择供应商返回值
     *
     * @param targetBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectTarget(TargetBean targetBean) {
        // Stores the chosen unit and copies its type and store id for judgeType and the request.
        this.targetBean = targetBean;
        tvChooseTargetName.setText(targetBean.getSTORENAME());
        targetType = targetBean.getTYPE();
        targetStoreId = targetBean.getSTOREID();

        // A target carrying a salesman name presets the salesman with the target itself as the
        // tag, so submit reads TargetBean.getUserId. A blank name resets the label and clears the
        // tag, so submit leaves salesmanId null.
        if (StringUtils.isSpace(targetBean.getName())) {
            tvChooseUserName.setText("选择业务人员");
            tvChooseUserName.setTag(null);
        } else {
            tvChooseUserName.setText(targetBean.getName());
            tvChooseUserName.setTag(targetBean);
        }
    }

    /**
     * 删除码
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteCodeInList(CodeRefreshBean codeRefreshBean) {
        // The event carries a list index; the confirmation shows that entry's code, and the same
        // index is removed once the user confirms.
        if (codeList.size() > 0) {
            MaterialDialogUtil.showCustomInput(this, false ,"删除条码",
                           "删除", codeList.get(codeRefreshBean.getIndex()).getCode(),
                           (dialog, text) -> {
                               codeList.remove(codeRefreshBean.getIndex());
                               countGoodsNumber();
                               codeAdapter.notifyDataSetChanged();
                           });
        } else {
            ToastUtils.showShort("还未添加商品");
        }
    }

    /**
     * 切换扫码区域与相机区域的显示
     */
    @Override
    public void notScan(boolean isNotScan) {
        // true hides the scan area and shows the camera area; false does the reverse.
        if (isNotScan) {
            llScan.setVisibility(View.GONE);
            rl_camera.setVisibility(View.VISIBLE);
        } else {
            llScan.setVisibility(View.VISIBLE);
            rl_camera.setVisibility(View.GONE);
        }
    }

    /**
     * 返回前提示未保存的扫码记录会被清空
     */
    @Override
    public void onBackPressed() {
        // The buttons are arranged so that the positive "取消" only dismisses, while the negative
        // "继续退出" runs the inherited back handling.
        showBaseDlg("提示！",
                "返回会清空您尚未保存的扫码记录，请先点击“保存”再返回！是否继续退出？",
                "取消", "继续退出")
                .onPositive((dialog, which) -> dialog.dismiss())
                .onNegative((dialog, which) -> super.onBackPressed())
                .build().show();
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Opts this screen into EventBus registration, which the @Subscribe handlers here depend
        // on.
        return true;
    }
}
