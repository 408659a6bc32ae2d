/*
 * Registers the course routes of the mock backend on rows loaded from seed-edu.json. Before any
 * route runs, each seeded live is moved to a date relative to the server's start, and teacherInfo
 * fields are merged into each teacher. Enrolments, play history, collections, ratings, follows and
 * orders are all kept in the same db. enrolled() decides access by checking userCourses first and
 * then asking VipApi.covers.
 */
package lorlebex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import static lorlebex.server.MockBackend.GSON;
import static lorlebex.server.MockBackend.num;
import static lorlebex.server.MockBackend.str;

/** The edu/* endpoints: course categories and the user's choice of them, course lists, teachers, lives. */
final class EduApi {
    private EduApi() {
    }

    static void register(MockBackend b) {
        b.seed("seed-edu.json");
        // the area's own lives start a given number of minutes from the server's start
        for (JsonObject l : b.all("eduLives")) {
            LocalDateTime at = LocalDateTime.now().plusMinutes(num(l, "startsInMinutes"));
            l.addProperty("dayOffset", at.toLocalDate().toEpochDay() - LocalDate.now().toEpochDay());
            l.addProperty("time", at.format(DateTimeFormatter.ofPattern("HH:mm")));
            b.db.getAsJsonArray("lives").add(l);
        }
        for (JsonObject t : b.all("teachers")) {
            JsonObject info = MockBackend.obj(b.db.getAsJsonObject("teacherInfo").get(str(t, "id")));
            for (String k : info == null ? new String[0] : info.keySet().toArray(new String[0])) {
                t.add(k, info.get(k));
            }
        }
        // lives are seeded relative to the day the server starts
        for (JsonObject l : b.all("lives")) {
            LocalDate day = LocalDate.now().plusDays(num(l, "dayOffset"));
            l.addProperty("liveDate", day.toString());
            l.addProperty("liveTimeDepict", day.toString().substring(5) + " " + str(l, "time"));
        }
        b.routes.put("edu/home/banner1", r -> b.banners("edu1"));
        b.routes.put("edu/home/banner2", r -> b.banners("edu2"));
        b.routes.put("edu/courseCategory/indexList", r -> b.where("courseCategories", "isIndex", 1));
        b.routes.put("edu/userCourse/customCategoryList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : b.all("courseCategories")) {
                if (num(c, "parentId") != 0) {
                    JsonObject o = c.deepCopy();
                    o.addProperty("isSelect", MockBackend.contains(r.user, "customIds", num(c, "id")) ? 1 : 0);
                    list.add(o);
                }
            }
            return list;
        });
        b.routes.put("edu/userCourse/custom", r -> {
            JsonObject me = r.me();
            JsonArray ids = r.body.has("idList") ? r.body.getAsJsonArray("idList") : new JsonArray();
            for (JsonElement id : ids) {
                if (b.find("courseCategories", id.getAsLong()) == null) {
                    throw new MockBackend.Refused(400, "分类不存在");
                }
            }
            me.add("customIds", ids);
            r.msg = "保存成功";
            return null;
        });
        b.routes.put("edu/course/list", r -> {
            String keyword = r.str("keyword");
            long c1 = r.num("categoryId1", 0), c2 = r.num("categoryId2", 0);
            b.searched("edu", keyword);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : b.all("courses")) {
                if ((c1 <= 0 || num(c, "categoryId1") == c1) && (c2 <= 0 || num(c, "categoryId2") == c2)
                        && (keyword == null || (str(c, "name") + str(c, "brief")).contains(keyword.trim()))) {
                    list.add(course(b, c));
                }
            }
            return r.rows(list);
        });
        // rank 1: most studied, rank 2: best selling
        b.routes.put("edu/home/getRankCourse", r -> {
            String key = r.num("type", 1) == 2 ? "sale" : "studyCount";
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : b.all("courses")) {
                list.add(course(b, c));
            }
            list.sort(Comparator.comparing((JsonObject c) -> num(c, key)).reversed());
            return r.rows(list);
        });
        // recommended courses grouped by category, the user's chosen categories first
        b.routes.put("edu/home/courseRecommend", r -> {
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject cat : b.where("courseCategories", "isIndex", 1)) {
                List<JsonObject> courses = new ArrayList<>();
                for (JsonObject c : b.where("courses", "categoryId2", num(cat, "id"))) {
                    if (num(c, "recommend") == 1) {
                        courses.add(course(b, c));
                    }
                }
                if (!courses.isEmpty()) {
                    groups.add(group(cat, courses));
                }
            }
            groups.sort(Comparator.comparing((JsonObject g) -> !MockBackend.contains(r.user, "customIds", num(g, "categoryId2"))));
            return groups;
        });
        // topics: the index categories that hold courses, a page of them with their courses
        b.routes.put("edu/home/categoryCourseList", r -> {
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject cat : b.where("courseCategories", "isIndex", 1)) {
                List<JsonObject> courses = new ArrayList<>();
                for (JsonObject c : b.where("courses", "categoryId2", num(cat, "id"))) {
                    courses.add(course(b, c));
                }
                if (!courses.isEmpty()) {
                    groups.add(group(cat, courses.subList(0, Math.min(4, courses.size()))));
                }
            }
            return r.rows(groups);
        });
        b.routes.put("edu/home/teacherRecommend", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : b.where("teachers", "recommend", 1)) {
                JsonObject o = t.deepCopy();
                List<JsonObject> courses = new ArrayList<>();
                for (JsonObject c : b.where("courses", "teacherId", num(t, "id"))) {
                    courses.add(course(b, c));
                }
                o.add("courseList", GSON.toJsonTree(courses));
                list.add(o);
            }
            return r.rows(list);
        });
        // the lives of the asked day (yyyy-MM-dd), or from today on, by time
        b.routes.put("edu/home/recentlyLive", r -> {
            String date = r.str("date");
            String today = LocalDate.now().toString();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject l : b.all("lives")) {
                String day = str(l, "liveDate");
                if (date == null || date.isEmpty() ? day.compareTo(today) >= 0 : day.equals(date)) {
                    JsonObject o = l.deepCopy();
                    JsonObject t = b.find("teachers", num(l, "teacherId"));
                    o.addProperty("teacherName", str(t, "nickname"));
                    o.addProperty("teacherFaceUrl", str(t, "faceUrl"));
                    o.addProperty("coverUrl", str(b.find("courses", num(l, "courseId")), "coverUrl"));
                    list.add(o);
                }
            }
            list.sort(Comparator.comparing((JsonObject l) -> str(l, "liveDate") + str(l, "time")));
            return r.rows(list);
        });
        courses(b);
        orders(b);
        teachers(b);
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static JsonObject course(MockBackend b, long id) {
        JsonObject c = b.find("courses", id);
        if (c == null) {
            throw new MockBackend.Refused(404, "课程不存在");
        }
        return c;
    }

    static boolean enrolled(MockBackend b, JsonObject user, long courseId) {
        if (user == null) {
            return false;
        }
        for (JsonObject uc : b.where("userCourses", "userId", num(user, "id"))) {
            if (num(uc, "courseId") == courseId) {
                return true;
            }
        }
        return VipApi.covers(b, user, courseId);
    }

    static void enroll(MockBackend b, JsonObject user, long courseId) {
        if (!enrolled(b, user, courseId)) {
            JsonObject uc = new JsonObject();
            uc.addProperty("userId", num(user, "id"));
            uc.addProperty("courseId", courseId);
            uc.addProperty("addTime", now());
            b.add("userCourses", uc);
            JsonObject c = b.find("courses", courseId);
            c.addProperty("studyCount", num(c, "studyCount") + 1);
            if (num(c, "price") > 0) {
                c.addProperty("sale", num(c, "sale") + 1);
            }
        }
    }

    /** The rows of a table that belong to the user, with the given field matching. */
    static JsonObject mine(MockBackend b, String table, JsonObject user, String field, long value) {
        for (JsonObject o : b.where(table, "userId", num(user, "id"))) {
            if (num(o, field) == value) {
                return o;
            }
        }
        return null;
    }

    private static List<JsonObject> courseRows(MockBackend b, List<JsonObject> links) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = links.size() - 1; i >= 0; i--) {
            list.add(course(b, course(b, num(links.get(i), "courseId"))));
        }
        return list;
    }

    private static void courses(MockBackend b) {
        b.routes.put("edu/courseCategory/listAll", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject top : b.where("courseCategories", "parentId", 0)) {
                JsonObject o = top.deepCopy();
                JsonArray children = new JsonArray();
                for (JsonObject c : b.where("courseCategories", "parentId", num(top, "id"))) {
                    JsonObject child = c.deepCopy();
                    child.addProperty("imgUrl", b.base + "img/category" + num(c, "id") + ".png");
                    children.add(child);
                }
                o.add("childList", children);
                list.add(o);
            }
            return list;
        });
        b.routes.put("edu/home/bannerCategory", r -> b.banners("edu2"));
        b.routes.put("edu/home/keywordList", r -> b.hot("edu"));
        b.routes.put("edu/course/detail", r -> {
            JsonObject o = course(b, course(b, r.num("id", 0)));
            o.addProperty("detail", "<p>" + str(o, "brief") + "</p>");
            o.addProperty("unitCoverUrl", str(o, "coverUrl"));
            o.addProperty("startTime", "随到随学");
            long seconds = 0;
            for (JsonObject u : b.where("units", "courseId", num(o, "id"))) {
                seconds += num(u, "durationSeconds");
            }
            o.addProperty("predictStudyTime", (seconds + 59) / 60 + "分钟");
            o.addProperty("isApply", enrolled(b, r.user, num(o, "id")) ? 1 : 0);
            o.addProperty("isCollect", MockBackend.contains(r.user, "courseCollect", num(o, "id")) ? 1 : 0);
            return o;
        });
        b.routes.put("edu/course/teacherList", r -> {
            JsonObject c = course(b, r.num("id", 0));
            JsonObject o = new JsonObject();
            JsonArray teachers = new JsonArray();
            teachers.add(b.find("teachers", num(c, "teacherId")));
            o.add("teacherList", teachers);
            JsonArray assists = new JsonArray();
            for (JsonObject a : b.all("assists")) {
                if (MockBackend.contains(a, "courseIds", num(c, "id"))) {
                    JsonObject x = a.deepCopy();
                    x.remove("wxNumber");
                    assists.add(x);
                }
            }
            o.add("teacherAssistList", assists);
            return o;
        });
        b.routes.put("edu/teacherAssist/detail", r -> {
            r.me();
            JsonObject a = b.find("assists", r.num("id", 0));
            if (a == null) {
                throw new MockBackend.Refused(404, "助教不存在");
            }
            return a;
        });
        b.routes.put("edu/course/directoryList", r -> {
            JsonObject c = course(b, r.num("id", 0));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject ch : b.where("chapters", "courseId", num(c, "id"))) {
                JsonObject o = new JsonObject();
                o.addProperty("name", str(ch, "name"));
                JsonArray units = new JsonArray();
                for (JsonObject u : b.where("units", "directoryId", num(ch, "id"))) {
                    JsonObject x = u.deepCopy();
                    x.remove("fileUrl");
                    units.add(x);
                }
                for (JsonObject l : b.where("lives", "courseId", num(c, "id"))) {
                    JsonObject x = new JsonObject();
                    x.addProperty("id", num(l, "id"));
                    x.addProperty("directoryId", num(ch, "id"));
                    x.addProperty("name", str(l, "name"));
                    x.addProperty("contentType", 6);
                    x.addProperty("liveTimeDepict", str(l, "liveTimeDepict"));
                    x.addProperty("isJoinLive", r.user != null && mine(b, "liveSubscribes", r.user, "unitId", num(l, "id")) != null ? 1 : 0);
                    if (list.isEmpty()) {
                        units.add(x);
                    }
                }
                o.add("courseLiveUnitList", units);
                list.add(o);
            }
            return list;
        });
        // a unit plays for a free course, an enrolled user or a free preview; playing joins a free course and is kept as history
        b.routes.put("edu/course/getPlayInfo", r -> {
            JsonObject me = r.me();
            JsonObject c = course(b, r.num("courseId", 0));
            JsonObject u = b.find("units", r.num("unitId", 0));
            if (u == null || num(u, "courseId") != num(c, "id")) {
                throw new MockBackend.Refused(404, "课时不存在");
            }
            boolean free = num(c, "price") == 0;
            if (!free && !enrolled(b, me, num(c, "id")) && num(u, "freePreview") != 1) {
                throw new MockBackend.Refused(400, "请先购买课程");
            }
            if (free) {
                enroll(b, me, num(c, "id"));
            }
            JsonObject h = mine(b, "histories", me, "courseId", num(c, "id"));
            if (h != null) {
                b.db.getAsJsonArray("histories").remove(h);
            } else {
                h = new JsonObject();
                h.addProperty("userId", num(me, "id"));
                h.addProperty("courseId", num(c, "id"));
            }
            h.addProperty("unitId", num(u, "id"));
            h.addProperty("addTime", now());
            b.db.getAsJsonArray("histories").add(h);
            JsonObject o = new JsonObject();
            o.addProperty("playUrl", str(u, "fileUrl"));
            return o;
        });
        b.routes.put("edu/userCourse/historyList", r -> r.rows(courseRows(b, b.where("histories", "userId", num(r.me(), "id")))));
        // 1: the courses I joined; 2: the courses of the teachers I follow
        b.routes.put("edu/userCourse/list", r -> {
            JsonObject me = r.me();
            if (r.num("type", 1) != 2) {
                return r.rows(courseRows(b, b.where("userCourses", "userId", num(me, "id"))));
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : b.where("attentions", "userId", num(me, "id"))) {
                for (JsonObject c : b.where("courses", "teacherId", num(a, "teacherId"))) {
                    list.add(course(b, c));
                }
            }
            return r.rows(list);
        });
        // collected course ids are kept on the user (courseCollect), as the collection list reads them
        b.routes.put("edu/courseCollect/add", r -> {
            JsonObject me = r.me();
            JsonObject c = course(b, r.num("id", 0));
            if (!me.has("courseCollect")) {
                me.add("courseCollect", new JsonArray());
            }
            if (!MockBackend.contains(me, "courseCollect", num(c, "id"))) {
                me.getAsJsonArray("courseCollect").add(num(c, "id"));
            }
            r.msg = "收藏成功";
            return null;
        });
        b.routes.put("edu/courseCollect/delete", r -> {
            JsonObject me = r.me();
            for (JsonElement id : r.body.has("idList") ? r.body.getAsJsonArray("idList") : new JsonArray()) {
                if (me.has("courseCollect")) {
                    me.getAsJsonArray("courseCollect").remove(GSON.toJsonTree(id.getAsLong()));
                }
            }
            r.msg = "已取消收藏";
            return null;
        });
        b.routes.put("edu/courseComment/countInfo", r -> {
            JsonObject c = course(b, r.num("id", 0));
            JsonObject o = score(b.where("courseComments", "courseId", num(c, "id")));
            boolean may = r.user != null && (num(c, "price") == 0 || enrolled(b, r.user, num(c, "id")))
                    && mine(b, "courseComments", r.user, "courseId", num(c, "id")) == null;
            o.addProperty("isMayComment", may ? 1 : 0);
            return o;
        });
        b.routes.put("edu/courseComment/list", r -> r.rows(comments(b, b.where("courseComments", "courseId", r.num("id", 0)))));
        b.routes.put("edu/courseComment/create", r -> {
            JsonObject me = r.me();
            JsonObject c = course(b, r.num("courseId", 0));
            if (num(c, "price") > 0 && !enrolled(b, me, num(c, "id"))) {
                throw new MockBackend.Refused(400, "请先购买课程");
            }
            if (mine(b, "courseComments", me, "courseId", num(c, "id")) != null) {
                throw new MockBackend.Refused(400, "您已评价过该课程");
            }
            comment(b, r, "courseComments", "courseId", num(c, "id"));
            return null;
        });
    }

    /** Stores a rating of 1 to 5 stars with its text. */
    static void comment(MockBackend b, MockBackend.Req r, String table, String field, long id) {
        long score = r.num("score", 0);
        String content = r.str("content");
        if (score < 1 || score > 5) {
            throw new MockBackend.Refused(400, "请选择评分");
        }
        if (content == null || content.trim().isEmpty()) {
            throw new MockBackend.Refused(400, "请输入评价内容");
        }
        JsonObject o = new JsonObject();
        o.addProperty(field, id);
        o.addProperty("userId", num(r.me(), "id"));
        o.addProperty("score", score);
        o.addProperty("content", content.trim());
        o.addProperty("addTime", now());
        b.add(table, o);
        r.msg = "评价成功";
    }

    static JsonObject score(List<JsonObject> comments) {
        double sum = 0;
        for (JsonObject c : comments) {
            sum += num(c, "score");
        }
        JsonObject o = new JsonObject();
        o.addProperty("avgScore", comments.isEmpty() ? 0 : Math.round(sum * 10 / comments.size()) / 10.0);
        return o;
    }

    static List<JsonObject> comments(MockBackend b, List<JsonObject> rows) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject o = rows.get(i).deepCopy();
            JsonObject u = b.find("users", num(o, "userId"));
            o.addProperty("nickname", str(u, "nickname"));
            o.addProperty("faceUrl", str(u, "faceUrl"));
            list.add(o);
        }
        return list;
    }

    private static void orders(MockBackend b) {
        b.routes.put("edu/order/checkOut", r -> {
            JsonObject c = course(b, r.num("courseId", 0));
            if (enrolled(b, r.me(), num(c, "id"))) {
                throw new MockBackend.Refused(400, "您已购买该课程");
            }
            JsonObject o = new JsonObject();
            o.add("actualPrice", c.get("price"));
            JsonObject detail = course(b, c);
            detail.addProperty("startTime", "随到随学");
            o.add("course", detail);
            return o;
        });
        // a free course is joined at once (the order is paid); a priced one waits for its payment
        b.routes.put("edu/order/submit", r -> {
            JsonObject me = r.me();
            JsonObject c = course(b, r.num("courseId", 0));
            if (enrolled(b, me, num(c, "id"))) {
                throw new MockBackend.Refused(400, "您已购买该课程");
            }
            JsonObject o = new JsonObject();
            o.addProperty("userId", num(me, "id"));
            o.addProperty("courseId", num(c, "id"));
            o.add("amount", c.get("price"));
            o.addProperty("addTime", now());
            o.addProperty("status", num(c, "price") == 0 ? 1 : 0);
            b.add("courseOrders", o);
            if (num(c, "price") == 0) {
                enroll(b, me, num(c, "id"));
            }
            JsonObject res = new JsonObject();
            res.addProperty("id", num(o, "id"));
            return res;
        });
        b.routes.put("edu/order/prepay", r -> prepay(b, r, "courseOrders"));
        b.routes.put("edu/order/payQuery", r -> payQuery(b, r, "courseOrders"));
    }

    /** Payment parameters for one of the user's orders: WeChat (payType 4) or Alipay (1). */
    static JsonObject prepay(MockBackend b, MockBackend.Req r, String table) {
        JsonObject order = b.find(table, r.num("id", 0));
        if (order == null || num(order, "userId") != num(r.me(), "id")) {
            throw new MockBackend.Refused(404, "订单不存在");
        }
        long payType = r.num("payType", 0);
        if (payType != 1 && payType != 4) {
            throw new MockBackend.Refused(400, "不支持的支付方式");
        }
        String payId = UUID.randomUUID().toString().replace("-", "");
        order.addProperty("unifyPayId", payId);
        JsonObject result = new JsonObject();
        // The WeChat fields here are fixed or random values, and the sign is a Java string hash in
        // hex. WeChat Pay instead requires a signature made with the merchant's key. The Alipay
        // string likewise carries no sign, so neither payment SDK can complete a real payment with
        // these parameters.
        if (payType == 4) {
            result.addProperty("appId", "wx0000000000000000");
            result.addProperty("partnerId", "1900000109");
            result.addProperty("prepayId", "wx" + payId);
            result.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            result.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            result.addProperty("sign", Integer.toHexString((payId + order.get("amount")).hashCode()).toUpperCase());
        } else {
            result.addProperty("aliPayResult", "out_trade_no=" + payId + "&total_amount=" + order.get("amount").getAsString());
        }
        JsonObject o = new JsonObject();
        o.add("payOrderResult", result);
        o.addProperty("unifyPayId", payId);
        return o;
    }

    /** Whether the payment went through: only an order settled here (a free one) is paid; nothing here can pay. */
    static Object payQuery(MockBackend b, MockBackend.Req r, String table) {
        JsonObject order = MockBackend.first(b.where(table, "unifyPayId", r.str("unifyPayId")));
        if (order == null || num(order, "userId") != num(r.me(), "id")) {
            throw new MockBackend.Refused(404, "订单不存在");
        }
        if (num(order, "status") != 1) {
            throw new MockBackend.Refused(400, "订单未支付");
        }
        r.msg = "支付成功";
        return null;
    }

    private static void teachers(MockBackend b) {
        b.routes.put("edu/teacher/detail", r -> {
            JsonObject t = b.find("teachers", r.num("id", 0));
            if (t == null) {
                throw new MockBackend.Refused(404, "讲师不存在");
            }
            JsonObject o = t.deepCopy();
            o.addProperty("isAttention", r.user != null && mine(b, "attentions", r.user, "teacherId", num(t, "id")) != null ? 1 : 0);
            return o;
        });
        b.routes.put("edu/teacher/courseList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : b.where("courses", "teacherId", r.num("id", 0))) {
                list.add(course(b, c));
            }
            return r.rows(list);
        });
        b.routes.put("edu/teacherAttention/create", r -> {
            JsonObject me = r.me();
            JsonObject t = b.find("teachers", r.num("id", 0));
            if (t == null) {
                throw new MockBackend.Refused(404, "讲师不存在");
            }
            if (mine(b, "attentions", me, "teacherId", num(t, "id")) != null) {
                throw new MockBackend.Refused(400, "已关注");
            }
            JsonObject o = new JsonObject();
            o.addProperty("userId", num(me, "id"));
            o.addProperty("teacherId", num(t, "id"));
            b.add("attentions", o);
            t.addProperty("fansCount", num(t, "fansCount") + 1);
            r.msg = "关注成功";
            return null;
        });
        b.routes.put("edu/teacherAttention/cancel", r -> {
            JsonObject o = mine(b, "attentions", r.me(), "teacherId", r.num("id", 0));
            if (o == null) {
                throw new MockBackend.Refused(400, "未关注");
            }
            b.db.getAsJsonArray("attentions").remove(o);
            JsonObject t = b.find("teachers", num(o, "teacherId"));
            t.addProperty("fansCount", num(t, "fansCount") - 1);
            r.msg = "已取消关注";
            return null;
        });
        b.routes.put("edu/teacherAttention/myAttentionList", r -> {
            List<JsonObject> list = new ArrayList<>();
            List<JsonObject> mine = b.where("attentions", "userId", num(r.me(), "id"));
            for (int i = mine.size() - 1; i >= 0; i--) {
                list.add(b.find("teachers", num(mine.get(i), "teacherId")));
            }
            return r.rows(list);
        });
        b.routes.put("edu/teacherComment/list", r -> r.rows(comments(b, b.where("teacherComments", "teacherId", r.num("id", 0)))));
        b.routes.put("edu/teacherComment/check", r -> {
            mayRateTeacher(b, r);
            return null;
        });
        b.routes.put("edu/teacherComment/create", r -> {
            mayRateTeacher(b, r);
            comment(b, r, "teacherComments", "teacherId", r.num("teacherId", r.num("id", 0)));
            return null;
        });
        b.routes.put("edu/teacherApply/detail", r -> {
            JsonObject a = MockBackend.first(b.where("teacherApplies", "userId", num(r.me(), "id")));
            JsonObject o = new JsonObject();
            o.addProperty("status", a == null ? -1 : num(a, "status"));
            o.addProperty("rejectReason", str(a, "rejectReason"));
            return o;
        });
        b.routes.put("edu/teacherApply/create", r -> {
            JsonObject me = r.me();
            JsonObject a = MockBackend.first(b.where("teacherApplies", "userId", num(me, "id")));
            if (a != null && num(a, "status") != 2) {
                throw new MockBackend.Refused(400, "您已提交过申请");
            }
            JsonObject o = new JsonObject();
            o.addProperty("userId", num(me, "id"));
            for (String k : new String[]{"name", "birthday", "gender", "position", "mobile", "wxNumber", "experience"}) {
                String v = r.str(k);
                if (v == null || v.trim().isEmpty()) {
                    throw new MockBackend.Refused(400, "请填写完整的申请信息");
                }
                o.addProperty(k, v.trim());
            }
            if (!str(o, "mobile").matches("1\\d{10}")) {
                throw new MockBackend.Refused(400, "请输入正确的手机号");
            }
            o.addProperty("status", 0);
            o.addProperty("addTime", now());
            if (a != null) {
                b.db.getAsJsonArray("teacherApplies").remove(a);
            }
            b.add("teacherApplies", o);
            r.msg = "申请成功";
            return null;
        });
    }

    /** A user may rate a teacher once, having joined or studied one of the teacher's courses. */
    private static void mayRateTeacher(MockBackend b, MockBackend.Req r) {
        JsonObject me = r.me();
        long teacherId = r.num("teacherId", r.num("id", 0));
        if (mine(b, "teacherComments", me, "teacherId", teacherId) != null) {
            throw new MockBackend.Refused(400, "您已评价过该讲师");
        }
        for (JsonObject c : b.where("courses", "teacherId", teacherId)) {
            if (enrolled(b, me, num(c, "id")) || mine(b, "histories", me, "courseId", num(c, "id")) != null) {
                return;
            }
        }
        throw new MockBackend.Refused(400, "学习该讲师的课程后才能评价");
    }

    /** A course as the lists show it: with its teacher's and category's names. */
    static JsonObject course(MockBackend b, JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("teacherName", str(b.find("teachers", num(c, "teacherId")), "nickname"));
        o.addProperty("categoryName2", str(b.find("courseCategories", num(c, "categoryId2")), "name"));
        return o;
    }

    private static JsonObject group(JsonObject category, List<JsonObject> courses) {
        JsonObject o = new JsonObject();
        o.addProperty("categoryId2", num(category, "id"));
        o.addProperty("categoryName2", str(category, "name"));
        o.add("courseList", GSON.toJsonTree(courses));
        return o;
    }
}
