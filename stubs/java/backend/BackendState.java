// Stand-in for the cloud backend: the in-memory state that BackendServer answers from. Seeded from
// stubs/backend-data.json (accounts, devices, terms, settings, stores, contents, contests, firmware,
// usage); every request reads and changes it, nothing is answered from a canned reply.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class BackendState {

    private static final SecureRandom RANDOM = new SecureRandom();

    final JsonObject seed;
    final File mediaDir;
    private final byte[] secret = new byte[32];
    private String baseUrl = "http://127.0.0.1/";

    long tokenLifetimeSec;
    long uamTokenLifetimeSec;
    long registrationDelayMs;
    int maxDevices;
    int maxRegistrationsPerMinute;

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final List<Device> devices = new ArrayList<>();
    final Map<String, Token> accessTokens = new HashMap<>();
    final Map<String, Token> refreshTokens = new HashMap<>();
    /** Accepted or declined terms, by consumer id (or by the anonymous "c" header value). */
    final Map<String, Map<String, Acceptance>> acceptances = new HashMap<>();
    final Map<String, Verification> verifications = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, String> loginTokens = new HashMap<>();

    public BackendState(File dataFile, File mediaDir) throws IOException {
        RANDOM.nextBytes(secret);
        this.mediaDir = mediaDir;
        this.seed = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject limits = obj(seed, "limits");
        tokenLifetimeSec = num(limits, "tokenLifetimeSec", 3600);
        uamTokenLifetimeSec = num(limits, "uamTokenLifetimeSec", 3600);
        registrationDelayMs = num(limits, "registrationDelayMs", 2000);
        maxDevices = (int) num(limits, "maxDevices", 10);
        maxRegistrationsPerMinute = (int) num(limits, "maxRegistrationsPerMinute", 5);
        for (JsonElement e : arr(seed, "accounts")) {
            Account account = new Account(e.getAsJsonObject());
            accounts.put(account.consumerId, account);
            for (JsonElement t : arr(e.getAsJsonObject(), "acceptedTerms")) {
                JsonObject term = t.getAsJsonObject();
                acceptancesOf(account.consumerId).put(str(term, "Code"),
                        new Acceptance(term.get("VersionNumber").getAsInt(), term.has("IsRevoked") && term.get("IsRevoked").getAsBoolean(), System.currentTimeMillis()));
            }
        }
        for (JsonElement e : arr(seed, "devices")) {
            devices.add(new Device(e.getAsJsonObject()));
        }
    }

    synchronized void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    synchronized String getBaseUrl() {
        return baseUrl;
    }

    // ---- tokens ----

    synchronized Token issueToken(Account account) {
        Token token = new Token(account == null ? null : account.consumerId, randomId(24), randomId(24),
                System.currentTimeMillis() + tokenLifetimeSec * 1000);
        accessTokens.put(token.accessToken, token);
        refreshTokens.put(token.refreshToken, token);
        return token;
    }

    /**
     * Makes a token expire now (for the expired-token path).
     */
    public synchronized void expireToken(String accessToken) {
        Token token = accessTokens.get(accessToken);
        if (token != null) {
            token.expiresAt = System.currentTimeMillis() - 1;
        }
    }

    // ---- lookups ----

    synchronized Account accountByLogin(String login) {
        if (login == null) {
            return null;
        }
        String digits = login.replaceAll("[^0-9]", "");
        for (Account a : accounts.values()) {
            if (login.equalsIgnoreCase(a.email) || (!digits.isEmpty() && a.phone != null && digits.equals(a.phone.replaceAll("[^0-9]", "")))) {
                return a;
            }
        }
        return null;
    }

    synchronized Device deviceBySerialOrCodentify(String serial, String codentify) {
        for (Device d : devices) {
            if ((serial != null && serial.equalsIgnoreCase(d.serialNumber)) || (codentify != null && codentify.equalsIgnoreCase(d.codentifyId))) {
                return d;
            }
        }
        return null;
    }

    synchronized Device deviceByAnyId(String id) {
        if (id == null) {
            return null;
        }
        for (Device d : devices) {
            if (id.equalsIgnoreCase(d.assetId) || id.equalsIgnoreCase(d.serialNumber) || id.equalsIgnoreCase(d.codentifyId) || id.equals(d.productId)) {
                return d;
            }
        }
        return null;
    }

    synchronized List<Device> devicesOf(String consumerId) {
        List<Device> list = new ArrayList<>();
        for (Device d : devices) {
            d.advance(registrationDelayMs);
            if (consumerId.equals(d.owner)) {
                list.add(d);
            }
        }
        return list;
    }

    Map<String, Acceptance> acceptancesOf(String key) {
        return acceptances.computeIfAbsent(key, k -> new HashMap<>());
    }

    /** The age verification website's result for the consumer ("yes" or "no"), in the profile's Hav. */
    public synchronized void verifyAge(String login, String result) {
        accountByLogin(login).profile.addProperty("Hav", result);
    }

    /**
     * The consumer changes the password elsewhere (the web): the old one is refused from now on and
     * the consumer's tokens are revoked.
     */
    public synchronized void changePassword(String login, String newPassword) {
        Account account = accountByLogin(login);
        account.password = newPassword;
        accessTokens.values().removeIf(t -> account.consumerId.equals(t.consumerId));
        refreshTokens.values().removeIf(t -> account.consumerId.equals(t.consumerId));
    }

    /**
     * The last SMS code sent to a phone (the stand-in sends no SMS; it logs the code).
     */
    public synchronized String lastSmsCode(String phone) {
        String digits = phone.replaceAll("[^0-9]", "");
        String code = null;
        for (Verification v : verifications.values()) {
            if (v.phoneDigits.equals(digits)) {
                code = v.code;
            }
        }
        return code;
    }

    // ---- signing ----

    String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A signed JWT (HS256) with the given claims.
     */
    String jwt(JsonObject claims) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String head = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + sign(head + "." + body);
    }

    /**
     * The claims of a JWT this backend signed, or null when the signature does not match.
     */
    JsonObject verifyJwt(String token) {
        if (token == null) {
            return null;
        }
        String[] parts = token.split("\\.");
        if (parts.length != 3 || !sign(parts[0] + "." + parts[1]).equals(parts[2])) {
            return null;
        }
        return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    // ---- helpers ----

    static String randomId(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    /**
     * UTC ISO-8601 with milliseconds, the form ODataDates and Gson's date fallback read.
     */
    static String iso(long millis) {
        if (millis <= 0) {
            return null;
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    static long parseIso(String text) {
        try {
            SimpleDateFormat f = new SimpleDateFormat(text.length() > 10 ? "yyyy-MM-dd'T'HH:mm:ss" : "yyyy-MM-dd", Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            return f.parse(text).getTime();
        } catch (Exception e) {
            throw new BackendServer.ApiError(400, "Bad date: " + text);
        }
    }

    /**
     * A time in the seed: an ISO date, or "daysAgo"/"daysAhead" relative to now.
     */
    static long seedTime(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return System.currentTimeMillis();
        }
        if (e.isJsonObject()) {
            JsonObject rel = e.getAsJsonObject();
            double days = rel.has("daysAgo") ? -rel.get("daysAgo").getAsDouble() : num(rel, "daysAhead", 0);
            return System.currentTimeMillis() + (long) (days * 86_400_000L);
        }
        return parseIso(e.getAsString());
    }

    static JsonObject obj(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    static JsonArray arr(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static long num(JsonObject o, String key, long fallback) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : fallback;
    }

    // ---- records ----

    static final class Token {
        final String consumerId;
        final String accessToken;
        final String refreshToken;
        long expiresAt;

        Token(String consumerId, String accessToken, String refreshToken, long expiresAt) {
            this.consumerId = consumerId;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.expiresAt = expiresAt;
        }

        boolean isAnonymous() {
            return consumerId == null;
        }

        boolean isExpired() {
            return System.currentTimeMillis() >= expiresAt;
        }
    }

    static final class Acceptance {
        int version;
        boolean revoked;
        long time;

        Acceptance(int version, boolean revoked, long time) {
            this.version = version;
            this.revoked = revoked;
            this.time = time;
        }
    }

    static final class Verification {
        final String phoneDigits;
        final String consumerId;
        final String code;
        final long expiresAt;

        Verification(String phoneDigits, String consumerId, String code, long expiresAt) {
            this.phoneDigits = phoneDigits;
            this.consumerId = consumerId;
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    static final class Account {
        final String consumerId;
        final String email;
        final String phone;
        String password;
        /** The SMS code of the consumer's last login by SMS, which the app then sends as its login. */
        String smsCode;
        /** ExternalConsumerProfile fields (Firstname, Lastname, Email, Mobile, DefaultLocaleCode, ...). */
        final JsonObject profile;
        /** ConsumerStatistics fields (ConsumerID, ExternalConsumerID, FirstLoginDate, CCCurrent, ...). */
        final JsonObject statistics;
        final Map<String, Boolean> settingOverrides = new HashMap<>();
        final Map<String, Map<String, String>> mobileDevices = new HashMap<>();
        final JsonObject ixnotor;
        final List<Long> registrationTimes = new ArrayList<>();
        /** Serial numbers this consumer tried to register while another consumer owned them. */
        final List<String> failedRegistrations = new ArrayList<>();
        long calculatedDataPopupDisplayedAt;

        Account(JsonObject o) {
            consumerId = str(o, "ConsumerID");
            email = str(o, "Email");
            phone = str(o, "Phone");
            password = str(o, "Password");
            profile = obj(o, "Profile");
            profile.addProperty("ConsumerID", consumerId);
            profile.addProperty("Email", email);
            profile.addProperty("Mobile", phone);
            statistics = obj(o, "Statistics");
            statistics.addProperty("ConsumerID", consumerId);
            if (!statistics.has("ExternalConsumerID")) {
                statistics.addProperty("ExternalConsumerID", str(o, "ExternalConsumerID"));
            }
            if (!statistics.has("FirstLoginDate")) {
                statistics.add("FirstLoginDate", null);
            }
            ixnotor = obj(o, "ixnotor");
        }
    }

    /**
     * A device of the product catalogue; owner is the consumer it is registered to.
     */
    static final class Device {
        final String serialNumber;
        final String codentifyId;
        final String productId;
        final String parentProductId;
        final String parentCodentifyId;
        final String deviceType;
        final String assetId;
        final String activationCode;
        final boolean ble;
        final JsonObject product;
        final JsonObject material;
        final JsonObject inference;
        final JsonObject settings;
        final List<long[]> sessions = new ArrayList<>();
        final List<String> sessionProfiles = new ArrayList<>();
        String name;
        String owner;
        String lastOwner;
        String status;
        String statusMessage;
        long since;
        long registeredOn;
        boolean activated;
        String firmwareVersion;
        String engineVersion;
        String bleVersion;
        String connectivity = "DISCONNECTED";
        long lastConnectionTime;
        boolean findMyDeviceRunning;
        final List<String> actions = new ArrayList<>();

        Device(JsonObject o) {
            serialNumber = str(o, "DeviceSerialNumber");
            codentifyId = str(o, "CodentifyID");
            productId = str(o, "ProductID");
            parentProductId = str(o, "ParentProductID");
            parentCodentifyId = str(o, "ParentCodentifyID");
            deviceType = str(o, "DeviceType");
            assetId = o.has("AssetId") ? str(o, "AssetId") : "asset-" + serialNumber;
            activationCode = str(o, "ActivationCode");
            ble = !o.has("IsBLEDevice") || o.get("IsBLEDevice").getAsBoolean();
            product = obj(o, "Product");
            material = obj(o, "Material");
            inference = obj(o, "Inference");
            settings = obj(o, "Settings");
            name = str(o, "ProductName");
            owner = str(o, "Owner");
            lastOwner = owner;
            status = owner != null ? "REGISTERED" : "UNREGISTERED";
            registeredOn = owner != null ? seedTime(o, "RegisteredOn") : 0;
            activated = o.has("Activated") && o.get("Activated").getAsBoolean();
            firmwareVersion = str(o, "FirmwareVersion");
            engineVersion = str(o, "EngineVersion");
            bleVersion = str(o, "BleVersion");
            for (JsonElement s : arr(o, "Usage")) {
                JsonObject session = s.getAsJsonObject();
                long time = seedTime(session, "Time");
                sessions.add(new long[]{time, num(session, "Puffs", 14)});
                sessionProfiles.add(session.has("Profile") ? str(session, "Profile") : "DEFAULT");
            }
        }

        /**
         * The backend registers and unregisters asynchronously: a pending state turns final once
         * the delay has passed since the request.
         */
        void advance(long delayMs) {
            if (System.currentTimeMillis() - since < delayMs) {
                return;
            }
            if ("REGISTERING".equals(status)) {
                status = "REGISTERED";
                registeredOn = System.currentTimeMillis();
            } else if ("UNREGISTERING".equals(status)) {
                status = "UNREGISTERED";
                lastOwner = owner;
                owner = null;
            }
        }

        /**
         * The device id the app computes: the hex digits after position 14 of the serial number.
         */
        long deviceId() {
            try {
                return Long.parseLong(serialNumber.substring(14), 16);
            } catch (RuntimeException e) {
                return -1;
            }
        }

        JsonObject toRecord(String consumerId) {
            JsonObject r = new JsonObject();
            r.addProperty("CodentifyID", codentifyId);
            r.addProperty("DeviceSerialNumber", serialNumber);
            r.addProperty("DeviceType", deviceType);
            r.addProperty("PairingStatus", "PAIRED");
            r.addProperty("ParentCodentifyID", parentCodentifyId);
            r.addProperty("ParentProductID", parentProductId);
            r.addProperty("ProductID", productId);
            r.addProperty("ProductKey", productId);
            r.addProperty("ProductName", name);
            r.addProperty("RegisteredOn", registeredOn > 0 ? iso(registeredOn).substring(0, 19) : null);
            boolean owned = consumerId.equals(owner) || consumerId.equals(lastOwner);
            // A registration of a device that another consumer owns ends FAILED for the requester.
            r.addProperty("Status", owned ? status : "FAILED");
            r.addProperty("StatusMessage", owned ? statusMessage : "DEVICE_ALREADY_OWNED");
            r.addProperty("IsBLEDevice", ble);
            return r;
        }
    }
}
