package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Starts the backend stand-in on a free port for each test, and sends requests the way the app's
 * HttpRequestTask does: the request class's method, relative path, query, headers and body.
 */
public abstract class BackendTestSupport {

    static final String ANNA = "anna.meier@example.com";
    static final String ANNA_PASSWORD = "Passw0rd!";
    static final String ANNA_CHARGER = "01002F00520000C1F3";

    protected final Gson gson = new Gson();
    protected BackendServer backend;

    @Before
    public void startBackend() throws IOException {
        backend = new BackendServer(0, new File("stubs/backend-data.json"), new File("stubs/backend-media"));
        backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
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

    protected String anonymousToken() throws IOException {
        return login("anonymous", "any");
    }

    protected static JsonObject obj(JsonElement e) {
        return e.getAsJsonObject();
    }
}
