/*
 * Feeds a ViewPager with one ImageView per string held in the adapter's own list. Each page is
 * built on demand in instantiateItem, loaded by Glide, and removed again in destroyItem. setData
 * replaces the list, and because getItemPosition answers POSITION_NONE the pager drops and
 * rebuilds every page. The click listener is read only when a tap happens, so it can be set or
 * changed after pages exist.
 */
package com.zalrobex.pass.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner pages for a ViewPager: one full-size picture per page, loaded with Glide from a URL or
 * file path. A tap on a page reports its position and source.
 */
public class ImageAdapter extends PagerAdapter {

    private final Context context;
    /**
     * The adapter keeps a copy, so later changes to the caller's list reach the pager only through
     * setData; a null list leaves it with no pages.
     */
    private final List<String> images = new ArrayList<>();
    private OnItemClickListener listener;

    public ImageAdapter(Context context, List<String> images) {
        this.context = context;
        setData(images);
    }

    public void setData(List<String> images) {
        this.images.clear();
        if (images != null) {
            this.images.addAll(images);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the ImageView itself as the page key, so an identity check is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The click lambda captures position and src, so a tap reports the values the page was
        // built with.
        String src = images.get(position);
        Glide.with(context).load(src).into(imageView);
        imageView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position, src);
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /** Pages are rebuilt after setData, so a shorter list does not keep stale pages. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String src);
    }
}
