/*
 * Runs a wine-card redemption screen in two phases, gated by scanJk. First a card number is typed,
 * scanned or received as an event, and verifyAlcoholCardCode loads its prize products into the
 * adapter. After that, every scan or manual entry is a product code: each one is checked on the
 * server and collected in codes, and the matching row's counts are updated. On start,
 * checkOldCodeData restores an unfinished draft from the server (its clientKey, codes and
 * per-product counts) or makes a new key. Submitting runs verifySuccess, then getErrorCode, then
 * commit. checkCodeNewBean and successOutBean carry the shared clientKey and prize ids, and
 * EventBus subscribers take results from the capture and delete screens.
 */
package com.zalrobex.pass.langjiu.ui.main.winecard;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.CaptureAnotherActivity;
import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.layout.SettingBarRE;
import com.zalrobex.pass.PurchaseOrder.adapter.JkExchangeProductListAdapter;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.bean.CheckCodeNewBean;
import com.zalrobex.pass.langjiu.bean.request.DeleteCodeRequestBean;
import com.zalrobex.pass.langjiu.bean.request.SuccessOutBean;
import com.zalrobex.pass.langjiu.bean.result.AlcoholCardCodeResultBean;
import com.zalrobex.pass.langjiu.bean.result.CheckCodeResultBean;
import com.zalrobex.pass.langjiu.bean.result.OutCommitResultBean;
import com.zalrobex.pass.langjiu.bean.result.SaleOutOldCodeDataBean;
import com.zalrobex.pass.langjiu.bean.result.ScanCodeResultBean;
import com.zalrobex.pass.langjiu.event.BaseEvent;
import com.zalrobex.pass.langjiu.ui.main.in.SeeCodeNewActivity;
import com.zalrobex.pass.langjiu.ui.main.outs.DeleteCodeActivity;
import com.zalrobex.pass.langjiu.util.Utils;
import com.zalrobex.pass.login.bean.User;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.zalrobex.pass.view.BaseDialog;
import com.zalrobex.pass.view.DialogCustom;
import com.zalrobex.pass.view.MessageDialog;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 酒卡兑换
 */
