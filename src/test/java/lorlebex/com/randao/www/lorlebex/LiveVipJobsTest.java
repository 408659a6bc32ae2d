/*
 * Covers the live-class and VIP screens by driving them under Robolectric with EduJobsTest's
 * helpers and AppRunner's post calls. Before a screen that uses chat, a test logs into the IM SDK
 * with a signature fetched from auth/imSign for the current token. me() reads the logged-in user's
 * id from the app's stored login. Some checks read private fields of the live screen through
 * reflection, and some confirm server refusals with direct posts. Each test sets token from a
 * fresh login.
 */
package lorlebex.com.randao.www.lorlebex;

import static lorlebex.com.randao.www.lorlebex.AppRunner.launch;
import static lorlebex.com.randao.www.lorlebex.AppRunner.run;
import static lorlebex.com.randao.www.lorlebex.AppRunner.texts;
import static lorlebex.com.randao.www.lorlebex.AppRunner.until;
import static lorlebex.com.randao.www.lorlebex.EduJobsTest.lastToastOrIcon;
import static lorlebex.com.randao.www.lorlebex.EduJobsTest.login;
import static lorlebex.com.randao.www.lorlebex.EduJobsTest.open;
import static lorlebex.com.randao.www.lorlebex.AppRunner.post;
import static lorlebex.com.randao.www.lorlebex.EduJobsTest.shows;
import static lorlebex.com.randao.www.lorlebex.EduJobsTest.started;
import static lorlebex.com.randao.www.lorlebex.EduJobsTest.tap;
import static lorlebex.com.randao.www.lorlebex.EduJobsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lorlebex.com.randao.www.lorlebex.service.entity.sp.User;
import lorlebex.com.randao.www.lorlebex.ui.activity.dxt.TeacherLiveActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.AlreadyCourseActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.LiveListActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.VIPPayResultActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.VipCenterActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.VipCenterListActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.VipPayActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.news.NewsDetailsActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.news.NewsListActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.AddCourseActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.CourseDetailsActivity;
import lorlebex.com.randao.www.lorlebex.util.SPUtil;

