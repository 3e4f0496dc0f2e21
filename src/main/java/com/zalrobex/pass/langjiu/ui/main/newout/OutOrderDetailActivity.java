/*
 * Shows the details of one outbound stock order and lets the user audit it, cancel it or open its
 * log. initViews reads the order id, the business type and the audit flag from the launching
 * intent. It then sets the title and hides sections for that type, and builds the image and
 * product adapters. initData loads the order from the server. setView fills the header fields, and
 * the callback appends attachment thumbnails and products and draws a QR code for the receipt
 * number. Click handling relies on state kept from the loaded detail: salesOutDetail is used for
 * the log, and outId is used for cancelling.
 */
package com.zalrobex.pass.langjiu.ui.main.newout;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.bean.SalesOutDocumentInfoDetailNew;
import com.zalrobex.pass.langjiu.manage.MyLinearLayoutManager;
import com.zalrobex.pass.langjiu.ui.main.in.SeeCodeNewActivity;
import com.zalrobex.pass.langjiu.view.CommonItemDecoration;
import com.zalrobex.pass.langjiu.view.CustumBgTextView;
import com.zalrobex.pass.langjiu.view.DividerDecoration;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GlideUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.zalrobex.pass.utils.TextCN;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 出库单详情
 * isSH:是否是审核页面
 * orderType出库业务类型
 */

