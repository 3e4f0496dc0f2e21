/* Stand-in for AllenVersionChecker (com.allenliu.versionchecklib: DownloadBuilder, runs the version request, the update prompt and the APK download with okhttp; installing is left to the system); written for this app. */
package com.allenliu.versionchecklib.v2.builder;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.OnCancelListener;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * executeMission(context):
 * 1. sends the version request (GET: params in the query; POST: form; POSTJSON: JSON) on a
 *    background thread; the body goes to RequestVersionListener.onRequestVersionSuccess on the main
 *    thread (onRequestVersionFailure for an IO error or an HTTP status outside 2xx);
 * 2. a non-null UIData shows the prompt: the app's custom dialog when its layout holds a view with
 *    id name "versionchecklib_version_dialog_commit" (and optionally
 *    "versionchecklib_version_dialog_cancel"), otherwise an android.app.AlertDialog whose title is
 *    UIData's title, message its content, buttons "立即升级" and "取消";
 * 3. "立即升级" downloads UIData's url with okhttp into downloadAPKPath + last url segment
 *    (or "<package>.apk"), showing the custom downloading dialog (updateUI with 0..100) or a
 *    ProgressDialog "正在下载"; when done the dialog closes and nothing else happens (no installer);
 *    a failure shows an AlertDialog "下载失败" with "重试" / "取消";
 * 4. cancelling the prompt (button, back key, outside touch) calls the OnCancelListener and then
 *    the ForceUpdateListener if one was set.
 */
public class DownloadBuilder {

    private static final String TAG = "VersionChecker";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static OkHttpClient client;

    private final RequestVersionBuilder requestVersionBuilder;
    private UIData uiData;
    private Context context;

    private boolean showNotification = true;
    private boolean forceRedownload;
    private boolean directDownload;
    private boolean showDownloadingDialog = true;
    private boolean showDownloadFailDialog = true;
    private String downloadAPKPath;
    private CustomVersionDialogListener customVersionDialogListener;
    private CustomDownloadingDialogListener customDownloadingDialogListener;
    private ForceUpdateListener forceUpdateListener;
    private OnCancelListener onCancelListener;

    private Dialog downloadingDialog;
    private volatile Call downloadCall;

    DownloadBuilder(RequestVersionBuilder requestVersionBuilder) {
        this.requestVersionBuilder = requestVersionBuilder;
    }

    public DownloadBuilder setShowNotification(boolean showNotification) {
        // No notification is posted by this stand-in; the dialogs show the progress.
        this.showNotification = showNotification;
        return this;
    }

    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    public DownloadBuilder setDirectDownload(boolean directDownload) {
        this.directDownload = directDownload;
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean showDownloadingDialog) {
        this.showDownloadingDialog = showDownloadingDialog;
        return this;
    }

    public DownloadBuilder setShowDownloadFailDialog(boolean showDownloadFailDialog) {
        this.showDownloadFailDialog = showDownloadFailDialog;
        return this;
    }

