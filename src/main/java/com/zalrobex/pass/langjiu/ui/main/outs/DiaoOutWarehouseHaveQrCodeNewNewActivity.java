/*
 * Runs an outbound-warehouse screen: codes are scanned into a draft document for one of four
 * outbound types, checked against the server, then saved or submitted. Each new code starts in the
 * wait list with status 0. pollWaitCodes posts the whole wait list, and runCode moves answered
 * codes into the red error list (status 2) or into per-product groups of the send list (status 1);
 * a new round follows six seconds after each answer. The shared documentDetails is upserted into
 * the greenDAO tables by bill code after edits, and readDbCode rebuilds all three lists from those
 * rows when a draft is reopened. Save and submit first upload local images in postPicUp, then
 * submitToNetwork posts the codes of all three lists; a rejection rebuilds the lists from the
 * server's answer through runLocalCode.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.Businesstype;
import com.zalrobex.pass.langjiu.bean.CodeAndDealerInfoNew;
import com.zalrobex.pass.langjiu.bean.CodeInfo;
import com.zalrobex.pass.langjiu.bean.CodeInfoBean;
import com.zalrobex.pass.langjiu.bean.CodeInfoProduct;
import com.zalrobex.pass.langjiu.bean.CodeNum;
import com.zalrobex.pass.langjiu.bean.CodeNumNew;
import com.zalrobex.pass.langjiu.bean.Documentdetails;
import com.zalrobex.pass.langjiu.bean.ErrorCode;
import com.zalrobex.pass.langjiu.bean.ErrorProduct;
import com.zalrobex.pass.langjiu.bean.PackNum;
import com.zalrobex.pass.langjiu.bean.ResultInfo;
import com.zalrobex.pass.langjiu.bean.Salesman;
import com.zalrobex.pass.langjiu.bean.SupplyChildren;
import com.zalrobex.pass.langjiu.bean.YeDaiBean;
import com.zalrobex.pass.langjiu.event.BaseEvent;
import com.zalrobex.pass.langjiu.greendao.CodeInfoDao;
import com.zalrobex.pass.langjiu.greendao.DocumentdetailsDao;
import com.zalrobex.pass.langjiu.greendao.ErrorCodeDao;
import com.zalrobex.pass.langjiu.greendao.ErrorProductDao;
import com.zalrobex.pass.langjiu.greendao.PackNumDao;
import com.zalrobex.pass.langjiu.manage.GreenDaoManager;
import com.zalrobex.pass.langjiu.manage.MyLinearLayoutManager;
import com.zalrobex.pass.langjiu.manage.ThreadPoolManager;
import com.zalrobex.pass.langjiu.ui.BaseScanCodeActivity;
import com.zalrobex.pass.langjiu.ui.main.newinout.NewErrorCodeAndProductAdapter;
import com.zalrobex.pass.langjiu.ui.main.newout.SelectTargetXSActivity;
import com.zalrobex.pass.langjiu.ui.main.newout.SelectUSerActivity;
import com.zalrobex.pass.langjiu.util.MaterialDialogUtil;
import com.zalrobex.pass.langjiu.util.ScanCodeUtils;
import com.zalrobex.pass.langjiu.view.CommonItemDecoration;
import com.zalrobex.pass.langjiu.view.CustumBgLayout;
import com.zalrobex.pass.langjiu.view.DividerDecoration;
import com.zalrobex.pass.login.bean.User;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.CommonPopupWindow;
import com.zalrobex.pass.utils.GlideUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.MatisseUtils;
import com.zalrobex.pass.utils.MaxTextLengthFilter;
import com.zhihu.matisse.Matisse;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.AbstractDao;

/**
 * State lives in the three code lists and in documentDetails. The two selector labels swap roles
 * by type: for 200, tvChooseTargetName holds the salesman and tvChooseUserName the receiving unit;
 * for the other types it is the other way round. For 600, the target label's tag holds a
 * Businesstype instead of an id, and submitToNetwork reads these tags back when it builds the
 * request.
 */
public class DiaoOutWarehouseHaveQrCodeNewNewActivity extends BaseScanCodeActivity {

    @BindView(R.id.rv_scan_error)
    RecyclerView rv_scan_error;
    @BindView(R.id.rv_scan_wait)
    RecyclerView rv_scan_wait;
    @BindView(R.id.rv_scan_send)
    RecyclerView rv_scan_send;
    @BindView(R.id.rv_img)
    RecyclerView rv_img;
    /**
     * Mirrors the shipped total, but only when countGoodsNumber is called with changeTvSend set to
     * true.
     */
    @BindView(R.id.tv_send_count)
    TextView tv_send_count;
    /**
     * tv_01 to tv_03 are filled by countGoodsNumber with the product-group count, the planned
     * total and the shipped total.
     */
    @BindView(R.id.tv_011)
    TextView tv_01;
    @BindView(R.id.tv_012)
    TextView tv_02;
    @BindView(R.id.tv_013)
    TextView tv_03;
    @BindView(R.id.tv_choose_dd_name)
    TextView tv_choose_dd_name;

