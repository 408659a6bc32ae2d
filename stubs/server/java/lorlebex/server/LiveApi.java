package lorlebex.server;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import static lorlebex.server.MockBackend.num;
import static lorlebex.server.MockBackend.str;

/** The live-class endpoints: a live's room and stream, reservations. A live is a unit (its id) of its course. */
final class LiveApi {
    private LiveApi() {
    }

    /** 0 not started, 1 on air (for 90 minutes from its start), 2 over. */
    static int status(JsonObject live) {
        LocalDateTime start = LocalDateTime.parse(str(live, "liveDate") + "T" + str(live, "time"));
        LocalDateTime now = LocalDateTime.now();
        return now.isBefore(start) ? 0 : now.isBefore(start.plusMinutes(90)) ? 1 : 2;
    }

    static JsonObject live(MockBackend b, MockBackend.Req r) {
        JsonObject l = b.find("lives", r.num("unitId", 0));
        if (l == null || num(l, "courseId") != r.num("courseId", 0)) {
            throw new MockBackend.Refused(404, "直播不存在");
        }
        return l;
    }

    static boolean needBuy(MockBackend b, JsonObject user, JsonObject live) {
        return num(b.find("courses", num(live, "courseId")), "price") > 0 && !EduApi.enrolled(b, user, num(live, "courseId"));
    }

    static void register(MockBackend b) {
        b.routes.put("edu/course/getLiveRoomInfo", r -> {
            JsonObject me = r.me();
            JsonObject l = live(b, r);
            JsonObject t = b.find("teachers", num(l, "teacherId"));
            JsonObject o = new JsonObject();
            o.addProperty("name", str(l, "name"));
            o.addProperty("teacherId", num(t, "id"));
            o.addProperty("teacherName", str(t, "nickname"));
            o.addProperty("imTeacherId", "teacher" + num(t, "id"));
            o.addProperty("imChatRoomId", "live" + num(l, "id"));
            o.addProperty("liveTimeDepict", str(l, "liveTimeDepict"));
            o.addProperty("liveStatus", status(l));
            o.addProperty("subscribeStatus", EduApi.mine(b, "liveSubscribes", me, "unitId", num(l, "id")) != null ? 1 : 0);
            o.addProperty("isNeedBuy", needBuy(b, me, l) ? 1 : 0);
            return o;
        });
        b.routes.put("edu/course/getLivePlayInfo", r -> {
            JsonObject l = live(b, r);
            if (needBuy(b, r.me(), l)) {
                throw new MockBackend.Refused(400, "请先购买课程");
            }
            if (status(l) != 1) {
                throw new MockBackend.Refused(400, status(l) == 0 ? "直播还未开始" : "直播已结束");
            }
            JsonObject o = new JsonObject();
            o.addProperty("livePlayUrl", b.base + "live/" + num(l, "id") + ".flv");
            return o;
        });
        b.routes.put("edu/userCourse/liveSubscribe", r -> {
            JsonObject me = r.me();
            JsonObject l = live(b, r);
            if (needBuy(b, me, l)) {
                throw new MockBackend.Refused(400, "请先购买课程");
            }
            if (status(l) != 0) {
                throw new MockBackend.Refused(400, "直播已开始，无需预约");
            }
            if (EduApi.mine(b, "liveSubscribes", me, "unitId", num(l, "id")) != null) {
                throw new MockBackend.Refused(400, "已预约");
            }
            JsonObject o = new JsonObject();
            o.addProperty("userId", num(me, "id"));
            o.addProperty("courseId", num(l, "courseId"));
            o.addProperty("unitId", num(l, "id"));
            b.add("liveSubscribes", o);
            l.addProperty("subscribeCount", num(l, "subscribeCount") + 1);
            r.msg = "预约成功";
            return null;
        });
        b.routes.put("edu/userCourse/subscribeLiveList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject s : b.where("liveSubscribes", "userId", num(r.me(), "id"))) {
                JsonObject l = b.find("lives", num(s, "unitId"));
                JsonObject t = b.find("teachers", num(l, "teacherId"));
                JsonObject o = new JsonObject();
                o.addProperty("courseId", num(l, "courseId"));
                o.addProperty("unitId", num(l, "id"));
                o.addProperty("name", str(l, "name"));
                o.addProperty("liveTimeDepict", str(l, "liveTimeDepict"));
                o.addProperty("teacherName", str(t, "nickname"));
                o.addProperty("faceUrl", str(t, "faceUrl"));
                o.addProperty("subscribeCount", num(l, "subscribeCount"));
                list.add(o);
            }
            return r.rows(list);
        });
    }
}
