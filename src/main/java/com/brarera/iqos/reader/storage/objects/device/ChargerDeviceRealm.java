/*
 * Holds one charger and its paired holder as a Realm record keyed by serial number. The copy
 * constructor takes a ChargerDevice wrapper apart field by field. Nested objects become their own
 * Realm types (HolderDeviceRealm, MaterialInfoRealm), and the device status and configuration code
 * are flattened into strings. The getters and setters then read and write those stored values,
 * with configuration codes converted back through RealmHelper on each read. The string constants
 * spell field names for use in queries.
 */
package com.brarera.iqos.reader.storage.objects.device;

import com.brarera.iqos.data.consumer.MaterialInfo;
import com.brarera.iqos.reader.storage.RealmHelper;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.HolderDevice;
import com.brarera.iqossdk.sdk.scp.dto.common.ConfigurationCode;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ChargerDeviceRealm extends RealmObject {
    /**
     * Each constant spells the name of a field below (DEVICE_STATUS is the status field), so
     * renaming a field means changing its constant too.
     */
    public static final String DEVICE_SERIAL_NUMBER = "deviceSerialNumber";
    public static final String CODEIDENTIFY = "codeIdentify";
    public static final String HOLDER_DEVICE = "holderDevice";
    public static final String DEVICE_STATUS = "status";
    public static final String DEVICE_LATEST_AVAILABLE_VERSION = "latestAvailableFwVersion";
    public static final String UAM_CON_STATUS = "uamConnectionDeviceStatus";
    public static final String UAM_ASSET_ID_FIELD = "uamAssetId";
    public static final String UNPAIRED = "unpaired";
    public static final String SBL_MAJOR_VERSION = "sblMajorVersion";

    /**
     * Primary key; the copy constructor sets it from the wrapper's serial number before the
     * material info record is built with it.
     */
    @PrimaryKey
    private String deviceSerialNumber;
    private String name;
    private String address;
    private long deviceNumber;
    /**
     * Boxed Long, unlike the other numeric fields, so it can hold null.
     */
    private Long epoch;
    /**
     * Starts at -1, like remainingExperiences, for objects made by the no-arg constructor; the
     * copy constructor always overwrites both with the wrapper's values.
     */
    private int batteryLevel = -1;
    private int remainingExperiences = -1;
    private String codeIdentify;
    private String productId;
    private String parentCodeIdentify;
    private String parentProductId;
    private String assetKey;
    private String uamAssetId;
    /**
     * Not filled by the copy constructor; only setUamConnectionDeviceStatus writes it.
     */
    private String uamConnectionDeviceStatus;
    private HolderDeviceRealm holderDevice;
    /**
     * Holds the string from the status's getValue, not the status object; stays null when the
     * wrapper has no status.
     */
    private String status;
    private String softwareRevision;
    private String engineSoftwareRevision;
    private int sblMajorVersion;
    private boolean isNotifyHolderNotCharging;
    private boolean isNotifyHolderCharged;
    private int holderChargedVibrationMills;
    private long registrationTime;
    private String registrationFailureReason;
    private long creationTimeStamp;
    private boolean isPairing;
    private boolean shouldNotification6BeReminded;
    private String consumerId;
    /**
     * uamAssets and holderUamAssets keep the raw strings from the wrapper, unparsed.
     */
    private String uamAssets;
    private String holderUamAssets;
    private String defaultChargerName;
    private MaterialInfoRealm materialInfo;
    /**
     * Configuration code kept as a string built by RealmHelper; getConfigurationCodes and
     * setConfigurationCodes convert it on each call.
     */
    private String configurationCodes;
    private boolean unpaired;
    private String latestAvailableFwVersion;

    /**
     * Realm uses this public no-argument constructor when it creates instances; fields keep their
     * declared defaults.
     */
    public ChargerDeviceRealm() {
    }

    /**
     * Copies every stored value from a ChargerDevice except the UAM connection status; nested or
     * typed values that are null in the wrapper leave the matching field null.
     */
    public ChargerDeviceRealm(ChargerDevice device) {
        setAddress(device.getAddress());
        setName(device.getName());
        setDeviceNumber(device.getDeviceNumber());
        setEpoch(device.getEpoch());
        setBatteryLevel(device.getBatteryLevel());
        setRemainingExperiences(device.getRemainingExperiences());
        // only a non-empty code without "***" is stored
        if( device.getCodeIdentify() != null && !device.getCodeIdentify().isEmpty() && !device.getCodeIdentify().contains("***") ){
            // When the check fails, codeIdentify is left null.
            setCodeIdentify(device.getCodeIdentify());
        }
        setProductId(device.getProductId());
        // Must run before the MaterialInfoRealm is built below, which reads getDeviceSerialNumber;
        // moving it later would give that record a null serial number.
        setDeviceSerialNumber(device.getSerialNumber());
        setParentCodeIdentify(device.getParentCodeIdentify());
        setParentProductId(device.getParentProductId());
        setAssetKey(device.getAssetKey());
        setUamAssetId(device.getUamAssetId());
        setUamAssets(device.getUamAssetsRaw());
        setHolderUamAssets(device.getHolderUamAssetsRaw());
        // The wrapper's shouldNotify6BeReminded value is kept under the differently named field
        // shouldNotification6BeReminded.
        setShouldNotification6BeReminded(device.shouldNotify6BeReminded());
        setCreationTimeStamp(device.getCreationTimeStamp());
        setPairing(device.isPairing());
        HolderDevice holderDevice = device.getHolderDevice();
        if (holderDevice != null) {
            // Wraps the holder in its own Realm object; the field is assigned directly, not
            // through setHolderDevice.
            this.holderDevice = new HolderDeviceRealm(holderDevice);
        }
        // Guard needed because getValue is called on the status.
        if( device.getStatus() != null )
            setStatus(device.getStatus().getValue());
        setSoftwareRevision(device.getSoftwareRevision());
        setEngineSoftwareRevision(device.getHolderName());
        setSblMajorVersion(device.getSblMajorVersion());
        setNotifyHolderNotCharging(device.isHolderNotCharging());
        setNotifyHolderCharged(device.isHolderCharged());
        setHolderChargedVibrationMills(device.getHolderChargedVibrationMills());
        setRegistrationTime(device.getRegistrationTime());
        setRegistrationFailureReason(device.getRegistrationFailureReason());
        setConsumerId(device.getConsumerId());
        setDefaultChargerName(device.getDefaultChargerName());
        MaterialInfo materialInfo = device.getMaterialInfo();
        if( materialInfo != null ){
            // The material info record carries the charger's serial number, already set above.
            MaterialInfoRealm realmItem = new MaterialInfoRealm(materialInfo, getDeviceSerialNumber());
            this.materialInfo = realmItem;
        }
        setUnpaired(device.isUnpaired());
        setLatestAvailableFwVersion(device.getLatestAvailableFwVersion());
        // The configuration code is flattened to a string with the same RealmHelper mapping that
        // getConfigurationCodes reverses.
        ConfigurationCode cc = device.getConfigurationCode();
        if( cc != null ){
            this.configurationCodes = RealmHelper.mapConfigurationCodeToString(cc);
        }
    }

    public String getAddress() {
        return address;
    }

    public String getAssetKey() {
        return assetKey;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public String getCodeIdentify() {
        return codeIdentify;
    }

    /**
     * Decodes the stored string on every call, so changes to the returned object are kept only
     * when passed back to setConfigurationCodes.
     */
    public ConfigurationCode getConfigurationCodes() {
        return RealmHelper.mapStringToConfigurationCode(configurationCodes);
    }

    public String getConsumerId() {
        return consumerId;
    }

    public long getCreationTimeStamp() {
        return creationTimeStamp;
    }

    public String getDefaultChargerName() {
        return defaultChargerName;
    }

    public long getDeviceNumber() {
        return deviceNumber;
    }

    public String getDeviceSerialNumber() {
        return deviceSerialNumber;
    }

    public String getEngineSoftwareRevision() {
        return engineSoftwareRevision;
    }

    /**
     * May return null, since epoch is boxed.
     */
    public Long getEpoch() {
        return epoch;
    }

    public int getHolderChargedVibrationMills() {
        return holderChargedVibrationMills;
    }

    public HolderDeviceRealm getHolderDevice() {
        return holderDevice;
    }

    public String getHolderUamAssets() {
        return holderUamAssets;
    }

    public String getLatestAvailableFwVersion() {
        return latestAvailableFwVersion;
    }

    public MaterialInfoRealm getMaterialInfo() {
        return materialInfo;
    }

    public String getName() {
        return name;
    }

    public String getParentCodeIdentify() {
        return parentCodeIdentify;
    }

    public String getParentProductId() {
        return parentProductId;
    }

    public String getProductId() {
        return productId;
    }

    public String getRegistrationFailureReason() {
        return registrationFailureReason;
    }

    public long getRegistrationTime() {
        return registrationTime;
    }

    public int getRemainingExperiences() {
        return remainingExperiences;
    }

    public int getSblMajorVersion() {
        return sblMajorVersion;
    }

    public String getSoftwareRevision() {
        return softwareRevision;
    }

    /**
     * Returns the raw stored status string, not a status object.
     */
    public String getStatus() {
        return status;
    }

    public String getUamAssetId() {
        return uamAssetId;
    }

    public String getUamAssets() {
        return uamAssets;
    }

    public String getUamConnectionDeviceStatus() {
        return uamConnectionDeviceStatus;
    }

    public boolean isNotifyHolderCharged() {
        return isNotifyHolderCharged;
    }

    public boolean isNotifyHolderNotCharging() {
        return isNotifyHolderNotCharging;
    }

    public boolean isPairing() {
        return isPairing;
    }

    public boolean isShouldNotification6BeReminded() {
        return shouldNotification6BeReminded;
    }

    public boolean isUnpaired() {
        return unpaired;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAssetKey(String assetKey) {
        this.assetKey = assetKey;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setCodeIdentify(String codeIdentify) {
        this.codeIdentify = codeIdentify;
    }

    /**
     * Encodes the code with RealmHelper into the stored string, replacing any previous value.
     */
    public void setConfigurationCodes(ConfigurationCode configurationCodes) {
        this.configurationCodes = RealmHelper.mapConfigurationCodeToString(configurationCodes);
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public void setCreationTimeStamp(long creationTimeStamp) {
        this.creationTimeStamp = creationTimeStamp;
    }

    public void setDefaultChargerName(String defaultChargerName) {
        this.defaultChargerName = defaultChargerName;
    }

    public void setDeviceNumber(long deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public void setDeviceSerialNumber(String deviceSerialNumber) {
        this.deviceSerialNumber = deviceSerialNumber;
    }

    public void setEngineSoftwareRevision(String engineSoftwareRevision) {
        this.engineSoftwareRevision = engineSoftwareRevision;
    }

    public void setEpoch(Long epoch) {
        this.epoch = epoch;
    }

    public void setHolderChargedVibrationMills(int holderChargedVibrationMills) {
        this.holderChargedVibrationMills = holderChargedVibrationMills;
    }

    public void setHolderDevice(HolderDeviceRealm holderDevice) {
        this.holderDevice = holderDevice;
    }

    public void setHolderUamAssets(String holderUamAssets) {
        this.holderUamAssets = holderUamAssets;
    }

    public void setLatestAvailableFwVersion(String latestAvailableFwVersion) {
        this.latestAvailableFwVersion = latestAvailableFwVersion;
    }

    public void setMaterialInfo(MaterialInfoRealm materialInfo) {
        this.materialInfo = materialInfo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotifyHolderCharged(boolean notifyHolderCharged) {
        isNotifyHolderCharged = notifyHolderCharged;
    }

    public void setNotifyHolderNotCharging(boolean notifyHolderNotCharging) {
        isNotifyHolderNotCharging = notifyHolderNotCharging;
    }

    public void setPairing(boolean pairing) {
        isPairing = pairing;
    }

    public void setParentCodeIdentify(String parentCodeIdentify) {
        this.parentCodeIdentify = parentCodeIdentify;
    }

    public void setParentProductId(String parentProductId) {
        this.parentProductId = parentProductId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRegistrationFailureReason(String registrationFailureReason) {
        this.registrationFailureReason = registrationFailureReason;
    }

    public void setRegistrationTime(long registrationTime) {
        this.registrationTime = registrationTime;
    }

    public void setRemainingExperiences(int remainingExperiences) {
        this.remainingExperiences = remainingExperiences;
    }

    /**
     * sblMajorVersion is an int with no initializer, so the no-arg constructor leaves it 0, unlike
     * the -1 defaults of batteryLevel and remainingExperiences.
     */
    public void setSblMajorVersion(int sblMajorVersion) {
        this.sblMajorVersion = sblMajorVersion;
    }

    public void setShouldNotification6BeReminded(boolean shouldNotification6BeReminded) {
        this.shouldNotification6BeReminded = shouldNotification6BeReminded;
    }

    public void setSoftwareRevision(String softwareRevision) {
        this.softwareRevision = softwareRevision;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUamAssetId(String uamAssetId) {
        this.uamAssetId = uamAssetId;
    }

    public void setUamAssets(String uamAssets) {
        this.uamAssets = uamAssets;
    }

    /**
     * The only place the UAM connection status gets a value; its field name is held in
     * UAM_CON_STATUS.
     */
    public void setUamConnectionDeviceStatus(String uamConnectionDeviceStatus) {
        this.uamConnectionDeviceStatus = uamConnectionDeviceStatus;
    }

    public void setUnpaired(boolean unpaired) {
        this.unpaired = unpaired;
    }
}
