/*
 * Holds one charger's state as an in-memory, serializable model that implements Device. Its data
 * comes from one of three sources: a serial number and address for a newly found charger, a stored
 * ChargerDeviceRealm record, or another ChargerDevice copied field by field. Setters then update
 * it. Plain getters return fields, while the connection queries (paired, connected, ready, USB,
 * holder charging) ask DeviceConnectionHelper for the live DeviceConnection on every call instead
 * of reading stored state. Equality and hash are keyed on the serial number, with the address as
 * the equality fallback, and compareTo orders chargers newest creation timestamp first.
 */
package com.brarera.iqos.reader.storage.wrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Objects;
import com.brarera.iqos.data.consumer.MaterialInfo;
import com.brarera.iqos.helpers.DeviceNameHelper;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionHelper;
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm;
import com.brarera.iqos.reader.storage.objects.device.HolderDeviceRealm;
import com.brarera.iqos.reader.storage.objects.device.MaterialInfoRealm;
import com.brarera.iqossdk.connection.ConnectionState;
import com.brarera.iqossdk.connection.ConnectionType;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.connection.uam.assets_resposne.Asset;
import com.brarera.iqossdk.connection.uam.holder_assets_response.HolderAsset;
import com.brarera.iqossdk.sdk.scp.dto.common.ConfigurationCode;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;
import app.json.JsonUtils;

import java.io.Serializable;

public class ChargerDevice implements Serializable, Device {

    public static final String TYPE = "CHARGER";

    private static final String PLACEHOLDER = "a";

    private String address;
    private String name;

    private long deviceNumber;
    /**
     * volatile, so a write from one thread is visible to reads on other threads without locking;
     * softwareRevision and lastConnectTime are declared the same way.
     */
    private volatile long epoch;
    /**
     * Starts at -1 on an instance built with the no-arg or serial constructor; the Realm and copy
     * constructors replace it with the source value, and remainingExperiences follows the same
     * rule.
     */
    private int batteryLevel = -1;
    private int remainingExperiences = -1;
    private String codeIdentify;
    private String productId;
    private String serialNumber;
    private String parentCodeIdentify;
    private String parentProductId;
    private String assetKey;
    private String uamAssetId;
    private String uamAssets;
    private String holderUamAssets;
    /**
     * This flag and the two holder notification flags below start as true on a new instance; the
     * Realm and copy constructors overwrite them with the source values.
     */
    private boolean notifyHolderAt6 = true;
    private long creationTimeStamp;
    private boolean pairing;
    /**
     * Optional paired holder; when it is null the getHolder* helpers return "" or 0 instead of
     * failing, and isRegistered judges the charger alone.
     */
    private HolderDevice holderDevice;
    private RegistrationStatus status;
    private volatile String softwareRevision;
    private boolean notifyHolderNotCharging = true;
    private boolean notifyHolderCharged = true;
    private int holderChargedVibrationMills;
    /**
     * Live connection state kept only in memory: neither the Realm constructor nor the copy
     * constructor sets it, so it is null on a loaded or copied charger until setConnectionState
     * runs.
     */
    private ConnectionState connectionState;
    private long registrationTime;
    private String registrationFailureReason;
    private String consumerId;
    private String defaultChargerName;
    private MaterialInfo materialInfo;
    private boolean unpaired;
    private String latestAvailableFwVersion;
    /**
     * Starts at 0 and is read back through getFirmwareIndex.
     */
    private int sblMajorVersion = 0;
    private ConfigurationCode configurationCode;
    private String uamConnectionDeviceStatus;
    /**
     * Value behind isBle and setBle; neither constructor sets it, so it is false on a loaded or
     * copied charger.
     */
    private boolean active;
    private volatile long lastConnectTime;
    private long lastPairTime;
    /**
     * Value behind getAuthToken and setAuthToken; like lastConnectTime and lastPairTime, it is not
     * carried over by the Realm or copy constructor.
     */
    private String sessionToken;

    public ChargerDevice() {
    }

    /**
     * Used for a charger known only by serial and address; a null SerialNumber leaves serialNumber
     * null, so equals then falls back to comparing addresses.
     */
    public ChargerDevice(SerialNumber serialNumber, String address) {
        this.serialNumber = serialNumber == null ? null : serialNumber.toString();
        this.address = address;
    }

