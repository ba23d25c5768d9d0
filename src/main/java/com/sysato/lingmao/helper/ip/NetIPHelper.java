/*
 * Looks up the device's public IP addresses over HTTP with OkHttp and passes each answer to an
 * OnRequestIPResult callback as a code plus text. Success gives "200" with the response body, and
 * failure gives "100" with a message. The IPv4 lookup queries two services at once, so its
 * listener can fire twice, in whichever order they finish, while the IPv6 lookup queries one.
 * Every success also stores the body in the shared ip field, and callbacks run on OkHttp's
 * background threads, not the caller's.
 */
package com.sysato.lingmao.helper.ip;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NetIPHelper {
    /**
     * One client per helper instance, shared by every request that instance starts.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Holds the last successful body from any lookup, IPv4 or IPv6, and is written from callback
     * threads.
     */
    public String ip;

    /**
     * A null listener means nothing is requested, since the results would have nowhere to go.
     */
    public void requestNetIPAddress(OnRequestIPResult onRequestIPResultListener) {
        if (onRequestIPResultListener == null) {
            return;
        }

         // Each request is built on a new thread, but enqueue already makes the call asynchronous,
         // so the thread finishes almost at once.
         new Thread(() -> {
            Request request = new Request.Builder()
                    .url(System.getProperty("lingmao.ipserver", "http://203.0.113.10:8888/") + "get_remote_addr_v4")
                    .build();

            client.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    onRequestIPResultListener.onResult("100", "ip获取失败");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A non-success status only logs and closes the response, so the listener gets
                    // no result at all from this service.
                    if (!response.isSuccessful()) {
                        Log.e("SSSSS", "Unexpected code " + response);
                        response.close();
                    } else {
                        // string() reads the whole body and closes it. The raw text, including any
                        // surrounding whitespace, is reported as the address.
                        String content = response.body().string();
                        if (!TextUtils.isEmpty(content)) {
                            ip = content;
                            onRequestIPResultListener.onResult("200", ip);
                        } else {
                            onRequestIPResultListener.onResult("100", "ip获取解析失败");
                        }
                    }
                }
            });
        }).start();

        // A second, independent IPv4 lookup against another service. A listener may see two
        // successes, or one success and one failure.
        new Thread(() -> {
            Request request = new Request.Builder()
                    .url("http://v4.ip.zxinc.org/getip")
                    .build();

            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    onRequestIPResultListener.onResult("100", "ip获取失败");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (!response.isSuccessful()) {
                        Log.e("SSSSS", "Unexpected code " + response);
                        response.close();
                    } else {
                        String content = response.body().string();
                        if (!TextUtils.isEmpty(content)) {
                            ip = content;
                            onRequestIPResultListener.onResult("200", ip);
                        } else {
                            onRequestIPResultListener.onResult("100", "ip获取解析失败");
                        }
                    }
                }
            });
        }).start();
    }

    /**
     * Same pattern as the IPv4 path, but against a single IPv6 service.
     */
    public void requestNetIP6Address(OnRequestIPResult onRequestIPResultListener) {
        if (onRequestIPResultListener == null) {
            return;
        }
        //获取ipv6
        new Thread(() -> {
            Request request = new Request.Builder()
                    .url("http://v6.ip.zxinc.org/getip")
                    .build();

            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    onRequestIPResultListener.onResult("100", "ip获取失败");
                    Log.e("NetIP", "=======ipv6=2=onFailure=" + e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A non-success status is closed without logging, and again the listener is
                    // not called.
                    if (response.isSuccessful()) {
                        String content = response.body().string();
                        Log.e("NetIP", "=======ipv6=2=onResponse=" + content);
                        if (!TextUtils.isEmpty(content)) {
                            ip = content;
                            onRequestIPResultListener.onResult("200", ip);
                        } else {
                            onRequestIPResultListener.onResult("100", "ipv6获取解析失败");
                        }
                    } else {
                        response.close();
                    }
                }
            });
        }).start();
    }

    /**
     * errCode "200" means ipAddr is an address, and "100" means ipAddr is a failure message.
     */
    public interface OnRequestIPResult {
        public void onResult(String errCode, String ipAddr);
    }
}
