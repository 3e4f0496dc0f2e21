/* Stand-in for RxEasyHttp (com.zhouyou.http: BaseBodyRequest, the body of POST/PUT/DELETE: JSON, form or multipart); written for this app. */
package com.zhouyou.http.request;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Buffer;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Body choice: upJson(json) gives an application/json body (text params then go to the query
 * string); otherwise file params give a multipart/form-data body (text params as parts); otherwise
 * the text params form an application/x-www-form-urlencoded body.
 */
@SuppressWarnings("unchecked")
public abstract class BaseBodyRequest<R extends BaseBodyRequest<R>> extends BaseRequest<R> {

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    protected String json;

    protected BaseBodyRequest(String url) {
        super(url);
    }

    public R upJson(String json) {
        this.json = json;
        return (R) this;
    }

    public R params(String key, File file, ProgressResponseCallBack responseCallBack) {
        params.put(key, file, responseCallBack);
        return (R) this;
    }

    public R addFileParams(String key, List<File> files, ProgressResponseCallBack responseCallBack) {
        params.putFileParams(key, files, responseCallBack);
        return (R) this;
    }

    protected abstract String method();

    @Override
    protected Request buildRequest() throws ApiException {
        HttpUrl httpUrl = resolveUrl();
        RequestBody body;
        if (json != null) {
            httpUrl = withQuery(httpUrl, true);
            body = RequestBody.create(JSON, json);
        } else if (params.hasFiles()) {
            httpUrl = withQuery(httpUrl, false);
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
                mb.addFormDataPart(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, List<HttpParams.FileWrapper>> e : params.fileParamsMap.entrySet()) {
                for (HttpParams.FileWrapper w : e.getValue()) {
                    RequestBody fileBody = RequestBody.create(w.contentType, w.file);
                    if (w.responseCallBack != null) {
                        fileBody = new ProgressBody(fileBody, w.responseCallBack);
                    }
                    mb.addFormDataPart(e.getKey(), w.fileName, fileBody);
                }
            }
            body = mb.build();
        } else {
            httpUrl = withQuery(httpUrl, false);
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
                fb.add(e.getKey(), e.getValue());
            }
            body = fb.build();
        }
        return newRequestBuilder(httpUrl).method(method(), body).build();
    }

    /** Reports the bytes written of one file part to its listener on the main thread. */
    private static final class ProgressBody extends RequestBody {
        private final RequestBody delegate;
        private final ProgressResponseCallBack listener;

        ProgressBody(RequestBody delegate, ProgressResponseCallBack listener) {
            this.delegate = delegate;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            ForwardingSink counting = new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    final long w = written;
                    final boolean done = total > 0 && w >= total;
                    EasyHttp.runOnMain(() -> listener.onResponseProgress(w, total, done));
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            buffered.flush();
        }
    }
}
