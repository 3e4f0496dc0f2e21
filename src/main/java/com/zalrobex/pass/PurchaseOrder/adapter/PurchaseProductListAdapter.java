/*
 * Shows the products of a purchase order as rows, each with a nested list of its rebate detail
 * entries. allProducts keeps the full list. setAllDatas shows only the entries whose product type
 * is 1. When a row is bound, convert searches allProducts for entries whose parent detail id
 * equals that row's pid and gives them to a PurchaseOrderDetailRebatedetailListAdapter. Each
 * setter stores its value and then rebinds every visible row.
 */
package com.zalrobex.pass.PurchaseOrder.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.PurchaseOrder.bean.PruchaseOrderDetailBean;
import com.zalrobex.pass.R;
import com.zalrobex.pass.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class PurchaseProductListAdapter extends BaseQuickAdapter<PruchaseOrderDetailBean.OrderProductDetailVOS, BaseViewHolder> {

    private Context context;
    private int orderStatus;
    /**
     * Defaults to 1, which keeps the rebate section hidden until setOrderType sets another value.
     */
    private int orderType = 1;
    private boolean isCanSelectPolicy = true;
    /**
     * The full list, including child entries that never appear as rows. convert reads it to find
     * each row's children.
     */
    List<PruchaseOrderDetailBean.OrderProductDetailVOS> allProducts = new ArrayList<>();
    /**
     * The subset passed to setNewData as the visible rows. setAllDatas clears and refills it on
     * every call.
     */
    List<PruchaseOrderDetailBean.OrderProductDetailVOS> pickableProducts = new ArrayList<>();

    public PurchaseProductListAdapter(Context context, List<PruchaseOrderDetailBean.OrderProductDetailVOS> datas) {
        super(R.layout.item_product3, datas);
        this.context = context;
        // Copies the initial list so the child lookup works before setAllDatas is called. The rows
        // shown at first are datas itself, unfiltered.
        allProducts.addAll(datas);
    }


    @Override
    protected void convert(BaseViewHolder helper, PruchaseOrderDetailBean.OrderProductDetailVOS item) {
        helper.setGone(R.id.iv_rubbish, false);

        // The rebate section shows only when orderType is not 1 and policy selection is allowed.
        // For example, orderType 2 with isCanSelectPolicy true shows it, while orderType 1 hides
        // it whatever the flag is.
        if (orderType != 1 && isCanSelectPolicy) {
            helper.setGone(R.id.ll_rebate, true);
        } else {
            helper.setGone(R.id.ll_rebate, false);
        }

        helper.addOnClickListener(R.id.item_rly_pro)
                .addOnClickListener(R.id.rl_rebate_policy);
        //数据绑定
        helper.setText(R.id.item_tv_product_name, item.getProductName() + "(" + item.getProductCode() + ")")
                .setText(R.id.item_tv_product_code, "规格：" + item.getProductModel())
                .setText(R.id.item_tv_product_num, "数量：" + item.getTotalBottleNum() + "提");

        GlideUtils.setImageSrc(context, helper.getView(R.id.item_iv_product_pic), item.getProductImage());
        helper.setText(R.id.tv_rebate, item.getActivityName());
        List<PruchaseOrderDetailBean.OrderProductDetailVOS> orderProductDetailVOS = new ArrayList<>();
        long pid = item.getPid();
        for (PruchaseOrderDetailBean.OrderProductDetailVOS old : allProducts) {
            // Entries with an empty parent id are skipped. For example, a row with pid 7 collects
            // every entry in allProducts whose parent detail id is 7.
            if (!ObjectUtils.isEmpty(old.getParentDetailId()) && pid == old.getParentDetailId()) {
                orderProductDetailVOS.add(old);
            }
        }
        // A new nested adapter and layout manager are built on each bind, so the child list always
        // follows the current allProducts.
        PurchaseOrderDetailRebatedetailListAdapter adapter = new PurchaseOrderDetailRebatedetailListAdapter(context, orderProductDetailVOS);
        RecyclerView recycler_rebate = helper.getView(R.id.recycle_rebate);
        recycler_rebate.setLayoutManager(new LinearLayoutManager(context));
        recycler_rebate.setAdapter(adapter);

    }

    public void isCanSelectPolicy(boolean isCanSelect) {
        isCanSelectPolicy = isCanSelect;
        notifyDataSetChanged();
    }

    public void setAllDatas(List<PruchaseOrderDetailBean.OrderProductDetailVOS> allDatas) {
        allProducts.clear();
        pickableProducts.clear();
        allProducts.addAll(allDatas);
        for (PruchaseOrderDetailBean.OrderProductDetailVOS old : allDatas) {
            //只显示 productType 为 1 的商品
            if (old.getProductType() == 1) {
                pickableProducts.add(old);
            }
        }
        // Only pickableProducts become rows. allProducts is kept whole so that convert can still
        // find each row's children.
        setNewData(pickableProducts);
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
        notifyDataSetChanged();
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
        notifyDataSetChanged();
    }
}
