/*
 * Runs a form for booking stock in without scanned codes. It has three modes, chosen by the
 * outWarehouseType extra: 400 for a sales return, 600 for other stock in and 700 for opening
 * stock. Products, salesman, business type and sending company arrive through the EventBus
 * handlers near the end and are kept in fields. Each product's count can be typed in or converted
 * through a unit fetched from the server, and the footer shows the product count and the summed
 * packNum. Save (state 1) and commit (state 2) first upload any held photos and join the returned
 * names into picFile, then post the product lines to the endpoint for the mode.
 */
package com.zalrobex.pass.langjiu.ui.main.newinout;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.PurchaseOrder.SelectCompanyActivity;
import com.zalrobex.pass.PurchaseOrder.adapter.ProdectSelectPicAdapter;
import com.zalrobex.pass.PurchaseOrder.adapter.ProductListAdapter;
import com.zalrobex.pass.PurchaseOrder.adapter.SelectDetailAdapter;
import com.zalrobex.pass.PurchaseOrder.bean.DWbean;
import com.zalrobex.pass.PurchaseOrder.bean.SelectTargerBean;
import com.zalrobex.pass.PurchaseOrder.bean.ShareProductBean;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.common.SelectProductActivity;
import com.zalrobex.pass.langjiu.bean.Businesstype;
import com.zalrobex.pass.langjiu.bean.OtherInBean;
import com.zalrobex.pass.langjiu.bean.Salesman;
import com.zalrobex.pass.langjiu.bean.ShareUpProductBean;
import com.zalrobex.pass.langjiu.manage.MyLinearLayoutManager;
import com.zalrobex.pass.langjiu.ui.main.newout.SelectUSerActivity;
import com.zalrobex.pass.langjiu.util.MaterialDialogUtil;
import com.zalrobex.pass.langjiu.view.DividerDecoration;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.FormatPriceUtil;
import com.zalrobex.pass.utils.GlideUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.zalrobex.pass.utils.MatisseUtils;
import com.zalrobex.pass.utils.Utils;
import com.zalrobex.pass.view.DialogCustom;
import com.zhihu.matisse.Matisse;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OtherInNoCodeActivity extends BaseActivity {

    /**
     * Request code handed to the photo picker; onActivityResult acts only on results carrying this
     * code together with RESULT_OK.
     */
    public static final int REQUEST_CODE_CHOOSE = 0x025;

    private ProdectSelectPicAdapter prodectSelectPicAdapter;

    /**
     * How many more photos the picker may return at once. It is recomputed from the five-photo
     * limit after each pick and raised by one on each deletion.
     */
    private int maxSelect = 5;
    /**
     * Products on the form. gethandProducts replaces them wholesale, and each entry's packNum
     * feeds both the footer total and the num posted in commitAndSave.
     */
    private List<ShareProductBean> productList = new ArrayList<>();
    private ProductListAdapter productListAdapter;
    @BindView(R.id.tv_product_num)
    TextView tvProductNum;
    @BindView(R.id.tv_product_all)
    TextView tvProductAll;
    private BaseQuickAdapter productAdapter;

    /**
     * Sending company id and type set by getSelectReciveCompany; commitAndSave posts them only in
     * sales return mode (400).
     */
    private String receiveId;
    private String salemanId;
    private int receiveType;
    /**
     * Business type codes posted in modes 600 and 700. Both start at their defaults and are
     * overwritten together when a business type is picked.
     */
    private String orderTypeStr = "Q132";
    private String orderTypeStrQC = "Q100";
    /**
     * Local paths of chosen photos plus at most one "paizhao" entry, which stands for the picker
     * tile rather than a photo; the tile is absent while five photos are held.
     */
    private List<String> picPathList = new ArrayList<>();
    /**
     * One Bundle reused by every launch in onViewClicked, so a key put for one screen is still
     * present when another screen is opened later.
     */
    private Bundle bundle = new Bundle();
    /**
     * Comma-joined names returned by the photo upload; it stays null when commitAndSave runs
     * before any upload has succeeded.
     */
    private String picFile;
    /**
     * Mode read from the launching intent: 400, 600 or 700. Any other value, including the default
     * 0, sets no title, and commitAndSave then posts nothing.
     */
    private int outWarehouseType;
    /**
     * Upload lines rebuilt from the products on each commitAndSave call.
     */
    private List<ShareUpProductBean> shareUpProductBeanList = new ArrayList<>();
    @BindView(R.id.lly_bunesstype)
    LinearLayout llyBunesstype;
    @BindView(R.id.lly_personnal)
    LinearLayout llyPersonnal;
    @BindView(R.id.lly_send_dw)
    LinearLayout llySendDw;
    @BindView(R.id.lly_show)
    LinearLayout llyShow;
    @BindView(R.id.lly_show_down)
    LinearLayout llyShowDown;
    @BindView(R.id.txt_bunesstype)
    TextView txtBunesstype;
    @BindView(R.id.txt_personnal)
    TextView txtPersonnal;
    @BindView(R.id.txt_send_dw)
    TextView txtSendDw;
    @BindView(R.id.txt_product_select)
    TextView txtProductSelect;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.rlv_product_list)
    RecyclerView rlvProductList;
    @BindView(R.id.rlv_select_pic)
    RecyclerView rlvSelectPic;
    @BindView(R.id.tv_js)
    TextView tvJs;

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_in_no_code;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // Each mode sets the title and which selector rows show. Mode 400 shows the company and
        // salesman rows and hides business type, 700 also hides business type, and 600 keeps the
        // layout's rows and prefills the type label.
        outWarehouseType = getIntent().getIntExtra("outWarehouseType", 0);
        switch (outWarehouseType) {
            case 400:
                initTitleBar("销售退货");
                llySendDw.setVisibility(View.VISIBLE);
                llyPersonnal.setVisibility(View.VISIBLE);
                llyBunesstype.setVisibility(View.GONE);
                break;
            case 600:
                initTitleBar("其他入库");
                txtBunesstype.setText("其他入库");
                orderTypeStr = "Q132";
                break;
            case 700:
                initTitleBar("期初入库");
                txtBunesstype.setText("期初入库");
                llyBunesstype.setVisibility(View.GONE);
                orderTypeStrQC = "Q100";
                break;

        }
        initAdapter();
    }

    /**
     * Sets up the horizontal photo strip, seeded with the picker tile so an empty form still
     * offers a way to add photos, and the product list with its row tap handling.
     */
    private void initAdapter() {
        picPathList.add("paizhao");
        rlvSelectPic.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        prodectSelectPicAdapter = new ProdectSelectPicAdapter(activity, picPathList);
        prodectSelectPicAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            switch (view.getId()) {
                // Delete icon on a photo; setImagePaths removes that path and restores the tile
                // when needed.
                case R.id.shop_visit_iv_delet:
                    setImagePaths(position);
                    break;
                case R.id.shop_visit_iv_img:
                    String path = picPathList.get(position);
                    // The tile opens the Matisse picker, capped at maxSelect, and the picked paths
                    // come back through onActivityResult; a real path opens a full-size preview
                    // instead.
                    if ("paizhao".equals(path)) {
                        MatisseUtils.getImages(activity, maxSelect, REQUEST_CODE_CHOOSE);
                    } else {
                        if (!StringUtils.isEmpty(path)) {
                            Utils.showBigPic(activity, path);
                        }
                    }
                    break;
            }
        });
        rlvSelectPic.setAdapter(prodectSelectPicAdapter);

        rlvProductList.setLayoutManager(new MyLinearLayoutManager(OtherInNoCodeActivity.this));
        rlvProductList.addItemDecoration(new DividerDecoration(Color.parseColor("#E1E1E1"), 1));
        // Binds one product row: picture, name, code, the typed or picked count (shifaNum) and the
        // chosen unit name. Any exception while binding is printed and the row is left partly
        // filled.
        productAdapter = new BaseQuickAdapter<ShareProductBean, BaseViewHolder>(R.layout.item_product_nocode, productList) {
            @Override
            protected void convert(BaseViewHolder helper, ShareProductBean item) {
                if (item != null) {
                    try {
                        ImageView itemIvProductPic = helper.getView(R.id.item_iv_product_pic);
                        TextView itemTvProductName = helper.getView(R.id.item_tv_product_name);
                        TextView itemTvProductCode = helper.getView(R.id.item_tv_product_code);
                        TextView itemTvProductType = helper.getView(R.id.item_tv_product_type);
                        TextView tv_dw = helper.getView(R.id.tv_dw);

                        itemTvProductType.setVisibility(View.GONE);
                        GlideUtils.setImageSrc(OtherInNoCodeActivity.this, itemIvProductPic, item.getProductImages());
                        itemTvProductName.setText(item.getProductName());
                        itemTvProductCode.setText("产品编码：" + item.getProductCode());
                        String totalNum = "11";
                        if (TextUtils.isEmpty(totalNum)) {
                            itemTvProductType.setVisibility(View.GONE);
                        } else {
                            itemTvProductType.setText(Html.fromHtml("应发数量：" + "<font color=blue>" + FormatPriceUtil.formatPrice(Double.valueOf(totalNum), true) + "提</font>"));
                        }
                        TextView et_box = helper.getView(R.id.et_box);
                        et_box.setText("" + item.getShifaNum());
                        tv_dw.setText(item.getMinScaleName());
                        // Registering these ids routes taps on the count, the delete box and the
                        // unit label to the child click listener set just after the adapter.
                        helper.addOnClickListener(R.id.et_box);
                        helper.addOnClickListener(R.id.cb_delete).addOnClickListener(R.id.tv_dw);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        rlvProductList.setAdapter(productAdapter);
        productAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Rows without an item are ignored, so the cast below never handles null.
            if (adapter.getItem(position) == null) {
                return;
            }
            ShareProductBean productBean = (ShareProductBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.cb_delete:
                    // Removes the row from the adapter's data, then recomputes the footer so the
                    // count and total match what is left.
                    productAdapter.remove(position);
                    getBottonAllDate();
                    break;
                case R.id.et_box:
                    // Asks for a whole-number count; an empty entry only shows a toast and keeps
                    // the dialog open.
                    MaterialDialogUtil.showInput(this, "请输入实发提数", "输入提数", "",
                            InputType.TYPE_CLASS_NUMBER, (dialog, input) -> {
                                try {
                                    if (!TextUtils.isEmpty(input.toString())) {
                                        productBean.setShifaNum(input.toString());
                                        // Once a unit is chosen, selectBig holds units per entered
                                        // count, so typing 3 with a selectBig of 12 gives a
                                        // packNum of 36; with a selectBig of 0 the typed number
                                        // becomes the packNum unchanged.
                                        if (productBean.getSelectBig() != 0) {
                                            productBean.setPackNum((Integer.valueOf(productBean.getShifaNum())) * (productBean.getSelectBig()));
                                        } else {
                                            productBean.setPackNum(Integer.valueOf(productBean.getShifaNum()));
                                        }
                                        getBottonAllDate();
                                        dialog.dismiss();
                                        adapter.notifyItemChanged(position);
                                    } else {
                                        ToastUtils.showShort("请输入实发件数");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                    break;
                case R.id.tv_dw:
                    // Fetches the units for the product's packScaleId. Only a non-empty list opens
                    // the unit dialog, and request errors are ignored.
                    HttpUtils.getInstance().apiClass.postDWList(productBean.getPackScaleId(), new SimpleCallBack<HttpResultBean>() {
                        @Override
                        public void onSuccess(HttpResultBean response) {
                            List<DWbean> DWbeans = GsonUtil.getRealListFromT(response.getData(), DWbean[].class);
                            if (!ObjectUtils.isEmpty(DWbeans)) {
                                getDW(DWbeans, productBean, position);
                            }
                        }

                        @Override
                        public void onError(ApiException e) {

                        }
                    });
                    break;
            }
        });
    }


    /**
     * Lists the units in a centred dialog. position is the product row being edited, while
     * position1 is the tapped unit; only taps on dalog_lly_one apply a unit.
     */
    private void getDW(List<DWbean> DWbeans, final ShareProductBean productBean, final int position) {
        DialogCustom dialogCustom = new DialogCustom(activity, R.layout.info_tip_layout, "center");
        RecyclerView rlv = dialogCustom.findViewById(R.id.info_rlv_list);
        rlv.setLayoutManager(new LinearLayoutManager(activity));
        BaseQuickAdapter sdAdapter;
        sdAdapter = new SelectDetailAdapter(activity, DWbeans);
        sdAdapter.setOnItemChildClickListener((adapter, view, position1) -> {
            DWbean dWbean = (DWbean) adapter.getItem(position1);
            switch (view.getId()) {
                case R.id.dalog_lly_one:
                    productBean.setMinScaleName(dWbean.getUnitName());
                    dialogCustom.dismiss();
                    productAdapter.notifyItemChanged(position);
                    // The unit helper's result becomes packNum, and its ratio to shifaNum becomes
                    // selectBig, which later edits at the count dialog multiply by. For example,
                    // 24 for a shifaNum of 2 gives a selectBig of 12. Integer division drops any
                    // remainder. For a count of 0, selectBig is the helper's result for a count
                    // of 1.
                    int shifaCount = Integer.valueOf(productBean.getShifaNum());
                    int bigNum = Utils.CountDW(DWbeans, shifaCount, position1);
                    productBean.setPackNum(bigNum);
                    productBean.setSelectBig(shifaCount != 0 ? bigNum / shifaCount : Utils.CountDW(DWbeans, 1, position1));
                    getBottonAllDate();
                    break;
            }
        });
        rlv.setAdapter(sdAdapter);
        dialogCustom.show();
    }

    /**
     * 各种数量合计
     */
    private void getBottonAllDate() {
        // With no products both labels read 0.
        tvProductNum.setText("" + productList.size());
        // Sums packNum rather than shifaNum, so converted units are counted. For example, packNums
        // of 24 and 6 show 2 products and a total of 30.
        int total = 0;
        for (int i = 0; i < productList.size(); i++) {
            total = total + productList.get(i).getPackNum();
        }
        tvProductAll.setText("" + total);
    }

    /**
     * Appends the picked paths after those already held, with the picker tile placed last; the
     * tile is added to the given list itself before copying.
     */
    private void loadAdpater(List<String> selectPathList) {
        selectPathList.add("paizhao");
        picPathList.addAll(selectPathList);
        // Five photos plus the tile make six entries, so the trailing tile is dropped and no
        // further photos can be added; four photos keep the tile.
        if (picPathList.size() > 5) {
            picPathList.remove(picPathList.size() - 1);
        }
        prodectSelectPicAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.btn_order_commit, R.id.txt_product_select, R.id.lly_send_dw, R.id.lly_personnal, R.id.lly_bunesstype, R.id.btn_order_save})
    public void onViewClicked(View view) {
        if (super.isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            // Commit passes state 2 and save passes state 1, and the state the server returns
            // picks the toast. Photos are uploaded first when picPathList has more than one entry,
            // which means at least one real photo is held.
            case R.id.btn_order_commit:
                // Sales return mode checks the adapter's data for products, while the other modes
                // check productList directly.
                if (outWarehouseType == 400) {
                    if (productAdapter.getData().size() > 0) {
                        if (picPathList.size() > 1) {
                            postPicUp(2);
                        } else {
                            commitAndSave(2);
                        }
                    } else {
                        ToastUtils.showLong("请选择产品！");
                    }
                } else {
                    if (productList.size() > 0) {
                        if (picPathList.size() > 1) {
                            postPicUp(2);
                        } else {
                            commitAndSave(2);
                        }
                    } else {
                        ToastUtils.showLong("请选择产品！");
                    }

                }

                break;
            case R.id.btn_order_save:
                if (outWarehouseType == 400) {
                    if (productAdapter.getData().size() > 0) {
                        if (picPathList.size() > 1) {
                            postPicUp(1);
                        } else {
                            commitAndSave(1);
                        }
                    } else {
                        ToastUtils.showLong("请选择产品！");
                    }
                } else {
                    if (productList.size() > 0) {
                        if (picPathList.size() > 1) {
                            postPicUp(1);
                        } else {
                            commitAndSave(1);
                        }
                    } else {
                        ToastUtils.showLong("请选择产品！");
                    }
                }

                break;
            case R.id.txt_product_select:
                // Passes the current products under "bean" to the product selection screen.
                bundle.putSerializable("bean", (Serializable) productList);
                JumperUtils.JumpTo(activity, SelectProductActivity.class, bundle);
                break;
            case R.id.lly_bunesstype:
                // The business type screen is opened with billEnum "4".
                bundle.putString("billEnum", "4");
                JumperUtils.JumpTo(activity, SelectBusinessTypeActivity.class, bundle);
                break;
            case R.id.lly_personnal:
                JumperUtils.JumpTo(activity, SelectUSerActivity.class);
                break;
            case R.id.lly_send_dw:
                JumperUtils.JumpTo(activity, SelectCompanyActivity.class);
                break;

        }
    }

    /**
     * Turns each product into an upload line, using gifts, packNum as num, minScaleId as packId
     * and pid as productId. It then posts the lines with the note and picFile to the endpoint for
     * the mode; state is 1 for save and 2 for commit.
     */
    private void commitAndSave(int state) {
        // Cleared first so a repeated save or commit does not post the lines twice.
        shareUpProductBeanList.clear();
        if (outWarehouseType == 400) {
            List<ShareProductBean> productBeanList = productAdapter.getData();
            for (int i = 0; i < productBeanList.size(); i++) {
                ShareUpProductBean beanUp = new ShareUpProductBean();
                beanUp.setGifts(productBeanList.get(i).getGifts());
                beanUp.setNum(productList.get(i).getPackNum());
                beanUp.setPackId(productBeanList.get(i).getMinScaleId());
                beanUp.setProductId(productBeanList.get(i).getPid());
                shareUpProductBeanList.add(beanUp);
            }

        } else {
            for (int i = 0; i < productList.size(); i++) {
                ShareUpProductBean beanUp = new ShareUpProductBean();
                beanUp.setGifts(productList.get(i).getGifts());
                beanUp.setNum(productList.get(i).getPackNum());
                beanUp.setPackId(productList.get(i).getMinScaleId());
                beanUp.setProductId(productList.get(i).getPid());
                shareUpProductBeanList.add(beanUp);
            }
        }
        if (outWarehouseType == 600) {
            // Other stock in posts orderTypeStr, which is Q132 unless a business type was picked.
            HttpUtils.getInstance().apiClass.postCommitOtherIn(null, picFile, 0, 0, ""
                    , orderTypeStr, shareUpProductBeanList, etBeizhu.getText().toString(),
                    "", 0, state, new SimpleCallBack<HttpResultBean>() {
                        @Override
                        public void onError(ApiException e) {

                        }

                        @Override
                        public void onSuccess(HttpResultBean response) {
                            // Non-empty data means the order was accepted: a toast is shown by the
                            // returned state and the screen closes. Empty data keeps the screen
                            // open and shows the server's message, and request errors are ignored.
                            if (!ObjectUtils.isEmpty(response.getData())) {
                                OtherInBean bean = GsonUtil.getRealBeanFromT(response.getData(), OtherInBean.class);
                                if (bean.getState() == 2) {
                                    ToastUtils.showLong("入库成功");
                                } else if (bean.getState() == 1) {
                                    ToastUtils.showLong("保存成功");
                                }
                                finish();
                            } else {
                                MaterialDialogUtil.showAlertT(OtherInNoCodeActivity.this, "提示", response.getMsg(), "确定", true);
                            }
                        }
                    });
        } else if (outWarehouseType == 700) {
            // Opening stock posts orderTypeStrQC, which is Q100 unless a business type was picked.
            HttpUtils.getInstance().apiClass.postCommitQCIn(null, picFile, 0, 0, ""
                    , orderTypeStrQC, shareUpProductBeanList, etBeizhu.getText().toString(),
                    "", 0, state, new SimpleCallBack<HttpResultBean>() {
                        @Override
                        public void onError(ApiException e) {

                        }

                        @Override
                        public void onSuccess(HttpResultBean response) {
                            if (!ObjectUtils.isEmpty(response.getData())) {
                                OtherInBean bean = GsonUtil.getRealBeanFromT(response.getData(), OtherInBean.class);
                                if (bean.getState() == 2) {
                                    ToastUtils.showLong("入库成功");
                                } else if (bean.getState() == 1) {
                                    ToastUtils.showLong("保存成功");
                                }
                                finish();
                            } else {
                                MaterialDialogUtil.showAlertT(OtherInNoCodeActivity.this, "提示", response.getMsg(), "确定", true);
                            }
                        }
                    });
        } else if (outWarehouseType == 400) {
            // Sales return posts the picked company and salesman with the fixed type "Q113" rather
            // than the business type fields.
            HttpUtils.getInstance().apiClass.postCommitSaleExit(receiveId, receiveType, null, picFile, 0, 1, 0
                    , "", "", shareUpProductBeanList, etBeizhu.getText().toString(),
                    salemanId, "Q113", state, new SimpleCallBack<HttpResultBean>() {
                        @Override
                        public void onError(ApiException e) {

                        }

                        @Override
                        public void onSuccess(HttpResultBean response) {
                            if (!ObjectUtils.isEmpty(response.getData())) {
                                OtherInBean bean = GsonUtil.getRealBeanFromT(response.getData(), OtherInBean.class);
                                if (bean.getState() == 2) {
                                    ToastUtils.showLong("入库成功");
                                } else if (bean.getState() == 1) {
                                    ToastUtils.showLong("保存成功");
                                }
                                finish();
                            } else {
                                MaterialDialogUtil.showAlertT(OtherInNoCodeActivity.this, "提示", response.getMsg(), "确定", true);
                            }
                        }
                    });
        }

    }

    /**
     * Uploads every held path except the tile, and posts the order only once the server returns
     * names. An error or empty data leaves the order unsent.
     */
    private void postPicUp(int state) {
        List<File> fileList = new ArrayList<>();
        for (int i = 0; i < picPathList.size(); i++) {
            if (!"paizhao".equals(picPathList.get(i))) {
                fileList.add(new File(picPathList.get(i)));
            }
        }
        StringBuffer pathStr = new StringBuffer();
        HttpUtils.getInstance().apiClass.postPicUp(activity, fileList, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean response) {
                if (!ObjectUtils.isEmpty(response.getData())) {
                    List<String> picName = (List<String>) response.getData();
                    for (int i = 0; i < picName.size(); i++) {
                        // The first name goes in bare and later ones get a leading comma, so two
                        // names a and b become "a,b".
                        if (ObjectUtils.isEmpty(pathStr)) {
                            pathStr.append(picName.get(i));
                        } else {
                            pathStr.append("," + picName.get(i));
                        }
                    }
                    picFile = pathStr.toString();
                    commitAndSave(state);
                }

            }

            @Override
            public void onError(ApiException e) {

            }
        });

    }

    /**
     * Replaces the products with a received list; a null or empty list leaves the form as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gethandProducts(List<ShareProductBean> productBeans) {
        if (!ObjectUtils.isEmpty(productBeans)) {
            productList.clear();
            productList.addAll(productBeans);
            for (int i = 0; i < productList.size(); i++) {
                // The starting count is the picked selectNum. A selectBig of 0 means no unit
                // conversion applies until a unit is chosen in the unit dialog.
                productList.get(i).setShifaNum(productList.get(i).getSelectNum() + "");
                productList.get(i).setSelectBig(0);
            }
            productAdapter.notifyDataSetChanged();
            // The product area and the footer are shown only once products exist, and the totals
            // are refreshed at the same time.
            if (productList.size() > 0) {
                llyShow.setVisibility(View.VISIBLE);
                llyShowDown.setVisibility(View.VISIBLE);
                getBottonAllDate();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectSalesman(Salesman salesman) {
        txtPersonnal.setText(salesman.getSalesmanName());
        salemanId = salesman.getSalesmanId();
    }

    /**
     * Sets both type codes, so whichever of modes 600 and 700 is active posts the picked code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectSupplier(Businesstype businesstype) {
        txtBunesstype.setText(businesstype.getBusinessTypeName());
        orderTypeStr = businesstype.getBusinessCode();
        orderTypeStrQC = businesstype.getBusinessCode();
    }

    /**
     * Stores the sending company; only the sales return post uses receiveId and receiveType.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectReciveCompany(SelectTargerBean.RecordsBean record) {
        txtSendDw.setText(record.getName());
        receiveId = record.getPid();
        receiveType = record.getType();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            if (Matisse.obtainPathResult(data).size() > 0) {
                for (int i = 0; i < picPathList.size(); i++) {
                    if (picPathList.get(i).equals("paizhao")) {
                        picPathList.remove(i);
                    }
                }
                // Counts both the new picks and the kept photos against the five-photo limit. For
                // example, two first picks give 5-(2+0)=3, and then one more pick with two kept
                // gives 5-(1+2)=2.
                maxSelect = 5 - (Matisse.obtainPathResult(data).size() + picPathList.size());
            }
            // loadAdpater appends the picks and puts the tile back after them.
            loadAdpater(Matisse.obtainPathResult(data));
        }
    }

    /**
     * 删除上传的图片
     *
     * @param position 第几张图片
     */
    public void setImagePaths(int position) {
        // The tile is missing only while five photos are held, which is when maxSelect is 0. The
        // deletion that lifts maxSelect to 1 therefore brings the tile back, turning five photos
        // into four plus the tile.
        maxSelect = maxSelect + 1;
        picPathList.remove(position);
        if (maxSelect == 1) {
            picPathList.add("paizhao");
        }
        prodectSelectPicAdapter.notifyDataSetChanged();
    }
}
