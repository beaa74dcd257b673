/*
 * The backend replacement's in-memory state, seeded from stubs/server/data.json: JSON arrays and
 * objects as loaded, plus the tokens issued at login, the SMS and mail codes sent and the uploaded
 * files. Relative moments in the file (numbers under 10^9) become epoch seconds from the start, and
 * the server's own paths (img/, media/, page/, files/) become absolute URLs.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class State {
    /** The AES key of the app's utils.AesUtils / AesDecryptor (AES/ECB/PKCS5, Base64). */
    private static final byte[] AES_KEY = "1234567890123456".getBytes(StandardCharsets.UTF_8);
    private static final String[] SERVED = {"img/", "media/", "page/", "files/"};
    /** Keys of the data file that hold a moment (not a duration). */
    private static final java.util.Set<String> MOMENTS = java.util.Set.of("startTime", "endTime", "createdTime", "createTime", "beginTime",
            "payTime", "useTime", "inputtime", "deadline");

    public final JsonObject root;
    final String baseUrl;
    final long started = now();
    /** token → user id */
    final Map<String, String> tokens = new HashMap<>();
    /** phone or mail address → the last code sent to it */
    public final Map<String, String> codes = new HashMap<>();
    /** uploaded files and the update package, by path under files/ */
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, JsonObject> tasks = new HashMap<>(), plans = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 20000;

    State(String baseUrl) {
        this.baseUrl = baseUrl;
        try {
            root = new JsonParser().parse(Files.readString(dataFile(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read stubs/server/data.json", e);
        }
        normalize(root);
        for (JsonObject set : all("sets")) {
            for (JsonElement p : set.getAsJsonArray("plans")) {
                JsonObject plan = p.getAsJsonObject();
                plan.addProperty("setId", s(set, "setId"));
                plans.put(s(plan, "courseId"), plan);
                for (JsonElement c : plan.getAsJsonArray("chapters")) {
                    for (JsonElement t : c.getAsJsonObject().getAsJsonArray("tasks")) {
                        t.getAsJsonObject().addProperty("courseId", s(plan, "courseId"));
                        tasks.put(s(t.getAsJsonObject(), "id"), t.getAsJsonObject());
                    }
                }
            }
        }
        files.put("app.apk", updatePackage());
    }

    /** stubs/server/data.json from the working directory or one of its parents (or -Dstub.data). */
    private static Path dataFile() {
        if (System.getProperty("stub.data") != null) return Paths.get(System.getProperty("stub.data"));
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path p = dir.resolve("stubs/server/data.json");
            if (Files.exists(p)) return p;
        }
        throw new IllegalStateException("stubs/server/data.json not found from " + Paths.get("").toAbsolutePath());
    }

    private void normalize(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                if (a.get(i).isJsonPrimitive()) a.set(i, served(a.get(i).getAsJsonPrimitive()));
                else normalize(a.get(i));
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                String k = en.getKey();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber() && MOMENTS.contains(k) && Math.abs(v.getAsLong()) < 1_000_000_000L) {
                    en.setValue(new JsonPrimitive(started + v.getAsLong()));
                } else if (v.isJsonPrimitive()) {
                    en.setValue(served(v.getAsJsonPrimitive()));
                } else {
                    normalize(v);
                }
            }
        }
    }

    private JsonPrimitive served(JsonPrimitive p) {
        if (p.isString()) for (String prefix : SERVED) if (p.getAsString().startsWith(prefix)) return new JsonPrimitive(baseUrl + p.getAsString());
        return p;
    }

    /** A small zip standing for the update package that the app downloads. */
    private byte[] updatePackage() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(s(root.getAsJsonObject("version"), "vision").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- access ----

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    JsonArray arr(String name) {
        return root.getAsJsonArray(name);
    }

    List<JsonObject> all(String name) {
        return list(arr(name));
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    /** Rows of an array whose key equals value (as text). */
    List<JsonObject> where(String name, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(name)) if (value != null && value.equals(s(o, key))) out.add(o);
        return out;
    }

    JsonObject find(String name, String key, String value) {
        List<JsonObject> l = where(name, key, value);
        return l.isEmpty() ? null : l.get(0);
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static long l(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    static boolean b(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o != null && o.get(key) != null && o.get(key).isJsonArray()) for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsString());
        return out;
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    /** Appends a new row (key, value pairs) to an array and returns it. */
    JsonObject add(String name, Object... kv) {
        JsonObject o = StubServer.GSON.toJsonTree(StubServer.obj(kv)).getAsJsonObject();
        arr(name).add(o);
        return o;
    }

    // ---- users and identity ----

    JsonObject user(String idOrUcid) {
        for (JsonObject u : all("users")) if (idOrUcid != null && (idOrUcid.equals(s(u, "id")) || idOrUcid.equals(s(u, "ucid")))) return u;
        return null;
    }

    /** The caller: from a token (query, form or header; access-token on the older screens), else from an explicit user id parameter. */
    JsonObject caller(StubServer.Req q) {
        String token = q.p("token") != null ? q.p("token") : q.p("access-token") != null ? q.p("access-token") : q.headers.get("token");
        if (token != null && tokens.containsKey(token)) return user(tokens.get(token));
        for (String k : new String[]{"ucid", "ucId", "userid", "uid", "currentUCUserId"}) {
            JsonObject u = user(q.p(k));
            if (u != null) return u;
        }
        return null;
    }

    /** The caller, or a 401 reply "请先登录". */
    JsonObject me(StubServer.Req q) {
        JsonObject u = caller(q);
        if (u == null) throw new StubServer.Fail(401, "请先登录");
        return u;
    }

    String issueToken(JsonObject user) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        tokens.put(t.toString(), s(user, "id"));
        return t.toString();
    }

    /** Makes a 6-digit code for a phone number or mail address and prints it as the message it stands for. */
    void sendCode(String target, String channel) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(target, code);
        System.out.println(channel + " to " + target + ": " + code);
    }

    /** Checks (and uses up) a code sent to the target; a 400 reply otherwise. */
    void checkCode(String target, String code) {
        if (code == null || !code.equals(codes.get(target))) throw new StubServer.Fail(400, "验证码错误");
        codes.remove(target);
    }

    // ---- encryption as the app's AesUtils / AesDecryptor ----

    static String encrypt(String plain) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY, "AES"));
            return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String decrypt(String base64) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY, "AES"));
            return new String(c.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    // ---- simple pages behind page/ URLs (documents, articles, notices, plans, events) ----

    String page(String path) {
        String[] p = path.split("/");
        if (p.length != 2) return null;
        JsonObject o = null;
        String title = null, body = null;
        switch (p[0]) {
            case "doc": o = tasks.get(p[1]); title = s(o, "title"); body = s(o, "text"); break;
            case "set": o = find("sets", "setId", p[1]); title = s(o, "setTitle"); body = s(o, "summary"); break;
            case "open": o = find("openCourses", "courseId", p[1]); title = s(o, "courseTitle"); body = s(o, "summary"); break;
            case "notice": o = find("notices", "id", p[1]); title = s(o, "title"); body = s(o, "content"); break;
            case "article": o = findIn("articles", p[1]); title = s(o, "title"); body = s(o, "description"); break;
            case "plan": o = findIn("plans", p[1]); title = s(o, "title"); body = s(o, "description"); break;
            case "campaign": o = findIn("campaigns", p[1]); title = s(o, "title"); body = s(o, "content"); break;
            case "company": o = findIn("companies", p[1]); title = s(o, "title"); body = s(o, "title"); break;
            default: return null;
        }
        return o == null ? null : "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>";
    }

    /** A row of one of the legacy news lists (news.articles, news.plans, ...) by id. */
    JsonObject findIn(String newsList, String id) {
        for (JsonObject o : list(root.getAsJsonObject("news").getAsJsonArray(newsList))) if (id.equals(s(o, "id"))) return o;
        return null;
    }
}
