package lorlebex.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.imsdk.v2.V2TIMManager;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Stands in for the app's backend (service/network/ApiServer), which can't be had here: an HTTP server on
 * 127.0.0.1 answering the app's POST endpoints from in-memory state seeded from seed.json, in the envelope
 * the app reads ({"status","msg","obj","total"}). Users, tokens (Authorization header) and SMS codes live here
 * (the codes are printed to the log as the SMS gateway stand-in); the areas' endpoints are in CmsApi, EduApi,
 * CoilApi, MallApi and UserApi. GET img/NAME.png answers a small generated PNG, GET h5/NAME a page from the seed.
 * Notices go to a user as IM messages from the system account, through the IM stand-in of the app in this JVM.
 */
public class MockBackend {
    private static MockBackend running;
    static final Gson GSON = new Gson();
    /** The IM account the backend's notices come from, and the name it shows under. */
    static final String SYSTEM_IM = "system";
    static final String SYSTEM_NAME = "系统消息";

    final String base;
    final JsonObject db;
    final Map<String, Function<Req, Object>> routes = new HashMap<>();
    final HttpServer http;
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Whether the app's IM (the in-process stand-in) is in this JVM; run alone, notices are only logged. */
    private final boolean im;
    private final Random random = new SecureRandom();
    private final byte[] imKey = new byte[32];

