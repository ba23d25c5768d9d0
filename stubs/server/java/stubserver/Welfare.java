package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in server: coupons, the gold mall, sign-in, tasks, events and rebates, kept
 * per user. "coupon/hall" lists the seed's coupons by game (gid 0 for all games) without those the
 * user holds or that ran out, "coupon/get" claims one once, "coupon/myRecord" lists the held ones
 * (type 1 usable, 0 expired) and "coupon/vouchers" the user's vouchers. "mall/list",
 * "mall/detail", "mall/exchange" (refused beyond the stock or the user's gold; a voucher good gives
 * a voucher) and "mall/records". "Qiandao/index" and "Task/attendance" are the sign-in pages:
 * opening one signs the user in, counted once a day, for 10 gold. "task/list" gives the seed's
 * tasks of a type with the user's state in each, "task/reward" pays a done task's gold once (once
 * a day for daily tasks). "event/list" pages the seed's events, running (1) or ended (2), each
 * with its page. "rebate/list" gives the user's recharges to apply for (type 0) and the
 * applications (1); "rebate/apply" files one.
 */
final class Welfare implements StubServer.Area {
    private static final int SIGN_GOLD = 10;

    private final State state;
    /** The coupon ids each user holds. */
    private final Map<String, Set<String>> coupons = new HashMap<>();
    /** Goods left, by good id. */
    private final Map<String, Integer> stock = new HashMap<>();
    /** Exchanges and vouchers, each with its user's "uid". */
    private final List<Map<String, Object>> exchanges = new ArrayList<>();
    private final List<Map<String, Object>> vouchers = new ArrayList<>();
    /** The days each user signed in, and the task rewards taken (task id, with the day for daily tasks). */
    private final Map<String, Set<String>> signDays = new HashMap<>();
    private final Map<String, Set<String>> rewards = new HashMap<>();
    /** Rebate applications, each with its user's "uid"; the seed's first. */
    private final List<Map<String, Object>> applications = new ArrayList<>();

    Welfare(State state) {
        this.state = state;
        for (JsonElement e : state.list("goods")) {
            stock.put(e.getAsJsonObject().get("gid").getAsString(), e.getAsJsonObject().get("quantity").getAsInt());
        }
        for (JsonElement e : state.list("vouchers")) {
            vouchers.add(toMap(e.getAsJsonObject()));
        }
        for (JsonElement e : state.list("rebateApplications")) {
            applications.add(toMap(e.getAsJsonObject()));
        }
    }

