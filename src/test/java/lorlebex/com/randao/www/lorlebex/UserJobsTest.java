/*
 * Drives the app's sign-in and user-centre screens under Robolectric against MockBackend, and
 * checks both what the screens show and what the backend state holds afterwards. Each test opens
 * activities with open() or AppRunner.launch(), fills fields with type(), presses views with
 * click() or tap(), and reads results from toasts, view text, SPUtil's stored login and
 * MockBackend.state(). Screens the app starts are found with next(), which takes the started
 * intent of one class from AppRunner's queue, and the test launches that intent itself when it
 * needs the screen. setUp resets click-guard statics and the WeChat flag before every test,
 * because statics persist between tests in one JVM.
 */
package lorlebex.com.randao.www.lorlebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;
import lorlebex.com.randao.www.lorlebex.config.Constant;
import lorlebex.com.randao.www.lorlebex.service.entity.sp.User;
import lorlebex.com.randao.www.lorlebex.ui.MyApp;
import lorlebex.com.randao.www.lorlebex.ui.activity.BindingPhoneActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.ContactUsActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.FeedBackActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.UpdatePhoneTwoActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.UserInfoActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.WxLoginActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.login.LoginBindActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.login.SelectLoginActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.MyCollectActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.setting.MySetActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.setting.QuestionActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.tuishou.ShengQingActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.tuishou.TuiShouJieShaoActivity;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.SPUtil;
import lorlebex.server.MockBackend;

