/*
 * Collects what a response reports for one holder under its device key: identifiers, version
 * strings, status strings, usage counters, and the current value of several user settings. Those
 * settings are held as the same command classes used to change them, such as ParentProtection and
 * LiftUpGesture. Gson fills the fields by their JSON keys; a missing key leaves an object field
 * null and the single primitive flag false. Getters hand out the stored objects directly, and
 * setters replace them one at a time without copying.
 */
package com.brarera.iqossdk.connection.uam.holder_assets_response;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqossdk.connection.DeviceResponse;
import com.brarera.iqossdk.connection.uam.assets_resposne.AdaptiveExpManagementCommand;
import com.brarera.iqossdk.connection.uam.assets_resposne.AutoStartHeatingCommand;
import com.brarera.iqossdk.connection.uam.assets_resposne.DeviceSystemError;
import com.brarera.iqossdk.connection.uam.assets_resposne.DoubleTapGesture;
import com.brarera.iqossdk.connection.uam.assets_resposne.EngineJouleCommand;
import com.brarera.iqossdk.connection.uam.assets_resposne.EngineKodak;
import com.brarera.iqossdk.connection.uam.assets_resposne.LedIntensityCommand;
import com.brarera.iqossdk.connection.uam.assets_resposne.LiftUpGesture;
import com.brarera.iqossdk.connection.uam.assets_resposne.ParentProtection;
import com.brarera.iqossdk.connection.uam.assets_resposne.PauseHeatingCommand;
import com.brarera.iqossdk.sdk.scp.dto.common.ConfigurationCode;

public class HolderAssets {
    /**
     * May be null when the response has no associatedDevices block, as may every other object
     * getter here.
     */
    @org.jetbrains.annotations.Nullable
    public DeviceResponse getAssociatedDevices() {
        return associatedDevices;
    }

    @org.jetbrains.annotations.Nullable
    public AutoStartHeatingCommand getAutoStartHeating() {
        return autoStartHeating;
    }

    @org.jetbrains.annotations.Nullable
    public ConfigurationCode getConfigurationCode() {
        return configurationCode;
    }

    @org.jetbrains.annotations.Nullable
    public DeviceSystemError getDeviceSystemError() {
        return deviceSystemError;
    }

    @org.jetbrains.annotations.Nullable
    public EngineKodak getEngineKodak() {
        return engineKodak;
    }

    @org.jetbrains.annotations.Nullable
    public PauseHeatingCommand getPauseHeating() {
        return pauseHeating;
    }

    /**
     * Returns the stored profile itself, so a later setDurations or setFeature on it changes what
     * this object reports.
     */
    @org.jetbrains.annotations.Nullable
    public ExtHapticProfile getExtHapticProfile() {
        return extHapticProfile;
    }

    @org.jetbrains.annotations.Nullable
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    @org.jetbrains.annotations.Nullable
    public AdaptiveExpManagementCommand getAdaptiveExpManagement() {
        return adaptiveExpManagement;
    }

    @org.jetbrains.annotations.Nullable
    public EngineJouleCommand getEngineJoule() {
        return engineJoule;
    }

    /**
     * Returns the stored instance. To edit settings without touching it, first pass it to the
     * HeatingVibration copy constructor.
     */
    @org.jetbrains.annotations.Nullable
    public HeatingVibration getHeatingVibration() {
        return heatingVibration;
    }

    /**
     * Counters from the holderLifeData key; null when the response has none, so check before
     * reading them.
     */
    @org.jetbrains.annotations.Nullable
    public HolderLifeData2 getHolderLifeData() {
        return holderLifeData;
    }

    @org.jetbrains.annotations.Nullable
    public LedIntensityCommand getLedIntensity() {
        return ledIntensity;
    }

    @org.jetbrains.annotations.Nullable
    public ParentProtection getParentProtection() {
        return parentProtection;
    }

    @org.jetbrains.annotations.Nullable
    public String getSblMajorVersion() {
        return sblMajorVersion;
    }

    @org.jetbrains.annotations.Nullable
    public String getSerialNumber() {
        return serialNumber;
    }
    @org.jetbrains.annotations.Nullable
    public DoubleTapGesture getDoubleTapGesture() {
        return doubleTapGesture;
    }

    @org.jetbrains.annotations.Nullable
    public LiftUpGesture getLiftUpGesture() {
        return liftUpGesture;
    }

    @org.jetbrains.annotations.Nullable
    public BatteryVibrationSettings getUiBatteryChargedVibration() {
        return uiBatteryChargedVibration;
    }

    /**
     * Reads the isSBLMode key. A response without that key reports false, because the field is
     * primitive.
     */
    public boolean isSblMode() {
        return sblMode;
    }

    /**
     * Setters store the given reference, so later changes to the caller's object show up here too.
     */
    public void setAutoStartHeating(AutoStartHeatingCommand autoStartHeating) {
        this.autoStartHeating = autoStartHeating;
    }
    public void setPauseHeating(PauseHeatingCommand pauseHeating) {
        this.pauseHeating = pauseHeating;
    }

    public void setExtHapticProfile(ExtHapticProfile extHapticProfile) {
        this.extHapticProfile = extHapticProfile;
    }

    public void setAdaptiveExpManagement(AdaptiveExpManagementCommand adaptiveExpManagement) {
        this.adaptiveExpManagement = adaptiveExpManagement;
    }
    public void setEngineJoule(EngineJouleCommand engineJoule) {
        this.engineJoule = engineJoule;
    }

    public void setHeatingVibration(HeatingVibration heatingVibration) {
        this.heatingVibration = heatingVibration;
    }

