/*
 * Shows one row per product entry with a name-and-count header, an optional three-column grid of
 * product-level errors, and a nested list of scanned codes, each of which may carry its own error
 * grid. Tapping an underlined error key opens an alert with that error's details. Tapping a code's
 * delete view opens an input dialog. Confirming it removes the code from the nested list,
 * subtracts the code's first pack count from the entry's count, rebinds the outer row and posts
 * the removed CodeInfo on the default EventBus.
 */
package com.zalrobex.pass.langjiu.ui.main.newinout;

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
import com.zalrobex.pass.langjiu.bean.CodeAndDealerInfoNew;
import com.zalrobex.pass.langjiu.bean.CodeInfo;
import com.zalrobex.pass.langjiu.bean.ErrorCode;
import com.zalrobex.pass.langjiu.bean.ErrorProduct;
import com.zalrobex.pass.langjiu.bean.PackNum;
import com.zalrobex.pass.langjiu.manage.MyLinearLayoutManager;
import com.zalrobex.pass.langjiu.util.MaterialDialogUtil;
import com.zalrobex.pass.langjiu.view.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewErrorCodeAndProductAdapter extends BaseQuickAdapter<CodeAndDealerInfoNew, BaseViewHolder> {
    /**
     * Every outer row inflates item_recyclerview, and the data list may be null as the annotation
     * allows.
     */
    public NewErrorCodeAndProductAdapter(@Nullable List<CodeAndDealerInfoNew> data) {
        super(R.layout.item_recyclerview, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CodeAndDealerInfoNew item) {
        // A null entry returns before any view is touched, so the recycled row keeps whatever it
        // showed before.
        if (item == null) {
            return;
        }

        TextView tvProductName = helper.getView(R.id.tv_product_name);
        TextView tvCodeNum = helper.getView(R.id.code_num);
        tvProductName.setText("[" + item.getProductCode() + "] " + item.getProductName());
        // Count and unit are joined with no separator, so a count of 12 and unit "X" display as
        // "实发：12X".
        tvCodeNum.setText("实发：" + item.getMinCount() + item.getMinDWName());
        RecyclerView recyclerErrorProduct = helper.getView(R.id.rv_error_product);
        // Hidden first because rows are recycled; without this, a row that earlier showed errors
        // would keep the grid for an entry with none.
        recyclerErrorProduct.setVisibility(View.GONE);
        if (item.getEpMap() != null && item.getEpMap().size() > 0) {
            recyclerErrorProduct.setVisibility(View.VISIBLE);
            final List<ErrorProduct> errorProducts = new ArrayList<>();
            // The keys only serve to look up values, so the grid order follows the map's key-set
            // iteration order.
            for (String s : item.getEpMap().keySet()) {
                errorProducts.add(item.getEpMap().get(s));
            }
            recyclerErrorProduct.setLayoutManager(new GridLayoutManager(mContext, 3));
            recyclerErrorProduct.setAdapter(new BaseQuickAdapter<ErrorProduct, BaseViewHolder>(R.layout.item_img_textview, errorProducts) {
                @Override
                protected void convert(BaseViewHolder helper, final ErrorProduct innerItem) {
                    TextView tv_barCode = helper.getView(R.id.tv_barCode);
                    tv_barCode.setText(innerItem.getTubiaokey());
                    //下划线
                    tv_barCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    //设置抗锯齿
                    tv_barCode.getPaint().setAntiAlias(true);
                    // The listener captures innerItem, so each cell's dialog shows that cell's own
                    // key and error info.
                    tv_barCode.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MaterialDialogUtil.showAlertT(mContext, innerItem.getTubiaokey(), innerItem.getErrorinfo(), "确定", true);
                        }
                    });
                }
            });
        }

        RecyclerView recyclerCode = helper.getView(R.id.rv_code);
        recyclerCode.setLayoutManager(new MyLinearLayoutManager(mContext));
        // convert runs on every rebind of a recycled row, so this guard keeps dividers from
        // stacking up on the same RecyclerView.
        if (recyclerCode.getItemDecorationCount() == 0) {
            recyclerCode.addItemDecoration(new DividerDecoration(Color.parseColor("#E1E1E1"), 1));
        }
        // With more than 60 codes the list gets the fixed dp500 height so it scrolls inside the
        // row; 61 codes give dp500, while 60 fall to the else branch.
        if (item.getCodeInfo().size() > 60) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerCode.getLayoutParams();
            layoutParams.height = mContext.getResources().getDimensionPixelSize(R.dimen.dp500);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerCode.getLayoutParams();
            // The height is reset only when it equals the dp500 value, meaning an earlier bind
            // with more than 60 codes set it.
            if (layoutParams.height == mContext.getResources().getDimensionPixelSize(R.dimen.dp500)) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                recyclerCode.invalidate();
            }
        }
        final BaseQuickAdapter<CodeInfo, BaseViewHolder> adapter;
        recyclerCode.setAdapter(adapter = new BaseQuickAdapter<CodeInfo, BaseViewHolder>(R.layout.item_code_product_new, item.getCodeInfo()) {
            @Override
            protected void convert(BaseViewHolder helper, CodeInfo item) {
                TextView textView = helper.getView(R.id.tv_code);
                // For index 3, type "4" and code ABC this shows "3 箱码：ABC"; any other type, null
                // included, gets "提码" because "4".equals tolerates null.
                textView.setText(item.getCodeIndex() + " " + ("4".equals(item.getCodeType()) ? "箱码" : "提码") + "：" + item.getCode());

                String manufacturer = android.os.Build.MANUFACTURER;
                // The contains check already covers equals, so the extra dp11 top and bottom
                // padding applies to any manufacturer string containing UBX.
                if (!TextUtils.isEmpty(manufacturer) && (manufacturer.equals("UBX") || manufacturer.contains("UBX"))) {
                    int padding = mContext.getResources().getDimensionPixelSize(R.dimen.dp11);
                    helper.getView(R.id.tv_code).setPadding(0, padding, 0, padding);
                }

                final RecyclerView errorCode = helper.getView(R.id.rv_error_code);
                // Visibility and text color are reset before the error state is applied, so a
                // recycled code row does not keep red text or an error grid.
                errorCode.setVisibility(View.GONE);
                // Registering the delete view routes its clicks to the child-click listener set
                // below.
                helper.addOnClickListener(R.id.tv_delete);
                textView.setTextColor(mContext.getResources().getColor(R.color.color666666));
                if (item.getErrorCode() != null && !item.getErrorCode().isEmpty()) {
                    textView.setTextColor(mContext.getResources().getColor(R.color.red));
                    errorCode.setVisibility(View.VISIBLE);
                    errorCode.setLayoutManager(new GridLayoutManager(mContext, 3));
                    errorCode.setAdapter(new BaseQuickAdapter<ErrorCode, BaseViewHolder>(R.layout.item_img_textview, item.getErrorCode()) {
                        @Override
                        protected void convert(BaseViewHolder helper, final ErrorCode errorCode) {
                            TextView tv_barCode = helper.getView(R.id.tv_barCode);
                            tv_barCode.setText(errorCode.getTubiaokey());
                            //下划线
                            tv_barCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                            //设置抗锯齿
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


        });
        adapter.setOnItemChildClickListener((adp, view, position) -> {
            try {
                // The clicked row is read through adp at the position reported for this click.
                CodeInfo codeItem = (CodeInfo) adp.getItem(position);
                if (view.getId() == R.id.tv_delete) {
                    if (codeItem == null) {
                        return;
                    }
                    // The dialog shows the code, and the callback ignores the typed input, acting
                    // only on confirmation.
                    MaterialDialogUtil.showCustomInput(mContext, false, "删除条码", "删除", codeItem.getCode(), (dialog, input) -> {
                        try {
                            // The row is removed before the count is adjusted; any exception in
                            // this block is printed and the remaining steps are skipped.
                            adp.remove(position);
                            List<PackNum> packNumList = codeItem.getPackNumList();
                            // Only the first PackNum is subtracted, so a count of 24 with a first
                            // pack num of 6 becomes 18.
                            if (packNumList != null && packNumList.size() > 0) {
                                PackNum packNum = packNumList.get(0);
                                item.setMinCount(item.getMinCount() - packNum.getNum());
                            }
                            // helper is the outer row's holder, so this rebinds the header count
                            // and rebuilds the nested lists from the updated entry.
                            notifyItemChanged(helper.getLayoutPosition());
                            // Subscribers receive the removed CodeInfo itself, which lets them
                            // react to the deletion outside this adapter.
                            EventBus.getDefault().post(codeItem);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
