/*
 * Persists a holder device as a Realm object keyed by its device number, copying its state from a
 * HolderDevice wrapper. The wrapper constructor sets the key first and then runs updateFields,
 * which can also be called alone to refresh the other fields without touching the key.
 * updateFields keeps prior values when the code identifier is masked or blank, the configuration
 * code is null, or the material info is null. Configuration codes are stored as a string converted
 * through RealmHelper in both directions. Material info goes into a separate MaterialInfoRealm
 * keyed by this device's serial number.
 */
package com.brarera.iqos.reader.storage.objects.device;

import com.brarera.iqos.data.consumer.MaterialInfo;
import com.brarera.iqos.reader.storage.RealmHelper;
import com.brarera.iqos.reader.storage.wrapper.HolderDevice;
import com.brarera.iqossdk.sdk.scp.dto.common.ConfigurationCode;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class HolderDeviceRealm extends RealmObject {

    /**
     * Text copies of persisted field names, so a rename of those fields must be mirrored here.
     */
    public static final String DEVICE_NUMBER = "deviceNumber";
    public static final String DEVICE_SERIAL_NUMBER = "deviceSerialNumber";
    public static final String MATERIAL_INFO = "materialInfo";

    /**
     * Only setDeviceNumber and the constructor taking a HolderDevice assign this key, and
     * updateFields leaves it alone.
     */
    @PrimaryKey
    @SuppressWarnings("unused")
    private long deviceNumber;

    @SuppressWarnings("unused")
    private long epoch;
    @SuppressWarnings("unused")
    private String name;
    @SuppressWarnings("unused")
    private String deviceSerialNumber;
    @SuppressWarnings("unused")
    private String productId;
    @SuppressWarnings("unused")
    private String parentCodeIdentify;
    @SuppressWarnings("unused")
    private String parentProductId;
    @SuppressWarnings("unused")
    private String codeIdentify;
    @SuppressWarnings("unused")
    private String assetKey;
    @SuppressWarnings("unused")
    private boolean wasPaired;
    @SuppressWarnings("unused")
    private boolean isBLE;
    @SuppressWarnings("unused")
    private String softwareRevision;
    @SuppressWarnings("unused")
    private String engineSoftwareRevision;
    @SuppressWarnings("unused")
    private String uamAssetId;
    /**
     * Neither updateFields nor the constructors write this field or uamConnectionDeviceStatus, so
     * both change only through their own setters.
     */
    @SuppressWarnings("unused")
    private String latestAvailableFwVersion;
    @SuppressWarnings("unused")
    private MaterialInfoRealm materialInfo;
    @SuppressWarnings("unused")
    private String status;
    /**
     * Holds the ConfigurationCode as text produced by RealmHelper, and setConfigurationCodes and
     * getConfigurationCodes convert in each direction.
     */
    @SuppressWarnings("unused")
    private String configurationCodes;
    @SuppressWarnings("unused")
    private long registrationTime;
    @SuppressWarnings("unused")
    private String registrationFailureReason;
    @SuppressWarnings("unused")
    private String consumerId;

    @SuppressWarnings("unused")
    private String uamConnectionDeviceStatus;

    /**
     * Copies every wrapped value except the device number onto this object, overwriting with
     * whatever the wrapper returns, nulls included, apart from the three guarded cases below. The
     * status is read through getValue without a null check, so the wrapper must supply a non-null
     * status.
     */
    public void updateFields(HolderDevice device){

        setEpoch(device.getEpoch());
        setName(device.getName());
        setDeviceSerialNumber(device.getDeviceSerialNumber());
        setProductId(device.getProductId());
        setParentCodeIdentify(device.getParentCodeIdentify());
        setParentProductId(device.getParentProductId());
        // masked code identifiers are not stored
        if (device.getCodeIdentify() != null && !device.getCodeIdentify().isEmpty() &&
                !device.getCodeIdentify().contains("***")) {
            setCodeIdentify(device.getCodeIdentify());
        }
        setAssetKey(device.getAssetKey());
        setWasPaired(device.isPaired());
        setBLE(device.isBle());
        setSoftwareRevision(device.getSoftwareRevision());
        setEngineSoftwareRevision(device.getAuthToken());
        setStatus(device.getStatus().getValue());
        setRegistrationTime(device.getRegistrationTime());
        setRegistrationFailureReason(device.getRegistrationFailureReason());
        setConsumerId(device.getConsumerId());
        setUamAssetId(device.getUamAssetId());

        ConfigurationCode codes = device.getConfigurationCode();
        // A null configuration code keeps the previously stored string instead of clearing it.
        if (codes != null) {
            setConfigurationCodes(codes);
        }

        MaterialInfo materialInfo = device.getMaterialInfo();
        // The new MaterialInfoRealm is keyed by getDeviceSerialNumber, so this must run after
        // setDeviceSerialNumber above. A null material info keeps the existing reference.
        if (materialInfo != null) {
            this.materialInfo = new MaterialInfoRealm(materialInfo, getDeviceSerialNumber());
        }
    }

    /**
     * Realm requires a public no-argument constructor so it can build instances itself.
     */
    public HolderDeviceRealm() {}

    /**
     * The wrapper must be non-null, and its device number becomes the primary key before the
     * remaining fields are copied.
     */
    public HolderDeviceRealm(HolderDevice device){
        setDeviceNumber(device.getDeviceNumber());
        updateFields(device);
    }

    public void setDeviceNumber(long deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public void setEpoch(long epoch) {
        this.epoch = epoch;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDeviceSerialNumber(String deviceSerialNumber) {
        this.deviceSerialNumber = deviceSerialNumber;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setParentCodeIdentify(String parentCodeIdentify) {
        this.parentCodeIdentify = parentCodeIdentify;
    }

    public void setParentProductId(String parentProductId) {
        this.parentProductId = parentProductId;
    }

    public void setCodeIdentify(String codeIdentify) {
        this.codeIdentify = codeIdentify;
    }

    public void setAssetKey(String assetKey) {
        this.assetKey = assetKey;
    }

    public void setWasPaired(boolean wasPaired) {
        this.wasPaired = wasPaired;
    }

    public void setBLE(boolean BLE) {
        isBLE = BLE;
    }

    public void setSoftwareRevision(String softwareRevision) {
        this.softwareRevision = softwareRevision;
    }

    public void setEngineSoftwareRevision(String engineSoftwareRevision) {
        this.engineSoftwareRevision = engineSoftwareRevision;
    }

    public void setLatestAvailableFwVersion(String latestAvailableFwVersion) {
        this.latestAvailableFwVersion = latestAvailableFwVersion;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setConfigurationCodes(final ConfigurationCode codes) {
        // updateFields only calls this with a non-null code, and what the mapping does with null
        // is decided in RealmHelper.
        this.configurationCodes = RealmHelper.mapConfigurationCodeToString(codes);
    }

    public void setRegistrationTime(long registrationTime) {
        this.registrationTime = registrationTime;
    }

    public void setRegistrationFailureReason(String registrationFailureReason) {
        this.registrationFailureReason = registrationFailureReason;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public void setUamAssetId(String uamAssetId) {
        this.uamAssetId = uamAssetId;
    }

    public void setUamConnectionDeviceStatus(final String uamConnectionDeviceStatus) {
        this.uamConnectionDeviceStatus = uamConnectionDeviceStatus;
    }

    public String getAssetKey() {
        return assetKey;
    }

    public String getCodeIdentify() {
        return codeIdentify;
    }

    public ConfigurationCode getConfigurationCodes() {
        // Builds the ConfigurationCode from the stored text on every call rather than caching it,
        // so changes to the returned object are not written back to the stored string.
        return RealmHelper.mapStringToConfigurationCode(configurationCodes);
    }

    public String getConsumerId() {
        return consumerId;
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

    public long getEpoch() {
        return epoch;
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

    public String getSoftwareRevision() {
        return softwareRevision;
    }

    public String getStatus() {
        return status;
    }

    public String getUamAssetId() {
        return uamAssetId;
    }

    public String getUamConnectionDeviceStatus() {
        return uamConnectionDeviceStatus;
    }

    public boolean isBLE() {
        return isBLE;
    }

    public boolean wasPaired() {
        return wasPaired;
    }
}
