package lorlebex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import lorlebex.server.MockBackend.Refused;
import lorlebex.server.MockBackend.Req;

import static lorlebex.server.MallApi.money;
import static lorlebex.server.MockBackend.GSON;
import static lorlebex.server.MockBackend.num;
import static lorlebex.server.MockBackend.str;

/**
 * The mall orders after checkout: submit, prepay and pay query (nothing here can pay: the query answers unpaid),
 * lists by state, details, cancel/confirm with their state rules, express traces, goods comments, returns and
 * refunds with the return shipment, and the user's addresses and coupons.
 * Order status: 101 unpaid, 102 cancelled, 201 paid, 203 refunded, 301 shipped, 401 received.
 * After-sale type 1 return / 2 refund; status 1 applied, 2 goods sent back, 3 refunded, 0 cancelled.
 * An unpaid order is to be paid by its closeTime (PAY_MINUTES after it was placed); read after it, it is closed.
 */
final class MallOrderApi {
    private static final int PAY_MINUTES = 30;

    private MallOrderApi() {
    }

    static void register(MockBackend b) {
        b.routes.put("mall/order/submit", r -> {
            JsonObject me = r.me(), a = b.find("addresses", r.num("addressId", 0));
            if (a == null || num(a, "userId") != num(me, "id")) {
                throw new Refused(400, "请选择收货地址");
            }
            JsonObject c = MallApi.checkout(b, r), o = new JsonObject();
            LocalDateTime added = LocalDateTime.now();
            o.addProperty("userId", num(me, "id"));
            o.addProperty("orderSn", added.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + b.all("orders").size());
            o.addProperty("status", 101);
            o.addProperty("addTime", added.format(TIME));
            o.addProperty("closeTime", added.plusMinutes(PAY_MINUTES).format(TIME));
            address(o, a);
            o.add("goodsPrice", c.get("totalGoodsPrice"));
            for (String k : new String[]{"freightPrice", "discountAmount", "actualPrice", "couponId"}) {
                o.add(k, c.get(k));
            }
            o.addProperty("remark", r.str("remark"));
            b.add("orders", o);
            JsonArray goods = new JsonArray();
            for (JsonElement id : r.body.getAsJsonArray("idList")) {
                JsonObject line = MallApi.myLine(b, me, id.getAsLong()), v = MallApi.view(b, line);
                v.addProperty("id", num(o, "id") * 100 + goods.size() + 1);
                goods.add(v);
                JsonObject p = MallApi.product(b, num(line, "goodsId"), num(line, "productId"));
                p.addProperty("number", num(p, "number") - num(line, "number"));
                b.db.getAsJsonArray("cartLines").remove(line);
            }
            o.add("goods", goods);
            if (num(o, "couponId") > 0) {
                b.find("userCoupons", num(o, "couponId")).addProperty("status", 2);
            }
            JsonObject res = new JsonObject();
            res.addProperty("id", num(o, "id"));
            res.add("actualPrice", o.get("actualPrice"));
            return res;
        });
        b.routes.put("mall/order/prepay", r -> {
            JsonObject o = order(b, r);
            if (num(o, "status") != 101) {
                throw new Refused(400, "订单状态不能支付");
            }
            String pay = "P" + num(o, "id") + "T" + System.currentTimeMillis();
            o.addProperty("unifyPayId", pay);
            JsonObject p = new JsonObject(), res = new JsonObject();
            p.addProperty("aliPayResult", "out_trade_no=" + pay + "&total_amount=" + o.get("actualPrice"));
            p.addProperty("appId", "wx-mall");
            p.addProperty("partnerId", "mall");
            p.addProperty("prepayId", pay);
            p.addProperty("nonceStr", Long.toHexString(System.nanoTime()));
            p.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            p.addProperty("sign", Integer.toHexString(pay.hashCode()));
            res.add("payOrderResult", p);
            res.addProperty("unifyPayId", pay);
            return res;
        });
        b.routes.put("mall/order/payQuery", r -> {
            JsonObject o = MockBackend.first(b.where("orders", "unifyPayId", r.str("unifyPayId")));
            if (o == null || num(o, "userId") != num(r.me(), "id")) {
                throw new Refused(404, "支付单不存在");
            }
            r.msg = num(o, "status") == 101 ? "订单未支付" : "支付成功";
            return null;
        });
        b.routes.put("mall/order/list", r -> {
            long type = r.num("type", 0), want = new long[]{0, 101, 201, 301, 401}[(int) type];
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : b.where("orders", "userId", num(r.me(), "id"))) {
                expire(b, o);
                if (want == 0 || num(o, "status") == want) {
                    rows.add(0, row(o));
                }
            }
            return r.rows(rows);
        });
        b.routes.put("mall/order/detail", r -> {
            JsonObject stored = order(b, r), o = row(stored);
            for (String k : new String[]{"addTime", "closeTime", "payType", "consignee", "tel", "address", "goodsPrice", "discountAmount", "freightPrice"}) {
                o.add(k, stored.get(k));
            }
            o.add("mallOrderHandleOption", o.get("orderHandleOption"));
            return o;
        });
        b.routes.put("mall/order/cancel", r -> {
            JsonObject o = order(b, r);
            if (num(o, "status") != 101) {
                throw new Refused(400, "订单不能取消");
            }
            close(b, o);
            r.msg = "订单已取消";
            return null;
        });
        b.routes.put("mall/order/confirm", r -> {
            JsonObject o = order(b, r);
            if (num(o, "status") != 301) {
                throw new Refused(400, "订单不能确认收货");
            }
            o.addProperty("status", 401);
            trace(o, "已签收，签收人：本人");
            r.msg = "已确认收货";
            return null;
        });
        b.routes.put("order/selectAddress", r -> {
            JsonObject o = order(b, r), a = b.find("addresses", r.num("addressId", 0));
            if (a == null || num(a, "userId") != num(r.me(), "id")
                    || num(o, "status") != 101 && num(o, "status") != 201) {
                throw new Refused(400, "订单不能修改地址");
            }
            address(o, a);
            return null;
        });
        b.routes.put("mall/order/expressQuery", r -> {
            JsonObject o = r.num("type", 1) == 2 ? after(b, r.me(), r.num("id", 0)) : order(b, r);
            if (str(o, "shipSn") == null) {
                throw new Refused(400, "暂无物流信息");
            }
            JsonObject res = new JsonObject();
            res.addProperty("expressCompany", str(o, "shipChannel"));
            res.addProperty("expressCode", str(o, "shipSn"));
            res.add("expressData", o.get("traces"));
            return res;
        });
        // goods of a received order with their comment, if any
        b.routes.put("mall/order/mayCommentGoodsList", r -> {
            JsonObject o = order(b, r.me(), r.num("orderId", 0));
            if (num(o, "status") != 401) {
                throw new Refused(400, "订单未收货，不能评价");
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : o.getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject().deepCopy(), c = comment(b, num(g, "id"));
                g.addProperty("grade", c == null ? 0 : num(c, "score"));
                g.addProperty("content", str(c, "content"));
                list.add(g);
            }
            return list;
        });
        b.routes.put("mall/order/comment", r -> comment(b, r, false));
        b.routes.put("mall/order/appendComment", r -> comment(b, r, true));
        b.routes.put("orderAfter/returns", r -> apply(b, r, 1));
        b.routes.put("orderAfter/refund", r -> apply(b, r, 2));
        b.routes.put("orderAfter/list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : b.where("orderAfters", "userId", num(r.me(), "id"))) {
                rows.add(0, afterRow(b, a));
            }
            return r.rows(rows);
        });
        b.routes.put("orderAfter/detail", r -> afterRow(b, after(b, r.me(), r.num("id", 0))));
        b.routes.put("orderAfter/returnCancel", r -> cancelAfter(b, r, 1));
        b.routes.put("orderAfter/refundCancel", r -> cancelAfter(b, r, 2));
        b.routes.put("express/list", r -> b.all("expresses"));
        // the return shipment of an applied return
        b.routes.put("orderAfter/logistics", r -> {
            JsonObject a = after(b, r.me(), r.num("id", 0)), e = b.find("expresses", r.num("expressId", 0));
            String sn = r.str("shipSn");
            if (num(a, "type") != 1 || num(a, "status") != 1) {
                throw new Refused(400, "该售后不需要寄回");
            }
            if (e == null || sn == null || sn.trim().isEmpty()) {
                throw new Refused(400, "请填写快递公司和单号");
            }
            a.addProperty("shipChannel", str(e, "name"));
            a.addProperty("shipSn", sn.trim());
            a.addProperty("status", 2);
            trace(a, "买家已寄出，" + str(e, "name") + " " + sn.trim());
            return null;
        });
        b.routes.put("mall/address/list", r -> b.where("addresses", "userId", num(r.me(), "id")));
        b.routes.put("mall/address/getDefault", r -> MockBackend.first(b.where("addresses", "userId", num(r.me(), "id")).stream()
                .filter(a -> num(a, "isDefault") == 1).collect(java.util.stream.Collectors.toList())));
        // add (no id) or edit the user's address; the default one is the only default
        b.routes.put("mall/address/add", r -> {
            JsonObject me = r.me(), a = r.num("id", 0) > 0 ? myAddress(b, me, r.num("id", 0)) : new JsonObject();
            for (String k : new String[]{"name", "tel", "province", "city", "county", "address"}) {
                if (r.str(k) == null || r.str(k).trim().isEmpty()) {
                    throw new Refused(400, "请填写完整的收货信息");
                }
            }
            if (!r.str("tel").matches("1\\d{10}")) {
                throw new Refused(400, "请输入正确的手机号");
            }
            List<JsonObject> mine = b.where("addresses", "userId", num(me, "id"));
            boolean def = r.num("isDefault", 0) == 1 || mine.isEmpty();
            if (def) {
                for (JsonObject o : mine) {
                    o.addProperty("isDefault", 0);
                }
            }
            for (String k : new String[]{"name", "tel", "province", "city", "county", "address"}) {
                a.addProperty(k, r.str(k).trim());
            }
            a.addProperty("isDefault", def ? 1 : 0);
            if (!a.has("id")) {
                a.addProperty("userId", num(me, "id"));
                b.add("addresses", a);
            }
            r.msg = "保存成功";
            return null;
        });
        b.routes.put("mall/address/delete", r -> {
            for (JsonElement id : r.body.getAsJsonArray("idList")) {
                b.db.getAsJsonArray("addresses").remove(myAddress(b, r.me(), id.getAsLong()));
            }
            r.msg = "删除成功";
            return null;
        });
        b.routes.put("mall/coupon/list", r -> r.rows(coupons(b, r.me(), r.num("status", 1))));
        b.routes.put("mall/coupon/receive", r -> {
            String code = r.str("code") == null ? "" : r.str("code").trim();
            JsonObject t = MockBackend.first(b.where("couponCodes", "code", code));
            if (t == null) {
                throw new Refused(400, "兑换码无效");
            }
            for (JsonObject c : b.where("userCoupons", "userId", num(r.me(), "id"))) {
                if (code.equals(str(c, "code"))) {
                    throw new Refused(400, "该兑换码已使用");
                }
            }
            JsonObject c = t.deepCopy();
            c.remove("days");
            c.addProperty("userId", num(r.me(), "id"));
            c.addProperty("startTime", MallApi.today());
            c.addProperty("endTime", LocalDate.now().plusDays(num(t, "days")).toString());
            c.addProperty("status", 1);
            b.add("userCoupons", c);
            r.msg = "兑换成功";
            return null;
        });
    }

    /** The user's coupons of a status: 1 unused, 2 used, 3 expired (unused past its end day). */
    static List<JsonObject> coupons(MockBackend b, JsonObject user, long status) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : b.where("userCoupons", "userId", num(user, "id"))) {
            long s = num(c, "status") == 1 && str(c, "endTime").compareTo(MallApi.today()) < 0 ? 3 : num(c, "status");
            if (s == status) {
                list.add(c);
            }
        }
        return list;
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** Cancels an unpaid order: its goods go back to stock and its coupon to the user. */
    private static void close(MockBackend b, JsonObject o) {
        o.addProperty("status", 102);
        for (JsonElement e : o.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject(), p = MallApi.product(b, num(g, "goodsId"), num(g, "productId"));
            p.addProperty("number", num(p, "number") + num(g, "number"));
        }
        if (num(o, "couponId") > 0) {
            b.find("userCoupons", num(o, "couponId")).addProperty("status", 1);
        }
    }

    /** Closes an unpaid order whose closeTime is past. */
    private static void expire(MockBackend b, JsonObject o) {
        if (num(o, "status") == 101 && str(o, "closeTime") != null && str(o, "closeTime").compareTo(now()) <= 0) {
            close(b, o);
        }
    }

    private static void trace(JsonObject o, String text) {
        JsonObject t = new JsonObject();
        t.addProperty("time", now());
        t.addProperty("context", text);
        JsonArray traces = o.has("traces") ? o.getAsJsonArray("traces") : new JsonArray();
        JsonArray all = new JsonArray();
        all.add(t);
        all.addAll(traces);
        o.add("traces", all);
    }

    private static void address(JsonObject o, JsonObject a) {
        o.addProperty("consignee", str(a, "name"));
        o.addProperty("tel", str(a, "tel"));
        o.addProperty("address", str(a, "province") + str(a, "city") + str(a, "county") + str(a, "address"));
    }

    private static JsonObject myAddress(MockBackend b, JsonObject user, long id) {
        JsonObject a = b.find("addresses", id);
        if (a == null || num(a, "userId") != num(user, "id")) {
            throw new Refused(404, "地址不存在");
        }
        return a;
    }

    private static JsonObject order(MockBackend b, Req r) {
        return order(b, r.me(), r.num("id", 0));
    }

    static JsonObject order(MockBackend b, JsonObject user, long id) {
        JsonObject o = b.find("orders", id);
        if (o == null || num(o, "userId") != num(user, "id")) {
            throw new Refused(404, "订单不存在");
        }
        expire(b, o);
        return o;
    }

    private static JsonObject comment(MockBackend b, long orderGoodsId) {
        return MockBackend.first(b.where("goodsComments", "orderGoodsId", orderGoodsId));
    }

    /** An order as the lists read it, with the actions its state allows. */
    private static JsonObject row(JsonObject o) {
        long s = num(o, "status");
        boolean uncommented = false, appendable = false;
        for (JsonElement e : o.getAsJsonArray("goods")) {
            uncommented |= !e.getAsJsonObject().has("commented");
            appendable |= e.getAsJsonObject().has("commented") && !e.getAsJsonObject().has("appended");
        }
        JsonObject r = new JsonObject(), h = new JsonObject();
        for (String k : new String[]{"id", "orderSn", "actualPrice", "shipChannel", "shipSn"}) {
            r.add(k, o.get(k));
        }
        String text = s == 101 ? "待付款" : s == 102 ? "已取消" : s == 201 ? "待发货" : s == 203 ? "已退款" : s == 301 ? "待收货"
                : uncommented ? "待评价" : "已完成";
        r.addProperty("orderStatusText", text);
        r.add("orderGoodsList", o.get("goods"));
        h.addProperty("pay", s == 101 ? 1 : 0);
        h.addProperty("cancel", s == 101 ? 1 : 0);
        h.addProperty("confirm", s == 301 ? 1 : 0);
        h.addProperty("express", o.has("shipSn") && (s == 301 || s == 401) ? 1 : 0);
        h.addProperty("comment", s == 401 && uncommented ? 1 : 0);
        h.addProperty("appendComment", s == 401 && appendable ? 1 : 0);
        r.add("orderHandleOption", h);
        return r;
    }

    /** Stores the comments of a received order's goods (score 1-5 and text), or appends to stored ones. */
    private static Object comment(MockBackend b, Req r, boolean append) {
        JsonObject o = order(b, r.me(), r.num("orderId", 0));
        if (num(o, "status") != 401) {
            throw new Refused(400, "订单未收货，不能评价");
        }
        JsonArray list = r.body.getAsJsonArray("commentList");
        for (JsonElement e : list) {
            JsonObject p = e.getAsJsonObject(), c = comment(b, num(p, "orderGoodsId"));
            String text = str(p, append ? "appendContent" : "content");
            if (text == null || text.trim().isEmpty()) {
                throw new Refused(400, "请填写评论内容");
            }
            if (!append && (num(p, "score") < 1 || num(p, "score") > 5)) {
                throw new Refused(400, "请选择评分");
            }
            if (append ? c == null || c.has("appendContent") : c != null) {
                throw new Refused(400, append ? "该商品不能追评" : "该商品已评价");
            }
        }
        for (JsonElement e : list) {
            JsonObject p = e.getAsJsonObject(), g = null;
            for (JsonElement ge : o.getAsJsonArray("goods")) {
                g = num(ge.getAsJsonObject(), "id") == num(p, "orderGoodsId") ? ge.getAsJsonObject() : g;
            }
            if (g == null) {
                throw new Refused(400, "订单商品不存在");
            }
            JsonArray imgs = p.has("imgUrlList") ? p.getAsJsonArray("imgUrlList") : new JsonArray();
            if (append) {
                JsonObject c = comment(b, num(p, "orderGoodsId"));
                c.addProperty("appendContent", str(p, "appendContent").trim());
                c.addProperty("appendTime", now());
                c.add("appendImgUrls", imgs);
                g.addProperty("appended", 1);
            } else {
                JsonObject c = new JsonObject();
                c.addProperty("goodsId", num(g, "goodsId"));
                c.addProperty("orderGoodsId", num(g, "id"));
                c.addProperty("userId", num(r.me(), "id"));
                c.addProperty("score", num(p, "score"));
                c.addProperty("content", str(p, "content").trim());
                c.add("imgUrlList", imgs);
                c.addProperty("addTime", now());
                b.add("goodsComments", c);
                g.addProperty("commented", 1);
            }
        }
        r.msg = "评价成功";
        return null;
    }

    /** A return (type 1: shipped or received orders) or refund (type 2: paid, not shipped) request. */
    private static Object apply(MockBackend b, Req r, int type) {
        JsonObject me = r.me(), o = order(b, me, r.num("orderId", 0));
        long s = num(o, "status");
        if (type == 1 ? s != 301 && s != 401 : s != 201) {
            throw new Refused(400, type == 1 ? "该订单不能退货" : "该订单不能退款");
        }
        if (r.str("reason") == null || r.str("reason").trim().isEmpty()) {
            throw new Refused(400, "请选择原因");
        }
        for (JsonObject a : b.where("orderAfters", "orderId", num(o, "id"))) {
            if (num(a, "status") != 0) {
                throw new Refused(400, "该订单已有售后申请");
            }
        }
        JsonArray goods = r.body.getAsJsonArray("orderGoodsList");
        for (JsonElement e : goods) {
            JsonObject p = e.getAsJsonObject(), g = null;
            for (JsonElement ge : o.getAsJsonArray("goods")) {
                g = num(ge.getAsJsonObject(), "id") == num(p, "orderGoodsId") ? ge.getAsJsonObject() : g;
            }
            if (g == null || num(p, "number") < 1 || num(p, "number") > num(g, "number")) {
                throw new Refused(400, "退货商品或数量有误");
            }
        }
        if (goods.size() == 0) {
            throw new Refused(400, "请选择商品");
        }
        JsonObject a = new JsonObject();
        a.addProperty("userId", num(me, "id"));
        a.addProperty("orderId", num(o, "id"));
        a.addProperty("type", type);
        a.addProperty("status", 1);
        a.addProperty("reason", r.str("reason").trim());
        a.addProperty("remark", r.str("remark"));
        a.add("proofPics", r.body.has("proofPicsList") ? r.body.get("proofPicsList") : new JsonArray());
        a.addProperty("addTime", now());
        a.add("goods", goods);
        b.add("orderAfters", a);
        r.msg = "申请已提交";
        return null;
    }

    private static JsonObject after(MockBackend b, JsonObject user, long id) {
        JsonObject a = b.find("orderAfters", id);
        if (a == null || num(a, "userId") != num(user, "id")) {
            throw new Refused(404, "售后单不存在");
        }
        return a;
    }

    private static Object cancelAfter(MockBackend b, Req r, int type) {
        JsonObject a = after(b, r.me(), r.num("id", 0));
        if (num(a, "type") != type || num(a, "status") != 1) {
            throw new Refused(400, "该申请不能取消");
        }
        a.addProperty("status", 0);
        return null;
    }

    /** An after-sale request with its first goods, count, amount and the actions its state allows. */
    private static JsonObject afterRow(MockBackend b, JsonObject a) {
        JsonObject o = b.find("orders", num(a, "orderId")), r = new JsonObject(), h = new JsonObject(), first = null;
        long n = 0, type = num(a, "type"), s = num(a, "status");
        BigDecimal amount = BigDecimal.ZERO;
        for (JsonElement e : a.getAsJsonArray("goods")) {
            for (JsonElement ge : o.getAsJsonArray("goods")) {
                JsonObject g = ge.getAsJsonObject();
                if (num(g, "id") == num(e.getAsJsonObject(), "orderGoodsId")) {
                    first = first == null ? g : first;
                    n += num(e.getAsJsonObject(), "number");
                    amount = amount.add(money(g, "price").multiply(new BigDecimal(num(e.getAsJsonObject(), "number"))));
                }
            }
        }
        r.addProperty("id", num(a, "id"));
        r.addProperty("orderSn", str(o, "orderSn"));
        r.addProperty("statusText", s == 0 ? "已取消" : s == 3 ? "已退款" : s == 2 ? "退货已寄出" : type == 1 ? "退货申请中" : "退款申请中");
        for (String k : new String[]{"name", "picUrl", "specification", "price"}) {
            r.add(k, first.get(k));
        }
        r.addProperty("returnNumber", n);
        r.addProperty("actualPrice", amount);
        r.addProperty("returnPrice", amount);
        for (String k : new String[]{"reason", "remark", "proofPics", "shipChannel", "shipSn"}) {
            r.add(k, a.get(k));
        }
        h.addProperty("express", a.has("shipSn") ? 1 : 0);
        h.addProperty("returnsCancel", type == 1 && s == 1 ? 1 : 0);
        h.addProperty("refundCancel", type == 2 && s == 1 ? 1 : 0);
        h.addProperty("logistics", type == 1 && s == 1 ? 1 : 0);
        r.add("returnHandleOption", h);
        return r;
    }
}
