/*
 * Stand-in for the app's backend (test code, not part of the app): the board routes:
 * channels, posts by scope (latest, joined, saved, or one poster's), a post's detail and its
 * comment thread (add, like, delete one's own, report another's), post like/save/"go to", and
 * the posters.
 *
 * State: section "board" holds "channels", "posters" (code, title, subtitle, detail, icon, goto,
 * gotoId, gotoTitle), "posts" (id, poster, title, detail, images, date, closeComment, goto,
 * gotoId, gotoTitle, likes: [users], saves: [users], gotos), "comments" (id, post, user, name,
 * icon, text, date, likes: [users], reports: [...]) and "bannedWords" (a comment holding one is
 * refused with a warning).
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

final class BoardRoutes {

    private BoardRoutes() {
    }

    static void register(Backend b) {
        Router r = b.router;
        String s = Backend.SERVICE;
        r.get(s + "board/channels", req -> channels(b, req));
        r.get(s + "board/data/{scope}/{start}/{length}/{keyword}", req -> posts(b, req));
        r.get(s + "board/detail/{code}", req -> detail(b, req));
        r.get(s + "board/poster/{code}", req -> poster(b, req));
        r.get(s + "board/comment/{code}/{start}/{length}", req -> comments(b, req));
        r.post(s + "board/comment", req -> addComment(b, req));
        r.post(s + "board/comment/delete", req -> deleteComment(b, req));
        r.post(s + "board/comment/like", req -> likeComment(b, req));
        r.post(s + "board/like", req -> mark(b, req, "likes", "like"));
        r.post(s + "board/save", req -> mark(b, req, "saves", "save"));
        r.post(s + "board/goto", req -> gotoPost(b, req));
        r.post(s + "board/report", req -> report(b, req));
    }

    private static JsonObject board(Backend b) {
        return b.section("board");
    }

    private static JsonArray array(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static JsonObject byId(JsonArray list, String key, String id) {
        for (JsonElement e : list) if (Backend.str(e.getAsJsonObject(), key).equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject post(Backend b, String id, Router.Request req) {
        JsonObject p = byId(array(board(b), "posts"), "id", id);
        if (p == null) throw new Router.HttpError(404, Backend.msg(req, "ไม่พบโพสต์นี้", "No such post"));
        return p;
    }

    private static boolean has(JsonArray users, String user) {
        for (JsonElement e : users) if (e.getAsString().equals(user)) return true;
        return false;
    }

    private static void set(JsonArray users, String user, boolean on) {
        for (int i = 0; i < users.size(); i++) if (users.get(i).getAsString().equals(user)) users.remove(i--);
        if (on) users.add(user);
    }

    /** The caller's user id, "" without a live session. */
    private static String caller(Backend b, Router.Request req) {
        JsonObject session = b.optionalSession(req);
        return session == null ? "" : Backend.str(session, "user");
    }

    /** A signed-in, non-guest caller's user id; else 401/403. */
    private static String member(Backend b, Router.Request req) {
        JsonObject session = b.session(req);
        if (Backend.isGuest(session)) throw new Router.HttpError(403, Backend.msg(req, "กรุณาเข้าสู่ระบบก่อน", "Please sign in first"));
        return Backend.str(session, "user");
    }

    private static Object channels(Backend b, Router.Request req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : array(board(b), "channels")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", Backend.str(c, "id"));
            o.addProperty("image", Backend.str(c, "image"));
            o.addProperty("itemtype", Backend.str(c, "itemtype"));
            o.addProperty("title", Backend.text(c.get("title"), req.lang()));
            o.addProperty("subtitle", Backend.text(c.get("subtitle"), req.lang()));
            o.addProperty("titleColor", "#212121");
            o.addProperty("action", Backend.text(c.get("action"), req.lang()));
            o.addProperty("isShortcut", false);
            o.addProperty("pinned", false);
            o.addProperty("selectable", true);
            out.add(o);
        }
        return out;
    }

    private static List<JsonObject> commentsOf(Backend b, String postId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(board(b), "comments")) {
            JsonObject c = e.getAsJsonObject();
            if (Backend.str(c, "post").equals(postId) && !Backend.bool(c, "hidden", false)) out.add(c);
        }
        return out;
    }

    /**
     * BoardResponse list: scope "last" (every post), "join" (posts the caller commented on),
     * "save" (posts the caller saved), else a poster's code (that poster's posts); newest first.
     */
    private static Object posts(Backend b, Router.Request req) {
        String scope = req.param("scope");
        String user = caller(b, req);
        if ((scope.equals("join") || scope.equals("save")) && user.isEmpty()) throw new Router.HttpError(401, "Sign in first");
        if (!scope.equals("last") && !scope.equals("join") && !scope.equals("save")
                && byId(array(board(b), "posters"), "code", scope) == null) {
            throw new Router.HttpError(404, Backend.msg(req, "ไม่พบหน้านี้", "No such poster"));
        }
        String keyword = req.param("keyword").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement e : array(board(b), "posts")) {
            JsonObject p = e.getAsJsonObject();
            String id = Backend.str(p, "id");
            boolean in;
            switch (scope) {
                case "last": in = true; break;
                case "save": in = has(array(p, "saves"), user); break;
                case "join":
                    in = false;
                    for (JsonObject c : commentsOf(b, id)) if (Backend.str(c, "user").equals(user)) in = true;
                    break;
                default: in = Backend.str(p, "poster").equals(scope);
            }
            String text = (Backend.text(p.get("title"), "th") + " " + Backend.text(p.get("title"), "en") + " "
                    + Backend.text(p.get("detail"), "th") + " " + Backend.text(p.get("detail"), "en")).toLowerCase(Locale.ROOT);
            if (in && (keyword.isEmpty() || text.contains(keyword))) chosen.add(p);
        }
        chosen.sort(Comparator.comparing((JsonObject o) -> Backend.str(o, "date"), Comparator.reverseOrder()));
        JsonArray out = new JsonArray();
        for (JsonObject p : NewsRoutes.page(chosen, req)) out.add(info(b, p, user, req.lang()));
        return out;
    }

    /** The posts newest first as the caller sees them (the home page's board widget). */
    static JsonArray newest(Backend b, Router.Request req) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : array(board(b), "posts")) all.add(e.getAsJsonObject());
        all.sort(Comparator.comparing((JsonObject o) -> Backend.str(o, "date"), Comparator.reverseOrder()));
        JsonArray out = new JsonArray();
        for (JsonObject p : all) {
            JsonObject o = info(b, p, caller(b, req), req.lang());
            // The home card names the poster by "poster", else by the title (the poster's name).
            o.remove("poster");
            out.add(o);
        }
        return out;
    }

    /** BoardResponse / BoardDetailResponse of a post as the caller sees it. */
    private static JsonObject info(Backend b, JsonObject p, String user, String lang) {
        String id = Backend.str(p, "id");
        JsonObject poster = byId(array(board(b), "posters"), "code", Backend.str(p, "poster"));
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", poster == null ? "" : Backend.text(poster.get("title"), lang));
        o.addProperty("detail", Backend.text(p.get("detail"), lang));
        o.addProperty("subtitle", Backend.str(p, "date"));
        o.add("images", p.has("images") ? p.get("images") : new JsonArray());
        o.addProperty("image", p.has("images") && p.getAsJsonArray("images").size() > 0 ? p.getAsJsonArray("images").get(0).getAsString() : "");
        o.addProperty("date", Backend.str(p, "date"));
        o.addProperty("poster", Backend.str(p, "poster"));
        o.addProperty("icon", poster == null ? "" : Backend.str(poster, "icon"));
        o.addProperty("sourceId", Backend.str(p, "poster"));
        o.addProperty("itemtype", "board");
        o.addProperty("overlay", false);
        o.addProperty("isLike", has(array(p, "likes"), user));
        o.addProperty("isSave", has(array(p, "saves"), user));
        o.addProperty("like", array(p, "likes").size());
        o.addProperty("comment", commentsOf(b, id).size());
        o.addProperty("closeComment", Backend.bool(p, "closeComment", false));
        o.addProperty("shareUrl", "{host}/pages/board-" + id);
        o.addProperty("goto", Backend.str(p, "goto"));
        o.addProperty("gotoId", Backend.str(p, "gotoId"));
        o.addProperty("gotoTitle", Backend.text(p.get("gotoTitle"), lang));
        return o;
    }

    private static Object detail(Backend b, Router.Request req) {
        return info(b, post(b, req.param("code"), req), caller(b, req), req.lang());
    }

    private static Object poster(Backend b, Router.Request req) {
        JsonObject p = byId(array(board(b), "posters"), "code", req.param("code"));
        if (p == null) throw new Router.HttpError(404, Backend.msg(req, "ไม่พบหน้านี้", "No such poster"));
        String lang = req.lang();
        JsonObject o = new JsonObject();
        o.addProperty("title", Backend.text(p.get("title"), lang));
        o.addProperty("subtitle", Backend.text(p.get("subtitle"), lang));
        o.addProperty("detail", Backend.text(p.get("detail"), lang));
        o.addProperty("icon", Backend.str(p, "icon"));
        o.addProperty("goto", Backend.str(p, "goto"));
        o.addProperty("gotoId", Backend.str(p, "gotoId"));
        o.addProperty("gotoTitle", Backend.text(p.get("gotoTitle"), lang));
        o.addProperty("shareUrl", "{host}/pages/board-poster-" + Backend.str(p, "code"));
        return o;
    }

    private static JsonObject comment(JsonObject c, String user) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Backend.str(c, "id"));
        o.addProperty("title", Backend.str(c, "name"));
        o.addProperty("subtitle", Backend.str(c, "date"));
        o.addProperty("detail", Backend.str(c, "text"));
        o.addProperty("icon", Backend.str(c, "icon"));
        o.addProperty("isLike", has(array(c, "likes"), user));
        o.addProperty("isMine", Backend.str(c, "user").equals(user));
        o.addProperty("like", array(c, "likes").size());
        return o;
    }

    /** BoardCommentResponse list of a post, oldest first. */
    private static Object comments(Backend b, Router.Request req) {
        JsonObject p = post(b, req.param("code"), req);
        String user = caller(b, req);
        JsonArray out = new JsonArray();
        for (JsonObject c : NewsRoutes.page(commentsOf(b, Backend.str(p, "id")), req)) out.add(comment(c, user));
        return out;
    }

    private static JsonObject commentResult(boolean success, boolean warning, String message, JsonObject item) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("warning", warning);
        o.addProperty("message", message);
        o.add("item", item == null ? new JsonObject() : item);
        return o;
    }

    /** BoardCommentSuccessResponse: the new comment, or why it was refused. */
    private static Object addComment(Backend b, Router.Request req) {
        String user = member(b, req);
        JsonObject body = req.json();
        JsonObject p = post(b, Backend.str(body, "code"), req);
        String text = Backend.str(body, "text");
        if (Backend.bool(p, "closeComment", false)) {
            return commentResult(false, false, Backend.msg(req, "โพสต์นี้ปิดการแสดงความคิดเห็น", "Comments are closed on this post"), null);
        }
        if (text.isBlank()) return commentResult(false, false, Backend.msg(req, "กรุณาพิมพ์ข้อความ", "Please write something"), null);
        String lower = text.toLowerCase(Locale.ROOT);
        for (JsonElement w : array(board(b), "bannedWords")) {
            if (lower.contains(w.getAsString().toLowerCase(Locale.ROOT))) {
                return commentResult(false, true, Backend.msg(req, "ข้อความนี้ไม่เหมาะสม", "This comment breaks the board's rules"), null);
            }
        }
        JsonObject person = b.account(b.session(req));
        JsonObject c = new JsonObject();
        c.addProperty("id", b.nextId("comment"));
        c.addProperty("post", Backend.str(p, "id"));
        c.addProperty("user", user);
        c.addProperty("name", Backend.str(person, "firstName") + " " + Backend.str(person, "lastName"));
        c.addProperty("icon", Backend.str(person, "image"));
        String mention = Backend.str(body, "mention");
        c.addProperty("mention", mention);
        c.addProperty("text", text);
        c.addProperty("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        c.add("likes", new JsonArray());
        array(board(b), "comments").add(c);
        return commentResult(true, false, "", comment(c, user));
    }

    private static JsonObject findComment(Backend b, String id, Router.Request req) {
        JsonObject c = byId(array(board(b), "comments"), "id", id);
        if (c == null || Backend.bool(c, "hidden", false)) throw new Router.HttpError(404, Backend.msg(req, "ไม่พบความคิดเห็นนี้", "No such comment"));
        return c;
    }

    /** BaseResult: the caller deletes a comment of their own. */
    private static Object deleteComment(Backend b, Router.Request req) {
        String user = member(b, req);
        JsonObject c = findComment(b, Backend.str(req.json(), "code"), req);
        if (!Backend.str(c, "user").equals(user)) {
            return Backend.result(false, Backend.msg(req, "ลบได้เฉพาะความคิดเห็นของตนเอง", "You can only delete your own comments"));
        }
        JsonArray all = array(board(b), "comments");
        for (int i = 0; i < all.size(); i++) if (all.get(i).getAsJsonObject() == c) all.remove(i--);
        return Backend.result(true, "");
    }

    private static Object likeComment(Backend b, Router.Request req) {
        String user = member(b, req);
        JsonObject body = req.json();
        JsonObject c = findComment(b, Backend.str(body, "code"), req);
        set(array(c, "likes"), user, Backend.bool(body, "like", false));
        return Backend.result(true, "");
    }

    /** BaseResult: post like (field "like") or save (field "save"); the field must be given. */
    private static Object mark(Backend b, Router.Request req, String kind, String field) {
        String user = member(b, req);
        JsonObject body = req.json();
        JsonObject p = post(b, Backend.str(body, "code"), req);
        JsonElement value = body.get(field);
        if (value == null || value.isJsonNull()) return Backend.result(false, field + " is missing");
        set(array(p, kind), user, value.getAsBoolean());
        return Backend.result(true, "");
    }

    /** BaseResult: counts a tap on a post's or poster's "go to" link. */
    private static Object gotoPost(Backend b, Router.Request req) {
        b.session(req);
        JsonObject body = req.json();
        String type = Backend.str(body, "type");
        String code = Backend.str(body, "code");
        JsonObject target = null;
        for (JsonElement e : array(board(b), "posts")) {
            JsonObject p = e.getAsJsonObject();
            if (Backend.str(p, "goto").equals(type) && Backend.str(p, "gotoId").equals(code)) target = p;
        }
        for (JsonElement e : array(board(b), "posters")) {
            JsonObject p = e.getAsJsonObject();
            if (Backend.str(p, "goto").equals(type) && Backend.str(p, "gotoId").equals(code)) target = p;
        }
        if (target == null) return Backend.result(false, Backend.msg(req, "ไม่พบลิงก์นี้", "No such link"));
        target.addProperty("gotos", (target.has("gotos") ? target.get("gotos").getAsInt() : 0) + 1);
        return Backend.result(true, "");
    }

    /** BaseResult: reports another's comment with a reason; the comment is held for review (hidden). */
    private static Object report(Backend b, Router.Request req) {
        String user = member(b, req);
        JsonObject body = req.json();
        String text = Backend.str(body, "text");
        if (!Backend.str(body, "type").equals("comment")) return Backend.result(false, "Only comments can be reported");
        if (text.isBlank()) return Backend.result(false, Backend.msg(req, "กรุณาระบุเหตุผล", "Please say why"));
        JsonObject c = findComment(b, Backend.str(body, "code"), req);
        if (Backend.str(c, "user").equals(user)) return Backend.result(false, Backend.msg(req, "รายงานความคิดเห็นของตนเองไม่ได้", "You can't report your own comment"));
        JsonObject r = new JsonObject();
        r.addProperty("user", user);
        r.addProperty("text", text);
        array(c, "reports").add(r);
        c.addProperty("hidden", true);
        return Backend.result(true, "");
    }
}