    /**
     * The error-target, error-code and wait-code adapters are built over the list fields below and
     * use those same list objects, so addData on an adapter also changes the list, and changing a
     * list followed by notifyDataSetChanged is how the screen refreshes.
     */
    private BaseQuickAdapter error_targetList_adapter;
    private BaseQuickAdapter error_codeInf_adapter;
    private BaseQuickAdapter wait_codeInf_adapter;
    private BaseQuickAdapter send_codeInf_adapter;
    /**
     * Shown in the three-column rv_target_error grid; getSelectTarget swaps the grid's data for an
     * empty list when the receiving unit changes.
     */
    private List<ErrorProduct> error_targetList = new ArrayList<>();
    /**
     * Codes the check marked as errors (status 2), drawn in red. readDbCode also fills it from
     * stored rows whose status is neither 0 nor 1.
     */
    private List<CodeInfo> error_codeInfoList = new ArrayList<>();
    /**
     * Scanned codes not yet answered by the check (status 0). pollWaitCodes sends the whole list
     * in each round. Entries leave it when runCode finds them in an answer, when a row is deleted,
     * or when a rejected save empties all lists.
     */
    private List<CodeInfo> wait_codeInfoList = new ArrayList<>();
    /**
     * One entry per product code. Each holds that product's checked codes (status 1), the summed
     * first-PackNum counts as minCount, and an error-product map. countGoodsNumber derives the
     * totals from it.
     */
    private List<CodeAndDealerInfoNew> send_codeInfoList_Product = new ArrayList<>();
    /**
     * Set to "modify" when an existing document is reopened; any other value makes initViews
     * create a fresh draft at once.
     */
    private String operationType;
    /**
     * Server-side number from the DOCUMENT_NUMBER extra. It feeds getProductGroupCodes, the pid of
     * a save, and readDbCode's lookup when ServiceStatus is "0". Several methods declare a local
     * with the same name that holds the bill code instead, so check which one is in scope before
     * editing.
     */
    private String documentNumber = "";
    /**
     * Sentinel entry in the image grid. It draws the add-image tile and opens the picker, is
     * skipped whenever image paths are joined or uploaded, and is removed when the grid reaches
     * six entries.
     */
    public static final String REPLACESIGN = "/kdjfa";
    /**
     * Request code for the Matisse picker; onActivityResult reacts only to this code together with
     * RESULT_OK.
     */
    public static final int REQUEST_CODE_CHOOSE = 0x25;
    @BindView(R.id.rv_target_error)
    RecyclerView rv_target_error;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_scan)
    RelativeLayout llScan;
    @BindView(R.id.cb_choose_user)
    CustumBgLayout cbChooseUser;
    @BindView(R.id.tv_choose_user_name)
    TextView tvChooseUserName;
    @BindView(R.id.cb_choose_target)
    CustumBgLayout cbChooseTarget;
    @BindView(R.id.cb_choose_dd)
    CustumBgLayout cb_choose_dd;
    @BindView(R.id.tv_choose_target_name)
    TextView tvChooseTargetName;
    @BindView(R.id.tv_scan_delete)
    TextView tv_scan_delete;
    @BindView(R.id.rl_camera)
    RelativeLayout rl_camera;
    @BindView(R.id.cl_oval_max)
    TextView cl_oval_max;
    @BindView(R.id.cl_oval_max_input)
    TextView cl_oval_max_input;
    @BindView(R.id.tv_scan_total_count)
    TextView tvScanTotalCount;
    @BindView(R.id.tv_bottom_divide_line)
    TextView tvBottomDivideLine;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.rl_error)
    LinearLayout rlError;
    @BindView(R.id.rl_send)
    LinearLayout rlSend;
    @BindView(R.id.scode_info)
    TextView scode_info;
    @BindView(R.id.rl_wait)
    LinearLayout rlWait;

    /**
     * The selected receiving unit, or the record passed in the intent. Its pid becomes targetId in
     * save requests, and its orderNo decides orderType. submit refuses to continue without it for
     * the types that show a receiving-unit selector.
     */
    private SupplyChildren.Records targetBean;

    private String inventoryType;
    /**
     * 出库类型：200 调拨出库，300 销售出库，302 采购退货，600 其他出库
     */

    private int outWarehouseType;

    /**
     * The draft being edited. Each save of it here follows one pattern: query the row with the
     * same bill code, copy that row's id, then insertOrReplace. The existing row is therefore
     * updated instead of a second row being added.
     */
    Documentdetails documentDetails;

    /**
     * Holds only the most recent dialog from showPro, so destroyDialog can dismiss that one alone.
     */
    MaterialDialog progressDialog;

    /**
     * When positive, the next local edit stores serviceVersion + 1 as the bill version and resets
     * this field to -1, so the bump happens once. For example, 3 gives version 4, and later edits
     * leave the version alone. A successful save writes the field's own value back as the version.
     */
    private int serviceVersion = -1;

    /**
     * Holds image paths or URLs plus REPLACESIGN. The picker is allowed 6 minus the item count,
     * and at six items the sentinel is removed. Worked case: with the sentinel and two images the
     * count is 3, so the picker allows three more; after they are added the count is six, the
     * sentinel goes, and five images remain.
     */
    BaseQuickAdapter imageAdapter;

    /**
     * Set by edits and by a successful save; when true, leaving the screen posts BaseEvent(4).
     */
    boolean dataChanged = false;

    /**
     * Assigned inside the business-type popup's initViews callback and bound to the list passed on
     * the first call to initCommonPopupWindow.
     */
    BaseQuickAdapter businessTypeAdapter;
    CommonPopupWindow.LayoutGravity popupGravity;

    CommonPopupWindow businessTypePopup;
    /**
     * Counts of code types among the sent codes, from countGoodsNumber, and handed to the camera
     * scanner. It stays null until the send list first has entries.
     */
    CodeNumNew codeNumSummary = null;
    /**
     * Highest codeIndex across the three lists; addCodeToList numbers the next scan maxCodeIndex +
     * 1.
     */
    int maxCodeIndex = 0;
    /**
     * True while a pollWaitCodes round is queued or in flight. addCodeToList, netConnected and
     * getUnCommitDocumentInfo check it before posting the runnable, so they do not start a second
     * chain.
     */
    boolean pollingRunning = false;
    Map<String, ResultInfo> pendingErrors = new HashMap<>();

    /**
     * Created during construction on the main thread, so pollWaitCodes and the response handling
     * it triggers run on the UI thread.
     */
    Handler handler = new Handler();
    /**
     * One polling round. It posts every wait code to the check endpoint and hands the answer to
     * runCode. It reschedules itself six seconds later only after an answer that carries code
     * info. An empty answer or a failure ends the chain and clears pollingRunning, and an empty
     * wait list removes queued rounds instead of sending.
     */
    Runnable pollWaitCodes = new Runnable() {
        @Override
        public void run() {
            try {
                // A round queued before the activity started finishing still fires; this return
                // ends the chain there.
                if (isFinishing())
                    return;

                // The full list is resent in each round, not only the codes added since the last
                // one.
                if (wait_codeInfoList.size() > 0) {
                    String targetId = "";
                    String targetCode = "";
                    if (targetBean != null) {
                        targetId = targetBean.getPid();
                        targetCode = targetBean.getType() + "";
                    }
                    String documentNumber = "";
                    if (documentDetails != null) {
                        documentNumber = documentDetails.getBillCode();
                    }

                    // Only the code strings are sent; indexes and statuses stay local.
                    JSONArray codeInfo = new JSONArray();
                    for (CodeInfo codeInfo1 : wait_codeInfoList) {
                        codeInfo.add(codeInfo1.getCode());
                    }
                    // The bill code, not the server document number, identifies the draft here; it
                    // is empty when documentDetails is null.
                    HttpUtils.getInstance().apiClass.postOutTbCheckCodes(outWarehouseType, documentNumber,codeInfo, "1", "1",new SimpleCallBack<HttpResultBean>(DiaoOutWarehouseHaveQrCodeNewNewActivity.this) {
                        @Override
                        public void onFail(HttpResultBean response, Object code, Object msg) {
                            super.onFail(response, code, msg);
                            // A failed round ends polling. The next scan or netConnected starts it
                            // again because pollingRunning is now false.
                            pollingRunning = false;
                            if (response != null && response.getMsg() != null) {
                                ToastUtils.showLong(response.getMsg());
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            // Network errors end polling silently, with the same restart rule as
                            // onFail.
                            pollingRunning = false;
                        }

                        @Override
                        public void onSuccess(HttpResultBean response) {
                            if (!ObjectUtils.isEmpty(response.getData())) {
                                CodeAndDealerInfoNew codeInfoBean = GsonUtil.getRealBeanFromT(response.getData(), CodeAndDealerInfoNew.class);
                                if (codeInfoBean != null) {
                                    List<CodeInfo> codeInfo = codeInfoBean.getCodeInfo();
                                    if (codeInfo != null && codeInfo.size() > 0) {
                                        // runCode works on a pool thread, so it gets a copy taken
                                        // now. Scans added later are not matched in this round and
                                        // go out with the next one.
                                        List<CodeInfo> codeList = new ArrayList<>(wait_codeInfoList);

                                        // Returns at once; the lists change later on the UI
                                        // thread, while the alert handling below continues
                                        // meanwhile.
                                        runCode(codeInfo, codeList);

                                        // Each key is an error message. A value that is an
                                        // ArrayList is taken as the product lines shown under that
                                        // message.
                                        Map<Object, Object> alertDetail = codeInfoBean.getAlertDetail();

                                        // A local list built only for the dialog; the
                                        // pendingErrors field is not touched.
                                        List<ResultInfo> pendingErrors = new ArrayList<>();

                                        for (Object key : alertDetail.keySet()) {
                                            ResultInfo pendingErrorInfo = new ResultInfo();
                                            pendingErrorInfo.setError(key.toString());
                                            if (alertDetail.get(key) != null && alertDetail.get(key) instanceof ArrayList) {
                                                pendingErrorInfo.setProduct((List<String>) alertDetail.get(key));
                                            }
                                            pendingErrors.add(pendingErrorInfo);
                                        }

                                        // With any alert, a CodeNum flagged as an interrupt is
                                        // posted on the bus, and the next round is queued only
                                        // when the dialog's button is pressed. Without alerts the
                                        // next round is queued right away.
                                        if (pendingErrors.size() > 0) {
                                            CodeNum codeNum = new CodeNum();
                                            codeNum.setInterrupt(true);
                                            EventBus.getDefault().post(codeNum);
                                            MaterialDialogUtil.showCustomList(DiaoOutWarehouseHaveQrCodeNewNewActivity.this, "扫码失败", "你刚扫的码有以下较严重错误，请解决问题后再继续扫码：", new BaseQuickAdapter<ResultInfo, BaseViewHolder>(R.layout.item_textview2_vertical, pendingErrors) {
                                                @Override
                                                protected void convert(BaseViewHolder holder, ResultInfo item) {
                                                    ((TextView) holder.getView(R.id.tv)).setText((getData().indexOf(item) + 1) + "." + item.getError());
                                                    RecyclerView rv_lists = holder.getView(R.id.recyclerView);
                                                    if (item.getProduct() != null && item.getProduct().size() > 0) {
                                                        rv_lists.setLayoutManager(new MyLinearLayoutManager(DiaoOutWarehouseHaveQrCodeNewNewActivity.this));
                                                        rv_lists.addItemDecoration(new DividerDecoration(-1, 10));
                                                        BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_textview, item.getProduct()) {
                                                            @Override
                                                            protected void convert(BaseViewHolder helper, String item1) {
                                                                helper.setText(R.id.tv_barCode, item1);
                                                            }
                                                        };
                                                        rv_lists.setAdapter(adapter);
                                                    } else {
                                                        rv_lists.setVisibility(View.GONE);
                                                    }
                                                }
                                            }, (dialog, which) -> {
                                                // Polling resumes six seconds after the alert
                                                // dialog's button is pressed.
                                                handler.postDelayed(pollWaitCodes, 6 * 1000);
                                            });
                                        } else
                                            handler.postDelayed(pollWaitCodes, 6 * 1000);
                                        // Leaves pollingRunning true, because the next round is
                                        // either already queued or will be queued by the dialog.
                                        return;
                                    }
                                }
                            }
                            // Reached when the answer has no data or no code info. Polling stops
                            // until the next scan or a reconnect.
                            pollingRunning = false;
                        }
                    });
                } else {
                    // Nothing to check: drops any queued round and lets the next scan start
                    // polling again.
                    handler.removeCallbacks(pollWaitCodes);
                    pollingRunning = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Recomputes maxCodeIndex and the bottom totals from all three lists. codeType "4" counts as
     * syb, "3" as box, and anything else as product; each send group adds one to productCount;
     * minCount sums the groups' minCount. Example: one group with codes of type 3, 3 and 1 and
     * minCount 12 gives boxCount 2, product 1, productCount 1, and a shipped total shown as 12.0,
     * since minCount is a double.
     */
    private void countGoodsNumber(boolean changeTvSend) {
        try {
            // Error and wait codes count toward the highest index but not toward any total.
            int maxIndex = 0;
            for (CodeInfo codeInfo : error_codeInfoList) {
                if (codeInfo.getCodeIndex() > maxIndex)
                    maxIndex = codeInfo.getCodeIndex();
            }

            for (CodeInfo codeInfo : wait_codeInfoList) {
                if (codeInfo.getCodeIndex() > maxIndex)
                    maxIndex = codeInfo.getCodeIndex();
            }

            double minCount = 0f;
            int sybCount = 0;
            int boxCount = 0;
            int product = 0;
            int productCount = 0;
            try {
                // With an empty send list nothing is posted and codeNumSummary keeps its previous
                // value, while the labels still show zero totals.
                if (send_codeInfoList_Product != null && send_codeInfoList_Product.size() > 0) {
                    for (CodeAndDealerInfoNew codeAndDealerInfo : send_codeInfoList_Product) {
                        List<CodeInfo> codeInfoList = codeAndDealerInfo.getCodeInfo();
                        if (codeInfoList != null) {
                            for (CodeInfo codeInfo : codeInfoList) {
                                if (codeInfo.getCodeIndex() > maxIndex)
                                    maxIndex = codeInfo.getCodeIndex();

                                if ("4".equals(codeInfo.getCodeType())) {
                                    sybCount++;
                                } else if ("3".equals(codeInfo.getCodeType())) {
                                    boxCount++;
                                } else
                                    product++;
                            }
                        }
                        // One per product group, not per code.
                        productCount++;
                        minCount += codeAndDealerInfo.getMinCount();
                        codeAndDealerInfo.getMinDWName();
                    }
                    // Posted on the bus; the same object is also passed to the camera scanner by
                    // onViewClicked.
                    codeNumSummary = new CodeNumNew(sybCount, boxCount, product);
                    EventBus.getDefault().post(codeNumSummary);
                }

                tv_03.setText("实发合计：" + minCount);
                // The planned-total line appears only when the draft carries a purchase plan,
                // which is copied from a purchase-order record.
                if (documentDetails != null && !TextUtils.isEmpty(documentDetails.getPurchaseSumPlan())) {
                    tv_02.setText("应发合计：" + documentDetails.getPurchaseSumPlan());
                    tv_02.setVisibility(View.VISIBLE);
                } else {
                    tv_02.setVisibility(View.GONE);
                }
                tv_01.setText("产品数量：" + productCount);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Set after the inner try, so an exception while counting still leaves the highest
            // index found so far.
            maxCodeIndex = maxIndex;
            if (changeTvSend) {
                if (tv_send_count != null) {
                    tv_send_count.setText(minCount + "");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Replaces documentDetails with a new draft for the logged-in channel, stamped with the
     * current time and isCode 1. The bill code is the number with the type's prefix, unless the
     * number already contains that prefix anywhere. For example, type 200 with "12345" gives
     * "QDC12345", while "XQDC1" is kept as is. An empty number, or a type outside the four cases,
     * leaves the bill code unset.
     */
    private void createDocument(String documentNumber, String documentType, String documentStatus, int serviceVersion) {
        documentDetails = new Documentdetails();
        documentDetails.setOwnerId(User.getInstance().getChannelId());
        documentDetails.setBillType(documentType);
        documentDetails.setBillStatus(documentStatus);
        documentDetails.setBillVersion(serviceVersion);
        documentDetails.setSellerOrgName(User.getInstance().getChannelName());
        documentDetails.setSellerCode(User.getInstance().getChannelCode());
        documentDetails.setOutDate(TimeUtils.millis2String(System.currentTimeMillis()));
        documentDetails.setIsCode(1);
        if (!TextUtils.isEmpty(documentNumber)) {
            switch (outWarehouseType) {
                case 200:
                    if (documentNumber.contains("QDC"))
                        documentDetails.setBillCode(documentNumber);
                    else
                        documentDetails.setBillCode("QDC" + documentNumber);
                    break;
                case 300:
                    if (documentNumber.contains("QXC"))
                        documentDetails.setBillCode(documentNumber);
                    else
                        documentDetails.setBillCode("QXC" + documentNumber);
                    break;
                case 302://采购退货
                    if (documentNumber.contains("QCT"))
                        documentDetails.setBillCode(documentNumber);
                    else
                        documentDetails.setBillCode("QCT" + documentNumber);
                    break;
                case 600: // 其他出库
                    if (documentNumber.contains("QTC"))
                        documentDetails.setBillCode(documentNumber);
                    else
                        documentDetails.setBillCode("QTC" + documentNumber);
                    break;
            }
        }
    }

    /**
     * Dismisses the current progress dialog only if it is showing; exceptions from dismissing are
     * caught and printed.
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
     * Collects every code string for a save, in this order: error codes, then wait codes, then
     * each send group's codes in list order. The server therefore receives unchecked and error
     * codes along with the checked ones.
     */
    private JSONArray getCodes() {
        JSONArray jsonArray = new JSONArray();
        for (CodeInfo codeInfo : error_codeInfoList) {
            jsonArray.add(codeInfo.getCode());

            String s = codeInfo.getCode();
            String s1 = "s" + codeInfo.getCodeIndex();
        }
        for (CodeInfo codeInfo : wait_codeInfoList) {
            jsonArray.add(codeInfo.getCode());

            String s = codeInfo.getCode();
            String s1 = "s" + codeInfo.getCodeIndex();
        }
        for (CodeAndDealerInfoNew codeAndDealerInfo : send_codeInfoList_Product) {
            List<CodeInfo> codeInfoList = codeAndDealerInfo.getCodeInfo();
            if (codeInfoList != null) {
                for (CodeInfo codeInfo : codeInfoList) {
                    jsonArray.add(codeInfo.getCode());
                    String s = codeInfo.getCode();
                    String s1 = "s" + codeInfo.getCodeIndex();
                }
            }
        }

        return jsonArray;
    }

    /**
     * Reopens a document for editing when ServiceStatus is not "0". A stored draft with the
     * clientKey bill code and unsaved changes takes priority: it is restored from the database and
     * the server is not asked. Otherwise a new draft with status "1" is built, filled from the
     * intent's record, and the document's codes are loaded from the server into the wait list for
     * checking.
     */
    private void getUnCommitDocumentInfo() {
        AbstractDao daoDocumentDetails = GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao();

        String documentNumber;
        if (TextUtils.isEmpty(getIntent().getStringExtra("clientKey"))) {
            // Without a clientKey, the current time in milliseconds is used as the key.
            documentNumber = System.currentTimeMillis() + "";
        } else {
            documentNumber = getIntent().getStringExtra("clientKey");
        }

        // The lookup uses the key exactly as given, while createDocument below may add a type
        // prefix to it.
        Documentdetails documentdetails = (Documentdetails) daoDocumentDetails.queryBuilder().where(DocumentdetailsDao.Properties.BillCode.eq(documentNumber)).unique();

        // Only a draft flagged with unsaved changes is restored; a stored row without the flag is
        // ignored and a new draft is built instead.
        if (documentdetails != null && documentdetails.getIsUpdata()) {
            documentDetails = documentdetails;
            //读取剩余二维码数据
            String finalDocumentNumber = documentNumber;
            // readDbCode runs on the Timer thread and posts its UI work back with runOnUiThread,
            // which keeps the database reads off the UI thread.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    readDbCode(finalDocumentNumber);
                }
            }, 1);
            if (documentdetails.getIsUpdata()) {
                MaterialDialogUtil.showAlertT(this, "缓存恢复", "系统检测到本设备中有尚未保存的操作，已为你自动恢复到最新版本，请确认信息是否正确并及时保存。", "确定", true);
            }
            return;
        }

        if (outWarehouseType == 200) {
            // serviceVersion is still -1 at this point, so the new draft's version is -1.
            createDocument(documentNumber, "5", "1", serviceVersion);
        } else if (outWarehouseType == 600) {
            createDocument(documentNumber, "10", "1", serviceVersion);
        } else if (outWarehouseType == 300) {
            createDocument(documentNumber, "2", "1", serviceVersion);
        } else if (outWarehouseType == 302) {
            createDocument(documentNumber, "4", "1", serviceVersion);
        }

        // A record passed in the intent fills the selectors and the draft; without one, the draft
        // keeps only what createDocument set.
        if (getIntent().getSerializableExtra("SupplyChildren.Records") != null) {
            SupplyChildren.Records record = (SupplyChildren.Records) getIntent().getSerializableExtra("SupplyChildren.Records");
            targetBean = record;
            // Buyer fields go into the draft only while the target selector is shown.
            if (cbChooseTarget != null && cbChooseTarget.getVisibility() == View.VISIBLE) {
                documentDetails.setBuyerOrgName(targetBean.getName());
                documentDetails.setBuyerOrgId(targetBean.getCode() + "");
                documentDetails.setBuyerOrgType(targetBean.getType() + "");
                documentDetails.setPid(targetBean.getPid());
            }
            // Type 200 puts the salesman on the target label and the unit on the user label. Type
            // 600 shows a business type built from the record. Other types put the unit on the
            // target label and the salesman on the user label. The tags carry the salesman id or
            // the Businesstype that submitToNetwork reads back.
            if (outWarehouseType == 200) {
                if (!TextUtils.isEmpty(targetBean.getSalesmanName())) {
                    tvChooseTargetName.setText(targetBean.getSalesmanName());
                    tvChooseTargetName.setTag(targetBean.getSalesmanId());
                }
                tvChooseUserName.setText(targetBean.getName());
            } else if (outWarehouseType == 600) {
                Businesstype businesstype = new Businesstype();
                businesstype.setBusinessCode(record.getBusinessCode());
                businesstype.setBusinessTypeName(record.getBusinessTypeName());
                tvChooseTargetName.setText("业务类型：" + record.getBusinessTypeName());
                tvChooseTargetName.setTag(businesstype);
            } else {
                tvChooseTargetName.setText(targetBean.getName());
                if (!TextUtils.isEmpty(targetBean.getSalesmanName())) {
                    tvChooseUserName.setText(targetBean.getSalesmanName());
                    tvChooseUserName.setTag(targetBean.getSalesmanId());
                }
            }

            String fileUrls = targetBean.getFileUrls();
            if (!TextUtils.isEmpty(fileUrls)) {

                // File URLs are comma-separated. More than four clears the grid first, sentinel
                // included, so five URLs show five images and no add tile. Four or fewer are added
                // after the sentinel.
                String[] split = targetBean.getFileUrls().split(",");
                if (split != null && split.length > 0) {
                    List<String> imgList = new ArrayList<>();
                    for (int j = 0; j < split.length; j++) {
                        imgList.add(split[j]);
                    }
                    if (imageAdapter != null) {
                        if (imgList.size() > 4) {
                            imageAdapter.setNewData(new ArrayList<>());
                        }
                        imageAdapter.addData(imgList);
                    }
                }
                documentDetails.setLocalimgs(fileUrls);

            }

            documentDetails.setYdName(targetBean.getSalesmanName());
            documentDetails.setSalesmanId(targetBean.getSalesmanId());


            if (!TextUtils.isEmpty(targetBean.getRemark())) {
                // The watcher is detached while the remark is filled in, so restoring it does not
                // flag the draft as changed or write it to the database.
                if (remarkWatcher != null)
                    etRemark.removeTextChangedListener(remarkWatcher);
                try {
                    String remark = targetBean.getRemark();
                    etRemark.setText(remark);
                    etRemark.setSelection(remark.length());
                    documentDetails.setRemark(remark);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (remarkWatcher != null)
                    etRemark.addTextChangedListener(remarkWatcher);
            }

            // An order number shows the order row and disables both selectors and the remark
            // field.
            if (!TextUtils.isEmpty(targetBean.getOrderNo())) {
                cb_choose_dd.setVisibility(View.VISIBLE);
                tv_choose_dd_name.setText("采购订单：" + targetBean.getOrderNo());
                cbChooseUser.setEnabled(false);
                cbChooseTarget.setEnabled(false);
                etRemark.setEnabled(false);
                documentDetails.setOrderNo(targetBean.getOrderNo());
                if (!TextUtils.isEmpty(targetBean.getPurchaseSumPlan()))
                    documentDetails.setPurchaseSumPlan(targetBean.getPurchaseSumPlan());
            }

        }

        //出库时需要把原单所有数码重新赋值进去
        HttpUtils.getInstance().apiClass.getProductGroupCodes(this.documentNumber, new SimpleCallBack<HttpResultBean>(this) {
            // A failed load leaves the wait list empty and polling off.
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(HttpResultBean response) {
                // Every code of the server document becomes a wait entry with status 0 under the
                // local bill code. Indexes restart at 1 for each product: products with three and
                // two codes give 1, 2, 3, 1, 2.
                if (!ObjectUtils.isEmpty(response.getData())) {
                    List<CodeInfoProduct> codeInfoProducts = GsonUtil.getRealListFromT(response.getData(), CodeInfoProduct[].class);
                    if (codeInfoProducts != null && codeInfoProducts.size() > 0) {

                        List<CodeInfo> codeInfoList = new ArrayList<>();
                        for (CodeInfoProduct codeProduct : codeInfoProducts) {
                            if (codeProduct.getCodes() != null && codeProduct.getCodes().size() > 0) {
                                int index = 0;
                                for (CodeInfoProduct.Codes code : codeProduct.getCodes()) {
                                    index++;
                                    CodeInfo codeInfo = new CodeInfo();
                                    codeInfo.setBillCode(documentDetails.getBillCode());
                                    codeInfo.setCode(code.getLogisticsCode());
                                    codeInfo.setCodeType(code.getCodeType() + "");
                                    codeInfo.setCodeIndex(index);
                                    codeInfo.setCodeStatus(0);
                                    codeInfoList.add(codeInfo);
                                }
                            }
                        }
                        // addData appends to wait_codeInfoList itself, because the adapter was
                        // built over that list in initViews.
                        if (wait_codeInf_adapter != null) {
                            wait_codeInf_adapter.addData(codeInfoList);
                        }

                        // Starts polling after 1 ms so the loaded codes get checked, unless a poll
                        // is already queued.
                        if (!pollingRunning) {
                            handler.postDelayed(pollWaitCodes, 1);
                            pollingRunning = true;
                        }
                    }
                }
            }

        });

    }

    /**
     * Sets up the screen for the chosen type and builds every adapter. For a new document it
     * creates a draft with a millisecond bill code, status "0" and version 0. For "modify", the
     * draft comes later from initData, which runs on data this method prepares.
     */
    @Override
    protected void initViews() {
        // Clears the greenDAO session cache, so the queries that follow load rows from the
        // database instead of entities held from an earlier screen.
        GreenDaoManager.getInstance().getDaoSession().clear();
        // Remarks are capped at 500 characters.
        etRemark.setFilters(new MaxTextLengthFilter[]{new MaxTextLengthFilter(500)});
        etRemark.setHint("请输入整单备注");
        cbChooseUser.setVisibility(View.GONE);
        etRemark.setVisibility(View.GONE);
        // Created now but attached only after the switch, so remarks filled in by the switch do
        // not trigger a database write.
        remarkWatcher = new MyTextWatcher();
        Intent intent = getIntent();
        // The default of -1 matches no case of the switch below, so for that value no draft is
        // created and no title is set.
        outWarehouseType = intent.getIntExtra("outWarehouseType", -1);
        operationType = intent.getStringExtra("OPERATION_TYPE");
        documentNumber = intent.getStringExtra("DOCUMENT_NUMBER");

        switch (outWarehouseType) {
            case 200:
                initTitleBar("调拨出库");
                tvChooseTargetName.setText("选择业务员");
                tvChooseUserName.setText("选择收货单位");
                cbChooseUser.setVisibility(View.VISIBLE);
                etRemark.setVisibility(View.VISIBLE);
                if (!"modify".equals(operationType)) {
                    createDocument(System.currentTimeMillis() + "", "5", "0", 0);
                }
                break;
            case 300:
                initTitleBar("销售出库");
                cbChooseUser.setVisibility(View.VISIBLE);
                etRemark.setVisibility(View.VISIBLE);
                if (!"modify".equals(operationType)) {
                    createDocument(System.currentTimeMillis() + "", "2", "0", 0);

                    // A sales outbound started from a purchase order fills buyer, salesman, order
                    // and remark from the record passed in.
                    if (getIntent().getSerializableExtra("SupplyChildren.Records") != null) {
                        SupplyChildren.Records record = (SupplyChildren.Records) getIntent().getSerializableExtra("SupplyChildren.Records");
                        if (record != null && documentDetails != null) {
                            targetBean = record;
                            // A record without pid has no receiving unit; the user is told, and
                            // the screen is closed.
                            if (TextUtils.isEmpty(record.getPid())) {
                                ToastUtils.showLong("没有收货单位无法出库，请重新选择采购订单");
                                finish();
                            }
                            if (!TextUtils.isEmpty(record.getName())) {
                                tvChooseTargetName.setText(record.getName());
                                documentDetails.setBuyerOrgName(record.getName());
                                documentDetails.setBuyerOrgId(record.getCode() + "");
                                documentDetails.setBuyerOrgType(record.getType() + "");
                                documentDetails.setPid(record.getPid());
                            }
                            if (!TextUtils.isEmpty(record.getSalesmanName())) {
                                tvChooseUserName.setText(record.getSalesmanName());
                                tvChooseUserName.setTag(record.getSalesmanId());
                                documentDetails.setYdName(record.getSalesmanName());
                                documentDetails.setSalesmanId(record.getSalesmanId());
                            }
                            // The order disables the selectors and remark and carries its planned
                            // total into the draft.
                            if (!TextUtils.isEmpty(record.getOrderNo())) {
                                cb_choose_dd.setVisibility(View.VISIBLE);
                                tv_choose_dd_name.setText("采购订单：" + record.getOrderNo());
                                cbChooseUser.setEnabled(false);
                                cbChooseTarget.setEnabled(false);
                                etRemark.setEnabled(false);
                                documentDetails.setOrderNo(record.getOrderNo());
                                if (!TextUtils.isEmpty(record.getPurchaseSumPlan()))
                                    documentDetails.setPurchaseSumPlan(record.getPurchaseSumPlan());
                            }
                            if (!TextUtils.isEmpty(record.getRemark())) {
                                documentDetails.setRemark(record.getRemark());
                                etRemark.setText(record.getRemark());
                            }
                            // Shows the planned total straight away; the send list is still empty,
                            // so the counts stay at zero.
                            countGoodsNumber(false);
                        }
                    }
                }
                break;
            case 302:
                initTitleBar("采购退货");
                cbChooseTarget.setVisibility(View.VISIBLE);
                cbChooseUser.setVisibility(View.VISIBLE);
                etRemark.setVisibility(View.VISIBLE);
                if (!"modify".equals(operationType)) {
                    createDocument(System.currentTimeMillis() + "", "4", "0", 0);
                }
                break;

            // Other outbound defaults to business code Q223. The code is stored on the label tag
            // that submitToNetwork reads and in the draft.
            case 600:
                initTitleBar("其他出库");
                cbChooseTarget.setVisibility(View.VISIBLE);
                cbChooseUser.setVisibility(View.GONE);
                etRemark.setVisibility(View.VISIBLE);
                if (!"modify".equals(operationType)) {
                    createDocument(System.currentTimeMillis() + "", "10", "0", 0);
                    Businesstype businesstype = new Businesstype();
                    businesstype.setBusinessCode("Q223");
                    businesstype.setBusinessTypeName("其他出库");
                    tvChooseTargetName.setText("业务类型：其他出库");
                    tvChooseTargetName.setTag(businesstype);

                    documentDetails.setBusinessTypeName("其他出库");
                    documentDetails.setBusinessCode("Q223");
                }
                break;
        }
        etRemark.addTextChangedListener(remarkWatcher);

        // Each section is hidden while its list is empty; the same check is repeated after each
        // list change further down.
        if (error_codeInfoList.size() == 0) {
            rlError.setVisibility(View.GONE);
        } else {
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

        // A three-column grid of error-target entries; tapping an underlined key shows its error
        // text in an alert.
        rv_target_error.setLayoutManager(new GridLayoutManager(this, 3));
        error_targetList_adapter = new BaseQuickAdapter<ErrorProduct, BaseViewHolder>(R.layout.item_img_textview, error_targetList) {
            @Override
            protected void convert(BaseViewHolder helper, ErrorProduct item) {
                int top = getResources().getDimensionPixelSize(R.dimen.dp10);
                LinearLayout ll_root = helper.getView(R.id.ll_root);
                ll_root.setPadding(0, top, 0, 0);
                TextView tv_barCode = helper.getView(R.id.tv_barCode);
                tv_barCode.setText(item.getTubiaokey());
                tv_barCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                tv_barCode.getPaint().setAntiAlias(true);
                tv_barCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MaterialDialogUtil.showAlertT(mContext, item.getTubiaokey(), item.getErrorinfo(), "确定", true);
                    }
                });
            }
        };
        rv_target_error.setAdapter(error_targetList_adapter);

        // Error codes are drawn in red with their index. Deleting asks for confirmation, removes
        // the row, and posts the CodeInfo on the bus, where deleteCodeInList removes the stored
        // row and recounts.
        rv_scan_error.setLayoutManager(new MyLinearLayoutManager(this));
        rv_scan_error.addItemDecoration(new DividerDecoration(Color.parseColor("#E1E1E1"), 1));
        error_codeInf_adapter = new BaseQuickAdapter<CodeInfo, BaseViewHolder>(R.layout.item_code_new, error_codeInfoList) {
            @Override
            protected void convert(BaseViewHolder helper, CodeInfo item) {
                if (item != null) {
                    TextView tv_code_num = helper.getView(R.id.tv_code_num);
                    TextView tv_code = helper.getView(R.id.tv_code);
                    tv_code_num.setTextColor(getResources().getColor(R.color.red));
                    tv_code.setTextColor(getResources().getColor(R.color.red));
                    tv_code_num.setText(item.getCodeIndex() + " 数码 ：");
                    tv_code.setText(item.getCode());
                    helper.addOnClickListener(R.id.tv_delete);

                    // Devices whose manufacturer string contains this marker get extra vertical
                    // padding on the code text.
                    String manufacturer = Build.MANUFACTURER;
                    if (!TextUtils.isEmpty(manufacturer) && (manufacturer.equals("UBX") || manufacturer.contains("UBX"))) {
                        int tv_code_top = getResources().getDimensionPixelSize(R.dimen.dp11);
                        TextView textView = helper.getView(R.id.tv_code);
                        textView.setPadding(0, tv_code_top, 0, tv_code_top);
                    }
                }
            }
        };
        rv_scan_error.setAdapter(error_codeInf_adapter);
        error_codeInf_adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CodeInfo item = (CodeInfo) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_delete:
                        if (item == null) {
                            return;
                        }
                        MaterialDialogUtil.showCustomInput(DiaoOutWarehouseHaveQrCodeNewNewActivity.this, false, "删除条码", "删除", item.getCode(), (dialog, input) -> {
                            // The row is removed by the position captured when the delete button
                            // was tapped.
                            if (adapter.getItem(position) != null) {
                                adapter.remove(position);
                                EventBus.getDefault().post(item);
                            }
                        });
                        break;
                }
            }
        });

        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(this);
        rv_scan_wait.setLayoutManager(myLinearLayoutManager);
        rv_scan_wait.addItemDecoration(new DividerDecoration(Color.parseColor("#E1E1E1"), 1));
        // Wait codes use the same row layout as error codes, in the default colour.
        wait_codeInf_adapter = new BaseQuickAdapter<CodeInfo, BaseViewHolder>(R.layout.item_code_new, wait_codeInfoList) {
            @Override
            protected void convert(BaseViewHolder helper, CodeInfo item) {
                if (item != null) {
                    TextView tv_code_num = helper.getView(R.id.tv_code_num);
                    TextView tv_code = helper.getView(R.id.tv_code);
                    tv_code_num.setText(item.getCodeIndex() + " 数码：");
                    tv_code.setText(item.getCode());
                    helper.addOnClickListener(R.id.tv_delete);
                    String manufacturer = Build.MANUFACTURER;
                    if (!TextUtils.isEmpty(manufacturer) && (manufacturer.equals("UBX") || manufacturer.contains("UBX"))) {
                        int tv_code_top = getResources().getDimensionPixelSize(R.dimen.dp11);
                        TextView textView = helper.getView(R.id.tv_code);
                        textView.setPadding(0, tv_code_top, 0, tv_code_top);
                    }
                }
            }
        };
        rv_scan_wait.setAdapter(wait_codeInf_adapter);
        wait_codeInf_adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CodeInfo item = (CodeInfo) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_delete:
                        if (item == null) {
                            return;
                        }
                        // The item is looked up again when the dialog is confirmed, so the right
                        // row is removed even if runCode changed the list while the dialog was
                        // open.
                        MaterialDialogUtil.showCustomInput(DiaoOutWarehouseHaveQrCodeNewNewActivity.this, false, "删除条码", "删除", item.getCode(), (dialog, input) -> {
                            int index = adapter.getData().indexOf(item);
                            if (index != -1) {
                                adapter.remove(index);
                                EventBus.getDefault().post(item);
                            }
                        });
                        break;
                }
            }
        });

        rv_scan_send.setLayoutManager(new MyLinearLayoutManager(this));
        rv_scan_send.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.white), getResources().getDimensionPixelSize(R.dimen.dp12)));
        // Send groups are drawn by NewErrorCodeAndProductAdapter over send_codeInfoList_Product.
        send_codeInf_adapter = new NewErrorCodeAndProductAdapter(send_codeInfoList_Product);
        rv_scan_send.setAdapter(send_codeInf_adapter);

        // A five-column image grid that starts with the add-image sentinel.
        rv_img.setLayoutManager(new GridLayoutManager(this, 5));
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dp5);
        rv_img.addItemDecoration(new CommonItemDecoration(spacingInPixels, spacingInPixels));
        imageAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_imagegridview, null) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                ImageView imageView = helper.getView(R.id.thumbImgView);
                if (REPLACESIGN.equals(item)) {
                    GlideUtils.setImageSrc(DiaoOutWarehouseHaveQrCodeNewNewActivity.this, imageView, R.mipmap.tag_add_image);
                } else {
                    GlideUtils.setImageSrc(DiaoOutWarehouseHaveQrCodeNewNewActivity.this, imageView, item);
                }
            }
        };
        rv_img.setAdapter(imageAdapter);
        imageAdapter.addData(REPLACESIGN);
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The sentinel opens the picker, limited to 6 minus the current count including
                // the sentinel: one sentinel and one image allow four more.
                if (REPLACESIGN.equals(adapter.getItem(position))) {
                    MatisseUtils.getImages(DiaoOutWarehouseHaveQrCodeNewNewActivity.this.activity, 6 - imageAdapter.getItemCount(), REQUEST_CODE_CHOOSE);
                } else {
                    // onPositive only closes the dialog; onNegative removes the tapped image and
                    // saves the new image list.
                    showBaseDlg("提示！", "确定删除图片", "取消", "确定")
                            .onPositive((dialog1, action) -> {
                                dialog1.dismiss();
                            })
                            .onNegative((dialog1, action) -> {
                                dialog1.dismiss();
                                imageAdapter.remove(position);
                                // The sentinel returns at the front if the grid had dropped it at
                                // six entries.
                                if (!imageAdapter.getData().contains(REPLACESIGN)) {
                                    imageAdapter.addData(0, REPLACESIGN);
                                }
                                if (documentDetails != null) {
                                    documentDetails.setIsUpdata(true);
                                    dataChanged = true;
                                    // localimgs is rebuilt from the grid with the sentinel
                                    // skipped: [sentinel, a, b] becomes "a,b".
                                    List<String> imgList = imageAdapter.getData();
                                    StringBuffer stringBuffer = new StringBuffer();
                                    for (int i = 0; i < imgList.size(); i++) {
                                        if (REPLACESIGN.equals(imgList.get(i)))
                                            continue;
                                        if (ObjectUtils.isEmpty(stringBuffer)) {
                                            stringBuffer.append(imgList.get(i));
                                        } else {
                                            stringBuffer.append("," + imgList.get(i));
                                        }
                                    }
                                    documentDetails.setLocalimgs(stringBuffer.toString());
                                    if (serviceVersion > 0) {
                                        documentDetails.setBillVersion(serviceVersion + 1);
                                        serviceVersion = -1;
                                    }
                                    AbstractDao abstractDao = GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao();
                                    Documentdetails documentdetails2 = (Documentdetails) abstractDao.queryBuilder().where(DocumentdetailsDao.Properties.BillCode.eq(documentDetails.getBillCode())).unique();
                                    if (documentdetails2 != null) {
                                        documentDetails.setId(documentdetails2.getId());
                                    }
                                    abstractDao.insertOrReplace(documentDetails);
                                }
                            }).
                            build().show();
                }
            }
        });

    }

    /**
     * Adds the picked paths to the grid and appends them to localimgs. For example, localimgs
     * "a.jpg" with picks b.jpg and c.jpg becomes "a.jpg,b.jpg,c.jpg". Reaching six grid entries
     * removes the sentinel, leaving five images.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_CODE_CHOOSE == requestCode && Activity.RESULT_OK == resultCode) {
            if (imageAdapter != null) {

                List<String> picList = Matisse.obtainPathResult(data);
                imageAdapter.addData(picList);
                // The picker limit keeps the count at six or below, so equality is the full case.
                if (imageAdapter.getItemCount() == 6) {
                    imageAdapter.getData().remove(REPLACESIGN);
                    imageAdapter.notifyDataSetChanged();
                }

                if (documentDetails != null) {
                    documentDetails.setIsUpdata(true);
                    dataChanged = true;
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < picList.size(); i++) {
                        if (ObjectUtils.isEmpty(stringBuffer)) {
                            stringBuffer.append(picList.get(i));
                        } else {
                            stringBuffer.append("," + picList.get(i));
                        }
                    }
                    if (TextUtils.isEmpty(documentDetails.getLocalimgs())) {
                        documentDetails.setLocalimgs(stringBuffer.toString());
                    } else {
                        String localImgs = documentDetails.getLocalimgs();
                        localImgs = localImgs + "," + stringBuffer.toString();
                        documentDetails.setLocalimgs(localImgs);
                    }

                    if (serviceVersion > 0) {
                        documentDetails.setBillVersion(serviceVersion + 1);
                        serviceVersion = -1;
                    }
                    AbstractDao abstractDao = GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao();
                    Documentdetails documentdetails = (Documentdetails) abstractDao.queryBuilder().where(DocumentdetailsDao.Properties.BillCode.eq(documentDetails.getBillCode())).unique();
                    if (documentdetails != null) {
                        documentDetails.setId(documentdetails.getId());
                    }
                    abstractDao.insertOrReplace(documentDetails);
                }
            }
        }
    }

    /**
     * Saves the remark on each text change: the draft is flagged as changed and upserted by bill
     * code, so the database follows every keystroke.
     */
    class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (documentDetails != null) {
                documentDetails.setIsUpdata(true);
                dataChanged = true;
                documentDetails.setRemark(s.toString());
                if (serviceVersion > 0) {
                    documentDetails.setBillVersion(serviceVersion + 1);
                    serviceVersion = -1;
                }
                AbstractDao abstractDao = GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao();
                Documentdetails documentdetails1 = (Documentdetails) abstractDao.queryBuilder().where(DocumentdetailsDao.Properties.BillCode.eq(documentDetails.getBillCode())).unique();
                if (documentdetails1 != null) {
                    documentDetails.setId(documentdetails1.getId());
                }
                abstractDao.insertOrReplace(documentDetails);
            }
        }
    }

    /**
     * Detached by readDbCode and getUnCommitDocumentInfo while they fill in a stored remark, then
     * attached again.
     */
    MyTextWatcher remarkWatcher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_out_warehouse_have_qr_code_new_new;
    }

    /**
     * Leaving asks for confirmation: onPositive stays on the screen, onNegative leaves. For a
     * draft still at status "0" with sent codes, the first group's product name and code are
     * written to the stored row, but only when that row exists and has no product name yet.
     */
    @Override
    public void onBackPressed() {
        showBaseDlg("提示！", "你还有未保存的操作，现在退出未保存的操作可能会丢失，请先点击“保存”再退出！是否继续退出？", "取消", "继续退出")
                .onPositive((dialog1, action) -> {
                    dialog1.dismiss();
                })
                .onNegative((dialog1, action) -> {
                    if (send_codeInfoList_Product != null && send_codeInfoList_Product.size() > 0) {
                        CodeAndDealerInfoNew codeAndDealerInfo = send_codeInfoList_Product.get(0);

                        String productName = codeAndDealerInfo.getProductName();
                        String productCode = codeAndDealerInfo.getProductCode();

                        if (documentDetails != null && "0".equals(documentDetails.getBillStatus())) {
                            documentDetails.setProductName(productName);
                            documentDetails.setProductCode(productCode);
                            // Without clearing, the query could hand back documentDetails itself
                            // from the session cache, which already carries the new product name,
                            // and the empty-name check below would fail.
                            GreenDaoManager.getInstance().getDaoSession().clear();
                            AbstractDao daoDocumentDetails = GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao();
                            Documentdetails documentdetails = (Documentdetails) daoDocumentDetails.queryBuilder().where(DocumentdetailsDao.Properties.BillCode.eq(documentDetails.getBillCode())).unique();
                            if (documentdetails != null && TextUtils.isEmpty(documentdetails.getProductName())) {

                                documentDetails.setId(documentdetails.getId());
                                daoDocumentDetails.insertOrReplace(documentDetails);
                                dataChanged = true;
                            }
                        }

                    }
                    // Listeners are told about the change only when something was edited.
                    if (dataChanged) {
                        EventBus.getDefault().post(new BaseEvent(4));
                    }
                    // Inside the lambda, super refers to the activity's superclass, so this
                    // performs the normal back navigation.
                    super.onBackPressed();
                })
                .build().show();
    }

    /**
     * Handles the bound buttons; a second tap in quick succession is ignored. Save passes 1 and
     * submit passes 2, which travels on as saveOrSubmit. Choosing a target opens
     * SelectUSerActivity for 200, the business-type popup for 600, and SelectTargetXSActivity with
     * the type for the others.
     */
    @OnClick({2131297590, 2131296450, 2131296451, 2131296478, 2131296479, 2131297458, 2131296420, 2131296426,
            2131297592, 2131297379})
    public void onViewClicked(View view) {
        if (super.isFastTwiceClick(view))
            return;
        switch (view.getId()) {
            case R.id.btn_save:
                submit(1, "是否确定保存?");
                break;
            case R.id.btn_submit:
                submit(2, "提交后单据不允许再修改，确认要继续提交吗?");
                break;
            case R.id.cb_choose_target:
                if (outWarehouseType == 200)
                    startActivity(new Intent(this, SelectUSerActivity.class));
                else if (outWarehouseType == 600) {
                    showPop();
                } else {
                    Intent intent = new Intent(this, SelectTargetXSActivity.class);
                    intent.putExtra("outWarehouseType", outWarehouseType);
                    startActivity(intent);
                }
                break;
            // For 200, this selector needs a salesman id on the target label and passes it to
            // SelectTargetXSActivity. Other types need targetBean before SelectUSerActivity opens.
            case R.id.cb_choose_user:
                if (outWarehouseType == 200) {
                    if (tvChooseTargetName.getTag() == null) {
                        ToastUtils.showShort("请先选择业务员");
                        return;
                    }
                    Intent intent = new Intent(this, SelectTargetXSActivity.class);
                    intent.putExtra("salesmanId", tvChooseTargetName.getTag().toString());
                    startActivity(intent);
                } else {
                    if (targetBean == null) {
                        ToastUtils.showShort("请先选择收货单位");
                        return;
                    }
                    startActivity(new Intent(this, SelectUSerActivity.class));
                }
                break;
            case R.id.tv_change_camera:
                ScanCodeUtils.startCameraScanCodeActivity(this, 3, codeNumSummary);
                break;
            case R.id.cl_oval_max:
                ScanCodeUtils.startCameraScanCodeActivity(this, 3, codeNumSummary);
                break;
            // Manual entry posts a CodeInfoBean, so typed codes go through addCodeToList the same
            // way as scans; empty input only shows a toast.
            case R.id.cl_oval_max_input:
            case R.id.tv_input:
                MaterialDialogUtil.showCustomInput(this, true, "手动输入条形码", "保存", null, (dialog, input) -> {
                    String s = input.toString();
                    if (!TextUtils.isEmpty(s)) {
                        EventBus.getDefault().post(new CodeInfoBean("提码", s));
                    } else {
                        ToastUtils.showShort("请输入数码");
                    }
                });
                break;
        }
    }

    /**
     * Creates the business-type popup once, sized to the target selector's width, and shows it
     * anchored to that selector unless it is already showing. The adapter keeps the list from the
     * first call; later calls only refresh it and attach the click listener again.
     */
    private void initCommonPopupWindow(final List<Businesstype> businessTypes) {
        if (businessTypePopup == null) {
            int width = cbChooseTarget.getWidth();
            businessTypePopup = new CommonPopupWindow(this, R.layout.popu_status_select, width, ViewGroup.LayoutParams.WRAP_CONTENT) {
                @Override
                protected void initViews() {
                    View view = getContentView();
                    RecyclerView rv = view.findViewById(R.id.recyclerView);
                    rv.setLayoutManager(new LinearLayoutManager(DiaoOutWarehouseHaveQrCodeNewNewActivity.this));

                    businessTypeAdapter = new BaseQuickAdapter<Businesstype, BaseViewHolder>(R.layout.item_textview_line, businessTypes) {
                        @Override
                        protected void convert(BaseViewHolder helper, Businesstype item) {
                            helper.setText(R.id.tv, item.getBusinessTypeName());
                        }
                    };
                    rv.setAdapter(businessTypeAdapter);
                }

                @Override
                protected void initEvents() {

                }

                @Override
                protected void configureTouch() {
                    super.configureTouch();
                    PopupWindow popupWindow = getPopupWindow();
                    popupWindow.setBackgroundDrawable(new ColorDrawable());
                    popupWindow.setOutsideTouchable(true); //设置外部可点击
                }
            };
        }
        if (businessTypeAdapter != null) {
            businessTypeAdapter.notifyDataSetChanged();
            // Choosing a type updates the label and its tag, which submitToNetwork reads, and the
            // draft's business fields, then saves the draft.
            businessTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
                businessTypePopup.getPopupWindow().dismiss();
                Businesstype item = (Businesstype) adapter.getItem(position);
                tvChooseTargetName.setText("业务类型：" + item.getBusinessTypeName());
                tvChooseTargetName.setTag(item);
                if (documentDetails != null) {
                    dataChanged = true;
                    documentDetails.setIsUpdata(true);
                    documentDetails.setBusinessCode(item.getBusinessCode());
                    documentDetails.setBusinessTypeName(item.getBusinessTypeName());
                    if (serviceVersion > 0) {
                        documentDetails.setBillVersion(serviceVersion + 1);
                        serviceVersion = -1;
                    }
                    AbstractDao abstractDao = GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao();
                    Documentdetails documentdetails = (Documentdetails) abstractDao.queryBuilder().where(DocumentdetailsDao.Properties.BillCode.eq(documentDetails.getBillCode())).unique();
                    if (documentdetails != null) {
                        documentDetails.setId(documentdetails.getId());
                    }
                    abstractDao.insertOrReplace(documentDetails);
                }
            });
        }

        if (popupGravity == null) {
            popupGravity = new CommonPopupWindow.LayoutGravity(384);
        }
        if (!businessTypePopup.getPopupWindow().isShowing())
            businessTypePopup.showBashOfAnchor(cbChooseTarget, popupGravity, 0, 0);
    }

    /**
     * Loads business types from the server when the popup or its data is absent, showing a
     * progress dialog meanwhile; an empty answer shows nothing. With data already loaded, the
     * existing popup is shown again.
     */
    private void showPop() {
        if (businessTypePopup == null || businessTypeAdapter == null || businessTypeAdapter.getData() == null || businessTypeAdapter.getData().size() <= 0) {
            showPro();
            HttpUtils.getInstance().apiClass.getBusinesstype("7", "1", new SimpleCallBack<HttpResultBean>(this) {
                @Override
                public void onError(ApiException e) {
                    destroyDialog();
                }

                @Override
                public void onSuccess(HttpResultBean response) {
                    destroyDialog();
                    if (!ObjectUtils.isEmpty(response.getData())) {
                        List<Businesstype> businesstypes = GsonUtil.getRealListFromT(response.getData(), Businesstype[].class);
                        if (businesstypes != null && businesstypes.size() > 0) {
                            initCommonPopupWindow(businesstypes);
                        }

                    }
                }
            });
        } else {
            businessTypePopup.showBashOfAnchor(cbChooseTarget, this.popupGravity, 0, 0);
        }
    }

    /**
     * 提交  保存
     */
    private void submit(long type, String message) {
        // type is 1 for save and 2 for submit. At least one code in any list is required. For
        // types other than 600, the shown selectors must be filled: 200 needs a salesman tag and a
        // receiving unit, the others a receiving unit.
        if (error_codeInfoList.size() == 0 && wait_codeInfoList.size() == 0 && send_codeInfoList_Product.size() == 0) {
            ToastUtils.showShort("请先添加数码");
            return;
        }
        if (outWarehouseType != 600) {
            if (cbChooseTarget != null && cbChooseTarget.getVisibility() == View.VISIBLE) {
                if (outWarehouseType == 200) {
                    if (tvChooseTargetName.getTag() == null) {
                        ToastUtils.showShort("请选择业务员");
                        return;
                    }
                } else {
                    if (targetBean == null) {
                        ToastUtils.showShort("请选择收货单位");
                        return;
                    }
                }
            }

            if (cbChooseUser != null && cbChooseUser.getVisibility() == View.VISIBLE) {
                if (outWarehouseType == 200) {
                    if (targetBean == null) {
                        ToastUtils.showShort("请选择收货单位");
                        return;
                    }
                }
            }
        }
        // Confirming runs postPicUp, which uploads images before the save request.
        showBaseDlg("提示！", message, "确定", "取消")
                .onPositive((dialog1, action) -> {
                    postPicUp(type);
                })
                .onNegative((dialog1, action) -> {
                    dialog1.dismiss();
                }).build().show();
    }

    /**
     * Sends every code with the draft's selections as a save (type 1) or a submit (type 2).
     * Polling is stopped first so no check request runs beside the save, and this method does not
     * restart it. urls is the comma-joined image list prepared by postPicUp.
     */
    private void submitToNetwork(long type, String urls) {
        handler.removeCallbacks(pollWaitCodes);
        pollingRunning = false;
        showPro();
        String etRemarkText = "";
        // The remark is sent only while its field is shown.
        if (null != etRemark && etRemark.getVisibility() == View.VISIBLE) {
            etRemarkText = etRemark.getText().toString();
        }

        String targetId = "";
        String targetCode = "";
        String orderNo = "";
        // orderType becomes "1" whenever the target's order number is not null, even if it is
        // empty.
        String orderType = "0";
        if (targetBean != null) {
            if (targetBean.getOrderNo() != null) {
                orderType = "1";
                orderNo = targetBean.getOrderNo();
            }
        }

        // pid is the server document number, except when ServiceStatus is "0", in which case it is
        // sent empty.
        String pid = "0".equals(getIntent().getStringExtra("ServiceStatus")) ? "" : documentNumber;

        if (targetBean != null) {
            targetId = targetBean.getPid();
            targetCode = targetBean.getType() + "";
        }
        String fileUrl = urls;
        String documentNumber = "";
        if (documentDetails != null) {
            documentNumber = documentDetails.getBillCode();
        }

        // type2 tells whether a receiving-unit id is present: "0" without one, "1" with one.
        String type2 = TextUtils.isEmpty(targetId) ? "0" : "1";
        JSONArray codes = getCodes();
        // No deleted codes are reported from here; the array is sent empty.
        JSONArray deleteCodes = new JSONArray();
        String userId = null;
        String operationCode = "";

        // Operation code and user id by type: 200 uses Q210 and the salesman id on the target
        // label; 300 uses Q200 with an order number and Q201 without; 600 uses the chosen business
        // code, defaulting to Q223, with an empty user id; other types use Q113 with the user
        // label's tag.
        if (outWarehouseType == 200) {
            if (tvChooseTargetName.getTag() != null)
                userId = tvChooseTargetName.getTag().toString();
            operationCode = "Q210";
        } else if (outWarehouseType == 300) {
            if (tvChooseUserName.getTag() != null)
                userId = tvChooseUserName.getTag().toString();
            operationCode = "Q200";
            if (TextUtils.isEmpty(orderNo))
                operationCode = "Q201";
        } else if (outWarehouseType == 600) {
            if (tvChooseTargetName.getTag() != null) {
                Businesstype businesstype = (Businesstype) tvChooseTargetName.getTag();
                operationCode = businesstype.getBusinessCode();
            } else
                operationCode = "Q223";
            userId = "";
        } else {
            if (tvChooseUserName.getTag() != null)
                userId = tvChooseUserName.getTag().toString();
            operationCode = "Q113";
        }
        String saveOrSubmit = type + "";
        HttpUtils.getInstance().apiClass.postOutsaveOrSubmit(this.outWarehouseType, targetId, targetCode, documentNumber, codes, fileUrl,
                "1", type2, orderType, pid, orderNo, deleteCodes, etRemarkText,userId, operationCode, saveOrSubmit,
                new SimpleCallBack<HttpResultBean>(DiaoOutWarehouseHaveQrCodeNewNewActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        destroyDialog();
                        ToastUtils.showLong(e.getMessage());
                    }

                    @Override
                    public void onFail(HttpResultBean response, Object code, Object msg) {
                        destroyDialog();
                        // A rejection that returns code info replaces all three lists. They are
                        // emptied and rebuilt from the server's codes by runLocalCode, so a code
                        // absent from the answer disappears from the screen. The alert map is then
                        // shown with the server's description.
                        if (!ObjectUtils.isEmpty(response.getData())) {
                            CodeAndDealerInfoNew codeAndDealerInfo = GsonUtil.getRealBeanFromT(response.getData(), CodeAndDealerInfoNew.class);
                            if (codeAndDealerInfo != null) {

                                List<CodeInfo> codeInfo = codeAndDealerInfo.getCodeInfo();
                                if (codeInfo != null && codeInfo.size() > 0) {
                                    error_codeInfoList.clear();
                                    wait_codeInfoList.clear();
                                    send_codeInfoList_Product.clear();

                                    if (error_codeInf_adapter != null) {
                                        error_codeInf_adapter.notifyDataSetChanged();
                                    }
                                    if (wait_codeInf_adapter != null) {
                                        wait_codeInf_adapter.notifyDataSetChanged();
                                    }
                                    if (send_codeInf_adapter != null) {
                                        send_codeInf_adapter.notifyDataSetChanged();
                                    }
                                    runLocalCode(codeInfo);

                                    Map<Object, Object> alertDetail = codeAndDealerInfo.getAlertDetail();
                                    List<ResultInfo> pendingErrors = new ArrayList<>();

                                    for (Object key : alertDetail.keySet()) {
                                        ResultInfo pendingErrorInfo = new ResultInfo();
                                        pendingErrorInfo.setError(key.toString());
                                        if (alertDetail.get(key) != null && alertDetail.get(key) instanceof ArrayList) {
                                            pendingErrorInfo.setProduct((List<String>) alertDetail.get(key));
                                        }
                                        pendingErrors.add(pendingErrorInfo);
                                    }

                                    showErrorPromptBox(type, codeAndDealerInfo.getAlertDesc(), pendingErrors);

                                }
                            }
                        }

                    }

                    @Override
                    public void onSuccess(HttpResultBean response) {
                        destroyDialog();
                        if (!ObjectUtils.isEmpty(response.getData())) {
                            CodeAndDealerInfoNew codeAndDealerInfo = GsonUtil.getRealBeanFromT(response.getData(), CodeAndDealerInfoNew.class);
                            if (codeAndDealerInfo != null) {
                                // Only an answer with submitInfo counts as done. The draft gets
                                // status "1", or "2" for a submit, has its changed flag cleared,
                                // and is saved before the result dialog, whose button closes the
                                // screen.
                                if (codeAndDealerInfo.getSubmitInfo() != null) {

                                    if (documentDetails != null) {
                                        documentDetails.setBillVersion(serviceVersion);
                                        documentDetails.setBillStatus("1");
                                        documentDetails.setIsUpdata(false);
                                        dataChanged = true;
                                        if (type == 2) {
                                            documentDetails.setBillStatus("2");
                                        }

                                        AbstractDao abstractDao = GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao();
                                        Documentdetails documentdetails = (Documentdetails) abstractDao.queryBuilder().where(DocumentdetailsDao.Properties.BillCode.eq(documentDetails.getBillCode())).unique();
                                        if (documentdetails != null) {
                                            documentDetails.setId(documentdetails.getId());
                                        }
                                        abstractDao.insertOrReplace(documentDetails);
                                    }
                                    // Each submitInfo entry becomes a row "key:value" in the
                                    // result dialog.
                                    Map<Object, Object> alertDetail = codeAndDealerInfo.getSubmitInfo();
                                    List<ResultInfo> pendingErrors = new ArrayList<>();

                                    for (Object key : alertDetail.keySet()) {
                                        ResultInfo pendingErrorInfo = new ResultInfo();
                                        pendingErrorInfo.setError(key.toString());
                                        if (alertDetail.get(key) != null) {
                                            pendingErrorInfo.setInfo(alertDetail.get(key).toString());
                                        }
                                        pendingErrors.add(pendingErrorInfo);
                                    }
                                    EventBus.getDefault().post(new BaseEvent(4));
                                    setViewData(type, pendingErrors, codeAndDealerInfo.getMsg());
                                }
                            }
                        }

                    }
                });
    }

    /**
     * 压缩并上传图片后提交
     */
    private void postPicUp(long type) {
        // Splits the grid into remote URLs, kept as they are, and local paths, compressed to
        // files; the sentinel is skipped. Without local files, the remote URLs are joined and sent
        // directly. Otherwise the files are uploaded and the returned URLs are appended after the
        // remote ones, so one remote and one uploaded image give "remote,uploaded", which is
        // stored in localimgs before the save.
        if (imageAdapter != null && imageAdapter.getData() != null && imageAdapter.getData().size() > 0) {
            List<File> fileList = new ArrayList<>();


            List<String> imgList = imageAdapter.getData();

            List<String> remote = new ArrayList<>();
            for (int i = 0; i < imgList.size(); i++) {
                if (!TextUtils.isEmpty(imgList.get(i))) {
                    // Entries starting with http count as already uploaded.
                    if (imgList.get(i).startsWith("http") || imgList.get(i).startsWith("https")) {
                        remote.add(imgList.get(i));
                        continue;
                    }
                    if (!imgList.get(i).equals(REPLACESIGN)) {
                        fileList.add(MatisseUtils.compressToFile(this, new File(imgList.get(i))));
                    }
                }
            }

            StringBuffer stringBuffer = new StringBuffer();

            if (fileList.size() == 0) {
                for (int i = 0; i < remote.size(); i++) {
                    if (ObjectUtils.isEmpty(stringBuffer)) {
                        stringBuffer.append(remote.get(i));
                    } else {
                        stringBuffer.append("," + remote.get(i));
                    }
                }

                submitToNetwork(type, stringBuffer.toString());
                return;
            }
            HttpUtils.getInstance().apiClass.postPicUp(activity, fileList, new SimpleCallBack<HttpResultBean>(this) {
                @Override
                public void onError(ApiException e) {
                    // If the upload fails, the save goes ahead with an empty image string, so no
                    // image URLs are sent, remote ones included.
                    submitToNetwork(type, "");
                }

                @Override
                public void onFail(HttpResultBean response, Object code, Object msg) {
                    super.onFail(response, code, msg);
                    submitToNetwork(type, "");
                }

                @Override
                public void onSuccess(HttpResultBean response) {
                    if (!ObjectUtils.isEmpty(response.getData())) {
                        List<String> data = (List<String>) response.getData();
                        if (data != null && data.size() > 0) {
                            remote.addAll(data);
                        }


                        for (int i = 0; i < remote.size(); i++) {
                            if (ObjectUtils.isEmpty(stringBuffer)) {
                                stringBuffer.append(remote.get(i));
                            } else {
                                stringBuffer.append("," + remote.get(i));
                            }
                        }

                        String url = stringBuffer.toString();
                        if (documentDetails != null) {
                            documentDetails.setIsUpdata(true);
                            dataChanged = true;
                            documentDetails.setLocalimgs(url);
                            if (serviceVersion > 0) {
                                documentDetails.setBillVersion(serviceVersion + 1);
                                serviceVersion = -1;
                            }
                            AbstractDao abstractDao = GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao();
                            Documentdetails documentdetails = (Documentdetails) abstractDao.queryBuilder().where(DocumentdetailsDao.Properties.BillCode.eq(documentDetails.getBillCode())).unique();

                            if (documentdetails != null) {
                                documentDetails.setId(documentdetails.getId());
                            }

                            abstractDao.insertOrReplace(documentDetails);
                        }

                        submitToNetwork(type, url);
                    }
                }
            });
        } else {
            submitToNetwork(type, "");
        }

    }

    /**
     * Rebuilds the screen from the database for one bill code; it runs on a Timer thread. Stored
     * codes are split by status: 0 goes to the wait list, 1 into product groups, anything else to
     * the error list. Example: A and B with status 1 for product P and first pack counts of 6
     * each, C with 0, and D with 2 give wait [C], error [D], and one group P with two codes and
     * minCount 12.
     */
    private void readDbCode(String documentNumber) {
        try {
            List<CodeInfo> waitList = new ArrayList<>();
            List<CodeInfo> errorList = new ArrayList<>();
            List<CodeAndDealerInfoNew> sendCodeList = new ArrayList<>();
            Documentdetails details = GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao().queryBuilder().where(DocumentdetailsDao.Properties.BillCode.eq(documentNumber)).unique();
            if (details != null) {
                // The stored row replaces documentDetails before the UI work below reads it.
                documentDetails = details;

                List<CodeInfo> result = GreenDaoManager.getInstance().getDaoSession().getCodeInfoDao().queryBuilder().where(CodeInfoDao.Properties.BillCode.eq(documentNumber)).list();
                if (result != null && !result.isEmpty()) {
                    Map<String, CodeAndDealerInfoNew> codeProductMap = new HashMap<>();

                    for (CodeInfo codeInfo : result) {
                        if (codeInfo.getCodeStatus() == 0) {
                            waitList.add(codeInfo);
                        } else if (1 == codeInfo.getCodeStatus()) {
                            List<ErrorProduct> errorProduct = null;
                            try {
                                errorProduct = codeInfo.getErrorProduct();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            // Groups are keyed by product code; their error maps here use the icon
                            // title as key.
                            CodeAndDealerInfoNew codeProduct = codeProductMap.get(codeInfo.getProductCode());
                            if (codeProduct != null) {
                                codeProduct.getCodeInfo().add(codeInfo);
                                List<PackNum> packNumList = codeInfo.getPackNumList();
                                if (packNumList != null && packNumList.size() > 0) {
                                    PackNum packNum = packNumList.get(0);
                                    codeProduct.setMinCount(codeProduct.getMinCount() + packNum.getNum());
                                    codeProduct.setMinDWName(packNum.getJcPackScaleLevelItemName());
                                }

                                if (errorProduct != null && !errorProduct.isEmpty()) {
                                    for (ErrorProduct errorProduct1 : errorProduct) {
                                        codeProduct.getEpMap().put(errorProduct1.getIconTitle(), errorProduct1);
                                    }
                                }
                            } else {
                                codeProduct = new CodeAndDealerInfoNew();
                                List<PackNum> packNumList = codeInfo.getPackNumList();
                                if (packNumList != null && packNumList.size() > 0) {
                                    PackNum packNum = packNumList.get(0);
                                    codeProduct.setMinCount(packNum.getNum());
                                    codeProduct.setMinDWName(packNum.getJcPackScaleLevelItemName());
                                }

                                List<CodeInfo> codeInfos = new ArrayList<>();
                                codeInfos.add(codeInfo);
                                codeProduct.setCodeInfo(codeInfos);
                                Map<String, ErrorProduct> epMap = new HashMap<>();
                                if (errorProduct != null && !errorProduct.isEmpty()) {
                                    for (ErrorProduct errorProduct1 : errorProduct) {
                                        epMap.put(errorProduct1.getIconTitle(), errorProduct1);
                                    }
                                }
                                codeProduct.setEpMap(epMap);

                                codeProduct.setSybCode(codeInfo.getSybCode());
                                codeProduct.setProductCode(codeInfo.getProductCode());
                                codeProduct.setProductName(codeInfo.getProductName());
                                codeProductMap.put(codeInfo.getProductCode(), codeProduct);
                            }


                        } else {
                            errorList.add(codeInfo);
                        }
                    }

                    for (String key : codeProductMap.keySet()) {
                        CodeAndDealerInfoNew codeInfo = codeProductMap.get(key);
                        sendCodeList.add(codeInfo);
                    }
                }


                // A finishing activity skips both the UI update and the polling start at the end.
                if (isFinishing())
                    return;


                // Posted to the UI queue; the runOnUiThread at the end is posted after it, so
                // polling starts only once the restored wait list is in place.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Selector labels are restored from the draft, with the same per-type
                            // label roles as elsewhere.
                            if (cbChooseTarget != null && cbChooseTarget.getVisibility() == View.VISIBLE) {
                                if (!TextUtils.isEmpty(documentDetails.getBuyerOrgName()) && !TextUtils.isEmpty(documentDetails.getBuyerOrgId())) {
                                    targetBean = new SupplyChildren.Records();
                                    targetBean.setCode(documentDetails.getBuyerOrgId());
                                    targetBean.setName(TextUtils.isEmpty(documentDetails.getBuyerOrgName()) ? "" : documentDetails.getBuyerOrgName());
                                    targetBean.setPid(documentDetails.getPid());
                                    if (!TextUtils.isEmpty(documentDetails.getBuyerOrgType())) {
                                        // A buyer type that is not a number throws here; the catch
                                        // returns, so the remark, images and code lists are not
                                        // restored.
                                        targetBean.setType(Integer.valueOf(documentDetails.getBuyerOrgType()));
                                    }
                                    if (outWarehouseType == 200)
                                        tvChooseUserName.setText(targetBean.getName());
                                    else
                                        tvChooseTargetName.setText(targetBean.getName());
                                }
                                if (outWarehouseType == 600) {
                                    Businesstype businesstype = new Businesstype();
                                    businesstype.setBusinessCode(documentDetails.getBusinessCode());
                                    businesstype.setBusinessTypeName(documentDetails.getBusinessTypeName());
                                    tvChooseTargetName.setText("业务类型：" + documentDetails.getBusinessTypeName());
                                    tvChooseTargetName.setTag(businesstype);
                                }
                            }

                            // An order number disables the selectors and remark, as in initViews.
                            if (!TextUtils.isEmpty(documentDetails.getOrderNo())) {
                                cb_choose_dd.setVisibility(View.VISIBLE);
                                tv_choose_dd_name.setText("采购订单：" + documentDetails.getOrderNo());
                                cbChooseUser.setEnabled(false);
                                cbChooseTarget.setEnabled(false);
                                etRemark.setEnabled(false);
                                targetBean.setOrderNo(documentDetails.getOrderNo());
                            }

                            if (!TextUtils.isEmpty(documentDetails.getYdName())) {
                                Salesman salesman = new Salesman();
                                salesman.setChannelId(documentDetails.getChannelId());
                                salesman.setSalesmanName(documentDetails.getYdName());
                                salesman.setSalesmanId(documentDetails.getSalesmanId());
                                if (outWarehouseType == 200) {
                                    tvChooseTargetName.setText(salesman.getSalesmanName());
                                    tvChooseTargetName.setTag(salesman.getSalesmanId());
                                } else {
                                    tvChooseUserName.setText(salesman.getSalesmanName());
                                    tvChooseUserName.setTag(salesman.getSalesmanId());
                                }
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }

                        //备注数据加载
                        try {
                            // The watcher is detached so that restoring the remark is not saved
                            // back as an edit.
                            if (!TextUtils.isEmpty(documentDetails.getRemark())) {
                                if (remarkWatcher != null)
                                    etRemark.removeTextChangedListener(remarkWatcher);
                                etRemark.setText(documentDetails.getRemark());
                                etRemark.setSelection(etRemark.getText().length());
                                if (remarkWatcher != null)
                                    etRemark.addTextChangedListener(remarkWatcher);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        //图片及数码数据加载
                        try {
                            if (!TextUtils.isEmpty(documentDetails.getLocalimgs())) {

                                String[] split = documentDetails.getLocalimgs().split(",");
                                if (split != null && split.length > 0) {
                                    List<String> imgList = new ArrayList<>();
                                    for (int j = 0; j < split.length; j++) {
                                        imgList.add(split[j]);
                                    }
                                    if (imageAdapter != null) {
                                        // Same rule as in getUnCommitDocumentInfo: more than four
                                        // images replace the sentinel.
                                        if (imgList.size() > 4) {
                                            imageAdapter.setNewData(new ArrayList<>());
                                        }
                                        imageAdapter.addData(imgList);
                                    }
                                }
                            }

                            // The lists are refilled in place because the adapters hold these same
                            // list objects.
                            error_codeInfoList.clear();
                            wait_codeInfoList.clear();
                            send_codeInfoList_Product.clear();


                            if (waitList != null && waitList.size() > 0) {
                                wait_codeInfoList.addAll(waitList);
                            }
                            if (errorList != null && errorList.size() > 0) {
                                error_codeInfoList.addAll(errorList);
                            }
                            if (sendCodeList != null && sendCodeList.size() > 0) {
                                send_codeInfoList_Product.clear();
                                send_codeInfoList_Product.addAll(sendCodeList);
                            }

                            if (error_codeInf_adapter != null) {
                                error_codeInf_adapter.notifyDataSetChanged();
                            }
                            if (wait_codeInf_adapter != null) {
                                wait_codeInf_adapter.notifyDataSetChanged();
                            }
                            if (send_codeInf_adapter != null) {
                                send_codeInf_adapter.notifyDataSetChanged();
                            }

                            // Above 60 rows, the list height is set to the dp500 dimension.
                            if (error_codeInfoList.size() > 60) {
                                LinearLayout.LayoutParams rv_scan_error_params = (LinearLayout.LayoutParams) rv_scan_error.getLayoutParams();
                                rv_scan_error_params.height = getResources().getDimensionPixelSize(R.dimen.dp500);
                            }

                            if (wait_codeInfoList.size() > 60) {
                                LinearLayout.LayoutParams rv_scan_error_params = (LinearLayout.LayoutParams) rv_scan_wait.getLayoutParams();
                                rv_scan_error_params.height = getResources().getDimensionPixelSize(R.dimen.dp500);
                            }

                            if (error_codeInf_adapter != null) {
                                error_codeInf_adapter.notifyDataSetChanged();
                            }
                            if (wait_codeInf_adapter != null) {
                                wait_codeInf_adapter.notifyDataSetChanged();
                            }
                            if (send_codeInf_adapter != null) {
                                send_codeInf_adapter.notifyDataSetChanged();
                            }

                            // Recounting also restores maxCodeIndex from the stored indexes, so
                            // new scans continue the numbering.
                            countGoodsNumber(true);


                            if (error_codeInfoList.size() == 0) {
                                rlError.setVisibility(View.GONE);
                            } else {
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
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whether or not a row was found. It dismisses the progress dialog from initData and,
        // when wait codes are present, starts polling after six seconds.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                destroyDialog();
                if (wait_codeInfoList != null && wait_codeInfoList.size() > 0) {
                    handler.postDelayed(pollWaitCodes, 6 * 1000);
                    pollingRunning = true;
                }
            }
        });
    }

    /**
     * Applies a check answer. On a pool thread, each returned code is matched by code string
     * against the wait snapshot; a match takes the snapshot's bill code and index, is stored, and
     * is sorted into error or send. Returned codes without a match are ignored, and wait codes
     * with no returned match stay for the next round. The UI thread then merges the new groups
     * into the send list and drops matched codes from the wait list.
     */
    private void runCode(List<CodeInfo> codeInfo, List<CodeInfo> codeInfoList1) {
        if (isFinishing())
            return;

        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                List<CodeInfo> new_wait_codeInfoList = new ArrayList<>();
                List<CodeInfo> new_error_codeInfoList = new ArrayList<>();
                List<CodeAndDealerInfoNew> new_send_codeInfoList_Product = new ArrayList<>();

                try {
                    CodeInfoDao codeInfoDao = GreenDaoManager.getInstance().getDaoSession().getCodeInfoDao();
                    ErrorCodeDao codeDao = GreenDaoManager.getInstance().getDaoSession().getErrorCodeDao();
                    ErrorProductDao productDao = GreenDaoManager.getInstance().getDaoSession().getErrorProductDao();
                    PackNumDao packNumDao = GreenDaoManager.getInstance().getDaoSession().getPackNumDao();

                    Map<String, CodeAndDealerInfoNew> codeAndDealerInfoNewHashMap = new HashMap<>();
                    // Null child lists are set to these empty lists before the getters below are
                    // used; each empty list is shared by every code that lacked that list.
                    ArrayList<ErrorCode> errorCodesNull = new ArrayList<>();
                    ArrayList<ErrorProduct> errorProductsNull = new ArrayList<>();
                    ArrayList<PackNum> packNumListNull = new ArrayList<>();
                    for (CodeInfo codeInfo2 : codeInfo) {
                        if (codeInfo2.errorCode == null) {
                            codeInfo2.setErrorCode(errorCodesNull);
                        }
                        if (codeInfo2.errorProduct == null) {
                            codeInfo2.setErrorProduct(errorProductsNull);
                        }
                        if (codeInfo2.packNumList == null) {
                            codeInfo2.setPackNumList(packNumListNull);
                        }
                        for (CodeInfo codeInfo3 : codeInfoList1) {
                            if (codeInfo2.getCode().equals(codeInfo3.getCode())) {

                                // The server copy keeps the local bill code and index and is
                                // marked sent (status 1), unless an error rule below applies.
                                codeInfo2.setBillCode(codeInfo3.getBillCode());
                                codeInfo2.setCodeIndex(codeInfo3.getCodeIndex());
                                codeInfo2.setCodeStatus(1);
                                List<ErrorCode> errorCode = null;
                                try {
                                    errorCode = codeInfo2.getErrorCode();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                if (errorCode != null && !errorCode.isEmpty()) {
                                    ErrorCode errorCode1 = codeInfo2.getErrorCode().get(0);
                                    // A code is an error (status 2) when it has no product code,
                                    // or when its first error code's key contains the character 异.
                                    // It is then stored, added to the error list, and its wait
                                    // copy is removed.
                                    if (TextUtils.isEmpty(codeInfo2.getProductCode()) || (errorCode1.getTubiaokey() != null && errorCode1.getTubiaokey().contains("异"))) {
                                        codeInfo2.setCodeStatus(2);
                                        CodeInfo info = codeInfoDao.queryBuilder().where(CodeInfoDao.Properties.BillCode.eq(documentDetails.getBillCode()), CodeInfoDao.Properties.Code.eq(codeInfo2.getCode())).unique();
                                        if (info != null) {
                                            codeInfo2.setId(info.getId());
                                        }
                                        codeInfoDao.insertOrReplace(codeInfo2);

                                        new_error_codeInfoList.add(codeInfo2);
                                        new_wait_codeInfoList.add(codeInfo3);

                                        break;
                                    }
                                }

                                // Without any error codes, a missing product code alone still
                                // makes the code an error.
                                if (TextUtils.isEmpty(codeInfo2.getProductCode())) {
                                    codeInfo2.setCodeStatus(2);
                                    CodeInfo info = codeInfoDao.queryBuilder().where(CodeInfoDao.Properties.BillCode.eq(documentDetails.getBillCode()), CodeInfoDao.Properties.Code.eq(codeInfo2.getCode())).unique();
                                    if (info != null) {
                                        codeInfo2.setId(info.getId());
                                    }
                                    codeInfoDao.insertOrReplace(codeInfo2);

                                    new_error_codeInfoList.add(codeInfo2);
                                    new_wait_codeInfoList.add(codeInfo3);

                                    break;
                                }

                                // Stored with the id of the existing row for this bill code and
                                // code, so that row is replaced.
                                CodeInfo info = codeInfoDao.queryBuilder().where(CodeInfoDao.Properties.BillCode.eq(documentDetails.getBillCode()), CodeInfoDao.Properties.Code.eq(codeInfo2.getCode())).unique();
                                if (info != null) {
                                    codeInfo2.setId(info.getId());
                                }

                                codeInfoDao.insertOrReplace(codeInfo2);
                                // The old row's child error codes, error products and pack counts
                                // are deleted before the new ones are linked by id, so repeated
                                // checks do not pile up children.
                                if (info != null && info.getErrorCode() != null && info.getErrorCode().size() > 0) {
                                    codeDao.deleteInTx(info.getErrorCode());
                                }
                                if (errorCode != null && !errorCode.isEmpty()) {
                                    for (ErrorCode errorCode1 : errorCode) {
                                        errorCode1.setCodeInfoId(codeInfo2.getId());
                                        codeDao.insertOrReplace(errorCode1);
                                    }
                                }

                                if (info != null && info.getErrorProduct() != null && info.getErrorProduct().size() > 0) {
                                    productDao.deleteInTx(info.getErrorProduct());
                                }
                                List<ErrorProduct> errorProduct = null;
                                try {
                                    errorProduct = codeInfo2.getErrorProduct();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (errorProduct != null && !errorProduct.isEmpty()) {
                                    for (ErrorProduct errorProduct1 : errorProduct) {
                                        errorProduct1.setCodeInfoId(codeInfo2.getId());
                                        productDao.insertOrReplace(errorProduct1);
                                    }
                                }

                                if (info != null && info.getPackNumList() != null && info.getPackNumList().size() > 0) {
                                    packNumDao.deleteInTx(info.getPackNumList());
                                }
                                List<PackNum> packNumList = null;
                                try {
                                    packNumList = codeInfo2.getPackNumList();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (packNumList != null && !packNumList.isEmpty()) {
                                    for (PackNum packNum : packNumList) {
                                        packNum.setCodeInfoId(codeInfo2.getId());
                                        packNumDao.insertOrReplace(packNum);
                                    }
                                }

                                // Codes are grouped by product code: minCount adds each code's
                                // first pack count, and the error map is keyed by tubiaokey here.
                                // Two codes of product P with counts 6 and 6 form one group with
                                // minCount 12.
                                CodeAndDealerInfoNew codeProduct = codeAndDealerInfoNewHashMap.get(codeInfo2.getProductCode());
                                if (codeProduct != null) {
                                    codeProduct.getCodeInfo().add(codeInfo2);
                                    if (packNumList != null && packNumList.size() > 0) {
                                        PackNum packNum = packNumList.get(0);
                                        codeProduct.setMinCount(codeProduct.getMinCount() + packNum.getNum());
                                        codeProduct.setMinDWName(packNum.getJcPackScaleLevelItemName());
                                    }

                                    if (errorProduct != null && !errorProduct.isEmpty()) {
                                        for (ErrorProduct errorProduct1 : errorProduct) {
                                            codeProduct.getEpMap().put(errorProduct1.getTubiaokey(), errorProduct1);
                                        }
                                    }
                                } else {
                                    codeProduct = new CodeAndDealerInfoNew();
                                    if (packNumList != null && packNumList.size() > 0) {
                                        PackNum packNum = packNumList.get(0);
                                        codeProduct.setMinCount(packNum.getNum());
                                        codeProduct.setMinDWName(packNum.getJcPackScaleLevelItemName());
                                    }

                                    List<CodeInfo> codeInfos = new ArrayList<>();
                                    codeInfos.add(codeInfo2);
                                    codeProduct.setCodeInfo(codeInfos);
                                    Map<String, ErrorProduct> epMap = new HashMap<>();
                                    if (errorProduct != null && !errorProduct.isEmpty()) {
                                        for (ErrorProduct errorProduct1 : errorProduct) {
                                            epMap.put(errorProduct1.getTubiaokey(), errorProduct1);
                                        }
                                    }
                                    codeProduct.setEpMap(epMap);
                                    codeProduct.setSybCode(codeInfo2.getSybCode());
                                    codeProduct.setProductCode(codeInfo2.getProductCode());
                                    codeProduct.setProductName(codeInfo2.getProductName());
                                    codeAndDealerInfoNewHashMap.put(codeInfo2.getProductCode(), codeProduct);
                                }

                                // Marks the snapshot entry for removal from the wait list.
                                new_wait_codeInfoList.add(codeInfo3);
                                break;
                            }
                        }
                    }

                    // No UI work is done once the activity starts finishing.
                    if (isFinishing())
                        return;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The merge runs on the UI thread, where the send list and its
                                // groups are also read and changed.
                                new_send_codeInfoList_Product.addAll(send_codeInfoList_Product);
                                String sybCode = null;
                                for (String key : codeAndDealerInfoNewHashMap.keySet()) {
                                    CodeAndDealerInfoNew codeInfo2 = codeAndDealerInfoNewHashMap.get(key);

                                    if (TextUtils.isEmpty(sybCode)) {
                                        sybCode = codeInfo2.getSybCode();
                                    } else {
                                        sybCode.equals(codeInfo2.getSybCode());
                                    }
                                    // A group already in the send list for the same product
                                    // absorbs the new one: error maps are merged, minCount is
                                    // added, and codes are appended. An existing P with 12 and two
                                    // codes plus a new P with 6 and one code gives 18 and three
                                    // codes. Products not yet listed are appended as new groups.
                                    CodeAndDealerInfoNew dealerInfo = null;
                                    for (CodeAndDealerInfoNew dealerInfo1 : new_send_codeInfoList_Product) {
                                        if (!TextUtils.isEmpty(dealerInfo1.getProductCode()) && dealerInfo1.getProductCode().equals(codeInfo2.getProductCode())) {
                                            dealerInfo = dealerInfo1;
                                            break;
                                        }
                                    }

                                    boolean isContain = false;
                                    if (dealerInfo != null) {
                                        Map<String, ErrorProduct> dealerMap = dealerInfo.getEpMap();
                                        if (dealerMap != null) {
                                            dealerMap.putAll(codeInfo2.getEpMap());
                                        } else {
                                            dealerInfo.setEpMap(codeInfo2.getEpMap());

                                        }
                                        dealerInfo.setMinCount(dealerInfo.getMinCount() + codeInfo2.getMinCount());
                                        List<CodeInfo> codeInfoList = dealerInfo.getCodeInfo();
                                        if (codeInfoList != null) {
                                            codeInfoList.addAll(codeInfo2.getCodeInfo());
                                        }
                                        isContain = true;
                                    }
                                    if (!isContain) {
                                        new_send_codeInfoList_Product.add(codeInfo2);
                                    }
                                }
                                // Matched codes leave the wait list; unmatched ones stay for the
                                // next round.
                                wait_codeInfoList.removeAll(new_wait_codeInfoList);

                                if (new_error_codeInfoList != null && new_error_codeInfoList.size() > 0) {
                                    error_codeInfoList.addAll(new_error_codeInfoList);
                                }
                                // The merged copy replaces the send list's contents in place,
                                // keeping the adapter's list object.
                                if (new_send_codeInfoList_Product != null && new_send_codeInfoList_Product.size() > 0) {
                                    send_codeInfoList_Product.clear();
                                    send_codeInfoList_Product.addAll(new_send_codeInfoList_Product);
                                }
                                if (error_codeInf_adapter != null) {
                                    error_codeInf_adapter.notifyDataSetChanged();
                                }
                                if (wait_codeInf_adapter != null) {
                                    wait_codeInf_adapter.notifyDataSetChanged();
                                }
                                if (send_codeInf_adapter != null) {
                                    send_codeInf_adapter.notifyDataSetChanged();
                                }
                                if (error_codeInfoList.size() == 0) {
                                    rlError.setVisibility(View.GONE);
                                } else {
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

                                if (error_codeInfoList.size() > 60) {
                                    LinearLayout.LayoutParams rv_scan_error_params = (LinearLayout.LayoutParams) rv_scan_error.getLayoutParams();
                                    rv_scan_error_params.height = getResources().getDimensionPixelSize(R.dimen.dp500);
                                }

                                // At 60 rows or fewer, the wait list returns to wrap-content
                                // height (-2) and is invalidated, so it shrinks again after a long
                                // list is worked off.
                                if (wait_codeInfoList.size() > 60) {
                                    LinearLayout.LayoutParams rv_scan_error_params = (LinearLayout.LayoutParams) rv_scan_wait.getLayoutParams();
                                    rv_scan_error_params.height = getResources().getDimensionPixelSize(R.dimen.dp500);
                                } else {
                                    LinearLayout.LayoutParams rv_scan_error_params = (LinearLayout.LayoutParams) rv_scan_wait.getLayoutParams();
                                    rv_scan_error_params.height = -2;
                                    rv_scan_wait.invalidate();
                                }

                                if (error_codeInf_adapter != null) {
                                    error_codeInf_adapter.notifyDataSetChanged();
                                }

                                if (wait_codeInf_adapter != null) {
                                    wait_codeInf_adapter.notifyDataSetChanged();
                                }

                                if (send_codeInf_adapter != null) {
                                    send_codeInf_adapter.notifyDataSetChanged();
                                }

                                // Recounting updates the totals, the summary event and
                                // maxCodeIndex.
                                countGoodsNumber(true);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Rebuilds the lists from codes returned by a rejected save. Unlike runCode there is no wait
     * snapshot: every code takes the draft's bill code, its index from the server's sort value,
     * and status 1, while a code without a product code becomes an error. Groups are built from
     * scratch and appended to the send list, which the caller has just emptied.
     */
    private void runLocalCode(List<CodeInfo> codeInfo) {
        if (isFinishing())
            return;

        List<CodeInfo> new_error_codeInfoList = new ArrayList<>();
        List<CodeAndDealerInfoNew> new_send_codeInfoList_Product = new ArrayList<>();
        // The progress dialog shown here is dismissed by the UI step below.
        showPro();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    CodeInfoDao codeInfoDao = GreenDaoManager.getInstance().getDaoSession().getCodeInfoDao();
                    ErrorCodeDao codeDao = GreenDaoManager.getInstance().getDaoSession().getErrorCodeDao();
                    ErrorProductDao productDao = GreenDaoManager.getInstance().getDaoSession().getErrorProductDao();
                    PackNumDao packNumDao = GreenDaoManager.getInstance().getDaoSession().getPackNumDao();


                    Map<String, CodeAndDealerInfoNew> codeAndDealerInfoNewHashMap = new HashMap<>();
                    ArrayList<ErrorCode> errorCodesNull = new ArrayList<>();
                    ArrayList<ErrorProduct> errorProductsNull = new ArrayList<>();
                    ArrayList<PackNum> packNumListNull = new ArrayList<>();
                    for (CodeInfo codeInfo2 : codeInfo) {
                        if (codeInfo2.errorCode == null) {
                            codeInfo2.setErrorCode(errorCodesNull);
                        }
                        if (codeInfo2.errorProduct == null) {
                            codeInfo2.setErrorProduct(errorProductsNull);
                        }
                        if (codeInfo2.packNumList == null) {
                            codeInfo2.setPackNumList(packNumListNull);
                        }
                        codeInfo2.setBillCode(documentDetails.getBillCode());
                        codeInfo2.setCodeIndex(codeInfo2.getSort());
                        codeInfo2.setCodeStatus(1);

                        if (TextUtils.isEmpty(codeInfo2.getProductCode())) {
                            codeInfo2.setCodeStatus(2);
                            CodeInfo info = codeInfoDao.queryBuilder().where(CodeInfoDao.Properties.BillCode.eq(documentDetails.getBillCode()), CodeInfoDao.Properties.Code.eq(codeInfo2.getCode())).unique();
                            if (info != null) {
                                codeInfo2.setId(info.getId());
                            }
                            // Error codes are stored right away; sent codes are stored later by
                            // the Timer task.
                            codeInfoDao.insertOrReplace(codeInfo2);
                            new_error_codeInfoList.add(codeInfo2);
                            continue;
                        }

                        List<ErrorProduct> errorProduct = null;
                        try {
                            errorProduct = codeInfo2.getErrorProduct();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        CodeAndDealerInfoNew codeProduct = codeAndDealerInfoNewHashMap.get(codeInfo2.getProductCode());
                        if (codeProduct != null) {
                            codeProduct.getCodeInfo().add(codeInfo2);
                            List<PackNum> packNumList = codeInfo2.getPackNumList();
                            if (packNumList != null && packNumList.size() > 0) {
                                PackNum packNum = packNumList.get(0);
                                codeProduct.setMinCount(codeProduct.getMinCount() + packNum.getNum());
                                codeProduct.setMinDWName(packNum.getJcPackScaleLevelItemName());
                            }

                            if (errorProduct != null && !errorProduct.isEmpty()) {
                                for (ErrorProduct errorProduct1 : errorProduct) {
                                    codeProduct.getEpMap().put(errorProduct1.getIconTitle(), errorProduct1);
                                }
                            }
                        } else {
                            codeProduct = new CodeAndDealerInfoNew();
                            List<PackNum> packNumList = codeInfo2.getPackNumList();
                            if (packNumList != null && packNumList.size() > 0) {
                                PackNum packNum = packNumList.get(0);
                                codeProduct.setMinCount(packNum.getNum());
                                codeProduct.setMinDWName(packNum.getJcPackScaleLevelItemName());
                            }

                            List<CodeInfo> codeInfos = new ArrayList<>();
                            codeInfos.add(codeInfo2);
                            // Only groups built here carry the first code's pack list.
                            codeProduct.setPackNumList(codeInfo2.getPackNumList());

                            codeProduct.setCodeInfo(codeInfos);
                            Map<String, ErrorProduct> epMap = new HashMap<>();
                            if (errorProduct != null && !errorProduct.isEmpty()) {
                                for (ErrorProduct errorProduct1 : errorProduct) {
                                    epMap.put(errorProduct1.getIconTitle(), errorProduct1);
                                }
                            }
                            codeProduct.setEpMap(epMap);
                            codeProduct.setSybCode(codeInfo2.getSybCode());
                            codeProduct.setProductCode(codeInfo2.getProductCode());
                            codeProduct.setProductName(codeInfo2.getProductName());
                            codeAndDealerInfoNewHashMap.put(codeInfo2.getProductCode(), codeProduct);
                        }
                    }

                    for (String key : codeAndDealerInfoNewHashMap.keySet()) {
                        CodeAndDealerInfoNew codeInfo2 = codeAndDealerInfoNewHashMap.get(key);
                        new_send_codeInfoList_Product.add(codeInfo2);
                    }
                    if (isFinishing())
                        return;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                destroyDialog();
                                if (new_error_codeInfoList != null && new_error_codeInfoList.size() > 0) {
                                    error_codeInfoList.addAll(new_error_codeInfoList);
                                }
                                if (new_send_codeInfoList_Product != null && new_send_codeInfoList_Product.size() > 0) {
                                    send_codeInfoList_Product.addAll(new_send_codeInfoList_Product);
                                }
                                if (error_codeInf_adapter != null) {
                                    error_codeInf_adapter.notifyDataSetChanged();
                                }
                                if (wait_codeInf_adapter != null) {
                                    wait_codeInf_adapter.notifyDataSetChanged();
                                }
                                if (send_codeInf_adapter != null) {
                                    send_codeInf_adapter.notifyDataSetChanged();
                                }
                                if (error_codeInfoList.size() == 0) {
                                    rlError.setVisibility(View.GONE);
                                } else {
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
                                if (error_codeInfoList.size() > 60) {
                                    LinearLayout.LayoutParams rv_scan_error_params = (LinearLayout.LayoutParams) rv_scan_error.getLayoutParams();
                                    rv_scan_error_params.height = getResources().getDimensionPixelSize(R.dimen.dp500);
                                }

                                if (wait_codeInfoList.size() > 60) {
                                    LinearLayout.LayoutParams rv_scan_error_params = (LinearLayout.LayoutParams) rv_scan_wait.getLayoutParams();
                                    rv_scan_error_params.height = getResources().getDimensionPixelSize(R.dimen.dp500);
                                } else {
                                    LinearLayout.LayoutParams rv_scan_error_params = (LinearLayout.LayoutParams) rv_scan_wait.getLayoutParams();
                                    rv_scan_error_params.height = -2;
                                    rv_scan_wait.invalidate();
                                }

                                if (error_codeInf_adapter != null) {
                                    error_codeInf_adapter.notifyDataSetChanged();
                                }

                                if (wait_codeInf_adapter != null) {
                                    wait_codeInf_adapter.notifyDataSetChanged();
                                }
                                if (send_codeInf_adapter != null) {
                                    send_codeInf_adapter.notifyDataSetChanged();
                                }

                                countGoodsNumber(true);
                                // 将已出库的数码及其错误、包装信息写入本地库
                                new Timer().schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        try {
                                            for (CodeAndDealerInfoNew codeAndDealerInfo : send_codeInfoList_Product) {
                                                List<CodeInfo> codeInfoList2 = codeAndDealerInfo.getCodeInfo();
                                                if (codeInfoList2 != null) {
                                                    for (CodeInfo codeInfo : codeInfoList2) {
                                                        // Runs on the Timer thread over the send list as it
                                                        // stands. Each code's stored row is looked up by
                                                        // bill code and code, the old children are deleted,
                                                        // the code is upserted under that id, and its
                                                        // current children are linked and inserted.
                                                        CodeInfo info = codeInfoDao.queryBuilder().where(CodeInfoDao.Properties.BillCode.eq(documentDetails.getBillCode()), CodeInfoDao.Properties.Code.eq(codeInfo.getCode())).unique();
                                                        if (info != null) {
                                                            codeInfo.setId(info.getId());
                                                            try {
                                                                codeDao.deleteInTx(info.getErrorCode());
                                                                productDao.deleteInTx(info.getErrorProduct());
                                                                packNumDao.deleteInTx(info.getPackNumList());
                                                            } catch (Throwable throwable) {
                                                                throwable.printStackTrace();
                                                            }
                                                        }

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

                                                        List<PackNum> packNumList = null;
                                                        try {
                                                            packNumList = codeInfo.getPackNumList();
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        if (errorCode != null && !errorCode.isEmpty()) {
                                                            for (ErrorCode errorCode1 : errorCode) {
                                                                errorCode1.setCodeInfoId(codeInfo.getId());
                                                                codeDao.insertOrReplace(errorCode1);
                                                            }
                                                        }

                                                        if (errorProduct != null && !errorProduct.isEmpty()) {
                                                            for (ErrorProduct errorProduct1 : errorProduct) {
                                                                errorProduct1.setCodeInfoId(codeInfo.getId());
                                                                productDao.insertOrReplace(errorProduct1);
                                                            }
                                                        }

                                                        if (packNumList != null && !packNumList.isEmpty()) {
                                                            for (PackNum packNum : packNumList) {
                                                                packNum.setCodeInfoId(codeInfo.getId());
                                                                packNumDao.insertOrReplace(packNum);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (Throwable throwable) {
                                            throwable.printStackTrace();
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
        ThreadPoolManager.getInstance().execute(runnable);

    }

    /**
     * Lists the server's alerts after a rejected save. The title reads as saved for a save (type
     * 1) and as failed otherwise. Rows are numbered from their layout position plus one, and
     * product lines appear only when the alert has some.
     */
    private void showErrorPromptBox(long type, String msg, List<ResultInfo> pendingErrors) {
        String title = "";
        if (type == 1)
            title = "保存成功";
        else
            title = "出库失败";
        MaterialDialogUtil.showCustomList(this, title, msg, new BaseQuickAdapter<ResultInfo, BaseViewHolder>(R.layout.item_textview2_vertical, pendingErrors) {
            @Override
            protected void convert(BaseViewHolder holder, ResultInfo item) {
                ((TextView) holder.getView(R.id.tv)).setText((holder.getLayoutPosition() + 1) + "." + item.getError());
                RecyclerView rv_lists = holder.getView(R.id.recyclerView);
                if (item.getProduct() != null && item.getProduct().size() > 0) {
                    rv_lists.setLayoutManager(new MyLinearLayoutManager(DiaoOutWarehouseHaveQrCodeNewNewActivity.this));
                    rv_lists.addItemDecoration(new DividerDecoration(-1, 10));
                    BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_textview, item.getProduct()) {
                        @Override
                        protected void convert(BaseViewHolder helper, String item1) {
                            helper.setText(R.id.tv_barCode, item1);
                        }
                    };
                    rv_lists.setAdapter(adapter);
                } else {
                    rv_lists.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Shows the result of a successful save or submit, using the server message or else the title.
     * Rows read "n.key:info", and the button closes the dialog and finishes the activity.
     */
    private void setViewData(long type, List<ResultInfo> pendingErrors, String msg) {
        String title = "";
        if (type == 1)
            title = "保存成功";
        else
            title = "提交成功";
        String msgStr = TextUtils.isEmpty(msg) ? title : msg;

        MaterialDialogUtil.showCustomList(this, title, msgStr, new BaseQuickAdapter<ResultInfo, BaseViewHolder>(R.layout.item_textview2_vertical, pendingErrors) {
                    @Override
                    protected void convert(BaseViewHolder holder, ResultInfo item) {
                        ((TextView) holder.getView(R.id.tv)).setText((getData().indexOf(item) + 1) + "." + item.getError() + ":" + item.getInfo());
                        RecyclerView rv_lists = holder.getView(R.id.recyclerView);
                        if (item.getProduct() != null && item.getProduct().size() > 0) {
                            rv_lists.setLayoutManager(new MyLinearLayoutManager(DiaoOutWarehouseHaveQrCodeNewNewActivity.this));
                            rv_lists.addItemDecoration(new DividerDecoration(-1, 10));
                            BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_textview, item.getProduct()) {
                                @Override
                                protected void convert(BaseViewHolder helper, String item1) {
                                    helper.setText(R.id.tv_barCode, item1);
                                }
                            };
                            rv_lists.setAdapter(adapter);
                        } else {
                            rv_lists.setVisibility(View.GONE);
                        }
                    }
                },
                (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                });
    }


    /**
     * Handles CodeInfoBean events, including those from the manual-input dialogs. A code already
     * present in any list, compared by exact string, is refused with codeRepeat(false). Otherwise
     * it joins the wait list with status 0 and the next index, polling starts if idle, and both
     * the draft and the code row are saved. With maxCodeIndex 7, the new code gets index 8.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCodeToList(CodeInfoBean codeFromScanner)//添加条码到列表
    {

        boolean isContain = false;

        for (CodeInfo codeInfo : error_codeInfoList) {

            if (codeInfo.getCode().equals(codeFromScanner.getCode())) {
                codeRepeat(false);
                ToastUtils.showShort("您已添加了此码，请确认");
                isContain = true;
                break;
            }
        }

        if (!isContain) {
            for (CodeInfo codeInfo : wait_codeInfoList) {
                if (codeInfo.getCode().equals(codeFromScanner.getCode())) {
                    codeRepeat(false);
                    ToastUtils.showShort("您已添加了此码，请确认");
                    isContain = true;
                    break;
                }
            }
        }

        if (!isContain) {
            for (CodeAndDealerInfoNew codeAndDealerInfo : send_codeInfoList_Product) {
                List<CodeInfo> codeInfoList = codeAndDealerInfo.getCodeInfo();
                if (codeInfoList != null) {
                    for (CodeInfo codeInfo : codeInfoList) {
                        if (codeInfo.getCode().equals(codeFromScanner.getCode())) {
                            codeRepeat(false);
                            ToastUtils.showShort("您已添加了此码，请确认");
                            isContain = true;
                            break;
                        }
                    }
                }

                if (isContain)
                    break;
            }
        }

        if (!isContain) {
            // Without a draft, a new code is not added.
            if (documentDetails != null) {
                documentDetails.setIsUpdata(true);
                maxCodeIndex++;
                dataChanged = true;
                CodeInfo codeInfo = new CodeInfo();
                codeInfo.setBillCode(documentDetails.getBillCode());
                codeInfo.setCode(codeFromScanner.getCode());
                codeInfo.setCodeType(codeFromScanner.getCodeType());
                codeInfo.setCodeIndex(maxCodeIndex);
                codeInfo.setCodeStatus(0);

                // Checked before adding: once 61 rows already exist, the list height is set to the
                // dp500 dimension.
                if (wait_codeInf_adapter.getData().size() > 60) {
                    LinearLayout.LayoutParams rv_scan_wait_params = (LinearLayout.LayoutParams) rv_scan_wait.getLayoutParams();
                    rv_scan_wait_params.height = getResources().getDimensionPixelSize(R.dimen.dp500);
                }

                // addData appends to wait_codeInfoList, the adapter's own list.
                wait_codeInf_adapter.addData(codeInfo);

                if (wait_codeInfoList.size() == 0) {
                    rlWait.setVisibility(View.GONE);
                } else {
                    rlWait.setVisibility(View.VISIBLE);
                }
                // The first check runs six seconds after a scan when no round is queued.
                if (!pollingRunning) {
                    handler.postDelayed(pollWaitCodes, 6 * 1000);
                    pollingRunning = true;
                }
                codeRepeat(true);
                countGoodsNumber(false);

                ToastUtils.showShort("添加成功");
                if (documentDetails != null) {
                    // The version is bumped when serviceVersion is positive, and serviceVersion is
                    // reset after the save either way.
                    if (serviceVersion > 0) {
                        documentDetails.setBillVersion(serviceVersion + 1);
                    }

                    AbstractDao abstractDao = GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao();
                    Documentdetails documentdetails2 = (Documentdetails) abstractDao.queryBuilder().where(DocumentdetailsDao.Properties.BillCode.eq(documentDetails.getBillCode())).unique();
                    if (documentdetails2 != null) {
                        documentDetails.setId(documentdetails2.getId());
                    }
                    abstractDao.insertOrReplace(documentDetails);
                    serviceVersion = -1;
                }
                AbstractDao daoCodeDetails = GreenDaoManager.getInstance().getDaoSession().getCodeInfoDao();
                // Upserts the code row by bill code and code.
                CodeInfo codeFromData = (CodeInfo) daoCodeDetails.queryBuilder().where(CodeInfoDao.Properties.BillCode.eq(documentDetails.getBillCode()), CodeInfoDao.Properties.Code.eq(codeInfo.getCode())).unique();
                if (codeFromData != null) {
                    codeInfo.setId(codeFromData.getId());
                }
                daoCodeDetails.insertOrReplace(codeInfo);

                if (error_codeInfoList.size() == 0) {
                    rlError.setVisibility(View.GONE);
                } else {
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
    }

    /**
     * Receives the CodeInfo that the delete dialogs post after removing the row from its list. It
     * deletes the stored code row, drops one send group whose code list is empty, refreshes the
     * sections, and saves the draft.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteCodeInList(CodeInfo netCode) {
        dataChanged = true;
        // countGoodsNumber below recomputes maxCodeIndex from the remaining codes: with indexes 1,
        // 2 and 5 left, the next scan gets 6.
        if (netCode.getCodeIndex() == maxCodeIndex)
            maxCodeIndex--;
        if (documentDetails != null) {
            documentDetails.setIsUpdata(true);
            AbstractDao daoCodeDetails = GreenDaoManager.getInstance().getDaoSession().getCodeInfoDao();
            CodeInfo entity = (CodeInfo) daoCodeDetails.queryBuilder().where(CodeInfoDao.Properties.BillCode.eq(documentDetails.getBillCode()), CodeInfoDao.Properties.Code.eq(netCode.getCode())).unique();
            if (entity != null)
                daoCodeDetails.delete(entity);
        }

        try {
            // At most one empty group is removed per call, because the loop stops right after
            // removing one, which also avoids changing the list while iterating it.
            for (CodeAndDealerInfoNew dealerInfoNew : send_codeInfoList_Product) {
                List<CodeInfo> infoList = dealerInfoNew.getCodeInfo();
                if (infoList == null || infoList.size() == 0) {
                    if (send_codeInfoList_Product.indexOf(dealerInfoNew) != -1) {
                        send_codeInf_adapter.remove(send_codeInfoList_Product.indexOf(dealerInfoNew));
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (error_codeInfoList.size() == 0) {
            rlError.setVisibility(View.GONE);
        } else {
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

        countGoodsNumber(true);
        if (documentDetails != null) {
            if (serviceVersion > 0) {
                documentDetails.setBillVersion(serviceVersion + 1);
            }

            AbstractDao abstractDao = GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao();
            Documentdetails documentdetails2 = (Documentdetails) abstractDao.queryBuilder().where(DocumentdetailsDao.Properties.BillCode.eq(documentDetails.getBillCode())).unique();
            if (documentdetails2 != null) {
                documentDetails.setId(documentdetails2.getId());
            }
            abstractDao.insertOrReplace(documentDetails);
            serviceVersion = -1;

        }
        // With every list empty, numbering restarts, so the next scan gets index 1.
        if (error_codeInfoList.size() == 0 && wait_codeInfoList.size() == 0 && send_codeInfoList_Product.size() == 0)
            maxCodeIndex = 0;
    }


    /**
     * Opens a progress dialog that cannot be cancelled and keeps it in progressDialog; a second
     * call replaces the reference.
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
     * The code-info header is shown while any of the three lists has entries.
     */
    private void showView() {
        if (scode_info != null) {
            if (error_codeInfoList.size() == 0 && wait_codeInfoList.size() == 0 && send_codeInfoList_Product.size() == 0) {
                scode_info.setVisibility(View.GONE);
            } else {
                scode_info.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * The whole YeDaiBean goes on the user label's tag, so submitToNetwork sends its toString as
     * the user id for the types that read that tag. The draft stores the name and user id.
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

            AbstractDao abstractDao = GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao();
            Documentdetails documentdetails = (Documentdetails) abstractDao.queryBuilder().where(DocumentdetailsDao.Properties.BillCode.eq(documentDetails.getBillCode())).unique();
            if (documentdetails != null) {
                documentDetails.setId(documentdetails.getId());
            }
            abstractDao.insertOrReplace(documentDetails);
        }
    }

    /**
     * Puts the salesman on the target label for 200 and on the user label otherwise; the tag holds
     * the salesman id that submitToNetwork sends. The draft stores the name, id and channel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectSalesman(Salesman salesman) {//选择业务员

        dataChanged = true;
        if (outWarehouseType == 200) {
            tvChooseTargetName.setText(salesman.getSalesmanName());
            tvChooseTargetName.setTag(salesman.getSalesmanId());
        } else {
            tvChooseUserName.setText(salesman.getSalesmanName());
            tvChooseUserName.setTag(salesman.getSalesmanId());
        }
        if (documentDetails != null) {
            documentDetails.setIsUpdata(true);
            documentDetails.setYdName(salesman.getSalesmanName());
            documentDetails.setSalesmanId(salesman.getSalesmanId());
            documentDetails.setChannelId(salesman.getChannelId());
            if (serviceVersion > 0) {
                documentDetails.setBillVersion(serviceVersion + 1);
                serviceVersion = -1;
            }

            AbstractDao abstractDao = GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao();
            Documentdetails documentdetails = (Documentdetails) abstractDao.queryBuilder().where(DocumentdetailsDao.Properties.BillCode.eq(documentDetails.getBillCode())).unique();
            if (documentdetails != null) {
                documentDetails.setId(documentdetails.getId());
            }
            abstractDao.insertOrReplace(documentDetails);
        }
    }

    /**
     * Stores the chosen receiving unit as targetBean and in the draft. The error-target grid is
     * emptied when the draft had no buyer id or a different one: stored "12" with a new code of 12
     * keeps it, while stored "12" with 15 empties it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectTarget(SupplyChildren.Records records) {//选择收货单位
        dataChanged = true;

        targetBean = records;
        if (outWarehouseType == 200) {
            tvChooseUserName.setText(records.getName());
        } else {
            tvChooseTargetName.setText(records.getName());
        }

        if (documentDetails != null) {
            if (TextUtils.isEmpty(documentDetails.getBuyerOrgId())) {
                error_targetList_adapter.setNewData(new ArrayList<>());
            } else {
                if (!documentDetails.getBuyerOrgId().equals(records.getCode() + "")) {
                    error_targetList_adapter.setNewData(new ArrayList<>());
                }
            }

            documentDetails.setIsUpdata(true);
            documentDetails.setBuyerOrgName(records.getName());
            documentDetails.setBuyerOrgId(records.getCode() + "");
            documentDetails.setBuyerOrgType(records.getType() + "");
            documentDetails.setPid(records.getPid());
            if (serviceVersion > 0) {
                documentDetails.setBillVersion(serviceVersion + 1);
                serviceVersion = -1;
            }

            AbstractDao abstractDao = GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao();
            Documentdetails documentdetails1 = (Documentdetails) abstractDao.queryBuilder().where(DocumentdetailsDao.Properties.BillCode.eq(documentDetails.getBillCode())).unique();
            if (documentdetails1 != null) {
                documentDetails.setId(documentdetails1.getId());
            }
            abstractDao.insertOrReplace(documentDetails);
        }


    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected boolean isNetworkListenEnabled() {
        return true;
    }

    /**
     * Only "modify" loads anything here. ServiceStatus "0" restores the local copy of
     * DOCUMENT_NUMBER through readDbCode after 300 ms, behind a progress dialog that readDbCode
     * dismisses. Any other status goes through getUnCommitDocumentInfo.
     */
    @Override
    protected void initData() {
        if ("modify".equals(operationType)) {

            if ("0".equals(getIntent().getStringExtra("ServiceStatus"))) {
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

    /**
     * When the network returns and polling has stopped, for example after a failed round, checking
     * resumes six seconds later if wait codes remain.
     */
    @Override
    public void netConnected() {
        if (!pollingRunning) {
            if (wait_codeInfoList.size() > 0) {
                handler.postDelayed(pollWaitCodes, 6 * 1000);
                pollingRunning = true;
            }
        }
    }

    /**
     * true shows the camera area in place of the scan area; false does the reverse.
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
     * A plain "input_code" string event opens the same manual-entry dialog as the input buttons;
     * other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void inputCode(String event) {
        if ("input_code".equals(event)) {
            MaterialDialogUtil.showCustomInput(this, true, "手动输入条形码", "保存", null, (dialog, input) -> {
                String s = input.toString();
                if (!TextUtils.isEmpty(s)) {
                    EventBus.getDefault().post(new CodeInfoBean("提码", s));
                } else {
                    ToastUtils.showShort("请输入数码");
                }
            });
        }
    }

    /**
     * If the pendingErrors field holds entries on resume, they are cleared and a notice that
     * cannot be cancelled is shown; its button only dismisses it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (pendingErrors != null && pendingErrors.size() > 0) {
            pendingErrors.clear();
            new MaterialDialog.Builder(this).title("扫码有误")
                    .content("你刚刚扫的数码中有部分出现错误，系统已为你标记为红色，请解决问题后在提交。")
                    .positiveText("确定")
                    .cancelable(false)
                    .autoDismiss(true)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        }
                    })
                    .show();

        }
    }
}
