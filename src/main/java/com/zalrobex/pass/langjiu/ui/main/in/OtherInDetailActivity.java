/*
 * Shows the details of one inbound order: a sales return (400), opening stock (700) or other
 * inbound (600), chosen by the outWarehouseType extra. initViews reads the intent extras, then
 * sets the title, which rows are shown and the log link. initData relies on those extras and posts
 * billNo to one of three endpoints. Each success callback parses the data into an InDetailBean,
 * fills the header through setView and builds the product list through initAdapter. The shared
 * bundle field carries arguments to the code-view and log screens opened by taps.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.zalrobex.pass.PurchaseOrder.adapter.ProdectSelectPicAdapter;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.PurchaseInVerifyandInAdapter;
import com.zalrobex.pass.langjiu.bean.InDetailBean;
import com.zalrobex.pass.langjiu.ui.main.inspect.InOrderLogActivity;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.zalrobex.pass.utils.TextCN;
import com.zalrobex.pass.utils.Utils;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 其他入库明细查询
 */
public class OtherInDetailActivity extends BaseActivity {


    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.tv_log_commit)
    TextView tvStatus;
    @BindView(R.id.tv_business_type)
    TextView tv_business_type;

    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.tv_end_date)
    TextView tvReceiveDate;
    @BindView(R.id.tv_shipper)
    TextView tvSendCom;
    @BindView(R.id.tv_date)
    TextView tvSendDate;
    @BindView(R.id.tv_product_num)
    TextView tvProductNum;
    @BindView(R.id.tv_product_all)
    TextView tvProductReal;

    @BindView(R.id.rlv_product_list)
    RecyclerView rlvProductList;

    @BindView(R.id.rlv_pic_list)
    RecyclerView rlvSelectPic;

    @BindView(R.id.tv_product_explain)
    TextView tvBeizhu;

    @BindView(R.id.lly_no_code)
    LinearLayout llyNoCode;

    @BindView(R.id.tv_purchase_exit)
    TextView tvPurchaseExit;
    @BindView(R.id.lly_purchase_exit)
    LinearLayout llyPurchaseExit;

    @BindView(R.id.tv_send_dw)
    TextView tvSendDw;
    @BindView(R.id.lly_send_dw)
    LinearLayout llySendDw;

    @BindView(R.id.tv_personnal)
    TextView tvPersonnal;
    @BindView(R.id.lly_personnal)
    LinearLayout llyPersonnal;

    @BindView(R.id.tv_order_num)
    TextView tvOrderId;
    /**
     * Set from the base record's isCode string in setView and passed to the product adapter in
     * initAdapter, so setView has to run first; it is 0 until a load succeeds.
     */
    private int haveCode;
    private ProdectSelectPicAdapter prodectSelectPicAdapter;
    private PurchaseInVerifyandInAdapter purchaseInVerifyandInAdapter;
    /**
     * One Bundle is reused for every screen opened here, so keys put for a product jump are still
     * present when the log screen is opened, and the reverse.
     */
    private Bundle bundle = new Bundle();
    /**
     * Null until a detail request succeeds with non-empty data; the log jump passes whatever it
     * holds at that moment.
     */
    private InDetailBean inDetailBean;
    /**
     * 400, 600 and 700 select the title, the visible rows and the endpoint; any other value,
     * including the default 1, leaves the title unset and sends no request.
     */
    private int outWarehouseType;
    private String billNo;
    private int classType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_in_detail;
    }

    /**
     * Builds the product list on each successful load, handing the adapter the current haveCode
     * and then the order type.
     */
    private void initAdapter(List<InDetailBean.ProductlistBean> products) {
        // Vertical scrolling is switched off for this list, so the list never scrolls by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlvProductList.setLayoutManager(layoutManager);
        purchaseInVerifyandInAdapter = new PurchaseInVerifyandInAdapter(activity, products, haveCode);
        // Tapping a product row opens the code view for that product, with the planned and
        // received quantities, the order number and the product id and name. isSend is fixed at 2
        // and inOrOut at 1.
        purchaseInVerifyandInAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                InDetailBean.ProductlistBean productsBean = (InDetailBean.ProductlistBean) adapter.getItem(position);
                // The code view opens only for a tap on item_rly_pro and only when gifts is 0;
                // every other case, including a tap on another child view, shows the "no codes"
                // toast.
                if (view.getId() == R.id.item_rly_pro && productsBean.getGifts() == 0) {
                    bundle.putDouble("plan", productsBean.getOutNum());
                    bundle.putDouble("real", productsBean.getReceiveNum());
                    bundle.putString("orderNO", billNo);
                    bundle.putString("productId", String.valueOf(productsBean.getProductId()));
                    bundle.putString("productName", productsBean.getProductName());
                    bundle.putInt("isSend", 2);
                    bundle.putInt("inOrOut", 1);
                    JumperUtils.JumpTo(OtherInDetailActivity.this.activity, SeeCodeNewActivity.class, bundle);
                } else {
                    ToastUtils.showShort("该产品没有数码");
                }
            }
        });
        rlvProductList.setAdapter(purchaseInVerifyandInAdapter);
        // The order type is passed after the adapter is attached, so the rows use it only once the
        // adapter next rebinds them.
        purchaseInVerifyandInAdapter.setOutWarehouseType(outWarehouseType);
    }

    /**
     * Shows the order's attachment images in a horizontal strip that cannot be edited; tapping an
     * image opens it full size.
     */
    private void initAdapterPic(List<String> picUrls) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false);
        rlvSelectPic.setLayoutManager(layoutManager);
        prodectSelectPicAdapter = new ProdectSelectPicAdapter(this.activity, picUrls);
        prodectSelectPicAdapter.setCanDelete(false);
        // Captures the activity for the lambda; this local hides the inherited activity field
        // inside the method.
        OtherInDetailActivity activity = this;
        prodectSelectPicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.shop_visit_iv_img) {
                String url = picUrls.get(position);
                // The "paizhao" entry and empty URLs are not opened.
                if (!"paizhao".equals(url) && !(StringUtils.isEmpty(url)))
                    Utils.showBigPic(activity, url);
            }
        });
        rlvSelectPic.setAdapter(prodectSelectPicAdapter);
    }


    /**
     * Copies the order header into the views. Empty buyer, seller, in-date and out-date values
     * show "无" in their rows.
     */
    private void setView(InDetailBean.BaseBean bean) {
        tvOrderId.setText(bean.getNo());
        tvStatus.setText(TextCN.changeNo(bean.getOrderStatusStr()));
        // isCode must be a numeric string, because Integer.valueOf throws NumberFormatException
        // for anything else.
        haveCode = Integer.valueOf(bean.getIsCode());
        tvProductReal.setText(bean.getInNum() + "提");
        tvBeizhu.setText(bean.getRemark());
        tv_business_type.setText(bean.getBusinessTypeStr());
        // Example: code "B01" and name "Shop" give "[B01] Shop". An empty name gives "无" even when
        // a code is present.
        tvAccept.setText(StringUtils.isEmpty(bean.getBuyerName()) ? "无" : "["+bean.getBuyerCode()+"] "+bean.getBuyerName());
        tvReceiveDate.setText(StringUtils.isEmpty(bean.getInDate()) ? "无" : bean.getInDate());
        tvSendCom.setText(StringUtils.isEmpty(bean.getSellerName()) ? "无" : "["+bean.getSellerCode()+"] "+bean.getSellerName());
        tvSendDate.setText(StringUtils.isEmpty(bean.getOutDate()) ? "无" : bean.getOutDate());
        tvBeizhu.setText(bean.getRemark());
        String fileUrls = bean.getFileUrls();
        // Splits the comma-separated URL list, for example "a.jpg,b.jpg" into two entries. Java's
        // split drops trailing empty strings, so "," gives no entries and the size check then
        // skips the picture list.
        if (!ObjectUtils.isEmpty(fileUrls)) {
            List<String> list = new ArrayList();
            String[] urls = fileUrls.split(",");
            for (int i = 0; i < urls.length; i++) {
                list.add(urls[i]);
            }
            if (list.size() > 0) {
                initAdapterPic(list);
            }
        }
        // Unlike tvSendCom, this sender row is not checked for empty values, so a missing name or
        // code appears as an empty or "null" part of the text.
        tvSendDw.setText("[" + bean.getSellerCode() + "] " + bean.getSellerName());
        // Shows the salesman name and phone inside full-width brackets. Each half becomes "无" on
        // its own when its value is empty.
        tvPersonnal.setText((TextUtils.isEmpty(bean.getSalesmanName()) ?
                "无" : (bean.getSalesmanName() + "（")) + (TextUtils.isEmpty(bean.getSalesmanPhone()) ?
                "无" : (bean.getSalesmanPhone() + "）")));
        tvPurchaseExit.setText(bean.getOutNo());
    }


    /**
     * Reads the order type, bill number and class type from the intent and sets up the view for
     * that type. llyNoCode is hidden in every case.
     */
    @Override
    protected void initViews() {
        outWarehouseType = getIntent().getIntExtra("outWarehouseType", 1);
        billNo = getIntent().getStringExtra("billNo");
        classType = getIntent().getIntExtra("classType", 1);
        llyNoCode.setVisibility(View.GONE);
        // The sales return shows the return number, sender unit and salesman rows. Opening stock
        // hides the salesman row. Other inbound keeps the layout's default visibility.
        switch (outWarehouseType) {
            case 400:
                initTitleBar("销售退货");
                llyPurchaseExit.setVisibility(View.VISIBLE);
                llySendDw.setVisibility(View.VISIBLE);
                llyPersonnal.setVisibility(View.VISIBLE);
                break;
            case 700:
                initTitleBar("期初入库");
                llyPersonnal.setVisibility(View.GONE);
                break;
            case 600:
                initTitleBar("其他入库");
                break;
        }
        // Turns the right-hand title text into a plain "日志" (log) link that opens the log screen.
        tvRightText.setVisibility(View.VISIBLE);
        tvRightText.setBackground(null);
        tvRightText.setText("日志");
        tvRightText.setTextColor(getResources().getColor(R.color.smallTitle));
    }

    /**
     * Picks the detail endpoint by order type. All three callbacks handle the result the same way,
     * except for how the product count is shown.
     */
    @Override
    protected void initData() {
        if (outWarehouseType == 600) {
            HttpUtils.getInstance().apiClass.postOtherInCommitHaveDt(billNo, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onSuccess(HttpResultBean httpResultBean) {
                    // Empty data leaves every view as laid out. The base block and the product
                    // list are each applied only when present.
                    if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                        inDetailBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), InDetailBean.class);
                        if (!ObjectUtils.isEmpty(inDetailBean.getBase())) {
                            setView(inDetailBean.getBase());
                        }
                        if (!ObjectUtils.isEmpty(inDetailBean.getProductlist())) {
                            initAdapter(inDetailBean.getProductlist());
                            // Three products give "产品(共3种)".
                            tvProductNum.setText("产品(共" + inDetailBean.getProductlist().size() + "种)");
                        }
                    }
                }

                @Override
                public void onError(ApiException e) {
                    ToastUtils.showShort(e.getMessage());
                }
            });
        } else if (outWarehouseType == 700) {
            HttpUtils.getInstance().apiClass.postQCInCommitHaveDt(billNo, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onSuccess(HttpResultBean httpResultBean) {
                    if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                        inDetailBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), InDetailBean.class);
                        if (!ObjectUtils.isEmpty(inDetailBean.getBase())) {
                            setView(inDetailBean.getBase());
                        }
                        if (!ObjectUtils.isEmpty(inDetailBean.getProductlist())) {
                            initAdapter(inDetailBean.getProductlist());
                            tvProductNum.setText("产品(共" + inDetailBean.getProductlist().size() + "种)");
                        }
                    }
                }

                @Override
                public void onError(ApiException e) {
                    // Any request failure shows only the error message in a toast; the views are
                    // left unchanged.
                    ToastUtils.showShort(e.getMessage());
                }
            });
        } else if (outWarehouseType == 400) {
            HttpUtils.getInstance().apiClass.postSaleInCommitHaveDt(billNo, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onSuccess(HttpResultBean httpResultBean) {
                    if (!ObjectUtils.isEmpty(httpResultBean.getData())) {
                        inDetailBean = GsonUtil.getRealBeanFromT(httpResultBean.getData(), InDetailBean.class);
                        if (!ObjectUtils.isEmpty(inDetailBean.getBase())) {
                            setView(inDetailBean.getBase());
                        }
                        if (!ObjectUtils.isEmpty(inDetailBean.getProductlist())) {
                            initAdapter(inDetailBean.getProductlist());
                            // For sales returns only the bare count is shown, so three products
                            // give "3".
                            tvProductNum.setText(inDetailBean.getProductlist().size() + "");
                        }
                    }
                }

                @Override
                public void onError(ApiException e) {
                    ToastUtils.showShort(e.getMessage());
                }
            });
        }

    }


    /**
     * isFastTwiceClick drops rapid repeat taps. The log link opens InOrderLogActivity with the
     * order type and the loaded InDetailBean, which is null if no load has succeeded yet.
     */
    @OnClick({R.id.tv_right_text, R.id.btn_order_save, R.id.btn_order_commit})
    public void onViewClicked(View view) {
        if (isFastTwiceClick(view)) return;
        switch (view.getId()) {
            case R.id.tv_right_text:
                bundle.putInt("orderType", outWarehouseType);
                bundle.putSerializable("inDetailBean", inDetailBean);
                JumperUtils.JumpTo(activity, InOrderLogActivity.class, bundle);
                break;
        }
    }
}
