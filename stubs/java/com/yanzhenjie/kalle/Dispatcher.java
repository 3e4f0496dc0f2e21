/* Stand-in for Kalle (runs requests on worker threads, keeps them by tag, applies the config to each request); written for this app. */
package com.yanzhenjie.kalle;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.kalle.connect.Interceptor;
import com.yanzhenjie.kalle.connect.Network;
import com.yanzhenjie.kalle.cookie.CookieStore;

import java.io.IOException;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class Dispatcher {

    private static final Dispatcher INSTANCE = new Dispatcher();

    private final ExecutorService mExecutor;
    private final List<Object[]> mRunning = new ArrayList<>();
    private Handler mMainHandler;

    private Dispatcher() {
        final AtomicInteger count = new AtomicInteger();
        mExecutor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "Kalle-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
    }

    public static Dispatcher get() {
        return INSTANCE;
    }

    private synchronized Handler mainHandler() {
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        return mMainHandler;
    }

    /** Runs now when already on the main thread, otherwise posts it there. */
    public void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler().post(action);
        }
    }

    public void postToMain(Runnable action) {
        mainHandler().post(action);
    }

    public void execute(Runnable work) {
        mExecutor.execute(work);
    }

    public void register(Object tag, Canceller canceller) {
        synchronized (mRunning) {
            mRunning.add(new Object[]{tag, canceller});
        }
    }

    public void unregister(Canceller canceller) {
        synchronized (mRunning) {
            for (int i = mRunning.size() - 1; i >= 0; i--) {
                if (mRunning.get(i)[1] == canceller) {
                    mRunning.remove(i);
                }
            }
        }
    }

    /** Cancels every running request whose tag equals this one. */
    public void cancel(Object tag) {
        List<Canceller> matches = new ArrayList<>();
        synchronized (mRunning) {
            for (Object[] entry : mRunning) {
                if (entry[0] != null && entry[0].equals(tag)) {
                    matches.add((Canceller) entry[1]);
                }
            }
        }
        for (Canceller canceller : matches) {
            canceller.cancel();
        }
    }

    /**
     * Sends a request with the current config: resolves its URL through the Network, adds the
     * common headers and the stored cookies, runs the interceptors, then keeps the cookies the
     * answer sets. Blocking; call it on a worker thread. The caller closes the answer.
     */
    public Response call(Request.Builder builder) throws IOException {
        KalleConfig config = Kalle.getConfig();
        final Network network = config.getNetwork();
        if (network == null) {
            throw new IOException("Kalle has no Network; call Kalle.setConfig() first");
        }
        String url = network.resolve(builder.url());
        builder.url(url);

        Headers headers = builder.headers();
        for (Map.Entry<String, List<String>> entry : config.getHeaders().entrySet()) {
            if (headers.get(entry.getKey()).isEmpty()) {
                headers.set(entry.getKey(), entry.getValue());
            }
        }
        URI uri = toUri(url);
        CookieStore cookieStore = config.getCookieStore();
        List<String> cookies = new ArrayList<>(headers.get("Cookie"));
        if (cookieStore != null && uri != null) {
            for (HttpCookie cookie : cookieStore.get(uri)) {
                cookies.add(cookie.getName() + "=" + cookie.getValue());
            }
        }
        headers.remove("Cookie");
        if (!cookies.isEmpty()) {
            headers.set("Cookie", join(cookies));
        }
        builder.connectTimeout(config.getConnectTimeout()).readTimeout(config.getReadTimeout());

        Request request = builder.build();
        Response response = new RealChain(config.getInterceptors(), 0, network, request).proceed(request);

        if (cookieStore != null && uri != null) {
            for (String value : response.headers().get("Set-Cookie")) {
                try {
                    for (HttpCookie cookie : HttpCookie.parse(value)) {
                        cookieStore.add(uri, cookie);
                    }
                } catch (IllegalArgumentException ignored) {
                    // a malformed cookie is skipped
                }
            }
        }
        return response;
    }

    private static String join(List<String> cookies) {
        StringBuilder builder = new StringBuilder();
        for (String cookie : cookies) {
            if (builder.length() > 0) {
                builder.append("; ");
            }
            builder.append(cookie);
        }
        return builder.toString();
    }

    private static URI toUri(String url) {
        try {
            URI uri = URI.create(url);
            return uri.getHost() == null ? null : uri;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static final class RealChain implements Interceptor.Chain {
        private final List<Interceptor> mInterceptors;
        private final int mIndex;
        private final Network mNetwork;
        private final Request mRequest;

        RealChain(List<Interceptor> interceptors, int index, Network network, Request request) {
            mInterceptors = interceptors;
            mIndex = index;
            mNetwork = network;
            mRequest = request;
        }

        @Override
        public Request request() {
            return mRequest;
        }

        @Override
        public Response proceed(Request request) throws IOException {
            if (mIndex < mInterceptors.size()) {
                RealChain next = new RealChain(mInterceptors, mIndex + 1, mNetwork, request);
                return mInterceptors.get(mIndex).intercept(next);
            }
            return mNetwork.execute(request);
        }
    }
}
