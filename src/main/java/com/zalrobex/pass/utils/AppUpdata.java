/*
 * Checks the server for a newer app build and, when there is one, drives the version-checker
 * library to show a custom upgrade prompt, download the APK and show a custom progress dialog.
 * getUpgrade builds a GET request. Its response callback parses the JSON into AppUpdataBean and
 * returns either a UIData, which makes the library show the prompt, or null, which shows none. The
 * builder is configured after request(...) returns, and executeMission starts the work last. The
 * activity passed in is kept for toasts and for closing the screen on forced updates.
 */
package com.zalrobex.pass.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.zalrobex.pass.langjiu.view.BaseDialog;
import com.zalrobex.pass.login.bean.AppUpdataBean;
import com.zalrobex.pass.main.MyApplication;

import java.io.File;

public class AppUpdata {
    /**
     * Builder returned by request(...). The response callback reads this field to register the
     * force-update listener, so it must be assigned before the response arrives.
     */
    private DownloadBuilder builder;
    String title;
    String content;
    String downloadUrl;
    int currentVersionCode;
    /**
     * APK download directory, derived once from the application's storage path when this object is
     * created.
     */
    private String urlApk = com.zalrobex.pass.langjiu.util.Utils.getStoragePath(MyApplication.getInstance()) + "/mengniu/app/";
    private Activity activity;

    /**
     * Packs the prompt text and APK URL into the UIData that the library hands back to the custom
     * prompt dialog and uses for the download.
     */
    private UIData crateUIData(String title, String content, String url) {
        UIData uiData = UIData.create();
        uiData.setTitle(title);
        uiData.setDownloadUrl(url);
        uiData.setContent(content);
        return uiData;
    }

    //自定义提示弹窗
    private CustomVersionDialogListener createCustomDialogTwo() {
        // Builds the prompt from BaseDialog and fills its title and message from the UIData
        // returned by onRequestVersionSuccess.
        return (context, versionBundle) -> {
            Dialog dialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_two_layout);
            TextView textView_msg = dialog.findViewById(R.id.tv_msg);
            TextView textView_title = dialog.findViewById(R.id.tv_title);
            textView_msg.setText(versionBundle.getContent());
            textView_title.setText(versionBundle.getTitle());
            dialog.setCanceledOnTouchOutside(true);
            return dialog;
        };
    }

    //自定义下载进度弹窗
    private CustomDownloadingDialogListener createCustomDownloadingDialog() {
        return new CustomDownloadingDialogListener() {
            // Only creates the dialog; the progress bar and text are filled in later by updateUI.
            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                return new BaseDialog(context, R.style.BaseDialog, R.layout.custom_download_layout);
            }

            @Override
            public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                // Receives the current percentage, e.g. progress 45 sets the bar to 45 and shows
                // 45/100.
                TextView tv_progress = dialog.findViewById(R.id.tv_progress);
                ProgressBar pb = dialog.findViewById(R.id.pb);
                pb.setProgress(progress);
                tv_progress.setText(progress + "/100");
            }
        };
    }
    

    /**
     * 强制更新
     */
    private void forceUpdate(Activity activity) {
        // Registered as the force-update listener only when the server marks the version as forced
        // (isForceUpdate == 1), so the calling screen is closed rather than left running.
        activity.finish();
    }

    /**
     * nType == 2 marks a check where the user should also be told that no update exists; for any
     * other value an up-to-date result stays silent.
     */
    public void getUpgrade(Activity activity, int nType) {
        this.activity = activity;
        // 获取当前版本号
        currentVersionCode = AppUtils.getAppVersionCode();
        // Removes a leftover regular file at the download path before a new check.
        File file = new File(urlApk);
        if (file.isFile()) {
            file.delete();
        }
        builder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestMethod(HttpRequestMethod.GET)
                .setRequestUrl(NetworkConstants.getRootUrlString() + "api/v1/api-user/versionControl/installPack?code=APP_JXS&type=0")
                .request(new RequestVersionListener() {
                    @Nullable
                    @Override
                    public UIData onRequestVersionSuccess(String result) {
                        AppUpdataBean bean = null;
                        try {
                            // A parse failure or a non-numeric versionNo (Integer.valueOf throws)
                            // lands in the catch below and yields null, so no prompt appears.
                            bean = GsonUtil.getRealBeanFromT1(result, AppUpdataBean.class);
                            if (!ObjectUtils.isEmpty(bean)) {
                                if (bean.getCode() == 200) {
                                    if (!ObjectUtils.isEmpty(bean.getData())) {
                                        AppUpdataBean.DataBean data = bean.getData();
                                        // An update is offered only when the server version is
                                        // strictly greater. With currentVersionCode 12, versionNo
                                        // "13" returns UIData, while "12" falls to the up-to-date
                                        // branch.
                                        if (Integer.valueOf(data.getVersionNo()) > currentVersionCode) {
                                            //强制更新
                                            if (data.getIsForceUpdate() == 1) {
                                                builder.setForceUpdateListener(() -> forceUpdate(activity));
                                            }
                                            title = "版本升级";
                                            content = data.getUpdateContent();
                                            downloadUrl = data.getUploadPath();
                                            //设置内容
                                            return crateUIData(title, content, downloadUrl);
                                        } else if (nType == 2) {
                                            Toast.makeText(activity, "已经是最新版本！", Toast.LENGTH_SHORT).show();
                                            return null;
                                        } else {
                                            return null;
                                        }
                                    } else if (nType == 2) {
                                        Toast.makeText(activity, "已经是最新版本！", Toast.LENGTH_SHORT).show();
                                        return null;
                                    } else {
                                        return null;
                                    }
                                } else {
                                    // A non-200 code shows the server's msg; the empty-string
                                    // prefix turns a null msg into the text null instead of
                                    // failing.
                                    Toast.makeText(activity, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                                    return null;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    public void onRequestVersionFailure(String message) {
                        // On a network failure only a toast is shown; the failure message itself
                        // is not displayed.
                        Toast.makeText(activity, "request failed", Toast.LENGTH_SHORT).show();
                    }
                });
        // These options are set before executeMission below, which starts the request, so they
        // apply to this check.
        builder.setShowNotification(true);//显示通知
        builder.setForceRedownload(true);//强制重新下载
        builder.setDirectDownload(false);//是否直接下载
        builder.setShowDownloadingDialog(true);//是否显示下载弹窗
        builder.setShowDownloadFailDialog(true);//是否显示错误弹窗
        builder.setDownloadAPKPath(urlApk); //下载的路径
        builder.setCustomVersionDialogListener(createCustomDialogTwo());//自定义提示弹窗
        builder.setCustomDownloadingDialogListener(createCustomDownloadingDialog());//自定义进度提示弹窗
        builder.setOnCancelListener(() -> Toast.makeText(activity, "取消升级", Toast.LENGTH_SHORT).show());
        builder.executeMission(activity);
    }
}
