/* Stand-in for Kalle (the pluggable part that really talks HTTP; the app supplies MyNetwork); written for this app. */
package com.yanzhenjie.kalle.connect;

import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.Response;

import java.io.IOException;

public interface Network {

    /**
     * Turns the URL a caller gave (possibly a bare path) into the absolute URL that will be
     * called. Kalle calls this before it picks cookies and runs the interceptors.
     */
    String resolve(String url);

    /**
     * Performs the request (its URL already resolved) and returns the answer with an open body.
     * An HTTP error status is an answer, not an exception; IOException means no answer came.
     */
    Response execute(Request request) throws IOException;
}
