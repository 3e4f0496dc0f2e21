/* Stand-in for RxEasyHttp (com.zhouyou.http: BaseRequest, url/header/param settings and the call on rxjava's io thread with main-thread delivery); written for this app. */
package com.zhouyou.http.request;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.model.HttpParams;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * execute(): onStart at once on the calling thread; the okhttp call runs on Schedulers.io(); the
 * result (raw body for String callbacks, Gson-parsed for other types) or the ApiException (HTTP
 * code outside 2xx, IO failure, parse failure) is delivered on the main thread, then onCompleted.
 * Disposing the returned Disposable cancels the call and drops the delivery.
 */
@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest<R>> {

    private static final Gson GSON = new Gson();

    protected final String url;
    protected String baseUrl;
    protected long readTimeOut;
    protected long writeTimeOut;
    protected long connectTimeout;
    protected int retryCount = -1;
    protected boolean timeStamp;
    protected final HttpHeaders headers = new HttpHeaders();
    protected final HttpParams params = new HttpParams();

    protected BaseRequest(String url) {
        this.url = url == null ? "" : url;
    }

    public R baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return (R) this;
    }

    public R readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return (R) this;
    }

    public R writeTimeOut(long writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
        return (R) this;
    }

    public R connectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        return (R) this;
    }

    public R retryCount(int retryCount) {
        this.retryCount = retryCount;
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R headers(HttpHeaders httpHeaders) {
        headers.put(httpHeaders);
        return (R) this;
    }

    public R removeHeader(String key) {
        headers.remove(key);
        return (R) this;
    }

    public R params(HttpParams httpParams) {
        params.put(httpParams);
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    /** Adds a timeStamp=<millis> query parameter. */
    public R timeStamp(boolean timeStamp) {
        this.timeStamp = timeStamp;
        return (R) this;
    }

    /** The request's url: an absolute url as it is, a relative one resolved against the base url. */
    protected HttpUrl resolveUrl() throws ApiException {
        String path = url.trim();
        HttpUrl absolute = HttpUrl.parse(path);
        if (absolute != null) {
            return absolute;
        }
        String base = baseUrl != null ? baseUrl : EasyHttp.getBaseUrl();
        HttpUrl baseHttpUrl = base == null ? null : HttpUrl.parse(base.trim());
        if (baseHttpUrl == null) {
            throw new ApiException(ApiException.ERROR_BAD_URL, "无效的地址: " + base + " + " + path);
        }
        HttpUrl resolved = baseHttpUrl.resolve(path);
        if (resolved == null) {
            throw new ApiException(ApiException.ERROR_BAD_URL, "无效的地址: " + base + path);
        }
        return resolved;
    }

    /** Adds the text params as query parameters (and the time stamp when asked for). */
    protected HttpUrl withQuery(HttpUrl httpUrl, boolean includeParams) {
        HttpUrl.Builder b = httpUrl.newBuilder();
        if (includeParams) {
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
                b.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        if (timeStamp) {
            b.addQueryParameter("timeStamp", String.valueOf(System.currentTimeMillis()));
        }
        return b.build();
    }

    /** A request builder for the url with the common headers, then this request's own headers. */
    protected Request.Builder newRequestBuilder(HttpUrl httpUrl) {
        Request.Builder b = new Request.Builder().url(httpUrl);
        for (Map.Entry<String, String> e : EasyHttp.getInstance().getCommonHeaders().headersMap.entrySet()) {
            b.header(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
            b.header(e.getKey(), e.getValue());
        }
        return b;
    }

    protected abstract Request buildRequest() throws ApiException;

    protected OkHttpClient client() {
        OkHttpClient shared = EasyHttp.getInstance().getOkHttpClient();
        if (readTimeOut <= 0 && writeTimeOut <= 0 && connectTimeout <= 0) {
            return shared;
        }
        OkHttpClient.Builder b = shared.newBuilder();
        if (readTimeOut > 0) b.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
        if (writeTimeOut > 0) b.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
        if (connectTimeout > 0) b.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        return b.build();
    }

    protected int retries() {
        return retryCount >= 0 ? retryCount : EasyHttp.getInstance().getRetryCount();
    }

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
        final OkHttpClient client = client();
        final int retries = retries();
        final Type type = callBack == null ? String.class : callBack.getType();
        Observable<Object> observable = Observable.create(emitter -> {
            try {
                String body = fetchBody(client, request, retries, emitter);
                Object result = convert(body, type);
                emitter.onNext(result);
                emitter.onComplete();
            } catch (Throwable t) {
                emitter.tryOnError(t);
            }
        });
        disposable.setUpstream(observable.subscribeOn(Schedulers.io()).subscribe(
                result -> deliverSuccess(callBack, (T) result, disposable),
                error -> deliverError(callBack, ApiException.handleException(error), disposable)));
        return disposable;
    }

    /** Runs the call (retrying IO failures) and returns the body of a 2xx answer. */
    protected static String fetchBody(OkHttpClient client, Request request, int retries,
                                      ObservableEmitter<?> emitter) throws IOException, ApiException {
        for (int attempt = 0; ; attempt++) {
            Call call = client.newCall(request);
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                String text = body == null ? "" : body.string();
                if (!response.isSuccessful()) {
                    throw httpError(response, text);
                }
                return text;
            } catch (IOException e) {
                // Retries at once, whereas the library waits its retry delay (set by
                // setRetryDelay, growing by setRetryIncreaseDelay) between attempts.
                if (attempt >= retries || emitter.isDisposed()) {
                    throw e;
                }
            }
        }
    }

    /** code = the HTTP status; message = the body's "msg"/"message" when it has one, else "HTTP <code> <reason>". */
    protected static ApiException httpError(Response response, String body) {
        // A msg or message field in the body wins here, whereas the library's ApiException for an
        // HTTP error carries Retrofit's "HTTP <code> <reason>" text.
        String message = null;
        try {
            JsonElement el = JsonParser.parseString(body);
            if (el != null && el.isJsonObject()) {
                JsonObject o = el.getAsJsonObject();
                if (o.has("msg") && o.get("msg").isJsonPrimitive()) {
                    message = o.get("msg").getAsString();
                } else if (o.has("message") && o.get("message").isJsonPrimitive()) {
                    message = o.get("message").getAsString();
                }
            }
        } catch (RuntimeException ignored) {
        }
        if (message == null || message.length() == 0) {
            message = "HTTP " + response.code() + " " + response.message();
        }
        return new ApiException(response.code(), message.trim());
    }

    protected static Object convert(String body, Type type) throws ApiException {
        if (type == String.class || type == Object.class || type == CharSequence.class) {
            return body;
        }
        Object result;
        try {
            // The whole body is parsed as T, whereas the library by default reads it as an
            // ApiResult of code, msg and data and passes that data to onSuccess.
            result = GSON.fromJson(body, type);
        } catch (JsonParseException e) {
            throw new ApiException(e, ApiException.ERROR_PARSE, "解析错误");
        }
        if (result == null) {
            throw new ApiException(ApiException.ERROR_PARSE, "返回数据为空");
        }
        return result;
    }

    protected static <T> void deliverSuccess(final CallBack<T> callBack, final T result, final CallDisposable disposable) {
        EasyHttp.runOnMain(() -> {
            if (disposable.isDisposed() || callBack == null) {
                return;
            }
            disposable.finish();
            callBack.onSuccess(result);
            callBack.onCompleted();
        });
    }

    protected static void deliverError(final CallBack<?> callBack, final ApiException e, final CallDisposable disposable) {
        EasyHttp.runOnMain(() -> {
            if (disposable.isDisposed() || callBack == null) {
                return;
            }
            disposable.finish();
            callBack.onError(e);
            callBack.onCompleted();
        });
    }

    /** The Disposable handed to the app: dispose() cancels the call and drops the delivery. */
    protected static final class CallDisposable implements Disposable {
        private volatile boolean disposed;
        private volatile Disposable upstream;

        void setUpstream(Disposable d) {
            upstream = d;
            if (disposed) {
                d.dispose();
            }
        }

        /** Called right before the delivery: the request is over, later dispose() calls are harmless. */
        void finish() {
            upstream = null;
        }

        @Override
        public void dispose() {
            disposed = true;
            Disposable d = upstream;
            if (d != null) {
                d.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
