/*
 * Drives a goods-receipt screen: it shows the header of an inbound order and lets the user enter
 * how many boxes (件) and bars (提) of each product actually arrived. The order header comes from
 * receiveGoodsListBean and the product rows and difference-reason list from receiveGoodsBean, both
 * read from the launching Intent in initViews. Each edit rewrites the item beans in place, then
 * setTvInNum recomputes the totals and switches the sign-off conclusion between a whole-order
 * match and a partial match. When the conclusion is partial, a reason must be picked from a popup.
 * The submit button then either posts the receipt through submitToNetwork or hands the same beans
 * to StockCheckInWareHouseActivity for the coded flow, and a posted CodeAndDealerInfo event closes
 * the screen.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.bean.CodeAndDealerInfo;
import com.zalrobex.pass.langjiu.bean.ConfirmIntoStorageBean;
import com.zalrobex.pass.langjiu.bean.InPurchaseOrderBean;
import com.zalrobex.pass.langjiu.bean.ResultInfo;
import com.zalrobex.pass.langjiu.bean.SubmitInStorageParam;
import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.zalrobex.pass.langjiu.http.DialogCallback;
import com.zalrobex.pass.langjiu.manage.MyLinearLayoutManager;
import com.zalrobex.pass.langjiu.util.MaterialDialogUtil;
import com.zalrobex.pass.langjiu.util.UserSpUtils;
import com.zalrobex.pass.langjiu.view.CustumBgTextView;
import com.zalrobex.pass.langjiu.view.DividerDecoration;
import com.zalrobex.pass.utils.CommonPopupWindow;
import com.zalrobex.pass.utils.FormatPriceUtil;
import com.zalrobex.pass.utils.MaxTextLengthFilter;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses -1 on an item's inputBox and inputBar as "not yet entered", and the view tags and label
 * text as shared state between setTvInNum, the reason popup and the submit handler.
 */
