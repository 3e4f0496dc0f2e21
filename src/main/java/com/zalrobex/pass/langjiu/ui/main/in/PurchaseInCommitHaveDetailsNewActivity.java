/*
 * Shows an inbound receipt for transfer (200), purchase (300) or sales return (400), loaded by
 * billNo. It lists the receipt's products and collects a sign-off conclusion, a reason, a remark
 * and up to five photos. initViews reads the type, billNo and classType from the intent and sets
 * up the photo strip. initData loads the detail into inDetailBean, fills the header through
 * setView and the rows through initAdapter, and sums the expected totals. Each item callback from
 * the adapter recomputes the received totals and updates isRight and the conclusion, which goNext
 * checks. With classType 1, the next button uploads photos in postPicUp and then calls goNext;
 * otherwise the commit button posts through noCodeCommit and, on success, opens setViewData's
 * dialog.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.PurchaseOrder.adapter.ProdectSelectPicAdapter;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.adapter.PurchaseInCommitHaveDetailsAdapter;
import com.zalrobex.pass.langjiu.bean.CodeAndDealerInfo;
import com.zalrobex.pass.langjiu.bean.InDetailBean;
import com.zalrobex.pass.langjiu.bean.PurchaseInSucBean;
import com.zalrobex.pass.langjiu.view.CustumBgTextView;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.utils.JumperUtils;
import com.zalrobex.pass.utils.MatisseUtils;
import com.zalrobex.pass.utils.Utils;
import com.zhihu.matisse.Matisse;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 采购入库详情
 */
