package com.zalrobex.pass.myHttp.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.google.gson.Gson;
import com.zalrobex.pass.myHttp.HttpResultBean;
import com.zalrobex.pass.myHttp.SimpleCallBack;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;

/**
 * The request helpers behind ApiClass. Paths are relative to the EasyHttp base url (the server
 * address setting); the common headers (Authorization after login) go with every call. The answer
 * body is parsed as HttpResultBean and routed to the SimpleCallBack (see there).
 *
 * get - GET, params in the query string
 * getWithDialog - GET with the loading dialog
 * postJson - POST, JSON body given as text
 * postJsonWithDialog - POST JSON with the loading dialog
 * postMapAsJson - POST, JSON body made from the map
 * postMultipartWithDialog - POST multipart (text + file params) with the dialog
 * postForm - POST, form body (x-www-form-urlencoded)
 * postFormWithDialog - POST form with the loading dialog
 * putForm - PUT, form body
 * putMapAsJson - PUT, JSON body made from the map
 * putJson - PUT, JSON body given as text
 */
public class API {

    private static final Gson GSON = new Gson();

    protected Disposable get(String url, HttpParams params, SimpleCallBack<HttpResultBean> callBack) {
        return EasyHttp.get(url).params(params).execute(new Route(callBack, null));
    }

    protected Disposable getWithDialog(Context context, boolean showDialog, boolean cancelable, String url, HttpParams params,
                           SimpleCallBack<HttpResultBean> callBack) {
        Route route = new Route(callBack, loading(context, showDialog, cancelable));
        return route.attach(EasyHttp.get(url).params(params).execute(route));
    }

    protected Disposable postJson(String url, String json, SimpleCallBack<HttpResultBean> callBack) {
        return EasyHttp.post(url).upJson(json).execute(new Route(callBack, null));
    }

    protected Disposable postJsonWithDialog(Context context, boolean showDialog, boolean cancelable, String url, String json,
                           SimpleCallBack<HttpResultBean> callBack) {
        Route route = new Route(callBack, loading(context, showDialog, cancelable));
        return route.attach(EasyHttp.post(url).upJson(json).execute(route));
    }

    protected Disposable postMultipartWithDialog(Context context, boolean showDialog, boolean cancelable, String url, HttpParams params,
                           SimpleCallBack<HttpResultBean> callBack) {
        Route route = new Route(callBack, loading(context, showDialog, cancelable));
        return route.attach(EasyHttp.post(url).params(params).execute(route));
    }

    protected Disposable postMapAsJson(String url, HashMap<String, Object> map, SimpleCallBack<HttpResultBean> callBack) {
        return EasyHttp.post(url).upJson(GSON.toJson(map)).execute(new Route(callBack, null));
    }

    protected Disposable postFormWithDialog(Context context, String url, HttpParams params, SimpleCallBack<HttpResultBean> callBack) {
        Route route = new Route(callBack, loading(context, true, false));
        return route.attach(EasyHttp.post(url).params(params).execute(route));
    }

    protected Disposable postForm(String url, HttpParams params, SimpleCallBack<HttpResultBean> callBack) {
        return EasyHttp.post(url).params(params).execute(new Route(callBack, null));
    }

    protected Disposable putForm(String url, HttpParams params, SimpleCallBack<HttpResultBean> callBack) {
        return EasyHttp.put(url).params(params).execute(new Route(callBack, null));
    }

    protected Disposable putMapAsJson(String url, HashMap<String, Object> map, SimpleCallBack<HttpResultBean> callBack) {
        return EasyHttp.put(url).upJson(GSON.toJson(map)).execute(new Route(callBack, null));
    }

    protected Disposable putJson(String url, String json, SimpleCallBack<HttpResultBean> callBack) {
        return EasyHttp.put(url).upJson(json).execute(new Route(callBack, null));
    }

    /** A "加载中..." dialog on the screen that asked, or null (not asked for, or no live activity). */
    private static ProgressDialog loading(Context context, boolean show, boolean cancelable) {
        if (!show || !(context instanceof Activity)) {
            return null;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage("加载中...");
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Parses the answer (on the io thread, by its type argument) and hands it on: code 200 to
     * onSuccess, any other code to onFail(bean, code, msg), failures to onError. The loading dialog
     * shows from the start and closes before the app's callback runs; cancelling it cancels the call.
     */
    private static final class Route extends com.zhouyou.http.callback.SimpleCallBack<HttpResultBean> {
        private final SimpleCallBack<HttpResultBean> callBack;
        private final ProgressDialog dialog;

        Route(SimpleCallBack<HttpResultBean> callBack, ProgressDialog dialog) {
            this.callBack = callBack;
            this.dialog = dialog;
        }

        Disposable attach(final Disposable disposable) {
            if (dialog != null) {
                dialog.setOnCancelListener(d -> disposable.dispose());
            }
            return disposable;
        }

        @Override
        public void onStart() {
            if (dialog != null) {
                dialog.show();
            }
        }

        @Override
        public void onSuccess(HttpResultBean bean) {
            closeDialog();
            if (callBack == null || callBack.isHostGone()) {
                return;
            }
            if (bean.getCode() == 200) {
                callBack.onSuccess(bean);
            } else {
                callBack.onFail(bean, bean.getCode(), bean.getMsg() == null ? "" : bean.getMsg());
            }
        }

        @Override
        public void onError(ApiException e) {
            closeDialog();
            if (callBack == null || callBack.isHostGone()) {
                return;
            }
            callBack.onError(e);
        }

        private void closeDialog() {
            if (dialog != null && dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (RuntimeException ignored) {
                    // the window went away with its activity
                }
            }
        }
    }
}
