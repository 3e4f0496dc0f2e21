/*
 * Text view that paints its own rounded or shaped background from XML attributes and swaps to
 * "pressed" colours while touched. init reads every colour, radius and dash value into fields and
 * builds one GradientDrawable; drowBackgroud then recolours that same drawable and re-applies it
 * for either the normal or the touched state. onTouchEvent and the public setters all change
 * fields first and then call drowBackgroud, so the fields are the single source for each redraw.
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
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalrobex.pass.R;

@SuppressLint("AppCompatCustomView")
public class CustumBgTextView  extends TextView {

    /**
     * Built once in init and mutated in place on every redraw, so corner radii and shape set in
     * init persist across state changes.
     */
    private GradientDrawable gd;
    /**
     * For every colour field, 0 means "not set", so a colour whose int value is 0
     * (Color.TRANSPARENT) cannot be chosen explicitly.
     */
    private int solidColor = 0;        //背景颜色
    private int strokeColor = 0;       //边框颜色
    private int solidTouchColor = 0;   //按下后背景颜色
    private int strokeTouchColor = 0;  //按下后边框颜色
    private int strokeWith = 0;        //边框宽度
    private int textTouchColor = 0;    //按下后文字颜色
    private int textColor = 0;         //文字颜色

    /**
     * A dashed stroke is drawn only when both values are non-zero; otherwise the stroke is solid.
     */
    float dashWidth = 0, dashGap = 0;

    public CustumBgTextView(Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    /**
     * Touched state only overrides what has a touch colour, so unset touch values keep whatever
     * the normal state last applied. Normal state falls back to a transparent fill and a
     * zero-width stroke.
     */
    private void drowBackgroud(boolean isTouch){
        if(isTouch){
            if(solidTouchColor != 0){
                gd.setColor(solidTouchColor);
            }
            if(strokeWith != 0 && strokeTouchColor != 0){
                if(dashWidth == 0|| dashGap == 0){
                    gd.setStroke(strokeWith, strokeTouchColor);
                }else{
                    gd.setStroke(strokeWith, strokeTouchColor,dashWidth,dashGap);
                }
            }
            if(textTouchColor != 0){
                this.setTextColor(textTouchColor);
            }
        }else{
            if(solidColor != 0){
                gd.setColor(solidColor);
            }else{
                gd.setColor(Color.TRANSPARENT);
            }
            if(strokeWith != 0 && strokeColor != 0){
                if(dashWidth == 0|| dashGap == 0){
                    gd.setStroke(strokeWith, strokeColor);
                }else{
                    gd.setStroke(strokeWith, strokeColor,dashWidth,dashGap);
                }
            }else{
                gd.setStroke(0, Color.TRANSPARENT);
            }
            if(textColor != 0){
                this.setTextColor(textColor);
            }
        }
        // Below API 16 the drawable is updated but never attached as the background.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            this.setBackground(gd);
        }
        this.postInvalidate();
    }
    public void init(Context context, AttributeSet attrs){

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CustumBgTextView,
                0, 0);
        solidColor = a.getInteger(R.styleable.CustumBgTextView_colorBg, 0);
        strokeColor = a.getInteger(R.styleable.CustumBgTextView_colorSkt, 0);
        solidTouchColor = a.getInteger(R.styleable.CustumBgTextView_colorBgTou, 0);
        strokeTouchColor = a.getInteger(R.styleable.CustumBgTextView_colorSktTou, 0);
        textTouchColor = a.getInteger(R.styleable.CustumBgTextView_textColorTou, 0);
        // Captures the text colour from the inherited TextView attributes so the normal state can
        // restore it after a touch colour.
        textColor = this.getCurrentTextColor();
        // Read as a raw integer, so it is used as pixels without dimension conversion.
        strokeWith = a.getInteger(R.styleable.CustumBgTextView_strokeWidth, 0);
        float radius = a.getDimension(R.styleable.CustumBgTextView_radius, 0);
        float topLeftRadius = a.getDimension(R.styleable.CustumBgTextView_topLeftRadius, 0);
        float topRightRadius = a.getDimension(R.styleable.CustumBgTextView_topRightRadius, 0);
        float bottomLeftRadius = a.getDimension(R.styleable.CustumBgTextView_bottomLeftRadius, 0);
        float bottomRightRadius = a.getDimension(R.styleable.CustumBgTextView_bottomRightRadius, 0);
        dashWidth = a.getDimension(R.styleable.CustumBgTextView_dashWidth, 0);
        dashGap = a.getDimension(R.styleable.CustumBgTextView_dashGap, 0);

        int shape = a.getInt(R.styleable.CustumBgTextView_shape, 0);
        gd = new GradientDrawable();
        gd.setShape(shape);
        // Corners apply only to the rectangle shape; a single radius wins over the four per-corner
        // values. Example: radius 0, topLeftRadius 8 gives radii {8,8,0,0,0,0,0,0}, each corner as
        // an x,y pair in the order top-left, top-right, bottom-right, bottom-left.
        if(shape == 0) {
            gd.setShape(GradientDrawable.RECTANGLE);
            if (radius != 0) {
                gd.setCornerRadius(radius);
            } else {
                gd.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
            }
        }
        drowBackgroud(false);

        a.recycle();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // Any event other than ACTION_DOWN, including a move, restores the normal look, and
        // returning true keeps the view receiving the whole gesture.
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            drowBackgroud(true);
        }else {
            drowBackgroud(false);
        }
        return true;
    }

    /**
     * 设置默认背景颜色
     */
    public void setColorBg(int color){
        this.solidColor = color;
        drowBackgroud(false);
    }

    /**
     * 设置点击后背景颜色和默认背景颜色
     */
    public void setColorBgTou(int bgTouch, int background){
        this.solidTouchColor = bgTouch;
        this.solidColor = background;
        drowBackgroud(false);
    }

    /**
     * 设置边框颜色和字体颜色
     */
    public void setColorSktTou(int color){
        this.strokeColor = color;
        // Stroke and text share the same colour.
        this.textColor = color;
        drowBackgroud(false);
    }

    /**
     * The selected look lasts only until the next touch event redraws the view.
     */
    public void setSelection(boolean isSelected){
        drowBackgroud(isSelected);
    }
}
