package stubserver;

/**
 * Part of the stand-in server: an account. Seed users come from seed.json's "users"; others are
 * registered through the app. Areas add the fields they keep per user.
 */
public final class User {
    public String id;
    public String username;
    public String password;
    public String phone = "";
    public String nicename = "";
    public String avatar = "";
    /** Pay, Welfare, Trading: the platform coins (money) and the gold the user holds. */
    public int money;
    public int gold;
}
