/*
 * Stand-in for the app's servers (the [A] and [C] hosts routed on the r query, the [B] host routed
 * on the path): an in-process HTTP server on a loopback port, answering from the in-memory State
 * seeded by stubs/server/data.json. This class is the plumbing: request parsing (query, form,
 * multipart), routing, JSON replies and the few static files (images, uploads, pages).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public final class StubServer {

    /** One route: computes the reply object (serialized as JSON) from the request and the state. */
    interface Handler {
        Object handle(Req q);
    }

    /** Thrown by a handler for an error reply: HTTP 200 with this status and text in msg and message. */
    static final class Fail extends RuntimeException {
        final Object status;

        Fail(Object status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** An uploaded file part. */
    static final class Part {
        final String filename;
        final byte[] bytes;

        Part(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    /** A parsed request: method, route (the r query, else the path), all parameters and file parts. */
    static final class Req {
        final String method, route;
        final Map<String, String> params = new HashMap<>();
        final Map<String, Part> files = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();

        Req(String method, String route) {
            this.method = method;
            this.route = route;
        }

        String p(String name) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        String p(String name, String def) {
            String v = p(name);
            return v == null ? def : v;
        }

        int i(String name, int def) {
            try {
                return p(name) == null ? def : (int) Double.parseDouble(p(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String name, double def) {
            try {
                return p(name) == null ? def : Double.parseDouble(p(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String need(String name) {
            String v = p(name);
            if (v == null) throw new Fail(400, "缺少参数 " + name);
            return v;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final State state;
    private final Map<String, Handler> routes = new HashMap<>();

    private StubServer(HttpServer http) {
        this.http = http;
        this.state = new State(baseUrl());
        Accounts.register(this, state);
        Courses.register(this, state);
        Study.register(this, state);
        Orders.register(this, state);
        Messages.register(this, state);
        Reports.register(this, state);
        Legacy.register(this, state);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on 127.0.0.1 and the given port (0 = a free one), with the seed state. */
    public static StubServer start(int port) {
        try {
            return new StubServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "http://127.0.0.1:PORT/": the value for the app's api.base setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The live state, for tests that arrange or check it (synchronize on it while doing so). */
    public State state() {
        return state;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend replacement listening at " + server.baseUrl());
    }

    void on(String route, Handler handler) {
        routes.put(route, handler);
    }

    /** Answers a request as another route does (the older screens' forms of the same calls). */
    Object as(String route, Req q) {
        return routes.get(route).handle(q);
    }

    // ---- JSON helpers used by the handler classes ----

    /** An ordered JSON object from key, value pairs; null values are left out. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** The usual success reply: status 200 with data. */
    static Map<String, Object> ok(Object data) {
        return obj("status", 200, "msg", "ok", "message", "ok", "data", data);
    }

    /** The rows of one page (1-based) of a list. */
    static <T> List<T> page(List<T> all, int page, int perPage) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * perPage);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + perPage, all.size())));
    }

    static int pages(int count, int perPage) {
        return (count + perPage - 1) / perPage;
    }

    // ---- plumbing ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            Req q = new Req(ex.getRequestMethod(), query.containsKey("r") ? query.get("r") : path.replaceFirst("/+$", ""));
            q.params.putAll(query);
            ex.getRequestHeaders().forEach((k, v) -> q.headers.put(k.toLowerCase(), v.get(0)));
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = q.headers.getOrDefault("content-type", "");
            if (type.startsWith("application/x-www-form-urlencoded")) {
                q.params.putAll(form(new String(body, StandardCharsets.UTF_8)));
            } else if (type.startsWith("multipart/")) {
                multipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), q);
            }
            if (!query.containsKey("r") && serveFile(ex, path)) return;
            Handler h = routes.get(q.route);
            Object reply;
            int code = 200;
            if (h == null) {
                System.err.println("stub server: no route " + q.method + " " + ex.getRequestURI());
                reply = obj("status", 404, "msg", "no such route", "message", "no such route");
                code = 404;
            } else {
                try {
                    synchronized (state) {
                        reply = h.handle(q);
                    }
                } catch (Fail f) {
                    reply = obj("status", f.status, "msg", f.getMessage(), "message", f.getMessage());
                }
            }
            send(ex, code, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    GSON.toJson(obj("status", 500, "msg", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Images (a plain generated colour block), uploaded files, the update package and simple pages. */
    private boolean serveFile(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("img/")) {
            BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
            Color c = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
            for (int x = 0; x < 160; x++) for (int y = 0; y < 90; y++) img.setRGB(x, y, c.getRGB());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            send(ex, 200, "image/png", out.toByteArray());
            return true;
        }
        if (path.startsWith("files/") || path.equals("app.apk")) {
            byte[] bytes;
            synchronized (state) {
                bytes = state.files.get(path.replaceFirst("^files/", ""));
            }
            if (bytes == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "application/octet-stream", bytes);
            return true;
        }
        if (path.startsWith("page/")) {
            String html;
            synchronized (state) {
                html = state.page(path.substring(5));
            }
            if (html == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            return true;
        }
        return false;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Splits a multipart body: parts with a filename become files, the others text parameters. */
    private static void multipart(byte[] body, String boundary, Req q) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String sep = "--" + boundary;
        for (String part : all.split(java.util.regex.Pattern.quote(sep))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4).replaceFirst("\r\n$", "");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) q.files.put(name.group(1), new Part(file.group(1), bytes));
            else q.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }
}
