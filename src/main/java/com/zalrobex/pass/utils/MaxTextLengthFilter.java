/*
 * Input filter that caps an editable text at a fixed character count and shows a short toast
 * whenever an edit is cut short or refused.
 */
package com.zalrobex.pass.utils;

import android.text.InputFilter;
import android.text.Spanned;

import com.blankj.utilcode.util.ToastUtils;

public class MaxTextLengthFilter implements InputFilter {

    private int mMaxLength;

    public MaxTextLengthFilter(int max) {
        mMaxLength = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {

        // Room left once the replaced range is removed; with a limit of 10 and 8 existing
        // characters, pasting 5 gives keep = 2, so only the first 2 are inserted.
        int keep = mMaxLength - (dest.length() - (dend - dstart));
        if (keep < end - start) {
            ToastUtils.showShort("最多只能输入" + mMaxLength + "个字");

        }
        if (keep <= 0) {
            return "";
        } else if (keep >= end - start) {
            // Null tells the framework to accept the source unchanged, while "" rejects it.
            return null; // keep original
        } else {
            return source.subSequence(start, start + keep);
        }
    }

}
