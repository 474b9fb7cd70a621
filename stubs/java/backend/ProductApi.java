// Stand-in for the cloud backend: the consumer's products (register, unregister, status, rename,
// activation, product info), the firmware gateway and the usage statistics.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;
import backend.BackendServer.Reply;
import backend.BackendState.Account;
import backend.BackendState.Device;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import static backend.BackendState.arr;
import static backend.BackendState.iso;
import static backend.BackendState.str;

class ProductApi extends Api {

    ProductApi(BackendState state) {
        super(state);
    }

    @Override
    void register(BackendServer server) {
        server.route("GET", "ConsumerProductsAsync", call -> Reply.ok(products(call, false)));
        server.route("GET", "ConsumerProductsStatus", call -> Reply.ok(products(call, true)));
        server.route("POST", "v2/ConsumerProductsAsync", this::registerProduct);
        server.route("POST", "v3/ConsumerProductsAsync", this::registerProduct);
        server.route("DELETE", "ConsumerProductsAsync", this::unregisterProduct);
        server.route("POST", "ConsumerProductsName", this::renameProduct);
        server.route("GET", "ProductActivation", this::activationStatus);
        server.route("POST", "ProductActivation", this::activateProduct);
        server.route("GET", "v2/ProductInfo", this::productInfo);
        server.route("GET", "v3/ProductInfo", this::productInfo);
        server.route("POST", "FirmwareUpdateGateway", this::firmwareGateway);
        server.route("GET", "DeviceUsageData/P4DeviceData", this::deviceUsage);
        server.route("POST", "DeviceUsageData/Statistic/CalculatedDataPopupDisplayed", this::calculatedDataPopupDisplayed);
    }

    /**
     * The consumer's products as DeviceRecord. The status list also holds the devices the
     * consumer has just unregistered and the registrations that failed, so the registration
     * scheduler sees how each request ended.
     */
    private JsonArray products(Call call, boolean withFinished) {
        Account account = user(call);
        synchronized (state) {
            JsonArray list = new JsonArray();
            state.devicesOf(account.consumerId);
            for (Device d : state.devices) {
                boolean owned = account.consumerId.equals(d.owner);
                boolean finished = withFinished && account.consumerId.equals(d.lastOwner) && "UNREGISTERED".equals(d.status);
                boolean failed = withFinished && account.failedRegistrations.contains(d.serialNumber) && !owned;
                if (owned || finished || failed) {
                    list.add(d.toRecord(account.consumerId));
                }
            }
            return list;
        }
    }

    /**
     * Registers a product by codentify (v2) or serial (v3). Already the consumer's: 409 with
     * DEVICE_ALREADY_YOURS; too many devices: 400; too many requests in a minute: 429; unknown:
     * 404. Otherwise the device is REGISTERING and turns REGISTERED after the registration delay;
     * a device owned by someone else ends FAILED (DEVICE_ALREADY_OWNED) for this consumer.
     */
    private Reply registerProduct(Call call) {
        Account account = user(call);
        String codentify = call.paramIgnoreCase("CodentifyID");
        String serial = call.paramIgnoreCase("DeviceSerialNumber");
        if (codentify == null && serial == null) {
            throw new ApiError(400, "CodentifyID or DeviceSerialNumber is required");
        }
        synchronized (state) {
            Device device = state.deviceBySerialOrCodentify(serial, codentify);
            if (device == null) {
                throw new ApiError(404, "NOT_FOUND");
            }
            long now = System.currentTimeMillis();
            account.registrationTimes.removeIf(t -> now - t > 60_000L);
            if (account.registrationTimes.size() >= state.maxRegistrationsPerMinute) {
                throw new ApiError(429, "MANY_REGISTER_DEVICE_REQUEST");
            }
            account.registrationTimes.add(now);
            device.advance(state.registrationDelayMs);
            if (account.consumerId.equals(device.owner) && !"UNREGISTERING".equals(device.status)) {
                throw new ApiError(409, "DEVICE_ALREADY_YOURS");
            }
            if (state.devicesOf(account.consumerId).size() >= state.maxDevices) {
                throw new ApiError(400, "REACHED_LIMIT_REGISTERED_DEVICE");
            }
            if (device.owner != null && !account.consumerId.equals(device.owner)) {
                if (!account.failedRegistrations.contains(device.serialNumber)) {
                    account.failedRegistrations.add(device.serialNumber);
                }
                return Reply.json(202, device.toRecord(account.consumerId));
            }
            account.failedRegistrations.remove(device.serialNumber);
            device.owner = account.consumerId;
            device.lastOwner = account.consumerId;
            device.status = "REGISTERING";
            device.statusMessage = null;
            device.since = now;
            return Reply.json(202, device.toRecord(account.consumerId));
        }
    }

