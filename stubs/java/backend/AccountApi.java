// Stand-in for the cloud backend: login and tokens, consumer profile, terms and conditions,
// aggregated settings, mobile device registration, version check, external links, STS credentials,
// the consumer's profile page (the external profile's DeepLink).
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;
import backend.BackendServer.Reply;
import backend.BackendState.Acceptance;
import backend.BackendState.Account;
import backend.BackendState.Token;
import backend.BackendState.Verification;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.BackendState.arr;
import static backend.BackendState.iso;
import static backend.BackendState.num;
import static backend.BackendState.obj;
import static backend.BackendState.str;

class AccountApi extends Api {

    AccountApi(BackendState state) {
        super(state);
    }

    @Override
    void register(BackendServer server) {
        server.route("POST", "token", this::issueToken);
        server.route("POST", "CreateLoginToken", this::createLoginToken);
        server.route("POST", "ConsumerPhoneVerification", this::phoneVerification);
        server.route("GET", "ConsumerProfile", this::getProfile);
        server.route("POST", "ConsumerProfile", this::updateProfile);
        server.route("GET", "ExternalConsumerProfile", this::getExternalProfile);
        server.route("POST", "ExternalConsumerProfile", this::updateExternalProfile);
        server.route("POST", "SearchConsumer", this::searchConsumer);
        server.route("GET", "ConsumerTermAndConditions/Grouped", call -> Reply.ok(withDeclines(call, currentTerms(true))));
        server.route("GET", "ConsumerTermAndConditions", call -> Reply.ok(withDeclines(call, currentTerms(false))));
        server.route("POST", "ConsumerTermAndConditions", call -> changeTerms(call, false));
        server.route("DELETE", "ConsumerTermAndConditions", call -> changeTerms(call, true));
        server.route("GET", "AcceptedConsumerTermAndConditions/Grouped", call -> Reply.ok(acceptedTerms(call, true)));
        server.route("GET", "AcceptedConsumerTermAndConditions", call -> Reply.ok(acceptedTerms(call, false)));
        server.route("GET", "ConsumerAggregatedSettings", call -> Reply.ok(settings(acceptanceKey(call), userOrNull(call))));
        server.route("POST", "ConsumerAggregatedSettings", this::updateSettings);
        server.route("POST", "RegisterMobileDevice", this::registerMobileDevice);
        server.route("DELETE", "RevokeNotificationToken", this::revokeNotificationToken);
        server.route("GET", "ApplicationLatestVersion", this::latestVersion);
        server.route("GET", "ExternalLink", this::externalLink);
        server.route("GET", "web/profile/{consumerId}", this::profilePage);
        server.route("GET", "Iot/StsToken", this::stsToken);
        server.route("POST", "mob/v1/credentials", this::iotCredentials);
    }

    // ---- login and tokens ----

    /**
     * OAuth token endpoint: password grant (email or phone and password; "anonymous" gives an
     * anonymous token; an SMS code with its verification token), refresh grant. A wrong password or
     * an unknown refresh token gives 400 invalid_grant, which the login screen reads.
     */
    private Reply issueToken(Call call) {
        Map<String, String> form = call.form();
        String grant = require(form.get("grant_type"), "grant_type");
        synchronized (state) {
            Account account;
            if ("password".equals(grant)) {
                String username = require(form.get("username"), "username");
                String password = form.get("password");
                if ("anonymous".equals(username)) {
                    return tokenReply(state.issueToken(null), null);
                }
                account = state.accountByLogin(username);
                if (account == null || password == null || !password.equals(account.password)) {
                    // Login by SMS: the code as username, the verification token as password.
                    Verification v = password == null ? null : state.verifications.get(password);
                    if (v != null && v.code.equals(username) && v.expiresAt > System.currentTimeMillis()) {
                        state.verifications.remove(password);
                        account = state.accounts.get(v.consumerId);
                        account.smsCode = v.code;
                    } else {
                        return invalidGrant("The user name or password is incorrect.");
                    }
                }
            } else if ("refresh_token".equals(grant)) {
                Token old = state.refreshTokens.remove(require(form.get("refresh_token"), "refresh_token"));
                if (old == null) {
                    return invalidGrant("Invalid refresh token.");
                }
                state.accessTokens.remove(old.accessToken);
                account = old.isAnonymous() ? null : state.accounts.get(old.consumerId);
            } else {
                JsonObject body = new JsonObject();
                body.addProperty("error", "unsupported_grant_type");
                return Reply.json(400, body);
            }
            if (account != null && account.statistics.get("FirstLoginDate").isJsonNull()) {
                account.statistics.addProperty("FirstLoginDate", iso(System.currentTimeMillis()));
            }
            if (account != null) {
                account.statistics.addProperty("LastLoginDate", iso(System.currentTimeMillis()));
            }
            return tokenReply(state.issueToken(account), account);
        }
    }

