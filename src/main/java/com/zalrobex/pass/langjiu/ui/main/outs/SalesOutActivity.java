/*
 * Runs an outbound-stock screen. It either loads the rows of a source order or starts blank for
 * order-less outbound, then lets the user pick a receiving unit, scan or type codes that the
 * server checks one at a time, and submit the shipment. The intent extras outWarehouseType and
 * ifHaveOrder choose the title, the visible fields, the business type and the prefix of a client
 * key that ties every scan, deletion and the final submit to one operation. checkCodeNewBean,
 * getOldData and successOutBean are request objects filled in stages by initViews, the
 * order-detail load and the receiver pickers, while codeList and noCodeList back the two product
 * tabs. EventBus subscribers take a chosen receiver, capture results and list events; the latter
 * two reload everything through updateCodes, which clears local state and reruns initViews so the
 * server's record of scanned codes is fetched again. Sending first asks the server how many
 * abnormal codes exist and may ask the user to confirm before posting.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.zalrobex.pass.PurchaseOrder.adapter.SaleOutNoCodeProductListAdapter;
import com.zalrobex.pass.PurchaseOrder.adapter.SaleOutProductListAdapter;
import com.zalrobex.pass.PurchaseOrder.bean.ProductOrderDetailCombineBean;
import com.zalrobex.pass.PurchaseOrder.bean.PruchaseOrderBean;
import com.zalrobex.pass.PurchaseOrder.bean.PruchaseOrderDetailBean;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.bean.CheckCodeNewBean;
import com.zalrobex.pass.langjiu.bean.SalesOutDocumentInfoDetailNew;
import com.zalrobex.pass.langjiu.bean.request.DeleteCodeRequestBean;
import com.zalrobex.pass.langjiu.bean.request.SuccessOutBean;
import com.zalrobex.pass.langjiu.bean.result.CheckCodeResultBean;
import com.zalrobex.pass.langjiu.bean.result.OutCommitResultBean;
import com.zalrobex.pass.langjiu.bean.result.ReceiveComResultBean;
import com.zalrobex.pass.langjiu.bean.result.SaleOutOldCodeDataBean;
import com.zalrobex.pass.langjiu.bean.result.ScanCodeResultBean;
import com.zalrobex.pass.langjiu.ui.main.in.SeeCodeNewActivity;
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
import com.zhouyou.http.exception.ApiException;


import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 出库页面合并类
 */

public class SalesOutActivity extends BaseActivity {

