/*
 * Drives the app's social feed screens under Robolectric against MockBackend and checks both what
 * the screens show and the rows the backend stores. Each test starts with a fresh login as a new
 * user, whose id and token let tests post to the backend directly and find their own rows. Screens
 * are opened through AppRunner, and the helpers find text or list rows in the view tree. Intents
 * the app starts are read back in order with started(), and activity results are handed back with
 * receiveResult. The tests cover browsing, topic filters, likes, sharing, reports, deletion,
 * comments, search, user pages, publishing and the notices these cause.
 */
package lorlebex.com.randao.www.lorlebex;

import static lorlebex.com.randao.www.lorlebex.AppRunner.launch;
import static lorlebex.com.randao.www.lorlebex.AppRunner.post;
import static lorlebex.com.randao.www.lorlebex.AppRunner.nextStarted;
import static lorlebex.com.randao.www.lorlebex.AppRunner.run;
import static lorlebex.com.randao.www.lorlebex.AppRunner.texts;
import static lorlebex.com.randao.www.lorlebex.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lorlebex.com.randao.www.lorlebex.service.entity.sp.User;
import lorlebex.com.randao.www.lorlebex.ui.activity.MainActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.DymicActivityDetails;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.DymicSearchActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.EditDymicActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.MyDymicActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.TopicActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.news.NewsDetailsActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.news.NewsListActivity;
import lorlebex.com.randao.www.lorlebex.util.ClickUtils;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.SPUtil;
import lorlebex.server.MockBackend;

