/*
 * Binds purchase order product rows with the name and code, model, pack count, image, an optional
 * gift flag and an optional rebate policy section. Each row that has a RebatePolicyBean gets its
 * own nested RecyclerView, driven by ProductRebatedetailListAdapter, listing that policy's detail
 * entries. Whether the policy area shows depends on orderType, fixed at construction, and on
 * isCanSelectPolicy. That flag is changed through the method isCanSelectPolicy(boolean), which
 * refreshes every row.
 */
package com.zalrobex.pass.PurchaseOrder.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.PurchaseOrder.bean.RebatePolicyBean;
import com.zalrobex.pass.PurchaseOrder.bean.ShareProductBean;
import com.zalrobex.pass.R;
import com.zalrobex.pass.utils.GlideUtils;

import java.util.List;

/**
 * 采购单商品列表
 */
public class ProductListAdapter extends BaseQuickAdapter<ShareProductBean, BaseViewHolder> {
    private Context context;
    private int orderType;
    /**
     * Defaults to true. It changes only through isCanSelectPolicy(boolean).
     */
    private boolean isCanSelectPolicy = true;

    public ProductListAdapter(Context context, List<ShareProductBean> datas, int orderType) {
        super(R.layout.item_product3, datas);
        this.context = context;
        this.orderType = orderType;

    }

    @Override
    protected void convert(BaseViewHolder helper, ShareProductBean data) {
        // The rebate area is GONE when orderType is 1 or policy selection is off. For example,
        // orderType 2 with the flag true shows it.
        if (orderType == 1 || !isCanSelectPolicy) {
            helper.setGone(R.id.ll_rebate, false);
        } else {
            helper.setGone(R.id.ll_rebate, true);
        }
        // The row body, trash icon and policy selector all report through the item-child click
        // callback, and the host tells them apart by view id.
        helper.addOnClickListener(R.id.item_rly_pro).addOnClickListener(R.id.iv_rubbish).addOnClickListener(R.id.rl_rebate_policy);
        // Only a gifts value of exactly 1 shows the flag. Any other value makes it INVISIBLE, so
        // it still takes up its space.
        if (data.getGifts() == 1) {
            helper.setVisible(R.id.item_tv_product_flag, true);
        } else {
            helper.setVisible(R.id.item_tv_product_flag, false);
        }
        helper.setText(R.id.item_tv_product_name, data.getProductName() + "(" + data.getProductCode() + ")")
                .setText(R.id.item_tv_product_code, "规格：" + data.getProductModel())
                .setText(R.id.item_tv_product_num, "数量：" + data.getPackNum() + "提");
        GlideUtils.setImageSrc(context, helper.getView(R.id.item_iv_product_pic), data.getProductImages());
        if (data.getRebatePolicyBean() != null) {
            RebatePolicyBean model = data.getRebatePolicyBean();
            helper.setText(R.id.tv_rebate, model.getSchemeName());
            // A new nested adapter and layout manager are built on each bind, so the nested list
            // always matches the current policy's detail list.
            ProductRebatedetailListAdapter adapter = new ProductRebatedetailListAdapter(context, model.getDetail());
            RecyclerView recyclerView = helper.getView(R.id.recycle_rebate);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
        }else {
            helper.setText(R.id.tv_rebate, "");
            helper.getView(R.id.recycle_rebate).setVisibility(View.GONE);
        }

    }

    public void isCanSelectPolicy(boolean canSelectPolicy) {
        isCanSelectPolicy = canSelectPolicy;
        notifyDataSetChanged();
    }
}
