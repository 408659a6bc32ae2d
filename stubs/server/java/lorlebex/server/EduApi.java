package lorlebex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static lorlebex.server.MockBackend.GSON;
import static lorlebex.server.MockBackend.num;
import static lorlebex.server.MockBackend.str;

/** The edu/* endpoints: course categories and the user's choice of them, course lists, teachers, lives. */
final class EduApi {
    private EduApi() {
    }

    static void register(MockBackend b) {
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
