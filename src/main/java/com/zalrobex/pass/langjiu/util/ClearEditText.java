/*
 * EditText that shows a clear icon on its right while it holds text and empties itself when a
 * touch is released over that icon. At construction the icon is taken from an existing right
 * compound drawable or a default resource, given bounds and hidden; the view then registers itself
 * as its own focus and text listener so every change of focus or text shows or hides the icon.
 */
package com.zalrobex.pass.langjiu.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.zalrobex.pass.R;

/**
 * 带清空按钮的EditText输入框
 */

@SuppressLint("AppCompatCustomView")
public class ClearEditText extends EditText implements
        View.OnFocusChangeListener, TextWatcher {
    private final Context context;
    private final Object attrs;
    private final int defStyleAttr;

    /**
     * 这是DEL按钮
     **/
    private Drawable mClearDrawable;
    // 判断焦点
    private boolean hasFocus = false;

    public ClearEditText(Context context) {
        this(context, null);
    }

    // 这是在布局中要用到控件必须重写的构造方法
    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * defStyle goes to the EditText constructor; the two shorter constructors pass null attributes
     * and a style of 0 down through this one.
     */
    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.attrs = null;
        this.defStyleAttr = android.R.attr.editTextStyle;
        init();
    }

    private void init() {
        // 获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.drawable.ic_et_clear);
        }
        // setCompoundDrawables draws a drawable using its own bounds, so without these bounds the
        // icon would have zero size.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        // 默认设置不可见
        setClearIconVisible(false);
        // 设置焦点改变的监听
        setOnFocusChangeListener(this);
        // 设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件 当我们按下的位置 在 EditText的宽度 -
     * 图标到控件右边的间距 - 图标的宽度 和 EditText的宽度 - 图标到控件右边的间距之间，且竖直方向落在图标范围内，我们就算点击了图标
     *
     * @param event 点击的事件
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Reacts only on ACTION_UP; while the text is empty the right drawable is null, so taps in
        // that area do nothing.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {

                // The icon occupies the horizontal range from width minus total right padding to
                // width minus plain right padding. For example, width 500, paddingRight 20 and a
                // 40px icon with no drawable padding give x between 440 and 480.
                boolean touchable = (int) event.getX() > (getWidth() - getTotalPaddingRight())
                        && ((int) event.getX() < ((getWidth() - getPaddingRight())));

                // The icon is centred vertically, e.g. height 100 with a 40px icon accepts y
                // between 30 and 70.
                if (touchable && ((int) event.getY() > (getHeight() -
                        getCompoundDrawables()[2].getBounds().height()) / 2) &&
                        ((int) event.getY() < (getHeight() - getCompoundDrawables()[2].getBounds().height()) / 2 +
                                getCompoundDrawables()[2].getBounds().height())) {
                    // Setting empty text triggers onTextChanged, which hides the icon.
                    this.setText("");
                }
            }
        }

        // The event still goes to EditText, so cursor and focus handling work as usual.
        return super.onTouchEvent(event);
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Both branches do the same thing: only the text decides whether the icon shows; the
        // stored focus has no effect.
        this.hasFocus = hasFocus;
        if (hasFocus) {
            setClearIconVisible(!TextUtils.isEmpty(getText()));
        } else {
            setClearIconVisible(!TextUtils.isEmpty(getText()));
        }
    }


    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     *
     * @param visible 显示或者隐藏
     */
    private void setClearIconVisible(boolean visible) {
        // The left, top and bottom drawables are passed back unchanged, so only the right slot
        // changes.
        Drawable rightDrawable = visible ? mClearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], rightDrawable, getCompoundDrawables()[3]);
    }

    /**
     * 当输入框里面内容发生变化的时候回调的方法
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, including setText, and shows the icon exactly when the new text is
        // not empty.
        if (hasFocus) {
            setClearIconVisible(!TextUtils.isEmpty(s));
        } else {
            setClearIconVisible(!TextUtils.isEmpty(s));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
