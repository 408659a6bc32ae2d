package lorlebex.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The cms/* endpoints: start and home banners, web links, hotline, partner companies, home articles. */
final class CmsApi {
    private CmsApi() {
    }

    static void register(MockBackend b) {
        b.routes.put("cms/home/startBanner", r -> b.banners("start"));
        b.routes.put("cms/home/loginImg", r -> MockBackend.first(b.banners("login")));
        b.routes.put("cms/home/h5List", r -> b.all("h5"));
        b.routes.put("cms/contact/getMobile", r -> b.db.get("contact"));
        b.routes.put("cms/home/navigationSkip", r -> b.all("navigations"));
        b.routes.put("cms/home/keywordList", r -> b.hot(null));
        b.routes.put("cms/company/list", r -> r.page(b.all("companies")));
        b.routes.put("cms/home/banner", r -> {
            JsonObject o = new JsonObject();
            o.add("bannerList1", MockBackend.GSON.toJsonTree(b.banners("home1")));
            o.add("banner2", MockBackend.first(b.banners("home2")));
            o.add("bannerList3", MockBackend.GSON.toJsonTree(b.banners("home3")));
            return o;
        });
        // each article category with its articles, newest first, marked collected for the token's user
        b.routes.put("cms/home/information", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : b.all("newsCategories")) {
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject a : b.where("articles", "categoryId", MockBackend.num(c, "id"))) {
                    JsonObject i = a.deepCopy();
                    i.remove("content");
                    i.addProperty("isCollect", MockBackend.contains(r.user, "newsCollect", MockBackend.num(a, "id")) ? 1 : 0);
                    items.add(i);
                }
                items.sort(Comparator.comparing((JsonObject i) -> MockBackend.str(i, "addTime")).reversed());
                JsonObject o = c.deepCopy();
                o.add("informationList", MockBackend.GSON.toJsonTree(items));
                list.add(o);
            }
            return list;
        });
    }
}
