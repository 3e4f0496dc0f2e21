/*
 * Runs a stock-in screen where the user builds a list of box codes and 提 codes from camera scans,
 * manual entry or a reloaded draft document, then saves or submits that list to the server.
 * initViews reads outWarehouseType (3, 250 or 600) and the operation type from the Intent and sets
 * the title and which choosers and buttons are shown. EventBus handlers feed codes, the chosen
 * unit and the chosen salesperson into shared fields (codeList, targetBean, targetStoreId and the
 * salesperson tag). submit validates those fields and runs judgeType and the salesperson lookup
 * before the confirmation dialog calls submitToNetwork, which reads inventoryType, salesmanId and
 * orderNo. A save result keeps the returned order id for the next request, a submit result opens a
 * success dialog that clears the list and closes the screen, and result code 3 flags rejected
 * codes and lists the reasons.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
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
import com.zalrobex.pass.langjiu.ui.main.outs.OutWarehouseErrorQrCodeActivity;
import com.zalrobex.pass.langjiu.ui.main.outs.OutWarehouseShortageQrCodeActivity;
import com.zalrobex.pass.langjiu.ui.main.outs.PartOutWarehouseSuccessActivity;
import com.zalrobex.pass.langjiu.ui.main.outs.SalesOutWarehouseNoQrCodeActivity;
import com.zalrobex.pass.langjiu.ui.main.outs.SelectTargetActivity;
import com.zalrobex.pass.langjiu.util.CheckCodeUtils;
import com.zalrobex.pass.langjiu.util.MaterialDialogUtil;
import com.zalrobex.pass.langjiu.util.MyListView;
import com.zalrobex.pass.langjiu.util.ScanCodeUtils;
import com.zalrobex.pass.langjiu.util.UserSpUtils;
import com.zalrobex.pass.langjiu.view.CustumBgLayout;
import com.zalrobex.pass.utils.MaxTextLengthFilter;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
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
 * Scan results arrive as CodeInfoBean events from the base scanning screen and the manual-input
 * dialog, and this screen registers on EventBus (isRegisterEventBus returns true) so that those
 * handlers receive them.
 */
public class InWarehouseHaveQrCodeNewActivity extends BaseScanCodeActivity {


    /**
     * 底部线
     */
    @BindView(R.id.tv_bottom_divide_line)
    TextView tvBottomDivideLine;
    /**
     * 按钮组
     */
    @BindView(R.id.cb_choose_target)
    CustumBgLayout cbChooseTarget;
    @BindView(R.id.cb_choose_user)
    CustumBgLayout cbChooseUser;

