/*
 * Shows one outbound stock document and, when opened for review, the approve and reject controls.
 * initViews reads the order id, the order type and the review flag from the intent, sets the title
 * and attaches empty adapters to the picture grid and the product list. initData then fetches the
 * document, keeps it in salesOutDetail and fills the header through setView and both lists. Clicks
 * on the log row, reject and approve all arrive at onViewClicked. The log row does nothing until a
 * fetch has succeeded, and netSH repeats the fetch but replaces the list contents instead of
 * appending.
 */
package com.zalrobex.pass.langjiu.ui.main.newout;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.bean.SalesOutDocumentInfoDetailNew;
import com.zalrobex.pass.langjiu.manage.MyLinearLayoutManager;
import com.zalrobex.pass.langjiu.view.CommonItemDecoration;
import com.zalrobex.pass.langjiu.view.CustumBgTextView;
import com.zalrobex.pass.langjiu.view.DividerDecoration;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GlideUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zhouyou.http.exception.ApiException;

import java.util.Collections;

public class OutOrderNoCodeActivity extends BaseActivity {


    /**
     * Bound as a TextView; setView writes the order status text into it.
     */
    @BindView(R.id.img_status)
    TextView imgStatus;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.ct_code_send)
    CustumBgTextView ctCodeSend;
    @BindView(R.id.ct_code_type)
    CustumBgTextView ctCodeType;
    @BindView(R.id.ct_bill_type)
    CustumBgTextView ctBillType;
    @BindView(R.id.cb_par_layout)
    LinearLayout cbParLayout;
    @BindView(R.id.tv_shipper)
    TextView tvShipper;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.btn_accept)
    Button btnAccept;
    @BindView(R.id.tv_product_num)
    TextView tvProductNum;
    @BindView(R.id.tv_product_all)
    TextView tvProductAll;
    @BindView(R.id.rlv_prodect_list)
    RecyclerView rlvProdectList;
    @BindView(R.id.tv_product_explain)
    TextView tvProductExplain;
    @BindView(R.id.rlv_pic_list)
    RecyclerView rlvPicList;
    @BindView(R.id.rly_check_log)
    RelativeLayout rlyCheckLog;
    @BindView(R.id.ll_sh)
    LinearLayout llSh;
    @BindView(R.id.rl_boom)
    RelativeLayout rlBoom;
    @BindView(R.id.et_sh_remark)
    EditText etShRemark;
    @BindView(R.id.cb_bh)
    CustumBgTextView cbBh;
    @BindView(R.id.cb_tg)
    CustumBgTextView cbTg;
    /**
     * Comes from the "orderId" extra and is sent with every fetch.
     */
    String orderId;
    /**
     * Is -1 when the "orderType" extra is absent; it selects the title and is passed to the API
     * and to the log screen.
     */
    private int outWarehouseType;

    /**
     * Stays null until a fetch returns a parsed body, and the log row click returns early while it
     * is null.
     */
    SalesOutDocumentInfoDetailNew salesOutDetail;

    /**
     * Starts with no data; rows arrive through addData in initData or setNewData in netSH.
     */
    BaseQuickAdapter productAdapter;
    /**
     * Holds image URL strings, one per cell of the five-column grid.
     */
    BaseQuickAdapter picAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_out_order_no_code;
    }


    @Override
    protected void initViews() {
        orderId = getIntent().getStringExtra("orderId");
        outWarehouseType = getIntent().getIntExtra("orderType", -1);
        // Defaults to false, and only a true value makes the review panel and bottom bar visible;
        // nothing here hides them again.
        boolean isUN = getIntent().getBooleanExtra("isSH", false);
        Toast.makeText(activity, "222=" + orderId, Toast.LENGTH_SHORT).show();
        if (isUN) {
            llSh.setVisibility(View.VISIBLE);
            rlBoom.setVisibility(View.VISIBLE);

        }
        // Only 200, 300 and 600 set a title, each in a review or a detail form. Any other value,
        // including the -1 default, leaves the title unset here.
        switch (outWarehouseType) {
            case 200://调拨出库
                if (isUN) initTitleBar("调拨出库审核");
                else initTitleBar("调拨出库详情");
                break;
            case 300://销售出库
                if (isUN) initTitleBar("销售出库审核");
                else initTitleBar("销售出库详情");

                break;
            case 600://其他出库
                if (isUN) initTitleBar("其他出库审核");
                else initTitleBar("其他出库详情");
                break;
        }

        // Five images per row, with dp5 spacing passed to the decoration in both directions.
        rlvPicList.setLayoutManager(new GridLayoutManager(this, 5));
        int dp5 = getResources().getDimensionPixelSize(R.dimen.dp5);
        rlvPicList.addItemDecoration(new CommonItemDecoration(dp5, dp5));
        picAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_imagegridview, null) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                ImageView iv_pic = helper.getView(R.id.thumbImgView);

                // Each URL string is loaded straight into the cell's thumbnail through GlideUtils.
                GlideUtils.setImageSrc(OutOrderNoCodeActivity.this, iv_pic, item);
            }
        };
        rlvPicList.setAdapter(picAdapter);
        rlvProdectList.setLayoutManager(new MyLinearLayoutManager(this));
        rlvProdectList.addItemDecoration(new DividerDecoration(Color.parseColor("#E1E1E1"), 1));
        productAdapter = new BaseQuickAdapter<SalesOutDocumentInfoDetailNew.Product, BaseViewHolder>(R.layout.item_product_cg, null) {
            @Override
            protected void convert(BaseViewHolder helper, SalesOutDocumentInfoDetailNew.Product newItem) {
                // Null rows are skipped, so the cell keeps whatever a recycled holder last showed.
                if (newItem == null) return;
                // Any exception while binding a row is printed and swallowed, so one bad product
                // does not stop the rest of the list from drawing.
                try {
                    ImageView iv_product_pic = helper.getView(R.id.item_iv_product_pic);
                    GlideUtils.setImageSrc(OutOrderNoCodeActivity.this, iv_product_pic, newItem.getProductImgUrl());
                    ImageView iv_product_add = helper.getView(R.id.item_iv_product_add);
                    iv_product_add.setBackgroundResource(R.drawable.ic_right);
                    TextView tv_product_name = helper.getView(R.id.item_tv_product_name);
                    TextView tv_product_code = helper.getView(R.id.item_tv_product_code);
                    TextView tv_product_type = helper.getView(R.id.item_tv_product_type);
                    TextView tv_01 = helper.getView(R.id.tv_01);
                    TextView tv_02 = helper.getView(R.id.tv_02);
                    TextView tv_03 = helper.getView(R.id.tv_03);
                    tv_product_name.setText(newItem.getProductName());
                    tv_product_code.setText("产品编码：" + newItem.getProductCode());
                    // The pack scale is run through Html.fromHtml, so any markup in it is rendered
                    // rather than shown as text.
                    tv_product_type.setText(Html.fromHtml("包装比例：" + newItem.getPackScale()));
                    tv_01.setText("应发数量：" + newItem.getOrderNum());
                    tv_02.setText("实发发数量：" + newItem.getOutNum());
                    tv_03.setText("实收数量：" + newItem.getInNum());
                    // The three quantity lines are made visible on every bind, whatever the item
                    // layout starts with.
                    tv_01.setVisibility(View.VISIBLE);
                    tv_02.setVisibility(View.VISIBLE);
                    tv_03.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        rlvProdectList.setAdapter(productAdapter);
    }

    @Override
    protected void initData() {

        // The fetch is asynchronous; every view update happens in onSuccess once the response has
        // been parsed into SalesOutDocumentInfoDetailNew.
        HttpUtils.getInstance().apiClass.getOutstockdbdetail(activity, outWarehouseType, orderId,
                new SimpleCallBack<HttpResultBean>(this) {

                    @Override
                    public void onSuccess(HttpResultBean t) {
                        // An empty data payload leaves every view unchanged.
                        if (!ObjectUtils.isEmpty(t.getData())) {
                            SalesOutDocumentInfoDetailNew response = GsonUtil.getRealBeanFromT(t.getData(), SalesOutDocumentInfoDetailNew.class);
                            if (response != null) {
                                salesOutDetail = response;
                                if (response.getBase() != null) {
                                    setView(response.getBase());
                                    tvProductAll.setText("实发合计：" + response.getBase().getOutNum());
                                    tvProductExplain.setText(response.getBase().getRemark());
                                    // addData appends to the rows already in the grid.
                                    if (picAdapter != null)
                                        picAdapter.addData(response.getBase().getFileUrls());
                                }
                                // A null or empty product list leaves the product count and the
                                // list as they were.
                                if (response.getProduct() != null && response.getProduct().size() > 0) {
                                    tvProductNum.setText("产品数量：" + response.getProduct().size());
                                    if (productAdapter != null)
                                        productAdapter.addData(response.getProduct());
                                }
                            }
                        }
                    }

                    // Failures are ignored here, so the screen keeps its layout defaults or the
                    // last loaded values.
                    @Override
                    public void onError(ApiException e) {

                    }
                });


    }


    /**
     * Fills the header from the base part of the response. Units are shown as "[code] name"; for
     * example, seller code A01 and name X give the delivery label followed by "[A01] X". Empty
     * dates and an empty salesman name show a fixed placeholder.
     */
    private void setView(SalesOutDocumentInfoDetailNew.Base base) {
        imgStatus.setText(base.getOrderStatusStr());
        tvOrderId.setText(base.getNo());
        ctCodeType.setText(base.getIsCodeStr());
        tvShipper.setText("发货单位：" + "[" + base.getSellerCode() + "] " + base.getSellerName());
        tvDate.setText("发货时间：" + (TextUtils.isEmpty(base.getOutDate()) ? "无" : base.getOutDate()));
        tvAccept.setText("收货单位：" + "[" + base.getBuyerCode() + "] " + base.getBuyerName());
        tvEndDate.setText("收货时间：" + (TextUtils.isEmpty(base.getInDate()) ? "无" : base.getInDate()));
        tvRemark.setText("业务员：" + (TextUtils.isEmpty(base.getSalesmanName()) ? "无" : base.getSalesmanName()));
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.rly_check_log, R.id.cb_bh, R.id.cb_tg})
    public void onViewClicked(View view) {
        // Returns early when the base class reports a second click in quick succession.
        if (super.isFastTwiceClick(view)) return;
        switch (view.getId()) {
            case R.id.rly_check_log:
                if (salesOutDetail == null) return;
                Intent loghIntent = new Intent(this, OutOrderLogActivity.class);
                loghIntent.putExtra("SalesOutDocumentInfoDetailNew",
                        salesOutDetail);
                loghIntent.putExtra("orderType", outWarehouseType);
                startActivity(loghIntent);
                break;
            // Reject requires a non-empty review remark; otherwise only a long toast is shown and
            // no request is sent.
            case R.id.cb_bh://审核驳回
                String remarkS = etShRemark.getText().toString();
                if (TextUtils.isEmpty(remarkS)) {
                    ToastUtils.showLong("驳回请填写审核备注");
                } else {
                    netSH(true, remarkS);
                }
                break;
            case R.id.cb_tg://审核通过
                // Approve passes the remark even when it is empty.
                netSH(false, etShRemark.getText().toString());
                break;
        }
    }

    /**
     * isCallBack is true for reject (cb_bh) and false for approve (cb_tg). A successful response
     * is applied as in initData, except that both adapters are refilled rather than appended to.
     */
    private void netSH(boolean isCallBack, String remark) {
        HttpUtils.getInstance().apiClass.getOutstockdbdetail(activity, outWarehouseType, orderId,
                new SimpleCallBack<HttpResultBean>(this) {

                    @Override
                    public void onSuccess(HttpResultBean t) {
                        // Same parsing and null checks as initData, so an empty payload or a null
                        // base or product part leaves those views alone.
                        if (!ObjectUtils.isEmpty(t.getData())) {
                            SalesOutDocumentInfoDetailNew response = GsonUtil.getRealBeanFromT(t.getData(), SalesOutDocumentInfoDetailNew.class);
                            if (response != null) {
                                salesOutDetail = response;
                                if (response.getBase() != null) {
                                    setView(response.getBase());
                                    tvProductAll.setText("实发合计：" + response.getBase().getOutNum());
                                    tvProductExplain.setText(response.getBase().getRemark());
                                    if (picAdapter != null)
                                        picAdapter.replaceData(Collections.singletonList(response.getBase().getFileUrls()));
                                }
                                if (response.getProduct() != null && response.getProduct().size() > 0) {
                                    tvProductNum.setText("产品数量：" + response.getProduct().size());
                                    if (productAdapter != null)
                                        productAdapter.setNewData(response.getProduct());
                                }
                            }
                        }
                    }

                    // Errors are ignored, as they are in initData.
                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }


}
