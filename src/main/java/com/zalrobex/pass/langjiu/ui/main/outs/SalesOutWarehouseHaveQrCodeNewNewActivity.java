/*
 * Runs the scan screen for an outbound sales document. Scanned or typed codes enter a waiting
 * list, are checked with the server in polling rounds six seconds apart, and then either move to
 * an error list or join a per-product entry in the send list. The three code lists back three
 * RecyclerView adapters and are changed in place, while greenDAO keeps the document
 * (Documentdetails) and each code (CodeInfo with its ErrorCode and ErrorProduct rows) keyed by
 * bill code. EventBus brings new codes, deletions, target picks and salesman picks into the
 * activity and sends counts and refresh events out. Save and submit send every code with its
 * index, and the server's reply rebuilds the lists through runLocalCode; a modified document
 * reloads from the local database or the server, and the document version decides which copy wins.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.adapter.ErrorCodeAndProductAdapter;
import com.zalrobex.pass.langjiu.adapter.JiuQuanAdapter;
import com.zalrobex.pass.langjiu.bean.CodeAndDealerInfo;
import com.zalrobex.pass.langjiu.bean.CodeInfo;
import com.zalrobex.pass.langjiu.bean.CodeInfoBean;
import com.zalrobex.pass.langjiu.bean.CodeNum;
import com.zalrobex.pass.langjiu.bean.Documentdetails;
import com.zalrobex.pass.langjiu.bean.ErrorCode;
import com.zalrobex.pass.langjiu.bean.ErrorProduct;
import com.zalrobex.pass.langjiu.bean.JiuQuanInfoBean;
import com.zalrobex.pass.langjiu.bean.ResultInfo;
import com.zalrobex.pass.langjiu.bean.SalesOutDocumentInfo;
import com.zalrobex.pass.langjiu.bean.SubmitInfo;
import com.zalrobex.pass.langjiu.bean.TargetBean;
import com.zalrobex.pass.langjiu.bean.YeDaiBean;
import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.zalrobex.pass.langjiu.constant.OrderTypeDetailEnum;
import com.zalrobex.pass.langjiu.event.BaseEvent;
import com.zalrobex.pass.langjiu.greendao.CodeInfoDao;
import com.zalrobex.pass.langjiu.greendao.DocumentdetailsDao;
import com.zalrobex.pass.langjiu.greendao.ErrorCodeDao;
import com.zalrobex.pass.langjiu.greendao.ErrorProductDao;
import com.zalrobex.pass.langjiu.http.DialogCallback;
import com.zalrobex.pass.langjiu.http.SimpleCallback;
import com.zalrobex.pass.langjiu.manage.GreenDaoManager;
import com.zalrobex.pass.langjiu.manage.MyLinearLayoutManager;
import com.zalrobex.pass.langjiu.manage.ThreadPoolManager;
import com.zalrobex.pass.langjiu.ui.BaseScanCodeActivity;
import com.zalrobex.pass.langjiu.util.CheckCodeUtils;
import com.zalrobex.pass.langjiu.util.MaterialDialogUtil;
import com.zalrobex.pass.langjiu.util.ScanCodeUtils;
import com.zalrobex.pass.langjiu.util.UserSpUtils;
import com.zalrobex.pass.langjiu.view.CustumBgLayout;
import com.zalrobex.pass.langjiu.view.DividerDecoration;
import com.zalrobex.pass.utils.FormatPriceUtil;
import com.zalrobex.pass.utils.MaxTextLengthFilter;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Its state lives in plain fields that the UI thread, ThreadPoolManager workers and Timer threads
 * all touch. Background runnables build their own lists and hand them back through runOnUiThread,
 * and the adapter-backed lists are updated inside those UI blocks.
 */
