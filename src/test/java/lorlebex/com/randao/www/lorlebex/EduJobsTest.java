package lorlebex.com.randao.www.lorlebex;

import static lorlebex.com.randao.www.lorlebex.AppRunner.launch;
import static lorlebex.com.randao.www.lorlebex.AppRunner.post;
import static lorlebex.com.randao.www.lorlebex.AppRunner.nextStarted;
import static lorlebex.com.randao.www.lorlebex.AppRunner.run;
import static lorlebex.com.randao.www.lorlebex.AppRunner.texts;
import static lorlebex.com.randao.www.lorlebex.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import io.reactivex.plugins.RxJavaPlugins;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import lorlebex.com.randao.www.lorlebex.service.entity.sp.User;
import lorlebex.com.randao.www.lorlebex.ui.activity.MingShiActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.home.TeacherShengQingActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.AlreadyCourseActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.MingShiZhaoPingActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.TeacherAttentionListActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.AddCourseActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.BrowserHistpryActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.CourseCategroy2Activity;
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.CourseCategroy3Activity;
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.CourseCategroyActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.CourseCommentActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.CourseDetailsActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.CourseSearchActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.ReMaiCourseActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.RenQiCourseActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.ZhuanTiActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.teacher.TeacherDetailActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.teacher.TeacherIntroActivity;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

