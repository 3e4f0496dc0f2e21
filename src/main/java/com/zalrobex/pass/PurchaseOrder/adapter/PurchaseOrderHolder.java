/*
 * Binds one purchase order record to a list row and can download a file for the order and open it
 * in a web view. bindData fills in the order number, trade status, party names, trade date, total
 * bottle count and an order type badge. The party labels and a fourth party line depend on the
 * trade type. down shows a non-cancelable progress dialog and saves the download under a fixed
 * external storage folder. Every download callback except onStart closes the dialog through
 * destroyDialog. setListener is empty, so the row adds no listeners of its own.
 */
package com.zalrobex.pass.PurchaseOrder.adapter;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.zalrobex.pass.PurchaseOrder.bean.PruchaseOrderBean;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.ui.WebViewUtilActivity;
import com.zalrobex.pass.langjiu.util.MaterialDialogUtil;
import com.zalrobex.pass.langjiu.viewholder.BaseViewHolder;
import com.zalrobex.pass.utils.TextCN;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.download.Callback;

import java.io.File;

public class PurchaseOrderHolder extends BaseViewHolder<PruchaseOrderBean.RecordsBean> {

    @BindView(R.id.to_right)
    TextView tvToRight;

    @BindView(R.id.tv_order_id)
    TextView tvOrderId;

    @BindView(R.id.img_status)
    ImageView img_status;

    @BindView(R.id.tv_01)
    TextView tv01;

    @BindView(R.id.tv_02)
    TextView tv02;

    @BindView(R.id.tv_03)
    TextView tv03;

    @BindView(R.id.tv_04)
    TextView tv04;

    @BindView(R.id.tv_05)
    TextView tv05;

    @BindView(R.id.tv_name02)
    TextView tvName02;

    @BindView(R.id.tv_name01)
    TextView tvName01;

    @BindView(R.id.tv_name03)
    TextView tvName03;

    @BindView(R.id.ll_04)
    LinearLayout ll04;

    @BindView(R.id.tv_name04)
    TextView tvName04;

    @BindView(R.id.tv_06)
    TextView tv06;

    @BindView(R.id.tv_trade_type)
    TextView tvTradeType;

    @BindView(R.id.ct_code_type)
    TextView ctCodeType;


    /**
     * Set by showPro and dismissed by destroyDialog. It holds only the most recent dialog.
     */
    MaterialDialog progressDialog;

    public PurchaseOrderHolder(ViewGroup parent) {
        super(parent, R.layout.item_purchase_order);
        // Binds the annotated views to the inflated row. They are null before this call.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Any exception from dismissing is printed and swallowed, so the download callbacks never
     * throw from here.
     */
    private void destroyDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPro() {
        try {
            // If creating the dialog throws, progressDialog keeps its old value and the download
            // still starts.
            progressDialog = MaterialDialogUtil.showProgress(getContext(),
                    getContext().getString(R.string.progress_loading_data));
            // Neither back press nor an outside touch closes the dialog, so only the download
            // callbacks dismiss it.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void down(String url) {
        showPro();
        // The file name is the MD5 hex string of the URL, so the same URL always maps to the same
        // file in the folder returned by getPath.
        Kalle.Download.get(url)
                .directory(getPath())
                .fileName(EncryptUtils.encryptMD5ToString(url))
                .perform(new Callback() {

                    @Override
                    public void onCancel() {
                        destroyDialog();
                    }

                    // onEnd closes the dialog as well. destroyDialog checks isShowing, so a second
                    // call after another callback has no effect.
                    @Override
                    public void onEnd() {
                        destroyDialog();
                    }

                    @Override
                    public void onException(Exception e) {
                        destroyDialog();
                    }

                    // Opens the downloaded file path in WebViewUtilActivity. Any exception while
                    // opening it is printed, not rethrown.
                    @Override
                    public void onFinish(String path) {
                        try {
                            destroyDialog();
                            WebViewUtilActivity.openWebViewUtilActivity(getContext(), path, "查看电子签章");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onStart() {

                    }
                });
    }

    public String getPath() {
        String path;
        // A fixed langjiu/pdf folder under external storage. mkdir creates only the last directory
        // level.
        File file = new File(Environment.getExternalStorageDirectory() + "/langjiu/pdf");
        if (!file.exists()) {//如果文件夹不存在
            file.mkdir();//创建文件夹
            System.out.println("文件夹已经创建了");
            path = file.getAbsolutePath();
        } else {
            // Both branches return the same absolute path. They differ only in the creation
            // attempt and the log line.
            path = file.getAbsolutePath();
            System.out.println("文件已经存在");
        }
        return path;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData(PruchaseOrderBean.RecordsBean data) {
        tvOrderId.setText(data.getOrderNo());
        tvToRight.setText(data.getTradeStatus());
        // Trade type 1 hides the fourth party line and sets the three labels. Other types show
        // line four and do not set the labels.
        if (data.getTradeType() == 1) {
            ll04.setVisibility(View.GONE);
            tvName01.setText("采购单位");
            tvName02.setText("销售单位");
            tvName03.setText("收货单位");
            tv01.setText(TextCN.changeNo(data.getPurchaseOrgName()));
            tv02.setText(TextCN.changeNo(data.getSaleOrgName()));
            tv03.setText(TextCN.changeNo(data.getPurchaseOrgName()));
        } else {
            ll04.setVisibility(View.VISIBLE);
            tv01.setText(TextCN.changeNo(data.getSaleOrgName()));
            tv02.setText(TextCN.changeNo(data.getSaleOrgName()));
            tv03.setText(TextCN.changeNo(data.getPurchaseOrgName()));
            tv04.setText(TextCN.changeNo(data.getPurchaseOrgName()));
        }
        // Keeps the first ten characters of the trade date and shows a fixed fallback for null. A
        // non-null value shorter than ten characters throws StringIndexOutOfBoundsException.
        tv05.setText(data.getTradeDate() == null ? "无" : data.getTradeDate().substring(0, 10));
        tv06.setText(data.getTotalBottleNum() + "提");
        // The badge is made visible on every bind before the type check, so a row recycled from a
        // hidden badge shows it again.
        ctCodeType.setVisibility(View.VISIBLE);
        // ObjectUtils.isEmpty treats null as empty, so an order with no type hides the badge.
        // Types 1 and 2 each set their own text, color and background.
        if (!ObjectUtils.isEmpty(data.getOrderType())) {
            if (data.getOrderType() == 1) {
                ctCodeType.setText("买赠订单");
                ctCodeType.setTextColor(getContext().getResources().getColor(R.color.orderTypeVal1));
                ctCodeType.setBackground(getContext().getResources().getDrawable(R.drawable.bg_order_type_val1));
            } else if (data.getOrderType() == 2) {
                ctCodeType.setText("酒券订单");
                ctCodeType.setTextColor(getContext().getResources().getColor(R.color.orderTypeVal2));
                ctCodeType.setBackground(getContext().getResources().getDrawable(R.drawable.bg_order_type_val2));
            }
        } else {
            ctCodeType.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListener(PruchaseOrderBean.RecordsBean data) {

    }
}