    /**
     * Unregisters by ProductID or codentifyid: UNREGISTERING, then UNREGISTERED after the delay.
     * 404 when the consumer does not own the product.
     */
    private Reply unregisterProduct(Call call) {
        Account account = user(call);
        String productId = call.paramIgnoreCase("ProductID");
        synchronized (state) {
            Device device = productId != null ? state.deviceByAnyId(productId) : state.deviceBySerialOrCodentify(null, call.paramIgnoreCase("codentifyid"));
            if (device == null || !account.consumerId.equals(device.owner)) {
                throw new ApiError(404, "Product not registered to this consumer");
            }
            device.status = "UNREGISTERING";
            device.since = System.currentTimeMillis();
            return Reply.ok(device.toRecord(account.consumerId));
        }
    }

    private Reply renameProduct(Call call) {
        Account account = user(call);
        JsonObject body = call.jsonObject();
        String name = require(str(body, "ProductName"), "ProductName");
        synchronized (state) {
            Device device = state.deviceBySerialOrCodentify(str(body, "DeviceSerialNumber"), str(body, "CodentifyID"));
            if (device == null || !account.consumerId.equals(device.owner)) {
                throw new ApiError(404, "Product not registered to this consumer");
            }
            device.name = name;
            return Reply.ok(device.toRecord(account.consumerId));
        }
    }

    /**
     * ActivationStatus of a device by serial number (ProductActivationRequest2).
     */
    private Reply activationStatus(Call call) {
        user(call);
        synchronized (state) {
            Device device = state.deviceBySerialOrCodentify(require(call.param("DeviceSerialNumber"), "DeviceSerialNumber"), null);
            if (device == null) {
                throw new ApiError(404, "NOT_FOUND");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("ActivationStatus", device.activated);
            return Reply.ok(reply);
        }
    }

    /**
     * Activates the consumer's device that the activation code belongs to (its own code, or its
     * codentify, which the app's activation sends); 404 for an unknown code, 403 when the device
     * is someone else's.
     */
    private Reply activateProduct(Call call) {
        Account account = user(call);
        String code = null;
        JsonElement body = call.json();
        if (body != null && body.isJsonObject()) {
            for (java.util.Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    code = e.getValue().getAsString();
                }
            }
        }
        require(code, "activation code");
        synchronized (state) {
            for (Device d : state.devices) {
                if (code.equalsIgnoreCase(d.activationCode) || code.equalsIgnoreCase(d.codentifyId)) {
                    if (!account.consumerId.equals(d.owner)) {
                        throw new ApiError(403, "Device belongs to another consumer");
                    }
                    d.activated = true;
                    JsonObject reply = new JsonObject();
                    reply.addProperty("ActivationStatus", true);
                    reply.addProperty("DeviceSerialNumber", d.serialNumber);
                    return Reply.ok(reply);
                }
            }
        }
        throw new ApiError(404, "Unknown activation code");
    }

