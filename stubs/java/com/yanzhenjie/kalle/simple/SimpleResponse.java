/* Stand-in for Kalle (converted answer handed to Callback.onResponse); written for this app. */
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Headers;

public final class SimpleResponse<S, F> {

    private final int mCode;
    private final Headers mHeaders;
    private final boolean mFromCache;
    private final S mSucceed;
    private final F mFailed;

    private SimpleResponse(Builder<S, F> builder) {
        mCode = builder.mCode;
        mHeaders = builder.mHeaders;
        mFromCache = builder.mFromCache;
        mSucceed = builder.mSucceed;
        mFailed = builder.mFailed;
    }

    public static <S, F> Builder<S, F> newBuilder() {
        return new Builder<>();
    }

    /** The code the converter chose (the app's converter: the server's business code). */
    public int code() {
        return mCode;
    }

    public Headers headers() {
        return mHeaders;
    }

    public boolean fromCache() {
        return mFromCache;
    }

    /**
     * True when there is no failure, or when there is a succeed object beside the failure (an
     * answer that reports an error together with data about it).
     */
    public boolean isSucceed() {
        return mFailed == null || mSucceed != null;
    }

    public S succeed() {
        return mSucceed;
    }

    public F failed() {
        return mFailed;
    }

    public static final class Builder<S, F> {
        private int mCode;
        private Headers mHeaders = new Headers();
        private boolean mFromCache;
        private S mSucceed;
        private F mFailed;

        private Builder() {
        }

        public Builder<S, F> code(int code) {
            mCode = code;
            return this;
        }

        public Builder<S, F> headers(Headers headers) {
            mHeaders = headers;
            return this;
        }

        public Builder<S, F> fromCache(boolean fromCache) {
            mFromCache = fromCache;
            return this;
        }

        public Builder<S, F> succeed(S succeed) {
            mSucceed = succeed;
            return this;
        }

        public Builder<S, F> failed(F failed) {
            mFailed = failed;
            return this;
        }

        public SimpleResponse<S, F> build() {
            return new SimpleResponse<>(this);
        }
    }
}