    /**
     * Rebuilds the model from a stored record. The nested holder and material records are wrapped
     * only when present, so missing ones leave those fields null.
     */
    public ChargerDevice(ChargerDeviceRealm chargerDeviceRealm) {
        address = chargerDeviceRealm.getAddress();
        name = chargerDeviceRealm.getName();
        deviceNumber = chargerDeviceRealm.getDeviceNumber();
        epoch = chargerDeviceRealm.getEpoch();
        batteryLevel = chargerDeviceRealm.getBatteryLevel();
        remainingExperiences = chargerDeviceRealm.getRemainingExperiences();
        codeIdentify = chargerDeviceRealm.getCodeIdentify();
        productId = chargerDeviceRealm.getProductId();
        serialNumber = chargerDeviceRealm.getDeviceSerialNumber();
        parentCodeIdentify = chargerDeviceRealm.getParentCodeIdentify();
        parentProductId = chargerDeviceRealm.getParentProductId();
        assetKey = chargerDeviceRealm.getAssetKey();
        uamAssetId = chargerDeviceRealm.getUamAssetId();
        uamAssets = chargerDeviceRealm.getUamAssets();
        holderUamAssets = chargerDeviceRealm.getHolderUamAssets();
        notifyHolderAt6 = chargerDeviceRealm.isShouldNotification6BeReminded();
        creationTimeStamp = chargerDeviceRealm.getCreationTimeStamp();
        pairing = chargerDeviceRealm.isPairing();
        HolderDeviceRealm holderDeviceRealm = chargerDeviceRealm.getHolderDevice();
        if (holderDeviceRealm != null) {
            holderDevice = new HolderDevice(holderDeviceRealm);
        }
        // The stored status value is mapped back to the enum through RegistrationStatus.getStatus.
        status = RegistrationStatus.getStatus(chargerDeviceRealm.getStatus());
        softwareRevision = chargerDeviceRealm.getSoftwareRevision();
        this.notifyHolderNotCharging = chargerDeviceRealm.isNotifyHolderNotCharging();
        this.notifyHolderCharged = chargerDeviceRealm.isNotifyHolderCharged();
        holderChargedVibrationMills = chargerDeviceRealm.getHolderChargedVibrationMills();
        registrationTime = chargerDeviceRealm.getRegistrationTime();
        registrationFailureReason = chargerDeviceRealm.getRegistrationFailureReason();
        consumerId = chargerDeviceRealm.getConsumerId();
        defaultChargerName = chargerDeviceRealm.getDefaultChargerName();
        MaterialInfoRealm materialInfoRealm = chargerDeviceRealm.getMaterialInfo();

        if (materialInfoRealm != null) {
            materialInfo = new MaterialInfo(materialInfoRealm);
        }

        unpaired = chargerDeviceRealm.isUnpaired();
        latestAvailableFwVersion = chargerDeviceRealm.getLatestAvailableFwVersion();
        sblMajorVersion = chargerDeviceRealm.getSblMajorVersion();
        uamConnectionDeviceStatus = chargerDeviceRealm.getUamConnectionDeviceStatus();

        // A null stored configuration code leaves the field null, so getPlatform falls back to
        // deriving the platform from the serial number.
        ConfigurationCode code = chargerDeviceRealm.getConfigurationCodes();
        if (code != null) {
            this.configurationCode = code;
        }
    }

