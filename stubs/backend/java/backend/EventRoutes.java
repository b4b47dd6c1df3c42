/*
 * Stand-in for the app's backend (test code, not part of the app): the routes of the calendar,
 * appointment and campus-event jobs.
 *
 * Dates in the seed are days counted from today ("day": 3 is three days ahead), so the calendar
 * always has something around the month the app opens on; appointments made in the app keep the
 * "yyyy-MM-dd HH:mm:ss" times they were sent with.
 *
 *  - The academic calendar of a semester holds the seed's activities ("calendar"), the caller's
 *    appointments (made or invited to, "appointments") and the campus events the caller registered
 *    for ("campusEvents"), one CalendarInfo a day with a dot for each kind of entry on it; the
 *    filter path segment lists the kinds (types) to keep, empty for all.
 *  - Appointments: the owner may edit and delete; invitees answer with one of the actions.
 *  - Campus events: registration (seats counted), favourites, the day pass (a token good for
 *    sixty seconds that the gate scans: POST events/scan, the gate's own call) and the check
 *    the app makes afterwards (events/joined), the evaluation of past events.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class EventRoutes {

    static final String TYPE_ACTIVITY = "01event";
    static final String TYPE_APPOINTMENT = "myevent";
    static final String TYPE_EVENT = "mevent";

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ROOT);
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm", Locale.ROOT);
    private static final String[] THAI_MONTHS = {"ม.ค.", "ก.พ.", "มี.ค.", "เม.ย.", "พ.ค.", "มิ.ย.", "ก.ค.",
            "ส.ค.", "ก.ย.", "ต.ค.", "พ.ย.", "ธ.ค."};
    private static final long PASS_MILLIS = 60_000;

    private EventRoutes() {
    }

    static void register(Backend b) {
        Router r = b.router;
        String s = Backend.SERVICE;
        r.get(s + "semester/v2/current", req -> semesters(req));
        r.get(s + "calendar/activity/types", req -> types(b, req));
        r.get(s + "calendar/v2/{year}/{term}/{id}/{filter}", req -> calendar(b, req));
        r.get(s + "calendar/v2/detail/{id}/{filter}", req -> calendarDay(b, req));
        r.get(s + "calendar/search/{keyword}", req -> calendarSearch(b, req));

        r.get(s + "remindtype/event", req -> remindTypes(b, req));
        r.post(s + "newevent", req -> newAppointment(b, req));
        r.get(s + "v2/event/{eventId}/{profileId}", req -> appointmentDetail(b, req));
        r.put(s + "event/{eventId}", req -> editAppointment(b, req));
        r.delete(s + "event/{eventId}", req -> deleteAppointment(b, req));
        r.post(s + "goevent", req -> answerAppointment(b, req));

        r.get(s + "events/home", req -> eventsHome(b, req));
        r.get(s + "events/my/{mode}", req -> myEvents(b, req));
        r.post(s + "events/detail", req -> eventDetail(b, req));
        r.post(s + "events/update", req -> favourite(b, req));
        r.post(s + "events/cancel", req -> cancelRegistration(b, req));
        r.post(s + "events/evaluation", req -> evaluation(b, req));
        r.post(s + "events/digitalid", req -> dayPass(b, req));
        r.post(s + "events/joined", req -> checkedIn(b, req));
        r.post(s + "events/scan", req -> scan(b, req));
        r.post(s + "events/{action}", req -> eventAction(b, req));
        r.get("/events/evaluation-form/{id}", req -> Router.Reply.html(
                "<html><body><h1>" + eventTitle(b, req.param("id"), req.lang()) + "</h1><p>"
                        + Backend.msg(req, "แบบประเมินกิจกรรม", "Event evaluation") + "</p></body></html>"));
    }

    // ---- semesters ----

    /** The semester of a day: 1 from August, 2 from January, 3 (summer) from June; year in B.E. */
    static int[] semesterOf(LocalDate d) {
        int m = d.getMonthValue();
        if (m >= 8) return new int[]{d.getYear() + 543, 1};
        return new int[]{d.getYear() - 1 + 543, m <= 5 ? 2 : 3};
    }

    /** First and last day of a semester (year in B.E.). */
    static LocalDate[] semesterRange(int yearBE, int term) {
        int y = yearBE - 543;
        switch (term) {
            case 1: return new LocalDate[]{LocalDate.of(y, 8, 1), LocalDate.of(y, 12, 31)};
            case 2: return new LocalDate[]{LocalDate.of(y + 1, 1, 1), LocalDate.of(y + 1, 5, 31)};
            case 3: return new LocalDate[]{LocalDate.of(y + 1, 6, 1), LocalDate.of(y + 1, 7, 31)};
            default: throw new Router.HttpError(404, "No semester " + term);
        }
    }

    /** The current semester first, then the two before it. */
    private static Object semesters(Router.Request req) {
        JsonArray out = new JsonArray();
        int[] sem = semesterOf(LocalDate.now());
        for (int i = 0; i < 3; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("semester", sem[1]);
            o.addProperty("year", sem[0]);
            o.addProperty("title", Backend.msg(req, "ภาคการศึกษาที่ ", "Semester ") + sem[1] + "/" + sem[0]);
            o.addProperty("isClose", false);
            o.addProperty("closeTitle", "");
            out.add(o);
            sem = sem[1] == 1 ? new int[]{sem[0] - 1, 3} : new int[]{sem[0], sem[1] - 1};
        }
        return out;
    }

    // ---- the academic calendar ----

    private static Object types(Backend b, Router.Request req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.section("calendar").getAsJsonArray("types")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("value", Backend.str(t, "value"));
            o.addProperty("title", Backend.text(t.get("title"), req.lang()));
            o.addProperty("selected", true);
            o.addProperty("color", Backend.str(t, "color"));
            out.add(o);
        }
        return out;
    }

    private static String typeColor(Backend b, String type) {
        for (JsonElement e : b.section("calendar").getAsJsonArray("types")) {
            if (Backend.str(e.getAsJsonObject(), "value").equals(type)) return Backend.str(e.getAsJsonObject(), "color");
        }
        return "#9E9E9E";
    }

    private static String typeTitle(Backend b, String type, String lang) {
        for (JsonElement e : b.section("calendar").getAsJsonArray("types")) {
            if (Backend.str(e.getAsJsonObject(), "value").equals(type)) return Backend.text(e.getAsJsonObject().get("title"), lang);
        }
        return "";
    }

    /** One entry of the calendar: its kind, days, times and what a tap opens. */
    static final class Entry {
        String type, id, title, subtitle, place, link;
        LocalDateTime start, end;
        boolean allDay;
    }

    /** The person the calendar is for: the signed-in person, or nobody (public entries only). */
    private static String viewer(Backend b, Router.Request req) {
        JsonObject s = b.optionalSession(req);
        return s == null || Backend.isGuest(s) ? "" : Backend.str(s, "user");
    }

    /** Every calendar entry the viewer sees, kinds limited to filter (empty: all). */
    private static List<Entry> entries(Backend b, String user, String filter, String lang) {
        List<String> kinds = new ArrayList<>();
        for (String k : filter.split(",")) if (!k.trim().isEmpty()) kinds.add(k.trim());
        List<Entry> out = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (JsonElement e : b.section("calendar").getAsJsonArray("activities")) {
            JsonObject a = e.getAsJsonObject();
            Entry en = new Entry();
            en.type = TYPE_ACTIVITY;
            en.id = Backend.str(a, "id");
            en.title = Backend.text(a.get("title"), lang);
            en.subtitle = Backend.text(a.get("subtitle"), lang);
            en.place = Backend.text(a.get("place"), lang);
            en.link = Backend.str(a, "link");
            LocalDate first = today.plusDays(a.get("day").getAsInt());
            en.start = first.atStartOfDay();
            en.end = first.plusDays(a.has("days") ? a.get("days").getAsInt() - 1 : 0).atTime(23, 59);
            en.allDay = true;
            out.add(en);
        }
        if (!user.isEmpty()) {
            for (JsonElement e : b.list("appointments")) {
                JsonObject a = e.getAsJsonObject();
                if (!isOwner(a, user) && !isInvitee(a, user)) continue;
                Entry en = new Entry();
                en.type = TYPE_APPOINTMENT;
                en.id = Backend.str(a, "id");
                en.title = Backend.str(a, "title");
                en.subtitle = Backend.str(a, "details");
                en.place = a.has("place") ? Backend.str(a.getAsJsonObject("place"), "title") : "";
                en.start = begin(a);
                en.end = end(a);
                en.link = "";
                out.add(en);
            }
            for (JsonElement e : campusEvents(b).getAsJsonArray("items")) {
                JsonObject ev = e.getAsJsonObject();
                if (registration(b, user, Backend.str(ev, "id")) == null) continue;
                Entry en = new Entry();
                en.type = TYPE_EVENT;
                en.id = Backend.str(ev, "id");
                en.title = Backend.text(ev.get("title"), lang);
                en.subtitle = Backend.text(ev.get("subtitle"), lang);
                en.place = Backend.text(ev.get("place"), lang);
                en.start = eventStart(ev);
                en.end = eventEnd(ev);
                en.link = "";
                out.add(en);
            }
        }
        if (!kinds.isEmpty()) out.removeIf(en -> !kinds.contains(en.type));
        out.sort((x, y) -> x.start.compareTo(y.start));
        return out;
    }

    /** The days of a semester that have entries, with one dot a kind. */
    private static Object calendar(Backend b, Router.Request req) {
        int year, term;
        try {
            year = Integer.parseInt(req.param("year"));
            term = Integer.parseInt(req.param("term"));
        } catch (NumberFormatException e) {
            throw new Router.HttpError(400, "Bad semester");
        }
        LocalDate[] range = semesterRange(year, term);
        Map<LocalDate, List<String>> days = new TreeMap<>();
        for (Entry en : entries(b, viewer(b, req), req.param("filter"), req.lang())) {
            for (LocalDate d = en.start.toLocalDate(); !d.isAfter(en.end.toLocalDate()); d = d.plusDays(1)) {
                if (d.isBefore(range[0]) || d.isAfter(range[1])) continue;
                List<String> kinds = days.computeIfAbsent(d, k -> new ArrayList<>());
                if (!kinds.contains(en.type)) kinds.add(en.type);
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<LocalDate, List<String>> d : days.entrySet()) {
            JsonObject o = new JsonObject();
            String day = d.getKey().format(DATE);
            o.addProperty("id", day);
            o.addProperty("day", day);
            JsonArray dots = new JsonArray();
            for (String kind : d.getValue()) dots.add(typeColor(b, kind));
            o.add("dots", dots);
            o.addProperty("hash", Backend.fingerprint(o.toString()));
            out.add(o);
        }
        return out;
    }

    /** The entries of one day (the day's id is its date). */
    private static Object calendarDay(Backend b, Router.Request req) {
        LocalDate day;
        try {
            day = LocalDate.parse(req.param("id"), DATE);
        } catch (DateTimeParseException e) {
            throw new Router.HttpError(404, "No day " + req.param("id"));
        }
        JsonArray out = new JsonArray();
        for (Entry en : entries(b, viewer(b, req), req.param("filter"), req.lang())) {
            if (day.isBefore(en.start.toLocalDate()) || day.isAfter(en.end.toLocalDate())) continue;
            out.add(detail(b, en, req.lang()));
        }
        return out;
    }

    /** Entries whose title or subtitle holds the keyword, in either language, soonest first. */
    private static Object calendarSearch(Backend b, Router.Request req) {
        String keyword = req.param("keyword").trim().toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        if (keyword.isEmpty()) return out;
        String user = viewer(b, req);
        List<Entry> th = entries(b, user, "", "th");
        List<Entry> en = entries(b, user, "", "en");
        List<Entry> shown = entries(b, user, "", req.lang());
        for (int i = 0; i < shown.size(); i++) {
            String hay = (th.get(i).title + " " + th.get(i).subtitle + " " + en.get(i).title + " " + en.get(i).subtitle)
                    .toLowerCase(Locale.ROOT);
            if (hay.contains(keyword)) out.add(detail(b, shown.get(i), req.lang()));
        }
        return out;
    }

    private static JsonObject detail(Backend b, Entry en, String lang) {
        JsonObject o = new JsonObject();
        o.addProperty("id", en.id);
        o.addProperty("type", en.type);
        o.addProperty("color", typeColor(b, en.type));
        o.addProperty("label", typeTitle(b, en.type, lang));
        o.addProperty("title", en.title);
        o.addProperty("subtitle", en.subtitle);
        o.addProperty("place", en.place);
        o.addProperty("time", en.allDay ? ("en".equals(lang) ? "All day" : "ทั้งวัน")
                : en.start.format(TIME) + " - " + en.end.format(TIME));
        o.addProperty("timeError", false);
        o.addProperty("error", "");
        o.addProperty("period", period(en.start.toLocalDate(), en.end.toLocalDate(), lang));
        o.addProperty("hasDetails", !TYPE_ACTIVITY.equals(en.type) || !en.link.isEmpty());
        o.addProperty("link", en.link);
        o.add("images", new JsonArray());
        o.addProperty("hash", Backend.fingerprint(o.toString()));
        return o;
    }

    /** A day as the app shows it: "14 มี.ค. 2568" (Buddhist year) or "14 Mar 2025". */
    static String showDate(LocalDate d, String lang) {
        if ("en".equals(lang)) return d.format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH));
        return d.getDayOfMonth() + " " + THAI_MONTHS[d.getMonthValue() - 1] + " " + (d.getYear() + 543);
    }

    static String period(LocalDate first, LocalDate last, String lang) {
        return first.equals(last) ? showDate(first, lang) : showDate(first, lang) + " - " + showDate(last, lang);
    }

    // ---- appointments ----

    private static Object remindTypes(Backend b, Router.Request req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.section("calendar").getAsJsonArray("remindTypes")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", Backend.str(t, "id"));
            o.addProperty("text", Backend.text(t.get("text"), req.lang()));
            o.addProperty("hash", Backend.fingerprint(o.toString()));
            out.add(o);
        }
        return out;
    }

    private static JsonObject remindType(Backend b, String id) {
        for (JsonElement e : b.section("calendar").getAsJsonArray("remindTypes")) {
            if (Backend.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    static LocalDateTime begin(JsonObject a) {
        if (a.has("begin")) return LocalDateTime.parse(Backend.str(a, "begin"), DATE_TIME);
        return LocalDate.now().plusDays(a.get("day").getAsInt()).atTime(LocalTime.parse(Backend.str(a, "from"), TIME));
    }

    static LocalDateTime end(JsonObject a) {
        if (a.has("end")) return LocalDateTime.parse(Backend.str(a, "end"), DATE_TIME);
        return LocalDate.now().plusDays(a.get("day").getAsInt()).atTime(LocalTime.parse(Backend.str(a, "to"), TIME));
    }

    static boolean isOwner(JsonObject a, String user) {
        return Backend.str(a, "owner").equals(user);
    }

    static boolean isInvitee(JsonObject a, String user) {
        return a.has("invitees") && a.getAsJsonObject("invitees").has(user);
    }

    private static JsonObject appointment(Backend b, String id) {
        for (JsonElement e : b.list("appointments")) {
            if (Backend.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject eventResult(boolean success, String message, String errorCode, String contentId) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("message", message);
        o.addProperty("errorCode", errorCode);
        o.addProperty("contentId", contentId);
        return o;
    }

    /**
     * The fields of a new or edited appointment, checked: a title, a start before the end, a known
     * reminder. Returns the message of the first fault, or null.
     */
    private static String check(Backend b, Router.Request req, String title, String start, String end, String remind) {
        if (title.trim().isEmpty()) return Backend.msg(req, "กรุณาระบุชื่อนัดหมาย", "Please give the appointment a name");
        LocalDateTime from, to;
        try {
            from = LocalDateTime.parse(start, DATE_TIME);
            to = LocalDateTime.parse(end, DATE_TIME);
        } catch (DateTimeParseException e) {
            return Backend.msg(req, "วันเวลาไม่ถูกต้อง", "The date or time is not valid");
        }
        if (!to.isAfter(from)) return Backend.msg(req, "เวลาสิ้นสุดต้องอยู่หลังเวลาเริ่มต้น", "The end must come after the start");
        if (remindType(b, remind) == null) return Backend.msg(req, "กรุณาเลือกการเตือน", "Please choose a reminder");
        return null;
    }

    private static JsonObject place(String title, String lat, String lng) {
        JsonObject p = new JsonObject();
        p.addProperty("title", title == null ? "" : title);
        try {
            if (lat != null && lng != null && !lat.isEmpty() && !lng.isEmpty()) {
                p.addProperty("lat", Double.parseDouble(lat));
                p.addProperty("long", Double.parseDouble(lng));
            }
        } catch (NumberFormatException e) {
            p.remove("lat");
        }
        return p;
    }

    private static Object newAppointment(Backend b, Router.Request req) {
        JsonObject s = b.session(req);
        JsonObject body = req.json();
        String title = Backend.str(body, "title");
        String fault = check(b, req, title, Backend.str(body, "start"), Backend.str(body, "end"), Backend.str(body, "remindType"));
        if (fault != null) return eventResult(false, fault, "INVALID", "");
        JsonObject a = new JsonObject();
        a.addProperty("id", b.nextId("appointment"));
        a.addProperty("owner", Backend.str(s, "user"));
        a.addProperty("title", title.trim());
        a.addProperty("details", Backend.str(body, "detail"));
        a.addProperty("begin", Backend.str(body, "start"));
        a.addProperty("end", Backend.str(body, "end"));
        a.addProperty("remindSelect", Backend.str(body, "remindType"));
        a.add("place", place(Backend.str(body, "place"), Backend.str(body, "latitude"), Backend.str(body, "longitude")));
        a.add("invitees", new JsonObject());
        b.list("appointments").add(a);
        return eventResult(true, Backend.msg(req, "สร้างนัดหมายแล้ว", "Appointment created"), "", Backend.str(a, "id"));
    }

    private static String fullName(JsonObject person, String lang) {
        if (person == null) return "";
        return "en".equals(lang) ? Backend.str(person, "firstNameEN") + " " + Backend.str(person, "lastNameEN")
                : Backend.str(person, "firstName") + " " + Backend.str(person, "lastName");
    }

    private static JsonArray actions(Backend b, String lang) {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.section("calendar").getAsJsonArray("answers")) {
            JsonObject o = new JsonObject();
            o.addProperty("text", Backend.text(e.getAsJsonObject().get("text"), lang));
            o.addProperty("value", e.getAsJsonObject().get("value").getAsInt());
            out.add(o);
        }
        return out;
    }

    private static JsonObject follower(Backend b, String user, int answer, String lang) {
        JsonObject person = b.person(user);
        JsonObject o = new JsonObject();
        o.addProperty("fullname", fullName(person, lang));
        o.addProperty("image", Backend.str(person, "image"));
        String status = "en".equals(lang) ? "Waiting" : "รอตอบรับ";
        String color = "#9E9E9E";
        for (JsonElement e : b.section("calendar").getAsJsonArray("answers")) {
            if (e.getAsJsonObject().get("value").getAsInt() == answer) {
                status = Backend.text(e.getAsJsonObject().get("text"), lang);
                color = Backend.str(e.getAsJsonObject(), "color");
            }
        }
        if (answer < 0) {
            status = "en".equals(lang) ? "Organiser" : "ผู้นัดหมาย";
            color = "#E91E63";
        }
        o.addProperty("status", status);
        o.addProperty("color", color);
        return o;
    }

    /** CoreEventDetail: an appointment as its owner or an invitee sees it; others get 404. */
    private static Object appointmentDetail(Backend b, Router.Request req) {
        JsonObject s = b.session(req);
        String user = Backend.str(s, "user");
        JsonObject a = appointment(b, req.param("eventId"));
        if (a == null || !isOwner(a, user) && !isInvitee(a, user)) throw new Router.HttpError(404, "No such appointment");
        String lang = req.lang();
        boolean owner = isOwner(a, user);
        LocalDateTime from = begin(a), to = end(a);
        JsonObject d = new JsonObject();
        d.addProperty("id", Backend.str(a, "id"));
        d.addProperty("type", TYPE_APPOINTMENT);
        d.addProperty("title", Backend.str(a, "title"));
        d.addProperty("details", Backend.str(a, "details"));
        d.addProperty("begin", from.format(DATE_TIME));
        d.addProperty("end", to.format(DATE_TIME));
        d.addProperty("showTime", period(from.toLocalDate(), to.toLocalDate(), lang) + " " + from.format(TIME) + " - " + to.format(TIME));
        JsonObject remind = remindType(b, Backend.str(a, "remindSelect"));
        d.addProperty("remindSelect", Backend.str(a, "remindSelect"));
        d.addProperty("remind", remind == null ? "" : Backend.text(remind.get("text"), lang));
        JsonObject place = a.has("place") ? a.getAsJsonObject("place").deepCopy() : place("", null, null);
        d.add("place", place);
        d.addProperty("ediable", owner);
        d.addProperty("deletable", owner);
        d.addProperty("ready", true);
        d.addProperty("shareable", true);
        d.addProperty("shareUrl", "{host}/appointments/" + Backend.str(a, "id"));
        d.addProperty("showInvite", !owner);
        JsonObject ownerPerson = b.person(Backend.str(a, "owner"));
        d.addProperty("inviteImg", Backend.str(ownerPerson, "image"));
        d.addProperty("inviteMsg", owner ? "" : fullName(ownerPerson, lang) + ("en".equals(lang) ? " invites you" : " เชิญคุณ"));
        d.add("actions", owner ? new JsonArray() : actions(b, lang));
        d.addProperty("lastAction", owner ? 0 : a.getAsJsonObject("invitees").get(user).getAsInt());
        JsonArray followers = new JsonArray();
        followers.add(follower(b, Backend.str(a, "owner"), -1, lang));
        for (Map.Entry<String, JsonElement> inv : a.getAsJsonObject("invitees").entrySet()) {
            followers.add(follower(b, inv.getKey(), inv.getValue().getAsInt(), lang));
        }
        d.add("followers", followers);
        d.addProperty("hash", Backend.fingerprint(d.toString()));
        JsonObject out = new JsonObject();
        out.addProperty("title", Backend.str(a, "title"));
        out.add("data", d);
        return out;
    }

    private static Object editAppointment(Backend b, Router.Request req) {
        JsonObject s = b.session(req);
        JsonObject a = appointment(b, req.param("eventId"));
        if (a == null) throw new Router.HttpError(404, "No such appointment");
        if (!isOwner(a, Backend.str(s, "user"))) {
            return eventResult(false, Backend.msg(req, "แก้ไขได้เฉพาะผู้นัดหมาย", "Only the organiser can edit"), "FORBIDDEN", "");
        }
        JsonObject body = req.json();
        String fault = check(b, req, Backend.str(body, "title"), Backend.str(body, "begin"), Backend.str(body, "end"),
                Backend.str(body, "remindSelect"));
        if (fault != null) return eventResult(false, fault, "INVALID", "");
        a.addProperty("title", Backend.str(body, "title").trim());
        a.addProperty("details", Backend.str(body, "details"));
        a.addProperty("begin", Backend.str(body, "begin"));
        a.addProperty("end", Backend.str(body, "end"));
        a.remove("day");
        a.addProperty("remindSelect", Backend.str(body, "remindSelect"));
        JsonObject p = body.has("place") && body.get("place").isJsonObject() ? body.getAsJsonObject("place") : new JsonObject();
        a.add("place", place(Backend.str(p, "title"), Backend.str(p, "lat"), Backend.str(p, "long")));
        return eventResult(true, Backend.msg(req, "บันทึกแล้ว", "Saved"), "", Backend.str(a, "id"));
    }

    private static Object deleteAppointment(Backend b, Router.Request req) {
        JsonObject s = b.session(req);
        JsonObject a = appointment(b, req.param("eventId"));
        if (a == null) throw new Router.HttpError(404, "No such appointment");
        if (!isOwner(a, Backend.str(s, "user"))) {
            return eventResult(false, Backend.msg(req, "ลบได้เฉพาะผู้นัดหมาย", "Only the organiser can delete"), "FORBIDDEN", "");
        }
        b.list("appointments").remove(a);
        return eventResult(true, Backend.msg(req, "ลบนัดหมายแล้ว", "Appointment deleted"), "", Backend.str(a, "id"));
    }

    /** ResponseBackEventRes: an invitee's answer (one of the answers' values). */
    private static Object answerAppointment(Backend b, Router.Request req) {
        String user = Backend.str(b.session(req), "user");
        JsonObject body = req.json();
        JsonObject a = appointment(b, Backend.str(body, "code"));
        JsonObject out = new JsonObject();
        out.addProperty("errorCode", "");
        int selected = body.has("selected") ? body.get("selected").getAsInt() : 0;
        boolean known = false;
        for (JsonElement e : b.section("calendar").getAsJsonArray("answers")) {
            if (e.getAsJsonObject().get("value").getAsInt() == selected) known = true;
        }
        if (a == null || !isInvitee(a, user)) {
            out.addProperty("success", false);
            out.addProperty("message", Backend.msg(req, "คุณไม่ได้รับเชิญในนัดหมายนี้", "You are not invited to this appointment"));
        } else if (!known) {
            out.addProperty("success", false);
            out.addProperty("message", Backend.msg(req, "ไม่รู้จักคำตอบนี้", "Unknown answer"));
        } else {
            a.getAsJsonObject("invitees").addProperty(user, selected);
            out.addProperty("success", true);
            out.addProperty("message", "");
        }
        return out;
    }

    // ---- campus events ----

    static JsonObject campusEvents(Backend b) {
        return b.section("campusEvents");
    }

    private static JsonObject campusEvent(Backend b, String id) {
        for (JsonElement e : campusEvents(b).getAsJsonArray("items")) {
            if (Backend.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String eventTitle(Backend b, String id, String lang) {
        JsonObject ev = campusEvent(b, id);
        return ev == null ? "" : Backend.text(ev.get("title"), lang);
    }

    static LocalDateTime eventStart(JsonObject ev) {
        return LocalDate.now().plusDays(ev.get("day").getAsInt()).atTime(LocalTime.parse(Backend.str(ev, "from"), TIME));
    }

    static LocalDateTime eventEnd(JsonObject ev) {
        int days = ev.has("days") ? ev.get("days").getAsInt() : 1;
        return LocalDate.now().plusDays(ev.get("day").getAsInt() + days - 1).atTime(LocalTime.parse(Backend.str(ev, "to"), TIME));
    }

    private static JsonArray registrations(Backend b) {
        JsonObject ce = campusEvents(b);
        if (!ce.has("registrations")) ce.add("registrations", new JsonArray());
        return ce.getAsJsonArray("registrations");
    }

    static JsonObject registration(Backend b, String user, String eventId) {
        for (JsonElement e : registrations(b)) {
            JsonObject r = e.getAsJsonObject();
            if (Backend.str(r, "user").equals(user) && Backend.str(r, "eventId").equals(eventId)) return r;
        }
        return null;
    }

    private static int seatsTaken(Backend b, String eventId) {
        int n = 0;
        for (JsonElement e : registrations(b)) if (Backend.str(e.getAsJsonObject(), "eventId").equals(eventId)) n++;
        return n;
    }

    private static JsonArray favourites(Backend b, String user) {
        JsonObject ce = campusEvents(b);
        if (!ce.has("favorites")) ce.add("favorites", new JsonObject());
        JsonObject fav = ce.getAsJsonObject("favorites");
        if (!fav.has(user)) fav.add(user, new JsonArray());
        return fav.getAsJsonArray(user);
    }

    private static boolean isFavourite(Backend b, String user, String eventId) {
        return !user.isEmpty() && favourites(b, user).contains(new JsonPrimitive(eventId));
    }

    /**
     * Where an event stands today (the status codes of the app's event filter): "2" full, "3"
     * over, "4" open for registration, "5" not open yet. "1" (joined) is the caller's own, see
     * standing().
     */
    static String state(Backend b, JsonObject ev) {
        LocalDateTime now = LocalDateTime.now();
        if (now.isAfter(eventEnd(ev))) return "3";
        if (ev.has("opensIn") && ev.get("opensIn").getAsInt() > 0) return "5";
        if (seatsTaken(b, Backend.str(ev, "id")) >= ev.get("maxseat").getAsInt()) return "2";
        return "4";
    }

    /** The event's state, or the caller's own standing: "registered" / "checkedin" (code "1", joined). */
    private static String standing(Backend b, JsonObject ev, String user) {
        JsonObject reg = user.isEmpty() ? null : registration(b, user, Backend.str(ev, "id"));
        if (reg == null) return state(b, ev);
        return "checkedin".equals(Backend.str(reg, "status")) ? "checkedin" : "registered";
    }

    /** EventStatus of a state, or of "registered" / "checkedin", which show as joined (code "1"). */
    private static JsonObject status(Backend b, String key, String lang) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", key.length() == 1 ? key : "1");
        String title = Backend.text(campusEvents(b).getAsJsonObject("states").get(key), lang);
        o.addProperty("statusTitle", title);
        o.addProperty("statusTitle2", title);
        return o;
    }

    /** The events not yet over as list cards (the home page's event widget). */
    static JsonArray openItems(Backend b, Router.Request req) {
        String user = user(b, req);
        JsonArray out = new JsonArray();
        for (JsonElement e : campusEvents(b).getAsJsonArray("items")) {
            JsonObject ev = e.getAsJsonObject();
            if (!"3".equals(state(b, ev))) out.add(item(b, ev, user, req.lang(), status(b, standing(b, ev, user), req.lang())));
        }
        return out;
    }

    /** An event as a list card (Items). */
    private static JsonObject item(Backend b, JsonObject ev, String user, String lang, JsonObject status) {
        JsonObject o = new JsonObject();
        String id = Backend.str(ev, "id");
        o.addProperty("id", id);
        o.addProperty("catId", Backend.str(ev, "catId"));
        o.addProperty("sourceId", Backend.str(ev, "sourceId"));
        o.addProperty("title", Backend.text(ev.get("title"), lang));
        o.addProperty("subtitle", Backend.text(ev.get("subtitle"), lang));
        o.addProperty("image", Backend.str(ev, "image"));
        o.addProperty("icon", "");
        o.addProperty("target", Backend.text(ev.get("target"), lang));
        o.addProperty("date", period(eventStart(ev).toLocalDate(), eventEnd(ev).toLocalDate(), lang));
        o.addProperty("dayKey", eventStart(ev).toLocalDate().format(DATE));
        o.addProperty("favorite", isFavourite(b, user, id));
        o.addProperty("formUrl", "");
        o.addProperty("highlight", Backend.bool(ev, "highlight", false));
        o.addProperty("warning", "");
        o.add("eventStatus", status);
        o.addProperty("hash", Backend.fingerprint(o.toString()));
        return o;
    }

    private static String user(Backend b, Router.Request req) {
        JsonObject s = b.session(req);
        return Backend.isGuest(s) ? "" : Backend.str(s, "user");
    }

    /** GetEventsHome: the categories, the days with events, every event with its state, the picks. */
    private static Object eventsHome(Backend b, Router.Request req) {
        String user = user(b, req);
        String lang = req.lang();
        JsonObject ce = campusEvents(b);
        JsonArray categories = new JsonArray();
        for (JsonElement e : ce.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("value", Backend.str(c, "value"));
            o.addProperty("title", Backend.text(c.get("title"), lang));
            o.addProperty("color", Backend.str(c, "color"));
            o.addProperty("selected", Backend.str(c, "value").isEmpty());
            categories.add(o);
        }
        JsonArray items = new JsonArray();
        JsonArray recommends = new JsonArray();
        List<String> days = new ArrayList<>();
        for (JsonElement e : ce.getAsJsonArray("items")) {
            JsonObject ev = e.getAsJsonObject();
            if ("3".equals(state(b, ev))) continue;
            items.add(item(b, ev, user, lang, status(b, standing(b, ev, user), lang)));
            if (Backend.bool(ev, "recommend", false)) recommends.add(Backend.str(ev, "id"));
            String day = eventStart(ev).toLocalDate().format(DATE);
            if (!days.contains(day)) days.add(day);
        }
        days.sort(String::compareTo);
        JsonArray dayList = new JsonArray();
        for (String d : days) dayList.add(d);
        JsonObject out = new JsonObject();
        out.add("categories", categories);
        out.add("days", dayList);
        out.add("items", items);
        out.add("recommends", recommends);
        return out;
    }

    /** The caller's events: "coming" (registered, not over), "favorite", "history" (registered, over). */
    private static Object myEvents(Backend b, Router.Request req) {
        String user = user(b, req);
        String mode = req.param("mode");
        String lang = req.lang();
        JsonArray out = new JsonArray();
        for (JsonElement e : campusEvents(b).getAsJsonArray("items")) {
            JsonObject ev = e.getAsJsonObject();
            String id = Backend.str(ev, "id");
            JsonObject reg = registration(b, user, id);
            boolean over = "3".equals(state(b, ev));
            JsonObject item;
            switch (mode) {
                case "coming":
                    if (reg == null || over) continue;
                    item = item(b, ev, user, lang, status(b, "checkedin".equals(Backend.str(reg, "status")) ? "checkedin" : "registered", lang));
                    break;
                case "favorite":
                    if (!isFavourite(b, user, id)) continue;
                    item = item(b, ev, user, lang, status(b, standing(b, ev, user), lang));
                    break;
                case "history":
                    if (reg == null || !over) continue;
                    item = item(b, ev, user, lang, status(b, "checkedin".equals(Backend.str(reg, "status")) ? "checkedin" : "3", lang));
                    boolean evaluated = Backend.bool(reg, "evaluated", false);
                    item.addProperty("externallinktitle", evaluated ? Backend.msg(req, "ประเมินแล้ว", "Evaluated")
                            : Backend.msg(req, "ทำแบบประเมิน", "Evaluate this event"));
                    item.addProperty("externallink", "{host}/events/evaluation-form/" + id);
                    break;
                default:
                    throw new Router.HttpError(404, "No list " + mode);
            }
            out.add(item);
        }
        return out;
    }

    /** EventDetailResponse for {"code": id}. */
    private static Object eventDetail(Backend b, Router.Request req) {
        String user = user(b, req);
        String lang = req.lang();
        String id = Backend.str(req.json(), "code");
        JsonObject ev = campusEvent(b, id);
        if (ev == null) throw new Router.HttpError(404, "No event " + id);
        JsonObject reg = user.isEmpty() ? null : registration(b, user, id);
        String state = state(b, ev);
        JsonObject o = item(b, ev, user, lang, null);
        // The page's warning is an EventStatus (none here), the card's a text.
        o.remove("warning");
        o.addProperty("about", Backend.text(ev.get("about"), lang));
        o.addProperty("detail", Backend.text(ev.get("detail"), lang));
        o.addProperty("additional", Backend.text(ev.get("additional"), lang));
        o.addProperty("category", Backend.text(categoryTitle(b, Backend.str(ev, "catId")), lang));
        o.addProperty("host", Backend.text(ev.get("host"), lang));
        o.addProperty("sourceName", Backend.text(campusEvents(b).getAsJsonObject("sources").getAsJsonObject(Backend.str(ev, "sourceId")).get("name"), lang));
        o.addProperty("sourceDescription", Backend.text(campusEvents(b).getAsJsonObject("sources").getAsJsonObject(Backend.str(ev, "sourceId")).get("description"), lang));
        o.addProperty("place", Backend.text(ev.get("place"), lang));
        o.addProperty("placeurl", "");
        o.addProperty("map", "{host}/files/map-" + Backend.fingerprint(Backend.text(ev.get("place"), "en")) + ".png");
        o.addProperty("mapurl", "");
        o.addProperty("email", Backend.str(ev, "email"));
        o.addProperty("phone", Backend.str(ev, "phone"));
        o.addProperty("due", Backend.msg(req, "ปิดรับสมัคร ", "Registration closes ") + showDate(eventStart(ev).toLocalDate(), lang));
        o.addProperty("duedetail", Backend.text(ev.get("time"), lang));
        o.addProperty("maxseat", ev.get("maxseat").getAsInt());
        o.addProperty("currentseat", seatsTaken(b, id));
        o.addProperty("staffMaxSeat", 0);
        o.addProperty("staffCurrentSeat", 0);
        o.addProperty("hasRoleDialog", false);
        o.addProperty("asRoleStaff", false);
        o.addProperty("asRoleUser", true);
        o.addProperty("userApplyLink", "");
        o.addProperty("staffApplyLink", "");
        o.addProperty("shareable", true);
        o.addProperty("shareurl", "{host}/events/" + id);
        o.addProperty("type", TYPE_EVENT);
        o.addProperty("canpushnoti", true);
        o.addProperty("notifysubject", Backend.msg(req, "แจ้งเตือนฉันก่อนกิจกรรมเริ่ม", "Remind me before the event starts"));
        o.addProperty("alertMessage", "");
        o.addProperty("moreEventTitle", Backend.msg(req, "กิจกรรมอื่นที่น่าสนใจ", "More events"));
        o.addProperty("formurl", "");
        JsonArray images = new JsonArray();
        images.add(Backend.str(ev, "image"));
        if (ev.has("moreImages")) for (JsonElement im : ev.getAsJsonArray("moreImages")) images.add(im);
        o.add("images", images);
        JsonArray mores = new JsonArray();
        for (JsonElement e : campusEvents(b).getAsJsonArray("items")) {
            JsonObject other = e.getAsJsonObject();
            if (other == ev || !Backend.str(other, "catId").equals(Backend.str(ev, "catId")) || "3".equals(state(b, other))) continue;
            mores.add(item(b, other, user, lang, status(b, standing(b, other, user), lang)));
        }
        o.add("mores", mores);
        boolean checkedIn = reg != null && "checkedin".equals(Backend.str(reg, "status"));
        if (reg != null && !checkedIn && !"3".equals(state)) {
            o.addProperty("action", "showQR");
            o.addProperty("buttonTitle", Backend.msg(req, "แสดง QR เข้างาน", "Show entry QR"));
            o.addProperty("buttonConfirmTitle", "");
            o.addProperty("cancelable", LocalDateTime.now().isBefore(eventStart(ev)));
        } else if (reg == null && !user.isEmpty() && "4".equals(state)) {
            o.addProperty("action", "join");
            o.addProperty("buttonTitle", Backend.msg(req, "ลงทะเบียน", "Register"));
            o.addProperty("buttonConfirmTitle", Backend.msg(req, "ยืนยันการลงทะเบียน", "Confirm registration"));
            o.addProperty("cancelable", false);
        } else {
            o.addProperty("action", "");
            o.addProperty("buttonTitle", "");
            o.addProperty("buttonConfirmTitle", "");
            o.addProperty("cancelable", false);
            o.add("eventStatus", status(b, checkedIn ? "checkedin" : state, lang));
        }
        o.addProperty("hash", Backend.fingerprint(o.toString()));
        return o;
    }

    /** The faculty of the "faculties" list with this id (an empty object when there is none). */
    static JsonObject faculty(Backend b, String id) {
        for (JsonElement e : b.list("faculties")) {
            if (Backend.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return new JsonObject();
    }

    private static JsonElement categoryTitle(Backend b, String catId) {
        for (JsonElement e : campusEvents(b).getAsJsonArray("categories")) {
            if (Backend.str(e.getAsJsonObject(), "value").equals(catId)) return e.getAsJsonObject().get("title");
        }
        return null;
    }

    /** events/join registers the caller (seats permitting); events/notify turns the reminder on or off. */
    private static Object eventAction(Backend b, Router.Request req) {
        String user = user(b, req);
        JsonObject body = req.json();
        String id = Backend.str(body, "code");
        JsonObject ev = campusEvent(b, id);
        if (ev == null) throw new Router.HttpError(404, "No event " + id);
        if (user.isEmpty()) return Backend.result(false, Backend.msg(req, "สำหรับนิสิตเท่านั้น", "For students only"));
        JsonObject reg = registration(b, user, id);
        switch (req.param("action")) {
            case "join": {
                if (reg != null) return Backend.result(false, Backend.msg(req, "คุณลงทะเบียนกิจกรรมนี้แล้ว", "You have already registered"));
                String state = state(b, ev);
                if ("2".equals(state)) return Backend.result(false, Backend.msg(req, "ที่นั่งเต็มแล้ว", "The event is full"));
                if (!"4".equals(state)) {
                    return Backend.result(false, Backend.msg(req, "กิจกรรมนี้ไม่เปิดรับสมัคร", "Registration is not open"));
                }
                JsonObject r = new JsonObject();
                r.addProperty("user", user);
                r.addProperty("eventId", id);
                r.addProperty("status", "registered");
                r.addProperty("notify", Backend.bool(body, "notify", false));
                r.addProperty("staff", Backend.bool(body, "isStaff", false));
                registrations(b).add(r);
                return Backend.result(true, "");
            }
            case "notify":
                if (reg == null) return Backend.result(false, Backend.msg(req, "ยังไม่ได้ลงทะเบียน", "Not registered"));
                reg.addProperty("notify", Backend.bool(body, "notify", false));
                return Backend.result(true, "");
            default:
                throw new Router.HttpError(404, "No action " + req.param("action"));
        }
    }

    private static Object cancelRegistration(Backend b, Router.Request req) {
        String user = user(b, req);
        String id = Backend.str(req.json(), "code");
        JsonObject reg = registration(b, user, id);
        if (reg == null) return Backend.result(false, Backend.msg(req, "ยังไม่ได้ลงทะเบียน", "Not registered"));
        if ("checkedin".equals(Backend.str(reg, "status"))) {
            return Backend.result(false, Backend.msg(req, "เข้างานแล้ว ยกเลิกไม่ได้", "Already checked in"));
        }
        registrations(b).remove(reg);
        return Backend.result(true, "");
    }

    /** {"code", "favorite"}: favourite set or unset. */
    private static Object favourite(Backend b, Router.Request req) {
        String user = user(b, req);
        JsonObject body = req.json();
        String id = Backend.str(body, "code");
        if (campusEvent(b, id) == null) return Backend.result(false, Backend.msg(req, "ไม่พบกิจกรรม", "No such event"));
        if (user.isEmpty()) return Backend.result(false, Backend.msg(req, "สำหรับนิสิตเท่านั้น", "For students only"));
        JsonArray fav = favourites(b, user);
        fav.remove(new JsonPrimitive(id));
        if (Backend.bool(body, "favorite", false)) fav.add(id);
        return Backend.result(true, "");
    }

    /** {"code", "IsOpened"}: the evaluation form of a past event the caller attended was opened. */
    private static Object evaluation(Backend b, Router.Request req) {
        JsonObject body = req.json();
        JsonObject reg = registration(b, user(b, req), Backend.str(body, "code"));
        if (reg == null) return Backend.result(false, Backend.msg(req, "คุณไม่ได้ลงทะเบียนกิจกรรมนี้", "You did not register for this event"));
        if (Backend.bool(body, "IsOpened", false)) reg.addProperty("evaluated", true);
        return Backend.result(true, "");
    }

    private static JsonObject passes(Backend b) {
        JsonObject ce = campusEvents(b);
        if (!ce.has("passes")) ce.add("passes", new JsonObject());
        return ce.getAsJsonObject("passes");
    }

    /** EventQrCodeResponse: the registered caller's pass, a new token each call. */
    private static Object dayPass(Backend b, Router.Request req) {
        String user = user(b, req);
        String id = Backend.str(req.json(), "id");
        JsonObject ev = campusEvent(b, id);
        if (ev == null || registration(b, user, id) == null) throw new Router.HttpError(403, "Not registered");
        String token = "EV" + Backend.fingerprint(user + id + System.nanoTime()).toUpperCase(Locale.ROOT);
        JsonObject pass = new JsonObject();
        pass.addProperty("user", user);
        pass.addProperty("eventId", id);
        pass.addProperty("expires", System.currentTimeMillis() + PASS_MILLIS);
        passes(b).add(token, pass);
        JsonObject p = b.person(user);
        JsonObject o = new JsonObject();
        for (String f : new String[]{"firstName", "lastName", "firstNameEN", "lastNameEN", "studentId", "image", "cardUid",
                "debitNo", "debitValidFrom", "debitValidTo", "cardPolicy", "user"}) {
            o.addProperty(f, Backend.str(p, f));
        }
        JsonObject faculty = faculty(b, Backend.str(p, "faculty"));
        o.addProperty("faculty", Backend.text(faculty.get("title"), "th"));
        o.addProperty("facultyEN", Backend.text(faculty.get("title"), "en"));
        o.addProperty("barcode", token);
        o.addProperty("countdown", (int) (PASS_MILLIS / 1000));
        o.addProperty("active", true);
        o.addProperty("suspend", false);
        o.addProperty("suspendMsg", "");
        o.addProperty("remarks", Backend.msg(req, "แสดง QR นี้ที่จุดลงทะเบียนหน้างาน", "Show this QR at the event's check-in desk"));
        o.addProperty("title", Backend.msg(req, "QR เข้างาน", "Entry QR"));
        o.addProperty("eventTitle", Backend.text(ev.get("title"), req.lang()));
        o.addProperty("eventDate", period(eventStart(ev).toLocalDate(), eventEnd(ev).toLocalDate(), req.lang())
                + " " + Backend.text(ev.get("time"), req.lang()));
        o.addProperty("eventPlace", Backend.text(ev.get("place"), req.lang()));
        for (String f : new String[]{"canIssueCard", "classRegistered", "completedInfo", "hasHistory", "hasTracking",
                "isAcceptTerm", "paidBill", "showCard"}) {
            o.addProperty(f, Backend.bool(p, f, false));
        }
        o.addProperty("replaceStatus", 0);
        return o;
    }

    /** The gate's scanner: {"barcode"} checks the pass's holder in while the pass is fresh. */
    private static Object scan(Backend b, Router.Request req) {
        String token = Backend.str(req.json(), "barcode");
        JsonObject pass = passes(b).has(token) ? passes(b).getAsJsonObject(token) : null;
        if (pass == null) return Backend.result(false, "Unknown pass");
        if (pass.get("expires").getAsLong() < System.currentTimeMillis()) return Backend.result(false, "The pass has expired");
        JsonObject reg = registration(b, Backend.str(pass, "user"), Backend.str(pass, "eventId"));
        if (reg == null) return Backend.result(false, "Not registered");
        reg.addProperty("status", "checkedin");
        passes(b).remove(token);
        return Backend.result(true, Backend.msg(req, "เข้างานแล้ว", "Checked in"));
    }

    /** {"id"}: whether the gate has checked the caller in. */
    private static Object checkedIn(Backend b, Router.Request req) {
        JsonObject reg = registration(b, user(b, req), Backend.str(req.json(), "id"));
        boolean in = reg != null && "checkedin".equals(Backend.str(reg, "status"));
        return Backend.result(in, in ? "" : Backend.msg(req, "ยังไม่ได้สแกนเข้างาน", "Not checked in yet"));
    }
}
