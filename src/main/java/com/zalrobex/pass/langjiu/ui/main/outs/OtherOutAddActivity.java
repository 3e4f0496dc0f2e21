/*
 * Builds an outbound shipment that is not tied to an order. The user picks a business type and,
 * for most types, a receiving company, then adds product codes by scanner or by typing. Each code
 * is checked with the server, and the per-product counts that come back are merged into codeList,
 * which the list adapter shows and which feeds the case and bottle totals. On open, and after each
 * type change, checkOldCodeData asks the server for a pending draft and restores its codes,
 * clientKey and buyer. Submitting checks the input, asks how many abnormal codes the draft has,
 * and then posts the remark and the last location result under the same clientKey.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.CaptureAnotherActivity;
import com.hjq.widget.layout.SettingBar;
import com.zalrobex.pass.PurchaseOrder.SelectTargetPActivity;
import com.zalrobex.pass.PurchaseOrder.adapter.SaleOutProductListAdapter;
import com.zalrobex.pass.PurchaseOrder.bean.ProductOrderDetailCombineBean;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.bean.CheckCodeNewBean;
import com.zalrobex.pass.langjiu.bean.request.DeleteCodeRequestBean;
import com.zalrobex.pass.langjiu.bean.request.JcBussinessTypeListRequestBean;
import com.zalrobex.pass.langjiu.bean.request.SuccessOutBean;
import com.zalrobex.pass.langjiu.bean.result.CheckCodeResultBean;
import com.zalrobex.pass.langjiu.bean.result.OutCommitResultBean;
import com.zalrobex.pass.langjiu.bean.result.ReceiveComResultBean;
import com.zalrobex.pass.langjiu.bean.result.SaleOutOldCodeDataBean;
import com.zalrobex.pass.langjiu.bean.result.ScanCodeResultBean;
import com.zalrobex.pass.langjiu.ui.main.in.SeeCodeNewActivity;
import com.zalrobex.pass.langjiu.util.Utils;
import com.zalrobex.pass.login.bean.User;
import com.zalrobex.pass.main.MainActivity;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.zalrobex.pass.view.BaseDialog;
import com.zalrobex.pass.view.DialogCustom;
import com.zalrobex.pass.view.MenuDialog;
import com.zalrobex.pass.view.MessageDialog;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * State shared by the callbacks: codes holds the accepted code strings, codeList holds one row per
 * product, checkCodeNewBean is the request reused for each check, and clientKey names the
 * server-side draft. The request bean is also handed to the scan and delete screens. EventBus
 * handlers further down let those other screens push changes back into this state.
 */
public class OtherOutAddActivity extends BaseActivity {

    /**
     * The right text of this bar is the only record of the active business type. Nearly every
     * check in this class compares it against the labels "退货出库", "领用出库", "新品出库" and "企业换货出库". An
     * empty text means no type has been chosen yet.
     */
    @BindView(R.id.sb_bussiness_type)
    SettingBar sbBusinessType;
        /**
         * Set once in initViews to the current user's channel name, which is shown as the sender.
         */
        @BindView(R.id.txt_send_com)
    SettingBar tvSendCom;
    /**
     * Hidden for "领用出库", which has no receiving company. It is shown again for the other types.
     */
    @BindView(R.id.txt_receive_company)
    SettingBar txtReceiveCompany;
    @BindView(R.id.recycle_product)
    RecyclerView recycleProduct;
    /**
     * Displays realSuitcase and realBottle as "X箱 (Y提)". Both are doubles, so each number prints
     * with a decimal part, for example "3.0箱 (18.0提)".
     */
    @BindView(R.id.tv_amount)
    TextView tvAmount;

    /**
     * Each tap shows or hides ivEdit and ivRubbish together and swaps this icon between switch1
     * and switch2.
     */
    @BindView(R.id.iv_stretch_or_spread)
    ImageView ivStretchOrSpread;
    @BindView(R.id.iv_rubbish)
    ImageView ivRubbish;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    /**
     * False means ivEdit and ivRubbish are hidden. The flag is flipped after each tap on
     * ivStretchOrSpread.
     */
    private boolean isFloatButtonSpread = false;


    /**
     * Reused for every screen jump; each caller assigns a new Bundle before filling it.
     */
    private Bundle bundle;

    /**
     * Wraps codeList directly, so edits to that list show up once notifyDataSetChanged is called.
     * A new adapter is built every time initViews runs.
     */
    private SaleOutProductListAdapter saleOutProductListAdapter;

    /**
     * initViews sets billEnum to 7 and size to 10; getBussinessType sends this bean as its request
     * body.
     */
    private JcBussinessTypeListRequestBean jcBussinessTypeListRequestBean = new JcBussinessTypeListRequestBean();

    /**
     * Holds the codes accepted in this session plus those restored from a server draft. It is sent
     * whole to the scan and delete screens and in the delete-all request. Any entry here makes the
     * back press show a warning.
     */
    private ArrayList<String> codes = new ArrayList<>();

    /**
     * One row per product id, kept as a string. Rows are matched by that id in checkOldCodeData
     * and updateListData, so one product never gets two rows from those paths.
     */
    private List<ProductOrderDetailCombineBean.TakeOrderProductVOS> codeList = new ArrayList<>();
    /**
     * Request for the code check: type, clientKey, seller, buyer and the codes to check.
     * sannerData replaces its code list with a one-element list for each check.
     */
    private CheckCodeNewBean checkCodeNewBean = new CheckCodeNewBean();
    /**
     * Query for a pending draft. initViews sets its business type to a comma-separated list that
     * depends on the channel level, plus inOrOut 1 and isOrdered 0.
     */
    private CheckCodeNewBean getOldData = new CheckCodeNewBean();
    /**
     * Result of the most recent successful code check.
     */
    private CheckCodeResultBean resultBean;
    /**
     * Running totals shown in tvAmount. updateListData recomputes them from codeList.
     * checkOldCodeData adds to them, so callers reset them to 0 first.
     */
    private double realBottle = 0;
    private double realSuitcase = 0;
    private boolean ifSend = false;

