/*
 * Vertical A-to-Z index bar for a contact list: it draws the entries of letters in equal rows and
 * reports the letter under the finger to a registered listener. dispatchTouchEvent turns the touch
 * y into a row index, stores it in currentIndex and redraws; onDraw reads currentIndex to put a
 * filled circle and white bold text behind that letter. setCurrentChoose lets outside code move
 * the highlight without calling the listener.
 */
package com.zalrobex.pass.langjiu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zalrobex.pass.R;

public class ContactSidebar extends View {
    /**
     * Public and static, so the row count used by both touch mapping and drawing follows this
     * array: with its 28 entries each row is height/28.
     */
    public static String[] letters = {"↑", "A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X",
            "Y", "Z", "#"};
    OnTouchingLetterChangedListener touchListener;
    /**
     * -1 means no letter is highlighted.
     */
    int currentIndex = -1;
    Paint paint = new Paint();
    public String TextSize;
    /**
     * Read only in onDraw; when true the whole bar is filled grey before the letters are drawn.
     */
    private boolean showBkg = false;

    public ContactSidebar(Context context) {
        super(context);
    }

    public ContactSidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactSidebar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public interface OnTouchingLetterChangedListener {
        public void onTouchingLetterChanged(String s);
    }

    /**
     * 设置key的间距大小
     */
    public void setTextSize(String s) {
        this.TextSize = s;
    }

    /**
     * 得到key的间距大小
     */
    public String getTextSize() {
        return TextSize;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = currentIndex;
        // Maps y to a row in proportion to the view height: with height 560 and y 100, 100/560*28
        // = 5, which is "E". A y far enough outside the view gives an index out of range, which
        // the checks below skip.
        final int index = (int) (y / getHeight() * letters.length);

        switch (action) {
            // Lifting the finger only redraws; currentIndex keeps the last letter, so the
            // highlight stays.
            case MotionEvent.ACTION_UP:
                invalidate();
                break;
            case MotionEvent.ACTION_DOWN:
                // The listener is called only when the row changes and a listener is set, so
                // sliding within one row reports once.
                if (oldChoose != index && touchListener != null) {
                    if (index >= 0 && index < letters.length) {
                        touchListener.onTouchingLetterChanged(letters[index]);
                        currentIndex = index;
                        invalidate();
                    }
                }
                break;


            case MotionEvent.ACTION_MOVE:
                if (oldChoose != index && touchListener != null) {
                    if (index >= 0 && index < letters.length) {
                        touchListener.onTouchingLetterChanged(letters[index]);
                        currentIndex = index;
                        invalidate();
                    }
                }
                break;
        }
        // Returning true consumes every event, including actions not handled above, so the view
        // keeps receiving the whole gesture.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.touchListener = listener;
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (showBkg) {
            canvas.drawColor(Color.parseColor("#bfbfbf"));
        }
        int height = getHeight();
        int width = getWidth();
        // Integer row height: height 560 gives 20 per row, and row i has its baseline at 20*(i+1),
        // so each letter sits at the bottom of its row.
        int singleHeight = height / letters.length;
        // A fixed row height from dp25 is used only when the array has fewer than 10 entries.
        if (letters.length < 10) {
            singleHeight = (int) getResources().getDimension(R.dimen.dp25);
        }
        for (int i = 0; i < ContactSidebar.letters.length; i++) {
            paint.setColor(Color.parseColor("#525252"));
            paint.setTypeface(Typeface.DEFAULT);
            paint.setAntiAlias(true);
            int textSize = (int) getResources().getDimension(R.dimen.dp10);
            paint.setTextSize(textSize);
            float xPos = width / 2 - paint.measureText(ContactSidebar.letters[i]) / 2;
            float yPos = singleHeight * i + singleHeight;
            if (i == currentIndex) {
                RectF rectF = new RectF();
                Paint bgPaint = new Paint();
                bgPaint.setColor(Color.parseColor("#1B8AD1"));
                bgPaint.setStyle(Paint.Style.FILL);
                bgPaint.setAntiAlias(true);//去掉锯齿
                int diameter = (int) getResources().getDimension(R.dimen.dp22);//直径
                int centerOffset = (int) getResources().getDimension(R.dimen.dp_4);//圆心偏移
                rectF.set(getPaddingLeft(), getPaddingTop(), diameter - getPaddingRight(), diameter - getPaddingBottom());
                // The circle is centred on the text start shifted right and up by the dp_4 offset,
                // with half the dp22 diameter as radius.
                canvas.drawCircle(xPos + centerOffset, yPos - centerOffset, diameter / 2, bgPaint);
                paint.setColor(Color.parseColor("#ffffff"));
                paint.setFakeBoldText(true);
            }
            canvas.drawText(ContactSidebar.letters[i], xPos, yPos, paint);
            // Resetting clears the white colour and fake bold so the next letter starts from
            // defaults; colour, typeface, anti-alias and size are set again on each pass.
            paint.reset();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * 拖动时改变当前的index
     */
    public void setCurrentChoose(int index) {
        // Redraws only when the index changes; passing -1 clears the highlight.
        if (this.currentIndex != index) {
            this.currentIndex = index;
            invalidate();
        }
    }

}
