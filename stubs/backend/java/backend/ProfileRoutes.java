/*
 * Stand-in for the app's backend (test code, not part of the app): the routes of profile,
 * settings and privacy: the profile page (details, reminders, widgets), the profile
 * photo upload, change password, the notification settings, the privacy policy and contact
 * pages, the third parties that receive personal data and the log of what was disclosed to them.
 * The consent sets themselves (permission/{code}, permission/update) are LoginRoutes'.
 *
 * Seed sections: "profile" (departments, reminders due some days after the seed is first read,
 * and widgets by user), "notificationCenter"
 * (groups of channels), "papers", "thirdParties", "privacyGranted".
 *
 * Passwords: the app hashes with the user name it keeps, which is empty after an activation, and
 * a salt from getsalt; for a signed-in caller that sends an empty loginName, getsalt gives the
 * person's own salt (see signedInPerson). A changed password is kept only as that hash
 * ("passwordHash"); passwordMatches checks a plain password against either form.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class ProfileRoutes {

    static final ZoneId ZONE = ZoneId.of("Asia/Bangkok");

    private ProfileRoutes() {
    }

    static void register(Backend b) {
        Router r = b.router;
        String s = Backend.SERVICE;
        r.post(s + "open/profile", req -> openProfile(b, req));
        r.get(s + "profile/mydetail", req -> myDetail(b, req));
        r.get(s + "profile/my", req -> myProfile(b, req));
        r.post(s + "UploadAvatar", req -> uploadAvatar(b, req));
        r.get("/avatars/{name}", req -> avatar(b, req));
        r.post(s + "changpassword", req -> changePassword(b, req));
        r.get(s + "noti-center/{id}", req -> notificationCenter(b, req));
        r.post(s + "noti-center/update", req -> updateNotification(b, req));
        r.post(s + "contactus", req -> paper(b, req, "contactus"));
        r.post(s + "privacy", req -> paper(b, req, "privacy"));
        r.get(s + "system/3rd/privacies", req -> thirdParties(b, req));
        r.get(s + "privacy/granted", req -> privacyGranted(b, req));
    }

    // ---- passwords (also used by LoginRoutes) ----

    /** The person of the request's live, non-guest session, or null. */
    static JsonObject signedInPerson(Backend b, Router.Request req) {
        JsonObject session = b.optionalSession(req);
        return session == null || Backend.isGuest(session) ? null : b.account(session);
    }

    /** A plain password against the person's password, or the hash a change left. */
    static boolean passwordMatches(JsonObject p, String plain) {
        if (p.has("passwordHash")) {
            return Backend.hashPassword("", plain, Backend.str(p, "salt")).equals(Backend.str(p, "passwordHash"));
        }
        return p.has("password") && Backend.str(p, "password").equals(plain);
    }

    /** The hash the app makes of the current password with the person's own salt (name ""). */
    private static String storedHash(JsonObject p) {
        if (p.has("passwordHash")) return Backend.str(p, "passwordHash");
        return Backend.hashPassword("", Backend.str(p, "password"), Backend.str(p, "salt"));
    }

    /**
     * ReqChangPPassword(password, newPassword, salt): password = hash("", hash("", current, salt),
     * salt) and newPassword = hash("", new, salt), salt being the person's own.
     */
    private static Object changePassword(Backend b, Router.Request req) {
        JsonObject session = b.session(req);
        if (Backend.isGuest(session)) {
            return Backend.result(false, Backend.msg(req, "บัญชีผู้ใช้ทั่วไปไม่มีรหัสผ่าน", "A guest account has no password"));
        }
        JsonObject p = b.account(session);
        JsonObject body = req.json();
        String salt = Backend.str(body, "salt");
        String newHash = Backend.str(body, "newPassword");
        if (!salt.equals(Backend.str(p, "salt"))
                || !Backend.hashPassword("", storedHash(p), salt).equals(Backend.str(body, "password"))) {
            return Backend.result(false, Backend.msg(req, "รหัสผ่านปัจจุบันไม่ถูกต้อง", "The current password is wrong"));
        }
        if (newHash.isEmpty() || newHash.equals(storedHash(p))) {
            return Backend.result(false, Backend.msg(req, "รหัสผ่านใหม่ต้องไม่ซ้ำกับรหัสผ่านเดิม",
                    "The new password must differ from the current one"));
        }
        p.remove("password");
        p.addProperty("passwordHash", newHash);
        return Backend.result(true, Backend.msg(req, "เปลี่ยนรหัสผ่านแล้ว", "Your password has been changed"));
    }

    // ---- profile ----

    private static Object openProfile(Backend b, Router.Request req) {
        JsonObject session = b.session(req);
        if (Backend.isGuest(session)) {
            return Backend.result(false, Backend.msg(req, "กรุณาเข้าสู่ระบบด้วยบัญชีนิสิต", "Please sign in with a student account"));
        }
        if (!Backend.bool(b.account(session), "active", true)) {
            return Backend.result(false, Backend.msg(req, "บัญชีนี้ถูกระงับการใช้งาน", "This account is suspended"));
        }
        return Backend.result(true, "");
    }

    /** StudentProfileInfo of the signed-in person (the home screen takes the photo from it). */
    private static Object myProfile(Backend b, Router.Request req) {
        JsonObject session = b.session(req);
        if (Backend.isGuest(session)) throw new Router.HttpError(403, "A guest has no student profile");
        JsonObject p = b.account(session);
        String lang = req.lang();
        boolean en = lang.equals("en");
        JsonObject out = new JsonObject();
        String department = department(b, p, lang);
        out.addProperty("branch", department);
        out.addProperty("department", department);
        out.addProperty("email", Backend.str(p, "email"));
        out.addProperty("faculty", facultyTitle(b, p, lang));
        out.addProperty("fullName", Backend.str(p, en ? "firstNameEN" : "firstName") + " "
                + Backend.str(p, en ? "lastNameEN" : "lastName"));
        out.addProperty("gender", 0);
        out.addProperty("hash", Backend.str(p, "user"));
        out.addProperty("image", Backend.str(p, "image"));
        out.addProperty("mobile", Backend.str(p, "mobile"));
        out.addProperty("studentId", Backend.str(p, "studentId"));
        return out;
    }

    /** MyDetailResponse: greeting, profile, reminders due from today, and the widgets. */
    private static Object myDetail(Backend b, Router.Request req) {
        JsonObject session = b.session(req);
        boolean guest = Backend.isGuest(session);
        JsonObject account = b.account(session);
        String user = Backend.str(account, "user");
        String lang = req.lang();
        JsonObject section = b.section("profile");

        JsonObject ofHour = HomeRoutes.greetingNow(b);
        String hello = ofHour == null ? "" : Backend.text(ofHour.get("title"), lang);
        String first = guest ? Backend.msg(req, "ผู้ใช้ทั่วไป", "Guest")
                : Backend.str(account, lang.equals("en") ? "firstNameEN" : "firstName");

        JsonObject profile = new JsonObject();
        profile.addProperty("hello", hello);
        profile.addProperty("image", guest ? "" : Backend.str(account, "image"));
        profile.addProperty("studentId", guest ? "" : Backend.str(account, "studentId"));
        profile.addProperty("title", guest ? first : first + " " + Backend.str(account, lang.equals("en") ? "lastNameEN" : "lastName"));
        String faculty = guest ? "" : facultyTitle(b, account, lang);
        profile.addProperty("subtitle", faculty);
        profile.addProperty("faculty", faculty);
        profile.addProperty("department", department(b, account, lang));

        // Reminders fall due a number of days after the seed was first read.
        LocalDate today = LocalDate.now(ZONE);
        if (!section.has("seededOn")) section.addProperty("seededOn", today.toString());
        LocalDate seededOn = LocalDate.parse(Backend.str(section, "seededOn"));
        List<JsonObject> reminds = new ArrayList<>();
        JsonArray reminders = section.has("reminders") ? section.getAsJsonArray("reminders") : new JsonArray();
        for (JsonElement e : reminders) {
            JsonObject item = e.getAsJsonObject();
            if (!Backend.str(item, "user").equals(user)) continue;
            LocalDate due = seededOn.plusDays(item.get("dueInDays").getAsLong());
            long days = ChronoUnit.DAYS.between(today, due);
            if (days < 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", Backend.str(item, "id"));
            o.addProperty("title", Backend.text(item.get("title"), lang));
            o.addProperty("subtitle", Backend.text(item.get("subtitle"), lang));
            o.addProperty("icon", Backend.str(item, "icon"));
            o.addProperty("itemtype", Backend.str(item, "itemtype"));
            o.addProperty("due", days == 0 ? Backend.msg(req, "วันนี้", "Today")
                    : days == 1 ? Backend.msg(req, "พรุ่งนี้", "Tomorrow")
                    : Backend.msg(req, "อีก " + days + " วัน", "In " + days + " days"));
            o.addProperty("dueColor", days <= 1 ? "#E53935" : days <= 3 ? "#FB8C00" : "#43A047");
            o.addProperty("days", days);
            reminds.add(o);
        }
        reminds.sort(Comparator.comparingLong(o -> o.get("days").getAsLong()));
        JsonArray remindsOut = new JsonArray();
        long dueThisWeek = 0;
        for (JsonObject o : reminds) {
            if (o.remove("days").getAsLong() <= 7) dueThisWeek++;
            remindsOut.add(o);
        }

        JsonObject greeting = new JsonObject();
        greeting.addProperty("title", hello + " " + first);
        greeting.addProperty("subtitle", dueThisWeek == 0 ? Backend.msg(req, "สัปดาห์นี้ไม่มีรายการที่ต้องทำ", "Nothing is due this week")
                : Backend.msg(req, "สัปดาห์นี้มี " + dueThisWeek + " รายการที่ต้องทำ", dueThisWeek + " things are due this week"));
        greeting.addProperty("image", ofHour == null ? "" : Backend.str(ofHour, "image"));
        greeting.addProperty("itemtype", "calendar");
        greeting.addProperty("titleColor", "#212121");

        JsonArray widget = new JsonArray();
        JsonObject widgets = section.getAsJsonObject("widgets");
        JsonObject mine = widgets == null ? null : widgets.getAsJsonObject(user);
        widget.add(widgetSection(mine, "events", "type4", Backend.msg(req, "กิจกรรมของฉัน", "My events"), lang));
        widget.add(widgetSection(mine, "guides", "type10", Backend.msg(req, "คู่มือที่ชื่นชอบ", "Favourite guides"), lang));

        JsonObject out = new JsonObject();
        out.add("greeting", greeting);
        out.add("profile", profile);
        out.add("reminds", remindsOut);
        out.add("widget", widget);
        return out;
    }

    /** A MainBodyResponse of the user's items of that kind; showAll when there are any. */
    private static JsonObject widgetSection(JsonObject mine, String kind, String type, String title, String lang) {
        JsonArray items = new JsonArray();
        JsonArray seeded = mine == null || !mine.has(kind) ? new JsonArray() : mine.getAsJsonArray(kind);
        for (JsonElement e : seeded) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            for (String f : new String[]{"title", "subtitle", "detail"}) {
                if (item.has(f)) item.addProperty(f, Backend.text(item.get(f), lang));
            }
            items.add(item);
        }
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("title", title);
        o.addProperty("showAll", items.size() > 0);
        o.add("items", items);
        o.add("contents", new JsonArray());
        o.add("filters", new JsonArray());
        return o;
    }

    private static String department(Backend b, JsonObject account, String lang) {
        JsonObject departments = b.section("profile").getAsJsonObject("departments");
        return departments == null ? "" : Backend.text(departments.get(Backend.str(account, "user")), lang);
    }

    private static String facultyTitle(Backend b, JsonObject account, String lang) {
        for (JsonElement e : b.list("faculties")) {
            JsonObject f = e.getAsJsonObject();
            if (Backend.str(f, "id").equals(Backend.str(account, "faculty"))) return Backend.text(f.get("title"), lang);
        }
        return "";
    }

    /** The multipart part "image": kept by the server and made the person's profile picture. */
    private static Object uploadAvatar(Backend b, Router.Request req) {
        JsonObject session = b.session(req);
        if (Backend.isGuest(session)) {
            return Backend.result(false, Backend.msg(req, "กรุณาเข้าสู่ระบบด้วยบัญชีนิสิต", "Please sign in with a student account"));
        }
        Router.Part image = null;
        for (Router.Part part : req.parts()) {
            if (part.name.equals("image")) image = part;
        }
        if (image == null || image.data.length == 0 || !image.contentType.startsWith("image/")) {
            return Backend.result(false, Backend.msg(req, "กรุณาเลือกไฟล์รูปภาพ", "Please choose a picture"));
        }
        JsonObject account = b.account(session);
        String name = b.nextId("avatar-" + Backend.str(account, "user")) + ".jpg";
        JsonObject stored = new JsonObject();
        stored.addProperty("contentType", image.contentType.contains("*") ? "image/jpeg" : image.contentType);
        stored.addProperty("data", Base64.getEncoder().encodeToString(image.data));
        b.section("avatars").add(name, stored);
        account.addProperty("image", "{host}/avatars/" + name);
        return Backend.result(true, "");
    }

    private static Object avatar(Backend b, Router.Request req) {
        JsonObject stored = b.section("avatars").getAsJsonObject(req.param("name"));
        if (stored == null) throw new Router.HttpError(404, "No picture " + req.param("name"));
        return new Router.Reply(200, Backend.str(stored, "contentType"), Base64.getDecoder().decode(Backend.str(stored, "data")));
    }

    // ---- notification settings ----

    /** The user's choice for a channel, else the channel's default. */
    private static boolean enabled(JsonObject account, JsonObject channel) {
        JsonObject chosen = account.getAsJsonObject("notifications");
        String id = Backend.str(channel, "id");
        return chosen != null && chosen.has(id) ? chosen.get(id).getAsBoolean() : Backend.bool(channel, "default", true);
    }

    /** NotificationCenter of a group: its channels with the caller's choices; "more" opens a group. */
    private static Object notificationCenter(Backend b, Router.Request req) {
        JsonObject account = b.account(b.session(req));
        JsonObject group = b.section("notificationCenter").getAsJsonObject(req.param("id"));
        if (group == null) throw new Router.HttpError(404, "No notification group " + req.param("id"));
        JsonArray items = new JsonArray();
        for (JsonElement e : group.getAsJsonArray("items")) {
            JsonObject channel = e.getAsJsonObject();
            boolean more = b.section("notificationCenter").has(Backend.str(channel, "id"));
            JsonObject o = new JsonObject();
            o.addProperty("id", Backend.str(channel, "id"));
            o.addProperty("title", Backend.text(channel.get("title"), req.lang()));
            o.addProperty("icon", Backend.str(channel, "icon"));
            o.addProperty("more", more);
            o.addProperty("enable", !more && enabled(account, channel));
            items.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("title", Backend.text(group.get("title"), req.lang()));
        out.addProperty("remarks", Backend.text(group.get("remarks"), req.lang()));
        out.add("items", items);
        return out;
    }

    /** NotificationCenterRequest(code, enable): a channel of any group; a "locked" one stays on. */
    private static Object updateNotification(Backend b, Router.Request req) {
        JsonObject account = b.account(b.session(req));
        JsonObject body = req.json();
        String code = Backend.str(body, "code");
        boolean enable = Backend.bool(body, "enable", true);
        JsonObject channel = null;
        for (java.util.Map.Entry<String, JsonElement> group : b.section("notificationCenter").entrySet()) {
            for (JsonElement e : group.getValue().getAsJsonObject().getAsJsonArray("items")) {
                if (Backend.str(e.getAsJsonObject(), "id").equals(code)) channel = e.getAsJsonObject();
            }
        }
        if (channel == null || b.section("notificationCenter").has(code)) {
            return Backend.result(false, Backend.msg(req, "ไม่พบการแจ้งเตือน " + code, "No notification " + code));
        }
        if (!enable && Backend.bool(channel, "locked", false)) {
            return Backend.result(false, Backend.msg(req, "ปิดการแจ้งเตือนนี้ไม่ได้", "This notification can't be turned off"));
        }
        if (!account.has("notifications")) account.add("notifications", new JsonObject());
        account.getAsJsonObject("notifications").addProperty(code, enable);
        return Backend.result(true, "");
    }

    // ---- papers and privacy ----

    /** PaperInfo(title, source): the page of the "papers" entry. */
    private static Object paper(Backend b, Router.Request req, String key) {
        JsonObject paper = b.section("papers").getAsJsonObject(key);
        if (paper == null) throw new Router.HttpError(404, "No paper " + key);
        JsonObject out = new JsonObject();
        out.addProperty("title", Backend.text(paper.get("title"), req.lang()));
        out.addProperty("source", "{host}/pages/" + Backend.str(paper, "page"));
        return out;
    }

    /** Whether the account consents to every item of the consent set. */
    private static boolean consentsToAll(Backend b, JsonObject account, String set) {
        JsonObject consents = account.getAsJsonObject("consents");
        JsonObject permission = b.section("permissions").getAsJsonObject(set);
        if (permission == null) return false;
        for (JsonElement item : permission.getAsJsonArray("items")) {
            String code = Backend.str(item.getAsJsonObject(), "code");
            if (consents == null || !Backend.bool(consents, code, false)) return false;
        }
        return true;
    }

    /** List<PrivacyInfo>: each third party, the path of its consent set, and the caller's answer. */
    private static Object thirdParties(Backend b, Router.Request req) {
        JsonObject account = b.account(b.session(req));
        JsonArray out = new JsonArray();
        for (JsonElement e : b.list("thirdParties")) {
            JsonObject party = e.getAsJsonObject();
            String set = Backend.str(party, "permission");
            JsonObject o = new JsonObject();
            o.addProperty("title", Backend.text(party.get("title"), req.lang()));
            o.addProperty("subtitle", consentsToAll(b, account, set) ? Backend.msg(req, "อนุญาตแล้ว", "Allowed")
                    : Backend.msg(req, "ยังไม่อนุญาต", "Not allowed"));
            o.addProperty("url", "permission/" + set);
            out.add(o);
        }
        return out;
    }

    /** List<PrivacyGrantedInfo>: what of the caller's data went to whom, newest first. */
    private static Object privacyGranted(Backend b, Router.Request req) {
        JsonObject account = b.account(b.session(req));
        String user = Backend.str(account, "user");
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement e : b.list("privacyGranted")) {
            if (Backend.str(e.getAsJsonObject(), "user").equals(user)) entries.add(e.getAsJsonObject());
        }
        entries.sort(Comparator.comparing((JsonObject o) -> Backend.str(o, "date")).reversed());
        DateTimeFormatter format = DateTimeFormatter.ofPattern("d MMM yyyy", req.lang().equals("en") ? Locale.ENGLISH : new Locale("th", "TH"));
        JsonArray out = new JsonArray();
        for (JsonObject entry : entries) {
            String to = Backend.str(entry, "to");
            String partyTitle = to;
            for (JsonElement p : b.list("thirdParties")) {
                if (Backend.str(p.getAsJsonObject(), "permission").equals(to)) partyTitle = Backend.text(p.getAsJsonObject().get("title"), req.lang());
            }
            JsonObject o = new JsonObject();
            o.addProperty("title", partyTitle);
            o.addProperty("details", Backend.text(entry.get("data"), req.lang()) + " · "
                    + LocalDate.parse(Backend.str(entry, "date")).format(format));
            if (entry.has("page")) o.addProperty("sourceUrl", "{host}/pages/" + Backend.str(entry, "page"));
            out.add(o);
        }
        return out;
    }
}