/** The live-class and VIP jobs (F1-F4, K1-K4), run through the app's screens on the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class LiveVipJobsTest {
    /**
     * JUnit makes a new instance per test, so this never carries from one test to another.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        EduJobsTest.ready();
    }

    /** Logs into IM as the app's login code does after auth/imSign. */
    static void imLogin(String id, String token) throws Exception {
        // The signature is tied to the token's login, and the IM login below uses it together with
        // the given user id.
        String sig = post("auth/imSign", "{}", token).getAsJsonObject("obj").get("imSign").getAsString();
        // Both callbacks are empty, so a failed IM login is not reported here. Later checks for
        // chat text are what catch it.
        V2TIMManager.getInstance().login(id, sig, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
        // Gives the login time to complete before the caller opens a chat screen.
        run(200);
    }

    /**
     * Parses the JSON that SPUtil stores for the logged-in user and returns its id as text, which
     * is the form the IM calls take.
     */
    static String me() {
        return String.valueOf(new com.google.gson.Gson().fromJson(new SPUtil(RuntimeEnvironment.getApplication()).getLoginUser(), User.class).getId());
    }

    /**
     * The list starts on today, so the second course is absent until the next day's tab is tapped.
     * Its row passes courseId 107 and unitId 1003 as long extras.
     */
    @Test
    public void f1_livesOfAChosenDay() throws Exception {
        token = login();
        Activity a = open(LiveListActivity.class);
        assertTrue(shows(a, "服装设计公开直播"));
        assertFalse(texts(a).contains("夏季短发造型"));
        tapRow(a, "明天");
        assertTrue(shows(a, "夏季短发造型"));
        tapRow(a, "夏季短发造型");
        Intent live = started(TeacherLiveActivity.class);
        assertEquals(107L, live.getLongExtra("courseId", 0));
        assertEquals(1003L, live.getLongExtra("unitId", 0));
    }

    /**
     * The player's private url field is read through reflection. Its address ends with the unitId
     * 1005, so the wait checks that the chosen unit's stream was picked.
     */
    @Test
    public void f2_watchALiveAndChatInItsGroup() throws Exception {
        token = login();
        imLogin(me(), token);
        Activity a = open(TeacherLiveActivity.class, "courseId", 101L, "unitId", 1005L);
        Field f = TeacherLiveActivity.class.getDeclaredField("mLivePlayer");
        f.setAccessible(true);
        Object player = f.get(a);
        Field url = player.getClass().getDeclaredField("url");
        url.setAccessible(true);
        // Loops until the field is set, because the player gets its address after the screen's
        // data loads.
        assertTrue(until(() -> String.valueOf(EduJobsTest.get(url, player)).endsWith("live/1005.flv"), 5000));
        ((EditText) a.findViewById(R.id.activity_teacher_live_import_edit)).setText("老师好");
        tap(a, R.id.activity_teacher_live_import_send, 0);
        assertTrue(shows(a, "老师好"));
    }

    @Test
    public void f3_reserveALiveAndBuyOneThatNeedsBuying() throws Exception {
        token = login();
        imLogin(me(), token);
        Activity a = open(TeacherLiveActivity.class, "courseId", 108L, "unitId", 1006L);
        assertTrue(shows(a, "预约直播"));
        tap(a, R.id.activity_teacher_live_mark, 0);
        assertTrue(shows(a, "已预约"));
        assertTrue(shows(open(AlreadyCourseActivity.class, "type", 3), "编发技巧直播"));
        // Course 107 needs buying, so the same mark button leads to the order screen instead of a
        // reservation. Paying through the Alipay choice ends unpaid here. The server refuses a
        // subscription to that course with 400.
        Activity paid = open(TeacherLiveActivity.class, "courseId", 107L, "unitId", 1003L);
        assertTrue(shows(paid, "立即购买"));
        tap(paid, R.id.activity_teacher_live_mark, 0);
        Activity buy = launch(started(AddCourseActivity.class));
        assertTrue(shows(buy, "男士发型设计"));
        tap(buy, R.id.activity_shopping_order_pay_select_zfb, 0);
        tap(buy, R.id.tv_pay_submit, 0);
        assertTrue(until(() -> "订单未支付".equals(lastToastOrIcon()), 5000));
        assertEquals(400, post("edu/userCourse/liveSubscribe", "{\"courseId\":107,\"unitId\":1003}", token).get("status").getAsInt());
    }

    /**
     * The message is sent while the IM session belongs to teacher2, with this user as the
     * receiver. The session is then switched to this user, so the list shows it as a conversation
     * from teacher2, and the row passes teacher2 as the id.
     */
    @Test
    public void f4_aSendersMessages() throws Exception {
        token = login();
        String mine = me();
        imLogin("teacher2", token);
        V2TIMManager.getInstance().sendC2CTextMessage("明晚八点直播", mine, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(V2TIMMessage m) {
            }
        });
        imLogin(mine, token);
        Activity a = open(NewsListActivity.class);
        assertTrue(shows(a, "明晚八点直播"));
        tapRow(a, "teacher2");
        Intent details = started(NewsDetailsActivity.class);
        assertEquals("teacher2", details.getStringExtra("id"));
        launch(details);
    }

    @Test
    public void k1_k2_plansAndAPlansCourses() throws Exception {
        token = login();
        Activity a = open(VipCenterActivity.class);
        assertTrue(shows(a, "时尚设计会员"));
        assertTrue(shows(a, "立体裁剪精讲"));
        // Confirms that the visible more link is the tv_more view before tapping it by id.
        assertEquals(R.id.tv_more, EduJobsTest.find(a.getWindow().getDecorView(), "查看更多").getId());
        tap(a, R.id.tv_more, 0);
        Intent more = started(VipCenterListActivity.class);
        assertEquals(1L, more.getLongExtra("vipId", 0));
        Activity list = launch(more);
        assertTrue(shows(list, "面料与色彩"));
        tapRow(list, "面料与色彩");
        assertEquals(104L, started(CourseDetailsActivity.class).getLongExtra("id", 0));
    }

    /**
     * Plan 2 is paid for by Alipay but stays unpaid. The pay screen finishes and passes status 400
     * to the result screen, which shows only the failure view. The plan list's second entry, index
     * 1, still reports isBuy 0. The back link returns to the VIP center.
     */
    @Test
    public void k3_k4_payingForAPlanStaysUnpaid() throws Exception {
        token = login();
        Activity a = open(VipPayActivity.class, "vipId", 2L);
        // The height check makes sure the payment row has been laid out, so the tap that follows
        // reaches it.
        assertTrue(shows(a, "支付宝支付") && a.findViewById(R.id.activity_shopping_order_pay_select_zfb).getHeight() > 0);
        tap(a, R.id.activity_shopping_order_pay_select_zfb, 0);
        tap(a, R.id.tv_pay_submit, 0);
        assertTrue(until(a::isFinishing, 8000));
        Intent result = started(VIPPayResultActivity.class);
        assertEquals(400, result.getIntExtra("status", 0));
        Activity r = launch(result);
        assertTrue(r.findViewById(R.id.tv_pay_fail).isShown());
        assertFalse(r.findViewById(R.id.tv_pay_succ).isShown() || r.findViewById(R.id.tv_go_order).isShown());
        JsonObject plans = post("edu/vip/list", "{}", token);
        assertEquals(0, plans.getAsJsonArray("obj").get(1).getAsJsonObject().get("isBuy").getAsInt());
        tap(r, R.id.tv_back, 0);
        started(VipCenterActivity.class);
    }
}
