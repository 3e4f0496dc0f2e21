/*
 * Shows a picture grid of at most three cells, each with a delete icon and an image. An entry
 * equal to the marker string "paizhao" shows a fixed placeholder image with the delete icon
 * hidden; any other entry is loaded as a picture with the delete icon shown.
 */
package com.zalrobex.pass.common.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.utils.GlideUtils;

import java.util.List;

public class ProdectSelectPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    private List<String> picPaths;

    public ProdectSelectPicAdapter(Context context, List<String> picPaths) {
        super(R.layout.shop_visit_pic_item, picPaths);
        this.context = context;
        this.picPaths = picPaths;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.shop_visit_iv_delet)
                .addOnClickListener(R.id.shop_visit_iv_img);
        // A null entry would throw here, since equals is called on the item itself.
        if (item.equals("paizhao")) {
            // Visibility is set in both branches because a recycled holder may still show the
            // other state.
            helper.setVisible(R.id.shop_visit_iv_delet,false);
            helper.setImageResource(R.id.shop_visit_iv_img,R.mipmap.ad_pic);
        }else {
            helper.setVisible(R.id.shop_visit_iv_delet,true);
            GlideUtils.setImageSrc(context,helper.getView(R.id.shop_visit_iv_img),item);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the count at three, so with five entries only the first three are ever bound and
        // shown.
        if (picPaths.size() > 3) {
            return 3;
        }
        return picPaths.size();
    }
}
