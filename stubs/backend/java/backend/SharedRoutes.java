/*
 * Stand-in for the app's backend (test code, not part of the app): the routes of the
 * shared code: the tutorials a user has seen and the analytics log. (The access checks open/...,
 * web apps, redirects, the student journey and the push topics that the menu router and the push
 * service call are served by HomeRoutes.)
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
        r.post(s + "guide/tutorial/seen", req -> tutorialSeen(b, req));
        r.post(s + "analytic/log", req -> analyticLog(b, req));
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