    /**
     * Product info of a device (list of ConsumerProfile); unknown device: 404 NOT_FOUND, a
     * codentify with masked characters: 400 INVALID_CODENTIFYID.
     */
    private Reply productInfo(Call call) {
        BackendState.Token token = token(call);
        String codentify = call.paramIgnoreCase("codentifyID");
        String serial = call.paramIgnoreCase("SerialNumber");
        if (codentify != null && codentify.contains("*")) {
            JsonObject error = new JsonObject();
            error.add("INVALID_CODENTIFYID", errorMap("Invalid codentify id"));
            throw new ApiError(Reply.json(400, error));
        }
        synchronized (state) {
            Device d = state.deviceBySerialOrCodentify(serial, codentify);
            if (d == null) {
                JsonObject error = new JsonObject();
                error.add("NOT_FOUND", errorMap("Unknown product"));
                throw new ApiError(Reply.json(404, error));
            }
            JsonObject profile = new JsonObject();
            profile.addProperty("ApplicationCode", "IQOS");
            profile.addProperty("CodentifyID", d.codentifyId);
            profile.addProperty("ConsumerID", token.isAnonymous() || !token.consumerId.equals(d.owner) ? null : d.owner);
            profile.addProperty("DeviceSerialNumber", d.serialNumber);
            profile.add("Material", d.material);
            profile.add("Product", d.product);
            profile.addProperty("IsActive", d.activated);
            profile.addProperty("ProductKey", d.productId);
            JsonArray list = new JsonArray();
            list.add(profile);
            return Reply.ok(list);
        }
    }

    private static JsonObject errorMap(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Message", message);
        return o;
    }

    // ---- firmware ----

    /**
     * The gateway forwards "GET /devices/{deviceId}/firmware?version=V" to the firmware service:
     * the answer (ServerResponse) carries the service status and its JSON as a string: the
     * firmware newer than V for that device, each with a signed download URL.
     */
    private Reply firmwareGateway(Call call) {
        BackendState.Token token = token(call);
        JsonObject body = call.jsonObject();
        String action = require(str(body, "UrlAction"), "UrlAction");
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("/devices/(-?\\d+)/firmware\\?version=(.*)").matcher(action);
        JsonObject reply = new JsonObject();
        if (!m.matches() || !"GET".equalsIgnoreCase(str(body, "HttpMethod"))) {
            reply.addProperty("ResponseStatusCode", 400);
            reply.addProperty("ResponseMessage", "{\"error\":\"unsupported action\"}");
            return Reply.ok(reply);
        }
        long deviceId = Long.parseLong(m.group(1));
        String version = BackendServer.decode(m.group(2));
        synchronized (state) {
            Device device = null;
            for (Device d : state.devices) {
                if (d.deviceId() == deviceId && (token.isAnonymous() || d.owner == null || token.consumerId.equals(d.owner))) {
                    device = d;
                }
            }
            if (device == null) {
                reply.addProperty("ResponseStatusCode", 404);
                reply.addProperty("ResponseMessage", "{\"result\":null}");
                return Reply.ok(reply);
            }
            JsonArray updates = new JsonArray();
            int sequence = 1;
            for (JsonObject fw : firmwareFor(device, "IMG", version)) {
                JsonObject u = new JsonObject();
                u.addProperty("sequence", sequence++);
                u.addProperty("version", str(fw, "Version"));
                u.addProperty("firmware_type", str(fw, "FirmwareType"));
                u.addProperty("download_url", ContentApi.signedUrl(state, str(fw, "File"), 3600));
                updates.add(u);
            }
            JsonObject result = new JsonObject();
            result.addProperty("updatable", updates.size() > 0);
            result.add("updates", updates);
            JsonObject message = new JsonObject();
            message.add("result", result);
            reply.addProperty("ResponseStatusCode", 200);
            reply.addProperty("ResponseMessage", message.toString());
            return Reply.ok(reply);
        }
    }

    /**
     * Firmware of the catalogue for the device's product line (serial characters 2-10), of a
     * component (IMG/SBL main firmware, engine, BLE), newer than the given version, oldest first.
     */
    List<JsonObject> firmwareFor(Device device, String component, String fromVersion) {
        List<JsonObject> list = new ArrayList<>();
        String line = device.serialNumber.length() >= 10 ? device.serialNumber.substring(2, 10) : "";
        for (JsonElement e : arr(state.seed, "firmware")) {
            JsonObject fw = e.getAsJsonObject();
            String type = str(fw, "FirmwareType");
            boolean main = component.equals("IMG") ? ("IMG".equals(type) || "SBL".equals(type)) : component.equals(type);
            if (line.equalsIgnoreCase(str(fw, "ProductLine")) && main && compareVersions(str(fw, "Version"), fromVersion) > 0) {
                list.add(fw);
            }
        }
        list.sort((a, b) -> compareVersions(str(a, "Version"), str(b, "Version")));
        return list;
    }

