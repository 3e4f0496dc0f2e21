/* Stand-in for Kalle (one HTTP request as handed to interceptors and the Network); written for this app. */
package com.yanzhenjie.kalle;

import java.nio.charset.StandardCharsets;

public final class Request {

    private final RequestMethod mMethod;
    private final String mUrl;
    private final Headers mHeaders;
    private final Params mParams;
    private final int mConnectTimeout;
    private final int mReadTimeout;

    private Request(Builder builder) {
        mMethod = builder.mMethod;
        mHeaders = builder.mHeaders;
        mParams = builder.mParams;
        mConnectTimeout = builder.mConnectTimeout;
        mReadTimeout = builder.mReadTimeout;
        String url = builder.mUrl;
        if (!mMethod.allowBody() && !mParams.isEmpty()) {
            url = url + (url.contains("?") ? "&" : "?") + mParams.toFormString();
        }
        mUrl = url;
    }

    public static Builder newBuilder(RequestMethod method, String url) {
        return new Builder(method, url);
    }

    public RequestMethod method() {
        return mMethod;
    }

    /** The URL to call; for a GET the parameters are already in its query. */
    public String url() {
        return mUrl;
    }

    public Headers headers() {
        return mHeaders;
    }

    public Params params() {
        return mParams;
    }

    /** Milliseconds. */
    public int connectTimeout() {
        return mConnectTimeout;
    }

    /** Milliseconds. */
    public int readTimeout() {
        return mReadTimeout;
    }

    /** Content type of {@link #body()}. */
    public String contentType() {
        return "application/x-www-form-urlencoded; charset=utf-8";
    }

    /** The url-encoded parameters for a POST; null for a GET. */
    public byte[] body() {
        return mMethod.allowBody() ? mParams.toFormString().getBytes(StandardCharsets.UTF_8) : null;
    }

    public static final class Builder {
        private final RequestMethod mMethod;
        private String mUrl;
        private final Headers mHeaders = new Headers();
        private final Params mParams = new Params();
        private int mConnectTimeout = 10_000;
        private int mReadTimeout = 10_000;

        private Builder(RequestMethod method, String url) {
            mMethod = method;
            mUrl = url;
        }

        public String url() {
            return mUrl;
        }

        public Builder url(String url) {
            mUrl = url;
            return this;
        }

        public Headers headers() {
            return mHeaders;
        }

        public Params params() {
            return mParams;
        }

        public Builder connectTimeout(int millis) {
            mConnectTimeout = millis;
            return this;
        }

        public Builder readTimeout(int millis) {
            mReadTimeout = millis;
            return this;
        }

        public Request build() {
            return new Request(this);
        }
    }
}