    private Reply tokenReply(Token token, Account account) {
        JsonObject body = new JsonObject();
        body.addProperty("access_token", token.accessToken);
        body.addProperty("refresh_token", token.refreshToken);
        body.addProperty("token_type", "Bearer");
        body.addProperty("expires_in", state.tokenLifetimeSec);
        if (account != null) {
            JsonObject profile = new JsonObject();
            profile.addProperty("firstname", str(account.profile, "Firstname"));
            profile.addProperty("lastname", str(account.profile, "Lastname"));
            profile.addProperty("email", account.email);
            profile.addProperty("birthdate", str(account.profile, "DateOfBirth"));
            profile.addProperty("phone_number", account.phone);
            profile.addProperty("role", "consumer");
            body.add("profile", profile);
        }
        return Reply.ok(body);
    }

    private static Reply invalidGrant(String description) {
        JsonObject body = new JsonObject();
        body.addProperty("error", "invalid_grant");
        body.addProperty("error_description", description);
        return Reply.json(400, body);
    }

    /**
     * An auto-login link: the named link with a one-time login token, valid for five minutes
     * (CampaignLinkRequest reads CampaignUrlPersonal and ExpiryDate).
     */
    private Reply createLoginToken(Call call) {
        Account account = user(call);
        JsonObject body = call.jsonObject();
        if (!account.password.equals(str(body, "Password")) || state.accountByLogin(str(body, "Login")) != account) {
            throw new ApiError(400, "Invalid login or password");
        }
        String linkName = require(str(body, "AutologinLinkName"), "AutologinLinkName");
        String base = linkUrl(linkName, str(account.profile, "DefaultLocaleCode"));
        if (base == null) {
            base = linkName;
        }
        String loginToken = BackendState.randomId(16);
        long expiry = System.currentTimeMillis() + 5 * 60_000L;
        synchronized (state) {
            state.loginTokens.put(loginToken, account.consumerId);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("CampaignUrlPersonal", base + (base.contains("?") ? "&" : "?") + "loginToken=" + loginToken);
        reply.addProperty("ExpiryDate", iso(expiry));
        return Reply.ok(reply);
    }

    /**
     * Login by SMS, step one: sends a code to a known phone (logged, as no SMS leaves here) and
     * answers the verification token; 404 for an unknown phone, 400 for none.
     */
    private Reply phoneVerification(Call call) {
        token(call);
        String phone = null;
        JsonElement body = call.json();
        if (body != null && body.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                if (e.getKey().toLowerCase(Locale.ROOT).contains("phone") && e.getValue().isJsonPrimitive()) {
                    phone = e.getValue().getAsString();
                }
            }
        } else if (body != null && body.isJsonPrimitive()) {
            phone = body.getAsString();
        }
        if (phone == null || phone.replaceAll("[^0-9]", "").isEmpty()) {
            throw new ApiError(400, "Invalid phone number");
        }
        synchronized (state) {
            Account account = state.accountByLogin(phone);
            if (account == null) {
                throw new ApiError(404, "Consumer not found");
            }
            String verificationToken = BackendState.randomId(16);
            String code = BackendState.randomDigits(6);
            state.verifications.put(verificationToken, new Verification(phone.replaceAll("[^0-9]", ""), account.consumerId, code,
                    System.currentTimeMillis() + 10 * 60_000L));
            System.out.println("backend stand-in: SMS code for " + phone + ": " + code);
            JsonObject reply = new JsonObject();
            reply.addProperty("Token", verificationToken);
            return Reply.ok(reply);
        }
    }

