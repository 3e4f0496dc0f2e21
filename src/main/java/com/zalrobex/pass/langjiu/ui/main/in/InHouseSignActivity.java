/*
 * Runs the sign-off screen for inbound stock bills: it loads a bill, shows planned against scanned
 * box (箱) and bottle (提) counts, checks each scanned code with the server and submits the sign
 * result with optional photos and a device location. initViews sets up the shared request beans
 * for the bill type taken from the intent. initData fetches the bill and hands it to setView,
 * which calls checkAndClearOldCodeData to either restore codes already scanned in a server-side
 * session or create a new clientKey. Each scan runs sannerData, then postCheckCode, then
 * updateListData, which rebuilds the totals and the sign result. Submitting runs getErrorCode,
 * then postPicUp when photos exist, then commit. checkCodeNewBean, getOldData, codes, codeList and
 * the running totals are shared state that many handlers change, and that updateCodes and
 * clearData reset.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.CaptureAnotherActivity;
import com.hjq.widget.layout.SettingBar;
import com.zalrobex.pass.PurchaseOrder.SelectTargetPActivity;
import com.zalrobex.pass.PurchaseOrder.adapter.ProdectSelectPicAdapter;
import com.zalrobex.pass.PurchaseOrder.adapter.SaleOutNoCodeProductListAdapter;
import com.zalrobex.pass.PurchaseOrder.adapter.SaleOutProductListAdapter;
import com.zalrobex.pass.PurchaseOrder.bean.ProductOrderDetailCombineBean;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.camera.WeChatPresenter;
import com.zalrobex.pass.langjiu.bean.CheckCodeNewBean;
import com.zalrobex.pass.langjiu.bean.InDetailBean;
import com.zalrobex.pass.langjiu.bean.SalesOutDocumentInfoNew;
import com.zalrobex.pass.langjiu.bean.request.DeleteCodeRequestBean;
import com.zalrobex.pass.langjiu.bean.request.JcBussinessTypeListRequestBean;
import com.zalrobex.pass.langjiu.bean.request.SuccessInBean;
import com.zalrobex.pass.langjiu.bean.result.CheckCodeResultBean;
import com.zalrobex.pass.langjiu.bean.result.ReceiveComResultBean;
import com.zalrobex.pass.langjiu.bean.result.SaleOutOldCodeDataBean;
import com.zalrobex.pass.langjiu.bean.result.ScanCodeResultBean;
import com.zalrobex.pass.langjiu.ui.main.outs.DeleteCodeActivity;
import com.zalrobex.pass.langjiu.util.Utils;
import com.zalrobex.pass.login.bean.User;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.zalrobex.pass.utils.TextCN;
import com.zalrobex.pass.view.BaseDialog;
import com.zalrobex.pass.view.DialogCustom;
import com.zalrobex.pass.view.MenuDialog;
import com.zalrobex.pass.view.MessageDialog;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.zhihu.matisse.Matisse;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen state lives in fields rather than a view model, so every callback and event handler reads
 * and writes the same beans, lists and totals; keep that in mind when changing the order of
 * network calls.
 */
public class InHouseSignActivity extends BaseActivity {