    MockBackend(int port, boolean im) throws IOException {
        this.im = im;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        String seed = read(MockBackend.class.getResourceAsStream("/lorlebex/server/seed.json"));
        db = JsonParser.parseString(seed.replace("{base}", base)).getAsJsonObject();
        random.nextBytes(imKey);
        routes.put("auth/captcha", this::captcha);
        routes.put("auth/login", this::login);
        routes.put("auth/imSign", this::imSign);
        routes.put("ums/user/info", r -> userInfo(r.me()));
        CmsApi.register(this);
        NewsApi.register(this);
        EduApi.register(this);
        LiveApi.register(this);
        VipApi.register(this);
        CoilApi.register(this);
        MallApi.register(this);
        StartApi.register(this);
        UserApi.register(this);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Adds an area's own seed file (beside seed.json) to the state: its top-level members join db. */
    void seed(String name) {
        JsonObject more;
        try {
            more = JsonParser.parseString(read(MockBackend.class.getResourceAsStream("/lorlebex/server/" + name))
                .replace("{base}", base)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (Map.Entry<String, JsonElement> e : more.entrySet()) {
            db.add(e.getKey(), e.getValue());
        }
    }

    /** Starts the server on a free port (once per JVM) and returns its base URL, ending in "/". */
    public static synchronized String start() {
        if (running == null) {
            try {
                running = new MockBackend(0, true);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return running.base;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    /** The last SMS code sent to this mobile and not used yet, or null. */
    public static String smsCode(String mobile) {
        return running == null ? null : running.codes.get(mobile);
    }

    /** A copy of a top-level member of the state (a table such as "users" or "feedbacks"), for tests to read. */
    public static synchronized JsonElement state(String key) {
        synchronized (running) {
            return running.db.get(key).deepCopy();
        }
    }

    public static void main(String[] args) throws IOException {
        running = new MockBackend(args.length > 0 ? Integer.parseInt(args[0]) : 0, false);
        System.out.println("lorlebex mock backend at " + running.base);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        String type = "application/json;charset=utf-8";
        int code = 200;
        byte[] out;
        JsonObject page = path.startsWith("h5/") ? obj(db.getAsJsonObject("pages").get(path.substring(3))) : null;
        if (path.startsWith("img/")) {
            out = png(path);
            type = "image/png";
        } else if (page != null) {
            String t = str(page, "title");
            out = ("<html><head><meta charset=\"utf-8\"><title>" + t + "</title></head><body><h3>" + t + "</h3><p>"
                    + str(page, "body") + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            type = "text/html;charset=utf-8";
        } else if ("POST".equals(ex.getRequestMethod()) && routes.containsKey(path)) {
            out = answer(path, ex.getRequestHeaders().getFirst("Authorization"), read(ex.getRequestBody())).getBytes(StandardCharsets.UTF_8);
        } else {
            code = 404;
            out = ("{\"status\":404,\"msg\":\"no such endpoint: " + path + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    synchronized String answer(String path, String token, String body) {
        Long uid = token == null ? null : tokens.get(token);
        JsonObject env = new JsonObject();
        try {
            JsonElement json = body.trim().isEmpty() ? null : JsonParser.parseString(body);
            Req r = new Req(json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject(),
                    uid == null ? null : find("users", uid));
            Object result = routes.get(path).apply(r);
            env.addProperty("status", 200);
            env.addProperty("msg", r.msg);
            env.add("obj", GSON.toJsonTree(result));
            if (r.total >= 0) {
                env.addProperty("total", r.total);
            }
        } catch (Refused e) {
            env.addProperty("status", e.status);
            env.addProperty("msg", e.getMessage());
            env.add("obj", GSON.toJsonTree(e.obj));
        } catch (RuntimeException e) {
            env.addProperty("status", 400);
            env.addProperty("msg", "请求有误: " + e);
        }
        System.out.println("[server] " + path + " " + body + " -> " + env.get("status") + " " + env.get("msg"));
        return env.toString();
    }

    // --- users and auth ---

    private Object captcha(Req r) {
        String mobile = r.str("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new Refused(400, "请输入正确的手机号");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        System.out.println("[sms] to " + mobile + ": 验证码 " + code);
        r.msg = "验证码已发送";
        return null;
    }

    private Object login(Req r) {
        String mobile = r.str("mobile"), password = r.str("password"), captcha = r.str("captcha");
        JsonObject user = first(where("users", "mobile", mobile));
        if (password != null && !password.isEmpty()) {
            if (user == null || !password.equals(str(user, "password"))) {
                throw new Refused(400, "手机号或密码错误");
            }
        } else if (captcha == null || !captcha.equals(codes.get(mobile))) {
            throw new Refused(400, "验证码错误");
        } else {
            codes.remove(mobile);
        }
        boolean isNew = user == null;
        if (isNew) {
            user = add("users", new JsonObject());
            user.addProperty("mobile", mobile);
            user.addProperty("nickname", "用户" + mobile.substring(7));
            user.addProperty("faceUrl", "");
            user.addProperty("isVip", 0);
            user.add("customIds", new JsonArray());
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, num(user, "id"));
        JsonObject o = new JsonObject();
        o.addProperty("userId", num(user, "id"));
        o.addProperty("token", token);
        o.addProperty("isNewUser", isNew ? "1" : "0");
        o.addProperty("faceUrl", str(user, "faceUrl"));
        o.addProperty("giveAsset", 0);
        r.msg = "登录成功";
        return o;
    }

    /** A user sig for the token's user: "id:expiry:HMAC-SHA256(id:expiry)", base64. */
    private Object imSign(Req r) {
        String payload = num(r.me(), "id") + ":" + (System.currentTimeMillis() / 1000 + 7 * 86400);
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(imKey, "HmacSHA256"));
            String sig = Base64.getEncoder().encodeToString(mac.doFinal(payload.getBytes(StandardCharsets.UTF_8)));
            JsonObject o = new JsonObject();
            o.addProperty("imSign", Base64.getEncoder().encodeToString((payload + ":" + sig).getBytes(StandardCharsets.UTF_8)));
            return o;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A notice to a user about a post: a custom one-to-one IM message from the system account holding the JSON
     * the app's message screens read ("message", and "content.talkId" for the post to open).
     */
    void notice(long userId, String message, long talkId) {
        JsonObject o = new JsonObject(), content = new JsonObject();
        o.addProperty("message", message);
        content.addProperty("talkId", talkId);
        o.add("content", content);
        System.out.println("[im] " + SYSTEM_IM + " to " + userId + ": " + o);
        if (im) {
            V2TIMManager.getInstance().sendC2CCustomMessageFromServer(SYSTEM_IM, SYSTEM_NAME,
                    o.toString().getBytes(StandardCharsets.UTF_8), String.valueOf(userId));
        }
    }

    JsonObject userInfo(JsonObject user) {
        JsonObject o = user.deepCopy();
        o.remove("password");
        o.addProperty("talkCount", where("talks", "userId", num(user, "id")).size());
        return o;
    }

    // --- state helpers for the handlers ---

    List<JsonObject> all(String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(table)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    List<JsonObject> where(String table, String field, Object value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all(table)) {
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) {
                list.add(o);
            }
        }
        return list;
    }

    JsonObject find(String table, long id) {
        return first(where(table, "id", id));
    }

    /** Adds a row to a table with the next free id. */
    JsonObject add(String table, JsonObject row) {
        long id = 0;
        for (JsonObject o : all(table)) {
            id = Math.max(id, num(o, "id"));
        }
        row.addProperty("id", id + 1);
        db.getAsJsonArray(table).add(row);
        return row;
    }

    List<JsonObject> banners(String place) {
        return where("banners", "place", place);
    }

    /** Hot search words of an area (all areas for null), most searched first. */
    List<String> hot(String area) {
        Map<String, Integer> count = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> a : db.getAsJsonObject("hot").entrySet()) {
            if (area == null || area.equals(a.getKey())) {
                for (Map.Entry<String, JsonElement> w : a.getValue().getAsJsonObject().entrySet()) {
                    count.merge(w.getKey(), w.getValue().getAsInt(), Integer::sum);
                }
            }
        }
        List<String> words = new ArrayList<>(count.keySet());
        words.sort(Comparator.<String, Integer>comparing(count::get).reversed());
        return words.subList(0, Math.min(10, words.size()));
    }

    void searched(String area, String keyword) {
        if (keyword != null && !keyword.trim().isEmpty()) {
            JsonObject words = db.getAsJsonObject("hot").getAsJsonObject(area);
            String k = keyword.trim();
            words.addProperty(k, words.has(k) ? words.get(k).getAsInt() + 1 : 1);
        }
    }

    static boolean contains(JsonObject o, String field, long id) {
        return o != null && o.has(field) && o.getAsJsonArray(field).contains(GSON.toJsonTree(id));
    }

    static JsonObject first(List<JsonObject> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    static JsonObject obj(JsonElement e) {
        return e == null || !e.isJsonObject() ? null : e.getAsJsonObject();
    }

    static String str(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? null : o.get(k).getAsString();
    }

    static long num(JsonObject o, String k) {
        String s = str(o, k);
        return s == null || s.isEmpty() ? 0 : (long) Double.parseDouble(s);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x808080 | name.hashCode() & 0x7f7f7f;
        for (int y = 0; y < 40; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** One request: its JSON body, the token's user (or null) and what goes back besides the data. */
    static class Req {
        final JsonObject body;
        final JsonObject user;
        String msg = "success";
        int total = -1;

        Req(JsonObject body, JsonObject user) {
            this.body = body;
            this.user = user;
        }

        JsonObject me() {
            if (user == null) {
                throw new Refused(401, "请先登录");
            }
            return user;
        }

        String str(String k) {
            return MockBackend.str(body, k);
        }

        long num(String k, long def) {
            String s = str(k);
            return s == null || s.isEmpty() ? def : (long) Double.parseDouble(s);
        }

        /** The page asked for by pageNum/pageSize; total is set to the whole list's size. */
        <T> List<T> page(List<T> all) {
            total = all.size();
            int size = (int) Math.max(1, num("pageSize", 10)), from = (int) Math.max(0, (num("pageNum", 1) - 1) * size);
            return new ArrayList<>(all.subList(Math.min(from, total), Math.min(from + size, total)));
        }

        /** A paged list object as the app's *ListResponse entities read it: {"total":n,"rows":[...]}. */
        JsonObject rows(List<JsonObject> all) {
            JsonObject o = new JsonObject();
            o.add("rows", GSON.toJsonTree(page(all)));
            o.addProperty("total", total);
            return o;
        }
    }

    /** A refused request: answered with this status and message instead of 200. */
    static class Refused extends RuntimeException {
        final int status;

        final Object obj;

        Refused(int status, String msg) {
            this(status, msg, null);
        }

        /** A refusal that still carries data (as the 502 of a third-party login carries its sign). */
        Refused(int status, String msg, Object obj) {
            super(msg);
            this.status = status;
            this.obj = obj;
        }
    }
}
