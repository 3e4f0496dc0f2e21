/*
 * Shows picture paths as rows, capped at five by getItemCount. The entry "paizhao" shows the fixed
 * ad_pic image with its delete button hidden, while every other entry loads through GlideUtils.
 * For real pictures the delete button follows isCanDelete, which setCanDelete changes and then
 * redraws all rows. Both the image and the delete icon report taps through the item-child click
 * callback.
 */
package com.zalrobex.pass.PurchaseOrder.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.utils.GlideUtils;

import java.util.List;

/**
 * 上传图片适配器
 */
public class ProdectSelectPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    /**
     * The same list passed to the adapter as its data. getItemCount reads its size to cap the
     * count.
     */
    private List<String> picPaths;
    private boolean isCanDelete = true;//是否显示删除按钮

    public ProdectSelectPicAdapter(Context context, List<String> picPaths) {
        super(R.layout.shop_visit_pic_item, picPaths);
        this.context = context;
        this.picPaths = picPaths;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.shop_visit_iv_delet).addOnClickListener(R.id.shop_visit_iv_img);
        // equals is called on the entry itself, so every path in the list must be non-null.
        if (item.equals("paizhao")) {
            helper.setVisible(R.id.shop_visit_iv_delet, false);
            helper.setImageResource(R.id.shop_visit_iv_img, R.mipmap.ad_pic);
        } else {
            // The delete button's visibility is reset on every bind, so recycled rows follow the
            // current flag.
            if (isCanDelete) {
                helper.setVisible(R.id.shop_visit_iv_delet, true);
            } else {
                helper.setVisible(R.id.shop_visit_iv_delet, false);
            }
            GlideUtils.setImageSrc(context, helper.getView(R.id.shop_visit_iv_img), item);
        }
        ImageView imageView = helper.getView(R.id.shop_visit_iv_img);
    }

    @Override
    public int getItemCount() {
        // Shows at most 5 entries. Anything after the fifth stays in picPaths but is never bound.
        // For example, 7 paths display as 5 items.
        return picPaths.size() <= 5 ? picPaths.size() : 5;
    }


    public void setCanDelete(boolean canDelete) {
        isCanDelete = canDelete;
        notifyDataSetChanged();
    }
}
