/*
 * Stand-in for okgo's GetRequest (com.lzy.okgo): a GET with the parameters in the query string.
 * Also the request a download (okserver's OkDownload) fetches.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    public okhttp3.Request generateRequest() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        HttpParams all = allParams();
        for (Map.Entry<String, List<String>> e : all.urlParamsMap.entrySet()) {
            for (String v : e.getValue()) builder.addQueryParameter(e.getKey(), v);
        }
        return new okhttp3.Request.Builder().url(builder.build()).get().build();
    }
}
