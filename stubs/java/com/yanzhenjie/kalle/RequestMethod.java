/* Stand-in for Kalle (HTTP verbs of a request); written for this app. */
package com.yanzhenjie.kalle;

public enum RequestMethod {
    GET,
    POST;

    /** True when the parameters travel in the request body instead of the URL. */
    public boolean allowBody() {
        return this == POST;
    }
}
