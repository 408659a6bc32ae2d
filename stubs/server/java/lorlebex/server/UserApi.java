/*
 * Handles the user-centre routes on the shared MockBackend tables, plus two in-process maps:
 * pending third-party logins keyed by sign, and uploaded bytes keyed by file name. A WeChat or QQ
 * login whose openid matches no user answers 502 with a sign. The bind-phone routes then run the
 * auth/login handler with the phone and code, attach the openid to that user and drop the sign.
 * Uploads are read as raw HTTP, and the multipart part named file is stored under a random .jpg
 * name and served under /upload/.
 */
package lorlebex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static lorlebex.server.MockBackend.first;
import static lorlebex.server.MockBackend.num;
import static lorlebex.server.MockBackend.str;

/**
 * The user centre's endpoints: WeChat/QQ logins and phone binding, phone change, profile update, uploads,
 * feedback, FAQ, customer-service contact and rating, promoter applications, provinces, the contact page
 * and the user's collections of goods, courses and articles, read where the other areas keep them (the table
 * goodsCollects, the id arrays courseCollect and newsCollect on the user).
 */
final class UserApi {
    /** Third-party logins waiting for a phone: sign -> {key: "wxOpenId" or "qqOpenId", openid}. */
    private static final Map<String, JsonObject> SIGNS = new HashMap<>();
    /** Uploaded files by name, served back under upload/NAME. */
    private static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();

    private UserApi() {
    }

