/*
 * Stand-in for the app's backend (test code, not part of the app): the routes of the room
 * reservation jobs (ReservationAPI), answered from the "reservation" section of the state.
 *
 * Places have rooms; a day has the time slots of "slots". A booking holds one or more room slots
 * (room, date, slot). A user may hold "quotaPerDay" room slots a day. The search codes the app
 * passes along are "placeId|yyyy-MM-dd|slot" for a place's time slot and "roomId|yyyy-MM-dd|slot"
 * for a room at that time. The summary keeps a draft that submit turns into a booking (replacing
 * the booking named by reserveCode when the user moved one). A booking is "booked" until it is
 * confirmed on its day; a booked one whose day has passed was missed. Seed dates are days from
 * today ("inDays").
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class ReservationRoutes {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ROOT);
    private static final DateTimeFormatter SHOW_DAY = DateTimeFormatter.ofPattern("EEE d MMM yyyy", Locale.ENGLISH);
    private static final String GREEN = "#2E7D32";
    private static final String RED = "#D32F2F";
    private static final String ORANGE = "#F57C00";
    private static final String GRAY = "#757575";
    private static final String PINK = "#DE5C8E";

    private ReservationRoutes() {
    }

    static void register(Backend b) {
        Router r = b.router;
        String s = Backend.SERVICE;
        r.get(s + "reservation/main", req -> main(b, req));
        r.post(s + "reservation/search/day", req -> searchDays(b, req));
        r.post(s + "reservation/search/place", req -> searchPlaces(b, req));
        r.post(s + "reservation/search/place/room", req -> searchRooms(b, req));
        r.post(s + "reservation/summary", req -> summary(b, req));
        r.post(s + "reservation/submit", req -> submit(b, req));
        r.get(s + "v2/reservation/{id}", req -> detail(b, req));
        r.post(s + "reservation/confirm", req -> confirm(b, req));
        r.post(s + "reservation/renew", req -> renew(b, req));
        r.delete(s + "reservation/{id}", req -> delete(b, req));
        r.post(s + "reservation/remindme", req -> remind(b, req));
        r.get(s + "remindtype/reserve", req -> remindTypes(b, req));
        r.get(s + "reservation/{id}/attr", req -> attributes(b, req));
        r.post(s + "reservation/go", req -> answer(b, req));
    }

    private static String student(Backend b, Router.Request req) {
        JsonObject session = b.session(req);
        if (Backend.isGuest(session)) throw new Router.HttpError(403, Backend.msg(req, "กรุณาเข้าสู่ระบบด้วยบัญชีนิสิต", "Please sign in with a student account"));
        return Backend.str(session, "user");
    }

    // ---- home ----

    private static Object main(Backend b, Router.Request req) {
        String user = student(b, req);
        JsonObject res = res(b);
        LocalDate today = today();
        int left = quota(b) - used(b, user, today, null);
        JsonObject o = new JsonObject();
        o.addProperty("hash", Backend.fingerprint(res.toString() + user));
        o.addProperty("id", "main");
        o.addProperty("data", Backend.text(res.get("data"), req.lang()));
        o.addProperty("img", Backend.str(res, "cover"));
        JsonArray reserves = new JsonArray();
        JsonArray notices = new JsonArray();
        for (JsonObject booking : bookings(b)) {
            if (!Backend.str(booking, "user").equals(user)) continue;
            String state = state(booking);
            if (state.equals("missed")) {
                for (JsonElement item : booking.getAsJsonArray("items")) notices.add(placeTime(b, req, item.getAsJsonObject(), null));
            } else if (state.equals("booked") || state.equals("confirmed")) {
                reserves.add(reserveInfo(b, req, booking));
            }
        }
        o.add("notices", notices);
        o.add("reserves", reserves);
        o.addProperty("showApplyButton", true);
        o.addProperty("subtitle", left > 0
                ? Backend.msg(req, "วันนี้จองได้อีก " + left + " ช่วงเวลา", left + " more time slots today")
                : Backend.msg(req, "วันนี้ใช้สิทธิ์จองครบแล้ว", "No more bookings today"));
        o.addProperty("subtitleColor", left > 0 ? GREEN : RED);
        o.addProperty("title", Backend.text(res.get("title"), req.lang()));
        return o;
    }

    // ---- search ----

    /** The bookable days: today and the next ones, with the slots the user may still book. */
    private static Object searchDays(Backend b, Router.Request req) {
        String user = student(b, req);
        JsonArray out = new JsonArray();
        for (int i = 0; i < res(b).get("days").getAsInt(); i++) {
            LocalDate day = today().plusDays(i);
            int left = Math.max(0, quota(b) - used(b, user, day, null));
            JsonObject o = new JsonObject();
            o.addProperty("dateValue", day.atStartOfDay().format(LibraryRoutes.SERVER_DATE));
            o.addProperty("enabled", left > 0);
            o.addProperty("qty", left);
            o.addProperty("title", left > 0 ? Backend.msg(req, "จองได้ " + left + " ช่วง", left + " left") : Backend.msg(req, "เต็ม", "Full"));
            o.addProperty("isSelect", false);
            out.add(o);
        }
        return out;
    }

    /** The places with a room that fits, and their time slots on the day (enabled when one is free). */
    private static Object searchPlaces(Backend b, Router.Request req) {
        String user = student(b, req);
        JsonObject body = req.json();
        LocalDate day = day(req, Backend.str(body, "selectDate"));
        int size = body.has("roomSize") ? body.get("roomSize").getAsInt() : 0;
        JsonObject facilities = facilities(body);
        List<JsonObject> places = new ArrayList<>();
        for (JsonElement e : res(b).getAsJsonArray("places")) places.add(e.getAsJsonObject());
        if (body.has("sortMode") && body.get("sortMode").getAsInt() == 1) {
            places.sort(Comparator.comparing(p -> Backend.text(p.get("title"), req.lang())));
        }
        JsonArray out = new JsonArray();
        for (JsonObject place : places) {
            List<JsonObject> fitting = fittingRooms(place, size, facilities);
            JsonArray availables = new JsonArray();
            JsonArray slots = res(b).getAsJsonArray("slots");
            for (int i = 0; i < slots.size(); i++) {
                boolean free = false;
                for (JsonObject room : fitting) free |= isFree(b, Backend.str(room, "id"), day, i, null);
                JsonObject a = new JsonObject();
                a.addProperty("enabled", free && !started(b, day, i) && !busy(b, user, day, i, null));
                a.addProperty("id", Backend.str(place, "id") + "|" + day.format(DAY) + "|" + i);
                a.addProperty("title", slotText(b, i));
                availables.add(a);
            }
            JsonObject o = new JsonObject();
            o.add("availables", fitting.isEmpty() ? new JsonArray() : availables);
            o.addProperty("id", Backend.str(place, "id"));
            o.addProperty("img", "{host}/files/place-" + Backend.str(place, "id") + ".png");
            o.addProperty("title", Backend.text(place.get("title"), req.lang()));
            o.addProperty("subtitle", Backend.text(place.get("subtitle"), req.lang()));
            o.addProperty("titleColor", "#212121");
            o.addProperty("hasData", !fitting.isEmpty());
            o.addProperty("status", fitting.isEmpty() ? Backend.msg(req, "ไม่มีห้องที่ตรงเงื่อนไข", "No room fits") : "");
            out.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("facilities", facilities == null ? noFacilities() : facilities);
        o.add("places", out);
        o.addProperty("qty", Math.max(0, quota(b) - used(b, user, day, null)));
        o.addProperty("selectDate", day.atStartOfDay().format(LibraryRoutes.SERVER_DATE));
        o.addProperty("selectSize", String.valueOf(size));
        return o;
    }

    /** One group per chosen place slot, listing its free rooms that fit. */
    private static Object searchRooms(Backend b, Router.Request req) {
        String user = student(b, req);
        JsonObject body = req.json();
        int size = body.has("roomSize") ? body.get("roomSize").getAsInt() : 0;
        JsonObject facilities = facilities(body);
        JsonArray groups = new JsonArray();
        LocalDate first = null;
        if (body.has("slotIds") && body.get("slotIds").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("slotIds")) {
                String[] code = code(req, e.getAsString());
                JsonObject place = place(b, code[0]);
                if (place == null) throw new Router.HttpError(404, Backend.msg(req, "ไม่พบสถานที่", "No such place"));
                LocalDate day = LocalDate.parse(code[1], DAY);
                int slot = Integer.parseInt(code[2]);
                if (first == null) first = day;
                JsonArray rooms = new JsonArray();
                for (JsonObject room : fittingRooms(place, size, facilities)) {
                    if (!isFree(b, Backend.str(room, "id"), day, slot, null)) continue;
                    JsonObject a = new JsonObject();
                    a.add("facilities", room.get("facilities"));
                    a.addProperty("id", Backend.str(room, "id") + "|" + code[1] + "|" + slot);
                    a.addProperty("img", roomImage(room, 1));
                    JsonArray imgs = new JsonArray();
                    imgs.add(roomImage(room, 1));
                    imgs.add(roomImage(room, 2));
                    a.add("imgs", imgs);
                    a.addProperty("place", Backend.text(place.get("title"), req.lang()));
                    a.addProperty("subtitle", Backend.msg(req, room.get("seats").getAsInt() + " ที่นั่ง", room.get("seats").getAsInt() + " seats"));
                    a.addProperty("title", Backend.text(room.get("title"), req.lang()));
                    rooms.add(a);
                }
                JsonObject g = new JsonObject();
                g.add("availables", rooms);
                g.addProperty("img", "{host}/files/place-" + Backend.str(place, "id") + ".png");
                g.addProperty("subtitle", day.format(SHOW_DAY) + "  " + slotText(b, slot));
                g.addProperty("subtitleColor", GRAY);
                g.addProperty("titleColor", "#212121");
                g.addProperty("title", Backend.text(place.get("title"), req.lang()));
                groups.add(g);
            }
        }
        LocalDate day = first != null ? first : day(req, Backend.str(body, "selectDate"));
        JsonObject o = new JsonObject();
        o.add("facilities", facilities == null ? noFacilities() : facilities);
        o.add("places", groups);
        o.addProperty("qty", Math.max(0, quota(b) - used(b, user, day, null)));
        o.addProperty("selectDate", day.atStartOfDay().format(LibraryRoutes.SERVER_DATE));
        o.addProperty("selectSize", String.valueOf(size));
        return o;
    }

    // ---- booking ----

    /** Checks the chosen room slots and keeps them as a draft; the answer is the draft's summary. */
    private static Object summary(Backend b, Router.Request req) {
        String user = student(b, req);
        JsonObject body = req.json();
        String replaces = Backend.str(body, "reserveCode");
        JsonObject old = replaces.isEmpty() ? null : booking(b, replaces);
        if (old != null && !Backend.str(old, "user").equals(user)) old = null;
        JsonArray items = new JsonArray();
        JsonArray codes = body.has("selectedCodes") && body.get("selectedCodes").isJsonArray() ? body.getAsJsonArray("selectedCodes") : new JsonArray();
        if (codes.size() == 0) throw new Router.HttpError(400, Backend.msg(req, "กรุณาเลือกห้อง", "Choose a room"));
        for (JsonElement e : codes) {
            String[] code = code(req, e.getAsString());
            if (room(b, code[0]) == null) throw new Router.HttpError(404, Backend.msg(req, "ไม่พบห้อง", "No such room"));
            LocalDate day = LocalDate.parse(code[1], DAY);
            int slot = Integer.parseInt(code[2]);
            if (!isFree(b, code[0], day, slot, old)) {
                throw new Router.HttpError(409, Backend.msg(req, "ห้องนี้ถูกจองไปแล้ว กรุณาเลือกใหม่", "Someone booked this room just now: please choose again"));
            }
            JsonObject item = new JsonObject();
            item.addProperty("room", code[0]);
            item.addProperty("date", code[1]);
            item.addProperty("slot", slot);
            items.add(item);
        }
        String refusal = quotaRefusal(b, req, user, items, old);
        if (refusal != null) throw new Router.HttpError(409, refusal);
        JsonObject draft = new JsonObject();
        draft.addProperty("id", b.nextId("booking"));
        draft.addProperty("user", user);
        draft.addProperty("title", Backend.str(body, "title"));
        draft.addProperty("status", "draft");
        draft.addProperty("remind", "15");
        draft.addProperty("replaces", old == null ? "" : Backend.str(old, "id"));
        draft.add("items", items);
        draft.add("followers", new JsonArray());
        res(b).getAsJsonArray("bookings").add(draft);
        JsonObject o = new JsonObject();
        o.addProperty("hash", Backend.fingerprint(draft.toString()));
        o.addProperty("id", Backend.str(draft, "id"));
        o.addProperty("cover", Backend.str(res(b), "cover"));
        o.add("followers", new JsonArray());
        o.addProperty("progress", "");
        o.addProperty("remarks", Backend.msg(req, "กรุณายืนยันการเข้าใช้ห้องในวันที่จอง มิฉะนั้นการจองจะถูกยกเลิก",
                "Confirm that you use the room on the day, or the booking lapses"));
        o.addProperty("remarksColor", ORANGE);
        JsonArray reserves = new JsonArray();
        reserves.add(reserveInfo(b, req, draft));
        o.add("reserves", reserves);
        return o;
    }

    private static String quotaRefusal(Backend b, Router.Request req, String user, JsonArray items, JsonObject replaced) {
        List<String> days = new ArrayList<>();
        for (JsonElement e : items) {
            String d = Backend.str(e.getAsJsonObject(), "date");
            if (!days.contains(d)) days.add(d);
        }
        for (String d : days) {
            LocalDate day = LocalDate.parse(d, DAY);
            int wanted = 0;
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                if (!Backend.str(item, "date").equals(d)) continue;
                wanted++;
                if (busy(b, user, day, item.get("slot").getAsInt(), replaced)) {
                    return Backend.msg(req, "ท่านมีการจองในช่วงเวลานี้อยู่แล้ว", "You have a booking at this time already");
                }
            }
            if (used(b, user, day, replaced) + wanted > quota(b)) {
                return Backend.msg(req, "เกินสิทธิ์การจอง " + quota(b) + " ช่วงเวลาต่อวัน", "More than the " + quota(b) + " time slots a day you may book");
            }
            if (day.isBefore(today()) || day.isAfter(today().plusDays(res(b).get("days").getAsInt() - 1))) {
                return Backend.msg(req, "วันที่นี้จองไม่ได้", "This day can't be booked");
            }
        }
        return null;
    }

    /** Turns the draft into a booking under the title the user gave. */
    private static Object submit(Backend b, Router.Request req) {
        String user = student(b, req);
        JsonObject body = req.json();
        String title = Backend.str(body, "title").trim();
        JsonObject draft = booking(b, Backend.str(body, "id"));
        if (draft == null || !Backend.str(draft, "user").equals(user) || !Backend.str(draft, "status").equals("draft")) {
            return Backend.result(false, Backend.msg(req, "ไม่พบรายการจองที่รอยืนยัน", "No booking is waiting to be sent"));
        }
        if (title.isEmpty()) return Backend.result(false, Backend.msg(req, "กรุณาตั้งชื่อการจอง", "Give the booking a title"));
        JsonObject old = booking(b, Backend.str(draft, "replaces"));
        for (JsonElement e : draft.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            if (!isFree(b, Backend.str(item, "room"), LocalDate.parse(Backend.str(item, "date"), DAY), item.get("slot").getAsInt(), old)) {
                return Backend.result(false, Backend.msg(req, "ห้องถูกจองไปแล้ว กรุณาเลือกใหม่", "Someone booked the room just now: please choose again"));
            }
        }
        draft.addProperty("title", title);
        draft.addProperty("status", "booked");
        if (old != null) {
            old.addProperty("status", "moved");
            draft.add("followers", old.get("followers"));
        }
        return Backend.result(true, Backend.msg(req, "จองห้องแล้ว", "The room is booked"));
    }

    private static Object detail(Backend b, Router.Request req) {
        String user = student(b, req);
        JsonObject booking = visibleBooking(b, req);
        boolean owner = Backend.str(booking, "user").equals(user);
        String state = state(booking);
        JsonObject person = b.person(Backend.str(booking, "user"));
        JsonObject d = new JsonObject();
        d.addProperty("hash", Backend.fingerprint(booking.toString()));
        d.addProperty("id", Backend.str(booking, "id"));
        d.addProperty("cover", Backend.str(res(b), "cover"));
        JsonArray followers = new JsonArray();
        int joined = 0;
        for (JsonElement e : booking.getAsJsonArray("followers")) {
            JsonObject f = e.getAsJsonObject();
            JsonObject p = b.person(Backend.str(f, "user"));
            int answer = f.get("answer").getAsInt();
            if (answer == 1) joined++;
            JsonObject o = new JsonObject();
            o.addProperty("color", answer == 1 ? GREEN : answer == 2 ? RED : GRAY);
            o.addProperty("fullname", p == null ? Backend.str(f, "user") : Backend.str(p, "firstName") + " " + Backend.str(p, "lastName"));
            o.addProperty("image", p == null ? "" : Backend.str(p, "image"));
            o.addProperty("status", answer == 1 ? Backend.msg(req, "เข้าร่วม", "Joining") : answer == 2 ? Backend.msg(req, "ไม่เข้าร่วม", "Not joining")
                    : Backend.msg(req, "รอตอบรับ", "No answer yet"));
            followers.add(o);
        }
        d.add("followers", followers);
        d.addProperty("progress", joined + "/" + booking.getAsJsonArray("followers").size());
        d.addProperty("remarks", owner && state.equals("booked") && isToday(booking)
                ? Backend.msg(req, "กรุณายืนยันการเข้าใช้ห้องภายในวันนี้", "Please confirm that you use the room today") : "");
        d.addProperty("remarksColor", ORANGE);
        JsonArray reserves = new JsonArray();
        reserves.add(reserveInfo(b, req, booking));
        d.add("reserves", reserves);
        JsonArray actions = new JsonArray();
        if (!owner) {
            actions.add(action(Backend.msg(req, "เข้าร่วม", "Join"), 1));
            actions.add(action(Backend.msg(req, "ไม่เข้าร่วม", "Not joining"), 2));
        }
        d.add("actions", actions);
        d.addProperty("barcode", Backend.str(booking, "id"));
        d.addProperty("barcodeRemark", "");
        d.addProperty("barcodeRemarkColor", GRAY);
        String button = owner ? buttonAction(state, booking) : "";
        d.addProperty("buttonAction", button);
        d.addProperty("buttonText", buttonText(req, button));
        d.addProperty("buttonColor", "");
        d.addProperty("buttonIcon", "");
        d.addProperty("deletable", owner && (state.equals("booked") || state.equals("confirmed")));
        d.addProperty("deleteRemarks", "");
        d.addProperty("editable", owner && state.equals("booked"));
        d.addProperty("instLine1", owner ? stateText(req, state) : Backend.msg(req, "เชิญโดย ", "Invited by ") + (person == null ? "" : Backend.str(person, "firstName") + " " + Backend.str(person, "lastName")));
        d.addProperty("instLine2", owner && state.equals("confirmed") ? Backend.msg(req, "แสดง QR Code นี้ที่หน้าห้อง", "Show this QR code at the room") : "");
        d.addProperty("instLine2Color", GRAY);
        d.addProperty("inviteImg", person == null ? "" : Backend.str(person, "image"));
        d.addProperty("inviteMsg", owner ? Backend.msg(req, "ชวนเพื่อนร่วมใช้ห้อง", "Invite friends to the room")
                : Backend.msg(req, "ท่านได้รับเชิญให้ร่วมใช้ห้อง", "You are invited to use the room"));
        d.addProperty("inviteMemo", "");
        JsonObject mine = follower(booking, user);
        d.addProperty("lastAction", mine == null ? 0 : mine.get("answer").getAsInt());
        String remind = Backend.str(booking, "remind");
        d.addProperty("remind", remindText(b, req, remind));
        d.addProperty("showRemind", owner);
        d.addProperty("remindSelect", remind);
        d.addProperty("shareUrl", "cunex://reservation/join?id=" + Backend.str(booking, "id"));
        d.addProperty("shareable", owner && !state.equals("missed"));
        d.addProperty("showAccess", owner && state.equals("confirmed"));
        d.addProperty("showButton", !button.isEmpty());
        d.addProperty("showInvite", !owner);
        d.addProperty("showProgress", booking.getAsJsonArray("followers").size() > 0);
        d.addProperty("status", stateText(req, state));
        d.addProperty("statusColor", stateColor(state));
        d.addProperty("statusIcon", "ic_reservation_" + state);
        d.addProperty("title", Backend.str(booking, "title"));
        d.addProperty("canRemind", owner);
        JsonObject reserveStatus = new JsonObject();
        reserveStatus.addProperty("statusCode", state);
        reserveStatus.addProperty("statusTitle", stateText(req, state));
        d.add("reserveStatus", reserveStatus);
        JsonObject o = new JsonObject();
        o.addProperty("title", Backend.msg(req, "รายละเอียดการจอง", "Booking"));
        o.add("data", d);
        return o;
    }

    /** Confirms the user is using the room: only a booked booking, on its day. */
    private static Object confirm(Backend b, Router.Request req) {
        String user = student(b, req);
        JsonObject booking = ownBooking(b, req, Backend.str(req.json(), "code"), user);
        if (!state(booking).equals("booked")) return Backend.result(false, Backend.msg(req, "การจองนี้ยืนยันไม่ได้", "This booking can't be confirmed"));
        if (!isToday(booking)) return Backend.result(false, Backend.msg(req, "ยืนยันการเข้าใช้ได้ในวันที่จองเท่านั้น", "You can confirm only on the day of the booking"));
        booking.addProperty("status", "confirmed");
        return Backend.result(true, Backend.msg(req, "ยืนยันการเข้าใช้ห้องแล้ว", "Confirmed"));
    }

    /** Books the same room for the next slot of the day, as a new confirmed booking. */
    private static Object renew(Backend b, Router.Request req) {
        String user = student(b, req);
        JsonObject booking = ownBooking(b, req, Backend.str(req.json(), "code"), user);
        JsonObject out = new JsonObject();
        out.addProperty("errorCode", "");
        out.addProperty("renewId", "");
        String refusal = null;
        JsonObject last = null;
        for (JsonElement e : booking.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            if (last == null || item.get("slot").getAsInt() > last.get("slot").getAsInt()) last = item;
        }
        int next = last.get("slot").getAsInt() + 1;
        LocalDate day = LocalDate.parse(Backend.str(last, "date"), DAY);
        if (!state(booking).equals("confirmed")) refusal = Backend.msg(req, "ต่อเวลาได้เมื่อยืนยันการเข้าใช้แล้ว", "Confirm the booking before extending it");
        else if (next >= res(b).getAsJsonArray("slots").size()) refusal = Backend.msg(req, "ไม่มีช่วงเวลาถัดไปแล้ววันนี้", "There is no later time slot today");
        else if (!isFree(b, Backend.str(last, "room"), day, next, null)) refusal = Backend.msg(req, "ห้องไม่ว่างในช่วงเวลาถัดไป", "The room is taken for the next time slot");
        else if (used(b, user, day, null) + 1 > quota(b)) refusal = Backend.msg(req, "เกินสิทธิ์การจอง " + quota(b) + " ช่วงเวลาต่อวัน", "More than the " + quota(b) + " time slots a day you may book");
        if (refusal != null) {
            out.addProperty("message", refusal);
            out.addProperty("success", false);
            return out;
        }
        JsonObject renewed = new JsonObject();
        renewed.addProperty("id", b.nextId("booking"));
        renewed.addProperty("user", user);
        renewed.addProperty("title", Backend.str(booking, "title"));
        renewed.addProperty("status", "confirmed");
        renewed.addProperty("remind", Backend.str(booking, "remind"));
        JsonArray items = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty("room", Backend.str(last, "room"));
        item.addProperty("date", Backend.str(last, "date"));
        item.addProperty("slot", next);
        items.add(item);
        renewed.add("items", items);
        renewed.add("followers", booking.get("followers").deepCopy());
        res(b).getAsJsonArray("bookings").add(renewed);
        out.addProperty("message", Backend.msg(req, "ต่อเวลาถึง " + Backend.str(slot(b, next), "end") + " น. แล้ว", "Extended until " + Backend.str(slot(b, next), "end")));
        out.addProperty("success", true);
        out.addProperty("renewId", Backend.str(renewed, "id"));
        return out;
    }

    private static Object delete(Backend b, Router.Request req) {
        String user = student(b, req);
        JsonObject booking = ownBooking(b, req, req.param("id"), user);
        String state = state(booking);
        if (!state.equals("booked") && !state.equals("confirmed")) {
            return Backend.result(false, Backend.msg(req, "การจองนี้ยกเลิกไม่ได้", "This booking can't be cancelled"));
        }
        booking.addProperty("status", "cancelled");
        return Backend.result(true, Backend.msg(req, "ยกเลิกการจองแล้ว", "The booking is cancelled"));
    }

    private static Object remind(Backend b, Router.Request req) {
        String user = student(b, req);
        JsonObject body = req.json();
        JsonObject booking = ownBooking(b, req, Backend.str(body, "code"), user);
        String remind = Backend.str(body, "remind");
        if (remindType(b, remind) == null) return Backend.result(false, Backend.msg(req, "ไม่มีการแจ้งเตือนแบบนี้", "No such reminder"));
        booking.addProperty("remind", remind);
        return Backend.result(true, remindText(b, req, remind));
    }

    private static Object remindTypes(Backend b, Router.Request req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : res(b).getAsJsonArray("remindTypes")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("hash", Backend.fingerprint(t.toString()));
            o.addProperty("id", Backend.str(t, "id"));
            o.addProperty("text", Backend.text(t.get("text"), req.lang()));
            out.add(o);
        }
        return out;
    }

    /** What the user asked for when booking (AttrInfo), to start moving the booking. */
    private static Object attributes(Backend b, Router.Request req) {
        String user = student(b, req);
        JsonObject booking = ownBooking(b, req, req.param("id"), user);
        JsonObject room = room(b, Backend.str(booking.getAsJsonArray("items").get(0).getAsJsonObject(), "room"));
        JsonObject o = new JsonObject();
        o.add("facilities", room.get("facilities"));
        o.addProperty("id", Backend.str(booking, "id"));
        o.addProperty("roomSize", room.get("seats").getAsInt());
        o.addProperty("title", Backend.str(booking, "title"));
        return o;
    }

    /** An invitee's answer (1 join, 2 not joining) to someone else's booking. */
    private static Object answer(Backend b, Router.Request req) {
        String user = student(b, req);
        JsonObject body = req.json();
        JsonObject booking = booking(b, Backend.str(body, "code"));
        if (booking == null || Backend.str(booking, "status").equals("draft")) throw new Router.HttpError(404, Backend.msg(req, "ไม่พบการจอง", "No such booking"));
        if (Backend.str(booking, "user").equals(user)) return Backend.result(false, Backend.msg(req, "ท่านเป็นผู้จองห้องนี้", "You made this booking"));
        int selected = body.has("selected") ? body.get("selected").getAsInt() : 0;
        if (selected != 1 && selected != 2) return Backend.result(false, Backend.msg(req, "กรุณาเลือกคำตอบ", "Choose an answer"));
        String state = state(booking);
        if (!state.equals("booked") && !state.equals("confirmed")) return Backend.result(false, Backend.msg(req, "การจองนี้สิ้นสุดแล้ว", "This booking is over"));
        JsonObject f = follower(booking, user);
        if (f == null) {
            f = new JsonObject();
            f.addProperty("user", user);
            booking.getAsJsonArray("followers").add(f);
        }
        f.addProperty("answer", selected);
        return Backend.result(true, selected == 1 ? Backend.msg(req, "ตอบรับเข้าร่วมแล้ว", "You are joining") : Backend.msg(req, "ตอบปฏิเสธแล้ว", "You are not joining"));
    }

    // ---- rules ----

    /** booked, confirmed, missed (booked but its day passed), finished, cancelled, moved or draft. */
    static String state(JsonObject booking) {
        String status = Backend.str(booking, "status");
        if (!status.equals("booked") && !status.equals("confirmed")) return status;
        if (lastDay(booking).isBefore(today())) return status.equals("booked") ? "missed" : "finished";
        return status;
    }

    private static String buttonAction(String state, JsonObject booking) {
        switch (state) {
            case "booked": return isToday(booking) ? "confirm" : "move";
            case "confirmed": return "renew";
            case "missed":
            case "finished":
            case "cancelled": return "new";
            default: return "";
        }
    }

    private static String buttonText(Router.Request req, String action) {
        switch (action) {
            case "confirm": return Backend.msg(req, "ยืนยันการเข้าใช้ห้อง", "Confirm I'm using the room");
            case "move": return Backend.msg(req, "เปลี่ยนห้องหรือเวลา", "Change room or time");
            case "renew": return Backend.msg(req, "ต่อเวลา", "Extend");
            case "new": return Backend.msg(req, "จองห้องใหม่", "Book again");
            default: return "";
        }
    }

    private static String stateText(Router.Request req, String state) {
        switch (state) {
            case "booked": return Backend.msg(req, "จองแล้ว รอยืนยันการเข้าใช้", "Booked, to be confirmed");
            case "confirmed": return Backend.msg(req, "ยืนยันการเข้าใช้แล้ว", "Confirmed");
            case "missed": return Backend.msg(req, "ไม่ได้มาใช้ห้อง", "Missed");
            case "finished": return Backend.msg(req, "ใช้ห้องแล้ว", "Used");
            case "cancelled": return Backend.msg(req, "ยกเลิกแล้ว", "Cancelled");
            case "moved": return Backend.msg(req, "ย้ายการจองแล้ว", "Moved");
            default: return Backend.msg(req, "รอส่งการจอง", "Not sent yet");
        }
    }

    private static String stateColor(String state) {
        switch (state) {
            case "booked": return ORANGE;
            case "confirmed": return GREEN;
            case "missed":
            case "cancelled": return RED;
            default: return GRAY;
        }
    }

    /** Is the room free at that time, apart from the booking being replaced? */
    private static boolean isFree(Backend b, String roomId, LocalDate day, int slot, JsonObject except) {
        for (JsonObject booking : bookings(b)) {
            if (booking == except || !holds(booking)) continue;
            for (JsonElement e : booking.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                if (Backend.str(item, "room").equals(roomId) && Backend.str(item, "date").equals(day.format(DAY))
                        && item.get("slot").getAsInt() == slot) return false;
            }
        }
        return true;
    }

    /** Does the user already hold a room at that time? */
    private static boolean busy(Backend b, String user, LocalDate day, int slot, JsonObject except) {
        for (JsonObject booking : bookings(b)) {
            if (booking == except || !holds(booking) || !Backend.str(booking, "user").equals(user)) continue;
            for (JsonElement e : booking.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                if (Backend.str(item, "date").equals(day.format(DAY)) && item.get("slot").getAsInt() == slot) return true;
            }
        }
        return false;
    }

    /** Room slots the user holds that day. */
    private static int used(Backend b, String user, LocalDate day, JsonObject except) {
        int n = 0;
        for (JsonObject booking : bookings(b)) {
            if (booking == except || !holds(booking) || !Backend.str(booking, "user").equals(user)) continue;
            for (JsonElement e : booking.getAsJsonArray("items")) {
                if (Backend.str(e.getAsJsonObject(), "date").equals(day.format(DAY))) n++;
            }
        }
        return n;
    }

    private static boolean holds(JsonObject booking) {
        String status = Backend.str(booking, "status");
        return status.equals("booked") || status.equals("confirmed");
    }

    /** Today's slot has begun, so it can't be booked any more. */
    private static boolean started(Backend b, LocalDate day, int slot) {
        if (!day.equals(today())) return day.isBefore(today());
        LocalDateTime start = day.atTime(java.time.LocalTime.parse(Backend.str(slot(b, slot), "start")));
        return !LibraryRoutes.now().isBefore(start);
    }

    private static List<JsonObject> fittingRooms(JsonObject place, int size, JsonObject facilities) {
        List<JsonObject> rooms = new ArrayList<>();
        for (JsonElement e : place.getAsJsonArray("rooms")) {
            JsonObject room = e.getAsJsonObject();
            if (room.get("seats").getAsInt() < size) continue;
            boolean fits = true;
            if (facilities != null) {
                for (String f : new String[]{"board", "projector", "tv", "speaker"}) {
                    if (Backend.bool(facilities, f, false) && !Backend.bool(room.getAsJsonObject("facilities"), f, false)) fits = false;
                }
            }
            if (fits) rooms.add(room);
        }
        return rooms;
    }

    // ---- shapes ----

    /** ReserveInfo: the booking's title, first day and one PlaceTimeInfo per room slot. */
    private static JsonObject reserveInfo(Backend b, Router.Request req, JsonObject booking) {
        JsonArray slots = new JsonArray();
        for (JsonElement e : booking.getAsJsonArray("items")) slots.add(placeTime(b, req, e.getAsJsonObject(), booking));
        LocalDate first = firstDay(booking);
        String state = state(booking);
        JsonObject o = new JsonObject();
        o.addProperty("id", Backend.str(booking, "id"));
        o.addProperty("color", stateColor(state));
        o.addProperty("date", first.atStartOfDay().format(LibraryRoutes.SERVER_DATE));
        o.addProperty("remarks", first.format(SHOW_DAY) + (state.equals("draft") ? "" : " · " + stateText(req, state)));
        o.addProperty("remarksColor", stateColor(state));
        o.add("slots", slots);
        o.addProperty("title", Backend.str(booking, "title"));
        return o;
    }

    private static JsonObject placeTime(Backend b, Router.Request req, JsonObject item, JsonObject booking) {
        JsonObject room = room(b, Backend.str(item, "room"));
        JsonObject place = placeOf(b, Backend.str(item, "room"));
        int slot = item.get("slot").getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("place", Backend.text(place.get("title"), req.lang()));
        o.addProperty("time", LocalDate.parse(Backend.str(item, "date"), DAY).format(SHOW_DAY) + " " + slotText(b, slot));
        o.addProperty("lat", 13.7367);
        o.addProperty("long", 100.5331);
        o.addProperty("available", true);
        boolean missed = booking == null;
        o.addProperty("hasRemarks", missed);
        o.addProperty("remarks", missed ? Backend.msg(req, "ไม่ได้ยืนยันการเข้าใช้ห้อง", "Not confirmed") : "");
        o.addProperty("remarksColor", RED);
        o.addProperty("img", roomImage(room, 1));
        o.addProperty("title", Backend.text(room.get("title"), req.lang()));
        return o;
    }

    private static JsonObject action(String text, int value) {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.addProperty("value", value);
        return o;
    }

    // ---- helpers ----

    private static JsonObject res(Backend b) {
        JsonObject res = b.section("reservation");
        if (!res.has("datesSet")) {
            for (JsonElement e : res.getAsJsonArray("bookings")) {
                for (JsonElement i : e.getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject item = i.getAsJsonObject();
                    if (item.has("inDays")) {
                        item.addProperty("date", today().plusDays(item.get("inDays").getAsInt()).format(DAY));
                        item.remove("inDays");
                    }
                }
            }
            res.addProperty("datesSet", true);
        }
        return res;
    }

    static LocalDate today() {
        return LocalDate.now(LibraryRoutes.ZONE);
    }

    private static int quota(Backend b) {
        return res(b).get("quotaPerDay").getAsInt();
    }

    private static List<JsonObject> bookings(Backend b) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : res(b).getAsJsonArray("bookings")) list.add(e.getAsJsonObject());
        return list;
    }

    private static JsonObject booking(Backend b, String id) {
        for (JsonObject booking : bookings(b)) if (Backend.str(booking, "id").equals(id)) return booking;
        return null;
    }

    private static JsonObject ownBooking(Backend b, Router.Request req, String id, String user) {
        JsonObject booking = booking(b, id);
        if (booking == null || !Backend.str(booking, "user").equals(user) || Backend.str(booking, "status").equals("draft")) {
            throw new Router.HttpError(404, Backend.msg(req, "ไม่พบการจอง", "No such booking"));
        }
        return booking;
    }

    /** A booking anyone holding its link may see (not a draft). */
    private static JsonObject visibleBooking(Backend b, Router.Request req) {
        JsonObject booking = booking(b, req.param("id"));
        if (booking == null || Backend.str(booking, "status").equals("draft")) throw new Router.HttpError(404, Backend.msg(req, "ไม่พบการจอง", "No such booking"));
        return booking;
    }

    private static JsonObject follower(JsonObject booking, String user) {
        for (JsonElement e : booking.getAsJsonArray("followers")) {
            if (Backend.str(e.getAsJsonObject(), "user").equals(user)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject place(Backend b, String id) {
        for (JsonElement e : res(b).getAsJsonArray("places")) if (Backend.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject placeOf(Backend b, String roomId) {
        for (JsonElement e : res(b).getAsJsonArray("places")) {
            for (JsonElement r : e.getAsJsonObject().getAsJsonArray("rooms")) {
                if (Backend.str(r.getAsJsonObject(), "id").equals(roomId)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject room(Backend b, String id) {
        JsonObject place = placeOf(b, id);
        if (place == null) return null;
        for (JsonElement r : place.getAsJsonArray("rooms")) if (Backend.str(r.getAsJsonObject(), "id").equals(id)) return r.getAsJsonObject();
        return null;
    }

    private static String roomImage(JsonObject room, int n) {
        return "{host}/files/room-" + Backend.str(room, "id") + "-" + n + ".png";
    }

    private static JsonObject slot(Backend b, int i) {
        return res(b).getAsJsonArray("slots").get(i).getAsJsonObject();
    }

    private static String slotText(Backend b, int i) {
        return Backend.str(slot(b, i), "start") + " - " + Backend.str(slot(b, i), "end");
    }

    private static JsonObject remindType(Backend b, String id) {
        for (JsonElement e : res(b).getAsJsonArray("remindTypes")) if (Backend.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static String remindText(Backend b, Router.Request req, String id) {
        JsonObject t = remindType(b, id);
        return t == null ? "" : Backend.text(t.get("text"), req.lang());
    }

    private static LocalDate firstDay(JsonObject booking) {
        LocalDate first = null;
        for (JsonElement e : booking.getAsJsonArray("items")) {
            LocalDate d = LocalDate.parse(Backend.str(e.getAsJsonObject(), "date"), DAY);
            if (first == null || d.isBefore(first)) first = d;
        }
        return first;
    }

    private static LocalDate lastDay(JsonObject booking) {
        LocalDate last = null;
        for (JsonElement e : booking.getAsJsonArray("items")) {
            LocalDate d = LocalDate.parse(Backend.str(e.getAsJsonObject(), "date"), DAY);
            if (last == null || d.isAfter(last)) last = d;
        }
        return last;
    }

    private static boolean isToday(JsonObject booking) {
        return firstDay(booking).equals(today());
    }

    /** The request's day ("yyyy/MM/dd" as the app sends it; a Buddhist-era year is taken back 543 years). */
    private static LocalDate day(Router.Request req, String text) {
        if (text.isEmpty()) return today();
        try {
            LocalDate d = LocalDate.parse(text.replace('/', '-').substring(0, 10), DAY);
            return d.getYear() > 2400 ? d.minusYears(543) : d;
        } catch (DateTimeParseException | StringIndexOutOfBoundsException e) {
            throw new Router.HttpError(400, Backend.msg(req, "วันที่ไม่ถูกต้อง", "Bad date") + ": " + text);
        }
    }

    private static String[] code(Router.Request req, String code) {
        String[] parts = code.split("\\|");
        if (parts.length != 3) throw new Router.HttpError(400, Backend.msg(req, "รหัสไม่ถูกต้อง", "Bad code") + ": " + code);
        return parts;
    }

    private static JsonObject facilities(JsonObject body) {
        return body.has("facilities") && body.get("facilities").isJsonObject() ? body.getAsJsonObject("facilities") : null;
    }

    private static JsonObject noFacilities() {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"board", "projector", "tv", "speaker"}) o.addProperty(f, false);
        return o;
    }
}
