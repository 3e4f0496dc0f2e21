/*
 * Turns a TextView into a countdown label. Each tick disables clicks and shows the remaining whole
 * seconds in grey, with the first two characters in red. Finishing restores a clickable retry
 * label in another colour.
 */
package com.zalrobex.pass.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.zalrobex.pass.R;

/**
 * 类描述 ：倒计时
 */
public class CountDownTimerUtils extends CountDownTimer{

    private TextView textView;
    private Context context;
      public CountDownTimerUtils(Context context, long millisInFuture, long countDownInterval, TextView tv) {
        super(millisInFuture, countDownInterval);
        this.textView = tv;
        this.context = context;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // Integer division drops the fraction, e.g. 59800 ms shows 59. The plain text is set first
        // because the coloured span is built from it.
        textView.setText(millisUntilFinished / 1000 + "秒");
        textView.setTextColor(context.getResources().getColor(R.color.colorbbbdc0));
        SpannableString spannableString = new SpannableString(textView.getText().toString());
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        spannableString.setSpan(span, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }


    @Override
    public void onFinish() {
        textView.setText("重新获取");
        textView.setClickable(true);
        textView.setTextColor(context.getResources().getColor(R.color.colorF24444));
    }


}
