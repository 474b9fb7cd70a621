// Stand-in for the USB link natives of the unavailable library iqos-jni: no library is loaded,
// and initialize opens a link to the SimulatedDevice (by its USB device name) whose handle the SCP
// calls then use; once the link starts, the device reports the link up and its char info over it.
package devicestub;


import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.function.Consumer;

@Implements(className = "com.brarera.iqossdk.sdk.scp.impl.UsbSCPHandlerImpl", isInAndroidSdk = false)
public class ShadowUsbSCPHandlerImpl {

    @RealObject
    private Object handler;

    private final Consumer<SimulatedDevice> charInfoLink = this::reportCharInfo;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected long f_05e27c7fa94110f323b07e6e641ccec5(String scpHost) {
        return SimulatedDevice.open(scpHost);
    }

    @Implementation
    protected void f_35fa14de9ae631fe1ad74c9245f11f36(long handle) {
        SimulatedDevice device = SimulatedDevice.at(handle);
        if (device != null) {
            device.links.remove(charInfoLink);
        }
        SimulatedDevice.close(handle);
    }

    /** Starts the device's link: the cloud's updates reach it, and it reports the link up and its char info. */
    @Implementation
    protected void f_d258749314b9322854f2bb812ff5f431(long handle) {
        SimulatedDevice device = SimulatedDevice.at(handle);
        if (device != null) {
            backend.FirmwareUpdates.link(device.codentify, device);
            ShadowBleSCPHandlerImpl.reportStatus(handler, (short) 1, device, true);
            if (!device.links.contains(charInfoLink)) {
                device.links.add(charInfoLink);
            }
            reportCharInfo(device);
        }
    }

    private void reportCharInfo(SimulatedDevice device) {
        ShadowBleSCPHandlerImpl.reportCharInfo(handler, device);
    }
}
