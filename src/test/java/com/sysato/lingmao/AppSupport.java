package com.sysato.lingmao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.sysato.lingmao.domain.RealLoginResult;
import com.sysato.lingmao.network.HttpUrl;
import com.sysato.lingmao.network.OkHttpClientManager;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.MyApplication;
import com.sysato.lingmao.util.Util;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.Request;

/** What the app's tests share (with AppTestRunner): waiting for answers and a logged-in user. */
public final class AppSupport {
    /** The seed's user (stubs/server/data/stubserver/seed.json). */
    public static final String USERNAME = "lingmao01";
    public static final String PASSWORD = "123456";

    /** Runs the main looper until done holds (answers arrive on it from OkHttp's threads). */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The rows of a list's adapter. */
    public static List<?> data(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    /** Waits for the next screen the activity starts. */
    public static Intent next(Activity activity) {
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return intent[0];
    }

    /**
     * A pull to refresh: the spinner shown and the layout's listener told, as the end of the
     * spinner's animation does on a device (that animation is not drawn here).
     */
    public static void pull(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Logs the seed's user in through the app's login call and keeps the login as LoginActivity does. */
    public static void login() {
        login(USERNAME, PASSWORD);
    }

    /** Logs this account in as login() does. */
    public static void login(String username, String password) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("username", username);
        map.put("password", password);
        RealLoginResult[] result = new RealLoginResult[1];
        OkHttpClientManager.postEncrypt(HttpUrl.login_url, map, new ResultCallback<RealLoginResult>() {
            @Override
            public void onError(Request request, Exception e) {
                throw new AssertionError(e);
            }

            @Override
            public void onResponse(RealLoginResult response) {
                result[0] = response;
            }
        });
        waitFor(() -> result[0] != null);
        var c = result[0].getC();
        Context context = RuntimeEnvironment.getApplication();
        MyApplication.username = c.getUsername();
        MyApplication.id = c.getId();
        MyApplication.isLogined = true;
        MyApplication.role = c.getNicename();
        MyApplication.headimgurl = c.getAvatar();
        Util.saveLogin(context, "1", MyApplication.id, MyApplication.username, MyApplication.role, MyApplication.headimgurl);
        Util.savePwd(context, password);
        Util.saveToken(context, c.getToken());
    }
}
