// Stand-in for the UAM notification socket (the ws:// URL of assets/{id}/subscription) that the
// SDK's UamManager opens with OkHttp: an RFC 6455 listener on a plain ServerSocket that sends each
// asset's subscribers the asset's CONNECTION_STATUS_CHANGE notifications from the stand-in's state
// and the events its device sends (DEVICE_EVENT).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

class UamSocket {

    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private final BackendState state;
    private final ServerSocket server;
    private final Map<String, List<OutputStream>> subscribers = new ConcurrentHashMap<>();

    UamSocket(BackendState state) throws IOException {
        this.state = state;
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::accept, "uam-socket");
        accept.setDaemon(true);
        accept.start();
    }

    /** The socket URL of an asset: a path with its signature, checked at the handshake. */
    String url(String assetId) {
        return "ws://127.0.0.1:" + server.getLocalPort() + "/uam/socket/" + assetId + "?signature=" + state.sign("socket:" + assetId);
    }

    void stop() throws IOException {
        server.close();
    }

    /** Sends the notification as a text frame to every open socket of the asset. */
    void notify(String assetId, JsonObject notification) {
        byte[] payload = notification.toString().getBytes(StandardCharsets.UTF_8);
        for (OutputStream out : subscribers.getOrDefault(assetId, List.of())) {
            try {
                frame(out, 0x1, payload);
            } catch (IOException closed) {
                subscribers.get(assetId).remove(out);
            }
        }
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread serve = new Thread(() -> serve(socket), "uam-socket-client");
                serve.setDaemon(true);
                serve.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    /**
     * The HTTP upgrade (403 when the path's signature is not the asset's), the asset's status at
     * once, then the client's frames: a ping is answered with a pong, a close with a close (its code).
     */
    private void serve(Socket socket) {
        String assetId = null;
        OutputStream out = null;
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            out = s.getOutputStream();
            String[] request = readLine(in).split(" ");
            String key = null;
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                if (line.toLowerCase().startsWith("sec-websocket-key:")) {
                    key = line.substring(18).trim();
                }
            }
            String path = request.length > 1 ? request[1] : "";
            int query = path.indexOf("?signature=");
            assetId = query < 0 ? null : path.substring(path.lastIndexOf('/', query) + 1, query);
            // Only the key and the path's signature are checked. The Upgrade, Connection and
            // Sec-WebSocket-Version headers that RFC 6455 requires of a handshake are not looked
            // at.
            if (key == null || assetId == null || !path.substring(query + 11).equals(state.sign("socket:" + assetId))) {
                out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + GUID).getBytes(StandardCharsets.US_ASCII)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                    + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            subscribers.computeIfAbsent(assetId, a -> new CopyOnWriteArrayList<>()).add(out);
            synchronized (state) {
                BackendState.Device device = state.deviceByAnyId(assetId);
                if (device != null) {
                    frame(out, 0x1, connectionStatus(device).toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            while (true) {
                // Frames are taken whole. The FIN and reserved bits are not checked, and text,
                // binary and continuation frames from the client are read and dropped. Under RFC
                // 6455, a server reassembles fragments and fails any client frame that is not
                // masked.
                int first = in.readUnsignedByte();
                int second = in.readUnsignedByte();
                long length = second & 0x7F;
                length = length == 126 ? in.readUnsignedShort() : length == 127 ? in.readLong() : length;
                byte[] mask = new byte[4];
                if ((second & 0x80) != 0) {
                    in.readFully(mask);
                }
                byte[] payload = new byte[(int) length];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                int opcode = first & 0x0F;
                if (opcode == 0x9) {
                    frame(out, 0xA, payload);
                } else if (opcode == 0x8) {
                    // a close is answered with the close code it carried, without its reason
                    frame(out, 0x8, Arrays.copyOf(payload, Math.min(2, payload.length)));
                    return;
                }
            }
        } catch (IOException | NoSuchAlgorithmException closed) {
            // the client went away
        } finally {
            if (assetId != null && subscribers.containsKey(assetId)) {
                subscribers.get(assetId).remove(out);
            }
        }
    }

    static JsonObject connectionStatus(BackendState.Device device) {
        JsonObject notification = new JsonObject();
        notification.addProperty("eventType", "CONNECTION_STATUS_CHANGE");
        notification.addProperty("assetId", device.assetId);
        notification.addProperty("serialNumber", device.serialNumber);
        notification.addProperty("status", device.connectivity);
        notification.addProperty("isSBLMode", false);
        return notification;
    }

    static JsonObject deviceEvent(BackendState.Device device, String eventType, JsonObject details) {
        JsonObject event = new JsonObject();
        event.addProperty("eventType", eventType);
        event.add("details", details);
        JsonArray events = new JsonArray();
        events.add(event);
        JsonObject notification = new JsonObject();
        notification.addProperty("eventType", "DEVICE_EVENT");
        notification.addProperty("assetId", device.assetId);
        notification.addProperty("serialNumber", device.serialNumber);
        notification.add("events", events);
        return notification;
    }

    static JsonObject inferenceCompleted(BackendState.Device device, String inferenceName) {
        JsonObject request = new JsonObject();
        request.addProperty("action", "dataCollection");
        JsonObject notification = new JsonObject();
        notification.addProperty("eventType", "INFERENCE_COMPLETED");
        notification.addProperty("assetId", device.assetId);
        notification.addProperty("serialNumber", device.serialNumber);
        notification.addProperty("inferenceName", inferenceName);
        notification.add("request", request);
        return notification;
    }

    /** A server frame: final, unmasked. */
    private static void frame(OutputStream out, int opcode, byte[] payload) throws IOException {
        synchronized (out) {
            out.write(0x80 | opcode);
            if (payload.length < 126) {
                out.write(payload.length);
            } else {
                out.write(126);
                out.write(payload.length >> 8);
                out.write(payload.length & 0xFF);
            }
            out.write(payload);
            out.flush();
        }
    }

    private static String readLine(DataInputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                throw new IOException("closed");
            }
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }
}