    /**
     * An empty value means no receiving company is chosen. For the three types other than "领用出库",
     * an empty value blocks scanning, typing, deleting and submitting.
     */
    private String receiveComName = "";
    /**
     * Key of the server-side draft. New scans join it, and it is sent to the abnormal-code count,
     * the commit and the code detail screen. It comes from a restored draft or is generated from a
     * type prefix, the current millisecond time and the Utils.getIMEI value.
     */
    private String clientKey;
    /**
     * The clientKey of a restored draft; when it is non-empty it takes precedence over a newly
     * generated key.
     */
    private String oldClientKey;
    /**
     * Last draft returned by postGetOrderDetail; its fields are copied into the screen and into
     * checkCodeNewBean.
     */
    private SaleOutOldCodeDataBean saleOutOldCodeDataBean;

    /**
     * Request body for the final submit; commit fills it again each time.
     */
    private SuccessOutBean successOutBean = new SuccessOutBean();
    private boolean isOutSuccess = true;
    /**
     * Shows the remark length as "n/50".
     */
    @BindView(R.id.tv_js)
    TextView tvJs;

    int unusedCount;
    /**
     * Longest remark that afterTextChanged lets etBeizhu keep.
     */
    int maxRemarkLength = 50;
    /**
     * Cursor start of the last edit, recorded in onTextChanged for afterTextChanged to use.
     */
    int remarkEditStart = 0;
    /**
     * Remark length just before the current edit, recorded in beforeTextChanged.
     */
    int remarkLengthBeforeEdit;
    // 终端兑换
    private boolean isTerminalExchange;

    /**
     * Created in initLocation and released in onDestroy. initLocation stops and destroys any
     * earlier client first, because updateCodes runs initViews again.
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * Newest location result with error code 0. It stays null until one arrives, and commit sends
     * coordinates only when it is non-null.
     */
    private AMapLocation location = null;

