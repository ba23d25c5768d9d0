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
    /** Discovery: the games the user has booked and the user's favourite videos (ids). */
    public java.util.Set<String> booked = new java.util.HashSet<>();
    public java.util.Set<String> favoriteVideos = new java.util.HashSet<>();
    /** UserCenter: the users (ids) this user follows; the user's fans are those who follow the user. */
    public java.util.Set<String> follows = new java.util.HashSet<>();
    /** Pay, Welfare, Trading: the platform coins (money) and the gold the user holds. */
    public int money;
    public int gold;
}
