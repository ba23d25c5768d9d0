package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in server: paid things, a billing service. "pay/ptb", "pay/vip" and
 * "pay/card" record the user's order with its amount and answer it unpaid: the order's data is
 * an Alipay order string, or for WeChat the address of "pay/web", a page telling the order is not
 * paid; balances, VIP and cards change only by what the server holds (the seed's "vips", "cards"
 * and the users' money). "pay/records" lists the user's orders by tab (0 coin orders, 1 the
 * seed's spending, 11 card and VIP orders with the cards held). "vip/prices", "vip/status", "vip/level", "vip/reward" (once a day for
 * a VIP), "card/welfare" (the card's welfare coins, once a day for a card holder) and "user/info"
 * (the user with the platform-coin balance).
 */
final class Pay implements StubServer.Area {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final State state;
    /** Every order of pay/ptb, pay/vip and pay/card, oldest first. */
    final List<Map<String, Object>> orders = new ArrayList<>();
    /** The day each user last took the VIP reward, and the card's welfare coins. */
    private final Map<String, String> rewardDay = new HashMap<>();
    private final Map<String, String> welfareDay = new HashMap<>();
    private final Map<String, Integer> welfareCoins = new HashMap<>();

    Pay(State state) {
        this.state = state;
    }

    @Override
    public void routes(Map<String, StubServer.Endpoint> routes) {
        routes.put("pay/ptb", req -> order(req, "ptb", "平台币充值"));
        routes.put("pay/vip", req -> order(req, "vip", req.param("name")));
        routes.put("pay/card", req -> order(req, "card", req.param("name")));
        routes.put("pay/web", this::webPage);
        routes.put("queryordertz.asp", this::webPage);
        routes.put("pay/records", this::records);
        routes.put("vip/prices", req -> state.list("vipPrices"));
        routes.put("vip/status", this::vipStatus);
        routes.put("vip/level", req -> Ans.abc("1", "", Ans.map("userviplevel", vipLevel(req.userOrNull()))));
        routes.put("vip/reward", this::vipReward);
        routes.put("card/welfare", this::cardWelfare);
        routes.put("user/info", this::userInfo);
    }

    /**
     * The user the request comes from; without a login, a user of no id, whose lists are empty.
     */
    static User viewer(Req req) {
        User user = req.userOrNull();
        if (user == null) {
            user = new User();
            user.id = "";
        }
        return user;
    }

    /**
     * Records an order of the user and answers it unpaid (ResultCode "1" with the data to pay
     * with). A price that is no positive number is refused.
     */
    private Object order(Req req, String kind, String name) throws Req.Fail {
        User user = req.user();
        double price;
        try {
            price = Double.parseDouble(req.param("price"));
        } catch (NumberFormatException e) {
            price = 0;
        }
        if (price <= 0) {
            return Ans.code("0", "金额错误", "");
        }
        Map<String, Object> order = newOrder(state, user, kind, name, req.param("price"), req.param("paytype"));
        orders.add(order);
        return Ans.code("1", "下单成功", payData(state, order));
    }

    /** A new unpaid order, logged like a billing service would. */
    static Map<String, Object> newOrder(State state, User user, String kind, String name, String price, String paytype) {
        String id = kind + System.nanoTime();
        StubServer.log("order " + id + " of " + user.username + ": " + name + " " + price + "元 (" + paytype + "), unpaid");
        return Ans.map("id", id, "uid", user.id, "kind", kind, "name", name, "price", price, "paytype", paytype,
                "time", LocalDateTime.now().format(TIME), "status", "未支付");
    }

    /** Alipay gets an order string for its SDK; WeChat the address of the web payment page. */
    static String payData(State state, Map<String, Object> order) {
        if ("alipay".equals(order.get("paytype"))) {
            String content = "{\"out_trade_no\":\"" + order.get("id") + "\",\"total_amount\":\"" + order.get("price")
                    + "\",\"subject\":\"" + order.get("name") + "\"}";
            return "app_id=stub&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + URLEncoder.encode(content, StandardCharsets.UTF_8) + "&sign=stub";
        }
        return state.base + "pay/web?order=" + order.get("id");
    }

    /** The web payment page: WeChat pay is not to be had here, so every order stays unpaid. */
    private Object webPage(Req req) {
        String html = "<html><body><h3>订单 " + req.param("order") + "</h3><p>支付未完成：订单未支付</p>"
                + "<a href=\"" + state.base + "queryordertz.asp?order=" + req.param("order") + "\">查询订单</a></body></html>";
        return new Ans.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private Object records(Req req) throws Req.Fail {
        User user = Pay.viewer(req);
        int type = req.intParam("type", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        if (type == 1) {
            for (JsonElement e : state.list("spending")) {
                JsonObject s = e.getAsJsonObject();
                if (user.id.equals(s.get("uid").getAsString())) {
                    list.add(Ans.map("time", s.get("time").getAsString(), "type", s.get("type").getAsString(),
                            "money", s.get("money").getAsString()));
                }
            }
        } else {
            if (type == 11) {
                for (JsonElement e : state.list("cards")) {
                    JsonObject card = e.getAsJsonObject();
                    if (user.id.equals(card.get("uid").getAsString())) {
                        list.add(Ans.map("time", card.get("time").getAsString(), "type", card.get("name").getAsString(),
                                "end_time", card.get("end_time").getAsString()));
                    }
                }
            }
            for (Map<String, Object> order : orders) {
                // tab 0 the coin orders, tab 11 the card and VIP orders
                if (user.id.equals(order.get("uid")) && "ptb".equals(order.get("kind")) == (type == 0)) {
                    String pay = "alipay".equals(order.get("paytype")) ? "支付宝" : "微信";
                    list.add(0, Ans.map("time", order.get("time"), "type", order.get("name") + "（" + pay + "，" + order.get("status") + "）",
                            "money", order.get("price") + "元", "end_time", "-"));
                }
            }
        }
        return Ans.map("data", Ans.page(list, req.page()));
    }

    /** The user's VIP end date from the seed's "vips", or null. */
    private JsonObject vip(User user) {
        return user == null ? null : state.find("vips", "uid", user.id);
    }

    private static boolean running(String end) {
        return !LocalDate.parse(end).isBefore(LocalDate.now());
    }

    private Object vipStatus(Req req) throws Req.Fail {
        JsonObject vip = vip(req.user());
        boolean held = vip != null && running(vip.get("endtime").getAsString());
        return Ans.map("monthcard", held ? 1 : 0, "endtime", held ? vip.get("endtime").getAsString() : "");
    }

    /** "0" none, "1" VIP, "3" and up VIP plus (the seed's level). */
    private String vipLevel(User user) {
        JsonObject vip = vip(user);
        return vip == null || !running(vip.get("endtime").getAsString()) ? "0" : vip.get("level").getAsString();
    }

    private Object vipReward(Req req) throws Req.Fail {
        User user = req.user();
        if ("0".equals(vipLevel(user))) {
            return Ans.fail("您还不是VIP会员");
        }
        String today = LocalDate.now().toString();
        if (today.equals(rewardDay.get(user.id))) {
            return Ans.fail("今日奖励已领取，明天再来吧");
        }
        rewardDay.put(user.id, today);
        user.money += 10;
        return Ans.ok("领取成功，获得10平台币");
    }

    private Object cardWelfare(Req req) throws Req.Fail {
        User user = req.user();
        boolean held = false;
        for (JsonElement e : state.list("cards")) {
            JsonObject card = e.getAsJsonObject();
            held |= user.id.equals(card.get("uid").getAsString()) && running(card.get("end_time").getAsString());
        }
        if (!held) {
            return Ans.fail("您还没有开通省钱卡");
        }
        String today = LocalDate.now().toString();
        if (today.equals(welfareDay.get(user.id))) {
            return Ans.fail("今日福利币已领取，明天再来吧");
        }
        welfareDay.put(user.id, today);
        int coins = welfareCoins.merge(user.id, 10, Integer::sum);
        return Ans.ok("领取成功，获得10福利币，共" + coins + "福利币");
    }

    private Object userInfo(Req req) throws Req.Fail {
        User user = req.user();
        return Ans.abc(1, "", Ans.map("uinfo", Ans.map("avatar", user.avatar, "nicename", user.nicename, "login", user.username),
                "supermemberlevel", Integer.parseInt(vipLevel(user)), "collect", String.valueOf(UserCenter.people(state, user, true).size()),
                "fans", String.valueOf(UserCenter.people(state, user, false).size()),
                "money", String.valueOf(user.money)));
    }
}
