/*
 * Binds WebViewUtilActivity's progress bar, web view and PDF view by id and type. It also routes
 * clicks on the title bar's right text view to the activity's no-argument onViewClicked. That text
 * view is stored only here, not in the activity, so unbind can detach its listener; unbind may run
 * only once.
 */
package com.zalrobex.pass.langjiu.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.zalrobex.pass.R;

public class WebViewUtilActivity_ViewBinding implements Unbinder {
    private WebViewUtilActivity target;

    /**
     * The only view kept by the binding itself, since the activity has no field for it.
     */
    private View tvRightTextView;

    @UiThread
    public WebViewUtilActivity_ViewBinding(WebViewUtilActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewUtilActivity_ViewBinding(final WebViewUtilActivity target, View source) {
        this.target = target;

        target.progressBarHorizontal = Utils.findRequiredViewAsType(source, R.id.progressBarHorizontal, "field 'progressBarHorizontal'", ProgressBar.class);
        target.bdwebview = Utils.findRequiredViewAsType(source, R.id.bdwebview, "field 'bdwebview'", BridgeWebView.class);
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);

        // Only the click method is bound for this id, so the error description names no field.
        View view = Utils.findRequiredView(source, R.id.tv_right_text, "method 'onViewClicked'");
        tvRightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Throws if called twice; otherwise it nulls the three activity fields and removes the right
     * text view's listener.
     */
    @Override
    @CallSuper
    public void unbind() {
        WebViewUtilActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBarHorizontal = null;
        target.bdwebview = null;
        target.pdfView = null;

        tvRightTextView.setOnClickListener(null);
        tvRightTextView = null;
    }
}
