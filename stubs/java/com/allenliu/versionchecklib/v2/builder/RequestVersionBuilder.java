/* Stand-in for AllenVersionChecker (com.allenliu.versionchecklib: the version request, sent with okhttp); written for this app. */
package com.allenliu.versionchecklib.v2.builder;

import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gathers the version request's verb, URL, parameters, headers and listener, then hands itself to
 * a new DownloadBuilder; a null verb falls back to GET, and repeated parameter or header calls add
 * to the earlier entries.
 */
public class RequestVersionBuilder {

    HttpRequestMethod requestMethod = HttpRequestMethod.GET;
    String requestUrl;
    final Map<String, Object> requestParams = new LinkedHashMap<>();
    final Map<String, String> httpHeaders = new LinkedHashMap<>();
    RequestVersionListener listener;

    public RequestVersionBuilder setRequestMethod(HttpRequestMethod requestMethod) {
        this.requestMethod = requestMethod == null ? HttpRequestMethod.GET : requestMethod;
        return this;
    }

    public RequestVersionBuilder setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
        return this;
    }

    public RequestVersionBuilder setRequestParams(Map<String, Object> params) {
        if (params != null) {
            requestParams.putAll(params);
        }
        return this;
    }

    public RequestVersionBuilder setHttpHeaders(Map<String, String> headers) {
        if (headers != null) {
            httpHeaders.putAll(headers);
        }
        return this;
    }

    /** Nothing is sent yet: DownloadBuilder.executeMission(context) starts the request. */
    public DownloadBuilder request(RequestVersionListener listener) {
        this.listener = listener;
        return new DownloadBuilder(this);
    }
}
