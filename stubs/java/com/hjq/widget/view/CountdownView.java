/* Stand-in for hjq's CountdownView (a text button that counts seconds down after a click); written for this app. */
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class CountdownView extends TextView implements Runnable {

    private static final String TIME_UNIT = "秒";

    private int mTotalSecond = 60;
    private int mCurrentSecond;
    private CharSequence mRecordText;
    private boolean mCounting;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setClickable(true);
    }

    /**
     * A click while the countdown runs is ignored. Otherwise the click listener runs and the
     * countdown starts.
     */
    @Override
    public boolean performClick() {
        if (mCounting) {
            return false;
        }
        boolean handled = super.performClick();
        start();
        return handled;
    }

    public void start() {
        if (mCounting) {
            return;
        }
        mCounting = true;
        mRecordText = getText();
        setEnabled(false);
        mCurrentSecond = mTotalSecond;
        run();
    }

    /** Stops the countdown and brings back the text and clickability it had before. */
    public void resetState() {
        removeCallbacks(this);
        if (mCounting) {
            setText(mRecordText);
        }
        mCounting = false;
        setEnabled(true);
    }

    @Override
    public void run() {
        if (mCurrentSecond <= 0) {
            resetState();
            return;
        }
        setText(mCurrentSecond + " " + TIME_UNIT);
        mCurrentSecond--;
        postDelayed(this, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