    private static Map<String, Object> toMap(JsonObject o) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : o.entrySet()) {
            m.put(entry.getKey(), entry.getValue().isJsonPrimitive() && entry.getValue().getAsJsonPrimitive().isNumber()
                    ? entry.getValue().getAsNumber() : entry.getValue().getAsString());
        }
        return m;
    }

    @Override
    public void routes(Map<String, StubServer.Endpoint> routes) {
        routes.put("coupon/hall", this::hall);
        routes.put("coupon/get", this::getCoupon);
        routes.put("coupon/myRecord", this::myCoupons);
        routes.put("coupon/vouchers", this::myVouchers);
        routes.put("mall/list", req -> Ans.abc("1", "", Ans.page(goods(), req.page())));
        routes.put("mall/detail", this::goodDetail);
        routes.put("mall/exchange", this::exchange);
        routes.put("mall/records", this::exchangeRecords);
        routes.put("Qiandao/index", this::signIn);
        routes.put("Task/attendance", this::signIn);
        routes.put("task/list", this::tasks);
        routes.put("task/reward", this::taskReward);
        routes.put("event/list", this::events);
        routes.put("rebate/list", this::rebates);
        routes.put("rebate/apply", this::applyRebate);
        for (JsonElement e : state.list("events")) {
            JsonObject ev = e.getAsJsonObject();
            routes.put(ev.get("url").getAsString().substring(state.base.length()), req -> Ans.html(ev.get("post_title").getAsString(),
                    "活动时间：" + ev.get("post_date").getAsString() + " 至 " + ev.get("end").getAsString()));
        }
    }

    private JsonObject game(String gid) {
        return state.find("games", "id", gid);
    }

    private String gameName(String gid) {
        JsonObject game = game(gid);
        return game == null ? "全部游戏" : game.get("gamename").getAsString();
    }

    private Set<String> held(User user) {
        return user == null ? new HashSet<>() : coupons.computeIfAbsent(user.id, k -> new HashSet<>());
    }

    private Object hall(Req req) throws Req.Fail {
        Set<String> held = held(req.userOrNull());
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        for (JsonElement e : state.list("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (held.contains(c.get("id").getAsString()) || LocalDate.parse(c.get("time").getAsString()).isBefore(LocalDate.now())) {
                continue;
            }
            String gid = c.get("gid").getAsString();
            Map<String, Object> row = rows.computeIfAbsent(gid, k -> {
                JsonObject game = game(gid);
                return Ans.map("id", Integer.parseInt(gid), "pic1", game == null ? "" : game.get("pic1").getAsString(),
                        "gamename", gameName(gid), "typeword", game == null ? "" : game.get("typeword").getAsString(),
                        "gamesize", game == null ? "" : game.get("gamesize").getAsString(), "lists", new ArrayList<>());
            });
            ((List<Object>) row.get("lists")).add(Ans.map("id", c.get("id").getAsInt(), "coupon_money", c.get("coupon_money").getAsFloat(),
                    "pay_money", c.get("pay_money").getAsString(), "name", c.get("name").getAsString(), "time", c.get("time").getAsString()));
        }
        return Ans.abc("1", "", Ans.page(new ArrayList<>(rows.values()), req.page()));
    }

    private Object getCoupon(Req req) throws Req.Fail {
        User user = req.user();
        String id = req.param("id");
        if (state.find("coupons", "id", id) == null) {
            return Ans.fail("优惠券不存在");
        }
        if (!held(user).add(id)) {
            return Ans.fail("您已领取过该优惠券");
        }
        return Ans.ok("领取成功");
    }

    private Object myCoupons(Req req) throws Req.Fail {
        User user = Pay.viewer(req);
        boolean usable = req.intParam("type", 1) == 1;
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : state.list("coupons")) {
            JsonObject c = e.getAsJsonObject();
            boolean expired = LocalDate.parse(c.get("time").getAsString()).isBefore(LocalDate.now());
            if (held(user).contains(c.get("id").getAsString()) && expired != usable) {
                list.add(Ans.map("gid", c.get("gid").getAsInt(), "coupon_money", c.get("coupon_money").getAsFloat(),
                        "pay_money", c.get("pay_money").getAsString(), "coupon_name", c.get("name").getAsString(),
                        "time", c.get("time").getAsString(), "gamename", gameName(c.get("gid").getAsString())));
            }
        }
        return Ans.page(list, req.page());
    }

    private Object myVouchers(Req req) throws Req.Fail {
        User user = Pay.viewer(req);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> v : vouchers) {
            if (user.id.equals(v.get("uid"))) {
                list.add(v);
            }
        }
        return Ans.abc("1", "", Ans.page(list, req.page()));
    }

    /** The goods with what is left of them. */
    private List<Map<String, Object>> goods() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : state.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            String gid = g.get("gid").getAsString();
            list.add(Ans.map("gid", gid, "name", g.get("name").getAsString(), "image", g.get("image").getAsString(),
                    "price", g.get("price").getAsInt(), "quantity", stock.get(gid)));
        }
        return list;
    }

    private Object goodDetail(Req req) {
        JsonObject g = state.find("goods", "gid", req.param("id"));
        if (g == null) {
            return Ans.abc("0", "商品不存在", null);
        }
        return Ans.abc("1", "", List.of(Ans.map("image", g.get("image").getAsString(), "name", g.get("name").getAsString(),
                "quantity", stock.get(req.param("id")), "price", g.get("price").getAsInt(), "details", g.get("details").getAsString())));
    }

    private Object exchange(Req req) throws Req.Fail {
        User user = req.user();
        String gid = req.param("id");
        JsonObject g = state.find("goods", "gid", gid);
        if (g == null) {
            return Ans.fail("商品不存在");
        }
        int price = g.get("price").getAsInt();
        if (stock.get(gid) <= 0) {
            return Ans.fail("商品已兑完");
        }
        if (user.gold < price) {
            return Ans.fail("金币不足，兑换需要" + price + "金币，您有" + user.gold + "金币");
        }
        user.gold -= price;
        stock.put(gid, stock.get(gid) - 1);
        exchanges.add(Ans.map("uid", user.id, "gid", gid, "day", LocalDate.now().toString()));
        if (g.has("voucher")) {
            vouchers.add(Ans.map("uid", user.id, "name", g.get("name").getAsString(), "money", g.get("voucher").getAsString(),
                    "gamename", "全部游戏", "time", LocalDate.now().plusDays(30).toString()));
        }
        return Ans.ok("兑换成功，剩余" + user.gold + "金币");
    }

    /** The goods the user exchanged, each once with how many ("quantity"). */
    private Object exchangeRecords(Req req) throws Req.Fail {
        User user = Pay.viewer(req);
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        for (Map<String, Object> x : exchanges) {
            if (user.id.equals(x.get("uid"))) {
                JsonObject g = state.find("goods", "gid", (String) x.get("gid"));
                Map<String, Object> row = rows.computeIfAbsent((String) x.get("gid"), k -> Ans.map("gid", k,
                        "name", g.get("name").getAsString(), "image", g.get("image").getAsString(),
                        "price", g.get("price").getAsInt(), "quantity", 0));
                row.put("quantity", (Integer) row.get("quantity") + 1);
            }
        }
        return Ans.abc("1", "", Ans.page(new ArrayList<>(rows.values()), req.page()));
    }

    /** The sign-in page, for the user named in the address: signs in once a day. */
    private Object signIn(Req req) {
        User user = state.findUser(req.param("username"));
        String body;
        if (user == null || req.param("username").isEmpty()) {
            body = "<p>请先登录</p>";
        } else {
            Set<String> days = signDays.computeIfAbsent(user.id, k -> new HashSet<>());
            boolean first = days.add(LocalDate.now().toString());
            if (first) {
                user.gold += SIGN_GOLD;
            }
            body = "<p>" + (first ? "签到成功，获得" + SIGN_GOLD + "金币" : "今日已签到") + "</p><p>累计签到" + days.size()
                    + "天，当前金币" + user.gold + "</p>";
        }
        String html = "<html><body><h3>每日签到</h3>" + body + "</body></html>";
        return new Ans.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** Whether the user has done what the task's rule asks (the seed's "rule"). */
    private boolean done(User user, String rule) {
        String today = LocalDate.now().toString();
        switch (rule) {
            case "login":
                return !user.id.isEmpty();
            case "sign":
                return signDays.getOrDefault(user.id, new HashSet<>()).contains(today);
            case "coupon":
                return !held(user).isEmpty();
            case "exchange":
                for (Map<String, Object> x : exchanges) {
                    if (user.id.equals(x.get("uid"))) {
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    /** The key under which a task's reward is kept: daily tasks (type 1) once a day, others once. */
    private static String rewardKey(JsonObject task) {
        String id = task.get("id").getAsString();
        return task.get("type").getAsInt() == 1 ? id + "@" + LocalDate.now() : id;
    }

    private Object tasks(Req req) throws Req.Fail {
        User user = Pay.viewer(req);
        int type = req.intParam("type", 1);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : state.list("tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("type").getAsInt() != type) {
                continue;
            }
            int status = rewards.getOrDefault(user.id, new HashSet<>()).contains(rewardKey(t)) ? 2
                    : done(user, t.get("rule").getAsString()) ? 1 : 0;
            String gid = t.has("gid") ? t.get("gid").getAsString() : "";
            JsonObject game = game(gid);
            list.add(Ans.map("id", t.get("id").getAsString(), "title", t.get("title").getAsString(),
                    "excerpt", t.get("excerpt").getAsString(), "gold", t.get("gold").getAsInt(), "status", status,
                    "gid", gid, "pic1", game == null ? "" : game.get("pic1").getAsString(), "h5", game == null ? 0 : game.get("h5").getAsInt()));
        }
        return Ans.abc("1", "", list);
    }

    private Object taskReward(Req req) throws Req.Fail {
        User user = req.user();
        JsonObject t = state.find("tasks", "id", req.param("id"));
        if (t == null) {
            return Ans.abc("0", "任务不存在", null);
        }
        Set<String> taken = rewards.computeIfAbsent(user.id, k -> new HashSet<>());
        if (taken.contains(rewardKey(t))) {
            return Ans.abc("0", "奖励已领取", null);
        }
        if (!done(user, t.get("rule").getAsString())) {
            return Ans.abc("0", "任务还未完成", null);
        }
        taken.add(rewardKey(t));
        user.gold += t.get("gold").getAsInt();
        return Ans.abc("1", "领取成功，获得" + t.get("gold").getAsInt() + "金币", null);
    }

    private Object events(Req req) throws Req.Fail {
        boolean running = req.intParam("type", 1) == 1;
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : state.list("events")) {
            JsonObject ev = e.getAsJsonObject();
            boolean ended = LocalDate.parse(ev.get("end").getAsString()).isBefore(LocalDate.now());
            if (ended != running) {
                list.add(Ans.map("pic1", ev.get("pic1").getAsString(), "post_title", ev.get("post_title").getAsString(),
                        "post_date", ev.get("post_date").getAsString(), "url", ev.get("url").getAsString()));
            }
        }
        return Ans.abc("1", "", Ans.page(list, req.page()));
    }

    /** Whether the user has an application for the recharge of this game on this day. */
    private Map<String, Object> application(User user, String gid, String day) {
        for (Map<String, Object> a : applications) {
            if (user.id.equals(a.get("uid")) && gid.equals(String.valueOf(a.get("gid"))) && day.equals(a.get("time"))) {
                return a;
            }
        }
        return null;
    }

    private Object rebates(Req req) throws Req.Fail {
        User user = Pay.viewer(req);
        List<Map<String, Object>> list = new ArrayList<>();
        if (req.intParam("type", 0) == 0) {
            for (JsonElement e : state.list("recharges")) {
                JsonObject r = e.getAsJsonObject();
                String gid = r.get("gid").getAsString();
                if (user.id.equals(r.get("uid").getAsString()) && application(user, gid, r.get("date").getAsString()) == null) {
                    JsonObject game = game(gid);
                    list.add(Ans.map("gid", gid, "h5", game.get("h5").getAsInt(), "gamename", gameName(gid),
                            "image", game.get("pic1").getAsString(), "date", r.get("date").getAsString(),
                            "user_amount", r.get("user_amount").getAsString(), "addition", ""));
                }
            }
        } else {
            for (Map<String, Object> a : applications) {
                if (user.id.equals(a.get("uid"))) {
                    list.add(a);
                }
            }
        }
        return Ans.map("c", list);
    }

    /**
     * Files an application for one of the user's recharges not applied for, or again for a
     * refused one (state "-1"); it waits for review (state "0").
     */
    private Object applyRebate(Req req) throws Req.Fail {
        User user = req.user();
        String gid = req.param("gid");
        String day = req.param("time");
        JsonObject recharge = null;
        for (JsonElement e : state.list("recharges")) {
            JsonObject r = e.getAsJsonObject();
            if (user.id.equals(r.get("uid").getAsString()) && gid.equals(r.get("gid").getAsString()) && day.equals(r.get("date").getAsString())) {
                recharge = r;
            }
        }
        Map<String, Object> application = application(user, gid, day);
        if (recharge == null || (application != null && !"-1".equals(application.get("state")))) {
            return Ans.abc("0", "没有可申请的返利", null);
        }
        if (req.param("server").isEmpty() || req.param("role").isEmpty()) {
            return Ans.abc("0", "请填写区服和角色名", null);
        }
        if (application == null) {
            JsonObject game = game(gid);
            application = Ans.map("uid", user.id, "gid", gid, "h5", game.get("h5").getAsInt(), "gamename", gameName(gid),
                    "image", game.get("pic1").getAsString(), "time", day, "money", recharge.get("user_amount").getAsString());
            applications.add(application);
        }
        application.put("uptime", LocalDateTime.now().format(Pay.TIME));
        application.put("state", "0");
        application.put("ext_pt", "");
        application.put("addition", req.param("remark"));
        return Ans.abc("1", "申请已提交，请等待审核", null);
    }
}
