/*
 * Fills product list rows with name, code, model, pack scale and picture from each
 * ShareProductBean. The add icon and the whole row are registered as child-click views, so clicks
 * on them reach the adapter's child-click listener with the row position.
 */
package com.zalrobex.pass.common.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.PurchaseOrder.bean.ShareProductBean;
import com.zalrobex.pass.R;
import com.zalrobex.pass.utils.GlideUtils;
import com.zalrobex.pass.utils.TextCN;

import java.util.List;

public class HomeItemsAdapter extends BaseQuickAdapter<ShareProductBean, BaseViewHolder> {
    private Context context;

    public HomeItemsAdapter(Context context, List<ShareProductBean> list) {
        super(R.layout.item_product, list);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, ShareProductBean item) {
        // Both ids are registered on every bind; a caller's child-click handler tells the add icon
        // from the row by view id.
        helper.addOnClickListener(R.id.item_iv_product_add)
                .addOnClickListener(R.id.item_rly_pro);
        helper.setText(R.id.item_tv_product_name, item.getProductName())
                .setText(R.id.item_tv_product_code, "编码：" + TextCN.changeNull(item.getProductCode()))
                .setText(R.id.item_tv_product_type, "规格：" + TextCN.changeNull(item.getProductModel()))
                .setText(R.id.item_tv_product_scale, "包装比例：" + TextCN.changeNull(item.getPackScaleDesc())
        );
        // The picture is loaded through GlideUtils with the context passed to the constructor,
        // using the bean's image value.
        GlideUtils.setImageSrc(context,helper.getView(R.id.item_iv_product_pic),item.getProductImages());
    }
}
