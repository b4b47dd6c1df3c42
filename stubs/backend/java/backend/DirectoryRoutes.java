/*
 * Stand-in for the app's backend (test code, not part of the app): the routes of the directory,
 * classes, useful-links and survival-guide jobs.
 *
 *  - Directory ("directory"): the top list, groups of faculties and offices, a faculty's or unit's
 *    contact card with its units and people, a person's card, and the search over all three,
 *    people paged PEOPLE_PAGE at a time (nextQuery names the next page).
 *  - Classes ("classes"): each student's courses by semester, counted back from the current one
 *    ("0" is the current semester), and a course's sections and exams, an exam that clashes with
 *    another of the student's exams marked as overlapping.
 *  - Useful links ("cuLinks"): the links by category and each person's chosen favourites.
 *  - Survival guide ("guides"): articles grouped by category, search, favourites, views counted,
 *    and suggestions for new articles.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class DirectoryRoutes {

    static final int PEOPLE_PAGE = 5;

    private DirectoryRoutes() {
    }

    static void register(Backend b) {
        Router r = b.router;
        String s = Backend.SERVICE;
        r.get(s + "directory", req -> top(b, req));
        r.get(s + "directory/v2/list/{code}/{profileCode}", req -> groupList(b, req));
        r.get(s + "directory/faculty/{id}", req -> card(b, req.param("id"), req.lang()));
        // The older contact page's URL ends with the entry's id (UserAPI puts the caller's profile
        // code in the first segment).
        r.get(s + "directory/faculty/{itemType}/{id}", req -> card(b, req.param("id"), req.lang()));
        r.get(s + "directory/v2/faculty/{code}/units", req -> units(b, req));
        r.get(s + "directory/v2/faculty/{code}/peoples", req -> people(b, req));
        r.get(s + "directory/peoples/{id}", req -> person(b, req));
        r.get(s + "directory/v3/search/{start}/{keyword}", req -> search(b, req));

        r.get(s + "class/v2/list/{year}/{term}", req -> classList(b, req));
        r.get(s + "class/detail/{id}", req -> classDetail(b, req));

        r.get(s + "directory/links", req -> links(b, req));
        r.get(s + "directory/links/my", req -> myLinks(b, req));
        r.post(s + "directory/links/my/update", req -> updateMyLinks(b, req));
        r.get("/links/{id}", req -> {
            for (JsonElement e : cuLinks(b).getAsJsonArray("items")) {
                JsonObject l = e.getAsJsonObject();
                if (Backend.str(l, "url").endsWith("/links/" + req.param("id"))) {
                    return Router.Reply.html("<html><body><h1>" + Backend.text(l.get("title"), req.lang()) + "</h1></body></html>");
                }
            }
            throw new Router.HttpError(404, "No link " + req.param("id"));
        });

        r.get(s + "guide/category", req -> guideCategories(b, req));
        r.get(s + "guide/all/{keyword}", req -> guides(b, req));
        r.get(s + "guide/my/{keyword}", req -> myGuides(b, req));
        r.post(s + "guide/update", req -> favouriteGuide(b, req));
        r.post(s + "guide/request", req -> suggestGuide(b, req));
        r.post(s + "activity/guide/{id}", req -> viewGuide(b, req));
        r.get("/guides/{id}", req -> {
            JsonObject g = guideById(b, req.param("id"));
            if (g == null) throw new Router.HttpError(404, "No article " + req.param("id"));
            return Router.Reply.html("<html><body><h1>" + Backend.text(g.get("title"), req.lang()) + "</h1><p>"
                    + Backend.text(g.get("body"), req.lang()) + "</p></body></html>");
        });
    }

    // ---- directory ----

    private static JsonObject directory(Backend b) {
        return b.section("directory");
    }

    /** DirectoryInfo of the top list. */
    private static Object top(Backend b, Router.Request req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : directory(b).getAsJsonArray("top")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", Backend.str(t, "id"));
            o.addProperty("itemType", Backend.str(t, "itemType"));
            o.addProperty("title", Backend.text(t.get("title"), req.lang()));
            o.addProperty("subtitle", Backend.text(t.get("subtitle"), req.lang()));
            o.addProperty("image", Backend.str(t, "image"));
            o.addProperty("color", Backend.str(t, "color"));
            o.addProperty("foreColor", "#FFFFFF");
            o.addProperty("hasDetails", true);
            o.addProperty("isMyItem", false);
            o.addProperty("hash", Backend.fingerprint(o.toString()));
            out.add(o);
        }
        return out;
    }

    /** A faculty, office or unit record: the faculties list's title joined to the directory's card. */
    private static JsonObject place(Backend b, String id) {
        JsonObject cards = directory(b).getAsJsonObject("cards");
        if (!cards.has(id)) return null;
        JsonObject card = cards.getAsJsonObject(id).deepCopy();
        if (!card.has("title")) card.add("title", EventRoutes.faculty(b, id).get("title"));
        card.addProperty("id", id);
        return card;
    }

    private static JsonObject entry(String id, String itemType, String title, String subtitle, String image, String color) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("itemType", itemType);
        o.addProperty("title", title);
        o.addProperty("subtitle", subtitle);
        o.addProperty("image", image);
        o.addProperty("color", color);
        o.addProperty("foreColor", "#FFFFFF");
        o.addProperty("hasDetails", true);
        o.addProperty("hash", Backend.fingerprint(o.toString()));
        return o;
    }

    private static JsonObject placeEntry(Backend b, String id, String lang) {
        JsonObject p = place(b, id);
        return entry(id, Backend.str(p, "kind"), Backend.text(p.get("title"), lang), Backend.text(p.get("subtitle"), lang),
                Backend.str(p, "image"), Backend.str(p, "color"));
    }

    private static JsonObject section(String defaultType, String title, String myTitle, JsonArray items, int total) {
        JsonObject o = new JsonObject();
        o.addProperty("defaultType", defaultType);
        o.addProperty("title", title);
        o.addProperty("myTitle", myTitle);
        o.addProperty("total", total);
        o.add("items", items);
        return o;
    }

    /**
     * The members of a top-level group (BaseDirectoryListV2 sections); for the faculties, the
     * caller's own faculty comes first in a section of its own.
     */
    private static Object groupList(Backend b, Router.Request req) {
        String code = req.param("code");
        JsonObject group = null;
        for (JsonElement e : directory(b).getAsJsonArray("top")) {
            if (Backend.str(e.getAsJsonObject(), "id").equals(code)) group = e.getAsJsonObject();
        }
        if (group == null || !"group".equals(Backend.str(group, "itemType"))) throw new Router.HttpError(404, "No group " + code);
        String lang = req.lang();
        JsonArray out = new JsonArray();
        JsonObject me = b.person(req.param("profileCode"));
        String kind = Backend.str(group, "members");
        JsonArray mine = new JsonArray();
        JsonArray all = new JsonArray();
        for (Map.Entry<String, JsonElement> c : directory(b).getAsJsonObject("cards").entrySet()) {
            if (!kind.equals(Backend.str(c.getValue().getAsJsonObject(), "kind"))) continue;
            JsonObject item = placeEntry(b, c.getKey(), lang);
            all.add(item);
            if (me != null && c.getKey().equals(Backend.str(me, "faculty"))) mine.add(item);
        }
        if (mine.size() > 0) {
            String my = Backend.msg(req, "คณะของฉัน", "My faculty");
            out.add(section(kind, my, my, mine, mine.size()));
        }
        out.add(section(kind, Backend.text(group.get("title"), lang), "", all, all.size()));
        return out;
    }

    /** FacultyDirectoryInfo of a faculty, office or unit. */
    private static Object card(Backend b, String id, String lang) {
        JsonObject p = place(b, id);
        if (p == null) throw new Router.HttpError(404, "No entry " + id);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", Backend.text(p.get("title"), lang));
        o.addProperty("color", Backend.str(p, "color"));
        o.addProperty("image", Backend.str(p, "image"));
        for (String f : new String[]{"email", "fax", "phone", "website"}) o.addProperty(f, Backend.str(p, f));
        o.addProperty("lat", p.has("lat") ? p.get("lat").getAsFloat() : 0f);
        o.addProperty("long", p.has("long") ? p.get("long").getAsFloat() : 0f);
        JsonArray phones = new JsonArray();
        JsonArray tels = new JsonArray();
        if (p.has("tels")) {
            for (JsonElement t : p.getAsJsonArray("tels")) {
                JsonObject tel = new JsonObject();
                tel.addProperty("title", Backend.text(t.getAsJsonObject().get("title"), lang));
                tel.addProperty("value", Backend.str(t.getAsJsonObject(), "value"));
                tels.add(tel);
                phones.add(Backend.str(t.getAsJsonObject(), "value"));
            }
        }
        o.add("phones", phones);
        o.add("tels", tels);
        JsonArray extra = new JsonArray();
        if (!staff(b, id).isEmpty()) extra.add(extra(id, "peoples", lang.equals("en") ? "People" : "บุคลากร"));
        if (!unitsOf(b, id).isEmpty()) extra.add(extra(id, "units", lang.equals("en") ? "Units" : "หน่วยงานภายใน"));
        o.add("extra", extra);
        o.addProperty("hash", Backend.fingerprint(o.toString()));
        return o;
    }

    private static JsonObject extra(String id, String itemType, String title) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("itemType", itemType);
        o.addProperty("title", title);
        o.addProperty("hasDetails", true);
        o.addProperty("hash", Backend.fingerprint(id + itemType));
        return o;
    }

    private static List<String> unitsOf(Backend b, String parent) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, JsonElement> c : directory(b).getAsJsonObject("cards").entrySet()) {
            if (parent.equals(Backend.str(c.getValue().getAsJsonObject(), "parent"))) out.add(c.getKey());
        }
        return out;
    }

    /** The people of a place, its units' people included. */
    private static List<JsonObject> staff(Backend b, String placeId) {
        List<String> places = unitsOf(b, placeId);
        places.add(placeId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : directory(b).getAsJsonArray("people")) {
            if (places.contains(Backend.str(e.getAsJsonObject(), "place"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static Object units(Backend b, Router.Request req) {
        String code = req.param("code");
        if (place(b, code) == null) throw new Router.HttpError(404, "No entry " + code);
        JsonArray items = new JsonArray();
        for (String id : unitsOf(b, code)) items.add(placeEntry(b, id, req.lang()));
        JsonArray out = new JsonArray();
        out.add(section("unit", Backend.msg(req, "หน่วยงานภายใน", "Units"), "", items, items.size()));
        return out;
    }

    private static String personName(JsonObject p, String lang) {
        return Backend.text(p.get("title"), lang) + Backend.text(p.get("name"), lang);
    }

    private static JsonObject personEntry(JsonObject p, String lang) {
        return entry(Backend.str(p, "id"), "people", personName(p, lang), Backend.text(p.get("position"), lang),
                Backend.str(p, "image"), "#607D8B");
    }

    /** The people of a place, one section for each place they work at. */
    private static Object people(Backend b, Router.Request req) {
        String code = req.param("code");
        if (place(b, code) == null) throw new Router.HttpError(404, "No entry " + code);
        JsonArray out = new JsonArray();
        List<String> places = unitsOf(b, code);
        places.add(0, code);
        for (String placeId : places) {
            JsonArray items = new JsonArray();
            for (JsonObject p : staff(b, code)) {
                if (Backend.str(p, "place").equals(placeId)) items.add(personEntry(p, req.lang()));
            }
            if (items.size() > 0) {
                out.add(section("people", Backend.text(place(b, placeId).get("title"), req.lang()), "", items, items.size()));
            }
        }
        return out;
    }

    /** PeopleInfo. */
    private static Object person(Backend b, Router.Request req) {
        for (JsonElement e : directory(b).getAsJsonArray("people")) {
            JsonObject p = e.getAsJsonObject();
            if (!Backend.str(p, "id").equals(req.param("id"))) continue;
            String lang = req.lang();
            JsonObject o = new JsonObject();
            o.addProperty("id", Backend.str(p, "id"));
            o.addProperty("fullName", personName(p, lang));
            o.addProperty("department", Backend.text(place(b, Backend.str(p, "place")).get("title"), lang)
                    + " · " + Backend.text(p.get("position"), lang));
            o.addProperty("color", "#607D8B");
            o.addProperty("image", Backend.str(p, "image"));
            o.addProperty("contactTime", Backend.text(p.get("contactTime"), lang));
            for (String f : new String[]{"email", "facebook", "line", "phone"}) o.addProperty(f, Backend.str(p, f));
            o.addProperty("place", Backend.text(p.get("room"), lang));
            JsonArray tels = new JsonArray();
            if (!Backend.str(p, "phone").isEmpty()) {
                JsonObject tel = new JsonObject();
                tel.addProperty("title", Backend.msg(req, "โทรศัพท์ ", "Phone ") + Backend.str(p, "phone"));
                tel.addProperty("value", Backend.str(p, "phone"));
                tels.add(tel);
            }
            if (!Backend.str(p, "mobile").isEmpty()) {
                JsonObject tel = new JsonObject();
                tel.addProperty("title", Backend.msg(req, "มือถือ ", "Mobile ") + Backend.str(p, "mobile"));
                tel.addProperty("value", Backend.str(p, "mobile"));
                tels.add(tel);
            }
            o.add("tels", tels);
            o.addProperty("hash", Backend.fingerprint(o.toString()));
            return o;
        }
        throw new Router.HttpError(404, "No person " + req.param("id"));
    }

    private static boolean matches(JsonElement text, String keyword) {
        return (Backend.text(text, "th") + " " + Backend.text(text, "en")).toLowerCase(Locale.ROOT).contains(keyword);
    }

    /**
     * SearchDirectoryInfoV3: start 0 gives the faculties and units that match and the first page of
     * people; a later start gives that page of people alone, as continueItem.
     */
    private static Object search(Backend b, Router.Request req) {
        String keyword = req.param("keyword").trim().toLowerCase(Locale.ROOT);
        int start;
        try {
            start = Integer.parseInt(req.param("start"));
        } catch (NumberFormatException e) {
            throw new Router.HttpError(400, "Bad start");
        }
        String lang = req.lang();
        JsonArray places = new JsonArray();
        List<JsonObject> found = new ArrayList<>();
        if (!keyword.isEmpty()) {
            for (Map.Entry<String, JsonElement> c : directory(b).getAsJsonObject("cards").entrySet()) {
                JsonObject p = place(b, c.getKey());
                if (matches(p.get("title"), keyword) || matches(p.get("subtitle"), keyword)) {
                    JsonObject item = placeEntry(b, c.getKey(), lang);
                    // Offices and units open the same contact card as faculties.
                    item.addProperty("itemType", "faculty");
                    places.add(item);
                }
            }
            for (JsonElement e : directory(b).getAsJsonArray("people")) {
                JsonObject p = e.getAsJsonObject();
                if (matches(p.get("name"), keyword) || matches(p.get("title"), keyword) || matches(p.get("position"), keyword)) found.add(p);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(found.size(), start + PEOPLE_PAGE); i++) page.add(personEntry(found.get(i), lang));
        String peopleTitle = Backend.msg(req, "บุคลากร", "People");
        JsonObject peopleSection = section("people", peopleTitle, "", page, found.size());
        JsonArray data = new JsonArray();
        if (start == 0) {
            if (places.size() > 0) data.add(section("faculty", Backend.msg(req, "คณะและหน่วยงาน", "Faculties and units"), "", places, places.size()));
            if (page.size() > 0) data.add(peopleSection);
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.add("continueItem", peopleSection);
        int next = start + PEOPLE_PAGE;
        out.addProperty("nextQuery", next < found.size()
                ? "{host}" + Backend.SERVICE + "directory/v3/search/" + next + "/"
                        + URLEncoder.encode(req.param("keyword"), StandardCharsets.UTF_8).replace("+", "%20")
                : "");
        out.addProperty("total", places.size() + found.size());
        return out;
    }

    // ---- classes ----

    /** How many semesters before the current one (0 = current), or -1 for a later one. */
    private static int semestersBack(int yearBE, int term) {
        int[] cur = EventRoutes.semesterOf(LocalDate.now());
        int back = (cur[0] - yearBE) * 3 + (cur[1] - term);
        return back < 0 ? -1 : back;
    }

    private static JsonObject course(Backend b, String id) {
        for (JsonElement e : b.section("classes").getAsJsonArray("courses")) {
            if (Backend.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray enrolled(Backend b, String user, int back) {
        JsonObject en = b.section("classes").getAsJsonObject("enrolments");
        if (back < 0 || !en.has(user) || !en.getAsJsonObject(user).has(String.valueOf(back))) return new JsonArray();
        return en.getAsJsonObject(user).getAsJsonArray(String.valueOf(back));
    }

    private static String student(Backend b, Router.Request req) {
        JsonObject s = b.session(req);
        if (Backend.isGuest(s)) throw new Router.HttpError(403, "For students only");
        return Backend.str(s, "user");
    }

    /** CourseStudy: the student's courses of a semester and their credits added up. */
    private static Object classList(Backend b, Router.Request req) {
        String user = student(b, req);
        int back;
        try {
            back = semestersBack(Integer.parseInt(req.param("year")), Integer.parseInt(req.param("term")));
        } catch (NumberFormatException e) {
            throw new Router.HttpError(400, "Bad semester");
        }
        JsonArray subjects = new JsonArray();
        int credits = 0;
        for (JsonElement id : enrolled(b, user, back)) {
            JsonObject c = course(b, id.getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("id", Backend.str(c, "id"));
            o.addProperty("title", Backend.str(c, "id") + " " + Backend.str(c, "abbr"));
            o.addProperty("subtitle", Backend.text(c.get("title"), req.lang()));
            o.addProperty("days", Backend.text(c.get("days"), req.lang()));
            o.addProperty("type", Backend.str(c, "type"));
            o.addProperty("credit", String.valueOf(c.get("credit").getAsInt()));
            o.addProperty("active", back == 0);
            o.addProperty("error", "");
            o.addProperty("hash", Backend.fingerprint(o.toString()));
            subjects.add(o);
            credits += c.get("credit").getAsInt();
        }
        JsonObject out = new JsonObject();
        out.addProperty("totalCredit", String.valueOf(credits));
        out.add("subjects", subjects);
        return out;
    }

    /** ClassDetailInfo; an exam held at the same date and time as another of the student's is marked. */
    private static Object classDetail(Backend b, Router.Request req) {
        String user = student(b, req);
        JsonObject c = course(b, req.param("id"));
        if (c == null) throw new Router.HttpError(404, "No course " + req.param("id"));
        String lang = req.lang();
        JsonObject o = new JsonObject();
        o.addProperty("id", Backend.str(c, "id"));
        o.addProperty("code", Backend.str(c, "id"));
        o.addProperty("abbr", Backend.str(c, "abbr"));
        o.addProperty("title", Backend.text(c.get("title"), lang));
        o.addProperty("credit", String.valueOf(c.get("credit").getAsInt()));
        o.addProperty("measure", Backend.text(c.get("measure"), lang));
        JsonArray sections = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("sections")) {
            JsonObject sIn = e.getAsJsonObject();
            JsonObject so = new JsonObject();
            JsonArray days = new JsonArray();
            for (JsonElement d : sIn.getAsJsonArray("days")) days.add(Backend.text(d, lang));
            so.add("days", days);
            so.addProperty("place", Backend.text(sIn.get("place"), lang));
            so.addProperty("remarks", Backend.text(sIn.get("remarks"), lang));
            so.addProperty("type", Backend.str(sIn, "type"));
            JsonArray teachers = new JsonArray();
            for (JsonElement t : sIn.getAsJsonArray("teachers")) {
                JsonObject to = new JsonObject();
                to.addProperty("title", Backend.text(t, lang));
                teachers.add(to);
            }
            so.add("teachers", teachers);
            sections.add(so);
        }
        o.add("sections", sections);
        JsonArray exams = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("exams")) {
            JsonObject ex = e.getAsJsonObject();
            LocalDate day = LocalDate.now().plusDays(ex.get("day").getAsInt());
            String clash = "";
            for (JsonElement other : enrolled(b, user, 0)) {
                JsonObject oc = course(b, other.getAsString());
                if (oc == null || Backend.str(oc, "id").equals(Backend.str(c, "id"))) continue;
                for (JsonElement oe : oc.getAsJsonArray("exams")) {
                    JsonObject ox = oe.getAsJsonObject();
                    if (ox.get("day").getAsInt() == ex.get("day").getAsInt() && Backend.str(ox, "time").equals(Backend.str(ex, "time"))) {
                        clash = Backend.str(oc, "id") + " " + Backend.str(oc, "abbr");
                    }
                }
            }
            JsonObject eo = new JsonObject();
            eo.addProperty("title", Backend.text(ex.get("title"), lang));
            // The app reads exam dates in its server form, "yy-MM-dd HH:mm:ss".
            eo.addProperty("date", day.format(java.time.format.DateTimeFormatter.ofPattern("yy-MM-dd", Locale.ROOT))
                    + " " + Backend.str(ex, "time").split("-")[0].trim() + ":00");
            eo.addProperty("time", Backend.str(ex, "time"));
            eo.addProperty("place", Backend.text(ex.get("place"), lang));
            eo.addProperty("overlap", !clash.isEmpty());
            eo.addProperty("overlapMsg", clash.isEmpty() ? "" : Backend.msg(req, "สอบชนกับ ", "Clashes with ") + clash);
            eo.addProperty("color", clash.isEmpty() ? "#4CAF50" : "#F44336");
            exams.add(eo);
        }
        o.add("exams", exams);
        o.addProperty("hash", Backend.fingerprint(o.toString()));
        return o;
    }

    // ---- useful links ----

    private static JsonObject cuLinks(Backend b) {
        return b.section("cuLinks");
    }

    private static JsonArray myLinkIds(Backend b, String user) {
        JsonObject my = cuLinks(b).getAsJsonObject("favorites");
        if (!my.has(user)) my.add(user, new JsonArray());
        return my.getAsJsonArray(user);
    }

    private static JsonObject link(JsonObject l, String lang) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Backend.str(l, "id"));
        o.addProperty("title", Backend.text(l.get("title"), lang));
        o.addProperty("detail", Backend.text(l.get("detail"), lang));
        o.addProperty("image", Backend.str(l, "image"));
        o.addProperty("url", Backend.str(l, "url"));
        o.addProperty("type", Backend.str(l, "type"));
        o.addProperty("extWarning", Backend.bool(l, "extWarning", false));
        o.addProperty("pinned", Backend.bool(l, "pinned", false));
        o.add("tags", l.getAsJsonArray("tags").deepCopy());
        o.addProperty("hash", Backend.fingerprint(o.toString()));
        return o;
    }

    private static Object links(Backend b, Router.Request req) {
        JsonArray categories = new JsonArray();
        int index = 0;
        for (JsonElement e : cuLinks(b).getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", Backend.str(c, "id"));
            o.addProperty("title", Backend.text(c.get("title"), req.lang()));
            o.addProperty("index", index++);
            o.addProperty("hash", Backend.fingerprint(o.toString()));
            categories.add(o);
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : cuLinks(b).getAsJsonArray("items")) items.add(link(e.getAsJsonObject(), req.lang()));
        JsonObject out = new JsonObject();
        out.add("categories", categories);
        out.add("items", items);
        return out;
    }

    /** The caller's favourite links, in the order they were chosen. */
    private static Object myLinks(Backend b, Router.Request req) {
        JsonArray out = new JsonArray();
        for (JsonElement id : myLinkIds(b, Backend.str(b.session(req), "user"))) {
            for (JsonElement e : cuLinks(b).getAsJsonArray("items")) {
                if (Backend.str(e.getAsJsonObject(), "id").equals(id.getAsString())) out.add(link(e.getAsJsonObject(), req.lang()));
            }
        }
        return out;
    }

    /** {"codes": [...]}: the whole favourite list, replaced; unknown codes are refused. */
    private static Object updateMyLinks(Backend b, Router.Request req) {
        String user = Backend.str(b.session(req), "user");
        JsonObject body = req.json();
        JsonArray codes = body.has("codes") && body.get("codes").isJsonArray() ? body.getAsJsonArray("codes") : new JsonArray();
        JsonArray chosen = new JsonArray();
        for (JsonElement c : codes) {
            boolean known = false;
            for (JsonElement e : cuLinks(b).getAsJsonArray("items")) {
                if (Backend.str(e.getAsJsonObject(), "id").equals(c.getAsString())) known = true;
            }
            if (!known) return Backend.result(false, Backend.msg(req, "ไม่พบลิงก์ ", "No link ") + c.getAsString());
            if (!chosen.contains(c)) chosen.add(c);
        }
        cuLinks(b).getAsJsonObject("favorites").add(user, chosen);
        return Backend.result(true, "");
    }

    // ---- survival guide ----

    private static JsonObject guidesSection(Backend b) {
        return b.section("guides");
    }

    private static JsonArray myGuideIds(Backend b, String user) {
        JsonObject fav = guidesSection(b).getAsJsonObject("favorites");
        if (!fav.has(user)) fav.add(user, new JsonArray());
        return fav.getAsJsonArray(user);
    }

    private static String viewerOf(Backend b, Router.Request req) {
        JsonObject s = b.optionalSession(req);
        return s == null ? "" : Backend.str(s, "user");
    }

    private static JsonObject guide(JsonObject g, String lang, boolean favourite) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Backend.str(g, "id"));
        o.addProperty("title", Backend.text(g.get("title"), lang));
        o.addProperty("detail", Backend.text(g.get("detail"), lang));
        o.addProperty("image", Backend.str(g, "image"));
        o.addProperty("url", "{host}/guides/" + Backend.str(g, "id"));
        o.addProperty("pinned", Backend.bool(g, "pinned", false));
        o.addProperty("highlight", Backend.bool(g, "highlight", false));
        o.addProperty("favorite", favourite);
        o.addProperty("orderScore", g.has("views") ? -g.get("views").getAsInt() : 0);
        o.addProperty("hash", Backend.fingerprint(o.toString()));
        return o;
    }

    private static boolean guideMatches(JsonObject g, String keyword) {
        return keyword.isEmpty() || matches(g.get("title"), keyword) || matches(g.get("detail"), keyword);
    }

    private static Object guideCategories(Backend b, Router.Request req) {
        JsonArray out = new JsonArray();
        int index = 0;
        for (JsonElement e : guidesSection(b).getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", Backend.str(c, "id"));
            o.addProperty("title", Backend.text(c.get("title"), req.lang()));
            o.addProperty("img", Backend.str(c, "img"));
            o.addProperty("index", index++);
            o.addProperty("hash", Backend.fingerprint(o.toString()));
            out.add(o);
        }
        return out;
    }

    /** SurvivalCoreInfo: the articles that match, grouped by category (most viewed first), and the pinned ones. */
    private static Object guides(Backend b, Router.Request req) {
        String keyword = req.param("keyword").trim().toLowerCase(Locale.ROOT);
        String user = viewerOf(b, req);
        JsonArray groups = new JsonArray();
        JsonArray pinneds = new JsonArray();
        for (JsonElement ce : guidesSection(b).getAsJsonArray("categories")) {
            JsonObject c = ce.getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement e : guidesSection(b).getAsJsonArray("items")) {
                JsonObject g = e.getAsJsonObject();
                if (!Backend.str(g, "category").equals(Backend.str(c, "id")) || !guideMatches(g, keyword)) continue;
                boolean fav = !user.isEmpty() && myGuideIds(b, user).contains(new JsonPrimitive(Backend.str(g, "id")));
                items.add(guide(g, req.lang(), fav));
                if (Backend.bool(g, "pinned", false)) pinneds.add(guide(g, req.lang(), fav));
            }
            if (items.size() == 0) continue;
            JsonObject group = new JsonObject();
            group.addProperty("title", Backend.text(c.get("title"), req.lang()));
            group.addProperty("expand", !keyword.isEmpty());
            group.add("items", items);
            groups.add(group);
        }
        JsonObject out = new JsonObject();
        out.add("groups", groups);
        out.add("pinneds", pinneds);
        return out;
    }

    private static Object myGuides(Backend b, Router.Request req) {
        String keyword = req.param("keyword").trim().toLowerCase(Locale.ROOT);
        String user = Backend.str(b.session(req), "user");
        JsonArray out = new JsonArray();
        for (JsonElement id : myGuideIds(b, user)) {
            JsonObject g = guideById(b, id.getAsString());
            if (g != null && guideMatches(g, keyword)) out.add(guide(g, req.lang(), true));
        }
        return out;
    }

    private static JsonObject guideById(Backend b, String id) {
        for (JsonElement e : guidesSection(b).getAsJsonArray("items")) {
            if (Backend.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** {"code", "favorite"}. */
    private static Object favouriteGuide(Backend b, Router.Request req) {
        String user = Backend.str(b.session(req), "user");
        JsonObject body = req.json();
        String id = Backend.str(body, "code");
        if (guideById(b, id) == null) return Backend.result(false, Backend.msg(req, "ไม่พบบทความ", "No such article"));
        JsonArray fav = myGuideIds(b, user);
        fav.remove(new JsonPrimitive(id));
        if (Backend.bool(body, "favorite", false)) fav.add(id);
        return Backend.result(true, "");
    }

    /** {"title", "detail", "category"}: a suggestion, kept when all three are given and the category is known. */
    private static Object suggestGuide(Backend b, Router.Request req) {
        JsonObject s = b.session(req);
        JsonObject body = req.json();
        String title = Backend.str(body, "title").trim();
        String detail = Backend.str(body, "detail").trim();
        String category = Backend.str(body, "category");
        boolean known = false;
        for (JsonElement e : guidesSection(b).getAsJsonArray("categories")) {
            if (Backend.str(e.getAsJsonObject(), "id").equals(category)) known = true;
        }
        if (title.isEmpty() || detail.isEmpty()) {
            return Backend.result(false, Backend.msg(req, "กรุณากรอกหัวข้อและรายละเอียด", "Please fill in the title and the details"));
        }
        if (!known) return Backend.result(false, Backend.msg(req, "กรุณาเลือกหมวดหมู่", "Please choose a category"));
        JsonObject r = new JsonObject();
        r.addProperty("id", b.nextId("guide-request"));
        r.addProperty("user", Backend.str(s, "user"));
        r.addProperty("title", title);
        r.addProperty("detail", detail);
        r.addProperty("category", category);
        JsonObject g = guidesSection(b);
        if (!g.has("requests")) g.add("requests", new JsonArray());
        g.getAsJsonArray("requests").add(r);
        return Backend.result(true, Backend.msg(req, "ขอบคุณสำหรับคำแนะนำ", "Thank you for your suggestion"));
    }

    /** An article was read: its view count goes up (most read come first in their group). */
    private static Object viewGuide(Backend b, Router.Request req) {
        JsonObject g = guideById(b, req.param("id"));
        if (g == null) return Backend.result(false, Backend.msg(req, "ไม่พบบทความ", "No such article"));
        g.addProperty("views", (g.has("views") ? g.get("views").getAsInt() : 0) + 1);
        return Backend.result(true, "");
    }
}
