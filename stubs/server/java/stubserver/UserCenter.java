package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in server: the user's own things (area b2). SMS codes ("sms/send", written to
 * the log), phone registration and log-in by SMS code, one-click log-in by the carrier stand-in's
 * token ("onekey-" + number), token renewal and check for the quick login of a game, password
 * reset by SMS code, fans and follows (the seed users' "follows"), messages with a read state per
 * user and a page each (seed "messages") and complaints (seed "complaints", by uid).
 */
final class UserCenter implements StubServer.Area {
    /** requestYzmUrl's types: "4" register, "6" log in, "3" password reset. */
    private static final String SMS_REGISTER = "4";

    private final State state;
    /** Ids of the messages each user (by id) has read. */
    private final Map<String, Set<String>> read = new HashMap<>();

    UserCenter(State state) {
        this.state = state;
    }

    @Override
    public void routes(Map<String, StubServer.Endpoint> routes) {
        routes.put("sms/send", this::sendSms);
        routes.put("user/phoneRegister", this::phoneRegister);
        routes.put("user/phoneLogin", this::phoneLogin);
        routes.put("user/tokenLogin", this::tokenLogin);
        routes.put("user/newToken", req -> Ans.abc(1, "", state.login(req.user())));
        routes.put("user/check", req -> {
            req.user();
            return Ans.ok("");
        });
        routes.put("user/resetPassword", this::resetPassword);
        routes.put("user/fans", req -> {
            List<Object> rows = new ArrayList<>();
            for (User u : people(state, req.user(), req.intParam("type", 0) == 1)) {
                rows.add(Ans.map("avatar", u.avatar, "nicename", u.nicename, "login", u.username));
            }
            return Ans.page(rows, req.page());
        });
        routes.put("message/list", this::messages);
        for (JsonElement e : state.list("messages")) {
            JsonObject m = e.getAsJsonObject();
            routes.put(m.get("url").getAsString().substring(state.base.length()), req -> Ans.html(m.get("title").getAsString(),
                    m.get("addtime").getAsString() + "\n" + m.get("content").getAsString()));
        }
        routes.put("message/read", this::readMessage);
        routes.put("complaint/mine", this::complaints);
    }

    /** Whom the user follows (follows true, "user/fans" type 1), else who follows the user. */
    static List<User> people(State state, User user, boolean follows) {
        List<User> list = new ArrayList<>();
        for (User other : state.users.values()) {
            if (follows ? user.follows.contains(other.id) : other.follows.contains(user.id)) {
                list.add(other);
            }
        }
        return list;
    }

    private static void checkPhone(String phone) throws Req.Fail {
        if (!phone.matches("1\\d{10}")) {
            throw new Req.Fail(200, 0, "请输入正确的手机号");
        }
    }

    private Object sendSms(Req req) throws Req.Fail {
        String phone = req.param("phone");
        checkPhone(phone);
        boolean registered = state.findUser(phone) != null;
        if (SMS_REGISTER.equals(req.param("type")) == registered) {
            return Ans.fail(registered ? "该手机号已注册" : "该手机号未注册");
        }
        state.sendSms(phone);
        return Ans.ok("验证码已发送");
    }

    private Object phoneRegister(Req req) throws Req.Fail {
        String phone = req.param("phone");
        String password = req.param("password");
        checkPhone(phone);
        if (state.findUser(phone) != null) {
            return Ans.fail("该手机号已注册");
        }
        if (password.length() < 6 || password.length() > 12) {
            return Ans.fail("密码需为6-12位");
        }
        if (!state.checkSms(phone, req.param("code"))) {
            return Ans.fail("验证码错误或已失效");
        }
        state.addUser(phone, password, phone);
        return Ans.ok("注册成功");
    }

    private Object phoneLogin(Req req) {
        String phone = req.param("phone");
        User user = state.findUser(phone);
        if (user == null || !phone.equals(user.phone)) {
            return Ans.fail("该手机号未注册");
        }
        if (!state.checkSms(phone, req.param("yzm"))) {
            return Ans.fail("验证码错误或已失效");
        }
        return Accounts.loggedIn(state, user);
    }

    /** The carrier's token names the device's number; a number without an account gets one. */
    private Object tokenLogin(Req req) {
        String token = req.param("logintoken");
        if (!token.startsWith("onekey-")) {
            return Ans.fail("一键登录失败，请使用其他方式登录");
        }
        String phone = token.substring("onekey-".length());
        User user = state.findUser(phone);
        if (user == null) {
            user = state.addUser(phone, Long.toString(System.nanoTime(), 36), phone);
        }
        StubServer.log("one-click login of " + phone);
        return Accounts.loggedIn(state, user);
    }

    private Object resetPassword(Req req) throws Req.Fail {
        String phone = req.param("phone");
        String password = req.param("password");
        checkPhone(phone);
        User user = state.findUser(phone);
        if (user == null || !phone.equals(user.phone)) {
            return Ans.fail("该手机号未注册");
        }
        if (password.length() < 6 || password.length() > 12) {
            return Ans.fail("密码需为6-12位");
        }
        if (!state.checkSms(phone, req.param("code"))) {
            return Ans.fail("验证码错误或已失效");
        }
        user.password = password;
        return Ans.ok("密码已重置，请用新密码登录");
    }

    /** All messages of the seed, newest first, with this user's read state (status 1 = read). */
    private Object messages(Req req) throws Req.Fail {
        User user = req.user();
        Set<String> seen = read.getOrDefault(user.id, Set.of());
        List<Object> list = new ArrayList<>();
        for (JsonElement e : state.list("messages")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("status", seen.contains(m.get("id").getAsString()) ? 1 : 0);
            list.add(m);
        }
        Map<String, Object> page = Ans.page(list, req.page());
        return Ans.map("a", 1, "b", "", "c", page.get("lists"), "nowpage", page.get("now_page"), "allnum", page.get("total_page"));
    }

    private Object readMessage(Req req) throws Req.Fail {
        User user = req.user();
        String id = req.param("id");
        if (state.find("messages", "id", id) == null) {
            return Ans.fail("消息不存在");
        }
        read.computeIfAbsent(user.id, k -> new HashSet<>()).add(id);
        return Ans.ok("已读");
    }

    private Object complaints(Req req) throws Req.Fail {
        User user = req.user();
        List<Object> list = new ArrayList<>();
        for (JsonElement e : state.list("complaints")) {
            if (user.id.equals(e.getAsJsonObject().get("uid").getAsString())) {
                list.add(e);
            }
        }
        return Ans.page(list, req.page());
    }
}
