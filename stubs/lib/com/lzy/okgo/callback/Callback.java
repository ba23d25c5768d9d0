/*
 * Stand-in for okgo's Callback (com.lzy.okgo): converts a response body (on OkHttp's thread) and
 * receives the result (on the main thread).
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public interface Callback<T> {
    /** Turns the HTTP response into the body type; called off the main thread. */
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);
}
