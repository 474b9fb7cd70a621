/*
 * Gson maps a device's upper-case JSON keys DEVICE_NAME and FIRMWARE_VERSION onto two read-only
 * string fields.
 */
package responses;

import com.google.gson.annotations.SerializedName;

public class DeviceInfo {
    @SerializedName("DEVICE_NAME")
    private String deviceName;

    @SerializedName("FIRMWARE_VERSION")
    private String firmwareVersion;

    public String getDeviceName() {
        return deviceName;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }
}
