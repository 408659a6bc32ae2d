/*
 * Checks the app's start path against the backend: the splash caching start data and signing in to
 * IM, deep-link parameters, guide paging and skip, interest customisation, the five tabs and exit
 * by back key. Tests that need a user log in a fresh one with a number taken from a static
 * counter. Activities are launched straight from intents while run advances the clock, then the
 * tests read started intents, toasts, stored preferences and backend replies. setUp resets the
 * double-click time and grants a fixed set of permissions before each test.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.JsonElement;
import com.tencent.imsdk.v2.V2TIMManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import lorlebex.com.randao.www.lorlebex.config.Constant;
import lorlebex.com.randao.www.lorlebex.localData.H5Bean;
import lorlebex.com.randao.www.lorlebex.localData.MmkvHelperImpl;
import lorlebex.com.randao.www.lorlebex.localData.StartBannerList;
import lorlebex.com.randao.www.lorlebex.service.entity.sp.User;
import lorlebex.com.randao.www.lorlebex.ui.MyApp;
import lorlebex.com.randao.www.lorlebex.ui.activity.GuideActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.MainActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.SplashActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.home.CourseDingZhiActivity;
import lorlebex.com.randao.www.lorlebex.ui.fragment.FoundFragment;
import lorlebex.com.randao.www.lorlebex.ui.fragment.home.HomeFragment;
import lorlebex.com.randao.www.lorlebex.ui.fragment.me.MyFragment;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.OnLineTeachFragment;
import lorlebex.com.randao.www.lorlebex.ui.fragment.shop.ShopFragment;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.SPUtil;
import lorlebex.server.MockBackend;

/** The start jobs (A1-A4): launch, guide, interest choice and the five tabs, on the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * Counts logins across this class's tests in the JVM, so each login gets a new number: the
     * third is 13700000003. Past 9999 the format widens to five digits.
     */
    private static int users;
    private String token;
    private String mobile;
    private int me;
    private SPUtil sp;
    private Context app;

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
        app = RuntimeEnvironment.getApplication();
        sp = new SPUtil(app);
        Field f = NoDoubleClickUtils.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        // Same reset as in ShopJobsTest, here to -1000.
        f.setLong(null, -1000);
        String p = "android.permission.";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(p + "WRITE_EXTERNAL_STORAGE", p + "CAMERA",
                p + "READ_EXTERNAL_STORAGE", p + "INTERNET", p + "READ_PHONE_STATE", p + "CALL_PHONE",
                p + "ACCESS_COARSE_LOCATION", p + "ACCESS_FINE_LOCATION", p + "ACCESS_NETWORK_STATE",
                p + "ACCESS_WIFI_STATE", p + "CHANGE_WIFI_STATE", p + "ACCESS_LOCATION_EXTRA_COMMANDS", p + "VIBRATE");
    }

    /** Logs a new user in with an SMS code and stores it as the app's login code does. */
    private void login() throws Exception {
        mobile = "1370000" + String.format("%04d", ++users);
        // me and token keep the new user's id and token for backend checks.
        User user = AppRunner.login(mobile);
        me = user.getId();
        token = user.getToken();
    }

    private Activity main(int flag) {
        return launch(new Intent(app, MainActivity.class).putExtra("flag", flag));
    }

    /** The tab fragment of this class, when it is added and shown. */
    private static Fragment shown(Activity a, Class<?> cls) {
        // Returns the first fragment of that class that is added and not hidden. null means
        // another tab is the shown one.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.isAdded() && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    private static boolean shows(Activity a, String text) {
        // Needs an exact whole text and does not wait, unlike ShopJobsTest.shows.
        return texts(a).contains(text);
    }

    /** Waits for every text on the screen, and says what the screen showed if one never came. */
    private static void expect(Activity a, String... want) {
        // Waits up to 5 s, then asserts again so a failure prints the texts the screen did show.
        until(() -> texts(a).containsAll(Arrays.asList(want)), 5000);
        assertTrue(texts(a).toString(), texts(a).containsAll(Arrays.asList(want)));
    }

    private static void tap(View v) {
        // Lets 600 ms pass before each click and 100 ms after it.
        run(600);
        v.performClick();
        run(100);
    }

    @Test
    public void a1_launchFetchesStartDataAndSignsInToIm() throws Exception {
        login();
        Field status = V2TIMManager.class.getDeclaredField("status"); // earlier tests in this JVM signed in to IM
        status.setAccessible(true);
        // With the status forced to logged out, the LOGINED status polled at the end can only come
        // from this launch.
        status.set(V2TIMManager.getInstance(), V2TIMManager.V2TIM_STATUS_LOGOUT);
        Activity splash = launch(new Intent(app, SplashActivity.class));
        // 3100 ms is waited before the guide must be started and the splash must be finishing.
        run(3100);
        Intent next = nextStarted();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MmkvHelperImpl mmkv = new MmkvHelperImpl();
        // The splash must have cached two start banners, the login banner, the h5 list and the
        // service number.
        assertEquals(2, mmkv.getEntity("startBanner", StartBannerList.class).getBannerRes().size());
        assertTrue(sp.getLoginBanner().endsWith("img/login.png"));
        assertEquals(2, mmkv.getEntity("h5_list", H5Bean.class).getH5ResList().get(1).getType());
        assertEquals("400-800-6688", Constant.KEFU_MOBILE);
        Field im = V2TIMManager.class.getDeclaredField("loginUser"); // the IM stand-in's signed-in user
        im.setAccessible(true);
        assertTrue(until(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED, 3000));
        assertEquals(String.valueOf(me), im.get(V2TIMManager.getInstance()));
    }

    @Test
    public void a1_aDeepLinksTypeAndIdAreKept() {
        // The link's type and id query values must land in MyApp's static fields.
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("lorlebex://open?type=2&id=101"), app, SplashActivity.class));
        assertEquals(2, MyApp.otherType);
        assertEquals(101, MyApp.otherId);
    }

    @Test
    public void a2_guidePagesAdvanceThenSkipOpensMain() {
        launch(new Intent(app, SplashActivity.class)); // caches the start banners
        run(3100);
        Activity guide = launch(nextStarted());
        assertTrue(shows(guide, "精选名师课程"));
        // The guide must finish and open MainActivity by itself, and the skip button must do the
        // same.
        run(5100); // 2 s to page 2, 3 s more to the end
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(guide.isFinishing());

        guide = launch(new Intent(app, GuideActivity.class));
        tap(guide.findViewById(R.id.activity_splash_skip));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void guideEndOpensCustomisationOnlyForALoggedInUserNotYetCustomised() throws Exception {
        launch(new Intent(app, SplashActivity.class));
        run(3100);
        // Discards the guide intent from the splash so that nextStarted below sees the guide's own
        // start.
        nextStarted();
        login();
        launch(new Intent(app, GuideActivity.class));
        run(5100);
        // A logged-in user not yet customised goes to CourseDingZhiActivity. After
        // setIsCustomer(true), the same guide goes to MainActivity.
        assertEquals(CourseDingZhiActivity.class.getName(), nextStarted().getComponent().getClassName());
        sp.setIsCustomer(true);
        launch(new Intent(app, GuideActivity.class));
        run(5100);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void a3_chosenInterestsAreStoredThenMainOpensOnTheFlaggedTab() throws Exception {
        login();
        Activity a = launch(new Intent(app, CourseDingZhiActivity.class).putExtra("flag", 3));
        RecyclerView rv = a.findViewById(R.id.rv_dingzhi);
        // The five categories must be laid out before rows 1 and 3 are tapped.
        assertTrue(until(() -> rv.getChildCount() == 5, 3000));
        assertTrue(shows(a, "精品课"));
        tap(rv.getChildAt(1).findViewById(R.id.tv_name));
        tap(rv.getChildAt(3).findViewById(R.id.tv_name));
        tap(a.findViewById(R.id.tv_sure));
        assertTrue(until(() -> ShadowToast.showedToast("定制成功"), 3000));
        assertTrue(sp.getCustomer());
        List<Long> chosen = new ArrayList<>();
        for (JsonElement e : post("edu/userCourse/customCategoryList", "{}", token).getAsJsonArray("obj")) {
            if (e.getAsJsonObject().get("isSelect").getAsInt() == 1) {
                chosen.add(e.getAsJsonObject().get("id").getAsLong());
            }
        }
        // The backend must hold exactly ids 12 and 21 as selected, in its list order.
        assertEquals("[12, 21]", chosen.toString());
        Intent next = nextStarted();
        // The flag passed in must be handed on, so the main screen opens the online-teach tab.
        assertEquals(3, next.getIntExtra("flag", 0));
        Activity main = launch(next);
        assertNotNull(shown(main, OnLineTeachFragment.class));
    }

    @Test
    public void interestChoiceRefusesNoneAndMoreThanThree() throws Exception {
        login();
        Activity a = launch(new Intent(app, CourseDingZhiActivity.class));
        RecyclerView rv = a.findViewById(R.id.rv_dingzhi);
        assertTrue(until(() -> rv.getChildCount() == 5, 3000));
        // Confirming with none chosen must toast "请选择定制类目".
        tap(a.findViewById(R.id.tv_sure));
        assertEquals("请选择定制类目", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 4; i++) {
            tap(rv.getChildAt(i).findViewById(R.id.tv_name));
        }
        tap(a.findViewById(R.id.tv_sure));
        run(500);
        // Four chosen must toast the limit, start nothing and leave the customer flag false.
        assertEquals("最多可定制3个类目", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        assertFalse(sp.getCustomer());
    }

    @Test
    public void a4_eachTabShowsItsFirstScreenFromTheBackend() throws Exception {
        login();
        // flag 0 must show the home tab first. Each footer tap must bring that tab's backend texts
        // and hide the previous tab.
        Activity a = main(0);
        expect(a, "锦绣服饰", "文章");
        assertNotNull(shown(a, HomeFragment.class));
        tap(a.findViewById(R.id.footer_main_found));
        expect(a, "今日穿搭", "妆容分享"); // the topics strip above the posts
        assertNotNull(shown(a, FoundFragment.class));
        assertNull(shown(a, HomeFragment.class));
        tap(a.findViewById(R.id.footer_main_online_teach));
        expect(a, "服装设计入门", "精品课");
        tap(a.findViewById(R.id.footer_main_shop));
        expect(a, "美妆好物", "丝绒哑光口红");
        tap(a.findViewById(R.id.footer_main_my));
        // substring(7) of the 11-digit number is its last four digits, e.g. "用户0001".
        expect(a, "用户" + mobile.substring(7));
        assertNotNull(shown(a, MyFragment.class));
        assertNull(shown(a, ShopFragment.class));
    }

    @Test
    public void theFlagPicksTheFirstTab() {
        // Flags 4, 3 and 2 must open the shop, online-teach and home tabs.
        assertNotNull(shown(main(4), ShopFragment.class));
        assertNotNull(shown(main(3), OnLineTeachFragment.class));
        assertNotNull(shown(main(2), HomeFragment.class));
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesTheApp() {
        Activity a = main(0);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        a.dispatchKeyEvent(back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // A back 2.1 s after the first one is too late, so the activity stays. A third back 1.5 s
        // later falls inside the window and must finish it.
        run(2100);
        a.dispatchKeyEvent(back);
        assertFalse(a.isFinishing());
        run(1500);
        a.dispatchKeyEvent(back);
        assertTrue(a.isFinishing());
    }
}