/** The social feed jobs (H1-H10) and their notices (F4), run through the app's screens on the replacement backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FeedJobsTest {
    /**
     * Counts logins across the whole run; it is static because JUnit makes a new instance for each
     * test, and it keeps every login's mobile number distinct.
     */
    private static int users;
    /**
     * Id and token of the user logged in by the latest login(); f4 replaces them part way through
     * with a second user.
     */
    private int me;
    private String token;

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
        // Sets the static lastClickTime of both click utilities to -1000, so a tap in this test is
        // not compared with a time left over from an earlier test in the same JVM.
        for (Class<?> c : new Class<?>[]{NoDoubleClickUtils.class, ClickUtils.class}) {
            Field f = c.getDeclaredField("lastClickTime");
            f.setAccessible(true);
            f.setLong(null, -1000);
        }
        // Login runs after the click reset so each test has its own user and its own rows.
        login();
    }

    // --- helpers ---

    /** Logs a new user in with an SMS code and stores it as the app's login code does. */
    private void login() throws Exception {
        // The counter is padded to four digits, so the first login uses 13500000001 and the second
        // 13500000002.
        String mobile = "1350000" + String.format("%04d", ++users);
        User user = AppRunner.login(mobile);
        me = user.getId();
        token = user.getToken();
    }

    /** A table of the backend's state, as the backend stored it. */
    static List<JsonObject> rows(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : MockBackend.state(table).getAsJsonArray()) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /**
     * Scans the table in a line and returns null when no row has this id; h6 relies on that null
     * to prove a delete.
     */
    static JsonObject row(String table, long id) {
        for (JsonObject o : rows(table)) {
            if (o.get("id").getAsLong() == id) {
                return o;
            }
        }
        return null;
    }

    /**
     * The fixed run(1500) after launch gives the screen's first load time to finish before callers
     * look up its views.
     */
    static Activity open(Intent i) {
        Activity a = launch(i);
        run(1500);
        return a;
    }

    static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** The main screen on its Found tab. */
    static Activity found() {
        // Opens the main screen, then taps its Found footer and waits again so the feed has
        // loaded.
        Activity main = open(intent(MainActivity.class));
        tap(main.findViewById(R.id.footer_main_found));
        run(1500);
        return main;
    }

    static boolean shows(Activity a, String text) {
        // Polls the texts on screen for up to 5000 and returns false rather than failing, so
        // callers can assert either way.
        return until(() -> texts(a).stream().anyMatch(s -> s.contains(text)), 5000);
    }

    static void tap(View v) {
        assertNotNull(v);
        v.performClick();
        run(700);
    }

    /**
     * Depth-first search in view order that returns the first shown TextView whose text contains
     * the string, so a hidden view never matches.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** The list row showing this text. */
    static View listRow(View root, String text) {
        View v = find(root, text);
        assertNotNull(text, v);
        // Climbs until the parent is a RecyclerView, so the result is the whole item view; the
        // text must therefore sit inside a list item.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    static View listRow(Activity a, String text) {
        // Waits for the text first, so rows that load late are still found; the text is the
        // failure message.
        assertTrue(text, shows(a, text));
        return listRow(a.getWindow().getDecorView(), text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static Dialog dialog() {
        // Runs briefly so a dialog opened by the last tap is shown, then takes the most recent
        // one.
        run(300);
        return ShadowDialog.getLatestDialog();
    }

    static Intent started(Class<?> cls) {
        // Consumes started intents in order until one targets the class; intents skipped on the
        // way are lost, and an empty queue ends in an AssertionError.
        for (Intent i; (i = nextStarted()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                return i;
            }
        }
        throw new AssertionError("not started: " + cls.getSimpleName());
    }

    private long newPost(String content) throws Exception {
        // The content goes into the JSON unescaped, so it must not contain quotes.
        assertEquals(200, post("coil/talk/create", "{\"content\":\"" + content + "\"}", token).get("status").getAsInt());
        // Finds the new post by its content, so the content must be unique among the talks.
        for (JsonObject t : rows("talks")) {
            if (content.equals(t.get("content").getAsString())) {
                return t.get("id").getAsLong();
            }
        }
        throw new AssertionError(content);
    }

    // --- jobs ---

    /** H1: the Found tab lists posts, featured (most liked first) and latest; a row opens its detail. */
    @Test
    public void h1BrowseFeed() {
        Activity main = found();
        assertTrue(shows(main, "真丝面料的处理视频"));
        List<String> t = texts(main);
        // In the featured list, the silk video post must come before the commute outfit post.
        assertTrue(t.indexOf("真丝面料的处理视频。") < t.indexOf("今天的通勤穿搭，米色风衣配白衬衫。"));
        assertTrue(t.contains("面料心得"));
        // Switching to the latest list reverses that order for the weekend outfit post, which is
        // newer.
        tap(main.findViewById(R.id.tv_new));
        assertTrue(shows(main, "周末穿搭"));
        t = texts(main);
        assertTrue(t.indexOf("周末穿搭：牛仔外套加白T。") < t.indexOf("真丝面料的处理视频。"));
        tap(listRow(main, "周末穿搭"));
        // A row tap must start the detail screen with the post's id as a long extra, 5 for this
        // post.
        assertEquals(5L, started(DymicActivityDetails.class).getLongExtra("id", 0));
    }

    /** H2: a topic picked in TopicActivity filters the feed. */
    @Test
    public void h2FilterByTopic() {
        Activity main = found();
        tap(main.findViewById(R.id.con_topic));
        // Robolectric does not run the started activity, so the topic picker is opened by hand
        // from the intent the feed started.
        Intent pick = started(TopicActivity.class);
        Activity topics = open(pick);
        tap(listRow(topics, "妆容分享").findViewById(R.id.tv_slect_me));
        assertTrue(topics.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(topics).getResultCode());
        Intent result = shadowOf(topics).getResultIntent();
        assertEquals(2L, result.getLongExtra("topicId", 0));
        // The picker's result is delivered back to the main screen by hand, and a refresh is then
        // forced so the feed reloads with the topic.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, result);
        ((SmartRefreshLayout) main.findViewById(R.id.fragment_found_smart)).autoRefresh();
        assertTrue(until(() -> !texts(main).contains("今天的通勤穿搭，米色风衣配白衬衫。"), 5000));
        assertTrue(shows(main, "快速定妆"));
    }

    /** H3: the heart likes a post once and a second tap takes the like back. */
    @Test
    public void h3LikeAndUnlike() throws Exception {
        Activity main = found();
        // The count starts at 1 for post 2.
        View row = listRow(main, "快速定妆");
        assertEquals("1", text(row, R.id.tv_zan_count));
        tap(row.findViewById(R.id.con_zan));
        // The row is looked up again on each check, because the list may rebind and the old view
        // can go stale.
        assertTrue(until(() -> "2".equals(text(listRow(main, "快速定妆"), R.id.tv_zan_count)), 5000));
        // The backend keeps likes as an array of user ids on the talk.
        assertTrue(row("talks", 2).getAsJsonArray("likes").contains(new JsonPrimitive(me)));
        tap(listRow(main, "快速定妆").findViewById(R.id.con_zan));
        assertTrue(until(() -> "1".equals(text(listRow(main, "快速定妆"), R.id.tv_zan_count)), 5000));
        assertFalse(row("talks", 2).getAsJsonArray("likes").contains(new JsonPrimitive(me)));
    }

    @Test
    public void h3LikeCountsOnce() throws Exception {
        // Liking post 5 twice: the second like is refused with 400 and the array stays at one
        // entry. Cancelling twice likewise refuses the second cancel.
        assertEquals(200, post("coil/talkLike/create", "{\"id\":5}", token).get("status").getAsInt());
        JsonObject again = post("coil/talkLike/create", "{\"id\":5}", token);
        assertEquals(400, again.get("status").getAsInt());
        assertEquals(1, row("talks", 5).getAsJsonArray("likes").size());
        assertEquals(200, post("coil/talkLike/cancel", "{\"id\":5}", token).get("status").getAsInt());
        assertEquals(400, post("coil/talkLike/cancel", "{\"id\":5}", token).get("status").getAsInt());
    }

    /** H4: share → copy link puts the post's share link on the clipboard. */
    @Test
    public void h4ShareCopiesLink() {
        Activity main = found();
        tap(listRow(main, "快速定妆").findViewById(R.id.con_share));
        tap(dialog().findViewById(R.id.iv_share_lianjie));
        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link ends with type=3 and the post's id, 2 for this post.
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().endsWith("type=3&id=2"));
    }

    /** H5: "…" on another's post, a reason picked: the report is stored. */
    @Test
    public void h5ReportPost() throws Exception {
        Activity main = found();
        tap(listRow(main, "快速定妆").findViewById(R.id.iv_more));
        Dialog d = dialog();
        tap(listRow(d.getWindow().getDecorView(), "色情低俗"));
        JsonObject report = null;
        // Keeps the last report by this user, who is new for each test, so only this test's report
        // can match.
        for (JsonObject r : rows("reports")) {
            if (r.get("userId").getAsInt() == me) {
                report = r;
            }
        }
        assertNotNull(report);
        assertEquals(2, report.get("talkId").getAsInt());
        // Type 2 is the reason tapped in the dialog and contentType 1 marks a post report.
        assertEquals(2, report.get("type").getAsInt());
        assertEquals(1, report.get("contentType").getAsInt());
        // A second report of post 2 by the same user, here with type 0, is refused with 400.
        assertEquals(400, post("cms/report/createTalk", "{\"type\":0,\"contentType\":1,\"talkId\":2}", token)
                .get("status").getAsInt());
    }

    /** H6: "…" on my own post offers 删除; the post leaves the backend and the list. Another's is refused. */
    @Test
    public void h6DeleteOwnPost() throws Exception {
        long id = newPost("这条动态要删掉");
        Activity main = found();
        // The new post is on the latest list, so that tab is opened before looking for it.
        tap(main.findViewById(R.id.tv_new));
        tap(listRow(main, "这条动态要删掉").findViewById(R.id.iv_more));
        tap(find(dialog().getWindow().getDecorView(), "删除"));
        assertTrue(until(() -> !texts(main).contains("这条动态要删掉"), 5000));
        assertEquals(null, row("talks", id));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Post 1 belongs to another user, so deleting it gives 403 and the row remains.
        JsonObject refused = post("coil/talk/delete", "{\"id\":1}", token);
        assertEquals(403, refused.get("status").getAsInt());
        assertNotNull(row("talks", 1));
    }

    /** H7: a post's detail with its likes, comments and replies; a comment and a reply are stored and shown. */
    @Test
    public void h7CommentAndReply() {
        Activity a = open(intent(DymicActivityDetails.class).putExtra("id", 1L));
        assertTrue(shows(a, "今天的通勤穿搭"));
        // Post 1 starts with two likes.
        assertEquals("2", text(a.getWindow().getDecorView(), R.id.tv_zan_count));
        // Tapping a comment's reply count opens its replies; iv_x closes them before the bottom
        // bar opens the comment dialog.
        tap(listRow(a, "很好看！").findViewById(R.id.tv_content_num));
        assertTrue(shows(a, "谢谢喜欢！"));
        tap(a.findViewById(R.id.iv_x));
        tap(a.findViewById(R.id.con_bottom));
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.et_content)).setText("求同款链接");
        tap(d.findViewById(R.id.tv_send));
        // Replies to the comment just sent, which must already be listed.
        tap(listRow(a, "求同款链接").findViewById(R.id.tv_content_replay));
        d = dialog();
        ((EditText) d.findViewById(R.id.et_content)).setText("已私信你");
        tap(d.findViewById(R.id.tv_send));
        // The reply count text on the new comment shows that the one reply was stored.
        assertTrue(until(() -> text(listRow(a, "求同款链接"), R.id.tv_content_num).equals("查看1条回复"), 5000));
        tap(listRow(a, "求同款链接").findViewById(R.id.tv_content_num));
        assertTrue(shows(a, "已私信你"));
    }

    /** H7: in a comment's replies, a reply to the second one goes to that reply's author. */
    @Test
    public void h7ReplyToTheTappedReply() throws Exception {
        // This user's reply to comment 1 is made through the backend, so the reply tapped below is
        // authored by me.
        post("coil/talkComment/createReply", "{\"commentId\":1,\"type\":1,\"content\":\"我也觉得\"}", token);
        Activity a = open(intent(DymicActivityDetails.class).putExtra("id", 1L));
        tap(listRow(a, "很好看！").findViewById(R.id.tv_content_num));
        tap(listRow(a, "我也觉得").findViewById(R.id.tv_content_replay));
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.et_content)).setText("同感");
        tap(d.findViewById(R.id.tv_send));
        // The reply must exist or get() throws, and its toUserId must be the tapped reply's
        // author, not the comment's.
        JsonObject reply = rows("talkReplies").stream().filter(o -> o.get("content").getAsString().equals("同感")).findFirst().get();
        assertEquals(me, reply.get("toUserId").getAsInt());
    }

    /** H8: a keyword from the search box lists the matching posts and joins the history. */
    @Test
    public void h8SearchByKeyword() {
        Activity a = open(intent(DymicSearchActivity.class).putExtra("type", "search"));
        assertTrue(shows(a, "穿搭"));
        EditText et = a.findViewById(R.id.et_search2);
        // Focus is set both on the view and on the shadow activity, so the editor action is
        // handled as if typed in the box.
        et.requestFocus();
        shadowOf(a).setCurrentFocus(et);
        et.setText("风衣");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        run(1500);
        assertTrue(shows(a, "米色风衣"));
        assertFalse(texts(a).contains("分享一个快速定妆的小技巧：散粉要按压不要扫。"));
        // The keyword must also be kept in the search history stored through SPUtil.
        assertTrue(new SPUtil(a).getFoundHistory().contains("风衣"));
    }

    /** H9: a user's page shows their profile and only their posts, each with its share sheet. */
    @Test
    public void h9UserPosts() {
        // User 2's page, opened by another user, so the camera button is expected to be hidden.
        Activity a = open(intent(MyDymicActivity.class).putExtra("userId", 2).putExtra("userName", "时尚小美"));
        assertTrue(shows(a, "时尚小美的动态"));
        assertTrue(shows(a, "真丝面料的处理视频"));
        // The profile count of 2 and the missing weekend post show only this user's posts are
        // listed.
        assertTrue(shows(a, "我的动态: 2"));
        assertFalse(texts(a).contains("周末穿搭：牛仔外套加白T。"));
        assertEquals(View.GONE, a.findViewById(R.id.iv_camera).getVisibility());
        tap(listRow(a, "真丝面料的处理视频").findViewById(R.id.con_share));
        tap(dialog().findViewById(R.id.iv_share_lianjie));
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The share link on this page ends with id 4, the video post.
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().endsWith("type=3&id=4"));
        // scrolling stops with the video in view: it starts and keeps playing
        View row = listRow(a, "真丝面料的处理视频");
        // Drags the list that holds the row, so scrolling stops with the video in view.
        AppRunner.dragUp((View) row.getParent());
        GSYBaseVideoPlayer video = row.findViewById(R.id.super_view);
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, video.getCurrentPlayer().getCurrentState());
    }

    /** H1: back from a post on the latest list's second page, each post is listed once. */
    @Test
    public void h1BackFromADetailListsEachPostOnce() throws Exception {
        List<Long> mine = new ArrayList<>();
        // Six new posts push the latest list past its first page of 10.
        for (int i = 0; i < 6; i++) {
            mine.add(newPost("新动态" + i));
        }
        try {
            // A controller is used rather than open(), so the screen can be paused and resumed as
            // it would be when returning from the detail screen.
            ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent(MainActivity.class)).setup();
            Activity main = c.get();
            run(1500);
            tap(main.findViewById(R.id.footer_main_found));
            tap(main.findViewById(R.id.tv_new));
            RecyclerView list = (RecyclerView) listRow(main, "新动态5").getParent();
            assertTrue(until(() -> list.getAdapter().getItemCount() == 10, 5000));
            AppRunner.dragUp(main.findViewById(R.id.fragment_found_smart));
            // Dragging the refresh layout up loads the next page, so the count grows past 10.
            assertTrue(until(() -> list.getAdapter().getItemCount() > 10, 5000));
            int loaded = list.getAdapter().getItemCount();
            tap(listRow(main, "新动态5"));
            started(DymicActivityDetails.class);
            // Pause and resume stand in for leaving to the detail screen and coming back; the
            // count must not change, so no post is listed twice.
            c.pause().resume();
            run(1500);
            assertEquals(loaded, list.getAdapter().getItemCount());
        } finally {
            // Deletes the six posts whether or not the assertions passed, so they do not remain in
            // the feed.
            for (long id : mine) {
                post("coil/talk/delete", "{\"id\":" + id + "}", token);
            }
        }
    }

    /** H10: text, a picture from the album and a topic, published; then in the feed and under my posts. */
    @Test
    public void h10PublishPost() throws Exception {
        Activity a = open(intent(EditDymicActivity.class));
        ((EditText) a.findViewById(R.id.content_et)).setText("新做的连衣裙");
        tap(a.findViewById(R.id.con_img_up));
        tap(a.findViewById(R.id.activity_feed_back_img_album));
        // The album button must start a pick intent, which the test answers itself.
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File png = new File(a.getCacheDir(), "dress.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // A 40 by 30 PNG is written to the cache directory and returned as the picked picture.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        RecyclerView grid = a.findViewById(R.id.publish_img_rv);
        // One picture is picked, yet the grid is expected to hold two items.
        assertTrue(until(() -> grid.getAdapter().getItemCount() == 2, 5000));
        tap(a.findViewById(R.id.tv_sel_topic));
        // The topic picker's result is handed back by hand, with id 3 and its title.
        shadowOf(a).receiveResult(started(TopicActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("topicId", 3L).putExtra("title", "设计作品"));
        assertEquals("#设计作品", text(a.getWindow().getDecorView(), R.id.tv_sel_topic));
        tap(a.findViewById(R.id.tv_fabu));
        assertTrue(until(a::isFinishing, 5000));
        JsonObject talk = null;
        // Keeps this user's last talk, which is the one just published.
        for (JsonObject t : rows("talks")) {
            if (t.get("userId").getAsInt() == me) {
                talk = t;
            }
        }
        assertNotNull(talk);
        assertEquals("新做的连衣裙", talk.get("content").getAsString());
        // The post with a picture is stored as type 2 with the topic id as discussId.
        assertEquals(2, talk.get("type").getAsInt());
        assertEquals(3, talk.get("discussId").getAsInt());
        // The picture must have been uploaded, since its stored URL starts with the backend's
        // address.
        assertTrue(talk.getAsJsonArray("imgUrlList").get(0).getAsString().startsWith(AppRunner.backend()));
        Activity mine = open(intent(MyDymicActivity.class).putExtra("userId", me));
        assertTrue(shows(mine, "新做的连衣裙"));
        Activity main = found();
        tap(main.findViewById(R.id.tv_new));
        assertTrue(shows(main, "新做的连衣裙"));
    }

    /** H10: an empty post is refused on the screen and by the backend. */
    @Test
    public void h10EmptyPostRefused() throws Exception {
        Activity a = open(intent(EditDymicActivity.class));
        tap(a.findViewById(R.id.tv_fabu));
        // The screen refuses the empty post with a toast and stays open.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // The backend refuses a create without content with 400 and its own message.
        JsonObject refused = post("coil/talk/create", "{\"type\":1}", token);
        assertEquals(400, refused.get("status").getAsInt());
        assertEquals("请输入动态内容", refused.get("msg").getAsString());
    }

    /** F4: another's comment and like reach the post's author from the system account; 查看 opens the post. */
    @Test
    public void f4NoticesOfAnothersDoings() throws Exception {
        long id = newPost("通知我的动态");
        int author = me;
        String authorToken = token;
        // The author comments on their own post; the notice count below shows this makes no
        // notice.
        post("coil/talkComment/create", "{\"talkId\":" + id + ",\"content\":\"自己评论\"}", token);
        // Logs in a second user, who comments and likes; author and authorToken keep the first
        // user.
        login();
        post("coil/talkComment/create", "{\"talkId\":" + id + ",\"content\":\"好看\"}", token);
        post("coil/talkLike/create", "{\"id\":" + id + "}", token);
        // Logs the author into messaging so the notice list is theirs.
        LiveVipJobsTest.imLogin(String.valueOf(author), authorToken);
        Activity list = open(intent(NewsListActivity.class));
        View conversation = listRow(list, "系统消息");
        // The conversation's preview shows the latest notice, the like.
        assertTrue(text(conversation, R.id.adapter_news_item_content).endsWith(" 赞了你的动态"));
        tap(conversation);
        Activity details = open(started(NewsDetailsActivity.class));
        View row = listRow(details, "评论了你的动态：好看");
        assertTrue(shows(details, "赞了你的动态"));
        // Exactly two notices: the other user's comment and like, none for the author's own
        // comment.
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.activity_news_details_wrap)).getAdapter().getItemCount());
        // The notice's next button must open the post it is about.
        tap(row.findViewById(R.id.adapter_news_details_item_next));
        assertTrue(shows(open(started(DymicActivityDetails.class)), "通知我的动态"));
    }
}