public class WineCardExchangeActivity extends BaseActivity {
    /**
     * Holds the card number in its editable right view; verification copies this text into
     * isOrderedNo, so the field must be set before verifying.
     */
    @BindView(R.id.sb_jk_code)
    SettingBarRE sbJkCode;
    @BindView(R.id.sb_jk_name)
    SettingBar sbJkName;
    @BindView(R.id.sb_jk_status)
    SettingBar sbJkStatus;
    @BindView(R.id.recycle_product)
    RecyclerView recyclerView;
    @BindView(R.id.iv_rubbish)
    ImageView ivRubbish;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_scan_code)
    ImageView ivScanCode;
    @BindView(R.id.iv_stretch_or_spread)
    ImageView ivStretchOrSpread;

    //悬浮球是否展开
    private boolean isFloatButtonSpread = false;

    private JkExchangeProductListAdapter jkExchangeProductListAdapter;
    /**
     * The adapter reads this same list object, so it is cleared and refilled in place and each
     * change is followed by notifyDataSetChanged.
     */
    private List<AlcoholCardCodeResultBean.ProductList> productList = new ArrayList<>();
    /**
     * Assigned only when verification returns data; the detail jump and verifySuccess read its ai
     * section.
     */
    private AlcoholCardCodeResultBean alcoholCardCodeResultBean;
    /**
     * Body for single-code checks and template for the bulk delete: carries clientKey, card number
     * and selected prize ids, and its codes field is replaced by a one-element list on every
     * check.
     */
    private CheckCodeNewBean checkCodeNewBean = new CheckCodeNewBean();
    /**
     * Draft lookup query; it carries only business type and flags, so the server decides which
     * unfinished document is returned.
     */
    private CheckCodeNewBean getOldData = new CheckCodeNewBean();
    /**
     * The draft from checkOldCodeData; its per-product counts are copied into productList after
     * the card is verified again.
     */
    private SaleOutOldCodeDataBean saleOutOldCodeDataBean;
    private CheckCodeResultBean resultBean;
    /**
     * Submit body; clientKey, prize ids and coordinates are filled in by commit just before
     * posting.
     */
    private SuccessOutBean successOutBean = new SuccessOutBean();
    /**
     * Non-empty only while a draft is being restored; verifyAlcoholCardCode empties it after
     * copying counts, so the copy runs once per draft load.
     */
    private String oldClientKey;//未完成单据的clientKey
    /**
     * Identifies this document on the server for code checks, bulk delete, error count and submit.
     */
    private String clientKey;//当前单据的clientKey
    private Bundle bundle;
    /**
     * Product codes accepted so far; a non-zero size triggers the delete confirmations on product
     * switch and on back press.
     */
    private ArrayList<String> codes = new ArrayList<>();
    private boolean ifSend = false;
    /**
     * True: scans and manual input are treated as card numbers. It turns false once a card
     * verifies, and from then on they are product codes.
     */
    private boolean scanJk = true;//当前正在扫酒卡

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wine_card_exchange;
    }

    @Override
    protected void initViews() {
        // Location starts first so a one-shot fix may be ready by the time commit attaches
        // coordinates.
        initLocation();
        initTitleBar("酒卡兑换");
        // The adapter gets productList itself, so later in-place edits to rows show after a
        // notify.
        jkExchangeProductListAdapter = new JkExchangeProductListAdapter(activity, productList);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(jkExchangeProductListAdapter);
        jkExchangeProductListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail button opens the code viewer for that product; plan is the bottle
                // count parsed from its string with Integer.valueOf.
                if (view.getId() == R.id.bt_detail) {
                    AlcoholCardCodeResultBean.ProductList proList = productList.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putInt("plan", Integer.valueOf(proList.getBottleNum()));
                    bundle.putString("isOrderedNo", alcoholCardCodeResultBean.getAi().getActNo());
                    bundle.putString("productId", proList.getPrizeId());
                    bundle.putString("productName", "(" + proList.getProductNo() + ")" + proList.getName());
                    bundle.putString("clientKey", clientKey);
                    bundle.putInt("isSend", 1);
                    bundle.putInt("inOrOut", 3);
                    JumperUtils.JumpTo(activity, SeeCodeNewActivity.class, bundle);
                } else if (view.getId() == R.id.ll_all) {
                    // Rows change selection only in single-choice mode (exchange mode "1"); in
                    // mode "2" every product is submitted together, so a row tap does nothing.
                    if (jkExchangeProductListAdapter.isSelect()) {
                        if (jkExchangeProductListAdapter.getSelectPos() != position) {
                            // Switching products with codes pending needs confirmation. Confirming
                            // zeroes the old row's counts, moves the selection and prize id, then
                            // deletes all codes on the server; type 2 means no card
                            // re-verification afterwards.
                            if (codes.size() > 0) {
                                new MessageDialog.Builder(activity)
                                        .setTitle("提示")
                                        .setMessage("切换产品前需要删除之前的扫码数据，是否删除？")
                                        .setListener(new MessageDialog.OnListener() {
                                            @Override
                                            public void onConfirm(BaseDialog dialog) {
                                                productList.get(jkExchangeProductListAdapter.getSelectPos()).setErrorMsg("");
                                                productList.get(jkExchangeProductListAdapter.getSelectPos()).setErrorCodeCount(0);
                                                productList.get(jkExchangeProductListAdapter.getSelectPos()).setRealboxNum(0);
                                                productList.get(jkExchangeProductListAdapter.getSelectPos()).setRealbottleNum(0);
                                                jkExchangeProductListAdapter.setSelectPos(position);
                                                checkCodeNewBean.setActPrizeIds(productList.get(jkExchangeProductListAdapter.getSelectPos()).getId());
                                                clearData(false,2);
                                            }

                                            @Override
                                            public void onCancel(BaseDialog dialog) {

                                            }
                                        })
                                        .show();
                            } else {
                                // No codes yet, so the selection moves at once without a server
                                // call.
                                jkExchangeProductListAdapter.setSelectPos(position);
                                checkCodeNewBean.setActPrizeIds(productList.get(jkExchangeProductListAdapter.getSelectPos()).getId());
                            }
                        } else {
                            // Tapping the row already selected just sets the same prize id again.
                            jkExchangeProductListAdapter.setSelectPos(position);
                            checkCodeNewBean.setActPrizeIds(productList.get(jkExchangeProductListAdapter.getSelectPos()).getId());
                        }
                    }
                }
            }
        });
        // Fixed parameters shared by check, delete and draft query; sellerId is the user's channel
        // id string parsed with Long.valueOf.
        checkCodeNewBean.setBussinessType("Q224");
        checkCodeNewBean.setIsOrdered(1);
        checkCodeNewBean.setInOrOut(1);
        checkCodeNewBean.setSellerId(Long.valueOf(User.getInstance().getChannelId()));
        getOldData.setBussinessType("Q224");
        getOldData.setIsOrdered(1);
        getOldData.setInOrOut(1);
        successOutBean.setIsOrdered(1);
        // Runs last because it reads getOldData and writes clientKey into checkCodeNewBean, both
        // set up just above.
        checkOldCodeData();
    }

    @Override
    public void onBackPressed() {
        // With codes pending, confirming starts the server delete and leaves at once without
        // waiting for its reply; needLoading true stops the success callback from re-verifying the
        // card.
        if (codes.size() > 0) {
            new MessageDialog.Builder(activity)
                    .setTitle("退出提醒")
                    .setMessage("你还有未保存的操作，现在退出未保存的操作会丢失，请完成操作后再退出！是否继续退出？")
                    .setConfirm("继续退出")
                    .setCanceledOnTouchOutside(false)
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            clearData(true,1);
                            WineCardExchangeActivity.super.onBackPressed();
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
    protected void setListener() {
        // Pressing search on the keyboard with a non-empty card number deletes pending codes
        // first; verification then runs inside clearData's success callback (type 1), so it
        // happens only if the delete returns 200.
        sbJkCode.getRightView().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (!StringUtils.isEmpty(sbJkCode.getRightText().toString())) {
                        clearData(false,1);
                    }
                }
                // Returning false lets the default editor action handling continue.
                return false;
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The base scanner is set up again on every return to the foreground, including after the
        // capture and delete screens close.
        super.initScanner();
    }

    @OnClick({R.id.bt_ensure_exchange, R.id.iv_rubbish, R.id.iv_scan_code, R.id.iv_edit, R.id.iv_stretch_or_spread, R.id.lly_scan})
    public void onViewClicked(View view) {
        // A second tap on the same view in quick succession is dropped by the base guard.
        if (super.isFastTwiceClick(view)) return;
        switch (view.getId()) {
            case R.id.bt_ensure_exchange://确定兑换
                // The product-code actions below all need a verified card, so each is blocked
                // while scanJk is true.
                if (scanJk) {
                    ToastUtils.showShort("请输入酒卡数码");
                    return;
                }
                // On false, verifySuccess has either shown a toast (no codes) or opened the expiry
                // dialog, whose confirm calls getErrorCode itself.
                if (verifySuccess()) {
                    getErrorCode();
                }
                break;
            case R.id.iv_rubbish://删除
                if (scanJk) {
                    ToastUtils.showShort("请输入酒卡数码");
                    return;
                }
                // The delete screen gets the current codes and the check bean; updateCodes handles
                // a List<String> event by rebuilding state from the list it carries.
                if (codes.size() > 0) {
                    bundle = new Bundle();
                    bundle.putStringArrayList("codes", codes);
                    bundle.putSerializable("bean", checkCodeNewBean);
                    JumperUtils.JumpTo(activity, DeleteCodeActivity.class, bundle);
                } else {
                    ToastUtils.showShort("请先添加数码");
                }
                break;
            // Opens capture in card mode; "alcoholCardCode" is also the BaseEvent id that
            // getAlcoholCardCode listens for.
            case R.id.lly_scan:
                bundle = new Bundle();
                bundle.putString("scan_type", "alcoholCardCode");
                JumperUtils.JumpTo(activity, CaptureAnotherActivity.class, bundle);
                break;
            case R.id.iv_scan_code://扫码
                if (scanJk) {
                    ToastUtils.showShort("请输入酒卡数码");
                    return;
                }
                // Product capture gets the current codes and bean; AfterCapture handles the
                // ScanCodeResultBean it posts.
                bundle = new Bundle();
                bundle.putStringArrayList("codes", codes);
                bundle.putSerializable("bean", checkCodeNewBean);
                JumperUtils.JumpTo(activity, CaptureAnotherActivity.class, bundle);
                break;
            case R.id.iv_edit://编辑
                if (scanJk) {
                    ToastUtils.showShort("请输入酒卡数码");
                    return;
                }
                showInputDialog();
                break;
            case R.id.iv_stretch_or_spread://悬浮球
                // The flag flips after the icons change, so true means the three action buttons
                // are currently shown.
                if (isFloatButtonSpread) {
                    ivEdit.setVisibility(View.GONE);
                    ivRubbish.setVisibility(View.GONE);
                    ivScanCode.setVisibility(View.GONE);
                    ivStretchOrSpread.setImageDrawable(getResources().getDrawable(R.mipmap.switch2));
                } else {
                    ivEdit.setVisibility(View.VISIBLE);
                    ivRubbish.setVisibility(View.VISIBLE);
                    ivScanCode.setVisibility(View.VISIBLE);
                    ivStretchOrSpread.setImageDrawable(getResources().getDrawable(R.mipmap.switch1));
                }
                isFloatButtonSpread = !isFloatButtonSpread;
                break;
        }
    }

    /**
     * Deletes every code in codes for this document on the server, using the identity fields from
     * checkCodeNewBean. On code 200 the local list is emptied, and only the combination
     * needLoading false with type 1 then verifies the card number in the field. A reply other than
     * 200, or an error, leaves codes as they are.
     */
    private void clearData(boolean needLoading, int type) {
        DeleteCodeRequestBean deleteCodeRequestBean = new DeleteCodeRequestBean();
        deleteCodeRequestBean.setBussinessType(checkCodeNewBean.getBussinessType());
        deleteCodeRequestBean.setClientKey(checkCodeNewBean.getClientKey());
        deleteCodeRequestBean.setInOrOut(checkCodeNewBean.getInOrOut());
        deleteCodeRequestBean.setIsOrdered(checkCodeNewBean.getIsOrdered());
        deleteCodeRequestBean.setIsOrderedNo(checkCodeNewBean.getIsOrderedNo());
        deleteCodeRequestBean.setSellerId(checkCodeNewBean.getSellerId());
        deleteCodeRequestBean.setCodes(codes);
        HttpUtils.getInstance().apiClass.postDeleteAllCode(deleteCodeRequestBean, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean bean) {
                if (bean.getCode() == 200) {
                    codes.clear();
                    if (!needLoading) {
                        if (type == 1) {
                            verifyAlcoholCardCode(sbJkCode.getRightText().toString());
                        }
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    /**
     * Fetches the unfinished draft. With data, it restores codes, reuses the draft's clientKey or
     * makes a new one, puts the draft's card number in the field and verifies it, and that call
     * copies the draft's counts. Without data, only a new key is made. Errors are ignored, so
     * clientKey stays unset in that case.
     */
    private void checkOldCodeData() {
        HttpUtils.getInstance().apiClass.postGetOrderDetail(activity, getOldData, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean bean) {
                if (!ObjectUtils.isEmpty(bean.getData())) {
                    saleOutOldCodeDataBean = GsonUtil.getRealBeanFromT(bean.getData(), SaleOutOldCodeDataBean.class);
                    if (saleOutOldCodeDataBean != null) {
                        oldClientKey = saleOutOldCodeDataBean.getClientKey();
                        // The server's draft replaces the local list, so each code is held once.
                        codes.clear();
                        codes.addAll(saleOutOldCodeDataBean.getCodes());
                        // A draft with an empty key still keeps its restored codes but gets a
                        // fresh key. The key is the fixed prefix, the current milliseconds and the
                        // device id joined together.
                        if (!StringUtils.isEmpty(oldClientKey)) {
                            clientKey = oldClientKey;
                        } else {
                            clientKey = "jkdhyd_" + System.currentTimeMillis() + Utils.getIMEI(activity);
                        }
                        checkCodeNewBean.setClientKey(clientKey);
                        checkCodeNewBean.setCodes(codes);
                        // The text has to be set first because verification copies the field's
                        // text into isOrderedNo.
                        sbJkCode.setRightText(saleOutOldCodeDataBean.getOrderedNo());
                        verifyAlcoholCardCode(saleOutOldCodeDataBean.getOrderedNo());
                    }
                } else {
                    clientKey = "jkdhyd_" + System.currentTimeMillis() + Utils.getIMEI(activity);
                    checkCodeNewBean.setClientKey(clientKey);
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    //核验酒卡
    private void verifyAlcoholCardCode(String code) {
        // Verifies a card number. With data, it leaves card mode, reloads the products, shows the
        // card name and status, sets the adapter's selection mode and computes the prize ids.
        // Without data, the server message is shown and the screen stays in card mode.
        HttpUtils.getInstance().apiClass.postWineCardCodeVerify(code, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean bean) {
                if (!ObjectUtils.isEmpty(bean.getData())) {
                    alcoholCardCodeResultBean = GsonUtil.getRealBeanFromT(bean.getData(), AlcoholCardCodeResultBean.class);
                    if (!ObjectUtils.isEmpty(alcoholCardCodeResultBean)) {
                        scanJk = false;
                        productList.clear();
                        if (!ObjectUtils.isEmpty(alcoholCardCodeResultBean.getList())) {
                            productList.addAll(alcoholCardCodeResultBean.getList());
                        }
                        jkExchangeProductListAdapter.notifyDataSetChanged();
                        if (!ObjectUtils.isEmpty(alcoholCardCodeResultBean.getAi())) {
                            sbJkName.setRightText(alcoholCardCodeResultBean.getAi().getActName());
                            String status = alcoholCardCodeResultBean.getAi().getStaus();
                            // Status "2" shows already claimed and "3" shows expired; any other
                            // value leaves the previous text in place.
                            if ("2".equals(status)) {
                                sbJkStatus.setRightText("已领取");
                            } else if ("3".equals(status)) {
                                sbJkStatus.setRightText("已过期");
                            }
                            // Mode "1" sends only the selected product's id. Mode "2" joins every
                            // id with commas, so ids 11, 12 and 13 become "11,12,13".
                            if (alcoholCardCodeResultBean.getAi().getExchangeMode().equals("1")) {
                                jkExchangeProductListAdapter.setSelect(true);
                            } else if (alcoholCardCodeResultBean.getAi().getExchangeMode().equals("2")) {
                                jkExchangeProductListAdapter.setSelect(false);
                            }
                            checkCodeNewBean.setIsOrderedNo(sbJkCode.getRightText().toString());
                            String actPrizeIds = "";
                            // An empty list or a null first row leaves actPrizeIds as the empty
                            // string.
                            if (productList.size() > 0 && !ObjectUtils.isEmpty(productList.get(0))) {
                                if (jkExchangeProductListAdapter.isSelect()) {
                                    actPrizeIds = productList.get(jkExchangeProductListAdapter.getSelectPos()).getId();
                                } else {
                                    for (int i = 0; i < productList.size(); i++) {
                                        if (i == 0) {
                                            actPrizeIds += productList.get(i).getId();
                                        } else {
                                            actPrizeIds += "," + productList.get(i).getId();
                                        }
                                    }
                                }
                            }
                            checkCodeNewBean.setActPrizeIds(actPrizeIds);
                            successOutBean.setActPrizeIds(actPrizeIds);
                        }
                        // Draft restore: each draft entry is matched to a row by comparing prizeId
                        // with its productId as strings, and only entries with a positive bottle
                        // count copy their box, bottle and error values. In single mode each match
                        // moves the selection, so the last match wins.
                        if (!StringUtils.isEmpty(oldClientKey)) {
                            // Emptied before the loop so that verifying another card later skips
                            // this restore.
                            oldClientKey = "";
                            for (SaleOutOldCodeDataBean.CodeNumVOS codeNumVOS : saleOutOldCodeDataBean.getCodeNumVOS()) {
                                for (AlcoholCardCodeResultBean.ProductList proList : productList) {
                                    if (StringUtils.equals(proList.getPrizeId(), "" + codeNumVOS.getProductId())) {
                                        if (codeNumVOS.getRealScanAtoNum() > 0) {
                                            proList.setRealboxNum(codeNumVOS.getRealScanNum());
                                            proList.setRealbottleNum((int) codeNumVOS.getRealScanAtoNum());
                                            proList.setErrorCodeCount(codeNumVOS.getErrorCodeCount());
                                            proList.setErrorMsg(codeNumVOS.getErrorMsg());
                                            if (jkExchangeProductListAdapter.isSelect()) {
                                                jkExchangeProductListAdapter.setSelectPos(productList.indexOf(proList));
                                                checkCodeNewBean.setActPrizeIds(productList.get(jkExchangeProductListAdapter.getSelectPos()).getId());
                                            }
                                        }
                                    }
                                }
                            }
                            jkExchangeProductListAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    //扫码成功和手动输入
    @Override
    protected void sannerData(String contentText) {
        // Scans that arrive while another screen is in front of this one are ignored here.
        if (Utils.isTop(WineCardExchangeActivity.class, activity)) {//防止扫码两次
            String code = Utils.handleBarCodeWithWebsite(contentText);
            // Product phase: the code is checked on its own. It joins codes only when the server
            // returns data; a reply without data shows the message and drops the code.
            if (!scanJk) {
                List<String> codeList = new ArrayList<>();
                codeList.add(code);
                checkCodeNewBean.setCodes(codeList);
                HttpUtils.getInstance().apiClass.postCheckCode(activity, checkCodeNewBean, new SimpleCallBack<HttpResultBean>() {
                    @Override
                    public void onSuccess(HttpResultBean bean) {
                        if (!ObjectUtils.isEmpty(bean.getData())) {
                            resultBean = GsonUtil.getRealBeanFromT(bean.getData(), CheckCodeResultBean.class);
                            updateListData(resultBean);
                            codes.add(code);
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
            } else {
                // Card phase: a scanned card is verified directly, without the server delete that
                // the keyboard and event paths do first.
                sbJkCode.setRightText(code);
                verifyAlcoholCardCode(code);
            }
        }
    }

    /**
     * 更新数据
     */
    private void updateListData(CheckCodeResultBean checkBean) {
        // Rows are matched by prizeId against the product id as a string. Box and bottle counts
        // are overwritten only when positive, while error count and message are always replaced.
        // For example, realScanNum 0 and realScanAtoNum 6 set bottles to 6 and keep the old box
        // count.
        String prizeId = String.valueOf(checkBean.getProductId());
        for (AlcoholCardCodeResultBean.ProductList proList : productList) {
            if (StringUtils.equals(proList.getPrizeId(), prizeId)) {
                if (checkBean.getRealScanAtoNum() > 0) {
                    proList.setRealbottleNum((int) checkBean.getRealScanAtoNum());
                }
                if (checkBean.getRealScanNum() > 0) {
                    proList.setRealboxNum(checkBean.getRealScanNum());
                }
                proList.setErrorCodeCount(checkBean.getErrorCodeCount());
                proList.setErrorMsg(checkBean.getErrorMsg());
            }
        }
        jkExchangeProductListAdapter.notifyDataSetChanged();
    }

    //校验是否可以提交
    private boolean verifySuccess() {
        // Needs at least one code. An end time already past blocks the direct path and leaves the
        // choice to the dialog; the time is parsed with TimeUtils' default pattern.
        if (codes.size() == 0) {
            ToastUtils.showShort("请扫描产品");
            return false;
        }
        if (TimeUtils.getNowMills() > TimeUtils.string2Millis(alcoholCardCodeResultBean.getAi().getEndTime())) {
            new MessageDialog.Builder(activity)
                    .setTitle("提示")
                    .setMessage("酒卡已过期，是否继续操作？")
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
            return false;
        }
        return true;
    }

    //获取异常数量
    private void getErrorCode() {
        // Asks the server how many abnormal codes this clientKey has. Zero submits at once, a
        // positive count asks the user first, and a reply without data does nothing.
        HttpUtils.getInstance().apiClass.postErrorCodeNum(clientKey, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean bean) {
                if (!ObjectUtils.isEmpty(bean.getData())) {
                    CheckCodeResultBean resultBean = GsonUtil.getRealBeanFromT(bean.getData(), CheckCodeResultBean.class);
                    if (resultBean.getCount() == 0) {
                        commit();
                    } else {
                        new MessageDialog.Builder(activity)
                                .setTitle("订单包含异常数码")
                                .setMessage("异常数码数量：" + resultBean.getCount() + "\n" +
                                        "根据系统配置允许出库，但本单无法获取返利，是否继续操作？")
                                .setConfirm("继续")
                                .setCancel("取消")
                                .setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        commit();
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {

                                    }
                                })
                                .show();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    //提交出库
    private void commit() {
        // orderType comes from the launching intent and is used only when positive; the default of
        // -1 leaves it unset.
        if (getIntent().getIntExtra("orderType", -1) > 0) {
            successOutBean.setOrderType(getIntent().getIntExtra("orderType", -1));
        }
        successOutBean.setInOrOut(1);
        successOutBean.setClientKey(clientKey);
        // Prize ids are worked out again at submit time, so a product switched after verification
        // is what gets sent.
        String actPrizeIds = "";
        if (jkExchangeProductListAdapter.isSelect()) {
            actPrizeIds = productList.get(jkExchangeProductListAdapter.getSelectPos()).getId();
        } else {
            for (int i = 0; i < productList.size(); i++) {
                if (i == 0) {
                    actPrizeIds += productList.get(i).getId();
                } else {
                    actPrizeIds += "," + productList.get(i).getId();
                }
            }
        }
        successOutBean.setActPrizeIds(actPrizeIds);
        // Coordinates are sent only if the one-shot fix succeeded before now; otherwise those
        // fields stay unset.
        if (location != null) {
            successOutBean.setLongitude(location.getLongitude() + "");
            successOutBean.setLatitude(location.getLatitude() + "");
        }
        HttpUtils.getInstance().apiClass.postSuccessOutSend(activity, successOutBean, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean bean) {
                if (!ObjectUtils.isEmpty(bean.getData())) {
                    OutCommitResultBean realBeanFromT = GsonUtil.getRealBeanFromT(bean.getData(), OutCommitResultBean.class);
                    // A state of 200 inside data means accepted: the keys are cleared and the
                    // screen closes. For any other state, products whose error entry has state 1
                    // get its message on their row.
                    if (realBeanFromT.getState() == 200) {
                        ToastUtils.showShort("提交成功");
                        oldClientKey = "";
                        clientKey = "";
                        ifSend = true;
                        activity.finish();
                    } else {
                        for (OutCommitResultBean.ProductErrorVos productErrorVo : realBeanFromT.getProductErrorVos()) {
                            if (productErrorVo.getState() == 1) {
                                addErrorMsgForProduct(productErrorVo);
                            }
                        }
                        ToastUtils.showShort("提交失败");
                    }
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    /**
     * Matches rows by prizeId against the error's product id and shows only the first message in
     * its list.
     */
    private void addErrorMsgForProduct(OutCommitResultBean.ProductErrorVos productErrorVo) {
        for (AlcoholCardCodeResultBean.ProductList product : productList) {
            if (product.getPrizeId().equals(productErrorVo.getProductId())) {
                product.setErrorMsg(productErrorVo.getErrorMsg().get(0));
            }
        }
        jkExchangeProductListAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAlcoholCardCode(BaseEvent event) {
        if (!ObjectUtils.isEmpty(event)) {
            if (StringUtils.equals("alcoholCardCode", event.id)) {
                sbJkCode.setRightText(event.content);
                clearData(false,1);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AfterCapture(ScanCodeResultBean scanCodeResultBean) {
        if (!ObjectUtils.isEmpty(scanCodeResultBean.getCodes())) {
            for (String s : scanCodeResultBean.getCodes()) {
                codes.add(s);
            }
        }
        for (CheckCodeResultBean resultBean : scanCodeResultBean.getCheckCodeResultBeans()) {
            if (resultBean != null) {
                updateListData(resultBean);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCodes(List<String> seeOrDeleteCodes) {
        codes.clear();
        codes.addAll(seeOrDeleteCodes);
        for (AlcoholCardCodeResultBean.ProductList product : productList) {
            product.setErrorMsg("");
            product.setErrorCodeCount(0);
            product.setRealboxNum(0);
            product.setRealbottleNum(0);
        }
        jkExchangeProductListAdapter.notifyDataSetChanged();
        checkOldCodeData();
    }

    /**
     * 手动输入
     */
    private void showInputDialog() {
        final DialogCustom dialog2 = new DialogCustom(activity, R.layout.dialog_input);
        final EditText etContent = dialog2.findViewById(R.id.dalog_et_content);
        dialog2.findViewById(R.id.dalog_tv_sure).setOnClickListener(view -> {
            String str = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(str)) {
                ToastUtils.showShort("请输入数码");
                return;
            }
            sannerData(str);
            dialog2.dismiss();
        });
        dialog2.findViewById(R.id.dalog_tv_cancle).setOnClickListener(view -> dialog2.dismiss());
        dialog2.setCancelable(false);
        dialog2.setCanceledOnTouchOutside(false);
        dialog2.show();
    }

    public AMapLocationClient mLocationClient = null;
    /**
     * Keeps the latest successful fix; on a non-zero error code it only logs, so location keeps
     * its earlier value.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    location = amapLocation;
                } else {
                    LogUtils.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };
    private AMapLocation location = null;//定位信息

    //初始化定位
    private void initLocation() {
        try {
            AMapLocationClient.updatePrivacyShow(activity, true, true);
            AMapLocationClient.updatePrivacyAgree(activity, true);
            mLocationClient = new AMapLocationClient(getApplicationContext());
            mLocationClient.setLocationListener(mLocationListener);
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setOnceLocation(true); //设置为单次定位
            mLocationOption.setOnceLocationLatest(true); //获取最近精度最高的一次定位结果
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        } catch (Exception e) {
        }
    }

    public AMapLocationClientOption mLocationOption = null;

    @Override
    protected void onDestroy() {
        // The location client is stopped and released before the base teardown runs.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }


}
