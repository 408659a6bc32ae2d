/*
 * Drives the app's home, article, partner, college and viewer screens under Robolectric and checks
 * what they show and which screens they start. It also posts straight to the server for rules the
 * screens can't reach, such as refusals and paging. The helpers build launch intents, search the
 * live view tree for visible text, click views or the list row holding a text, and drain started
 * intents until one targets a given class. Each test relies on setUp running first, which calls
 * AppRunner.backend() and resets the click-guard timestamp. The users counter gives each login a
 * new number.
 */
package lorlebex.com.randao.www.lorlebex;

import static lorlebex.com.randao.www.lorlebex.AppRunner.launch;
import static lorlebex.com.randao.www.lorlebex.AppRunner.post;
import static lorlebex.com.randao.www.lorlebex.AppRunner.run;
import static lorlebex.com.randao.www.lorlebex.AppRunner.until;
import static lorlebex.com.randao.www.lorlebex.AppRunner.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lorlebex.com.randao.www.lorlebex.localData.H5Bean;
import lorlebex.com.randao.www.lorlebex.localData.MmkvHelperImpl;
import lorlebex.com.randao.www.lorlebex.service.entity.sp.User;
import lorlebex.com.randao.www.lorlebex.ui.activity.FullPlayActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.H5Activity;
import lorlebex.com.randao.www.lorlebex.ui.activity.MainActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.SplashActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.cooperation.CooperationDetailActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.cooperation.StrategicCooperationActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.enterprise.EnterpriseInformActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.home.BuyInfoDetailActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.home.HomeSearchActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.home.ZhaoPingDetailActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.transition.Img2Activity;
import lorlebex.com.randao.www.lorlebex.ui.activity.wenzhang.WenZhangDetailsActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.xueyuan.CollegeIntroActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.xueyuan.OffLineXyActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.xueyuan.OfflineXueyuanActivity;
import lorlebex.com.randao.www.lorlebex.ui.view.video.SampleCoverVideo;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

