/*
 * RecyclerView that never steals touch events from its children, so nested scrolling views inside
 * it receive the full gesture.
 */
package com.zalrobex.pass.langjiu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class ParentRecylerView extends RecyclerView {

    public ParentRecylerView(Context context) {
        super(context);
    }

    public ParentRecylerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ParentRecylerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 不拦截触摸事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event){
        // Children always see every event; this list still scrolls when touches reach its own
        // onTouchEvent.
        return false;
    }
}
