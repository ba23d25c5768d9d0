package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in server: accounts. "user/login" (HttpUrl.login_url, sent with postEncrypt)
 * logs in with username (or phone number) and password; the same address takes the device report
 * of TestHelper and DeviceIPHelper (username "lmdevice"), which is recorded, not logged in.
 * "user/register" (GetDataImpl.register) opens an account. The service agreement and privacy
 * policy are plain pages of the seed's "pages".
 */
final class Accounts implements StubServer.Area {
    private final State state;

    Accounts(State state) {
        this.state = state;
    }

    @Override
    public void routes(Map<String, StubServer.Endpoint> routes) {
        routes.put("user/login", this::login);
        routes.put("user/register", this::register);
        // the agreement and privacy pages (seed "pages")
        for (JsonElement e : state.list("pages")) {
            JsonObject page = e.getAsJsonObject();
            routes.put(page.get("url").getAsString().substring(state.base.length()),
                    req -> Ans.html(page.get("title").getAsString(), page.get("text").getAsString()));
        }
    }

    /** The answer of a successful login (RealLoginResult): the user and a new token. */
    static Map<String, Object> loggedIn(State state, User user) {
        return Ans.abc(1, "登录成功", Ans.map("id", user.id, "username", user.username,
                "nicename", user.nicename, "avatar", user.avatar, "token", state.login(user)));
    }

    private Object login(Req req) {
        if ("lmdevice".equals(req.param("username"))) {
            Map<String, String> device = new LinkedHashMap<>(req.params);
            device.remove("password");
            state.devices.add(device);
            StubServer.log("device report " + device);
            return Ans.ok("上报成功");
        }
        User user = state.findUser(req.param("username"));
        if (user == null || !user.password.equals(req.param("password"))) {
            return Ans.fail("用户名或密码错误");
        }
        return loggedIn(state, user);
    }

    private Object register(Req req) {
        String username = req.param("username");
        String password = req.param("password");
        if (username.length() < 6 || password.length() < 6) {
            return Ans.fail("用户名和密码至少6位");
        }
        if (state.findUser(username) != null) {
            return Ans.fail("用户名已存在");
        }
        state.addUser(username, password, "");
        return Ans.abc(1, "注册成功", Ans.map("username", username, "password", password));
    }
}
