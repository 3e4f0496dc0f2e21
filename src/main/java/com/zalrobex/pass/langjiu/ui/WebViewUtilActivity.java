/*
 * Shows either a web page in a BridgeWebView or a local PDF file in a PDFView, chosen by the title
 * passed in the intent. The static open methods put url and title extras and start the activity.
 * initViews reads the extras and sets the title bar. initWebView then configures the web view and
 * loads the url there, or, for the title 查看电子签章, loads it as a file path into the PDF view. A
 * progress bar follows page loading, the title bar's right button opens the same url outside the
 * app, and all cookies are cleared when the activity is destroyed.
 */
package com.zalrobex.pass.langjiu.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;

import java.io.File;

public class WebViewUtilActivity extends BaseActivity {
  /**
   * Empty until initViews reads the extra; loading and the right button both use it, so it holds
   * either a web address or, in PDF mode, a file path.
   */
  String url = "";
    @BindView(R.id.bdwebview)
    BridgeWebView bdwebview;
    @BindView(R.id.progressBarHorizontal)
    ProgressBar progressBarHorizontal;
    @BindView(R.id.pdfView)
    PDFView pdfView;

    /**
     * Also selects the display mode: only the exact title 查看电子签章 means PDF mode.
     */
    String title;
    private String TAG = "WebViewUtilActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view_util;
    }

    @Override
    protected void initViews() {
        url = getIntent().getStringExtra("url");
         title = getIntent().getStringExtra("title");
        // In PDF mode the one-argument initTitleBar is used with no right-side text; any other
        // title also gets the 浏览器打开 button text.
        if("查看电子签章".equals(title)){
            initTitleBar(title);

        }else {
            initTitleBar(title,"浏览器打开");

        }
        initWebView();

        // Set after initWebView, so this progress-tracking client replaces the plain
        // WebChromeClient installed there.
        bdwebview.setWebChromeClient(new MyWebCromeClient());

    }

    @Override
    protected void initData() {

    }


    /**
     * 打开WebViewUtilActivity页面的方法
     *
     * @param context
     * @param url 网页地址
     * @param title 网页标题
     */
    public static void openWebViewUtilActivity(Context context, String url, String title) {
        // Only warns when offline; the activity is started either way.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showLong("请检查网络是否通畅!");
        }
        Intent intent = new Intent(context, WebViewUtilActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);

        context.startActivity(intent);
    }
  /**
   * Same extras as openWebViewUtilActivity, but started for a result under requestCode; nothing in
   * this class calls setResult.
   */
  public static void openWebViewUtilActivityForResult(Activity mContext, String url, String title,int requestCode) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showLong("请检查网络是否通畅!");
        }
        Intent intent = new Intent(mContext, WebViewUtilActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        mContext.startActivityForResult(intent,requestCode);
    }
    public void initWebView(){
        bdwebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        bdwebview.getSettings().setAllowFileAccess(true);
        bdwebview.getSettings().setBuiltInZoomControls(true);
        bdwebview.getSettings().setSupportZoom(true);
        // The file-URL access flags exist only from API 16, hence the guard; both are turned off
        // while plain file access stays on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            bdwebview.getSettings().setAllowFileAccessFromFileURLs(false);
            bdwebview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Maps density to a default zoom: high, extra-high and TV get FAR, low gets CLOSE, and
        // medium or any other value gets MEDIUM. For example, a 480 dpi screen matches none of the
        // listed constants and gets MEDIUM.
        int density = dm.densityDpi;
        Log.d("jdoe", "densityDpi = " + density);
        if (density == DisplayMetrics.DENSITY_HIGH) {
            bdwebview.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (density == DisplayMetrics.DENSITY_MEDIUM) {
            bdwebview.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (density == DisplayMetrics.DENSITY_LOW) {
            bdwebview.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (density == DisplayMetrics.DENSITY_XHIGH) {
            bdwebview.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (density == DisplayMetrics.DENSITY_TV) {
            bdwebview.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            bdwebview.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        // settings is the same object returned by getSettings above, so the following calls add to
        // the earlier ones.
        WebSettings settings = bdwebview.getSettings();
        //支持JS，NOTE：这里可存在安全隐患，如果是普通H5可以支持JS，如果是第三方页面，则禁止支持JS
        settings.setJavaScriptEnabled(true);
        //JS允许window.open获取新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持缓存
        bdwebview.getSettings().setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);

        settings.supportMultipleWindows();
        settings.setAllowContentAccess(true); // 允许访问Content Provider
        settings.setSavePassword(true);//支持保存密码
        settings.setSaveFormData(true);
        settings.setLoadsImagesAutomatically(true); //支持自动加载图片
        settings.setUseWideViewPort(true); // 支持viewport
        settings.setLoadWithOverviewMode(true); // 初始缩小至页面正常大小。
        // Being later, this replaces the SINGLE_COLUMN layout set at the start of the method.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        bdwebview.setWebChromeClient(new WebChromeClient());
        // Installed after the plain WebChromeClient; this client handles only navigation and
        // certificate errors.
        bdwebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时不继续加载
                handler.cancel();
            }

            // Loads every link in this same view and returns true, so the platform never hands
            // navigation to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //view.loadUrl(url)覆盖就不会跳转到外部浏览器
                view.loadUrl(url);
                Log.v("webview", "url:" + url);
                return true;
            }
        });
        // An exception thrown while starting either load is only printed; the user sees no error.
        try {
            if("查看电子签章".equals(title)){
                bdwebview.setVisibility(View.GONE);
                // The url extra is used as a local file path here; the view opens on the first
                // page with annotations and a scroll handle.
                pdfView.setVisibility(View.VISIBLE);
                pdfView.fromFile(new File(url))
                        .defaultPage(0)
                        .enableAnnotationRendering(true)
                        .scrollHandle(new DefaultScrollHandle(this))
                        .spacing(10) // in dp
                        .load();
            }else {
                pdfView.setVisibility(View.GONE);
                bdwebview.loadUrl(url);
                bdwebview.setVisibility(View.VISIBLE);

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    //自定义的WebChromeClient，这里仅处理onProgressChanged
    private class MyWebCromeClient extends WebChromeClient {

        /**
         * At 100 the bar is hidden; any lower value shows it again if hidden and sets its level,
         * so a new page load brings it back.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            try {
                if (newProgress == 100) {
                    progressBarHorizontal.setVisibility(View.GONE);
                } else {
                    if (progressBarHorizontal.getVisibility() != View.VISIBLE) {
                        progressBarHorizontal.setVisibility(View.VISIBLE);
                    }
                    progressBarHorizontal.setProgress(newProgress);

                }
                super.onProgressChanged(view, newProgress);
            }catch ( Exception e){
                e.printStackTrace();
            }
        }


    }

    /**
     * Runs after the activity's own teardown and clears both session and persistent cookies from
     * the app-wide WebView cookie store; CookieSyncManager.createInstance is called first, as
     * older platforms require before CookieManager is used.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清除cookies 即时生效
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeSessionCookie();
        CookieManager.getInstance().removeAllCookie();
    }

    public class AndroidtoJs {
        //在JS调用的方法函数名要相同
        @JavascriptInterface
        public void hello(String str) { }
    }

    /**
     * Hands the current url to any app that handles ACTION_VIEW for it; in PDF mode that is a file
     * path parsed as a URI.
     */
    @OnClick(R.id.tv_right_text)
    public void onViewClicked() {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }
}
