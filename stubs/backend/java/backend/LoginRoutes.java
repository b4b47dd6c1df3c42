/*
 * Stand-in for the app's backend (test code, not part of the app): the routes of the start and
 * sign-in jobs: LoginAPI, the force-update check, activation by national ID card, the
 * cached re-login checks, the profile, terms and PDPA consents, logoff and push registration.
 *
 * Passwords as the app sends them (Utils.hashPassword = Base64(SHA-256(upper(name)+salt+secret))):
 *  - getsalt with a known loginName gives that person's own salt; otherwise a one-time salt.
 *  - activate (new student, mode 5): facultyCode = hash(identity, the person's faculty id, salt).
 *  - activate2 (mode 6): studentId = hash(identity, student ID, or barcode when isBarcode, salt).
 *  - activate3 (mode 7): identity and the plain password.
 *  - register (guest): loginName = device id, password = hash(deviceId, deviceId, salt).
 *  - authen: password = hash(name, hash(name, password, own salt), one-time salt).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class LoginRoutes {

    /** CheckStateStudent's activation modes. */
    static final int MODE_NEW_STUDENT = 5;
    static final int MODE_TWO_YEAR = 6;
    static final int MODE_ACTIVATED = 7;

    private LoginRoutes() {
    }

    static void register(Backend b) {
        Router r = b.router;
        String s = Backend.SERVICE;
        r.post(s + "getsalt", req -> salt(b, req));
        r.post(s + "register", req -> registerGuest(b, req));
        r.post(s + "authen", req -> authen(b, req));
        r.post(s + "forgotpassword", req -> forgotPassword(b, req));
        r.post(s + "faculties", req -> faculties(b, req));
        r.post(s + "getactivatemode", req -> activateMode(b, req));
        r.post(s + "activate", req -> activate(b, req, MODE_NEW_STUDENT));
        r.post(s + "activate2", req -> activate(b, req, MODE_TWO_YEAR));
        r.post(s + "activate3", req -> activate(b, req, MODE_ACTIVATED));
        r.post(s + "checkupdate", req -> checkUpdate(b, req));
        r.post(s + "relogin", req -> relogin(b, req));
        r.post(s + "isactivedevice", req -> deviceActive(b, req));
        r.post(s + "checkprofile", req -> profileActive(b, req));
        r.post(s + "profile", req -> profile(b, b.session(req), req.lang()));
        r.post(s + "termcondition", req -> terms(b, req));
        r.post(s + "acceptterm", req -> acceptTerms(b, req));
        r.get(s + "permission/{code}", req -> permission(b, req));
        r.post(s + "permission/update", req -> updatePermission(b, req));
        r.post(s + "logoff", req -> logoff(b, req));
        r.post(s + "regpush", req -> pushToken(b, req, true));
        r.post(s + "unregpush", req -> pushToken(b, req, false));
        r.get(s + "guide/tutorial/{tutorialId}", req -> tutorial(b, req));
    }

    // ---- LoginAPI ----

    private static Object salt(Backend b, Router.Request req) {
        JsonElement body = req.jsonBody();
        String loginName = body != null && body.isJsonObject() ? Backend.str(body.getAsJsonObject(), "loginName") : "";
        JsonObject p = loginName.isEmpty() ? null : findLogin(b, loginName);
        // A signed-in caller naming no one (the app's password checks after an activation).
        if (p == null && body != null && body.isJsonObject() && body.getAsJsonObject().has("loginName")) p = ProfileRoutes.signedInPerson(b, req);
        return p != null ? Backend.str(p, "salt") : b.issueSalt();
    }

    private static Object registerGuest(Backend b, Router.Request req) {
        JsonObject body = req.json();
        String deviceId = Backend.str(body, "loginName");
        String salt = Backend.str(body, "salt");
        if (deviceId.isEmpty() || !b.takeSalt(salt)
                || !Backend.hashPassword(deviceId, deviceId, salt).equals(Backend.str(body, "password"))) {
            return authenFailure("REGISTER_FAILED",
                    Backend.msg(req, "ลงทะเบียนผู้ใช้ทั่วไปไม่สำเร็จ", "Guest registration failed"));
        }
        JsonObject guests = b.section("guests");
        if (!guests.has(deviceId)) {
            JsonObject guest = new JsonObject();
            guest.addProperty("user", b.nextId("guest"));
            guest.add("consents", new JsonObject());
            guests.add(deviceId, guest);
        }
        JsonObject session = b.openSession(Backend.str(guests.getAsJsonObject(deviceId), "user"), deviceId, true);
        return authenInfo(session, deviceId);
    }

    private static Object authen(Backend b, Router.Request req) {
        JsonObject body = req.json();
        String loginName = Backend.str(body, "loginName");
        String salt = Backend.str(body, "salt");
        JsonObject p = findLogin(b, loginName);
        boolean saltOk = b.takeSalt(salt);
        if (p == null || !saltOk || !p.has("password") || !Backend.hashPassword(loginName,
                Backend.hashPassword(loginName, Backend.str(p, "password"), Backend.str(p, "salt")), salt)
                .equals(Backend.str(body, "password"))) {
            return authenFailure("LOGIN_FAILED",
                    Backend.msg(req, "ชื่อผู้ใช้หรือรหัสผ่านไม่ถูกต้อง", "Wrong user name or password"));
        }
        return authenInfo(b.openSession(Backend.str(p, "user"), null, false), loginName);
    }

    private static Object forgotPassword(Backend b, Router.Request req) {
        String email = Backend.str(req.json(), "email");
        for (JsonElement e : b.list("people")) {
            if (!email.isEmpty() && Backend.str(e.getAsJsonObject(), "email").equalsIgnoreCase(email)) {
                return Backend.result(true, Backend.msg(req, "ส่งวิธีตั้งรหัสผ่านใหม่ไปที่ " + email + " แล้ว",
                        "We have sent password reset steps to " + email));
            }
        }
        return Backend.result(false, Backend.msg(req, "ไม่พบบัญชีที่ใช้อีเมลนี้", "No account uses this e-mail"));
    }

    private static Object faculties(Backend b, Router.Request req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.list("faculties")) {
            JsonObject f = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("hash", Backend.fingerprint(f.toString()));
            o.addProperty("id", Backend.str(f, "id"));
            o.addProperty("title", Backend.text(f.get("title"), req.lang()));
            out.add(o);
        }
        return out;
    }

    private static Object activateMode(Backend b, Router.Request req) {
        String identity = Backend.str(req.json(), "identity").trim();
        List<JsonObject> records = records(b, identity);
        JsonObject out = new JsonObject();
        out.addProperty("errorCode", records.isEmpty() ? "NOT_FOUND" : "");
        out.addProperty("message", records.isEmpty()
                ? Backend.msg(req, "ไม่พบข้อมูลนิสิตของเลขประจำตัวนี้", "No student record has this ID number") : "");
        out.addProperty("messageId", "");
        out.addProperty("success", !records.isEmpty());
        JsonArray identities = new JsonArray();
        for (JsonObject p : records) {
            int mode = p.get("activateMode").getAsInt();
            JsonObject i = new JsonObject();
            i.addProperty("function", mode == MODE_NEW_STUDENT ? "activate" : mode == MODE_TWO_YEAR ? "activate2" : "activate3");
            // The app sends this id back as "identity": the card number while it names one record.
            i.addProperty("id", records.size() == 1 && identity.equals(Backend.str(p, "nationalId"))
                    ? identity : Backend.str(p, "studentId"));
            i.addProperty("title", Backend.str(p, "studentId") + " " + Backend.text(faculty(b, p).get("title"), req.lang()));
            i.addProperty("mode", mode);
            identities.add(i);
        }
        out.add("identities", identities);
        return out;
    }

    private static Object activate(Backend b, Router.Request req, int mode) {
        JsonObject body = req.json();
        String identity = Backend.str(body, "identity");
        String salt = Backend.str(body, "salt");
        JsonObject p = resolve(b, identity);
        boolean ok = p != null && p.get("activateMode").getAsInt() == mode;
        String message;
        if (mode == MODE_NEW_STUDENT) {
            ok = ok && b.takeSalt(salt) && Backend.hashPassword(identity, Backend.str(p, "faculty"), salt)
                    .equals(Backend.str(body, "facultyCode"));
            message = Backend.msg(req, "คณะที่เลือกไม่ตรงกับข้อมูลนิสิต", "The faculty chosen doesn't match the student record");
        } else if (mode == MODE_TWO_YEAR) {
            String secret = Backend.bool(body, "isBarcode", false) ? Backend.str(p, "barcode") : Backend.str(p, "studentId");
            ok = ok && b.takeSalt(salt) && Backend.hashPassword(identity, secret, salt).equals(Backend.str(body, "studentId"));
            message = Backend.msg(req, "เลขประจำตัวนิสิตไม่ถูกต้อง", "Wrong student card number");
        } else {
            ok = ok && ProfileRoutes.passwordMatches(p, Backend.str(body, "password"));
            message = Backend.msg(req, "รหัสผ่านไม่ถูกต้อง", "Wrong password");
        }
        JsonObject out = new JsonObject();
        out.addProperty("message", ok ? "" : message);
        out.addProperty("success", ok);
        if (!ok) {
            out.addProperty("accessKey", "");
            out.addProperty("isAcceptTerm", false);
            out.addProperty("isActivate", false);
            out.addProperty("keyExpire", "");
            out.addProperty("restoreKey", "");
            out.addProperty("needAcceptPrivacy", false);
            out.addProperty("needAcceptTerm", false);
            return out;
        }
        String deviceId = Backend.str(body, "deviceId");
        JsonObject session = b.openSession(Backend.str(p, "user"), deviceId, false);
        // The newest activation owns the account: sessions on other devices turn inactive.
        p.addProperty("activeDevice", deviceId);
        boolean acceptedTerms = acceptedTerms(b, p);
        out.addProperty("accessKey", Backend.str(session, "accessKey"));
        out.addProperty("isAcceptTerm", acceptedTerms);
        out.addProperty("isActivate", true);
        out.addProperty("keyExpire", Backend.keyExpire(session));
        out.addProperty("restoreKey", Backend.str(session, "restoreKey"));
        out.addProperty("needAcceptPrivacy", !consented(b, p, "pdpafirst"));
        out.addProperty("needAcceptTerm", !acceptedTerms);
        return out;
    }

    /**
     * Scope "account" when the caller's session was ended by the server, "privacy" when the
     * signed-in person lacks a required PDPA consent, "app" when appVersion is older than
     * system.appUpdate.latestVersion (level "error" below minVersion, else "warn").
     */
    private static Object checkUpdate(Backend b, Router.Request req) {
        JsonObject body = req.json();
        int appVersion = body.has("appVersion") ? body.get("appVersion").getAsInt() : 0;
        JsonObject system = b.section("system");
        JsonObject update = system.getAsJsonObject("appUpdate");
        JsonObject known = b.knownSession(req);
        JsonObject session = b.optionalSession(req);
        String scope = "";
        String level = "";
        String message = "";
        if (known != null && known.get("forceLogout").getAsBoolean()) {
            scope = "account";
            message = Backend.msg(req, "กรุณาเข้าสู่ระบบใหม่อีกครั้ง", "Please sign in again");
        } else if (session != null && !Backend.isGuest(session) && !consented(b, b.account(session), "pdpafirst")) {
            scope = "privacy";
            message = Backend.msg(req, "มีการปรับปรุงนโยบายความเป็นส่วนตัว", "The privacy policy has changed");
        } else if (update != null && appVersion < update.get("latestVersion").getAsInt()) {
            scope = "app";
            level = appVersion < update.get("minVersion").getAsInt() ? "error" : "warn";
            message = Backend.text(update.get("message"), req.lang());
        }
        JsonObject out = new JsonObject();
        out.addProperty("hasupdate", !scope.isEmpty());
        out.addProperty("level", level);
        out.addProperty("message", message);
        out.addProperty("scope", scope);
        out.addProperty("tutorialId", Backend.str(system, "tutorialId"));
        out.addProperty("lastGreeting", system.has("lastGreeting") ? system.get("lastGreeting").getAsInt() : 0);
        return out;
    }

    // ---- the cached re-login checks (UserManualAuthorizeAPI, UserAPI) ----

    /** A logged-off key comes back to life unless it expired or the server ended it. */
    private static Object relogin(Backend b, Router.Request req) {
        JsonObject s = b.knownSession(req);
        if (s == null || Backend.expired(s) || s.get("forceLogout").getAsBoolean()) {
            return Backend.result(false, Backend.msg(req, "เซสชันหมดอายุ กรุณาเข้าสู่ระบบใหม่", "Your session has ended, please sign in again"));
        }
        s.addProperty("active", true);
        return Backend.result(true, "");
    }

    private static Object deviceActive(Backend b, Router.Request req) {
        JsonObject s = b.knownSession(req);
        boolean active = s != null && (Backend.isGuest(s) || Backend.str(s, "deviceId").isEmpty()
                || Backend.str(s, "deviceId").equals(Backend.str(b.account(s), "activeDevice")));
        return Backend.result(active, active ? "" : Backend.msg(req,
                "บัญชีนี้ถูกเปิดใช้งานบนอุปกรณ์อื่นแล้ว", "This account has been activated on another device"));
    }

    private static Object profileActive(Backend b, Router.Request req) {
        JsonObject s = b.knownSession(req);
        JsonObject account = s == null ? null : b.account(s);
        boolean active = account != null && Backend.bool(account, "active", true);
        String message = account == null ? "" : Backend.text(account.get("suspendMsg"), req.lang());
        return Backend.result(active, active ? "" : message.isEmpty()
                ? Backend.msg(req, "บัญชีนี้ถูกระงับการใช้งาน", "This account is suspended") : message);
    }

    // ---- UserAPI ----

    private static final String[] PROFILE_TEXTS = {"email", "enforcePassword", "firstName", "lastName",
            "firstNameEN", "lastNameEN", "image", "mobile", "studentId", "debitNo", "cardUid", "cardStatus",
            "debitValidFrom", "debitValidTo", "barcode", "cardPolicy", "suspendMsg"};
    private static final String[] PROFILE_FLAGS = {"canIssueCard", "canRequestCard", "showCard", "showScholarship"};

    /** ProfileInfo of the session's person (or of the guest), from the person's record. */
    static JsonObject profile(Backend b, JsonObject session, String lang) {
        JsonObject account = b.account(session);
        boolean guest = Backend.isGuest(session);
        JsonObject out = new JsonObject();
        for (String f : PROFILE_TEXTS) out.addProperty(f, guest ? "" : Backend.text(account.get(f), lang));
        for (String f : PROFILE_FLAGS) out.addProperty(f, !guest && Backend.bool(account, f, false));
        out.addProperty("user", Backend.str(account, "user"));
        JsonObject faculty = guest ? new JsonObject() : faculty(b, account);
        out.addProperty("faculty", Backend.text(faculty.get("title"), "th"));
        out.addProperty("facultyEN", Backend.text(faculty.get("title"), "en"));
        out.addProperty("facultyText", Backend.text(faculty.get("title"), lang));
        out.addProperty("isGuest", guest);
        out.addProperty("isAcceptTerm", guest || acceptedTerms(b, account));
        out.addProperty("suspend", !guest && !Backend.bool(account, "active", true));
        // The card picture is cached under this hash: it changes with what the card shows.
        out.addProperty("hash", Backend.fingerprint(out.toString()));
        out.addProperty("imageDisplay", Backend.str(out, "image"));
        JsonObject system = b.section("system");
        out.addProperty("lastGreeting", system.has("lastGreeting") ? system.get("lastGreeting").getAsInt() : 0);
        return out;
    }

    private static Object terms(Backend b, Router.Request req) {
        JsonObject terms = b.section("terms");
        JsonObject out = new JsonObject();
        out.addProperty("acknowledge", Backend.text(terms.get("acknowledge"), req.lang()));
        out.addProperty("hash", Backend.str(terms, "hash"));
        out.addProperty("sourceUrl", Backend.str(terms, "sourceUrl"));
        out.addProperty("title", Backend.text(terms.get("title"), req.lang()));
        return out;
    }

    private static Object acceptTerms(Backend b, Router.Request req) {
        JsonObject account = b.account(b.session(req));
        account.addProperty("acceptedTerm", Backend.str(b.section("terms"), "hash"));
        return Backend.result(true, "");
    }

    /** PermissionDetailInfo of a consent set; items are checked as the caller consented. */
    private static Object permission(Backend b, Router.Request req) {
        JsonObject set = b.section("permissions").getAsJsonObject(req.param("code"));
        if (set == null) throw new Router.HttpError(404, "No consent set " + req.param("code"));
        JsonObject session = b.optionalSession(req);
        JsonObject consents = session == null ? null : consents(b.account(session));
        String lang = req.lang();
        JsonObject out = Backend.result(true, "");
        out.addProperty("forceLogout", false);
        for (String f : new String[]{"title", "details", "footer", "agreement"}) out.addProperty(f, Backend.text(set.get(f), lang));
        out.addProperty("hideItems", Backend.bool(set, "hideItems", false));
        out.addProperty("readOnly", Backend.bool(set, "readOnly", false));
        JsonArray items = new JsonArray();
        for (JsonElement e : set.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            String code = Backend.str(item, "code");
            o.addProperty("code", code);
            o.addProperty("title", Backend.text(item.get("title"), lang));
            o.addProperty("details", Backend.text(item.get("details"), lang));
            o.addProperty("require", Backend.bool(item, "require", false));
            o.addProperty("checkBoxMode", item.has("checkBoxMode") ? Backend.str(item, "checkBoxMode") : "enable");
            o.addProperty("checked", consents != null && Backend.bool(consents, code, false));
            items.add(o);
        }
        out.add("items", items);
        return out;
    }

    /**
     * UpdatePermissionReq(checkCodes, unCheckCodes): grants the first list and withdraws the
     * second. Withdrawing a required item ends the session (forceLogout).
     */
    private static Object updatePermission(Backend b, Router.Request req) {
        JsonObject session = b.session(req);
        List<JsonArray> lists = new ArrayList<>();
        JsonObject body = req.json();
        for (String key : new String[]{"checkCodes", "unCheckCodes"}) {
            if (body.has(key)) lists.add(body.getAsJsonArray(key));
        }
        if (lists.size() < 2) { // named otherwise: the two lists in their order
            lists.clear();
            for (Map.Entry<String, JsonElement> e : body.entrySet()) if (e.getValue().isJsonArray()) lists.add(e.getValue().getAsJsonArray());
        }
        if (lists.size() != 2) throw new Router.HttpError(400, "Two code lists were expected");
        JsonObject required = new JsonObject();
        for (Map.Entry<String, JsonElement> set : b.section("permissions").entrySet()) {
            for (JsonElement item : set.getValue().getAsJsonObject().getAsJsonArray("items")) {
                required.addProperty(Backend.str(item.getAsJsonObject(), "code"), Backend.bool(item.getAsJsonObject(), "require", false));
            }
        }
        for (JsonArray list : lists) {
            for (JsonElement code : list) {
                if (!required.has(code.getAsString())) {
                    return Backend.result(false, Backend.msg(req, "ไม่พบรายการความยินยอม " + code.getAsString(),
                            "Unknown consent " + code.getAsString()));
                }
            }
        }
        JsonObject consents = consents(b.account(session));
        boolean forceLogout = false;
        for (JsonElement code : lists.get(0)) consents.addProperty(code.getAsString(), true);
        for (JsonElement code : lists.get(1)) {
            consents.addProperty(code.getAsString(), false);
            forceLogout |= required.get(code.getAsString()).getAsBoolean();
        }
        if (forceLogout) session.addProperty("active", false);
        JsonObject out = Backend.result(true, "");
        out.addProperty("forceLogout", forceLogout);
        return out;
    }

    private static Object logoff(Backend b, Router.Request req) {
        JsonObject s = b.knownSession(req);
        if (s == null) throw new Router.HttpError(401, "Unknown access key");
        s.addProperty("active", false);
        return Backend.result(true, "");
    }

    /** ReqRegisPush(token): the device's push token, kept while the user's session lasts. */
    private static Object pushToken(Backend b, Router.Request req, boolean register) {
        JsonObject s = b.knownSession(req);
        // A token is removed by itself: the app unregisters after it has let go of its key.
        if (s == null && register) throw new Router.HttpError(401, "Unknown access key");
        String token = "";
        for (Map.Entry<String, JsonElement> e : req.json().entrySet()) {
            if (e.getValue().isJsonPrimitive() && (token.isEmpty() || e.getKey().equals("token"))) token = e.getValue().getAsString();
        }
        if (token.isEmpty()) return Backend.result(false, "No push token");
        JsonObject tokens = b.section("pushTokens");
        if (!register) return Backend.result(tokens.remove(token) != null, "");
        JsonObject t = new JsonObject();
        t.addProperty("user", Backend.str(s, "user"));
        t.addProperty("deviceId", Backend.str(s, "deviceId"));
        tokens.add(token, t);
        return Backend.result(true, "");
    }

    private static Object tutorial(Backend b, Router.Request req) {
        JsonElement set = b.section("tutorials").get(req.param("tutorialId"));
        if (set == null) throw new Router.HttpError(404, "No tutorial " + req.param("tutorialId"));
        return set;
    }

    // ---- people ----

    /** The person a sign-in names: by e-mail, student ID or national ID. */
    private static JsonObject findLogin(Backend b, String loginName) {
        for (JsonElement e : b.list("people")) {
            JsonObject p = e.getAsJsonObject();
            if (Backend.str(p, "email").equalsIgnoreCase(loginName) || Backend.str(p, "studentId").equals(loginName)
                    || Backend.str(p, "nationalId").equals(loginName)) return p;
        }
        return null;
    }

    /** The student records an ID names: the one with that student ID, else all of a national ID. */
    private static List<JsonObject> records(Backend b, String identity) {
        List<JsonObject> byCard = new ArrayList<>();
        for (JsonElement e : b.list("people")) {
            JsonObject p = e.getAsJsonObject();
            if (!identity.isEmpty() && Backend.str(p, "studentId").equals(identity)) return List.of(p);
            if (!identity.isEmpty() && Backend.str(p, "nationalId").equals(identity)) byCard.add(p);
        }
        return byCard;
    }

    /** The record an activation's identity names, or null when it names none or several. */
    private static JsonObject resolve(Backend b, String identity) {
        List<JsonObject> records = records(b, identity);
        return records.size() == 1 ? records.get(0) : null;
    }

    private static JsonObject faculty(Backend b, JsonObject person) {
        for (JsonElement e : b.list("faculties")) {
            if (Backend.str(e.getAsJsonObject(), "id").equals(Backend.str(person, "faculty"))) return e.getAsJsonObject();
        }
        return new JsonObject();
    }

    private static boolean acceptedTerms(Backend b, JsonObject account) {
        return Backend.str(account, "acceptedTerm").equals(Backend.str(b.section("terms"), "hash"));
    }

    private static JsonObject consents(JsonObject account) {
        if (!account.has("consents")) account.add("consents", new JsonObject());
        return account.getAsJsonObject("consents");
    }

    /** Whether the account gave every required consent of the set. */
    static boolean consented(Backend b, JsonObject account, String code) {
        JsonObject set = b.section("permissions").getAsJsonObject(code);
        if (set == null) return true;
        for (JsonElement e : set.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            if (Backend.bool(item, "require", false) && !Backend.bool(consents(account), Backend.str(item, "code"), false)) return false;
        }
        return true;
    }

    private static JsonObject authenInfo(JsonObject session, String userName) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("errorCode", "");
        o.addProperty("message", "");
        o.addProperty("messageId", "");
        o.addProperty("accessKey", Backend.str(session, "accessKey"));
        o.addProperty("restoreKey", Backend.str(session, "restoreKey"));
        o.addProperty("userName", userName);
        o.addProperty("lastHashPassword", "");
        return o;
    }

    private static JsonObject authenFailure(String errorCode, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("errorCode", errorCode);
        o.addProperty("message", message);
        o.addProperty("messageId", "");
        o.addProperty("accessKey", "");
        o.addProperty("restoreKey", "");
        o.addProperty("userName", "");
        o.addProperty("lastHashPassword", "");
        return o;
    }
}
