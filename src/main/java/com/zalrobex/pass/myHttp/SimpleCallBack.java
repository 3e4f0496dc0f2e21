package com.zalrobex.pass.myHttp;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.zhouyou.http.exception.ApiException;

import java.lang.ref.WeakReference;

/**
 * Callback of every ApiClass call, always run on the main thread:
 * - onSuccess(result): the answer parsed and its code is 200;
 * - onFail(result, code, msg): the answer parsed but its code is not 200; code is the Integer code,
 *   msg the server's msg (never null). By default it shows msg as a toast;
 * - onError(e): no usable answer (network failure, HTTP status outside 2xx, body that is not the
 *   JSON envelope).
 * A callback made with a host (the activity or fragment that asked) is dropped when the host is
 * destroyed (activity) or no longer added (fragment) by the time the answer arrives.
 */
public abstract class SimpleCallBack<T> {

    private final WeakReference<Object> host;

    public SimpleCallBack() {
        this.host = null;
    }

    public SimpleCallBack(Object host) {
        this.host = host == null ? null : new WeakReference<>(host);
    }

    public abstract void onSuccess(T t);

    public abstract void onError(ApiException e);

    public void onFail(T t, Object code, Object msg) {
        String text = msg == null ? "" : msg.toString();
        if (text.trim().length() == 0) {
            text = "请求失败(" + code + ")";
        }
        ToastUtils.showShort(text);
    }

    /** True when the host given to the constructor is gone, so the answer must not be delivered. */
    public boolean isHostGone() {
        if (host == null) {
            return false;
        }
        Object h = host.get();
        if (h == null) {
            return true;
        }
        if (h instanceof Activity) {
            return ((Activity) h).isDestroyed();
        }
        if (h instanceof Fragment) {
            return !((Fragment) h).isAdded();
        }
        return false;
    }
}
