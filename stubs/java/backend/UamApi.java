// Stand-in for the cloud backend: the UAM credentials (v5/UamToken) and the UAM asset service that
// the SDK's AuthenticatedRequest subclasses call with the id_token and X-API-Key headers.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;
import backend.BackendServer.Reply;
import backend.BackendState.Account;
import backend.BackendState.Device;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static backend.BackendState.arr;
import static backend.BackendState.iso;
import static backend.BackendState.str;

class UamApi extends Api {

    private final UamSocket socket;

    UamApi(BackendState state, UamSocket socket) {
        super(state);
        this.socket = socket;
    }

    @Override
    void register(BackendServer server) {
        server.route("POST", "v5/UamToken", this::uamToken);
        server.route("GET", "assets", this::assets);
        server.route("GET", "assets/{asset}/subscription", this::subscription);
        server.route("GET", "asset/device/activation-status", this::activationStatus);
        server.route("POST", "asset/{asset}/device/actions/activate", call -> activation(call, true));
        server.route("POST", "asset/{asset}/device/actions/deactivate", call -> activation(call, false));
        server.route("POST", "asset/{asset}/device/actions/synchronize", call -> synchronize(call, "synchronize"));
        server.route("POST", "asset/{asset}/device/actions/synchronize-all-data", this::synchronizeAllData);
        server.route("POST", "asset/{asset}/device/actions/synchronize-errors", call -> synchronize(call, "synchronize-errors"));
        server.route("POST", "asset/{asset}/device/actions/find-my-device", this::findMyDevice);
        server.route("POST", "asset/{asset}/device/actions/reset-device", call -> action(call, "reset-device"));
        server.route("POST", "asset/{asset}/device/actions/autoClean", this::autoClean);
        server.route("POST", "asset/{asset}/device/actions/retail-autoClean", call -> action(call, "retail-autoClean"));
        server.route("POST", "asset/{asset}/device/actions/updateFirmware", this::updateFirmware);
        server.route("POST", "asset/{asset}/device/actions/updateSetting", this::updateSetting);
        server.route("GET", "asset/{asset}/device/firmwareUpdateAvailability", this::firmwareAvailability);
        server.route("GET", "asset/{asset}/device/connectivity/status", this::connectivityStatus);
        server.route("GET", "asset/{asset}/device/connectivity/connect", this::connect);
        server.route("GET", "asset/{asset}/device/connectivity/cancel/{guid}", this::cancelConnectivity);
        server.route("GET", "asset/{asset}/device/experience/aggregate-v2/by/{by}", this::usage);
        server.route("GET", "asset/{asset}/device/inference/{name}", this::inference);
    }

    /**
     * UAM credentials for one of the consumer's registered devices, asked for by codentify (or
     * asset id): a JWT (HS256, exp) as AuthToken, the API key, the UAM base URL and the asset.
     * 404 for an unknown device, 403 when it is not registered to the consumer.
     */
    private Reply uamToken(Call call) {
        Account account = user(call);
        JsonArray assets = arr(call.jsonObject(), "assets");
        if (assets.size() == 0) {
            throw new ApiError(400, "assets is empty");
        }
        String id = str(assets.get(0).getAsJsonObject(), "id");
        synchronized (state) {
            state.devicesOf(account.consumerId);
            Device device = state.deviceByAnyId(id);
            if (device == null) {
                throw new ApiError(404, "Unknown asset " + id);
            }
            if (!account.consumerId.equals(device.owner) || !"REGISTERED".equals(device.status)) {
                throw new ApiError(403, "Asset is not registered to this consumer");
            }
            long now = System.currentTimeMillis() / 1000;
            JsonObject claims = new JsonObject();
            claims.addProperty("sub", account.consumerId);
            claims.addProperty("asset", device.assetId);
            claims.addProperty("iat", now);
            claims.addProperty("exp", now + state.uamTokenLifetimeSec);
            JsonObject asset = new JsonObject();
            asset.addProperty("AssetId", device.assetId);
            asset.addProperty("id", device.assetId);
            JsonArray list = new JsonArray();
            list.add(asset);
            JsonObject credentials = new JsonObject();
            credentials.addProperty("UamApiKey", apiKey(account.consumerId));
            credentials.addProperty("AuthToken", state.jwt(claims));
            credentials.addProperty("IdentityKey", state.sign("identity:" + device.assetId));
            credentials.addProperty("UamUrl", state.getBaseUrl() + "uam/");
            credentials.add("Assets", list);
            return Reply.ok(credentials);
        }
    }

