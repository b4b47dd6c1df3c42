/*
 * Stand-in for the app's backend (test code, not part of the app): the routes of the privilege
 * module (PrivilegeService): categories, the deals of a category near a location with the
 * recommendations drawn from the caller's preferred categories, favourites, my coupons, the detail
 * of a deal, claiming a coupon (free, or paid with CU Point) and using it, and the preference
 * categories. State: the seed's "privileges" section; points are PointRoutes' balances.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class PrivilegeRoutes {

    private static final DateTimeFormatter USED_DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm", Locale.ROOT);

    private PrivilegeRoutes() {
    }

    static void register(Backend b) {
        Router r = b.router;
        String s = Backend.SERVICE;
        r.get(s + "privilege/category", req -> categories(b, req));
        r.get(s + "privilege/main/{category}/{location}", req -> main(b, req));
        r.get(s + "privilege/my/{type}", req -> myCoupons(b, req));
        r.post(s + "privilege/update", req -> favorite(b, req));
        r.get(s + "privilege/{privilegeID}", req -> detail(b, req));
        r.post(s + "privilege/claim", req -> claim(b, req));
        r.post(s + "privilege/complete", req -> complete(b, req));
        r.get(s + "recommend/privilege/preference", req -> preference(b, req));
        r.post(s + "recommend/update", req -> updatePreference(b, req));
        r.post(s + "recommend/needupdate", req -> needUpdate(b, req));
    }

    private static JsonObject data(Backend b) {
        return b.section("privileges");
    }

    private static JsonObject item(Backend b, String id) {
        for (JsonElement e : data(b).getAsJsonArray("items")) {
            if (Backend.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A member list of a per-user map section (favourites, preferences), created when absent. */
    private static JsonArray userList(Backend b, String section, String user) {
        JsonObject map = data(b).has(section) ? data(b).getAsJsonObject(section) : new JsonObject();
        data(b).add(section, map);
        if (!map.has(user)) map.add(user, new JsonArray());
        return map.getAsJsonArray(user);
    }

    private static boolean contains(JsonArray list, String value) {
        for (JsonElement e : list) if (e.getAsString().equals(value)) return true;
        return false;
    }

    static boolean ended(JsonObject item) {
        return LocalDate.parse(Backend.str(item, "validUntil")).isBefore(LocalDate.now());
    }

    private static List<JsonObject> coupons(Backend b, String user, String privilege) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data(b).getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (Backend.str(c, "user").equals(user) && (privilege == null || Backend.str(c, "privilege").equals(privilege))) out.add(c);
        }
        return out;
    }

    private static boolean used(JsonObject coupon) {
        return coupon.has("usedAt") && !coupon.get("usedAt").isJsonNull();
    }

    private static boolean lapsed(JsonObject coupon) {
        return !used(coupon) && coupon.get("expiresAt").getAsLong() < System.currentTimeMillis();
    }

    private static JsonObject usedCoupon(Backend b, String user, String privilege) {
        for (JsonObject c : coupons(b, user, privilege)) if (used(c)) return c;
        return null;
    }

    private static JsonObject activeCoupon(Backend b, String user, String privilege) {
        for (JsonObject c : coupons(b, user, privilege)) if (!used(c) && !lapsed(c)) return c;
        return null;
    }

    /** The caller's signed-in user, or null for a guest. */
    private static String member(Backend b, Router.Request req) {
        JsonObject session = b.session(req);
        return Backend.isGuest(session) ? null : Backend.str(session, "user");
    }

    private static String forMembers(Router.Request req) {
        return Backend.msg(req, "สิทธิพิเศษสำหรับนิสิตและบุคลากรเท่านั้น", "Privileges are for students and staff only");
    }

    /** The deal's button as the caller sees it: [title, hidden]. */
    private static Object[] button(Backend b, JsonObject item, String user, Router.Request req) {
        if (user == null) return new Object[]{Backend.msg(req, "ใช้งานไม่ได้", "Unavailable"), true};
        String id = Backend.str(item, "id");
        if (usedCoupon(b, user, id) != null) return new Object[]{Backend.msg(req, "คูปองใช้งานแล้ว", "Used"), true};
        if (activeCoupon(b, user, id) != null) return new Object[]{Backend.msg(req, "รับคูปอง", "Get coupon"), false};
        if (ended(item)) return new Object[]{Backend.msg(req, "คูปองหมดอายุ", "Expired"), true};
        if (item.get("quota").getAsInt() <= 0) return new Object[]{Backend.msg(req, "สิทธิ์หมดแล้ว", "Sold out"), true};
        return new Object[]{Backend.msg(req, "รับคูปอง", "Get coupon"), false};
    }

    /** PrivilegeWidgetInfo of a deal for the caller. */
    private static JsonObject widget(Backend b, JsonObject item, String user, Router.Request req, String distance) {
        String lang = req.lang();
        Object[] button = button(b, item, user, req);
        JsonObject o = new JsonObject();
        o.addProperty("id", Backend.str(item, "id"));
        o.addProperty("img", "{host}/files/deal-" + Backend.str(item, "id") + ".png");
        o.addProperty("title", Backend.text(item.get("title"), lang));
        o.addProperty("favorite", user != null && contains(userList(b, "favorites", user), Backend.str(item, "id")));
        o.addProperty("labelTitle", item.has("labelTitle") ? Backend.text(item.get("labelTitle"), lang) : null);
        o.addProperty("labelColor", item.has("labelColor") ? Backend.str(item, "labelColor") : null);
        String subtitle = Backend.text(item.get("subtitle"), lang);
        o.addProperty("subtitle", distance == null ? subtitle : subtitle + " · " + distance);
        o.addProperty("buttonTitle", (String) button[0]);
        o.addProperty("buttonTitleColor", (Boolean) button[1] ? "#9E9E9E" : "#FFFFFF");
        o.addProperty("hideButton", (Boolean) button[1]);
        o.addProperty("hideFavorite", user == null);
        o.addProperty("collapseTitle", false);
        o.addProperty("point", points(item));
        return o;
    }

    /** A deal's price a unit, or null (not 0) for a free one: the app shows any number it gets. */
    private static Integer points(JsonObject item) {
        int points = item.get("point").getAsInt();
        return points > 0 ? points : null;
    }

    /**
     * The home feed's privilege row (showAllTarget "privilege"): the deals recommended to the
     * member, as MainBodyItemResponse cards; null for a guest.
     */
    static JsonObject homeWidget(Backend b, Router.Request req) {
        JsonObject session = b.optionalSession(req);
        if (session == null || Backend.isGuest(session)) return null;
        String user = Backend.str(session, "user");
        List<String> preferred = preferredCategories(b, user);
        JsonArray items = new JsonArray();
        for (JsonElement e : data(b).getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            if (ended(item)) continue;
            boolean recommended = preferred.isEmpty() ? Backend.bool(item, "recommend", false)
                    : preferred.contains(Backend.str(item, "category"));
            if (!recommended) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", Backend.str(item, "id"));
            o.addProperty("image", "{host}/files/deal-" + Backend.str(item, "id") + ".png");
            o.addProperty("title", Backend.text(item.get("title"), req.lang()));
            o.addProperty("titleBG", "#DE5C8E");
            o.addProperty("itemtype", "privilege");
            o.addProperty("highlight", Backend.bool(item, "recommend", false));
            items.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("filters", new JsonArray());
        o.addProperty("type", "type9");
        o.addProperty("showAll", items.size() > 0);
        o.addProperty("showAllText", Backend.msg(req, "ดูทั้งหมด", "See all"));
        o.addProperty("showAllTarget", "privilege");
        o.addProperty("title", Backend.text(data(b).getAsJsonObject("titles").get("recommend"), req.lang()));
        o.add("items", items);
        o.add("contents", new JsonArray());
        return o;
    }

    private static Object categories(Backend b, Router.Request req) {
        b.session(req);
        JsonArray out = new JsonArray();
        long index = 0;
        for (JsonElement e : data(b).getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", Backend.str(c, "id"));
            o.addProperty("img", Backend.str(c, "img"));
            o.addProperty("title", Backend.text(c.get("title"), req.lang()));
            o.addProperty("index", index++);
            out.add(o);
        }
        return out;
    }

    /** "lat,lng" of the request, or null when absent, unreadable or the 0,0 the app sends without a fix. */
    private static double[] location(String text) {
        String[] parts = text.split(",");
        if (parts.length != 2) return null;
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            return lat == 0 && lng == 0 ? null : new double[]{lat, lng};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double km(double[] from, JsonObject item) {
        double lat1 = Math.toRadians(from[0]), lat2 = Math.toRadians(item.get("lat").getAsDouble());
        double dLat = lat2 - lat1, dLng = Math.toRadians(item.get("lng").getAsDouble() - from[1]);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The preferred privilege categories of the user (from the preference ids saved). */
    private static List<String> preferredCategories(Backend b, String user) {
        List<String> out = new ArrayList<>();
        JsonArray ids = userList(b, "preferences", user);
        for (JsonElement e : data(b).getAsJsonArray("preferenceCategories")) {
            JsonObject p = e.getAsJsonObject();
            if (contains(ids, p.get("id").getAsString())) out.add(Backend.str(p, "category"));
        }
        return out;
    }

    /**
     * PrivilegeWidgetResponse: the running deals of the category ("all" for every one), nearest
     * first when a location is given; the recommendations are those of the caller's preferred
     * categories, or the seed's picks when the caller has none; point is the caller's balance.
     */
    private static Object main(Backend b, Router.Request req) {
        String user = member(b, req);
        JsonObject out = new JsonObject();
        out.addProperty("allTitle", Backend.text(data(b).getAsJsonObject("titles").get("all"), req.lang()));
        out.addProperty("recommendTitle", Backend.text(data(b).getAsJsonObject("titles").get("recommend"), req.lang()));
        if (user == null) {
            out.addProperty("unavailable", true);
            out.addProperty("message", forMembers(req));
            out.add("items", new JsonArray());
            out.add("recommends", new JsonArray());
            out.addProperty("point", 0);
            return out;
        }
        String category = req.param("category");
        double[] here = location(req.param("location"));
        List<JsonObject> deals = new ArrayList<>();
        for (JsonElement e : data(b).getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            if (ended(item)) continue;
            if (!category.equals("all") && !Backend.str(item, "category").equals(category)) continue;
            deals.add(item);
        }
        if (here != null) deals.sort(Comparator.comparingDouble(item -> km(here, item)));
        List<String> preferred = preferredCategories(b, user);
        JsonArray items = new JsonArray();
        JsonArray recommends = new JsonArray();
        for (JsonObject item : deals) {
            String distance = here == null ? null : String.format(Locale.ROOT, "%.1f km", km(here, item));
            items.add(widget(b, item, user, req, distance));
            boolean recommended = preferred.isEmpty() ? Backend.bool(item, "recommend", false)
                    : preferred.contains(Backend.str(item, "category"));
            if (recommended) recommends.add(widget(b, item, user, req, distance));
        }
        out.add("items", items);
        out.add("recommends", recommends);
        out.addProperty("unavailable", false);
        out.addProperty("message", "");
        out.addProperty("point", PointRoutes.balance(b, user));
        return out;
    }

    /** The caller's favourites, or the deals of their used or lapsed coupons, newest first. */
    private static Object myCoupons(Backend b, Router.Request req) {
        String user = member(b, req);
        JsonArray out = new JsonArray();
        if (user == null) return out;
        String type = req.param("type");
        List<String> ids = new ArrayList<>();
        if (type.equals("favorite")) {
            for (JsonElement e : userList(b, "favorites", user)) ids.add(e.getAsString());
        } else if (type.equals("used") || type.equals("expired")) {
            List<JsonObject> mine = coupons(b, user, null);
            mine.sort(Comparator.comparingLong((JsonObject c) -> c.get("claimedAt").getAsLong()).reversed());
            for (JsonObject c : mine) {
                String privilege = Backend.str(c, "privilege");
                boolean match = type.equals("used") ? used(c) : lapsed(c) && usedCoupon(b, user, privilege) == null;
                if (match && !ids.contains(privilege)) ids.add(privilege);
            }
        } else {
            throw new Router.HttpError(404, "No coupon list " + type);
        }
        for (String id : ids) {
            JsonObject item = item(b, id);
            if (item != null) out.add(widget(b, item, user, req, null));
        }
        return out;
    }

    private static JsonObject result(boolean success, String message) {
        JsonObject o = Backend.result(success, message);
        o.addProperty("errorCode", success ? "" : "400");
        return o;
    }

    /** UpdateFavoriteRequestBody(code, favorite). */
    private static Object favorite(Backend b, Router.Request req) {
        String user = member(b, req);
        if (user == null) return result(false, forMembers(req));
        JsonObject body = req.json();
        String id = Backend.str(body, "code");
        if (item(b, id) == null) return result(false, Backend.msg(req, "ไม่พบสิทธิพิเศษ", "No such privilege"));
        JsonArray favorites = userList(b, "favorites", user);
        boolean on = Backend.bool(body, "favorite", false);
        for (int i = favorites.size() - 1; i >= 0; i--) {
            if (favorites.get(i).getAsString().equals(id)) favorites.remove(i);
        }
        if (on) favorites.add(id);
        return result(true, "");
    }

    private static JsonObject suggestion(Backend b, JsonObject of, String user, Router.Request req) {
        JsonArray items = new JsonArray();
        for (JsonElement e : data(b).getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            if (item == of || ended(item) || !Backend.str(item, "category").equals(Backend.str(of, "category"))) continue;
            JsonObject w = widget(b, item, user, req, null);
            w.addProperty("hash", Backend.fingerprint(Backend.str(item, "id")));
            w.addProperty("used", user != null && usedCoupon(b, user, Backend.str(item, "id")) != null);
            w.addProperty("highlight", Backend.bool(item, "recommend", false));
            items.add(w);
        }
        JsonObject o = new JsonObject();
        o.addProperty("title", Backend.msg(req, "สิทธิพิเศษที่คล้ายกัน", "Similar privileges"));
        o.add("items", items);
        return o;
    }

    /** PrivilegeDetailInfo; usedinfo carries the code of the caller's used coupon, if any. */
    private static Object detail(Backend b, Router.Request req) {
        String user = member(b, req);
        String lang = req.lang();
        JsonObject item = item(b, req.param("privilegeID"));
        if (item == null) throw new Router.HttpError(404, Backend.msg(req, "ไม่พบสิทธิพิเศษ", "No such privilege"));
        String id = Backend.str(item, "id");
        JsonObject w = widget(b, item, user, req, null);
        JsonObject o = new JsonObject();
        o.addProperty("hash", Backend.fingerprint(id));
        o.addProperty("id", id);
        o.addProperty("buttonTitle", Backend.str(w, "buttonTitle"));
        o.addProperty("buttonTitleColor", Backend.str(w, "buttonTitleColor"));
        o.addProperty("favorite", w.get("favorite").getAsBoolean());
        o.addProperty("hideButton", w.get("hideButton").getAsBoolean());
        o.addProperty("hideFavorite", w.get("hideFavorite").getAsBoolean());
        o.addProperty("img", Backend.str(w, "img"));
        o.add("labelColor", w.get("labelColor"));
        o.add("labelTitle", w.get("labelTitle"));
        o.addProperty("subtitle", Backend.str(w, "subtitle"));
        o.addProperty("title", Backend.str(w, "title"));
        JsonObject used = user == null ? null : usedCoupon(b, user, id);
        o.addProperty("used", used != null);
        o.addProperty("condition", Backend.text(item.get("condition"), lang));
        o.addProperty("cover", "{host}/files/deal-" + id + ".png");
        JsonArray imgs = new JsonArray();
        imgs.add("{host}/files/deal-" + id + "-1.png");
        imgs.add("{host}/files/deal-" + id + "-2.png");
        o.add("imgs", imgs);
        o.addProperty("detail", Backend.text(item.get("detail"), lang));
        o.addProperty("expiredate", Backend.text(item.get("expiredate"), lang));
        o.addProperty("expiretime", item.get("expiretime").getAsLong());
        o.addProperty("map", "{host}/files/map-" + id + ".png");
        o.addProperty("mapurl", "https://maps.example/?q=" + item.get("lat").getAsString() + "," + item.get("lng").getAsString());
        o.addProperty("remarks", "");
        o.addProperty("shopImg", "{host}/files/shop-" + id + ".png");
        o.addProperty("shopTitle", Backend.text(item.get("subtitle"), lang));
        if (used != null) {
            JsonObject info = new JsonObject();
            info.addProperty("barcode", Backend.str(used, "code"));
            info.addProperty("message", Backend.msg(req, "ใช้คูปองแล้ว", "Coupon used"));
            info.addProperty("usedate", usedDate(used.get("usedAt").getAsLong()));
            o.add("usedinfo", info);
        }
        o.addProperty("point", points(item));
        o.addProperty("claimRemark", item.has("claimRemark") ? Backend.text(item.get("claimRemark"), lang) : "");
        o.addProperty("couponTitle", item.has("couponTitle") ? Backend.text(item.get("couponTitle"), lang) : Backend.str(w, "title"));
        o.addProperty("maxClaim", item.get("maxClaim").getAsInt());
        o.addProperty("couponDetail", Backend.text(item.get("detail"), lang));
        o.add("suggestion", suggestion(b, item, user, req));
        return o;
    }

    private static String usedDate(long millis) {
        return USED_DATE.format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
    }

    private static JsonObject claimAnswer(Backend b, JsonObject coupon, JsonObject item, String user, Router.Request req) {
        JsonObject o = result(true, "");
        o.addProperty("code", Backend.str(coupon, "code"));
        long left = Math.max(0, coupon.get("expiresAt").getAsLong() - System.currentTimeMillis()) / 1000;
        o.addProperty("expiretime", left);
        o.addProperty("id", Backend.str(coupon, "id"));
        o.add("suggestion", suggestion(b, item, user, req));
        return o;
    }

    /**
     * ClaimPrivilegeRequestBody(code, action, qty, point): a coupon for qty units (1 when not
     * given, up to the deal's maxClaim), paid with the deal's points a unit from the caller's
     * balance; a coupon still running is handed back as it is, without a new charge.
     */
    private static Object claim(Backend b, Router.Request req) {
        String user = member(b, req);
        if (user == null) return result(false, forMembers(req));
        JsonObject body = req.json();
        JsonObject item = item(b, Backend.str(body, "code"));
        if (item == null) return result(false, Backend.msg(req, "ไม่พบสิทธิพิเศษ", "No such privilege"));
        String id = Backend.str(item, "id");
        if (usedCoupon(b, user, id) != null) return result(false, Backend.msg(req, "คุณใช้สิทธิ์นี้แล้ว", "You have used this privilege"));
        JsonObject active = activeCoupon(b, user, id);
        if (active != null) return claimAnswer(b, active, item, user, req);
        if (ended(item)) return result(false, Backend.msg(req, "สิทธิพิเศษนี้หมดเขตแล้ว", "This privilege has ended"));
        int quota = item.get("quota").getAsInt();
        if (quota <= 0) return result(false, Backend.msg(req, "สิทธิ์หมดแล้ว", "Sold out"));
        int qty = body.has("qty") && !body.get("qty").isJsonNull() ? body.get("qty").getAsInt() : 1;
        if (qty < 1 || qty > item.get("maxClaim").getAsInt() || qty > quota) {
            return result(false, Backend.msg(req, "จำนวนไม่ถูกต้อง", "That quantity can't be claimed"));
        }
        int cost = item.get("point").getAsInt() * qty;
        int balance = PointRoutes.balance(b, user);
        if (cost > balance) {
            return result(false, Backend.msg(req, "คะแนนไม่พอ ต้องใช้ " + cost + " คะแนน มี " + balance + " คะแนน",
                    "Not enough points: " + cost + " needed, " + balance + " held"));
        }
        if (cost > 0) PointRoutes.spend(b, user, cost, item.get("title"));
        item.addProperty("quota", quota - qty);
        long now = System.currentTimeMillis();
        JsonObject coupon = new JsonObject();
        coupon.addProperty("id", b.nextId("coupon"));
        coupon.addProperty("user", user);
        coupon.addProperty("privilege", id);
        coupon.addProperty("qty", qty);
        coupon.addProperty("points", cost);
        coupon.addProperty("code", id.toUpperCase(Locale.ROOT) + "-" + Backend.fingerprint(Backend.str(coupon, "id") + user + now).substring(0, 8).toUpperCase(Locale.ROOT));
        coupon.addProperty("claimedAt", now);
        coupon.addProperty("expiresAt", now + item.get("expiretime").getAsLong() * 1000);
        data(b).getAsJsonArray("coupons").add(coupon);
        return claimAnswer(b, coupon, item, user, req);
    }

    /** UsePrivilegeRequestBody(code): the caller's coupon is used, unless used or lapsed already. */
    private static Object complete(Backend b, Router.Request req) {
        String user = member(b, req);
        if (user == null) return result(false, forMembers(req));
        String id = Backend.str(req.json(), "code");
        JsonObject coupon = null;
        for (JsonObject c : coupons(b, user, null)) if (Backend.str(c, "id").equals(id)) coupon = c;
        if (coupon == null) return result(false, Backend.msg(req, "ไม่พบคูปอง", "No such coupon"));
        if (used(coupon)) return result(false, Backend.msg(req, "คูปองนี้ใช้ไปแล้ว", "This coupon has been used"));
        if (lapsed(coupon)) return result(false, Backend.msg(req, "คูปองหมดอายุแล้ว", "This coupon has expired"));
        long now = System.currentTimeMillis();
        coupon.addProperty("usedAt", now);
        JsonObject o = result(true, Backend.msg(req, "ใช้คูปองเรียบร้อย", "Coupon used"));
        o.addProperty("usedate", usedDate(now));
        return o;
    }

    /** RecommendInfo: the preference categories, checked as the caller chose them. */
    private static Object preference(Backend b, Router.Request req) {
        String user = member(b, req);
        String lang = req.lang();
        JsonObject texts = data(b).getAsJsonObject("preferenceTexts");
        JsonArray chosen = user == null ? new JsonArray() : userList(b, "preferences", user);
        JsonArray items = new JsonArray();
        for (JsonElement e : data(b).getAsJsonArray("preferenceCategories")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("checked", contains(chosen, p.get("id").getAsString()));
            o.addProperty("details", Backend.text(p.get("details"), lang));
            o.addProperty("title", Backend.text(p.get("title"), lang));
            o.addProperty("icon", Backend.str(p, "icon"));
            o.addProperty("id", p.get("id").getAsInt());
            items.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("agreement", Backend.text(texts.get("agreement"), lang));
        o.addProperty("remarks", Backend.text(texts.get("remarks"), lang));
        o.addProperty("title", Backend.text(texts.get("title"), lang));
        o.addProperty("scope", user != null);
        o.addProperty("subtitle", Backend.text(texts.get("subtitle"), lang));
        o.add("items", items);
        return o;
    }

    private static JsonObject baseResult(boolean success, String message) {
        JsonObject o = result(success, message);
        o.addProperty("externalUrl", "");
        o.add("point", null);
        return o;
    }

    /** UpdateInfo(scope, checks, unchecks): one to three known categories become the caller's choice. */
    private static Object updatePreference(Backend b, Router.Request req) {
        String user = member(b, req);
        if (user == null) return baseResult(false, forMembers(req));
        JsonObject body = req.json();
        if (!"privilege".equals(Backend.str(body, "scope"))) return baseResult(false, "No preferences for " + Backend.str(body, "scope"));
        JsonArray checks = body.has("checks") ? body.getAsJsonArray("checks") : new JsonArray();
        if (checks.size() < 1 || checks.size() > 3) {
            return baseResult(false, Backend.msg(req, "เลือก 1 ถึง 3 หมวด", "Pick one to three categories"));
        }
        List<String> known = new ArrayList<>();
        for (JsonElement e : data(b).getAsJsonArray("preferenceCategories")) known.add(e.getAsJsonObject().get("id").getAsString());
        JsonArray saved = new JsonArray();
        for (JsonElement e : checks) {
            if (!known.contains(e.getAsString())) return baseResult(false, Backend.msg(req, "ไม่พบหมวด " + e.getAsString(), "No category " + e.getAsString()));
            if (!contains(saved, e.getAsString())) saved.add(e.getAsInt());
        }
        userList(b, "preferences", user);
        data(b).getAsJsonObject("preferences").add(user, saved);
        return baseResult(true, "");
    }

    /** NeedUpdateInfo(scope): success while a member has not chosen their categories yet. */
    private static Object needUpdate(Backend b, Router.Request req) {
        String user = member(b, req);
        boolean need = user != null && "privilege".equals(Backend.str(req.json(), "scope"))
                && userList(b, "preferences", user).size() == 0;
        return baseResult(need, "");
    }
}
