/*
 * Stand-in for the app's backend (test code, not part of the app): the routes of part M, the
 * shared code: the access checks the menu router and the cunex:// links ask before they open a
 * feature (open/...), web apps, redirects and the student-journey link, the push topics of a
 * user, the tutorials a user has seen and the analytics log.
 *
 * Access (seed section "access", one entry a feature): "guests" says whether guest sessions may
 * open it, "requires" names a flag the person must have (e.g. showScholarship), "closed" shuts it
 * for everyone; "message" is what the app shows when the answer is no.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class SharedRoutes {

    private SharedRoutes() {
    }

    static void register(Backend b) {
        Router r = b.router;
        String s = Backend.SERVICE;
        for (String feature : new String[]{"payment", "class", "calendar", "scholarship", "reservation", "library", "promo", "profile"}) {
            r.post(s + "open/" + feature, req -> access(b, req, feature));
        }
        r.post(s + "openpromo", req -> access(b, req, "promo"));
        r.post(s + "open/kmarket", req -> kMarket(b, req));
        r.post(s + "openjourney", req -> journey(b, req));
        r.get(s + "webapp/{id}", req -> webApp(b, req));
        r.get(s + "redirect/{code}", req -> redirect(b, req));
        r.post(s + "mytopics", req -> topics(b, req));
        r.post(s + "guide/tutorial/seen", req -> tutorialSeen(b, req));
        r.post(s + "analytic/log", req -> analyticLog(b, req));
    }

    /** BooleanMoreMenuInfo / BooleanInfo: may the caller open this feature? */
    private static Object access(Backend b, Router.Request req, String feature) {
        JsonObject rule = b.section("access").getAsJsonObject(feature);
        if (rule == null) throw new Router.HttpError(404, "No feature " + feature);
        JsonObject session = b.optionalSession(req);
        boolean allowed;
        if (session == null || Backend.bool(rule, "closed", false)) {
            allowed = false;
        } else if (Backend.isGuest(session)) {
            allowed = Backend.bool(rule, "guests", false);
        } else {
            JsonObject person = b.account(session);
            allowed = person != null && (!rule.has("requires") || Backend.bool(person, Backend.str(rule, "requires"), false));
        }
        JsonObject out = Backend.result(allowed, allowed ? "" : Backend.text(rule.get("message"), req.lang()));
        out.addProperty("cancelLogout", false);
        JsonObject opened = b.section("accessLog");
        if (allowed) opened.addProperty(feature, opened.has(feature) ? opened.get(feature).getAsInt() + 1 : 1);
        return out;
    }

    /** Counts the K-Market opens of a signed-in user; the app reads no answer. */
    private static Object kMarket(Backend b, Router.Request req) {
        JsonObject session = b.session(req);
        JsonObject opens = b.section("kmarketOpens");
        String user = Backend.str(session, "user");
        opens.addProperty(user, opens.has(user) ? opens.get(user).getAsInt() + 1 : 1);
        return Backend.result(true, "");
    }

    /** ExternalServiceInfo: the caller's own student-journey page; guests have none. */
    private static Object journey(Backend b, Router.Request req) {
        JsonObject session = b.session(req);
        JsonObject journey = b.section("journey");
        JsonObject out = new JsonObject();
        if (Backend.isGuest(session)) {
            out.addProperty("success", false);
            out.addProperty("message", Backend.msg(req, "เฉพาะนิสิตเท่านั้น", "For students only"));
            out.addProperty("linkType", "");
            out.addProperty("url", "");
            out.addProperty("userAgent", "");
            return out;
        }
        JsonObject person = b.account(session);
        out.addProperty("success", true);
        out.addProperty("errorCode", "");
        out.addProperty("message", "");
        out.addProperty("linkType", Backend.str(journey, "linkType"));
        out.addProperty("url", Backend.str(journey, "url").replace("{studentId}", Backend.str(person, "studentId")));
        out.addProperty("userAgent", Backend.str(journey, "userAgent"));
        return out;
    }

    /** WebAppResponse: the web app's page, opened as the caller ("{user}" in its URL). */
    private static Object webApp(Backend b, Router.Request req) {
        JsonObject app = b.section("webapps").getAsJsonObject(req.param("id"));
        if (app == null) throw new Router.HttpError(404, "No web app " + req.param("id"));
        JsonObject session = b.optionalSession(req);
        JsonObject out = new JsonObject();
        out.addProperty("title", Backend.text(app.get("title"), req.lang()));
        out.addProperty("url", Backend.str(app, "url").replace("{user}", session == null ? "" : Backend.str(session, "user")));
        out.addProperty("action", Backend.str(app, "action"));
        out.addProperty("actionicon", Backend.str(app, "actionicon"));
        out.addProperty("warning", Backend.bool(app, "warning", false));
        return out;
    }

    /** The URL a redirect code stands for (a JSON string). */
    private static Object redirect(Backend b, Router.Request req) {
        JsonElement url = b.section("redirects").get(req.param("code"));
        if (url == null) throw new Router.HttpError(404, "No redirect " + req.param("code"));
        return url.getAsString();
    }

    /** The push topics of the caller: everyone, students or guests, the faculty and the language. */
    private static Object topics(Backend b, Router.Request req) {
        JsonObject session = b.session(req);
        JsonArray out = new JsonArray();
        out.add("all");
        if (Backend.isGuest(session)) {
            out.add("guests");
        } else {
            out.add("students");
            JsonObject person = b.account(session);
            if (person != null && !Backend.str(person, "faculty").isEmpty()) out.add("faculty-" + Backend.str(person, "faculty"));
        }
        out.add("lang-" + req.lang());
        return out;
    }

    /** TutorialSeenRequest(id): marks one tutorial of the current set seen by the caller. */
    private static Object tutorialSeen(Backend b, Router.Request req) {
        JsonObject session = b.session(req);
        String id = Backend.str(req.json(), "id");
        if (id.isEmpty()) return Backend.result(false, Backend.msg(req, "ไม่ระบุบทแนะนำ", "No tutorial named"));
        JsonElement set = b.section("tutorials").get(Backend.str(b.section("system"), "tutorialId"));
        boolean known = false;
        if (set != null) {
            for (JsonElement t : set.getAsJsonArray()) known |= Backend.str(t.getAsJsonObject(), "id").equals(id);
        }
        if (!known) return Backend.result(false, Backend.msg(req, "ไม่พบบทแนะนำ " + id, "No tutorial " + id));
        JsonObject seen = b.section("tutorialSeen");
        String user = Backend.str(session, "user");
        if (!seen.has(user)) seen.add(user, new JsonArray());
        JsonArray ids = seen.getAsJsonArray(user);
        boolean already = false;
        for (JsonElement e : ids) already |= e.getAsString().equals(id);
        if (!already) ids.add(id);
        return Backend.result(true, "");
    }

    /**
     * ReqAnalyticLog: a batch of entries and the device they came from; each entry with an action
     * is kept (in "analyticLog") with the device fields, and the answer says how many were kept.
     */
    private static Object analyticLog(Backend b, Router.Request req) {
        JsonObject session = b.session(req);
        JsonObject body = req.json();
        JsonArray datas = body.has("datas") && body.get("datas").isJsonArray() ? body.getAsJsonArray("datas") : null;
        if (datas == null || datas.size() == 0) return Backend.result(false, "No entries");
        JsonArray log = b.list("analyticLog");
        int kept = 0;
        for (JsonElement e : datas) {
            if (!e.isJsonObject() || Backend.str(e.getAsJsonObject(), "action").isEmpty()) continue;
            JsonObject entry = e.getAsJsonObject().deepCopy();
            for (Map.Entry<String, JsonElement> f : body.entrySet()) {
                if (!f.getKey().equals("datas")) entry.add(f.getKey(), f.getValue());
            }
            entry.addProperty("session", Backend.str(session, "user"));
            log.add(entry);
            kept++;
        }
        return Backend.result(kept > 0, kept + "");
    }
}