    public DownloadBuilder setDownloadAPKPath(String downloadAPKPath) {
        this.downloadAPKPath = downloadAPKPath;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.customVersionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setCustomDownloadingDialogListener(CustomDownloadingDialogListener listener) {
        this.customDownloadingDialogListener = listener;
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
        return this;
    }

    public DownloadBuilder setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    /**
     * The prompts and progress dialogs are built on the context given here, so it has to be an
     * Activity for them to show; a plain non-null Context still passes isGone. The library instead
     * shows its dialogs from an activity of its own and takes any context.
     */
    public void executeMission(Context context) {
        this.context = context;
        final Request request;
        try {
            request = buildVersionRequest();
        } catch (RuntimeException e) {
            final String message = "bad request url: " + requestVersionBuilder.requestUrl;
            runOnMain(() -> versionFailed(message));
            return;
        }
        Schedulers.io().scheduleDirect(() -> {
            try (Response response = client().newCall(request).execute()) {
                ResponseBody body = response.body();
                final String text = body == null ? "" : body.string();
                if (response.isSuccessful()) {
                    runOnMain(() -> versionAnswered(text));
                } else {
                    final String message = "HTTP " + response.code() + " " + response.message();
                    runOnMain(() -> versionFailed(message));
                }
            } catch (IOException e) {
                final String message = String.valueOf(e.getMessage());
                runOnMain(() -> versionFailed(message));
            }
        });
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    private Request buildVersionRequest() {
        RequestVersionBuilder rb = requestVersionBuilder;
        HttpUrl url = HttpUrl.get(rb.requestUrl.trim());
        Request.Builder b = new Request.Builder();
        for (Map.Entry<String, String> e : rb.httpHeaders.entrySet()) {
            b.header(e.getKey(), e.getValue());
        }
        if (rb.requestMethod == HttpRequestMethod.GET) {
            HttpUrl.Builder ub = url.newBuilder();
            for (Map.Entry<String, Object> e : rb.requestParams.entrySet()) {
                ub.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
            return b.url(ub.build()).get().build();
        }
        RequestBody body;
        if (rb.requestMethod == HttpRequestMethod.POSTJSON) {
            body = RequestBody.create(JSON, new Gson().toJson(rb.requestParams));
        } else {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, Object> e : rb.requestParams.entrySet()) {
                fb.add(e.getKey(), String.valueOf(e.getValue()));
            }
            body = fb.build();
        }
        return b.url(url).post(body).build();
    }

    private void versionAnswered(String body) {
        if (requestVersionBuilder.listener == null) {
            return;
        }
        UIData data = requestVersionBuilder.listener.onRequestVersionSuccess(body);
        if (data == null) {
            return;
        }
        uiData = data;
        onUiData();
    }

    private void versionFailed(String message) {
        if (requestVersionBuilder.listener != null) {
            requestVersionBuilder.listener.onRequestVersionFailure(message);
        }
    }

    private void onUiData() {
        if (isGone()) {
            return;
        }
        if (directDownload) {
            startDownload();
        } else {
            showVersionDialog();
        }
    }

    private boolean isGone() {
        if (context instanceof Activity) {
            Activity a = (Activity) context;
            return a.isFinishing() || a.isDestroyed();
        }
        return context == null;
    }

    private View findNamed(Dialog dialog, String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : dialog.findViewById(id);
    }

    private void showVersionDialog() {
        Dialog dialog = null;
        if (customVersionDialogListener != null) {
            dialog = customVersionDialogListener.getCustomVersionDialog(context, uiData);
            View commit = dialog == null ? null : findNamed(dialog, "versionchecklib_version_dialog_commit");
            if (commit != null) {
                final Dialog custom = dialog;
                commit.setOnClickListener(v -> {
                    custom.dismiss();
                    startDownload();
                });
                View cancel = findNamed(dialog, "versionchecklib_version_dialog_cancel");
                if (cancel != null) {
                    cancel.setOnClickListener(v -> custom.cancel());
                }
            } else {
                Log.w(TAG, "custom version dialog has no view named versionchecklib_version_dialog_commit;"
                        + " showing the built-in prompt instead");
                dialog = null;
            }
        }
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context)
                    .setTitle(uiData.getTitle())
                    .setMessage(uiData.getContent())
                    .setPositiveButton("立即升级", (d, which) -> startDownload())
                    .setNegativeButton("取消", (d, which) -> d.cancel())
                    .create();
        }
        dialog.setOnCancelListener(d -> userCancelled());
        dialog.show();
    }

    private void userCancelled() {
        if (onCancelListener != null) {
            onCancelListener.onCancel();
        }
        if (forceUpdateListener != null) {
            forceUpdateListener.onShouldForceUpdate();
        }
    }

    private File targetFile(HttpUrl url) {
        File dir;
        if (downloadAPKPath != null && downloadAPKPath.length() > 0) {
            dir = new File(downloadAPKPath);
        } else {
            File ext = context.getExternalFilesDir(null);
            dir = new File(ext != null ? ext : context.getCacheDir(), "versionchecklib");
        }
        List<String> segments = url.pathSegments();
        String name = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        if (name.length() == 0) {
            name = context.getPackageName() + ".apk";
        }
        return new File(dir, name);
    }