    /**
     * 扫描条码
     */
    @BindView(R.id.tv_scan_total_count)
    TextView tvScanTotalCount;
    @BindView(R.id.btn_change_camera)
    TextView btn_change_camera;
    @BindView(R.id.btn_add_code)
    TextView btn_add_code;
    @BindView(R.id.lv_scan_goods)
    MyListView lvScanGoods;

    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_choose_target_name)
    TextView tvChooseTargetName;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.ll_scan)
    RelativeLayout llScan;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.tv_choose_user_name)
    TextView tvChooseUserName;
    @BindView(R.id.tv_scan_delete)
    TextView tv_scan_delete;
    @BindView(R.id.rl_camera)
    RelativeLayout rl_camera;
    @BindView(R.id.et_remark)
    EditText et_remark;


    /**
     * Codes collected for this document. addCodeToList rejects a code string already in the list,
     * and getCodes sends the codes in this order.
     */
    private List<CodeInfoBean> codeList = new ArrayList<>();
    /**
     * Built in initViews over this same list instance, so code that mutates codeList must call
     * notifyDataSetChanged to refresh the rows.
     */
    private CodeAdapter codeAdapter;
    /**
     * Filled only by noSuccessNews when a response holds both error and shortage groups; it is
     * cleared before each fill.
     */
    private List<OutWarehouseBean.ShortagelistBean> errorCodeList = new ArrayList<>();
    /**
     * Barcode strings gathered by noSuccessNews while it converts error groups into shortage
     * entries.
     */
    private List<String> strList = new ArrayList<>();
    /**
     * Taken from the Intent; the value "modify" makes initData load an existing draft.
     */
    private String operationType;
    /**
     * Order number from the Intent, used to query the draft. After a successful save it is
     * replaced by the returned order id.
     */
    private String documentNumber = "";
    /**
     * The last toast is held so it can be cancelled before the next one is shown, which keeps
     * rapid scans from queueing toasts.
     */
    private Toast toast;
    /**
     * 选择的要退货单位
     */
    private TargetBean targetBean;
    /**
     * 选择的要退货单位storeId
     */
    private int targetStoreId;
    /**
     * 判断出库类型，用来接收单位的
     */
    private int selectTarget;
    MaterialDialog jiuQuanDialog;
    JiuQuanAdapter jiuQuanAdapter;
    /**
     * Stays null until a draft is loaded or a save returns an id; it is sent as inventoryNo on
     * every save or submit.
     */
    String orderNo = null;
    /**
     * Sent unchanged as codeState in both submit requests.
     */
    String codeState = "1";
    /**
     * Reset and recomputed by submit just before the confirmation dialog, so it always matches the
     * salesperson chooser at that moment.
     */
    String salesmanId = null;
    /**
     * Defaults to -1 when the Intent has no value, and then no case in initViews matches.
     */
    private int outWarehouseType;
    /**
     * Written only by judgeType for certain org types and screen types; otherwise it keeps its
     * previous value, which starts as null.
     */
    private String inventoryType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_in_warehouse_have_qr_code;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initViews() {


        // Defaults for every type: save and the salesperson chooser are hidden, and the switch
        // below shows them again where needed.
        btnSave.setVisibility(View.GONE);
        btn_submit.setText("提交");
        cbChooseUser.setVisibility(View.GONE);
        // Remark input is capped at 125 characters by MaxTextLengthFilter.
        et_remark.setFilters(new InputFilter[]{new MaxTextLengthFilter(125)});
        Intent intent = getIntent();
        outWarehouseType = intent.getIntExtra("outWarehouseType", -1);
        operationType = intent.getStringExtra("OPERATION_TYPE");
        documentNumber = intent.getStringExtra("DOCUMENT_NUMBER");
        // Type 3 shows both the unit and salesperson choosers; type 250 shows only the unit
        // chooser; type 600 hides both and shows the remark field instead. Any other value keeps
        // the defaults.
        switch (outWarehouseType) {
            case 3:
                initTitleBar("销售退货");
                tvChooseTargetName.setText("选择退货单位");
                selectTarget = 6;
                cbChooseUser.setVisibility(View.VISIBLE);
                btnSave.setVisibility(View.VISIBLE);
                break;
            case 250:
                initTitleBar("分销退货");
                tvChooseTargetName.setText("选择退货单位");
                selectTarget = 7;
                btnSave.setVisibility(View.VISIBLE);
                break;
            case 600:
                initTitleBar("其他入库");
                btnSave.setVisibility(View.VISIBLE);
                cbChooseTarget.setVisibility(View.GONE);
                cbChooseUser.setVisibility(View.GONE);
                et_remark.setVisibility(View.VISIBLE);
                et_remark.setHint("请输入入库说明");
                break;
        }

        codeAdapter = new CodeAdapter(this, codeList);
        lvScanGoods.setAdapter(codeAdapter);
        // Runs once on the empty list so the total reads zero and a CodeNum of 0 and 0 is posted.
        countGoodsNumber();
    }

    /**
     * 计算箱码和提码的数量
     */
    @SuppressLint("SetTextI18n")
    private void countGoodsNumber() {
        // Codes whose type is neither 箱码 nor 提码 are counted in neither total.
        int boxCount = 0;
        int bottleCount = 0;
        for (CodeInfoBean codeInfoBean : codeList) {
            if ("箱码".equals(codeInfoBean.getCodeType())) {
                boxCount++;
            } else if ("提码".equals(codeInfoBean.getCodeType())) {
                bottleCount++;
            }
        }
        // Example: two box codes and no 提 codes give "商品总数：2箱0提".
        tvScanTotalCount.setText("商品总数：" + (boxCount == 0 ? "0箱" : boxCount + "箱") + (bottleCount == 0 ? "0提" : bottleCount + "提"));

        CodeNum codeNum = new CodeNum(String.valueOf(boxCount), String.valueOf(bottleCount));
        // The counts are also broadcast on the default EventBus for any other subscriber.
        EventBus.getDefault().post(codeNum);

    }

    /**
     * 扫码添加
     *
     * @param barCode 扫到的码
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCodeToList(CodeInfoBean barCode) {
        // Compares barCode.getCode() with every code in the list, so the incoming code must not be
        // null while the list has entries.
        boolean isSame = false;
        for (int i = 0; i < codeList.size(); i++) {
            if (barCode.getCode().equals(codeList.get(i).getCode())) {
                if (toast != null) {
                    toast.cancel();
                }

                // codeRepeat from the base class is told false for a duplicate and true for an
                // accepted code.
                codeRepeat(false);
                toast = Toast.makeText(this, "您已添加了此码，请确认", Toast.LENGTH_SHORT);
                toast.show();
                isSame = true;
            }
        }
        if (!isSame) {
            codeRepeat(true);
            // Appended only when no existing entry matched, then the totals and rows are
            // refreshed.
            codeList.add(barCode);
            countGoodsNumber();
            codeAdapter.notifyDataSetChanged();
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT);

            toast.show();

        }
    }


    @Override
    protected void initData() {
        /**
         * 如果是从待提交单据列表过来的
         */
        if ("modify".equals(operationType)) {
            // Only the modify flow loads server data; a new document starts empty.
            getUnCommitDocumentInfo();
        }
    }

    /**
     * 查询待提交单据的单据信息
     */
    private void getUnCommitDocumentInfo() {
        // Posts the order number and, on success, copies the returned document into the screen
        // through setDocumentInfo; on failure it shows the server message.
        Kalle.post(NetworkConstants.OUT_WAREHOUSE_MODIFY_DOCUMENT_CODE_INFO)
                .param("orderNo", documentNumber)
                .perform(new DialogCallback<SalesOutDocumentInfo>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<SalesOutDocumentInfo, String> response) {
                        if (response.isSucceed()) {
                            SalesOutDocumentInfo documentInfo = response.succeed();
                            setDocumentInfo(documentInfo);

                        } else {
                            ToastUtils.showLong(response.failed());
                        }
                    }
                });
    }

    /**
     * 设置单据信息到页面
     *
     * @param documentInfo 单据信息
     */
    private void setDocumentInfo(SalesOutDocumentInfo documentInfo) {
        if (documentInfo == null) {
            return;
        }
        // targetBean is rebuilt from the order so that judgeType and the salesperson chooser work
        // as if the unit had been picked by hand.
        if (documentInfo.getOrder() != null) {
            targetBean = new TargetBean();
            //判断单位是经销商还是团购
            if (documentInfo.getOrder().getSellerCode() != null && documentInfo.getOrder().getSellerCode().contains("TG")) {
                targetBean.setTYPE("2");
            } else {
                targetBean.setTYPE("1");
            }
            if (!TextUtils.isEmpty(documentInfo.getOrder().getSellerOrgId())) {
                // Integer.parseInt throws on a non-numeric id; an empty id is skipped and the bean
                // keeps its default store id.
                targetBean.setSTOREID(Integer.parseInt(documentInfo.getOrder().getSellerOrgId()));
            }
            // The label is the seller code followed by the org name, with a blank code treated as
            // empty; for example code "A1" and name "Store" give "A1Store".
            targetBean.setSTORENAME((StringUtils.isSpace(documentInfo.getOrder().getSellerCode()) ? "" : documentInfo.getOrder().getSellerCode()) + documentInfo.getOrder().getSellerOrgName());
            tvChooseTargetName.setText(targetBean.getSTORENAME());
            targetStoreId = targetBean.getSTOREID();
        }
        // This local list shadows the field, so this.codeList refers to the screen's list.
        List<String> codeList = documentInfo.getCodeList();
        // The current list is replaced only when the server returns at least one code; an empty or
        // missing list leaves it as it was.
        if (codeList != null && !codeList.isEmpty()) {
            this.codeList.clear();
            for (String code : codeList) {
                if (TextUtils.isEmpty(code)) {
                    continue;
                }
                // Bottle-code format is checked before box-code format, and a code matching
                // neither is dropped without notice.
                if (CheckCodeUtils.inputCodeIsBottleCode(code)) {
                    this.codeList.add(new CodeInfoBean("提码", code));
                } else if (CheckCodeUtils.inputCodeIsBoxCode(code)) {
                    this.codeList.add(new CodeInfoBean("箱码", code));
                }
            }
            codeAdapter.notifyDataSetChanged();
            countGoodsNumber();
        }
        if (documentInfo.getSalesmanInfo() != null) {
            SalesOutDocumentInfo.SalesmanInfo salesmanInfo = documentInfo.getSalesmanInfo();
            // The salesperson is stored as a YeDaiBean tag, which submit later reads to fill
            // salesmanId.
            YeDaiBean yeDaiBean = new YeDaiBean();
            yeDaiBean.setName(salesmanInfo.getName());
            yeDaiBean.setUserId(salesmanInfo.getUserId());
            tvChooseUserName.setText(yeDaiBean.getName());
            tvChooseUserName.setTag(yeDaiBean);
        }
        if (documentInfo.getOrder() != null) {
            // Keeping the order number means later saves and submits send it as inventoryNo.
            orderNo = documentInfo.getOrder().getNo();
        }
        try {
            if (documentInfo.getOrder() != null && !TextUtils.isEmpty(documentInfo.getOrder().getRemark())) {
                et_remark.setText(documentInfo.getOrder().getRemark());
                // Moves the cursor to the end of the loaded remark.
                et_remark.setSelection(et_remark.getText().length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The positive action only closes the dialog, and the negative action leaves the screen,
        // discarding any unsaved codes.
        showBaseDlg("提示！", "返回会清空您尚未保存的扫码记录，请先点击“保存”再返回！是否继续退出？", "取消", "继续退出")
                .onPositive((dialog, which) -> dialog.dismiss())
                .onNegative((dialog, which) -> super.onBackPressed()).build().show();
    }

    /**
     * 选择要退货的单位
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectTarget(TargetBean targetBean) {
        // A newly chosen unit replaces the stored bean and store id that submit and the
        // salesperson chooser use.
        this.targetBean = targetBean;
        tvChooseTargetName.setText(targetBean.getSTORENAME());
        targetStoreId = targetBean.getSTOREID();
        // When the unit carries a name, the bean itself becomes the salesperson tag, and submit
        // reads its user id. Otherwise the tag is cleared and no salesperson is sent.
        if (StringUtils.isSpace(targetBean.getName())) {
            tvChooseUserName.setText("选择业务人员");
            tvChooseUserName.setTag(null);
        } else {
            tvChooseUserName.setText(targetBean.getName());
            tvChooseUserName.setTag(targetBean);
        }

    }

    /**
     * 选择要退货的业务员
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectYeDai(YeDaiBean yeDaiBean) {
        // Replaces whatever salesperson tag the unit selection set earlier.
        tvChooseUserName.setText(yeDaiBean.getName());
        tvChooseUserName.setTag(yeDaiBean);
    }

    /**
     * 删除列表中的码
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteCodeInList(CodeRefreshBean deleteDoc) {
        // The event's index is taken to be a position in codeList; the dialog shows that code, and
        // only a confirm removes it and refreshes the totals.
        if (codeList.size() > 0) {
            MaterialDialogUtil.showCustomInput(this, false, "删除条码", "删除", codeList.get(deleteDoc.getIndex()).getCode(),
                    (dialog, input) -> {
                        codeList.remove(deleteDoc.getIndex());
                        countGoodsNumber();
                        codeAdapter.notifyDataSetChanged();
                    });
        } else {
            ToastUtils.showShort("还未添加商品");
        }
    }


    @Override
    public void notScan(boolean falg) {
        // true hides the tap-to-scan area and shows the camera area; false does the reverse.
        if (falg) {
            llScan.setVisibility(View.GONE);
            rl_camera.setVisibility(View.VISIBLE);
        } else {
            llScan.setVisibility(View.VISIBLE);
            rl_camera.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.btn_change_camera,R.id.btn_save, R.id.btn_submit, R.id.ll_scan, R.id.tv_right_text, R.id.tv_scan_delete, R.id.cb_choose_user, R.id.cb_choose_target, R.id.btn_add_code})
    public void onViewClicked(View view) {
        // Clicks that come too soon after the previous one are ignored, which keeps dialogs and
        // requests from opening twice.
        if (super.isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_change_camera:
                // Opens the camera scanner with request code 1, the same as the scan area below.
                ScanCodeUtils.startCameraScanCodeActivity(this,1);
                break;
            case R.id.btn_add_code:
                // Manual input is classified and posted on EventBus rather than added here, so it
                // goes through the same duplicate check in addCodeToList.
                MaterialDialogUtil.showCustomInput(this, true, "手动输入条形码", "保存", null,
                        (dialog, input) -> {
                            String inputCodeStr = input.toString();
                            if (!TextUtils.isEmpty(inputCodeStr)) {
                                if (CheckCodeUtils.inputCodeIsBottleCode(inputCodeStr)) {
                                    EventBus.getDefault().post(new CodeInfoBean("提码", inputCodeStr));
                                } else if (CheckCodeUtils.inputCodeIsBoxCode(inputCodeStr)) {
                                    EventBus.getDefault().post(new CodeInfoBean("箱码", inputCodeStr));
                                } else {
                                    ToastUtils.showShort("无效码");
                                }
                            } else {
                                ToastUtils.showShort("请输入数码");
                            }
                        });
                break;
            // SelectTargetActivity gets the outType chosen in initViews; the chosen unit comes
            // back through getSelectTarget.
            case R.id.cb_choose_target:
                Intent intent6 = new Intent(this, SelectTargetActivity.class);
                intent6.putExtra("outType", selectTarget);
                startActivity(intent6);
                break;
            case R.id.cb_choose_user:
                // The salesperson list depends on the unit, so the store id and the unit's TYPE
                // are passed on.
                if (targetBean == null) {
                    ToastUtils.showShort("请先选择退货单位");
                    return;
                }
                /**业代列表*/
                Intent intent7 = new Intent(this, SelectTargetActivity.class);
                intent7.putExtra("storeId", targetStoreId);
                if (targetBean != null) {
                    intent7.putExtra("userType", targetBean.getTYPE());
                }
                startActivity(intent7);

                break;
            case R.id.btn_save:
                // Flag 1 means save and 2 means submit; submitToNetwork forwards it as isSubmit.
                submit(1L, "是否确定保存?");
                break;
            case R.id.btn_submit:
                submit(2L, "是否确定提交?");
                break;
            case R.id.ll_scan:
                ScanCodeUtils.startCameraScanCodeActivity(this,1);
                break;
            case R.id.tv_right_text:
                // outWarehouseType values 1 to 5 are passed as the same noQrCodeType. Other values
                // send no extra, and this screen is finished either way.
                Intent intent = new Intent(this, SalesOutWarehouseNoQrCodeActivity.class);
                switch (outWarehouseType) {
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
                }

                startActivity(intent);
                finish();
                break;

            case R.id.tv_scan_delete:
                // Clearing all codes needs confirmation and only runs when there is something to
                // clear.
                if (codeList.size() > 0) {
                    MaterialDialogUtil.showCustomInput(this, false, "删除条码", "删除", "将删除所有条码", (dialog, input) -> {
                        codeList.clear();
                        countGoodsNumber();
                        codeAdapter.notifyDataSetChanged();
                    });
                } else {
                    ToastUtils.showShort("还未添加商品");
                }
                break;
        }
    }


    /**
     * 提交入库数据到服务器
     *
     * @param flag  提交标记，1-保存，2-提交
     * @param title 确认对话框的内容
     */
    private void submit(long flag, String title) {
        // Nothing is sent for an empty list.
        if (codeList == null || codeList.isEmpty()) {
            ToastUtils.showShort("请先添加数码");
            return;
        }

        // inventoryType must be worked out before the confirmation, because submitToNetwork only
        // reads it.
        judgeType();

        /**获取到单位的id*/
        if (cbChooseTarget != null && cbChooseTarget.getVisibility() == View.VISIBLE) {
            if (!"43".equals(UserSpUtils.getUser().getOrgType())) {
                if (outWarehouseType == 5) {
                    //类型5不用选单位
                } else {
                    // An empty label means no unit name is shown, so the user is asked to choose
                    // one.
                    if (TextUtils.isEmpty(tvChooseTargetName.getText().toString())) {
                        ToastUtils.showShort("请选择退货单位");
                        return;
                    } else {
                        // For org type "40" with selectTarget 2, the fixed id -999 is sent instead
                        // of a chosen unit.
                        if ("40".equals(UserSpUtils.getUser().getOrgType()) && selectTarget == 2) {
                            targetStoreId = -999;
                        } else {
                            if (targetBean == null) {
                                ToastUtils.showShort("请选择退货单位");
                                return;
                            } else {
                                // The store id is read again from the current bean so it matches
                                // the unit shown.
                                targetStoreId = targetBean.getSTOREID();
                            }
                        }
                    }
                }
            }
        }

        // The salesperson chooser is only visible for type 3. The tag can be either a YeDaiBean or
        // a TargetBean that carries a name, and both supply getUserId(). With no tag, no salesman is sent.
        salesmanId = null;
        if (cbChooseUser != null && cbChooseUser.getVisibility() == View.VISIBLE) {
            if (tvChooseUserName.getTag() != null) {
                if (tvChooseUserName.getTag() instanceof YeDaiBean) {
                    salesmanId = "" + ((YeDaiBean) tvChooseUserName.getTag()).getUserId();
                } else if (tvChooseUserName.getTag() instanceof TargetBean) {
                    salesmanId = "" + ((TargetBean) tvChooseUserName.getTag()).getUserId();
                }
            }
        }

        // Only the confirm button sends the request, using the flag given to this method.
        showBaseDlg("提示！", title, "确定", "取消")
                .onPositive((dialog, which) -> submitToNetwork(flag))
                .onNegative((dialog, which) -> dialog.dismiss())
                .build().show();
    }

    private void judgeType() {
        // Only org types "42", "43" and "40" combined with screen type 3 or 250 set inventoryType;
        // every other combination leaves the earlier value.
        switch (UserSpUtils.getUser().getOrgType()) {
            case "42":
            case "43":
            case "40":
                switch (outWarehouseType) {
                    case 3:
                        // A unit of TYPE "2" gives TH_TUANGOU; any other TYPE, or no unit at all,
                        // gives TH_PAIDAN.
                        if (targetBean != null) {
                            if ("2".equals(targetBean.getTYPE())) {
                                inventoryType = OrderTypeDetailEnum.TH_TUANGOU.getValue();
                            } else {
                                inventoryType = OrderTypeDetailEnum.TH_PAIDAN.getValue();
                            }
                        } else {
                            inventoryType = OrderTypeDetailEnum.TH_PAIDAN.getValue();
                        }
                        break;
                    case 250:
                        inventoryType = "250";
                        break;
                }
                break;
        }
    }

    /**
     * 上传服务器
     */
    private void submitToNetwork(long isSubmit) {
        // The store id is sent as text, and 0 becomes null; for example -999 is sent as "-999"
        // while 0 sends no unit.
        String storeId = "" + targetStoreId;
        if (targetStoreId == 0) {
            storeId = null;
        }
        String saveText = "正在保存数据...";
        // Type 600 uses its own endpoint with a remark and without the unit, salesperson, target
        // org or inventory type.
        if (outWarehouseType == 600) {
            //处理其他入库
            String remark = "";
            if (et_remark != null && et_remark.getVisibility() == View.VISIBLE) {
                remark = et_remark.getText().toString();
                try {
                    // The remark is URL-encoded as UTF-8; if encoding throws, the raw text is
                    // sent.
                    remark = URLEncoder.encode(remark,"UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            Kalle.post(NetworkConstants.other_submitInStorage)
                    .param("inventoryNo", orderNo)
                    .param("codeState", codeState)
                    .param("isSubmit", isSubmit)
                    .param("codes", getCodes())
                    .param("remark", remark)
                    .tag(this)
                    .perform(new DialogCallback<OutWarehouseBean>(this, isSubmit == 1 ? saveText : "正在提交...", false) {
                        @Override
                        public void onResponse(SimpleResponse<OutWarehouseBean, String> response) {
                            if (response.isSucceed()) {
                                // Result code 1 means success. A save keeps the returned order id
                                // in both documentNumber and orderNo so the next request updates
                                // that order, while a submit shows the success dialog.
                                if (response.code() == 1) {
                                    //成功
                                    if (isSubmit == 1) {
                                        documentNumber = response.succeed().getOrderid();
                                        orderNo = documentNumber;
                                        ToastUtils.showLong("保存成功");
                                    } else { //2为提交
                                        setViewData(response.succeed());
                                    }
                                    // BaseEvent 4 is posted after every successful save or submit.
                                    EventBus.getDefault().post(new BaseEvent(4));
                                } else if (response.code() == 3) {
                                    List<OutWarehouseBean.ErrorcodesInfo> errorcodes = response.succeed().getErrorcodes();
                                    if (errorcodes != null && !errorcodes.isEmpty()) {
                                        for (CodeInfoBean codeInfoBean : codeList) {
                                            for (OutWarehouseBean.ErrorcodesInfo errorcodesInfo : errorcodes) {
                                                if (codeInfoBean.getCode().equals(errorcodesInfo.getBarcode())) {
                                                    codeInfoBean.setExceptionCode(true);
                                                }
                                            }
                                        }
                                        codeAdapter.notifyDataSetChanged();
                                    }
                                    try {
                                        // Failures while building the error dialog are caught and
                                        // only printed.
                                        showErrorPromptBox(response.succeed().getSaveOrSubmit(), response.failed(), response.succeed());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                ToastUtils.showShort(response.failed());
                            }
                        }
                    });
        } else {
            // Sends the user's own org id as targetId and the chosen unit as sourceId, along with
            // salesmanId and inventoryType as set by submit.
            Kalle.post(NetworkConstants.SubmitInStorage)
                    .param("inventoryNo", orderNo)
                    .param("codeState", codeState)
                    .param("targetId", UserSpUtils.getUser().getOrgid())
                    .param("sourceId", storeId)
                    .param("isSubmit", isSubmit)
                    .param("ywId", salesmanId)
                    .param("codes", getCodes())
                    .param("inventoryType", inventoryType)
                    .tag(this)
                    .perform(new DialogCallback<OutWarehouseBean>(this, isSubmit == 1 ? saveText : "正在提交...", false) {
                        @Override
                        public void onResponse(SimpleResponse<OutWarehouseBean, String> response) {
                            if (response.isSucceed()) {
                                // Same result handling as the type 600 branch: code 1 saves or
                                // shows success, code 3 flags codes and lists reasons.
                                if (response.code() == 1) {
                                    //成功
                                    if (isSubmit == 1) {
                                        documentNumber = response.succeed().getOrderid();
                                        orderNo = documentNumber;
                                        ToastUtils.showLong("保存成功");
                                    } else { //2为提交
                                        setViewData(response.succeed());
                                    }
                                    EventBus.getDefault().post(new BaseEvent(4));
                                } else if (response.code() == 3) {
                                    List<OutWarehouseBean.ErrorcodesInfo> errorcodes = response.succeed().getErrorcodes();
                                    if (errorcodes != null && !errorcodes.isEmpty()) {
                                        for (CodeInfoBean codeInfoBean : codeList) {
                                            for (OutWarehouseBean.ErrorcodesInfo errorcodesInfo : errorcodes) {
                                                if (codeInfoBean.getCode().equals(errorcodesInfo.getBarcode())) {
                                                    codeInfoBean.setExceptionCode(true);
                                                }
                                            }
                                        }
                                        codeAdapter.notifyDataSetChanged();
                                    }
                                    try {
                                        showErrorPromptBox(response.succeed().getSaveOrSubmit(), response.failed(), response.succeed());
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

    }

    /**
     * Joins the codes with commas and drops the trailing one; for example A and B give "A,B,",
     * which is returned as "A,B", and an empty list gives "".
     */
    private String getCodes() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < codeList.size(); i++) {
            stringBuilder.append(codeList.get(i).getCode());
            stringBuilder.append(",");
        }
        if (!TextUtils.isEmpty(stringBuilder.toString())) {
            return stringBuilder.toString().length() > 0 ? stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1) : stringBuilder.toString();
        } else {
            return stringBuilder.toString();
        }

    }

    /**
     * 扫码出错提示框
     *
     * @param flagType 1-保存，其他-提交
     * @param errCodes 错误信息
     * @param bean     返回的数据
     */
    private void showErrorPromptBox(long flagType, String errCodes, OutWarehouseBean bean) {
        // The title reads 入库失败 unless the response says it was a save (1).
        String msg = "入库失败";
        if (flagType == 1) {
            msg = "保存失败";
        }
        // A missing list is replaced by an empty one, so the dialog still opens with no rows.
        List<OutWarehouseBean.ErrorcodesInfo> errorcodes = bean.getErrorcodes();
        if (errorcodes == null) {
            errorcodes = new ArrayList<>();
        }
        // Removes entries whose reason repeats an earlier one, keeping the first. j runs from the
        // end so a removal cannot shift an entry not yet compared. Example reasons a,b,a,c,b
        // become a,b,c. Entries with a null reason are never removed.
        for (int i = 0; i < errorcodes.size() - 1; i++) {
            for (int j = errorcodes.size() - 1; j > i; j--) {
                if (errorcodes.get(j).getReason() != null && errorcodes.get(j).getReason().equals(errorcodes.get(i).getReason())) {
                    errorcodes.remove(j);
                }
            }
        }
        // Each remaining reason is shown as one red row with 15dp text and 16dp by 5dp padding.
        MaterialDialogUtil.showAdapterList(this, msg, R.color.mainColor, "确认", new BaseQuickAdapter<OutWarehouseBean.ErrorcodesInfo, BaseViewHolder>(R.layout.item_textview_line, errorcodes) {
            @Override
            protected void convert(BaseViewHolder helper, OutWarehouseBean.ErrorcodesInfo item) {
                TextView textView = helper.getView(R.id.tv);
                textView.setTextColor(getResources().getColor(R.color.red));
                textView.setText(item.getReason());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
                int v1 = getResources().getDimensionPixelSize(R.dimen.dp16);
                int v2 = getResources().getDimensionPixelSize(R.dimen.dp5);
                textView.setPadding(v1,v2,v1,v2);
            }
        }, new LinearLayoutManager(this));
    }

    /**
     * 请求酒劵，判断是否存在酒劵
     */
    private void netJiujuanArray(String title, long flag) {
        // The store id comes from the chosen unit, or null when none is chosen.
        String storeId = null;
        if (targetBean != null) {
            storeId = "" + targetBean.getSTOREID();
        }
        // Codes are joined with commas and no trailing comma, matching the format of getCodes.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < codeList.size(); i++) {
            stringBuffer.append(codeList.get(i).getCode());
            if (i < codeList.size() - 1) {
                stringBuffer.append(",");
            }
        }
        Kalle.post(NetworkConstants.GET_JIUJUAN)
                .param("storeId", storeId)
                .param("codes", stringBuffer.toString())
                .perform(new DialogCallback<List<JiuQuanInfoBean>>(this, false) {

                    @Override
                    public void onResponse(SimpleResponse<List<JiuQuanInfoBean>, String> response) {
                        if (response.isSucceed()) {
                            // This default title is used when the unit has a blank name.
                            String orgName = "经销商存在可兑换的酒劵！";
                            if (!StringUtils.isSpace(targetBean.getSTORENAME())) {
                                orgName = targetBean.getSTORENAME();
                            }
                            // When vouchers exist they are listed, and otherwise the usual
                            // confirmation leads to submitToNetwork with the same flag.
                            if (response.succeed() != null && response.succeed().size() > 0) {
                                showJiuQuanDialog(orgName, response.succeed(), flag);
                            } else {
                                showBaseDlg("提示！", title, "确定", "取消")
                                        .onPositive((dialog, which) -> {
                                            submitToNetwork(flag);
                                        })
                                        .onNegative((dialog, which) -> dialog.dismiss())
                                        .build().show();
                            }
                        } else {
                            // On a failed request a dialog that cannot be dismissed shows the
                            // message, and its button closes the screen.
                            new MaterialDialog.Builder(InWarehouseHaveQrCodeNewActivity.this)
                                    .cancelable(false)
                                    .title("提示！")
                                    .titleColorRes(R.color.ljj)
                                    .contentGravity(GravityEnum.CENTER)
                                    .content(response.failed())
                                    .contentColorRes(R.color.black)
                                    .positiveText("确定")
                                    .onPositive(((dialog, which) -> finish()))
                                    .build().show();
                        }
                    }
                });
    }

    /**
     * 酒券兑换列表
     */
    private void showJiuQuanDialog(String orgName, List<JiuQuanInfoBean> jiuquanCount, final long flag) {

        // The dialog and adapter are built on the first call only and reused later, and later
        // calls only refresh the adapter.
        if (jiuQuanDialog == null) {
            jiuQuanDialog = new MaterialDialog.Builder(this)
                    .customView(R.layout.dialog_jiuquan_layout, false)
                    .cancelable(false)
                    .build();
            jiuQuanDialog.getCustomView().setPadding(0, 0, 0, 0);
            RecyclerView recyclerView = jiuQuanDialog.getCustomView().findViewById(R.id.rv_jiuquan);
            jiuQuanAdapter = new JiuQuanAdapter(this, jiuquanCount);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(jiuQuanAdapter);
        }

        jiuQuanAdapter.notifyDataSetChanged();
        Window w = jiuQuanDialog.getWindow();
        if (w != null) {
            //按条数计算对话框高度
            int height = (int) (ScreenUtils.getScreenHeight() * 0.25);
            if (jiuquanCount.size() == 2) {
                height = (int) (ScreenUtils.getScreenHeight() * 0.35);
            } else if (jiuquanCount.size() == 3) {
                height = (int) (ScreenUtils.getScreenHeight() * 0.45);
            } else if (jiuquanCount.size() == 4) {
                height = (int) (ScreenUtils.getScreenHeight() * 0.5);
            } else if (jiuquanCount.size() == 5) {
                height = (int) (ScreenUtils.getScreenHeight() * 0.60);
            } else if (jiuquanCount.size() > 5) {
                height = (int) (ScreenUtils.getScreenHeight() * 0.75);
            }
            w.setLayout((int) (ScreenUtils.getScreenWidth() * 0.9), height);
        }

        TextView tv_title = jiuQuanDialog.getCustomView().findViewById(R.id.tv_title);
        // The layout's own title stays when orgName is empty.
        if (orgName != null && orgName.length() > 0) {
            tv_title.setText(orgName);
        }

        //确定按钮
        TextView ct_save = jiuQuanDialog.getCustomView().findViewById(R.id.ct_save);
        ct_save.setText("确定");
        // Both the confirm and cancel buttons only cancel the dialog.
        ct_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jiuQuanDialog.cancel();

            }
        });
        View ct_cancel = jiuQuanDialog.getCustomView().findViewById(R.id.ct_cancel);
        ct_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jiuQuanDialog.cancel();
            }
        });
        jiuQuanDialog.show();
    }

    /**
     * 刷新集合的数据
     */
    private void refreshCodeList() {
        // Clears the codes and refreshes the totals and rows together, so they stay in step.
        codeList.clear();
        countGoodsNumber();
        codeAdapter.notifyDataSetChanged();
    }

    /**
     * 显示提交成功对话框
     *
     * @param outWarehouseBean 返回的单据信息
     */
    @SuppressLint("SetTextI18n")
    private void setViewData(OutWarehouseBean outWarehouseBean) {
        @SuppressLint("InflateParams") View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_out_success, null);
        ((TextView) dialogView.findViewById(R.id.dlg_tv_order_id)).setText("单号：" + outWarehouseBean.getOrderid());
        ((TextView) dialogView.findViewById(R.id.dlg_tv_date)).setText("时间：" + outWarehouseBean.getDate());
        ((TextView) dialogView.findViewById(R.id.dlg_tv_goods_count)).setText("数量：" + outWarehouseBean.getGoodscount());
        // The target line shows the dealer when one is given and otherwise the target.
        if (TextUtils.isEmpty(outWarehouseBean.getDealer())) {
            ((TextView) dialogView.findViewById(R.id.dlg_tv_target)).setText("目标：" + outWarehouseBean.getTarget());
        } else {
            ((TextView) dialogView.findViewById(R.id.dlg_tv_target)).setText("目标：" + outWarehouseBean.getDealer());
        }
        ((TextView) dialogView.findViewById(R.id.dlg_tv_status)).setText("状态：" + outWarehouseBean.getStatus());
        // The delivery mode and status rows are hidden, so the status text set above is not
        // displayed.
        dialogView.findViewById(R.id.dlg_tv_delivery_mode).setVisibility(View.GONE);
        dialogView.findViewById(R.id.dlg_tv_status).setVisibility(View.GONE);
        new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .title("成功！")
                .titleColorRes(R.color.mainColor)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.mainColor)
                .backgroundColorRes(R.color.white)
                .customView(dialogView, false)
                .positiveText("确定")
                .onPositive((dialog, which) -> {
                    // Confirming clears the submitted codes and closes the screen.
                    dialog.dismiss();
                    refreshCodeList();
                    finish();
                })
                .build().show();
    }

    /**
     * 根据异常码和短缺码跳转部分成功页面
     *
     * @param response
     */
    private void hasSuccessNews(SimpleResponse<OutWarehouseBean, String> response) {

        // Picks a partial-success type from the response lists: only errors give 1, only shortages
        // give 2, both give 3, and neither opens nothing.
        List<OutWarehouseBean.ErrorlistBean> errorlist = response.succeed().getErrorlist();
        List<OutWarehouseBean.ShortagelistBean> shortagelist = response.succeed().getShortagelist();

        if (errorlist != null && !errorlist.isEmpty() && (shortagelist == null || shortagelist.isEmpty())) {
            Intent intent1 = new Intent(this, PartOutWarehouseSuccessActivity.class);
            intent1.putExtra("outWarehouseBean", response.succeed());
            intent1.putExtra("type", 1);
            startActivity(intent1);
            // The list is cleared after launching, so this screen has no codes when the user
            // returns.
            refreshCodeList();
        }

        if (shortagelist != null && !shortagelist.isEmpty() && (errorlist == null || errorlist.isEmpty())) {
            Intent intent1 = new Intent(this, PartOutWarehouseSuccessActivity.class);
            intent1.putExtra("outWarehouseBean", response.succeed());
            intent1.putExtra("type", 2);
            startActivity(intent1);
            refreshCodeList();
        }

        if (errorlist != null && !errorlist.isEmpty() && shortagelist != null && !shortagelist.isEmpty()) {
            Intent intent1 = new Intent(this, PartOutWarehouseSuccessActivity.class);
            intent1.putExtra("outWarehouseBean", response.succeed());
            intent1.putExtra("type", 3);
            startActivity(intent1);
            refreshCodeList();
        }

    }

    /**
     * 只有异常码 跳转异常码页面
     * 只有短缺码 跳转短缺码页面
     * 异常码和短缺码都存在 跳转短缺码页面
     *
     * @param response
     */
    private void noSuccessNews(SimpleResponse<OutWarehouseBean, String> response) {

        // Only errors open the error screen, only shortages open the shortage screen, and both are
        // merged into one shortage list; if neither is present nothing happens.
        List<OutWarehouseBean.ErrorlistBean> errorlist = response.succeed().getErrorlist();
        List<OutWarehouseBean.ShortagelistBean> shortagelist = response.succeed().getShortagelist();

        if (errorlist != null && !errorlist.isEmpty() && (shortagelist == null || shortagelist.isEmpty())) {
            Intent intent1 = new Intent(this, OutWarehouseErrorQrCodeActivity.class);
            intent1.putExtra("errorList", (Serializable) errorlist);
            startActivity(intent1);
            refreshCodeList();
        }
        if (shortagelist != null && !shortagelist.isEmpty() && (errorlist == null || errorlist.isEmpty())) {
            Intent intent1 = new Intent(this, OutWarehouseShortageQrCodeActivity.class);
            intent1.putExtra("shortageList", (Serializable) shortagelist);
            startActivity(intent1);
            refreshCodeList();
        }
        if (errorlist != null && !errorlist.isEmpty() && shortagelist != null && !shortagelist.isEmpty()) {
            // Each error group becomes a shortage entry with the same reason, and the real
            // shortage groups are appended after them.
            OutWarehouseBean.ShortagelistBean slBean;
            errorCodeList.clear();
            for (int i = 0; i < errorlist.size(); i++) {
                slBean = new OutWarehouseBean.ShortagelistBean();
                slBean.setReason(errorlist.get(i).getReason());
                for (int j = 0; j < errorlist.get(i).getList().size(); j++) {
                    String code = errorlist.get(i).getList().get(j).getBarcode();
                    // Codes from every error group are appended to the single strList field, and
                    // each converted entry is given that same list.
                    strList.add(code);
                }
                slBean.setList(strList);

                errorCodeList.add(slBean);

            }
            errorCodeList.addAll(shortagelist);
            Intent intent1 = new Intent(this, OutWarehouseShortageQrCodeActivity.class);
            // The merged list is passed as Serializable, so its elements must be serializable for
            // the Intent to carry them.
            intent1.putExtra("shortageList", (Serializable) errorCodeList);
            startActivity(intent1);
            refreshCodeList();
        }


    }

}