    /**
     * Copy constructor: the holder and the material info get their own copies through their copy
     * constructors, while configurationCode and status are assigned by reference.
     */
    public ChargerDevice(ChargerDevice chargerDevice) {
        address = chargerDevice.getAddress();
        name = chargerDevice.getName();
        deviceNumber = chargerDevice.getDeviceNumber();
        epoch = chargerDevice.getEpoch();
        batteryLevel = chargerDevice.getBatteryLevel();
        remainingExperiences = chargerDevice.getRemainingExperiences();
        codeIdentify = chargerDevice.getCodeIdentify();
        productId = chargerDevice.getProductId();
        serialNumber = chargerDevice.getSerialNumber();
        parentCodeIdentify = chargerDevice.getParentCodeIdentify();
        parentProductId = chargerDevice.getParentProductId();
        assetKey = chargerDevice.getAssetKey();
        uamAssetId = chargerDevice.getUamAssetId();
        // The raw JSON strings are copied, not the objects returned by getUamAssets or
        // getHolderAssets, so no parsing happens during a copy.
        uamAssets = chargerDevice.getUamAssetsRaw();
        holderUamAssets = chargerDevice.getHolderUamAssetsRaw();
        notifyHolderAt6 = chargerDevice.shouldNotify6BeReminded();
        creationTimeStamp = chargerDevice.getCreationTimeStamp();
        pairing = chargerDevice.isPairing();
        HolderDevice aHolderDevice = chargerDevice.getHolderDevice();
        if (aHolderDevice != null) {
            holderDevice = new HolderDevice(aHolderDevice);
        }
        status = chargerDevice.getStatus();
        softwareRevision = chargerDevice.getSoftwareRevision();
        notifyHolderNotCharging = chargerDevice.isHolderNotCharging();
        notifyHolderCharged = chargerDevice.isHolderCharged();
        holderChargedVibrationMills = chargerDevice.getHolderChargedVibrationMills();
        registrationTime = chargerDevice.getRegistrationTime();
        registrationFailureReason = chargerDevice.getRegistrationFailureReason();
        consumerId = chargerDevice.getConsumerId();
        defaultChargerName = chargerDevice.getDefaultChargerName();
        MaterialInfo material = chargerDevice.getMaterialInfo();

        if (material != null) {
            materialInfo = new MaterialInfo(material);
        }

        unpaired = chargerDevice.isUnpaired();
        latestAvailableFwVersion = chargerDevice.getLatestAvailableFwVersion();
        sblMajorVersion = chargerDevice.getSblMajorVersion();
        configurationCode = chargerDevice.getConfigurationCode();
        uamConnectionDeviceStatus = chargerDevice.getUamConnectionDeviceStatus();
    }

    public boolean isHolderNotCharging() {
        return notifyHolderNotCharging;
    }

    public boolean isHolderCharged() {
        return notifyHolderCharged;
    }

    public boolean isPairing() {
        return pairing;
    }

    public boolean shouldNotify6BeReminded() {
        return notifyHolderAt6;
    }

    @Override
    public String getAuthToken() {
        return sessionToken;
    }

    @Override
    public long getFlags() {
        return creationTimeStamp;
    }

