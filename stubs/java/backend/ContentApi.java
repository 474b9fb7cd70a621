// Stand-in for the cloud backend: signed media URLs and the media files themselves (the
// configuration package among them, from the media folder), home page and article content,
// contests, store locations, upload URLs and the auto-delivery (IxnoTor) subscription.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;
import backend.BackendServer.Reply;
import backend.BackendState.Account;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static backend.BackendState.arr;
import static backend.BackendState.iso;
import static backend.BackendState.num;
import static backend.BackendState.obj;
import static backend.BackendState.seedTime;
import static backend.BackendState.str;

class ContentApi extends Api {

    ContentApi(BackendState state) {
        super(state);
    }

    @Override
    void register(BackendServer server) {
        server.route("POST", "v2/SignMediaUrlList", this::signMediaUrlList);
        server.route("GET", "files/**", this::mediaFile);
        server.route("GET", "cdn/**", this::publicMedia);
        server.route("GET", "link", this::mediaLink);
        server.route("POST", "HomePageContent", this::homePageContent);
        server.route("POST", "ConsumerContentInfoWithoutMediaURL", this::contentInfo);
        server.route("GET", "ConsumerContest/GetContestListByConsumerId", this::contests);
        server.route("POST", "SearchLocation", this::searchLocation);
        server.route("GET", "searchlocation", this::locationByGuid);
        server.route("GET", "Logs/UploadUrl", call -> uploadUrl(call, "logs"));
        server.route("GET", "ConsumerFeedback/UploadUrl", call -> uploadUrl(call, "feedback"));
        server.route("PUT", "uploads/{kind}/{id}", this::upload);
        server.route("GET", "ixnotor/details", call -> Reply.ok(ixnotorDetails(user(call), false)));
        server.route("GET", "ixnotor/details/extended", call -> Reply.ok(ixnotorDetails(user(call), true)));
        server.route("POST", "ixnotor/deliverAsap", this::deliverAsap);
        server.route("POST", "ixnotor/skipDelivery", this::skipDelivery);
    }

    // ---- media ----

    /**
     * A URL for the media file, signed with the server secret and valid for the given seconds.
     */
    static String signedUrl(BackendState state, String name, long validSec) {
        long expires = System.currentTimeMillis() / 1000 + validSec;
        String path = URLEncoder.encode(name, StandardCharsets.UTF_8).replace("%2F", "/").replace("+", "%20");
        return state.getBaseUrl() + "files/" + path + "?expires=" + expires + "&signature=" + state.sign(name + "|" + expires);
    }

    /**
     * Signs every name asked for, as a storage service signs keys (MediaUrlInfo list); whether the
     * file exists shows when it is downloaded.
     */
    private Reply signMediaUrlList(Call call) {
        token(call);
        JsonArray names = arr(call.jsonObject(), "mediaName");
        if (names.size() == 0) {
            throw new ApiError(400, "mediaName is empty");
        }
        long validSec = num(obj(state.seed, "limits"), "mediaUrlLifetimeSec", 3600);
        JsonArray list = new JsonArray();
        for (JsonElement n : names) {
            JsonObject info = new JsonObject();
            info.addProperty("MediaId", n.getAsString());
            info.addProperty("Url", signedUrl(state, n.getAsString(), validSec));
            info.addProperty("ExpirationDate", iso(System.currentTimeMillis() + validSec * 1000));
            list.add(info);
        }
        return Reply.ok(list);
    }

    /**
     * A signed media file: 403 for a bad or expired signature, 404 when the media folder holds no
     * such file. A name "env/prd/x.zip" is looked up as given, then without its leading folders.
     */
    private Reply mediaFile(Call call) {
        String name = call.var("**");
        String expires = call.param("expires");
        if (expires == null || !state.sign(name + "|" + expires).equals(call.param("signature"))) {
            throw new ApiError(403, "Signature does not match");
        }
        if (Long.parseLong(expires) * 1000 < System.currentTimeMillis()) {
            throw new ApiError(403, "Request has expired");
        }
        File file = findMedia(name);
        if (file == null) {
            throw new ApiError(404, "No such media: " + name);
        }
        return fileReply(file);
    }