    static int compareVersions(String a, String b) {
        if (b == null || b.isEmpty()) {
            return 1;
        }
        String[] x = a.split("[^0-9]+");
        String[] y = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    // ---- usage ----

    private Reply deviceUsage(Call call) {
        Account account = user(call);
        synchronized (state) {
            Device device = state.deviceBySerialOrCodentify(require(call.param("deviceSerialNumber"), "deviceSerialNumber"), null);
            if (device == null || !account.consumerId.equals(device.owner)) {
                throw new ApiError(404, "Device not registered to this consumer");
            }
            long to = System.currentTimeMillis();
            long from = to - 90L * 86_400_000L;
            return Reply.ok(usage(device, from - Math.floorMod(from, 86_400_000L), to, "DAY", 120, true));
        }
    }

    /**
     * The device's usage between from and to in buckets of a day or six hours that start at from
     * (the groupFrom the app sends, its local midnight): per bucket the sessions that followed the
     * previous one within maxDeltaSec (withinDeltaCount) and the others, overall and per heating
     * profile.
     */
    static JsonObject usage(Device device, long from, long to, String by, long maxDeltaSec, boolean splitByProfile) {
        long bucket = "6HOURS".equals(by) ? 6 * 3_600_000L : 86_400_000L;
        Set<String> profiles = new LinkedHashSet<>(device.sessionProfiles);
        TreeMap<Long, JsonObject> records = new TreeMap<>();
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < device.sessions.size(); i++) {
            order.add(i);
        }
        order.sort((a, b) -> Long.compare(device.sessions.get(a)[0], device.sessions.get(b)[0]));
        long previous = Long.MIN_VALUE;
        for (int i : order) {
            long time = device.sessions.get(i)[0];
            boolean within = previous != Long.MIN_VALUE && time - previous <= maxDeltaSec * 1000;
            previous = time;
            if (time < from || time > to) {
                continue;
            }
            long start = time - Math.floorMod(time - from, bucket);
            JsonObject record = records.computeIfAbsent(start, s -> newRecord(s, bucket, splitByProfile ? profiles : new LinkedHashSet<>()));
            String counter = within ? "withinDeltaCount" : "outsideOfDeltaCount";
            record.addProperty(counter, record.get(counter).getAsInt() + 1);
            if (splitByProfile) {
                JsonObject p = record.getAsJsonObject(device.sessionProfiles.get(i));
                p.addProperty(counter, p.get(counter).getAsInt() + 1);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("from", iso(from));
        result.addProperty("to", iso(to));
        result.addProperty("by", by);
        JsonArray available = new JsonArray();
        if (splitByProfile) {
            for (String p : profiles) {
                available.add(p);
            }
        }
        result.add("availableProfiles", available);
        JsonArray list = new JsonArray();
        for (Iterator<JsonObject> it = records.values().iterator(); it.hasNext(); ) {
            list.add(it.next());
        }
        result.add("records", list);
        return result;
    }

    private static JsonObject newRecord(long start, long bucket, Set<String> profiles) {
        JsonObject r = new JsonObject();
        r.addProperty("from", iso(start));
        r.addProperty("to", iso(start + bucket));
        r.addProperty("withinDeltaCount", 0);
        r.addProperty("outsideOfDeltaCount", 0);
        for (String p : profiles) {
            JsonObject counts = new JsonObject();
            counts.addProperty("withinDeltaCount", 0);
            counts.addProperty("outsideOfDeltaCount", 0);
            r.add(p, counts);
        }
        return r;
    }

    private Reply calculatedDataPopupDisplayed(Call call) {
        Account account = user(call);
        synchronized (state) {
            account.calculatedDataPopupDisplayedAt = System.currentTimeMillis();
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("CalculatedDataPopupDisplayed", iso(account.calculatedDataPopupDisplayedAt));
        return Reply.ok(reply);
    }
}