    static void register(MockBackend b) {
        b.seed("seed-user.json");
        // WeChat's code-for-openid exchange can't be reached here: the code is taken as the account's openid.
        b.routes.put("auth/otherLogin", r -> thirdLogin(b, "wxOpenId", r.str("code")));
        b.routes.put("auth/qqLogin", r -> thirdLogin(b, "qqOpenId", r.str("openId")));
        b.routes.put("auth/bindPhone", r -> bindPhone(b, r));
        b.routes.put("auth/qqBindPhone", r -> bindPhone(b, r));
        b.routes.put("auth/bindWx", r -> {
            String code = r.str("code");
            if (code == null || code.isEmpty() || first(b.where("users", "wxOpenId", code)) != null) {
                throw new MockBackend.Refused(400, "该微信已绑定其他账号");
            }
            r.me().addProperty("wxOpenId", code);
            r.msg = "绑定成功";
            return null;
        });
        b.routes.put("auth/verifyCaptcha", r -> {
            String mobile = r.str("mobile") != null ? r.str("mobile") : str(r.me(), "mobile");
            checkCode(b, mobile, r.str("captcha"), "验证码错误");
            return null;
        });
        b.routes.put("auth/resetPhone", r -> {
            JsonObject me = r.me();
            String old = str(me, "mobile"), mobile = r.str("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                throw new MockBackend.Refused(400, "请输入正确的手机号");
            }
            checkCode(b, old, r.str("oldCode"), "原手机号验证码错误");
            checkCode(b, mobile, r.str("captcha"), "验证码错误");
            if (first(b.where("users", "mobile", mobile)) != null) {
                throw new MockBackend.Refused(400, "该手机号已被使用");
            }
            b.codes.remove(old);
            b.codes.remove(mobile);
            me.addProperty("mobile", mobile);
            r.msg = "修改成功";
            return null;
        });
        b.routes.put("ums/user/update", r -> {
            JsonObject me = r.me();
            for (String k : new String[]{"nickname", "faceUrl", "birthday", "gender"}) {
                if (r.body.has(k)) {
                    me.add(k, r.body.get(k));
                }
            }
            r.msg = "修改成功";
            return null;
        });
        b.routes.put("cms/feedback/typeList", r -> b.all("feedbackTypes"));
        b.routes.put("cms/feedback/create", r -> {
            JsonObject me = r.me();
            if (first(b.where("feedbackTypes", "type", r.num("feedType", -1))) == null) {
                throw new MockBackend.Refused(400, "请选择反馈类型");
            }
            if (r.str("content") == null || r.str("content").trim().isEmpty()) {
                throw new MockBackend.Refused(400, "请输入反馈内容");
            }
            JsonObject f = r.body.deepCopy();
            f.addProperty("userId", num(me, "id"));
            f.addProperty("addTime", now());
            b.add("feedbacks", f);
            r.msg = "提交成功";
            return null;
        });
        b.routes.put("cms/help/list", r -> r.rows(b.all("helps")));
        // the agent of the asked service type, and a new service record to rate
        b.routes.put("cms/contact/getContact", r -> {
            JsonObject me = r.me();
            JsonObject agent = first(b.where("agents", "type", r.num("type", 1)));
            if (agent == null) {
                agent = first(b.where("agents", "type", 1));
            }
            JsonObject s = new JsonObject();
            s.addProperty("userId", num(me, "id"));
            s.addProperty("agentId", str(agent, "imUserId"));
            s.addProperty("addTime", now());
            b.add("services", s);
            JsonObject o = agent.deepCopy();
            o.addProperty("serviceId", num(s, "id"));
            return o;
        });
        b.routes.put("cms/contact/comment", r -> {
            JsonObject s = b.find("services", r.num("serviceId", 0));
            long score = r.num("score", 0);
            if (s == null || num(s, "userId") != num(r.me(), "id")) {
                throw new MockBackend.Refused(400, "没有这次服务");
            }
            if (score < 1 || score > 5) {
                throw new MockBackend.Refused(400, "请选择评分");
            }
            s.addProperty("score", score);
            r.msg = "感谢您的评价";
            return null;
        });
        // the user's promoter application; status -1 when there is none
        b.routes.put("cms/pushMarket/detail", r -> {
            JsonObject a = first(b.where("pushMarkets", "userId", num(r.me(), "id")));
            if (a == null) {
                a = new JsonObject();
                a.addProperty("status", -1);
            }
            return a;
        });
        b.routes.put("cms/pushMarket/create", r -> {
            JsonObject me = r.me();
            JsonObject a = first(b.where("pushMarkets", "userId", num(me, "id")));
            if (a != null && num(a, "status") != 2) {
                throw new MockBackend.Refused(400, "您已提交过申请");
            }
            if (r.str("name") == null || r.str("mobile") == null) {
                throw new MockBackend.Refused(400, "请填写姓名和手机号");
            }
            if (a != null) {
                b.db.getAsJsonArray("pushMarkets").remove(a);
            }
            JsonObject n = r.body.deepCopy();
            n.addProperty("userId", num(me, "id"));
            n.addProperty("status", 0);
            n.addProperty("addTime", now());
            b.add("pushMarkets", n);
            r.msg = "提交成功";
            return null;
        });
        b.routes.put("province/list", r -> b.all("provinces"));
        b.routes.put("app/getHandle", r -> b.db.get("handle"));
        b.routes.put("mall/goodsCollect/list", r -> {
            JsonArray ids = new JsonArray();
            for (JsonObject c : b.where("goodsCollects", "userId", num(r.me(), "id"))) {
                ids.add(c.get("goodsId"));
            }
            return r.rows(collected(b, ids, "goods"));
        });
        b.routes.put("edu/courseCollect/list", r -> r.rows(collected(b, r.me().getAsJsonArray("courseCollect"), "courses")));
        b.routes.put("news/InformationCollect/list", r -> r.rows(collected(b, r.me().getAsJsonArray("newsCollect"), "articles")));
        b.routes.putIfAbsent("news/InformationCollect/delete", r -> {
            JsonObject me = r.me();
            JsonArray ids = r.body.getAsJsonArray("idList");
            if (ids == null || ids.size() == 0 || !me.has("newsCollect")) {
                throw new MockBackend.Refused(400, "请选择要取消的收藏");
            }
            JsonArray left = new JsonArray();
            for (JsonElement id : me.getAsJsonArray("newsCollect")) {
                if (!ids.contains(id)) {
                    left.add(id);
                }
            }
            me.add("newsCollect", left);
            r.msg = "已取消收藏";
            return null;
        });
        b.http.createContext("/file/upload/", ex -> upload(b, ex));
        b.http.createContext("/upload/", ex -> {
            byte[] out = FILES.get(ex.getRequestURI().getPath().substring("/upload/".length()));
            ex.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : out.length);
            if (out != null) {
                ex.getResponseBody().write(out);
            }
            ex.close();
        });
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static void checkCode(MockBackend b, String mobile, String code, String msg) {
        if (mobile == null || code == null || !code.equals(b.codes.get(mobile))) {
            throw new MockBackend.Refused(400, msg);
        }
    }

    private static JsonObject session(MockBackend b, JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        b.tokens.put(token, num(user, "id"));
        JsonObject o = new JsonObject();
        o.addProperty("userId", num(user, "id"));
        o.addProperty("token", token);
        o.addProperty("isNewUser", "0");
        o.addProperty("faceUrl", str(user, "faceUrl"));
        o.addProperty("giveAsset", 0);
        return o;
    }

