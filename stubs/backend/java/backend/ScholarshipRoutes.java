/*
 * Stand-in for the app's backend (test code, not part of the app): the routes of the scholarship
 * jobs (ScholarshipAPI): the hub lists (current and history), the student's template, the
 * application forms (draft, save, submit with a signature), document uploads, the status timeline,
 * cancelling and the advisor e-mail, and the advisor search.
 *
 * State: the seed's "scholarship" section. "scholarships" are the calls for applications (their
 * form: which sections each page drops and the extra items each page asks); "templates" the
 * students' saved profiles by user id; "applications" every application with its form data, its
 * status (draft, submitted, docs = more documents asked, review, approved, rejected, cancelled)
 * and its log; "advisors" the teachers the advisor search finds; "uploads" the files sent.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

final class ScholarshipRoutes {

    /** The form sections of BaseScholarTemplate that the pages fill. */
    static final String[] SECTIONS = {"profile", "address", "family", "income", "outcome", "reason",
            "debt", "activity", "advisor", "health", "grade", "military", "receiveChannel", "attach"};

    /** The attach lists of page 4, in the order of its sections 0..7 (AttachFileFragment). */
    static final String[] DOCS = {"parent_statement", "transcript", "home_outsides", "home_insides",
            "home_docs", "parent_docs", "guarantee_docs", "military_docs"};

    private static final Pattern EMAIL = Pattern.compile("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");

    private ScholarshipRoutes() {
    }

    static void register(Backend b) {
        Router r = b.router;
        String s = Backend.SERVICE;
        r.get(s + "scholar/current", req -> current(b, req));
        r.get(s + "scholar/history", req -> history(b, req));
        r.get(s + "scholar/mytemplate", req -> myTemplate(b, req));
        r.put(s + "scholar/mytemplate", req -> saveTemplate(b, req));
        r.get(s + "scholar/application/{id}", req -> application(b, req, "saved"));
        r.get(s + "scholar/application/{id}/template", req -> application(b, req, "template"));
        r.get(s + "scholar/application/{id}/notemplate", req -> application(b, req, "blank"));
        r.get(s + "scholar/application/info/{id}", req -> applicationById(b, req));
        r.put(s + "scholar/application/{id}", req -> saveApplication(b, req));
        r.post(s + "scholar/submit", req -> submit(b, req));
        r.post(s + "scholar/upload", req -> upload(b, req));
        r.get("/scholar/files/{name}", req -> file(b, req));
        r.get(s + "scholar/application/{id}/status", req -> status(b, req));
        r.post(s + "scholar/cancel", req -> cancel(b, req));
        r.post(s + "scholar/application/advisoremail", req -> advisorEmail(b, req));
        r.get(s + "directory/advisor/{id}/{searchText}", req -> advisors(b, req));
    }

    // ---- state ----

    private static JsonObject root(Backend b) {
        return b.section("scholarship");
    }

    private static JsonArray array(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static JsonObject object(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonObject()) o.add(key, new JsonObject());
        return o.getAsJsonObject(key);
    }

    private static String user(Backend b, Router.Request req) {
        return Backend.str(b.session(req), "user");
    }

    private static JsonObject scholarship(Backend b, String id) {
        for (JsonElement e : array(root(b), "scholarships")) {
            if (Backend.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject applicationOf(Backend b, String user, String appId) {
        for (JsonElement e : array(root(b), "applications")) {
            JsonObject a = e.getAsJsonObject();
            if (Backend.str(a, "id").equals(appId) && Backend.str(a, "user").equals(user)) return a;
        }
        return null;
    }

    /** The user's application to the scholarship that is still going (not cancelled or decided). */
    private static JsonObject openApplication(Backend b, String user, String scholarshipId) {
        for (JsonElement e : array(root(b), "applications")) {
            JsonObject a = e.getAsJsonObject();
            if (Backend.str(a, "user").equals(user) && Backend.str(a, "scholarshipId").equals(scholarshipId)
                    && !isFinal(Backend.str(a, "status"))) return a;
        }
        return null;
    }

    /** An application id, or a scholarship id standing for the user's application to it. */
    private static JsonObject resolve(Backend b, String user, String key) {
        JsonObject a = applicationOf(b, user, key);
        return a != null ? a : openApplication(b, user, key);
    }

    static boolean isFinal(String status) {
        return status.equals("approved") || status.equals("rejected") || status.equals("cancelled");
    }

    private static JsonObject template(Backend b, String user) {
        JsonElement t = object(root(b), "templates").get(user);
        return t != null && t.isJsonObject() ? t.getAsJsonObject() : null;
    }

    /** A template is complete when the student's own contact and address are given. */
    static boolean templateComplete(JsonObject template) {
        if (template == null) return false;
        JsonObject profile = template.has("profile") ? template.getAsJsonObject("profile") : null;
        JsonObject address = template.has("address") ? template.getAsJsonObject("address") : null;
        return !Backend.str(profile, "email").isEmpty() && !Backend.str(profile, "phone").isEmpty()
                && !Backend.str(address, "fullAddress").isEmpty();
    }

    private static String today() {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(new Date());
    }

    private static void log(JsonObject app, String color, String th, String en) {
        JsonObject entry = new JsonObject();
        entry.addProperty("color", color);
        entry.addProperty("dateString", today());
        JsonObject title = new JsonObject();
        title.addProperty("th", th);
        title.addProperty("en", en);
        entry.add("title", title);
        array(app, "log").add(entry);
    }

    // ---- the hub ----

    /** ScholarInfo for each call still open to the user, with the state of their application. */
    private static Object current(Backend b, Router.Request req) {
        String user = user(b, req);
        boolean complete = templateComplete(template(b, user));
        JsonArray out = new JsonArray();
        for (JsonElement e : array(root(b), "scholarships")) {
            JsonObject sch = e.getAsJsonObject();
            JsonObject app = openApplication(b, user, Backend.str(sch, "id"));
            boolean open = Backend.bool(sch, "open", true);
            if (!Backend.bool(sch, "listed", true) && app == null) continue;
            String status = app == null ? "" : Backend.str(app, "status");
            boolean sent = app != null && !status.equals("draft");
            JsonObject o = new JsonObject();
            o.addProperty("hash", Backend.fingerprint(Backend.str(sch, "id") + status));
            o.addProperty("id", Backend.str(sch, "id"));
            o.addProperty("cover", Backend.str(sch, "cover"));
            o.addProperty("incompleted", !complete);
            o.addProperty("period", Backend.text(sch.get("period"), req.lang()));
            o.addProperty("showApplyButton", !sent);
            o.addProperty("status", statusText(status, req.lang()));
            o.addProperty("statusColor", statusColor(status));
            o.addProperty("subtitle", Backend.text(sch.get("subtitle"), req.lang()));
            o.addProperty("title", Backend.text(sch.get("title"), req.lang()));
            o.addProperty("canTrack", sent);
            o.addProperty("trackId", app == null ? "" : Backend.str(app, "id"));
            o.addProperty("applyButtonEnable", open);
            o.addProperty("canUseTemplate", complete && app == null && Backend.bool(sch, "useTemplate", true));
            out.add(o);
        }
        return out;
    }

    /** HistoryScholarInfo for each of the user's decided or cancelled applications, latest first. */
    private static Object history(Backend b, Router.Request req) {
        String user = user(b, req);
        JsonArray out = new JsonArray();
        JsonArray apps = array(root(b), "applications");
        for (int i = apps.size() - 1; i >= 0; i--) {
            JsonObject a = apps.get(i).getAsJsonObject();
            String status = Backend.str(a, "status");
            if (!Backend.str(a, "user").equals(user) || !isFinal(status)) continue;
            JsonObject sch = scholarship(b, Backend.str(a, "scholarshipId"));
            boolean approved = status.equals("approved");
            JsonObject o = new JsonObject();
            o.addProperty("hash", Backend.fingerprint(Backend.str(a, "id") + status));
            o.addProperty("id", Backend.str(a, "id"));
            o.addProperty("doneDate", Backend.str(a, "doneDate"));
            o.addProperty("downloadUrl", approved ? "{host}/pages/scholar-result-" + Backend.str(a, "id") : "");
            o.addProperty("downloadable", approved);
            o.addProperty("result", statusText(status, req.lang()));
            o.addProperty("subtitle", sch == null ? "" : Backend.text(sch.get("subtitle"), req.lang()));
            o.addProperty("title", sch == null ? "" : Backend.text(sch.get("title"), req.lang()));
            o.addProperty("success", approved);
            JsonArray activities = new JsonArray();
            for (JsonElement l : array(a, "log")) {
                JsonObject entry = l.getAsJsonObject();
                JsonObject act = new JsonObject();
                act.addProperty("color", Backend.str(entry, "color"));
                act.addProperty("dateString", Backend.str(entry, "dateString"));
                act.addProperty("title", Backend.text(entry.get("title"), req.lang()));
                activities.add(act);
            }
            o.add("activities", activities);
            out.add(o);
        }
        return out;
    }

    static String statusText(String status, String lang) {
        boolean en = lang.equals("en");
        switch (status) {
            case "draft": return en ? "Draft saved" : "บันทึกร่างแล้ว";
            case "submitted": return en ? "Under consideration" : "อยู่ระหว่างพิจารณา";
            case "docs": return en ? "More documents needed" : "ขอเอกสารเพิ่มเติม";
            case "review": return en ? "Interview stage" : "รอสัมภาษณ์";
            case "approved": return en ? "Granted" : "ได้รับทุน";
            case "rejected": return en ? "Not granted" : "ไม่ได้รับทุน";
            case "cancelled": return en ? "Cancelled" : "ยกเลิกใบสมัคร";
            default: return "";
        }
    }

    static String statusColor(String status) {
        switch (status) {
            case "docs":
            case "rejected":
            case "cancelled": return "#E53935";
            case "approved": return "#43A047";
            case "": return "";
            default: return "#FB8C00";
        }
    }

    // ---- forms ----

    /** BaseScholarTemplate: the identity of the person, the form sections and the call's form. */
    private static JsonObject form(Backend b, Router.Request req, JsonObject data, String id, JsonObject sch) {
        JsonObject session = b.session(req);
        JsonObject person = b.account(session);
        String lang = req.lang();
        JsonObject o = new JsonObject();
        o.addProperty("hash", Backend.fingerprint(id + Backend.GSON.toJson(data)));
        o.addProperty("id", id);
        for (String section : SECTIONS) o.add(section, section(data, section));
        o.addProperty("cover", sch == null ? "" : Backend.str(sch, "cover"));
        String first = Backend.str(person, lang.equals("en") ? "firstNameEN" : "firstName");
        String last = Backend.str(person, lang.equals("en") ? "lastNameEN" : "lastName");
        o.addProperty("fullname", (first + " " + last).trim());
        o.addProperty("image", Backend.str(person, "image"));
        o.add("pickers", pickers(b, lang));
        o.addProperty("studentId", Backend.str(person, "studentId"));
        o.addProperty("facultyCode", Backend.str(person, "faculty"));
        o.add("extendDatas", sch == null ? JsonNull.INSTANCE : extendDatas(sch, data, lang));
        o.add("removeSections", sch == null || !sch.has("removeSections") ? JsonNull.INSTANCE : sch.get("removeSections").deepCopy());
        o.addProperty("isForeign", Backend.bool(person, "foreign", false));
        o.addProperty("saveSignature", Backend.bool(data, "saveSignature", false));
        o.addProperty("signature", Backend.str(data, "signature"));
        o.addProperty("skipSignature", sch != null && Backend.bool(sch, "skipSignature", false));
        return o;
    }

    /** A section of the data, or that section empty (every field sent, as the app reads them all). */
    private static JsonElement section(JsonObject data, String name) {
        JsonObject empty = Backend.GSON.fromJson(EMPTY, JsonObject.class).getAsJsonObject(name);
        if (data == null || !data.has(name) || !data.get(name).isJsonObject()) return empty;
        JsonObject s = data.getAsJsonObject(name).deepCopy();
        for (java.util.Map.Entry<String, JsonElement> f : empty.entrySet()) {
            if (!s.has(f.getKey())) s.add(f.getKey(), f.getValue());
        }
        return s;
    }

    private static final String PERSON = "{\"alive\":true,\"birthdate\":\"\",\"fullname\":\"\",\"income\":0,\"job\":\"\",\"phone\":\"\",\"isExist\":true}";
    private static final String EMPTY = "{"
            + "\"profile\":{\"email\":\"\",\"phone\":\"\",\"religion\":0},"
            + "\"address\":{\"amphur\":\"\",\"moo\":\"\",\"number\":\"\",\"postcode\":\"\",\"province\":\"\",\"road\":\"\",\"soi\":\"\",\"tambon\":\"\",\"fullAddress\":\"\",\"registerAddress\":\"\"},"
            + "\"family\":{\"father\":" + PERSON + ",\"hasFather\":false,\"hasMother\":false,\"hasParent\":false,\"mother\":" + PERSON
            + ",\"other_status\":\"\",\"parenHasNewFamily\":false,\"parent\":" + PERSON + ",\"parentSupportOthers\":\"0\",\"payer\":\"\",\"showParent\":false,\"siblingIndex\":1,\"siblings\":[],\"status\":0},"
            + "\"income\":{\"meal\":0,\"meal_source\":\"\",\"part_time\":0,\"part_time_source\":\"\",\"study\":0,\"study_source\":\"\"},"
            + "\"outcome\":{\"meal\":0,\"tools\":0,\"transport\":0},"
            + "\"reason\":{\"detail\":\"\",\"goverment_first\":false,\"goverment_last\":false,\"goverment_month\":false,\"goverment_source\":0,\"hasOthers\":false,\"optional\":\"\",\"other_source\":\"\"},"
            + "\"debt\":{\"detail\":\"\",\"installment\":0,\"total\":0},"
            + "\"activity\":{\"faculty\":\"\",\"other\":\"\",\"university\":\"\"},"
            + "\"advisor\":{\"department\":\"\",\"email\":\"\",\"faculty\":\"\",\"fullname\":\"\",\"phone\":\"\",\"required\":false},"
            + "\"health\":{\"expense\":\"\",\"personal\":\"\"},"
            + "\"grade\":{\"gpa\":-1.0,\"gpax\":-1.0},"
            + "\"military\":{\"branch\":\"\",\"id\":\"\",\"level\":0,\"levelMax\":0,\"postponeStatus\":0,\"status\":0,\"unit\":\"\"},"
            + "\"receiveChannel\":{\"applyPdf\":\"\",\"promptpay\":\"\",\"canEdit\":true},"
            + "\"attach\":{\"advisor_docs\":[],\"advisor_download\":\"\",\"current_address\":null,\"guarantee_docs\":[],\"home_docs\":[],\"home_insides\":[],\"home_outsides\":[],\"others_docs\":[],\"parent_docs\":[],\"parent_download\":\"\",\"parent_statement\":[],\"register_address\":null,\"transcript\":[],\"military_docs\":[]}"
            + "}";

    private static JsonObject pickers(Backend b, String lang) {
        JsonObject out = new JsonObject();
        for (java.util.Map.Entry<String, JsonElement> e : object(root(b), "pickers").entrySet()) {
            JsonArray list = new JsonArray();
            for (JsonElement p : e.getValue().getAsJsonArray()) {
                JsonObject item = new JsonObject();
                item.addProperty("text", Backend.text(p.getAsJsonObject().get("text"), lang));
                item.addProperty("value", p.getAsJsonObject().get("value").getAsInt());
                list.add(item);
            }
            out.add(e.getKey(), list);
        }
        return out;
    }

    /** The call's extra items per page, with the values kept in the data ("page/section" keys). */
    private static JsonArray extendDatas(JsonObject sch, JsonObject data, String lang) {
        JsonObject values = data != null && data.has("extendValues") ? data.getAsJsonObject("extendValues") : new JsonObject();
        JsonArray pages = new JsonArray();
        for (JsonElement page : array(sch, "extendDatas")) {
            JsonArray items = new JsonArray();
            for (JsonElement e : page.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                String key = item.get("page").getAsInt() + "/" + item.get("section").getAsInt();
                JsonObject value = values.has(key) ? values.getAsJsonObject(key) : new JsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("dataType", Backend.str(item, "dataType"));
                o.addProperty("isRequire", Backend.bool(item, "isRequire", false));
                o.addProperty("page", item.get("page").getAsInt());
                o.addProperty("section", item.get("section").getAsInt());
                o.addProperty("title", Backend.text(item.get("title"), lang));
                o.add("value", value.has("value") ? value.get("value") : JsonNull.INSTANCE);
                o.add("value2", value.has("value2") ? value.get("value2") : JsonNull.INSTANCE);
                items.add(o);
            }
            pages.add(items);
        }
        return pages;
    }

    /** Copies the form sections (and the extra items' values, and the signature) of a body. */
    private static void store(JsonObject data, JsonObject body) {
        for (String section : SECTIONS) {
            if (body.has(section) && body.get(section).isJsonObject()) data.add(section, body.get(section).deepCopy());
        }
        if (body.has("extendDatas") && body.get("extendDatas").isJsonArray()) {
            JsonObject values = object(data, "extendValues");
            for (JsonElement page : body.getAsJsonArray("extendDatas")) {
                if (!page.isJsonArray()) continue;
                for (JsonElement e : page.getAsJsonArray()) {
                    JsonObject item = e.getAsJsonObject();
                    JsonObject v = new JsonObject();
                    v.add("value", item.has("value") ? item.get("value") : JsonNull.INSTANCE);
                    v.add("value2", item.has("value2") ? item.get("value2") : JsonNull.INSTANCE);
                    values.add(item.get("page").getAsInt() + "/" + item.get("section").getAsInt(), v);
                }
            }
        }
        if (body.has("saveSignature")) data.addProperty("saveSignature", Backend.bool(body, "saveSignature", false));
        if (body.has("signature")) data.addProperty("signature", Backend.str(body, "signature"));
    }

    private static JsonObject copyOf(JsonObject template) {
        JsonObject data = new JsonObject();
        if (template != null) {
            store(data, template);
            // The signature is kept in the template only when the student chose to save it.
            if (!Backend.bool(template, "saveSignature", false)) {
                data.addProperty("saveSignature", false);
                data.addProperty("signature", "");
            }
        }
        return data;
    }

    private static Object myTemplate(Backend b, Router.Request req) {
        String user = user(b, req);
        JsonObject t = template(b, user);
        return form(b, req, t == null ? new JsonObject() : t, "template-" + user, null);
    }

    private static Object saveTemplate(Backend b, Router.Request req) {
        String user = user(b, req);
        JsonObject body = req.json();
        JsonObject t = template(b, user);
        if (t == null) {
            t = new JsonObject();
            object(root(b), "templates").add(user, t);
        }
        store(t, body);
        return Backend.result(true, Backend.msg(req, "บันทึกข้อมูลแล้ว", "Saved"));
    }

    /**
     * The application form of a call: "saved" gives the user's application (made from the template
     * when it is complete, else blank, on the first read), "template" refills a draft from the
     * template and "blank" starts one empty; an application already sent is read as it is.
     */
    private static Object application(Backend b, Router.Request req, String how) {
        String user = user(b, req);
        String schId = req.param("id");
        JsonObject sch = scholarship(b, schId);
        if (sch == null) throw new Router.HttpError(404, Backend.msg(req, "ไม่พบทุนนี้", "No such scholarship"));
        JsonObject app = openApplication(b, user, schId);
        if (app == null) {
            if (!Backend.bool(sch, "open", true)) {
                throw new Router.HttpError(400, Backend.msg(req, "ยังไม่เปิดรับสมัคร", "Applications are not open"));
            }
            JsonObject t = template(b, user);
            boolean fromTemplate = how.equals("template") || (how.equals("saved") && templateComplete(t));
            app = new JsonObject();
            app.addProperty("id", b.nextId("app"));
            app.addProperty("user", user);
            app.addProperty("scholarshipId", schId);
            app.addProperty("status", "draft");
            app.add("data", fromTemplate ? copyOf(t) : new JsonObject());
            app.add("log", new JsonArray());
            array(root(b), "applications").add(app);
        } else if (how.equals("template") && Backend.str(app, "status").equals("draft")) {
            app.add("data", copyOf(template(b, user)));
        }
        return form(b, req, object(app, "data"), Backend.str(app, "id"), sch);
    }

    private static Object applicationById(Backend b, Router.Request req) {
        JsonObject app = applicationOf(b, user(b, req), req.param("id"));
        if (app == null) throw new Router.HttpError(404, Backend.msg(req, "ไม่พบใบสมัคร", "No such application"));
        return form(b, req, object(app, "data"), Backend.str(app, "id"), scholarship(b, Backend.str(app, "scholarshipId")));
    }

    private static Object saveApplication(Backend b, Router.Request req) {
        JsonObject app = resolve(b, user(b, req), req.param("id"));
        if (app == null) return Backend.result(false, Backend.msg(req, "ไม่พบใบสมัคร", "No such application"));
        String status = Backend.str(app, "status");
        if (!status.equals("draft") && !status.equals("docs")) {
            return Backend.result(false, Backend.msg(req, "ใบสมัครนี้ส่งแล้ว แก้ไขไม่ได้", "This application was sent and can't be changed"));
        }
        store(object(app, "data"), req.json());
        return Backend.result(true, Backend.msg(req, "บันทึกร่างแล้ว", "Draft saved"));
    }

    /**
     * Sends a draft (or a draft answering a request for documents): it needs the signature (unless
     * the call skips it) and a file in every document list page 4 keeps.
     */
    private static Object submit(Backend b, Router.Request req) {
        String user = user(b, req);
        JsonObject app = applicationOf(b, user, Backend.str(req.json(), "id"));
        if (app == null) return Backend.result(false, Backend.msg(req, "ไม่พบใบสมัคร", "No such application"));
        String status = Backend.str(app, "status");
        if (!status.equals("draft") && !status.equals("docs")) {
            return Backend.result(false, Backend.msg(req, "ใบสมัครนี้ส่งแล้ว", "This application was already sent"));
        }
        JsonObject sch = scholarship(b, Backend.str(app, "scholarshipId"));
        JsonObject data = object(app, "data");
        if (!Backend.bool(sch, "skipSignature", false) && Backend.str(data, "signature").isEmpty()) {
            return Backend.result(false, Backend.msg(req, "กรุณาลงลายมือชื่อก่อนส่งใบสมัคร", "Please sign before sending"));
        }
        JsonObject attach = data.has("attach") ? data.getAsJsonObject("attach") : new JsonObject();
        for (int i = 0; i < DOCS.length; i++) {
            if (removed(sch, 3, i)) continue;
            JsonElement files = attach.get(DOCS[i]);
            if (files == null || !files.isJsonArray() || files.getAsJsonArray().size() == 0) {
                return Backend.result(false, Backend.msg(req, "กรุณาแนบเอกสารให้ครบ (" + DOCS[i] + ")", "Please attach every document (" + DOCS[i] + ")"));
            }
        }
        app.addProperty("status", "submitted");
        app.addProperty("submittedAt", today());
        app.addProperty("advisorEmail", Backend.str(data.has("advisor") ? data.getAsJsonObject("advisor") : null, "email"));
        log(app, "#FB8C00", "ส่งใบสมัคร", "Application sent");
        if (Backend.bool(data, "saveSignature", false)) {
            JsonObject t = template(b, user);
            if (t != null) {
                t.addProperty("saveSignature", true);
                t.addProperty("signature", Backend.str(data, "signature"));
            }
        }
        String title = Backend.text(sch.get("title"), req.lang());
        return Backend.result(true, Backend.msg(req, "ส่งใบสมัคร" + title + "เรียบร้อยแล้ว", "Your application to " + title + " was sent"));
    }

    static boolean removed(JsonObject sch, int page, int section) {
        if (sch == null || !sch.has("removeSections")) return false;
        JsonArray pages = sch.getAsJsonArray("removeSections");
        if (page >= pages.size()) return false;
        for (JsonElement e : pages.get(page).getAsJsonArray()) if (e.getAsInt() == section) return true;
        return false;
    }

    /** One picture ("image") or PDF ("pdf") part; an empty file is refused. */
    private static Object upload(Backend b, Router.Request req) {
        b.session(req);
        List<Router.Part> parts = req.parts();
        JsonObject o = new JsonObject();
        Router.Part part = parts.isEmpty() ? null : parts.get(0);
        if (part == null || part.data.length == 0) {
            o.addProperty("errorCode", "EMPTY_FILE");
            o.addProperty("message", Backend.msg(req, "ไฟล์ว่างเปล่า กรุณาเลือกไฟล์ใหม่", "The file is empty, please pick another"));
            o.addProperty("success", false);
            o.addProperty("url", "");
            return o;
        }
        boolean pdf = part.name.equals("pdf");
        String name = b.nextId("scholar-doc") + (pdf ? ".pdf" : ".png");
        JsonObject file = new JsonObject();
        file.addProperty("type", pdf ? "application/pdf" : "image/png");
        file.addProperty("data", Base64.getEncoder().encodeToString(part.data));
        object(root(b), "uploads").add(name, file);
        o.addProperty("errorCode", "");
        o.addProperty("message", "");
        o.addProperty("success", true);
        o.addProperty("url", "{host}/scholar/files/" + name);
        return o;
    }

    private static Object file(Backend b, Router.Request req) {
        JsonElement f = object(root(b), "uploads").get(req.param("name"));
        if (f == null) throw new Router.HttpError(404, "No file " + req.param("name"));
        JsonObject file = f.getAsJsonObject();
        return new Router.Reply(200, Backend.str(file, "type"), Base64.getDecoder().decode(Backend.str(file, "data")));
    }

    // ---- status ----

    private static Object status(Backend b, Router.Request req) {
        String lang = req.lang();
        JsonObject app = applicationOf(b, user(b, req), req.param("id"));
        if (app == null) throw new Router.HttpError(404, Backend.msg(req, "ไม่พบใบสมัคร", "No such application"));
        JsonObject sch = scholarship(b, Backend.str(app, "scholarshipId"));
        String status = Backend.str(app, "status");
        boolean showAdvisor = Backend.bool(sch, "showAdvisor", false);
        boolean advisorDone = app.has("advisorOpinion");
        boolean sent = !status.equals("draft");
        JsonObject o = new JsonObject();
        o.addProperty("scholarId", Backend.str(sch, "id"));
        o.addProperty("showAdvisor", showAdvisor);
        o.addProperty("appId", Backend.str(app, "id"));
        o.addProperty("advisorEmail", Backend.str(app, "advisorEmail"));
        JsonObject opinion = new JsonObject();
        opinion.addProperty("attachUrl", "");
        opinion.addProperty("checked", advisorDone);
        int emails = app.has("emailsSent") ? app.get("emailsSent").getAsInt() : 0;
        opinion.addProperty("memo", advisorDone ? Backend.text(app.get("advisorOpinion"), lang)
                : Backend.msg(req, "รออาจารย์ที่ปรึกษาให้ความเห็น (ส่งอีเมลแล้ว " + emails + " ครั้ง)",
                "Waiting for the advisor (e-mails sent: " + emails + ")"));
        opinion.addProperty("memo2", "");
        opinion.addProperty("memo2Color", "");
        opinion.addProperty("memoColor", advisorDone ? "#43A047" : "#FB8C00");
        opinion.addProperty("title", Backend.msg(req, "ความเห็นอาจารย์ที่ปรึกษา", "Advisor's opinion"));
        o.add("advisorOpinion", opinion);
        o.addProperty("canSendEmail", showAdvisor && !advisorDone && (status.equals("submitted") || status.equals("docs")));
        o.addProperty("cancelable", (status.equals("submitted") || status.equals("docs")) && Backend.bool(sch, "open", true));
        o.addProperty("remarks", isFinal(status) || status.equals("docs") ? statusText(status, lang) : "");
        o.addProperty("remarksColor", statusColor(status));
        JsonArray tasks = new JsonArray();
        tasks.add(task(Backend.msg(req, "ส่งใบสมัคร", "Application sent"), sent,
                sent ? Backend.str(app, "submittedAt") : Backend.msg(req, "ยังไม่ได้ส่ง", "Not sent yet"), null, false, 0));
        boolean docsDone = status.equals("review") || status.equals("approved") || status.equals("rejected");
        tasks.add(task(Backend.msg(req, "ตรวจเอกสาร", "Document check"), docsDone,
                docsDone ? Backend.msg(req, "เอกสารครบถ้วน", "Documents complete") : Backend.msg(req, "กำลังตรวจ", "Being checked"),
                status.equals("docs") ? Backend.text(app.get("docsRequest"), lang) : null, status.equals("docs"), 3));
        boolean decided = status.equals("approved") || status.equals("rejected");
        tasks.add(task(Backend.msg(req, "ผลการพิจารณา", "Result"), decided,
                decided ? statusText(status, lang) : Backend.msg(req, "รอประกาศผล", "Waiting for the result"), null, false, 0));
        o.add("tasks", tasks);
        o.addProperty("title", sch == null ? "" : Backend.text(sch.get("title"), lang));
        return o;
    }

    private static JsonObject task(String title, boolean checked, String memo, String memo2, boolean updateReq, int reqTab) {
        JsonObject t = new JsonObject();
        t.addProperty("attachUrl", "");
        t.addProperty("checked", checked);
        t.addProperty("reqTab", reqTab);
        t.addProperty("memo", memo);
        if (memo2 == null) t.add("memo2", JsonNull.INSTANCE); else t.addProperty("memo2", memo2);
        t.addProperty("memo2Color", "#E53935");
        t.addProperty("memoColor", checked ? "#43A047" : "#757575");
        t.addProperty("title", title);
        t.addProperty("updateReq", updateReq);
        t.addProperty("titleColor", checked ? "#000000" : "#757575");
        return t;
    }

    private static Object cancel(Backend b, Router.Request req) {
        JsonObject app = applicationOf(b, user(b, req), Backend.str(req.json(), "id"));
        if (app == null) return Backend.result(false, Backend.msg(req, "ไม่พบใบสมัคร", "No such application"));
        String status = Backend.str(app, "status");
        JsonObject sch = scholarship(b, Backend.str(app, "scholarshipId"));
        if (!(status.equals("submitted") || status.equals("docs")) || !Backend.bool(sch, "open", true)) {
            return Backend.result(false, Backend.msg(req, "ใบสมัครนี้ยกเลิกไม่ได้แล้ว", "This application can no longer be cancelled"));
        }
        app.addProperty("status", "cancelled");
        app.addProperty("doneDate", today());
        log(app, "#E53935", "ยกเลิกใบสมัคร", "Application cancelled");
        return Backend.result(true, Backend.msg(req, "ยกเลิกใบสมัครแล้ว", "Application cancelled"));
    }

    private static Object advisorEmail(Backend b, Router.Request req) {
        JsonObject body = req.json();
        JsonObject app = applicationOf(b, user(b, req), Backend.str(body, "id"));
        if (app == null) return Backend.result(false, Backend.msg(req, "ไม่พบใบสมัคร", "No such application"));
        String email = Backend.str(body, "email").trim();
        if (!EMAIL.matcher(email).matches()) {
            return Backend.result(false, Backend.msg(req, "อีเมลไม่ถูกต้อง", "That e-mail address is not valid"));
        }
        String status = Backend.str(app, "status");
        if (app.has("advisorOpinion") || !(status.equals("submitted") || status.equals("docs"))) {
            return Backend.result(false, Backend.msg(req, "ส่งอีเมลถึงอาจารย์ไม่ได้แล้ว", "The advisor can no longer be e-mailed"));
        }
        app.addProperty("advisorEmail", email);
        int sentCount = app.has("emailsSent") ? app.get("emailsSent").getAsInt() + 1 : 1;
        app.addProperty("emailsSent", sentCount);
        JsonArray outbox = array(root(b), "outbox");
        JsonObject mail = new JsonObject();
        mail.addProperty("to", email);
        mail.addProperty("application", Backend.str(app, "id"));
        outbox.add(mail);
        return Backend.result(true, Backend.msg(req, "ส่งอีเมลถึงอาจารย์ที่ปรึกษา " + email + " แล้ว", "The advisor was e-mailed at " + email));
    }

    /** Teachers of the faculty (any faculty when id is empty) whose name contains searchText. */
    private static Object advisors(Backend b, Router.Request req) {
        b.session(req);
        String faculty = req.param("id");
        String text = req.param("searchText").trim().toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonElement e : array(root(b), "advisors")) {
            JsonObject a = e.getAsJsonObject();
            if (!faculty.isEmpty() && !Backend.str(a, "facultyId").equals(faculty)) continue;
            String th = Backend.text(a.get("fullName"), "th");
            String en = Backend.text(a.get("fullName"), "en");
            if (!th.toLowerCase(Locale.ROOT).contains(text) && !en.toLowerCase(Locale.ROOT).contains(text)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("hash", Backend.fingerprint(Backend.str(a, "id")));
            o.addProperty("id", Backend.str(a, "id"));
            o.addProperty("department", Backend.text(a.get("department"), req.lang()));
            o.addProperty("email", Backend.str(a, "email"));
            o.addProperty("faculty", Backend.text(a.get("faculty"), req.lang()));
            o.addProperty("fullName", Backend.text(a.get("fullName"), req.lang()));
            o.addProperty("image", Backend.str(a, "image"));
            o.addProperty("phone", Backend.str(a, "phone"));
            out.add(o);
        }
        return out;
    }

}
