/*
 * Stand-in for the app's backend (test code, not part of the app): the CU Story routes:
 * categories, the story feed with search and "next", like/save/share/view, saved stories, and a
 * student's own submissions (upload video and cover, submit, edit, cancel, review status).
 *
 * State: section "stories" holds "categories" (id, title, img, index), "items" (id, category,
 * title, detail, video, image, icon, color, sender, owner, status, publish, pinned, contact,
 * remark, like, save, share, view, extLink), "likes" and "saves" (per person "user", story ids),
 * "createTile" (the feed's first tile for people who may post), "mask" and "hideSubmit".
 * A story's status is "published" (in the feed), "review" (sent, waiting), "rejected" (to be
 * edited) or "cancelled". Uploads go to "uploads" and are served back under /uploads/.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class StoryRoutes {

    static final String ALL = "0";

    private StoryRoutes() {
    }

    static void register(Backend b) {
        Router r = b.router;
        String s = Backend.SERVICE;
        r.get(s + "story/category", req -> categories(b, req));
        r.get(s + "story/category/lite", req -> categories(b, req));
        r.get(s + "story/list/{categoryId}", req -> feed(b, req, ""));
        r.get(s + "story/list/{categoryId}/{keyword}", req -> feed(b, req, req.param("keyword")));
        r.get(s + "story/{storyId}/next", req -> next(b, req));
        r.get(s + "story/{storyId}/detail", req -> story(b, req, published(b, req.param("storyId"), req)));
        r.get(s + "story/collection", req -> collection(b, req));
        r.get(s + "story/hidesubmit", req -> hideSubmit(b, req));
        r.post(s + "story/like", req -> mark(b, req, "likes", "like", "like"));
        r.post(s + "story/save", req -> mark(b, req, "saves", "save", "save"));
        r.post(s + "story/share", req -> share(b, req));
        r.post(s + "story/view", req -> view(b, req));
        r.post(s + "story/cansubmit", req -> canSubmit(b, req));
        r.post(s + "video/upload", req -> upload(b, req, "video", ".mp4"));
        r.post(s + "content/upload", req -> upload(b, req, "cover", ".png"));
        r.post(s + "story/submit", req -> submit(b, req, null));
        r.post(s + "story/edit", req -> submit(b, req, Backend.str(req.json(), "code")));
        r.post(s + "story/delete", req -> cancel(b, req));
        r.get(s + "story/my/list/{keyword}", req -> mine(b, req));
        // One path serves both StoryDetail (my story) and StoryEditDetail (status detail): one answer
        // carries the fields of both.
        r.get(s + "story/my/{code}/detail", req -> myDetail(b, req));
        r.get(s + "story/my/{code}/form", req -> form(b, req));
        r.get(s + "story/my/{code}/status", req -> status(b, req));
        r.get(s + "story/create/mask", req -> Backend.str(b.section("stories"), "mask"));
        r.get("/uploads/{name}", req -> uploaded(b, req));
    }

    private static JsonObject stories(Backend b) {
        return b.section("stories");
    }

    private static JsonArray array(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static JsonArray items(Backend b) {
        return array(stories(b), "items");
    }

    private static JsonObject find(Backend b, String id) {
        for (JsonElement e : items(b)) if (Backend.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** A published story, else 404. */
    private static JsonObject published(Backend b, String id, Router.Request req) {
        JsonObject s = find(b, id);
        if (s == null || !Backend.str(s, "status").equals("published")) {
            throw new Router.HttpError(404, Backend.msg(req, "ไม่พบเรื่องนี้", "No such story"));
        }
        return s;
    }

    /** A story of the caller's own, else 404. */
    private static JsonObject own(Backend b, Router.Request req, String id) {
        JsonObject s = find(b, id);
        if (s == null || !Backend.str(s, "owner").equals(Backend.str(b.session(req), "user"))) {
            throw new Router.HttpError(404, Backend.msg(req, "ไม่พบเรื่องนี้", "No such story"));
        }
        return s;
    }

    /** The ids the caller liked/saved (a live array); empty and detached for guests and strangers. */
    private static JsonArray marks(Backend b, Router.Request req, String kind) {
        JsonObject session = b.optionalSession(req);
        if (session == null) return new JsonArray();
        JsonObject byUser = stories(b).has(kind) ? stories(b).getAsJsonObject(kind) : null;
        if (byUser == null) {
            byUser = new JsonObject();
            stories(b).add(kind, byUser);
        }
        String user = Backend.str(session, "user");
        if (!byUser.has(user)) byUser.add(user, new JsonArray());
        return byUser.getAsJsonArray(user);
    }

    private static boolean has(JsonArray ids, String id) {
        for (JsonElement e : ids) if (e.getAsString().equals(id)) return true;
        return false;
    }

    private static int count(JsonObject s, String key) {
        return s.has(key) ? s.get(key).getAsInt() : 0;
    }

    private static boolean maySubmit(Backend b, Router.Request req) {
        JsonObject session = b.optionalSession(req);
        return session != null && !Backend.isGuest(session) && !Backend.bool(stories(b), "hideSubmit", false);
    }

    private static Object categories(Backend b, Router.Request req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : array(stories(b), "categories")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("hash", Backend.fingerprint(c.toString()));
            o.addProperty("id", Backend.str(c, "id"));
            o.addProperty("img", Backend.str(c, "img"));
            o.addProperty("index", c.has("index") ? c.get("index").getAsInt() : 0);
            o.addProperty("title", Backend.text(c.get("title"), req.lang()));
            out.add(o);
        }
        return out;
    }

    /** The published stories, pinned first, newest first. */
    static List<JsonObject> publishedStories(Backend b) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : items(b)) {
            JsonObject s = e.getAsJsonObject();
            if (Backend.str(s, "status").equals("published")) out.add(s);
        }
        out.sort(Comparator.comparing((JsonObject o) -> !Backend.bool(o, "pinned", false))
                .thenComparing(o -> Backend.str(o, "publish"), Comparator.reverseOrder()));
        return out;
    }

    private static boolean matches(JsonObject s, String keyword) {
        if (keyword == null || keyword.isBlank()) return true;
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        String all = (Backend.text(s.get("title"), "th") + " " + Backend.text(s.get("title"), "en") + " "
                + Backend.text(s.get("detail"), "th") + " " + Backend.text(s.get("detail"), "en") + " "
                + Backend.str(s, "sender")).toLowerCase(Locale.ROOT);
        return all.contains(k);
    }

    /** Story list of a category ("0" is every category); the create tile leads the unsearched "all" list. */
    private static Object feed(Backend b, Router.Request req, String keyword) {
        String category = req.param("categoryId");
        JsonArray out = new JsonArray();
        if (category.equals(ALL) && keyword.isBlank() && maySubmit(b, req) && stories(b).has("createTile")) {
            JsonObject tile = stories(b).getAsJsonObject("createTile");
            JsonObject t = story(b, req, tile);
            t.addProperty("id", "create");
            out.add(t);
        }
        for (JsonObject s : publishedStories(b)) {
            if ((category.equals(ALL) || Backend.str(s, "category").equals(category)) && matches(s, keyword)) out.add(story(b, req, s));
        }
        return out;
    }

    /** The stories after this one in the feed (the player pages through them). */
    private static Object next(Backend b, Router.Request req) {
        String id = req.param("storyId");
        List<JsonObject> all = publishedStories(b);
        JsonArray out = new JsonArray();
        boolean after = false;
        for (JsonObject s : all) {
            if (after) out.add(story(b, req, s));
            if (Backend.str(s, "id").equals(id)) after = true;
        }
        if (!after) throw new Router.HttpError(404, Backend.msg(req, "ไม่พบเรื่องนี้", "No such story"));
        return out;
    }

    /** Story as the app reads it, with the caller's like/save marks. */
    static JsonObject story(Backend b, Router.Request req, JsonObject s) {
        String lang = req.lang();
        String id = Backend.str(s, "id");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("hash", Backend.fingerprint(s.toString()));
        o.addProperty("title", Backend.text(s.get("title"), lang));
        o.addProperty("detail", Backend.text(s.get("detail"), lang));
        o.addProperty("icon", Backend.str(s, "icon"));
        o.addProperty("color", s.has("color") ? Backend.str(s, "color") : "#FFFFFF");
        o.addProperty("image", Backend.str(s, "image"));
        o.addProperty("video", Backend.str(s, "video"));
        o.addProperty("pinned", Backend.bool(s, "pinned", false));
        o.addProperty("sender", Backend.str(s, "sender"));
        o.addProperty("isLike", has(marks(b, req, "likes"), id));
        o.addProperty("isSave", has(marks(b, req, "saves"), id));
        o.addProperty("sharable", Backend.str(s, "status").equals("published"));
        o.addProperty("shareUrl", "{host}/pages/story-" + id);
        // The player plays url: the story's video.
        o.addProperty("url", Backend.str(s, "video"));
        for (String f : new String[]{"like", "save", "share", "view"}) {
            o.addProperty("stat" + Character.toUpperCase(f.charAt(0)) + f.substring(1), count(s, f));
        }
        o.addProperty("status", statusText(s, lang));
        o.addProperty("statusColor", statusColor(s));
        if (s.has("extLink")) {
            JsonObject link = s.getAsJsonObject("extLink");
            JsonObject l = new JsonObject();
            l.addProperty("title", Backend.text(link.get("title"), lang));
            l.addProperty("url", Backend.str(link, "url"));
            l.addProperty("linkType", Backend.str(link, "linkType"));
            l.addProperty("extWarning", Backend.bool(link, "extWarning", false));
            l.addProperty("switchable", false);
            l.addProperty("userAgent", "");
            o.add("extLink", l);
        }
        return o;
    }

    private static String statusText(JsonObject s, String lang) {
        switch (Backend.str(s, "status")) {
            case "published": return lang.equals("en") ? "Published" : "เผยแพร่แล้ว";
            case "review": return lang.equals("en") ? "Waiting for review" : "รอตรวจสอบ";
            case "rejected": return lang.equals("en") ? "Please edit" : "กรุณาแก้ไข";
            case "cancelled": return lang.equals("en") ? "Cancelled" : "ยกเลิกแล้ว";
            default: return "";
        }
    }

    private static String statusColor(JsonObject s) {
        switch (Backend.str(s, "status")) {
            case "published": return "#2E7D32";
            case "review": return "#F57C00";
            case "rejected": return "#C62828";
            default: return "#757575";
        }
    }

    private static Object collection(Backend b, Router.Request req) {
        b.session(req);
        JsonArray out = new JsonArray();
        for (JsonElement id : marks(b, req, "saves")) {
            JsonObject s = find(b, id.getAsString());
            if (s != null && Backend.str(s, "status").equals("published")) out.add(story(b, req, s));
        }
        return out;
    }

    private static JsonObject post(boolean success, String message) {
        JsonObject o = Backend.result(success, message);
        o.addProperty("errorCode", "");
        for (String f : new String[]{"label", "lastId", "id", "url"}) o.addProperty(f, "");
        return o;
    }

    /** StoryPost: success means the post button is hidden (guests, or posting switched off). */
    private static Object hideSubmit(Backend b, Router.Request req) {
        return post(!maySubmit(b, req), "");
    }

    /** Like or save ("true"/"false") a published story; the story's count follows. */
    private static Object mark(Backend b, Router.Request req, String kind, String field, String counter) {
        JsonObject session = b.session(req);
        if (Backend.isGuest(session)) return post(false, Backend.msg(req, "กรุณาเข้าสู่ระบบก่อน", "Please sign in first"));
        JsonObject body = req.json();
        JsonObject s = published(b, Backend.str(body, "code"), req);
        String value = Backend.str(body, field);
        if (!value.equals("true") && !value.equals("false")) return post(false, field + " must be true or false");
        JsonArray ids = marks(b, req, kind);
        String id = Backend.str(s, "id");
        boolean had = has(ids, id);
        boolean want = value.equals("true");
        if (want && !had) {
            ids.add(id);
            s.addProperty(counter, count(s, counter) + 1);
        } else if (!want && had) {
            for (int i = 0; i < ids.size(); i++) if (ids.get(i).getAsString().equals(id)) ids.remove(i--);
            s.addProperty(counter, Math.max(0, count(s, counter) - 1));
        }
        return post(true, "");
    }

    private static Object share(Backend b, Router.Request req) {
        b.session(req);
        JsonObject s = published(b, Backend.str(req.json(), "code"), req);
        if (!Backend.str(req.json(), "share").equals("true")) return post(false, "share must be true");
        s.addProperty("share", count(s, "share") + 1);
        return post(true, "");
    }

    private static Object view(Backend b, Router.Request req) {
        b.session(req);
        JsonElement codes = req.json().get("codes");
        if (codes == null || !codes.isJsonArray()) return post(false, "codes must be a list");
        int counted = 0;
        for (JsonElement code : codes.getAsJsonArray()) {
            JsonObject s = find(b, code.getAsString());
            if (s != null && Backend.str(s, "status").equals("published")) {
                s.addProperty("view", count(s, "view") + 1);
                counted++;
            }
        }
        return post(counted > 0, "");
    }

    /** The caller's story under review or waiting for an edit, or null. */
    private static JsonObject pending(Backend b, String user) {
        for (JsonElement e : items(b)) {
            JsonObject s = e.getAsJsonObject();
            String status = Backend.str(s, "status");
            if (Backend.str(s, "owner").equals(user) && (status.equals("review") || status.equals("rejected"))) return s;
        }
        return null;
    }

    /**
     * StoryPost: may the caller post a story? label is the name a new story is sent under; a story
     * still waiting gives success false and its id in lastId.
     */
    private static Object canSubmit(Backend b, Router.Request req) {
        JsonObject session = b.session(req);
        if (!maySubmit(b, req)) return post(false, Backend.msg(req, "ยังส่งเรื่องไม่ได้", "You can't post a story"));
        JsonObject person = b.account(session);
        JsonObject waiting = pending(b, Backend.str(session, "user"));
        JsonObject out = post(waiting == null, waiting == null ? "" : Backend.msg(req,
                "คุณมีเรื่องที่รอตรวจสอบอยู่แล้ว", "You already have a story waiting for review"));
        out.addProperty("label", Backend.str(person, "firstNameEN") + " " + Backend.str(person, "lastNameEN"));
        if (waiting != null) out.addProperty("lastId", Backend.str(waiting, "id"));
        return out;
    }

    /** StoryPost{url}: keeps the uploaded file and answers where it is served. */
    private static Object upload(Backend b, Router.Request req, String kind, String suffix) {
        JsonObject session = b.session(req);
        if (Backend.isGuest(session)) return post(false, Backend.msg(req, "กรุณาเข้าสู่ระบบก่อน", "Please sign in first"));
        List<Router.Part> parts = req.parts();
        Router.Part file = null;
        for (Router.Part p : parts) if (p.filename != null && p.data.length > 0) file = p;
        if (file == null) return post(false, Backend.msg(req, "ไม่พบไฟล์", "No file was sent"));
        String name = b.nextId(kind);
        JsonObject upload = new JsonObject();
        upload.addProperty("owner", Backend.str(session, "user"));
        upload.addProperty("filename", file.filename);
        upload.addProperty("size", file.data.length);
        upload.addProperty("contentType", file.contentType);
        upload.addProperty("data", java.util.Base64.getEncoder().encodeToString(file.data));
        b.section("uploads").add(name + suffix, upload);
        JsonObject out = post(true, "");
        out.addProperty("url", "{host}/uploads/" + name + suffix);
        return out;
    }

    private static Object uploaded(Backend b, Router.Request req) {
        JsonObject upload = b.section("uploads").getAsJsonObject(req.param("name"));
        if (upload == null) throw new Router.HttpError(404, "No file");
        String type = Backend.str(upload, "contentType");
        return new Router.Reply(200, type.isEmpty() ? "application/octet-stream" : type,
                java.util.Base64.getDecoder().decode(Backend.str(upload, "data")));
    }

    /**
     * StoryPost{id}: a new story (code null), or the caller's edit of one that waits; the story goes
     * (back) to review. Title, category, video and cover are needed.
     */
    private static Object submit(Backend b, Router.Request req, String code) {
        JsonObject session = b.session(req);
        if (!maySubmit(b, req)) return post(false, Backend.msg(req, "ยังส่งเรื่องไม่ได้", "You can't post a story"));
        JsonObject body = req.json();
        String title = Backend.str(body, "title").trim();
        String category = Backend.str(body, "category");
        boolean knownCategory = false;
        for (JsonElement c : array(stories(b), "categories")) {
            if (Backend.str(c.getAsJsonObject(), "id").equals(category) && !category.equals(ALL)) knownCategory = true;
        }
        if (title.isEmpty()) return post(false, Backend.msg(req, "กรุณาใส่ชื่อเรื่อง", "Please give the story a title"));
        if (!knownCategory) return post(false, Backend.msg(req, "กรุณาเลือกหมวดหมู่", "Please choose a category"));
        if (Backend.str(body, "video").isEmpty() || Backend.str(body, "cover").isEmpty()) {
            return post(false, Backend.msg(req, "กรุณาเลือกวิดีโอและภาพปก", "Please choose a video and a cover"));
        }
        String user = Backend.str(session, "user");
        JsonObject s;
        if (code == null) {
            if (pending(b, user) != null) return post(false, Backend.msg(req, "คุณมีเรื่องที่รอตรวจสอบอยู่แล้ว", "You already have a story waiting for review"));
            s = new JsonObject();
            s.addProperty("id", b.nextId("story"));
            s.addProperty("owner", user);
            JsonObject person = b.account(session);
            s.addProperty("sender", Backend.str(person, "firstNameEN") + " " + Backend.str(person, "lastNameEN"));
            s.addProperty("icon", Backend.str(person, "image"));
            items(b).add(s);
        } else {
            s = own(b, req, code);
            String status = Backend.str(s, "status");
            if (!status.equals("review") && !status.equals("rejected")) {
                return post(false, Backend.msg(req, "เรื่องนี้แก้ไขไม่ได้แล้ว", "This story can no longer be edited"));
            }
        }
        s.addProperty("title", title);
        s.addProperty("detail", Backend.str(body, "description"));
        s.addProperty("category", category);
        s.addProperty("video", Backend.str(body, "video"));
        s.addProperty("image", Backend.str(body, "cover"));
        s.addProperty("contact", Backend.str(body, "contact"));
        s.addProperty("remark", Backend.str(body, "remark"));
        s.addProperty("status", "review");
        s.addProperty("sent", new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ROOT).format(new Date()));
        JsonObject out = post(true, Backend.msg(req, "ส่งเรื่องแล้ว", "Your story was sent"));
        out.addProperty("id", Backend.str(s, "id"));
        return out;
    }

    /** StoryPost: the caller withdraws a story that waits. */
    private static Object cancel(Backend b, Router.Request req) {
        JsonObject s = own(b, req, Backend.str(req.json(), "code"));
        String status = Backend.str(s, "status");
        if (!status.equals("review") && !status.equals("rejected")) {
            return post(false, Backend.msg(req, "เรื่องนี้ยกเลิกไม่ได้", "This story can't be cancelled"));
        }
        s.addProperty("status", "cancelled");
        return post(true, Backend.msg(req, "ยกเลิกเรื่องแล้ว", "Your story was cancelled"));
    }

    private static Object mine(Backend b, Router.Request req) {
        String user = Backend.str(b.session(req), "user");
        JsonArray out = new JsonArray();
        List<JsonElement> all = new ArrayList<>();
        items(b).forEach(all::add);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject s = all.get(i).getAsJsonObject();
            if (Backend.str(s, "owner").equals(user) && !Backend.str(s, "status").equals("cancelled")
                    && matches(s, req.param("keyword"))) out.add(story(b, req, s));
        }
        return out;
    }

    /** StoryDetail of the caller's own story. */
    private static Object myDetail(Backend b, Router.Request req) {
        JsonObject s = own(b, req, req.param("code"));
        JsonObject o = story(b, req, s);
        JsonObject out = new JsonObject();
        for (String f : new String[]{"id", "hash", "title", "detail", "sender", "status", "statusColor", "video",
                "statLike", "statSave", "statShare", "statView"}) {
            out.add(f, o.get(f));
        }
        out.addProperty("category", Backend.str(s, "category"));
        out.addProperty("contact", Backend.str(s, "contact"));
        out.addProperty("cover", Backend.str(s, "image"));
        out.addProperty("remark", Backend.str(s, "remark"));
        return out;
    }

    /** StoryEditDetail: what the form starts from when the caller edits their story. */
    private static Object form(Backend b, Router.Request req) {
        JsonObject s = own(b, req, req.param("code"));
        JsonObject out = new JsonObject();
        out.addProperty("hash", Backend.fingerprint(s.toString()));
        out.addProperty("id", Backend.str(s, "id"));
        out.addProperty("category", Backend.str(s, "category"));
        out.addProperty("contact", Backend.str(s, "contact"));
        out.addProperty("cover", Backend.str(s, "image"));
        out.addProperty("detail", Backend.text(s.get("detail"), req.lang()));
        out.addProperty("remark", Backend.str(s, "remark"));
        out.addProperty("sender", Backend.str(s, "sender"));
        out.addProperty("title", Backend.text(s.get("title"), req.lang()));
        out.addProperty("video", Backend.str(s, "video"));
        return out;
    }

    /** StoryStatus: the review steps of the caller's story. */
    private static Object status(Backend b, Router.Request req) {
        JsonObject s = own(b, req, req.param("code"));
        String lang = req.lang();
        String status = Backend.str(s, "status");
        JsonArray tasks = new JsonArray();
        tasks.add(task("1", lang.equals("en") ? "Sent" : "ส่งเรื่อง", Backend.str(s, "sent"), "", lang.equals("en") ? "Done" : "เรียบร้อย", "#2E7D32", null));
        String reviewResult;
        String reviewColor;
        String action = null;
        switch (status) {
            case "published":
                reviewResult = statusText(s, lang);
                reviewColor = "#2E7D32";
                break;
            case "rejected":
                reviewResult = statusText(s, lang);
                reviewColor = "#C62828";
                action = "edit";
                break;
            case "cancelled":
                reviewResult = statusText(s, lang);
                reviewColor = "#757575";
                break;
            default:
                reviewResult = statusText(s, lang);
                reviewColor = "#F57C00";
        }
        tasks.add(task("2", lang.equals("en") ? "Review" : "ตรวจสอบ", "", Backend.str(s, "reviewNote"), reviewResult, reviewColor, action));
        JsonObject out = new JsonObject();
        out.addProperty("hash", Backend.fingerprint(s.toString()));
        out.addProperty("id", Backend.str(s, "id"));
        out.addProperty("title", Backend.text(s.get("title"), lang));
        out.addProperty("remarks", Backend.str(s, "reviewNote"));
        out.addProperty("remarksColor", reviewColor);
        boolean waiting = status.equals("review") || status.equals("rejected");
        out.addProperty("cancelable", waiting);
        out.addProperty("editable", waiting);
        out.add("tasks", tasks);
        return out;
    }

    private static JsonObject task(String id, String title, String date, String memo, String result, String color, String action) {
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("hash", Backend.fingerprint(id + title + result));
        t.addProperty("title", title);
        t.addProperty("completedDate", date);
        t.addProperty("memo", memo);
        t.addProperty("result", result);
        t.addProperty("color", color);
        t.addProperty("checked", !date.isEmpty());
        if (action != null) t.addProperty("action", action);
        return t;
    }
}