    /** Logs in the account that openid is bound to; with none bound yet, answers 502 and a sign to bind a phone to. */
    private static Object thirdLogin(MockBackend b, String key, String openid) {
        if (openid == null || openid.isEmpty()) {
            throw new MockBackend.Refused(400, "授权失败");
        }
        JsonObject user = first(b.where("users", key, openid));
        if (user != null) {
            return session(b, user);
        }
        String sign = UUID.randomUUID().toString().replace("-", "");
        JsonObject pending = new JsonObject();
        pending.addProperty("key", key);
        pending.addProperty("openid", openid);
        SIGNS.put(sign, pending);
        JsonObject o = new JsonObject();
        o.addProperty("sign", sign);
        throw new MockBackend.Refused(502, "请绑定手机号", o);
    }

    /**
     * Logs in by phone and SMS code as auth/login does (a new number gets a new account), binds the signed
     * third-party account to it and keeps for a new account what the form also sent (password, province, QQ profile).
     */
    private static Object bindPhone(MockBackend b, MockBackend.Req r) {
        JsonObject pending = SIGNS.get(r.str("sign"));
        if (pending == null) {
            throw new MockBackend.Refused(400, "授权已失效，请重新登录");
        }
        JsonObject body = new JsonObject();
        body.add("mobile", r.body.get("mobile"));
        body.add("captcha", r.body.get("captcha"));
        JsonObject login = (JsonObject) b.routes.get("auth/login").apply(new MockBackend.Req(body, null));
        JsonObject user = b.find("users", num(login, "userId"));
        user.addProperty(str(pending, "key"), str(pending, "openid"));
        for (String k : new String[]{"password", "provinceId", "nickname", "faceUrl", "gender"}) {
            if ("1".equals(str(login, "isNewUser")) && r.str(k) != null && !r.str(k).isEmpty()) {
                user.add(k, r.body.get(k));
            }
        }
        SIGNS.remove(r.str("sign"));
        r.msg = "绑定成功";
        return login;
    }

    /** The rows of table with these ids (null: none), last collected first, as the collection lists read them. */
    private static List<JsonObject> collected(MockBackend b, JsonArray ids, String table) {
        List<JsonObject> list = new ArrayList<>();
        if (ids != null) {
            for (JsonElement id : ids) {
                JsonObject o = b.find(table, id.getAsLong());
                if (o != null) {
                    o = "courses".equals(table) ? EduApi.course(b, o) : o.deepCopy();
                    o.remove("content");
                    if (o.has("smallCoverUrl") && "goods".equals(table)) {
                        o.add("picUrl", o.get("smallCoverUrl"));
                    }
                    list.add(0, o);
                }
            }
        }
        return list;
    }

    /** file/upload/{type}: stores the multipart part "file" of a logged-in user and answers its URL. */
    private static void upload(MockBackend b, HttpExchange ex) throws IOException {
        String token = ex.getRequestHeaders().getFirst("Authorization");
        byte[] body = read(ex.getRequestBody());
        JsonObject env = new JsonObject();
        Long uid;
        synchronized (b) {
            uid = token == null ? null : b.tokens.get(token);
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        byte[] file = at < 0 ? null : part(body, "--" + type.substring(at + 9).replace("\"", ""));
        if (uid == null) {
            env.addProperty("status", 401);
            env.addProperty("msg", "请先登录");
        } else if (file == null || file.length == 0) {
            env.addProperty("status", 400);
            env.addProperty("msg", "没有文件");
        } else {
            String name = UUID.randomUUID().toString().replace("-", "") + ".jpg";
            FILES.put(name, file);
            env.addProperty("status", 200);
            env.addProperty("msg", "上传成功");
            env.addProperty("obj", b.base + "upload/" + name);
        }
        System.out.println("[server] " + ex.getRequestURI().getPath().substring(1) + " (" + body.length + " bytes) -> "
                + env.get("status") + " " + env.get("msg"));
        byte[] out = env.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** The content of the multipart part named "file", or null. */
    private static byte[] part(byte[] body, String boundary) {
        String s = new String(body, StandardCharsets.ISO_8859_1);
        for (int from = s.indexOf(boundary); from >= 0; from = s.indexOf(boundary, from + 1)) {
            int head = s.indexOf("\r\n\r\n", from);
            int end = s.indexOf("\r\n" + boundary, head);
            if (head < 0 || end < 0) {
                return null;
            }
            if (s.substring(from, head).contains("name=\"file\"")) {
                return s.substring(head + 4, end).getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