public class PurchaseInCommitHaveDetailsNewActivity extends BaseActivity {

    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_shipper)
    TextView tvShipper;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_nc_po_no)
    TextView tv_nc_po_no;
    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    @BindView(R.id.img_status)
    TextView img_status;
    @BindView(R.id.tv_product_all)
    TextView tvProductAll;
    @BindView(R.id.ct_code_type)
    CustumBgTextView ct_code_type;
    @BindView(R.id.ct_code_send)
    CustumBgTextView ct_code_send;
    @BindView(R.id.ct_bill_type)
    CustumBgTextView ct_bill_type;
    @BindView(R.id.rlv_product_list)
    RecyclerView rlvProductList;
    @BindView(R.id.tv_product_num)
    TextView tvProductNum;
    @BindView(R.id.btn_next)
    Button btnNext;

    @BindView(R.id.tv_want_recive_num)
    TextView tvWantReciveNum;
    @BindView(R.id.tv_real_recive_num)
    TextView tvRealReciveNum;
    @BindView(R.id.lly_select_result)
    LinearLayout llySelectResult;
    @BindView(R.id.tv_select_result)
    TextView tvSelectResult;
    @BindView(R.id.et_select_result)
    EditText etSelectResult;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;

    @BindView(R.id.lly_no_code)
    LinearLayout llyNoCode;
    @BindView(R.id.lly_product_num)
    LinearLayout llyProductNum;
    @BindView(R.id.lly_product_all)
    LinearLayout llyProductAll;
    @BindView(R.id.rlv_select_pic)
    RecyclerView rlvSelectPic;
    @BindView(R.id.tv_no_common_num)
    TextView tvNoCommonNum;

    /**
     * Bill number from the intent extra billNo; initData passes it to whichever detail request
     * matches inWarehouseType.
     */
    private String billNo;
    /**
     * Detail parsed in initData and null until that request succeeds; goNext forwards it, while
     * noCodeCommit and setViewData read its base record.
     */
    private InDetailBean inDetailBean;
    /**
     * True only after an item callback found both received totals equal to the expected ones. It
     * starts false, so goNext asks for a conclusion and a reason until a callback proves a match.
     */
    private boolean isRight;
    /**
     * Received totals, rebuilt in the item callback: boxes are summed from getOrderInBoxNum and
     * pieces from getReceiveNum.
     */
    private double receivedBoxNum;
    private double receivedPieceNum;
    /**
     * Expected totals, summed in initData from getOrderOutBoxNum and getOutNum. They start at the
     * field default of zero and are only ever added to.
     */
    private double orderBoxNum;
    private double orderPieceNum;
    private PurchaseInCommitHaveDetailsAdapter purchaseInCommitHaveDetailsAdapter;
    //入库类型
    private int inWarehouseType;
    private ProdectSelectPicAdapter prodectSelectPicAdapter;
    //无码收货抓拍图片(选填)
    private List<String> pathList_pic = new ArrayList<>();
    /**
     * How many more photos the picker may return. It starts at 5, is recomputed in
     * onActivityResult and goes up by one for each photo deleted in setImagePaths.
     */
    private int maxSelect = 5;
    /**
     * Request code passed to the photo picker and matched again in onActivityResult.
     */
    public static final int REQUEST_CODE_CHOOSE = 0x25;
    //页面类型：1 显示下一步按钮，其他显示无码收货信息
    private int classType;
    //结果标识
    private int resultFlag;
    //上传到服务器的所有图片名称
    private String picFile;
    /**
     * Set by the first item callback and never cleared in this class; once true, onBackPressed
     * asks for confirmation before leaving.
     */
    private boolean isUpdata = false;

    /**
     * Opens StockCheckInWareHouseActivity with the detail and the sign-off data, then finishes
     * this screen. When the totals matched, it goes straight on. Otherwise a conclusion must be
     * picked and a reason typed, and each failed check shows a dialog and stays here. picFile is
     * whatever postPicUp left, so it is still null when no photo was uploaded.
     */
    private void goNext() {
        if (isRight) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("beans", inDetailBean);
            bundle.putInt("outWarehouseType", inWarehouseType);
            bundle.putString("resultReason", etSelectResult.getText().toString());
            bundle.putString("remark", etBeizhu.getText().toString());
            bundle.putInt("qianResult", resultFlag);
            bundle.putString("pic", picFile);
            JumperUtils.JumpTo(activity, StockCheckInWareHouseActivity.class, bundle);
            finish();
        } else {
            // An empty conclusion counts as no choice, and so does the 请选择 text written by the
            // first popup option. onItemClick empties the text on every mismatch, so this check
            // fires until the popup is used.
            if (ObjectUtils.isEmpty(tvSelectResult.getText()) || "请选择".equals(tvSelectResult.getText())) {
                // Both actions of this dialog only dismiss it, so the user stays on the screen to
                // correct the choice.
                showBaseDlg("签收结论未选择", "因您的实收产品数和实发产品数不符，请按实际情况选择签收结论", "", "确定")
                        .onPositive((dialog, which) -> {
                            dialog.dismiss();
                        }).onNegative((dialog, which) -> {
                            dialog.dismiss();
                        }).build().show();
            } else {
                // Any chosen conclusion, not only 其他, needs a non-empty reason before the screen
                // moves on.
                if (ObjectUtils.isEmpty(etSelectResult.getText())) {
                    showBaseDlg("差异原因未填写", "因您选择签收结论是“其他”，请按实际情况填写差异原因", "", "确定")
                            .onPositive((dialog, which) -> {
                                dialog.dismiss();
                            }).onNegative((dialog, which) -> {
                        dialog.dismiss();
                    }).build().show();
                } else {
                    // Same bundle as the matched branch. The key outWarehouseType carries
                    // inWarehouseType. resultFlag is whatever the popup set: 1 to 3 for 破损, 短少 and
                    // 部分拒收, and 0 for 其他.
                    Bundle bundle = new Bundle();
                    bundle.putInt("outWarehouseType", inWarehouseType);
                    bundle.putSerializable("beans", inDetailBean);
                    bundle.putString("resultReason", etSelectResult.getText().toString());
                    bundle.putString("remark", etBeizhu.getText().toString());
                    bundle.putInt("qianResult", resultFlag);
                    bundle.putString("pic", picFile);
                    JumperUtils.JumpTo(activity, StockCheckInWareHouseActivity.class, bundle);
                    finish();
                }
            }

        }

    }

    /**
     * Binds the product rows and installs the callback that keeps the received totals, the match
     * flag and the conclusion in step with them. The listener closes over productList, the same
     * list the adapter was given, and rereads every row on each call instead of tracking what
     * changed.
     */
    private void initAdapter(List<InDetailBean.ProductlistBean> productList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(PurchaseInCommitHaveDetailsNewActivity.this.activity) {
            //禁止RecyclerView滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        rlvProductList.setLayoutManager(layoutManager);
        purchaseInCommitHaveDetailsAdapter = new PurchaseInCommitHaveDetailsAdapter(PurchaseInCommitHaveDetailsNewActivity.this.activity, productList);
        purchaseInCommitHaveDetailsAdapter.setOnItemClickListener(new PurchaseInCommitHaveDetailsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {

                // Reset before summing, so each callback yields the totals of the current rows
                // rather than a running sum.
                receivedBoxNum = 0;
                receivedPieceNum = 0;

                for (int i = 0; i < productList.size(); i++) {
                    receivedBoxNum += productList.get(i).getOrderInBoxNum();
                    receivedPieceNum += productList.get(i).getReceiveNum();
                }
                // Both totals must match exactly to count as a full match, which drops an earlier
                // conclusion and reason; any difference clears the conclusion and makes the user
                // pick one in goNext.
                if (receivedBoxNum == orderBoxNum && receivedPieceNum == orderPieceNum) {
                    tvNoCommonNum.setVisibility(View.GONE);
                    isRight = true;
                    llySelectResult.setEnabled(false);
                    tvSelectResult.setText("整单相符");
                    resultFlag = 0;
                    etSelectResult.setText("");

                } else {
                    // Worked example: expected 10 boxes and 20 pieces, received 9 and 20, gives
                    // 差异总数：1.0件（0.0提). The doubles print with a decimal, and a surplus gives
                    // negative numbers.
                    tvNoCommonNum.setText("差异总数：" + (orderBoxNum - receivedBoxNum) + "件（" + (orderPieceNum - receivedPieceNum) + "提)");
                    isRight = false;
                    llySelectResult.setEnabled(true);
                    // resultFlag is not touched here, so it keeps its last value until a popup
                    // option sets it again.
                    tvSelectResult.setText("");
                }
                tvRealReciveNum.setText("实收总数：" + receivedBoxNum + "件（" + receivedPieceNum + "提）");
                // Marks the screen as edited, so onBackPressed asks before leaving.
                isUpdata = true;
            }
        });
        rlvProductList.setAdapter(purchaseInCommitHaveDetailsAdapter);
    }

    /**
     * Seeds the strip with only the placeholder entry, whose tile opens the picker. Tapping any
     * other tile enlarges that photo, and the delete icon goes to setImagePaths with the tile's
     * position.
     */
    private void initPicAdapter() {
        //"paizhao" 为拍照占位项
        pathList_pic.add("paizhao");
        rlvSelectPic.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false));
        prodectSelectPicAdapter = new ProdectSelectPicAdapter(this.activity, pathList_pic);
        prodectSelectPicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.shop_visit_iv_img:
                    String path = pathList_pic.get(position);
                    if ("paizhao".equals(path)) {
                        // maxSelect is passed as the pick limit, and onActivityResult and
                        // setImagePaths keep it updated.
                        MatisseUtils.getImages(this.activity, maxSelect, REQUEST_CODE_CHOOSE);
                    } else {
                        // Empty paths are skipped rather than opened.
                        if (!StringUtils.isEmpty(path)) {
                            Utils.showBigPic(this.activity, path);
                        }
                    }
                    break;

                case R.id.shop_visit_iv_delet:
                    setImagePaths(position);
                    break;
                default:
                    break;
            }
        });
        rlvSelectPic.setAdapter(prodectSelectPicAdapter);
    }

    /**
     * Appends the picked paths plus a fresh placeholder, then drops the last entry if the list now
     * holds more than five. Example: three photos (placeholder already removed in
     * onActivityResult) plus two picked gives 3 + 2 + 1 = 6 entries, so the placeholder goes and
     * five photos remain. With one picked, there are five entries and the placeholder stays. The
     * placeholder is also added to the list passed in.
     */
    private void loadAdpater(List<String> paths) {
        paths.add("paizhao");
        pathList_pic.addAll(paths);
        if (pathList_pic.size() > 5) {
            pathList_pic.remove(pathList_pic.size() - 1);
        }
        prodectSelectPicAdapter.notifyDataSetChanged();
    }

    //无码入库提交
    private void noCodeCommit() {
        // Posts the order id, the product list, resultFlag, remark, reason and picFile to the
        // endpoint for the current type. Branches 200, 300 and 400 differ only in the call used,
        // and any other type sends nothing.
        if (inWarehouseType == 300) {
            HttpUtils.getInstance().apiClass.postCommitParchaseIn(null, picFile, inDetailBean.getBase().getOrderId() + "", inDetailBean.getProductlist(), resultFlag,
                    etBeizhu.getText().toString(), etSelectResult.getText().toString(),
                    new SimpleCallBack<HttpResultBean>() {
                        @Override
                        public void onSuccess(HttpResultBean response) {
                            // An empty data field shows the server message as a toast. A parsed
                            // state of 1 opens the success dialog. Any other state, and any failed
                            // call, leave the screen unchanged with no message.
                            if (!ObjectUtils.isEmpty(response.getData())) {
                                PurchaseInSucBean purchaseInSucBean = GsonUtil.getRealBeanFromT(response.getData(), PurchaseInSucBean.class);

                                if (purchaseInSucBean.getState() == 1) {
                                    setViewData(purchaseInSucBean.getSubmitInfo());
                                } else {

                                }
                            } else {
                                ToastUtils.showLong(response.getMsg() + "");
                            }
                        }

                        @Override
                        public void onError(ApiException e) {

                        }
                    });
        } else if (inWarehouseType == 200) {
            // Transfer-in commit, with the same arguments and result handling as the purchase
            // branch.
            HttpUtils.getInstance().apiClass.postCommitTurnIn(null, picFile, inDetailBean.getBase().getOrderId() + "", inDetailBean.getProductlist(), resultFlag,
                    etBeizhu.getText().toString(), etSelectResult.getText().toString(),
                    new SimpleCallBack<HttpResultBean>() {
                        @Override
                        public void onSuccess(HttpResultBean response) {
                            if (!ObjectUtils.isEmpty(response.getData())) {
                                PurchaseInSucBean purchaseInSucBean = GsonUtil.getRealBeanFromT(response.getData(), PurchaseInSucBean.class);

                                if (purchaseInSucBean.getState() == 1) {
                                    setViewData(purchaseInSucBean.getSubmitInfo());
                                } else {

                                }
                            } else {
                                ToastUtils.showLong(response.getMsg() + "");
                            }
                        }

                        @Override
                        public void onError(ApiException e) {

                        }
                    });
        } else if (inWarehouseType == 400) {
            // Sales-return commit, handled the same way as the other two.
            HttpUtils.getInstance().apiClass.postCommitSaleIn(null, picFile, inDetailBean.getBase().getOrderId() + "", inDetailBean.getProductlist(), resultFlag,
                    etBeizhu.getText().toString(), etSelectResult.getText().toString(),
                    new SimpleCallBack<HttpResultBean>() {
                        @Override
                        public void onSuccess(HttpResultBean response) {
                            if (!ObjectUtils.isEmpty(response.getData())) {
                                PurchaseInSucBean purchaseInSucBean = GsonUtil.getRealBeanFromT(response.getData(), PurchaseInSucBean.class);

                                if (purchaseInSucBean.getState() == 1) {
                                    setViewData(purchaseInSucBean.getSubmitInfo());
                                } else {

                                }
                            } else {
                                ToastUtils.showLong(response.getMsg() + "");
                            }
                        }

                        @Override
                        public void onError(ApiException e) {

                        }
                    });
        }

    }

    /**
     * Uploads every real photo, skipping the placeholder, and joins the returned names with commas
     * into picFile before calling goNext. A result of a.jpg and b.jpg becomes a.jpg,b.jpg. goNext
     * runs only when the response carries data, so an empty result or an error leaves the user on
     * this screen.
     */
    private void postPicUp() {
        List<File> picFiles = new ArrayList<>();
        for (int i = 0; i < pathList_pic.size(); i++) {
            if (!"paizhao".equals(pathList_pic.get(i))) {
                picFiles.add(new File(pathList_pic.get(i)));
            }
        }
        StringBuffer picNames = new StringBuffer();
        HttpUtils.getInstance().apiClass.postPicUp(activity, picFiles, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean response) {
                if (!ObjectUtils.isEmpty(response.getData())) {
                    // The unchecked cast takes the response data as a list of name strings.
                    List<String> results = (List<String>) response.getData();
                    for (int i = 0; i < results.size(); i++) {
                        // A comma goes before every name except the first, because the buffer is
                        // empty only on the first pass.
                        if (ObjectUtils.isEmpty(picNames)) {
                            picNames.append(results.get(i));
                        } else {
                            picNames.append("," + results.get(i));
                        }
                    }

                    picFile = picNames.toString();
                    goNext();

                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * Fills the header from the base record, and missing out or in dates show 无. The source-number
     * line is set more than once. The last business-type check shows it together with the
     * bill-type tag whenever getBusinessTypeStr is non-empty and hides both otherwise. That final
     * check decides the line's visibility, including the earlier hide for type 400.
     */
    private void setView(InDetailBean.BaseBean base) {
        tvOrderId.setText(base.getNo());//订单号

        tvShipper.setText("发货单位：[" + base.getSellerCode() + "] " + base.getSellerName());//发货单位
        tvDate.setText("发货时间：" + (TextUtils.isEmpty(base.getOutDate()) ? "无" : base.getOutDate()));//发货时间
        if (!ObjectUtils.isEmpty(base.getBusinessTypeStr())) {
            tv_nc_po_no.setVisibility(View.VISIBLE);
            tv_nc_po_no.setText("来源单号：" + (TextUtils.isEmpty(base.getOrderNo()) ? "无" : base.getOrderNo()));//来源单号
        } else {
            tv_nc_po_no.setVisibility(View.GONE);
        }
        if (inWarehouseType == 400) {
            tv_nc_po_no.setVisibility(View.GONE);
        }
        tvAccept.setText("收货单位：[" + base.getBuyerCode() + "] " + base.getBuyerName());//收货单位
        tv_end_date.setText("收货时间：" + (TextUtils.isEmpty(base.getInDate()) ? "无" : base.getInDate()));//收货时间
        // Status codes 1 to 9 map to fixed labels; any other value, including null, leaves
        // img_status unchanged.
        if ("1".equals(base.getOrderStatus())) {
            img_status.setText("处理中");
        } else if ("2".equals(base.getOrderStatus())) {
            img_status.setText("已预审");
        } else if ("3".equals(base.getOrderStatus())) {
            img_status.setText("已确款");
        } else if ("4".equals(base.getOrderStatus())) {
            img_status.setText("已部分发货");
        } else if ("5".equals(base.getOrderStatus())) {
            img_status.setText("已全部发货");
        } else if ("6".equals(base.getOrderStatus())) {
            img_status.setText("预审拒绝");
        } else if ("7".equals(base.getOrderStatus())) {
            img_status.setText("确款拒绝");
        } else if ("8".equals(base.getOrderStatus())) {
            img_status.setText("部分签收");
        } else if ("9".equals(base.getOrderStatus())) {
            img_status.setText("已全部签收");
        }
        // The 直运 tag appears only when direct is 2.
        if ("2".equals(base.getDirect())) {
            ct_code_send.setText("直运");
            ct_code_send.setVisibility(View.VISIBLE);
        } else {
            ct_code_send.setVisibility(View.GONE);
        }
        // Any value other than isCode 1, null included, is shown as 无码.
        if ("1".equals(base.getIsCode())) {
            ct_code_type.setText("有码");
        } else {
            ct_code_type.setText("无码");
        }
        if (!ObjectUtils.isEmpty(base.getBusinessTypeStr())) {
            ct_bill_type.setVisibility(View.VISIBLE);
            tv_nc_po_no.setVisibility(View.VISIBLE);
        } else {
            ct_bill_type.setVisibility(View.GONE);
            tv_nc_po_no.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a dialog that back presses and outside touches cannot dismiss. It shows the new
     * inbound number and the detail's create time, and hides two rows of the layout. Confirming
     * posts a CodeAndDealerInfo event on the default EventBus and finishes the activity. Any
     * exception while building the dialog, such as a null submitInfoBean, is printed, and then no
     * dialog appears.
     */
    private void setViewData(final PurchaseInSucBean.SubmitInfoBean submitInfoBean) {
        try {
            View v = LayoutInflater.from(this).inflate(R.layout.dialog_out_success_new, null);
            ((TextView) (v.findViewById(R.id.dlg_tv_order_id))).setText("入库单号：" + submitInfoBean.get入库单号());
            ((TextView) v.findViewById(R.id.dlg_tv_date)).setText("入库时间：" + inDetailBean.getBase().getCreateTime());
            v.findViewById(R.id.dlg_tv_delivery_mode).setVisibility(View.GONE);
            v.findViewById(R.id.dlg_tv_status).setVisibility(View.GONE);

            new MaterialDialog.Builder(this)
                    .canceledOnTouchOutside(false)
                    .cancelable(false)
                    .title("入库成功！")
                    .titleColorRes(R.color.mainColor)
                    .contentColorRes(R.color.red)
                    .positiveColorRes(R.color.mainColor)
                    .backgroundColorRes(R.color.white)
                    .customView(v, false)
                    .positiveText("确定")
                    .onPositive((dialog, which) -> {
                        dialog.dismiss();
                        // The event is posted before finish, so it goes out while this activity is
                        // still alive.
                        EventBus.getDefault().post(new CodeAndDealerInfo());
                        finish();
                    }).build().show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pops the conclusion list 260dp wide, 5dp below the tapped row. Each option writes its label
     * into tvSelectResult, sets resultFlag where it has one, and closes the popup. Because the
     * popup is focusable and touchable outside, a tap elsewhere also closes it.
     */
    private void showPopWindow(final Context context, View view) {
        View popView;
        Activity activity = (Activity) context;
        LayoutInflater lf = activity.getLayoutInflater();
        popView = lf.inflate(R.layout.layout_select_result, null);
        final PopupWindow popupWindow = new PopupWindow(popView, Utils.dip2px(context, 260), ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置popupWindow弹出,退出窗口动画效果
        popupWindow.setAnimationStyle(R.style.popup_window_anim);
        popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white)));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(view, 0, Utils.dip2px(context, 5));
        popView.findViewById(R.id.rl_execute_one).setOnClickListener(v -> {
            // Writes 请选择 without changing resultFlag; goNext treats this text as no choice.
            PurchaseInCommitHaveDetailsNewActivity.this.tvSelectResult.setText("请选择");
            popupWindow.dismiss();
        });
        popView.findViewById(R.id.rl_execute_two).setOnClickListener(v -> {
            PurchaseInCommitHaveDetailsNewActivity.this.tvSelectResult.setText("破损");
            resultFlag = 1;
            popupWindow.dismiss();
        });

        popView.findViewById(R.id.rl_execute_three).setOnClickListener(v -> {
            PurchaseInCommitHaveDetailsNewActivity.this.tvSelectResult.setText("短少");
            resultFlag = 2;
            popupWindow.dismiss();
        });
        popView.findViewById(R.id.rl_execute_four).setOnClickListener(v -> {
            PurchaseInCommitHaveDetailsNewActivity.this.tvSelectResult.setText("部分拒收");
            resultFlag = 3;
            popupWindow.dismiss();
        });
        popView.findViewById(R.id.rl_execute_five).setOnClickListener(v -> {
            PurchaseInCommitHaveDetailsNewActivity.this.tvSelectResult.setText("其他");
            // 其他 shares flag 0 with a full match, so on this screen goNext tells them apart by the
            // label text, not by the flag.
            resultFlag = 0;
            popupWindow.dismiss();
        });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_in_commit_have_details_new;
    }

    @Override
    protected void initData() {
        // Requests the detail for inWarehouseType using billNo, both read from the intent in
        // initViews. Types 600 and 700 get a title but no request here, and failed requests are
        // ignored.
        if (inWarehouseType == 300) {
            HttpUtils.getInstance().apiClass.postPurchaseInCommitHaveDt(this.billNo, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onSuccess(HttpResultBean response) {
                    if (!ObjectUtils.isEmpty(response.getData())) {
                        inDetailBean = GsonUtil.getRealBeanFromT(response.getData(), InDetailBean.class);
                        if (!ObjectUtils.isEmpty(inDetailBean.getBase())) {
                            setView(inDetailBean.getBase());
                        }
                        // The row count and the sum of getInNum are shown only when there are
                        // rows. The box-and-piece text set below then replaces that count in
                        // tvProductAll.
                        if (!ObjectUtils.isEmpty(inDetailBean.getProductlist())) {
                            initAdapter(inDetailBean.getProductlist());
                            tvProductNum.setText(inDetailBean.getProductlist().size() + "");
                            int count = 0;
                            for (int i = 0; i < inDetailBean.getProductlist().size(); i++) {
                                count += inDetailBean.getProductlist().get(i).getInNum();
                            }
                            tvProductAll.setText("" + count);
                        }
                        // The expected totals add up every row with a value. These totals are
                        // what onItemClick compares against.
                        for (int i = 0; i < inDetailBean.getProductlist().size(); i++) {
                            if (!ObjectUtils.isEmpty(inDetailBean.getProductlist().get(i).getOutNum())) {
                                orderPieceNum += inDetailBean.getProductlist().get(i).getOutNum();
                            }
                            if (!ObjectUtils.isEmpty(inDetailBean.getProductlist().get(i).getOrderOutBoxNum())) {
                                orderBoxNum += inDetailBean.getProductlist().get(i).getOrderOutBoxNum();
                            }
                        }
                        // Example: rows of 3 boxes and 6 pieces and of 2 boxes and 4 pieces give
                        // 应收总数：5.0件（10.0提）.
                        tvWantReciveNum.setText("应收总数：" + orderBoxNum + "件（" + orderPieceNum + "提）");
                        tvProductAll.setText(orderBoxNum + "件（" + orderPieceNum + "提）");
                    }

                }

                @Override
                public void onError(ApiException e) {

                }
            });
        } else if (inWarehouseType == 200) {
            // Transfer-in branch, with the same parsing and totals as the purchase branch.
            HttpUtils.getInstance().apiClass.posTurnInCommitHaveDt(this.billNo, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onSuccess(HttpResultBean response) {
                    if (!ObjectUtils.isEmpty(response.getData())) {
                        inDetailBean = GsonUtil.getRealBeanFromT(response.getData(), InDetailBean.class);
                        if (!ObjectUtils.isEmpty(inDetailBean.getBase())) {
                            setView(inDetailBean.getBase());
                        }
                        if (!ObjectUtils.isEmpty(inDetailBean.getProductlist())) {
                            initAdapter(inDetailBean.getProductlist());
                            tvProductNum.setText(inDetailBean.getProductlist().size() + "");
                            int count = 0;
                            for (int i = 0; i < inDetailBean.getProductlist().size(); i++) {
                                count += inDetailBean.getProductlist().get(i).getInNum();
                            }
                            tvProductAll.setText("" + count);
                        }
                        for (int i = 0; i < inDetailBean.getProductlist().size(); i++) {
                            if (!ObjectUtils.isEmpty(inDetailBean.getProductlist().get(i).getOutNum())) {
                                orderPieceNum += inDetailBean.getProductlist().get(i).getOutNum();
                            }
                            if (!ObjectUtils.isEmpty(inDetailBean.getProductlist().get(i).getOrderOutBoxNum())) {
                                orderBoxNum += inDetailBean.getProductlist().get(i).getOrderOutBoxNum();
                            }
                        }
                        tvWantReciveNum.setText("应收总数：" + orderBoxNum + "件（" + orderPieceNum + "提）");
                        tvProductAll.setText(orderBoxNum + "件（" + orderPieceNum + "提）");
                    }

                }

                @Override
                public void onError(ApiException e) {

                }
            });

        } else if (inWarehouseType == 400) {
            // Sales-return branch, identical apart from the request used.
            HttpUtils.getInstance().apiClass.postSaleInCommitHaveDt(billNo, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onSuccess(HttpResultBean response) {
                    if (!ObjectUtils.isEmpty(response.getData())) {
                        inDetailBean = GsonUtil.getRealBeanFromT(response.getData(), InDetailBean.class);
                        if (!ObjectUtils.isEmpty(inDetailBean.getBase())) {
                            setView(inDetailBean.getBase());
                        }
                        if (!ObjectUtils.isEmpty(inDetailBean.getProductlist())) {
                            initAdapter(inDetailBean.getProductlist());
                            tvProductNum.setText(inDetailBean.getProductlist().size() + "");
                            int count = 0;
                            for (int i = 0; i < inDetailBean.getProductlist().size(); i++) {
                                count += inDetailBean.getProductlist().get(i).getInNum();
                            }
                            tvProductAll.setText("" + count);
                        }

                        for (int i = 0; i < inDetailBean.getProductlist().size(); i++) {
                            if (!ObjectUtils.isEmpty(inDetailBean.getProductlist().get(i).getOutNum())) {
                                orderPieceNum += inDetailBean.getProductlist().get(i).getOutNum();
                            }
                            if (!ObjectUtils.isEmpty(inDetailBean.getProductlist().get(i).getOrderOutBoxNum())) {
                                orderBoxNum += inDetailBean.getProductlist().get(i).getOrderOutBoxNum();
                            }
                        }
                        tvWantReciveNum.setText("应收总数：" + orderBoxNum + "件（" + orderPieceNum + "提）");
                        tvProductAll.setText(orderBoxNum + "件（" + orderPieceNum + "提）");
                    }
                }

                @Override
                public void onError(ApiException e) {

                }
            });


        }

    }


    @Override
    protected void initViews() {
        // The type is read first because the title, setView and both request methods branch on it.
        // A missing extra gives -1, and no title is set.
        inWarehouseType = getIntent().getIntExtra("inWarehouseType", -1);
        switch (inWarehouseType) {
            case 200:
                initTitleBar("调拨入库");
                break;
            case 300:
                initTitleBar("采购入库签收");
                break;
            case 400:
                initTitleBar("销售退货");
                break;
            case 600:
                initTitleBar("其他入库");
                break;
            case 700:
                initTitleBar("期初入库");
                break;
        }

        billNo = getIntent().getStringExtra("billNo");//单号
        // A missing classType defaults to 1, which shows only the next button. Any other value
        // hides that button and shows the no-code sections, whose commit button leads to
        // noCodeCommit.
        classType = getIntent().getIntExtra("classType", 1);
        if (classType == 1) {//有码
            btnNext.setVisibility(View.VISIBLE);
        } else {//无码
            llyNoCode.setVisibility(View.VISIBLE);
            llyProductNum.setVisibility(View.VISIBLE);
            llyProductAll.setVisibility(View.VISIBLE);
            btnNext.setVisibility(View.GONE);
        }
        // Sets up the strip here, so the placeholder exists before any picker result arrives.
        initPicAdapter();
    }

    //活动结果回调方法
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful pick, removes the placeholder, sets maxSelect to the slots left after
        // the new photos, and appends them through loadAdpater. Example: two photos plus the
        // placeholder, then three picked. Two entries remain after removal, 5 - 2 = 3 slots are
        // free, maxSelect becomes 0, and loadAdpater ends with five photos and no placeholder.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            if (Matisse.obtainPathResult(data).size() > 0) {
                for (int i = 0; i < pathList_pic.size(); i++) {
                    if (pathList_pic.get(i).equals("paizhao")) {
                        pathList_pic.remove(i);
                    }
                }
                int maxPhotoNum = 5 - pathList_pic.size();
                maxSelect = maxPhotoNum - Matisse.obtainPathResult(data).size();
            }
            loadAdpater(Matisse.obtainPathResult(data));
        }

    }

    @Override
    public void onBackPressed() {
        // Once an item callback has set isUpdata, leaving needs confirmation. The dialog's
        // positive action only dismisses it, while the negative action runs the normal back
        // handling.
        if (isUpdata) {
            showBaseDlg("退出提醒", "你还有未保存的操作，现在退出未保存的操作会丢失，请完成操作后在退出！是否继续退出？", "取消", "继续退出")
                    .onPositive((dialog, which) -> dialog.dismiss()).
                    onNegative((dialog, which) -> {
                        super.onBackPressed();
                    }).build().show();
        } else {
            super.onBackPressed();
        }

    }

    @OnClick({R.id.btn_next, R.id.lly_select_result, R.id.btn_order_commit})
    public void onViewClicked(View view) {
        //处理重复点击事件
        if (super.isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_next:
                //照片不为0时
                if (pathList_pic.size() > 1) {
                    // The list holds the placeholder plus the photos until five are chosen, so
                    // more than one entry means photos exist, and they are uploaded before goNext.
                    postPicUp();
                } else {
                    goNext();
                }
                break;
            case R.id.lly_select_result:
                showPopWindow(PurchaseInCommitHaveDetailsNewActivity.this.activity, view);
                break;
            case R.id.btn_order_commit:
                // Commit does not upload photos first, so it sends picFile as an earlier upload
                // left it, or null if none happened.
                noCodeCommit();
                break;
            default:
                break;
        }

    }

    /**
     * Removes the photo at position and gives one picker slot back. The placeholder is added back
     * only when maxSelect becomes 1; for example, five photos with maxSelect 0 become four photos,
     * maxSelect 1 and the placeholder.
     */
    public void setImagePaths(int position) {
        maxSelect += 1;
        pathList_pic.remove(position);
        if (maxSelect == 1) {
            pathList_pic.add("paizhao");
        }
        prodectSelectPicAdapter.notifyDataSetChanged();
    }
}
