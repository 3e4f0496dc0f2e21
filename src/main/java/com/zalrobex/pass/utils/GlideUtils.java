package com.zalrobex.pass.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalrobex.pass.R;

/**
 * Loads a picture (URL, file path or resource id) into an image view.
 */
public final class GlideUtils {

    private GlideUtils() {
    }

    public static void setImageSrc(Context context, ImageView imageView, Object src) {
        if (imageView == null) {
            return;
        }
        Glide.with(context).load(src).placeholder(R.mipmap.tag_add_image).error(R.mipmap.tag_add_image).into(imageView);
    }
}
