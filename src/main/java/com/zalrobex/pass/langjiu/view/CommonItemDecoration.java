package com.zalrobex.pass.langjiu.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格/列表间距：相邻两列之间留 horizontalSpace 像素，相邻两行之间留 verticalSpace 像素，外圈不留。
 * <p>
 * In a GridLayoutManager the horizontal space is split between neighbouring cells so that every
 * column keeps the same width. In a LinearLayoutManager only the gap between items in the list's
 * direction is added.
 */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;
    private final int verticalSpace;

    public CommonItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = Math.max(0, horizontalSpace);
        this.verticalSpace = Math.max(0, verticalSpace);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) lm;
            int spanCount = grid.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            int column = lookup.getSpanIndex(position, spanCount);
            int row = lookup.getSpanGroupIndex(position, spanCount);
            boolean vertical = grid.getOrientation() == RecyclerView.VERTICAL;
            if (vertical) {
                // Column c with span size s gets c*h/n on its left and h-(c+s)*h/n on its right, so
                // each gap adds up to h and all cells shrink by the same amount.
                outRect.left = column * horizontalSpace / spanCount;
                outRect.right = horizontalSpace
                        - (column + lookup.getSpanSize(position)) * horizontalSpace / spanCount;
                if (row > 0) {
                    outRect.top = verticalSpace;
                }
            } else {
                outRect.top = column * verticalSpace / spanCount;
                outRect.bottom = verticalSpace
                        - (column + lookup.getSpanSize(position)) * verticalSpace / spanCount;
                if (row > 0) {
                    outRect.left = horizontalSpace;
                }
            }
        } else if (lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL) {
            if (position > 0) {
                outRect.left = horizontalSpace;
            }
        } else if (position > 0) {
            outRect.top = verticalSpace;
        }
    }
}
