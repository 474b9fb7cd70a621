/*
 * Holds one holder's stored attributes, filled from its Realm record, from another HolderDevice,
 * or from just a serial number and device number. Identity is the device number alone, since
 * equals and hashCode ignore every other field. Live state is found by comparing each stored
 * ChargerDevice's asHolderDevice() with this one, then asking DeviceConnectionHelper for that
 * charger's connection. Platform comes from the configuration code when one is set, otherwise from
 * the serial number. Two firmware strings are kept: softwareRevision, parsed by getSoftwareVersion
 * and getFirmwareVersion, and latestFwVersion, parsed by getVersion.
 */
package com.brarera.iqos.reader.storage.wrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.data.consumer.MaterialInfo;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionHelper;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.objects.device.HolderDeviceRealm;
import com.brarera.iqos.reader.storage.objects.device.MaterialInfoRealm;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.connection.uam.assets_resposne.Asset;
import com.brarera.iqossdk.connection.uam.holder_assets_response.HolderAsset;
import com.brarera.iqossdk.sdk.scp.dto.common.ConfigurationCode;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceChargeState;

import java.io.Serializable;

public class HolderDevice implements Serializable, Device {

    public static final String HOLDER_TYPE = "HOLDER";
    private long deviceNumber;
    /**
     * Volatile, so a value written by setEpoch on one thread is visible to getEpoch on another
     * without locking.
     */
    private volatile long epoch;
    private String name;
    private String codeIdentify;
    private String productId;
    private String serialNumber;
    private String parentCodeIdentify;
    private String parentProductId;
    private boolean ble;
    private String assetKey;
    private boolean paired;
    /**
     * The get and set methods are synchronized, but isDefaultRevision and the Version getters read
     * the field directly and depend on volatile for visibility.
     */
    private volatile String softwareRevision;
    private String registrationFailureReason;
    private long registrationTime;
    /**
     * Stays UNREGISTERED for the no-arg and serial constructors; both copying constructors
     * overwrite it.
     */
    private Device.RegistrationStatus status = Device.RegistrationStatus.UNREGISTERED;
    private String consumerId;
    private String latestFwVersion;
    private String uamAssetId;
    private MaterialInfo materialInfo;
    private ConfigurationCode configurationCode;
    private String holderCode;
    private String authToken;

    /**
     * Leaves every field null or zero except status. Any two instances built this way have
     * deviceNumber 0 and so are equal.
     */
    public HolderDevice() {
    }

    /**
     * Finds the connection of the charger device that currently holds this holder.
     */
    @Nullable
    private DeviceConnection findConnection() {
        // Scans the stored chargers linearly. The first one whose holder has the same device
        // number supplies the connection, and null means no stored charger holds this holder.
        for (ChargerDevice chargerDevice : AppPreferences.getInstance().getChargerDevices()) {
            if (equals(chargerDevice.asHolderDevice())) {
                return DeviceConnectionHelper.getInstance().getConnection(chargerDevice);
            }
        }
        return null;
    }

    @Override
    public DevicePlatform getPlatform() {
        // isCharger is false here, so byte 1 gives P1V31, byte 2 gives HOLDER_P1V31 and any other
        // value gives HOLDER_3_0_SOYUZ.
        if (configurationCode != null) {
            return DevicePlatform.getDevicePlatformByConfigurationCode(configurationCode, false);
        }
        return DevicePlatform.getDeviceType(serialNumber);
    }

    @Override
    public synchronized String getSoftwareRevision() {
        return softwareRevision;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class must match exactly, so a subclass instance never equals a HolderDevice.
        if (o == null || getClass() != o.getClass()) return false;
        HolderDevice that = (HolderDevice) o;

        return deviceNumber == that.deviceNumber;
    }

    /**
     * True only when a connection exists, its holder's link is connected and paired, and the holder
     * is not reported as unplugged.
     */
    @Override
    public boolean isReadyToUse() {
        DeviceConnection connection = findConnection();
        // The checks short-circuit left to right. The null test must come first so that
        // getConnectionStatus, getHolderState and isPaired are called only on an existing
        // connection.
        return connection != null && connection.getConnectionStatus().isConnected() && connection.getHolderState() != DeviceChargeState.DeviceState.UNPLUGGED && connection.isPaired();
    }

    public boolean isSensorActive() {
        DeviceConnection connection = findConnection();
        return connection != null && connection.isActive();
    }

    public boolean isCharging() {
        DeviceConnection connection = findConnection();
        return connection != null && connection.getHolderState() == DeviceChargeState.DeviceState.CHARGING;
    }

    @Override
    public boolean isConnected() {
        // Uses the same lookup as findConnection, but asks the matched charger for its own
        // connection state instead of asking a DeviceConnection.
        for (ChargerDevice device : AppPreferences.getInstance().getChargerDevices()) {
            if (equals(device.asHolderDevice())) {
                return device.isConnected();
            }
        }
        return false;
    }

