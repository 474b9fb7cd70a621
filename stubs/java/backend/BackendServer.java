// Stand-in for the cloud backend that the app's web services call (the real one can't be had).
// A small HTTP server on 127.0.0.1 that answers every endpoint of RequestConfig/ServiceType and the
// SDK's UAM requests from its own in-memory state (BackendState), seeded from stubs/backend-data.json.
// Started with startVideoHost, it also stands in for the video host (VideoHostApi) on that host's ports.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Start: {@code java -cp <classes>:<gson> backend.BackendServer [port] [dataFile] [mediaDir]}
 * or the system properties backend.port, backend.data, backend.media. Port 0 picks a free port.
 * <p>
 * Every service of the client configuration may point at http://127.0.0.1:PORT/ or at
 * http://127.0.0.1:PORT/&lt;service&gt;/ (auth, consumer, consumption, content, media, location, update,
 * aws, uam): the first path segment is dropped when it names a service.
 */
public class BackendServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static final List<String> SERVICE_PREFIXES = Arrays.asList(
            "auth", "consumer", "consumption", "content", "media", "location", "update", "aws", "uam");

    /** The stand-ins started in this process, by port. */
    private static final Map<Integer, BackendServer> STARTED = new java.util.concurrent.ConcurrentHashMap<>();

    private final HttpServer server;
    private final BackendState state;
    private final List<Route> routes = new ArrayList<>();
    private final UamSocket socket;
    /** The video host's routes (VideoHostApi), served by startVideoHost on its own ports. */
    private final List<Route> videoRoutes = new ArrayList<>();
    private final VideoHostApi videoHost;
    private final List<HttpServer> videoServers = new ArrayList<>();

    public BackendServer(int port, File dataFile, File mediaDir) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        state = new BackendState(dataFile, mediaDir);
        new AccountApi(state).register(this);
        new ProductApi(state).register(this);
        ContentApi content = new ContentApi(state);
        content.register(this);
        socket = new UamSocket(state);
        new UamApi(state, socket).register(this);
        // last: a media path on the content service (ContentWebService) is a file of the media folder
        route("GET", "**", content::contentMedia);
        videoHost = new VideoHostApi(state);
        videoHost.register(this);
        server.createContext("/", exchange -> dispatch(exchange, routes));
        server.setExecutor(Executors.newFixedThreadPool(4));
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "8080"));
        File data = new File(args.length > 1 ? args[1] : System.getProperty("backend.data", "stubs/backend-data.json"));
        File media = new File(args.length > 2 ? args[2] : System.getProperty("backend.media", "stubs/backend-media"));
        BackendServer backend = new BackendServer(port, data, media);
        backend.start();
        System.out.println("backend stand-in listening on " + backend.getBaseUrl());
    }

    public void start() {
        server.start();
        state.setBaseUrl(getBaseUrl());
        STARTED.put(getPort(), this);
    }

    /** The stand-in this process started on that port, or null. */
    public static BackendServer onPort(int port) {
        return STARTED.get(port);
    }

    /**
     * An event the device of the codentify sends its cloud (e.g. holder_xp_ready), handed on to
     * its asset's sockets (DEVICE_EVENT) by each stand-in of this process that knows the device.
     */
    public static void deviceEvent(String codentify, String eventType, JsonObject details) {
        for (BackendServer backend : STARTED.values()) {
            BackendState.Device device = backend.state.deviceByAnyId(codentify);
            if (device != null) {
                backend.socket.notify(device.assetId, UamSocket.deviceEvent(device, eventType, details));
            }
        }
    }

    /**
     * Serves the video host's routes on 127.0.0.1: over HTTPS on httpsPort with the key of the
     * keystore (PKCS12, its password), over HTTP on httpPort. The run's JVM maps the host's names
     * to 127.0.0.1 (jdk.net.hosts.file) and trusts the key's certificate (javax.net.ssl.trustStore).
     */
    public void startVideoHost(int httpsPort, int httpPort, File keyStore, char[] password) throws IOException {
        SSLContext tls;
        try (FileInputStream in = new FileInputStream(keyStore)) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, password);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, password);
            tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 0);
        } catch (IOException e) {
            https.stop(0);
            throw e;
        }
        for (HttpServer s : Arrays.asList(https, http)) {
            s.createContext("/", exchange -> dispatch(exchange, videoRoutes));
            s.setExecutor(Executors.newFixedThreadPool(2));
            s.start();
            videoServers.add(s);
        }
    }

    public VideoHostApi getVideoHost() {
        return videoHost;
    }

    public void stop() {
        STARTED.remove(getPort(), this);
        for (HttpServer s : videoServers) {
            s.stop(0);
            ((java.util.concurrent.ExecutorService) s.getExecutor()).shutdownNow();
        }
        server.stop(0);
        try {
            socket.stop();
        } catch (IOException ignored) {
            // already closed
        }
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public BackendState getState() {
        return state;
    }

    /**
     * Registers a handler for a method and a path pattern; "{name}" matches one segment, a trailing
     * "**" the rest of the path.
     */
    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    /** Registers a handler of the video host (startVideoHost), as route does. */
    void videoRoute(String method, String pattern, Handler handler) {
        videoRoutes.add(new Route(method, pattern, handler));
    }

    private void dispatch(HttpExchange exchange, List<Route> routes) throws IOException {
        Reply reply;
        try {
            Call call = new Call(exchange);
            reply = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                if (route.match(call)) {
                    pathKnown |= !route.isCatchAll();
                    if (route.method.equals(call.method)) {
                        reply = route.handler.handle(call);
                        break;
                    }
                }
            }
            if (reply == null) {
                reply = pathKnown ? Reply.error(405, "Method not allowed") : Reply.error(404, "No such endpoint: " + call.path);
            }
        } catch (ApiError e) {
            reply = e.reply;
        } catch (NumberFormatException e) {
            reply = Reply.error(400, "Not a number: " + e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.error(500, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        byte[] body = reply.body;
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    interface Handler {
        Reply handle(Call call);
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }

        boolean isCatchAll() {
            return parts.length == 1 && parts[0].equals("**");
        }

        boolean match(Call call) {
            String[] segments = call.path.split("/");
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].equals("**")) {
                    vars.put("**", String.join("/", Arrays.copyOfRange(segments, i, segments.length)));
                    call.vars = vars;
                    return segments.length > i;
                }
                if (i >= segments.length) {
                    return false;
                }
                if (parts[i].startsWith("{")) {
                    vars.put(parts[i].substring(1, parts[i].length() - 1), segments[i]);
                } else if (!parts[i].equals(segments[i])) {
                    return false;
                }
            }
            if (segments.length != parts.length) {
                return false;
            }
            call.vars = vars;
            return true;
        }
    }

    /**
     * One request: method, path without the service prefix, query, headers and body.
     */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final HttpExchange exchange;
        final byte[] rawBody;
        Map<String, String> vars = new HashMap<>();

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            String p = exchange.getRequestURI().getRawPath();
            while (p.startsWith("/")) {
                p = p.substring(1);
            }
            int slash = p.indexOf('/');
            if (slash > 0 && SERVICE_PREFIXES.contains(p.substring(0, slash))) {
                p = p.substring(slash + 1);
            }
            while (p.endsWith("/")) {
                p = p.substring(0, p.length() - 1);
            }
            this.path = decode(p);
            parseForm(exchange.getRequestURI().getRawQuery(), query);
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int n;
                while ((n = in.read(chunk)) > 0) {
                    buffer.write(chunk, 0, n);
                }
                rawBody = buffer.toByteArray();
            }
        }

        String var(String name) {
            return vars.get(name);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String param(String name) {
            return query.get(name);
        }

        /**
         * Query parameter looked up without regard to case (the requests spell "consumerID",
         * "ConsumerID" and "codentifyid" alike).
         */
        String paramIgnoreCase(String name) {
            for (Map.Entry<String, String> e : query.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) {
                    return e.getValue();
                }
            }
            return null;
        }

        String body() {
            return new String(rawBody, StandardCharsets.UTF_8);
        }

        JsonElement json() {
            String text = body().trim();
            if (text.isEmpty()) {
                return null;
            }
            try {
                return JsonParser.parseString(text);
            } catch (RuntimeException e) {
                throw new ApiError(400, "Malformed JSON body");
            }
        }

        JsonObject jsonObject() {
            JsonElement e = json();
            if (e == null || !e.isJsonObject()) {
                throw new ApiError(400, "A JSON object body is expected");
            }
            return e.getAsJsonObject();
        }

        Map<String, String> form() {
            Map<String, String> form = new HashMap<>();
            parseForm(body(), form);
            return form;
        }
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(key), decode(value));
        }
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /**
     * A reply: status, content type and body bytes.
     */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, Object value) {
            String text = value instanceof JsonElement ? GSON.toJson((JsonElement) value) : GSON.toJson(value);
            return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Reply ok(Object value) {
            return json(200, value);
        }

        static Reply empty(int status) {
            return new Reply(status, "application/json; charset=utf-8", new byte[0]);
        }

        static Reply text(int status, String text) {
            return new Reply(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        /**
         * The error body the app's ErrorResponse reads ("Message").
         */
        static Reply error(int status, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("Message", message);
            return json(status, body);
        }
    }

    /**
     * Thrown by handlers to answer with an error reply.
     */
    static final class ApiError extends RuntimeException {
        final Reply reply;

        ApiError(int status, String message) {
            super(message);
            this.reply = Reply.error(status, message);
        }

        ApiError(Reply reply) {
            super("HTTP " + reply.status);
            this.reply = reply;
        }
    }
}