    /**
     * Keeps only successful results. A failed result is logged and leaves any earlier good value
     * in place.
     */
    public AMapLocationListener mLocationListener =
        new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation loc) {
                // A null result is ignored.
                if (null != loc) {
                    //解析定位结果
                    if (loc.getErrorCode() == 0) {
                        // Overwrites any earlier value, so commit always uses the latest success.
                        location = loc;
                    } else {
                        //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                        LogUtils.e("AmapError", "location Error, ErrCode:"
                                + loc.getErrorCode() + ", errInfo:"
                                + loc.getErrorInfo());
                    }
                }
            }
        };
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Sets the first message from productErrorVos on every row whose product id matches, then
     * refreshes the list. The message list must hold at least one entry.
     */
    private void addErrorMsgForProduct(OutCommitResultBean.ProductErrorVos productErrorVos) {
        for (ProductOrderDetailCombineBean.TakeOrderProductVOS vos : codeList) {
            if (vos.getProductId().equals(productErrorVos.getProductId())) {
                vos.setErrorMsg(productErrorVos.getErrorMsg().get(0));
            }
        }
        saleOutProductListAdapter.notifyDataSetChanged();
    }

    //根据业务类型初始化请求数据
    private void checkOldCodeData() {
        // Asks for a draft matching getOldData. A reply with data restores the screen; an empty
        // reply only creates a new clientKey. Network errors leave everything unchanged.
        HttpUtils.getInstance().apiClass
                .postGetOrderDetail(activity, getOldData, new SimpleCallBack<HttpResultBean>() {
                    @Override
                    public void onSuccess(HttpResultBean resultBean) {
                        // Non-empty data means the server still holds codes for a draft of one of
                        // the filtered business types.
                        if (!ObjectUtils.isEmpty(resultBean.getData())) {
                            saleOutOldCodeDataBean = GsonUtil.getRealBeanFromT(resultBean.getData(), SaleOutOldCodeDataBean.class);
                            if (saleOutOldCodeDataBean != null) {
                                // Maps the draft's type code to the label in sbBusinessType. Both
                                // "Q232" and "Q233" map to "新品出库", and a code not listed leaves
                                // the label as it was.
                                if ("Q113".equals(saleOutOldCodeDataBean.getBussinessType())) {
                                    sbBusinessType.setRightText("退货出库");
                                } else if ("Q226".equals(saleOutOldCodeDataBean.getBussinessType())) {
                                    sbBusinessType.setRightText("领用出库");
                                    // Only "领用出库" hides the company row here.
                                    txtReceiveCompany.setVisibility(View.GONE);
                                } else if ("Q230".equals(saleOutOldCodeDataBean.getBussinessType())) {
                                    sbBusinessType.setRightText("企业换货出库");
                                } else if ("Q232".equals(saleOutOldCodeDataBean.getBussinessType())) {
                                    sbBusinessType.setRightText("新品出库");
                                } else if ("Q233".equals(saleOutOldCodeDataBean.getBussinessType())) {
                                    sbBusinessType.setRightText("新品出库");
                                }

                                // Draft codes are appended, not assigned. Callers that reload,
                                // such as updateCodes and the type menu, clear codes before this
                                // runs.
                                oldClientKey = saleOutOldCodeDataBean.getClientKey();
                                codes.addAll(saleOutOldCodeDataBean.getCodes());
                                // Reusing the draft's key keeps new scans attached to the same
                                // server draft.
                                if (!StringUtils.isEmpty(oldClientKey)) {
                                    clientKey = oldClientKey;
                                } else {
                                    // The key prefix depends on the label. For "领用出库" the key is
                                    // "lyck_" followed by the current millisecond time and the
                                    // Utils.getIMEI value. Any other label, including an empty
                                    // one, matches no case and leaves clientKey unchanged.
                                    String type = sbBusinessType.getRightText().toString();
                                    switch (type) {
                                        case "新品出库":
                                            clientKey = "xpck_" + System.currentTimeMillis() + Utils.getIMEI(activity);
                                            break;
                                        case "领用出库":
                                            clientKey = "lyck_" + System.currentTimeMillis() + Utils.getIMEI(activity);
                                            break;
                                        case "退货出库":
                                            clientKey = "cgth_" + System.currentTimeMillis() + Utils.getIMEI(activity);
                                            break;
                                        case "企业换货出库":
                                            clientKey = "hhck_" + System.currentTimeMillis() + Utils.getIMEI(activity);
                                            break;
                                    }
                                }

                                // Copies the draft's type, key, codes, seller and buyer into the
                                // check request, so the next scanned code is checked against this
                                // draft.
                                checkCodeNewBean.setBussinessType(saleOutOldCodeDataBean.getBussinessType());
                                checkCodeNewBean.setClientKey(clientKey);
                                checkCodeNewBean.setCodes(codes);
                                checkCodeNewBean.setSellerId(saleOutOldCodeDataBean.getSellerId());
                                checkCodeNewBean.setBuyerId(saleOutOldCodeDataBean.getBuyerId());

                                // Restoring the buyer name sets receiveComName, which unlocks
                                // scanning for types that need a company.
                                txtReceiveCompany.setRightText(saleOutOldCodeDataBean.getBuyerName());
                                receiveComName = saleOutOldCodeDataBean.getBuyerName();

                                // Merges each product count from the draft into codeList: it
                                // updates rows with the same product id and appends a row when
                                // there is none.
                                for (SaleOutOldCodeDataBean.CodeNumVOS codeNumVO : saleOutOldCodeDataBean.getCodeNumVOS()) {
                                    boolean neverScan = true;
                                    for (ProductOrderDetailCombineBean.TakeOrderProductVOS takeOrderProductVO : codeList) {
                                        // The draft's product id is turned into text because row
                                        // ids are kept as strings.
                                        if (StringUtils.equals(takeOrderProductVO.getProductId(), codeNumVO.getProductId() + "")) {
                                            // The casts to int drop any fraction from the server's
                                            // counts.
                                            takeOrderProductVO.setLeftNum((int) codeNumVO.getSurplusAtoNum());
                                            takeOrderProductVO.setErrorCodeCount(codeNumVO.getErrorCodeCount());
                                            takeOrderProductVO.setErrorMsg(codeNumVO.getErrorMsg());
                                            takeOrderProductVO.setPickedChestNum(codeNumVO.getRealScanNum());
                                            takeOrderProductVO.setPickedBottleNum((int) codeNumVO.getRealScanAtoNum());
                                            neverScan = false;
                                        }
                                    }
                                    // neverScan stays true only when no existing row matched this
                                    // product, so a new row is added with the name and pack scale.
                                    if (neverScan) {
                                        ProductOrderDetailCombineBean.TakeOrderProductVOS takeOrderProductVO = new ProductOrderDetailCombineBean.TakeOrderProductVOS();
                                        takeOrderProductVO.setLeftNum((int) codeNumVO.getSurplusAtoNum());
                                        takeOrderProductVO.setErrorCodeCount(codeNumVO.getErrorCodeCount());
                                        takeOrderProductVO.setErrorMsg(codeNumVO.getErrorMsg());
                                        takeOrderProductVO.setPickedBottleNum((int) codeNumVO.getRealScanAtoNum());
                                        takeOrderProductVO.setPickedChestNum(codeNumVO.getRealScanNum());
                                        takeOrderProductVO.setProductId(String.valueOf(codeNumVO.getProductId()));
                                        takeOrderProductVO.setProductName(codeNumVO.getProductName());
                                        takeOrderProductVO.setPackScaleExpression(codeNumVO.getPackScaleExpression());
                                        codeList.add(takeOrderProductVO);
                                    }
                                    // Totals are summed across all draft products. For example,
                                    // case counts 1 and 2 with bottle counts 6 and 12 give
                                    // realSuitcase 3 and realBottle 18.
                                    realBottle += codeNumVO.getRealScanAtoNum();
                                    realSuitcase += codeNumVO.getRealScanNum();
                                }

                                saleOutProductListAdapter.notifyDataSetChanged();
                                // With the example above this shows "3.0箱 (18.0提)".
                                tvAmount.setText(realSuitcase + "箱 (" + realBottle + "提)");
                            }
                        } else {
                            // With no draft, only a fresh clientKey is made. The business type the
                            // caller put in checkCodeNewBean stays as it is.
                            String type = sbBusinessType.getRightText().toString();
                            switch (type) {
                                case "新品出库":
                                    clientKey = "xpck_" + System.currentTimeMillis() + Utils.getIMEI(activity);
                                    break;
                                case "领用出库":
                                    clientKey = "lyck_" + System.currentTimeMillis() + Utils.getIMEI(activity);
                                    break;
                                case "退货出库":
                                    clientKey = "cgth_" + System.currentTimeMillis() + Utils.getIMEI(activity);
                                    break;
                                case "企业换货出库":
                                    clientKey = "hhck_" + System.currentTimeMillis() + Utils.getIMEI(activity);
                                    break;
                            }
                            // The new key must reach the check request, or later checks would not
                            // share the draft's key.
                            checkCodeNewBean.setClientKey(clientKey);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    //清空通用
    //action：1 清空后跳转选择收货单位，2 清空后重新选择业务类型
    private void clearData(boolean isModifyTypeOrCompany, int action) {
        // Mirrors checkCodeNewBean into a delete request for the whole draft. Local state is
        // cleared only after the server answers with code 200; on any other code or on an error
        // nothing changes.
        DeleteCodeRequestBean bean = new DeleteCodeRequestBean();
        bean.setBussinessType(checkCodeNewBean.getBussinessType());
        // Only the three types with a receiving company send a buyer id; "领用出库" sends none.
        if (StringUtils.equals(sbBusinessType.getRightText(), "退货出库")
                || StringUtils.equals(sbBusinessType.getRightText(), "企业换货出库") || StringUtils.equals(sbBusinessType.getRightText(), "新品出库")) {
            bean.setBuyerId(checkCodeNewBean.getBuyerId());
        }
        bean.setClientKey(checkCodeNewBean.getClientKey());
        bean.setInOrOut(checkCodeNewBean.getInOrOut());
        bean.setIsOrdered(checkCodeNewBean.getIsOrdered());
        bean.setIsOrderedNo(checkCodeNewBean.getIsOrderedNo());
        bean.setSellerId(checkCodeNewBean.getSellerId());
        // Every code in this session goes in the request.
        bean.setCodes(codes);
        HttpUtils.getInstance().apiClass
                .postDeleteAllCode(bean, new SimpleCallBack<HttpResultBean>() {
                    @Override
                    public void onSuccess(HttpResultBean resultBean) {
                        if (resultBean.getCode() == 200) {
                            // codes is emptied for every action value, including the back-press
                            // case.
                            codes.clear();
                            // True is passed only from the back press, which needs just the
                            // server-side delete. False also clears the rows, reloads the screen
                            // and then carries out the action.
                            if (!isModifyTypeOrCompany) {
                                codeList.clear();
                                // updateCodes resets the totals, then runs initViews and initData
                                // again, which asks the server for the draft again.
                                updateCodes(codes);
                                // Action 1 opens the company picker with orderType 1; the chosen
                                // company comes back through getSelectReciveCompany.
                                if (action == 1) {
                                    bundle = new Bundle();
                                    bundle.putInt("orderType", 1);
                                    JumperUtils.JumpTo(activity, SelectTargetPActivity.class, bundle);
                                } else if (action == 2) {
                                    // Menu positions follow this list's order. "企业换货出库" is added
                                    // only at channel level 2, so position 3 can occur only there.
                                    List<String> list = new ArrayList<>();
                                    list.add("退货出库");
                                    list.add("领用出库");
                                    list.add("新品出库");
                                    if (Utils.getCurrentChannelLevel() == 2) {
                                        list.add("企业换货出库");
                                    }
                                    new MenuDialog.Builder(activity)
                                            .setGravity(Gravity.CENTER)
                                            .setList(list)
                                            .setListener(new MenuDialog.OnListener() {
                                                @Override
                                                public void onSelected(BaseDialog dialog, int position, Object o) {
                                                    // Changing the type drops all rows, codes and totals
                                                    // before the new type's draft is fetched.
                                                    codeList.clear();
                                                    codes.clear();
                                                    realBottle = 0;
                                                    realSuitcase = 0;
                                                    saleOutProductListAdapter.notifyDataSetChanged();
                                                    sbBusinessType.setRightText((String) o);
                                                    // The position picks the type code. "新品出库" uses
                                                    // "Q232" at channel level 2 and "Q233" otherwise, in
                                                    // line with the draft filters set in initViews.
                                                    if (position == 0) {
                                                        txtReceiveCompany.setVisibility(View.VISIBLE);
                                                        checkCodeNewBean.setBussinessType("Q113");
                                                    } else if (position == 1) {
                                                        checkCodeNewBean.setBussinessType("Q226");
                                                        txtReceiveCompany.setVisibility(View.GONE);
                                                        // A company chosen earlier must not stay attached to
                                                        // a type that has none.
                                                        dropReceiveCompany();
                                                    } else if (position == 2) {
                                                        txtReceiveCompany.setVisibility(View.VISIBLE);
                                                        if (Utils.getCurrentChannelLevel() == 2) {
                                                            checkCodeNewBean.setBussinessType("Q232");
                                                        } else {
                                                            checkCodeNewBean.setBussinessType("Q233");
                                                        }

                                                    } else if (position == 3) {
                                                        txtReceiveCompany.setVisibility(View.VISIBLE);
                                                        checkCodeNewBean.setBussinessType("Q230");
                                                    }
                                                    // Loads any draft for the new type, or makes a new
                                                    // clientKey for it.
                                                    checkOldCodeData();
                                                }

                                                @Override
                                                public void onCancel(BaseDialog dialog) {
                                                }
                                            })
                                            .show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returns true; the @Subscribe handlers below get events only while the activity is
        // registered with EventBus.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_out_add;
    }

    @Override
    protected void initData() {
        // Loads any pending draft once the views are set up.
        checkOldCodeData();
    }

    @Override
    protected void initViews() {
        // updateCodes runs this method again, so the location request restarts, a new adapter is
        // built and the request defaults are set again on each reload.
        initLocation();
        // Request settings that getBussinessType sends.
        jcBussinessTypeListRequestBean.setBillEnum(7L);
        jcBussinessTypeListRequestBean.setSize(10);
        initTitleBar("添加");
        tvSendCom.setRightText(User.getInstance().getChannelName());
        // The adapter shares the codeList object, so clearing or adding rows needs only
        // notifyDataSetChanged.
        saleOutProductListAdapter = new SaleOutProductListAdapter(activity, codeList);
        // Selects one of the adapter's display modes by number.
        saleOutProductListAdapter.setType(3);
        recycleProduct.setLayoutManager(new LinearLayoutManager(activity));
        // The detail button opens SeeCodeNewActivity for that row's product. It passes the planned
        // and picked bottle counts, the clientKey and fixed flags: isSend 1, inOrOut 2 and
        // orderType as the string "1".
        saleOutProductListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.bt_detail) {
                    bundle = new Bundle();
                    if (!StringUtils.isEmpty(codeList.get(position).getTotalBottleNum() + "")) {
                        bundle.putInt("plan", codeList.get(position).getTotalBottleNum());
                    }
                    if (!StringUtils.isEmpty(codeList.get(position).getPickedBottleNum() + "")) {
                        bundle.putInt("real", codeList.get(position).getPickedBottleNum());
                    }
                    bundle.putString("productId", codeList.get(position).getProductId());
                    bundle.putString("productName", codeList.get(position).getProductName());
                    bundle.putString("orderType", "1");
                    // The detail screen gets the draft key, so it can look up this draft's codes.
                    bundle.putString("clientKey", clientKey);
                    bundle.putInt("isSend", 1);
                    bundle.putInt("inOrOut", 2);
                    JumperUtils.JumpTo(activity, SeeCodeNewActivity.class, bundle);
                }
            }
        });
        recycleProduct.setAdapter(saleOutProductListAdapter);
        tvAmount.setText(realSuitcase + "箱 (" + realBottle + "提)");
        // Channel level 2 may also have "Q232" and "Q230" drafts; other levels look for "Q233"
        // instead.
        if (Utils.getCurrentChannelLevel() == 2) {
            getOldData.setBussinessType("Q113,Q226,Q232,Q230");
        } else {
            getOldData.setBussinessType("Q113,Q226,Q233");
        }

        // Both beans are marked inOrOut 1 and isOrdered 0, so the check and the draft lookup refer
        // to the same kind of draft.
        getOldData.setInOrOut(1);
        checkCodeNewBean.setInOrOut(1);
        // The seller is always the current user's channel id, converted to a Long.
        checkCodeNewBean.setSellerId(Long.valueOf(User.getInstance().getChannelId()));
        checkCodeNewBean.setIsOrdered(0);
        getOldData.setIsOrdered(0);
    }

    @Override
    public void onBackPressed() {
        // Any accepted code means a draft is stored on the server, so the user must confirm before
        // leaving.
        if (codes.size() > 0) {
            new MessageDialog.Builder(activity)
                    .setTitle("退出提醒")
                    .setMessage("你还有未保存的操作，现在退出未保存的操作会丢失，请完成操作后再退出！是否继续退出？")
                    .setConfirm("继续退出")
                    .setCanceledOnTouchOutside(false)
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // Asks the server to delete the draft and closes the screen right away
                            // without waiting for the reply.
                            clearData(true, 0);
                            OtherOutAddActivity.super.onBackPressed();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The scanner is set up again on every resume, so scans made after returning from another
        // screen still reach sannerData.
        super.initScanner();
    }

    @Override
    protected void onDestroy() {
        // Stops the location request and drops the client so it does not outlive the activity.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.txt_receive_company, R.id.iv_edit, R.id.iv_rubbish, R.id.iv_scan_code, R.id.iv_stretch_or_spread,
            R.id.sb_bussiness_type, R.id.bt_send})
    public void onViewClicked(View view) {
        // A second tap that comes too quickly is ignored.
        if (super.isFastTwiceClick(view)) return;
        switch (view.getId()) {
            case R.id.bt_send:
                // Submitting goes through three steps: verifySuccess, then the abnormal-code count
                // in getErrorCode, then commit.
                if (verifySuccess()) {
                    getErrorCode();
                }
                break;
            case R.id.iv_edit:
                // Typing a code by hand has the same prerequisites as scanning: a type, and a
                // company for the three types that need one.
                if (StringUtils.isEmpty(sbBusinessType.getRightText())) {
                    ToastUtils.showShort("请选择业务类型");
                    return;
                }
                if (StringUtils.equals(sbBusinessType.getRightText(), "退货出库") && StringUtils.isEmpty(receiveComName)) {
                    ToastUtils.showShort("请先添加收货单位");
                    return;
                }
                if (StringUtils.equals(sbBusinessType.getRightText(), "企业换货出库") && StringUtils.isEmpty(receiveComName)) {
                    ToastUtils.showShort("请先添加收货单位");
                    return;
                }
                if (StringUtils.equals(sbBusinessType.getRightText(), "新品出库") && StringUtils.isEmpty(receiveComName)) {
                    ToastUtils.showShort("请先添加收货单位");
                    return;
                }
                showInputDialog();
                break;
            case R.id.iv_rubbish:
                if (StringUtils.isEmpty(sbBusinessType.getRightText())) {
                    ToastUtils.showShort("请选择业务类型");
                    return;
                }
                // For "领用出库" this check never blocks, since that type needs no company.
                if ((StringUtils.equals(sbBusinessType.getRightText(), "退货出库") || StringUtils.equals(sbBusinessType.getRightText(), "企业换货出库") || StringUtils.equals(sbBusinessType.getRightText(), "新品出库")) && StringUtils.isEmpty(receiveComName)) {
                    ToastUtils.showShort("请先添加收货单位");
                    return;
                }
                // && binds tighter than ||, so this passes for "领用出库" alone, or for one of the
                // other three types once a company is chosen.
                if (StringUtils.equals(sbBusinessType.getRightText(), "领用出库") || (StringUtils.equals(sbBusinessType.getRightText(), "退货出库") || StringUtils.equals(sbBusinessType.getRightText(), "企业换货出库") || StringUtils.equals(sbBusinessType.getRightText(), "新品出库")) && !StringUtils.isEmpty(receiveComName)) {
                    if (codes.size() > 0) {
                        bundle = new Bundle();
                        // DeleteCodeActivity gets the session codes and the check request, so it
                        // can remove codes from the same draft.
                        bundle.putStringArrayList("codes", codes);
                        bundle.putSerializable("bean", checkCodeNewBean);
                        JumperUtils.JumpTo(activity, DeleteCodeActivity.class, bundle);
                    } else {
                        ToastUtils.showShort("请先添加数码");
                    }
                } else {
                    ToastUtils.showShort("请先添加收货单位");
                }
                break;
            case R.id.iv_scan_code:

                if (StringUtils.isEmpty(sbBusinessType.getRightText())) {
                    ToastUtils.showShort("请选择业务类型");
                    return;
                }
                //退货出库，新品出库，企业换货出库如果未选收货单位不允许添加产品
                if (StringUtils.equals(sbBusinessType.getRightText(), "退货出库") && StringUtils.isEmpty(receiveComName)) {
                    ToastUtils.showShort("请先添加收货单位");
                    return;
                }
                if (StringUtils.equals(sbBusinessType.getRightText(), "企业换货出库") && StringUtils.isEmpty(receiveComName)) {
                    ToastUtils.showShort("请先添加收货单位");
                    return;
                }
                if (StringUtils.equals(sbBusinessType.getRightText(), "新品出库") && StringUtils.isEmpty(receiveComName)) {
                    ToastUtils.showShort("请先添加收货单位");
                    return;
                }

                // The capture screen gets the current codes and the check request. Its result
                // comes back through AfterCapture.
                bundle = new Bundle();
                bundle.putStringArrayList("codes", codes);
                bundle.putSerializable("bean", checkCodeNewBean);
                JumperUtils.JumpTo(activity, CaptureAnotherActivity.class, bundle);
                break;
            case R.id.iv_stretch_or_spread:
                // Hides the two extra buttons when they are showing, and shows them otherwise.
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
            case R.id.sb_bussiness_type:
                // Once rows exist, changing the type must delete the server draft first, so
                // clearData runs with action 2 and then shows the menu.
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
                    // With no rows there is nothing to delete, so the menu opens directly. Its
                    // handler matches the one shown from clearData.
                    List<String> list = new ArrayList<>();
                    list.add("退货出库");
                    list.add("领用出库");
                    list.add("新品出库");
                    if (Utils.getCurrentChannelLevel() == 2) {
                        list.add("企业换货出库");
                    }
                    new MenuDialog.Builder(activity)
                            .setGravity(Gravity.CENTER)
                            .setList(list)
                            .setListener(new MenuDialog.OnListener() {

                                @Override
                                public void onSelected(BaseDialog dialog, int position, Object o) {
                                    codeList.clear();
                                    codes.clear();
                                    realBottle = 0;
                                    realSuitcase = 0;
                                    saleOutProductListAdapter.notifyDataSetChanged();
                                    sbBusinessType.setRightText((String) o);
                                    if (position == 0) {
                                        txtReceiveCompany.setVisibility(View.VISIBLE);
                                        checkCodeNewBean.setBussinessType("Q113");
                                    } else if (position == 1) {
                                        checkCodeNewBean.setBussinessType("Q226");
                                        txtReceiveCompany.setVisibility(View.GONE);
                                        dropReceiveCompany();
                                    } else if (position == 2) {
                                        txtReceiveCompany.setVisibility(View.VISIBLE);
                                        if (Utils.getCurrentChannelLevel() == 2) {
                                            checkCodeNewBean.setBussinessType("Q232");
                                        } else {
                                            checkCodeNewBean.setBussinessType("Q233");
                                        }

                                    } else if (position == 3) {
                                        txtReceiveCompany.setVisibility(View.VISIBLE);
                                        checkCodeNewBean.setBussinessType("Q230");
                                    }
                                    checkOldCodeData();
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {
                                }
                            })
                            .show();
                }
                break;
            case R.id.txt_receive_company:
                // Changing the company after scanning also deletes the draft first, then opens the
                // picker through action 1.
                if (codeList.size() > 0) {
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
                } else {
                    if (StringUtils.isEmpty(sbBusinessType.getRightText())) {
                        ToastUtils.showShort("请选择业务类型");
                        return;
                    }
                    bundle = new Bundle();
                    // The picker gets orderType 2 for "新品出库" and 1 for every other type.
                    if (StringUtils.equals(sbBusinessType.getRightText(), "新品出库")) {
                        bundle.putInt("orderType", 2);
                    } else {
                        bundle.putInt("orderType", 1);
                    }
                    JumperUtils.JumpTo(activity, SelectTargetPActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    protected void sannerData(String msg) {
        // Scans are handled only while this activity is on top, so a scan made while another
        // screen is showing is not checked twice.
        if (Utils.isTop(OtherOutAddActivity.class, activity)) {
            if (StringUtils.isEmpty(sbBusinessType.getRightText())) {
                ToastUtils.showShort("请选择业务类型");
                return;
            }
            // Same company rule as the other entry points; "领用出库" is never blocked here.
            if ((StringUtils.equals(sbBusinessType.getRightText(), "退货出库") || StringUtils.equals(sbBusinessType.getRightText(), "企业换货出库") || StringUtils.equals(sbBusinessType.getRightText(), "新品出库")) && StringUtils.isEmpty(receiveComName)) {
                ToastUtils.showShort("请选择收货单位");
                return;
            }
            // The raw scan is passed through Utils.handleBarCodeWithWebsite first, and that result
            // is what gets checked and stored.
            String handledBarCode = Utils.handleBarCodeWithWebsite(msg);
            List<String> list = new ArrayList<>();
            list.add(handledBarCode);
            checkCodeNewBean.setCodes(list); //检测数码是否存在
            HttpUtils.getInstance().apiClass
                    .postCheckCode(activity, checkCodeNewBean, new SimpleCallBack<HttpResultBean>() {
                        @Override
                        public void onSuccess(HttpResultBean result) {
                            // The code is added to codes only after the server returns data. An
                            // empty reply or an error leaves both lists unchanged.
                            if (!ObjectUtils.isEmpty(result.getData())) {
                                resultBean = GsonUtil.getRealBeanFromT(result.getData(), CheckCodeResultBean.class);
                                updateListData(resultBean);
                                codes.add(handledBarCode);
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                        }
                    });
        }
    }

    //数码录入弹窗
    private void showInputDialog() {
        // Typed codes go through sannerData, the same path as scanned codes. The dialog closes
        // only after a non-empty trimmed entry or a tap on cancel, because touches outside it and
        // the back key are disabled.
        DialogCustom dialogCustom = new DialogCustom(activity, R.layout.dialog_input);
        EditText etNumberCode = dialogCustom.findViewById(R.id.dalog_et_content);
        dialogCustom.findViewById(R.id.dalog_tv_sure).setOnClickListener(v -> {
            String code = etNumberCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入数码");
            } else {
                sannerData(code);
                dialogCustom.dismiss();
            }
        });
        dialogCustom.findViewById(R.id.dalog_tv_cancle).setOnClickListener(v -> dialogCustom.dismiss());
        dialogCustom.setCancelable(false);
        dialogCustom.setCanceledOnTouchOutside(false);
        dialogCustom.show();
    }

    //更新列表数据
    private void updateListData(CheckCodeResultBean resultBean) {
        // The id is turned into text to match row ids.
        String productId = String.valueOf(resultBean.getProductId());
        boolean productHasScaned = false;
        for (ProductOrderDetailCombineBean.TakeOrderProductVOS vos : codeList) {
            if (StringUtils.equals(vos.getProductId(), productId)) {
                productHasScaned = true;
                // A count of zero or less keeps the row's earlier picked value; only positive
                // counts overwrite it.
                if (resultBean.getRealScanAtoNum() > 0) {
                    vos.setPickedBottleNum((int) resultBean.getRealScanAtoNum());
                }
                if (resultBean.getRealScanNum() > 0) {
                    vos.setPickedChestNum(resultBean.getRealScanNum());
                }
                // The remaining count, error count, error message and name are always replaced
                // with the server's latest values.
                vos.setLeftNum((int) resultBean.getSurplusAtoNum());
                vos.setErrorCodeCount(resultBean.getErrorCodeCount());
                vos.setErrorMsg(resultBean.getErrorMsg());
                vos.setProductName(resultBean.getProductName());
            }
        }
        // A product not seen before gets a new row, built from every field in the result,
        // including the pack scale.
        if (!productHasScaned) {//未扫过的产品，新增一项
            ProductOrderDetailCombineBean.TakeOrderProductVOS vo = new ProductOrderDetailCombineBean.TakeOrderProductVOS();
            vo.setPickedBottleNum((int) resultBean.getRealScanAtoNum());
            vo.setPickedChestNum(resultBean.getRealScanNum());
            vo.setLeftNum((int) resultBean.getSurplusAtoNum());
            vo.setErrorCodeCount(resultBean.getErrorCodeCount());
            vo.setErrorMsg(resultBean.getErrorMsg());
            vo.setProductId(String.valueOf(resultBean.getProductId()));
            vo.setProductName(resultBean.getProductName());
            vo.setPackScaleExpression(resultBean.getPackScaleExpression());
            codeList.add(vo);
        }
        saleOutProductListAdapter.notifyDataSetChanged();
        // Totals are rebuilt from every row rather than adjusted, so a check result cannot count
        // the same product twice. Rows with 1 and 2 cases and 6 and 12 bottles show "3.0箱
        // (18.0提)".
        realBottle = 0;
        realSuitcase = 0;
        for (ProductOrderDetailCombineBean.TakeOrderProductVOS vos : codeList) {
            realBottle += vos.getPickedBottleNum();
            realSuitcase += vos.getPickedChestNum();
        }
        tvAmount.setText(realSuitcase + "箱 (" + realBottle + "提)");

    }

    //选择收货单位
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectReciveCompany(ReceiveComResultBean.Records receiveComName) {
        // Posted by the company picker. It sets the buyer on the check request and fills
        // receiveComName, which unlocks scanning for types that need a company.
        txtReceiveCompany.setRightText(receiveComName.getCompanyName());
        checkCodeNewBean.setBuyerId(receiveComName.getCompanyId());
        this.receiveComName = receiveComName.getCompanyName();
    }

    //更新列表数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCodes(List<String> codes) {
        // The argument is ignored. Everything local is cleared and rebuilt from the server draft
        // through initViews and initData.
        this.codes.clear();
        codeList.clear();
        realSuitcase = 0;
        realBottle = 0;
        initViews();
        initData();
    }

    //扫码成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AfterCapture(ScanCodeResultBean bean) {
        // After the capture screen reports back, the whole screen reloads from the server draft.
        updateCodes(null);
    }

    /** 领用出库 has no receiving company; one chosen before is dropped. */
    private void dropReceiveCompany() {
        // Clears the buyer in the request, on screen and in receiveComName.
        checkCodeNewBean.setBuyerId(null);
        txtReceiveCompany.setRightText("");
        receiveComName = "";
    }

    //提交前请求是否有异常数码
    private void getErrorCode() {
        // Asks how many abnormal codes the draft under clientKey holds. A count of 0 submits right
        // away; a higher count asks the user first. An empty reply or an error submits nothing.
        HttpUtils.getInstance().apiClass.postErrorCodeNum(clientKey, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean resultBean) {
                if (!ObjectUtils.isEmpty(resultBean.getData())) {
                    CheckCodeResultBean realBeanFromT = GsonUtil.getRealBeanFromT(resultBean.getData(), CheckCodeResultBean.class);
                    if (realBeanFromT.getCount() == 0) {//0没有异常
                        commit();
                    } else {//有异常
                        new MessageDialog.Builder(activity)
                                .setTitle("订单包含异常数码")
                                .setMessage("异常数码数量：" + realBeanFromT.getCount() + "\n根据系统配置允许出库，但本单无法获取返利，是否继续操作？")
                                .setConfirm("继续")
                                .setCancel("取消")
                                .setListener(new MessageDialog.OnListener() {

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                    }

                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        commit();
                                    }
                                }).show();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });

    }

    private void commit() {
        // The submit repeats the flags of the check request, inOrOut 1 and isOrdered 0, and names
        // the draft by clientKey.
        successOutBean.setInOrOut(1);
        successOutBean.setIsOrdered(0);
        successOutBean.setClientKey(clientKey);
        // The remark is whatever etBeizhu holds, which the text watcher keeps to 50 characters at
        // most.
        successOutBean.setRemark(etBeizhu.getText().toString());
        // Coordinates are sent as text, and only when a good location result has arrived.
        if (location != null) {
            successOutBean.setLongitude(location.getLongitude() + "");
            successOutBean.setLatitude(location.getLatitude() + "");
        }
        HttpUtils.getInstance().apiClass
                .postSuccessOutSend(activity, successOutBean, new SimpleCallBack<HttpResultBean>() {
                    @Override
                    public void onSuccess(HttpResultBean result) {
                        if (!ObjectUtils.isEmpty(result.getData())) {
                            OutCommitResultBean outCommitResultBean = GsonUtil.getRealBeanFromT(result.getData(), OutCommitResultBean.class);
                            // State 200 with isRebate 0 clears the keys and the company and closes
                            // the screen. State 200 with isRebate 1 shows the server message in
                            // the rebate dialog. Any other state shows that message as a toast.
                            if (outCommitResultBean.getState() == 200) {
                                if (outCommitResultBean.getIsRebate() == 0) {
                                    ToastUtils.showShort("发货成功");
                                    oldClientKey = "";
                                    clientKey = "";
                                    ifSend = true;
                                    receiveComName = "";
                                    activity.finish();
                                } else if (outCommitResultBean.getIsRebate() == 1) {
                                    showRebateAttention(outCommitResultBean.getMsg());
                                }
                            } else {
                                ToastUtils.showShort(outCommitResultBean.getMsg());
                            }
                        } else {
                            ToastUtils.showShort(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }


    private boolean verifySuccess() {
        // The three types that need a company fail without one; "领用出库" passes.
        if ((StringUtils.equals(sbBusinessType.getRightText(), "退货出库") || StringUtils.equals(sbBusinessType.getRightText(), "企业换货出库") || StringUtils.equals(sbBusinessType.getRightText(), "新品出库")) && StringUtils.isEmpty(receiveComName)) {
            ToastUtils.showShort("请选择收货单位");
            return false;
        }
        // At least one product row is required; the count of rows, not of codes, is checked.
        if (codeList.size() == 0) {
            ToastUtils.showShort("请扫描产品");
            return false;
        }
        return true;
    }

    private void getBussinessType() {
        HttpUtils.getInstance().apiClass
                .postSelectBusinessType(jcBussinessTypeListRequestBean, new SimpleCallBack<HttpResultBean>() {
                    @Override
                    public void onSuccess(HttpResultBean resultBean) {
                        ObjectUtils.isEmpty(resultBean.getData());
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * Shows the server message with only a confirm button. Confirming opens MainActivity with id 3
     * and closes this screen.
     */
    private void showRebateAttention(String msg) {
        new MessageDialog.Builder(activity)
                .setTitle("退货成功")
                .setMessage(msg)
                // 确定按钮文本
                .setConfirm("去查询")
                .setVisibility(R.id.tv_message_cancel, View.GONE)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        bundle = new Bundle();
                        bundle.putInt("id", 3);
                        JumperUtils.JumpTo(activity, MainActivity.class, bundle);
                        activity.finish();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show();
    }

    @Override
    protected void setListener() {
        // Keeps the remark at 50 characters at most and updates the counter on every change.
        etBeizhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Stored so afterTextChanged can work out how many characters the edit inserted.
                remarkLengthBeforeEdit = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the raw length, so it can briefly read above 50 before
                // afterTextChanged trims the text.
                String length = s.length() + "";
                tvJs.setText(length + "/" + maxRemarkLength);
                remarkEditStart = start;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int remarkLength = s.length();
                if (remarkLength > maxRemarkLength) {
                    int num = remarkLength - remarkLengthBeforeEdit;
                    // Removes only the excess from the end of the inserted text. For example, 48
                    // characters plus a 5-character paste at position 48 gives length 53 and num
                    // 5. selectionIndex is 5 - 3 + 48 = 50, so delete(50, 53) leaves 50
                    // characters.
                    int selectionIndex = num - (remarkLength - maxRemarkLength) + remarkEditStart;
                    Editable editable = s.delete(selectionIndex, remarkEditStart + num);
                    // setText runs the watcher again, but the length is then at most 50, so it
                    // does not trim a second time. The cursor is put back at the end of the kept
                    // text.
                    etBeizhu.setText(editable.toString());
                    etBeizhu.setSelection(selectionIndex);
                }
            }
        });
    }

    //启动定位
    private void initLocation() {
        // The privacy display and consent flags are set before the client is built. Any exception
        // while setting up location is caught here, so the screen still opens, but location stays
        // null.
        try {
            AMapLocationClient.updatePrivacyShow(activity, true, true);
            AMapLocationClient.updatePrivacyAgree(activity, true);
            //初始化定位客户端
            if (mLocationClient != null) {
                // Releases the client from an earlier initViews call before a new one replaces it.
                mLocationClient.stopLocation();
                mLocationClient.onDestroy();
            }
            // The client gets the application context rather than the activity.
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位监听
            mLocationClient.setLocationListener(mLocationListener);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置是否只定位一次
            mLocationOption.setOnceLocation(true);
            // Asks for a single high-accuracy location result, which the listener stores in
            // location.
            mLocationOption.setOnceLocationLatest(true);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
        }
    }
}
