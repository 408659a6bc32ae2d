package lorlebex.server;

/** Endpoints of the start path that fit no other area class: the home screen's news categories. */
final class StartApi {
    private StartApi() {
    }

    static void register(MockBackend b) {
        b.routes.put("news/category/list", r -> b.all("newsCategories"));
    }
}
