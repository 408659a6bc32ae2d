/*
 * Registers the social-feed routes of the mock backend on rows that seed-coil.json loads into the
 * shared db. Posts are shown with their author, topic, likes and comments, marked for the token's
 * user. Likes, comments, replies, reports and deletions change those same rows, and each action on
 * another user's post sends that post's author a notice.
 */
package lorlebex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static lorlebex.server.MockBackend.GSON;
import static lorlebex.server.MockBackend.num;
import static lorlebex.server.MockBackend.str;

/**
 * The coil/* endpoints (the social feed): banner, topics, hot words, posts with their likes, comments and
 * replies, reports of posts and comments, users' posts, publishing and deleting a post.
 */
final class CoilApi {
    private CoilApi() {
    }

    static void register(MockBackend b) {
        b.seed("seed-coil.json");
        // the comments seed.json keeps inside the posts become rows of talkComments
        for (JsonObject t : b.all("talks")) {
            if (t.has("comments")) {
                for (JsonElement e : t.getAsJsonArray("comments")) {
                    JsonObject c = e.getAsJsonObject().deepCopy();
                    c.addProperty("talkId", num(t, "id"));
                    c.addProperty("addTime", str(t, "addTime"));
                    b.add("talkComments", c);
                }
                t.remove("comments");
            }
        }
        b.routes.put("coil/home/banner1", r -> b.banners("coil1"));
        b.routes.put("coil/home/keywordList", r -> b.hot("coil"));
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
            list.sort(r.num("sortType", 2) == 1
                    ? Comparator.comparing((JsonObject t) -> num(t, "likeCount")).reversed().thenComparing(LATEST) : LATEST);
            return r.rows(list);
        });
        b.routes.put("coil/talk/detail", r -> talk(b, talkOf(b, r.num("id", 0)), r.user));
        b.routes.put("coil/talk/create", r -> {
            JsonObject me = r.me(), t = new JsonObject();
            String content = r.str("content");
            JsonArray imgs = r.body.has("imgUrlList") ? r.body.getAsJsonArray("imgUrlList") : new JsonArray();
            String video = r.str("videoUrl"), cover = r.str("videoCoverUrl");
            boolean hasVideo = video != null && !video.isEmpty() && cover != null && !cover.isEmpty();
            if ((content == null || content.trim().isEmpty()) && imgs.size() == 0 && !hasVideo) {
                throw new MockBackend.Refused(400, "请输入动态内容");
            }
            long discussId = r.num("discussId", 0);
            if (discussId > 0 && b.find("discusses", discussId) == null) {
                throw new MockBackend.Refused(400, "话题不存在");
            }
            t.addProperty("userId", num(me, "id"));
            t.addProperty("discussId", discussId);
            t.addProperty("type", hasVideo ? 3 : imgs.size() > 0 ? 2 : 1);
            t.addProperty("content", content == null ? "" : content);
            t.add("imgUrlList", imgs);
            if (hasVideo) {
                t.addProperty("videoUrl", video);
                t.addProperty("videoCoverUrl", cover);
            }
            t.addProperty("addTime", now());
            t.add("likes", new JsonArray());
            b.add("talks", t);
            r.msg = "发布成功";
            return null;
        });
        b.routes.put("coil/talk/delete", r -> {
            JsonObject t = talkOf(b, r.num("id", 0));
            if (num(t, "userId") != num(r.me(), "id")) {
                throw new MockBackend.Refused(403, "只能删除自己的动态");
            }
            b.db.getAsJsonArray("talks").remove(t);
            for (JsonObject c : b.where("talkComments", "talkId", num(t, "id"))) {
                removeComment(b, c);
            }
            r.msg = "删除成功";
            return null;
        });
        b.routes.put("coil/talkLike/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement id : talkOf(b, r.num("id", 0)).getAsJsonArray("likes")) {
                list.add(liker(b, id.getAsLong()));
            }
            return r.rows(list);
        });
        // a user likes a post once: a second like, or a cancel without a like, is refused
        b.routes.put("coil/talkLike/create", r -> {
            JsonObject t = talkOf(b, r.num("id", 0)), user = r.me();
            JsonArray likes = t.getAsJsonArray("likes");
            JsonElement me = GSON.toJsonTree(num(user, "id"));
            if (likes.contains(me)) {
                throw new MockBackend.Refused(400, "已经点过赞了");
            }
            likes.add(me);
            tell(b, user, t, "赞了你的动态");
            r.msg = "点赞成功";
            return null;
        });
        b.routes.put("coil/talkLike/cancel", r -> {
            JsonArray likes = talkOf(b, r.num("id", 0)).getAsJsonArray("likes");
            if (!likes.remove(GSON.toJsonTree(num(r.me(), "id")))) {
                throw new MockBackend.Refused(400, "还没有点赞");
            }
            r.msg = "已取消点赞";
            return null;
        });
        b.routes.put("coil/talkComment/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : b.where("talkComments", "talkId", num(talkOf(b, r.num("talkId", 0)), "id"))) {
                JsonObject o = from(b, c, r.user);
                o.addProperty("replyCount", b.where("talkReplies", "commentId", num(c, "id")).size());
                list.add(o);
            }
            list.sort(LATEST);
            return r.rows(list);
        });
        b.routes.put("coil/talkComment/create", r -> {
            JsonObject c = new JsonObject(), t = talkOf(b, r.num("talkId", 0));
            c.addProperty("talkId", num(t, "id"));
            c.addProperty("userId", num(r.me(), "id"));
            c.addProperty("content", text(r));
            c.addProperty("addTime", now());
            b.add("talkComments", c);
            tell(b, r.me(), t, "评论了你的动态：" + str(c, "content"));
            r.msg = "评论成功";
            return null;
        });
        // type 1 answers the comment, type 2 the reply replayId under it
        b.routes.put("coil/talkComment/createReply", r -> {
            JsonObject c = commentOf(b, r.num("commentId", 0)), to = c;
            if (r.num("type", 1) == 2) {
                to = b.find("talkReplies", r.num("replayId", 0));
                if (to == null || num(to, "commentId") != num(c, "id")) {
                    throw new MockBackend.Refused(400, "回复不存在");
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("talkId", num(c, "talkId"));
            reply.addProperty("commentId", num(c, "id"));
            reply.addProperty("type", r.num("type", 1) == 2 ? 2 : 1);
            reply.addProperty("userId", num(r.me(), "id"));
            reply.addProperty("toUserId", num(to, "userId"));
            reply.addProperty("content", text(r));
            reply.addProperty("addTime", now());
            b.add("talkReplies", reply);
            tell(b, r.me(), talkOf(b, num(c, "talkId")), "回复了你的动态：" + str(reply, "content"));
            r.msg = "回复成功";
            return null;
        });
        b.routes.put("coil/talkComment/replyList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : b.where("talkReplies", "commentId", num(commentOf(b, r.num("commentId", 0)), "id"))) {
                JsonObject o = from(b, c, r.user);
                o.addProperty("toNickname", str(b.find("users", num(c, "toUserId")), "nickname"));
                list.add(o);
            }
            list.sort(Comparator.comparing((JsonObject o) -> num(o, "id")));
            return r.rows(list);
        });
        b.routes.put("coil/talkComment/delete", r -> {
            removeComment(b, own(commentOf(b, r.num("commentId", 0)), r.me(), "评论"));
            r.msg = "删除成功";
            return null;
        });
        b.routes.put("coil/talkComment/deleteReply", r -> {
            JsonObject reply = b.find("talkReplies", r.num("replyId", 0));
            if (reply == null) {
                throw new MockBackend.Refused(400, "回复不存在");
            }
            b.db.getAsJsonArray("talkReplies").remove(own(reply, r.me(), "回复"));
            r.msg = "删除成功";
            return null;
        });
        // type: the reason picked; contentType 1 a post, 2 one of its comments (talkCommentId)
        b.routes.put("cms/report/createTalk", r -> {
            JsonObject report = new JsonObject();
            report.addProperty("userId", num(r.me(), "id"));
            report.addProperty("talkId", num(talkOf(b, r.num("talkId", 0)), "id"));
            long contentType = r.num("contentType", 1), type = r.num("type", 0);
            if (contentType == 2) {
                JsonObject c = commentOf(b, r.num("talkCommentId", 0));
                if (num(c, "talkId") != num(report, "talkId")) {
                    throw new MockBackend.Refused(400, "评论不存在");
                }
                report.addProperty("talkCommentId", num(c, "id"));
            }
            if (type < 1 || type > 5) {
                throw new MockBackend.Refused(400, "请选择举报原因");
            }
            report.addProperty("type", type);
            report.addProperty("contentType", contentType);
            report.addProperty("addTime", now());
            b.add("reports", report);
            r.msg = "举报成功";
            return null;
        });
        b.routes.put("coil/user/detail", r -> {
            JsonObject u = b.find("users", r.num("id", 0));
            if (u == null) {
                throw new MockBackend.Refused(400, "用户不存在");
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", num(u, "id"));
            o.addProperty("nickname", str(u, "nickname"));
            o.addProperty("faceUrl", str(u, "faceUrl"));
            return o;
        });
        b.routes.put("coil/user/talkList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : b.where("talks", "userId", r.num("id", 0))) {
                list.add(talk(b, t, r.user));
            }
            list.sort(LATEST);
            return r.rows(list);
        });
    }

    private static final Comparator<JsonObject> LATEST =
            Comparator.comparing((JsonObject t) -> str(t, "addTime")).thenComparing(t -> num(t, "id")).reversed();

    /** A post as the feed shows it: author, topic, likes and comments; liked by / deletable for the token's user. */
    static JsonObject talk(MockBackend b, JsonObject t, JsonObject me) {
        JsonObject o = t.deepCopy(), author = b.find("users", num(t, "userId"));
        o.addProperty("nickname", str(author, "nickname"));
        o.addProperty("faceUrl", str(author, "faceUrl"));
        o.addProperty("discussName", str(b.find("discusses", num(t, "discussId")), "name"));
        o.addProperty("isAd", 0);
        JsonArray likes = new JsonArray(), comments = new JsonArray();
        for (JsonElement id : t.getAsJsonArray("likes")) {
            likes.add(liker(b, id.getAsLong()));
        }
        for (JsonObject c : b.where("talkComments", "talkId", num(t, "id"))) {
            comments.add(from(b, c, me));
        }
        o.remove("likes");
        o.add("likeList", likes);
        o.addProperty("likeCount", likes.size());
        o.add("commentList", comments);
        o.addProperty("commentCount", comments.size());
        long myId = me == null ? -1 : num(me, "id");
        o.addProperty("isLike", MockBackend.contains(t, "likes", myId) ? 1 : 0);
        o.addProperty("optionDelete", myId == num(t, "userId") ? 1 : 0);
        return o;
    }

    /** Tells a post's author what another user did to it; what users do to their own posts tells nobody. */
    private static void tell(MockBackend b, JsonObject me, JsonObject t, String what) {
        if (num(me, "id") != num(t, "userId")) {
            b.notice(num(t, "userId"), str(me, "nickname") + " " + what, num(t, "id"));
        }
    }

    private static JsonObject liker(MockBackend b, long userId) {
        JsonObject l = new JsonObject();
        l.addProperty("userId", userId);
        l.addProperty("nickname", str(b.find("users", userId), "nickname"));
        l.addProperty("faceUrl", str(b.find("users", userId), "faceUrl"));
        return l;
    }

    /** A comment or reply with its writer; deletable for the writer only. */
    private static JsonObject from(MockBackend b, JsonObject c, JsonObject me) {
        JsonObject o = c.deepCopy(), from = b.find("users", num(c, "userId"));
        o.addProperty("fromNickname", str(from, "nickname"));
        o.addProperty("fromFaceUrl", str(from, "faceUrl"));
        o.addProperty("optionDelete", me != null && num(me, "id") == num(c, "userId") ? 1 : 0);
        return o;
    }

    private static JsonObject talkOf(MockBackend b, long id) {
        JsonObject t = b.find("talks", id);
        if (t == null) {
            throw new MockBackend.Refused(400, "动态不存在或已删除");
        }
        return t;
    }

    private static JsonObject commentOf(MockBackend b, long id) {
        JsonObject c = b.find("talkComments", id);
        if (c == null) {
            throw new MockBackend.Refused(400, "评论不存在");
        }
        return c;
    }

    private static JsonObject own(JsonObject row, JsonObject me, String what) {
        if (num(row, "userId") != num(me, "id")) {
            throw new MockBackend.Refused(403, "只能删除自己的" + what);
        }
        return row;
    }

    private static void removeComment(MockBackend b, JsonObject c) {
        for (JsonObject reply : b.where("talkReplies", "commentId", num(c, "id"))) {
            b.db.getAsJsonArray("talkReplies").remove(reply);
        }
        b.db.getAsJsonArray("talkComments").remove(c);
    }

    private static String text(MockBackend.Req r) {
        String content = r.str("content");
        if (content == null || content.trim().isEmpty()) {
            throw new MockBackend.Refused(400, "请输入内容");
        }
        return content.trim();
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
