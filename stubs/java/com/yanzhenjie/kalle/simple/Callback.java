/* Stand-in for Kalle (callback of a simple request; S and F are read from the subclass's type arguments); written for this app. */
package com.yanzhenjie.kalle.simple;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

public abstract class Callback<S, F> {

    private Type mSucceed;
    private Type mFailed;

    public abstract void onStart();

    public abstract void onResponse(SimpleResponse<S, F> response);

    public abstract void onException(Exception e);

    public abstract void onCancel();

    public abstract void onEnd();

    /** The type S stands for in this callback's class, e.g. List<ProductBean>. */
    public Type getSucceed() {
        resolve();
        return mSucceed;
    }

    /** The type F stands for in this callback's class, e.g. String. */
    public Type getFailed() {
        resolve();
        return mFailed;
    }

    private synchronized void resolve() {
        if (mSucceed != null) {
            return;
        }
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Class<?> type = getClass();
        while (type != null && type != Callback.class) {
            Type superType = type.getGenericSuperclass();
            Class<?> raw;
            if (superType instanceof ParameterizedType) {
                ParameterizedType parameterized = (ParameterizedType) superType;
                raw = (Class<?>) parameterized.getRawType();
                TypeVariable<?>[] variables = raw.getTypeParameters();
                Type[] arguments = parameterized.getActualTypeArguments();
                for (int i = 0; i < variables.length; i++) {
                    Type argument = arguments[i];
                    if (argument instanceof TypeVariable && bound.containsKey(argument)) {
                        argument = bound.get(argument);
                    }
                    bound.put(variables[i], argument);
                }
            } else {
                raw = (Class<?>) superType;
            }
            type = raw;
        }
        TypeVariable<?>[] own = Callback.class.getTypeParameters();
        mSucceed = concrete(bound.get(own[0]));
        mFailed = concrete(bound.get(own[1]));
    }

    private static Type concrete(Type type) {
        return type == null || type instanceof TypeVariable ? Object.class : type;
    }
}