    private HttpUrl downloadUrl() {
        String raw = uiData.getDownloadUrl();
        if (raw == null || raw.trim().length() == 0) {
            return null;
        }
        HttpUrl absolute = HttpUrl.parse(raw.trim());
        if (absolute != null) {
            return absolute;
        }
        HttpUrl base = requestVersionBuilder.requestUrl == null
                ? null : HttpUrl.parse(requestVersionBuilder.requestUrl.trim());
        return base == null ? null : base.resolve(raw.trim());
    }

    private void startDownload() {
        final HttpUrl url = downloadUrl();
        if (url == null) {
            downloadFailed("下载地址无效: " + uiData.getDownloadUrl());
            return;
        }
        final File target = targetFile(url);
        if (!forceRedownload && target.isFile() && target.length() > 0) {
            downloadFinished(target);
            return;
        }
        if (showDownloadingDialog && !isGone()) {
            showDownloadingDialog();
        }
        final Call call = client().newCall(new Request.Builder().url(url).get().build());
        downloadCall = call;
        Schedulers.io().scheduleDirect(() -> {
            try {
                download(call, target);
                runOnMain(() -> downloadFinished(target));
            } catch (IOException e) {
                target.delete();
                if (!call.isCanceled()) {
                    final String message = String.valueOf(e.getMessage());
                    runOnMain(() -> downloadFailed(message));
                }
            }
        });
    }

    private void download(Call call, File target) throws IOException {
        File dir = target.getParentFile();
        if (dir != null && !dir.isDirectory()) {
            if (dir.isFile()) {
                dir.delete();
            }
            if (!dir.mkdirs() && !dir.isDirectory()) {
                throw new IOException("cannot create " + dir);
            }
        }
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " " + response.message());
            }
            long length = body.contentLength();
            long total = 0;
            int last = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    total += n;
                    if (length > 0) {
                        final int percent = (int) (total * 100 / length);
                        if (percent != last) {
                            last = percent;
                            runOnMain(() -> downloadProgress(percent));
                        }
                    }
                }
            }
        }
    }

    private void showDownloadingDialog() {
        Dialog dialog = null;
        if (customDownloadingDialogListener != null) {
            dialog = customDownloadingDialogListener.getCustomDownloadingDialog(context, 0, uiData);
            if (dialog != null) {
                final Dialog custom = dialog;
                View cancel = findNamed(dialog, "versionchecklib_loading_dialog_cancel");
                if (cancel != null) {
                    cancel.setOnClickListener(v -> custom.cancel());
                }
            }
        }
        if (dialog == null) {
            ProgressDialog pd = new ProgressDialog(context);
            pd.setTitle("正在下载");
            pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pd.setMax(100);
            dialog = pd;
        }
        dialog.setCancelable(forceUpdateListener == null);
        dialog.setOnCancelListener(d -> {
            Call call = downloadCall;
            if (call != null) {
                call.cancel();
            }
            downloadingDialog = null;
            userCancelled();
        });
        downloadingDialog = dialog;
        dialog.show();
        downloadProgress(0);
    }

    private void downloadProgress(int percent) {
        Dialog dialog = downloadingDialog;
        if (dialog == null) {
            return;
        }
        if (dialog instanceof ProgressDialog) {
            ((ProgressDialog) dialog).setProgress(percent);
        } else if (customDownloadingDialogListener != null) {
            customDownloadingDialogListener.updateUI(dialog, percent, uiData);
        }
    }

    private void closeDownloadingDialog() {
        Dialog dialog = downloadingDialog;
        downloadingDialog = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
            }
        }
    }

    private void downloadFinished(File file) {
        downloadProgress(100);
        closeDownloadingDialog();
        downloadCall = null;
        // Installing the APK is the system's job; the file stays at this path.
        Log.i(TAG, "downloaded " + file.getAbsolutePath() + " (" + file.length() + " bytes)");
    }

    private void downloadFailed(String message) {
        closeDownloadingDialog();
        downloadCall = null;
        Log.w(TAG, "download failed: " + message);
        if (!showDownloadFailDialog || isGone()) {
            return;
        }
        Dialog dialog = new AlertDialog.Builder(context)
                .setTitle("下载失败")
                .setMessage(message)
                .setPositiveButton("重试", (d, which) -> startDownload())
                .setNegativeButton("取消", (d, which) -> d.cancel())
                .create();
        dialog.setOnCancelListener(d -> userCancelled());
        dialog.show();
    }

    private static void runOnMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
