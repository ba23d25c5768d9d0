package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in server: one request as the app sends it. Params come from the query string
 * and the form body (application/x-www-form-urlencoded); OkHttpClientManager.postEncrypt's body
 * is a form field "data" holding a query string encoded like util.Encrypt (UTF-8 bytes XOR the key
 * "lingmao", then Base64), decoded here into params. Every app request carries "uid" and "token":
 * user() is the account that token was issued to.
 */
public final class Req {
    private static final byte[] KEY = "lingmao".getBytes(StandardCharsets.UTF_8);

    /** The path without the leading "/", e.g. "user/login". */
    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final String remoteAddress;
    public final State state;

    Req(HttpExchange ex, State state) throws IOException {
        this.state = state;
        path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        remoteAddress = ex.getRemoteAddress().getAddress().getHostAddress();
        parse(ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(body);
        }
        String data = params.remove("data");
        if (data != null && !data.isEmpty()) {
            parse(decode(data));
        }
    }

    private void parse(String query) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Undoes util.Encrypt.encode. */
    static String decode(String data) {
        byte[] bytes = Base64.getDecoder().decode(data);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= KEY[i % KEY.length];
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** The param's value, "" when absent. */
    public String param(String name) {
        return params.getOrDefault(name, "");
    }

    /** The param as a number; absent or empty gives def, anything else that is no number a 400. */
    public int intParam(String name, int def) throws Fail {
        String value = param(name);
        try {
            return value.isEmpty() ? def : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new Fail(400, 0, "参数错误: " + name);
        }
    }

    /** Booleans are sent as "1"/"0". */
    public boolean flag(String name) {
        return "1".equals(param(name));
    }

    /** The page asked for (from 1). */
    public int page() throws Fail {
        return Math.max(1, intParam("page", 1));
    }

    /** The logged-in user, or null when the token is missing or wrong or the uid is not its user's. */
    public User userOrNull() {
        User user = state.byToken(param("token"));
        return user != null && param("uid").equals(user.id) ? user : null;
    }

    /** The logged-in user; otherwise the answer is {"a":-1,"b":"请先登录"}. */
    public User user() throws Fail {
        User user = userOrNull();
        if (user == null) {
            throw new Fail(200, -1, "请先登录");
        }
        return user;
    }

    /** Ends a request with an error answer: HTTP status, and {"a":a,"b":message}. */
    public static final class Fail extends Exception {
        final int status;
        final int a;

        public Fail(int status, int a, String message) {
            super(message);
            this.status = status;
            this.a = a;
        }
    }
}
