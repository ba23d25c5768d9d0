package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in server: the start and discovery screens and the video feed. "app/splash"
 * gives the splash picture and its game, "app/update" the newest version (the seed's app.version),
 * "app/mainJump" the home pop-up, "app/config" the app's remote settings; "home/index" builds
 * the home page from the games of the asked edition (2 = H5 games only), "home/collection" pages
 * a collection's games; "game/rank" orders games by
 * heat or by date, "game/types", "game/hall", "game/search" and "game/hot" list categories and
 * find games; "game/newList" groups new games by day, "game/bookList" lists the coming games with
 * the user's bookings, "game/book" keeps a booking; "topic/past" lists the past topics;
 * "video/list" pages the video feed and "video/favorite" the user's favourite videos.
 */
public final class Discovery implements StubServer.Area {
    /** Days of new games on one page of "game/newList". */
    static final int DAYS_PER_PAGE = 3;

    /** The version "app/update" offers: the seed's app.version, set anew on every reset. */
    public static String version;

    private final State state;

    Discovery(State state) {
        this.state = state;
        version = state.seed.getAsJsonObject("app").get("version").getAsString();
    }

    @Override
    public void routes(Map<String, StubServer.Endpoint> routes) {
        routes.put("app/splash", req -> {
            JsonObject app = state.seed.getAsJsonObject("app");
            return Ans.abc("1", app.get("splash").getAsString(), app.get("splashGid").getAsString());
        });
        routes.put("app/update", req -> {
            JsonObject app = state.seed.getAsJsonObject("app");
            return Ans.abc("1", "", Ans.map("version", version,
                    "download_url", app.get("download_url").getAsString(), "text", app.get("text").getAsString()));
        });
        routes.put("app/mainJump", req -> state.list("mainJump"));
        routes.put("app/config", req -> Ans.map("code", "1", "params", state.list("config")));
        routes.put("home/index", this::home);
        routes.put("home/collection", this::collection);
        routes.put("game/rank", this::rank);
        routes.put("game/types", req -> Ans.abc("1", "", types()));
        routes.put("game/hall", this::hall);
        routes.put("game/search", this::search);
        routes.put("game/hot", req -> first(ordered(games(0), "hot"), 5));
        routes.put("game/newList", this::newGames);
        routes.put("game/bookList", this::bookList);
        routes.put("game/book", this::book);
        routes.put("topic/past", req -> Ans.map("posts", state.list("topics")));
        routes.put("video/list", req -> Ans.abc("1", "", Ans.page(videos(), req.page())));
        routes.put("video/favorite", this::favorite);
    }

    /** The released games of an edition: 2 = H5 games only, any other edition all of them. */
    private List<JsonObject> games(int edition) {
        List<JsonObject> games = new ArrayList<>();
        for (JsonElement e : state.list("games")) {
            JsonObject game = e.getAsJsonObject();
            boolean upcoming = game.has("upcoming") && game.get("upcoming").getAsBoolean();
            if (!upcoming && (edition != 2 || game.get("h5").getAsInt() == 1)) {
                games.add(game);
            }
        }
        return games;
    }

    /** The game with this id, or null. */
    private JsonObject game(String id) {
        return state.find("games", "id", id);
    }

    /** Highest first by a number ("hot") or newest first by a date text ("addtime"). */
    private static List<JsonObject> ordered(List<JsonObject> games, String key) {
        List<JsonObject> out = new ArrayList<>(games);
        Comparator<JsonObject> by = "hot".equals(key)
                ? Comparator.comparingDouble(g -> g.get(key).getAsDouble())
                : Comparator.comparing(g -> g.get(key).getAsString());
        out.sort(by.reversed());
        return out;
    }

    private static <T> List<T> first(List<T> list, int n) {
        return new ArrayList<>(list.subList(0, Math.min(n, list.size())));
    }

    /** Groups of n, in order; the last may be shorter. */
    private static List<List<JsonObject>> chunks(List<JsonObject> list, int n) {
        List<List<JsonObject>> out = new ArrayList<>();
        for (int i = 0; i < list.size(); i += n) {
            out.add(new ArrayList<>(list.subList(i, Math.min(list.size(), i + n))));
        }
        return out;
    }

    private List<Object> types() {
        List<Object> types = new ArrayList<>();
        types.add(Ans.map("name", "全部游戏"));
        for (JsonElement e : state.list("categories")) {
            types.add(e);
        }
        return types;
    }

    private Object home(Req req) throws Req.Fail {
        int edition = req.intParam("edition", 0);
        List<JsonObject> games = games(edition);
        List<JsonObject> server = new ArrayList<>();
        for (JsonElement e : state.list("servers")) {
            JsonObject open = e.getAsJsonObject();
            JsonObject game = game(open.get("gid").getAsString());
            if (game != null && games.contains(game)) {
                JsonObject row = game.deepCopy();
                row.add("servername", open.get("servername"));
                row.add("startTime", open.get("startTime"));
                server.add(row);
            }
        }
        List<JsonObject> cloud = new ArrayList<>();
        for (JsonObject game : games) {
            if (game.get("h5").getAsInt() == 1) {
                cloud.add(game);
            }
        }
        JsonObject collection = state.list("collections").get(0).getAsJsonObject();
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("slide", state.list("slides"));
        home.put("type", state.list("categories"));
        home.put("collection1", Ans.map("id", collection.get("id").getAsInt(), "name", collection.get("name").getAsString()));
        home.put("recommend", chunks(ordered(games, "scoreavg"), 3));
        home.put("group", games);
        home.put("rebate", state.list("rebates"));
        home.put("hot", chunks(ordered(games, "hot"), 3));
        home.put("server", server);
        home.put("cloud", cloud);
        return home;
    }

    private Object collection(Req req) throws Req.Fail {
        JsonObject collection = state.find("collections", "id", req.param("id"));
        if (collection == null) {
            collection = state.list("collections").get(0).getAsJsonObject();
        }
        List<JsonObject> games = new ArrayList<>();
        for (JsonElement id : collection.getAsJsonArray("games")) {
            games.add(game(id.getAsString()));
        }
        Map<String, Object> page = Ans.page(games, req.page());
        page.put("top", Ans.map("name", collection.get("name").getAsString(), "pic", collection.get("pic").getAsString(),
                "description", collection.get("description").getAsString()));
        return page;
    }

    private Object rank(Req req) throws Req.Fail {
        List<JsonObject> games = ordered(games(req.intParam("edition", 0)), req.flag("hot") ? "hot" : "addtime");
        return Ans.page(games, req.page());
    }

    /** The games of a category ("全部游戏" = every category), in an edition. */
    private List<JsonObject> ofType(String type, int edition) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject game : games(edition)) {
            if ("全部游戏".equals(type) || type.isEmpty() || type.equals(game.get("category").getAsString())) {
                out.add(game);
            }
        }
        return out;
    }

    private Object hall(Req req) throws Req.Fail {
        return Ans.page(ordered(ofType(req.param("type"), req.intParam("edition", 0)), "hot"), req.page());
    }

    /** Games of the category whose name holds the asked name; an empty name gives the whole category. */
    private Object search(Req req) {
        String name = req.param("name").trim();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject game : ofType(req.param("type"), 0)) {
            if (game.get("gamename").getAsString().contains(name)) {
                out.add(game);
            }
        }
        return out;
    }

    /** Days newest first, each with the games released on it; DAYS_PER_PAGE days a page. */
    private Object newGames(Req req) throws Req.Fail {
        Map<String, List<JsonObject>> days = new LinkedHashMap<>();
        for (JsonObject game : ordered(games(0), "addtime")) {
            days.computeIfAbsent(game.get("addtime").getAsString(), d -> new ArrayList<>()).add(game);
        }
        List<Object> all = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> day : days.entrySet()) {
            all.add(Ans.map("time", day.getKey(), "game", day.getValue()));
        }
        int page = req.page();
        int total = Math.max(1, (all.size() + DAYS_PER_PAGE - 1) / DAYS_PER_PAGE);
        int from = Math.min(all.size(), (page - 1) * DAYS_PER_PAGE);
        return Ans.map("day", all.subList(from, Math.min(all.size(), from + DAYS_PER_PAGE)), "now_page", page, "total_page", total);
    }

    /** The coming games; booking is "1" for those the logged-in user has booked. */
    private Object bookList(Req req) throws Req.Fail {
        User user = req.userOrNull();
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : state.list("games")) {
            JsonObject game = e.getAsJsonObject();
            if (game.has("upcoming") && game.get("upcoming").getAsBoolean()) {
                JsonObject row = game.deepCopy();
                row.addProperty("id", game.get("id").getAsString());
                row.addProperty("booking", user != null && user.booked.contains(game.get("id").getAsString()) ? "1" : "0");
                rows.add(row);
            }
        }
        return Ans.page(rows, req.page());
    }

    private Object book(Req req) throws Req.Fail {
        User user = req.user();
        JsonObject game = game(req.param("gid"));
        if (game == null) {
            return Ans.fail("游戏不存在");
        }
        if (!user.booked.add(req.param("gid"))) {
            return Ans.abc(1, "已预约", null);
        }
        StubServer.log(user.username + " booked game " + req.param("gid"));
        return Ans.ok("预约成功，上线后将通知您");
    }

    private List<JsonElement> videos() {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : state.list("videos")) {
            out.add(e);
        }
        return out;
    }

    private Object favorite(Req req) throws Req.Fail {
        User user = req.user();
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : state.list("videos")) {
            if (user.favoriteVideos.contains(e.getAsJsonObject().get("id").getAsString())) {
                out.add(e);
            }
        }
        return Ans.abc("1", "", Ans.page(out, req.page()));
    }
}