public class SalesOutWarehouseHaveQrCodeNewNewActivity extends BaseScanCodeActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;

    /**
     * Three-column grid of ErrorProduct items tied to the chosen receiving unit, filled from
     * dealer info in server replies and emptied when the target changes.
     */
    @BindView(R.id.rv_target_error)
    RecyclerView rv_target_error;
    @BindView(R.id.rv_scan_error)
    RecyclerView rv_scan_error;
    @BindView(R.id.rv_scan_wait)
    RecyclerView rv_scan_wait;
    /**
     * Shows one row per product entry from send_codeInfoList_Product through
     * ErrorCodeAndProductAdapter.
     */
    @BindView(R.id.rv_scan_send)
    RecyclerView rv_scan_send;
    /**
     * Shows the 件 and 提 totals that countGoodsNumber(true) computes from the send list.
     */
    @BindView(R.id.tv_send_count)
    TextView tv_send_count;
    @BindView(R.id.tv_scan_delete)
    TextView tv_scan_delete;
    @BindView(R.id.tv_scan_total_count)
    TextView tvScanTotalCount;
    @BindView(R.id.tv_bottom_divide_line)
    TextView tvBottomDivideLine;
    /**
     * rl_camera and llScan are swapped by notScan, so only one of them is visible at a time.
     */
    @BindView(R.id.rl_camera)
    RelativeLayout rl_camera;
    @BindView(R.id.rl_send)
    LinearLayout rlSend;
    /**
     * Hidden in initViews and shown only when outWarehouseType is 300; submit reads the salesman
     * from tvChooseUserName's tag only while this view is visible.
     */
    @BindView(R.id.cb_choose_user)
    CustumBgLayout cbChooseUser;
    /**
     * The tag on this view holds either a YeDaiBean or a TargetBean, and submit turns whichever it
     * is into userId.
     */
    @BindView(R.id.tv_choose_user_name)
    TextView tvChooseUserName;
    /**
     * Starting backing list for the target error grid. Later updates hand new lists to
     * error_targetList_adapter.setNewData, so the adapter holds the current items.
     */
    private List<ErrorProduct> error_targetList = new ArrayList<>();
    private BaseQuickAdapter error_targetList_adapter;
    /**
     * Codes the server returned without a product code (status 2), plus codes loaded from the
     * database with a status other than 0 or 1. The error adapter wraps this exact list, so it is
     * only cleared or added to and never reassigned.
     */
    List<CodeInfo> error_codeInfoList = new ArrayList<>();
    BaseQuickAdapter error_codeInf_adapter;
    /**
     * Codes waiting for a server check (status 0). The wait adapter wraps this exact list, and
     * checkCodesRunnable polls while it is non-empty.
     */
    List<CodeInfo> wait_codeInfoList = new ArrayList<>();
    BaseQuickAdapter wait_codeInf_adapter;
    /**
     * One CodeAndDealerInfo per productCode holding that product's codes, box and bar counts,
     * boxNum and error-product map. The send adapter wraps this list, so updates use clear and
     * addAll rather than a new list.
     */
    List<CodeAndDealerInfo> send_codeInfoList_Product = new ArrayList<>();
    BaseQuickAdapter send_codeInf_adapter;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rl_wait)
    LinearLayout rlWait;
    @BindView(R.id.rl_error)
    LinearLayout rlError;
    @BindView(R.id.btn_save)
    Button btnSave;


    @BindView(R.id.cb_choose_target)
    CustumBgLayout cbChooseTarget;
    @BindView(R.id.tv_choose_target_name)
    TextView tvChooseTargetName;
    /**
     * Read from the intent with -1 as the default. Only 300 is handled: it sets the title, shows
     * the salesman chooser, creates a new document when not modifying, and routes submits through
     * the jiujuan step.
     */
    private int outWarehouseType;
    /**
     * "modify" means an existing document is loaded in initData; any other value starts a new
     * document when outWarehouseType is 300.
     */
    private String operationType;
    /**
     * Set by judgeType just before submit and set to null in submitToNetwork when no target store
     * is chosen.
     */
    private String inventoryType;
    /**
     * The receiving unit currently chosen or restored; cb_choose_user refuses to open until this
     * is set.
     */
    private TargetBean targetBean;
    /**
     * 1 for outWarehouseType 300 and 0 otherwise, passed as outType to SelectTargetActivity. In
     * submit, the value 2 together with org type "40" sends -999 as the store id.
     */
    private int selectTarget;
    @BindView(R.id.cl_oval_max)
    TextView cl_oval_max;
    @BindView(R.id.cl_oval_max_input)
    TextView cl_oval_max_input;
    @BindView(R.id.scode_info)
    TextView scode_info;
    @BindView(R.id.ll_scan)
    RelativeLayout llScan;
    /**
     * TYPE of the chosen target. judgeType maps "1" to CG_PAIDAN and any other value to
     * CG_TUANGOU.
     */
    private String targetType;
    /**
     * 0 means no target, which sends destId as null both in polling and in submit; submit can also
     * set it to -999 for org type "40".
     */
    private int targetStoreId;
    /**
     * For a modified document this is the local bill code when ServiceStatus is "0", or otherwise
     * the server order number sent to unSubmittedOrderDataNew.
     */
    private String documentNumber = "";
    /**
     * Last server version, or -1 once a local edit has consumed it. The first edit after a sync
     * writes serviceVersion + 1 into the document and resets this field; for example, server 5
     * makes the next edit store version 6, and a later load keeps the local copy unless the server
     * reports 6 or more.
     */
    private int serviceVersion = -1;
    /**
     * Null until initViews creates a new document or a load assigns one. Most handlers skip their
     * database work while it is null, and addCodeToList ignores codes entirely in that case.
     */
    Documentdetails documentDetails;
    /**
     * Set by any edit or save. When it is true on exit, onBackPressed posts BaseEvent(4).
     */
    boolean dataChanged = false;
    /**
     * The highest codeIndex among all codes. addCodeToList increments it to number the next code,
     * and deleteCodeInList lowers it or resets it.
     */
    int maxCodeIndex = 0;

    /**
     * True while a checkCodesRunnable post is pending or running, so addCodeToList does not start
     * a second polling chain.
     */
    boolean refreshScheduled = false;
    /**
     * Salesman id taken from tvChooseUserName's tag in submit and sent as ydId.
     */
    String userId = null;


    /**
     * Recounts codes in all three lists by codeType and posts the totals as a CodeNum event. The 件
     * and 提 text comes from the send list only, and setValue false skips the text update but still
     * posts the event.
     */
    @SuppressLint("SetTextI18n")
    final void countGoodsNumber(boolean setValue) {
        try {
            int packageInt = 0;
            int tmBoxCodes = 0;
            int tmProductCodes = 0;
            int maxIndex = 0;
            for (CodeInfo codeInfo : error_codeInfoList) {
                if (codeInfo.getCodeIndex() > this.maxCodeIndex)
                    this.maxCodeIndex = codeInfo.getCodeIndex();
                if ("箱码".equals(codeInfo.getCodeType())) {
                    tmBoxCodes++;
                } else if ("提码".equals(codeInfo.getCodeType())) {
                    tmProductCodes++;
                }
                if (codeInfo.getCodeIndex() > maxIndex)
                    maxIndex = codeInfo.getCodeIndex();
            }
            for (CodeInfo codeInfo : wait_codeInfoList) {
                if (codeInfo.getCodeIndex() > this.maxCodeIndex)
                    this.maxCodeIndex = codeInfo.getCodeIndex();
                if ("箱码".equals(codeInfo.getCodeType())) {
                    tmBoxCodes++;
                } else if ("提码".equals(codeInfo.getCodeType())) {
                    tmProductCodes++;
                }
                if (codeInfo.getCodeIndex() > maxIndex)
                    maxIndex = codeInfo.getCodeIndex();
            }
            // Each product adds (boxCount*boxNum + barCount)/boxNum, rounded by formatPrice2, to
            // the 件 total. For example, boxCount 2, barCount 3 and boxNum 6 give 15/6 = 2.5.
            double packageNumSum = 0;
            // An exception partway through the send list stops the tally there, but the counts
            // gathered so far are still shown and posted.
            try {
                for (CodeAndDealerInfo l : send_codeInfoList_Product) {
                    packageNumSum += Double.valueOf(FormatPriceUtil.formatPrice2((l.getBoxCount() * l.getBoxNum() + l.getBarCount()) / (double) l.getBoxNum(), true));
                    List<CodeInfo> codesInfo = l.getCodesInfo();
                    if (codesInfo != null) {
                        for (CodeInfo codeInfo : codesInfo) {
                            if (codeInfo.getCodeIndex() > this.maxCodeIndex)
                                this.maxCodeIndex = codeInfo.getCodeIndex();
                            if ("箱码".equals(codeInfo.getCodeType())) {
                                tmBoxCodes++;
                                // A 箱码 code adds its product's boxNum to the 提 total and a 提码 code
                                // adds 1. With boxNum 6, two 箱码 codes and three 提码 codes give
                                // 2*6+3 = 15.
                                packageInt += l.getBoxNum();
                            } else if ("提码".equals(codeInfo.getCodeType())) {
                                tmProductCodes++;
                                packageInt++;
                            }
                            if (codeInfo.getCodeIndex() > maxIndex)
                                maxIndex = codeInfo.getCodeIndex();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // maxIndex started at 0 and saw every index, so maxCodeIndex ends up as the largest
            // codeIndex in any list, or 0 when all lists are empty.
            this.maxCodeIndex = maxIndex;
            if (setValue) {
                if (tv_send_count != null) {
                    tv_send_count.setText(FormatPriceUtil.formatPrice2(packageNumSum, true) + "件 (" + packageInt + "提)");
                }
            }
            // Posted on every call, with the 箱码 and 提码 counts as strings, so subscribers get
            // counts even when setValue is false.
            EventBus.getDefault().post(new CodeNum(String.valueOf(tmBoxCodes), String.valueOf(tmProductCodes)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void initExtra() {

    }

    MaterialDialog progressDialog;

    /**
     * Dismisses only the dialog most recently stored by showPro. Failures from a window that is
     * already gone are printed and ignored.
     */
    private void destroyDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a progress dialog that cannot be cancelled by back or an outside tap. It is closed by
     * destroyDialog from runLocalCode's UI step or from readDbCode's final runnable.
     */
    private void showPro() {
        try {
            progressDialog = MaterialDialogUtil.showProgress(this, getString(R.string.progress_loading_data));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * scode_info is visible whenever any of the three lists has an entry, and hidden when all are
     * empty.
     */
    final void showView() {
        if (scode_info != null) {
            if (error_codeInfoList.size() == 0 && wait_codeInfoList.size() == 0 && send_codeInfoList_Product.size() == 0) {
                scode_info.setVisibility(View.GONE);
            } else {
                scode_info.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Joins every code as code + "s" + codeIndex in the order error, wait, send, separated by
     * commas. For example, codes A1 at index 3 and B2 at index 4 give "A1s3,B2s4".
     */
    private String getCodes() {
        //获取所有码，提交前调用
        StringBuilder sb = new StringBuilder();
        for (CodeInfo codeInfo : error_codeInfoList) {
            sb.append(codeInfo.getCode()).append("s" + codeInfo.getCodeIndex()).append(",");
        }
        for (CodeInfo codeInfo : wait_codeInfoList) {
            sb.append(codeInfo.getCode()).append("s" + codeInfo.getCodeIndex()).append(",");
        }
        for (CodeAndDealerInfo l : send_codeInfoList_Product) {
            List<CodeInfo> codesInfo = l.getCodesInfo();
            if (codesInfo != null) {
                for (CodeInfo codeInfo : codesInfo) {
                    sb.append(codeInfo.getCode()).append("s" + codeInfo.getCodeIndex()).append(",");
                }
            }
        }
        // With no codes the builder is empty and is returned as is; otherwise the trailing comma
        // is dropped.
        if (TextUtils.isEmpty(sb.toString()) || !(sb.toString().length() > 0)) {
            return sb.toString();
        }
        return sb.toString().substring(0, sb.toString().length() - 1);
    }

    /**
     * Adds one code to a product entry, counting it as a box or a bar and merging its product
     * errors.
     */
    private static void addCodeToProduct(CodeAndDealerInfo product, CodeInfo codeInfo) {
        // The product's codes list and epMap must be non-null. Every entry created in this file
        // sets both before codes are added.
        product.getCodesInfo().add(codeInfo);
        // barOrBoxType "0" counts as a box and any other value, including null, counts as a bar.
        if ("0".equals(codeInfo.getBarOrBoxType())) {
            product.setBoxCount(product.getBoxCount() + 1);
        } else {
            product.setBarCount(product.getBarCount() + 1);
        }
        List<ErrorProduct> errorProduct = null;
        try {
            errorProduct = codeInfo.getErrorProduct();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (errorProduct != null && !errorProduct.isEmpty()) {
            // epMap is keyed by tubiaokey, so a later error with the same key replaces an earlier
            // one instead of adding a second row.
            for (ErrorProduct e : errorProduct)
                product.getEpMap().put(e.getTubiaokey(), e);
        }
    }

    /**
     * Applies one checkCodes reply. Only codes still found in waitCodeInfoList, a snapshot of the
     * wait list taken by the caller, are handled, so replies for codes deleted in the meantime are
     * dropped. A pool thread sorts them into errors and product entries, a UI step moves them
     * between the lists and decides on further polling, and a Timer thread then persists the send
     * list.
     */
    @SuppressLint("CheckResult")
    private void runCode(List<CodeInfo> codeInfos, List<CodeInfo> waitCodeInfoList, boolean isInsert) {
        // Nothing runs once the activity is finishing, which keeps background work from touching
        // views that are being torn down.
        if (isFinishing()) {
            return;
        }
        // waitList collects the waiting entries that were handled so the UI step can remove
        // exactly those from the wait list.
        List<CodeInfo> errorList = new ArrayList<>();
        List<CodeInfo> waitList = new ArrayList<>();
        // A new outer list, so the background thread can add products without touching the
        // adapter's list. Existing product entries are the same objects, so codes for them are
        // appended on the UI thread.
        List<CodeAndDealerInfo> sendList = new ArrayList<>(send_codeInfoList_Product);
        //按检查结果整理等待中的码
        Runnable readCode = new Runnable() {
            @Override
            public void run() {
                try {
                    CodeInfoDao codeInfoDao = GreenDaoManager.getInstance().getDaoSession().getCodeInfoDao();
                    //错误码
                    ErrorCodeDao errorCodeDao = GreenDaoManager.getInstance().getDaoSession().getErrorCodeDao();
                    //错误产品
                    ErrorProductDao errorProductDao = GreenDaoManager.getInstance().getDaoSession().getErrorProductDao();
                    // Seeded with the products already shown, so a code for a known productCode
                    // joins that entry instead of creating a second one.
                    Map<String, CodeAndDealerInfo> map = new HashMap<>();
                    for (CodeAndDealerInfo codeAndDealerInfo : sendList) {
                        map.put(codeAndDealerInfo.getProductCode(), codeAndDealerInfo);
                    }
                    List<CodeInfo> existingCodes = new ArrayList<>();
                    List<ErrorCode> errorCodeList = new ArrayList<>();
                    List<ErrorProduct> errorProList = new ArrayList<>();
                    // Stays true only while every product code in this pass shares the sybCode of
                    // the first one recorded; a single mismatch turns it off for the rest of the
                    // pass.
                    boolean isOneTubiaoKey = true;
                    String tubiaokeyStr = null;
                    if (codeInfos != null) {
                        for (CodeInfo codeInfo : codeInfos) {
                            if (SalesOutWarehouseHaveQrCodeNewNewActivity.this.isFinishing()) {
                                return;
                            }
                            //只处理仍在等待中的码
                            CodeInfo waitCode = null;
                            // Matching is by code string, and the waiting entry found supplies the
                            // index this code keeps.
                            for (CodeInfo waitCodeInfo : waitCodeInfoList) {
                                if (waitCodeInfo.getCode().equals(codeInfo.getCode())) {
                                    waitCode = waitCodeInfo;
                                    break;
                                }
                            }
                            // A code with no waiting entry was deleted or already handled, so it
                            // is skipped and not saved.
                            if (waitCode == null) {
                                continue;
                            }
                            waitList.add(waitCode);
                            // Codes with no error lists get the two empty lists created above, so
                            // the persistence loop later finds lists instead of null fields.
                            if (codeInfo.errorCode == null) {
                                codeInfo.setErrorCode(errorCodeList);
                            }
                            if (codeInfo.errorProduct == null) {
                                codeInfo.setErrorProduct(errorProList);
                            }
                            // Setting the index from the waiting entry keeps the number the user
                            // saw at scan time.
                            codeInfo.setBillCode(documentDetails.getBillCode());
                            codeInfo.setCodeIndex(waitCode.getCodeIndex());
                            // The type comes from the code's format; when neither check matches,
                            // the type from the server stays.
                            if (CheckCodeUtils.isCorrectBottleCode(codeInfo.getCode())) {
                                codeInfo.setCodeType("提码");
                            } else if (CheckCodeUtils.isCorrectBoxCode(codeInfo.getCode())) {
                                codeInfo.setCodeType("箱码");
                            }
                            // Status 1 marks a placed code and 2 an error, the same values
                            // readDbCode uses to rebuild the send and error lists.
                            codeInfo.setCodeStatus(1);
                            if (TextUtils.isEmpty(codeInfo.getProductCode())) {
                                codeInfo.setCodeStatus(2);
                                // Reusing the id of the stored row for this bill and code makes
                                // insertOrReplace overwrite that row instead of adding a second
                                // one.
                                CodeInfo code0 = codeInfoDao.queryBuilder().where(CodeInfoDao.Properties.BillCode.eq(documentDetails.getBillCode()),
                                        CodeInfoDao.Properties.Code.eq(codeInfo.getCode())).unique();
                                if (code0 != null)
                                    codeInfo.setId(code0.getId());
                                codeInfoDao.insertOrReplace(codeInfo);
                                errorList.add(codeInfo);
                            } else {
                                // The first non-empty sybCode becomes the reference, and any later
                                // code with a different value clears isOneTubiaoKey.
                                if (isOneTubiaoKey) {
                                    if (TextUtils.isEmpty(tubiaokeyStr)) {
                                        tubiaokeyStr = codeInfo.getSybCode();
                                    } else {
                                        if (!tubiaokeyStr.equals(codeInfo.getSybCode())) {
                                            isOneTubiaoKey = false;
                                        }
                                    }
                                }
                                List<ErrorProduct> errorProduct = null;
                                try {
                                    errorProduct = codeInfo.getErrorProduct();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // map holds the shown entries plus any created earlier in this
                                // pass. An entry that is also in sendList may be on screen, so its
                                // code waits for the UI thread, while one found only in map was
                                // made in this pass and can be filled here.
                                CodeAndDealerInfo codeAndDealerInfo = map.get(codeInfo.getProductCode());
                                if (codeAndDealerInfo != null && sendList.contains(codeAndDealerInfo)) {
                                    // The adapter shows this entry, so the code joins it on the UI thread.
                                    existingCodes.add(codeInfo);
                                } else if (codeAndDealerInfo != null) {
                                    // Second and later codes of a product first met in this pass
                                    // are merged on the background thread, since no adapter shows
                                    // that entry yet.
                                    addCodeToProduct(codeAndDealerInfo, codeInfo);
                                } else {
                                    // A new product entry takes boxNum, sybCode, product code and
                                    // name from its first code, and starts its error map from that
                                    // code's error products.
                                    CodeAndDealerInfo codeAndDealerInfoCurr = new CodeAndDealerInfo();
                                    if ("0".equals(codeInfo.getBarOrBoxType())) {
                                        codeAndDealerInfoCurr.setBoxCount(codeAndDealerInfoCurr.getBoxCount() + 1);
                                    } else {
                                        codeAndDealerInfoCurr.setBarCount(codeAndDealerInfoCurr.getBarCount() + 1);
                                    }
                                    codeAndDealerInfoCurr.setBoxNum(codeInfo.getBoxNum());
                                    List<CodeInfo> l = new ArrayList<>();
                                    l.add(codeInfo);
                                    codeAndDealerInfoCurr.setCodesInfo(l);
                                    Map<String, ErrorProduct> epMap = new HashMap<>();
                                    if (errorProduct != null && !errorProduct.isEmpty()) {
                                        for (ErrorProduct e : errorProduct)
                                            epMap.put(e.getTubiaokey(), e);
                                    }
                                    codeAndDealerInfoCurr.setEpMap(epMap);
                                    codeAndDealerInfoCurr.setSybCode(codeInfo.getSybCode());
                                    codeAndDealerInfoCurr.setProductCode(codeInfo.getProductCode());
                                    codeAndDealerInfoCurr.setProductName(codeInfo.getProductName());
                                    map.put(codeInfo.getProductCode(), codeAndDealerInfoCurr);
                                }
                            }
                        }
                    }
                    // When isDS is true, mixed sybCodes never raise the cross-unit marker.
                    if (UserSpUtils.isDS()) {
                        isOneTubiaoKey = true;
                    }
                    // On a mismatch every product in map gets an ErrorProduct keyed "跨事业部出库",
                    // including products shown before. Because the key is fixed, repeated passes
                    // overwrite that entry rather than stacking copies.
                    Set<String> keySet = map.keySet();
                    for (String key : keySet) {
                        CodeAndDealerInfo codeAndDealerInfo = map.get(key);
                        if (!isOneTubiaoKey) {
                            Map<String, ErrorProduct> stringErrorProductMap = codeAndDealerInfo.getEpMap();
                            if (stringErrorProductMap == null) {
                                stringErrorProductMap = new HashMap<>();
                                codeAndDealerInfo.setEpMap(stringErrorProductMap);
                            }
                            ErrorProduct errorProduct = new ErrorProduct();
                            errorProduct.setTubiaokey("跨事业部出库");
                            errorProduct.setErrorinfo("该产品与其他产品不属于同一个事业部！请一个单据只出一个事业部的产品。");
                            stringErrorProductMap.put("跨事业部出库", errorProduct);
                        }
                        // Only entries created in this pass are appended; existing ones are
                        // already in sendList.
                        if (!sendList.contains(codeAndDealerInfo)) {
                            sendList.add(codeAndDealerInfo);
                        }
                    }
                    // Checked again after the slow database work so no UI step is queued for a
                    // closing activity.
                    if (SalesOutWarehouseHaveQrCodeNewNewActivity.this.isFinishing()) {
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Codes for entries the adapter may be showing join them here on
                                // the UI thread; map.get returns the same object held by the send
                                // list.
                                for (CodeInfo codeInfo : existingCodes) {
                                    addCodeToProduct(map.get(codeInfo.getProductCode()), codeInfo);
                                }
                                // Removes the handled waiting entries, leaving codes scanned after
                                // the snapshot in the wait list.
                                wait_codeInfoList.removeAll(waitList);
                                if (errorList.size() > 0) {
                                    error_codeInfoList.addAll(errorList);
                                }
                                // clear plus addAll keeps the adapter's list object while swapping
                                // in sendList, which holds the old entries and the new ones.
                                send_codeInfoList_Product.clear();
                                send_codeInfoList_Product.addAll(sendList);
                                if (error_codeInf_adapter != null)
                                    error_codeInf_adapter.notifyDataSetChanged();
                                if (wait_codeInf_adapter != null)
                                    wait_codeInf_adapter.notifyDataSetChanged();
                                if (send_codeInf_adapter != null)
                                    send_codeInf_adapter.notifyDataSetChanged();
                                if (error_codeInfoList.size() == 0) {
                                    //错误容器 - 空
                                    rlError.setVisibility(View.GONE);
                                } else {
                                    //错误容器 - 有
                                    rlError.setVisibility(View.VISIBLE);
                                }
                                if (wait_codeInfoList.size() == 0) {
                                    rlWait.setVisibility(View.GONE);
                                } else {
                                    rlWait.setVisibility(View.VISIBLE);
                                }
                                if (send_codeInfoList_Product.size() == 0) {
                                    rlSend.setVisibility(View.GONE);
                                } else {
                                    rlSend.setVisibility(View.VISIBLE);
                                }
                                showView();
                                // Over 60 errors fixes the error list's height at dp500; this
                                // method never sets it back to wrap content.
                                if (error_codeInfoList.size() > 60) {
                                    //错误容器 - 多
                                    ((LinearLayout.LayoutParams) rv_scan_error.getLayoutParams()).height = getResources().getDimensionPixelSize(R.dimen.dp500);
                                }
                                // The wait list switches between a fixed dp500 height above 60
                                // entries and wrap content otherwise, and invalidate redraws it
                                // after shrinking.
                                if (wait_codeInfoList.size() > 60) {
                                    ((LinearLayout.LayoutParams) rv_scan_wait.getLayoutParams()).height = getResources().getDimensionPixelSize(R.dimen.dp500);
                                } else {
                                    ((LinearLayout.LayoutParams) rv_scan_wait.getLayoutParams()).height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    rv_scan_wait.invalidate();
                                }
                                // Recounting also resets maxCodeIndex from the lists as they are
                                // now.
                                countGoodsNumber(true);
                                //仍有等待中的码时继续检查
                                if (isInsert && wait_codeInfoList.size() > 0) {
                                    // isInsert is false when the reply had serious errors, so the
                                    // chain stops until addCodeToList starts it again, which it
                                    // can do because refreshScheduled is cleared on the other
                                    // branch.
                                    handler.postDelayed(checkCodesRunnable, 6000);
                                } else {
                                    refreshScheduled = false;
                                }
                                // Persistence runs 10 ms later on a Timer thread, off the UI
                                // thread. It walks sendList, whose entry objects are the same ones
                                // now in send_codeInfoList_Product.
                                Timer saveTimer = new Timer();
                                saveTimer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        // This is the timer's only task, so its thread ends after this run.
                                        saveTimer.cancel();
                                        try {
                                            for (CodeAndDealerInfo codeAndDealerInfo : sendList) {
                                                List<CodeInfo> codesInfo = codeAndDealerInfo.getCodesInfo();
                                                if (codesInfo != null) {
                                                    for (CodeInfo codeInfo : codesInfo) {
                                                        // For a code already stored under this bill, its old
                                                        // ErrorCode and ErrorProduct rows are deleted before
                                                        // the current ones are inserted, so each save
                                                        // replaces them instead of adding more.
                                                        CodeInfo result = codeInfoDao.queryBuilder().where(CodeInfoDao.Properties.BillCode.eq(documentDetails.getBillCode()), CodeInfoDao.Properties.Code.eq(codeInfo.getCode())).unique();
                                                        if (result != null) {
                                                            codeInfo.setId(result.getId());
                                                            try {
                                                                errorCodeDao.deleteInTx(result.getErrorCode());
                                                                errorProductDao.deleteInTx(result.getErrorProduct());
                                                            } catch (Throwable e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                        // Insert or replace first, so a brand-new code has
                                                        // an id before its error rows are linked to it
                                                        // through codeInfoId.
                                                        codeInfoDao.insertOrReplace(codeInfo);
                                                        List<ErrorCode> errorCode = null;
                                                        try {
                                                            errorCode = codeInfo.getErrorCode();
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        List<ErrorProduct> errorProduct = null;
                                                        try {
                                                            errorProduct = codeInfo.getErrorProduct();
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        if (errorCode != null && !errorCode.isEmpty()) {
                                                            for (ErrorCode code : errorCode) {
                                                                code.setCodeInfoId(codeInfo.getId());
                                                                errorCodeDao.insertOrReplace(code);
                                                            }
                                                        }
                                                        if (errorProduct != null && !errorProduct.isEmpty()) {
                                                            for (ErrorProduct pro : errorProduct) {
                                                                pro.setCodeInfoId(codeInfo.getId());
                                                                errorProductDao.insertOrReplace(pro);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (Throwable e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }, 10);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        // The grouping and database work runs on the shared pool, and every list and view change
        // returns through runOnUiThread.
        ThreadPoolManager.getInstance().execute(readCode);
    }

    /**
     * Turns a complete server list of codes, from a submit reply or an unsubmitted document, into
     * error and product entries and persists them. The result is appended to the lists, so
     * submitToNetwork clears them first when it replaces the codes. The progress dialog stays up
     * until the UI step.
     */
    private void runLocalCode(List<CodeInfo> codeInfos) {
        if (isFinishing()) {
            return;
        }
        List<CodeInfo> errorList = new ArrayList<>();
        List<CodeAndDealerInfo> sendList = new ArrayList<>();
        showPro();
        //把服务器返回的码整理为错误码和产品，并写入本地数据库
        Runnable readCode = new Runnable() {
            @Override
            public void run() {
                try {
                    CodeInfoDao codeInfoDao = GreenDaoManager.getInstance().getDaoSession().getCodeInfoDao();
                    ErrorCodeDao errorCodeDao = GreenDaoManager.getInstance().getDaoSession().getErrorCodeDao();
                    ErrorProductDao errorProductDao = GreenDaoManager.getInstance().getDaoSession().getErrorProductDao();
                    Map<String, CodeAndDealerInfo> map = new HashMap<>();
                    ArrayList<ErrorCode> errorCodeList = new ArrayList<>();
                    ArrayList<ErrorProduct> errorProList = new ArrayList<>();
                    boolean isOneTubiaoKey = true;
                    String tubiaokeyStr = null;
                    // Unlike runCode there is no wait-list filter: every code in the reply is
                    // placed.
                    for (CodeInfo codeInfo : codeInfos) {
                        if (codeInfo.errorCode == null) {
                            codeInfo.setErrorCode(errorCodeList);
                        }
                        if (codeInfo.errorProduct == null) {
                            codeInfo.setErrorProduct(errorProList);
                        }
                        codeInfo.setBillCode(documentDetails.getBillCode());
                        // Here the index comes from the server's sort value, not from a waiting
                        // entry.
                        codeInfo.setCodeIndex(codeInfo.getSort());
                        if (CheckCodeUtils.isCorrectBottleCode(codeInfo.getCode())) {
                            codeInfo.setCodeType("提码");
                        } else if (CheckCodeUtils.isCorrectBoxCode(codeInfo.getCode())) {
                            codeInfo.setCodeType("箱码");
                        }
                        codeInfo.setCodeStatus(1);
                        // A code without a product code becomes an error and is saved at once; the
                        // others are saved later by the timer below.
                        if (TextUtils.isEmpty(codeInfo.getProductCode())) {
                            codeInfo.setCodeStatus(2);
                            CodeInfo unique = codeInfoDao.queryBuilder().where(CodeInfoDao.Properties.BillCode.eq(documentDetails.getBillCode()),
                                    CodeInfoDao.Properties.Code.eq(codeInfo.getCode())).unique();
                            if (unique != null)
                                codeInfo.setId(unique.getId());
                            codeInfoDao.insertOrReplace(codeInfo);
                            errorList.add(codeInfo);
                        } else {
                            if (isOneTubiaoKey) {
                                if (TextUtils.isEmpty(tubiaokeyStr)) {
                                    tubiaokeyStr = codeInfo.getSybCode();
                                } else {
                                    if (!tubiaokeyStr.equals(codeInfo.getSybCode())) {
                                        isOneTubiaoKey = false;
                                    }
                                }
                            }
                            List<ErrorProduct> errorProduct;
                            try {
                                errorProduct = codeInfo.getErrorProduct();
                            } catch (Exception e) {
                                e.printStackTrace();
                                errorProduct = null;
                            }
                            // map starts empty and no entry built here is on screen yet, so
                            // merging happens directly on this thread.
                            CodeAndDealerInfo codeAndDealerInfo = map.get(codeInfo.getProductCode());
                            if (codeAndDealerInfo != null) {
                                codeAndDealerInfo.getCodesInfo().add(codeInfo);
                                if ("0".equals(codeInfo.getBarOrBoxType())) {
                                    codeAndDealerInfo.setBoxCount(codeAndDealerInfo.getBoxCount() + 1);
                                } else {
                                    codeAndDealerInfo.setBarCount(codeAndDealerInfo.getBarCount() + 1);
                                }
                                if (errorProduct != null && !errorProduct.isEmpty()) {
                                    for (ErrorProduct e : errorProduct)
                                        codeAndDealerInfo.getEpMap().put(e.getTubiaokey(), e);
                                }
                            } else {
                                CodeAndDealerInfo codeAndDealerInfoCurr = new CodeAndDealerInfo();
                                if ("0".equals(codeInfo.getBarOrBoxType())) {
                                    codeAndDealerInfoCurr.setBoxCount(codeAndDealerInfoCurr.getBoxCount() + 1);
                                } else {
                                    codeAndDealerInfoCurr.setBarCount(codeAndDealerInfoCurr.getBarCount() + 1);
                                }
                                codeAndDealerInfoCurr.setBoxNum(codeInfo.getBoxNum());
                                List<CodeInfo> l = new ArrayList<>();
                                l.add(codeInfo);
                                codeAndDealerInfoCurr.setCodesInfo(l);
                                Map<String, ErrorProduct> epMap = new HashMap<>();
                                if (errorProduct != null && !errorProduct.isEmpty()) {
                                    for (ErrorProduct e : errorProduct)
                                        epMap.put(e.getTubiaokey(), e);
                                }
                                codeAndDealerInfoCurr.setEpMap(epMap);
                                codeAndDealerInfoCurr.setSybCode(codeInfo.getSybCode());
                                codeAndDealerInfoCurr.setProductCode(codeInfo.getProductCode());
                                codeAndDealerInfoCurr.setProductName(codeInfo.getProductName());
                                map.put(codeInfo.getProductCode(), codeAndDealerInfoCurr);
                            }
                        }
                    }
                    // When isDS is true, a document that mixes sybCodes gets no cross-unit marker.
                    if (UserSpUtils.isDS()) {
                        isOneTubiaoKey = true;
                    }
                    Set<String> keySet = map.keySet();
                    for (String key : keySet) {
                        CodeAndDealerInfo codeAndDealerInfo = map.get(key);
                        if (!isOneTubiaoKey) {
                            Map<String, ErrorProduct> stringErrorProductMap = codeAndDealerInfo.getEpMap();
                            if (stringErrorProductMap == null) {
                                stringErrorProductMap = new HashMap<>();
                                codeAndDealerInfo.setEpMap(stringErrorProductMap);
                            }
                            ErrorProduct errorProduct = new ErrorProduct();
                            errorProduct.setTubiaokey("跨事业部出库");
                            errorProduct.setErrorinfo("该产品与其他产品不属于同一个事业部！请一个单据只出一个事业部的产品。");
                            stringErrorProductMap.put("跨事业部出库", errorProduct);
                        }
                        // Every grouped product goes into sendList; it is a new list and holds no
                        // earlier entries.
                        sendList.add(codeAndDealerInfo);
                    }
                    // Empties the caller's list, such as the reply's code list. The CodeInfo
                    // objects remain in errorList and sendList.
                    codeInfos.clear();
                    if (SalesOutWarehouseHaveQrCodeNewNewActivity.this.isFinishing()) {
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Closes the dialog opened by showPro at the start of this method.
                                destroyDialog();
                                if (errorList != null && errorList.size() > 0) {
                                    error_codeInfoList.addAll(errorList);
                                }
                                // Products are appended without merging into entries with the same
                                // productCode, which is why callers that replace the codes clear
                                // the send list first.
                                if (sendList != null && sendList.size() > 0) {
                                    send_codeInfoList_Product.addAll(sendList);
                                }
                                if (error_codeInf_adapter != null)
                                    error_codeInf_adapter.notifyDataSetChanged();
                                if (wait_codeInf_adapter != null)
                                    wait_codeInf_adapter.notifyDataSetChanged();
                                if (send_codeInf_adapter != null)
                                    send_codeInf_adapter.notifyDataSetChanged();
                                if (error_codeInfoList.size() == 0) {
                                    //错误容器 - 空
                                    rlError.setVisibility(View.GONE);
                                } else {
                                    //错误容器 - 有
                                    rlError.setVisibility(View.VISIBLE);
                                }
                                if (wait_codeInfoList.size() == 0) {
                                    rlWait.setVisibility(View.GONE);
                                } else {
                                    rlWait.setVisibility(View.VISIBLE);
                                }
                                if (send_codeInfoList_Product.size() == 0) {
                                    rlSend.setVisibility(View.GONE);
                                } else {
                                    rlSend.setVisibility(View.VISIBLE);
                                }
                                showView();
                                // The same height rules as runCode: over 60 entries caps a list at
                                // dp500, and only the wait list returns to wrap content.
                                if (error_codeInfoList.size() > 60) {
                                    //错误容器 - 多
                                    ((LinearLayout.LayoutParams) rv_scan_error.getLayoutParams()).height = getResources().getDimensionPixelSize(R.dimen.dp500);
                                }
                                if (wait_codeInfoList.size() > 60) {
                                    ((LinearLayout.LayoutParams) rv_scan_wait.getLayoutParams()).height = getResources().getDimensionPixelSize(R.dimen.dp500);
                                } else {
                                    ((LinearLayout.LayoutParams) rv_scan_wait.getLayoutParams()).height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    rv_scan_wait.invalidate();
                                }
                                if (error_codeInf_adapter != null)
                                    error_codeInf_adapter.notifyDataSetChanged();
                                if (wait_codeInf_adapter != null)
                                    wait_codeInf_adapter.notifyDataSetChanged();
                                if (send_codeInf_adapter != null)
                                    send_codeInf_adapter.notifyDataSetChanged();
                                // Recounts totals and maxCodeIndex from the merged lists before
                                // the save timer starts.
                                countGoodsNumber(true);
                                // Same persistence as in runCode, except it walks a copy of the send
                                // list, which now holds the merged result.
                                List<CodeAndDealerInfo> savedProducts = new ArrayList<>(send_codeInfoList_Product);
                                new Timer().schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        try {
                                            for (CodeAndDealerInfo codeAndDealerInfo : savedProducts) {
                                                List<CodeInfo> codesInfo = codeAndDealerInfo.getCodesInfo();
                                                if (codesInfo != null) {
                                                    for (CodeInfo codeInfo : codesInfo) {
                                                        // The same upsert as in runCode: reuse the stored
                                                        // row's id, delete its old error rows, then write
                                                        // the code and its current error rows.
                                                        CodeInfo result = codeInfoDao.queryBuilder().where(CodeInfoDao.Properties.BillCode.eq(documentDetails.getBillCode()), CodeInfoDao.Properties.Code.eq(codeInfo.getCode())).unique();
                                                        if (result != null) {
                                                            codeInfo.setId(result.getId());
                                                            try {
                                                                errorCodeDao.deleteInTx(result.getErrorCode());
                                                                errorProductDao.deleteInTx(result.getErrorProduct());
                                                            } catch (Throwable e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                        codeInfoDao.insertOrReplace(codeInfo);
                                                        List<ErrorCode> errorCode;
                                                        try {
                                                            errorCode = codeInfo.getErrorCode();
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                            errorCode = null;
                                                        }
                                                        List<ErrorProduct> errorProduct = null;
                                                        try {
                                                            errorProduct = codeInfo.getErrorProduct();
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        if (errorCode != null && !errorCode.isEmpty()) {
                                                            for (ErrorCode code : errorCode) {
                                                                code.setCodeInfoId(codeInfo.getId());
                                                                errorCodeDao.insertOrReplace(code);
                                                            }
                                                        }
                                                        if (errorProduct != null && !errorProduct.isEmpty()) {
                                                            for (ErrorProduct pro : errorProduct) {
                                                                pro.setCodeInfoId(codeInfo.getId());
                                                                errorProductDao.insertOrReplace(pro);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (Throwable e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }, 10);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        ThreadPoolManager.getInstance().execute(readCode);
    }

    /**
     * The positive button carries the cancel label and only dismisses the dialog. The negative
     * button carries the continue-exit label and does the work of leaving.
     */
    @Override
    public void onBackPressed() {
        showBaseDlg("提示！", "你还有未保存的操作，现在退出未保存的操作可能会丢失，请先点击“保存”再退出！是否继续退出？", "取消", "继续退出")
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                }).onNegative((dialog, which) -> {
            // For a new local document (status "0") with products, the first product's name and
            // code are stored on the document before leaving.
            if (send_codeInfoList_Product != null && send_codeInfoList_Product.size() > 0) {
                CodeAndDealerInfo currCodeAndDealerInfo = send_codeInfoList_Product.get(0);
                String productName = currCodeAndDealerInfo.getProductName();
                String productCode = currCodeAndDealerInfo.getProductCode();
                if (documentDetails != null&&"0".equals(documentDetails.getBillStatus())) {
                    documentDetails.setProductName(productName);
                    documentDetails.setProductCode(productCode);
                    // Clearing the session drops cached entities, so the query below reads the
                    // stored row from the database rather than a cached object that may already
                    // hold the product name just set.
                    GreenDaoManager.getInstance().getDaoSession().clear();
                    DocumentdetailsDao documentdetailsDao = GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao();
                    Documentdetails unique = documentdetailsDao.queryBuilder().where(DocumentdetailsDao.Properties.BillCode.eq(documentDetails.getBillCode())).unique();
                    // The product name is written only once: a stored row that already has one is
                    // left alone.
                    if (unique != null && TextUtils.isEmpty(unique.getProductName())) {
                        documentDetails.setId(unique.getId());
                        documentdetailsDao.insertOrReplace(documentDetails);
                        dataChanged = true;
                    }
                }
            }
            // dataChanged covers every earlier edit or save in this screen as well as the write
            // just made.
            if (dataChanged) {
                EventBus.getDefault().post(new BaseEvent(4));
            }
            super.onBackPressed();
        }).build().show();

    }

    /**
     * Takes a chosen receiving unit on the main thread and copies it into the fields, the views
     * and the document. A TargetBean with a non-blank name also fills the salesman label and
     * becomes its tag, so submit reads userId from it; a blank name clears both.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectTarget(TargetBean targetBean) {
        dataChanged = true;
        this.targetBean = targetBean;
        tvChooseTargetName.setText(targetBean.getSTORENAME());
        targetType = targetBean.getTYPE();
        targetStoreId = targetBean.getSTOREID();
        if (StringUtils.isSpace(targetBean.getName())) {
            tvChooseUserName.setText("选择业务人员");
            tvChooseUserName.setTag(null);
        } else {
            tvChooseUserName.setText(targetBean.getName());
            tvChooseUserName.setTag(targetBean);
        }
        // The target error grid is emptied when the stored buyer id is empty or differs from the
        // new STOREID, because its entries belonged to the old target.
        if (documentDetails != null) {
            if (TextUtils.isEmpty(documentDetails.getBuyerOrgId())) {
                error_targetList_adapter.setNewData(new ArrayList<ErrorProduct>());
            } else {
                if (!documentDetails.getBuyerOrgId().equals(targetBean.getSTOREID() + ""))
                    error_targetList_adapter.setNewData(new ArrayList<ErrorProduct>());
            }
            documentDetails.setIsUpdata(true);
            documentDetails.setBuyerOrgName(targetBean.getSTORENAME());
            documentDetails.setBuyerOrgId(targetBean.getSTOREID() + "");
            documentDetails.setBuyerOrgType(targetBean.getTYPE());
            documentDetails.setYdName(targetBean.getName());
            documentDetails.setYdId(targetBean.getUserId());
            // Only the first edit after a server sync bumps the version, since serviceVersion is
            // then reset to -1. For example, server 3 gives local 4, and later edits leave 4.
            if (serviceVersion > 0) {
                documentDetails.setBillVersion(serviceVersion + 1);
                serviceVersion = -1;
            }

            // Reusing the stored row's id makes insertOrReplace update the document instead of
            // adding a second row for the same bill code.
            DocumentdetailsDao documentdetailsDao = GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao();
            Documentdetails unique = documentdetailsDao.queryBuilder().where(DocumentdetailsDao.Properties.BillCode.eq(documentDetails.getBillCode())).unique();
            if (unique != null)
                documentDetails.setId(unique.getId());
            documentdetailsDao.insertOrReplace(documentDetails);
        }
    }

    /**
     * Takes a chosen salesman on the main thread. The bean goes into the label's tag for submit,
     * and the document stores its name and id with the same one-time version bump as a target
     * change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectYeDai(YeDaiBean yeDaiBean) {
        dataChanged = true;
        tvChooseUserName.setText(yeDaiBean.getName());
        tvChooseUserName.setTag(yeDaiBean);
        if (documentDetails != null) {
            documentDetails.setIsUpdata(true);
            documentDetails.setYdName(yeDaiBean.getName());
            documentDetails.setYdId(yeDaiBean.getUserId());
            if (serviceVersion > 0) {
                documentDetails.setBillVersion(serviceVersion + 1);
                serviceVersion = -1;
            }

            DocumentdetailsDao documentdetailsDao = GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao();
            Documentdetails unique = documentdetailsDao.queryBuilder().where(DocumentdetailsDao.Properties.BillCode.eq(documentDetails.getBillCode())).unique();
            if (unique != null)
                documentDetails.setId(unique.getId());
            documentdetailsDao.insertOrReplace(documentDetails);
        }

    }

    /**
     * Handles a new code posted as CodeInfoBean, for example from manual input in onViewClicked. A
     * code already present in any of the three lists is rejected with codeRepeat(false); otherwise
     * it joins the wait list with the next index, is saved with the document, and starts polling
     * if none is pending.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCodeToList(CodeInfoBean codeInfoBean) {

        //检查整体码库有无重复码
        boolean isCodeExist = false;
        for (CodeInfo codeInfo : error_codeInfoList) {
            if (codeInfo.getCode().equals(codeInfoBean.getCode())) {
                isCodeExist = true;
                codeRepeat(false);
                ToastUtils.showShort("您已添加了此码，请确认");
                break;
            }
        }
        if (!isCodeExist) {
            for (CodeInfo codeInfo : wait_codeInfoList) {
                if (codeInfo.getCode().equals(codeInfoBean.getCode())) {
                    isCodeExist = true;
                    codeRepeat(false);
                    ToastUtils.showShort("您已添加了此码，请确认");
                    break;
                }
            }
            if (!isCodeExist) {
                for (CodeAndDealerInfo codeAndDealerInfo : send_codeInfoList_Product) {
                    List<CodeInfo> codesInfo = codeAndDealerInfo.getCodesInfo();
                    if (codesInfo != null) {
                        for (CodeInfo codeInfo : codesInfo) {
                            if (codeInfo.getCode().equals(codeInfoBean.getCode())) {
                                isCodeExist = true;
                                codeRepeat(false);
                                ToastUtils.showShort("您已添加了此码，请确认");
                                break;
                            }
                        }
                    }
                    // Leaves the product loop once the inner loop has found the code.
                    if (isCodeExist) {
                        break;
                    }
                }
            }
        }
        // With no document yet the code is dropped without any message.
        if (!isCodeExist && documentDetails != null) {
            documentDetails.setIsUpdata(true);
            // With indices 1 to 3 in use, maxCodeIndex becomes 4 and the new code is shown as
            // number 4.
            maxCodeIndex++;
            dataChanged = true;
            CodeInfo codeInfo = new CodeInfo();
            codeInfo.setBillCode(documentDetails.getBillCode());
            codeInfo.setCode(codeInfoBean.getCode());
            codeInfo.setCodeType(codeInfoBean.getCodeType());
            codeInfo.setCodeIndex(maxCodeIndex);
            // Status 0 marks the code as waiting, both in the list and in the row saved below, so
            // readDbCode puts it back in the wait list.
            codeInfo.setCodeStatus(0);
            // The size is checked before the add, so the fixed height applies from the 62nd code
            // on.
            if (wait_codeInf_adapter.getData().size() > 60)
                ((LinearLayout.LayoutParams) rv_scan_wait.getLayoutParams()).height = getResources().getDimensionPixelSize(R.dimen.dp500);
            // addData appends to wait_codeInfoList, the list this adapter wraps, and refreshes the
            // rows.
            wait_codeInf_adapter.addData(codeInfo);
            if (wait_codeInfoList.size() == 0) {
                rlWait.setVisibility(View.GONE);
            } else {
                rlWait.setVisibility(View.VISIBLE);
            }
            // The first check runs six seconds after the first code that finds no chain pending;
            // later scans join that round.
            if (!refreshScheduled) {
                handler.postDelayed(checkCodesRunnable, 6000);
                refreshScheduled = true;
            }
            codeRepeat(true);
            // false recounts and posts CodeNum without rewriting the 件 and 提 text, since a waiting
            // code adds nothing to the send totals.
            countGoodsNumber(false);
            ToastUtils.showShort("添加成功");
            if (documentDetails != null) {
                // Unlike the target handlers, serviceVersion is reset to -1 whenever the document
                // is saved here, whether or not it was above zero.
                if (serviceVersion > 0) {
                    documentDetails.setBillVersion(serviceVersion + 1);
                }

                DocumentdetailsDao documentdetailsDao = GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao();
                Documentdetails unique = documentdetailsDao.queryBuilder().where(DocumentdetailsDao.Properties.BillCode.eq(documentDetails.getBillCode())).unique();
                if (unique != null)
                    documentDetails.setId(unique.getId());
                documentdetailsDao.insertOrReplace(documentDetails);
                serviceVersion = -1;
            }
            // The code row reuses the id of any stored row for the same bill and code, so a code
            // removed and scanned again overwrites its old row.
            CodeInfoDao codeInfoDao = GreenDaoManager.getInstance().getDaoSession().getCodeInfoDao();
            CodeInfo codeInfo1 = codeInfoDao.queryBuilder().where(CodeInfoDao.Properties.BillCode.eq(documentDetails.getBillCode()),
                    CodeInfoDao.Properties.Code.eq(codeInfo.getCode())).unique();
            if (codeInfo1 != null)
                codeInfo.setId(codeInfo1.getId());
            codeInfoDao.insertOrReplace(codeInfo);
            if (error_codeInfoList.size() == 0) {
                //错误容器 - 空
                rlError.setVisibility(View.GONE);
            } else {
                //错误容器 - 有
                rlError.setVisibility(View.VISIBLE);
            }
            if (wait_codeInfoList.size() == 0) {
                rlWait.setVisibility(View.GONE);
            } else {
                rlWait.setVisibility(View.VISIBLE);
            }
            if (send_codeInfoList_Product.size() == 0) {
                rlSend.setVisibility(View.GONE);
            } else {
                rlSend.setVisibility(View.VISIBLE);
            }
            showView();
        }
    }

    /**
     * Runs after a CodeInfo is posted, which the delete handlers in initViews do once they have
     * removed the row from their adapter. It removes the code's stored row, drops an emptied
     * product entry, refreshes visibility and totals, and saves the document.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteCodeInList(CodeInfo codeInfo) {
        dataChanged = true;
        // Only deleting the highest index lowers the counter. With indices 1, 2, 3, deleting 3
        // leaves 2, while deleting 2 leaves 3 and the next code gets 4.
        if (codeInfo.getCodeIndex() == maxCodeIndex)
            maxCodeIndex--;
        if (documentDetails != null) {
            documentDetails.setIsUpdata(true);
            // The stored row is found by bill code and code string, the same key used when it was
            // saved.
            CodeInfoDao codeInfoDaoOther = GreenDaoManager.getInstance().getDaoSession().getCodeInfoDao();
            CodeInfo unique = codeInfoDaoOther.queryBuilder().where(CodeInfoDao.Properties.BillCode.eq(documentDetails.getBillCode()),
                    CodeInfoDao.Properties.Code.eq(codeInfo.getCode())).unique();
            if (unique != null) {
                codeInfoDaoOther.delete(unique);
            }

        }
        //移除已没有数码的产品
        try {
            // At most one product with no codes left is removed per call, and the break also stops
            // the loop before it would continue over a list that has just changed.
            for (CodeAndDealerInfo codeAndDealerInfo : send_codeInfoList_Product) {
                List<CodeInfo> codesInfo = codeAndDealerInfo.getCodesInfo();
                if (codesInfo == null || codesInfo.size() == 0) {
                    if (send_codeInfoList_Product.indexOf(codeAndDealerInfo) != -1) {
                        send_codeInf_adapter.remove(send_codeInfoList_Product.indexOf(codeAndDealerInfo));
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (error_codeInfoList.size() == 0) {
            //错误容器 - 空
            rlError.setVisibility(View.GONE);
        } else {
            //错误容器 - 有
            rlError.setVisibility(View.VISIBLE);
        }
        if (wait_codeInfoList.size() == 0) {
            rlWait.setVisibility(View.GONE);
        } else {
            rlWait.setVisibility(View.VISIBLE);
        }
        if (send_codeInfoList_Product.size() == 0) {
            rlSend.setVisibility(View.GONE);
        } else {
            rlSend.setVisibility(View.VISIBLE);
        }
        showView();
        // countGoodsNumber also recomputes maxCodeIndex from the remaining codes, which overrides
        // the decrement above.
        countGoodsNumber(true);
        if (documentDetails != null) {
            if (serviceVersion > 0) {
                documentDetails.setBillVersion(serviceVersion + 1);
            }

            DocumentdetailsDao documentdetailsDao = GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao();
            Documentdetails unique = documentdetailsDao.queryBuilder().where(DocumentdetailsDao.Properties.BillCode.eq(documentDetails.getBillCode())).unique();
            if (unique != null)
                documentDetails.setId(unique.getId());
            documentdetailsDao.insertOrReplace(documentDetails);
            serviceVersion = -1;
        }
        // With every list empty, numbering restarts so the next scanned code is number 1.
        if (error_codeInfoList.size() == 0 && wait_codeInfoList.size() == 0 && send_codeInfoList_Product.size() == 0) {
            maxCodeIndex = 0;
        }
    }

    /**
     * hasCamera true shows the camera entry panel and hides the scan area; false does the
     * opposite.
     */
    @Override
    public void notScan(boolean hasCamera) {
        if (hasCamera) {
            llScan.setVisibility(View.GONE);
            rl_camera.setVisibility(View.VISIBLE);
        } else {
            llScan.setVisibility(View.VISIBLE);
            rl_camera.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_out_warehouse_have_qr_code_new;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Builds the screen before initData loads anything: clears the greenDAO session, reads the
     * intent, creates a new document for non-modify type 300, and binds the four adapters to their
     * lists.
     */
    @Override
    protected void initViews() {
        // Clearing the session drops cached entities, so later queries read the database instead
        // of objects left from an earlier screen.
        GreenDaoManager.getInstance().getDaoSession().clear();
        // The remark is limited to 125 characters by MaxTextLengthFilter.
        etRemark.setFilters(new MaxTextLengthFilter[]{new MaxTextLengthFilter(125)});
        btnSave.setVisibility(View.VISIBLE);
        cbChooseUser.setVisibility(View.GONE);
        // While the remark view is hidden, submitToNetwork sends an empty remark.
        etRemark.setVisibility(View.GONE);
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every text change, including setText calls made while restoring a document, marks
            // the document as changed and saves it at once.
            @Override
            public void afterTextChanged(Editable s) {
                if (documentDetails != null) {
                    documentDetails.setIsUpdata(true);
                    dataChanged = true;
                    documentDetails.setRemark(s.toString());
                    DocumentdetailsDao documentdetailsDao = GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao();
                    Documentdetails unique = documentdetailsDao.queryBuilder().where(DocumentdetailsDao.Properties.BillCode.eq(documentDetails.getBillCode())).unique();
                    if (unique != null)
                        documentDetails.setId(unique.getId());
                    documentdetailsDao.insertOrReplace(documentDetails);
                }
            }
        });
        Intent intent = getIntent();
        // outWarehouseType defaults to -1 when the extra is missing, in which case none of the
        // type-300 setup below runs.
        outWarehouseType = intent.getIntExtra("outWarehouseType", -1);
        operationType = intent.getStringExtra("OPERATION_TYPE");
        documentNumber = intent.getStringExtra("DOCUMENT_NUMBER");
        if (outWarehouseType == 300) {
            initTitleBar("销售出库");
            selectTarget = 1;

            cbChooseUser.setVisibility(View.VISIBLE);

            // A new document gets a bill code of "pdo_" plus the current epoch milliseconds, type
            // "2", status "0" and isCode 1. Status "0" is what onBackPressed checks before storing
            // the first product name.
            if (!"modify".equals(operationType)) {
                documentDetails = new Documentdetails();
                documentDetails.setOwnerId(SPUtils.getInstance().getString("username"));
                documentDetails.setBillCode("pdo_" + System.currentTimeMillis());
                //出库单据
                documentDetails.setBillType("2");
                documentDetails.setBillStatus("0");
                documentDetails.setSellerOrgName(UserSpUtils.getUser().getName());
                documentDetails.setSellerCode(SPUtils.getInstance().getString("username"));
                //单据出库时间
                documentDetails.setOutDate(TimeUtils.millis2String(System.currentTimeMillis()));
                documentDetails.setIsCode(1);
            }
        }
        if (error_codeInfoList.size() == 0) {
            //错误容器 - 空
            rlError.setVisibility(View.GONE);
        } else {
            //错误容器 - 有
            rlError.setVisibility(View.VISIBLE);
        }
        if (wait_codeInfoList.size() == 0) {
            rlWait.setVisibility(View.GONE);
        } else {
            rlWait.setVisibility(View.VISIBLE);
        }
        if (send_codeInfoList_Product.size() == 0) {
            rlSend.setVisibility(View.GONE);
        } else {
            rlSend.setVisibility(View.VISIBLE);
        }
        showView();
        // The target error grid shows three items per row.
        rv_target_error.setLayoutManager(new GridLayoutManager(this, 3));
        error_targetList_adapter = new BaseQuickAdapter<ErrorProduct, BaseViewHolder>(R.layout.item_img_textview, error_targetList) {
            @Override
            protected void convert(BaseViewHolder helper, ErrorProduct item) {
                int dp10 = getResources().getDimensionPixelSize(R.dimen.dp10);
                helper.getView(R.id.ll_root).setPadding(0, dp10, 0, 0);

                TextView textView = helper.getView(R.id.tv_barCode);
                textView.setText(item.getTubiaokey());
                textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
                textView.getPaint().setAntiAlias(true);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping an item opens an alert whose title is its tubiaokey and whose
                        // body is its errorinfo.
                        MaterialDialogUtil.showAlertT(mContext, item.getTubiaokey(), item.getErrorinfo(), "确定", true);
                    }
                });
            }
        };
        rv_target_error.setAdapter(error_targetList_adapter);
        rv_scan_error.setLayoutManager(new MyLinearLayoutManager(this));
        rv_scan_error.addItemDecoration(new DividerDecoration(Color.parseColor("#E1E1E1"), 1));
        error_codeInf_adapter = new BaseQuickAdapter<CodeInfo, BaseViewHolder>(R.layout.item_code_new, error_codeInfoList) {
            @Override
            protected void convert(BaseViewHolder helper, CodeInfo item) {
                if (item != null) {
                    TextView textView = helper.getView(R.id.tv_code_num);
                    TextView tv_code = helper.getView(R.id.tv_code);
                    textView.setTextColor(getResources().getColor(R.color.red));
                    tv_code.setTextColor(getResources().getColor(R.color.red));
                    textView.setText(item.getCodeIndex() + " " + item.getCodeType() + "：");
                    tv_code.setText(item.getCode());
                    helper.addOnClickListener(R.id.tv_delete);
                    // Devices whose Build.MANUFACTURER contains a particular marker get extra
                    // vertical padding around the code text.
                    String manufacturer = Build.MANUFACTURER;
                    if (!TextUtils.isEmpty(manufacturer) && (manufacturer.equals("UBX") || manufacturer.contains("UBX"))) {
                        int dp11 = getResources().getDimensionPixelSize(R.dimen.dp11);
                        tv_code.setPadding(0, dp11, 0, dp11);
                    }
                }
            }
        };
        rv_scan_error.setAdapter(error_codeInf_adapter);
        // Delete asks for confirmation in an input dialog showing the code. On confirm the row is
        // removed from this adapter and the CodeInfo is posted, which sends the database cleanup
        // to deleteCodeInList.
        error_codeInf_adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            //错误码中子控件的点击事件
            CodeInfo codeInfo = (CodeInfo) adapter1.getItem(position);
            int viewId = view.getId();
            if (viewId == R.id.tv_delete) {
                if (codeInfo == null) {
                    return;
                }
                MaterialDialogUtil.showCustomInput(this, false, "删除条码", "删除", codeInfo.getCode(), (dialog, input) -> {
                    // The item at the position is checked again when the dialog is confirmed,
                    // since the list may have changed while the dialog was open.
                    if (adapter1.getItem(position) != null) {
                        adapter1.remove(position);
                        EventBus.getDefault().post(codeInfo);
                    }
                });

            }
        });

        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        rv_scan_wait.setLayoutManager(layoutManager);
        rv_scan_wait.addItemDecoration(new DividerDecoration(Color.parseColor("#E1E1E1"), 1));
        wait_codeInf_adapter = new BaseQuickAdapter<CodeInfo, BaseViewHolder>(R.layout.item_code_new, wait_codeInfoList) {
            @Override
            protected void convert(BaseViewHolder helper, CodeInfo item) {
                if (item != null) {
                    TextView textView = helper.getView(R.id.tv_code_num);
                    TextView tv_code = helper.getView(R.id.tv_code);
                    textView.setText(item.getCodeIndex() + " " + item.getCodeType() + "：");
                    tv_code.setText(item.getCode());
                    helper.addOnClickListener(R.id.tv_delete);
                    String manufacturer = Build.MANUFACTURER;
                    if (!TextUtils.isEmpty(manufacturer) && (manufacturer.equals("UBX") || manufacturer.contains("UBX"))) {
                        int dp11 = getResources().getDimensionPixelSize(R.dimen.dp11);
                        tv_code.setPadding(0, dp11, 0, dp11);
                    }
                }
            }
        };

        rv_scan_wait.setAdapter(wait_codeInf_adapter);
        // Same delete flow as the error list: confirm, remove the row from this adapter, then post
        // the CodeInfo for deleteCodeInList.
        wait_codeInf_adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            //等待码中子控件的点击事件
            CodeInfo codeInfo = (CodeInfo) adapter1.getItem(position);
            int viewId = view.getId();
            if (viewId == R.id.tv_delete) {
                if (codeInfo == null) {
                    return;
                }
                MaterialDialogUtil.showCustomInput(this, false, "删除条码", "删除", codeInfo.getCode(), (dialog, input) -> {
                    if (adapter1.getItem(position) != null) {
                        adapter1.remove(position);
                        EventBus.getDefault().post(codeInfo);
                    }
                });

            }
        });


        rv_scan_send.setLayoutManager(new MyLinearLayoutManager(this));
        rv_scan_send.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.white), getResources().getDimensionPixelSize(R.dimen.dp12)));
        // The send adapter wraps send_codeInfoList_Product itself, so the in-place updates
        // elsewhere show up after notifyDataSetChanged.
        send_codeInf_adapter = new ErrorCodeAndProductAdapter(send_codeInfoList_Product);
        rv_scan_send.setAdapter(send_codeInf_adapter);
        initExtra();

    }

    /**
     * Only "modify" loads anything. ServiceStatus "0" means the document exists only on this
     * device and is read from the database; any other status fetches the unsubmitted order from
     * the server.
     */
    @Override
    protected void initData() {
        if ("modify".equals(operationType)) {
            if ("0".equals(getIntent().getStringExtra("ServiceStatus"))) {
                // readDbCode runs on a Timer thread 300 ms later, and showPro, called right after
                // scheduling, shows the dialog that readDbCode's final runnable closes.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        readDbCode(documentNumber);
                    }
                }, 300);
                showPro();
            } else {
                getUnCommitDocumentInfo();
            }
        }
    }

    @OnClick({R.id.cl_oval_max, R.id.tv_input, R.id.cb_choose_target, R.id.btn_save,
            R.id.btn_submit, R.id.et_choose_target, R.id.cl_oval_max_input, R.id.tv_change_camera, R.id.cb_choose_user})
    public void onViewClicked(View view) {
        // A second tap within the base class's fast-click window is ignored.
        if (isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.cl_oval_max:
            case R.id.tv_change_camera:
                // Opens the camera scanner with request code 1.
                ScanCodeUtils.startCameraScanCodeActivity(this, 1);
                break;
            case R.id.cl_oval_max_input:
            case R.id.tv_input:
                // A typed code is classed by format and posted as a CodeInfoBean, which reaches
                // addCodeToList. Empty input and codes of neither format only raise a toast.
                MaterialDialogUtil.showCustomInput(this, true, "手动输入条形码", "保存", null, (dialog, input) -> {
                    String code = input.toString();
                    if (!TextUtils.isEmpty(code)) {
                        if (CheckCodeUtils.inputCodeIsBottleCode(code)) {
                            //提码
                            EventBus.getDefault().post(new CodeInfoBean("提码", code));
                        } else if (CheckCodeUtils.inputCodeIsBoxCode(code)) {
                            //箱码
                            EventBus.getDefault().post(new CodeInfoBean("箱码", code));
                        } else {
                            ToastUtils.showShort("无效码");
                        }
                    } else {
                        ToastUtils.showShort("请输入数码");
                    }
                });
                break;
            case R.id.cb_choose_target:  //选择收货单位
            case R.id.et_choose_target:  //选择收货单位
                // outType carries selectTarget. getSelectTarget and getSelectYeDai are this
                // class's subscribers for the TargetBean and YeDaiBean types.
                Intent intent = new Intent(this, SelectTargetActivity.class);
                intent.putExtra("outType", selectTarget);
                startActivity(intent);
                break;
            case R.id.cb_choose_user: //选择业务人员
                // A salesman can only be picked after a receiving unit, whose store id and type
                // are passed along.
                if (targetBean == null) {
                    ToastUtils.showShort("请先选择收货单位");
                    return;
                }
                intent = new Intent(this, SelectTargetActivity.class);
                intent.putExtra("storeId", targetStoreId);
                if (targetBean != null) {
                    intent.putExtra("userType", targetBean.getTYPE());
                }
                startActivity(intent);
                break;
            case R.id.btn_save:
                // 1 means save and 2 means submit, the same values sent as saveOrSubmit.
                submit(1, "是否确定保存?");
                break;
            case R.id.btn_submit:
                submit(2, "提交后单据不允许再修改，确认要继续提交吗?");
                break;
        }
    }

    /**
     * Asks the server for jiujuan entries available for the chosen store and all scanned codes,
     * sent without their indexes. Any entries found go to the selection dialog; otherwise a plain
     * confirmation leads to submitToNetwork with no ids.
     */
    private void netJiujuanArray(final long saveOrSubmit, final String strSaveOrSubmit) {
        //获取网络数据
        String storeId = null;
        if (targetBean != null) {
            storeId = targetBean.getSTOREID() + "";
        }
        StringBuffer sb = new StringBuffer();
        for (CodeInfo codeInfo : error_codeInfoList) {
            sb.append(codeInfo.getCode()).append(",");
        }
        for (CodeInfo codeInfo : wait_codeInfoList) {
            sb.append(codeInfo.getCode()).append(",");
        }
        for (CodeAndDealerInfo codeAndDealerInfo : send_codeInfoList_Product) {
            List<CodeInfo> codesInfo = codeAndDealerInfo.getCodesInfo();
            if (codesInfo != null) {
                for (CodeInfo codeInfo : codesInfo) {
                    sb.append(codeInfo.getCode()).append(",");
                }
            }
        }
        // Drops the trailing comma left by the loops above.
        sb.deleteCharAt(sb.length() - 1);
        Kalle.post(NetworkConstants.GET_JIUJUAN)
                .param("storeId", storeId)
                .param("codes", sb.toString()).tag(this)
                .perform(new DialogCallback<List<JiuQuanInfoBean>>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<List<JiuQuanInfoBean>, String> response) {
                        if (response.isSucceed()) {
                            // The dialog title is the target's store name when it has one, and a
                            // fixed message otherwise.
                            String TYSHOPNAME = "经销商存在可兑换的酒劵！";
                            if (targetBean != null && !StringUtils.isSpace(targetBean.getSTORENAME())) {
                                TYSHOPNAME = targetBean.getSTORENAME();
                            }
                            if (response.succeed() != null && response.succeed().size() > 0) {
                                showJiuQuanDialog(TYSHOPNAME, response.succeed(), saveOrSubmit, strSaveOrSubmit);
                            } else {
                                showBaseDlg("提示！", strSaveOrSubmit, "确定", "取消")
                                        .onPositive((dialog, which) -> {
                                            submitToNetwork(saveOrSubmit, "");
                                        }).onNegative((dialog, which) -> {
                                    dialog.dismiss();
                                }).build().show();
                            }
                        } else {
                            // A failure message containing "网络" is treated as a connection problem
                            // and gets the offline alert; any other message is shown as is.
                            if (response.failed() != null && response.failed().contains("网络")) {
                                MaterialDialogUtil.showAlertT(SalesOutWarehouseHaveQrCodeNewNewActivity.this, "无法连接服务器", "无法连接到服务器，系统已暂时为你缓存了数据，但请及时在网络畅通后再试，避免数据丢失。", "确定", true);
                            } else {
                                MaterialDialogUtil.showAlertT(SalesOutWarehouseHaveQrCodeNewNewActivity.this, "提示", response.failed(), "确定", true);
                            }
                        }
                    }
                });

    }

    /**
     * 保存或提交出库单据
     *
     * @param saveOrSubmit 1 保存，2 提交
     * @param jiuQuanIds   酒劵的id
     */
    private void submitToNetwork(final long saveOrSubmit, String jiuQuanIds) {
        // Stops the polling chain so no check reply can change the lists while the server's full
        // reply replaces them.
        handler.removeCallbacks(checkCodesRunnable);
        refreshScheduled = false;
        String remark = "";
        // The remark is URL-encoded as UTF-8 and sent only while its view is visible.
        if (etRemark != null && etRemark.getVisibility() == View.VISIBLE) {
            remark = etRemark.getText().toString();
            try {
                remark = URLEncoder.encode(remark, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // targetStoreId 0 sends both destId and inventoryType as null.
        String destId = targetStoreId + "";
        if (targetStoreId == 0) {
            inventoryType = null;
            destId = null;
        }
        String orderNo = documentNumber;
        // A document known only on this device sends an empty order number; its bill code still
        // goes as soloCode.
        if ("0".equals(getIntent().getStringExtra("ServiceStatus"))) {
            orderNo = "";
        }
        Kalle.post(NetworkConstants.submitHaveCodeOutStorageNew)
                .param("orderNo", orderNo)
                .param("saveOrSubmit", saveOrSubmit)
                .param("destId", destId)
                .param("inventoryType", inventoryType)
                .param("jiujuan", jiuQuanIds)
                .param("ydId", userId)
                .param("remark", remark)
                .param("soloCode", documentDetails != null ? documentDetails.getBillCode() : "")
                .param("codes", getCodes())
                .tag(this).perform(new DialogCallback<CodeAndDealerInfo>(this, saveOrSubmit == 1 ? "正在保存数据..." : "正在提交出库...", false) {
            @Override
            public void onResponse(SimpleResponse<CodeAndDealerInfo, String> response) {
                try {
                    if (response.isSucceed() && response.succeed() != null) {
                        if (documentDetails != null) {
                            if (response.succeed().getDealerInfo() != null && response.succeed().getDealerInfo().size() > 0) {
                                // The target error grid shows the reply's dealer info, or is
                                // emptied when there is none.
                                error_targetList_adapter.setNewData(response.succeed().getDealerInfo());
                            } else {
                                error_targetList_adapter.setNewData(null);
                            }
                            // The server version is kept so the first later edit can store version
                            // + 1.
                            serviceVersion = response.succeed().getOrdersVersion();
                            documentDetails.setBillVersion(serviceVersion);
                            // Status becomes "1" after any successful call, and "2" only for a
                            // submit whose reply has no resultInfo.
                            documentDetails.setBillStatus("1");
                            documentDetails.setIsUpdata(false);
                            dataChanged = true;
                            if (saveOrSubmit == 2 && TextUtils.isEmpty(response.succeed().getResultInfo())) {
                                documentDetails.setBillStatus("2");
                            }
                            DocumentdetailsDao documentdetailsDao = GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao();
                            Documentdetails unique = documentdetailsDao.queryBuilder().where(DocumentdetailsDao.Properties.BillCode.eq(documentDetails.getBillCode())).unique();
                            if (unique != null)
                                documentDetails.setId(unique.getId());
                            documentdetailsDao.insertOrReplace(documentDetails);
                        }
                        // When the reply carries codes, all three lists are cleared and rebuilt
                        // from them by runLocalCode, which runs on a pool thread, so the lists
                        // stay empty for a moment.
                        List<CodeInfo> codesInfo = response.succeed().getCodesInfo();
                        if (codesInfo != null && codesInfo.size() > 0) {
                            error_codeInfoList.clear();
                            wait_codeInfoList.clear();
                            send_codeInfoList_Product.clear();
                            if (error_codeInf_adapter != null)
                                error_codeInf_adapter.notifyDataSetChanged();
                            if (wait_codeInf_adapter != null)
                                wait_codeInf_adapter.notifyDataSetChanged();
                            if (send_codeInf_adapter != null)
                                send_codeInf_adapter.notifyDataSetChanged();
                            runLocalCode(codesInfo);
                            String resultInfo = response.succeed().getResultInfo();
                            // No resultInfo means full success: save shows a confirmation, while
                            // submit posts BaseEvent(4) and opens the success dialog, whose button
                            // closes the screen.
                            if (TextUtils.isEmpty(resultInfo)) {
                                if (saveOrSubmit == 1) {
                                    MaterialDialogUtil.showAlert(SalesOutWarehouseHaveQrCodeNewNewActivity.this, "你的单据已保存成功", "确定", true);
                                } else {
                                    EventBus.getDefault().post(new BaseEvent(4));
                                    setViewData(response.succeed().getSubmitInfo());
                                }
                            } else {
                                List<ResultInfo> errorList = new ArrayList<>();
                                // resultInfo is a JSON object whose keys are messages and whose
                                // array values list affected products. For example,
                                // {"E":["p1","p2"]} gives one ResultInfo with error E and products
                                // p1 and p2; values that are not arrays leave products null.
                                Map map = new Gson().fromJson(resultInfo, Map.class);
                                Set set = map.keySet();
                                for (Object key : set) {
                                    ResultInfo resultInfo2 = new ResultInfo();
                                    resultInfo2.setError(key.toString());
                                    if (map.get(key) != null && map.get(key) instanceof ArrayList)
                                        resultInfo2.setProduct((List<String>) map.get(key));
                                    errorList.add(resultInfo2);
                                }
                                showErrorPromptBox(saveOrSubmit, response.failed(), errorList);
                            }
                        }
                        dataChanged = true;

                    } else {
                        if (response.failed() != null && response.failed().contains("网络")) {
                            String des = "无法连接到服务器，系统已暂时为你缓存了数据，但请及时在网络畅通后再试，避免数据丢失。";
                            MaterialDialogUtil.showAlertT(SalesOutWarehouseHaveQrCodeNewNewActivity.this, "无法连接服务器", des, "确定", true);
                        } else {
                            MaterialDialogUtil.showAlertT(SalesOutWarehouseHaveQrCodeNewNewActivity.this, "提示", response.failed(), "确定", true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * The jiujuan dialog and its adapter are built on first use and reused afterwards; jiuQuanList
     * is refilled in place so the same adapter shows each new result.
     */
    MaterialDialog jiuQuanDialog;
    JiuQuanAdapter jiuQuanAdapter;
    List<JiuQuanInfoBean> jiuQuanList = new ArrayList<>();

    //显示酒劵选择框
    private void showJiuQuanDialog(String title, List<JiuQuanInfoBean> data, final long type, final String strSaveOrSubmit) {
        jiuQuanList.clear();
        jiuQuanList.addAll(data);
        if (jiuQuanDialog == null) {
            jiuQuanDialog = new MaterialDialog.Builder(this)
                    .customView(R.layout.dialog_jiuquan_layout, false)
                    .cancelable(false)
                    .build();
            jiuQuanDialog.getCustomView().setPadding(0, 0, 0, 0);

            RecyclerView mRecyclerView = jiuQuanDialog.getCustomView().findViewById(R.id.rv_jiuquan);
            jiuQuanAdapter = new JiuQuanAdapter(this, jiuQuanList);
            mRecyclerView.setLayoutManager(new MyLinearLayoutManager(this));
            mRecyclerView.setAdapter(jiuQuanAdapter);


        }
        jiuQuanAdapter.notifyDataSetChanged();
        Window dialogWindow = jiuQuanDialog.getWindow();
        if (dialogWindow != null) {
            // Height grows with the entry count: 25% of the screen for up to one entry, 35% for 2,
            // 45% for 3, 50% for 4, 60% for 5 and 75% beyond. For example, three entries on a
            // 2000-pixel screen give 900 pixels, at 90% of the screen width.
            int height = (int) (ScreenUtils.getScreenHeight() * 0.25);
            if (data.size() == 2) {
                height = (int) (ScreenUtils.getScreenHeight() * 0.35);
            } else if (data.size() == 3) {
                height = (int) (ScreenUtils.getScreenHeight() * 0.45);
            } else if (data.size() == 4) {
                height = (int) (ScreenUtils.getScreenHeight() * 0.5);
            } else if (data.size() == 5) {
                height = (int) (ScreenUtils.getScreenHeight() * 0.6);
            } else if (data.size() > 5) {
                height = (int) (ScreenUtils.getScreenHeight() * 0.75);
            }
            int width = (int) (ScreenUtils.getScreenWidth() * 0.9);
            dialogWindow.setLayout(width, height);
        }
        TextView title_dialog = jiuQuanDialog.getCustomView().findViewById(R.id.tv_title);
        if (title != null && title.length() > 0) {
            title_dialog.setText(title);
        }
        TextView save = jiuQuanDialog.getCustomView().findViewById(R.id.ct_save);
        save.setText("确定");
        // The listeners are set again on every show so they use this call's type and confirmation
        // text, not those of the first call.
        save.setOnClickListener(v -> {
            jiuQuanDialog.cancel();
            showBaseDlg("提示！", strSaveOrSubmit, "确定", "取消")
                    .onPositive((dialog, which) -> {
                        StringBuffer sb = new StringBuffer();
                        // Only entries marked selected contribute their id, and a comma follows
                        // each one unless it is the last item in the list.
                        for (int i = 0; i < jiuQuanList.size(); i++) {
                            if (jiuQuanList.get(i).isJiuQuanIsSelect()) {
                                sb.append(jiuQuanList.get(i).getId());
                                if (i < jiuQuanList.size() - 1) {
                                    sb.append(",");
                                }
                            }
                        }
                        submitToNetwork(type, sb.toString());
                    }).onNegative((dialog, which) -> {
                dialog.dismiss();
            }).build().show();
        });
        jiuQuanDialog.getCustomView().findViewById(R.id.ct_cancel).setOnClickListener(v -> {
            jiuQuanDialog.cancel();
        });
        jiuQuanDialog.show();
    }

    /**
     * Shows the outcome of a successful submit: order number, time, the 件 and 提 totals, and the
     * target, whose row is hidden when oppositeId is empty. Its only button closes this activity.
     */
    private void setViewData(SubmitInfo submitInfo) {
        View pop_dialog_out_warehouse_success_view = LayoutInflater.from(this).inflate(R.layout.dialog_out_success, null);
        ((TextView) pop_dialog_out_warehouse_success_view.findViewById(R.id.dlg_tv_order_id)).setText("出库单号：" + submitInfo.getOrderNo());
        ((TextView) pop_dialog_out_warehouse_success_view.findViewById(R.id.dlg_tv_date)).setText("出库时间：" + TimeUtils.millis2String(submitInfo.getEndDate()));
        ((TextView) pop_dialog_out_warehouse_success_view.findViewById(R.id.dlg_tv_goods_count)).setText("出库总数：" + submitInfo.getTotalBoxNum() + "件(" + submitInfo.getNum() + "提)");
        ((TextView) pop_dialog_out_warehouse_success_view.findViewById(R.id.dlg_tv_target)).setText("出库目标：" + tvChooseTargetName.getText().toString());
        pop_dialog_out_warehouse_success_view.findViewById(R.id.dlg_tv_delivery_mode).setVisibility(View.GONE);
        pop_dialog_out_warehouse_success_view.findViewById(R.id.dlg_tv_status).setVisibility(View.GONE);
        if (TextUtils.isEmpty(submitInfo.getOppositeId()))
            pop_dialog_out_warehouse_success_view.findViewById(R.id.dlg_tv_target).setVisibility(View.GONE);
        new MaterialDialog.Builder(SalesOutWarehouseHaveQrCodeNewNewActivity.this)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .title("出库成功！")
                .titleColorRes(R.color.mainColor)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.mainColor)
                .backgroundColorRes(R.color.white)
                .customView(pop_dialog_out_warehouse_success_view, false)
                .positiveText("确定")//设置确定按钮的标签文字
                .onPositive((dialog, which) -> { //点击"确定"按钮时的事件。
                    dialog.dismiss();
                    SalesOutWarehouseHaveQrCodeNewNewActivity.this.finish();
                })
                .build()
                .show();
    }


    /**
     * One polling round. It sends every waiting code with its index to checkCodes, checks that the
     * products share one sybCode, sorts resultInfo keys into serious errors and pending notes, and
     * passes the reply to runCode. Serious errors stop the chain and show a list; a failed request
     * stops it with an alert.
     */
    Runnable checkCodesRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (SalesOutWarehouseHaveQrCodeNewNewActivity.this.isFinishing()) {
                    return;
                }
                // With nothing waiting, the chain ends and a later addCodeToList can start a new
                // one.
                if (wait_codeInfoList.size() > 0) {
                    String destId = targetStoreId + "";
                    if (targetStoreId == 0) {
                        destId = null;
                    }
                    // Codes go as code + "s" + index joined by commas, the same format as
                    // getCodes, and the trailing comma is dropped.
                    StringBuilder stringBuilder = new StringBuilder();
                    for (CodeInfo codeInfo : wait_codeInfoList) {
                        stringBuilder.append(codeInfo.getCode()).append("s" + codeInfo.getCodeIndex()).append(",");
                    }
                    String codes;
                    if (!TextUtils.isEmpty(stringBuilder.toString()) && stringBuilder.toString().length() > 0) {
                        codes = stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
                    } else {
                        codes = stringBuilder.toString();
                    }
                    Kalle.post(NetworkConstants.checkCodes)
                            .param("destId", destId)
                            .param("codes", codes)
                            .param("soloCode", documentDetails != null ? documentDetails.getBillCode() : "")
                            .tag(SalesOutWarehouseHaveQrCodeNewNewActivity.this).perform(new SimpleCallback<CodeAndDealerInfo>(SalesOutWarehouseHaveQrCodeNewNewActivity.this) {
                        @Override
                        public void onResponse(SimpleResponse<CodeAndDealerInfo, String> response) {
                            if (isFinishing()) {
                                return;
                            }
                            if (response.isSucceed() && response.succeed() != null) {
                                // Unlike submit, an empty dealer list leaves the target error grid
                                // as it was.
                                if (response.succeed().getDealerInfo() != null && response.succeed().getDealerInfo().size() > 0) {
                                    error_targetList_adapter.setNewData(response.succeed().getDealerInfo());
                                }
                                List<CodeInfo> codesInfo = response.succeed().getCodesInfo();
                                List<ResultInfo> errorList = new ArrayList<>();
                                // The checks below run only when the reply returns codes;
                                // otherwise errorList stays empty and runCode only refreshes the
                                // lists.
                                if (codesInfo != null && codesInfo.size() > 0) {
                                    String tubiaokey = null;
                                    // First check: every product already in the send list must
                                    // share the first non-empty sybCode found.
                                    for (CodeAndDealerInfo codeAndDealerInfo : send_codeInfoList_Product) {
                                        if (TextUtils.isEmpty(tubiaokey)) {
                                            tubiaokey = codeAndDealerInfo.getSybCode();
                                        } else {
                                            if (!tubiaokey.equals(codeAndDealerInfo.getSybCode())) {
                                                ResultInfo resultInfo = new ResultInfo();
                                                resultInfo.setError("单据中的产品不属于同一个事业部！请一个单据只出一个事业部的产品。");
                                                errorList.add(resultInfo);
                                                break;
                                            }
                                        }
                                    }
                                    // Second check: reply codes with a non-empty sybCode are
                                    // compared with the same reference. For example, a send list
                                    // using A and a reply code using B adds the mixed-unit error.
                                    if (errorList.size() == 0) {
                                        for (CodeInfo codeAndDealerInfo : codesInfo) {
                                            if (TextUtils.isEmpty(tubiaokey)) {
                                                tubiaokey = codeAndDealerInfo.getSybCode();
                                            } else {
                                                if (!TextUtils.isEmpty(codeAndDealerInfo.getSybCode()) && !tubiaokey.equals(codeAndDealerInfo.getSybCode())) {
                                                    ResultInfo resultInfo = new ResultInfo();
                                                    resultInfo.setError("单据中的产品不属于同一个事业部！请一个单据只出一个事业部的产品。");
                                                    errorList.add(resultInfo);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // When isDS is true, the sybCode checks above produce no
                                    // error.
                                    if (UserSpUtils.isDS()) {
                                        errorList.clear();
                                    }
                                    String resultInfo = response.succeed().getResultInfo();
                                    // Keys containing "无效", "异常" or "出过库" are serious and go
                                    // straight into errorList; all other keys are kept in
                                    // pendingResults across rounds.
                                    if (!TextUtils.isEmpty(resultInfo)) {
                                        Map map = new Gson().fromJson(resultInfo, Map.class);
                                        Set set = map.keySet();
                                        for (Object key : set) {
                                            String text = (String) key;
                                            if (text.contains("无效") || text.contains("异常") || text.contains("出过库")) {
                                                ResultInfo resultInfo2 = new ResultInfo();
                                                resultInfo2.setError(key.toString());
                                                if (map.get(key) != null && map.get(key) instanceof ArrayList)
                                                    resultInfo2.setProduct((List<String>) map.get(key));
                                                errorList.add(resultInfo2);
                                            } else {
                                                ResultInfo resultInfo2 = new ResultInfo();
                                                resultInfo2.setError(key.toString());
                                                if (map.get(key) != null && map.get(key) instanceof ArrayList)
                                                    resultInfo2.setProduct((List<String>) map.get(key));
                                                // An existing pending entry with the same key is
                                                // merged: products also in the new list are removed
                                                // and the new list is appended. For example, [A, B]
                                                // plus [B, C] becomes [A, B, C].
                                                ResultInfo resultInfo1 = pendingResults.get(text);
                                                if (resultInfo1 != null && resultInfo1.getProduct() != null && resultInfo1.getProduct().size() > 0
                                                        && resultInfo2.getProduct() != null) {
                                                    List<String> product = resultInfo1.getProduct();
                                                    List<String> product2 = resultInfo2.getProduct();

                                                    List<String> product3 = new ArrayList<>(product);
                                                    for (String text1 : product3) {
                                                        for (String text2 : product2) {
                                                            if (text1.equals(text2)) {
                                                                product.remove(text1);
                                                            }
                                                        }
                                                    }
                                                    product.addAll(product2);
                                                    resultInfo1.setProduct(product);
                                                } else
                                                    pendingResults.put(text, resultInfo2);
                                            }
                                        }
                                    }
                                    // Pending notes are shown only along with a serious error, and
                                    // are then cleared.
                                    if (errorList.size() > 0) {
                                        if (pendingResults != null && pendingResults.size() > 0) {
                                            for (String key : pendingResults.keySet()) {
                                                errorList.add(pendingResults.get(key));
                                            }
                                            pendingResults.clear();
                                        }
                                    }
                                }
                                // runCode still places the codes from this reply; the third
                                // argument decides only whether polling continues.
                                runCode(codesInfo, new ArrayList<>(wait_codeInfoList), errorList.size() > 0 ? false : true);
                                // A CodeNum with interrupt set is posted and the chain stops here;
                                // the next scanned code starts it again.
                                if (errorList.size() > 0) {
                                    refreshScheduled = false;
                                    CodeNum codeNum = new CodeNum();
                                    codeNum.setInterrupt(true);
                                    EventBus.getDefault().post(codeNum);
                                    MaterialDialogUtil.showCustomList(SalesOutWarehouseHaveQrCodeNewNewActivity.this, "扫码失败", "你刚扫的码有以下较严重错误，请解决问题后再继续扫码：", new BaseQuickAdapter<ResultInfo, BaseViewHolder>(R.layout.item_textview2_vertical, errorList) {
                                        @Override
                                        protected void convert(BaseViewHolder helper, ResultInfo item) {
                                            ((TextView) helper.getView(R.id.tv)).setText(getData().indexOf(item) + 1 + "." + item.getError());
                                            RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                                            if (item.getProduct() != null && item.getProduct().size() > 0) {
                                                recyclerView.setLayoutManager(new MyLinearLayoutManager(SalesOutWarehouseHaveQrCodeNewNewActivity.this));
                                                recyclerView.addItemDecoration(new DividerDecoration(-1, 10));
                                                recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_textview, item.getProduct()) {
                                                    @Override
                                                    protected void convert(BaseViewHolder helper, String item) {
                                                        helper.setText(R.id.tv_barCode, item);
                                                    }
                                                });
                                            } else {
                                                recyclerView.setVisibility(View.GONE);
                                            }
                                        }
                                    });
                                }
                            } else {
                                // On a failed request the chain stops, a CodeNum interrupt is
                                // posted, and the failure text, or a fallback when it is empty, is
                                // shown.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            if (isFinishing()) {
                                                return;
                                            }
                                            String error = response.failed();
                                            if (TextUtils.isEmpty(error)) {
                                                error = "未知错误";
                                            }
                                            refreshScheduled = false;
                                            CodeNum codeNum = new CodeNum();
                                            codeNum.setInterrupt(true);
                                            EventBus.getDefault().post(codeNum);
                                            MaterialDialogUtil.showAlertT(SalesOutWarehouseHaveQrCodeNewNewActivity.this, "未知错误", error, "确定", true);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }
                    });
                } else {
                    handler.removeCallbacks(checkCodesRunnable);
                    refreshScheduled = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                refreshScheduled = false;
            }
        }
    };
    /**
     * A Handler created without a Looper binds to the thread building the activity, the main
     * thread, so checkCodesRunnable runs there.
     */
    Handler handler = new Handler();
    /**
     * Non-serious check results kept across polling rounds, keyed by message. They are flushed
     * into the next serious error list, or cleared with a notice in onResume.
     */
    Map<String, ResultInfo> pendingResults = new HashMap<>();

    /**
     * Lists server problems from a save or submit. The title depends on saveOrSubmit (1 is a save
     * that went through, other values a failed submit), and each problem shows its affected
     * products, or hides that sub-list when there are none.
     */
    private void showErrorPromptBox(final long saveOrSubmit, String message, List<ResultInfo> resultInfoList) {
        MaterialDialogUtil.showCustomList(this, saveOrSubmit == 1 ? "保存成功" : "出库失败", message, new BaseQuickAdapter<ResultInfo, BaseViewHolder>(R.layout.item_textview2_vertical, resultInfoList) {
            @Override
            protected void convert(BaseViewHolder helper, ResultInfo item) {
                ((TextView) helper.getView(R.id.tv)).setText(helper.getLayoutPosition() + 1 + "." + item.getError());
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                if (item.getProduct() != null && item.getProduct().size() > 0) {
                    recyclerView.setLayoutManager(new MyLinearLayoutManager(SalesOutWarehouseHaveQrCodeNewNewActivity.this));
                    recyclerView.addItemDecoration(new DividerDecoration(-1, 10));
                    recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_textview, item.getProduct()) {
                        @Override
                        protected void convert(BaseViewHolder helper, String item) {
                            helper.setText(R.id.tv_barCode, item);
                        }
                    });
                } else {
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Rebuilds the screen from the local database and runs on a Timer thread. It loads the
     * document, sorts its codes by status (0 waiting, 1 grouped into products, anything else
     * errors), and hands the lists to the UI thread. A second UI step always follows, closing the
     * progress dialog and restarting polling when codes wait.
     */
    private void readDbCode(String documentNumber) {
        try {
            List<CodeInfo> waitListCode = new ArrayList<>();
            List<CodeInfo> errorListCode = new ArrayList<>();
            List<CodeAndDealerInfo> sendListCode = new ArrayList<>();
            DocumentdetailsDao documentdetailsDao = GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao();
            // No stored document for this bill code leaves documentDetails unchanged and skips
            // straight to the final UI step.
            Documentdetails documentDetailsCurr = documentdetailsDao.queryBuilder().where(DocumentdetailsDao.Properties.BillCode.eq(documentNumber)).unique();
            if (documentDetailsCurr != null) {
                documentDetails = documentDetailsCurr;
                CodeInfoDao codeInfoDao = GreenDaoManager.getInstance().getDaoSession().getCodeInfoDao();
                List<CodeInfo> infos = codeInfoDao.queryBuilder().where(CodeInfoDao.Properties.BillCode.eq(documentNumber)).list();
                if (infos != null && !infos.isEmpty()) {
                    Map<String, CodeAndDealerInfo> map = new HashMap<>();
                    boolean isOneTubiaoKey = true;
                    String tubiaokeyStr = "";
                    for (CodeInfo code : infos) {
                        // The status split matches the values set by addCodeToList (0), and by
                        // runCode and runLocalCode (1 placed, 2 error).
                        if (code.getCodeStatus() == 0) {
                            waitListCode.add(code);
                        } else if (1 == code.getCodeStatus()) {
                            if (isOneTubiaoKey) {
                                if (TextUtils.isEmpty(tubiaokeyStr)) {
                                    tubiaokeyStr = code.getSybCode();
                                } else {
                                    if (!tubiaokeyStr.equals(code.getSybCode())) {
                                        isOneTubiaoKey = false;
                                    }
                                }
                            }
                            List<ErrorProduct> errorProduct = null;
                            try {
                                errorProduct = code.getErrorProduct();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            CodeAndDealerInfo codeAndDealerInfo = map.get(code.getProductCode());
                            if (codeAndDealerInfo != null) {
                                codeAndDealerInfo.getCodesInfo().add(code);
                                if ("0".equals(code.getBarOrBoxType())) {
                                    codeAndDealerInfo.setBoxCount(codeAndDealerInfo.getBoxCount() + 1);
                                } else {
                                    codeAndDealerInfo.setBarCount(codeAndDealerInfo.getBarCount() + 1);
                                }
                                if (errorProduct != null && !errorProduct.isEmpty()) {
                                    for (ErrorProduct e : errorProduct)
                                        codeAndDealerInfo.getEpMap().put(e.getTubiaokey(), e);
                                }
                            } else {
                                CodeAndDealerInfo codeAndDealerInfoCurr = new CodeAndDealerInfo();
                                if ("0".equals(code.getBarOrBoxType())) {
                                    codeAndDealerInfoCurr.setBoxCount(codeAndDealerInfoCurr.getBoxCount() + 1);
                                } else {
                                    codeAndDealerInfoCurr.setBarCount(codeAndDealerInfoCurr.getBarCount() + 1);
                                }
                                codeAndDealerInfoCurr.setBoxNum(code.getBoxNum());
                                List<CodeInfo> l = new ArrayList<>();
                                l.add(code);
                                codeAndDealerInfoCurr.setCodesInfo(l);
                                Map<String, ErrorProduct> epMap = new HashMap<>();
                                if (errorProduct != null && !errorProduct.isEmpty()) {
                                    for (ErrorProduct e : errorProduct) {
                                        epMap.put(e.getTubiaokey(), e);
                                    }
                                }
                                codeAndDealerInfoCurr.setEpMap(epMap);
                                codeAndDealerInfoCurr.setSybCode(code.getSybCode());
                                codeAndDealerInfoCurr.setProductCode(code.getProductCode());
                                codeAndDealerInfoCurr.setProductName(code.getProductName());
                                map.put(code.getProductCode(), codeAndDealerInfoCurr);
                            }
                        } else {
                            errorListCode.add(code);
                        }
                    }
                    // The same rule as the other builders: when isDS is true, mixed sybCodes add
                    // no marker.
                    if (UserSpUtils.isDS()) {
                        isOneTubiaoKey = true;
                    }
                    Set<String> keySet = map.keySet();
                    for (String key : keySet) {
                        CodeAndDealerInfo codeAndDealerInfo = map.get(key);
                        if (!isOneTubiaoKey) {
                            Map<String, ErrorProduct> stringErrorProductMap = codeAndDealerInfo.getEpMap();
                            if (stringErrorProductMap == null) {
                                stringErrorProductMap = new HashMap<>();
                                codeAndDealerInfo.setEpMap(stringErrorProductMap);
                            }
                            ErrorProduct errorProduct = new ErrorProduct();
                            errorProduct.setTubiaokey("跨事业部出库");
                            errorProduct.setErrorinfo("该产品与其他产品不属于同一个事业部！请一个单据只出一个事业部的产品。");
                            stringErrorProductMap.put("跨事业部出库", errorProduct);
                        }
                        sendListCode.add(codeAndDealerInfo);
                    }
                }
                if (isFinishing()) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The target is restored only while the target chooser is visible and
                            // the document has both a buyer name and a buyer id.
                            if (cbChooseTarget != null && cbChooseTarget.getVisibility() == View.VISIBLE) {
                                targetBean = new TargetBean();
                                if (!TextUtils.isEmpty(documentDetails.getBuyerOrgName()) && !TextUtils.isEmpty(documentDetails.getBuyerOrgId())) {
                                    targetBean.setSTOREID(Integer.parseInt(documentDetails.getBuyerOrgId()));
                                    targetBean.setSTORENAME(TextUtils.isEmpty(documentDetails.getBuyerOrgName()) ? "" : documentDetails.getBuyerOrgName());
                                    if (!TextUtils.isEmpty(documentDetails.getBuyerOrgType())) {
                                        targetBean.setTYPE(documentDetails.getBuyerOrgType());
                                    } else {
                                        // With no stored buyer type, a buyer name starting "TER"
                                        // gives type "1" and any other name gives "2".
                                        if (documentDetails.getBuyerOrgName().startsWith("TER")) {
                                            targetBean.setTYPE("1");
                                        } else {
                                            targetBean.setTYPE("2");
                                        }
                                    }
                                    tvChooseTargetName.setText(targetBean.getSTORENAME());
                                    targetType = targetBean.getTYPE();
                                    targetStoreId = targetBean.getSTOREID();
                                }
                            }
                            if (!TextUtils.isEmpty(documentDetails.getYdName())) {
                                YeDaiBean yeDaiBean = new YeDaiBean();
                                yeDaiBean.setName(documentDetails.getYdName());
                                yeDaiBean.setUserId(documentDetails.getYdId());
                                tvChooseUserName.setText(yeDaiBean.getName());
                                tvChooseUserName.setTag(yeDaiBean);
                            }
                        } catch (Exception e) {
                            // A failure while restoring the target or salesman skips loading the
                            // code lists.
                            e.printStackTrace();
                            return;
                        }
                        try {
                            // Setting the remark fires the text watcher, which marks the document
                            // as changed and saves it.
                            if (!TextUtils.isEmpty(documentDetails.getRemark())) {
                                etRemark.setText(documentDetails.getRemark());
                                etRemark.setSelection(etRemark.getText().length());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // The lists are cleared before filling, so a repeat load does not
                            // duplicate entries.
                            error_codeInfoList.clear();
                            wait_codeInfoList.clear();
                            send_codeInfoList_Product.clear();
                            if (waitListCode != null && waitListCode.size() > 0) {
                                wait_codeInfoList.addAll(waitListCode);
                            }
                            if (errorListCode != null && errorListCode.size() > 0) {
                                error_codeInfoList.addAll(errorListCode);
                            }
                            if (sendListCode != null && sendListCode.size() > 0) {
                                send_codeInfoList_Product.clear();
                                send_codeInfoList_Product.addAll(sendListCode);
                            }
                            if (error_codeInf_adapter != null)
                                error_codeInf_adapter.notifyDataSetChanged();
                            if (wait_codeInf_adapter != null)
                                wait_codeInf_adapter.notifyDataSetChanged();
                            if (send_codeInf_adapter != null)
                                send_codeInf_adapter.notifyDataSetChanged();
                            if (error_codeInfoList.size() > 60) {
                                //错误容器 - 多
                                ((LinearLayout.LayoutParams) rv_scan_error.getLayoutParams()).height = getResources().getDimensionPixelSize(R.dimen.dp500);
                            }
                            if (wait_codeInfoList.size() > 60) {
                                ((LinearLayout.LayoutParams) rv_scan_wait.getLayoutParams()).height = getResources().getDimensionPixelSize(R.dimen.dp500);
                            }
                            if (error_codeInf_adapter != null)
                                error_codeInf_adapter.notifyDataSetChanged();
                            if (wait_codeInf_adapter != null)
                                wait_codeInf_adapter.notifyDataSetChanged();
                            if (send_codeInf_adapter != null)
                                send_codeInf_adapter.notifyDataSetChanged();
                            countGoodsNumber(true);
                            if (error_codeInfoList.size() == 0) {
                                //错误容器 - 空
                                rlError.setVisibility(View.GONE);
                            } else {
                                //错误容器 - 有
                                rlError.setVisibility(View.VISIBLE);
                            }
                            if (wait_codeInfoList.size() == 0) {
                                rlWait.setVisibility(View.GONE);
                            } else {
                                rlWait.setVisibility(View.VISIBLE);
                            }
                            if (send_codeInfoList_Product.size() == 0) {
                                rlSend.setVisibility(View.GONE);
                            } else {
                                rlSend.setVisibility(View.VISIBLE);
                            }
                            showView();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posted after the UI step above, so on the main looper it runs once the lists are filled
        // and can test the wait list; it also runs when no document was found or an exception was
        // caught.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                destroyDialog();
                if (wait_codeInfoList != null && wait_codeInfoList.size() > 0) {
                    handler.postDelayed(checkCodesRunnable, 6000);
                    refreshScheduled = true;
                }
            }
        });

    }

    /**
     * Fetches the server copy of an unsubmitted order and hands a successful reply to
     * setDocumentInfo; a failure only shows the message as a long toast.
     */
    private void getUnCommitDocumentInfo() {
        Kalle.post(NetworkConstants.unSubmittedOrderDataNew)
                .param("orderNo", documentNumber).tag(this).perform(new DialogCallback<SalesOutDocumentInfo>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<SalesOutDocumentInfo, String> response) {
                        if (response.isSucceed()) {
                            setDocumentInfo(response.succeed());
                        } else {
                            ToastUtils.showLong(response.failed());
                        }
                    }
                });
    }

    /**
     * Chooses between the server copy and the local copy of a document. The bill code is the
     * order's uniqueCode or, when that is empty, its number. With a stored copy, the server wins
     * when its version is at least the local one and the local copy is reloaded otherwise; with no
     * stored copy, a new document is built from the server data.
     */
    private void setDocumentInfo(SalesOutDocumentInfo salesOutDocumentInfo) {
        if (salesOutDocumentInfo != null && salesOutDocumentInfo.getOrder() != null) {
            String billCode;
            if (TextUtils.isEmpty(salesOutDocumentInfo.getOrder().getUniqueCode())) {
                billCode = salesOutDocumentInfo.getOrder().getNo();
            } else
                billCode = salesOutDocumentInfo.getOrder().getUniqueCode();
            DocumentdetailsDao documentdetailsDao = GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao();
            Documentdetails documentdetails = documentdetailsDao.queryBuilder().where(DocumentdetailsDao.Properties.BillCode.eq(billCode)).unique();
            if (documentdetails != null) {
                //本地有缓存
                int ordersVersion = salesOutDocumentInfo.getOrder().getOrdersVersion();
                // For example, server version 7 against local 6 adopts the server data, while
                // server 5 against local 6 keeps the local edits.
                if (salesOutDocumentInfo.getOrder().getOrdersVersion() >= documentdetails.getBillVersion()) {
                    documentDetails = documentdetails;
                    // The server copy is used as a saved document: status "1", with the server
                    // version stored locally and in serviceVersion.
                    documentdetails.setBillStatus("1");
                    documentDetails.setOwnerId(SPUtils.getInstance().getString("username"));
                    documentDetails.setOutDate(TimeUtils.millis2String(System.currentTimeMillis()));
                    documentDetails.setIsCode(1);
                    documentDetails.setBillVersion(ordersVersion);
                    serviceVersion = ordersVersion;
                    if (salesOutDocumentInfo.getDealerInfo() != null && salesOutDocumentInfo.getDealerInfo().size() > 0) {
                        error_targetList_adapter.setNewData(salesOutDocumentInfo.getDealerInfo());
                    }
                    // The target is taken from the server order only while the chooser is visible
                    // and the order has a buyer id. With no buyer type, a buyer code starting
                    // "TER" gives type "1".
                    if (cbChooseTarget != null && cbChooseTarget.getVisibility() == View.VISIBLE && salesOutDocumentInfo.getOrder() != null && !TextUtils.isEmpty(salesOutDocumentInfo.getOrder().getBuyerOrgId())) {
                        targetBean = new TargetBean();
                        if (!TextUtils.isEmpty(salesOutDocumentInfo.getOrder().getBuyerOrgType())) {
                            targetBean.setTYPE(salesOutDocumentInfo.getOrder().getBuyerOrgType());
                        } else {
                            if (salesOutDocumentInfo.getOrder().getBuyerCode() != null && salesOutDocumentInfo.getOrder().getBuyerCode().startsWith("TER")) {
                                targetBean.setTYPE("1");
                            } else {
                                targetBean.setTYPE("2");
                            }
                        }
                        targetBean.setSTOREID(Integer.parseInt(salesOutDocumentInfo.getOrder().getBuyerOrgId()));
                        // The shown name is the buyer code followed by the buyer org name. For
                        // example, code C01 and name Store give "C01Store"; a blank code
                        // contributes nothing.
                        targetBean.setSTORENAME((StringUtils.isSpace(salesOutDocumentInfo.getOrder().getBuyerCode()) ? "" : salesOutDocumentInfo.getOrder().getBuyerCode()) + salesOutDocumentInfo.getOrder().getBuyerOrgName());
                        tvChooseTargetName.setText(targetBean.getSTORENAME());
                        targetType = targetBean.getTYPE();
                        targetStoreId = targetBean.getSTOREID();
                        documentDetails.setBuyerOrgName(targetBean.getSTORENAME());
                        documentDetails.setBuyerOrgId(targetBean.getSTOREID() + "");
                        documentDetails.setBuyerOrgType(targetBean.getTYPE());
                    }
                    if (salesOutDocumentInfo.getSalesmanInfo() != null) {
                        SalesOutDocumentInfo.SalesmanInfo salesmanInfo = salesOutDocumentInfo.getSalesmanInfo();
                        YeDaiBean yeDaiBean = new YeDaiBean();
                        yeDaiBean.setName(salesmanInfo.getName());
                        yeDaiBean.setUserId(salesmanInfo.getUserId());
                        tvChooseUserName.setText(yeDaiBean.getName());
                        tvChooseUserName.setTag(yeDaiBean);
                        documentDetails.setYdName(yeDaiBean.getName());
                        documentDetails.setYdId(yeDaiBean.getUserId());
                    }
                    if (salesOutDocumentInfo.getOrder() != null && !TextUtils.isEmpty(salesOutDocumentInfo.getOrder().getRemark())) {
                        etRemark.setText(salesOutDocumentInfo.getOrder().getRemark());
                        etRemark.setSelection(etRemark.getText().length());
                        documentDetails.setRemark(salesOutDocumentInfo.getOrder().getRemark());
                    }
                    List<CodeInfo> codesInfo1 = salesOutDocumentInfo.getCodesInfo();
                    if (codesInfo1 != null && codesInfo1.size() > 0) {
                        // Codes from the server are placed by runLocalCode on a pool thread, after
                        // the fields above are set.
                        runLocalCode(codesInfo1);
                    }
                    // Local edits that were never saved are replaced by the server copy here, so
                    // the user is told to check whether someone else changed the document.
                    if (documentdetails.getIsUpdata()) {
                        MaterialDialogUtil.showAlertT(SalesOutWarehouseHaveQrCodeNewNewActivity.this, "缓存未恢复", "系统检测到本设备中有尚未保存的操作，但服务器是最新版本，已为你恢复到服务器版本！请确认是否有其他人操作了此单据。", "确定", true);
                    }
                    // Setting the remark above fired the text watcher, which set isUpdata to true,
                    // so the flag is cleared and saved after it.
                    documentDetails.setIsUpdata(false);
                    documentdetailsDao.insertOrReplace(documentDetails);
                } else {
                    // The local copy is newer, so it is kept and reloaded; dealer info from the
                    // server is shown only when both copies name the same buyer id.
                    MaterialDialogUtil.showAlertT(SalesOutWarehouseHaveQrCodeNewNewActivity.this, "缓存恢复", "系统检测到本设备中有尚未保存的操作，已为你自动恢复到最新版本，请确认信息是否正确并及时保存。", "确定", true);
                    if (!TextUtils.isEmpty(documentdetails.getBuyerOrgId()) && salesOutDocumentInfo.getOrder() != null && salesOutDocumentInfo.getOrder().getBuyerOrgId() != null && documentdetails.getBuyerOrgId().equals(salesOutDocumentInfo.getOrder().getBuyerOrgId())) {
                        if (salesOutDocumentInfo.getDealerInfo() != null && salesOutDocumentInfo.getDealerInfo().size() > 0) {
                            error_targetList_adapter.setNewData(salesOutDocumentInfo.getDealerInfo());
                        }
                    }
                    String finalBillCode = billCode;
                    // readDbCode does database work, so it runs on a Timer thread and posts its
                    // results back to the UI thread.
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            readDbCode(finalBillCode);
                        }
                    }, 1);
                }
            } else {
                //本地没缓存
                documentDetails = new Documentdetails();
                documentDetails.setOwnerId(SPUtils.getInstance().getString("username"));
                documentDetails.setBillCode(TextUtils.isEmpty(billCode) ? salesOutDocumentInfo.getOrder().getNo() : billCode);
                //出库单据
                documentDetails.setBillType("2");
                documentDetails.setBillStatus("1");
                documentDetails.setSellerOrgName(UserSpUtils.getUser().getName());
                documentDetails.setSellerCode(SPUtils.getInstance().getString("username"));
                //单据出库时间
                documentDetails.setOutDate(TimeUtils.millis2String(System.currentTimeMillis()));
                documentDetails.setIsCode(1);
                // A server version of 0 is stored as 1, both on the document and in
                // serviceVersion.
                documentDetails.setBillVersion(salesOutDocumentInfo.getOrder().getOrdersVersion() == 0 ? 1 : salesOutDocumentInfo.getOrder().getOrdersVersion());
                serviceVersion = salesOutDocumentInfo.getOrder().getOrdersVersion() == 0 ? 1 : salesOutDocumentInfo.getOrder().getOrdersVersion();
                if (salesOutDocumentInfo.getDealerInfo() != null && salesOutDocumentInfo.getDealerInfo().size() > 0) {
                    error_targetList_adapter.setNewData(salesOutDocumentInfo.getDealerInfo());
                }
                if (cbChooseTarget != null && cbChooseTarget.getVisibility() == View.VISIBLE && salesOutDocumentInfo.getOrder() != null && salesOutDocumentInfo.getOrder().getBuyerOrgId() != null) {
                    targetBean = new TargetBean();
                    targetBean.setSTOREID(Integer.parseInt(salesOutDocumentInfo.getOrder().getBuyerOrgId()));
                    targetBean.setSTORENAME((StringUtils.isSpace(salesOutDocumentInfo.getOrder().getBuyerCode()) ? "" : salesOutDocumentInfo.getOrder().getBuyerCode()) + salesOutDocumentInfo.getOrder().getBuyerOrgName());
                    tvChooseTargetName.setText(targetBean.getSTORENAME());
                    if (!TextUtils.isEmpty(salesOutDocumentInfo.getOrder().getBuyerOrgType())) {
                        targetBean.setTYPE(salesOutDocumentInfo.getOrder().getBuyerOrgType());
                    } else {
                        if (salesOutDocumentInfo.getOrder().getBuyerCode() != null && salesOutDocumentInfo.getOrder().getBuyerCode().startsWith("TER")) {
                            targetBean.setTYPE("1");
                        } else {
                            targetBean.setTYPE("2");
                        }
                    }
                    targetType = targetBean.getTYPE();
                    targetStoreId = targetBean.getSTOREID();
                    documentDetails.setBuyerOrgName(targetBean.getSTORENAME());
                    documentDetails.setBuyerOrgId(targetBean.getSTOREID() + "");
                    documentDetails.setBuyerOrgType(targetBean.getTYPE());
                }
                if (salesOutDocumentInfo.getSalesmanInfo() != null) {
                    SalesOutDocumentInfo.SalesmanInfo salesmanInfo = salesOutDocumentInfo.getSalesmanInfo();
                    YeDaiBean yeDaiBean = new YeDaiBean();
                    yeDaiBean.setName(salesmanInfo.getName());
                    yeDaiBean.setUserId(salesmanInfo.getUserId());
                    tvChooseUserName.setText(yeDaiBean.getName());
                    tvChooseUserName.setTag(yeDaiBean);
                    documentDetails.setYdName(yeDaiBean.getName());
                    documentDetails.setYdId(yeDaiBean.getUserId());
                }
                if (salesOutDocumentInfo.getOrder() != null && !TextUtils.isEmpty(salesOutDocumentInfo.getOrder().getRemark())) {
                    etRemark.setText(salesOutDocumentInfo.getOrder().getRemark());
                    etRemark.setSelection(etRemark.getText().length());
                    documentDetails.setRemark(salesOutDocumentInfo.getOrder().getRemark());
                }
                List<CodeInfo> codesInfo1 = salesOutDocumentInfo.getCodesInfo();
                if (codesInfo1 != null && codesInfo1.size() > 0) {
                    runLocalCode(codesInfo1);
                }
            }
        }
    }

    /**
     * Pending check notes still waiting when the screen resumes are dropped, and the user gets a
     * notice that some codes were marked in red.
     */
    @Override
    protected void onResume() {

        super.onResume();
        if (pendingResults != null && pendingResults.size() > 0) {
            pendingResults.clear();
            new MaterialDialog.Builder(SalesOutWarehouseHaveQrCodeNewNewActivity.this)
                    .title("扫码有误")
                    .content("你刚刚扫的数码中有部分出现错误，系统已为你标记为红色，请解决问题后在提交。")
                    .positiveText("确定")
                    .cancelable(false)
                    .autoDismiss(true)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        }
                    }).show();
        }
    }

    /**
     * Checks what is needed before a save (1) or submit (2): at least one code, a receiving unit
     * unless the org type is "43", and the salesman id from the label's tag. A submit of type 300
     * then goes through the jiujuan lookup; everything else goes through a plain confirmation.
     */
    private void submit(long saveOrSubmit, String strSaveOrSubmit) {
        if (error_codeInfoList.size() == 0 && wait_codeInfoList.size() == 0 && send_codeInfoList_Product.size() == 0) {
            ToastUtils.showShort("请先添加数码");
            return;
        }
        // inventoryType is worked out from targetType before the target checks below.
        judgeType();
        if (cbChooseTarget != null && cbChooseTarget.getVisibility() == View.VISIBLE) {
            if (!"43".equals(UserSpUtils.getUser().getOrgType())) {
                String chooseTargetName = tvChooseTargetName.getText().toString();
                if (TextUtils.isEmpty(chooseTargetName) || "选择收货单位".equals(chooseTargetName)) {
                    ToastUtils.showShort("请选择收货单位");
                    return;
                } else {
                    // For org type "40" with selectTarget 2, the target name is enough and -999
                    // goes as the store id.
                    if ("40".equals(UserSpUtils.getUser().getOrgType()) && selectTarget == 2) {
                        targetStoreId = -999;
                    } else {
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
        }
        // userId keeps its previous value when the salesman chooser is hidden or has no tag.
        if (cbChooseUser != null && cbChooseUser.getVisibility() == View.VISIBLE && tvChooseUserName.getTag() != null) {
            if (tvChooseUserName.getTag() instanceof YeDaiBean) {
                userId = ((YeDaiBean) tvChooseUserName.getTag()).getUserId() + "";
            } else if (tvChooseUserName.getTag() instanceof TargetBean) {
                userId = ((TargetBean) tvChooseUserName.getTag()).getUserId() + "";
            }
        }
        if (saveOrSubmit == 2 && outWarehouseType == 300) {
            netJiujuanArray(saveOrSubmit, strSaveOrSubmit);
        } else {
            showBaseDlg("提示！", strSaveOrSubmit, "确定", "取消")
                    .onPositive((dialog, which) -> {
                        submitToNetwork(saveOrSubmit, "");
                    }).onNegative((dialog, which) -> {
                dialog.dismiss();
            }).build().show();
        }
    }

    /**
     * For org types "40", "42" and "43" with outWarehouseType 300, target type "1" gives CG_PAIDAN
     * and any other type gives CG_TUANGOU. Other org types leave inventoryType as it was.
     */
    private void judgeType() {
        switch (UserSpUtils.getUser().getOrgType()) {
            case "40":
                if (outWarehouseType == 300) {
                    inventoryType = "1".equals(targetType)
                            ? OrderTypeDetailEnum.CG_PAIDAN.getValue() : OrderTypeDetailEnum.CG_TUANGOU.getValue();
                }
                break;
            case "42":
                if (outWarehouseType == 300) {
                    inventoryType = "1".equals(targetType)
                            ? OrderTypeDetailEnum.CG_PAIDAN.getValue() : OrderTypeDetailEnum.CG_TUANGOU.getValue();
                }
                break;
            case "43":
                if (outWarehouseType == 300) {
                    inventoryType = "1".equals(targetType)
                            ? OrderTypeDetailEnum.CG_PAIDAN.getValue() : OrderTypeDetailEnum.CG_TUANGOU.getValue();
                }
                break;
        }
    }


}
