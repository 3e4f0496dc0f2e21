/* Stand-in for Kalle (writes each request and its status to logcat when enabled); written for this app. */
package com.yanzhenjie.kalle.connect.http;

import android.util.Log;

import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.connect.Interceptor;

import java.io.IOException;

public class LoggerInterceptor implements Interceptor {

    private final String mTag;
    private final boolean mEnable;

    public LoggerInterceptor(String tag, boolean enable) {
        mTag = tag;
        mEnable = enable;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!mEnable) {
            return chain.proceed(request);
        }
        Log.i(mTag, request.method() + " " + request.url() + " headers=" + request.headers()
                + " params=" + request.params());
        long start = System.currentTimeMillis();
        try {
            Response response = chain.proceed(request);
            Log.i(mTag, request.url() + " -> " + response.code() + " ("
                    + (System.currentTimeMillis() - start) + " ms) headers=" + response.headers());
            return response;
        } catch (IOException e) {
            Log.w(mTag, request.url() + " failed", e);
            throw e;
        }
    }
}
