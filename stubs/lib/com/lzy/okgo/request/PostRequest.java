/*
 * Stand-in for okgo's PostRequest (com.lzy.okgo): a POST with the parameters as a form body.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

/**
 * Always sends a url-encoded form body; the library switches to multipart once files are added.
 */
public class PostRequest<T> extends Request<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    public okhttp3.Request generateRequest() {
        FormBody.Builder body = new FormBody.Builder();
        HttpParams all = allParams();
        for (Map.Entry<String, List<String>> e : all.urlParamsMap.entrySet()) {
            for (String v : e.getValue()) body.add(e.getKey(), v);
        }
        return new okhttp3.Request.Builder().url(url).post(body.build()).build();
    }
}
