package com.sysato.lingmao.util;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * Message bus over LiveData: with(key) is the one channel of that key; observers get the values
 * posted to it.
 */
public class LiveEventBus {

    private static final LiveEventBus instance = new LiveEventBus();

    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    public static LiveEventBus get() {
        return instance;
    }

    public synchronized MutableLiveData<Object> with(String key) {
        MutableLiveData<Object> data = bus.get(key);
        if (data == null) {
            data = new MutableLiveData<>();
            bus.put(key, data);
        }
        return data;
    }
}
