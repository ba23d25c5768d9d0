package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in server: account trading and recycling. The seed's "xiaohao" are the users'
 * sub-accounts per game; "deals" the listings, with their status (-2 taken off, -1 refused,
 * 0 under review, 1 on sale, 3 sold, to "buyer"). "deal/list" pages the listings on sale (flag "1":
 * the sold ones) by game name and sort, "deal/detail" shows one (flag "0" to its seller),
 * "deal/games" finds games by name, "deal/sellGames" and "deal/sellXiaohao" give the user's free
 * sub-accounts, "deal/sell" puts one up (or changes a listing) after the SMS code of
 * "sms/sendDeal", refusing another user's sub-account; "deal/offShelf" takes a listing (or a
 * recycle under review) off, "deal/records" lists the user's deals by "model" (0 all, 1 bought,
 * 2 not sold, 3 sold), "pay/deal" records an order and answers it unpaid. Recycling:
 * "recycle/games", "recycle/earning" (3% of what was paid in the sub-account, in platform coins),
 * "recycle/submit" (recycles it for those coins, or submits a refused record again),
 * "recycle/records" by filter code and "recycle/redeem" (a recycled one, once, within 72 hours,
 * giving the coins back).
 */
final class Trading implements StubServer.Area {
    /** Recycle record status per filter code of AccountRecycleRecordActivity ("1".."6"). */
    private static final int[] RECYCLE_FILTER = {2, 0, -1, -2, 3, 4};

    private final State state;
    private Map<String, StubServer.Endpoint> routes;
    private final List<Map<String, Object>> xiaohao = new ArrayList<>();
    private final List<Map<String, Object>> deals = new ArrayList<>();
    private final List<Map<String, Object>> recycles = new ArrayList<>();
    /** The unpaid orders of pay/deal. */
    final List<Map<String, Object>> orders = new ArrayList<>();
    private int nextId = 1;

    Trading(State state) {
        this.state = state;
        for (JsonElement e : state.list("xiaohao")) {
            xiaohao.add(map(e.getAsJsonObject()));
        }
        for (JsonElement e : state.list("deals")) {
            Map<String, Object> deal = map(e.getAsJsonObject());
            deal.put("status", ((Number) deal.get("status")).intValue());
            deals.add(deal);
        }
        for (JsonElement e : state.list("recycles")) {
            Map<String, Object> record = map(e.getAsJsonObject());
            record.put("status", ((Number) record.get("status")).intValue());
            recycles.add(record);
        }
    }