    private String apiKey(String consumerId) {
        return state.sign("uam-api-key:" + consumerId);
    }

    /**
     * The consumer of a UAM call: the id_token must be a JWT this backend signed and not expired
     * (401), and X-API-Key that consumer's key (403).
     */
    private String consumer(Call call) {
        JsonObject claims = state.verifyJwt(call.header("id_token"));
        if (claims == null) {
            throw new ApiError(401, "Invalid token");
        }
        if (claims.get("exp").getAsLong() * 1000 < System.currentTimeMillis()) {
            throw new ApiError(401, "Token expired");
        }
        String consumerId = claims.get("sub").getAsString();
        if (!apiKey(consumerId).equals(call.header("X-API-Key"))) {
            throw new ApiError(403, "Invalid API key");
        }
        return consumerId;
    }

    /**
     * The consumer's device named by the path's asset segment (asset id, serial or codentify);
     * the settings and usage requests put other values there, so the token's asset is the
     * fallback.
     */
    private Device device(Call call) {
        String consumerId = consumer(call);
        synchronized (state) {
            state.devicesOf(consumerId);
            Device device = state.deviceByAnyId(call.var("asset"));
            if (device == null) {
                device = state.deviceByAnyId(str(state.verifyJwt(call.header("id_token")), "asset"));
            }
            if (device == null || !consumerId.equals(device.owner)) {
                throw new ApiError(404, "Asset not found");
            }
            return device;
        }
    }

