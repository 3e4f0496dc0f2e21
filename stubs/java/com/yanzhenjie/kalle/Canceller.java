/* Stand-in for Kalle (handle to stop a running request); written for this app. */
package com.yanzhenjie.kalle;

public interface Canceller {

    /** Drops the request's pending callbacks; the callback then gets onCancel and onEnd. */
    void cancel();

    boolean isCancelled();
}
