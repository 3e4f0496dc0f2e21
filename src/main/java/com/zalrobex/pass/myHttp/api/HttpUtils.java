/*
 * Hands every caller one lazily created HttpUtils and its ApiClass.
 */
package com.zalrobex.pass.myHttp.api;

/**
 * The app-wide entry to the server calls: HttpUtils.getInstance().apiClass.postXxx(..., callBack).
 */
public class HttpUtils {

    private static volatile HttpUtils instance;

    public ApiClass apiClass = new ApiClass();

    private HttpUtils() {
    }

    public static HttpUtils getInstance() {
        // The lock is taken only until the instance exists; volatile makes other threads see it
        // fully built.
        if (instance == null) {
            synchronized (HttpUtils.class) {
                if (instance == null) {
                    instance = new HttpUtils();
                }
            }
        }
        return instance;
    }
}
