/* Stand-in for Kalle (entry point: config, POST requests, downloads, cancel by tag); written for this app. */
package com.yanzhenjie.kalle;

import com.yanzhenjie.kalle.download.UrlDownload;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;

public final class Kalle {

    private static KalleConfig sConfig;

    private Kalle() {
    }

    public static synchronized void setConfig(KalleConfig config) {
        sConfig = config;
    }

    /** The config set last; an empty one (no network, no converter) until setConfig is called. */
    public static synchronized KalleConfig getConfig() {
        if (sConfig == null) {
            sConfig = KalleConfig.newBuilder().build();
        }
        return sConfig;
    }

    /** A form POST to the url (a bare path is resolved by the configured Network). */
    public static SimpleBodyRequest.Api post(String url) {
        return new SimpleBodyRequest.Api(url);
    }

    /** Cancels every running request tagged with an object equal to this one. */
    public static void cancel(Object tag) {
        Dispatcher.get().cancel(tag);
    }

    public static final class Download {

        private Download() {
        }

        public static UrlDownload.Api get(String url) {
            return new UrlDownload.Api(url);
        }
    }
}
