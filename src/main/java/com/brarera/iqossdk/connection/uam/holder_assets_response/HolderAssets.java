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

/**
 * Gson model of a holder's device section. Several fields reuse setting command classes such as
 * ParentProtection, LiftUpGesture and DoubleTapGesture. Those classes therefore serve both for
 * reading the current state and for building change payloads, and their JSON keys must match this
 * response.
 */
public class HolderAssets {
    @org.jetbrains.annotations.NotNull
    public DeviceResponse getAssociatedDevices() {
        return associatedDevices;
    }

    @org.jetbrains.annotations.NotNull
    public AutoStartHeatingCommand getAutoStartHeating() {
        return autoStartHeating;
    }

    @org.jetbrains.annotations.NotNull
    public ConfigurationCode getConfigurationCode() {
        return configurationCode;
    }

    @org.jetbrains.annotations.NotNull
    public DeviceSystemError getDeviceSystemError() {
        return deviceSystemError;
    }

    @org.jetbrains.annotations.NotNull
    public EngineKodak getEngineKodak() {
        return engineKodak;
    }

    @org.jetbrains.annotations.NotNull
    public PauseHeatingCommand getPauseHeating() {
        return pauseHeating;
    }

    @org.jetbrains.annotations.NotNull
    public ExtHapticProfile getExtHapticProfile() {
        return extHapticProfile;
    }

    @org.jetbrains.annotations.NotNull
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    @org.jetbrains.annotations.NotNull
    public AdaptiveExpManagementCommand getAdaptiveExpManagement() {
        return adaptiveExpManagement;
    }

    @org.jetbrains.annotations.NotNull
    public EngineJouleCommand getEngineJoule() {
        return engineJoule;
    }

    @org.jetbrains.annotations.NotNull
    public HeatingVibration getHeatingVibration() {
        return heatingVibration;
    }

    @org.jetbrains.annotations.NotNull
    public HolderLifeData2 getHolderLifeData() {
        return holderLifeData;
    }

    @org.jetbrains.annotations.NotNull
    public LedIntensityCommand getLedIntensity() {
        return ledIntensity;
    }

    @org.jetbrains.annotations.NotNull
    public ParentProtection getParentProtection() {
        return parentProtection;
    }

    @org.jetbrains.annotations.NotNull
    public String getSblMajorVersion() {
        return sblMajorVersion;
    }

    @org.jetbrains.annotations.NotNull
    public String getSerialNumber() {
        return serialNumber;
    }
    @org.jetbrains.annotations.NotNull
    public DoubleTapGesture getDoubleTapGesture() {
        return doubleTapGesture;
    }

    @org.jetbrains.annotations.NotNull
    public LiftUpGesture getLiftUpGesture() {
        return liftUpGesture;
    }

    @org.jetbrains.annotations.NotNull
    public BatteryVibrationSettings getUiBatteryChargedVibration() {
        return uiBatteryChargedVibration;
    }

    /**
     * sblMode is primitive, so a missing isSBLMode key reads as false.
     */
    public boolean isSblMode() {
        return sblMode;
    }

    /**
     * Only the setting-type fields have setters. Identity, firmware and status fields stay as
     * parsed.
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

    /**
     * Every nested object and string is null when its key is missing, and the getters pass that
     * null through.
     */
    @SerializedName("engineKodak")
    @org.jetbrains.annotations.NotNull
    private EngineKodak engineKodak;

    @SerializedName("adaptiveExpManagement")
    @org.jetbrains.annotations.NotNull
    private AdaptiveExpManagementCommand adaptiveExpManagement;

    @SerializedName("pauseHeating")
    @org.jetbrains.annotations.NotNull
    private PauseHeatingCommand pauseHeating;

    @SerializedName("configurationCode")
    @org.jetbrains.annotations.NotNull
    private ConfigurationCode configurationCode;

    @SerializedName("serialNumber")
    @org.jetbrains.annotations.NotNull
    private String serialNumber;

    /**
     * This key contains a hyphen, unlike the camelCase keys around it, and must be kept exactly as
     * written.
     */
    @SerializedName("device-status")
    @org.jetbrains.annotations.NotNull
    private String deviceStatus;

    @SerializedName("yapActivationStatus")
    @org.jetbrains.annotations.NotNull
    private String yapActivationStatus;

    @SerializedName("extHapticProfile")
    @org.jetbrains.annotations.NotNull
    private ExtHapticProfile extHapticProfile;

    @SerializedName("ledIntensity")
    @org.jetbrains.annotations.NotNull
    private LedIntensityCommand ledIntensity;

    @SerializedName("heatingVibration")
    @org.jetbrains.annotations.NotNull
    private HeatingVibration heatingVibration;

    @SerializedName("time")
    @org.jetbrains.annotations.NotNull
    private HolderTime time;

    @SerializedName("holderHapticFeedback")
    @org.jetbrains.annotations.NotNull
    private HolderHapticFeedback holderHapticFeedback;

    /**
     * codentify is a nested object, not a string. The value itself comes through
     * CodentifyData.getCodentify.
     */
    @SerializedName("codentify")
    @org.jetbrains.annotations.NotNull
    private CodentifyData codentify;

    @SerializedName("lastUpdatedTime")
    @org.jetbrains.annotations.NotNull
    private String lastUpdatedTime;

    @SerializedName("country")
    @org.jetbrains.annotations.NotNull
    private String country;

    @SerializedName("firmwareVersion")
    @org.jetbrains.annotations.NotNull
    private String firmwareVersion;

    /**
     * The JSON key isSBLMode differs from the field name. The annotation has to stay if the field
     * is renamed.
     */
    @SerializedName("isSBLMode")
    @org.jetbrains.annotations.NotNull
    private boolean sblMode;

    @SerializedName("sblMajorVersion")
    @org.jetbrains.annotations.NotNull
    private String sblMajorVersion;

    @SerializedName("statusCode")
    @org.jetbrains.annotations.NotNull
    private String statusCode;

    @SerializedName("status")
    @org.jetbrains.annotations.NotNull
    private String status;

    /**
     * These nested settings read their state from protectionType and gestureState inside each
     * object.
     */
    @SerializedName("parentProtection")
    @org.jetbrains.annotations.NotNull
    private ParentProtection parentProtection;

    @SerializedName("liftUpGesture")
    @org.jetbrains.annotations.NotNull
    private LiftUpGesture liftUpGesture;

    @SerializedName("doubleTapGesture")
    @org.jetbrains.annotations.NotNull
    private DoubleTapGesture doubleTapGesture;

    @SerializedName("autoStartHeating")
    @org.jetbrains.annotations.NotNull
    private AutoStartHeatingCommand autoStartHeating;

    @SerializedName("engineJoule")
    @org.jetbrains.annotations.NotNull
    private EngineJouleCommand engineJoule;

    @SerializedName("uiBatteryChargedVibration")
    @org.jetbrains.annotations.NotNull
    private BatteryVibrationSettings uiBatteryChargedVibration;

    @SerializedName("deviceSystemError")
    @org.jetbrains.annotations.NotNull
    private DeviceSystemError deviceSystemError;

    @SerializedName("holderLifeData")
    @org.jetbrains.annotations.NotNull
    private HolderLifeData2 holderLifeData;

    @SerializedName("associatedDevices")
    @org.jetbrains.annotations.NotNull
    private DeviceResponse associatedDevices;


}
