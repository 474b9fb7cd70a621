// Stand-in for the SCP natives of the unavailable library iqos-jni: each call answers from the
// SimulatedDevice behind the driver handle. A handle that is not open gives null or false.
package devicestub;

import com.brarera.iqossdk.sdk.scp.dto.DeviceBatteryInfo;
import com.brarera.iqossdk.sdk.scp.dto.common.Codentify;
import com.brarera.iqossdk.sdk.scp.dto.common.DeviceUiIntensity;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;

@Implements(className = "com.brarera.iqossdk.sdk.scp.impl.SCPAPIWrapper", isInAndroidSdk = false)
public class ShadowSCPAPIWrapper {

    /** Serial number. */
    @Implementation
    protected static SerialNumber f_24d2feb8dc445e98f96dc19f2ccdebd5(long driverId, Class<SerialNumber> type) {
        SimulatedDevice device = SimulatedDevice.at(driverId);
        if (device == null) {
            return null;
        }
        return SimulatedDevice.build(type, device.serialFirst, device.serialSecond, device.serialThird, device.serialLast);
    }

    /** Codentify. */
    @Implementation
    protected static Codentify f_6b7ea60a791542e423dee632e6fd0381(long driverId, Class<Codentify> type) {
        SimulatedDevice device = SimulatedDevice.at(driverId);
        if (device == null) {
            return null;
        }
        return SimulatedDevice.build(type, (Object) device.codentify.getBytes(StandardCharsets.UTF_8));
    }

    /** Battery: capacity, charging, cycle count, voltage. */
    @Implementation
    protected static DeviceBatteryInfo f_0daf8c48ec38bb954834677f5b1d25b9(long driverId, Class<?> type) {
        SimulatedDevice device = SimulatedDevice.at(driverId);
        if (device == null) {
            return null;
        }
        return (DeviceBatteryInfo) SimulatedDevice.build(type, device.batteryCapacity, device.charging,
                device.batteryCycles, device.batteryMillivolts);
    }

    /** Firmware version bytes. */
    @Implementation
    protected static byte[] f_b4929a38bc0b2cef023f1405a52be45b(long driverId) {
        SimulatedDevice device = SimulatedDevice.at(driverId);
        return device == null ? null : device.firmwareVersion.clone();
    }

    /** UI intensity, kept as setting 0. */
    @Implementation
    protected static DeviceUiIntensity f_259d851264e6bbf7b4793e118be23caf(long driverId, Class<DeviceUiIntensity> type) {
        SimulatedDevice device = SimulatedDevice.at(driverId);
        if (device == null) {
            return null;
        }
        return SimulatedDevice.build(type, device.settings.getOrDefault((short) 0, (short) 0));
    }

    /** Writes one setting: id, value. */
    @Implementation
    protected static boolean f_5d34eadb4d4b7e3242d6126dbd769fe8(long driverId, short id, short value) {
        SimulatedDevice device = SimulatedDevice.at(driverId);
        if (device == null) {
            return false;
        }
        device.settings.put(id, value);
        return true;
    }

    /** Factory reset: settings, counters and error log cleared; flag 1 resets the holder instead. */
    @Implementation
    protected static void f_cbbe593f0155745a671b6b42f8c4d4b6(long driverId, short flag) {
        SimulatedDevice device = SimulatedDevice.at(driverId);
        if (device == null) {
            return;
        }
        if (flag == 1 && device.holder != null) {
            device.holder.resets++;
            return;
        }
        device.settings.clear();
        device.settings.put((short) 0, (short) 1);
        device.puffCount.set(0);
        device.usageCount.set(0);
        synchronized (device.errorLog) {
            device.errorLog.clear();
        }
        device.resets++;
    }
}
