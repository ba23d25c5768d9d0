package com.sysato.lingmao.network;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;

/**
 * The answer of one request. The JSON body is parsed with Gson into the subclass's own type
 * argument (a class or a List<X>); an unreachable server, an error status or a body that does not
 * parse goes to onError. Both methods are called on the main thread.
 */
public abstract class ResultCallback<T> {
    final Type mType;

    public ResultCallback() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new RuntimeException("Missing type parameter.");
        }
        mType = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public abstract void onError(Request request, Exception e);

    public abstract void onResponse(T response);
}
