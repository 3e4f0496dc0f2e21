/* Stand-in for RxEasyHttp (com.zhouyou.http: DownloadProgressCallBack, progress and final path of a file download); written for this app. */
package com.zhouyou.http.callback;

/**
 * update() runs on the main thread while bytes arrive (at most once per percent, and once with
 * done=true); onComplete(path) gets the absolute path of the saved file. onSuccess is not used.
 */
public abstract class DownloadProgressCallBack<T> extends CallBack<T> {

    public DownloadProgressCallBack() {
    }

    public abstract void update(long bytesRead, long contentLength, boolean done);

    public abstract void onComplete(String path);

    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onSuccess(T t) {
    }
}