    public void setLedIntensity(LedIntensityCommand ledIntensity) {
        this.ledIntensity = ledIntensity;
    }

    public void setParentProtection(ParentProtection parentProtection) {
        this.parentProtection = parentProtection;
    }

    public void setDoubleTapGesture(DoubleTapGesture doubleTapGesture) {
        this.doubleTapGesture = doubleTapGesture;
    }

    public void setLiftUpGesture(LiftUpGesture liftUpGesture) {
        this.liftUpGesture = liftUpGesture;
    }

    public void setUiBatteryChargedVibration(BatteryVibrationSettings uiBatteryChargedVibration) {
        this.uiBatteryChargedVibration = uiBatteryChargedVibration;
    }

    @SerializedName("engineKodak")
    @org.jetbrains.annotations.Nullable
    private EngineKodak engineKodak;

    @SerializedName("adaptiveExpManagement")
    @org.jetbrains.annotations.Nullable
    private AdaptiveExpManagementCommand adaptiveExpManagement;

    @SerializedName("pauseHeating")
    @org.jetbrains.annotations.Nullable
    private PauseHeatingCommand pauseHeating;

    @SerializedName("configurationCode")
    @org.jetbrains.annotations.Nullable
    private ConfigurationCode configurationCode;

    @SerializedName("serialNumber")
    @org.jetbrains.annotations.Nullable
    private String serialNumber;

    /**
     * The JSON key device-status contains a hyphen, which no Java field name can hold, so the
     * annotation is what binds it.
     */
    @SerializedName("device-status")
    @org.jetbrains.annotations.Nullable
    private String deviceStatus;

    @SerializedName("yapActivationStatus")
    @org.jetbrains.annotations.Nullable
    private String yapActivationStatus;

    /**
     * Decoded into the same ExtHapticProfile used to send the setting. Its phases come from a
     * durations array whose items carry durationIsOn, durationOfPhase and offset.
     */
    @SerializedName("extHapticProfile")
    @org.jetbrains.annotations.Nullable
    private ExtHapticProfile extHapticProfile;

    @SerializedName("ledIntensity")
    @org.jetbrains.annotations.Nullable
    private LedIntensityCommand ledIntensity;

    /**
     * Filled from the heatingVibration object through camelCase keys, whereas
     * HeatingVibration.toPayload writes snake_case keys.
     */
    @SerializedName("heatingVibration")
    @org.jetbrains.annotations.Nullable
    private HeatingVibration heatingVibration;

    /**
     * Decoded into HolderTime, which wraps a nullable seconds count.
     */
    @SerializedName("time")
    @org.jetbrains.annotations.Nullable
    private HolderTime time;

    /**
     * Holds a durations list of HapticDuration phases; that list is null when the response gives
     * no durations.
     */
    @SerializedName("holderHapticFeedback")
    @org.jetbrains.annotations.Nullable
    private HolderHapticFeedback holderHapticFeedback;

    /**
     * A nested object with its own codentify key, so the string sits at codentify.codentify in the
     * JSON.
     */
    @SerializedName("codentify")
    @org.jetbrains.annotations.Nullable
    private CodentifyData codentify;

    @SerializedName("lastUpdatedTime")
    @org.jetbrains.annotations.Nullable
    private String lastUpdatedTime;

    @SerializedName("country")
    @org.jetbrains.annotations.Nullable
    private String country;

    @SerializedName("firmwareVersion")
    @org.jetbrains.annotations.Nullable
    private String firmwareVersion;

    @SerializedName("isSBLMode")
    @org.jetbrains.annotations.Nullable
    private boolean sblMode;

    @SerializedName("sblMajorVersion")
    @org.jetbrains.annotations.Nullable
    private String sblMajorVersion;

    @SerializedName("statusCode")
    @org.jetbrains.annotations.Nullable
    private String statusCode;

    @SerializedName("status")
    @org.jetbrains.annotations.Nullable
    private String status;

    /**
     * Read into the ParentProtection class through its protectionType key, so the value comes back
     * as the ENABLED or DISABLED constant.
     */
    @SerializedName("parentProtection")
    @org.jetbrains.annotations.Nullable
    private ParentProtection parentProtection;

    /**
     * Both gesture fields decode through the gestureState key into ON or OFF constants.
     */
    @SerializedName("liftUpGesture")
    @org.jetbrains.annotations.Nullable
    private LiftUpGesture liftUpGesture;

    @SerializedName("doubleTapGesture")
    @org.jetbrains.annotations.Nullable
    private DoubleTapGesture doubleTapGesture;

    @SerializedName("autoStartHeating")
    @org.jetbrains.annotations.Nullable
    private AutoStartHeatingCommand autoStartHeating;

    @SerializedName("engineJoule")
    @org.jetbrains.annotations.Nullable
    private EngineJouleCommand engineJoule;

    @SerializedName("uiBatteryChargedVibration")
    @org.jetbrains.annotations.Nullable
    private BatteryVibrationSettings uiBatteryChargedVibration;

    @SerializedName("deviceSystemError")
    @org.jetbrains.annotations.Nullable
    private DeviceSystemError deviceSystemError;

    /**
     * Decoded into four primitive counters that read 0 when their keys are missing.
     */
    @SerializedName("holderLifeData")
    @org.jetbrains.annotations.Nullable
    private HolderLifeData2 holderLifeData;

    /**
     * Decoded into DeviceResponse; nothing here inspects its contents.
     */
    @SerializedName("associatedDevices")
    @org.jetbrains.annotations.Nullable
    private DeviceResponse associatedDevices;


}
