/*
 * Stand-in for the app's backend (test code, not part of the app): the routes of the library jobs
 * (LibraryAPI and UserAPI.getDirectoryPublicplaceLibrary), answered from the "library"
 * section of the state.
 *
 * Books have copies on the shelves of the libraries; a copy is on loan while a loan names it, and
 * on its way while a delivery names it. A book can be reserved when no copy is on the shelf, and
 * sent for delivery when one is. A loan can be renewed while it is not overdue, has renewals left
 * and no one else waits for the book. Dates in the seed are days from today ("dueInDays": 4), so
 * the seed stays current; the answers carry them in the app's server format.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class LibraryRoutes {

    static final ZoneId ZONE = ZoneId.of("Asia/Bangkok");
    /** The app reads server dates with "yy-MM-dd HH:mm:ss" (DateUtils.FORMAT_SERVER). */
    static final DateTimeFormatter SERVER_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
    private static final DateTimeFormatter SHORT_DATE = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH);
    private static final String GREEN = "#2E7D32";
    private static final String RED = "#D32F2F";
    private static final String GRAY = "#757575";
    private static final String PINK = "#DE5C8E";

    private LibraryRoutes() {
    }

    static void register(Backend b) {
        Router r = b.router;
        String s = Backend.SERVICE;
        r.post(s + "library/access", req -> openCheck(b, req));
        r.get(s + "library/announces", req -> announces(b, req));
        r.get(s + "library/recommended", req -> recommended(b, req));
        r.get(s + "library/recommended/taic", req -> taicRecommended(b, req));
        r.get(s + "library/taic/{page}", req -> taicList(b, req, page(req.param("page"))));
        r.get(s + "library/search/types", req -> searchTypes(b, req));
        r.post(s + "library/search", req -> search(b, req));
        r.get(s + "library/book/{bookId}", req -> bookDetail(b, req));
        r.post(s + "library/book/{bookId}/reserve", req -> reserve(b, req));
        r.get(s + "library/book/{bookId}/delivery", req -> deliveryForm(b, req));
        r.get(s + "library/delivery/{bookId}/form", req -> deliveryPage(b, req));
        r.post(s + "library/book/{bookId}/delivery/result", req -> deliveryResult(b, req));
        r.post(s + "library/book/{bookId}/renew", req -> renew(b, req));
        r.get(s + "library/my", req -> myLibrary(b, req));
        r.get(s + "library/my/borrow/{id}", req -> borrowDetail(b, req));
        r.get(s + "library/my/reserve/{id}", req -> reserveDetail(b, req));
        r.get(s + "library/my/delivery/{id}", req -> deliveryDetail(b, req));
        r.get(s + "library/my/fines", req -> fines(b, req));
        r.get(s + "library/my/history/notice", req -> historyNotice(b, req));
        r.get(s + "library/my/history/{page}", req -> history(b, req, page(req.param("page"))));
        r.get(s + "directory/publicplace/library", req -> density(b, req));
        r.get(s + "library/pages/{name}", req -> {
            JsonElement page = lib(b).getAsJsonObject("pages").get(req.param("name"));
            if (page == null) throw new Router.HttpError(404, "No page " + req.param("name"));
            return Router.Reply.html(Backend.text(page, req.lang()).replace("{host}", b.baseUrl()));
        });
    }

    // ---- access ----

    /** Students may use the library; a guest is told to sign in (BaseResult). */
    private static Object openCheck(Backend b, Router.Request req) {
        JsonObject session = b.optionalSession(req);
        JsonObject o = Backend.result(session != null && !Backend.isGuest(session), session == null || Backend.isGuest(session)
                ? Backend.msg(req, "บริการห้องสมุดสำหรับนิสิตที่เข้าสู่ระบบแล้ว", "The library is open to signed-in students")
                : "");
        return o;
    }

    private static String student(Backend b, Router.Request req) {
        JsonObject session = b.session(req);
        if (Backend.isGuest(session)) throw new Router.HttpError(403, Backend.msg(req, "กรุณาเข้าสู่ระบบด้วยบัญชีนิสิต", "Please sign in with a student account"));
        return Backend.str(session, "user");
    }

    // ---- catalogue ----

    private static Object announces(Backend b, Router.Request req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : lib(b).getAsJsonArray("announces")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("hash", Backend.fingerprint(a.toString()));
            o.addProperty("id", Backend.str(a, "id"));
            o.addProperty("clickable", true);
            o.addProperty("image", Backend.str(a, "image"));
            o.addProperty("title", Backend.text(a.get("title"), req.lang()));
            o.addProperty("overlay_backColor", "#99000000");
            JsonArray lines = new JsonArray();
            lines.add(overlay(Backend.text(a.get("title"), req.lang()), "#FFFFFF", true));
            for (JsonElement l : a.getAsJsonArray("lines")) lines.add(overlay(Backend.text(l, req.lang()), "#FFFFFF", false));
            o.add("overlay_lines", lines);
            o.addProperty("overlay_support", true);
            o.addProperty("url", Backend.str(a, "url"));
            out.add(o);
        }
        return out;
    }

    private static Object recommended(Backend b, Router.Request req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : lib(b).getAsJsonArray("recommended")) {
            JsonObject section = e.getAsJsonObject();
            List<JsonObject> books = new ArrayList<>();
            for (JsonElement id : section.getAsJsonArray("books")) {
                JsonObject book = book(b, id.getAsString());
                if (book != null) books.add(book);
            }
            out.add(recommendedInfo(Backend.str(section, "id"), Backend.text(section.get("title"), req.lang()), books, ""));
        }
        return out;
    }

    private static List<JsonObject> taicBooks(Backend b) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : lib(b).getAsJsonArray("books")) {
            if (Backend.bool(e.getAsJsonObject(), "taic", false)) list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static Object taicRecommended(Backend b, Router.Request req) {
        List<JsonObject> books = taicBooks(b);
        return recommendedInfo("taic", Backend.text(lib(b).get("taicTitle"), req.lang()),
                books.subList(0, Math.min(books.size(), pageSize(b))), books.size() > pageSize(b) ? "library/taic/1" : "");
    }

    /** One page of the TAIC list; nextQuery is the path of the next page, "" after the last. */
    private static Object taicList(Backend b, Router.Request req, int page) {
        List<JsonObject> books = taicBooks(b);
        return searchResult(b, req, books, page, Backend.text(lib(b).get("taicTitle"), req.lang()), "library/taic/");
    }

    private static Object searchTypes(Backend b, Router.Request req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : lib(b).getAsJsonArray("searchTypes")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("type", Backend.str(t, "type"));
            o.addProperty("title", Backend.text(t.get("title"), req.lang()));
            out.add(o);
        }
        return out;
    }

    /** Matches the keyword in the field the type names (all fields for "keyword"), case-blind. */
    private static Object search(Backend b, Router.Request req) {
        JsonObject body = req.json();
        String type = Backend.str(body, "type");
        String keyword = Backend.str(body, "keyword").trim().toLowerCase(Locale.ROOT);
        int page = body.has("page") ? body.get("page").getAsInt() : 0;
        if (keyword.isEmpty()) throw new Router.HttpError(400, Backend.msg(req, "กรุณาระบุคำค้นหา", "Enter a word to search for"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : lib(b).getAsJsonArray("books")) {
            JsonObject book = e.getAsJsonObject();
            String haystack;
            switch (type) {
                case "title": haystack = Backend.str(book, "title"); break;
                case "author": haystack = Backend.str(book, "author"); break;
                case "isbn": haystack = Backend.str(book, "isbn"); break;
                default: haystack = Backend.str(book, "title") + " " + Backend.str(book, "author") + " " + Backend.str(book, "isbn")
                        + " " + Backend.str(book, "publisher") + " " + book.get("subjects");
            }
            if (haystack.toLowerCase(Locale.ROOT).contains(keyword)) found.add(book);
        }
        String title = Backend.msg(req, "ผลการค้นหา " + found.size() + " รายการ", found.size() + " results");
        JsonObject result = searchResult(b, req, found, page, title, "");
        return result;
    }

    /**
     * One page of books as SearchResultInfo; nextQuery is prefix + the next page ("" after the
     * last page), a page number for the search and a path for the TAIC list.
     */
    private static JsonObject searchResult(Backend b, Router.Request req, List<JsonObject> books, int page, String title, String prefix) {
        int size = pageSize(b);
        JsonArray items = new JsonArray();
        for (int i = page * size; i < Math.min(books.size(), (page + 1) * size); i++) items.add(searchInfo(b, req, books.get(i)));
        JsonObject o = new JsonObject();
        o.add("items", items);
        o.addProperty("nextQuery", (page + 1) * size < books.size() ? prefix + (page + 1) : "");
        o.addProperty("title", title);
        return o;
    }

    /** A book row's common fields: fingerprint and id of [source], the book's picture, title and author. */
    private static JsonObject bookRow(JsonObject source, JsonObject book, boolean clickable) {
        JsonObject o = new JsonObject();
        o.addProperty("hash", Backend.fingerprint(source.toString()));
        o.addProperty("id", Backend.str(source, "id"));
        o.addProperty("clickable", clickable);
        o.addProperty("image", image(book));
        o.addProperty("title", Backend.str(book, "title"));
        o.addProperty("author", Backend.str(book, "author"));
        return o;
    }

    private static JsonObject searchInfo(Backend b, Router.Request req, JsonObject book) {
        JsonObject o = bookRow(book, book, true);
        o.addProperty("publish", Backend.str(book, "publish"));
        o.addProperty("genre", Backend.text(book.get("genre"), req.lang()));
        o.addProperty("scope", "all");
        int onShelf = onShelf(b, book).size();
        int copies = book.getAsJsonArray("copies").size();
        o.add("leftFooter", footer(onShelf > 0
                ? Backend.msg(req, "ว่าง " + onShelf + "/" + copies + " เล่ม", onShelf + " of " + copies + " on the shelf")
                : Backend.msg(req, "ถูกยืมทั้งหมด", "All copies out"), onShelf > 0 ? GREEN : RED));
        o.add("rightFooter", footer(Backend.text(library(b, book.getAsJsonArray("copies").get(0).getAsJsonObject()), req.lang()), GRAY));
        return o;
    }

    private static Object bookDetail(Backend b, Router.Request req) {
        JsonObject book = requireBook(b, req);
        JsonObject session = b.optionalSession(req);
        String user = session == null || Backend.isGuest(session) ? "" : Backend.str(session, "user");
        JsonObject o = new JsonObject();
        o.addProperty("hash", Backend.fingerprint(book.toString()));
        o.addProperty("id", Backend.str(book, "id"));
        o.addProperty("abstract", Backend.str(book, "abstract"));
        JsonObject author = new JsonObject();
        author.addProperty("action", "search");
        author.addProperty("atype", "author");
        author.addProperty("title", Backend.str(book, "author"));
        author.addProperty("value", Backend.str(book, "author"));
        o.add("author", author);
        o.addProperty("detail", Backend.str(book, "detail"));
        JsonArray extras = new JsonArray();
        if (!Backend.str(book, "ebook").isEmpty()) {
            JsonObject extra = new JsonObject();
            extra.addProperty("title", Backend.msg(req, "ฉบับอิเล็กทรอนิกส์ (e-book)", "Electronic edition (e-book)"));
            extra.addProperty("url", Backend.str(book, "ebook"));
            extras.add(extra);
        }
        o.add("extra", extras.size() > 0 ? extras.get(0) : JsonNull.INSTANCE);
        o.add("extras", extras);
        o.addProperty("image", image(book));
        o.addProperty("isbn", Backend.str(book, "isbn"));
        o.addProperty("publish", Backend.str(book, "publish"));
        o.addProperty("publisher", Backend.str(book, "publisher"));
        JsonArray relates = new JsonArray();
        for (JsonElement subject : book.getAsJsonArray("subjects")) {
            JsonObject rel = new JsonObject();
            rel.addProperty("action", "search");
            rel.addProperty("atype", "keyword");
            rel.addProperty("title", subject.getAsString());
            rel.addProperty("value", subject.getAsString());
            relates.add(rel);
        }
        o.add("relates", relates);
        o.addProperty("reservable", !user.isEmpty() && reserveRefusal(b, req, book, user) == null);
        o.addProperty("deliverable", !user.isEmpty() && deliveryRefusal(b, req, book, user) == null);
        o.add("shelves", shelves(b, req, book));
        o.addProperty("summary", Backend.str(book, "summary"));
        o.addProperty("title", Backend.str(book, "title"));
        return o;
    }

    /** One ShelvesInfo per library holding the book, one line per copy with its status. */
    private static JsonArray shelves(Backend b, Router.Request req, JsonObject book) {
        JsonArray out = new JsonArray();
        JsonArray copies = book.getAsJsonArray("copies");
        List<String> libraries = new ArrayList<>();
        for (JsonElement c : copies) {
            String l = Backend.str(c.getAsJsonObject(), "library");
            if (!libraries.contains(l)) libraries.add(l);
        }
        for (String l : libraries) {
            JsonArray items = new JsonArray();
            for (int i = 0; i < copies.size(); i++) {
                JsonObject copy = copies.get(i).getAsJsonObject();
                if (!Backend.str(copy, "library").equals(l)) continue;
                JsonObject loan = copyHolder(b, "loans", book, i);
                JsonObject delivery = copyHolder(b, "deliveries", book, i);
                JsonObject item = new JsonObject();
                item.addProperty("available", loan == null && delivery == null);
                item.addProperty("status", loan != null
                        ? Backend.msg(req, "ถูกยืม กำหนดคืน ", "On loan, due ") + shortDate(date(loan, "due"))
                        : delivery != null ? Backend.msg(req, "อยู่ระหว่างจัดส่ง", "On its way to a reader")
                        : Backend.msg(req, "อยู่บนชั้น", "On the shelf"));
                item.addProperty("title", Backend.str(copy, "callNo"));
                items.add(item);
            }
            JsonObject shelf = new JsonObject();
            shelf.addProperty("title", Backend.text(lib(b).getAsJsonObject("libraries").get(l), req.lang()));
            shelf.add("items", items);
            out.add(shelf);
        }
        return out;
    }

    // ---- reserve and delivery ----

    /** Why the user can't reserve the book, or null when they can. */
    private static String reserveRefusal(Backend b, Router.Request req, JsonObject book, String user) {
        String id = Backend.str(book, "id");
        if (find(b, "loans", user, id) != null) return Backend.msg(req, "ท่านยืมหนังสือเล่มนี้อยู่แล้ว", "You have this book on loan already");
        if (find(b, "reserves", user, id) != null) return Backend.msg(req, "ท่านจองหนังสือเล่มนี้ไว้แล้ว", "You have reserved this book already");
        if (!onShelf(b, book).isEmpty()) return Backend.msg(req, "หนังสือมีอยู่บนชั้น ยืมได้ทันทีโดยไม่ต้องจอง", "A copy is on the shelf: borrow it, no need to reserve");
        return null;
    }

    private static Object reserve(Backend b, Router.Request req) {
        String user = student(b, req);
        JsonObject book = requireBook(b, req);
        String refusal = reserveRefusal(b, req, book, user);
        if (refusal != null) return Backend.result(false, refusal);
        JsonObject r = new JsonObject();
        r.addProperty("id", b.nextId("reserve"));
        r.addProperty("user", user);
        r.addProperty("book", Backend.str(book, "id"));
        r.addProperty("date", now().format(SERVER_DATE));
        lib(b).getAsJsonArray("reserves").add(r);
        return Backend.result(true, Backend.msg(req, "จองหนังสือ \"" + Backend.str(book, "title") + "\" แล้ว ลำดับคิวที่ " + queue(b, book, user),
                "\"" + Backend.str(book, "title") + "\" is reserved for you; you are number " + queue(b, book, user) + " in the queue"));
    }

    private static int queue(Backend b, JsonObject book, String user) {
        int n = 0;
        for (JsonElement e : lib(b).getAsJsonArray("reserves")) {
            JsonObject r = e.getAsJsonObject();
            if (!Backend.str(r, "book").equals(Backend.str(book, "id"))) continue;
            n++;
            if (Backend.str(r, "user").equals(user)) return n;
        }
        return n;
    }

    private static String deliveryRefusal(Backend b, Router.Request req, JsonObject book, String user) {
        if (!Backend.bool(book, "deliverable", false)) return Backend.msg(req, "หนังสือเล่มนี้ไม่มีบริการจัดส่ง", "This book can't be delivered");
        if (find(b, "deliveries", user, Backend.str(book, "id")) != null) return Backend.msg(req, "ท่านขอจัดส่งหนังสือเล่มนี้ไว้แล้ว", "You have asked for this book already");
        if (onShelf(b, book).isEmpty()) return Backend.msg(req, "ไม่มีเล่มว่างสำหรับจัดส่ง", "No copy is free to send");
        if (userLoans(b, user) >= lib(b).get("maxLoans").getAsInt()) return Backend.msg(req, "ท่านยืมหนังสือครบจำนวนแล้ว", "You have borrowed as many books as you may");
        return null;
    }

    /** The delivery request form's address (a JSON string): the library's web form for the book. */
    private static Object deliveryForm(Backend b, Router.Request req) {
        String user = student(b, req);
        JsonObject book = requireBook(b, req);
        String refusal = deliveryRefusal(b, req, book, user);
        if (refusal != null) throw new Router.HttpError(409, refusal);
        return "{host}" + Backend.SERVICE + "library/delivery/" + Backend.str(book, "id") + "/form";
    }

    /** The library's delivery form: confirming ends on ?res=success, cancelling on ?res=failed. */
    private static Object deliveryPage(Backend b, Router.Request req) {
        JsonObject book = requireBook(b, req);
        String self = b.baseUrl() + Backend.SERVICE + "library/delivery/" + Backend.str(book, "id") + "/form";
        return Router.Reply.html("<html><body><h2>" + Backend.msg(req, "ขอจัดส่งหนังสือ", "Book delivery request") + "</h2>"
                + "<p>" + Backend.str(book, "title") + "</p>"
                + "<p>" + Backend.msg(req, "รับหนังสือที่ห้องสมุดคณะของท่านภายใน 3 วันทำการ", "Pick the book up at your faculty library within 3 working days") + "</p>"
                + "<a id=\"confirm\" href=\"" + self + "?res=success\">" + Backend.msg(req, "ยืนยัน", "Confirm") + "</a> "
                + "<a id=\"cancel\" href=\"" + self + "?res=failed\">" + Backend.msg(req, "ยกเลิก", "Cancel") + "</a>"
                + "</body></html>");
    }

    /** The form's outcome (BooleanInfo): a confirmed request sends a copy off the shelf to the user. */
    private static Object deliveryResult(Backend b, Router.Request req) {
        String user = student(b, req);
        JsonObject book = requireBook(b, req);
        if (!Backend.bool(req.json(), "success", false)) {
            return Backend.result(false, Backend.msg(req, "ยกเลิกการขอจัดส่งแล้ว", "The delivery request was cancelled"));
        }
        String refusal = deliveryRefusal(b, req, book, user);
        if (refusal != null) return Backend.result(false, refusal);
        JsonObject d = new JsonObject();
        d.addProperty("id", b.nextId("delivery"));
        d.addProperty("user", user);
        d.addProperty("book", Backend.str(book, "id"));
        d.addProperty("copy", onShelf(b, book).get(0));
        d.addProperty("date", now().format(SERVER_DATE));
        d.addProperty("due", now().plusDays(3).format(SERVER_DATE));
        lib(b).getAsJsonArray("deliveries").add(d);
        return Backend.result(true, Backend.msg(req, "ส่งคำขอจัดส่งแล้ว รับหนังสือได้ที่ห้องสมุดคณะภายใน 3 วันทำการ",
                "Request sent: pick the book up at your faculty library within 3 working days"));
    }

    // ---- my books ----

    private static Object myLibrary(Backend b, Router.Request req) {
        String user = student(b, req);
        JsonObject o = new JsonObject();
        o.add("borrow", scopeList(b, req, "loans", user, Backend.msg(req, "หนังสือที่ยืม", "On loan")));
        o.add("reserve", scopeList(b, req, "reserves", user, Backend.msg(req, "หนังสือที่จอง", "Reserved")));
        o.add("delivery", scopeList(b, req, "deliveries", user, Backend.msg(req, "หนังสือที่ขอจัดส่ง", "Deliveries")));
        double total = fineTotal(b, user);
        if (total > 0) {
            JsonObject fine = new JsonObject();
            fine.addProperty("buttonTitle", Backend.msg(req, "ดูค่าปรับ", "See fines"));
            fine.addProperty("showButton", true);
            fine.addProperty("title", Backend.msg(req, "ค่าปรับ", "Fines"));
            fine.addProperty("total", total);
            fine.addProperty("totalMsg", Backend.msg(req, "ค่าปรับค้างชำระ ", "Fines due ") + String.format(Locale.US, "%,.2f", total));
            o.add("fine", fine);
        } else {
            o.add("fine", JsonNull.INSTANCE);
        }
        return o;
    }

    /** ListScopeBookInfo of one kind of the user's items, or null when there are none. */
    private static JsonElement scopeList(Backend b, Router.Request req, String kind, String user, String title) {
        JsonArray items = new JsonArray();
        for (JsonElement e : lib(b).getAsJsonArray(kind)) {
            JsonObject item = e.getAsJsonObject();
            if (!Backend.str(item, "user").equals(user)) continue;
            JsonObject book = book(b, Backend.str(item, "book"));
            JsonObject o = bookRow(item, book, true);
            o.addProperty("genre", Backend.text(book.get("genre"), req.lang()));
            o.addProperty("link", "");
            o.addProperty("publish", Backend.str(book, "publish"));
            o.addProperty("scope", "my");
            if (kind.equals("loans")) {
                boolean overdue = overdue(item);
                o.add("leftFooter", footer(Backend.msg(req, "กำหนดคืน ", "Due ") + shortDate(date(item, "due")), overdue ? RED : GRAY));
                o.add("rightFooter", overdue ? footer(Backend.msg(req, "เกินกำหนด", "Overdue"), RED) : JsonNull.INSTANCE);
            } else if (kind.equals("reserves")) {
                o.add("leftFooter", footer(Backend.msg(req, "คิวที่ ", "Queue number ") + queue(b, book, user), PINK));
                o.add("rightFooter", JsonNull.INSTANCE);
            } else {
                o.add("leftFooter", footer(Backend.msg(req, "รับได้ภายใน ", "Pick up by ") + shortDate(date(item, "due")), GREEN));
                o.add("rightFooter", JsonNull.INSTANCE);
            }
            items.add(o);
        }
        if (items.size() == 0) return JsonNull.INSTANCE;
        JsonObject list = new JsonObject();
        list.add("items", items);
        list.addProperty("subtitle", Backend.msg(req, items.size() + " เล่ม", items.size() + (items.size() == 1 ? " book" : " books")));
        list.addProperty("title", title);
        return list;
    }

    private static Object borrowDetail(Backend b, Router.Request req) {
        String user = student(b, req);
        JsonObject loan = mine(b, req, "loans", user);
        JsonObject book = book(b, Backend.str(loan, "book"));
        boolean overdue = overdue(loan);
        String refusal = renewRefusal(b, req, loan);
        JsonObject o = statusDetail(b, req, loan, book, "borrow", date(loan, "borrowed"), date(loan, "due"));
        o.addProperty("isOverdue", overdue);
        o.addProperty("canRenew", refusal == null);
        o.addProperty("renewId", Backend.str(loan, "id"));
        o.add("status", overlay(overdue ? Backend.msg(req, "เกินกำหนดคืน", "Overdue") : Backend.msg(req, "ยืมอยู่", "On loan"), overdue ? RED : GREEN, true));
        o.addProperty("statusDetail", overdue
                ? Backend.msg(req, "ค่าปรับวันละ " + lib(b).get("finePerDay").getAsInt() + " บาท สอบถามโทร 02-218-2929 ในเวลาทำการ",
                "The fine is " + lib(b).get("finePerDay").getAsInt() + " baht a day; call 02-218-2929 in office hours")
                : Backend.msg(req, "ต่ออายุแล้ว " + loan.get("renewals").getAsInt() + " ครั้ง จาก " + lib(b).get("maxRenewals").getAsInt() + " ครั้ง",
                "Renewed " + loan.get("renewals").getAsInt() + " of " + lib(b).get("maxRenewals").getAsInt() + " times"));
        o.addProperty("remarks", refusal == null ? "" : refusal);
        return o;
    }

    private static Object reserveDetail(Backend b, Router.Request req) {
        String user = student(b, req);
        JsonObject r = mine(b, req, "reserves", user);
        JsonObject book = book(b, Backend.str(r, "book"));
        JsonObject o = statusDetail(b, req, r, book, "reserve", date(r, "date"), "");
        o.add("status", overlay(Backend.msg(req, "รอคิว ลำดับที่ " + queue(b, book, user), "Waiting, number " + queue(b, book, user) + " in the queue"), PINK, true));
        o.addProperty("statusDetail", Backend.msg(req, "ห้องสมุดจะแจ้งเมื่อหนังสือพร้อมให้ยืม", "The library tells you when the book is ready"));
        return o;
    }

    private static Object deliveryDetail(Backend b, Router.Request req) {
        String user = student(b, req);
        JsonObject d = mine(b, req, "deliveries", user);
        JsonObject book = book(b, Backend.str(d, "book"));
        JsonObject o = statusDetail(b, req, d, book, "delivery", date(d, "date"), date(d, "due"));
        o.add("status", overlay(Backend.msg(req, "กำลังจัดส่ง", "On its way"), GREEN, true));
        o.addProperty("statusDetail", Backend.msg(req, "สอบถามการจัดส่ง โทร 02-218-2929 ในเวลาทำการ", "Delivery questions: call 02-218-2929 in office hours"));
        o.addProperty("place", Backend.msg(req, "ห้องสมุดคณะของท่าน", "Your faculty library"));
        return o;
    }

    /** StatusDetailInfo of one of the user's items; id is the book's, for the book page. */
    private static JsonObject statusDetail(Backend b, Router.Request req, JsonObject item, JsonObject book, String mode, String actionDate, String dueDate) {
        JsonObject contact = lib(b).getAsJsonObject("contact");
        JsonObject o = new JsonObject();
        o.addProperty("hash", Backend.fingerprint(item.toString()));
        o.addProperty("id", Backend.str(book, "id"));
        o.addProperty("actionDate", actionDate);
        o.addProperty("author", Backend.str(book, "author"));
        o.add("bookType", footer(Backend.text(book.get("genre"), req.lang()), GRAY));
        o.addProperty("canRenew", false);
        o.addProperty("cancelReason", "");
        o.addProperty("dueDate", dueDate);
        o.addProperty("image", image(book));
        o.addProperty("isOverdue", false);
        o.addProperty("link", "");
        o.addProperty("mode", mode);
        o.add("oFacebook", social("Facebook", Backend.str(contact, "facebook")));
        o.add("oInstagram", social("Instagram", Backend.str(contact, "instagram")));
        o.add("oLine", social("LINE", Backend.str(contact, "line")));
        JsonObject copy = item.has("copy") ? book.getAsJsonArray("copies").get(item.get("copy").getAsInt()).getAsJsonObject() : null;
        o.addProperty("place", copy == null ? "" : Backend.text(library(b, copy), req.lang()));
        o.addProperty("publish", Backend.str(book, "publish"));
        o.addProperty("remarks", "");
        o.addProperty("statusDetail", "");
        o.addProperty("title", Backend.str(book, "title"));
        o.addProperty("renewId", "");
        return o;
    }

    /** Why the loan can't be renewed, or null when it can. */
    private static String renewRefusal(Backend b, Router.Request req, JsonObject loan) {
        if (overdue(loan)) return Backend.msg(req, "เกินกำหนดคืนแล้ว ต่ออายุไม่ได้ กรุณาคืนหนังสือ", "The loan is overdue and can't be renewed: please return the book");
        if (loan.get("renewals").getAsInt() >= lib(b).get("maxRenewals").getAsInt()) {
            return Backend.msg(req, "ต่ออายุครบ " + lib(b).get("maxRenewals").getAsInt() + " ครั้งแล้ว", "Renewed the most times allowed already");
        }
        for (JsonElement e : lib(b).getAsJsonArray("reserves")) {
            if (Backend.str(e.getAsJsonObject(), "book").equals(Backend.str(loan, "book"))) {
                return Backend.msg(req, "มีผู้จองหนังสือเล่มนี้รออยู่ ต่ออายุไม่ได้", "Someone is waiting for this book, so it can't be renewed");
            }
        }
        return null;
    }

    /** Renews the loan named by renewId (the path names the same loan). */
    private static Object renew(Backend b, Router.Request req) {
        String user = student(b, req);
        String loanId = Backend.str(req.json(), "renewId");
        if (loanId.isEmpty()) loanId = req.param("bookId");
        JsonObject loan = null;
        for (JsonElement e : lib(b).getAsJsonArray("loans")) {
            JsonObject l = e.getAsJsonObject();
            if (Backend.str(l, "id").equals(loanId) && Backend.str(l, "user").equals(user)) loan = l;
        }
        if (loan == null) throw new Router.HttpError(404, Backend.msg(req, "ไม่พบรายการยืมนี้", "No such loan"));
        String refusal = renewRefusal(b, req, loan);
        if (refusal != null) return Backend.result(false, refusal);
        LocalDateTime due = LocalDateTime.parse(date(loan, "due"), SERVER_DATE);
        LocalDateTime base = due.isAfter(now()) ? due : now();
        loan.addProperty("due", base.plusDays(lib(b).get("renewDays").getAsInt()).withHour(20).withMinute(0).withSecond(0).format(SERVER_DATE));
        loan.addProperty("renewals", loan.get("renewals").getAsInt() + 1);
        return Backend.result(true, Backend.msg(req, "ต่ออายุแล้ว กำหนดคืนใหม่ " + shortDate(date(loan, "due")),
                "Renewed: the book is now due " + shortDate(date(loan, "due"))));
    }

    private static Object fines(Backend b, Router.Request req) {
        String user = student(b, req);
        JsonArray items = new JsonArray();
        for (JsonElement e : lib(b).getAsJsonArray("fines")) {
            JsonObject f = e.getAsJsonObject();
            if (!Backend.str(f, "user").equals(user)) continue;
            JsonObject book = book(b, Backend.str(f, "book"));
            JsonObject o = bookRow(f, book, false);
            JsonArray lines = new JsonArray();
            lines.add(line(Backend.msg(req, "สาเหตุ", "Reason"), Backend.text(f.get("reason"), req.lang()), false));
            lines.add(line(Backend.msg(req, "วันที่", "Date"), shortDate(date(f, "date")), false));
            lines.add(line(Backend.msg(req, "ค่าปรับ", "Fine"), String.format(Locale.US, "%,.2f", f.get("amount").getAsDouble()), true));
            o.add("customLines", lines);
            o.addProperty("displayMode", "fine");
            o.add("leftFooter", footer("", GRAY));
            o.addProperty("link", "");
            o.addProperty("publish", Backend.str(book, "publish"));
            o.add("rightFooter", footer("", GRAY));
            o.addProperty("scope", "my");
            items.add(o);
        }
        JsonObject group = new JsonObject();
        group.add("items", items);
        group.addProperty("subtitle", Backend.msg(req, items.size() + " รายการ", items.size() + " items"));
        group.addProperty("title", Backend.msg(req, "ค่าปรับค้างชำระ", "Fines due"));
        JsonArray datas = new JsonArray();
        if (items.size() > 0) datas.add(group);
        JsonObject header = new JsonObject();
        header.addProperty("title", Backend.msg(req, "ค่าปรับทั้งหมด", "All fines"));
        header.addProperty("subtitle", String.format(Locale.US, "%,.2f", fineTotal(b, user)));
        JsonObject o = new JsonObject();
        o.add("datas", datas);
        o.add("header", header);
        return o;
    }

    // ---- history ----

    /** The borrowing history, when the user agreed to keep it; otherwise needAction (the notice). */
    private static Object history(Backend b, Router.Request req, int page) {
        String user = student(b, req);
        JsonObject o = new JsonObject();
        if (!Backend.bool(lib(b).getAsJsonObject("historyConsent"), user, false)) {
            o.add("data", JsonNull.INSTANCE);
            o.addProperty("message", Backend.text(lib(b).getAsJsonObject("contact").get("title"), req.lang()));
            o.addProperty("needAction", true);
            o.addProperty("nextQuery", "");
            o.addProperty("success", false);
            return o;
        }
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : lib(b).getAsJsonArray("history")) {
            if (Backend.str(e.getAsJsonObject(), "user").equals(user)) mine.add(e.getAsJsonObject());
        }
        int size = pageSize(b);
        JsonArray items = new JsonArray();
        for (int i = page * size; i < Math.min(mine.size(), (page + 1) * size); i++) {
            JsonObject h = mine.get(i);
            JsonObject book = book(b, Backend.str(h, "book"));
            JsonObject item = new JsonObject();
            item.addProperty("hash", Backend.fingerprint(h.toString()));
            item.addProperty("id", Backend.str(book, "id"));
            item.addProperty("clickable", true);
            item.addProperty("image", image(book));
            item.addProperty("title", Backend.str(book, "title"));
            item.addProperty("author", Backend.str(book, "author"));
            item.addProperty("publish", Backend.str(book, "publish"));
            item.add("leftFooter", footer(Backend.msg(req, "ยืม ", "Borrowed ") + shortDate(date(h, "borrowed")), GRAY));
            item.add("rightFooter", footer(Backend.msg(req, "คืน ", "Returned ") + shortDate(date(h, "returned")), GREEN));
            item.addProperty("scope", "all");
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.addProperty("subtitle", Backend.msg(req, mine.size() + " เล่ม", mine.size() + " books"));
        data.addProperty("title", Backend.msg(req, "ยืมไปแล้วทั้งหมด", "Borrowed in all"));
        o.add("data", data);
        o.addProperty("message", "");
        o.addProperty("needAction", false);
        o.addProperty("nextQuery", (page + 1) * size < mine.size() ? "library/my/history/" + (page + 1) : "");
        o.addProperty("success", true);
        return o;
    }

    private static Object historyNotice(Backend b, Router.Request req) {
        student(b, req);
        JsonObject contact = lib(b).getAsJsonObject("contact");
        JsonObject o = new JsonObject();
        o.addProperty("contactLabel", Backend.msg(req, "ติดต่อหอสมุด", "Contact the library"));
        o.addProperty("detail", Backend.text(contact.get("detail"), req.lang()));
        o.addProperty("note", Backend.text(contact.get("note"), req.lang()));
        o.add("oFacebook", social("Facebook", Backend.str(contact, "facebook")));
        o.add("oInstagram", social("Instagram", Backend.str(contact, "instagram")));
        o.add("oLine", social("LINE", Backend.str(contact, "line")));
        o.add("oPhone", social(Backend.msg(req, "โทรศัพท์", "Phone"), Backend.str(contact, "phone")));
        o.addProperty("title", Backend.text(contact.get("title"), req.lang()));
        return o;
    }

    // ---- seat density ----

    /** Seats in use as a share of the seats (-1 where the count is out), coloured by how full. */
    static JsonArray density(Backend b, Router.Request req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : lib(b).getAsJsonArray("places")) {
            JsonObject p = e.getAsJsonObject();
            int inUse = p.get("inUse").getAsInt();
            int percent = inUse < 0 ? -1 : Math.round(inUse * 100f / p.get("capacity").getAsInt());
            JsonObject o = new JsonObject();
            o.addProperty("color", percent < 0 ? GRAY : percent >= 80 ? RED : percent >= 50 ? "#F57C00" : GREEN);
            o.addProperty("detail", Backend.str(p, "detail"));
            o.addProperty("image", Backend.str(p, "image"));
            o.addProperty("percent", percent);
            o.addProperty("remarks", Backend.text(p.get("remarks"), req.lang()));
            o.addProperty("title", Backend.text(p.get("title"), req.lang()));
            out.add(o);
        }
        return out;
    }

    // ---- helpers ----

    private static JsonObject lib(Backend b) {
        JsonObject lib = b.section("library");
        if (!lib.has("datesSet")) {
            // Seed dates are days from today: fix them once, on first use after a (re)seed.
            LocalDateTime now = now();
            for (String kind : new String[]{"loans", "reserves", "deliveries", "fines", "history"}) {
                for (JsonElement e : lib.getAsJsonArray(kind)) {
                    JsonObject o = e.getAsJsonObject();
                    daysToDate(o, "borrowedDaysAgo", "borrowed", now, -1, 10);
                    daysToDate(o, "dueInDays", "due", now, 1, 20);
                    daysToDate(o, "daysAgo", "date", now, -1, 9);
                    daysToDate(o, "returnedDaysAgo", "returned", now, -1, 15);
                }
            }
            lib.addProperty("datesSet", true);
        }
        return lib;
    }

    private static void daysToDate(JsonObject o, String daysKey, String dateKey, LocalDateTime now, int sign, int hour) {
        if (!o.has(daysKey)) return;
        o.addProperty(dateKey, now.plusDays(sign * (long) o.get(daysKey).getAsInt()).withHour(hour).withMinute(0).withSecond(0).format(SERVER_DATE));
        o.remove(daysKey);
    }

    static LocalDateTime now() {
        return LocalDateTime.now(ZONE);
    }

    private static String date(JsonObject o, String key) {
        return Backend.str(o, key);
    }

    private static String shortDate(String serverDate) {
        return serverDate.isEmpty() ? "" : LocalDateTime.parse(serverDate, SERVER_DATE).format(SHORT_DATE);
    }

    private static boolean overdue(JsonObject loan) {
        return LocalDate.parse(date(loan, "due"), SERVER_DATE).isBefore(LocalDate.now(ZONE));
    }

    private static int page(String text) {
        try {
            return Math.max(0, Integer.parseInt(text));
        } catch (NumberFormatException e) {
            throw new Router.HttpError(404, "No page " + text);
        }
    }

    private static int pageSize(Backend b) {
        return lib(b).get("pageSize").getAsInt();
    }

    static JsonObject book(Backend b, String id) {
        for (JsonElement e : lib(b).getAsJsonArray("books")) {
            if (Backend.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject requireBook(Backend b, Router.Request req) {
        JsonObject book = book(b, req.param("bookId"));
        if (book == null) throw new Router.HttpError(404, Backend.msg(req, "ไม่พบหนังสือ", "No such book"));
        return book;
    }

    private static String image(JsonObject book) {
        return book == null ? "" : "{host}/files/book-" + Backend.str(book, "id") + ".png";
    }

    private static JsonElement library(Backend b, JsonObject copy) {
        return lib(b).getAsJsonObject("libraries").get(Backend.str(copy, "library"));
    }

    /** The loan or delivery that holds copy i of the book, or null. */
    private static JsonObject copyHolder(Backend b, String kind, JsonObject book, int copy) {
        for (JsonElement e : lib(b).getAsJsonArray(kind)) {
            JsonObject o = e.getAsJsonObject();
            if (Backend.str(o, "book").equals(Backend.str(book, "id")) && o.has("copy") && o.get("copy").getAsInt() == copy) return o;
        }
        return null;
    }

    /** The copies of the book on the shelf (neither lent nor sent), by index. */
    private static List<Integer> onShelf(Backend b, JsonObject book) {
        List<Integer> free = new ArrayList<>();
        for (int i = 0; i < book.getAsJsonArray("copies").size(); i++) {
            if (copyHolder(b, "loans", book, i) == null && copyHolder(b, "deliveries", book, i) == null) free.add(i);
        }
        return free;
    }

    private static JsonObject find(Backend b, String kind, String user, String bookId) {
        for (JsonElement e : lib(b).getAsJsonArray(kind)) {
            JsonObject o = e.getAsJsonObject();
            if (Backend.str(o, "user").equals(user) && Backend.str(o, "book").equals(bookId)) return o;
        }
        return null;
    }

    /** The user's item of that kind named by the path's id; 404 for anyone else's. */
    private static JsonObject mine(Backend b, Router.Request req, String kind, String user) {
        for (JsonElement e : lib(b).getAsJsonArray(kind)) {
            JsonObject o = e.getAsJsonObject();
            if (Backend.str(o, "id").equals(req.param("id")) && Backend.str(o, "user").equals(user)) return o;
        }
        throw new Router.HttpError(404, Backend.msg(req, "ไม่พบรายการ", "No such item"));
    }

    private static int userLoans(Backend b, String user) {
        int n = 0;
        for (String kind : new String[]{"loans", "deliveries"}) {
            for (JsonElement e : lib(b).getAsJsonArray(kind)) if (Backend.str(e.getAsJsonObject(), "user").equals(user)) n++;
        }
        return n;
    }

    private static double fineTotal(Backend b, String user) {
        double total = 0;
        for (JsonElement e : lib(b).getAsJsonArray("fines")) {
            if (Backend.str(e.getAsJsonObject(), "user").equals(user)) total += e.getAsJsonObject().get("amount").getAsDouble();
        }
        return total;
    }

    private static JsonObject recommendedInfo(String id, String title, List<JsonObject> books, String next) {
        JsonArray items = new JsonArray();
        for (JsonObject book : books) {
            JsonObject o = new JsonObject();
            o.addProperty("hash", Backend.fingerprint(book.toString()));
            o.addProperty("id", Backend.str(book, "id"));
            o.addProperty("clickable", true);
            o.addProperty("image", image(book));
            o.addProperty("title", Backend.str(book, "title"));
            items.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("hash", Backend.fingerprint(id + items));
        o.addProperty("id", id);
        o.add("items", items);
        o.addProperty("next", next);
        o.addProperty("page", "0");
        o.addProperty("title", title);
        return o;
    }

    private static JsonObject overlay(String text, String color, boolean bold) {
        JsonObject o = new JsonObject();
        o.addProperty("bold", bold);
        o.addProperty("color", color);
        o.addProperty("text", text);
        return o;
    }

    private static JsonObject line(String label, String value, boolean bold) {
        JsonObject o = new JsonObject();
        o.add("label", overlay(label, GRAY, false));
        o.add("value", overlay(value, bold ? RED : "#212121", bold));
        return o;
    }

    private static JsonObject footer(String title, String color) {
        JsonObject o = new JsonObject();
        o.addProperty("bold", false);
        o.addProperty("icon", "");
        o.addProperty("title", title);
        o.addProperty("color", color);
        return o;
    }

    private static JsonObject social(String title, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("value", value);
        return o;
    }
}
