/* Stand-in for Kalle (one request in flight: worker-thread work, main-thread callbacks, cancel); written for this app. */
package com.yanzhenjie.kalle;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AsyncCall implements Canceller {

    private final AtomicBoolean mDone = new AtomicBoolean();
    private volatile boolean mCancelled;

    /** Main thread, before the work starts. */
    protected abstract void onStart();

    /** Worker thread. Returns what to run on the main thread with the result. */
    protected abstract Runnable work() throws Exception;

    /** Main thread, when work() threw. */
    protected abstract void onException(Exception e);

    /** Main thread, after cancel(). */
    protected abstract void onCancel();

    /** Main thread, always last. */
    protected abstract void onEnd();

    /** Calls onStart, then runs the work on a worker thread. The tag may be null. */
    public final Canceller start(Object tag) {
        final Dispatcher dispatcher = Dispatcher.get();
        dispatcher.runOnMain(this::onStart);
        dispatcher.register(tag, this);
        dispatcher.execute(() -> {
            if (mDone.get()) {
                return;
            }
            Runnable result;
            try {
                result = work();
            } catch (final Exception e) {
                result = () -> onException(e);
            }
            final Runnable action = result;
            dispatcher.postToMain(() -> {
                if (!mDone.compareAndSet(false, true)) {
                    return;
                }
                dispatcher.unregister(AsyncCall.this);
                try {
                    action.run();
                } finally {
                    onEnd();
                }
            });
        });
        return this;
    }

    @Override
    public final void cancel() {
        if (!mDone.compareAndSet(false, true)) {
            return;
        }
        mCancelled = true;
        Dispatcher.get().unregister(this);
        Dispatcher.get().runOnMain(() -> {
            try {
                onCancel();
            } finally {
                onEnd();
            }
        });
    }

    @Override
    public final boolean isCancelled() {
        return mCancelled;
    }
}
