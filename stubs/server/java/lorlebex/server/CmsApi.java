/*
 * Registers the content routes of the mock backend, each answering from rows that seed-home.json
 * loads into the shared db. Buy requests and job postings get their company's name, brief and
 * address added, and news and postings are listed newest first without their content. Reading a
 * news item raises its readCount on the stored row.
 */
package lorlebex.server;

import static lorlebex.server.MockBackend.num;
import static lorlebex.server.MockBackend.str;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The cms/* endpoints: start and home banners, web links, hotline, partner companies with their intro and news,
 * their buy requests and job postings, home articles; and app/getVersion (seed-home.json holds the data).
 */
final class CmsApi {
    private CmsApi() {
    }

    static void register(MockBackend b) {
        b.seed("seed-home.json");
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
                JsonObject o = c.deepCopy();
                o.add("informationList", MockBackend.GSON.toJsonTree(NewsApi.articles(b, r, MockBackend.num(c, "id"))));
                list.add(o);
            }
            return list;
        });
        b.routes.put("cms/company/detail", r -> {
            JsonObject c = one(b, "companies", r.num("id", 0), "公司不存在").deepCopy();
            JsonObject more = MockBackend.first(b.where("companyDetails", "companyId", num(c, "id")));
            c.addProperty("content", more == null ? "<p>" + str(c, "brief") + "</p>" : str(more, "content"));
            return c;
        });
        b.routes.put("cms/companyInformation/list", r -> r.rows(newest(b.where("companyNews", "companyId", r.num("companyId", 0)))));
        b.routes.put("cms/companyInformation/detail", r -> read(one(b, "companyNews", r.num("id", 0), "资讯不存在")));
        b.routes.put("cms/companyNeedBuy/list", r -> r.rows(newest(withCompany(b, b.all("companyNeedBuys")))));
        b.routes.put("cms/companyNeedBuy/detail", r -> withCompany(b, one(b, "companyNeedBuys", r.num("id", 0), "求购信息不存在")));
        b.routes.put("cms/companyRecruit/list", r -> r.rows(newest(withCompany(b, b.all("companyRecruits")))));
        b.routes.put("cms/companyRecruit/detail", r -> withCompany(b, one(b, "companyRecruits", r.num("id", 0), "招聘信息不存在")));
        // the latest release of the asked type; forced (require 1) when the asking version is below its minimum
        b.routes.put("app/getVersion", r -> {
            JsonObject v = MockBackend.first(b.where("appVersions", "type", r.num("type", 1)));
            if (v == null) {
                throw new MockBackend.Refused(400, "暂无版本信息");
            }
            JsonObject o = v.deepCopy();
            o.remove("minVersion");
            o.addProperty("require", Double.parseDouble(r.str("version") == null ? "0" : r.str("version"))
                    < v.get("minVersion").getAsDouble() ? 1 : 0);
            return o;
        });
        // the release files named by appVersions
        b.http.createContext("/apk/", ex -> {
            String name = ex.getRequestURI().getPath().substring("/apk/".length());
            // Any name listed in appVersions gets a short text body, "release " plus the name,
            // instead of an APK file, so a download from here cannot be installed as an app; any
            // unlisted name gets 404.
            byte[] out = b.where("appVersions", "url", b.base + "apk/" + name).isEmpty() ? null
                    : ("release " + name).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : out.length);
            if (out != null) {
                ex.getResponseBody().write(out);
            }
            ex.close();
        });
    }

    static JsonObject one(MockBackend b, String table, long id, String missing) {
        JsonObject o = b.find(table, id);
        if (o == null) {
            throw new MockBackend.Refused(400, missing);
        }
        return o;
    }

    /** Counts a read and answers the row. */
    static JsonObject read(JsonObject o) {
        o.addProperty("readCount", num(o, "readCount") + 1);
        return o;
    }

    /** Copies of the rows without their long content, newest first. */
    static List<JsonObject> newest(List<JsonObject> rows) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : rows) {
            JsonObject i = o.deepCopy();
            i.remove("content");
            list.add(i);
        }
        list.sort(Comparator.comparing((JsonObject i) -> str(i, "addTime")).reversed());
        return list;
    }

    private static List<JsonObject> withCompany(MockBackend b, List<JsonObject> rows) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : rows) {
            list.add(withCompany(b, o));
        }
        return list;
    }

    /** The row with its company's name, address and brief. */
    private static JsonObject withCompany(MockBackend b, JsonObject row) {
        JsonObject o = row.deepCopy();
        JsonObject c = b.find("companies", num(row, "companyId"));
        JsonObject more = MockBackend.first(b.where("companyDetails", "companyId", num(row, "companyId")));
        o.addProperty("companyName", str(c, "name"));
        o.addProperty("companyBrief", str(c, "brief"));
        o.addProperty("companyAddress", str(more, "address"));
        return o;
    }
}