    private static Map<String, Object> map(JsonObject o) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : o.entrySet()) {
            JsonElement v = entry.getValue();
            if (v.isJsonArray()) {
                List<String> list = new ArrayList<>();
                v.getAsJsonArray().forEach(x -> list.add(x.getAsString()));
                m.put(entry.getKey(), list);
            } else {
                m.put(entry.getKey(), v.getAsJsonPrimitive().isNumber() ? v.getAsNumber() : v.getAsString());
            }
        }
        return m;
    }

    @Override
    public void routes(Map<String, StubServer.Endpoint> routes) {
        this.routes = routes;
        routes.put("deal/list", this::list);
        routes.put("deal/detail", this::detail);
        routes.put("deal/games", this::games);
        routes.put("deal/sellGames", this::sellGames);
        routes.put("deal/sellXiaohao", this::sellXiaohao);
        routes.put("sms/sendDeal", this::sendSms);
        routes.put("deal/sell", this::sell);
        routes.put("deal/offShelf", this::offShelf);
        routes.put("deal/records", this::records);
        routes.put("pay/deal", this::pay);
        routes.put("recycle/games", this::recycleGames);
        routes.put("recycle/earning", this::earning);
        routes.put("recycle/submit", this::recycle);
        routes.put("recycle/records", this::recycleRecords);
        routes.put("recycle/redeem", this::redeem);
    }

    private static String text(Object o) {
        return o == null ? "" : o instanceof Number && ((Number) o).doubleValue() == ((Number) o).intValue()
                ? String.valueOf(((Number) o).intValue()) : String.valueOf(o);
    }

    private JsonObject game(Object gid) {
        return state.find("games", "id", text(gid));
    }

    private String now() {
        return LocalDateTime.now().format(Pay.TIME);
    }

    private Map<String, Object> find(List<Map<String, Object>> list, String id) {
        for (Map<String, Object> m : list) {
            if (text(m.get("id")).equals(id)) {
                return m;
            }
        }
        return null;
    }

    /** A sub-account is free when it is neither on a listing not taken off nor recycled. */
    private boolean free(Map<String, Object> x) {
        for (Map<String, Object> d : deals) {
            if (text(x.get("id")).equals(text(d.get("xiaohao_id"))) && (int) d.get("status") != -2) {
                return false;
            }
        }
        for (Map<String, Object> r : recycles) {
            if (text(x.get("id")).equals(text(r.get("xiaohao_id"))) && (int) r.get("status") != 3 && (int) r.get("status") != 4) {
                return false;
            }
        }
        return true;
    }

    private List<Map<String, Object>> freeXiaohao(User user, String gid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> x : xiaohao) {
            if (user.id.equals(text(x.get("uid"))) && (gid == null || gid.equals(text(x.get("gid")))) && free(x)) {
                list.add(x);
            }
        }
        return list;
    }

    /** A listing as DealBean's row has it. */
    private Map<String, Object> row(Map<String, Object> d) {
        JsonObject game = game(d.get("gid"));
        List<?> pics = (List<?>) d.get("pic");
        return Ans.map("id", text(d.get("id")), "pic1", pics.isEmpty() ? "" : pics.get(0), "gamepic", game.get("pic1").getAsString(),
                "gamename", game.get("gamename").getAsString(), "title", d.get("title"), "prices", text(d.get("prices")),
                "hint", text(d.get("hint")), "sell", (int) d.get("status") == 3 ? 1 : 0,
                "time", (int) d.get("status") == 3 ? d.get("selltime") : d.get("time"));
    }

    private Object list(Req req) throws Req.Fail {
        boolean sold = "1".equals(req.param("flag"));
        String name = req.param("name");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> d : deals) {
            int status = (int) d.get("status");
            if ((sold ? status == 3 : status == 1)
                    && (name.isEmpty() || game(d.get("gid")).get("gamename").getAsString().equals(name))) {
                list.add(d);
            }
        }
        Comparator<Map<String, Object>> byTime = Comparator.comparing(d -> text(sold ? d.get("selltime") : d.get("time")));
        if ("1".equals(req.param("sort"))) {
            list.sort(Comparator.comparingDouble(d -> Double.parseDouble(text(d.get("prices")))));
        } else {
            list.sort(byTime.reversed());
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> d : list) {
            rows.add(row(d));
        }
        return Ans.abc("1", "", Ans.page(rows, req.page()));
    }

    private Object detail(Req req) throws Req.Fail {
        Map<String, Object> d = find(deals, req.param("id"));
        if (d == null) {
            throw new Req.Fail(404, 0, "商品不存在");
        }
        JsonObject game = game(d.get("gid"));
        return Ans.map("c", Ans.map("flag", req.param("uid").equals(text(d.get("uid"))) ? "0" : "1",
                "gameinfo", Ans.map("id", text(d.get("gid")), "pic1", game.get("pic1").getAsString(), "gamename", game.get("gamename").getAsString()),
                "transaction_info", Ans.map("id", text(d.get("id")), "status", d.get("status"), "pic", d.get("pic"),
                        "title", d.get("title"), "describe", d.get("describe"), "prices", text(d.get("prices")),
                        "server", d.get("server"), "hint", text(d.get("hint")), "time", d.get("time"))));
    }

    private Object games(Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : state.list("games")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("gamename").getAsString().contains(req.param("name"))) {
                list.add(Ans.map("gid", g.get("id").getAsInt(), "gamename", g.get("gamename").getAsString(),
                        "pic", g.get("pic1").getAsString(), "otherpay", g.get("otherpay").getAsString(),
                        "gameinfo", Ans.map("id", g.get("id").getAsInt(), "gamename", g.get("gamename").getAsString(),
                                "pic1", g.get("pic1").getAsString(), "typeword", g.get("typeword").getAsString(),
                                "gamesize", g.get("gamesize").getAsString(), "game_tag", g.get("game_tag").getAsString(),
                                "firstpay", g.get("firstpay").getAsString(), "fuli", g.get("fuli"))));
            }
        }
        return Ans.abc("1", "", list);
    }

    private Object sellGames(Req req) throws Req.Fail {
        Map<String, Map<String, Object>> games = new LinkedHashMap<>();
        for (Map<String, Object> x : freeXiaohao(req.user(), null)) {
            JsonObject game = game(x.get("gid"));
            games.put(text(x.get("gid")), Ans.map("gid", text(x.get("gid")), "pic", game.get("pic1").getAsString(),
                    "gamename", game.get("gamename").getAsString()));
        }
        return Ans.map("a", "1", "b", "", "lists", new ArrayList<>(games.values()));
    }

    private Object sellXiaohao(Req req) throws Req.Fail {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> x : freeXiaohao(req.user(), req.param("gid"))) {
            list.add(Ans.map("xiaohao_id", text(x.get("id")), "nickname", x.get("nickname"), "hint", text(x.get("recharge"))));
        }
        return Ans.map("a", "1", "b", "", "lists", list);
    }

    /** The code goes to the user's phone (the server's log); "error" without a phone number. */
    private Object sendSms(Req req) throws Req.Fail {
        User user = req.user();
        if (user.phone.isEmpty()) {
            return Ans.abc("error", "请先绑定手机号", null);
        }
        state.sendSms(user.phone);
        return Ans.abc("1", "验证码已发送", null);
    }

    /**
     * Pictures sent as data URIs are kept and served at "deal/pic/N"; addresses stay as they are.
     */
    private List<String> pictures(String joined) {
        List<String> pics = new ArrayList<>();
        for (String pic : joined.split("\\|")) {
            if (pic.startsWith("data:")) {
                byte[] bytes = Base64.getDecoder().decode(pic.substring(pic.indexOf(',') + 1));
                String path = "deal/pic/" + nextId++;
                routes.put(path, req -> new Ans.Raw("image/*", bytes));
                pics.add(state.base + path);
            } else if (!pic.isEmpty()) {
                pics.add(pic);
            }
        }
        return pics;
    }

    private Object sell(Req req) throws Req.Fail {
        User user = req.user();
        if (!state.checkSms(user.phone, req.param("yzm"))) {
            return Ans.abc("0", "验证码错误", null);
        }
        double price;
        try {
            price = Double.parseDouble(req.param("prices"));
        } catch (NumberFormatException e) {
            price = 0;
        }
        List<String> pics = pictures(req.param("pics"));
        if (price <= 0 || req.param("title").isEmpty() || pics.isEmpty()) {
            return Ans.abc("0", "请填写售价、标题并上传截图", null);
        }
        Map<String, Object> deal;
        if (req.param("id").isEmpty()) {
            Map<String, Object> x = find(xiaohao, req.param("xiaohao_id"));
            if (x == null || !user.id.equals(text(x.get("uid")))) {
                return Ans.abc("0", "该小号不属于您", null);
            }
            if (!free(x)) {
                return Ans.abc("0", "该小号已在出售或已回收", null);
            }
            deal = Ans.map("id", "d" + nextId++, "uid", user.id, "gid", text(x.get("gid")), "xiaohao_id", text(x.get("id")),
                    "hint", text(x.get("recharge")));
            deals.add(deal);
        } else {
            deal = find(deals, req.param("id"));
            if (deal == null || !user.id.equals(text(deal.get("uid"))) || (int) deal.get("status") == 3) {
                return Ans.abc("0", "该商品不能修改", null);
            }
        }
        deal.put("device", req.param("device"));
        deal.put("server", req.param("server"));
        deal.put("prices", req.param("prices"));
        deal.put("title", req.param("title"));
        deal.put("describe", req.param("describe"));
        deal.put("secondpwd", req.param("secondpwd"));
        deal.put("pic", pics);
        deal.put("time", now());
        deal.put("status", 1);
        return Ans.abc("1", req.param("id").isEmpty() ? "上架成功" : "修改成功", null);
    }

    /** A listing on sale, under review or refused; or a recycle under review (ids "r..."). */
    private Object offShelf(Req req) throws Req.Fail {
        User user = req.user();
        String id = req.param("id");
        Map<String, Object> m = find(id.startsWith("r") ? recycles : deals, id);
        int status = m == null ? -9 : (int) m.get("status");
        boolean can = id.startsWith("r") ? status == 0 : status == -1 || status == 0 || status == 1;
        if (m == null || !user.id.equals(text(m.get("uid"))) || !can) {
            return Ans.abc("-1", "该商品不能下架", null);
        }
        m.put("status", -2);
        m.put("status_str", "已下架");
        return Ans.abc("1", "下架成功", null);
    }

    private static String dealStatus(int status) {
        switch (status) {
            case -2:
                return "已下架";
            case -1:
                return "审核失败";
            case 0:
                return "审核中";
            case 1:
                return "出售中";
            default:
                return "已出售";
        }
    }

    private Object records(Req req) throws Req.Fail {
        User user = Pay.viewer(req);
        int model = req.intParam("model", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> d : deals) {
            int status = (int) d.get("status");
            boolean mine = user.id.equals(text(d.get("uid")));
            boolean bought = user.id.equals(text(d.get("buyer")));
            boolean shown = model == 0 ? mine || bought : model == 1 ? bought : model == 2 ? mine && status != 3 : mine && status == 3;
            if (shown) {
                JsonObject game = game(d.get("gid"));
                List<?> pics = (List<?>) d.get("pic");
                list.add(0, Ans.map("id", text(d.get("id")), "time", d.get("time"), "status", String.valueOf(status),
                        "status_str", bought ? "已购买" : dealStatus(status), "auditing_remark", d.getOrDefault("remark", ""),
                        "pic", pics.isEmpty() ? "" : pics.get(0), "title", d.get("title"),
                        "gamename", game.get("gamename").getAsString(), "prices", text(d.get("prices"))));
            }
        }
        return Ans.abc("1", "", Ans.page(list, req.page()));
    }

    private Object pay(Req req) throws Req.Fail {
        User user = req.user();
        Map<String, Object> d = find(deals, req.param("id"));
        if (d == null || (int) d.get("status") != 1) {
            return Ans.code("0", "商品已下架或已售出", "");
        }
        if (user.id.equals(text(d.get("uid")))) {
            return Ans.code("0", "不能购买自己的商品", "");
        }
        Map<String, Object> order = Pay.newOrder(state, user, "deal", text(d.get("title")), text(d.get("prices")), req.param("paytype"));
        order.put("deal", text(d.get("id")));
        orders.add(order);
        return Ans.code("1", "下单成功", Pay.payData(state, order));
    }

    private Object recycleGames(Req req) {
        User user = req.userOrNull();
        Map<String, Map<String, Object>> games = new LinkedHashMap<>();
        if (user != null) {
            for (Map<String, Object> x : freeXiaohao(user, null)) {
                JsonObject game = game(x.get("gid"));
                Map<String, Object> row = games.computeIfAbsent(text(x.get("gid")), gid -> Ans.map("gid", gid,
                        "gamename", game.get("gamename").getAsString(), "pic1", game.get("pic1").getAsString(),
                        "fuli", game.get("fuli"), "xiaohao", new ArrayList<>()));
                ((List<Object>) row.get("xiaohao")).add(Ans.map("id", text(x.get("id")), "username", x.get("username"), "nickname", x.get("nickname")));
            }
        }
        return Ans.map("c", new ArrayList<>(games.values()));
    }

    /** 3% of what was paid in the sub-account, 10 platform coins a yuan. */
    private static int earning(Map<String, Object> x) {
        return (int) (Double.parseDouble(text(x.get("recharge"))) * 0.03 * 10);
    }

    /** The user's sub-account of this game with this username, or null. */
    private Map<String, Object> xiaohaoOf(User user, String gid, String username) {
        for (Map<String, Object> x : xiaohao) {
            if (user.id.equals(text(x.get("uid"))) && gid.equals(text(x.get("gid"))) && username.equals(x.get("username"))) {
                return x;
            }
        }
        return null;
    }

    private Object earning(Req req) throws Req.Fail {
        Map<String, Object> x = xiaohaoOf(req.user(), req.param("gid"), req.param("username"));
        if (x == null) {
            return Ans.abc("0", "该小号不属于您", null);
        }
        return Ans.abc("1", "", String.valueOf(earning(x)));
    }

    private Object recycle(Req req) throws Req.Fail {
        User user = req.user();
        if (!state.checkSms(user.phone, req.param("yzm"))) {
            return Ans.abc("error", "验证码错误", null);
        }
        Map<String, Object> record;
        Map<String, Object> x;
        if (req.param("id").isEmpty()) {
            x = find(xiaohao, req.param("xiaohao_id"));
            if (x == null || !user.id.equals(text(x.get("uid")))) {
                return Ans.abc("0", "该小号不属于您", null);
            }
            if (!free(x)) {
                return Ans.abc("0", "该小号已在出售或已回收", null);
            }
            record = Ans.map("id", "r" + nextId++, "uid", user.id, "gid", text(x.get("gid")), "xiaohao_id", text(x.get("id")),
                    "username", x.get("username"));
            recycles.add(record);
        } else {
            record = find(recycles, req.param("id"));
            int status = record == null ? 0 : (int) record.get("status");
            if (record == null || !user.id.equals(text(record.get("uid"))) || (status != -1 && status != -2)) {
                return Ans.abc("0", "该记录不能重新提交", null);
            }
            x = find(xiaohao, text(record.get("xiaohao_id")));
        }
        int coins = earning(x);
        record.put("gamename", game(x.get("gid")).get("gamename").getAsString());
        record.put("earning", coins);
        record.put("time", now());
        record.put("status", 2);
        record.put("status_str", "已完成");
        user.money += coins;
        return Ans.abc("1", "回收成功，获得" + coins + "平台币", null);
    }

    private Object recycleRecords(Req req) throws Req.Fail {
        User user = Pay.viewer(req);
        int code = req.intParam("type", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : recycles) {
            if (user.id.equals(text(r.get("uid"))) && (code < 1 || code > 6 || (int) r.get("status") == RECYCLE_FILTER[code - 1])) {
                list.add(0, Ans.map("id", r.get("id"), "username", r.get("username"), "gid", text(r.get("gid")),
                        "gamename", r.get("gamename"), "time", r.get("time"), "status", r.get("status"), "status_str", r.get("status_str")));
            }
        }
        return Ans.map("c", Ans.page(list, req.page()));
    }

    /** A recycled sub-account comes back within 72 hours for the coins it brought, once. */
    private Object redeem(Req req) throws Req.Fail {
        User user = req.user();
        Map<String, Object> r = find(recycles, req.param("id"));
        if (r == null || !user.id.equals(text(r.get("uid"))) || (int) r.get("status") != 2) {
            return Ans.abc("0", "该小号不可赎回", null);
        }
        if (Duration.between(LocalDateTime.parse(text(r.get("time")), Pay.TIME), LocalDateTime.now()).toHours() >= 72) {
            return Ans.abc("0", "已超过72小时，不可赎回", null);
        }
        int coins = ((Number) r.get("earning")).intValue();
        if (user.money < coins) {
            return Ans.abc("0", "平台币不足，赎回需要" + coins + "平台币", null);
        }
        user.money -= coins;
        r.put("status", 3);
        r.put("status_str", "已赎回");
        return Ans.abc("1", "赎回成功", null);
    }
}
