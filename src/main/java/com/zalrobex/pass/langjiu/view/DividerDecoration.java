/*
 * Reserves a gap after every item but the last in getItemOffsets and paints that gap in onDraw.
 * Both use isVertical to choose bottom or right and isLast to skip the final item, so the reserved
 * space and the drawn bar match.
 */
package com.zalrobex.pass.langjiu.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线：在相邻两项之间留出 height 像素并涂成 color，最后一项后面不画。
 * <p>
 * Works for vertical lists (a horizontal line under each item) and horizontal ones (a vertical
 * line after each item). The color is a plain ARGB int, so -1 is opaque white.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint;
    private final int height;

    public DividerDecoration(int color, int height) {
        // Negative heights become 0, which reserves no gap and lets onDraw return early.
        this.height = Math.max(0, height);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    private static boolean isVertical(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Anything that is not a LinearLayoutManager, including a null manager, counts as
        // vertical. A GridLayoutManager is a LinearLayoutManager, so it follows its own
        // orientation.
        return !(lm instanceof LinearLayoutManager)
                || ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
    }

    private static boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // With 5 items, positions 0 to 3 get a divider and 4 does not. A view with no adapter
        // position, such as one being removed, also gets none.
        return position == RecyclerView.NO_POSITION || position >= count - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        if (isLast(view, parent, state)) {
            return;
        }
        if (isVertical(parent)) {
            outRect.bottom = height;
        } else {
            outRect.right = height;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (height == 0) {
            return;
        }
        boolean vertical = isVertical(parent);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (vertical) {
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                // The bar starts below the child's bottom margin and follows its translation, so
                // it moves with an animating item. For example, bottom 100, margin 4, translation
                // 0 and height 2 give a bar from 104 to 106.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                c.drawRect(left, top, right, top + height, paint);
            } else {
                int top = parent.getPaddingTop();
                int bottom = parent.getHeight() - parent.getPaddingBottom();
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, top, left + height, bottom, paint);
            }
        }
    }
}
