/*
 * Gson model of one entry in the assets list: identifiers, SKU, type and subtype, and a nested
 * DeviceInfo for the physical device. Every field is a string read through a getter, and any
 * absent key leaves it null. AssetSyncCallback matches an asset by device.serialNumber and reports
 * device.status.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.synchronize;

import com.google.gson.annotations.SerializedName;

public class AssetInfo
{
    @SerializedName("assetId")
    private String assetId;

    @SerializedName("device")
    private DeviceInfo device;

    @SerializedName("parentId")
    private String parentId;

    @SerializedName("SKU")
    private String sku;

    @SerializedName("subType")
    private String subType;

    @SerializedName("type")
    private String type;

    public String getAssetId() {
        return assetId;
    }

    public DeviceInfo getDevice() {
        return device;
    }

    public String getParentId() {
        return parentId;
    }

    public String getSku() {
        return sku;
    }

    public String getSubType() {
        return subType;
    }

    public String getType() {
        return type;
    }

    /**
     * Static nested class, so Gson can build it without an enclosing AssetInfo instance. Note that
     * "device-status" and "status" are separate keys.
     */
    public static class DeviceInfo {
        /**
         * The JSON key contains a hyphen, so it cannot be a Java field name and is mapped
         * explicitly.
         */
        @SerializedName("device-status")
        private String deviceStatus;

        @SerializedName("serialNumber")
        private String serialNumber;

        @SerializedName("status")
        private String status;

        @SerializedName("yapActivationStatus")
        private String yapActivationStatus;

        public String getDeviceStatus() {
            return deviceStatus;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getStatus() {
            return status;
        }

        public String getYapActivationStatus() {
            return yapActivationStatus;
        }
    }
}