    @BindView(R.id.sb_sale_order)
    SettingBar sbSaleOrder;
    @BindView(R.id.sb_receive_com)
    SettingBar sbReceiveCom;
    @BindView(R.id.sb_receive_com_type)
    SettingBar sbReceiveComType;
    @BindView(R.id.sb_receive_contacts)
    SettingBar sbReceiveContacts;
    @BindView(R.id.sb_receive_detail_address)
    SettingBar sbReceiveDetailAddress;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.sb_send_com)
    SettingBar sbSendCom;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.ll_product_type)
    LinearLayout llProductType;
    @BindView(R.id.tab_product)
    TextView tabProduct;
    @BindView(R.id.tab_gift)
    TextView tabGift;
    @BindView(R.id.recycle_product)
    RecyclerView recycleProduct;
    @BindView(R.id.sb_bussiness_type)
    SettingBar sbBusinessType;
    @BindView(R.id.radio1)
    RadioButton radioButton1;
    @BindView(R.id.radio2)
    RadioButton radioButton2;
    @BindView(R.id.radio3)
    RadioButton radioButton3;
    @BindView(R.id.radiogroup)
    RadioGroup radioGroup;
    @BindView(R.id.iv_stretch_or_spread)
    ImageView ivStretchOrSpread;
    @BindView(R.id.iv_rubbish)
    ImageView ivRubbish;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;

    /**
     * Read from the intent extra outWarehouseType, default -1. The values handled are 300, 600,
     * 900, 1100 and 1200, and each selects the screen title, the business type sent with requests
     * and the client-key prefix.
     */
    private int outWarehouseType;
    /**
     * Read from the intent extra ifHaveOrder. 0 starts an order-less outbound, 1 loads the rows of
     * the order passed in the bean extra, and any other value skips both setup branches in
     * initViews.
     */
    private int ifHaveOrder;//下单状态
    private SaleOutProductListAdapter saleOutProductListAdapter;
    private SaleOutNoCodeProductListAdapter saleOutNoCodeProductListAdapter;

    /**
     * Last scan-check reply, kept only so updateListData can merge it into codeList.
     */
    private CheckCodeResultBean resultBean;
    /**
     * Only set when ifHaveOrder is 1. Its order number drives getOrderProduct and is passed to the
     * code-detail screen.
     */
    private PruchaseOrderBean.RecordsBean recordsBean;//进入的时候携带的数据

    /**
     * Identifies the current outbound operation for scan checks, the abnormal-code count and the
     * submit. checkOldCodeData either adopts the server's key or builds a new one, and a
     * successful submit empties it.
     */
    private String clientKey;
    /**
     * The key the server returned for codes already scanned. When non-empty it replaces clientKey,
     * so a reopened screen continues the same operation instead of starting a new one.
     */
    private String oldClientKey;
    /**
     * Running totals shown in tvAmount. checkOldCodeData adds to them, updateListData recomputes
     * them from codeList, and updateCodes resets them to zero before a reload.
     */
    private double realBottle = 0;
    private double realSuitcase = 0;
    /**
     * Order detail of the type-300 path; its product rows are split between codeList and
     * noCodeList by their isSupportCode value.
     */
    private ProductOrderDetailCombineBean productOrderDetailCombineBean;//有单，拆单后的信息
    private boolean isFloatButtonSpread = false;
    private boolean isOutSuccess = true;
    private Bundle bundle;
    private SalesOutDocumentInfoDetailNew salesOutDocumentInfoDetailNew;
    private SaleOutOldCodeDataBean saleOutOldCodeDataBean;
    private PruchaseOrderDetailBean pruchaseOrderDetailBean;
    /**
     * Request template for checking a scanned code. It also carries the buyer, seller, client key
     * and flags that are copied into the delete request and handed to the capture and delete
     * screens.
     */
    private CheckCodeNewBean checkCodeNewBean = new CheckCodeNewBean();
    /**
     * Query for codes already scanned in this operation, used by checkOldCodeData and the delete
     * button; only its business type, isOrdered and inOrOut are set in this class.
     */
    private CheckCodeNewBean getOldData = new CheckCodeNewBean();
    /**
     * Submit payload filled in stages: isOrdered in initViews, orderId in getOrderProduct, and the
     * key, gift rows, remark and coordinates in commit.
     */
    private SuccessOutBean successOutBean = new SuccessOutBean();
    /**
     * Rows of products tracked by scanned codes. It backs saleOutProductListAdapter, so every
     * change is followed by notifyDataSetChanged, and it is cleared and refilled in place because
     * the adapters hold this same instance.
     */
    private List<ProductOrderDetailCombineBean.TakeOrderProductVOS> codeList = new ArrayList<>();
    /**
     * Rows without code tracking, shown on the gift tab and sent by commit as orderGiftParams with
     * their planned chest and bottle counts.
     */
    private List<ProductOrderDetailCombineBean.TakeOrderProductVOS> noCodeList = new ArrayList<>();
    /**
     * Buyer-type code of the receiver as text: "1" 经销商, "2" 终端, "22" 销售公司, "3" 团购客户. For types
     * 300, 1100 and 1200 the receiver picker is refused until it is set.
     */
    private String receiveComNameType;
    /**
     * Set on a successful submit just before the screen finishes.
     */
    private boolean ifSend = false;

    /**
     * Codes the server reports as already scanned in this operation, refreshed by checkOldCodeData
     * and by the delete button. A non-empty list makes the back button warn, and the list is sent
     * with the delete-all request.
     */
    private ArrayList<String> codes = new ArrayList<>();
    private String receiveComName = "";
    /**
     * Mirrors the checked radio button as text; the value the server sees goes through
     * checkCodeNewBean.setCheckType.
     */
    private String checkType = "1";
    //判断是否是第一次进入扫码页
    private boolean isFirstIn = true;

    int pendingCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_out;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * 增加错误码单个产品提示
     *
     * @param errVos 错误的产品信息
     */
    private void addErrorMsgForProduct(OutCommitResultBean.ProductErrorVos errVos) {
        // Rows are matched by product id string. Each matching row gets only the first message of
        // the error list, so the list is expected to hold at least one entry.
        for (ProductOrderDetailCombineBean.TakeOrderProductVOS pVos : codeList) {
            if (pVos.getProductId().equals(errVos.getProductId())) {
                pVos.setErrorMsg(errVos.getErrorMsg().get(0));
            }
        }
        saleOutProductListAdapter.notifyDataSetChanged();
    }

    /**
     * Asks the server for codes already scanned under getOldData. With a reply it restores codes,
     * the client key, the buyer fields and per-product counts into codeList. Without one it makes
     * a new client key and, for order-less sales outbound, restores the last submitted receiver.
     * It must run after any order rows are in codeList, because it merges into them by product id.
     */
    private void checkOldCodeData() {
        HttpUtils.getInstance().apiClass.postGetOrderDetail(activity, getOldData, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(HttpResultBean resultBean) {
                if (!ObjectUtils.isEmpty(resultBean.getData())) {
                    saleOutOldCodeDataBean = GsonUtil.getRealBeanFromT(resultBean.getData(), SaleOutOldCodeDataBean.class);
                    if (saleOutOldCodeDataBean != null) {
                        // The server's list replaces the local one outright, so codes never holds
                        // leftovers from an earlier fetch.
                        codes.clear();
                        codes.addAll(saleOutOldCodeDataBean.getCodes());
                        oldClientKey = saleOutOldCodeDataBean.getClientKey();
                        checkCodeNewBean.setBussinessType(saleOutOldCodeDataBean.getBussinessType());
                        checkCodeNewBean.setBuyerId(saleOutOldCodeDataBean.getBuyerId());
                        sbReceiveCom.setRightText(saleOutOldCodeDataBean.getBuyerName());
                        sbReceiveContacts.setRightText(TextCN.changeNo(saleOutOldCodeDataBean.getContacts()));
                        sbReceiveDetailAddress.setRightText(TextCN.changeNull(saleOutOldCodeDataBean.getProvinceName()) +
                                TextCN.changeNull(saleOutOldCodeDataBean.getCityName()) +
                                TextCN.changeNull(saleOutOldCodeDataBean.getCountyName()) +
                                TextCN.changeNull(saleOutOldCodeDataBean.getDetailedAddress()));
                        // Stores the numeric buyer type as text in the same form
                        // selectReceiveComType uses, so the receiver bar's type check treats a
                        // restored receiver as chosen; an unknown type leaves the label unchanged.
                        receiveComNameType = String.valueOf(saleOutOldCodeDataBean.getBuyerType());
                        if (saleOutOldCodeDataBean.getBuyerType() == 1) {
                            sbReceiveComType.setRightText("经销商");
                        } else if (saleOutOldCodeDataBean.getBuyerType() == 2) {
                            sbReceiveComType.setRightText("终端");
                        } else if (saleOutOldCodeDataBean.getBuyerType() == 22) {
                            sbReceiveComType.setRightText("销售公司");
                        } else if (saleOutOldCodeDataBean.getBuyerType() == 3) {
                            sbReceiveComType.setRightText("团购客户");
                        }
                        // An empty server key leaves the current clientKey in place. Whichever key
                        // wins is copied into checkCodeNewBean, so the next scan check uses it.
                        if (!StringUtils.isEmpty(oldClientKey)) {
                            clientKey = oldClientKey;
                        }
                        checkCodeNewBean.setClientKey(clientKey);
                        for (SaleOutOldCodeDataBean.CodeNumVOS vos : saleOutOldCodeDataBean.getCodeNumVOS()) {
                            boolean isExsitThisOrderProduct = false;
                            for (ProductOrderDetailCombineBean.TakeOrderProductVOS entity : codeList) {
                                // The server id is a number, so it is turned into text before
                                // comparing with the row's string id. A matching row has its
                                // counts overwritten, not added to.
                                if (StringUtils.equals(entity.getProductId(), vos.getProductId() + "")) {//如果有相同的产品
                                    entity.setLeftNum((int) vos.getSurplusAtoNum());//设置剩余数目
                                    //已提
                                    entity.setPickedChestNum((int) vos.getRealScanNum());
                                    entity.setPickedBottleNum((int) vos.getRealScanAtoNum());
                                    entity.setErrorCodeCount(vos.getErrorCodeCount());
                                    isExsitThisOrderProduct = true;
                                }
                            }
                            if (!isExsitThisOrderProduct) {//如果没有这个产品，就加一行
                                ProductOrderDetailCombineBean.TakeOrderProductVOS newPro = new ProductOrderDetailCombineBean.TakeOrderProductVOS();
                                newPro.setLeftNum((int) vos.getSurplusAtoNum());
                                newPro.setPickedBottleNum((int) vos.getRealScanAtoNum());
                                newPro.setPickedChestNum((int) vos.getRealScanNum());
                                newPro.setProductId(String.valueOf(vos.getProductId()));
                                newPro.setPackScaleExpression(vos.getPackScaleExpression());
                                newPro.setProductName(vos.getProductName());
                                newPro.setErrorCodeCount(vos.getErrorCodeCount());
                                codeList.add(newPro);
                            }
                            // Totals are added, not replaced: if realBottle was 0 and two products
                            // report 6 and 12, it becomes 18. A caller that refetches must zero
                            // them first, as updateCodes does.
                            realBottle += vos.getRealScanAtoNum();
                            realSuitcase += vos.getRealScanNum();
                        }
                        saleOutProductListAdapter.notifyDataSetChanged();
                        tvAmount.setText(realSuitcase + "箱" + " (" + realBottle + "提)");
                    }
                } else {
                    // The server has no earlier record, so a fresh operation starts here.
                    if (ifHaveOrder == 0) {
                        switch (outWarehouseType) {
                            case 300:
                                // The key is a type-specific prefix, then the current time in
                                // milliseconds, then the value from Utils.getIMEI, e.g. "xsckwd_"
                                // followed by those two parts. A type without a case here leaves
                                // clientKey unchanged.
                                clientKey = "xsckwd_" + System.currentTimeMillis() + Utils.getIMEI(activity);
                                break;
                            case 900:
                                clientKey = "fyjckwd_" + System.currentTimeMillis() + Utils.getIMEI(activity);
                                break;
                            case 1100:
                                clientKey = "drqckwd_" + System.currentTimeMillis() + Utils.getIMEI(activity);
                                break;
                            case 1200:
                                clientKey = "bhckwd_" + System.currentTimeMillis() + Utils.getIMEI(activity);
                                break;
                        }
                        // Restores the receiver that commit saved for sales outbound, only when a
                        // saved type exists.
                        if (outWarehouseType == 300 && !StringUtils.isEmpty(SPUtils.getInstance().getString("saleout_receive_org_type"))) {
                            if (StringUtils.equals(User.getInstance().getChannelLevelName(), "一级经销商")) {
                                receiveComNameType = SPUtils.getInstance().getString("saleout_receive_org_type");
                                if (StringUtils.equals(receiveComNameType, "1")) {
                                    sbReceiveComType.setRightText("经销商");
                                } else if (StringUtils.equals(receiveComNameType, "2")) {
                                    sbReceiveComType.setRightText("终端");
                                } else if (StringUtils.equals(receiveComNameType, "22")) {
                                    sbReceiveComType.setRightText("销售公司");
                                } else if (StringUtils.equals(receiveComNameType, "3")) {
                                    sbReceiveComType.setRightText("团购客户");
                                }
                                checkCodeNewBean.setBuyerId(SPUtils.getInstance().getLong("saleout_receive_org_id"));
                                sbReceiveCom.setRightText(SPUtils.getInstance().getString("saleout_receive_org_name"));
                                sbReceiveContacts.setRightText(SPUtils.getInstance().getString("saleout_receive_org_contacts"));
                                sbReceiveDetailAddress.setRightText(SPUtils.getInstance().getString("saleout_receive_org_detailaddress"));
                            } else if (Utils.getCurrentChannelLevel() == 2 && StringUtils.equals(SPUtils.getInstance().getString("saleout_receive_org_type"), "2")) {
                                checkCodeNewBean.setBuyerId(SPUtils.getInstance().getLong("saleout_receive_org_id"));
                                sbReceiveCom.setRightText(SPUtils.getInstance().getString("saleout_receive_org_name"));
                                sbReceiveContacts.setRightText(SPUtils.getInstance().getString("saleout_receive_org_contacts"));
                                sbReceiveDetailAddress.setRightText(SPUtils.getInstance().getString("saleout_receive_org_detailaddress"));
                            }
                        }
                    } else if (ifHaveOrder == 1) {
                        switch (outWarehouseType) {
                            case 300:
                                clientKey = "xsckyd_" + System.currentTimeMillis() + Utils.getIMEI(activity);
                                break;
                            case 600:
                                clientKey = "xpckyd_" + System.currentTimeMillis() + Utils.getIMEI(activity);
                                break;
                            case 1100:
                                clientKey = "drqckyd_" + System.currentTimeMillis() + Utils.getIMEI(activity);
                                break;
                            case 1200:
                                clientKey = "bhckyd_" + System.currentTimeMillis() + Utils.getIMEI(activity);
                                break;
                        }
                    }
                    // sannerData checks this key, so scans are refused until this reply has been
                    // handled.
                    checkCodeNewBean.setClientKey(clientKey);
                }
            }
        });
    }

    /**
     * Deletes every code of this operation on the server. With isOutExit true, only the local
     * codes list is cleared. With false, codeList is also emptied, the screen reloads, and then
     * the receiver picker (position 1) or the type menu (position 2) opens.
     */
    private void clearData(boolean isOutExit, int position) {
        // Copies the identifying fields from checkCodeNewBean, so the server finds the same
        // operation the scans were recorded under.
        DeleteCodeRequestBean requestBean = new DeleteCodeRequestBean();
        requestBean.setBussinessType(checkCodeNewBean.getBussinessType());
        requestBean.setBuyerId(checkCodeNewBean.getBuyerId());
        requestBean.setClientKey(checkCodeNewBean.getClientKey());
        requestBean.setInOrOut(checkCodeNewBean.getInOrOut());
        requestBean.setIsOrdered(checkCodeNewBean.getIsOrdered());
        requestBean.setIsOrderedNo(checkCodeNewBean.getIsOrderedNo());
        requestBean.setSellerId(checkCodeNewBean.getSellerId());
        requestBean.setCodes(codes);
        HttpUtils.getInstance().apiClass.postDeleteAllCode(requestBean, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(HttpResultBean resultBean) {
                // Only code 200 changes local state. A failed delete leaves codes and rows as they
                // were, and no picker opens.
                if (resultBean.getCode() == 200) {
                    codes.clear();
                    if (!isOutExit) {
                        codeList.clear();
                        // updateCodes clears the lists and reruns initViews, which itself fetches
                        // the scanned-code record again, before the picker or menu opens.
                        updateCodes(codes);
                        checkOldCodeData();
                        switch (position) {
                            case 1:
                                bundle = new Bundle();
                                bundle.putInt("orderType", 2);
                                JumperUtils.JumpTo(activity, SelectTargetPActivity.class, bundle);
                                break;
                            case 2:
                                sbReceiveComType.setRightText("");
                                selectReceiveComType();
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds successOutBean from the current screen and posts it. A positive orderType extra is
     * forwarded; otherwise that field keeps whatever value it had.
     */
    private void commit() {
        if (getIntent().getIntExtra("orderType", -1) > 0) {
            successOutBean.setOrderType(getIntent().getIntExtra("orderType", -1));
        }
        //isGift  1-否 2-是
        successOutBean.setInOrOut(1);//1出货，2入货
        List<SuccessOutBean.OrderGiftParams> list = new ArrayList<>();
        successOutBean.setClientKey(clientKey);// clientKey，一次出库操作的唯一标识
        // Each code-less row is sent with its planned bottles and chests, and the gifts flag is
        // always 1 here.
        if (noCodeList.size() > 0) {
            for (ProductOrderDetailCombineBean.TakeOrderProductVOS takeOrderProductVOS : noCodeList) {
                SuccessOutBean.OrderGiftParams entity = new SuccessOutBean.OrderGiftParams();
                entity.setBottleNum(takeOrderProductVOS.getTotalBottleNum());//瓶数
                entity.setChestNum(takeOrderProductVOS.getChestNum());//箱数

                entity.setGifts(1);//是否是赠品   1.不是赠品  2是赠品
                entity.setProductId(takeOrderProductVOS.getProductId());//额外赠品的产品id
                list.add(entity);
            }
        }
        successOutBean.setOrderGiftParams(list);
        successOutBean.setRemark(etBeizhu.getText().toString());
       // location is set only by a successful fix in mLocationListener, so a failed or pending fix
       // sends no coordinates.
       if (null!=location){
           successOutBean.setLongitude(location.getLongitude()+"");
       successOutBean.setLatitude(location.getLatitude()+"");
      }

        //提交前保存收货信息
        if (outWarehouseType == 300) {
            // These keys are read back by checkOldCodeData the next time an order-less sales
            // outbound starts without a server record, which pre-fills the receiver.
            SPUtils.getInstance().put("saleout_receive_org_type", receiveComNameType);
            SPUtils.getInstance().put("saleout_receive_org_id", checkCodeNewBean.getBuyerId().longValue());
            SPUtils.getInstance().put("saleout_receive_org_name", sbReceiveCom.getRightText().toString());
            SPUtils.getInstance().put("saleout_receive_org_contacts", sbReceiveContacts.getRightText().toString());
            SPUtils.getInstance().put("saleout_receive_org_detailaddress", sbReceiveDetailAddress.getRightText().toString());
        }
        HttpUtils.getInstance().apiClass.postSuccessOutSend(activity, successOutBean, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(HttpResultBean resultBean) {
                if (!ObjectUtils.isEmpty(resultBean.getData())) {
                    OutCommitResultBean resultBean1 = GsonUtil.getRealBeanFromT(resultBean.getData(), OutCommitResultBean.class);
                    // State 200 in the decoded body means done: the keys are cleared and the
                    // screen closes. Otherwise only product errors with state 1 are attached to
                    // their rows, and the server message is shown.
                    if (resultBean1.getState() == 200) {
                        ToastUtils.showShort("发货成功");
                        oldClientKey = "";
                        clientKey = "";
                        ifSend = true;
                        receiveComName = "";
                        activity.finish();
                    } else {
                        for (OutCommitResultBean.ProductErrorVos productErrorVos : resultBean1.getProductErrorVos()) {
                            if (productErrorVos.getState() == 1) {
                                addErrorMsgForProduct(productErrorVos);
                            }
                        }
                        ToastUtils.showShort(resultBean1.getMsg());
                    }
                } else {
                    ToastUtils.showShort(resultBean.getMsg());
                }
            }
        });
    }

    /**
     * Step between the send button and commit; it asks the server how many abnormal codes
     * clientKey holds. Zero submits at once. A positive count shows a dialog whose confirm submits
     * and whose cancel stops. An empty reply does nothing.
     */
    private void getErrorCode() {
        HttpUtils.getInstance().apiClass.postErrorCodeNum(clientKey, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(HttpResultBean resultBean) {
                if (!ObjectUtils.isEmpty(resultBean.getData())) {
                    CheckCodeResultBean checkCodeResultBean = GsonUtil.getRealBeanFromT(resultBean.getData(), CheckCodeResultBean.class);
                    if (checkCodeResultBean.getCount() == 0) {
                        commit();
                    } else {
                        new MessageDialog.Builder(activity)
                                .setTitle("订单包含异常数码").setMessage("异常数码数量：" + checkCodeResultBean.getCount() + "\n根据系统配置允许出库，但本单无法获取返利，是否继续操作？")
                                .setConfirm("继续") // 确定按钮文本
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
        });
    }

    /**
     * Loads the rows of the order in recordsBean. Type 300 uses the combined order detail and the
     * other types use the outbound document detail. Both branches then call checkOldCodeData,
     * which must come after the rows exist so scanned counts merge into them.
     */
    private void getOrderProduct() {
        if (outWarehouseType == 300) {
            HttpUtils.getInstance().apiClass.postProductOrderDetailCombine(recordsBean.getOrderNo(), new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onError(ApiException e) {
                }

                @Override
                public void onSuccess(HttpResultBean resultBean) {
                    if (!ObjectUtils.isEmpty(resultBean.getData())) {
                        productOrderDetailCombineBean = GsonUtil.getRealBeanFromT(resultBean.getData(), ProductOrderDetailCombineBean.class);
                        sbReceiveCom.setRightText(productOrderDetailCombineBean.getReceiveOrgName());
                        // The receiver id arrives as text and is parsed to a long, so a
                        // non-numeric value throws here.
                        checkCodeNewBean.setBuyerId(Long.parseLong(productOrderDetailCombineBean.getReceiveOrgId()));
                        // Rows with isSupportCode 1 take scans and rows with 2 go to the gift tab;
                        // any other value is left out of both lists.
                        for (ProductOrderDetailCombineBean.TakeOrderProductVOS vos : productOrderDetailCombineBean.getTakeOrderProductVOS()) {
                            if (vos.getIsSupportCode() == 1) {
                                codeList.add(vos);
                            } else if (vos.getIsSupportCode() == 2) {
                                noCodeList.add(vos);
                            }
                        }
                        saleOutProductListAdapter.notifyDataSetChanged();
                        saleOutNoCodeProductListAdapter.notifyDataSetChanged();
                        recycleProduct.setAdapter(saleOutProductListAdapter);
                        //获取到订单详情产品数据以后，还需要去查询已扫数码信息
                        checkOldCodeData();
                    }
                }
            });
        } else {
            HttpUtils.getInstance().apiClass.getOutstockdbdetail(activity, outWarehouseType, recordsBean.getOrderNo(), new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onError(ApiException e) {
                }

                @Override
                public void onSuccess(HttpResultBean resultBean) {
                    if (!ObjectUtils.isEmpty(resultBean.getData())) {
                        salesOutDocumentInfoDetailNew = GsonUtil.getRealBeanFromT(resultBean.getData(), SalesOutDocumentInfoDetailNew.class);
                        sbReceiveCom.setRightText(TextCN.changeNo(salesOutDocumentInfoDetailNew.getBase().getBuyerName()));
                        // An empty buyer id keeps whatever buyerId checkCodeNewBean already had.
                        if (!StringUtils.isEmpty(salesOutDocumentInfoDetailNew.getBase().getBuyerId())) {
                            checkCodeNewBean.setBuyerId(Long.parseLong(salesOutDocumentInfoDetailNew.getBase().getBuyerId()));
                        }
                        checkCodeNewBean.setBussinessType(salesOutDocumentInfoDetailNew.getBase().getBusinessType());
                        // getOldData gets the document's business type here, so the
                        // checkOldCodeData call below queries with it.
                        getOldData.setBussinessType(salesOutDocumentInfoDetailNew.getBase().getBusinessType());
                        // commit sends this order id; the type-300 branch does not set it.
                        successOutBean.setOrderId(salesOutDocumentInfoDetailNew.getBase().getOrderId());//发货走这
                        // With an order, the document number and business type are shown, and the
                        // contact and address bars are hidden because this branch never fills
                        // them.
                        if (ifHaveOrder == 1) {
                            sbSaleOrder.setVisibility(View.VISIBLE);
                            sbSaleOrder.setRightText(salesOutDocumentInfoDetailNew.getBase().getNo());
                            sbBusinessType.setRightText(salesOutDocumentInfoDetailNew.getBase().getBusinessTypeStr());
                            sbReceiveContacts.setVisibility(View.GONE);
                            sbReceiveDetailAddress.setVisibility(View.GONE);
                        }
                        // Rows with gifts equal to 1 go to the gift tab and all others to the scan
                        // list. Both copy the same fields, parsing the planned box count as a
                        // double and the order quantity as an int, so a blank value throws.
                        for (SalesOutDocumentInfoDetailNew.Product product : salesOutDocumentInfoDetailNew.getProduct()) {
                            if (product.getGifts() != 1) {
                                ProductOrderDetailCombineBean.TakeOrderProductVOS entity = new ProductOrderDetailCombineBean.TakeOrderProductVOS();
                                entity.setChestNum(Double.parseDouble(product.getOrderPlanBoxNum()));
                                entity.setTotalBottleNum(Integer.parseInt(product.getOrderNum()));
                                entity.setOrderNo(salesOutDocumentInfoDetailNew.getBase().getOrderNo());
                                entity.setPackScaleExpression(product.getPackScale());
                                entity.setProductCode(product.getProductCode());
                                entity.setProductId(product.getProductId());
                                entity.setProductName(product.getProductName());
                                entity.setProductModel(product.getProductModel());
                                codeList.add(entity);

                            } else {
                                ProductOrderDetailCombineBean.TakeOrderProductVOS entity = new ProductOrderDetailCombineBean.TakeOrderProductVOS();
                                entity.setChestNum(Double.parseDouble(product.getOrderPlanBoxNum()));
                                entity.setTotalBottleNum(Integer.parseInt(product.getOrderNum()));
                                entity.setOrderNo(salesOutDocumentInfoDetailNew.getBase().getOrderNo());
                                entity.setPackScaleExpression(product.getPackScale());
                                entity.setProductCode(product.getProductCode());
                                entity.setProductId(product.getProductId());
                                entity.setProductName(product.getProductName());
                                entity.setProductModel(product.getProductModel());
                                noCodeList.add(entity);

                            }
                        }
                        saleOutProductListAdapter.notifyDataSetChanged();
                        saleOutNoCodeProductListAdapter.notifyDataSetChanged();
                        recycleProduct.setAdapter(saleOutProductListAdapter);
                        checkOldCodeData();
                    }
                }
            });
        }
    }

    public AMapLocationClient mLocationClient = null;//定位发起端
    /**
     * Last successful fix; only commit reads it.
     */
    private AMapLocation location = null;
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (null != amapLocation) {
                // A failed fix is only logged and keeps the previous location.
                if (amapLocation.getErrorCode() == 0) {//errCode等于0代表定位成功，其他的为定位失败
                    location = amapLocation;
                } else {
                    LogUtils.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };//定位回调监听
    public AMapLocationClientOption mLocationOption = null;//定位参数

    /**
     * Starts a single high-accuracy fix. The privacy flags are recorded before the client is
     * built. Any existing client is stopped and released first, because initViews calls this
     * method again on every reload. Any exception is swallowed, which leaves location null.
     */
    private void initLocation() {
        try {
            AMapLocationClient.updatePrivacyShow(activity,true,true);
            AMapLocationClient.updatePrivacyAgree(activity,true);
            if (mLocationClient != null) {
                mLocationClient.stopLocation();
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // One-shot mode, so the listener gets one fix per call of this method.
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(true);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
        }
    }
    @Override
    protected void initViews() {
        // updateCodes also reruns this method, so every step here must tolerate repeated calls:
        // the caller has already cleared the lists, and the adapters are rebuilt.
        initLocation();
        tvJs.setText("0/" + maxRemarkLength);
        // Both extras default to -1, which matches no case in either switch, so the layout keeps
        // its defaults.
        outWarehouseType = getIntent().getIntExtra("outWarehouseType", -1);
        ifHaveOrder = getIntent().getIntExtra("ifHaveOrder", -1);
        switch (outWarehouseType) {
            case 300:
                initTitleBar("销售出库");
                radioGroup.setVisibility(View.VISIBLE);
                // isFirstIn is cleared at the end of this method, so the check type resets to 1
                // only on the first run and a later radio choice survives reloads.
                if (isFirstIn) {
                    checkCodeNewBean.setCheckType(1);
                }
                break;
            case 1100:
                initTitleBar("大日期出库");
                break;
            case 900:
                initTitleBar("费用酒出库");
                sbReceiveComType.setVisibility(View.GONE);
                break;
            case 1200:
                initTitleBar("补货出库");
                radioGroup.setVisibility(View.VISIBLE);
                if (isFirstIn) {
                    checkCodeNewBean.setCheckType(1);
                }
                break;
            case 600:
                initTitleBar("其他出库");
                sbReceiveComType.setVisibility(View.GONE);
                sbSaleOrder.setLeftText("单号");
                sbBusinessType.setVisibility(View.VISIBLE);
                break;
        }
        // Order-less path: a default receiver type by channel, then business type and isOrdered=0
        // per outbound type, then an adapter over codeList and the scanned-code fetch.
        switch (ifHaveOrder) {
            case 0://无单
                // Channel level 2 users may only ship to 终端, so the type bar is locked;
                // first-level distributors default to 经销商 but may still change it.
                if (Utils.getCurrentChannelLevel() == 2) {
                    sbReceiveComType.setRightText("终端");
                    sbReceiveComType.setEnabled(false);
                    receiveComNameType = "2";
                } else if (StringUtils.equals(User.getInstance().getChannelLevelName(), "一级经销商")) {
                    sbReceiveComType.setRightText("经销商");
                    receiveComNameType = "1";
                }

                // Type 600 sets no business type here, and types without a case set no isOrdered.
                switch (outWarehouseType) {
                    case 300:
                        successOutBean.setIsOrdered(0);
                        getOldData.setBussinessType("Q201");
                        getOldData.setIsOrdered(0);
                        checkCodeNewBean.setBussinessType("Q201");
                        checkCodeNewBean.setIsOrdered(0);
                        break;
                    case 600:
                        checkCodeNewBean.setIsOrdered(0);
                        getOldData.setIsOrdered(0);
                        successOutBean.setIsOrdered(0);
                        break;
                    case 900:
                        successOutBean.setIsOrdered(0);
                        getOldData.setBussinessType("Q225");
                        getOldData.setIsOrdered(0);
                        checkCodeNewBean.setBussinessType("Q225");
                        checkCodeNewBean.setIsOrdered(0);
                        break;
                    case 1100:
                        successOutBean.setIsOrdered(0);
                        getOldData.setBussinessType("Q231");
                        getOldData.setIsOrdered(0);
                        checkCodeNewBean.setBussinessType("Q231");
                        checkCodeNewBean.setIsOrdered(0);
                        break;
                    case 1200:
                        successOutBean.setIsOrdered(0);
                        getOldData.setBussinessType("Q240");
                        getOldData.setIsOrdered(0);
                        checkCodeNewBean.setBussinessType("Q240");
                        checkCodeNewBean.setIsOrdered(0);
                        break;
                }
                // With no order, there is no order number or product tab row; only the scan list
                // is shown.
                sbSaleOrder.setVisibility(View.GONE);
                llProductType.setVisibility(View.GONE);
                // A new adapter over the same codeList instance is built on every run, which is
                // why the list is cleared and refilled rather than replaced.
                saleOutProductListAdapter = new SaleOutProductListAdapter(activity, codeList);
                saleOutProductListAdapter.setIfHaveOrder(ifHaveOrder);
                recycleProduct.setLayoutManager(new LinearLayoutManager(activity));
                // The detail button opens SeeCodeNewActivity with the row's planned and picked
                // bottle counts, its product, and the current clientKey.
                saleOutProductListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.bt_detail:
                                Bundle bundle = new Bundle();
                                if (!StringUtils.isEmpty(codeList.get(position).getTotalBottleNum() + "")) {
                                    bundle.putInt("plan", codeList.get(position).getTotalBottleNum());
                                }
                                if (!StringUtils.isEmpty(codeList.get(position).getPickedBottleNum() + "")) {
                                    bundle.putInt("real", codeList.get(position).getPickedBottleNum());
                                }
                                bundle.putString("orderType", "1");
                                bundle.putString("clientKey", clientKey);
                                bundle.putInt("isSend",1);
                                bundle.putInt("inOrOut",2);
                                bundle.putString("productName", codeList.get(position).getProductName());
                                bundle.putString("productId", codeList.get(position).getProductId());
                                JumperUtils.JumpTo(activity, SeeCodeNewActivity.class, bundle);
                                break;
                        }
                    }
                });
                recycleProduct.setAdapter(saleOutProductListAdapter);
                //每次进来就去请求后台看已扫数码
                checkOldCodeData();
                break;
            case 1://有单
                // With an order, the receiver comes from the order detail, so the type bar is
                // hidden and the receiver bar ignores taps.
                sbReceiveComType.setVisibility(View.GONE);
                successOutBean.setIsOrdered(1);//有单传1
                // The intent must carry the bean extra on this path, because its order number is
                // read right away.
                recordsBean = (PruchaseOrderBean.RecordsBean) getIntent().getSerializableExtra("bean");
                sbSaleOrder.setVisibility(View.VISIBLE);
                sbSaleOrder.setRightText(recordsBean.getOrderNo());
                // Both adapters are built here because the product and gift tabs are shown on this
                // path.
                saleOutProductListAdapter = new SaleOutProductListAdapter(activity, codeList);
                saleOutNoCodeProductListAdapter = new SaleOutNoCodeProductListAdapter(activity, noCodeList);
                recycleProduct.setLayoutManager(new LinearLayoutManager(activity));
                // The 赠品 tab's detail button reads from noCodeList, the list that tab shows.
                saleOutNoCodeProductListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.bt_detail:
                                bundle = new Bundle();
                                if (!StringUtils.isEmpty(noCodeList.get(position).getTotalBottleNum() + "")) {
                                    bundle.putInt("plan", noCodeList.get(position).getTotalBottleNum());
                                }
                                if (!StringUtils.isEmpty(noCodeList.get(position).getPickedBottleNum() + "")) {
                                    bundle.putInt("real", noCodeList.get(position).getPickedBottleNum());
                                }
                                bundle.putString("orderNO", recordsBean.getOrderNo());
                                bundle.putString("productId", noCodeList.get(position).getProductId());
                                bundle.putString("orderType", "1");
                                bundle.putString("productName", noCodeList.get(position).getProductName());
                                bundle.putString("clientKey", clientKey);
                                bundle.putInt("isSend",1);
                                bundle.putInt("inOrOut",2);
                                JumperUtils.JumpTo(activity, SeeCodeNewActivity.class, bundle);
                                break;
                        }
                    }
                });
                // Same detail jump as the gift tab, but over codeList, and it also passes the
                // order number.
                saleOutProductListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.bt_detail:
                                bundle = new Bundle();
                                if (!StringUtils.isEmpty(codeList.get(position).getTotalBottleNum() + "")) {
                                    bundle.putInt("plan", codeList.get(position).getTotalBottleNum());
                                }
                                if (!StringUtils.isEmpty(codeList.get(position).getPickedBottleNum() + "")) {
                                    bundle.putInt("real", codeList.get(position).getPickedBottleNum());
                                }
                                bundle.putString("orderNO", recordsBean.getOrderNo());
                                bundle.putString("productId", codeList.get(position).getProductId());
                                bundle.putString("productName", codeList.get(position).getProductName());
                                bundle.putString("orderType", "1");
                                bundle.putString("clientKey", clientKey);
                                bundle.putInt("isSend",1);
                                bundle.putInt("inOrOut",2);
                                JumperUtils.JumpTo(activity, SeeCodeNewActivity.class, bundle);
                                break;
                        }
                    }
                });
                // Loads the rows asynchronously. The type-600 override below runs before the
                // reply, and the reply then fills the rows and orderId.
                getOrderProduct();
                // Type 600 overrides the isOrdered=1 set above, so its requests go out as
                // order-less even with an order.
                if (outWarehouseType == 600) {
                    checkCodeNewBean.setIsOrdered(0);
                    getOldData.setIsOrdered(0);
                    successOutBean.setIsOrdered(0);
                }
                break;
        }
        // The sender shown is the logged-in user's channel.
        sbSendCom.setRightText(User.getInstance().getChannelName());
        tvAmount.setText(realSuitcase + "箱" + " (" + realBottle + "提)");
        getOldData.setInOrOut(1);
        checkCodeNewBean.setInOrOut(1);
        // The seller is the current user's channel id, parsed from text to a long.
        checkCodeNewBean.setSellerId(Long.valueOf(User.getInstance().getChannelId()));

        isFirstIn = false;
    }

    @Override
    public void onBackPressed() {
        // codes holds what the server reports as scanned, so a non-empty list means scans that
        // have not been sent yet.
        if (codes.size() > 0) {
            new MessageDialog.Builder(activity)
                    .setTitle("退出提醒").setMessage("你还有未保存的操作，现在退出未保存的操作会丢失，请完成操作后再退出！是否继续退出？")
                    .setConfirm("继续退出") // 确定按钮文本
                    .setCanceledOnTouchOutside(false)
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // With isOutExit true the position is ignored. The delete request is
                            // sent, but the screen closes without waiting for its reply.
                            clearData(true, 1);
                            SalesOutActivity.super.onBackPressed();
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
    protected void onDestroy() {
        // Stops and frees the client created in initLocation.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Scanner input reaches sannerData; the scanner is set up again on every resume.
        super.initScanner();
    }

    @OnClick({R.id.sb_receive_com, R.id.tab_product, R.id.tab_gift, R.id.iv_scan_code, R.id.iv_stretch_or_spread, R.id.iv_rubbish, R.id.iv_edit, R.id.sb_receive_com_type, R.id.bt_send})
    public void onViewClicked(View view) {
        // Taps for which isFastTwiceClick returns true are dropped before any action runs.
        if (isFastTwiceClick(view)) return;
        switch (view.getId()) {
            case R.id.bt_send:
                // Send runs verifySuccess, then getErrorCode, which leads to commit.
                if (verifySuccess()) {
                    getErrorCode();
                }
                break;
            case R.id.iv_edit:
                showInputDialog();
                break;
            case R.id.iv_rubbish:
                // Deleting needs a receiver. The scanned-code list is fetched again first, so
                // DeleteCodeActivity gets the server's current codes rather than the local copy.
                if (!StringUtils.isEmpty(sbReceiveCom.getRightText())) {
                    HttpUtils.getInstance().apiClass.postGetOrderDetail(activity, getOldData, new SimpleCallBack<HttpResultBean>() {
                        @Override
                        public void onError(ApiException e) {

                        }

                        @Override
                        public void onFail(HttpResultBean response, Object code, Object msg) {
                            super.onFail(response, code, msg);
                            ToastUtils.showShort("同步本单据已扫数码失败，请重试");
                        }

                        @Override
                        public void onSuccess(HttpResultBean resultBean) {
                            if (!ObjectUtils.isEmpty(resultBean.getData())) {
                                saleOutOldCodeDataBean = GsonUtil.getRealBeanFromT(resultBean.getData(), SaleOutOldCodeDataBean.class);
                                if (saleOutOldCodeDataBean != null) {
                                    codes.clear();
                                    codes.addAll(saleOutOldCodeDataBean.getCodes());
                                    if (codes.size() > 0) {
                                        bundle = new Bundle();
                                        bundle.putStringArrayList("codes", codes);
                                        bundle.putSerializable("bean", checkCodeNewBean);
                                        JumperUtils.JumpTo(activity, DeleteCodeActivity.class, bundle);
                                    } else {
                                        ToastUtils.showShort("请先添加数码");
                                    }
                                }
                            } else {
                                ToastUtils.showShort("请先添加数码");
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort("请先添加收货单位");
                }
                break;
            case R.id.iv_stretch_or_spread:
                // Toggles the edit and delete buttons and the switch icon; the flag flips after
                // the views change.
                if (isFloatButtonSpread) {
                    ivEdit.setVisibility(View.GONE);
                    ivRubbish.setVisibility(View.GONE);
                    ivStretchOrSpread.setImageDrawable(getResources().getDrawable(R.mipmap.switch2));
                } else {
                    ivEdit.setVisibility(View.VISIBLE);
                    ivRubbish.setVisibility(View.VISIBLE);
                    ivStretchOrSpread.setImageDrawable(getResources().getDrawable(R.mipmap.switch1));
                }
                isFloatButtonSpread = !(isFloatButtonSpread);
                break;
            case R.id.iv_scan_code:
                // Scanning from the camera page needs a receiver; that page receives the current
                // codes and checkCodeNewBean, including its client key.
                if (StringUtils.isEmpty(sbReceiveCom.getRightText())) {
                    ToastUtils.showShort("请选择收货单位");
                } else {
                    bundle = new Bundle();
                    bundle.putBoolean("isUseVerifyCode2", true);
                    bundle.putStringArrayList("codes", codes);
                    bundle.putSerializable("bean", checkCodeNewBean);
                    //扫码页面有添加数码的功能
                    JumperUtils.JumpTo(activity, CaptureAnotherActivity.class, bundle);
                }
                break;
            case R.id.sb_receive_com:
                // Only order-less outbound lets the user pick the receiver.
                if (ifHaveOrder == 0) {
                    // Types 300, 1100 and 1200 need a buyer type first. Type 900 hides the type
                    // bar and goes straight on. Type 600 never reaches the picker.
                    if ((outWarehouseType == 300 && !StringUtils.isEmpty(receiveComNameType)) || outWarehouseType == 900 || (outWarehouseType == 1100 && !StringUtils.isEmpty(receiveComNameType)) || (outWarehouseType == 1200 && !StringUtils.isEmpty(receiveComNameType))) {
                        // Changing the receiver while rows exist first deletes all scanned codes
                        // through clearData, which opens the picker afterwards.
                        if (codeList.size() > 0) {
                            new MessageDialog.Builder(activity).setMessage("该操作会导致已扫数码被清空，是否继续？")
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
                            bundle = new Bundle();
                            bundle.putInt("orderType", 2);
                            bundle.putString("receiveComNameType", receiveComNameType);
                            JumperUtils.JumpTo(activity, SelectTargetPActivity.class, bundle);
                        }
                    } else {
                        ToastUtils.showShort("请选择收货单位类型");
                    }
                }
                break;
            case R.id.sb_receive_com_type:
                // Same guard as for the receiver: changing the type while rows exist deletes the
                // scans first, then clearData blanks the type label and opens the menu.
                if (codeList.size() > 0) {
                    new MessageDialog.Builder(activity).setMessage("该操作会导致已扫数码被清空，是否继续？")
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
                    selectReceiveComType();
                }
                break;
            case R.id.tab_gift:
                tabGift.setBackground(getResources().getDrawable(R.mipmap.right_select));
                tabProduct.setBackground(getResources().getDrawable(R.mipmap.left_unselect));
                tabGift.setTextColor(getResources().getColor(R.color.black));
                tabProduct.setTextColor(getResources().getColor(R.color.tab_unselect_text));
                // Swapping adapters switches the shared RecyclerView between gift and product
                // rows. On the order-less path the gift adapter is never built and the tab row is
                // hidden.
                recycleProduct.setAdapter(saleOutNoCodeProductListAdapter);
                break;
            case R.id.tab_product:
                tabProduct.setBackground(getResources().getDrawable(R.mipmap.left_select));
                tabGift.setBackground(getResources().getDrawable(R.mipmap.right_unselect));
                tabProduct.setTextColor(getResources().getColor(R.color.black));
                tabGift.setTextColor(getResources().getColor(R.color.tab_unselect_text));
                recycleProduct.setAdapter(saleOutProductListAdapter);
                break;
        }
    }

    @Override
    protected void sannerData(String sannerCode) {
        //仅当本页面在栈顶时处理扫码结果
        if (Utils.isTop(SalesOutActivity.class, activity)) {
            // checkOldCodeData sets this key, and scans are refused until its reply has been
            // handled.
            if (!StringUtils.isEmpty(checkCodeNewBean.getClientKey())) {
                if (!StringUtils.isEmpty(sbReceiveCom.getRightText())) {
                    // Utils.handleBarCodeWithWebsite turns the raw scan into the code that is
                    // sent; manual entry from showInputDialog takes the same path.
                    String code = Utils.handleBarCodeWithWebsite(sannerCode);
                    // A local list holding only this code. The codes field is not touched here; it
                    // is refreshed from the server on reload.
                    List<String> codes = new ArrayList<>();
                    codes.add(code);
                    checkCodeNewBean.setCodes(codes);
                    HttpUtils.getInstance().apiClass.postCheckCode2(activity, checkCodeNewBean, new SimpleCallBack<HttpResultBean>() {
                        @Override
                        public void onError(ApiException e) {
                            ToastUtils.showShort(e.getMessage());
                        }

                        @Override
                        public void onFail(HttpResultBean response, Object code, Object msg) {
                            super.onFail(response, code, msg);
                            ToastUtils.showShort(msg.toString());
                        }

                        @Override
                        public void onSuccess(HttpResultBean httpResultBean) {
                            // Empty data in a success reply is ignored, and the rows stay as they
                            // were.
                            if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                                resultBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), CheckCodeResultBean.class);
                                updateListData(resultBean);
                            }

                        }
                    });
                } else {
                    ToastUtils.showShort("请选择收货单位");
                }
            } else {
                ToastUtils.showShort("单据初始化失败，无法扫码");
            }
        }
    }

    private void initAdapter() {

    }

    @Override
    protected void setListener() {
        // The check type goes into checkCodeNewBean at once, so the next scan uses the new choice.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio1:
                        checkType = "1";
                        checkCodeNewBean.setCheckType(1);
                        break;
                    case R.id.radio2:
                        checkType = "2";
                        checkCodeNewBean.setCheckType(2);
                        break;
                    case R.id.radio3:
                        checkType = "3";
                        checkCodeNewBean.setCheckType(3);
                        break;
                }
            }
        });
        // Keeps the remark to at most maxRemarkLength characters and updates the counter.
        etBeizhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                // Length before this edit, used to work out how many characters the edit added.
                textLengthBefore = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvJs.setText(s.length() + "/" + maxRemarkLength);
                // Where this edit started in the text, used as the base of the trimmed range.
                changeStart = start;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                if (length > maxRemarkLength) {
                    //删除本次输入中超出上限的部分
                    int countNum = length - textLengthBefore;
                    int offset = length - maxRemarkLength;
                    // Example: 48 characters plus a 5-character paste at the end give countNum=5,
                    // offset=3 and deleteStart=50, so delete(50, 53) keeps 50 characters. setText
                    // runs the watcher again, which now finds 50 and stops.
                    int deleteStart = countNum - offset + changeStart;
                    Editable editable = s.delete(deleteStart, changeStart + countNum);
                    etBeizhu.setText(editable.toString());
                    etBeizhu.setSelection(deleteStart);
                }
            }
        });
    }

    /**
     * Manual entry dialog. An empty entry keeps the dialog open with a hint; otherwise the text
     * goes through sannerData exactly like a scan.
     */
    private void showInputDialog() {
        DialogCustom inputDialog = new DialogCustom(activity, R.layout.dialog_input);
        EditText editText = inputDialog.findViewById(R.id.dalog_et_content);
        inputDialog.findViewById(R.id.dalog_tv_sure).setOnClickListener(v -> {
            String scannerCode = editText.getText().toString().trim();
            if (TextUtils.isEmpty(scannerCode)) {
                ToastUtils.showShort("请输入数码");
                return;
            }
            sannerData(scannerCode);
            inputDialog.dismiss();
        });
        inputDialog.findViewById(R.id.dalog_tv_cancle).setOnClickListener(v -> inputDialog.dismiss());
        inputDialog.setCancelable(false);
        inputDialog.setCanceledOnTouchOutside(false);
        inputDialog.show();
    }

    /**
     * Full reload, reached by list events on the bus, clearData and AfterCapture. The argument is
     * not read: lists and totals are cleared, and initViews rebuilds everything from the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//有单返回的时候刷新数据
    public void updateCodes(List<String> codes) {
        this.codes.clear();
        this.codeList.clear();
        this.noCodeList.clear();
        realSuitcase = 0;
        realBottle = 0;
        initViews();
    }

    /**
     * Checks in order a receiver name, a client key and at least one scan row; the first failure
     * shows its message and stops the send.
     */
    private boolean verifySuccess() {
        if (StringUtils.isEmpty(sbReceiveCom.getRightText())) {
            ToastUtils.showShort("请选择收货单位");
            return false;
        }

        if (StringUtils.isEmpty(clientKey)) {
            ToastUtils.showShort("单据初始化失败，无法结单");
            return false;
        }
        if (codeList.size() == 0 || saleOutProductListAdapter.getData().size() == 0) {
            ToastUtils.showShort("请扫描产品");
            return false;
        }
        return true;
    }

    private void updateListData(CheckCodeResultBean checkCodeResultBean) {
        String newProductId = String.valueOf(checkCodeResultBean.getProductId());
        // Rows are matched by product id text, as in checkOldCodeData.
        boolean isProductExistInList = codeList.stream().anyMatch(s -> StringUtils.equals(s.getProductId(), newProductId));
        if (isProductExistInList) {
            ProductOrderDetailCombineBean.TakeOrderProductVOS entity = codeList.stream().filter(s -> StringUtils.equals(s.getProductId(), newProductId)).findFirst().get();
            // The reply carries running totals, so a bottle total lower than the one shown is
            // treated as out of date. The row is left alone, and the totals below are not
            // recomputed either.
            if (checkCodeResultBean.getRealScanAtoNum() < entity.getPickedBottleNum()) {//返回的实扫瓶数小于已提瓶数 直接返回
                return;
            }

            // Zero totals never overwrite a row, while the remaining count, the error count and
            // the message are always replaced.
            if (checkCodeResultBean.getRealScanAtoNum() > 0) {//订单实时总瓶数有值
                entity.setPickedBottleNum((int) checkCodeResultBean.getRealScanAtoNum());
            }
            if (checkCodeResultBean.getRealScanNum() > 0) {//订单实际总箱数有值
                entity.setPickedChestNum((int) checkCodeResultBean.getRealScanNum());
            }
            entity.setLeftNum((int) checkCodeResultBean.getSurplusAtoNum());
            entity.setErrorCodeCount(checkCodeResultBean.getErrorCodeCount());
            entity.setErrorMsg(checkCodeResultBean.getErrorMsg());
        } else {
            // A product not yet in the list gets a new row built from the reply.
            ProductOrderDetailCombineBean.TakeOrderProductVOS entity = new ProductOrderDetailCombineBean.TakeOrderProductVOS();
            entity.setPickedBottleNum((int) checkCodeResultBean.getRealScanAtoNum());
            entity.setPickedChestNum((int) checkCodeResultBean.getRealScanNum());
            entity.setLeftNum((int) checkCodeResultBean.getSurplusAtoNum());
            entity.setProductId(String.valueOf(checkCodeResultBean.getProductId()));
            entity.setProductName(checkCodeResultBean.getProductName());
            entity.setPackScaleExpression(checkCodeResultBean.getPackScaleExpression());
            entity.setErrorCodeCount(checkCodeResultBean.getErrorCodeCount());
            entity.setErrorMsg(checkCodeResultBean.getErrorMsg());
            codeList.add(entity);
        }
        saleOutProductListAdapter.notifyDataSetChanged();
        realBottle = 0;
        realSuitcase = 0;
        // Totals are summed over all rows rather than adjusted. For example, rows with 6 and 12
        // bottles and 1 and 2 chests give "3.0箱 (18.0提)", since both fields are doubles.
        realBottle = codeList.stream().mapToInt(ProductOrderDetailCombineBean.TakeOrderProductVOS::getPickedBottleNum).sum();
        realSuitcase = codeList.stream().mapToDouble(ProductOrderDetailCombineBean.TakeOrderProductVOS::getPickedChestNum).sum();
        tvAmount.setText(realSuitcase + "箱" + " (" + realBottle + "提)");
    }

    /**
     * The event content is not read; a capture result only triggers a full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//这就是回调，异步回来的时候执行
    public void AfterCapture(ScanCodeResultBean data) {
        //扫码发消息这里走的
        updateCodes(null);
    }

    /**
     * Receiver chosen in the picker. It fills the display and sets buyerId, which the next scan
     * check sends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectReciveCompany(ReceiveComResultBean.Records event) {
        sbReceiveCom.setRightText(event.getCompanyName());
        sbReceiveContacts.setRightText(TextCN.changeNo(event.getContacts()));
        sbReceiveDetailAddress.setRightText(TextCN.changeNull(event.getProvinceName()) + TextCN.changeNull(event.getCityName()) + TextCN.changeNull(event.getCountyName()) + TextCN.changeNull(event.getDetailedAddress()));
        receiveComName = event.getCompanyName();
        checkCodeNewBean.setBuyerId(event.getCompanyId());
    }

    /**
     * Menu of buyer types. Picking one clears the buyer id and the receiver fields, so the
     * receiver must be picked again. It also stores the matching code: position 0 gives "1", 1
     * gives "2", 2 gives "22" and 3 gives "3".
     */
    private void selectReceiveComType() {
        List<String> list = new ArrayList<>();
        list.add("经销商");
        list.add("终端");
        list.add("销售公司");
        list.add("团购客户");
        new MenuDialog.Builder(activity)
                .setList(list)
                .setListener(new MenuDialog.OnListener() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, Object data) {
                        checkCodeNewBean.setBuyerId(null);
                        sbReceiveCom.setRightText("");
                        sbReceiveContacts.setRightText("");
                        sbReceiveDetailAddress.setRightText("");
                        sbReceiveComType.setRightText((String) data);
                        if (position == 0) {
                            receiveComNameType = "1";
                        } else if (position == 1) {
                            receiveComNameType = "2";
                        } else if (position == 2) {
                            receiveComNameType = "22";
                        } else if (position == 3) {
                            receiveComNameType = "3";
                        }
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }

    /**
     * Remark limit used by the counter and by the trimming watcher.
     */
    int maxRemarkLength = 50;
    /**
     * Set by onTextChanged and read by afterTextChanged within the same edit.
     */
    int changeStart = 0;
    int textLengthBefore;
}
