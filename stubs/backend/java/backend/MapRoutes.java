/*
 * Stand-in for the app's backend (test code, not part of the app): the routes of the smart map,
 * emergency and air-quality jobs: the map's modes with their filters, pins and bus routes
 * (map/v2/bldg/ is read both as MapData and as the building list MapBuildingFilterResponse, so its
 * items carry the fields of both), the search across modes, the detail of every kind of pin, the live buses, the
 * shutdown notices, the emergency page and the older PM2.5 map.
 *
 * State: the seed's "smartmap" section: "places" (every pin: its type is the mode's modeString or
 * "station"; "filters" the filter values it belongs to; the details its sheet shows), "filters" and
 * "remarks" by mode, "lines" (the shuttle-bus lines: colour, stations in order, the road as
 * segments), "buses" (the buses on each line with the positions they pass, one step a poll),
 * "shutdown" (notices per mode); and the "emergency" section (contacts, the default number, the
 * map shortcuts, the count of SOS page visits).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class MapRoutes {

    /** Where the map opens when the caller's location is unknown (0,0). */
    static final double CAMPUS_LAT = 13.7383881;
    static final double CAMPUS_LON = 100.5318912;

    private MapRoutes() {
    }

    static void register(Backend b) {
        Router r = b.router;
        String s = Backend.SERVICE;
        r.get(s + "map/v2/{mode}/", req -> mapData(b, req));
        r.get(s + "map/search", req -> search(b, req));
        r.get(s + "map/bldg/{value}/detail", req -> buildingDetail(b, req));
        r.get(s + "map/deals/{value}/detail", req -> dealDetail(b, req));
        r.get(s + "map/sos/{value}/detail", req -> sosDetail(b, req));
        r.get(s + "map/cctv/{value}/detail", req -> cctvDetail(b, req));
        r.get(s + "map/air/{value}/detail", req -> airDetail(b, req));
        r.get(s + "map/garden/{value}/detail", req -> gardenDetail(b, req));
        r.get(s + "map/station/{value}/detail", req -> stationDetail(b, req));
        r.get(s + "map/bus/{value}/detail", req -> busDetail(b, req));
        r.get(s + "map/bus/current", req -> currentBuses(b, req));
        r.get(s + "map/shutdown", req -> shutdown(b, req));
        r.get(s + "emergency/main", req -> emergencyMain(b, req));
        r.post(s + "activity/sos/", req -> sosVisit(b, req));
        r.get(s + "directory/air-quality", req -> airQualityMap(b, req));
        r.get(s + "directory/air-quality/{value}", req -> airQualityStation(b, req));
    }

    // ---- state ----

    private static JsonObject root(Backend b) {
        return b.section("smartmap");
    }

    private static JsonArray array(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static List<JsonObject> places(Backend b, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(root(b), "places")) {
            JsonObject p = e.getAsJsonObject();
            if (type == null || Backend.str(p, "type").equals(type)) out.add(p);
        }
        return out;
    }

    private static JsonObject place(Backend b, String type, String value, Router.Request req) {
        for (JsonObject p : places(b, type)) if (Backend.str(p, "value").equals(value)) return p;
        throw new Router.HttpError(404, Backend.msg(req, "ไม่พบสถานที่", "No such place") + " " + value);
    }

    private static JsonObject line(Backend b, String value) {
        for (JsonElement e : array(root(b), "lines")) {
            if (Backend.str(e.getAsJsonObject(), "value").equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** "lat,lon" of the request; (0,0), or anything unreadable, gives the campus. */
    static double[] location(Router.Request req) {
        String[] parts = req.query("location").split(",");
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lon = Double.parseDouble(parts[1].trim());
            if (lat != 0.0 || lon != 0.0) return new double[]{lat, lon};
        } catch (RuntimeException ignored) {
        }
        return new double[]{CAMPUS_LAT, CAMPUS_LON};
    }

    /** Metres between two points (haversine). */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double num(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsDouble() : 0.0;
    }

    /** The comma-separated filter values of a request; "" or a lone "" value means all. */
    static List<String> filterValues(String filter) {
        List<String> out = new ArrayList<>();
        for (String v : filter.split(",")) if (!v.trim().isEmpty()) out.add(v.trim());
        return out;
    }

    private static boolean inFilter(JsonObject place, List<String> wanted) {
        if (wanted.isEmpty()) return true;
        for (JsonElement f : array(place, "filters")) if (wanted.contains(f.getAsString())) return true;
        return false;
    }

    // ---- the map ----

    /** MapItem of a place. */
    private static JsonObject item(JsonObject p, String lang) {
        JsonObject o = new JsonObject();
        o.addProperty("color", Backend.str(p, "color"));
        o.addProperty("imgId", Backend.str(p, "imgId"));
        o.addProperty("lat", num(p, "lat"));
        o.addProperty("lon", num(p, "lon"));
        o.addProperty("title", Backend.text(p.get("title"), lang));
        o.addProperty("type", Backend.str(p, "type"));
        o.addProperty("value", Backend.str(p, "value"));
        if (p.has("direction")) o.addProperty("direction", p.get("direction").getAsInt());
        else o.add("direction", com.google.gson.JsonNull.INSTANCE);
        if (Backend.str(p, "type").equals("bldg")) {
            // map/v2/bldg/ is also read as the building list (MapBuildingFilterResponse), whose
            // items add the category and its check box (null: not chosen yet).
            o.addProperty("category", Backend.text(p.get("category"), lang));
            o.add("selected", com.google.gson.JsonNull.INSTANCE);
        }
        return o;
    }

    /**
     * MapData of a mode: its filters (the ones asked marked selected; none asked selects the first),
     * the pins in the filter nearest first, the bus lines for the bus mode, and where to centre:
     * on the pin or station named by extra, else on the caller.
     */
    private static Object mapData(Backend b, Router.Request req) {
        String mode = req.param("mode");
        String lang = req.lang();
        List<String> wanted = filterValues(req.query("filter"));
        double[] here = location(req);
        JsonObject o = new JsonObject();
        boolean bus = mode.equals("transports");

        JsonArray filters = new JsonArray();
        JsonArray modeFilters = bus ? array(root(b), "lines") : (root(b).has("filters") && root(b).getAsJsonObject("filters").has(mode)
                ? root(b).getAsJsonObject("filters").getAsJsonArray(mode) : new JsonArray());
        for (int i = 0; i < modeFilters.size(); i++) {
            JsonObject f = modeFilters.get(i).getAsJsonObject();
            String value = Backend.str(f, "value");
            JsonObject filter = new JsonObject();
            filter.addProperty("selected", wanted.isEmpty() ? (bus || i == 0) : wanted.contains(value));
            filter.addProperty("title", Backend.text(f.get("title"), lang));
            filter.addProperty("value", value);
            filter.addProperty("color", f.has("color") ? Backend.str(f, "color") : "#ffffff");
            filters.add(filter);
        }
        o.add("filters", filters);

        JsonArray items = new JsonArray();
        JsonArray routs = new JsonArray();
        double[] centre = here;
        String extra = req.query("extra");
        if (bus) {
            for (JsonElement e : array(root(b), "lines")) {
                JsonObject l = e.getAsJsonObject();
                if (!wanted.isEmpty() && !wanted.contains(Backend.str(l, "value"))) continue;
                routs.add(rout(b, l, lang));
            }
            if (!extra.isEmpty()) {
                for (JsonObject p : places(b, "station")) {
                    if (Backend.str(p, "value").equals(extra)) centre = new double[]{num(p, "lat"), num(p, "lon")};
                }
            }
        } else {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : places(b, mode)) if (inFilter(p, wanted) || Backend.str(p, "value").equals(extra)) found.add(p);
            final double[] from = here;
            found.sort(Comparator.comparingDouble(p -> distance(from[0], from[1], num(p, "lat"), num(p, "lon"))));
            for (JsonObject p : found) {
                items.add(item(p, lang));
                if (Backend.str(p, "value").equals(extra)) centre = new double[]{num(p, "lat"), num(p, "lon")};
            }
        }
        o.add("items", items);
        o.add("routs", routs);
        o.addProperty("lat", centre[0]);
        o.addProperty("lon", centre[1]);
        JsonObject remarks = root(b).has("remarks") ? root(b).getAsJsonObject("remarks") : new JsonObject();
        o.addProperty("remarks", Backend.text(remarks.get(mode), lang));
        return o;
    }

    /** RoutInfo of a bus line: its road as segments and its stations in order. */
    private static JsonObject rout(Backend b, JsonObject l, String lang) {
        JsonObject o = new JsonObject();
        o.addProperty("detail", Backend.text(l.get("detail"), lang));
        o.addProperty("id", l.get("id").getAsInt());
        o.addProperty("title", Backend.text(l.get("title"), lang));
        JsonArray lines = new JsonArray();
        JsonArray stations = new JsonArray();
        JsonObject previous = null;
        for (JsonElement s : array(l, "stations")) {
            JsonObject st = null;
            for (JsonObject p : places(b, "station")) if (Backend.str(p, "value").equals(s.getAsString())) st = p;
            if (st == null) continue;
            stations.add(item(st, lang));
            if (previous != null) {
                JsonObject seg = new JsonObject();
                seg.add("start", point(previous));
                seg.add("end", point(st));
                seg.addProperty("color", Backend.str(l, "color"));
                lines.add(seg);
            }
            previous = st;
        }
        o.add("lines", lines);
        o.add("stations", stations);
        return o;
    }

    private static JsonObject point(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", num(p, "lat"));
        o.addProperty("lon", num(p, "lon"));
        return o;
    }

    /** MapSearchResponse: places whose Thai or English name contains the keyword, by mode. */
    private static Object search(Backend b, Router.Request req) {
        String keyword = req.query("keyword").trim().toLowerCase(Locale.ROOT);
        String lang = req.lang();
        String[][] groups = {{"gardens", "garden"}, {"transports", "station"}, {"buildings", "bldg"},
                {"sos", "sos"}, {"deals", "deal"}, {"cameras", "cctv"}};
        JsonObject o = new JsonObject();
        for (String[] g : groups) {
            JsonArray hits = new JsonArray();
            if (!keyword.isEmpty()) {
                for (JsonObject p : places(b, g[1])) {
                    String th = Backend.text(p.get("title"), "th").toLowerCase(Locale.ROOT);
                    String en = Backend.text(p.get("title"), "en").toLowerCase(Locale.ROOT);
                    if (!th.contains(keyword) && !en.contains(keyword)) continue;
                    JsonObject hit = new JsonObject();
                    hit.addProperty("title", Backend.text(p.get("title"), lang));
                    hit.addProperty("type", g[1]);
                    hit.addProperty("value", Backend.str(p, "value"));
                    hits.add(hit);
                }
            }
            o.add(g[0], hits);
        }
        return o;
    }

    // ---- details ----

    private static void texts(JsonObject o, JsonObject p, String lang, String... keys) {
        for (String k : keys) o.addProperty(k, Backend.text(p.get(k), lang));
    }

    private static JsonArray strings(JsonObject p, String key) {
        return p.has(key) ? p.getAsJsonArray(key).deepCopy() : new JsonArray();
    }

    /** The bus lines (as MapItems) that stop at any of the place's stations. */
    private static JsonArray linesAt(Backend b, JsonObject p, String lang) {
        JsonArray out = new JsonArray();
        for (JsonElement e : array(root(b), "lines")) {
            JsonObject l = e.getAsJsonObject();
            boolean stops = false;
            for (JsonElement s : array(p, "stations")) {
                for (JsonElement ls : array(l, "stations")) stops |= ls.getAsString().equals(s.getAsString());
            }
            if (!stops) continue;
            JsonObject o = new JsonObject();
            o.addProperty("color", Backend.str(l, "color"));
            o.addProperty("imgId", "");
            o.addProperty("lat", 0.0);
            o.addProperty("lon", 0.0);
            o.addProperty("title", Backend.text(l.get("title"), lang));
            o.addProperty("type", "bus");
            o.addProperty("value", Backend.str(l, "value"));
            o.add("direction", com.google.gson.JsonNull.INSTANCE);
            out.add(o);
        }
        return out;
    }

    private static Object buildingDetail(Backend b, Router.Request req) {
        String lang = req.lang();
        JsonObject p = place(b, "bldg", req.param("value"), req);
        JsonObject o = new JsonObject();
        o.addProperty("cusmart-link", Backend.str(p, "cusmartLink"));
        o.addProperty("direction", directions(p));
        o.addProperty("image", Backend.str(p, "image"));
        o.addProperty("produceLabel", Backend.msg(req, "ผลิตไฟฟ้า ", "Produces "));
        o.addProperty("produceValue", Backend.str(p, "produceKwh") + " kWh");
        texts(o, p, lang, "title");
        o.addProperty("usageLabel", Backend.msg(req, "ใช้ไฟฟ้า ", "Uses "));
        o.addProperty("usageValue", Backend.str(p, "usageKwh") + " kWh");
        o.addProperty("airQuality", aqiOf(b, p, lang));
        o.addProperty("cctv", Backend.str(p, "cctv"));
        o.add("images", strings(p, "images"));
        texts(o, p, lang, "detail");
        o.addProperty("phone", Backend.str(p, "phone"));
        o.add("routes", linesAt(b, p, lang));
        texts(o, p, lang, "time");
        o.addProperty("website", Backend.str(p, "website"));
        return o;
    }

    /** The air quality read at the station nearest to the place, e.g. "AQI 42 (ดี)". */
    private static String aqiOf(Backend b, JsonObject p, String lang) {
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonObject a : places(b, "aq")) {
            double d = distance(num(p, "lat"), num(p, "lon"), num(a, "lat"), num(a, "lon"));
            if (d < bestDistance) {
                bestDistance = d;
                best = a;
            }
        }
        if (best == null) return "";
        int aqi = best.get("aqi").getAsInt();
        return "AQI " + aqi + " (" + aqiText(aqi, lang) + ")";
    }

    /** Thailand's AQI bands. */
    static String aqiText(int aqi, String lang) {
        boolean en = lang.equals("en");
        if (aqi <= 25) return en ? "Very good" : "ดีมาก";
        if (aqi <= 50) return en ? "Good" : "ดี";
        if (aqi <= 100) return en ? "Moderate" : "ปานกลาง";
        if (aqi <= 200) return en ? "Unhealthy" : "เริ่มมีผลกระทบต่อสุขภาพ";
        return en ? "Very unhealthy" : "มีผลกระทบต่อสุขภาพ";
    }

    static String aqiColor(int aqi) {
        if (aqi <= 25) return "#3BCCFF";
        if (aqi <= 50) return "#92D050";
        if (aqi <= 100) return "#FFFF00";
        if (aqi <= 200) return "#FFA200";
        return "#F04646";
    }

    /** A Google Maps directions link to the place. */
    private static String directions(JsonObject p) {
        return "https://www.google.com/maps/dir/?api=1&destination=" + num(p, "lat") + "," + num(p, "lon");
    }

    private static Object dealDetail(Backend b, Router.Request req) {
        String lang = req.lang();
        JsonObject p = place(b, "deal", req.param("value"), req);
        double[] here = location(req);
        JsonObject o = new JsonObject();
        o.addProperty("direction", directions(p));
        JsonArray items = new JsonArray();
        for (JsonElement e : array(p, "deals")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("title", Backend.text(d.get("title"), lang));
            item.addProperty("image", Backend.str(d, "image"));
            items.add(item);
        }
        o.add("items", items);
        texts(o, p, lang, "title", "detail");
        o.add("images", strings(p, "images"));
        long metres = Math.round(distance(here[0], here[1], num(p, "lat"), num(p, "lon")));
        o.addProperty("location", Backend.text(p.get("location"), lang) + " · " + metres + " m");
        o.addProperty("phone", Backend.str(p, "phone"));
        texts(o, p, lang, "time");
        o.addProperty("website", Backend.str(p, "website"));
        return o;
    }

    private static Object sosDetail(Backend b, Router.Request req) {
        String lang = req.lang();
        JsonObject p = place(b, "sos", req.param("value"), req);
        double[] here = location(req);
        long metres = Math.round(distance(here[0], here[1], num(p, "lat"), num(p, "lon")));
        JsonObject o = new JsonObject();
        texts(o, p, lang, "title");
        o.addProperty("subtitle", Backend.msg(req, "ห่างจากคุณ " + metres + " เมตร", metres + " m from you"));
        o.addProperty("icon", Backend.str(p, "icon"));
        texts(o, p, lang, "location");
        o.add("images", strings(p, "images"));
        o.addProperty("phone", Backend.str(p, "phone"));
        o.addProperty("website", Backend.str(p, "website"));
        o.addProperty("direction", directions(p));
        return o;
    }

    private static Object cctvDetail(Backend b, Router.Request req) {
        JsonObject p = place(b, "cctv", req.param("value"), req);
        JsonObject o = new JsonObject();
        JsonArray channels = array(p, "channels");
        for (int i = 1; i <= 4; i++) {
            JsonObject ch = i <= channels.size() ? channels.get(i - 1).getAsJsonObject() : null;
            o.addProperty("ch" + i, ch == null ? "" : Backend.str(ch, "stream"));
            o.addProperty("img" + i, ch == null ? "" : Backend.str(ch, "image"));
        }
        o.addProperty("title", Backend.text(p.get("title"), req.lang()));
        o.addProperty("update", Backend.str(p, "update"));
        o.addProperty("cover", Backend.str(p, "image"));
        o.addProperty("stream", channels.size() > 0 ? Backend.str(channels.get(0).getAsJsonObject(), "stream") : "");
        return o;
    }

    private static Object airDetail(Backend b, Router.Request req) {
        String lang = req.lang();
        JsonObject p = place(b, "aq", req.param("value"), req);
        int aqi = p.get("aqi").getAsInt();
        JsonObject o = new JsonObject();
        texts(o, p, lang, "title");
        o.addProperty("image", Backend.str(p, "image"));
        o.addProperty("aqi", aqi);
        o.addProperty("pm25", p.get("pm25").getAsInt());
        o.addProperty("color", aqiColor(aqi));
        o.addProperty("qualityText", "<b>" + aqiText(aqi, lang) + "</b>");
        o.addProperty("update", Backend.str(p, "update"));
        return o;
    }

    private static Object gardenDetail(Backend b, Router.Request req) {
        String lang = req.lang();
        JsonObject p = place(b, "garden", req.param("value"), req);
        JsonObject o = new JsonObject();
        texts(o, p, lang, "title");
        o.addProperty("image", Backend.str(p, "image"));
        o.add("images", strings(p, "images"));
        o.addProperty("video", Backend.str(p, "video"));
        o.addProperty("phone", Backend.str(p, "phone"));
        o.addProperty("website", Backend.str(p, "website"));
        o.addProperty("direction", directions(p));
        texts(o, p, lang, "time", "location", "description");
        JsonArray lines = new JsonArray();
        for (JsonElement e : linesAt(b, p, lang)) {
            JsonObject l = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("color", Backend.str(l, "color"));
            item.addProperty("details", Backend.text(line(b, Backend.str(l, "value")).get("detail"), lang));
            item.addProperty("title", Backend.str(l, "title"));
            lines.add(item);
        }
        o.add("items", lines);
        return o;
    }

    private static Object stationDetail(Backend b, Router.Request req) {
        String lang = req.lang();
        JsonObject p = place(b, "station", req.param("value"), req);
        JsonObject o = new JsonObject();
        texts(o, p, lang, "title");
        o.addProperty("id", p.has("id") ? p.get("id").getAsInt() : 0);
        JsonArray items = new JsonArray();
        JsonObject self = new JsonObject();
        self.add("stations", new JsonArray());
        self.getAsJsonArray("stations").add(Backend.str(p, "value"));
        for (JsonElement e : linesAt(b, self, lang)) {
            JsonObject l = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("color", Backend.str(l, "color"));
            item.addProperty("title", Backend.str(l, "title"));
            item.addProperty("detail", Backend.text(line(b, Backend.str(l, "value")).get("detail"), lang));
            items.add(item);
        }
        o.addProperty("details", Backend.msg(req, "สายรถที่จอด " + items.size() + " สาย", items.size() + " lines stop here"));
        o.add("items", items);
        o.addProperty("icon", Backend.str(p, "imgId"));
        texts(o, p, lang, "subtitle");
        o.addProperty("collapsable", items.size() > 2);
        return o;
    }

    /** A live bus (or a line): its line's colour and stations, its speed and how full it is. */
    private static Object busDetail(Backend b, Router.Request req) {
        String lang = req.lang();
        String value = req.param("value");
        JsonObject bus = null;
        for (JsonElement e : array(root(b), "buses")) if (Backend.str(e.getAsJsonObject(), "value").equals(value)) bus = e.getAsJsonObject();
        JsonObject l = line(b, bus == null ? value : Backend.str(bus, "line"));
        if (l == null) throw new Router.HttpError(404, Backend.msg(req, "ไม่พบรถ", "No such bus") + " " + value);
        JsonObject o = new JsonObject();
        o.addProperty("color", Backend.str(l, "color"));
        o.addProperty("title", Backend.text(l.get("title"), lang) + (bus == null ? "" : " · " + Backend.str(bus, "plate")));
        o.addProperty("details", Backend.text(l.get("detail"), lang));
        o.addProperty("speed", bus == null ? 0 : bus.get("speed").getAsInt());
        o.addProperty("capacity", bus == null ? "" : bus.get("passengers").getAsInt() + "/" + bus.get("seats").getAsInt());
        o.add("stations", rout(b, l, lang).get("stations"));
        return o;
    }

    /** The buses of the filtered lines (all when none), each one step further at every poll. */
    private static Object currentBuses(Backend b, Router.Request req) {
        List<String> wanted = filterValues(req.query("filter"));
        JsonArray out = new JsonArray();
        for (JsonElement e : array(root(b), "buses")) {
            JsonObject bus = e.getAsJsonObject();
            if (!wanted.isEmpty() && !wanted.contains(Backend.str(bus, "line"))) continue;
            JsonArray path = array(bus, "path");
            int step = bus.has("step") ? bus.get("step").getAsInt() : 0;
            JsonArray at = path.get(step % path.size()).getAsJsonArray();
            bus.addProperty("step", step + 1);
            JsonObject l = line(b, Backend.str(bus, "line"));
            JsonObject o = new JsonObject();
            o.addProperty("color", Backend.str(l, "color"));
            o.addProperty("imgId", "bus_pin");
            o.addProperty("lat", at.get(0).getAsDouble());
            o.addProperty("lon", at.get(1).getAsDouble());
            o.addProperty("title", Backend.str(l, "value"));
            o.addProperty("type", "bus");
            o.addProperty("value", Backend.str(bus, "value"));
            o.addProperty("direction", at.get(2).getAsInt());
            out.add(o);
        }
        return out;
    }

    private static Object shutdown(Backend b, Router.Request req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : array(root(b), "shutdown")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("image", Backend.str(s, "image"));
            o.addProperty("level", Backend.str(s, "level"));
            o.addProperty("message", Backend.text(s.get("message"), req.lang()));
            o.addProperty("type", Backend.str(s, "type"));
            out.add(o);
        }
        return out;
    }

    // ---- emergency ----

    private static JsonObject contact(JsonObject c, String lang) {
        JsonObject o = new JsonObject();
        o.addProperty("hash", Backend.fingerprint(Backend.str(c, "id") + Backend.str(c, "phone")));
        o.addProperty("id", Backend.str(c, "id"));
        o.addProperty("image", Backend.str(c, "image"));
        o.addProperty("location", Backend.text(c.get("location"), lang));
        o.addProperty("phone", Backend.str(c, "phone"));
        o.addProperty("title", Backend.text(c.get("title"), lang));
        return o;
    }

    /** EmergencyMain: the contacts, the default (security) number and the map shortcuts. */
    private static Object emergencyMain(Backend b, Router.Request req) {
        String lang = req.lang();
        JsonObject em = b.section("emergency");
        JsonObject o = new JsonObject();
        JsonArray contacts = new JsonArray();
        JsonObject fallback = null;
        for (JsonElement e : array(em, "contacts")) {
            JsonObject c = e.getAsJsonObject();
            contacts.add(contact(c, lang));
            if (Backend.str(c, "id").equals(Backend.str(em, "default"))) fallback = c;
        }
        o.add("contacts", contacts);
        o.add("default", fallback == null ? new JsonObject() : contact(fallback, lang));
        JsonArray menus = new JsonArray();
        for (JsonElement e : array(em, "menus")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject menu = new JsonObject();
            menu.addProperty("id", Backend.str(m, "id"));
            menu.addProperty("image", Backend.str(m, "image"));
            menu.addProperty("isShortcut", true);
            menu.addProperty("itemtype", "map");
            menu.addProperty("selectable", true);
            menu.addProperty("subtitle", "");
            menu.addProperty("title", Backend.text(m.get("title"), lang));
            menu.addProperty("titleColor", "#000000");
            menu.addProperty("pinned", false);
            menus.add(menu);
        }
        o.add("menus", menus);
        return o;
    }

    /** Counts the caller's visits to the SOS page. */
    private static Object sosVisit(Backend b, Router.Request req) {
        String user = Backend.str(b.session(req), "user");
        JsonObject visits = b.section("emergency").has("visits") ? b.section("emergency").getAsJsonObject("visits") : new JsonObject();
        b.section("emergency").add("visits", visits);
        int n = visits.has(user) ? visits.get(user).getAsInt() + 1 : 1;
        visits.addProperty(user, n);
        return Backend.result(true, String.valueOf(n));
    }

    // ---- the older PM2.5 map ----

    /** AirQualityLocationInfo of every station, nearest to the caller first. */
    private static Object airQualityMap(Backend b, Router.Request req) {
        double[] here = location(req);
        List<JsonObject> stations = places(b, "aq");
        stations.sort(Comparator.comparingDouble(p -> distance(here[0], here[1], num(p, "lat"), num(p, "lon"))));
        JsonArray out = new JsonArray();
        for (JsonObject p : stations) {
            int aqi = p.get("aqi").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("color", aqiColor(aqi));
            o.addProperty("title", Backend.text(p.get("title"), req.lang()));
            o.addProperty("lat", num(p, "lat"));
            o.addProperty("lon", num(p, "lon"));
            o.addProperty("value", Backend.str(p, "value"));
            out.add(o);
        }
        return out;
    }

    private static Object airQualityStation(Backend b, Router.Request req) {
        String lang = req.lang();
        JsonObject p = place(b, "aq", req.param("value"), req);
        int aqi = p.get("aqi").getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("aqi", aqi);
        o.addProperty("color", aqiColor(aqi));
        o.addProperty("image", Backend.str(p, "image"));
        o.addProperty("pm25", p.get("pm25").getAsInt());
        o.addProperty("powerby", Backend.str(p, "powerBy"));
        o.addProperty("quality", aqiText(aqi, lang));
        o.addProperty("title", Backend.text(p.get("title"), lang));
        o.addProperty("update", Backend.str(p, "update"));
        return o;
    }
}
