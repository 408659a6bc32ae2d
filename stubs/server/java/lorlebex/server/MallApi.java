package lorlebex.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static lorlebex.server.MockBackend.num;

/** The mall/* endpoints: shop banner, recommended goods groups, the user's cart. */
final class MallApi {
    private MallApi() {
    }

    static void register(MockBackend b) {
        b.routes.put("mall/home/banner1", r -> b.banners("mall1"));
        b.routes.put("mall/home/goodsRecommend", r -> {
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject g : b.all("goodsGroups")) {
                List<JsonObject> goods = new ArrayList<>();
                for (JsonElement id : g.getAsJsonArray("goodsIds")) {
                    goods.add(b.find("goods", id.getAsLong()));
                }
                JsonObject o = g.deepCopy();
                o.remove("goodsIds");
                o.add("goodsList", MockBackend.GSON.toJsonTree(goods));
                groups.add(o);
            }
            return groups;
        });
        // pieces in the token's user's cart
        b.routes.put("mall/cart/count", r -> {
            long n = 0;
            for (JsonObject line : b.where("carts", "userId", num(r.me(), "id"))) {
                n += num(line, "quantity");
            }
            return n;
        });
    }
}