    /**
     * A public media file by its plain URL, as a CDN serves the images and videos that the
     * configuration names (FAQ answers): no token or signature; 404 when the media folder holds no
     * such file.
     */
    private Reply publicMedia(Call call) {
        File file = findMedia(call.var("**"));
        if (file == null) {
            throw new ApiError(404, "No such media: " + call.path);
        }
        return fileReply(file);
    }

    /**
     * A media item of the content service by its path (BaseMedia.getMediaPath), for a bearer
     * token; 404 when the media folder holds no such file.
     */
    Reply contentMedia(Call call) {
        token(call);
        File file = findMedia(call.var("**"));
        if (file == null) {
            throw new ApiError(404, "No such endpoint or media: " + call.path);
        }
        return fileReply(file);
    }

    private static Reply fileReply(File file) {
        try {
            String type = Files.probeContentType(file.toPath());
            return new Reply(200, type != null ? type : "application/octet-stream", Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            throw new ApiError(500, e.toString());
        }
    }

    private File findMedia(String name) {
        String rest = name;
        while (true) {
            File file = new File(state.mediaDir, rest);
            try {
                if (file.isFile() && file.getCanonicalPath().startsWith(state.mediaDir.getCanonicalPath() + File.separator)) {
                    return file;
                }
            } catch (IOException ignored) {
                return null;
            }
            int slash = rest.indexOf('/');
            if (slash < 0) {
                return null;
            }
            rest = rest.substring(slash + 1);
        }
    }

    /**
     * A media item by GUID: its signed URL; 404 for an unknown GUID.
     */
    private Reply mediaLink(Call call) {
        token(call);
        String guid = require(call.param("MediaGuid"), "MediaGuid");
        String file = str(obj(state.seed, "media"), guid);
        if (file == null) {
            throw new ApiError(404, "Unknown media " + guid);
        }
        long validSec = num(obj(state.seed, "limits"), "mediaUrlLifetimeSec", 3600);
        JsonObject reply = new JsonObject();
        reply.addProperty("MediaId", guid);
        reply.addProperty("Url", signedUrl(state, file, validSec));
        reply.addProperty("ExpirationDate", iso(System.currentTimeMillis() + validSec * 1000));
        return Reply.ok(reply);
    }

    // ---- content ----

    /**
     * The published content items (PublishTs passed, ExpirationTs not) as the API sends them.
     */
    private List<JsonObject> publishedContent() {
        long now = System.currentTimeMillis();
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : arr(state.seed, "content")) {
            JsonObject seedItem = e.getAsJsonObject();
            long publish = seedTime(seedItem, "PublishTs");
            long expire = seedItem.has("ExpirationTs") ? seedTime(seedItem, "ExpirationTs") : Long.MAX_VALUE;
            if (publish <= now && now < expire) {
                JsonObject item = seedItem.deepCopy();
                item.addProperty("PublishTs", iso(publish));
                item.addProperty("ExpirationTs", expire == Long.MAX_VALUE ? null : iso(expire));
                item.addProperty("ContentDate", iso(publish));
                item.addProperty("UpdateTs", iso(publish));
                items.add(item);
            }
        }
        items.sort((a, b) -> Long.compare(num(a, "Position", 0), num(b, "Position", 0)));
        return items;
    }

