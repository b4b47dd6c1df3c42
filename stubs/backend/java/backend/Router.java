/*
 * Stand-in for the app's backend, which can't be had here (test code, not part of the app): the
 * router of backend.Backend. A route is an HTTP method and a path pattern whose {name} segments
 * bind path parameters; the path matched is the decoded one, so a Retrofit @Path value holding
 * slashes ("permission%2Fpdpafirst") matches "permission/{code}". Where several patterns match,
 * the one with the most literal segments wins ("payment/banners" over "payment/{billCode}").
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Router {

    /** Answers one request: a Reply as it is, anything else as JSON (a String as a JSON string). */
    public interface Handler {
        Object handle(Request req) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final int literals;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/", -1);
            int n = 0;
            for (String s : segments) if (!isParam(s)) n++;
            this.literals = n;
            this.handler = handler;
        }

        /** Binds the path parameters into params and returns true when the path fits. */
        boolean matches(String[] path, Map<String, String> params) {
            if (path.length != segments.length) return false;
            for (int i = 0; i < path.length; i++) {
                if (isParam(segments[i])) params.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                else if (!segments[i].equals(path[i])) return false;
            }
            return true;
        }

        static boolean isParam(String s) {
            return s.startsWith("{") && s.endsWith("}");
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public void get(String pattern, Handler h) { add("GET", pattern, h); }
    public void post(String pattern, Handler h) { add("POST", pattern, h); }
    public void put(String pattern, Handler h) { add("PUT", pattern, h); }
    public void delete(String pattern, Handler h) { add("DELETE", pattern, h); }

    /** pattern is the whole path, e.g. Backend.SERVICE + "permission/{code}". */
    public void add(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, h));
    }

    /** Finds the route for the request, binds its path parameters and runs it. */
    Object dispatch(Request req) throws Exception {
        String[] path = req.path.split("/", -1);
        Route best = null;
        boolean pathKnown = false;
        for (Route r : routes) {
            Map<String, String> params = new HashMap<>();
            if (!r.matches(path, params)) continue;
            pathKnown = true;
            if (!r.method.equals(req.method)) continue;
            if (best == null || r.literals > best.literals) {
                best = r;
                req.params.clear();
                req.params.putAll(params);
            }
        }
        if (best == null) {
            System.err.println("backend: no route for " + req.method + " " + req.path);
            throw new HttpError(pathKnown ? 405 : 404, "No route for " + req.method + " " + req.path);
        }
        return best.handler.handle(req);
    }

    /** One uploaded part of a multipart body. */
    public static final class Part {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] data;

        Part(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }
    }

    public static final class Request {
        public final String method;
        /** Decoded path, e.g. "/service.svc/permission/pdpafirst". */
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> query;
        public final Headers headers;
        public final byte[] body;

        Request(String method, String path, String rawQuery, Headers headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = decodePairs(rawQuery);
            this.headers = headers;
            this.body = body;
        }

        public String param(String name) {
            return params.get(name);
        }

        /** A query parameter, or "" when absent. */
        public String query(String name) {
            return query.getOrDefault(name, "");
        }

        public String header(String name) {
            String v = headers.getFirst(name);
            return v == null ? "" : v;
        }

        /** The access key the app sends as-is in Authorization ("" when none). */
        public String token() {
            String v = header("Authorization").trim();
            return v.regionMatches(true, 0, "Bearer ", 0, 7) ? v.substring(7).trim() : v;
        }

        /** "en" when Accept-Language asks for English, else "th" (the app's default). */
        public String lang() {
            return header("Accept-Language").toLowerCase(Locale.ROOT).startsWith("en") ? "en" : "th";
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The JSON body; an empty body reads as null. */
        public JsonElement jsonBody() {
            String t = text().trim();
            return t.isEmpty() ? null : JsonParser.parseString(t);
        }

        /** The JSON object body; an empty body reads as an empty object. */
        public JsonObject json() {
            JsonElement e = jsonBody();
            if (e == null) return new JsonObject();
            if (!e.isJsonObject()) throw new HttpError(400, "A JSON object was expected");
            return e.getAsJsonObject();
        }

        /** An application/x-www-form-urlencoded body. */
        public Map<String, String> form() {
            return decodePairs(text());
        }

        /** The parts of a multipart/form-data body. */
        public List<Part> parts() {
            String type = header("Content-Type");
            int b = type.indexOf("boundary=");
            if (b < 0) throw new HttpError(400, "A multipart body was expected");
            String boundary = type.substring(b + 9).replace("\"", "").split(";")[0].trim();
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            List<Part> parts = new ArrayList<>();
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the delimiter
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delimiter, start);
                if (headerEnd < 0 || next < 0) break;
                String name = "", filename = null, contentType = "";
                for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                    String lower = line.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-disposition:")) {
                        name = attribute(line, "name");
                        filename = attribute(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        contentType = line.substring(13).trim();
                    }
                }
                int dataEnd = next - 2; // CRLF before the next delimiter
                byte[] data = new byte[Math.max(0, dataEnd - (headerEnd + 4))];
                System.arraycopy(body, headerEnd + 4, data, 0, data.length);
                parts.add(new Part(name, filename, contentType, data));
                pos = next;
            }
            return parts;
        }

        private static String attribute(String header, String key) {
            for (String piece : header.split(";")) {
                String p = piece.trim();
                if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
                return i;
            }
            return -1;
        }

        private static Map<String, String> decodePairs(String raw) {
            Map<String, String> map = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return map;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
            return map;
        }
    }

    /** A reply other than plain JSON with status 200. */
    public static final class Reply {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply html(String html) {
            return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Thrown by a handler to answer with an error status and a {success:false, message} body. */
    public static final class HttpError extends RuntimeException {
        public final int status;

        public HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
