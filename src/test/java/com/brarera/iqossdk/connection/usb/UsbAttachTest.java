/*
 * Drives the USB attach path in Robolectric. A simulated UsbDevice with one vendor-specific
 * interface is registered with the shadow UsbManager and handed to
 * ConnectionManager.onUsbDeviceAttached. The test then polls until the manager holds a connection
 * under the simulated device's serial number. SimulatedDevice.reset provides the four serial parts
 * that form the lookup key, so it runs first. The manager is reset after the test.
 */
package com.brarera.iqossdk.connection.usb;

import static com.brarera.iqossdk.connection.SdkTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.hardware.usb.IUsbSerialReader;

import org.robolectric.RuntimeEnvironment;

import com.brarera.iqossdk.connection.ConnectionState;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.connection.SdkTestSupport;
import com.brarera.iqossdk.connection.manager.ConnectionManager;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;

import devicestub.SimulatedDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The USB job: a device of the SDK's vendor is attached, opened and connected through its SCP
 * session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the SDK on its own, without the app that starts it
@ConscryptMode(ConscryptMode.Mode.OFF)
public class UsbAttachTest {
    /**
     * Vendor id set on the simulated device; a connection only appears if the attach path accepts
     * it.
     */
    private static final int VENDOR_ID = 10073;

    @After
    public void tearDown() throws Exception {
        SdkTestSupport.resetConnectionManager();
    }

    @Test
    public void attachedDeviceConnects() {
        SimulatedDevice simulated = SimulatedDevice.reset();
        Application app = RuntimeEnvironment.getApplication();
        ConnectionManager.init(app, new ConnectionManager.ConnectionSettings.Builder().usbAllowedOnDevice(true).build());
        UsbDevice usbDevice = simulatedUsbDevice();
        // The true flag grants permission for this device in the shadow UsbManager, so the SDK can
        // open it without a permission request.
        shadowOf(app.getSystemService(UsbManager.class)).addOrUpdateUsbDevice(usbDevice, true);

        ConnectionManager.getInstance().onUsbDeviceAttached(usbDevice);
        SerialNumber serial = new SerialNumber(simulated.serialFirst, simulated.serialSecond, simulated.serialThird, simulated.serialLast);
        // The connection is made asynchronously, so the test polls with waitFor instead of
        // asserting right after the attach call.
        waitFor(() -> ConnectionManager.getInstance().getConnection(serial) != null);

        DeviceConnection connection = ConnectionManager.getInstance().getConnection(serial);
        assertTrue(connection instanceof UsbConnection);
        assertEquals(ConnectionState.STATE_CONNECTED, connection.getConnectionState());
        // The connection's name comes from UsbDevice.getDeviceName, which is the device path given
        // to the builder below.
        assertEquals(usbDevice.getDeviceName(), connection.getDeviceName());
    }

    /** One interface with a bulk IN endpoint (read, index 0) and a bulk OUT endpoint (write, index 1). */
    private static UsbDevice simulatedUsbDevice() {
        // Interface number 0, alternate setting 0, vendor-specific class, with subclass and
        // protocol 0.
        UsbInterface usbInterface = new UsbInterface(0, 0, "scp", UsbConstants.USB_CLASS_VENDOR_SPEC, 0, 0);
        // Under the USB standard, 0x81 has the IN direction bit set and 0x01 does not; both are
        // endpoint number 1 with 64-byte packets and no polling interval.
        usbInterface.setEndpoints(new UsbEndpoint[]{
                new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0),
                new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)});
        UsbConfiguration configuration = new UsbConfiguration(1, "scp", 0, 0);
        configuration.setInterfaces(new UsbInterface[]{usbInterface});
        // The first argument is the device path that the connection reports as its name; the
        // serial reader stub returns the same serial string the builder receives.
        return new UsbDevice.Builder("/dev/bus/usb/001/002", VENDOR_ID, 1, 0, 0, 0, "simulated", "simulated device",
                "1.0", new UsbConfiguration[]{configuration}, "0001", false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "0001";
                    }
                });
    }
}