    /**
     * The home page (ContentBundle): published items for the device features the app sends
     * (items without Features are for everyone), by position, valid for a day.
     */
    private Reply homePageContent(Call call) {
        token(call);
        Set<String> features = new HashSet<>();
        JsonElement body = call.json();
        if (body != null && body.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                if (e.getKey().toLowerCase(Locale.ROOT).contains("consumerid") && e.getValue().isJsonArray()) {
                    for (JsonElement f : e.getValue().getAsJsonArray()) {
                        features.add(f.getAsString());
                    }
                }
            }
        }
        JsonArray content = new JsonArray();
        for (JsonObject item : publishedContent()) {
            JsonArray targets = arr(item, "Features");
            boolean match = targets.size() == 0;
            for (JsonElement t : targets) {
                match |= features.contains(t.getAsString());
            }
            if (match) {
                item.remove("Features");
                content.add(item);
            }
        }
        JsonObject bundle = new JsonObject();
        bundle.addProperty("ExpirationDateTime", iso(System.currentTimeMillis() + 86_400_000L));
        bundle.add("Content", content);
        return Reply.ok(bundle);
    }

    /**
     * The items named by [{EntityType, EntityID}] (ContentInfo list); 404 when none is published.
     */
    private Reply contentInfo(Call call) {
        token(call);
        JsonElement body = call.json();
        if (body == null || !body.isJsonArray()) {
            throw new ApiError(400, "A JSON array of entity references is expected");
        }
        JsonArray found = new JsonArray();
        for (JsonElement ref : body.getAsJsonArray()) {
            JsonObject r = ref.getAsJsonObject();
            for (JsonObject item : publishedContent()) {
                if (String.valueOf(str(r, "EntityID")).equalsIgnoreCase(str(item, "EntityId"))
                        && (str(r, "EntityType") == null || str(r, "EntityType").equalsIgnoreCase(str(item, "EntityType")))) {
                    item.remove("Features");
                    found.add(item);
                }
            }
        }
        if (found.size() == 0) {
            throw new ApiError(404, "Content not found");
        }
        return Reply.ok(found);
    }

    /**
     * The contests grouped for the consumer: current, upcoming, closed, newWinners (closed in the
     * last 14 days), popular (open ones by attendees) and recent (the latest started one).
     */
    private Reply contests(Call call) {
        token(call);
        long now = System.currentTimeMillis();
        JsonArray current = new JsonArray();
        JsonArray upcoming = new JsonArray();
        JsonArray closed = new JsonArray();
        JsonArray newWinners = new JsonArray();
        List<JsonObject> open = new ArrayList<>();
        JsonObject recent = null;
        long recentStart = Long.MIN_VALUE;
        for (JsonElement e : arr(state.seed, "contests")) {
            JsonObject seedContest = e.getAsJsonObject();
            long start = seedTime(seedContest, "StartTime");
            long end = seedTime(seedContest, "EndTime");
            long close = seedContest.has("CloseTime") ? seedTime(seedContest, "CloseTime") : end;
            JsonObject c = seedContest.deepCopy();
            c.addProperty("StartTime", iso(start));
            c.addProperty("EndTime", iso(end));
            c.addProperty("CloseTime", iso(close));
            c.addProperty("Status", start > now ? "UPCOMING" : end > now ? "CURRENT" : "CLOSED");
            if (start > now) {
                upcoming.add(c);
            } else if (end > now) {
                current.add(c);
                open.add(c);
            } else {
                closed.add(c);
                if (now - close < 14 * 86_400_000L) {
                    newWinners.add(c);
                }
            }
            if (start <= now && start > recentStart) {
                recentStart = start;
                recent = c;
            }
        }
        open.sort((a, b) -> Long.compare(num(b, "Attendees", 0), num(a, "Attendees", 0)));
        JsonArray popular = new JsonArray();
        open.forEach(popular::add);
        JsonObject group = new JsonObject();
        group.add("current", current);
        group.add("upcoming", upcoming);
        group.add("closed", closed);
        group.add("newWinners", newWinners);
        group.add("popular", popular);
        group.add("recent", recent);
        return Reply.ok(group);
    }

    // ---- store locations ----

    /**
     * Stores within distance (metres) of the point, nearest first, at most top; with a body
     * {LocationAttribute: {CODE: true}} only stores having those attributes; country narrows too.
     */
    private Reply searchLocation(Call call) {
        token(call);
        double lat = Double.parseDouble(require(call.param("latitude"), "latitude"));
        double lon = Double.parseDouble(require(call.param("longitude"), "longitude"));
        double distance = Double.parseDouble(require(call.param("distance"), "distance"));
        int top = Integer.parseInt(require(call.param("top"), "top"));
        String country = call.param("country");
        Set<String> wanted = new HashSet<>();
        JsonElement body = call.json();
        if (body != null && body.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : obj(body.getAsJsonObject(), "LocationAttribute").entrySet()) {
                if (e.getValue().getAsBoolean()) {
                    wanted.add(e.getKey());
                }
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : arr(state.seed, "stores")) {
            JsonObject store = e.getAsJsonObject().deepCopy();
            double d = metres(lat, lon, store.get("Latitude").getAsDouble(), store.get("Longitude").getAsDouble());
            if (d > distance || (country != null && !country.isEmpty() && !country.equalsIgnoreCase(str(store, "Country")))) {
                continue;
            }
            Set<String> has = new HashSet<>();
            for (JsonElement a : arr(store, "LocationAttributes")) {
                if ("true".equalsIgnoreCase(str(a.getAsJsonObject(), "Value"))) {
                    has.add(str(a.getAsJsonObject(), "AttributeCode"));
                }
            }
            if (has.containsAll(wanted)) {
                store.addProperty("Distance", Math.round(d));
                found.add(store);
            }
        }
        found.sort((a, b) -> Double.compare(a.get("Distance").getAsDouble(), b.get("Distance").getAsDouble()));
        JsonArray list = new JsonArray();
        found.stream().limit(Math.max(top, 0)).forEach(list::add);
        return Reply.ok(list);
    }

    /**
     * One store by its GUID, with its distance from the point; 404 for an unknown GUID.
     */
    private Reply locationByGuid(Call call) {
        token(call);
        String guid = require(call.param("locationGuid"), "locationGuid");
        for (JsonElement e : arr(state.seed, "stores")) {
            JsonObject store = e.getAsJsonObject().deepCopy();
            if (guid.equalsIgnoreCase(str(store, "LocationGuid"))) {
                if (call.param("latitude") != null && call.param("longitude") != null) {
                    store.addProperty("Distance", Math.round(metres(Double.parseDouble(call.param("latitude")), Double.parseDouble(call.param("longitude")),
                            store.get("Latitude").getAsDouble(), store.get("Longitude").getAsDouble())));
                }
                JsonArray list = new JsonArray();
                list.add(store);
                return Reply.ok(list);
            }
        }
        throw new ApiError(404, "Unknown location " + guid);
    }

    static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- uploads ----

    /**
     * A signed URL to PUT a log archive or feedback file to, valid for 15 minutes.
     */
    private Reply uploadUrl(Call call, String kind) {
        if ("logs".equals(kind)) {
            user(call);
        } else {
            token(call);
        }
        String id = BackendState.randomId(12);
        long expires = System.currentTimeMillis() / 1000 + 900;
        JsonObject reply = new JsonObject();
        reply.addProperty("Url", state.getBaseUrl() + "uploads/" + kind + "/" + id + "?expires=" + expires
                + "&signature=" + state.sign("upload|" + kind + "|" + id + "|" + expires));
        reply.addProperty("ExpirationDate", iso(expires * 1000));
        return Reply.ok(reply);
    }

    private Reply upload(Call call) {
        String kind = call.var("kind");
        String id = call.var("id");
        String expires = call.param("expires");
        if (expires == null || !state.sign("upload|" + kind + "|" + id + "|" + expires).equals(call.param("signature"))
                || Long.parseLong(expires) * 1000 < System.currentTimeMillis()) {
            throw new ApiError(403, "Signature does not match or has expired");
        }
        synchronized (state) {
            state.uploads.put(kind + "/" + id, call.rawBody);
        }
        return Reply.empty(200);
    }

    // ---- auto delivery (IxnoTor) ----

    /**
     * The consumer's subscription: statusInfo (status NONE, ACTIVE, INACTIVE, ON_HOLD,
     * PAYMENT_PENDING and its details), requestData (the delivery window of the next order) and
     * delivery (shipment status, next date, address).
     */
    JsonObject ixnotorDetails(Account account, boolean extended) {
        synchronized (state) {
            JsonObject sub = account.ixnotor;
            String status = sub.has("status") ? str(sub, "status") : "NONE";
            JsonObject statusInfo = new JsonObject();
            statusInfo.addProperty("status", status);
            JsonObject statusDetails = new JsonObject();
            statusDetails.addProperty("deliveryStatus", str(sub, "deliveryStatus"));
            statusInfo.add("statusDetails", statusDetails);
            JsonObject details = new JsonObject();
            details.add("statusInfo", statusInfo);
            if (!"NONE".equals(status)) {
                details.add("requestData", requestData(sub));
                JsonObject delivery = new JsonObject();
                delivery.addProperty("status", sub.has("shipmentStatus") ? str(sub, "shipmentStatus") : "SCHEDULED");
                delivery.addProperty("nextDeliveryDate", iso(nextDelivery(sub)));
                delivery.add("address", obj(sub, "address"));
                if (extended) {
                    delivery.addProperty("intervalDays", num(sub, "intervalDays", 30));
                    delivery.add("products", arr(sub, "products"));
                }
                details.add("delivery", delivery);
            }
            return details;
        }
    }

    private static long nextDelivery(JsonObject sub) {
        if (!sub.has("nextDeliveryMillis")) {
            sub.addProperty("nextDeliveryMillis", seedTime(sub, "nextDeliveryDate"));
        }
        return sub.get("nextDeliveryMillis").getAsLong();
    }

    private static JsonObject requestData(JsonObject sub) {
        long next = nextDelivery(sub);
        long minDays = num(sub, "minDays", 2);
        long maxDays = num(sub, "maxDays", 5);
        JsonObject data = new JsonObject();
        data.addProperty("minDays", minDays);
        data.addProperty("maxDays", maxDays);
        data.addProperty("minDate", iso(next + minDays * 86_400_000L));
        data.addProperty("maxDate", iso(next + maxDays * 86_400_000L));
        data.addProperty("status", str(sub, "deliveryStatus"));
        return data;
    }

    private JsonObject activeSubscription(Call call) {
        Account account = user(call);
        if (!"ACTIVE".equals(str(account.ixnotor, "status"))) {
            throw new ApiError(409, "No active auto-delivery subscription");
        }
        return account.ixnotor;
    }

    /**
     * Brings the next delivery forward to the date given (yyyy-MM-dd), not before today.
     */
    private Reply deliverAsap(Call call) {
        JsonObject sub = activeSubscription(call);
        long date = BackendState.parseIso(require(call.param("date"), "date"));
        synchronized (state) {
            if (date < System.currentTimeMillis() - 86_400_000L || date > nextDelivery(sub)) {
                throw new ApiError(400, "The date must be between today and the next delivery");
            }
            sub.addProperty("nextDeliveryMillis", date);
            return Reply.ok(requestData(sub));
        }
    }

    /**
     * Skips the next delivery: it moves by one delivery interval.
     */
    private Reply skipDelivery(Call call) {
        JsonObject sub = activeSubscription(call);
        synchronized (state) {
            sub.addProperty("nextDeliveryMillis", nextDelivery(sub) + num(sub, "intervalDays", 30) * 86_400_000L);
            return Reply.ok(requestData(sub));
        }
    }
}
