/*
 * Checks both outcomes of a ResultCallback: a successful answer is parsed into the callback's
 * generic type and handed to onResponse, while a failed connection, an HTTP error and an
 * unparsable body each go to onError. Both callbacks assert they run on the main looper.
 */
package com.sysato.lingmao.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Looper;

import com.sysato.lingmao.AppSupport;
import com.sysato.lingmao.AppTestRunner;
import com.sysato.lingmao.domain.LookUpHotResult;
import com.sysato.lingmao.domain.RealLoginResult;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

@RunWith(AppTestRunner.class)
public class NetworkTest {

    @Test
    public void answerReachesOnResponseOnTheMainThreadParsedByTheCallbacksType() {
        // Answers are gathered in a list, and it stops being empty once the callback has run,
        // which ends the wait.
        List<List<LookUpHotResult>> answers = new ArrayList<>();
        NetWork.getInstance().lookupHotGmae(new ResultCallback<List<LookUpHotResult>>() {
            @Override
            public void onError(Request request, Exception e) {
                throw new AssertionError(e);
            }

            @Override
            public void onResponse(List<LookUpHotResult> response) {
                // Fails if the answer is delivered on a background thread instead of the main
                // looper.
                assertEquals(Looper.getMainLooper(), Looper.myLooper());
                answers.add(response);
            }
        });
        AppSupport.waitFor(() -> !answers.isEmpty());
        assertFalse(answers.get(0).isEmpty());
        assertNotNull(answers.get(0).get(0).getGamename());
    }

    @Test
    public void unreachableServerErrorAnswerAndUnparsableAnswerReachOnError() throws Exception {
        int closedPort;
        // Port 0 asks the system for a free port, and closing the socket at once leaves nothing
        // listening there, so the first request fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Map<String, Object> login = new LinkedHashMap<>();
        login.put("username", AppSupport.USERNAME);
        login.put("password", AppSupport.PASSWORD);
        List<Exception> errors = new ArrayList<>();
        ResultCallback<RealLoginResult> callback = new ResultCallback<RealLoginResult>() {
            @Override
            public void onError(Request request, Exception e) {
                assertEquals(Looper.getMainLooper(), Looper.myLooper());
                errors.add(e);
            }

            @Override
            public void onResponse(RealLoginResult response) {
                fail("answered " + response);
            }
        };
        // All three requests share one callback, so any of them reaching onResponse fails the
        // test.
        OkHttpClientManager.postEncrypt("http://127.0.0.1:" + closedPort + "/user/login", login, callback);
        // 404 with a JSON envelope that would parse
        OkHttpClientManager.postEncrypt(HttpUrl.BASE_URL + "user/nosuch", login, callback);
        // plain text, not a login answer
        OkHttpClientManager.postEncrypt(HttpUrl.BASE_URL + "get_remote_addr_v4", login, callback);
        AppSupport.waitFor(() -> errors.size() == 3);
        // Only the 404 is checked by its message; the other two errors are counted but their
        // messages are not inspected.
        assertTrue(errors.toString(), errors.stream().anyMatch(e -> e.getMessage().startsWith("HTTP 404")));
    }
}
