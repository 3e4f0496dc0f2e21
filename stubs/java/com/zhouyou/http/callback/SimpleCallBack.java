/* Stand-in for RxEasyHttp (com.zhouyou.http: SimpleCallBack, a CallBack with empty onStart/onCompleted); written for this app. */
package com.zhouyou.http.callback;

public abstract class SimpleCallBack<T> extends CallBack<T> {

    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }
}
