package com.sysato.lingmao.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.sysato.lingmao.db.SaveUserInfoManager;
import com.sysato.lingmao.util.Encrypt;
import com.sysato.lingmao.util.MyApplication;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the app's requests: each one is a form POST that also carries the user's id ("uid") and
 * login token ("token"), so the server knows who asks. The answer goes to a ResultCallback on
 * the main thread.
 */
public class OkHttpClientManager {
    private static OkHttpClientManager mInstance;
    private final OkHttpClient mOkHttpClient = new OkHttpClient();
    private final Handler mDelivery = new Handler(Looper.getMainLooper());
    private final Gson mGson = new Gson();

    private static synchronized OkHttpClientManager getInstance() {
        if (mInstance == null) {
            mInstance = new OkHttpClientManager();
        }
        return mInstance;
    }

    /**
     * The params are joined into one query string ("k=v&k=v", URL-encoded) and sent encoded with
     * Encrypt in the form field "data".
     */
    public static <T> void postEncrypt(String url, Map<String, Object> params, ResultCallback<T> callback) {
        FormBody.Builder query = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            query.add(entry.getKey(), text(entry.getValue()));
        }
        FormBody body = query.build();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < body.size(); i++) {
            sb.append(i == 0 ? "" : "&").append(body.encodedName(i)).append('=').append(body.encodedValue(i));
        }
        post(null, url, callback, "data", Encrypt.encode(sb.toString()));
    }

    /**
     * A form POST of name/value pairs (values as text, booleans as "1"/"0") beside uid and token.
     * context is only used to read the stored token; null means MyApplication's.
     */
    public static <T> void post(Context context, String url, ResultCallback<T> callback, Object... params) {
        Map<String, String> form = new LinkedHashMap<>();
        form.put("uid", text(MyApplication.id));
        form.put("token", text(SaveUserInfoManager.getInstance(context == null ? MyApplication.context : context).get("token")));
        for (int i = 0; i + 1 < params.length; i += 2) {
            form.put(String.valueOf(params[i]), text(params[i + 1]));
        }
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : form.entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        Request request = new Request.Builder().url(url).post(body.build()).build();
        getInstance().enqueue(request, callback);
    }

    private static String text(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value ? "1" : "0";
        }
        return value == null ? "" : String.valueOf(value);
    }

    @SuppressWarnings("unchecked")
    private <T> void enqueue(Request request, ResultCallback<T> callback) {
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mDelivery.post(() -> callback.onError(request, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                final T result;
                try (Response r = response) {
                    String body = r.body().string();
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code() + " " + body);
                    }
                    result = callback.mType == String.class ? (T) body : mGson.fromJson(body, callback.mType);
                } catch (Exception e) {
                    mDelivery.post(() -> callback.onError(request, e));
                    return;
                }
                mDelivery.post(() -> callback.onResponse(result));
            }
        });
    }
}
