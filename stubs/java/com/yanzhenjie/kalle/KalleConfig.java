/* Stand-in for Kalle (global settings: network, converter, cookies, interceptors, timeouts, common headers); written for this app. */
package com.yanzhenjie.kalle;

import com.yanzhenjie.kalle.connect.Interceptor;
import com.yanzhenjie.kalle.connect.Network;
import com.yanzhenjie.kalle.cookie.CookieStore;
import com.yanzhenjie.kalle.simple.Converter;
import com.yanzhenjie.kalle.simple.cache.DiskCacheStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class KalleConfig {

    private final Headers mHeaders = new Headers();
    private final CookieStore mCookieStore;
    private final DiskCacheStore mCacheStore;
    private final Network mNetwork;
    private final List<Interceptor> mInterceptors;
    private final Converter mConverter;
    private final int mConnectTimeout;
    private final int mReadTimeout;

    private KalleConfig(Builder builder) {
        mCookieStore = builder.mCookieStore;
        mCacheStore = builder.mCacheStore;
        mNetwork = builder.mNetwork;
        mInterceptors = Collections.unmodifiableList(new ArrayList<>(builder.mInterceptors));
        mConverter = builder.mConverter;
        mConnectTimeout = builder.mConnectTimeout;
        mReadTimeout = builder.mReadTimeout;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Headers added to every request; callers may change them at any time. */
    public Headers getHeaders() {
        return mHeaders;
    }

    /** May be null: then cookies are neither sent nor kept. */
    public CookieStore getCookieStore() {
        return mCookieStore;
    }

    public DiskCacheStore getCacheStore() {
        return mCacheStore;
    }

    /** May be null: requests then fail with an IOException. */
    public Network getNetwork() {
        return mNetwork;
    }

    public List<Interceptor> getInterceptors() {
        return mInterceptors;
    }

    /** May be null: simple requests then fail with an IllegalStateException. */
    public Converter getConverter() {
        return mConverter;
    }

    /** Milliseconds. */
    public int getConnectTimeout() {
        return mConnectTimeout;
    }

    /** Milliseconds. */
    public int getReadTimeout() {
        return mReadTimeout;
    }

    public static final class Builder {
        private CookieStore mCookieStore;
        private DiskCacheStore mCacheStore;
        private Network mNetwork;
        private final List<Interceptor> mInterceptors = new ArrayList<>();
        private Converter mConverter;
        private int mConnectTimeout = 10_000;
        private int mReadTimeout = 10_000;

        private Builder() {
        }

        public Builder cookieStore(CookieStore cookieStore) {
            mCookieStore = cookieStore;
            return this;
        }

        public Builder cacheStore(DiskCacheStore cacheStore) {
            mCacheStore = cacheStore;
            return this;
        }

        public Builder network(Network network) {
            mNetwork = network;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            mInterceptors.add(interceptor);
            return this;
        }

        public Builder converter(Converter converter) {
            mConverter = converter;
            return this;
        }

        public Builder connectionTimeout(int timeout, TimeUnit unit) {
            mConnectTimeout = (int) Math.min(Integer.MAX_VALUE, unit.toMillis(timeout));
            return this;
        }

        public Builder readTimeout(int timeout, TimeUnit unit) {
            mReadTimeout = (int) Math.min(Integer.MAX_VALUE, unit.toMillis(timeout));
            return this;
        }

        public KalleConfig build() {
            return new KalleConfig(this);
        }
    }
}
