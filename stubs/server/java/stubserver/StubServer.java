package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Part of the stand-in server (stubs/server), which replaces the app's own server: an HTTP server
 * on a free loopback port (JDK com.sun.net.httpserver) with in-memory state seeded from
 * stubserver/seed.json. Each request is a form POST (see Req); the path ("user/login") picks the
 * endpoint; the answer is JSON (see Ans). The endpoints come from the areas listed in areas().
 */
public final class StubServer {
    /** A part of the server: puts its endpoints (path without the leading "/") into routes. */
    public interface Area {
        void routes(Map<String, Endpoint> routes);
    }

    /** One endpoint: its answer (serialized as JSON, or an Ans.Raw) to a request. */
    public interface Endpoint {
        Object answer(Req req) throws Exception;
    }

    /** Every area of the server, one line each: a new area is a new class and a line here. */
    private static List<Area> areas(State s) {
        return Arrays.asList(
                new Accounts(s),
                new Discovery(s),
                new UserCenter(s),
                new Pay(s),
                new Welfare(s),
                new Trading(s),
                new GamePage(s)
        );
    }

    private static final Gson GSON = new Gson();
    private static HttpServer server;
    private static String base;
    private static State state;
    private static Map<String, Endpoint> routes;

    /** Starts the server once per JVM; returns its base address ("http://127.0.0.1:port/"). */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            reset();
            server.createContext("/", StubServer::handle);
            server.setExecutor(Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "stubserver");
                t.setDaemon(true);
                return t;
            }));
            // started from a daemon thread, so that its dispatcher thread is one too and never
            // keeps the JVM running
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            log("listening on " + base);
        }
        return base;
    }

    /** Back to the seed: fresh state and fresh areas. */
    public static synchronized void reset() {
        state = new State(base);
        Map<String, Endpoint> r = new HashMap<>();
        r.put("get_remote_addr_v4", req -> Ans.text(req.remoteAddress));
        for (Area area : areas(state)) {
            area.routes(r);
        }
        routes = r;
    }

    public static synchronized State state() {
        return state;
    }

    /**
     * The next request to this endpoint fails (HTTP 500), as a request does when the network
     * fails; the ones after it are answered again. The latch opens at that request.
     */
    public static synchronized CountDownLatch fail(String path) {
        CountDownLatch asked = new CountDownLatch(1);
        Endpoint endpoint = routes.get(path);
        routes.put(path, req -> {
            routes.put(path, endpoint);
            asked.countDown();
            throw new IllegalStateException(path + " fails");
        });
        return asked;
    }

    /** The server's log (standard output). */
    public static void log(String message) {
        System.out.println("[stubserver] " + message);
    }

    private static void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object answer;
        synchronized (StubServer.class) {
            try {
                Req req = new Req(ex, state);
                Endpoint endpoint = routes.get(req.path);
                if (req.path.startsWith("img/")) {
                    answer = image(req.path);
                } else if (endpoint == null) {
                    throw new Req.Fail(404, 0, "没有这个接口: " + req.path);
                } else {
                    answer = endpoint.answer(req);
                }
            } catch (Req.Fail f) {
                status = f.status;
                answer = Ans.abc(f.a, f.getMessage(), null);
            } catch (Exception e) {
                status = 500;
                answer = Ans.abc(0, "服务器错误: " + e, null);
            }
        }
        if (status != 200) {
            log(status + " " + ex.getRequestURI().getPath() + " " + GSON.toJson(answer));
        }
        Ans.Raw raw = answer instanceof Ans.Raw ? (Ans.Raw) answer
                : new Ans.Raw("application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(status, raw.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(raw.body);
        }
    }

    /** A placeholder picture for the seed's "/img/NAME.png" addresses: one colour per name. */
    private static Ans.Raw image(String path) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.55f, 0.85f);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return new Ans.Raw("image/png", png.toByteArray());
    }
}
