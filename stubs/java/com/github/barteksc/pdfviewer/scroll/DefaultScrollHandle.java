/* Stand-in for AndroidPdfViewer's DefaultScrollHandle (a small label at the top right showing the page number); written for this app. */
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

public class DefaultScrollHandle extends TextView implements ScrollHandle {

    private PDFView mPdfView;

    public DefaultScrollHandle(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        setTextColor(Color.BLACK);
        setGravity(Gravity.CENTER);
        int padding = (int) (8 * density);
        setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#DDDDDD"));
        background.setCornerRadius(4 * density);
        setBackground(background);
        setVisibility(GONE);
    }

    @Override
    public void setupLayout(PDFView pdfView) {
        if (mPdfView == pdfView) {
            return;
        }
        destroyLayout();
        mPdfView = pdfView;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        int margin = (int) (8 * getResources().getDisplayMetrics().density);
        lp.setMargins(margin, margin, margin, margin);
        pdfView.addView(this, lp);
    }

    @Override
    public void destroyLayout() {
        if (mPdfView != null) {
            mPdfView.removeView(this);
            mPdfView = null;
        }
    }

    @Override
    public void setPageNum(int pageNum) {
        setText(String.valueOf(pageNum));
        setVisibility(pageNum > 0 ? VISIBLE : GONE);
    }
}
