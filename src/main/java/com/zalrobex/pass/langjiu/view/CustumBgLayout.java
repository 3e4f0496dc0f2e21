/*
 * RelativeLayout whose background is a GradientDrawable built from XML attributes: fill and border
 * colours, border width, dash, shape and corner radii, with separate colours for the pressed
 * state. init reads the attributes, builds the drawable once into gd and paints the normal look;
 * drowBackgroud then recolours that same drawable for the pressed or normal state and sets it as
 * the background. onTouchEvent switches between the two looks while touch feedback is on, and
 * setSelection and setColorBg drive the same drawing from code.
 */
package com.zalrobex.pass.langjiu.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;

import com.zalrobex.pass.R;

public class CustumBgLayout extends RelativeLayout {

    /**
     * Built once in init and changed in place by every drowBackgroud call through setColor and
     * setStroke.
     */
    private GradientDrawable gd;

    //矩形块的自定义属性
    //背景色
    private int solidColor = 0;
    //边框颜色
    private int strokeColor = 0;
    //按下时候的背景颜色
    private int solidTouchColor = 0;
    //按下时候的边框颜色
    private int strokeTouchColor = 0;
    //文字的颜色
    private int textColor = 0;
    //边框的宽度
    private int strokeWith = 0;
    /**
     * A dashed border is used only when both dashWidth and dashGap are non-zero.
     */
    float dashWidth = 0;
    float dashGap = 0;
    //触摸效果
    boolean touchFeedback = true;


    public CustumBgLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustumBgLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void drowBackgroud(boolean touch) {
        // The pressed look overrides only what has a pressed colour: with solidTouchColor 0 the
        // fill from the previous call stays, and no pressed border is set unless both strokeWith
        // and strokeTouchColor are non-zero.
        if (touch) {
            if (solidTouchColor != 0) {
                gd.setColor(solidTouchColor);
            }
            if (strokeWith != 0 && strokeTouchColor != 0) {
                if (dashWidth != 0 && dashGap != 0)
                    gd.setStroke(strokeWith, strokeTouchColor, dashWidth, dashGap);
                else
                    gd.setStroke(strokeWith, strokeTouchColor);
            }
        } else {
            // In the normal look an unset fill becomes transparent, and the border is cleared to
            // width 0 when its width or colour is unset.
            if (solidColor != 0) {
                gd.setColor(solidColor);
            } else {
                gd.setColor(Color.TRANSPARENT);
            }
            if (strokeWith != 0) {
                if (strokeColor != 0) {
                    if (dashWidth != 0 && dashGap != 0)
                        gd.setStroke(strokeWith, strokeColor, dashWidth, dashGap);
                    else
                        gd.setStroke(strokeWith, strokeColor);
                } else {
                    gd.setStroke(0, Color.TRANSPARENT);
                }
            } else {
                gd.setStroke(0, Color.TRANSPARENT);
            }

        }
        // setBackground exists from API 16; below that the drawable is updated but not attached
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(gd);
        }
        postInvalidate();
    }

    public void init(Context context, AttributeSet attrs) {
        // 属性按 R.styleable.CustumBgTextView 中的下标读取
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustumBgTextView, 0, 0);
        // Colours are read as integers, so the default 0 for a missing attribute marks that colour
        // as unset.
        solidColor = ta.getInteger(8, 0);
        strokeColor = ta.getInteger(10, 0);
        solidTouchColor = ta.getInteger(9, 0);
        strokeTouchColor = ta.getInteger(11, 0);
        ta.getInteger(13, 0);
        strokeWith = ta.getInteger(12, 0);
        final float radius = ta.getDimension(4, 0);
        final float topLeft = ta.getDimension(14, 0);
        final float topRight = ta.getDimension(15, 0);
        final float bottomLeft = ta.getDimension(0, 0);
        final float bottomRight = ta.getDimension(1, 0);
        dashWidth = ta.getDimension(2, 0);
        dashGap = ta.getDimension(3, 0);
        int shape = ta.getInt(5, 0);
        int width_ = (int) ta.getDimension(7, 0);
        int height_ = (int) ta.getDimension(7, 0);
        gd = new GradientDrawable();
        gd.setSize(width_, height_);
        gd.setShape(shape);
        // Corner radii apply only to rectangles: a non-zero uniform radius wins, otherwise the
        // corners are set in the order top-left, top-right, bottom-right, bottom-left, each as an
        // x,y pair.
        if (shape == GradientDrawable.RECTANGLE) {
            gd.setShape(GradientDrawable.RECTANGLE);
            if (radius != 0) {
                gd.setCornerRadius(radius);
            } else {
                gd.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
            }
        }
        // gd must exist before this call because drowBackgroud writes into it; the TypedArray is
        // recycled afterwards and not read again.
        drowBackgroud(false);
        ta.recycle();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN shows the pressed look and any other action, including MOVE, UP and CANCEL,
        // restores the normal one; the event still goes to RelativeLayout for click handling.
        if (touchFeedback) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                drowBackgroud(true);
            } else {
                drowBackgroud(false);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 修改view的背景色
     */
    public void setColorBg(@ColorInt int color) {
        // A colour of 0 is treated as unset and gives a transparent fill.
        this.solidColor = color;
        drowBackgroud(false);
    }

    /**
     * 设置是否选中，并关闭触摸效果
     */
    public void setSelection(boolean isselected) {
        // Touch feedback is switched off so later touches do not redraw over the chosen state;
        // true shows the pressed colours, false the normal ones.
        touchFeedback = false;
        drowBackgroud(isselected);
    }

}
