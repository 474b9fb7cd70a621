/*
 * Represents a device record whose storage type is PENDING and which tracks registration status,
 * registration time and failure reason alongside identity, holder, material and asset data. An
 * instance is built in one of two ways: from a serial and device number, which stamps the creation
 * time, or by copying a stored PendingChargerDeviceRealm. Asset data is kept as JSON text and
 * parsed on each read. The platform comes from the configuration code when one is set, otherwise
 * from the serial number. Equality and hashing rest on the device number alone, while compareTo
 * orders by creation time with the newest first.
 */
package com.brarera.iqos.reader.storage.wrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.data.consumer.MaterialInfo;
import com.brarera.iqos.reader.storage.objects.device.HolderDeviceRealm;
import com.brarera.iqos.reader.storage.objects.device.MaterialInfoRealm;
import com.brarera.iqos.reader.storage.objects.device.PendingChargerDeviceRealm;
import com.brarera.iqossdk.connection.uam.assets_resposne.Asset;
import com.brarera.iqossdk.connection.uam.holder_assets_response.HolderAsset;
import com.brarera.iqossdk.sdk.scp.dto.common.ConfigurationCode;
import app.json.JsonUtils;

public class PendingChargerDevice implements Device {
    private boolean ble;
    private long deviceNumber;
    private String deviceSerialNumber;
    private String codeIdentify;
    private String parentCodeIdentify;
    private String name;
    private String description;
    private RegistrationStatus status;
    private String uamAssetId;
    private String softwareRevision;
    /**
     * Holds the assets as JSON text: getUamAssets parses it on each call and getUamAssetsRaw
     * returns it as stored; holderUamAssets is kept and read the same way.
     */
    private String uamAssets;
    private ConfigurationCode configurationCode;
    private String productId;
    private long registrationTime;
    private String registrationFailureReason;
    private long creationTimeStamp;
    private String assetKey;
    private HolderDevice holderDevice;
    private String address;
    private MaterialInfo materialInfo;
    private String uamConnectionDeviceStatus;
    /**
     * Both notify flags start true for devices made from a serial and device number; the storage
     * constructor replaces them with the stored values.
     */
    private boolean notifyHolderNotCharging = true;
    private boolean notifyHolderCharged = true;
    private int holderChargedVibrationMills;
    private String holderUamAssets;
    private String parentProductId;

    @Override
    public String getSerialNumber() {
        return deviceSerialNumber;
    }

    @Override
    public void setConfigurationCode(ConfigurationCode code) {
        configurationCode = code;
    }

    /**
     * Pending devices report fixed values here and in isConnected, isDefaultRevision, isReadOnly,
     * isReadyToUse, getBatteryLevel and getStorageType; none of them is stored.
     */
    @Override
    public int getFirmwareIndex() {
        return 0;
    }

    /**
     * Starts a new record with only serial and device number; creationTimeStamp is set to the
     * current wall-clock time in milliseconds, while status, name, codes and asset fields stay
     * null until set.
     */
    public PendingChargerDevice(String deviceSerialNumber, long deviceNumber) {
        this.deviceSerialNumber = deviceSerialNumber;
        this.deviceNumber = deviceNumber;
        creationTimeStamp = System.currentTimeMillis();
    }

