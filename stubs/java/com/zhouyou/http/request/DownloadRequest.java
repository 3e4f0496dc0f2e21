/* Stand-in for RxEasyHttp (com.zhouyou.http: DownloadRequest, a GET whose body is written to savePath/saveName); written for this app. */
package com.zhouyou.http.request;

import android.content.Context;
import android.os.Environment;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Default folder: the app's external files dir (Downloads), else its cache dir. Default name: the
 * last segment of the url path. Existing files of that name are overwritten. update() runs on the
 * main thread when the percentage changes and once at the end with done=true; onComplete(path)
 * gets the absolute path; a failure deletes the partial file and calls onError.
 */
@SuppressWarnings("unchecked")
public class DownloadRequest extends BaseRequest<DownloadRequest> {

    private String savePath;
    private String saveName;

    public DownloadRequest(String url) {
        super(url);
    }

    public DownloadRequest savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public DownloadRequest saveName(String saveName) {
        this.saveName = saveName;
        return this;
    }

    @Override
    protected Request buildRequest() throws ApiException {
        return newRequestBuilder(withQuery(resolveUrl(), true)).get().build();
    }

    @Override
    public <T> Disposable execute(final CallBack<T> callBack) {
        final CallDisposable disposable = new CallDisposable();
        if (callBack != null) {
            callBack.onStart();
        }
        final Request request;
        try {
            request = buildRequest();
        } catch (ApiException e) {
            deliverError(callBack, e, disposable);
            return disposable;
        }
        final File target = targetFile(request.url());
        final OkHttpClient client = client();
        final DownloadProgressCallBack<T> progress =
                callBack instanceof DownloadProgressCallBack ? (DownloadProgressCallBack<T>) callBack : null;
        Observable<String> observable = Observable.create(emitter -> {
            try {
                Call call = client.newCall(request);
                emitter.setCancellable(call::cancel);
                try (Response response = call.execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful()) {
                        throw httpError(response, body == null ? "" : body.string());
                    }
                    write(body, target, progress, disposable);
                }
                emitter.onNext(target.getAbsolutePath());
                emitter.onComplete();
            } catch (Throwable t) {
                target.delete();
                emitter.tryOnError(t);
            }
        });
        disposable.setUpstream(observable.subscribeOn(Schedulers.io()).subscribe(
                path -> EasyHttp.runOnMain(() -> {
                    if (disposable.isDisposed() || callBack == null) {
                        return;
                    }
                    disposable.finish();
                    if (progress != null) {
                        progress.onComplete(path);
                    } else {
                        callBack.onSuccess((T) path);
                    }
                    callBack.onCompleted();
                }),
                error -> deliverError(callBack, ApiException.handleException(error), disposable)));
        return disposable;
    }

    private File targetFile(HttpUrl httpUrl) {
        File dir;
        if (savePath != null && savePath.length() > 0) {
            dir = new File(savePath);
        } else {
            Context context = EasyHttp.getContext();
            File ext = context == null ? null : context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            dir = ext != null ? ext : context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
        }
        String name = saveName;
        if (name == null || name.length() == 0) {
            List<String> segments = httpUrl.pathSegments();
            name = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
            if (name.length() == 0) {
                name = "download_" + System.currentTimeMillis();
            }
        }
        return new File(dir, name);
    }

    private static void write(ResponseBody body, File target, final DownloadProgressCallBack<?> progress,
                              final CallDisposable disposable) throws IOException {
        File dir = target.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs() && !dir.exists()) {
            throw new IOException("无法创建目录 " + dir);
        }
        final long length = body == null ? 0 : body.contentLength();
        long total = 0;
        int lastPercent = -1;
        try (OutputStream out = new FileOutputStream(target)) {
            if (body != null) {
                try (InputStream in = body.byteStream()) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        total += n;
                        if (progress != null && length > 0) {
                            int percent = (int) (total * 100 / length);
                            if (percent != lastPercent && total < length) {
                                lastPercent = percent;
                                final long read = total;
                                EasyHttp.runOnMain(() -> {
                                    if (!disposable.isDisposed()) progress.update(read, length, false);
                                });
                            }
                        }
                    }
                }
            }
            out.flush();
        }
        if (progress != null) {
            final long read = total;
            // A zero length would make the app divide by zero; report the bytes read (at least 1).
            final long reported = length > 0 ? length : Math.max(total, 1);
            EasyHttp.runOnMain(() -> {
                if (!disposable.isDisposed()) progress.update(read, reported, true);
            });
        }
    }
}