/** The online-course and teacher jobs (E1-E14, G1-G6), run through the app's screens on the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class EduJobsTest {
    private static int users;
    private String token;

    @Before
    public void setUp() throws Exception {
        ready();
    }

    /** Starts the backend; the tap guard's clock starts again with each test's clock. */
    static void ready() throws Exception {
        AppRunner.backend();
        Field f = NoDoubleClickUtils.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.setLong(null, -1000);
    }

    // --- helpers ---

    /** Logs a new user in with an SMS code and stores it as the app's login code does. */
    static String login() throws Exception {
        String mobile = "1370000" + String.format("%04d", ++users);
        User user = AppRunner.login(mobile);
        return user.getToken();
    }

    static Activity open(Class<?> cls, Object... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int k = 0; k < extras.length; k += 2) {
            Object v = extras[k + 1];
            if (v instanceof Long) {
                i.putExtra((String) extras[k], (Long) v);
            } else if (v instanceof Integer) {
                i.putExtra((String) extras[k], (Integer) v);
            } else {
                i.putExtra((String) extras[k], (String) v);
            }
        }
        Activity a = launch(i);
        run(1500);
        return a;
    }

    static boolean shows(Activity a, String text) {
        return until(() -> texts(a).stream().anyMatch(s -> s.contains(text)), 5000);
    }

    static void views(View v, int id, List<View> out) {
        if (v.getId() == id && v.getVisibility() == View.VISIBLE) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                views(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /** Taps the index'th visible view with this id, as a user would. */
    static void tap(Activity a, int id, int index) {
        List<View> found = new ArrayList<>();
        views(a.getWindow().getDecorView(), id, found);
        found.get(index).performClick();
        run(700);
    }

    /** Taps the list row that shows this text. */
    static void tapRow(Activity a, String text) {
        assertTrue(text, shows(a, text));
        View v = find(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
        run(700);
    }

    /** Taps the text (a tab, a button) as a user would. */
    static void tapText(Activity a, String text) {
        assertTrue(text, shows(a, text));
        View v = find(a.getWindow().getDecorView(), text);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        run(700);
    }

    static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    static Intent started(Class<?> cls) {
        for (Intent i; (i = nextStarted()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                return i;
            }
        }
        throw new AssertionError("not started: " + cls.getSimpleName());
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // --- jobs ---

    @Test
    public void e1_e5_categoryTabsListTheirCoursesAndOpenOne() throws Exception {
        token = login();
        // a fresh install opens a course group from Home before the online tab was ever shown
        Activity home = open(lorlebex.com.randao.www.lorlebex.ui.activity.MainActivity.class);
        tap(home, R.id.iv_tea3, 0);
        Intent group = started(CourseCategroy2Activity.class);
        assertEquals(12, group.getIntExtra("id", 0));
        Activity a = launch(group);
        assertTrue(shows(a, "立体裁剪精讲"));
        assertTrue(shows(a, "面料与色彩"));
        tapRow(a, "面料与色彩");
        assertEquals(104L, started(CourseDetailsActivity.class).getLongExtra("id", 0));
        Activity main = open(lorlebex.com.randao.www.lorlebex.ui.activity.MainActivity.class, "flag", 3);
        assertTrue(shows(main, "化妆技巧"));
    }

    @Test
    public void e3_rankListsOrderByStudyAndBySales() {
        Activity renqi = open(RenQiCourseActivity.class);
        assertTrue(shows(renqi, "日常妆容速成"));
        List<String> t = texts(renqi);
        assertTrue(indexOf(t, "日常妆容速成") < indexOf(t, "服装设计入门"));
        Activity remai = open(ReMaiCourseActivity.class);
        assertTrue(shows(remai, "热卖课程"));
        assertTrue(shows(remai, "面料与色彩"));
        t = texts(remai);
        assertTrue(indexOf(t, "面料与色彩") < indexOf(t, "立体裁剪精讲"));
    }

    static int indexOf(List<String> texts, String s) {
        for (int i = 0; i < texts.size(); i++) {
            if (texts.get(i).contains(s)) {
                return i;
            }
        }
        return Integer.MAX_VALUE;
    }

    @Test
    public void e4_categoryTreeOpensAChildsCourses() throws Exception {
        token = login();
        Activity a = open(CourseCategroyActivity.class);
        assertTrue(shows(a, "美妆造型"));
        tapText(a, "美妆造型");
        // the children of a category show as pictures: the second is 发型设计
        ((ViewGroup) a.findViewById(R.id.fragment_bazaar_recycle_right)).getChildAt(1).performClick();
        run(700);
        Activity tabs = launch(started(CourseCategroy3Activity.class));
        assertTrue(shows(tabs, "男士发型设计"));
    }

    @Test
    public void e6_searchByKeywordAndEmptyKeyword() throws Exception {
        token = login();
        CourseSearchActivity a = (CourseSearchActivity) open(CourseSearchActivity.class, "type", "search");
        assertTrue(shows(a, "服装设计"));
        EditText et = (EditText) a.findViewById(R.id.et_search2);
        et.requestFocus();
        org.robolectric.Shadows.shadowOf(a).setCurrentFocus(et);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("内容不能为空", toast());
        et.setText("妆容");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(shows(a, "新娘妆容设计"));
        assertTrue(shows(a, "日常妆容速成"));
        assertFalse(texts(a).contains("立体裁剪精讲"));
    }

    @Test
    public void e7_e8_e12_detailsTabsPlayAFreeUnitAndKeepHistory() throws Exception {
        token = login();
        Activity a = open(CourseDetailsActivity.class, "id", 101L);
        assertTrue(shows(a, "服装设计入门"));
        assertTrue(shows(a, "李老师"));
        tap(a, R.id.iv_video_start, 0);
        View player = a.findViewById(R.id.super_view);
        Field url = com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        assertTrue(until(() -> String.valueOf(get(url, player)).endsWith("video/101-1.mp4"), 5000));
        Activity history = open(BrowserHistpryActivity.class, "title", "最近学习");
        assertTrue(shows(history, "服装设计入门"));
    }

    @Test
    public void e8_aPaidUnitAsksToBuyFirst() throws Exception {
        token = login();
        Activity a = open(CourseDetailsActivity.class, "id", 102L);
        assertTrue(shows(a, "加入课程"));
        tap(a, R.id.iv_video_start, 0);
        assertEquals("请先购买课程！", toast());
    }

    @Test
    public void e9_collectAndUncollectACourse() throws Exception {
        token = login();
        Activity a = open(CourseDetailsActivity.class, "id", 103L);
        assertTrue(shows(a, "时装画技法"));
        tap(a, R.id.iv_zan, 0);
        assertEquals(1, post("edu/courseCollect/list", "{}", token).getAsJsonObject("obj").get("total").getAsInt());
        tap(a, R.id.iv_zan, 0);
        assertEquals(0, post("edu/courseCollect/list", "{}", token).getAsJsonObject("obj").get("total").getAsInt());
    }

    @Test
    public void e10_e13_aFreeCourseIsJoinedAtOnceAndListed() throws Exception {
        token = login();
        Activity a = open(AddCourseActivity.class, "courseId", 108L);
        assertTrue(shows(a, "编发技巧大全"));
        tap(a, R.id.activity_shopping_order_pay_select_zfb, 0);
        tap(a, R.id.tv_pay_submit, 0);
        assertTrue(until(a::isFinishing, 5000));
        Activity mine = open(AlreadyCourseActivity.class, "type", 1);
        assertTrue(shows(mine, "编发技巧大全"));
    }

    @Test
    public void e10_aPaidCourseReachesPaymentAndStaysUnpaid() throws Exception {
        token = login();
        Activity a = open(AddCourseActivity.class, "courseId", 106L);
        assertTrue(shows(a, "新娘妆容设计"));
        tap(a, R.id.tv_pay_submit, 0);
        assertEquals("请选择支付方式", lastToastOrIcon());
        tap(a, R.id.activity_shopping_order_pay_select_zfb, 0);
        tap(a, R.id.tv_pay_submit, 0);
        assertTrue(until(() -> "订单未支付".equals(lastToastOrIcon()), 5000));
        assertFalse(a.isFinishing());
        assertEquals(0, post("edu/userCourse/list", "{\"type\":1}", token).getAsJsonObject("obj").get("total").getAsInt());
    }

    /** The text of the latest toast, the app's icon toasts included. */
    static String lastToastOrIcon() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        if (t.getView() != null) {
            List<View> all = new ArrayList<>();
            collectTexts(t.getView(), all);
            return all.isEmpty() ? null : ((TextView) all.get(all.size() - 1)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    static void collectTexts(View v, List<View> out) {
        if (v instanceof TextView) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectTexts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void e11_aRatingIsStoredAndShown() throws Exception {
        token = login();
        Activity a = open(CourseCommentActivity.class, "id", 105L, "type", 1);
        tap(a, R.id.iv_star4, 0);
        ((EditText) a.findViewById(R.id.activity_shopping_order_commodity_remark)).setText("妆容自然，步骤清楚");
        tap(a, R.id.tv_comment, 0);
        assertTrue(until(a::isFinishing, 5000));
        JsonObject list = post("edu/courseComment/list", "{\"id\":105}", token).getAsJsonObject("obj");
        assertEquals("妆容自然，步骤清楚", list.getAsJsonArray("rows").get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    @Config(qualifiers = "h320dp")
    public void e14_topicListShowsCategoryCourses() {
        Activity a = open(ZhuanTiActivity.class);
        assertTrue(shows(a, "服装设计入门"));
        // a pull past the last page keeps the list
        RecyclerView list = a.findViewById(R.id.activity_my_collect_wrap);
        list.scrollBy(0, 10000);
        run(300);
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add); // on a device such an error ends the app
        AppRunner.dragUp(a.findViewById(R.id.activity_my_collect_smart));
        RxJavaPlugins.reset();
        assertEquals("[]", crashes.toString());
        assertTrue(shows(a, "服装设计入门"));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void g1_g4_followATeacherAndSeeThemListed() throws Exception {
        token = login();
        Activity a = open(MingShiActivity.class);
        assertTrue(shows(a, "李老师"));
        tap(a, R.id.tv_guanzhu, 0);
        assertTrue(until(() -> "已关注".equals(toast()), 5000));
        tap(a, R.id.tv_guanzhu, 2); // another teacher's row: a follow of its own
        Activity mine = open(TeacherAttentionListActivity.class);
        assertTrue(shows(mine, "李老师") && shows(mine, "陈老师"));
        assertFalse(texts(mine).contains("王老师"));
        tapRow(mine, "李老师");
        assertEquals(1, started(TeacherDetailActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void g2_g3_teacherHomepageAndLecturerIntro() throws Exception {
        token = login();
        Activity a = open(TeacherDetailActivity.class, "id", 1);
        assertTrue(shows(a, "李老师"));
        tapText(a, "名师课程");
        assertTrue(shows(a, "立体裁剪精讲"));
        tap(a, R.id.tv_guanzhu, 0);
        assertEquals(1, post("edu/teacherAttention/myAttentionList", "{}", token).getAsJsonObject("obj").get("total").getAsInt());
        Activity intro = open(TeacherIntroActivity.class, "id", 3);
        assertTrue(shows(intro, "陈老师"));
    }

    @Test
    public void g5_anApplicationNeedsEveryFieldThenIsStored() throws Exception {
        token = login();
        Activity a = open(TeacherShengQingActivity.class);
        ((EditText) a.findViewById(R.id.et_user_name)).setText("张三");
        tap(a, R.id.tv_submit, 0);
        assertEquals("请选择生日", toast());
        tap(a, R.id.et_select_date, 0);
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        run(500);
        tap(a, R.id.ll_nan, 0);
        ((EditText) a.findViewById(R.id.et_mobile)).setText("13712345678");
        ((EditText) a.findViewById(R.id.et_wx_num)).setText("zhangsan_wx");
        ((EditText) a.findViewById(R.id.et_select_zhiye)).setText("服装设计师");
        ((EditText) a.findViewById(R.id.et_exp)).setText("五年教学经验");
        tap(a, R.id.tv_submit, 0);
        assertTrue(until(() -> "申请成功".equals(toast()), 5000));
        assertEquals(0, post("edu/teacherApply/detail", "{}", token).getAsJsonObject("obj").get("status").getAsInt());
        assertTrue(shows(open(TeacherShengQingActivity.class), "待审核"));
    }

    @Test
    public void g6_recruitmentPageIsStaticAndGoesBack() {
        Activity a = open(MingShiZhaoPingActivity.class);
        tap(a, R.id.iv_back, 0);
        assertTrue(a.isFinishing());
    }

    // --- rules the jobs rest on ---

    @Test
    public void rulesOfRatingsOrdersAndFollows() throws Exception {
        token = login();
        assertEquals(400, post("edu/courseComment/create", "{\"courseId\":102,\"score\":5,\"content\":\"好\"}", token).get("status").getAsInt());
        assertEquals(400, post("edu/teacherComment/check", "{\"id\":3}", token).get("status").getAsInt());
        assertEquals(401, post("edu/order/submit", "{\"courseId\":102}", null).get("status").getAsInt());
        int order = post("edu/order/submit", "{\"courseId\":102}", token).getAsJsonObject("obj").get("id").getAsInt();
        JsonObject pay = post("edu/order/prepay", "{\"id\":" + order + ",\"payType\":4}", token).getAsJsonObject("obj");
        assertFalse(pay.getAsJsonObject("payOrderResult").get("prepayId").getAsString().isEmpty());
        assertEquals(400, post("edu/order/payQuery", "{\"unifyPayId\":\"" + pay.get("unifyPayId").getAsString() + "\"}", token).get("status").getAsInt());
        assertEquals(400, post("edu/course/getPlayInfo", "{\"courseId\":102,\"unitId\":3}", token).get("status").getAsInt());
        post("edu/teacherAttention/create", "{\"id\":1}", token);
        assertEquals(400, post("edu/teacherAttention/create", "{\"id\":1}", token).get("status").getAsInt());
        assertEquals(400, post("edu/teacherApply/create", "{\"name\":\"李四\",\"birthday\":\"1990-01-01\",\"gender\":1,\"position\":\"\",\"mobile\":\"13700000000\",\"wxNumber\":\"w\",\"experience\":\"e\"}", token).get("status").getAsInt());
    }
}
