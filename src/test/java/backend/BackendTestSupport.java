package backend;

import com.brarera.iqos.data.response.AuthToken;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.authentication.PasswordTokenRequest;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceRequest;

import org.junit.Before;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;

import start.StartDriver;

/**
 * The backend stand-in that the app's requests reach, and a plain sender for the few calls made
 * without the app's request classes (the SDK tests run without the app; a firmware version the
 * app's FirmwareUpdateRequest can't express).
 */
public abstract class BackendTestSupport {

    static final String ANNA = "anna.meier@example.com";
    static final String ANNA_PASSWORD = "Passw0rd!";
    static final String ANNA_CHARGER = "01002F00520000C1F3";

    protected final Gson gson = new Gson();
    protected BackendServer backend;

    /** The stand-in at the client configuration's port (start.StartDriver.startBackend), once per JVM. */
    @Before
    public void startBackend() throws IOException {
        StartDriver.startBackend();
        backend = BackendServer.onPort(StartDriver.PORT);
    }

    static final class Response {
        final int code;
        final String body;

        Response(int code, String body) {
            this.code = code;
            this.body = body;
        }

        JsonElement json() {
            return JsonParser.parseString(body);
        }
    }

    /**
     * path is the service's relative path, e.g. "consumer/ConsumerProfile", or a full URL.
     */
    protected Response call(String method, String path, String bearer, String body, Map<String, String> headers) throws IOException {
        URL url = new URL(path.startsWith("http") ? path : backend.getBaseUrl() + path);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Accept", "application/json");
        if (bearer != null) {
            connection.setRequestProperty("Authorization", "Bearer " + bearer);
        }
        if (headers != null) {
            headers.forEach(connection::setRequestProperty);
        }
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = connection.getResponseCode();
        InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        if (in != null) {
            in.transferTo(buffer);
            in.close();
        }
        connection.disconnect();
        return new Response(code, buffer.toString(StandardCharsets.UTF_8));
    }

    protected Response call(String method, String path, String bearer, String body) throws IOException {
        return call(method, path, bearer, body, null);
    }

    /**
     * PasswordTokenRequest's form body; the access token of the answer.
     */
    protected String login(String user, String password) throws IOException {
        Response r = call("POST", "auth/token", null, "grant_type=password&username=" + user + "&password=" + password
                + "&scope=offline_access profile user-api&client_id=YOUR_CLIENT_ID");
        return JsonParser.parseString(r.body).getAsJsonObject().get("access_token").getAsString();
    }

    /** A request's callback: a 2xx reply arrives in onWarning, an error in onResponse. */
    static final class Reply implements WebserviceCallback {
        volatile boolean done;
        volatile boolean success;
        volatile int code;
        volatile String body;
        volatile Exception error;

        @Override
        public void onException(Exception ex) {
            error = ex;
            done = true;
        }

        @Override
        public void onResponse(String response, int responseCode) {
            body = response;
            code = responseCode;
            done = true;
        }

        @Override
        public void onWarning(String message, int responseCode) {
            body = message;
            code = responseCode;
            success = true;
            done = true;
        }

        JsonElement json() {
            return JsonParser.parseString(body);
        }
    }

    /** Executes the app's request as the app does and waits for its callback. */
    protected static Reply send(WebserviceRequest request, Reply reply) throws Exception {
        request.execute();
        for (int i = 0; i < 200 && !reply.done; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        if (reply.error != null) {
            throw reply.error;
        }
        if (!reply.done) {
            throw new AssertionError("no answer to " + request.getClass().getSimpleName());
        }
        return reply;
    }

    /**
     * Logs in through the app's PasswordTokenRequest against the stand-in at the configured port and
     * keeps the token as the app does (UserManager's device token), for the requests that follow.
     */
    protected AuthToken appLogin(String user, String password) throws Exception {
        Reply reply = new Reply();
        send(new PasswordTokenRequest(user, password, reply), reply);
        AuthToken token = gson.fromJson(reply.body, AuthToken.class);
        token.setIssuedAt(System.currentTimeMillis());
        // as TokenManager marks the token of the anonymous user
        token.setAnonymous("anonymous".equals(user));
        UserManager.getInstance().setDevice(token);
        return token;
    }

    protected static JsonObject obj(JsonElement e) {
        return e.getAsJsonObject();
    }
}
