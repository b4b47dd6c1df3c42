/*
 * Stand-in for the app's backend (test code, not part of the app): the routes of the home shell,
 * menus, search, notifications and web pages, from the seed's "home" section.
 *
 *  - menus (menu/catalogue, menu/catalogue-ess, menu/favorite-preset, wid/main-header,
 *    wid/main-body): what a guest sees is the items marked "guest"; a student sees them all. The
 *    home widgets show the news, stories, events, board posts and library seats of the state.
 *  - the access gates open/{feature}: a guest or a suspended person is refused, and so is a
 *    feature the state marks "closed"; every other signed-in person may open it.
 *  - notifications: a person's own and the broadcast ones ("user": "*"), newest first, paged by
 *    start/length; a page that is fetched is marked read, and notifybadge counts the unread.
 *  - global search: matches the keyword (any case) in titles, subtitles and keywords of the menus
 *    and of the news, guides, links, privileges and stories in their parts' state, grouped into
 *    the app's sections; every search counts towards the trend, and nothing found is answered 404.
 *  - greetings, the AI chat (a chat key per session, cleared by the assistant's ClearSession),
 *    web apps, websites, redirects, the "cudson" external page and the student journey.
 * The pages this part links to are small HTML pages served at /home/pages/NAME.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class HomeRoutes {

    private static final int SEARCH_SECTION_SIZE = 5;
    private static final int WIDGET_SIZE = 5;
    private static final int SUGGESTION_SIZE = 8;
    private static final int TREND_SIZE = 5;

    private HomeRoutes() {
    }

    static void register(Backend b) {
        Router r = b.router;
        String s = Backend.SERVICE;
        // menus and home widgets
        r.get(s + "menu/catalogue", req -> catalogue(b, req, false));
        r.get(s + "menu/catalogue-ess", req -> catalogue(b, req, true));
        r.get(s + "menu/favorite-preset", req -> favoritePreset(b, req));
        r.get(s + "wid/main-header", req -> mainHeader(b, req));
        r.get(s + "wid/main-body", req -> mainBody(b, req));
        r.post(s + "lastannounce", req -> lastAnnounce(b, req));
        r.get(s + "app/greetings", req -> greetings(b, req));
        r.post(s + "app/greeting/seen", req -> greetingEvent(b, req, "greetingSeen"));
        r.post(s + "app/greeting/click", req -> greetingEvent(b, req, "greetingClicks"));
        r.post(s + "activity/main/", req -> track(b, req, "main"));
        r.post(s + "mytopics", req -> topics(b, req));
        // access gates
        for (String feature : new String[]{"payment", "class", "calendar", "library", "promo", "reservation",
                "scholarship", "profile"}) {
            r.post(s + "open/" + feature, req -> openCheck(b, req, feature));
        }
        r.post(s + "openpromo", req -> openCheck(b, req, "promo"));
        r.post(s + "open/kmarket", req -> openKMarket(b, req));
        r.post(s + "openjourney", req -> journey(b, req));
        // web pages
        r.get(s + "webapp/{id}", req -> webApp(b, req));
        r.get(s + "website/{id}", req -> website(b, req));
        r.get(s + "redirect/{code}", req -> redirect(b, req));
        r.get(s + "externalservice", req -> externalService(b, req));
        r.get(s + "externalservice/info", req -> externalServiceInfo(b, req));
        r.get("/home/pages/{name}", req -> page(b, req));
        // notifications
        r.post(s + "getnotify", req -> notifications(b, req));
        r.post(s + "notifybadge", req -> badge(b, req));
        // AI chat
        r.get(s + "menu/aichat", req -> aiChat(b, req));
        r.get(Backend.ASSISTANT + "ClearSession", req -> clearChat(b, req));
        r.get(Backend.ASSISTANT + "chat", req -> chatPage(b, req));
        // global search
        r.get(s + "search/trend", req -> searchTrend(b));
        r.get(s + "search/suggestion", req -> searchSuggestion(b, req));
        r.get(s + "search/query", req -> search(b, req));
    }

    private static JsonObject home(Backend b) {
        return b.section("home");
    }

    /** True for a guest: no session, or a guest session. */
    private static boolean guest(Backend b, Router.Request req) {
        JsonObject session = b.optionalSession(req);
        return session == null || Backend.isGuest(session);
    }

    private static String user(JsonObject session) {
        return Backend.str(session, "user");
    }

    // ---- menus ----

    private static List<JsonObject> menuItems(Backend b) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement c : home(b).getAsJsonArray("menus")) {
            for (JsonElement i : c.getAsJsonObject().getAsJsonArray("items")) items.add(i.getAsJsonObject());
        }
        return items;
    }

    private static JsonObject menuItem(Backend b, String id) {
        for (JsonObject item : menuItems(b)) if (Backend.str(item, "id").equals(id)) return item;
        return null;
    }

    /** MenuCatalogueItem of a seed menu item, in the request's language. */
    private static JsonObject catalogueItem(JsonObject item, String lang) {
        String id = Backend.str(item, "id");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("image", "{host}/files/menu-" + id.replace(':', '-') + ".png");
        o.addProperty("itemtype", "menu");
        o.addProperty("subtitle", Backend.text(item.get("subtitle"), lang));
        o.addProperty("title", Backend.text(item.get("title"), lang));
        o.addProperty("titleColor", item.has("titleColor") ? Backend.str(item, "titleColor") : "#2B2B2B");
        o.addProperty("pinned", false);
        o.addProperty("selectable", true);
        return o;
    }

    /**
     * The menu catalogue by category. The essentials (catalogue-ess, the More menu) hold only what
     * the caller may use; the full catalogue (the favourite editor) holds everything. An item of
     * the caller's preset is pinned and selectable as the preset says.
     */
    private static Object catalogue(Backend b, Router.Request req, boolean essentials) {
        boolean guest = guest(b, req);
        JsonArray out = new JsonArray();
        for (JsonElement e : home(b).getAsJsonArray("menus")) {
            JsonObject category = e.getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement i : category.getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject();
                if (essentials && guest && !Backend.bool(item, "guest", false)) continue;
                JsonObject o = catalogueItem(item, req.lang());
                for (JsonElement p : home(b).getAsJsonObject("presets").getAsJsonArray(guest ? "guest" : "student")) {
                    if (!Backend.str(p.getAsJsonObject(), "id").equals(Backend.str(item, "id"))) continue;
                    o.addProperty("pinned", Backend.bool(p.getAsJsonObject(), "pinned", false));
                    o.addProperty("selectable", Backend.bool(p.getAsJsonObject(), "selectable", true));
                }
                items.add(o);
            }
            if (items.size() == 0) continue;
            JsonObject c = new JsonObject();
            c.add("items", items);
            c.addProperty("title", Backend.text(category.get("title"), req.lang()));
            c.addProperty("titleColor", Backend.str(category, "titleColor"));
            out.add(c);
        }
        return out;
    }

    /** FavoritePresetModel list: the guest preset or the student preset. */
    private static Object favoritePreset(Backend b, Router.Request req) {
        String set = guest(b, req) ? "guest" : "student";
        JsonArray out = new JsonArray();
        for (JsonElement e : home(b).getAsJsonObject("presets").getAsJsonArray(set)) {
            JsonObject p = e.getAsJsonObject();
            JsonObject item = menuItem(b, Backend.str(p, "id"));
            if (item == null) continue;
            JsonObject o = catalogueItem(item, req.lang());
            o.remove("pinned");
            o.remove("selectable");
            o.addProperty("isShortcut", Backend.bool(p, "isShortcut", false));
            o.addProperty("selectable", Backend.bool(p, "selectable", true));
            o.addProperty("pinned", Backend.bool(p, "pinned", false));
            out.add(o);
        }
        return out;
    }

    /** MainHeaderResponse list: "type5" (header row) and "type1" (covers), each for the caller. */
    private static Object mainHeader(Backend b, Router.Request req) {
        boolean guest = guest(b, req);
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonElement> e : home(b).getAsJsonObject("header").entrySet()) {
            JsonArray items = new JsonArray();
            for (JsonElement i : e.getValue().getAsJsonArray()) {
                JsonObject item = i.getAsJsonObject();
                if (guest && Backend.bool(item, "student", false)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", Backend.str(item, "id"));
                o.addProperty("title", Backend.text(item.get("title"), req.lang()));
                o.addProperty("image", Backend.str(item, "image"));
                o.addProperty("itemtype", Backend.str(item, "itemtype"));
                items.add(o);
            }
            JsonObject h = new JsonObject();
            h.addProperty("type", e.getKey());
            h.add("items", items);
            out.add(h);
        }
        return out;
    }

    /** The seed's greeting of Bangkok's hour now (the hours before 5 count as the evening's), or null. */
    static JsonObject greetingNow(Backend b) {
        int hour = LocalTime.now(ProfileRoutes.ZONE).getHour();
        if (hour < 5) hour += 24;
        for (JsonElement e : home(b).getAsJsonArray("greetingsByHour")) {
            JsonObject g = e.getAsJsonObject();
            if (hour >= g.get("from").getAsInt() && hour < g.get("to").getAsInt()) return g;
        }
        return null;
    }

    /**
     * MainBodyResponse list: the greeting of the hour (type11, one line from greetingNow), then
     * the seed's widget sections the caller may see, each filled from the state
     * of what it shows (its showAllTarget; the board's posts go in "contents").
     */
    private static Object mainBody(Backend b, Router.Request req) {
        boolean guest = guest(b, req);
        String lang = req.lang();
        JsonArray out = new JsonArray();

        JsonArray greetingItems = new JsonArray();
        JsonObject greeting = greetingNow(b);
        if (greeting != null) {
            JsonObject o = bodyItem(greeting, lang);
            o.addProperty("highlight", true);
            greetingItems.add(o);
        }
        out.add(bodySection("type11", "", home(b).get("greetingTarget").getAsString(), greetingItems, lang));

        for (JsonElement e : home(b).getAsJsonArray("body")) {
            JsonObject section = e.getAsJsonObject();
            if (guest && Backend.bool(section, "student", false)) continue;
            String target = Backend.str(section, "showAllTarget");
            JsonArray items = new JsonArray();
            for (JsonElement i : widgetItems(b, req, target)) if (items.size() < WIDGET_SIZE) items.add(i);
            boolean board = target.equals("board");
            JsonObject o = bodySection(Backend.str(section, "type"), Backend.text(section.get("title"), lang),
                    target, board ? new JsonArray() : items, lang);
            if (board) {
                o.addProperty("showAll", items.size() > 0);
                o.add("contents", items);
            }
            out.add(o);
        }
        for (JsonObject widget : new JsonObject[]{PointRoutes.homeWidget(b, req), PrivilegeRoutes.homeWidget(b, req)}) {
            if (widget != null) out.add(widget);
        }
        return out;
    }

    /** A widget's items from the state of its part: news of either type, stories, events, posts, seats. */
    private static JsonArray widgetItems(Backend b, Router.Request req, String target) {
        JsonArray out = new JsonArray();
        switch (target) {
            case "news":
            case "news2":
                for (JsonObject n : NewsRoutes.sorted(b, target.equals("news") ? "1" : "2")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", Backend.str(n, "id"));
                    o.addProperty("title", Backend.text(n.get("title"), req.lang()));
                    o.addProperty("image", Backend.str(n, "img"));
                    o.addProperty("date", Backend.str(n, "publish").substring(0, 10));
                    o.addProperty("highlight", Backend.bool(n, "highlight", false));
                    out.add(o);
                }
                return out;
            case "story":
                for (JsonObject s : StoryRoutes.publishedStories(b)) out.add(StoryRoutes.story(b, req, s));
                return out;
            case "mevent":
                return EventRoutes.openItems(b, req);
            case "board":
                return BoardRoutes.newest(b, req);
            case "density":
                for (JsonElement e : LibraryRoutes.density(b, req)) {
                    JsonObject place = e.getAsJsonObject();
                    if (place.get("percent").getAsInt() < 0) continue;
                    place.addProperty("id", "density-" + out.size());
                    place.add("score", place.get("percent"));
                    out.add(place);
                }
                return out;
            default:
                throw new IllegalStateException("No home widget for " + target);
        }
    }

    private static JsonObject bodySection(String type, String title, String target, JsonArray items, String lang) {
        JsonObject o = new JsonObject();
        o.add("filters", new JsonArray());
        o.addProperty("type", type);
        o.addProperty("showAll", items.size() > 0);
        o.addProperty("showAllText", "en".equals(lang) ? "See all" : "ดูทั้งหมด");
        o.addProperty("showAllTarget", target);
        o.addProperty("title", title);
        o.add("items", items);
        o.add("contents", new JsonArray());
        return o;
    }

    private static JsonObject bodyItem(JsonObject item, String lang) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Backend.str(item, "id"));
        o.addProperty("title", Backend.text(item.get("title"), lang));
        o.addProperty("image", Backend.str(item, "image"));
        o.addProperty("date", Backend.str(item, "date"));
        o.addProperty("color", Backend.str(item, "color"));
        if (item.has("score")) o.addProperty("score", item.get("score").getAsInt());
        o.addProperty("itemtype", Backend.str(item, "itemtype"));
        o.addProperty("highlight", false);
        return o;
    }

    /** LastAnnouceInfo: the newest announcement. */
    private static Object lastAnnounce(Backend b, Router.Request req) {
        b.session(req);
        JsonObject newest = null;
        for (JsonElement e : home(b).getAsJsonArray("announcements")) {
            JsonObject a = e.getAsJsonObject();
            if (newest == null || Backend.str(a, "create").compareTo(Backend.str(newest, "create")) > 0) newest = a;
        }
        if (newest == null) throw new Router.HttpError(404, "No announcement");
        JsonObject o = new JsonObject();
        o.addProperty("hash", Backend.fingerprint(newest.toString()));
        o.addProperty("id", Backend.str(newest, "id"));
        o.addProperty("create", Backend.str(newest, "create"));
        o.addProperty("isRead", false);
        o.addProperty("message", Backend.text(newest.get("message"), req.lang()));
        o.addProperty("referenceId", Backend.str(newest, "id"));
        o.addProperty("senderId", "");
        o.addProperty("senderName", Backend.str(newest, "senderName"));
        o.addProperty("subMessage", Backend.text(newest.get("subMessage"), req.lang()));
        return o;
    }

    /** GreetingResponse list: the greetings for everyone, plus the students' ones for a student. */
    private static Object greetings(Backend b, Router.Request req) {
        boolean guest = Backend.isGuest(b.session(req));
        JsonArray out = new JsonArray();
        for (JsonElement e : home(b).getAsJsonArray("greetings")) {
            JsonObject g = e.getAsJsonObject();
            if (guest && Backend.str(g, "audience").equals("student")) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", g.get("id").getAsInt());
            o.addProperty("image", Backend.str(g, "image"));
            o.addProperty("referenceId", Backend.str(g, "referenceId"));
            o.addProperty("type", Backend.str(g, "type"));
            out.add(o);
        }
        return out;
    }

    /** Seen or clicked greetings are counted per greeting id, once per person. */
    private static Object greetingEvent(Backend b, Router.Request req, String log) {
        String who = user(b.session(req));
        String id = Backend.str(req.json(), "id");
        boolean known = false;
        for (JsonElement e : home(b).getAsJsonArray("greetings")) {
            if (Backend.str(e.getAsJsonObject(), "id").equals(id)) known = true;
        }
        if (!known) return Backend.result(false, Backend.msg(req, "ไม่พบคำทักทาย " + id, "No greeting " + id));
        JsonObject events = home(b).has(log) ? home(b).getAsJsonObject(log) : new JsonObject();
        home(b).add(log, events);
        if (!events.has(id)) events.add(id, new JsonArray());
        JsonArray people = events.getAsJsonArray(id);
        boolean seen = false;
        for (JsonElement p : people) seen |= p.getAsString().equals(who);
        if (!seen) people.add(who);
        return Backend.result(true, "");
    }

    /** The visits of a page, counted per person. */
    private static Object track(Backend b, Router.Request req, String page) {
        String who = user(b.session(req));
        JsonObject visits = home(b).has("visits") ? home(b).getAsJsonObject("visits") : new JsonObject();
        home(b).add("visits", visits);
        String key = page + ":" + who;
        visits.addProperty(key, visits.has(key) ? visits.get(key).getAsInt() + 1 : 1);
        return Backend.result(true, "");
    }

    /** The push topics of the caller: everyone's, the guests' or the students' and their faculty's. */
    private static Object topics(Backend b, Router.Request req) {
        JsonObject session = b.session(req);
        JsonObject topics = home(b).getAsJsonObject("topics");
        JsonArray out = new JsonArray();
        out.addAll(topics.getAsJsonArray("all"));
        if (Backend.isGuest(session)) {
            out.addAll(topics.getAsJsonArray("guest"));
        } else {
            out.addAll(topics.getAsJsonArray("student"));
            JsonObject person = b.account(session);
            if (person != null && !Backend.str(person, "faculty").isEmpty()) out.add("faculty-" + Backend.str(person, "faculty"));
        }
        return out;
    }

    // ---- access gates ----

    /** BooleanMoreMenuInfo (and BooleanInfo): may the caller open the feature? */
    private static Object openCheck(Backend b, Router.Request req, String feature) {
        JsonObject session = b.session(req);
        JsonObject out;
        if (Backend.isGuest(session)) {
            out = Backend.result(false, Backend.msg(req, "กรุณาเข้าสู่ระบบด้วยบัญชีนิสิตก่อน", "Please sign in with a student account first"));
        } else if (!Backend.bool(b.account(session), "active", true)) {
            out = Backend.result(false, Backend.msg(req, "บัญชีของท่านถูกระงับการใช้งาน", "Your account is suspended"));
        } else {
            JsonObject access = home(b).getAsJsonObject("access");
            JsonObject rule = access.has(feature) ? access.getAsJsonObject(feature) : new JsonObject();
            out = Backend.bool(rule, "closed", false)
                    ? Backend.result(false, Backend.text(rule.get("message"), req.lang()))
                    : Backend.result(true, "");
        }
        out.addProperty("cancelLogout", false);
        if (Backend.bool(out, "success", false)) track(b, req, "open/" + feature);
        return out;
    }

    /** The K-Market link is opened by the app itself; the server only counts the visit. */
    private static Object openKMarket(Backend b, Router.Request req) {
        track(b, req, "kmarket");
        return new Router.Reply(204, "application/json", new byte[0]);
    }

    /** ExternalServiceInfo of the student journey: the caller's own plan page. */
    private static Object journey(Backend b, Router.Request req) {
        JsonObject session = b.session(req);
        if (Backend.isGuest(session)) {
            return serviceInfo(false, Backend.msg(req, "เส้นทางนิสิตใช้ได้เฉพาะนิสิต", "The student journey is for students"), null);
        }
        JsonObject journey = home(b).getAsJsonObject("journey").deepCopy();
        journey.addProperty("url", Backend.str(journey, "url") + "?student=" + user(session));
        return serviceInfo(true, "", journey);
    }

    private static JsonObject serviceInfo(boolean success, String message, JsonObject link) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", success ? "" : "NOT_ALLOWED");
        o.addProperty("message", message);
        o.addProperty("success", success);
        o.addProperty("linkType", link == null ? "" : Backend.str(link, "linkType"));
        o.addProperty("url", link == null ? "" : Backend.str(link, "url"));
        o.addProperty("userAgent", link == null ? "" : Backend.str(link, "userAgent"));
        return o;
    }

    // ---- web pages ----

    /** WebAppResponse: the web app's page, signed in with the caller's access key. */
    private static Object webApp(Backend b, Router.Request req) {
        JsonObject session = b.session(req);
        JsonObject app = home(b).getAsJsonObject("webapps").getAsJsonObject(req.param("id"));
        if (app == null) throw new Router.HttpError(404, "No web app " + req.param("id"));
        JsonObject o = new JsonObject();
        o.addProperty("action", "");
        o.addProperty("actionicon", "");
        o.addProperty("title", Backend.text(app.get("title"), req.lang()));
        o.addProperty("url", Backend.str(app, "url") + "?key=" + Backend.str(session, "accessKey"));
        o.addProperty("warning", Backend.bool(app, "warning", false));
        return o;
    }

    private static Object website(Backend b, Router.Request req) {
        b.session(req);
        JsonElement url = home(b).getAsJsonObject("websites").get(req.param("id"));
        if (url == null) throw new Router.HttpError(404, "No website " + req.param("id"));
        return url.getAsString();
    }

    private static Object redirect(Backend b, Router.Request req) {
        JsonObject session = b.session(req);
        JsonElement url = home(b).getAsJsonObject("redirects").get(req.param("code"));
        if (url == null) throw new Router.HttpError(404, "No redirect " + req.param("code"));
        return url.getAsString() + "?user=" + user(session);
    }

    /** ExternalServiceInfo: the link behind the external page's button, for students only. */
    private static Object externalService(Backend b, Router.Request req) {
        JsonObject session = b.session(req);
        JsonObject service = home(b).getAsJsonObject("externalServices").getAsJsonObject(req.query("id"));
        if (service == null) throw new Router.HttpError(404, "No external service " + req.query("id"));
        if (Backend.isGuest(session)) {
            return serviceInfo(false, Backend.msg(req, "บริการนี้ใช้ได้เฉพาะนิสิต", "This service is for students"), null);
        }
        track(b, req, "external:" + req.query("id"));
        return serviceInfo(true, "", service);
    }

    /** ExternalPageInfo: the external page's title, cover, HTML detail and button. */
    private static Object externalServiceInfo(Backend b, Router.Request req) {
        b.session(req);
        JsonObject service = home(b).getAsJsonObject("externalServices").getAsJsonObject(req.query("id"));
        if (service == null) throw new Router.HttpError(404, "No external service " + req.query("id"));
        JsonObject o = new JsonObject();
        o.addProperty("title", Backend.text(service.get("title"), req.lang()));
        o.addProperty("cover", Backend.str(service, "cover"));
        o.addProperty("detail", Backend.text(service.get("detail"), req.lang()));
        o.addProperty("button", Backend.text(service.get("button"), req.lang()));
        o.addProperty("buttonLink", Backend.str(service, "buttonLink"));
        o.addProperty("message", "");
        return o;
    }

    private static Object page(Backend b, Router.Request req) {
        String name = req.param("name");
        return Router.Reply.html(("<html><body><h1>" + name + "</h1><p>" + req.query("user") + "</p></body></html>")
                .replace("{host}", b.baseUrl()));
    }

    // ---- notifications ----

    private static List<JsonObject> notificationsOf(Backend b, String who) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : home(b).getAsJsonArray("notifications")) {
            JsonObject n = e.getAsJsonObject();
            if (Backend.str(n, "user").equals(who) || Backend.str(n, "user").equals("*")) list.add(n);
        }
        list.sort((x, y) -> Backend.str(y, "create").compareTo(Backend.str(x, "create")));
        return list;
    }

    /** Read marks are kept per person, so a broadcast is read by each person on their own. */
    private static JsonObject readMarks(Backend b, String who) {
        JsonObject read = home(b).has("notificationsRead") ? home(b).getAsJsonObject("notificationsRead") : new JsonObject();
        home(b).add("notificationsRead", read);
        if (!read.has(who)) read.add(who, new JsonObject());
        return read.getAsJsonObject(who);
    }

    private static boolean isRead(JsonObject n, JsonObject marks) {
        return Backend.bool(n, "isRead", false) || marks.has(Backend.str(n, "id"));
    }

    /** NotificationInfo list, newest first; the page returned is marked read. */
    private static Object notifications(Backend b, Router.Request req) {
        String who = user(b.session(req));
        JsonObject body = req.json();
        int start = body.has("start") ? body.get("start").getAsInt() : 0;
        int length = body.has("length") ? body.get("length").getAsInt() : 20;
        if (start < 0 || length <= 0) throw new Router.HttpError(400, "start must be 0 or more and length more than 0");
        List<JsonObject> all = notificationsOf(b, who);
        JsonObject marks = readMarks(b, who);
        JsonArray out = new JsonArray();
        for (int i = start; i < Math.min(all.size(), start + length); i++) {
            JsonObject n = all.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("hash", Backend.fingerprint(n.toString()));
            o.addProperty("id", Backend.str(n, "id"));
            o.addProperty("create", Backend.str(n, "create"));
            o.addProperty("isRead", isRead(n, marks));
            o.addProperty("message", Backend.text(n.get("message"), req.lang()));
            o.addProperty("referenceId", Backend.str(n, "referenceId"));
            o.addProperty("senderId", "");
            o.addProperty("senderName", Backend.str(n, "senderName"));
            o.addProperty("subMessage", Backend.text(n.get("subMessage"), req.lang()));
            o.addProperty("type", Backend.str(n, "type"));
            o.addProperty("writerIcon", "{host}/files/sender-" + Backend.fingerprint(Backend.str(n, "senderName")) + ".png");
            out.add(o);
            marks.addProperty(Backend.str(n, "id"), true);
        }
        return out;
    }

    /** The number of the caller's unread notifications. */
    private static Object badge(Backend b, Router.Request req) {
        String who = user(b.session(req));
        JsonObject marks = readMarks(b, who);
        int unread = 0;
        for (JsonObject n : notificationsOf(b, who)) if (!isRead(n, marks)) unread++;
        return unread;
    }

    // ---- AI chat ----

    /** AiChat: the assistant's page for a chat key of the caller's session. */
    private static Object aiChat(Backend b, Router.Request req) {
        JsonObject session = b.session(req);
        if (Backend.isGuest(session)) throw new Router.HttpError(403, Backend.msg(req, "ผู้ช่วย AI ใช้ได้เฉพาะนิสิต", "The AI assistant is for students"));
        JsonObject chats = b.section("aiChats");
        String key = null;
        for (Map.Entry<String, JsonElement> e : chats.entrySet()) {
            if (Backend.str(e.getValue().getAsJsonObject(), "session").equals(Backend.str(session, "accessKey"))) key = e.getKey();
        }
        if (key == null) {
            key = b.nextId("chat");
            JsonObject chat = new JsonObject();
            chat.addProperty("session", Backend.str(session, "accessKey"));
            chat.addProperty("user", user(session));
            chat.addProperty("messages", 0);
            chat.addProperty("cleared", 0);
            chats.add(key, chat);
        }
        JsonObject ai = home(b).getAsJsonObject("aiChat");
        JsonObject o = new JsonObject();
        o.addProperty("action", Backend.str(ai, "action"));
        o.addProperty("title", Backend.text(ai.get("title"), req.lang()));
        o.addProperty("actionicon", Backend.str(ai, "actionicon"));
        o.addProperty("url", b.assistantUrl() + "chat?key=" + key + "&lang=" + req.lang());
        return o;
    }

    /** The assistant forgets the chat's messages; an unknown key is answered 404. */
    private static Object clearChat(Backend b, Router.Request req) {
        JsonObject chat = b.section("aiChats").getAsJsonObject(req.query("key"));
        if (chat == null) throw new Router.HttpError(404, "No chat " + req.query("key"));
        chat.addProperty("messages", 0);
        chat.addProperty("cleared", chat.get("cleared").getAsInt() + 1);
        return new Router.Reply(200, "text/plain; charset=utf-8", "cleared".getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static Object chatPage(Backend b, Router.Request req) {
        JsonObject chat = b.section("aiChats").getAsJsonObject(req.query("key"));
        if (chat == null) throw new Router.HttpError(404, "No chat " + req.query("key"));
        return Router.Reply.html("<html><body><h1>AI</h1><p>" + chat.get("messages").getAsInt() + "</p></body></html>");
    }

    // ---- global search ----

    private static JsonObject counts(Backend b) {
        return home(b).getAsJsonObject("searchCounts");
    }

    /** The most searched keywords, most first. */
    private static Object searchTrend(Backend b) {
        List<Map.Entry<String, JsonElement>> entries = new ArrayList<>(counts(b).entrySet());
        entries.sort((x, y) -> y.getValue().getAsInt() - x.getValue().getAsInt());
        JsonArray out = new JsonArray();
        for (int i = 0; i < Math.min(TREND_SIZE, entries.size()); i++) out.add(entries.get(i).getKey());
        return out;
    }

    /** Titles and searched keywords that contain the typed text. */
    private static Object searchSuggestion(Backend b, Router.Request req) {
        String keyword = req.query("keyword").trim().toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        if (keyword.isEmpty()) return out;
        List<String> candidates = new ArrayList<>();
        for (JsonObject item : menuItems(b)) candidates.add(Backend.text(item.get("title"), req.lang()));
        for (JsonObject item : searchables(b)) candidates.add(Backend.text(item.get("title"), req.lang()));
        candidates.addAll(counts(b).keySet());
        for (String c : candidates) {
            if (out.size() >= SUGGESTION_SIZE) break;
            if (c.toLowerCase(Locale.ROOT).contains(keyword) && !out.contains(new com.google.gson.JsonPrimitive(c))) out.add(c);
        }
        return out;
    }

    private static boolean matches(JsonObject item, String keyword) {
        for (String field : new String[]{"title", "subtitle"}) {
            JsonElement e = item.get(field);
            if (e == null) continue;
            if (e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> t : e.getAsJsonObject().entrySet()) {
                    if (t.getValue().getAsString().toLowerCase(Locale.ROOT).contains(keyword)) return true;
                }
            } else if (e.getAsString().toLowerCase(Locale.ROOT).contains(keyword)) {
                return true;
            }
        }
        if (item.has("keywords")) {
            for (JsonElement k : item.getAsJsonArray("keywords")) {
                if (k.getAsString().toLowerCase(Locale.ROOT).contains(keyword)) return true;
            }
        }
        return Backend.str(item, "id").toLowerCase(Locale.ROOT).equals(keyword);
    }

    /**
     * SearchWidgetSection list for the keyword: the matching menus, then one section per kind of
     * content (announcements, CU news, guides, links, privileges, stories), then "search in..."
     * entries. A section shows at most five items and offers "see all" for more.
     */
    private static Object search(Backend b, Router.Request req) {
        b.session(req);
        String raw = req.query("keyword").trim();
        String keyword = raw.toLowerCase(Locale.ROOT);
        if (keyword.isEmpty()) throw new Router.HttpError(400, Backend.msg(req, "กรุณาพิมพ์คำค้นหา", "Type something to search for"));
        counts(b).addProperty(raw, counts(b).has(raw) ? counts(b).get(raw).getAsInt() + 1 : 1);
        String lang = req.lang();
        boolean guest = guest(b, req);

        JsonArray out = new JsonArray();
        JsonArray menus = new JsonArray();
        for (JsonObject item : menuItems(b)) {
            if (guest && !Backend.bool(item, "guest", false)) continue;
            if (!matches(item, keyword)) continue;
            JsonObject c = catalogueItem(item, lang);
            menus.add(widget(Backend.str(c, "id"), Backend.str(c, "title"), Backend.str(c, "subtitle"), Backend.str(c, "image"), null, "menu"));
        }
        int found = menus.size();
        if (menus.size() > 0) out.add(section("menu", Backend.msg(req, "เมนู", "Menus"), menus, null, lang));

        Map<String, String[]> kinds = new LinkedHashMap<>();
        kinds.put("news", new String[]{"list", "ประกาศ", "Announcements"});
        kinds.put("news2", new String[]{"list", "ข่าวมหาวิทยาลัย", "CU news"});
        kinds.put("guide", new String[]{"list-detail", "คู่มือนิสิต", "Survival guide"});
        kinds.put("culink", new String[]{"list", "ลิงก์", "Links"});
        kinds.put("deal", new String[]{"privilege", "สิทธิพิเศษ", "Privileges"});
        kinds.put("story", new String[]{"story", "CU Story", "CU Story"});
        for (Map.Entry<String, String[]> kind : kinds.entrySet()) {
            JsonArray items = new JsonArray();
            for (JsonObject item : searchables(b)) {
                if (!Backend.str(item, "type").equals(kind.getKey()) || !matches(item, keyword)) continue;
                items.add(widget(Backend.str(item, "id"), Backend.text(item.get("title"), lang), Backend.text(item.get("subtitle"), lang),
                        Backend.str(item, "image"), item.has("link") ? Backend.str(item, "link") : null, kind.getKey()));
            }
            if (items.size() == 0) continue;
            found += items.size();
            out.add(section(kind.getValue()[0], "en".equals(lang) ? kind.getValue()[2] : kind.getValue()[1], items, kind.getKey(), lang));
        }
        if (found == 0) throw new Router.HttpError(404, Backend.msg(req, "ไม่พบผลการค้นหา", "Nothing found"));

        JsonArray more = new JsonArray();
        for (JsonElement e : home(b).getAsJsonArray("searchMore")) {
            JsonObject m = e.getAsJsonObject();
            more.add(widget(Backend.str(m, "id"), Backend.text(m.get("title"), lang) + " \"" + raw + "\"", null, null, null, "search"));
        }
        out.add(section("more", Backend.msg(req, "ค้นหาเพิ่มเติม", "Search more"), more, null, lang));
        return out;
    }

    /** What the search looks through besides the menus: the content of each part's state. */
    private static List<JsonObject> searchables(Backend b) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : NewsRoutes.sorted(b, "1")) out.add(searchable("news", n, "writer", Backend.str(n, "img"), null));
        for (JsonObject n : NewsRoutes.sorted(b, "2")) out.add(searchable("news2", n, "writer", Backend.str(n, "img"), null));
        for (JsonElement e : b.section("guides").getAsJsonArray("items")) {
            JsonObject g = e.getAsJsonObject();
            out.add(searchable("guide", g, "detail", Backend.str(g, "image"), "{host}/guides/" + Backend.str(g, "id")));
        }
        for (JsonElement e : b.section("cuLinks").getAsJsonArray("items")) {
            JsonObject l = e.getAsJsonObject();
            out.add(searchable("culink", l, "detail", Backend.str(l, "image"), Backend.str(l, "url")));
        }
        for (JsonElement e : b.section("privileges").getAsJsonArray("items")) {
            JsonObject p = e.getAsJsonObject();
            if (!PrivilegeRoutes.ended(p)) out.add(searchable("deal", p, "subtitle", "{host}/files/deal-" + Backend.str(p, "id") + ".png", null));
        }
        for (JsonObject s : StoryRoutes.publishedStories(b)) out.add(searchable("story", s, "detail", Backend.str(s, "image"), null));
        return out;
    }

    private static JsonObject searchable(String type, JsonObject item, String subtitle, String image, String link) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Backend.str(item, "id"));
        o.addProperty("type", type);
        o.add("title", item.get("title"));
        if (item.has(subtitle)) o.add("subtitle", item.get(subtitle));
        if (item.has("tags")) o.add("keywords", item.get("tags"));
        o.addProperty("image", image);
        if (link != null) o.addProperty("link", link);
        return o;
    }

    private static JsonObject widget(String id, String title, String subtitle, String image, String link, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", title);
        if (subtitle != null) o.addProperty("subtitle", subtitle);
        if (image != null) o.addProperty("image", image);
        if (link != null) o.addProperty("link", link);
        o.addProperty("type", type);
        return o;
    }

    private static JsonObject section(String display, String title, JsonArray items, String target, String lang) {
        JsonObject o = new JsonObject();
        o.addProperty("display", display);
        JsonArray shown = new JsonArray();
        for (int i = 0; i < Math.min(items.size(), SEARCH_SECTION_SIZE); i++) shown.add(items.get(i));
        o.add("items", display.equals("menu") || display.equals("more") ? items : shown);
        o.addProperty("showAll", target != null && items.size() > SEARCH_SECTION_SIZE);
        if (target != null) o.addProperty("showAllTarget", target);
        o.addProperty("showAllText", "en".equals(lang) ? "See all" : "ดูทั้งหมด");
        o.addProperty("title", title);
        return o;
    }
}
