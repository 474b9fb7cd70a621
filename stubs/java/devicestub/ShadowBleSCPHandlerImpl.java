// Stand-in for the BLE link natives of the unavailable library iqos-jni: no library is loaded,
// and initialize opens a link to the SimulatedDevice whose handle the SCP calls then use.
package devicestub;

import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.Consumer;

@Implements(className = "com.brarera.iqossdk.sdk.scp.impl.BleSCPHandlerImpl", isInAndroidSdk = false)
public class ShadowBleSCPHandlerImpl {

    @RealObject
    private Object handler;

    private final Consumer<SimulatedDevice> charInfoLink = this::report;

    /** Whether the device's holder sat in its charger when the device last reported over this link. */
    private boolean holderIn;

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

    /**
     * Starts the device's link to its cloud session: the device reports the link up (status 1,
     * the charger's) to the callback the handler was given; the cloud's updates reach it over it.
     */
    @Implementation
    protected void f_d258749314b9322854f2bb812ff5f431(long handle) {
        SimulatedDevice device = SimulatedDevice.at(handle);
        if (device != null) {
            linkUp(device);
        }
    }

    /**
     * Links the device of the given address (or serial) again: it reports the link up, and its
     * inserted holder's too (status 1, the holder's).
     */
    @Implementation
    protected void f_92fb4d082c6a8487dd561654fdf19482(String address) {
        if (address != null) {
            SimulatedDevice device = SimulatedDevice.named(address);
            linkUp(device);
            if (device.holder != null && device.holder.inserted) {
                reportStatus(device, false);
            }
        }
    }

    /**
     * The device reports its link up (status 1, the charger's), then, if its holder is out of the
     * charger, the holder's link gone (status 3), then its char info.
     */
    private void linkUp(SimulatedDevice device) {
        backend.FirmwareUpdates.link(device.codentify, device);
        holderIn = device.holder != null && device.holder.inserted;
        reportStatus(device, true);
        if (device.holder != null && !holderIn) {
            reportStatus(handler, (short) 3, device, false);
        }
        if (!device.links.contains(charInfoLink)) {
            device.links.add(charInfoLink);
        }
        reportCharInfo(device);
    }

    /**
     * The device reports over the link: its holder taken out of the charger (status 3, the holder's
     * link gone) or put back in (status 2 with the holder's serial, then its link up) since its
     * last report, then its char info.
     */
    private void report(SimulatedDevice device) {
        boolean in = device.holder != null && device.holder.inserted;
        if (in != holderIn) {
            holderIn = in;
            reportStatus(handler, (short) (in ? 2 : 3), device, false);
            if (in) {
                reportStatus(device, false);
            }
        }
        reportCharInfo(device);
    }

    /** The device reports a link up (status 1): the charger's, or its holder's. */
    private void reportStatus(SimulatedDevice device, boolean charger) {
        reportStatus(handler, (short) 1, device, charger);
    }

    /**
     * The device reports a link's status (1 up; for the holder, 2 linked, 3 gone) to the callback
     * a (BLE or USB) handler was given.
     */
    static void reportStatus(Object handler, short status, SimulatedDevice device, boolean charger) {
        String serial = new SerialNumber(device.serialFirst, device.serialSecond, device.serialThird, device.serialLast).toString();
        try {
            Method callback = handler.getClass().getDeclaredMethod("f_376ab346da70206bffda013bacbf4ba6", short.class, String.class, boolean.class);
            callback.setAccessible(true);
            callback.invoke(handler, status, serial, charger);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands the device's char info to the connection the handler serves. */
    private void reportCharInfo(SimulatedDevice device) {
        reportCharInfo(handler, device);
    }

    /** Hands the device's char info to the connection that a (BLE or USB) handler serves. */
    static void reportCharInfo(Object handler, SimulatedDevice device) {
        try {
            Field delegate = handler.getClass().getDeclaredField("delegate");
            delegate.setAccessible(true);
            if (delegate.get(handler) instanceof DeviceConnection) {
                device.reportCharInfo((DeviceConnection) delegate.get(handler));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