    private Reply requestId(Device device, String action) {
        String requestId = BackendState.randomId(9);
        synchronized (state) {
            device.actions.add(action + ":" + requestId);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("requestId", requestId);
        return Reply.json(202, reply);
    }

    private Reply action(Call call, String name) {
        return requestId(device(call), name);
    }

    /**
     * The device's data reaches the cloud, which runs the device's inferences on it and notifies
     * the asset's socket of each (INFERENCE_COMPLETED, a data collection).
     */
    private Reply synchronize(Call call, String name) {
        Device device = device(call);
        Reply reply = requestId(device, name);
        synchronized (state) {
            for (String inference : device.inference.keySet()) {
                socket.notify(device.assetId, UamSocket.inferenceCompleted(device, inference));
            }
        }
        return reply;
    }

    private Reply assets(Call call) {
        String consumerId = consumer(call);
        synchronized (state) {
            JsonArray list = new JsonArray();
            for (Device d : state.devicesOf(consumerId)) {
                JsonObject info = new JsonObject();
                info.addProperty("assetId", d.assetId);
                info.addProperty("type", "DEVICE");
                info.addProperty("subType", d.deviceType);
                info.addProperty("SKU", d.productId);
                info.addProperty("parentId", d.parentProductId == null ? null : assetOfProduct(d.parentProductId));
                JsonObject device = new JsonObject();
                device.addProperty("serialNumber", d.serialNumber);
                device.addProperty("status", d.status);
                device.addProperty("device-status", d.connectivity);
                device.addProperty("yapActivationStatus", d.activated ? "ACTIVATED" : "DEACTIVATED");
                addSettings(device, d);
                info.add("device", device);
                list.add(info);
            }
            return Reply.ok(list);
        }
    }

    /**
     * The device's settings as the linked device reports them (the stored ones while it is not
     * linked), each under its name and keys in camelCase, as the asset's device carries them.
     */
    private static void addSettings(JsonObject target, Device d) {
        FirmwareUpdates.DeviceLink link = FirmwareUpdates.linkOf(d.codentifyId);
        JsonObject settings = new JsonObject();
        if (link != null) {
            for (java.util.Map.Entry<String, String> e : link.settings().entrySet()) {
                settings.add(e.getKey(), com.google.gson.JsonParser.parseString(e.getValue()));
            }
        } else {
            settings = d.settings;
        }
        for (String name : settings.keySet()) {
            JsonElement value = settings.get(name);
            if (value.isJsonObject()) {
                JsonObject camel = new JsonObject();
                for (String key : value.getAsJsonObject().keySet()) {
                    camel.add(camelCase(key), value.getAsJsonObject().get(key));
                }
                value = camel;
            }
            target.add(camelCase(name), value);
        }
    }

    private static String camelCase(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            out.append(out.length() == 0 ? part : part.isEmpty() ? "" : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        return out.toString();
    }

    private String assetOfProduct(String productId) {
        Device parent = state.deviceByAnyId(productId);
        return parent == null ? null : parent.assetId;
    }

    /**
     * The URL of the asset's notification socket (UamSocket).
     */
    private Reply subscription(Call call) {
        Device device = device(call);
        JsonObject reply = new JsonObject();
        reply.addProperty("url", socket.url(device.assetId));
        return Reply.ok(reply);
    }

    private Reply activationStatus(Call call) {
        String consumerId = consumer(call);
        String codentify = require(call.param("codentify-code"), "codentify-code");
        synchronized (state) {
            Device device = state.deviceBySerialOrCodentify(null, codentify);
            if (device == null || !consumerId.equals(device.owner)) {
                throw new ApiError(404, "Asset not found");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("activationStatus", device.activated ? "ACTIVATED" : "DEACTIVATED");
            return Reply.ok(reply);
        }
    }

    private Reply activation(Call call, boolean activate) {
        Device device = device(call);
        synchronized (state) {
            device.activated = activate;
        }
        return requestId(device, activate ? "activate" : "deactivate");
    }

    /**
     * One sub-request per entity asked for in overrideEntitiesToCollect (all four by default).
     */
    private Reply synchronizeAllData(Call call) {
        Device device = device(call);
        List<String> entities = new ArrayList<>();
        JsonElement body = call.json();
        if (body != null && body.isJsonObject()) {
            for (JsonElement e : arr(body.getAsJsonObject(), "overrideEntitiesToCollect")) {
                entities.add(e.getAsString());
            }
        }
        if (entities.isEmpty()) {
            entities.add("SETTINGS");
            entities.add("USAGE_NEWEST_FIRST");
            entities.add("ERRORS");
            entities.add("EVENTS");
        }
        String requestId = BackendState.randomId(9);
        JsonObject sub = new JsonObject();
        for (String entity : entities) {
            sub.addProperty(entity.startsWith("USAGE") ? "USAGE_DATA" : entity, requestId + "-" + entity.toLowerCase());
        }
        synchronized (state) {
            device.actions.add("synchronize-all-data:" + requestId);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("requestId", requestId);
        reply.add("subRequests", sub);
        return Reply.json(202, reply);
    }

    private Reply findMyDevice(Call call) {
        Device device = device(call);
        String action = require(call.param("action"), "action");
        if (!action.equals("START") && !action.equals("STOP")) {
            throw new ApiError(400, "action is START or STOP");
        }
        if ("DISCONNECTED".equals(device.connectivity)) {
            throw new ApiError(409, "Device is not connected");
        }
        synchronized (state) {
            device.findMyDeviceRunning = action.equals("START");
        }
        // the device rings and vibrates while finding runs
        FirmwareUpdates.DeviceLink link = FirmwareUpdates.linkOf(device.codentifyId);
        if (link != null) {
            link.applySetting("find_my_device", "\"" + action + "\"");
        }
        return requestId(device, "find-my-device:" + action);
    }

    /**
     * The device cleans its holder: the cloud hands the start on to the linked device and, once
     * the device has finished, notifies the asset's socket under the request's id (SUCCESS, or
     * FAILED with the device's error).
     */
    private Reply autoClean(Call call) {
        Device device = device(call);
        Reply accepted = requestId(device, "autoClean");
        String requestId = JsonParser.parseString(new String(accepted.body, StandardCharsets.UTF_8)).getAsJsonObject().get("requestId").getAsString();
        FirmwareUpdates.DeviceLink link = FirmwareUpdates.linkOf(device.codentifyId);
        if (link != null) {
            link.clean(error -> {
                JsonObject done = FirmwareUpdates.notification(device, requestId, "autoClean", null, error == null ? "SUCCESS" : "FAILED");
                if (error != null) {
                    JsonObject failure = new JsonObject();
                    failure.addProperty("errorCode", error);
                    failure.addProperty("errorMessage", error);
                    done.add("error", failure);
                }
                socket.notify(device.assetId, done);
            });
        }
        return accepted;
    }

    /**
     * Firmware newer than the device's, main and associated (engine, BLE).
     */
    private Reply firmwareAvailability(Call call) {
        Device device = device(call);
        ProductApi products = new ProductApi(state);
        JsonObject reply = new JsonObject();
        reply.add("availableFirmwares", firmwareList(products.firmwareFor(device, "IMG", device.firmwareVersion)));
        JsonObject associated = new JsonObject();
        associated.add("engine", firmwareList(products.firmwareFor(device, "ENGINE", device.engineVersion)));
        associated.add("BLE", firmwareList(products.firmwareFor(device, "BLE", device.bleVersion)));
        reply.add("availableAssociatedFirmwares", associated);
        return Reply.ok(reply);
    }

    private static JsonArray firmwareList(List<JsonObject> firmware) {
        JsonArray list = new JsonArray();
        for (JsonObject fw : firmware) {
            JsonObject f = new JsonObject();
            f.addProperty("version", str(fw, "Version"));
            f.addProperty("hasBootloaderUpdate", "SBL".equals(str(fw, "FirmwareType")));
            list.add(f);
        }
        return list;
    }

    /**
     * Starts an update to the versions sent; each must be one the catalogue offers (400 else). The
     * device's record takes each version once the device installed it (FirmwareUpdates).
     */
    private Reply updateFirmware(Call call) {
        Device device = device(call);
        JsonObject body = call.jsonObject();
        ProductApi products = new ProductApi(state);
        String main = str(body, "firmwareVersion");
        JsonObject associated = BackendState.obj(body, "associatedFirmwareVersions");
        String engine = str(BackendState.obj(associated, "engine"), "firmwareVersion");
        String ble = str(BackendState.obj(associated, "BLE"), "firmwareVersion");
        if (main == null && engine == null && ble == null) {
            throw new ApiError(400, "No firmware version given");
        }
        synchronized (state) {
            if ((main != null && !offered(products.firmwareFor(device, "IMG", device.firmwareVersion), main))
                    || (engine != null && !offered(products.firmwareFor(device, "ENGINE", device.engineVersion), engine))
                    || (ble != null && !offered(products.firmwareFor(device, "BLE", device.bleVersion), ble))) {
                throw new ApiError(400, "Firmware version not available for this device");
            }
        }
        return new FirmwareUpdates(state, socket).start(device, requestId(device, "updateFirmware"), main, engine, ble);
    }

    private static boolean offered(List<JsonObject> firmware, String version) {
        for (JsonObject fw : firmware) {
            if (version.equals(str(fw, "Version"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the settings sent, as {settingName, newValue} or a list of them, and hands them to
     * the device while it is linked.
     */
    private Reply updateSetting(Call call) {
        Device device = device(call);
        JsonElement body = call.json();
        JsonArray changes = new JsonArray();
        if (body != null && body.isJsonArray()) {
            changes = body.getAsJsonArray();
        } else if (body != null && body.isJsonObject()) {
            changes.add(body);
        }
        if (changes.size() == 0) {
            throw new ApiError(400, "No setting given");
        }
        synchronized (state) {
            for (JsonElement e : changes) {
                JsonObject change = e.getAsJsonObject();
                device.settings.add(require(str(change, "settingName"), "settingName"), change.get("newValue"));
            }
        }
        // the cloud hands the changes on to the device over its link
        FirmwareUpdates.DeviceLink link = FirmwareUpdates.linkOf(device.codentifyId);
        for (JsonElement e : link == null ? new JsonArray() : changes) {
            link.applySetting(str(e.getAsJsonObject(), "settingName"), e.getAsJsonObject().get("newValue").toString());
        }
        return requestId(device, "updateSetting");
    }

    private Reply connectivityStatus(Call call) {
        Device device = device(call);
        JsonObject reply = new JsonObject();
        reply.addProperty("assetId", device.assetId);
        reply.addProperty("lastConnectionTime", iso(device.lastConnectionTime));
        reply.addProperty("lastHeartbeatTime", iso(device.lastConnectionTime));
        reply.addProperty("status", device.connectivity);
        reply.addProperty("isSBLMode", false);
        return Reply.ok(reply);
    }

    /**
     * Opens the device's cloud connection (ConnectResponse: MQTT endpoint, token, topics); the
     * device is then CONNECTED until cancelled.
     */
    private Reply connect(Call call) {
        Device device = device(call);
        synchronized (state) {
            device.connectivity = "CONNECTED";
            device.lastConnectionTime = System.currentTimeMillis();
            socket.notify(device.assetId, UamSocket.connectionStatus(device));
        }
        JsonObject token = new JsonObject();
        token.addProperty("token", state.sign("mqtt:" + device.assetId + ":" + device.lastConnectionTime));
        token.addProperty("type", "Bearer");
        JsonObject reply = new JsonObject();
        reply.addProperty("endpoint", state.getBaseUrl().replace("http://", "mqtt://"));
        reply.add("authToken", token);
        reply.addProperty("topicSubscribe", "devices/" + device.assetId + "/down");
        reply.addProperty("topicPublish", "devices/" + device.assetId + "/up");
        reply.addProperty("serialNumber", device.serialNumber);
        return Reply.ok(reply);
    }

    private Reply cancelConnectivity(Call call) {
        Device device = device(call);
        synchronized (state) {
            device.connectivity = "DISCONNECTED";
            device.findMyDeviceRunning = false;
            socket.notify(device.assetId, UamSocket.connectionStatus(device));
        }
        return requestId(device, "cancel:" + call.var("guid"));
    }

    private Reply usage(Call call) {
        Device device = device(call);
        String by = call.var("by");
        long to = call.param("to") != null ? BackendState.parseIso(call.param("to")) : System.currentTimeMillis();
        String fromText = call.param("groupFrom") != null ? call.param("groupFrom") : call.param("from");
        long from = fromText != null ? BackendState.parseIso(fromText) : to - 90L * 86_400_000L;
        long delta = call.param("maximumTimeDeltaInS") != null ? Long.parseLong(call.param("maximumTimeDeltaInS")) : 120;
        synchronized (state) {
            return Reply.ok(ProductApi.usage(device, from, to, by, delta, "true".equals(call.param("splitByProfile"))));
        }
    }

    /**
     * The device's latest inference of that name (seeded per device); 404 when there is none.
     */
    private Reply inference(Call call) {
        Device device = device(call);
        String name = call.var("name");
        JsonObject result = BackendState.obj(device.inference, name);
        if (result.size() == 0) {
            throw new ApiError(404, "No inference " + name);
        }
        JsonObject item = new JsonObject();
        item.addProperty("inferenceName", name);
        item.addProperty("serialNumber", device.serialNumber);
        item.addProperty("inferredOn", iso(System.currentTimeMillis()));
        item.addProperty("result", result.toString());
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject data = new JsonObject();
        data.add("items", items);
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return Reply.ok(reply);
    }
}
