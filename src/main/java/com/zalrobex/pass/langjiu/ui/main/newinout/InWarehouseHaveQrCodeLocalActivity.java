/*
 * Runs a scan-to-warehouse-in screen for four bill kinds, picked by the "outWarehouseType" extra
 * (200, 400, 600, 700). Scanned or typed codes arrive as CodeInfoBean events, go into the wait
 * list with status 0 and into the local greenDAO CodeInfo table, and a Handler made on the main
 * thread runs pollRunnable 6 seconds after each scan or check answer to send the waiting codes to
 * the server. runCode sorts the answer into rejected codes (status 2) and correct codes grouped
 * per product code (status 1), stores them, and refills the three field lists that back the error,
 * wait and send adapters on the UI thread. A draft is rebuilt either from the local tables by
 * readDbCode or from server bill data by setDocumentInfo and runLocalCode; both group codes off
 * the UI thread and hand the results to it. Save and submit need a bill with at least one code,
 * optionally upload photos first, then post every code through the endpoint for the current kind
 * and close the screen.
 */
package com.zalrobex.pass.langjiu.ui.main.newinout;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.PurchaseOrder.SelectTargetPActivity;
import com.zalrobex.pass.PurchaseOrder.adapter.ProdectSelectPicAdapter;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.Businesstype;
import com.zalrobex.pass.langjiu.bean.CodeAndDealerInfoNew;
import com.zalrobex.pass.langjiu.bean.CodeInfo;
import com.zalrobex.pass.langjiu.bean.CodeInfoBean;
import com.zalrobex.pass.langjiu.bean.CodeNum;
import com.zalrobex.pass.langjiu.bean.Documentdetails;
import com.zalrobex.pass.langjiu.bean.ErrorCode;
import com.zalrobex.pass.langjiu.bean.ErrorProduct;
import com.zalrobex.pass.langjiu.bean.OtherInBean;
import com.zalrobex.pass.langjiu.bean.ResultInfo;
import com.zalrobex.pass.langjiu.bean.SalesOutDocumentInfo;
import com.zalrobex.pass.langjiu.bean.Salesman;
import com.zalrobex.pass.langjiu.bean.SubmitInfo;
import com.zalrobex.pass.langjiu.bean.TargetBean;
import com.zalrobex.pass.langjiu.bean.TargetPurBean;
import com.zalrobex.pass.langjiu.bean.YeDaiBean;
import com.zalrobex.pass.langjiu.constant.OrderTypeDetailEnum;
import com.zalrobex.pass.langjiu.event.BaseEvent;
import com.zalrobex.pass.langjiu.greendao.CodeInfoDao;
import com.zalrobex.pass.langjiu.greendao.DocumentdetailsDao;
import com.zalrobex.pass.langjiu.greendao.ErrorCodeDao;
import com.zalrobex.pass.langjiu.greendao.ErrorProductDao;
import com.zalrobex.pass.langjiu.manage.GreenDaoManager;
import com.zalrobex.pass.langjiu.manage.MyLinearLayoutManager;
import com.zalrobex.pass.langjiu.manage.ThreadPoolManager;
import com.zalrobex.pass.langjiu.ui.BaseScanCodeActivity;
import com.zalrobex.pass.langjiu.ui.main.newout.SelectUSerActivity;
import com.zalrobex.pass.langjiu.ui.main.outs.SelectTargetActivity;
import com.zalrobex.pass.langjiu.util.CheckCodeUtils;
import com.zalrobex.pass.langjiu.util.MaterialDialogUtil;
import com.zalrobex.pass.langjiu.util.ScanCodeUtils;
import com.zalrobex.pass.langjiu.util.UserSpUtils;
import com.zalrobex.pass.langjiu.view.CustumBgLayout;
import com.zalrobex.pass.langjiu.view.DividerDecoration;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.FormatPriceUtil;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.zalrobex.pass.utils.MatisseUtils;
import com.zalrobex.pass.utils.MaxTextLengthFilter;
import com.zalrobex.pass.utils.Utils;
import com.zhihu.matisse.Matisse;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.AbstractDao;

/**
 * 有码扫码入库界面
 */
public class InWarehouseHaveQrCodeLocalActivity extends BaseScanCodeActivity {


    /**
     * Views from here down are filled by ButterKnife.bind(this) in onCreate and stay null until
     * that call has run.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.ll_scan)
    RelativeLayout llScan;
    @BindView(R.id.cb_choose_target)
    CustumBgLayout cbChooseTarget;
    @BindView(R.id.tv_choose_target_name)
    TextView tvChooseTargetName;
    @BindView(R.id.tv_product_num)
    TextView tvProductNum;
    @BindView(R.id.tv_product_all)
    TextView tvProductAll;
    @BindView(R.id.cb_choose_user)
    CustumBgLayout cbChooseUser;
    @BindView(R.id.tv_choose_user_name)
    TextView tvChooseUserName;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    /**
     * Three-column grid of dealer error items; its data is replaced with the server's dealer info
     * when a bill is restored, and emptied when a target with a different store id is picked.
     */
    @BindView(R.id.rv_target_error)
    RecyclerView rv_target_error;

    /**
     * Container for the error list; this container and the wait and send containers are shown only
     * while their list has entries, a check that is repeated after the lists change.
     */
    @BindView(R.id.rl_error)
    LinearLayout rlError;
    @BindView(R.id.rv_scan_error)
    RecyclerView rv_scan_error;
    @BindView(R.id.rl_wait)
    LinearLayout rlWait;
    @BindView(R.id.rv_scan_wait)
    RecyclerView rv_scan_wait;
    @BindView(R.id.rl_send)
    LinearLayout rlSend;
    @BindView(R.id.rv_scan_send)
    RecyclerView rv_scan_send;

    @BindView(R.id.tv_scan_total_count)
    TextView tvScanTotalCount;
    /**
     * Remark field, capped at 125 characters in initViews; its text goes to the server with the
     * submit, and remarkWatcher writes every edit into the local bill.
     */
    @BindView(R.id.et_remark)
    EditText etRemark;

    /**
     * Horizontal photo strip driven by pathList_pic, in which the "paizhao" entry is drawn as the
     * add-photo tile.
     */
    @BindView(R.id.rlv_select_pic)
    RecyclerView rlvSelectPic;
    /**
     * Holds pathList_pic itself, so loadAdpater and setImagePaths change that list and then notify
     * this adapter.
     */
    private ProdectSelectPicAdapter prodectSelectPicAdapter;

    // ------------------ 控件绑定区 ------------------
    @BindView(R.id.tv_scan_delete)
    TextView tv_scan_delete;
    /**
     * Shows the piece and bottle totals that countGoodsNumber computes; it is written only when
     * countGoodsNumber is called with true.
     */
    @BindView(R.id.tv_send_count)
    TextView tv_send_count;
    /**
     * Camera scan area; notScan(true) shows it in place of llScan, notScan(false) swaps them back.
     */
    @BindView(R.id.rl_camera)
    RelativeLayout rl_camera;
    /**
     * Tapping this starts the camera scanner with mode 3, while tv_change_camera starts it with
     * mode 1.
     */
    @BindView(R.id.cl_oval_max)
    TextView cl_oval_max;
    @BindView(R.id.cl_oval_max_input)
    TextView cl_oval_max_input;
    /**
     * Header above the lists, hidden by showView while the error, wait and send lists are all
     * empty.
     */
    @BindView(R.id.scode_info)
    TextView scode_info;
    /**
     * Photo section, revealed by showView as soon as any list holds a code.
     */
    @BindView(R.id.lly_pic)
    LinearLayout llyPic;
    /**
     * Staff row, made visible only for type 400; a Salesman pick fills txtPersonnal and salemanId.
     */
    @BindView(R.id.lly_personnal)
    LinearLayout llyPersonnal;
    @BindView(R.id.txt_personnal)
    TextView txtPersonnal;
    /**
     * Sending unit row, made visible only for type 400; its pick fills txtSendDw, receiveId and
     * receiveType, which the type 400 submit sends.
     */
    @BindView(R.id.lly_send_dw)
    LinearLayout llySendDw;
    @BindView(R.id.txt_send_dw)
    TextView txtSendDw;
    /**
     * Save and submit bar, revealed by showView together with the remark and photo section once a
     * code exists.
     */
    @BindView(R.id.lly_botton_btn)
    LinearLayout llyBottonBtn;
    @BindView(R.id.tv_bottom_divide_line)
    TextView tvBottomDivideLine;
    // ------------------ 常量字段区 ------------------
    public static final int REQUEST_CODE_CHOOSE = 0x25;

    // ------------------ 成员变量区 ------------------
    /**
     * 已添加码的最大序号
     */
    int maxCodeIndex = 0;
    /**
     * 是否轮询
     */
    boolean isPolling = false;
    /**
     * Filled in submit from the tag on tvChooseUserName, which can hold either a YeDaiBean or a
     * TargetBean.
     */
    String selectedUserId = null;


    /**
     * Reused by getCodes, which clears and refills it on each call and returns this same list
     * object.
     */
    List<String> codeList = new ArrayList<>();
    /**
     * onResume empties this map and shows a warning dialog whenever it has entries, so the warning
     * appears once per filling.
     */
    Map<String, ResultInfo> errorResults = new HashMap<>();
    //扫码后判断轮询
    Handler handler = new Handler();

    /**
     * 错误提示的列表
     */
    private List<ErrorProduct> error_targetList = new ArrayList<>();
    /**
     * Codes the check rejected (status 2), drawn in red; this is the list error_codeInf_adapter
     * holds.
     */
    private List<CodeInfo> error_codeInfoList = new ArrayList<>();
    /**
     * Codes scanned but not yet checked (status 0); wait_codeInf_adapter holds this list, and
     * pollRunnable sends its codes.
     */
    private List<CodeInfo> wait_codeInfoList = new ArrayList<>();
    /**
     * Checked codes grouped one entry per product code (status 1); send_codeInf_adapter holds this
     * list, and countGoodsNumber takes piece totals from it.
     */
    private List<CodeAndDealerInfoNew> send_codeInfoList_Product = new ArrayList<>();

    /**
     * "modify" makes initData reopen an existing draft; any other value starts a new bill.
     */
    private String operationType;//操作类型
    /**
     * Bill code of the draft to reopen; readDbCode looks up the stored bill and its codes by this
     * value.
     */
    private String documentNumber = "";//单据号
    /**
     * One of 200, 400, 600 or 700, or -1 when the extra is missing; it chooses the title, bill
     * type and bill code prefix in initViews, and the endpoint in submitToNetwork.
     */
    private int outWarehouseType;//出库类型
    /**
     * Forwarded to the business type screen through the bundle; initViews sets "4" for type 600
     * and "1" for type 700.
     */
    private String billEnum;//出库类型
    /**
     * Set only by judgeType, for type 600 and org types "40", "42" or "43".
     */
    private String inventoryType;//出库类型
    /**
     * Business code sent with a type 600 submit; a Businesstype pick replaces it.
     */
    private String orderTypeStr = "Q132";//出库类型
    /**
     * Business code sent with a type 700 submit; the same Businesstype pick replaces it too.
     */
    private String orderTypeStrQC = "Q100";//出库类型

    /**
     * The four adapters hold the four lists above; the code changes those lists in place and then
     * calls notifyDataSetChanged, or uses the adapter's own add and remove.
     */
    private BaseQuickAdapter error_targetList_adapter;
    private BaseQuickAdapter error_codeInf_adapter;
    private BaseQuickAdapter wait_codeInf_adapter;
    private BaseQuickAdapter send_codeInf_adapter;
    /**
     * Created by showPro and dismissed by destroyDialog; readDbCode and runLocalCode close it when
     * their UI work runs.
     */
    MaterialDialog progressDialog;

    /**
     * Current target, restored from the stored bill or from server data, or set by a TargetBean
     * pick; the user row refuses to open while it is null.
     */
    private TargetBean targetBean;
    /**
     * Store id of the target, passed to the user screen; submit replaces it with -999 for org type
     * "40" when selectTarget is 2.
     */
    private int targetStoreId;
    private String targetType;
    /**
     * initViews sets 3 for type 200 and 6 for the other types; submit compares it with 2.
     */
    private int selectTarget;
    /**
     * How many photos the picker may still return; it starts at 5, is recomputed after each pick
     * and grows by one for each deleted photo.
     */
    private int maxSelect = 5;
    /**
     * Photo paths plus the "paizhao" marker that the adapter shows as the add tile; the marker
     * sits last while the strip has room for more photos.
     */
    private List<String> pathList_pic = new ArrayList<>();
    /**
     * Comma-joined photo URLs set by postPicUp and sent with the submit; it stays null when no
     * photos were uploaded.
     */
    private String picFile;