    /**
     * Copies a stored record field by field; holder device and material info are wrapped in their
     * in-memory types only when present and otherwise stay null, and the stored status value is
     * mapped through RegistrationStatus.getStatus.
     */
    public PendingChargerDevice(PendingChargerDeviceRealm device) {
        this.deviceNumber = device.getDeviceNumber();
        this.deviceSerialNumber = device.getDeviceSerialNumber();
        this.parentCodeIdentify = device.getParentCodeIdentify();
        this.codeIdentify = device.getCodeIdentify();
        this.productId = device.getProductId();
        this.parentProductId = device.getParentProductId();
        this.ble = device.isBLE();
        this.name = device.getName();
        this.assetKey = device.getAssetKey();
        this.address = device.getAddress();
        this.uamConnectionDeviceStatus = device.getUamConnectionDeviceStatus();
        HolderDeviceRealm holderDeviceRealm = device.getHolderDevice();
        if (holderDeviceRealm != null) {
            this.holderDevice = new HolderDevice(holderDeviceRealm);
        }
        this.softwareRevision = device.getSoftwareRevision();
        this.notifyHolderNotCharging = device.isNotifyHolderNotCharging();
        this.notifyHolderCharged = device.isNotifyHolderCharged();
        this.holderChargedVibrationMills = device.getHolderChargedVibrationMills();
        this.status = RegistrationStatus.getStatus(device.getStatus());
        this.registrationTime = device.getRegistrationTime();
        this.registrationFailureReason = device.getRegistrationFailureReason();
        this.creationTimeStamp = device.getCreationTimeStamp();
        MaterialInfoRealm materialInfoRealm = device.getMaterialInfo();
        if (materialInfoRealm != null) {
            this.materialInfo = new MaterialInfo(materialInfoRealm);
        }
        this.uamAssetId = device.getUamAssetId();
        this.uamAssets = device.getUamAssets();
        this.holderUamAssets = device.getHolderUamAssets();
        // When no code is stored, configurationCode stays null and getPlatform falls back to
        // the serial number.
        ConfigurationCode realmCode = device.getConfigurationCodes();
        if (realmCode != null) {
            configurationCode = realmCode;
        }
    }

