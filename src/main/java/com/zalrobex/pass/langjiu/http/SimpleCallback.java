package com.zalrobex.pass.langjiu.http;

import android.content.Context;
import android.util.Log;

import com.yanzhenjie.kalle.simple.Callback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * The app's Kalle callback: S is the bean the answer's "data" becomes, failures are Strings.
 * Subclasses implement only onResponse. When no answer arrives (no network, timeout, ...), the
 * failure is still delivered through onResponse, as a response with code -1 whose failed() says
 * what went wrong, so every caller ends its loading state the same way.
 */
public abstract class SimpleCallback<S> extends Callback<S, String> {

    private static final String TAG = "SimpleCallback";

    /** The context is kept by DialogCallback only; here it is not needed. */
    public SimpleCallback(Context context) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onException(Exception e) {
        Log.w(TAG, "request failed", e);
        onResponse(SimpleResponse.<S, String>newBuilder().code(-1).failed(describe(e)).build());
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onEnd() {
    }

    private static String describe(Exception e) {
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        }
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return "网络连接失败，请检查网络";
        }
        if (e instanceof IOException) {
            return "网络异常，请稍后重试";
        }
        return "请求失败：" + e.getMessage();
    }
}
