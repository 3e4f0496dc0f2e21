/* Stand-in for RxEasyHttp (com.zhouyou.http: CallBack, the base of every request callback; all methods run on the main thread); written for this app. */
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Order: onStart (on the thread that calls execute), then onSuccess or onError, then onCompleted.
 * T is read from the callback's class: String gets the raw body, any other type is parsed with Gson.
 */
public abstract class CallBack<T> {

    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);

    /** The type argument given to CallBack (or a subclass) by the callback's class; String when none is found. */
    public Type getType() {
        Class<?> c = getClass();
        while (c != null && c != Object.class) {
            Type g = c.getGenericSuperclass();
            if (g instanceof ParameterizedType) {
                ParameterizedType p = (ParameterizedType) g;
                if (p.getRawType() instanceof Class && CallBack.class.isAssignableFrom((Class<?>) p.getRawType())) {
                    Type[] args = p.getActualTypeArguments();
                    if (args.length > 0 && (args[0] instanceof Class || args[0] instanceof ParameterizedType
                            || args[0] instanceof GenericArrayType)) {
                        return args[0];
                    }
                }
            }
            c = c.getSuperclass();
        }
        return String.class;
    }
}
