/*
 * Records a stock-in of goods that carry no QR code. The user picks a product, which comes back
 * from the product list screen as an EventBus event, and enters piece and bottle counts. Each
 * entry is added as a row to two parallel lists, the user picks a source unit where one is needed,
 * and all rows go to the server in one POST. The intent extra noQrCodeType (1 to 5) chooses the
 * title, the selectTarget sent to the unit picker and, together with the user's org type, the
 * InventoryType that is sent. The response leads to a success dialog or to one of several result
 * screens, depending on whether it has an order id and which of errorlist and shortagelist are
 * non-empty.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.ProductAndCountAdapter;
import com.zalrobex.pass.langjiu.bean.CodeRefreshBean;
import com.zalrobex.pass.langjiu.bean.IntoWarehouseBean;
import com.zalrobex.pass.langjiu.bean.NoCodeBean;
import com.zalrobex.pass.langjiu.bean.ProductBean;
import com.zalrobex.pass.langjiu.bean.SubmitInStorageParam;
import com.zalrobex.pass.langjiu.bean.TargetBean;
import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.zalrobex.pass.langjiu.constant.OrderTypeDetailEnum;
import com.zalrobex.pass.langjiu.http.DialogCallback;
import com.zalrobex.pass.langjiu.ui.main.outs.SelectTargetActivity;
import com.zalrobex.pass.langjiu.util.MyListView;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PurchaseInWarehouseNoQrCodeActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.cb_choose_user)
    CustumBgLayout cbChooseUser;
    @BindView(R.id.tv_choose_user_name)
    TextView tvChooseUserName;
    @BindView(R.id.cb_choose_target)
    CustumBgLayout cbChooseTarget;
    @BindView(R.id.tv_bottom_divide_line)
    TextView tvBottomDivideLine;
    @BindView(R.id.et_product_name)
    EditText etProductName;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.et_piece_count)
    EditText etPieceCount;
    @BindView(R.id.et_bottle_count)
    EditText etBottleCount;
    @BindView(R.id.mlv_product_count)
    MyListView mlvProductCount;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_choose_target_name)
    TextView tvChooseTargetName;
    @BindView(R.id.et_remark)
    EditText et_remark;
    /**
     * Rows shown by the adapter. They are index-aligned with productLists: add, delete and clear
     * always change both lists together, so row i here and row i there describe the same entry.
     */
    private List<NoCodeBean> productList = new ArrayList<>();
    /**
     * The same rows in request form. They are serialized with fastjson as the prolist parameter on
     * submit.
     */
    private List<SubmitInStorageParam.NoCodeVo> productLists = new ArrayList<>();
    private ProductAndCountAdapter productAndCountAdapter;
    /**
     * Set by getSelectTarget and again in submit from targetBean. For sales returns, judgeType
     * reads it: "1" selects TH_PAIDAN and anything else, including null, selects TH_TUANGOU.
     */
    private String targetType; //单位类型
    /**
     * Sent as sourceId. Purchase entry for org types 40 and 43 fixes it at -999 with no unit
     * picked. When no branch sets it, the int default 0 is sent.
     */
    private int targetStoreId; //单位ID
    private TargetBean targetBean; //收货单
    private int selectTarget; //1 销售退货，2：采购入库；3：调货入库，4：借货入库，5：领用退货。单位选择界面使用
    private String inventoryType; //出入库类别
    /**
     * Read once in initViews from the intent. If the extra is missing it is -1, no mode case
     * matches, and the title and selectTarget stay unset.
     */
    private int noQrCodeType;//无码商品 出入库种类
    /**
     * Sent as the codeState parameter. Nothing in this class changes it from 2.
     */
    private int codeState=2;//入库有码商品状态
    /**
     * Holds the barcodes of one error group. It is replaced with a new list for each group, so the
     * groups do not share one list.
     */
    private List<String> strList = new ArrayList<>();
    /**
     * Merges converted error groups and server shortages into one list for the shortage screen. It
     * is cleared before each rebuild.
     */
    private List<IntoWarehouseBean.ShortagelistBean> errorCodeList = new ArrayList<>();
    /**
     * Id of the product last delivered by getProduct. addProductAndCount copies it, as a string,
     * into both rows.
     */
    private int productId; //商品ID

    @Override
    protected int getLayoutId() {
        return R.layout.activity_into_warehouse_no_qr_code;
    }

    /**
     * Returns true so the base class can register this screen with EventBus. getProduct,
     * getSelectTarget and deleteCodeInList only receive events while it is registered.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initViews() {
        cbChooseUser.setVisibility(View.GONE);
        et_remark.setFilters(new MaxTextLengthFilter[]{new MaxTextLengthFilter(125)});
        et_remark.setFilters(new MaxTextLengthFilter[]{new MaxTextLengthFilter(125)});
        et_remark.setVisibility(View.VISIBLE);
        et_remark.setHint("请输入入库说明");
        // Mode values: 1 purchase, 2 transfer, 3 sales return, 4 borrow, 5 requisition return. The
        // same mode number is passed on when switching to the QR-code screen.
        noQrCodeType = getIntent().getIntExtra("noQrCodeType", -1);
        switch (noQrCodeType) {
            case 1:
                initTitleBar("采购入库");
                selectTarget = 2;
                // For purchase entry by org types 40 and 43 the unit is fixed: the label is
                // preset, targetStoreId becomes -999 and the unit picker is disabled. Other org
                // types must pick a unit.
                switch (UserSpUtils.getUser().getOrgType()) {
                    case "40":
                        tvChooseTargetName.setText("企业");
                        targetStoreId = -999;
                        cbChooseTarget.setEnabled(false);
                        break;
                    case "43":
                        tvChooseTargetName.setText("企业");
                        targetStoreId = -999;
                        cbChooseTarget.setEnabled(false);
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                initTitleBar("调货入库");
                selectTarget = 3;
                tvChooseTargetName.setText("选择发货单位");
                break;
            case 3:
                initTitleBar("销售退货");
                selectTarget = 1;
                break;
            case 4:
                initTitleBar("借货入库");
                selectTarget = 4;
                // Only changes the title for org type 43. selectTarget stays 4 either way.
                if ("43".equals(UserSpUtils.getUser().getOrgType())) {
                    initTitleBar("还货入库");
                }
                break;
            case 5:
                initTitleBar("领用退货");
                selectTarget = 5;
                // Hides the unit picker. submit also skips unit validation when noQrCodeType is 5.
                cbChooseTarget.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // The adapter is bound to the display list only. Any change to productList needs
        // notifyDataSetChanged for the list view to redraw.
        productAndCountAdapter = new ProductAndCountAdapter(this, productList);
        mlvProductCount.setAdapter(productAndCountAdapter);
    }

    @OnClick({R.id.btn_submit, R.id.iv_add, R.id.tv_right_text, R.id.et_product_name, R.id.cb_choose_target})
    public void onViewClicked(View view) {
        // Drops a second tap that comes too quickly, so one tap cannot add a row twice or start
        // two submits.
        if (super.isFastTwiceClick(view))
            return;

        switch (view.getId()) {
            case R.id.tv_right_text:
                Intent hasQrCodeIntent = new Intent(this, PurchaseInWarehouseHasQrCodeActivity.class);
                // Passes the same mode number (1 to 5) as inWarehouseType. Any other value sends
                // no extra. finish() then replaces this screen, so rows already added here are
                // lost.
                switch (noQrCodeType) {
                    case 1:
                        hasQrCodeIntent.putExtra("inWarehouseType", 1);
                        break;
                    case 2:
                        hasQrCodeIntent.putExtra("inWarehouseType", 2);
                        break;
                    case 3:
                        hasQrCodeIntent.putExtra("inWarehouseType", 3);
                        break;
                    case 4:
                        hasQrCodeIntent.putExtra("inWarehouseType", 4);
                        break;
                    case 5:
                        hasQrCodeIntent.putExtra("inWarehouseType", 5);
                        break;
                    default:
                        break;
                }
                startActivity(hasQrCodeIntent);
                finish();
                break;
            case R.id.iv_add:
                addProductAndCount();
                break;
            case R.id.et_product_name:
                // The chosen product comes back as a ProductBean event, handled by getProduct.
                ActivityUtils.startActivity(this, ProductListActivity.class);
                break;
            case R.id.btn_submit:
                submit();
                break;
            case R.id.cb_choose_target:
                // selectTarget is passed as outType. The chosen unit comes back as a TargetBean
                // event, handled by getSelectTarget.
                Intent intent = new Intent(this, SelectTargetActivity.class);
                intent.putExtra("outType", selectTarget);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * Checks run in order: at least one row, then inventory type, then the source unit. Nothing is
     * sent until the user confirms in the dialog.
     */
    private void submit() {
        if (productLists == null || productLists.isEmpty()) {
            ToastUtils.showShort("还未添加产品，请点+号添加");
            return;
        }

        // Runs before the unit is re-read below, so for sales returns it uses the targetType
        // stored by the last getSelectTarget call.
        judgeType();

        // Org type 43 and requisition returns (mode 5) skip unit validation, and sourceId keeps
        // its current value: -999 for org 43 purchase entry, otherwise whatever getSelectTarget
        // last set, or 0.
        if (!"43".equals(UserSpUtils.getUser().getOrgType()) && noQrCodeType != 5) {
            // The label can carry preset text, such as the transfer prompt or the fixed purchase
            // label. In those cases the targetBean check below is what forces a real selection.
            if (TextUtils.isEmpty(tvChooseTargetName.getText().toString())) {
                ToastUtils.showShort("请选择收货单位");
                return;
            }

            // Org type 40 purchase entry needs no picked unit. It always sends -999.
            if ("40".equals(UserSpUtils.getUser().getOrgType()) && selectTarget == 2) {
                targetStoreId = -999;
            } else {
                if (targetBean == null) {
                    ToastUtils.showShort("请选择收货单位");
                    return;
                }
                targetType = targetBean.getTYPE();
                targetStoreId = targetBean.getSTOREID();
            }
        }

        showBaseDlg("提示！", "是否确定提交入库？", "确定", "取消")
                .onPositive((dialog, which) -> {
                    submitToNetwork();
                }).onNegative((dialog, which) -> {
            dialog.dismiss();
        })
                .build().show();
    }

    /**
     * Called when the response has an order id and at least one issue list. The three branches are
     * mutually exclusive. Errors only opens the partial-success screen with type 1, shortages only
     * with type 2, and both with type 3. For example, 2 errors and 0 shortages gives type 1. Each
     * branch clears the entry lists afterwards.
     */
    private void hasSuccessNews(SimpleResponse<IntoWarehouseBean, String> response) {
        if (response.succeed().getErrorlist() != null && !response.succeed().getErrorlist().isEmpty()
                && (response.succeed().getShortagelist() == null || response.succeed().getShortagelist().isEmpty())) {
            Intent intent = new Intent(this, PartIntoWarehouseSuccessActivity.class);
            intent.putExtra("intoWarehouseBean", response.succeed());
            intent.putExtra("type", 1);
            startActivity(intent);
            refreshProductCountList();
        }
        if (response.succeed().getShortagelist() != null && !response.succeed().getShortagelist().isEmpty()
                && (response.succeed().getErrorlist() == null || response.succeed().getErrorlist().isEmpty())) {
            Intent intent = new Intent(this, PartIntoWarehouseSuccessActivity.class);
            intent.putExtra("intoWarehouseBean", response.succeed());
            intent.putExtra("type", 2);
            startActivity(intent);
            refreshProductCountList();
        }
        if (response.succeed().getErrorlist() != null && !response.succeed().getErrorlist().isEmpty()
                && response.succeed().getShortagelist() != null && !response.succeed().getShortagelist().isEmpty()) {
            Intent intent = new Intent(this, PartIntoWarehouseSuccessActivity.class);
            intent.putExtra("intoWarehouseBean", response.succeed());
            intent.putExtra("type", 3);
            startActivity(intent);
            refreshProductCountList();
        }
    }

    /**
     * Called when the response has issues but no order id. Errors only open the error screen with
     * the raw errorlist, and shortages only open the shortage screen. When both are present, each
     * error group is turned into a ShortagelistBean (reason plus barcode strings), the server
     * shortages are appended after them, and the combined list goes to the shortage screen. Every
     * branch clears the entry lists.
     */
    private void noSuccessNews(SimpleResponse<IntoWarehouseBean, String> response) {
        if (response.succeed().getErrorlist() != null && !response.succeed().getErrorlist().isEmpty()
                && (response.succeed().getShortagelist() == null || response.succeed().getShortagelist().isEmpty())) {
            Intent intent = new Intent(this, IntoWarehouseErrorQrCodeActivity.class);
            intent.putExtra("errorList", (Serializable) response.succeed().getErrorlist());
            startActivity(intent);
            refreshProductCountList();
        }
        if (response.succeed().getShortagelist() != null && !response.succeed().getShortagelist().isEmpty()
                && (response.succeed().getErrorlist() == null || response.succeed().getErrorlist().isEmpty())) {
            Intent intent = new Intent(this, IntoWarehouseShortageQrCodeActivity.class);
            intent.putExtra("shortageList", (Serializable) response.succeed().getShortagelist());
            startActivity(intent);
            refreshProductCountList();
        }

        if (response.succeed().getErrorlist() != null && !response.succeed().getErrorlist().isEmpty()
                && response.succeed().getShortagelist() != null && !response.succeed().getShortagelist().isEmpty()) {
            errorCodeList.clear();
            for (int i = 0; i < response.succeed().getErrorlist().size(); i++) {
                IntoWarehouseBean.ShortagelistBean shortagelistBean = new IntoWarehouseBean.ShortagelistBean();
                shortagelistBean.setReason(response.succeed().getErrorlist().get(i).getReason());
                // each error group gets its own code list
                strList = new ArrayList<>();
                for (int j = 0; j < response.succeed().getErrorlist().get(i).getList().size(); j++) {
                    String code = response.succeed().getErrorlist().get(i).getList().get(j).getBarcode();
                    strList.add(code);
                }
                shortagelistBean.setList(strList);
                errorCodeList.add(shortagelistBean);
            }
            // Converted error groups come first and server shortages follow. With 2 error groups
            // and 3 shortages, the screen receives 5 items.
            errorCodeList.addAll(response.succeed().getShortagelist());
            Intent intent = new Intent(this, IntoWarehouseShortageQrCodeActivity.class);
            intent.putExtra("shortageList", (Serializable) errorCodeList);
            startActivity(intent);
            refreshProductCountList();
        }
    }

    @SuppressLint("SetTextI18n")
    private void setViewData(IntoWarehouseBean intoWarehouseBean) {
        @SuppressLint("InflateParams")
        View viewDialog = LayoutInflater.from(this).inflate(R.layout.dialog_out_success, null);

        TextView dlgTvOrderId = viewDialog.findViewById(R.id.dlg_tv_order_id);
        dlgTvOrderId.setText("入库单号：" + intoWarehouseBean.getOrderid());

        TextView dlgTvDate = viewDialog.findViewById(R.id.dlg_tv_date);
        dlgTvDate.setText("入库时间：" + intoWarehouseBean.getDate());

        TextView dlgTvGoodsCount = viewDialog.findViewById(R.id.dlg_tv_goods_count);
        dlgTvGoodsCount.setText("入库数量：" + intoWarehouseBean.getGoodscount());

        TextView dlgTvTarget = viewDialog.findViewById(R.id.dlg_tv_target);
        dlgTvTarget.setText("收货单位：" + intoWarehouseBean.getDealer());

        View dlgTvDelivery = viewDialog.findViewById(R.id.dlg_tv_delivery_mode);
        // The shared dialog layout has a delivery-mode field, and this screen hides it.
        dlgTvDelivery.setVisibility(View.GONE);

        TextView dlgTvStatus = viewDialog.findViewById(R.id.dlg_tv_status);
        dlgTvStatus.setText("状态：" + intoWarehouseBean.getStatus());

        new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .title("入库成功！")
                .titleColorRes(R.color.mainColor)
                .cancelable(false)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.mainColor)
                .backgroundColorRes(R.color.white)
                .customView(viewDialog, false)
                .positiveText("确定")
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    refreshProductCountList();
                    finish();
                }).build().show();
    }

    /**
     * Maps org type and mode to inventoryType. Org types 42 and 40 handle modes 1 to 4 the same
     * way. Org type 43 uses HUANHUO for mode 4 and is the only one that maps mode 5, to LINGYONG.
     * Any combination that does not match leaves inventoryType at its previous value, which is
     * null before the first match. For example, org "42" with mode 5 stays null.
     */
    private void judgeType() {
        switch (UserSpUtils.getUser().getOrgType()) {
            case "42":
                switch (noQrCodeType) {
                    case 1:
                        inventoryType = OrderTypeDetailEnum.CG_PAIDAN.getValue();
                        break;
                    case 2:
                        inventoryType = OrderTypeDetailEnum.DIAOHUO.getValue();
                        break;
                    case 3:
                        // A sales-return unit whose type is "1" gives TH_PAIDAN. Any other type
                        // gives TH_TUANGOU.
                        inventoryType = ("1".equals(targetType) ?
                                OrderTypeDetailEnum.TH_PAIDAN : OrderTypeDetailEnum.TH_TUANGOU).getValue();
                        break;
                    case 4:
                        inventoryType = OrderTypeDetailEnum.JIEHUO.getValue();
                        break;
                    default:
                        break;
                }
                break;
            case "43":
                switch (noQrCodeType) {
                    case 1:
                        inventoryType = OrderTypeDetailEnum.CG_PAIDAN.getValue();
                        break;
                    case 2:
                        inventoryType = OrderTypeDetailEnum.DIAOHUO.getValue();
                        break;
                    case 3:
                        inventoryType = ("1".equals(targetType) ?
                                OrderTypeDetailEnum.TH_PAIDAN : OrderTypeDetailEnum.TH_TUANGOU).getValue();
                        break;
                    case 4:
                        inventoryType = OrderTypeDetailEnum.HUANHUO.getValue();
                        break;
                    case 5:
                        inventoryType = OrderTypeDetailEnum.LINGYONG.getValue();
                        break;
                    default:
                        break;
                }
                break;
            case "40":
                switch (noQrCodeType) {
                    case 1:
                        inventoryType = OrderTypeDetailEnum.CG_PAIDAN.getValue();
                        break;
                    case 2:
                        inventoryType = OrderTypeDetailEnum.DIAOHUO.getValue();
                        break;
                    case 3:
                        inventoryType = ("1".equals(targetType) ?
                                OrderTypeDetailEnum.TH_PAIDAN : OrderTypeDetailEnum.TH_TUANGOU).getValue();
                        break;
                    case 4:
                        inventoryType = OrderTypeDetailEnum.JIEHUO.getValue();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * The remark is URL-encoded as UTF-8 before it is added as a parameter. Every Java platform
     * supports UTF-8, so the catch branch does not run. A successful response with no issues shows
     * the success dialog. With issues, an empty order id routes to noSuccessNews and a present one
     * to hasSuccessNews. A failed response toasts the failure text and leaves the rows in place.
     */
    private void submitToNetwork() {
        String remark = "";
        // initViews always makes the remark field visible, so on this screen this branch runs
        // whenever the view is bound.
        if (et_remark != null && et_remark.getVisibility() == View.VISIBLE) {
            remark = et_remark.getText().toString();
            try {
                remark = URLEncoder.encode(remark, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        Kalle.post(NetworkConstants.INTO_WAREHOUSE_NO_ORDER_HAS_QR_CODE)
                .param("InventoryType", inventoryType)
                .param("codeState", codeState)
                .param("prolist", JSON.toJSONString(productLists))
                .param("sourceId", targetStoreId)
                .param("remark", remark)
                .perform(new DialogCallback<IntoWarehouseBean>(this) {
                    @Override
                    public void onResponse(SimpleResponse<IntoWarehouseBean, String> response) {
                        if (response.isSucceed()) {
                            if ((response.succeed().getErrorlist() != null && !response.succeed().getErrorlist().isEmpty())
                                    || (response.succeed().getShortagelist() != null && !response.succeed().getShortagelist().isEmpty())) {
                                if (TextUtils.isEmpty(response.succeed().getOrderid())) {
                                    noSuccessNews(response);
                                } else {
                                    hasSuccessNews(response);
                                }
                            } else {
                                setViewData(response.succeed());
                            }
                        } else {
                            ToastUtils.showShort(response.failed());
                        }

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getProduct(ProductBean productBean) {
        productId = productBean.getProductId();
        etProductName.setText(productBean.getProductname());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectTarget(TargetBean targetBean) {
        this.targetBean = targetBean;
        tvChooseTargetName.setText(targetBean.getSTORENAME());
        targetType = targetBean.getTYPE();
        targetStoreId = targetBean.getSTOREID();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteCodeInList(CodeRefreshBean selectCodeBean) {
        showBaseDlg("提示！", "是否确定删除？", "确定", "取消").onPositive((dialog, which) -> {
            productList.remove(selectCodeBean.getIndex());
            productLists.remove(selectCodeBean.getIndex());
            productAndCountAdapter.notifyDataSetChanged();
        })
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                })
                .build().show();
    }

    /**
     * Needs a product name and at least one count. An empty count becomes "0": piece "2" with
     * bottle empty gives box "2" and bar "0". The same values go into the display row and the
     * request row, and then all three inputs are cleared for the next entry.
     */
    private void addProductAndCount() {
        String productName = EdtStringUtil.getString(etProductName);
        String boxCount = EdtStringUtil.getString(etPieceCount);
        String barCount = EdtStringUtil.getString(etBottleCount);

        if (TextUtils.isEmpty(productName)) {
            ToastUtils.showShort("请选择商品");
            return;
        }

        if (TextUtils.isEmpty(boxCount) && TextUtils.isEmpty(barCount)) {
            ToastUtils.showShort("请填写商品数量");
            return;
        }

        SubmitInStorageParam.NoCodeVo submitNoCodeVo = new SubmitInStorageParam.NoCodeVo();
        NoCodeBean noCodeBean = new NoCodeBean();

        noCodeBean.setProductName(productName);
        noCodeBean.setProductId(productId + "");
        noCodeBean.setBox(TextUtils.isEmpty(boxCount) ? "0" : boxCount);
        noCodeBean.setBar(TextUtils.isEmpty(barCount) ? "0" : barCount);

        submitNoCodeVo.setProductId(productId + "");
        submitNoCodeVo.setBox(TextUtils.isEmpty(boxCount) ? "0" : boxCount);
        submitNoCodeVo.setBar(TextUtils.isEmpty(barCount) ? "0" : barCount);
        productLists.add(submitNoCodeVo);
        productList.add(noCodeBean);
        productAndCountAdapter.notifyDataSetChanged();
        etProductName.setText("");
        etPieceCount.setText("");
        etBottleCount.setText("");
    }

    /**
     * Empties both lists together and redraws. It is called after every result screen opens and
     * when the success dialog is confirmed.
     */
    private void refreshProductCountList() {
        productLists.clear();
        productList.clear();
        productAndCountAdapter.notifyDataSetChanged();
    }
}
