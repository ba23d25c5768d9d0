/*
 * Stand-in for okgo's request base (com.lzy.okgo): a URL with parameters (the common ones of
 * OkGo first) that OkHttp sends. execute(Callback) runs it on OkHttp's threads, converts the body
 * there through the callback and calls onSuccess/onError on the main thread.
 */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

public abstract class Request<T, R extends Request<T, R>> {
    protected final String url;
    protected final HttpParams params = new HttpParams();

    protected Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> map) {
        if (map != null) {
            for (Map.Entry<String, String> e : map.entrySet()) params.put(e.getKey(), e.getValue(), true);
        }
        return (R) this;
    }

    /** The common parameters of OkGo followed by this request's own. */
    protected HttpParams allParams() {
        HttpParams all = new HttpParams();
        all.put(OkGo.getInstance().getCommonParams());
        all.put(params);
        return all;
    }

    /** The OkHttp request this one sends. */
    public abstract okhttp3.Request generateRequest();

    public void execute(Callback<T> callback) {
        okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (RuntimeException e) {  // a malformed URL
            deliver(callback, Response.error(-1, e));
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, Response.error(-1, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try (okhttp3.Response r = response) {
                    if (!r.isSuccessful()) {
                        deliver(callback, Response.error(r.code(), new IOException("HTTP " + r.code() + " " + r.message())));
                        return;
                    }
                    T body = callback.convertResponse(r);
                    deliver(callback, Response.success(body, r.code()));
                } catch (Throwable t) {
                    deliver(callback, Response.error(response.code(), t));
                }
            }
        });
    }

    private void deliver(Callback<T> callback, Response<T> response) {
        OkGo.getInstance().getDelivery().post(() -> {
            if (response.isSuccessful()) callback.onSuccess(response);
            else callback.onError(response);
        });
    }
}