    @BindView(R.id.img_status)
    TextView img_status; // 签收状态
    @BindView(R.id.tv_order_id)
    TextView tvOrderId; // 订单号
    @BindView(R.id.tv_shipper)
    TextView tvShipper; // 发货商
    @BindView(R.id.tv_date)
    TextView tvDate; // 出库日期
    @BindView(R.id.tv_nc_po_no)
    TextView tvNcPoNo; // NCPO号
    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.recycle_product)
    RecyclerView recyclerProduct; // 产品recycle
    @BindView(R.id.tab_product)
    TextView tabProduct; // 产品tab
    @BindView(R.id.tab_gift)
    TextView tabGift; // 非产品tab
    @BindView(R.id.iv_edit)
    ImageView ivEdit; // 扫码编辑
    @BindView(R.id.iv_rubbish)
    ImageView ivRubbish; // 扫码删除
    @BindView(R.id.iv_stretch_or_spread)
    ImageView ivStretchOrSpread;
    @BindView(R.id.ll_product_type)
    LinearLayout llProductType;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;

    @BindView(R.id.rlv_select_pic)
    RecyclerView rlvSelectPic;

    @BindView(R.id.sb_bussiness_type)
    SettingBar sbBusinessType;
    @BindView(R.id.sb_send_com)
    SettingBar sbSendCom;
    @BindView(R.id.sb_receive_com)
    SettingBar sbReceiveCom;

    @BindView(R.id.sb_association_out)
    SettingBar sbAssociationOut;

    @BindView(R.id.tv_actual_sum)
    TextView tvActualSum;
    @BindView(R.id.tv_should_sum)
    TextView tvShouldSum;
    @BindView(R.id.tv_diff_sum)
    TextView tvDiffSum;
    @BindView(R.id.tv_sign_result)
    TextView tvSignResult; // 签收结果
    @BindView(R.id.tv_sign_type)
    TextView tvSignType; // 签收方式
    /**
     * Sent to the server as qianResult. It is 1 for 整单相符, and the result menu sets it to position
     * + 2, so 破损=2, 短少=3, 部分拒收=4, 其他=5; commit overrides it with 6 on the 临期换货入库 path.
     */
    private int signResultCode = 1; // 签收结果代码

    @BindView(R.id.ll_diff)
    LinearLayout llDiff; // 签收结果差异
    @BindView(R.id.tv_diff_reason)
    EditText etDiffReason; // 差异原因
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;  // 备注
    @BindView(R.id.ll_diff_and_should)
    LinearLayout llDiffAndShould;

    @BindView(R.id.ll_sign_result)
    LinearLayout llSignResult;

    /**
     * Set only after a successful submission; saveCodes reads it to stop writing this bill's codes
     * to local preferences.
     */
    private boolean ifSend = false; // 订单已提交

    /**
     * Becomes true once codes are saved or an earlier session is restored; onBackPressed uses it,
     * together with a non-empty codeList, to decide whether to warn before leaving.
     */
    private boolean isUpdata = false;

    /**
     * Tracks whether the floating edit and delete buttons are shown; each tap on the toggle flips
     * it after the views are updated.
     */
    private boolean isFloatButtonSpread = false;

    /**
     * Photo paths for the picker row, plus the literal entry "paizhao", which the adapter click
     * handler treats as the add-photo tile; postPicUp skips that entry when building files.
     */
    private List<String> pathList_pic = new ArrayList<>();



    @BindView(R.id.iv_select_sign_type)
    ImageView ivSelectSignType; // 签收方式选择

    /**
     * 1 means whole-bill sign (整单签收) and 2 means scan sign (扫码签收); it selects which totals the
     * summary shows and whether a mismatch needs a sign result. The source intent path forces 2.
     */
    private int signType = 1; // 签收方式

    private ProdectSelectPicAdapter prodectSelectPicAdapter;

    /**
     * Number of photos that can still be picked, out of five; the picker, the Matisse result and
     * setImagePaths each adjust it.
     */
    private int maxSelect = 5;

    @BindView(R.id.tv_js)
    TextView tvJs;

    /**
     * Request code matched in onActivityResult to recognise a Matisse selection result.
     */
    public static final int REQUEST_CODE_CHOOSE = 37;

    /**
     * Upper limit for the remark field, enforced by the TextWatcher in setListener and shown in
     * the counter as "n/50".
     */
    int maxInputLength = 50;         // 最大输入长度

    /**
     * Start offset of the latest edit, recorded in onTextChanged so afterTextChanged can find
     * where the new characters were inserted.
     */
    int cursorStart = 0;             //光标开始位置

    /**
     * Remark length before the current edit; afterTextChanged subtracts it from the new length to
     * get how many characters were just added.
     */
    int textLengthBefore;            //改变前的长度

    /**
     * Reused holder for navigation extras; every jump that uses it assigns a fresh Bundle first.
     */
    private Bundle bundle;
    /**
     * Session key sent with code checks, deletions, the error-code query and the final submission.
     * It is built from a type prefix, the current time in milliseconds and the device IMEI, or
     * taken over from a restored session.
     */
    private String clientKey;
    /**
     * clientKey returned by the restore query; when it is non-empty it becomes the current
     * clientKey so new scans join the earlier session.
     */
    private String oldClientKey;
    /**
     * Scanned totals in bottles (realBottle) and boxes (realSuitcase); updateListData recomputes
     * them from codeList, and the restore path adds to them.
     */
    private long realBottle = 0;
    private double realSuitcase = 0;

    /**
     * Planned totals in boxes and bottles, copied from the bill header in setView; the summary
     * shows should minus real as the difference.
     */
    private double shouldcase;
    private long shouleBottle;

    /**
     * Request bean for code checks, reused for every scan; its buyer, seller, business type, order
     * flags and clientKey are set by initViews, setView, the menus and the restore callback.
     */
    private CheckCodeNewBean checkCodeNewBean = new CheckCodeNewBean();
    /**
     * Query bean for restoring an earlier scan session; it carries the business type filter, order
     * flags and linked out-order number.
     */
    private CheckCodeNewBean getOldData = new CheckCodeNewBean();
    private CheckCodeResultBean resultBean;
    private InDetailBean inDetailBean;
    /**
     * Submission payload; the scan type, order number and the fields set in commit are filled in
     * at different steps before postSuccessInSend or postSuccessTakeInSend sends it.
     */
    private SuccessInBean successInBean = new SuccessInBean();
    /**
     * Comma-joined URLs returned by the photo upload, sent as fileUrls in commit; it stays null
     * when no photo is uploaded.
     */
    private String picFile;

    private SaleOutProductListAdapter saleOutProductListAdapter;
    private SaleOutNoCodeProductListAdapter saleOutNoCodeProductListAdapter;

    /**
     * Bill rows split by the gifts flag: 0 goes to codeList, the coded products shown by default;
     * 1 goes to noCodeList, shown under the gift tab.
     */
    private List<ProductOrderDetailCombineBean.TakeOrderProductVOS> codeList = new ArrayList<>();
    private List<ProductOrderDetailCombineBean.TakeOrderProductVOS> noCodeList = new ArrayList<>();
    /**
     * Every code the server accepted in this session, in scan order; it is passed to the delete
     * and capture screens and persisted by saveCodes.
     */
    private ArrayList<String> codes = new ArrayList<>();

    private SaleOutOldCodeDataBean saleOutOldCodeDataBean;
    private String billNo;
    /**
     * Bill type from the intent. The code handles 200, 300, 400, 600, 700 and 800, and the default
     * -1 matches none of them, so no title or bean flags are set.
     */
    private int inWarehouseType;

    private JcBussinessTypeListRequestBean jcBussinessTypeListRequestBean = new JcBussinessTypeListRequestBean();

    //声明AMapLocationClient对象
    public AMapLocationClient mLocationClient = null;

    /**
     * Last successful fix from the location callback; commit sends longitude and latitude only
     * when it is non-null.
     */
    private AMapLocation location = null;

    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            // An error code of 0 marks a successful AMap fix; any other value is logged and leaves
            // the previous location in place.
            if (null != loc) {

                if (loc.getErrorCode() == 0) {
                    location = loc;
                } else {
                    LogUtils.e("AmapError", "location Error, ErrCode:"
                            + loc.getErrorCode() + ", errInfo:"
                            + loc.getErrorInfo());
                }
            }
        }
    };
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_in_house;
    }

    /**
     * A capture-result event triggers a full reload; null is passed because updateCodes does not
     * read its argument.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AfterCapture(ScanCodeResultBean bean) {
        updateCodes(null);
    }

    /**
     * A chosen company becomes the sender: its name fills the row and its id becomes sellerId for
     * later code checks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectCompany(ReceiveComResultBean.Records records){
        sbSendCom.setRightText(records.getCompanyName());
        checkCodeNewBean.setSellerId(records.getCompanyId());
    }

    /**
     * Resets all scan, photo and total state, then reruns initViews and initData to rebuild the
     * screen from the intent and the server. It also handles List<String> events, whose payload is
     * not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCodes(List<String> codea) {
        codes.clear();
        codeList.clear();
        noCodeList.clear();
        // Must be cleared before initViews, because initPicAdapter appends the "paizhao" tile
        // again; without the clear the tile would appear twice.
        pathList_pic.clear();
        // Five photo slots are available again now that the photo list is empty.
        maxSelect = 5;
        shouldcase = 0;
        shouleBottle = 0;
        realSuitcase = 0;
        realBottle = 0;
        // initViews must run first: it sets inWarehouseType, billNo and the bean flags that
        // initData and the restore query rely on.
        initViews();
        initData();
        // initViews created new adapters over the same lists; these notifications refresh them
        // after the clears.
        saleOutProductListAdapter.notifyDataSetChanged();
        saleOutNoCodeProductListAdapter.notifyDataSetChanged();
        prodectSelectPicAdapter.notifyDataSetChanged();
    }

    /**
     * The selected out order is written into both the restore query and the check request, so
     * later scans and restores are tied to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateOutOrder(SalesOutDocumentInfoNew.Records records){
        sbAssociationOut.setRightText(records.getNo());
        getOldData.setIsOrderedNo(records.getNo());
        checkCodeNewBean.setIsOrderedNo(records.getNo());
    }

    /**
     * Requests business types with bill enum 4 and ten per page; neither callback changes screen
     * state.
     */
    private void getBussinessType() {
        jcBussinessTypeListRequestBean.setBillEnum(4);
        jcBussinessTypeListRequestBean.setSize(10);
        HttpUtils.getInstance().apiClass.postSelectBusinessType(jcBussinessTypeListRequestBean, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(HttpResultBean bean) {
                if (ObjectUtils.isEmpty(bean.getData())) {

                } else {

                }
            }
        });

    }


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Manual code entry: the trimmed text goes through sannerData, the same path a hardware scan
     * uses.
     */
    private void showInputDialog() {
        final DialogCustom dialog = new DialogCustom(activity,R.layout.dialog_input);
        EditText et_content = dialog.findViewById(R.id.dalog_et_content);
        dialog.findViewById(R.id.dalog_tv_sure).setOnClickListener(view -> {
            String content = et_content.getText().toString().trim();
            // An empty entry shows a toast and keeps the dialog open so the user can retry.
            if (TextUtils.isEmpty(content)){
                ToastUtils.showShort("请输入数码");
            }else {
                sannerData(content);
                dialog.dismiss();
            }

        });
        dialog.findViewById(R.id.dalog_tv_cancle).setOnClickListener(view -> dialog.dismiss());

        // Both flags stop the dialog from being dismissed by back or an outside tap, so it closes
        // only through sure or cancel.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    protected void onResume() {
        // On each resume, while whole-bill sign is active and codes exist, the user is offered
        // immediate submission; 是 starts the getErrorCode submission chain.
        if(signType == 1 && codes.size() > 0){
            new MessageDialog.Builder(activity)
                    .setMessage("是否整单签收")
                    .setCancel("否")
                    // 确定按钮文本
                    .setConfirm("是")
                    .setListener(new MessageDialog.OnListener() {

                        @Override
                        public void onConfirm(BaseDialog dialog) {

                            getErrorCode();

                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();
        }
        super.onResume();
        // The base scanner is re-initialised after super.onResume so hardware scans reach
        // sannerData again.
        super.initScanner();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case REQUEST_CODE_CHOOSE:
                if (resultCode == RESULT_OK) {
                    // When at least one file was chosen, the "paizhao" tile is taken out and
                    // remaining slots are recomputed. With 2 existing photos and 1 chosen,
                    // maxSelect = 5 - (1 + 2) = 2; loadAdpater then adds the tile back.
                    if (Matisse.obtainPathResult(data).size() > 0) {
                        for (int i = 0; i < pathList_pic.size(); i++) {
                            if (pathList_pic.get(i).equals("paizhao")) {
                                pathList_pic.remove(i);
                            }
                        }
                        maxSelect = 5 - (Matisse.obtainPathResult(data).size() + pathList_pic.size());
                    }
                    loadAdpater(Matisse.obtainPathResult(data));
                }
                break;
        }
    }


    /**
     * 初始化
     */

    private void initPicAdapter() {
        pathList_pic.add("paizhao");
        rlvSelectPic.setLayoutManager(new LinearLayoutManager(this.activity, RecyclerView.HORIZONTAL, false));
        prodectSelectPicAdapter = new ProdectSelectPicAdapter(activity, pathList_pic);
        prodectSelectPicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.shop_visit_iv_img:
                    String code = pathList_pic.get(position);
                    if ("paizhao".equals(code)) {
                        // The picker is capped at the current maxSelect, so the total number of
                        // photos cannot go past five through this path.
                        ImagePicker.withMulti(new WeChatPresenter())//指定presenter
                                .setMaxCount(maxSelect)//指定照片选择的最大数量
                                .setColumnCount(4)//指定列数
                                .mimeTypes(MimeType.ofImage())//指定照片类型
                                .showCamera(true)
                                .setPreview(true)
                                .setVideoSinglePick(true)//视频单选开关
                                .setSinglePickImageOrVideoType(true)
                                .setMaxVideoDuration(120000)//最大视频选取时长 单位ms
                                .setMinVideoDuration(60000)//最小视频选取时长 单位ms
                                .setLastImageList(null)//指定已有图片列表
                                .setShieldList(null)//屏蔽不需要的图片列表
                                .pick(InHouseSignActivity.this, new OnImagePickCompleteListener() {
                                    @Override
                                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                                        // After a non-empty pick the tile entry is dropped and the
                                        // remaining count shrinks by the number picked; for
                                        // example 5 - 3 = 2.
                                        if (items.size() > 0) {
                                            for (int i = 0; i < pathList_pic.size(); i++) {
                                                if (pathList_pic.get(i).equals("paizhao")) {
                                                    pathList_pic.remove(i);
                                                }
                                            }
                                            maxSelect = maxSelect - items.size();
                                        }
                                        List<String> paths = new ArrayList<>();
                                        for (ImageItem item : items) {
                                            // Path choice per item: a non-empty crop URL first,
                                            // then the content Uri resolved to a file path, else
                                            // the raw path; postPicUp later turns each into a
                                            // File.
                                            if (item.getCropUrl() != null && item.getCropUrl().length() > 0) {
                                                paths.add(item.getCropUrl());
                                            } else if (item.getUri() != null) {
                                                paths.add(Utils.getRealPathFromURI(activity, item.getUri()));
                                            } else {
                                                paths.add(item.getPath());
                                            }
                                        }
                                        loadAdpater(paths);
                                    }
                                });
                    } else {
                        if (!StringUtils.isEmpty(code)) {
                            com.zalrobex.pass.utils.Utils.showBigPic(activity, code);
                        }
                    }
                    break;
                case R.id.shop_visit_iv_delet:
                    setImagePaths(position);
                    break;
            }
        });
        rlvSelectPic.setAdapter(prodectSelectPicAdapter);

    }

    /**
     * Builds the coded-product list adapter. Its detail button opens SeeCodeNewActivity with the
     * row's planned and picked bottle counts, the bill number, the product and the current
     * clientKey.
     */
    private void initProductAdapter() {
        saleOutProductListAdapter = new SaleOutProductListAdapter(activity, codeList);
        recyclerProduct.setLayoutManager(new LinearLayoutManager(activity));
        saleOutProductListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.bt_detail:
                        Bundle bundle = new Bundle();
                        if (!StringUtils.isEmpty("" + codeList.get(position).getTotalBottleNum())) {
                            bundle.putInt("plan", codeList.get(position).getTotalBottleNum());
                        }
                        if (!StringUtils.isEmpty("" + codeList.get(position).getPickedBottleNum())) {
                            bundle.putInt("real", codeList.get(position).getPickedBottleNum());
                        }
                        bundle.putString("orderNO", billNo);
                        bundle.putString("productId", codeList.get(position).getProductId());
                        bundle.putString("productName", codeList.get(position).getProductName());
                        bundle.putString("orderType","1");
                        bundle.putString("clientKey", clientKey);
                        bundle.putInt("isSend", 1);
                        bundle.putInt("inOrOut",1);
                        JumperUtils.JumpTo(activity, SeeCodeNewActivity.class, bundle);
                        break;
                }
            }
        });
        recyclerProduct.setAdapter(saleOutProductListAdapter);

        // The no-code adapter is only built here; it is attached to the RecyclerView when the gift
        // tab is tapped, and its detail button does nothing.
        saleOutNoCodeProductListAdapter = new SaleOutNoCodeProductListAdapter(activity, noCodeList);
        saleOutNoCodeProductListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.bt_detail:

                        break;
                }
            }
        });
        // A non-empty source extra sets adapter type 3 on the coded list; the same extra selects
        // the self-created bill path elsewhere in this class.
        if(!StringUtils.isEmpty(getIntent().getStringExtra("source"))){
            saleOutProductListAdapter.setType(3);
        }

    }


    /**
     * Fills the submission payload from the current screen state and sends it. Success with code
     * 200 clears the session keys, marks the bill as sent and closes the screen; other codes leave
     * the screen open without a message.
     */
    private void commit(){
        successInBean.setClientKey(clientKey);
        successInBean.setFileUrls(picFile);
        successInBean.setRemark(etBeizhu.getText().toString());
        successInBean.setQianResult(signResultCode);
        successInBean.setResultReason(etDiffReason.getText().toString());
        // Coordinates are sent as strings and only when a fix arrived; otherwise the payload's
        // location fields keep their earlier values.
        if(location!=null){
            successInBean.setLongitude(""+location.getLongitude());
            successInBean.setLatitude(""+location.getLatitude());
        }
        // With a source extra and a business type of 退货入库 or 临期换货入库, the take-in endpoint is used,
        // and 临期换货入库 replaces the sign result with 6. Every other case goes to postSuccessInSend.
        if((StringUtils.equals(sbBusinessType.getRightText(),"退货入库") || StringUtils.equals(sbBusinessType.getRightText(),"临期换货入库"))&&!StringUtils.isEmpty(getIntent().getStringExtra("source"))){
            if(StringUtils.equals(sbBusinessType.getRightText(),"临期换货入库"))
                successInBean.setQianResult(6);
            HttpUtils.getInstance().apiClass.postSuccessTakeInSend(activity, successInBean, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onError(ApiException e) {
                    ToastUtils.showShort(e.getMessage());
                }

                @Override
                public void onSuccess(HttpResultBean bean) {
                    if (bean.getCode() == 200) {
                        ToastUtils.showShort(bean.getMsg());
                        oldClientKey = "";
                        clientKey = "";
                        ifSend = true;
                        activity.finish();
                    }
                }
            });
        }else {
            HttpUtils.getInstance().apiClass.postSuccessInSend(activity, successInBean, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onError(ApiException e) {
                    ToastUtils.showShort(e.getMessage());
                }

                @Override
                public void onSuccess(HttpResultBean bean) {
                    if (bean.getCode() == 200) {
                        ToastUtils.showShort(bean.getMsg());
                        oldClientKey = "";
                        clientKey = "";
                        ifSend = true;
                        // Removes the locally saved clientKey and codes for this bill. The keys
                        // use the same type prefix plus order number that saveCodes writes, and
                        // the 600 keys exist only when there is no source extra.
                        if (inWarehouseType == 300) {
                            SPUtils.getInstance().remove("cgrkyd_clientkey" + inDetailBean.getBase().getOrderNo());
                            SPUtils.getInstance().remove("cgrkyd_codes" + inDetailBean.getBase().getOrderNo());
                        } else if (inWarehouseType == 600) {
                            if (StringUtils.isEmpty(getIntent().getStringExtra("source"))) {
                                SPUtils.getInstance().remove("thrkyd_clientkey" + inDetailBean.getBase().getOrderNo());
                                SPUtils.getInstance().remove("thrkyd_codes" + inDetailBean.getBase().getOrderNo());
                            }
                        } else if (inWarehouseType == 800) {
                            SPUtils.getInstance().remove("fyjrkyd_clientkey" + inDetailBean.getBase().getOrderNo());
                            SPUtils.getInstance().remove("fyjrkyd_codes" + inDetailBean.getBase().getOrderNo());
                        }
                        activity.finish();
                    }
                }
            });
        }
    }

    /**
     * 请求数据
     */

    private void postPicUp(){
        List<File> files = new ArrayList<>();
        for (int i = 0; i < pathList_pic.size(); i++) {
            if (!"paizhao".equals(pathList_pic.get(i))) {
                files.add(new File(pathList_pic.get(i)));
            }
        }
        final StringBuffer fileP = new StringBuffer();
        HttpUtils.getInstance().apiClass.postPicUp(activity,files, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onFail(HttpResultBean result, Object code, Object msg) {
                ToastUtils.showShort(msg.toString());
            }

            @Override
            public void onSuccess(HttpResultBean bean) {
                if (ObjectUtils.isEmpty(bean.getData())) {

                } else {
                    List<String> picResultBean = (List<String>) bean.getData();
                    for (int i = 0; i < picResultBean.size(); i++) {
                        // The first URL is appended bare and later ones with a leading comma; for
                        // example ["a","b"] becomes "a,b".
                        if (ObjectUtils.isEmpty(fileP)) {
                            fileP.append(picResultBean.get(i));
                        } else {
                            fileP.append("," + picResultBean.get(i));
                        }
                    }
                    picFile = fileP.toString();
                    commit();
                }
            }
        });
    }

    /**
     * Asks the server how many abnormal codes the session holds. A count of 0 goes straight to
     * submission; a positive count needs confirmation first. Either way, more than one entry in
     * pathList_pic means a real photo exists, so the photos are uploaded before commit.
     */
    private void getErrorCode() {
        // 异常数码接口
        HttpUtils.getInstance().apiClass.postErrorCodeNum(clientKey, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(HttpResultBean bean) {
                if (ObjectUtils.isEmpty(bean.getData())) {

                } else {
                    CheckCodeResultBean checkCodeResultBean = GsonUtil.getRealBeanFromT(bean.getData(), CheckCodeResultBean.class);
                    if (checkCodeResultBean.getCount() == 0) {
                        // Size above 1 means at least one real photo; a list holding only the tile
                        // has size 1 and goes straight to commit.
                        if (pathList_pic.size() > 1) {
                            postPicUp();
                        }else {
                            commit();
                        }
                    } else {
                        new MessageDialog.Builder(activity)
                                .setTitle("订单包含异常数码")
                                .setMessage("异常数码数量：" + checkCodeResultBean.getCount() + "\n" +
                                        "根据系统配置允许入库，但本单无法获取返利，是否继续操作？")
                                .setConfirm("继续")
                                .setCancel("取消")
                                .setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        if (pathList_pic.size() > 1) {
                                            postPicUp();
                                        }else {
                                            commit();
                                        }
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                    }
                                })
                                .show();
                    }
                }
            }
        });
    }

    // 检测是否打开过订单有的话把订单信息展示出来
    private void checkAndClearOldCodeData() {
        HttpUtils.getInstance().apiClass.postGetOrderDetail(activity, getOldData, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onFail(HttpResultBean result, Object code, Object msg) {
                super.onFail(result, code, msg);
            }

            @Override
            public void onSuccess(HttpResultBean bean) {
                if (ObjectUtils.isEmpty(bean.getData())) {
                    if (inWarehouseType == 300) {
                        // The key is a type prefix followed by the current time in milliseconds
                        // and the device IMEI, so each new session gets a distinct key.
                        clientKey = "cgrkyd_" + System.currentTimeMillis() + Utils.getIMEI(activity);
                    } else if (inWarehouseType == 600) {
                        // Without a source extra, the 600 prefix follows the business type label,
                        // and unmatched labels get the qtrkyd_ prefix.
                        if(StringUtils.isEmpty(getIntent().getStringExtra("source"))){
                            if(StringUtils.equals(sbBusinessType.getRightText(),"退货入库")){
                                clientKey = "thrkyd_" + System.currentTimeMillis() + Utils.getIMEI(activity);
                            }else if(StringUtils.equals(sbBusinessType.getRightText(),"新品入库")){
                                clientKey="xprkyd_"+System.currentTimeMillis()+Utils.getIMEI(activity);
                            }else if(StringUtils.equals(sbBusinessType.getRightText(),"退换入库")){
                                clientKey = "thrkyd_" + System.currentTimeMillis() + Utils.getIMEI(activity);
                            }else if(StringUtils.equals(sbBusinessType.getRightText(),"大日期入库")){
                                clientKey="drqrkyd_"+System.currentTimeMillis()+Utils.getIMEI(activity);
                            }else{
                                clientKey = "qtrkyd_" + System.currentTimeMillis() + Utils.getIMEI(activity);
                            }
                        }else if(StringUtils.isEmpty(getIntent().getStringExtra("bussinessTypeStr"))){
                            switch (sbBusinessType.getRightText().toString()){
                                case "退货入库":
                                    clientKey="thrkbd_"+System.currentTimeMillis()+Utils.getIMEI(activity);
                                    break;
                                case "领用退回":
                                    clientKey="lythyd_"+System.currentTimeMillis()+Utils.getIMEI(activity);
                                    break;
                            }
                        }else {
                            sbBusinessType.setRightText(getIntent().getStringExtra("bussinessTypeStr"));
                            sbBusinessType.setEnabled(false);
                            clientKey = "lqhhrkbd_" + System.currentTimeMillis() + Utils.getIMEI(activity);
                            checkCodeNewBean.setBussinessType("Q138");
                            sbAssociationOut.setVisibility(View.GONE);
                            sbSendCom.setVisibility(View.VISIBLE);
                            sbReceiveCom.setVisibility(View.VISIBLE);
                            sbReceiveCom.setRightText(User.getInstance().getChannelName());
                            checkCodeNewBean.setTakeInType(1);
                            checkCodeNewBean.setIsOrdered(0);
                            getOldData.setIsOrdered(0);
                        }
                    } else if (inWarehouseType == 800) {
                        clientKey = "fyjrkyd_" + System.currentTimeMillis() + Utils.getIMEI(activity);
                    }
                    // Writing the key into the check bean makes every following scan part of this
                    // session.
                    checkCodeNewBean.setClientKey(clientKey);
                } else {
                    saleOutOldCodeDataBean = GsonUtil.getRealBeanFromT(bean.getData(), SaleOutOldCodeDataBean.class);
                    if (saleOutOldCodeDataBean == null) {

                    } else {
                        // A restored session counts as unsaved work for the back-press warning.
                        isUpdata = true;
                        // The server business type code picks the label and which rows show: Q136
                        // shows the linked out order, while Q202 and Q138 show the sender and
                        // receiver names.
                        if(StringUtils.equals(saleOutOldCodeDataBean.getBussinessType(),"Q136")){
                            sbBusinessType.setRightText("领用退回");
                            sbAssociationOut.setVisibility(View.VISIBLE);
                            sbReceiveCom.setVisibility(View.GONE);
                            sbSendCom.setVisibility(View.GONE);
                            sbAssociationOut.setRightText(saleOutOldCodeDataBean.getOrderedNo());
                            getOldData.setIsOrderedNo(saleOutOldCodeDataBean.getOrderedNo());

                        }else if(StringUtils.equals(saleOutOldCodeDataBean.getBussinessType(),"Q202")){
                            sbBusinessType.setRightText("退货入库");
                            sbAssociationOut.setVisibility(View.GONE);
                            if(!StringUtils.isEmpty(getIntent().getStringExtra("source"))) {
                                sbReceiveCom.setVisibility(View.VISIBLE);
                                sbSendCom.setVisibility(View.VISIBLE);
                            }
                            sbSendCom.setRightText(saleOutOldCodeDataBean.getSellerName());
                            sbReceiveCom.setRightText(saleOutOldCodeDataBean.getBuyerName());
                        }else if(StringUtils.equals(saleOutOldCodeDataBean.getBussinessType(),"Q138")){
                            sbBusinessType.setRightText("临期换货入库");
                            sbAssociationOut.setVisibility(View.GONE);
                            sbReceiveCom.setVisibility(View.VISIBLE);
                            sbSendCom.setVisibility(View.VISIBLE);
                            sbSendCom.setRightText(saleOutOldCodeDataBean.getSellerName());
                            sbReceiveCom.setRightText(saleOutOldCodeDataBean.getBuyerName());
                        }

                        checkCodeNewBean.setBussinessType(saleOutOldCodeDataBean.getBussinessType());
                        checkCodeNewBean.setBuyerId(saleOutOldCodeDataBean.getBuyerId());
                        checkCodeNewBean.setSellerId(saleOutOldCodeDataBean.getSellerId());
                        checkCodeNewBean.setIsOrderedNo(saleOutOldCodeDataBean.getOrderedNo());
                        // Reusing the server's key keeps new scans in the same session; only when
                        // it is empty is a fresh key built with the same prefix rules as above.
                        oldClientKey = saleOutOldCodeDataBean.getClientKey();
                        codes.addAll(saleOutOldCodeDataBean.getCodes());
                        if (!StringUtils.isEmpty(oldClientKey)) {
                            clientKey = oldClientKey;
                        } else {
                            if (inWarehouseType == 300) {
                                clientKey = "cgrkyd_" + System.currentTimeMillis() + Utils.getIMEI(activity);
                            } else if (inWarehouseType == 600) {
                                if(StringUtils.isEmpty(getIntent().getStringExtra("source"))){
                                    if(StringUtils.equals(sbBusinessType.getRightText(),"退货入库")){
                                        clientKey = "thrkyd_" + System.currentTimeMillis() + Utils.getIMEI(activity);
                                    }else if(StringUtils.equals(sbBusinessType.getRightText(),"新品入库")){
                                        clientKey="xprkyd_"+System.currentTimeMillis()+Utils.getIMEI(activity);
                                    }else if(StringUtils.equals(sbBusinessType.getRightText(),"退换入库")){
                                        clientKey = "thrkyd_" + System.currentTimeMillis() + Utils.getIMEI(activity);
                                    }else if(StringUtils.equals(sbBusinessType.getRightText(),"大日期入库")){
                                        clientKey="drqrkyd_"+System.currentTimeMillis()+Utils.getIMEI(activity);
                                    }else{
                                        clientKey = "qtrkyd_" + System.currentTimeMillis() + Utils.getIMEI(activity);
                                    }
                                }else {
                                    switch (sbBusinessType.getRightText().toString()){
                                        case "退货入库":
                                            clientKey="thrkbd_"+System.currentTimeMillis()+Utils.getIMEI(activity);
                                            break;
                                        case "领用退回":
                                            clientKey="lythyd_"+System.currentTimeMillis()+Utils.getIMEI(activity);
                                            break;
                                    }
                                }
                            } else if (inWarehouseType == 800) {
                                clientKey = "fyjrkyd_" + System.currentTimeMillis() + Utils.getIMEI(activity);
                            }
                        }
                        checkCodeNewBean.setClientKey(clientKey);
                        checkCodeNewBean.setCodes(codes);
                        // Merges server counts into the rows by product id and adds new rows for
                        // unknown ids. For example, product 12 with 6 bottles and 1.0 box updates
                        // the row whose id is "12" and adds 6 and 1.0 to the totals. The sums add
                        // onto realBottle and realSuitcase rather than resetting them.
                        for (SaleOutOldCodeDataBean.CodeNumVOS codeNumVOS : saleOutOldCodeDataBean.getCodeNumVOS()) {
                            boolean ifInclude = false;
                            for (ProductOrderDetailCombineBean.TakeOrderProductVOS productOrderDetailBeanList : codeList) {
                                if (StringUtils.equals(productOrderDetailBeanList.getProductId(), "" + codeNumVOS.getProductId())) {
                                    productOrderDetailBeanList.setLeftNum((int) codeNumVOS.getSurplusAtoNum());
                                    productOrderDetailBeanList.setPickedChestNum(codeNumVOS.getRealScanNum());
                                    productOrderDetailBeanList.setPickedBottleNum((int) codeNumVOS.getRealScanAtoNum());
                                    ifInclude = true;
                                }
                            }
                            if (!ifInclude) {
                                ProductOrderDetailCombineBean.TakeOrderProductVOS productOrderDetailBeanList = new ProductOrderDetailCombineBean.TakeOrderProductVOS();
                                productOrderDetailBeanList.setLeftNum((int) codeNumVOS.getSurplusAtoNum());
                                productOrderDetailBeanList.setPickedBottleNum((int) codeNumVOS.getRealScanAtoNum());
                                productOrderDetailBeanList.setPickedChestNum(codeNumVOS.getRealScanNum());
                                productOrderDetailBeanList.setProductId(String.valueOf(codeNumVOS.getProductId()));
                                productOrderDetailBeanList.setProductName(codeNumVOS.getProductName());
                                productOrderDetailBeanList.setPackScaleExpression(codeNumVOS.getPackScaleExpression());
                                codeList.add(productOrderDetailBeanList);
                            }
                            realBottle += codeNumVOS.getRealScanAtoNum();
                            realSuitcase += codeNumVOS.getRealScanNum();
                        }
                        saleOutProductListAdapter.notifyDataSetChanged();
                        // Only scan sign shows the scanned totals here; the difference is kept to
                        // one decimal place by doubleKeep1.
                        if (signType == 2) {
                            tvActualSum.setText(realSuitcase + "箱 (" + realBottle + "提)");
                            tvDiffSum.setText(" " + com.zalrobex.pass.utils.Utils.doubleKeep1(shouldcase - realSuitcase) + "箱（" + (shouleBottle - realBottle) + "提）");
                        }
                        // Re-evaluates the sign result against the restored totals and, in
                        // whole-bill mode with codes present, offers to submit.
                        updateSignResult();
                    }

                }
            }
        });
    }

    /**
     * Copies the bill header into the request beans, the submission payload and the header views,
     * then starts the session restore. Seller and buyer ids arrive as strings and are parsed as
     * longs.
     */
    private void setView(InDetailBean.BaseBean baseBean){
        sbBusinessType.setRightText(baseBean.getBusinessTypeStr());
        checkCodeNewBean.setSellerId(Long.valueOf(baseBean.getSellerId()));
        checkCodeNewBean.setBuyerId(Long.parseLong(baseBean.getBuyerId()));
        checkCodeNewBean.setIsOrderedNo(baseBean.getOutNo());
        checkCodeNewBean.setBussinessType(baseBean.getBusinessType());
        getOldData.setBussinessType(baseBean.getBusinessType());
        // A bill opened without a source extra is marked as ordered, so checks are tied to the
        // bill's out-order number.
        if(StringUtils.isEmpty(getIntent().getStringExtra("source"))){
            checkCodeNewBean.setIsOrdered(1);
        }
        successInBean.setOrderNo(baseBean.getNo());
        getOldData.setIsOrderedNo(baseBean.getOutNo());
        // The plan counts become the planned totals that every summary and difference uses.
        shouldcase = baseBean.getInBoxNumPlan();
        shouleBottle = baseBean.getInNumPlan();
        tvOrderId.setText(baseBean.getNo());
        tvShipper.setText("[" + baseBean.getSellerCode() + "] " + baseBean.getSellerName());
        // An empty date is shown as 无 instead of a blank line.
        tvDate.setText(TextUtils.isEmpty(baseBean.getOutDate()) ? "无" : baseBean.getOutDate());
        // The NC PO row is shown only when the header has a business type label; its text is the
        // order number passed through TextCN.changeNo.
        if(!ObjectUtils.isEmpty(baseBean.getBusinessTypeStr())){
            tvNcPoNo.setVisibility(View.VISIBLE);
            tvNcPoNo.setText(TextCN.changeNo(baseBean.getOrderNo()));
        }else {
            tvNcPoNo.setVisibility(View.GONE);
        }
        if (inWarehouseType == 400) {
            tvNcPoNo.setVisibility(View.GONE);
        }
        tvAccept.setText("[" + baseBean.getBuyerCode() + "] " + baseBean.getBuyerName());
        tvEndDate.setText(TextUtils.isEmpty(baseBean.getInDate()) ? "无" : baseBean.getInDate());
        img_status.setText(TextCN.changeNo(baseBean.getOrderStatusStr()));
        if(!ObjectUtils.isEmpty(baseBean.getBusinessTypeStr())){
            tvNcPoNo.setVisibility(View.VISIBLE);
        }else {
            tvNcPoNo.setVisibility(View.GONE);
        }

        // Runs last because getOldData now holds the out-order number and business type that the
        // restore query needs.
        checkAndClearOldCodeData();
    }

    /**
     * Deletes all codes of the current session on the server using the check bean's fields. On
     * code 200 the local code list is emptied. With keepData false the screen is reset and
     * reloaded, and type selects the follow-up: 0 nothing, 1 out-order picker, 2 business type
     * menu, 3 company picker.
     */
    private void clearData(boolean keepData, int type) {
        DeleteCodeRequestBean deleteCodeRequestBean = new DeleteCodeRequestBean();
        deleteCodeRequestBean.setBussinessType(checkCodeNewBean.getBussinessType());
        deleteCodeRequestBean.setBuyerId(checkCodeNewBean.getBuyerId());
        deleteCodeRequestBean.setClientKey(checkCodeNewBean.getClientKey());
        deleteCodeRequestBean.setInOrOut(checkCodeNewBean.getInOrOut());
        deleteCodeRequestBean.setIsOrdered(checkCodeNewBean.getIsOrdered());
        deleteCodeRequestBean.setIsOrderedNo(checkCodeNewBean.getIsOrderedNo());
        deleteCodeRequestBean.setSellerId(checkCodeNewBean.getSellerId());
        deleteCodeRequestBean.setCodes(codes);
        HttpUtils.getInstance().apiClass.postDeleteAllCode(deleteCodeRequestBean, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(HttpResultBean bean) {
                if (bean.getCode() == 200) {
                    codes.clear();
                    if (!keepData) {
                        codeList.clear();
                        updateCodes(codes);
                        // Runs the restore again so the emptied session gets a fresh or reused
                        // clientKey for the next scans.
                        checkAndClearOldCodeData();
                        switch (type){
                            case 0:
                                break;
                            case 1:
                                JumperUtils.JumpTo(activity, AssociationOutOrderActivity.class);
                                break;
                            case 2:
                                List<String> inType = new ArrayList<>();
                                inType.add("退货入库");
                                inType.add("领用退回");
                                new MenuDialog.Builder(activity)
                                        .setGravity(Gravity.CENTER)
                                        .setList(inType)
                                        .setListener(new MenuDialog.OnListener() {

                                            // Choosing a type clears all scan state. Position 0
                                            // (退货入库) uses Q202 with the sender and receiver rows
                                            // and isOrdered 0; position 1 (领用退回) uses Q136 with
                                            // the out-order row and isOrdered 1. The session
                                            // lookup then runs for the new type.
                                            @Override
                                            public void onSelected(BaseDialog dialog, int position, Object object) {
                                                codes.clear();
                                                codeList.clear();
                                                noCodeList.clear();
                                                shouldcase = 0;
                                                shouleBottle = 0;
                                                realSuitcase = 0;
                                                realBottle = 0;
                                                saleOutProductListAdapter.notifyDataSetChanged();
                                                sbBusinessType.setRightText((String) object);
                                                if(position == 0){
                                                    checkCodeNewBean.setBussinessType("Q202");
                                                    sbAssociationOut.setVisibility(View.GONE);
                                                    sbSendCom.setVisibility(View.VISIBLE);
                                                    sbReceiveCom.setVisibility(View.VISIBLE);
                                                    sbReceiveCom.setRightText(User.getInstance().getChannelName());
                                                    checkCodeNewBean.setTakeInType(1);
                                                    checkCodeNewBean.setIsOrdered(0);
                                                    getOldData.setIsOrdered(0);
                                                }else if(position == 1){
                                                    checkCodeNewBean.setBussinessType("Q136");
                                                    sbAssociationOut.setVisibility(View.VISIBLE);
                                                    sbSendCom.setVisibility(View.GONE);
                                                    sbReceiveCom.setVisibility(View.GONE);
                                                    checkCodeNewBean.setIsOrdered(1);
                                                    getOldData.setIsOrdered(1);
                                                }
                                                checkAndClearOldCodeData();
                                            }

                                            @Override
                                            public void onCancel(BaseDialog dialog) {
                                            }
                                        })
                                        .show();
                                break;
                            case 3:
                                bundle = new Bundle();
                                bundle.putInt("orderType",2);
                                // The user's channel id is parsed as a long and passed as comId so
                                // the picker can list companies for that channel.
                                bundle.putLong("comId", Long.parseLong(User.getInstance().getChannelId()));
                                JumperUtils.JumpTo(activity, SelectTargetPActivity.class, bundle);
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Starts a single high-accuracy location request. The privacy consent calls come first because
     * the AMap SDK requires them before a client is created. Any earlier client is destroyed
     * first, since updateCodes reruns initViews, and any exception is swallowed, leaving location
     * null.
     */
    private void initLocation(){
        try {
            AMapLocationClient.updatePrivacyShow(activity,true,true);
            AMapLocationClient.updatePrivacyAgree(activity,true);
            //初始化定位
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // A one-shot request that prefers the latest fix, so one callback fills location and
            // the client stops.
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(true);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        }catch (Exception e){

        }

    }
    /**
     * Reads the bill type and number from the intent and sets the title, visible sections and
     * request-bean flags for that type; the photo and product adapters are built afterwards.
     */
    @Override
    protected void initViews() {
        initLocation();
        tvJs.setText("0/" + maxInputLength);
        // The scan type follows the chosen 签收方式, so a reload keeps it.
        successInBean.setScanType(signType == 2 ? "2" : "1");
        // Each rebuild starts from a matching result with the reason hidden and empty;
        // updateSignResult may change this once totals are known.
        tvSignResult.setText("整单相符");
        llDiff.setVisibility(View.GONE);
        etDiffReason.setText("");
        inWarehouseType = getIntent().getIntExtra("inWarehouseType", -1);
        billNo = getIntent().getStringExtra("billNo");
        // The restore query searches across all of these business type codes at once, until
        // setView narrows it to the bill's own type.
        getOldData.setBussinessType("Q202,Q136,Q110,Q111,Q135,Q138,Q140");
        switch (inWarehouseType) {
            case 200:
                initTitleBar("调拨入库");
                break;
            case 300:
                initTitleBar("采购入库签收");
                checkCodeNewBean.setBussinessType("Q110");
                checkCodeNewBean.setIsOrdered(1);
                checkCodeNewBean.setInOrOut(0);
                getOldData.setIsOrdered(1);
                getOldData.setInOrOut(0);
                break;
            case 400:
                initTitleBar("销售退货");
                break;
            case 600:
                initTitleBar("其他入库");
                sbBusinessType.setVisibility(View.VISIBLE);
                llProductType.setVisibility(View.GONE);
                // With a source extra the screen switches to a self-created inbound flow: scan
                // sign is forced, the sign-result, info and plan sections are hidden, and the
                // user's channel becomes the buyer.
                if (!StringUtils.isEmpty(getIntent().getStringExtra("source"))){
                    sbAssociationOut.setVisibility(View.VISIBLE);
                    llSignResult.setVisibility(View.GONE);
                    llInfo.setVisibility(View.GONE);
                    llDiffAndShould.setVisibility(View.GONE);
                    checkCodeNewBean.setBuyerId(Long.parseLong(User.getInstance().getChannelId()));
                    tvActualSum.setText(realSuitcase + "箱 (" + realBottle + "提)");
                    tvSignType.setText("扫码签收");
                    signType = 2;
                    successInBean.setScanType("2");
                    checkCodeNewBean.setIsOrdered(1);
                    getOldData.setIsOrdered(1);
                    // A preset business type from the intent locks the type row to Q138 with both
                    // company rows and isOrdered 0; other source bills keep isOrdered 1 until a
                    // type is chosen.
                    if(!StringUtils.isEmpty(getIntent().getStringExtra("bussinessTypeStr"))){
                        sbBusinessType.setRightText(getIntent().getStringExtra("bussinessTypeStr"));
                        sbBusinessType.setEnabled(false);
                        clientKey = "lqhhrkbd_" + System.currentTimeMillis() + Utils.getIMEI(activity);
                        checkCodeNewBean.setBussinessType("Q138");
                        sbAssociationOut.setVisibility(View.GONE);
                        sbSendCom.setVisibility(View.VISIBLE);
                        sbReceiveCom.setVisibility(View.VISIBLE);
                        sbReceiveCom.setRightText(User.getInstance().getChannelName());
                        checkCodeNewBean.setTakeInType(1);
                        checkCodeNewBean.setIsOrdered(0);
                        getOldData.setIsOrdered(0);
                    }
                }else {
                    // Without a source extra, 600 bills default to 退货入库 (Q202).
                    checkCodeNewBean.setBussinessType("Q202");
                    sbBusinessType.setRightText("退货入库");
                }
                checkCodeNewBean.setInOrOut(0);
                getOldData.setInOrOut(0);
                break;
            case 700:
                initTitleBar("期初入库");
                break;
            case 800:
                initTitleBar("费用酒入库签收");
                checkCodeNewBean.setBussinessType("Q135");
                checkCodeNewBean.setIsOrdered(1);
                checkCodeNewBean.setInOrOut(0);
                getOldData.setIsOrdered(1);
                getOldData.setInOrOut(0);
                break;
        }
        // The adapters are built after the type setup because initProductAdapter reads the same
        // source extra to pick the list type.
        initPicAdapter();
        initProductAdapter();
    }

    @Override
    protected void initData() {
        if (inWarehouseType == 300) {
            HttpUtils.getInstance().apiClass.postPurchaseInCommitHaveDt(billNo, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onError(ApiException e) {
                }

                @Override
                public void onSuccess(HttpResultBean bean) {
                    if (!ObjectUtils.isEmpty(bean.getData())) {
                        // setView runs before the rows are built; it fills the planned totals that
                        // the summary below prints.
                        inDetailBean = GsonUtil.getRealBeanFromT(bean.getData(), InDetailBean.class);
                        if (!ObjectUtils.isEmpty(inDetailBean.getBase())) {
                            setView(inDetailBean.getBase());
                        }
                        if (!ObjectUtils.isEmpty(inDetailBean.getProductlist())) {
                            for (InDetailBean.ProductlistBean productlistBean : inDetailBean.getProductlist()) {
                                ProductOrderDetailCombineBean.TakeOrderProductVOS productOrderDetailBean = new ProductOrderDetailCombineBean.TakeOrderProductVOS();
                                productOrderDetailBean.setProductId(String.valueOf(productlistBean.getProductId()));
                                productOrderDetailBean.setPackScaleExpression(productlistBean.getPackScale());
                                // Order quantity is cast to int bottles; types 300 and 800 take
                                // the out-box count as the row's box number, while 600 takes the
                                // plan-box count.
                                productOrderDetailBean.setTotalBottleNum((int) productlistBean.getOrderNum());
                                productOrderDetailBean.setChestNum(productlistBean.getOrderOutBoxNum());
                                productOrderDetailBean.setProductName(productlistBean.getProductName());
                                // The gifts flag routes each line: 0 to the coded list, 1 to the
                                // no-code list; any other value adds no row.
                                if (productlistBean.getGifts() == 0) {
                                    codeList.add(productOrderDetailBean);
                                } else if (productlistBean.getGifts() == 1) {
                                    noCodeList.add(productOrderDetailBean);
                                }
                            }
                            saleOutProductListAdapter.notifyDataSetChanged();
                        }
                        tvShouldSum.setText(" " + shouldcase + "箱（" + shouleBottle + "提）");
                        // Scan sign shows planned minus scanned; for example, 10.0 planned and 7.5
                        // scanned boxes gives 2.5箱, and 60 - 45 bottles gives 15提. Whole-bill sign
                        // shows the plan as received and a zero difference.
                        if (signType == 2) {
                            tvDiffSum.setText(" " + com.zalrobex.pass.utils.Utils.doubleKeep1(shouldcase - realSuitcase) + "箱（" + (shouleBottle - realBottle) + "提）");
                            tvActualSum.setText(realSuitcase + "箱 (" + realBottle + "提)");
                        } else if (signType == 1) {
                            tvDiffSum.setText("0.0箱（0提）");
                            tvActualSum.setText(shouldcase + "箱 (" + shouleBottle + "提)");
                        }
                    }
                }
            });
        } else if (inWarehouseType == 600) {
            if (StringUtils.isEmpty(getIntent().getStringExtra("source"))) {
                HttpUtils.getInstance().apiClass.postOtherInCommitHaveDt(billNo, new SimpleCallBack<HttpResultBean>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(HttpResultBean bean) {
                        if (!ObjectUtils.isEmpty(bean.getData())) {
                            inDetailBean = GsonUtil.getRealBeanFromT(bean.getData(), InDetailBean.class);
                            if (!ObjectUtils.isEmpty(inDetailBean.getBase())) {
                                setView(inDetailBean.getBase());
                            }
                            if (!ObjectUtils.isEmpty(inDetailBean.getProductlist())) {
                                for (InDetailBean.ProductlistBean productlistBean : inDetailBean.getProductlist()) {
                                    ProductOrderDetailCombineBean.TakeOrderProductVOS productOrderDetailBean = new ProductOrderDetailCombineBean.TakeOrderProductVOS();
                                    productOrderDetailBean.setProductId(String.valueOf(productlistBean.getProductId()));
                                    productOrderDetailBean.setPackScaleExpression(productlistBean.getPackScale());
                                    productOrderDetailBean.setTotalBottleNum((int) productlistBean.getOrderNum());
                                    productOrderDetailBean.setChestNum((int) productlistBean.getOrderPlanBoxNum());
                                    productOrderDetailBean.setProductName(productlistBean.getProductName());
                                    if (productlistBean.getGifts() == 0) {
                                        codeList.add(productOrderDetailBean);
                                    } else if (productlistBean.getGifts() == 1) {
                                        noCodeList.add(productOrderDetailBean);
                                    }
                                }
                                saleOutProductListAdapter.notifyDataSetChanged();
                            }
                            tvShouldSum.setText(" " + shouldcase + "箱（" + shouleBottle + "提）");
                            if (signType == 2) {
                                tvDiffSum.setText(" " + com.zalrobex.pass.utils.Utils.doubleKeep1(shouldcase - realSuitcase) + "箱（" + (shouleBottle - realBottle) + "提）");
                                tvActualSum.setText(realSuitcase + "箱 (" + realBottle + "提)");
                            } else if (signType == 1) {
                                tvDiffSum.setText("0.0箱（0提）");
                                tvActualSum.setText(shouldcase + "箱 (" + shouleBottle + "提)");
                            }
                        }
                    }
                });
            } else {
                checkAndClearOldCodeData();
            }
        } else if (inWarehouseType == 800) {
            HttpUtils.getInstance().apiClass.postCostWineInCommitHaveDt(billNo, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onError(ApiException e) {
                }

                @Override
                public void onSuccess(HttpResultBean bean) {
                    if (!ObjectUtils.isEmpty(bean.getData())) {
                        inDetailBean = GsonUtil.getRealBeanFromT(bean.getData(), InDetailBean.class);
                        if (!ObjectUtils.isEmpty(inDetailBean.getBase())) {
                            setView(inDetailBean.getBase());
                        }
                        if (!ObjectUtils.isEmpty(inDetailBean.getProductlist())) {
                            for (InDetailBean.ProductlistBean productlistBean : inDetailBean.getProductlist()) {
                                ProductOrderDetailCombineBean.TakeOrderProductVOS productOrderDetailBean = new ProductOrderDetailCombineBean.TakeOrderProductVOS();
                                productOrderDetailBean.setProductId(String.valueOf(productlistBean.getProductId()));
                                productOrderDetailBean.setPackScaleExpression(productlistBean.getPackScale());
                                productOrderDetailBean.setTotalBottleNum((int) productlistBean.getOrderNum());
                                productOrderDetailBean.setChestNum((int) productlistBean.getOrderOutBoxNum());
                                productOrderDetailBean.setProductName(productlistBean.getProductName());
                                if (productlistBean.getGifts() == 0) {
                                    codeList.add(productOrderDetailBean);
                                } else if (productlistBean.getGifts() == 1) {
                                    noCodeList.add(productOrderDetailBean);
                                }
                            }
                            saleOutProductListAdapter.notifyDataSetChanged();
                        }
                        tvShouldSum.setText(" " + shouldcase + "箱（" + shouleBottle + "提）");
                        if (signType == 2) {
                            tvDiffSum.setText(" " + com.zalrobex.pass.utils.Utils.doubleKeep1(shouldcase - realSuitcase) + "箱（" + (shouleBottle - realBottle) + "提）");
                            tvActualSum.setText(realSuitcase + "箱 (" + realBottle + "提)");
                        } else if (signType == 1) {
                            tvDiffSum.setText("0.0箱（0提）");
                            tvActualSum.setText(shouldcase + "箱 (" + shouleBottle + "提)");
                        }
                    }
                }
            });
        }
    }

    /**
     * Appends new paths and then the "paizhao" tile. If the list grows past five, the last entry,
     * the tile just added, is dropped. For example, 3 photos plus 2 new plus the tile gives 6, so
     * the tile goes and 5 photos remain. The caller's list is changed as well.
     */
    private void loadAdpater(List<String> paths) {
        paths.add("paizhao");
        pathList_pic.addAll(paths);
        if (pathList_pic.size() > 5) {
            pathList_pic.remove(pathList_pic.size() - 1);
        }
        prodectSelectPicAdapter.notifyDataSetChanged();
    }

    /**
     * Scan sign: equal totals lock the result to 整单相符, while unequal totals blank it and enable
     * the result menu, leaving the code at 1 until the user picks. Whole-bill sign locks 整单相符 and
     * hides the reason field. Afterwards, whole-bill mode with codes offers immediate submission.
     */
    private void updateSignResult(){
        if(signType == 2){
            // Exact comparison of the double box totals and long bottle totals; any difference,
            // even a fraction of a box, counts as a mismatch.
            if(realSuitcase == shouldcase && realBottle == shouleBottle){
                tvSignResult.setText("整单相符");
                tvSignResult.setEnabled(false);
                signResultCode = 1;
            }else {
                tvSignResult.setText("");
                tvSignResult.setEnabled(true);
                signResultCode = 1;
                etDiffReason.setText("");
            }
        }else if(signType == 1){
            tvSignResult.setText("整单相符");
            tvSignResult.setEnabled(false);
            llDiff.setVisibility(View.GONE);
            etDiffReason.setText("");
        }
        if(signType == 1 && codes.size() > 0){
            new MessageDialog.Builder(activity)
                    .setMessage("是否整单签收")
                    .setCancel("否")
                    // 确定按钮文本
                    .setConfirm("是")
                    .setListener(new MessageDialog.OnListener() {

                        @Override
                        public void onConfirm(BaseDialog dialog) {

                            getErrorCode();

                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();
        }
    }

    /**
     * Merges one check result into the row with the same product id, or appends a new row for an
     * unseen product. It then rebuilds the scanned totals from every row and refreshes the
     * summary. For example, rows with 6 and 4 picked bottles give realBottle 10.
     */
    private void updateListData(CheckCodeResultBean sannerData) {
        String productId = String.valueOf(sannerData.getProductId());
        boolean isIn = false;
        for (ProductOrderDetailCombineBean.TakeOrderProductVOS productOrderDetailBeanList : codeList) {
            if (StringUtils.equals(productOrderDetailBeanList.getProductId(), productId)) {
                // Picked counts are overwritten only when the result reports more than zero, so a
                // zero count keeps the row's earlier value; remaining count and error info are
                // always replaced.
                if (sannerData.getRealScanAtoNum() > 0) {
                    productOrderDetailBeanList.setPickedBottleNum((int) sannerData.getRealScanAtoNum());
                }
                if (sannerData.getRealScanNum() > 0) {
                    productOrderDetailBeanList.setPickedChestNum(sannerData.getRealScanNum());
                }
                productOrderDetailBeanList.setLeftNum((int) sannerData.getSurplusAtoNum());
                productOrderDetailBeanList.setProductId(String.valueOf(sannerData.getProductId()));
                productOrderDetailBeanList.setProductName(sannerData.getProductName());
                productOrderDetailBeanList.setPackScaleExpression(sannerData.getPackScaleExpression());
                productOrderDetailBeanList.setErrorCodeCount(sannerData.getErrorCodeCount());
                productOrderDetailBeanList.setErrorMsg(sannerData.getErrorMsg());
                isIn = true;
            }
        }
        if (!isIn) {
            ProductOrderDetailCombineBean.TakeOrderProductVOS productOrderDetailBean = new ProductOrderDetailCombineBean.TakeOrderProductVOS();
            productOrderDetailBean.setPickedBottleNum((int) sannerData.getRealScanAtoNum());
            productOrderDetailBean.setPickedChestNum(sannerData.getRealScanNum());
            productOrderDetailBean.setLeftNum((int) sannerData.getSurplusAtoNum());
            productOrderDetailBean.setProductId(String.valueOf(sannerData.getProductId()));
            productOrderDetailBean.setProductName(sannerData.getProductName());
            productOrderDetailBean.setPackScaleExpression(sannerData.getPackScaleExpression());
            codeList.add(productOrderDetailBean);
        }
        saleOutProductListAdapter.notifyDataSetChanged();
        // Totals are zeroed and summed again over every row, so repeated scans of one product do
        // not double count.
        realBottle = 0;
        realSuitcase = 0;


        for (ProductOrderDetailCombineBean.TakeOrderProductVOS productOrderDetailBean : codeList) {
            realBottle += productOrderDetailBean.getPickedBottleNum();
            realSuitcase += productOrderDetailBean.getPickedChestNum();
        }
        tvShouldSum.setText(" " + shouldcase + "箱（" + shouleBottle + "提）");

        if(signType == 2){
            tvActualSum.setText(realSuitcase + "箱 (" + realBottle + "提)");
            tvDiffSum.setText(" " + com.zalrobex.pass.utils.Utils.doubleKeep1(shouldcase - realSuitcase) + "箱（" + (shouleBottle - realBottle) + "提）");
        }else if(signType == 1){
            tvDiffSum.setText("0.0箱（0提）");
            tvActualSum.setText(shouldcase + "箱 (" + shouleBottle + "提)");
        }
        // Source bills hide the sign-result section, so the result is re-evaluated only for bills
        // opened from a list.
        if(StringUtils.isEmpty(getIntent().getStringExtra("source"))) {
            updateSignResult();
        }
    }

    @OnClick({R.id.tv_sign_type, R.id.iv_rubbish, R.id.iv_scan_code, R.id.tab_product, R.id.tab_gift, R.id.tv_sign_result,
            R.id.iv_edit, R.id.bt_sure, R.id.iv_stretch_or_spread,R.id.sb_send_com, R.id.sb_association_out,
            R.id.iv_select_sign_type,R.id.sb_bussiness_type})
    public void onViewClicked(View view) {
        // Ignores a second tap on the same view that the base class treats as too fast, so dialogs
        // and screens open once.
        if(super.isFastTwiceClick(view))
            return;
        switch (view.getId()) {
            case R.id.iv_rubbish:
                // The delete screen gets the current codes and the check bean so it can remove
                // codes from this session; with no codes only a toast appears.
                if (codes.size() > 0) {
                    bundle = new Bundle();
                    bundle.putStringArrayList("codes", codes);
                    bundle.putSerializable("bean", checkCodeNewBean);
                    JumperUtils.JumpTo(activity, DeleteCodeActivity.class, bundle);
                } else {
                    ToastUtils.showShort("请先添加数码");
                }
                break;
            // Both tabs share one RecyclerView; switching swaps between the coded and no-code
            // adapters and restyles the tabs.
            case R.id.tab_product:
                tabProduct.setBackground(this.getResources().getDrawable(R.mipmap.left_select));
                tabGift.setBackground(this.getResources().getDrawable(R.mipmap.right_unselect));
                tabProduct.setTextColor(this.getResources().getColor(R.color.black));
                tabGift.setTextColor(this.getResources().getColor(R.color.tab_unselect_text));
                recyclerProduct.setAdapter(saleOutProductListAdapter);
                break;
            case R.id.tab_gift:
                tabGift.setBackground(this.getResources().getDrawable(R.mipmap.right_select));
                tabProduct.setBackground(this.getResources().getDrawable(R.mipmap.left_unselect));
                tabGift.setTextColor(this.getResources().getColor(R.color.black));
                tabProduct.setTextColor(this.getResources().getColor(R.color.tab_unselect_text));
                recyclerProduct.setAdapter(saleOutNoCodeProductListAdapter);
                break;
            case R.id.bt_sure:
                // For bills from a list, a mismatch needs a chosen result and 其他 needs a reason
                // before the getErrorCode submission chain starts; source bills submit without
                // these checks.
                if(StringUtils.isEmpty(getIntent().getStringExtra("source"))) {
                    if ((realBottle != shouleBottle || realSuitcase != shouldcase) && StringUtils.isEmpty(tvSignResult.getText())) {
                        new MessageDialog.Builder(activity)
                                .setTitle("签收结论未选择")
                                .setMessage("因您的实收产品数和实发产品数量不符，请按实际情况选择“签收结论”")
                                .setVisibility(R.id.tv_message_cancel, View.GONE)
                                .setListener(new MessageDialog.OnListener() {

                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {

                                    }
                                })
                                .show();
                    } else if (StringUtils.equals(tvSignResult.getText(), "其他") && StringUtils.isEmpty(etDiffReason.getText())) {
                        new MessageDialog.Builder(activity)
                                .setTitle("差异原因未填写")
                                .setMessage("因您选择的签收结论是“其他”，请按实际情况填写差异原因")
                                .setVisibility(R.id.tv_message_cancel, View.GONE)
                                .setListener(new MessageDialog.OnListener() {

                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {

                                    }
                                })
                                .show();
                    } else {
                        getErrorCode();
                    }
                }else {
                    getErrorCode();
                }
                break;
            case R.id.iv_edit:
                // Source bills need a business type and, depending on it, a sender (退货入库) or a
                // linked out order (领用退回) before manual entry opens.
                if(!StringUtils.isEmpty(getIntent().getStringExtra("source"))) {
                    if (StringUtils.isEmpty(sbBusinessType.getRightText())) {
                        ToastUtils.showShort("请选择业务类型");
                        return;
                    }
                    if (StringUtils.equals("退货入库", sbBusinessType.getRightText()) && StringUtils.isEmpty(sbSendCom.getRightText())) {
                        ToastUtils.showShort("请选择发货单位");
                        return;
                    }
                    if (StringUtils.equals("领用退回", sbBusinessType.getRightText()) && StringUtils.isEmpty(sbAssociationOut.getRightText())) {
                        ToastUtils.showShort("请选择关联出库单");
                        return;
                    }
                }
                showInputDialog();
                break;
            case R.id.iv_select_sign_type:
            case R.id.tv_sign_type:
                // Only bills from a list can change sign type. 整单签收 resets the result, code and
                // reason and shows the plan as received; 扫码签收 re-evaluates the result and shows
                // scanned totals and the difference.
                if(StringUtils.isEmpty(getIntent().getStringExtra("source"))){
                    final List<String> signTypes = new ArrayList<>();
                    signTypes.add("整单签收");
                    signTypes.add("扫码签收");
                    new MenuDialog.Builder(activity)
                            .setGravity(Gravity.CENTER)
                            .setList(signTypes)
                            .setListener(new MenuDialog.OnListener() {

                                @Override
                                public void onSelected(BaseDialog dialog, int position, Object object) {
                                    tvSignType.setText(signTypes.get(position) + "");
                                    if (position == 0) {
                                        successInBean.setScanType("1");
                                        tvSignResult.setText("整单相符");
                                        signResultCode = 1;
                                        llDiff.setVisibility(View.GONE);
                                        etDiffReason.setText("");
                                        signType = 1;
                                        tvDiffSum.setText("0.0箱（0提）");
                                        tvActualSum.setText(shouldcase + "箱 (" + shouleBottle + "提)");
                                    } else if (position == 1) {
                                        successInBean.setScanType("2");
                                        signType = 2;
                                        updateSignResult();
                                        tvActualSum.setText(realSuitcase + "箱 (" + realBottle + "提)");
                                        tvDiffSum.setText(" " + com.zalrobex.pass.utils.Utils.doubleKeep1(shouldcase - realSuitcase) + "箱（" + (shouleBottle - realBottle) + "提）");
                                    }


                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {
                                }
                            })
                            .show();
                }

                break;
            case R.id.tv_sign_result:
                // The result menu opens only in scan sign with at least one code; position 3 (其他)
                // shows the reason field, and the other choices hide and clear it.
                if (signType == 2) {

                    if(codes.size() > 0) {
                        final List<String> signResults = new ArrayList<>();
                        signResults.add("破损");
                        signResults.add("短少");
                        signResults.add("部分拒收");
                        signResults.add("其他");
                        new MenuDialog.Builder(activity)
                                .setGravity(Gravity.CENTER)
                                .setList(signResults)
                                .setListener(new MenuDialog.OnListener() {

                                    @Override
                                    public void onSelected(BaseDialog dialog, int position, Object object) {
                                        tvSignResult.setText(signResults.get(position) + "");
                                        // The menu index maps to the server code by adding 2; for
                                        // example 短少 at index 1 becomes 3.
                                        signResultCode = position + 2;
                                        if (position == 3) {
                                            llDiff.setVisibility(View.VISIBLE);
                                        } else {
                                            llDiff.setVisibility(View.GONE);
                                            etDiffReason.setText("");
                                        }
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                    }
                                })
                                .show();
                    }
                }
                break;
            case R.id.iv_scan_code:
                // The same prechecks as manual entry apply to source bills before the camera
                // opens.
                if(!StringUtils.isEmpty(getIntent().getStringExtra("source"))) {
                    if (StringUtils.isEmpty(sbBusinessType.getRightText())) {
                        ToastUtils.showShort("请选择业务类型");
                        return;
                    }
                    if (StringUtils.equals("退货入库", sbBusinessType.getRightText()) && StringUtils.isEmpty(sbSendCom.getRightText())) {
                        ToastUtils.showShort("请选择发货单位");
                        return;
                    }
                    if (StringUtils.equals("领用退回", sbBusinessType.getRightText()) && StringUtils.isEmpty(sbAssociationOut.getRightText())) {
                        ToastUtils.showShort("请选择关联出库单");
                        return;
                    }
                }
                // Codes are saved locally before leaving, then the capture screen gets the current
                // codes and the check bean so its checks use this session.
                saveCodes();

                bundle = new Bundle();
                bundle.putStringArrayList("codes", codes);
                bundle.putSerializable("bean", checkCodeNewBean);
                JumperUtils.JumpTo(activity, CaptureAnotherActivity.class, bundle);
                break;
            case R.id.iv_stretch_or_spread:
                // Shows or hides the edit and delete buttons and swaps the toggle icon, then flips
                // the flag.
                if (isFloatButtonSpread) {
                    ivEdit.setVisibility(View.GONE);
                    ivRubbish.setVisibility(View.GONE);
                    ivStretchOrSpread.setImageDrawable(getResources().getDrawable(R.mipmap.switch2));
                } else {
                    ivEdit.setVisibility(View.VISIBLE);
                    ivRubbish.setVisibility(View.VISIBLE);
                    ivStretchOrSpread.setImageDrawable(getResources().getDrawable(R.mipmap.switch1));
                }
                isFloatButtonSpread = !isFloatButtonSpread;
                break;
            case R.id.sb_send_com:
                // With rows present, changing the sender first deletes the session's codes on the
                // server (clearData type 3), and the company picker opens after that; with no rows
                // it opens at once.
                if(codeList.size() > 0){
                    new MessageDialog.Builder(activity)
                            .setMessage("该操作会导致已扫数码被清空，是否继续？")
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    clearData(false, 3);
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {

                                }
                            })
                            .show();
                }else {
                    bundle = new Bundle();
                    bundle.putInt("orderType",2);
                    bundle.putLong("comId", Long.parseLong(User.getInstance().getChannelId()));
                    JumperUtils.JumpTo(activity, SelectTargetPActivity.class, bundle);
                }
                break;
            case R.id.sb_association_out:
                // With rows present, changing the linked out order first clears the session (type
                // 1); otherwise the out-order picker opens straight away.
                if(codeList.size() > 0){
                    new MessageDialog.Builder(activity)
                            .setMessage("该操作会导致已扫数码被清空，是否继续？")
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    clearData(false, 1);
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {

                                }
                            })
                            .show();
                }else {
                    JumperUtils.JumpTo(activity, AssociationOutOrderActivity.class);
                }
                break;
            case R.id.sb_bussiness_type:
                // Only source bills can change business type; with rows present the session is
                // cleared first (type 2), otherwise the type menu opens directly with the same
                // handling as in clearData.
                if(!StringUtils.isEmpty(getIntent().getStringExtra("source"))) {
                    if (codeList.size() > 0) {
                        new MessageDialog.Builder(activity)
                                .setMessage("该操作会导致已扫数码被清空，是否继续？")
                                .setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        clearData(false, 2);
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {

                                    }
                                })
                                .show();
                    } else {
                        List<String> inType = new ArrayList<>();
                        inType.add("退货入库");
                        inType.add("领用退回");
                        new MenuDialog.Builder(activity)
                                .setGravity(Gravity.CENTER)
                                .setList(inType)
                                .setListener(new MenuDialog.OnListener() {

                                    @Override
                                    public void onSelected(BaseDialog dialog, int position, Object object) {
                                        codes.clear();
                                        codeList.clear();
                                        noCodeList.clear();
                                        shouldcase = 0;
                                        shouleBottle = 0;
                                        realSuitcase = 0;
                                        realBottle = 0;
                                        saleOutProductListAdapter.notifyDataSetChanged();
                                        sbBusinessType.setRightText((String) object);
                                        if (position == 0) {
                                            checkCodeNewBean.setBussinessType("Q202");
                                            sbAssociationOut.setVisibility(View.GONE);
                                            sbSendCom.setVisibility(View.VISIBLE);
                                            sbReceiveCom.setVisibility(View.VISIBLE);
                                            sbReceiveCom.setRightText(User.getInstance().getChannelName());
                                            checkCodeNewBean.setTakeInType(1);
                                            checkCodeNewBean.setIsOrdered(0);
                                            getOldData.setIsOrdered(0);
                                        } else if (position == 1) {
                                            checkCodeNewBean.setBussinessType("Q136");
                                            sbAssociationOut.setVisibility(View.VISIBLE);
                                            sbSendCom.setVisibility(View.GONE);
                                            sbReceiveCom.setVisibility(View.GONE);
                                            checkCodeNewBean.setIsOrdered(1);
                                            getOldData.setIsOrdered(1);
                                        }
                                        checkAndClearOldCodeData();
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                    }
                                })
                                .show();
                    }
                }
                break;

        }
    }

    /**
     * Handles one code from the hardware scanner or manual entry. It is ignored unless this screen
     * is on top, and source bills must have a linked order or sender chosen first. The normalised
     * code is sent alone for checking. A non-empty result adds it to codes, updates the list and
     * saves it locally; an empty result leaves codes unchanged.
     */
    @Override
    protected void sannerData(String codeResult) {
        if(!Utils.isTop(InHouseSignActivity.class, activity)){
            return;
        }
        if(!StringUtils.isEmpty(getIntent().getStringExtra("source"))) {
            if(StringUtils.isEmpty(sbAssociationOut.getRightText()) && StringUtils.equals(sbBusinessType.getRightText(),"领用退回")){
                ToastUtils.showShort("请选择关联单号");
                return;
            }
            if(StringUtils.isEmpty(sbSendCom.getRightText()) && StringUtils.equals(sbBusinessType.getRightText(),"退货入库")){
                ToastUtils.showShort("请选择发货单位");
                return;
            }
        }
        // The raw scan is normalised by handleBarCodeWithWebsite, and the normalised value is what
        // gets checked and stored.
        final String code = Utils.handleBarCodeWithWebsite(codeResult);
        List<String> codesCodes = new ArrayList<>();
        codesCodes.add(code);
        // The check request carries only this one code, replacing any list an earlier step set on
        // the bean.
        checkCodeNewBean.setCodes(codesCodes);
        HttpUtils.getInstance().apiClass.postCheckCode(activity, checkCodeNewBean, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onFail(HttpResultBean result, Object code, Object msg) {
                super.onFail(result, code, msg);
            }

            @Override
            public void onSuccess(HttpResultBean bean) {
                if (ObjectUtils.isEmpty(bean.getData())) {

                } else {
                    resultBean = GsonUtil.getRealBeanFromT(bean.getData(), CheckCodeResultBean.class);
                    codes.add(code);
                    updateListData(resultBean);
                    saveCodes();
                }

            }
        });
    }

    /**
     * Marks unsaved work, then, for a loaded bill that is not yet submitted and has codes, stores
     * the clientKey and codes under the type prefix plus order number. Without a bill header
     * nothing is written, so source bills only set the flag. After submission or with no codes,
     * type 300 drops both keys.
     */
    public void saveCodes() {
        isUpdata = true;
        if (inDetailBean == null || inDetailBean.getBase() == null) {
            return;
        }
        if (!ifSend && codes.size() > 0) {
            if (inWarehouseType == 300) {
                SPUtils.getInstance().put("cgrkyd_clientkey" + inDetailBean.getBase().getOrderNo(), clientKey);
                Utils.setArray(activity, codes, "cgrkyd_codes" + inDetailBean.getBase().getOrderNo());
            } else if (inWarehouseType == 600) {
                // Type 600 bills with a source extra are not written to local storage.
                if(StringUtils.isEmpty(getIntent().getStringExtra("source"))) {
                    SPUtils.getInstance().put("thrkyd_clientkey" + inDetailBean.getBase().getOrderNo(), clientKey);
                    Utils.setArray(activity, codes, "thrkyd_codes" + inDetailBean.getBase().getOrderNo());
                }
            } else if (inWarehouseType == 800) {
                SPUtils.getInstance().put("fyjrkyd_clientkey" + inDetailBean.getBase().getOrderNo(), clientKey);
                Utils.setArray(activity, codes, "fyjrkyd_codes" + inDetailBean.getBase().getOrderNo());
            }
        } else {
            if (inWarehouseType == 300) {
                SPUtils.getInstance().remove("cgrkyd_clientkey" + inDetailBean.getBase().getOrderNo());
                SPUtils.getInstance().remove("cgrkyd_codes" + inDetailBean.getBase().getOrderNo());
            } else if (inWarehouseType == 600) {
                if(StringUtils.isEmpty(getIntent().getStringExtra("source"))) {
                    SPUtils.getInstance().put("thrkyd_clientkey" + inDetailBean.getBase().getOrderNo(), clientKey);
                    Utils.setArray(activity, codes, "thrkyd_codes" + inDetailBean.getBase().getOrderNo());
                }
            } else if (inWarehouseType == 800) {
                SPUtils.getInstance().put("fyjrkyd_clientkey" + inDetailBean.getBase().getOrderNo(), clientKey);
                Utils.setArray(activity, codes, "fyjrkyd_codes" + inDetailBean.getBase().getOrderNo());
            }
        }
    }

    /**
     * Deleting a photo frees one slot. A count of 1 after the increment means the row was full,
     * with no tile, so the "paizhao" tile is added back; for example, 5 photos with 0 slots
     * becomes 4 photos, the tile and 1 slot.
     */
    public void setImagePaths(int position) {
        // 这里没有判断是否是网络图片
        maxSelect++;
        pathList_pic.remove(position);
        if (maxSelect == 1) {
            pathList_pic.add("paizhao");
        }
        prodectSelectPicAdapter.notifyDataSetChanged();
    }


    /**
     * Keeps the remark counter up to date and trims input that would push the remark past
     * maxInputLength.
     */
    @Override
    protected void setListener() {

        // 备注超出最大长度时删除本次多输入的字符
        etBeizhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textLengthBefore = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvJs.setText(s.length() + "/" + maxInputLength);
                cursorStart = start;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // For example, with a limit of 50, 48 characters already present and 5 pasted at
                // offset 10: length 53, surplus 3, addLength 5, end = 5 - 3 + 10 = 12. Deleting
                // from 12 to 15 keeps the first two pasted characters, giving 50.
                int surplus = length - maxInputLength;

                if (length > maxInputLength) {
                    int addLength = length - textLengthBefore;//这里用当前长度减去点击之前的长度就可以判断出这次输入了多长的字符
                    int lastInputEndPoint = addLength - surplus + cursorStart;
                    Editable editable = s.delete(lastInputEndPoint, (cursorStart + addLength));
                    // setText fires the watcher again, but at exactly the limit the trim is
                    // skipped; the cursor is then placed after the kept characters.
                    etBeizhu.setText(editable.toString());
                    etBeizhu.setSelection(lastInputEndPoint);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The location client is destroyed and cleared before the base teardown, so a pending
        // one-shot request stops with the screen.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Leaving with a touched session and rows asks first. On confirm the session's server
        // codes are deleted with keepData true, so nothing reloads, and the screen closes without
        // waiting for that response. Otherwise the normal back behaviour runs.
        if(isUpdata && codeList.size() > 0){
            new MessageDialog.Builder(activity)
                    .setTitle("退出提醒")
                    .setMessage("你还有未保存的操作，现在退出未保存的操作会丢失，请完成操作后再退出！是否继续退出？")
                    // 确定按钮文本
                    .setConfirm("继续退出")
                    .setCanceledOnTouchOutside(false)
                    .setListener(new MessageDialog.OnListener() {

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            clearData(true, 0);
                            // Calls the base implementation directly, skipping this override, so
                            // the warning is not shown again.
                            InHouseSignActivity.super.onBackPressed();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();

        }else {
            super.onBackPressed();
        }
    }
}