public class OutOrderDetailActivity extends BaseActivity {
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.btn_accept)
    Button btnAccept;
    @BindView(R.id.rl_bz)
    RelativeLayout rlBz;
    @BindView(R.id.rly_check_log)
    RelativeLayout rlyCheckLog;
    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.tv_shipper)
    TextView tvShipper;
    @BindView(R.id.tv_order_num)
    TextView tvOrderId;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.ll_qianshou)
    LinearLayout llQianshou;
    @BindView(R.id.tv_business_type)
    TextView tvBusinessType;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.tv_product_all)
    TextView tvProductAll;
    @BindView(R.id.tv_product_explain)
    TextView tvProductExplain;
    @BindView(R.id.rlv_pic_list)
    RecyclerView rlvPicList;
    @BindView(R.id.rlv_prodect_list)
    RecyclerView rlvProdectList;
    @BindView(R.id.tv_product_num)
    TextView tvProductNum;
    @BindView(R.id.btn_cancel_send)
    Button btnCancelSend;
    @BindView(R.id.ll_fujian)
    LinearLayout llFujian;
    @BindView(R.id.ll_sh)
    LinearLayout llSh;
    @BindView(R.id.tv_log_commit)
    TextView tvStatus;
    @BindView(R.id.cb_par_layout)
    RelativeLayout cbParLayout;
    @BindView(R.id.et_sh_remark)
    EditText etShRemark;
    @BindView(R.id.cb_bh)
    CustumBgTextView cbBh;
    @BindView(R.id.cb_tg)
    CustumBgTextView cbTg;
    @BindView(R.id.rl_boom)
    RelativeLayout rlBoom;
    @BindView(R.id.ll_barcode)
    LinearLayout llBarcode;
    @BindView(R.id.tv_sign_date)
    TextView tvSignDate;
    @BindView(R.id.ll_sign_code)
    LinearLayout llSignCode;
    @BindView(R.id.iv_sign_code)
    ImageView ivSignCode;
    @BindView(R.id.tv_qcr_code)
    TextView tvQcrCode;
    BaseQuickAdapter productAdapter;
    BaseQuickAdapter imageAdapter;
    /**
     * Business type read from the "orderType" extra, or -1 when absent. It picks the title and
     * hidden sections in initViews, how product rows are filled, and it is sent with every detail
     * request.
     */
    private int outWarehouseType;
    /**
     * Order id from the "orderId" extra. It is sent in both detail requests and passed as
     * "orderNO" when opening a product's codes.
     */
    private String orderId;
    /**
     * Latest parsed order detail. The log button does nothing until a detail request has succeeded
     * and set this.
     */
    SalesOutDocumentInfoDetailNew salesOutDetail;
    /**
     * Order pid taken from the base data only when the status is "4". That is also the only case
     * in which setView shows the cancel button that sends this id.
     */
    private String outId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_out_order_detail;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        // Fetches the order detail and fills the page. It fills the base fields first, then
        // appends images and products to the adapters built in initViews. Each step is skipped
        // when its part of the response is empty. The adapters are only touched when they are
        // non-null.
        HttpUtils.getInstance().apiClass
                .getOutstockdbdetail(activity, outWarehouseType, orderId, new SimpleCallBack<HttpResultBean>(this) {

                    @Override
                    public void onSuccess(HttpResultBean data) {
                        if (!ObjectUtils.isEmpty(data.getData())) {
                            SalesOutDocumentInfoDetailNew salesOutDocumentInfoDetailNew = GsonUtil.getRealBeanFromT(data.getData(), SalesOutDocumentInfoDetailNew.class);
                            if (!ObjectUtils.isEmpty(salesOutDocumentInfoDetailNew)) {
                                salesOutDetail = salesOutDocumentInfoDetailNew;
                                if (salesOutDocumentInfoDetailNew.getBase() != null) {
                                    SalesOutDocumentInfoDetailNew.Base base = salesOutDocumentInfoDetailNew.getBase();
                                    setView(base);
                                    // Total outbound quantity with the "提" unit appended. For
                                    // example, an outNum of 12 shows "12提".
                                    tvProductAll.setText(base.getOutNum() + "提");
                                    tvProductExplain.setText(base.getRemark());
                                    String fileUrls = base.getFileUrls();
                                    if (!StringUtils.isEmpty(fileUrls)) {
                                        // Attachment URLs arrive as one comma-separated string.
                                        // For example, "a.jpg,b.jpg" becomes two grid thumbnails.
                                        // addData appends to whatever the image adapter already
                                        // holds.
                                        String[] split = fileUrls.split(",");
                                        if (split != null && split.length > 0) {
                                            List<String> list = new ArrayList<>();
                                            for (int i = 0; i < split.length; i++) {
                                                list.add(split[i]);
                                            }
                                            if (imageAdapter != null) {
                                                imageAdapter.addData(list);
                                            }
                                        }
                                    }

                                    // Only statuses "5", "3" and "4" change the sign-code panel.
                                    // "5" hides it, and "3" or "4" shows it. Any other status
                                    // leaves the panel's layout visibility unchanged.
                                    String status = salesOutDocumentInfoDetailNew.getBase().getOrderStatus();
                                    if (status.equals("5")) {
                                        llSignCode.setVisibility(View.GONE);
                                    } else if (status.equals("3") || status.equals("4")) {
                                        llSignCode.setVisibility(View.VISIBLE);
                                        // When the receipt number is empty, the panel is shown
                                        // without a label or QR image.
                                        if (ObjectUtils.isEmpty(salesOutDocumentInfoDetailNew.getBase().getInNo()) || StringUtils.isEmpty(salesOutDocumentInfoDetailNew.getBase().getInNo())) {
                                        } else {
                                            tvQcrCode.setText("QCR:" + salesOutDocumentInfoDetailNew.getBase().getInNo());
                                            String REQUEST_URL = TextCN.changeNull(salesOutDocumentInfoDetailNew.getBase().getInNo());
                                            // The QR code is rendered as a 500 by 500 pixel
                                            // bitmap.
                                            int QR_WIDTH = 500;
                                            int QR_HEIGTH = 500;
                                            QRCodeWriter writer = new QRCodeWriter(); //二维码写入 QRCodeWriter
                                            BitMatrix qrBitMatrix = null;

                                            Map<EncodeHintType, Object> map = new HashMap<>();
                                //指定编码方式
                                            map.put(EncodeHintType.CHARACTER_SET, "utf-8");
                                            // 白边的大小
                                            map.put(EncodeHintType.MARGIN, 2);
                                //二维码创建
                                            try {
                                                qrBitMatrix = writer.encode(REQUEST_URL, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGTH, map);
                                            } catch (WriterException e) {
                                                e.printStackTrace();
                                            }

                                            // Turns the bit matrix into ARGB pixels in row-major
                                            // order, with index y times width plus x. For example,
                                            // the module at x=3, y=2 lands at 2*500+3 = 1003. Set
                                            // modules become opaque black and clear ones opaque
                                            // white.
                                            int[] pixels = new int[QR_HEIGTH * QR_HEIGTH];
                                            for (int y = 0; y < QR_HEIGTH; y++) {
                                                for (int x = 0; x < QR_WIDTH; x++) {
                                                    if (qrBitMatrix.get(x, y)) {
                                                        pixels[y * QR_WIDTH + x] = 0xff000000;
                                                    } else {
                                                        pixels[y * QR_WIDTH + x] = 0xffFFFFFF;
                                                    }
                                                }
                                            }
                                            //创建 Bitmap 对象
                                            Bitmap bitmap = Bitmap.createBitmap(pixels, QR_WIDTH, QR_WIDTH, Bitmap.Config.RGB_565);
                                            // The bitmap uses RGB_565, so no alpha is kept. This
                                            // is enough for pure black and white.
                                            ivSignCode.setImageBitmap(bitmap);
                                        }
                                    }
                                    // A server status text of "全部出库" is shown to the user as
                                    // "待收货". Any other text is shown as received.
                                    if (StringUtils.equals(salesOutDocumentInfoDetailNew.getBase().getOrderStatusStr(), "全部出库")) {
                                        tvOrderStatus.setText("待收货");
                                    } else {
                                        tvOrderStatus.setText(salesOutDocumentInfoDetailNew.getBase().getOrderStatusStr());
                                    }
                                    // The sign date comes from the same inDate value that setView
                                    // puts in tvEndDate.
                                    tvSignDate.setText(TextCN.changeNo(salesOutDocumentInfoDetailNew.getBase().getInDate()));
                                }
                                // The product count label uses the list size. For example, 3
                                // entries show "产品(共3种)". A null or empty list leaves both the
                                // label and the product list as they were.
                                if (salesOutDocumentInfoDetailNew.getProduct() != null && salesOutDocumentInfoDetailNew.getProduct().size() > 0) {
                                    tvProductNum.setText("产品(共" + salesOutDocumentInfoDetailNew.getProduct().size() + "种)");
                                    if (productAdapter != null) {
                                        productAdapter.addData(salesOutDocumentInfoDetailNew.getProduct());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * Fills the header from the base data. Every call rewrites the same text views. The status
     * checks here only ever hide the barcode section or reveal the cancel button, and never undo
     * either one.
     */
    private void setView(SalesOutDocumentInfoDetailNew.Base base) {
        if (base == null) {
            return;
        }
        if ("5".equals(base.getOrderStatus())) {
            llBarcode.setVisibility(View.GONE);
        }
        tvStatus.setText(base.getOrderStatusStr());
        tvOrderId.setText(base.getNo());
        // Shipper is shown as "[code] name", with no check for empty values.
        tvShipper.setText("[" + base.getSellerCode() + "] " + base.getSellerName());
        tvDate.setText(StringUtils.isEmpty(base.getOutDate()) ? "无" : base.getOutDate());
        // The buyer is shown as "[code] name" only when the name is non-empty. Otherwise it shows
        // "无", even if a code exists.
        tvAccept.setText(!StringUtils.isEmpty(base.getBuyerName()) ? "[" + base.getBuyerCode() + "] " + base.getBuyerName() : "无");
        tvEndDate.setText(!StringUtils.isEmpty(base.getInDate()) ? base.getInDate() : "无");
        tvBusinessType.setText(base.getBusinessTypeStr());
        String orderStatus = base.getOrderStatus();
        // The cancel button and outId are set together. This way outId is set whenever the cancel
        // button has been made visible.
        if ("4".equals(orderStatus)) {
            btnCancelSend.setVisibility(View.VISIBLE);
            outId = base.getPid();
        }
    }

    @Override
    protected void initViews() {
        // Launch extras: "orderId" (String), "orderType" (int, default -1) and "isSH" (boolean,
        // default false).
        orderId = getIntent().getStringExtra("orderId");
        outWarehouseType = getIntent().getIntExtra("orderType", -1);
        boolean isShenHe = getIntent().getBooleanExtra("isSH", false);
        // In audit mode, the review panel and the bottom bar holding the approve and reject
        // buttons are shown.
        if (isShenHe) {
            llSh.setVisibility(View.VISIBLE);
            rlBoom.setVisibility(View.VISIBLE);
        }
        // Seven types are handled here: 200, 300, 302, 600, 900, 1100 and 1200. Any other value,
        // including the default -1, gets no initTitleBar call and no section hidden. The
        // attachment section stays visible only for 200 and 302.
        switch (outWarehouseType) {
            case 200:
                if (isShenHe) {
                    initTitleBar("调拨出库审核");
                } else {
                    initTitleBar("调拨出库详情");
                }
                break;
            case 300:
                if (isShenHe) {
                    initTitleBar("销售出库审核");
                } else {
                    initTitleBar("销售出库");
                }
                llFujian.setVisibility(View.GONE);

                break;
            case 302://采购退货
                if (isShenHe) {
                    initTitleBar("采购退货审核");
                } else {
                    initTitleBar("采购退货详情");
                }


                break;
            case 600://其他出库
                if (isShenHe) {
                    initTitleBar("其他出库审核");
                } else {
                    initTitleBar("其他出库");
                }
                llFujian.setVisibility(View.GONE);
                // Type 600 also hides the sign-for section.
                llQianshou.setVisibility(View.GONE);
                break;
            case 900://费用酒出库
                if (isShenHe) {
                    initTitleBar("费用酒出库审核");
                } else {
                    initTitleBar("费用酒出库");
                }
                llFujian.setVisibility(View.GONE);
                break;
            case 1100://大日期出库
                if (isShenHe) {
                    initTitleBar("大日期出库审核");
                } else {
                    initTitleBar("大日期出库");
                }
                llFujian.setVisibility(View.GONE);
                break;
            case 1200://补货出库
                if (isShenHe) {
                    initTitleBar("补货出库审核");
                } else {
                    initTitleBar("补货出库");
                }
                llFujian.setVisibility(View.GONE);
                break;
        }
        // The title bar's right text is reused as a plain "日志" button. Its background is cleared
        // and it is tinted with the small-title color. Clicks reach onViewClicked through the
        // tv_right_text binding.
        tvRightText.setVisibility(View.VISIBLE);
        tvRightText.setBackground(null);
        tvRightText.setText("日志");
        tvRightText.setTextColor(getResources().getColor(R.color.smallTitle));
        // Attachments are laid out in a five-column grid, with dp5 spacing in both directions.
        rlvPicList.setLayoutManager(new GridLayoutManager(this, 5));
        int defaultMargin = getResources().getDimensionPixelSize(R.dimen.dp5);
        rlvPicList.addItemDecoration(new CommonItemDecoration(defaultMargin, defaultMargin));
        // Created with null data, so the grid starts empty until a detail response adds URLs. Each
        // item is an image URL loaded into the thumbnail through GlideUtils.
        imageAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_imagegridview, null) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                ImageView thumbImgView = helper.getView(R.id.thumbImgView);
                GlideUtils.setImageSrc(OutOrderDetailActivity.this, thumbImgView,item);
            }
        };
        rlvPicList.setAdapter(imageAdapter);
        rlvProdectList.setLayoutManager(new MyLinearLayoutManager(this));
        rlvProdectList.addItemDecoration(new DividerDecoration(Color.parseColor("#E1E1E1"), 1));
        // Product rows share one layout. The business type decides which fields are filled and
        // which blocks are hidden. For types other than 300, 600, 900, 1100 and 1200, only the
        // image and the click target are bound.
        productAdapter = new BaseQuickAdapter<SalesOutDocumentInfoDetailNew.Product, BaseViewHolder>(R.layout.item_product_cg, null) {
            @Override
            protected void convert(BaseViewHolder helper, SalesOutDocumentInfoDetailNew.Product item) {
                if (item != null) {
                    try {
                        ImageView imvProduct = helper.getView(R.id.item_iv_product_pic);
                        GlideUtils.setImageSrc(OutOrderDetailActivity.this, imvProduct, item.getProductImgUrl());
                        // Registers the row container as a child click target. This is what
                        // triggers the listener attached below.
                        helper.addOnClickListener(R.id.item_rly_pro);

                        TextView tvProductName = helper.getView(R.id.item_tv_product_name);
                        TextView tvCode = helper.getView(R.id.item_tv_product_code);
                        TextView tvProductType = helper.getView(R.id.item_tv_product_type);
                        TextView tv01 = helper.getView(R.id.tv_01);
                        TextView tv02 = helper.getView(R.id.tv_02);
                        TextView tv03 = helper.getView(R.id.tv_03);
                        LinearLayout ll01 = helper.getView(R.id.ll01);
                        LinearLayout ll02 = helper.getView(R.id.ll02);
                        LinearLayout ll03 = helper.getView(R.id.ll03);
                        LinearLayout ll04 = helper.getView(R.id.ll04);
                        LinearLayout ll05 = helper.getView(R.id.ll05);
                        // For these types the row shows "(code)name", the pack scale, and the
                        // ordered, out and in counts in "提". Blank counts show as zero. For
                        // example, an empty orderNum with outNum "6" shows "0提" and "6提". The ll02
                        // block is hidden.
                        if (outWarehouseType == 300 || outWarehouseType == 900 || outWarehouseType == 1100 || outWarehouseType == 1200) {
                            tvProductName.setText("(" + item.getProductCode() + ")" + item.getProductName());
                            tvProductType.setText(item.getPackScale());
                            tv01.setText((StringUtils.isEmpty(item.getOrderNum()) ? "0" : item.getOrderNum())+ "提");
                            tv02.setText((StringUtils.isEmpty(item.getOutNum()) ? "0" : item.getOutNum())+ "提");
                            tv03.setText((!StringUtils.isEmpty(item.getInNum()) ? item.getInNum() : "0")+ "提");
                            ll02.setVisibility(View.GONE);
                        } else if (outWarehouseType == 600) {
                            tvProductName.setText(item.getProductName());
                            tvCode.setText(item.getProductCode());
                            tv02.setText((!StringUtils.isEmpty(item.getOutNum()) ? item.getOutNum() : "0")+ "提");
                            ll01.setVisibility(View.GONE);
                            ll03.setVisibility(View.GONE);
                            ll05.setVisibility(View.GONE);
                        }

                        // Products with gifts equal to 1 have the code icon hidden. Gift rows are
                        // also the ones that cannot open a code list below.
                        if (item.getGifts() == 1) {
                            helper.setGone(R.id.item_iv_code, false);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        rlvProdectList.setAdapter(productAdapter);
        productAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only products with gifts equal to 0 open SeeCodeNewActivity. Every other value
                // shows a toast instead.
                SalesOutDocumentInfoDetailNew.Product product = (SalesOutDocumentInfoDetailNew.Product) adapter.getItem(position);
                if (product.getGifts() == 0) {
                    Bundle bundle = new Bundle();
                    // The planned count is parsed from outNum and the real count from receiveNum.
                    // Each is added to the bundle only when non-empty, so the target screen may
                    // receive neither.
                    if (!StringUtils.isEmpty(product.getOutNum())) {
                        bundle.putInt("plan", Integer.valueOf(product.getOutNum()));
                    }
                    if (!StringUtils.isEmpty(product.getReceiveNum())) {
                        bundle.putInt("real", Integer.valueOf(product.getReceiveNum()));
                    }
                    bundle.putString("orderNO", orderId);
                    bundle.putString("productId", product.getProductId());
                    bundle.putString("productName", product.getProductName());
                    // Fixed values sent to the code screen. They do not depend on this order's
                    // type.
                    bundle.putString("orderType", "1");
                    bundle.putInt("isSend", 2);
                    bundle.putInt("inOrOut", 2);

                    JumperUtils.JumpTo(activity, SeeCodeNewActivity.class, bundle);
                } else {
                    ToastUtils.showShort("该产品没有数码");
                }

            }
        });
    }

    @OnClick({R.id.cb_bh, R.id.cb_tg, R.id.tv_right_text, R.id.btn_cancel_send})
    public void onViewClicked(View view) {
        // Returns early when the base activity reports a repeated quick tap on the same view. This
        // keeps a double tap from sending a request twice.
        if( super.isFastTwiceClick(view)){
            return;
        }
        switch (view.getId()) {
            case R.id.btn_cancel_send:
                // Cancels the order identified by outId. That id was recorded in setView together
                // with showing this button. On success the server message is shown and the page
                // closes. On a failure result the server message is shown as a toast.
                HttpUtils.getInstance().apiClass.reduceOutOrder(activity, outId, new SimpleCallBack<HttpResultBean>() {
                    @Override
                    public void onSuccess(HttpResultBean data) {
                        ToastUtils.showShort(data.getMsg());
                        activity.finish();
                    }

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onFail(HttpResultBean resultBean, Object code, Object msg) {
                        ToastUtils.showShort(msg.toString());
                    }
                });
                break;
            case R.id.cb_bh:
                // Rejecting requires a non-empty review remark and stops with a toast otherwise.
                // Approving sends the remark even when it is empty.
                String s = etShRemark.getText().toString();
                if (StringUtils.isEmpty(s)) {
                    ToastUtils.showLong("驳回请填写审核备注");
                    return;
                }
                netSH(true, s);
                break;
            case R.id.cb_tg:
                netSH(false, etShRemark.getText().toString());

                break;

            // 出库日志
            case R.id.tv_right_text:
                // Opens the log only once a detail has loaded. It passes the loaded detail and the
                // business type to OutOrderLogActivity.
                if (salesOutDetail != null) {
                    Intent intent = new Intent(this, OutOrderLogActivity.class);
                    intent.putExtra("SalesOutDocumentInfoDetailNew", salesOutDetail);
                    intent.putExtra("orderType", outWarehouseType);
                    startActivity(intent);
                }
                break;
        }
    }

    private void netSH(boolean isPass, String remark) {
        // Requests the same detail as initData and applies the base fields and products again.
        // Products replace the list already shown.
        HttpUtils.getInstance().apiClass
                .getOutstockdbdetail(activity, outWarehouseType, orderId, new SimpleCallBack<HttpResultBean>(this) {
                    @Override
                    public void onSuccess(HttpResultBean data) {
                        if (!ObjectUtils.isEmpty(data.getData())) {
                            SalesOutDocumentInfoDetailNew salesOutDocumentInfoDetailNew = GsonUtil.getRealBeanFromT(data.getData(), SalesOutDocumentInfoDetailNew.class);
                            if (salesOutDocumentInfoDetailNew != null) {
                                salesOutDetail = salesOutDocumentInfoDetailNew;
                                // Unlike initData, this path does not touch the status label, the
                                // sign-code panel or the sign date. Those keep the values from the
                                // first load.
                                if (salesOutDocumentInfoDetailNew.getBase() != null) {
                                    SalesOutDocumentInfoDetailNew.Base base = salesOutDocumentInfoDetailNew.getBase();
                                    setView(base);
                                    tvProductAll.setText(base.getOutNum() + "提");
                                    tvProductExplain.setText(base.getRemark());
                                    if (imageAdapter != null) {
                                        // Replaces the thumbnails outright. An empty URL string
                                        // clears the grid, and "a,b" yields exactly two images.
                                        imageAdapter.setNewData(StringUtils.isEmpty(base.getFileUrls()) ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(base.getFileUrls().split(","))));
                                    }
                                }
                                // A null or empty product list leaves the current rows and count
                                // label unchanged, rather than clearing them.
                                if (salesOutDocumentInfoDetailNew.getProduct() != null && salesOutDocumentInfoDetailNew.getProduct().size() > 0) {
                                    tvProductNum.setText("产品(共" + salesOutDocumentInfoDetailNew.getProduct().size() + "种)");
                                    if (productAdapter != null) {
                                        productAdapter.setNewData(salesOutDocumentInfoDetailNew.getProduct());
                                    }
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });

    }

    private void netCode(String data) {
        HttpUtils.getInstance().apiClass.getfindOrderCodeById(orderId, "1", data, new SimpleCallBack<HttpResultBean>(this) {

            @Override
            public void onSuccess(HttpResultBean data) {
                ObjectUtils.isEmpty(data.getData());
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }
}
