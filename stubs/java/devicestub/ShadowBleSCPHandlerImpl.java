// Stand-in for the BLE link natives of the unavailable library iqos-jni: no library is loaded,
// and initialize opens a link to the SimulatedDevice whose handle the SCP calls then use.
package devicestub;

import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.lang.reflect.Method;

@Implements(className = "com.brarera.iqossdk.sdk.scp.impl.BleSCPHandlerImpl", isInAndroidSdk = false)
public class ShadowBleSCPHandlerImpl {

    @RealObject
    private Object handler;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected long f_05e27c7fa94110f323b07e6e641ccec5(String scpHost) {
        return SimulatedDevice.open(scpHost);
    }

    @Implementation
    protected void f_35fa14de9ae631fe1ad74c9245f11f36(long handle) {
        SimulatedDevice.close(handle);
    }

    /**
     * Starts the device's link to its cloud session: the device reports the link up (status 1,
     * the charger's) to the callback the handler was given.
     */
    @Implementation
    protected void f_d258749314b9322854f2bb812ff5f431(long handle) {
        SimulatedDevice device = SimulatedDevice.at(handle);
        if (device != null) {
            linkUp(device);
        }
    }

    /** Links the device of the given address (or serial) again: it reports the link up. */
    @Implementation
    protected void f_92fb4d082c6a8487dd561654fdf19482(String address) {
        if (address != null) {
            linkUp(SimulatedDevice.get());
        }
    }

    private void linkUp(SimulatedDevice device) {
        String serial = new SerialNumber(device.serialFirst, device.serialSecond, device.serialThird, device.serialLast).toString();
        try {
            Method status = handler.getClass().getDeclaredMethod("f_376ab346da70206bffda013bacbf4ba6", short.class, String.class, boolean.class);
            status.setAccessible(true);
            status.invoke(handler, (short) 1, serial, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