    // ------------------ 生命周期方法区 ------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields and the @OnClick handler, which stay null or unwired until
        // this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected boolean isNetworkListenEnabled() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_out_warehouse_have_qr_code_new;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map is emptied before the dialog is built, so coming back to the screen again does
        // not repeat the same warning.
        if (errorResults != null && errorResults.size() > 0) {
            errorResults.clear();
            new MaterialDialog.Builder(this)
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only photo picker results that came back OK are handled here.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            if (Matisse.obtainPathResult(data).size() > 0) {
                // The marker is taken out before the new paths are added, because loadAdpater
                // appends a fresh marker after them.
                for (int i = 0; i < pathList_pic.size(); i++) {
                    if (pathList_pic.get(i).equals("paizhao")) {
                        pathList_pic.remove(i);
                    }
                }
                // Remaining picker room after this pick. Example: 2 kept photos and 1 newly picked
                // give 5 - (1 + 2) = 2.
                maxSelect = 5 - (Matisse.obtainPathResult(data).size() + pathList_pic.size());
            }
            loadAdpater(Matisse.obtainPathResult(data));
        }
    }

    // ------------------ 初始化方法区 ------------------
    @Override
    protected void initViews() {
        // Clears the greenDAO session cache, so later queries build entities from the stored rows
        // instead of reusing objects cached by earlier screens.
        GreenDaoManager.getInstance().getDaoSession().clear();// 清除缓存
        etRemark.setFilters(new MaxTextLengthFilter[]{new MaxTextLengthFilter(125)});
        btnSave.setVisibility(View.VISIBLE);

        cbChooseUser.setVisibility(View.GONE);
        etRemark.setVisibility(View.GONE);
        // The watcher is kept in a field so restore code can detach it while it sets a stored
        // remark; that keeps a restore from counting as an edit.
        remarkWatcher = new MyTextWatcher();
        etRemark.addTextChangedListener(remarkWatcher);//添加修改备注监听

        Intent intent = getIntent();
        outWarehouseType = intent.getIntExtra("outWarehouseType", -1);//获取出库类型
        operationType = intent.getStringExtra("OPERATION_TYPE");//操作类型
        documentNumber = intent.getStringExtra("DOCUMENT_NUMBER");//单据号

        // judgeType reads outWarehouseType, so it must run after the extra has been read.
        judgeType();
        // Each case sets up the screen and builds an in-memory bill named by a prefix plus the
        // current time in milliseconds, e.g. "otherino_" followed by the millis, with bill type
        // "5" for 200 and "9" for the rest, status "0" and version 0. Only type 200 skips this
        // when reopening a draft; for the others the bill made here is replaced when readDbCode or
        // setDocumentInfo finds a stored one.
        switch (outWarehouseType) {
            case 200://调货出库
                initTitleBar("调货出库");
                selectTarget = 3;
                if (!"modify".equals(operationType)) {//若是新建单据
                    createDocument("dho_" + System.currentTimeMillis(), "5", "0", 0);
                }
                break;
            // Sales return: target and user rows are hidden, and the staff and sending unit rows
            // appear; their picks supply salemanId, receiveId and receiveType to the type 400
            // submit.
            case 400:
                initTitleBar("销售退货");
                etRemark.setHint("请输入入库说明");
                selectTarget = 6;
                cbChooseTarget.setVisibility(View.GONE);
                cbChooseUser.setVisibility(View.GONE);
                llySendDw.setVisibility(View.VISIBLE);
                llyPersonnal.setVisibility(View.VISIBLE);
                createDocument("otherino_" + System.currentTimeMillis(), "9", "0", 0);
                break;
            // Other in: the target row opens the business type screen with billEnum "4", and the
            // business code picked there replaces orderTypeStr.
            case 600:
                initTitleBar("其他入库");
                tvChooseTargetName.setText("其他入库");
                etRemark.setHint("请输入入库说明");
                selectTarget = 6;
                cbChooseTarget.setVisibility(View.VISIBLE);
                cbChooseUser.setVisibility(View.GONE);
                billEnum = "4";
                orderTypeStr = "Q132";
                createDocument("otherino_" + System.currentTimeMillis(), "9", "0", 0);
                break;
            // Opening stock in: the target row is hidden, billEnum becomes "1", and orderTypeStrQC
            // starts as "Q100".
            case 700:
                initTitleBar("期初入库");
                tvChooseTargetName.setText("期初入库");
                etRemark.setHint("请输入入库说明");
                orderTypeStrQC = "Q100";
                selectTarget = 6;
                cbChooseTarget.setVisibility(View.GONE);
                cbChooseUser.setVisibility(View.GONE);
                billEnum = "1";
                createDocument("otherino_" + System.currentTimeMillis(), "9", "0", 0);
                break;
        }

        // On a fresh screen the lists are still empty at this point, so the three sections start
        // hidden until codes arrive.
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

        // Each dealer error item shows its key underlined; tapping it shows that item's error text
        // in an alert dialog.
        rv_target_error.setLayoutManager(new GridLayoutManager(this, 3));
        error_targetList_adapter = new BaseQuickAdapter<ErrorProduct, BaseViewHolder>(R.layout.item_img_textview, error_targetList) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, final ErrorProduct errorProduct) {
                int dp10 = getResources().getDimensionPixelSize(R.dimen.dp10);
                ((LinearLayout) baseViewHolder.getView(R.id.ll_root)).setPadding(0, dp10, 0, 0);

                TextView textView = baseViewHolder.getView(R.id.tv_barCode);
                textView.setText(errorProduct.getTubiaokey());
                textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                textView.getPaint().setAntiAlias(true);


                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MaterialDialogUtil.showAlertT(mContext, errorProduct.getTubiaokey(), errorProduct.getErrorinfo(), "确定", true);
                    }
                });
            }
        };
        rv_target_error.setAdapter(error_targetList_adapter);

        rv_scan_error.setLayoutManager(new MyLinearLayoutManager(this));
        rv_scan_error.addItemDecoration(new DividerDecoration(Color.parseColor("#E1E1E1"), 1));
        // Rejected codes are drawn in red as index, type and code, e.g. "3 箱码：" followed by the
        // code itself.
        error_codeInf_adapter = new BaseQuickAdapter<CodeInfo, BaseViewHolder>(R.layout.item_code_new, error_codeInfoList) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, CodeInfo item) {
                if (item != null) {
                    TextView tv_code_num = baseViewHolder.getView(R.id.tv_code_num);
                    TextView tv_code = baseViewHolder.getView(R.id.tv_code);
                    tv_code_num.setTextColor(getResources().getColor(R.color.red));
                    tv_code.setTextColor(getResources().getColor(R.color.red));

                    tv_code_num.setText(item.getCodeIndex() + " " + item.getCodeType() + "：");
                    tv_code.setText(item.getCode());
                    baseViewHolder.addOnClickListener(R.id.tv_delete);
                    /**
                     * 如果是UBX设备，矫正码的位置
                     */
                    String manufacturer = Build.MANUFACTURER;
                    if (!TextUtils.isEmpty(manufacturer)) {
                        if (manufacturer.equals("UBX") || manufacturer.contains("UBX")) {
                            int dp11 = getResources().getDimensionPixelSize(R.dimen.dp11);
                            baseViewHolder.getView(R.id.tv_code).setPadding(0, dp11, 0, dp11);
                        }
                    }
                }
            }
        };
        rv_scan_error.setAdapter(error_codeInf_adapter);
        // Deleting a rejected code asks for confirmation with the code shown, then removes the
        // entry at the position captured when delete was tapped and posts the CodeInfo, which
        // deleteCodeInList receives to delete the stored row and recount.
        error_codeInf_adapter.setOnItemChildClickListener((adapter, view, position) -> {
            CodeInfo codeInfo = (CodeInfo) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_delete:
                    if (codeInfo == null) return;
                    MaterialDialogUtil.showCustomInput(InWarehouseHaveQrCodeLocalActivity.this, false,
                            "删除条码",
                            "删除",
                            codeInfo.getCode(), (dialog, input) -> {
                                // Nothing is removed if no entry is left at that position by the
                                // time the dialog is confirmed.
                                if (adapter.getItem(position) != null) {
                                    adapter.remove(position);
                                    EventBus.getDefault().post(codeInfo);
                                }
                            });
                    break;
            }
        });

        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(this);
        rv_scan_wait.setLayoutManager(myLinearLayoutManager);
        rv_scan_wait.addItemDecoration(new DividerDecoration(Color.parseColor("#E1E1E1"), 1));


        // Waiting codes use the same row layout and label format as rejected codes, without the
        // red colour.
        wait_codeInf_adapter = new BaseQuickAdapter<CodeInfo, BaseViewHolder>(R.layout.item_code_new, wait_codeInfoList) {

            @Override
            protected void convert(BaseViewHolder baseViewHolder, CodeInfo item) {
                if (item != null) {
                    TextView tv_code_num = baseViewHolder.getView(R.id.tv_code_num);
                    TextView tv_code = baseViewHolder.getView(R.id.tv_code);

                    tv_code_num.setText(item.getCodeIndex() + " " + item.getCodeType() + "：");
                    tv_code.setText(item.getCode());
                    baseViewHolder.addOnClickListener(R.id.tv_delete);

                    /**
                     * 如果是UBX设备，矫正码的位置
                     */
                    String manufacturer = Build.MANUFACTURER;
                    if (!TextUtils.isEmpty(manufacturer)) {
                        if (manufacturer.equals("UBX") || manufacturer.contains("UBX")) {
                            int dp11 = getResources().getDimensionPixelSize(R.dimen.dp11);
                            baseViewHolder.getView(R.id.tv_code).setPadding(0, dp11, 0, dp11);
                        }
                    }
                }
            }
        };
        rv_scan_wait.setAdapter(wait_codeInf_adapter);
        wait_codeInf_adapter.setOnItemChildClickListener((adapter, view, position) -> {
            CodeInfo codeInfo = (CodeInfo) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_delete:
                    if (codeInfo == null) return;
                    MaterialDialogUtil.showCustomInput(InWarehouseHaveQrCodeLocalActivity.this, false,
                            "删除条码",
                            "删除",
                            codeInfo.getCode(), (dialog, input) -> {
                                // The entry is looked up again in the adapter's data when the
                                // dialog is confirmed, so if a check answer has moved it out of
                                // the wait list meanwhile, nothing is removed or posted.
                                int index = adapter.getData().indexOf(codeInfo);
                                if (index != -1) {
                                    adapter.remove(index);
                                    EventBus.getDefault().post(codeInfo);
                                }
                            });
                    break;
            }
        });


        rv_scan_send.setLayoutManager(new MyLinearLayoutManager(this));
        // Product groups are separated by white dividers dp12 tall.
        rv_scan_send.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.white), getResources().getDimensionPixelSize(R.dimen.dp12)));
        send_codeInf_adapter = new NewErrorCodeAndProductAdapter(send_codeInfoList_Product);
        rv_scan_send.setAdapter(send_codeInf_adapter);

        initAdapter();
    }

    private void initAdapter() {
        // The strip starts with only the add tile, which also makes pathList_pic.size() equal 1
        // while no photo is chosen.
        pathList_pic.add("paizhao");
        rlvSelectPic.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        prodectSelectPicAdapter = new ProdectSelectPicAdapter(activity, pathList_pic);
        // The delete icon drops that photo through setImagePaths; the add tile opens the picker
        // through MatisseUtils for up to maxSelect photos, answered in onActivityResult under
        // REQUEST_CODE_CHOOSE; a photo with a non-empty path is shown enlarged.
        prodectSelectPicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.shop_visit_iv_delet:  //删除图片
                    setImagePaths(position);
                    break;
                case R.id.shop_visit_iv_img:
                    String path = pathList_pic.get(position);
                    if ("paizhao".equals(path)) {
                        MatisseUtils.getImages(activity, maxSelect, REQUEST_CODE_CHOOSE);
                    } else {
                        if (!StringUtils.isEmpty(path))
                            Utils.showBigPic(activity, path);
                    }
                    break;
            }
        });

        rlvSelectPic.setAdapter(prodectSelectPicAdapter);
    }

    /**
     * 选择图片后刷新图片列表
     */
    private void loadAdpater(List<String> paths) {
        // The add tile is appended after the picked paths so that it stays last in the strip.
        paths.add("paizhao");
        pathList_pic.addAll(paths);
        // A list over 5 entries loses its last item, the marker, so a full strip shows no add
        // tile. Example: 4 kept photos, 1 picked and the marker make 6 entries; the marker is
        // dropped, leaving 5 photos.
        if (pathList_pic.size() > 5) {
            pathList_pic.remove(pathList_pic.size() - 1);
        }
        prodectSelectPicAdapter.notifyDataSetChanged();
    }

    private void judgeType() {
        // Only org types "40", "42" and "43" combined with type 600 set inventoryType to the
        // OTHER_IN value; every other combination leaves it unchanged, and falling into the empty
        // default has no effect.
        switch (UserSpUtils.getUser().getOrgType()) {
            case "40":
            case "42":
            case "43":
                if (outWarehouseType == 600)
                    inventoryType = OrderTypeDetailEnum.OTHER_IN.getValue();
            default:
        }
    }

    /**
     * 根据Bill_code来读取数据库中的明细数据
     *
     * @param billCode
     */
    private void readDbCode(final String billCode) {
        // Runs off the UI thread, since both callers schedule it on a Timer. It rebuilds the three
        // lists from the stored bill and its codes into local lists that shadow the fields, then
        // hands them to the UI thread in one runnable: status 0 codes wait, status 1 codes are
        // grouped by product code, and any other status counts as rejected.
        try {
            final List<CodeInfo> wait_codeInfoList = new ArrayList<>();//待提交码
            final List<CodeInfo> error_codeInfoList = new ArrayList<>();//错误码集合
            final List<CodeAndDealerInfoNew> send_codeInfoList_Product = new ArrayList<>();

            // greenDAO's unique() returns null when no bill matches and throws when more than one
            // has this code; the outer catch then skips the restore, while the final runnable
            // still closes the progress dialog.
            DocumentdetailsDao documentdetailsDao = GreenDaoManager.getInstance().getDaoSession()
                    .getDocumentdetailsDao();

            // 读取本地缓存单据数据
            Documentdetails documentdetails = documentdetailsDao.queryBuilder()
                    .where(DocumentdetailsDao.Properties.BillCode.eq(billCode)).unique();
            if (documentdetails != null) {
                this.documentDetails = documentdetails;
                // 读取本地缓存区码数据
                CodeInfoDao codeInfoDao = GreenDaoManager.getInstance().getDaoSession().getCodeInfoDao();
                List<CodeInfo> codeInfoList = codeInfoDao.queryBuilder().where(CodeInfoDao.Properties.BillCode.eq(billCode)).list();
                if (codeInfoList != null && !codeInfoList.isEmpty()) {
                    Map<String, CodeAndDealerInfoNew> codeAndDealerInfoNewMap = new HashMap<>();
                    // Business unit check: the first non-empty sybCode among status 1 codes is
                    // remembered, and any later code with a different value turns isSybColour
                    // false for good. Example: sybCodes X, X, Y give false, and every product
                    // group then gets the cross-division error.
                    String tempSybcode = "";
                    boolean isSybColour = true;//是否是同颜色的事业部码
                    for (CodeInfo codeInfo : codeInfoList) {
                        if (codeInfo.getCodeStatus() == 0) {
                            wait_codeInfoList.add(codeInfo);
                            continue;
                        } else if (1 == codeInfo.getCodeStatus()) {
                            if (isSybColour) {
                                if (TextUtils.isEmpty(tempSybcode)) {
                                    tempSybcode = codeInfo.getSybCode();
                                } else {
                                    if (!tempSybcode.equals(codeInfo.getSybCode()))
                                        isSybColour = false;
                                }
                            }

                            // A failing error-product getter is treated as having no error
                            // products, so one bad entry does not stop the restore.
                            List<ErrorProduct> error = null;
                            try {
                                error = codeInfo.getErrorProduct();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Codes with the same product code share one group: barOrBoxType "0"
                            // adds to boxCount and any other value adds to barCount, and error
                            // products are keyed by tubiaokey, so a later one with the same key
                            // replaces the earlier. Example: two box codes and one bar code of one
                            // product give boxCount 2 and barCount 1.
                            CodeAndDealerInfoNew codeAndDealerInfoNew = codeAndDealerInfoNewMap.get(codeInfo.getProductCode());
                            if (codeAndDealerInfoNew != null) {
                                codeAndDealerInfoNew.getCodeInfo().add(codeInfo);
                                if ("0".equals(codeInfo.getBarOrBoxType()))
                                    codeAndDealerInfoNew.setBoxCount(codeAndDealerInfoNew.getBoxCount() + 1);
                                else
                                    codeAndDealerInfoNew.setBarCount(codeAndDealerInfoNew.getBarCount() + 1);

                                if (error != null && !error.isEmpty()) {
                                    for (ErrorProduct errorProduct : error) {
                                        codeAndDealerInfoNew.getEpMap().put(errorProduct.getTubiaokey(), errorProduct);
                                    }
                                }
                            } else {
                                codeAndDealerInfoNew = new CodeAndDealerInfoNew();
                                if ("0".equals(codeInfo.getBarOrBoxType()))
                                    codeAndDealerInfoNew.setBoxCount(codeAndDealerInfoNew.getBoxCount() + 1);
                                else
                                    codeAndDealerInfoNew.setBarCount(codeAndDealerInfoNew.getBarCount() + 1);

                                // boxNum comes from the first code seen for each product;
                                // countGoodsNumber later multiplies and divides by it.
                                codeAndDealerInfoNew.setBoxNum(codeInfo.getBoxNum());
                                List<CodeInfo> cns = new ArrayList<>();
                                cns.add(codeInfo);
                                codeAndDealerInfoNew.setCodeInfo(cns);
                                Map<String, ErrorProduct> errorInfoMap = new HashMap<>();
                                if (error != null && !error.isEmpty()) {
                                    for (ErrorProduct errorProduct : error) {
                                        errorInfoMap.put(errorProduct.getTubiaokey(), errorProduct);
                                    }
                                }
                                codeAndDealerInfoNew.setEpMap(errorInfoMap);
                                codeAndDealerInfoNew.setSybCode(codeInfo.getSybCode());
                                codeAndDealerInfoNew.setProductCode(codeInfo.getProductCode());
                                codeAndDealerInfoNew.setProductName(codeInfo.getProductName());

                                codeAndDealerInfoNewMap.put(codeInfo.getProductCode(), codeAndDealerInfoNew);
                            }
                        } else {
                            error_codeInfoList.add(codeInfo);
                        }
                    }
                    // Marking waits until every code has been read, because one differing sybCode
                    // anywhere flags every product group.
                    Iterator<String> it = codeAndDealerInfoNewMap.keySet().iterator();
                    while (it.hasNext()) {
                        String productCode = it.next();
                        CodeAndDealerInfoNew itemCodeAndDealer = codeAndDealerInfoNewMap.get(productCode);
                        if (!isSybColour) {//不同颜色
                            markCrossDivision(itemCodeAndDealer);
                        }
                        send_codeInfoList_Product.add(itemCodeAndDealer);

                    }

                }

                // Returning here leaves the whole method, so the final dialog-closing runnable
                // below is not posted either.
                if (isFinishing()) return;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The target is restored only while its row is visible: the buyer id
                            // is parsed as an int, and the type comes from the stored value or,
                            // when that is blank, from whether the buyer name starts with "TER"
                            // ("1") or not ("2"). A bill with a blank buyer name or id leaves the
                            // new TargetBean empty.
                            if (cbChooseTarget != null && cbChooseTarget.getVisibility() == View.VISIBLE) {
                                targetBean = new TargetBean();
                                if (TextUtils.isEmpty(documentDetails.getBuyerOrgName()) || TextUtils.isEmpty(documentDetails.getBuyerOrgId())) {
                                } else {
                                    targetBean.setSTOREID(Integer.parseInt(documentDetails.getBuyerOrgId()));
                                    targetBean.setSTORENAME(TextUtils.isEmpty(documentDetails.getBuyerOrgName()) ? "" : documentDetails.getBuyerOrgName());
                                    if (!TextUtils.isEmpty(documentDetails.getBuyerOrgType())) {
                                        targetBean.setTYPE(documentDetails.getBuyerOrgType());
                                    } else {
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
                        } catch (NumberFormatException e) {
                            // A buyer id that is not a number ends this runnable here, so the
                            // remark and the lists below are not restored.
                            e.printStackTrace();
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }

                        try {
                            // The watcher is detached while the stored remark is set, so restoring
                            // neither marks the bill changed nor bumps its version.
                            if (!TextUtils.isEmpty(documentDetails.getRemark())) {
                                if (remarkWatcher != null)
                                    etRemark.removeTextChangedListener(remarkWatcher);//移除备注文本监听
                                etRemark.setText(documentDetails.getRemark());
                                etRemark.setSelection(etRemark.getText().length());
                                if (remarkWatcher != null)
                                    etRemark.addTextChangedListener(remarkWatcher);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            // The field lists are cleared and refilled rather than replaced,
                            // because the adapters hold these same list objects.
                            InWarehouseHaveQrCodeLocalActivity.this.error_codeInfoList.clear();
                            InWarehouseHaveQrCodeLocalActivity.this.wait_codeInfoList.clear();
                            InWarehouseHaveQrCodeLocalActivity.this.send_codeInfoList_Product.clear();

                            if (wait_codeInfoList != null && wait_codeInfoList.size() > 0)
                                InWarehouseHaveQrCodeLocalActivity.this.wait_codeInfoList.addAll(wait_codeInfoList);
                            if (error_codeInfoList != null && error_codeInfoList.size() > 0)
                                InWarehouseHaveQrCodeLocalActivity.this.error_codeInfoList.addAll(error_codeInfoList);
                            if (send_codeInfoList_Product != null && send_codeInfoList_Product.size() > 0) {
                                InWarehouseHaveQrCodeLocalActivity.this.send_codeInfoList_Product.clear();
                                InWarehouseHaveQrCodeLocalActivity.this.send_codeInfoList_Product.addAll(send_codeInfoList_Product);
                            }

                            if (error_codeInf_adapter != null)
                                error_codeInf_adapter.notifyDataSetChanged();
                            if (wait_codeInf_adapter != null)
                                wait_codeInf_adapter.notifyDataSetChanged();
                            if (send_codeInf_adapter != null)
                                send_codeInf_adapter.notifyDataSetChanged();

                            // Once a list has more than 60 entries its view is fixed at dp500
                            // high.
                            if (InWarehouseHaveQrCodeLocalActivity.this.error_codeInfoList.size() > 60) {
                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rv_scan_error.getLayoutParams();
                                params.height = getResources().getDimensionPixelSize(R.dimen.dp500);
                            }
                            if (InWarehouseHaveQrCodeLocalActivity.this.wait_codeInfoList.size() > 60) {
                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rv_scan_wait.getLayoutParams();
                                params.height = getResources().getDimensionPixelSize(R.dimen.dp500);
                            }

                            if (error_codeInf_adapter != null)
                                error_codeInf_adapter.notifyDataSetChanged();
                            if (wait_codeInf_adapter != null)
                                wait_codeInf_adapter.notifyDataSetChanged();
                            if (send_codeInf_adapter != null)
                                send_codeInf_adapter.notifyDataSetChanged();

                            // The recount also sets maxCodeIndex to the highest restored index, so
                            // the next scan continues the numbering from there.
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
        // Posted from the same background thread after the restore runnable, so the main looper
        // runs it second and it sees the refilled wait list. It closes the dialog opened in
        // initData and starts polling when codes still wait; it is also posted when no stored bill
        // was found or the read threw.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                destroyDialog();
                if (wait_codeInfoList != null && wait_codeInfoList.size() > 0) {
                    handler.postDelayed(pollRunnable, 6000);
                    isPolling = true;
                }
            }
        });
    }


    /**
     * 创建本地单据
     *
     * @param billCode
     * @param billType
     * @param billStatus
     */
    private void createDocument(String billCode, String billType, String billStatus, int billVersion) {
        // This builds the document in memory only. It is first written to the database by a scanned
        // code, a remark change, a target or staff choice, or setDocumentInfo. The owner and buyer code are the
        // stored user name.
        this.documentDetails = new Documentdetails();
        documentDetails.setOwnerId(SPUtils.getInstance().getString("username"));
        documentDetails.setBillCode(billCode);
        documentDetails.setBillType(billType);
        documentDetails.setBillStatus(billStatus);
        // Version 0 marks a bill made on the device; setDocumentInfo passes the server's version
        // instead.
        documentDetails.setBillVersion(billVersion);
        documentDetails.setBuyerOrgName(UserSpUtils.getUser().getName());
        documentDetails.setBuyerCode(SPUtils.getInstance().getString("username"));
        documentDetails.setOutDate(TimeUtils.millis2String(System.currentTimeMillis()));
        documentDetails.setIsCode(1);
    }

    /**
     * 轮询校验待提交的码
     */
    Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // This runnable runs on the main thread through the Handler, so reading the wait
                // list here does not race the UI.
                if (isFinishing()) return;
                // With codes waiting, their code strings are copied now on the main thread and the
                // request goes out from the thread pool; with none waiting, polling stops and any
                // queued run is removed.
                if (wait_codeInfoList.size() > 0) {
                    int productId = 0;
                    if (targetStoreId != 0) {
                        productId = targetStoreId;
                    }
                    final List<String> list = new ArrayList<>();
                    list.clear();
                    for (CodeInfo codeInfo : wait_codeInfoList) {
                        list.add(codeInfo.getCode());
                    }
                    // The check request is sent from the thread pool. The codes sent are those in
                    // the wait list at the moment the poll fired.
                    ThreadPoolManager.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String docCode = "";
                                if (documentDetails != null) {
                                    docCode = documentDetails.getBillCode();
                                }

                                JSONArray num = new JSONArray();
                                for (String code : list) {
                                    num.add(code);
                                }

                                // The check sends the bill kind, the bill code (empty when no bill
                                // exists), the code array and two fixed "1" arguments.
                                HttpUtils.getInstance().apiClass.postOutTbCheckCodes(outWarehouseType, docCode, num, "1", "1", new SimpleCallBack<HttpResultBean>() {
                                    @Override
                                    public void onError(ApiException e) {
                                        // A network error keeps isPolling true and simply tries
                                        // again 6 seconds later.
                                        handler.postDelayed(pollRunnable, 6000);
                                    }

                                    @Override
                                    public void onFail(HttpResultBean httpResultBean, Object code, Object msg) {
                                        // A server refusal stops polling without queuing another
                                        // run; the next scan, a reconnect or a failed submit
                                        // starts it again.
                                        super.onFail(httpResultBean, code, msg);
                                        isPolling = false;
                                        if (httpResultBean != null) {
                                            if (httpResultBean.getMsg() != null) {
                                                ToastUtils.showLong(httpResultBean.getMsg());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onSuccess(HttpResultBean httpResultBean) {
                                        // Empty data, a bean that cannot be parsed or an empty
                                        // code list each stop polling.
                                        if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                                            CodeAndDealerInfoNew codeAndDealerInfoNew = GsonUtil.getRealBeanFromT(httpResultBean.getData(), CodeAndDealerInfoNew.class);
                                            if (codeAndDealerInfoNew != null) {
                                                List<CodeInfo> codeInfoList = codeAndDealerInfoNew.getCodeInfo();
                                                //成功码
                                                if (codeInfoList != null && codeInfoList.size() > 0) {
                                                    // runCode matches against a copy of the wait list,
                                                    // so scans added while it works do not change the
                                                    // list it walks.
                                                    final List<CodeInfo> copyWaitCodeList = new ArrayList<CodeInfo>(wait_codeInfoList);
                                                    runCode(codeInfoList, copyWaitCodeList);

                                                    /**
                                                     * 错误码
                                                     */
                                                    Map<Object, Object> alertDetail = codeAndDealerInfoNew.getAlertDetail();
                                                    List<ResultInfo> mResult = new ArrayList<>();
                                                    Set<Object> objects = alertDetail.keySet();
                                                    for (Object key : objects) {
                                                        ResultInfo info = new ResultInfo();
                                                        info.setError(key.toString());
                                                        if (alertDetail.get(key) != null&&alertDetail.get(key) instanceof ArrayList) {
                                                        info.setProduct((List<String>) alertDetail.get(key));
                                                        }
                                                        mResult.add(info);
                                                    }

                                                    // With alerts, a CodeNum with interrupt set is
                                                    // posted and a dialog lists them; polling resumes
                                                    // only when that dialog's button is pressed. Without
                                                    // alerts, the next run is queued 6 seconds on.
                                                    if (mResult.size() > 0) {
                                                        final CodeNum ratio = new CodeNum();
                                                        ratio.setInterrupt(true);
                                                        EventBus.getDefault().post(ratio);
                                                        MaterialDialogUtil.showCustomList(InWarehouseHaveQrCodeLocalActivity.this,
                                                                "扫码失败", "你刚扫的码有以下较严重错误，请解决问题后再继续扫码：",
                                                                new BaseQuickAdapter<ResultInfo, BaseViewHolder>(R.layout.item_textview2_vertical, mResult) {
                                                                    @Override
                                                                    protected void convert(BaseViewHolder baseViewHolder, ResultInfo resultInfo) {
                                                                        ((TextView) baseViewHolder.getView(R.id.tv)).setText(getData().indexOf(resultInfo) + 1 + "." + resultInfo.getError());

                                                                        RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerView);
                                                                        if (resultInfo.getProduct() != null && resultInfo.getProduct().size() > 0) {
                                                                            recyclerView.setVisibility(View.VISIBLE);
                                                                            recyclerView.setLayoutManager(new MyLinearLayoutManager(InWarehouseHaveQrCodeLocalActivity.this));
                                                                            // Recycled rows keep their decoration, so it is
                                                                            // added only the first time a row is bound.
                                                                            if (recyclerView.getItemDecorationCount() == 0) {
                                                                                recyclerView.addItemDecoration(new DividerDecoration(-1, 10));
                                                                            }
                                                                            recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_textview, resultInfo.getProduct()) {
                                                                                @Override
                                                                                protected void convert(BaseViewHolder baseViewHolder, String str) {
                                                                                    baseViewHolder.setText(R.id.tv_barCode, str);
                                                                                }
                                                                            });
                                                                        } else {
                                                                            recyclerView.setVisibility(View.GONE);
                                                                        }

                                                                    }
                                                                }, (dialog, which) -> {
                                                                    handler.postDelayed(pollRunnable, 6000);
                                                                });
                                                    } else {
                                                        handler.postDelayed(pollRunnable, 6000);
                                                    }
                                                } else {
                                                    isPolling = false;
                                                }
                                            } else {
                                                isPolling = false;
                                            }
                                        } else {
                                            isPolling = false;
                                        }


                                    }
                                });

                            } catch (Exception e) {
                                // Any failure while building or sending the request stops polling
                                // until something restarts it.
                                e.printStackTrace();
                                isPolling = false;
                            }
                        }
                    });
                } else {
                    handler.removeCallbacks(pollRunnable);
                    isPolling = false;

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 处理服务器校验返回的码：写入数据库并按产品归类
     */
    private void runCode(List<CodeInfo> checkedCodeList, List<CodeInfo> waitCodeList) {
        // Returns at once if the activity is finishing. It runs on the thread that delivers the
        // check answer; handledWaitCodes collects the wait entries that a returned code matched,
        // and productList starts as a copy of the send list holding the same product objects, so
        // merging updates those shown objects directly.
        if (isFinishing()) return;
        final List<CodeInfo> handledWaitCodes = new ArrayList<>();//已校验的待提交码
        final List<CodeInfo> errorCodes = new ArrayList<>();//错误码
        final List<CodeAndDealerInfoNew> productList = new ArrayList<>(send_codeInfoList_Product);
        try {
            CodeInfoDao codeInfoDao = GreenDaoManager.getInstance().getDaoSession().getCodeInfoDao();
            ErrorCodeDao errorCodeDao = GreenDaoManager.getInstance().getDaoSession().getErrorCodeDao();
            ErrorProductDao errorProductDao = GreenDaoManager.getInstance().getDaoSession().getErrorProductDao();
            Map<String, CodeAndDealerInfoNew> codeAndDealerInfoNewMap = new HashMap<>();
            ArrayList<ErrorCode> emptyErrorCodes = new ArrayList<>();
            ArrayList<ErrorProduct> emptyErrorProducts = new ArrayList<>();
            for (CodeInfo codeInfo : checkedCodeList) {
                // Missing error lists are set to shared empty lists, so later getErrorCode and
                // getErrorProduct calls return a list instead of trying to load one from the
                // database.
                if (codeInfo.errorCode == null) {
                    codeInfo.setErrorCode(emptyErrorCodes);
                }
                if (codeInfo.errorProduct == null) {
                    codeInfo.setErrorProduct(emptyErrorProducts);
                }
                // A returned code is used only if the wait copy holds the same code string;
                // returned codes that are not waiting are skipped and never stored. Bill code,
                // index and type come from the waiting entry, and the code starts out as correct
                // (status 1).
                for (CodeInfo waitCode : waitCodeList) {
                    if (!codeInfo.getCode().equals(waitCode.getCode())) {
                        continue;
                    }
                    codeInfo.setBillCode(waitCode.getBillCode());
                    codeInfo.setCodeIndex(waitCode.getCodeIndex());
                    codeInfo.setCodeType(waitCode.getCodeType());
                    codeInfo.setCodeStatus(1);
                    List<ErrorCode> errorCodeList;
                    try {
                        errorCodeList = codeInfo.getErrorCode();
                    } catch (Exception e) {
                        e.printStackTrace();
                        errorCodeList = null;
                    }
                    // With error codes present, the code is rejected (status 2) only if it has no
                    // product code or its first error key contains "异"; other errors fall through,
                    // and the code is kept as correct with its errors stored.
                    if (errorCodeList != null && !errorCodeList.isEmpty()) {
                        ErrorCode firstError = codeInfo.getErrorCode().get(0);
                        if (TextUtils.isEmpty(codeInfo.getProductCode())
                                || firstError.getTubiaokey() != null && firstError.getTubiaokey().contains("异")) {
                            codeInfo.setCodeStatus(2);
                            // Reusing the stored row's id makes insertOrReplace overwrite the row
                            // for this bill and code instead of adding a second one.
                            CodeInfo existingCode = codeInfoDao.queryBuilder()
                                    .where(CodeInfoDao.Properties.BillCode.eq(documentDetails.getBillCode()),
                                            CodeInfoDao.Properties.Code.eq(codeInfo.getCode())).unique();
                            if (existingCode != null)
                                codeInfo.setId(existingCode.getId());
                            codeInfoDao.insertOrReplace(codeInfo);
                            errorCodes.add(codeInfo);
                            handledWaitCodes.add(waitCode);
                            // Each returned code settles exactly one waiting entry, so the inner
                            // loop stops here.
                            break;
                        }
                    } else if (TextUtils.isEmpty(codeInfo.getProductCode())) {
                        codeInfo.setCodeStatus(2);
                        CodeInfo existingCode = codeInfoDao.queryBuilder()
                                .where(CodeInfoDao.Properties.BillCode.eq(documentDetails.getBillCode()),
                                        CodeInfoDao.Properties.Code.eq(codeInfo.getCode())).unique();
                        if (existingCode != null)
                            codeInfo.setId(existingCode.getId());
                        codeInfoDao.insertOrReplace(codeInfo);
                        errorCodes.add(codeInfo);
                        handledWaitCodes.add(waitCode);
                        break;
                    }

                    // Correct codes are stored first so that codeInfo carries its row id, which
                    // the new error rows then point to.
                    CodeInfo existingCode = codeInfoDao.queryBuilder()
                            .where(CodeInfoDao.Properties.BillCode.eq(documentDetails.getBillCode()),
                                    CodeInfoDao.Properties.Code.eq(codeInfo.getCode())).unique();
                    if (existingCode != null)
                        codeInfo.setId(existingCode.getId());
                    codeInfoDao.insertOrReplace(codeInfo);

                    // 替换旧的错误信息
                    if (existingCode != null && existingCode.getErrorCode() != null && existingCode.getErrorCode().size() > 0) {
                        errorCodeDao.deleteInTx(existingCode.getErrorCode());
                    }
                    if (errorCodeList != null && !errorCodeList.isEmpty()) {
                        for (ErrorCode errorCode : errorCodeList) {
                            errorCode.setCodeInfoId(codeInfo.getId());
                            errorCodeDao.insertOrReplace(errorCode);
                        }
                    }
                    if (existingCode != null && existingCode.getErrorProduct() != null && existingCode.getErrorProduct().size() > 0) {
                        errorProductDao.deleteInTx(existingCode.getErrorProduct());
                    }
                    List<ErrorProduct> error;
                    try {
                        error = codeInfo.getErrorProduct();
                    } catch (Exception e) {
                        e.printStackTrace();
                        error = null;
                    }
                    if (error != null && !error.isEmpty()) {
                        for (ErrorProduct errorProduct : error) {
                            errorProduct.setCodeInfoId(codeInfo.getId());
                            errorProductDao.insertOrReplace(errorProduct);
                        }
                    }

                    // Grouping works as in readDbCode, but only over the codes of this answer;
                    // merging into the shown groups follows below.
                    CodeAndDealerInfoNew codeAndDealerInfoNew = codeAndDealerInfoNewMap.get(codeInfo.getProductCode());
                    if (codeAndDealerInfoNew != null) {
                        codeAndDealerInfoNew.getCodeInfo().add(codeInfo);
                        if ("0".equals(codeInfo.getBarOrBoxType()))
                            codeAndDealerInfoNew.setBoxCount(codeAndDealerInfoNew.getBoxCount() + 1);
                        else
                            codeAndDealerInfoNew.setBarCount(codeAndDealerInfoNew.getBarCount() + 1);

                        if (error != null && !error.isEmpty()) {
                            for (ErrorProduct errorProduct : error) {
                                codeAndDealerInfoNew.getEpMap().put(errorProduct.getTubiaokey(), errorProduct);
                            }
                        }
                    } else {
                        codeAndDealerInfoNew = new CodeAndDealerInfoNew();
                        if ("0".equals(codeInfo.getBarOrBoxType()))
                            codeAndDealerInfoNew.setBoxCount(codeAndDealerInfoNew.getBoxCount() + 1);
                        else
                            codeAndDealerInfoNew.setBarCount(codeAndDealerInfoNew.getBarCount() + 1);

                        codeAndDealerInfoNew.setBoxNum(codeInfo.getBoxNum());
                        List<CodeInfo> cns = new ArrayList<>();
                        cns.add(codeInfo);
                        codeAndDealerInfoNew.setCodeInfo(cns);
                        Map<String, ErrorProduct> errorInfoMap = new HashMap<>();
                        if (error != null && !error.isEmpty()) {
                            for (ErrorProduct errorProduct : error) {
                                errorInfoMap.put(errorProduct.getTubiaokey(), errorProduct);
                            }
                        }
                        codeAndDealerInfoNew.setEpMap(errorInfoMap);
                        codeAndDealerInfoNew.setSybCode(codeInfo.getSybCode());
                        codeAndDealerInfoNew.setProductCode(codeInfo.getProductCode());
                        codeAndDealerInfoNew.setProductName(codeInfo.getProductName());

                        codeAndDealerInfoNewMap.put(codeInfo.getProductCode(), codeAndDealerInfoNew);
                    }
                    handledWaitCodes.add(waitCode);
                    break;
                }
            }

            // 合并到已有的产品列表
            Iterator<String> it = codeAndDealerInfoNewMap.keySet().iterator();
            String tempSybcode = null;
            boolean isSybColour = true;//是否是同颜色的事业部码
            while (it.hasNext()) {
                String productCode = it.next();
                CodeAndDealerInfoNew newProduct = codeAndDealerInfoNewMap.get(productCode);
                if (TextUtils.isEmpty(tempSybcode)) {
                    tempSybcode = newProduct.getSybCode();
                } else if (!tempSybcode.equals(newProduct.getSybCode())) {
                    isSybColour = false;
                }
                boolean merged = false;
                for (CodeAndDealerInfoNew existingProduct : productList) {
                    // A new group merges into the shown product with the same product code: error
                    // products are combined by key, and counts and codes are added to it.
                    if (TextUtils.isEmpty(existingProduct.getProductCode()) || !existingProduct.getProductCode().equals(productCode)) {
                        tvProductNum.setText("" + productList.size());
                        continue;
                    }
                    Map<String, ErrorProduct> epMap = existingProduct.getEpMap();
                    if (epMap != null) {
                        epMap.putAll(newProduct.getEpMap());
                    } else {
                        existingProduct.setEpMap(newProduct.getEpMap());
                    }
                    // minCount, boxCount and barCount of the merged groups are added together.
                    existingProduct.setMinCount(existingProduct.getMinCount() + newProduct.getMinCount());
                    existingProduct.setBoxCount(existingProduct.getBoxCount() + newProduct.getBoxCount());
                    existingProduct.setBarCount(existingProduct.getBarCount() + newProduct.getBarCount());
                    // Codes are appended only when the shown group already has a code list.
                    List<CodeInfo> existingCodes = existingProduct.getCodeInfo();
                    if (existingCodes != null) {
                        existingCodes.addAll(newProduct.getCodeInfo());
                    }
                    merged = true;
                    break;
                }
                // A group with no shown match is appended as a new product.
                if (!merged) {
                    productList.add(newProduct);
                }
            }
            if (!isSybColour) {//不同颜色
                // With mixed business units, every product in the merged list gets the
                // cross-division error, old ones included.
                for (CodeAndDealerInfoNew product : productList) {
                    markCrossDivision(product);
                }
            }

            // The UI runnable is not posted once the activity is finishing.
            if (isFinishing()) return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Only the waiting entries this answer settled are removed; codes scanned
                        // after the copy was made stay waiting.
                        wait_codeInfoList.removeAll(handledWaitCodes);
                        if (errorCodes != null && errorCodes.size() > 0)
                            error_codeInfoList.addAll(errorCodes);
                        // The send list is replaced by the merged list only when the merged list
                        // has entries.
                        if (productList != null && productList.size() > 0) {
                            send_codeInfoList_Product.clear();
                            send_codeInfoList_Product.addAll(productList);
                        }

                        if (error_codeInf_adapter != null)
                            error_codeInf_adapter.notifyDataSetChanged();
                        if (wait_codeInf_adapter != null)
                            wait_codeInf_adapter.notifyDataSetChanged();
                        if (send_codeInf_adapter != null)
                            send_codeInf_adapter.notifyDataSetChanged();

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
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rv_scan_error.getLayoutParams();
                            params.height = getResources().getDimensionPixelSize(R.dimen.dp500);
                        }
                        // With more than 60 waiting codes the list is fixed at dp500; otherwise it
                        // returns to wrap content, so it shrinks again as codes get checked.
                        if (wait_codeInfoList.size() > 60) {
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rv_scan_wait.getLayoutParams();
                            params.height = getResources().getDimensionPixelSize(R.dimen.dp500);
                        } else {
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rv_scan_wait.getLayoutParams();
                            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                            rv_scan_wait.invalidate();
                        }

                        if (error_codeInf_adapter != null)
                            error_codeInf_adapter.notifyDataSetChanged();
                        if (wait_codeInf_adapter != null)
                            wait_codeInf_adapter.notifyDataSetChanged();
                        if (send_codeInf_adapter != null)
                            send_codeInf_adapter.notifyDataSetChanged();

                        // The recount refreshes the totals label and posts the new box and bottle
                        // code counts.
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

    /**
     * 处理服务器单据中已有的码，按产品归类后显示并写入数据库
     */
    private void runLocalCode(final List<CodeInfo> codesInfo) {
        // Turns the codes of a server bill into list entries: grouping runs on the thread pool
        // behind a progress dialog, the field lists are appended to on the UI thread, and 10 ms
        // later a Timer thread stores the codes of every shown product.
        if (isFinishing()) return;
        final List<CodeInfo> errorCodes = new ArrayList<>();//错误码
        final List<CodeAndDealerInfoNew> productList = new ArrayList<>();
        showPro();
        Runnable localCodeTask = new Runnable() {
            @Override
            public void run() {
                try {
                    CodeInfoDao codeInfoDao = GreenDaoManager.getInstance().getDaoSession().getCodeInfoDao();
                    ErrorCodeDao errorCodeDao = GreenDaoManager.getInstance().getDaoSession().getErrorCodeDao();
                    ErrorProductDao errorProductDao = GreenDaoManager.getInstance().getDaoSession().getErrorProductDao();
                    Map<String, CodeAndDealerInfoNew> codeAndDealerInfoNewMap = new HashMap<>();
                    ArrayList<ErrorCode> emptyErrorCodes = new ArrayList<>();
                    ArrayList<ErrorProduct> emptyErrorProducts = new ArrayList<>();
                    boolean isSybColour = true;//是否是同颜色的事业部码
                    String tempSybcode = null;
                    for (CodeInfo codeInfo : codesInfo) {
                        if (codeInfo.errorCode == null) {
                            codeInfo.setErrorCode(emptyErrorCodes);
                        }
                        if (codeInfo.errorProduct == null) {
                            codeInfo.setErrorProduct(emptyErrorProducts);
                        }
                        // Each code joins the current bill and takes its server sort as its index;
                        // the type follows the code format, bottle format checked first, and a
                        // code matching neither keeps the type it arrived with.
                        codeInfo.setBillCode(documentDetails.getBillCode());
                        codeInfo.setCodeIndex(codeInfo.getSort());
                        if (CheckCodeUtils.isCorrectBottleCode(codeInfo.getCode())) {
                            codeInfo.setCodeType("提码");
                        } else if (CheckCodeUtils.isCorrectBoxCode(codeInfo.getCode())) {
                            codeInfo.setCodeType("箱码");
                        }
                        codeInfo.setCodeStatus(1);
                        // A code without a product code is rejected (status 2) and stored at once;
                        // correct codes are stored only later by the Timer task.
                        if (TextUtils.isEmpty(codeInfo.getProductCode())) {
                            codeInfo.setCodeStatus(2);
                            CodeInfo existingCode = codeInfoDao.queryBuilder()
                                    .where(CodeInfoDao.Properties.BillCode.eq(documentDetails.getBillCode()),
                                            CodeInfoDao.Properties.Code.eq(codeInfo.getCode())).unique();
                            if (existingCode != null)
                                codeInfo.setId(existingCode.getId());
                            codeInfoDao.insertOrReplace(codeInfo);
                            errorCodes.add(codeInfo);
                        } else {
                            // Only codes with a product code take part in the business unit check.
                            if (isSybColour) {
                                if (TextUtils.isEmpty(tempSybcode)) {
                                    tempSybcode = codeInfo.getSybCode();
                                } else {
                                    if (!tempSybcode.equals(codeInfo.getSybCode()))
                                        isSybColour = false;
                                }
                            }

                            List<ErrorProduct> error;
                            try {
                                error = codeInfo.getErrorProduct();
                            } catch (Exception e) {
                                e.printStackTrace();
                                error = null;
                            }

                            CodeAndDealerInfoNew codeAndDealerInfoNew = codeAndDealerInfoNewMap.get(codeInfo.getProductCode());
                            if (codeAndDealerInfoNew != null) {
                                codeAndDealerInfoNew.getCodeInfo().add(codeInfo);
                                if ("0".equals(codeInfo.getBarOrBoxType()))
                                    codeAndDealerInfoNew.setBoxCount(codeAndDealerInfoNew.getBoxCount() + 1);
                                else
                                    codeAndDealerInfoNew.setBarCount(codeAndDealerInfoNew.getBarCount() + 1);

                                if (error != null && !error.isEmpty()) {
                                    for (ErrorProduct errorProduct : error) {
                                        codeAndDealerInfoNew.getEpMap().put(errorProduct.getTubiaokey(), errorProduct);
                                    }
                                }
                            } else {
                                codeAndDealerInfoNew = new CodeAndDealerInfoNew();
                                if ("0".equals(codeInfo.getBarOrBoxType()))
                                    codeAndDealerInfoNew.setBoxCount(codeAndDealerInfoNew.getBoxCount() + 1);
                                else
                                    codeAndDealerInfoNew.setBarCount(codeAndDealerInfoNew.getBarCount() + 1);

                                codeAndDealerInfoNew.setBoxNum(codeInfo.getBoxNum());
                                List<CodeInfo> cns = new ArrayList<>();
                                cns.add(codeInfo);
                                codeAndDealerInfoNew.setCodeInfo(cns);
                                Map<String, ErrorProduct> errorInfoMap = new HashMap<>();
                                if (error != null && !error.isEmpty()) {
                                    for (ErrorProduct errorProduct : error) {
                                        errorInfoMap.put(errorProduct.getTubiaokey(), errorProduct);
                                    }
                                }
                                codeAndDealerInfoNew.setEpMap(errorInfoMap);
                                codeAndDealerInfoNew.setSybCode(codeInfo.getSybCode());
                                codeAndDealerInfoNew.setProductCode(codeInfo.getProductCode());
                                codeAndDealerInfoNew.setProductName(codeInfo.getProductName());

                                codeAndDealerInfoNewMap.put(codeInfo.getProductCode(), codeAndDealerInfoNew);
                            }
                        }
                    }
                    // Same cross-division marking as readDbCode, applied to every group built from
                    // this server bill.
                    for (String productCode : codeAndDealerInfoNewMap.keySet()) {
                        CodeAndDealerInfoNew itemCodeAndDealer = codeAndDealerInfoNewMap.get(productCode);
                        if (!isSybColour) {//不同颜色
                            markCrossDivision(itemCodeAndDealer);
                        }
                        productList.add(itemCodeAndDealer);
                    }

                    if (isFinishing()) return;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Closes the dialog that showPro opened at the start of this
                                // method.
                                destroyDialog();
                                // New entries are appended to the field lists rather than swapped
                                // in, so entries already shown stay.
                                if (errorCodes != null && errorCodes.size() > 0)
                                    error_codeInfoList.addAll(errorCodes);
                                if (productList != null && productList.size() > 0)
                                    send_codeInfoList_Product.addAll(productList);

                                if (error_codeInf_adapter != null)
                                    error_codeInf_adapter.notifyDataSetChanged();
                                if (wait_codeInf_adapter != null)
                                    wait_codeInf_adapter.notifyDataSetChanged();
                                if (send_codeInf_adapter != null)
                                    send_codeInf_adapter.notifyDataSetChanged();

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
                                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rv_scan_error.getLayoutParams();
                                    params.height = getResources().getDimensionPixelSize(R.dimen.dp500);
                                }
                                if (wait_codeInfoList.size() > 60) {
                                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rv_scan_wait.getLayoutParams();
                                    params.height = getResources().getDimensionPixelSize(R.dimen.dp500);
                                } else {
                                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rv_scan_wait.getLayoutParams();
                                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                                    rv_scan_wait.invalidate();
                                }

                                if (error_codeInf_adapter != null)
                                    error_codeInf_adapter.notifyDataSetChanged();
                                if (wait_codeInf_adapter != null)
                                    wait_codeInf_adapter.notifyDataSetChanged();
                                if (send_codeInf_adapter != null)
                                    send_codeInf_adapter.notifyDataSetChanged();

                                countGoodsNumber(true);

                                // 稍后把正确区的码写入数据库
                                final List<CodeAndDealerInfoNew> productsToSave = new ArrayList<>(send_codeInfoList_Product);
                                new Timer().schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        try {
                                            for (CodeAndDealerInfoNew product : productsToSave) {
                                                List<CodeInfo> productCodes = product.getCodeInfo();
                                                if (productCodes == null) continue;
                                                for (CodeInfo codeInfo : productCodes) {
                                                    CodeInfo existingCode = codeInfoDao.queryBuilder()
                                                            .where(CodeInfoDao.Properties.BillCode.eq(documentDetails.getBillCode()),
                                                                    CodeInfoDao.Properties.Code.eq(codeInfo.getCode())).unique();
                                                    // An existing row keeps its id and its old error
                                                    // rows are deleted; a failure there is printed and
                                                    // the loop goes on.
                                                    if (existingCode != null) {
                                                        codeInfo.setId(existingCode.getId());
                                                        try {
                                                            errorCodeDao.deleteInTx(existingCode.getErrorCode());
                                                            errorProductDao.deleteInTx(existingCode.getErrorProduct());
                                                        } catch (Throwable e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                    // After insertOrReplace the code carries its row id,
                                                    // which the error rows below point to through
                                                    // codeInfoId.
                                                    codeInfoDao.insertOrReplace(codeInfo);
                                                    List<ErrorProduct> errorProducts = null;
                                                    List<ErrorCode> errorCodeList;
                                                    try {
                                                        errorCodeList = codeInfo.getErrorCode();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        errorCodeList = null;
                                                    }
                                                    try {
                                                        errorProducts = codeInfo.getErrorProduct();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                    if (errorCodeList != null && !errorCodeList.isEmpty()) {
                                                        for (ErrorCode errorCode : errorCodeList) {
                                                            errorCode.setCodeInfoId(codeInfo.getId());
                                                            errorCodeDao.insertOrReplace(errorCode);
                                                        }
                                                    }
                                                    if (errorProducts != null && !errorProducts.isEmpty()) {
                                                        for (ErrorProduct errorProduct : errorProducts) {
                                                            errorProduct.setCodeInfoId(codeInfo.getId());
                                                            errorProductDao.insertOrReplace(errorProduct);
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (Throwable e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }, 10L);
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
        ThreadPoolManager.getInstance().execute(localCodeTask);
    }

    /**
     * 根据服务器单据信息恢复或创建本地单据
     */
    private void setDocumentInfo(SalesOutDocumentInfo documentInfo) {
        // Does nothing without an order. The bill code is the order's unique code, or its number
        // when the unique code is empty.
        if (documentInfo != null && documentInfo.getOrder() != null) {
            String billCode;
            if (TextUtils.isEmpty(documentInfo.getOrder().getUniqueCode())) {
                billCode = documentInfo.getOrder().getNo();
            } else {
                billCode = documentInfo.getOrder().getUniqueCode();
            }
            AbstractDao documentdetailsDao = GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao();
            Documentdetails localDocument = (Documentdetails) documentdetailsDao.queryBuilder()
                    .where(DocumentdetailsDao.Properties.BillCode.eq(billCode)).unique();
            // With a stored bill, versions decide: a server version equal or higher loads the
            // server data, a lower one keeps the stored draft. Example: server 3 against local 2
            // loads the server bill and sets serviceVersion to 3, so the first remark edit writes
            // version 4.
            if (localDocument != null) {
                int ordersVersion = documentInfo.getOrder().getOrdersVersion();
                if (documentInfo.getOrder().getOrdersVersion() >= localDocument.getBillVersion()) {
                    // 服务器版本较新，以服务器数据为准
                    documentDetails = localDocument;
                    localDocument.setBillStatus("1");
                    documentDetails.setOwnerId(SPUtils.getInstance().getString("username"));
                    documentDetails.setOutDate(TimeUtils.millis2String(System.currentTimeMillis()));
                    documentDetails.setIsCode(1);
                    documentDetails.setBillVersion(ordersVersion);
                    serviceVersion = ordersVersion;
                    if (documentInfo.getDealerInfo() != null && documentInfo.getDealerInfo().size() > 0) {
                        // Server dealer info fills the target error grid.
                        error_targetList_adapter.setNewData(documentInfo.getDealerInfo());
                    }
                    // The target is taken from the order only while the target row is visible and
                    // the order has a buyer id; the type comes from the order, or else from
                    // whether the buyer code starts with "TER" ("1") or not ("2").
                    if (cbChooseTarget != null && cbChooseTarget.getVisibility() == View.VISIBLE && documentInfo.getOrder() != null
                            && !TextUtils.isEmpty(documentInfo.getOrder().getBuyerOrgId())) {
                        targetBean = new TargetBean();
                        if (!TextUtils.isEmpty(documentInfo.getOrder().getBuyerOrgType())) {
                            targetBean.setTYPE(documentInfo.getOrder().getBuyerOrgType());
                        } else if (documentInfo.getOrder().getBuyerCode() != null
                                && documentInfo.getOrder().getBuyerCode().startsWith("TER")) {
                            targetBean.setTYPE("1");
                        } else {
                            targetBean.setTYPE("2");
                        }
                        targetBean.setSTOREID(Integer.parseInt(documentInfo.getOrder().getBuyerOrgId()));
                        // The label joins the buyer code, when not blank, and the org name with no
                        // separator. Example: code "A1" and name "Store" give "A1Store".
                        targetBean.setSTORENAME((StringUtils.isSpace(documentInfo.getOrder().getBuyerCode()) ? ""
                                : documentInfo.getOrder().getBuyerCode()) + documentInfo.getOrder().getBuyerOrgName());
                        tvChooseTargetName.setText(targetBean.getSTORENAME());
                        targetType = targetBean.getTYPE();
                        targetStoreId = targetBean.getSTOREID();
                        // The target also goes into the bill, so it is stored with the bill's next
                        // write.
                        documentDetails.setBuyerOrgName(targetBean.getSTORENAME());
                        documentDetails.setBuyerOrgId("" + targetBean.getSTOREID());
                        documentDetails.setBuyerOrgType(targetBean.getTYPE());
                    }
                    if (documentInfo.getSalesmanInfo() != null) {
                        SalesOutDocumentInfo.SalesmanInfo salesmanInfo = documentInfo.getSalesmanInfo();
                        YeDaiBean yeDaiBean = new YeDaiBean();
                        yeDaiBean.setName(salesmanInfo.getName());
                        yeDaiBean.setUserId(salesmanInfo.getUserId());
                        tvChooseUserName.setText(yeDaiBean.getName());
                        tvChooseUserName.setTag(yeDaiBean);
                        documentDetails.setYdName(yeDaiBean.getName());
                        documentDetails.setYdId(yeDaiBean.getUserId());
                    }
                    if (documentInfo.getOrder() != null && !TextUtils.isEmpty(documentInfo.getOrder().getRemark())) {
                        if (remarkWatcher != null)
                            etRemark.removeTextChangedListener(remarkWatcher);
                        etRemark.setText(documentInfo.getOrder().getRemark());
                        etRemark.setSelection(etRemark.getText().length());
                        // The remark is set with the watcher detached, so loading it does not
                        // count as an edit or bump the version.
                        documentDetails.setRemark(documentInfo.getOrder().getRemark());
                        if (remarkWatcher != null)
                            etRemark.addTextChangedListener(remarkWatcher);
                    }
                    List<CodeInfo> codesInfo = documentInfo.getCodesInfo();
                    if (codesInfo != null && codesInfo.size() > 0) {
                        // Server codes go through runLocalCode, which shows them and stores them
                        // in the background.
                        runLocalCode(codesInfo);
                    }
                    // isUpdata means the stored draft had unsaved edits; those are now overwritten
                    // by the server version, and the user is told so.
                    if (localDocument.getIsUpdata()) {
                        MaterialDialogUtil.showAlertT(this, "缓存未恢复",
                                "系统检测到本设备中有尚未保存的操作，但服务器是最新版本，已为你恢复到服务器版本！请确认是否有其他人操作了此单据。",
                                "确定", true);
                    }
                    // The flag is cleared and the bill written right away, so the restored bill
                    // counts as matching the server.
                    documentDetails.setIsUpdata(Boolean.FALSE);
                    documentdetailsDao.insertOrReplace(documentDetails);
                } else {
                    // 本地版本较新，读取本地缓存
                    MaterialDialogUtil.showAlertT(this, "缓存恢复",
                            "系统检测到本设备中有尚未保存的操作，已为你自动恢复到最新版本，请确认信息是否正确并及时保存。",
                            "确定", true);
                    // The dealer errors are kept only if the stored draft has the same buyer id as
                    // the server order.
                    if (!TextUtils.isEmpty(localDocument.getBuyerOrgId()) && documentInfo.getOrder() != null
                            && documentInfo.getOrder().getBuyerOrgId() != null
                            && localDocument.getBuyerOrgId().equals(documentInfo.getOrder().getBuyerOrgId())
                            && documentInfo.getDealerInfo() != null && documentInfo.getDealerInfo().size() > 0) {
                        error_targetList_adapter.setNewData(documentInfo.getDealerInfo());
                    }
                    final String localBillCode = billCode;
                    // The stored draft is read on a Timer thread 1 ms later, since readDbCode
                    // queries the database and posts its own UI work.
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            readDbCode(localBillCode);
                        }
                    }, 1L);
                }
            } else {
                // No stored bill: serviceVersion becomes the order version, or 1 when the server
                // sends 0, and it serves as the new bill's version.
                serviceVersion = documentInfo.getOrder().getOrdersVersion() != 0 ? documentInfo.getOrder().getOrdersVersion() : 1;
                if (TextUtils.isEmpty(billCode)) {
                    billCode = documentInfo.getOrder().getNo();
                }
                // Only types 200 and 600 build a new in-memory bill here, with status "1"; for
                // other types the bill from initViews stays. The bill is written later by a scan,
                // a pick or a remark edit.
                if (outWarehouseType == 200) {
                    createDocument(billCode, "5", "1", serviceVersion);
                } else if (outWarehouseType == 600) {
                    createDocument(billCode, "9", "1", serviceVersion);
                }
                if (documentInfo.getDealerInfo() != null && documentInfo.getDealerInfo().size() > 0) {
                    error_targetList_adapter.setNewData(documentInfo.getDealerInfo());
                }
                // Target setup mirrors the branch above; here it runs when the target row is
                // visible and the order's buyer id is not null.
                if (cbChooseTarget != null && cbChooseTarget.getVisibility() == View.VISIBLE && documentInfo.getOrder() != null
                        && documentInfo.getOrder().getBuyerOrgId() != null) {
                    targetBean = new TargetBean();
                    targetBean.setSTOREID(Integer.parseInt(documentInfo.getOrder().getBuyerOrgId()));
                    targetBean.setSTORENAME((StringUtils.isSpace(documentInfo.getOrder().getBuyerCode()) ? ""
                            : documentInfo.getOrder().getBuyerCode()) + documentInfo.getOrder().getBuyerOrgName());
                    tvChooseTargetName.setText(targetBean.getSTORENAME());
                    if (!TextUtils.isEmpty(documentInfo.getOrder().getBuyerOrgType())) {
                        targetBean.setTYPE(documentInfo.getOrder().getBuyerOrgType());
                    } else if (documentInfo.getOrder().getBuyerCode() != null
                            && documentInfo.getOrder().getBuyerCode().startsWith("TER")) {
                        targetBean.setTYPE("1");
                    } else {
                        targetBean.setTYPE("2");
                    }
                    targetType = targetBean.getTYPE();
                    targetStoreId = targetBean.getSTOREID();
                    documentDetails.setBuyerOrgName(targetBean.getSTORENAME());
                    documentDetails.setBuyerOrgId("" + targetBean.getSTOREID());
                    documentDetails.setBuyerOrgType(targetBean.getTYPE());
                }
                if (documentInfo.getSalesmanInfo() != null) {
                    SalesOutDocumentInfo.SalesmanInfo salesmanInfo = documentInfo.getSalesmanInfo();
                    YeDaiBean yeDaiBean = new YeDaiBean();
                    yeDaiBean.setName(salesmanInfo.getName());
                    yeDaiBean.setUserId(salesmanInfo.getUserId());
                    tvChooseUserName.setText(yeDaiBean.getName());
                    tvChooseUserName.setTag(yeDaiBean);
                    documentDetails.setYdName(yeDaiBean.getName());
                    documentDetails.setYdId(yeDaiBean.getUserId());
                }
                if (documentInfo.getOrder() != null && !TextUtils.isEmpty(documentInfo.getOrder().getRemark())) {
                    if (remarkWatcher != null)
                        etRemark.removeTextChangedListener(remarkWatcher);
                    etRemark.setText(documentInfo.getOrder().getRemark());
                    etRemark.setSelection(etRemark.getText().length());
                    documentDetails.setRemark(documentInfo.getOrder().getRemark());
                    if (remarkWatcher != null)
                        etRemark.addTextChangedListener(remarkWatcher);
                }
                List<CodeInfo> codesInfo = documentInfo.getCodesInfo();
                if (codesInfo != null && codesInfo.size() > 0) {
                    runLocalCode(codesInfo);
                }
            }
        }
    }

    /**
     * 收集所有码，提交给服务器
     *
     * @return
     */
    private List<String> getCodes() {
        // Rejected codes come first, then waiting codes, then the codes of each product group. The
        // returned list is the codeList field itself, so a caller must use it before getCodes runs
        // again.
        codeList.clear();
        for (CodeInfo codeInfo : error_codeInfoList) {
            codeList.add(codeInfo.getCode());
        }
        for (CodeInfo codeInfo : wait_codeInfoList) {
            codeList.add(codeInfo.getCode());
        }
        for (CodeAndDealerInfoNew codeInfoAndDealer : send_codeInfoList_Product) {
            List<CodeInfo> codeinfos = codeInfoAndDealer.getCodeInfo();
            if (codeinfos != null)
                for (CodeInfo codeInfo : codeinfos) {
                    codeList.add(codeInfo.getCode());
                }
        }
        return codeList;
    }

    private void showPro() {
        try {
            // The dialog cannot be closed by back or by a touch outside; only destroyDialog closes
            // it.
            progressDialog = MaterialDialogUtil.showProgress(InWarehouseHaveQrCodeLocalActivity.this, getString(R.string
                    .progress_loading_data));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void destroyDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showView() {
        if (scode_info != null) {
            // With no codes anywhere only the header is hidden; once any code exists the remark,
            // photo section and buttons are shown, and this method does not hide them again.
            if (error_codeInfoList.size() == 0 && wait_codeInfoList.size() == 0 && send_codeInfoList_Product.size() == 0) {
                scode_info.setVisibility(View.GONE);
            } else {
                scode_info.setVisibility(View.VISIBLE);
                etRemark.setVisibility(View.VISIBLE);
                llyPic.setVisibility(View.VISIBLE);
                llyBottonBtn.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    protected void initData() {
        if ("modify".equals(operationType)) {//若是草稿跟新单据
            // Reopening with ServiceStatus "0" reads the local draft 300 ms later on a Timer
            // thread while a progress dialog shows; the last runnable of readDbCode closes it.
            if ("0".equals(getIntent().getStringExtra("ServiceStatus"))) {
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        readDbCode(documentNumber);// 先向本地读取数据
                    }
                }, 300);
                showPro();
            } else {
                getUnCommitDocumentInfo();
            }
        }
    }

    @Override
    public void netConnected() {
        // isPolling guards against a second chain of pollRunnable, since each run queues the next
        // one itself.
        if (!isPolling) {
            if (wait_codeInfoList.size() > 0) {
                handler.postDelayed(pollRunnable, 6000);
                isPolling = true;
            }
        }
    }

    @Override
    public void notScan(boolean is) {
        // true swaps the scan banner for the camera area; false swaps them back.
        if (is) {
            llScan.setVisibility(View.GONE);
            rl_camera.setVisibility(View.VISIBLE);
        } else {
            llScan.setVisibility(View.VISIBLE);
            rl_camera.setVisibility(View.GONE);
        }
    }


    /**
     * 提交不同库存类型的单据
     */
    private void submit(long type, String msg, int isSave) {
        // Refused when no list holds a code.
        if (error_codeInfoList.size() == 0 && wait_codeInfoList.size() == 0 && send_codeInfoList_Product.size() == 0) {
            ToastUtils.showShort("请先添加数码");
            return;
        }
        // judgeType runs again so inventoryType matches the current user's org type at submit
        // time.
        judgeType();

        // While the target row is visible, users of any org type except "43" must have picked a
        // business type; an empty label or the prompt text "选择业务类型" stops the submit.
        if (cbChooseTarget != null && cbChooseTarget.getVisibility() == View.VISIBLE
                && !"43".equals(UserSpUtils.getUser().getOrgType())) { // 如果时选择了出库目标才出现的组件
            String tempTargetName = tvChooseTargetName.getText().toString();
            if (TextUtils.isEmpty(tempTargetName) || "选择业务类型".equals(tempTargetName)) {
                ToastUtils.showShort("请选择业务类型");
                return;
            }
            // Org type "40" with selectTarget 2 replaces the target id with -999.
            if ("40".equals(UserSpUtils.getUser().getOrgType())) {
                if (selectTarget == 2) {
                    targetStoreId = -999;
                }
            }
        }

        // The user id comes from whichever bean the user row's tag holds.
        if (cbChooseUser != null && cbChooseUser.getVisibility() == View.VISIBLE && tvChooseUserName.getTag() != null) {
            if (tvChooseUserName.getTag() instanceof YeDaiBean) {
                selectedUserId = "" + ((YeDaiBean) tvChooseUserName.getTag()).getUserId();
            } else if (tvChooseUserName.getTag() instanceof TargetBean) {
                selectedUserId = "" + ((TargetBean) tvChooseUserName.getTag()).getUserId();
            }
        }

        showBaseDlg("提示！", msg, "确定", "取消")
                .onPositive((dialog, which) -> {
                    // More than one entry means at least one photo, since the marker stays while
                    // the strip has room; photos are uploaded first and the submit then runs from
                    // postPicUp's callback.
                    if (pathList_pic.size() > 1) {
                        postPicUp(type, isSave);
                    } else {
                        submitToNetwork(type, "", isSave);
                    }
                })
                .onNegative((dialog, which) -> dialog.dismiss()).build()
                .show();
    }

    /**
     * 上传图片
     */
    private void postPicUp(long type, int isSave) {
        // Every entry except the marker is uploaded as a file.
        List<File> fileList = new ArrayList<>();
        for (int i = 0; i < pathList_pic.size(); i++) {
            if (!"paizhao".equals(pathList_pic.get(i)))
                fileList.add(new File(pathList_pic.get(i)));
        }
        StringBuffer picNames = new StringBuffer();
        HttpUtils.getInstance().apiClass.postPicUp(activity, fileList, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                // The returned URLs are joined with commas into picFile, e.g. URLs a and b give
                // "a,b"; the submit goes out only after that, so empty data means nothing is
                // submitted.
                if (!ObjectUtils.isEmpty(httpResultBean.getData())) {

                    List<String> picUrl = (List<String>) httpResultBean.getData();
                    for (int i = 0; i < picUrl.size(); i++) {
                        if (ObjectUtils.isEmpty(picNames)) {
                            picNames.append(picUrl.get(i));
                        } else {
                            picNames.append("," + picUrl.get(i));
                        }
                    }
                    picFile = picNames.toString();
                    submitToNetwork(type, "", isSave);
                }

            }
        });
    }

    /** Gives the product the "跨事业部入库" error: the bill's codes span more than one business unit. */
    private static void markCrossDivision(CodeAndDealerInfoNew product) {
        // A product without an error map gets a new one before the error is added.
        Map<String, ErrorProduct> epMap = product.getEpMap();
        if (epMap == null) {
            epMap = new HashMap<>();
            product.setEpMap(epMap);
        }
        ErrorProduct pro = new ErrorProduct();
        pro.setTubiaokey("跨事业部入库");
        pro.setErrorinfo("该产品与其他产品不属于同一个事业部！请一个单据只入一个事业部的产品。");
        // The fixed key means marking the same product again replaces its entry instead of adding
        // another.
        epMap.put("跨事业部入库", pro);
    }

    /** A refused or failed submit shows why, and polling starts again for the codes still waiting. */
    private void onSubmitFailed(ApiException e) {
        ToastUtils.showLong(e.getMessage());
        // Polling restarts only if it is not already running and codes are still waiting.
        if (!isPolling && wait_codeInfoList.size() > 0) {
            handler.postDelayed(pollRunnable, 6000);
            isPolling = true;
        }
    }

    private void submitToNetwork(long type, String status, int isSave) {
        // Polling stops while the bill is sent, so no check runs alongside the submit;
        // onSubmitFailed restarts it after an error.
        handler.removeCallbacks(pollRunnable);
        isPolling = false;

        String tempRemark = "";
        if (etRemark != null && etRemark.getVisibility() == View.VISIBLE) {
            tempRemark = etRemark.getText().toString();
            try {
                tempRemark = URLEncoder.encode(tempRemark, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        String businessType = getIntent().getStringExtra("ServiceStatus");
        businessType = "0".equals(businessType) ? null : businessType;

        // Type 600 posts through postCommitOtherIn with every code, the photo URLs, orderTypeStr,
        // the remark text and isSave (1 for save, 2 for submit).
        if (outWarehouseType == 600) {
            HttpUtils.getInstance().apiClass
                    .postCommitOtherIn(getCodes(), picFile, 1, 0, "", orderTypeStr, null, etRemark.getText().toString(), "", 0, isSave, new SimpleCallBack<HttpResultBean>() {
                        @Override
                        public void onError(ApiException e) {
                            onSubmitFailed(e);
                        }

                        @Override
                        public void onSuccess(HttpResultBean httpResultBean) {
                            // Empty data shows the server message and keeps the screen open.
                            if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                                OtherInBean otherInBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), OtherInBean.class);
                                // State 2 means stored and state 1 means saved. The screen closes
                                // in both cases, and also for any other state.
                                // A draft kept on the device is marked "1" (saved) or "2" (stored) so
                                // the list no longer offers it; the list reloads on BaseEvent(4).
                                if (documentDetails != null && documentDetails.getId() != null) {
                                    documentDetails.setBillStatus(otherInBean.getState() == 2 ? "2" : "1");
                                    documentDetails.setIsUpdata(false);
                                    GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao().update(documentDetails);
                                    EventBus.getDefault().post(new BaseEvent(4));
                                }
                                if (otherInBean.getState() == 2) {
                                    MaterialDialogUtil.showAlertT(InWarehouseHaveQrCodeLocalActivity.this, "提示", "入库成功", "确定", true);
                                } else if (otherInBean.getState() == 1) {
                                    MaterialDialogUtil.showAlertT(InWarehouseHaveQrCodeLocalActivity.this, "提示", "保存", "确定", true);
                                }

                                finish();
                            } else {
                                MaterialDialogUtil.showAlertT(InWarehouseHaveQrCodeLocalActivity.this, "提示", httpResultBean.getMsg(), "确定", true);
                            }

                        }
                    });
        } else if (outWarehouseType == 700) {
            if (ObjectUtils.isEmpty(txtSendDw)) {
                ToastUtils.showLong("请选择发货单位");
                return;
            }
            // Type 700 posts the same way with orderTypeStrQC; unlike 600, this branch leaves the
            // local draft's status as it was.
            HttpUtils.getInstance().apiClass
                    .postCommitQCIn(getCodes(), picFile, 1, 0, "", orderTypeStrQC, null, etRemark.getText().toString(), "", 0, isSave, new SimpleCallBack<HttpResultBean>() {
                        @Override
                        public void onError(ApiException e) {
                            onSubmitFailed(e);
                        }

                        @Override
                        public void onSuccess(HttpResultBean httpResultBean) {
                            if (!ObjectUtils.isEmpty(httpResultBean.getData())) {

                                OtherInBean otherInBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), OtherInBean.class);
                                if (otherInBean.getState() == 2) {
                                    MaterialDialogUtil.showAlertT(InWarehouseHaveQrCodeLocalActivity.this, "提示", "入库成功", "确定", true);
                                } else if (otherInBean.getState() == 1) {
                                    MaterialDialogUtil.showAlertT(InWarehouseHaveQrCodeLocalActivity.this, "提示", "保存", "确定", true);
                                }
                                // The screen closes for any returned state, also when it is
                                // neither 1 nor 2.
                                finish();
                            } else {
                                MaterialDialogUtil.showAlertT(InWarehouseHaveQrCodeLocalActivity.this, "提示", httpResultBean.getMsg(), "确定", true);
                            }

                        }
                    });
        } else if (outWarehouseType == 400) {
            // Type 400 posts through postCommitSaleExit with the sending unit's receiveId and
            // receiveType, salemanId and the fixed "Q113"; results are shown as toasts, and the
            // local draft is left as it was.
            HttpUtils.getInstance().apiClass.postCommitSaleExit(receiveId, receiveType, getCodes(), picFile, 1, 1, 0, "", "", null, etRemark.getText().toString(), salemanId, "Q113", isSave, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onError(ApiException e) {
                    onSubmitFailed(e);
                }

                @Override
                public void onSuccess(HttpResultBean httpResultBean) {
                    if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                        OtherInBean otherInBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), OtherInBean.class);
                        if (otherInBean.getState() == 2) {
                            ToastUtils.showLong("入库成功");
                        } else if (otherInBean.getState() == 1) {
                            ToastUtils.showLong("保存成功");
                        }
                        finish();
                    } else {
                        MaterialDialogUtil.showAlertT(InWarehouseHaveQrCodeLocalActivity.this, "提示", httpResultBean.getMsg(), "确定", true);
                    }

                }
            });

        }


    }

    /**
     * 入库成功后显示的dialog
     *
     */
    private void setViewData(SubmitInfo submitInfo) {
        // Builds the success dialog from a SubmitInfo: order number, end time, a total such as
        // "入库总数：3件(18提)", and the target label, which is hidden when the opposite id is empty;
        // confirming closes the screen.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_out_success, null);
        ((TextView) view.findViewById(R.id.dlg_tv_order_id)).setText("入库单号：" + submitInfo.getOrderNo());
        ((TextView) view.findViewById(R.id.dlg_tv_date)).setText("入库时间：" + TimeUtils.millis2String(submitInfo.getEndDate()));
        ((TextView) view.findViewById(R.id.dlg_tv_goods_count)).setText("入库总数：" + submitInfo.getTotalBoxNum() + "件(" + submitInfo.getNum() + "提)");
        ((TextView) view.findViewById(R.id.dlg_tv_target)).setText("入库目标：" + tvChooseTargetName.getText().toString());
        view.findViewById(R.id.dlg_tv_delivery_mode).setVisibility(View.GONE);
        view.findViewById(R.id.dlg_tv_status).setVisibility(View.GONE);
        if (TextUtils.isEmpty(submitInfo.getOppositeId())) {
            view.findViewById(R.id.dlg_tv_target).setVisibility(View.GONE);
        }
        new MaterialDialog.Builder(this).canceledOnTouchOutside(false).cancelable(false)
                .title("入库成功！").titleColorRes(R.color.mainColor)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.mainColor)
                .backgroundColorRes(R.color.white)
                .customView(view, false)
                .positiveText("确定")
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    finish();
                }).build().show();
    }

    /**
     * 显示错误提示列表
     *
     * @param type       1为保存
     * @param messages   消息内容
     * @param resultInfo 结果集
     */
    private void showErrorPromptBox(long type, String messages, final List<ResultInfo> resultInfo) {
        // Title is "保存成功" for type 1 and "入库失败" otherwise; each result shows as a numbered error
        // with its product strings listed below it, and the inner list is hidden when it has none.
        MaterialDialogUtil.showCustomList(InWarehouseHaveQrCodeLocalActivity.this, type == 1 ? "保存成功" : "入库失败", messages, new BaseQuickAdapter<ResultInfo, BaseViewHolder>(R.layout.item_textview2_vertical, resultInfo) {

            @Override
            protected void convert(BaseViewHolder baseViewHolder, ResultInfo resultInfo) {
                ((TextView) baseViewHolder.getView(R.id.tv)).setText(baseViewHolder.getLayoutPosition() + 1 + "." + resultInfo.getError());

                RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerView);
                if (resultInfo.getProduct() != null && resultInfo.getProduct().size() > 0) {
                    recyclerView.setLayoutManager(new MyLinearLayoutManager(InWarehouseHaveQrCodeLocalActivity.this));
                    recyclerView.addItemDecoration(new DividerDecoration(-1, 10));
                    recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_textview, resultInfo.getProduct()) {
                        @Override
                        protected void convert(BaseViewHolder baseViewHolder, String str) {
                            baseViewHolder.setText(R.id.tv_barCode, str);
                        }
                    });
                } else {
                    recyclerView.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * 点击事件处理
     */
    @OnClick({2131297590, 2131296450, 2131296451, 2131296478, 2131296479, 2131297458, 2131296420, 2131296426,
            2131297592, 2131297379, 2131296852, 2131296845})
    public void onViewClicked(View view) {
        if (super.isFastTwiceClick(view)) return;
        switch (view.getId()) {
            case R.id.btn_save: // 保存
                // Save sends type 1 with isSave 1; submit sends type 2 with isSave 2 and first
                // warns that the bill cannot be changed afterwards.
                submit(1, "是否确定保存?", 1);
                break;
            case R.id.btn_submit: // 提交
                submit(2, "提交后单据不允许再修改，确认要继续提交吗?", 2);
                break;
            case R.id.cl_oval_max:
                ScanCodeUtils.startCameraScanCodeActivity(InWarehouseHaveQrCodeLocalActivity.this, 3);
                break;
            case R.id.tv_change_camera:
                ScanCodeUtils.startCameraScanCodeActivity(InWarehouseHaveQrCodeLocalActivity.this, 1);
                break;
            case R.id.cl_oval_max_input:
            case R.id.tv_input:
                // Typed codes are classified by format as 提码 or 箱码 and posted as a CodeInfoBean,
                // which addCodeToList receives like a scan; input matching neither format is
                // refused.
                MaterialDialogUtil.showCustomInput(InWarehouseHaveQrCodeLocalActivity.this, true,
                        "手动输入条形码",
                        "保存",
                        null, (dialog, input) -> {
                            String code = input.toString();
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
                        });
                break;
            case R.id.cb_choose_target: // 选择业务类型
                // The shared bundle carries billEnum to the business type screen; the pick comes
                // back as a Businesstype event.
                bundle.putString("billEnum",billEnum);
                JumperUtils.JumpTo(activity, SelectBusinessTypeActivity.class, bundle);
                break;
            case R.id.cb_choose_user: // 选择用户
                // The user screen needs the target's store id and type, so it is refused until a
                // target exists.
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
            case R.id.lly_personnal://入库人员
                // Picks from this screen and the sending unit screen come back as Salesman and
                // TargetPurBean.ChannelArchivesVoListBean events, handled below.
                JumperUtils.JumpTo(activity, SelectUSerActivity.class);
                break;
            case R.id.lly_send_dw://发货单位
                JumperUtils.JumpTo(activity, SelectTargetPActivity.class);
                break;
        }
    }

    public void setImagePaths(int position) {
        // Removing a photo frees one picker slot. A full strip had maxSelect 0 and no marker, so
        // it becomes 1 and the marker is put back. Example: 5 photos, delete one, maxSelect goes
        // from 0 to 1 and the add tile returns.
        maxSelect++;
        pathList_pic.remove(position);
        if (maxSelect == 1) {
            pathList_pic.add("paizhao");
        }
        prodectSelectPicAdapter.notifyDataSetChanged();
    }

    /**
     * 计算统计商品 ①总件数、总提数 ②修改码的序号 ③通知箱码、提码数量
     */
    private void countGoodsNumber(boolean isSet) {
        // Walks all three lists once: box and bottle code counts go by codeType across every list
        // and are posted as a CodeNum, piece and bottle totals come only from product groups, and
        // maxCodeIndex ends as the highest index found. Example: indexes 1, 2 and 5 give 5, so the
        // next scan is numbered 6.
        try {
            int codeNumOfBox = 0;//总箱
            int codeNumOfBottle = 0;//总提
            int maxCodeIndexTotal = 0;//总码数
            double totalGoodsCount = 0;//商品总件数
            int goodsBottleCount = 0;//商品总提数

            for (CodeInfo codeInfo : error_codeInfoList) {
                if (codeInfo.getCodeIndex() > maxCodeIndex) {
                    maxCodeIndex = codeInfo.getCodeIndex();
                }

                if ("箱码".equals(codeInfo.getCodeType())) {
                    codeNumOfBox++;
                } else if ("提码".equals(codeInfo.getCodeType())) {
                    codeNumOfBottle++;
                }
                if (codeInfo.getCodeIndex() > maxCodeIndexTotal) {
                    maxCodeIndexTotal = codeInfo.getCodeIndex();
                }
            }

            for (CodeInfo codeInfo : wait_codeInfoList) {
                if (codeInfo.getCodeIndex() > maxCodeIndex) {
                    maxCodeIndex = codeInfo.getCodeIndex();
                }

                if ("箱码".equals(codeInfo.getCodeType())) {
                    codeNumOfBox++;
                } else if ("提码".equals(codeInfo.getCodeType())) {
                    codeNumOfBottle++;
                }
                if (codeInfo.getCodeIndex() > maxCodeIndexTotal) {
                    maxCodeIndexTotal = codeInfo.getCodeIndex();
                }
            }

            try {
                for (CodeAndDealerInfoNew product : send_codeInfoList_Product) {
                    // Pieces per product: boxCount * boxNum + barCount single units, divided by
                    // boxNum and rounded by formatPrice2. Example: boxCount 2, boxNum 6 and
                    // barCount 3 give 15 units, and 15 / 6 = 2.5 pieces.
                    double num = product.getBoxCount() * product.getBoxNum() + product.getBarCount();
                    totalGoodsCount += Double.valueOf(FormatPriceUtil.formatPrice2(num / product.getBoxNum(), true));
                    List<CodeInfo> codeInfoList = product.getCodeInfo();
                    if (codeInfoList != null) {
                        for (CodeInfo codeInfo : codeInfoList) {
                            if (codeInfo.getCodeIndex() > maxCodeIndex) {
                                maxCodeIndex = codeInfo.getCodeIndex();
                            }
                            // Bottle total: each box code adds boxNum and each bottle code adds 1.
                            // Example: one box code with boxNum 6 plus two bottle codes give 8.
                            if ("箱码".equals(codeInfo.getCodeType())) {
                                codeNumOfBox++;
                                goodsBottleCount += product.getBoxNum();
                            } else if ("提码".equals(codeInfo.getCodeType())) {
                                codeNumOfBottle++;
                                goodsBottleCount++;
                            }
                            if (codeInfo.getCodeIndex() > maxCodeIndexTotal) {
                                maxCodeIndexTotal = codeInfo.getCodeIndex();
                            }
                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            maxCodeIndex = maxCodeIndexTotal;
            // addCodeToList calls this with false, leaving the label as it was; the other callers
            // pass true.
            if (isSet && tv_send_count != null)
                tv_send_count.setText(FormatPriceUtil.formatPrice2(totalGoodsCount, true) + "件 (" + goodsBottleCount + "提)");
            // The posted counts include waiting and rejected codes, not only checked ones.
            EventBus.getDefault().post(new CodeNum(String.valueOf(codeNumOfBox), String.valueOf(codeNumOfBottle)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Writes every remark edit into the local bill, marks it changed and upserts it by bill code.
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
                // The first edit after a server load raises the version once: serviceVersion 3
                // writes version 4 and serviceVersion becomes -1, so later edits keep version 4.
                if (serviceVersion > 0) {
                    documentDetails.setBillVersion(serviceVersion + 1);
                    serviceVersion = -1;
                }
                AbstractDao documentdetailsDao = GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao();

                // The stored row's id is reused so the upsert replaces the bill with this bill
                // code instead of inserting another.
                Documentdetails existingDocument = (Documentdetails) documentdetailsDao.queryBuilder()
                        .where(DocumentdetailsDao.Properties.BillCode.eq(documentDetails.getBillCode())).unique();
                if (existingDocument != null) {
                    documentDetails.setId(existingDocument.getId());
                }
                documentdetailsDao.insertOrReplace(documentDetails);
            }
        }
    }

    /**
     * 备注输入监听
     */
    MyTextWatcher remarkWatcher;
    /**
     * The current bill; createDocument, readDbCode and setDocumentInfo replace it, and scans,
     * picks and remark edits write it to the database.
     */
    Documentdetails documentDetails;
    /**
     * Set by scans, deletes, picks, remark edits and the product save on leaving; when true,
     * leaving posts BaseEvent(4).
     */
    boolean dataChanged = false;
    /**
     * Server version of the loaded bill; -1 means none was loaded or the remark watcher has
     * already used it.
     */
    private int serviceVersion = -1;
    private String salemanId;
    private String receiveId;
    private int receiveType;
    /**
     * One bundle reused for every launch of the business type screen.
     */
    private Bundle bundle = new Bundle();

    /**
     * 添加扫到的码，重复码不添加
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCodeToList(CodeInfoBean codi) {
        // A code already in any of the three lists is refused with codeRepeat(false) and a toast;
        // the check compares code strings only.
        boolean isContains = false;
        for (CodeInfo c : error_codeInfoList) {
            if (c.getCode().equals(codi.getCode())) {
                codeRepeat(false);
                ToastUtils.showShort("您已添加了此码，请确认");
                isContains = true;
                break;
            }
        }
        if (!isContains) {
            for (CodeInfo c : wait_codeInfoList) {
                if (c.getCode().equals(codi.getCode())) {
                    codeRepeat(false);
                    ToastUtils.showShort("您已添加了此码，请确认");
                    isContains = true;
                    break;
                }
            }
        }

        if (!isContains) {
            for (CodeAndDealerInfoNew codeAndDealerInfoNew : send_codeInfoList_Product) {
                List<CodeInfo> codeOfProduct = codeAndDealerInfoNew.getCodeInfo();
                if (codeOfProduct == null) continue;
                for (CodeInfo codeInfo : codeOfProduct) {
                    if (codeInfo.getCode().equals(codi.getCode())) {
                        codeRepeat(false);
                        ToastUtils.showShort("您已添加了此码，请确认");
                        isContains = true;
                        break;
                    }
                }

                if (isContains) break;
            }
        }

        if (!isContains) {//去重码可以提交
            // Codes are added only while a bill exists.
            if (documentDetails != null) {
                documentDetails.setIsUpdata(true);
                // The new code is numbered one past the highest index so far and starts as waiting
                // (status 0).
                maxCodeIndex++;
                dataChanged = true;

                CodeInfo codeInfo = new CodeInfo();
                codeInfo.setBillCode(documentDetails.getBillCode());
                codeInfo.setCode(codi.getCode());
                codeInfo.setCodeType(codi.getCodeType());
                codeInfo.setCodeIndex(maxCodeIndex);
                codeInfo.setCodeStatus(0);

                // The size is read before the add, so the height is fixed once more than 60 codes
                // were already waiting.
                if (wait_codeInf_adapter.getData().size() > 60) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rv_scan_wait.getLayoutParams();
                    params.height = getResources().getDimensionPixelSize(R.dimen.dp500);
                }
                // addData appends to wait_codeInfoList, the list the adapter holds, so the checks
                // below already see the new code.
                wait_codeInf_adapter.addData(codeInfo);
                if (wait_codeInfoList.size() == 0) {
                    rlWait.setVisibility(View.GONE);
                } else {
                    rlWait.setVisibility(View.VISIBLE);
                }

                // The first waiting code starts the poll; later scans join the chain already
                // running.
                if (!isPolling) {
                    handler.postDelayed(pollRunnable, 6000);
                    isPolling = true;
                }

                codeRepeat(true);
                countGoodsNumber(false);

                ToastUtils.showShort("添加成功");

                AbstractDao codeInfoDao = GreenDaoManager.getInstance().getDaoSession().getCodeInfoDao();

                // The row is upserted by bill and code, reusing the stored id when one exists.
                CodeInfo existingCode = (CodeInfo) codeInfoDao.queryBuilder()
                        .where(CodeInfoDao.Properties.BillCode.eq(documentDetails.getBillCode()),
                                CodeInfoDao.Properties.Code.eq(codeInfo.getCode())).unique();
                if (existingCode != null)
                    codeInfo.setId(existingCode.getId());

                codeInfoDao.insertOrReplace(codeInfo);
                // The bill is kept with its codes, so the list can offer the draft again.
                GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao().insertOrReplace(documentDetails);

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
     * 删除列表中的条码
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteCodeInList(CodeInfo codeInfo) {
        // Handles a CodeInfo posted after its entry was removed from a list: the stored row is
        // deleted and the counts refreshed.
        dataChanged = true;
        // Deleting the highest-numbered code lowers maxCodeIndex by one, e.g. 7 to 6;
        // countGoodsNumber below sets it again from what remains.
        if (codeInfo.getCodeIndex() == maxCodeIndex) {
            maxCodeIndex = maxCodeIndex - 1;
        }
        if (documentDetails != null) {
            documentDetails.setIsUpdata(true);

            AbstractDao codeInfoDao = GreenDaoManager.getInstance().getDaoSession().getCodeInfoDao();

            CodeInfo existingCode = (CodeInfo) codeInfoDao.queryBuilder()
                    .where(CodeInfoDao.Properties.BillCode.eq(documentDetails.getBillCode()),
                            CodeInfoDao.Properties.Code.eq(codeInfo.getCode())).unique();
            if (existingCode != null)
                codeInfoDao.delete(existingCode);
        }

        try {//显示正确区的列表项
            // Removes the first product group left with no codes, at most one group per event.
            for (final CodeAndDealerInfoNew codeAndDealerInfoNew : send_codeInfoList_Product) {
                List<CodeInfo> codeInfoList = codeAndDealerInfoNew.getCodeInfo();
                if (codeInfoList == null || codeInfoList.size() == 0) {
                    if (send_codeInfoList_Product.indexOf(codeAndDealerInfoNew) == -1)
                        continue;

                    send_codeInf_adapter.remove(send_codeInfoList_Product.indexOf(codeAndDealerInfoNew));
                    break;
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

        // With everything removed, numbering restarts at 0, so the next scan is numbered 1.
        if (error_codeInfoList.size() == 0 && wait_codeInfoList.size() == 0 && send_codeInfoList_Product.size() == 0) {//如果全部删除了，序号变成0
            maxCodeIndex = 0;
        }
    }

    /**
     * 获取选择的发货单位
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectReciveCompany(TargetPurBean.ChannelArchivesVoListBean channelBean) {
        // The sending unit's id and type are kept for the type 400 submit.
        txtSendDw.setText(channelBean.getChannelName());
        receiveId = channelBean.getPid();
        receiveType = channelBean.getChannelType();
    }

    /**
     * 获取选择的入库人员
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectSalesman(Salesman salesman) {
        txtPersonnal.setText(salesman.getSalesmanName());
        // The staff id is sent with the type 400 submit.
        salemanId = salesman.getSalesmanId();
    }

    /**
     * 选择业务类型后更新显示和单据类型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectSupplier(Businesstype bsType) {
        tvChooseTargetName.setText(bsType.getBusinessTypeName());
        // Both business code fields take the picked code, so type 600 and type 700 submits both
        // use it.
        orderTypeStr = bsType.getBusinessCode();
        orderTypeStrQC = bsType.getBusinessCode();
    }

    /**
     * 获取选择的目的地
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectTarget(TargetBean targetBean) {
        // A picked target also sets the user row and is written into the bill together with its
        // user.
        dataChanged = true;
        this.targetBean = targetBean;
        tvChooseTargetName.setText(targetBean.getSTORENAME());
        targetType = targetBean.getTYPE();
        targetStoreId = targetBean.getSTOREID();
        // A target with a blank name resets the user row to its prompt and clears the tag;
        // otherwise the target itself becomes the tag.
        if (StringUtils.isSpace(targetBean.getName())) {
            tvChooseUserName.setText("选择业务人员");
            tvChooseUserName.setTag(null);
        } else {
            tvChooseUserName.setText(targetBean.getName());
            tvChooseUserName.setTag(targetBean);
        }

        if (documentDetails != null) {
            // Dealer errors are dropped when the bill had no buyer or a different one, since they
            // belonged to the earlier target.
            if (TextUtils.isEmpty(documentDetails.getBuyerOrgId())) {
                error_targetList_adapter.setNewData(new ArrayList<>());
            } else {
                if (!documentDetails.getBuyerOrgId().equals("" + targetBean.getSTOREID())) {
                    error_targetList_adapter.setNewData(new ArrayList<>());
                }
            }
            documentDetails.setIsUpdata(true);

            documentDetails.setBuyerOrgName(targetBean.getSTORENAME());
            documentDetails.setBuyerOrgId("" + targetBean.getSTOREID());
            documentDetails.setBuyerOrgType(targetBean.getTYPE());
            documentDetails.setYdName(targetBean.getName());
            documentDetails.setYdId(targetBean.getUserId());
            AbstractDao documentdetailsDao = GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao();

            Documentdetails existingDocument = (Documentdetails) documentdetailsDao.queryBuilder()
                    .where(DocumentdetailsDao.Properties.BillCode.eq(documentDetails.getBillCode())).unique();
            if (existingDocument != null) {
                documentDetails.setId(existingDocument.getId());
            }
            documentdetailsDao.insertOrReplace(documentDetails);
        }
    }


    /**
     * 获取选择的业务人员
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectYeDai(YeDaiBean yeDaiBean) {
        // Only the user part of the bill changes; the target stays as it was.
        dataChanged = true;
        tvChooseUserName.setText(yeDaiBean.getName());
        tvChooseUserName.setTag(yeDaiBean);

        if (documentDetails != null) {
            documentDetails.setIsUpdata(true);

            documentDetails.setYdName(yeDaiBean.getName());
            documentDetails.setYdId(yeDaiBean.getUserId());
            AbstractDao documentdetailsDao = GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao();

            Documentdetails existingDocument = (Documentdetails) documentdetailsDao.queryBuilder()
                    .where(DocumentdetailsDao.Properties.BillCode.eq(documentDetails.getBillCode())).unique();
            if (existingDocument != null) {
                documentDetails.setId(existingDocument.getId());
            }
            documentdetailsDao.insertOrReplace(documentDetails);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void inputCode(String msg) {
        // "input_code" opens the same input dialog as the button, but every non-empty entry is
        // posted as 提码 without a format check.
        if ("input_code".equals(msg)) {
            MaterialDialogUtil.showCustomInput(InWarehouseHaveQrCodeLocalActivity.this, true,
                    "手动输入条形码",
                    "保存",
                    null, (dialog, input) -> {
                        String code = input.toString();
                        if (!TextUtils.isEmpty(code)) {
                            EventBus.getDefault().post(new CodeInfoBean("提码", code));
                        } else {
                            ToastUtils.showShort("请输入数码");
                        }
                    });
        }
    }

    @Override
    public void onBackPressed() {
        // The positive button "取消" keeps the screen open; the negative button "继续退出" leaves it.
        showBaseDlg("提示！", "你还有未保存的操作，现在退出未保存的操作可能会丢失，请先点击“保存”再退出！是否继续退出？", "取消", "继续退出")
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                }).onNegative((dialog, which) -> {
            // On leaving, a bill still at status "0" with product groups stores the first
            // product's name and code, but only if the stored bill has no product name yet.
            if (send_codeInfoList_Product != null && send_codeInfoList_Product.size() > 0) {
                CodeAndDealerInfoNew info = send_codeInfoList_Product.get(0);
                String productName = info.getProductName();
                String productCode = info.getProductCode();
                /**
                 * 缓存修改新增产品名称和ID
                 */
                if (documentDetails != null && "0".equals(documentDetails.getBillStatus())) {
                    documentDetails.setProductName(productName);
                    documentDetails.setProductCode(productCode);

                    // Clearing the session makes the query return the stored row rather than the
                    // in-memory bill object.
                    GreenDaoManager.getInstance().getDaoSession().clear();// 清除缓存
                    AbstractDao documentdetailsDao = GreenDaoManager.getInstance().getDaoSession().getDocumentdetailsDao();
                    Documentdetails existingDocument = (Documentdetails) documentdetailsDao.queryBuilder()
                            .where(DocumentdetailsDao.Properties.BillCode.eq(documentDetails.getBillCode())).unique();
                    if (existingDocument != null && TextUtils.isEmpty(existingDocument.getProductName())) {
                        documentDetails.setId(existingDocument.getId());
                        documentdetailsDao.insertOrReplace(documentDetails);
                        dataChanged = true;
                    }
                }
            }

            // Posted only when something changed during this visit to the screen.
            if (dataChanged) {
                EventBus.getDefault().post(new BaseEvent(4));
            }
            super.onBackPressed();
        }).build().show();
    }

    private void getUnCommitDocumentInfo() {
    }

}
