package lorlebex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import lorlebex.server.MockBackend.Refused;
import lorlebex.server.MockBackend.Req;

import static lorlebex.server.MockBackend.GSON;
import static lorlebex.server.MockBackend.num;
import static lorlebex.server.MockBackend.str;

/**
 * The mall/* shop endpoints: shop banners, categories, recommended groups, goods lists and details with their
 * SKUs, comments and FAQ, collecting, the user's cart and the checkout totals. Orders, addresses and coupons
 * are in MallOrderApi. Seed: seed-mall.json (goodsMore adds details and SKUs to seed.json's goods).
 */
final class MallApi {
    static final BigDecimal FREE_FREIGHT = new BigDecimal(99), FREIGHT = new BigDecimal(10);

    private MallApi() {
    }

    static void register(MockBackend b) {
        b.seed("seed-mall.json");
        for (JsonObject more : b.all("goodsMore")) {
            JsonObject g = b.find("goods", num(more, "id"));
            if (g == null) {
                b.db.getAsJsonArray("goods").add(more);
            } else {
                for (Map.Entry<String, JsonElement> e : more.entrySet()) {
                    g.add(e.getKey(), e.getValue());
                }
            }
        }
        b.routes.put("mall/home/banner1", r -> b.banners("mall1"));
        b.routes.put("mall/home/bannerCategory", r -> b.banners("mall1"));
        b.routes.put("mall/home/keywordList", r -> b.hot("mall"));
        b.routes.put("mall/goodsCategory/listAll", r -> b.all("goodsCategories"));
        b.routes.put("mall/home/goodsRecommend", r -> {
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject g : b.all("goodsGroups")) {
                JsonObject o = g.deepCopy();
                o.remove("goodsIds");
                o.add("goodsList", GSON.toJsonTree(group(b, g)));
                groups.add(o);
            }
            return groups;
        });
        b.routes.put("mall/home/goodsRecommendList", r -> r.rows(group(b, b.find("goodsGroups", r.num("id", 0)))));
        // everything on sale, best sellers first
        b.routes.put("mall/home/goodsRecommend2", r -> {
            List<JsonObject> list = onSale(b);
            list.sort(Comparator.comparingLong(g -> -num(g, "sale")));
            return r.rows(list);
        });
        b.routes.put("mall/goods/list", r -> {
            String keyword = r.str("keyword"), sort = r.str("sort");
            long c1 = r.num("categoryId1", 0), c2 = r.num("categoryId2", 0);
            b.searched("mall", keyword);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : onSale(b)) {
                if ((keyword == null || str(g, "name").contains(keyword.trim()) || str(g, "brief").contains(keyword.trim()))
                        && (c1 <= 0 || num(g, "categoryId1") == c1) && (c2 <= 0 || num(g, "categoryId2") == c2)) {
                    list.add(g);
                }
            }
            if (sort != null) {
                Comparator<JsonObject> by = "price".equals(sort) ? Comparator.comparing(g -> money(g, "price"))
                        : Comparator.comparing(g -> g.get(sort).getAsString());
                if ("sale".equals(sort)) {
                    by = Comparator.comparingLong(g -> num(g, "sale"));
                }
                list.sort("desc".equals(r.str("order")) ? by.reversed() : by);
            }
            return r.rows(list);
        });
        b.routes.put("mall/goods/detail", r -> {
            JsonObject g = goods(b, r.num("id", 0));
            JsonObject o = g.deepCopy();
            o.addProperty("picUrl", str(g, "smallCoverUrl"));
            o.add("productList", g.get("products"));
            o.addProperty("isCollect", r.user != null && collect(b, r.user, num(g, "id")) != null ? 1 : 0);
            return o;
        });
        b.routes.put("mall/goods/attributeList", r -> goods(b, r.num("id", 0)).get("attributes"));
        b.routes.put("mall/goodsComment/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : b.where("goodsComments", "goodsId", r.num("goodsId", 0))) {
                if ((r.num("hasImg", 0) != 1 || c.getAsJsonArray("imgUrlList").size() > 0)
                        && (r.num("hasAppend", 0) != 1 || c.has("appendContent"))) {
                    JsonObject o = c.deepCopy();
                    JsonObject u = b.find("users", num(c, "userId"));
                    o.addProperty("nickname", str(u, "nickname"));
                    o.addProperty("faceUrl", str(u, "faceUrl"));
                    list.add(o);
                }
            }
            list.sort(Comparator.comparing((JsonObject c) -> str(c, "addTime")).reversed());
            if ("asc".equals(r.str("order"))) {
                list.sort(Comparator.comparing((JsonObject c) -> str(c, "addTime")));
            }
            return r.rows(list);
        });
        // share of good (4 or 5 star) comments, in percent; 100 while there are none
        b.routes.put("mall/goodsComment/countInfo", r -> {
            List<JsonObject> all = b.where("goodsComments", "goodsId", r.num("goodsId", 0));
            int good = 0, img = 0, append = 0;
            for (JsonObject c : all) {
                good += num(c, "score") >= 4 ? 1 : 0;
                img += c.getAsJsonArray("imgUrlList").size() > 0 ? 1 : 0;
                append += c.has("appendContent") ? 1 : 0;
            }
            JsonObject o = new JsonObject();
            o.addProperty("goodRate", all.isEmpty() ? new BigDecimal(100)
                    : new BigDecimal(good * 100).divide(new BigDecimal(all.size()), 1, RoundingMode.HALF_UP));
            o.addProperty("allCount", all.size());
            o.addProperty("hasImgCount", img);
            o.addProperty("appendCount", append);
            return o;
        });
        b.routes.putIfAbsent("cms/help/list", r -> r.rows(b.all("helps")));
        b.routes.put("mall/goodsCollect/add", r -> {
            JsonObject g = goods(b, r.num("id", 0));
            if (collect(b, r.me(), num(g, "id")) == null) {
                JsonObject c = new JsonObject();
                c.addProperty("userId", num(r.me(), "id"));
                c.addProperty("goodsId", num(g, "id"));
                b.add("goodsCollects", c);
            }
            r.msg = "收藏成功";
            return null;
        });
        b.routes.put("mall/goodsCollect/delete", r -> {
            for (JsonElement id : r.body.getAsJsonArray("idList")) {
                b.db.getAsJsonArray("goodsCollects").remove(collect(b, r.me(), id.getAsLong()));
            }
            r.msg = "已取消收藏";
            return null;
        });
        b.routes.put("mall/cart/add", r -> {
            JsonObject line = cartLine(b, r, false);
            r.msg = "加入成功";
            return num(line, "id");
        });
        // buy now: the line holds exactly the count asked for; its id goes to checkout
        b.routes.put("mall/cart/fastAdd", r -> num(cartLine(b, r, true), "id"));
        b.routes.put("mall/cart/count", r -> {
            long n = 0;
            for (JsonObject line : lines(b, r.me(), true)) {
                n += num(line, "number");
            }
            return n;
        });
        b.routes.put("mall/cart/list", r -> {
            JsonObject o = new JsonObject();
            o.add("cartVoList", GSON.toJsonTree(views(b, lines(b, r.me(), true))));
            o.add("invalidCartVoList", GSON.toJsonTree(views(b, lines(b, r.me(), false))));
            return o;
        });
        b.routes.put("mall/cart/update", r -> {
            JsonObject line = myLine(b, r.me(), r.num("cartId", 0));
            long n = r.num("number", 0);
            if (n < 1) {
                throw new Refused(400, "数量不能小于1");
            }
            stock(b, line, n);
            line.addProperty("number", n);
            return null;
        });
        b.routes.put("mall/cart/delete", r -> {
            for (JsonElement id : r.body.getAsJsonArray("idList")) {
                b.db.getAsJsonArray("cartLines").remove(myLine(b, r.me(), id.getAsLong()));
            }
            r.msg = "删除成功";
            return null;
        });
        b.routes.put("mall/cart/checkOut", r -> checkout(b, r));
        MallOrderApi.register(b);
    }

    static BigDecimal money(JsonObject o, String k) {
        return o.get(k).getAsBigDecimal().setScale(2, RoundingMode.HALF_UP);
    }

    private static List<JsonObject> onSale(MockBackend b) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : b.all("goods")) {
            if (!g.has("onSale") || g.get("onSale").getAsBoolean()) {
                list.add(g);
            }
        }
        return list;
    }

    private static List<JsonObject> group(MockBackend b, JsonObject g) {
        if (g == null) {
            throw new Refused(404, "推荐不存在");
        }
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement id : g.getAsJsonArray("goodsIds")) {
            goods.add(b.find("goods", id.getAsLong()));
        }
        return goods;
    }

    static JsonObject goods(MockBackend b, long id) {
        JsonObject g = b.find("goods", id);
        if (g == null) {
            throw new Refused(404, "商品不存在");
        }
        return g;
    }

    private static JsonObject collect(MockBackend b, JsonObject user, long goodsId) {
        for (JsonObject c : b.where("goodsCollects", "userId", num(user, "id"))) {
            if (num(c, "goodsId") == goodsId) {
                return c;
            }
        }
        return null;
    }

    static JsonObject product(MockBackend b, long goodsId, long productId) {
        for (JsonElement p : goods(b, goodsId).getAsJsonArray("products")) {
            if (num(p.getAsJsonObject(), "id") == productId) {
                return p.getAsJsonObject();
            }
        }
        throw new Refused(400, "请选择规格属性");
    }

    private static void stock(MockBackend b, JsonObject line, long n) {
        if (n > num(product(b, num(line, "goodsId"), num(line, "productId")), "number")) {
            throw new Refused(400, "库存不足");
        }
    }

    /** Adds to the user's line of this SKU (or sets its count, for buy-now), within the stock. */
    private static JsonObject cartLine(MockBackend b, Req r, boolean set) {
        long goodsId = r.num("goodsId", 0), productId = r.num("productId", 0), n = r.num("number", 0);
        JsonObject g = goods(b, goodsId);
        product(b, goodsId, productId);
        if (g.has("onSale") && !g.get("onSale").getAsBoolean()) {
            throw new Refused(400, "商品已下架");
        }
        if (n < 1) {
            throw new Refused(400, "请输入购买数量");
        }
        JsonObject line = null;
        for (JsonObject l : b.where("cartLines", "userId", num(r.me(), "id"))) {
            line = num(l, "productId") == productId ? l : line;
        }
        if (line == null) {
            line = new JsonObject();
            line.addProperty("userId", num(r.me(), "id"));
            line.addProperty("goodsId", goodsId);
            line.addProperty("productId", productId);
            line.addProperty("number", 0);
        }
        n += set ? 0 : num(line, "number");
        stock(b, line, n);
        line.addProperty("number", n);
        return line.has("id") ? line : b.add("cartLines", line);
    }

    /** The user's cart lines whose goods are on sale (valid) or off the shelf. */
    private static List<JsonObject> lines(MockBackend b, JsonObject user, boolean valid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject l : b.where("cartLines", "userId", num(user, "id"))) {
            JsonObject g = b.find("goods", num(l, "goodsId"));
            if (valid == (g != null && (!g.has("onSale") || g.get("onSale").getAsBoolean()))) {
                list.add(l);
            }
        }
        return list;
    }

    static JsonObject myLine(MockBackend b, JsonObject user, long id) {
        JsonObject l = b.find("cartLines", id);
        if (l == null || num(l, "userId") != num(user, "id")) {
            throw new Refused(404, "购物车商品不存在");
        }
        return l;
    }

    /** A cart line as the app reads it: goods name and picture, the SKU's price and specification. */
    static JsonObject view(MockBackend b, JsonObject line) {
        JsonObject g = b.find("goods", num(line, "goodsId")), p = product(b, num(line, "goodsId"), num(line, "productId"));
        JsonObject o = new JsonObject();
        o.addProperty("id", num(line, "id"));
        o.addProperty("goodsId", num(g, "id"));
        o.addProperty("productId", num(p, "id"));
        o.addProperty("name", str(g, "name"));
        o.addProperty("picUrl", str(p, "picUrl"));
        o.addProperty("price", money(p, "price"));
        o.addProperty("specification", str(p, "specification"));
        o.addProperty("number", num(line, "number"));
        return o;
    }

    private static List<JsonObject> views(MockBackend b, List<JsonObject> lines) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject l : lines) {
            list.add(view(b, l));
        }
        return list;
    }

    /**
     * The totals of an order of these cart lines: goods at their SKU prices times counts, freight (10 below 99),
     * the chosen coupon's discount (couponId > 0; it must be among those offered for the goods total), and the
     * user's unused, unexpired coupons whose threshold the goods total reaches.
     */
    static JsonObject checkout(MockBackend b, Req r) {
        JsonObject me = r.me();
        JsonArray ids = r.body.has("idList") ? r.body.getAsJsonArray("idList") : new JsonArray();
        if (ids.size() == 0) {
            throw new Refused(400, "请选择商品");
        }
        List<JsonObject> cart = new ArrayList<>();
        BigDecimal goods = BigDecimal.ZERO;
        for (JsonElement id : ids) {
            JsonObject line = myLine(b, me, id.getAsLong());
            if (!lines(b, me, true).contains(line)) {
                throw new Refused(400, "商品已下架");
            }
            stock(b, line, num(line, "number"));
            JsonObject v = view(b, line);
            goods = goods.add(money(v, "price").multiply(new BigDecimal(num(line, "number"))));
            cart.add(v);
        }
        List<JsonObject> offered = new ArrayList<>();
        for (JsonObject c : MallOrderApi.coupons(b, me, 1)) {
            if (goods.compareTo(money(c, "min")) >= 0) {
                offered.add(c);
            }
        }
        BigDecimal discount = BigDecimal.ZERO.setScale(2);
        long couponId = r.num("couponId", 0);
        if (couponId > 0) {
            JsonObject c = b.find("userCoupons", couponId);
            if (!offered.contains(c)) {
                throw new Refused(400, "优惠券不可用");
            }
            discount = money(c, "discountAmount");
        }
        BigDecimal freight = goods.compareTo(FREE_FREIGHT) < 0 ? FREIGHT.setScale(2) : BigDecimal.ZERO.setScale(2);
        JsonObject o = new JsonObject();
        o.addProperty("totalGoodsPrice", goods);
        o.addProperty("freightPrice", freight);
        o.addProperty("discountAmount", discount);
        o.addProperty("actualPrice", goods.add(freight).subtract(discount).max(BigDecimal.ZERO));
        o.addProperty("couponId", couponId > 0 ? couponId : 0);
        o.add("cartVoList", GSON.toJsonTree(cart));
        o.add("availableCouponList", GSON.toJsonTree(offered));
        return o;
    }

    static String today() {
        return LocalDate.now().toString();
    }
}
