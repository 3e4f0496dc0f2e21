/*
 * Shows one committed inbound warehouse bill in read-only form: the header, the product list, the
 * attached pictures and a link to the bill's log. initViews reads the intent extras
 * inWarehouseType and billNo, and initData depends on both. initData calls the endpoint for that
 * type and parses the reply into InDetailBean. setView fills the header and sets haveCode, and
 * only then does initAdapter pass haveCode to the product adapter, so the base must be handled
 * before the product list. A product row click and the log button both send their extras through
 * one shared Bundle.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

public class PurchaseInVerifyandInActivity extends BaseActivity {


    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;

    @BindView(R.id.tv_nc_po_no)
    TextView tv_nc_po_no;
    @BindView(R.id.tv_should_product_all)
    TextView tvProductShould;
    @BindView(R.id.tv_product_all)
    TextView tvProductReal;
    @BindView(R.id.tv_shipper)
    TextView tvShipper;
    @BindView(R.id.tv_order_num)
    TextView tvOrderId;
    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.tv_log_commit)
    TextView tvStatus;
    @BindView(R.id.tv_product_explain)
    TextView tvBeizhu;
    @BindView(R.id.rlv_pic_list)
    RecyclerView rlvSelectPic;

    @BindView(R.id.rlv_product_list)
    RecyclerView rlvProductList;
    @BindView(R.id.tv_product_num)
    TextView tvProductNum;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.tv_exception_status)
    TextView tvExceptionStatus;


    /**
     * Used as the key of the detail request and forwarded to the code screen as "orderNO".
     */
    private String billNo;//单据号
    /**
     * Set from the base's isCode in setView; it stays 0 if the reply has no base when the product
     * adapter is built.
     */
    private int haveCode;
    /**
     * One instance is reused for every jump, so keys put by an earlier product click are still
     * present when the log screen is opened.
     */
    private Bundle bundle = new Bundle();
    private int classType;//订单type

    private ProdectSelectPicAdapter prodectSelectPicAdapter;
    private PurchaseInVerifyandInAdapter purchaseInVerifyandInAdapter;
    /**
     * Null until a detail reply arrives; the log button forwards it as it is, so the log screen
     * can receive null.
     */
    private InDetailBean inDetailBean;
    /**
     * Picks the title, the endpoint and the log's orderType; 300, 200 and 800 are the only values
     * handled, and 0 means the extra was missing.
     */
    private int inWarehouseType;

    private void initAdapter(List<InDetailBean.ProductlistBean> dataList) {
        // Vertical scrolling of the product list itself is turned off.
        LinearLayoutManager manager = new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        rlvProductList.setLayoutManager(manager);
        purchaseInVerifyandInAdapter = new PurchaseInVerifyandInAdapter(activity, dataList,haveCode);
        purchaseInVerifyandInAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                InDetailBean.ProductlistBean item = (InDetailBean.ProductlistBean) adapter.getItem(position);
                // Only a click on the row view of a non-gift item (gifts == 0) opens the code
                // screen; a gift item, or any other child view that reports a click, shows the "no
                // codes" toast instead.
                if (view.getId() == R.id.item_rly_pro && item.getGifts()==0) {
                    // The planned amount comes from outNum and the real amount from receiveNum;
                    // isSend 2 and inOrOut 1 are fixed for this screen.
                    bundle.putDouble("plan", item.getOutNum());
                    bundle.putDouble("real", item.getReceiveNum());
                    bundle.putString("orderNO", billNo);
                    bundle.putString("productId", String.valueOf(item.getProductId()));
                    bundle.putString("productName", item.getProductName());
                    bundle.putInt("isSend", 2);
                    bundle.putInt("inOrOut", 1);
                    JumperUtils.JumpTo(activity, SeeCodeNewActivity.class, bundle);
                }else {
                    ToastUtils.showShort("该产品没有数码");
                }
            }

        });
        rlvProductList.setAdapter(purchaseInVerifyandInAdapter);
    }


    private void initAdapterPic(List<String> dataList) {
        // The pictures are laid out horizontally, and deletion is turned off because the bill is
        // only being viewed.
        rlvSelectPic.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        prodectSelectPicAdapter = new ProdectSelectPicAdapter(activity, dataList);
        prodectSelectPicAdapter.setCanDelete(false);
        prodectSelectPicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.shop_visit_iv_img:
                    String img = dataList.get(position);

                    // Entries equal to "paizhao" or empty strings do not open a large image.
                    if ("paizhao".equals(img) || StringUtils.isEmpty(img)) {
                        return;
                    }
                    Utils.showBigPic(activity, img);
                    break;
            }
        });
        rlvSelectPic.setAdapter(prodectSelectPicAdapter);
    }


    private void setView(InDetailBean.BaseBean baseBean) {
        tvOrderId.setText(baseBean.getNo());
        // Shipper and receiver are both shown as "[code] name".
        tvShipper.setText("[" + baseBean.getSellerCode() + "] " + baseBean.getSellerName());
        // An empty date is shown as "无" rather than left blank.
        tvDate.setText(TextUtils.isEmpty(baseBean.getOutDate()) ? "无" : baseBean.getOutDate());
        // The order-number row appears only when the business type string is non-empty; an empty
        // order number inside it shows "无".
        if (!ObjectUtils.isEmpty(baseBean.getBusinessTypeStr())) {
            tv_nc_po_no.setVisibility(View.VISIBLE);
            tv_nc_po_no.setText(TextUtils.isEmpty(baseBean.getOrderNo()) ? "无" : baseBean.getOrderNo());
        } else {
            tv_nc_po_no.setVisibility(View.GONE);
        }
        tvAccept.setText("[" + baseBean.getBuyerCode() + "] " + baseBean.getBuyerName());
        tv_end_date.setText(TextUtils.isEmpty(baseBean.getInDate()) ? "无" :baseBean.getInDate());
        // isError 1 and 2 map to "normal" and "abnormal" labels; any other value leaves the view's
        // previous text unchanged.
        if(baseBean.getIsError()==1){
            tvExceptionStatus.setText("正常");
        }else if(baseBean.getIsError()==2){
            tvExceptionStatus.setText("异常");
        }
        tvStatus.setText(TextCN.changeNo(baseBean.getOrderStatusStr()));
        // This must run before initAdapter, which reads haveCode; onSuccess keeps that order by
        // calling setView first.
        haveCode = Integer.valueOf(baseBean.getIsCode());
        // Planned and actual in-quantities are shown with the unit suffix "提".
        tvProductShould.setText(baseBean.getInNumPlan() + "提");
        tvProductReal.setText(baseBean.getInNum() + "提");
        tvBeizhu.setText(baseBean.getRemark());
        String fileUrls = baseBean.getFileUrls();
        // The URLs are comma-separated: "a.jpg,b.jpg" gives two pictures, while "," splits to an
        // empty array, so no picture adapter is set.
        if (!ObjectUtils.isEmpty(baseBean.getFileUrls())) {
            List<String> picList = new ArrayList<>();
            String[] split = fileUrls.split(",");
            for (int i = 0; i < split.length; i++) {
                picList.add(split[i]);
            }
            if (picList.size() > 0) {
                initAdapterPic(picList);
            }
        }
    }


    @Override
    protected void initData() {
        // Each type calls its own endpoint, but the three success handlers fill the screen the
        // same way.
        if (inWarehouseType == 300) {//采购入库
            HttpUtils.getInstance().apiClass.postPurchaseInCommitHaveDt(billNo, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onSuccess(HttpResultBean bean) {
                    // An empty response, missing base or empty product list leaves those parts of
                    // the screen unfilled. onError shows the failure message in a toast.
                    if (!ObjectUtils.isEmpty(bean.getData())) {
                        inDetailBean = GsonUtil.getRealBeanFromT(bean.getData(), InDetailBean.class);
                        if (!ObjectUtils.isEmpty(inDetailBean.getBase())) {
                            setView(inDetailBean.getBase());
                        }
                        if (!ObjectUtils.isEmpty(inDetailBean.getProductlist())) {
                            initAdapter(inDetailBean.getProductlist());
                            // The count is the number of product entries, so three entries show
                            // "产品(共3种)".
                            tvProductNum.setText("产品(共" + inDetailBean.getProductlist().size() + "种)");
                        }
                    }
                }

                @Override
                public void onError(ApiException e) {
                    ToastUtils.showShort(e.getMessage());
                }
            });
        } else if (inWarehouseType == 200) {//调货入库
            // Same handling as the purchase branch, against the transfer endpoint.
            HttpUtils.getInstance().apiClass.posTurnInCommitHaveDt(billNo, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onSuccess(HttpResultBean bean) {
                    if (!ObjectUtils.isEmpty(bean.getData())) {
                        inDetailBean = GsonUtil.getRealBeanFromT(bean.getData(), InDetailBean.class);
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
                    ToastUtils.showShort(e.getMessage());
                }
            });

        } else if (inWarehouseType == 800) {//费用酒入库
            // Same handling as the purchase branch, against the cost-wine endpoint.
            HttpUtils.getInstance().apiClass.postCostWineInCommitHaveDt(billNo, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onSuccess(HttpResultBean bean) {
                    if (!ObjectUtils.isEmpty(bean.getData())) {
                        inDetailBean = GsonUtil.getRealBeanFromT(bean.getData(), InDetailBean.class);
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
                    ToastUtils.showShort(e.getMessage());
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_in_verifyand_in;
    }

    @Override
    protected void initViews() {
        // With the extra missing this is 0: no title is set and initData sends no request.
        inWarehouseType = getIntent().getIntExtra("inWarehouseType", 0);
        if (inWarehouseType == 300) {
            initTitleBar("采购入库");
        } else if (inWarehouseType == 200) {

            initTitleBar("调货入库");
        } else if (inWarehouseType == 800) {
            initTitleBar("费用酒入库");
        }
        billNo = getIntent().getStringExtra("billNo");
        classType = getIntent().getIntExtra("classType", 1);
        // The title bar's right text becomes a plain "日志" link that opens the log.
        tvRightText.setVisibility(View.VISIBLE);
        tvRightText.setBackground(null);
        tvRightText.setText("日志");
        tvRightText.setTextColor(getResources().getColor(R.color.bigTitle));

    }

    @OnClick({R.id.tv_right_text})
    public void onViewClicked(View view) {
        // When isFastTwiceClick reports a quick repeat on this view, the click is dropped.
        if (isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_right_text:
                // The log screen receives the type and the loaded bean, plus any keys left in the
                // shared bundle from earlier product clicks.
                bundle.putInt("orderType", inWarehouseType);
                bundle.putSerializable("inDetailBean", inDetailBean);
                JumperUtils.JumpTo(activity, InOrderLogActivity.class, bundle);
                break;
        }
    }
}