public class IWantReceiveGoodsHasQrCodeNewActivity extends BaseActivity {
    /**
     * Read from the "receiveGoodsType" extra; only 1 to 5 set a title, and -1 means the extra was
     * absent.
     */
    private int receiveGoodsType;
    /**
     * Order header shown at the top; its getOutNum bar total is the reference that decides whether
     * the receipt matches the whole order.
     */
    private InPurchaseOrderBean receiveGoodsListBean;
    /**
     * Per-product rows plus the list of difference reasons; item beans are mutated as the user
     * edits and are forwarded as-is to the next screen or the request.
     */
    private ConfirmIntoStorageBean receiveGoodsBean;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_shipper)
    TextView tvShipper;
    @BindView(R.id.tv_shipper_order)
    TextView tvShipperOrder;
    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_nc_po_no)
    TextView tv_nc_po_no;
    @BindView(R.id.tv_out_num)
    TextView tvOutNum;
    @BindView(R.id.tv_in_num)
    TextView tvInNum;
    @BindView(R.id.tv_cy_num)
    TextView tvCyNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_submitOrder)
    Button btnSubmitOrder;
    @BindView(R.id.ct_bill_type)
    CustumBgTextView ctBillType;
    @BindView(R.id.ct_code_type)
    CustumBgTextView ctCodeType;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    /**
     * Its tag holds the chosen reason dictionary (or null when none is chosen), which the submit
     * handler reads instead of the label text.
     */
    @BindView(R.id.tv_select_jl)
    CustumBgTextView tv_select_jl;
    @BindView(R.id.img_status)
    ImageView imgStatus;
    /**
     * Its text is also used as state: whether it contains "整单" decides the whole-order versus
     * partial path in setTvInNum, submitToNetwork and the submit button.
     */
    @BindView(R.id.tv_qs_qk)
    TextView tv_qs_qk;
    /**
     * Created lazily on the first reason selection and reused afterwards, so its width stays
     * whatever tv_select_jl measured at that first call.
     */
    CommonPopupWindow popupWindow;
    CommonPopupWindow.LayoutGravity popupGravity;
    BaseQuickAdapter popupAdapter;
    /**
     * The whole-order reason pulled out of the server's dictionary list in initViews; stays null
     * when the server sent none, in which case submit builds a substitute.
     */
    ConfirmIntoStorageBean.OrdersInResultDicts wholeOrderDict = null;

    /**
     * Builds the row adapter for the pre-submit warning dialog: each ResultInfo shows its message
     * and, only when it has products, a nested list of those product lines.
     */
    private BaseQuickAdapter getAdapter(List<ResultInfo> list) {
        return new BaseQuickAdapter<ResultInfo, BaseViewHolder>(R.layout.item_textview2_vertical, list) {
            @Override
            protected void convert(final BaseViewHolder helper, final ResultInfo item) {
                ((TextView) helper.getView(R.id.tv)).setText(item.getError());
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                if (item.getProduct() != null && item.getProduct().size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerView.setLayoutManager(new MyLinearLayoutManager(IWantReceiveGoodsHasQrCodeNewActivity.this));
                    // Rows are recycled, so the divider is added only once per nested list;
                    // otherwise every rebind would stack another decoration.
                    if (recyclerView.getItemDecorationCount() == 0) {
                        recyclerView.addItemDecoration(new DividerDecoration(Color.WHITE, 10));
                    }
                    recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_textview, item.getProduct()) {
                        @Override
                        protected void convert(BaseViewHolder helper, String item) {
                            helper.setText(R.id.tv_barCode, item);
                        }
                    });
                } else {
                    recyclerView.setVisibility(View.GONE);
                }
            }
        };
    }

    /**
     * Opens the reason popup under tv_select_jl; the popup and its adapter are built once, and
     * later calls only refresh the adapter and re-show the window if it is hidden.
     */
    private void initCommonPopupWindow(List<ConfirmIntoStorageBean.OrdersInResultDicts> orderDicts) {
        int width = tv_select_jl.getWidth();
        if (popupWindow == null) {
            popupWindow = new CommonPopupWindow(this, R.layout.popu_status_select, width, LinearLayout.LayoutParams.WRAP_CONTENT) {
                @Override
                protected void initViews() {
                    View contentView = getContentView();
                    RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
                    recyclerView.setLayoutManager(new LinearLayoutManager(IWantReceiveGoodsHasQrCodeNewActivity.this));
                    // The adapter is bound to the list passed on the first call; later calls
                    // refresh that same list, which is the one from receiveGoodsBean with the
                    // whole-order entry removed.
                    popupAdapter = new BaseQuickAdapter<ConfirmIntoStorageBean.OrdersInResultDicts, BaseViewHolder>(R.layout.item_textview_line, orderDicts) {
                        @Override
                        protected void convert(BaseViewHolder helper, ConfirmIntoStorageBean.OrdersInResultDicts item) {
                            helper.setText(R.id.tv, item.getName());
                        }
                    };
                    recyclerView.setAdapter(popupAdapter);
                }

                @Override
                protected void initEvents() {
                }

                @Override
                protected void configureTouch() {
                    super.configureTouch();
                    PopupWindow pw = getPopupWindow();
                    // Giving the popup a background drawable together with outside-touchable lets
                    // a tap outside dismiss it.
                    pw.setBackgroundDrawable(new ColorDrawable());
                    pw.setOutsideTouchable(true);
                }
            };
        }
        // Guarded because popupAdapter is only assigned inside the popup's initViews callback.
        if (popupAdapter != null) {
            popupAdapter.notifyDataSetChanged();
            // Picking a reason stores the whole dictionary object as the label's tag, so the
            // submit handler can read its code and remark rule, then reveals the remark box.
            popupAdapter.setOnItemClickListener((adapter, view, position) -> {
                ConfirmIntoStorageBean.OrdersInResultDicts ordersInResultDicts = (ConfirmIntoStorageBean.OrdersInResultDicts) popupAdapter.getItem(position);
                tv_select_jl.setText(ordersInResultDicts.getName());
                tv_select_jl.setTag(ordersInResultDicts);
                etSearch.setVisibility(View.VISIBLE);
                popupWindow.getPopupWindow().dismiss();
                /**
                 * 滚动到底部
                 */
                nsv.fullScroll(NestedScrollView.FOCUS_DOWN);
            });
        }
        if (popupGravity == null) {
            // The gravity constant is passed through to CommonPopupWindow unchanged.
            popupGravity = new CommonPopupWindow.LayoutGravity(288);
        }
        // Avoids showing the same window twice when the label is tapped while the popup is already
        // open.
        if (!popupWindow.getPopupWindow().isShowing()) {
            popupWindow.showBashOfAnchor(tv_select_jl, popupGravity, 0, 0);
        }
    }

    /**
     * Recomputes received totals from the item beans and sets the sign-off conclusion; it is
     * called once at startup and again after every accepted edit.
     */
    private void setTvInNum() {
        if (receiveGoodsBean != null && receiveGoodsBean.getItems() != null && receiveGoodsBean.getItems().size() > 0) {
            double sumBox = 0;
            int sumBar = 0;
            for (ConfirmIntoStorageBean.ItemsBean bean : this.receiveGoodsBean.getItems()) {
                // A -1 value falls back to the shipped amount. For example, with proCodeNum 12 and
                // boxCodeNum 6 and nothing entered, it counts 12 bars and 12/6 = 2 boxes. This
                // covers the first call from initViews, which runs before the list has bound any
                // rows.
                sumBar += bean.getInputBar() == -1 ? bean.getProCodeNum() : bean.getInputBar();
                // The box count is rounded through formatPrice2 and parsed back, so the total adds
                // up the same two-decimal values that the rows display.
                double inputBox = bean.getInputBox() == -1 ? Double.valueOf(FormatPriceUtil.formatPrice2(bean.getProCodeNum() / (double) bean.getBoxCodeNum(), true)) : bean.getInputBox();
                sumBox += inputBox;
            }
            Spanned fromHtml = Html.fromHtml("实收总数：<font color=black>" + FormatPriceUtil.formatPrice2(sumBox, true) + "件(" + sumBar + "提)</font>");
            tvInNum.setText(fromHtml);
            if (receiveGoodsListBean != null) {
                // Only the bar total is compared with the shipped bar total; box totals don't
                // affect the conclusion because they are derived from bars.
                if (sumBar == receiveGoodsListBean.getOutNum()) {
                    // On a full match the difference line and the reason selector are hidden, and
                    // any earlier reason and remark are cleared, so stale partial-match data is
                    // not submitted.
                    tv_qs_qk.setText("签收结论：整单相符");
                    tvCyNum.setVisibility(View.GONE);
                    ll_select.setVisibility(View.GONE);
                    tv_select_jl.setText("");
                    tv_select_jl.setTag(null);
                    etSearch.setText("");
                    etSearch.setVisibility(View.INVISIBLE);
                } else {
                    // Clears the selection only when switching from a whole-order conclusion to
                    // partial. While the result stays partial, a reason already chosen survives
                    // further edits.
                    if (tv_qs_qk.getText().toString().contains("整单")) {
                        tv_select_jl.setText("");
                        tv_select_jl.setTag(null);
                        etSearch.setText("");
                    }
                    etSearch.setVisibility(View.VISIBLE);
                    //部分差异
                    tv_qs_qk.setText("签收结论：部分相符");
                    tvCyNum.setVisibility(View.VISIBLE);
                    // The box difference is measured against the order's shipped box value. With
                    // boxValue 2 and sumBox 1.5 it shows 0.50 boxes, alongside outNum minus sumBar
                    // in bars.
                    String czsNum = FormatPriceUtil.formatPrice2(receiveGoodsListBean.getBoxValue() - sumBox, true);
                    tvCyNum.setText("差异总数：" + czsNum + "件 (" + (receiveGoodsListBean.getOutNum() - sumBar) + "提)");
                    ll_select.setVisibility(View.VISIBLE);
                    // The listener is replaced on each partial recalculation; the keyboard is
                    // hidden first so the popup is not covered.
                    tv_select_jl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                KeyboardUtils.hideSoftInput(v);
                                initCommonPopupWindow(receiveGoodsBean.getOrdersInResultDicts());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

        }
    }

    /**
     * Closes this screen when a CodeAndDealerInfo event is posted, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void inSuccess(CodeAndDealerInfo codeAndDealerInfo) {
        finish();
    }

    /**
     * 入库成功弹框
     */
    private void setViewData(CodeAndDealerInfo info, String goodsCount) {
        // Empty defaults keep the dialog text free of "null" when no order header was passed in.
        String buyerCode = "";
        String buyerOrgName = "";
        if (receiveGoodsListBean != null) {
            buyerCode = receiveGoodsListBean.getBuyerCode();
            buyerOrgName = receiveGoodsListBean.getBuyerOrgName();
        }

        View dialogView = LayoutInflater.from(IWantReceiveGoodsHasQrCodeNewActivity.this).inflate(R.layout.dialog_out_success_new, null);
        ((TextView) dialogView.findViewById(R.id.dlg_tv_order_id)).setText("入库单号：" + info.getOrderid());
        ((TextView) dialogView.findViewById(R.id.dlg_tv_date)).setText("入库时间：" + info.getDate());
        ((TextView) dialogView.findViewById(R.id.dlg_tv_goods_count)).setText("入库总数：" + goodsCount + "件(" + info.getGoodscount() + "提)");
        ((TextView) dialogView.findViewById(R.id.dlg_tv_target)).setText("收货单位：[" + buyerCode + "] " + buyerOrgName);
        dialogView.findViewById(R.id.dlg_tv_delivery_mode).setVisibility(View.GONE);
        dialogView.findViewById(R.id.dlg_tv_status).setVisibility(View.GONE);
        // Shows the success dialog with the server's order id, date and bar count plus the locally
        // computed box total. It can't be cancelled, so the only way out is the button that
        // finishes the activity.
        new MaterialDialog.Builder(IWantReceiveGoodsHasQrCodeNewActivity.this)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .title("入库成功！")
                .titleColorRes(R.color.mainColor)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.mainColor)
                .backgroundColorRes(R.color.white)
                .customView(dialogView, false)
                .positiveText("确定")
                .onPositive(
                        (dialog, which) -> {
                            dialog.dismiss();
                            finish();
                        }
                )
                .build()
                .show();
    }

    /**
     * 错误信息弹框
     */
    private void showErrorPromptBox(String title, String tip, List<ResultInfo> list) {
        // Same row layout as getAdapter, but each message is prefixed with its 1-based position,
        // so the server's errors read as a numbered list.
        MaterialDialogUtil.showCustomList(IWantReceiveGoodsHasQrCodeNewActivity.this, title, tip, new BaseQuickAdapter<ResultInfo, BaseViewHolder>(R.layout.item_textview2_vertical, list) {
            @Override
            protected void convert(BaseViewHolder helper, ResultInfo item) {
                ((TextView) helper.getView(R.id.tv)).setText((helper.getLayoutPosition() + 1) + "." + item.getError());
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                if (item.getProduct() != null && item.getProduct().size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerView.setLayoutManager(new MyLinearLayoutManager(IWantReceiveGoodsHasQrCodeNewActivity.this));
                    if (recyclerView.getItemDecorationCount() == 0) {
                        recyclerView.addItemDecoration(new DividerDecoration(Color.WHITE, 10));
                    }
                    recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_textview, item.getProduct()) {
                        @Override
                        protected void convert(BaseViewHolder helper, String item) {
                            helper.setText(R.id.tv_barCode, item);
                        }
                    });
                } else {
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 请求入库提交
     */
    private void submitToNetwork(String finalKey, String finalRemark) {
        // Posts the receipt: the order number and dispatch time identify the order, proList
        // carries each product's received bars, and inExpStatus marks a whole (1) or partial (2)
        // match.
        try {
            String orderNo = null;
            String outDateStr = null;
            // The remark is URL-encoded with UTF-8 here before it is added as a parameter; an
            // unsupported-encoding failure would land in the outer catch and no request would be
            // sent.
            String remark = URLEncoder.encode(finalRemark, "UTF-8");
            if (receiveGoodsListBean != null) {
                orderNo = receiveGoodsListBean.getNo();
                outDateStr = receiveGoodsListBean.getOutDateStr();
            }
            double sumBox = 0;
            List<SubmitInStorageParam.NoCodeVo> noCodeVos = new ArrayList<>();
            if (receiveGoodsBean != null && receiveGoodsBean.getItems() != null && receiveGoodsBean.getItems().size() > 0) {
                for (ConfirmIntoStorageBean.ItemsBean bean : this.receiveGoodsBean.getItems()) {
                    SubmitInStorageParam.NoCodeVo submitInStorageParam = new SubmitInStorageParam.NoCodeVo();
                    submitInStorageParam.setProductId(bean.getProductId() + "");
                    // Every product row is sent with box "0"; the received quantity travels only
                    // as bars.
                    submitInStorageParam.setBox("0");
                    submitInStorageParam.setBar(TextUtils.isEmpty(bean.getInputBar() + "") ? "0" : bean.getInputBar() + "");
                    noCodeVos.add(submitInStorageParam);
                    // The box sum feeds only the success dialog's text and is not sent to the
                    // server.
                    sumBox += bean.getInputBox();
                }
            }
            int type = 2;
            String sumNum = FormatPriceUtil.formatPrice2(sumBox, true);
            // Type follows the on-screen conclusion label, so it matches what setTvInNum last
            // decided.
            if (tv_qs_qk.getText().toString().contains("整单")) {
                type = 1;
            }
            Kalle.post(NetworkConstants.submitAllInStorageNew)
                    .param("orderNo", orderNo)
                    .param("updateTimeString", outDateStr)
                    .param("proList", JSON.toJSONString(noCodeVos))
                    .param("checkResult", finalKey)
                    .param("checkResultRemark", remark)
                    .param("inExpStatus", type)
                    .tag(this)
                    .perform(new DialogCallback<CodeAndDealerInfo>(this, "正在提交...", false) {
                        @Override
                        public void onResponse(SimpleResponse<CodeAndDealerInfo, String> response) {
                            if (response.isSucceed()) {
                                // Code 1 is success and shows the summary dialog. Code 3 carries
                                // validation errors. Any other succeeded code gets no UI response.
                                if (response.code() == 1) {
                                    setViewData(response.succeed(), sumNum);
                                } else if (response.code() == 3) {
                                    if (response.succeed() != null) {
                                        String title = response.succeed().getTubiaokey();
                                        String tip = response.succeed().getErrorinfo();
                                        String products = response.succeed().getResultInfo();

                                        List<ResultInfo> list = new ArrayList<>();
                                        if (!TextUtils.isEmpty(products)) {
                                            Gson gson = new Gson();
                                            // The result string is parsed as a JSON object whose
                                            // keys are error messages. Gson gives each JSON array
                                            // value as an ArrayList, which becomes that message's
                                            // product lines; keys with other values produce a
                                            // message with no products.
                                            Map map = gson.fromJson(products, Map.class);
                                            Set<Object> error = map.keySet();
                                            for (Object err : error) {
                                                ResultInfo resultInfo = new ResultInfo();
                                                resultInfo.setError(err.toString());
                                                if (map.get(err) != null && map.get(err) instanceof ArrayList) {
                                                    resultInfo.setProduct((List<String>) map.get(err));
                                                }
                                                list.add(resultInfo);
                                            }
                                        }
                                        showErrorPromptBox(title, tip, list);
                                    }
                                }
                            } else {
                                // Failure text containing "网络" is treated as a connection problem
                                // and gets a fixed warning; any other failure text is shown as
                                // returned.
                                if (response.failed() != null && response.failed().contains("网络")) {
                                    MaterialDialogUtil.showAlertT(IWantReceiveGoodsHasQrCodeNewActivity.this, "无法连接服务器", "无法连接到服务器，请及时在网络畅通后再试，避免数据丢失。", "确定", true);
                                } else {
                                    MaterialDialogUtil.showAlertT(IWantReceiveGoodsHasQrCodeNewActivity.this, "提示", response
                                            .failed(), "确定", true);
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            // Only exceptions thrown while building or sending the request reach this catch; they
            // are printed and the user gets no message.
            e.printStackTrace();
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initViews() {
        // Sets the title from the receipt type; types 4 and 5 also pass a second title argument,
        // and type 4 is retitled when the user's orgType is "43".
        receiveGoodsType = getIntent().getIntExtra("receiveGoodsType", -1);
        switch (receiveGoodsType) {
            case 1:
                initTitleBar("采购入库");
                break;
            case 2:
                initTitleBar("调货入库");
                break;
            case 3:
                initTitleBar("采购退货");
                break;
            case 4:
                initTitleBar("借货入库", "无码入库");
                if ("43".equals(UserSpUtils.getUser().getOrgType())) {
                    initTitleBar("还货入库", "无码入库");
                }
                break;
            case 5:
                initTitleBar("领用退货", "无码入库");
                break;
        }
        // Both beans are optional, and every later use checks them for null, so a missing extra
        // leaves the related rows blank instead of crashing.
        if (getIntent().getSerializableExtra("receiveGoodsListBean") != null) {
            receiveGoodsListBean = (InPurchaseOrderBean) getIntent().getSerializableExtra("receiveGoodsListBean");
        }
        if (getIntent().getSerializableExtra("receiveGoodsBean") != null) {
            receiveGoodsBean = (ConfirmIntoStorageBean) getIntent().getSerializableExtra("receiveGoodsBean");
        }
        // Limits the difference-reason remark to 50 characters.
        etSearch.setFilters(new MaxTextLengthFilter[]{new MaxTextLengthFilter(50)});
        if (receiveGoodsListBean != null) {
            tvOrderId.setText(receiveGoodsListBean.getNo());
            // Iscode 1 labels the order as coded and the button as the spot-check step. The button
            // text picked here later decides whether submit posts directly or opens
            // StockCheckInWareHouseActivity.
            if (receiveGoodsListBean.getIscode() == 1) {
                ctCodeType.setText("有码");
                btnSubmitOrder.setText("下一步：抽查验货");
            } else {
                ctCodeType.setText("无码");
                btnSubmitOrder.setText("提交入库");
            }
            if (receiveGoodsListBean.isReplaceDelivery()) {
                ctBillType.setVisibility(View.VISIBLE);
            } else {
                ctBillType.setVisibility(View.GONE);
            }

            tvShipper.setText("发货单位：[" + receiveGoodsListBean.getSellerCode() + "] " + receiveGoodsListBean.getSellerOrgName());
            tvDate.setText("发货时间：" + (TextUtils.isEmpty(receiveGoodsListBean.getOutDateStr()) ? "无" : receiveGoodsListBean.getOutDateStr()));
            tv_nc_po_no.setText("订单编号：" + (TextUtils.isEmpty(receiveGoodsListBean.getNcPoNo()) ? "无" : receiveGoodsListBean.getNcPoNo()));
            tvShipperOrder.setText("郎酒发货单：" + (TextUtils.isEmpty(receiveGoodsListBean.getNcOrderNo()) ? "无" : receiveGoodsListBean.getNcOrderNo()));
            tvAccept.setText("收货单位：[" + receiveGoodsListBean.getBuyerCode() + "] " + receiveGoodsListBean.getBuyerOrgName());
            /*收货期限*/
            tvEndDate.setText("收货时间：" + (TextUtils.isEmpty(receiveGoodsListBean.getInEndDateStr()) ? "无" : receiveGoodsListBean.getInEndDateStr()));
            tvRemark.setText("备注：" + (!TextUtils.isEmpty(receiveGoodsListBean.getRemark()) ? receiveGoodsListBean.getRemark() : "无"));
            Spanned fromHtmlOut = Html.fromHtml("实发总数：<font color=black>" + FormatPriceUtil.formatPrice2(receiveGoodsListBean.getBoxValue(), true) + "件" + ("(" + receiveGoodsListBean.getOutNum() + "提)").replace(".", ". ") + "</font>");
            tvOutNum.setText(fromHtmlOut);
            // Only seller codes "0203" and "0202" show the shipper's dispatch number; the
            // order-number row is hidden in both branches.
            if ("0203".equals(receiveGoodsListBean.getSellerCode()) || "0202".equals(receiveGoodsListBean.getSellerCode())) {
                tv_nc_po_no.setVisibility(View.GONE);
                tvShipperOrder.setVisibility(View.VISIBLE);
            } else {
                tv_nc_po_no.setVisibility(View.GONE);
                tvShipperOrder.setVisibility(View.GONE);
            }
        }

        if (receiveGoodsBean != null) {
            // Takes the first reason whose name contains "整单" out of the list, so the popup only
            // offers difference reasons, and keeps it in wholeOrderDict for the whole-match
            // submit. The loop stops at the first match.
            if (receiveGoodsBean.getOrdersInResultDicts() != null && receiveGoodsBean.getOrdersInResultDicts().size() > 0) {
                boolean flag = false;
                List<ConfirmIntoStorageBean.OrdersInResultDicts> ordersInResultDicts = receiveGoodsBean.getOrdersInResultDicts();
                for (ConfirmIntoStorageBean.OrdersInResultDicts dict : ordersInResultDicts) {
                    if (!TextUtils.isEmpty(dict.getName()) && dict.getName().contains("整单")) {
                        flag = true;
                        wholeOrderDict = dict;
                    }
                    if (flag) {
                        break;
                    }
                }
                if (flag) {
                    receiveGoodsBean.getOrdersInResultDicts().remove(wholeOrderDict);
                }
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Binds one row per product. Binding also writes defaults back into the bean: shipped
            // boxes into proBoxNum, and shipped boxes and bars into any input still below zero.
            // From then on, submit sees explicit numbers.
            BaseQuickAdapter quickAdapter = new BaseQuickAdapter<ConfirmIntoStorageBean.ItemsBean, BaseViewHolder>(R.layout.item_input_cp, receiveGoodsBean.getItems()) {
                @Override
                protected void convert(BaseViewHolder helper, ConfirmIntoStorageBean.ItemsBean item) {
                    helper.setText(R.id.tv_product_name, "[" + item.getProductId() + "] " + item.getProductName());
                    // Shipped boxes are bars divided by bars per box, with 12 bars at 6 per box
                    // giving 2. A zero boxCodeNum gives Infinity or NaN here instead of an
                    // exception.
                    double box = item.getProCodeNum() / (double) item.getBoxCodeNum();
                    String pNum = FormatPriceUtil.formatPrice2(box, true);
                    item.setProBoxNum(Double.valueOf(pNum));
                    Spanned fromHtmlOut = Html.fromHtml("实发：<font color=black>" + pNum + "件" + ("(" + item.getProCodeNum() + "提)").replace(".", ". ") + "</font>");
                    helper.setText(R.id.tv_out_num, fromHtmlOut);
                    TextView tvBox = helper.getView(R.id.et_box);
                    TextView tvBar = helper.getView(R.id.et_bar);
                    if (item.getInputBox() < 0) {
                        tvBox.setText(pNum);
                        item.setInputBox(Double.valueOf(pNum));
                    } else {
                        tvBox.setText(item.getInputBox() + "");
                    }
                    if (item.getInputBar() < 0) {
                        tvBar.setText(item.getProCodeNum() + "");
                        item.setInputBar(item.getProCodeNum());
                    } else {
                        tvBar.setText(item.getInputBar() + "");
                    }
                    // The difference is shipped minus received bars. With 12 shipped and 9
                    // received at 6 per box, it shows 3 bars and 0.50 boxes; the line is hidden
                    // when the difference is zero.
                    double cy = item.getProCodeNum() - item.getInputBar();
                    if (cy == 0) {
                        helper.setGone(R.id.tv_cy_count, false);
                    } else {
                        helper.setGone(R.id.tv_cy_count, true);
                        String cyNum = FormatPriceUtil.formatPrice2(cy / item.getBoxCodeNum(), true);
                        helper.setText(R.id.tv_cy_count, "差异：" + cyNum + "件 (" + cy + ")提 请确认实际情况并选择差异原因");
                    }
                    // The two fields are registered as child-click views, so tapping them opens an
                    // input dialog through the listener below and not an inline edit.
                    helper.addOnClickListener(R.id.et_box).addOnClickListener(R.id.et_bar);
                }
            };
            recyclerView.setAdapter(quickAdapter);
            quickAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
                ConfirmIntoStorageBean.ItemsBean itemsBean = (ConfirmIntoStorageBean.ItemsBean) quickAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.et_box:
                        MaterialDialogUtil.showInput(this,
                                "请输入实收件数", "输入件数", "", 2,
                                (dialog, input) -> {
                                    try {
                                        String str = input.toString();
                                        if (TextUtils.isEmpty(str)) {
                                            ToastUtils.showShort("请输入实收件数");
                                            return;
                                        }
                                        // A non-numeric entry throws here and is caught below, so
                                        // nothing changes.
                                        double inputNum = Double.valueOf(str);
                                        // Rejects box counts whose bar equivalent exceeds the
                                        // shipped bars. At 6 per box with 12 shipped, 2.1 boxes
                                        // (12.6 bars) is refused.
                                        if (inputNum * itemsBean.getBoxCodeNum() > itemsBean.getProCodeNum()) {
                                            ToastUtils.showShort("不能输入大于实发的件数,实发件数是(" + itemsBean.getProBoxNum() + "件)");
                                            return;
                                        }

                                        // Marks unsaved edits so onBackPressed asks before
                                        // leaving.
                                        isUpdata = true;
                                        itemsBean.setInputBox(inputNum);
                                        // The bar count is truncated, not rounded. At 6 per box,
                                        // 1.5 boxes gives 9 bars, and 1.55 boxes gives 9.3, stored
                                        // as 9.
                                        int barNum = (int) (inputNum * itemsBean.getBoxCodeNum());
                                        itemsBean.setInputBar(barNum);

                                        dialog.dismiss();
                                        // The row is rebound first so its difference line updates,
                                        // then the totals and the conclusion are recomputed.
                                        quickAdapter.notifyItemChanged(position);
                                        setTvInNum();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                        );
                        break;
                    case R.id.et_bar:
                        MaterialDialogUtil.showInput(this,
                                "请输入实收提数", "输入提数", "", 2,
                                (dialog, input) -> {
                                    try {
                                        String str = input.toString();
                                        if (TextUtils.isEmpty(str)) {
                                            ToastUtils.showShort("请输入实收提数");
                                            return;
                                        }
                                        // Rejects counts above the shipped bars. A value that
                                        // isn't an integer throws and is caught, leaving the bean
                                        // unchanged.
                                        int barNum = Integer.valueOf(str);
                                        if (barNum > itemsBean.getProCodeNum()) {
                                            ToastUtils.showShort("不能输入大于实发的提数,实发提数是(" + itemsBean.getProCodeNum() + "提)");
                                            return;
                                        }

                                        isUpdata = true;
                                        // The box count is derived from bars and rounded through
                                        // formatPrice2: 9 bars at 6 per box gives 1.5 boxes.
                                        double boxNum = barNum / (double) itemsBean.getBoxCodeNum();
                                        itemsBean.setInputBox(Double.valueOf(FormatPriceUtil.formatPrice2(boxNum, true)));
                                        itemsBean.setInputBar(barNum);

                                        dialog.dismiss();
                                        quickAdapter.notifyItemChanged(position);
                                        setTvInNum();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                        );
                        break;
                    default:
                        break;
                }
            });
        }
        // Runs once before any row is bound, so unentered items count at their shipped amounts
        // through the -1 fallback.
        setTvInNum();
        btnSubmitOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remark defaults to the typed text. Below, it is replaced by the reason's
                // name unless that reason requires a typed remark.
                String remark = etSearch.getText().toString();
                // For a whole match the tag is set to the server's whole-order reason, or to a
                // locally built one with code "1" and remark rule 2 when the server sent none. The
                // remark becomes that reason's name.
                if (tv_qs_qk.getText().toString().contains("整单")) {
                    if (wholeOrderDict != null) {
                        tv_select_jl.setTag(wholeOrderDict);
                        remark = wholeOrderDict.getName();
                    } else {
                        ConfirmIntoStorageBean.OrdersInResultDicts wholeDict = new ConfirmIntoStorageBean.OrdersInResultDicts();
                        wholeDict.setName("整单相符");
                        wholeDict.setCode("1");
                        wholeDict.setRemarkRequired(2);
                        tv_select_jl.setTag(wholeDict);
                        remark = wholeDict.getName();
                    }
                } else {
                    // For a partial match, submission stops until a difference reason has been
                    // picked from the popup.
                    if (tv_select_jl.getTag() == null) {
                        MaterialDialogUtil.showAlertT(IWantReceiveGoodsHasQrCodeNewActivity.this, "差异类型未选择", "因您的实收产品数和实发产品数量不符，请按实际情况选择“差异类型”", "确定", true);
                        return;
                    }
                }
                ConfirmIntoStorageBean.OrdersInResultDicts checkResult = (ConfirmIntoStorageBean.OrdersInResultDicts) tv_select_jl.getTag();
                if (checkResult != null) {
                    // A reason with remarkRequired 1 needs a typed remark. Any other value
                    // replaces the remark with the reason's own name, discarding typed text.
                    if (checkResult.getRemarkRequired() == 1) {
                        if (TextUtils.isEmpty(remark)) {
                            MaterialDialogUtil.showAlertT(IWantReceiveGoodsHasQrCodeNewActivity.this, "差异原因未填写", "因您的签收结论是“部分相符”，请按实际情况填写差异原因", "确定", true);
                            return;
                        }
                    } else {
                        remark = checkResult.getName();
                    }
                    // The button text set in initViews separates the two flows: only the "提交入库"
                    // (no-code) text posts from here.
                    if ("提交入库".equals(btnSubmitOrder.getText())) {
                        try {
                            //哪些产品实收和实发不同
                            ResultInfo shortfallInfo = new ResultInfo();
                            List<String> shortfallProducts = new ArrayList();
                            shortfallInfo.setProduct(shortfallProducts);
                            shortfallInfo.setError("1.以下产品实收数量与实发数量不相符，请确认到货产品数量，并填写好差异原因。");
                            List<ResultInfo> resultInfos = new ArrayList<>();
                            resultInfos.add(shortfallInfo);

                            if (receiveGoodsBean != null && receiveGoodsBean.getItems() != null) {
                                for (ConfirmIntoStorageBean.ItemsBean bean : receiveGoodsBean.getItems()) {
                                    // Collects every product whose received bars are below the
                                    // shipped bars; the first warning entry shares this list, so
                                    // adding to it fills the dialog's nested product list.
                                    if (bean.getInputBar() < bean.getProCodeNum()) {
                                        shortfallProducts.add("[" + bean.getProductId() + "] " + bean.getProductName());
                                    }
                                }
                            }
                            // With any shortfall, a warning dialog lists the products plus a
                            // closing question. The positive button only cancels, and the negative
                            // "签收" button is the one that submits. Without shortfalls, a plain
                            // confirmation is shown.
                            if (shortfallProducts.size() > 0) {
                                //追加继续签收的确认项
                                ResultInfo resultInfo = new ResultInfo();
                                resultInfo.setError("确定忽略以上问题，继续签收吗？");
                                resultInfos.add(resultInfo);
                                // The remark is copied into an effectively final local so the
                                // dialog callbacks can capture it.
                                String finalRemark = remark;
                                new MaterialDialog.Builder(IWantReceiveGoodsHasQrCodeNewActivity.this)
                                        .title("验货异常确认")
                                        .content("系统检测到你即将签收的单据存在以下问题，请务必检查到货产品，避免签收错误影响你的销售业绩，库存数量，返利等。")
                                        .titleColorRes(R.color.mainColor)
                                        .contentColorRes(R.color.red)
                                        .cancelable(false).canceledOnTouchOutside(false)
                                        .positiveText("取消")
                                        .negativeText("签收")
                                        .adapter(getAdapter(resultInfos), new LinearLayoutManager(IWantReceiveGoodsHasQrCodeNewActivity.this))
                                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                submitToNetwork(checkResult.getCode(), finalRemark);
                                            }
                                        })
                                        .show();
                            } else {
                                String finalRemark = remark;
                                showBaseDlg("提示！", "是否确定提交入库?",
                                        "确定", "取消")
                                        .onPositive((dialog, which) -> {
                                            submitToNetwork(checkResult.getCode(), finalRemark);
                                        })
                                        .onNegative((dialog, which) -> dialog.dismiss())
                                        .build()
                                        .show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        // In the coded flow, the edited beans, the chosen reason and the remark
                        // are handed to the spot-check screen; this screen stays open until the
                        // success event arrives.
                        Intent intent = new Intent(IWantReceiveGoodsHasQrCodeNewActivity.this, StockCheckInWareHouseActivity.class);
                        intent.putExtra("remark", remark);
                        intent.putExtra("receiveGoodsListBean", receiveGoodsListBean);
                        intent.putExtra("receiveGoodsBean", receiveGoodsBean);
                        intent.putExtra("outWarehouseType", 1);
                        intent.putExtra("checkResult", checkResult);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated by BaseActivity for this screen.
        return R.layout.activity_want_receive_goods_has_qr_code_new;
    }

    @Override
    protected void initData() {
    }


    /**
     * Set only after an accepted box or bar edit, and never reset in this class.
     */
    private boolean isUpdata = false;

    /**
     * When there are unsaved edits, the exit dialog's positive "取消" button keeps the user on the
     * screen, and its negative "继续退出" button performs the normal back action.
     */
    @Override
    public void onBackPressed() {
        if (isUpdata) {
            showBaseDlg("退出提醒", "你还有未保存的操作，现在退出未保存的操作会丢失，请完成操作后在退出！是否继续退出？", "取消", "继续退出")
                    .onPositive((dialog, which) -> dialog.dismiss())
                    .onNegative((dialog, which) -> {
                        super.onBackPressed();
                    })
                    .build()
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returning true opts this activity into the base class's EventBus registration, which
     * inSuccess needs in order to receive events.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
