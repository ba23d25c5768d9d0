package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in server: the answer formats the app reads. Most answers are the envelope
 * {"a":status,"b":message,"c":payload} (a = 1 ok, 0 refused, -1 not logged in; the app reads a as
 * a number or as text, both parse); payments answer {"code","msg","data"}; some endpoints answer a
 * bare JSON array or a bare object. Paged lists are {"lists":[...],"now_page":n,"total_page":m},
 * inside "c" or at the top as the app's class has it.
 */
public final class Ans {
    public static final int PAGE_SIZE = 10;

    public static Map<String, Object> abc(Object a, String b, Object c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("a", a);
        m.put("b", b);
        m.put("c", c);
        return m;
    }

    public static Map<String, Object> ok(String message) {
        return abc(1, message, null);
    }

    public static Map<String, Object> fail(String message) {
        return abc(0, message, null);
    }

    /** The payment envelope (ResultCode). */
    public static Map<String, Object> code(String code, String msg, String data) {
        return map("code", code, "msg", msg, "data", data);
    }

    /** Page page (from 1) of all, PAGE_SIZE items a page. */
    public static Map<String, Object> page(List<?> all, int page) {
        int total = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return map("lists", new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE))),
                "now_page", page, "total_page", total);
    }

    /** An object from name/value pairs, in order. */
    public static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            m.put(String.valueOf(pairs[i]), pairs[i + 1]);
        }
        return m;
    }

    /** A plain-text answer. */
    public static Raw text(String text) {
        return new Raw("text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** A plain web page: a title and its text (lines kept). */
    public static Raw html(String title, String text) {
        String html = "<html><body><h3>" + title + "</h3><p>" + text.replace("\n", "<br>") + "</p></body></html>";
        return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** An answer that is sent as it is, not as JSON. */
    public static final class Raw {
        final String type;
        final byte[] body;

        Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }
}
