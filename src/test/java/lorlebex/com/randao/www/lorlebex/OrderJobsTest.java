/*
 * Tests orders after purchase on the seeded data, reusing ShopJobsTest's setup and helpers. Each
 * test opens a screen by class name with extras, taps views found by id or by the row that shows a
 * text, and then checks the server's state through api calls. Confirm dialogs go through sure.
 * Album picking is faked by writing a PNG to the cache dir and returning its Uri as the pick
 * result. The screen qualifier makes the device 1600dp tall, so more list rows are laid out at
 * once for the text and row searches.
 */
package lorlebex.com.randao.www.lorlebex;

import static lorlebex.com.randao.www.lorlebex.ShopJobsTest.api;
import static lorlebex.com.randao.www.lorlebex.ShopJobsTest.inRow;
import static lorlebex.com.randao.www.lorlebex.ShopJobsTest.open;
import static lorlebex.com.randao.www.lorlebex.ShopJobsTest.shown;
import static lorlebex.com.randao.www.lorlebex.ShopJobsTest.shows;
import static lorlebex.com.randao.www.lorlebex.ShopJobsTest.tap;
import static lorlebex.com.randao.www.lorlebex.ShopJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Jobs I14-I22: orders after purchase, after-sales, addresses and coupons, on the demo user's seeded orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class OrderJobsTest {
    /**
     * Runs ShopJobsTest's setup on a throwaway instance, so both classes start from the same
     * backend state.
     */
    @Before
    public void setUp() throws Exception {
        new ShopJobsTest().setUp();
    }

    /**
     * Returns obj.rows as JSON text, for contains checks and parsing.
     */
    static String rows(String path, String body) throws Exception {
        return api(path, body).getAsJsonObject("obj").getAsJsonArray("rows").toString();
    }

    /**
     * Tab type 1 lists order 000001 with its pay button but not order 000002. The dingdan_list_dfh
     * tab swaps which of the two is listed.
     */
    @Test
    public void i14_eachStateTabListsItsOrders() {
        Activity a = open(".ui.activity.DingdanListActivity", "type", 1);
        assertTrue(shows(a, "20240501000001") && shows(a, "去付款"));
        assertTrue(!shows(a, "20240502000002"));
        tap(a, R.id.dingdan_list_dfh);
        assertTrue(shows(a, "20240502000002") && !shows(a, "20240501000001"));
    }

    /** Confirms the app's own confirm dialog. */
    static void sure() {
        // Uses the most recent dialog, so it must follow the click that opened the confirm dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        AppRunner.run(1500);
    }

    /** Taps "album" and hands back a new 8 px high picture of this width, as the album screen would. */
    static void pickFromAlbum(Activity a, String name, int width) throws Exception {
        // The tap must come first: it records the pick intent that is read below. The PNG is
        // written before the result is handed back, so the file exists when the screen reads it.
        tap(a, R.id.activity_order_appraise_album);
        File png = new File(a.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(width, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result is delivered by hand to the pick intent, since no album screen runs.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        AppRunner.run(1500);
    }

    /**
     * Asks the server for the order's status text by numeric id, for example 6 for order
     * 20240506000006.
     */
    static String status(int order) throws Exception {
        return api("mall/order/detail", "{\"id\":" + order + "}").getAsJsonObject("obj").get("orderStatusText").getAsString();
    }

    /**
     * Cancelling from the list changes the server status to 已取消 and removes the row from the
     * unpaid tab.
     */
    @Test
    public void i14_cancelAnUnpaidOrderFromTheList() throws Exception {
        Activity a = open(".ui.activity.DingdanListActivity", "type", 1);
        assertTrue(shows(a, "20240506000006"));
        inRow(a, "20240506000006", R.id.adapter_dingdan_list_item_qxdd).performClick();
        sure();
        assertEquals("已取消", status(6));
        assertTrue(!shows(a, "20240506000006"));
    }

    @Test
    public void i15_orderDetailsFromTheListAndConfirmReceipt() throws Exception {
        Activity list = open(".ui.activity.DingdanListActivity", "type", 3);
        tap(list, "20240503000003");
        // The row tap starts the detail screen, and it is launched from the next started intent.
        Activity a = AppRunner.launch(AppRunner.nextStarted());
        assertTrue(shows(a, "20240503000003") && shows(a, "服装设计手稿本") && shows(a, "￥89.8"));
        tap(a, shown(a, R.id.activity_shopping_sure).getId());
        sure();
        assertEquals("待评价", status(3));
        assertTrue(toast(), toast().contains("确认收货成功"));
    }

    /**
     * System.out is captured while the unpaid order's detail screen counts down for 3000. The log
     * must then hold the detail request marker exactly once, so the countdown does not fetch the
     * order again. System.out is restored in finally even when an assertion fails.
     */
    @Test
    public void i15_anUnpaidOrderCountsDownItsTimeToPay() throws Exception {
        Activity list = open(".ui.activity.DingdanListActivity", "type", 1);
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(log, true, "UTF-8"));
        try {
            tap(list, "20240501000001");
            Activity a = AppRunner.launch(AppRunner.nextStarted());
            AppRunner.run(3000);
            assertTrue(shows(a, "剩余付款时间：") && shows(a, "未支付"));
        } finally {
            System.setOut(out);
        }
        // With limit -1, split keeps trailing empty parts. One marker gives 2 parts, which counts
        // as 1.
        assertEquals(1, log.toString("UTF-8").split("\\[server] mall/order/detail ", -1).length - 1);
    }

    /**
     * Reviews goods 206 from order 20240404000004 with four stars, text and one picture, then adds
     * a follow-up review through the all-orders tab. Both texts must then show on the goods'
     * comment screen.
     */
    @Test
    public void i17_reviewWithStarsAndTextShownUnderTheGoods() throws Exception {
        Activity list = open(".ui.activity.DingdanListActivity", "type", 4);
        assertTrue(shows(list, "20240404000004"));
        inRow(list, "20240404000004", R.id.adapter_dingdan_list_item_comment).performClick();
        Activity a = AppRunner.launch(AppRunner.nextStarted());
        AppRunner.run(1500);
        assertTrue(shows(a, "裁缝剪刀"));
        // iv_star4 sets score 4, which the stored comment must report.
        inRow(a, "裁缝剪刀", R.id.iv_star4).performClick();
        AppRunner.run(300);
        ((EditText) inRow(a, "裁缝剪刀", R.id.adapter_order_appraise_item_evaluate)).setText("剪布很利落");
        inRow(a, "裁缝剪刀", R.id.adapter_refund_picture_item_img_text).performClick();
        pickFromAlbum(a, "pj.png", 8);
        // a second, wider picture is added, shown first, then deleted: the first one is what is sent
        RecyclerView pictures = (RecyclerView) inRow(a, "裁缝剪刀", R.id.adapter_order_appraise_item_recycle);
        pictures.getChildAt(1).findViewById(R.id.adapter_refund_picture_item_img_text).performClick();
        pickFromAlbum(a, "pj2.png", 16);
        RecyclerView shown = (RecyclerView) inRow(a, "裁缝剪刀", R.id.adapter_order_appraise_item_recycle);
        // After the second pick the picture list holds 3 items.
        assertEquals(3, shown.getAdapter().getItemCount());
        // The long-clicked item at index 0 is the wider 16 px picture, and sure confirms its
        // removal.
        shown.getChildAt(0).performLongClick();
        sure();
        tap(a, R.id.activity_order_appraise_submit);
        assertTrue(toast(), toast().contains("评价成功"));
        // Stored images are served under /upload/. The loop keeps the comment whose content
        // matches; if none matches, imgs stays null and the size check throws.
        String stored = rows("mall/goodsComment/list", "{\"goodsId\":206,\"pageNum\":1,\"pageSize\":9}");
        assertTrue(stored, stored.contains("\"score\":4") && stored.contains("/upload/"));
        JsonArray imgs = null;
        for (JsonElement c : JsonParser.parseString(stored).getAsJsonArray()) {
            if ("剪布很利落".equals(c.getAsJsonObject().get("content").getAsString())) {
                imgs = c.getAsJsonObject().getAsJsonArray("imgUrlList");
            }
        }
        assertEquals(1, imgs.size());
        try (InputStream in = new URL(imgs.get(0).getAsString()).openStream()) {
            // A width of 8 proves the kept picture is the first pick, pj.png, and not the deleted
            // 16 px one.
            assertEquals(8, BitmapFactory.decodeStream(in).getWidth());
        }
        // Type 0 lists every order, which is where the follow-up review button for this order
        // appears.
        list = open(".ui.activity.DingdanListActivity", "type", 0);
        inRow(list, "20240404000004", R.id.adapter_dingdan_list_item_add_comment).performClick();
        a = AppRunner.launch(AppRunner.nextStarted());
        AppRunner.run(1500);
        ((EditText) inRow(a, "裁缝剪刀", R.id.adapter_order_appraise_item_evaluate)).setText("用了一个月依然锋利");
        tap(a, R.id.activity_order_appraise_submit);
        Activity c = open(".ui.activity.shop.GoodsCommentActivity", "goodsId", 206);
        assertTrue(shows(c, "剪布很利落") && shows(c, "用了一个月依然锋利"));
    }

    /**
     * Adds a Nanjing address through the api, then picks it on unpaid order 1's detail screen. The
     * list activity is launched for real, and its result code and intent are passed back by hand
     * to the detail screen's pending request. The order's address then reads county plus street.
     */
    @Test
    public void i15_anUnpaidOrdersAddressIsSetFromTheAddressList() throws Exception {
        api("mall/address/add", "{\"name\":\"赵六\",\"tel\":\"13600000000\",\"province\":\"江苏省\",\"city\":\"南京市\",\"county\":\"鼓楼区\",\"address\":\"中山路8号\"}");
        Activity a = open(".ui.activity.OrderDetailsActivity", "id", 1);
        tap(a, "添加收货地址");
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        Activity list = AppRunner.launch(pick);
        tap(list, "中山路8号");
        shadowOf(a).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        AppRunner.run(1500);
        assertTrue(api("mall/order/detail", "{\"id\":1}").toString().contains("鼓楼区中山路8号"));
    }

    /**
     * Edits 文三路200号 to 201号 and makes it the default. The default is then moved to 世纪大道100号 before
     * 201号 is deleted. Afterwards no 文三路 address is left and the default is still 世纪大道100号.
     */
    @Test
    public void i20_addressEditedMadeDefaultAndDeleted() throws Exception {
        Activity list = open(".ui.activity.AddressListActivity");
        inRow(list, "文三路200号", R.id.adapter_address_list_item_update).performClick();
        Activity edit = AppRunner.launch(AppRunner.nextStarted());
        ((EditText) edit.findViewById(R.id.activity_add_address_address)).setText("文三路201号");
        tap(edit, R.id.activity_add_address_save);
        list = open(".ui.activity.AddressListActivity");
        inRow(list, "文三路201号", R.id.adapter_address_list_item_check).performClick();
        AppRunner.run(1500);
        assertTrue(api("mall/address/getDefault", "").toString().contains("文三路201号"));
        inRow(list, "世纪大道100号", R.id.adapter_address_list_item_check).performClick();
        AppRunner.run(1500);
        inRow(list, "文三路201号", R.id.adapter_address_list_item_del).performClick();
        AppRunner.run(1500);
        assertTrue(!shows(list, "文三路201号") && !api("mall/address/list", "").toString().contains("文三路"));
        assertTrue(api("mall/address/getDefault", "").toString().contains("世纪大道100号"));
    }

    @Test
    public void i16_shipmentTraceOfAShippedOrder() {
        Activity a = open(".ui.activity.ExpressShowActivity", "id", 3, "type", 1, "name", "顺丰速运", "code", "SF1000000003");
        assertTrue(shows(a, "顺丰速运已揽收") && shows(a, "SF1000000003"));
    }

    /**
     * Uses the first order in list type 4 and passes the whole row as JSON text in the data extra.
     * Submitting without a reason gets a toast. After a reason is chosen, the after-sales list
     * shows 退货申请中 and the screen finishes.
     */
    @Test
    public void i18_returnWithAReasonIsStoredAndListed() throws Exception {
        JsonObject order = api("mall/order/list", "{\"type\":\"4\",\"pageNum\":1,\"pageSize\":9}").getAsJsonObject("obj")
                .getAsJsonArray("rows").get(0).getAsJsonObject();
        Activity a = open(".ui.activity.ReturnActivity", "data", order.toString(), "source", 1);
        tap(a, R.id.activity_return_submit);
        assertTrue(toast(), toast().contains("请选择原因"));
        tap(a, "商品质量问题");
        tap(a, R.id.activity_return_submit);
        assertTrue(toast(), rows("orderAfter/list", "{\"pageNum\":1,\"pageSize\":9}").contains("退货申请中"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void i19_afterSaleDetails() {
        Activity a = open(".ui.activity.OrderReturnDetailsActivity", "id", 1);
        assertTrue(shows(a, "不想要了") && shows(a, "真丝印花丝巾"));
    }

    /**
     * Saving with only the name filled is refused with a toast.
     */
    @Test
    public void i20_addressAddRefusedWhenIncompleteThenSaved() throws Exception {
        Activity a = open(".ui.activity.AddAddressActivity", "source", 1, "title", "添加收货地址");
        ((EditText) a.findViewById(R.id.activity_add_address_name)).setText("王五");
        tap(a, R.id.activity_add_address_save);
        assertTrue(toast().contains("请填写完整的收货信息"));
        // Each suffix names the EditText id it fills. For example, tel resolves to
        // activity_add_address_tel through getIdentifier.
        String[][] fields = {{"tel", "13700000000"}, {"province", "北京市"}, {"city", "北京市"}, {"county", "海淀区"}, {"address", "中关村1号"}};
        for (String[] f : fields) {
            ((EditText) a.findViewById(a.getResources().getIdentifier("activity_add_address_" + f[0], "id", a.getPackageName()))).setText(f[1]);
        }
        tap(a, R.id.activity_add_address_save);
        assertTrue(api("mall/address/list", "").get("obj").toString().contains("中关村1号"));
        Activity list = open(".ui.activity.AddressListActivity");
        assertTrue(shows(list, "中关村1号"));
    }

    /**
     * An unknown code gets a toast. The run of 600 keeps the second tap apart from the first. A
     * valid code adds the coupon to the screen, and redeeming the same code again through the api
     * gets 400.
     */
    @Test
    public void i21_redeemACouponCode() throws Exception {
        Activity a = open(".ui.activity.me.CouponActivity");
        EditText code = a.findViewById(R.id.et_exchange);
        code.setText("WRONG");
        tap(a, R.id.tv_exchange);
        assertTrue(toast().contains("兑换码无效"));
        AppRunner.run(600);
        code.setText("LORLE2024");
        tap(a, R.id.tv_exchange);
        assertTrue(shows(a, "兑换券"));
        assertEquals(400, api("mall/coupon/receive", "{\"code\":\"LORLE2024\"}").get("status").getAsInt());
    }
}
