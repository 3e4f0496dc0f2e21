/* Stand-in for RxEasyHttp (com.zhouyou.http: EasyHttp, global settings plus request factories on the served okhttp 3 and rxjava 2); written for this app. */
package com.zhouyou.http;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zhouyou.http.cookie.CookieManger;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.request.DeleteRequest;
import com.zhouyou.http.request.DownloadRequest;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;
import com.zhouyou.http.utils.HttpLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Converter;

/**
 * One OkHttpClient (timeouts in milliseconds, the cookie jar) built from these settings and rebuilt
 * when one of them changes. Relative request urls are resolved against the base url; common
 * headers are added to every request.
 */
public final class EasyHttp {

    private static final long DEFAULT_TIMEOUT_MS = 60_000L;

    private static volatile EasyHttp singleton;
    private static Application sContext;

    private String baseUrl;
    private long readTimeOut = DEFAULT_TIMEOUT_MS;
    private long writeTimeOut = DEFAULT_TIMEOUT_MS;
    private long connectTimeout = DEFAULT_TIMEOUT_MS;
    private int retryCount = 0;
    private boolean debug;
    private CookieJar cookieJar = CookieJar.NO_COOKIES;
    private final HttpHeaders commonHeaders = new HttpHeaders();
    private final List<Converter.Factory> converterFactories = new ArrayList<>();
    private OkHttpClient okHttpClient;

    private EasyHttp() {
    }

    /** A different Application (a new app process, e.g. the next test) starts from fresh settings. */
    public static void init(Application app) {
        synchronized (EasyHttp.class) {
            if (sContext != app) {
                sContext = app;
                singleton = null;
                CookieManger.clearStore();
            }
        }
    }

    public static Context getContext() {
        return sContext;
    }

    public static EasyHttp getInstance() {
        if (singleton == null) {
            synchronized (EasyHttp.class) {
                if (singleton == null) {
                    singleton = new EasyHttp();
                }
            }
        }
        return singleton;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static PutRequest put(String url) {
        return new PutRequest(url);
    }

    public static DeleteRequest delete(String url) {
        return new DeleteRequest(url);
    }

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }

    /** No response cache is kept by this stand-in, so there is nothing to clear. */
    public static void clearCache() {
    }

    /** Runs r on the main thread (later, even when called on the main thread). */
    public static void runOnMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public EasyHttp debug(String tag, boolean isPrintException) {
        HttpLog.setup(tag, isPrintException);
        this.debug = isPrintException;
        okHttpClient = null;
        return this;
    }

    public EasyHttp debug(String tag) {
        return debug(tag, true);
    }

    /** Kept for completeness: answers are converted with Gson by the callback's type. */
    public EasyHttp addConverterFactory(Converter.Factory factory) {
        if (factory != null) {
            converterFactories.add(factory);
        }
        return this;
    }

    public EasyHttp setCookieStore(CookieManger cookieManager) {
        this.cookieJar = cookieManager == null ? CookieJar.NO_COOKIES : cookieManager;
        okHttpClient = null;
        return this;
    }

    public CookieJar getCookieJar() {
        return cookieJar;
    }

    public EasyHttp setReadTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        okHttpClient = null;
        return this;
    }

    public EasyHttp setWriteTimeOut(long writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
        okHttpClient = null;
        return this;
    }

    public EasyHttp setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        okHttpClient = null;
        return this;
    }

    /** Extra attempts after an IO failure (not after an HTTP error answer). */
    public EasyHttp setRetryCount(int retryCount) {
        this.retryCount = Math.max(0, retryCount);
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public static String getBaseUrl() {
        return getInstance().baseUrl;
    }

    public EasyHttp addCommonHeaders(HttpHeaders headers) {
        commonHeaders.put(headers);
        return this;
    }

    /** The live common headers: clearing the returned object removes them from later requests. */
    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            OkHttpClient.Builder b = new OkHttpClient.Builder()
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeOut, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS)
                    .cookieJar(cookieJar);
            if (debug) {
                b.addInterceptor(new LogInterceptor());
            }
            okHttpClient = b.build();
        }
        return okHttpClient;
    }

    private static final class LogInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            long start = System.nanoTime();
            HttpLog.d("--> " + request.method() + " " + request.url());
            try {
                Response response = chain.proceed(request);
                HttpLog.d("<-- " + response.code() + " " + request.url() + " ("
                        + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start) + "ms)");
                return response;
            } catch (IOException e) {
                HttpLog.e("<-- FAILED " + request.url() + ": " + e);
                throw e;
            }
        }
    }
}
