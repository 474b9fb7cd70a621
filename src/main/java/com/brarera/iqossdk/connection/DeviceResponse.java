/*
 * Gson-mapped response with device engine details and firmware information, using the JSON keys
 * given in the SerializedName annotations. Fields are filled by reflection and read only through
 * getters; absent keys leave objects null and booleans false.
 */
package com.brarera.iqossdk.connection;

import com.google.gson.annotations.SerializedName;

public class DeviceResponse {
    @SerializedName("engine")
    private Engine engine;

    @SerializedName("firmwareInfo")
    private FirmwareInfo firmwareInfo;

    public Engine getEngine() {
        return engine;
    }

    /**
     * May be null: a notification without firmware info reports no newer firmware.
     */
    public FirmwareInfo getFirmwareInfo() {
        return firmwareInfo;
    }

    public static class FirmwareInfo {
        @SerializedName("hasNewerFirmware")
        private boolean newerFirmware;

        public boolean hasNewerFirmware() {
            return newerFirmware;
        }
    }

    public static class Engine {
        @SerializedName("deviceTypeName")
        private String deviceTypeName;
        @SerializedName("deviceTypeCode")
        private String deviceTypeCode;
        @SerializedName("firmwareVersion")
        private String firmwareVersion;
        @SerializedName("serialNumber")
        private String serialNumber;
        /**
         * Read from the JSON key isSBLMode; false when the key is absent.
         */
        @SerializedName("isSBLMode")
        private boolean sblMode;

        public String getDeviceTypeName() {
            return deviceTypeName;
        }

        public String getDeviceTypeCode() {
            return deviceTypeCode;
        }

        public String getFirmwareVersion() {
            return firmwareVersion;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public boolean isSBLMode() {
            return sblMode;
        }
    }
}
