/*
 * Registers handlers for the article routes. Lists and details set isCollect from the caller's
 * newsCollect id array. Comments go into newsComments with the current time and come back newest
 * first. Collecting adds an article id to that array once.
 */
package lorlebex.server;

import static lorlebex.server.MockBackend.num;
import static lorlebex.server.MockBackend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The news/* endpoints of the articles: lists by category, details, comments, collecting. */
final class NewsApi {
    private NewsApi() {
    }

    static void register(MockBackend b) {
        b.routes.put("news/information/list", r -> r.rows(articles(b, r, r.num("categoryId1", 0))));
        b.routes.put("news/information/detail", r -> {
            JsonObject a = CmsApi.read(CmsApi.one(b, "articles", r.num("id", 0), "资讯不存在")).deepCopy();
            a.add("coverUrl", a.get("smallCoverUrl"));
            a.addProperty("isCollect", collected(r, num(a, "id")) ? 1 : 0);
            return a;
        });
        b.routes.put("news/informationComment/create", r -> {
            JsonObject me = r.me();
            long id = num(CmsApi.one(b, "articles", r.num("informationId", 0), "资讯不存在"), "id");
            String content = r.str("content");
            if (content == null || content.trim().isEmpty()) {
                throw new MockBackend.Refused(400, "请输入评论内容");
            }
            JsonObject c = new JsonObject();
            c.addProperty("informationId", id);
            c.addProperty("userId", num(me, "id"));
            c.addProperty("content", content.trim());
            c.addProperty("addTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            b.add("newsComments", c);
            r.msg = "评论成功";
            return null;
        });
        // an article's comments, newest first, with their writers' names and faces
        b.routes.put("news/informationComment/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : b.where("newsComments", "informationId", r.num("id", 0))) {
                JsonObject o = c.deepCopy();
                JsonObject u = b.find("users", num(c, "userId"));
                o.addProperty("nickname", str(u, "nickname"));
                o.addProperty("faceUrl", str(u, "faceUrl"));
                list.add(0, o);
            }
            return r.rows(list);
        });
        b.routes.put("news/InformationCollect/add", r -> {
            JsonObject me = r.me();
            long id = num(CmsApi.one(b, "articles", r.num("id", 0), "资讯不存在"), "id");
            if (!me.has("newsCollect")) {
                me.add("newsCollect", new JsonArray());
            }
            if (!collected(r, id)) {
                me.getAsJsonArray("newsCollect").add(id);
            }
            r.msg = "收藏成功";
            return null;
        });
    }

    /** The articles of a category (all for 0), newest first, marked collected for the token's user. */
    static List<JsonObject> articles(MockBackend b, MockBackend.Req r, long category) {
        List<JsonObject> list = CmsApi.newest(category > 0 ? b.where("articles", "categoryId", category) : b.all("articles"));
        for (JsonObject a : list) {
            a.addProperty("isCollect", collected(r, num(a, "id")) ? 1 : 0);
        }
        return list;
    }

    private static boolean collected(MockBackend.Req r, long id) {
        return MockBackend.contains(r.user, "newsCollect", id);
    }
}
