/*
 * Answers the VIP routes from vipPlans, vipMembers and courses. Membership is a vipMembers row
 * found through EduApi.mine, and each listed plan shows at most four of its courses. Submit adds a
 * vipOrders row with status 0 for EduApi's prepay and payQuery handlers.
 */
package lorlebex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static lorlebex.server.MockBackend.num;
import static lorlebex.server.MockBackend.str;

/** The VIP plans: their courses, orders and payment (which nothing here can make). */
final class VipApi {
    private VipApi() {
    }

    static boolean member(MockBackend b, JsonObject user, long vipId) {
        return user != null && EduApi.mine(b, "vipMembers", user, "vipId", vipId) != null;
    }

    /** Whether one of the user's plans holds the course. */
    static boolean covers(MockBackend b, JsonObject user, long courseId) {
        for (JsonObject p : b.all("vipPlans")) {
            if (MockBackend.contains(p, "courseIds", courseId) && member(b, user, num(p, "id"))) {
                return true;
            }
        }
        return false;
    }

    static List<JsonObject> courses(MockBackend b, JsonObject plan) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : b.all("courses")) {
            if (MockBackend.contains(plan, "courseIds", num(c, "id"))) {
                list.add(EduApi.course(b, c));
            }
        }
        return list;
    }

    static JsonObject plan(MockBackend b, long id) {
        JsonObject p = b.find("vipPlans", id);
        if (p == null) {
            throw new MockBackend.Refused(404, "会员不存在");
        }
        return p;
    }

    static void register(MockBackend b) {
        b.routes.put("edu/vip/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : b.all("vipPlans")) {
                JsonObject o = p.deepCopy();
                o.addProperty("isBuy", member(b, r.user, num(p, "id")) ? 1 : 0);
                List<JsonObject> courses = courses(b, p);
                JsonArray some = new JsonArray();
                for (JsonObject c : courses.subList(0, Math.min(4, courses.size()))) {
                    some.add(c);
                }
                o.add("courseList", some);
                list.add(o);
            }
            return list;
        });
        b.routes.put("edu/vip/courseList", r -> r.rows(courses(b, plan(b, r.num("id", 0)))));
        b.routes.put("edu/vip/submit", r -> {
            JsonObject me = r.me();
            JsonObject p = plan(b, r.num("id", 0));
            if (member(b, me, num(p, "id"))) {
                throw new MockBackend.Refused(400, "您已开通该会员");
            }
            JsonObject o = new JsonObject();
            o.addProperty("userId", num(me, "id"));
            o.addProperty("vipId", num(p, "id"));
            o.addProperty("name", str(p, "name"));
            o.add("amount", p.get("price"));
            o.addProperty("addTime", EduApi.now());
            o.addProperty("status", 0);
            b.add("vipOrders", o);
            JsonObject res = new JsonObject();
            res.addProperty("id", num(o, "id"));
            return res;
        });
        b.routes.put("edu/vip/prepay", r -> EduApi.prepay(b, r, "vipOrders"));
        b.routes.put("edu/vip/payQuery", r -> EduApi.payQuery(b, r, "vipOrders"));
    }
}