    @Override
    public void setRegistrationTime(long registrationTime) {
        this.registrationTime = registrationTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setConnectionState(ConnectionState connectionState) {
        this.connectionState = connectionState;
    }

    @Override
    public void setRegistrationFailureReason(String registrationFailureReason) {
        this.registrationFailureReason = registrationFailureReason;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public void setCreationTimeStamp(long creationTimeStamp) {
        this.creationTimeStamp = creationTimeStamp;
    }

    @Override
    public void setRetryCount(int sblMajorVersion) {
        // The value goes into sblMajorVersion, which getFirmwareIndex returns.
        this.sblMajorVersion = sblMajorVersion;
    }

    @Override
    public String getRegistrationFailureReason() {
        return registrationFailureReason;
    }

    @Override
    public long getRegistrationTime() {
        return registrationTime;
    }

    public void setDefaultChargerName(String defaultChargerName) {
        this.defaultChargerName = defaultChargerName;
    }

    public void setDeviceNumber(long deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    @Override
    public DeviceType getStorageType() {
        return DeviceType.CHARGER;
    }

    @Override
    public String getUamAssetId() {
        return uamAssetId;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setEpoch(long epoch) {
        this.epoch = epoch;
    }

    @NonNull
    @Override
    public Version getVersion() {
        // Built from the latest available firmware version, not from the installed
        // softwareRevision that getFirmwareVersionOfRevision wraps; a new Version is made on every
        // call.
        return new Version(latestAvailableFwVersion);
    }

    public void setHolderChargedVibrationMills(int holderChargedVibrationMills) {
        this.holderChargedVibrationMills = holderChargedVibrationMills;
    }

    @Nullable
    @Override
    public Asset getUamAssets() {
        // Parses the stored JSON on each call, so every call returns a new Asset; callers must
        // handle null, as the annotation allows.
        return JsonUtils.fromJson(uamAssets, Asset.class);
    }

    public void setHolderDevice(HolderDevice holderDevice) {
        this.holderDevice = holderDevice;
    }

    @Override
    public void setParentProductId(String parentProductId) {
        this.parentProductId = parentProductId;
    }

    public void setLatestAvailableFwVersion(String latestAvailableFwVersion) {
        this.latestAvailableFwVersion = latestAvailableFwVersion;
    }

    public void setNotifyHolderCharged(boolean notifyHolderCharged) {
        this.notifyHolderCharged = notifyHolderCharged;
    }

    public void setNotifyHolderNotCharging(boolean notifyHolderNotCharging) {
        this.notifyHolderNotCharging = notifyHolderNotCharging;
    }

    @Override
    public void setHolderCode(String uamConnectionDeviceStatus) {
        // getHolderCode reads back this same uamConnectionDeviceStatus field, which both
        // constructors also fill.
        this.uamConnectionDeviceStatus = uamConnectionDeviceStatus;
    }

    @Override
    public boolean isReadOnly() {
        return unpaired;
    }

    @Override
    public int compareTo(Device another) {
        // The arguments are reversed so newer chargers sort first. With this at 100 and another at
        // 200, Long.compare(200, 100) is positive, so this sorts after the newer one.
        return Long.compare(another.getCreationTimeStamp(), creationTimeStamp);
    }

    public void setPairing(boolean pairing) {
        this.pairing = pairing;
    }

    @Nullable
    @Override
    public String getAssetKey() {
        return assetKey;
    }

    public ConfigurationCode getConfigurationCode() {
        return configurationCode;
    }

    public void setRemainingExperiences(int remainingExperiences) {
        this.remainingExperiences = remainingExperiences;
    }

    public ConnectionState getConnectionState() {
        return connectionState;
    }

    public void setNotifyHolderAt6(boolean notifyHolderAt6) {
        this.notifyHolderAt6 = notifyHolderAt6;
    }

    @Override
    public String getProductId() {
        return productId;
    }

    @Override
    public void setStatus(RegistrationStatus status) {
        this.status = status;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public void setLastPairTime(long lastPairTime) {
        this.lastPairTime = lastPairTime;
    }

    public String getDefaultChargerName() {
        return defaultChargerName;
    }

    public void setLastConnectTime(long lastConnectTime) {
        this.lastConnectTime = lastConnectTime;
    }

    @Override
    public boolean isBle() {
        return active;
    }

    @Override
    public String getParentCodeIdentify() {
        return parentCodeIdentify;
    }

    @Override
    public void setUamAssetId(String uamAssetId) {
        this.uamAssetId = uamAssetId;
    }

    public Version getFirmwareVersionOfStatus() {
        // Gives the same value as getFirmwareVersionOfRevision: both wrap softwareRevision in a
        // new Version.
        return new Version(softwareRevision);
    }

    public void setUnpaired(boolean unpaired) {
        this.unpaired = unpaired;
    }

    public long getEpoch() {
        return epoch;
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
    public RegistrationStatus getStatus() {
        return status;
    }

    public int getHolderChargedVibrationMills() {
        return holderChargedVibrationMills;
    }

    @Override
    public void setMaterialInfo(MaterialInfo materialInfo) {
        this.materialInfo = materialInfo;
    }

    @Override
    public int hashCode() {
        // Uses only the serial number, so every charger without one hashes to 0.
        return serialNumber != null ? serialNumber.hashCode() : 0;
    }

    public String getHolderSerialNumber() {
        // Returns "" when there is no holder, otherwise the holder's code identify.
        return holderDevice == null ? "" : holderDevice.getCodeIdentify();
    }

    @Override
    public MaterialInfo getMaterialInfo() {
        return materialInfo;
    }

    public long getHolderDeviceNumber() {
        // Returns 0 when there is no holder.
        return holderDevice == null ? 0 : holderDevice.getDeviceNumber();
    }

    @Override
    public String getHolderCode() {
        return uamConnectionDeviceStatus;
    }

    @Override
    public HolderDevice asHolderDevice() {
        return holderDevice;
    }

    public String getHolderProductId() {
        // Returns "" when there is no holder, otherwise the holder's serial number.
        return holderDevice == null ? "" : holderDevice.getSerialNumber();
    }

    public String getHolderSoftwareRevision() {
        return holderDevice == null ? "" : holderDevice.getSoftwareRevision();
    }

    @Override
    public void setAuthToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public String getHolderUamAssetsRaw() {
        return holderUamAssets;
    }

    @Override
    public void setBle(boolean active) {
        this.active = active;
    }

    public String getLatestAvailableFwVersion() {
        return latestAvailableFwVersion;
    }

    public int getRemainingExperiences() {
        return remainingExperiences;
    }

    public Version getFirmwareVersionOfRevision() {
        return new Version(softwareRevision);
    }

    public boolean isHolderPaired() {
        // Looks up the live connection on each call. This method and isHolderUnpaired both return
        // false when there is no connection, so they are not opposites.
        DeviceConnection deviceConnection = DeviceConnectionHelper.getInstance().getConnection(this);
        return deviceConnection != null && deviceConnection.isPaired();
    }

    public boolean isHolderUnpaired() {
        DeviceConnection deviceConnection = DeviceConnectionHelper.getInstance().getConnection(this);
        // True only when a connection exists and reports that it is not paired.
        return deviceConnection != null && !deviceConnection.isPaired();
    }

    public boolean isUsbConnected() {
        DeviceConnection deviceConnection = DeviceConnectionHelper.getInstance().getConnection(this);
        // True only for a USB connection whose state is READY_TO_USE or CONNECTED; any other
        // state, type or a missing connection gives false.
        return deviceConnection != null && deviceConnection.getConnectionType() == ConnectionType.USB_DEVICE_CONNECTION &&
                (deviceConnection.getConnectionState() == ConnectionState.STATE_READY_TO_USE || deviceConnection.getConnectionState() == ConnectionState.STATE_CONNECTED);
    }

    public long getLastPairTime() {
        return lastPairTime;
    }

    @Override
    public void setParentCodeIdentify(String parentCodeIdentify) {
        this.parentCodeIdentify = parentCodeIdentify;
    }

    public long getLastConnectTime() {
        return lastConnectTime;
    }

    @Override
    public String getParentProductId() {
        return parentProductId;
    }

    public String getUamAssetsRaw() {
        return uamAssets;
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
    public int getFirmwareIndex() {
        return sblMajorVersion;
    }

    @Nullable
    @Override
    public HolderAsset getHolderAssets() {
        // Parses holderUamAssets into a HolderAsset on every call, as getUamAssets does for the
        // charger's own assets.
        return JsonUtils.fromJson(holderUamAssets, HolderAsset.class);
    }

    @Override
    public int getBatteryLevel() {
        return batteryLevel;
    }

    @Override
    public void setProductId(String productId) {
        this.productId = productId;
    }

    @Override
    public long getDeviceNumber() {
        return deviceNumber;
    }

    @Override
    public DevicePlatform getPlatform() {
        // A known configuration code decides the platform; without one, the platform is derived
        // from the serial number.
        if (configurationCode != null) {
            return DevicePlatform.getDevicePlatformByConfigurationCode(configurationCode, true);
        }

        return DevicePlatform.getDeviceType(serialNumber);
    }

    /**
     * This getter and setSoftwareRevision are synchronized on top of the volatile field, so both
     * take the instance lock.
     */
    @Override
    public synchronized String getSoftwareRevision() {
        return softwareRevision;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ChargerDevice that = (ChargerDevice) o;

        // Serial numbers decide only when both sides have one. Serials A1 and B2 are unequal even
        // at the same address, while if either serial is null the addresses are compared.
        if (serialNumber != null && that.serialNumber != null) {
            return Objects.equals(serialNumber, that.serialNumber);
        }

        return Objects.equals(address, that.address);
    }

    @Override
    public boolean isReadyToUse() {
        DeviceConnection connection = DeviceConnectionHelper.getInstance().getConnection(this);
        // Stricter than isConnected: it needs the READY_TO_USE state and a connected status, and
        // pairing alone is not enough.
        return connection != null && connection.getConnectionState() == ConnectionState.STATE_READY_TO_USE
                && connection.getStatus().isConnected();
    }

    @Override
    public String getName() {
        // A null or empty custom name falls back to defaultChargerName, which may itself be null.
        if (name == null || name.isEmpty()) {
            return defaultChargerName;
        }

        // If the name equals the localized SOYUZ name and the platform is P1V31, the localized
        // P1V31 name is shown instead; any other name is returned unchanged.
        if (name.equals(DeviceNameHelper.getLocalizedDeviceName(DevicePlatform.SOYUZ)) && getPlatform() == DevicePlatform.P1V31) {
            return DeviceNameHelper.getLocalizedDeviceName(DevicePlatform.P1V31);
        }
        return name;
    }

    @Override
    public boolean isConnected() {
        DeviceConnection connection = DeviceConnectionHelper.getInstance().getConnection(this);
        // True when the status is connected or the connection is paired, so a paired but
        // disconnected charger still counts as connected.
        return connection != null && (connection.getStatus().isConnected() || connection.isPaired());
    }

    // Masked codes (containing "***") are never stored.
    @Override
    public boolean trySetCodeIdentify(String codeIdentify) {
        // Null or empty input also returns false and keeps the previous value.
        if (codeIdentify == null || codeIdentify.isEmpty() || codeIdentify.contains("***")) {
            return false;
        }

        this.codeIdentify = codeIdentify;
        return true;
    }

    @Override
    public boolean isDefaultRevision() {
        // Exact string match against the revision; a null revision gives false.
        return "1.0.0".equals(softwareRevision);
    }

    @Override
    public synchronized void setSoftwareRevision(String softwareRevision) {
        this.softwareRevision = softwareRevision;
    }

    public boolean isRegistered() {
        // True only when the charger is REGISTERED and its holder, if there is one, is also
        // REGISTERED; with no holder, the charger's own status decides.
        return getStatus() == RegistrationStatus.REGISTERED && (getHolderDevice() == null || getHolderDevice().getStatus() == RegistrationStatus.REGISTERED);
    }

    public boolean supportsPlatform() {
        DevicePlatform platform = getPlatform();
        // The listed platforms return false and any other returns true; getPlatform must not
        // return null here, because a switch on a null enum throws NullPointerException.
        switch (platform) {
            case VESPUCCI:
            case P4:
            case P1V40D:
            case P1V41J:
            case P1V31M:
            case ARIANE:
                return false;
            default:
                return true;
        }
    }

    @Override
    public String getCodeIdentify() {
        // Also filters on read, because the Realm constructor assigns codeIdentify directly
        // without going through trySetCodeIdentify; a masked or empty stored value therefore reads
        // as null.
        if (codeIdentify == null || codeIdentify.isEmpty() || codeIdentify.contains("***")) {
            return null;
        }

        return codeIdentify;
    }

    public boolean hasHolderCharging() {
        DeviceConnection connection = DeviceConnectionHelper.getInstance().getConnection(this);
        // The holder state comes from the live connection, and an unsupported platform gives false
        // whatever that state is; hasHolderCharged applies the same rule to CHARGED.
        return supportsPlatform() && connection != null && connection.getHolderState() == com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceChargeState.DeviceState.CHARGING;
    }

    public boolean hasHolderCharged() {
        DeviceConnection connection = DeviceConnectionHelper.getInstance().getConnection(this);
        return supportsPlatform() && connection != null && connection.getHolderState() == com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceChargeState.DeviceState.CHARGED;
    }

    public boolean hasHolderVibration() {
        // The SDK's connection status carries only the transport and device states and reports no
        // holder vibration, so a holder never counts as vibrating.
        return false;
    }

    /**
     * A BLE charger of the new generation that works with a holder (P1V40 family; the one-piece
     * P1V40D / P1V41J have no holder at all). The platform decides: a stored charger keeps no BLE
     * flag (the products sync's IsBLEDevice lives only in memory), so isBle() is false on it.
     */
    public boolean isNewGenChargerWithBle() {
        return DeviceCapabilityChecks.isP1V40FamilyDevice(this);
    }

    public boolean isHolderConnected() {
        DeviceConnection connection = DeviceConnectionHelper.getInstance().getConnection(this);
        // Only the connection status counts here; unlike isConnected, pairing alone does not make
        // this true.
        return connection != null && connection.getStatus().isConnected();
    }
}
