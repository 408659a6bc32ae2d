package lorlebex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static lorlebex.server.MockBackend.num;
import static lorlebex.server.MockBackend.str;

/** The coil/* endpoints (the social feed): banner, topics, posts with their likes and comments. */
final class CoilApi {
    private CoilApi() {
    }

    static void register(MockBackend b) {
        b.routes.put("coil/home/banner1", r -> b.banners("coil1"));
        b.routes.put("coil/discuss/list", r -> r.rows(b.all("discusses")));
        // sortType 1: featured (most liked first), 2: latest
        b.routes.put("coil/talk/list", r -> {
            long discussId = r.num("discussId", 0);
            String keyword = r.str("keyword");
            b.searched("coil", keyword);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : b.all("talks")) {
                if ((discussId <= 0 || num(t, "discussId") == discussId)
                        && (keyword == null || str(t, "content").contains(keyword.trim()))) {
                    list.add(talk(b, t, r.user));
                }
            }
            Comparator<JsonObject> latest = Comparator.comparing((JsonObject t) -> str(t, "addTime")).reversed();
            list.sort(r.num("sortType", 2) == 1
                    ? Comparator.comparing((JsonObject t) -> num(t, "likeCount")).reversed().thenComparing(latest) : latest);
            return r.rows(list);
        });
    }

    /** A post as the feed shows it: author, topic, likes and comments; liked by / deletable for the token's user. */
    static JsonObject talk(MockBackend b, JsonObject t, JsonObject me) {
        JsonObject o = t.deepCopy(), author = b.find("users", num(t, "userId"));
        o.addProperty("nickname", str(author, "nickname"));
        o.addProperty("faceUrl", str(author, "faceUrl"));
        o.addProperty("discussName", str(b.find("discusses", num(t, "discussId")), "name"));
        o.addProperty("isAd", 0);
        JsonArray likes = new JsonArray(), comments = new JsonArray();
        for (JsonElement id : t.getAsJsonArray("likes")) {
            JsonObject l = new JsonObject();
            l.addProperty("userId", id.getAsLong());
            l.addProperty("faceUrl", str(b.find("users", id.getAsLong()), "faceUrl"));
            likes.add(l);
        }
        for (JsonElement e : t.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject().deepCopy(), from = b.find("users", num(c, "userId"));
            c.addProperty("fromNickname", str(from, "nickname"));
            c.addProperty("fromFaceUrl", str(from, "faceUrl"));
            comments.add(c);
        }
        o.remove("likes");
        o.remove("comments");
        o.add("likeList", likes);
        o.addProperty("likeCount", likes.size());
        o.add("commentList", comments);
        o.addProperty("commentCount", comments.size());
        long myId = me == null ? -1 : num(me, "id");
        o.addProperty("isLike", MockBackend.contains(t, "likes", myId) ? 1 : 0);
        o.addProperty("optionDelete", myId == num(t, "userId") ? 1 : 0);
        return o;
    }
}