    public boolean isLowBattery() {
        DeviceConnection connection = findConnection();
        // Each getter in the chain is null-checked before the next one is called on it, and a
        // missing level at any point gives false.
        return connection != null && connection.getDeviceCharInfo() != null
                && connection.getDeviceCharInfo().getChargeInfo() != null && connection.getDeviceCharInfo().getChargeInfo().isChargingRequired();
    }

    // Masked codes (containing "***") are not stored
    @Override
    public boolean trySetCodeIdentify(final String codeIdentify) {
        // A rejected value keeps the old code and returns false; "AB***CD", for example, returns
        // false.
        if (codeIdentify != null && !codeIdentify.isEmpty() && !codeIdentify.contains("***")) {
            this.codeIdentify = codeIdentify;
            return true;
        }
        return false;
    }

    @Override
    public boolean isDefaultRevision() {
        return DEFAULT_SOFTWARE_REVISION.equals(softwareRevision);
    }

    @Override
    public synchronized void setSoftwareRevision(final String softwareRevision) {
        this.softwareRevision = softwareRevision;
    }

    @Override
    public String getCodeIdentify() {
        // Filters the same three cases on read. A masked value assigned raw by the Realm
        // constructor is therefore reported as null.
        if (codeIdentify == null || codeIdentify.isEmpty() || codeIdentify.contains("***")) {
            return null;
        }
        return codeIdentify;
    }

    @Override
    public int compareTo(final Device o) {
        // Every holder compares as equal to any Device, so a stable sort leaves holders in their
        // input order.
        return 0;
    }

    /**
     * Copies the stored record field by field. holderCode and authToken are not read and stay
     * null.
     */
    public HolderDevice(HolderDeviceRealm device) {
        deviceNumber = device.getDeviceNumber();
        epoch = device.getEpoch();
        name = device.getName();
        codeIdentify = device.getCodeIdentify();
        productId = device.getProductId();
        serialNumber = device.getDeviceSerialNumber();
        parentCodeIdentify = device.getParentCodeIdentify();
        parentProductId = device.getParentProductId();
        ble = device.isBLE();
        assetKey = device.getAssetKey();
        paired = device.wasPaired();
        softwareRevision = device.getSoftwareRevision();
        registrationFailureReason = device.getRegistrationFailureReason();
        registrationTime = device.getRegistrationTime();
        // valueOf needs the exact constant name. A null stored status throws NullPointerException
        // and an unknown one throws IllegalArgumentException, so construction fails.
        status = Device.RegistrationStatus.valueOf(device.getStatus());
        consumerId = device.getConsumerId();
        latestFwVersion = device.getLatestAvailableFwVersion();
        uamAssetId = device.getUamAssetId();

        final MaterialInfoRealm realmObject = device.getMaterialInfo();
        // MaterialInfo is rebuilt from the Realm object, and stays null when none is stored.
        if (realmObject != null) {
            materialInfo = new MaterialInfo(realmObject);
        }

        final ConfigurationCode configurationCodes = device.getConfigurationCodes();
        if (configurationCodes != null) {
            configurationCode = configurationCodes;
        }
    }

    /**
     * Copies through the getters, so values arrive in their filtered form: a null name becomes ""
     * and a masked codeIdentify becomes null. authToken is not copied and stays null.
     */
    public HolderDevice(HolderDevice device) {
        deviceNumber = device.getDeviceNumber();
        epoch = device.getEpoch();
        name = device.getName();
        codeIdentify = device.getCodeIdentify();
        productId = device.getProductId();
        serialNumber = device.getSerialNumber();
        parentCodeIdentify = device.getParentCodeIdentify();
        parentProductId = device.getParentProductId();
        ble = device.isBle();
        assetKey = device.getAssetKey();
        paired = device.isPaired();
        softwareRevision = device.getSoftwareRevision();
        registrationFailureReason = device.getRegistrationFailureReason();
        registrationTime = device.getRegistrationTime();
        status = device.getStatus();
        consumerId = device.getConsumerId();
        latestFwVersion = device.getLatestFwVersion();
        uamAssetId = device.getUamAssetId();
        // The assignment shares the same ConfigurationCode instance between source and copy.
        configurationCode = device.getConfigurationCode();
        holderCode = device.getHolderCode();

        final MaterialInfo materialInfoObject = device.getMaterialInfo();
        // MaterialInfo is duplicated through its constructor when present.
        if (materialInfoObject != null) {
            materialInfo = new MaterialInfo(materialInfoObject);
        }
    }

    /**
     * Builds a minimal instance. Because equality depends only on deviceNumber, it equals any
     * stored holder with the same number.
     */
    public HolderDevice(final String serialNumber, final long deviceNumber) {
        this.serialNumber = serialNumber;
        this.deviceNumber = deviceNumber;
    }

