/*
 * Stand-in for okgo's HttpParams (com.lzy.okgo): request parameters, several values per key
 * allowed, in insertion order.
 */
package com.lzy.okgo.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HttpParams {
    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();

    /** isReplace: the value replaces the key's earlier values; else it is added to them. */
    public void put(String key, String value, boolean isReplace) {
        if (key == null) return;
        List<String> values = urlParamsMap.get(key);
        if (values == null) {
            values = new ArrayList<>();
            urlParamsMap.put(key, values);
        }
        if (isReplace) values.clear();
        values.add(value == null ? "" : value);
    }

    /** Adds every value of the other params. */
    public void put(HttpParams params) {
        if (params == null) return;
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String v : e.getValue()) put(e.getKey(), v, false);
        }
    }
}