/** Sign-in and the user centre (jobs B1 to B8, J1 to J10), through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {
    /**
     * Application context used for SPUtil reads, explicit intents and cache files throughout the
     * tests.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Called for its effect before each test; post() uses the same call's return value as the
        // base URL that request paths are appended to.
        AppRunner.backend();
        // click guards whose statics outlive a test's clock and looper
        setStatic(NoDoubleClickUtils.class, "lastClickTime", -500L);
        // ButterKnife's debouncer turns this flag off on a click and turns it back on from a
        // posted task, so a test that ends before that task runs would leave later clicks ignored.
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        // Cleared so that the assertion in weChatAnswers() proves the flag was set by the current
        // simulated WeChat answer and not left over from an earlier test.
        MyApp.isWX = false;
    }

    // --- B: sign-in ---

    @Test
    public void b1_phoneAndSmsCodeLogin() {
        // login() already waits for SPUtil's flag, so the checks below only look at what the same
        // flow did to the IM SDK and to navigation.
        login("13700000001");
        assertTrue(new SPUtil(app).getIsLogin());
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGINED, V2TIMManager.getInstance().getLoginStatus());
        assertNotNull(next(".ui.activity.home.CourseDingZhiActivity")); // a new user picks course interests next
    }

    @Test
    public void b1_loginFormIsChecked() {
        Activity a = open(SelectLoginActivity.class, null).get();
        // Seven digits are too short for a phone number: the code button stays disabled and the
        // login press is refused locally with an immediate toast.
        type(a, R.id.activity_login_phone, "1370000");
        assertFalse(a.findViewById(R.id.tv_code).isEnabled());
        click(a, R.id.tv_login);
        assertEquals("请输入正确的手机号", toast());
        // A valid number with an empty code is refused next, still without a server round trip, so
        // no wait is needed before reading the toast.
        type(a, R.id.activity_login_phone, "13700000002");
        click(a, R.id.tv_login);
        assertEquals("请输入短信验证码", toast());
        click(a, R.id.tv_code);
        assertTrue(AppRunner.until(() -> MockBackend.smsCode("13700000002") != null, 5000));
        // Types a code that is sure to differ from the one sent: if the backend sent 000000 the
        // test types 111111, otherwise it types 000000.
        type(a, R.id.activity_login_code, MockBackend.smsCode("13700000002").equals("000000") ? "111111" : "000000");
        click(a, R.id.tv_login);
        // This refusal comes back from the backend, so the toast is polled for instead of read
        // straight away.
        assertTrue(AppRunner.until(() -> "验证码错误".equals(toast()), 5000));
        // Tapping the agreement box unticks it; the next press is then stopped locally before any
        // request, which is why the toast is read without waiting.
        click(a, R.id.con_sel_xy);
        click(a, R.id.tv_login);
        assertEquals("请先阅读用户协议", toast());
        // None of the refused attempts may leave a stored login behind.
        assertFalse(new SPUtil(app).getIsLogin());
    }

    @Test
    public void b2_weChatLoginThenBindPhone() throws Exception {
        ActivityController<SelectLoginActivity> c = open(SelectLoginActivity.class, null);
        // Pressing the WeChat button with the real SDK only yields the not-installed toast; the
        // sign-in answer is then injected by weChatAnswers().
        click(c.get(), R.id.iv_new_wx);
        assertEquals("您的设备未安装微信客户端", toast()); // the real SDK finds no WeChat app
        weChatAnswers(c, "wx-code-b2");
        Intent bind = next(".ui.activity.login.LoginBindActivity");
        // Type 2 marks a WeChat sign-in on the bind screen; b3 expects type 1 for QQ.
        assertEquals(2, bind.getIntExtra("type", 0));
        bindPhone(bind, "13700000003");
        JsonObject u = userByMobile("13700000003");
        // The mock backend records the WeChat code as the account's open id, which is what makes
        // the second sign-in below match the bound user.
        assertEquals("wx-code-b2", u.get("wxOpenId").getAsString());
        // Only the login flag is cleared, so the second WeChat answer has to log in by itself for
        // the wait below to succeed.
        new SPUtil(app).isLogin(false);
        weChatAnswers(open(SelectLoginActivity.class, null), "wx-code-b2"); // bound now: logs straight in
        assertTrue(AppRunner.until(() -> new SPUtil(app).getIsLogin(), 5000));
        // The user now stored on the device must be the same backend record that the bind created.
        assertEquals(u.get("id").getAsInt(), user().getId());
    }

    @Test
    public void b3_b4_qqLoginThenBindPhone() {
        Activity a = open(SelectLoginActivity.class, null).get();
        // The QQ button leads straight to the bind screen; no SDK answer is simulated for QQ.
        click(a, R.id.iv_new_qq);
        Intent bind = next(".ui.activity.login.LoginBindActivity");
        assertEquals(1, bind.getIntExtra("type", 0));
        bindPhone(bind, "13700000004");
        JsonObject u = userByMobile("13700000004");
        assertTrue(u.has("qqOpenId"));
        // A QQ sign-in gives the new account a nickname starting with QQ用户 and stores a qqOpenId.
        assertTrue(u.get("nickname").getAsString().startsWith("QQ用户"));
    }

    @Test
    public void b4_bindWithStaleSignIsRefused() {
        // The bind screen is started directly with a sign the backend does not know, so the login
        // after a correct SMS code must be refused.
        Activity a = AppRunner.launch(new Intent(app, LoginBindActivity.class).putExtra("sign", "stale").putExtra("type", 2));
        type(a, R.id.activity_login_phone, "13700000005");
        click(a, R.id.tv_code);
        assertTrue(AppRunner.until(() -> MockBackend.smsCode("13700000005") != null, 5000));
        type(a, R.id.activity_login_code, MockBackend.smsCode("13700000005"));
        click(a, R.id.tv_login);
        assertTrue(AppRunner.until(() -> "授权已失效，请重新登录".equals(toast()), 5000));
        assertFalse(new SPUtil(app).getIsLogin());
    }

    @Test
    public void b5_weChatLoginPage() {
        // WxLoginActivity is opened with the extra type set to WX; the click then meets the same
        // not-installed toast as on the main login screen.
        ActivityController<WxLoginActivity> c = open(WxLoginActivity.class, new Intent().putExtra("type", "WX"));
        click(c.get(), R.id.activity_wx_login_wx);
        assertEquals("您的设备未安装微信客户端", toast());
        weChatAnswers(c, "wx-code-b5");
        // The bind screen must receive the sign that the backend returned for the unknown WeChat
        // account.
        assertNotNull(next(".ui.activity.login.LoginBindActivity").getStringExtra("sign"));
    }

    @Test
    public void b6_bindPhoneWithPasswordAndProvince() {
        weChatAnswers(open(SelectLoginActivity.class, null), "wx-code-b6");
        Intent bind = next(".ui.activity.login.LoginBindActivity");
        // BindingPhoneActivity is fed the sign from the bind intent that the WeChat answer
        // produced, so it binds against the same pending sign-in.
        ActivityController<BindingPhoneActivity> c = open(BindingPhoneActivity.class,
                new Intent().putExtra("sign", bind.getStringExtra("sign")));
        Activity a = c.get();
        type(a, R.id.activity_binding_phone_phone, "13700000007");
        click(a, R.id.activity_binding_phone_button);
        assertTrue(AppRunner.until(() -> MockBackend.smsCode("13700000007") != null, 5000));
        type(a, R.id.activity_binding_phone_code, MockBackend.smsCode("13700000007"));
        type(a, R.id.activity_register_password, "abc123");
        // Confirmation differs from the password by one character; the mismatch is refused
        // locally, before any request.
        type(a, R.id.activity_register_password_affirm, "abc124");
        click(a, R.id.activity_binding_phone_binding);
        assertEquals("密码和确认密码不一致", toast());
        type(a, R.id.activity_register_password_affirm, "abc123");
        click(a, R.id.activity_binding_phone_province);
        // The province picker is started for a result; the test launches it itself and hands its
        // result back with receiveResult below.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        Activity p = AppRunner.launch(pick);
        RecyclerView list = p.findViewById(R.id.activity_city_recycle);
        // The picker loads its rows from the backend and is expected to show twelve.
        assertTrue(AppRunner.until(() -> list.getAdapter().getItemCount() == 12, 5000));
        // Row at position 2 is expected to be 上海市, saved as provinceId 3 in the backend record.
        tap(row(list, 2));
        assertTrue(p.isFinishing());
        // Delivers the picker's own result intent to the binding screen, as Android would on
        // return.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(p).getResultIntent());
        assertEquals("上海市", text(a, R.id.activity_binding_phone_province));
        click(a, R.id.activity_binding_phone_binding);
        assertTrue(AppRunner.until(() -> new SPUtil(app).getIsLogin(), 5000));
        JsonObject u = userByMobile("13700000007");
        assertEquals(3, u.get("provinceId").getAsInt());
        assertEquals("e9a5b934db6905019371cfe0d9a9ede8", u.get("password").getAsString()); // MD5 of abc123
        // A successful bind with password ends on MainActivity.
        assertNotNull(next(".ui.activity.MainActivity"));
    }

    @Test
    public void b7_logOut() {
        login("13700000008");
        Activity a = AppRunner.launch(new Intent(app, MySetActivity.class));
        // Logging out first shows a confirmation dialog; only its tv_sure button performs the
        // logout.
        click(a, R.id.my_set_out);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.tv_sure).performClick();
        // Lets the logout work that the confirm button starts run before the stored state is
        // checked.
        AppRunner.run(100);
        assertFalse(new SPUtil(app).getIsLogin());
        assertEquals("", user().getToken());
        assertNotNull(next(".ui.activity.login.SelectLoginActivity"));
        // The settings screen closes itself after sending the user to the login screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void b8_changeBoundPhone() {
        login("13700000009");
        Activity info = AppRunner.launch(new Intent(app, UserInfoActivity.class));
        // The bound phone is loaded from the backend after launch, so the text is polled for.
        assertTrue(AppRunner.until(() -> "13700000009".equals(text(info, R.id.user_info_bd_text)), 5000));
        click(info, R.id.user_info_bd);
        // The first step verifies a code sent to the old phone before the new number can be
        // entered.
        Activity one = AppRunner.launch(next(".ui.activity.UpdatePhoneOneActivity"));
        click(one, R.id.activity_update_phone_one_code_button);
        assertTrue(AppRunner.until(() -> MockBackend.smsCode("13700000009") != null, 5000));
        type(one, R.id.activity_update_phone_one_code, MockBackend.smsCode("13700000009"));
        click(one, R.id.activity_update_phone_one_next);
        // The second step sends a code to the new number and submits both.
        Activity two = AppRunner.launch(next(".ui.activity.UpdatePhoneTwoActivity"));
        type(two, R.id.activity_update_phone_two_phone, "13700000010");
        click(two, R.id.activity_update_phone_two_code_button);
        assertTrue(AppRunner.until(() -> MockBackend.smsCode("13700000010") != null, 5000));
        type(two, R.id.activity_update_phone_two_code, MockBackend.smsCode("13700000010"));
        click(two, R.id.activity_update_phone_two_finish);
        assertTrue(AppRunner.until(() -> "修改成功".equals(toast()), 5000));
        assertTrue(two.isFinishing());
        // The backend record is now found under the new number.
        assertNotNull(userByMobile("13700000010"));
    }

    @Test
    public void b8_wrongOldCodeIsRefused() {
        login("13700000011");
        // Skips the first step and passes an old-phone code of 123 that was never sent, so the
        // backend must refuse the change.
        Activity two = AppRunner.launch(new Intent(app, UpdatePhoneTwoActivity.class).putExtra("oldCode", "123"));
        type(two, R.id.activity_update_phone_two_phone, "13700000012");
        click(two, R.id.activity_update_phone_two_code_button);
        assertTrue(AppRunner.until(() -> MockBackend.smsCode("13700000012") != null, 5000));
        type(two, R.id.activity_update_phone_two_code, MockBackend.smsCode("13700000012"));
        click(two, R.id.activity_update_phone_two_finish);
        assertTrue(AppRunner.until(() -> "原手机号验证码错误".equals(toast()), 5000));
        // The refused change must leave the account under its old number.
        assertNotNull(userByMobile("13700000011"));
    }

    // --- J: the user centre ---

    @Test
    public void j1_dashboardShowsOwnFigures() {
        login("13800000000"); // the demo user
        // named() builds an explicit intent from a class suffix, for screens this test does not
        // import.
        Activity main = AppRunner.launch(named(".ui.activity.MainActivity"));
        // Switches to the my tab, which loads the user's figures from the backend.
        click(main, R.id.footer_main_my);
        assertTrue(AppRunner.until(() -> AppRunner.texts(main).contains("演示用户"), 5000));
        assertEquals("13800000000", new SPUtil(app).getMobile());
    }

    @Test
    public void j2_j3_editProfile() throws Exception {
        login("13700000013");
        Activity info = AppRunner.launch(new Intent(app, UserInfoActivity.class));
        // For 13700000013 the new account's nickname is expected to be 用户0013.
        assertTrue(AppRunner.until(() -> "用户0013".equals(text(info, R.id.user_info_nick_name)), 5000));
        // avatar from the album: uploaded, saved, served back
        click(info, R.id.user_info_icon);
        click(info, R.id.my_set_icon_album);
        // The album pick is answered with a small PNG from picture(), as a gallery app would
        // return it.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        // Upload and save take longer than other calls here, hence the 8000 ms bound; success
        // shows as a faceUrl containing /upload/.
        assertTrue(AppRunner.until(() -> userByMobile("13700000013").get("faceUrl").getAsString().contains("/upload/"), 8000));
        String face = userByMobile("13700000013").get("faceUrl").getAsString();
        // Fetches the saved avatar URL to prove the backend serves the uploaded bytes back.
        assertTrue(readAll(new java.net.URL(face).openStream()).length > 0);
        // sex
        click(info, R.id.user_info_sex);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Item 1 of the sex dialog is 女 on screen and is stored as gender 2.
        assertTrue(AppRunner.until(() -> "女".equals(text(info, R.id.user_info_sex_text)), 5000));
        // nickname through ChangeNameActivty
        click(info, R.id.user_info_nick);
        Intent change = next(".ui.activity.setting.ChangeNameActivty");
        // The nickname screen receives the current nickname as its name extra.
        assertEquals("用户0013", change.getStringExtra("name"));
        Activity name = AppRunner.launch(change);
        // Leading and trailing spaces are expected to be trimmed before saving.
        type(name, R.id.character, "  小明同学 ");
        click(name, R.id.save);
        // The profile screen shows the new nickname once the edit returns.
        assertTrue(AppRunner.until(() -> "小明同学".equals(text(info, R.id.user_info_nick_name)), 5000));
        JsonObject u = userByMobile("13700000013");
        assertEquals("小明同学", u.get("nickname").getAsString());
        assertEquals(2, u.get("gender").getAsInt());
    }

    @Test
    public void j4_settingsClearCache() throws Exception {
        // Writes 2 MiB of zeros into the cache directory so the settings screen has a known size
        // to show.
        File junk = new File(app.getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[2 * 1024 * 1024]);
        }
        Activity a = AppRunner.launch(new Intent(app, MySetActivity.class));
        // 2 × 1024 × 1024 bytes are shown as 2.00MB, so the size is divided by 1024 twice and
        // printed with two decimals.
        assertEquals("2.00MB", text(a, R.id.activity_my_set_clean_cache_text));
        click(a, R.id.activity_my_set_clean_cache);
        // After clearing, an empty cache reads 0MB with no decimals.
        assertEquals("0MB", text(a, R.id.activity_my_set_clean_cache_text));
        assertFalse(junk.exists());
        click(a, R.id.rl_questions);
        assertNotNull(next(".ui.activity.setting.QuestionActivity"));
        // This test never logs in, so the profile row asks for a login instead of opening the
        // profile.
        click(a, R.id.rl_my_info); // logged out: the login prompt leads to the login screen
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertNotNull(next(".ui.activity.login.SelectLoginActivity"));
    }

    @Test
    public void j5_faq() {
        Activity a = AppRunner.launch(new Intent(app, QuestionActivity.class));
        // The FAQ list fills from the backend; its first question appearing marks the load.
        assertTrue(AppRunner.until(() -> AppRunner.texts(a).contains("1、 多久发货？"), 5000));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Seven questions are expected in the list.
        assertEquals(7, list.getAdapter().getItemCount());
    }

    @Test
    public void j6_feedback() throws Exception {
        login("13700000014");
        Activity a = AppRunner.launch(new Intent(app, FeedBackActivity.class));
        RecyclerView types = a.findViewById(R.id.rv_type);
        // The four feedback types load from the backend before anything is typed.
        assertTrue(AppRunner.until(() -> types.getAdapter().getItemCount() == 4, 5000));
        type(a, R.id.activity_feed_back_content, "希望增加夜间模式");
        // Submitting without a type is refused locally with an immediate toast.
        click(a, R.id.tv_submit);
        assertEquals("请选择反馈类型", toast());
        // Position 0 is saved as feedType 1.
        tap(row(types, 0));
        // The counter shows the content length against 200; the eight-character text gives 8/200.
        assertEquals("8/200", text(a, R.id.activity_feed_back_num));
        type(a, R.id.activity_feed_back_contact, "13700000014");
        click(a, R.id.activity_feed_back_img_album);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        RecyclerView pics = a.findViewById(R.id.activity_feed_back_img_recycler);
        // One picked picture leaves the picture list with two adapter items, while the saved
        // feedback lists one image URL.
        assertTrue(AppRunner.until(() -> pics.getAdapter().getItemCount() == 2, 8000));
        // The screen closes itself once the backend accepts the feedback.
        click(a, R.id.activity_feed_back_submit);
        assertTrue(AppRunner.until(a::isFinishing, 5000));
        JsonObject f = MockBackend.state("feedbacks").getAsJsonArray().get(0).getAsJsonObject(); // the only one
        assertEquals(1, f.get("feedType").getAsInt());
        assertEquals("希望增加夜间模式", f.get("content").getAsString());
        assertEquals(1, f.getAsJsonArray("imgUrlList").size());
    }

    @Test
    public void j7_collectionsListedAndRemoved() throws Exception {
        // login() returns the stored user, whose id and token the direct calls below need.
        User me = login("13700000017");
        // collected on the goods, course and article screens
        post("mall/goodsCollect/add", me, "{\"id\":201}");
        post("mall/goodsCollect/add", me, "{\"id\":203}");
        post("edu/courseCollect/add", me, "{\"id\":101}");
        post("news/InformationCollect/add", me, "{\"id\":2}");
        Activity a = AppRunner.launch(new Intent(app, MyCollectActivity.class));
        RecyclerView list = a.findViewById(R.id.activity_my_collect_wrap);
        // The goods tab opens first and must show both goods, 201 and 203.
        assertTrue(AppRunner.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 5000));
        // The edit toggle shows the tick boxes that delete works on.
        click(a, R.id.activity_my_collect_compile);
        tap(row(list, 0).findViewById(R.id.iv_select)); // the last collected: 203
        click(a, R.id.tv_delete);
        assertTrue(AppRunner.until(() -> list.getAdapter().getItemCount() == 1, 5000));
        // Matches the serialized JSON text, so it relies on userId coming right before goodsId in
        // each record.
        assertTrue(MockBackend.state("goodsCollects").toString().contains("{\"userId\":" + me.getId() + ",\"goodsId\":201"));
        assertFalse(MockBackend.state("goodsCollects").toString().contains("{\"userId\":" + me.getId() + ",\"goodsId\":203"));
        // The store tab lists the collected course, one row.
        click(a, R.id.activity_my_collect_store);
        assertTrue(AppRunner.until(() -> list.getAdapter().getItemCount() == 1, 5000));
        // The course row shows its teacher with a 主讲人 prefix.
        assertEquals("主讲人: 李老师", ((TextView) row(list, 0).findViewById(R.id.tv_teacher_name)).getText().toString());
        click(a, R.id.activity_my_collect_news);
        assertTrue(AppRunner.until(() -> list.getAdapter().getItemCount() == 1, 5000));
        View title = row(list, 0).findViewById(R.id.tv_des1);
        // The news row must show the title the backend holds for article 2.
        assertEquals(articleTitle(2), ((TextView) title).getText().toString());
        assertTrue(title.isShown() && title.getHeight() > 0); // the row shows its content
        click(a, R.id.activity_my_collect_compile);
        tap(row(list, 0).findViewById(R.id.iv_select));
        click(a, R.id.tv_delete);
        assertTrue(AppRunner.until(() -> list.getAdapter().getItemCount() == 0, 5000));
        // Deleting the news collection leaves an empty newsCollect array on the user's record.
        assertEquals("[]", userByMobile("13700000017").get("newsCollect").toString());
    }

    @Test
    public void j7_goodsTickedInQuickSuccessionAreAllRemoved() throws Exception {
        User me = login("13700000018");
        post("mall/goodsCollect/add", me, "{\"id\":201}");
        post("mall/goodsCollect/add", me, "{\"id\":203}");
        Activity a = AppRunner.launch(new Intent(app, MyCollectActivity.class));
        RecyclerView list = a.findViewById(R.id.activity_my_collect_wrap);
        assertTrue(AppRunner.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 5000));
        click(a, R.id.activity_my_collect_compile);
        // A bare performClick without advancing the clock, so the tick below lands inside the
        // click guard's window.
        row(list, 0).findViewById(R.id.iv_select).performClick();
        tap(row(list, 1).findViewById(R.id.iv_select)); // within 500 ms of the first tick
        click(a, R.id.tv_delete);
        assertTrue(AppRunner.until(() -> list.getAdapter().getItemCount() == 0, 5000));
        // No goods collection of this user remains: the match is on the record prefix with this
        // user's id.
        assertFalse(MockBackend.state("goodsCollects").toString().contains("{\"userId\":" + me.getId() + ","));
    }

    @Test
    public void j8_customerServiceChat() {
        User me = login("13700000015");
        Activity a = AppRunner.launch(named(".ui.activity.customer.CustomerActivity"));
        // The chat title is loaded after launch, so it is polled for.
        assertTrue(AppRunner.until(() -> "平台客服小兰".equals(text(a, R.id.activity_customer_title)), 5000));
        type(a, R.id.activity_customer_edit, "请问怎么退款？");
        click(a, R.id.activity_customer_send);
        // The sent message must appear in the chat's own view texts.
        assertTrue(AppRunner.until(() -> AppRunner.texts(a).contains("请问怎么退款？"), 5000));
        // the agent answers from its own IM session
        imLogin("kf1001");
        // The user's IM id is their numeric user id as a string.
        V2TIMManager.getInstance().sendC2CTextMessage("在订单详情里申请即可", String.valueOf(me.getId()), noop());
        assertTrue(AppRunner.until(() -> AppRunner.texts(a).contains("在订单详情里申请即可"), 5000));
        // Switches the IM session back to the user before reopening the chat, so the history below
        // is read as the user.
        imLogin(String.valueOf(me.getId()));
        Activity again = AppRunner.launch(named(".ui.activity.customer.CustomerActivity"));
        // A reopened chat must show both sides of the conversation.
        assertTrue(AppRunner.until(() -> AppRunner.texts(again).contains("在订单详情里申请即可")
                && AppRunner.texts(again).contains("请问怎么退款？"), 5000));
        // leaving after writing asks for a score, stored with the service
        a.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        AppRunner.run(500);
        JsonElement s = MockBackend.state("services");
        // Only tv_sure is pressed and the stored score is 5, so confirming submits 5 without the
        // test picking a value.
        assertTrue(s.toString().contains("\"score\":5"));
    }

    @Test
    public void j9_promoterApplication() {
        login("13700000016");
        Activity intro = AppRunner.launch(new Intent(app, TuiShouJieShaoActivity.class));
        click(intro, R.id.tv_shengqing);
        Activity a = AppRunner.launch(next(".ui.activity.tuishou.ShengQingActivity"));
        // The form title is set after launch, so it is polled for.
        assertTrue(AppRunner.until(() -> "申请表".equals(text(a, R.id.tv_title)), 5000));
        click(a, R.id.tv_submit);
        // Submitting an empty form is refused first for the missing name, locally and at once.
        assertEquals("请输入姓名", toast());
        type(a, R.id.et_user_name, "王小二");
        ((TextView) a.findViewById(R.id.et_select_date)).setText("1990-01-02"); // what the date picker sets
        // Picks the male option of the gender choice.
        click(a, R.id.ll_nan);
        type(a, R.id.et_mobile, "13700000016");
        type(a, R.id.et_wx_num, "wang2");
        type(a, R.id.et_select_zhiye, "店主");
        click(a, R.id.tv_submit);
        // The form closes once the backend accepts the application.
        assertTrue(AppRunner.until(a::isFinishing, 5000));
        Activity again = AppRunner.launch(new Intent(app, ShengQingActivity.class));
        // Reopening the form shows the pending application's status instead of an empty form.
        assertTrue(AppRunner.until(() -> "待审核".equals(text(again, R.id.tv_status)), 5000));
        assertTrue(MockBackend.state("pushMarkets").toString().contains("王小二"));
    }

    @Test
    public void j10_contactUs() {
        Activity a = AppRunner.launch(new Intent(app, ContactUsActivity.class));
        // The contact text is loaded after launch, so it is polled for.
        assertTrue(AppRunner.until(() -> "扫码添加官方客服微信".equals(text(a, R.id.activity_contact_us_name)), 5000));
    }

    // --- helpers ---

    /** Logs in through SelectLoginActivity with the SMS code the backend sent; the stored user. */
    private User login(String phone) {
        // Each call opens a fresh login screen, so it can be used after a logout as well.
        Activity a = open(SelectLoginActivity.class, null).get();
        type(a, R.id.activity_login_phone, phone);
        click(a, R.id.tv_code);
        assertTrue(AppRunner.until(() -> MockBackend.smsCode(phone) != null, 5000));
        type(a, R.id.activity_login_code, MockBackend.smsCode(phone));
        click(a, R.id.tv_login);
        // Allows 8000 ms because the login includes the backend call and the IM login that b1
        // checks.
        assertTrue(AppRunner.until(() -> new SPUtil(app).getIsLogin(), 8000));
        // Gives the screen 300 ms more after the login flag is set, before the stored user is
        // read.
        AppRunner.run(300);
        return user();
    }

    /** WeChat's answer to a sign-in, as WeChat sends it to WXEntryActivity; then the asking screen resumes. */
    private void weChatAnswers(ActivityController<? extends Activity> asking, String code) {
        // Builds the sign-in answer as a bundle, as the WeChat SDK carries it between apps.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "diandi_wx_login";
        Bundle b = new Bundle();
        resp.toBundle(b);
        // Addresses the message to the app's own WXEntryActivity, the component the SDK delivers
        // WeChat answers to.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi.WXEntryActivity";
        args.content = "weixin://sendresp?appid=" + Constant.WX_APPID;
        args.bundle = b;
        // The asking screen is paused first so that resume() below runs its onResume as it would
        // on return from WeChat.
        asking.pause();
        assertTrue(MMessageActV2.send(app, args));
        // Adds the wx_token_key extra that the SDK's intent handling expects on answers from
        // WeChat.
        Intent answer = next(".wxapi.WXEntryActivity").putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // The entry activity handles the answer and finishes at once.
        assertTrue(AppRunner.launch(answer).isFinishing());
        // setUp cleared this flag, so true here comes from this answer.
        assertTrue(MyApp.isWX);
        // Resuming lets the asking screen act on the answer; the 300 ms run gives its request
        // time.
        asking.resume();
        AppRunner.run(300);
    }

    /** Binds a phone on LoginBindActivity (started with the sign of a 502) and waits for the login. */
    private void bindPhone(Intent bind, String phone) {
        // The bind intent comes from next(), carrying the sign and type the login screen put on
        // it.
        Activity a = AppRunner.launch(bind);
        type(a, R.id.activity_login_phone, phone);
        click(a, R.id.tv_code);
        assertTrue(AppRunner.until(() -> MockBackend.smsCode(phone) != null, 5000));
        type(a, R.id.activity_login_code, MockBackend.smsCode(phone));
        click(a, R.id.tv_login);
        assertTrue(AppRunner.until(() -> new SPUtil(app).getIsLogin(), 8000));
        // The stored user must be the backend record now holding this phone.
        assertEquals(userByMobile(phone).get("id").getAsInt(), user().getId());
    }

    private <T extends Activity> ActivityController<T> open(Class<T> cls, Intent intent) {
        // setClass makes the intent explicit for cls; with null, Robolectric builds its default
        // intent; setup() takes the activity through create, start and resume.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent == null ? null : intent.setClass(app, cls)).setup();
        // Lets requests started while the screen opens run before the test goes on.
        AppRunner.run(300);
        return c;
    }

    private Intent named(String cls) {
        // The suffix is appended to the package name, e.g. .ui.activity.MainActivity.
        return new Intent().setClassName(app, app.getPackageName() + cls);
    }

    /** The next activity the app started of that class (".ui.activity.X"), skipping others. */
    private Intent next(String cls) {
        // One-element array so the lambda can hand its result out.
        Intent[] found = new Intent[1];
        AppRunner.until(() -> {
            // Takes intents off AppRunner's queue until one matches; the ones skipped are consumed
            // and no later next() call sees them.
            for (Intent i; found[0] == null && (i = AppRunner.nextStarted()) != null; ) {
                if (i.getComponent().getClassName().equals(app.getPackageName() + cls)) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        }, 5000);
        // null when nothing matched within 5000 ms, since until()'s result is ignored here.
        return found[0];
    }

    /** A row of a list laid out at phone size. */
    private static View row(RecyclerView list, int position) {
        // A RecyclerView only creates rows when measured and laid out; 720 × 1280 exactly is used
        // so that findViewHolderForAdapterPosition finds the rows a phone screen would show.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // Only positions laid out in that area have a holder.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A call another area's screen makes, straight to the backend with the user's token. */
    private static void post(String path, User me, String body) throws Exception {
        // The backend base URL plus a path such as mall/goodsCollect/add.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(AppRunner.backend() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The raw token goes in the Authorization header, as the stored user holds it.
        c.setRequestProperty("Authorization", me.getToken());
        c.getOutputStream().write(body.getBytes("UTF-8"));
        // Success is read from the JSON body's status field.
        assertTrue(new String(readAll(c.getInputStream()), "UTF-8").contains("\"status\":200"));
    }

    private static byte[] readAll(java.io.InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // Reads byte by byte until read() returns -1 at end of stream.
        for (int b; (b = in.read()) >= 0; ) {
            out.write(b);
        }
        return out.toByteArray();
    }

    private static String articleTitle(int id) {
        for (JsonElement a : MockBackend.state("articles").getAsJsonArray()) {
            if (a.getAsJsonObject().get("id").getAsInt() == id) {
                return a.getAsJsonObject().get("title").getAsString();
            }
        }
        // null when no article has that id.
        return null;
    }

    private User user() {
        // When no user is stored, fromJson gives null and an empty User is returned, so callers
        // can still call its getters.
        User u = new Gson().fromJson(new SPUtil(app).getLoginUser(), User.class);
        return u == null ? new User() : u;
    }

    private static JsonObject userByMobile(String mobile) {
        for (JsonElement u : MockBackend.state("users").getAsJsonArray()) {
            if (mobile.equals(u.getAsJsonObject().get("mobile").getAsString())) {
                return u.getAsJsonObject();
            }
        }
        // null when no backend user has that mobile.
        return null;
    }

    private File picture() throws Exception {
        // The same cache file is rewritten on every call.
        File f = new File(app.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A blank 8 × 8 PNG is enough for the upload paths.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    private static void click(Activity a, int id) {
        tap(a.findViewById(id));
    }

    private static void tap(View v) {
        // Calls the view's click listener directly, without touch events.
        v.performClick();
        // Advances 600 ms, more than the 500 ms window that j7 relies on, so consecutive taps are
        // never taken as one double click.
        AppRunner.run(600);
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The latest toast's text, also for the screens' toasts with an icon. */
    private static String toast() {
        // Screens that build a toast with an icon use a ViewGroup view; the text is read from its
        // first TextView child.
        Toast t = ShadowToast.getLatestToast();
        if (t != null && t.getView() instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) t.getView();
            for (int i = 0; i < g.getChildCount(); i++) {
                if (g.getChildAt(i) instanceof TextView) {
                    return ((TextView) g.getChildAt(i)).getText().toString();
                }
            }
        }
        // Plain toasts fall back to Robolectric's recorded toast text.
        return ShadowToast.getTextOfLatestToast();
    }

    private static void imLogin(String id) {
        // Logs the IM SDK in as id with a fixed sig; success and error are both ignored.
        V2TIMManager.getInstance().login(id, "sig", new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        // Lets the login finish before messages are sent or read.
        AppRunner.run(100);
    }

    /**
     * A callback that ignores both outcomes, for sends whose effect is checked on screen.
     */
    private static <T> V2TIMValueCallback<T> noop() {
        return new V2TIMValueCallback<T>() {
            @Override
            public void onSuccess(T t) {
            }

            @Override
            public void onError(int code, String desc) {
            }
        };
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        // getDeclaredField finds only fields declared on cls itself, private ones included.
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        // A null target because the field is static.
        f.set(null, value);
    }
}
