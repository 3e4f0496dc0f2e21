/*
 * Builds an outbound warehouse document from typed-in quantities rather than scanned codes. The
 * outWarehouseType extra (200, 300, 302, 400 or 600) sets the title, which pickers show and the
 * order type code that is sent. Products, salesman and receiving unit arrive through the EventBus
 * subscribers; rows live in productAdapter, where counts and units are edited in place and
 * totalled by getBottonAllDate. Photos are held as path or URL strings in imageAdapter behind an
 * add-tile sentinel. Saving or submitting runs submit to validate and confirm, then postPicUp to
 * upload local photos, then submitToNetwork to send everything and show the server's per-item
 * result.
 */
package com.zalrobex.pass.langjiu.ui.main.outs;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.PurchaseOrder.adapter.SelectDetailAdapter;
import com.zalrobex.pass.PurchaseOrder.bean.DWbean;
import com.zalrobex.pass.PurchaseOrder.bean.PruchaseOrderDetailBean;
import com.zalrobex.pass.PurchaseOrder.bean.ShareProductBean;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.common.SelectProductActivity;
import com.zalrobex.pass.langjiu.bean.Businesstype;
import com.zalrobex.pass.langjiu.bean.CodeAndDealerInfoNew;
import com.zalrobex.pass.langjiu.bean.CodeInfo;
import com.zalrobex.pass.langjiu.bean.CodeInfoProduct;
import com.zalrobex.pass.langjiu.bean.CodeRefreshBean;
import com.zalrobex.pass.langjiu.bean.OutWarehouseBean;
import com.zalrobex.pass.langjiu.bean.ResultInfo;
import com.zalrobex.pass.langjiu.bean.Salesman;
import com.zalrobex.pass.langjiu.bean.SupplyChildren;
import com.zalrobex.pass.langjiu.event.BaseEvent;
import com.zalrobex.pass.langjiu.manage.MyLinearLayoutManager;
import com.zalrobex.pass.langjiu.ui.main.newout.SelectTargetXSActivity;
import com.zalrobex.pass.langjiu.ui.main.newout.SelectUSerActivity;
import com.zalrobex.pass.langjiu.util.MaterialDialogUtil;
import com.zalrobex.pass.langjiu.view.CommonItemDecoration;
import com.zalrobex.pass.langjiu.view.CustumBgLayout;
import com.zalrobex.pass.langjiu.view.DividerDecoration;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.CommonPopupWindow;
import com.zalrobex.pass.utils.GlideUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.zalrobex.pass.utils.MatisseUtils;
import com.zalrobex.pass.utils.MaxTextLengthFilter;
import com.zalrobex.pass.utils.Utils;
import com.zalrobex.pass.view.DialogCustom;
import com.zhihu.matisse.Matisse;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SalesOutWarehouseNoQrCodeActivity extends BaseActivity {

    /**
     * Request code handed to the photo picker and matched in onActivityResult; results carrying
     * any other code are ignored there.
     */
    public static final int REQUEST_CODE_CHOOSE = 0x25;
    /**
     * Sentinel entry in imageAdapter that marks the add-photo tile. It is drawn with the add icon,
     * opens the picker when tapped, is skipped when collecting files to upload, and is dropped
     * once the list reaches 6 entries.
     */
    public static final String REPLACESIGN = "/kdjfa";
    /**
     * Business-type dropdown for mode 600, created once by initCommonPopupWindow and reused by
     * showPop on later taps.
     */
    CommonPopupWindow popupWindow;
    @BindView(R.id.cb_choose_user)
    CustumBgLayout cbChooseUser;
    @BindView(R.id.cb_choose_dd)
    CustumBgLayout cb_choose_dd;
    @BindView(R.id.tv_choose_dd_name)
    TextView tv_choose_dd_name;
    /**
     * Row whose role depends on the mode: salesman picker in mode 200, business-type popup in mode
     * 600, receiving-unit picker otherwise.
     */
    @BindView(R.id.cb_choose_target)
    CustumBgLayout cbChooseTarget;
    @BindView(R.id.cb_choose_product)
    CustumBgLayout cb_choose_product;
    @BindView(R.id.tv_choose_product_name)
    TextView tv_choose_product_name;
    /**
     * Outside mode 200 its tag holds the chosen salesman id, which submitToNetwork sends as
     * receiverId. In mode 200 it only shows the receiving unit's name.
     */
    @BindView(R.id.tv_choose_user_name)
    TextView tvChooseUserName;
    /**
     * Its tag holds the salesman id in mode 200 and a Businesstype in mode 600; submitToNetwork
     * reads it by mode, so the tag type must match the mode.
     */
    @BindView(R.id.tv_choose_target_name)
    TextView tvChooseTargetName;
    @BindView(R.id.mlv_product_count)
    RecyclerView mlvProductCount;
    /**
     * tv01, tv02 and tv03 form the footer: number of product rows, planned total (shown only when
     * a plan figure exists) and the sum of every row's packNum.
     */
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.tv_03)
    TextView tv03;
    @BindView(R.id.et_remark)
    EditText et_remark;
    /**
     * Product rows. Each row's selectNum is the entered count, selectBig the multiplier per
     * entered unit, and packNum their product, which feeds the footer total.
     */
    BaseQuickAdapter<ShareProductBean, BaseViewHolder> productAdapter;
    /**
     * Raw-typed list of String entries: http(s) URLs of stored photos, local file paths of new
     * picks, and the REPLACESIGN tile.
     */
    BaseQuickAdapter imageAdapter;
    @BindView(R.id.rv_img)
    RecyclerView rv_img;
    @BindView(R.id.ll_img)
    LinearLayout ll_img;
    /**
     * Number of the document being edited; used to load its products and sent as orin in modify
     * mode.
     */
    private String documentNumber;
    private String operationType;
    /**
     * Receiving unit. Its pid and type become receiverIds and receiverTypes, and a non-null order
     * number on it marks the document as order-backed.
     */
    private SupplyChildren.Records targetBean;
    /**
     * Is -1 when the extra is missing; then no mode branch in initViews matches and
     * submitToNetwork falls through to the default order type.
     */
    private int outWarehouseType;
    /**
     * From the selectCG extra; in mode 300 it swaps the product picker for the order row.
     */
    boolean selectCgFlag = false;
    /**
     * Sent as userCode; initData builds it from a timestamp or the clientKey extra, followed by
     * the device IMEI.
     */
    String uniqueKey = "";
    BaseQuickAdapter businessTypeAdapter;
    /**
     * Anchor gravity for the business-type popup, built once in initCommonPopupWindow.
     */
    CommonPopupWindow.LayoutGravity layoutGravity;

    @Override
    protected void setListener() {

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initViews() {
        // Optional rows are hidden first so each mode below reveals only what it needs.
        tv02.setVisibility(View.GONE);
        cbChooseUser.setVisibility(View.GONE);
        cb_choose_dd.setVisibility(View.GONE);
        et_remark.setFilters(new InputFilter[]{new MaxTextLengthFilter(500)});
        et_remark.setVisibility(View.VISIBLE);
        et_remark.setHint("整单备注");
        Intent intent = getIntent();
        outWarehouseType = intent.getIntExtra("outWarehouseType", -1);
        documentNumber = intent.getStringExtra("DOCUMENT_NUMBER");
        operationType = intent.getStringExtra("OPERATION_TYPE");
        selectCgFlag = getIntent().getBooleanExtra("selectCG", false);

        // The mode decides title and visible pickers; mode 400 changes only the title and keeps
        // the layout's defaults for the rest.
        switch (outWarehouseType) {
            case 200:
                initTitleBar("调拨出库");
                cbChooseUser.setVisibility(View.VISIBLE);
                cb_choose_dd.setVisibility(View.GONE);
                // Transfer mode reuses the two rows with swapped roles: the target row selects a
                // salesman and the user row the receiving unit, matching the checks in
                // onViewClicked and submit.
                tvChooseTargetName.setText("选择业务员");
                tvChooseUserName.setText("选择收货单位");
                break;
            case 300:
                initTitleBar("销售出库");
                cbChooseUser.setVisibility(View.VISIBLE);
                et_remark.setVisibility(View.VISIBLE);
                // With selectCG the order row is shown and the product picker hidden.
                if (selectCgFlag) {
                    cb_choose_dd.setVisibility(View.VISIBLE);
                    cb_choose_product.setVisibility(View.GONE);
                } else cb_choose_dd.setVisibility(View.GONE);
                break;
            case 400:
                initTitleBar("销售退货");
                break;
            case 302:
                initTitleBar("采购退货");
                cbChooseTarget.setVisibility(View.VISIBLE);
                cbChooseUser.setVisibility(View.VISIBLE);
                et_remark.setVisibility(View.VISIBLE);
                break;
            case 600:
                initTitleBar("其他出库");
                cbChooseTarget.setVisibility(View.VISIBLE);
                cbChooseUser.setVisibility(View.GONE);
                et_remark.setVisibility(View.VISIBLE);
                // A new document gets a default business type stored as the label's tag, so
                // submitToNetwork has a business code even if the popup is never opened; in modify
                // mode getUnCommitDocumentInfo restores the stored type instead.
                if(!"modify".equals(operationType)){
                    Businesstype businesstype=new Businesstype();
                    businesstype.setBusinessCode("Q223");
                    businesstype.setBusinessTypeName("其他出库");
                    tvChooseTargetName.setText("业务类型：其他出库");
                    tvChooseTargetName.setTag(businesstype);
                }
                break;
        }
        mlvProductCount.setLayoutManager(new MyLinearLayoutManager(this));
        mlvProductCount.addItemDecoration(new DividerDecoration(Color.parseColor("#E1E1E1"), 1));
        // Binds a product row: image, name, code, optional planned quantity, entered count and
        // unit name. Taps are handled in the child-click listener below.
        productAdapter = new BaseQuickAdapter<ShareProductBean, BaseViewHolder>(R.layout.item_product_nocode, null) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(BaseViewHolder helper, ShareProductBean item) {
                if (item != null) {
                    try {
                        ImageView mIvIntroduce = helper.getView(R.id.item_iv_product_pic);
                        TextView item_tv_product_name = helper.getView(R.id.item_tv_product_name);
                        TextView item_tv_product_code = helper.getView(R.id.item_tv_product_code);
                        TextView item_tv_product_type = helper.getView(R.id.item_tv_product_type);
                        TextView tv_dw = helper.getView(R.id.tv_dw);
                        GlideUtils.setImageSrc(SalesOutWarehouseNoQrCodeActivity.this, mIvIntroduce, item.getProductImages());
                        item_tv_product_name.setText(item.getProductName());
                        item_tv_product_code.setText("产品编码：" + item.getProductCode());
                        // The planned quantity line appears when purchaseSum is non-empty and not
                        // "0", e.g. "12" followed by the unit name in blue; otherwise the line is
                        // hidden.
                        if (item.getPurchaseSum() != null && !TextUtils.isEmpty(item.getPurchaseSum()) && !"0".equals(item.getPurchaseSum()))
                            item_tv_product_type.setText(Html.fromHtml("应发数量：<font color=blue>" + item.getPurchaseSum() + item.getPurchaseScaleName() + "</font>"));
                        else item_tv_product_type.setVisibility(View.GONE);
                        TextView editText = helper.getView(R.id.et_box);
                        // A count of 0 means nothing entered yet and leaves the box empty so its
                        // hint shows; submit refuses rows still at 0.
                        if (item.getSelectNum() == 0) {
                            editText.setText("");
                        } else {
                            editText.setText(item.getSelectNum() + "");
                        }
                        tv_dw.setText(item.getMinScaleName());
                        // Registering these child views routes taps on the count box, the delete
                        // button and the unit label to the listener set on productAdapter.
                        helper.addOnClickListener(R.id.et_box);
                        helper.addOnClickListener(R.id.cb_delete);
                        helper.addOnClickListener(R.id.tv_dw);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        };
        mlvProductCount.setAdapter(productAdapter);
        productAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // A null item at this position ends handling before any branch can use it.
            if (adapter.getItem(i) == null) return;
            ShareProductBean item = (ShareProductBean) adapter.getItem(i);
            switch (view.getId()) {
                case R.id.cb_delete:
                    // Removing the row and recomputing keeps the footer totals in step with the
                    // list.
                    productAdapter.remove(i);
                    getBottonAllDate();
                    break;
                case R.id.tv_dw:

                    // Fetches the unit options for the row's packaging scale; an empty or failed
                    // response leaves the row's unit as it was.
                    HttpUtils.getInstance().apiClass.postDWList(item.getPackScaleId(), new SimpleCallBack<HttpResultBean>(this) {
                        @Override
                        public void onSuccess(HttpResultBean response) {
                            List<DWbean> dwList = GsonUtil.getRealListFromT(response.getData(), DWbean[].class);
                            if (!ObjectUtils.isEmpty(dwList)) {
                                getDW(dwList,item,i);
                            }
                        }

                        @Override
                        public void onError(ApiException e) {

                        }
                    });
                    break;
                case R.id.et_box:
                    // Entering a count recomputes packNum from the current multiplier, e.g.
                    // selectBig 6 and input 3 gives packNum 18; with selectBig 0 packNum simply
                    // equals the count.
                    MaterialDialogUtil.showInput(this, "请输入实发提数", "输入提数", "", 2, (dialog, dailog) -> {
                        try {
                            if (!TextUtils.isEmpty(dailog.toString())) {
                                // Integer.valueOf throws on non-numeric or out-of-range text; the
                                // catch below logs it and none of the following steps run.
                                item.setSelectNum(Integer.valueOf(dailog.toString()));
                                if (item.getSelectBig() != 0) {
                                    item.setPackNum(item.getSelectNum() * item.getSelectBig());
                                } else {
                                    item.setPackNum(item.getSelectNum());
                                }
                                dialog.dismiss();
                                // Only this row is rebound, then the footer totals are recomputed
                                // from all rows.
                                adapter.notifyItemChanged(i);
                                getBottonAllDate();
                            } else {
                                ToastUtils.showShort("请输入实发件数");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    });
                    break;
            }
        });
        // Five-column thumbnail grid; the list starts with just the add tile.
        rv_img.setLayoutManager(new GridLayoutManager(this, 5));
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dp5);
        rv_img.addItemDecoration(new CommonItemDecoration(spacingInPixels, spacingInPixels));
        imageAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_imagegridview, null) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                ImageView imageView = helper.getView(R.id.thumbImgView);
                if (REPLACESIGN.equals(item))
                    GlideUtils.setImageSrc(SalesOutWarehouseNoQrCodeActivity.this, imageView, R.mipmap.tag_add_image);
                else GlideUtils.setImageSrc(SalesOutWarehouseNoQrCodeActivity.this, imageView, item);
            }
        };
        rv_img.setAdapter(imageAdapter);
        imageAdapter.addData(REPLACESIGN);
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String item = (String) adapter.getItem(position);
                if (REPLACESIGN.equals(item)) {
                    // Tapping the tile opens the picker with 6 minus the current item count, tile
                    // included; with the tile and 2 photos that is 3, so the grid tops out at 5
                    // photos.
                    MatisseUtils.getImages(activity, 6 - imageAdapter.getItemCount(), REQUEST_CODE_CHOOSE);
                } else {
                    // The button labels are passed in the reverse order of the other dialogs in
                    // this screen, and the removal runs in onNegative, so the two callbacks must
                    // stay paired with their labels.
                    showBaseDlg("提示！", "确定删除图片", "取消", "确定")
                            .onPositive((dialog, which) -> dialog.dismiss())
                            .onNegative((dialog, which) -> {
                                dialog.dismiss();
                                imageAdapter.remove(position);
                            }).build().show();
                }
            }
        });
    }


    @Override
    protected void initData() {
        // Modify mode reuses the earlier client key when one was passed and reloads the document;
        // otherwise a new key is made and any passed target or order prefills the form.
        if ("modify".equals(operationType)) {
            if (TextUtils.isEmpty(getIntent().getStringExtra("clientKey"))) {
                // Without a clientKey extra the key starts from the current time in milliseconds;
                // in both cases the IMEI is appended.
                uniqueKey = System.currentTimeMillis() + com.zalrobex.pass.langjiu.util.Utils.getIMEI(activity);
            } else uniqueKey = getIntent().getStringExtra("clientKey") + com.zalrobex.pass.langjiu.util.Utils.getIMEI(activity);
            //重新编辑
            getUnCommitDocumentInfo();
        } else {
            uniqueKey = System.currentTimeMillis() + com.zalrobex.pass.langjiu.util.Utils.getIMEI(activity);
            // A target passed in from an order list prefills receiver, salesman and remark.
            if (getIntent().getSerializableExtra("SupplyChildren.Records") != null) {
                SupplyChildren.Records records = (SupplyChildren.Records) getIntent().getSerializableExtra("SupplyChildren.Records");
                if (records != null) {
                    targetBean = records;
                    // A target without pid has no receiving unit to ship to, so the screen shows a
                    // message and finishes.
                    if (TextUtils.isEmpty(records.getPid())) {
                        ToastUtils.showLong("没有收货单位无法出库，请重新选择采购订单");
                        finish();
                    }
                    if (!TextUtils.isEmpty(records.getName()))
                        tvChooseTargetName.setText(records.getName());

                    if (!TextUtils.isEmpty(records.getSalesmanName())) {
                        tvChooseUserName.setText(records.getSalesmanName());
                        tvChooseUserName.setTag(records.getSalesmanId());
                    }

                    // An order-backed target shows the order number and disables both pickers, so
                    // receiver and salesman stay those of the order.
                    if (!TextUtils.isEmpty(records.getOrderNo())) {
                        cb_choose_dd.setVisibility(View.VISIBLE);
                        tv_choose_dd_name.setText("采购订单：" + records.getOrderNo());
                        cbChooseUser.setEnabled(false);
                        cbChooseTarget.setEnabled(false);
                        if (!TextUtils.isEmpty(records.getRemark())) {
                            et_remark.setText(records.getRemark());
                            et_remark.setSelection(et_remark.length());
                        }
                    }
                }
            }
            // A passed order detail with products makes the planned total line visible and
            // refreshes the footer.
            if (getIntent().getSerializableExtra("pruchaseOrderDetailBean") != null) {
                PruchaseOrderDetailBean records = (PruchaseOrderDetailBean) getIntent().getSerializableExtra("pruchaseOrderDetailBean");
                List<PruchaseOrderDetailBean.OrderProductDetailVOS> orderProductDetailVOS = records.getOrderProductDetailVOS();
                if (orderProductDetailVOS != null && orderProductDetailVOS.size() > 0) {
                    try {
                        int purchaseSm = 0;
                        for (PruchaseOrderDetailBean.OrderProductDetailVOS join : orderProductDetailVOS) {
                        }
                        tv02.setText("应发合计：" + purchaseSm);
                        tv02.setVisibility(View.VISIBLE);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    if (productAdapter != null)
                        getBottonAllDate();
                }
            }
            // The photo area shows only when rows already exist; getProducts reveals it once
            // products are added.
            if (productAdapter != null && productAdapter.getData() != null && productAdapter.getData().size() > 0) {
                ll_img.setVisibility(View.VISIBLE);
            } else ll_img.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a dialog listing the unit options for one row. Picking an option sets the row's unit
     * name and id, then recomputes packNum with Utils.CountDW from the option list, the entered
     * count and the picked index.
     */
    private void getDW(List<DWbean> dwList, ShareProductBean item, int i) {
        DialogCustom dialog = new DialogCustom(activity, R.layout.info_tip_layout, "center");
        RecyclerView listView = dialog.findViewById(R.id.info_rlv_list);
        listView.setLayoutManager(new LinearLayoutManager(activity));
        BaseQuickAdapter<DWbean, BaseViewHolder> adapter = new SelectDetailAdapter(activity, dwList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DWbean data = (DWbean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.dalog_lly_one:
                        item.setMinScaleName(data.getUnitName());
                        item.setMinScaleId(data.getPid());
                        dialog.dismiss();
                        productAdapter.notifyItemChanged(i);
                        int packNum = Utils.CountDW(dwList,item.getSelectNum(), position);
                        item.setPackNum(packNum);
                        // selectBig is the multiplier derived back from packNum, e.g. packNum 24
                        // over count 2 gives 12; with no count yet, CountDW is run for a count of
                        // 1 so the multiplier is ready when a count is entered.
                        item.setSelectBig(item.getSelectNum() != 0 ? packNum/item.getSelectNum() : Utils.CountDW(dwList, 1, position));
                        getBottonAllDate();
                        break;
                }
            }
        });
        listView.setAdapter(adapter);
        dialog.show();
    }

    /**
     * 获取最底下总数据
     */
    private void getBottonAllDate() {
        // With no rows, both totals read 0.
        tv01.setText("产品数量：" + productAdapter.getData().size());
        // Sums packNum across all rows, e.g. rows with 18 and 6 read 实发合计：24.
        int countType = 0;
        for (int i = 0; i < productAdapter.getData().size(); i++) {
            countType += productAdapter.getData().get(i).getPackNum();
        }
        tv03.setText("实发合计：" + countType);
    }

    /**
     * One handler for the save and submit buttons and the three pickers; isFastTwiceClick drops a
     * rapid second tap so one press cannot start two submissions or open a picker twice.
     */
    @OnClick({R.id.cb_save, R.id.cb_push, R.id.cb_choose_target, R.id.cb_choose_user, R.id.cb_choose_product})
    public void onViewClicked(View view) {

        if (super.isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.cb_choose_user:
                // In transfer mode the receiving-unit list depends on the salesman, so a salesman
                // must be chosen first and its id from the target label's tag is passed along.
                if (outWarehouseType == 200) {
                    if (tvChooseTargetName.getTag() == null) {
                        ToastUtils.showShort("请先选择业务员");
                        return;
                    }
                    //选择收货单位
                    Intent intent = new Intent(this, SelectTargetXSActivity.class);
                    intent.putExtra("salesmanId", tvChooseTargetName.getTag().toString());
                    intent.putExtra("outWarehouseType", outWarehouseType);
                    startActivity(intent);
                } else {
                    // Other modes need the receiving unit before the salesman can be picked.
                    if(targetBean==null){
                        ToastUtils.showShort("请先选择收货单位");
                        return;
                    }
                    //选择业务员
                    Intent userIntent = new Intent(this, SelectUSerActivity.class);
                    userIntent.putExtra("outWarehouseType", outWarehouseType);
                    startActivity(userIntent);
                }
                break;
            case R.id.cb_choose_target:
                if (outWarehouseType == 200) {
                    //选择业务员
                    Intent intent = new Intent(this, SelectUSerActivity.class);
                    intent.putExtra("outWarehouseType", outWarehouseType);
                    startActivity(intent);
                }else if(outWarehouseType==600){
                    // Mode 600 chooses a business type from a popup instead of a receiver.
                    showPop();
                } else {
                    Intent targetIntent = new Intent(this, SelectTargetXSActivity.class);
                    targetIntent.putExtra("outWarehouseType", outWarehouseType);
                    startActivity(targetIntent);
                }
                break;
            case R.id.cb_choose_product:
                JumperUtils.JumpTo(activity, SelectProductActivity.class);
                break;
            case R.id.cb_push:
                // Mode 2 submits and mode 1 saves; submitToNetwork sends this value as the status
                // field.
                submit(2, "提交后单据不允许再修改，确认要继续提交吗?");
                break;
            case R.id.cb_save:
                // 1 为保存
                submit(1, "是否确定保存?");
                break;
        }
    }

    private void showPop() {
        // Loads the business types whenever the popup or its list is missing, showing a blocking
        // progress dialog until a response arrives; otherwise the existing popup is shown again at
        // the same anchor.
        if (popupWindow == null || businessTypeAdapter == null || businessTypeAdapter.getData() == null || businessTypeAdapter.getData().size() <= 0) {
            showPro();
            HttpUtils.getInstance().apiClass.getBusinesstype("7", "1", new SimpleCallBack<HttpResultBean>(this) {
                @Override
                public void onSuccess(HttpResultBean response) {
                    destroyDialog();
                    if (!ObjectUtils.isEmpty(response.getData())) {
                        List<Businesstype> records = GsonUtil.getRealListFromT(response.getData(), Businesstype[].class);
                        if (records != null && records.size() > 0) {
                            // An empty list leaves the popup unbuilt, so the next tap fetches
                            // again.
                            initCommonPopupWindow(records);
                        }
                    }
                }

                @Override
                public void onError(ApiException e) {
                    destroyDialog();
                }
            });
        } else {
            popupWindow.showBashOfAnchor(cbChooseTarget, layoutGravity, 0, 0);
        }
    }
    /**
     * Builds the popup once, sized to the target row's width; its adapter wraps the list given on
     * that first build.
     */
    private void initCommonPopupWindow(List<Businesstype> addressList) {
        if (popupWindow == null) {
            int width = cbChooseTarget.getWidth();
            popupWindow = new CommonPopupWindow(this, R.layout.popu_status_select, width, ViewGroup.LayoutParams.WRAP_CONTENT) {
                @Override
                protected void initViews() {
                    RecyclerView recyclerView = getContentView().findViewById(R.id.recyclerView);
                    recyclerView.setLayoutManager(new LinearLayoutManager(SalesOutWarehouseNoQrCodeActivity.this));
                    businessTypeAdapter = new BaseQuickAdapter<Businesstype, BaseViewHolder>(R.layout.item_textview_line, addressList) {
                        @Override
                        protected void convert(BaseViewHolder helper, Businesstype item) {
                            helper.setText(R.id.tv, item.getBusinessTypeName());
                        }
                    };
                    recyclerView.setAdapter(businessTypeAdapter);
                }

                @Override
                protected void initEvents() {

                }

                @Override
                protected void configureTouch() {
                    super.configureTouch();
                    PopupWindow pop = this.getPopupWindow();
                    // A PopupWindow needs a background drawable for outside touches to dismiss it.
                    pop.setBackgroundDrawable(new ColorDrawable());
                    //当其他区域触摸会使PopupWindow消失
                    pop.setOutsideTouchable(true);
                }


            };
        }
        if (businessTypeAdapter != null) {
            businessTypeAdapter.notifyDataSetChanged();
            // The click listener is reattached on each call; a pick closes the popup, shows the
            // type name and stores the Businesstype as the label's tag for submitToNetwork.
            businessTypeAdapter.setOnItemClickListener((adapter, view, i) -> {
                popupWindow.getPopupWindow().dismiss();
                Businesstype item = (Businesstype) adapter.getItem(i);
                tvChooseTargetName.setText("业务类型："+item.getBusinessTypeName());
                tvChooseTargetName.setTag(item);
            });
        }
        // Created once and reused for every show; its argument is passed as given.
        if (layoutGravity == null)
            layoutGravity = new CommonPopupWindow.LayoutGravity(384);
        // Showing only when hidden avoids a second show on a window already on screen.
        if (!popupWindow.getPopupWindow().isShowing()) {
            popupWindow.showBashOfAnchor(cbChooseTarget, layoutGravity, 0, 0);
        }
    }
    /**
     * 提交
     *
     * @param mode 1：保存 2：提交
     */
    private void submit(int mode, String confirmMessage) {
        // Each row becomes one JSON entry with gifts, num (the entered count), packId (the chosen
        // unit id), productId and sort, numbered from 1 in list order.
        JSONArray goodsParams = new JSONArray();
        if (productAdapter != null && productAdapter.getData() != null && productAdapter.getData().size() > 0) {
            int numcount = 0;
            for (ShareProductBean goodsInfo : productAdapter.getData()) {
                // A single row still at 0 aborts the whole submit before anything is sent.
                if (goodsInfo.getSelectNum() == 0) {
                    ToastUtils.showShort("还有产品实发数量未填写，请先填写");
                    return;
                }
                numcount += 1;
                JSONObject goodsParam = new JSONObject();
                goodsParam.put("gifts", goodsInfo.getGifts());
                goodsParam.put("num", goodsInfo.getSelectNum());
                goodsParam.put("packId", goodsInfo.getMinScaleId());
                goodsParam.put("productId", goodsInfo.getPid());
                goodsParam.put("sort", numcount);
                goodsParams.add(goodsParam);
            }
            //判断是否有其他选项需要选择
            if (outWarehouseType != 600) {
                // Mode 600 has no receiver and skips these checks. In other modes a visible target
                // row needs the salesman tag in mode 200 or a receiving unit otherwise, and a
                // visible user row in mode 200 needs the receiving unit.
                if (cbChooseTarget != null && cbChooseTarget.getVisibility() == View.VISIBLE) {
                    if (outWarehouseType == 200) {
                        if (tvChooseTargetName.getTag() == null) {
                            ToastUtils.showShort("请选择业务员");
                            return;
                        }
                    } else if (targetBean == null) {
                        ToastUtils.showShort("请选择收货单位");
                        return;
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
            // Confirming starts the upload step, which then calls submitToNetwork; cancelling only
            // closes the dialog and keeps the form as is.
            showBaseDlg("提示！", confirmMessage, "确定", "取消")
                .onPositive((dialog, which) -> {
            postPicUp(mode, goodsParams);
            })
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                })
                .build().show();
        } else ToastUtils.showShort("还未添加产品，请点+号添加");
    }

    /**
     * 图片上传
     *
     * @param mode       1：保存 2：提交
     * @param goodsInfos
     */
    private void postPicUp(final long mode, final JSONArray goodsInfos) {
        // Splits the image entries: http(s) URLs count as already stored names, while other
        // non-empty entries except the tile are compressed into files to upload.
        if (imageAdapter != null && imageAdapter.getData() != null && imageAdapter.getData().size() > 0) {
            List<File> list = new ArrayList<>();
            List<String> datas = imageAdapter.getData();
            List<String> fileNameBuffer = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                if (!TextUtils.isEmpty(datas.get(i))) {
                    if (datas.get(i).startsWith("http") || datas.get(i).startsWith("https")) {
                        fileNameBuffer.add(datas.get(i));
                    } else if (!datas.get(i).equals(REPLACESIGN)) {
                        File file = new File(datas.get(i));
                        list.add(MatisseUtils.compressToFile(this, file));
                    }
                }
            }
            StringBuffer stringBuffer = new StringBuffer();
            //提交
            if (list.size() == 0) {
                // With nothing new to upload, stored URLs are joined with commas, e.g. [u1, u2]
                // gives "u1,u2", and submission goes ahead at once; a list holding only the tile
                // gives "".
                for (int i = 0; i < fileNameBuffer.size(); i++) {
                    // ObjectUtils.isEmpty on the buffer is true only before the first append, so
                    // the first name gets no leading comma.
                    if (ObjectUtils.isEmpty(stringBuffer)) stringBuffer.append(fileNameBuffer.get(i));
                    else stringBuffer.append("," + fileNameBuffer.get(i));
                }
                submitToNetwork(mode, goodsInfos, stringBuffer.toString());
                return;
            }
            // Uploads the compressed files; the returned names are appended after the stored URLs,
            // so older photos come first in the joined string.
            HttpUtils.getInstance().apiClass.postPicUp(activity, list, new SimpleCallBack<HttpResultBean>(this) {
                @Override
                public void onSuccess(HttpResultBean response) {
                    if (!ObjectUtils.isEmpty(response.getData())) {
                        List<String> records = (List<String>) response.getData();
                        if (records != null && records.size() > 0) {
                            fileNameBuffer.addAll(records);
                        }
                        for (int i = 0; i < fileNameBuffer.size(); i++) {
                            if (ObjectUtils.isEmpty(stringBuffer)) stringBuffer.append(fileNameBuffer.get(i));
                            else stringBuffer.append("," + fileNameBuffer.get(i));
                        }
                        String fileName = stringBuffer.toString();
                        submitToNetwork(mode, goodsInfos, fileName);
                    }
                }

                @Override
                public void onError(ApiException e) {
                    // On error or failure the document is still sent, with an empty file string.
                    submitToNetwork(mode, goodsInfos, "");
                }

                @Override
                   public void onFail(HttpResultBean response, Object code, Object msg) {
                    super.onFail(response, code, msg);
                    submitToNetwork(mode, goodsInfos, "");
                }
            });

        } else {
            // An empty image list sends the document with no files.
            submitToNetwork(mode, goodsInfos, "");
        }
    }

    /**
     * @param mode       1：保存 2：提交
     * @param goodsInfos
     */
    private void submitToNetwork(final long mode, final JSONArray goodsInfos, final String fileUrls) {
        // The remark is read only when its box is visible; otherwise an empty remark is sent.
        String remark = "";
        if (et_remark != null && et_remark.getVisibility() == View.VISIBLE) {
            remark = et_remark.getText().toString();
        }
        // hasOrder becomes "1" and orderno is set whenever the target carries a non-null order
        // number.
        String hasOrder = "0";
        String orderno="";
        if (targetBean != null && targetBean.getOrderNo() != null) {
            hasOrder = "1";
            orderno = targetBean.getOrderNo();
        }
        String orin = "";
        // orin carries the edited document's number in modify mode and is empty for a new one.
        if ("modify".equals(operationType)) {
            orin = this.documentNumber;
        }

        String receiverId = null;
        String receiverIds = null;
        String receiverTypes = null;
        // receiverIds and receiverTypes stay null when no receiving unit was chosen.
        if (targetBean != null) {
            receiverIds = targetBean.getPid();
            receiverTypes = targetBean.getType() + "";
        }

        String userCode = uniqueKey;
        String salesmanType = "0";
        // salesmanType is "1" when a receiving unit id is present, "0" otherwise.
        if (!TextUtils.isEmpty(receiverIds)) {
            salesmanType = "1";
        }
        String outboundOrderType = "";
        //200 调拨出库，300销售出库，302采购退货，400销售退货
        if (outWarehouseType == 200) {
            // Mode 200 sends code Q210 and the salesman id from the target label as receiverId.
            outboundOrderType = "Q210";
            if (tvChooseTargetName.getTag() != null)
                receiverId = tvChooseTargetName.getTag().toString();
        } else if (outWarehouseType == 300) {
            // Mode 300 picks Q201 when orderno is empty and Q200 when it is set; receiverId is the
            // salesman id from the user label.
            if (TextUtils.isEmpty(orderno))
                outboundOrderType = "Q201";
            else outboundOrderType = "Q200";
            if (tvChooseUserName.getTag() != null)
                receiverId = tvChooseUserName.getTag().toString();
        }else if(outWarehouseType==600){
            // Mode 600 sends the tagged Businesstype's code, Q223 if none is tagged, and an empty
            // receiverId.
            if(tvChooseTargetName.getTag()!=null){
                Businesstype businesstype=(Businesstype)tvChooseTargetName.getTag();
                outboundOrderType =businesstype.getBusinessCode();
            }else {
                outboundOrderType="Q223";
            }
            receiverId="";
        } else {
            // Every other mode, including 302, 400 and -1, sends Q113 with the salesman id from
            // the user label if one is set.
            if (tvChooseUserName.getTag() != null)
                receiverId = tvChooseUserName.getTag().toString();
            outboundOrderType = "Q113";
        }
        // status is "1" for save and "2" for submit.
        String status = mode + "";
        HttpUtils.getInstance().apiClass.postOutsaveOrSubmit(
                outWarehouseType,
                receiverIds,
                receiverTypes,
                userCode,
                null,
                fileUrls,
                "0",
                salesmanType,
                hasOrder,
                orin,
                orderno,
                goodsInfos,
                remark,
                receiverId,
                outboundOrderType,
                status,
                new SimpleCallBack<HttpResultBean>(this) {
                    @Override
                    public void onFail(HttpResultBean response, Object code, Object msg) {
                        // On a failed response carrying data, each alertDetail entry becomes a
                        // ResultInfo with the key as error and, when the value is an ArrayList,
                        // that list as its products.
                        if(!ObjectUtils.isEmpty(response.getData())){
                            CodeAndDealerInfoNew codeAndDealerInfo = GsonUtil.getRealBeanFromT(response.getData(), CodeAndDealerInfoNew.class);
                            if (codeAndDealerInfo != null) {
                            List<CodeInfo> codeInfo = codeAndDealerInfo.getCodeInfo();
                            if(codeInfo!=null&&codeInfo.size()>0){
                            Map<Object, Object> alertDetail = codeAndDealerInfo.getAlertDetail();
                            List<ResultInfo> resultInfos = new ArrayList<>();
                            for (Object key: alertDetail.keySet()) {
                                ResultInfo info = new ResultInfo();
                                info.setError(key.toString()) ;
                                if (alertDetail.get(key) != null) {
                                    if (alertDetail.get(key) instanceof ArrayList) {//如果是数组
                                        info.setProduct((List<String>) alertDetail.get(key));
                                    }
                                }
                                resultInfos.add(info);
                            }
                            }
                            }
                        }
                    }


                    @Override
                    public void onSuccess(HttpResultBean response) {
                        if (!ObjectUtils.isEmpty(response.getData())) {
                            CodeAndDealerInfoNew codeAndDealerInfo = GsonUtil.getRealBeanFromT(response.getData(), CodeAndDealerInfoNew.class);

                            // A success with submitInfo turns each map entry into a ResultInfo
                            // holding the key as error and the value's text as info, e.g.
                            // {"A":"done"} yields one entry; a success without it shows nothing.
                            if (codeAndDealerInfo!=null&&codeAndDealerInfo.getSubmitInfo()!=null) {
                                Map<Object, Object> submitInfo = codeAndDealerInfo.getSubmitInfo();
                        /*
                         * 将Map集合弄成List集合
                         */
                                List<ResultInfo> resultInfos = new ArrayList<>();
                                for (Object key : submitInfo.keySet()) {
                                    ResultInfo info = new ResultInfo();
                                    info.setError(key.toString());
                                    if (submitInfo.get(key) != null) {
                                        info.setInfo(submitInfo.get(key).toString());
                                    }
                                    resultInfos.add(info);
                                }
                                // The event goes out before the dialog, so subscribers hear of the
                                // save even if the dialog is never closed.
                                EventBus.getDefault().post(new BaseEvent(4));
                                setViewData(mode, resultInfos, codeAndDealerInfo.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /**
     * Shows the per-item result list; the title follows the mode, a blank server message falls
     * back to that title, and closing the dialog finishes this screen.
     */
    private void setViewData(long mode, List<ResultInfo> resultInfos, String dialogMsg) {
        String title;
        if (mode == 1) {
            title = "保存成功";
        } else {
            title = "提交成功";
        }
        if (TextUtils.isEmpty(dialogMsg)) dialogMsg = title;

        MaterialDialogUtil.showCustomList(this, title, dialogMsg, new BaseQuickAdapter<ResultInfo, BaseViewHolder>(R.layout.item_textview2_vertical, resultInfos) {
            @Override
            protected void convert(BaseViewHolder helper, ResultInfo item) {
                TextView tv = helper.getView(R.id.tv);

                // Entries are numbered from their list position plus one, e.g. the second reads
                // "2.key:info".
                tv.setText(getData().indexOf(item) + 1 + "." + item.getError() + ":" + item.getInfo());
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                // Entries without products hide their nested list; others get a vertical list of
                // product strings.
                if (item.getProduct() == null || item.getProduct().size() <= 0)
                    recyclerView.setVisibility(View.GONE);
                else {
                    recyclerView.setLayoutManager(new MyLinearLayoutManager(SalesOutWarehouseNoQrCodeActivity.this));
                    recyclerView.addItemDecoration(new DividerDecoration(-1, 10));
                    recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_textview, item.getProduct()) {
                        @Override
                        protected void convert(BaseViewHolder helper, final String itemS) {
                            helper.setText(R.id.tv_barCode, itemS);
                        }
                    });
                }
            }
        }, (dialog, which) -> {
            dialog.dismiss();
            finish();
        });

    }

    /**
     * Lists the failure cause of each error product in red, titled by mode.
     */
    private void showErrorPromptBox(long mode, String msg, OutWarehouseBean outWarehouseBean) {
        String title = mode == 1 ? "保存失败" : "出库失败";
        List<OutWarehouseBean.ErrorproductsInfo> errorproducts = outWarehouseBean.getErrorproducts();
        // 去掉原因重复的条目
        for (int i = 0; i < errorproducts.size() - 1; i++) {
            // The inner loop walks from the end down to i+1 so a removal never shifts entries not
            // yet checked, e.g. causes [x, y, x, x] leave [x, y]; a null cause at j is never
            // removed. The list inside outWarehouseBean is changed in place.
            for (int j = errorproducts.size() - 1; j > i; j--) {
                if (errorproducts.get(j).getCause() != null
                        && errorproducts.get(j).getCause().equals(errorproducts.get(i).getCause())) {
                    errorproducts.remove(j);
                }
            }
        }
        MaterialDialogUtil.showAdapterList(this, title, R.color.mainColor, "确认", new BaseQuickAdapter<OutWarehouseBean.ErrorproductsInfo, BaseViewHolder>(R.layout.item_textview_line, errorproducts) {
            @Override
            protected void convert(BaseViewHolder helper, OutWarehouseBean.ErrorproductsInfo item) {
                TextView tv = helper.getView(R.id.tv);
                tv.setTextColor(SalesOutWarehouseNoQrCodeActivity.this.getResources().getColor(R.color.red));
                tv.setText(item.getCause());
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F);
                int horizontalPadding = SalesOutWarehouseNoQrCodeActivity.this.getResources().getDimensionPixelSize(R.dimen.dp10);
                int verticalPadding = SalesOutWarehouseNoQrCodeActivity.this.getResources().getDimensionPixelSize(R.dimen.dp5);
                tv.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            }
        }, new LinearLayoutManager(this));
    }

    /**
     * Reacts to a CodeRefreshBean event by asking for delete confirmation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteCodeInList(CodeRefreshBean bean) {
        showBaseDlg("提示！", "是否确定删除？", "确定", "取消")
            .onPositive((dialog, which) -> {

            })
            .onNegative((dialog, which) -> {
                dialog.dismiss();
            })
            .build().show();
    }

    /**
     * Receives a chosen product list and appends it, dropping incoming products whose code already
     * has a row, so existing rows keep their counts; e.g. rows A plus incoming A and B adds only
     * B.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getProducts(List<ShareProductBean> shareProductBeans) {
        if (productAdapter != null) {
            if (!ObjectUtils.isEmpty(shareProductBeans)) {
            	List<String> ProductName = new ArrayList<>();
                if (productAdapter.getData() != null) {
                	List<ShareProductBean> adapterData = productAdapter.getData();
                    if (adapterData.size() > 0) {
                        for (ShareProductBean bean : adapterData) {
                        	// Iterating a copy lets matches be removed from the incoming list
                        	// without a ConcurrentModificationException.
                        	ArrayList<ShareProductBean> shareProductBeansCopy = new ArrayList<>(shareProductBeans);
							for (ShareProductBean shareProductBean : shareProductBeansCopy) {
								// Each incoming product's multiplier is packNum over selectNum,
								// e.g. 12 over 1 gives 12; this runs only when rows already exist.
								int bgNum = shareProductBean.getPackNum()/shareProductBean.getSelectNum();
								shareProductBean.setSelectBig(bgNum);
								if (bean.getProductCode().equals(shareProductBean.getProductCode()))
									shareProductBeans.remove(shareProductBean);
							}
                        }
                    }
                }
                // Products appended here keep the order they arrived in, after all existing rows.
                productAdapter.addData(shareProductBeans);
            }
            // Totals refresh even for an empty event, and the photo area is shown afterwards.
            getBottonAllDate();
        }
        ll_img.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_out_warehouse_no_qr_code;
    }

    /**
     * A salesman pick lands on the target label in mode 200 and on the user label otherwise, with
     * the id in the tag for submitToNetwork.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectSalesman(Salesman salesman) {
        if (outWarehouseType == 200) {
            tvChooseTargetName.setText(salesman.getSalesmanName());
            tvChooseTargetName.setTag(salesman.getSalesmanId());
        } else {
            tvChooseUserName.setText(salesman.getSalesmanName());
            tvChooseUserName.setTag(salesman.getSalesmanId());
        }
    }

    /**
     * Stores the receiving unit and shows its name on the row that plays that role in the current
     * mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectTarget(SupplyChildren.Records target) {
        targetBean = target;
        if (outWarehouseType == 200) {
            tvChooseUserName.setText(target.getName());
        } else {
            tvChooseTargetName.setText(target.getName());
        }
    }

    /**
     * Appends picked paths after the existing entries; when the list reaches 6 the tile is
     * dropped, leaving 5 photos.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // 有可能是多张图片
            if (imageAdapter != null) {
                List<String> strings = Matisse.obtainPathResult(data);
                imageAdapter.addData(strings);
                if (imageAdapter.getItemCount() == 6) {
                    // Removing from getData directly bypasses the adapter's own remove, so the
                    // full notifyDataSetChanged is needed to redraw.
                    imageAdapter.getData().remove(REPLACESIGN);
                    imageAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Restores an edited document: labels, tags, remark and photos come from the Records extra
     * according to the mode, then its products are loaded by documentNumber and replace the list.
     */
    private void getUnCommitDocumentInfo() {
        if (getIntent().getSerializableExtra("SupplyChildren.Records") != null) {
            SupplyChildren.Records records = (SupplyChildren.Records) getIntent().getSerializableExtra("SupplyChildren.Records");
            targetBean = records;
            // In transfer mode the salesman goes on the target label with its id as tag, and the
            // receiving unit's name on the user label.
            if (outWarehouseType == 200) {//调拨出库
                if (!TextUtils.isEmpty(records.getSalesmanName())) {
                    tvChooseTargetName.setText(targetBean.getSalesmanName());
                    tvChooseTargetName.setTag(targetBean.getSalesmanId());
                }
                tvChooseUserName.setText(targetBean.getName());
            } else if(outWarehouseType == 600){
                // Mode 600 rebuilds the Businesstype from the stored code and name so saving again
                // keeps the same type.
                Businesstype businesstype=new Businesstype();
                businesstype.setBusinessCode(records.getBusinessCode());
                businesstype.setBusinessTypeName(records.getBusinessTypeName());
                tvChooseTargetName.setText("业务类型："+records.getBusinessTypeName());
                tvChooseTargetName.setTag(businesstype);
            } else{
                tvChooseTargetName.setText(records.getName());
                if (!TextUtils.isEmpty(targetBean.getSalesmanName())) {
                    tvChooseUserName.setText(targetBean.getSalesmanName());
                    tvChooseUserName.setTag(targetBean.getSalesmanId());
                }
            }
            // An order-backed document shows the order number, disables both pickers and hides the
            // product picker, so only the loaded rows can be edited.
            if (!TextUtils.isEmpty(targetBean.getOrderNo())) {
                cb_choose_dd.setVisibility(View.VISIBLE);
                tv_choose_dd_name.setText("采购订单：" + targetBean.getOrderNo());
                cbChooseUser.setEnabled(false);
                cbChooseTarget.setEnabled(false);
                cb_choose_product.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(targetBean.getRemark())) {
                et_remark.setText(targetBean.getRemark());
                et_remark.setSelection(et_remark.length());
            }
            // The stored planned total, when present, is shown as the 应发合计 line.
            if (!TextUtils.isEmpty(targetBean.getPurchaseSumPlan())) {
                tv02.setText("应发合计：" + targetBean.getPurchaseSumPlan());
                tv02.setVisibility(View.VISIBLE);
            }
            // Stored photos are comma-separated URLs. With more than 4 the tile is cleared first
            // to keep the 5-photo cap, e.g. 3 URLs give tile plus 3 while 5 URLs give 5 without
            // the tile.
            if (!TextUtils.isEmpty(targetBean.getFileUrls())) {
                String[] split = targetBean.getFileUrls().split(",");
                if (split != null && split.length > 0) {
                    List<String> fileUrls = new ArrayList<>();
                    for (int i = 0; i < split.length; i++) {
                        fileUrls.add(split[i]);
                    }
                    if (imageAdapter != null) {
                        if (fileUrls.size() > 4) {
                            imageAdapter.setNewData(new ArrayList<>());
                        }
                        imageAdapter.addData(fileUrls);
                    }
                }
            }
        }
        // Fetches the document's products; each becomes a row with its entered count, planned
        // quantity and delivery unit.
        HttpUtils.getInstance().apiClass.getProductGroupCodes(documentNumber, new SimpleCallBack<HttpResultBean>(this) {
            @Override
            public void onSuccess(HttpResultBean response) {
                if (!ObjectUtils.isEmpty(response.getData())) {
                    List<CodeInfoProduct> unCommittedCodeBeans = GsonUtil.getRealListFromT(response.getData(), CodeInfoProduct[].class);
                    List<ShareProductBean> newDatas = new ArrayList<>();
                    if (unCommittedCodeBeans != null && unCommittedCodeBeans.size() > 0) {
                        try {
                            for (CodeInfoProduct codeBean : unCommittedCodeBeans) {
                                ShareProductBean productBean = new ShareProductBean();
                                productBean.setPid(codeBean.getProductId());
                                productBean.setProductName(codeBean.getProductName());
                                productBean.setProductCode(codeBean.getProductCode());
                                productBean.setProductImages(codeBean.getProductImgUrl());
                                productBean.setGifts(codeBean.getGifts());
                                productBean.setPurchaseSum(codeBean.getCgOrderNum()+"");
                                productBean.setPurchaseScaleName(codeBean.getCgOrderNumUnit());
                                // A failure on any product ends the loop, but rows built before it
                                // are still shown below.
                                productBean.setSelectNum(Integer.valueOf(codeBean.getDeliveryNum()));
                                productBean.setPackScaleId(codeBean.getPackScaleId());
                                // The delivery unit is matched by id among the packaging levels;
                                // its name and id become the row's unit and packNum comes from
                                // Utils.CountMin with that level's topClass. Without a match the
                                // row's unit and packNum stay unset.
                                if(codeBean.getPackScaleLevelItems()!=null&&codeBean.getPackScaleLevelItems().size()>0){
                                    for(CodeInfoProduct.PackScaleLevelItems i:codeBean.getPackScaleLevelItems()){
                                        if(codeBean.getDeliveryUnitId()!=null&&codeBean.getDeliveryUnitId().equals(i.getPid())){
                                            productBean.setMinScaleName(i.getUnitName());
                                            productBean.setMinScaleId(i.getPid());
                                            productBean.setPackNum(Utils.CountMin(codeBean.getPackScaleLevelItems(),productBean.getSelectNum(), i.getTopClass()));
                                            // selectBig is derived back from packNum, e.g. 24 over
                                            // 2 gives 12, so later count edits keep the same unit.
                                            productBean.setSelectBig(productBean.getPackNum()/productBean.getSelectNum());
                                            break;
                                        }
                                    }
                                }
                                newDatas.add(productBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (productAdapter != null) {
                            // setNewData replaces any current rows rather than merging with them.
                            productAdapter.setNewData(newDatas);
                            getBottonAllDate();
                        }
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // A failed load leaves the product list as it was and shows the error text.
                ToastUtils.showLong(e.getMessage());
            }

        });
    }

    /**
     * Blocking progress dialog shown while business types load.
     */
    private MaterialDialog progressDialog;

    /**
     * Made non-cancelable so the user waits for the response; any failure while showing is logged.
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
     * Dismisses only when the dialog exists and is showing; both callbacks of the business-type
     * request call it.
     */
    private void destroyDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