    // ---- profile ----

    private Reply getProfile(Call call) {
        Account account = user(call);
        synchronized (state) {
            JsonObject stats = account.statistics.deepCopy();
            int sessions = 0;
            for (BackendState.Device d : state.devicesOf(account.consumerId)) {
                sessions += d.sessions.size();
            }
            stats.addProperty("ValidSessionsCount", sessions);
            if (!stats.has("DefaultLocaleCode")) {
                stats.addProperty("DefaultLocaleCode", str(account.profile, "DefaultLocaleCode"));
            }
            return Reply.ok(stats);
        }
    }

    /**
     * Stores the fields sent (ConsumerStatistics); ConsumerID and ExternalConsumerID stay.
     */
    private Reply updateProfile(Call call) {
        Account account = user(call);
        JsonObject body = call.jsonObject();
        synchronized (state) {
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (!e.getKey().equals("ConsumerID") && !e.getKey().equals("ExternalConsumerID")) {
                    account.statistics.add(e.getKey(), e.getValue());
                }
            }
            if (body.has("DefaultLocaleCode") && !body.get("DefaultLocaleCode").isJsonNull()) {
                account.profile.add("DefaultLocaleCode", body.get("DefaultLocaleCode"));
            }
        }
        return getProfile(call);
    }

    /**
     * The external profile of the token's consumer; the email/phone params must name that
     * consumer (after a login by SMS the app sends that login's code), else 404 (the app shows its
     * profile-404 popup).
     */
    private Reply getExternalProfile(Call call) {
        Account account = user(call);
        String login = call.param("email") != null ? call.param("email") : call.param("phone");
        if (login != null && !login.isEmpty() && state.accountByLogin(login) != account && !login.equals(account.smsCode)) {
            throw new ApiError(404, "Consumer profile not found");
        }
        synchronized (state) {
            JsonObject profile = account.profile.deepCopy();
            JsonArray attributes = new JsonArray();
            int id = 1;
            JsonObject codes = obj(profile, "Attributes");
            // the consumer's own page for editing the profile (My details' edit)
            codes.addProperty("DeepLink", state.getBaseUrl() + "web/profile/" + account.consumerId);
            for (Map.Entry<String, JsonElement> e : codes.entrySet()) {
                JsonObject a = new JsonObject();
                a.addProperty("ConsumerAggregatedAttributeID", id++);
                a.addProperty("AttributeCode", e.getKey());
                a.addProperty("Value", e.getValue().getAsString());
                attributes.add(a);
            }
            profile.remove("Attributes");
            profile.add("ConsumerAggregatedAttributes", attributes);
            profile.remove("Password");
            return Reply.ok(profile);
        }
    }

    private Reply updateExternalProfile(Call call) {
        Account account = user(call);
        JsonObject body = call.jsonObject();
        List<String> fixed = Arrays.asList("ConsumerID", "Email", "Password", "ConsumerAggregatedAttributes", "IsTestUser");
        synchronized (state) {
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (!fixed.contains(e.getKey()) && !e.getValue().isJsonNull()) {
                    account.profile.add(e.getKey(), e.getValue());
                }
            }
        }
        return getExternalProfile(call);
    }

    /** The consumer's profile page (the external profile's DeepLink): the e-mail and the profile's details. */
    private Reply profilePage(Call call) {
        StringBuilder html = new StringBuilder("<html><body><h1>My details</h1>");
        synchronized (state) {
            Account account = state.accounts.get(call.var("consumerId"));
            if (account == null) {
                throw new ApiError(404, "No such consumer");
            }
            html.append("<p>").append(account.email).append("</p>");
            for (String field : Arrays.asList("Firstname", "Lastname", "Address", "PostalCode", "City")) {
                html.append("<p>").append(field).append(": ").append(str(account.profile, field)).append("</p>");
            }
        }
        html.append("</body></html>");
        return new Reply(200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    private Reply searchConsumer(Call call) {
        token(call);
        JsonObject body = call.jsonObject();
        String login = body.has("Email") ? str(body, "Email") : str(body, "Phone");
        Account account = state.accountByLogin(require(login, "Email or Phone"));
        if (account == null) {
            throw new ApiError(404, "Consumer not found");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("ConsumerID", account.consumerId);
        reply.addProperty("Email", account.email);
        reply.addProperty("Phone", account.phone);
        reply.addProperty("IsActive", true);
        return Reply.ok(reply);
    }

    // ---- terms and conditions ----

    /**
     * The current terms: grouped as consent screens with their legals, or the flat legal list.
     */
    JsonArray currentTerms(boolean grouped) {
        JsonArray screens = arr(state.seed, "terms").deepCopy();
        if (grouped) {
            return screens;
        }
        JsonArray flat = new JsonArray();
        for (JsonElement screen : screens) {
            flat.addAll(arr(screen.getAsJsonObject(), "Legals"));
        }
        return flat;
    }

    /**
     * The current terms with IsRevoked as the caller left each one: true for a legal she declined
     * (a consent's "No, thanks", a switch turned off), which the preference center shows off.
     */
    private JsonArray withDeclines(Call call, JsonArray terms) {
        Account account = userOrNull(call);
        String key = account != null ? account.consumerId : call.header("c");
        synchronized (state) {
            Map<String, Acceptance> accepted = key == null ? Map.of() : state.acceptancesOf(key);
            for (JsonElement e : terms) {
                JsonObject item = e.getAsJsonObject();
                for (JsonElement l : item.has("Legals") ? arr(item, "Legals") : List.of(e)) {
                    Acceptance a = accepted.get(str(l.getAsJsonObject(), "Code"));
                    if (a != null) {
                        l.getAsJsonObject().addProperty("IsRevoked", a.revoked);
                    }
                }
            }
        }
        return terms;
    }

    /**
     * Terms are kept per consumer, or per anonymized consumer id (header "c") before login.
     */
    private String acceptanceKey(Call call) {
        Account account = userOrNull(call);
        if (account != null) {
            return account.consumerId;
        }
        return require(call.header("c"), "consumer id header c");
    }

    private JsonArray acceptedTerms(Call call, boolean grouped) {
        String key = acceptanceKey(call);
        boolean includeDeclined = !"false".equalsIgnoreCase(call.param("includeDeclined"));
        synchronized (state) {
            Map<String, Acceptance> accepted = state.acceptancesOf(key);
            JsonArray result = new JsonArray();
            for (JsonElement s : currentTerms(true)) {
                JsonObject screen = s.getAsJsonObject();
                JsonArray legals = new JsonArray();
                for (JsonElement l : arr(screen, "Legals")) {
                    JsonObject legal = l.getAsJsonObject();
                    Acceptance a = accepted.get(str(legal, "Code"));
                    if (a != null && (includeDeclined || !a.revoked)) {
                        legal.addProperty("VersionNumber", a.version);
                        legal.addProperty("IsRevoked", a.revoked);
                        legal.addProperty("UpdateTs", iso(a.time));
                        legals.add(legal);
                    }
                }
                if (grouped && legals.size() > 0) {
                    screen.add("Legals", legals);
                    result.add(screen);
                } else if (!grouped) {
                    result.addAll(legals);
                }
            }
            return result;
        }
    }

    /**
     * Accepts (POST) or declines (DELETE) the legals sent as [{Code, VersionNumber}]; an unknown
     * code or a version that is not the current one gives 400.
     */
    private Reply changeTerms(Call call, boolean decline) {
        String key = acceptanceKey(call);
        JsonElement body = call.json();
        if (body == null || !body.isJsonArray()) {
            throw new ApiError(400, "A JSON array of terms is expected");
        }
        Map<String, Integer> current = new HashMap<>();
        for (JsonElement l : currentTerms(false)) {
            current.put(str(l.getAsJsonObject(), "Code"), l.getAsJsonObject().get("VersionNumber").getAsInt());
        }
        synchronized (state) {
            for (JsonElement e : body.getAsJsonArray()) {
                String code = str(e.getAsJsonObject(), "Code");
                int version = (int) num(e.getAsJsonObject(), "VersionNumber", -1);
                if (!current.containsKey(code) || current.get(code) != version) {
                    throw new ApiError(400, "Unknown terms " + code + " version " + version);
                }
            }
            for (JsonElement e : body.getAsJsonArray()) {
                JsonObject t = e.getAsJsonObject();
                state.acceptancesOf(key).put(str(t, "Code"), new Acceptance(t.get("VersionNumber").getAsInt(), decline, System.currentTimeMillis()));
            }
        }
        return Reply.ok(acceptedTerms(call, true));
    }

    // ---- aggregated settings ----

    /**
     * ConsumerConfig: each setting is on when overridden on, or else when an accepted current legal
     * lists it in its Settings; the flags say whether all mandatory legals are accepted at their
     * current version and all others answered.
     */
    JsonObject settings(String key, Account account) {
        synchronized (state) {
            Map<String, Acceptance> accepted = state.acceptancesOf(key);
            boolean mandatoryApproved = true;
            boolean othersReviewed = true;
            java.util.Set<String> enabled = new java.util.HashSet<>();
            for (JsonElement s : arr(state.seed, "terms")) {
                JsonObject screen = s.getAsJsonObject();
                boolean mandatory = screen.has("IsMandatory") && screen.get("IsMandatory").getAsBoolean();
                for (JsonElement l : arr(screen, "Legals")) {
                    JsonObject legal = l.getAsJsonObject();
                    if (legal.has("IsInformational") && legal.get("IsInformational").getAsBoolean()) {
                        continue;
                    }
                    Acceptance a = accepted.get(str(legal, "Code"));
                    boolean current = a != null && a.version == legal.get("VersionNumber").getAsInt();
                    if (mandatory && !(current && !a.revoked)) {
                        mandatoryApproved = false;
                    }
                    if (!mandatory && !current) {
                        othersReviewed = false;
                    }
                    if (current && !a.revoked && str(legal, "Settings") != null) {
                        enabled.addAll(Arrays.asList(str(legal, "Settings").split(",")));
                    }
                }
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(state.seed, "settings")) {
                JsonObject def = e.getAsJsonObject();
                String name = str(def, "Key");
                Boolean override = account == null ? null : account.settingOverrides.get(name);
                JsonObject setting = new JsonObject();
                setting.addProperty("Key", name);
                setting.addProperty("Value", override != null ? override : enabled.contains(name) || (def.has("Default") && def.get("Default").getAsBoolean()));
                setting.addProperty("IsEditable", def.has("IsEditable") && def.get("IsEditable").getAsBoolean());
                list.add(setting);
            }
            JsonObject timeouts = obj(state.seed, "refresh");
            JsonObject config = new JsonObject();
            config.add("ConsumerAggregatedSettings", list);
            config.addProperty("AllMandatoryTermsApproved", mandatoryApproved);
            config.addProperty("AllNonMandatoryTermsReviewed", othersReviewed);
            // the consumer's AES key (32 bytes), which the app decodes as standard Base64
            config.addProperty("IntToken", Base64.getEncoder().encodeToString(Base64.getUrlDecoder().decode(state.sign("int:" + key))));
            config.addProperty("SettingsRefreshTimeoutSec", num(timeouts, "SettingsRefreshTimeoutSec", 3600));
            config.addProperty("PackageRefreshTimeoutSec", num(timeouts, "PackageRefreshTimeoutSec", 86400));
            config.addProperty("DataSubmissionTimeoutSec", num(timeouts, "DataSubmissionTimeoutSec", 3600));
            config.addProperty("NewExperiencePuffDataReadingTimeoutSec", num(timeouts, "NewExperiencePuffDataReadingTimeoutSec", 600));
            return config;
        }
    }

    /**
     * Sets settings from {ConsumerAggregatedSettings: [{Key, Value}]}; a setting that is not
     * editable or not known gives 400.
     */
    private Reply updateSettings(Call call) {
        Account account = user(call);
        JsonObject body = call.jsonObject();
        Map<String, Boolean> editable = new HashMap<>();
        for (JsonElement e : arr(state.seed, "settings")) {
            JsonObject def = e.getAsJsonObject();
            editable.put(str(def, "Key"), def.has("IsEditable") && def.get("IsEditable").getAsBoolean());
        }
        synchronized (state) {
            JsonArray changes = arr(body, "ConsumerAggregatedSettings");
            for (JsonElement e : changes) {
                String name = str(e.getAsJsonObject(), "Key");
                if (!Boolean.TRUE.equals(editable.get(name))) {
                    throw new ApiError(400, "Setting " + name + " can't be changed");
                }
            }
            for (JsonElement e : changes) {
                JsonObject s = e.getAsJsonObject();
                account.settingOverrides.put(str(s, "Key"), Boolean.parseBoolean(s.get("Value").getAsString()));
            }
        }
        return Reply.ok(settings(account.consumerId, account));
    }

    // ---- mobile device (push notifications) ----

    private Reply registerMobileDevice(Call call) {
        Account account = user(call);
        String deviceToken = require(call.param("DeviceToken"), "DeviceToken");
        synchronized (state) {
            account.mobileDevices.put(deviceToken, new HashMap<>(call.query));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("DeviceToken", deviceToken);
        reply.addProperty("Registered", true);
        return Reply.ok(reply);
    }

    /**
     * Drops the notification token of a registered mobile device; 404 for a device never
     * registered.
     */
    private Reply revokeNotificationToken(Call call) {
        Account account = user(call);
        String deviceToken = require(call.param("DeviceToken"), "DeviceToken");
        synchronized (state) {
            Map<String, String> device = account.mobileDevices.get(deviceToken);
            if (device == null) {
                throw new ApiError(404, "Mobile device not registered");
            }
            device.remove("NotificationToken");
        }
        return Reply.empty(200);
    }

    // ---- version and links ----

    /**
     * The latest application version for a platform, its message in the language of header "l".
     */
    private Reply latestVersion(Call call) {
        token(call);
        String platform = require(call.param("platform"), "platform");
        JsonObject entry = obj(obj(state.seed, "applicationVersions"), platform);
        if (entry.size() == 0) {
            throw new ApiError(404, "No version for platform " + platform);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("Version", str(entry, "Version"));
        reply.addProperty("CriticalVersion", str(entry, "CriticalVersion"));
        reply.addProperty("DownloadUrl", str(entry, "DownloadUrl"));
        reply.addProperty("Message", localized(obj(entry, "Message"), call.header("l")));
        return Reply.ok(reply);
    }

    /**
     * A configured link by code, localized (LocalizedEntry: Locale, Key, Value); 404 when unknown.
     */
    private Reply externalLink(Call call) {
        Account account = userOrNull(call);
        String code = require(call.param("linkCode"), "linkCode");
        JsonObject byLocale = obj(obj(state.seed, "links"), code);
        if (byLocale.size() == 0) {
            throw new ApiError(404, "Unknown link " + code);
        }
        String locale = account != null ? str(account.profile, "DefaultLocaleCode") : call.header("l");
        String chosen = pickLocale(byLocale, locale);
        JsonObject reply = new JsonObject();
        reply.addProperty("Locale", chosen);
        reply.addProperty("Key", code);
        reply.addProperty("Value", byLocale.get(chosen).getAsString());
        return Reply.ok(reply);
    }

    String linkUrl(String code, String locale) {
        JsonObject byLocale = obj(obj(state.seed, "links"), code);
        return byLocale.size() == 0 ? null : byLocale.get(pickLocale(byLocale, locale)).getAsString();
    }

    private static String pickLocale(JsonObject byLocale, String locale) {
        if (locale != null) {
            for (String key : byLocale.keySet()) {
                if (key.equalsIgnoreCase(locale)) {
                    return key;
                }
            }
        }
        return byLocale.keySet().iterator().next();
    }

    private static String localized(JsonObject byLocale, String locale) {
        return byLocale.size() == 0 ? null : byLocale.get(pickLocale(byLocale, locale)).getAsString();
    }

    // ---- AWS STS ----

    /**
     * Temporary AWS credentials for the consumer, valid for the token lifetime.
     */
    private Reply stsToken(Call call) {
        Account account = user(call);
        JsonObject reply = new JsonObject();
        reply.addProperty("AccessKey", "ASIA" + BackendState.randomId(12).toUpperCase(Locale.ROOT).replaceAll("[^A-Z0-9]", "X"));
        reply.addProperty("SecretKey", BackendState.randomId(30));
        reply.addProperty("SessionToken", state.sign("sts:" + account.consumerId + ":" + System.nanoTime()));
        reply.addProperty("ExperationDate", iso(System.currentTimeMillis() + state.tokenLifetimeSec * 1000));
        return Reply.ok(reply);
    }

    /**
     * IoT session credentials for the devices named in {credential_data: {mobile_app_instance_id,
     * devices: [serial]}} (IotCredentialsProvider, AWS-signed with the STS credentials): the request
     * must carry an AWS4 signature (401 else) and name known devices (404 else). The region of the
     * device entry is the seed's "iotRegion".
     */
    private Reply iotCredentials(Call call) {
        String authorization = call.header("Authorization");
        // Only the prefix of the Authorization header is checked here and the signature itself is
        // never verified. A real AWS Signature Version 4 check recomputes the signature from the
        // request and rejects a mismatch.
        if (authorization == null || !authorization.startsWith("AWS4-HMAC-SHA256")) {
            throw new ApiError(401, "Missing AWS signature");
        }
        JsonObject data = obj(call.jsonObject(), "credential_data");
        String instance = require(str(data, "mobile_app_instance_id"), "mobile_app_instance_id");
        JsonArray devices = new JsonArray();
        for (JsonElement serial : arr(data, "devices")) {
            BackendState.Device device = state.deviceBySerialOrCodentify(serial.getAsString(), null);
            if (device == null) {
                throw new ApiError(404, "Unknown device " + serial.getAsString());
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("serialNumber", device.serialNumber);
            entry.addProperty("region", str(state.seed, "iotRegion") == null ? "" : str(state.seed, "iotRegion"));
            entry.addProperty("identityId", "identity-" + state.sign("iot:" + instance + ":" + device.assetId).substring(0, 16));
            devices.add(entry);
        }
        if (devices.size() == 0) {
            throw new ApiError(400, "devices is empty");
        }
        JsonObject credentials = new JsonObject();
        credentials.addProperty("accessKeyId", "ASIA" + BackendState.randomId(12).toUpperCase(Locale.ROOT).replaceAll("[^A-Z0-9]", "X"));
        credentials.addProperty("secretKey", BackendState.randomId(30));
        credentials.addProperty("sessionToken", state.sign("iot:" + instance + ":" + System.nanoTime()));
        credentials.addProperty("expiration", iso(System.currentTimeMillis() + state.tokenLifetimeSec * 1000));
        credentials.add("devices", devices);
        JsonObject payload = new JsonObject();
        payload.add("credentials", credentials);
        JsonObject envelope = new JsonObject();
        envelope.add("data", payload);
        return Reply.ok(envelope);
    }
}