    @Override
    public DevicePlatform getPlatform() {
        // A set configuration code takes priority over the serial number, so calling
        // setConfigurationCode changes which of the two decides the platform.
        if (configurationCode != null) {
            return DevicePlatform.getDevicePlatformByConfigurationCode(configurationCode, true);
        } else {
            return DevicePlatform.getDeviceType(deviceSerialNumber);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public long getFlags() {
        return creationTimeStamp;
    }

    /**
     * Changes the ordering used by compareTo and the value returned by getFlags.
     */
    public void setCreationTimeStamp(long creationTimeStamp) {
        this.creationTimeStamp = creationTimeStamp;
    }

    @Override
    public long getDeviceNumber() {
        return deviceNumber;
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public long getRegistrationTime() {
        return registrationTime;
    }

    @Override
    public void setRegistrationTime(long registrationTime) {
        this.registrationTime = registrationTime;
    }

    @Override
    public String getRegistrationFailureReason() {
        return registrationFailureReason;
    }

    @Override
    public void setRetryCount(int retryCount) {
    }

    @Override
    public void setRegistrationFailureReason(String registrationFailureReason) {
        this.registrationFailureReason = registrationFailureReason;
    }

    @Override
    public DeviceType getStorageType() {
        return DeviceType.PENDING;
    }

    @Override
    public boolean isDefaultRevision() {
        return false;
    }

    @Override
    public int getBatteryLevel() {
        return -1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass check means only instances of exactly this class can be equal, and then
        // only by device number; every other field is ignored.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PendingChargerDevice that = (PendingChargerDevice) o;

        return deviceNumber == that.deviceNumber;
    }

    @Override
    public String getUamAssetId() {
        return uamAssetId;
    }

    @NonNull
    @Override
    public Version getVersion() {
        return new Version("");
    }

    @Override
    @Nullable
    public Asset getUamAssets() {
        // Parses the stored JSON on every call, so callers must handle a null result;
        // getUamAssetsRaw gives the unparsed text.
        return JsonUtils.fromJson(uamAssets, Asset.class);
    }

    @Override
    @Nullable
    public HolderAsset getHolderAssets() {
        return JsonUtils.fromJson(holderUamAssets, HolderAsset.class);
    }

    @Override
    public boolean trySetCodeIdentify(String codeIdentify) {
        // Rejects null, empty and any value containing three asterisks, returning false and
        // keeping the previous code; for example "AB***CD" is refused, while "ABCD" is stored and
        // true is returned.
        if (codeIdentify != null && !codeIdentify.isEmpty()) {
            if(!codeIdentify.contains("***")) {
                this.codeIdentify = codeIdentify;
                return true;
            }
        }
        return false;
    }

    @Override
    public String getParentProductId() {
        return parentProductId;
    }

    @Override
    public void setParentProductId(String parentProductId) {
        this.parentProductId = parentProductId;
    }

    @Override
    public String getSoftwareRevision() {
        return softwareRevision;
    }

    @Override
    public void setHolderCode(String status) {
        // The holder code shares uamConnectionDeviceStatus with the value the storage constructor
        // restores, and getHolderCode reads it back.
        this.uamConnectionDeviceStatus = status;
    }

    @Override
    public boolean isReadyToUse() {
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit device number into an int by XOR of its high and low halves, matching
        // equals on deviceNumber; for example 0x100000005 gives 1 ^ 5 = 4. Changing deviceNumber
        // through setDeviceNumber changes this hash, so do not change it while the object sits in
        // a hash-based collection.
        return (int) (deviceNumber ^ (deviceNumber >>> 32));
    }

    @Override
    public int compareTo(Device other) {
        // The arguments are swapped so larger creation times sort first: with this at 100 and
        // other at 200, Long.compare(200, 100) is positive and this goes after other.
        return Long.compare(other.getCreationTimeStamp(), this.creationTimeStamp);
    }

    @Override
    @Nullable
    public String getAssetKey() {
        return assetKey;
    }

    @Override
    public String getCodeIdentify() {
        // Applies the same filter as trySetCodeIdentify on read, so a value restored from storage
        // that is empty or contains three asterisks comes back as null.
        if (codeIdentify != null && !codeIdentify.isEmpty() && !codeIdentify.contains("***")) {
            return codeIdentify;
        }
        return null;
    }

    public ConfigurationCode getConfigurationCode() {
        return configurationCode;
    }

    public int getHolderChargedVibrationMills() {
        return holderChargedVibrationMills;
    }

    @Override
    public String getProductId() {
        return productId;
    }

    @Override
    public void setStatus(RegistrationStatus status) {
        this.status = status;
    }

    public String getHolderUamAssetsRaw() {
        return holderUamAssets;
    }

    @Override
    public void setParentCodeIdentify(String codeIdentify) {
        this.parentCodeIdentify = codeIdentify;
    }

    @Override
    public void setUamAssetId(String uamAssetId) {
        this.uamAssetId = uamAssetId;
    }

    public String getUamAssetsRaw() {
        return uamAssets;
    }

    @Override
    public boolean isBle() {
        return ble;
    }

    @Override
    public String getParentCodeIdentify() {
        return parentCodeIdentify;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    public boolean isNotifyHolderCharged() {
        return notifyHolderCharged;
    }

    public boolean isNotifyHolderNotCharging() {
        return notifyHolderNotCharging;
    }

    @Override
    public String getAuthToken() {
        return description;
    }

    @Override
    public void setAuthToken(String description) {
        this.description = description;
    }

    @Override
    public MaterialInfo getMaterialInfo() {
        return materialInfo;
    }

    @Override
    public void setAssetKey(String assetKey) {
        this.assetKey = assetKey;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public void setHolderDevice(HolderDevice holderDevice) {
        // Replaces the holder that asHolderDevice returns; null means no holder.
        this.holderDevice = holderDevice;
    }

    @Override
    public HolderDevice asHolderDevice() {
        return holderDevice;
    }

    @Override
    public RegistrationStatus getStatus() {
        return status;
    }

    public void setDeviceNumber(long deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public void setDeviceSerialNumber(String deviceSerialNumber) {
        this.deviceSerialNumber = deviceSerialNumber;
    }

    @Override
    public void setBle(boolean ble) {
        this.ble = ble;
    }

    @Override
    public void setSoftwareRevision(String softwareRevision) {
        this.softwareRevision = softwareRevision;
    }

    @Override
    public void setProductId(String productId) {
        this.productId = productId;
    }

    @Override
    public String getHolderCode() {
        return uamConnectionDeviceStatus;
    }

    @Override
    public void setMaterialInfo(MaterialInfo materialInfo) {
        this.materialInfo = materialInfo;
    }
}
