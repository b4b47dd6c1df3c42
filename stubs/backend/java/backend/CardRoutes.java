/*
 * Stand-in for the app's backend (test code, not part of the app): the routes of the student card
 * jobs: the digital ID and its rotating QR token, the card-request reasons and warning,
 * the replacement request and its issue steps, the card history, card activation, and the K PLUS
 * tokens for issuing a debit card or quick pay.
 *
 * State: section "studentCards" holds "reasons" (the replace-card reasons), "warning", "steps" (the
 * issue steps a request goes through), "texts" and "cards" (per person "user": replaceStatus,
 * cardActivated, completedInfo, paidBill, classRegistered, reason, tracking, history) and, if set,
 * "qrSeconds" (how long a QR token stays good). Issued tokens go to "qrTokens" and "kplusTokens".
 *
 * K PLUS is the bank's app, another program: the token answer carries the link the app opens
 * (appUrl). POST /bank/kplus/{token}/{status} stands in for the bank finishing in its own app: on
 * "success", a token given to issue a card issues the debit card. The answer is the return link
 * the bank's app opens (cunex://...issuedebitcard/appswitch?cunex.issuedebitcard_status=...),
 * which the app reads in MainActivity.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

final class CardRoutes {

    /** Seconds a QR token stays good unless the state sets "qrSeconds"; the app counts it down. */
    static final int QR_SECONDS = 30;
    /** DigitalIdModel.replaceStatus: nothing to replace, may ask for a replacement, replacement in progress. */
    static final int REPLACE_NONE = 0;
    static final int REPLACE_ALLOWED = 1;
    static final int REPLACE_IN_PROGRESS = 2;
    static final String RETURN_LINK = "cunex://th.ac.evbevo.cunex.issuedebitcard/appswitch?cunex.issuedebitcard_status=";

    private static final Random RANDOM = new Random();

    private CardRoutes() {
    }

    static void register(Backend b) {
        Router r = b.router;
        String s = Backend.SERVICE;
        r.get(s + "token/qrcode/default", req -> qrToken(b, req));
        r.get(s + "profile/my/digitalid", req -> digitalId(b, req));
        r.get(s + "profile/card/request", req -> reasons(b, req));
        r.get(s + "requestcardwarningmsg", req -> warning(b, req));
        r.post(s + "replaceCard", req -> replaceCard(b, req));
        r.post(s + "issueStatus", req -> issueStatus(b, req));
        r.get(s + "profile/card/history", req -> history(b, req));
        r.post(s + "profile/card/activate", req -> activate(b, req));
        r.post(s + "getkplustoken", req -> kplusToken(b, req));
        r.post(s + "viewcard", req -> viewCard(b, req));
        r.post("/bank/kplus/{token}/{status}", req -> bankReturn(b, req));
    }

    // ---- state ----

    private static JsonObject cards(Backend b) {
        return b.section("studentCards");
    }

    /** The person of a signed-in student session; guests are answered 403. */
    private static JsonObject student(Backend b, Router.Request req) {
        JsonObject session = b.session(req);
        if (Backend.isGuest(session)) throw new Router.HttpError(403, Backend.msg(req, "กรุณาเข้าสู่ระบบก่อน", "Please sign in first"));
        return b.account(session);
    }

    /** The person's card record, created with defaults from the person on first use. */
    static JsonObject card(Backend b, JsonObject person) {
        JsonObject all = cards(b);
        if (!all.has("cards")) all.add("cards", new JsonObject());
        JsonObject byUser = all.getAsJsonObject("cards");
        String user = Backend.str(person, "user");
        if (!byUser.has(user)) {
            JsonObject c = new JsonObject();
            c.addProperty("replaceStatus", Backend.bool(person, "showCard", false) ? REPLACE_ALLOWED : REPLACE_NONE);
            c.addProperty("cardActivated", Backend.bool(person, "showCard", false));
            c.addProperty("completedInfo", true);
            c.addProperty("paidBill", true);
            c.addProperty("classRegistered", true);
            byUser.add(user, c);
        }
        JsonObject c = byUser.getAsJsonObject(user);
        if (!c.has("history")) c.add("history", new JsonArray());
        if (!c.has("tracking")) c.add("tracking", new JsonArray());
        return c;
    }

    private static String text(Backend b, String key, String lang) {
        JsonObject texts = cards(b).getAsJsonObject("texts");
        return texts == null ? "" : Backend.text(texts.get(key), lang);
    }

    private static String now() {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ROOT).format(new Date());
    }

    private static void addHistory(JsonObject card, String title, String memo, String color) {
        JsonObject h = new JsonObject();
        h.addProperty("title", title);
        h.addProperty("memo", memo);
        h.addProperty("memo2", now());
        h.addProperty("memoColor", color);
        h.addProperty("memo2Color", "#757575");
        JsonArray history = card.getAsJsonArray("history");
        JsonArray newest = new JsonArray();
        newest.add(h);
        newest.addAll(history);
        card.add("history", newest);
    }

    // ---- routes ----

    /** TokenQRCodeInfo: a fresh one-person token that the QR code carries, good for QR_SECONDS. */
    private static Object qrToken(Backend b, Router.Request req) {
        JsonObject session = b.session(req);
        JsonObject out = Backend.result(false, "");
        out.addProperty("errorCode", "");
        out.addProperty("barcode", "");
        out.addProperty("countdown", 0);
        JsonObject person = b.account(session);
        if (Backend.isGuest(session)) {
            out.addProperty("errorCode", "guest");
            out.addProperty("message", Backend.msg(req, "กรุณาเข้าสู่ระบบก่อนใช้บัตรนิสิต", "Please sign in to use the student card"));
            return out;
        }
        if (!Backend.bool(person, "active", true)) {
            out.addProperty("errorCode", "suspend");
            out.addProperty("message", Backend.text(person.get("suspendMsg"), req.lang()));
            return out;
        }
        int seconds = cards(b).has("qrSeconds") ? cards(b).get("qrSeconds").getAsInt() : QR_SECONDS;
        String token = "CUNEX-" + Backend.str(person, "studentId") + "-" + Long.toString(Math.abs(RANDOM.nextLong()), 36);
        JsonObject issued = new JsonObject();
        issued.addProperty("user", Backend.str(person, "user"));
        issued.addProperty("expires", System.currentTimeMillis() + seconds * 1000L);
        b.section("qrTokens").add(token, issued);
        out.addProperty("success", true);
        out.addProperty("barcode", token);
        out.addProperty("countdown", seconds);
        return out;
    }

    /** DigitalIdModel: the person's card data and where their card request stands. */
    private static Object digitalId(Backend b, Router.Request req) {
        JsonObject person = student(b, req);
        JsonObject card = card(b, person);
        String lang = req.lang();
        JsonObject profile = LoginRoutes.profile(b, b.session(req), lang);
        JsonObject out = new JsonObject();
        for (String f : new String[]{"barcode", "cardPolicy", "cardUid", "debitNo", "debitValidFrom", "debitValidTo",
                "faculty", "facultyEN", "firstName", "firstNameEN", "lastName", "lastNameEN", "hash", "image",
                "studentId", "suspendMsg", "user"}) {
            out.addProperty(f, Backend.str(profile, f));
        }
        for (String f : new String[]{"canIssueCard", "showCard", "suspend", "isAcceptTerm"}) {
            out.addProperty(f, Backend.bool(profile, f, false));
        }
        out.addProperty("active", !Backend.bool(profile, "suspend", false));
        for (String f : new String[]{"classRegistered", "completedInfo", "paidBill", "cardActivated"}) {
            out.addProperty(f, Backend.bool(card, f, false));
        }
        int replaceStatus = card.get("replaceStatus").getAsInt();
        boolean showCard = Backend.bool(profile, "showCard", false);
        out.addProperty("replaceStatus", replaceStatus);
        out.addProperty("hasHistory", card.getAsJsonArray("history").size() > 0);
        out.addProperty("hasTracking", card.getAsJsonArray("tracking").size() > 0);
        out.addProperty("title", text(b, showCard ? "titleCard" : "titleNoCard", lang));
        out.addProperty("remarks", text(b, "remarks", lang));
        out.addProperty("requestCardRemark", text(b, "requestCardRemark", lang));
        return out;
    }

    /** ProfileCardRequestResponse: the reasons a replacement may be asked for. */
    private static Object reasons(Backend b, Router.Request req) {
        student(b, req);
        JsonObject reasons = cards(b).getAsJsonObject("reasons");
        JsonObject out = new JsonObject();
        out.addProperty("title", Backend.text(reasons.get("title"), req.lang()));
        JsonArray items = new JsonArray();
        for (JsonElement e : reasons.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", item.get("id").getAsInt());
            o.addProperty("title", Backend.text(item.get("title"), req.lang()));
            o.addProperty("data", Backend.text(item.get("data"), req.lang()));
            items.add(o);
        }
        out.add("itmes", items);
        return out;
    }

    private static Object warning(Backend b, Router.Request req) {
        JsonObject person = student(b, req);
        boolean inProgress = card(b, person).get("replaceStatus").getAsInt() == REPLACE_IN_PROGRESS;
        JsonObject out = Backend.result(!inProgress, inProgress
                ? text(b, "alreadyRequested", req.lang()) : Backend.text(cards(b).get("warning"), req.lang()));
        out.addProperty("errorCode", "");
        return out;
    }

    /** BooleanInfo: a replacement for one of the listed reasons; one request at a time. */
    private static Object replaceCard(Backend b, Router.Request req) {
        JsonObject person = student(b, req);
        JsonObject card = card(b, person);
        JsonElement reasonElement = req.json().get("reason");
        int reason = reasonElement == null || reasonElement.isJsonNull() ? 0 : reasonElement.getAsInt();
        JsonObject chosen = null;
        for (JsonElement e : cards(b).getAsJsonObject("reasons").getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("id").getAsInt() == reason) chosen = e.getAsJsonObject();
        }
        if (chosen == null) return Backend.result(false, Backend.msg(req, "กรุณาเลือกเหตุผลในการขอบัตรใหม่", "Please choose why you need a new card"));
        if (!Backend.bool(person, "active", true)) return Backend.result(false, Backend.text(person.get("suspendMsg"), req.lang()));
        int status = card.get("replaceStatus").getAsInt();
        if (status == REPLACE_IN_PROGRESS) return Backend.result(false, text(b, "alreadyRequested", req.lang()));
        if (status != REPLACE_ALLOWED) return Backend.result(false, Backend.msg(req, "ยังขอบัตรใหม่ไม่ได้", "A new card can't be asked for yet"));
        card.addProperty("replaceStatus", REPLACE_IN_PROGRESS);
        card.addProperty("reason", reason);
        JsonArray tracking = new JsonArray();
        boolean first = true;
        for (JsonElement e : cards(b).getAsJsonArray("steps")) {
            JsonObject step = e.getAsJsonObject();
            JsonObject t = new JsonObject();
            t.addProperty("id", Backend.str(step, "id"));
            t.add("title", step.get("title"));
            t.add("memo", step.get("memo"));
            t.addProperty("checked", first);
            t.addProperty("completedDate", first ? now() : "");
            tracking.add(t);
            first = false;
        }
        card.add("tracking", tracking);
        addHistory(card, Backend.text(chosen.get("title"), req.lang()), text(b, "historyRequested", req.lang()), "#F57C00");
        return Backend.result(true, text(b, "requestDone", req.lang()));
    }

    /** The steps of the person's card request (StatusCardInfo). */
    private static Object issueStatus(Backend b, Router.Request req) {
        JsonObject card = card(b, student(b, req));
        JsonArray out = new JsonArray();
        for (JsonElement e : card.getAsJsonArray("tracking")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", Backend.str(t, "id"));
            o.addProperty("hash", Backend.fingerprint(t.toString()));
            o.addProperty("checked", Backend.bool(t, "checked", false));
            o.addProperty("completedDate", Backend.str(t, "completedDate"));
            o.addProperty("title", Backend.text(t.get("title"), req.lang()));
            o.addProperty("memo", Backend.text(t.get("memo"), req.lang()));
            o.addProperty("webpart", "");
            out.add(o);
        }
        return out;
    }

    private static Object history(Backend b, Router.Request req) {
        return card(b, student(b, req)).getAsJsonArray("history");
    }

    /** BaseResult: turns on the person's issued debit card; a card can be activated once. */
    private static Object activate(Backend b, Router.Request req) {
        JsonObject person = student(b, req);
        JsonObject card = card(b, person);
        if (!Backend.bool(person, "showCard", false) || Backend.str(person, "debitNo").isEmpty()) {
            return Backend.result(false, Backend.msg(req, "ยังไม่มีบัตรที่จะเปิดใช้งาน", "There is no card to activate yet"));
        }
        if (Backend.bool(card, "cardActivated", false)) {
            return Backend.result(false, Backend.msg(req, "บัตรนี้เปิดใช้งานแล้ว", "This card is already active"));
        }
        card.addProperty("cardActivated", true);
        person.addProperty("cardStatus", "active");
        addHistory(card, text(b, "historyActivatedTitle", req.lang()), text(b, "historyActivated", req.lang()), "#2E7D32");
        return Backend.result(true, "");
    }

    /**
     * KPlusInfo: a one-time token for the bank's app. "issuecard" needs a card to issue (a first
     * card, or a replacement in progress, with the request's conditions met) or an issued card not
     * yet activated; "quickpay" any student.
     */
    private static Object kplusToken(Backend b, Router.Request req) {
        JsonObject person = student(b, req);
        JsonObject card = card(b, person);
        String mode = Backend.str(req.json(), "mode");
        JsonObject out = Backend.result(false, "");
        out.addProperty("errorCode", "");
        for (String f : new String[]{"appUrl", "expire", "mode", "token", "transId"}) out.addProperty(f, "");
        if (!mode.equals("issuecard") && !mode.equals("quickpay")) {
            out.addProperty("message", "Unknown mode " + mode);
            return out;
        }
        // An issue token either issues a card (a first card, or a replacement in progress) or,
        // for an issued card not yet activated, opens the bank's app to set the card up.
        boolean issue = false;
        if (mode.equals("issuecard")) {
            boolean firstCard = !Backend.bool(person, "showCard", false);
            boolean replacing = card.get("replaceStatus").getAsInt() == REPLACE_IN_PROGRESS;
            boolean toActivate = !firstCard && !Backend.bool(card, "cardActivated", false);
            if (!firstCard && !replacing && !toActivate) {
                out.addProperty("message", Backend.msg(req, "ไม่มีคำขอออกบัตร", "There is no card to issue"));
                return out;
            }
            issue = firstCard || replacing;
            if (issue && (!Backend.bool(card, "completedInfo", false) || !Backend.bool(card, "paidBill", false)
                    || !Backend.bool(card, "classRegistered", false))) {
                out.addProperty("message", Backend.msg(req, "ยังไม่ครบเงื่อนไขการออกบัตร", "The conditions for a card aren't met yet"));
                return out;
            }
        }
        String token = Long.toString(Math.abs(RANDOM.nextLong()), 36);
        String transId = b.nextId("kplus");
        JsonObject issued = new JsonObject();
        issued.addProperty("user", Backend.str(person, "user"));
        issued.addProperty("mode", mode);
        issued.addProperty("issue", issue);
        issued.addProperty("transId", transId);
        issued.addProperty("status", "pending");
        b.section("kplusTokens").add(token, issued);
        out.addProperty("success", true);
        out.addProperty("mode", mode);
        out.addProperty("token", token);
        out.addProperty("transId", transId);
        out.addProperty("expire", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT)
                .format(new Date(System.currentTimeMillis() + 10 * 60 * 1000L)));
        out.addProperty("appUrl", "kplus://" + (mode.equals("issuecard") ? "issuedebitcard" : "quickpay")
                + "?token=" + token + "&transId=" + transId);
        return out;
    }

    private static Object viewCard(Backend b, Router.Request req) {
        JsonObject person = student(b, req);
        JsonObject card = card(b, person);
        int views = card.has("views") ? card.get("views").getAsInt() : 0;
        card.addProperty("views", views + 1);
        return Backend.result(Backend.bool(person, "showCard", false), "");
    }

    /** The bank's app finishing with a token; answers the return link it opens in the app. */
    private static Object bankReturn(Backend b, Router.Request req) {
        JsonObject issued = b.section("kplusTokens").getAsJsonObject(req.param("token"));
        if (issued == null || !Backend.str(issued, "status").equals("pending")) throw new Router.HttpError(404, "No pending token");
        boolean success = req.param("status").equals("success");
        issued.addProperty("status", success ? "success" : "fail");
        JsonObject person = b.person(Backend.str(issued, "user"));
        if (success && Backend.bool(issued, "issue", false)) {
            JsonObject card = card(b, person);
            String studentId = Backend.str(person, "studentId");
            person.addProperty("showCard", true);
            person.addProperty("debitNo", "4999" + String.format("%012d", Math.abs(RANDOM.nextLong()) % 1_000_000_000_000L));
            person.addProperty("cardUid", Backend.fingerprint(studentId + Backend.str(issued, "transId")).substring(0, 8).toUpperCase(Locale.ROOT));
            person.addProperty("cardStatus", "issued");
            person.addProperty("debitValidFrom", new SimpleDateFormat("MM/yy", Locale.ROOT).format(new Date()));
            person.addProperty("debitValidTo", new SimpleDateFormat("MM/yy", Locale.ROOT)
                    .format(new Date(System.currentTimeMillis() + 5L * 365 * 24 * 60 * 60 * 1000)));
            card.addProperty("replaceStatus", REPLACE_ALLOWED);
            card.addProperty("cardActivated", false);
            for (JsonElement e : card.getAsJsonArray("tracking")) {
                JsonObject t = e.getAsJsonObject();
                if (!Backend.bool(t, "checked", false)) {
                    t.addProperty("checked", true);
                    t.addProperty("completedDate", now());
                }
            }
            addHistory(card, text(b, "historyIssuedTitle", req.lang()), text(b, "historyIssued", req.lang()), "#1565C0");
        }
        return RETURN_LINK + (success ? "success" : "fail");
    }
}
