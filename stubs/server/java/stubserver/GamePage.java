/*
 * Serves the game-page routes from the seed that State holds. Gift stock, claimed codes, user
 * scores, comments, praises and downloads live only in this object's maps and list, so they last
 * as long as this instance. The constructor loads the seed's gift counts and comments, and
 * routes() registers one apk and one h5 address per seed game. detail() averages the seed's score
 * with users' stars×2. getGift() lowers the gift's count and builds its code from the gift id, the
 * user id and the count left.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in server: the game page and downloads (issue 5). A game's details, welfare
 * (gifts with a code handed out once per user, the game's coupons, posts, rebate text), servers
 * and comments/questions come from the seed's games, gifts, coupons, servers, posts and comments;
 * comments are stored and praised once per user, scores (stars x2, one per user) are averaged
 * with the seed's score. "game/download" hands out the address of a small file on this server
 * ("apk/ID.apk") and counts the game as played by the user.
 */
final class GamePage implements StubServer.Area {
    private final State state;
    /** Codes of the gifts each user claimed (user id -> gift id -> code), in claim order. */
    private final Map<String, Map<String, String[]>> claimed = new HashMap<>();
    /** Gifts left (gift id -> count), from the seed's remain_num. */
    private final Map<String, Integer> remain = new HashMap<>();
    /** Stars x2 by game id and user id. */
    private final Map<String, Map<String, Float>> scores = new HashMap<>();
    private final List<Comment> comments = new ArrayList<>();
    /** Games each user downloaded (user id -> game ids). */
    private final Map<String, Set<String>> played = new HashMap<>();
    private int nextComment = 1;

    GamePage(State state) {
        this.state = state;
        for (JsonElement g : state.list("gifts")) {
            remain.put(g.getAsJsonObject().get("id").getAsString(), g.getAsJsonObject().get("remain_num").getAsInt());
        }
        for (JsonElement e : state.list("comments")) {
            JsonObject o = e.getAsJsonObject();
            Comment c = comment(o.get("gid").getAsString(), o.get("type").getAsInt(), o.get("full_name").getAsString(),
                    "", o.get("content").getAsString(), o.get("createtime").getAsString());
            c.good = o.has("good") ? o.get("good").getAsInt() : 0;
            if (o.has("replies")) {
                for (JsonElement r : o.getAsJsonArray("replies")) {
                    c.replies.add(Ans.map("full_name", r.getAsJsonObject().get("full_name").getAsString(),
                            "content", r.getAsJsonObject().get("content").getAsString()));
                }
            }
        }
    }

    @Override
    public void routes(Map<String, StubServer.Endpoint> routes) {
        routes.put("game/detail", this::detail);
        routes.put("game/welfare", this::welfare);
        routes.put("gift/get", this::getGift);
        routes.put("gift/mine", this::myGifts);
        routes.put("game/serverList", this::servers);
        routes.put("comment/list", this::commentList);
        routes.put("comment/send", this::sendComment);
        routes.put("comment/praise", this::praise);
        routes.put("game/score", this::score);
        routes.put("game/download", this::download);
        routes.put("user/playedGames", this::playedGames);
        for (JsonElement g : state.list("games")) {
            String id = g.getAsJsonObject().get("id").getAsString();
            routes.put("apk/" + id + ".apk", req -> apk(id));
            routes.put("h5/" + id, req -> new Ans.Raw("text/html; charset=utf-8",
                    ("<html><body><h1>" + game(id).get("gamename").getAsString() + "</h1></body></html>").getBytes(StandardCharsets.UTF_8)));
        }
    }

