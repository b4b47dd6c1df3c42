/*
 * Stand-in for the app's backend (test code, not part of the app): the CU Point routes
 * (UserAPI): the balance with the seven-day check-in, the missions of a category, claiming the
 * day's check-in or a finished mission, the earned/used history, and mission/activity, through
 * which the news and event screens count what a user did towards a mission. State: the seed's
 * "points" section. Privilege claims spend points through spend().
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class PointRoutes {

    private static final DateTimeFormatter HISTORY_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.ROOT);

    private PointRoutes() {
    }

    static void register(Backend b) {
        Router r = b.router;
        String s = Backend.SERVICE;
        r.get(s + "point/main", req -> main(b, req));
        r.get(s + "point/achievements/{type}", req -> achievements(b, req));
        r.get(s + "point/history/{mode}/{start}/{length}", req -> history(b, req));
        r.post(s + "point/claim", req -> claim(b, req));
        r.post(s + "mission/activity", req -> missionActivity(b, req));
    }

    private static JsonObject data(Backend b) {
        return b.section("points");
    }

    private static JsonObject map(Backend b, String name) {
        if (!data(b).has(name)) data(b).add(name, new JsonObject());
        return data(b).getAsJsonObject(name);
    }

    /** The user's CU Point balance. */
    static int balance(Backend b, String user) {
        JsonObject balances = map(b, "balances");
        return balances.has(user) ? balances.get(user).getAsInt() : 0;
    }

    private static void addHistory(Backend b, String user, String mode, String category, JsonElement title, int points) {
        JsonObject h = new JsonObject();
        h.addProperty("user", user);
        h.addProperty("mode", mode);
        h.addProperty("category", category);
        h.add("title", title);
        h.addProperty("points", points);
        h.addProperty("date", HISTORY_DATE.format(LocalDateTime.now()));
        data(b).getAsJsonArray("history").add(h);
    }

    private static void earn(Backend b, String user, int points, String category, JsonElement title) {
        map(b, "balances").addProperty(user, balance(b, user) + points);
        addHistory(b, user, "gain", category, title, points);
    }

    /** Takes points for a privilege (the caller has checked the balance). */
    static void spend(Backend b, String user, int points, JsonElement title) {
        map(b, "balances").addProperty(user, balance(b, user) - points);
        addHistory(b, user, "used", "privilege", title, points);
    }

    private static String member(Backend b, Router.Request req) {
        JsonObject session = b.session(req);
        if (Backend.isGuest(session)) throw new Router.HttpError(403, Backend.msg(req, "CU Point สำหรับนิสิตและบุคลากร", "CU Point is for students and staff"));
        return Backend.str(session, "user");
    }

    private static JsonObject baseResult(boolean success, String message, String point) {
        JsonObject o = Backend.result(success, message);
        o.addProperty("errorCode", success ? "" : "400");
        o.addProperty("externalUrl", "");
        o.addProperty("point", point);
        return o;
    }

    /**
     * The home feed's CU Point widget (a MainBodyResponse of type "type7", the items read by
     * position: the balance, the button to the points page, the missions done), or null for a guest.
     */
    static JsonObject homeWidget(Backend b, Router.Request req) {
        JsonObject session = b.optionalSession(req);
        if (session == null || Backend.isGuest(session)) return null;
        String user = Backend.str(session, "user");
        int done = userArray(b, "missionClaims", user).size();
        int total = data(b).getAsJsonArray("missions").size();
        String[][] rows = {
                {Backend.msg(req, balance(b, user) + " คะแนน", balance(b, user) + " points"), "#DE5C8E", ""},
                {Backend.msg(req, "สะสมคะแนน", "Collect points"), "#FFFFFF", "#DE5C8E"},
                {Backend.msg(req, "ภารกิจสำเร็จ " + done + "/" + total, done + "/" + total + " missions done"), "#757575", ""}};
        JsonArray items = new JsonArray();
        for (int i = 0; i < rows.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", "point-" + i);
            o.addProperty("title", rows[i][0]);
            o.addProperty("titleColor", rows[i][1]);
            o.addProperty("color", rows[i][2]);
            o.addProperty("highlight", false);
            items.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("filters", new JsonArray());
        o.addProperty("type", "type7");
        o.addProperty("showAll", true);
        o.addProperty("showAllText", "");
        o.addProperty("showAllTarget", "point");
        o.addProperty("title", "CU Point");
        o.add("items", items);
        o.add("contents", new JsonArray());
        return o;
    }

    // ---- daily check-in ----

    private static List<LocalDate> checkins(Backend b, String user) {
        List<LocalDate> out = new ArrayList<>();
        JsonObject all = map(b, "checkins");
        if (all.has(user)) for (JsonElement e : all.getAsJsonArray(user)) out.add(LocalDate.parse(e.getAsString()));
        out.sort(null);
        return out;
    }

    /** Days in a row up to the last check-in. */
    private static int streak(List<LocalDate> days) {
        int n = 0;
        LocalDate expect = null;
        for (int i = days.size() - 1; i >= 0; i--) {
            if (expect != null && !days.get(i).equals(expect)) break;
            n++;
            expect = days.get(i).minusDays(1);
        }
        return n;
    }

    /** Tiles of the current seven-day round already checked in (0..7). */
    private static int doneInRound(List<LocalDate> days) {
        if (days.isEmpty()) return 0;
        LocalDate last = days.get(days.size() - 1);
        LocalDate today = LocalDate.now();
        int streak = streak(days);
        if (last.equals(today)) return (streak - 1) % 7 + 1;
        if (last.equals(today.minusDays(1))) return streak % 7;
        return 0;
    }

    private static boolean checkedInToday(List<LocalDate> days) {
        return !days.isEmpty() && days.get(days.size() - 1).equals(LocalDate.now());
    }

    /** CuPointMainResponse: the balance, whether today's check-in is open, and the seven tiles. */
    private static Object main(Backend b, Router.Request req) {
        String user = member(b, req);
        List<LocalDate> days = checkins(b, user);
        int done = doneInRound(days);
        boolean canClaim = !checkedInToday(days);
        JsonArray rewards = data(b).getAsJsonArray("dailyRewards");
        JsonArray tiles = new JsonArray();
        for (int i = 0; i < 7; i++) {
            JsonObject t = new JsonObject();
            boolean checked = i < done;
            boolean next = canClaim && i == done;
            t.addProperty("title", Backend.msg(req, "วันที่ " + (i + 1), "Day " + (i + 1)));
            t.addProperty("subtitle", checked ? Backend.msg(req, "รับแล้ว", "Done") : "+" + rewards.get(i).getAsInt());
            t.addProperty("icon", "{host}/files/" + (checked ? "checkin-done" : "checkin-coin") + ".png");
            t.addProperty("fullIcon", false);
            t.addProperty("bgColor", checked ? "#FCE4EC" : "#FFFFFF");
            t.addProperty("border", next ? "#DE5C8E" : "#E0E0E0");
            tiles.add(t);
        }
        JsonObject o = new JsonObject();
        o.addProperty("canClaimToday", canClaim);
        o.addProperty("clainTitle", canClaim
                ? Backend.msg(req, "เช็คอินรับ +" + rewards.get(done % 7).getAsInt() + " คะแนน", "Check in for +" + rewards.get(done % 7).getAsInt() + " points")
                : Backend.msg(req, "เช็คอินแล้ววันนี้", "Checked in today"));
        o.addProperty("point", String.valueOf(balance(b, user)));
        o.add("dailyPoints", tiles);
        return o;
    }

    // ---- missions ----

    private static JsonObject mission(Backend b, String id) {
        for (JsonElement e : data(b).getAsJsonArray("missions")) {
            if (Backend.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray userArray(Backend b, String section, String user) {
        JsonObject all = map(b, section);
        if (!all.has(user)) all.add(user, new JsonArray());
        return all.getAsJsonArray(user);
    }

    private static boolean contains(JsonArray list, String value) {
        for (JsonElement e : list) if (e.getAsString().equals(value)) return true;
        return false;
    }

    /** Distinct codes the user did for the mission's action, at most its target. */
    private static int done(Backend b, String user, JsonObject mission) {
        JsonObject activity = map(b, "missionActivity");
        int count = 0;
        if (activity.has(user) && activity.getAsJsonObject(user).has(Backend.str(mission, "action"))) {
            count = activity.getAsJsonObject(user).getAsJsonArray(Backend.str(mission, "action")).size();
        }
        return Math.min(count, mission.get("target").getAsInt());
    }

    /** Percent done (100 = ready to claim). */
    private static int score(Backend b, String user, JsonObject mission) {
        return done(b, user, mission) * 100 / mission.get("target").getAsInt();
    }

    /**
     * CuPointAchievementsResponse of a mission category ("" or "all" for every one): the missions
     * not claimed yet with their progress (100 = ready to claim), and how many the user finished.
     */
    private static Object achievements(Backend b, Router.Request req) {
        String user = member(b, req);
        String lang = req.lang();
        String type = req.param("type").isEmpty() ? "all" : req.param("type");
        JsonArray categories = new JsonArray();
        boolean known = false;
        for (JsonElement e : data(b).getAsJsonArray("missionCategories")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("color", Backend.str(c, "color"));
            o.addProperty("selected", Backend.str(c, "value").equals(type));
            o.addProperty("title", Backend.text(c.get("title"), lang));
            o.addProperty("value", Backend.str(c, "value"));
            known |= Backend.str(c, "value").equals(type);
            categories.add(o);
        }
        if (!known) throw new Router.HttpError(404, Backend.msg(req, "ไม่พบหมวดภารกิจ", "No such mission category"));
        JsonArray claimed = userArray(b, "missionClaims", user);
        JsonArray items = new JsonArray();
        int total = 0;
        for (JsonElement e : data(b).getAsJsonArray("missions")) {
            JsonObject m = e.getAsJsonObject();
            total++;
            if (contains(claimed, Backend.str(m, "id"))) continue;
            if (!type.equals("all") && !Backend.str(m, "category").equals(type)) continue;
            int score = score(b, user, m);
            JsonObject o = new JsonObject();
            o.addProperty("id", Backend.str(m, "id"));
            o.addProperty("icon", "{host}/files/mission-" + Backend.str(m, "category") + ".png");
            o.addProperty("score", score);
            o.addProperty("title", Backend.text(m.get("title"), lang));
            o.addProperty("subtitle", "+" + m.get("points").getAsInt() + Backend.msg(req, " คะแนน", " points"));
            o.addProperty("subtitle2", score >= 100 ? Backend.msg(req, "แตะเพื่อรับคะแนน", "Tap to claim")
                    : done(b, user, m) + "/" + m.get("target").getAsInt());
            o.addProperty("goto", Backend.str(m, "goto"));
            items.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("categories", categories);
        o.add("items", items);
        o.addProperty("progress", Backend.msg(req, "สำเร็จ " + claimed.size() + "/" + total + " ภารกิจ",
                claimed.size() + "/" + total + " missions done"));
        return o;
    }

    /** PointClaimRequest(code): "checkin" for the day's check-in, else a finished mission's id. */
    private static Object claim(Backend b, Router.Request req) {
        String user = member(b, req);
        String code = Backend.str(req.json(), "code");
        if (code.equals("checkin")) {
            List<LocalDate> days = checkins(b, user);
            if (checkedInToday(days)) {
                return baseResult(false, Backend.msg(req, "วันนี้คุณเช็คอินแล้ว กลับมาใหม่พรุ่งนี้", "You have checked in today; come back tomorrow"), "");
            }
            int day = doneInRound(days) % 7;
            int reward = data(b).getAsJsonArray("dailyRewards").get(day).getAsInt();
            userArray(b, "checkins", user).add(LocalDate.now().toString());
            JsonObject title = new JsonObject();
            title.addProperty("th", "เช็คอินวันที่ " + (day + 1));
            title.addProperty("en", "Check-in day " + (day + 1));
            earn(b, user, reward, "checkin", title);
            return baseResult(true, Backend.msg(req, "เช็คอินวันที่ " + (day + 1) + " สำเร็จ", "Day " + (day + 1) + " checked in"), "+" + reward);
        }
        JsonObject m = mission(b, code);
        if (m == null) return baseResult(false, Backend.msg(req, "ไม่พบภารกิจ", "No such mission"), "");
        JsonArray claimed = userArray(b, "missionClaims", user);
        if (contains(claimed, code)) return baseResult(false, Backend.msg(req, "คุณรับคะแนนภารกิจนี้แล้ว", "You have claimed this mission"), "");
        if (score(b, user, m) < 100) return baseResult(false, Backend.msg(req, "ภารกิจยังไม่สำเร็จ", "The mission isn't finished yet"), "");
        claimed.add(code);
        int points = m.get("points").getAsInt();
        earn(b, user, points, "mission", m.get("title"));
        return baseResult(true, Backend.text(m.get("title"), req.lang()), "+" + points);
    }

    /** MissionActivityRequest(action, code): one more distinct code done for that action. */
    private static Object missionActivity(Backend b, Router.Request req) {
        String user = member(b, req);
        JsonObject body = req.json();
        String action = Backend.str(body, "action");
        String code = Backend.str(body, "code");
        if (action.isEmpty() || code.isEmpty()) return baseResult(false, "action and code are needed", "");
        JsonObject activity = map(b, "missionActivity");
        if (!activity.has(user)) activity.add(user, new JsonObject());
        JsonObject mine = activity.getAsJsonObject(user);
        if (!mine.has(action)) mine.add(action, new JsonArray());
        if (!contains(mine.getAsJsonArray(action), code)) mine.getAsJsonArray(action).add(code);
        return baseResult(true, "", "");
    }

    // ---- history ----

    /**
     * CuPointHistoryResponse: length entries of the user's "gain" or "used" history from start,
     * newest first, and the kinds of entry the user has.
     */
    private static Object history(Backend b, Router.Request req) {
        String user = member(b, req);
        String lang = req.lang();
        String mode = req.param("mode");
        if (!mode.equals("gain") && !mode.equals("used")) throw new Router.HttpError(404, "No history " + mode);
        int start;
        int length;
        try {
            start = Integer.parseInt(req.param("start"));
            length = Integer.parseInt(req.param("length"));
        } catch (NumberFormatException e) {
            throw new Router.HttpError(400, "start and length are numbers");
        }
        List<JsonObject> mine = new ArrayList<>();
        List<String> kinds = new ArrayList<>();
        for (JsonElement e : data(b).getAsJsonArray("history")) {
            JsonObject h = e.getAsJsonObject();
            if (!Backend.str(h, "user").equals(user) || !Backend.str(h, "mode").equals(mode)) continue;
            mine.add(h);
            if (!kinds.contains(Backend.str(h, "category"))) kinds.add(Backend.str(h, "category"));
        }
        mine.sort((x, y) -> Backend.str(y, "date").compareTo(Backend.str(x, "date")));
        JsonArray items = new JsonArray();
        for (int i = Math.max(0, start); i < Math.min(mine.size(), start + Math.max(0, length)); i++) {
            JsonObject h = mine.get(i);
            boolean gain = mode.equals("gain");
            JsonObject o = new JsonObject();
            o.addProperty("icon", "{host}/files/history-" + Backend.str(h, "category") + ".png");
            o.addProperty("title", Backend.text(h.get("title"), lang));
            o.addProperty("subtitle", (gain ? "+" : "-") + h.get("points").getAsInt());
            o.addProperty("subtitle2", Backend.str(h, "date"));
            o.addProperty("subtitleColor", gain ? "#2E7D32" : "#C62828");
            o.addProperty("subtitle2Color", "#757575");
            items.add(o);
        }
        JsonArray categories = new JsonArray();
        for (String kind : kinds) {
            JsonObject c = new JsonObject();
            c.addProperty("color", "#DE5C8E");
            c.addProperty("selected", false);
            c.addProperty("title", kind.equals("checkin") ? Backend.msg(req, "เช็คอิน", "Check-in")
                    : kind.equals("mission") ? Backend.msg(req, "ภารกิจ", "Missions") : Backend.msg(req, "สิทธิพิเศษ", "Privileges"));
            c.addProperty("value", kind);
            categories.add(c);
        }
        JsonObject o = new JsonObject();
        o.add("categories", categories);
        o.add("items", items);
        return o;
    }
}
