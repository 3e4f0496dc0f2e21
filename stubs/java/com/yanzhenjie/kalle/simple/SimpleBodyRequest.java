/* Stand-in for Kalle (form POST whose answer goes through the Converter to a Callback); written for this app. */
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.AsyncCall;
import com.yanzhenjie.kalle.Canceller;
import com.yanzhenjie.kalle.Dispatcher;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.RequestMethod;
import com.yanzhenjie.kalle.Response;

public final class SimpleBodyRequest {

    private SimpleBodyRequest() {
    }

    public static class Api {

        private final Request.Builder mBuilder;
        private Object mTag;

        public Api(String url) {
            mBuilder = Request.newBuilder(RequestMethod.POST, url);
        }

        public Api param(String key, String value) {
            mBuilder.params().add(key, value);
            return this;
        }

        public Api param(String key, int value) {
            return param(key, String.valueOf(value));
        }

        public Api param(String key, long value) {
            return param(key, String.valueOf(value));
        }

        public Api param(String key, boolean value) {
            return param(key, String.valueOf(value));
        }

        public Api param(String key, double value) {
            return param(key, String.valueOf(value));
        }

        public Api param(String key, float value) {
            return param(key, String.valueOf(value));
        }

        public Api param(String key, short value) {
            return param(key, String.valueOf(value));
        }

        public Api param(String key, char value) {
            return param(key, String.valueOf(value));
        }

        /** Kalle.cancel(tag) later cancels this request. */
        public Api tag(Object tag) {
            mTag = tag;
            return this;
        }

        /**
         * Sends the request on a worker thread. On the main thread the callback gets onStart,
         * then onResponse (or onException, or onCancel after a cancel), then onEnd.
         */
        public <S, F> Canceller perform(final Callback<S, F> callback) {
            return new AsyncCall() {
                @Override
                protected void onStart() {
                    callback.onStart();
                }

                @Override
                protected Runnable work() throws Exception {
                    Converter converter = Kalle.getConfig().getConverter();
                    if (converter == null) {
                        throw new IllegalStateException("Kalle has no Converter; call Kalle.setConfig() first");
                    }
                    Response response = Dispatcher.get().call(mBuilder);
                    final SimpleResponse<S, F> result;
                    try {
                        // This stub always passes false for fromCache because it never reads a
                        // cache, unlike Kalle, whose cache modes can answer from its disk cache
                        // and then pass true.
                        result = converter.convert(callback.getSucceed(), callback.getFailed(), response, false);
                    } finally {
                        try {
                            response.close();
                        } catch (Exception ignored) {
                            // already read or already closed
                        }
                    }
                    return () -> callback.onResponse(result);
                }

                @Override
                protected void onException(Exception e) {
                    callback.onException(e);
                }

                @Override
                protected void onCancel() {
                    callback.onCancel();
                }

                @Override
                protected void onEnd() {
                    callback.onEnd();
                }
            }.start(mTag);
        }
    }
}
