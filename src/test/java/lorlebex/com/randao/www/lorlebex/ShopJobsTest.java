/*
 * Drives the shop's screens under Robolectric and checks what they show against the backend's own
 * answers over its API. setUp logs in through the API only when no token is cached yet, keeps the
 * token in a static field, and before each test stores a user holding that token as the app's
 * logged-in user. The helpers open activities by class suffix with extras, wait for text on
 * screen, find and click views by text or id, read toasts, and query the cart through api, which
 * always sends the current token. Each test reaches a screen, acts on it as a user would, then
 * compares the screen with the backend's cart, order or goods data.
 */
package lorlebex.com.randao.www.lorlebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import lorlebex.com.randao.www.lorlebex.service.entity.sp.User;
import lorlebex.com.randao.www.lorlebex.util.SPUtil;

/** Jobs I1-I13: the shop, the cart and checkout, through the app's screens on the replacement backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ShopJobsTest {
    /**
     * Shared by every test and by api: filled on the first setUp and reused after that.
     * orderWithoutAddressIsRefused swaps in another user's token and restores it in its finally
     * block.
     */
    static String token;

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
        // Sets the static lastClickTime of NoDoubleClickUtils to -500 by reflection before each
        // test, so the value left by an earlier test's taps does not carry over.
        Field f = Class.forName("lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils").getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.setLong(null, -500);
        // Only the first test pays for the login call; obj.token from its reply serves every later
        // test.
        if (token == null) {
            JsonObject o = api("auth/login", "{\"mobile\":\"13800000000\",\"password\":\"e14fcd72fc01736928c70c08a0328de5\"}");
            token = o.getAsJsonObject("obj").get("token").getAsString();
        }
        // Stores a user with that token and id 1 as logged in, so the screens and api act for the
        // same user.
        User user = new User();
        user.setToken(token);
        user.setId(1);
        SPUtil sp = new SPUtil(RuntimeEnvironment.getApplication());
        sp.isLogin(true);
        sp.setLoginUser(user);
    }

    // --- helpers: screens by name, taps on what the screen shows, the backend's state ---

    static Activity open(String cls, Object... extras) {
        // cls is a suffix starting with a dot that is appended to the package name, e.g.
        // ".ui.activity.shop.ShoppingCartActivity".
        Intent i = new Intent().setClassName(RuntimeEnvironment.getApplication(), "lorlebex.com.randao.www.lorlebex" + cls);
        // extras are key, value pairs. Integer values become int extras, ArrayList values become
        // integer-list extras, and anything else is cast to String, so any other type throws
        // ClassCastException. An odd number of items throws on the last key.
        for (int k = 0; k < extras.length; k += 2) {
            if (extras[k + 1] instanceof Integer) {
                i.putExtra((String) extras[k], (Integer) extras[k + 1]);
            } else if (extras[k + 1] instanceof ArrayList) {
                @SuppressWarnings("unchecked") ArrayList<Integer> ids = (ArrayList<Integer>) extras[k + 1];
                i.putIntegerArrayListExtra((String) extras[k], ids);
            } else {
                i.putExtra((String) extras[k], (String) extras[k + 1]);
            }
        }
        Activity a = AppRunner.launch(i);
        // Lets 1500 ms pass through AppRunner.run before the test reads the new screen.
        AppRunner.run(1500);
        return a;
    }

    static boolean shows(Activity a, String text) {
        // Polls for up to 5000 ms for the joined texts to contain text. On failure it prints what
        // was shown and returns false rather than failing, so callers also assert absence with
        // !shows, which always waits the full 5 s.
        boolean ok = AppRunner.until(() -> String.join("|", AppRunner.texts(a)).contains(text), 5000);
        if (!ok) {
            System.out.println("not shown: " + text + " in " + AppRunner.texts(a));
        }
        return ok;
    }

    /**
     * Depth-first search for the first TextView in layout order whose own visibility is VISIBLE
     * and whose text contains text. Ancestors' visibility is not checked. Returns null when
     * nothing matches.
     */
    static TextView view(View v, String text) {
        if (v.getVisibility() == View.VISIBLE && v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = view(((ViewGroup) v).getChildAt(i), text);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** Taps the shown text (or the nearest parent that takes the tap) and lets the replies come back. */
    static void tap(Activity a, String text) {
        assertTrue("shows " + text, shows(a, text));
        View v = view(a.getWindow().getDecorView(), text);
        // Climbs to the nearest ancestor that has a click listener or is a CompoundButton. If none
        // does, the topmost view reached is clicked.
        while (!v.hasOnClickListeners() && !(v instanceof android.widget.CompoundButton) && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppRunner.run(1500);
    }

    /** The view with this id in the same list row as the shown text. */
    static View inRow(Activity a, String text, int id) {
        // The first ancestor that holds a view with this id is taken as the row. Unlike tap, it
        // does not wait, so the text must already be on screen or view returns null and this
        // throws.
        View v = view(a.getWindow().getDecorView(), text);
        while (v.findViewById(id) == null) {
            v = (View) v.getParent();
        }
        return v.findViewById(id);
    }

    static void tap(Activity a, int id) {
        // Clicks without checking that the view is shown, unlike shown(...).
        a.findViewById(id).performClick();
        AppRunner.run(1500);
    }

    /** The view of this id, checked as the user sees it: shown and not 0 high. */
    static View shown(Activity a, int id) {
        View v = a.findViewById(id);
        // A view that is hidden, or laid out with 0 height, fails here.
        assertTrue("shown: " + a.getResources().getResourceEntryName(id), v.isShown() && v.getHeight() > 0);
        return v;
    }

    /**
     * Returns "" when no toast was recorded, the toast's text when it has no custom view, and
     * otherwise every text inside its custom view joined with "|".
     */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return "";
        }
        View v = t.getView();
        return v == null ? ShadowToast.getTextOfLatestToast() : String.join("|", texts(v));
    }

    /**
     * Depth-first over all TextViews under v, whether visible or not.
     */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    static JsonObject api(String path, String body) throws Exception {
        return AppRunner.post(path, body, token);
    }

    static JsonArray cart() throws Exception {
        // The lines sit under obj.cartVoList of the cart list reply.
        return api("mall/cart/list", "").getAsJsonObject("obj").getAsJsonArray("cartVoList");
    }

    static int cartNumber(String product) throws Exception {
        int n = 0;
        // Sums number over every line of this productId, so split lines add up. For example, lines
        // {2032,2}, {2032,2} and {2021,1} give 4 for "2032". The cart is fetched again on each
        // read, up to three requests per line.
        for (int i = 0; i < cart().size(); i++) {
            n += cart().get(i).getAsJsonObject().get("productId").getAsString().equals(product)
                    ? cart().get(i).getAsJsonObject().get("number").getAsInt() : 0;
        }
        return n;
    }

    /** Picks a SKU and a count in the product's spec sheet and confirms. */
    static void sku(Activity a, String spec, int count) {
        // With count 0, the count the sheet already holds is confirmed unchanged.
        tap(a, spec);
        for (int i = 0; i < count; i++) {
            tap(a, R.id.activity_commodity_details_select_show_tianjia);
        }
        tap(a, R.id.activity_goods_details_select_sure);
    }

    // --- one test a job ---

    @Test
    public void i1_shopHomeShowsBannerAndRecommendedGroups() {
        // flag 4 opens the shop tab. Clicking a good's image must start a screen with id 202, and
        // tapping a group title must pass that title on.
        Activity a = open(".ui.activity.MainActivity", "flag", 4);
        assertTrue(shows(a, "美妆好物"));
        inRow(a, "真丝印花丝巾", R.id.iv_goods).performClick();
        assertEquals(202, AppRunner.nextStarted().getIntExtra("id", 0));
        tap(a, "美妆好物");
        assertEquals("美妆好物", AppRunner.nextStarted().getStringExtra("title"));
    }

    @Test
    public void i2_recommendedGroupListsItsGoods() {
        // Group 2 must list only its own goods. The absence check waits the full 5 s.
        Activity a = open(".ui.activity.shop.GoodsRecommendListActivity", "id", 2, "title", "设计工具");
        assertTrue(shows(a, "服装设计手稿本") && shows(a, "裁缝剪刀"));
        assertTrue(!shows(a, "丝绒哑光口红"));
    }

    @Test
    public void i3_categoryChildOpensItsGoodsList() {
        Activity a = open(".ui.activity.shop.ShopCategoryActivity");
        // Category, then child: the started list must carry shopId 22, and once launched it must
        // hold only that child's goods.
        tap(a, "设计工具");
        tap(a, "裁剪工具");
        Intent next = AppRunner.nextStarted();
        assertEquals(22, next.getIntExtra("shopId", 0));
        Activity list = AppRunner.launch(next);
        assertTrue(shows(list, "立裁人台") && shows(list, "裁缝剪刀"));
        assertTrue(!shows(list, "服装设计手稿本"));
    }

    @Test
    public void i4_searchAndEachSortOrder() {
        Activity a = open(".ui.activity.shop.GoodsListActivity", "type", "search");
        tap(a, "丝巾");
        assertTrue(shows(a, "真丝印花丝巾"));
        assertTrue(!shows(a, "裁缝剪刀"));
        // Each row is the sort button's id name, an item that must come first and one that must
        // come later. The price button is tapped twice, and the second tap must reverse the first
        // order.
        String[][] orders = {{"goods_list_price", "服装设计手稿本", "立裁人台"}, {"goods_list_price", "立裁人台", "服装设计手稿本"},
                {"goods_list_xiaoliang", "服装设计手稿本", "立裁人台"}, {"goods_list_xingpin", "专业化妆刷套装", "服装设计手稿本"}};
        Activity list = open(".ui.activity.shop.GoodsListActivity", "type", "list");
        for (String[] o : orders) {
            tap(list, list.getResources().getIdentifier(o[0], "id", list.getPackageName()));
            String all = String.join("|", AppRunner.texts(list));
            // If o[2] is missing, indexOf returns -1, so the check fails as it does when o[1] is
            // missing.
            assertTrue(o[0] + ": " + all, all.indexOf(o[1]) >= 0 && all.indexOf(o[1]) < all.indexOf(o[2]));
        }
    }

    @Test
    public void i5_productShowsDetailsSpecsQuestionsAndRating() {
        Activity a = open(".ui.activity.shop.GoodsDetailActivity", "id", 201);
        // Product 201 must show price, sold count and good rate. Each tap on tv_use and tv_invalid
        // must bring up the texts checked after it.
        assertTrue(shows(a, "丝绒哑光口红") && shows(a, "129.00") && shows(a, "已售：320") && shows(a, "50%好评"));
        assertTrue(shows(a, "轻薄不拔干"));
        tap(a, R.id.tv_use);
        assertTrue(shows(a, "净含量") && shows(a, "3.5g"));
        tap(a, R.id.tv_invalid);
        assertTrue(shows(a, "多久发货"));
    }

    @Test
    public void i6_reviewsFilterWithImages() {
        Activity a = open(".ui.activity.shop.GoodsCommentActivity", "goodsId", 201, "goodRate", 50);
        assertTrue(shows(a, "颜色很正") && shows(a, "有点干"));
        // The tv_img_video filter must keep the review "颜色很正" and drop "有点干".
        tap(a, R.id.tv_img_video);
        assertTrue(shows(a, "颜色很正") && !shows(a, "有点干"));
    }

    @Test
    public void i7_collectAndUncollect() throws Exception {
        Activity a = open(".ui.activity.shop.GoodsDetailActivity", "id", 202);
        tap(a, R.id.iv_zan);
        // Each tap must flip isCollect in the backend's detail for 202, first to 1 and then to 0.
        assertEquals(1, api("mall/goods/detail", "{\"id\":202}").getAsJsonObject("obj").get("isCollect").getAsInt());
        AppRunner.run(600);
        tap(a, R.id.iv_zan);
        assertEquals(0, api("mall/goods/detail", "{\"id\":202}").getAsJsonObject("obj").get("isCollect").getAsInt());
    }

    @Test
    public void i8_addingASkuTwiceAddsUpItsCount() throws Exception {
        Activity a = open(".ui.activity.shop.GoodsDetailActivity", "id", 203);
        // Adding 2032 twice merges on the backend: two increments on the first add and none on the
        // second must raise the count by 4. The tv_shop_count badge must then equal obj of
        // mall/cart/count.
        int before = cartNumber("2032");
        tap(a, R.id.tv_shop_add);
        sku(a, "24支装", 2);
        tap(a, R.id.tv_shop_add);
        sku(a, "24支装", 0);
        assertEquals(before + 4, cartNumber("2032"));
        assertEquals(api("mall/cart/count", "{}").get("obj").getAsString(), ((TextView) a.findViewById(R.id.tv_shop_count)).getText().toString());
    }

    @Test
    public void i8_countBeyondStockIsRefused() throws Exception {
        Activity a = open(".ui.activity.shop.GoodsDetailActivity", "id", 201);
        String before = cart().toString();
        tap(a, R.id.tv_shop_add);
        // Four increments must be refused with "库存不足" and leave the cart JSON unchanged. Four
        // decrements then confirm must ask for a count with "请输入购买数量".
        sku(a, "正红色", 4);
        assertTrue(toast(), toast().contains("库存不足"));
        assertEquals(before, cart().toString());
        for (int i = 0; i < 4; i++) {
            tap(a, R.id.activity_commodity_details_select_show_jianqu);
        }
        tap(a, R.id.activity_goods_details_select_sure);
        assertTrue(toast().contains("请输入购买数量"));
    }

    @Test
    public void i9_buyNowOpensTheOrderWithThatLine() throws Exception {
        Activity a = open(".ui.activity.shop.GoodsDetailActivity", "id", 205);
        // Buy now must start ShoppingOrderActivity directly, and that screen must show the good at
        // 680.00.
        tap(a, R.id.tv_fast_add);
        sku(a, "女款标准", 1);
        Intent next = AppRunner.nextStarted();
        assertTrue(next.getComponent().getClassName().endsWith("ShoppingOrderActivity"));
        Activity order = AppRunner.launch(next);
        assertTrue(shows(order, "立裁人台") && shows(order, "680.00"));
    }

    @Test
    public void i10_shareGoesThroughTheShareSheet() {
        Activity a = open(".ui.activity.shop.GoodsDetailActivity", "id", 201);
        // The first share tap resolves no app for that package and must toast. After a resolver
        // entry is added for a text ACTION_SEND to it, the same tap must start a chooser.
        tap(a, R.id.iv_share);
        tap(a, R.id.iv_share_wx);
        assertTrue(toast().contains("您还没有安装微信"));
        Intent wechat = new Intent(Intent.ACTION_SEND).setPackage("com.tencent.mm").setType("text/plain");
        android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "com.tencent.mm";
        info.activityInfo.name = "ShareImgUI";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(wechat, info);
        tap(a, R.id.iv_share_wx);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        // The chooser wraps the send intent in EXTRA_INTENT, and its text must end with the
        // product id.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=201"));
    }

    @Test
    public void i11_countsSelectionTotalsAndDelete() throws Exception {
        Activity a = open(".ui.activity.shop.ShoppingCartActivity");
        assertTrue(shows(a, "真丝印花丝巾"));
        // After select-all, the shown total must equal total() from the backend. It must follow
        // again when one more scarf is added through its row's add button.
        tap(a, R.id.adapter_shopping_all_check);
        assertTrue(shows(a, "￥" + total()));
        int silk = cartNumber("2021");
        inRow(a, "真丝印花丝巾", R.id.activity_commodity_details_select_show_tianjia).performClick();
        AppRunner.run(1500);
        assertEquals(silk + 1, cartNumber("2021"));
        assertTrue(shows(a, "￥" + total()));
        // In manage mode, select-all then delete must empty the backend cart and toast "删除成功".
        tap(a, R.id.activity_shapping_manage);
        tap(a, R.id.adapter_shopping_all_check);
        tap(a, R.id.adapter_shopping_all_del);
        assertEquals(0, cart().size());
        assertTrue(toast().contains("删除成功"));
    }

    /** The cart's total as the screen computes it: price times count over every line. */
    static String total() throws Exception {
        // BigDecimal keeps cents exact, and toString keeps the price's scale: "129.00" times 2
        // gives "258.00". An empty cart gives "0".
        java.math.BigDecimal t = java.math.BigDecimal.ZERO;
        for (int i = 0; i < cart().size(); i++) {
            JsonObject l = cart().get(i).getAsJsonObject();
            t = t.add(l.get("price").getAsBigDecimal().multiply(new java.math.BigDecimal(l.get("number").getAsInt())));
        }
        return t.toString();
    }

    @Test
    public void i12_confirmWithAddressAndCouponCreatesAnUnpaidOrder() throws Exception {
        api("mall/cart/add", "{\"goodsId\":203,\"productId\":2031,\"number\":1}");
        // add returns the new line's id in obj. Every existing 2031 line is also included, since
        // earlier tests may have left some.
        int line = api("mall/cart/add", "{\"goodsId\":206,\"productId\":2061,\"number\":1}").get("obj").getAsInt();
        ArrayList<Integer> ids = new ArrayList<>();
        for (int i = 0; i < cart().size(); i++) {
            if (cart().get(i).getAsJsonObject().get("productId").getAsInt() == 2031) {
                ids.add(cart().get(i).getAsJsonObject().get("id").getAsInt());
            }
        }
        ids.add(line);
        Activity a = open(".ui.activity.shop.ShoppingOrderActivity", "ids", ids);
        // The two lines total ￥288.00. The saved address must show its consignee.
        assertTrue(shows(a, "￥288.00") && shows(a, "张三"));
        ((ViewGroup) shown(a, R.id.rv_goods_order)).getChildAt(0).performClick();
        assertTrue(AppRunner.nextStarted().getComponent().getClassName().endsWith("GoodsQingDanActivity"));
        tap(a, shown(a, R.id.ll_shopping_order_yhq_num).getId());
        // The coupon screen is started for a result. The test launches it itself, clicks the
        // coupon's status in its row and hands its result intent back as RESULT_OK, as the system
        // would.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        Activity coupons = AppRunner.launch(pick);
        assertTrue(shows(coupons, "新人券") && !shows(coupons, "大额券"));
        inRow(coupons, "新人券", R.id.tv_status).performClick();
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        AppRunner.run(1500);
        // With "新人券" chosen, the total must drop from 288.00 to 278.00.
        assertTrue(shows(a, "￥278.00"));
        tap(a, shown(a, R.id.activity_shopping_order_pay).getId());
        // The first row of the order list with type "1" must be the new order, at 278.00 and
        // "待付款".
        JsonObject order = api("mall/order/list", "{\"type\":\"1\",\"pageNum\":1,\"pageSize\":1}").getAsJsonObject("obj")
                .getAsJsonArray("rows").get(0).getAsJsonObject();
        assertEquals("278.00", order.get("actualPrice").getAsString());
        assertEquals("待付款", order.get("orderStatusText").getAsString());
        assertTrue(shows(a, "￥278.00"));
    }

    @Test
    public void i13_payResultShowsTheStandInsUnpaidAnswer() throws Exception {
        // fastAdd returns the id of a single line, which is the only id sent to the order screen.
        int line = api("mall/cart/fastAdd", "{\"goodsId\":204,\"productId\":2041,\"number\":1}").get("obj").getAsInt();
        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(line);
        Activity a = open(".ui.activity.shop.ShoppingOrderActivity", "ids", ids);
        assertTrue(shows(a, "￥49.90"));
        tap(a, shown(a, R.id.activity_shopping_order_pay).getId());
        tap(a, shown(a, R.id.activity_shopping_order_pay_select_zfb).getId());
        tap(a, shown(a, R.id.activity_shopping_order_pay_select_pay).getId());
        // peek polls without consuming the started intent, so getNextStartedActivity below still
        // gets it.
        assertTrue(AppRunner.until(() -> shadowOf(a).peekNextStartedActivity() != null, 5000));
        Intent next = shadowOf(a).getNextStartedActivity();
        // The pay reply's msg "订单未支付" must reach the result screen, which must show "支付失败".
        assertEquals("订单未支付", next.getStringExtra("msg"));
        Activity result = AppRunner.launch(next);
        assertNotNull(result);
        assertTrue(shows(result, "支付失败"));
    }

    // --- the rules the jobs rest on ---

    @Test
    public void orderWithoutAddressIsRefused() throws Exception {
        String demo = token;
        // Logs in a fresh user with the code read from MockBackend.smsCode, then reruns setUp so
        // the app carries that token.
        api("auth/captcha", "{\"mobile\":\"13700000001\"}");
        token = api("auth/login", "{\"mobile\":\"13700000001\",\"captcha\":\"" + lorlebex.server.MockBackend.smsCode("13700000001") + "\"}")
                .getAsJsonObject("obj").get("token").getAsString();
        try {
            setUp();
            ArrayList<Integer> ids = new ArrayList<>();
            ids.add(api("mall/cart/fastAdd", "{\"goodsId\":206,\"productId\":2061,\"number\":1}").get("obj").getAsInt());
            Activity a = open(".ui.activity.shop.ShoppingOrderActivity", "ids", ids);
            assertTrue(shows(a, "￥99.00"));
            // A user without an address must get "请选择收货地址", and no order of type "0" may appear.
            tap(a, R.id.activity_shopping_order_pay);
            assertTrue(toast().contains("请选择收货地址"));
            assertEquals(0, api("mall/order/list", "{\"type\":\"0\",\"pageNum\":1,\"pageSize\":9}").getAsJsonObject("obj").getAsJsonArray("rows").size());
        } finally {
            // Restores the first user's token. The app's stored login is reset by the next test's
            // setUp.
            token = demo;
        }
    }

    @Test
    public void emptyCartCannotBeSettled() throws Exception {
        // checkOut with an empty idList must answer status 400 with "请选择商品".
        JsonObject r = api("mall/cart/checkOut", "{\"idList\":[],\"couponId\":-1}");
        assertEquals(400, r.get("status").getAsInt());
        assertEquals("请选择商品", r.get("msg").getAsString());
    }
}