    private JsonObject game(String gid) throws Req.Fail {
        JsonObject game = state.find("games", "id", gid);
        if (game == null) {
            throw new Req.Fail(200, 0, "游戏不存在");
        }
        return game;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private List<JsonObject> ofGame(String list, String gid) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : state.list(list)) {
            if (e.getAsJsonObject().get("gid").getAsString().equals(gid)) {
                items.add(e.getAsJsonObject());
            }
        }
        return items;
    }

    private Object detail(Req req) throws Req.Fail {
        String gid = req.param("gid");
        JsonObject g = game(gid);
        boolean h5 = g.get("h5").getAsInt() == 1;
        Map<String, Float> gameScores = scores.getOrDefault(gid, new HashMap<>());
        float seedScore = g.get("scoreavg").getAsFloat();
        float sum = seedScore;
        int count = seedScore > 0 ? 1 : 0;
        for (float s : gameScores.values()) {
            sum += s;
            count++;
        }
        int couponMoney = 0;
        List<JsonObject> coupons = ofGame("coupons", gid);
        for (JsonObject c : coupons) {
            couponMoney += c.get("coupon_money").getAsInt();
        }
        List<Object> photo = new ArrayList<>();
        photo.add(Ans.map("url", text(g, "pic4")));
        return Ans.abc(1, "", Ans.map("id", g.get("id").getAsInt(), "gamename", text(g, "gamename"), "pic1", text(g, "pic1"),
                "picheader", text(g, "pic4"), "apkname", text(g, "apkname"),
                "scoreavg", count == 0 ? 0 : Math.round(sum / count * 10) / 10f, "scorenumbertotal", count,
                "coupon_total", couponMoney, "coupon_num", coupons.size(), "booking", "0", "h5", h5 ? 1 : 0,
                "sy", h5 || g.has("upcoming") ? 0 : 1, "video", 0, "videolists", Ans.map("url", ""),
                "fuli", g.get("fuli"), "firstpay", text(g, "firstpay"), "typeword", text(g, "typeword"),
                "gamesize", text(g, "gamesize"), "excerpt", text(g, "excerpt"),
                "gameCompanyName", text(g, "gameCompanyName"), "gameRecordCode", text(g, "gameRecordCode"),
                "vip", g.has("vip") ? g.get("vip") : new ArrayList<>(), "photo", photo,
                "commentsnum", commentsOf(gid, 0).size(), "dealnum", 0, "gamenotice", text(g, "excerpt"),
                "weburl", h5 ? state.base + "h5/" + gid : "", "openurl", ""));
    }

    /** A gift as the welfare page shows it, with this user's status ("1" once claimed). */
    private Map<String, Object> card(JsonObject gift, User user) {
        String id = gift.get("id").getAsString();
        boolean got = user != null && claimed.getOrDefault(user.id, new HashMap<>()).containsKey(id);
        return Ans.map("id", id, "name", text(gift, "name"), "excerpt", text(gift, "excerpt"),
                "card_image", text(gift, "card_image"), "end_time", text(gift, "end_time"),
                "remain_num", remain.get(id), "status", got ? "1" : "0");
    }

    private Object welfare(Req req) throws Req.Fail {
        String gid = req.param("gid");
        JsonObject g = game(gid);
        User user = req.userOrNull();
        List<Object> card = new ArrayList<>();
        List<Object> cardpay = new ArrayList<>();
        for (JsonObject gift : ofGame("gifts", gid)) {
            (gift.has("pay") ? cardpay : card).add(card(gift, user));
        }
        List<Object> coupons = new ArrayList<>();
        for (JsonObject c : ofGame("coupons", gid)) {
            coupons.add(Ans.map("id", c.get("id").getAsInt(), "name", text(c, "name"), "gamename", text(g, "gamename"),
                    "coupon_money", text(c, "coupon_money"), "pay_money", text(c, "pay_money"), "time", text(c, "time")));
        }
        return Ans.abc(1, "", Ans.map("box_content", "在灵猫盒子充值" + text(g, "gamename") + "享" + text(g, "firstpay") + "优惠",
                "fanli", text(g, "fanli"),
                "coupons", coupons, "lists", ofGame("posts", gid), "card", card, "cardpay", cardpay));
    }

    /** Claims a gift: one code per user and gift, while any are left. */
    private Object getGift(Req req) throws Req.Fail {
        User user = req.user();
        String id = req.param("id");
        JsonObject gift = state.find("gifts", "id", id);
        if (gift == null) {
            return Ans.fail("礼包不存在");
        }
        Map<String, String[]> mine = claimed.computeIfAbsent(user.id, k -> new LinkedHashMap<>());
        if (mine.containsKey(id)) {
            return Ans.fail("您已领取过该礼包");
        }
        if (remain.get(id) <= 0) {
            return Ans.fail("礼包已领完");
        }
        remain.put(id, remain.get(id) - 1);
        String code = String.format("LM%s%s%04d", id, user.id, remain.get(id));
        mine.put(id, new String[]{code, now()});
        return Ans.abc(1, "领取成功", code);
    }

    private Object myGifts(Req req) throws Req.Fail {
        User user = req.user();
        List<Object> lists = new ArrayList<>();
        for (Map.Entry<String, String[]> e : claimed.getOrDefault(user.id, new HashMap<>()).entrySet()) {
            JsonObject gift = state.find("gifts", "id", e.getKey());
            lists.add(Ans.map("name", text(game(gift.get("gid").getAsString()), "gamename") + " " + text(gift, "name"),
                    "card_info", e.getValue()[0], "card_image", text(gift, "card_image"), "time", e.getValue()[1]));
        }
        return Ans.abc(1, "", Ans.page(lists, req.page()));
    }

    /** The game's servers as game rows (servername, startTime), latest first. */
    private Object servers(Req req) throws Req.Fail {
        String gid = req.param("gid");
        JsonObject g = game(gid);
        List<Object> rows = new ArrayList<>();
        for (JsonObject s : ofGame("servers", gid)) {
            JsonObject row = g.deepCopy();
            row.add("servername", s.get("servername"));
            row.add("startTime", s.get("startTime"));
            rows.add(0, row);
        }
        return Ans.page(rows, req.page());
    }

    private static final class Comment {
        int id;
        String gid;
        int type;
        String name;
        String avatar;
        String content;
        String time;
        int good;
        final List<Object> replies = new ArrayList<>();
        final Set<String> praisers = new HashSet<>();
    }

    private Comment comment(String gid, int type, String name, String avatar, String content, String time) {
        Comment c = new Comment();
        c.id = nextComment++;
        c.gid = gid;
        c.type = type;
        c.name = name;
        c.avatar = avatar;
        c.content = content;
        c.time = time;
        comments.add(c);
        return c;
    }

    /** The game's comments (type 0) or questions (type 1), newest first. */
    private List<Comment> commentsOf(String gid, int type) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments) {
            if (c.gid.equals(gid) && c.type == type) {
                list.add(0, c);
            }
        }
        return list;
    }

    private Object commentList(Req req) throws Req.Fail {
        User user = req.userOrNull();
        List<Object> rows = new ArrayList<>();
        for (Comment c : commentsOf(req.param("gid"), req.intParam("type", 0))) {
            rows.add(Ans.map("id", String.valueOf(c.id), "full_name", c.name, "avatar", c.avatar, "supermemberlevel", -1,
                    "content", c.content, "createtime", c.time, "number_reply", String.valueOf(c.replies.size()),
                    "score", "0", "good", String.valueOf(c.good), "isgood", user != null && c.praisers.contains(user.id) ? 1 : 0,
                    "listscomments", c.replies.isEmpty() ? null : c.replies));
        }
        return Ans.abc(1, "", Ans.page(rows, req.page()));
    }

    /** A comment (pid "0") or a reply to comment pid. */
    private Object sendComment(Req req) throws Req.Fail {
        User user = req.user();
        String content = req.param("content").trim();
        if (content.isEmpty()) {
            return Ans.fail("评论内容不能为空");
        }
        game(req.param("gid"));
        String pid = req.param("pid");
        if (!"0".equals(pid) && !pid.isEmpty()) {
            Comment parent = byId(pid);
            parent.replies.add(Ans.map("full_name", user.nicename, "content", content));
            return Ans.ok("回复成功");
        }
        comment(req.param("gid"), 0, user.nicename, user.avatar, content, now());
        return Ans.ok("评论成功");
    }

    private Comment byId(String id) throws Req.Fail {
        for (Comment c : comments) {
            if (String.valueOf(c.id).equals(id)) {
                return c;
            }
        }
        throw new Req.Fail(200, 0, "评论不存在");
    }

    private Object praise(Req req) throws Req.Fail {
        User user = req.user();
        Comment c = byId(req.param("id"));
        if (!c.praisers.add(user.id)) {
            return Ans.fail("您已经赞过了");
        }
        c.good++;
        return Ans.ok("点赞成功");
    }

    /** A score of 1 to 5 stars, kept as stars x2 (the game's score is out of 10). */
    private Object score(Req req) throws Req.Fail {
        User user = req.user();
        game(req.param("gid"));
        float stars;
        try {
            stars = Float.parseFloat(req.param("score"));
        } catch (NumberFormatException e) {
            stars = 0;
        }
        if (stars < 1 || stars > 5) {
            return Ans.abc("0", "评分为1到5星", null);
        }
        scores.computeIfAbsent(req.param("gid"), k -> new HashMap<>()).put(user.id, stars * 2);
        return Ans.abc("1", "评分成功", null);
    }

    private Object download(Req req) throws Req.Fail {
        User user = req.user();
        String gid = req.param("gid");
        JsonObject g = game(gid);
        if (g.get("h5").getAsInt() == 1 || g.has("upcoming")) {
            return Ans.abc("0", g.has("upcoming") ? "游戏尚未上线，请先预约" : "H5游戏无需下载", null);
        }
        played.computeIfAbsent(user.id, k -> new LinkedHashSet<>()).add(gid);
        return Ans.abc("1", "", state.base + "apk/" + gid + ".apk");
    }

    /** A small stand-in package: 256 KB of bytes that depend on the game. */
    private static Ans.Raw apk(String gid) {
        // The body is just a formula of the byte index and the game id's hash, so no installer can
        // open it as a package, unlike a real game download, which serves the game's installable
        // package.
        byte[] body = new byte[256 * 1024];
        for (int i = 0; i < body.length; i++) {
            body[i] = (byte) (i * 31 + gid.hashCode());
        }
        return new Ans.Raw("application/vnd.android.package-archive", body);
    }

    private Object playedGames(Req req) throws Req.Fail {
        User user = req.user();
        List<Object> games = new ArrayList<>();
        for (String gid : played.getOrDefault(user.id, new LinkedHashSet<>())) {
            games.add(0, game(gid));
        }
        return Ans.page(games, req.page());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
