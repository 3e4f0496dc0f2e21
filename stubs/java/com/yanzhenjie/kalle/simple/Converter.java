/* Stand-in for Kalle (turns an HTTP answer into the callback's succeed/failed types; the app supplies JsonConverter); written for this app. */
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Response;

import java.lang.reflect.Type;

public interface Converter {

    /**
     * Called on the worker thread. The answer's body is still open; Kalle closes it afterwards.
     * An exception thrown here reaches the callback's onException.
     */
    <S, F> SimpleResponse<S, F> convert(Type succeed, Type failed, Response response, boolean fromCache)
            throws Exception;
}
