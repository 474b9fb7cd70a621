// Stand-in for the cloud's over-the-air firmware updates: an accepted update request
// (asset/{id}/device/actions/updateFirmware) sends each image of the catalogue (main, engine, BLE)
// from the media folder in chunks over the device's link to the cloud, has the device install it,
// and notifies the asset's socket under the request's id (ASYNC_REQUEST: firmwareUpgradeStarted,
// progress, then firmwareUpgrade SUCCESS or FAILED), as the SDK's UamManager reads them.
package backend;

import backend.BackendServer.Reply;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.concurrent.ConcurrentHashMap;

public class FirmwareUpdates {

    /** The device's side of its link to the cloud, which a device registers when the link is up. */
    public interface DeviceLink {
        /** Takes the next chunk of the image being sent. */
        void receive(byte[] chunk);

        /** Installs the image received so far as the component's given version; false if it can't. */
        boolean install(String component, String version);

        /** Takes a setting the cloud hands on: its name and its JSON value. */
        void applySetting(String name, String value);

        /** The device's settings as it reports them, by name, each its JSON value. */
        Map<String, String> settings();

        /**
         * Starts cleaning the device's holder; finished takes null once the cleaning is over, or
         * the error that ended it.
         */
        void clean(Consumer<String> finished);
    }

    private static final Map<String, DeviceLink> LINKS = new ConcurrentHashMap<>();
    private static final int CHUNK = 16;
    private static final long STEP_MS = 50;

    private final BackendState state;
    private final UamSocket socket;

    FirmwareUpdates(BackendState state, UamSocket socket) {
        this.state = state;
        this.socket = socket;
    }

    /** The device of the given codentify is linked to the cloud. */
    public static void link(String codentify, DeviceLink link) {
        LINKS.put(codentify, link);
    }

    /** The link of the device of the given codentify, or null while it is not linked. */
    static DeviceLink linkOf(String codentify) {
        return codentify == null ? null : LINKS.get(codentify);
    }

    /**
     * Runs the update the request (its reply carries the request id) asked for, in the background,
     * once the app has had the reply; returns the reply.
     */
    Reply start(BackendState.Device device, Reply accepted, String main, String engine, String ble) {
        String requestId = JsonParser.parseString(new String(accepted.body, StandardCharsets.UTF_8)).getAsJsonObject().get("requestId").getAsString();
        List<String[]> images = new ArrayList<>();
        for (String[] part : Arrays.asList(new String[]{"IMG", main}, new String[]{"ENGINE", engine}, new String[]{"BLE", ble})) {
            if (part[1] != null) {
                images.add(new String[]{part[0], part[1], file(device, part[0], part[1])});
            }
        }
        Thread job = new Thread(() -> run(device, requestId, images), "firmware-update-" + requestId);
        job.setDaemon(true);
        job.start();
        return accepted;
    }

    private void run(BackendState.Device device, String requestId, List<String[]> images) {
        pause(1000);
        DeviceLink link = device.codentifyId == null ? null : LINKS.get(device.codentifyId);
        try {
            if (link == null) {
                throw new IOException("Device not linked to the cloud");
            }
            long total = 0;
            for (String[] image : images) {
                total += new File(state.mediaDir, image[2]).length();
            }
            long sent = 0;
            for (int i = 0; i < images.size(); i++) {
                String[] image = images.get(i);
                socket.notify(device.assetId, notification(device, requestId, "firmwareUpgradeStarted", images.size() + "/" + (i + 1), "PENDING"));
                byte[] bytes = Files.readAllBytes(new File(state.mediaDir, image[2]).toPath());
                for (int from = 0; from < bytes.length; from += CHUNK) {
                    link.receive(Arrays.copyOfRange(bytes, from, Math.min(bytes.length, from + CHUNK)));
                    sent += Math.min(CHUNK, bytes.length - from);
                    socket.notify(device.assetId, notification(device, requestId, "progress", String.valueOf(sent * 100 / total), "PENDING"));
                    pause(STEP_MS);
                }
                if (!link.install(image[0], image[1])) {
                    throw new IOException("The device did not install " + image[2]);
                }
                synchronized (state) {
                    if (image[0].equals("IMG")) {
                        device.firmwareVersion = image[1];
                    } else if (image[0].equals("ENGINE")) {
                        device.engineVersion = image[1];
                    } else {
                        device.bleVersion = image[1];
                    }
                }
            }
            JsonObject done = notification(device, requestId, "firmwareUpgrade", null, "SUCCESS");
            JsonObject payload = new JsonObject();
            payload.addProperty("highestVersion", images.get(0)[1]);
            payload.addProperty("remainingUpdates", 0);
            done.getAsJsonObject("request").add("responsePayload", payload);
            socket.notify(device.assetId, done);
        } catch (IOException e) {
            JsonObject failed = notification(device, requestId, "firmwareUpgrade", null, "FAILED");
            JsonObject error = new JsonObject();
            error.addProperty("errorCode", "FIRMWARE_TRANSFER_FAILED");
            error.addProperty("errorMessage", e.getMessage());
            failed.add("error", error);
            socket.notify(device.assetId, failed);
        }
    }

    /** The media file of the catalogue's image of the device's product line, component and version. */
    private String file(BackendState.Device device, String component, String version) {
        String line = device.serialNumber.length() >= 10 ? device.serialNumber.substring(2, 10) : "";
        for (JsonElement e : BackendState.arr(state.seed, "firmware")) {
            JsonObject fw = e.getAsJsonObject();
            String type = BackendState.str(fw, "FirmwareType");
            boolean sameComponent = component.equals("IMG") ? "IMG".equals(type) || "SBL".equals(type) : component.equals(type);
            if (sameComponent && line.equalsIgnoreCase(BackendState.str(fw, "ProductLine")) && version.equals(BackendState.str(fw, "Version"))) {
                return BackendState.str(fw, "File");
            }
        }
        throw new BackendServer.ApiError(400, "Firmware version not available for this device");
    }

    static JsonObject notification(BackendState.Device device, String requestId, String action, String value, String status) {
        JsonObject request = new JsonObject();
        request.addProperty("action", action);
        request.addProperty("value", value);
        JsonObject notification = new JsonObject();
        notification.addProperty("eventType", "ASYNC_REQUEST");
        notification.addProperty("assetId", device.assetId);
        notification.addProperty("serialNumber", device.serialNumber);
        notification.addProperty("requestId", requestId);
        notification.addProperty("status", status);
        notification.add("request", request);
        return notification;
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
