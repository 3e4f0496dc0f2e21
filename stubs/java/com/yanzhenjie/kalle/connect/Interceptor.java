/* Stand-in for Kalle (hook around each request); written for this app. */
package com.yanzhenjie.kalle.connect;

import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.Response;

import java.io.IOException;

public interface Interceptor {

    Response intercept(Chain chain) throws IOException;

    interface Chain {

        Request request();

        /** Hands the request to the next interceptor, and finally to the Network. */
        Response proceed(Request request) throws IOException;
    }
}
