/*
 * Shows the detail of one content item, identified by the pId long extra of the starting intent.
 * initViews reads pId, registers a download-complete receiver and prepares a progress dialog.
 * initData posts pId to the detail endpoint and, on a non-empty response, converts it to
 * ContentManageDetailResultBean and hands it to setView. setView fills the title, icon, attachment
 * row and an HTML WebView. Tapping the attachment URL downloads the file into the ctdownload
 * folder under the storage path and shows progress in the dialog, unless a file of that name
 * already exists there; onDestroy clears RichText and unregisters the receiver.
 */
package com.zalrobex.pass.langjiu.ui.main.content;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.base.BaseActivity;
import com.zalrobex.pass.langjiu.bean.result.ContentManageDetailResultBean;
import com.zalrobex.pass.langjiu.receiver.DownloadReceiver;
import com.zalrobex.pass.langjiu.util.Utils;
import com.zalrobex.pass.main.MyApplication;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zalrobex.pass.myHttp.api.HttpUtils;
import com.zalrobex.pass.utils.GsonUtil;
import com.zalrobex.pass.view.LollipopFixedWebView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;
import com.zzhoujay.richtext.RichText;

import java.io.File;

/**
 * 内容管理详情
 *
 */
public class ContentManageDetailActivity extends BaseActivity {
    @BindView(R.id.tv_policy_name)
    TextView tvPolicyName;
    @BindView(R.id.tv_url)
    TextView tvUrl;
    @BindView(R.id.web)
    LollipopFixedWebView webView;
    @BindView(R.id.ll_fujian)
    LinearLayout llFujian;
    @BindView(R.id.iv_title_icon)
    ImageView ivTitleIcon;
    @BindView(R.id.iv_title_bg)
    ImageView ivTitleBg;
    private long pId;
    /**
     * Set only by a successful response whose data is non-empty.
     */
    private ContentManageDetailResultBean resultBean;
    /**
     * Registered in initViews and unregistered in onDestroy; the two calls are paired.
     */
    DownloadReceiver downloadReceiver = new DownloadReceiver();
    /**
     * Reused for every download; its range of 0 to 100 matches the percentage computed in update.
     */
    private ProgressDialog dialog;

    @Override
    protected void initData() {
        // The loading indicator is closed on the error path and on both success outcomes,
        // including an empty payload.
        showLoading();
        HttpUtils.getInstance().apiClass.postContentPageDetail(pId, new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onError(ApiException e) {
                closeLoading();
            }

            @Override
            public void onSuccess(HttpResultBean httpBean) {
                // An empty payload leaves the views as laid out and resultBean unchanged.
                if (!ObjectUtils.isEmpty(httpBean.getData())) {
                    resultBean = GsonUtil.getRealBeanFromT(httpBean.getData(), ContentManageDetailResultBean.class);
                    setView(resultBean);
                }
                closeLoading();
            }
        });
    }

    private void setView(ContentManageDetailResultBean resultBean) {
        // Content types 1 and 2 each pick their own icon and header background; any other value
        // keeps the layout's defaults.
        if(resultBean.getContentType()==1){
            ivTitleIcon.setBackground(getResources().getDrawable(R.mipmap.peixunliebiao));
            ivTitleBg.setBackground(getResources().getDrawable(R.drawable.content_title_bg2));
        }else if(resultBean.getContentType()==2){
            ivTitleIcon.setBackground(getResources().getDrawable(R.mipmap.zhengcefabu));
            ivTitleBg.setBackground(getResources().getDrawable(R.drawable.content_title_bg1));
        }
        tvPolicyName.setText(resultBean.getContentName());
        // Without an appendix URL the whole attachment row is hidden, so there is no URL to tap.
        if (!StringUtils.isEmpty(resultBean.getAppendixUrl())) {
            tvUrl.setText(resultBean.getAppendixUrl());
        } else {
            llFujian.setVisibility(View.GONE);
        }

        webView.getSettings().setDefaultTextEncodingName("UTF-8");

        // Adds an inline style to every img tag so images fit the WebView width and keep their
        // aspect ratio, e.g. <img src="a.png"> becomes <img style="width:100%;height:auto"
        // src="a.png">.
        String data = resultBean.getContentInfo().replaceAll("<img ", "<img style=\"width:100%;height:auto\" ");

        if (resultBean.getContentInfo().contains("<img")) {
            // Uri.encode percent-encodes the markup so characters such as # and % are not read as
            // URL syntax by loadData.
            webView.loadData(Uri.encode(data), "text/html; charset=UTF-8", null);
        } else {
            webView.loadData(Uri.encode(data), "text/html; charset=UTF-8", null);
        }
    }

    @Override
    protected void initViews() {
        initTitleBar("内容管理详情");
        RichText.initCacheDir(this);
        // A missing extra yields 0, and that value is still posted in initData.
        pId = getIntent().getLongExtra("pId", 0);
        if (downloadReceiver != null) {
            registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }
        dialog = new ProgressDialog(this);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMessage("正在下载...");
        dialog.setTitle("下载文件");
        dialog.setMax(100);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_content_manage_detail;
    }

    @OnClick(R.id.tv_url)
    public void onViewClicked(View view) {
        // Returns early when isFastTwiceClick reports a repeated tap, so one download is not
        // started twice.
        if (super.isFastTwiceClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_url:
                if (!StringUtils.isEmpty(tvUrl.getText())) {
                    // Turning every slash into a backslash makes the whole URL a single file name
                    // inside ctdownload, e.g. a/b/c.pdf becomes a\b\c.pdf, with no sub-folders.
                    String dir = tvUrl.getText().toString().replace("/", "\\");
                    File directory = new File(Utils.getStoragePath(MyApplication.getInstance()) + "/ctdownload/" + dir);
                    // The same file name is checked first, so a URL that was already downloaded is
                    // not fetched again; the toast shows the folder instead.
                    if (!FileUtils.isFileExists(directory)) {
                        EasyHttp.downLoad(tvUrl.getText().toString())
                                .savePath(Utils.getStoragePath(activity) + "/ctdownload/")
                                .saveName(dir)
                                .execute(new DownloadProgressCallBack<String>() {
                                    @Override
                                    public void update(long bytesRead, long contentLength, boolean done) {
                                        // Percentage of bytes received, e.g. 512 of 2048 bytes
                                        // gives 51200 / 2048 = 25; multiplying before dividing
                                        // keeps integer division from dropping small fractions to
                                        // 0.
                                        int progress = (int) (bytesRead * 100 / contentLength);
                                        HttpLog.e(progress + "% ");
                                        dialog.setProgress(progress);
                                        if (done) {
                                            dialog.setMessage("下载完成");
                                        }
                                    }

                                    @Override
                                    public void onStart() {
                                        HttpLog.i("======" + Thread.currentThread().getName());
                                        // The dialog opens when the transfer starts and is
                                        // dismissed on both completion and error.
                                        dialog.show();
                                    }

                                    @Override
                                    public void onComplete(String path) {
                                        ToastUtils.showShort("文件保存路径：" + path);
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        HttpLog.i("======" + Thread.currentThread().getName());
                                        ToastUtils.showShort(e.getMessage());
                                        dialog.dismiss();
                                    }
                                });
                    } else {
                        ToastUtils.showShort("文件已存在,所在目录：" + Utils.getStoragePath(MyApplication.getInstance()) + "/ctdownload");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs in onDestroy to pair with RichText.initCacheDir called in initViews.
        RichText.clear(this);
        // Undoes the registration made in initViews.
        if (downloadReceiver != null) {
            unregisterReceiver(downloadReceiver);
        }
    }

}
