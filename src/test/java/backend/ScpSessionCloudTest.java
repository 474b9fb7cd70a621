package backend;

import static com.brarera.iqossdk.connection.SdkTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import app.dispatch.CompletionCallback;
import app.dispatch.ResultCallback;

import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.connection.DeviceNotification;
import com.brarera.iqossdk.connection.SdkTestSupport;
import com.brarera.iqossdk.connection.UamAuthenticationProducer;
import com.brarera.iqossdk.connection.manager.ConnectionManager;
import com.brarera.iqossdk.connection.uam.UamManager;
import com.brarera.iqossdk.connection.uam.assets_resposne.AdvancedDiagnosticInference;
import com.brarera.iqossdk.connection.uam.requests.uam.AuthenticatedRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.CredentialsStore;
import com.brarera.iqossdk.connection.uam.requests.uam.UamCredentials;
import com.brarera.iqossdk.connection.uam.requests.uam.firmwareUpdate.FirmwareUpdateInfo;
import com.brarera.iqossdk.mqtt.MqttManager;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import devicestub.SimulatedDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The SDK session's cloud path: a USB device's session reads the device's codentify over SCP and
 * asks the backend stand-in, with that codentify's UAM credentials, for its firmware updates; its
 * pairing opens the asset's notification socket (UamManager over OkHttp).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the SDK on its own, without the app that starts it
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ScpSessionCloudTest extends BackendTestSupport {
    /**
     * One codentify links every part: the simulated device reports it, the token request names it
     * as the asset, the credentials store answers only for it, and the backend's device record is
     * found by it.
     */
    private static final String CODENTIFY = "HX7KQ2MZ9RTA";

    @After
    public void tearDown() throws Exception {
        // Without this reset, ConnectionManager.init in the next test would meet the connection
        // this test left behind.
        SdkTestSupport.resetConnectionManager();
    }

    @Test
    public void sessionChecksFirmwareOfTheConnectedDeviceInTheCloud() throws Exception {
        AtomicReference<FirmwareUpdateInfo> info = new AtomicReference<>();
        // The session reads the codentify from the device over SCP and sends the request with that
        // codentify's credentials; onSuccess is the only place the result is stored.
        connectUsbDevice().getSession().checkFirmwareUpdate(new ResultCallback<FirmwareUpdateInfo>() {
            @Override
            public void onSuccess(FirmwareUpdateInfo result) {
                info.set(result);
            }

            @Override
            public void onReady() {
            }
        });
        // onReady stores nothing, so only a successful answer ends this wait; a failure leaves the
        // reference null until waitFor gives up.
        waitFor(() -> info.get() != null);

        assertEquals(3, info.get().getAvailableFirmwares().size());
        assertEquals("2.1.0", info.get().getAvailableAssociatedFirmwares().getEngineFirmwares().get(0).getVersion());
    }

    /** The charger's cloud connection: its asset found, its socket opened, its status pushed. */
    @Test
    public void pairingOpensTheAssetsSocketWhichReportsTheChargerConnected() throws Exception {
        AtomicReference<String> url = new AtomicReference<>();
        DeviceNotification status = pair(connectUsbDevice(), url);
        // onUrl receives the asset id that the backend gives for the codentify, not a full URL.
        assertEquals("asset-p4-0001", url.get());
        assertEquals(DeviceNotification.OperationStatus.CONNECTED, status.getStatus());
        assertEquals(ANNA_CHARGER, status.getSerialNumber());
    }

    /**
     * A diagnostic asked for before the cloud names an inference waits: the device's data synced,
     * the socket's INFERENCE_COMPLETED reaches the session, which then reads that inference.
     */
    @Test
    public void diagnosticWaitsForTheInferenceTheCloudNamesAfterASync() throws Exception {
        DeviceConnection connection = connectUsbDevice();
        pair(connection, new AtomicReference<>());
        AtomicReference<AdvancedDiagnosticInference> inference = new AtomicReference<>();
        connection.getSession().getDiagnosticInference(new ResultCallback<AdvancedDiagnosticInference>() {
            @Override
            public void onSuccess(AdvancedDiagnosticInference result) {
                inference.set(result);
            }

            @Override
            public void onReady() {
            }
        });
        // The half-second pause gives an answer the time to arrive, so the null check shows that
        // the request is really waiting and did not just lose a race.
        Thread.sleep(500);
        assertNull(inference.get());
        // Only after this sync does the socket send INFERENCE_COMPLETED, and that is the event
        // that releases the waiting diagnostic request.
        connection.getSession().sync(new CompletionCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onReady() {
            }
        });
        waitFor(() -> inference.get() != null);
        assertEquals("cleaning", inference.get().getInferenceName());
        // parseResult decodes the inference's result, and its L0 level here is NO_ISSUE.
        assertEquals("NO_ISSUE", inference.get().parseResult().getL0());
    }

    /** The cloud pushes a device event that lists no events: the charger stays connected. */
    @Test
    public void anEmptyDeviceEventLeavesTheChargerConnected() throws Exception {
        DeviceConnection connection = connectUsbDevice();
        pair(connection, new AtomicReference<>());
        BackendState.Device device = backend.getState().deviceByAnyId(CODENTIFY);
        // deviceEvent builds a normal event for the device's asset; adding "events" afterwards
        // replaces whatever list it held with an empty array.
        JsonObject notification = UamSocket.deviceEvent(device, "holder_xp_ready", new JsonObject());
        notification.add("events", new JsonArray());
        Field socket = BackendServer.class.getDeclaredField("socket"); // the stand-in's socket, private
        socket.setAccessible(true);
        ((UamSocket) socket.get(backend)).notify(device.assetId, notification);
        // A notification brings no callback to wait on, so a fixed pause has to pass before the
        // transport state is checked.
        Thread.sleep(500);
        assertEquals(DeviceConnection.TransportState.CONNECTED, connection.getStatus().getTransportState());
    }

    /** Pairs the connection with Anna's charger, online in the cloud; the status its socket pushes. */
    private DeviceNotification pair(DeviceConnection connection, AtomicReference<String> url) throws Exception {
        // Setting connectivity on the backend's device record before pairing is what makes the
        // socket report CONNECTED rather than some other status.
        backend.getState().deviceByAnyId(CODENTIFY).connectivity = "CONNECTED";
        AtomicReference<DeviceNotification> status = new AtomicReference<>();
        // The first argument is passed as null; onFailure and onCancel do nothing, so a failed
        // pairing shows up only as a waitFor timeout.
        connection.pairDeviceWithCallback(null, ANNA_CHARGER, CODENTIFY, new UamManager.ConnectionListener() {
            @Override
            public void onUrl(String assetId) {
                url.set(assetId);
            }

            @Override
            public void onSuccess(DeviceNotification data) {
                status.set(data);
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onCancel() {
            }
        });
        waitFor(() -> status.get() != null);
        return status.get();
    }

    /** The simulated device on USB, its session's cloud requests with its codentify's credentials. */
    private DeviceConnection connectUsbDevice() throws Exception {
        // reset gives each test a new simulated device, so the codentify set below does not carry
        // over from an earlier test.
        SimulatedDevice simulated = SimulatedDevice.reset();
        simulated.codentify = CODENTIFY;
        // The token call logs in as the test consumer and names CODENTIFY as its only asset; its
        // JSON body is read straight into UamCredentials.
        UamCredentials credentials = gson.fromJson(call("POST", "consumer/v5/UamToken", login(ANNA, ANNA_PASSWORD),
                "{\"assets\":[{\"id\":\"" + CODENTIFY + "\"}]}").body, UamCredentials.class);
        // The store returns the credentials only for CODENTIFY and null for any other key; enqueue
        // drops its requests.
        UamAuthenticationProducer.init(new CredentialsStore() {
            @Override
            public void enqueue(String codentifyCode, AuthenticatedRequest authenticatedRequest) {
            }

            @Override
            public UamCredentials getCredentials(String key) {
                return CODENTIFY.equals(key) ? credentials : null;
            }
        });
        // The MQTT manager gets a minimal configuration, with only the "test" user agent part,
        // before the connection manager starts.
        MqttManager.getInstance().setConfig(MqttManager.Config.newConfigurator().setUserAgentParts("test").build());

        Application app = RuntimeEnvironment.getApplication();
        ConnectionManager.init(app, new ConnectionManager.ConnectionSettings.Builder().usbAllowedOnDevice(true).build());
        UsbDevice usbDevice = simulatedUsbDevice();
        // Passing true grants permission for the device in the Robolectric USB manager, so the SDK
        // can open it without asking.
        shadowOf(app.getSystemService(UsbManager.class)).addOrUpdateUsbDevice(usbDevice, true);
        ConnectionManager.getInstance().onUsbDeviceAttached(usbDevice);
        // The connection is keyed by the four-part serial that the simulated device reports, so
        // the same parts are used here to look it up.
        SerialNumber serial = new SerialNumber(simulated.serialFirst, simulated.serialSecond, simulated.serialThird, simulated.serialLast);
        waitFor(() -> ConnectionManager.getInstance().getConnection(serial) != null);
        return ConnectionManager.getInstance().getConnection(serial);
    }

    private static UsbDevice simulatedUsbDevice() {
        // A single vendor-specific interface carries SCP, with two bulk endpoints of 64-byte
        // packets: 0x81 has the direction bit set, so it is IN, and 0x01 is OUT.
        UsbInterface usbInterface = new UsbInterface(0, 0, "scp", UsbConstants.USB_CLASS_VENDOR_SPEC, 0, 0);
        usbInterface.setEndpoints(new UsbEndpoint[]{
                new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0),
                new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)});
        UsbConfiguration configuration = new UsbConfiguration(1, "scp", 0, 0);
        configuration.setInterfaces(new UsbInterface[]{usbInterface});
        // The serial given to the builder and the one the serial reader returns are both "0001",
        // so the two sources agree.
        return new UsbDevice.Builder("/dev/bus/usb/001/002", 10073, 1, 0, 0, 0, "simulated", "simulated device",
                "1.0", new UsbConfiguration[]{configuration}, "0001", false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "0001";
                    }
                });
    }
}
