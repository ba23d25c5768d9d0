package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Part of the stand-in server: its in-memory state. The seed (stubserver/seed.json: games,
 * categories, gifts, coupons, mall goods, servers, users) is read once per reset; addresses in it
 * that start with "/" (e.g. "/img/game1.png") are made absolute on this server. Accounts log in
 * with checked passwords and get a token; SMS codes go to the server's log instead of a phone.
 */
public final class State {
    public final String base;
    public final JsonObject seed;
    /** Accounts by id. */
    public final Map<String, User> users = new LinkedHashMap<>();
    /** The device reports sent to the login address (TestHelper, DeviceIPHelper). */
    public final List<Map<String, String>> devices = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    /** The last SMS code sent to each phone number. */
    public final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 1001;

    State(String base) {
        this.base = base;
        try (Reader in = new InputStreamReader(State.class.getResourceAsStream("/stubserver/seed.json"), StandardCharsets.UTF_8)) {
            seed = absolute(JsonParser.parseReader(in)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("stubserver/seed.json", e);
        }
        for (JsonElement u : list("users")) {
            User user = new Gson().fromJson(u, User.class);
            users.put(user.id, user);
            nextId = Math.max(nextId, Integer.parseInt(user.id) + 1);
        }
    }

    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                entry.setValue(absolute(entry.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray array = e.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, absolute(array.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsString().startsWith("/")) {
            return new JsonPrimitive(base + e.getAsString().substring(1));
        }
        return e;
    }

    /** A list of the seed ("games", "categories", ...); empty when the seed has none. */
    public JsonArray list(String name) {
        JsonArray array = seed.getAsJsonArray(name);
        return array == null ? new JsonArray() : array;
    }

    /** The first item of a seed list whose key has this value (compared as text), or null. */
    public JsonObject find(String list, String key, String value) {
        for (JsonElement e : list(list)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The account with this username or phone number, or null. */
    public User findUser(String name) {
        for (User user : users.values()) {
            if (name.equals(user.username) || (!name.isEmpty() && name.equals(user.phone))) {
                return user;
            }
        }
        return null;
    }

    public User addUser(String username, String password, String phone) {
        User user = new User();
        user.id = String.valueOf(nextId++);
        user.username = username;
        user.password = password;
        user.phone = phone;
        user.nicename = username;
        users.put(user.id, user);
        return user;
    }

    /** Issues a new login token for the user. */
    public String login(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    public User byToken(String token) {
        return tokens.get(token);
    }

    /** "Sends" a 6-digit code to the phone: it is written to the server's log. */
    public String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        StubServer.log("SMS to " + phone + ": 验证码 " + code);
        return code;
    }

    /** Whether code is the last one sent to phone (a code is good once). */
    public boolean checkSms(String phone, String code) {
        boolean ok = !code.isEmpty() && code.equals(smsCodes.get(phone));
        if (ok) {
            smsCodes.remove(phone);
        }
        return ok;
    }
}
