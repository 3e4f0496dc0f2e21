/*
 * Runs an in-app update. versionUpdate shows a prompt. downLoadApk then streams the APK from a URL
 * into lj.apk under the external-storage lj/app folder on a worker thread while a progress dialog
 * tracks it. openAPKFile checks the file's package name and signatures against the installed app
 * before handing it to the system installer. versionUpdate must be called first, because it stores
 * the Activity that every later step uses for dialogs, toasts and package queries. The static
 * isDownLoadApk flag is true while the worker thread runs, and it is reset on both success and
 * failure.
 */
package com.zalrobex.pass.langjiu.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;
import com.blankj.utilcode.util.SPUtils;
import com.yanzhenjie.kalle.Kalle;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;

public class UpdataApp {
    private Activity activity;
    /**
     * Ends with a separator, so urlApk + "lj.apk" and new File(urlApk, "lj.apk") name the same
     * file.
     */
    private String urlApk = Environment.getExternalStorageDirectory() + "/lj/app/";
    /**
     * Bound to the looper of the thread that constructs this object. The download thread posts its
     * failure dialog through it.
     */
    Handler handler = new Handler();
    private File file;
    private File appFile;
    public static boolean isDownLoadApk = false;

    /**
     * Called from the update prompt's positive button. The progress dialog is built first but
     * shown only when a download actually starts. If lj.apk already exists it is installed
     * directly without downloading, and storage that is not mounted stops here with a toast.
     */
    private void downLoadApk(final String apkUrl) {
        //创建一个ProgressDialog
        MaterialDialog pd = showPro();
        //拦截返回键
        pd.setOnKeyListener((dialog, keyCode, event) -> {
            // keyCode 为按下键值 ，event 按下事件
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                Toast.makeText(activity, "正在下载请稍后", Toast.LENGTH_SHORT).show();
                // 返回true dialog不会消失  false消失
                return true;
            }
            return false;
        });
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(activity, "SD卡不可用~", Toast.LENGTH_SHORT).show();
            return;
        }

        appFile = new File(urlApk, "lj.apk");
        // 文件存在
        if (fileIsExists(appFile)) {
            openAPKFile(activity, appFile);
        } else {
            pd.show();
            // Set before the thread starts, so the flag already reads true while the download is
            // in progress.
            isDownLoadApk = true;
            //开启一个线程下载
            new Thread() {
                @Override
                public void run() {
                    // Runs off the UI thread because the network read blocks. If storage was
                    // unmounted, the download returns a null file and openAPKFile then does
                    // nothing.
                    try {
                        //传入地址下载文件
                        file = getFileFromServer(apkUrl, pd);
                        //取消对话框
                        pd.dismiss();
                        isDownLoadApk = false;
                        openAPKFile(activity, file);
                    } catch (Exception e) {
                        pd.dismiss();
                        isDownLoadApk = false;
                        // Posted through handler so the dialog is built on the handler's looper
                        // rather than the worker thread. Its only button ends the process with
                        // System.exit(0), and cancelable(false) leaves no other way out.
                        handler.post(() ->
                                new MaterialDialog.Builder(activity)
                                        .title("更新失败")
                                        .content("自动更新失败，请先卸载此软件")
                                        .cancelable(false)
                                        .positiveText("确定")
                                        .onPositive((dialog, which) ->
                                                System.exit(0)
                                        ).show());
                        e.printStackTrace();
                    }
                }
            }.start();
        }


    }

    /**
     * @param path     apk文件下载地址
     */
    private File getFileFromServer(String path, MaterialDialog progress) throws Exception {
        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Returns null without connecting when external storage is not mounted. Any network or
            // file error is thrown to the caller, which shows the failure dialog.
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // This 5 s limit applies to connecting and to each read.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            // try-with-resources closes the stream, and the finally block disconnects whether the
            // copy succeeds or throws.
            try (InputStream is = conn.getInputStream()) {
                String fileName = String.valueOf(System.currentTimeMillis());
                // Always writes the same lj.apk path, and FileOutputStream truncates any earlier
                // contents. Missing parent folders are created first.
                appFile = new File(urlApk, "lj.apk");
                // 目录不存在则创建目录
                if (!appFile.getParentFile().exists()) {
                    appFile.getParentFile().mkdirs();
                }
                try (FileOutputStream fos = new FileOutputStream(appFile);
                     BufferedInputStream bis = new BufferedInputStream(is)) {
                    byte[] buffer = new byte[1024];
                    int len;
                    int total = 0;
                    while ((len = bis.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                        // Progress is total * 100 / content length, computed in long so large
                        // files do not overflow int. For 524288 of 2097152 bytes it is 52428800 /
                        // 2097152 = 25.
                        total += len;
                        //获取当前下载量
                        progress.setProgress((int) (total * 100L / conn.getContentLength()));
                    }
                }
                return appFile;
            } finally {
                conn.disconnect();
            }
        }
        return null;
    }

    /**
     * 安装apk
     */
    private void openAPKFile(Activity activity, File file) {
        // A null file, as returned when storage is unmounted, is silently ignored.
        if (file != null) {
            try {
                // A file whose package name or signer set differs from this app is deleted and
                // reported as a failure. The toast is posted to the UI thread because this method
                // can run on the download thread.
                if (!isSignedAsInstalledApp(activity, file)) {
                    file.delete();
                    activity.runOnUiThread(() ->
                            Toast.makeText(activity, "安装失败", Toast.LENGTH_SHORT).show());
                    return;
                }
                Intent install = new Intent();
                install.setAction(Intent.ACTION_VIEW);
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= Build.VERSION_CODES.N) {
                    install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
                    install.setDataAndType(uri, "application/vnd.android.package-archive");
                    if (sdkInt >= Build.VERSION_CODES.O) {
                        // From Android O the app also needs permission to request installs.
                        // Without it the settings page is opened, and the install intent below is
                        // still started.
                        boolean installAllowed = activity.getPackageManager().canRequestPackageInstalls();
                        if (!installAllowed) {
                            //处理无权限
                            startInstallPermissionSettingActivity();
                        }
                    }

                } else {
                    install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    // Before N the file Uri is passed directly, and NEW_TASK lets the installer
                    // start in its own task.
                    install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // 执行
                if (activity.getPackageManager().queryIntentActivities(install, 0).size() > 0) {
                    // Started only when at least one activity can handle the intent. After
                    // launching, the cookie header and the saved password and cookie are removed.
                    activity.startActivity(install);
                    Kalle.getConfig().getHeaders().remove("cookie");
                    SPUtils.getInstance().remove("password");
                    SPUtils.getInstance().remove("cookie");
                }
            } catch (Throwable e) {
                // Any error, including a NameNotFoundException from the signature check, ends up
                // as this failure toast.
                Toast.makeText(activity, "安装失败", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns false when the archive cannot be parsed, has no signatures or names a different
     * package. The two signer lists are compared as sets, so order and duplicates are ignored: {A,
     * B} matches {B, A} but not {A}. Throws NameNotFoundException if this app's own package cannot
     * be looked up.
     */
    private boolean isSignedAsInstalledApp(Activity activity, File apk) throws PackageManager.NameNotFoundException {
        PackageManager pm = activity.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !activity.getPackageName().equals(archive.packageName)) {
            return false;
        }
        PackageInfo installed = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
        if (installed.signatures == null) {
            return false;
        }
        return new HashSet<Signature>(Arrays.asList(archive.signatures))
                .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
    }

    /**
     * Builds, but does not show, a determinate bar from 0 to 100 with min and max labels.
     * cancelable(false) and the key listener in downLoadApk keep it on screen during the download.
     */
    private MaterialDialog showPro() {
        return new MaterialDialog.Builder(activity)
                .content("下载中...")
                .contentGravity(GravityEnum.CENTER)
                .progress(false, 100, true)
                .cancelable(false)
                .build();
    }

    /**
     * Opens the system page where the user can let this app install unknown apps.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * A null file, or any exception thrown by exists(), is treated as absent.
     */
    public boolean fileIsExists(File strFile) {
        try {
            if (!strFile.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Deletes any lj.apk left from an earlier run, so downLoadApk's exists check does not install
     * a stale file. It then stores the Activity for later steps and shows a prompt that back
     * presses cannot dismiss. A forced upgrade offers only the confirm button; otherwise a cancel
     * button closes the prompt without downloading. Either confirm press starts downLoadApk.
     */
    public MaterialDialog versionUpdate(final Activity activity, final String title, final String content,
                                        final String apkUrl, boolean isForceUpgrade) {
        File file = new File(urlApk + "lj.apk");
        if (file.exists()) {
            file.delete();
        }
        this.activity = activity;
        if (isForceUpgrade) {
            return new MaterialDialog.Builder(activity)
                    .title(title)
                    .content(content)
                    .cancelable(false)
                    .positiveText("确定")
                    .onPositive(new SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            downLoadApk(apkUrl);
                        }
                    })
                    .show();
        } else {
            return new MaterialDialog.Builder(activity)
                    .title(title)
                    .content(content)
                    .cancelable(false)
                    .positiveText("确定")
                    .negativeText("取消")
                    .onPositive(new SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            downLoadApk(apkUrl);
                        }
                    })
                    .show();
        }
    }
}
