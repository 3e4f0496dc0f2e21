/*
 * Renders one card per product. Each card has a product title, a computed total, an optional grid
 * of product-level errors, and a nested list of scanned codes, each of which may show its own grid
 * of code-level errors. Every error chip is underlined and, when tapped, opens an alert with its
 * key and error text. Deleting a code goes through a confirmation dialog. It then removes the code
 * from the nested list, lowers the product's bar or box count, rebinds the card, and posts the
 * removed CodeInfo on the default EventBus.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.CodeAndDealerInfo;
import com.zalrobex.pass.langjiu.bean.CodeInfo;
import com.zalrobex.pass.langjiu.bean.ErrorCode;
import com.zalrobex.pass.langjiu.bean.ErrorProduct;
import com.zalrobex.pass.langjiu.manage.MyLinearLayoutManager;
import com.zalrobex.pass.langjiu.util.MaterialDialogUtil;
import com.zalrobex.pass.langjiu.view.DividerDecoration;
import com.zalrobex.pass.utils.FormatPriceUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ErrorCodeAndProductAdapter extends BaseQuickAdapter<CodeAndDealerInfo, BaseViewHolder> {

    public ErrorCodeAndProductAdapter(@Nullable List<CodeAndDealerInfo> data) {
        super(R.layout.item_recyclerview, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CodeAndDealerInfo info) {
        // A null item returns early, so the recycled views keep whatever the previous bind left in
        // them.
        if (info == null) {
            return;
        }
        TextView tvProductName = holder.getView(R.id.tv_product_name);
        final TextView tvCodeNum = holder.getView(R.id.code_num);
        tvProductName.setText("[" + info.getProductCode() + "] " + info.getProductName());

        RecyclerView rvErrorProduct = holder.getView(R.id.rv_error_product);
        // The grid is hidden first so that a recycled card does not keep an earlier product's
        // error grid when this product has none.
        rvErrorProduct.setVisibility(View.GONE);
        if (info.getEpMap() != null && info.getEpMap().size() > 0) {
            rvErrorProduct.setVisibility(View.VISIBLE);
            List<ErrorProduct> errorProductList = new ArrayList<>();
            // Chips follow the map's key iteration order, which depends on the map type that
            // getEpMap returns.
            for (String key : info.getEpMap().keySet()) {
                errorProductList.add(info.getEpMap().get(key));
            }
            rvErrorProduct.setLayoutManager(new GridLayoutManager(mContext, 3));
            rvErrorProduct.setAdapter(new BaseQuickAdapter<ErrorProduct, BaseViewHolder>(R.layout.item_img_textview, errorProductList) {

                @Override
                protected void convert(BaseViewHolder helper, final ErrorProduct errorProduct) {
                    TextView tv_barCode = helper.getView(R.id.tv_barCode);
                    tv_barCode.setText(errorProduct.getTubiaokey());
                    tv_barCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    tv_barCode.getPaint().setAntiAlias(true);
                    tv_barCode.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MaterialDialogUtil.showAlertT(mContext, errorProduct.getTubiaokey(), errorProduct.getErrorinfo(), "确定", true);
                        }
                    });
                }
            });
        }

        //计算总数=总提数/每箱提数
        double codeNum = info.getBoxNum() * info.getBoxCount() + info.getBarCount();
        // The sum boxNum*boxCount+barCount is divided by boxNum. For example, boxNum 6, boxCount 2
        // and barCount 3 give 6*2+3 = 15, then 15/6 = 2.5.
        codeNum /= info.getBoxNum();

        // The formatted quotient is followed in parentheses by the undivided sum, which is 15 in
        // the example.
        tvCodeNum.setText("总数：" + FormatPriceUtil.formatPrice2(codeNum, true) + "件 (" + (info.getBoxNum() * info.getBoxCount() + info.getBarCount())
                + "提)");

        RecyclerView rv_code = holder.getView(R.id.rv_code);
        rv_code.setLayoutManager(new MyLinearLayoutManager(mContext));
        // The divider is added only on the first bind, because item decorations pile up on a
        // reused RecyclerView.
        if (rv_code.getItemDecorationCount() == 0) {
            rv_code.addItemDecoration(new DividerDecoration(Color.parseColor("#E1E1E1"), 1));
        }
        // More than 60 codes pins the list to the dp500 height so it scrolls inside the card. Only
        // a height exactly equal to dp500 is reset, so other layout heights survive. The cast
        // requires the list's parent to be a RelativeLayout.
        if (info.getCodesInfo().size() > 60) {
            // Cap the list height when it holds many codes
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) rv_code.getLayoutParams();
            linearParams.height = mContext.getResources().getDimensionPixelSize(R.dimen.dp500);
        } else {
            // Restore wrap_content if the height was capped before
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) rv_code.getLayoutParams();
            if(linearParams.height == mContext.getResources().getDimensionPixelSize(R.dimen.dp500)) {
                linearParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                rv_code.invalidate();
            }
        }

        // A fresh nested adapter over the product's code list is built on every bind.
        BaseQuickAdapter codeAdapter = new BaseQuickAdapter<CodeInfo, BaseViewHolder>(R.layout.item_code_product_new, info.getCodesInfo()) {
            @Override
            protected void convert(BaseViewHolder helper, CodeInfo codeInfo) {
                TextView tv_code = helper.getView(R.id.tv_code);
                tv_code.setText(codeInfo.getCodeIndex()+" "+codeInfo.getCodeType() + "：" + codeInfo.getCode());

                // Extra vertical padding on UBX devices
                String manufacturer = Build.MANUFACTURER;
                // Any manufacturer string containing UBX gets dp11 top and bottom padding; other
                // devices keep the layout's padding.
                if (!TextUtils.isEmpty(manufacturer) && (manufacturer.equals("UBX") || manufacturer.contains("UBX"))) {
                    int padding = mContext.getResources().getDimensionPixelSize(R.dimen.dp11);
                    helper.getView(R.id.tv_code).setPadding(0, padding, 0, padding);
                }
                RecyclerView rv_error_code = helper.getView(R.id.rv_error_code);
                // The error grid is hidden and the text reset to grey on each bind. A recycled row
                // therefore turns red and shows the grid only when this code has errors.
                rv_error_code.setVisibility(View.GONE);

                // Registering tv_delete routes its taps to the item-child listener set after
                // setAdapter.
                helper.addOnClickListener(R.id.tv_delete);
                tv_code.setTextColor(mContext.getResources().getColor(R.color.color666666));

                if (codeInfo.getErrorCode() != null && !codeInfo.getErrorCode().isEmpty()) {
                    tv_code.setTextColor(mContext.getResources().getColor(R.color.red));

                    rv_error_code.setVisibility(View.VISIBLE);
                    rv_error_code.setLayoutManager(new GridLayoutManager(mContext, 3));
                    rv_error_code.setAdapter(new BaseQuickAdapter<ErrorCode, BaseViewHolder>(R.layout.item_img_textview, codeInfo.getErrorCode()) {

                        @Override
                        protected void convert(BaseViewHolder helper, final ErrorCode errorCode) {
                            TextView tv_barCode = helper.getView(R.id.tv_barCode);
                            tv_barCode.setText(errorCode.getTubiaokey());
                            tv_barCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                            tv_barCode.getPaint().setAntiAlias(true);
                            tv_barCode.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    MaterialDialogUtil.showAlertT(mContext, errorCode.getTubiaokey(), errorCode.getErrorinfo(), "确定", true);
                                }
                            });

                        }
                    });

                }
            }
        };
        rv_code.setAdapter(codeAdapter);
        // position is captured when delete is tapped. The dialog callback reuses it, so confirming
        // removes whatever item sits at that index at that moment.
        codeAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            try {
                final CodeInfo  codeInfo = (CodeInfo) adapter.getItem(position);
                switch (v.getId()) {
                    case R.id.tv_delete:
                        if (codeInfo == null){
                            return;
                        }
                        // The dialog's input value is not used; confirming only removes the code
                        // and adjusts the counts.
                        MaterialDialogUtil.showCustomInput(mContext, false, "删除条码", "删除", codeInfo.getCode(), (dialog, input) -> {
                            try {
                                adapter.remove(position);
                                // Only the exact literal type compared here lowers barCount; every
                                // other type lowers boxCount, which changes the total shown above.
                                if ("提码".equals(codeInfo.getCodeType())) {
                                    info.setBarCount(info.getBarCount() - 1);
                                }else {
                                    info.setBoxCount(info.getBoxCount() - 1);
                                }
                                // Rebinding the outer card recomputes the total and rebuilds the
                                // nested list from the updated counts.
                                notifyItemChanged(holder.getLayoutPosition());
                                // The removed CodeInfo is posted only after the local update, and
                                // any exception in these steps is only printed.
                                EventBus.getDefault().post(codeInfo);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