/** The home, article, enterprise, partner, college and viewer jobs (C1-C5, D1-D4, L1-L7, M1-M3) on the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Static, so it counts logins across every test in the JVM; mobile numbers never repeat within
     * one run.
     */
    private static int users;

    @Before
    public void setUp() throws Exception {
        // Called before each test; the tests later reuse its return value as the base of expected
        // web and video addresses.
        AppRunner.backend();
        // lastClickTime is private and static, which is why reflection with a null target works.
        // Being static, it would keep the previous test's click time, so it is reset to -1000
        // before every test.
        java.lang.reflect.Field f = NoDoubleClickUtils.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.setLong(null, -1000);
    }

    // --- helpers ---

    /** Logs a new user in with an SMS code and stores it as the app's login code does. */
    static String login() throws Exception {
        // The counter is bumped before formatting, so the first call gives 13600000001 and the
        // second 13600000002.
        String mobile = "1360000" + String.format("%04d", ++users);
        User user = AppRunner.login(mobile);
        return user.getToken();
    }

    /**
     * Extras come as key, value pairs. An Integer value is put as an int extra and any other value
     * is cast to String. An odd count or a value of another type throws.
     */
    static Activity open(Class<?> cls, Object... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int k = 0; k < extras.length; k += 2) {
            if (extras[k + 1] instanceof Integer) {
                i.putExtra((String) extras[k], (Integer) extras[k + 1]);
            } else {
                i.putExtra((String) extras[k], (String) extras[k + 1]);
            }
        }
        Activity a = launch(i);
        // Calls run with 1500 before returning, so the caller's checks come after it.
        run(1500);
        return a;
    }

    static boolean shows(Activity a, String text) {
        // Searches the whole decor view again on each check that until makes, up to the 5000
        // limit. Its boolean is returned unchanged.
        return until(() -> find(a.getWindow().getDecorView(), text) != null, 5000);
    }

    /**
     * Depth-first search for the first TextView whose text contains the string. isShown() also
     * requires every ancestor to be visible, so text on hidden pages or views is skipped. Returns
     * null when nothing matches.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) {
            return v;
        }
        // The loop condition also checks for a ViewGroup, so leaf views fall through to null
        // without a separate branch.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        run(700);
    }

    /** Taps the list row that shows this text. */
    static void tapRow(Activity a, String text) {
        // The assertion message is the searched text, so a failure names what was missing.
        assertTrue(text, shows(a, text));
        View v = find(a.getWindow().getDecorView(), text);
        // Climbs from the matched TextView to the RecyclerView's direct child, which is the row
        // that holds the click listener. Text outside any RecyclerView makes the climb reach a
        // parent that is not a View, and the cast throws.
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
        run(700);
    }

    /**
     * Consumes started intents in order and discards those that target other classes. Two checks
     * for the same class therefore need two starts.
     */
    static Intent started(Class<?> cls) {
        for (Intent i; (i = nextStarted()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                return i;
            }
        }
        throw new AssertionError("not started: " + cls.getSimpleName());
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The partner name is used as a sign that the home page's data has arrived before a test goes
     * on.
     */
    private static Activity home() {
        Activity a = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(shows(a, "锦绣服饰"));
        return a;
    }

    /**
     * Reads the HTML most recently passed to loadDataWithBaseURL on the shadowed WebView. It is
     * null until such a call, which is why d1 waits on it.
     */
    private static String web(Activity a, int id) {
        WebView w = a.findViewById(id);
        return shadowOf(w).getLastLoadDataWithBaseURL().data;
    }

    /** The texts a dialog shows. */
    private static String dialogText(Dialog d) {
        StringBuilder sb = new StringBuilder();
        collect(d.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    /**
     * Unlike find, this collects every TextView, visible or not, in depth-first order, each
     * followed by '|'.
     */
    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('|');
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    // --- jobs ---

    @Test
    public void c1_recommendPageShowsPartnersAndOpensShortcuts() {
        // The second partner slot shows the partner with id 2, and tapping its image passes that
        // id to the detail screen.
        Activity a = home();
        assertEquals("丽颜美妆", ((TextView) a.findViewById(R.id.tv_band2)).getText().toString());
        tap(a, R.id.iv_band2);
        assertEquals(2, started(CooperationDetailActivity.class).getIntExtra("id", 0));
        tap(a, R.id.con_duijie);
        started(EnterpriseInformActivity.class);
        tap(a, R.id.con_hezuo);
        started(StrategicCooperationActivity.class);
        tap(a, R.id.tv_search);
        started(HomeSearchActivity.class);
    }

    /**
     * Each article tab lists its own category. The time extra is "no" for ordinary articles and
     * "ok" for the exhibition article checked here. After the last tap, the more link moves the
     * home pager to page index 2.
     */
    @Test
    public void c2_articleTabsListTheCategoryAndOpenAnArticle() {
        Activity a = home();
        tapRow(a, "如何搭配一件风衣");
        Intent i = started(WenZhangDetailsActivity.class);
        assertEquals(2, i.getIntExtra("id", 0));
        assertEquals("no", i.getStringExtra("time"));
        tap(a, R.id.tv_qushi);
        tapRow(a, "国潮品牌的崛起");
        assertEquals(6, started(WenZhangDetailsActivity.class).getIntExtra("id", 0));
        tap(a, R.id.tv_zhuanhui);
        tapRow(a, "美妆展览会预告");
        assertEquals("ok", started(WenZhangDetailsActivity.class).getStringExtra("time"));
        // 查看更多 turns Home to the 展会 page
        find(a.getWindow().getDecorView(), "查看更多").performClick();
        run(700);
        assertEquals(2, ((ViewPager) a.findViewById(R.id.vp_home)).getCurrentItem());
    }

    /**
     * The dialog appears on its own when home opens. The two posts show where the server's
     * required-update flag changes: version 0.9 gets require 1, and 1.0 gets require 0.
     */
    @Test
    public void c3_newerVersionOnTheServerPromptsAnUpdate() throws Exception {
        home();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertTrue(dialogText(d), dialogText(d).contains("新版本1.1"));
        // a version below the release's minimum is told the update is forced
        assertEquals(1, post("app/getVersion", "{\"type\":1,\"version\":0.9}", null).getAsJsonObject("obj").get("require").getAsInt());
        assertEquals(0, post("app/getVersion", "{\"type\":1,\"version\":1.0}", null).getAsJsonObject("obj").get("require").getAsInt());
    }

    /**
     * One hot word returns both a course and a goods item, so both titles must appear on the same
     * results screen.
     */
    @Test
    public void c4_hotWordSearchesCoursesAndGoodsTogether() {
        Activity a = open(HomeSearchActivity.class);
        tapRow(a, "服装设计");
        assertTrue(shows(a, "服装设计入门"));
        assertTrue(shows(a, "服装设计手稿本"));
    }

    @Test
    public void c5_homeCategoryPagesListTheirArticles() {
        // Switching the pager by hand, not by tapping a tab, still loads that page's list.
        Activity a = home();
        ((ViewPager) a.findViewById(R.id.vp_home)).setCurrentItem(3);
        assertTrue(shows(a, "国潮品牌的崛起"));
        tapRow(a, "国潮品牌的崛起");
        assertEquals(6, started(WenZhangDetailsActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void d1_articleShowsItsTitleAndBody() {
        Activity a = open(WenZhangDetailsActivity.class, "id", 1, "time", "no");
        assertTrue(shows(a, "春夏流行色解读"));
        // The body arrives after the title, so the test waits for loadDataWithBaseURL before
        // reading it.
        assertTrue(until(() -> web(a, R.id.web_content) != null, 3000));
        assertTrue(web(a, R.id.web_content).contains("柔和的自然色调"));
    }

    /**
     * The first send, with an empty field, produces the toast and posts nothing. The second shows
     * up in the list. The direct posts check the server: a blank content gets 400 even with a
     * fresh login's token, and no token gets 401.
     */
    @Test
    public void d2_commentIsPostedAndListedEmptyOneRefused() throws Exception {
        login();
        Activity a = open(WenZhangDetailsActivity.class, "id", 1);
        tap(a, R.id.iv_comment);
        assertTrue(shows(a, "今年的流行色真好看。"));
        tap(a, R.id.con_bottom2);
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.tv_send).performClick();
        assertEquals("请输入内容", toast());
        ((EditText) popup.findViewById(R.id.et_content)).setText("配色思路很实用");
        popup.findViewById(R.id.tv_send).performClick();
        run(700);
        assertTrue(shows(a, "配色思路很实用"));
        // the server refuses a blank comment and one without a login
        assertEquals(400, post("news/informationComment/create", "{\"informationId\":1,\"content\":\" \"}", login()).get("status").getAsInt());
        assertEquals(401, post("news/informationComment/create", "{\"informationId\":1,\"content\":\"x\"}", null).get("status").getAsInt());
    }

    /**
     * The same star button toggles the collection: the first tap adds the article to this token's
     * list and the second removes it. The 1500 run between the taps separates them in time.
     */
    @Test
    public void d3_collectAndUncollectAnArticle() throws Exception {
        String token = login();
        Activity a = open(WenZhangDetailsActivity.class, "id", 2);
        tap(a, R.id.iv_zan);
        assertTrue(collected(token).contains("如何搭配一件风衣"));
        run(1500);
        tap(a, R.id.iv_zan);
        assertFalse(collected(token).contains("如何搭配一件风衣"));
        assertEquals(401, post("news/InformationCollect/add", "{\"id\":2}", null).get("status").getAsInt());
    }

    /**
     * Returns the first page of up to 10 collected articles as raw JSON text, so the callers can
     * check titles with contains.
     */
    private static String collected(String token) throws Exception {
        return post("news/InformationCollect/list", "{\"pageNum\":1,\"pageSize\":10}", token).toString();
    }

    @Test
    public void d4_shareToWechatSaysWechatIsMissing() {
        Activity a = open(WenZhangDetailsActivity.class, "id", 1);
        tap(a, R.id.iv_share);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_share_wx).performClick();
        assertEquals("您还没有安装微信", toast());
    }

    /**
     * Job postings are the pager's first page and buy requests its second. Each detail intent is
     * launched for real so that its fields can be checked.
     */
    @Test
    public void l1_l2_l3_buyRequestsAndJobPostingsOpenTheirDetails() {
        Activity a = open(EnterpriseInformActivity.class);
        tapRow(a, "彩妆培训师");
        Activity job = launch(started(ZhaoPingDetailActivity.class));
        assertTrue(shows(job, "6000-10000元/月"));
        assertTrue(shows(job, "上海市徐汇区漕溪北路18号"));
        ((ViewPager) a.findViewById(R.id.vp_zhaopin)).setCurrentItem(1);
        tapRow(a, "采购真丝面料5000米");
        Activity buy = launch(started(BuyInfoDetailActivity.class));
        assertTrue(shows(buy, "张经理"));
        assertTrue(shows(buy, "尚品面料"));
    }

    /**
     * The partner list passes the tapped partner's id, 4 here. The company detail for id 1 shows
     * its intro in a WebView and its news in a list. A news row opens the article screen with type
     * "commpany" and the matching title.
     */
    @Test
    public void l4_l5_partnersListAndCompanyIntroAndNews() {
        Activity a = open(StrategicCooperationActivity.class);
        tapRow(a, "东方织造");
        assertEquals(4, started(CooperationDetailActivity.class).getIntExtra("id", 0));
        Activity c = open(CooperationDetailActivity.class, "id", 1);
        assertTrue(shows(c, "锦绣服饰"));
        assertTrue(web(c, R.id.web_html).contains("自主设计团队"));
        tapRow(c, "锦绣服饰新工厂投产");
        Intent i = started(WenZhangDetailsActivity.class);
        assertEquals("commpany", i.getStringExtra("type"));
        assertTrue(shows(launch(i), "锦绣服饰新工厂投产"));
    }

    /**
     * Grants the listed permissions first, then starts the splash screen and waits until h5_list
     * is stored in MMKV. Only then is the college screen opened, and it loads the stored address,
     * backend plus h5/college.
     */
    @Test
    public void l6_collegePageLoadsTheCachedCollegeAddress() {
        Context app = RuntimeEnvironment.getApplication();
        for (String p : "WRITE_EXTERNAL_STORAGE CAMERA READ_EXTERNAL_STORAGE INTERNET READ_PHONE_STATE CALL_PHONE ACCESS_COARSE_LOCATION ACCESS_FINE_LOCATION ACCESS_NETWORK_STATE ACCESS_WIFI_STATE CHANGE_WIFI_STATE ACCESS_LOCATION_EXTRA_COMMANDS VIBRATE".split(" ")) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission." + p); // the user allows
        }
        launch(new Intent(app, SplashActivity.class));
        assertTrue(until(() -> new MmkvHelperImpl().getEntity("h5_list", H5Bean.class) != null, 5000));
        Activity a = open(OffLineXyActivity.class);
        assertEquals(AppRunner.backend() + "h5/college", ((WebView) a.findViewById(R.id.web_content)).getUrl());
    }

    /**
     * The more link on the offline college screen starts the intro screen.
     */
    @Test
    public void l7_collegeMoreOpensTheIntro() {
        Activity a = open(OfflineXueyuanActivity.class);
        tap(a, R.id.tv_more);
        started(CollegeIntroActivity.class);
    }

    /**
     * The url extra is loaded as given.
     */
    @Test
    public void m1_webPageOpensTheGivenAddress() {
        Activity a = open(H5Activity.class, "url", AppRunner.backend() + "h5/spring", "title", "春季新课");
        assertEquals(AppRunner.backend() + "h5/spring", ((WebView) a.findViewById(R.id.web_html)).getUrl());
    }

    /**
     * Playback has already started when open returns, and the title extra is shown on the screen.
     */
    @Test
    public void m2_videoPlaysFullScreen() {
        Activity a = open(FullPlayActivity.class, "video", AppRunner.backend() + "video/1.mp4", "title", "立体裁剪");
        SampleCoverVideo v = a.findViewById(R.id.video_view);
        assertEquals(SampleCoverVideo.CURRENT_STATE_PLAYING, v.getCurrentState());
        assertTrue(shows(a, "立体裁剪"));
    }

    /**
     * IMG_POSITION is zero-based while the counter is one-based: position 1 of three shows 2/3.
     * Moving the pager to index 2 shows 3/3.
     */
    @Test
    public void m3_imagesFullScreenFromTheTappedOne() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Img2Activity.class);
        i.putStringArrayListExtra("IMG_KEY", new ArrayList<>(Arrays.asList("a.png", "b.png", "c.png")));
        i.putExtra("IMG_POSITION", 1);
        Activity a = launch(i);
        assertTrue(shows(a, "2/3"));
        ((ViewPager) a.findViewById(R.id.vp_img)).setCurrentItem(2);
        assertTrue(shows(a, "3/3"));
    }

    /**
     * Category 2 has two articles in total. With pageSize 1, page 2 holds only the second one. An
     * unknown article id gets status 400.
     */
    @Test
    public void articleListsArePagedByCategory() throws Exception {
        JsonObject o = post("news/information/list", "{\"categoryId1\":2,\"pageNum\":2,\"pageSize\":1}", null).getAsJsonObject("obj");
        assertEquals(2, o.get("total").getAsInt());
        assertEquals("国际服装博览会开幕", o.getAsJsonArray("rows").get(0).getAsJsonObject().get("title").getAsString());
        assertEquals(400, post("news/information/detail", "{\"id\":99}", null).get("status").getAsInt());
    }
}