    @Override
    public String getAuthToken() {
        return this.authToken;
    }

    @Override
    public long getFlags() {
        // Holders report 0, which is therefore also what getCreationTimeStamp returns for them.
        return 0;
    }

    @Override
    public void setRegistrationTime(long timestamp) {
        this.registrationTime = timestamp;
    }

    @Override
    public void setRegistrationFailureReason(String reason) {
        this.registrationFailureReason = reason;
    }

    @Override
    public void setRetryCount(int retryCount) {

    }

    @Override
    public String getRegistrationFailureReason() {
        return registrationFailureReason;
    }

    @Override
    public long getRegistrationTime() {
        return this.registrationTime;
    }

    @Override
    public DeviceType getStorageType() {
        return DeviceType.HOLDER;
    }

    @Override
    public String getUamAssetId() { return this.uamAssetId; }

    @NonNull
    @Override
    public Version getVersion() {
        // latestFwVersion may be null, in which case Version parses it to 0.0.0.
        return new Version(latestFwVersion);
    }

    @Nullable
    @Override
    public Asset getUamAssets() {
        return null;
    }

    @Override
    public int getFirmwareIndex() {
        return 0;
    }

    @Nullable
    @Override
    public HolderAsset getHolderAssets() {
        return null;
    }

    @Override
    public int getBatteryLevel() {
        // Holders report no level, so isBatteryOff always returns true for them.
        return -1;
    }

    @Override
    public void setParentProductId(String parentProductId) {
        this.parentProductId = parentProductId;
    }

    @Override
    public void setHolderCode(final String code) {
        holderCode = code;
    }

    @Override
    public boolean isReadOnly() {
        // Because this is false, the isUnpaired default is false for every holder.
        return false;
    }

    @Nullable
    @Override
    public String getAssetKey() {
        return assetKey;
    }

    public ConfigurationCode getConfigurationCode() {
        return configurationCode;
    }

    @Override
    public String getProductId() {
        return productId;
    }

    @Override
    public void setStatus(Device.RegistrationStatus status) {
        this.status = status;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public Version getSoftwareVersion() {
        return new Version(softwareRevision);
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
    public void setUamAssetId(String uamAssetId) {
        this.uamAssetId = uamAssetId;
    }

    public long getEpoch() {
        return epoch;
    }

    /**
     * Overrides the interface default, which would return getVersion(). Here the softwareRevision
     * field is parsed instead.
     */
    public Version getFirmwareVersion() {
        return new Version(softwareRevision);
    }

    @Override
    public void setAssetKey(String assetKey) {
        this.assetKey = assetKey;
    }

    @Override
    public String getAddress() {
        return null;
    }

    @Override
    public String getName() {
        // Never null: a missing name reads as "".
        return name == null ? "" : name;
    }

    @Override
    public Device.RegistrationStatus getStatus() {
        return status;
    }

    @Override
    public void setMaterialInfo(final MaterialInfo materialInfo) {
        this.materialInfo = materialInfo;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit number into 32 bits, matching equals. For example, (1L<<32)|5 gives
        // (2^32+5)^1 = 2^32+4, which casts to 4.
        return (int) (deviceNumber ^ (deviceNumber >>> 32));
    }

    @Override
    public MaterialInfo getMaterialInfo() {
        return materialInfo;
    }

    @Override
    public String getHolderCode() {
        return holderCode;
    }

    /** The firmware the holder is offered (latestFwVersion), beside getFirmwareVersion, the installed one. */
    public Version getFirmwareRevision() {
        return getVersion();
    }

    public String getLatestFwVersion() {
        return latestFwVersion;
    }

    @Override
    public HolderDevice asHolderDevice() {
        // Returns this instance itself, so comparing a charger's holder with equals comes down to
        // comparing device numbers.
        return this;
    }

    public void setBleFlag(boolean newBleFlag) {
        // This has the same effect as setBle.
        ble = newBleFlag;
    }

    @Override
    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    @Override
    public void setBle(boolean ble) {
        this.ble = ble;
    }

    public void setDeviceNumber(long deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setEpoch(long epoch) {
        this.epoch = epoch;
    }

    public void setPaired(boolean paired) {
        this.paired = paired;
    }

    @Override
    public void setParentCodeIdentify(String parentCodeIdentify) {
        this.parentCodeIdentify = parentCodeIdentify;
    }

    public boolean isPaired() {
        return paired;
    }

    @Override
    public String getParentProductId() {
        return parentProductId;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getSerialNumber() {
        return serialNumber;
    }

    @Override
    public void setConfigurationCode(ConfigurationCode configurationCode) {
        this.configurationCode = configurationCode;
    }

    @Override
    public void setProductId(String productId) {
        this.productId = productId;
    }

    @Override
    public long getDeviceNumber() {
        return deviceNumber;
    }
}
