/*
 * Stand-in for the app's backend (test code, not part of the app): the news routes:
 * announcements (type 1) with their recommended list, CU news (type 2) with bookmarks, and the
 * detail of either type with its related items.
 *
 * State: section "news" holds "items" (id, type "1" or "2", title, data, img, imgs, publish,
 * tags, writer, writerIcon, location, highlight, pinned, recommend, url, extLink, sharable,
 * relates) and "saved" (per person "user", the ids of their bookmarked type-2 news, newest first).
 * Lists are newest first with pinned items on top; {start}/{length} are offset and count; a
 * keyword keeps the items whose title, text or tags contain it (any case).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class NewsRoutes {

    private NewsRoutes() {
    }

    static void register(Backend b) {
        Router r = b.router;
        String s = Backend.SERVICE;
        r.get(s + "news/list/type1/{start}/{length}/{keyword}", req -> list(b, req, "1", false));
        r.get(s + "news/recommend/type1/{start}/{length}", req -> recommend(b, req));
        r.get(s + "news/list/type2/all/{start}/{length}/{keyword}", req -> list(b, req, "2", false));
        r.get(s + "news/collection/type2/all/{start}/{length}/{keyword}", req -> list(b, req, "2", true));
        r.get(s + "v2/news/detail/{code}", req -> detail(b, req));
        r.post(s + "news/type2/save", req -> save(b, req));
    }

    private static JsonArray items(Backend b) {
        JsonObject news = b.section("news");
        if (!news.has("items")) news.add("items", new JsonArray());
        return news.getAsJsonArray("items");
    }

    static JsonObject find(Backend b, String id) {
        for (JsonElement e : items(b)) {
            if (Backend.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The ids the session's person bookmarked (a live array in the state); empty for guests. */
    private static JsonArray saved(Backend b, Router.Request req) {
        JsonObject session = b.optionalSession(req);
        if (session == null || Backend.isGuest(session)) return new JsonArray();
        JsonObject news = b.section("news");
        if (!news.has("saved")) news.add("saved", new JsonObject());
        JsonObject all = news.getAsJsonObject("saved");
        String user = Backend.str(session, "user");
        if (!all.has(user)) all.add(user, new JsonArray());
        return all.getAsJsonArray(user);
    }

    private static boolean contains(JsonArray ids, String id) {
        for (JsonElement e : ids) if (e.getAsString().equals(id)) return true;
        return false;
    }

    static boolean matches(JsonObject item, String keyword) {
        if (keyword == null || keyword.isBlank()) return true;
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        StringBuilder all = new StringBuilder();
        for (String f : new String[]{"title", "data"}) {
            all.append(Backend.text(item.get(f), "th")).append(' ').append(Backend.text(item.get(f), "en")).append(' ');
        }
        if (item.has("tags")) for (JsonElement t : item.getAsJsonArray("tags")) all.append(t.getAsString()).append(' ');
        return all.toString().toLowerCase(Locale.ROOT).contains(k);
    }

    /** Offset and count from the path; a bad number is the caller's mistake. */
    static int number(Router.Request req, String name) {
        try {
            int n = Integer.parseInt(req.param(name));
            if (n < 0) throw new NumberFormatException();
            return n;
        } catch (NumberFormatException e) {
            throw new Router.HttpError(400, name + " must be a number of 0 or more");
        }
    }

    static <T> List<T> page(List<T> all, Router.Request req) {
        int start = number(req, "start");
        int length = number(req, "length");
        if (start >= all.size()) return new ArrayList<>();
        return all.subList(start, Math.min(all.size(), start + length));
    }

    static List<JsonObject> sorted(Backend b, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : items(b)) {
            JsonObject item = e.getAsJsonObject();
            if (Backend.str(item, "type").equals(type)) out.add(item);
        }
        out.sort(Comparator.comparing((JsonObject o) -> !Backend.bool(o, "pinned", false))
                .thenComparing(o -> Backend.str(o, "publish"), Comparator.reverseOrder()));
        return out;
    }

    /** ShortNewsInfo lists: all news of a type, or (collection) the caller's bookmarks. */
    private static Object list(Backend b, Router.Request req, String type, boolean collection) {
        String keyword = req.param("keyword");
        JsonArray saved = saved(b, req);
        List<JsonObject> chosen = new ArrayList<>();
        if (collection) {
            if (b.optionalSession(req) == null) throw new Router.HttpError(401, "Sign in first");
            for (JsonElement id : saved) {
                JsonObject item = find(b, id.getAsString());
                if (item != null && matches(item, keyword)) chosen.add(item);
            }
        } else {
            for (JsonObject item : sorted(b, type)) if (matches(item, keyword)) chosen.add(item);
        }
        JsonArray out = new JsonArray();
        for (JsonObject item : page(chosen, req)) out.add(shortInfo(item, req.lang(), contains(saved, Backend.str(item, "id"))));
        return out;
    }

    private static JsonObject shortInfo(JsonObject item, String lang, boolean isSaved) {
        JsonObject o = new JsonObject();
        String id = Backend.str(item, "id");
        o.addProperty("hash", Backend.fingerprint(item.toString()));
        o.addProperty("id", id);
        o.addProperty("title", Backend.text(item.get("title"), lang));
        o.addProperty("titleEN", Backend.text(item.get("title"), "en"));
        o.addProperty("data", Backend.text(item.get("data"), lang));
        o.addProperty("dataEN", Backend.text(item.get("data"), "en"));
        o.addProperty("img", Backend.str(item, "img"));
        o.addProperty("publish", Backend.str(item, "publish"));
        o.addProperty("showEvent", false);
        o.add("tags", item.has("tags") ? item.get("tags") : new JsonArray());
        o.addProperty("isLiked", isSaved);
        o.addProperty("likeCount", 0);
        o.addProperty("pinned", Backend.bool(item, "pinned", false));
        o.addProperty("type", Backend.str(item, "type"));
        o.addProperty("url", Backend.str(item, "url"));
        o.addProperty("highlight", Backend.bool(item, "highlight", false));
        return o;
    }

    /** WidgetInfo list of the recommended announcements. */
    private static Object recommend(Backend b, Router.Request req) {
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject item : sorted(b, "1")) if (Backend.bool(item, "recommend", false)) chosen.add(item);
        JsonArray out = new JsonArray();
        for (JsonObject item : page(chosen, req)) {
            JsonObject o = new JsonObject();
            o.addProperty("hash", Backend.fingerprint(item.toString()));
            o.addProperty("id", Backend.str(item, "id"));
            o.addProperty("title", Backend.text(item.get("title"), req.lang()));
            o.addProperty("subtitle", Backend.text(item.get("writer"), req.lang()));
            o.addProperty("detail", Backend.text(item.get("data"), req.lang()));
            o.addProperty("image", Backend.str(item, "img"));
            o.addProperty("icon", Backend.str(item, "writerIcon"));
            o.addProperty("color", "#FFFFFF");
            JsonObject showDate = new JsonObject();
            showDate.addProperty("start", Backend.str(item, "publish"));
            showDate.addProperty("end", Backend.str(item, "publish"));
            o.add("showDate", showDate);
            o.addProperty("RangeDateInfo", "");
            o.addProperty("type", "news");
            o.addProperty("pinned", Backend.bool(item, "pinned", false));
            o.addProperty("url", Backend.str(item, "url"));
            o.addProperty("sourceId", Backend.str(item, "id"));
            o.addProperty("highlight", Backend.bool(item, "highlight", false));
            out.add(o);
        }
        return out;
    }

    /** CoreNewsDetailInfo: {data: NewsDetailInfo, title}; an unknown id is a 404. */
    private static Object detail(Backend b, Router.Request req) {
        JsonObject item = find(b, req.param("code"));
        if (item == null) throw new Router.HttpError(404, Backend.msg(req, "ไม่พบข่าวนี้", "No such news"));
        String lang = req.lang();
        JsonObject d = shortInfo(item, lang, contains(saved(b, req), Backend.str(item, "id")));
        d.addProperty("isSave", d.get("isLiked").getAsBoolean());
        d.addProperty("isLiked", false);
        d.add("imgs", item.has("imgs") ? item.get("imgs") : new JsonArray());
        d.addProperty("location", Backend.text(item.get("location"), lang));
        d.addProperty("writer", Backend.text(item.get("writer"), lang));
        d.addProperty("writerIcon", Backend.str(item, "writerIcon"));
        d.addProperty("sharable", Backend.bool(item, "sharable", false));
        d.addProperty("shareUrl", Backend.bool(item, "sharable", false) ? "{host}/pages/news-" + Backend.str(item, "id") : "");
        if (item.has("extLink")) {
            JsonObject link = item.getAsJsonObject("extLink");
            JsonObject l = new JsonObject();
            l.addProperty("title", Backend.text(link.get("title"), lang));
            l.addProperty("url", Backend.str(link, "url"));
            l.addProperty("linkType", Backend.str(link, "linkType"));
            l.addProperty("switchable", false);
            l.addProperty("userAgent", "");
            d.add("extLink", l);
            d.addProperty("extWarning", Backend.bool(link, "extWarning", false));
        } else {
            d.addProperty("extWarning", false);
        }
        JsonArray relates = new JsonArray();
        if (item.has("relates")) {
            for (JsonElement id : item.getAsJsonArray("relates")) {
                JsonObject other = find(b, id.getAsString());
                if (other == null) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", Backend.str(other, "id"));
                o.addProperty("image", Backend.str(other, "img"));
                o.addProperty("title", Backend.text(other.get("title"), lang));
                o.addProperty("itemtype", Backend.str(other, "type").equals("2") ? "news2" : "news");
                o.addProperty("sourceId", Backend.str(other, "id"));
                o.addProperty("date", Backend.str(other, "publish"));
                o.addProperty("highlight", Backend.bool(other, "highlight", false));
                relates.add(o);
            }
        }
        d.add("relates", relates);
        JsonObject out = new JsonObject();
        out.add("data", d);
        out.addProperty("title", Backend.text(item.get("title"), lang));
        return out;
    }

    /** BaseResult: bookmarks ("true") or drops ("false") a type-2 news item. */
    private static Object save(Backend b, Router.Request req) {
        JsonObject session = b.session(req);
        if (Backend.isGuest(session)) return Backend.result(false, Backend.msg(req, "กรุณาเข้าสู่ระบบก่อน", "Please sign in first"));
        JsonObject body = req.json();
        String code = Backend.str(body, "code");
        JsonObject item = find(b, code);
        if (item == null || !Backend.str(item, "type").equals("2")) {
            return Backend.result(false, Backend.msg(req, "ไม่พบข่าวนี้", "No such news"));
        }
        String save = Backend.str(body, "save");
        if (!save.equals("true") && !save.equals("false")) return Backend.result(false, "save must be true or false");
        JsonArray saved = saved(b, req);
        JsonArray kept = new JsonArray();
        if (save.equals("true")) kept.add(code);
        for (JsonElement id : saved) if (!id.getAsString().equals(code)) kept.add(id);
        while (saved.size() > 0) saved.remove(0);
        saved.addAll(kept);
        return Backend.result(true, "");
    }
}
