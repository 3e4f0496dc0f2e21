/*
 * Hosts a single WebView. initViews configures its settings and two callbacks, and initData loads
 * the "url" extra. The WebViewClient keeps navigation inside the view. The WebChromeClient drives
 * the progress bar and, when no "title" extra was given, the title bar. Back steps through the
 * WebView history before the screen closes, and onDestroy stops any load still running.
 */
package com.zalrobex.pass.main;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;

/**
 * A web page screen: shows the page at the "url" extra under the "title" extra (or the page's own
 * title once it loads), with a progress bar while it loads. Links open in the same view, and Back
 * goes back through the visited pages before closing the screen.
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.pb_web_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.wv_web_view)
    WebView mWebView;

    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        title = getIntent().getStringExtra("title");
        initTitleBar(title);

        WebSettings settings = mWebView.getSettings();
        // DOM storage lets pages use localStorage and sessionStorage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Together with overview mode, this lays the page out at its declared viewport width and
        // zooms it out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every link inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress callbacks can arrive after the views are unbound, when the field is
                // null.
                if (mProgressBar == null) return;
                // At 100 the bar hides. Any lower value shows it again, so a new navigation brings
                // the bar back.
                if (newProgress >= 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // The page title is used only when no "title" extra was passed. With an extra of
                // "帮助", later page titles are ignored.
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)) {
                    initTitleBar(pageTitle);
                }
            }
        });
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        // With no URL, nothing loads: the bar is hidden and the screen stays blank with a toast.
        if (TextUtils.isEmpty(url)) {
            mProgressBar.setVisibility(View.GONE);
            ToastUtils.showShort("网页地址为空");
            return;
        }
        mWebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Stopping the load before destruction prevents the page from continuing to fetch
            // after the screen is gone.
            mWebView.stopLoading();
        }
        super.onDestroy();
    }
}
